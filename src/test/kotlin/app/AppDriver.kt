package app

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import di.AppComponentImpl
import model.Environment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import stubs.camera.StandInCamera
import stubs.keystore.AndroidKeyStoreStandIn
import java.io.File

/**
 * Drives the app as a user would: starts it from the launcher intent with the environment setting
 * pointed at the stub backend, reads what the screen shows (views and Compose semantics), and
 * clicks and types by visible text.
 */
class AppDriver(val backend: StubBackend = StubBackend.start()) {
    lateinit var activity: FragmentActivity
    private var controller: org.robolectric.android.controller.ActivityController<Activity>? = null

    /** Starts the app; [onboarded] as after a first run, whose onboarding has been seen. */
    fun start(onboarded: Boolean = true): AppDriver {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val component = AppComponentImpl.from(app)
        component.environmentRepositoryProvider.get().store.save(Environment("QA", backend.baseUrl))
        if (onboarded) component.preferencesProvider.get().write("COMPLETED_ONBOARDING_PREF_NAME", true)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(type, launch).setup()
        activity = controller!!.get() as FragmentActivity
        idle()
        return this
    }

    /** Closes the activity and starts the app again from the launcher, its stored settings kept. */
    fun restart(): AppDriver {
        controller?.pause()?.stop()?.destroy()
        idle(100)
        return start(onboarded = false)
    }

    /** Runs the main looper, letting background work (network on other threads) finish. */
    fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            // The looper's clock moves with real time, so frames and delayed work run too.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (up to 10 s) until [text] is shown; returns the texts shown then. */
    fun waitFor(text: String): List<String> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            if (texts().any { text in it }) return texts()
            // Robolectric draws no frames; lazy lists place the items that arrived meanwhile only
            // in a drawn frame, so one is drawn while waiting.
            roots().filter { it.width > 0 && it.height > 0 }
                .forEach { it.draw(android.graphics.Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            idle(100)
        }
        throw AssertionError("\"$text\" not shown; the screen shows " + texts())
    }

    fun graph() = activity.findNavController(2131362377).graph

    /** The current destination of the navigation graph, by its id's name. */
    fun destination(): String? = activity.findNavController(2131362377).currentDestination
        ?.let { activity.resources.getResourceEntryName(it.id) }

    /** Waits (up to 10 s) until the graph is at [id]; fails with the destination it is at then. */
    fun waitForDestination(id: String) {
        val end = System.currentTimeMillis() + 10_000
        while (destination() != id && System.currentTimeMillis() < end) idle(100)
        if (destination() != id) throw AssertionError("expected $id but was " + destination())
    }

    /** The windows on screen: the activity's and those of its dialogs, in the order they opened. */
    private fun roots(): List<View> {
        val global = android.view.WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }
    }

    private fun views(): Sequence<View> = roots().asSequence().flatMap { views(it) }

    private fun views(view: View): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun nodes(): List<SemanticsNode> = views().filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.toList()

    private fun SemanticsNode.shownText(): String = listOfNotNull(
        config.getOrNull(SemanticsProperties.EditableText)?.text,
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" ", transform = AnnotatedString::text)
    ).joinToString(" ")

    /** The texts on the screen, views' and composables', in tree order. */
    fun texts(): List<String> =
        views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList() +
            nodes().map { it.shownText() }.filter { it.isNotBlank() }

    /** Clicks the first view or composable showing [text] (or its clickable parent). */
    fun click(text: String) {
        val view = views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
        if (view != null) {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            (target ?: view).performClick()
        } else {
            var node: SemanticsNode? = nodes().firstOrNull { it.shownText() == text }
                ?: nodes().firstOrNull { text in it.shownText() }
                ?: throw AssertionError("\"$text\" not shown; the screen shows " + texts())
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        idle()
    }

    /** Whether the first composable showing [text] (or its clickable parent) is enabled. */
    fun enabled(text: String): Boolean {
        var node: SemanticsNode? = nodes().firstOrNull { it.shownText() == text }
            ?: throw AssertionError("\"$text\" not shown; the screen shows " + texts())
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsProperties.Disabled) == null
    }

    /** Clicks the [index]th clickable composable that shows no text (an icon button). */
    fun clickIcon(index: Int = 0) {
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .filter { node -> node.shownText().isBlank() && node.children.none { it.shownText().isNotBlank() } }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the [index]th text field on the screen. */
    fun type(index: Int, value: String) {
        val fields = views().filterIsInstance<EditText>().toList()
        if (fields.isNotEmpty()) fields[index].setText(value) else {
            val node = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        }
        idle()
    }

    /** Saves what the screen shows as a PNG. */
    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Logs in on the login screen (country prefix, number, password). */
    fun logIn(prefix: String, phone: String, password: String) {
        type(0, prefix)
        type(1, phone)
        type(2, password)
        click("Log in")
    }

    /**
     * Starts the app, logs in as the seeded courier +34600000001 ("Ana"), starts a delivery from
     * home and scans the QR code of the location [code]: the parcel scanner then shows.
     */
    fun scanLocation(code: String) {
        start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        logIn("34", "600000001", "secret1")
        waitFor("Ana")
        click("ORDER")
        waitFor("Scan the QR code on the locker.")
        StandInCamera.show(code)
        waitFor("Scan the barcode on the parcel's label.")
    }

    /** The fragment on screen in the navigation host. */
    fun fragment(): androidx.fragment.app.Fragment =
        activity.supportFragmentManager.findFragmentById(2131362377)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Closes the app and the backend. The activity is destroyed and the looper run, so no frame
     * of this test's screens is left pending for the next test (Compose's frame dispatcher is
     * shared by the tests of a process).
     */
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        if (controller != null) idle(100)
        backend.stop()
    }

    /** Hands the running app a link (an ACTION_VIEW intent with [uri]), as a partner's app opens it. */
    fun openLink(uri: String) {
        controller!!.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri)))
        idle()
    }
}

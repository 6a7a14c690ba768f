/*
 * Keeps an integer kind and two untyped slots, primary and secondary, and gives them a different
 * meaning per constructor: work database queries, key wrapping, plugin pipelines, codeword rows,
 * insets, user data calls, and more. Each constructor sets kind and fills the two slots, and each
 * method casts the slots back to the types it expects. Only toString and onComplete branch on
 * kind; every other method assumes the matching setup and fails with a cast error otherwise.
 * Plugin use runs add before process, and the key methods need generateKeys to have stored a
 * wrapped key before getSecretKey or initCipher can work.
 */
package app.gardato.common

import analytics.AnalyticsClient
import android.content.Context
import android.location.Location
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import androidx.recyclerview.widget.C0_2
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import api.UserApi
import auth.ClientId
import authservice.AuthServiceDataProvider
import barcode.CodewordBounds
import calls.CallCallback
import calls.ExecutorRemoteCall
import calls.RemoteCall
import calls.RemoteResponse
import collect.HomeDataCollector
import com.gardato.pro.data.features.user.models.UpdateNotificationsApiModel
import com.gardato.pro.data.features.user.models.UpdatePreferencesApiModel
import com.gardato.pro.data.features.user.models.UserDaoModel
import com.google.android.gms.cloudmessaging.zze
import com.google.android.gms.internal.clearcut.c_2
import com.google.android.gms.internal.clearcut.d_2
import com.google.android.gms.internal.clearcut.g_2
import com.google.android.gms.internal.measurement.D_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.AppInstance
import app.model3.CarrierDataModel
import app.model3.CarrierImageDataModel
import datamodel.NotificationsDataModel
import datamodel.NotificationsUpdateDataModel
import app.model3.PreferencesDataModel
import app.model3.UserDataModel
import destinations.EventDestination
import domain.PreferencesUpdate
import app.courier.model.User
import errors.ErrorMapper
import events.AnalyticsEvent
import executor.WorkTaskExecutor
import executor.WorkTaskExecutorImpl
import fileutil.Directories
import flags.FlagReader
import format.FormatConfig
import format.FormatData
import graphics.InsetValues
import handlers.InputHandler
import handlers.OutputHandler
import identity.IdentityConfiguration
import insets.InsetsCompat
import insets.InsetsListener
import installs.InstallationsClient
import json.JsonMapper
import jsonutil.JsonUtil
import app.crypto.keystore.SecureKeyStore
import keystoredefaults.SecureKeyStoreDefaults
import mapping.UserMappers
import parsing.AlternateMode
import parsing.DefaultMode
import parsing.ParserState
import parsingconfig.ParserConfig
import plugins.AnalyticsPlugin
import plugins.PluginGroup
import plugins.PluginStage
import app.prefs.PrefsStore
import props.PropertyStore
import realtime.ConfigCache
import realtime.ConfigFetchHandler
import realtime.ConfigMetadata
import realtime.RealtimeConnection
import runtime.StateFactory
import runtime.StatePolicies
import runtime.UserDataSource
import sheet.Sheet
import statements.SharedStatement
import storage.KeyValueStore
import tasks.CompletionListener
import tasks.TaskResult
import tasks.TaskSource
import vectors.ReferenceVector
import viewutil.LayoutDirections
import viewutil.Margins
import work.IndexedRunnable
import app.util2.WorkProcessor
import work.WorkSpecId
import workstop.StopWorkTask
import java.io.File
import java.io.FileInputStream
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar
import java.util.Formatter
import java.util.GregorianCalendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

// Shared holder whose meaning of primary and secondary depends on kind.
open class TaggedHolder2 : CompletionListener, SecureKeyStore, InsetsListener, g_2, D_2, CallCallback {
    /**
     * Selects which pairing the slots hold. Only toString and onComplete read it; the other
     * methods rely on the slots' runtime types instead.
     */
    var kind = 0
    /**
     * Untyped; what it holds depends on the constructor, for example a Context, a plugin map, a
     * list head Node or CodewordBounds.
     */
    var primary: Any? = null
    /**
     * Untyped partner of primary. It is left null by some constructors, such as kind 15 and kind
     * 24.
     */
    var secondary: Any? = null

    /**
     * Stores the values unchecked. This and the four-argument form are the only constructors here
     * that can give pairs no dedicated constructor builds, such as the Sheet and Margins read by
     * onApplyInsets or the callback and ExecutorRemoteCall read by onResponse.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Same as the three-argument form, with the two values taken in reverse order.
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) {
        // The Boolean only selects this overload; its value is never stored or read.
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(binder: IBinder) {
        // Exactly one slot ends up non-null: primary for a plain messenger, secondary for the
        // compat wrapper built by zze.
        kind = 3
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            primary = Messenger(binder)
            secondary = null
        } else {
            // Any other descriptor is logged and the constructor throws RemoteException, so no
            // holder exists for an unknown binder.
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w(
                    "MessengerIpcClient",
                    "Invalid interface descriptor: " + interfaceDescriptor.toString()
                )
                throw RemoteException()
            }
            secondary = zze(binder)
            primary = null
        }
    }

    /**
     * Delegating to this(1) takes the else branch of the kind constructor, so primary holds a
     * state created from false before secondary is set to a state built from value.
     */
    constructor(value: Any?) : this(1) {
        secondary = StateFactory.create(value, StatePolicies.DEFAULT)
        StateFactory.create(value, StatePolicies.DEFAULT)
    }

    constructor(config: FormatConfig, inputHandler: InputHandler, outputHandler: OutputHandler) {
        // Builds a fresh HomeDataCollector wired to both handlers, a new FormatData and an empty
        // concurrent cache, and keeps the config beside it in primary.
        kind = 4
        val formatData = FormatData()
        val dataProvider = HomeDataCollector()
        dataProvider.inputHandler = inputHandler
        dataProvider.outputHandler = outputHandler
        dataProvider.formatData = formatData
        dataProvider.cache = ConcurrentHashMap<Any?, Any?>()
        primary = config
        secondary = dataProvider
    }

    constructor(configuration: IdentityConfiguration) {
        kind = 18
        primary = configuration
        // Without a configured storage directory, a relative path built from the instance name is
        // used and created before the property store opens it.
        val directory = configuration.storageDirectory
            ?: File(configuration.instanceName + "/tmp/amplitude-identity/")
        Directories.ensureExists(directory)
        val propertyStore = PropertyStore(directory, configuration.instanceName, configuration.logger)
        secondary = propertyStore
        val file: File = propertyStore.file
        var loaded = false
        // A file that fails to load is deleted and the error is logged. loaded stays false, so the
        // next step recreates it empty and the store starts with no properties.
        if (file.exists()) {
            try {
                FileInputStream(file).use { propertyStore.properties.load(it) }
                loaded = true
            } catch (e: Exception) {
                file.delete()
                propertyStore.logger?.error(
                    "Failed to load property file with path ${file.absolutePath}, error stacktrace: ${e.stackTraceToString()}"
                )
            }
        }
        if (!loaded) {
            // Runs both when no file existed and after a failed load, so the property file is
            // always present before the key checks below.
            file.parentFile.mkdirs()
            file.createNewFile()
        }
        val configuration2: IdentityConfiguration = primary as IdentityConfiguration
        // A key missing from the file counts as a match. The experiment key is only compared when
        // the main key matched. Example: stored api_key "A" and configured "B" gives a mismatch.
        var experimentKeyMatches = true
        var storedApiKey = true
        val apiKey: String? = configuration2.apiKey
        if (apiKey != null) {
            val property = propertyStore.properties.getProperty("api_key", null)
            storedApiKey = property?.let { it == apiKey } ?: true
        }
        val experimentApiKey: String? = configuration2.experimentApiKey
        if (storedApiKey && experimentApiKey != null) {
            val property2 = propertyStore.properties.getProperty("experiment_api_key", null)
            experimentKeyMatches = property2?.let { it == experimentApiKey } ?: true
        }
        // On any mismatch the stored ids and both keys are removed and the file is rewritten, so
        // identifiers tied to another key are not reused.
        if (!(storedApiKey && experimentKeyMatches)) {
            val keys = listOf("user_id", "device_id", "api_key", "experiment_api_key")
            val properties = propertyStore.properties
            for (str in keys) {
                properties.remove(str)
            }
            propertyStore.write()
        }
        // The current keys are written after the check, so the next construction compares against
        // them.
        apiKey?.let { propertyStore.putString("api_key", it) }
        experimentApiKey?.let { propertyStore.putString("experiment_api_key", it) }
    }

    constructor(clientId: ClientId, authServiceDataProvider: AuthServiceDataProvider) {
        // Pairs a client id with the auth data provider; no method shown here reads this pairing.
        kind = 14
        primary = clientId
        secondary = authServiceDataProvider
    }

    constructor(database: WorkDatabase_Impl) {
        // primary is the database read by getTagsForWorkSpecId; secondary holds a RoomStatement on
        // the same database.
        kind = 0
        primary = database
        secondary = RoomStatement(database, 6)
        SharedStatement(database, 21)
    }

    constructor(context: Context, prefsStore: PrefsStore?) {
        // Setup read by the key methods: generateKeys casts primary to Context, and both
        // generateKeys and getSecretKey cast secondary to PrefsStore.
        kind = 6
        primary = context
        secondary = prefsStore
    }

    constructor(bounds: CodewordBounds) {
        kind = 19
        // Keeps its own copy of the bounds and allocates one slot per image row from minY to maxY
        // inclusive. Example: minY 10 and maxY 14 give 5 slots, and row 12 maps to slot 2.
        primary = CodewordBounds(bounds)
        secondary = arrayOfNulls<C0_2>(bounds.maxY - bounds.minY + 1)
    }

    constructor(processor: WorkProcessor, workTaskExecutor: WorkTaskExecutor) {
        // Setup for stopWork, which casts these two slots back.
        kind = 16
        primary = processor
        secondary = workTaskExecutor
    }

    constructor(
        app: AppInstance,
        installations: InstallationsClient,
        fetchHandler: ConfigFetchHandler,
        activatedCache: ConfigCache,
        context: Context,
        namespace: String,
        metadata: ConfigMetadata,
        scheduledExecutorService: ScheduledExecutorService
    ) {
        kind = 28
        // The same listener set is passed to RealtimeConnection and kept in primary, so
        // startIfListening sees the set the connection holds.
        val listeners = LinkedHashSet<Any?>()
        primary = listeners
        secondary = RealtimeConnection(
            app, installations, fetchHandler, activatedCache, context, namespace, listeners, metadata,
            scheduledExecutorService
        )
    }

    /**
     * Builds per-kind default contents. Kind 24 leaves both slots null, and any kind without a
     * case, including 1, gets a state of false in primary.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            11 -> {
                primary = ReferenceVector(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
            15 -> {
                // One empty PluginGroup per stage. secondary stays null, so getAmplitude, and
                // therefore add, throws until secondary is given the client.
                primary = mapOf(
                    PluginStage.Before to PluginGroup(ArrayList()),
                    PluginStage.Enrichment to PluginGroup(ArrayList()),
                    PluginStage.Destination to PluginGroup(ArrayList()),
                    PluginStage.Utility to PluginGroup(ArrayList())
                )
            }
            17 -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            22 -> {
                // Initial capacity 16, load factor 0.75 and concurrency level 10, paired with a
                // reference queue.
                primary = ConcurrentHashMap<Any?, Any?>(16, 0.75f, 10)
                secondary = ReferenceQueue<Any?>()
            }
            24 -> {
            }
            25 -> {
                // Empty circular list: the head links to itself.
                val head = Node()
                head.prev = head
                head.next = head
                primary = head
                secondary = HashMap<Any?, Any?>()
            }
            else -> primary = StateFactory.create(false, StatePolicies.DEFAULT)
        }
    }

    constructor(state: ParserState, config: ParserConfig) {
        kind = 7
        val defaultMode = DefaultMode.INSTANCE
        val alternateMode = AlternateMode.INSTANCE
        primary = state
        secondary = config
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        // Converts both platform bounds so toString can print them as lower and upper.
        kind = 13
        primary = InsetValues.fromPlatform(bounds.lowerBound)
        secondary = InsetValues.fromPlatform(bounds.upperBound)
    }

    /**
     * Does not call the callback on the calling thread; it wraps the callback from primary and the
     * response in an IndexedRunnable and hands it to the executor of the ExecutorRemoteCall in
     * secondary.
     */
    override fun onResponse(call: RemoteCall, response: RemoteResponse) {
        (secondary as ExecutorRemoteCall).callbackExecutor.execute(
            IndexedRunnable(this, primary as CallCallback, response, 11)
        )
    }

    /**
     * Failure path of onResponse: the same executor receives the throwable instead of a response.
     */
    override fun onFailure(call: RemoteCall, t: Throwable) {
        (secondary as ExecutorRemoteCall).callbackExecutor.execute(
            IndexedRunnable(this, primary as CallCallback, t, 12)
        )
    }

    override fun encrypt(value: String): String {
        return SecureKeyStoreDefaults.encrypt(this, value)
    }

    override fun decrypt(value: String): String {
        return SecureKeyStoreDefaults.decrypt(this, value)
    }

    /**
     * Opens the platform key store and reads the private key entry under the fixed alias. It
     * throws if generateKeys has not created one, because a missing entry cannot be cast. The
     * entry travels in the Node's prev, where getSecretKey reads it.
     */
    override fun getKeystoreEntry(): Node {
        val ks = KeyStore.getInstance("AndroidKeyStore")
        ks.load(null, null)
        val privateKeyEntry = ks.getEntry("keystore_alias", null) as KeyStore.PrivateKeyEntry
        val holder = Node()
        holder.prev = privateKeyEntry
        return holder
    }

    override fun onApplyInsets(view: View, insets: InsetsCompat): InsetsCompat {
        // The Margins hold the view's padding before any insets, so each pass adds insets to these
        // values rather than to padding already increased.
        val initialPadding = secondary as Margins
        val start = initialPadding.start
        val sheet = primary as Sheet
        val impl = insets.impl
        val systemBars = impl.getInsets(7)
        val gestures = impl.getInsets(32)
        val behavior = sheet.behavior as BottomSheetBehavior<*>
        behavior.w = systemBars.top
        val isRtl = LayoutDirections.isRtl(view)
        // Sides whose behavior flag is off keep the view's current padding.
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val paddingBottomInsets = behavior.o
        // Example: a bottom inset of 48 and an initial bottom padding of 16 give paddingBottom 64.
        if (paddingBottomInsets) {
            behavior.v = insets.bottomInset()
            paddingBottom = behavior.v + initialPadding.bottom
        }
        val end = initialPadding.end
        // In right-to-left layouts start and end swap sides. Example: start 8, end 24, RTL and a
        // left inset of 0 give paddingLeft 24.
        if (behavior.p) {
            paddingLeft = (if (isRtl) end else start) + systemBars.left
        }
        if (behavior.q) {
            paddingRight = (if (isRtl) start else end) + systemBars.right
        }
        // Throws if the view's layout params do not support margins.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        if (behavior.s && layoutParams.leftMargin != systemBars.left) {
            layoutParams.leftMargin = systemBars.left
            changed = true
        }
        if (behavior.t && layoutParams.rightMargin != systemBars.right) {
            layoutParams.rightMargin = systemBars.right
            changed = true
        }
        if (behavior.u && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top
            changed = true
        }
        // Reassigning layoutParams requests a new layout, so it is only done when at least one
        // margin changed.
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val handleGestureInsets = sheet.handleGestureInsets
        if (handleGestureInsets) {
            behavior.m = gestures.bottom
        }
        // Q() runs when the bottom inset or the gesture value has been updated on the behavior.
        if (paddingBottomInsets || handleGestureInsets) {
            behavior.Q()
        }
        // Returned unchanged, so the insets still reach other listeners or children.
        return insets
    }

    override fun getKeyStore(): KeyStore {
        // Loaded fresh on each call; nothing is cached in the holder.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null, null)
        return keyStore
    }

    override fun generateKeys() {
        // Creates an RSA pair inside the platform key store under the fixed alias, 2048-bit and
        // valid for ten years from now.
        val keyPairGenerator: KeyPairGenerator =
            KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
        val context = primary as Context
        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias("keystore_alias")
            .setKeySize(2048)
            .setSubject(X500Principal("CN=keystore_alias"))
            .setSerialNumber(BigInteger.valueOf(1337))
            .setStartDate(GregorianCalendar().time)
        val calendar = GregorianCalendar()
        calendar.add(Calendar.YEAR, 10)
        val keyPairSpec = spec.setEndDate(calendar.time)
            .build()
        keyPairGenerator.initialize(keyPairSpec)
        val kp = keyPairGenerator.generateKeyPair()
        // Creates a random 256-bit AES key outside the key store, then encrypts it with the RSA
        // public key (mode 1 is encrypt) so that only the private key can recover it.
        val keygen = KeyGenerator.getInstance("AES")
        keygen.init(256)
        val key = keygen.generateKey()
        val inCipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        inCipher.init(1, kp.public)
        val encodedKey = Base64.encodeToString(inCipher.doFinal(key.encoded), 0)
        // Stores the Base64 form of the wrapped key in PrefsStore under the name getSecretKey
        // reads. Calling this again replaces the AES key, so data encrypted under the old key is
        // no longer recoverable through this holder.
        val prefsStore = secondary as PrefsStore
        prefsStore.put(encodedKey, "keystore_alias secondary")
    }

    override fun getSecretKey(keystoreEntry: Node): SecretKey {
        // Reverses generateKeys: it reads the Base64 value from PrefsStore, decodes it, and
        // decrypts it with the private key (mode 2 is decrypt) to get the raw AES key bytes.
        val value =
            (secondary as PrefsStore).getValue("keystore_alias secondary", "") as String
        val b64Decoded = Base64.decode(value, 0)
        val inCipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        // A Node without an entry in prev throws here, before any decryption.
        val privateKeyEntry = keystoreEntry.prev as KeyStore.PrivateKeyEntry?
            ?: throw UninitializedPropertyAccessException(
                "lateinit property privateKeyEntry has not been initialized"
            )
        inCipher.init(2, privateKeyEntry.privateKey)
        val decodedKey = inCipher.doFinal(b64Decoded)
        return SecretKeySpec(decodedKey, 0, decodedKey.size, "AES")
    }

    override fun h(p: p_2): HomeDataCollector {
        // The entry keyed by the String in secondary is added to the result of copy(), and that
        // copy is returned, not primary.
        val copy = (primary as HomeDataCollector).copy()
        copy.put(secondary as String, p)
        return copy
    }

    override fun initCipher(cipher: Cipher, keystoreEntry: Node): ByteArray {
        // Each call draws a new random 12-byte IV and unwraps the key again. The caller must keep
        // the returned IV, because GCM decryption needs the same IV and the 128-bit tag length.
        val iv = ByteArray(12)
        SecureRandom().nextBytes(iv)
        cipher.init(1, getSecretKey(keystoreEntry), GCMParameterSpec(128, iv))
        return iv
    }

    fun add(plugin: AnalyticsPlugin) {
        // Setup runs before the plugin is stored, and it runs even when no group matches the
        // plugin's type. In that case the plugin is set up but never stored or run.
        plugin.setup(getAmplitude())
        val group = (primary as Map<*, *>)[plugin.getType()] as PluginGroup?
        if (group != null) {
            // Locks on the group's list, the same lock applyPlugins holds while iterating, so
            // adding does not disturb a running stage.
            synchronized(group.plugins) {
                group.plugins.add(plugin)
            }
        }
    }

    fun applyPlugins(stage: PluginStage, event: AnalyticsEvent?): AnalyticsEvent? {
        val group = (primary as Map<*, *>)[stage] as PluginGroup?
        var returnVal = event
        // A null event returns null right away. A stage without a group also turns the event into
        // null, which stops the later stages of process.
        if (returnVal != null) {
            if (group == null) {
                returnVal = null
            } else {
                synchronized(group.plugins) {
                    // Plugins run in the order they were added. A non-destination plugin replaces
                    // the event with its result; if that result is null, the remaining plugins in
                    // this stage are skipped.
                    for (plugin in group.plugins) {
                        val current = returnVal
                        if (current != null) {
                            when (plugin) {
                                // Destinations only receive the event; failures are printed and skipped.
                                is EventDestination -> try {
                                    plugin.process(current)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                is EventDestination -> returnVal = null
                                else -> returnVal = plugin.execute(current)
                            }
                        }
                    }
                }
            }
        }
        return returnVal
    }

    @Synchronized
    fun startIfListening() {
        // Synchronized on the holder. The connection is scheduled with no delay only while at
        // least one listener is registered; with none, nothing happens.
        if ((primary as LinkedHashSet<*>).isNotEmpty()) {
            (secondary as RealtimeConnection).scheduleConnect(0L)
        }
    }

    suspend fun logout() {
        // Any throwable from the data source is rethrown as the domain error from ErrorMapper.
        try {
            (secondary as UserDataSource).logout()
        } catch (e: Throwable) {
            throw ErrorMapper.toDomainError(e)
        }
    }

    override fun onComplete(task: TaskResult) {
        when (kind) {
            5 -> {
                ((secondary as y1_2).B as MutableMap<Any?, Any?>).remove(primary as TaskSource)
                return
            }
            else -> {
                // A failed task leaves the reference unchanged. The latch is counted down either
                // way, so a thread waiting on it is always released.
                if (task.isSuccessful()) {
                    val location = task.getResult() as Location?
                    (primary as AtomicReference<Location?>).set(location)
                }
                (secondary as CountDownLatch).countDown()
                return
            }
        }
    }

    fun getAmplitude(): AnalyticsClient {
        // A null secondary throws UninitializedPropertyAccessException instead of a
        // NullPointerException.
        return secondary as AnalyticsClient?
            ?: throw UninitializedPropertyAccessException(
                "lateinit property amplitude has not been initialized"
            )
    }

    suspend fun fetchDetails(): Any? {
        try {
            // The raw details are mapped to a summary inside the try, so mapping errors also
            // become domain errors.
            val details = (secondary as UserDataSource).fetchDetails()
            return UserMappers.toSummary(details)
        } catch (e: Throwable) {
            throw ErrorMapper.toDomainError(e)
        }
    }

    // Looks up the codeword for a row, falling back to the nearest filled slot within four rows.
    fun codewordNearby(index: Int): C0_2? {
        val s = secondary as Array<C0_2?>
        // The row must lie between the bounds' minY and maxY; otherwise the index falls outside
        // the array and throws.
        val slot = s[imageRowToCodewordIndex(index)]
        if (slot != null) {
            return slot
        }
        // For each distance from 1 to 4, the slot below is checked before the slot above, and
        // indices past either end are skipped. Example: with row 5 empty, row 4 filled and row 6
        // filled, row 4 is returned.
        for (offset in 1 until 5) {
            val i1 = imageRowToCodewordIndex(index) - offset
            if (i1 >= 0) {
                val slot1 = s[i1]
                if (slot1 != null) {
                    return slot1
                }
            }
            val i2 = imageRowToCodewordIndex(index) + offset
            if (i2 < s.size) {
                val slot2 = s[i2]
                if (slot2 != null) {
                    return slot2
                }
            }
        }
        return null
    }

    suspend fun fetchUser(): User {
        try {
            // The fetched user is saved locally before mapping, so getUser can serve it from the
            // store later.
            val user = (secondary as UserDataSource).fetchUser()
            (primary as UserLocalStore).saveUser(user)
            return UserMappers.toUser(user)
        } catch (e: Throwable) {
            throw ErrorMapper.toDomainError(e)
        }
    }

    fun getTagsForWorkSpecId(s: String?): ArrayList<String?> {
        // Takes a one-argument query; it is bound, run, and released in finally together with the
        // cursor.
        val acquire = RoomSQLiteQuery.c(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // SQL comparisons with NULL never match, so a null id yields an empty list.
        if (s == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, s)
        }
        val roomDatabase: RoomDatabase = primary as WorkDatabase_Impl
        // Throws when the call runs inside a suspending transaction instead of blocking there.
        roomDatabase.assertNotSuspendingTransaction()
        val cursorQuery = roomDatabase.query(acquire, null)
        try {
            // Tags are distinct per the query. A NULL column is kept in the list as null rather
            // than skipped.
            val arrayList = ArrayList<String?>(cursorQuery.count)
            while (cursorQuery.moveToNext()) {
                val string: String?
                if (cursorQuery.isNull(0)) {
                    string = null
                } else {
                    string = cursorQuery.getString(0)
                }
                arrayList.add(string)
            }
            return arrayList
        } finally {
            cursorQuery.close()
            acquire.release()
        }
    }

    override fun toString(): String {
        // Kind 19 prints the row table, 13 prints the bounds, 25 prints the linked list, and every
        // other kind falls back to the default string.
        if (kind != 19) {
            if (kind != 13) {
                if (kind != 25) {
                    return super.toString()
                }
                val sb = StringBuilder("GroupedLinkedMap( ")
                val head = primary as Node
                var node = head.next as Node
                var appended = false
                // Walks from the node after head until it returns to head, adding one fixed entry
                // per node. The trailing ", " is trimmed only when at least one entry was added.
                while (node != head) {
                    appended = true
                    sb.append('{')
                    sb.append(null as Any?)
                    sb.append(':')
                    sb.append(0)
                    sb.append("}, ")
                    node = node.next as Node
                }
                if (appended) {
                    sb.delete(sb.length - 2, sb.length)
                }
                sb.append(" )")
                return sb.toString()
            }
            return "Bounds{lower=" + primary + " upper=" + secondary + '}'
        } else {
            Formatter().use { formatter ->
                val s = secondary as Array<C0_2?>
                // Each line starts with the array index, not the image row, so row minY prints as
                // 0. Empty slots print blank columns.
                val pattern = "%3d: %3d|%3d%n"
                val pattern2 = "%3d:    |   %n"
                var i = 0
                for (o in s) {
                    if (o == null) {
                        formatter.format(pattern2, i)
                    } else {
                        formatter.format(pattern, i, o.f, o.e)
                    }
                    i++
                }
                val string = formatter.toString()
                return string
            }
        }
    }

    // Returns the stored user unless a refresh is forced or nothing is stored.
    suspend fun getUser(forceRefresh: Boolean): User {
        if (!forceRefresh) {
            val store = primary as UserLocalStore
            // The cache path is outside any try, so errors from reading or parsing the stored JSON
            // reach the caller without ErrorMapper.
            val response = (store.preferences as KeyValueStore).getString("USER_INFO_PREF_NAME")
            var cached: User? = null
            var data: UserDataModel? = null
            if (response != null) {
                val json = store.jsonMapper as JsonMapper
                val userDao: UserDaoModel? = json.adapter(UserDaoModel::class.java, JsonUtil.NO_ANNOTATIONS, null)
                    .fromJson(response)
                if (userDao != null) {
                    // Rebuilds the data models field by field from the stored DAO, carrying every
                    // carrier image across in order.
                    val carrier = userDao.carrier
                    val boxes = ArrayList<CarrierImageDataModel>()
                    for (image in carrier.images) {
                        boxes.add(
                            CarrierImageDataModel(
                                image.image,
                                image.backgroundColor,
                                image.updatedAt,
                                image.type
                            )
                        )
                    }
                    val carrierDataModel = CarrierDataModel(
                        carrier.id,
                        carrier.name,
                        carrier.allowProvisionalUsers,
                        boxes,
                        carrier.order
                    )
                    val session = userDao.preferences
                    val notifications = session.notifications
                    val notificationsDataModel = NotificationsDataModel(notifications.push, notifications.email)
                    val preferencesDataModel = PreferencesDataModel(notificationsDataModel)

                    data = UserDataModel(
                        userDao.id,
                        userDao.name,
                        userDao.role,
                        userDao.phone,
                        userDao.email,
                        carrierDataModel,
                        preferencesDataModel
                    )
                }
            }
            if (data != null) {
                cached = UserMappers.toUser(data)
            }
            // No stored string, or JSON that parses to null, falls through to a network fetch,
            // which also saves the result.
            if (cached == null) {
                return fetchUser()
            }
            return cached
        }
        return fetchUser()
    }

    fun imageRowToCodewordIndex(i: Int): Int {
        // Converts an image row to an array index. Example: with minY 10, row 13 maps to 3.
        return i - (primary as CodewordBounds).minY
    }

    fun process(incomingEvent: AnalyticsEvent) {
        // Each stage receives the previous stage's output, so a null from Before or Enrichment
        // means no destination runs. The Utility stage is never run here, and the result of the
        // Destination stage is discarded.
        val runBefore = applyPlugins(PluginStage.Before, incomingEvent)
        val runEnrichment = applyPlugins(PluginStage.Enrichment, runBefore)
        applyPlugins(PluginStage.Destination, runEnrichment)
    }

    fun removeLast(): Any? {
        val head = primary as Node
        // The last node is head.prev; when it is the head itself, the list is empty and nothing
        // changes.
        val last = head.prev as Node
        return if (last == head) {
            null
        } else {
            // Unlinks the last node by joining its neighbours. The method returns null whether or
            // not a node was removed.
            val before = last.prev as Node
            before.next = last.next as Node
            (last.next as Node).prev = before
            (secondary as HashMap<Any?, Any?>).remove(null)
            null
        }
    }

    fun stopWork(workSpecId: WorkSpecId, i: Int) {
        // The stop task gets the processor from primary, the id, false and i, and runs on the
        // executor in secondary instead of the calling thread.
        val stopWorkTask = StopWorkTask(primary as WorkProcessor, workSpecId, false, i)
        (secondary as WorkTaskExecutorImpl).execute(stopWorkTask)
    }

    suspend fun updatePreferences(update: PreferencesUpdate) {
        try {
            val source = secondary as UserDataSource
            val notifications = update.notifications
            // A null notifications part stays null in the API model instead of being filled with
            // defaults.
            val notificationsUpdate = if (notifications != null) {
                NotificationsUpdateDataModel(notifications.push, notifications.email)
            } else {
                null
            }
            val model = UpdatePreferencesApiModel(
                if (notificationsUpdate != null) {
                    UpdateNotificationsApiModel(notificationsUpdate.push, notificationsUpdate.email)
                } else {
                    null
                },
                update.theme,
                update.language,
                update.carrierId
            )
            (source.api as UserApi).updatePreferences(model)
        } catch (e: Throwable) {
            throw ErrorMapper.toDomainError(e)
        }
        // After a successful update, a forced refresh fetches and saves the user again. Errors
        // there, already mapped by fetchUser, are mapped once more.
        try {
            getUser(true)
        } catch (e: Throwable) {
            throw ErrorMapper.toDomainError(e)
        }
    }

    override fun zzp(): Any? {
        val metadataReader = primary as d_2
        val cache = secondary as c_2
        // When d_2.d() is true and the flag read returns true, every call takes a fresh map from
        // cache.b(). Otherwise the map in cache.e is used.
        var cachedFlagValues: Map<Any?, Any?>? =
            if (if (d_2.d()) {
                    d_2.b(FlagReader("gms:phenotype:phenotype_flag:debug_disable_caching", 3)) as Boolean
                } else {
                    false
                }
            ) {
                cache.b()
            } else {
                cache.e
            }

        // A null map is filled from cache.b() under the lock on cache.d. Rechecking inside the
        // lock means concurrent callers fill it only once.
        if (cachedFlagValues == null) {
            synchronized(cache.d) {
                cachedFlagValues = cache.e
                if (cachedFlagValues == null) {
                    val loaded = cache.b()
                    cachedFlagValues = loaded
                    cache.e = loaded
                }
            }
        }
        // With no map, an empty one is used, so a missing value returns null. The value is looked
        // up by the key metadataReader.b.
        return (cachedFlagValues ?: emptyMap<Any?, Any?>())[metadataReader.b] as String?
    }
}

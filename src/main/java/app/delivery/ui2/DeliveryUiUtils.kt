/*
 * Gathers static helpers for the delivery, login, phone-input and splash screens in one companion
 * object, so Java callers reach them through @JvmStatic and @JvmField. Delivery navigation
 * arguments become result models by joining box codes and serializing per-box results. The
 * keystore helpers put key checks in front of a raw AES/GCM pair, and the blob layout written by
 * encryptAesGcm is the one decryptAesGcm reads back. Lottie loading starts in compositionTask,
 * which derives the cache key. loadComposition waits for that task and then fetches image and font
 * assets on the IO dispatcher, while rememberComposition starts the task from Compose and exposes
 * the result as state. The remaining composables wire view-model state flows and one-shot event
 * collectors to stateless content, theme providers and dialogs.
 */
package app.delivery.ui2


import com.gardato.pro.R
import retrieval.outcome.ResultLevel as AnalyticsAction
import retrieval.outcome.NotSuccessResult as CancelCodeUiModel
import retrieval.outcome.SuccessResult as DeliveryCreatedUiModel
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.Base64
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.lightColors
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.work.Logger
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.gardato.auth.presentation.common.compose.phone.PhoneInputViewModel
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.auth.presentation.features.login.LoginViewModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.RetrievalUiModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.splash.SplashViewModel
import dagger.hilt.EntryPoints
import deliverylist.DeliveryListAction
import deliverylist.DeliveryListContent
import deliverylist.DeliveryListTopBar
import deliverylist.DeliveryListUiState
import designsystem.SelectableOption
import dialogs.ConfirmationDialogText
import dialogs.ConfirmationDialogTitle
import dialogs.DialogConfirmButton
import dialogs.DialogDismissButton
import dialogs.InfoDialogText
import dialogs.InfoDialogTitle
import app.ui.components.DeliveryChoice as DeliveryIssue
import issues.DeliveryIssueAction
import issues.DontWantDeliverReasons
import issues.NeedOtherBoxReasons
import issues.NoneOfTheAboveReasons
import issues.OpenedButEmptyReasons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import login.LoginScreen
import login.collectLoginEvents
import login.onAction
import okio.Buffer
import org.json.JSONObject
import phone.CountryPickerContent
import phone.PhoneNumberField
import phone.collectPhoneInputEvents
import phone.setInitialPhoneNumber
import screen.ScreenActionButton
import screen.ScreenContent
import screen.ScreenTopBar
import screen.ScreenUiAction
import screen.ScreenUiState
import app.crypto.entry.KeystoreEntry as KeyAlias
import app.crypto.keystore.SecureKeyStore as KeystoreManager
import splash.SplashContent
import splash.SplashDialog
import splash.SplashErrorScreen
import splash.SplashLoadingScreen
import splash.collectSplashNavigation
import splash.content
import splash.isDialogVisible
import splash.onDialogConfirmed
import theme.AppColors
import theme.AppShapes
import theme.AppTheme
import app.ui.theme.AppTypography
import theme.DefaultAppColors
import theme.DefaultAppDimensions
import theme.DefaultAppTypography
import theme.LocalAppColors
import theme.LocalAppDimensions
import theme.LocalAppTypography
import app.delivery.state.displayLocation
import app.delivery.state.shippingDeliveryId
import app.gardato.retrieval.DeliveryResolution as UnsuccessAction
import app.gardato.retrieval.FailureReason as UnsuccessReason
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.GeneralSecurityException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java16SealedRecordLoader
import kotlin.text.Charsets

/**
 * Shared helpers used across delivery, login, phone input and splash screens.
 */
class DeliveryUiUtils(@Suppress("UNUSED_PARAMETER") host: DeliveryUiHost) : DeliveryUiComponent {

    companion object {

        @JvmField
        var cachedGraphicsObject: ImageBitmap? = null

        @JvmField
        var cachedGraphicsValue: Canvas? = null

        @JvmField
        var cachedDrawObject: CanvasDrawScope? = null

        @JvmField
        var cachedSealedRecordLoader: Java16SealedRecordLoader.Cache? = null

        // ── Scroll helpers ────────────────────────────────────────────────

        @Composable
        @JvmStatic
        fun rememberInitialScrollState(): ScrollState =
            rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }

        /**
         * A null flingBehavior makes verticalScroll use its default fling. Pairing it with
         * rememberInitialScrollState, which starts at 0 and uses ScrollState.Saver, keeps the
         * position across recreation.
         */
        @JvmStatic
        fun Modifier.withVerticalScroll(state: ScrollState): Modifier =
            verticalScroll(state, enabled = true, flingBehavior = null, reverseScrolling = false)

        // ── JSON / string builders ────────────────────────────────────────

        @JvmStatic
        fun List<RetrievalUiModel>.joinBoxCodes(): String =
            joinToString(",") { it.gardatoId }

        /**
         * Each entry maps a box's gardatoId to the name of its result, and an empty list gives
         * "{}".
         */
        @JvmStatic
        fun List<RetrievalUiModel>.toRetrievalsJson(): String =
            JSONObject().apply {
                // JSONObject.put replaces existing keys, so a repeated gardatoId keeps only its
                // last result. For ids A and B the output is {"A":…,"B":…}.
                forEach { put(it.gardatoId, it.result.name) }
            }.toString()

        // ── Model conversion helpers ──────────────────────────────────────

        @JvmStatic
        fun DeliveryCreatedNavArgsUiModel.toDeliveryCreatedModel(): DeliveryCreatedUiModel {
            // The arguments are positional, so their order must match the DeliveryCreatedUiModel
            // constructor: box number, display location, shipping delivery id, joined box codes,
            // then retrievals JSON.
            val transactionInfo = transactionInfoUiModel
            // Without shipping info or a multi-collection, retrievals is null, so the last two
            // fields are null rather than empty. For boxes A and B they become "A,B" and
            // {"A":…,"B":…}.
            val retrievals = shippingInfoUiModel?.multiCollection?.retrievals
            return DeliveryCreatedUiModel(
                transactionInfo.boxInfo?.number,
                transactionInfo.displayLocation,
                transactionInfo.shippingDeliveryId,
                retrievals?.joinBoxCodes(),
                retrievals?.toRetrievalsJson(),
            )
        }

        @JvmStatic
        fun ShippingInfoUiModel.toCancelCodeModel(): CancelCodeUiModel {
            // Cancel results carry fixed code and status strings and the CANCEL action. Only the
            // box codes and retrievals JSON vary, and both are null when there is no
            // multi-collection.
            val retrievals = multiCollection?.retrievals
            return CancelCodeUiModel(
                "cancel_code",
                "not_started",
                AnalyticsAction.CANCEL,
                retrievals?.joinBoxCodes(),
                retrievals?.toRetrievalsJson(),
            )
        }

        /**
         * Every unsuccessful-transaction argument built here gets the UNDERSTOOD resolution and a
         * null third argument. Only the failure reason and the optional shipping info vary.
         */
        @JvmStatic
        fun createUnsuccessNavArgs(
            reason: UnsuccessReason,
            shippingInfo: ShippingInfoUiModel?
        ): UnSuccessTransactionNavArgsUiModel =
            UnSuccessTransactionNavArgsUiModel(reason, UnsuccessAction.UNDERSTOOD, null, shippingInfo)

        /**
         * Writes an int presence flag before the value: 1 followed by the object's own
         * writeToParcel output, or 0 alone for null. The reading side must read that int first and
         * unparcel only when it is 1, or every later field in the parcel is misaligned.
         */
        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        // ── Cancellation utilities ────────────────────────────────────────

        /**
         * Walks the `cause` chain to find the original non-cancellation exception.
         */
        @JvmStatic
        fun unwrapCancellation(e: Exception): Throwable {
            // The loop follows cause links for as long as they are cancellations.
            // CancellationException(cause = IOException) yields the IOException. A bare
            // CancellationException has a null cause, so the loop ends on null and e itself is
            // returned.
            var current: Throwable? = e
            while (current is CancellationException) {
                // A cancellation that names itself as its cause would loop forever, so the
                // original exception is returned instead.
                if (current == current.cause) return e
                current = current.cause
            }
            return current ?: e
        }

        /**
         * Runs [block]; a cancellation that did not come from this coroutine is rethrown
         * as its underlying cause.
         */
        @JvmStatic
        suspend fun <T> runUnwrappingCancellation(block: suspend () -> T): T =
            try {
                block()
            } catch (e: CancellationException) {
                // ensureActive throws when this coroutine itself has been cancelled, so real
                // cancellation still propagates as a CancellationException. Only a cancellation
                // raised while this coroutine is still active reaches the unwrap and is rethrown
                // as its cause.
                coroutineContext.ensureActive()
                throw unwrapCancellation(e)
            }

        @JvmStatic
        fun checkArgument(expression: Boolean, message: String, vararg args: Any?) {
            // check throws IllegalStateException. Because the message is built in a lambda,
            // String.format runs only when expression is false, filling specifiers such as %s from
            // args.
            check(expression) { String.format(message, *args) }
        }

        // ── Text helpers ──────────────────────────────────────────────────

        /** Shifts [target] so it stays consistent after the text in [deleted] is removed. */
        @JvmStatic
        fun updateRangeAfterDelete(target: TextRange, deleted: TextRange): TextRange {
            // Ranges are half-open, and using min and max makes the result independent of
            // selection direction. A target that ends at or before the deletion start comes back
            // unchanged.
            var start = target.min
            var end = target.max
            // This branch covers any overlap between the two ranges. The nested cases split it
            // into deletion covering target, target containing deletion, and partial overlap at
            // either end.
            if (deleted.min < target.max && target.min < deleted.max) {
                // The deletion covers the whole target, so the target collapses to the deletion
                // start: target 3..5 with deletion 2..6 becomes 2..2.
                if (deleted.min <= target.min && target.max <= deleted.max) {
                    start = deleted.min
                    end = start
                } else if (target.min <= deleted.min && deleted.max <= target.max) {
                    end -= deleted.length
                } else if (start >= deleted.max || deleted.min > start) {
                    end = deleted.min
                } else {
                    start = deleted.min
                    end -= deleted.length
                }
            } else if (end > deleted.min) {
                start -= deleted.length
                end -= deleted.length
            }
            return TextRange(start, end)
        }

        @JvmStatic
        fun TextFieldValue.toExtractedText(): ExtractedText {
            // Builds the snapshot an input method receives for the whole field. startOffset 0 with
            // partialStartOffset -1 marks the text as the full content rather than a changed
            // region.
            val extractedText = ExtractedText()
            val text = annotatedString.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            // Using min and max reports a backwards selection such as 7..3 as 3..7.
            extractedText.selectionStart = selection.min
            extractedText.selectionEnd = selection.max
            // The single-line flag is set exactly when the text has no newline, so an empty field
            // also counts as single-line.
            extractedText.flags = if (!text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extractedText
        }

        /** Measures the bounds of [cs] between [start] and [end], honouring metric-affecting spans. */
        @JvmStatic
        fun measureTextBounds(
            start: Int,
            end: Int,
            paint: TextPaint,
            cs: CharSequence
        ): Rect {
            // Starting the search at start - 1 also catches a span boundary exactly at start. If
            // the first transition found is end, no metric-affecting span starts or ends between
            // start and end, and the plain branch below measures with the caller's paint.
            if (cs is Spanned && cs.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
                val rect = Rect()
                val bounds = Rect()
                val paint0 = TextPaint()
                // The range is measured run by run, each run lying between two consecutive span
                // transitions, so every run has one fixed set of metric-affecting spans.
                var s = start
                while (s < end) {
                    val next = cs.nextSpanTransition(s, end, MetricAffectingSpan::class.java)
                    val spans = cs.getSpans(s, next, MetricAffectingSpan::class.java)
                    // paint0 is reset from the caller's paint for each run, so one run's span
                    // changes don't carry into the next and the caller's paint is left unmodified.
                    paint0.set(paint)
                    for (span in spans) {
                        // Zero-length spans are skipped because they cover no characters.
                        if (cs.getSpanStart(span) != cs.getSpanEnd(span)) {
                            span.updateMeasureState(paint0)
                        }
                    }
                    // The CharSequence overload of getTextBounds exists from API 29 (Q). Older
                    // releases measure a String copy, and the span effects are already applied to
                    // paint0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        paint0.getTextBounds(cs, s, next, bounds)
                    } else {
                        paint0.getTextBounds(cs.toString(), s, next, bounds)
                    }
                    // Run widths are added side by side and the vertical extent is the union: runs
                    // 10 px and 15 px wide give right = 25. top keeps the smallest and bottom the
                    // largest value seen. The rect starts at all zeros, so left stays 0.
                    val right = rect.right
                    rect.right = bounds.width() + right
                    rect.top = minOf(rect.top, bounds.top)
                    rect.bottom = maxOf(rect.bottom, bounds.bottom)
                    s = next
                }
                return rect
            } else {
                // Without a span transition in the range, the whole range is measured in one call
                // with the caller's paint.
                return Rect().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        paint.getTextBounds(cs, start, end, this)
                    } else {
                        paint.getTextBounds(cs.toString(), start, end, this)
                    }
                }
            }
        }

        /** Determine if the upcoming bytes are likely UTF‑8 text. */
        @JvmStatic
        fun Buffer.isProbablyUtf8(): Boolean {
            // copyTo copies up to 64 bytes into a scratch buffer and leaves the receiver's bytes
            // in place, so the caller can still read the body afterwards.
            try {
                val prefix = Buffer()
                copyTo(prefix, 0L, size.coerceAtMost(64L))
                // At most 16 code points are inspected. An empty buffer breaks out at once and
                // counts as text.
                for (i in 0 until 16) {
                    if (prefix.exhausted()) break
                    val codePoint = prefix.readUtf8CodePoint()
                    // Control characters other than whitespace mark binary data, so a tab or
                    // newline passes but a NUL byte returns false.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false
            }
        }

        // ── AES/GCM encrypt / decrypt ─────────────────────────────────────

        /**
         * Decrypts a Base64 blob laid out as `[12-byte IV][ciphertext + auth tag]`.
         *
         * @return the plaintext, or null if decryption fails.
         */
        @JvmStatic
        fun decryptAesGcm(keystoreManager: KeystoreManager, encryptedValue: String, keyAlias: KeyAlias): String? {
            var plaintextBytes: ByteArray? = null
            try {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                val encryptedBytes = Base64.decode(encryptedValue, Base64.DEFAULT)
                // Example: a blob decoding to 40 bytes splits into a 12-byte IV and 28 bytes of
                // ciphertext. The last 16 of those are the 128-bit tag, leaving 12 bytes of
                // plaintext.
                val iv = encryptedBytes.take(12).toByteArray()
                // The 128-bit tag length must match the tag appended at encryption, and
                // getSecretKey chooses the key by keyAlias.
                cipher.init(Cipher.DECRYPT_MODE, keystoreManager.getSecretKey(keyAlias), GCMParameterSpec(128, iv))
                // doFinal verifies the tag, so altered data or the wrong key throws
                // AEADBadTagException. That is a GeneralSecurityException, so the method returns
                // null.
                plaintextBytes = cipher.doFinal(encryptedBytes.drop(12).toByteArray())
            } catch (e: GeneralSecurityException) {
                // a failed decryption yields null
            }
            return plaintextBytes?.let { String(it, Charsets.UTF_8) }
        }

        /**
         * Encrypts [plaintext] with AES/GCM; the IV is prepended to the ciphertext and the
         * result is Base64-encoded.
         *
         * @return the encoded blob, or null if encryption fails.
         */
        @JvmStatic
        fun encryptAesGcm(keystoreManager: KeystoreManager, plaintext: String, keyAlias: KeyAlias): String? {
            // The result uses the layout decryptAesGcm reads back: IV first, then ciphertext with
            // tag, all Base64-encoded with the DEFAULT flag, which inserts line breaks.
            var encrypted: ByteArray? = null
            try {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // processCipher receives the cipher and returns the bytes written as the IV.
                // doFinal needs the cipher already in encrypt mode, and decryptAesGcm reads back
                // exactly 12 IV bytes, so a round trip needs a 12-byte IV here.
                val iv = keystoreManager.processCipher(cipher, keyAlias)
                val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
                // IV prepended to ciphertext
                encrypted = iv + ciphertext
            } catch (e: GeneralSecurityException) {
                // a failed encryption yields null
            } catch (e: IOException) {
                // a failed encryption yields null
            }
            // A failure above leaves encrypted null, which returns null without encoding.
            return encrypted?.let { Base64.encodeToString(it, Base64.DEFAULT) }
        }

        /** Encrypts [data] with the stored key, creating the key first if it is missing. */
        @JvmStatic
        fun encryptSafely(keystoreManager: KeystoreManager, data: String): String? {
            // The presence check uses the fixed alias "keystore_alias", while encryption uses
            // keystoreEntry. A key is generated only when that alias has no key entry, so repeated
            // calls reuse the stored key.
            val store = keystoreManager.keyStore
            return try {
                if (!store.isKeyEntry("keystore_alias")) {
                    keystoreManager.generateKey()
                }
                encryptAesGcm(keystoreManager, data, keystoreManager.keystoreEntry)
            } catch (e: GeneralSecurityException) {
                null
            } catch (e: IOException) {
                null
            }
        }

        /** Decrypts [encryptedValue] with the stored key; null if there is no key or decryption fails. */
        @JvmStatic
        fun decryptSafely(keystoreManager: KeystoreManager, encryptedValue: String): String? {
            keystoreManager.keyStore
            return try {
                // Unlike encryptSafely, this never creates a key. A missing entry throws
                // IOException, which is caught below, so the result is null and no decryption is
                // attempted.
                if (!keystoreManager.keyStore.isKeyEntry("keystore_alias")) {
                    throw IOException()
                }
                decryptAesGcm(keystoreManager, encryptedValue, keystoreManager.keystoreEntry)
            } catch (e: GeneralSecurityException) {
                null
            } catch (e: IOException) {
                null
            }
        }

        // ── Application / framework helpers ──────────────────────────────

        @JvmStatic
        fun <T : Any> entryPointFromApplication(context: Context, entryPoint: Class<T>): T {
            // Hilt entry points are looked up on the Application. When applicationContext is a
            // wrapper, the loop follows baseContext until it reaches one.
            val applicationContext = context.applicationContext
            val application: Application
            if (applicationContext is Application) {
                application = applicationContext
            } else {
                var current: Context = applicationContext
                do {
                    // A context in the chain that is neither an Application nor a ContextWrapper
                    // ends the search with IllegalStateException.
                    if (current !is ContextWrapper) {
                        throw IllegalStateException(
                            "Could not find an Application in the given context: $applicationContext"
                        )
                    }
                    current = current.baseContext
                } while (current !is Application)
                application = current
            }
            return EntryPoints.get(application, entryPoint)
        }

        /** Moves the work database and its extra files to the no-backup directory. */
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            // The move runs only while the database still exists at its default path, so after a
            // successful rename later calls do nothing.
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 23 && databasePath.exists()) {
                Logger.get().debug(Logger.tagWithPrefix("WrkDbPathHelper"), "Migrating WorkDatabase to the no-backup directory")
                val migrations: Map<File, File> = if (sdk >= 23) {
                    val defaultPath = context.getDatabasePath("androidx.work.workdb")
                    val newPath = if (sdk < 23) {
                        context.getDatabasePath("androidx.work.workdb")
                    } else {
                        File(context.noBackupFilesDir, "androidx.work.workdb")
                    }
                    // Maps each sidecar file (-journal, -shm, -wal) from the default path into the
                    // no-backup directory, for example databases/androidx.work.workdb-wal to
                    // noBackupFilesDir/androidx.work.workdb-wal. The main file is added last, so
                    // map order renames the sidecars first.
                    val extraPaths = arrayOf("-journal", "-shm", "-wal").associate {
                        File(defaultPath.path + it) to File(newPath.path + it)
                    }
                    extraPaths + (defaultPath to newPath)
                } else {
                    emptyMap()
                }
                // Missing source files are skipped, and an existing target is replaced by renameTo
                // after a warning. A failed rename is only logged, and the remaining files are
                // still tried.
                migrations.forEach { (from, to) ->
                    if (from.exists()) {
                        if (to.exists()) {
                            Logger.get().warning(Logger.tagWithPrefix("WrkDbPathHelper"), "Over-writing contents of $to")
                        }
                        val message = if (from.renameTo(to)) {
                            "Migrated " + from + "to " + to
                        } else {
                            "Renaming $from to $to failed"
                        }
                        Logger.get().debug(Logger.tagWithPrefix("WrkDbPathHelper"), message)
                    }
                }
            }
        }

        /**
         * Reads the emoji metadata list from the `meta` table of the given font buffer.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetaTable(metadata: MappedByteBuffer): MetadataList {
            // duplicate shares the bytes but has its own position and byte order, so the caller's
            // buffer keeps its state.
            val buf = metadata.duplicate()
            buf.order(ByteOrder.BIG_ENDIAN)
            // Parsing starts at the buffer's current position: 4 bytes are skipped, then an
            // unsigned 16-bit table count is read.
            buf.position(buf.position() + 4)
            // and 0xffff reads the short as unsigned, so 0xFFFF becomes 65535 rather than -1, and
            // any count above 100 is rejected.
            val tableCount = buf.getShort().toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            // 6 more bytes reach the first table record. Each record is 16 bytes, read as tag, 4
            // skipped bytes, unsigned offset, then 4 skipped bytes.
            buf.position(buf.position() + 6)
            var tableOffset: Long = -1
            for (i in 0 until tableCount) {
                val tag = buf.getInt()
                buf.position(buf.position() + 4)
                val offset = buf.getInt().toLong() and 0xffffffffL
                buf.position(buf.position() + 4)
                // 'meta' table tag
                if (tag == 1835365473) {
                    tableOffset = offset
                    break
                }
            }
            // tableOffset stays -1 when no record matched, which falls through to the IOException
            // at the end.
            if (tableOffset != -1L) {
                // Moving by tableOffset minus the current position places the buffer at
                // tableOffset. 12 bytes into the table sits the unsigned count of data maps.
                val skip = (tableOffset - buf.position()).toInt()
                buf.position(buf.position() + skip)
                buf.position(buf.position() + 12)
                val dataMapCount = buf.getInt().toLong() and 0xffffffffL
                // Each data map record is 12 bytes: a tag, an offset relative to the table start,
                // and a length that is read and discarded.
                for (i in 0L until dataMapCount) {
                    val tag = buf.getInt()
                    val dataOffset = buf.getInt().toLong() and 0xffffffffL
                    buf.getInt()
                    // 'Emji' or 'emji' data tag
                    if (tag == 1164798569 || tag == 1701669481) {
                        // The data offset is relative to the table, so a table at 1000 with data
                        // offset 40 positions the buffer at 1040.
                        buf.position((dataOffset + tableOffset).toInt())
                        val metadataList = MetadataList()
                        // The data from here on is little-endian. The first int is an offset from
                        // its own position to the root, where the list table starts.
                        buf.order(ByteOrder.LITTLE_ENDIAN)
                        // getInt with an index reads without moving the position, so with position
                        // 1040 holding 12 the root is at 1052.
                        val rootOffset = buf.position() + buf.getInt(buf.position())
                        metadataList.__init(rootOffset, buf)
                        return metadataList
                    }
                }
            }
            // Reached when no table record or no data map matched.
            throw IOException("Cannot read metadata.")
        }

        // ── Animation composition loading ────────────────────────────────

        @JvmStatic
        fun compositionTask(context: Context, spec: RawResCompositionSpec, cacheKey: String?): LottieTask<LottieComposition> {
            if (spec !is RawResCompositionSpec) {
                throw NoWhenBranchMatchedException()
            }
            val resId = spec.resId
            // The default-cache-key sentinel is replaced by a key built from the night/day bits of
            // uiMode and the resource id, so the two variants are cached apart. resId 7 gives
            // rawRes_night_7 when the masked bits equal 32 and rawRes_day_7 otherwise. Any other
            // cacheKey, null included, is passed on unchanged.
            val key = if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                "rawRes" +
                    (if ((context.resources.configuration.uiMode and 0x30) == 32) "_night_" else "_day_") +
                    resId
            } else {
                cacheKey
            }
            // The factory looks the key up in the composition cache and among the tasks already
            // running, and registers a new task under the key until it completes.
            return LottieCompositionFactory.fromRawRes(context, resId, key)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        suspend fun loadComposition(
            context: Context,
            spec: RawResCompositionSpec,
            imagesFolder: String?,
            fontsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?
        ): LottieComposition {
            val task = compositionTask(context, spec, cacheKey)
            // The coroutine suspends until the task reports. The success listener resumes with the
            // composition, and the failure listener makes this call throw the task's error.
            val composition = suspendCancellableCoroutine<LottieComposition> { continuation ->
                task.addListener { continuation.resume(it as LottieComposition) }
                task.addFailureListener { continuation.resumeWithException(it as Throwable) }
            }
            // The folder loaders run on Dispatchers.IO and only when there is work for them: one
            // for images and one for fonts.
            if (composition.images.isNotEmpty()) {
                // Image assets load before font assets, one after the other, and the composition
                // is returned only after both loaders finish.
                withContext(
                    Dispatchers.IO,
                    imageAssetsLoader(composition, context, imagesFolder) as suspend CoroutineScope.() -> Unit
                )
            }
            if (composition.fonts.isNotEmpty()) {
                withContext(
                    Dispatchers.IO,
                    fontAssetsLoader(composition, context, fontsFolder, fontFileExtension) as suspend CoroutineScope.() -> Unit
                )
            }
            return composition
        }

        @Suppress("UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun rememberComposition(spec: RawResCompositionSpec): CompositionResult {
            val onRetry = noRetry()
            val context = LocalContext.current
            // The result state is keyed on spec, so a new spec starts again from an empty CompositionResult.
            val result = remember(spec) { mutableStateOf(CompositionResult()) }
            // Creating the task during composition, keyed on spec and the sentinel, starts loading
            // before the effect below launches and registers the task under the key derived from
            // the sentinel.
            remember(spec, "__LottieInternalDefaultCacheKey__") {
                compositionTask(context, spec, "__LottieInternalDefaultCacheKey__")
            }
            // The effect restarts whenever spec changes. The loader receives the retry callback,
            // no images folder, fonts from "fonts/" with the ".ttf" extension, and the result
            // state to fill in.
            LaunchedEffect(
                spec,
                "__LottieInternalDefaultCacheKey__",
                block = compositionLoader(
                    onRetry, context, spec, null, "fonts/", ".ttf",
                    "__LottieInternalDefaultCacheKey__", result
                ) as suspend CoroutineScope.() -> Unit
            )
            // Reading result.value here makes callers recompose when the loader replaces it.
            return result.value
        }

        // ── Theme ─────────────────────────────────────────────────────────

        @Composable
        @JvmStatic
        fun AppMaterialTheme(content: @Composable () -> Unit) {
            // Material components read these colors, so the app palette fills the light theme.
            // Background and the onPrimary and onSecondary content colors are fixed white, and
            // unlisted slots keep the lightColors defaults.
            MaterialTheme(
                colors = lightColors(
                    primary = AppColors.primary,
                    primaryVariant = AppColors.primaryVariant,
                    secondary = AppColors.secondary,
                    background = Color.White,
                    error = AppColors.error,
                    onPrimary = Color.White,
                    onSecondary = Color.White,
                ),
                typography = AppTypography.typographyScheme,
                shapes = AppShapes,
                content = content,
            )
        }

        @Composable
        @JvmStatic
        fun ProvideAppTheme(content: @Composable () -> Unit) {
            // Composables inside content read the default app colors, typography and dimensions
            // through these locals, as DeliveryListScreen does with LocalAppColors.current.
            CompositionLocalProvider(
                LocalAppColors provides DefaultAppColors,
                LocalAppTypography provides DefaultAppTypography,
                LocalAppDimensions provides DefaultAppDimensions,
                content = content,
            )
        }

        // ── Dialogs ───────────────────────────────────────────────────────

        @Composable
        @JvmStatic
        fun InfoDialog(onDismissRequest: () -> Unit, modifier: Modifier = Modifier) {
            // Back press and outside taps are turned off, so the dialog stays until the confirm
            // button, which calls onDismissRequest.
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = { DialogConfirmButton(onDismissRequest) },
                modifier = modifier,
                title = { InfoDialogTitle() },
                text = { InfoDialogText() },
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            )
        }

        @Composable
        @JvmStatic
        fun ConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
            // With back press and outside taps disabled, the user closes the dialog through one of
            // its two buttons. The dismiss button and onDismissRequest both call onDismiss.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { DialogConfirmButton(onConfirm) },
                modifier = modifier,
                dismissButton = { DialogDismissButton(onDismiss) },
                title = { ConfirmationDialogTitle() },
                text = { ConfirmationDialogText() },
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            )
        }

        @Composable
        @JvmStatic
        fun CountryPickerDialog(onDismissRequest: () -> Unit, onCountrySelected: (CountryUiModel) -> Unit) {
            // usePlatformDefaultWidth = false drops the platform's default dialog width, so the
            // picker content sets its own width.
            Dialog(onDismissRequest, DialogProperties(usePlatformDefaultWidth = false)) {
                CountryPickerContent(onDismissRequest, onCountrySelected)
            }
        }

        // ── Screens ───────────────────────────────────────────────────────

        @Composable
        @JvmStatic
        fun DeliveryIssueOptions(
            showOpenedOption: Boolean,
            showRefuseOption: Boolean,
            allowComment: Boolean,
            onAction: (DeliveryIssueAction) -> Unit
        ) {
            // One remembered value tracks the open group, so selecting a group replaces whichever
            // was selected, and each option's fifth argument sets it back to NO_GROUP. It uses
            // remember, not rememberSaveable, so the choice resets when the activity is recreated.
            var selectedIssue by remember { mutableStateOf(DeliveryIssue.NO_GROUP) }
            // The need-other-box and none-of-the-above groups are always shown, while the opened
            // and refuse groups appear only when their flags are set. showOpenedOption is also
            // passed into the need-other-box reasons.
            SelectableOption(
                stringResource(R.string.choice_need_other_box),
                Modifier.padding(bottom = AppTheme.dimensions.itemSpacing),
                selectedIssue == DeliveryIssue.NEED_OTHER_BOX,
                { selectedIssue = DeliveryIssue.NEED_OTHER_BOX },
                { selectedIssue = DeliveryIssue.NO_GROUP },
            ) { NeedOtherBoxReasons(onAction, showOpenedOption) }
            if (showOpenedOption) {
                SelectableOption(
                    stringResource(R.string.choice_it_opened_but),
                    Modifier.padding(bottom = AppTheme.dimensions.itemSpacing),
                    selectedIssue == DeliveryIssue.IT_OPENED_BUT_,
                    { selectedIssue = DeliveryIssue.IT_OPENED_BUT_ },
                    { selectedIssue = DeliveryIssue.NO_GROUP },
                ) { OpenedButEmptyReasons(onAction) }
            }
            if (showRefuseOption) {
                SelectableOption(
                    stringResource(R.string.choice_dont_want_deliver),
                    Modifier.padding(bottom = AppTheme.dimensions.itemSpacing),
                    selectedIssue == DeliveryIssue.DONT_WANT_DELIVER,
                    { selectedIssue = DeliveryIssue.DONT_WANT_DELIVER },
                    { selectedIssue = DeliveryIssue.NO_GROUP },
                ) { DontWantDeliverReasons(onAction) }
            }
            SelectableOption(
                stringResource(R.string.choice_none_of_the_above),
                Modifier.padding(bottom = AppTheme.dimensions.itemSpacing),
                selectedIssue == DeliveryIssue.NONE_OF_THE_ABOVE,
                { selectedIssue = DeliveryIssue.NONE_OF_THE_ABOVE },
                { selectedIssue = DeliveryIssue.NO_GROUP },
            ) { NoneOfTheAboveReasons(allowComment, onAction) }
        }

        @Composable
        @JvmStatic
        fun ScreenScaffold(state: ScreenUiState, scaffoldState: ScaffoldState, onAction: (ScreenUiAction) -> Unit) {
            // The top bar is fixed, and both the action button and the content send actions
            // through onAction. Only the content receives the state.
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = { ScreenTopBar() },
                floatingActionButton = { ScreenActionButton(onAction) },
            ) {
                ScreenContent(state, onAction)
            }
        }

        @Composable
        @JvmStatic
        fun DeliveryListScreen(
            state: DeliveryListUiState,
            onAction: (DeliveryListAction) -> Unit,
            snackbarHostState: SnackbarHostState = SnackbarHostState()
        ) {
            // The scroll position is saveable, but searchQuery and loading use plain remember, so
            // they last across recompositions only.
            val scrollState = rememberInitialScrollState()
            // The query length limit comes from an integer resource and is handed to the content.
            val maxLength = LocalContext.current.resources.getInteger(R.integer.search_query_max_length)
            val titleArgument = state.title
            // A null or empty state title gives an empty string instead of the formatted search
            // title.
            val title = if (!titleArgument.isNullOrEmpty()) stringResource(R.string.search_addressee_title, titleArgument) else ""
            val searchQuery = remember { mutableStateOf("") }
            val loading = remember { mutableStateOf(state.isLoading) }
            // loading is overwritten from state.isLoading on each recomposition, so the holder
            // passed to the content follows the latest state.
            loading.value = state.isLoading
            BackHandler(false) { onAction(DeliveryListAction.Back) }
            val colors = LocalAppColors.current
            // The material3 Scaffold hosts the snackbar state, and its container color comes from
            // the app color locals.
            androidx.compose.material3.Scaffold(
                topBar = { DeliveryListTopBar(title, onAction) },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                containerColor = colors.background.primary,
            ) {
                DeliveryListContent(state, scrollState, loading, searchQuery, maxLength, onAction)
            }
        }

        @Composable
        @JvmStatic
        fun LoginRoute(
            viewModel: LoginViewModel = viewModel(),
            onBack: () -> Unit,
            onLoginSuccess: (String, String) -> Unit
        ) {
            // collectAsState recomposes the screen on each new UI state. The effect keyed on
            // viewModel collects one-shot events and restarts only when a different view model is
            // passed.
            val state by viewModel.uiState.collectAsState()
            LaunchedEffect(viewModel) { collectLoginEvents(viewModel, onLoginSuccess, onBack) }
            LoginScreen(state, viewModel::onAction)
        }

        @Composable
        @JvmStatic
        fun PhoneInput(
            viewModel: PhoneInputViewModel = viewModel(),
            onPhoneNumberChangeListener: (String) -> Unit,
            modifier: Modifier = Modifier,
            onDone: () -> Unit = {},
            initialPhoneNumber: String,
            enabled: Boolean,
            requestFocus: Boolean = true,
            keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
            keyboardActions: KeyboardActions = KeyboardActions.Default
        ) {
            // Picker visibility is held in this composable with plain remember, so recreation
            // resets it to hidden.
            var showCountryPicker by remember { mutableStateOf(false) }
            // requestFocus is captured at first composition, so later changes to the parameter
            // don't affect the focus effect.
            val shouldRequestFocus = remember { mutableStateOf(requestFocus) }
            val focusRequester = remember { FocusRequester() }
            val keyboardController = LocalSoftwareKeyboardController.current
            val phoneState by viewModel.state.collectAsState()
            // Keyed on initialPhoneNumber, so the view model is seeded again whenever the caller
            // passes a new number.
            LaunchedEffect(initialPhoneNumber) { viewModel.setInitialPhoneNumber(initialPhoneNumber) }
            // focusRequester is remembered, so this effect runs once. It focuses the field and
            // shows the keyboard only when focus was requested, and a null keyboard controller
            // skips the show.
            LaunchedEffect(focusRequester) {
                if (shouldRequestFocus.value) {
                    focusRequester.requestFocus()
                    keyboardController?.show()
                }
            }
            LaunchedEffect(viewModel) { collectPhoneInputEvents(viewModel, onPhoneNumberChangeListener, onDone) }
            val country: CountryUiModel? = phoneState.country
            // The field is marked as an error when the phone state is not valid, and the third
            // argument opens the country picker.
            PhoneNumberField(
                country,
                phoneState.phoneNumber,
                { showCountryPicker = true },
                viewModel::onPhoneChanged,
                enabled,
                !phoneState.isPhoneValid,
                modifier,
                keyboardOptions,
                keyboardActions,
                focusRequester,
            )
            if (showCountryPicker) {
                // Choosing a country passes it to the view model and closes the picker in one
                // step, while dismissing only closes it.
                CountryPickerDialog(
                    onDismissRequest = { showCountryPicker = false },
                    onCountrySelected = {
                        viewModel.onCountrySelected(it)
                        showCountryPicker = false
                    },
                )
            }
        }

        @Composable
        @JvmStatic
        fun SplashRoute(viewModel: SplashViewModel, onNavigate: (Int) -> Unit, onRetry: () -> Unit) {
            // The content value picks the body: Loading and Error have screens here and any other
            // value renders nothing. The dialog is drawn separately whenever isDialogVisible is
            // set.
            val state by viewModel.uiStateFlow.collectAsState()
            // Navigation is collected as one-shot events in an effect keyed on viewModel, apart
            // from the rendered state.
            LaunchedEffect(viewModel) { collectSplashNavigation(viewModel, onNavigate) }
            when (state.content) {
                SplashContent.Loading -> SplashLoadingScreen()
                SplashContent.Error -> SplashErrorScreen(onRetry)
                else -> Unit
            }
            if (state.isDialogVisible) {
                SplashDialog { viewModel.onDialogConfirmed() }
            }
        }
    }
}

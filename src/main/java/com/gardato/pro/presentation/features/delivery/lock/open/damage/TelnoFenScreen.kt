/*
 * Drives a two-step damage report from the view model's state. Until that state becomes a Survey,
 * the screen offers a button that creates an empty JPEG in the app's external Pictures folder and
 * hands its content URI to the camera app. The photo, or null on any failure, goes to
 * viewModel.onPhotoTaken. Once the state is a Survey, a WebView loads its url, and
 * TypeformCloseClient passes the survey's close to viewModel.onSurveyClosed. TelnoFenSubmitLambda
 * is started once in a LaunchedEffect and is given the view model, the scaffold state, the error
 * text and onFinish.
 */
package com.gardato.pro.presentation.features.delivery.lock.open.damage

import android.content.ActivityNotFoundException
import android.os.Environment
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import app.survey.Survey
import app.telnofen.lambdas.TelnoFenSubmitLambda
import androidx.compose.ui.res.painterResource
import com.gardato.pro.R
import composables.TypeformCloseClient
import java.io.File

/**
 * The damaged box report: the camera app takes a photo of the box (a file of the app's Pictures
 * folder through the file provider, as the parcel screen does), then the survey page asks why; its
 * close address sends the photo with the reason. A failed step shows in the snackbar; the report
 * sent calls [onFinish], the back arrow [onBack].
 */
@Composable
fun TelnoFenScreen(viewModel: TelnoFenViewModel, onBack: () -> Unit, onFinish: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // The error text is resolved here during composition because stringResource is composable and
    // can't be called from the coroutine the submit lambda runs in.
    val error = stringResource(R.string.damage_report_error)
    // Holds the file given to the camera between the launch and the result, because the
    // TakePicture callback only receives a Boolean.
    val picture = remember { mutableStateOf<File?>(null) }
    // TakePicture reports true once the camera app has written to the URI; takeIf drops the file
    // on false. For example, a courier who backs out of the camera gives taken = false, and
    // onPhotoTaken receives null.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        viewModel.onPhotoTaken(picture.value?.takeIf { taken })
    }
    // Keyed on viewModel, so the submit lambda starts once and restarts only for a different view
    // model. It is invoked with the effect's CoroutineScope and is cancelled when the screen
    // leaves composition.
    LaunchedEffect(viewModel) { TelnoFenSubmitLambda(viewModel, scaffoldState, error, onFinish)(this) }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.autofix_option_report_damage)) },
                navigationIcon = {
                    IconButton(onClick = onBack, modifier = Modifier.testTag("TelnoFenScreenBackButtonTag")) {
                        Icon(painterResource(R.drawable.ic_arrow_back), null)
                    }
                },
            )
        },
    ) { padding ->
        val current = state
        // The local copy makes the smart cast possible: state is a delegated property, so current
        // is checked instead and current.url is read from it.
        if (current is Survey) {
            // factory runs only when the view is first created, and no update block is given. The
            // page loaded is therefore the url of the first Survey state seen; a later Survey with
            // another url does not reload it.
            AndroidView(
                modifier = Modifier.padding(padding).fillMaxSize(),
                factory = {
                    WebView(it).apply {
                        settings.javaScriptEnabled = true
                        webViewClient = TypeformCloseClient(viewModel::onSurveyClosed)
                        loadUrl(current.url)
                    }
                },
            )
        } else {
            Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.damage_report_photo))
                Button(onClick = {
                    val file = runCatching {
                        // runCatching turns an exception from createTempFile, such as an
                        // IOException when the folder can't be written, into a null file.
                        File.createTempFile("damage", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                    }.getOrNull()
                    picture.value = file
                    try {
                        // A null file reports failure at once without opening the camera. The
                        // authority packageName + ".fileprovider" must match the app's declared
                        // provider. launch throws ActivityNotFoundException when no app handles
                        // the capture intent, and that case also reports null.
                        if (file == null) viewModel.onPhotoTaken(null)
                        else camera.launch(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
                    } catch (e: ActivityNotFoundException) {
                        viewModel.onPhotoTaken(null)
                    }
                }) { Text(stringResource(R.string.damage_report_take_photo)) }
            }
        }
    }
}

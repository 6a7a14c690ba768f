/*
 * Feeds three inputs into one view model, all through onAction: the camera permission result,
 * codes decoded by the embedded scanner, and the result of a picture taken by the camera app. The
 * view model answers in two ways. uiStateFlow drives the scanner preview, the spinner and the
 * error row. effectsFlow carries effects that are turned into navigation. The effect collector
 * starts after the permission check inside the same LaunchedEffect, so it lives as long as the
 * screen stays composed.
 */
package com.gardato.pro.presentation.features.delivery.parcel

import android.Manifest
import android.content.ActivityNotFoundException
import android.os.Environment
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.Navigation
import app.callbacks2.ActionParcelIdentificationFragmentToDeliveryAddresseeNameFragment
import app.callbacks2.ActionParcelIdentificationFragmentToDeliveryPhone
import app.callbacks2.CaptureError
import app.callbacks2.CaptureResult
import app.callbacks2.CodeScanned
import app.callbacks2.ParcelIdentificationFragmentArgs
import app.callbacks2.ScanLinkIntent
import app.callbacks2.ScanScreenState
import app.callbacks2.ScanUserAction
import app.callbacks2.ToDeliveryAddresseeNameAction
import app.callbacks2.ToggleTorch
import barcode.BarcodeConfig
import com.gardato.pro.R
import com.gardato.scanner.BarcodeScannerView
import java.io.File

/**
 * The parcel identification screen: the scanner reads the parcel's barcode into the view model,
 * or the camera app takes a picture of its label, and the view model checks the code or
 * compresses the picture and answers with an effect. A code to go on with navigates to the addressee's
 * name or phone screen with the code in the delivery's arguments; close and cancel leave.
 */
@Composable
fun ParcelIdentificationScreen(
    viewModel: ParcelIdentificationViewModel,
    barcodeConfig: BarcodeConfig,
    args: ParcelIdentificationFragmentArgs,
) {
    val state by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    val view = LocalView.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // A grant sends start and a refusal sends pause. The preview itself is composed only while the
    // state's isCameraPermissionAccepted is true.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onAction(if (granted) ScanUserAction.start else ScanUserAction.pause)
    }
    val picture = remember { mutableStateOf<File?>(null) }
    // The callback only receives a Boolean, so the file is kept in picture. A false result sends
    // CaptureResult(null, null), which carries no error kind.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        viewModel.onAction(CaptureResult(picture.value?.takeIf { taken }, null))
    }

    // Keyed on Unit, so the permission check and the effect collection run once per entry into
    // composition.
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            viewModel.onAction(ScanUserAction.start)
        } else {
            permission.launch(Manifest.permission.CAMERA)
        }
        // collect does not return while the flow stays open, so it has to come after the
        // permission step; any code placed after it would never run.
        viewModel.effectsFlow.collect { effect ->
            val navController = Navigation.findNavController(view)
            if (effect is ScanLinkIntent) {
                // The delivery goes on with the scanned code or the label picture.
                val delivery = args.delivery.copy(trackingCode = effect.label, trackingImageUri = effect.uri)
                // ToDeliveryAddresseeNameAction is the only effect that leads to the name screen;
                // any other ScanLinkIntent goes to the phone screen.
                navController.navigate(
                    if (effect is ToDeliveryAddresseeNameAction) ActionParcelIdentificationFragmentToDeliveryAddresseeNameFragment(delivery)
                    else ActionParcelIdentificationFragmentToDeliveryPhone(delivery)
                )
            } else {
                // Every effect that is not a ScanLinkIntent pops this screen.
                navController.popBackStack()
            }
        }
    }

    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.parcel_scan_title))
        if (state.isCameraPermissionAccepted) {
            AndroidView(
                modifier = Modifier.fillMaxWidth().height(320.dp),
                factory = {
                    BarcodeScannerView(it).apply {
                        // The second and third callbacks forward the torch turning on and off to
                        // the view model as ToggleTorch; the first does nothing.
                        applyConfig(barcodeConfig.create(lifecycle, {}, { viewModel.onAction(ToggleTorch(true)) },
                            { viewModel.onAction(ToggleTorch(false)) }, null))
                        showScanningUi()
                        // A code is read only while the screen waits for one.
                        barcodeView.decodeContinuous { result ->
                            if (viewModel.uiStateFlow.value.status == ScanScreenState.Initial) {
                                // The status is read from uiStateFlow.value at decode time rather
                                // than from the captured state, because the factory runs only once
                                // and a captured value would go stale. decodeContinuous keeps
                                // firing, so without the Initial check the same code would be sent
                                // for every decoded frame.
                                viewModel.onAction(CodeScanned(result.text))
                            }
                        }
                    }
                },
            )
        }
        // Only the two error states show a message and a scan-again button; every other status
        // adds nothing here.
        when (state.status) {
            ScanScreenState.Loading -> CircularProgressIndicator()
            ScanScreenState.ScanError, ScanScreenState.ErrorGeneric -> {
                Text(
                    stringResource(
                        if (state.status == ScanScreenState.ScanError) R.string.parcel_scan_error else R.string.parcel_error_generic
                    )
                )
                // Scan again only sends resume; what the status becomes is decided by the view
                // model.
                Button(onClick = { viewModel.onAction(ScanUserAction.resume) }) { Text(stringResource(R.string.parcel_scan_again)) }
            }
            else -> Unit
        }
        // retry is sent first, before the file is created and the camera launched.
        Button(onClick = {
            viewModel.onAction(ScanUserAction.retry)
            val file = runCatching {
                File.createTempFile("parcel", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            }.getOrNull()
            picture.value = file
            try {
                // A null file comes from a createTempFile exception caught by runCatching. It is
                // reported as FILE_NOT_CREATED and the camera is not launched.
                if (file == null) viewModel.onAction(CaptureResult(null, CaptureError.FILE_NOT_CREATED))
                else camera.launch(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
            } catch (e: ActivityNotFoundException) {
                // No installed activity handles the capture intent.
                viewModel.onAction(CaptureResult(null, CaptureError.CAMERA_NOT_OPENED))
            }
        }) { Text(stringResource(R.string.parcel_take_picture)) }
    }
}

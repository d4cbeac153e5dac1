/*
 * Shows a back-camera preview in Compose and passes its frames to a BarcodeAnalyzer, which reports
 * found codes, failures and cancellation through one BarcodeResult callback. ScannerView builds
 * the preview and analysis use cases once, in the AndroidView factory, and bindCamera binds them
 * to the lifecycle. The resulting Camera and CameraControl are kept in remembered state, and
 * ScannerUI's torch and zoom changes go through that CameraControl. Releasing the view unbinds
 * every use case, and leaving composition clears both stored references.
 */
package br.com.melvavia.ccontrole.compose.scanner

import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import br.com.melvavia.ccontrole.componentes.camera.BarcodeFormat

@Composable
fun ScannerView(
    codeTypes: List<BarcodeFormat>,
    reportSuccess: Boolean,
    result: (BarcodeResult) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val cameraProvider = remember {
        // getInstance returns a future, and get() blocks until the provider is ready; remember
        // keeps this to once per entry into composition.
        ProcessCameraProvider.getInstance(context).get()
    }
    val camera = remember { mutableStateOf<Camera?>(null) }
    val cameraActions = remember { mutableStateOf<CameraControl?>(null) }
    val enableTorch = remember { mutableStateOf(false) }
    // Starts at 1 and is only updated by the zoom observer below.
    val zoom = remember { mutableStateOf(1f) }
    val maxZoom = remember { mutableStateOf(1f) }
    // The analyzer is built once in the factory, so it reads the latest reportSuccess and result
    // through these.
    val currentReportSuccess = rememberUpdatedState(reportSuccess)
    val currentResult = rememberUpdatedState(result)

    // Keyed on Unit, so this runs once and attaches the observer only if camera.value is already
    // non-null at that moment.
    LaunchedEffect(Unit) {
        camera.value?.cameraInfo?.torchState?.observe(lifecycleOwner) { state ->
            enableTorch.value = state == TorchState.ON
        }
    }

    LaunchedEffect(Unit) {
        camera.value?.cameraInfo?.zoomState?.observe(lifecycleOwner) { state ->
            zoom.value = state.zoomRatio
            // Each emitted zoom state updates both values together, so ScannerUI gets a matching
            // pair.
            maxZoom.value = state.maxZoomRatio
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory runs when the view is created, not on every recomposition, so the use cases
        // and the analyzer are built only once here.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { factoryContext ->
                val previewView = PreviewView(factoryContext)
                val preview = Preview.Builder().build()
                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()

                preview.setSurfaceProvider(previewView.surfaceProvider)

                val imageAnalysis = ImageAnalysis.Builder()
                    .setTargetResolution(Size(1280, 720))
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()

                imageAnalysis.setAnalyzer(
                    ContextCompat.getMainExecutor(factoryContext),
                    BarcodeAnalyzer(
                        camera = camera.value,
                        codeTypes = codeTypes,
                        onCodeFound = { code ->
                            if (currentReportSuccess.value) {
                                // The analyzer can deliver several codes, but only the first is
                                // reported; for example, with two codes only code.first() is sent.
                                // An empty list reports nothing.
                                if (code.isNotEmpty())
                                    currentResult.value(
                                        BarcodeResult.OnSuccess(barcode = code.first())
                                    )
                            }
                        },
                        onFailed = {
                            currentResult.value(
                                BarcodeResult.OnFailed(Exception(it))
                            )
                        },
                        onCanceled = {
                            currentResult.value(
                                BarcodeResult.OnCanceled
                            )
                        }
                    )
                )

                camera.value = bindCamera(
                    lifecycleOwner = lifecycleOwner,
                    cameraProviderFuture = cameraProvider,
                    selector = cameraSelector,
                    preview = preview,
                    imageAnalysis = imageAnalysis,
                    result = result
                ) { control ->
                    cameraActions.value = control
                }

                previewView
            },
            onRelease = {
                cameraProvider.unbindAll()
            }
        )

        // Box stacks its children, so this UI is drawn over the preview. While cameraActions is
        // null, the torch and zoom callbacks do nothing.
        ScannerUI(
            torchEnabled = enableTorch.value,
            onTorchEnabled = { enable ->
                cameraActions.value?.enableTorch(enable)
            },
            zoomRatio = zoom.value,
            zoomRatioOnChange = { value ->
                cameraActions.value?.setZoomRatio(value)
            },
            maxZoomRatio = maxZoom.value
        )
    }

    // Clears the stored camera references when the composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            camera.value = null
            cameraActions.value = null
        }
    }
}

/**
 * Binds the preview and analysis use cases to the lifecycle and hands the camera's CameraControl
 * to cameraControl. Any exception becomes a BarcodeResult.OnFailed sent to result, and the
 * function then returns null.
 */
fun bindCamera(
    lifecycleOwner: LifecycleOwner,
    cameraProviderFuture: ProcessCameraProvider?,
    selector: CameraSelector,
    preview: Preview,
    imageAnalysis: ImageAnalysis,
    result: (BarcodeResult) -> Unit,
    cameraControl: (CameraControl?) -> Unit
): Camera? {
    return runCatching {
        // Unbinds everything bound earlier, so a repeat call starts from a clean provider instead
        // of adding to existing bindings.
        cameraProviderFuture?.unbindAll()
        // If the provider is null, camera is null; cameraControl then receives null and the
        // function returns null without reporting a failure.
        val camera = cameraProviderFuture?.bindToLifecycle(
            lifecycleOwner,
            selector,
            preview,
            imageAnalysis
        )
        // The control is delivered before the camera is returned, so it is set even when the
        // caller ignores the return value.
        cameraControl.invoke(camera?.cameraControl)
        camera
    }.fold(
        onSuccess = { camera ->
            camera
        },
        onFailure = { exception ->
            result(BarcodeResult.OnFailed(Exception(exception)))
            null
        }
    )
}

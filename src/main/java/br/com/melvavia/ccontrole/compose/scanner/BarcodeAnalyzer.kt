package br.com.melvavia.ccontrole.compose.scanner

import android.annotation.SuppressLint
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import br.com.melvavia.ccontrole.componentes.camera.BarcodeFormat
import br.com.melvavia.ccontrole.componentes.camera.InternalBarcodeAnalyzer
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

/**
 * Frame analyzer of ScannerView: decodes the codes of the given types in each frame with ML Kit and
 * hands their raw values on. Every path closes the ImageProxy, or CameraX stops delivering frames.
 */
@SuppressLint("UnsafeOptInUsageError")
class BarcodeAnalyzer(
    camera: Camera?,
    codeTypes: List<BarcodeFormat>,
    private val onCodeFound: (List<Barcode>) -> Unit,
    private val onFailed: (Exception) -> Unit,
    private val onCanceled: () -> Unit,
) : ImageAnalysis.Analyzer {
    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(InternalBarcodeAnalyzer.getMLKitBarcodeFormats(codeTypes))
            .build()
    )

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        scanner.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener { list -> onCodeFound(list.mapNotNull { it.rawValue }.map(::Barcode)) }
            .addOnFailureListener { onFailed(it) }
            .addOnCanceledListener { onCanceled() }
            .addOnCompleteListener { imageProxy.close() }
    }
}

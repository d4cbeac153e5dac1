/*
 * Runs ML Kit barcode detection on CameraX frames and reports one decoded value per frame through
 * onBarcodeSuccess, or failures through onAnalysisError. analyze drops frames until both the image
 * and the PreviewView have sizes, then maps the overlay's scan box into upright image coordinates
 * with calculateCropRect. With a usable crop the whole frame is still scanned, and the crop only
 * decides which result is reported. With an empty box or crop, processFullImage reports the first
 * result with no position check. Each path closes the ImageProxy, either directly or in a
 * completion listener.
 */
package br.com.melvavia.ccontrole.componentes.camera

import android.annotation.SuppressLint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlin.math.pow
import kotlin.math.sqrt

@SuppressLint("UnsafeOptInUsageError")
internal class InternalBarcodeAnalyzer(
    supportedFormats: List<BarcodeFormat>,
    private val overlayView: ScannerOverlayView,
    private val previewView: PreviewView,
    private val onBarcodeSuccess: (String) -> Unit,
    private val onAnalysisError: (Exception) -> Unit
) : ImageAnalysis.Analyzer {

    companion object {
        /**
         * Translates the app's format enum to ML Kit flags; FORMAT_ALL_FORMATS and TYPE_UNKNOWN
         * have no entry, so mapNotNull in getMLKitBarcodeFormats drops them.
         */
        private val APP_TO_MLKIT_FORMAT_MAP: Map<BarcodeFormat, Int> = mapOf(
            BarcodeFormat.FORMAT_QR_CODE     to Barcode.FORMAT_QR_CODE,
            BarcodeFormat.FORMAT_CODE_128    to Barcode.FORMAT_CODE_128,
            BarcodeFormat.FORMAT_CODE_39     to Barcode.FORMAT_CODE_39,
            BarcodeFormat.FORMAT_CODE_93     to Barcode.FORMAT_CODE_93,
            BarcodeFormat.FORMAT_CODABAR     to Barcode.FORMAT_CODABAR,
            BarcodeFormat.FORMAT_DATA_MATRIX to Barcode.FORMAT_DATA_MATRIX,
            BarcodeFormat.FORMAT_EAN_13      to Barcode.FORMAT_EAN_13,
            BarcodeFormat.FORMAT_EAN_8       to Barcode.FORMAT_EAN_8,
            BarcodeFormat.FORMAT_ITF         to Barcode.FORMAT_ITF,
            BarcodeFormat.FORMAT_UPC_A       to Barcode.FORMAT_UPC_A,
            BarcodeFormat.FORMAT_UPC_E       to Barcode.FORMAT_UPC_E,
            BarcodeFormat.FORMAT_PDF417      to Barcode.FORMAT_PDF417,
            BarcodeFormat.FORMAT_AZTEC       to Barcode.FORMAT_AZTEC
        )
        /**
         * Reverse lookup built by swapping each pair, plus ML Kit's unknown flag mapped to
         * TYPE_UNKNOWN.
         */
        private val MLKIT_TO_APP_FORMAT_MAP: Map<Int, BarcodeFormat> =
            APP_TO_MLKIT_FORMAT_MAP.map { (k, v) -> v to k }.toMap() +
                    (Barcode.FORMAT_UNKNOWN to BarcodeFormat.TYPE_UNKNOWN)

        /**
         * Builds the bitmask for setBarcodeFormats by OR-ing the mapped flags, e.g.
         * [FORMAT_QR_CODE, FORMAT_EAN_13] gives Barcode.FORMAT_QR_CODE or Barcode.FORMAT_EAN_13.
         * An empty list or one containing FORMAT_ALL_FORMATS returns 0, while a list where nothing
         * maps returns Barcode.FORMAT_ALL_FORMATS.
         */
        internal fun getMLKitBarcodeFormats(appFormats: List<BarcodeFormat>): Int {
            if (appFormats.isEmpty() || appFormats.contains(BarcodeFormat.FORMAT_ALL_FORMATS)) return 0
            val f = appFormats.mapNotNull { APP_TO_MLKIT_FORMAT_MAP[it] }.distinct()
                .fold(0) { acc, fmt -> acc or fmt }
            return if (f == 0) Barcode.FORMAT_ALL_FORMATS else f
        }

        private fun mlKitFormatToAppFormat(mlKitFormat: Int): BarcodeFormat =
            MLKIT_TO_APP_FORMAT_MAP[mlKitFormat] ?: BarcodeFormat.TYPE_UNKNOWN
    }

    /**
     * Built once from the constructor's formats, so different formats need a new analyzer.
     */
    private var barcodeScanner: BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(getMLKitBarcodeFormats(supportedFormats))
            .build()
    )

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            imageProxy.close()
            return
        }
        val imageWidth = mediaImage.width
        val imageHeight = mediaImage.height

        val previewW = previewView.width
        val previewH = previewView.height
        // Before layout the PreviewView reports zero size and the box cannot be mapped, so the
        // frame is dropped unscanned.
        if (previewW == 0 || previewH == 0 || imageWidth == 0 || imageHeight == 0) {
            imageProxy.close()
            return
        }

        val scanBox = overlayView.boxRect
        // A box of zero or negative size gives nothing to filter by, so the whole frame is
        // searched.
        if (scanBox.width() <= 0 || scanBox.height() <= 0) {
            processFullImage(imageProxy, mediaImage)
            return
        }

        val crop = calculateCropRect(
            imageWidth, imageHeight,
            previewW, previewH,
            scanBox,
            imageProxy.imageInfo.rotationDegrees
        )
        // Clamping can collapse the crop, for example when the box lies wholly outside the visible
        // image; the whole frame is then searched instead.
        if (crop.width() <= 0 || crop.height() <= 0) {
            processFullImage(imageProxy, mediaImage)
            return
        }

        val inputImage = InputImage.fromMediaImage(
            mediaImage,
            imageProxy.imageInfo.rotationDegrees
        )

        barcodeScanner.process(inputImage)
            .addOnSuccessListener { list ->
                if (list.isEmpty()) {
                    imageProxy.close()
                    return@addOnSuccessListener
                }
                // Pick the barcode inside the scan box that is closest to its center
                val boxCenter = PointF(crop.exactCenterX(), crop.exactCenterY())
                var bestBarcode: Barcode? = null
                var minDistance = Float.MAX_VALUE
                for (barcode in list) {
                    val bbox = barcode.boundingBox ?: continue
                    // A barcode only needs to overlap the crop, not lie inside it. The strict
                    // comparison below keeps the earlier result on a tie.
                    if (!Rect.intersects(bbox, crop)) continue
                    val barcodeCenter = PointF(bbox.exactCenterX(), bbox.exactCenterY())
                    val distance = distance(barcodeCenter, boxCenter)
                    if (distance < minDistance) {
                        minDistance = distance
                        bestBarcode = barcode
                    }
                }
                // Nothing is reported when no box overlaps the crop or the winner has no raw
                // value.
                bestBarcode?.rawValue?.let { onBarcodeSuccess(it) }
            }
            .addOnFailureListener { onAnalysisError(it) }
            .addOnCompleteListener { imageProxy.close() }
    }

    /**
     * Releases the ML Kit scanner. Call when this analyzer is discarded.
     */
    fun close() {
        barcodeScanner.close()
    }

    /**
     * Euclidean distance, used only for ranking.
     */
    private fun distance(point1: PointF, point2: PointF): Float {
        return sqrt(
            (point1.x - point2.x).pow(2) +
                    (point1.y - point2.y).pow(2)
        )
    }

    /**
     * Fallback scan: reports the first result in ML Kit's list wherever it lies, and nothing when
     * that result has no raw value.
     */
    private fun processFullImage(
        imageProxy: ImageProxy,
        mediaImage: Image
    ) {
        val inputImage = InputImage.fromMediaImage(
            mediaImage,
            imageProxy.imageInfo.rotationDegrees
        )
        barcodeScanner.process(inputImage)
            .addOnSuccessListener { barcodes ->
                if (barcodes.isNotEmpty()) {
                    val barcode = barcodes.first()
                    barcode.rawValue?.let { rawValue ->
                        onBarcodeSuccess(rawValue)
                    }
                }
            }
            .addOnFailureListener { onAnalysisError(it) }
            .addOnCompleteListener { imageProxy.close() }
    }

    // Maps the scan box from preview coordinates onto the upright image, accounting for center-crop scaling
    private fun calculateCropRect(
        imageWidth: Int,
        imageHeight: Int,
        previewWidth: Int,
        previewHeight: Int,
        scanBoxInPreview: Rect,
        imageRotationDegrees: Int
    ): Rect {
        if (previewWidth == 0 || previewHeight == 0) return Rect()

        // A 90 or 270 degree rotation swaps the sides, so a 640x480 frame rotated 90 is treated as
        // 480 wide and 640 tall.
        val imgW = if (imageRotationDegrees % 180 != 0) imageHeight else imageWidth
        val imgH = if (imageRotationDegrees % 180 != 0) imageWidth else imageHeight
        if (imgW == 0 || imgH == 0) return Rect()

        val ratioPreview = previewWidth.toFloat() / previewHeight
        val ratioImage = imgW.toFloat() / imgH

        var left = 0f; var top = 0f
        var right = imgW.toFloat(); var bottom = imgH.toFloat()

        // Center-crop: a relatively wider preview shows the full width and a centered band imgW /
        // ratioPreview tall; a narrower one shows the full height and a band ratioPreview * imgH
        // wide; equal ratios keep the whole image. Example: a 480x640 image (0.75) in a 1080x1920
        // preview (0.5625) gives w = 360, left = 60, right = 420.
        when {
            ratioPreview > ratioImage -> {
                val h = imgW / ratioPreview
                top = (imgH - h) / 2f; bottom = top + h
            }
            ratioPreview < ratioImage -> {
                val w = ratioPreview * imgH
                left = (imgW - w) / 2f; right = left + w
            }
        }

        // Holds, in image pixels, the part of the upright image that the preview shows.
        val imageRectInPreview = RectF(left, top, right, bottom)

        // Box edges as fractions of the preview, so they can be scaled onto that visible part.
        val l = scanBoxInPreview.left / previewWidth.toFloat()
        val t = scanBoxInPreview.top / previewHeight.toFloat()
        val r = scanBoxInPreview.right / previewWidth.toFloat()
        val b = scanBoxInPreview.bottom / previewHeight.toFloat()

        // Continuing the example, a 600 px box centered in the 1080 preview spans 240..840,
        // fractions 0.222..0.778, so crop left ≈ 60 + 0.222 * 360 = 140 and right ≈ 340; toInt
        // truncates.
        val crop = Rect(
            (imageRectInPreview.left + l * imageRectInPreview.width()).toInt(),
            (imageRectInPreview.top + t * imageRectInPreview.height()).toInt(),
            (imageRectInPreview.left + r * imageRectInPreview.width()).toInt(),
            (imageRectInPreview.top + b * imageRectInPreview.height()).toInt()
        )

        // Clamps every edge into the upright image, trimming a box that reaches past it and
        // emptying one fully outside.
        crop.left = crop.left.coerceAtLeast(0).coerceAtMost(imgW)
        crop.top = crop.top.coerceAtLeast(0).coerceAtMost(imgH)
        crop.right = crop.right.coerceAtLeast(0).coerceAtMost(imgW)
        crop.bottom = crop.bottom.coerceAtLeast(0).coerceAtMost(imgH)

        return crop
    }
}

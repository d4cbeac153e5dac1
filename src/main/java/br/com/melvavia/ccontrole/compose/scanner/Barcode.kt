package br.com.melvavia.ccontrole.compose.scanner

/** A code the scanner decoded: its raw text. */
data class Barcode(val data: String)

/** What ScannerView reports: a decoded code, a failure of the camera or the decoder, or a cancelled read. */
sealed class BarcodeResult {
    data class OnSuccess(val barcode: Barcode) : BarcodeResult()
    data class OnFailed(val exception: Exception) : BarcodeResult()
    object OnCanceled : BarcodeResult()
}

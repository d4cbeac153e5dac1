package br.com.melvavia.ccontrole.model.pdv

import android.graphics.Bitmap

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.printerbase.BitmapHelper

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class PdvRepository(internal val pdvApi: PdvService) {

    /**
     * Busca o PDF da NFC-e da venda em [PdvService.pdfNFCe56c] e o converte em [Bitmap].
     */
    fun pdfNFCe56c(codvenda: Int): Flow<Resource<Bitmap>> = flow {
        // Offline mode stops before any network call and reports the function as unavailable.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            val pdfBody = pdvApi.pdfNFCe56c(codvenda)
            // If the conversion result is not a Bitmap, the cast throws and the catch below
            // reports it as an Error.
            val imagem = BitmapHelper.convertPdfToBitmap(pdfBody.bytes()) as Bitmap
            emit(Resource.Loading(false))
            emit(Resource.Success(imagem))
        } catch (e: Exception) {
            // For an HTTP error, the server's error body is shown as the message, falling back to
            // a fixed text when it is absent.
            val mensagemErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Every path emits Loading(false) before its final Success or Error.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagemErro))
        }
    }
}

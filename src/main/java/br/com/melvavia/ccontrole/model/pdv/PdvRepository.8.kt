package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.terminalRecebimento.TerminalRecebimentoService
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PdvRepository(
    private val terminalApi: TerminalRecebimentoService,
) {

    // Requests the NFC-e 56 print through the terminal service and reports loading, success or a translated error
    fun pdfNFCe56cTerminalRecebimento(
        codCaixa: Int,
        codvenda: Int
    ): Flow<Resource<Boolean>> = flow {
        // Offline, the terminal service is never called; only the unavailable-offline message is
        // emitted.
        if ( offLine ) {
            val texto = getTexto( R.string.funcao_nao_disponivel_offline )
            emit( Resource.Loading( false ) )
            emit( Resource.Error( null, texto ) )
        } else {
            emit( Resource.Loading( true ) )
                try{
                    terminalApi.imprimirNfce56(codCaixa, codvenda)
                    emit( Resource.Loading( false ) )
                    emit(Resource.Success(true))
                }catch (ex: Exception) {
                    val texto = when(ex){
                        is SocketTimeoutException -> {"Tempo de comunicação com o servidor esgotado"}
                        is ConnectException -> {"Sem conexão com o servidor"}
                        is HttpException -> {
                            // The server's error body becomes the shown message; it is readable
                            // once, and a missing response or body falls back to fixed text.
                            ex.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        }
                        else -> {
                            ex.message ?: "Unknown error"
                        }
                    }
                    // Loading is cleared before every Error, so collectors stop showing progress
                    // on each failure path.
                    emit( Resource.Loading( false ) )
                    emit( Resource.Error( null, texto ) )
                }
        }
    }
}

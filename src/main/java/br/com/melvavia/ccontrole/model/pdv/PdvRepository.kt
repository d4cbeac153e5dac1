/*
 * Wraps the point-of-sale server calls in cold Flows of Resource that the UI collects to drive
 * loading, success and error states. Most functions share one sequence: if offLine they emit
 * Loading(false) and an Error with a localized text, otherwise Loading(true), the call to pdvApi
 * or terminalApi, then Loading(false) followed by Success or Error. Exceptions become messages the
 * same way each time: timeouts and refused connections get fixed Portuguese texts, an
 * HttpException gets the server's error body, and anything else its own message. enviarEmail,
 * enviarWhatsApp, transmitir and cancelarVenda go straight to Loading(true) and the call. Nothing
 * runs until a Flow is collected, and each new collection repeats the request.
 */
package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.terminalRecebimento.TerminalRecebimentoService
import br.com.melvavia.ccontrole.model.venda.ProdutoVenda
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import br.com.melvavia.ccontrole.ui.pdv.states.PdvPrincipalState
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.venda.PgtoVenda
import android.graphics.Bitmap
import br.com.melvavia.printerbase.BitmapHelper

/**
 * Holds the two services used for every request; terminalApi is used only by
 * pdfNFCe56cTerminalRecebimento, and pdvApi is public and is also passed on to the iniciarVenda
 * helper.
 */
class PdvRepository(
    val pdvApi: PdvService,
    private val terminalApi: TerminalRecebimentoService
) {

    /**
     * Offline refuses at once; online the register status decides the resulting PdvPrincipalState.
     */
    fun iniciarVenda(
        codCaixa: Int,
        codFuncionario: Int,
        liberaCaixa: Boolean
    ): Flow<Resource<PdvPrincipalState>> = flow {
        // Verifica se o dispositivo está offline. Se estiver, emite uma mensagem de erro e encerra a execução.
        if (offLine) {
            // Loading(false) is emitted here without any earlier Loading(true), so collectors must
            // accept a stop-loading state that had no matching start.
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false)) // Para o carregamento
            emit(Resource.Error(null, texto)) // Emite o erro
            return@flow // Encerra o flow
        } else {
            // Online, the status check and the opening or recovery of the sale run in
            // PdvRepositoryIniciarVenda.
            this.iniciarVenda(liberaCaixa, this@PdvRepository, codCaixa, codFuncionario)
        }
    }

    // Salva o produto da venda no servidor e retorna a venda completa atualizada
    fun salvaProduto(
        codCaixa: Int,
        prodVenda: ProdutoVenda
    ): Flow<Resource<VendaCompleta>> = flow {
        // Verifica se o dispositivo está offline. Se estiver, emite uma mensagem de erro e encerra a execução.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false)) // Para o carregamento
            emit(Resource.Error(null, texto)) // Emite o erro
            return@flow // Encerra o flow
        } else {
            // Loading(true) goes out before the request so the screen can show progress while the
            // suspend call runs.
            emit(Resource.Loading(true)) // Inicia o carregamento
            try {
                //chama api salva produto
                val vendaCompleta = pdvApi.salvaProdutoVenda(codCaixa, jsonParam = prodVenda.toJson())
                // Loading(false) always comes before the final Success or Error, so a collector
                // that hides its spinner on Loading(false) does so before it handles the result.
                emit(Resource.Loading(false)) // Para o carregamento
                emit(Resource.Success(vendaCompleta))
            } catch (e: Exception) {
                // Determina a mensagem de erro com base na exceção
                val s = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // s holds the when result: for example, a SocketTimeoutException gives the timeout
                // text, while an HttpException with a null body falls back to "Unknown HTTP
                // error".
                emit(Resource.Loading(false)) // Para o carregamento
                emit(Resource.Error(null, s)) // Emite o erro
            }
        }
    }

    // Cancels an item of a sale, reporting loading, success and error states.
    fun cancelarItem(codVenda: Int, sequencia: Int): Flow<Resource<VendaCompleta>> = flow {
        // Offline, cancelarItem ends early with return@flow, so no request is sent and
        // Loading(true) is never emitted.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            // codVenda and sequencia pick out the item within the sale, and the server answers
            // with the updated VendaCompleta that is emitted as Success.
            val response = pdvApi.cancelarItem(codVenda, sequencia)
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            val mensagem = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // errorBody().string() reads the OkHttp body stream and closes it, so the text
                    // can be read only once in this handler.
                    val errorResponse = e.response()?.errorBody()?.string()
                    // If either the response or its error body is null, the generic fallback text
                    // is shown instead.
                    errorResponse ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
        }
    }

    // Recebe os dados e prepara para enviar
    fun addPagamento(pagamento: PgtoVenda): Flow<Resource<VendaCompleta>> = flow {
        // The same offline guard as the other payment and sale edits: no loading state is started
        // and no call is made.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }

        emit(Resource.Loading(true))
        try {
            // Carrega da Api
            val response = pdvApi.addPagamento(pagamento.toJson())
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            val msgErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msgErro))
        }
    }

    /**
     * Same sequence as addPagamento, with the same serialized PgtoVenda, but it calls the update
     * endpoint and passes data and message to Resource as named arguments.
     */
    fun atualizaPagamento(pagamento: PgtoVenda): Flow<Resource<VendaCompleta>> = flow {
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(data = null, message = texto))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            val json = pagamento.toJson()
            val response = pdvApi.atualizaPagamento(json)
            emit(Resource.Loading(false))
            emit(Resource.Success(data = response))
        } catch (throwable: Exception) {
            // The message is read before the when but is used only in the else branch; the typed
            // branches have their own texts.
            val message = throwable.message
            val returnMessage = when (throwable) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val errorBody = throwable.response()?.errorBody()
                    errorBody?.string() ?: "Unknown HTTP error"
                }

                else -> message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(data = null, message = returnMessage))
        }
    }

    // Updates the customer code of a sale, emitting loading, success or error states.
    fun atualizaCodCliente(codVenda: Int, codCliente: Int):
        Flow<Resource<VendaCompleta>> = flow {
            // Offline, the Error gets only a message and relies on Resource.Error's default for
            // data, unlike the positional calls elsewhere.
            if (offLine) {
                emit(Resource.Loading(false))
                emit(Resource.Error(message = getTexto(R.string.funcao_nao_disponivel_offline)))
                return@flow
            } else {
                // Loading(true) sits in the else branch, but because the offline branch returns,
                // the try below runs only when online.
                emit(Resource.Loading(true))
            }
            try {
                // Only the two codes are sent; the server does the lookup and returns the sale
                // with the new customer.
                val response = pdvApi.atualizaCodCliente(codVenda, codCliente)
                emit(Resource.Loading(false))
                emit(Resource.Success(data = response))
            } catch (e: Exception) {
                val returnMsg = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    }

                    else -> {
                        e.message ?: "Unknown error"
                    }
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(message = returnMsg))
            }
        }

    // Updates the name and CPF of a sale, reporting loading, success or error.
    fun atualizaNomeCpf(codVenda: Int, nome: String, cpf: String): Flow<Resource<VendaCompleta>> {
        // Uses a block body that returns flow, which behaves the same as the expression-bodied
        // functions around it.
        return flow {
            if (offLine) {
                val errOffLine = getTexto(R.string.funcao_nao_disponivel_offline)
                emit(Resource.Loading(false))
                emit(Resource.Error(message = errOffLine))
                return@flow
            }

            emit(Resource.Loading(true))

            try {
                // nome and cpf are passed through exactly as received, with no formatting or
                // validation here.
                val data = pdvApi.atualizaNomeCpf(codVenda, nome, cpf)
                emit(Resource.Loading(false))
                emit(Resource.Success(data))
            } catch (e: Exception) {
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(message = message))
            }
        }
    }

    /**
     * Busca o PDF da NFC-e da venda em [PdvService.pdfNFCe56c] e o converte em [Bitmap].
     */
    fun pdfNFCe56c(codvenda: Int): Flow<Resource<Bitmap>> = flow {
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(null, texto))
            return@flow
        }
        emit(Resource.Loading(true))
        try {
            // pdfBody holds the raw PDF response, and bytes() loads the whole document into memory
            // before conversion.
            val pdfBody = pdvApi.pdfNFCe56c(codvenda)
            // Conversion runs inside the same try, so a PDF that fails to convert reaches the
            // generic else branch and shows the exception's own message.
            val imagem = BitmapHelper.convertPdfToBitmap(pdfBody.bytes())
            emit(Resource.Loading(false))
            emit(Resource.Success(imagem))
        } catch (e: Exception) {
            val mensagemErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagemErro))
        }
    }

    // Requests the NFC-e 56 print through the terminal service and reports loading, success or a translated error
    fun pdfNFCe56cTerminalRecebimento(
        codCaixa: Int,
        codvenda: Int
    ): Flow<Resource<Boolean>> = flow {
        // There is no return@flow here; the else branch holds the whole online path, so the
        // offline case still ends after its two emissions.
        if ( offLine ) {
            val texto = getTexto( R.string.funcao_nao_disponivel_offline )
            emit( Resource.Loading( false ) )
            emit( Resource.Error( null, texto ) )
        } else {
            emit( Resource.Loading( true ) )
                try{
                    // The value returned by imprimirNfce56, if any, is not used; success means
                    // only that the call returned without throwing.
                    terminalApi.imprimirNfce56(codCaixa, codvenda)
                    emit( Resource.Loading( false ) )
                    // Success carries true as a fixed value, so collectors can tell that printing
                    // was requested but get no further details.
                    emit(Resource.Success(true))
                }catch (ex: Exception) {
                    val texto = when(ex){
                        is SocketTimeoutException -> {"Tempo de comunicação com o servidor esgotado"}
                        is ConnectException -> {"Sem conexão com o servidor"}
                        is HttpException -> {
                            ex.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                        }
                        else -> {
                            ex.message ?: "Unknown error"
                        }
                    }
                    emit( Resource.Loading( false ) )
                    emit( Resource.Error( null, texto ) )
                }
        }
    }

    /**
     * Loading(true) is the first emission and is followed by the request, with no offline branch
     * in this function.
     */
    fun enviarEmail(ccodvenda: Int, email: String): Flow<Resource<String>> = flow {
        emit(Resource.Loading(true))
        try {
            // The String returned by the server is emitted as Success data exactly as received,
            // and the UI decides how to show it.
            val response = pdvApi.enviarEmail(ccodvenda, email)
            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (exception: Exception) {
            val message = when (exception) {
                is SocketTimeoutException ->
                    "Tempo de comunicação com o servidor esgotado"
                is ConnectException ->
                    "Sem conexão com o servidor"
                is HttpException ->
                    exception.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else ->
                    exception.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }

    fun enviarWhatsApp(ccodvenda: Int, whatsApp: String): Flow<Resource<String>> = flow {
        emit(Resource.Loading(true))
        try {
            // The sale code and WhatsApp number go straight to the service; the result string is
            // passed through unchanged.
            val response = pdvApi.enviarWhatsApp(ccodvenda, whatsApp)

            emit(Resource.Loading(false))
            emit(Resource.Success(response))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }

    // Transmits a sale to the server and reports loading, success or an error message.
    fun transmitir(ccodvenda: Int): Flow<Resource<VendaCompleta>> {
        return flow {
            emit(Resource.Loading(true))
            try {
                // The result is the VendaCompleta as the server returns it after transmission,
                // emitted without local changes.
                val result = pdvApi.transmitir(ccodvenda)
                emit(Resource.Loading(false))
                emit(Resource.Success(result))
            } catch (e: Exception) {
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, message))
            }
        }
    }

    // Sale cancellation flow: emits a loading state, then a success or an error state.
    fun cancelarVenda(codCaixa: Int, codVenda: Int, justificativa: String): Flow<Resource<Boolean>> = flow {
        // This flow emits Success(true) as soon as the call returns and does not use any response.
        emit(Resource.Loading(true))
        try {
            // codCaixa, codVenda and the justificativa text are all sent together; a refusal from
            // the server arrives as an HttpException, whose error body becomes the message.
            pdvApi.cancelarVenda(codCaixa, codVenda, justificativa)
            emit(Resource.Loading(false))
            emit(Resource.Success(data = true))
        } catch (ex: Exception) {
            val msg = when (ex) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> ex.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> ex.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }
}

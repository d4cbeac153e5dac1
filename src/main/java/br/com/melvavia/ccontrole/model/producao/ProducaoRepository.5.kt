package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Repositório de produção e ordens de produção.
 *
 * Gerencia a comunicação com a API de ordens de produção.
 *
 * Usa Kotlin Flow para emitir os estados das operações.
 * Inclui tratamento de exceções e suporte a modo offline.
 *
 * Utiliza retrofit2.HttpException para capturar erros HTTP.
 * Integra com UteisExt para serialização JSON de itens de produção.
 *
 * @property api Serviço Retrofit para comunicação com a API de produção.
 */

class ProducaoRepository(private val api: ProducaoService) {

    /**
     * Salva a alteração de um item de ordem de produção.
     *
     * Operação indisponível em modo offline.
     *
     * @param item Item de produção a ser salvo.
     * @return Flow<Resource> emitindo estados de salvamento.
     */
    fun salvarItem(item: OrdemProducaoProduto): Flow<Resource<OrdemProducaoProduto>> = flow {
        // Operação de escrita não disponível em modo offline
        if (offLine) {
            val msg = getTexto(R.string.funcao_nao_disponivel_offline)
            // Loading(false) is emitted even though Loading(true) never was, so every path ends
            // the loading state before the result arrives.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
            return@flow
        }
        
        // Executa salvamento e emite resultado
        emit(Resource.Loading(true))
        try {
            // Converte o item para JSON e envia para a API
            val json = UteisExt.toJson(item)
            // If the response is not an OrdemProducaoProduto, the cast throws ClassCastException,
            // which the catch below reports through its message.
            val resp = api.salvarItem(json) as OrdemProducaoProduto
            // Loading(false) always comes before Success or Error, so collectors can hide progress
            // first.
            emit(Resource.Loading(false))
            emit(Resource.Success(resp))
        } catch (e: Exception) {
            // Trata diferentes tipos de exceções com mensagens específicas
            emit(Resource.Loading(false))
            // For HTTP errors the server's error body is the message; the generic texts apply only
            // when the body or the exception message is null.
            emit(Resource.Error(null, when(e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }))
        }
    }
}

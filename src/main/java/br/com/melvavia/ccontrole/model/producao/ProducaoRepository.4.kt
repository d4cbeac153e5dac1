package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.model.produto.Produto
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ProducaoRepository(private val api: ProducaoService) {

    //Pesquisar produto
    fun pesquisaProduto(pesquisa: String): Flow<Resource<List<Produto>>> = flow {
        // The flow is cold, so this check runs on each collection, not when pesquisaProduto is
        // called.
        if (offLine) {
            // Se estiver offline, encerra o carregamento, emite um estado Error e encerra o fluxo.
            val msgOffLine = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msgOffLine))
            return@flow
        }
        // Emite o estado de carregamento
        emit(Resource.Loading( isLoading = true))
        try {
            val response = api.pesquisaProduto(pesquisa) as List<Produto>
            emit(Resource.Loading( isLoading = false))
            emit(Resource.Success(data = response))
        } catch (e: Exception) {
            // HTTP errors show the server's error body; other failures fall back to fixed text
            // when no message exists.
            val msgErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Each path emits Loading(false) before its result so collectors clear the loading
            // state first.
            emit(Resource.Loading( isLoading = false))
            emit(Resource.Error(msg = msgErro))
        }
    }
}

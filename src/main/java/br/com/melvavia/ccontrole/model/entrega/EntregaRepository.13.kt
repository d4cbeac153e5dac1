package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.movimento
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class EntregaRepository(private val api: EntregaService, private val db: CControleDB) {

    fun getProdutos(entrega: Entrega): Flow<Resource<List<ProdutoEntrega>>> = flow {
        emit(Resource.Loading(true))
        try {
            // Offline reads go by codpedidoapp, and online reads by codentrega.
            val lprodutos = if (offLine) {
                db.produtoEntregaDao.getProdutos(entrega.codpedidoapp)
            } else {
                api.getProdutos(entrega.codentrega)
            }
            // Loading(false) always comes before Success or Error, so the indicator is cleared on
            // both paths.
            emit(Resource.Loading(false))
            emit(Resource.Success(lprodutos))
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

    private fun sincronizaCamposLocais(resultado: Entrega, entrega: Entrega): Entrega {
        if (resultado.codpedidoapp <= 0) {
            resultado.codpedidoapp = entrega.codpedidoapp
        }
        if (resultado.cnpj_emitente.isBlank()) {
            resultado.cnpj_emitente = entrega.cnpj_emitente
        }
        if (resultado.tipo.isBlank()) {
            resultado.tipo = entrega.tipo
        }
        // Produtos and pagamentos always come from the local entrega, even when the server
        // returned its own.
        resultado.produtos = entrega.produtos
        resultado.pagamentos = entrega.pagamentos
        return resultado
    }

    private fun prepararReenvioTempoReal(entrega: Entrega) {
        if (participaEnvioTempoReal(entrega)) {
            entrega.enviado = false
        }
    }

    private fun solicitarEnvioTempoRealSeNecessario(entrega: Entrega) {
        // Sending is requested only once the entrega is no longer open.
        if (participaEnvioTempoReal(entrega) && !entrega.estaAberta()) {
            app().sincronismoTempoRealService.solicitarEnvio()
        }
    }

    private fun participaEnvioTempoReal(entrega: Entrega): Boolean {
        return offLine && emitente.ccontroleonline && (entrega.fichaapp || entrega.ingressoapp)
    }

    private fun preencherCodMovimentoDaNovaEntrega(entrega: Entrega) {
        val dispositivo = dispositivo
        val movimento = movimento

        if (entrega.codmovimentoapp <= 0) {
            entrega.codmovimentoapp =
                when {
                    dispositivo.codmovimentoapp > 0 -> dispositivo.codmovimentoapp
                    else -> movimento.codapp
                }
        }

        // Stop if the entrega already has an acumulado, or if no movimento code could be found
        // from the dispositivo or movimento.
        if (entrega.codmovimentoacumulado > 0 || entrega.codmovimentoapp <= 0) {
            return
        }

        when {
            dispositivo.codmovimentoacumulado > 0 -> entrega.codmovimentoacumulado = dispositivo.codmovimentoacumulado
            // The movimento's acumulado is only used when that movimento is the one just assigned
            // to the entrega.
            movimento.codapp == entrega.codmovimentoapp && movimento.codmovimentoacumulado > 0 ->
                entrega.codmovimentoacumulado = movimento.codmovimentoacumulado
            else -> {
                // A failed lookup counts as not found, so codmovimentoacumulado stays unset.
                val movimentoAcumulado = runCatching {
                    db.movimentoAcumuladoDao.get(entrega.codmovimentoapp)
                }.getOrNull()

                if (movimentoAcumulado != null && movimentoAcumulado.codmovimentoacumulado > 0) {
                    entrega.codmovimentoacumulado = movimentoAcumulado.codmovimentoacumulado
                }
            }
        }
    }

}

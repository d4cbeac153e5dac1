package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPreco
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SincronizarRepository(
    private val api: SincronizarService,
    private val db: CControleDB
) {

    /* Atualiza o pedido pelo ID na nuvem ou, sem ele, pelo código do pedido */
    private fun trataHistoricoPedidoVenda(hist: HistoricoPedidoVenda) {
        when {
            // The cloud ID wins over the order code; with neither above zero, nothing is updated.
            hist.idnuvem > 0 ->
                db.pedidoVendaDao.atualizaPedidoHistoricoeIDNuvem(hist.codpedidovenda, hist.status, hist.idnuvem, hist.cnpj_emitente)

            hist.codpedidovenda > 0 ->
                db.pedidoVendaDao.atualizaPedidoHistoricoeCodPedidovenda(hist.status, hist.codpedidovenda, hist.cnpj_emitente)

            else -> {}
        }
    }

    fun tabelaPreco(data: Date): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // Read once, so deletions and inserted rows all use the same CNPJ.
            val cnpjEmitente = cnpj
            val atualizacaoApp = AtualizacaoApp<TabelaPreco>()
            var pagina = 1
            var paginaMaxima = 1

            // Deletions are applied only when local rows exist for this CNPJ; an empty table skips
            // that request.
            if (db.tabelaPrecoDao.count(cnpjEmitente) > 0) {
                val mDeletados = api.getDeletados("tabelaprecoproduto", DateUtils.formatDate(data))
                mDeletados?.forEach {
                    db.tabelaPrecoDao.apagar(it.codigo, it.codigo2, cnpjEmitente)
                }
            }

            atualizacaoApp.dataInicio = DateUtils.formatDate(data)

            // A do-while always fetches page 1, even when qtdpagina is 0 or less.
            do {
                atualizacaoApp.pagina = pagina
                val post = api.tabelaPreco(atualizacaoApp.toJson())
                /* Dados */
                if (post.dados != null) {
                    // Rows are stamped with the CNPJ before insert.
                    post.dados!!.forEach { it.cnpj_emitente = cnpjEmitente }
                    db.tabelaPrecoDao.insert(post.dados!!)
                }

                // Only page 1 sets the total pages, record count and maxDate; later pages reuse
                // them. With qtdpagina 3, pages 1, 2 and 3 are requested.
                if (pagina == 1) {
                    atualizacaoApp.maxDate = post.maxDate
                    atualizacaoApp.qtdregistros = post.qtdregistros
                    paginaMaxima = post.qtdpagina
                }

                pagina++

                emit(Resource.Message(montaMensagem(pagina, atualizacaoApp.qtdregistros)))
            } while (pagina <= paginaMaxima)

            /*Salva registro
            * */
            db.dataTabelasDao.setTabelaPreco(DateUtils.toDateTime(atualizacaoApp.maxDate), cnpjEmitente)

            emit(Resource.Loading(false))
            emit(Resource.Success(true))

        } catch (throwable: Exception) {
            val error = when (throwable) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> throwable.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> throwable.message
            }

            // Loading(false) is sent before the error so the loading state always ends.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, error ?: "Unknown error"))
        }
    }

}

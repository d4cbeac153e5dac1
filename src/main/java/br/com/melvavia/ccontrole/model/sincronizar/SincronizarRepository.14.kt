package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date

class SincronizarRepository(private val api: SincronizarService, private val db: CControleDB) {
    /**
     * Syncs the sales-order history from the server, page by page, and reports progress.
     */
    fun historicoPedidoVenda(data: Date): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.Loading(true))

            try {
                val imei = imei
                val cnpj = cnpj
                val aap = AtualizacaoApp<HistoricoPedidoVenda>()
                var countPage = 1
                // Deletions are applied only when rows already exist for this cnpj. A first sync
                // with an empty table skips that request.
                if (db.historicoPedidoVendaDao.count(cnpj) > 0) {
                    val list = api.getDeletados("produtopedidovenda", DateUtils.formatDate(data))
                    list?.forEach { deletados ->
                        db.historicoPedidoVendaDao.apagar(deletados.codigo, cnpj)
                    }
                }
                aap.dataInicio = DateUtils.formatDate(data)
                var count = 1
                while (count <= countPage) {
                    aap.pagina = count
                    val response = api.historicoPedidoVenda(UteisExt.toJson(aap))
                    response.dados?.let { venda ->
                        venda.forEach {
                            // Each row is tagged with the current cnpj before insert, so the later
                            // count and apagar calls filtered by cnpj find it.
                            it.cnpj_emitente = cnpj
                            // Only rows whose imei matches this device go through
                            // trataHistoricoPedidoVenda.
                            if (it.imei == imei) {
                                trataHistoricoPedidoVenda(it)
                            }
                        }
                        db.historicoPedidoVendaDao.insert(venda)
                    }
                    // Only the first response sets the page count, maxDate and record total.
                    // countPage starts at 1, so the loop runs at least once, and a qtdpagina of 0
                    // or 1 ends it after that page.
                    if (count == 1) {
                        aap.maxDate = response.maxDate
                        aap.qtdregistros = response.qtdregistros
                        countPage = response.qtdpagina
                    }
                    // count is already past the page just saved when the message is built.
                    count++
                    emit(Resource.Message(montaMensagem(count, aap.qtdregistros)))
                }
                // Alterar o valor da sincronização da última data de atualização
                db.dataTabelasDao.setHistoricoPedido(DateUtils.toDateTime(aap.maxDate), cnpj)
                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            } catch (e: Exception) {
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string()
                        ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Loading(false) is emitted on both the success and error paths before the final
                // result.
                emit(Resource.Loading(false))
                emit(Resource.Error(null, message))
            }
        }
    }

}

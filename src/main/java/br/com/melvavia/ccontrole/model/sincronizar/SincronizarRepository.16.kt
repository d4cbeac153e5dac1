package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedor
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

    // Sincroniza a tabela de preço por vendedor: aplica os registros deletados,
    // busca as atualizações página a página e grava a data da última sincronização.
    fun tabelaPrecoVendedor(data: Date): Flow<Resource<Boolean>>  = flow {
        emit(Resource.Loading(true))
        try {
            val cnpj = cnpj
            var atualizacao = AtualizacaoApp<TabelaPrecoVendedor>()

            val maxData = data

            // Deletions are fetched only when this cnpj already has local rows; an empty table has
            // nothing to delete.
            if (db.tabelaPrecoVendedorDao.count(cnpj) > 0) {
                // recebe os registros deletados na data informada
                val deletados = api.getDeletados("tabelaprecovendedor", DateUtils.formatDate(maxData))
                // percorre a lista para deletar os registros
                deletados?.forEach {
                    db.tabelaPrecoVendedorDao.apagar(it.codigo, cnpj)
                }
            }

            atualizacao.dataInicio = DateUtils.formatDate(maxData)

            // recebe os registros atualizados/inseridos da data informada,
            // paginando as respostas até a última página
            var pagina = 1
            var qtdpagina = 1
            // Runs at least once, since qtdpagina starts at 1; the real page count is known only
            // after the first response.
            while (pagina <= qtdpagina) {
                atualizacao.pagina = pagina
                val json = UteisExt.toJson(atualizacao)
                val body = api.tabelaPrecoVendedor(json)
                body.dados?.apply {
                    // Sets cnpj_emitente on each record before the insert; the list returned by
                    // map is discarded.
                    map {
                        it.cnpj_emitente = cnpj
                    }
                    db.tabelaPrecoVendedorDao.insert(this)
                }
                // The date, record count and page count are taken only from page 1; later pages
                // never overwrite them.
                if (pagina == 1) {
                    atualizacao.maxDate = body.maxDate
                    atualizacao.qtdregistros = body.qtdregistros
                    qtdpagina = body.qtdpagina
                }
                pagina += 1

                val msg = montaMensagem(pagina, atualizacao.qtdregistros)
                emit(Resource.Message(msg))
            }
            
            // Reached only after every page is stored; any exception skips this, so the previous
            // date stays saved.
            db.dataTabelasDao.setTabelaPrecoVendedor(
                DateUtils.toDateTime(atualizacao.maxDate),
                cnpj
            )

            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = msg))
        }
    }
}

package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarra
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

    fun codigoBarra(data: Date): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // Read once so every step of this run uses the same CNPJ.
            val cnpj = cnpj
            val app = AtualizacaoApp<CodigoBarra>()
            // Deletions are fetched only when rows for this CNPJ already exist locally. An empty
            // table is filled by the full download below, so there is nothing to delete.
            if (db.codigoBarraDao.count(cnpj) > 0) {
                val listaDeletados = api.getDeletados("codigobarra", DateUtils.formatDate(data))
                listaDeletados?.let {
                    it.forEach { cb ->
                        db.codigoBarraDao.apagar(cb.codigo, cnpj)
                    }
                }
            }
            app.dataInicio = DateUtils.formatDate(data)
            var pagina = 1
            // the real page count is only known after the first page is fetched
            var qtdPagina = 1
            while (pagina <= qtdPagina) {
                app.pagina = pagina
                val retorno = api.codigoBarra(app.toJson())
                retorno.dados?.let { dados ->
                    dados.onEach { cb ->
                        cb.cnpj_emitente = cnpj
                    }
                    db.codigoBarraDao.insert(dados)
                }
                // maxDate, record count and page count come only from the first page. If qtdpagina
                // is 3, pages 1 to 3 are fetched. If it is 0, page 1 is still fetched once.
                if (pagina == 1) {
                    app.maxDate = retorno.maxDate
                    app.qtdregistros = retorno.qtdregistros
                    qtdPagina = retorno.qtdpagina
                }
                // Incremented before the message is built, so the message carries the next page
                // number.
                pagina++
                val mensagem = montaMensagem(pagina, app.qtdregistros)
                emit(Resource.Message(mensagem))
            }
            // Stores the server's maxDate, not the requested date, as this table's sync point.
            db.dataTabelasDao.setCodigobarra(DateUtils.toDateTime(app.maxDate), cnpj)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val mensagem = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val body = e.response()?.errorBody()
                    body?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }
            // Loading ends before the error, so progress stops on failure too.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
        }
    }

    /**
     * Inserts a default row for this CNPJ when none exists, so callers always get a row.
     */
    private fun getOuCriaDataTabelas(cnpj: String): DataTabelas {
        var tabela = db.dataTabelasDao.get(cnpj)
        if (tabela == null) {
            tabela = DataTabelas().apply {
                this.cnpj_emitente = cnpj
            }
            db.dataTabelasDao.insert(tabela)
        }
        return tabela
    }
}

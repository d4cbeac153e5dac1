package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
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

    // Syncs the group records: emits loading states, applies deletions, pages through the
    // remote data, stores it locally, and reports success or an error message.
    fun grupo(data: Date): Flow<Resource<Boolean>> = flow {
        try {
            emit(Resource.Loading(true))
            // cnpj is read once so every delete, insert and date write uses the same emitter.
            val cnpjEmitente = cnpj
            val app = AtualizacaoApp()
            // Deletions are fetched only when this emitter already has local groups, since an
            // empty table has nothing to remove.
            if (db.grupoDao.count(cnpjEmitente) > 0) {
                val delete = api.getDeletados("grupo", DateUtils.formatDate(data))
                // Nesta rotina, os grupos deletados são removidos do cadastro.
                delete?.forEach {
                    db.grupoDao.apagar(it.codigo, cnpjEmitente)
                }
            }
            app.dataInicio = DateUtils.formatDate(data)
            var pagina = 1
            var qtdePag = 1
            while (pagina <= qtdePag) {
                app.pagina = pagina
                val resp = api.grupo(app.toJson())
                resp.dados?.let {
                    it.forEach { entity ->
                        entity.cnpj_emitente = cnpjEmitente
                    }
                    db.grupoDao.insert(it)
                }
                // Total pages, record count and maxDate come only from the first response. qtdePag
                // starts at 1 so page 1 is always fetched, and a first reply reporting 3 pages
                // runs the loop for pages 1, 2 and 3.
                if (pagina == 1) {
                    app.maxDate = resp.maxDate
                    app.qtdregistros = resp.qtdregistros
                    qtdePag = resp.qtdpagina
                }
                // The count is raised before the message, so after page 1 montaMensagem receives
                // 2.
                pagina++
                emit(Resource.Message(montaMensagem(pagina, app.qtdregistros)))
            }
            // Gravar a variável de data desta medição
            db.dataTabelasDao.setGrupo(DateUtils.toDateTime(app.maxDate), cnpjEmitente)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> {
                    e.message ?: "Unknown error"
                }
            }
            // Loading(false) comes before the error so the loading state is always closed.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }
}

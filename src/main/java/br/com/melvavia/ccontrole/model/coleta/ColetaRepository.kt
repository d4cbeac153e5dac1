/*
 * Serves collection records (Coleta) and their product items from either the local database or the
 * remote API, and uploads locally stored collections to the server. Every method builds a cold
 * Flow, so the shared offLine flag is read only when the flow is collected, not when the method is
 * called. Each flow emits Loading(true), then Loading(false), then exactly one Success or Error.
 * Any exception is turned into a message string, so callers never receive a thrown exception.
 * enviarColeta is the one path that always uses both sources: it reads from the database, writes
 * to the API and then records the outcome locally.
 */
package br.com.melvavia.ccontrole.model.coleta

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toGzip
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import br.com.melvavia.ccontrole.base.DateUtils.dataToString

/**
 * Holds no state of its own beyond the two sources, so every call goes straight to the DAO or the
 * service with no caching between calls.
 */
class ColetaRepository(
    private val api: ColetaService,
    private val db: CControleDB
) {

    /**
     * Sends the fixed type "Entrada" to the API with both dates formatted by dataToString. The
     * offline path passes the Date objects as they are, and both paths also filter by employee
     * code and the administrador flag.
     */
    fun listaEntrada(dataInicial: Date, dataFinal: Date, codFuncionario: Int,  administrador: Boolean): Flow<Resource<List<Coleta>>> = flow {
        emit(Resource.Loading(true))
        try {
            val list = if(offLine) db.coletaDao.listaEntrada(dataInicial, dataFinal, codFuncionario, administrador)
            else api.listaPeriodo("Entrada", dataInicial.dataToString(), dataFinal.dataToString(), codFuncionario, administrador)

            emit(Resource.Loading(false))
            emit(Resource.Success(list))
        } catch (e: Exception) { // handle exceptions
            // Timeouts and refused connections get fixed Portuguese messages. An HTTP error shows
            // the server's raw error body, and the English fallbacks are used only when no body or
            // exception message exists.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) is emitted before Error so an observer can clear its progress state
            // before it handles the failure, which is the same order used on success.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
     }

    /**
     * Offline the period goes straight to listaContagem; online it is serialised to JSON and
     * passed to api.lista.
     */
    fun lista(periodo: FiltroData): Flow<Resource<List<Coleta>>> = flow {
        emit(Resource.Loading(true))
        try {
            val list = if(offLine) db.coletaDao.listaContagem(periodo)
                       else api.lista(periodo.toJson())
            emit(Resource.Loading(false))
            emit(Resource.Success(list))
        } catch (e: Exception) { // handle exceptions
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * The two sources use different keys: the database is queried by the local idapp, while the
     * API gets the server code codcoleta as a string.
     */
    fun getItens(coleta: Coleta): Flow<Resource<List<ColetaProduto>>> = flow {
        emit(Resource.Loading(true))
        try {
            val list = if(offLine) db.coletaProdutoDao.getItens(coleta.idapp)
                       else api.getItens(coleta.codcoleta.toString())
            emit(Resource.Loading(false))
            emit(Resource.Success(list))
        } catch (e: Exception) { // handle exceptions
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * Emits whatever the chosen source returns rather than the argument. enviarColeta relies on
     * the API's returned object carrying the server's codcoleta.
     */
    fun salvar(coleta: Coleta): Flow<Resource<Coleta>> = flow {
        emit(Resource.Loading(true))
        try {
            val result = if(offLine) db.coletaDao.salvar(coleta)
            else api.salvar(coleta.toJson())
            emit(Resource.Loading(false))
            emit(Resource.Success(result))
        } catch (e: Exception) { // handle exceptions
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * Same pattern as salvar, but for a single item. The item is serialised with toJson only on
     * the online path.
     */
    fun salvaItem(item: ColetaProduto): Flow<Resource<ColetaProduto>> = flow {
        emit(Resource.Loading(true))
        try {
            val result = if(offLine) db.coletaProdutoDao.salvaItem(item)
            else api.salvaItem(item.toJson())
            emit(Resource.Loading(false))
            emit(Resource.Success(result))
        } catch (e: Exception) { // handle exceptions
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * Success(true) is emitted without inspecting what the DAO or API returned, so only an
     * exception produces an Error.
     */
    fun apagaItem(item: ColetaProduto): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            if(offLine) db.coletaProdutoDao.delete(item)
            else api.apagaItem(item.toJson())

            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) { // handle exceptions
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * Deletes and then reloads the list for the same period, so the caller gets the refreshed list
     * from one flow. If the reload throws after the delete succeeded, Error is emitted even though
     * the record is already gone.
     */
    fun apagaColeta(coleta: Coleta, periodo: FiltroData): Flow<Resource<List<Coleta>>> = flow {
        emit(Resource.Loading(true))
        try {
            val list = if(offLine) {
                db.coletaDao.delete(coleta)
                db.coletaDao.listaContagem(periodo)
            } else {
                api.apagaColeta(coleta.toJson())
                api.lista(periodo.toJson())
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(list))
        } catch (e: Exception) { // handle exceptions
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * Overload with no reload: it reports only whether the delete threw.
     */
    fun apagaColeta(coleta: Coleta): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            if(offLine) db.coletaDao.delete(coleta)
            else api.apagaColeta(coleta.toJson())

            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) { // handle exceptions
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * Acts only offline. In online mode nothing is called and Success(true) is still emitted.
     */
    fun liberarExportar(idapp: Int): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            if(offLine) {
                // The collection row is handled first and its items second, both keyed by the same
                // idapp.
                db.coletaDao.liberarExportar(idapp)
                db.coletaProdutoDao.limparItens(idapp)
            }

            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) { // handle exceptions
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * Ignores offLine: it always reads the collection from the database and sends it to the API.
     */
    fun enviarColeta(idapp: Int): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))

        try {
            // idapp is widened to Long for getColeta, while the other DAO calls in this method
            // take it as an Int.
            val coleta = db.coletaDao.getColeta(idapp.toLong())
            val coletaSalva = api.salvar(coleta.toJson())
            // Stores the server's codcoleta against the local idapp before any item is sent. Every
            // batch below is tagged with that same code.
            db.coletaDao.atualizaCodCcontrole(coletaSalva.codcoleta, idapp)

            // sends pending items in batches until none remain
            var itens = db.coletaProdutoDao.getItensEnvio(idapp)
            // The loop ends only when getItensEnvio returns an empty list. It therefore depends on
            // the update below removing sent items from that query's result.
            while (itens.isNotEmpty()) {
                // Takes a separate copy of the batch, so the upload, the flag changes and the
                // update all work on one fixed set of items.
                val envio = itens.toList()
                // Each batch is serialised to JSON and then gzipped before upload, addressed by
                // the server code rather than idapp.
                api.enviarItens(coletaSalva.codcoleta, envio.toJson().toGzip())
                // Items are flagged only after enviarItens returned. If that call throws, the
                // batch stays pending and is sent again on a later call.
                envio.forEach { item -> item.exportado = true  }
                // Persists the exported flags, which is what moves the loop forward to the next
                // batch.
                db.coletaProdutoDao.update(envio)
                itens = db.coletaProdutoDao.getItensEnvio(idapp)
            }
            // Runs only after every batch is sent. After a failure midway, the collection stays
            // unmarked while the items already sent stay flagged, so a retry posts the collection
            // again and sends only the remaining items.
            db.coletaDao.marcaExportada(idapp)

            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }
}

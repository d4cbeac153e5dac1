/*
 * Exposes TEF and PIX response records as cold Flows of Resource states, backed by a local
 * database and a remote service. Every function emits Loading(true), does its work, then emits
 * Loading(false) followed by either Success or Error. The shared offLine flag decides whether a
 * save is also sent to the server and whether the POS report is read locally or remotely. Caught
 * exceptions become one message: fixed Portuguese text for timeouts and refused connections, the
 * server's error body for HTTP errors, and the exception's own message otherwise. Nothing runs
 * until the flow is collected.
 */
package br.com.melvavia.ccontrole.model.tef

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DateUtils.dataToString
import br.com.melvavia.ccontrole.base.DateUtils.dateTimeToString
import br.com.melvavia.ccontrole.base.DateUtils.toDateTime
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * The DAO reached through db gives the local records, and api gives the remote ones; the
 * repository holds no state of its own.
 */
class RespostaTefRepository(private val api: RespostaTefService, private val db: CControleDB) {

    /**
     * Reads the list of dates only from the local DAO and never calls the api.
     */
    fun listarDatasComPixSipagDX(): Flow<Resource<List<String>>> = flow<Resource<List<String>>> {
        emit(Resource.Loading(true))
        try {
            val resultado = db.respostaTefDao.listarDatasComPixSipagDX()
            emit(Resource.Loading(false))
            emit(Resource.Success(resultado))
        } catch (e: Exception) {
            val mensagemErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // Reads the HTTP error body as text, falling back when either the response or
                    // its body is null.
                    e.response()?.errorBody()?.string()
                        ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            // Loading(false) is emitted before Error as well as before Success, so a collector can
            // stop its progress display on either path.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagemErro))
        }
    }

    fun listarPixSipagDXPorData(dataSelecionada: String): Flow<Resource<List<RespostaTef>>> =
        flow<Resource<List<RespostaTef>>> {
            emit(Resource.Loading(true))
            try {
                // The day text must match dd/MM/yyyy or parsing throws into the catch below. The
                // parsed day is widened to its start and end, and both bounds reach the DAO as
                // epoch milliseconds through time.
                val data = "$dataSelecionada 23:59:59".toDateTime("dd/MM/yyyy HH:mm:ss")
                val dataInicial = DateUtils.startOfTheDay(data)
                val dataFinal = DateUtils.endOfTheDay(data)
                val resultado = db.respostaTefDao
                    .listarPixSipagDXPorData(dataInicial.time, dataFinal.time)
                emit(Resource.Loading(false))
                emit(Resource.Success(resultado))
            } catch (e: Exception) {
                val mensagemErro = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        e.response()?.errorBody()?.string()
                            ?: "Unknown HTTP error"
                    }
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, mensagemErro))
            }
        }

    fun salvarRespostaTef(respostaTef: RespostaTef, pixIdOriginal: String = ""): Flow<Resource<RespostaTef>> =
        flow<Resource<RespostaTef>> {
            emit(Resource.Loading(true))
            try {
                // A non-empty pixIdOriginal marks the original record's cancellation time before
                // the new record is saved. The empty default skips this step.
                if (pixIdOriginal.isNotEmpty()) {
                    db.respostaTefDao.atualizaDataHoraCancelamento(pixIdOriginal)
                }
                // The record is always saved locally. When online, the JSON copy is also posted,
                // and the server's reply becomes the result. A reply that is not a RespostaTef
                // fails the cast and is reported as an Error.
                val resultado = (if (offLine) {
                    db.respostaTefDao.salva(respostaTef)
                } else {
                    db.respostaTefDao.salva(respostaTef)
                    api.salvarRespostaTef(respostaTef.toJson())
                }) as RespostaTef
                emit(Resource.Loading(false))
                emit(Resource.Success(resultado))
            } catch (e: Exception) {
                val mensagemErro = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        e.response()?.errorBody()?.string()
                            ?: "Unknown HTTP error"
                    }
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, mensagemErro))
            }
        }

    fun relatorioPos(
        dtinicial: Date,
        dtfinal: Date,
    ): Flow<Resource<RelatorioVendasPos>> = flow<Resource<RelatorioVendasPos>> {
        emit(Resource.Loading(true))
        try {
            // Both branches widen the range to the start of the first day and the end of the last.
            // The DAO takes Date values, while the api takes strings from dateTimeToString.
            val lista = if (offLine) {
                db.respostaTefDao.relatorioPos(
                    DateUtils.startOfTheDay(dtinicial),
                    DateUtils.endOfTheDay(dtfinal)
                )
            } else {
                api.relatorioPos(
                    DateUtils.startOfTheDay(dtinicial).dateTimeToString(),
                    DateUtils.endOfTheDay(dtfinal).dateTimeToString()
                )
            }
            // The report is built from the fetched list and the caller's own dates formatted by
            // dataToString, not from the widened bounds.
            val resultado = gerarRelatorioVendas(
                dtinicial.dataToString(),
                dtfinal.dataToString(),
                lista
            )
            emit(Resource.Loading(false))
            emit(Resource.Success(resultado))
        } catch (e: Exception) {
            val mensagemErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string()
                        ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagemErro))
        }
    }
}

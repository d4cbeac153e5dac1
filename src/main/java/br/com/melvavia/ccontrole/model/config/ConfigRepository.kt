/*
 * Loads the two MSitef settings and reports progress as a flow of Resource values. When online it
 * reads them from the server through ConfigService; when offline it reads them from the local
 * database, filtered by the company's cnpj. Either way the settings are stored with setConfig,
 * then Loading(false) is emitted followed by Success or Error.
 */
package br.com.melvavia.ccontrole.model.config

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.setConfig
import br.com.melvavia.ccontrole.db.CControleDB
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ConfigRepository(
    private val api: ConfigService,
    private val db: CControleDB
) {

    /**
     * The flow is cold, so nothing is cleared or fetched until a collector starts it.
     */
    fun carregaConfigMSitef(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // Both global values are read once here, so the whole load uses a single source and
            // company.
            val modoOffLine = offLine
            val cnpjEmpresa: String = cnpj

            // Clear the stored values before reloading them
            setConfig("msitef_cnpj_logista", "")
            // If a fetch below throws, both settings stay empty, because they are only written
            // again after both reads succeed.
            setConfig("msitef_logico", "")

            var cnpjLogista: String
            var logico: String

            if (!modoOffLine) {
                cnpjLogista = api.getConteudo("msitef_cnpj_logista")
                logico = api.getConteudo("msitef_logico")

            } else {

                // A missing row becomes an empty string rather than null.
                cnpjLogista = db.configDao.getConteudo(cnpjEmpresa, "msitef_cnpj_logista") ?: ""
                logico = db.configDao.getConteudo(cnpjEmpresa, "msitef_logico") ?: ""

            }
            setConfig("msitef_cnpj_logista", cnpjLogista)
            setConfig("msitef_logico", logico)


            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        }
        catch (e: Exception) {
            // For an HTTP error the server's error body text is used as the message.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }


            emit(Resource.Loading(false))
            emit(Resource.Error(message = errorMessage))
        }
    }

}

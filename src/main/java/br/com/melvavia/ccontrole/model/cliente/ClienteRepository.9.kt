package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.onlyNumber
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cidade.Cidade
import br.com.melvavia.ccontrole.model.cidade.CidadeService
import br.com.melvavia.ccontrole.model.consultacnpj.ConsultaCnpj
import br.com.melvavia.ccontrole.model.consultacnpj.ConsultaCnpjService
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ClienteRepository(
    private val db: CControleDB,
    private val apiCidade: CidadeService,
    private val cnpjApi: ConsultaCnpjService
) {

    // Emits loading and result states while querying the CNPJ service and resolving the city.
    fun consultaCNPJ(cnpj: String): Flow<Resource<ConsultaCnpj>> = flow {
        // Every exit path emits Loading(false) before its final Success or Error, so a collector
        // can treat Loading(true) as open until then.
        emit(Resource.Loading(true))
        try {
            var consultaCnpj: ConsultaCnpj? = null

            // Any failure of the CNPJ call, including timeouts, is reported as "CNPJ não
            // localizado" rather than the network messages in the outer catch.
            try {
                consultaCnpj = cnpjApi.consultaCNPJ(cnpj.onlyNumber())
            } catch (e: Exception) {
                emit(Resource.Loading(false))
                emit(Resource.Error(msg = "CNPJ não localizado"))
                return@flow
            }

            if (consultaCnpj == null) {
                emit(Resource.Loading(false))
                emit(Resource.Error(msg = "CNPJ não localizado"))
                return@flow
            }

            with(consultaCnpj) {
                // A null status, municipio, uf or cep throws here, and the outer catch turns it
                // into an Error.
                if (status!!.uppercase() == "ERROR") {
                    var msg = "CNPJ não localizado"; message?.let { msg = it }
                    emit(Resource.Loading(false))
                    emit(Resource.Error(msg = msg))
                    return@flow
                }
                // Only dots are removed: "12.345-678" becomes "12345-678".
                cep = cep!!.replace(".", "")
                // Localiza a Cidade pelo nome e UF e atualiza o código da Cidade e o IBGE.
                var mun = municipio!!
                var uf = uf!!
                val cidade: Cidade
                if (offLine) {
                    cidade = db.cidadeDao.localizaNomeUf(mun, uf)
                    // Offline, a match is judged by codigomunicipio and codcidade is set to 0;
                    // online, it is judged by codcidade.
                    if (cidade.codigomunicipio > 0) {
                        codcidade = 0; ibge = cidade.codigomunicipio.toString()
                    } else {
                        // When no city matches, municipio and UF are blanked but the result is
                        // still emitted as Success.
                        municipio = ""; this.uf = ""
                    }
                } else {
                    cidade = apiCidade.localizaNomeUf(mun, uf)
                    if (cidade.codcidade > 0) {
                        codcidade = cidade.codcidade; ibge = cidade.codigomunicipio.toString()
                    } else {
                        municipio = ""; this.uf = ""
                    }
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(data = consultaCnpj))
        } catch (e: Exception) {
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(msg = msg))
        }
    }
}

package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cidade.CidadeService
import br.com.melvavia.ccontrole.model.viacep.ViaCep
import br.com.melvavia.ccontrole.model.viacep.ViaCepService
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/**
 * Looks up a postal code (CEP) and its city,
 * emitting loading, success and error states as a flow.
 */
class ClienteRepository(private val cepApi: ViaCepService, val db: CControleDB,
                        private val apiCidade: CidadeService) {

    fun consultaCep(cep: String): Flow<Resource<ViaCep>> = flow {
        // Initial state
        emit(Resource.Loading(true))
        try {
            val retorno = cepApi.getAddress(cep)
            // Comparing with true treats a null erro as a valid CEP.
            if (retorno.erro == true){
                emit(Resource.Loading(false))
                emit(Resource.Error(errorMessage = "CEP inválido"))
            }else {
                // localizar o id da cidade
                if (offLine) {
                    // O acesso ao web service esta desativado
                    val cidade = db.cidadeDao.localizaIbge(retorno.ibge!!)
                    // A code of 0 or less means the city was not found. Municipio and uf are
                    // blanked, ibge keeps the value from the CEP reply, and Success is still
                    // emitted.
                    if (cidade.codigomunicipio > 0) {
                        retorno.municipio = cidade.nomecidade
                        retorno.uf = cidade.uf
                        // 0 marks a city found locally, with no server id.
                        retorno.codcidade = 0 // offLine
                        retorno.ibge = "${cidade.codigomunicipio}"
                    } else {
                        retorno.municipio = ""
                        retorno.uf = ""
                    }
                } else {
                    // online
                    val cidade = apiCidade.localizaIbge(retorno.ibge!!)
                    // Online, the server id codcidade decides whether the city was found.
                    if (cidade.codcidade > 0) {
                        retorno.municipio = cidade.nomecidade
                        retorno.uf = cidade.uf
                        retorno.codcidade = cidade.codcidade
                        retorno.ibge = "${cidade.codigomunicipio}"
                    } else {
                        retorno.municipio = ""
                        retorno.uf = ""
                    }
                }
                // enviar o dados do endereco
                emit(Resource.Loading(false))
                emit(Resource.Success(retorno))
            }
        } catch (e: Exception) {
            // Any failure, including a null ibge hitting !! or a failed city lookup, ends here as
            // a single Error after Loading(false). An HTTP error's body text becomes the message.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(errorMessage = errorMessage))
        }
    }
}

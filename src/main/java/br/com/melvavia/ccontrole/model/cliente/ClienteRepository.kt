package br.com.melvavia.ccontrole.model.cliente

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.cidade.Cidade
import br.com.melvavia.ccontrole.model.cidade.CidadeService
import br.com.melvavia.ccontrole.model.consultacnpj.ConsultaCnpjService
import br.com.melvavia.ccontrole.model.viacep.ViaCepService
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ClienteRepository(
    private val api: ClienteService,
    private val cepApi: ViaCepService,
    private val db: CControleDB,
    private val apiCidade: CidadeService,
    val cnpjApi: ConsultaCnpjService
) {
    // Loads the cities of the clients, from the local database when offline or from the
    // service otherwise, and reports loading, success or an error message.
    fun getCidadeClientes(clienteporvendedor: Boolean, codVendedor:Int): Flow<Resource<List<Cidade>>> = flow() {
        emit(Resource.Loading(true))
        try {
            val response = when (offLine) {
                true -> {
                    // The offline query also filters by the current cnpj, which the service call
                    // never receives.
                    db.clienteDao.cidadesCliente(cnpj,clienteporvendedor,codVendedor)
                    }

                false -> {
                    api.cidadesCliente(clienteporvendedor,codVendedor)
                }
            } as List<Cidade>
            emit(Resource.Loading(false))
            emit(Resource.Success(response))

        } catch (e: Exception) {
            // HTTP failures show the server's error body text; the fixed fallbacks apply only when
            // no body or exception message exists.
            val errormessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading is cleared before the error is emitted, so collectors stop showing progress
            // on failure as well as on success.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errormessage))
        }

    }
}

package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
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

    // Downloads the city pages one by one, stores them and reports progress and errors as a flow.
    fun cidade(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val app = AtualizacaoApp()
            // Starting from the epoch asks for every city, not only recent changes.
            app.dataInicio = DateUtils.formatDate(Date(0))
            var pagina = 1
            // Starting at one makes the loop run at least once; the real page count replaces it
            // after page one.
            var qtdpagina = 1

            while (pagina <= qtdpagina) {

                app.pagina = pagina

                val resposta = api.cidade(UteisExt.toJson(app))

                // A page without data is skipped but still counted.
                if (resposta.dados != null) {
                    db.cidadeDao.insert(resposta.dados!!)
                }
                // The first page carries the totals for the whole download
                if (pagina == 1) {
                    // These are stored on app, so later page requests send them along.
                    app.maxDate = resposta.maxDate
                    app.qtdregistros = resposta.qtdregistros
                    qtdpagina = resposta.qtdpagina
                }
                pagina += 1
                emit(Resource.Message(montaMensagem(pagina, app.qtdregistros)))
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val msgErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            // Loading is turned off before the error, as on success.
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msgErro))
        }
    }
}

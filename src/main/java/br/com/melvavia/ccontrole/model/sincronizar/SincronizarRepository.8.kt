package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.marca.Marca
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SincronizarRepository constructor(private val api: SincronizarService, private val db: CControleDB){

    fun marca(data: Date): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.Loading(true))
            try {
                val cnpj = cnpj

                var atualizacaoApp = AtualizacaoApp<Marca>()
                // Deletions are fetched only when this cnpj already has local rows; an empty table
                // has nothing to delete.
                if (db.marcaDao.count(cnpj) > 0) {
                    val deletados = api.getDeletados("marca", DateUtils.formatDate(data))
                    deletados?.forEach {
                        db.marcaDao.apagar(it.codigo, cnpj)
                    }
                }

                atualizacaoApp.dataInicio = DateUtils.formatDate(data)
                var controle = 1
                var i = 1

                // controle starts at 1 so page 1 is always fetched; only page 1's qtdpagina then
                // sets how many pages follow, and a value of 0 or 1 ends the loop after it.
                while (i <= controle) {
                    atualizacaoApp.pagina = i

                    val result =  api.marca(atualizacaoApp.toJson())
                    if (result.dados != null) {
                        result.dados!!.forEach {
                            it.cnpj_emitente = cnpj
                        }
                        db.marcaDao.insert(result.dados!!)
                    }

                    // maxDate and qtdregistros are taken from page 1 only and reused for the
                    // stored sync date and progress messages.
                    if (i == 1) {
                        atualizacaoApp.maxDate = result.maxDate
                        atualizacaoApp.qtdregistros = result.qtdregistros
                        controle = result.qtdpagina
                    }

                    i += 1
                    // i is already incremented here, so the message carries the next page number.
                    emit(Resource.Message(montaMensagem(i, atualizacaoApp.qtdregistros)))
                }
                db.dataTabelasDao.setMarca(DateUtils.toDateTime(atualizacaoApp.maxDate), cnpj)

                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            } catch (e: Exception) {
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        // Pegar a mensagem de erro do corpo da resposta
                        val errorBody = e.response()?.errorBody()?.string()
                        errorBody ?: "Unknown HTTP error"
                    }
                    else -> e.message ?: "Unknown error"
                }
                // Loading(false) comes before Error, as on the success path.
                emit(Resource.Loading(false))
                emit(Resource.Error(data = null, message = message))
            }
        }
    }
}

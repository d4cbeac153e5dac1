package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.cliente.Cliente
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SincronizarRepository(
    private val api: SincronizarService, private val db: CControleDB
) {

    fun cliente(data: Date): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.Loading(true))
            try {
                val cnpj = cnpj
                val imei = imei

                val atualizacaoApp = AtualizacaoApp()
                // Server deletions are requested only when this cnpj already has local clients;
                // with an empty table there is nothing to remove.
                if (db.clienteDao.count(cnpj) > 0) {
                    api.getDeletados("cliente", DateUtils.formatDate(data))?.forEach {
                        db.clienteDao.apagar(it.codigo, cnpj)
                    }
                }

                atualizacaoApp.dataInicio = DateUtils.formatDate(data)
                atualizacaoApp.pagina = 1
                var getData = api.cliente(UteisExt.toJson(atualizacaoApp))
                var pag = 1
                var paginas = 1

                do {
                    if (getData.dados != null) {
                        for (cliente: Cliente in getData.dados!!) {
                            cliente.cnpj_emitente = cnpj
                            if (cliente.telefone == null) cliente.telefone = ""
                            if (cliente.celular == null) cliente.celular = ""
                            if (cliente.imei == imei) trataCLiente(cliente)
                        }
                        db.clienteDao.insert(getData.dados!!)
                    }
                    // Totals, page count and maxDate come from the first response only; maxDate is
                    // then sent with every later page request.
                    if (pag == 1) {
                        atualizacaoApp.maxDate = getData.maxDate
                        atualizacaoApp.qtdregistros = getData.qtdregistros
                        paginas = getData.qtdpagina
                    }
                    pag++

                    emit(Resource.Message(montaMensagem(pag, atualizacaoApp.qtdregistros)))

                    // Pages are fetched while pag stays within the count. With qtdpagina 3, pages
                    // 1, 2 and 3 are read and the loop ends at pag 4; a count of 0 still processes
                    // the first response.
                    if (pag <= paginas) {
                        atualizacaoApp.pagina = pag
                        getData = api.cliente(UteisExt.toJson(atualizacaoApp))
                    }
                } while (pag <= paginas)
                // The sync date is saved only after every page is stored, so a failure midway
                // keeps the previous date.
                db.dataTabelasDao.setCliente(DateUtils.toDateTime(atualizacaoApp.maxDate), cnpj)
                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            } catch (e: Exception) {
                val erro = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Loading is cleared before the error is emitted.
                emit(Resource.Loading(false))
                emit(Resource.Error(message = erro))
            }
        }
    }

    // Links the server's client code to the locally created record with the same id
    private fun trataCLiente(cliente: Cliente) {
        if (cliente.codcliente > 0 && cliente.id > 0) {
            db.clienteDao.atualizaCodclienteById(cliente.codcliente, cliente.id, cliente.cnpj_emitente)
        }
    }

}

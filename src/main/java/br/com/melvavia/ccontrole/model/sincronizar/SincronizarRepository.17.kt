package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class SincronizarRepository(
        private val api: SincronizarService,
        private val db: CControleDB) {

    // Synchronises the accounts receivable with the server, emitting progress messages as pages arrive.
    fun contasareceber(data : Date): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val cnpjEmitente = cnpj
            //--- Cria Objeto para Enviar e Receber Dados
            val app = AtualizacaoApp<ContasaReceber>()

            // --- Atualiza Dados ----- //
            if(db.contasaReceberDao.count(cnpjEmitente) > 0) {
                // --- Atualiza Deletadas
                val deletadas = api.getDeletados("contasareceber", DateUtils.formatDate(data))
                // Deletions are applied only when this CNPJ already has local rows, so a first
                // sync skips them.
                deletadas?.forEach { item -> //--- Apaga do Banco os registros removidos no servidor
                    db.contasaReceberDao.apagar(item.codigo ,cnpjEmitente)
                }
            }

            app.dataInicio = DateUtils.formatDate(data)
            var pagina = 1
            var totalPagina = 1
            while (pagina <= totalPagina) {
                app.pagina = pagina
                //--- Chama Api, retorna uma página de registros
                val retorno = api.contasaReceber(UteisExt.toJson(app))
                if(retorno.dados != null) {
                    retorno.dados!!.forEach { item -> item.cnpj_emitente = cnpjEmitente }
                    //--- Insere Dados
                    db.contasaReceberDao.insert(retorno.dados!!)
                }
                // Only the first page's reply sets maxDate, the record count and the page total;
                // totalPagina starts at 1 so page 1 is always fetched, and a reported total of 0
                // ends the loop after it.
                if(pagina == 1 ) {
                    app.maxDate = retorno.maxDate
                    app.qtdregistros = retorno.qtdregistros
                    totalPagina = retorno.qtdpagina
                }
                // Incremented before the message, so after page 1 it passes 2.
                pagina++
                emit(Resource.Message(montaMensagem(pagina, app.qtdregistros)))
            }

            // Stores the server's maxDate, not the date passed in. Any failure jumps to the catch
            // first, so the stored date never advances, though pages already inserted stay.
            db.dataTabelasDao.setContasaReceber(DateUtils.toDateTime(app.maxDate),cnpjEmitente)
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

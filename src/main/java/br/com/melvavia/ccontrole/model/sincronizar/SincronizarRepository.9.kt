package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class SincronizarRepository(
    val api: SincronizarService,
    val db: CControleDB
) {
    fun formaPagamento(data: Date): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val cnpjEmpresa = cnpj
            val sinc = AtualizacaoApp()
            // Deletions are fetched only when this company already has local rows, since an empty
            // table has nothing to remove.
            if (db.getFormaPagamentoDao().count(cnpjEmpresa) > 0) {
                // carregar as formas de pagamento que foram deletadas
                val listDel = api.getDeletados("formapagamento", DateUtils.formatDate(data))
                listDel?.forEach {
                    db.getFormaPagamentoDao().apagar(it.codigo, cnpjEmpresa)
                }
            }
            sinc.dataInicio = DateUtils.formatDate(data)
            var cont = 1
            var totalPaginas = 1
            // busca as páginas até a última informada pelo servidor na primeira resposta
            while (cont <= totalPaginas) {
                sinc.pagina = cont
                api.formaPagamento(UteisExt.toJson(sinc)).run {
                    if (this.dados != null) {
                        // Each row is tagged with the company CNPJ so it is stored under that
                        // company.
                        this.dados!!.forEach { it.cnpj_emitente = cnpjEmpresa }
                        db.getFormaPagamentoDao().insert(this.dados!!)
                    }
                    // Only the first response sets maxDate, the record count and the page total.
                    // totalPaginas starts at 1, so page 1 is always fetched, and a reported total
                    // of 0 stops after it.
                    if (cont == 1) {
                        sinc.maxDate = maxDate
                        sinc.qtdregistros = qtdregistros
                        totalPaginas = qtdpagina
                    }
                }
                cont++
                val mensagem = montaMensagem(cont, sinc.qtdregistros)
                emit(Resource.Message(mensagem))
            }
            // aqui vai guardar a ultima data e hora sincronizada
            db.getDataTabelasDao().setFormaPagamento(
                DateUtils.toDateTime(sinc.maxDate),
                cnpjEmpresa
            )
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            // On a failure mid-paging, inserted pages stay but the sync date is not saved, so the
            // next run starts again from data.
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }
}

/*
 * Downloads config records from the API page by page, stamps each with the current CNPJ and stores
 * them in the local database. Progress is reported through the given FlowCollector: first
 * Loading(true), then a Message after each page. When all pages finish, it saves the server's max
 * date for config and emits Loading(false) and Success. If an exception is thrown inside the try
 * block, it emits Loading(false) and an Error with a readable message instead.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getCnpj
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.config.Config

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException
import br.com.melvavia.ccontrole.base.DateUtils.toDateTime
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson

internal suspend fun SincronizarRepository.configFlow(
    data: Date,
    collector: FlowCollector<Resource<Boolean>>
) {
    collector.emit(value = Resource.Loading(isLoading = true))
    try {
        val cnpj = getCnpj()
        // One request object is reused for every page, and only pagina changes between requests.
        val app = AtualizacaoApp<Config>().apply {
            dataInicio = DateUtils.formatDate(data)
        }
        var pagina = 1
        // O total de páginas é conhecido somente após a primeira resposta
        var totalPagina = 1
        // With totalPagina starting at 1, exactly one request is made first; if that reply gives
        // qtdpagina = 3, pages 2 and 3 follow.
        while (pagina <= totalPagina) {
            app.pagina = pagina
            // A null dados list is skipped; otherwise every record gets the cnpj before insertion.
            api.config(app.toJson()).also { resposta ->
                resposta.dados?.onEach { it.cnpj_emitente = cnpj }?.also {
                    db.configDao.insert(it)
                }
                // Totals from the first reply are kept and sent with every later page request.
                if (pagina == 1) {
                    app.maxDate = resposta.maxDate
                    app.qtdregistros = resposta.qtdregistros
                    totalPagina = resposta.qtdpagina
                }
            }
            // montaMensagem receives the already incremented page number, so after page 1 it gets
            // 2.
            pagina++
            val msgPaginas = montaMensagem(pagina, app.qtdregistros)
            collector.emit(value = Resource.Message(
                message = msgPaginas
            ))
        }
        // This runs only after every page succeeds, so a failure on any page leaves the stored
        // date unchanged.
        db.dataTabelasDao.setConfig(app.maxDate.toDateTime(), cnpj = cnpj)
        collector.emit(value = Resource.Loading(isLoading = false))
        collector.emit(value = Resource.Success(data = true))
    } catch (e: Exception) {
        // HTTP failures show the server's error body, and other exceptions show their own message
        // or a generic fallback.
        val mensagem = when (e) {
            is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
            is ConnectException -> "Sem conexão com o servidor"
            is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
            else -> e.message ?: "Unknown error"
        }
        collector.emit(value = Resource.Loading(isLoading = false))
        collector.emit(value = Resource.Error(
            data = null,
            message = mensagem
        ))
    }
}

/*
 * Connects a point-of-sale screen to its repositories. Each request method gets a Flow from a
 * repository and collects it in viewModelScope. Success goes to the caller's callback, while
 * Error, Loading and Message are written to the erro, loading and mensagem values from
 * BaseViewModel, so one screen observer handles all requests. Only the sales report is kept as
 * state, in relatorioVendasPos. Every method returns the collecting Job, which the caller can
 * cancel.
 */
package br.com.melvavia.ccontrole.pos

import android.content.Context
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcialRepository
import br.com.melvavia.ccontrole.model.tef.RelatorioVendasPos
import br.com.melvavia.ccontrole.model.tef.RespostaTef
import br.com.melvavia.ccontrole.model.tef.RespostaTefRepository
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PosViewModel(
      private val repFuncionario: FuncionarioRepository,
      private val repPagamentoParcial: PagamentoParcialRepository,
      private val repRespostaTef: RespostaTefRepository,
) : BaseViewModel() {

    /**
     * Begins as an empty report and is replaced only on a successful report request, so a read
     * before that callback sees the default or the previous report.
     */
    var relatorioVendasPos: RelatorioVendasPos = RelatorioVendasPos()

    fun validaSenhaAdm(context: Context,
                       somenteComVendedor: Boolean = false,
                       callback: (Boolean, Int?, Int?) -> Unit): Job {
        // Delegates to the validaSenhaAdm overload that takes a repository, supplying this model's
        // employee repository; that overload defines the callback's arguments.
        return validaSenhaAdm(repFuncionario, context, somenteComVendedor, callback)
    }

    fun cancelaNsu(nsu: String,
                   callback: (PagamentoParcial) -> Unit): Job {
        // The repository builds the flow here, before the launch; the coroutine only collects it.
        val flow = repPagamentoParcial.cancelaNsu(nsu)
        return viewModelScope.launch {
            // For Error and Message, a null text is stored as an empty string rather than null.
            flow.collect { resource ->
                when (resource) {
                    is Resource.Success -> callback(resource.data!!)
                    is Resource.Error -> erro.value = resource.error ?: ""
                    is Resource.Loading -> loading.value = resource.isLoading
                    is Resource.Message -> mensagem.value = resource.message ?: ""
                }
            }
        }
    }

    fun getUltimoComprovante(nsu: String,
                             callback: (PagamentoParcial) -> Unit): Job {
        // Fetches the payment stored for this NSU and passes it to the callback.
        val flow = repPagamentoParcial.getPagamento(nsu)
        return viewModelScope.launch {
            flow.collect { resource ->
                when (resource) {
                    is Resource.Success -> callback(resource.data!!)
                    is Resource.Error -> erro.value = resource.error ?: ""
                    is Resource.Loading -> loading.value = resource.isLoading
                    is Resource.Message -> mensagem.value = resource.message ?: ""
                }
            }
        }
    }

    fun salvarRespostaTef(respostaTef: RespostaTef,
                          pixIdOriginal: String = "",
                          callback: (RespostaTef) -> Unit): Job {
        // pixIdOriginal defaults to an empty string and is passed to the repository as given.
        val flow = repRespostaTef.salvarRespostaTef(respostaTef, pixIdOriginal)
        return viewModelScope.launch {
            flow.collect { resource ->
                when (resource) {
                    is Resource.Success -> callback(resource.data!!)
                    is Resource.Error -> erro.value = resource.error ?: ""
                    is Resource.Loading -> loading.value = resource.isLoading
                    is Resource.Message -> mensagem.value = resource.message ?: ""
                }
            }
        }
    }

    fun solicitaRelatorioVendas(dtInicial: Date,
                                dtFinal: Date,
                                callback: () -> Unit): Job {
        val flow = repRespostaTef.relatorioPos(dtInicial, dtFinal)
        return viewModelScope.launch {
            flow.collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // The report is stored before the callback runs, so the callback can read
                        // relatorioVendasPos and get the new data.
                        relatorioVendasPos = resource.data!!
                        callback()
                    }
                    is Resource.Error -> erro.value = resource.error ?: ""
                    is Resource.Loading -> loading.value = resource.isLoading
                    is Resource.Message -> mensagem.value = resource.message ?: ""
                }
            }
        }
    }
}

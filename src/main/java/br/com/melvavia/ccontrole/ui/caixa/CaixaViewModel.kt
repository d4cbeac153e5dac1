/*
 * Connects the cash-register screen to the movement repository. Each public action launches a
 * coroutine in viewModelScope, collects the repository's Resource flow and routes every emission
 * the same way. Message, Loading and Error go to the inherited mensagem, loading and erro holders,
 * while Success hands its data to the caller's callback or, for searches, to movimentoList.
 * Collection lasts until the repository flow completes or the scope is cleared. Password checks go
 * through the base class with the employee repository.
 */
package br.com.melvavia.ccontrole.ui.caixa

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoRepository
import br.com.melvavia.ccontrole.model.movimentoacumulado.RelatorioFechamento
import br.com.melvavia.ccontrole.model.movimentoacumulado.Sangria
import br.com.melvavia.ccontrole.model.movimentoacumulado.Suprimento

import kotlinx.coroutines.launch

class CaixaViewModel(
    private val repFuncionario: FuncionarioRepository, //validaSenha
    private val repMovimento: MovimentoAcumuladoRepository,
) : BaseViewModel() {

    /**
     * Holds the latest search result. It is replaced as a whole on each successful
     * pesquisaMovimentos and left untouched on Error, so the screen keeps showing the previous
     * list.
     */
    val movimentoList: MutableLiveData<List<MovimentoAcumulado>> = MutableLiveData()

    /**
     * Opening takes no input, and the callback runs once per Success emission, never with false,
     * so failures reach the screen only through erro.
     */
    fun abrirOperador(callback: (Boolean) -> Unit) = viewModelScope.launch {
        repMovimento.abrirOperador().collect { response ->
            when (response) {
                is Resource.Message ->
                    mensagem.value = response.message.orEmpty()
                is Resource.Loading ->
                    loading.value = response.isLoading
                is Resource.Error ->
                    erro.value = response.error.orEmpty()
                is Resource.Success -> {
                    // the returned value is only checked; success always reports true
                    response.data as Boolean
                    callback(true)
                }
            }
        }
    }

    fun salvaSuprimento(sup: Suprimento, callback: (Suprimento) -> Unit) =
        viewModelScope.launch {
            repMovimento.salvaSuprimento(sup).collect { response ->
                when (response) {
                    is Resource.Message ->
                        mensagem.value = response.message.orEmpty()
                    is Resource.Loading ->
                        loading.value = response.isLoading
                    is Resource.Error ->
                        erro.value = response.error.orEmpty()
                    is Resource.Success -> {
                        // The !! means a Success without data throws inside the coroutine instead
                        // of reaching the callback, so the repository must emit the saved
                        // Suprimento.
                        callback(response.data!!)
                    }
                }
            }
        }


    fun salvaSangria(sang: Sangria, callback: (Sangria) -> Unit) =
        viewModelScope.launch {
            repMovimento.salvaSangria(sang).collect { response ->
                when (response) {
                    is Resource.Message ->
                        mensagem.value = response.message.orEmpty()
                    is Resource.Loading ->
                        loading.value = response.isLoading
                    is Resource.Error ->
                        erro.value = response.error.orEmpty()
                    is Resource.Success -> {
                        // The callback receives the Sangria emitted by the repository, not the
                        // sang argument.
                        callback(response.data!!)
                    }
                }
            }
        }

    fun fecharOperador(mov: MovimentoAcumulado, callback: (Boolean) -> Unit) =
        viewModelScope.launch {
            repMovimento.fecharOperador(mov).collect { response ->
                when (response) {
                    is Resource.Message ->
                        mensagem.value = response.message.orEmpty()
                    is Resource.Loading ->
                        loading.value = response.isLoading
                    is Resource.Error ->
                        erro.value = response.error.orEmpty()
                    is Resource.Success -> {
                        // Unlike abrirOperador, this passes the emitted Boolean through, so a
                        // Success carrying false reaches the callback as false; non-Boolean data
                        // makes the cast throw ClassCastException.
                        callback(response.data as Boolean)
                    }
                }
            }
        }

    fun relFechamento(
        mov: MovimentoAcumulado,
        callback: (rel: RelatorioFechamento) -> Unit,
    ) =
        viewModelScope.launch {
            repMovimento.relFechamento(mov).collect { response ->
                when (response) {
                    is Resource.Message ->
                        mensagem.value = response.message.orEmpty()
                    is Resource.Loading ->
                        loading.value = response.isLoading
                    is Resource.Error ->
                        erro.value = response.error.orEmpty()
                    is Resource.Success -> {
                        // A Success must carry a non-null report, and the callback runs once for
                        // each such emission.
                        callback(response.data!!)
                    }
                }
            }
        }

    /**
     * Passes repFuncionario to the base-class overload of the same name; somenteComVendedor
     * defaults to false, and idFunc and tipo in the callback may be null.
     */
    fun validaSenhaAdm(
        context: Context,
        somenteComVendedor: Boolean = false,
        callback: (done: Boolean, idFunc: Int?, tipo: Int?) -> Unit,
    ) =
        validaSenhaAdm(repFuncionario, context, somenteComVendedor, callback)

    /**
     * Returns the Job so a caller can cancel the search; a new call does not cancel an earlier
     * one, so overlapping searches set movimentoList in the order their Success emissions arrive.
     */
    fun pesquisaMovimentos(filtroData: FiltroData) =
        viewModelScope.launch {
            repMovimento.pesquisaMovimentos(filtroData).collect{ response ->
                when (response) {
                    is Resource.Message ->
                        mensagem.value = response.message.orEmpty()
                    is Resource.Loading ->
                        loading.value = response.isLoading
                    is Resource.Error ->
                        erro.value = response.error.orEmpty()
                    is Resource.Success -> {
                        // Setting value directly needs the main thread, which holds because
                        // viewModelScope collects on the main dispatcher by default.
                        movimentoList.value = response.data!!
                    }
                }
            }
        }
}

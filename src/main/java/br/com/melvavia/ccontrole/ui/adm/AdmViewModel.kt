/*
 * Gives the admin screen its two operations. Sending movement collects the repository's flow in
 * the view model scope and routes each Resource state into the shared loading, erro and mensagem
 * fields the screen observes. Only success data reaches the callback. Password checking forwards
 * to an overload of the same name, passing the injected employee repository.
 */
package br.com.melvavia.ccontrole.ui.adm

import android.content.Context
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.adm.AdmRepository
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdmViewModel(
    private val repAdm: AdmRepository,
    private val repFuncionario: FuncionarioRepository
) : BaseViewModel() {


    fun enviarMovimentacao(callback: (Boolean) -> Unit): Job {
        val fluxo = repAdm.enviarMovimentacao()
        // The returned Job lets a caller cancel collection, which also ends when viewModelScope is
        // cleared.
        return viewModelScope.launch {
            fluxo.collect { result ->
                when (result) {
                    is Resource.Success -> callback(result.data!!)
                    is Resource.Error -> {
                        // A null error is stored as an empty string, and a null message below is
                        // handled the same way.
                        erro.value = result.error ?: ""
                    }

                    is Resource.Loading -> {
                        loading.value = result.isLoading
                    }

                    is Resource.Message -> {
                        val mensagemRsc = result.message ?: ""
                        mensagem.value = mensagemRsc
                    }
                }
            }
        }
    }

    fun validaSenhaAdm(
        context: Context,
        somenteComVendedor: Boolean = false,
        callback: (Boolean, Int?, Int?) -> Unit
    ): Job = validaSenhaAdm(repFuncionario, context, somenteComVendedor, callback)
}

/*
 * Runs three repository flows (the delivery list for given devices and type, cancelling a
 * delivery, and loading a delivery's products) and turns each emitted Resource state into UI
 * state. Message, loading and error states go to the mensagem, loading and erro fields inherited
 * from BaseViewModel, so all three operations share them. Each flow is collected in
 * viewModelScope, on the main thread, and stops when the ViewModel is cleared. The returned Job
 * lets the caller cancel it sooner.
 */
package br.com.melvavia.ccontrole.ui.entregalista

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.entrega.EntregaRepository
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EntregaListaViewModel(private val repEntrega: EntregaRepository) : BaseViewModel() {

    /**
     * Holds the latest list from listaEntregas; each Success replaces it.
     */
    val entregas = MutableLiveData<List<Entrega>>()

    /**
     * Each call starts a new collection, and earlier ones keep writing to entregas until their Job
     * is cancelled.
     */
    fun listaEntregas(dispositivos: Dispositivos, tipo: TipoEntrega): Job {
        return repEntrega.listaEntregas(dispositivos, tipo).onEach { result ->
            with(result) {
                when (this) {
                    is Resource.Message -> {
                        // A null message becomes an empty string, so observers never receive null.
                        mensagem.value = message ?: ""
                    }
                    is Resource.Loading -> {
                        loading.value = isLoading
                    }
                    is Resource.Success -> {
                        // A Success carrying null data throws here, which ends this collection.
                        entregas.value = data!!
                    }
                    is Resource.Error -> {
                        erro.value = error ?: ""
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun cancelar(entrega: Entrega, callback: (Boolean) -> Unit): Job {
        return repEntrega.cancelar(entrega).onEach { result ->
            with(result) {
                when (this) {
                    is Resource.Message -> {
                        mensagem.value = message ?: ""
                    }
                    is Resource.Loading -> {
                        loading.value = isLoading
                    }
                    is Resource.Success -> {
                        // The result must be present; any success reports the cancellation as done
                        data!!
                        callback(true)
                    }
                    is Resource.Error -> {
                        erro.value = error ?: ""
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Products go only to the callback and are never stored, so each caller gets just its own
     * result.
     */
    fun getProdutos(entrega: Entrega, callback: (List<ProdutoEntrega>) -> Unit): Job {
        return repEntrega.getProdutos(entrega).onEach { result ->
            with(result) {
                when (this) {
                    is Resource.Message -> {
                        mensagem.value = message ?: ""
                    }
                    is Resource.Loading -> {
                        loading.value = isLoading
                    }
                    is Resource.Success -> {
                        callback(data!!)
                    }
                    is Resource.Error -> {
                        erro.value = error ?: ""
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}

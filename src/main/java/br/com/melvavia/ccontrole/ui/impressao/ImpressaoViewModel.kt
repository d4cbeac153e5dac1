package br.com.melvavia.ccontrole.ui.impressao

import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.configlocal.ConfigLocalRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fornece ações relacionadas à impressão, como controle de bloqueio por falta de papel
 * e acumulação de metragem impressa.
 *
 * @param repConfigLocal repositório de configuração local usado para persistir dados do dispositivo
 */
class ImpressaoViewModel(private val repConfigLocal: ConfigLocalRepository) : BaseViewModel() {

    /**
     * Marca o dispositivo como bloqueado por ter vendido sem papel para impressão.
     *
     * @param callback função chamada com o resultado retornado em caso de sucesso
     */
    fun bloqueiaVendeuSemPapel(
        callback: (Boolean) -> Unit
    ): Job = viewModelScope.launch {
        // The callback runs only on Success and must receive non-null data. On Error it is never
        // called and the failure surfaces through erro instead. A null error or message text
        // becomes an empty string.
        repConfigLocal.setBloqueadoVendeuSemPapel(true).collect { resource ->
            when (resource) {
                is Resource.Success -> callback(resource.data!!)
                is Resource.Error -> erro.value = resource.error ?: ""
                is Resource.Loading -> loading.value = resource.isLoading
                is Resource.Message -> mensagem.value = resource.message ?: ""
            }
        }
    }

    /**
     * Soma a quantidade informada de centímetros impressos ao total já registrado.
     *
     * @param value quantidade em centímetros a ser acumulada
     */
    fun addCentimetroImpressos(value: Int): Job = viewModelScope.launch {
        // The Success data is checked for non-null but then discarded. Callers learn of completion
        // only by joining the returned Job, and failures only through erro.
        repConfigLocal.addCentimetroImpressos(value).collect { resource ->
            when (resource) {
                is Resource.Success -> resource.data!!
                is Resource.Error -> erro.value = resource.error ?: ""
                is Resource.Loading -> loading.value = resource.isLoading
                is Resource.Message -> mensagem.value = resource.message ?: ""
            }
        }
    }

}

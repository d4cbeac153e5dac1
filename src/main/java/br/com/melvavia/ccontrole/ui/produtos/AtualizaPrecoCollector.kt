/*
 * Collects the Resource flow of a price update. Error, loading and message states go into the view
 * model's shared erro, loading and mensagem fields and then to the optional hooks. A success hands
 * the updated price to the callback.
 */
package br.com.melvavia.ccontrole.ui.produtos

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class AtualizaPrecoCollector<T>(private val model: BaseViewModel, private val onError: (() -> Unit)? = null, private val onLoading: (() -> Unit)? = null, private val onMessage: ((String) -> Unit)? = null, private val callback: ((Boolean, BigDecimal) -> Unit)) : FlowCollector<Resource<T>>{
    override suspend fun emit(value: Resource<T>) {
        when(value) {
            is Resource.Success -> {
                // The success payload must be a non-null BigDecimal whatever T is, because it is
                // forced with !! and cast. The flag is always true, since only a success reaches
                // this branch.
                value.data!!.apply {
                    callback(true, this as BigDecimal)
                }
            }
            is Resource.Error -> {
                // A null error or message is stored as an empty string, so observers never receive
                // null.
                model.erro.value = value.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                model.loading.value = value.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                model.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }

}

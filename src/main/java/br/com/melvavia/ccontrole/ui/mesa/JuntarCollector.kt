/*
 * Handles the Resource stream for a juntar action. A successful AcaoMesa is written to
 * MesaViewModel, and the other states update the shared BaseViewModel fields before calling the
 * matching optional hook.
 */
package br.com.melvavia.ccontrole.ui.mesa

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.mesa.AcaoMesa
import kotlinx.coroutines.flow.FlowCollector

class JuntarCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val mesaViewModel: MesaViewModel
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                // The cast is checked at runtime. Data of another type throws ClassCastException,
                // and null data throws NullPointerException, before either field changes.
                val mesa = value.data!! as AcaoMesa
                // The same AcaoMesa goes to both acaoGetMesaJuntar and acaoMesa, so observers of
                // either field see this result.
                mesaViewModel.acaoGetMesaJuntar.value = mesa
                mesaViewModel.acaoMesa.value = mesa
            }

            is Resource.Error -> {
                viewModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                // loading mirrors isLoading directly, so an emission with false clears the flag
                // and one with true sets it. onLoading runs in both cases.
                viewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                viewModel.mensagem.value = value.message ?: ""
                onMessage?.invoke(value.message ?: "")
            }
        }
    }
}

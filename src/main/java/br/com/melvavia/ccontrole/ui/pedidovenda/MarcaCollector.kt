/*
 * Handles each Resource emission from the brand listing: success stores the brands in
 * PedidoVendaViewModel and clears its recuperaMarca flag, while the other states update
 * BaseViewModel before invoking the optional hook.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import br.com.melvavia.ccontrole.model.marca.Marca

/**
 * Callbacks para as respostas diferentes da ação de
 * LISTAR Marcas da tela Pedido de Venda
 */
class MarcaCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pedidoVendaViewModel: PedidoVendaViewModel
) : FlowCollector<Resource<T>> {

    override suspend fun emit(value: Resource<T>) {

        when (value) {

            is Resource.Success -> {
                // Null data throws a NullPointerException here, before recuperaMarca or marcaList
                // change, so that emission leaves both as they were.
                val marcas = value.data!! as List<Marca>
                with(pedidoVendaViewModel) {

                    // recuperaMarca is cleared before marcaList is assigned, so anything reacting
                    // to the new list already sees the flag as false.
                    recuperaMarca = false
                    marcaList.value = marcas

                }

            }

            is Resource.Error -> {
                baseViewModel.erro.value = value.error.orEmpty()
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseViewModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {

                value.message.orEmpty().let {
                    baseViewModel.mensagem.value = it
                    onMessage?.invoke(it)
                }
            }
        }
    }
}

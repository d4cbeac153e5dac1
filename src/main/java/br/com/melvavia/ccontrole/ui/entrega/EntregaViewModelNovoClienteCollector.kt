/*
 * Collects a flow of Resource results for a new Cliente. Success wraps the Cliente in a
 * one-element list, publishes it as clienteList on the view model, then reports true through
 * callback. Errors, loading and messages go to the BaseViewModel fields with their optional hooks.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.cliente.Cliente
import kotlinx.coroutines.flow.FlowCollector

class EntregaViewModelNovoClienteCollector<T>(
    private val baseModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((mensagem: String) -> Unit)?,
    private val entregaViewModel: EntregaViewModel,
    private val callback: (result: Boolean) -> Unit
) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        when (value) {
            is Resource.Success -> {
                val cliente = value.data as Cliente
                // A fresh list replaces the whole clienteList value, so after a success it holds
                // exactly one client, the one just returned.
                val lista = ArrayList<Cliente>()
                lista.add(cliente)
                entregaViewModel.clienteList.value = lista
                callback(true)
            }

            is Resource.Error -> {
                baseModel.erro.value = value.error ?: ""
                onError?.invoke()
            }

            is Resource.Loading -> {
                baseModel.loading.value = value.isLoading
                onLoading?.invoke()
            }

            is Resource.Message -> {
                val mensagem = value.message ?: ""
                baseModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}

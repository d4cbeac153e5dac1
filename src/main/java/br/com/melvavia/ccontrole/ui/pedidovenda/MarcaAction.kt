package br.com.melvavia.ccontrole.ui.pedidovenda

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import kotlinx.coroutines.flow.Flow
import br.com.melvavia.ccontrole.model.marca.Marca

/**
 * Action usado para coletar um FLOW e emitir suas chamadas de acordo com a resposta:
 * - success -> sucesso
 * - error -> erro
 * - loading -> carga
 * - message -> mensagem
 */
class MarcaAction(
    private val flow: Flow<Resource<List<Marca>>>,
    private val baseViewModel: BaseViewModel,
    private val onError: (() -> Unit)?,
    private val onLoading: (() -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val pedidoVendaViewModel: PedidoVendaViewModel
) {
    /**
     * A new MarcaCollector is built on each call. Collection ends when the flow completes, and
     * errors thrown by the flow or by emit reach the caller.
     */
    suspend fun execute() {
        flow.collect(
            collector = MarcaCollector(
                baseViewModel,
                onError,
                onLoading,
                onMessage,
                pedidoVendaViewModel
            )
        )
    }
}

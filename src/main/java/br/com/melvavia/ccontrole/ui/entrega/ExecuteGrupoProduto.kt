/*
 * Collects a flow of Resource states and routes each one into shared view-model state. Success
 * stores the emitted data as the Grupo list on entregaViewModel and sets its search type to group
 * code, while Error, Loading and Message write baseViewModel's erro, loading and mensagem fields
 * before calling the matching optional hook.
 */
package br.com.melvavia.ccontrole.ui.entrega

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.grupo.Grupo
import kotlinx.coroutines.flow.Flow

/**
 * executeGrupoProduto
 *
 * @param T
 * @param flow
 * @param baseViewModel
 * @param onError
 * @param onLoading
 * @param onMessage
 * @param entregaViewModel
 */
suspend inline fun <T> executeGrupoProduto(
    flow: Flow<Resource<T>>,
    baseViewModel: BaseViewModel,
    noinline onError: (() -> Unit)?,
    noinline onLoading: (() -> Unit)?,
    noinline onMessage: ((mensagem: String) -> Unit)?,
    entregaViewModel: EntregaViewModel
) {
    flow.collect {
        when (it) {
            is Resource.Success -> {
                // Only the List part of the cast is checked at run time; the elements are treated
                // as Grupo only when they are read.
                val data = it.data as List<Grupo>
                entregaViewModel.grupoList.value = data
                // The search type changes only on Success, so an Error keeps whatever tipoPesquisa
                // was set before.
                entregaViewModel.tipoPesquisa = PesqProduto.CodGrupo
            }
            is Resource.Error -> {
                baseViewModel.erro.value = it.error ?: ""
                onError?.invoke()
            }
            is Resource.Loading -> {
                baseViewModel.loading.value = it.isLoading
                onLoading?.invoke()
            }
            is Resource.Message -> {
                val mensagem = it.message ?: ""
                baseViewModel.mensagem.value = mensagem
                onMessage?.invoke(mensagem)
            }
        }
    }
}

/*
 * Backs the production order screens by holding the selected order with its items, the order list,
 * the employee list, the current filter and the product search results, all filled from the
 * repository. The flow-based calls (novaProducao, carregaFuncionario, lista) collect each Resource
 * state and send it to the data field, erro, loading or mensagem. The other calls pass success and
 * error lambdas to execute2, wait with join, and then change local state only if a flag shows the
 * call succeeded. ordemProducaoSelecionada is set by novaProducao or recuperaProducao; while it is
 * null, salvarItem sends 0 as the order code and no item list is touched.
 */
package br.com.melvavia.ccontrole.ui.producao

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.model.producao.OrdemProducao
import br.com.melvavia.ccontrole.model.producao.OrdemProducaoProduto
import br.com.melvavia.ccontrole.model.producao.ProducaoRepository
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.producao.state.EStatusProducao
import br.com.melvavia.ccontrole.ui.producao.state.ProducaoCompleta
import br.com.melvavia.ccontrole.ui.producao.state.ProducaoFiltroState
import br.com.melvavia.ccontrole.ui.producao.uteis.ProducaoUteis.ProducaoPesquisaProdutoResult
import br.com.melvavia.ccontrole.ui.producao.uteis.ProducaoUteis.TipoQuantidade
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.launch

class ProducaoViewModel(
        private val repProducao: ProducaoRepository
) : BaseViewModel() {
    /**
     * The selected order with its items. novaProducao and recuperaProducao replace it,
     * finalizarProducao clears it on a closed status, and salvarItem and excluirItem edit its
     * items in place.
     */
    var ordemProducaoSelecionada: ProducaoCompleta? = null
    val ordemProducaoList = MutableLiveData<ArrayList<OrdemProducao>>()
    val funcionarioList = MutableLiveData<List<Funcionario>>()
    /**
     * Starts with a default ProducaoFiltroState, so lista normally reads its dates, status and
     * search text from here.
     */
    val filtroState = MutableLiveData<ProducaoFiltroState>(ProducaoFiltroState())
    /**
     * Search rows shown to the user. A row carries the order item's code and quantities when the
     * selected order already has that product.
     */
    val produtoList = MutableLiveData<ArrayList<ProducaoPesquisaProdutoResult>>()

    /**
     * Each emitted Resource is handled in turn. Only Success builds a new selected order with an
     * empty item list and calls callback(true); the callback is never called with false.
     */
    fun novaProducao(codFuncionario: Int, callback: (Boolean) -> Unit) = viewModelScope.launch {
        repProducao.novaProducao(codFuncionario).collect {
            when (it) {
                is Resource.Success -> {
                    ordemProducaoSelecionada = ProducaoCompleta(it.data!!, arrayListOf())
                    callback(true)
                }

                is Resource.Error -> {
                    erro.value = it.error ?: ""
                }

                is Resource.Loading -> {
                    loading.value = it.isLoading
                }

                is Resource.Message -> {
                    mensagem.value = it.message ?: ""
                }
            }
        }
    }

    /**
     * Uses the same Resource routing as novaProducao. The optional callback runs only after
     * funcionarioList has been set from a Success.
     */
    fun carregaFuncionario(callback: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            repProducao.funcionarios().collect {
                when (it) {
                    is Resource.Success -> {
                        funcionarioList.value = it.data!!
                        callback?.invoke(true)
                    }

                    is Resource.Error -> {
                        erro.value = it.error ?: ""
                    }

                    is Resource.Loading -> {
                        loading.value = it.isLoading
                    }

                    is Resource.Message -> {
                        mensagem.value = it.message ?: ""
                    }
                }
            }
        }
    }

    /**
     * When filtroState has no value, both dates default to the current time, status to "Todas" and
     * the search text to empty.
     */
    fun lista() {
        var dtInicio = Date()
        var dtFim = Date()
        val status: String
        val pesquisa: String
        val filtro = filtroState.value
        if (filtro != null) {
            dtInicio = filtro.dtInicio
            dtFim = filtro.dtFim
            status = filtro.status.descricao
            pesquisa = filtro.pesquisa
        } else {
            status = "Todas"
            pesquisa = ""
        }
        viewModelScope.launch {
            repProducao.lista(pesquisa, dtInicio, dtFim, status).collect {
                when (it) {
                    is Resource.Success -> {
                        // The data is kept as an ArrayList so cancelarProducao can replace one
                        // entry in place.
                        ordemProducaoList.value = it.data!! as ArrayList<OrdemProducao>
                    }

                    is Resource.Error -> {
                        erro.value = it.error ?: ""
                    }

                    is Resource.Loading -> {
                        loading.value = it.isLoading
                    }

                    is Resource.Message -> {
                        mensagem.value = it.message ?: ""
                    }
                }
            }
        }
    }

    /**
     * Runs the product search, then merges each product with the selected order's item for the
     * same product code.
     */
    fun pesquisaProduto(pesquisa: String) = viewModelScope.launch {
        var sucesso = true
        loading.value = true
        var lista: List<Produto> = emptyList()

        // execute2 takes a success lambda and an error lambda. join makes the coroutine wait, so
        // sucesso and lista are read only after the call ends.
        repProducao.pesquisaProduto(pesquisa).execute2(
                {
                    lista = it
                    sucesso = true
                },
                {
                    sucesso = false
                    erro.value = it
                }
        ).join()

        // On failure, produtoList keeps its previous value.
        if (!sucesso)
            return@launch

        val result = arrayListOf<ProducaoPesquisaProdutoResult>()
        lista.forEach {
            // item is null when no order is selected or getItem finds nothing; the row then keeps
            // only the code and description.
            val item = ordemProducaoSelecionada?.getItem(it.codproduto)
            result.add(
                    ProducaoPesquisaProdutoResult().apply {
                        codproduto = it.codproduto
                        descricao = it.descricao

                        // Example: product 15 with an order item of previsao 10 and produzido 4
                        // gives a row showing 10 and 4.
                        if (item != null) {
                            codordemproducaoproduto = item.codordemproducaoproduto
                            previsao = item.previsao
                            produzido = item.produzido
                        }
                    }
            )
        }

        loading.value = false
        produtoList.value = result
    }

    /**
     * Builds the item to save from the search row. Only the quantity chosen by tipo is replaced;
     * the other is copied from the row.
     */
    fun salvarItem(
            produto: ProducaoPesquisaProdutoResult,
            quantidade: BigDecimal,
            tipo: TipoQuantidade,
            callback: () -> Unit
    ) {
        viewModelScope.launch {
            showLoading()

            var sucesso = false
            // The item code comes from the row, so an item already in the order is sent with its
            // own code.
            var salvo = OrdemProducaoProduto().apply {
                codordemproducaoproduto = produto.codordemproducaoproduto
                codproduto = produto.codproduto
                codordemproducao = ordemProducaoSelecionada?.producao?.codordemproducao
                        ?: 0
                codproducao = 0

                // Example: tipo Produzido with quantidade 8 on a row showing previsao 10 sends
                // previsao 10 and produzido 8.
                when (tipo) {
                    TipoQuantidade.Previsao -> {
                        previsao = quantidade
                        produzido = produto.produzido
                    }

                    TipoQuantidade.Produzido -> {
                        produzido = quantidade
                        previsao = produto.previsao
                    }
                }
                imei = br.com.melvavia.ccontrole.base.imei
            }

            repProducao.salvarItem(salvo).execute2(
                    {
                        // salvo is replaced by the item the server returns, so any code assigned
                        // on save is used in the steps below.
                        salvo = it
                        sucesso = true
                    },
                    {
                        sucesso = false
                        erro.value = it
                        callback()
                    }
            ).join()

            if (!sucesso)
                return@launch

            // Removes the old copy of this item, matched by codordemproducaoproduto, before the
            // saved one is added. This keeps one entry per item in the selected order.
            ordemProducaoSelecionada?.itens?.let { itens ->
                val index = itens.indexOfFirst { it.codordemproducaoproduto == salvo.codordemproducaoproduto }
                if (index != -1) {
                    ordemProducaoSelecionada?.itens?.removeAt(index)
                }
            }

            ordemProducaoSelecionada?.itens?.add(salvo)

            // Updates the matching search row in place, then posts the same list again so
            // observers are notified.
            produtoList.value?.firstOrNull { it.codproduto == produto.codproduto }?.apply {
                codordemproducaoproduto = salvo.codordemproducaoproduto
                previsao = salvo.previsao
                produzido = salvo.produzido
            }
            produtoList.postValue(produtoList.value)

            callback()
            hideLoading()
        }
    }

    /**
     * Shows the selected order's items in place of search results. It sets null when no order is
     * selected.
     */
    fun exibeLancados() {
        produtoList.value = ordemProducaoSelecionada?.itensToProducaoPesquisaProdutoResult()
    }

    /**
     * Only after the server delete succeeds is the item removed, matched by
     * codordemproducaoproduto, from the selected order and from the shown list.
     */
    fun excluirItem(item: ProducaoPesquisaProdutoResult, callback: () -> Unit) {
        viewModelScope.launch {
            showLoading()

            var sucesso = false
            repProducao.excluirItem(item.codordemproducaoproduto).execute2(
                    {
                        sucesso = true
                    },
                    {
                        sucesso = false
                        erro.value = it
                        callback()
                    }
            ).join()

            if (!sucesso)
                return@launch

            ordemProducaoSelecionada?.itens?.firstOrNull { it.codordemproducaoproduto == item.codordemproducaoproduto }?.let {
                ordemProducaoSelecionada?.itens?.remove(it)
            }

            produtoList.value?.firstOrNull { it.codordemproducaoproduto == item.codordemproducaoproduto }?.let {
                produtoList.value?.remove(it)
            }
            // The list was changed in place, so it is posted again to notify observers.
            produtoList.postValue(produtoList.value)

            callback()
            hideLoading()
        }
    }

    /**
     * Loads the order header and then its items in two calls, one after the other. The second call
     * runs only if the first succeeded, and ordemProducaoSelecionada is replaced only when both
     * succeed.
     */
    fun recuperaProducao(codordemproducao: Int, sucesso: (() -> Unit)?) {
        viewModelScope.launch {
            showLoading()

            var concluido = false
            var producao: OrdemProducao? = null
            var itens: List<OrdemProducaoProduto>? = null

            repProducao.getProducao(codordemproducao).execute2(
                    {
                        concluido = true
                        producao = it
                    },
                    {
                        concluido = false
                        erro.value = it
                    }
            ).join()

            if (!concluido)
                return@launch

            repProducao.getItensProducao(codordemproducao).execute2(
                    {
                        concluido = true
                        itens = it
                    },
                    {
                        concluido = false
                        erro.value = it
                    }
            ).join()

            if (!concluido)
                return@launch

            // The items are cast to ArrayList because salvarItem and excluirItem later add to and
            // remove from this list.
            ordemProducaoSelecionada = ProducaoCompleta(producao!!, itens as ArrayList<OrdemProducaoProduto>)
            sucesso?.invoke()
        }
    }

    /**
     * Clears the selected order and runs sucesso only when the returned order's status equals
     * FECHADA's descricao. Any other status leaves state unchanged and runs no callback.
     */
    fun finalizarProducao(codordemproducao: Int, sucesso: (() -> Unit)?) {
        viewModelScope.launch {
            showLoading()

            var concluido = false
            var producao: OrdemProducao? = null

            repProducao.finalizarProducao(codordemproducao).execute2(
                    {
                        concluido = true
                        producao = it
                    },
                    {
                        concluido = false
                        erro.value = it
                    }
            ).join()

            if (!concluido)
                return@launch

            if (producao?.status == EStatusProducao.FECHADA.descricao) {
                ordemProducaoSelecionada = null
                sucesso?.invoke()
            }
        }
    }

    /**
     * Acts only when the returned status equals CANCELADA's descricao.
     */
    fun cancelarProducao(codordemproducao: Int) {
        viewModelScope.launch {
            showLoading()

            var concluido = false
            var producao: OrdemProducao? = null

            repProducao.cancelarProducao(codordemproducao).execute2(
                    {
                        concluido = true
                        producao = it
                    },
                    {
                        concluido = false
                        erro.value = it
                    }
            ).join()

            if (!concluido)
                return@launch

            // In that case it replaces the entry with the same codordemproducao in
            // ordemProducaoList in place and posts the list again. If the order is not in the
            // list, nothing changes.
            if (producao?.status == EStatusProducao.CANCELADA.descricao) {
                ordemProducaoList.value?.let { lista ->
                    val index = lista.indexOfFirst { it.codordemproducao == producao!!.codordemproducao }
                    if (index != -1) {
                        lista[index] = producao!!
                        ordemProducaoList.postValue(lista)
                    }
                }
            }
        }
    }
}

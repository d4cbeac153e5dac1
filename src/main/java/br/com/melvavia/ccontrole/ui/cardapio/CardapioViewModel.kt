/*
 * Loads a restaurant table, its bill, menu groups and products from two repositories, sends the
 * items added to an order, and fetches extras, notes and options for a product. Each public method
 * launches a coroutine in viewModelScope and collects a Resource flow. Success data goes to
 * LiveData or to a callback, while Error, Loading and Message go to erro, loading and mensagem
 * from BaseViewModel. Table-related calls use getFuncionario().app_codmesa as the table code.
 * codGrupo and descricao are shared filters that getProduto reads, and getGrupo sets codGrupo to
 * the first group returned.
 */
package br.com.melvavia.ccontrole.ui.cardapio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getFuncionario
import br.com.melvavia.ccontrole.model.cardapio.CardapioRepository
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.mesa.Mesa
import br.com.melvavia.ccontrole.model.pedido.ProdutoPedido
import br.com.melvavia.ccontrole.model.produto.Acrescimo
import br.com.melvavia.ccontrole.model.produto.Observacoes
import br.com.melvavia.ccontrole.model.produto.Opcoes
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.produto.ProdutoRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardapioViewModel(
    private val repProduto: ProdutoRepository,
    private val repCardapio: CardapioRepository
) : BaseViewModel() {

    /**
     * Group filter sent by getProduto. It stays 0 until getGrupo returns at least one group.
     */
    var codGrupo = 0
    val listaGrupo = MutableLiveData<List<Grupo>>()
    val listaProduto = MutableLiveData<List<Produto>>()
    val mesa = MutableLiveData<Mesa>()
    /**
     * Sent whole by enviaItens. Nothing in this class adds to it, so callers fill it before
     * sending.
     */
    val prodAdicionado = arrayListOf<ProdutoPedido>()

    /**
     * Text filter passed to getProduto. It is empty by default.
     */
    var descricao = ""

    /**
     * The produtos flag is forwarded unchanged to the repository. The optional callback runs only
     * on Success, always with true, so callers get no callback on an error.
     */
    fun getMesa(produtos: Boolean = false, callback: ((Boolean) -> Unit)? = null) = viewModelScope.launch {
        repCardapio.getMesa(produtos, getFuncionario().app_codmesa).collect {
            when (it) {
                is Resource.Success -> {
                    // Success is expected to carry data. A null here throws inside the coroutine.
                    mesa.value = it.data!!
                    callback?.invoke(true)
                }
                is Resource.Error -> {
                    // A null error is turned into an empty string, so observers of erro always
                    // receive a String. The Error, Loading and Message branches of the other
                    // methods do the same.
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

    fun getGrupo() = viewModelScope.launch {
        repCardapio.getGrupo().collect {
            when (it) {
                is Resource.Success -> {
                    // One response holds both the groups (items) and that group's products
                    // (items2).
                    val generic = it.data!!
                    // the first group starts selected
                    generic.items.firstOrNull()?.let { grupo ->
                        codGrupo = grupo.codgrupo
                        grupo.selecionado = true
                    }
                    listaGrupo.value = generic.items
                    // Products from this response go through the same rodizio filter as getProduto
                    // results.
                    setListaProduto(generic.items2)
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
     * Works like getMesa, but the callback is required and mesa is replaced by the bill returned
     * for the table.
     */
    fun getConta(callback: (Boolean) -> Unit) = viewModelScope.launch {
        repCardapio.getConta(getFuncionario().app_codmesa).collect {
            when (it) {
                is Resource.Success -> {
                    mesa.value = it.data!!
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
     * The table the repository returns after sending replaces mesa. The callback runs only on
     * Success.
     */
    fun enviaItens(callback: (Boolean) -> Unit) = viewModelScope.launch {
        repCardapio.enviaItens(getFuncionario().app_codmesa, prodAdicionado).collect {
            when (it) {
                is Resource.Success -> {
                    mesa.value = it.data!!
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
     * Reads codGrupo and descricao at call time, so set them first. One response updates both the
     * table header and the product list.
     */
    fun getProduto() = viewModelScope.launch {
        repCardapio.getProdutoeMesa(getFuncionario().app_codmesa, codGrupo, descricao).collect {
            when (it) {
                is Resource.Success -> {
                    val detalhe = it.data!!
                    mesa.value = detalhe.cabecalho
                    setListaProduto(detalhe.detalhe)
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
     * The extras go only to the callback, never to LiveData. The Boolean is always true because
     * only Success invokes it.
     */
    fun getAcrescimo(callback: (Boolean, List<Acrescimo>) -> Unit) = viewModelScope.launch {
        repProduto.getAcrescimo().collect {
            when (it) {
                is Resource.Success -> {
                    callback(true, it.data!!)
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
     * Notes for the given product reach only the callback. Failures surface through erro.
     */
    fun getObservacoes(codProduto: Int, callback: (Boolean, List<Observacoes>) -> Unit) = viewModelScope.launch {
        repProduto.getObservacoes(codProduto).collect {
            when (it) {
                is Resource.Success -> {
                    callback(true, it.data!!)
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
     * Options for the given option group reach only the callback, with true on Success.
     */
    fun getOpcoes(codgrupoopcoes: Int, callback: (Boolean, List<Opcoes>) -> Unit) = viewModelScope.launch {
        repProduto.getOpcoes(codgrupoopcoes).collect {
            when (it) {
                is Resource.Success -> {
                    callback(true, it.data!!)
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
     * Keeps only products whose indicadorrodizio is false and keeps their order. For example,
     * A(false), B(true), C(false) gives A, C. An empty input still publishes an empty list.
     */
    private fun setListaProduto(prods: List<Produto>) {
        val lista = arrayListOf<Produto>()
        prods.forEach {
            if (it.indicadorrodizio.not()) lista.add(it)
        }
        listaProduto.value = lista
    }
}

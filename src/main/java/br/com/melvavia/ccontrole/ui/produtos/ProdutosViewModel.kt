/*
 * Gives the product screens their product, barcode, label and request operations. Each public
 * method asks a repository for a Flow of Resource and collects it in viewModelScope through
 * executa. Success data fills a LiveData field or goes to the caller's callback, while error,
 * loading and message states go to the shared BaseViewModel fields. atualizaPreco does the same
 * work through AtualizaPrecoCollector. Every method returns the launched Job, so a caller can
 * cancel the collection.
 */
package br.com.melvavia.ccontrole.ui.produtos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.TipoEtiqueta
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarra
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarraRepository
import br.com.melvavia.ccontrole.model.destinoetiqueta.DestinoEtiqueta
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.produto.ProdutoRepository
import br.com.melvavia.ccontrole.model.solicitacao.Solicitacao
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoProduto
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoRepository
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoStatus
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoTipo
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ProdutosViewModel(
    private val repProduto: ProdutoRepository,
    private val repSolicitacao: SolicitacaoRepository,
    private val repCodigobarra: CodigoBarraRepository
) : BaseViewModel() {

    /**
     * Holds the request returned by the last successful salvarSolicitacao, and stays null until
     * then.
     */
    var solicitacao: Solicitacao? = null
    var tipoPesquisa: PesqProduto = PesqProduto.Descricao
    /**
     * getProduto sends this sort key together with tipoPesquisa, so change both before searching.
     * listarSolicitacao takes its own ordenacao parameter, which hides this field.
     */
    var ordenacao: String = "descricao"
    var ultimaPesquisa: String = ""
    val tipoSolicitacao = MutableLiveData<List<SolicitacaoTipo>>()
    val statusSolicitacao = MutableLiveData<List<SolicitacaoStatus>>()
    val listaSolicitacao = MutableLiveData<List<Solicitacao>>()
    val destinoEtiqueta = MutableLiveData<List<DestinoEtiqueta>>()
    val produtoList = MutableLiveData<List<Produto>>()

    // Coleta o fluxo do repositório, repassando erro, carregamento e mensagem ao BaseViewModel
    private fun <T> Flow<Resource<T>>.executa(onSuccess: (T) -> Unit): Job =
        viewModelScope.launch {
            // Collection lasts until the repository flow completes. The LiveData writes run on the
            // main thread of viewModelScope, so they can set value directly.
            collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // The success data is forced non-null, so a Success with null data throws
                        // inside the launched coroutine.
                        onSuccess(resource.data!!)
                    }
                    is Resource.Error -> {
                        erro.value = resource.error ?: ""
                    }
                    is Resource.Loading -> {
                        loading.value = resource.isLoading
                    }
                    is Resource.Message -> {
                        mensagem.value = resource.message ?: ""
                    }
                }
            }
        }

    /**
     * Each search replaces the whole produtoList. The final true is passed unchanged to the
     * repository.
     */
    fun getProduto(pesquisa: String) =
        repProduto.pesquisa(tipoPesquisa, ordenacao, pesquisa, true).executa { produtoList.value = it }

    fun getCodigoBarrasProduto(produto: Produto, callback: (List<CodigoBarra>) -> Unit) =
        repCodigobarra.getCodigoBarrasProduto(produto).executa { callback(it) }

    fun salvarSolicitacao(s: Solicitacao, callback: ((Boolean) -> Unit)) =
        repSolicitacao.nova(s).executa {
            // The saved request is stored before the callback runs, so the callback can already
            // read solicitacao.
            solicitacao = it
            callback(true)
        }

    fun salvaItemSolicitacao(item: SolicitacaoProduto, callback: ((SolicitacaoProduto) -> Unit)) =
        repSolicitacao.salvaItem(item).executa { callback(it) }

    /**
     * This parameter hides the ordenacao field, so a request listing never uses the product sort
     * key.
     */
    fun listarSolicitacao(ordenacao: String) =
        repSolicitacao.lista(ordenacao).executa { listaSolicitacao.value = it }

    fun getTipoEStatusSolicitacao() =
        repSolicitacao.tipoEStatus().executa {
            // One response fills two lists, with items going to the types and items2 to the
            // statuses.
            tipoSolicitacao.value = it.items
            statusSolicitacao.value = it.items2
        }

    fun itensSolicitacao(codSolicitacao: Int, callback: ((List<SolicitacaoProduto>) -> Unit)) =
        repSolicitacao.itens(codSolicitacao).executa { callback(it) }

    /**
     * The callback runs only on success and then always gets true. On failure it is never called,
     * and the caller learns of the failure only through erro.
     */
    fun reimprimirSolicitacao(codSolicitacao: Int, callback: (Boolean) -> Unit) =
        repSolicitacao.reimprimir(codSolicitacao).executa { callback(true) }


    fun getDestinoEtiqueta(): Job = repProduto.destinoEtiqueta().executa { destinoEtiqueta.value = it }

    fun desbloquear(codproduto: Int, callback: (Boolean) -> Unit) =
        repProduto.desbloquear(codproduto).executa { callback(true) }

    fun etiqueta(
        prod: Produto,
        quantidade: Int,
        tipo: TipoEtiqueta,
        destino: Int,
        fundopreto: Boolean,
        callback: (Boolean) -> Unit
    ): Job = repProduto.etiqueta(prod, quantidade, tipo, destino, fundopreto).executa { callback(true) }


    fun atualizaLocalizacao(prod: Produto, callback: (Boolean) -> Unit): Job =
        repProduto.atualizaLocalizacao(prod).executa { callback(true) }

    /**
     * The callback receives the quantity value returned by the repository, not the quantity that
     * was sent.
     */
    fun atualizaQuantidade(codproduto: Int, codFuncionario: Int, quantidade: BigDecimal, callback: (Boolean, BigDecimal) -> Unit): Job =
        repProduto.atualizaQuantidade(codproduto, codFuncionario, quantidade).executa { callback(true, it) }


    /**
     * Uses a separate collector class in place of executa and passes this view model to it, so its
     * erro, loading and mensagem fields still receive the states. No onError, onLoading or
     * onMessage hooks are passed.
     */
    fun atualizaPreco(codproduto: Int, codFuncionario: Int, preco: BigDecimal, callback: (Boolean, BigDecimal) -> Unit): Job =
        viewModelScope.launch {
            repProduto.atualizaPreco(codproduto, codFuncionario, preco).collect(
                AtualizaPrecoCollector(
                    this@ProdutosViewModel,
                    callback = callback
                )
            )
        }

}

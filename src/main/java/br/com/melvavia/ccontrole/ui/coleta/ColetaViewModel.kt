package br.com.melvavia.ccontrole.ui.coleta

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.coleta.Coleta
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import br.com.melvavia.ccontrole.model.coleta.ColetaRepository
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.produto.ProdutoRepository
import br.com.melvavia.ccontrole.ui.coleta.dlg.DlgColeta
import br.com.melvavia.ccontrole.ui.coleta.dlg.DlgColetaAddItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ColetaViewModel(
    private val repColeta: ColetaRepository,
    private val repProduto: ProdutoRepository,
) : BaseViewModel() {

    var coletaAtual: Coleta? = null
    val listaColeta = MutableLiveData<List<Coleta>>()
    lateinit var dlg: DlgColeta
    var coletado: ColetaProduto? = null
    lateinit var dlgAddItem: DlgColetaAddItem

    // Collects the flow in the view model scope, forwarding errors, loading state and messages
    // to the shared live data and handing successful data to onSuccess.
    private fun <T> Flow<Resource<T>>.executar(
        onError: (() -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onMessage: ((String) -> Unit)? = null,
        onSuccess: (T) -> Unit,
    ): Job = viewModelScope.launch {
        // Every emission is handled in order; a Success with null data throws here because of the
        // non-null assertion.
        collect { resource ->
            when (resource) {
                is Resource.Success -> onSuccess(resource.data!!)
                is Resource.Error -> {
                    // A null error is shown as an empty message.
                    erro.value = resource.error ?: ""
                    onError?.invoke()
                }
                is Resource.Loading -> {
                    loading.value = resource.isLoading
                    onLoading?.invoke()
                }
                is Resource.Message -> {
                    val mensagemTexto = resource.message ?: ""
                    mensagem.value = mensagemTexto
                    onMessage?.invoke(mensagemTexto)
                }
            }
        }
    }

    /**
     * The callback runs only on success; failures reach only the erro live data.
     */
    fun liberarExportar(idapp: Int, callback: (Boolean) -> Unit) =
        repColeta.liberarExportar(idapp).executar { callback(it) }

    fun enviarColeta(idapp: Int, callback: (Boolean) -> Unit) =
        repColeta.enviarColeta(idapp).executar { callback(it) }

    fun listar(periodo: FiltroData) = repColeta.lista(periodo).executar { listaColeta.value = it }

    fun apagaColeta(coleta: Coleta, periodo: FiltroData) =
        repColeta.apagaColeta(coleta, periodo).executar { listaColeta.value = it }

    fun getItens(coleta: Coleta, callback: (Boolean) -> Unit) =
        repColeta.getItens(coleta).executar {
            coletaAtual!!.items = ArrayList(it)
            callback(true)
        }

    fun salvar(coleta: Coleta, callback: (Boolean) -> Unit) =
        repColeta.salvar(coleta).executar {
            coletaAtual = it
            callback(true)
        }

    // The repository answers a code it does not know with a product of code 0, which means not found.
    fun getProduto(codigo: String, callback: (Produto?) -> Unit) =
        repProduto.getProdutoColeta(codigo).executar(onError = { callback(null) }) { callback(it.takeIf { p -> p.codproduto != 0 }) }

    fun pesquisaProduto(codigo: String, tipoPesq: PesqProduto, callback: (List<Produto>) -> Unit) =
        repProduto.getProdutoColeta(codigo, tipoPesq).executar { callback(it) }

    /**
     * The collectors keep coletaAtual.items in step: a saved item is merged into it, a removed one
     * dropped from it. On failure the caller gets false and no item, and coletado keeps its
     * previous value.
     */
    fun salvaItem(item: ColetaProduto, callback: (Boolean, ColetaProduto?) -> Unit) = viewModelScope.launch {
        // A removal hands on no item, so none is left as the last one collected.
        val concluido = { ok: Boolean, salvo: ColetaProduto? -> coletado = salvo; callback(ok, salvo) }
        if (item.quantidade.signum() == 0)
            repColeta.apagaItem(item).collectSalvaItemRemocao(this@ColetaViewModel, onError = { callback(false, null) },
                coletaViewModel = this@ColetaViewModel, callback = concluido, item = item)
        else
            repColeta.salvaItem(item).collectSalvaItem(this@ColetaViewModel, onError = { callback(false, null) },
                coletaViewModel = this@ColetaViewModel, callback = concluido, item = item)
    }

}

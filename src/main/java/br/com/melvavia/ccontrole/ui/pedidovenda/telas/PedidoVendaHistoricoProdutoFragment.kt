/*
 * Shows a sales-order product history list and lets the user send a listed product to the
 * add-product screen. The date range, the show-blocked checkbox, the sort-field spinner and the
 * ascending/descending button each store their value in a field of this fragment and then call
 * pesquisa. pesquisa sends all four values to the activity-scoped view model. The list does not
 * take query results directly; it redraws whenever the view model's historicoProdutos LiveData
 * emits. onViewCreated must assign filtroData before configuraTela reads it.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.telas

import android.os.Bundle
import android.view.View
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.TPeriodo
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.getFiltro
import br.com.melvavia.ccontrole.databinding.FragmentPedidoVendaHistoricoProdutoBinding
import br.com.melvavia.ccontrole.extensoes.KeyValue
import br.com.melvavia.ccontrole.extensoes.SpinnerAdapter
import br.com.melvavia.ccontrole.extensoes.SpinnerExt
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import br.com.melvavia.ccontrole.ui.pedidovenda.PedidoVendaViewModel
import br.com.melvavia.ccontrole.ui.pedidovenda.adapter.PedidoVendaHistoricoProdutoAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.math.BigDecimal
import java.util.Date

class PedidoVendaHistoricoProdutoFragment :
    BaseFragment<FragmentPedidoVendaHistoricoProdutoBinding>(
        FragmentPedidoVendaHistoricoProdutoBinding::class.java
    ) {

    /**
     * Scoped to the activity, so the history list and prodPedidoList are shared with other
     * fragments of the same activity and outlive this view.
     */
    private val pedidoVM: PedidoVendaViewModel by activityViewModel()

    private var exibirInativo = false

    private val itensAdapter by lazy { PedidoVendaHistoricoProdutoAdapter() }
    private var ordenacaoCrescente: Boolean = true
    /**
     * Must match a value in the ordenacao list below; "codproduto" is also the fallback that
     * configuraOrdenacao uses.
     */
    private var campoOrdenar = "codproduto"

    private lateinit var filtroData: FiltroData

    private val ordenacao = arrayListOf(
        KeyValue("C\u00f3digo", "codproduto"),
        KeyValue("Descri\u00e7\u00e3o", "produto"),
        KeyValue("Data", "datapedido")
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checkbox is set here before configuraTela attaches its change listener, so this
        // assignment does not start a search.
        exibirInativo = false
        bind.cbExibirBloqueado.isChecked = exibirInativo
        // A new filter is built each time the view is created, so date choices are not kept after
        // the view is rebuilt.
        filtroData = getFiltro(TPeriodo.Nenhum)
        configuraTela()
        configuraLista()
        configuraOrdenacao()
        // This is true when the LiveData value is null or an empty list, and false for a non-empty
        // list. A non-empty list already held by the shared view model is therefore reused, not
        // queried again.
        if (pedidoVM.historicoProdutos.value?.isEmpty() != false) {
            pesquisa()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun configuraOrdenacao() {
        val spordenacao = bind.spordenacao
        val lista = ArrayList<KeyValue>()
        lista.addAll(ordenacao)
        val adapter = SpinnerAdapter(spordenacao.context, lista, "titulo", "")
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spordenacao.adapter = adapter
        with(SpinnerExt) {
            // a posição selecionada no spinner é convertida no KeyValue da lista
            spordenacao.selected { posicao ->
                val f = posicao?.let { lista.getOrNull(it) }
                // A null or out-of-range position falls back to sorting by code, so a search
                // always has a sort field.
                if (f != null) {
                    setaOrdenacao(f)
                } else {
                    setaOrdenacao(KeyValue("C\u00f3digo", "codproduto"))
                }
            }
        }
    }

    private fun setaOrdenacao(ordenacao: KeyValue) {
        // Changing the field keeps the current ascending/descending direction.
        campoOrdenar = ordenacao.valor.toString()
        pesquisa()
    }

    private fun pesquisa() {
        pedidoVM.getHistoricoProduto(
            filtroData,
            campoOrdenar,
            ordenacaoCrescente,
            exibirInativo
        )
    }

    private fun configuraLista() {
        bind.listaPedidos.adapter = itensAdapter
        itensAdapter.onLancarItem { item ->
            if (item.inativo) {
                showMensagem("Produto Bloqueado", TipoMsg.Alerta) {}
            } else if (!config.ultilizarestoquenegativodispositovos && (item.qtdatual ?: BigDecimal.ZERO) <= BigDecimal.ZERO) {
                showMensagem("Produto sem estoque", TipoMsg.Alerta) {}
            } else {
                lancarItem(item)
            }
        }
        pedidoVM.historicoProdutos.observe(viewLifecycleOwner) {
            // A null emission is shown as an empty list. The adapter also receives the view
            // model's current prodPedidoList.
            itensAdapter.update(it ?: emptyList(), pedidoVM.prodPedidoList)
        }
    }

    private fun lancarItem(item: HistoricoPedidoVenda) {
        // Navigation happens only inside the callback, after the view model has prepared the
        // product.
        pedidoVM.preperaAddProduto(item.codproduto, item.codproduto) {
            with(ViewExt) {
                this@PedidoVendaHistoricoProdutoFragment.navTo(R.id.action_pedidoVendaHistoricoProduto_to_pedidoAddProduto)
            }
        }
    }

    private fun configuraTela() {
        bind.cbExibirBloqueado.setOnCheckedChangeListener { _, isChecked ->
            exibirInativo = isChecked
            pesquisa()
        }

        // Configura datas
        if (filtroData.dataInicial == Date(0)) {
            bind.edtDtInicio.setText("  /  /    ")
        } else {
            bind.edtDtInicio.setText(DateUtils.dateToString(filtroData.dataInicial))
        }
        if (filtroData.dataFinal == Date(0)) {
            bind.edtDtFim.setText("  /  /    ")
        } else {
            bind.edtDtFim.setText(DateUtils.dateToString(filtroData.dataFinal))
        }

        // Seleção de Período
        bind.edtDtInicio.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), filtroData.dataInicial) { data ->
                filtroData.dataInicial = data
                bind.edtDtInicio.setText(DateUtils.dateToString(data))
                pesquisa()
            }
        }
        bind.edtDtFim.setOnClickListener {
            DateUtils.selecionaData(requireActivity(), filtroData.dataFinal) { data ->
                filtroData.dataFinal = data
                bind.edtDtFim.setText(DateUtils.dateToString(data))
                pesquisa()
            }
        }
        bind.btnOrdenacao.setOnClickListener {
            // Flipping the direction reruns the search with the same sort field and filters.
            ordenacaoCrescente = !ordenacaoCrescente
            trocaImagemOrdencao()
            pesquisa()
        }

        with(ViewExt) {
            // The back action navigates up from this fragment.
            requireActivity().acaoVoltar {
                this@PedidoVendaHistoricoProdutoFragment.navigateUp()
            }
        }
    }

    private fun trocaImagemOrdencao() {
        if (ordenacaoCrescente) {
            bind.btnOrdenacao.setImageResource(R.drawable.ic_order_crescente)
        } else {
            bind.btnOrdenacao.setImageResource(R.drawable.ic_order_decrescente)
        }
    }
}

/*
 * Runs the request dialogs of the product screen: a list of past requests filtered by day, month
 * or year, then creating, editing and finishing a request, adding a product with a quantity, and
 * previewing the items. Each public method fills one of four shared dialog bindings, wires its
 * buttons and reports back through a callback. The current request lives in
 * produtosVM.solicitacao. alterar, finalizar, addItem and previa read it with !!, so it must be
 * set before they run; the alter action in lista is one place that sets it. Type and status
 * choices are read straight from the view model's LiveData values when a dialog opens.
 */
package br.com.melvavia.ccontrole.ui.solicitacao

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.showMensagem
import br.com.melvavia.ccontrole.base.showToast
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgSolicitacaoAddBinding
import br.com.melvavia.ccontrole.databinding.DlgSolicitacaoBinding
import br.com.melvavia.ccontrole.databinding.DlgSolicitacaoListaBinding
import br.com.melvavia.ccontrole.databinding.DlgSolicitacaoPreviaBinding
import br.com.melvavia.ccontrole.extensoes.SpinnerAdapter
import br.com.melvavia.ccontrole.extensoes.SpinnerExt
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.solicitacao.Solicitacao
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoProduto
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoStatus
import br.com.melvavia.ccontrole.model.solicitacao.SolicitacaoTipo
import br.com.melvavia.ccontrole.ui.produtos.ProdutosViewModel
import java.math.BigDecimal
import br.com.melvavia.ccontrole.extensoes.UteisExt.trim
import br.com.melvavia.ccontrole.extensoes.SpinnerExt.selected

/**
 * Each DialogManager is built lazily and reused on later calls, so every method sets all texts,
 * selections and listeners again and overwrites what an earlier call left.
 */
class SolicitacaoDlg(
    private val lifecycle: LifecycleOwner,
    private val context: Context,
    private val produtosVM: ProdutosViewModel,
) {
    /**
     * Both adapters are created once and reused, so the RecyclerViews get the same instance each
     * time a dialog is opened again.
     */
    private val solicitacaoItemAdapter by lazy { SolicitacaoItemAdapter() }
    private val solicitacaoAdapter by lazy { SolicitacaoAdapter(context, produtosVM) }
    private val dlgSolicitacao: DialogManager<DlgSolicitacaoBinding> by lazy {
        DialogManager(this.context, DlgSolicitacaoBinding::class.java)
    }
    private val dlgAddItem: DialogManager<DlgSolicitacaoAddBinding> by lazy {
        DialogManager(this.context, DlgSolicitacaoAddBinding::class.java)
    }
    private val dlgPrevia: DialogManager<DlgSolicitacaoPreviaBinding> by lazy {
        DialogManager(this.context, DlgSolicitacaoPreviaBinding::class.java)
    }
    private val dlgListaSolicitacao: DialogManager<DlgSolicitacaoListaBinding> by lazy {
        DialogManager(this.context, DlgSolicitacaoListaBinding::class.java)
    }
    /**
     * Keeps lista from adding one more LiveData observer each time it is called; without the flag,
     * every opening would add another observer that pushes the same list into the adapter again.
     */
    private var observandoLista = false
    /**
     * Holds the last quantity watcher so addItem can detach it before adding a new one; otherwise
     * watchers from earlier products would keep writing into their own captured quantities.
     */
    private var quantidadeWatcher: TextWatcher? = null

    /**
     * The callback runs after the alter, cancel and reprint actions so the caller can react to the
     * change in the current request.
     */
    fun lista(callback: () -> Unit) {
        // The filter listener is set before opdia is checked further down, so that check triggers
        // a second "dia" load only when another option was still checked from a previous opening.
        trataTipoFiltro()
        dlgListaSolicitacao.bind.listasolicitacao.adapter = solicitacaoAdapter
        dlgListaSolicitacao.bind.listasolicitacao.layoutManager = LinearLayoutManager(this.context)

        if (!observandoLista) {
            observandoLista = true
            produtosVM.listaSolicitacao.observe(lifecycle){
                solicitacaoAdapter.update(it ?: emptyList())
            }
        }
        // The first load always uses "dia", matching the option checked before the dialog is
        // shown.
        produtosVM.listarSolicitacao("dia")

        dlgListaSolicitacao.bind.btnFechar.setOnClickListener {
            dlgListaSolicitacao.dismiss()
        }
        dlgListaSolicitacao.bind.rgtipofiltro.check(dlgListaSolicitacao.bind.opdia.id)
        dlgListaSolicitacao.show()

        // The alter action loads the request's items, clears impresso, gives it the view model's
        // type and status lists, and makes it the current request before calling back and closing
        // the list.
        solicitacaoAdapter.alterar { item: Solicitacao ->
            CMsg(context).alerta2("Deseja alterar a solicitação ${item.codsolicitacao}",
                TipoMsg.Pergunta){
                if (it) {
                    produtosVM.itensSolicitacao(item.codsolicitacao){ items ->
                        item.impresso = false
                        item.items = items as ArrayList<SolicitacaoProduto>
                        item.setTipo(produtosVM.tipoSolicitacao.value!!)
                        item.setStatus(produtosVM.statusSolicitacao.value!!)
                        produtosVM.solicitacao = item
                        callback()
                        dlgListaSolicitacao.dismiss()
                    }
                }
            }
        }
        solicitacaoAdapter.cancelar { item: Solicitacao ->
            CMsg(context).alerta2("Deseja cancelar a solicitação ${item.codsolicitacao}",
                TipoMsg.Pergunta){
                if (it) {
                    item.cancelar()
                    // The callback runs whether or not the save succeeded; only a successful save
                    // reloads the list with the filter that is checked now.
                    produtosVM.salvarSolicitacao(item){ ok ->
                        // The save makes the cancelled request the current one; it is cleared here.
                        produtosVM.solicitacao = null
                        callback()
                        if (ok) produtosVM.listarSolicitacao(tipoSelecionado())
                    }
                }
            }
        }
        solicitacaoAdapter.reimprimir { item: Solicitacao ->
            CMsg(context).alerta2("Deseja reimprimir a solicitação ${item.codsolicitacao}",
                TipoMsg.Pergunta){
                if (it) {
                    // The current request is cleared and the callback runs right away, without
                    // waiting for the reprint result; the list reloads only after a successful
                    // reprint.
                    produtosVM.reimprimirSolicitacao(item.codsolicitacao){ ok ->
                        if (ok) {
                            showToast(context, "Solicitação enviada para reimpressao")
                            produtosVM.listarSolicitacao(tipoSelecionado())
                        }
                    }
                    produtosVM.solicitacao = null
                    callback()
                }
            }
        }
    }

    /**
     * Maps the checked radio button to the filter key the view model expects and falls back to
     * "dia" when none is checked.
     */
    private fun tipoSelecionado(): String {
        if (dlgListaSolicitacao.bind.opdia.isChecked)
            return "dia"
        if (dlgListaSolicitacao.bind.opmes.isChecked)
            return "mes"
        if (dlgListaSolicitacao.bind.opano.isChecked)
            return "ano"
        return "dia"
    }

    /**
     * Each change of the radio group reloads the list with the matching key; an id that is none of
     * the three options causes no load.
     */
    private fun trataTipoFiltro() {
        dlgListaSolicitacao.bind.rgtipofiltro.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == dlgListaSolicitacao.bind.opdia.id)
                produtosVM.listarSolicitacao("dia")
            else if(checkedId == dlgListaSolicitacao.bind.opmes.id)
                produtosVM.listarSolicitacao("mes")
            else if(checkedId == dlgListaSolicitacao.bind.opano.id)
                produtosVM.listarSolicitacao("ano")
        }
    }

    /**
     * Requires a status marked padrao. When there is none, an error is shown and callback(false)
     * fires once the alert is dismissed, and the dialog never opens.
     */
    fun nova(callback: (ok: Boolean) -> Unit) {
        val status = produtosVM.statusSolicitacao.value?.firstOrNull { it.padrao }
        if (status == null) {
            CMsg(context).alerta1("Status padrão não definido", TipoMsg.Erro){
                callback(false)
            }
            return
        }
        // Shared between the spinner listener and the confirm button; it stays null until the
        // spinner reports a position.
        var itemSelecionado: SolicitacaoTipo? = null

        dlgSolicitacao.bind.cabecalho.txtTexto = "Nova Solicitação"
        dlgSolicitacao.bind.lbusuario.visibility = View.VISIBLE
        dlgSolicitacao.bind.lbtituloitem.text = "Tipo"
        dlgSolicitacao.bind.lbusuario.text = "Usuário: ${funcionario.nome}"
        dlgSolicitacao.bind.spitem.apply {

            var items = produtosVM.tipoSolicitacao.value!!
            // The items are copied into a list that both the spinner adapter and the position
            // lookup use, so a reported position always indexes the same entries.
            val list = ArrayList<SolicitacaoTipo>()
            list.addAll(items)

            adapter = SpinnerAdapter(
                this.context,
                list,
                "tipo",
                ""
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            // A null position clears the selection, which makes the confirm button refuse to
            // proceed.
            this.selected() { position: Int? ->
                itemSelecionado = position?.let { list[it] }
            }
        }
        dlgSolicitacao.bind.edtobservacao.setText("")
        dlgSolicitacao.bind.spitem.setSelection(0)

        dlgSolicitacao.bind.btncancelar.setOnClickListener {
            dlgSolicitacao.dismiss()
        }
        // Builds a new request from the logged-in funcionario, the chosen type, the default
        // status, the current time and the trimmed observation.
        dlgSolicitacao.bind.btnconfirmar.setOnClickListener {
            if (itemSelecionado == null){
                showMensagem(context, "Informe um Tipo de Solicitação")
                return@setOnClickListener
            }
            val solicitacao = Solicitacao().apply {
                this.codfuncionario = funcionario.codfuncionario
                this.nome = funcionario.nome
                this.tipo = itemSelecionado!!.tipo
                this.codsolicitacaotipo = itemSelecionado!!.codsolicitacaotipo
                // The default status is looked up again when confirm is pressed rather than
                // reusing the one checked when the dialog opened.
                val statusPadrao = produtosVM.statusSolicitacao.value?.firstOrNull { it.padrao }!!
                this.status = statusPadrao.status
                this.codsolicitacaostatus = statusPadrao.codsolicitacaostatus
                this.datahorainicio = DateUtils.getCurrentDateTime()
                this.observacao = dlgSolicitacao.bind.edtobservacao.text.toStringTrim()
            }
            // The dialog closes and callback(true) runs only on a successful save; after a failed
            // save the dialog stays open and the callback is not called.
            produtosVM.salvarSolicitacao(solicitacao){ ok ->
                if (ok) {
                    dlgSolicitacao.dismiss()
                    callback(true)
                }
            }
         }
        dlgSolicitacao.show()
    }

    /**
     * Changes the type and observation of the current request in memory only; this method saves
     * nothing before calling callback(true).
     */
    fun alterar(callback: (ok: Boolean) -> Unit) {
        var itemSelecionado: SolicitacaoTipo? = null

        dlgSolicitacao.bind.cabecalho.txtTexto = "Alterar Solicitação"
        dlgSolicitacao.bind.lbtituloitem.text = "Tipo"
        dlgSolicitacao.bind.lbusuario.visibility = View.GONE
        dlgSolicitacao.bind.spitem.apply {

            var items = produtosVM.tipoSolicitacao.value!!
            val list = ArrayList<SolicitacaoTipo>()
            list.addAll(items)

            adapter = SpinnerAdapter(
                this.context,
                list,
                "tipo",
                ""
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            this.selected() { position: Int? ->
                itemSelecionado = position?.let { list[it] }
            }
        }
        dlgSolicitacao.bind.edtobservacao.setText(produtosVM.solicitacao!!.observacao)
        // Finds the spinner position of the request's current type. For types with codes 3, 5 and
        // 8, a request with code 5 selects position 1, while code 9 gives -1 and falls back to
        // position 0.
        val posTipo = produtosVM.tipoSolicitacao.value!!.indexOfFirst {
            it.codsolicitacaotipo == produtosVM.solicitacao!!.codsolicitacaotipo
        }
        dlgSolicitacao.bind.spitem.setSelection(if (posTipo >= 0) posTipo else 0)

        dlgSolicitacao.bind.btncancelar.setOnClickListener {
            dlgSolicitacao.dismiss()
        }
        dlgSolicitacao.bind.btnconfirmar.setOnClickListener {
            if (itemSelecionado == null){
                showMensagem(context, "Informe um status")
                return@setOnClickListener
            }
            produtosVM.solicitacao!!.setTipo2(itemSelecionado!!)
            produtosVM.solicitacao!!.observacao = dlgSolicitacao.bind.edtobservacao.text.toStringTrim()

            callback(true)
            dlgSolicitacao.dismiss()
         }
        dlgSolicitacao.show()
    }

    /**
     * Uses the same default-status guard as nova, then lets the user pick a final status and
     * stamps the end time before saving.
     */
    fun finalizar(callback: (ok: Boolean) -> Unit) {
        val status = produtosVM.statusSolicitacao.value?.firstOrNull { it.padrao }
        if (status == null) {
            CMsg(context).alerta1("Status padrão não definido", TipoMsg.Erro){
                callback(false)
            }
            return
        }
        var itemSelecionado: SolicitacaoStatus? = null

        dlgSolicitacao.bind.cabecalho.txtTexto = "Finalizar Solicitação"
        dlgSolicitacao.bind.lbusuario.visibility = View.VISIBLE
        dlgSolicitacao.bind.lbtituloitem.text = "Status"
        dlgSolicitacao.bind.lbusuario.text = "Usuário: ${funcionario.nome}"
        dlgSolicitacao.bind.spitem.apply {

            var items = produtosVM.statusSolicitacao.value!!
            val list = ArrayList<SolicitacaoStatus>()
            list.addAll(items)

            adapter = SpinnerAdapter(
                this.context,
                list,
                "status",
                ""
            ).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            this.selected() { position: Int? ->
                itemSelecionado = position?.let { list[it] }
            }
        }
        dlgSolicitacao.bind.edtobservacao.setText(produtosVM.solicitacao!!.observacao)
        dlgSolicitacao.bind.spitem.setSelection(0)

        dlgSolicitacao.bind.btncancelar.setOnClickListener {
            dlgSolicitacao.dismiss()
        }
        dlgSolicitacao.bind.btnconfirmar.setOnClickListener {
            if (itemSelecionado == null){
                showMensagem(context, "Informe um status")
                return@setOnClickListener
            }
            produtosVM.solicitacao!!.codsolicitacaostatus = itemSelecionado!!.codsolicitacaostatus
            produtosVM.solicitacao!!.observacao = dlgSolicitacao.bind.edtobservacao.text.toStringTrim()
            produtosVM.solicitacao!!.datahoratermino = DateUtils.getCurrentDateTime()
            // After a successful save, a reprint is requested. The current request is cleared and
            // the dialog closed inside the reprint callback, whatever that callback reports; a
            // failed save leaves the dialog open.
            produtosVM.salvarSolicitacao(produtosVM.solicitacao!!){ ok ->
                if (ok) {
                    produtosVM.reimprimirSolicitacao(produtosVM.solicitacao!!.codsolicitacao){
                        produtosVM.solicitacao = null
                        dlgSolicitacao.dismiss()
                        callback(true)
                    }
                }
            }
         }
        dlgSolicitacao.show()
    }

    /**
     * Starts from the quantity already requested for the product, lets the user adjust it, then
     * either updates the matching item of the current request or creates a new one before saving.
     */
    fun addItem(prod: Produto, callback: (ok: Boolean) -> Unit) {
        var qtdSolicitado: BigDecimal = prod.solicitacao

        dlgAddItem.bind.edtobservacao.setText(prod.observacao)
        // Joins the non-empty codes with a separator; codproduto "123 ", no alternative code and
        // codbarras "789" give "123 | 789".
        dlgAddItem.bind.lbcodigo.text = sequenceOf( prod.codproduto.trim(),
            prod.codalternativoa?.trim() ?: "",
            prod.codbarras?.trim() ?: "")
                .filter { it.isNotEmpty() }
                .joinToString(" | ")
        dlgAddItem.bind.lbdescricao.text = prod.descricao
        dlgAddItem.bind.edtpreco.setText(convertToCurrency(prod.preco))
        dlgAddItem.bind.edtquantidade.setValue0(qtdSolicitado)

        dlgAddItem.bind.btnmais.setOnClickListener {
            qtdSolicitado = qtdSolicitado.add(BigDecimal.ONE)
            dlgAddItem.bind.edtquantidade.setValue0(qtdSolicitado)
        }
        // Stops at zero, so the minus button never takes the quantity below 0.
        dlgAddItem.bind.btnmenos.setOnClickListener {
            if (qtdSolicitado.compareTo(BigDecimal.valueOf(0)) == 0)
                return@setOnClickListener
            qtdSolicitado = qtdSolicitado.subtract(BigDecimal.ONE)
            dlgAddItem.bind.edtquantidade.setValue0(qtdSolicitado)
        }
        quantidadeWatcher?.let { dlgAddItem.bind.edtquantidade.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Keeps qtdSolicitado in step with typed text. A value of zero sets it to 0, and if
            // reading the value throws, both the variable and the field are reset to 0.
            override fun afterTextChanged(s: Editable) {
                if (dlgAddItem.bind.edtquantidade.getValue0().toDouble() == 0.0) {
                    qtdSolicitado = BigDecimal.valueOf(0)
                } else {
                    try {
                        qtdSolicitado = dlgAddItem.bind.edtquantidade.getValue0()
                    } catch (ex: Exception) {
                        qtdSolicitado = BigDecimal.valueOf(0)
                        dlgAddItem.bind.edtquantidade.setValue0(BigDecimal.valueOf(0))
                    }
                }
            }}
        quantidadeWatcher = watcher
        dlgAddItem.bind.edtquantidade.addTextChangedListener(watcher)

        dlgAddItem.bind.btncancelar.setOnClickListener {
            dlgAddItem.dismiss()
        }
        dlgAddItem.bind.btnconfirmar.setOnClickListener {
            // Confirm rejects a quantity of zero or less.
            if (qtdSolicitado <= BigDecimal.valueOf(0)){
                showMensagem(context, "Informe a quantidade")
                return@setOnClickListener
            }

            // Only items for the same product that are not cancelled match, so a product whose
            // earlier item was cancelled gets a new item instead of reviving the old one.
            var item = produtosVM.solicitacao!!.items.firstOrNull { a ->
                a.codproduto == prod.codproduto && !a.cancelado
            }

            item?.let { a ->
                a.qtd = qtdSolicitado
                a.observacao = dlgAddItem.bind.edtobservacao.text.toString()
                a.datahorainsercao = DateUtils.getCurrentDateTime()
            } ?: run {
                item = SolicitacaoProduto(
                    0,
                    codsolicitacao = produtosVM.solicitacao!!.codsolicitacao,
                    codproduto = prod.codproduto,
                    descricao = prod.descricao,
                    qtd = qtdSolicitado,
                    datahorainsercao = DateUtils.getCurrentDateTime(),
                    observacao = dlgAddItem.bind.edtobservacao.text.toStringTrim(),
                )
            }

            // The saved item gets the product description back and is merged into the in-memory
            // list; the dialog closes only when the save callback fires.
            produtosVM.salvaItemSolicitacao(item!!) { i: SolicitacaoProduto ->
                i.descricao = prod.descricao
                // atualiza o item na lista de itens em memoria
                produtosVM.solicitacao!!.addItem(i)
                dlgAddItem.dismiss()
                callback(true)
            }
        }
        dlgAddItem.show()
    }

    /**
     * Shows the current request's type, code, observation and items. Removing an item cancels it
     * through a save, and going back copies the edited observation into the request.
     */
    fun previa(callback: () -> Unit) {
        dlgPrevia.bind.lbdescricaosolicitacao.text = "${produtosVM.solicitacao!!.tipo}: ${produtosVM.solicitacao!!.codsolicitacao}"
        dlgPrevia.bind.edtobservacao.setText(produtosVM.solicitacao!!.observacao.trim())
        // lista
        configuraListaPrevia()
        // cancelar item
        solicitacaoItemAdapter.cancelar { item: SolicitacaoProduto ->
            CMsg(context).alerta2("Deseja remover o produto cód. ${item.codproduto.trim()}",
                TipoMsg.Pergunta){
                if (it) {
                    // The item is flagged before the save, and the list is refreshed from the
                    // in-memory items only in the save callback.
                    item.cancelado = true
                    produtosVM.salvaItemSolicitacao(item){
                        solicitacaoItemAdapter.AtualizaItens(produtosVM.solicitacao!!.items)
                    }
                }
            }
        }
        dlgPrevia.bind.btnvoltar.setOnClickListener {
            // The observation is written to the in-memory request only; nothing is saved before
            // the callback.
            produtosVM.solicitacao!!.observacao = dlgPrevia.bind.edtobservacao.text.toStringTrim()
            dlgPrevia.dismiss()
            callback()
        }
        dlgPrevia.show()
    }

    /**
     * Attaches the adapter and layout manager again on each opening and reloads the items from the
     * current request.
     */
    private fun configuraListaPrevia() {
        dlgPrevia.bind.listaproduto.adapter = solicitacaoItemAdapter
        dlgPrevia.bind.listaproduto.layoutManager = LinearLayoutManager(this.context)
        solicitacaoItemAdapter.AtualizaItens(produtosVM.solicitacao!!.items)
    }
}

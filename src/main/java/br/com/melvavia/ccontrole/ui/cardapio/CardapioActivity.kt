/*
 * Runs a menu screen: groups and products come from CardapioViewModel through LiveData into two
 * adapters, and the user filters products either by group or by search text, adds items through a
 * dialog, sends them, or opens the bill summary. Each change of the mesa LiveData reruns
 * configuraTela, which resets the table label, the two buttons and their handlers. Closing the
 * add-product or order dialog also reruns configuraTela, so the send button follows
 * prodAdicionado.
 */
package br.com.melvavia.ccontrole.ui.cardapio

import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.databinding.ActivityCardapioBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.ui.cardapio.dlg.DlgCardapioAddProduto
import br.com.melvavia.ccontrole.ui.cardapio.dlg.DlgCardapioPedir
import br.com.melvavia.ccontrole.ui.cardapio.dlg.DlgCardapioResumo
import br.com.melvavia.ccontrole.ui.grupo.GrupoAdapter
import br.com.melvavia.ccontrole.ui.produto.DlgProduto
import br.com.melvavia.ccontrole.ui.produto.ProdutoCardapioAdapter

class CardapioActivity : BaseActivity<ActivityCardapioBinding>(
    ActivityCardapioBinding::class.java
)  {

    private val cardapioVM: CardapioViewModel by activityViewModel()
    private val produtoDlg by lazy { DlgProduto(this) }
    private val resumoDlg by lazy { DlgCardapioResumo(this, cardapioVM) }
    private val pedirDlg by lazy { DlgCardapioPedir(this, cardapioVM) }
    private val dlgAddProduto by lazy { DlgCardapioAddProduto(this, cardapioVM) }

    private val grupoAdapter by lazy { GrupoAdapter() }
    private val produtoAdapter by lazy { ProdutoCardapioAdapter(this) }
    /**
     * True when the table's order has qtdrodizio above zero; set by configuraTela and passed to
     * produtoAdapter and to dlgAddProduto.add.
     */
    private var mesacomRodizio = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeCarregamento(cardapioVM.loading, cardapioVM.erro)
        configuraListaGrupo()
        cardapioVM.getGrupo()
        configuraListaProduto()
        cardapioVM.getMesa()
        observeMesa()
        // If mesa has not loaded yet, this call only clears the label and hides both buttons;
        // observeMesa runs it again when the value arrives.
        configuraTela()

        dlgAddProduto.onDismiss {
            configuraTela()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Exits only after the user confirms; finishAffinity also finishes the activities below
        // this one in the task that share its affinity.
        showMensagem2("Deseja sair do app?", TipoMsg.Pergunta){ sim ->
            if (sim) finishAffinity()
        }
    }

    private fun configuraTela() {
        bind.lbnumeromesa.text = ""
        bind.btnConta.visibility = GONE
        bind.btnEnviarPedido.visibility = GONE
        // With no table, the screen stays in the reset state set just above.
        if (cardapioVM.mesa.value == null){
            return
        }

        // Requires pedido and qtdrodizio to be non-null; for example, qtdrodizio 2 gives true and
        // 0 gives false.
        mesacomRodizio = cardapioVM.mesa.value?.pedido?.qtdrodizio!! > 0
        produtoAdapter.mesaComRodizio = mesacomRodizio


        bind.lbnumeromesa.text = "Mesa ${cardapioVM.mesa.value?.nome}"
        // The bill button needs an opened order: codpedido 0 hides it and 15 shows it.
        bind.btnConta.visibility = if (cardapioVM.mesa.value?.pedido?.codpedido!! > 0) VISIBLE else GONE
        // prodAdicionado is not observed here, so this visibility changes only when configuraTela
        // runs again, such as after a dialog closes.
        bind.btnEnviarPedido.visibility = if (cardapioVM.prodAdicionado.isNotEmpty()) VISIBLE else GONE


        // These handlers are assigned again on every run; setOnClickListener replaces the previous
        // listener.
        this.pedirDlg.onDismiss {
            this.configuraTela()
        }


        bind.btnEnviarPedido.setOnClickListener {
            pedirDlg.pedir()
        }

        bind.btnConta.setOnClickListener {
            // Reloads the table first, and the summary opens only when the callback reports true
            // and the reloaded order has products.
            cardapioVM.getMesa(true){
                if (it) {
                    if (cardapioVM.mesa.value!!.pedido.produtos.isEmpty()){
                        showMensagem(getTexto(R.string.nenhum_item_adicionado_mesa), TipoMsg.Alerta)
                        return@getMesa
                    }
                    resumoDlg.resumo()
                }
            }
        }

        // Only the search action triggers a search, but returning true consumes every editor
        // action.
        bind.edtPesquisa.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                bind.edtPesquisa.clearFocus()
                pesquisaProduto()
                }
            true
        }

    }

    private fun pesquisaProduto() {
        val text = bind.edtPesquisa.toStringTrim()
        // The field is cleared before the empty check, so even an empty search leaves it blank.
        bind.edtPesquisa.setText("")

        if (text == ""){
            showMensagem(
                getTexto(R.string.erro_pesquisa_vazia_cardapio), TipoMsg.Alerta
            ) { }
            return
        }

        // A text search drops the group filter and clears the group selection, so results depend
        // only on the text.
        cardapioVM.codGrupo = 0
        cardapioVM.descricao = text

        grupoAdapter.limpaSelecao()
        cardapioVM.getProduto()
    }


    private fun configuraListaGrupo() {
        bind.listagrupo.adapter = grupoAdapter
        grupoAdapter.onClick {
            // A group click does the reverse of a search: it clears the text filter and sets the
            // group code.
            cardapioVM.descricao = ""
            cardapioVM.codGrupo = it.codgrupo
            cardapioVM.getProduto()
        }
        cardapioVM.listaGrupo.observe(this) {
            // A null list is shown as an empty one.
            grupoAdapter.update(it ?: listOf())
        }
    }

    private fun configuraListaProduto() {
        bind.listaproduto.adapter = produtoAdapter
        produtoAdapter.onClickFoto {
            produtoDlg.fotoProduto(it)
        }
        produtoAdapter.onClickAdicionar {
             // Adding is blocked while no service has started (codpedido 0) or once the bill was
             // requested (fecharmesa); if mesa is null, neither check matches and the dialog
             // opens.
             if (cardapioVM.mesa.value?.pedido?.codpedido == 0) {
                showMensagem(
                    getTexto(R.string.solicite_atendente_iniciar_atendimento), TipoMsg.Alerta
                )
                return@onClickAdicionar
            }

           if (cardapioVM.mesa.value?.fecharmesa == true){
                showMensagem(
                    getTexto(R.string.conta_solicitada_solicite_liberacao), TipoMsg.Alerta
                )
                return@onClickAdicionar
            }

            dlgAddProduto.add(mesacomRodizio, it)
        }
        cardapioVM.listaProduto.observe(this) {
            produtoAdapter.update(it ?: listOf())
        }
    }

    private fun observeMesa() {
        cardapioVM.mesa.observe(this) {


            configuraTela()
        }
    }

}

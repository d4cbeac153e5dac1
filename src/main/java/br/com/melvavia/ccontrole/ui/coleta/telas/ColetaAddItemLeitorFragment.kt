/*
 * Runs a collection screen where a product code is entered, either as hardware key presses or on
 * an on-screen keypad, and the quantity for that product is then added or subtracted. A submitted
 * code is looked up first in the current collection's items and otherwise through the view model,
 * which yields the item held in coletaVM.coletado. One text buffer, digitado, holds either the
 * code or the quantity, and digitandoQuantidade decides which. exibeItem rebuilds the whole screen
 * from coletado and is called after every change. When
 * config2.appcoletornaodigitarquantidadeaolercodigo is set, quantity entry is skipped and each
 * code read adds one unit, which is saved at once.
 */
package br.com.melvavia.ccontrole.ui.coleta.telas

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.FragmentColetaAddItemLeitorBinding
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import br.com.melvavia.ccontrole.ui.coleta.ColetaViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.math.BigDecimal
import java.util.Date

class ColetaAddItemLeitorFragment : BaseFragment<FragmentColetaAddItemLeitorBinding>(
    FragmentColetaAddItemLeitorBinding::class.java
) {
    /**
     * Scoped to the hosting activity through Koin, so coletado and coletaAtual are shared with
     * other fragments of that activity and outlive this view.
     */
    private val coletaVM: ColetaViewModel by activityViewModel()

    /**
     * Quantity parsed from digitado by carregaQuantidade; zero means no quantity was given.
     */
    private var quantidade: BigDecimal = BigDecimal.ZERO

    /**
     * Shared input buffer: it holds the product code while a code is typed and the quantity text
     * (comma as decimal separator) once digitandoQuantidade is true.
     */
    private var digitado = ""

    private var digitandoQuantidade = false

    /**
     * Item quantity before adiciona or subtrai changed it, used to roll back the item in memory if
     * the save fails.
     */
    private var quantidadeAntesDeSalvar: BigDecimal? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(bind) {
            // The root view's OnKeyListener only receives key events while the root has focus, so
            // it is made focusable and focused here.
            root.isFocusableInTouchMode = true
            root.requestFocus()

            configuraTeclado()

            configuraOpcoes()

            // Draws whatever item the shared view model already holds, so a recreated view shows
            // the pending item again.
            exibeItem()

        }
    }

    private fun configuraOpcoes() {
        with(bind) {
            // Only key-down events are handled, so each press is counted once. Keys are not
            // consumed in quantity mode, so hardware input then goes to other views.
            root.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && !digitandoQuantidade) {
                    val car = event.unicodeChar.toChar()
                    if (car.isDigit() || keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (car.isDigit()) {
                            digitado += car.toString()
                        } else {
                            // digitado is not cleared here. The limpaCampos call inside exibeItem
                            // clears it, and localizaProduto calls it for an empty code.
                            localizaProduto(digitado)
                        }
                        return@setOnKeyListener true
                    } else {
                        return@setOnKeyListener false
                    }
                } else {
                    return@setOnKeyListener false
                }
            }

            //Botoes
            //Botao Adiciona a quantidade digitada ao item coletado
            btnAdicionar.setOnClickListener {
                adiciona()
            }
            //Botao Subtrai a quantidade digitada do item coletado
            btnSubtrair.setOnClickListener {
                subtrai()
            }
            //Descarta o item atual e limpa os campos
            btnLimpar.setOnClickListener {
                // Discards the current item without saving it, then resets the screen.
                with(coletaVM) {
                    coletado = null
                    exibeItem()
                }
            }
            btnPesquisa.setOnClickListener {
                // Searches with the text shown in the code field instead of the buffer.
                localizaProduto(edtCodigo.text.toString().trim())
            }
        }
    }

    private fun subtrai() {
        with(bind) {
            // Reads the typed quantity into the field. For example, a buffer of "2" against a
            // stored 5.000 leaves 3.000.
            carregaQuantidade()
            if (quantidade.signum() == 0) {
                coletaVM.erro.value = "Informe a quantidade"
                return
            } else if (quantidade > coletaVM.coletado!!.quantidade) {
                coletaVM.erro.value = "Quantidade superior a coletada anteriormente"
                return
            } else {
                quantidadeAntesDeSalvar = coletaVM.coletado!!.quantidade
                coletaVM.coletado!!.quantidade =
                    coletaVM.coletado!!.quantidade.subtract(this@ColetaAddItemLeitorFragment.quantidade)
                salvarItem()
                return
            }
        }
    }

    private fun adiciona() {
        with(bind) {
            carregaQuantidade()
            if (quantidade.signum() == 0) {
                coletaVM.erro.value = "Informe a quantidade"
                return
            } else {
                quantidadeAntesDeSalvar = coletaVM.coletado!!.quantidade
                coletaVM.coletado!!.quantidade = coletaVM.coletado!!.quantidade.add(quantidade)
                salvarItem()
                return
            }
        }
    }

    private fun salvarItem() {
        // The field is reset before the asynchronous save, so a later call cannot reuse the old
        // quantity.
        quantidade = BigDecimal.ZERO
        val anterior = quantidadeAntesDeSalvar
        // The previous value is copied into a local and the field is cleared, so the callback
        // restores this item's value even if another operation starts meanwhile.
        quantidadeAntesDeSalvar = null
        val item = coletaVM.coletado!!
        coletaVM.salvaItem(item) { retorno, produto ->
            if (retorno) {
                with(coletaVM) {
                    coletado = null
                    exibeItem()
                }
            } else if (anterior != null) {
                // The quantity was already changed in place on the item, so a failed save puts the
                // earlier value back.
                item.quantidade = anterior
            }
        }
    }

    private fun carregaQuantidade() {
        if (digitado == "") {
            quantidade = BigDecimal.ZERO
        } else {
            try {
                var quantidade = digitado
                // The comma is converted to a dot before parsing. For example, "12,5" becomes
                // "12.5" and then 12.500 after setScale(3).
                quantidade = quantidade.replace(",", ".")
                this.quantidade = quantidade.toBigDecimal().setScale(3)
            } catch (ex: Exception) {
                // Any parse failure, including setScale(3) with more than three decimals and no
                // rounding mode, counts as no quantity.
                quantidade = BigDecimal.ZERO
            }
        }
    }

    /**
     * Resets the buffer, the fields and the buttons to the code-entry state. The current item in
     * coletaVM is left unchanged.
     */
    private fun limpaCampos() {
        with(bind) {
            with(coletaVM) {
                quantidade = BigDecimal.ZERO
                digitado = ""
                edtCodigo.setText("")
                edtQuantidade.setText("")
                lbDescricaoProduto.setText("")
                lbJaAdicionado.setText("")
                lbObs.visibility = View.GONE
                btnAdicionar.visibility = View.GONE
                btnSubtrair.visibility = View.GONE
                btnPesquisa.visibility = View.VISIBLE
                btnLimpar.visibility = View.VISIBLE
                btnVirgula.visibility = View.GONE
                digitandoQuantidade = false
                // Quantity widgets are hidden when every read counts as one unit.
                lbQuantidade.visibility = if (!config2.appcoletornaodigitarquantidadeaolercodigo) View.VISIBLE else View.GONE
                edtQuantidade.visibility = if (!config2.appcoletornaodigitarquantidadeaolercodigo) View.VISIBLE else View.GONE
            }
        }
    }

    private fun exibeItem() {
        with(bind) {
            // Starts from the cleared state and then fills it in only if there is a current item.
            limpaCampos()
            with(coletaVM) {
                if (coletado != null) {
                    if (!coletaVM.config2.appcoletornaodigitarquantidadeaolercodigo) {
                        // Switches the keypad and the key listener to quantity entry. The buffer
                        // is then emptied, so the typed code is not taken as a quantity.
                        digitandoQuantidade = true
                    }
                    digitado = ""
                    edtCodigo.setText(coletado!!.codigodigitado)
                    lbDescricaoProduto.setText(coletado!!.descricao)
                    // Shows a formatted zero while the quantity buffer is still empty.
                    edtQuantidade.setText(convertToDecimal(BigDecimal.valueOf(0)))

                    // Subtracting is offered only when a quantity is already stored, which matches
                    // the check in subtrai.
                    if (coletado!!.quantidade > BigDecimal.valueOf(0)) {
                        lbJaAdicionado.setText(
                            "Quantidade já armazenada: ${convertToDecimal(coletado!!.quantidade)}"
                        )

                        if (!coletaVM.config2.appcoletornaodigitarquantidadeaolercodigo) {
                            lbObs.visibility = View.VISIBLE
                            btnSubtrair.visibility = View.VISIBLE
                        }
                    }

                    // A missing or zero product code marks an item that was not found, shown in
                    // red. The colour is set in both branches because limpaCampos does not reset
                    // it.
                    if (coletado!!.codproduto == null || coletado!!.codproduto == 0) {
                        lbDescricaoProduto.setText("Não Localizado")
                        lbDescricaoProduto.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.red
                            )
                        )
                    } else {
                        lbDescricaoProduto.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black
                            )
                        )
                    }

                    // In one-unit-per-read mode the screen stays in code entry, so the next code
                    // can be read at once.
                    if (!coletaVM.config2.appcoletornaodigitarquantidadeaolercodigo) {
                        btnPesquisa.visibility = View.GONE
                        btnVirgula.visibility = View.VISIBLE
                        btnAdicionar.visibility = View.VISIBLE
                    }else{
                        digitandoQuantidade = false
                        btnVirgula.visibility = View.GONE

                    }
                } else {
                    digitandoQuantidade = false
                    btnVirgula.visibility = View.GONE
                }
            }
        }
    }

    private fun localizaProduto(codigo: String) {
        if (codigo.trim() == "") {
            showMensagem("Informe o Código", TipoMsg.Alerta)
            limpaCampos()
            return
        } else {
            // Matches either the code typed earlier for an item or its product code as text, so
            // "123" finds an item with codproduto 123.
            val produto =
                coletaVM.coletaAtual!!.items.find { it.codigodigitado == codigo || it.codproduto.toString() == codigo }
            if (produto != null) {
                coletaVM.coletado = produto
                adicionaOuExibe()
                return
            } else {
                // If the lookup returns no product, a new item is still created with a null
                // product code and the description "Não Localizado", and exibeItem then shows it
                // in red.
                coletaVM.getProduto(codigo){produtoApp->
                    var produto = ColetaProduto()
                    produto.codcoletaproduto = 0
                    produto.coletaidapp = coletaVM.coletaAtual!!.idapp
                    produto.codcoleta = coletaVM.coletaAtual!!.codcoleta
                    produto.codproduto = produtoApp?.run{codproduto}
                    produto.descricao = produtoApp?.run{descricao} ?: "Não Localizado"
                    // New items start at zero, and the quantity is changed only through adiciona,
                    // subtrai or adicionaOuExibe.
                    produto.quantidade = BigDecimal.valueOf(0)
                    produto.codigodigitado = codigo
                    produto.datahorainsercao = Date()
                    coletaVM.coletado = produto
                    adicionaOuExibe()
                }

            }
        }
    }

    private fun adicionaOuExibe() {
        if (coletaVM.config2.appcoletornaodigitarquantidadeaolercodigo) {
            // Each code read adds one unit to the item and saves it without asking for a quantity.
            coletaVM.coletado!!.quantidade = coletaVM.coletado!!.quantidade.add(BigDecimal.ONE)
            coletaVM.salvaItem(coletaVM.coletado!!) { retorno, produto ->
                if (retorno) {
                    with(coletaVM) {
                        // On success, the item returned by the save becomes the current one and is
                        // displayed.
                        coletado = produto
                        exibeItem()
                    }
                }
            }
        } else {
            exibeItem()
        }
    }

    // Teclado na tela: monta o codigo (ate 14 digitos) ou a quantidade (ate 3 casas decimais)
    private val buttonListener = View.OnClickListener {
        val tag = it.tag.toString()

        // While a code is being typed, the keypad stops at 14 characters, and at that length only
        // "Apagar" is handled. In quantity mode there is no length limit.
        if (digitandoQuantidade || digitado.length != 14 || tag == "Apagar") {
            when(tag){
                "Apagar" ->{
                    // Removes the last character. An empty buffer stays empty, because the end
                    // index never drops below zero.
                    digitado = digitado.substring(
                        0,
                        if (digitado.length > 0) {
                            digitado.length - 1
                        } else {
                            0
                        }
                    )
                }
                else -> {
                    // Blocks a second comma and, in quantity mode, any character after three
                    // decimals, which matches setScale(3). For example, "1,250" accepts no further
                    // characters.
                    if ((tag == "," && digitado.contains(","))
                        || (digitandoQuantidade && digitado.substringAfter(',', "").length == 3)
                    ) {
                        return@OnClickListener
                    }
                    digitado += tag
                    // A leading comma becomes "0,", so the quantity text always has a digit before
                    // the separator.
                    if (digitado == ",") {
                        digitado = "0,"
                    }
                }
            }

            if (digitandoQuantidade) {
                bind.edtQuantidade.setText(digitado)
            } else {
                bind.edtCodigo.setText(digitado)
            }
        }
    }

    /**
     * All twelve buttons share one listener, which appends each button's tag, so the layout must
     * give each button its digit, "," or "Apagar" as its tag.
     */
    private fun configuraTeclado() {
        with(bind) {
            btn0.setOnClickListener(buttonListener)
            btn1.setOnClickListener(buttonListener)
            btn2.setOnClickListener(buttonListener)
            btn3.setOnClickListener(buttonListener)
            btn4.setOnClickListener(buttonListener)
            btn5.setOnClickListener(buttonListener)
            btn6.setOnClickListener(buttonListener)
            btn7.setOnClickListener(buttonListener)
            btn8.setOnClickListener(buttonListener)
            btn9.setOnClickListener(buttonListener)
            btnVirgula.setOnClickListener(buttonListener)
            btnapagar.setOnClickListener(buttonListener)
        }
    }
}

/*
 * Runs a dialog in which a product code becomes a collection item, and the user raises or lowers
 * that item's stored quantity. addItem loads the item, redraws the dialog through exibeItem and
 * sets up the close, add and subtract buttons. adiciona and subtrai read the quantity field,
 * change the item and pass it to salvarItem. salvarItem asks ColetaViewModel to save, then either
 * clears the dialog or restores the old quantity. localizaProduto loads an item from the active
 * collection or builds one from a product lookup. The shared field coletado must be set before
 * adiciona, subtrai or salvarItem run, because they dereference it with !!.
 */
package br.com.melvavia.ccontrole.ui.coleta.dlg

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.databinding.DlgColetaAddItemLeitorManualBinding
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import br.com.melvavia.ccontrole.ui.coleta.ColetaViewModel
import com.google.zxing.BarcodeFormat
import java.math.BigDecimal
import java.util.Date

/**
Na classe DlgColetaAddItemLeitor
Esta classe é responsável por coletar produtos utilizando um leitor de código de barras
Ele permite ao usuário inserir a quantidade do produto e salvar ou cancelar a operação
O usuário é retornado à tela anterior após a ação de fechar
*/

class DlgColetaAddItemLeitor(
    private val context: Context,
    private val activity: Activity,
    private val coletaVM: ColetaViewModel
) {

    /**
     * The item being edited; null means the dialog is waiting for a code, and it is set back to
     * null after each successful save.
     */
    private var coletado: ColetaProduto? = null
    private var ultimaLeitura: String? = null
    private val formats = listOf(BarcodeFormat.EAN_8, BarcodeFormat.EAN_13)

    /**
     * Lazy, so the dialog and its binding are built on first use, which is the exibeItem call
     * inside addItem.
     */
    private val dlgAddItem: DialogManager<DlgColetaAddItemLeitorManualBinding> by lazy {
        DialogManager(activity, DlgColetaAddItemLeitorManualBinding::class.java)
    }

    private var quantidade = BigDecimal.ZERO

    /**
     * The callback runs only when the dialog is closed, before it is dismissed; each call replaces
     * the previous button listeners.
     */
    fun addItem(item: ColetaProduto?, callback: () -> Unit) {
        coletado = item
        exibeItem()

        dlgAddItem.show()

        dlgAddItem.bind.btnFechar.setOnClickListener {
            callback()
            dlgAddItem.dismiss()
        }
        dlgAddItem.bind.btnAdicionar.setOnClickListener {
            adiciona()
        }
        dlgAddItem.bind.btnSubtrair.setOnClickListener {
            subtrai()
        }
    }

    private fun subtrai() {
        quantidade = dlgAddItem.bind.edtQuantidade.getValue0()
        // With 5 stored, entering 7 reports the error and leaves the item unchanged, while
        // entering 5 brings it to 0.
        if (quantidade > coletado!!.quantidade) {
            coletaVM.erro.value = "Quantidade superior a coletada anteriormente"
            return
        }

        // The item's quantity is changed before saving and put back if salvaItem reports failure.
        val anterior = coletado!!.quantidade
        coletado?.quantidade = coletado?.quantidade!!.subtract(quantidade)
        salvarItem(anterior)
    }

    private fun adiciona() {
        quantidade = dlgAddItem.bind.edtQuantidade.getValue0()
        // Blocks an empty add; unlike subtrai, this path has no upper limit.
        if (quantidade == BigDecimal.ZERO) {
            coletaVM.erro.value = "Informe a quantidade"
            return
        }

        val anterior = coletado!!.quantidade
        coletado?.quantidade = coletado?.quantidade?.add(quantidade)!!
        salvarItem(anterior)
    }


    private fun salvarItem(anterior: BigDecimal) {
        val item = coletado!!
        // The item is captured locally, so a failed save restores the quantity on that same object
        // even if coletado has changed in the meantime; the callback's second value is ignored.
        coletaVM.salvaItem(item) { ok, _ ->
            if (ok) {
                coletado = null
                exibeItem()
            } else {
                item.quantidade = anterior
            }
        }
    }

    /**
     * exibeItem calls this first, so fields and buttons left over from the previous item are never
     * shown.
     */
    private fun limpaCampos() {
        with(dlgAddItem.bind) {
            edtCodigo.setText("")
            edtQuantidade.setText(convertToDecimal(BigDecimal.valueOf(0)))
            lbDescricaoProduto.setText("")
            lbJaAdicionado.setText("")
            lbObs.visibility = View.GONE
            btnAdicionar.visibility = View.GONE
            btnSubtrair.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun exibeItem() {

        limpaCampos()

        if (coletado != null) {
            with(dlgAddItem.bind) {
                edtCodigo.setText(coletado?.codigodigitado)
                lbDescricaoProduto.setText(coletado?.descricao)
                edtQuantidade.setText(convertToDecimal(BigDecimal.valueOf(0)))

                // With a stored amount above zero, the dialog shows the total, the note and the
                // subtract button, and the main button reads "Adicionar". A new or empty item only
                // gets "Gravar", since there is nothing to subtract.
                if (coletado?.quantidade!! > BigDecimal.valueOf(0)) {
                    btnAdicionar.text = "Adicionar"
                    lbJaAdicionado.setText("Quantidade já armazenada: ${convertToDecimal(coletado?.quantidade!!)}")
                    lbObs.visibility = View.VISIBLE
                    btnSubtrair.visibility = View.VISIBLE
                } else {
                    btnAdicionar.text = "Gravar"
                }
                // A missing product code turns the description red; this is the case where
                // localizaProduto's lookup returned no product and the description became "Não
                // Localizado".
                if (coletado?.codproduto == null) {
                    lbDescricaoProduto.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.red
                        )
                    )
                } else {
                    lbDescricaoProduto.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.black
                        )
                    )
                }
                btnAdicionar.visibility = View.VISIBLE
                edtQuantidade.requestFocus()

            }
        } else {
            // With no item loaded, focus goes back to the code field so the next code can be
            // entered.
            dlgAddItem.bind.edtCodigo.requestFocus()
        }
    }

    // Procura primeiro nos itens da coleta atual; se não achar, consulta o produto e cria um novo item
    private fun localizaProduto(codigo: String) {
        // A code matches either the typed code or the product code as text; the first match wins.
        val produto = coletaVM.coletaAtual!!.items.find {
            it.codigodigitado == codigo || it.codproduto.toString() == codigo
        }

        if (produto != null) {
            coletado = produto
            exibeItem()
        } else {
            coletaVM.getProduto(codigo) { produto ->
                val novoProduto = ColetaProduto()
                // The new item starts with id 0 and a zero quantity and is linked to the current
                // collection. It is only shown here and is saved only through adiciona.
                novoProduto.codcoletaproduto = 0
                novoProduto.coletaidapp = coletaVM.coletaAtual!!.idapp
                novoProduto.codcoleta = coletaVM.coletaAtual!!.codcoleta
                novoProduto.codproduto = produto?.codproduto
                novoProduto.descricao = produto?.descricao ?: "Não Localizado"
                novoProduto.quantidade = BigDecimal.valueOf(0)
                novoProduto.codigodigitado = codigo
                novoProduto.datahorainsercao = Date()
                coletado = novoProduto
                exibeItem()
            }
        }
    }
}

/*
 * Runs a dialog for adding counted quantities of products to the collection held by
 * ColetaViewModel, with the product found by a scanned EAN barcode, a typed code, an alternative
 * code or a description. A scan or typed entry goes to localizaProduto, which looks first in the
 * current collection's items and then asks the view model to search. The result, either an
 * existing item, a chosen product or a "not found" placeholder, is stored in coletaVM.coletado and
 * drawn by exibeItem. Adding or subtracting changes that item's quantity and saves it through the
 * view model, then clears coletado so the dialog is ready for the next product. configuraLeitor
 * must run before any scan, since the scan callback relies on the BeepManager it creates.
 */
package br.com.melvavia.ccontrole.ui.coleta.dlg

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.base.hideKeyboard
import br.com.melvavia.ccontrole.databinding.DlgColetaAddItemBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.coleta.ColetaViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import java.math.BigDecimal
import java.util.Date

class DlgColetaAddItem(
    private val context: Context,
    private val activity: Activity,
    private val coletaVM: ColetaViewModel
) {

    /**
     * Built on first use; it only opens when a search returns more than one product.
     */
    private val dlgSelecionaItem: DlgColetaSelecionaProduto by lazy {
        DlgColetaSelecionaProduto(activity)
    }

    private val dlgAddItem by lazy {
        DialogManager(activity, DlgColetaAddItemBinding::class.java)
    }

    /**
     * Stays null until configuraLeitor runs, and the scan callback dereferences it with !!.
     */
    private var beepManager: BeepManager? = null
    private var ultimaLeitura: String? = null
    /**
     * Restricts the decoder to EAN-8 and EAN-13, so other symbologies produce no callback.
     */
    private val formats = listOf(BarcodeFormat.EAN_8, BarcodeFormat.EAN_13)
    /**
     * Chooses the lookup mode used by localizaProduto and carregaItemLocalizado, and is kept in
     * step with the radio group by trataTipoPesquisa.
     */
    private var tipoPesqProduto = PesqProduto.Codigo
    /**
     * Holds the item's quantity from before the last add or subtract, so salvarItem can roll it
     * back if the save fails.
     */
    private var quantidadeAnterior: BigDecimal = BigDecimal.valueOf(0)

    // Ignores a read identical to the previous one
    private val callbackLeitor = object : BarcodeCallback {


        // Pauses the scanner after a successful read so the camera does not keep firing while the
        // item is being edited; exibeItem or trataTipoPesquisa resume it later.
        override fun barcodeResult(result: BarcodeResult) {
            if (result.text != null && result.text != ultimaLeitura) {
                ultimaLeitura = result.text
                dlgAddItem.bind.edtCodigo.setText(ultimaLeitura)
                localizaProduto(ultimaLeitura ?: "")
                dlgAddItem.bind.leitor.pause()
                beepManager!!.playBeepSoundAndVibrate()
            }
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {
        }
    }

    /**
     * Sets up the scanner, resets to code mode and redraws from whatever coletaVM.coletado
     * currently holds, then attaches the listeners. Listeners are reassigned on every call, which
     * replaces the earlier ones.
     */
    fun addItem(callback: () -> Unit) {
        configuraLeitor()

        tipoPesqProduto = PesqProduto.Codigo
        // On the first call check() runs before the change listener is attached, so
        // trataTipoPesquisa is called directly to apply the mode.
        dlgAddItem.bind.rgtipopesquisa.check(dlgAddItem.bind.opcodigo.id)
        trataTipoPesquisa()
        exibeItem()

        dlgAddItem.show()

        dlgAddItem.bind.rgtipopesquisa.setOnCheckedChangeListener { group, checkedId ->
            trataTipoPesquisa()
        }

        dlgAddItem.bind.btnFechar.setOnClickListener {
            // The camera is paused before the dialog goes away, and the caller's callback runs
            // before dismiss.
            dlgAddItem.bind.leitor.pause()
            callback.invoke()
            dlgAddItem.dismiss()
        }

        // Accepts either the IME search action or a hardware Enter key-down. Any other key returns
        // false and is left to default handling.
        dlgAddItem.bind.edtCodigo.setOnEditorActionListener { textView, i, keyEvent ->
            val retorno =
                (i == EditorInfo.IME_ACTION_SEARCH || keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN)
            if (retorno) {
                // Blank input is consumed without searching and focus stays on the code field.
                if (dlgAddItem.bind.edtCodigo.text.toString().trim() == "") {
                    dlgAddItem.bind.edtCodigo.requestFocus()
                    return@setOnEditorActionListener true
                }
                hideKeyboard(activity)
                localizaProduto(dlgAddItem.bind.edtCodigo.text.toString().trim())
            }

            retorno
        }

        // Moving into the quantity field without pressing search still runs the lookup, as long as
        // no item is loaded and a code has been typed.
        dlgAddItem.bind.edtQuantidade.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && coletaVM.coletado == null) {
                if (dlgAddItem.bind.edtCodigo.toStringTrim() != "") {
                    localizaProduto(dlgAddItem.bind.edtCodigo.toStringTrim())
                }
            }

            if (hasFocus) {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(dlgAddItem.bind.edtQuantidade, InputMethodManager.SHOW_IMPLICIT)
                dlgAddItem.bind.edtQuantidade.selectAll()
            }
        }

        // GO adds only when an item is loaded. Every action is consumed, whatever it is.
        dlgAddItem.bind.edtQuantidade.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                if (coletaVM.coletado != null) {
                    adiciona()
                }
            }
            return@setOnEditorActionListener true
        }

        dlgAddItem.bind.btnAdicionar.setOnClickListener {
            adiciona()
        }

        dlgAddItem.bind.btnSubtrair.setOnClickListener {
            subtrai()
        }

        dlgAddItem.bind.btnRecarregar.setOnClickListener {
            // Drops the current item unsaved and returns to the empty search state.
            coletaVM.coletado = null
            exibeItem()
        }
    }

    /**
     * Only code mode resumes the camera and uses a numeric keyboard. The other two modes pause the
     * scanner and allow free text. Every mode change clears the fields.
     */
    private fun trataTipoPesquisa() {
        when (dlgAddItem.bind.rgtipopesquisa.checkedRadioButtonId) {
            dlgAddItem.bind.opcodigo.id -> {
                limpaCampos()
                dlgAddItem.bind.leitor.resume()
                tipoPesqProduto = PesqProduto.Codigo
                dlgAddItem.bind.edtCodigo.inputType = InputType.TYPE_CLASS_NUMBER
                dlgAddItem.bind.edtCodigo.hint = "Cód. / Barras"
                dlgAddItem.bind.edtCodigo.requestFocus()
            }
            dlgAddItem.bind.opalternativo.id -> {
                limpaCampos()
                dlgAddItem.bind.leitor.pause()
                tipoPesqProduto = PesqProduto.CodAlternativo
                dlgAddItem.bind.edtCodigo.hint = "Alternativo"
                dlgAddItem.bind.edtCodigo.inputType = InputType.TYPE_CLASS_TEXT
                dlgAddItem.bind.edtCodigo.requestFocus()
            }
            dlgAddItem.bind.opdescricao.id -> {
                limpaCampos()
                dlgAddItem.bind.leitor.pause()
                tipoPesqProduto = PesqProduto.Descricao
                dlgAddItem.bind.edtCodigo.hint = "Descrição"
                dlgAddItem.bind.edtCodigo.inputType = InputType.TYPE_CLASS_TEXT
                dlgAddItem.bind.edtCodigo.requestFocus()
            }
        }
    }

    private fun subtrai() {
        // Rejects subtracting more than is stored. For example, stored 5 and entered 6 is
        // rejected, while entered 2 leaves 3 and entered 5 leaves 0.
        if (dlgAddItem.bind.edtQuantidade.getValue0().compareTo(coletaVM.coletado!!.quantidade) > 0) {
            coletaVM.erro.value = "Quantidade superior a coletada anteriormente"
            return
        }

        coletaVM.coletado!!.apply {
            quantidadeAnterior = quantidade
            quantidade = quantidade.subtract(dlgAddItem.bind.edtQuantidade.getValue0())
        }
        salvarItem()
    }

    private fun adiciona() {
        // A zero entry is refused. Otherwise, stored 3 and entered 2 saves 5, and a new item
        // starting at 0 saves the entered amount.
        if (dlgAddItem.bind.edtQuantidade.getValue0().toDouble() == 0.0) {
            coletaVM.erro.value = "Informe a quantidade"
            return
        }

        coletaVM.coletado!!.apply {
            quantidadeAnterior = quantidade
            quantidade = quantidade.add(dlgAddItem.bind.edtQuantidade.getValue0())
        }
        salvarItem()
    }

    private fun salvarItem() {
        // The item and the old quantity are copied into locals before the asynchronous save, so
        // the rollback uses the values from this call.
        val item = coletaVM.coletado!!
        val anterior = quantidadeAnterior
        coletaVM.salvaItem(item) { retorno, itemColetado ->
            if (retorno) {
                // On success coletado is cleared and exibeItem goes back to the empty search
                // state. On failure the item stays loaded with its quantity restored.
                coletaVM.coletado = null
                exibeItem()
            } else {
                item.quantidade = anterior
            }
        }
    }

    private fun limpaCampos() {
        dlgAddItem.bind.apply {
            edtCodigo.setText("")
            edtQuantidade.setValue0(BigDecimal.valueOf(0))
            lbDescricaoProduto.setText("")
            lbJaAdicionado.setText("")
            lbObs.visibility = View.GONE
            // Hiding both buttons means nothing can be saved until exibeItem shows a loaded item.
            btnAdicionar.visibility = View.GONE
            btnSubtrair.visibility = View.GONE
        }
    }

    private fun exibeItem() {
        limpaCampos()
        if (coletaVM.coletado != null) {
            dlgAddItem.bind.leitor.pause()
            dlgAddItem.bind.edtCodigo.setText(coletaVM.coletado!!.codigodigitado)
            dlgAddItem.bind.lbDescricaoProduto.text = coletaVM.coletado!!.descricao
            dlgAddItem.bind.edtQuantidade.setValue0(BigDecimal.valueOf(0))

            // A positive stored quantity marks an item already in the collection, so the button
            // reads "Adicionar" and subtraction is offered. At zero the item is new and the button
            // reads "Gravar".
            if (coletaVM.coletado!!.quantidade > BigDecimal.valueOf(0)) {
                dlgAddItem.bind.btnAdicionar.text = "Adicionar"
                dlgAddItem.bind.lbJaAdicionado.text =
                    "Quantidade já armazenada: ${convertToDecimal(coletaVM.coletado!!.quantidade)}"
                dlgAddItem.bind.lbObs.visibility = View.VISIBLE
                dlgAddItem.bind.btnSubtrair.visibility = View.VISIBLE
            } else {
                dlgAddItem.bind.btnAdicionar.text = "Gravar"
            }

            // A null codproduto marks a "Não Localizado" placeholder, which is shown in red.
            if (coletaVM.coletado!!.codproduto == null) {
                dlgAddItem.bind.lbDescricaoProduto.setTextColor(
                    ContextCompat.getColor(activity, R.color.red)
                )
            } else {
                dlgAddItem.bind.lbDescricaoProduto.setTextColor(
                    ContextCompat.getColor(activity, R.color.black)
                )
            }
            dlgAddItem.bind.btnAdicionar.visibility = View.VISIBLE
            dlgAddItem.bind.edtQuantidade.requestFocus()
        } else {
            // With no item loaded, the camera resumes only when code mode is selected.
            if (dlgAddItem.bind.opcodigo.isChecked) {
                dlgAddItem.bind.leitor.resume()
            }
            dlgAddItem.bind.edtCodigo.requestFocus()
        }
    }

    private fun localizaProduto(codigo: String) {
        // In code mode an item already in the collection is matched by its typed code or its
        // product code as text, with no search call. For example, typing 123 reloads an item whose
        // codproduto prints as 123.
        if (tipoPesqProduto == PesqProduto.Codigo) {
            val itemColetado = coletaVM.coletaAtual!!.items.firstOrNull {
                it.codigodigitado == codigo || it.codproduto.toString() == codigo
            }
            if (itemColetado != null) {
                coletaVM.coletado = itemColetado
                exibeItem()
                return
            }
        }

        coletaVM.pesquisaProduto(codigo, tipoPesqProduto) { localizados ->
            when (localizados.count()) {
                0 -> {
                    carregaItemLocalizado(codigo, null)
                }
                1 -> {
                    carregaItemLocalizado(codigo, localizados.first())
                }
                else -> {
                    dlgSelecionaItem.selecionaProduto(localizados) { retorno, produto ->
                        if (retorno) {
                            carregaItemLocalizado(codigo, produto)
                        } else {
                            // Cancelling the selection clears the fields, and the camera resumes
                            // only in code mode.
                            limpaCampos()
                            dlgAddItem.bind.edtCodigo.requestFocus()
                            if (tipoPesqProduto == PesqProduto.Codigo) dlgAddItem.bind.leitor.resume()
                        }
                    }
                }
            }
        }
    }

    private fun carregaItemLocalizado(digitado: String, prod: Produto?) {
        // Alternative-code and description searches match existing items by product code, so the
        // same product is not added twice under different search text.
        if (tipoPesqProduto != PesqProduto.Codigo && prod != null) {
            val itemColetado = coletaVM.coletaAtual!!.items.firstOrNull {
                it.codproduto != null && it.codproduto == prod.codproduto
            }
            if (itemColetado != null) {
                coletaVM.coletado = itemColetado
                exibeItem()
                return
            }
        }

        // A new item starts at quantity 0 with codcoletaproduto 0 and is tied to the current
        // collection's idapp and codcoleta.
        val novoItem = ColetaProduto().apply {
            this.codcoletaproduto = 0
            this.coletaidapp = coletaVM.coletaAtual!!.idapp
            this.codcoleta = coletaVM.coletaAtual!!.codcoleta
            this.codproduto = prod?.codproduto
            this.descricao = prod?.descricao ?: "Não Localizado"
            this.quantidade = BigDecimal.valueOf(0)
            // Outside code mode, the saved code is the product code converted with toInt(), or the
            // typed text when no product was found. This keeps it comparable with the lookup in
            // localizaProduto.
            if (tipoPesqProduto == PesqProduto.Codigo) {
                this.codigodigitado = digitado
            } else {
                this.codigodigitado = prod?.codproduto?.toInt()?.toString() ?: digitado
            }

            this.datahorainsercao = Date()
        }
        coletaVM.coletado = novoItem
        exibeItem()
    }

    private fun configuraLeitor() {
        dlgAddItem.bind.leitor.setStatusText("")
        // Decoding is continuous; repeat reads are filtered in callbackLeitor rather than by
        // stopping the decoder.
        dlgAddItem.bind.leitor.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
        dlgAddItem.bind.leitor.initializeFromIntent(activity.intent)
        dlgAddItem.bind.leitor.decodeContinuous(callbackLeitor)
        dlgAddItem.bind.leitor.resume()
        beepManager = BeepManager(activity)
    }
}

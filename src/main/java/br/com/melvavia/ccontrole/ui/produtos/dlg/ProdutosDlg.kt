/*
 * Runs four product dialogs: label printing, storage location, stock quantity and price. Each one
 * fills its bound views from a Produto, wires the buttons, and hands confirmed input to
 * ProdutosViewModel, whose callbacks report success. The dialog managers are created lazily and
 * reused, so every entry point sets its texts and listeners again on each call, replacing the
 * earlier ones. Label printing goes from etiqueta to imprimirEtiqueta, optionally through
 * destinoEtiqueta, then to enviaImprimirEtiqueta and produtosVM.etiqueta. quantidade and preco
 * share one dialog layout, relabel it, and update the Produto in place with the value the view
 * model returns.
 */
package br.com.melvavia.ccontrole.ui.produtos.dlg

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import br.com.melvavia.ccontrole.base.DialogManager
import br.com.melvavia.ccontrole.base.TipoEtiqueta
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.base.showToast
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.DlgProdutoDestinoEtiquetaBinding
import br.com.melvavia.ccontrole.databinding.DlgProdutoEtiquetaBinding
import br.com.melvavia.ccontrole.databinding.DlgProdutoLocacaoBinding
import br.com.melvavia.ccontrole.databinding.DlgProdutoQuantidadeBinding
import br.com.melvavia.ccontrole.extensoes.SpinnerExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.toStringTrim
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.destinoetiqueta.DestinoEtiqueta
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.produtos.ProdutosViewModel
import java.math.BigDecimal

/**
 * funcionario supplies the employee code sent with quantity and price updates, and config2 decides
 * whether normal labels ask about a black background.
 */
class ProdutosDlg(
    private val context: Context,
    private val produtosVM: ProdutosViewModel,
    private val funcionario: Funcionario,
    private val config2: Configuracao2,
) {
    /**
     * Each dialog is built on first access and then kept, so its binding and views persist across
     * calls and keep whatever the previous call left in them.
     */
    private val dlgEtiqueta: DialogManager<DlgProdutoEtiquetaBinding> by lazy {
        DialogManager(context, DlgProdutoEtiquetaBinding::class.java)
    }

    private val dlgLocacao: DialogManager<DlgProdutoLocacaoBinding> by lazy {
        DialogManager(context, DlgProdutoLocacaoBinding::class.java)
    }

    /**
     * Shared by quantidade and preco; the method that ran last decides the header, captions,
     * initial value and confirm listener.
     */
    private val dlgQuantidade: DialogManager<DlgProdutoQuantidadeBinding> by lazy {
        DialogManager(context, DlgProdutoQuantidadeBinding::class.java)
    }

    /**
     * Holds the watcher added by the latest etiqueta call so the next call can remove it. Without
     * this, each reopening would stack another watcher that writes into an earlier call's
     * quantidade variable.
     */
    private var watcherEtiqueta: TextWatcher? = null

    private val dlgDestinoEtiqueta: DialogManager<DlgProdutoDestinoEtiquetaBinding> by lazy {
        DialogManager(context, DlgProdutoDestinoEtiquetaBinding::class.java)
    }

    fun etiqueta(produto: Produto) {
        // Joins product code, alternative code and barcode after trimming and drops blanks; for
        // example 123, null and " 789 " give "123 | 789".
        val codigo = listOf(
            produto.codproduto.toString().trim(),
            produto.codalternativoa?.trim().orEmpty(),
            produto.codbarras?.trim().orEmpty(),
        )
            .filter { it.isNotEmpty() }
            .joinToString(" | ")
        val descricao = produto.descricao
        // Local counter captured by the plus and minus buttons, the watcher and every print
        // button; each call restarts it at 0, matching the "0" written into the field below.
        var quantidade = 0
        dlgEtiqueta.bind.lbcodigo.text = "Cód.: $codigo"
        dlgEtiqueta.bind.lbdescricao.text = descricao

        dlgEtiqueta.bind.btncancelar.setOnClickListener {
            dlgEtiqueta.dismiss()
        }

        dlgEtiqueta.bind.edtquantidade.setText("0")
        dlgEtiqueta.bind.btnmais.setOnClickListener {
            // setText fires the watcher, which re-parses the same number, so the counter and the
            // field stay in step whether the user taps or types.
            quantidade++
            dlgEtiqueta.bind.edtquantidade.setText(quantidade.toString())
        }
        dlgEtiqueta.bind.btnmenos.setOnClickListener {
            // The minus button stops at zero instead of going negative.
            if (quantidade == 0) return@setOnClickListener
            quantidade--
            dlgEtiqueta.bind.edtquantidade.setText(quantidade.toString())
        }

        watcherEtiqueta?.let { dlgEtiqueta.bind.edtquantidade.removeTextChangedListener(it) }
        dlgEtiqueta.bind.edtquantidade.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty or unparsable text becomes 0, for example "" or "12a", so printing then
                // reports an invalid quantity.
                quantidade = if (dlgEtiqueta.bind.edtquantidade.text.toString() == "") {
                    0
                } else {
                    dlgEtiqueta.bind.edtquantidade.text.toString().toIntOrNull() ?: 0
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { watcherEtiqueta = it })

        dlgEtiqueta.bind.btnimprimir.setOnClickListener {
            // When the setting is on, the answer to the yes/no question becomes fundopreto; when
            // it is off, normal labels are sent with fundopreto false.
            if (config2.app_perguntaretiquetafundopreto) {
                CMsg(context).alerta2(
                    mensagem = "Deseja imprimir o preço  com fundo preto?",
                    tipoMsg = TipoMsg.Pergunta,
                    callback = { opc ->
                        imprimirEtiqueta(
                            prod = produto,
                            quantidade = quantidade,
                            tipo = TipoEtiqueta.Normal,
                            fundopreto = opc,
                        )
                    }
                )
            } else {
                imprimirEtiqueta(
                    prod = produto,
                    quantidade = quantidade,
                    tipo = TipoEtiqueta.Normal,
                    fundopreto = false,
                )
            }
        }
        // Offer and Black Friday labels never ask about the background and always send fundopreto
        // as false.
        dlgEtiqueta.bind.btnoferta.setOnClickListener {
            imprimirEtiqueta(
                prod = produto,
                quantidade = quantidade,
                tipo = TipoEtiqueta.Oferta,
                fundopreto = false,
            )
        }
        dlgEtiqueta.bind.btnblackfriday.setOnClickListener {
            imprimirEtiqueta(
                prod = produto,
                quantidade = quantidade,
                tipo = TipoEtiqueta.BlackFriday,
                fundopreto = false,
            )
        }
        dlgEtiqueta.show()
    }

    /**
     * Shows the destination picker and reports through run: (true, code) on confirm, (false, 0) on
     * cancel. coddestinoetiqueta starts at 0 and follows the spinner selection, with 0 meaning
     * nothing chosen.
     */
    private fun destinoEtiqueta(run: (Boolean, Int) -> Unit) {
        var coddestinoetiqueta = 0
        dlgDestinoEtiqueta.bind.btnCancelar.setOnClickListener {
            dlgDestinoEtiqueta.dismiss()
            run(false, 0)
        }
        dlgDestinoEtiqueta.bind.btnConfirmar.setOnClickListener {
            // Confirming without a selection keeps the picker open and shows an error, so run
            // never receives true with destination 0.
            if (coddestinoetiqueta == 0) {
                CMsg(context).alerta1(mensagem = "Selecione um destino", tipoMsg = TipoMsg.Erro, callback = {})
                return@setOnClickListener
            }
            dlgDestinoEtiqueta.dismiss()
            run(true, coddestinoetiqueta)
        }
        // Carregar Spinner
        with(SpinnerExt) { dlgDestinoEtiqueta.bind.spDestino.configurar(
            produtosVM.destinoEtiqueta.value!!,
            "destinoetiqueta",
            "",
        ) { itemSelected: DestinoEtiqueta? ->
            coddestinoetiqueta = itemSelected?.coddestinoetiqueta ?: 0
        } }
        // The spinner is filled from produtosVM.destinoEtiqueta.value with !!, so this method
        // relies on imprimirEtiqueta having checked that the list is non-empty.
        dlgDestinoEtiqueta.show()
    }

    private fun imprimirEtiqueta(
        prod: Produto,
        quantidade: Int,
        tipo: TipoEtiqueta,
        fundopreto: Boolean,
    ) {
        // A zero quantity is rejected before any destination prompt or request is made.
        if (quantidade == 0) {
            CMsg(context).alerta1(
                mensagem = "Quantidade inválida",
                tipoMsg = TipoMsg.Erro,
                callback = {}
            )
            return
        }
        // With no destinations loaded, the request goes straight out with destino 0 and no picker.
        if (produtosVM.destinoEtiqueta.value.isNullOrEmpty()) {
            enviaImprimirEtiqueta(
                prod = prod,
                quantidade = quantidade,
                tipo = tipo,
                destino = 0,
                fundopreto = fundopreto,
            )
        } else {
            destinoEtiqueta(
                run = { status, destino ->
                    if (status) {
                        enviaImprimirEtiqueta(
                            prod = prod,
                            quantidade = quantidade,
                            tipo = tipo,
                            destino = destino,
                            fundopreto = fundopreto,
                        )
                    } else {
                        // Cancelling the destination picker also closes the label dialog, ending
                        // the whole printing flow.
                        dlgEtiqueta.dismiss()
                    }
                },
            )
        }
    }

    /**
     * On success, shows a toast and closes the label dialog; on failure, nothing here reacts, so
     * the dialog stays open with the same quantity for another try.
     */
    private fun enviaImprimirEtiqueta(
        prod: Produto,
        quantidade: Int,
        tipo: TipoEtiqueta,
        destino: Int,
        fundopreto: Boolean,
    ) {
        produtosVM.etiqueta(
            prod = prod,
            quantidade = quantidade,
            tipo = tipo,
            destino = destino,
            fundopreto = fundopreto,
            callback = { status ->
                if (status) {
                    showToast(context, "Requisição Enviada")
                    dlgEtiqueta.dismiss()
                }
            }
        )
    }

    /**
     * Pre-fills the two location fields from the product. After the user confirms, the trimmed
     * texts are written into prod before the update request, so prod holds the new values even if
     * the view model reports failure. The caller's callback is only invoked, with true, on
     * success.
     */
    fun locacao(prod: Produto, callback: (Boolean) -> Unit) {
        val codigo = listOf(
            prod.codproduto.toString().trim(),
            prod.codalternativoa?.trim().orEmpty(),
            prod.codbarras?.trim().orEmpty(),
        )
            .filter { it.isNotEmpty() }
            .joinToString(" | ")
        dlgLocacao.bind.lbcodigo.text = "Cód.: $codigo"
        dlgLocacao.bind.lbdescricao.text = prod.descricao
        dlgLocacao.bind.btncancelar.setOnClickListener {
            dlgLocacao.dismiss()
        }
        dlgLocacao.bind.edtLocacao01.setText(prod.locacao01)
        dlgLocacao.bind.edtLocacao02.setText(prod.locacao02)
        dlgLocacao.show()
        // The confirm listener is attached right after show; it still takes effect because no
        // click can arrive before this line runs.
        dlgLocacao.bind.btnconfirmar.setOnClickListener {
            CMsg(context).alerta2(
                mensagem = "Confirma a alteração da localização do produto?",
                tipoMsg = TipoMsg.Pergunta,
                callback = {
                    if (it) {
                        prod.locacao01 = dlgLocacao.bind.edtLocacao01.toStringTrim()
                        prod.locacao02 = dlgLocacao.bind.edtLocacao02.toStringTrim()
                        produtosVM.atualizaLocalizacao(prod) {
                            if (it) {
                                showToast(context, "Localização Atualizada")
                                dlgLocacao.dismiss()
                                callback(true)
                            }
                        }
                    }
                }
            )
        }
    }

    fun quantidade(prod: Produto, callback: (Boolean) -> Unit) {
        val codigo = listOf(
            prod.codproduto.toString().trim(),
            prod.codalternativoa?.trim().orEmpty(),
            prod.codbarras?.trim().orEmpty(),
        )
            .filter { it.isNotEmpty() }
            .joinToString(" | ")
        // Rewrites the shared dialog's header and captions for quantity, since preco may have
        // relabelled them.
        dlgQuantidade.bind.cabecalho.txtTexto = "Quantidade"
        dlgQuantidade.bind.lbcodigo.text = "Cód.: $codigo"
        dlgQuantidade.bind.lbdescricao.text = prod.descricao
        dlgQuantidade.bind.lbNovaQuantidade.text = "Nova Quantidade"
        // Shows the current stock formatted by convertToDecimal, while the edit field below starts
        // from zero rather than from this value.
        dlgQuantidade.bind.lbQuantidadeAtual.text = "Quantidade: ${convertToDecimal(prod.quantidade)}"

        dlgQuantidade.bind.btncancelar.setOnClickListener {
            dlgQuantidade.dismiss()
        }
        dlgQuantidade.bind.edtNovaQuantidade.value0 = BigDecimal.ZERO

        dlgQuantidade.show()
        dlgQuantidade.bind.btnconfirmar.setOnClickListener {
            CMsg(context).alerta2(
                mensagem = "Confirma a alteração de quantidade do produto?",
                tipoMsg = TipoMsg.Pergunta,
                callback = {
                    if (it) {
                        // The new quantity is read when the user answers yes, not when the dialog
                        // opened, so edits made while the question is open are included.
                        produtosVM.atualizaQuantidade(
                            codproduto = prod.codproduto,
                            codFuncionario = funcionario.codfuncionario,
                            quantidade = dlgQuantidade.bind.edtNovaQuantidade.value0,
                            callback = { sucesso, novaQuantidade ->
                                if (sucesso) {
                                    // The product takes the quantity returned by the view model
                                    // rather than the typed value.
                                    prod.quantidade = novaQuantidade
                                    showToast(context, "Quantidade Atualizada")
                                    dlgQuantidade.dismiss()
                                    callback(true)
                                }
                            }
                        )
                    }
                }
            )
        }
    }

    fun preco(prod: Produto, callback: (Boolean) -> Unit) {
        val codigo = listOf(
            prod.codproduto.toString().trim(),
            prod.codalternativoa?.trim().orEmpty(),
            prod.codbarras?.trim().orEmpty(),
        )
            .filter { it.isNotEmpty() }
            .joinToString(" | ")
        // Same layout as quantidade, relabelled for price; the field named for quantity carries
        // the price here.
        dlgQuantidade.bind.cabecalho.txtTexto = "Preço"
        dlgQuantidade.bind.lbcodigo.text = "Cód.: $codigo"
        dlgQuantidade.bind.lbdescricao.text = prod.descricao
        dlgQuantidade.bind.lbNovaQuantidade.text = "Novo Preco"
        dlgQuantidade.bind.lbQuantidadeAtual.text = "Preço: ${convertToCurrency(prod.preco)}"

        dlgQuantidade.bind.btncancelar.setOnClickListener {
            dlgQuantidade.dismiss()
        }
        // Unlike quantidade, the field starts at the current price so the user edits it instead of
        // retyping it.
        dlgQuantidade.bind.edtNovaQuantidade.value0 = prod.preco

        dlgQuantidade.show()
        dlgQuantidade.bind.btnconfirmar.setOnClickListener {
            // A value equal to BigDecimal.ZERO is refused with an error before the confirmation
            // question appears.
            if (dlgQuantidade.bind.edtNovaQuantidade.value0 == BigDecimal.ZERO) {
                CMsg(context).alerta1(
                    mensagem = "Preço inválido",
                    tipoMsg = TipoMsg.Erro,
                    callback = {},
                )
                return@setOnClickListener
            }
            CMsg(context).alerta2(
                mensagem = "Confirma a alteração do Preço do produto?",
                tipoMsg = TipoMsg.Pergunta,
                callback = {
                    if (it) {
                        // The price is read at confirmation time from the shared field and sent
                        // with the product and employee codes.
                        produtosVM.atualizaPreco(
                            codproduto = prod.codproduto,
                            codFuncionario = funcionario.codfuncionario,
                            preco = dlgQuantidade.bind.edtNovaQuantidade.value0,
                            callback = { sucesso, novoPreco ->
                                if (sucesso) {
                                    // As with quantity, the product keeps the price returned by
                                    // the view model; the dialog closes and the caller hears true
                                    // only on success.
                                    prod.preco = novoPreco
                                    showToast(context, "Preço Atualizado")
                                    dlgQuantidade.dismiss()
                                    callback(true)
                                }
                            }
                        )
                    }
                }
            )
        }
    }
}

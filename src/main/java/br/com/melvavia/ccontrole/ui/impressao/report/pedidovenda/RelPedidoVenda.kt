/*
 * Fills a bound receipt layout for the TERMICA_80 width with one sales order and returns it as a
 * PdfDocument. getRel stores the order and the total flag in fields, then each private monta
 * method reads those fields and sets text, visibility and adapters on the binding held by rel, and
 * rel.getPDF() is called last, after all of them. The order's contagem flag hides prices, totals
 * and installments across the methods, and exibeTotal hides money values. Because the binding,
 * adapters, emitente and config2 live on the instance, later getRel calls reuse them and overwrite
 * what the previous call set.
 */
package br.com.melvavia.ccontrole.ui.impressao.report.pedidovenda

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.view.View
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.RelatorioManager
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.carregaCabecalho
import br.com.melvavia.ccontrole.base.getConfiguracao2
import br.com.melvavia.ccontrole.base.getEmitente
import br.com.melvavia.ccontrole.base.getFuncionario
import br.com.melvavia.ccontrole.base.layout_bitmap.LarguraBobina
import br.com.melvavia.ccontrole.databinding.ImpPedidoVendaBinding
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVendaCompleto
import br.com.melvavia.ccontrole.ui.impressao.report.pedidovenda.adapter.RelPVParcelas
import br.com.melvavia.ccontrole.ui.impressao.report.pedidovenda.adapter.RelPVProduto
import java.math.BigDecimal

class RelPedidoVenda(private val context: Context) {

    /**
     * Built on first access and then kept, so every getRel call on this instance writes into the
     * same binding; that is why visibilities are set for both outcomes instead of relying on
     * layout defaults.
     */
    private val rel: RelatorioManager<ImpPedidoVendaBinding> by lazy {
        RelatorioManager(
            context,
            ImpPedidoVendaBinding::class.java,
            LarguraBobina.TERMICA_80
        )
    }
    /**
     * Empty placeholder until getRel assigns the order to print; every monta method reads from
     * this field.
     */
    private var pedido: PedidoVendaCompleto = PedidoVendaCompleto()
    /**
     * Loaded once on first access and reused by later getRel calls on this instance, unlike the
     * salesperson, which getFuncionario fetches on every header build.
     */
    private val emitente: Emitente by lazy { getEmitente() }
    /**
     * When false, money rows and installments are hidden and the value is also passed to the
     * product adapter.
     */
    private var exibeTotal: Boolean = true
    private val config2: Configuracao2 by lazy { getConfiguracao2() }
    private val prodAdapter: RelPVProduto by lazy { RelPVProduto() }
    private val parcelaAdapter: RelPVParcelas by lazy { RelPVParcelas() }

    /**
     * The product list and installments are filled before the headers, client block and summary.
     * All of these write to the binding before getPDF renders it. vExibeTotal defaults to true.
     */
    fun getRel(ped: PedidoVendaCompleto, vExibeTotal: Boolean = true): PdfDocument {
        pedido = ped
        exibeTotal = vExibeTotal
        //Preencher o relatorio

        montaListaProdutos()
        montaParcelas()

        montaCabecalhoEmitente()
        montaCabecalhoPedido()
        montaDadosCliente()
        montaResumo()


        //Final
        return rel.getPDF()
    }

    private fun montaParcelas() {
        // All three conditions are needed: an order with three installments is still printed
        // without them if it is a count or if totals are off.
        if (pedido.parcelas.isNotEmpty() && !pedido.pedido.contagem && exibeTotal) {
            rel.bind.separador6.visibility = View.VISIBLE
            rel.bind.lbParcelas.visibility = View.VISIBLE
            rel.bind.listaParcelas.visibility = View.VISIBLE
            rel.bind.listaParcelas.adapter = parcelaAdapter
            parcelaAdapter.update(pedido.parcelas)
        } else {
            rel.bind.separador6.visibility = View.GONE
            rel.bind.lbParcelas.visibility = View.GONE
            rel.bind.listaParcelas.visibility = View.GONE
        }
    }

    private fun montaResumo() {
        // A count hides every money row. The summary heading and its separator appear only when
        // the observation has non-blank text, so a count with a blank observation prints no
        // summary block at all.
        if (pedido.pedido.contagem) {
            rel.bind.lbTotalProdutos.visibility = View.GONE
            rel.bind.edtTotalProdutos.visibility = View.GONE
            rel.bind.lbDesconto.visibility = View.GONE
            rel.bind.edtDesconto.visibility = View.GONE
            rel.bind.lbAcrescimo.visibility = View.GONE
            rel.bind.edtAcrescimo.visibility = View.GONE
            rel.bind.lbTotalPedido.visibility = View.GONE
            rel.bind.edtTotalPedido.visibility = View.GONE
            rel.bind.lbST.visibility = View.GONE
            rel.bind.edtST.visibility = View.GONE
            rel.bind.lbFormaPagamento.visibility = View.GONE
            rel.bind.edtFormaPagamento.visibility = View.GONE

            if (pedido.pedido.observacao.trim() != "") {
                rel.bind.lbObservacaoPedido.visibility = View.VISIBLE
                rel.bind.edtObservacaoPedido.visibility = View.VISIBLE
                rel.bind.edtObservacaoPedido.text = pedido.pedido.observacao.trim()
                rel.bind.lbResumo.visibility = View.VISIBLE
                rel.bind.separador5.visibility = View.VISIBLE
            } else {
                rel.bind.lbObservacaoPedido.visibility = View.GONE
                rel.bind.edtObservacaoPedido.visibility = View.GONE
                rel.bind.lbResumo.visibility = View.GONE
                rel.bind.separador5.visibility = View.GONE
            }

        } else {
            rel.bind.lbResumo.visibility = View.VISIBLE
            rel.bind.separador5.visibility = View.VISIBLE
            // ST is reset to GONE before the check so a VISIBLE left by an earlier call on the
            // same binding cannot remain; with valorst of 0.00 it stays hidden even if the other
            // three conditions hold.
            rel.bind.lbST.visibility = View.GONE
            rel.bind.edtST.visibility = View.GONE
            if (config2.apppedidoexibeoutrosest &&
                pedido.pedido.valorst > BigDecimal.ZERO &&
                exibeTotal && pedido.pedido.stpedido
            ) {
                rel.bind.lbST.visibility = View.VISIBLE
                rel.bind.edtST.visibility = View.VISIBLE
                rel.bind.edtST.text = ": " + pedido.pedido.valorst.convertToCurrency()
            }
            // Only visibility depends on exibeTotal; the currency texts below are filled either
            // way.
            rel.bind.lbTotalProdutos.visibility = if (exibeTotal) View.VISIBLE else View.GONE
            rel.bind.edtTotalProdutos.visibility = if (exibeTotal) View.VISIBLE else View.GONE
            rel.bind.lbDesconto.visibility = if (exibeTotal) View.VISIBLE else View.GONE
            rel.bind.edtDesconto.visibility = if (exibeTotal) View.VISIBLE else View.GONE
            rel.bind.edtDesconto.visibility = if (exibeTotal) View.VISIBLE else View.GONE
            rel.bind.lbAcrescimo.visibility = if (exibeTotal) View.VISIBLE else View.GONE
            rel.bind.edtAcrescimo.visibility = if (exibeTotal) View.VISIBLE else View.GONE
            rel.bind.lbTotalPedido.visibility = if (exibeTotal) View.VISIBLE else View.GONE
            rel.bind.edtTotalPedido.visibility = if (exibeTotal) View.VISIBLE else View.GONE

            rel.bind.edtTotalProdutos.text = ": " + pedido.pedido.valortotalprodutos.convertToCurrency()
            rel.bind.edtDesconto.text = ": " + pedido.pedido.desconto.convertToCurrency()
            rel.bind.edtAcrescimo.text = ": " + pedido.pedido.acrescimo.convertToCurrency()
            rel.bind.edtTotalPedido.text = ": " + pedido.pedido.valortotalpedido.convertToCurrency()

            // The payment method is shown on every non-count order, even when totals are hidden.
            rel.bind.lbFormaPagamento.visibility = View.VISIBLE
            rel.bind.edtFormaPagamento.visibility = View.VISIBLE
            rel.bind.edtFormaPagamento.text = ": " + pedido.pedido.formapagamento

            rel.bind.lbObservacaoPedido.visibility = if (pedido.pedido.observacao.trim() != "") View.VISIBLE else View.GONE
            rel.bind.edtObservacaoPedido.visibility = if (pedido.pedido.observacao.trim() != "") View.VISIBLE else View.GONE

            rel.bind.edtObservacaoPedido.text = pedido.pedido.observacao.trim()

        }

    }


    private fun montaListaProdutos() {
        // Each flag becomes true if any single product needs it, and then the column is shown for
        // the whole list.
        var exibeAlternativo = false
        var exibeOutros = false
        var exibeBonificacao = false
        val naoExibirCodProduto = config2.app_pedido_naoexibircodigo_rel
        val exibeObsItem = config2.app_pedidovenda_exibeobsitem_pdf

        pedido.produtos.forEach { prod ->
            if (prod.outros > 0) {
                exibeOutros = true
            }
            if (prod.qtdbonificacao > BigDecimal.valueOf(0)) {
                exibeBonificacao = true
            }
            // Compared against the empty string without trimming, so a code made only of spaces
            // still counts when the config option is on.
            if (prod.codalternativoa != "" && config2.app_pedido_exibircodalternativo_rel) {
                exibeAlternativo = true
            }
        }

        rel.bind.itemcabecalhoProduto.lbobsItem.visibility = if (exibeObsItem) View.VISIBLE else View.GONE

        // Set to 0.18 on every call so the previous call's value does not carry over. It widens to
        // 0.35 for alternate codes, and naoExibirCodProduto is applied last, so with both flags
        // set the result is 0.
        rel.bind.itemcabecalhoProduto.glcodDescricao.setGuidelinePercent(0.18f)
        if (exibeAlternativo) {
            rel.bind.itemcabecalhoProduto.glcodDescricao.setGuidelinePercent(0.35f)
        }
        if (naoExibirCodProduto) {
            rel.bind.itemcabecalhoProduto.glcodDescricao.setGuidelinePercent(0f)
        }

        rel.bind.itemcabecalhoProduto.lbTroca.visibility = if (exibeOutros) View.VISIBLE else View.GONE
        rel.bind.itemcabecalhoProduto.lbBonifcacao.visibility = if (exibeBonificacao) View.VISIBLE else View.GONE

        // Counts override the flags computed above, so a count with bonus quantities still hides
        // that column.
        if (pedido.pedido.contagem) {
            rel.bind.itemcabecalhoProduto.lbTroca.visibility = View.GONE
            rel.bind.itemcabecalhoProduto.lbBonifcacao.visibility = View.GONE
            rel.bind.itemcabecalhoProduto.lbUnitario.visibility = View.GONE
            rel.bind.itemcabecalhoProduto.lbTotal.visibility = View.GONE
        } else {
            rel.bind.itemcabecalhoProduto.lbUnitario.visibility = View.VISIBLE
            rel.bind.itemcabecalhoProduto.lbTotal.visibility = View.VISIBLE
        }

        //Desconto / Acrescimo/ ST
        rel.bind.itemcabecalhoProduto.lbitemDesconto.visibility = View.GONE
        rel.bind.itemcabecalhoProduto.lbitemAcrescimo.visibility = View.GONE
        rel.bind.itemcabecalhoProduto.lbitemTotalLiquido.visibility = View.GONE
        rel.bind.itemcabecalhoProduto.edtitemDesconto.visibility = View.GONE
        rel.bind.itemcabecalhoProduto.edtitemAcrescimo.visibility = View.GONE
        rel.bind.itemcabecalhoProduto.edtitemTotalLiquido.visibility = View.GONE
        rel.bind.itemcabecalhoProduto.lbItemST.visibility = View.GONE
        rel.bind.itemcabecalhoProduto.edtitemST.visibility = View.GONE

        // The adapter gets the same flags and settings used for the header, then limpar runs
        // before it is attached and filled. sortedBy builds a new list ordered by descricao and
        // leaves pedido.produtos in its original order.
        prodAdapter.pedido = pedido.pedido
        prodAdapter.config2 = config2
        prodAdapter.exibeTotal = exibeTotal
        prodAdapter.exibeOutros = exibeOutros
        prodAdapter.exibeBonificacao = exibeBonificacao
        prodAdapter.exibeAlternativo = exibeAlternativo
        prodAdapter.naoExibirCodProduto = naoExibirCodProduto
        prodAdapter.exibeObsItem = exibeObsItem
        prodAdapter.limpar()
        rel.bind.listaProdutos.adapter = prodAdapter
        prodAdapter.update(pedido.produtos.sortedBy { it.descricao })

        rel.bind.listaProdutos.visibility = View.VISIBLE

    }

    private fun montaDadosCliente() {
        rel.bind.lbRazaoCliente.text = pedido.cliente.razaosocialnome.trim()
        rel.bind.lbBairro.text = pedido.cliente.bairro.trim()
        rel.bind.lbBairro.visibility =
            if (pedido.cliente.bairro.trim() != "") View.VISIBLE else View.GONE

        // The document number is not trimmed, but the phones are. Empty entries are dropped before
        // joining, so a missing phone leaves no blank line.
        val labelCnpjTelefone = listOf(
            pedido.cliente.cnpjcpf,
            pedido.cliente.telefone.trim(),
            pedido.cliente.celular.trim()
        )

        rel.bind.lbCnpjTelefone.text = labelCnpjTelefone
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        // Visibility is tested on the unfiltered join, trimmed: with all three entries empty,
        // "\n\n" trims to "" and the label is hidden.
        rel.bind.lbCnpjTelefone.visibility =
            if (labelCnpjTelefone.joinToString("\n").trim() != "") View.VISIBLE else View.GONE

        // Built without blank checks, so an empty city and state still print " - ".
        rel.bind.lbCidade.text = pedido.cliente.nomecidade + " - " + pedido.cliente.uf
        // The fallback text is used when the street is empty or only spaces. For example, "Rua A",
        // "10" and "Sala 2" give "Rua A, Nº 10 - Sala 2".
        var labelEnderecoCliente =
            if (pedido.cliente.logradouro.trim() != "") pedido.cliente.logradouro.trim() else "Sem logradouro cadastrado"
        if (pedido.cliente.numero.trim() != "") {
            labelEnderecoCliente += ", Nº ${pedido.cliente.numero.trim()}"
        }
        if (pedido.cliente.complemento.trim() != "") {
            labelEnderecoCliente += " - ${pedido.cliente.complemento.trim()}"
        }
        rel.bind.lbEnderecoCliente.text = labelEnderecoCliente
        rel.bind.lbEnderecoCliente.visibility =
            if (labelEnderecoCliente.trim() == "") View.GONE else View.VISIBLE
    }

    private fun montaCabecalhoPedido() {
        if (pedido.pedido.contagem) {
            rel.bind.lbTipo.text = "CONTAGEM"
        } else {
            rel.bind.lbTipo.text = "PEDIDO"
        }
        // The first positive id wins, in the order codpedidovenda, idnuvem, idapp; for example
        // codpedidovenda 0 with idnuvem 57 prints "Cód.: 57".
        if (pedido.pedido.codpedidovenda > 0) {
            rel.bind.lbCodPedido.text = "Cód.: " + pedido.pedido.codpedidovenda.toString()
        } else if (pedido.pedido.idnuvem > 0) {
            rel.bind.lbCodPedido.text = "Cód.: " + pedido.pedido.idnuvem.toString()
        } else {
            rel.bind.lbCodPedido.text = "Cód.: " + pedido.pedido.idapp.toString()
        }
        rel.bind.lbDataPedido.text = "Data: " + DateUtils.dateToString(pedido.pedido.datapedido)
        rel.bind.lbVendedor.text = "Vendedor: ${getFuncionario().nome}"
        // Online emitters mark the order as cancelled for any of three full status words;
        // otherwise only the single-letter status "C" shows the marker.
        if (emitente.ccontroleonline) {
            rel.bind.lbCancelado.visibility = if (pedido.pedido.status != "CANCELADO" &&
                pedido.pedido.status != "REJEITADO" && pedido.pedido.status != "INUTILIZADA"
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }

        } else {
            rel.bind.lbCancelado.visibility =
                if (pedido.pedido.status == "C") View.VISIBLE else View.GONE
        }

    }

    /**
     * Fills the logo, name, document number, phone and email views through the shared
     * carregaCabecalho helper.
     */
    private fun montaCabecalhoEmitente() {
        carregaCabecalho(
            rel.bind.imgLogo,
            rel.bind.lbRazaoEmitente,
            rel.bind.lbCnpjEmitente,
            rel.bind.lbTelefoneEmitente,
            rel.bind.lbEmailEmitente
        )
    }


}

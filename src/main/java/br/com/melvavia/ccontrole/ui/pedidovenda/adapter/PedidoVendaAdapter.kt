/*
 * Binds each sales order (PedidoVenda) to a list row, showing its type, status and date, codes,
 * customer, item counts, total and a credit/debit balance, and gives each row an options menu.
 * Which menu entries appear depends on the emitter flags, the offline constructor flag, the
 * Configuracao2 settings and the order's own state, and counting orders get their own overrides.
 * Screens register handlers through the on... setters; picking an entry passes the row's order to
 * the matching handler.
 */
package br.com.melvavia.ccontrole.ui.pedidovenda.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.convertToDecimal
import br.com.melvavia.ccontrole.componentes.CMenu
import br.com.melvavia.ccontrole.databinding.ItemPedidoVendaBinding
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.pedidovenda.PedidoVenda

class PedidoVendaAdapter(
    private val context: Context,
    private val emitente: Emitente,
    private val offline: Boolean,
    private val config2: Configuracao2
) :
    BaseAdapter<PedidoVenda, ItemPedidoVendaBinding>(ItemPedidoVendaBinding::class.java) {

    /**
     * Menu handlers, each null until its on... setter is called; a menu choice whose handler is
     * still null does nothing, because every call uses ?.invoke.
     */
    private var acaoAlterar: ((PedidoVenda) -> Unit)? = null
    private var acaoCancelar: ((PedidoVenda) -> Unit)? = null
    private var acaoExcluir: ((PedidoVenda) -> Unit)? = null
    private var acaoGerarPDF: ((PedidoVenda) -> Unit)? = null
    private var acaoGerarPDFSt: ((PedidoVenda) -> Unit)? = null
    private var acaoExportar: ((PedidoVenda) -> Unit)? = null
    private var acaoVerificarStatus: ((PedidoVenda) -> Unit)? = null
    private var acaoDFE: ((PedidoVenda) -> Unit)? = null
    private var acaoLiberarImportarNovamente: ((PedidoVenda) -> Unit)? = null

    fun onLiberarImportarNovamente(l: (PedidoVenda) -> Unit) {
        acaoLiberarImportarNovamente = l
    }

    fun onAlterar(l: (PedidoVenda) -> Unit) {
        acaoAlterar = l
    }

    fun onCancelar(l: (PedidoVenda) -> Unit) {
        acaoCancelar = l
    }

    fun onExcluir(l: (PedidoVenda) -> Unit) {
        acaoExcluir = l
    }

    fun onGerarPDF(l: (PedidoVenda) -> Unit) {
        acaoGerarPDF = l
    }

    fun onGerarPDFSt(l: (PedidoVenda) -> Unit) {
        acaoGerarPDFSt = l
    }

    fun onVerificarStatus(l: (PedidoVenda) -> Unit) {
        acaoVerificarStatus = l
    }

    fun onExportar(l: (PedidoVenda) -> Unit) {
        acaoExportar = l
    }

    fun onDFE(l: (PedidoVenda) -> Unit) {
        acaoDFE = l
    }

    override fun bind(
        bind: ItemPedidoVendaBinding,
        item: PedidoVenda,
        position: Int,
        itemView: View
    ) {
        // Reset first because trataStatus only makes this label visible, and only for a nonzero
        // balance; without the reset a reused row binding could keep the label from an earlier
        // order.
        bind.lbDebitoCredito.visibility = View.GONE
        // Maps the one-letter type code to a label, with unknown codes giving an empty string; a
        // counting order (contagem) replaces this label below.
        val descTipo = when (item.tipo) {
            "P" -> "Pedido"
            "O" -> "Orçamento"
            "S" -> "Serviço"
            "D" -> "Devolução"
            else -> ""
        }
        trataStatus(bind, item)
        trataCodPedido(bind, item)
        if (item.contagem) {
            bind.lbTipo.text = "Contagem"
        } else {
            bind.lbTipo.text = descTipo
        }
        bind.lbCliente.text = item.razaosocialnome
        bind.lbQtdItens.text =
            "Produtos: ${item.qtdproduto} - Quantidade: ${convertToDecimal(item.qtdtotal)}"

        bind.lbTotalPedido.text = "Total: ${convertToCurrency(item.valortotalpedido)}"
        // Número NF
        trataNumeroNf(bind, item)

        bind.btnopcoes.setOnClickListener {
            val menu = CMenu(bind.btnopcoes, R.menu.menu_pedido_venda_lista_pedido)
            menu.itemVisivel(R.id.mpvlp_alterar, podeAlterarPedido(item))
            menu.itemVisivel(R.id.mpvlp_gerarPDF_st, config2.appexibirenviarparast)
            menu.itemVisivel(R.id.mpvlp_cancelar, podeCancelar(item))
            menu.itemVisivel(R.id.mpvlp_verificar_status, exibeVerificaStatus(item))
            menu.itemVisivel(R.id.mpvlp_exportar, podeExportar(item))
            menu.itemVisivel(R.id.mpvlp_excluir, podeExcluir(item))
            menu.itemVisivel(R.id.mpvlp_dfe, false)
            menu.itemVisivel(
                R.id.mpvlp_liberar_importar_novamente,
                podeLiberarParaImportarNovamente(item)
            )
            // Counting orders override the general rules above, so this block must stay after
            // them: edit and PDF are forced on, while cancel, PDF St, status check and export are
            // forced off; delete and release-for-reimport keep their computed values.
            if (item.contagem) {
                menu.itemVisivel(R.id.mpvlp_alterar, true)
                menu.itemVisivel(R.id.mpvlp_cancelar, false)
                menu.itemVisivel(R.id.mpvlp_gerarPDF, true)
                menu.itemVisivel(R.id.mpvlp_gerarPDF_st, false)
                menu.itemVisivel(R.id.mpvlp_verificar_status, false)
                menu.itemVisivel(R.id.mpvlp_exportar, false)
            }
            // Dispatches the chosen entry id to its handler with this row's order; ids not listed
            // are ignored.
            menu.setOnMenuItemClick { id ->
                when (id) {
                    R.id.mpvlp_alterar -> acaoAlterar?.invoke(item)
                    R.id.mpvlp_cancelar -> acaoCancelar?.invoke(item)
                    R.id.mpvlp_excluir -> acaoExcluir?.invoke(item)
                    R.id.mpvlp_gerarPDF -> acaoGerarPDF?.invoke(item)
                    R.id.mpvlp_gerarPDF_st -> acaoGerarPDFSt?.invoke(item)
                    R.id.mpvlp_verificar_status -> acaoVerificarStatus?.invoke(item)
                    R.id.mpvlp_exportar -> acaoExportar?.invoke(item)
                    R.id.mpvlp_dfe -> acaoDFE?.invoke(item)
                    R.id.mpvlp_liberar_importar_novamente -> acaoLiberarImportarNovamente?.invoke(
                        item
                    )
                }
            }
            menu.show()
        }
    }

    private fun trataNumeroNf(bind: ItemPedidoVendaBinding, item: PedidoVenda) {
        bind.lbNumeroNf.visibility = View.GONE
    }

    /**
     * Joins up to three codes with " | ", dropping any that are zero or negative; for example
     * idapp 5, idnuvem 0 and codpedidovenda 12 give "Cód. App: 5 | Cód.: 12", and all three zero
     * give empty text.
     */
    private fun trataCodPedido(bind: ItemPedidoVendaBinding, item: PedidoVenda) {
        val codApp = if (item.idapp > 0) "Cód. App: ${item.idapp}" else ""

        // The cloud id reads "Cód.:" when the emitter is online and "Cód Nuvem:" otherwise, so
        // online it has the same prefix as the local order code.
        val idNuvem = if (emitente.ccontroleonline) {
            if (item.idnuvem > 0) "Cód.: ${item.idnuvem}" else ""
        } else {
            if (item.idnuvem > 0) "Cód Nuvem: ${item.idnuvem}" else ""
        }

        val codPedLocal = if (item.codpedidovenda > 0) "Cód.: ${item.codpedidovenda}" else ""
        val listCod: List<String> = listOf(codApp, idNuvem, codPedLocal)
        val joinNCod = listCod.filter { it.isNotEmpty() }.joinToString(separator = " | ")
        bind.lbCodigos.text = joinNCod
    }

    /**
     * Colours and labels the status from estado when the emitter is online, or from the trimmed
     * one-letter status otherwise, then writes "description | date" and, unless the order is
     * cancelled, voided or rejected, the balance.
     */
    private fun trataStatus(bind: ItemPedidoVendaBinding, item: PedidoVenda) {
        var desc = ""
        // Débito/crédito fica oculto para pedidos cancelados, inutilizados ou rejeitados
        var utilizaDebito = true
        // An estado or status outside the listed values leaves desc empty and sets no colour, so
        // the label shows " | date" in whatever colour it already had.
        if (emitente.ccontroleonline) {
            when (item.estado) {
                "DISPONIVEL" -> {
                    bind.lbStatusData.setTextColor(ContextCompat.getColor(context, R.color.black))
                    desc = item.estado
                }

                "INUTILIZADA" -> {
                    utilizaDebito = false
                    bind.lbStatusData.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
                    desc = item.estado
                }

                "CANCELADO" -> {
                    utilizaDebito = false
                    bind.lbStatusData.setTextColor(ContextCompat.getColor(context, R.color.red))
                    desc = item.estado
                }

                "APROVADO" -> {
                    bind.lbStatusData.setTextColor(ContextCompat.getColor(context, R.color.green))
                    desc = item.estado
                }

                "REJEITADO" -> {
                    utilizaDebito = false
                    bind.lbStatusData.setTextColor(ContextCompat.getColor(context, R.color.red))
                    desc = item.estado
                }
            }
        } else {
            when (item.status.trim()) {
                "A" -> {
                    bind.lbStatusData.setTextColor(ContextCompat.getColor(context, R.color.black))
                    desc = "Aberto"
                }

                "W" -> {
                    bind.lbStatusData.setTextColor(ContextCompat.getColor(context, R.color.laranja))
                    desc = "Aguardando"
                }

                "P" -> {
                    bind.lbStatusData.setTextColor(ContextCompat.getColor(context, R.color.green_claro))
                    desc = "Pronto"
                }

                "C" -> {
                    utilizaDebito = false
                    bind.lbStatusData.setTextColor(ContextCompat.getColor(context, R.color.red))
                    desc = "Cancelado"
                }

                "F" -> {
                    bind.lbStatusData.setTextColor(ContextCompat.getColor(context, R.color.midnight_blue))
                    desc = "Fechado"
                }
            }
        }
        bind.lbStatusData.text = "$desc | ${DateUtils.dateToString(item.datapedido)}"
        val totaldebcred = item.total_deb_cred
        // A null balance or one of exactly zero leaves the label hidden from the reset in bind;
        // positive balances show as credit ("C", green) and negative as debit ("D", red), so -15
        // shows the currency form of -15 followed by " D".
        if (utilizaDebito && totaldebcred != null) {
            if (totaldebcred.toDouble() == 0.0) {
                return
            }
            bind.lbDebitoCredito.visibility = View.VISIBLE
            if (totaldebcred.toDouble() > 0.0) {
                val format = convertToCurrency(totaldebcred)
                bind.lbDebitoCredito.text = "$format C"
                bind.lbDebitoCredito.setTextColor(ContextCompat.getColor(context, R.color.green))
            } else {
                bind.lbDebitoCredito.text = "${convertToCurrency(totaldebcred)} D"
                bind.lbDebitoCredito.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
        }
    }

    /**
     * Export is offered only in offline mode and only when the order's podeExportar() agrees;
     * online it is always hidden.
     */
    private fun podeExportar(item: PedidoVenda): Boolean {
        if (!offline) {
            return false
        }
        if (!item.podeExportar()) {
            return false
        }
        return true
    }

    /**
     * Release for re-import is offered only when every gate passes: emitter somentebanco, offline
     * mode, order not cancelled, a local order code above zero, exportado true, and the
     * Configuracao2 permission; failing any one hides the entry.
     */
    private fun podeLiberarParaImportarNovamente(item: PedidoVenda): Boolean {
        if (!emitente.somentebanco) {
            return false
        }

        if (!offline) {
            return false
        }

        if (item.estaCancelado()) {
            return false
        }
        if (item.codpedidovenda > 0 && item.exportado == true
            && config2.app_pedido_permite_liberar_para_importar_novamente
        ) {
            return true
        }

        return false
    }

    /**
     * Status check is shown only offline and only when the order's podeVerificarStatus() allows
     * it.
     */
    private fun exibeVerificaStatus(item: PedidoVenda): Boolean {
        if (!offline) {
            return false
        }

        if (!item.podeVerificarStatus()) {
            return false
        }
        return true
    }

    /**
     * Cancelling needs an open order (estado DISPONIVEL online, status exactly "A" otherwise) and,
     * in offline mode, an order never sent on: no local code, no cloud id and not exported.
     * Outside offline mode the second group is skipped, so an open order with codes can still be
     * cancelled.
     */
    private fun podeCancelar(item: PedidoVenda): Boolean {
        if (emitente.ccontroleonline) {
            if (item.estado != "DISPONIVEL") {
                return false
            }
        } else {
            if (item.status != "A") {
                return false
            }
        }
        if (offline) {
            if (item.codpedidovenda > 0) {
                return false
            }
            if (item.idnuvem > 0) {
                return false
            }
            if (item.exportado) {
                return false
            }
        }
        return true
    }

    /**
     * Delete needs the Configuracao2 permission and offline mode, and the order must have no local
     * code, no cloud id and not be exported; unlike cancel it has no status check, so a closed but
     * unsent order can still be deleted.
     */
    private fun podeExcluir(item: PedidoVenda): Boolean {
        if (!config2.app_pedido_permite_excluir_nao_exportado) {
            return false
        }
        if (!offline) {
            return false
        }
        if (item.codpedidovenda > 0) {
            return false
        }
        if (item.idnuvem > 0) {
            return false
        }
        if (item.exportado) {
            return false
        }
        return true
    }


    /**
     * Editing follows the same two groups of rules as podeCancelar, checked in the other order
     * with the same result; counting orders bypass it in the menu block of bind.
     */
    private fun podeAlterarPedido(item: PedidoVenda): Boolean {
        if (offline) {
            if (item.codpedidovenda > 0) {
                return false
            }
            if (item.idnuvem > 0) {
                return false
            }
            if (item.exportado) {
                return false
            }
        }

        if (emitente.ccontroleonline) {
            if (item.estado != "DISPONIVEL") {
                return false
            }
        } else {
            if (item.status != "A") {
                return false
            }
        }
        return true
    }
}

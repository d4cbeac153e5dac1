/*
 * Turns a delivery order into printable tickets, one bitmap per ticket, returned in product order.
 * getRel decides how many tickets each product gets and numbers them from 1. montaItem fills the
 * shared ImpFichaBinding for one ticket and reads its bitmap. Every ticket reuses that binding, so
 * montaItem hides the QR code and validity views before deciding whether to show them. Codes come
 * from codapp and codpedidoapp when offLine is set, and from sequencia and codentrega otherwise.
 */
package br.com.melvavia.ccontrole.ui.impressao.report

import android.content.Context
import android.graphics.Bitmap
import androidx.core.view.isVisible
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.RelatorioManager
import br.com.melvavia.ccontrole.base.TipoTicket
import br.com.melvavia.ccontrole.base.carregaCabecalho
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.gerarQrCode
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.databinding.ImpFichaBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega
import br.com.melvavia.ccontrole.model.validaticket.Ticket

class RelFicha(private val context: Context) {

    private val rel by lazy { RelatorioManager(context, ImpFichaBinding::class.java) }

    fun getRel(entrega: Entrega, reimpressao: Boolean): ArrayList<Bitmap> {

        val lista = arrayListOf<Bitmap>()
        val config2 = configuracao2

        for (produto in entrega.produtos) {
            val qtd = produto.quantidade.toInt()
            // A null or non-positive qtdficha becomes 1.
            var qtdFicha = (produto.qtdficha ?: 1).coerceAtLeast(1)
            // Quantidade inteira: uma ficha por unidade
            if (produto.quantidade.stripTrailingZeros().scale() <= 0) {
                qtdFicha *= qtd
            }
            // digito runs from 1 to qtdFicha within each product and appears in the RETIRADA line
            // and in the ticket built for the QR code.
            for (i in 0 until qtdFicha) {
                lista.add(montaItem(entrega, produto, reimpressao, i + 1, config2))
            }
        }

        return lista

    }

    private fun montaItem(
        entrega: Entrega,
        item: ProdutoEntrega,
        reimpressao: Boolean,
        digito: Int,
        config2: Configuracao2
    ): Bitmap {

        rel.bind.incDadosEmitente.carregaCabecalho()

        rel.bind.lbItem.text = item.descricao
        rel.bind.lbPreco.text = item.valorunitario.convertToCurrency()

        val codigo1 = if (offLine) item.codapp else item.sequencia
        val codigo2 = if (offLine) entrega.codpedidoapp else entrega.codentrega

        rel.bind.lbRetiradaFicha.text = "RETIRADA: $codigo1/${digito}"

        // Hidden first so a ticket without a QR code does not keep the image from the previous
        // ticket.
        rel.bind.imgqrcode.isVisible = false

        if (config2.app_imprimir_qrcode_fichar) {

            rel.bind.imgqrcode.isVisible = true
            val ticket = Ticket()
            ticket.tipo = TipoTicket.Ficha.text
            ticket.codigo = item.codentrega
            ticket.sequencia = item.sequencia
            ticket.digito = digito
            ticket.imei = item.imei
            ticket.validade = item.datahora_validade

            rel.bind.imgqrcode.setImageBitmap(
                gerarQrCode(
                    with(UteisExt) { ticket.toJsonGzip() }
                )
            )

        }

        rel.bind.lbDataHora.text =
            "Data / Hora: ${DateUtils.dateTimeToString(entrega.datahorasolicitacao, "dd/MM/yyyy HH:mm")}"
        rel.bind.lbVendedor.text = "OP: ${entrega.funcionario}"

        // Same reset pattern: the validity line stays hidden unless the product has a
        // datahora_validade.
        rel.bind.lbValidade.isVisible = false
        item.datahora_validade?.let {
            rel.bind.lbValidade.isVisible = true
            rel.bind.lbValidade.text =
                "Validade: ${DateUtils.dateTimeToString(it, "dd/MM/yyyy HH:mm")}"
        }

        rel.bind.lbTerminal.text = "Terminal: ${item.imei}"
        rel.bind.lbCodigo.text = "Cód.: $codigo2"
        rel.bind.lbReimpressao.isVisible = reimpressao

        return rel.bitmap

    }

}

/*
 * Renders a delivery's tickets as images, one bitmap per product. It refills a single lazily
 * created layout binding and captures its bitmap at the end of each pass. The same views keep
 * values from the previous product, so every pass sets each field again, including whether the QR
 * code and observation label are visible. When the configuration enables it, the QR code encodes a
 * Ticket built from the delivery code and the product's sequence and imei.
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
import br.com.melvavia.ccontrole.base.gerarQrCode
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.databinding.ImpIngressoBinding
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJsonGzip
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.validaticket.Ticket

class RelIngresso(
    private val context: Context,
) {

    private val rel by lazy { RelatorioManager(context, ImpIngressoBinding::class.java) }

    fun getRel(entrega: Entrega, reimpressao: Boolean): ArrayList<Bitmap> {

        val arrayImagem: ArrayList<Bitmap> = ArrayList()

        // The printed code is codpedidoapp while offLine is set and codentrega otherwise; it is
        // computed once because it does not change per product.
        val tCod = if (offLine) entrega.codpedidoapp else entrega.codentrega

        entrega.produtos.forEach {

            rel.bind.incDadosEmitente.carregaCabecalho()

            rel.bind.lbnome.text = it.descricao
            rel.bind.lbdadosevento.text = it.aplicacao
            rel.bind.lbreimpressao2.isVisible = reimpressao


            // O QRCODE DO INGRESSO SO E GERADO QUANDO A CONFIGURACAO PEDE.
            rel.bind.imgqrcode.isVisible = false
            if (configuracao2.app_imprimir_qrcode_ingresso) {
                rel.bind.imgqrcode.isVisible = true

                // The ticket always uses codentrega, even when offline, and digito is fixed at 1.
                val ticket = Ticket().apply {
                    this.tipo = TipoTicket.Ingresso.text
                    this.codigo = entrega.codentrega
                    this.sequencia = it.sequencia
                    this.imei = it.imei
                    this.digito = 1
                }

                val bitmap = ticket.toJsonGzip().gerarQrCode()
                rel.bind.imgqrcode.setImageBitmap(bitmap)

            }

            // Whitespace-only observations count as empty, so a value like "  " hides the label
            // instead of printing a blank line.
            if (it.observacoes.trim() != "") {
                rel.bind.lbobservacao.isVisible = true
                rel.bind.lbobservacao.text = it.observacoes.trim()

            } else rel.bind.lbobservacao.isVisible = false


            rel.bind.lbTerminal.text = "Terminal: ${entrega.imei}"
            rel.bind.lbCodigo.text = "Cód.: $tCod"
            rel.bind.lbDataHora.text = "Data / Hora: ${DateUtils.dateTimeToString(entrega.datahorasolicitacao, "dd/MM/yyyy HH:mm")}"
            rel.bind.lbVendedor.text = "OP: ${entrega.funcionario}"

            if (offLine) {
                rel.bind.lbid.text = "ID: ${it.codapp}"
            } else {
                rel.bind.lbid.text = "ID: ${it.sequencia}"
            }

            // The bitmap is captured only after every field for this product is set; the next pass
            // overwrites the same views.
            arrayImagem.add(rel.bitmap)

        }

        return arrayImagem

    }

}

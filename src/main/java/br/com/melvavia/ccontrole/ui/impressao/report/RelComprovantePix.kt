/*
 * Builds a Pix payment receipt: header, store or customer copy, cancel and reprint flags, then
 * amount, payer, key, provider and transaction id, ending with one bitmap in a list. The
 * RelatorioManager binding is created lazily and shared by all calls on the instance. For that
 * reason the optional NS field is cleared and hidden explicitly rather than left as it was.
 */
package br.com.melvavia.ccontrole.ui.impressao.report

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.isVisible
import br.com.melvavia.ccontrole.base.RelatorioManager
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.formataCnpjCpf
import br.com.melvavia.ccontrole.base.maskaraDocumento
import br.com.melvavia.ccontrole.databinding.ImpComprovantePixBinding
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.tef.Pagamento

class RelComprovantePix(private val context: Context) {

    private val rel by lazy { RelatorioManager(context, ImpComprovantePixBinding::class.java) }
    private val emitente: Emitente by lazy { br.com.melvavia.ccontrole.base.emitente }

    fun getRel(
        pagamento: Pagamento,
        reimpressao: Boolean = false,
        viaLoja: Boolean = false // false = via cliente, true = via loja
    ): ArrayList<Bitmap> {

        val lista = arrayListOf<Bitmap>()
        rel.bind.lbEmitente.text = emitente.razaosocial
        rel.bind.lbCnpj.text = pagamento.pay_cnpj.formataCnpjCpf()
        rel.bind.lbReimpressao.visibility = if (reimpressao) View.VISIBLE else View.GONE
        rel.bind.lbCancelamento.visibility = if (pagamento.cancelado) View.VISIBLE else View.GONE
        rel.bind.lbTipo.text = if (viaLoja) "Via Estabelecimento" else "Via Cliente"

        // Dados do pagamento
        rel.bind.lbValor.text = (pagamento.pay_valor.toFloat() / 100).convertToCurrency()
        rel.bind.lbDataHora.text = "${pagamento.pay_data} ${pagamento.pay_hora}"
        rel.bind.lbPSP.text = "PSP: ${pagamento.pix_psp}"
        rel.bind.lbChave.text = "CHAVE: ${pagamento.pix_chave}"
        rel.bind.lbNomePagador.text = "NOME: ${pagamento.pix_pagador}"
        rel.bind.lbCpfPagador.text = "CPF/CNPJ: ${pagamento.pix_pagador_documento.maskaraDocumento()}"
        // The NS line is shown only when the value is non-blank after trimming and is not exactly
        // "unknown". Otherwise its text is emptied and the view hidden, so a previous call's value
        // cannot remain.
        if (pagamento.pay_ns.trim() != "" && pagamento.pay_ns != "unknown") {
            rel.bind.lbNs.text = pagamento.pay_ns.trim()
            rel.bind.lbNs.isVisible = true
        } else {
            rel.bind.lbNs.text = ""
            rel.bind.lbNs.isVisible = false
        }
        rel.bind.lbPixID.text = pagamento.pix_txid

        lista.add(rel.bitmap)
        return lista
    }

}

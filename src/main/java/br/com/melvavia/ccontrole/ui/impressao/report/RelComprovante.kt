/*
 * Fills a card-payment receipt layout from a Pagamento and the shared emitente, then returns the
 * rendered bitmap in a one-item list. The layout binding sits in a lazily created
 * RelatorioManager. Every getRel call on the same instance reuses it, so each call rewrites every
 * label it uses, including both visibility flags.
 */
package br.com.melvavia.ccontrole.ui.impressao.report

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import br.com.melvavia.ccontrole.base.RelatorioManager
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.formataCnpjCpf
import br.com.melvavia.ccontrole.databinding.ImpComprovanteCartaoBinding
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.tef.Pagamento

class RelComprovante(private val context: Context) {

    private val rel by lazy { RelatorioManager(context, ImpComprovanteCartaoBinding::class.java) }
    /**
     * The value is taken on first access and kept for this object's lifetime, so a later
     * reassignment of the global is not seen here.
     */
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
        rel.bind.lbBandeira.text = pagamento.pay_bandeira
        // Keeps everything from index 10 on, so a 16-character value shows its last 6. A value
        // shorter than 10 characters throws.
        rel.bind.lbCartao.text = pagamento.pay_cartao.substring(10)
        rel.bind.lbOperacao.text = pagamento.pay_operacao
        // Divided by 100, so a pay_valor of 1250 is formatted as 12.5.
        rel.bind.lbValor.text = (pagamento.pay_valor.toFloat() / 100).convertToCurrency()

        // The installment count is shown only when above one. With 3, the line is the type
        // followed by ": 3X". With 0 or 1, the type appears alone.
        if (pagamento.pay_parcelas.toInt() > 1) {
            rel.bind.lbTipoOperacao.text = "${pagamento.pay_tipo} : ${pagamento.pay_parcelas}X"
        } else {
            rel.bind.lbTipoOperacao.text = pagamento.pay_tipo
        }

        rel.bind.lbNsu.text = "NSU: ${pagamento.pay_nsu}"
        rel.bind.lbDataHora.text = "${pagamento.pay_data} ${pagamento.pay_hora}"
        rel.bind.lbAid.text = pagamento.pay_aid
        rel.bind.lbNs.text = pagamento.pay_ns

        lista.add(rel.bitmap)

        return lista
    }

}

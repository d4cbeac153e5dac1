/*
 * Builds the same layout as RelSangria, labelled SUPRIMENTO and fed from a Suprimento record. Each
 * public method assigns the record, calls montaRel and then reads the bitmap or PDF from the
 * shared manager, so the fields are filled before anything is drawn.
 */
package br.com.melvavia.ccontrole.ui.impressao.report

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.RelatorioManager
import br.com.melvavia.ccontrole.base.carregaCabecalho
import br.com.melvavia.ccontrole.base.convertToCurrency
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.databinding.ImpSupSangBinding
import br.com.melvavia.ccontrole.model.movimentoacumulado.Suprimento

class RelSuprimento(
    private val context: Context
) {

    /**
     * Starts as an empty Suprimento and is replaced on every public call before montaRel reads it.
     */
    private var suprimento = Suprimento()
    private val rel by lazy { RelatorioManager(context, ImpSupSangBinding::class.java) }

    fun getBitmap(sup: Suprimento): Bitmap {
        suprimento = sup
        montaRel()
        return rel.bitmap
    }

    fun getPDF(sup: Suprimento): PdfDocument {
        suprimento = sup
        montaRel()
        return rel.getPDF()
    }

    private fun montaRel() {

        rel.bind.incDadosEmitente.carregaCabecalho()

        rel.bind.lbTipo.text = "SUPRIMENTO"
        rel.bind.lbMotivo.text = suprimento.motivo
        rel.bind.lbValor.text = suprimento.valoroperacao.convertToCurrency()
        rel.bind.lbDataHora.text = DateUtils.dateTimeToString(suprimento.datahoraaberutra)
        // The operator and imei are read from global values rather than from suprimento.
        rel.bind.lbOperador.text = "Operador: ${funcionario.nome}"
        rel.bind.lbImei.text = "Imei: ${imei}"

    }

}

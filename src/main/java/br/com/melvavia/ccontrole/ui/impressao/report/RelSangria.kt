/*
 * Fills the ImpSupSangBinding layout from a Sangria record and returns it as a bitmap or a PDF.
 * Both public methods store the record and then call montaRel before reading the rendered output,
 * since montaRel only reads the field.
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
import br.com.melvavia.ccontrole.model.movimentoacumulado.Sangria

class RelSangria(
    private val context: Context
) {

    /**
     * Holds the record passed in last; montaRel reads it, so it must be assigned before each call.
     */
    private var sangria = Sangria()
    private val rel by lazy { RelatorioManager(context, ImpSupSangBinding::class.java) }

    fun getBitmap(sang: Sangria): Bitmap {
        sangria = sang
        montaRel()
        return rel.bitmap
    }

    fun getPDF(sang: Sangria): PdfDocument {
        sangria = sang
        montaRel()
        return rel.getPDF()
    }

    private fun montaRel() {

        rel.bind.incDadosEmitente.carregaCabecalho()

        rel.bind.lbTipo.text = "SANGRIA"
        rel.bind.lbMotivo.text = sangria.motivo
        rel.bind.lbValor.text = sangria.valoroperacao.convertToCurrency()
        rel.bind.lbDataHora.text = DateUtils.dateTimeToString(sangria.datahoraaberutra)
        // The operator name and imei come from global values, not from the record being printed.
        rel.bind.lbOperador.text = "Operador: ${funcionario.nome}"
        rel.bind.lbImei.text = "Imei: ${imei}"

    }

}

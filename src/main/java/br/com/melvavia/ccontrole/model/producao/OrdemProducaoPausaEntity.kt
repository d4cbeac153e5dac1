/*
 * Describes one pause of a production order as a kotlinx.serialization data class, whose
 * SerialName annotations map properties to lowercase keys. Because every parameter has a default,
 * any missing key decodes to zero, false, empty or null.
 */
package br.com.melvavia.ccontrole.model.producao

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.TimestampSerializer

@Serializable
data class OrdemProducaoPausaEntity(
    @SerialName("codordemproducaopausa")
    val codOrdemProducaoPausa: Int = 0,

    @SerialName("codordemproducao")
    val codOrdemProducao: Int = 0,

    @Serializable(with = TimestampSerializer::class)
    val inicio: Long = 0L,

    val fim: Long? = null,

    val motivo: String = "",

    @SerialName("fimautomatico")
    val fimAutomatico: Boolean = false,

    @SerialName("codfuncionariopausou")
    val codFuncionarioPausou: Int = 0,

    @SerialName("codfuncionarioretomou")
    val codFuncionarioRetomou: Int = 0,

    val imei: String = ""
) {
    /**
     * Replaces the generated toString so the output shows the lowercase serial key names, e.g.
     * codordemproducaopausa=5, rather than the Kotlin property names.
     */
    override fun toString(): String =
        "OrdemProducaoPausaEntity(codordemproducaopausa=$codOrdemProducaoPausa, " +
            "codordemproducao=$codOrdemProducao, inicio=$inicio, fim=$fim, motivo=$motivo, " +
            "fimautomatico=$fimAutomatico, codfuncionariopausou=$codFuncionarioPausou, " +
            "codfuncionarioretomou=$codFuncionarioRetomou, imei=$imei)"
}

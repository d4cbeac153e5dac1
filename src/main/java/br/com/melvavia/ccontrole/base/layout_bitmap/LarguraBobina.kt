/*
 * Paper widths in millimetres with matching pixels at 203 dpi, e.g. 48mm≈384px.
 */
package br.com.melvavia.ccontrole.base.layout_bitmap

enum class LarguraBobina(
    val larguraMm: Double,
    val larguraPx: Int,
    val dpi: Int
) {
    CARTAO_58(48.0, 384, 203),
    TERMICA_80(72.0, 576, 203)
}

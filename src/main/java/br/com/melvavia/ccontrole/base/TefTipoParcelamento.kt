/*
 * TEF installment kinds, where Nenhum has empty text and the rest have readable labels.
 */
package br.com.melvavia.ccontrole.base

enum class TefTipoParcelamento(val text: String  = "") {
    Nenhum(""),
    AVista("Á Vista"),
    ParceladoEmissor("Parcelado Emissor"),
    ParceladoEstabelecimento("Parcelado Estabelecimento")
}

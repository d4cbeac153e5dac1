package br.com.melvavia.ccontrole.feature.pagamento.domain.model

import kotlinx.serialization.Serializable

/** How a payment was taken: typed in, through m-SiTef TEF, on the POS terminal or by PIX. */
@Serializable
enum class ModoPagamento {
    Manual,
    Tef,
    Pos,
    Pix,
}

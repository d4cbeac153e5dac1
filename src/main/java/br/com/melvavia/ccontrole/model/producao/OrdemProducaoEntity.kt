package br.com.melvavia.ccontrole.model.producao

import br.com.melvavia.ccontrole.util.InicioSerializer
import br.com.melvavia.ccontrole.ui.producao.state.EStatusProducao as StatusOrdem
import kotlinx.serialization.Serializable

// Representa uma ordem de produção.

@Serializable
data class OrdemProducaoEntity(
    val codordemproducao: Int = 0,
    @Serializable(with = InicioSerializer::class)
    val inicio: Long = 0,
    val fim: Long? = null,
    val codfuncionario: Int = 0,
    val status: String = "",
    val imei: String = "",
    val funcionario: String = "",
) {
    // Converte o status textual para StatusOrdem, ignorando maiúsculas/minúsculas; usa TODAS se não houver correspondência.
    fun findStatusEnum() : StatusOrdem =
        StatusOrdem.entries.find {
            // Matches against each entry's descricao rather than its name, so a blank status falls
            // back to TODAS unless some descricao is blank.
            it.descricao.equals(status, ignoreCase = true)
        } ?: StatusOrdem.TODAS
}

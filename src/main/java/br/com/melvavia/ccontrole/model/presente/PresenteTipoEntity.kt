package br.com.melvavia.ccontrole.model.presente

import kotlinx.serialization.Serializable

// Representa o tipo de presente.

@Serializable
data class PresenteTipoEntity(
    val id: Int = 0,
    val descricao: String = "",
    val rotulo1: String = "",
    val rotulo2: String = "",
    val cor: Int? = null,
    val ativo: Boolean = true,
)

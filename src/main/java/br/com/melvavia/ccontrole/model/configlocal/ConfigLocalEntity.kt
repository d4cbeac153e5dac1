/*
 * Room table row holding per-cnpjEmitente counters and a blocking flag.
 */
package br.com.melvavia.ccontrole.model.configlocal

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by cnpjEmitente; new rows default to zero centimetrosImpressos and not blocked.
 */
@Entity(tableName = "config_local")
data class ConfigLocalEntity(
    @PrimaryKey
    val cnpjEmitente: String,
    val centimetrosImpressos: Int = 0,
    val bloqueadoVendeuSemPapel: Boolean = false
)

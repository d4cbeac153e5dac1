/*
 * One SangriaEntity record, stored by Room and also serialized with kotlinx.serialization, where
 * datahoraaberutra goes through DateTimeSerializer.
 */
package br.com.melvavia.ccontrole.model.caixa

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.DateTimeSerializer
import br.com.melvavia.ccontrole.util.UuidFactory

/**
 * The indexes cover the columns the DAO filters and sorts on. codapp 0 asks Room for a generated
 * key. Each new instance gets a fresh uuid from UuidFactory, but copy() keeps the existing uuid.
 */
@Serializable
@Entity
data class SangriaEntity(
    @PrimaryKey(autoGenerate = true) val codapp: Int = 0,
    @ColumnInfo(index = true) val codmovimentoapp: Int = 0,
    val cnpj_emitente: String = "",
    val codoperadordecaixa: Int = 0,
    val codfuncionario: Int = 0,
    @Serializable(with = DateTimeSerializer::class)
    @ColumnInfo(index = true) val datahoraaberutra: Long? = null,
    val tipo: String = "",
    val motivo: String = "",
    val valoroperacao: Double = 0.0,
    val codmovimentoacumulado: Int = 0,
    val imei: String = "",
    @ColumnInfo(index = true) val enviado: Boolean = false,
    val codcaixa: Int = 0,
    @ColumnInfo(index = true) val uuid: String = UuidFactory.generate()
)

/*
 * One cash operation row, stored by Room and serialized with kotlinx, tied to its movement through
 * codmovimentoapp. A codapp of 0 lets Room assign the key on insert. enviado starts false, so a
 * new row is pending. Each new instance gets a fresh uuid unless one is passed in.
 */
package br.com.melvavia.ccontrole.model.caixa

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.DateTimeLongSerializer
import br.com.melvavia.ccontrole.util.UuidFactory

@Entity(tableName = "suprimento")
@Serializable
data class SuprimentoEntity(
    // Identificador local
    @PrimaryKey(autoGenerate = true)
    val codapp: Int = 0,

    // Vínculo com a abertura do caixa
    val codmovimentoapp: Int = 0,

    // Dados da empresa
    val cnpj_emitente: String = "",
    val codoperadordecaixa: Int = 0,
    val codfuncionario: Int = 0,

    // Momentos
    @Serializable(with = DateTimeLongSerializer::class)
    val datahoraaberutra: Long? = null,

    // Dados da operação
    val tipo: String = "",

    val motivo: String = "",

    val valoroperacao: Double = 0.0,
    val codmovimentoacumulado: Int = 0,

    // Metadados técnicos
    val imei: String = "",
    val enviado: Boolean = false,

    val codcaixa: Int = 0,

    // IDs globais
    val uuid: String = UuidFactory.generate(),
)

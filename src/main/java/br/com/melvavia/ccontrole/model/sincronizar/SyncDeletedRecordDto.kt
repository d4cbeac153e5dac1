package br.com.melvavia.ccontrole.model.sincronizar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 Representa um registro excluído, recebido na sincronização com o servidor.
 */
@Serializable
data class SyncDeletedRecordDto(
    /*
     Nome da tabela que sofreu a exclusão no servidor.
     */
    @SerialName("tabela") val tableName: String = "",

    /*
     Código principal do registro excluído.
     */
    @SerialName("codigo") val code: Int = 0,

    /*
     Código secundário do registro excluído.
     */
    @SerialName("codigo2") val secondCode: Int = 0,

    /*
     Data/hora da exclusão no servidor (campo created_at).
     */
    @SerialName("created_at") val createdAt: String? = null

) {
    /**
     * Prints the serialized field names (tabela, codigo, codigo2, created_at) instead of the
     * property names, so logs match the server's JSON.
     */
    override fun toString(): String =
        "SyncDeletedRecordDto(tabela=$tableName, codigo=$code, codigo2=$secondCode, created_at=$createdAt)"
}

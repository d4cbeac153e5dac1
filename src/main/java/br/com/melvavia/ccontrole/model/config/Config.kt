package br.com.melvavia.ccontrole.model.config

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * One setting of the issuer, keyed by cnpj_emitente, chave, nome and identificador.
 */
@Entity(tableName = "config", primaryKeys = ["cnpj_emitente", "chave", "nome", "identificador"])
data class Config(
    @SerializedName("cnpj_emitente") var cnpj_emitente: String = "",
    @SerializedName("chave") var chave: String = "",
    @SerializedName("nome") var nome: String = "",
    @SerializedName("identificador") var identificador: String = "",
    @SerializedName("conteudo") var conteudo: String = "",
    @SerializedName("created_at") var created_at: Date? = null,
    @SerializedName("updated_at") var updated_at: Date? = null
) : Serializable

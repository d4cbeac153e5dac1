/*
 * Describes one device record, stored by Room in the Dispositivos table and read from or written
 * to JSON by Gson under keys matching each property name. It is Serializable, so an instance can
 * be passed whole, for example in an Android Bundle.
 */
package br.com.melvavia.ccontrole.model.dispositivo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The key is cnpj_emitente alone, so the table holds at most one row per cnpj_emitente, whatever
 * its imei.
 */
@Entity(tableName = "Dispositivos")
data class Dispositivos(
    @PrimaryKey
    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String = "",
    @SerializedName("imei")
    var imei: String = "",
    @SerializedName("ativo")
    var ativo: Boolean = false,
    @SerializedName("codmovimentoacumulado")
    var codmovimentoacumulado: Int = 0,
    @SerializedName("controlacaixa")
    var controlacaixa: Boolean = false,
    @SerializedName("ns")
    var ns: String = "",
    @SerializedName("codmovimentoapp")
    var codmovimentoapp: Int = 0,
    @SerializedName("created_at")
    var created_at: String = "",
    @SerializedName("updated_at")
    var updated_at: String = "",
    @SerializedName("modalidadeapp")
    var modalidadeapp: String = "Geral",
    @SerializedName("codcaixa")
    var codcaixa: Int = 0,
    @SerializedName("usaterminalrecebimento")
    var usaterminalrecebimento: Boolean = false,
    @SerializedName("imprimirnoterminalrecebimento")
    var imprimirnoterminalrecebimento: Boolean = false
) : Serializable

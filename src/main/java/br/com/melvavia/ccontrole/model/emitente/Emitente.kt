/*
 * Defines the emitente record that the app keeps in a local Room table and receives as JSON. The
 * same property names serve as Room column names and as Gson keys, so a fetched object can be
 * stored without mapping. Most fields are Boolean flags named app_ plus a suffix, with a few more
 * flags and two nat_op codes. The class is Serializable, so a whole record can be passed where
 * Java serialization is used.
 */
package br.com.melvavia.ccontrole.model.emitente

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each row is keyed by cnpjcpf. Two records with the same cnpjcpf are one row, so whether
 * inserting a duplicate replaces or fails depends on the conflict strategy of the insert methods
 * in BaseDao. All text fields are non-null Strings, so a missing value is stored as an empty
 * string and never as null.
 */
@Entity(tableName = "emitente")
data class Emitente(

        @PrimaryKey
        @ColumnInfo(name = "cnpjcpf")
        @SerializedName(value = "cnpjcpf")
        var cnpjcpf: String,

        @ColumnInfo(name = "razaosocial")
        @SerializedName(value = "razaosocial")
        var razaosocial: String,

        @ColumnInfo(name = "nomefantasia")
        @SerializedName(value = "nomefantasia")
        var nomefantasia: String,

        @ColumnInfo(name = "codcidade")
        @SerializedName(value = "codcidade")
        var codcidade: Int,

        @ColumnInfo(name = "app_rep")
        @SerializedName(value = "app_rep")
        var app_rep: Boolean,

        @ColumnInfo(name = "app_pix")
        @SerializedName(value = "app_pix")
        var app_pix: Boolean,

        @ColumnInfo(name = "app_pedido")
        @SerializedName(value = "app_pedido")
        var app_pedido: Boolean,

        @ColumnInfo(name = "app_restaurante")
        @SerializedName(value = "app_restaurante")
        var app_restaurante: Boolean,

        @ColumnInfo(name = "app_cliente")
        @SerializedName(value = "app_cliente")
        var app_cliente: Boolean,

        @ColumnInfo(name = "app_consultaproduto")
        @SerializedName(value = "app_consultaproduto")
        var app_consultaproduto: Boolean,

        @ColumnInfo(name = "app_solicitacaoproduto")
        @SerializedName(value = "app_solicitacaoproduto")
        var app_solicitacaoproduto: Boolean,

        @ColumnInfo(name = "app_coleta")
        @SerializedName(value = "app_coleta")
        var app_coleta: Boolean,

        @ColumnInfo(name = "app_conferenciaentrada")
        @SerializedName(value = "app_conferenciaentrada")
        var app_conferenciaentrada: Boolean,

        @ColumnInfo(name = "app_pdv")
        @SerializedName(value = "app_pdv")
        var app_pdv: Boolean,

        @ColumnInfo(name = "app_ficha")
        @SerializedName(value = "app_ficha")
        var app_ficha: Boolean,

        @ColumnInfo(name = "app_ingresso")
        @SerializedName(value = "app_ingresso")
        var app_ingresso: Boolean,

        @ColumnInfo(name = "somentebanco")
        @SerializedName(value = "somentebanco")
        var somentebanco: Boolean,

        @ColumnInfo(name = "ccontroleonline")
        @SerializedName(value = "ccontroleonline")
        var ccontroleonline: Boolean,

        @ColumnInfo(name = "telefone")
        @SerializedName(value = "telefone")
        var telefone: String,

        @ColumnInfo(name = "email")
        @SerializedName(value = "email")
        var email: String,

        @ColumnInfo(name = "nat_op_padrao_app")
        @SerializedName(value = "nat_op_padrao_app")
        var nat_op_padrao_app: Int,

        @ColumnInfo(name = "nat_op_padrao")
        @SerializedName(value = "nat_op_padrao")
        var nat_op_padrao: Int,

        @ColumnInfo(name = "app_receber")
        @SerializedName(value = "app_receber")
        var app_receber: Boolean,

        @ColumnInfo(name = "app_exporta_contasareceber")
        @SerializedName(value = "app_exporta_contasareceber")
        var app_exporta_contasareceber: Boolean = false

) : Serializable {

    // Builds an empty record with blank strings, zero codes and every flag false, all 24 arguments
    // given in order. Because Gson uses a no-argument constructor when one exists, a JSON object
    // that lacks a key leaves that field at the value set here.
    constructor() : this("", "", "", 0, false, false,
            false, false, false, false, false, false, false,
            false, false, false, false, false, "", "",
            0, 0, false, false)

}

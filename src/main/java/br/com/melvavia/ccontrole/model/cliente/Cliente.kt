/*
 * Holds one client record, with each property tied by Gson's SerializedName to a JSON key of the
 * same spelling, and marks the class Serializable so a whole record can be written out as one
 * object. Nearly every property is non-null; only the three Date properties, created_at,
 * updated_at and dataalvara, can be null. The no-argument constructor gives a blank record to
 * start from.
 */
package br.com.melvavia.ccontrole.model.cliente

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * As a data class, equals, hashCode, toString and copy cover all 38 constructor properties.
 * Because acrescimoindividual is a BigDecimal, equality depends on scale, so a record holding 0
 * and one holding 0.00 are not equal even when every other field matches. Gson builds objects
 * through a no-argument constructor when the class has one, so JSON that leaves out a key keeps
 * that field's blank, zero or false value. Only dataalvara has a default, so any call to the
 * primary constructor must pass the other 37 values.
 */
data class Cliente (
        @SerializedName("idapp")
        var idapp: Int,

        @SerializedName("imei")
        var imei: String,

        @SerializedName("cnpj_emitente")
        var cnpj_emitente: String ,

        @SerializedName("codcliente")
        var codcliente: Int,

        @SerializedName("id")
        var id: Int,

        @SerializedName("codvendedor")
        var codvendedor: Int,

        @SerializedName("razaosocialnome")
        var razaosocialnome: String,

        @SerializedName("nomefantasia")
        var nomefantasia: String,

        @SerializedName("contato")
        var contato: String,

        @SerializedName("cep")
        var cep: String,

        @SerializedName("logradouro")
        var logradouro: String,

        @SerializedName("numero")
        var numero: String,

        @SerializedName("complemento")
        var complemento: String,

        @SerializedName("bairro")
        var bairro: String,

        @SerializedName("telefone")
        var telefone: String,

        @SerializedName("fax")
        var fax: String,

        @SerializedName("celular")
        var celular: String,

        @SerializedName("inscricaoestadualrg")
        var inscricaoestadualrg: String,

        @SerializedName("inscricaomunicipal")
        var inscricaomunicipal: String,

        @SerializedName("email")
        var email: String,

        @SerializedName("cnpjcpf")
        var cnpjcpf: String,

        @SerializedName("tipopreco")
        var tipopreco: String,

        @SerializedName("exibirnodispositivo")
        var exibirnodispositivo: Boolean,

        @SerializedName("inativo")
        var inativo: Boolean,

        @SerializedName("acrescimoindividual")
        var acrescimoindividual: BigDecimal,

        @SerializedName("pedidocomst")
        var pedidocomst: Boolean,

        @SerializedName("nascimento")
        var nascimento: String,

        @SerializedName("codcidade")
        var codcidade: Int,

        @SerializedName("codigomunicipio")
        var codigomunicipio: String,

        @SerializedName("nomecidade")
        var nomecidade: String,

        @SerializedName("uf")
        var uf: String,

        @SerializedName("created_at")
        var created_at: Date?,

        @SerializedName("updated_at")
        var updated_at : Date?,

        @SerializedName("regiao")
        var regiao : String,

        @SerializedName("sequenciaapp")
        var sequenciaapp : Int,

        @SerializedName("codtabelapreco")
        var codtabelapreco : Int,

        @SerializedName("nomerota")
        var nomerota : String,

        @SerializedName("dataalvara")
        var dataalvara : Date? = null

):Serializable {
        // Empty client with blank texts, zero codes and no dates
        constructor() : this(0, "", "", 0, 0, 0, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                false, false, BigDecimal.valueOf(0), false, "", 0, "", "", "", null, null, "", 0, 0, "", null)
}

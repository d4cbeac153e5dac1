/*
 * Holds one payment method's settings as Gson reads them from snake_case JSON keys. valortotal has
 * no @SerializedName, so Gson matches it by its property name. The no-argument constructor
 * supplies a default for every property. getParametrosTef copies the TEF-related properties into a
 * new ParametrosPagamento.
 */
package br.com.melvavia.ccontrole.model.formapagamento

import br.com.melvavia.ccontrole.model.tef.ParametrosPagamento
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Being a data class, equals, hashCode and copy cover all 26 constructor properties. Because they
 * are all var, changing one changes the hash of an instance already stored in a hashed collection.
 */
data class FormaPagamento(
    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("codformapagamento")
    var codformapagamento: Int,
    @SerializedName("posicao")
    var posicao: Int,
    @SerializedName("descricao")
    var descricao: String,
    @SerializedName("permitetroco")
    var permitetroco: Boolean,
    @SerializedName("tipotratamento")
    var tipotratamento: String,
    @SerializedName("tef")
    var tef: Boolean,
    @SerializedName("closmaqpaytipo")
    var closmaqpaytipo: String,
    @SerializedName("chavepix")
    var chavepix: String,
    @SerializedName("updated_at")
    var updated_at: String,
    @SerializedName("created_at")
    var created_at: String,
    @SerializedName("intervalo")
    var intervalo: Int,
    @SerializedName("parcelas")
    var parcelas: Int,
    @SerializedName("nomepagamentonfce")
    var nomepagamentonfce: String,
    @SerializedName("exibirnoapp")
    var exibirnoapp: Boolean,
    @SerializedName("tipo_pagamento")
    var tipo_pagamento: String,
    @SerializedName("tef_tipo")
    var tef_tipo: String,
    @SerializedName("tef_tipo_parcelamento")
    var tef_tipo_parcelamento: String,
    @SerializedName("tef_parcelas")
    var tef_parcelas: Int,
    @SerializedName("tipopreco")
    var tipopreco: String,
    var valortotal: BigDecimal,
    @SerializedName("porcentagemacrescimo")
    var porcentagemacrescimo: BigDecimal,
    @SerializedName("porcentagemdesconto")
    var porcentagemdesconto: BigDecimal,
    @SerializedName("app_valor_minimo_pedido")
    var app_valor_minimo_pedido: BigDecimal,
    @SerializedName("tipo_picpay")
    var tipo_picpay: String
) : Serializable {

    // Gson calls a no-argument constructor when one exists, then overwrites only the fields
    // present in the JSON. Keys missing from the payload therefore keep these values: empty
    // strings, zero, false, BigDecimal.ZERO, and "Preço" for tipopreco.
    constructor() : this(
        "",           // cnpj_emitente
        0,            // id
        0,            // codformapagamento
        0,            // posicao
        "",           // descricao
        false,        // permitetroco
        "",           // tipotratamento
        false,        // tef
        "",           // closmaqpaytipo
        "",           // chavepix
        "",           // updated_at
        "",           // created_at
        0,            // intervalo
        0,            // parcelas
        "",           // nomepagamentonfce
        false,        // exibirnoapp
        "",           // tipo_pagamento
        "",           // tef_tipo
        "",           // tef_tipo_parcelamento
        0,            // tef_parcelas
        "Preço",      // tipopreco
        BigDecimal.ZERO, // valortotal
        BigDecimal.ZERO, // porcentagemacrescimo
        BigDecimal.ZERO, // porcentagemdesconto
        BigDecimal.ZERO, // app_valor_minimo_pedido
        ""            // tipo_picpay
    )

    // ===== Helpers =====

    /**
     * Monta os parâmetros de TEF desta forma de pagamento.
     */
    fun getParametrosTef(): ParametrosPagamento {
        // Arguments are positional, so this order must match the ParametrosPagamento constructor.
        // The last three are fixed literals (0.0, 0, ""). Each call builds a new object, so later
        // edits to this instance do not reach one already returned.
        return ParametrosPagamento(
            tef,
            tef_tipo,
            tef_tipo_parcelamento,
            tef_parcelas,
            closmaqpaytipo,
            0.0,
            0,
            ""
        )
    }
}

/*
 * Holds one payment record that Gson maps to and from JSON through the SerializedName keys, and
 * that is Serializable so it can be passed as a whole object. A record starts either from the full
 * constructor or from the no-argument one with empty defaults. atualizaRespostaTef then copies a
 * card-terminal (TEF) response into the text pay_ fields.
 */
package br.com.melvavia.ccontrole.model.tef

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DateUtils.dateTimeToString
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.convertToAmount
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Most text fields default to empty strings, but from codmovimentoapp onward no parameter has a
 * default. The full constructor must therefore be given those values explicitly. pay_data is read
 * and written under the JSON key "pay_datahora", although it only ever receives a date string.
 */
data class Pagamento(
    @SerializedName("codpagamento")
    var codpagamento: Int,
    @SerializedName("datahora")
    var datahora: Date,
    @SerializedName("valor")
    var valor: BigDecimal,
    @SerializedName("imei")
    var imei: String,
    @SerializedName("sequenciaapp")
    var sequenciaapp: Int,
    @SerializedName("cancelado")
    var cancelado: Boolean = false,
    @SerializedName("pay_cnpj")
    var pay_cnpj: String = "",
    @SerializedName("pay_bandeira")
    var pay_bandeira: String = "",
    @SerializedName("pay_cartao")
    var pay_cartao: String = "",
    @SerializedName("pay_operacao")
    var pay_operacao: String = "",
    @SerializedName("pay_valor")
    var pay_valor: String = "",
    @SerializedName("pay_tipo")
    var pay_tipo: String = "",
    @SerializedName("pay_datahora")
    var pay_data: String = "",
    @SerializedName("pay_hora")
    var pay_hora: String = "",
    @SerializedName("pay_nsu")
    var pay_nsu: String = "",
    @SerializedName("pay_aid")
    var pay_aid: String = "",
    @SerializedName("pay_ns")
    var pay_ns: String = "",
    @SerializedName("pay_parcelas")
    var pay_parcelas: String = "",
    @SerializedName("pay_tipo_operacao")
    var pay_tipo_operacao: String = "",
    @SerializedName("pix_psp")
    var pix_psp: String = "",
    @SerializedName("pix_chave")
    var pix_chave: String = "",
    @SerializedName("pix_pagador")
    var pix_pagador: String = "",
    @SerializedName("pix_pagador_documento")
    var pix_pagador_documento: String = "",
    @SerializedName("pix_endtoendid")
    var pix_endtoendid: String = "",
    @SerializedName("pix_txid")
    var pix_txid: String = "",
    @SerializedName("codmovimentoapp")
    var codmovimentoapp: Int?,
    @SerializedName("codmovimentoacumulado")
    var codmovimentoacumulado: Int?,
    @SerializedName("closmaqpay_tipo")
    var closmaqpay_tipo: String,
    @SerializedName("pay_atk")
    var pay_atk: String,
    @SerializedName("codrespostatef")
    var codrespostatef: Int?,
    @SerializedName("respostaTef")
    var respostaTef: RespostaTef?,
    @SerializedName("pay_documentovinculado")
    var pay_documentovinculado: String,
    @SerializedName("imei_origem")
    var imei_origem: String,
    @SerializedName("respostasipag")
    var respostasipag: String,
    @SerializedName("canceladopos")
    var canceladopos: Boolean,
    @SerializedName("canceladopos_data")
    var canceladopos_data: Date?,
    @SerializedName("arqbackup")
    var arqbackup: String
) : Serializable {

    // Passes all 37 values by position, with the current time for datahora and null for the
    // nullable ids, respostaTef and canceladopos_data. Adding or reordering a primary-constructor
    // parameter means editing this list to match.
    constructor() : this(
        0, Date(), BigDecimal.valueOf(0L), "", 0, false, "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", null, null, "", "", null, null, "", "", "", false, null, ""
    )

    // Overwrites only the fields below and leaves valor, pay_operacao, pay_tipo, pay_aid,
    // pay_tipo_operacao and the pix_ fields unchanged. pay_cnpj comes from the shared cnpj value,
    // not from the response.
    fun atualizaRespostaTef(respTef: RespostaTef) {
        this.pay_cnpj = cnpj
        this.respostaTef = respTef
        this.codrespostatef = respTef.codrespostatef
        this.pay_bandeira = respTef.rede
        // Builds a masked card number only when both parts are present; for example, bin "123456"
        // and ending "7890" give "123456******7890". Otherwise pay_cartao keeps its earlier value.
        if (respTef.bin != "" && respTef.ultimosquatrodigitos != "") {
            this.pay_cartao = respTef.bin + "******" + respTef.ultimosquatrodigitos
        }
        // Stores a formatted text amount in pay_valor; the BigDecimal valor field is not
        // recalculated.
        this.pay_valor = convertToAmount(respTef.valortotal.toFloat())
        // Splits the single transaction timestamp into a date string here and a time string on the
        // next line.
        this.pay_data = respTef.datahoratransacaolocal.dateTimeToString("dd/MM/yyyy")
        this.pay_hora = respTef.datahoratransacaolocal.dateTimeToString("HH:mm:ss")
        this.pay_nsu = respTef.nsu_tef
        this.pay_ns = respTef.serialpos
        this.pay_parcelas = respTef.qtdparcelas.toString()
        this.pay_documentovinculado = respTef.documentovinculado
        this.arqbackup = respTef.arqbackup
    }
}

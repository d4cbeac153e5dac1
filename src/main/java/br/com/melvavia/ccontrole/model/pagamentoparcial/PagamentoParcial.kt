/*
 * Holds one partial payment of an order and moves its card-terminal and PIX data to and from a
 * `Pagamento`. The class is a Gson-mapped, `Serializable` record: each property is read and
 * written under the JSON key given in its `@SerializedName`. `getPagamentoPay` builds a new
 * `Pagamento` from this record's payment fields. `atualizaDadosPay` writes a `Pagamento`'s
 * terminal fields back into the record, marks it as TEF and fills an empty CNPJ from `getCnpj()`.
 */
package br.com.melvavia.ccontrole.model.pagamentoparcial

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.getCnpj
import br.com.melvavia.ccontrole.model.tef.Pagamento
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Every property is a public `var`, so the methods below change the instance in place. Only the
 * `codmovimentoacumulado`, `codmovimentoapp`, `codrespostatef` and `canceladopos_data` properties
 * may hold null; the rest are non-null and need a value on construction.
 */
data class PagamentoParcial(

    @SerializedName("codapp") var codapp: Int,
    @SerializedName("cnpj_emitente") var cnpj_emitente: String,
    @SerializedName("codpagamentoparcial") var codpagamentoparcial: Int,
    @SerializedName("codpedido") var codpedido: Int,
    @SerializedName("codformapagamento") var codformapagamento: Int,
    @SerializedName("valorpago") var valorpago: BigDecimal,
    @SerializedName("nomepagador") var nomepagador: String,
    @SerializedName("descformapgto") var descformapgto: String,
    @SerializedName("horapagamento") var horapagamento: Date,
    @SerializedName("troco") var troco: BigDecimal,
    @SerializedName("codentrega") var codentrega: Int,
    @SerializedName("datahorainsercao") var datahorainsercao: Date,
    @SerializedName("cancelado") var cancelado: Boolean,
    @SerializedName("codmovimentoacumulado") var codmovimentoacumulado: Int?,
    @SerializedName("codcaixa") var codcaixa: Int,
    @SerializedName("imei") var imei: String,
    @SerializedName("codmovimentoapp") var codmovimentoapp: Int?,
    @SerializedName("pay_cnpj") var pay_cnpj: String,
    @SerializedName("pay_bandeira") var pay_bandeira: String,
    @SerializedName("pay_cartao") var pay_cartao: String,
    @SerializedName("pay_operacao") var pay_operacao: String,
    @SerializedName("pay_valor") var pay_valor: String,
    @SerializedName("pay_tipo") var pay_tipo: String,
    @SerializedName("pay_data") var pay_data: String,
    @SerializedName("pay_hora") var pay_hora: String,
    @SerializedName("pay_nsu") var pay_nsu: String,
    @SerializedName("pay_aid") var pay_aid: String,
    @SerializedName("pay_ns") var pay_ns: String,
    @SerializedName("pay_parcelas") var pay_parcelas: String,
    @SerializedName("pay_tipo_operacao") var pay_tipo_operacao: String,
    @SerializedName("closmaqpay_tipo") var closmaqpay_tipo: String,
    @SerializedName("pix_psp") var pix_psp: String,
    @SerializedName("pix_chave") var pix_chave: String,
    @SerializedName("pix_pagador") var pix_pagador: String,
    @SerializedName("pix_pagador_documento") var pix_pagador_documento: String,
    @SerializedName("pix_endtoendid") var pix_endtoendid: String,
    @SerializedName("pix_txid") var pix_txid: String,
    @SerializedName("sequenciaapp") var sequenciaapp: Int,
    @SerializedName("codentregaapp") var codentregaapp: Int,
    @SerializedName("pay_atk") var pay_atk: String,
    @SerializedName("codrespostatef") var codrespostatef: Int?,
    @SerializedName("tef") var tef: Boolean,
    @SerializedName("pay_documentovinculado") var pay_documentovinculado: String,
    @SerializedName("respostasipag") var respostasipag: String,
    @SerializedName("canceladopos") var canceladopos: Boolean,
    @SerializedName("canceladopos_data") var canceladopos_data: Date?,
    @SerializedName("arqbackup") var arqbackup: String

) : Serializable {

    // The data class declares no default parameter values, so this no-arg constructor is the only
    // way to get an empty instance. Strings become "", numbers become zero, flags become false and
    // the four nullable properties become null. `horapagamento` and `datahorainsercao` both take
    // the current date at the moment of construction.
    constructor() : this(
        0, "", 0, 0,
        0, BigDecimal.valueOf(0), "", "",
        DateUtils.getCurrentDate(), BigDecimal.valueOf(0), 0, DateUtils.getCurrentDate(),
        false,  null, 0, "", null,
        "", "", "", "",
        "", "", "", "",
        "", "", "", "",
        "", "", "", "",
        "", "", "",
        "", 0, 0, "", null,
        false, "", "", false, null, "")


    // Builds a new `Pagamento` rather than returning shared state, so later changes to it do not
    // reach this record. It copies `cancelado` and the `pay_`, `pix_`, TEF-response and POS-cancel
    // properties. It does not copy `tef`, `closmaqpay_tipo`, `valorpago` or the order and
    // cash-register codes.
    fun getPagamentoPay(): Pagamento {

        // Properties that are not assigned below keep whatever the `Pagamento` no-arg constructor
        // gives them.
        val pagamento = Pagamento()
        pagamento.cancelado = this.cancelado
        pagamento.pay_cnpj = this.pay_cnpj
        pagamento.pay_bandeira = this.pay_bandeira
        pagamento.pay_cartao = this.pay_cartao
        pagamento.pay_operacao = this.pay_operacao
        pagamento.pay_valor = this.pay_valor
        pagamento.pay_tipo = this.pay_tipo
        pagamento.pay_data = this.pay_data
        pagamento.pay_hora = this.pay_hora
        pagamento.pay_nsu = this.pay_nsu
        pagamento.pay_aid = this.pay_aid
        pagamento.pay_ns = this.pay_ns
        pagamento.pay_parcelas = this.pay_parcelas
        pagamento.pay_tipo_operacao = this.pay_tipo_operacao
        pagamento.pix_psp = this.pix_psp
        pagamento.pix_chave = this.pix_chave
        pagamento.pix_pagador = this.pix_pagador
        pagamento.pix_pagador_documento = this.pix_pagador_documento
        pagamento.pix_endtoendid = this.pix_endtoendid
        pagamento.pix_txid = this.pix_txid
        pagamento.pay_atk = this.pay_atk
        pagamento.codrespostatef = this.codrespostatef
        pagamento.pay_documentovinculado = this.pay_documentovinculado
        pagamento.respostasipag = this.respostasipag
        pagamento.canceladopos = this.canceladopos
        // This value may be null, and it is passed on unchanged.
        pagamento.canceladopos_data = this.canceladopos_data
        pagamento.arqbackup = this.arqbackup

        return pagamento
    }



    // Is not the exact reverse of `getPagamentoPay`. The `pix_` properties and `cancelado` are not
    // read back from `pagamento`, so this record keeps its own values for them.
    fun atualizaDadosPay(pagamento: Pagamento){
        this.pay_cnpj = pagamento.pay_cnpj
        this.pay_bandeira = pagamento.pay_bandeira
        this.pay_cartao = pagamento.pay_cartao
        this.pay_operacao = pagamento.pay_operacao
        this.pay_valor = pagamento.pay_valor
        this.pay_tipo = pagamento.pay_tipo
        this.pay_data = pagamento.pay_data
        this.pay_hora = pagamento.pay_hora
        this.pay_nsu = pagamento.pay_nsu
        this.pay_aid = pagamento.pay_aid
        this.pay_ns = pagamento.pay_ns
        this.pay_parcelas = pagamento.pay_parcelas
        this.pay_tipo_operacao = pagamento.pay_tipo_operacao
        this.pay_atk = pagamento.pay_atk
        this.codrespostatef = pagamento.codrespostatef
        this.pay_documentovinculado = pagamento.pay_documentovinculado
        // Set to true unconditionally, even when every terminal property copied above is empty.
        this.tef = true

        this.respostasipag = pagamento.respostasipag
        // Runs after `pay_cnpj` is copied, so only an empty value from `pagamento` is replaced.
        // For example, an incoming "" becomes `getCnpj()`, while a non-empty incoming CNPJ is kept
        // as is.
        if (this.pay_cnpj == "") this.pay_cnpj = getCnpj()
        this.canceladopos = pagamento.canceladopos
        this.canceladopos_data = pagamento.canceladopos_data
        this.arqbackup = pagamento.arqbackup
    }

}

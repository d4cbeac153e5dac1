/*
 * Holds one payment line of a sale as a mutable record that Gson maps to and from JSON and that
 * Java serialization can store. The secondary constructor builds a blank instance, and two methods
 * move card and PIX terminal data to and from a separate Pagamento object. getPagamentoPay copies
 * data out into a new Pagamento. atualizaDadosPay copies a Pagamento's card fields back in and
 * flags the payment as TEF. Since every property is a var, both directions read and overwrite the
 * same instance state.
 */
package br.com.melvavia.ccontrole.model.venda

import br.com.melvavia.ccontrole.base.getCnpj
import br.com.melvavia.ccontrole.model.tef.Pagamento

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Every SerializedName key equals its property name, so JSON keys and Kotlin names match one to
 * one. Because this is a data class, equals, hashCode, toString and copy cover every
 * primary-constructor property, so two payments count as equal only if all fields match. Each
 * property type here (Int, String, BigDecimal, Boolean, Date) is itself Serializable, which
 * Serializable on the class needs.
 */
data class PgtoVenda(
    @SerializedName("codpgtomovimentoecf") var codpgtomovimentoecf: Int,
    @SerializedName("codvenda") var codvenda: Int,
    @SerializedName("codformapagamento") var codformapagamento: Int,
    @SerializedName("formapagamento") var formapagamento: String,
    @SerializedName("nomepagamentonfce") var nomepagamentonfce: String,
    @SerializedName("valorpago") var valorpago: BigDecimal,
    @SerializedName("troco") var troco: BigDecimal,
    @SerializedName("ecf") var ecf: String,
    @SerializedName("vinculado") var vinculado: Boolean,
    @SerializedName("cancelado") var cancelado: Boolean,
    @SerializedName("datahora") var datahora: Date?,
    @SerializedName("nsu") var nsu: String,
    @SerializedName("codcaixa") var codcaixa: Int,
    @SerializedName("prazo") var prazo: Boolean,
    @SerializedName("cheque") var cheque: Boolean,
    @SerializedName("tef") var tef: Boolean,
    @SerializedName("guiacheque") var guiacheque: Boolean,
    @SerializedName("cartaopos") var cartaopos: Boolean,
    @SerializedName("codmovimentoacumulado") var codmovimentoacumulado: Int,
    @SerializedName("status") var status: String,
    @SerializedName("pay_tipo_operacao") var pay_tipo_operacao: String,
    @SerializedName("valordescontocupom") var valordescontocupom: BigDecimal,
    @SerializedName("valoracrescimocupom") var valoracrescimocupom: BigDecimal,
    @SerializedName("codpromocao") var codpromocao: Int,
    @SerializedName("codrespostatef") var codrespostatef: Int,
    @SerializedName("codrespostatefcancelamento") var codrespostatefcancelamento: Int,
    @SerializedName("pixpsp") var pixpsp: Boolean,
    @SerializedName("codpedidovenda") var codpedidovenda: Int,
    @SerializedName("codpgtopedidovenda") var codpgtopedidovenda: Int,
    @SerializedName("pdvlivrocaixa") var pdvlivrocaixa: Boolean,
    @SerializedName("codplanodecontascaixa") var codplanodecontascaixa: Int,
    @SerializedName("tipotratamento") var tipotratamento: String,
    @SerializedName("imei") var imei: String,
    @SerializedName("sequenciaapp") var sequenciaapp: Int,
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
    @SerializedName("pay_atk") var pay_atk: String,
    @SerializedName("pay_documentovinculado") var pay_documentovinculado: String,
    @SerializedName("pix_psp") var pix_psp: String,
    @SerializedName("pix_chave") var pix_chave: String,
    @SerializedName("pix_pagador") var pix_pagador: String,
    @SerializedName("pix_pagador_documento") var pix_pagador_documento: String,
    @SerializedName("pix_endtoendid") var pix_endtoendid: String,
    @SerializedName("pix_txid") var pix_txid: String,
    @SerializedName("respostasipag") var respostasipag: String,
    @SerializedName("canceladopos") var canceladopos: Boolean,
    @SerializedName("canceladopos_data") var canceladopos_data: Date?,
    @SerializedName("arqbackup") var arqbackup: String
) : Serializable {

    // Gives a blank payment: numeric codes are 0, texts are empty, flags are false, and datahora
    // and canceladopos_data are null. The money fields use BigDecimal.valueOf(0L), which has scale
    // 0, so compareTo treats them as equal to 0.00 while equals does not. The arguments are
    // positional and must keep the primary constructor's order.
    constructor() : this (
        0,
        0,
        0,
        "",
        "",
        BigDecimal.valueOf(0L),
        BigDecimal.valueOf(0L),
        "",
        false,
        false,
        null,
        "",
        0,
        false,
        false,
        false,
        false,
        false,
        0,
        "",
        "",
        BigDecimal.valueOf(0L),
        BigDecimal.valueOf(0L),
        0,
        0,
        0,
        false,
        0,
        0,
        false,
        0,
        "",
        "",
        0,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        false,
        null,
        ""
    )

    // Builds a fresh Pagamento on each call, so later changes to it do not touch this payment
    // until atualizaDadosPay is called with it. Apart from the flag cancelado, it copies only the
    // pay_*, pix_*, terminal-response and backup fields. Amounts, codes and other sale data stay
    // behind.
    fun getPagamentoPay(): Pagamento {
        val pagamento = Pagamento()
        pagamento.cancelado =  cancelado
        pagamento.pay_cnpj =  pay_cnpj
        pagamento.pay_bandeira =  pay_bandeira
        pagamento.pay_cartao =  pay_cartao
        pagamento.pay_operacao =  pay_operacao
        pagamento.pay_valor =  pay_valor
        pagamento.pay_tipo =  pay_tipo
        pagamento.pay_data =  pay_data
        pagamento.pay_hora =  pay_hora
        pagamento.pay_nsu =  pay_nsu
        pagamento.pay_aid =  pay_aid
        pagamento.pay_ns =  pay_ns
        pagamento.pay_parcelas =  pay_parcelas
        pagamento.pay_tipo_operacao =  pay_tipo_operacao
        pagamento.pix_psp =  pix_psp
        pagamento.pix_chave =  pix_chave
        pagamento.pix_pagador =  pix_pagador
        pagamento.pix_pagador_documento =  pix_pagador_documento
        pagamento.pix_endtoendid =  pix_endtoendid
        pagamento.pix_txid =  pix_txid
        pagamento.pay_atk =  pay_atk
        pagamento.codrespostatef =  codrespostatef
        pagamento.pay_documentovinculado =  pay_documentovinculado
        pagamento.respostasipag =  respostasipag
        pagamento.canceladopos =  canceladopos
        pagamento.canceladopos_data =  canceladopos_data
        pagamento.arqbackup =  arqbackup
        return pagamento
    }

    // This is the reverse of getPagamentoPay, but it is not symmetric. It does not read cancelado
    // or any pix_* field back, so those keep their current values here. It does write tef and may
    // fill pay_cnpj.
    fun atualizaDadosPay(pagamento: Pagamento) {
        pay_cnpj = pagamento.pay_cnpj
        pay_bandeira = pagamento.pay_bandeira
        pay_cartao = pagamento.pay_cartao
        pay_operacao = pagamento.pay_operacao
        pay_valor = pagamento.pay_valor
        pay_tipo = pagamento.pay_tipo
        pay_data = pagamento.pay_data
        pay_hora = pagamento.pay_hora
        pay_nsu = pagamento.pay_nsu
        pay_aid = pagamento.pay_aid
        pay_ns = pagamento.pay_ns
        pay_parcelas = pagamento.pay_parcelas
        pay_tipo_operacao = pagamento.pay_tipo_operacao
        pay_atk = pagamento.pay_atk
        // Pagamento.codrespostatef can be null; in that case it is stored as 0, matching the blank
        // default.
        codrespostatef = pagamento.codrespostatef ?: 0
        pay_documentovinculado = pagamento.pay_documentovinculado
        // Any payment updated from a Pagamento is marked as TEF, whatever value tef held before.
        tef = true
        respostasipag = pagamento.respostasipag
        // This check runs after pay_cnpj was copied, so it reacts to the incoming value. If that
        // value is empty, getCnpj() supplies it, and a later getPagamentoPay then carries the
        // filled value.
        if(pay_cnpj == "") {
            pay_cnpj = getCnpj()
        }
        canceladopos = pagamento.canceladopos
        canceladopos_data = pagamento.canceladopos_data
        arqbackup = pagamento.arqbackup
    }
}

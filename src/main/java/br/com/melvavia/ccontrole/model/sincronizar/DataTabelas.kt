/*
 * Holds one Date per synced table for a single cnpj_emitente, plus a qtdcidade count;
 * DataTabelasDao loads it by that CNPJ and rewrites one Date column at a time.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Every Date defaults to Date(0L), the epoch, so a new row sorts before any real timestamp.
 */
data class DataTabelas(@SerializedName("cnpj_emitente") var cnpj_emitente: String = "",
                        var formaPagamento: Date = Date(0L),
                        var cliente: Date = Date(0L),
                        var grupo: Date = Date(0L),
                        var marca: Date = Date(0L),
                        var produto: Date = Date(0L),
                        @SerializedName("produtoQuantidadeInativo") var produtoQuantidadeInativo: Date = Date(0L),
                        var tabelaPreco: Date = Date(0L),
                        var tabelaPrecoVendedor: Date = Date(0L),
                        var funcionario: Date = Date(0L),
                        var historicoPedido: Date = Date(0L),
                        var qtdcidade:  Int = 0,
                        @SerializedName("config") var config: Date = Date(0L),
                        @SerializedName("contasareceber") var contasareceber: Date = Date(0L),
                        @SerializedName("codigobarra")    var codigobarra:    Date = Date(0L)): Serializable

/*
 * Mutable holder for one payment of a delivery report; unlike the Gson models beside it, it
 * declares no JSON keys, no default constructor and no value equality.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import java.math.BigDecimal

class RelPagamentosEntrega(
        var descformapgto: String,
        var valorpago: BigDecimal,
        var troco: BigDecimal,
        var cancelado: Boolean,
        var pay_nsu: String,
        var pay_tipo_operacao: String,
        var tipotratamento: String,
        var codmovimentoacumulado: Int,
        var status: String,
        var fichaapp: Boolean,
        var ingressoapp: Boolean)

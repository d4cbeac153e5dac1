/*
 * Builds a POS sales report from a list of transactions. It sorts them by hora, sums their values,
 * groups them by tipo and then bandeira, and groups them by operacao with one timed entry per
 * transaction. Every count and total comes from the sorted list, and each sum is a BigDecimal fold
 * from zero. An empty list therefore gives zero totals and empty summary lists.
 */
package br.com.melvavia.ccontrole.model.tef

import java.math.BigDecimal

fun gerarRelatorioVendas(
    dataInicial: String,
    dataFinal: String,
    transacoesOriginais: List<Transacao>,
): RelatorioVendasPos {

    // hora is a String, so the order is textual. groupBy keeps the order of first appearance, so
    // this sort also sets the order of the groups below.
    val transacoes = transacoesOriginais.sortedBy { it.hora }

    val valorTotalOperacoes: BigDecimal = transacoes.fold(BigDecimal.ZERO) { acc, t -> acc.add(t.valor) }

    val resumosPorTipo = transacoes
        .groupBy { it.tipo }
        .map { (tipo, lista) ->

            val bandeiras = lista
                .groupBy { it.bandeira }
                .map { (bandeira, itens) ->
                    ResumoBandeira(
                        bandeira = bandeira,
                        quantidade = itens.size,
                        valorTotal = itens.fold(BigDecimal.ZERO) { acc, t -> acc.add(t.valor) },
                    )
                }

            ResumoTipo(
                tipo = tipo,
                quantidade = lista.size,
                valorTotal = lista.fold(BigDecimal.ZERO) { acc, t -> acc.add(t.valor) },
                bandeiras = bandeiras,
            )
        }

    // Each operacao gets its entries sorted by their effective time. Its total adds every entry's
    // value, cancelled ones included.
    val lancamentos = transacoes
        .groupBy { it.operacao }
        .map { (operacao, itens) ->

            // canceladas usam a hora do cancelamento
            val listaHorarios =
                itens.map {
                    OperacaoHorarios(
                        hora = if (it.cancelado) it.horacancelamento else it.hora,
                        cancelado = it.cancelado,
                        valor = it.valor,
                    )
                }.sortedBy { it.hora }

            // soma formal via BigDecimal
            val totalOpBase = listaHorarios.fold(BigDecimal.ZERO) { acc, op ->
                acc.add(op.valor)
            }

            ResumoOperacao(
                operacao = operacao,
                valorTotal = totalOpBase,
                lancamentos = listaHorarios,
            )
        }

    return RelatorioVendasPos(
        dataInicial = dataInicial,
        dataFinal = dataFinal,
        qtdTransacoes = transacoes.size,
        valorTotal = valorTotalOperacoes,
        resumosPorTipo = resumosPorTipo,
        lancamentos = lancamentos,
    )
}

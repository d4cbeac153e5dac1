/*
 * Converts a stored movement, with its items and payments, into the outbound DTO tree. Every field
 * is copied as is, with no conversion, so nulls, empty strings and Date objects pass through
 * unchanged. Database ids, the children's link to the header and the header's send-control fields
 * are left out of the DTOs. The JvmName lets Java callers reach the function as
 * DashboardMovimentoDtoKt.toEnvioDto.
 */
@file:JvmName("DashboardMovimentoDtoKt")

package br.com.melvavia.ccontrole.model.dashboardmovimento

/**
 * Typically fed rows from getPendentes; items and payments keep the order of the lists Room
 * loaded, and each one carries its own sequencia.
 */
fun DashboardMovimentoCompleto.toEnvioDto(): DashboardMovimentoEnvioDto {
    // The header keeps both local and server movement codes, so the receiving side gets the same
    // identity fields that salvarCompleto uses to find duplicates.
    return DashboardMovimentoEnvioDto(
        chaveIntegracao = movimento.chaveIntegracao,
        origem = movimento.origem,
        operacao = movimento.operacao,
        tipo = movimento.tipo,
        statusMovimento = movimento.statusMovimento,
        cnpjEmitente = movimento.cnpjEmitente,
        imei = movimento.imei,
        codMovimentoApp = movimento.codMovimentoApp,
        codMovimentoAcumulado = movimento.codMovimentoAcumulado,
        codCaixa = movimento.codCaixa,
        ecf = movimento.ecf,
        codFuncionario = movimento.codFuncionario,
        funcionario = movimento.funcionario,
        codCliente = movimento.codCliente,
        cliente = movimento.cliente,
        codMovimentoLocal = movimento.codMovimentoLocal,
        codMovimentoServidor = movimento.codMovimentoServidor,
        codVenda = movimento.codVenda,
        codMesa = movimento.codMesa,
        codPedido = movimento.codPedido,
        sequencia = movimento.sequencia,
        dataAbertura = movimento.dataAbertura,
        dataFechamento = movimento.dataFechamento,
        dataCancelamento = movimento.dataCancelamento,
        dataSnapshot = movimento.dataSnapshot,
        totalProdutos = movimento.totalProdutos,
        taxaEntrega = movimento.taxaEntrega,
        acrescimo = movimento.acrescimo,
        desconto = movimento.desconto,
        totalGeral = movimento.totalGeral,
        troco = movimento.troco,
        cancelado = movimento.cancelado,
        fechado = movimento.fechado,
        observacoes = movimento.observacoes,
        extrasJson = movimento.extrasJson,
        itens = itens.map { item ->
            DashboardMovimentoItemEnvioDto(
                sequencia = item.sequencia,
                codProduto = item.codProduto,
                codGrupo = item.codGrupo,
                grupo = item.grupo,
                descricao = item.descricao,
                quantidade = item.quantidade,
                valorUnitario = item.valorUnitario,
                valorTotal = item.valorTotal,
                desconto = item.desconto,
                acrescimo = item.acrescimo,
                observacao = item.observacao,
                situacao = item.situacao,
                cancelado = item.cancelado,
                codFuncionario = item.codFuncionario,
                funcionario = item.funcionario,
                imei = item.imei,
                unidade = item.unidade,
                extrasJson = item.extrasJson
            )
        },
        pagamentos = pagamentos.map { pagamento ->
            DashboardMovimentoPagamentoEnvioDto(
                sequencia = pagamento.sequencia,
                codFormaPagamento = pagamento.codFormaPagamento,
                descricaoFormaPagamento = pagamento.descricaoFormaPagamento,
                valorPago = pagamento.valorPago,
                troco = pagamento.troco,
                dataPagamento = pagamento.dataPagamento,
                cancelado = pagamento.cancelado,
                codFuncionario = pagamento.codFuncionario,
                funcionario = pagamento.funcionario,
                imei = pagamento.imei,
                nomePagador = pagamento.nomePagador,
                nsu = pagamento.nsu,
                bandeira = pagamento.bandeira,
                tipoOperacao = pagamento.tipoOperacao,
                documentoVinculado = pagamento.documentoVinculado,
                tef = pagamento.tef,
                numeroParcela = pagamento.numeroParcela,
                dataVencimento = pagamento.dataVencimento,
                extrasJson = pagamento.extrasJson
            )
        }
    )
}

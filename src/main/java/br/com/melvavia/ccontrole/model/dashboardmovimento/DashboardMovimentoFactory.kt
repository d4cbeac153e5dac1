/*
 * Builds a dashboard snapshot of a delivery-style order: a movement header, its item rows and its
 * payment rows, bundled for persistence. fromEntrega first resolves the origin and the closed or
 * cancelled state. It fills blank emitter, device and employee fields from the global
 * configuration. It then loads product info and, from that, group names from the local database
 * before mapping items and payments. Both lookups fail soft to empty maps, so missing catalogue
 * data leaves group code 0 and empty group and unit names instead of aborting the build.
 */
package br.com.melvavia.ccontrole.model.dashboardmovimento

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.entrega.ProdutoEntrega
import br.com.melvavia.ccontrole.model.pagamentoparcial.PagamentoParcial
import br.com.melvavia.ccontrole.model.produto.ProdutoDashboardInfo
import java.math.BigDecimal

/**
 * Stateless mapper; the global config accessors and the database are read again on every call.
 */
object DashboardMovimentoFactory {
    /**
     * The caller's operacao is copied as is, and one timestamp taken at the start fills the
     * created, updated and snapshot dates, so all three always match.
     */
    fun fromEntrega(
        entrega: Entrega,
        operacao: String
    ): DashboardMovimentoPersistencia {
        val origem = resolveOrigemEntrega(entrega)
        val agora = DateUtils.getCurrentDate()
        // A cancelled order is never closed. FICHA and INGRESSO origins count as closed at once,
        // even while the order is still open. Other origins close only when estaAberta is false.
        // For example, an open, uncancelled ficha order yields FECHADA.
        val fechadaCalculada = !entrega.isCancelada() && (origemExigeFechamento(origem) || !entrega.estaAberta())
        // Falls back to the current time when the order has no closing time. It is stored as the
        // closing date only when closed, and as the cancellation date only when cancelled.
        val dataFechamento = entrega.datahorafechamento ?: agora
        val funcionarioConfig = funcionario
        // Blank order fields fall back to the configured emitter CNPJ and device IMEI. The chosen
        // CNPJ also scopes the product and group lookups.
        val cnpjEmitente = entrega.cnpj_emitente.takeIf { it.isNotBlank() } ?: cnpj
        val imeiDashboard = entrega.imei.takeIf { it.isNotBlank() } ?: imei
        // A null or non-positive employee code on the order falls back to the configured employee
        // code.
        val codFuncionario = entrega.codfuncionario
            ?.takeIf { it > 0 }
            ?: funcionarioConfig.codfuncionario
        val nomeFuncionario = entrega.funcionario.takeIf { it.isNotBlank() } ?: funcionarioConfig.nome
        // Payments use the reverse priority: the configured employee wins and the order's employee
        // is the fallback. With config code 5 and order code 9, the header and items get 9 while
        // the payments get 5.
        val codFuncionarioResumo = funcionarioConfig.codfuncionario
            .takeIf { it > 0 }
            ?: codFuncionario
        val nomeFuncionarioResumo = funcionarioConfig.nome
            .takeIf { it.isNotBlank() }
            ?: nomeFuncionario
        // Products must be loaded before groups, because group codes are taken from the loaded
        // product info.
        val produtosDashboard = carregarProdutosDashboard(
            cnpjEmitente = cnpjEmitente,
            entrega = entrega
        )
        val gruposDashboard = carregarGruposDashboard(
            cnpjEmitente = cnpjEmitente,
            produtos = produtosDashboard.values
        )
        // Status is CANCELADA, then FECHADA, then ABERTA, in that priority. Fields without a
        // dedicated column are serialised into extrasJson.
        val movimento = DashboardMovimentoEntity(
            chaveIntegracao = chaveEntrega(
                cnpjEmitente,
                imeiDashboard,
                origem,
                entrega.codpedidoapp,
                entrega.codentrega
            ),
            cnpjEmitente = cnpjEmitente,
            imei = imeiDashboard,
            codMovimentoApp = entrega.codmovimentoapp,
            codMovimentoAcumulado = entrega.codmovimentoacumulado,
            codCaixa = entrega.codcaixa,
            codCliente = entrega.codcliente,
            cliente = entrega.cliente.orEmpty(),
            origem = origem,
            tipo = entrega.tipo.ifBlank { origem },
            operacao = operacao,
            criadoEm = agora,
            atualizadoEm = agora,
            codMovimentoLocal = entrega.codpedidoapp,
            codMovimentoServidor = entrega.codentrega,
            codMesa = 0,
            sequencia = entrega.sequencia,
            dataAbertura = entrega.datahorasolicitacao,
            dataFechamento = dataFechamento.takeIf { fechadaCalculada },
            dataCancelamento = dataFechamento.takeIf { entrega.isCancelada() },
            dataSnapshot = agora,
            codFuncionario = codFuncionario,
            funcionario = nomeFuncionario,
            statusMovimento = if (entrega.isCancelada()) {
                "CANCELADA"
            } else if (fechadaCalculada) {
                "FECHADA"
            } else {
                "ABERTA"
            },
            fechado = fechadaCalculada,
            cancelado = entrega.isCancelada(),
            totalProdutos = entrega.totalprodutos,
            taxaEntrega = entrega.taxaentrega,
            totalGeral = entrega.taxatotalgeral,
            troco = entrega.troco,
            observacoes = entrega.observacoes,
            extrasJson = (
                mapOf(
                    "status_origem" to entrega.status,
                    "fechada_origem" to entrega.fechada,
                    "codfuncionarioentrega" to entrega.codfuncionarioentrega,
                    "entregador" to entrega.entregador,
                    "natureza_id" to entrega.natureza_id,
                    "ficha" to entrega.ficha,
                    "fichaapp" to entrega.fichaapp,
                    "ingressoapp" to entrega.ingressoapp,
                    "sequenciadiariaentrega" to entrega.sequenciadiariaentrega,
                    "sequenciadiariabalcao" to entrega.sequenciadiariabalcao,
                    "endereco" to entrega.endereco
                )
            ).toJson()
        )
        // A product missing from the lookup gives group code 0 and an empty group name and unit.
        // The item's surcharge total is computed rather than copied.
        val itens = entrega.produtos.map { item ->
            val produtoDashboard = produtosDashboard[item.codproduto]
            val codGrupo = produtoDashboard?.codgrupo ?: 0
            // A name is resolved only for a positive group code that was found among the loaded
            // groups; otherwise it stays empty.
            val nomeGrupo = produtoDashboard
                ?.codgrupo
                ?.takeIf { it > 0 }
                ?.let { gruposDashboard[it] }
                .orEmpty()
            DashboardMovimentoItemEntity(
                sequencia = item.sequencia,
                codProduto = item.codproduto,
                codGrupo = codGrupo,
                grupo = nomeGrupo,
                descricao = item.descricao,
                quantidade = item.quantidade,
                valorUnitario = item.valorunitario,
                valorTotal = item.valortotal,
                acrescimo = calcularAcrescimoItemEntrega(item),
                observacao = item.observacoes,
                situacao = "ATIVO",
                codFuncionario = codFuncionario,
                funcionario = nomeFuncionario,
                imei = item.imei,
                unidade = produtoDashboard?.unidademedida.orEmpty(),
                extrasJson = (
                    mapOf(
                        "codapp" to item.codapp,
                        "codentrega" to item.codentrega,
                        "sequenciaacrescimo" to item.sequenciaacrescimo,
                        "sequenciaapp" to item.sequenciaapp,
                        "impressao" to item.impressao,
                        "qtdficha" to item.qtdficha,
                        "datahora_validade" to item.datahora_validade,
                        "aplicacao" to item.aplicacao
                    )
                ).toJson()
            )
        }
        // Payments keep their own IMEI and only take the summary employee from this order.
        val pagamentos = entrega.pagamentos.map { pagamento ->
            pagamento.toDashboardPagamento(
                codFuncionario = codFuncionarioResumo,
                funcionario = nomeFuncionarioResumo
            )
        }
        return DashboardMovimentoPersistencia(
            movimento = movimento,
            itens = itens,
            pagamentos = pagamentos
        )
    }

    /**
     * Queries only distinct, positive product codes and skips the database when none remain. Any
     * exception from the query yields an empty map. Rows sharing a codproduto keep the last one.
     */
    private fun carregarProdutosDashboard(
        cnpjEmitente: String,
        entrega: Entrega
    ): Map<Int, ProdutoDashboardInfo> {
        val codigosProdutos = entrega.produtos
            .mapNotNull { item -> item.codproduto.takeIf { it > 0 } }
            .distinct()
        if (codigosProdutos.isEmpty()) {
            return emptyMap()
        }

        // The database is reached through app(), so this call needs the application instance to be
        // available.
        return runCatching {
            app().db.produtoDao
                .getDashboardInfos(cnpjEmitente, codigosProdutos)
                .associateBy { it.codproduto }
        }.getOrDefault(emptyMap())
    }

    /**
     * Collects distinct, positive group codes from the loaded products and returns an empty map
     * when there are none or when the query throws.
     */
    private fun carregarGruposDashboard(
        cnpjEmitente: String,
        produtos: Collection<ProdutoDashboardInfo>
    ): Map<Int, String> {
        val codigosGrupos = produtos
            .mapNotNull { produto -> produto.codgrupo.takeIf { it > 0 } }
            .distinct()
        if (codigosGrupos.isEmpty()) {
            return emptyMap()
        }

        val emitenteConfig = emitente
        return runCatching {
            // When either somentebanco or ccontroleonline is set, the product's codgrupo is
            // matched against group ids; otherwise it is matched against group codes.
            val grupos = if (emitenteConfig.somentebanco || emitenteConfig.ccontroleonline) {
                app().db.grupoDao.getDashboardGruposPorId(cnpjEmitente, codigosGrupos)
            } else {
                app().db.grupoDao.getDashboardGruposPorCodigo(cnpjEmitente, codigosGrupos)
            }
            grupos.associate { grupo ->
                val chaveGrupo = if (emitenteConfig.somentebanco || emitenteConfig.ccontroleonline) {
                    grupo.id
                } else {
                    grupo.codgrupo
                }
                chaveGrupo to grupo.nomegrupo.trim()
            }
        }.getOrDefault(emptyMap())
    }

    /**
     * Checks run in a fixed order. An order with fichaapp set and tipo "balcao" resolves to FICHA,
     * and tipo is compared ignoring case.
     */
    private fun resolveOrigemEntrega(entrega: Entrega): String {
        return when {
            entrega.ingressoapp -> "INGRESSO"
            entrega.fichaapp -> "FICHA"
            entrega.tipo.equals("BALCAO", ignoreCase = true) -> "BALCAO"
            else -> "ENTREGA"
        }
    }

    /**
     * Only FICHA and INGRESSO origins force the closed state in fromEntrega.
     */
    private fun origemExigeFechamento(origem: String): Boolean {
        return origem == "FICHA" || origem == "INGRESSO"
    }

    /**
     * Sums the totals of the item's surcharges and multiplies the sum by the item quantity.
     * Surcharges of 1.50 and 0.50 with quantity 3 give 6.00. A null surcharge list gives zero.
     */
    private fun calcularAcrescimoItemEntrega(item: ProdutoEntrega): BigDecimal {
        val acumulado = item.acrescimos
            ?.fold(BigDecimal.ZERO) { total, acrescimo -> total + acrescimo.total }
            ?: BigDecimal.ZERO
        return acumulado * item.quantidade
    }

    /**
     * Copies payment, card and PIX fields into the dashboard row. Extra identifiers and terminal
     * data go into extrasJson. The defaults apply only when no employee is passed.
     */
    private fun PagamentoParcial.toDashboardPagamento(
        codFuncionario: Int = 0,
        funcionario: String = ""
    ): DashboardMovimentoPagamentoEntity {
        return DashboardMovimentoPagamentoEntity(
            sequencia = sequenciaapp,
            codFormaPagamento = codformapagamento,
            descricaoFormaPagamento = descformapgto,
            valorPago = valorpago,
            troco = troco,
            dataPagamento = datahorainsercao,
            cancelado = cancelado,
            codFuncionario = codFuncionario,
            funcionario = funcionario,
            imei = imei,
            nomePagador = nomepagador,
            nsu = pay_nsu,
            bandeira = pay_bandeira,
            tipoOperacao = pay_tipo_operacao,
            documentoVinculado = pay_documentovinculado,
            tef = tef,
            extrasJson = (
                mapOf(
                    "codapp" to codapp,
                    "codpagamentoparcial" to codpagamentoparcial,
                    "codpedido" to codpedido,
                    "codentrega" to codentrega,
                    "codentregaapp" to codentregaapp,
                    "codmovimentoacumulado" to codmovimentoacumulado,
                    "codmovimentoapp" to codmovimentoapp,
                    "pay_cnpj" to pay_cnpj,
                    "pay_cartao" to pay_cartao,
                    "pay_operacao" to pay_operacao,
                    "pay_valor" to pay_valor,
                    "pay_tipo" to pay_tipo,
                    "pay_data" to pay_data,
                    "pay_hora" to pay_hora,
                    "pay_aid" to pay_aid,
                    "pay_ns" to pay_ns,
                    "pay_parcelas" to pay_parcelas,
                    "closmaqpay_tipo" to closmaqpay_tipo,
                    "pix_psp" to pix_psp,
                    "pix_chave" to pix_chave,
                    "pix_pagador" to pix_pagador,
                    "pix_pagador_documento" to pix_pagador_documento,
                    "pix_endtoendid" to pix_endtoendid,
                    "pix_txid" to pix_txid,
                    "pay_atk" to pay_atk,
                    "codrespostatef" to codrespostatef,
                    "canceladopos" to canceladopos,
                    "canceladopos_data" to canceladopos_data,
                    "arqbackup" to arqbackup
                )
            ).toJson()
        )
    }

    /**
     * Joins the parts with colons. For CNPJ "12.345/0001", IMEI "abc", origin ENTREGA, app order
     * code 15 and server code 302, the key is "123450001:abc:ENTREGA:15:302".
     */
    private fun chaveEntrega(
        cnpjEmitente: String,
        imei: String,
        origem: String,
        codPedidoApp: Int,
        codEntrega: Int
    ): String {
        return listOf(
            normalizarCnpjChave(cnpjEmitente),
            imei,
            origem,
            codPedidoApp,
            codEntrega
        ).joinToString(separator = ":")
    }

    /**
     * Keeps only digit characters, so formatted and unformatted CNPJ values produce the same key.
     */
    private fun normalizarCnpjChave(cnpjEmitente: String): String {
        return cnpjEmitente.filter { it.isDigit() }
    }
}

/*
 * Shared helpers for production screens: a holder for product search results, two enums for
 * quantity kind and operation mode, and a function that fills a list-row header binding from an
 * OrdemProducao. The header function first sets the optional views to GONE and shows them only
 * when data exists, so a binding filled before never keeps an earlier order's end date or item
 * count.
 */
package br.com.melvavia.ccontrole.ui.producao.uteis

import android.view.View

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.databinding.ItemProducaoListaBinding
import br.com.melvavia.ccontrole.model.producao.OrdemProducao
import br.com.melvavia.ccontrole.model.producao.OrdemProducaoProduto
import br.com.melvavia.ccontrole.ui.producao.state.EStatusProducao

import java.math.BigDecimal
import br.com.melvavia.ccontrole.base.DateUtils.dateTimeToString

object ProducaoUteis {

    data class ProducaoPesquisaProdutoResult(
        var codproduto: Int = 0,
        var descricao: String = "",
        var codordemproducaoproduto: Int = 0,
        var previsao: BigDecimal = BigDecimal.ZERO,
        var produzido: BigDecimal = BigDecimal.ZERO
    )

    enum class TipoQuantidade {
        Previsao,
        Produzido
    }

    enum class StatusOperacao {
        Visualizando,
        Previsao,
        Produzido
    }

    fun preencheCabecalho(
        cabecalho: ItemProducaoListaBinding,
        producao: OrdemProducao,
        itens: List<OrdemProducaoProduto>? = null,
        exibeOpcoes: Boolean = true
    ) {
        // Reset first so the end date appears only when fim is set, even if this binding already
        // showed one.
        cabecalho.lbDtFim.visibility = View.GONE
        cabecalho.lbCodigo.text = "Cód. ${producao.codordemproducao}"
        cabecalho.lbStatus.text = producao.status
        cabecalho.lbDtInicio.text =
            "Início: ${producao.inicio.dateTimeToString()}"
        if (producao.fim != null) {
            cabecalho.lbDtFim.text =
                "Fim: ${producao.fim.dateTimeToString()}"
            cabecalho.lbDtFim.visibility = View.VISIBLE
        }
        cabecalho.lbQtdItens.visibility = View.GONE
        cabecalho.lbFuncionario.text = "Funcionário: ${producao.funcionario}"
        // A null list hides the count line, while an empty list shows it with zero products and a
        // total of 0; for example, two items with previsao 2.5 and 1 give "Produtos: 2 | Previsão.
        // Total: 3.5".
        if (itens != null) {
            cabecalho.lbQtdItens.visibility = View.VISIBLE
            val totalItens = itens.size
            var previsaoTotal = BigDecimal.valueOf(0)
            itens.forEach {
                previsaoTotal = previsaoTotal.add(it.previsao)
            }
            cabecalho.lbQtdItens.text = "Produtos: $totalItens | Previsão. Total: $previsaoTotal"
        }
        // Status text is compared with the enum descriptions; any other status leaves the text
        // color unchanged, including a color set by an earlier call on the same binding.
        val status = producao.status
        if (status == EStatusProducao.INICIADA.descricao) {
            val corVde = cabecalho.lbStatus.context.getColor(R.color.green)
            cabecalho.lbStatus.setTextColor(corVde)
        } else if (status == EStatusProducao.CANCELADA.descricao) {
            val corVrm = cabecalho.lbStatus.context.getColor(R.color.red)
            cabecalho.lbStatus.setTextColor(corVrm)
        } else if (status == EStatusProducao.FECHADA.descricao) {
            val corAzul = cabecalho.lbStatus.context.getColor(R.color.midnight_blue)
            cabecalho.lbStatus.setTextColor(corAzul)
        }
        // Callers pass false to hide the options button where no actions apply.
        cabecalho.btnOpcoes.visibility = if (exibeOpcoes) View.VISIBLE else View.GONE
    }

}

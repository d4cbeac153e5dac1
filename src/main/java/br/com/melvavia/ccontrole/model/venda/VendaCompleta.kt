package br.com.melvavia.ccontrole.model.venda

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class VendaCompleta(
    @SerializedName("venda") var venda: Venda,
    @SerializedName("produtos") var produtos: List<ProdutoVenda>,
    @SerializedName("pagamentos") var pagamentos: List<PgtoVenda>,
    @SerializedName("codpgtoadicionado") var codpgtoadicionado: Int
): Serializable {
    // Nome do cliente: a razao social do cliente ou, se estiver vazia,
    // o nome informado na venda
    fun getNomeCliente(): String {
        if (venda.cli_razaosocialnome.trim().toString() != "") {
            return venda.cli_razaosocialnome.trim().toString()
        } else {
            return venda.nome.trim().toString()
        }
    }

    // CNPJ ou CPF do cliente ou, se estiver vazio, o informado na venda
    fun getCnpjCpf(): String {
        if (venda.cli_cnpjcpf.trim().toString() != "") {
            return venda.cli_cnpjcpf.trim().toString()
        } else {
            return venda.cnpjcpf.trim().toString()
        }
    }

    // Retorna se o consumidor esta identificado ou nao
    fun consumidorIdentificado(): Boolean {
        // Identified when either document field, once trimmed, is non-empty, so the client's own
        // field need not be set.
        val resultado = if (venda.cnpjcpf.trim().toString() != "" || venda.cli_cnpjcpf.trim().toString() != "") {
            true
        } else {
            false
        }
        return resultado
    }

    /**
     * First payment whose codpgtomovimentoecf equals codpgtoadicionado; null when none matches,
     * including when the list is empty.
     */
    fun getPgtoAdicionado(): PgtoVenda? {
        var pgtoAdicao: PgtoVenda? = null
        for (pagamento in pagamentos) {
            if (pagamento.codpgtomovimentoecf == codpgtoadicionado) {
                pgtoAdicao = pagamento
                break
            }
        }
        return pgtoAdicao
    }

    // Retorna o valor somado dos valorpago na lista pagamentos
    fun recebido(): BigDecimal {
        // Starts at zero, so an empty payment list yields zero.
        var total = BigDecimal.ZERO
        for (pagamento in pagamentos) {
            total = total.add(pagamento.valorpago)
        }
        return total
    }

    // Retorna a diferenca do valortotalnf e valorpago na lista de pagamentos
    fun restante(): BigDecimal {
        // Clamped at zero, with overpayment reported by troco instead. Example: total 100.00 and
        // paid 120.00 give restante 0 and troco 20.00.
        val recebido = recebido()
        val restante = venda.valortotalnf.subtract(recebido)
        return if (restante.compareTo(BigDecimal.ZERO) > 0) {
            restante
        } else {
            BigDecimal.ZERO
        }
    }

    // Retorna o quanto o valor pago excede o valortotalnf, ou zero
    fun troco(): BigDecimal {
        val totalPago = recebido()
        val troco = totalPago.subtract(venda.valortotalnf)
        return if (troco.compareTo(BigDecimal.ZERO) > 0) {
            troco
        } else {
            BigDecimal.ZERO
        }
    }

    /**
     * No-arg form with a default Venda, empty lists and codpgtoadicionado 0, so getPgtoAdicionado
     * returns null.
     */
    constructor() : this(Venda(), listOf(), listOf(), 0)
}

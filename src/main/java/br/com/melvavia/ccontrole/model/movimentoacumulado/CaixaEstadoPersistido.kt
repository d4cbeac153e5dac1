/*
 * Stores the caixa state for one cnpjEmitente and imei, serialized with kotlinx.serialization. The
 * companion builds it three ways: an empty closed state, or from a MovimentoAcumuladoEntity judged
 * either by closing date alone or by code, status and closing date.
 */
package br.com.melvavia.ccontrole.model.movimentoacumulado

import kotlinx.serialization.Serializable

@Serializable
data class CaixaEstadoPersistido(
    val cnpjEmitente: String = "",
    val imei: String = "",
    val isAberto: Boolean = false,
    val codMovimentoAcumulado: Int = 0,
    val codMovimentoApp: Int = 0,
    val codCaixa: Int = 0,
    val codFuncionario: Int = 0,
    val datainicial: Long = 0L
) {
    companion object {
        /**
         * Gives a closed state with every code and datainicial at zero, keeping only the two keys.
         */
        fun newEmpty(cnpjEmitente: String, imei: String) = CaixaEstadoPersistido(
            cnpjEmitente = cnpjEmitente,
            imei = imei
        )

        // Open whenever the movement has no positive closing date.
        fun fromEntity(cnpjEmitente: String, imei: String, entity: MovimentoAcumuladoEntity): CaixaEstadoPersistido {
            // A null or 0L datafinal counts as open; any positive value, such as 5, marks it
            // closed.
            val aberto = entity.datafinal == null || entity.datafinal <= 0L
            // All movement values are copied even when closed, and a null codcaixa becomes 0.
            return CaixaEstadoPersistido(
                cnpjEmitente = cnpjEmitente,
                imei = imei,
                isAberto = aberto,
                codMovimentoAcumulado = entity.codmovimentoacumulado,
                codMovimentoApp = entity.codapp,
                codCaixa = entity.codcaixa ?: 0,
                codFuncionario = entity.codfuncionario,
                datainicial = entity.datainicial
            )
        }

        // Open only for a saved movement with status 0 and no closing date; otherwise the movement data is cleared.
        fun fromEntityStatus(cnpjEmitente: String, imei: String, entity: MovimentoAcumuladoEntity): CaixaEstadoPersistido {
            // For example, code 12 with status 0 and datafinal null is open; the same with status
            // 1 is closed.
            val aberto = entity.codmovimentoacumulado > 0 &&
                entity.status == 0 &&
                (entity.datafinal == null || entity.datafinal <= 0L)

            // codCaixa is kept even when closed, and codMovimentoApp is always 0 here, unlike
            // fromEntity.
            return CaixaEstadoPersistido(
                cnpjEmitente = cnpjEmitente,
                imei = imei,
                isAberto = aberto,
                codMovimentoAcumulado = if (aberto) entity.codmovimentoacumulado else 0,
                codMovimentoApp = 0,
                codCaixa = entity.codcaixa ?: 0,
                codFuncionario = if (aberto) entity.codfuncionario else 0,
                datainicial = if (aberto) entity.datainicial else 0L
            )
        }
    }
}

/*
 * Predicate that tells whether a ColetaProduto is the same row as novo: offline compares idapp,
 * online compares codcoletaproduto.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import br.com.melvavia.ccontrole.model.coleta.ColetaProduto

class SalvaNovoMatcher(private val offline: Boolean, private val novo: ColetaProduto) :
    (ColetaProduto) -> Boolean {
    override fun invoke(p: ColetaProduto): Boolean {
        return if (offline) {
            (p.idapp == novo.idapp)
        } else {
            (p.codcoletaproduto == novo.codcoletaproduto)
        }
    }
}

package br.com.melvavia.ccontrole.ui.terminalRecebimento

import br.com.melvavia.ccontrole.model.tef.Pagamento
import br.com.melvavia.ccontrole.model.tef.ParametrosPagamento
import br.com.melvavia.ccontrole.ui.StandInJobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs T1 and T2: a card payment, and its cancellation, asked of the remote terminal. */
@RunWith(RobolectricTestRunner::class)
class TerminalRecebimentoJobsTest : StandInJobs() {

    override fun imeiDoDispositivo() = "350000000000002"

    private fun TerminalRecebimentoViewModel.estado(chamada: TerminalRecebimentoViewModel.() -> Unit): SolicitacaoPagamentoState {
        limpaSolicitacao()
        chamada()
        return esperaPor(this) { solicitacaoPagamentoState.value.takeIf { it != SolicitacaoPagamentoState.AguardandoInicio } }
    }

    @Test
    fun solicitaPagamentoAoTerminal() {
        val vm = koin<TerminalRecebimentoViewModel>()
        val parametros = ParametrosPagamento().apply { valor = 35.0; codcaixa = 1; imei_origem = "350000000000002" }
        assertEquals(SolicitacaoPagamentoState.PagamentoIniciado, vm.estado { solicitaPagamento(parametros) })
    }

    @Test
    fun solicitaCancelamentoAoTerminal() {
        val vm = koin<TerminalRecebimentoViewModel>()
        assertEquals(SolicitacaoPagamentoState.PagamentoIniciado, vm.estado { solicitaCancelamento(1, Pagamento()) })
    }
}

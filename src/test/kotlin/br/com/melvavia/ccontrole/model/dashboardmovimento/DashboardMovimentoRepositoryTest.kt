package br.com.melvavia.ccontrole.model.dashboardmovimento

import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.configuracao2
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.entrega.Entrega
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The dashboard queue that EntregaRepository feeds on each save and cancel of a delivery. */
@RunWith(RobolectricTestRunner::class)
class DashboardMovimentoRepositoryTest {

    @After
    fun encerra() = stopKoin()

    @Test
    fun aMesmaEntregaSalvaDuasVezesFicaUmMovimentoNaFila() {
        cnpj = "11222333000181"
        imei = "350000000000001"
        configuracao2 = Configuracao2().apply { apikeydashboard = "chave-dashboard" }
        val repositorio = GlobalContext.get().get<DashboardMovimentoRepository>()
        val entrega = Entrega(codpedidoapp = 10, cnpj_emitente = cnpj, imei = imei)
        runBlocking {
            repositorio.enfileirarEntrega(entrega, "ABERTURA")
            repositorio.enfileirarEntrega(entrega, "FECHAMENTO")
        }
        val resumo = runBlocking { repositorio.getResumoStatus() }
        // Sending runs on its own worker; the one movement is pending or on its way, never twice.
        assertEquals(1, resumo.pendentes + resumo.enviando + resumo.enviados)
    }
}

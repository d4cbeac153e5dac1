/*
 * Exercises the caixa jobs on a device registered as StandIn.IMEI_PDV, logging in as admin before
 * each test and stopping the server and Koin after it. Most tests call CaixaViewModel directly
 * through espera, each call blocking until its callback fires before the next starts, since
 * opening has to come before supply, bleed, closing and the report. The screen tests build
 * CaixaActivity and tap its module tiles by position. The global dispositivo.codmovimentoacumulado
 * acts as the shared mark of an open operator: nonzero after opening, back to zero after closing.
 */
package br.com.melvavia.ccontrole.ui.caixa

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.espera
import br.com.melvavia.ccontrole.StandIn.toca
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.movimento
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado
import br.com.melvavia.ccontrole.model.movimentoacumulado.RelatorioFechamento
import br.com.melvavia.ccontrole.model.movimentoacumulado.Sangria
import br.com.melvavia.ccontrole.model.movimentoacumulado.Suprimento
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Caixa jobs on the PDV device of the stand-in: the screen, and the calls CaixaFragment and its dialogs make. */
@RunWith(RobolectricTestRunner::class)
class CaixaJobsTest {

    private lateinit var servidor: HttpServer
    /**
     * Lazy so it is fetched from Koin only once entra has started the server; each test instance
     * resolves its own.
     */
    private val caixaVM by lazy { GlobalContext.get().get<CaixaViewModel>() }

    @Before
    fun entra() {
        servidor = StandIn.inicia(StandIn.IMEI_PDV)
        runBlocking { GlobalContext.get().get<FuncionarioRepository>().login("admin", "1234").last() }
    }

    @After
    fun encerra() {
        servidor.stop(0)
        stopKoin()
    }

    /**
     * Runs a whole operator cycle in order: open, one supply, one bleed, close, then the closing
     * report for the same movimento. Since espera blocks until each callback fires, no job starts
     * before the previous one has finished, and the returned report carries the totals the tests
     * check.
     */
    private fun abreEFecha(valorSuprimento: String, valorSangria: String): RelatorioFechamento {
        assertTrue(espera<Boolean> { caixaVM.abrirOperador(it) })
        espera<Suprimento> { caixaVM.salvaSuprimento(suprimento(valorSuprimento), it) }
        espera<Sangria> { caixaVM.salvaSangria(sangria(valorSangria), it) }
        // The closing time is set on the global movimento, and that same object goes to both
        // fecharOperador and relFechamento, so the report describes the movement just closed.
        val mov = movimento.apply { datafinal = DateUtils.getCurrentDate() }
        espera<Boolean> { caixaVM.fecharOperador(mov, it) }
        return espera { caixaVM.relFechamento(mov, it) }
    }

    // Filled as DlgCaixaSuprimento and DlgCaixaSangria fill them.
    private fun suprimento(valor: String) = Suprimento().apply {
        // Every key is copied from the globals dispositivo, funcionario and emitente; built before
        // abrirOperador, the movement code would still be zero.
        codmovimentoacumulado = dispositivo.codmovimentoacumulado; codcaixa = dispositivo.codcaixa
        codfuncionario = funcionario.codfuncionario; cnpj_emitente = emitente.cnpjcpf; imei = dispositivo.imei
        datahoraaberutra = DateUtils.getCurrentDate(); tipo = "Suprimento"; motivo = "troco"; valoroperacao = BigDecimal(valor)
    }

    private fun sangria(valor: String) = Sangria().apply {
        codmovimentoacumulado = dispositivo.codmovimentoacumulado; codcaixa = dispositivo.codcaixa
        codfuncionario = funcionario.codfuncionario; cnpj_emitente = emitente.cnpjcpf; imei = dispositivo.imei
        datahoraaberutra = DateUtils.getCurrentDate(); tipo = "Sangria"; motivo = "depósito"; valoroperacao = BigDecimal(valor)
    }

    /** Taps the module tile at [posicao] of CaixaFragment's list (Abertura, Fechamento, Suprimento, Sangria, Reimpressão). */
    private fun CaixaActivity.toca(posicao: Int) = findViewById<RecyclerView>(R.id.listaModulos).toca(posicao)

    @Test
    fun aberturaPelaTelaAbreOOperadorEPedeOSuprimentoInicial() {
        val tela = Robolectric.buildActivity(CaixaActivity::class.java).setup().get()
        tela.toca(0)
        // Opening runs in the background, so the looper is idled until the global movement code
        // turns nonzero or thirty seconds pass; the assertion below then tells a timeout from a
        // success.
        val limite = System.currentTimeMillis() + 30_000
        while (dispositivo.codmovimentoacumulado == 0 && System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(dispositivo.codmovimentoacumulado > 0)
        // DlgCaixaSuprimento, with its motivo field, asks for the opening supply.
        val dialogo = ShadowDialog.getLatestDialog()!!
        assertTrue(dialogo.isShowing && dialogo.findViewById<View>(R.id.edtmotivo) != null)
    }

    @Test
    fun suprimentoESangriaEntramNoFechamento() {
        val relatorio = abreEFecha("50.00", "20.00")
        // compareTo rather than equals, because BigDecimal.equals also compares scale: the
        // supplied 50.00 and BigDecimal("50") differ in scale yet compare as 0.
        assertEquals(0, BigDecimal("50").compareTo(relatorio.totalSuprimento))
        assertEquals(0, BigDecimal("20").compareTo(relatorio.totalSangria))
        // Closing resets the global movement code to zero, the same field the opening test waits
        // to become nonzero.
        assertEquals(0, dispositivo.codmovimentoacumulado)
    }

    @Test
    fun reimpressaoPedeASenhaDoAdministrador() {
        val tela = Robolectric.buildActivity(CaixaActivity::class.java).setup().get()
        // Position 4 is Reimpressão in the tile order listed on toca; the administrator's password
        // must be accepted before the nav graph reaches listaMovimentoFragment.
        tela.toca(4)
        StandIn.digitaSenhaAdm("admin", "1234")
        assertEquals(R.id.listaMovimentoFragment, Navigation.findNavController(tela, R.id.fragmentContainerView).currentDestination!!.id)
    }

    @Test
    fun reimpressaoEncontraOMovimentoFechado() {
        // The code of the movement just closed, read from its report, is what the day's search
        // below has to return.
        val fechado = abreEFecha("10.00", "1.00").movimento.codmovimentoacumulado
        val hoje = DateUtils.getCurrentDate()
        caixaVM.pesquisaMovimentos(FiltroData(DateUtils.startOfTheDay(hoje), DateUtils.endOfTheDay(hoje)))
        // observeForever needs no lifecycle owner; null values are ignored, so espera returns only
        // once a list has been posted.
        val lista = espera<List<*>> { resposta -> caixaVM.movimentoList.observeForever { if (it != null) resposta(it) } }
        assertTrue(lista.any { (it as MovimentoAcumulado).codmovimentoacumulado == fechado })
    }

    /** Suprimento and Sangria from their tiles, confirmed with the value field emptied. */
    @Test
    fun suprimentoESangriaSemValorPedemUmValor() {
        // The operator is opened before the screen is built, so the Suprimento and Sangria tiles
        // are tapped with a caixa already open.
        assertTrue(espera<Boolean> { caixaVM.abrirOperador(it) })
        val tela = Robolectric.buildActivity(CaixaActivity::class.java).setup().get()
        // Positions 2 and 3 are Suprimento and Sangria; each dialog is dismissed at the end of its
        // turn, so getLatestDialog returns the next tile's dialog.
        for (posicao in listOf(2, 3)) {
            tela.toca(posicao)
            shadowOf(Looper.getMainLooper()).idle()
            val dialogo = ShadowDialog.getLatestDialog()!!
            val valor = dialogo.findViewById<EditText>(R.id.edtvalor)
            // The value field is emptied explicitly, and confirming must then set its error text
            // instead of saving.
            valor.setText("")
            dialogo.findViewById<View>(R.id.btnconfirmar).performClick()
            assertEquals("Por favor, insira um valor", valor.error?.toString())
            dialogo.dismiss()
        }
    }
}

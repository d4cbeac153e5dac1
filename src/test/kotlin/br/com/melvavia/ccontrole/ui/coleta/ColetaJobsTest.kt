package br.com.melvavia.ccontrole.ui.coleta

import android.view.View
import android.widget.TextView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.le
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.FiltroData
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.componentes.camera.CustomScannerView
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.model.Retaguarda
import br.com.melvavia.ccontrole.model.coleta.Coleta
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import br.com.melvavia.ccontrole.model.coleta.DadosChaveAcesso
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaColetaState
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel
import java.math.BigDecimal
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Stock counting (ColetaViewModel) and the goods-receipt check (ColetaEntradaViewModel). */
@RunWith(RobolectricTestRunner::class)
class ColetaJobsTest {
    private val servidor by lazy { Retaguarda.inicia() }

    @Before
    fun prepara() {
        servidor
        Retaguarda.login()
    }

    @After
    fun encerra() {
        servidor.stop(0)
        stopKoin()
    }

    @Test
    fun contagemOfflineDepoisExportada() {
        val vm: ColetaViewModel = Retaguarda.get()
        offLine = true
        var salva = false
        vm.salvar(Coleta(cnpj_emitente = cnpj, codfuncionario = funcionario.codfuncionario, nomecoleta = "Estoque", datahorainicio = Date())) { salva = it }
        Retaguarda.espera { salva }
        val idapp = vm.coletaAtual!!.idapp
        var contado: ColetaProduto? = null
        vm.salvaItem(ColetaProduto(coletaidapp = idapp, codproduto = 3, codigodigitado = "3", quantidade = BigDecimal("5"), datahorainsercao = Date())) { ok, item ->
            if (ok) contado = item
        }
        Retaguarda.espera { contado != null }

        offLine = false
        var enviada = false
        vm.enviarColeta(idapp) { enviada = it }
        Retaguarda.espera { enviada }
        vm.listar(FiltroData(DateUtils.startOfTheDay(), DateUtils.endOfTheDay()))
        Retaguarda.espera { vm.listaColeta.value != null }
        val noServidor = vm.listaColeta.value!!.single { it.nomecoleta == "Estoque" }
        vm.coletaAtual = noServidor
        var itens = false
        vm.getItens(noServidor) { itens = it }
        Retaguarda.espera { itens }
        assertEquals(listOf(3), noServidor.items.map { it.codproduto })
        assertEquals(0, BigDecimal("5").compareTo(noServidor.items[0].quantidade))

        // Released on the device, the count can be exported again.
        offLine = true
        val db: CControleDB = Retaguarda.get()
        assertTrue(db.coletaDao.getColeta(idapp.toLong()).exportado)
        var liberada = false
        vm.liberarExportar(idapp) { liberada = it }
        Retaguarda.espera { liberada }
        assertFalse(db.coletaDao.getColeta(idapp.toLong()).exportado)
    }

    @Test
    fun conferenciaDeEntradaPelaNota() {
        val vm: ColetaEntradaViewModel = Retaguarda.get()
        var iniciada = false
        vm.iniciarColeta(DadosChaveAcesso(numeroNota = "1234", cnpjEmitente = "99888777000166")) { iniciada = it }
        Retaguarda.espera { iniciada }
        assertTrue(vm.coletaAtual!!.codcoleta > 0)
        vm.buscarColetas()
        Retaguarda.espera { vm.listaColeta.value.isNotEmpty() }
        assertEquals(listOf("NF: 1234"), vm.listaColeta.value.map { it.nomecoleta })
    }

    /** What the receipt's capture screen does with a read barcode: quantity, save, items reloaded. */
    @Test
    fun conferenciaDosItensDaEntrada() {
        val vm: ColetaEntradaViewModel = Retaguarda.get()
        var iniciada = false
        vm.iniciarColeta(DadosChaveAcesso(numeroNota = "77", cnpjEmitente = "99888777000166")) { iniciada = it }
        Retaguarda.espera { iniciada }

        vm.tratarCodigoCapturado("7891000100103")
        Retaguarda.espera { vm.coletaState.value is ColetaEntradaColetaState.InformaQuantidade }
        val item = (vm.coletaState.value as ColetaEntradaColetaState.InformaQuantidade).item
        assertEquals(3, item.codproduto)
        var recarregada = false
        vm.salvaItem(item.apply { quantidade = BigDecimal("3") }) {
            vm.carregaColeta(vm.coletaAtual!!) { recarregada = true }
        }
        Retaguarda.espera { recarregada }
        assertEquals(listOf(3), vm.itensColetaAtual.value.map { it.codproduto })
        assertEquals(ColetaEntradaColetaState.Idle, vm.coletaState.value)
    }

    /** N2 and N3 from the Entradas tile: the camera reads the note's key, Continuar starts the check, a read product asks its quantity. */
    @Test
    fun entradaPelaCameraDesdeOMenu() {
        val servidorDoApp = StandIn.inicia(porta = 8084)
        try {
            val tela = StandIn.abrePeloMenu("Entradas")
            tela.findViewById<View>(R.id.btnIniciaColeta).performClick()
            Retaguarda.espera { tela.findViewById<View>(R.id.btnContinuar) != null }
            tela.findViewById<CustomScannerView>(R.id.camera).le("35240599888777000166550010000012341123456789")
            tela.findViewById<View>(R.id.btnContinuar).performClick()
            Retaguarda.espera { tela.findViewById<View>(R.id.btnPesquisaProduto) != null }
            tela.findViewById<CustomScannerView>(R.id.camera).le("7891000100103")
            Retaguarda.espera { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.lbdescricao) != null }
            assertEquals("Refrigerante Lata 350ml", ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.lbdescricao).text.toString())
        } finally {
            servidorDoApp.stop(0)
        }
    }
}

/*
 * Covers stock counting through ColetaViewModel and the goods-receipt check through
 * ColetaEntradaViewModel, against the server Retaguarda.inicia starts on first use and logs into
 * before each test. Some tests call the ViewModels directly, flipping the global offLine flag to
 * save a count on the device and later export it; others build ColetaActivity or
 * ColetaEntradaActivity and drive their keypads, date pickers, camera and popup menus. Tests that
 * need another configuration or a server on port 8084 start a second StandIn server and stop it in
 * finally, so it never outlives a failing test. Callbacks set local flags that Retaguarda.espera
 * polls.
 */
package br.com.melvavia.ccontrole.ui.coleta

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.StandIn
import br.com.melvavia.ccontrole.StandIn.le
import br.com.melvavia.ccontrole.StandIn.linha
import br.com.melvavia.ccontrole.StandIn.pausada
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
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaActivity
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaColetaState
import br.com.melvavia.ccontrole.ui.coletaentrada.ColetaEntradaViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import java.math.BigDecimal
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu

/** Stock counting (ColetaViewModel) and the goods-receipt check (ColetaEntradaViewModel). */
@RunWith(RobolectricTestRunner::class)
class ColetaJobsTest {
    /**
     * Started by its first read in prepara; encerra stops that same instance after every test.
     */
    private val servidor by lazy { Retaguarda.inicia() }

    @Before
    fun prepara() {
        // Read only to start the lazy server before the login needs it.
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
        // With offLine set, the count and its items are saved on the device; they reach the server
        // only through enviarColeta further down.
        offLine = true
        var salva = false
        vm.salvar(Coleta(cnpj_emitente = cnpj, codfuncionario = funcionario.codfuncionario, nomecoleta = "Estoque", datahorainicio = Date())) { salva = it }
        Retaguarda.espera { salva }
        // salvar leaves the saved count in coletaAtual, and its idapp is what ties each item to it
        // while offline.
        val idapp = vm.coletaAtual!!.idapp
        var contado: ColetaProduto? = null
        vm.salvaItem(ColetaProduto(coletaidapp = idapp, codproduto = 3, codigodigitado = "3", quantidade = BigDecimal("5"), datahorainsercao = Date())) { ok, item ->
            if (ok) contado = item
        }
        Retaguarda.espera { contado != null }
        // A code the device does not know is counted as "Não Localizado" (DlgColetaAddItem).
        var naoLocalizado = false
        // No codproduto is given, so this item is identified only by the typed code and its
        // description.
        vm.salvaItem(ColetaProduto(coletaidapp = idapp, codigodigitado = "999", descricao = "Não Localizado", quantidade = BigDecimal.ONE, datahorainsercao = Date())) { ok, _ ->
            naoLocalizado = ok
        }
        Retaguarda.espera { naoLocalizado }

        // Back online so enviarColeta and the listing below talk to the server.
        offLine = false
        var enviada = false
        vm.enviarColeta(idapp) { enviada = it }
        Retaguarda.espera { enviada }
        vm.listar(FiltroData(DateUtils.startOfTheDay(), DateUtils.endOfTheDay()))
        Retaguarda.espera { vm.listaColeta.value != null }
        // single fails if no count or more than one count named Estoque reached the server, so a
        // double export would show here.
        val noServidor = vm.listaColeta.value!!.single { it.nomecoleta == "Estoque" }
        vm.coletaAtual = noServidor
        var itens = false
        // getItens fills noServidor.items in place, which the assertions below read.
        vm.getItens(noServidor) { itens = it }
        Retaguarda.espera { itens }
        assertEquals(listOf("3" to "Refrigerante Lata 350ml", "999" to "Não Localizado"), noServidor.items.map { it.codigodigitado to it.descricao })
        // compareTo ignores scale, so a quantity stored as 5.000 still equals 5.
        assertEquals(0, BigDecimal("5").compareTo(noServidor.items[0].quantidade))

        // Released on the device, the count can be exported again.
        offLine = true
        val db: CControleDB = Retaguarda.get()
        // The export marked the device row as exported; liberarExportar must clear that mark so
        // the count can be sent again.
        assertTrue(db.coletaDao.getColeta(idapp.toLong()).exportado)
        var liberada = false
        vm.liberarExportar(idapp) { liberada = it }
        Retaguarda.espera { liberada }
        assertFalse(db.coletaDao.getColeta(idapp.toLong()).exportado)
    }

    /**
     * A counted item reaches the count's list, is found by its code when read again, and a zero deletes it;
     * a code no product has is not found.
     */
    @Test
    fun itensContadosNaLista() {
        val vm: ColetaViewModel = Retaguarda.get()
        // A code no product has yields null, passed through the same callback that espera waits
        // on.
        assertNull(StandIn.espera<Produto?> { vm.getProduto("999", it) })
        var salva = false
        vm.salvar(Coleta(cnpj_emitente = cnpj, codfuncionario = funcionario.codfuncionario, nomecoleta = "Loja", datahorainicio = Date())) { salva = it }
        Retaguarda.espera { salva }
        val coleta = vm.coletaAtual!!
        // Local helper that waits for each save and asserts it reported success, so the list is
        // only checked after the save has finished.
        fun salvaItem(item: ColetaProduto) = assertTrue(StandIn.espera<Boolean> { ok -> vm.salvaItem(item) { r, _ -> ok(r) } })
        salvaItem(ColetaProduto(coletaidapp = coleta.idapp, codcoleta = coleta.codcoleta, codproduto = 3, codigodigitado = "3", quantidade = BigDecimal("5"), datahorainsercao = Date()))
        // The saved item appears in coleta.items of the same object, read here without reloading.
        assertEquals(listOf(3), coleta.items.map { it.codproduto })

        val lido = coleta.items.first { it.codigodigitado == "3" }
        // The same object is changed and saved again: 5 plus 2.50 gives 7.50, which updates the
        // one item instead of adding a second.
        salvaItem(lido.apply { quantidade = quantidade.add(BigDecimal("2.50")) })
        assertEquals(1, coleta.items.size)
        // compareTo because 7.50 and 7.5 differ in scale but are equal in value.
        assertEquals(0, BigDecimal("7.5").compareTo(coleta.items[0].quantidade))

        // Subtracting all of it leaves 0.00, which deletes the item here and on the server.
        salvaItem(lido.apply { quantidade = quantidade.subtract(BigDecimal("7.50")) })
        // 7.50 minus 7.50 leaves 0.00, and a zero quantity removes the item from the local list.
        assertTrue(coleta.items.isEmpty())
        var itens = false
        // Reloading from the server shows the delete reached it as well, not just the local list.
        vm.getItens(coleta) { itens = it }
        Retaguarda.espera { itens }
        assertTrue(coleta.items.isEmpty())
    }

    @Test
    fun conferenciaDeEntradaPelaNota() {
        val vm: ColetaEntradaViewModel = Retaguarda.get()
        var iniciada = false
        // Starts a receipt check for an invoice number and issuer; a codcoleta above zero shows
        // the server created it.
        vm.iniciarColeta(DadosChaveAcesso(numeroNota = "1234", cnpjEmitente = "99888777000166")) { iniciada = it }
        Retaguarda.espera { iniciada }
        assertTrue(vm.coletaAtual!!.codcoleta > 0)
        vm.buscarColetas()
        Retaguarda.espera { vm.listaColeta.value.isNotEmpty() }
        // The check is named after the invoice number, so its name ties it to the key used to
        // start it.
        assertEquals(listOf("NF: 1234"), vm.listaColeta.value.map { it.nomecoleta })
    }

    /** A range picked on the receipts list is reset to today on coming back to the list: the date fields show today, as the list does. */
    @Test
    fun periodoDasEntradasAoVoltarParaALista() {
        val tela = Robolectric.buildActivity(ColetaEntradaActivity::class.java).setup().get()
        fun inicio() = tela.findViewById<TextView>(R.id.edtDtInicio).text.toString()
        // Tapping the start-date field opens a DatePickerDialog; updateDate takes a zero-based
        // month, so 0 is January and the field must show 01/01/2020.
        tela.findViewById<View>(R.id.edtDtInicio).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2020, 0, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("01/01/2020", inicio())
        // Going to the key screen and back is the path that resets the range.
        tela.findViewById<View>(R.id.btnIniciaColeta).performClick()
        Retaguarda.espera { tela.findViewById<View>(R.id.btnContinuar) != null }
        // The key screen's camera has built its barcode reader before the user leaves it again.
        val camera = tela.findViewById<CustomScannerView>(R.id.camera)
        // The reader field is private, so it is read by reflection; waiting until it is set makes
        // the back press happen only after the camera built it.
        val leitor = CustomScannerView::class.java.getDeclaredField("internalBarcodeAnalyzer").apply { isAccessible = true }
        Retaguarda.espera { leitor.get(camera) != null }
        tela.onBackPressedDispatcher.onBackPressed()
        Retaguarda.espera { tela.findViewById<View>(R.id.edtDtInicio) != null }
        // Today formatted with DateUtils.dateToString, in the same day/month/year shape as the
        // 01/01/2020 checked above.
        assertEquals(DateUtils.dateToString(Date()), inicio())
    }

    /** What the receipt's capture screen does with a read barcode: quantity, save, items reloaded. */
    @Test
    fun conferenciaDosItensDaEntrada() {
        val vm: ColetaEntradaViewModel = Retaguarda.get()
        var iniciada = false
        vm.iniciarColeta(DadosChaveAcesso(numeroNota = "77", cnpjEmitente = "99888777000166")) { iniciada = it }
        Retaguarda.espera { iniciada }

        // The code is handled as the camera's read would be; a known product moves the state to
        // InformaQuantidade, carrying the item to count.
        vm.tratarCodigoCapturado("7891000100103")
        Retaguarda.espera { vm.coletaState.value is ColetaEntradaColetaState.InformaQuantidade }
        val item = (vm.coletaState.value as ColetaEntradaColetaState.InformaQuantidade).item
        assertEquals(3, item.codproduto)
        var recarregada = false
        // The reload is chained inside the save's callback, so recarregada turns true only after
        // both the save and the reload finished.
        vm.salvaItem(item.apply { quantidade = BigDecimal("3") }) {
            vm.carregaColeta(vm.coletaAtual!!) { recarregada = true }
        }
        Retaguarda.espera { recarregada }
        assertEquals(listOf(3), vm.itensColetaAtual.value.map { it.codproduto })
        // Once saved and reloaded, the state is back to Idle, ready for the next read.
        assertEquals(ColetaEntradaColetaState.Idle, vm.coletaState.value)
    }

    /** With appcoletorusaleitormanual, the scanner screen's keypad types the code and the quantity that Adicionar counts. */
    @Test
    fun contagemPeloTecladoDoLeitor() {
        // The block changes the first configuracao2 row of this server's data, turning on
        // appcoletorusaleitormanual for this test only.
        val comLeitor = StandIn.inicia { it.linha("configuracao2", 0).addProperty("appcoletorusaleitormanual", true) }
        try {
            // Logged in again once the second server is running, so the login is made while that
            // configuration is served.
            Retaguarda.login()
            val tela = Robolectric.buildActivity(ColetaActivity::class.java).setup().get()
            tela.findViewById<View>(R.id.btnNova).performClick()
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtNomeColeta).setText("Leitor")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnconfirmar).performClick()
            // The keypad button is shown only after the new count is saved; the safe call also
            // lets a view that does not exist yet keep the wait going.
            Retaguarda.espera { tela.findViewById<View>(R.id.btnAddItensLeitor)?.isShown == true }
            tela.findViewById<View>(R.id.btnAddItensLeitor).performClick()
            Retaguarda.espera { tela.findViewById<View>(R.id.btn0) != null }
            fun toca(vararg teclas: Int) = teclas.forEach { tela.findViewById<View>(it).performClick() }
            fun texto(id: Int) = tela.findViewById<TextView>(id).text.toString()

            // At the keypad's limit of 14 digits, Apagar still corrects the code.
            toca(*IntArray(14) { R.id.btn7 }, R.id.btnapagar)
            // Fourteen sevens fill the keypad's limit, then Apagar removes one, leaving thirteen.
            assertEquals("7".repeat(13), texto(R.id.edtCodigo))
            toca(R.id.btnLimpar)
            // 3, 0, then Apagar leaves 3: Apagar removes only the last digit.
            toca(R.id.btn3, R.id.btn0, R.id.btnapagar)
            assertEquals("3", texto(R.id.edtCodigo))
            toca(R.id.btnPesquisa)
            // Pesquisa looks the typed code up; the product's description appearing marks the
            // lookup done.
            Retaguarda.espera { texto(R.id.lbDescricaoProduto) == "Refrigerante Lata 350ml" }
            toca(R.id.btn1, R.id.btnVirgula, R.id.btn5)
            // The quantity keypad uses a comma as the decimal separator, so 1,5 means one and a
            // half.
            assertEquals("1,5", texto(R.id.edtQuantidade))
            toca(R.id.btnAdicionar)
            // An emptied code field marks that Adicionar saved the item and reset the keypad for
            // the next read.
            Retaguarda.espera { texto(R.id.edtCodigo).isEmpty() }

            // Taken from the activity's scope, so it is the instance the screen used and
            // coletaAtual is the count created above.
            val vm: ColetaViewModel by tela.viewModel()
            var itens = false
            vm.getItens(vm.coletaAtual!!) { itens = it }
            Retaguarda.espera { itens }
            // The 1,5 typed is stored as 1.5 for product 3; compareTo ignores scale.
            assertEquals(0, BigDecimal("1.5").compareTo(vm.coletaAtual!!.items.single { it.codproduto == 3 }.quantidade))
        } finally {
            // Stopped in finally so the second server does not stay open when an assertion fails.
            comLeitor.stop(0)
        }
    }

    /** From the Entradas tile: the camera reads the note's key and Continuar opens the receipt's capture screen. */
    private fun abreCapturaDaEntrada(): Activity {
            val tela = StandIn.abrePeloMenu("Entradas")
            tela.findViewById<View>(R.id.btnIniciaColeta).performClick()
            Retaguarda.espera { tela.findViewById<View>(R.id.btnContinuar) != null }
            // le hands the access key to the camera as a read; after Continuar, btnPesquisaProduto
            // appearing marks the capture screen as open.
            tela.findViewById<CustomScannerView>(R.id.camera).le("35240599888777000166550010000012341123456789")
            tela.findViewById<View>(R.id.btnContinuar).performClick()
            Retaguarda.espera { tela.findViewById<View>(R.id.btnPesquisaProduto) != null }
        return tela
    }

    /** From the Entradas tile: the camera reads the note's key, Continuar starts the check, a read product asks its quantity. */
    @Test
    fun entradaPelaCameraDesdeOMenu() {
        // A second StandIn server listens on port 8084 for this test and is stopped in finally.
        val servidorDoApp = StandIn.inicia(porta = 8084)
        try {
            val tela = abreCapturaDaEntrada()
            tela.findViewById<CustomScannerView>(R.id.camera).le("7891000100103")
            // A product read on the capture screen opens a dialog; its description label appearing
            // marks the lookup as done.
            Retaguarda.espera { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.lbdescricao) != null }
            assertEquals("Refrigerante Lata 350ml", ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.lbdescricao).text.toString())
        } finally {
            servidorDoApp.stop(0)
        }
    }

    /** On the receipt's capture screen, a read product that cannot reach the server shows why; once that is closed, the camera reads again. */
    @Test
    fun capturaSemServidorOErroDevolveALeitura() {
        val servidorDoApp = StandIn.inicia(porta = 8084)
        try {
            val tela = abreCapturaDaEntrada()
            // Stopping the server once the capture screen is open makes the next read fail to
            // reach it.
            servidorDoApp.stop(0)
            val camera = tela.findViewById<CustomScannerView>(R.id.camera)
            camera.le("7891000100103")
            assertEquals("Sem conexão com o servidor", StandIn.esperaMensagem())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnconfirmar).performClick()
            // pausada tells whether the camera is paused; after the error is confirmed it must be
            // reading again.
            assertFalse(camera.pausada())
        } finally {
            servidorDoApp.stop(0)
        }
    }

    /**
     * From the Coletor tile: the count dialog's camera finds a product and counts it; Alterar from the
     * item's menu shows it again with its stored quantity, and Adicionar and Subtrair change that item.
     */
    @Test
    fun contagemPelaCameraEAlterarDesdeOMenu() {
        // As in the receipt tests, a second StandIn server listens on port 8084 and is stopped in
        // finally.
        val servidorDoApp = StandIn.inicia(porta = 8084)
        try {
            val tela = StandIn.abrePeloMenu("Coletor")
            tela.findViewById<View>(R.id.btnNova).performClick()
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtNomeColeta).setText("Camera")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnconfirmar).performClick()
            Retaguarda.espera { tela.findViewById<View>(R.id.btnAddItens)?.isShown == true }
            tela.findViewById<View>(R.id.btnAddItens).performClick()
            val dlg = ShadowDialog.getLatestDialog()
            fun texto(id: Int) = dlg.findViewById<TextView>(id).text.toString()
            fun conta(quantidade: String, botao: Int) {
                dlg.findViewById<EditText>(R.id.edtQuantidade).setText(quantidade)
                dlg.findViewById<View>(botao).performClick()
                // An emptied code field means the count was saved and the dialog reset; btnFechar
                // then closes it so the list can be read.
                Retaguarda.espera { texto(R.id.edtCodigo).isEmpty() }
                dlg.findViewById<View>(R.id.btnFechar).performClick()
            }
            val lista = tela.findViewById<RecyclerView>(R.id.listaItens)
            fun linha() = lista.findViewHolderForAdapterPosition(0)!!.itemView
            // The looper is idled first so the row shows the quantity after the last save.
            fun coletado(): String {
                shadowOf(Looper.getMainLooper()).idle()
                return linha().findViewById<TextView>(R.id.lbQuantidade).text.toString()
            }

            // The camera hands a decoded code to the scanner's result handler, as its decoder thread does; the host's
            // media player is told the beep's sound file plays, as a device's does (Robolectric knows no media itself).
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
            val leitor = dlg.findViewById<DecoratedBarcodeView>(R.id.leitor).barcodeView
            // resultHandler is private, so it is read by reflection to reach the Handler the
            // decoder posts its results to.
            val resultado = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(leitor) as Handler
            // The message carries zxing_decode_succeeded and a BarcodeResult, as the decoder
            // thread posts it, so the dialog handles it as a real read.
            Message.obtain(resultado, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                BarcodeResult(Result("7891000100103", null, null, BarcodeFormat.EAN_13), null)).sendToTarget()
            Retaguarda.espera { texto(R.id.lbDescricaoProduto) == "Refrigerante Lata 350ml" }
            // 5,00 uses the comma separator, and the row then shows the stored quantity as 5.
            conta("5,00", R.id.btnAdicionar)
            assertEquals("Coletado: 5", coletado())

            fun alterar() {
                linha().findViewById<View>(R.id.btnopcoes).performClick()
                // performIdentifierAction runs the Alterar item as a tap on it would.
                ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.mc_alterar, 0)
            }
            alterar()
            assertEquals("7891000100103", texto(R.id.edtCodigo))
            assertEquals("Refrigerante Lata 350ml", texto(R.id.lbDescricaoProduto))
            // Alterar loads the item's code, description and stored quantity into the dialog
            // before any new count.
            assertEquals("Quantidade já armazenada: 5", texto(R.id.lbJaAdicionado))
            conta("1,00", R.id.btnAdicionar)
            // Adicionar adds 1 to the stored 5, giving 6.
            assertEquals("Coletado: 6", coletado())
            alterar()
            conta("2,00", R.id.btnSubtrair)
            // Subtrair takes 2 from the stored 6, giving 4.
            assertEquals("Coletado: 4", coletado())
        } finally {
            servidorDoApp.stop(0)
        }
    }
}

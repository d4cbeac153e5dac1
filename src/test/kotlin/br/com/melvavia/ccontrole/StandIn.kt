package br.com.melvavia.ccontrole

import android.app.Activity
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.ipServidor
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.componentes.camera.CustomScannerView
import br.com.melvavia.ccontrole.extensoes.ClickGuard
import br.com.melvavia.ccontrole.ui.login.LoginViewModel
import br.com.melvavia.ccontrole.ui.principal.PrincipalActivity
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * Test helper: starts the stand-in backend (stubs/server) on this machine with its seed, changed
 * by [ajuste], and points the app at it through its own settings and AuthInterceptor (on the
 * server's port instead of 8084 when [porta] is 0); and reaches the screens as a user does.
 */
object StandIn {
    const val CNPJ = "11222333000181"
    const val IMEI_GERAL = "350000000000001"
    const val IMEI_PDV = "350000000000002"

    fun inicia(
        imeiDispositivo: String = IMEI_GERAL,
        porta: Int = 0,
        arquivoSeed: Path = Path.of("stubs/server/seed.json"),
        ajuste: (JsonObject) -> Unit = {}
    ): HttpServer {
        val seed = JsonParser.parseString(Files.readString(arquivoSeed)).asJsonObject
        ajuste(seed)
        val arquivo = Files.createTempFile("seed", ".json")
        Files.writeString(arquivo, seed.toString())
        // Any free port unless a job needs the app's own (several test JVMs may run at once here).
        val servidor = StubServer.start(porta, arquivo)
        ipServidor = "localhost"
        cnpj = CNPJ
        imei = imeiDispositivo
        offLine = false
        val auth = GlobalContext.get().get<AuthInterceptor>()
        auth.configuraApi()
        auth.host = "http://localhost:${servidor.address.port}".toHttpUrl()
        return servidor
    }

    fun JsonObject.linha(tabela: String, indice: Int): JsonObject = getAsJsonArray(tabela)[indice].asJsonObject

    /** Logs in as the seed's admin through the login screen's view model and opens the main screen. */
    fun abreLogado(): PrincipalActivity {
        val login: LoginViewModel = GlobalContext.get().get()
        check(espera<Boolean> { login.login("admin", "1234", it) })
        return Robolectric.buildActivity(PrincipalActivity::class.java).setup().get()
    }

    /** Taps the tile at [posicao] of a list of tiles laid out on a phone's screen. */
    fun RecyclerView.toca(posicao: Int) {
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        // A click guard taken by an earlier test is released by that test's looper, which is gone.
        ClickGuard.clicou = false
        findViewHolderForAdapterPosition(posicao)!!.itemView.performClick()
        // The tiles take one tap per 500 ms; that time passes here, so a later tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Taps the main screen's tile [modulo]. */
    fun PrincipalActivity.toca(modulo: String) =
        bind.listaModulos.toca((bind.listaModulos.adapter as ModuloAdapter).lista.indexOfFirst { it.nome == modulo })

    /**
     * Logs in, taps the main screen's tile [modulo] and opens the screen it starts; the stand-in is to run on
     * the app's port, where the main screen points the app again.
     */
    fun abrePeloMenu(modulo: String): Activity {
        val principal = abreLogado()
        principal.toca(modulo)
        val tela = shadowOf(principal).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(tela.component!!.className).asSubclass(Activity::class.java), tela).setup().get()
    }

    /** The camera reads [codigo]: once the view has built its barcode analyzer, it hands the code to its callback. */
    @Suppress("UNCHECKED_CAST")
    fun CustomScannerView.le(codigo: String) {
        fun campo(nome: String) = CustomScannerView::class.java.getDeclaredField(nome).apply { isAccessible = true }.get(this)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (campo("internalBarcodeAnalyzer") != null) return (campo("onBarcodeScanned") as (String) -> Unit)(codigo)
            Thread.sleep(10)
        }
        error("a câmera não montou o leitor")
    }

    /** Whether the camera holds its reading paused (after a read, until the screen resumes it). */
    fun CustomScannerView.pausada(): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        val campo = CustomScannerView::class.java.getDeclaredField("processingBarcode").apply { isAccessible = true }
        return (campo.get(this) as java.util.concurrent.atomic.AtomicBoolean).get()
    }

    /**
     * Runs [acao] once the screen's one-tap-per-500-ms guard has passed, then the main looper until a dialog
     * shown since then has a message (not the loading dialog's empty one), and returns it.
     */
    fun mensagemApos(acao: () -> Unit): String {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val antes = ShadowDialog.getShownDialogs().size
        acao()
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getShownDialogs().drop(antes)
                .firstNotNullOfOrNull { it.findViewById<TextView>(R.id.lbmensagem)?.text?.toString()?.takeIf(String::isNotEmpty) }?.let { return it }
            Thread.sleep(10)
        }
        error("nenhuma mensagem")
    }

    /** Runs the main looper until Glide has put a picture in [imagem] (past its cross-fade), and gives the colour at its centre. */
    fun corAoCentro(imagem: ImageView): Int {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            imagem.drawable?.let { d -> return ((d as? TransitionDrawable)?.getDrawable(1) ?: d).toBitmap().run { getPixel(width / 2, height / 2) } }
            Thread.sleep(10)
        }
        error("nenhuma imagem")
    }

    /** Runs the main looper until a dialog shows a message, and returns it. */
    fun esperaMensagem(): String {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.lbmensagem)?.text?.toString()
                ?.takeIf { it.isNotEmpty() }?.let { return it }
            Thread.sleep(10)
        }
        error("nenhuma mensagem")
    }

    /** Runs a ViewModel call and idles the main looper until its callback has answered. */
    @Suppress("UNCHECKED_CAST")
    fun <T> espera(chamada: ((T) -> Unit) -> Unit): T {
        val resposta = arrayOfNulls<Any>(1)
        var respondeu = false
        chamada { resposta[0] = it; respondeu = true }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (respondeu) return resposta[0] as T
            Thread.sleep(10)
        }
        error("a chamada não respondeu")
    }

    /** Types [usuario] and [senha] into the administrator password dialog (DlgSenhaAdm) once it shows, and confirms. */
    fun digitaSenhaAdm(usuario: String, senha: String) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialogo = ShadowDialog.getLatestDialog()
            if (dialogo?.isShowing == true && dialogo.findViewById<EditText>(R.id.edtsenha) != null) {
                dialogo.findViewById<EditText>(R.id.edtusuario).setText(usuario)
                dialogo.findViewById<EditText>(R.id.edtsenha).setText(senha)
                dialogo.findViewById<View>(R.id.btnConfirmar).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            Thread.sleep(10)
        }
        error("o diálogo de senha não abriu")
    }
}

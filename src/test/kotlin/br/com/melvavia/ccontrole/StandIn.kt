package br.com.melvavia.ccontrole

import android.os.Looper
import android.view.View
import android.widget.EditText
import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.ipServidor
import br.com.melvavia.ccontrole.base.offLine
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.nio.file.Files
import java.nio.file.Path
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * Test helper: starts the stand-in backend (stubs/server) on this machine with its seed, changed
 * by [ajuste], and points the app at it through its own settings and AuthInterceptor (on the
 * server's port instead of 8084 when [porta] is 0).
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

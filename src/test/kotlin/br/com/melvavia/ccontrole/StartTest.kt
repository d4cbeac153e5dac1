package br.com.melvavia.ccontrole

import android.provider.Settings
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.ipServidor
import br.com.melvavia.ccontrole.base.loginSalvo
import br.com.melvavia.ccontrole.ui.login.LoginActivity
import br.com.melvavia.ccontrole.ui.principal.PrincipalActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.nio.file.Path
import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.base.app
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start: the Application starts Koin and opens the database, and the launcher's activity is the
 * login screen, which checks its settings before it calls the server and logs in against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** A device has an ANDROID_ID, from which the app takes its imei; Robolectric's has none. */
    @Before
    fun setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // The login screen asks for the camera until it has it; here it was granted before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
    }

    /**
     * Koin's global context would still be started when the next test's Application calls
     * startKoin, which Koin refuses.
     */
    @After
    fun tearDown() = stopKoin()

    private fun abreLogin(): LoginActivity {
        val application = RuntimeEnvironment.getApplication()
        // The result is null when the manifest has no launcher activity, and the !! then fails the
        // test there.
        val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        assertEquals(LoginActivity::class.java.name, launcher.component!!.className)
        // The activity gets the launcher's own intent, as on a real start, and setup() takes it
        // through create, start and resume.
        return Robolectric.buildActivity(LoginActivity::class.java, launcher).setup().get()
    }

    /**
     * Read straight after a click, with no looper idling, so it only suits checks that answer
     * during the click itself; it throws if no dialog has been shown.
     */
    private fun mensagemDoDialogo(): String =
        ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.lbmensagem).text.toString()

    @Test
    fun applicationStartsKoinAndOpensTheDatabase() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is CControleApplication)
        assertNotNull(GlobalContext.get().get<AuthInterceptor>())
        // Opening the writable database makes Room create its schema, and sqlite_master then lists
        // one row for the funcionario table.
        val tabelas = app().db.openHelper.writableDatabase
            .query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf("funcionario"))
            .use { it.count }
        assertEquals(1, tabelas)
    }

    /** Every definition of the app's modules (services, repositories, ViewModels) is built from the others. */
    @OptIn(KoinInternalApi::class)
    @Test
    fun koinBuildsEveryDefinition() {
        val koin = GlobalContext.get()
        // One definition can sit in the registry under several keys, so distinct() keeps each
        // definition once.
        val definicoes = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // The lower bound keeps the loop below from passing on an empty or partly loaded registry.
        assertTrue(definicoes.size > 80)
        // Resolving each definition by its primary type and qualifier builds it with all its
        // dependencies, so any dependency that is not declared fails here.
        definicoes.forEach { assertNotNull(koin.get<Any>(it.primaryType, it.qualifier)) }
    }

    @Test
    fun theLauncherShowsTheLoginScreen() {
        val bind = abreLogin().bind
        assertEquals("Versão: 143", bind.lbversao.text.toString())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), bind.lbtituloapp.text.toString())
        // Nothing is saved on a fresh install, so both fields are empty and "remember user" is
        // unchecked.
        assertEquals("", bind.edtusuario.text.toString())
        assertEquals("", bind.edtsenha.text.toString())
        assertTrue(!bind.cbLembrarUsuario.isChecked)
    }

    @Test
    fun entrarChecksTheServerTheCnpjAndTheUserBeforeCallingTheServer() {
        val activity = abreLogin()
        val bind = activity.bind

        ipServidor = "127.0.0.1"
        bind.btnentrar.performClick()
        assertEquals(activity.getString(R.string.configure_endereco_do_servidor), mensagemDoDialogo())

        ipServidor = "localhost"
        cnpj = ""
        bind.btnentrar.performClick()
        assertEquals(activity.getString(R.string.configure_cnpj), mensagemDoDialogo())

        cnpj = "11222333000181"
        bind.btnentrar.performClick()
        // The missing user is shown as an error on the field, not in a dialog.
        assertEquals(activity.getString(R.string.insira_usuario), bind.edtusuario.error.toString())
    }

    /** A wrong password shows the login's message; with the right one the user logs in, the session is kept and the main screen opens. */
    @Test
    fun loginAgainstTheBackendOpensTheMainScreen() {
        // Fixed port 8084, because this test leaves AuthInterceptor alone and the app calls
        // ipServidor on its own port; the finally block frees the port for other tests.
        val servidor = StubServer.start(8084, Path.of("stubs/server/seed.json"))
        try {
            ipServidor = "localhost"
            cnpj = "11222333000181"
            imei = "350000000000001"
            val activity = abreLogin()
            activity.bind.edtusuario.setText("admin")
            activity.bind.edtsenha.setText("4321")
            activity.bind.btnentrar.performClick()
            // The server's answer arrives asynchronously, so esperaMensagem idles the looper until
            // the dialog has text.
            assertEquals(activity.getString(R.string.usuario_invalido), StandIn.esperaMensagem())
            activity.bind.edtsenha.setText("1234")
            // Checked so that loginSalvo.lembrar can be asserted once the login has gone through.
            activity.bind.cbLembrarUsuario.isChecked = true
            activity.bind.btnentrar.performClick()

            val inicio = System.currentTimeMillis()
            var proxima: Intent? = null
            // Polls for up to 15 s, idling the main looper so the callbacks posted by the login
            // call run, and sleeping 50 ms between tries. nextStartedActivity consumes the intent
            // it returns.
            while (proxima == null && System.currentTimeMillis() - inicio < 15000) {
                shadowOf(Looper.getMainLooper()).idle()
                proxima = shadowOf(activity).nextStartedActivity
                if (proxima == null) Thread.sleep(50)
            }
            // The failure message carries the latest dialog's text, so a login that stopped on an
            // error shows why.
            assertNotNull("no screen opened; dialog: " + ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.lbmensagem)?.text, proxima)
            assertEquals(PrincipalActivity::class.java.name, proxima!!.component!!.className)
            assertEquals("admin", funcionario.usuario)
            assertTrue(loginSalvo.lembrar)
        } finally {
            servidor.stop(0)
        }
    }
}

package br.com.melvavia.ccontrole

import android.provider.Settings
import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.base.app
import org.junit.After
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

    @After
    fun tearDown() = stopKoin()

    @Test
    fun applicationStartsKoinAndOpensTheDatabase() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is CControleApplication)
        assertNotNull(GlobalContext.get().get<AuthInterceptor>())
        val tabelas = app().db.openHelper.writableDatabase
            .query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf("funcionario"))
            .use { it.count }
        assertEquals(1, tabelas)
    }

    /** Every definition of the app's modules (services, repositories, ViewModels) is built from the others. */
    @OptIn(KoinInternalApi::class)
    @Test
    fun koinBuildsEveryDefinition() {
        // A device has an ANDROID_ID, from which the app takes its imei; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val koin = GlobalContext.get()
        val definicoes = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        assertTrue(definicoes.size > 80)
        definicoes.forEach { assertNotNull(koin.get<Any>(it.primaryType, it.qualifier)) }
    }
}

/*
 * Bootstraps the app process. onCreate records the singleton, starts Koin with the shared data,
 * utility and view-model modules plus the flavor's module, then runs the flavor setup and ML Kit
 * initialization. attachBaseContext runs earlier than onCreate and swaps the base context for one
 * forced to the Brazilian locale. The injected properties resolve lazily through Koin, so they
 * work only after startKoin has run.
 */
package br.com.melvavia.ccontrole

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import br.com.melvavia.ccontrole.base.SecurityPreferences
import br.com.melvavia.ccontrole.base.WebSocketManager
import br.com.melvavia.ccontrole.base.localeBR
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.di.dataModule
import br.com.melvavia.ccontrole.di.uteisModules
import br.com.melvavia.ccontrole.di.viewModelsModule
import br.com.melvavia.ccontrole.model.dashboardmovimento.DashboardMovimentoSyncService
import br.com.melvavia.ccontrole.model.sincronizar.SincronismoTempoRealService
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import java.util.Locale

class CControleApplication : Application() {

    companion object {
        private var instance: CControleApplication? = null

        /**
         * The !! makes any call before onCreate has stored the instance throw
         * NullPointerException.
         */
        fun applicationContext(): CControleApplication {
            return instance!!
        }
    }

    lateinit var ws: WebSocketManager

    /**
     * The trailing slash lets callers append a file name directly.
     */
    val caminhoLogo: String
        get() = this.filesDir.toString() + "/logo/"

    override fun onCreate() {
        super.onCreate()
        // This is set before startKoin and FlavorInit so that code reached from them can already
        // call applicationContext().
        instance = this

        startKoin {
            androidContext(this@CControleApplication)
            modules(appModules)
        }

        FlavorInit.inicializar(applicationContext())
        // The scanner screens need ML Kit; its provider may not have run (it does nothing twice).
        MlKitContext.initializeIfNeeded(this)
        ws = WebSocketManager
    }

    override fun onTerminate() {
        super.onTerminate()
        FlavorInit.onTerminate()
    }


    /**
     * A property initializer runs at construction, before onCreate, so the list is ready when
     * startKoin reads it.
     */
    private val appModules: List<Module> = listOf(
        dataModule,
        uteisModules,
        viewModelsModule,
        FlavorInit.koinModules
    )

    val mPref: SecurityPreferences by inject()
    val db: CControleDB by inject()
    val dashboardMovimentoSyncService: DashboardMovimentoSyncService by inject()
    val sincronismoTempoRealService: SincronismoTempoRealService by inject()


    /**
     * Alterando a Configuração de Linguagem Para BR
     */
    private fun updateBaseContextLocale(context: Context): Context {
        val locale = localeBR
        // This also changes the JVM default locale, so formatting that does not go through Android
        // resources follows it too.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)

        return context.createConfigurationContext(configuration)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(updateBaseContextLocale(base))
    }
}

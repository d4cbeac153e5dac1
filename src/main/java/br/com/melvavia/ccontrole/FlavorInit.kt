/*
 * Supplies this build's flavor hooks: both POS checks answer false, the lifecycle callbacks do
 * nothing, and the contributed Koin module is empty, so only the shared modules load.
 */
package br.com.melvavia.ccontrole

import android.content.Context
import br.com.melvavia.ccontrole.base.FlavorFuncoes
import org.koin.core.module.Module
import org.koin.dsl.module

object FlavorInit : FlavorFuncoes {
    override fun exibeMenuPos(): Boolean {
        return false
    }

    override fun isPos(): Boolean {
        return false
    }

    override fun inicializar(context: Context) {

    }

    override fun defineHomeApp(context: Context) {

    }

    override fun onTerminate() {

    }

    override val koinModules: Module = module {}

}

/*
 * Contract that supplies a Koin module, the isPos and exibeMenuPos flags, and Context-based setup
 * hooks plus a termination hook.
 */
package br.com.melvavia.ccontrole.base

import android.content.Context
import org.koin.core.module.Module

interface FlavorFuncoes {
    val koinModules: Module

    fun isPos(): Boolean
    fun exibeMenuPos(): Boolean
    fun inicializar(context: Context)

    fun defineHomeApp(context: Context)
    fun onTerminate()
}

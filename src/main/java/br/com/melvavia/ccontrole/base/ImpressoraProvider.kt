/*
 * Provider whose provide always returns null and whose isAvailable always returns false, whatever
 * arguments are passed.
 */
package br.com.melvavia.ccontrole.base

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import br.com.melvavia.printerbase.ImpressoraService

object ImpressoraProvider {
    fun provide(activity: Activity, impAtiva: MutableLiveData<Boolean>): ImpressoraService? = null
    fun isAvailable(): Boolean = false
}

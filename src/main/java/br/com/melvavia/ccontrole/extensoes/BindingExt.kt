/*
 * Inflates a ViewBinding class through reflection by calling its static inflate method with a
 * matching signature. The two-argument form passes false, so the inflated view is not attached to
 * the container.
 */
package br.com.melvavia.ccontrole.extensoes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

object BindingExt {
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> Class<VB>.inflate(inflater: LayoutInflater): VB {
        val method = getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, inflater) as VB
    }

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> Class<VB>.inflate(inflater: LayoutInflater, container: ViewGroup?): VB {
        val method = getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        return method.invoke(null, inflater, container, false) as VB
    }
}

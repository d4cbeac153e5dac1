/*
 * Picks the POS printer implementation for the running device from Build.MANUFACTURER, compared
 * case-insensitively by upper-casing both sides. getPrinter builds the matching printer only when
 * that class's isAvailable check passes, and returns null otherwise, so callers must handle null.
 * impressoraDisponivel runs the same checks without building anything.
 */
package br.com.melvavia.ccontrole.base.printerpos

import android.content.Context
import android.os.Build

import androidx.lifecycle.MutableLiveData

import br.com.melvavia.ccontrole.base.printerpos.modelo.ElginEP5855Printer
import br.com.melvavia.ccontrole.base.printerpos.modelo.PositivoL3Printer
import br.com.melvavia.ccontrole.base.printerpos.modelo.SunmiP2Printer

object ImpressoraFactory {
    fun getPrinter(context: Context, impAtiva: MutableLiveData<Boolean>): ImpressoraService? {
        val manufacturer = Build.MANUFACTURER.uppercase()

        return when {
            manufacturer == "Positivo".uppercase() ->
                if (PositivoL3Printer.isAvailable()) PositivoL3Printer(context, impAtiva) else null

            // For example, a manufacturer of "wizarpos" with model "EP5855" gets an
            // ElginEP5855Printer, while the same manufacturer with any other model gets null.
            manufacturer == "wizarPOS".uppercase() ->
                if (ElginEP5855Printer.isAvailable())
                    ElginEP5855Printer(context, impAtiva) else null

            manufacturer == "Sunmi".uppercase() ->
                if (SunmiP2Printer.isAvailable()) SunmiP2Printer(context, impAtiva) else null

            else -> null
        }
    }

    fun impressoraDisponivel(): Boolean {
        val manufacturer = Build.MANUFACTURER.uppercase()

        return when {
            manufacturer == "Positivo".uppercase() -> PositivoL3Printer.isAvailable()

            manufacturer == "wizarPOS".uppercase() -> ElginEP5855Printer.isAvailable()

            manufacturer == "Sunmi".uppercase() -> SunmiP2Printer.isAvailable()

            else -> false
        }
    }
}

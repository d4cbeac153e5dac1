package br.com.melvavia.ccontrole.core.common.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formatadores fixos pt-BR para exibição no topo do terminal.
 *
 * Padrões:
 * - Data curta: dd MMM -> "11 fev"
 * - Hora curta: HH:mm  -> "12:11"
 */
object TerminalClockFormatter {

    private val locale: Locale = Locale("pt", "BR")

    /**
     * These shared instances are not thread-safe, and times use the device's default zone.
     */
    private val horaFmt: SimpleDateFormat = SimpleDateFormat("HH:mm", locale)
    private val dataFmt: SimpleDateFormat = SimpleDateFormat("dd MMM", locale)

    fun horaCurta(): String = horaFmt.format(Date())

    fun dataCurta(): String = dataFmt.format(Date())

}

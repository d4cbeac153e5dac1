package br.com.melvavia.ccontrole.core.common.date

/**
 * Dia da semana em português, 3 letras minúsculas, sem acento
 * (dom, seg, ter, qua, qui, sex, sab).
 */
public object WeekdayPtBr {
    private val abrev = arrayOf("dom", "seg", "ter", "qua", "qui", "sex", "sab")

    /**
     * January and February count as months 13 and 14 of the previous year. In h, 0 means Saturday,
     * and adding 6 shifts it so 0 means Sunday. For example, 2026-07-15 gives h=4, then 3, which
     * is "qua".
     */
    private fun weekdayIndex(year: Int, month: Int, day: Int): Int {
        var y = year
        var m = month
        if (m < 3) {
            m += 12
            y -= 1
        }
        val k = y % 100
        val j = y / 100
        val h =
            (day + (13 * (m + 1)) / 5 + k + k / 4 + j / 4 + 5 * j) % 7
        return ((h + 6) % 7 + 7) % 7
    }

    /**
     * [isoDate] no formato `AAAA-MM-DD` ou string com espaço após a data (ex.: `2026-07-15 12:30`).
     *
     * @return Ex.: `qua · 15/07`
     */
    public fun formatDiaAbrevBarra(isoDate: String?): String {
        if (isoDate.isNullOrBlank()) return ""
        val datePart = isoDate.substringBefore(' ')
        val parts = datePart.split('-')
        if (parts.size != 3) return ""
        val y = parts[0].toIntOrNull() ?: return ""
        val m = parts[1].toIntOrNull() ?: return ""
        val d = parts[2].toIntOrNull() ?: return ""
        if (y <= 0 || m !in 1..12 || d !in 1..31) return ""
        val idx = weekdayIndex(y, m, d)
        // Day and month are printed as given, with no zero padding added.
        return "${abrev[idx]} · ${parts[2]}/${parts[1]}"
    }

    /**
     * Como [formatDiaAbrevBarra] com string, mas a partir de epoch millis (usa [SqlDateTimeFormatter.formatFromMillis] como ISO).
     */
    public fun formatDiaAbrevBarra(millis: Long): String {
        if (millis <= 0L) return ""
        // The date is taken in São Paulo time, which may differ from the device's local date.
        val iso = SqlDateTimeFormatter.formatFromMillis(millis).substringBefore(' ')
        return formatDiaAbrevBarra(iso)
    }
}

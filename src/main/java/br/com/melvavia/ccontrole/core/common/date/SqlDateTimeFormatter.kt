package br.com.melvavia.ccontrole.core.common.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formatador/parse utilitário para timestamps no formato SQL/ISO curto,
 * no fuso de São Paulo.
 */
object SqlDateTimeFormatter {

    private val SQL_LOCALE: Locale = Locale.US


    private val SQL_TIMEZONE: TimeZone = TimeZone.getTimeZone("America/Sao_Paulo")

    private const val PATTERN: String = "yyyy-MM-dd HH:mm:ss"

    /**
     * Formata um timestamp em milissegundos para string SQL fixa.
     */
    fun formatFromMillis(value: Long): String {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Output is always in São Paulo time, whatever the device zone is.
        val formatter: SimpleDateFormat = SimpleDateFormat(PATTERN, SQL_LOCALE).apply {
            timeZone = SQL_TIMEZONE
        }
        return formatter.format(Date(value))
    }

    /**
     * Converte uma string SQL (ou ISO datetime) para epochMillis.
     *
     * Estratégia:
     * 1) tenta PATTERN principal
     * 2) tenta alguns fallbacks ISO
     * 3) se tudo falhar, retorna 0L
     */
    fun parseToMillis(value: String): Long {
        val trimmed: String = value.trim()
        if (trimmed.isEmpty()) return 0L

        // The first pattern that parses wins. parse reads only a prefix, so the date-only pattern
        // must stay last. A trailing 'Z' or offset is read as that zone, so 'Z' means
        // UTC.
        val candidates: List<String> = listOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
        )

        for (p in candidates) {
            val ms: Long? = runCatching {
                val fmt = SimpleDateFormat(p, SQL_LOCALE).apply {
                    isLenient = false
                    timeZone = SQL_TIMEZONE
                }
                fmt.parse(trimmed)?.time
            }.getOrNull()

            if (ms != null) return ms
        }

        // Blank and unparseable input both give 0L, the same as the epoch itself.
        return 0L
    }
}

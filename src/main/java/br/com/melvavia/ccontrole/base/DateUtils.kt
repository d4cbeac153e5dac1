/*
 * Converts between Date, Calendar and text in several fixed patterns, computes the start and end
 * of a day, month or year, shifts dates by days or hours, and opens a date picker. Each call
 * builds its own SimpleDateFormat with the default locale, so no formatter state is shared between
 * calls. Many helpers format an adjusted Calendar as "yyyy-MM-dd HH:mm:ss" and parse it back,
 * which drops the milliseconds. The text parsers return null or Date(0L) on a ParseException
 * instead of throwing.
 */
package br.com.melvavia.ccontrole.base

import android.app.DatePickerDialog
import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Default pattern for dateTimeToString and dataString.
     */
    const val NORMAL_DATETIME_FORMAT: String = "dd/MM/yyyy HH:mm:ss"
    /**
     * Pattern used by the format-then-parse helpers and by the one-argument toDateTime.
     */
    const val SQLITE_DATETIME_FORMAT: String = "yyyy-MM-dd HH:mm:ss"

    /**
     * Expects 14 digits in the yyyyMMddHHmmss layout, the same one getUniqueStringByDate produces;
     * text that fails to parse gives null because the exception is swallowed.
     */
    fun tefTimesTampToData(dataHora: String): Date? {
        val formato: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        var data: Date? = null
        try {
            data = formato.parse(dataHora)
        } catch (e: ParseException) {
        }
        return data
    }

    /**
     * Abre um seletor de data e retorna a data escolhida em [callback]
     * */
    fun selecionaData(context: Context, initialDate: Date?, callback: (date: Date) -> Unit) {

        // The calendar starts at the current moment, so a null initialDate opens the picker on
        // today.
        val calendar: Calendar = Calendar.getInstance()
        initialDate?.let {
            // Date(0L) is what toDateTime returns on failure, so it is also treated as no date and
            // replaced by now.
            if (it == Date(0L)) {
                calendar.time = getCurrentDate()
            } else {
                calendar.time = it
            }
        }

        val ano: Int = calendar.get(Calendar.YEAR)
        // MONTH is zero-based, which is the form DatePickerDialog takes, so it is passed through
        // unchanged.
        val mes: Int = calendar.get(Calendar.MONTH)
        val dia: Int = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            context,
            { _, ano1, mes1, dia1 ->

                val newCalendar = Calendar.getInstance()
                // set(year, month, day) leaves the time fields from getInstance, so the returned
                // Date carries the time of day when the user confirmed, not midnight.
                newCalendar.set(ano1, mes1, dia1)

                callback(newCalendar.time)
            },
            ano, mes, dia
        ).show()
    }


    fun getCurrentDateTime(): String {
        val sdf = SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault())
        return sdf.format(Date())
    }

    fun getCurrentDate(): Date {
        return Calendar.getInstance().time
    }

    fun formatDate(date: Date): String {
        // Same pattern as SQLITE_DATETIME_FORMAT, written out literally.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * Dia do ano seguido da hora atual no formato HHmmss
     * */
    fun getUnicIntByDate(): Int {
        // Concatenates day of year and HHmmss: day 5 at 09:07:03 gives "5" + "090703" = 5090703,
        // and the largest, day 366 at 23:59:59, is 366235959, which fits in an Int; values repeat
        // a year later.
        val calendar = Calendar.getInstance()
        return Integer.parseInt(
            calendar.get(Calendar.DAY_OF_YEAR).toString() +
                    dataString("HHmmss")
        )
    }


    fun getUniqueStringByDate(): String {
        // Has one-second resolution, so two calls within the same second return the same string.
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
    }

    fun startOfTheDay(date: Date = getCurrentDate()): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // Setting 1 ms has no effect on the result, because the format-then-parse below drops
        // milliseconds and yields exactly 00:00:00.000.
        calendar[Calendar.MILLISECOND] = 1
        val parsed =
            SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault()).parse(
                SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault()).format(calendar.time)
            )!!

        return parsed
    }

    fun addDias(dias: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        // Starts from now; a negative dias moves back, and the round trip below truncates the
        // result to whole seconds.
        calendar.add(Calendar.DAY_OF_MONTH, dias)
        return SimpleDateFormat(
            SQLITE_DATETIME_FORMAT,
            Locale.getDefault()
        ).parse(SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault()).format(calendar.time))!!
    }

    fun addDias(data: Date, dias: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        // Unlike the one-argument overload, this keeps the milliseconds of data, since there is no
        // round trip.
        calendar.time = data
        calendar.add(Calendar.DAY_OF_MONTH, dias)
        return calendar.time
    }

    fun addHoras(horas: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        // Starts from now and is truncated to whole seconds like addDias(dias).
        calendar.add(Calendar.HOUR_OF_DAY, horas)
        return SimpleDateFormat(
            SQLITE_DATETIME_FORMAT,
            Locale.getDefault()
        ).parse(SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault()).format(calendar.time))!!
    }

    fun addHoras(data: Date, horas: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        // Keeps the milliseconds of data.
        calendar.time = data
        calendar.add(Calendar.HOUR_OF_DAY, horas)
        return calendar.time
    }

    fun endOfTheDay(date: Date = getCurrentDate()): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        // The 999 ms is dropped by the round trip, so the result is 23:59:59.000.
        calendar[Calendar.MILLISECOND] = 999
        val parsed =
            SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault()).parse(
                SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault()).format(calendar.time)
            )!!

        return parsed
    }

    fun startOfTheMonth(date: Date = getCurrentDate()): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 1
        val parsed =
            SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault()).parse(
                SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault()).format(calendar.time)
            )!!

        return parsed
    }

    fun endOfTheMonth(date: Date = getCurrentDate()): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // getActualMaximum reads the month of date, giving 28 or 29 for February and 30 or 31 for
        // the others.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        val parsed =
            SimpleDateFormat(
                SQLITE_DATETIME_FORMAT,
                Locale.getDefault()
            ).parse(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.time))!!

        return parsed
    }

    fun startOfTheYear(date: Date = getCurrentDate()): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // MONTH is zero-based, so 0 is the first month.
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 1
        val parsed =
            SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault()).parse(
                SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault()).format(calendar.time)
            )!!

        return parsed
    }

    @Throws(ParseException::class)
    fun endOfTheYear(date: Date = getCurrentDate()): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.MONTH] = 11
        // MONTH is set to 11 first, so getActualMaximum measures the last month and returns 31.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        val parsed =
            SimpleDateFormat(
                SQLITE_DATETIME_FORMAT,
                Locale.getDefault()
            ).parse(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.time))!!

        return parsed
    }

    fun dataTef(): String {
        // Current date as yyyyMMdd; horaTef gives the matching HHmmss time.
        return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(getCurrentDate())
    }

    fun horaTef(): String {
        return SimpleDateFormat("HHmmss", Locale.getDefault()).format(getCurrentDate())
    }

    /**
     * Converte uma data para [Date]. O formato padrão dele é para String yyyy-MM-dd HH:mm:ss.
     *
     *  Ao ocorrer erro de conversão, retorna Date(0L)
     * */
    fun String.toDateTime(): Date {
        return try {
            // On a ParseException, Date(0L) is returned, which selecionaData treats as no date.
            SimpleDateFormat(SQLITE_DATETIME_FORMAT, Locale.getDefault()).parse(this)!!
        } catch (e: ParseException) {
            Date(0L)
        }
    }

    /**
     * Converte uma data para [Date]. O formato é dinamico e é preciso informar o formato em
     * [formato].
     *
     * exemplo de formato: " dd-MM-yy "
     *
     *  Ao ocorrer erro de conversão, retorna Date(0L)
     * */
    fun String.toDateTime(formato: String): Date {
        return try {
            // Only ParseException is caught; an invalid pattern makes the SimpleDateFormat
            // constructor throw IllegalArgumentException, which reaches the caller.
            SimpleDateFormat(formato, Locale.getDefault()).parse(this)!!
        } catch (e: ParseException) {
            Date(0L)
        }
    }

    /**
     * Converte uma [data] para [String]. O formato é dia/mes/ano
     * */
    fun dateToString(data: Date?): String {
        // A null date gives an empty string rather than throwing.
        return data?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) } ?: ""
    }

    fun dateToStringSql(data: Date?): String {
        // Date only, in year-month-day order, with no time part.
        return data?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it) } ?: ""
    }

    /**
     * Converte uma [data] para [String]. O formato é hora:minuto:segundo
     * */
    fun timeToString(data: Date): String {
        return SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(data)
    }

    /**
     * Converte a data para [String]. A forma padrão é o formato [NORMAL_DATETIME_FORMAT].
     * Para customizar, passe o formato em [formato].
     * */
    fun Date?.dateTimeToString(formato: String = NORMAL_DATETIME_FORMAT): String {
        // A null receiver gives an empty string.
        return this?.let { SimpleDateFormat(formato, Locale.getDefault()).format(it) } ?: ""
    }

    /**
     * Converte a data atual para String obedecendo ao formato definido em [formato]
     * */
    fun dataString(formato: String = NORMAL_DATETIME_FORMAT): String {
        // Always formats the current moment, never a passed date.
        return SimpleDateFormat(formato, Locale.getDefault()).format(getCurrentDate())
    }


    fun Date?.dateNomeArquivo(): String {
        // Uses dashes and an underscore in place of slashes and colons.
        return this?.let { SimpleDateFormat("dd-MM-yyyy_HH-mm-ss", Locale.getDefault()).format(it) } ?: ""
    }

    fun Date?.dataToString(): String {
        return this?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) } ?: ""
    }

    /** The form DateUtils.dateTimeToString(data[, formato]) of [dateTimeToString]. */
    @JvmName("dateTimeToStringDe")
    fun dateTimeToString(data: Date?, formato: String = NORMAL_DATETIME_FORMAT): String = data.dateTimeToString(formato)

    /** The form DateUtils.dataToString(data) of [dataToString]. */
    @JvmName("dataToStringDe")
    fun dataToString(data: Date?): String = data.dataToString()

    /**
     * A call with no arguments resolves to this overload rather than the one with a default
     * argument; both produce the same pattern.
     */
    fun Date?.dateTimeToString(): String {
        return this?.let { SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(it) }
            ?: ""
    }

    fun dataValida(strDate: String): Boolean {
        // Unlike the other helpers, this uses no explicit locale.
        val sdf = SimpleDateFormat("dd/MM/yyyy")

        // Non-lenient parsing rejects out-of-range fields, such as day 31 in a 30-day month,
        // instead of rolling them over into the next month.
        sdf.isLenient = false

        return try {
            sdf.parse(strDate)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Midnight of the given day as epoch milliseconds, with milliseconds set to 0 and no text
     * round trip, unlike startOfTheDay.
     */
    fun zerarHora(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis
    }

}

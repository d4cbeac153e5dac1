package br.com.melvavia.ccontrole.extensoes

import android.text.Editable
import android.util.Base64
import android.widget.EditText
import br.com.melvavia.ccontrole.base.MultiFormatDateAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.zip.GZIPOutputStream

object UteisExt {

    //Objeto em String no formato Json
    fun Any.toJson(): String {
        // Dates are written as "yyyy-MM-dd HH:mm:ss"; fromJson reads them with
        // MultiFormatDateAdapter, not this format.
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
            .toJson(this)
    }

    // Função de extensão para converter de JSON para Objeto
    /** The form UteisExt.toJson(obj) of [toJson]. */
    @JvmName("toJsonDe")
    fun toJson(obj: Any): String = obj.toJson()

    inline fun <reified T> String.fromJson(): T? {
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, MultiFormatDateAdapter())
            .create()
        // The TypeToken keeps T's generic arguments, so List<X> is rebuilt with its element type;
        // this needs the inline reified T.
        val type = object : TypeToken<T>() {}.type
        return gson.fromJson(this, type)
    }

    //Objeto em String no formato Json->Base64
    fun Any.toJsonBase64(): String {
        val obj = this
        val json = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
            .toJson(obj)
        return getBase64(json)
    }
    fun getBase64(json: String): String {
        // DEFAULT breaks the output into lines and ends it with a newline; json is encoded as
        // UTF-8 first.
        return Base64.encodeToString(json.toByteArray(), Base64.DEFAULT)
    }


    //Remove espaços laterais de um Editable. Ex: editext.text.toStringTrim()
    fun Editable.toStringTrim(): String {
        return this.toString().trim()
    }

    //Remove espaços laterais do texto de um EditText. Ex: editext.toStringTrim()
    fun EditText.toStringTrim(): String {
        return this.text.toString().trim()
    }

    fun Int.trim(): String {
        return this.toString().trim()
    }

    /**
     * Null, blank or non-integer text returns v: " 12 " gives 12, "1.5" gives v.
     */
    fun String?.toIntDef(v: Int = 0): Int {
        return try {
            this?.trim()?.toInt() ?: return v
        } catch (e: Exception) {
            return v
        }
    }


    //Objeto em String no formato Json->Gzip->Base64
    fun Any.toJsonGzip(): String {
        return this.toJson().toGzip()
    }
    fun String.toGzip(): String {
        val bos = ByteArrayOutputStream()
        val gzip = GZIPOutputStream(bos)
        // The stream is closed before reading the buffer so the gzip trailer is written; reading
        // first would give truncated data.
        gzip.write(this.toByteArray())
        gzip.close()
        val compressed = bos.toByteArray()
        bos.close()
        // DEFAULT breaks the output into lines and ends it with a newline.
        return Base64.encodeToString(compressed, Base64.DEFAULT)
    }


    //adicionar ou minus um valor em porcentagem no valor desejado. MetodoExt: addPorcentagem()
    fun BigDecimal.addPorcentagem(porcentagem: Double): BigDecimal {
        return this.add(this.valPorcentagem(porcentagem))
    }

    fun BigDecimal.minusPorcentagem(porcentagem: Double): BigDecimal {
        return this.subtract(this.valPorcentagem(porcentagem))
    }

    fun BigDecimal.valPorcentagem(porcentagem: Double): BigDecimal {
        //aplicar a porcentagem
        var porc = (porcentagem / 100.0).toString()
        // Going through the String keeps the decimal exact: 10.0 gives "0.1", not the binary
        // expansion of the double. Example: 19.99 at 10% is 1.999, rounded to 2.00.
        var prod = this.multiply(BigDecimal(porc))
        prod = prod.setScale(2, RoundingMode.HALF_UP) //arredonda
        return prod
    }

    fun BigDecimal.dividir(valor: BigDecimal, casas: Int = 2): BigDecimal {
        // Rounds half up to casas places: 10 / 3 gives 3.33. A zero divisor throws
        // ArithmeticException.
        return this.divide(valor, casas, RoundingMode.HALF_UP)
    }

}

/*
 * Room type converters between nullable Double and BigDecimal, where null passes through unchanged
 * in both directions.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.TypeConverter
import java.math.BigDecimal

class BigDecimalConverter {

    @TypeConverter
    fun fromDouble(input: Double?): BigDecimal? {
        // Going through toString turns 0.1 into BigDecimal 0.1 rather than the double's long
        // binary expansion.
        return input?.let { BigDecimal(it.toString()) }
    }

    @TypeConverter
    fun amountToDouble(input: BigDecimal?): Double? {
        return input?.toDouble()
    }
}

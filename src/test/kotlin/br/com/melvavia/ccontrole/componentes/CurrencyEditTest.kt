/*
 * Builds a CurrencyEdit outside any screen and checks both directions: typed digits into a value,
 * and a value set in code into text.
 */
package br.com.melvavia.ccontrole.componentes

import androidx.appcompat.view.ContextThemeWrapper
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** The money fields of the payment, price and quantity dialogs. */
@RunWith(RobolectricTestRunner::class)
class CurrencyEditTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * The view is built with the app's theme because it needs the theme's attributes.
     */
    private fun campo() = CurrencyEdit(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CControle))

    @Test
    fun digitsTypedFillTheValueFromTheRight() {
        val campo = campo()
        var avisado: BigDecimal? = null
        campo.onValueChanged { avisado = it }
        // Digits fill the field from the right with two decimals: "1234" becomes 12.34.
        campo.setText("1234")
        assertEquals(BigDecimal("12.34"), campo.value0)
        assertEquals("12,34", campo.text.toString())
        assertEquals(BigDecimal("12.34"), avisado)
    }

    @Test
    fun aValueSetByTheScreenIsShownWithItsSeparators() {
        val campo = campo()
        campo.setValue0(BigDecimal("1234.5"))
        // Brazilian format, with a dot between thousands and a comma before the decimals; the
        // value read back has scale 2.
        assertEquals("1.234,50", campo.text.toString())
        assertEquals(BigDecimal("1234.50"), campo.getValue0())
    }
}

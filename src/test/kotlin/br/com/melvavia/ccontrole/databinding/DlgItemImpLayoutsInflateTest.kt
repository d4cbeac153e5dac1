package br.com.melvavia.ccontrole.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import br.com.melvavia.ccontrole.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.InvocationTargetException

/**
 * Every dialog, list item and report layout inflates through its binding class, which looks up
 * each of its views by id and casts it to the declared type. The three layouts that no code
 * inflates have no binding and go through the LayoutInflater alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DlgItemImpLayoutsInflateTest {

    @Test
    fun everyDialogItemAndReportLayoutInflatesThroughItsBinding() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CControle)
        )
        val semBinding = setOf("imp_dados_melvavia", "item_data_pix", "item_qtd_parcelas")
        val layouts = R.layout::class.java.fields.filter {
            it.name.matches(Regex("(dlg|item|imp|relatorio)_.*"))
        }
        val falhas = layouts.mapNotNull { field ->
            val nome = field.name
            try {
                if (nome in semBinding) {
                    inflater.inflate(field.getInt(null), null, false)
                } else {
                    val classe = nome.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) }
                    val binding = Class.forName("br.com.melvavia.ccontrole.databinding.${classe}Binding")
                        .getMethod("inflate", LayoutInflater::class.java)
                        .invoke(null, inflater) as ViewBinding
                    binding.root
                }
                null
            } catch (e: InvocationTargetException) {
                "$nome: ${e.cause}"
            } catch (e: Exception) {
                "$nome: $e"
            }
        }
        assertEquals("", falhas.joinToString("\n"))
        assertEquals(131, layouts.size)
    }
}

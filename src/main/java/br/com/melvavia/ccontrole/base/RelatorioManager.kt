/*
 * Builds report views for rendering to a bitmap or PDF at the profile's density. The constructor
 * inflates the ViewBinding at once, so bind is ready right after construction. Callers fill its
 * views and then read bitmap or pdf. Both render bind.root through a SnapshotXLayout created
 * lazily from the same LarguraBobina profile, CARTAO_58 by default.
 */
package br.com.melvavia.ccontrole.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import br.com.melvavia.ccontrole.base.layout_bitmap.LarguraBobina
import br.com.melvavia.ccontrole.base.layout_bitmap.SnapshotXLayout
import br.com.melvavia.ccontrole.extensoes.BindingExt
import java.lang.reflect.InvocationTargetException

class RelatorioManager<T : ViewBinding>(
    private val context: Context,
    private val bindingClass: Class<T>,
    private val perfil: LarguraBobina = LarguraBobina.CARTAO_58
) {

    lateinit var bind: T
        private set

    private val snapshot by lazy { SnapshotXLayout(perfil) }

    init {
        createBinding()
    }

    private fun createBinding() {
        try {
            // 1. Pegar configuração atual
            val originalResources = context.resources
            val originalConfig = originalResources.configuration

            // 2. Criar nova configuração com o DPI
            val newConfig = Configuration(originalConfig).apply {
                // Overriding densityDpi makes dp sizes in the layout scale to the profile's dpi
                // rather than to the device screen.
                densityDpi = perfil.dpi
            }

            // 3. Criar contexto de trabalho
            val densityContext = context.createConfigurationContext(newConfig)

            // 4. Inflar o bind
            val inflater = LayoutInflater.from(densityContext)
            // bind is assigned only here, once, through BindingExt's inflate extension on the
            // binding class, using the density-adjusted inflater.
            bind = with(BindingExt) { bindingClass.inflate(inflater) }

        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            throw e
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            throw e
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            throw e
        } catch (e: InstantiationException) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * The getter re-renders on every read; keep the result rather than reading it repeatedly.
     */
    val bitmap: Bitmap get() = snapshot.gerarBitmap(bind.root)

    fun getPDF(): PdfDocument = snapshot.gerarPdf(bind.root)

    /**
     * Same as getPDF: each read produces a new PdfDocument.
     */
    val pdf: PdfDocument get() = getPDF()
}

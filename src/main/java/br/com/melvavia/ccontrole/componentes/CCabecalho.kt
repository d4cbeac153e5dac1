/*
 * Compound header view that inflates a layout into itself and shows one label, whose text and text
 * appearance come from XML attributes or from code. On construction, the layout is inflated first.
 * Then the styled attributes are read and assigned to two observable properties whose observers
 * write straight to the label.
 */
package br.com.melvavia.ccontrole.componentes

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import br.com.melvavia.ccontrole.R
import kotlin.properties.Delegates

class CCabecalho @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    layoutRes: Int = R.layout.c_cabecalho,
    styleableRes: IntArray = R.styleable.CCabecalho
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // -------------------------------------------------------------------------
    // Configurar o Layout XML
    // -------------------------------------------------------------------------
    internal val labelText: TextView by lazy {
        // Resolved on first use, which is the first observer call inside init, after inflation.
        findViewById(R.id.lbtitulocabecalho)
    }

    // -------------------------------------------------------------------------
    // Label Texto
    // -------------------------------------------------------------------------
    // Texto
    var txtTexto: String by Delegates.observable("TEXTO") { _, _, newValue ->
        labelText.text = newValue
    }
    private var txtStyle: Int by Delegates.observable(R.style.text_normal_semi_bold) { _, _, newValue ->
        TextViewCompat.setTextAppearance(labelText, newValue)
    }

    init {
        // Must run before the attributes are read: assigning txtStyle or txtTexto reaches
        // labelText, and its findViewById needs the inflated layout.
        inflate(context, layoutRes, this)
        context.theme.obtainStyledAttributes(attrs, styleableRes, defStyleAttr, defStyleRes)
            .apply {
                try {
                    txtStyle = getResourceId(0, R.style.text_normal_semi_bold)
                    // Indexes 0 and 1 are positions in styleableRes; a missing text attribute
                    // gives null, which falls back to TEXTO.
                    txtTexto = getString(1) ?: "TEXTO"
                } finally {
                    recycle()
                }
            }
    }

}

/*
 * Builds a reusable button from an inflated layout holding an icon and a label, configured through
 * XML attributes. Each private property uses an observable delegate that pushes its new value into
 * the child views, so init only reads the TypedArray and assigns. Inflation has to come first
 * because the lazy findViewById lookups run inside those observers.
 */
package br.com.melvavia.ccontrole.componentes

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import br.com.melvavia.ccontrole.R
import kotlin.properties.Delegates

/**
 * layoutRes and styleableRes let a caller swap the layout and the attribute array. Attributes are
 * still read by the CButtonImage_* indices, so a replacement array must keep that order.
 */
class CButtonImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    layoutRes: Int = R.layout.c_button_image,
    styleableRes: IntArray = R.styleable.CButtonImage,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imgButton: ImageView by lazy { findViewById(R.id.cbiimgbutton) }
    private val labelText: TextView by lazy { findViewById(R.id.cbilbtexto) }

    /**
     * The delegates' initial values do not run the observer. Only the assignments in init push
     * values into the views.
     */
    private var imgSrc: Int by Delegates.observable(R.drawable.ic_confirmar) { _, _, newValue ->
        imgButton.setImageResource(newValue)
    }
    /**
     * The pixel value from getDimension is truncated, e.g. 52.5f becomes 52. Reassigning
     * layoutParams makes the change take effect.
     */
    private var imgWidth: Float by Delegates.observable(0f) { _, _, newValue ->
        imgButton.layoutParams.apply {
            width = newValue.toInt()
        }.also {
            imgButton.layoutParams = it
        }
    }
    private var imgHeight: Float by Delegates.observable(0f) { _, _, newValue ->
        imgButton.layoutParams.apply {
            height = newValue.toInt()
        }.also {
            imgButton.layoutParams = it
        }
    }
    /**
     * SRC_IN keeps the icon's shape (its alpha) and paints it entirely in this color.
     */
    private var cor: Int by Delegates.observable(ContextCompat.getColor(context, R.color.black)) { _, _, newValue ->
        labelText.setTextColor(newValue)
        imgButton.setColorFilter(newValue, PorterDuff.Mode.SRC_IN)
    }
    private var txtTexto: String by Delegates.observable("Botão") { _, _, newValue ->
        labelText.text = newValue
    }
    private var txtStyle: Int by Delegates.observable(R.style.text_normal_semi_bold) { _, _, newValue ->
        TextViewCompat.setTextAppearance(labelText, newValue)
    }

    init {
        inflate(context, layoutRes, this)

        val theme = context.theme
        val typedArray: TypedArray = theme.obtainStyledAttributes(
            attrs,
            styleableRes,
            defStyleAttr,
            defStyleRes
        )

        typedArray.apply {
            try {
                // The text appearance is applied before cor, so a color set in the style cannot
                // override the attribute color.
                txtStyle = this.getResourceId(
                    R.styleable.CButtonImage_txt_Style, R.style.text_normal_semi_bold
                )
                cor = this.getColor(
                    R.styleable.CButtonImage_cor, ContextCompat.getColor(context, R.color.black)
                )
                imgSrc = this.getResourceId(
                    R.styleable.CButtonImage_img_src, R.drawable.ic_confirmar
                )
                imgWidth = this.getDimension(
                    R.styleable.CButtonImage_img_width,
                    this.resources.getDimension(com.intuit.sdp.R.dimen._35sdp)
                )
                imgHeight = this.getDimension(
                    R.styleable.CButtonImage_img_height,
                    this.resources.getDimension(com.intuit.sdp.R.dimen._35sdp)
                )
                txtTexto = this.getString(
                    R.styleable.CButtonImage_txt_texto
                ) ?: "Botão"
            } finally {
                // Recycling sits in finally so the array is released even if a read throws.
                this.recycle()
            }
        }
    }
}

/*
 * Fills each list row from a Modulo: the icon, its tint, the title text, its color and its font
 * size. Row taps go to the single listener set through onClick. Because rows are recycled, every
 * visual property is either set or reset on each bind.
 */
package br.com.melvavia.ccontrole.ui.uteis

import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseAdapter
import br.com.melvavia.ccontrole.databinding.ItemModuloBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.modulo.Modulo

class ModuloAdapter(private val context: Context) : BaseAdapter<Modulo, ItemModuloBinding>(ItemModuloBinding::class.java){

    private var clickListener : ((Modulo) -> Unit)? = null
    /**
     * Holds the title's text size in pixels, taken on the first bind, so rows can be put back to
     * it later.
     */
    private var tamanhoPadrao : Float? = null
    fun onClick(l: (Modulo) -> Unit) {
        clickListener = l
    }

    override fun bind(bind: ItemModuloBinding, item: Modulo, position: Int, itemView: View) {

        bind.icone.setImageResource(item.img_src)
        // With no cor the filter is cleared, so a recycled row loses the tint from its last item.
        item.cor?.let { cor ->
            bind.icone.setColorFilter(ContextCompat.getColor(context, cor), PorterDuff.Mode.SRC_IN)
        } ?: bind.icone.clearColorFilter()
        bind.titulo.text = item.nome
        bind.titulo.setTextColor(item.cor?.let { ContextCompat.getColor(context, it) } ?: ContextCompat.getColor(context, R.color.light_blue))

        val padrao = tamanhoPadrao ?: bind.titulo.textSize.also { tamanhoPadrao = it }
        // A size of 20f means keep the default: 16f goes through the textSize setter in sp, while
        // 20f restores the cached pixel size.
        if(item.tamanhoFonte != 20f){
            bind.titulo.textSize = item.tamanhoFonte
        } else {
            bind.titulo.setTextSize(TypedValue.COMPLEX_UNIT_PX, padrao)
        }

        with(ViewExt) {
            // The listener is read when the click happens, so a later call to onClick also applies
            // to rows already bound.
            bind.root.setSafeClickListener {
                clickListener?.invoke(item)
            }
        }
    }
}

/*
 * Keeps the rows in one private list and draws each row through a view binding inflated from the
 * class given to the constructor with BindingExt's inflate. Subclasses fill in bind, which
 * onBindViewHolder calls with the binding, the item at that position, the position and the row
 * view. update replaces the whole list and limpar empties it, each followed by a full data-set
 * refresh.
 */
package br.com.melvavia.ccontrole.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import br.com.melvavia.ccontrole.extensoes.BindingExt

/**
 * RecyclerView adapter for one list of items, each row drawn by the view binding of [bindingClass].
 */
abstract class BaseAdapter<T, VB : ViewBinding>(private val bindingClass: Class<VB>) :
    RecyclerView.Adapter<BaseAdapter.ViewHolder<VB>>() {

    class ViewHolder<VB : ViewBinding>(val bind: VB) : RecyclerView.ViewHolder(bind.root)

    private val itens = ArrayList<T>()

    /**
     * JvmName renames this getter so it does not clash with getLista on the JVM; both return the
     * same live list.
     */
    @get:JvmName("listaItens")
    val lista: ArrayList<T> get() = itens

    fun getLista(): ArrayList<T> = itens

    abstract fun bind(bind: VB, item: T, position: Int, itemView: View)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> =
        ViewHolder(with(BindingExt) { bindingClass.inflate(LayoutInflater.from(parent.context), parent) })

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) =
        bind(holder.bind, itens[position], position, holder.itemView)

    override fun getItemCount(): Int = itens.size

    @SuppressLint("NotifyDataSetChanged")
    open fun update(newItems: List<T>) {
        itens.clear()
        itens.addAll(newItems)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun limpar() {
        itens.clear()
        notifyDataSetChanged()
    }
}

/*
 * Adapter for an image carousel that scrolls itself. A main-thread Handler reposts one Runnable
 * every intervalSeconds, and each tick moves currentIndex around the list. setRecyclerView
 * installs the adapter and ties the timer to the view's attach and detach events. Each new image
 * list resets the index and restarts the timer. start removes any pending post first, so at most
 * one tick is queued.
 */
package br.com.melvavia.ccontrole.base

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.melvavia.ccontrole.databinding.ItemImageCarouselBinding
import org.json.JSONArray

class ImageCarouselAdapter : BaseAdapter<String, ItemImageCarouselBinding>(ItemImageCarouselBinding::class.java) {
    private var currentIndex = 0
    private var recyclerView: RecyclerView? = null
    private var intervalSeconds = 5
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = object : Runnable {
        override fun run() {
            if (lista.isNotEmpty()) {
                // Wraps around: with 3 images, index 2 becomes (2+1)%3 = 0.
                currentIndex = (currentIndex + 1) % lista.size
                if (currentIndex == 0) {
                    // Voltou para o início, pula diretamente para o primeiro item
                    recyclerView?.scrollToPosition(0)
                } else {
                    // Efeito suave para os outros itens
                    recyclerView?.smoothScrollToPosition(currentIndex)
                }
                // The repost sits inside the non-empty check, so emptying the list ends the loop
                // on its next tick.
                handler.postDelayed(this, intervalSeconds * 1000L)
            }
        }
    }

    fun setRecyclerView(rv: RecyclerView, interval: Int = 5, desabilitaClick: Boolean = true) {
        rv.adapter = this
        // The listener returns true and so consumes every touch, which keeps the user from
        // dragging the carousel.
        if (desabilitaClick) rv.setOnTouchListener { _, _ -> true }
        rv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = start()
            override fun onViewDetachedFromWindow(v: View) = stop()
        })
        recyclerView = rv
        setIntervalSeconds(interval)
    }

    /**
     * Resetting the index makes the next tick go to position 1 of the new list, and restart
     * replaces any tick still queued for the old list.
     */
    private fun setListaImagens(imagens: List<String>) {
        update(imagens)
        currentIndex = 0
        restart()
    }

    fun setListaImagensJson(json: String) {
        try {
            val jsonArray = JSONArray(json)
            val lista = mutableListOf<String>()
            for (i in 0 until jsonArray.length()) {
                lista.add(jsonArray.getString(i))
            }
            setListaImagens(lista)
        } catch (e: Exception) {
            setListaImagens(emptyList())
        }
    }

    private fun setIntervalSeconds(seconds: Int) {
        intervalSeconds = seconds
        restart()
    }

    fun start() {
        stop()
        if (lista.isNotEmpty()) {
            handler.postDelayed(runnable, intervalSeconds * 1000L)
        }
    }

    private fun stop() {
        handler.removeCallbacks(runnable)
    }

    private fun restart() {
        stop()
        start()
    }

    override fun bind(bind: ItemImageCarouselBinding, item: String, position: Int, itemView: View) {
        loadImageCarrosselFromApi(bind.imageViewCarousel, item)
    }
}

/*
 * Extension helpers for fragments, activities and views: navigation through the NavController,
 * starting activities with one Bundle extra, back-press handling, click debouncing, switching
 * immersive mode by API level, focusing a view and opening the keyboard, and setting text colours
 * from resources. The debounced click listener relies on the shared ClickGuard.clicou flag, and
 * the keyboard helper first waits one post on the view's queue so focus is requested after pending
 * layout work.
 */
package br.com.melvavia.ccontrole.extensoes

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

object ViewExt {

    /**
     * The navTo overloads and navigateUp use findNavController, which throws IllegalStateException
     * if this fragment is not hosted in a NavHostFragment.
     */
    fun Fragment.navTo(dest: Int) {
        val navController = findNavController()
        navController.navigate(dest)
    }
    fun Fragment.navTo(directions: NavDirections) {
        val navController = findNavController()
        navController.navigate(directions)
    }
    fun Fragment.navTo(dest: Int, args: Bundle) {
        val navController = findNavController()
        navController.navigate(dest, args)
    }
    /**
     * Returns false when the back stack has nothing left to pop.
     */
    fun Fragment.navigateUp(): Boolean {
        val navController = findNavController()
        return navController.navigateUp()
    }

    /**
     * The whole Bundle goes under the single key name, so the target reads it with
     * getIntent().getBundleExtra(name). The extra is skipped only when name is empty and args is
     * empty. requireContext and requireActivity throw if the fragment is detached.
     */
    fun Fragment.chamaActivity(clazz: Class<*>, name: String = "", args: Bundle = Bundle()) {
        val intent = Intent(requireContext(), clazz)
        if(name.isNotEmpty() || !args.isEmpty())
            intent.putExtra(name, args)
        requireActivity().startActivity(intent)
    }
    fun Activity.chamaActivity(clazz: Class<*>, name: String = "", args: Bundle = Bundle()) {
        val intent = Intent(this, clazz)
        if(name.isNotEmpty() || !args.isEmpty())
            intent.putExtra(name, args)
        this.startActivity(intent)
    }

    /**
     * The callback is enabled and tied to this activity's lifecycle. While it is active it
     * replaces the default back behaviour, so customAction must close or navigate by itself.
     */
    fun ComponentActivity.acaoVoltar(customAction: () -> Unit) {
        val callBack: OnBackPressedCallback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() = customAction()
        }
        this.onBackPressedDispatcher.addCallback(this, callBack)
    }


    fun View.setSafeClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener {
            // ClickGuard.clicou is accessed statically, so a click on any view using this helper
            // also blocks the others until it is reset.
            if (ClickGuard.clicou) return@setOnClickListener
            ClickGuard.clicou = true

            // The lock clears 500 ms after the click. The lock is set before onSafeClick runs, so
            // repeat taps during that window are ignored.
            Handler(Looper.getMainLooper()).postDelayed({
                ClickGuard.clicou = false
            }, 500)

            onSafeClick(it)
        }
    }


    fun Activity.enableImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Para Android 11 (API 30) ou superior
            window.setDecorFitsSystemWindows(false) // Faz o conteúdo ocupar a tela toda
            // insetsController can be null, for example before the window's decor is attached, and
            // then nothing is hidden.
            window.insetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE // Deslize para exibir as barras
            }
        } else {
            // Para Android 10 ou inferior
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE // Mantém o layout estável
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // Layout por baixo da barra de navegação
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // Layout por baixo da barra de status
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Oculta a navegação
                            or View.SYSTEM_UI_FLAG_FULLSCREEN // Modo tela cheia
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) // Modo imersivo persistente
        }
    }

    fun Activity.disableImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Para Android 11 (API 30) ou superior
            window.setDecorFitsSystemWindows(true) // Restaura o layout normal
            window.insetsController?.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            // Para Android 10 ou inferior
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    fun View.focusAndShowKeyboard() {
        // requestFocus fails on a view that is not focusable, so both flags are turned on first.
        if (!isFocusable) isFocusable = true
        if (!isFocusableInTouchMode) isFocusableInTouchMode = true

        post {
            // requestFocusFromTouch is tried only when plain requestFocus returns false.
            if (requestFocus() || requestFocusFromTouch()) {
                showKeyboard(this)
            }
        }
    }

    private fun showKeyboard(view: View) {
        if (!view.isAttachedToWindow) return

        // Preferir WindowInsetsControllerCompat
        ViewCompat.getWindowInsetsController(view)?.let { controller ->
            controller.show(WindowInsetsCompat.Type.ime())
            // Because let is inline, this returns from showKeyboard. The InputMethodManager
            // fallback runs only when no insets controller is found.
            return
        }

        // Alternativa via InputMethodManager
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun TextView.setCorTexto(id: Int ) {
        // id must be a colour resource id. ContextCompat.getColor resolves it with the current
        // theme.
        this.setTextColor(ContextCompat.getColor(context, id))
    }
}

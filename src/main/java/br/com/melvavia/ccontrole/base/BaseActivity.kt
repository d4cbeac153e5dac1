/*
 * Gives each screen a common setup and dialog handling. onCreate inflates the binding for the
 * given class through BindingExt, locks portrait, draws edge to edge with system bar padding,
 * keeps the screen on and creates the loading dialog manager. The loading and message helpers
 * drive that dialog and CMsg alerts. observeCarregamento wires LiveData to them, and the flow
 * helpers collect only while the lifecycle is active. The loading dialog exists only between
 * onCreate and onDestroy, and calls outside that window do nothing because every access is
 * null-safe.
 */
package br.com.melvavia.ccontrole.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.CarregandoBinding
import br.com.melvavia.ccontrole.extensoes.BindingExt
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * bindingClass is inflated in onCreate, and fullscreenMode chooses between enabling and disabling
 * immersive mode there.
 */
abstract class BaseActivity<VB : ViewBinding>(
    private val bindingClass: Class<VB>,
    private val fullscreenMode: Boolean = false // valor padrão é false
) : AppCompatActivity() {

    /**
     * Each of these values is fetched once on first read and then reused for the life of the
     * activity.
     */
    val config2: Configuracao2 by lazy {
        getConfiguracao2()
    }

    val config: Configuracao by lazy {
        getConfiguracao()
    }

    val dispositivo: Dispositivos by lazy {
        getDispositivo()
    }

    val funcionario: Funcionario by lazy {
        getFuncionario()
    }

    /**
     * Assigned in onCreate before setContentView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: VB
    private var carregando: DialogManager<CarregandoBinding>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Turning off decor fitting lets content draw behind the system bars, which is why the
        // root is padded from the insets below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        bind = with(BindingExt) { bindingClass.inflate(layoutInflater) }
        setContentView(bind.root)

        ViewCompat.setOnApplyWindowInsetsListener(bind.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        // Ativa modo imersivo se necessário
        if (fullscreenMode) {
            with(ViewExt) { enableImmersiveMode() }
        } else {
            with(ViewExt) { disableImmersiveMode() }
        }
        
        // Panning keeps the focused field visible without resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        carregando = DialogManager(this, CarregandoBinding::class.java)
    }

    override fun onDestroy() {
        // Dismiss before clearing the reference, because once carregando is null hideLoadingDialog
        // can no longer reach a dialog that is still showing.
        hideLoadingDialog()
        carregando = null
        super.onDestroy()
    }

    fun showLoadingDialog(msg: String = "Aguarde") {
        carregando?.apply {
            // While the dialog is showing, further calls are ignored, so a new msg does not
            // replace the current text.
            if (!isShowing()) {
                // Resets the secondary label so text set by the mensagem observer during an
                // earlier showing does not carry over.
                bind.lbmensagem.visibility = View.GONE
                bind.lbmensagem.text = ""
                bind.lbaguarde.text = msg
                show()
            }
        }
    }

    fun hideLoadingDialog() {
        carregando?.apply {
            if (isShowing()) {
                dismiss()
            }
        }
    }

    fun showMensagem(
        mensagem: String,
        tipoMsg: TipoMsg,
        txtBtn: String = "Ok",
        callback: (() -> Unit)? = null
    ) {
        val msg = CMsg(this)
        // A missing callback becomes a no-op lambda so alerta1 always gets a function.
        msg.alerta1(mensagem, tipoMsg, txtBtn, callback ?: {})
    }

    fun showMensagem2(
        mensagem: String,
        tipoMsg: TipoMsg,
        txtBtnSim: String = "Sim",
        txtBtnNao: String = "Não",
        callback: ((Boolean) -> Unit)? = null
    ) {
        val msg = CMsg(this)
        msg.alerta2(mensagem, tipoMsg, txtBtnSim, txtBtnNao, callback ?: {})
    }

    open fun showToast(message: String) {
        showToast(this, message)
    }

    fun hideKeyboard() {
        hideKeyboard(this)
    }

    fun observeCarregamento(
        loading: MutableLiveData<Boolean>,
        erro: MutableLiveData<String>,
        onErro: (() -> Unit)? = null,
        mensagem: MutableLiveData<String>? = null
    ) {
        // Updates reach the dialog only while it is showing, so values that arrive while it is
        // hidden are dropped. A null value hides the label.
        mensagem?.observe(this) {
            if (it != null) {
                if (carregando?.isShowing() == true) {
                    carregando?.bind?.lbmensagem?.visibility = View.VISIBLE
                    carregando?.bind?.lbmensagem?.text = it
                }
            } else {
                if (carregando?.isShowing() == true) {
                    carregando?.bind?.lbmensagem?.visibility = View.GONE
                    carregando?.bind?.lbmensagem?.text = ""
                }
            }
        }

        loading.observe(this) {
            // Both null and false hide the dialog.
            if (it == true) showLoadingDialog() else hideLoadingDialog()
        }

        erro.observe(this) {
            // An empty string means no error. With null, the dialog is hidden but no alert is
            // shown. With "Falha", the dialog is hidden, an error alert appears, and onErro runs
            // after OK.
            if (it != "") {
                hideLoadingDialog()
                // Chama onErro ao clicar em OK
                if (it != null) {
                    showMensagem(it, TipoMsg.Erro, callback = {
                        onErro?.invoke()
                    })
                }
            }
        }
    }

    /** Coleta um StateFlow respeitando o ciclo de vida deste Activity. */
    fun <T> observeStateFlow(
        flow: StateFlow<T>,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        collector: (T) -> Unit
    ) {
        // Collection stops below minActiveState and restarts on return, so the collector receives
        // the current StateFlow value again. Each call adds another collector, so call it once,
        // for example from onCreate.
        lifecycleScope.launch {
            repeatOnLifecycle(minActiveState) {
                flow.collect { collector(it) }
            }
        }
    }

    /** Observa mensagens do WebSocket em um canal específico. */
    fun observeWebSocketMessages(
        canal: CanalWs,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        collector: (MensagemWs) -> Unit
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(minActiveState) {
                // Collects this channel's flow again each time the lifecycle reaches
                // minActiveState, and cancels it when the lifecycle drops below.
                app().ws.mensagensDoCanal(canal).collect { collector(it) }
            }
        }
    }

}

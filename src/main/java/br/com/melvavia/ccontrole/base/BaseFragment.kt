package br.com.melvavia.ccontrole.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.CarregandoBinding
import br.com.melvavia.ccontrole.extensoes.BindingExt
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A classe base genérica para todos os Fragments do aplicativo.
 *
 * Esta classe utiliza ViewBinding de forma segura.
 *
 * @param VB O tipo da classe de ViewBinding a ser usada.
 * @param bindingClass A classe de uso do ViewBindingClass (ex: FragmentBaseBinding).
 */
abstract class BaseFragment<VB : ViewBinding>(private val bindingClass: Class<VB>) :
    Fragment() {

    // ----------------------------------------------------
    // MEMBROS DA CLASSE
    // ----------------------------------------------------

    lateinit var bind: VB

    private var carregando: DialogManager<CarregandoBinding>? = null

    // ----------------------------------------------------
    // DADOS LAZY
    // ----------------------------------------------------

    val config2: Configuracao2 by lazy { getConfiguracao2() }
    /**
     * Computed on first access and kept for the lifetime of this fragment instance, so later
     * changes to the source are not seen.
     */
    val config: Configuracao by lazy { getConfiguracao() }
    val funcionario: Funcionario by lazy { getFuncionario() }
    val dispositivo: Dispositivos by lazy { getDispositivo() }

    // ----------------------------------------------------
    // INICIALIZAÇÃO/DESTRUIÇÃO
    // ----------------------------------------------------

    /**
     * Infla o layout do Fragment usando ViewBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 1. Inicializa o ViewBinding
        bind = with(BindingExt) { bindingClass.inflate(layoutInflater, container) }

        // A new dialog is created on each view creation; the previous one is closed before its
        // reference is replaced.
        hideLoadingDialog()
        carregando = DialogManager(requireActivity(), CarregandoBinding::class.java)

        // Retorna a view raiz do binding
        return bind.root
    }

    /**
     * Fecha a caixa de diálogo de carregando e libera a sua referência.
     */
    override fun onDestroy() {
        // Dismiss before dropping the reference, because hideLoadingDialog does nothing once the
        // reference is null.
        hideLoadingDialog()
        carregando = null
        super.onDestroy()
    }

    /**
     * Mostra a caixa de diálogo de carregando.
     *
     * @param msg A mensagem a ser exibida.
     */
    fun showLoadingDialog(msg: String = "Aguarde") {
        // A null dialog compares unequal to false, so nothing happens before onCreateView or after
        // onDestroy. If the dialog is already showing, its text is not replaced.
        if (carregando?.isShowing() == false) {
            carregando?.bind?.lbaguarde?.text = msg
            carregando?.show()
        }
    }

    /**
     * Esconde a caixa de diálogo de carregando.
     */
    fun hideLoadingDialog() {
        // The comparison with true skips the call when the dialog is null.
        if (carregando?.isShowing() == true) {
            carregando?.dismiss()
        }
    }

    /**
     * Mostra uma mensagem personalizável com um único botão de ação (`alerta1`).
     *
     * @param mensagem A mensagem a ser exibida ao usuário.
     * @param tipoMsg O tipo de mensagem (`TipoMsg.Informa`, `TipoMsg.Erro`, etc.) que define o estilo.
     * @param txtBtn O texto a ser exibido no botão de ação.
     * @param callback A função de callback a ser executada ao clicar no botão (padrão: nenhuma).
     */
    fun showMensagem(
        mensagem: String,
        tipoMsg: TipoMsg,
        txtBtn: String = "Ok",
        callback: (() -> Unit)? = null
    ) {
        // requireActivity throws if the fragment is not attached.
        val alerta = CMsg(requireActivity())
        // The fallback empty lambda means alerta1 always receives a non-null action.
        alerta.alerta1(
            mensagem,
            tipoMsg,
            txtBtn,
            callback ?: {}
        )
    }

    /**
     * Mostra uma mensagem personalizável com dois botões de ação (Sim/Não, `alerta2`).
     *
     * @param mensagem A mensagem a ser exibida ao usuário.
     * @param tipoMsg O tipo de mensagem (`TipoMsg.Informa`, `TipoMsg.Erro`, etc.) que define o estilo.
     * @param txtBtnSim O texto a ser exibido no botão afirmativo (padrão: "Sim").
     * @param txtBtnNao O texto a ser exibido no botão negativo (padrão: "Não").
     * @param callback A função de callback que recebe `true` se "Sim" foi clicado e `false` se "Não" foi clicado.
     */
    fun showMensagem2(
        mensagem: String,
        tipoMsg: TipoMsg,
        txtBtnSim: String = "Sim",
        txtBtnNao: String = "Não",
        callback: ((Boolean) -> Unit)? = null
    ) {
        val alerta = CMsg(requireActivity())
        alerta.alerta2(
            mensagem,
            tipoMsg,
            txtBtnSim,
            txtBtnNao,
            callback ?: { }
        )
    }

    /**
     * Exibe uma notificação Toast com a mensagem fornecida.
     *
     * @param message A mensagem a ser exibida na Toast.
     */
    open fun showToast(message: String) =
        showToast(requireActivity(), message)

    /**
     * Oculta o teclado virtual
     */
    fun hideKeyboard() =
        hideKeyboard(requireActivity())

    /**
     * Move o foco da view atual, fazendo com que o teclado perca o foco.
     */
    fun limparFoco() {
        hideKeyboard()
        requireActivity().currentFocus?.clearFocus()
    }

    /**
     * Coleta um StateFlow sensível ao ciclo de vida do Fragment.
     */
    fun <T> Fragment.observeStateFlow(
        flow: StateFlow<T>,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        collector: (T) -> Unit
    ) {
        // Uses the view lifecycle scope, so the whole loop is cancelled when the view is
        // destroyed. Call this only after onCreateView, because viewLifecycleOwner throws while
        // there is no view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment is at least in minActiveState. Below that it
            // is cancelled, and it restarts with a new collect when the state is reached again, so
            // the StateFlow's current value is delivered again on every restart.
            this@observeStateFlow.repeatOnLifecycle(minActiveState) {
                flow.collect { collector(it) }
            }
        }
    }

    /**
     * Versão genérica para qualquer Flow.
     */
    fun <T> Fragment.observeFlow(
        flow: Flow<T>,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        collector: (T) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Same restart rule as observeStateFlow. A cold Flow is collected from its beginning
            // again on each restart.
            this@observeFlow.repeatOnLifecycle(minActiveState) {
                flow.collect { collector(it) }
            }
        }
    }
}

package br.com.melvavia.ccontrole.base

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.model.configuracao.Configuracao
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.funcionario.Funcionario
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import br.com.melvavia.ccontrole.ui.uteis.DlgSenhaAdm
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Suppress("ObjectLiteralToLambda")
abstract class BaseViewModel : ViewModel() {

    val config2: Configuracao2 by lazy { getConfiguracao2() }
    val config: Configuracao by lazy { getConfiguracao() }
    val dispositivo: Dispositivos by lazy { getDispositivo() }
    val funcionario: Funcionario by lazy { getFuncionario() }
    val emitente: Emitente by lazy { getEmitente() }

    val loading = MutableLiveData<Boolean>()
    val erro = MutableLiveData<String>()
    val mensagem = MutableLiveData<String>()

    /**
     * Returns the launched Job so the caller can join or cancel the collection.
     */
    fun <T> Flow<Resource<T>>.execute(
        onSuccess: (T) -> Unit,
        onError: (() -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onMessage: ((String) -> Unit)? = null
    ) =
        viewModelScope.launch {
            collect {
                it.run {
                        when (this) {
                            is Resource.Success -> onSuccess(data!!)
                            is Resource.Error -> {
                                // A null error is published as an empty string, so observers of
                                // erro always receive a String.
                                erro.value = error ?: ""
                                onError?.invoke()
                            }
                            is Resource.Loading -> {
                                // Unlike execute2, loading is always updated here, even when
                                // onLoading is given.
                                loading.value = isLoading
                                onLoading?.invoke()
                            }
                            is Resource.Message -> {
                                mensagem.value = message ?: ""
                                onMessage?.invoke(message ?: "")
                            }
                        }
                }
            }
        }

    /**
     * Collects [flow] in the scope of [vm]: the success data goes to [callback], an error to vm's erro
     * and then to [onError], loading to vm's loading, a message to vm's mensagem.
     */
    fun <T> execute(
        flow: Flow<Resource<T>>,
        vm: BaseViewModel,
        onError: ((String) -> Unit)? = null,
        callback: (T) -> Unit
    ): Job = with(vm) { flow.execute2(onSucesso = callback, onErro = { erro.value = it; onError?.invoke(it) }, onMensagem = {}) }

    /** Collects [flow] here: the success data goes to [callback]; erro, loading and mensagem are set, then the hooks run. */
    fun <T> execute(
        flow: Flow<Resource<T>>,
        onError: (() -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        onMessage: ((String) -> Unit)? = null,
        callback: (T) -> Unit
    ): Job = flow.execute(callback, onError, onLoading, onMessage)

    /** The form `execute2(flow, onSucesso, onErro, model, onLoading, onMensagem)` of [execute2], in [model]'s scope. */
    fun <T> execute2(
        flow: Flow<Resource<T>>,
        onSucesso: ((T) -> Unit)? = null,
        onErro: ((String) -> Unit)? = null,
        model: BaseViewModel = this,
        onLoading: ((Boolean) -> Unit)? = null,
        onMensagem: ((String) -> Unit)? = null
    ): Job = with(model) { flow.execute2(onSucesso, onErro, onLoading, onMensagem) }

    // Sem callback, o erro e o loading vão para os LiveData; a mensagem só é publicada quando há callback
    fun <T> Flow<Resource<T>>.execute2(
        onSucesso: ((T) -> Unit)? = null,
        onErro: ((String) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null,
        onMensagem: ((String) -> Unit)? = null
    ) =
        viewModelScope.launch {
            collect {
                it.run {
                    when (this) {
                        is Resource.Success -> onSucesso?.invoke(data!!)
                        is Resource.Error -> {
                            if (onErro != null) {
                                onErro(error ?: "")
                            } else {
                                erro.value = error ?: ""
                            }
                        }
                        is Resource.Loading -> {
                            if (onLoading != null) {
                                onLoading(isLoading)
                            } else {
                                loading.value = isLoading
                            }
                        }
                        is Resource.Message -> {
                            if (onMensagem != null) {
                                // Null or empty messages are dropped, and with no onMensagem
                                // nothing is published to mensagem.
                                if ((message ?: "") != ""){
                                    mensagem.value = message ?: ""
                                    onMensagem(message ?: "")
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Carrega os funcionários administradores e abre o [DlgSenhaAdm] para a validação da senha.
     * Se a lista não for obtida, o callback recebe (false, null, null).
     * @param repFuncionario [FuncionarioRepository]
     * @param context contexto usado para exibir o diálogo.
     * @param somenteComVendedor repassado ao [DlgSenhaAdm].
     * @param callback recebe o resultado da validação.
     **/
    open fun validaSenhaAdm(
        repFuncionario: FuncionarioRepository,
        context: Context,
        somenteComVendedor: Boolean = false,
        callback: (

            // Se Adm está autorizado!
            autorizou: Boolean,

            // Caso Adm tenha vínculo com vendedor e este esteja autorizado!
            cbcVendedorAutorizado: Int?,

            // Caso Adm tenha vinculo com vendedor
            cbcVendedorVinculado: Int?

        ) -> Unit

    ) = viewModelScope.launch {
        // Set before the request, and every path below sets it back to false.
        loading.value = true
        var funcionarios: List<Funcionario>? = null

        // Loading events go to the loading LiveData because no onLoading is passed.
        var job = repFuncionario.getFuncionariosADM()
            .execute2(
                onSucesso = {
                    loading.value = false
                    funcionarios = it
                },
                onErro = {
                    loading.value = false
                    erro.value = it
                }
            )

        // execute2 starts a separate coroutine, so without this join funcionarios would still be
        // null when checked below. onSucesso has already run once join returns.
        job.join()

        // Still null when the flow emitted only Error or ended without a Success. In the Error
        // case erro has already been set.
        if (funcionarios == null) {
            loading.value = false
            callback(false, null, null)
            return@launch
        }

        // The list is non-null here, so the dialog always receives a loaded list and the callback
        // is answered by the dialog.
        DlgSenhaAdm(context, somenteComVendedor).show(funcionarios, callback)

    }

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

}

/** The form `flow.execute(vm, onError) { data -> }` of [BaseViewModel.execute]. */
fun <T> Flow<Resource<T>>.execute(
    vm: BaseViewModel,
    onError: ((String) -> Unit)? = null,
    callback: (T) -> Unit
): Job = vm.execute(this, vm, onError, callback)

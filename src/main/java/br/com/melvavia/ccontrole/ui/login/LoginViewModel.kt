/*
 * Exposes the FuncionarioRepository login to the screen: execute runs the call bound to this view
 * model and reduces its outcome to a Boolean callback, true on success and false on error.
 */
package br.com.melvavia.ccontrole.ui.login

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.execute
import br.com.melvavia.ccontrole.model.funcionario.FuncionarioRepository
import kotlinx.coroutines.Job

class LoginViewModel(private val repFuncionario: FuncionarioRepository): BaseViewModel() {


    fun login(usuario: String, senha: String, callback: (Boolean) -> Unit): Job =
        repFuncionario.login(usuario, senha).execute(this@LoginViewModel,
            onError = {callback(false)},
            callback = { callback(true) })

}

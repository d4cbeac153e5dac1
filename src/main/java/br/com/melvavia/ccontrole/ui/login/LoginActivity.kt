/*
 * Drives the login screen: on creation it fills the user and password fields from the saved login
 * when lembrar is set, wires the settings and enter buttons, and asks for camera permission if it
 * is missing. Pressing enter reconfigures the API, checks that a server address and cnpj are set
 * and that both fields are filled, then passes the credentials to LoginViewModel. Only a
 * successful result starts the two sync services, stores the remember choice and routes by the
 * device's modalidadeapp.
 */
package br.com.melvavia.ccontrole.ui.login

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.ModalidadeApp
import br.com.melvavia.ccontrole.base.app
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.loginSalvo
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.versaoApp
import br.com.melvavia.ccontrole.componentes.CMsg
import br.com.melvavia.ccontrole.databinding.ActivityLoginBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.funcionario.LoginSalvo
import br.com.melvavia.ccontrole.ui.cardapio.CardapioActivity
import br.com.melvavia.ccontrole.ui.configuracao.ConfiguracaoActivity
import br.com.melvavia.ccontrole.ui.principal.PrincipalActivity
import org.koin.android.ext.android.inject

class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::class.java) {

    private val CAMERA_PERMISSION_CODE = 250

    //region Atributos
    private val loginModel by inject<LoginViewModel>()
    private val configApi by inject<AuthInterceptor>()

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands the view model's loading and erro to the base class before any login can be
        // started from the enter button below.
        this.observeCarregamento(loginModel.loading, loginModel.erro)

        //region InicializaTela
        val loginSalvo = loginSalvo
        bind.cbLembrarUsuario.isChecked = loginSalvo.lembrar
        // When lembrar is off both fields are set to empty strings explicitly rather than left as
        // the layout provides them.
        if (loginSalvo.lembrar) {
            bind.edtusuario.setText(loginSalvo.usuario)
            bind.edtsenha.setText(loginSalvo.senha)
        } else {
            bind.edtusuario.setText("")
            bind.edtsenha.setText("")
        }
        //endregion
        bind.lbversao.text = "Versão: ${versaoApp}"
        bind.lbtituloapp.text = getTexto(R.string.app_name)

        bind.btnconfiguracao.setOnClickListener {
            with(ViewExt) { this@LoginActivity.chamaActivity(ConfiguracaoActivity::class.java) }
        }
        bind.btnentrar.setOnClickListener {
            login()
        }

        // Camera permission is requested only here, on each creation of the screen and only when
        // not yet granted, using CAMERA_PERMISSION_CODE.
        if (!isCameraPermissionGranted()) { // Verifique se já temos permissão
            requestCameraPermission()
        }
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_PERMISSION_CODE
        )
    }

    // Função para verificar se a permissão foi concedida
    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun login() {
        configApi.configuraApi()
        if (configApi.host.toUrl().toURI().host == "127.0.0.1") {
            CMsg(this).alerta1(
                mensagem = getTexto(R.string.configure_endereco_do_servidor),
                tipoMsg = TipoMsg.Alerta
            )
            {
                return@alerta1
            }
            return
        }
        // An empty cnpj likewise stops the login before the input fields are read.
        if (cnpj == "") {
            CMsg(this).alerta1(
                mensagem = getTexto(R.string.configure_cnpj),
                tipoMsg = TipoMsg.Alerta
            )
            {
                return@alerta1
            }
            return
        }

        val usuario = bind.edtusuario.text.toString()
        val senha = bind.edtsenha.text.toString()

        // The user field is checked first, so when both are empty only it gets the error and the
        // focus.
        if (usuario.isEmpty()) {
            bind.edtusuario.error = getTexto(R.string.insira_usuario)
            bind.edtusuario.requestFocus()
            return
        }
        if (senha.isEmpty()) {
            bind.edtsenha.error = getTexto(R.string.insira_senha)
            bind.edtsenha.requestFocus()
            return
        }

        // The callback gets true only on success; false falls through this block without any
        // action here.
        loginModel.login(usuario, senha) {
            if (it) {
                //Inicia o serviço de sincronização de movimento
                app().dashboardMovimentoSyncService.start()
                //Inicia o serviço de sincronização em tempo real
                app().sincronismoTempoRealService.start()
                // A fresh LoginSalvo replaces the stored one; with the box unchecked usuario and
                // senha keep LoginSalvo's defaults, so earlier saved credentials are not carried
                // over.
                val loginSalvo = LoginSalvo().apply {
                    lembrar = bind.cbLembrarUsuario.isChecked
                    if (bind.cbLembrarUsuario.isChecked) {
                        this.usuario = bind.edtusuario.text.toString()
                        this.senha = bind.edtsenha.text.toString()
                    }
                }
                // Fully qualified because the local loginSalvo declared above would shadow the
                // top-level property being assigned.
                br.com.melvavia.ccontrole.base.loginSalvo = loginSalvo
                val modalidadeapp = dispositivo.modalidadeapp
                // Geral, an empty value, TerminalRecebimento and any unknown value all open the
                // main screen through chamaTelaPrincipal.
                if (modalidadeapp == ModalidadeApp.Geral.text || modalidadeapp == "")
                    chamaTelaPrincipal()
                else if (modalidadeapp == ModalidadeApp.PDV.text)
                    chamaPDV()
                else if (modalidadeapp == ModalidadeApp.Visor.text)
                    chamaVisor()
                else if (modalidadeapp == ModalidadeApp.MidiaIndor.text)
                    chamaMidiaIndor()
                else if (modalidadeapp == ModalidadeApp.TerminalRecebimento.text)
                    chamaTelaPrincipal()
                else
                    chamaTelaPrincipal()
            }
        }
    }

    private fun chamaVisor() {
    }

    private fun chamaPDV() {
    }

    private fun chamaMidiaIndor() {
    }

    private fun chamaTelaPrincipal() {

        // Online with app_cardapio set, CardapioActivity opens only when app_codmesa is above
        // zero, else an error is shown and the login screen stays; offline or without
        // app_cardapio, PrincipalActivity opens, so offLine true with app_cardapio true still
        // leads to PrincipalActivity.
        if (!offLine && funcionario.app_cardapio) {
            if (funcionario.app_codmesa > 0) {
                with(ViewExt) { this@LoginActivity.chamaActivity(CardapioActivity::class.java) }
            } else {
                showMensagem(
                    getTexto(R.string.erro_funcionario_sem_mesa),
                    TipoMsg.Erro
                ) {
                    return@showMensagem
                }
            }
        } else {
            with(ViewExt) { this@LoginActivity.chamaActivity(PrincipalActivity::class.java) }
        }
    }

}

/*
 * Edits the device configuration: the imei, server address and CNPJ/CPF shared values fill the
 * fields, and salvaConfiguracao checks them and writes them back before either save or sync acts.
 * trataOffline keeps the checkbox and the sync and backup buttons in step with offLine. Server
 * discovery runs through ConfiguracaoViewModel, whose loading and error state is observed here.
 */
package br.com.melvavia.ccontrole.ui.configuracao

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.FlavorInit
import br.com.melvavia.ccontrole.api.AuthInterceptor
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.backupDB
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.ipServidor
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.onlyNumber
import br.com.melvavia.ccontrole.databinding.ActivityConfiguracaoBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.ui.sincronizar.SincronizarActivity
import org.koin.android.ext.android.inject

class ConfiguracaoActivity :
    BaseActivity<ActivityConfiguracaoBinding>(ActivityConfiguracaoBinding::class.java) {

    private val configVM: ConfiguracaoViewModel by inject()
    private val configApi : AuthInterceptor by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeCarregamento(configVM.loading, configVM.erro)
        trataOffline()
        bind.cbOffline.setOnClickListener {
            // The flag is written first because trataOffline reads offLine, not the checkbox, to
            // show or hide the buttons.
            offLine = bind.cbOffline.isChecked
            trataOffline()
        }
        bind.edtimei.setText(imei)
        bind.edtipservidor.setText(ipServidor)
        bind.edtCnpj.setText(cnpj)
        bind.btncancelar.setOnClickListener { finish() }
        bind.btnsalvar.setOnClickListener {
            if (salvaConfiguracao()) finish()
        }
        bind.btnsincronizar.setOnClickListener {
            if (salvaConfiguracao()) {
                // Called only after salvaConfiguracao has written the shared values, so the new
                // configuration is already in place.
                configApi.configuraApi() // configuração para sincronizar
                with(ViewExt) {
                    this@ConfiguracaoActivity.chamaActivity(SincronizarActivity::class.java)
                }
            }
        }
        bind.btnlocalizaServidor.setOnClickListener {
            // The discovered address only fills the text field; it reaches ipServidor when
            // salvaConfiguracao runs.
            configVM.descobrirServidor { ip -> bind.edtipservidor.setText(ip) }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // nada acontece ao pressionar o botão Voltar
            }
        })
        bind.btnBackup.setOnClickListener{
            backupDB(this)
        }
    }

    /**
     * Also sets the checkbox from offLine, so on first display it matches the current flag.
     */
    private fun trataOffline(){
        if (offLine) {
            bind.cbOffline.isChecked = true
            bind.btnsincronizar.visibility = View.VISIBLE
            bind.btnBackup.visibility = View.VISIBLE
        } else {
            bind.cbOffline.isChecked = false
            bind.btnsincronizar.visibility = View.GONE
            bind.btnBackup.visibility = View.GONE
        }
    }

    /**
     * Returns false and leaves the shared values unchanged when the digits left in the CNPJ/CPF
     * field are none, or not 11 or 14 long; e.g. 12 digits fail the second branch.
     * FlavorInit.defineHomeApp runs before the checks, so it runs even when validation fails.
     */
    private fun salvaConfiguracao(): Boolean {
        val ipServidor = bind.edtipservidor.text.toString()
        val cnpj = bind.edtCnpj.text.toString().onlyNumber()
        FlavorInit.defineHomeApp(this)
        when {
            cnpj.isEmpty() -> {
                bind.edtCnpj.error = getTexto(R.string.configure_cnpj)
                bind.edtCnpj.requestFocus()
                return false
            }
            (cnpj.length != 11 && cnpj.length != 14) -> {
                bind.edtCnpj.error = "O CNPJ / CPF deve conter 14 ou 11 números"
                bind.edtCnpj.requestFocus()
                return false
            }
        }
        // The local vals shadow the imported top-level properties, so the package-qualified names
        // are needed to assign them.
        br.com.melvavia.ccontrole.base.imei = bind.edtimei.text.toString()
        br.com.melvavia.ccontrole.base.ipServidor = ipServidor
        br.com.melvavia.ccontrole.base.cnpj = cnpj
        return true
    }
}

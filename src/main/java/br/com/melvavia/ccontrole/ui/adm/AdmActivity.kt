/*
 * Builds the admin menu from the logged-in employee's flags and the offline flag, then handles
 * taps on its tiles by tile name. Tapping "Fichas" or "Ingressos" first runs the view model's
 * admin password check. If it passes, the delivery type and releasing employee code go into
 * EntregaListaActivity's static fields, and that activity opens. The send tile asks for
 * confirmation before sending through the view model, and the base screen's observer shows its
 * loading state, errors and messages.
 */
package br.com.melvavia.ccontrole.ui.adm

import android.os.Bundle
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.databinding.ActivityAdmBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt
import br.com.melvavia.ccontrole.model.modulo.Modulo
import br.com.melvavia.ccontrole.ui.entregalista.EntregaListaActivity
import br.com.melvavia.ccontrole.ui.uteis.ModuloAdapter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class AdmActivity : BaseActivity<ActivityAdmBinding>(ActivityAdmBinding::class.java) {
    @OptIn(KoinInternalApi::class)
    private val admVm by lazy { getKoinScope().get<AdmViewModel>() }

    private val moduloAdapter by lazy { ModuloAdapter(this) }
    private val moduloList = arrayListOf<Modulo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeCarregamento(admVm.loading, admVm.erro, {}, admVm.mensagem)

        carregaModulos()

        acoesModulos()

        with(ViewExt) { acaoVoltar { finish() } }
    }

    private fun acoesModulos() {
        moduloAdapter.onClick {
            // Names must match the ones added in carregaModulos exactly, and a tile with any other
            // name does nothing when tapped.
            when (it.nome) {
                "Ingressos" -> {
                    admVm.validaSenhaAdm(this, false) { valida, codFun, codVend ->
                        if (valida) {
                            // Relies on codFun being non-null whenever valida is true, since a
                            // null here throws.
                            chamaListaEntrega(TipoEntrega.Ingresso, codFun!!)
                        }
                    }
                }
                "Fichas" -> {
                    admVm.validaSenhaAdm(this, false) { valida, codFun, codVend ->
                        if (valida) {
                            chamaListaEntrega(TipoEntrega.Ficha, codFun!!)
                        }
                    }
                }
                "Enviar Movimentação" -> {
                    showMensagem2(
                        "Deseja enviar movimentação para o servidor?",
                        tipoMsg = TipoMsg.Pergunta
                    ) {
                        if (it) {
                            enviarMovimentacao()
                        }
                    }
                }
            }
        }
    }

    private fun chamaListaEntrega(tipo: TipoEntrega, codFuncionario: Int) {
        // Both static fields are set before the activity starts so that it can read them when it
        // opens.
        EntregaListaActivity.tipo = tipo
        EntregaListaActivity.codFuncionarioLiberacao = codFuncionario
        with(ViewExt) { chamaActivity(EntregaListaActivity::class.java) }
    }

    private fun enviarMovimentacao() {
        admVm.enviarMovimentacao {
            // The Boolean from the view model is ignored, so this message shows whenever a success
            // result arrives.
            showMensagem(mensagem = "Movimentação enviada com sucesso!", tipoMsg = TipoMsg.Sucesso)
        }
    }

    private fun carregaModulos() {
        // The send tile is added first, so with both flags set while offline the order is send,
        // Fichas, Ingressos. Online with only app_ingresso set, the list holds just Ingressos.
        if ((funcionario.app_ficha || funcionario.app_ingresso) && offLine) {
            moduloList.add(
                Modulo(
                    "Enviar Movimentação",
                    R.drawable.ic_enviar_48,
                    R.color.light_blue,
                    14f
                )
            )
        }

        if (funcionario.app_ficha) {
            moduloList.add(Modulo("Fichas", R.drawable.ic_ficha))
        }

        if (funcionario.app_ingresso) {
            moduloList.add(Modulo("Ingressos", R.drawable.ic_ingresso))
        }

        bind.listaModulos.adapter = moduloAdapter
        moduloAdapter.update(moduloList)
    }
}

/*
 * Lists the deliveries of the kind held in the companion's tipo and lets the user reprint or
 * cancel each one after a yes/no prompt. onCreate sets up loading and error observation, the
 * header and the list observer, then requests the list and registers the adapter callbacks.
 * Reprinting reloads the products through the view model before printing. Cancelling marks the row
 * only when the view model reports success.
 */
package br.com.melvavia.ccontrole.ui.entregalista

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.DateUtils.dateTimeToString
import br.com.melvavia.ccontrole.base.TipoEntrega
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.databinding.ActivityEntregaListaBinding
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado
import br.com.melvavia.ccontrole.ui.entregalista.adapter.EntregaListaAdapter
import br.com.melvavia.ccontrole.ui.impressao.Impressao

class EntregaListaActivity : BaseActivity<ActivityEntregaListaBinding>(ActivityEntregaListaBinding::class.java) {

    private val entregaListaVM by activityViewModel<EntregaListaViewModel>()
    private val entregasAdapter by lazy { EntregaListaAdapter() }
    /**
     * Read once when the activity is built; the header shows its start date.
     */
    private val movimento: MovimentoAcumulado = br.com.melvavia.ccontrole.base.movimento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.observeCarregamento(entregaListaVM.loading, entregaListaVM.erro)
        configuraCabecalho()
        configuraLista()
        // configuraLista has already attached the observer, so the loaded list goes straight to
        // the adapter.
        entregaListaVM.listaEntregas(dispositivo, tipo)
        configuraOpcoes()
    }

    private fun configuraOpcoes() {
        entregasAdapter.reimprimir { item ->
            val acao = if (offLine) item.codpedidoapp else item.codentrega
            showMensagem2("Deseja Reimprimir a $tipo de Cód. $acao", TipoMsg.Pergunta) {
                if (it) reimprimi(item)
            }
        }
        entregasAdapter.cancelar { item ->
            val acao = if (offLine) item.codpedidoapp else item.codentrega
            showMensagem2("Deseja Cancelar a $tipo de Cód. $acao", TipoMsg.Pergunta) {
                if (it) cancelar(item)
            }
        }
    }

    private fun reimprimi(entrega: Entrega) {
        entregaListaVM.getProdutos(entrega) { itens ->
            entrega.produtos.clear()
            itens.forEach { entrega.produtos.add(it) }
            Impressao.fichaIngresso(this, entrega, tipo, true) { sucesso -> }
        }
    }

    private fun cancelar(entrega: Entrega) {
        entregaListaVM.cancelar(entrega) {
            // The adapter row changes only on a true result, so a failed cancel leaves the list
            // untouched.
            if (it) entregasAdapter.atualizaItemCancelado(entrega)
        }
    }

    override fun onDestroy() {
        // A rotation keeps the chosen kind, while a real exit restores Entrega and code 0 for the
        // next opening.
        if (!isChangingConfigurations) {
            tipo = TipoEntrega.Entrega
            codFuncionarioLiberacao = 0
        }
        super.onDestroy()
    }

    private fun configuraCabecalho() {
        when (tipo) {
            TipoEntrega.Entrega -> bind.cabecalho.txtTexto = "ENTREGA"
            TipoEntrega.Balcao -> bind.cabecalho.txtTexto = "BALCÃO"
            TipoEntrega.Ficha -> bind.cabecalho.txtTexto = "FICHAS"
            TipoEntrega.Ingresso -> bind.cabecalho.txtTexto = "INGRESSOS"
        }

        bind.lbDataCaixa.text = "Caixa Iniciado em: ${
            movimento.datainicial.dateTimeToString(
                "dd/MM/yyyy HH:mm"
            )
        }"

    }

    private fun configuraLista() {
        bind.listaItens.adapter = entregasAdapter
        // A null list is shown as empty.
        entregaListaVM.entregas.observe(this, { entregas ->
            entregasAdapter.update(entregas ?: emptyList())
        })

    }

    companion object {
        /**
         * These are shared by every instance and read by the header, the prompts and the request.
         */
        var tipo: TipoEntrega = TipoEntrega.Entrega
        var codFuncionarioLiberacao: Int = 0
    }
}

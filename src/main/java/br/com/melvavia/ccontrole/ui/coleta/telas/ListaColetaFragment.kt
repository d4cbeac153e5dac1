/*
 * Lists the coletas in a RecyclerView fed by the activity-scoped ColetaViewModel, filtered by a
 * day, month or year radio group. onViewCreated first wires the list and its observer, then checks
 * the day option and loads the day filter, then registers the adapter callbacks, and only at the
 * end attaches the radio group listener. Each adapter action checks the coleta's fechada and
 * exportado flags before handing off to the view model. After sending, releasing or deleting, the
 * list is reloaded with the period of the option currently checked.
 */
package br.com.melvavia.ccontrole.ui.coleta.telas

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.BaseFragment
import br.com.melvavia.ccontrole.base.TPeriodo
import br.com.melvavia.ccontrole.base.TipoMsg
import br.com.melvavia.ccontrole.base.funcionario
import br.com.melvavia.ccontrole.base.getFiltro
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.databinding.FragmentListaColetaBinding
import br.com.melvavia.ccontrole.extensoes.ViewExt.navTo
import br.com.melvavia.ccontrole.model.coleta.Coleta
import br.com.melvavia.ccontrole.ui.coleta.ColetaViewModel
import br.com.melvavia.ccontrole.ui.coleta.adapter.ColetaAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Tela para listar todas as coletas
 */
class ListaColetaFragment : BaseFragment<FragmentListaColetaBinding>(FragmentListaColetaBinding::class.java) {

    /**
     * The instance is shared by the fragments of the host activity, so coletaAtual, set here
     * before navigating, is held by the same view model after navigation.
     */
    private val coletaVM: ColetaViewModel by activityViewModel()
    /**
     * Built once per fragment instance, using the offLine value read at first access, which
     * happens in configuraLista.
     */
    private val coletaAdapter by lazy {
        ColetaAdapter(offLine)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configuraLista()

        // Opção padrão: dia
        bind.rgtipofiltro.check(bind.opdia.id)
        // The radio group listener is attached only later in trataTipoFiltro, so checking opdia
        // just above does not fire filtraLista, and this call is the only initial load.
        coletaVM.listar(getFiltro(TPeriodo.Dia))

        // Abrir tela para inclusão de nova coleta
        bind.btnNova.setOnClickListener {
            // Navigation happens only when the dialog reports ok as true; on false the list stays
            // as it is.
            coletaVM.dlg.nova { ok ->
                if (ok)
                    navTo(R.id.action_coleta_listatodetalhe)
            }
        }

        // Abrir tela para alteração da coleta
        coletaAdapter.alterar { coleta ->
            if (coleta.fechada) {
                coletaVM.erro.value = "Coleta fechada, não pode ser alterada"
            } else if (coleta.exportado) {
                coletaVM.erro.value = "Coleta já exportada"
            } else {
                // Stores the selected coleta in the shared view model before navigating.
                coletaVM.coletaAtual = coleta
                navTo(R.id.action_coleta_listatodetalhe)
            }
        }

        // Enviar coleta
        coletaAdapter.enviar { coleta ->
            if (coleta.exportado) {
                coletaVM.erro.value = "Coleta já exportada"
            } else {
                // The callback's result is ignored, so the list is reloaded whether or not the
                // send worked.
                coletaVM.enviarColeta(coleta.idapp) { _ ->
                    // Atualiza lista
                    filtraLista(tipoSelecionado())
                }
            }
        }

        // Liberar exportação da coleta
        coletaAdapter.liberaExprotar { coleta ->
            coletaVM.liberarExportar(coleta.idapp) { _ ->
                // Atualiza lista
                filtraLista(tipoSelecionado())
            }
        }

        // Apagar coleta, somente se não fechada nem exportada
        coletaAdapter.apagar { coleta ->
            if (coleta.fechada) {
                coletaVM.erro.value = "Coleta fechada, não pode ser apagada"
            } else if (coleta.exportado) {
                coletaVM.erro.value = "Coleta já exportada"
            } else {
                apagarColeta(coleta)
            }
        }

        trataTipoFiltro()
    }

    // Filtro
    private fun trataTipoFiltro() {
        // The second argument is the checked id; filtraLista ignores any id that is not one of the
        // three options, such as -1 when the group is cleared.
        bind.rgtipofiltro.setOnCheckedChangeListener { _, i ->
            filtraLista(i)
        }
    }

    // Verificar o filtro selecionado
    private fun tipoSelecionado(): Int {
        // When no option is checked, this falls back to opdia, so refreshes then use the day
        // period.
        return if (bind.opdia.isChecked) {
            bind.opdia.id
        } else if (bind.opmes.isChecked) {
            bind.opmes.id
        } else if (bind.opano.isChecked) {
            bind.opano.id
        } else {
            // Default
            bind.opdia.id
        }
    }

    // Filtra coletas
    private fun filtraLista(checkedId: Int) {
        when (checkedId) {
            bind.opdia.id -> {
                coletaVM.listar(getFiltro(TPeriodo.Dia))
            }
            bind.opmes.id -> {
                coletaVM.listar(getFiltro(TPeriodo.Mes))
            }
            bind.opano.id -> {
                coletaVM.listar(getFiltro(TPeriodo.Ano))
            }
        }
    }

    // Apagar coleta do funcionário atual, após confirmação
    private fun apagarColeta(coleta: Coleta) {
        // Only coletas whose codfuncionario matches the current funcionario can be deleted;
        // exportado is not checked again here.
        if (coleta.codfuncionario != funcionario.codfuncionario) {
            coletaVM.erro.value = "so pode apagar suas coleas"
            return
        }

        if (coleta.fechada) {
            coletaVM.erro.value = "colefa já está fechada"
            return
        }

        // The delete runs only when the user answers the question with true.
        showMensagem2("Deseja apagar a coleta: " + coleta.codcoleta, TipoMsg.Pergunta) {
            if (it) {
                // This refresh uses the period of the selected option.
                coletaVM.apagaColeta(coleta, getFiltro(when (tipoSelecionado()) {
                    bind.opmes.id -> TPeriodo.Mes
                    bind.opano.id -> TPeriodo.Ano
                    else -> TPeriodo.Dia
                }))
            }
        }
    }

    // Configurar lista de coletas
    private fun configuraLista() {
        bind.listacoleta.adapter = coletaAdapter
        bind.listacoleta.layoutManager = LinearLayoutManager(requireContext())

        // The observer is tied to the view lifecycle, and a null list is turned into an empty one,
        // which clears the adapter.
        coletaVM.listaColeta.observe(viewLifecycleOwner) {
            coletaAdapter.update(it ?: emptyList())
        }
    }
}

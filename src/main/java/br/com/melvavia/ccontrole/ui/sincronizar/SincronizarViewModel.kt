/*
 * Tracks a set of named sync tables and their per-table status for a sync screen. The caller fills
 * lista with Sincronizar entries. Each sinc* method starts one repository call through execute2
 * and routes its success, failure or progress message into atualizaTabela. atualizaTabela finds
 * the entry by its exact label, updates status and erro in place, and republishes the list through
 * tabelas. podeSairOuAtualizar reads that published list to tell whether any table is still
 * loading. getDataTabelas and getEmitente instead collect a Resource flow and hand the loaded
 * value to a caller-supplied callback.
 */
package br.com.melvavia.ccontrole.ui.sincronizar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.Constantes
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.sincronizar.DataTabelas
import br.com.melvavia.ccontrole.model.sincronizar.Sincronizar
import br.com.melvavia.ccontrole.model.sincronizar.SincronizarRepository
import kotlinx.coroutines.launch
import java.util.Date

class SincronizarViewModel(private val repSincronizar: SincronizarRepository) :
    BaseViewModel() {

    /**
     * Working list that atualizaTabela edits in place. Entries must carry tabela labels identical
     * to the strings used by the sinc* methods, accents included. An entry whose label differs is
     * never updated.
     */
    var lista = arrayListOf<Sincronizar>()
    /**
     * Observers receive the lista instance itself, not a copy. Every update posts the same
     * reference again, and LiveData still notifies observers on each assignment.
     */
    val tabelas = MutableLiveData<List<Sincronizar>>()

    fun podeSairOuAtualizar(): Boolean {
        // True when no table is still loading. Also true before anything has been posted
        // (value is null) and for an empty list, so leaving or refreshing is blocked only while
        // some entry is still syncing.
        return tabelas.value?.none { it.status == Constantes.SINC.CARREGANDO } ?: true
    }

    /**
     * Collects the repository flow inside viewModelScope, so it is cancelled with the ViewModel;
     * the returned Job can also be cancelled. Only a Success result reaches the callback. The
     * other outcomes go to the shared erro, loading and mensagem fields.
     */
    fun getDataTabelas(cnpj: String, callback: (DataTabelas) -> Unit) = viewModelScope.launch {
        repSincronizar.dataTabelas(cnpj).collect { result ->
            when (result) {
                is Resource.Success -> callback(result.data!!)
                is Resource.Error -> {
                    // A null error text becomes an empty string, so observers always receive a
                    // non-null value.
                    erro.value = result.error ?: ""
                }
                is Resource.Loading -> {
                    loading.value = result.isLoading
                }
                is Resource.Message -> {
                    mensagem.value = result.message ?: ""
                }
            }
        }
    }

    /**
     * Uses the same collection pattern as getDataTabelas, but loads an Emitente for the given
     * cnpj.
     */
    fun getEmitente(cnpj: String, callback: (Emitente) -> Unit) = viewModelScope.launch {
        repSincronizar.emitente(cnpj).collect { result ->
            when (result) {
                is Resource.Success -> callback(result.data!!)
                is Resource.Error -> {
                    erro.value = result.error ?: ""
                }
                is Resource.Loading -> {
                    loading.value = result.isLoading
                }
                is Resource.Message -> {
                    mensagem.value = result.message ?: ""
                }
            }
        }
    }

    // Status: 0 = sincronizando, 1 = sincronizada, 2 = falha
    fun sincDispositivo() =
        repSincronizar.dispositivo().execute2(
            onSucesso = { atualizaTabela("Dispositivo", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Dispositivo", Constantes.SINC.FALHA, it) },
            { },
        )

    /**
     * Unlike sincDispositivo, this passes onMensagem. A progress message keeps the row in
     * CARREGANDO and stores the text in its erro field, so the row can show it while loading.
     */
    fun sincConfig(data: Date) =
        repSincronizar.config(data).execute2(
            onSucesso = { atualizaTabela("Config", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Config", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("Config", Constantes.SINC.CARREGANDO, it) }
        )

    /**
     * Has no onMensagem handler, so this row goes straight from its initial state to SUCESSO or
     * FALHA. Its label must match "Configuração" with the accented characters.
     */
    fun sincConfiguracao() =
        repSincronizar.configuracao().execute2(
            onSucesso = { atualizaTabela("Configura\u00e7\u00e3o", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Configura\u00e7\u00e3o", Constantes.SINC.FALHA, it) },
            { },
        )

    /**
     * Uses its own label, so its status is tracked separately from sincConfiguracao.
     */
    fun sincConfiguracao2() =
        repSincronizar.configuracao2().execute2(
            onSucesso = { atualizaTabela("Configura\u00e7\u00e3o2", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Configura\u00e7\u00e3o2", Constantes.SINC.FALHA, it) },
            { }
        )

    /**
     * Like sincDispositivo, this reports only the final result and no intermediate messages.
     */
    fun sincFuncionario() =
        repSincronizar.funcionario().execute2(
            onSucesso = { atualizaTabela("Funcion\u00e1rio", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Funcion\u00e1rio", Constantes.SINC.FALHA, it) },
            { }
        )

    fun sincGrupo(data: Date) =
        repSincronizar.grupo(data).execute2(
            onSucesso = { atualizaTabela("Grupo", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Grupo", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("Grupo", Constantes.SINC.CARREGANDO, it) }
        )

    fun sincMarca(data: Date) =
        repSincronizar.marca(data).execute2(
            onSucesso = { atualizaTabela("Marca", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Marca", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("Marca", Constantes.SINC.CARREGANDO, it) }
        )

    fun sincProduto(data: Date) =
        repSincronizar.produto(data).execute2(
            onSucesso = { atualizaTabela("Produto", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Produto", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("Produto", Constantes.SINC.CARREGANDO, it) }
        )

    fun sincFormaPagamento(data: Date) =
        repSincronizar.formaPagamento(data).execute2(
            onSucesso = { atualizaTabela("Forma de Pagamento", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Forma de Pagamento", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("Forma de Pagamento", Constantes.SINC.CARREGANDO, it) }
        )

    fun sincCliente(data: Date) =
        repSincronizar.cliente(data).execute2(
            onSucesso = { atualizaTabela("Cliente", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Cliente", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("Cliente", Constantes.SINC.CARREGANDO, it) }
        )

    /**
     * Takes no date, unlike the other tables that report progress messages.
     */
    fun sincCidade() =
        repSincronizar.cidade().execute2(
            onSucesso = { atualizaTabela("Cidade", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Cidade", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("Cidade", Constantes.SINC.CARREGANDO, it) }
        )

    fun sincHistoricoPedidoVenda(data: Date) =
        repSincronizar.historicoPedidoVenda(data).execute2(
            onSucesso = { atualizaTabela("Historico Pedido", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Historico Pedido", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("Historico Pedido", Constantes.SINC.CARREGANDO, it) }
        )

    fun sincTabelaPreco(data: Date) =
        repSincronizar.tabelaPreco(data).execute2(
            onSucesso = { atualizaTabela("Tabela Preco", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Tabela Preco", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("Tabela Preco", Constantes.SINC.CARREGANDO, it) }
        )

    fun sincTabelaPrecoVendedor(data: Date) =
        repSincronizar.tabelaPrecoVendedor(data).execute2(
            onSucesso = { atualizaTabela("Tabela Preco Vendedor", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Tabela Preco Vendedor", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("Tabela Preco Vendedor", Constantes.SINC.CARREGANDO, it) }
        )

    fun sincContasaReceber(data: Date) =
        repSincronizar.contasareceber(data).execute2(
            onSucesso = { atualizaTabela("Contas a Receber", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("Contas a Receber", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("Contas a Receber", Constantes.SINC.CARREGANDO, it) }
        )

    fun sinccodigoBarra(data: Date) =
        repSincronizar.codigoBarra(data).execute2(
            onSucesso = { atualizaTabela("C\u00f3digo de Barras", Constantes.SINC.SUCESSO) },
            onErro = { atualizaTabela("C\u00f3digo de Barras", Constantes.SINC.FALHA, it) },
            { },
            onMensagem = { atualizaTabela("C\u00f3digo de Barras", Constantes.SINC.CARREGANDO, it) }
        )

    /**
     * The erro parameter defaults to an empty string. A success call therefore clears any message
     * left by an earlier failure or progress update. For example, after atualizaTabela("Grupo",
     * FALHA, "timeout"), a later atualizaTabela("Grupo", SUCESSO) leaves erro empty. Because it
     * assigns tabelas.value, it must run on the main thread.
     */
    private fun atualizaTabela(tabela: String, status: Int, erro: String = "") {
        // Only the first entry with the label is changed. If none matches, both apply blocks are
        // skipped through the safe calls.
        lista.firstOrNull { it.tabela == tabela }?.apply {
            this.status = status
        }?.apply {
            this.erro = erro
        }
        // Republishes even when no entry matched. After the last loading row changes,
        // podeSairOuAtualizar starts returning true.
        tabelas.value = lista
    }

}

package br.com.melvavia.ccontrole.ui.sincronizar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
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
     * tabelas.value points at this list, so anything that changes it also changes what observers
     * hold.
     */
    var lista = arrayListOf<Sincronizar>()
    val tabelas = MutableLiveData<List<Sincronizar>>()

    fun podeSairOuAtualizar(): Boolean {
        // True when no table is still at status 0. Also true before anything has been posted
        // (value is null) and for an empty list, so leaving or refreshing is blocked only while
        // some entry is still syncing.
        return tabelas.value?.none { it.status == 0 } ?: true
    }

    /**
     * A Success carrying null data throws at the !! before the callback runs.
     */
    fun getDataTabelas(cnpj: String, callback: (DataTabelas) -> Unit) = viewModelScope.launch {
        repSincronizar.dataTabelas(cnpj).collect { result ->
            when (result) {
                is Resource.Success -> callback(result.data!!)
                is Resource.Error -> {
                    // A null error text is posted as "", so observers always get a non-null
                    // string.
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
            onSucesso = { atualizaTabela("Dispositivo", 1) },
            onErro = { atualizaTabela("Dispositivo", 2, it) },
            { },
        )

    /**
     * Progress messages set the row back to 0 (syncing) and keep the message text in the row's
     * erro field until success or failure replaces it.
     */
    fun sincConfig(data: Date) =
        repSincronizar.config(data).execute2(
            onSucesso = { atualizaTabela("Config", 1) },
            onErro = { atualizaTabela("Config", 2, it) },
            { },
            onMensagem = { atualizaTabela("Config", 0, it) }
        )

    fun sincConfiguracao() =
        repSincronizar.configuracao().execute2(
            onSucesso = { atualizaTabela("Configura\u00e7\u00e3o", 1) },
            onErro = { atualizaTabela("Configura\u00e7\u00e3o", 2, it) },
            { },
        )

    fun sincConfiguracao2() =
        repSincronizar.configuracao2().execute2(
            onSucesso = { atualizaTabela("Configura\u00e7\u00e3o2", 1) },
            onErro = { atualizaTabela("Configura\u00e7\u00e3o2", 2, it) },
            { }
        )

    fun sincFuncionario() =
        repSincronizar.funcionario().execute2(
            onSucesso = { atualizaTabela("Funcion\u00e1rio", 1) },
            onErro = { atualizaTabela("Funcion\u00e1rio", 2, it) },
            { }
        )

    fun sincGrupo(data: Date) =
        repSincronizar.grupo(data).execute2(
            onSucesso = { atualizaTabela("Grupo", 1) },
            onErro = { atualizaTabela("Grupo", 2, it) },
            { },
            onMensagem = { atualizaTabela("Grupo", 0, it) }
        )

    fun sincMarca(data: Date) =
        repSincronizar.marca(data).execute2(
            onSucesso = { atualizaTabela("Marca", 1) },
            onErro = { atualizaTabela("Marca", 2, it) },
            { },
            onMensagem = { atualizaTabela("Marca", 0, it) }
        )

    fun sincProduto(data: Date) =
        repSincronizar.produto(data).execute2(
            onSucesso = { atualizaTabela("Produto", 1) },
            onErro = { atualizaTabela("Produto", 2, it) },
            { },
            onMensagem = { atualizaTabela("Produto", 0, it) }
        )

    fun sincFormaPagamento(data: Date) =
        repSincronizar.formaPagamento(data).execute2(
            onSucesso = { atualizaTabela("Forma de Pagamento", 1) },
            onErro = { atualizaTabela("Forma de Pagamento", 2, it) },
            { },
            onMensagem = { atualizaTabela("Forma de Pagamento", 0, it) }
        )

    fun sincCliente(data: Date) =
        repSincronizar.cliente(data).execute2(
            onSucesso = { atualizaTabela("Cliente", 1) },
            onErro = { atualizaTabela("Cliente", 2, it) },
            { },
            onMensagem = { atualizaTabela("Cliente", 0, it) }
        )

    fun sincCidade() =
        repSincronizar.cidade().execute2(
            onSucesso = { atualizaTabela("Cidade", 1) },
            onErro = { atualizaTabela("Cidade", 2, it) },
            { },
            onMensagem = { atualizaTabela("Cidade", 0, it) }
        )

    fun sincHistoricoPedidoVenda(data: Date) =
        repSincronizar.historicoPedidoVenda(data).execute2(
            onSucesso = { atualizaTabela("Historico Pedido", 1) },
            onErro = { atualizaTabela("Historico Pedido", 2, it) },
            { },
            onMensagem = { atualizaTabela("Historico Pedido", 0, it) }
        )

    fun sincTabelaPreco(data: Date) =
        repSincronizar.tabelaPreco(data).execute2(
            onSucesso = { atualizaTabela("Tabela Preco", 1) },
            onErro = { atualizaTabela("Tabela Preco", 2, it) },
            { },
            onMensagem = { atualizaTabela("Tabela Preco", 0, it) }
        )

    fun sincTabelaPrecoVendedor(data: Date) =
        repSincronizar.tabelaPrecoVendedor(data).execute2(
            onSucesso = { atualizaTabela("Tabela Preco Vendedor", 1) },
            onErro = { atualizaTabela("Tabela Preco Vendedor", 2, it) },
            { },
            onMensagem = { atualizaTabela("Tabela Preco Vendedor", 0, it) }
        )

    fun sincContasaReceber(data: Date) =
        repSincronizar.contasareceber(data).execute2(
            onSucesso = { atualizaTabela("Contas a Receber", 1) },
            onErro = { atualizaTabela("Contas a Receber", 2, it) },
            { },
            onMensagem = { atualizaTabela("Contas a Receber", 0, it) }
        )

    fun sinccodigoBarra(data: Date) =
        repSincronizar.codigoBarra(data).execute2(
            onSucesso = { atualizaTabela("C\u00f3digo de Barras", 1) },
            onErro = { atualizaTabela("C\u00f3digo de Barras", 2, it) },
            { },
            onMensagem = { atualizaTabela("C\u00f3digo de Barras", 0, it) }
        )

    /**
     * Looks up the row by its exact label, so each sinc* call must pass the same text, accents
     * included, that the entry in lista holds. A label with no match changes nothing, but the list
     * is still reposted.
     */
    private fun atualizaTabela(tabela: String, status: Int, erro: String = "") {
        // The default erro of "" means a success clears any error text left by an earlier failure
        // or progress message on the same row.
        lista.firstOrNull { it.tabela == tabela }?.apply {
            this.status = status
        }?.apply {
            this.erro = erro
        }
        // Reposts the same ArrayList instance that was already in tabelas. Observers get the call
        // again, but the list they hold was already changed in place. setValue must run on the
        // main thread.
        tabelas.value = lista
    }

}

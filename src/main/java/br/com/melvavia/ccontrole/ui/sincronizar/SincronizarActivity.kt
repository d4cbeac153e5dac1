/*
 * Shows a synchronization screen for the current cnpj, with one row per table. When the screen
 * opens, and on each refresh, it fetches the emitter and then the table data. From the emitter's
 * flags it builds the list of tables, publishes it through the view model's tabelas LiveData, and
 * starts one sync call for each row. The observer registered in observe passes each published list
 * to SincronizarAdapter, and the view model decides whether leaving or refreshing is allowed.
 */
package br.com.melvavia.ccontrole.ui.sincronizar

import android.os.Bundle
import br.com.melvavia.ccontrole.base.BaseActivity
import br.com.melvavia.ccontrole.base.Constantes
import br.com.melvavia.ccontrole.base.activityViewModel
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.databinding.ActivitySincronizarBinding
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.sincronizar.Sincronizar

class SincronizarActivity :
    BaseActivity<ActivitySincronizarBinding>(ActivitySincronizarBinding::class.java) {

    private val sincVM by activityViewModel<SincronizarViewModel>()
    private val sincAdapter by lazy { SincronizarAdapter() }
    /**
     * Set to true when a refresh starts and back to false once the table data has arrived, before
     * the per-table sync calls are made; the refresh button checks it together with the view
     * model.
     */
    private var carregando = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configuraLista()
        // When the view model reports an error, the onErro callback closes the activity.
        observeCarregamento(sincVM.loading, sincVM.erro, onErro = {
            finish()
        })

        bind.lbcnpj.text = cnpj

        observe()

        bind.btnvoltar.setOnClickListener {
            if (sincVM.podeSairOuAtualizar()) {
                finish()
            } else {
                showToast("Por favor, aguarde até que a atualização seja concluída.")
            }
        }

        bind.btnatualizar.setOnClickListener {
            if (!carregando && sincVM.podeSairOuAtualizar()) {
                atualizar()
            } else {
                showToast("Por favor, aguarde até que a atualização seja concluída.")
            }
        }

        // Starts the first refresh as soon as the screen is created, without a button press.
        atualizar()

    }

    private fun atualizar() {
        carregando = true
        // The callbacks are nested because the rows depend on the emitter's flags, and the table
        // data supplies qtdcidade and the payloads for each table.
        sincVM.getEmitente(cnpj) { emit ->
            sincVM.getDataTabelas(cnpj) { data ->
                exibirTabelas(emit, data.qtdcidade)
                carregando = false
                // Each row's tabela string must match a branch here exactly as it is spelled in
                // exibirTabelas; a name without a branch starts no sync. Some branches pass a
                // slice of data, and the others take no argument.
                sincVM.lista.forEach { s ->
                    when (s.tabela) {
                        "Config" -> sincVM.sincConfig(data.config)
                        "Dispositivo" -> sincVM.sincDispositivo()
                        "Configuração" -> sincVM.sincConfiguracao()
                        "Configuração2" -> sincVM.sincConfiguracao2()
                        "Funcionário" -> sincVM.sincFuncionario()
                        "Grupo" -> sincVM.sincGrupo(data.grupo)
                        "Marca" -> sincVM.sincMarca(data.marca)
                        "Produto" -> sincVM.sincProduto(data.produto)
                        "Código de Barras" -> sincVM.sinccodigoBarra(data.codigobarra)
                        "Forma de Pagamento" -> sincVM.sincFormaPagamento(data.formaPagamento)
                        "Cliente" -> sincVM.sincCliente(data.cliente)
                        "Historico Pedido" -> sincVM.sincHistoricoPedidoVenda(data.historicoPedido)
                        "Tabela Preco" -> sincVM.sincTabelaPreco(data.tabelaPreco)
                        "Tabela Preco Vendedor" -> sincVM.sincTabelaPrecoVendedor(data.tabelaPrecoVendedor)
                        "Contas a Receber" -> sincVM.sincContasaReceber(data.contasareceber)
                        "Cidade" -> sincVM.sincCidade()
                    }
                }
            }
        }
    }

    /**
     * Clears and rebuilds sincVM.lista in a fixed order: ten tables always, then optional ones
     * chosen by the emitter's flags. Example: app_pedido true, app_cliente and
     * app_exporta_contasareceber false, and qtdCidade 0 give 15 rows: the ten, Cliente, the three
     * order tables and Cidade.
     */
    private fun exibirTabelas(emit: Emitente, qtdCidade: Int) {
        sincVM.lista.clear()
        val tabs = ArrayList<String>()

        tabs.add("Config")
        tabs.add("Dispositivo")
        tabs.add("Configuração")
        tabs.add("Configuração2")
        tabs.add("Funcionário")
        tabs.add("Grupo")
        tabs.add("Marca")
        tabs.add("Produto")
        tabs.add("Código de Barras")
        tabs.add("Forma de Pagamento")
        if (emit.app_cliente || emit.app_pedido) {
            tabs.add("Cliente")
        }
        if (emit.app_pedido) {
            tabs.add("Historico Pedido")
        }
        if (emit.app_pedido) {
            tabs.add("Tabela Preco")
        }
        if (emit.app_pedido) {
            tabs.add("Tabela Preco Vendedor")
        }
        if (emit.app_exporta_contasareceber) {
            tabs.add("Contas a Receber")
        }
        // Cidade is added only when qtdCidade is 0 and either clients or orders are enabled.
        if (qtdCidade == 0 && (emit.app_cliente || emit.app_pedido)) {
            tabs.add("Cidade")
        }

        // Every row starts loading.
        tabs.forEach { sincVM.lista.add(Sincronizar(it, Constantes.SINC.CARREGANDO)) }

        // Assigning the same list instance still notifies observers, because LiveData dispatches
        // on every value assignment.
        sincVM.tabelas.value = sincVM.lista
    }

    private fun configuraLista() {
        bind.listaitens.adapter = sincAdapter
    }

    private fun observe() {
        with(sincVM) {
            tabelas.observe(this@SincronizarActivity) {
                sincAdapter.update(it!!)
            }
        }
    }
}

/*
 * Holds the point-of-sale screen's state: a flow with the cashier status, a flow with the current
 * complete sale, and LiveData lists of groups and products. Each action calls one repository
 * method and passes a success lambda to execute from BaseViewModel. That lambda either stores the
 * result in the matching flow or list, or hands it to the caller's callback. Most sale-changing
 * calls replace the whole current sale with the one the repository returns. novoItem and
 * salvaProduto read codes from the current sale, so it must be set before items are added.
 */
package br.com.melvavia.ccontrole.ui.pdv

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.sequenciaApp
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamentoRepository
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.grupo.GrupoRepository
import br.com.melvavia.ccontrole.model.pdv.PdvRepository
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.produto.ProdutoRepository
import br.com.melvavia.ccontrole.model.terminalRecebimento.TerminalRecebimentoRepository
import br.com.melvavia.ccontrole.model.venda.PgtoVenda
import br.com.melvavia.ccontrole.model.venda.ProdutoVenda
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import br.com.melvavia.ccontrole.ui.pdv.states.PdvPrincipalState

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PdvViewModel(
    private val repPdv: PdvRepository,
    private val repGrupo: GrupoRepository,
    private val repProduto: ProdutoRepository,
    private val repFP: FormaPagamentoRepository,
    private val repTerminalRecebimento: TerminalRecebimentoRepository,
) : BaseViewModel() {
    // ############## PROPRIEDADES DE PDV ##############

    internal val _pdvPrincipalState =
        MutableStateFlow<PdvPrincipalState>(PdvPrincipalState.CaixaLivre)
    /**
     * Read-only view of the cashier state; the mutable flow is internal, so code in the same
     * module can still write it directly.
     */
    val pdvPrincipalState: StateFlow<PdvPrincipalState> get() = _pdvPrincipalState

    /**
     * Read by pesquisaProduto at call time, so changing it only affects the next search.
     */
    var tipoPesquisa = PesqProduto.Descricao
    val produtoList = MutableLiveData<List<Produto>>()
    val grupoList = MutableLiveData<List<Grupo>>()

    /**
     * Starts as an empty VendaCompleta until definirVendaAtual or a repository update replaces it.
     */
    internal val _vendaCompletaAtual = MutableStateFlow(VendaCompleta())
    val vendaCompletaAtual: StateFlow<VendaCompleta> get() = _vendaCompletaAtual

    /**
     * Set only by a successful getProduto and cleared by limpaVariaveis.
     */
    var produtoSelecionado: Produto? = null

    // ############## FUNÇÕES DE PDV ##############

    // Método para limpar todas as informações
    fun limpaVariaveis() {
        // Resets both flows and both lists at once; the LiveData values are set directly, so this
        // must run on the main thread.
        _pdvPrincipalState.value = PdvPrincipalState.CaixaLivre
        _vendaCompletaAtual.value = VendaCompleta()
        produtoList.value = emptyList()
        grupoList.value = emptyList()
        produtoSelecionado = null
    }

    // Método para definir a venda atual
    fun definirVendaAtual(venda: VendaCompleta) {
        _vendaCompletaAtual.value = venda
    }

    // Inicia a venda no caixa
    fun iniciarVenda(codCaixa: Int, codFuncionario: Int, liberaCaixa: Boolean) =
        repPdv.iniciarVenda(codCaixa, codFuncionario, liberaCaixa)
            .execute({
                // The repository returns the new cashier state here, not a sale, so
                // vendaCompletaAtual is left unchanged.
                _pdvPrincipalState.value = it
            })

    // Pesquisa dos grupos para o Recycler
    fun grupo() = repGrupo.grupoPdv()
        .execute({
            grupoList.value = it
        })

    // Pesquisa dos Produtos
    fun pesquisaProduto(pesquisa: String) = repProduto.pesquisaPdv(
        tipoPesquisa, pesquisa
    )
        .execute({
            produtoList.value = it
        })

    // Cria um novo ProdutoVenda para a venda atual
    fun novoItem(prod: Produto): ProdutoVenda {
        return ProdutoVenda().apply {
            // The sale code is copied from the current sale at creation time, so an item built
            // before the sale is set carries the empty sale's code.
            codvenda = vendaCompletaAtual.value.venda.codvenda
            descricao = prod.descricao
            codproduto = prod.codproduto
            // Quantity starts at 1, so the total equals the unit price; for a price of 12.50,
            // valortotal is also 12.50. Any later quantity change needs the total recomputed.
            quantidade = BigDecimal.valueOf(1)
            valorunitario = prod.preco
            valortotal = prod.preco
            // Fully qualified because imei is a top-level value in the base package, while
            // sequenciaApp is imported.
            imei = br.com.melvavia.ccontrole.base.imei
            sequenciaapp = sequenciaApp
        }
    }

    // Salva um novo produto na venda
    fun salvaProduto(prodVenda: ProdutoVenda, callback: (Boolean) -> Unit) =
        repPdv.salvaProduto(vendaCompletaAtual.value.venda.codcaixa, prodVenda)
            .execute({
                // The callback runs only inside the success lambda, after the updated sale has
                // been stored.
                _vendaCompletaAtual.value = it
                callback(true)
            })

    // Cancela um produto da venda atual
    fun cancelarItem(codVenda: Int, sequencia: Int) = repPdv.cancelarItem(codVenda, sequencia)
        .execute({
            _vendaCompletaAtual.value = it
        })

    // Método para Pegar o Produto
    fun getProduto(codProduto: Int, callback: (Boolean) -> Unit) =
        repProduto.getProduto(codProduto.toString())
            .execute({
                // The product is kept in the ViewModel, and the callback only signals that it is
                // ready.
                produtoSelecionado = it
                callback(true)
            })

    // Pesquisa da Forma de Pagamento
    fun carregarFP(callback: (Boolean, List<FormaPagamento>) -> Unit) =
        repFP.get()
            .execute({
                // The payment methods are not stored here; they go straight to the caller.
                callback(true, it)
            })

    //Adiciona um pagamento à venda atual
    fun addPagamento(pagamento: PgtoVenda, callback: (Boolean, PgtoVenda) -> Unit) =
        repPdv.addPagamento(pagamento)
            .execute({
                _vendaCompletaAtual.value = it
                // The sale is replaced first, and the newly added payment is then read from the
                // new sale. The !! throws if getPgtoAdicionado returns null.
                callback(true, _vendaCompletaAtual.value.getPgtoAdicionado()!!)
            })

    // Atualiza um pagamento
    fun atualizaPagamento(pagamento: PgtoVenda) = repPdv.atualizaPagamento(pagamento)
        .execute({
            _vendaCompletaAtual.value = it
        })

    // Atualiza o cliente na venda
    fun atualizaCodCliente(codVenda: Int, codCliente: Int) =
        repPdv.atualizaCodCliente(codVenda, codCliente)
            .execute({
                _vendaCompletaAtual.value = it
            })

    // Atualiza o nome e CPf na Venda
    fun atualizaNomeCpf(codVenda: Int, nome: String, cpf: String, callback: () -> Unit) =
        repPdv.atualizaNomeCpf(codVenda, nome, cpf)
            .execute({
                _vendaCompletaAtual.value = it
                callback()
            })

    // Método para Pegar o PDF da NFC-e
    fun pdfNFCe(codvenda: Int, callback: (Bitmap) -> Unit) = repPdv.pdfNFCe56c(codvenda)
        .execute({
            // The bitmap goes straight to the caller and is not kept in the ViewModel.
            callback(it)
        })

    // Método para Pegar o PDF da NFC-e do Terminal do Recebimento
    fun pdfNFCe56cTerminalRecebimento(codCaixa: Int, codvenda: Int) =
        repPdv.pdfNFCe56cTerminalRecebimento(codCaixa, codvenda)
            .execute({ })

    // Método para enviar email da NFC-e
    fun enviarEmail(ccodvenda: Int, email: String, callback: (String) -> Unit) =
        repPdv.enviarEmail(ccodvenda, email)
            .execute({
                // The repository's result string is passed through unchanged.
                callback(it)
            })

    // Método para enviar whatsapp da NFC-e
    fun enviarWhatsApp(ccodvenda: Int, whatsApp: String, callback: (String) -> Unit) =
        repPdv.enviarWhatsApp(ccodvenda, whatsApp)
            .execute({
                // Same flow as enviarEmail, but sending to a WhatsApp number.
                callback(it)
            })

    // Método para transmitir a NFC-e da venda
    fun transmitir(codVenda: Int) = repPdv.transmitir(codVenda)
        .execute({
            // Replacing the sale makes any fields changed by transmission visible to observers.
            _vendaCompletaAtual.value = it
        })

    // Método para Cancelar a Venda
    fun cancelarVenda(codCaixa: Int, codVenda: Int, justificativa: String, callback: (Boolean) -> Unit) = repPdv.cancelarVenda(codCaixa, codVenda, justificativa)
        .execute({
            // Neither flow is touched on cancellation; resetting the screen, for example through
            // limpaVariaveis, is left to the caller.
            callback(true)
        })

}

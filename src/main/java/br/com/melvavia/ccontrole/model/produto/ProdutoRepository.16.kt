package br.com.melvavia.ccontrole.model.produto

import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPreco
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.math.BigDecimal
import java.net.ConnectException
import java.net.SocketTimeoutException

class ProdutoRepository(
    private val api: ProdutoService,
    private val db: CControleDB
) {
    suspend fun produtosParaPedido(
        idAppCLiente: Int,
        codVendedor: Int,
        filtro: String
    ): Flow<Resource<List<Grade>>> = flow {
        emit(Resource.Loading(true))

        try {

            val proddados = Produtos()
            if (offLine) {
                val middados = db.menuItemGroupDao.getMenuItemsGroup()
                val prodmods = db.produtoModeloDao.getProdutosModelosPedido(idAppCLiente)
                val produtosdados = db.produtoDao.getProdutosPedido(middados, prodmods, filtro, emitente.cnpjcpf)
                val clientetab = db.clienteDao.getClienteCalculoPrecoPedido(idAppCLiente, emitente.cnpjcpf)

                for (prod in produtosdados) {
                    // The price is chosen first and the surcharge applied after, so the client's
                    // acrescimoindividual raises whichever price the client's tipopreco selected.
                    definePrecoProdutoPedido(prod, clientetab, codVendedor)
                    calculaAcrescimo(prod, clientetab.acrescimoindividual)
                    when {
                        // The last product always gets IMAGEM_LINHA; the others alternate by
                        // position, starting with IMAGEM at index 0. With five products: IMAGEM,
                        // LINHA, IMAGEM, LINHA, IMAGEM_LINHA.
                        prod == produtosdados.last() -> prod.grade = GradeClick.IMAGEM_LINHA
                        produtosdados.indexOf(prod) % 2 == 0 -> prod.grade = GradeClick.IMAGEM
                        else -> prod.grade = GradeClick.LINHA
                    }

                    proddados.add(prod)
                }

            } else
                proddados.addAll(
                    api.produtosPedido(1, emitente.cnpjcpf, codVendedor, filtro))

            // Loading(false) is emitted before both Success and Error, so the loading state always
            // ends before the result.
            emit(Resource.Loading(false))
            emit(Resource.Success(proddados))

        } catch (ex: Exception) {
            emit(Resource.Loading(false))
            // On an HTTP error, the server's error body becomes the message shown.
            val erro: String = when (ex) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> ex.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> ex.message ?: "Unknown error"
            }
            emit(Resource.Error(null, erro))
        }
    }

    suspend fun produtosParaTabelaPreco(
        codTabela: Int,
        tipo: String
    ) = flow<Resource<List<Grade>>> {
        emit(Resource.Loading(true))
        try {
            var lista: MutableList<Grade> = mutableListOf()

            // Offline reads the local table by codTabela. Online asks the API by tipo instead and
            // does not use codTabela.
            if (offLine) {
                val produtos: List<TabelaPreco>? = db.tabelaPrecoDao.getProdutosTabela(codTabela,
                    emitente.cnpjcpf
                )

                lista = produtos as MutableList<Grade>

            } else
                lista = api.tabelaPrecoOffLine(1, emitente.cnpjcpf, tipo) as MutableList<Grade>

            emit(Resource.Loading(false))
            emit(Resource.Success(lista))
        } catch (e: Exception) {
            emit(Resource.Loading(false))
            emit(Resource.Error(null, e.localizedMessage ?: "Unexpected error"))
        }
    }

    fun getProdutoPedido(
        codigo: Int,
        id: Int,
        idAppCLiente: Int,
        codCliente: Int,
        codVendedor: Int
    ): Flow<Resource<Produto>> = flow<Resource<Produto>> {
        emit(Resource.Loading(true))
        try {
            val produto: Produto
            // Offline prices are computed locally with the client's pricing rules. Online, the API
            // returns the product already priced for codCliente and codVendedor.
            if (offLine){
                produto = db.produtoDao.getProdutoPedido(codigo, id)
                val clientetab = db.clienteDao.getClienteCalculoPrecoPedido(idAppCLiente, emitente.cnpjcpf)

                definePrecoProdutoPedido(produto, clientetab, codVendedor)
                calculaAcrescimo(produto, clientetab.acrescimoindividual)
            }
            else
                produto = api.produtoPedido(codigo, codCliente, codVendedor)

            emit(Resource.Loading(false))
            emit(Resource.Success(produto))
        } catch (ex: Exception) {
            emit(Resource.Loading(false))
            val erro: String = when (ex) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> ex.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> ex.message ?: "Unknown error"
            }
            emit(Resource.Error(null, erro))
        }
    }

    private fun calculaAcrescimo(prod: Produto, acrescimo: BigDecimal) {
        // A zero or negative surcharge leaves every price as is. Only positive prices are raised,
        // so zeroed, hidden prices stay zero.
        if (acrescimo > BigDecimal.ZERO){
            if (prod.preco > BigDecimal.ZERO)
                prod.preco = UteisExt.addPorcentagem(prod.preco, acrescimo.toDouble())

            if (prod.precorevenda > BigDecimal.ZERO)
                prod.precorevenda = UteisExt.addPorcentagem(prod.precorevenda, acrescimo.toDouble())

            if (prod.precorevista > BigDecimal.ZERO)
                prod.precorevista = UteisExt.addPorcentagem(prod.precorevista, acrescimo.toDouble())
        }
    }

    private fun defineTabelaCliente(cliente: Cliente?) {
        if (cliente == null) return

        // idcliente must be non-null here; the !! throws otherwise.
        val clienteid = db.clienteDao.getClienteId(cliente.idcliente!!, emitente.cnpjcpf)

        cliente.taberaaplicada = db.condicoesPagamentoDao
            .getTabelaPagamentoCliente(cliente.idcondicaopagamento,
                emitente.cnpjcpf)

        // A client with no discount type is treated as Nenhum from this point on.
        if ( cliente.tipodesconto == null)
            cliente.tipodesconto = Cliente.TipoDesconto.Nenhum
    }

    private fun definePrecoProdutoPedido(produto: Produto, cliente: Cliente, codVendedor: Int) {
        // Hidden prices are zeroed before any swap. Because each swap requires the other price to
        // be above zero, a hidden price is never moved into preco.
        ocultaPreco(produto)
        // The swap keeps the displaced price in the other field instead of discarding it.
        if (cliente.tipopreco.equals("Novo") && produto.precorevenda > BigDecimal.valueOf(0))
        {
            val preco = produto.preco
            produto.preco = produto.precorevenda
            produto.precorevenda = preco
        }

        if (cliente.tipopreco.equals("Promocional") && produto.precorevista > BigDecimal.valueOf(0))
        {
            val preco = produto.preco
            produto.preco = produto.precorevista
            produto.precorevista = preco
        }

        // When the region has no table entry, the method returns and the product keeps the prices
        // left after ocultaPreco.
        if (cliente.tipopreco.equals("Região")){
            val produtotabela = db.tabelaPrecoDao.precoPorRegiao(cliente.regiao,
                produto.codproduto, emitente.cnpjcpf)
                ?: return

            if (produtotabela.codtabelapreco > 0)
            {
                // The table entry goes through the same hiding rules before being copied.
                // precofaccao maps to precorevenda and precominimo to precorevista.
                ocultaPreco(produtotabela)
                produto.preco = produtotabela.preco
                produto.precorevenda = produtotabela.precofaccao
                produto.precorevista = produtotabela.precominimo
            }
        }

        if (cliente.tipopreco.equals("Vendedor")){

            val codTabPrecoVendedor = db.tabelaPrecoVendedorDao.getCodTabelaPreco(codVendedor, emitente.cnpjcpf)
            // A vendor with no table code, 0 or less, leaves the product prices untouched.
            if (codTabPrecoVendedor > 0)
            {
                val produtotabela = db.tabelaPrecoDao.getTabelaProduto(codTabPrecoVendedor, produto.codproduto, emitente.cnpjcpf)
                    ?: return

                if (produtotabela.codtabelapreco > 0)
                {
                    ocultaPreco(produtotabela)
                    produto.preco = produtotabela.preco
                    produto.precorevenda = produtotabela.precofaccao
                    produto.precorevista = produtotabela.precominimo
                }
            }
        }

        if (cliente.tipopreco.equals("Personalizada") && cliente.codtabelapreco > 0) {
            val map = db.tabelaPrecoDao
                .getTabelaProduto(cliente.codtabelapreco, produto.codproduto, emitente.cnpjcpf)

            // Only a table entry with a positive codtabelapreco replaces the prices. A null entry
            // changes nothing.
            if (map != null && map.codtabelapreco > 0)
            {
                ocultaPreco(map)
                produto.preco = map.preco
                produto.precorevenda = map.precofaccao
                produto.precorevista = map.precominimo
            }
        }
    }

    // Zera os preços que a configuração do pedido manda não exibir
    private fun ocultaPreco(prod: Produto){
        if (!config2.app_pedido_exibir_preco)
            prod.preco = BigDecimal.ZERO

        if (!config2.app_pedido_exibir_preco_revenda)
            prod.precorevenda = BigDecimal.ZERO

        if (!config2.app_pedido_exibir_preco_pmc)
            prod.precorevista = BigDecimal.ZERO
    }

    /**
     * Same rules as the Produto overload, applied to the table-price fields that are later copied
     * into the product.
     */
    private fun ocultaPreco(tabPreco: TabelaPreco){
        if (!config2.app_pedido_exibir_preco)
            tabPreco.preco = BigDecimal.ZERO

        if (!config2.app_pedido_exibir_preco_revenda)
            tabPreco.precofaccao = BigDecimal.ZERO

        if (!config2.app_pedido_exibir_preco_pmc)
            tabPreco.precominimo = BigDecimal.ZERO
    }
}

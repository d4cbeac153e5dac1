package br.com.melvavia.ccontrole.model.pdv

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.getTexto
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.terminalRecebimento.TerminalRecebimentoService
import br.com.melvavia.ccontrole.model.venda.ProdutoVenda
import br.com.melvavia.ccontrole.model.venda.VendaCompleta
import br.com.melvavia.ccontrole.ui.pdv.states.PdvPrincipalState

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

/**
 * Every public call here returns a Flow that emits Loading states and then at most one Success or
 * Error.
 */
class PdvRepository(
    private val pdvApi: PdvService,
    private val terminalApi: TerminalRecebimentoService
) {

    /**
     * The current sale is requested only when verificaStatusCaixa returns exactly "ABERTO".
     */
    fun iniciarVenda(
        codCaixa: Int,
        codFuncionario: Int,
        liberaCaixa: Boolean
    ): Flow<Resource<PdvPrincipalState>> = flow {
        // Verifica se o dispositivo está offline. Se estiver, emite uma mensagem de erro e encerra a execução.
        if (offLine) {
            // Offline exits before any request, so Loading(false) is emitted without a preceding
            // Loading(true).
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false)) // Para o carregamento
            emit(Resource.Error(null, texto)) // Emite o erro
            return@flow // Encerra o flow
        } else {
            // Loading(true) is inside the try here, while salvaProduto emits it before its try.
            try {
                emit(Resource.Loading(true)) // Inicia o carregamento
                // Verifica o status do caixa
                if (verificaStatusCaixa(codCaixa) == "ABERTO") {
                    // Verifica se o caixa pode ser totalmente aberto
                    val caixaAberto = if ((liberaCaixa) && (caixaPodeAser(codCaixa, codFuncionario))) {
                        // This line runs only when liberaCaixa is true and caixaPodeAser agrees.
                        // The && skips the caixaPodeAser call when liberaCaixa is false, and
                        // cLiberou then stays an empty string.
                        pdvApi.getLiberaAberturaTotalCaixa(
                            codCaixa,
                            globalState.terminal.codigo,
                            codFuncionario
                        )
                    } else {
                        ""
                    }
                    // Obtém a venda atual do caixa
                    val vendaJson = pdvApi.getVendaAtualCaixa(codCaixa)
                    // A body that does not parse throws here, and the catch below reports it with
                    // the exception message.
                    val vendaCompleta = fromJson<VendaCompleta>(vendaJson)
                    // The blocked label needs both vendaBloqueada == 1 and at least one product.
                    // indVendaNormal needs CodigoCsn 0 and a total discount of exactly zero.
                    val produtos = vendaCompleta.produtos

                    // Cria o estado do PDV inicial
                    val estadoInicial = PdvPrincipalState(
                        cLiberou = caixaAberto, // Se liberou ou não a abertura total
                        vCaixaLogado = codCaixa, // Ícone indicando se o caixa está logado
                        nomeOperador = globalState.funcionario.apelido, // Nome do operador
                        vndCancelada = if (vendaCompleta.vendaCancelada == 0) "" else "**PDV CANCELADO**", // Status da venda cancelada
                        vndBloqueada = if ((vendaCompleta.vendaBloqueada == 1) && (vendaCompleta.produtos.isNotEmpty())) "PDV BLOQUEADO" else "", // Status da venda bloqueada
                        listaProdutos = produtos, // Lista de produtos
                        nomeCno = vendaCompleta.Cnpj_nome, // Nome do CNPJ
                        cCodigoCsn = vendaCompleta.CodigoCsn, // Código CSN
                        usuarioConsignante = vendaCompleta.usuario_consignante, // Usuário consignante
                        indVendaNormal = (vendaCompleta.CodigoCsn == 0) && (vendaCompleta.RecDescontoTotal == 0.000), // Indica se a venda é normal
                        nfEmitida = vendaCompleta.clienteEncontrado == "S", // Indica se a NF foi emitida
                        nfAVista = vendaCompleta.nfAVista, // Indica se a NF é a vista
                        vendaGlobal = vendaCompleta.vendaGlobal, // Indica se a venda é global
                        cliente = vendaCompleta.cliente.codigo // Código do cliente
                    )
                    emit(Resource.Loading(false)) // Para o carregamento
                    emit(Resource.Success(estadoInicial)) // Emite o sucesso com o estado inicial
                } else {
                    // Emite um erro se o caixa não estiver aberto
                    emit(Resource.Error(null, "Caixa não está aberto!"))
                    // On this path the error is emitted before Loading(false), the reverse of the
                    // other exit paths.
                    emit(Resource.Loading(false)) // Para o carregamento
                }
            } catch (e: Exception) {
                // Determina a mensagem de erro com base na exceção
                val s = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                // Timeouts and refused connections get fixed messages, and an HTTP error shows the
                // server's error body unchanged.
                emit(Resource.Loading(false)) // Para o carregamento
                emit(Resource.Error(null, s)) // Emite o erro
            }
        }
    }

    // Salva o produto da venda no servidor e retorna a venda completa atualizada
    fun salvaProduto(
        codCaixa: Int,
        prodVenda: ProdutoVenda
    ): Flow<Resource<VendaCompleta>> = flow {
        // Verifica se o dispositivo está offline. Se estiver, emite uma mensagem de erro e encerra a execução.
        if (offLine) {
            val texto = getTexto(R.string.funcao_nao_disponivel_offline)
            emit(Resource.Loading(false)) // Para o carregamento
            emit(Resource.Error(null, texto)) // Emite o erro
            return@flow // Encerra o flow
        } else {
            emit(Resource.Loading(true)) // Inicia o carregamento
            try {
                //chama api salva produto
                val vendaCompleta = pdvApi.salvaProdutoVenda(codCaixa, jsonParam = prodVenda.toJson()) as VendaCompleta
                emit(Resource.Loading(false)) // Para o carregamento
                emit(Resource.Success(vendaCompleta))
            } catch (e: Exception) {
                // Determina a mensagem de erro com base na exceção
                val s = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false)) // Para o carregamento
                emit(Resource.Error(null, s)) // Emite o erro
            }
        }
    }
}

package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.produto.Produto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date

class SincronizarRepository(
    private val api: SincronizarService,
    private val db: CControleDB,
) {

    /**
     * metodo assincrono referente aos produtos
     * retorna o progresso, mensagens de erros e o sucesso ou falha ao final
     */
    fun produto(
        data: Date,
    ): Flow<Resource<Boolean>> = flow {
        var sucesso = false
        emit(Resource.Loading(true)) // emite o valor para o processamento
        try {
            // Read once so every delete, insert and date update in this run uses the same CNPJ.
            val cnpjEmitente = cnpj // obtem o cnpj da Empresa
            val app = AtualizacaoApp<Produto>()

            // verifica se jah existe produtos cadastrados no cliente antes de fazer a sincronizacao
            // se não tem nenhum produto na base do cliente, não faz a solicitacao dos deletados
            if (db.produtoDao.count(cnpjEmitente) > 0) {
                // obtem os produtos que foram apagados no servidor desde a data informada
                val produtosApagados = api.getDeletados(
                    tabela = "produto",
                    ultimaData = DateUtils.formatDate(data),
                )

                // lê todos os codigos dos produtos apagosdo do servidor e apaga localmente
                produtosApagados?.forEach {
                    // Deletions run before the paged download, so a product the server returns
                    // again in the updates is reinserted rather than removed afterwards.
                    db.produtoDao.apagar(
                        codigo_produto = it.codigo,
                        cnpj_emitente = cnpjEmitente,
                    )
                }
            }

            // define a data de referencia para solicitar as atualizações da lista de produtos
            app.dataInicio = DateUtils.formatDate(data)
            var pagina = 1
            // Starts at 1 so the loop runs at least once; the real page count is only known from
            // the first response. If the server reports 0 pages, only page 1 is requested.
            var paginacao = 1

            // enquanto a pagina atual for menor ou igual a ultima pagina ficara recebendo as atualizações
            while (pagina <= paginacao) {
                app.pagina = pagina // indica qual pacote de dados esta sendo solicitando

                // faz a solicitação dos dados dos produtos ao servidor
                val produtosAtualizados = api.produto(app.toJson())

                // A page with null data writes nothing, but the loop still moves on to the next
                // page.
                produtosAtualizados.dados?.let {
                    // Rows from the server carry no company; each is tagged with the emitter's
                    // CNPJ before insert so local queries filter by it.
                    it.forEach { produto ->
                        // informa o cnpj emitente a qual os produtos pertencem
                        produto.cnpj_emitente = cnpjEmitente
                    }
                    db.produtoDao.insert(it) // grava no banco de dados local
                }

                // na primeira vez que solicitou as atualizações ira
                // guardar a data maxima, quantidade de registros e a quantidade paginação
                if (pagina == 1) {
                    // Taken only from page 1, so later pages never move the date saved at the end
                    // of the sync.
                    app.maxDate = produtosAtualizados.maxDate
                    app.qtdregistros = produtosAtualizados.qtdregistros
                    paginacao = produtosAtualizados.qtdpagina
                }

                // incrementa uma pagina
                pagina++

                // emite a mensagem de processamento, sinalizando o progresso
                emit(Resource.Message(montaMensagem(pagina, app.qtdregistros)))
            }

            // após termino das atualzações, atualiza a informação da data final do processo
            val dataMaxima = DateUtils.toDateTime(app.maxDate)
            db.dataTabelasDao.setProduto(dataMaxima, cnpjEmitente)
            db.dataTabelasDao.setProdutoQuantidadeInativo(dataMaxima, cnpjEmitente)

            // Reached only after the dates are stored; any exception leaves them unchanged, so the
            // next sync restarts from the same date.
            sucesso = true
            emit(Resource.Loading(false)) // emite o valor para o processamento
            emit(Resource.Success(sucesso)) // emite o valor para o processamento
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> {
                    e.message ?: "Unknown error"
                }
            }
            // Loading is cleared on both paths so the progress indicator always stops.
            emit(Resource.Loading(false)) // emite o valor para o processamento
            emit(Resource.Error(null, message)) // emite o valor para o processamento da mensagem de erro
        }
    }

    /**
     * Verifica se a opção do aplicativo estar habilitada para consultar o estoque
     * de itens no modelo OnLine
     * @return Boolean
     */
    fun produtoQuantidadeInativoHabilitada(): Boolean {
        return offLine && emitente.ccontroleonline
    }
}

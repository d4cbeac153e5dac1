/*
 * Pulls data from the remote sync service into the local database, one table per method, and
 * reports each run as a cold Flow of Resource values. Each flow emits Loading(true), then optional
 * Message progress texts, then Loading(false) followed by Success or Error. Most table methods
 * share one incremental pattern. If the table already has rows for the current CNPJ, records
 * deleted on the server since the given date are removed locally. Pages of changed records are
 * then requested with an AtualizacaoApp request, stamped with the CNPJ and inserted, and the
 * server's maxDate from the first page is stored in DataTabelas as the starting point for the next
 * run. sincronizarProdutoQuantidadeInativo is the one suspend entry point; it returns a row count
 * and lets exceptions reach its caller.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.getCnpj
import br.com.melvavia.ccontrole.base.getDispositivo
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.salvarLogo
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.cidade.Cidade
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.codigobarra.CodigoBarra
import br.com.melvavia.ccontrole.model.contasareceber.ContasaReceber
import br.com.melvavia.ccontrole.model.emitente.Emitente
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import br.com.melvavia.ccontrole.model.grupo.Grupo
import br.com.melvavia.ccontrole.model.historicopedidovenda.HistoricoPedidoVenda
import br.com.melvavia.ccontrole.model.marca.Marca
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.tabelapreco.TabelaPreco
import br.com.melvavia.ccontrole.model.tabelaprecovendedor.TabelaPrecoVendedor
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import br.com.melvavia.ccontrole.base.DateUtils.toDateTime

/**
 * Holds only the API client and the database, so each method reads the current CNPJ, IMEI, device
 * or emitente from the imported base helpers at the moment it runs. Nothing here forces an order
 * between the table syncs. The DataTabelas row written at the end of each incremental sync is read
 * back by dataTabelas and by sincronizarProdutoQuantidadeInativo.
 */
class SincronizarRepository(
    internal val api: SincronizarService,
    internal val db: CControleDB
) {
    // ───────────────────────────────────────────────────────────────
    // DATA TABELAS
    // ───────────────────────────────────────────────────────────────
    fun dataTabelas(cnpj: String): Flow<Resource<DataTabelas>> = flow {
        // No API call happens here. The row comes from getOuCriaDataTabelas, which inserts a fresh
        // row for the CNPJ on first use. Only qtdcidade is refreshed, and cidadeDao.count takes no
        // CNPJ, so it counts every city row in the table.
        emit(Resource.Loading(true))
        try {
            // Status Sincronização
            val dataTabelas = getOuCriaDataTabelas(cnpj)

            // Somatórios
            dataTabelas.qtdcidade = db.cidadeDao.count()

            // Loading(false) is emitted before the final Success or Error, here and in every flow
            // below, so a collector can hide its progress indicator before handling the result.
            emit(Resource.Loading(false))
            emit(Resource.Success(dataTabelas))

        } catch (e: Exception) {
            // Timeouts and refused connections get fixed Portuguese messages. An HTTP error status
            // shows the text of the server's error body, or a generic text when there is no body.
            // Any other exception uses its own message, or a generic text when that is null. The
            // same mapping is repeated in each flow below.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            // The data slot is null because there is no partial result to hand back; only the
            // message carries information.
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * Uses the CNPJ passed in rather than the imported current value, stores the server's record
     * and emits that same object.
     */
    fun emitente(cnpj: String): Flow<Resource<Emitente>> = flow {
        emit(Resource.Loading(true))
        try {
            val resposta = api.emitente(cnpj)
            // The insert happens before Success is emitted, so a collector reacting to Success can
            // already read the local copy.
            db.emitenteDao.insert(resposta)
            val emitente = resposta
            emit(Resource.Loading(false))
            emit(Resource.Success(emitente))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }

    /**
     * Downloads this device's registration and replaces the local device row for the current CNPJ.
     * It keeps the local movement counter while zeroing the accumulated one.
     */
    fun dispositivo(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val dispositivo = api.dispositivo()
            val cnpj = getCnpj()
            dispositivo.cnpj_emitente = cnpj
            // Deleting by CNPJ first makes the insert below a replacement for that CNPJ rather
            // than an extra row next to older ones.
            db.dispositivosDao.deleteByCnpj(cnpj)
            // Keeps the local movement counter of the current device
            val codmov = getDispositivo().codmovimentoapp
            // The accumulated counter restarts at zero on every device sync, whatever value the
            // server sent.
            dispositivo.codmovimentoacumulado = 0
            dispositivo.codmovimentoapp = codmov
            db.dispositivosDao.insert(dispositivo)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    // Tente obter uma mensagem de erro mais específica a partir da resposta
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * Sends the given date to the service and ignores any response, so Success(true) only means
     * the call did not throw.
     */
    fun config(data: Date): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            api.config(data)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    // Fetches the configuration from the server, stores it locally and emits the
    // loading, success and error states.
    fun configuracao(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))

        try {
            val configuracao = api.configuracao()
            // The record is tagged with the current CNPJ before the delete and insert, so the
            // replacement removes and stores rows under the same CNPJ.
            configuracao.cnpj_emitente = cnpj
            db.configuracaoDao.deleteByCnpj(cnpj)
            db.configuracaoDao.insert(configuracao)

            emit(Resource.Loading(false))
            emit(Resource.Success(true))

        } catch (e: Exception) {

            val msgErro = when (e) {
                is ConnectException        -> "Sem conexão com o servidor"
                is SocketTimeoutException  -> "Tempo de comunicação com o servidor esgotado"
                is HttpException           -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else                       -> e.message ?: "Unknown error"
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(null, msgErro))
        }


    }

    // Fetches the configuration from the server, stores it for the current CNPJ and saves its logo.
    fun configuracao2(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val result = api.configuracao2()
            result.cnpj_emitente = cnpj
            db.configuracao2Dao.deleteByCnpj(cnpj)
            db.configuracao2Dao.insert(result)
            // The logo is saved after the database write. If salvarLogo throws, the new
            // configuration stays stored while the flow still ends in Error.
            salvarLogo(result, result.cnpj_emitente)
            val sucesso = true
            emit(Resource.Loading(false))
            emit(Resource.Success(sucesso))
        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    // Progress text for paged updates of 300 records per page.
    internal fun montaMensagem(pagina: Int, qtdRegistro: Int) = when {
        // Callers pass the page number after incrementing it. With 750 records the message after
        // page 1 is built with pagina 2 and reads "Atualizando 600 de 750". Below 300 records the
        // total appears twice, for example "Atualizando 120 de 120", and 0 records gives
        // "Atualizando 0 de 0".
        qtdRegistro < 300 -> "Atualizando $qtdRegistro de $qtdRegistro"
        else -> "Atualizando ${pagina * 300} de $qtdRegistro"
    }

    // Syncs employee records from the server into the local database,
    // reporting progress and errors as Resource values.
    fun funcionario(): Flow<Resource<Boolean>> = flow {
        // Employees arrive as one list, with no paging and no date filter, and the local set for
        // the CNPJ is replaced as a whole instead of being merged.
        emit(Resource.Loading(isLoading = true))

        try {
            val cnpjEmitente = cnpj
            // onEach tags each item and returns the same list, so let receives the already tagged
            // list.
            api.funcionario().onEach { it.cnpj_emitente = cnpjEmitente }.let { funcionarios ->
                db.funcionarioDao.deleteByCnpj(cnpj)
                // The delete runs before this insert. If the insert throws, the CNPJ is left
                // without employee rows and the flow ends in Error until a later sync succeeds.
                db.funcionarioDao.insert(funcionarios)
            }
            emit(Resource.Loading(isLoading = false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            // The when expression produces the message string, and let hands it to the two closing
            // emissions.
            when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }.let {
                emit(Resource.Loading(isLoading = false))
                emit(Resource.Error(null, it))
            }
        }

    }

    // Syncs the group records: emits loading states, applies deletions, pages through the
    // remote data, stores it locally, and reports success or an error message.
    fun grupo(data: Date): Flow<Resource<Boolean>> = flow {
        // Loading(true) is emitted inside the try here, but the collector still sees the same
        // order of states. The sync date is written only after every page succeeds. An exception
        // mid-run leaves the pages already inserted in place and keeps the old date, so the next
        // run asks for the same range again.
        try {
            emit(Resource.Loading(true))
            // The CNPJ is read once, so the deletes, the inserts and the final date write all use
            // the same value.
            val cnpjEmitente = cnpj
            val app = AtualizacaoApp<Grupo>()
            // Deletions are only requested when the table already has rows for this CNPJ; on a
            // first, empty sync there is nothing local to remove.
            if (db.grupoDao.count(cnpjEmitente) > 0) {
                // The same formatted date bounds both the deletion query and the change request
                // below. A null list is treated by the safe call as nothing to delete.
                val delete = api.getDeletados("grupo", DateUtils.formatDate(data))
                // Nesta rotina, os grupos deletados são removidos do cadastro.
                delete?.forEach {
                    db.grupoDao.apagar(it.codigo, cnpjEmitente)
                }
            }
            app.dataInicio = DateUtils.formatDate(data)
            var pagina = 1
            // qtdePag starts at 1 so page 1 is always requested, and its response sets the real
            // count. If the server reports 0 pages, that single request is still made, and the
            // loop stops once pagina becomes 2.
            var qtdePag = 1
            while (pagina <= qtdePag) {
                app.pagina = pagina
                val resp = api.grupo(app.toJson())
                // A page with null dados inserts nothing but still counts toward the page loop.
                resp.dados?.let {
                    it.forEach { entity ->
                        entity.cnpj_emitente = cnpjEmitente
                    }
                    db.grupoDao.insert(it)
                }
                // Totals and maxDate come only from the first page and later values are ignored.
                // The stored sync date is therefore the one the server reported when the run
                // began.
                if (pagina == 1) {
                    app.maxDate = resp.maxDate
                    app.qtdregistros = resp.qtdregistros
                    qtdePag = resp.qtdpagina
                }
                // Incremented before the progress message, so montaMensagem receives the next page
                // number, not the one just stored.
                pagina++
                emit(Resource.Message(montaMensagem(pagina, app.qtdregistros)))
            }
            // Gravar a variável de data desta medição
            db.dataTabelasDao.setGrupo(app.maxDate.toDateTime(), cnpjEmitente)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val message = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                }
                else -> {
                    e.message ?: "Unknown error"
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, message))
        }
    }

    /**
     * Follows the same steps as grupo for brands: optional deletions, paged inserts tagged with
     * the CNPJ, then the brand sync date. Loading(true) is emitted before the try.
     */
    fun marca(data: Date): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.Loading(true))
            try {
                val cnpj = cnpj

                var atualizacaoApp = AtualizacaoApp<Marca>()
                if (db.marcaDao.count(cnpj) > 0) {
                    val deletados = api.getDeletados("marca", DateUtils.formatDate(data))
                    deletados?.forEach {
                        db.marcaDao.apagar(it.codigo, cnpj)
                    }
                }

                atualizacaoApp.dataInicio = DateUtils.formatDate(data)
                var controle = 1
                // controle holds the page total and i the current page. Because controle starts at
                // 1, the first request is always made before the server's count is known.
                var i = 1

                while (i <= controle) {
                    atualizacaoApp.pagina = i

                    val result =  api.marca(atualizacaoApp.toJson())
                    // Each record is tagged with the CNPJ before the batch insert. This matches
                    // the CNPJ-scoped count and apagar calls used for this table.
                    if (result.dados != null) {
                        result.dados!!.forEach {
                            it.cnpj_emitente = cnpj
                        }
                        db.marcaDao.insert(result.dados!!)
                    }

                    if (i == 1) {
                        atualizacaoApp.maxDate = result.maxDate
                        atualizacaoApp.qtdregistros = result.qtdregistros
                        controle = result.qtdpagina
                    }

                    i += 1
                    emit(Resource.Message(montaMensagem(i, atualizacaoApp.qtdregistros)))
                }
                // Stores the first page's maxDate string, converted by toDateTime, as the lower
                // bound for the next brand sync.
                db.dataTabelasDao.setMarca(atualizacaoApp.maxDate.toDateTime(), cnpj)

                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            } catch (e: Exception) {
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> {
                        // Pegar a mensagem de erro do corpo da resposta
                        val errorBody = e.response()?.errorBody()?.string()
                        errorBody ?: "Unknown HTTP error"
                    }
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(data = null, message = message))
            }
        }
    }

    /**
     * Payment-method sync with the same incremental pattern: deletions only when rows exist, then
     * pages until the count from the first response.
     */
    fun formaPagamento(data: Date): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val cnpjEmpresa = cnpj
            val sinc = AtualizacaoApp<FormaPagamento>()
            if (db.formaPagamentoDao.count(cnpjEmpresa) > 0) {
                // carregar as formas de pagamento que foram deletadas
                val listDel = api.getDeletados("formapagamento", DateUtils.formatDate(data))
                listDel?.forEach {
                    db.formaPagamentoDao.apagar(it.codigo, cnpjEmpresa)
                }
            }
            sinc.dataInicio = DateUtils.formatDate(data)
            var cont = 1
            var totalPaginas = 1
            // busca as páginas até a última informada pelo servidor na primeira resposta
            while (cont <= totalPaginas) {
                sinc.pagina = cont
                // run makes the response the receiver. Inside it, bare maxDate, qtdregistros and
                // qtdpagina are the response's fields, while sinc.maxDate and sinc.qtdregistros
                // are the request's.
                api.formaPagamento(sinc.toJson()).run {
                    if (this.dados != null) {
                        this.dados!!.forEach { it.cnpj_emitente = cnpjEmpresa }
                        db.formaPagamentoDao.insert(this.dados!!)
                    }
                    if (cont == 1) {
                        sinc.maxDate = maxDate
                        sinc.qtdregistros = qtdregistros
                        totalPaginas = qtdpagina
                    }
                }
                cont++
                val mensagem = montaMensagem(cont, sinc.qtdregistros)
                emit(Resource.Message(mensagem))
            }
            // aqui vai guardar a ultima data e hora sincronizada
            db.dataTabelasDao.setFormaPagamento(
                sinc.maxDate.toDateTime(),
                cnpjEmpresa
            )
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msg))
        }
    }

    // Downloads the city pages one by one, stores them and reports progress and errors as a flow.
    fun cidade(): Flow<Resource<Boolean>> = flow {
        // Cities are downloaded in full on every call. The start date is the epoch, nothing is
        // deleted, no CNPJ is stamped and no sync date is stored afterwards.
        emit(Resource.Loading(true))
        try {
            val app = AtualizacaoApp<Cidade>()
            // Date(0) is 1 January 1970 UTC, so the date filter covers every city the server holds
            // for any run.
            app.dataInicio = DateUtils.formatDate(Date(0))
            var pagina = 1
            var qtdpagina = 1

            while (pagina <= qtdpagina) {

                app.pagina = pagina

                val resposta = api.cidade(app.toJson())

                if (resposta.dados != null) {
                    db.cidadeDao.insert(resposta.dados!!)
                }
                // The first page carries the totals for the whole download
                if (pagina == 1) {
                    app.maxDate = resposta.maxDate
                    app.qtdregistros = resposta.qtdregistros
                    qtdpagina = resposta.qtdpagina
                }
                pagina += 1
                emit(Resource.Message(montaMensagem(pagina, app.qtdregistros)))
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val msgErro = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, msgErro))
        }
    }

    /**
     * metodo assincrono referente aos produtos
     * retorna o progresso, mensagens de erros e o sucesso ou falha ao final
     */
    fun produto(
        data: Date,
    ): Flow<Resource<Boolean>> = flow {
        // sucesso only becomes true just before it is emitted; the error path emits its own Error
        // and never reads it.
        var sucesso = false
        emit(Resource.Loading(true)) // emite o valor para o processamento
        try {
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
                    // Deletes by product code within this CNPJ only, so rows with the same code
                    // under another CNPJ are kept.
                    db.produtoDao.apagar(
                        codproduto = it.codigo,
                        cnpj_emitente = cnpjEmitente,
                    )
                }
            }

            // define a data de referencia para solicitar as atualizações da lista de produtos
            app.dataInicio = DateUtils.formatDate(data)
            var pagina = 1
            var paginacao = 1

            // enquanto a pagina atual for menor ou igual a ultima pagina ficara recebendo as atualizações
            while (pagina <= paginacao) {
                app.pagina = pagina // indica qual pacote de dados esta sendo solicitando

                // faz a solicitação dos dados dos produtos ao servidor
                val produtosAtualizados = api.produto(app.toJson())

                produtosAtualizados.dados?.let {
                    it.forEach { produto ->
                        // informa o cnpj emitente a qual os produtos pertencem
                        produto.cnpj_emitente = cnpjEmitente
                    }
                    db.produtoDao.insert(it) // grava no banco de dados local
                }

                // na primeira vez que solicitou as atualizações ira
                // guardar a data maxima, quantidade de registros e a quantidade paginação
                if (pagina == 1) {
                    // Only the first response decides the page total. For example, a qtdpagina of
                    // 4 makes the loop request pages 2, 3 and 4 after this one.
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
            val dataMaxima = app.maxDate.toDateTime()
            // The product date and the quantity/inactive date both get the same maxDate. A later
            // sincronizarProdutoQuantidadeInativo then asks only for changes after this product
            // sync.
            db.dataTabelasDao.setProduto(dataMaxima, cnpjEmitente)
            db.dataTabelasDao.setProdutoQuantidadeInativo(dataMaxima, cnpjEmitente)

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
        // Both flags must be true. Otherwise sincronizarProdutoQuantidadeInativo returns 0 without
        // making any request.
        return offLine && emitente.ccontroleonline
    }

    /**
     * Sincroniza a quantidade e o status de inativo dos produtos a partir do servidor,
     * página por página. Retorna o total de registros atualizados localmente.
     */
    suspend fun sincronizarProdutoQuantidadeInativo(): Int = withContext(Dispatchers.IO) {
        // When the option is off the method returns 0 at once, the same value a run that changed
        // no rows would return.
        if (!produtoQuantidadeInativoHabilitada()) return@withContext 0
        val cnpj = cnpj
        var total = 0
        val req = AtualizacaoApp<ProdutoQuantidadeInativoSyncPayload>()
        // The start date comes from the stored DataTabelas row, created with its defaults on first
        // use, not from a caller argument. Each call therefore continues from the last date this
        // method or produto wrote.
        val dataTabelas = getOuCriaDataTabelas(cnpj)
        req.dataInicio = DateUtils.formatDate(dataTabelas.produtoQuantidadeInativo)
        var pagina = 1
        var quantidadePaginas = 1
        while (pagina <= quantidadePaginas) {
            req.pagina = pagina
            // A failing request throws straight to the caller of this suspend function. Pages
            // already applied stay applied and the stored date is not advanced.
            val sync = api.produtoQuantidadeInativo(req.toJson())
            // A blank maxDate falls back to the request's own start date, so a blank reply keeps
            // the previous date instead of storing an empty string. Only the value computed on
            // page 1 is kept.
            val maxDate = if (sync.maxDate.isBlank()) req.dataInicio else sync.maxDate
            // Each update's return value is added to total. For example, two pages of 300 items,
            // each matching one local row, make the method return 600.
            sync.dados?.forEach { produtoQuantidadeInativoSincronizacao ->
                total += db.produtoDao.atualizarQuantidadeInativo(
                    produtoQuantidadeInativoSincronizacao.codproduto,
                    produtoQuantidadeInativoSincronizacao.quantidade.toBigDecimal(),
                    produtoQuantidadeInativoSincronizacao.inativo,
                    cnpj
                )
            }
            // A primeira página informa a data máxima e o total de páginas
            if (pagina == 1) {
                req.maxDate = maxDate
                req.qtdregistros = sync.qtdregistros
                quantidadePaginas = sync.qtdpagina
            }
            pagina += 1
        }
        // The date is written only when non-blank. After the fallback above, that holds whenever
        // the start date itself was non-blank.
        if (req.maxDate.isNotBlank()) db.dataTabelasDao.setProdutoQuantidadeInativo(
            req.maxDate.toDateTime(),
            cnpj
        )
        return@withContext total
    }

    /**
     * Client sync with the same incremental steps, written as a do-while. Page 1 is fetched before
     * the loop, and each next page is fetched at the end of an iteration.
     */
    fun cliente(data: Date): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.Loading(true))
            try {
                val cnpj = cnpj
                // The device IMEI is read once and used to pick out clients created on this
                // device.
                val imei = imei

                val atualizacaoApp = AtualizacaoApp<Cliente>()
                if (db.clienteDao.count(cnpj) > 0) {
                    api.getDeletados("cliente", DateUtils.formatDate(data))?.forEach {
                        db.clienteDao.apagar(it.codigo, cnpj)
                    }
                }

                atualizacaoApp.dataInicio = DateUtils.formatDate(data)
                atualizacaoApp.pagina = 1
                var getData = api.cliente(atualizacaoApp.toJson())
                var pag = 1
                var paginas = 1

                do {
                    if (getData.dados != null) {
                        for (cliente: Cliente in getData.dados!!) {
                            cliente.cnpj_emitente = cnpj
                            // Null phone and mobile fields are stored as empty strings. Clients
                            // whose imei equals this device's are first linked to their local rows
                            // by trataCLiente, before the batch insert below.
                            if (cliente.telefone == null) cliente.telefone = ""
                            if (cliente.celular == null) cliente.celular = ""
                            if (cliente.imei == imei) trataCLiente(cliente)
                        }
                        db.clienteDao.insert(getData.dados!!)
                    }
                    if (pag == 1) {
                        atualizacaoApp.maxDate = getData.maxDate
                        atualizacaoApp.qtdregistros = getData.qtdregistros
                        paginas = getData.qtdpagina
                    }
                    pag++

                    emit(Resource.Message(montaMensagem(pag, atualizacaoApp.qtdregistros)))

                    // The next page is fetched only while one remains. The loop condition then
                    // sees the same pag value and stops after the last page without an extra
                    // request.
                    if (pag <= paginas) {
                        atualizacaoApp.pagina = pag
                        getData = api.cliente(atualizacaoApp.toJson())
                    }
                } while (pag <= paginas)
                db.dataTabelasDao.setCliente(atualizacaoApp.maxDate.toDateTime(), cnpj)
                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            } catch (e: Exception) {
                val erro = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(message = erro))
            }
        }
    }

    // Links the server's client code to the locally created record with the same id
    private fun trataCLiente(cliente: Cliente) {
        // Both codcliente and id must be positive, or nothing is updated. The caller inserts the
        // client in either case.
        if (cliente.codcliente > 0 && cliente.id > 0) {
            db.clienteDao.atualizaCodclienteById(cliente.codcliente, cliente.id, cliente.cnpj_emitente)
        }
    }

    /**
     * Syncs the sales-order history from the server, page by page, and reports progress.
     */
    fun historicoPedidoVenda(data: Date): Flow<Resource<Boolean>> {
        // Deletions are queried under the table name "produtopedidovenda". History rows from this
        // device also update the matching local sales orders through trataHistoricoPedidoVenda.
        return flow {
            emit(Resource.Loading(true))

            try {
                val imei = imei
                val cnpj = cnpj
                val aap = AtualizacaoApp<HistoricoPedidoVenda>()
                // countPage is the page total set from the first response, and count is the
                // current page; starting both at 1 makes the first request unconditional.
                var countPage = 1
                if (db.historicoPedidoVendaDao.count(cnpj) > 0) {
                    val list = api.getDeletados("produtopedidovenda", DateUtils.formatDate(data))
                    list?.forEach { deletados ->
                        db.historicoPedidoVendaDao.apagar(deletados.codigo, cnpj)
                    }
                }
                aap.dataInicio = DateUtils.formatDate(data)
                var count = 1
                while (count <= countPage) {
                    aap.pagina = count
                    val response = api.historicoPedidoVenda(aap.toJson())
                    response.dados?.let { venda ->
                        venda.forEach {
                            it.cnpj_emitente = cnpj
                            // Only entries whose imei equals this device's touch the local sales
                            // orders. Every entry is still inserted into the history table.
                            if (it.imei == imei) {
                                trataHistoricoPedidoVenda(it)
                            }
                        }
                        db.historicoPedidoVendaDao.insert(venda)
                    }
                    if (count == 1) {
                        aap.maxDate = response.maxDate
                        aap.qtdregistros = response.qtdregistros
                        countPage = response.qtdpagina
                    }
                    count++
                    emit(Resource.Message(montaMensagem(count, aap.qtdregistros)))
                }
                // Alterar o valor da sincronização da última data de atualização
                db.dataTabelasDao.setHistoricoPedido(aap.maxDate.toDateTime(), cnpj)
                emit(Resource.Loading(false))
                emit(Resource.Success(true))
            } catch (e: Exception) {
                val message = when (e) {
                    is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                    is ConnectException -> "Sem conexão com o servidor"
                    is HttpException -> e.response()?.errorBody()?.string()
                        ?: "Unknown HTTP error"
                    else -> e.message ?: "Unknown error"
                }
                emit(Resource.Loading(false))
                emit(Resource.Error(null, message))
            }
        }
    }

    /* Atualiza o pedido pelo ID na nuvem ou, sem ele, pelo código do pedido */
    private fun trataHistoricoPedidoVenda(hist: HistoricoPedidoVenda) {
        // A positive idnuvem takes priority, and then the order is updated with codpedidovenda,
        // status and idnuvem together. Only when idnuvem is zero or less is the order matched by
        // codpedidovenda alone, and with neither positive nothing changes. For example, idnuvem 0
        // and codpedidovenda 57 takes the second branch.
        when {
            hist.idnuvem > 0 ->
                db.pedidoVendaDao.atualizaPedidoHistoricoeIDNuvem(hist.codpedidovenda, hist.status, hist.idnuvem, hist.cnpj_emitente)

            hist.codpedidovenda > 0 ->
                db.pedidoVendaDao.atualizaPedidoHistoricoeCodPedidovenda(hist.status, hist.codpedidovenda, hist.cnpj_emitente)

            else -> {}
        }
    }

    /**
     * Price-table sync using a do-while, so page 1 is requested once before the page count is
     * known.
     */
    fun tabelaPreco(data: Date): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val cnpjEmitente = cnpj
            val atualizacaoApp = AtualizacaoApp<TabelaPreco>()
            var pagina = 1
            var paginaMaxima = 1

            if (db.tabelaPrecoDao.count(cnpjEmitente) > 0) {
                val mDeletados = api.getDeletados("tabelaprecoproduto", DateUtils.formatDate(data))
                mDeletados?.forEach {
                    // Deleted entries are matched on both codigo and codigo2 within the CNPJ,
                    // unlike the other tables, which use one code.
                    db.tabelaPrecoDao.apagar(it.codigo, it.codigo2, cnpjEmitente)
                }
            }

            atualizacaoApp.dataInicio = DateUtils.formatDate(data)

            do {
                atualizacaoApp.pagina = pagina
                val post = api.tabelaPreco(atualizacaoApp.toJson())
                /* Dados */
                if (post.dados != null) {
                    post.dados!!.forEach { it.cnpj_emitente = cnpjEmitente }
                    db.tabelaPrecoDao.insert(post.dados!!)
                }

                if (pagina == 1) {
                    atualizacaoApp.maxDate = post.maxDate
                    atualizacaoApp.qtdregistros = post.qtdregistros
                    paginaMaxima = post.qtdpagina
                }

                pagina++

                emit(Resource.Message(montaMensagem(pagina, atualizacaoApp.qtdregistros)))
            } while (pagina <= paginaMaxima)

            /*Salva registro
            * */
            db.dataTabelasDao.setTabelaPreco(atualizacaoApp.maxDate.toDateTime(), cnpjEmitente)

            emit(Resource.Loading(false))
            emit(Resource.Success(true))

        } catch (throwable: Exception) {
            // The else branch may yield a null message here. The fallback to "Unknown error" is
            // applied when the Error is emitted instead.
            val error = when (throwable) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> throwable.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> throwable.message
            }

            emit(Resource.Loading(false))
            emit(Resource.Error(null, error ?: "Unknown error"))
        }
    }

    // Sincroniza a tabela de preço por vendedor: aplica os registros deletados,
    // busca as atualizações página a página e grava a data da última sincronização.
    fun tabelaPrecoVendedor(data: Date): Flow<Resource<Boolean>>  = flow {
        emit(Resource.Loading(true))
        try {
            val cnpj = cnpj
            var atualizacao = AtualizacaoApp<TabelaPrecoVendedor>()

            // maxData is simply the caller's date. It feeds both the deletion query and
            // dataInicio.
            val maxData = data

            if (db.tabelaPrecoVendedorDao.count(cnpj) > 0) {
                // recebe os registros deletados na data informada
                val deletados = api.getDeletados("tabelaprecovendedor", DateUtils.formatDate(maxData))
                // percorre a lista para deletar os registros
                deletados?.forEach {
                    db.tabelaPrecoVendedorDao.apagar(it.codigo, cnpj)
                }
            }

            atualizacao.dataInicio = DateUtils.formatDate(maxData)

            // recebe os registros atualizados/inseridos da data informada,
            // paginando as respostas até a última página
            var pagina = 1
            var qtdpagina = 1
            while (pagina <= qtdpagina) {
                atualizacao.pagina = pagina
                val json = atualizacao.toJson()
                val body = api.tabelaPrecoVendedor(json)
                body.dados?.apply {
                    // map is used only to set each item's CNPJ and its returned list is discarded.
                    // The original list, now tagged, is what apply passes to insert.
                    map {
                        it.cnpj_emitente = cnpj
                    }
                    db.tabelaPrecoVendedorDao.insert(this)
                }
                if (pagina == 1) {
                    atualizacao.maxDate = body.maxDate
                    atualizacao.qtdregistros = body.qtdregistros
                    qtdpagina = body.qtdpagina
                }
                pagina += 1

                val msg = montaMensagem(pagina, atualizacao.qtdregistros)
                emit(Resource.Message(msg))
            }
            
            db.dataTabelasDao.setTabelaPrecoVendedor(
                atualizacao.maxDate.toDateTime(),
                cnpj
            )

            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val msg = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(message = msg))
        }
    }

    // Synchronises the accounts receivable with the server, emitting progress messages as pages arrive.
    fun contasareceber(data : Date): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val cnpjEmitente = cnpj
            //--- Cria Objeto para Enviar e Receber Dados
            val app = AtualizacaoApp<ContasaReceber>()

            // --- Atualiza Dados ----- //
            if(db.contasaReceberDao.count(cnpjEmitente) > 0) {
                // --- Atualiza Deletadas
                val deletadas = api.getDeletados("contasareceber", DateUtils.formatDate(data))
                deletadas?.forEach { item -> //--- Apaga do Banco os registros removidos no servidor
                    db.contasaReceberDao.apagar(item.codigo ,cnpjEmitente)
                }
            }

            app.dataInicio = DateUtils.formatDate(data)
            var pagina = 1
            var totalPagina = 1
            // Pages are requested up to totalPagina, which the first response sets. An exception
            // on any page ends the flow before setContasaReceber, so the stored date keeps its
            // previous value.
            while (pagina <= totalPagina) {
                app.pagina = pagina
                //--- Chama Api, retorna uma página de registros
                val retorno = api.contasaReceber(app.toJson())
                if(retorno.dados != null) {
                    retorno.dados!!.forEach { item -> item.cnpj_emitente = cnpjEmitente }
                    //--- Insere Dados
                    db.contasaReceberDao.insert(retorno.dados!!)
                }
                if(pagina == 1 ) {
                    app.maxDate = retorno.maxDate
                    app.qtdregistros = retorno.qtdregistros
                    totalPagina = retorno.qtdpagina
                }
                pagina++
                emit(Resource.Message(montaMensagem(pagina, app.qtdregistros)))
            }

            db.dataTabelasDao.setContasaReceber(app.maxDate.toDateTime(),cnpjEmitente)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))

        } catch (e: Exception) {
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> e.response()?.errorBody()?.string() ?: "Unknown HTTP error"
                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, errorMessage))
        }
    }

    /**
     * Barcode sync with the same incremental steps. onEach tags each barcode and returns the same
     * list, which is then inserted.
     */
    fun codigoBarra(data: Date): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            val cnpj = cnpj
            val app = AtualizacaoApp<CodigoBarra>()
            if (db.codigoBarraDao.count(cnpj) > 0) {
                val listaDeletados = api.getDeletados("codigobarra", DateUtils.formatDate(data))
                listaDeletados?.let {
                    it.forEach { cb ->
                        db.codigoBarraDao.apagar(cb.codigo, cnpj)
                    }
                }
            }
            app.dataInicio = DateUtils.formatDate(data)
            var pagina = 1
            // the real page count is only known after the first page is fetched
            var qtdPagina = 1
            while (pagina <= qtdPagina) {
                app.pagina = pagina
                val retorno = api.codigoBarra(app.toJson())
                retorno.dados?.let { dados ->
                    dados.onEach { cb ->
                        cb.cnpj_emitente = cnpj
                    }
                    db.codigoBarraDao.insert(dados)
                }
                if (pagina == 1) {
                    app.maxDate = retorno.maxDate
                    app.qtdregistros = retorno.qtdregistros
                    qtdPagina = retorno.qtdpagina
                }
                pagina++
                val mensagem = montaMensagem(pagina, app.qtdregistros)
                emit(Resource.Message(mensagem))
            }
            // Written last, after every page has been inserted, using the maxDate captured from
            // page 1.
            db.dataTabelasDao.setCodigobarra(app.maxDate.toDateTime(), cnpj)
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            val mensagem = when (e) {
                is SocketTimeoutException -> "Tempo de comunicação com o servidor esgotado"
                is ConnectException -> "Sem conexão com o servidor"
                is HttpException -> {
                    val body = e.response()?.errorBody()
                    body?.string() ?: "Unknown HTTP error"
                }

                else -> e.message ?: "Unknown error"
            }
            emit(Resource.Loading(false))
            emit(Resource.Error(null, mensagem))
        }
    }

    /**
     * Returns the stored row for the CNPJ, or inserts and returns a new default DataTabelas tagged
     * with it, so callers never get null. A new row's date fields hold whatever DataTabelas
     * defaults to, and sincronizarProdutoQuantidadeInativo then uses that as its start date.
     */
    private fun getOuCriaDataTabelas(cnpj: String): DataTabelas {
        var tabela = db.dataTabelasDao.get(cnpj)
        if (tabela == null) {
            tabela = DataTabelas().apply {
                this.cnpj_emitente = cnpj
            }
            db.dataTabelasDao.insert(tabela)
        }
        return tabela
    }
}

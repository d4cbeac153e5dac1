/*
 * Sends locally stored cash movements (MovimentoAcumulado) and their child records (suprimentos,
 * sangrias, entregas with their produtos and pagamentos) through AdmService, then writes the
 * server-assigned codes back through the CControleDB DAOs. There are two paths. enviarMovimentacao
 * is a Flow that reports progress and stops at the first failure. processarPendenciasTempoReal is
 * a bounded batch that logs each failure and moves on to the next record. Both send a movement
 * before its children, so its server code exists first. They share atualizaMovimento, which copies
 * codmovimentoacumulado into every child table and into the shared movimento and dispositivo
 * values.
 */
package br.com.melvavia.ccontrole.model.adm

import android.util.Log
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.base.dispositivo
import br.com.melvavia.ccontrole.base.emitente
import br.com.melvavia.ccontrole.base.imei
import br.com.melvavia.ccontrole.base.movimento
import br.com.melvavia.ccontrole.base.offLine
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import br.com.melvavia.ccontrole.model.dispositivo.Dispositivos
import br.com.melvavia.ccontrole.model.entrega.Entrega
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumulado
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException

class AdmRepository(
    private val api: AdmService,
    private val db: CControleDB
) {
    /**
     * True only when both offLine and emitente.ccontroleonline are true; the real-time summary and
     * batch return empty results otherwise.
     */
    fun envioTempoRealHabilitado(): Boolean {
        return offLine && emitente.ccontroleonline
    }

    /**
     * Emits Loading(true), a Message before each record is sent, then Loading(false) followed by
     * Success or Error. Any exception ends the whole run, but flags already written stay written,
     * so a later run skips that work.
     */
    fun enviarMovimentacao(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading(true))
        try {
            // Rows are selected by imei and emitente.cnpjcpf, while the real-time path filters by
            // cnpj.
            val movimentoEnviar = db.movimentoAcumuladoDao.getMovimentoEnviar(imei, emitente.cnpjcpf)
            movimentoEnviar.forEachIndexed { i, mov ->
                if (!mov.movimentoenviado) {
                    emit(Resource.Message("Enviando Movimento ${i+1} de ${movimentoEnviar.size}"))
                    val ret = api.enviaMovimento(mov.toJson())
                    // Both fields are set in memory before atualizaMovimento, so the server code
                    // reaches the child tables and the shared movimento is marked as sent.
                    mov.movimentoenviado = true
                    mov.codmovimentoacumulado = ret.codmovimentoacumulado
                    atualizaMovimento(mov)
                }
                // The movement flag is set only after every suprimento succeeds, so a failure
                // leaves it false and the next run queries this movement's pending suprimentos
                // again.
                if (!mov.suprimentoenviado) {
                    val suprimento = db.suprimentoDao.getNaoEnviado(mov.codapp)
                    suprimento.forEachIndexed { j, s ->
                        emit(Resource.Message("Enviando Suprimento ${j+1} de ${suprimento.size}"))
                        val retSuprimento = api.enviaSuprimento(s.toJson())
                        // The row is marked using codapp and codoperadordecaixa from the server
                        // response, not from the local record.
                        db.suprimentoDao.atualizaEnviado(retSuprimento.codapp, retSuprimento.codoperadordecaixa)
                    }
                    db.movimentoAcumuladoDao.atualizaEnviouSuprimento(mov.codapp)
                }
                if (!mov.sangriaenviado) {
                    val sangria = db.sangriaDao.getNaoEnviado(mov.codapp)
                    sangria.forEachIndexed { k, sg ->
                        emit(Resource.Message("Enviando Sangria ${k+1} de ${sangria.size}"))
                        val retSangria = api.enviaSangria(sg.toJson())
                        db.sangriaDao.atualizaEnviado(retSangria.codapp, retSangria.codoperadordecaixa)
                    }
                    db.movimentoAcumuladoDao.atualizaEnviouSangria(mov.codapp)
                }
                if (!mov.entregaenviado) {
                    val entregas = db.entregaDao.getNaoEnviado(mov.codapp)
                    entregas.forEachIndexed { l, ent ->
                        emit(Resource.Message("Enviando Pedido ${l+1} de ${entregas.size}"))
                        // May fill in the server movement code on the entrega first, so the
                        // payload references the movement just sent.
                        val entregaParaEnvio = prepararEntregaParaEnvio(ent, mov)
                        val produtos = db.produtoEntregaDao.getProdutos(entregaParaEnvio.codpedidoapp)
                        val pagamentos = db.pagamentoParcialDao.pagamentosEntrega(entregaParaEnvio.codpedidoapp)
                        val retEntrega = api.enviaEntrega(entregaParaEnvio.toJson(), produtos.toJson(), pagamentos.toJson())
                        atualizaEntregaEnviada(retEntrega)
                    }
                    db.movimentoAcumuladoDao.atualizaEnviouEntrega(mov.codapp)
                }
                // Nothing is sent for pedidos de venda; the flag is only set.
                if (!mov.pedidovendaenviado) {
                    db.movimentoAcumuladoDao.atualizaEnviouPedidoVenda(mov.codapp)
                }
            }
            emit(Resource.Loading(false))
            emit(Resource.Success(true))
        } catch (e: Exception) {
            // Maps the exception to a user message. For HTTP errors it uses the response's error
            // body text when one is present.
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

    /**
     * Returns a default summary when real-time sending is off. Otherwise it returns four pending
     * counts, all read with the same cnpj value captured once.
     */
    suspend fun getResumoEnvioTempoReal(): AdmSincronismoTempoRealResumo = withContext(Dispatchers.IO) {
        if (!envioTempoRealHabilitado()) {
            return@withContext AdmSincronismoTempoRealResumo()
        }
        val cnpjAtual = cnpj
        AdmSincronismoTempoRealResumo(
            db.movimentoAcumuladoDao.countPendentesTempoReal(imei, cnpjAtual),
            db.suprimentoDao.countPendentesTempoReal(cnpjAtual),
            db.sangriaDao.countPendentesTempoReal(cnpjAtual),
            db.entregaDao.countPendentesEnvioTempoReal(cnpjAtual)
        )
    }

    /**
     * Takes at most limiteMovimentos movements and, for each, at most limiteEntregasPorMovimento
     * entregas. Returns how many suprimentos, sangrias and entregas were sent; the movement itself
     * is not counted. For example, 2 suprimentos sent, 1 sangria failing and 3 entregas sent
     * returns 5.
     */
    suspend fun processarPendenciasTempoReal(
        limiteMovimentos: Int = 10,
        limiteEntregasPorMovimento: Int = 20
    ): Int = withContext(Dispatchers.IO) {
        if (!envioTempoRealHabilitado()) {
            return@withContext 0
        }
        var enviados = 0
        val movimentos = db.movimentoAcumuladoDao.getPendentesTempoReal(imei, cnpj, limiteMovimentos)
        movimentos.forEach { mov ->
            try {
                // A null result skips this movement's children, since they would lack a server
                // movement code.
                val movimentoReferencia = sincronizarMovimentoTempoRealSeNecessario(mov) ?: return@forEach
                enviados += processarSuprimentosPendentes(movimentoReferencia.codapp)
                enviados += processarSangriasPendentes(movimentoReferencia.codapp)
                enviados += processarEntregasPendentes(movimentoReferencia, limiteEntregasPorMovimento)
            } catch (e: Exception) {
                // Catches errors outside the per-record handlers, such as DAO failures, so the
                // remaining movements are still processed.
                Log.e("AdmRepository", "Falha ao processar sincronismo em tempo real", e)
            }
        }
        enviados
    }

    /**
     * marcarComoEnviado is false when the real-time path sends a still-open movement; then only
     * the codes are propagated and the sent flag stays unset.
     */
    private fun atualizaMovimento(mov: MovimentoAcumulado, marcarComoEnviado: Boolean = true) {
        if (marcarComoEnviado) {
            // The local codapp joins the movement to its children in suprimento, sangria, entrega,
            // pedido de venda and pagamento parcial, which are each updated next.
            db.movimentoAcumuladoDao.atualizaMovimentoEnviado(mov.codapp)
        }
        db.movimentoAcumuladoDao.atualizaCodmovimento(mov.codmovimentoacumulado, mov.codapp)
        db.suprimentoDao.atualizaCodmovimento(mov.codmovimentoacumulado, mov.codapp)
        db.sangriaDao.atualizaCodmovimento(mov.codmovimentoacumulado, mov.codapp)
        db.entregaDao.atualizaCodmovimento(mov.codmovimentoacumulado, mov.codapp)
        db.pedidoVendaDao.atualizaCodmovimento(mov.codmovimentoacumulado, mov.codapp)
        db.pagamentoParcialDao.atualizaCodmovimento(mov.codmovimentoacumulado, mov.codapp)
        atualizaMovimentoAtual(mov, marcarComoEnviado)
    }

    /**
     * Uses the codes returned by the server, so the produtos and pagamentos of that codpedidoapp
     * get the same codentrega.
     */
    private fun atualizaEntregaEnviada(ent: Entrega) {
        db.entregaDao.atualizaEnviado(ent.codpedidoapp, ent.codentrega)
        db.produtoEntregaDao.atualizaCodEntrega(ent.codpedidoapp, ent.codentrega)
        db.pagamentoParcialDao.atualizaCodEntrega(ent.codpedidoapp, ent.codentrega)
    }

    private suspend fun sincronizarMovimentoTempoRealSeNecessario(mov: MovimentoAcumulado): MovimentoAcumulado? {
        // Skips sending when the movement already has a server code and is either still open
        // (datafinal null) or already sent as closed. For example, a movement with code 0 is
        // always sent. A movement with code 15, a datafinal set and movimentoenviado false is sent
        // again and then marked sent.
        if (mov.codmovimentoacumulado != 0 && (mov.datafinal == null || mov.movimentoenviado)) {
            return mov
        }
        return try {
            val retorno = api.enviaMovimento(mov.toJson())
            // A copy carries the new server code; movimentoenviado becomes true only for a closed
            // movement.
            val movimentoEnviado = mov.copy(
                codmovimentoacumulado = retorno.codmovimentoacumulado,
                movimentoenviado = mov.datafinal != null
            )
            atualizaMovimento(movimentoEnviado, movimentoEnviado.movimentoenviado)
            movimentoEnviado
        } catch (e: Exception) {
            Log.e("AdmRepository", "Falha ao enviar movimento em tempo real", e)
            null
        }
    }

    /**
     * Each suprimento has its own try, so one failure is logged and the rest are still sent; the
     * return value counts only successes.
     */
    private suspend fun processarSuprimentosPendentes(codmovimentoapp: Int): Int {
        var enviados = 0
        db.suprimentoDao.getNaoEnviado(codmovimentoapp).forEach { suprimento ->
            try {
                val retorno = api.enviaSuprimento(suprimento.toJson())
                db.suprimentoDao.atualizaEnviado(retorno.codapp, retorno.codoperadordecaixa)
                enviados++
            } catch (e: Exception) {
                Log.e("AdmRepository", "Falha ao enviar suprimento em tempo real", e)
            }
        }
        return enviados
    }

    /**
     * Same per-record handling as suprimentos: failures are logged and only successful sends are
     * counted.
     */
    private suspend fun processarSangriasPendentes(codmovimentoapp: Int): Int {
        var enviados = 0
        db.sangriaDao.getNaoEnviado(codmovimentoapp).forEach { sangria ->
            try {
                val retorno = api.enviaSangria(sangria.toJson())
                db.sangriaDao.atualizaEnviado(retorno.codapp, retorno.codoperadordecaixa)
                enviados++
            } catch (e: Exception) {
                Log.e("AdmRepository", "Falha ao enviar sangria em tempo real", e)
            }
        }
        return enviados
    }

    private suspend fun processarEntregasPendentes(
        movimento: MovimentoAcumulado,
        limite: Int
    ): Int {
        var enviados = 0
        // Pending entregas are selected by cnpj and the local movement codapp, capped at limite.
        db.entregaDao.getPendentesEnvioTempoReal(cnpj, movimento.codapp, limite).forEach { entrega ->
            try {
                val entregaParaEnvio = prepararEntregaParaEnvio(entrega, movimento)
                val produtos = db.produtoEntregaDao.getProdutos(entregaParaEnvio.codpedidoapp)
                val pagamentos = db.pagamentoParcialDao.pagamentosEntrega(entregaParaEnvio.codpedidoapp)
                val retorno = api.enviaEntrega(entregaParaEnvio.toJson(), produtos.toJson(), pagamentos.toJson())
                atualizaEntregaEnviada(retorno)
                enviados++
            } catch (e: Exception) {
                Log.e("AdmRepository", "Falha ao enviar ficha/ingresso em tempo real", e)
            }
        }
        return enviados
    }

    /**
     * Fills in the movement code only when the entrega has none (<= 0) and the movement has one (>
     * 0). It updates entregas and pagamentos by entrega.codmovimentoapp in the database and
     * returns a copy carrying the code; otherwise the entrega comes back unchanged.
     */
    private fun prepararEntregaParaEnvio(entrega: Entrega, movimento: MovimentoAcumulado): Entrega {
        if (entrega.codmovimentoacumulado <= 0 && movimento.codmovimentoacumulado > 0) {
            db.entregaDao.atualizaCodmovimento(
                movimento.codmovimentoacumulado,
                entrega.codmovimentoapp
            )
            db.pagamentoParcialDao.atualizaCodmovimento(
                movimento.codmovimentoacumulado,
                entrega.codmovimentoapp
            )
            return entrega.copy(codmovimentoacumulado = movimento.codmovimentoacumulado)
        }
        return entrega
    }

    /**
     * Changes the shared dispositivo and movimento only when they refer to this movement's codapp,
     * and assigns them back so the updated values are stored.
     */
    private fun atualizaMovimentoAtual(mov: MovimentoAcumulado, marcarComoEnviado: Boolean) {
        val dispositivoAtual: Dispositivos = dispositivo
        // The device gets the code only when it is positive, so a zero code never overwrites a
        // known one.
        if (dispositivoAtual.codmovimentoapp == mov.codapp && mov.codmovimentoacumulado > 0) {
            dispositivoAtual.codmovimentoacumulado = mov.codmovimentoacumulado
            dispositivo = dispositivoAtual
        }
        val movimentoAtual = movimento
        if (movimentoAtual.codapp == mov.codapp) {
            movimentoAtual.codmovimentoacumulado = mov.codmovimentoacumulado
            // datafinal and the sent flag are copied only when the movement was marked as sent, so
            // an open movement keeps its current values.
            if (marcarComoEnviado) {
                movimentoAtual.movimentoenviado = true
                movimentoAtual.datafinal = mov.datafinal
            }
            movimento = movimentoAtual
        }
    }
}

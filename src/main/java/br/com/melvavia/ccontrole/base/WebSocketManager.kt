package br.com.melvavia.ccontrole.base

import br.com.melvavia.ccontrole.extensoes.UteisExt.toJson
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * The app's websocket to its server (ws://<server>:8084/ws, the server of the settings), identified by
 * the device's imei and the company's CNPJ. Received [MensagemWs] are handed out per [CanalWs].
 */
object WebSocketManager {
    private val client by lazy { OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build() }
    private var socket: WebSocket? = null
    private val mensagens = MutableSharedFlow<MensagemWs>(extraBufferCapacity = 64)
    private var ultimaMensagem: MensagemWs? = null

    /** Opens the connection when there is a server set and none is open. */
    fun connect() {
        if (socket != null || ipServidor.isEmpty()) return
        val request = Request.Builder()
            .url("ws://$ipServidor:8084/ws")
            .header("imei", imei)
            .header("cnpj_emitente", cnpj)
            .build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val mensagem = try {
                    Gson().fromJson(text, MensagemWs::class.java)
                } catch (e: Exception) {
                    null
                } ?: return
                ultimaMensagem = mensagem
                mensagens.tryEmit(mensagem)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                if (socket === webSocket) socket = null
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (socket === webSocket) socket = null
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (socket === webSocket) socket = null
            }
        })
    }

    fun disconnect() {
        socket?.close(1000, null)
        socket = null
    }

    fun mensagensDoCanal(canal: CanalWs): Flow<MensagemWs> = mensagens.filter { it.canal == canal.name }

    /** Sends a text frame; false when there is no connection. */
    fun send(texto: String): Boolean = socket?.send(texto) ?: false

    /** Tells the sender of the last message that it was received. */
    fun confirmarecebimento(): Boolean {
        val recebida = ultimaMensagem ?: return false
        return send(MensagemWs(canal = recebida.canal, operacao = recebida.operacao, status = StatusWs.Recebido.text).toJson())
    }
}

/*
 * Finds a server on the local network by broadcasting a UDP request and reporting the address of
 * the first reply as a Flow of Resource states. The flow emits Loading(true), then Success with
 * that address or Error with a message, and Loading(false) from the finally block. The socket work
 * runs on Dispatchers.IO, so collectors don't block their own thread.
 */
package br.com.melvavia.ccontrole.model.configuracao

import br.com.melvavia.ccontrole.base.Resource
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfiguracaoRepository {

    fun descobrirServidor(): Flow<Resource<String>> = flow<Resource<String>> {
        // Emite o carregamento iniciado
        emit(Resource.Loading(true))
        try {
            val resposta = withContext(Dispatchers.IO) {
                // use closes the socket whether the reply arrives or an exception is thrown.
                DatagramSocket().use { socket ->
                socket.broadcast = true
                val msg = "DiscoveryRequest"
                val sendData = msg.toByteArray()
                val sendPacket = DatagramPacket(sendData, sendData.size, InetAddress.getByName("255.255.255.255"), 12345)

                // withTimeout can't interrupt a blocking receive, so soTimeout makes receive
                // itself throw SocketTimeoutException after 10000 ms.
                withTimeout(10000) { // Definir um tempo limite de 10 segundos
                    socket.soTimeout = 10000
                    socket.send(sendPacket) // Envie o pacote de descoberta

                    // A reply longer than 1024 bytes is cut short, but only the sender's address
                    // is used.
                    val receiveData = ByteArray(1024)
                    val receivePacket = DatagramPacket(receiveData, receiveData.size)

                    // Aguarde a resposta do servidor
                    socket.receive(receivePacket)

                    // The result is the sender's IP text whatever the payload holds, or an empty
                    // string if it is null.
                    val hostAddress = receivePacket.address.hostAddress ?: ""
                    hostAddress // Retorna o endereço IP do servidor
                }
                }
            }
            emit(Resource.Success(resposta))
        } catch (e: SocketTimeoutException) {
            // Both kinds of timeout end with the same message.
            emit(Resource.Error(message = "Tempo limite de execução atingido"))
        } catch (e: TimeoutCancellationException) {
            emit(Resource.Error(message = "Tempo limite de execução atingido"))
        } catch (e: Exception) {
            // Emite um erro
            emit(Resource.Error(message = e.message ?: "Erro na descoberta do servidor"))
        } finally {
            // Emite o carregamento finalizado
            emit(Resource.Loading(false))
        }
    }
}

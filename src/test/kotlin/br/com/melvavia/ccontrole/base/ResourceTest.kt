package br.com.melvavia.ccontrole.base

import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ResourceTest {

    /** Every name the repositories use for the error text is read back by the collectors as error. */
    @Test
    fun nomesDoErroChegamAoColetor() {
        assertEquals("a", Resource.Error<Int>(message = "a").error)
        assertEquals("b", Resource.Error<Int>(msg = "b", data = null).error)
        assertEquals("c", Resource.Error<Int>(errorMessage = "c").error)
        assertEquals("d", Resource.Error<Int>(null, "d").error)
        assertEquals(5, Resource.Success(body = 5).data)
        assertEquals(false, Resource.Loading<Int>(loading = false).isLoading)
        assertEquals(false, Resource.Loading<Int>(data = false).isLoading)
    }

    private fun erroDe(e: Exception): String? = runBlocking {
        flow<Resource<Int>> { execute { throw e } }.toList().last().error
    }

    @Test
    fun excecaoViraMensagem() {
        assertEquals("Tempo de comunicação com o servidor esgotado", erroDe(SocketTimeoutException()))
        assertEquals("Sem conexão com o servidor", erroDe(ConnectException()))
        val http = HttpException(Response.error<Int>(409, "caixa fechado".toResponseBody()))
        assertEquals("caixa fechado", erroDe(http))
        assertEquals("falhou", erroDe(IllegalStateException("falhou")))
    }
}

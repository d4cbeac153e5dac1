package br.com.melvavia.ccontrole.base

import org.junit.Assert.assertEquals
import org.junit.Test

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
}

/*
 * Drives ClienteViewModel, taken from Koin, against the StandIn server that StandInJobs starts per
 * test, waiting through esperaPor so any error the ViewModel posts fails at once. One test
 * searches by razão social; the other checks a new document is free, saves the customer and finds
 * it by searching again.
 */
package br.com.melvavia.ccontrole.ui.cliente

import br.com.melvavia.ccontrole.base.PesqCliente
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.ui.StandInJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer screens' jobs, through ClienteViewModel. */
@RunWith(RobolectricTestRunner::class)
class ClienteJobsTest : StandInJobs() {

    @Test
    fun pesquisaClientesPelaRazaoSocial() {
        val vm = koin<ClienteViewModel>()
        vm.tipoPesquisa = PesqCliente.RazaoSocial
        vm.pesquisa("maria")
        assertEquals(listOf("Maria Oliveira"), esperaPor(vm) { vm.clienteList.value }.map { it.razaosocialnome })
    }

    @Test
    fun cadastraClienteNovo() {
        val vm = koin<ClienteViewModel>()
        vm.cliente = Cliente().apply {
            razaosocialnome = "Joana Prado"; cnpjcpf = "52998224725"; logradouro = "Rua A"; numero = "10"; bairro = "Centro"
        }
        var existe: Boolean? = null
        vm.cnpjExiste(vm.cliente.cnpjcpf) { existe = it }
        assertEquals(false, esperaPor(vm) { existe })
        var salvo: Boolean? = null
        vm.salva { salvo = it }
        assertEquals(true, esperaPor(vm) { salvo })
        // Cleared so esperaPor waits for the new search's list rather than returning the one left
        // by the earlier state.
        vm.clienteList.value = null
        vm.pesquisa("joana")
        // Only digits are compared, so a document stored with punctuation still matches.
        assertTrue(esperaPor(vm) { vm.clienteList.value }.any { it.cnpjcpf.filter(Char::isDigit) == "52998224725" })
    }
}

/*
 * Drives the client screen by turning repository flows of Resource states into LiveData updates
 * and callbacks. Every public method launches a coroutine in viewModelScope, collects one
 * repository flow and routes each emission. Success feeds clienteList, the shared cliente record
 * or a caller callback, while Error, Loading and Message go to the erro, loading and mensagem
 * values inherited from BaseViewModel. The CEP and CNPJ lookups write their results into cliente,
 * so they run before salva, which sends that same instance to the repository. Each method returns
 * the launched Job.
 */
package br.com.melvavia.ccontrole.ui.cliente

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.PesqCliente
import br.com.melvavia.ccontrole.base.Resource
import br.com.melvavia.ccontrole.model.cidade.Cidade
import br.com.melvavia.ccontrole.model.cliente.Cliente
import br.com.melvavia.ccontrole.model.cliente.ClienteRepository
import kotlinx.coroutines.launch

class ClienteViewModel(private val repCliente: ClienteRepository): BaseViewModel() {

    /**
     * Search mode and sort column are passed unchanged to repCliente.pesquisa; as public vars they
     * are read at the moment each search starts.
     */
    var tipoPesquisa = PesqCliente.RazaoSocial
    var ordenacao = "razaosocial"
    var ultimaPesquisa = ""
    /**
     * Observed result list: pesquisa replaces it with the search result, and salva replaces it
     * with a one-item list holding the saved record.
     */
    val clienteList = MutableLiveData<List<Cliente>>()
    var alterarCliente = false
    /**
     * Record under edit, shared by consultaCep, consultaCnpj and salva; the lookups mutate this
     * instance in place rather than creating a new one.
     */
    var cliente = Cliente()

    /**
     * The vendor filter flag and vendor code are read from config and funcionario when the call
     * starts, so a search reflects whatever those hold at that moment.
     */
    fun pesquisa(pesquisa: String) = viewModelScope.launch {
        repCliente.pesquisa(
            tipoPesquisa,
            ordenacao,
            pesquisa,
            config.clienteporvendedor,
            funcionario.codvendedor)
            .collect {
                when(it) {
                    is Resource.Success -> {
                        // Success must carry data; a null list throws here instead of clearing the
                        // current results.
                        val listClientes = it.data!!
                        clienteList.value = listClientes
                    }

                    is Resource.Error -> {
                        // A null error is posted as an empty string, so observers still receive an
                        // update.
                        erro.value = it.error ?: ""
                    }

                    is Resource.Loading -> {
                        loading.value = it.isLoading
                    }

                    is Resource.Message -> {
                        mensagem.value = it.message ?: ""
                    }

                }
            }
    }

    /**
     * The callback runs only on Success; on Error or Message the caller is never called back and
     * must rely on erro or mensagem.
     */
    fun pesquisaCidade(pesquisa: String, callback: (listCidades: List<Cidade>) -> Unit) = viewModelScope.launch {
        repCliente.pesquisaCidade(pesquisa)
            .collect {
                when(it) {
                    is Resource.Success -> {
                        callback(it.data!!)
                    }

                    is Resource.Error -> {
                        erro.value = it.error ?: ""
                    }

                    is Resource.Loading -> {
                        loading.value = it.isLoading
                    }

                    is Resource.Message -> {
                        mensagem.value = it.message ?: ""
                    }

                }
            }
    }

    fun getCidadeClientes(callback: (listCidades: List<Cidade>) -> Unit) = viewModelScope.launch {
        repCliente.getCidadeClientes(config.clienteporvendedor, funcionario.codvendedor)
            .collect {
                when(it) {
                    is Resource.Success -> {
                        // Cities are sorted by nomecidade before the callback, e.g. Santos then
                        // Campinas from the repository reach the callback as Campinas, Santos;
                        // sortedBy is stable, so equal names keep their repository order.
                        callback(it.data!!.sortedBy { result ->
                            result.nomecidade
                        })
                    }

                    is Resource.Error -> {
                        erro.value = it.error ?: ""
                    }

                    is Resource.Loading -> {
                        loading.value = it.isLoading
                    }

                    is Resource.Message -> {
                        mensagem.value = it.message ?: ""
                    }

                }
            }
    }

    fun consultaCep(cep: String, callback: (result:Boolean) -> Unit) = viewModelScope.launch {
        repCliente.consultaCep(cep)
            .collect {
                when(it) {
                    is Resource.Success -> {
                        // Fields are copied one by one; if any is null, the !! throws at that
                        // line, leaving the fields before it already written into cliente and the
                        // callback never reached.
                        val viaCep = it.data!!

                        cliente.bairro = viaCep.bairro!!
                        cliente.cep = viaCep.cep!!
                        cliente.codigomunicipio = viaCep.ibge!!
                        cliente.nomecidade = viaCep.municipio!!
                        cliente.logradouro = viaCep.logradouro!!
                        cliente.uf = viaCep.uf!!
                        cliente.codcidade = viaCep.codcidade!!

                        // Only true is ever passed; a failed lookup is reported through erro
                        // rather than callback(false).
                        callback(true)

                    }

                    is Resource.Error -> {
                        erro.value = it.error ?: ""
                    }

                    is Resource.Loading -> {
                        loading.value = it.isLoading
                    }

                    is Resource.Message -> {
                        mensagem.value = it.message ?: ""
                    }

                }
            }

    }

    fun consultaCnpj(cnpj: String, callback: (result: Boolean) -> Unit) = viewModelScope.launch {
        repCliente.consultaCNPJ(cnpj)
            .collect {
                when(it) {
                    is Resource.Success -> {
                        val consultaCnpj = it.data!!
                        // Overwrites the identity and address fields of cliente, including values
                        // an earlier consultaCep wrote, since both lookups set cep, bairro, uf,
                        // codcidade and codigomunicipio.
                        cliente.cnpjcpf = consultaCnpj.cnpj!!
                        cliente.razaosocialnome = consultaCnpj.nome!!
                        cliente.nomefantasia = consultaCnpj.fantasia!!
                        cliente.logradouro = consultaCnpj.logradouro!!
                        cliente.numero = consultaCnpj.numero!!
                        cliente.complemento = consultaCnpj.complemento!!
                        cliente.nomecidade = consultaCnpj.municipio!!
                        cliente.uf = consultaCnpj.uf!!
                        cliente.bairro = consultaCnpj.bairro!!
                        cliente.cep = consultaCnpj.cep!!
                        cliente.email = consultaCnpj.email!!
                        cliente.telefone = consultaCnpj.telefone!!
                        cliente.codcidade = consultaCnpj.codcidade!!
                        cliente.codigomunicipio = consultaCnpj.ibge!!
                        callback(true)
                    }

                    is Resource.Error -> {
                        erro.value = it.error ?: ""
                    }

                    is Resource.Loading -> {
                        loading.value = it.isLoading
                    }

                    is Resource.Message -> {
                        mensagem.value = it.message ?: ""
                    }

                }
            }
    }

    fun cnpjExiste(cnpj: String, callback: (result: Boolean) -> Unit) = viewModelScope.launch {
        repCliente.cnpjExiste(cnpj)
            .collect {
                when(it) {
                    is Resource.Success -> {
                        // Unlike the lookups, this callback receives the repository's boolean as
                        // is, so false here comes from a successful answer, not from a failure.
                        val existe = it.data!!
                        callback(existe)
                    }

                    is Resource.Error -> {
                        erro.value = it.error ?: ""
                    }

                    is Resource.Loading -> {
                        loading.value = it.isLoading
                    }

                    is Resource.Message -> {
                        mensagem.value = it.message ?: ""
                    }

                }
            }
    }

    fun salva(callback: (result: Boolean) -> Unit) = viewModelScope.launch {
        // Sends the current cliente instance, so any lookup results copied into it earlier are
        // included in the save.
        repCliente.salvar(cliente)
            .collect {
                when(it) {
                    is Resource.Success -> {
                        val clienteSalvo = it.data!!
                        // The list is reduced to just the saved record, so after saving, the
                        // previous search results are no longer shown until pesquisa runs again.
                        val list = arrayListOf<Cliente>()
                        list.add(clienteSalvo)
                        clienteList.value = list
                        callback(true)
                    }

                    is Resource.Error -> {
                        erro.value = it.error ?: ""
                    }

                    is Resource.Loading -> {
                        loading.value = it.isLoading
                    }

                    is Resource.Message -> {
                        mensagem.value = it.message ?: ""
                    }

                }
            }
    }
}

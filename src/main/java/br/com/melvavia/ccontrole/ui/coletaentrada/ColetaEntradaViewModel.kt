/*
 * Drives entry collections: it lists them for a date range, creates one from invoice access-key
 * data, loads a collection's items, turns a typed or scanned code into a new item that waits for a
 * quantity, and saves or deletes items. coletaAtual is shared state that novoItemColeta
 * dereferences with !!, so carregaColeta or iniciarColeta must set it before a product is selected
 * or captured. coletaState goes from Idle to InformaQuantidade when a product is chosen, and back
 * to Idle after a load, save or delete. Sending, deleting and releasing a collection each reload
 * the list through buscarColetas.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada

import androidx.lifecycle.viewModelScope
import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.PesqProduto
import br.com.melvavia.ccontrole.base.TipoColeta
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.extensoes.UteisExt.toIntDef
import br.com.melvavia.ccontrole.model.coleta.Coleta
import br.com.melvavia.ccontrole.model.coleta.ColetaProduto
import br.com.melvavia.ccontrole.model.coleta.ColetaRepository
import br.com.melvavia.ccontrole.model.coleta.DadosChaveAcesso
import br.com.melvavia.ccontrole.model.produto.Produto
import br.com.melvavia.ccontrole.model.produto.ProdutoRepository
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ColetaEntradaViewModel(
    private val repColeta: ColetaRepository,
    private val repProduto: ProdutoRepository
) : BaseViewModel() {
    /**
     * Set by carregaColeta once the items arrive and by iniciarColeta once the save returns the
     * stored record.
     */
    var coletaAtual: Coleta? = null

    /**
     * Defaults to today, from the start to the end of the day; buscarColetas reads these values
     * each time it runs.
     */
    var dtInicial: Date = DateUtils.startOfTheDay()
    var dtFinal: Date = DateUtils.endOfTheDay()

    internal val _listaColeta = MutableStateFlow<List<Coleta>>(emptyList())
    val listaColeta: StateFlow<List<Coleta>> = _listaColeta.asStateFlow()

    internal val _coletaState = MutableStateFlow<ColetaEntradaColetaState>(ColetaEntradaColetaState.Idle)
    val coletaState: StateFlow<ColetaEntradaColetaState> = _coletaState.asStateFlow()

    internal val _itensColetaAtual = MutableStateFlow<List<ColetaProduto>>(emptyList())
    val itensColetaAtual: StateFlow<List<ColetaProduto>> = _itensColetaAtual.asStateFlow()

    fun buscarColetas() {
        // The employee code and administrator flag go to the repository with the range, and the
        // returned list replaces the whole list.
        repColeta.listaEntrada(dtInicial, dtFinal, funcionario.codfuncionario, funcionario.administrador)
            .execute({ lista ->
                _listaColeta.value = lista
            })
    }

    /**
     * The launch suspends on join, so coletaAtual, the items and the reset state change together
     * only after loading; if itens stays null, nothing changes and callback is not called.
     */
    fun carregaColeta(coleta: Coleta, callback: () -> Unit): Job = viewModelScope.launch {
        var itens: List<ColetaProduto>? = null
        // aguarda a carga dos itens antes de trocar a coleta atual
        repColeta.getItens(coleta).execute2({ dados ->
            itens = dados
        }).join()

        itens?.let { list ->
            coletaAtual = coleta

            _itensColetaAtual.value = list
            resetaStateCaptura()
            callback()
        }
    }

    fun iniciarColeta(dados: DadosChaveAcesso, callback: (Boolean) -> Unit) {
        val c = Coleta().apply {
            this.cnpj_emitente = cnpj
            this.codfuncionario = funcionario.codfuncionario
            this.nome = funcionario.nome
            this.datahorainicio = Date()
            this.nomecoleta = "NF: ${dados.numeroNota}"
            this.chnfe = dados.chaveCompleta
            // A note number that toIntDef cannot convert is stored as 0.
            this.numeronf = dados.numeroNota.toIntDef(0)
            this.imei = br.com.melvavia.ccontrole.base.imei
            this.cnpj_fornecedor = dados.cnpjEmitente
            this.tipo = TipoColeta.Entrada.text
        }

        // Clears the previous collection's items before the save, while coletaAtual changes only
        // when the save callback runs.
        _itensColetaAtual.value = emptyList()
        repColeta.salvar(c).execute({ salva ->
            coletaAtual = salva
            callback(true)
        })
    }

    fun selecionaProduto(codigoDigitado: String, produto: Produto) {
        _coletaState.value = ColetaEntradaColetaState.InformaQuantidade(novoItemColeta(codigoDigitado, produto))
    }

    fun pesquisaProduto(codigo: String, tipoPesq: PesqProduto, callback: (List<Produto>) -> Unit): Job =
        repProduto.getProdutoColeta(codigo, tipoPesq).execute({ lista ->
            callback(lista)
        })

    fun tratarCodigoCapturado(codigo: String) {
        // Scanned codes are looked up as barcodes; with no match, firstOrNull gives null and the
        // item still reaches the quantity prompt, marked "Não Localizado".
        repProduto.getProdutoColeta(codigo, PesqProduto.Barras).execute({ lista ->
            _coletaState.value = ColetaEntradaColetaState.InformaQuantidade(novoItemColeta(codigo, lista.firstOrNull()))
        })
    }

    fun resetaStateCaptura() {
        _coletaState.value = ColetaEntradaColetaState.Idle
    }

    fun enviarColeta(idapp: Int): Job = repColeta.enviarColeta(idapp).execute({
        buscarColetas()
    })

    fun apagaColeta(coleta: Coleta): Job = repColeta.apagaColeta(coleta).execute({
        buscarColetas()
    })

    fun liberarExportar(idapp: Int): Job = repColeta.liberarExportar(idapp).execute({
        buscarColetas()
    })

    /**
     * A codcoletaproduto of 0 and a quantity of zero describe a new item; this throws
     * NullPointerException if coletaAtual is null.
     */
    internal fun novoItemColeta(digitado: String, prod: Produto?): ColetaProduto {
        return ColetaProduto().apply {
            codcoletaproduto = 0
            coletaidapp = coletaAtual!!.idapp
            codcoleta = coletaAtual!!.codcoleta
            quantidade = BigDecimal.valueOf(0L)
            this.codigodigitado = digitado
            if (prod != null) {
                this.codproduto = prod.codproduto
                descricao = prod.descricao
            } else {
                // Without a product, codproduto is left at whatever ColetaProduto starts with and
                // only the typed code identifies the item.
                descricao = "Não Localizado"
            }
            datahorainsercao = Date()
        }
    }

    /**
     * Both branches pass callback as onError too, so the caller gets a completion call whether the
     * repository succeeds or fails.
     */
    fun salvaItem(item: ColetaProduto, callback: () -> Unit): Job {
        // quantidade zero remove o item da coleta
        return if (item.quantidade.signum() == 0) {
            // The item is removed from the local list by equality, for example a zero quantity
            // typed on an existing item drops it from itensColetaAtual.
            repColeta.apagaItem(item).execute(onError = { callback() }, onSuccess = {
                _itensColetaAtual.value = _itensColetaAtual.value - item
                resetaStateCaptura()
                callback()
            })
        } else {
            // The saved item is not added to itensColetaAtual here, so the list changes only when
            // carregaColeta reloads it.
            repColeta.salvaItem(item).execute(onError = { callback() }, onSuccess = {
                resetaStateCaptura()
                callback()
            })
        }
    }
}

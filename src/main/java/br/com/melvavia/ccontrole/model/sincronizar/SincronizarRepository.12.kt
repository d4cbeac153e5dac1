package br.com.melvavia.ccontrole.model.sincronizar

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.cnpj
import br.com.melvavia.ccontrole.db.CControleDB
import br.com.melvavia.ccontrole.extensoes.UteisExt
import br.com.melvavia.ccontrole.model.produto.ProdutoQuantidadeInativoSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SincronizarRepository(private val api: SincronizarService, private val db: CControleDB) {

    /**
     * Sincroniza a quantidade e o status de inativo dos produtos a partir do servidor,
     * página por página. Retorna o total de registros atualizados localmente.
     */
    suspend fun sincronizarProdutoQuantidadeInativo(): Int = withContext(Dispatchers.IO) {
        // When this sync is disabled, return 0 without calling the server.
        if (!produtoQuantidadeInativoHabilitada()) return@withContext 0
        val cnpj = cnpj
        var total = 0
        val req = AtualizacaoApp<ProdutoQuantidadeInativoSync>()
        val dataTabelas = getOuCriaDataTabelas(cnpj)
        req.dataInicio = DateUtils.formatDate(dataTabelas.produtoQuantidadeInativo)
        var pagina = 1
        var quantidadePaginas = 1
        // The page count starts at 1 so page 1 is always requested; its reply then sets the real
        // count. If that count is 0, the loop stops after page 1.
        while (pagina <= quantidadePaginas) {
            req.pagina = pagina
            val sync = api.produtoQuantidadeInativo(UteisExt.toJson(req))
            // A blank server date falls back to the start date so the stored date is never
            // cleared.
            val maxDate = if (sync.maxDate.isBlank()) req.dataInicio else sync.maxDate
            sync.dados?.forEach { produtoQuantidadeInativoSincronizacao ->
                total += db.produtoDao.atualizarQuantidadeInativo(
                    produtoQuantidadeInativoSincronizacao.codproduto,
                    produtoQuantidadeInativoSincronizacao.quantidade,
                    produtoQuantidadeInativoSincronizacao.inativo,
                    cnpj
                )
            }
            // A primeira página informa a data máxima e o total de páginas
            if (pagina == 1) {
                // Later pages are sent with page 1's maxDate and record count.
                req.maxDate = maxDate
                req.qtdregistros = sync.qtdregistros
                quantidadePaginas = sync.qtdpagina
            }
            pagina += 1
        }
        if (req.maxDate.isNotBlank()) db.dataTabelasDao.setProdutoQuantidadeInativo(
            DateUtils.toDateTime(req.maxDate),
            cnpj
        )
        return@withContext total
    }

}

/*
 * Suspending write and lookup contract for CaixaEntity, keyed by cnpjEmitente plus codCaixa;
 * observeByCodigo returns a Flow instead.
 */
package br.com.melvavia.ccontrole.model.caixa

import kotlinx.coroutines.flow.Flow

interface CaixaDao {
    suspend fun upsert(entity: CaixaEntity)

    suspend fun getByCodigo(cnpjEmitente: String, codCaixa: Int): CaixaEntity?

    fun observeByCodigo(cnpjEmitente: String, codCaixa: Int): Flow<CaixaEntity?>
}

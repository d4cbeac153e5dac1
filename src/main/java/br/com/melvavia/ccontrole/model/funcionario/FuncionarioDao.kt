/*
 * Room queries over employee rows, all filtered by cnpj_emitente except the BaseDao-backed full
 * listing. The login, the single-employee read and the saldo_dc update default cnpj_emitente to
 * the cnpj value imported from base, so callers can omit it for the current emitter.
 */
package br.com.melvavia.ccontrole.model.funcionario

import androidx.room.Dao
import androidx.room.Query
import br.com.melvavia.ccontrole.base.BaseDao
import br.com.melvavia.ccontrole.base.cnpj
import java.math.BigDecimal

@Dao
interface FuncionarioDao : BaseDao<Funcionario> {
    fun getAll(): List<Funcionario> = getAll("funcionario")

    /**
     * Compares usuario and senha exactly as passed in, and returns null when no row matches.
     */
    @Query("SELECT * FROM funcionario WHERE usuario= :usuario AND senha = :senha AND cnpj_emitente = :cnpj_emitente")
    fun login(usuario: String, senha: String, cnpj_emitente: String = cnpj): Funcionario?

    @Query("SELECT * FROM funcionario WHERE nivelacesso = 5 AND cnpj_emitente = :cnpj_emitente")
    fun getFuncionariosADM(cnpj_emitente: String): List<Funcionario>

    /**
     * Removes every employee of that cnpj_emitente.
     */
    @Query("DELETE FROM funcionario WHERE cnpj_emitente = :cnpj_emitente")
    fun deleteByCnpj(cnpj_emitente: String)

    /**
     * Returns the whole Funcionario row, which carries saldo_dc, or null when the code is unknown.
     */
    @Query("SELECT * FROM funcionario WHERE codfuncionario = :codFuncionario AND cnpj_emitente = :cnpj_emitente")
    fun getSaldooDcOffline(codFuncionario: Int, cnpj_emitente: String = cnpj): Funcionario?

    @Query("UPDATE funcionario SET saldo_dc = :saldoDc WHERE codfuncionario = :codFuncionario AND cnpj_emitente = :cnpj_emitente")
    fun setSaldoDcOffline(codFuncionario: Int, saldoDc: BigDecimal?, cnpj_emitente: String = cnpj)
}

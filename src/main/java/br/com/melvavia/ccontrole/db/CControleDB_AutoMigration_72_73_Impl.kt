/*
 * Moves the database from schema version 72 to 73 by rebuilding produtoentrega: a table with the
 * target columns is created, all rows are copied into it, the old table is dropped and the new one
 * renamed into place. After that, the Migration72to73 spec gets its onPostMigrate call on the same
 * connection.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_72_73_Impl : Migration(72, 73) {
  private val callback: AutoMigrationSpec

  init {
    // The spec is only used at the end of migrate, once the schema change has finished.
    callback = Migration72to73()
  }

  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_produtoentrega` (`codapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codpedidoapp` INTEGER NOT NULL, `sequencia` INTEGER NOT NULL, `codentrega` INTEGER NOT NULL, `codproduto` INTEGER NOT NULL, `quantidade` REAL NOT NULL, `valorunitario` REAL NOT NULL, `valortotal` REAL NOT NULL, `observacoes` TEXT NOT NULL DEFAULT '', `impressao` TEXT NOT NULL DEFAULT '', `sequenciaacrescimo` INTEGER NOT NULL, `sequenciaapp` INTEGER NOT NULL, `imei` TEXT NOT NULL DEFAULT '', `descricao` TEXT NOT NULL, `qtdficha` INTEGER, `datahora_validade` INTEGER)")
    // Both column lists name the same sixteen columns in the same order, so each value lands in
    // its own column; if the old table lacks any of them, this statement fails.
    connection.execSQL("INSERT INTO `_new_produtoentrega` (`codapp`,`codpedidoapp`,`sequencia`,`codentrega`,`codproduto`,`quantidade`,`valorunitario`,`valortotal`,`observacoes`,`impressao`,`sequenciaacrescimo`,`sequenciaapp`,`imei`,`descricao`,`qtdficha`,`datahora_validade`) SELECT `codapp`,`codpedidoapp`,`sequencia`,`codentrega`,`codproduto`,`quantidade`,`valorunitario`,`valortotal`,`observacoes`,`impressao`,`sequenciaacrescimo`,`sequenciaapp`,`imei`,`descricao`,`qtdficha`,`datahora_validade` FROM `produtoentrega`")
    connection.execSQL("DROP TABLE `produtoentrega`")
    connection.execSQL("ALTER TABLE `_new_produtoentrega` RENAME TO `produtoentrega`")
    // This runs after the rename, so the hook sees the rebuilt table under its final name.
    callback.onPostMigrate(connection)
  }
}

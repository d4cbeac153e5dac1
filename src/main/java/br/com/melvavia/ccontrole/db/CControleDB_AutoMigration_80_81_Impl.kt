/*
 * Moves the schema from 80 to 81 by creating the contasareceber table. Because of IF NOT EXISTS, a
 * table that already has that name is left as it is, and its columns are not checked.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_80_81_Impl : Migration(80, 81) {
  override fun migrate(connection: SQLiteConnection) {
    // The key is the pair of cnpj_emitente and codcontasarecebeer, so the same codcontasarecebeer
    // can appear once under each cnpj_emitente.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `contasareceber` (`cnpj_emitente` TEXT NOT NULL, `codcontasarecebeer` INTEGER NOT NULL, `codvenda` INTEGER NOT NULL, `documento` TEXT NOT NULL DEFAULT '', `codplanoconta` INTEGER NOT NULL, `codformapagamento` INTEGER NOT NULL, `codcliente` INTEGER NOT NULL, `dataemissao` INTEGER DEFAULT null, `datavencimento` INTEGER DEFAULT null, `parcela` TEXT NOT NULL DEFAULT '', `valor` REAL NOT NULL, `valortotal` REAL NOT NULL, `valorresto` REAL NOT NULL, `situacao` TEXT NOT NULL DEFAULT '', `portador` TEXT NOT NULL DEFAULT '', `datarecebido` INTEGER DEFAULT null, `dataquitacao` INTEGER DEFAULT null, `horaquitacao` TEXT NOT NULL DEFAULT '', `valorrecebido` REAL NOT NULL, PRIMARY KEY(`cnpj_emitente`, `codcontasarecebeer`))")
  }
}

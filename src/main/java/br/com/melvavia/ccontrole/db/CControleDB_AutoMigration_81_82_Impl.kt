/*
 * Moves the schema from 81 to 82 by rebuilding contasareceber, because SQLite's ALTER TABLE cannot
 * change whether a column allows NULL. A copy table is created, all rows are copied into it, the
 * old table is dropped and the copy is renamed into place.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_81_82_Impl : Migration(81, 82) {
  override fun migrate(connection: SQLiteConnection) {
    // Compared with the table from the 80-to-81 step, codvenda, codplanoconta, codformapagamento
    // and horaquitacao lose NOT NULL; every other column and the composite key stay the same.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_contasareceber` (`cnpj_emitente` TEXT NOT NULL, `codcontasarecebeer` INTEGER NOT NULL, `codvenda` INTEGER, `documento` TEXT NOT NULL DEFAULT '', `codplanoconta` INTEGER, `codformapagamento` INTEGER, `codcliente` INTEGER NOT NULL, `dataemissao` INTEGER DEFAULT null, `datavencimento` INTEGER DEFAULT null, `parcela` TEXT NOT NULL DEFAULT '', `valor` REAL NOT NULL, `valortotal` REAL NOT NULL, `valorresto` REAL NOT NULL, `situacao` TEXT NOT NULL DEFAULT '', `portador` TEXT NOT NULL DEFAULT '', `datarecebido` INTEGER DEFAULT null, `dataquitacao` INTEGER DEFAULT null, `horaquitacao` TEXT DEFAULT '', `valorrecebido` REAL NOT NULL, PRIMARY KEY(`cnpj_emitente`, `codcontasarecebeer`))")
    // Columns are named in matching order, so each value keeps its column, and every old row still
    // fits because the constraints only loosened.
    connection.execSQL("INSERT INTO `_new_contasareceber` (`cnpj_emitente`,`codcontasarecebeer`,`codvenda`,`documento`,`codplanoconta`,`codformapagamento`,`codcliente`,`dataemissao`,`datavencimento`,`parcela`,`valor`,`valortotal`,`valorresto`,`situacao`,`portador`,`datarecebido`,`dataquitacao`,`horaquitacao`,`valorrecebido`) SELECT `cnpj_emitente`,`codcontasarecebeer`,`codvenda`,`documento`,`codplanoconta`,`codformapagamento`,`codcliente`,`dataemissao`,`datavencimento`,`parcela`,`valor`,`valortotal`,`valorresto`,`situacao`,`portador`,`datarecebido`,`dataquitacao`,`horaquitacao`,`valorrecebido` FROM `contasareceber`")
    connection.execSQL("DROP TABLE `contasareceber`")
    // The rename must come after the drop, because until then the name contasareceber is still in
    // use.
    connection.execSQL("ALTER TABLE `_new_contasareceber` RENAME TO `contasareceber`")
  }
}

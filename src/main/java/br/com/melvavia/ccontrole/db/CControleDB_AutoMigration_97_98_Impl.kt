/*
 * Moves the schema from version 97 to 98 by adding codFuncionario and funcionario to both child
 * tables of dashboard_movimento. Existing item and payment rows read 0 and an empty string until
 * they are rewritten.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_97_98_Impl : Migration {
  public constructor() : super(97, 98)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `dashboard_movimento_item` ADD COLUMN `codFuncionario` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `dashboard_movimento_item` ADD COLUMN `funcionario` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `dashboard_movimento_pgto` ADD COLUMN `codFuncionario` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `dashboard_movimento_pgto` ADD COLUMN `funcionario` TEXT NOT NULL DEFAULT ''")
  }
}

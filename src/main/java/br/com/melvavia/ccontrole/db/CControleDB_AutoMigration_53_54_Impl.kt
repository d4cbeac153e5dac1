package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room migration from 53 to 54 that adds porcentagemacrescimo to formapagamento as a NOT NULL
 * REAL, with existing rows set to 0.
 */
internal class CControleDB_AutoMigration_53_54_Impl : Migration(53, 54) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `formapagamento` ADD COLUMN `porcentagemacrescimo` REAL NOT NULL DEFAULT 0")
  }
}

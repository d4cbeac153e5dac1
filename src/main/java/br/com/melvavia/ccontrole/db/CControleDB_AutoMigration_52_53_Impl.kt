package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room migration from 52 to 53 that adds the nullable REAL column unitariooriginal to
 * produtopedidovenda, so existing rows hold NULL.
 */
internal class CControleDB_AutoMigration_52_53_Impl : Migration(52, 53) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `produtopedidovenda` ADD COLUMN `unitariooriginal` REAL DEFAULT NULL")
  }
}

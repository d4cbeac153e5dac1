package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room migration from 50 to 51 that adds prontaentrega to pedidovenda as a nullable integer, so
 * existing rows hold NULL.
 */
internal class CControleDB_AutoMigration_50_51_Impl : Migration(50, 51) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `pedidovenda` ADD COLUMN `prontaentrega` INTEGER DEFAULT NULL")
  }
}

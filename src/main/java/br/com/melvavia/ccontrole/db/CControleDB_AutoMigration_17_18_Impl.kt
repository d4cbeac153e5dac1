/*
 * Adds five columns to pedidovenda for version 17 to 18. Of these, dfe_id, venda_id, codvenda and
 * numeronf are nullable and start as NULL in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_17_18_Impl : Migration {
  public constructor() : super(17, 18)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `pedidovenda` ADD COLUMN `dfe_id` INTEGER DEFAULT null")
    connection.execSQL(
        "ALTER TABLE `pedidovenda` ADD COLUMN `venda_id` INTEGER DEFAULT null")
    connection.execSQL("ALTER TABLE `pedidovenda` ADD COLUMN `codvenda` INTEGER DEFAULT null")
    connection.execSQL("ALTER TABLE `pedidovenda` ADD COLUMN `numeronf` INTEGER DEFAULT null")
    // SQLite only allows a NOT NULL column to be added with a non-null default, so existing rows
    // get an empty statusnf.
    connection.execSQL("ALTER TABLE `pedidovenda` ADD COLUMN `statusnf` TEXT NOT NULL DEFAULT ''")
  }
}

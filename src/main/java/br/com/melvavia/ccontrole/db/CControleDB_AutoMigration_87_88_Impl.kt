/*
 * Moves version 87 to 88 by adding one column each to funcionario, pedidovenda and
 * produtopedidovenda.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_87_88_Impl : Migration(87, 88) {
        override fun migrate(connection: SQLiteConnection) {
            // SQLite accepts an added NOT NULL column only with a non-null default, so existing
            // funcionario rows get 0.0.
            connection.execSQL(
            sql = "ALTER TABLE `funcionario` ADD COLUMN `saldo_dc` REAL NOT NULL DEFAULT 0.00"
        )
            // This column and deb_cred below are nullable, so existing rows read NULL.
            connection.execSQL(
            sql = "ALTER TABLE `pedidovenda` ADD COLUMN `total_deb_cred` REAL DEFAULT NULL"
        )
            connection.execSQL(
            sql = "ALTER TABLE `produtopedidovenda` ADD COLUMN `deb_cred` REAL DEFAULT NULL"
        )
        }
    }

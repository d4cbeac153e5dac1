/*
 * Upgrades the schema from 24 to 25 by adding two text columns to `configuracao2`; the
 * empty-string defaults satisfy NOT NULL for rows already present.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_24_25_Impl : Migration(24, 25) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `tef_codigoloja` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `tef_ip` TEXT NOT NULL DEFAULT ''")
    }
}

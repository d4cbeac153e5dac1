/*
 * Moves version 88 to 89 by adding three INTEGER columns that default to 0 to configuracao2 and
 * two nullable INTEGER columns to produto. Each column needs its own ALTER TABLE, because SQLite
 * adds one column per statement.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_88_89_Impl : Migration(88, 89) {
        override fun migrate(connection: SQLiteConnection) {
            // Existing configuracao2 rows get 0 in each of the three new columns.
            connection.execSQL(
            sql = "ALTER TABLE `configuracao2` ADD COLUMN `app_ingresso_solicitaobs` INTEGER NOT NULL DEFAULT 0"
        )
            connection.execSQL(
            sql = "ALTER TABLE `configuracao2` ADD COLUMN `app_ingresso_filtrardata_ficha` INTEGER NOT NULL DEFAULT 0"
        )
            connection.execSQL(
            sql = "ALTER TABLE `configuracao2` ADD COLUMN `app_ingresso_vender_umaunidade` INTEGER NOT NULL DEFAULT 0"
        )
            // Existing produto rows hold NULL in both new columns.
            connection.execSQL(
            sql = "ALTER TABLE `produto` ADD COLUMN `app_ingresso_dt_inicial` INTEGER DEFAULT NULL"
        )
            connection.execSQL(
            sql = "ALTER TABLE `produto` ADD COLUMN `app_ingresso_dt_final` INTEGER DEFAULT NULL"
        )
        }
    }

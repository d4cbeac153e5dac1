/*
 * Moves version 89 to 90 by adding one INTEGER column to configuracao2; existing rows get 0 from
 * its NOT NULL default.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_89_90_Impl : Migration(89, 90) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
            sql = "ALTER TABLE `configuracao2` ADD COLUMN `app_solicita_troca_bobina_apos_cm` INTEGER NOT NULL DEFAULT 0"
        )
        }
    }

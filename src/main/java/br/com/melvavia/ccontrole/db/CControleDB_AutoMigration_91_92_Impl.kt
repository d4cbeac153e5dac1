/*
 * Moves version 91 to 92 by adding tipo_picpay to formapagamento; as a NOT NULL column it needs a
 * default, so existing rows hold an empty string.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_91_92_Impl : Migration(91, 92) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
            sql = "ALTER TABLE `formapagamento` ADD COLUMN `tipo_picpay` TEXT NOT NULL DEFAULT ''"
        )
        }
    }

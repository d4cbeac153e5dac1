/*
 * Moves version 8 to 9 by adding app_pedido_excluir_ao_cancelar to configuracao2, with 0 in
 * existing rows; the 86 to 87 rebuild later copies this column.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_8_9_Impl : Migration(8, 9) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
            sql = "ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_excluir_ao_cancelar` INTEGER NOT NULL DEFAULT 0"
        )
        }
    }

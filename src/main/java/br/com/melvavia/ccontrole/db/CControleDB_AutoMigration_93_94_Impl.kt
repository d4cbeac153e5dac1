/*
 * Moves version 93 to 94 by adding an INTEGER NOT NULL column to funcionario and two nullable TEXT
 * columns to entrega.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_93_94_Impl : Migration(93, 94) {
        override fun migrate(connection: SQLiteConnection) {
            // Existing funcionario rows get 0. This column is separate from the TEXT column
            // entregador added to entrega in the 92 to 93 migration.
            connection.execSQL(
            sql = "ALTER TABLE `funcionario` ADD COLUMN `entregador` INTEGER NOT NULL DEFAULT 0"
        )
            connection.execSQL(
            sql = "ALTER TABLE `entrega` ADD COLUMN `cliente` TEXT DEFAULT NULL"
        )
            connection.execSQL(
            sql = "ALTER TABLE `entrega` ADD COLUMN `endereco` TEXT DEFAULT NULL"
        )
        }
    }

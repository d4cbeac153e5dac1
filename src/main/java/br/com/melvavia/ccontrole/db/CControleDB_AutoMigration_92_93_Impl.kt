/*
 * Moves version 92 to 93 by adding two nullable columns to entrega, an INTEGER and a TEXT, and
 * both stay NULL in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_92_93_Impl : Migration(92, 93) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
            sql = "ALTER TABLE `entrega` ADD COLUMN `codfuncionarioentrega` INTEGER DEFAULT NULL"
        )
            connection.execSQL(
            sql = "ALTER TABLE `entrega` ADD COLUMN `entregador` TEXT DEFAULT NULL"
        )
        }
    }

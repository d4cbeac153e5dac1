/*
 * Upgrades the schema from 23 to 24 by adding one integer column to `funcionario`, and every
 * existing row gets 0 from its default.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_23_24_Impl : Migration(23, 24) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `funcionario` ADD COLUMN `app_alterarquantidadeproduto` INTEGER NOT NULL DEFAULT 0")
    }
}

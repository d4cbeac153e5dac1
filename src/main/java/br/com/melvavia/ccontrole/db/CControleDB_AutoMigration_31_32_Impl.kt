/*
 * Upgrades the schema from 31 to 32 by adding one integer column to `configuracao2`, set to 0 in
 * every existing row.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_31_32_Impl : Migration(31, 32) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_exibircodalternativo_rel` INTEGER NOT NULL DEFAULT 0")
    }
}

/*
 * Migrates schema 61 to 62 by adding the non-null integer `app_pedido_naoexibircodigo_rel` to
 * `configuracao2`, set to 0 in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_61_62_Impl : Migration(61, 62) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_naoexibircodigo_rel` INTEGER NOT NULL DEFAULT 0")
    }
}

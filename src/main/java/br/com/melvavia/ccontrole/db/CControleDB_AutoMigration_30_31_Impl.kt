/*
 * Upgrades the schema from 30 to 31 by adding `tipopreco` to `pedidovenda` with a '' default,
 * unlike the same-named `formapagamento` column, which defaults to 'Preço'.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_30_31_Impl : Migration(30, 31) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `pedidovenda` ADD COLUMN `tipopreco` TEXT NOT NULL DEFAULT ''")
    }
}

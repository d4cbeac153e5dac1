/*
 * Migrates schema 62 to 63 by adding a non-null `unidade` text column to `produtopedidovenda`,
 * which is empty in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_62_63_Impl: Migration(62, 63) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `produtopedidovenda` ADD COLUMN `unidade` TEXT NOT NULL DEFAULT ''")
    }
}

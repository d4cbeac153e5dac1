/*
 * Migrates schema 71 to 72 by adding two columns. `configuracao2` gets the non-null integer
 * `app_horas_validade_ficha`, set to 0 for existing rows. `produtoentrega` gets the nullable
 * integer `datahora_validade`, NULL for existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_71_72_Impl: Migration(71, 72) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_horas_validade_ficha` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `produtoentrega` ADD COLUMN `datahora_validade` INTEGER DEFAULT NULL")
    }
}

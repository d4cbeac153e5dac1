/*
 * Migrates schema 56 to 57 by adding a non-null REAL `app_valor_minimo_pedido` column to
 * `formapagamento`, set to 0 in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_56_57_Impl : Migration(56, 57) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `formapagamento` ADD COLUMN `app_valor_minimo_pedido` REAL NOT NULL DEFAULT 0")
    }
}

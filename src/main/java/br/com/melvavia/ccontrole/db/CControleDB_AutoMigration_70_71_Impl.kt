/*
 * Migrates schema 70 to 71 by adding the non-null integer `app_alterar_produto_bloqueado` to
 * `funcionario`, where rows already present get 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_70_71_Impl : Migration(70, 71) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `funcionario` ADD COLUMN `app_alterar_produto_bloqueado` INTEGER NOT NULL DEFAULT 0")
    }
}

/*
 * Schema step 14 to 15 that adds three NOT NULL columns to configuracao2, each defaulting to 1.
 * Every row already stored therefore gets 1 in all three columns, and new rows do too unless a
 * value is given.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_14_15_Impl : Migration(14, 15) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_exibir_preco` INTEGER NOT NULL DEFAULT 1")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_exibir_preco_revenda` INTEGER NOT NULL DEFAULT 1")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_exibir_preco_pmc` INTEGER NOT NULL DEFAULT 1")
    }
}

/*
 * Upgrades the schema from 32 to 33 by adding an integer column to `configuracao2` and a text
 * column and a REAL column to `produtopedidovenda`.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_32_33_Impl : Migration(32, 33) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_exibir_bonificacao_item` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `produtopedidovenda` ADD COLUMN `codalternativoa` TEXT NOT NULL DEFAULT ''")
        // The 0.00 default is stored as the REAL 0.0, so existing rows hold 0.0.
        connection.execSQL("ALTER TABLE `produtopedidovenda` ADD COLUMN `qtdbonificacao` REAL NOT NULL DEFAULT 0.00")
    }
}

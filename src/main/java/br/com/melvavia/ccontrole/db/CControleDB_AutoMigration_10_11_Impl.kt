/*
 * Schema step 10 to 11 that adds one flag column to configuracao2, where existing rows get 0 to
 * meet the column's NOT NULL constraint.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_10_11_Impl : Migration(10, 11) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_permite_liberar_para_importar_novamente` INTEGER NOT NULL DEFAULT 0")
    }
}

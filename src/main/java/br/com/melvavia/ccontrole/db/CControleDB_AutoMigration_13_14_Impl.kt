/*
 * Schema step 13 to 14 that adds two configuracao2 columns. The first, app_codcliente_padrao, is
 * nullable and starts as null, while app_pedido_exporta_fiscal is NOT NULL and fills existing rows
 * with 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_13_14_Impl : Migration(13, 14) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_codcliente_padrao` INTEGER DEFAULT null")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_exporta_fiscal` INTEGER NOT NULL DEFAULT 0")
    }
}

/*
 * Upgrades the schema from 28 to 29 by adding two integer columns to `configuracao2` and one text
 * column to `formapagamento`.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_28_29_Impl : Migration(28, 29) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_formapagamento_inicio` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_restaurante_nomeaberturamesa` INTEGER NOT NULL DEFAULT 0")
        // Unlike the other added text columns, existing rows here start at the literal 'Preço'
        // instead of ''.
        connection.execSQL("ALTER TABLE `formapagamento` ADD COLUMN `tipopreco` TEXT NOT NULL DEFAULT 'Preço'")
    }
}

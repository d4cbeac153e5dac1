/*
 * Migrates schema 69 to 70 by adding three non-null integer columns to `configuracao2`. Each
 * defaults to 0, so rows already present satisfy NOT NULL. The statements add differently named
 * columns, so any order gives the same result.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_69_70_Impl: Migration(69, 70) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_sincronizaprodutoiniciopedido` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_validaquantidade` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_pedido_validaquantidade_antesdeexportarpedido` INTEGER NOT NULL DEFAULT 0")
    }
}

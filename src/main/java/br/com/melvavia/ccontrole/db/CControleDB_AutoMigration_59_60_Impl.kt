/*
 * Migrates schema 59 to 60 by adding four `ticket_` columns to `produtoentrega`. In existing rows,
 * `ticket_validado` starts at 0, `ticket_imei_validou` starts as an empty string, and the other
 * two columns start as NULL.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_59_60_Impl: Migration(59, 60) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `produtoentrega` ADD COLUMN `ticket_codusuariovalidou` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `produtoentrega` ADD COLUMN `ticket_validado` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `produtoentrega` ADD COLUMN `ticket_imei_validou` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `produtoentrega` ADD COLUMN `ticket_datahora_validacao` INTEGER DEFAULT NULL")
    }
}

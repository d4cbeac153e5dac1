/*
 * Upgrades the schema from 2 to 3 by adding `usuario_id` to both `funcionario` and `pedidovenda`;
 * rows already stored get 0, because NOT NULL needs the default.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_2_3_Impl : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `funcionario` ADD COLUMN `usuario_id` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `pedidovenda` ADD COLUMN `usuario_id` INTEGER NOT NULL DEFAULT 0")
    }
}

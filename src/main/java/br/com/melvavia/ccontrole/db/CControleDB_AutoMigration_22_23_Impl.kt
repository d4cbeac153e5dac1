/*
 * Upgrades the schema from 22 to 23 by adding three integer columns to `configuracao` and
 * `configuracao2`. SQLite only accepts an added NOT NULL column that has a default, so existing
 * rows start at 0.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_22_23_Impl : Migration(22, 23) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao` ADD COLUMN `restcancelarmesacomsenha` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `configuracao` ADD COLUMN `motivocancelamentoobrigatorio` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_habilita_cancelar_mesa` INTEGER NOT NULL DEFAULT 0")
    }
}

/*
 * Migrates schema 67 to 68 by adding five columns to `configuracao2`, one statement each.
 * `app_ficha_iniciaselecionadoprimeirogrupo` is non-null and starts at 0. The four `app_ps_`
 * integer columns are nullable and start as NULL in existing rows.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_67_68_Impl : Migration(67, 68) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_ficha_iniciaselecionadoprimeirogrupo` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_ps_dinheiro` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_ps_credito` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_ps_debito` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_ps_pix` INTEGER DEFAULT NULL")
    }
}

/*
 * Migrates schema 66 to 67 by adding a nullable REAL column `qtdatual` to `historicopedidovenda`.
 * Rows already present hold NULL.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_66_67_Impl : Migration(66, 67) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `historicopedidovenda` ADD COLUMN `qtdatual` REAL DEFAULT null")
    }
}

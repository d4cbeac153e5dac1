package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_68_69_Impl : Migration(68, 69) {
    override fun migrate(connection: SQLiteConnection) {
        // The same nullable qtdficha column is added to both tables, and existing rows in each
        // hold NULL.
        SQLite.execSQL(connection, "ALTER TABLE `produto` ADD COLUMN `qtdficha` INTEGER DEFAULT NULL")
        SQLite.execSQL(connection, "ALTER TABLE `produtoentrega` ADD COLUMN `qtdficha` INTEGER DEFAULT NULL")
    }
}

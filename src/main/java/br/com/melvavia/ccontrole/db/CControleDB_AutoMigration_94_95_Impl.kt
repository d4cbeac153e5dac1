/*
 * Moves version 94 to 95 without touching any table; migrate runs no SQL, so stored data stays
 * unchanged.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_94_95_Impl : Migration(94, 95) {
        override fun migrate(connection: SQLiteConnection) {
        }
    }

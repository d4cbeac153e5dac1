/*
 * Moves the schema from version 90 to version 91 with one CREATE TABLE statement. IF NOT EXISTS
 * makes a rerun harmless, and the three INTEGER NOT NULL columns must keep the names and order
 * that ConfigLocalDao_Impl binds.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the single-row config_local table (printed centimetres and the blocked-without-paper flag).
 */
class CControleDB_AutoMigration_90_91_Impl : Migration(90, 91) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `config_local` (`id` INTEGER NOT NULL, `centimetros_impressos` INTEGER NOT NULL, `bloqueadovendeusempapel` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        }
    }

package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * The body is empty, but it still registers a migration path from version 4 to 5.
 */
internal class CControleDB_AutoMigration_4_5_Impl : Migration(4, 5) {
  public override fun migrate(connection: SQLiteConnection) {
    // No schema changes between these versions.
  }
}

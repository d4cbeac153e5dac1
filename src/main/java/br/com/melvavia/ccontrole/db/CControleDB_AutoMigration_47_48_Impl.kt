/*
 * Room migration from 47 to 48 that drops configuracaopix and all its rows, then runs the
 * Migration47to48 hook.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_47_48_Impl : Migration(47, 48) {
  private val callback: AutoMigrationSpec = Migration47to48()

  public override fun migrate(connection: SQLiteConnection) {
    // Without IF EXISTS, this statement fails if configuracaopix is already absent.
    connection.execSQL("DROP TABLE `configuracaopix`")
    callback.onPostMigrate(connection)
  }
}

package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_18_19_Impl : Migration {
  public constructor() : super(18, 19)

  /**
   * The step only moves the version from 18 to 19 and leaves the data unchanged.
   */
  public override fun migrate(connection: SQLiteConnection) {
    // Nenhuma alteracao de schema entre as versoes 18 e 19.
  }
}

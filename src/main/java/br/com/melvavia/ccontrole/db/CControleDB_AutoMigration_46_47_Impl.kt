/*
 * Room migration from 46 to 47 that adds three NOT NULL text columns to configuracao2. They are
 * app_terminal_img_aguardando_pos, app_terminal_img_pagamento_iniciado and
 * app_terminal_img_aguardadno_pdv, each filled from its declared default.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_46_47_Impl : Migration(46, 47) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_terminal_img_aguardando_pos` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_terminal_img_pagamento_iniciado` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `configuracao2` ADD COLUMN `app_terminal_img_aguardadno_pdv` TEXT NOT NULL DEFAULT ''")
  }
}

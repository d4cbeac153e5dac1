/*
 * Moves the schema from 83 to 84. Five columns are added to configuracao, one to datatabelas, and
 * a new codigobarra table is created. Each added NOT NULL column has a default (0 or the empty
 * string), so existing rows still satisfy the constraint.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CControleDB_AutoMigration_83_84_Impl : Migration(83, 84) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `configuracao` ADD COLUMN `utilizarcampo1` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `configuracao` ADD COLUMN `utilizarcampo2` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `configuracao` ADD COLUMN `nomecampo1` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `configuracao` ADD COLUMN `nomecampo2` TEXT NOT NULL DEFAULT ''")
    connection.execSQL("ALTER TABLE `configuracao` ADD COLUMN `pdvutilizadescontocodbarras` INTEGER NOT NULL DEFAULT 0")
    // Like the contasareceber column added in the 79-to-80 step, this datatabelas column starts at
    // 0 in existing rows.
    connection.execSQL("ALTER TABLE `datatabelas` ADD COLUMN `codigobarra` INTEGER NOT NULL DEFAULT 0")
    // Rows are keyed by cnpj_emitente together with codcodigobarra; indicedesconto is the only
    // REAL column and may be NULL, as may both timestamps.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `codigobarra` (`cnpj_emitente` TEXT NOT NULL, `codcodigobarra` INTEGER NOT NULL, `codproduto` INTEGER NOT NULL, `codigobarra` TEXT NOT NULL DEFAULT '', `fatorbaixa` INTEGER NOT NULL, `campo1` TEXT NOT NULL DEFAULT '', `campo2` TEXT NOT NULL DEFAULT '', `indicedesconto` REAL, `status` TEXT NOT NULL DEFAULT '', `created_at` INTEGER DEFAULT null, `updated_at` INTEGER DEFAULT null, PRIMARY KEY(`cnpj_emitente`, `codcodigobarra`))")
  }
}

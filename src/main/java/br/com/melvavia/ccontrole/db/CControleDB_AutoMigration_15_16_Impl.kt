/*
 * Moves the database from schema 15 to 16 by rebuilding historicopedidovenda and then pedidovenda,
 * and finally hands the connection to a Migration15to16 instance for its post-migration step. Each
 * rebuild creates a `_new_` table with the target layout, copies every row across by naming the
 * same columns on both sides, drops the old table and renames the new one into its place. The
 * statements run in sequence on the one connection. If any of them throws, none after it runs and
 * the callback is skipped.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_15_16_Impl : Migration {
  /**
   * Created once per migration instance. Only its onPostMigrate is used, after both tables are
   * rebuilt.
   */
  private val callback: AutoMigrationSpec = Migration15to16()

  public constructor() : super(15, 16)

  override fun migrate(connection: SQLiteConnection) {
    // The composite primary key makes the following INSERT fail if two old rows share the same
    // cnpj_emitente, codprodutopedidovenda and codpedidovenda triple.
    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS `_new_historicopedidovenda` (`cnpj_emitente` TEXT NOT NULL, `codprodutopedidovenda` INTEGER NOT NULL, `codpedidovenda` INTEGER NOT NULL, `codcliente` INTEGER NOT NULL, `codproduto` INTEGER NOT NULL, `codvendedor` INTEGER NOT NULL, `valorunitario` REAL NOT NULL, `valortotalprodutos` REAL NOT NULL, `valortotalpedido` REAL NOT NULL, `datapedido` INTEGER DEFAULT null, `quantidade` REAL NOT NULL, `idnuvem` INTEGER NOT NULL, `created_at` INTEGER DEFAULT null, `updated_at` INTEGER DEFAULT null, `vendedor` TEXT NOT NULL, `produto` TEXT NOT NULL, `inativo` INTEGER NOT NULL, `status` TEXT NOT NULL, `idapp` INTEGER NOT NULL, `imei` TEXT NOT NULL, PRIMARY KEY(`cnpj_emitente`, `codprodutopedidovenda`, `codpedidovenda`))")
    // Columns are matched by position, not by name, so both lists must stay in the same order.
    // Every column is named, so column defaults never apply here: a NULL in an old NOT NULL column
    // such as vendedor aborts the copy.
    connection.execSQL(
        "INSERT INTO `_new_historicopedidovenda` (`cnpj_emitente`,`codprodutopedidovenda`,`codpedidovenda`,`codcliente`,`codproduto`,`codvendedor`,`valorunitario`,`valortotalprodutos`,`valortotalpedido`,`datapedido`,`quantidade`,`idnuvem`,`created_at`,`updated_at`,`vendedor`,`produto`,`inativo`,`status`,`idapp`,`imei`) SELECT `cnpj_emitente`,`codprodutopedidovenda`,`codpedidovenda`,`codcliente`,`codproduto`,`codvendedor`,`valorunitario`,`valortotalprodutos`,`valortotalpedido`,`datapedido`,`quantidade`,`idnuvem`,`created_at`,`updated_at`,`vendedor`,`produto`,`inativo`,`status`,`idapp`,`imei` FROM `historicopedidovenda`")
    // The drop has to come after the copy, or the data is lost. Dropping a table also removes its
    // indexes, which is why the index is created again below.
    connection.execSQL("DROP TABLE `historicopedidovenda`")
    connection.execSQL("ALTER TABLE `_new_historicopedidovenda` RENAME TO `historicopedidovenda`")
    // Created after the rename so it is attached to the final table name.
    connection.execSQL(
        "CREATE INDEX IF NOT EXISTS `index_historicopedidovenda_cnpj_emitente_codprodutopedidovenda_codpedidovenda` ON `historicopedidovenda` (`cnpj_emitente`, `codprodutopedidovenda`, `codpedidovenda`)")
    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS `_new_pedidovenda` (`idapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cnpj_emitente` TEXT NOT NULL, `codpedidovenda` INTEGER NOT NULL, `idnuvem` INTEGER NOT NULL, `codcliente` INTEGER NOT NULL, `cliente_id` INTEGER NOT NULL, `idclienteapp` INTEGER NOT NULL, `codvendedor` INTEGER NOT NULL, `tipo` TEXT NOT NULL DEFAULT '', `status` TEXT NOT NULL DEFAULT '', `condicional` TEXT NOT NULL DEFAULT '', `dataentrega` INTEGER DEFAULT null, `datapedido` INTEGER DEFAULT null, `valortotalprodutos` REAL NOT NULL, `acrescimo` REAL NOT NULL, `desconto` REAL NOT NULL, `valortotalpedido` REAL NOT NULL, `observacao` TEXT NOT NULL DEFAULT '', `faturamento` TEXT NOT NULL DEFAULT '', `stpedido` INTEGER NOT NULL DEFAULT 0, `tipobonificacaoapp` INTEGER NOT NULL DEFAULT 0, `imei` TEXT NOT NULL DEFAULT '', `qtdproduto` INTEGER NOT NULL DEFAULT 0, `qtdtotal` REAL NOT NULL DEFAULT 0.00, `razaosocialnome` TEXT NOT NULL DEFAULT '', `valorst` REAL NOT NULL, `descontoporcentagem` REAL NOT NULL, `acrescimoporcentagem` REAL NOT NULL, `codformapagamento` INTEGER NOT NULL, `contagem` INTEGER NOT NULL DEFAULT 0, `exportado` INTEGER NOT NULL DEFAULT 0, `formapagamento` TEXT NOT NULL DEFAULT '', `natureza_id` INTEGER NOT NULL DEFAULT 0, `estado` TEXT NOT NULL DEFAULT '', `tipo_pagamento` TEXT NOT NULL DEFAULT '', `formapagamentoapp_id` INTEGER NOT NULL, `codmovimentoacumulado` INTEGER NOT NULL, `codmovimentoapp` INTEGER NOT NULL, `usuario_id` INTEGER NOT NULL DEFAULT 0)")
    // Copying idapp explicitly keeps the existing ids. With AUTOINCREMENT, new rows continue above
    // the largest copied id: if the largest idapp is 42, the next one is 43. The DEFAULT values in
    // the new table do not fill old NULLs, since every column is listed.
    connection.execSQL(
        "INSERT INTO `_new_pedidovenda` (`idapp`,`cnpj_emitente`,`codpedidovenda`,`idnuvem`,`codcliente`,`cliente_id`,`idclienteapp`,`codvendedor`,`tipo`,`status`,`condicional`,`dataentrega`,`datapedido`,`valortotalprodutos`,`acrescimo`,`desconto`,`valortotalpedido`,`observacao`,`faturamento`,`stpedido`,`tipobonificacaoapp`,`imei`,`qtdproduto`,`qtdtotal`,`razaosocialnome`,`valorst`,`descontoporcentagem`,`acrescimoporcentagem`,`codformapagamento`,`contagem`,`exportado`,`formapagamento`,`natureza_id`,`estado`,`tipo_pagamento`,`formapagamentoapp_id`,`codmovimentoacumulado`,`codmovimentoapp`,`usuario_id`) SELECT `idapp`,`cnpj_emitente`,`codpedidovenda`,`idnuvem`,`codcliente`,`cliente_id`,`idclienteapp`,`codvendedor`,`tipo`,`status`,`condicional`,`dataentrega`,`datapedido`,`valortotalprodutos`,`acrescimo`,`desconto`,`valortotalpedido`,`observacao`,`faturamento`,`stpedido`,`tipobonificacaoapp`,`imei`,`qtdproduto`,`qtdtotal`,`razaosocialnome`,`valorst`,`descontoporcentagem`,`acrescimoporcentagem`,`codformapagamento`,`contagem`,`exportado`,`formapagamento`,`natureza_id`,`estado`,`tipo_pagamento`,`formapagamentoapp_id`,`codmovimentoacumulado`,`codmovimentoapp`,`usuario_id` FROM `pedidovenda`")
    connection.execSQL("DROP TABLE `pedidovenda`")
    connection.execSQL("ALTER TABLE `_new_pedidovenda` RENAME TO `pedidovenda`")
    // Runs last, so the spec sees both rebuilt tables under their final names.
    callback.onPostMigrate(connection)
  }
}

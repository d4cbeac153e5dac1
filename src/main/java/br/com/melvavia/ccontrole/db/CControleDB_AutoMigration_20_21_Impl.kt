/*
 * Rebuilds configuracao2 for version 20 to 21. It creates `_new_configuracao2`, copies every
 * listed column from the old table, drops the old table and renames the copy into place, then
 * calls the post-migration step of a Migration20to21 instance. The new layout has no
 * appexibirapenasmesapesquisada column, so any such column in the old table, and its values, are
 * gone once the old table is dropped. The steps must run in this order: the copy needs the new
 * table, and the drop must wait for the copy.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_20_21_Impl : Migration {
  /**
   * Only onPostMigrate is used, once the rebuilt table has its final name.
   */
  private val callback: AutoMigrationSpec = Migration20to21()

  public constructor() : super(20, 21)

  override fun migrate(connection: SQLiteConnection) {
    // cnpj_emitente is the sole primary key, so two old rows with the same cnpj_emitente make the
    // copy fail.
    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS `_new_configuracao2` (`cnpj_emitente` TEXT NOT NULL, `informarnomeaoabrirmesa` INTEGER NOT NULL DEFAULT 0, `restaurantealteratotalmobile` INTEGER NOT NULL DEFAULT 0, `rest_supsang_motivo_obrigatorio` INTEGER NOT NULL DEFAULT 0, `permitirgarcomjuntarmesa` INTEGER NOT NULL DEFAULT 0, `appprodutocomfoto` INTEGER NOT NULL DEFAULT 0, `localizacaoficha` INTEGER NOT NULL DEFAULT 0, `app_naosaidamesaaosalvaritens` INTEGER NOT NULL DEFAULT 0, `casasdecimaisquantidadeapp` INTEGER NOT NULL, `apppedidoexibeoutrosest` INTEGER NOT NULL DEFAULT 0, `appusapedidocontagem` INTEGER NOT NULL DEFAULT 0, `appexibirenviarparast` INTEGER NOT NULL DEFAULT 0, `appcoletorusaleitormanual` INTEGER NOT NULL DEFAULT 0, `appcoletornaodigitarquantidadeaolercodigo` INTEGER NOT NULL DEFAULT 0, `appalternativopesquisanumerica` INTEGER NOT NULL DEFAULT 0, `app_pedido_nao_valida_preco_alterado` INTEGER NOT NULL DEFAULT 0, `app_pedido_excluir_ao_cancelar` INTEGER NOT NULL DEFAULT 0, `app_pedido_permite_excluir_nao_exportado` INTEGER NOT NULL DEFAULT 0, `app_pedido_permite_liberar_para_importar_novamente` INTEGER NOT NULL DEFAULT 0, `app_pedido_exibir_marca` INTEGER NOT NULL DEFAULT 1, `app_pedido_produto_com_foto` INTEGER NOT NULL DEFAULT 0, `app_codcliente_padrao` INTEGER DEFAULT null, `app_pedido_exporta_fiscal` INTEGER NOT NULL DEFAULT 0, `app_pedido_exibir_preco` INTEGER NOT NULL DEFAULT 1, `app_pedido_exibir_preco_revenda` INTEGER NOT NULL DEFAULT 1, `app_pedido_exibir_preco_pmc` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`cnpj_emitente`))")
    // Both column lists name every column in the same order. Because all columns are given,
    // defaults such as 1 for app_pedido_exibir_marca apply only to later inserts. A NULL in
    // casasdecimaisquantidadeapp, which has no default, aborts the copy.
    connection.execSQL(
        "INSERT INTO `_new_configuracao2` (`cnpj_emitente`,`informarnomeaoabrirmesa`,`restaurantealteratotalmobile`,`rest_supsang_motivo_obrigatorio`,`permitirgarcomjuntarmesa`,`appprodutocomfoto`,`localizacaoficha`,`app_naosaidamesaaosalvaritens`,`casasdecimaisquantidadeapp`,`apppedidoexibeoutrosest`,`appusapedidocontagem`,`appexibirenviarparast`,`appcoletorusaleitormanual`,`appcoletornaodigitarquantidadeaolercodigo`,`appalternativopesquisanumerica`,`app_pedido_nao_valida_preco_alterado`,`app_pedido_excluir_ao_cancelar`,`app_pedido_permite_excluir_nao_exportado`,`app_pedido_permite_liberar_para_importar_novamente`,`app_pedido_exibir_marca`,`app_pedido_produto_com_foto`,`app_codcliente_padrao`,`app_pedido_exporta_fiscal`,`app_pedido_exibir_preco`,`app_pedido_exibir_preco_revenda`,`app_pedido_exibir_preco_pmc`) SELECT `cnpj_emitente`,`informarnomeaoabrirmesa`,`restaurantealteratotalmobile`,`rest_supsang_motivo_obrigatorio`,`permitirgarcomjuntarmesa`,`appprodutocomfoto`,`localizacaoficha`,`app_naosaidamesaaosalvaritens`,`casasdecimaisquantidadeapp`,`apppedidoexibeoutrosest`,`appusapedidocontagem`,`appexibirenviarparast`,`appcoletorusaleitormanual`,`appcoletornaodigitarquantidadeaolercodigo`,`appalternativopesquisanumerica`,`app_pedido_nao_valida_preco_alterado`,`app_pedido_excluir_ao_cancelar`,`app_pedido_permite_excluir_nao_exportado`,`app_pedido_permite_liberar_para_importar_novamente`,`app_pedido_exibir_marca`,`app_pedido_produto_com_foto`,`app_codcliente_padrao`,`app_pedido_exporta_fiscal`,`app_pedido_exibir_preco`,`app_pedido_exibir_preco_revenda`,`app_pedido_exibir_preco_pmc` FROM `configuracao2`")
    connection.execSQL("DROP TABLE `configuracao2`")
    connection.execSQL("ALTER TABLE `_new_configuracao2` RENAME TO `configuracao2`")
    // Runs after the rename, so the spec sees configuracao2 in its version 21 layout.
    callback.onPostMigrate(connection)
  }
}

/*
 * Rebuilds the configuracao2 table when Room moves the schema from version 35 to 36. It uses
 * create, copy, drop and rename, because SQLite's ALTER TABLE cannot redefine an existing column.
 * migrate runs these four statements in a fixed order on one connection. It then passes that
 * connection to the Migration35to36 spec through onPostMigrate. Only the columns named in the copy
 * step keep their data; any other column of the old table is discarded.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class CControleDB_AutoMigration_35_36_Impl : Migration(35, 36) {
  /**
   * Spec instance whose onPostMigrate hook is called once, at the very end of migrate.
   */
  private val callback: AutoMigrationSpec = Migration35to36()

  public override fun migrate(connection: SQLiteConnection) {
    // The replacement is created under a temporary name so the old table stays readable for the
    // copy. Besides the primary key cnpj_emitente, casasdecimaisquantidadeapp is the only NOT NULL
    // column with no default.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_configuracao2` (`cnpj_emitente` TEXT NOT NULL, `informarnomeaoabrirmesa` INTEGER NOT NULL DEFAULT 0, `restaurantealteratotalmobile` INTEGER NOT NULL DEFAULT 0, `rest_supsang_motivo_obrigatorio` INTEGER NOT NULL DEFAULT 0, `permitirgarcomjuntarmesa` INTEGER NOT NULL DEFAULT 0, `appprodutocomfoto` INTEGER NOT NULL DEFAULT 0, `localizacaoficha` INTEGER NOT NULL DEFAULT 0, `app_naosaidamesaaosalvaritens` INTEGER NOT NULL DEFAULT 0, `casasdecimaisquantidadeapp` INTEGER NOT NULL, `apppedidoexibeoutrosest` INTEGER NOT NULL DEFAULT 0, `appusapedidocontagem` INTEGER NOT NULL DEFAULT 0, `appexibirenviarparast` INTEGER NOT NULL DEFAULT 0, `appcoletorusaleitormanual` INTEGER NOT NULL DEFAULT 0, `appcoletornaodigitarquantidadeaolercodigo` INTEGER NOT NULL DEFAULT 0, `appalternativopesquisanumerica` INTEGER NOT NULL DEFAULT 0, `app_pedido_nao_valida_preco_alterado` INTEGER NOT NULL DEFAULT 0, `app_pedido_excluir_ao_cancelar` INTEGER NOT NULL DEFAULT 0, `app_pedido_permite_excluir_nao_exportado` INTEGER NOT NULL DEFAULT 0, `app_pedido_permite_liberar_para_importar_novamente` INTEGER NOT NULL DEFAULT 0, `app_pedido_exibir_marca` INTEGER NOT NULL DEFAULT 1, `app_pedido_produto_com_foto` INTEGER NOT NULL DEFAULT 0, `app_codcliente_padrao` INTEGER DEFAULT null, `app_pedido_exporta_fiscal` INTEGER NOT NULL DEFAULT 0, `app_pedido_exibir_preco` INTEGER NOT NULL DEFAULT 1, `app_pedido_exibir_preco_revenda` INTEGER NOT NULL DEFAULT 1, `app_pedido_exibir_preco_pmc` INTEGER NOT NULL DEFAULT 1, `appexibirapenasmesapesquisada` INTEGER NOT NULL DEFAULT 0, `app_habilita_cancelar_mesa` INTEGER NOT NULL DEFAULT 0, `app_pedido_formapagamento_inicio` INTEGER NOT NULL DEFAULT 0, `app_restaurante_nomeaberturamesa` INTEGER NOT NULL DEFAULT 0, `app_pedido_exibircodalternativo_rel` INTEGER NOT NULL DEFAULT 0, `app_pedido_exibir_bonificacao_item` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`cnpj_emitente`))")
    // Rows are copied by column name, so every listed column must exist in the old table or the
    // statement fails. A NULL in casasdecimaisquantidadeapp or a duplicate cnpj_emitente aborts
    // the copy.
    connection.execSQL("INSERT INTO `_new_configuracao2` (`cnpj_emitente`,`informarnomeaoabrirmesa`,`restaurantealteratotalmobile`,`rest_supsang_motivo_obrigatorio`,`permitirgarcomjuntarmesa`,`appprodutocomfoto`,`localizacaoficha`,`app_naosaidamesaaosalvaritens`,`casasdecimaisquantidadeapp`,`apppedidoexibeoutrosest`,`appusapedidocontagem`,`appexibirenviarparast`,`appcoletorusaleitormanual`,`appcoletornaodigitarquantidadeaolercodigo`,`appalternativopesquisanumerica`,`app_pedido_nao_valida_preco_alterado`,`app_pedido_excluir_ao_cancelar`,`app_pedido_permite_excluir_nao_exportado`,`app_pedido_permite_liberar_para_importar_novamente`,`app_pedido_exibir_marca`,`app_pedido_produto_com_foto`,`app_codcliente_padrao`,`app_pedido_exporta_fiscal`,`app_pedido_exibir_preco`,`app_pedido_exibir_preco_revenda`,`app_pedido_exibir_preco_pmc`,`appexibirapenasmesapesquisada`,`app_habilita_cancelar_mesa`,`app_pedido_formapagamento_inicio`,`app_restaurante_nomeaberturamesa`,`app_pedido_exibircodalternativo_rel`,`app_pedido_exibir_bonificacao_item`) SELECT `cnpj_emitente`,`informarnomeaoabrirmesa`,`restaurantealteratotalmobile`,`rest_supsang_motivo_obrigatorio`,`permitirgarcomjuntarmesa`,`appprodutocomfoto`,`localizacaoficha`,`app_naosaidamesaaosalvaritens`,`casasdecimaisquantidadeapp`,`apppedidoexibeoutrosest`,`appusapedidocontagem`,`appexibirenviarparast`,`appcoletorusaleitormanual`,`appcoletornaodigitarquantidadeaolercodigo`,`appalternativopesquisanumerica`,`app_pedido_nao_valida_preco_alterado`,`app_pedido_excluir_ao_cancelar`,`app_pedido_permite_excluir_nao_exportado`,`app_pedido_permite_liberar_para_importar_novamente`,`app_pedido_exibir_marca`,`app_pedido_produto_com_foto`,`app_codcliente_padrao`,`app_pedido_exporta_fiscal`,`app_pedido_exibir_preco`,`app_pedido_exibir_preco_revenda`,`app_pedido_exibir_preco_pmc`,`appexibirapenasmesapesquisada`,`app_habilita_cancelar_mesa`,`app_pedido_formapagamento_inicio`,`app_restaurante_nomeaberturamesa`,`app_pedido_exibircodalternativo_rel`,`app_pedido_exibir_bonificacao_item` FROM `configuracao2`")
    // The old table is dropped only after the copy, or its data would be lost. The drop must also
    // come before the rename, since the name configuracao2 is taken until then.
    connection.execSQL("DROP TABLE `configuracao2`")
    connection.execSQL("ALTER TABLE `_new_configuracao2` RENAME TO `configuracao2`")
    // Called after the rename, so the hook sees the table under its final name.
    callback.onPostMigrate(connection)
  }
}

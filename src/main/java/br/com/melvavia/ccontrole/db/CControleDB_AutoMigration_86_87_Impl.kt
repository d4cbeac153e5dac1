/*
 * Moves the database from version 86 to 87 by rebuilding the configuracao2 table instead of
 * altering it in place, because SQLite's ALTER TABLE cannot change the constraints or default of
 * an existing column. The single migrate method runs four statements in a fixed order. It creates
 * an empty table under a temporary name, copies every row into it, drops the old table, and then
 * renames the new table to configuracao2. Each step depends on the one before it, so any other
 * order would either lose rows or leave the table under the wrong name.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room picks this migration when it opens a database stored at version 86 for a schema declared as
 * 87; the two constructor arguments are the start and end versions.
 */
class CControleDB_AutoMigration_86_87_Impl : Migration(86, 87) {
        /**
         * All four statements run on the connection passed in, one after another. If one of them
         * throws, the exception leaves migrate and the statements after it do not run.
         */
        override fun migrate(connection: SQLiteConnection) {
            // Creates the replacement table with cnpj_emitente as its primary key, so each
            // cnpj_emitente can appear in only one row. The temporary name avoids a clash with
            // configuracao2, which still exists at this point. Because of IF NOT EXISTS, a table
            // that already has this name would be kept as it is and would receive the copy. The
            // DEFAULT clauses only affect later inserts that leave a column out; for example, a
            // new row without app_pedido_exibir_marca gets 1. casasdecimaisquantidadeapp has no
            // default, so every insert must supply it.
            connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_configuracao2` (`cnpj_emitente` TEXT NOT NULL, " +
                    "`informarnomeaoabrirmesa` INTEGER NOT NULL DEFAULT 0, " +
                    "`restaurantealteratotalmobile` INTEGER NOT NULL DEFAULT 0, " +
                    "`rest_supsang_motivo_obrigatorio` INTEGER NOT NULL DEFAULT 0, " +
                    "`permitirgarcomjuntarmesa` INTEGER NOT NULL DEFAULT 0, " +
                    "`appprodutocomfoto` INTEGER NOT NULL DEFAULT 0, " +
                    "`localizacaoficha` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_naosaidamesaaosalvaritens` INTEGER NOT NULL DEFAULT 0, " +
                    "`casasdecimaisquantidadeapp` INTEGER NOT NULL, " +
                    "`apppedidoexibeoutrosest` INTEGER NOT NULL DEFAULT 0, " +
                    "`appusapedidocontagem` INTEGER NOT NULL DEFAULT 0, " +
                    "`appexibirenviarparast` INTEGER NOT NULL DEFAULT 0, " +
                    "`appcoletorusaleitormanual` INTEGER NOT NULL DEFAULT 0, " +
                    "`appcoletornaodigitarquantidadeaolercodigo` INTEGER NOT NULL DEFAULT 0, " +
                    "`appalternativopesquisanumerica` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_nao_valida_preco_alterado` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_excluir_ao_cancelar` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_permite_excluir_nao_exportado` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_permite_liberar_para_importar_novamente` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_exibir_marca` INTEGER NOT NULL DEFAULT 1, " +
                    "`app_pedido_produto_com_foto` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_codcliente_padrao` INTEGER DEFAULT null, " +
                    "`app_pedido_exporta_fiscal` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_exibir_preco` INTEGER NOT NULL DEFAULT 1, " +
                    "`app_pedido_exibir_preco_revenda` INTEGER NOT NULL DEFAULT 1, " +
                    "`app_pedido_exibir_preco_pmc` INTEGER NOT NULL DEFAULT 1, " +
                    "`appexibirapenasmesapesquisada` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_habilita_cancelar_mesa` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_formapagamento_inicio` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_restaurante_nomeaberturamesa` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_exibircodalternativo_rel` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_exibir_bonificacao_item` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_valorminimopedido` REAL NOT NULL DEFAULT 0, " +
                    "`app_exportarpedidoautomaticamente` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_minutosdestacarmesaultimopedido` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_informartelefoneclienteaberturamesa` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_perguntaretiquetafundopreto` INTEGER NOT NULL DEFAULT 1, " +
                    "`app_terminal_img_aguardando_pos` TEXT NOT NULL DEFAULT '', " +
                    "`app_terminal_img_pagamento_iniciado` TEXT NOT NULL DEFAULT '', " +
                    "`app_terminal_img_aguardadno_pdv` TEXT NOT NULL DEFAULT '', " +
                    "`app_usa_acrescimofp_pedido` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_naoexibircodigo_rel` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_ficha_iniciaselecionadoprimeirogrupo` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_ps_dinheiro` INTEGER, " +
                    "`app_ps_credito` INTEGER, " +
                    "`app_ps_debito` INTEGER, " +
                    "`app_ps_pix` INTEGER, " +
                    "`app_pedido_sincronizaprodutoiniciopedido` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_validaquantidade` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_validaquantidade_antesdeexportarpedido` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_horas_validade_ficha` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_imprimir_qrcode_fichar` INTEGER NOT NULL DEFAULT 1, " +
                    "`app_imprimir_qrcode_ingresso` INTEGER NOT NULL DEFAULT 1, " +
                    "`app_pedidovenda_exibeobsitem_pdf` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pdv_iniciargrupoaberto` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_exibirparcelas_abertas_iniciopedido` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_pedido_diasbloquear_parcelasvencidas` INTEGER NOT NULL DEFAULT 0, " +
                    "`app_codformapagamento_destaquedesconto_addprodutopedido` INTEGER DEFAULT null, " +
                    "`app_pedido_usar_debito_credito` INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(`cnpj_emitente`))"
            )
            // Copies every row from configuracao2, listing the same columns in the same order on
            // both sides, so each value lands in the column with the same name. Since every column
            // is named, the DEFAULT clauses fill nothing here: an old NULL stays NULL. A NULL in a
            // column that is now NOT NULL, or a repeated cnpj_emitente, makes the whole INSERT
            // fail. Any old column that is not listed is not carried over. An empty configuracao2
            // leaves the new table empty.
            connection.execSQL(
            sql = "INSERT INTO `_new_configuracao2` (" + "`cnpj_emitente`," + "`informarnomeaoabrirmesa`," + "`restaurantealteratotalmobile`," + "`rest_supsang_motivo_obrigatorio`," + "`permitirgarcomjuntarmesa`," + "`appprodutocomfoto`," + "`localizacaoficha`," + "`app_naosaidamesaaosalvaritens`," + "`casasdecimaisquantidadeapp`," + "`apppedidoexibeoutrosest`," + "`appusapedidocontagem`," + "`appexibirenviarparast`," + "`appcoletorusaleitormanual`," + "`appcoletornaodigitarquantidadeaolercodigo`," + "`appalternativopesquisanumerica`," + "`app_pedido_nao_valida_preco_alterado`," + "`app_pedido_excluir_ao_cancelar`," + "`app_pedido_permite_excluir_nao_exportado`," + "`app_pedido_permite_liberar_para_importar_novamente`," + "`app_pedido_exibir_marca`," + "`app_pedido_produto_com_foto`," + "`app_codcliente_padrao`," + "`app_pedido_exporta_fiscal`," + "`app_pedido_exibir_preco`," + "`app_pedido_exibir_preco_revenda`," + "`app_pedido_exibir_preco_pmc`," + "`appexibirapenasmesapesquisada`," + "`app_habilita_cancelar_mesa`," + "`app_pedido_formapagamento_inicio`," + "`app_restaurante_nomeaberturamesa`," + "`app_pedido_exibircodalternativo_rel`," + "`app_pedido_exibir_bonificacao_item`," + "`app_valorminimopedido`," + "`app_exportarpedidoautomaticamente`," + "`app_minutosdestacarmesaultimopedido`," + "`app_informartelefoneclienteaberturamesa`," + "`app_perguntaretiquetafundopreto`," + "`app_terminal_img_aguardando_pos`," + "`app_terminal_img_pagamento_iniciado`," + "`app_terminal_img_aguardadno_pdv`," + "`app_usa_acrescimofp_pedido`," + "`app_pedido_naoexibircodigo_rel`," + "`app_ficha_iniciaselecionadoprimeirogrupo`," + "`app_ps_dinheiro`," + "`app_ps_credito`," + "`app_ps_debito`," + "`app_ps_pix`," + "`app_pedido_sincronizaprodutoiniciopedido`," + "`app_pedido_validaquantidade`," + "`app_pedido_validaquantidade_antesdeexportarpedido`," + "`app_horas_validade_ficha`," + "`app_imprimir_qrcode_fichar`," + "`app_imprimir_qrcode_ingresso`," + "`app_pedidovenda_exibeobsitem_pdf`," + "`app_pdv_iniciargrupoaberto`," + "`app_pedido_exibirparcelas_abertas_iniciopedido`," + "`app_pedido_diasbloquear_parcelasvencidas`," + "`app_codformapagamento_destaquedesconto_addprodutopedido`," + "`app_pedido_usar_debito_credito`) SELECT " + "`cnpj_emitente`," + "`informarnomeaoabrirmesa`," + "`restaurantealteratotalmobile`," + "`rest_supsang_motivo_obrigatorio`," + "`permitirgarcomjuntarmesa`," + "`appprodutocomfoto`," + "`localizacaoficha`," + "`app_naosaidamesaaosalvaritens`," + "`casasdecimaisquantidadeapp`," + "`apppedidoexibeoutrosest`," + "`appusapedidocontagem`," + "`appexibirenviarparast`," + "`appcoletorusaleitormanual`," + "`appcoletornaodigitarquantidadeaolercodigo`," + "`appalternativopesquisanumerica`," + "`app_pedido_nao_valida_preco_alterado`," + "`app_pedido_excluir_ao_cancelar`," + "`app_pedido_permite_excluir_nao_exportado`," + "`app_pedido_permite_liberar_para_importar_novamente`," + "`app_pedido_exibir_marca`," + "`app_pedido_produto_com_foto`," + "`app_codcliente_padrao`," + "`app_pedido_exporta_fiscal`," + "`app_pedido_exibir_preco`," + "`app_pedido_exibir_preco_revenda`," + "`app_pedido_exibir_preco_pmc`," + "`appexibirapenasmesapesquisada`," + "`app_habilita_cancelar_mesa`," + "`app_pedido_formapagamento_inicio`," + "`app_restaurante_nomeaberturamesa`," + "`app_pedido_exibircodalternativo_rel`," + "`app_pedido_exibir_bonificacao_item`," + "`app_valorminimopedido`," + "`app_exportarpedidoautomaticamente`," + "`app_minutosdestacarmesaultimopedido`," + "`app_informartelefoneclienteaberturamesa`," + "`app_perguntaretiquetafundopreto`," + "`app_terminal_img_aguardando_pos`," + "`app_terminal_img_pagamento_iniciado`," + "`app_terminal_img_aguardadno_pdv`," + "`app_usa_acrescimofp_pedido`," + "`app_pedido_naoexibircodigo_rel`," + "`app_ficha_iniciaselecionadoprimeirogrupo`," + "`app_ps_dinheiro`," + "`app_ps_credito`," + "`app_ps_debito`," + "`app_ps_pix`," + "`app_pedido_sincronizaprodutoiniciopedido`," + "`app_pedido_validaquantidade`," + "`app_pedido_validaquantidade_antesdeexportarpedido`," + "`app_horas_validade_ficha`," + "`app_imprimir_qrcode_fichar`," + "`app_imprimir_qrcode_ingresso`," + "`app_pedidovenda_exibeobsitem_pdf`," + "`app_pdv_iniciargrupoaberto`," + "`app_pedido_exibirparcelas_abertas_iniciopedido`," + "`app_pedido_diasbloquear_parcelasvencidas`," + "`app_codformapagamento_destaquedesconto_addprodutopedido`," + "`app_pedido_usar_debito_credito` FROM `configuracao2`",
        )
            // Drops the old table only after the copy has succeeded; dropping it earlier would
            // lose the stored configuration rows.
            connection.execSQL(
            sql = "DROP TABLE `configuracao2`",
        )
            // Gives the rebuilt table the name configuracao2, which later migrations such as 88 to
            // 89 add columns to. Between the drop and this rename, no table with that name exists.
            connection.execSQL(
            sql = "ALTER TABLE `_new_configuracao2` RENAME TO `configuracao2`",
        )
        }
}

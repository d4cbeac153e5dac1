/*
 * Saves, updates, deletes and loads rows of the `configuracao2` table for `Configuracao2` objects
 * through Room, keyed by the text column `cnpj_emitente`. The three write statements live in
 * adapters built once in `init`; each one binds entity fields to numbered placeholders in a fixed
 * column order. Every write method runs them through `performBlocking` on a writable connection
 * inside a transaction. Reads take two forms: the lookup by `cnpj_emitente` demands every column,
 * while the raw-query methods map rows through a lenient helper that skips absent columns.
 * Booleans are stored as 0/1 integers and the `BigDecimal` field as a double, through one shared
 * converter.
 */
package br.com.melvavia.ccontrole.model.configuracao2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery.Companion.copyFrom
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import br.com.melvavia.ccontrole.db.BigDecimalConverter

import java.math.BigDecimal

import kotlin.reflect.KClass

/**
 * Implements `Configuracao2Dao` over the `RoomDatabase` handed to the constructor. The converter
 * and the three adapters are built once in `init` and reused by every call. Apart from those, the
 * object keeps no state between calls, so the same instance serves any sequence of reads and
 * writes. Each public method gets its own connection through `performBlocking` and gives it back
 * before returning.
 */
@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
public class Configuracao2Dao_Impl(
    __db: RoomDatabase,
) : Configuracao2Dao {
    /**
     * Database handle from which every method gets a connection through `performBlocking`. It is
     * assigned once in `init` and never replaced, so every method of one instance works against
     * the same database.
     */
    private val __db: RoomDatabase

    /**
     * One converter instance serves four places. The insert and update binders use it to turn
     * `BigDecimal` into `Double`. Both read paths use it to turn `Double` back into `BigDecimal`.
     * Any change to its conversions therefore changes what is written and what is read back at the
     * same time.
     */
    private val __bigDecimalConverter: BigDecimalConverter

    /**
     * Adapter that writes whole `Configuracao2` rows with the 65-placeholder `INSERT OR REPLACE`
     * statement. Both insert overloads reuse it.
     */
    private val __insertAdapterOfConfiguracao2: EntityInsertAdapter<Configuracao2>

    /**
     * Adapter whose statement removes one row by matching `cnpj_emitente`. The single delete and
     * the list delete share it.
     */
    private val __deleteAdapterOfConfiguracao2: EntityDeleteOrUpdateAdapter<Configuracao2>

    /**
     * Adapter that rewrites all 65 columns of the row whose `cnpj_emitente` matches the entity.
     * Both update overloads use it.
     */
    private val __updateAdapterOfConfiguracao2: EntityDeleteOrUpdateAdapter<Configuracao2>

    /**
     * The database and the converter are assigned before the adapters are built. The bind bodies
     * below read `__bigDecimalConverter` each time they run, not when the adapter objects are
     * created. So the field only has to be set before the first insert or update, and this order
     * ensures that.
     */
    init {
        this.__db = __db
        this.__bigDecimalConverter = BigDecimalConverter()
        // `INSERT OR REPLACE` makes SQLite delete any existing row that clashes with the new one
        // on a uniqueness constraint before inserting. Inserting an entity that clashes with a
        // stored row therefore overwrites that row in full instead of failing. Columns the entity
        // carries as defaults overwrite the stored values too.
        this.__insertAdapterOfConfiguracao2 = object : EntityInsertAdapter<Configuracao2>() {
            // The order of the column list fixes the placeholder numbers used in `bind`: the nth
            // column name receives the value bound at index n. There are 65 columns and 65
            // question marks. For example, `casasdecimaisquantidadeapp` is the 10th name, so
            // `bind` writes it at index 10. Adding or moving a column means renumbering every
            // later bind call.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `configuracao2` (`cnpj_emitente`,`informarnomeaoabrirmesa`,`restaurantealteratotalmobile`,`rest_supsang_motivo_obrigatorio`,`permitirgarcomjuntarmesa`,`appprodutocomfoto`,`localizacaoficha`,`ficasomenteqtdpositiva`,`app_naosaidamesaaosalvaritens`,`casasdecimaisquantidadeapp`,`apppedidoexibeoutrosest`,`appusapedidocontagem`,`appexibirenviarparast`,`appcoletorusaleitormanual`,`appcoletornaodigitarquantidadeaolercodigo`,`appalternativopesquisanumerica`,`app_pedido_nao_valida_preco_alterado`,`app_pedido_excluir_ao_cancelar`,`app_pedido_permite_excluir_nao_exportado`,`app_pedido_permite_liberar_para_importar_novamente`,`app_pedido_exibir_marca`,`app_pedido_produto_com_foto`,`app_codcliente_padrao`,`app_pedido_exporta_fiscal`,`app_pedido_exibir_preco`,`app_pedido_exibir_preco_revenda`,`app_pedido_exibir_preco_pmc`,`appexibirapenasmesapesquisada`,`app_habilita_cancelar_mesa`,`app_pedido_formapagamento_inicio`,`app_restaurante_nomeaberturamesa`,`app_pedido_exibircodalternativo_rel`,`app_pedido_exibir_bonificacao_item`,`app_valorminimopedido`,`app_exportarpedidoautomaticamente`,`app_minutosdestacarmesaultimopedido`,`app_informartelefoneclienteaberturamesa`,`app_perguntaretiquetafundopreto`,`app_terminal_img_aguardando_pos`,`app_terminal_img_pagamento_iniciado`,`app_terminal_img_aguardadno_pdv`,`app_usa_acrescimofp_pedido`,`app_pedido_naoexibircodigo_rel`,`app_ficha_iniciaselecionadoprimeirogrupo`,`app_ps_dinheiro`,`app_ps_credito`,`app_ps_debito`,`app_ps_pix`,`app_pedido_sincronizaprodutoiniciopedido`,`app_pedido_validaquantidade`,`app_pedido_validaquantidade_antesdeexportarpedido`,`app_horas_validade_ficha`,`app_imprimir_qrcode_fichar`,`app_imprimir_qrcode_ingresso`,`app_pedidovenda_exibeobsitem_pdf`,`app_pdv_iniciargrupoaberto`,`app_pedido_exibirparcelas_abertas_iniciopedido`,`app_pedido_diasbloquear_parcelasvencidas`,`app_codformapagamento_destaquedesconto_addprodutopedido`,`app_pedido_usar_debito_credito`,`app_ingresso_solicitaobs`,`app_ingresso_filtrardata_ficha`,`app_ingresso_vender_umaunidade`,`app_solicita_troca_bobina_apos_cm`,`apikeydashboard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Fills the 65 placeholders with 1-based indices in the same order as the column list
            // above. Booleans become the integers 1 or 0. Plain `Int` fields are widened to
            // `Long`. Nullable `Int` fields and the converted decimal bind SQL NULL when absent.
            // Text fields are bound as given.
            protected override fun bind(statement: SQLiteStatement, entity: Configuracao2) {
                // Index 1 is the key column `cnpj_emitente`. The delete and update adapters match
                // rows on this column.
                statement.bindText(1, entity.cnpj_emitente)
                // `true` is stored as 1 and `false` as 0. For example, `informarnomeaoabrirmesa =
                // true` binds the long 1 at index 2. The readers turn any non-zero stored value
                // back into `true`.
                val _tmp: Int = if (entity.informarnomeaoabrirmesa) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (entity.restaurantealteratotalmobile) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.rest_supsang_motivo_obrigatorio) 1 else 0
                statement.bindLong(4, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.permitirgarcomjuntarmesa) 1 else 0
                statement.bindLong(5, _tmp_3.toLong())
                val _tmp_4: Int = if (entity.appprodutocomfoto) 1 else 0
                statement.bindLong(6, _tmp_4.toLong())
                val _tmp_5: Int = if (entity.localizacaoficha) 1 else 0
                statement.bindLong(7, _tmp_5.toLong())
                val _tmp_6: Int = if (entity.ficasomenteqtdpositiva) 1 else 0
                statement.bindLong(8, _tmp_6.toLong())
                val _tmp_7: Int = if (entity.app_naosaidamesaaosalvaritens) 1 else 0
                statement.bindLong(9, _tmp_7.toLong())
                // Index 10 holds a plain `Int`. Widening with `toLong()` loses nothing, so a value
                // such as 3 is stored as exactly 3 and read back with `getLong().toInt()`.
                statement.bindLong(10, entity.casasdecimaisquantidadeapp.toLong())
                val _tmp_8: Int = if (entity.apppedidoexibeoutrosest) 1 else 0
                statement.bindLong(11, _tmp_8.toLong())
                val _tmp_9: Int = if (entity.appusapedidocontagem) 1 else 0
                statement.bindLong(12, _tmp_9.toLong())
                val _tmp_10: Int = if (entity.appexibirenviarparast) 1 else 0
                statement.bindLong(13, _tmp_10.toLong())
                val _tmp_11: Int = if (entity.appcoletorusaleitormanual) 1 else 0
                statement.bindLong(14, _tmp_11.toLong())
                val _tmp_12: Int = if (entity.appcoletornaodigitarquantidadeaolercodigo) 1 else 0
                statement.bindLong(15, _tmp_12.toLong())
                val _tmp_13: Int = if (entity.appalternativopesquisanumerica) 1 else 0
                statement.bindLong(16, _tmp_13.toLong())
                val _tmp_14: Int = if (entity.app_pedido_nao_valida_preco_alterado) 1 else 0
                statement.bindLong(17, _tmp_14.toLong())
                val _tmp_15: Int = if (entity.app_pedido_excluir_ao_cancelar) 1 else 0
                statement.bindLong(18, _tmp_15.toLong())
                val _tmp_16: Int = if (entity.app_pedido_permite_excluir_nao_exportado) 1 else 0
                statement.bindLong(19, _tmp_16.toLong())
                val _tmp_17: Int = if (entity.app_pedido_permite_liberar_para_importar_novamente) 1 else 0
                statement.bindLong(20, _tmp_17.toLong())
                val _tmp_18: Int = if (entity.app_pedido_exibir_marca) 1 else 0
                statement.bindLong(21, _tmp_18.toLong())
                val _tmp_19: Int = if (entity.app_pedido_produto_com_foto) 1 else 0
                statement.bindLong(22, _tmp_19.toLong())
                // `app_codcliente_padrao` is an `Int?`. A null binds SQL NULL at index 23 instead
                // of 0, so the readers can tell "not set" apart from a stored zero.
                val _tmp_20: Int? = entity.app_codcliente_padrao
                if (_tmp_20 == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmp_20.toLong())
                }
                val _tmp_21: Int = if (entity.app_pedido_exporta_fiscal) 1 else 0
                statement.bindLong(24, _tmp_21.toLong())
                val _tmp_22: Int = if (entity.app_pedido_exibir_preco) 1 else 0
                statement.bindLong(25, _tmp_22.toLong())
                val _tmp_23: Int = if (entity.app_pedido_exibir_preco_revenda) 1 else 0
                statement.bindLong(26, _tmp_23.toLong())
                val _tmp_24: Int = if (entity.app_pedido_exibir_preco_pmc) 1 else 0
                statement.bindLong(27, _tmp_24.toLong())
                val _tmp_25: Int = if (entity.appexibirapenasmesapesquisada) 1 else 0
                statement.bindLong(28, _tmp_25.toLong())
                val _tmp_26: Int = if (entity.app_habilita_cancelar_mesa) 1 else 0
                statement.bindLong(29, _tmp_26.toLong())
                val _tmp_27: Int = if (entity.app_pedido_formapagamento_inicio) 1 else 0
                statement.bindLong(30, _tmp_27.toLong())
                val _tmp_28: Int = if (entity.app_restaurante_nomeaberturamesa) 1 else 0
                statement.bindLong(31, _tmp_28.toLong())
                val _tmp_29: Int = if (entity.app_pedido_exibircodalternativo_rel) 1 else 0
                statement.bindLong(32, _tmp_29.toLong())
                val _tmp_30: Int = if (entity.app_pedido_exibir_bonificacao_item) 1 else 0
                statement.bindLong(33, _tmp_30.toLong())
                // The decimal goes through the converter. A null result binds NULL at index 34;
                // any other result is stored as a double. A `BigDecimal` with more significant
                // digits than a `Double` can hold cannot come back digit for digit.
                val _tmp_31: Double? = __bigDecimalConverter.amountToDouble(entity.app_valorminimopedido)
                if (_tmp_31 == null) {
                    statement.bindNull(34)
                } else {
                    statement.bindDouble(34, _tmp_31)
                }
                // Index 35. This flag is bound between the decimal at 34 and the plain `Int` at
                // 36, which shows how mixed types sit side by side in the one fixed sequence.
                val _tmp_32: Int = if (entity.app_exportarpedidoautomaticamente) 1 else 0
                statement.bindLong(35, _tmp_32.toLong())
                // `app_minutosdestacarmesaultimopedido` is the 36th column, a non-nullable `Int`
                // bound directly as a long.
                statement.bindLong(36, entity.app_minutosdestacarmesaultimopedido.toLong())
                val _tmp_33: Int = if (entity.app_informartelefoneclienteaberturamesa) 1 else 0
                statement.bindLong(37, _tmp_33.toLong())
                val _tmp_34: Int = if (entity.app_perguntaretiquetafundopreto) 1 else 0
                statement.bindLong(38, _tmp_34.toLong())
                // Indices 39 to 41 are three non-nullable `String` properties bound as text, in
                // the same order as their names in the column list.
                statement.bindText(39, entity.app_terminal_img_aguardando_pos)
                statement.bindText(40, entity.app_terminal_img_pagamento_iniciado)
                statement.bindText(41, entity.app_terminal_img_aguardadno_pdv)
                val _tmp_35: Int = if (entity.app_usa_acrescimofp_pedido) 1 else 0
                statement.bindLong(42, _tmp_35.toLong())
                val _tmp_36: Int = if (entity.app_pedido_naoexibircodigo_rel) 1 else 0
                statement.bindLong(43, _tmp_36.toLong())
                val _tmp_37: Int = if (entity.app_ficha_iniciaselecionadoprimeirogrupo) 1 else 0
                statement.bindLong(44, _tmp_37.toLong())
                // Indices 45 to 48 hold the four nullable `app_ps_*` integers. Each one is checked
                // on its own, so any mix of NULL and numbers can be stored.
                val _tmp_38: Int? = entity.app_ps_dinheiro
                if (_tmp_38 == null) {
                    statement.bindNull(45)
                } else {
                    statement.bindLong(45, _tmp_38.toLong())
                }
                val _tmp_39: Int? = entity.app_ps_credito
                if (_tmp_39 == null) {
                    statement.bindNull(46)
                } else {
                    statement.bindLong(46, _tmp_39.toLong())
                }
                val _tmp_40: Int? = entity.app_ps_debito
                if (_tmp_40 == null) {
                    statement.bindNull(47)
                } else {
                    statement.bindLong(47, _tmp_40.toLong())
                }
                val _tmp_41: Int? = entity.app_ps_pix
                if (_tmp_41 == null) {
                    statement.bindNull(48)
                } else {
                    statement.bindLong(48, _tmp_41.toLong())
                }
                val _tmp_42: Int = if (entity.app_pedido_sincronizaprodutoiniciopedido) 1 else 0
                statement.bindLong(49, _tmp_42.toLong())
                val _tmp_43: Int = if (entity.app_pedido_validaquantidade) 1 else 0
                statement.bindLong(50, _tmp_43.toLong())
                val _tmp_44: Int = if (entity.app_pedido_validaquantidade_antesdeexportarpedido) 1 else 0
                statement.bindLong(51, _tmp_44.toLong())
                // Index 52 is `app_horas_validade_ficha`, a plain `Int` column between the boolean
                // flags at 51 and 53.
                statement.bindLong(52, entity.app_horas_validade_ficha.toLong())
                val _tmp_45: Int = if (entity.app_imprimir_qrcode_fichar) 1 else 0
                statement.bindLong(53, _tmp_45.toLong())
                val _tmp_46: Int = if (entity.app_imprimir_qrcode_ingresso) 1 else 0
                statement.bindLong(54, _tmp_46.toLong())
                val _tmp_47: Int = if (entity.app_pedidovenda_exibeobsitem_pdf) 1 else 0
                statement.bindLong(55, _tmp_47.toLong())
                val _tmp_48: Int = if (entity.app_pdv_iniciargrupoaberto) 1 else 0
                statement.bindLong(56, _tmp_48.toLong())
                val _tmp_49: Int = if (entity.app_pedido_exibirparcelas_abertas_iniciopedido) 1 else 0
                statement.bindLong(57, _tmp_49.toLong())
                // Index 58 is a plain `Int`. The next field, at 59, is nullable and gets its own
                // null check.
                statement.bindLong(58, entity.app_pedido_diasbloquear_parcelasvencidas.toLong())
                // `app_codformapagamento_destaquedesconto_addprodutopedido` is nullable. When it
                // is null, index 59 is bound to NULL.
                val _tmp_50: Int? = entity.app_codformapagamento_destaquedesconto_addprodutopedido
                if (_tmp_50 == null) {
                    statement.bindNull(59)
                } else {
                    statement.bindLong(59, _tmp_50.toLong())
                }
                val _tmp_51: Int = if (entity.app_pedido_usar_debito_credito) 1 else 0
                statement.bindLong(60, _tmp_51.toLong())
                val _tmp_52: Int = if (entity.app_ingresso_solicitaobs) 1 else 0
                statement.bindLong(61, _tmp_52.toLong())
                val _tmp_53: Int = if (entity.app_ingresso_filtrardata_ficha) 1 else 0
                statement.bindLong(62, _tmp_53.toLong())
                val _tmp_54: Int = if (entity.app_ingresso_vender_umaunidade) 1 else 0
                statement.bindLong(63, _tmp_54.toLong())
                // Index 64 is the last integer column, a plain `Int` widened to `Long`.
                statement.bindLong(64, entity.app_solicita_troca_bobina_apos_cm.toLong())
                // Index 65 is the final placeholder. It matches the 65th column,
                // `apikeydashboard`, so the count of bind calls equals the count of question
                // marks.
                statement.bindText(65, entity.apikeydashboard)
            }
        }
        // The delete adapter's bind uses only the key field. Every other property of the entity
        // passed in is ignored, so an object holding nothing but the right `cnpj_emitente` deletes
        // the stored row.
        this.__deleteAdapterOfConfiguracao2 = object : EntityDeleteOrUpdateAdapter<Configuracao2>() {
            // One placeholder, compared with `=` against `cnpj_emitente`. Rows with another key
            // value are left alone, and a key with no matching row deletes nothing.
            protected override fun createQuery(): String = "DELETE FROM `configuracao2` WHERE `cnpj_emitente` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Configuracao2) {
                // The key value goes into the single placeholder at index 1.
                statement.bindText(1, entity.cnpj_emitente)
            }
        }
        // `UPDATE OR REPLACE` changes only the row whose `cnpj_emitente` equals the entity's
        // value. If no such row exists, nothing is written; unlike insert, it never adds a row.
        // The `OR REPLACE` clause makes SQLite drop other rows that would clash with the new
        // values on a uniqueness constraint.
        this.__updateAdapterOfConfiguracao2 = object : EntityDeleteOrUpdateAdapter<Configuracao2>() {
            // 66 placeholders: the first 65 are the SET columns in the insert order, and the 66th
            // is the `WHERE` key.
            protected override fun createQuery(): String =
                "UPDATE OR REPLACE `configuracao2` SET `cnpj_emitente` = ?,`informarnomeaoabrirmesa` = ?,`restaurantealteratotalmobile` = ?,`rest_supsang_motivo_obrigatorio` = ?,`permitirgarcomjuntarmesa` = ?,`appprodutocomfoto` = ?,`localizacaoficha` = ?,`ficasomenteqtdpositiva` = ?,`app_naosaidamesaaosalvaritens` = ?,`casasdecimaisquantidadeapp` = ?,`apppedidoexibeoutrosest` = ?,`appusapedidocontagem` = ?,`appexibirenviarparast` = ?,`appcoletorusaleitormanual` = ?,`appcoletornaodigitarquantidadeaolercodigo` = ?,`appalternativopesquisanumerica` = ?,`app_pedido_nao_valida_preco_alterado` = ?,`app_pedido_excluir_ao_cancelar` = ?,`app_pedido_permite_excluir_nao_exportado` = ?,`app_pedido_permite_liberar_para_importar_novamente` = ?,`app_pedido_exibir_marca` = ?,`app_pedido_produto_com_foto` = ?,`app_codcliente_padrao` = ?,`app_pedido_exporta_fiscal` = ?,`app_pedido_exibir_preco` = ?,`app_pedido_exibir_preco_revenda` = ?,`app_pedido_exibir_preco_pmc` = ?,`appexibirapenasmesapesquisada` = ?,`app_habilita_cancelar_mesa` = ?,`app_pedido_formapagamento_inicio` = ?,`app_restaurante_nomeaberturamesa` = ?,`app_pedido_exibircodalternativo_rel` = ?,`app_pedido_exibir_bonificacao_item` = ?,`app_valorminimopedido` = ?,`app_exportarpedidoautomaticamente` = ?,`app_minutosdestacarmesaultimopedido` = ?,`app_informartelefoneclienteaberturamesa` = ?,`app_perguntaretiquetafundopreto` = ?,`app_terminal_img_aguardando_pos` = ?,`app_terminal_img_pagamento_iniciado` = ?,`app_terminal_img_aguardadno_pdv` = ?,`app_usa_acrescimofp_pedido` = ?,`app_pedido_naoexibircodigo_rel` = ?,`app_ficha_iniciaselecionadoprimeirogrupo` = ?,`app_ps_dinheiro` = ?,`app_ps_credito` = ?,`app_ps_debito` = ?,`app_ps_pix` = ?,`app_pedido_sincronizaprodutoiniciopedido` = ?,`app_pedido_validaquantidade` = ?,`app_pedido_validaquantidade_antesdeexportarpedido` = ?,`app_horas_validade_ficha` = ?,`app_imprimir_qrcode_fichar` = ?,`app_imprimir_qrcode_ingresso` = ?,`app_pedidovenda_exibeobsitem_pdf` = ?,`app_pdv_iniciargrupoaberto` = ?,`app_pedido_exibirparcelas_abertas_iniciopedido` = ?,`app_pedido_diasbloquear_parcelasvencidas` = ?,`app_codformapagamento_destaquedesconto_addprodutopedido` = ?,`app_pedido_usar_debito_credito` = ?,`app_ingresso_solicitaobs` = ?,`app_ingresso_filtrardata_ficha` = ?,`app_ingresso_vender_umaunidade` = ?,`app_solicita_troca_bobina_apos_cm` = ?,`apikeydashboard` = ? WHERE `cnpj_emitente` = ?"

            // Indices 1 to 65 repeat the insert binder step for step. A column added to one
            // statement has to be added to the other at the same index, and the `WHERE` key then
            // moves to 66 + 1.
            protected override fun bind(statement: SQLiteStatement, entity: Configuracao2) {
                // The SET clause writes `cnpj_emitente` with the same value that the `WHERE`
                // clause at index 66 matches. The key of the updated row therefore stays the same.
                statement.bindText(1, entity.cnpj_emitente)
                val _tmp: Int = if (entity.informarnomeaoabrirmesa) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (entity.restaurantealteratotalmobile) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.rest_supsang_motivo_obrigatorio) 1 else 0
                statement.bindLong(4, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.permitirgarcomjuntarmesa) 1 else 0
                statement.bindLong(5, _tmp_3.toLong())
                val _tmp_4: Int = if (entity.appprodutocomfoto) 1 else 0
                statement.bindLong(6, _tmp_4.toLong())
                val _tmp_5: Int = if (entity.localizacaoficha) 1 else 0
                statement.bindLong(7, _tmp_5.toLong())
                val _tmp_6: Int = if (entity.ficasomenteqtdpositiva) 1 else 0
                statement.bindLong(8, _tmp_6.toLong())
                val _tmp_7: Int = if (entity.app_naosaidamesaaosalvaritens) 1 else 0
                statement.bindLong(9, _tmp_7.toLong())
                statement.bindLong(10, entity.casasdecimaisquantidadeapp.toLong())
                val _tmp_8: Int = if (entity.apppedidoexibeoutrosest) 1 else 0
                statement.bindLong(11, _tmp_8.toLong())
                val _tmp_9: Int = if (entity.appusapedidocontagem) 1 else 0
                statement.bindLong(12, _tmp_9.toLong())
                val _tmp_10: Int = if (entity.appexibirenviarparast) 1 else 0
                statement.bindLong(13, _tmp_10.toLong())
                val _tmp_11: Int = if (entity.appcoletorusaleitormanual) 1 else 0
                statement.bindLong(14, _tmp_11.toLong())
                val _tmp_12: Int = if (entity.appcoletornaodigitarquantidadeaolercodigo) 1 else 0
                statement.bindLong(15, _tmp_12.toLong())
                val _tmp_13: Int = if (entity.appalternativopesquisanumerica) 1 else 0
                statement.bindLong(16, _tmp_13.toLong())
                val _tmp_14: Int = if (entity.app_pedido_nao_valida_preco_alterado) 1 else 0
                statement.bindLong(17, _tmp_14.toLong())
                val _tmp_15: Int = if (entity.app_pedido_excluir_ao_cancelar) 1 else 0
                statement.bindLong(18, _tmp_15.toLong())
                val _tmp_16: Int = if (entity.app_pedido_permite_excluir_nao_exportado) 1 else 0
                statement.bindLong(19, _tmp_16.toLong())
                val _tmp_17: Int = if (entity.app_pedido_permite_liberar_para_importar_novamente) 1 else 0
                statement.bindLong(20, _tmp_17.toLong())
                val _tmp_18: Int = if (entity.app_pedido_exibir_marca) 1 else 0
                statement.bindLong(21, _tmp_18.toLong())
                val _tmp_19: Int = if (entity.app_pedido_produto_com_foto) 1 else 0
                statement.bindLong(22, _tmp_19.toLong())
                val _tmp_20: Int? = entity.app_codcliente_padrao
                if (_tmp_20 == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmp_20.toLong())
                }
                val _tmp_21: Int = if (entity.app_pedido_exporta_fiscal) 1 else 0
                statement.bindLong(24, _tmp_21.toLong())
                val _tmp_22: Int = if (entity.app_pedido_exibir_preco) 1 else 0
                statement.bindLong(25, _tmp_22.toLong())
                val _tmp_23: Int = if (entity.app_pedido_exibir_preco_revenda) 1 else 0
                statement.bindLong(26, _tmp_23.toLong())
                val _tmp_24: Int = if (entity.app_pedido_exibir_preco_pmc) 1 else 0
                statement.bindLong(27, _tmp_24.toLong())
                val _tmp_25: Int = if (entity.appexibirapenasmesapesquisada) 1 else 0
                statement.bindLong(28, _tmp_25.toLong())
                val _tmp_26: Int = if (entity.app_habilita_cancelar_mesa) 1 else 0
                statement.bindLong(29, _tmp_26.toLong())
                val _tmp_27: Int = if (entity.app_pedido_formapagamento_inicio) 1 else 0
                statement.bindLong(30, _tmp_27.toLong())
                val _tmp_28: Int = if (entity.app_restaurante_nomeaberturamesa) 1 else 0
                statement.bindLong(31, _tmp_28.toLong())
                val _tmp_29: Int = if (entity.app_pedido_exibircodalternativo_rel) 1 else 0
                statement.bindLong(32, _tmp_29.toLong())
                val _tmp_30: Int = if (entity.app_pedido_exibir_bonificacao_item) 1 else 0
                statement.bindLong(33, _tmp_30.toLong())
                // The same converter as the insert path. Inserted and updated decimals are stored
                // identically, and a null result becomes NULL at index 34.
                val _tmp_31: Double? = __bigDecimalConverter.amountToDouble(entity.app_valorminimopedido)
                if (_tmp_31 == null) {
                    statement.bindNull(34)
                } else {
                    statement.bindDouble(34, _tmp_31)
                }
                val _tmp_32: Int = if (entity.app_exportarpedidoautomaticamente) 1 else 0
                statement.bindLong(35, _tmp_32.toLong())
                statement.bindLong(36, entity.app_minutosdestacarmesaultimopedido.toLong())
                val _tmp_33: Int = if (entity.app_informartelefoneclienteaberturamesa) 1 else 0
                statement.bindLong(37, _tmp_33.toLong())
                val _tmp_34: Int = if (entity.app_perguntaretiquetafundopreto) 1 else 0
                statement.bindLong(38, _tmp_34.toLong())
                statement.bindText(39, entity.app_terminal_img_aguardando_pos)
                statement.bindText(40, entity.app_terminal_img_pagamento_iniciado)
                statement.bindText(41, entity.app_terminal_img_aguardadno_pdv)
                val _tmp_35: Int = if (entity.app_usa_acrescimofp_pedido) 1 else 0
                statement.bindLong(42, _tmp_35.toLong())
                val _tmp_36: Int = if (entity.app_pedido_naoexibircodigo_rel) 1 else 0
                statement.bindLong(43, _tmp_36.toLong())
                val _tmp_37: Int = if (entity.app_ficha_iniciaselecionadoprimeirogrupo) 1 else 0
                statement.bindLong(44, _tmp_37.toLong())
                val _tmp_38: Int? = entity.app_ps_dinheiro
                if (_tmp_38 == null) {
                    statement.bindNull(45)
                } else {
                    statement.bindLong(45, _tmp_38.toLong())
                }
                val _tmp_39: Int? = entity.app_ps_credito
                if (_tmp_39 == null) {
                    statement.bindNull(46)
                } else {
                    statement.bindLong(46, _tmp_39.toLong())
                }
                val _tmp_40: Int? = entity.app_ps_debito
                if (_tmp_40 == null) {
                    statement.bindNull(47)
                } else {
                    statement.bindLong(47, _tmp_40.toLong())
                }
                val _tmp_41: Int? = entity.app_ps_pix
                if (_tmp_41 == null) {
                    statement.bindNull(48)
                } else {
                    statement.bindLong(48, _tmp_41.toLong())
                }
                val _tmp_42: Int = if (entity.app_pedido_sincronizaprodutoiniciopedido) 1 else 0
                statement.bindLong(49, _tmp_42.toLong())
                val _tmp_43: Int = if (entity.app_pedido_validaquantidade) 1 else 0
                statement.bindLong(50, _tmp_43.toLong())
                val _tmp_44: Int = if (entity.app_pedido_validaquantidade_antesdeexportarpedido) 1 else 0
                statement.bindLong(51, _tmp_44.toLong())
                statement.bindLong(52, entity.app_horas_validade_ficha.toLong())
                val _tmp_45: Int = if (entity.app_imprimir_qrcode_fichar) 1 else 0
                statement.bindLong(53, _tmp_45.toLong())
                val _tmp_46: Int = if (entity.app_imprimir_qrcode_ingresso) 1 else 0
                statement.bindLong(54, _tmp_46.toLong())
                val _tmp_47: Int = if (entity.app_pedidovenda_exibeobsitem_pdf) 1 else 0
                statement.bindLong(55, _tmp_47.toLong())
                val _tmp_48: Int = if (entity.app_pdv_iniciargrupoaberto) 1 else 0
                statement.bindLong(56, _tmp_48.toLong())
                val _tmp_49: Int = if (entity.app_pedido_exibirparcelas_abertas_iniciopedido) 1 else 0
                statement.bindLong(57, _tmp_49.toLong())
                statement.bindLong(58, entity.app_pedido_diasbloquear_parcelasvencidas.toLong())
                val _tmp_50: Int? = entity.app_codformapagamento_destaquedesconto_addprodutopedido
                if (_tmp_50 == null) {
                    statement.bindNull(59)
                } else {
                    statement.bindLong(59, _tmp_50.toLong())
                }
                val _tmp_51: Int = if (entity.app_pedido_usar_debito_credito) 1 else 0
                statement.bindLong(60, _tmp_51.toLong())
                val _tmp_52: Int = if (entity.app_ingresso_solicitaobs) 1 else 0
                statement.bindLong(61, _tmp_52.toLong())
                val _tmp_53: Int = if (entity.app_ingresso_filtrardata_ficha) 1 else 0
                statement.bindLong(62, _tmp_53.toLong())
                val _tmp_54: Int = if (entity.app_ingresso_vender_umaunidade) 1 else 0
                statement.bindLong(63, _tmp_54.toLong())
                statement.bindLong(64, entity.app_solicita_troca_bobina_apos_cm.toLong())
                statement.bindText(65, entity.apikeydashboard)
                // Index 66 fills the `WHERE cnpj_emitente = ?` placeholder with the entity's own
                // key. This picks the row to update.
                statement.bindText(66, entity.cnpj_emitente)
            }
        }
    }

    /**
     * Hands the call to the `Configuracao2Dao` interface's own `get()` implementation. This class
     * adds no connection handling or transaction around it.
     */
    public override fun get(): List<Configuracao2> = super.get()

    /**
     * Forwards `id` to the interface's `getOne` implementation unchanged. Nothing in this class
     * touches the value.
     */
    public override fun getOne(id: String): Configuracao2 = super.getOne(id)

    /**
     * `performBlocking(__db, false, true)` asks for a writable connection and a transaction. The
     * returned value is the SQLite row id of the newly inserted row. Because of `INSERT OR
     * REPLACE`, this is also the case when an old row was removed first.
     */
    public override fun insert(obj: Configuracao2): Long = performBlocking(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfConfiguracao2.insertAndReturnId(_connection, obj)
        // The row id becomes the value of the lambda, which `performBlocking` returns to the
        // caller.
        _result
    }

    /**
     * The whole list is inserted inside one transaction. If an exception is thrown part way
     * through, it leaves `performBlocking`, the transaction does not commit, and rows bound
     * earlier in the same call are not kept. No row ids are returned.
     */
    public override fun insert(obj: List<Configuracao2>): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfConfiguracao2.insert(_connection, obj)
    }

    /**
     * Deletes the row matching `obj.cnpj_emitente` in a write transaction. The function returns
     * `Unit`, so the caller does not learn whether a row was actually removed.
     */
    public override fun delete(obj: Configuracao2): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfConfiguracao2.handle(_connection, obj)
    }

    /**
     * `handleMultiple` runs the delete once per element inside one transaction. The per-row counts
     * are discarded, the same as in the single delete.
     */
    public override fun delete(obj: List<Configuracao2>): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfConfiguracao2.handleMultiple(_connection, obj)
    }

    /**
     * Rewrites the row whose key equals `obj.cnpj_emitente`. A missing row leaves the table
     * unchanged, and this overload reports nothing about it.
     */
    public override fun update(obj: Configuracao2): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfConfiguracao2.handle(_connection, obj)
    }

    /**
     * Updates every element inside one transaction. An exception in any element keeps the whole
     * batch from committing.
     */
    public override fun update(obj: List<Configuracao2>): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfConfiguracao2.handleMultiple(_connection, obj)
    }

    /**
     * Calls the interface's `getAll` inside a writable transaction. The connection passed to the
     * lambda is unused (`_`), so this wrapper adds only the transaction around the call. `tabela`
     * is passed on unchanged.
     */
    public override fun getAll(tabela: String): List<Configuracao2> = performBlocking(__db, false, true) { _ ->
        super.getAll(tabela)
    }

    /**
     * Loads the single row whose `cnpj_emitente` equals the argument, on a read-only connection
     * with no transaction (`performBlocking(__db, true, false)`). It never returns null. A missing
     * row, a missing column or a NULL decimal throws instead.
     */
    public override fun get(cnpj_emitente: String): Configuracao2 {
        // `limit 1` stops the query after the first match, so a duplicated key still yields one
        // object.
        val _sql: String = "select * from configuracao2 where cnpj_emitente=? limit 1"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The argument is bound at position 1, the only `?` in the query.
                _stmt.bindText(_argIndex, cnpj_emitente)
                // `getColumnIndexOrThrow` throws as soon as a column name is absent from the
                // `select *` result. A table missing any one of these columns makes the method
                // fail before any row is read, even if the wanted row exists.
                val _columnIndexOfCnpjEmitente: Int = getColumnIndexOrThrow(_stmt, "cnpj_emitente")
                val _columnIndexOfInformarnomeaoabrirmesa: Int = getColumnIndexOrThrow(_stmt,
                        "informarnomeaoabrirmesa")
                val _columnIndexOfRestaurantealteratotalmobile: Int = getColumnIndexOrThrow(_stmt,
                        "restaurantealteratotalmobile")
                val _columnIndexOfRestSupsangMotivoObrigatorio: Int = getColumnIndexOrThrow(_stmt,
                        "rest_supsang_motivo_obrigatorio")
                val _columnIndexOfPermitirgarcomjuntarmesa: Int = getColumnIndexOrThrow(_stmt,
                        "permitirgarcomjuntarmesa")
                val _columnIndexOfAppprodutocomfoto: Int = getColumnIndexOrThrow(_stmt,
                        "appprodutocomfoto")
                val _columnIndexOfLocalizacaoficha: Int = getColumnIndexOrThrow(_stmt,
                        "localizacaoficha")
                val _columnIndexOfFicasomenteqtdpositiva: Int = getColumnIndexOrThrow(_stmt,
                        "ficasomenteqtdpositiva")
                val _columnIndexOfAppNaosaidamesaaosalvaritens: Int = getColumnIndexOrThrow(_stmt,
                        "app_naosaidamesaaosalvaritens")
                val _columnIndexOfCasasdecimaisquantidadeapp: Int = getColumnIndexOrThrow(_stmt,
                        "casasdecimaisquantidadeapp")
                val _columnIndexOfApppedidoexibeoutrosest: Int = getColumnIndexOrThrow(_stmt,
                        "apppedidoexibeoutrosest")
                val _columnIndexOfAppusapedidocontagem: Int = getColumnIndexOrThrow(_stmt,
                        "appusapedidocontagem")
                val _columnIndexOfAppexibirenviarparast: Int = getColumnIndexOrThrow(_stmt,
                        "appexibirenviarparast")
                val _columnIndexOfAppcoletorusaleitormanual: Int = getColumnIndexOrThrow(_stmt,
                        "appcoletorusaleitormanual")
                val _columnIndexOfAppcoletornaodigitarquantidadeaolercodigo: Int =
                        getColumnIndexOrThrow(_stmt, "appcoletornaodigitarquantidadeaolercodigo")
                val _columnIndexOfAppalternativopesquisanumerica: Int = getColumnIndexOrThrow(_stmt,
                        "appalternativopesquisanumerica")
                val _columnIndexOfAppPedidoNaoValidaPrecoAlterado: Int =
                        getColumnIndexOrThrow(_stmt, "app_pedido_nao_valida_preco_alterado")
                val _columnIndexOfAppPedidoExcluirAoCancelar: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_excluir_ao_cancelar")
                val _columnIndexOfAppPedidoPermiteExcluirNaoExportado: Int =
                        getColumnIndexOrThrow(_stmt, "app_pedido_permite_excluir_nao_exportado")
                val _columnIndexOfAppPedidoPermiteLiberarParaImportarNovamente: Int =
                        getColumnIndexOrThrow(_stmt, "app_pedido_permite_liberar_para_importar_novamente")
                val _columnIndexOfAppPedidoExibirMarca: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_exibir_marca")
                val _columnIndexOfAppPedidoProdutoComFoto: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_produto_com_foto")
                val _columnIndexOfAppCodclientePadrao: Int = getColumnIndexOrThrow(_stmt,
                        "app_codcliente_padrao")
                val _columnIndexOfAppPedidoExportaFiscal: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_exporta_fiscal")
                val _columnIndexOfAppPedidoExibirPreco: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_exibir_preco")
                val _columnIndexOfAppPedidoExibirPrecoRevenda: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_exibir_preco_revenda")
                val _columnIndexOfAppPedidoExibirPrecoPmc: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_exibir_preco_pmc")
                val _columnIndexOfAppexibirapenasmesapesquisada: Int = getColumnIndexOrThrow(_stmt,
                        "appexibirapenasmesapesquisada")
                val _columnIndexOfAppHabilitaCancelarMesa: Int = getColumnIndexOrThrow(_stmt,
                        "app_habilita_cancelar_mesa")
                val _columnIndexOfAppPedidoFormapagamentoInicio: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_formapagamento_inicio")
                val _columnIndexOfAppRestauranteNomeaberturamesa: Int = getColumnIndexOrThrow(_stmt,
                        "app_restaurante_nomeaberturamesa")
                val _columnIndexOfAppPedidoExibircodalternativoRel: Int =
                        getColumnIndexOrThrow(_stmt, "app_pedido_exibircodalternativo_rel")
                val _columnIndexOfAppPedidoExibirBonificacaoItem: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_exibir_bonificacao_item")
                val _columnIndexOfAppValorminimopedido: Int = getColumnIndexOrThrow(_stmt,
                        "app_valorminimopedido")
                val _columnIndexOfAppExportarpedidoautomaticamente: Int =
                        getColumnIndexOrThrow(_stmt, "app_exportarpedidoautomaticamente")
                val _columnIndexOfAppMinutosdestacarmesaultimopedido: Int =
                        getColumnIndexOrThrow(_stmt, "app_minutosdestacarmesaultimopedido")
                val _columnIndexOfAppInformartelefoneclienteaberturamesa: Int =
                        getColumnIndexOrThrow(_stmt, "app_informartelefoneclienteaberturamesa")
                val _columnIndexOfAppPerguntaretiquetafundopreto: Int = getColumnIndexOrThrow(_stmt,
                        "app_perguntaretiquetafundopreto")
                val _columnIndexOfAppTerminalImgAguardandoPos: Int = getColumnIndexOrThrow(_stmt,
                        "app_terminal_img_aguardando_pos")
                val _columnIndexOfAppTerminalImgPagamentoIniciado: Int =
                        getColumnIndexOrThrow(_stmt, "app_terminal_img_pagamento_iniciado")
                val _columnIndexOfAppTerminalImgAguardadnoPdv: Int = getColumnIndexOrThrow(_stmt,
                        "app_terminal_img_aguardadno_pdv")
                val _columnIndexOfAppUsaAcrescimofpPedido: Int = getColumnIndexOrThrow(_stmt,
                        "app_usa_acrescimofp_pedido")
                val _columnIndexOfAppPedidoNaoexibircodigoRel: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_naoexibircodigo_rel")
                val _columnIndexOfAppFichaIniciaselecionadoprimeirogrupo: Int =
                        getColumnIndexOrThrow(_stmt, "app_ficha_iniciaselecionadoprimeirogrupo")
                // The four `app_ps_*` lookups sit next to each other, matching their neighbouring
                // positions 45 to 48 in the write statements.
                val _columnIndexOfAppPsDinheiro: Int = getColumnIndexOrThrow(_stmt,
                        "app_ps_dinheiro")
                val _columnIndexOfAppPsCredito: Int = getColumnIndexOrThrow(_stmt, "app_ps_credito")
                val _columnIndexOfAppPsDebito: Int = getColumnIndexOrThrow(_stmt, "app_ps_debito")
                val _columnIndexOfAppPsPix: Int = getColumnIndexOrThrow(_stmt, "app_ps_pix")
                val _columnIndexOfAppPedidoSincronizaprodutoiniciopedido: Int =
                        getColumnIndexOrThrow(_stmt, "app_pedido_sincronizaprodutoiniciopedido")
                val _columnIndexOfAppPedidoValidaquantidade: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_validaquantidade")
                val _columnIndexOfAppPedidoValidaquantidadeAntesdeexportarpedido: Int =
                        getColumnIndexOrThrow(_stmt, "app_pedido_validaquantidade_antesdeexportarpedido")
                val _columnIndexOfAppHorasValidadeFicha: Int = getColumnIndexOrThrow(_stmt,
                        "app_horas_validade_ficha")
                val _columnIndexOfAppImprimirQrcodeFichar: Int = getColumnIndexOrThrow(_stmt,
                        "app_imprimir_qrcode_fichar")
                val _columnIndexOfAppImprimirQrcodeIngresso: Int = getColumnIndexOrThrow(_stmt,
                        "app_imprimir_qrcode_ingresso")
                val _columnIndexOfAppPedidovendaExibeobsitemPdf: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedidovenda_exibeobsitem_pdf")
                val _columnIndexOfAppPdvIniciargrupoaberto: Int = getColumnIndexOrThrow(_stmt,
                        "app_pdv_iniciargrupoaberto")
                val _columnIndexOfAppPedidoExibirparcelasAbertasIniciopedido: Int =
                        getColumnIndexOrThrow(_stmt, "app_pedido_exibirparcelas_abertas_iniciopedido")
                val _columnIndexOfAppPedidoDiasbloquearParcelasvencidas: Int =
                        getColumnIndexOrThrow(_stmt, "app_pedido_diasbloquear_parcelasvencidas")
                val _columnIndexOfAppCodformapagamentoDestaquedescontoAddprodutopedido: Int =
                        getColumnIndexOrThrow(_stmt,
                        "app_codformapagamento_destaquedesconto_addprodutopedido")
                val _columnIndexOfAppPedidoUsarDebitoCredito: Int = getColumnIndexOrThrow(_stmt,
                        "app_pedido_usar_debito_credito")
                val _columnIndexOfAppIngressoSolicitaobs: Int = getColumnIndexOrThrow(_stmt,
                        "app_ingresso_solicitaobs")
                val _columnIndexOfAppIngressoFiltrardataFicha: Int = getColumnIndexOrThrow(_stmt,
                        "app_ingresso_filtrardata_ficha")
                val _columnIndexOfAppIngressoVenderUmaunidade: Int = getColumnIndexOrThrow(_stmt,
                        "app_ingresso_vender_umaunidade")
                val _columnIndexOfAppSolicitaTrocaBobinaAposCm: Int = getColumnIndexOrThrow(_stmt,
                        "app_solicita_troca_bobina_apos_cm")
                // This is the last lookup. Every column needed to build the object has now been
                // resolved to an index, once per call.
                val _columnIndexOfApikeydashboard: Int = getColumnIndexOrThrow(_stmt, "apikeydashboard")
                // `_result` is a `val` with no initial value. Both branches below must either
                // assign it or throw, which the compiler enforces.
                val _result: Configuracao2
                // `step()` returns `true` when the query produced a row. With `limit 1` at most
                // one is ever produced, and `false` means no stored row has this key.
                if (_stmt.step()) {
                    val _tmpCnpjEmitente: String
                    // The key is read as non-null text into the object's `String` property.
                    _tmpCnpjEmitente = _stmt.getText(_columnIndexOfCnpjEmitente)
                    val _tmpInformarnomeaoabrirmesa: Boolean
                    val _tmp: Int
                    // Flags are read as `Long`, cut to `Int` and compared with 0. Stored 0 gives
                    // `false`, while 1 or 2 gives `true`. `toInt()` keeps only the low 32 bits, so
                    // a stored 4294967296 becomes 0 and reads as `false`.
                    _tmp = _stmt.getLong(_columnIndexOfInformarnomeaoabrirmesa).toInt()
                    _tmpInformarnomeaoabrirmesa = _tmp != 0
                    val _tmpRestaurantealteratotalmobile: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfRestaurantealteratotalmobile).toInt()
                    _tmpRestaurantealteratotalmobile = _tmp_1 != 0
                    val _tmpRestSupsangMotivoObrigatorio: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfRestSupsangMotivoObrigatorio).toInt()
                    _tmpRestSupsangMotivoObrigatorio = _tmp_2 != 0
                    val _tmpPermitirgarcomjuntarmesa: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfPermitirgarcomjuntarmesa).toInt()
                    _tmpPermitirgarcomjuntarmesa = _tmp_3 != 0
                    val _tmpAppprodutocomfoto: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfAppprodutocomfoto).toInt()
                    _tmpAppprodutocomfoto = _tmp_4 != 0
                    val _tmpLocalizacaoficha: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfLocalizacaoficha).toInt()
                    _tmpLocalizacaoficha = _tmp_5 != 0
                    val _tmpFicasomenteqtdpositiva: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfFicasomenteqtdpositiva).toInt()
                    _tmpFicasomenteqtdpositiva = _tmp_6 != 0
                    val _tmpApp_naosaidamesaaosalvaritens: Boolean
                    val _tmp_7: Int
                    _tmp_7 = _stmt.getLong(_columnIndexOfAppNaosaidamesaaosalvaritens).toInt()
                    _tmpApp_naosaidamesaaosalvaritens = _tmp_7 != 0
                    val _tmpCasasdecimaisquantidadeapp: Int
                    // A plain `Int` column is read without a null check. A NULL here reads as 0,
                    // since SQLite returns 0 for an integer read of NULL.
                    _tmpCasasdecimaisquantidadeapp =
                            _stmt.getLong(_columnIndexOfCasasdecimaisquantidadeapp).toInt()
                    val _tmpApppedidoexibeoutrosest: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfApppedidoexibeoutrosest).toInt()
                    _tmpApppedidoexibeoutrosest = _tmp_8 != 0
                    val _tmpAppusapedidocontagem: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfAppusapedidocontagem).toInt()
                    _tmpAppusapedidocontagem = _tmp_9 != 0
                    val _tmpAppexibirenviarparast: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _stmt.getLong(_columnIndexOfAppexibirenviarparast).toInt()
                    _tmpAppexibirenviarparast = _tmp_10 != 0
                    val _tmpAppcoletorusaleitormanual: Boolean
                    val _tmp_11: Int
                    _tmp_11 = _stmt.getLong(_columnIndexOfAppcoletorusaleitormanual).toInt()
                    _tmpAppcoletorusaleitormanual = _tmp_11 != 0
                    val _tmpAppcoletornaodigitarquantidadeaolercodigo: Boolean
                    val _tmp_12: Int
                    _tmp_12 =
                            _stmt.getLong(_columnIndexOfAppcoletornaodigitarquantidadeaolercodigo).toInt()
                    _tmpAppcoletornaodigitarquantidadeaolercodigo = _tmp_12 != 0
                    val _tmpAppalternativopesquisanumerica: Boolean
                    val _tmp_13: Int
                    _tmp_13 = _stmt.getLong(_columnIndexOfAppalternativopesquisanumerica).toInt()
                    _tmpAppalternativopesquisanumerica = _tmp_13 != 0
                    val _tmpApp_pedido_nao_valida_preco_alterado: Boolean
                    val _tmp_14: Int
                    _tmp_14 = _stmt.getLong(_columnIndexOfAppPedidoNaoValidaPrecoAlterado).toInt()
                    _tmpApp_pedido_nao_valida_preco_alterado = _tmp_14 != 0
                    val _tmpApp_pedido_excluir_ao_cancelar: Boolean
                    val _tmp_15: Int
                    _tmp_15 = _stmt.getLong(_columnIndexOfAppPedidoExcluirAoCancelar).toInt()
                    _tmpApp_pedido_excluir_ao_cancelar = _tmp_15 != 0
                    val _tmpApp_pedido_permite_excluir_nao_exportado: Boolean
                    val _tmp_16: Int
                    _tmp_16 = _stmt.getLong(_columnIndexOfAppPedidoPermiteExcluirNaoExportado).toInt()
                    _tmpApp_pedido_permite_excluir_nao_exportado = _tmp_16 != 0
                    val _tmpApp_pedido_permite_liberar_para_importar_novamente: Boolean
                    val _tmp_17: Int
                    _tmp_17 =
                            _stmt.getLong(_columnIndexOfAppPedidoPermiteLiberarParaImportarNovamente).toInt()
                    _tmpApp_pedido_permite_liberar_para_importar_novamente = _tmp_17 != 0
                    val _tmpApp_pedido_exibir_marca: Boolean
                    val _tmp_18: Int
                    _tmp_18 = _stmt.getLong(_columnIndexOfAppPedidoExibirMarca).toInt()
                    _tmpApp_pedido_exibir_marca = _tmp_18 != 0
                    val _tmpApp_pedido_produto_com_foto: Boolean
                    val _tmp_19: Int
                    _tmp_19 = _stmt.getLong(_columnIndexOfAppPedidoProdutoComFoto).toInt()
                    _tmpApp_pedido_produto_com_foto = _tmp_19 != 0
                    // Nullable integers are checked with `isNull` first. Reading NULL through
                    // `getLong` alone would give 0 and lose the difference between "not set" and
                    // zero.
                    val _tmpApp_codcliente_padrao: Int?
                    if (_stmt.isNull(_columnIndexOfAppCodclientePadrao)) {
                        _tmpApp_codcliente_padrao = null
                    } else {
                        _tmpApp_codcliente_padrao =
                                _stmt.getLong(_columnIndexOfAppCodclientePadrao).toInt()
                    }
                    val _tmpApp_pedido_exporta_fiscal: Boolean
                    val _tmp_20: Int
                    _tmp_20 = _stmt.getLong(_columnIndexOfAppPedidoExportaFiscal).toInt()
                    _tmpApp_pedido_exporta_fiscal = _tmp_20 != 0
                    val _tmpApp_pedido_exibir_preco: Boolean
                    val _tmp_21: Int
                    _tmp_21 = _stmt.getLong(_columnIndexOfAppPedidoExibirPreco).toInt()
                    _tmpApp_pedido_exibir_preco = _tmp_21 != 0
                    val _tmpApp_pedido_exibir_preco_revenda: Boolean
                    val _tmp_22: Int
                    _tmp_22 = _stmt.getLong(_columnIndexOfAppPedidoExibirPrecoRevenda).toInt()
                    _tmpApp_pedido_exibir_preco_revenda = _tmp_22 != 0
                    val _tmpApp_pedido_exibir_preco_pmc: Boolean
                    val _tmp_23: Int
                    _tmp_23 = _stmt.getLong(_columnIndexOfAppPedidoExibirPrecoPmc).toInt()
                    _tmpApp_pedido_exibir_preco_pmc = _tmp_23 != 0
                    val _tmpAppexibirapenasmesapesquisada: Boolean
                    val _tmp_24: Int
                    _tmp_24 = _stmt.getLong(_columnIndexOfAppexibirapenasmesapesquisada).toInt()
                    _tmpAppexibirapenasmesapesquisada = _tmp_24 != 0
                    val _tmpApp_habilita_cancelar_mesa: Boolean
                    val _tmp_25: Int
                    _tmp_25 = _stmt.getLong(_columnIndexOfAppHabilitaCancelarMesa).toInt()
                    _tmpApp_habilita_cancelar_mesa = _tmp_25 != 0
                    val _tmpApp_pedido_formapagamento_inicio: Boolean
                    val _tmp_26: Int
                    _tmp_26 = _stmt.getLong(_columnIndexOfAppPedidoFormapagamentoInicio).toInt()
                    _tmpApp_pedido_formapagamento_inicio = _tmp_26 != 0
                    val _tmpApp_restaurante_nomeaberturamesa: Boolean
                    val _tmp_27: Int
                    _tmp_27 = _stmt.getLong(_columnIndexOfAppRestauranteNomeaberturamesa).toInt()
                    _tmpApp_restaurante_nomeaberturamesa = _tmp_27 != 0
                    val _tmpApp_pedido_exibircodalternativo_rel: Boolean
                    val _tmp_28: Int
                    _tmp_28 = _stmt.getLong(_columnIndexOfAppPedidoExibircodalternativoRel).toInt()
                    _tmpApp_pedido_exibircodalternativo_rel = _tmp_28 != 0
                    val _tmpApp_pedido_exibir_bonificacao_item: Boolean
                    val _tmp_29: Int
                    _tmp_29 = _stmt.getLong(_columnIndexOfAppPedidoExibirBonificacaoItem).toInt()
                    _tmpApp_pedido_exibir_bonificacao_item = _tmp_29 != 0
                    // The target property is a non-null `BigDecimal`, while the column itself can
                    // hold NULL. The next steps bridge the two.
                    val _tmpApp_valorminimopedido: BigDecimal
                    val _tmp_30: Double?
                    if (_stmt.isNull(_columnIndexOfAppValorminimopedido)) {
                        _tmp_30 = null
                    } else {
                        _tmp_30 = _stmt.getDouble(_columnIndexOfAppValorminimopedido)
                    }
                    // The converter turns the double, or null, back into a `BigDecimal`. Any null
                    // result is handled in the next check.
                    val _tmp_31: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_30)
                    if (_tmp_31 == null) {
                        // `error` throws `IllegalStateException`. The whole lookup fails instead
                        // of returning an object without a minimum-order decimal, and the
                        // statement is still closed by `finally`.
                        error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                    } else {
                        _tmpApp_valorminimopedido = _tmp_31
                    }
                    val _tmpApp_exportarpedidoautomaticamente: Boolean
                    val _tmp_32: Int
                    _tmp_32 = _stmt.getLong(_columnIndexOfAppExportarpedidoautomaticamente).toInt()
                    _tmpApp_exportarpedidoautomaticamente = _tmp_32 != 0
                    val _tmpApp_minutosdestacarmesaultimopedido: Int
                    _tmpApp_minutosdestacarmesaultimopedido =
                            _stmt.getLong(_columnIndexOfAppMinutosdestacarmesaultimopedido).toInt()
                    val _tmpApp_informartelefoneclienteaberturamesa: Boolean
                    val _tmp_33: Int
                    _tmp_33 =
                            _stmt.getLong(_columnIndexOfAppInformartelefoneclienteaberturamesa).toInt()
                    _tmpApp_informartelefoneclienteaberturamesa = _tmp_33 != 0
                    val _tmpApp_perguntaretiquetafundopreto: Boolean
                    val _tmp_34: Int
                    _tmp_34 = _stmt.getLong(_columnIndexOfAppPerguntaretiquetafundopreto).toInt()
                    _tmpApp_perguntaretiquetafundopreto = _tmp_34 != 0
                    // The three image-path text columns are read straight into non-null `String`
                    // properties in write order (39 to 41).
                    val _tmpApp_terminal_img_aguardando_pos: String
                    _tmpApp_terminal_img_aguardando_pos =
                            _stmt.getText(_columnIndexOfAppTerminalImgAguardandoPos)
                    val _tmpApp_terminal_img_pagamento_iniciado: String
                    _tmpApp_terminal_img_pagamento_iniciado =
                            _stmt.getText(_columnIndexOfAppTerminalImgPagamentoIniciado)
                    val _tmpApp_terminal_img_aguardadno_pdv: String
                    _tmpApp_terminal_img_aguardadno_pdv =
                            _stmt.getText(_columnIndexOfAppTerminalImgAguardadnoPdv)
                    val _tmpApp_usa_acrescimofp_pedido: Boolean
                    val _tmp_35: Int
                    _tmp_35 = _stmt.getLong(_columnIndexOfAppUsaAcrescimofpPedido).toInt()
                    _tmpApp_usa_acrescimofp_pedido = _tmp_35 != 0
                    val _tmpApp_pedido_naoexibircodigo_rel: Boolean
                    val _tmp_36: Int
                    _tmp_36 = _stmt.getLong(_columnIndexOfAppPedidoNaoexibircodigoRel).toInt()
                    _tmpApp_pedido_naoexibircodigo_rel = _tmp_36 != 0
                    val _tmpApp_ficha_iniciaselecionadoprimeirogrupo: Boolean
                    val _tmp_37: Int
                    _tmp_37 =
                            _stmt.getLong(_columnIndexOfAppFichaIniciaselecionadoprimeirogrupo).toInt()
                    _tmpApp_ficha_iniciaselecionadoprimeirogrupo = _tmp_37 != 0
                    // The same `isNull`-first pattern is repeated for each of the four `app_ps_*`
                    // columns, so each keeps its own null state.
                    val _tmpApp_ps_dinheiro: Int?
                    if (_stmt.isNull(_columnIndexOfAppPsDinheiro)) {
                        _tmpApp_ps_dinheiro = null
                    } else {
                        _tmpApp_ps_dinheiro = _stmt.getLong(_columnIndexOfAppPsDinheiro).toInt()
                    }
                    val _tmpApp_ps_credito: Int?
                    if (_stmt.isNull(_columnIndexOfAppPsCredito)) {
                        _tmpApp_ps_credito = null
                    } else {
                        _tmpApp_ps_credito = _stmt.getLong(_columnIndexOfAppPsCredito).toInt()
                    }
                    val _tmpApp_ps_debito: Int?
                    if (_stmt.isNull(_columnIndexOfAppPsDebito)) {
                        _tmpApp_ps_debito = null
                    } else {
                        _tmpApp_ps_debito = _stmt.getLong(_columnIndexOfAppPsDebito).toInt()
                    }
                    val _tmpApp_ps_pix: Int?
                    if (_stmt.isNull(_columnIndexOfAppPsPix)) {
                        _tmpApp_ps_pix = null
                    } else {
                        _tmpApp_ps_pix = _stmt.getLong(_columnIndexOfAppPsPix).toInt()
                    }
                    val _tmpApp_pedido_sincronizaprodutoiniciopedido: Boolean
                    val _tmp_38: Int
                    _tmp_38 =
                            _stmt.getLong(_columnIndexOfAppPedidoSincronizaprodutoiniciopedido).toInt()
                    _tmpApp_pedido_sincronizaprodutoiniciopedido = _tmp_38 != 0
                    val _tmpApp_pedido_validaquantidade: Boolean
                    val _tmp_39: Int
                    _tmp_39 = _stmt.getLong(_columnIndexOfAppPedidoValidaquantidade).toInt()
                    _tmpApp_pedido_validaquantidade = _tmp_39 != 0
                    val _tmpApp_pedido_validaquantidade_antesdeexportarpedido: Boolean
                    val _tmp_40: Int
                    _tmp_40 =
                            _stmt.getLong(_columnIndexOfAppPedidoValidaquantidadeAntesdeexportarpedido).toInt()
                    _tmpApp_pedido_validaquantidade_antesdeexportarpedido = _tmp_40 != 0
                    val _tmpApp_horas_validade_ficha: Int
                    _tmpApp_horas_validade_ficha =
                            _stmt.getLong(_columnIndexOfAppHorasValidadeFicha).toInt()
                    val _tmpApp_imprimir_qrcode_fichar: Boolean
                    val _tmp_41: Int
                    _tmp_41 = _stmt.getLong(_columnIndexOfAppImprimirQrcodeFichar).toInt()
                    _tmpApp_imprimir_qrcode_fichar = _tmp_41 != 0
                    val _tmpApp_imprimir_qrcode_ingresso: Boolean
                    val _tmp_42: Int
                    _tmp_42 = _stmt.getLong(_columnIndexOfAppImprimirQrcodeIngresso).toInt()
                    _tmpApp_imprimir_qrcode_ingresso = _tmp_42 != 0
                    val _tmpApp_pedidovenda_exibeobsitem_pdf: Boolean
                    val _tmp_43: Int
                    _tmp_43 =
                            _stmt.getLong(_columnIndexOfAppPedidovendaExibeobsitemPdf).toInt()
                    _tmpApp_pedidovenda_exibeobsitem_pdf = _tmp_43 != 0
                    val _tmpApp_pdv_iniciargrupoaberto: Boolean
                    val _tmp_44: Int
                    _tmp_44 = _stmt.getLong(_columnIndexOfAppPdvIniciargrupoaberto).toInt()
                    _tmpApp_pdv_iniciargrupoaberto = _tmp_44 != 0
                    val _tmpApp_pedido_exibirparcelas_abertas_iniciopedido: Boolean
                    val _tmp_45: Int
                    _tmp_45 =
                            _stmt.getLong(_columnIndexOfAppPedidoExibirparcelasAbertasIniciopedido).toInt()
                    _tmpApp_pedido_exibirparcelas_abertas_iniciopedido = _tmp_45 != 0
                    val _tmpApp_pedido_diasbloquear_parcelasvencidas: Int
                    _tmpApp_pedido_diasbloquear_parcelasvencidas =
                            _stmt.getLong(_columnIndexOfAppPedidoDiasbloquearParcelasvencidas).toInt()
                    // This long-named nullable column gets the same treatment. NULL stays null in
                    // the object and is written back as NULL by the binders.
                    val _tmpApp_codformapagamento_destaquedesconto_addprodutopedido: Int?
                    if (_stmt.isNull(_columnIndexOfAppCodformapagamentoDestaquedescontoAddprodutopedido)) {
                        _tmpApp_codformapagamento_destaquedesconto_addprodutopedido = null
                    } else {
                        _tmpApp_codformapagamento_destaquedesconto_addprodutopedido =
                                _stmt.getLong(_columnIndexOfAppCodformapagamentoDestaquedescontoAddprodutopedido).toInt()
                    }
                    val _tmpApp_pedido_usar_debito_credito: Boolean
                    val _tmp_46: Int
                    _tmp_46 = _stmt.getLong(_columnIndexOfAppPedidoUsarDebitoCredito).toInt()
                    _tmpApp_pedido_usar_debito_credito = _tmp_46 != 0
                    val _tmpApp_ingresso_solicitaobs: Boolean
                    val _tmp_47: Int
                    _tmp_47 = _stmt.getLong(_columnIndexOfAppIngressoSolicitaobs).toInt()
                    _tmpApp_ingresso_solicitaobs = _tmp_47 != 0
                    val _tmpApp_ingresso_filtrardata_ficha: Boolean
                    val _tmp_48: Int
                    _tmp_48 = _stmt.getLong(_columnIndexOfAppIngressoFiltrardataFicha).toInt()
                    _tmpApp_ingresso_filtrardata_ficha = _tmp_48 != 0
                    val _tmpApp_ingresso_vender_umaunidade: Boolean
                    val _tmp_49: Int
                    _tmp_49 = _stmt.getLong(_columnIndexOfAppIngressoVenderUmaunidade).toInt()
                    _tmpApp_ingresso_vender_umaunidade = _tmp_49 != 0
                    val _tmpApp_solicita_troca_bobina_apos_cm: Int
                    _tmpApp_solicita_troca_bobina_apos_cm =
                            _stmt.getLong(_columnIndexOfAppSolicitaTrocaBobinaAposCm).toInt()
                    val _tmpApikeydashboard: String
                    _tmpApikeydashboard = _stmt.getText(_columnIndexOfApikeydashboard)
                    // The object is built with the no-argument constructor and then filled
                    // property by property. This needs `Configuracao2` to expose a settable
                    // property for each of the 65 columns.
                    _result = Configuracao2()
                    _result.cnpj_emitente = _tmpCnpjEmitente
                    _result.informarnomeaoabrirmesa = _tmpInformarnomeaoabrirmesa
                    _result.restaurantealteratotalmobile = _tmpRestaurantealteratotalmobile
                    _result.rest_supsang_motivo_obrigatorio = _tmpRestSupsangMotivoObrigatorio
                    _result.permitirgarcomjuntarmesa = _tmpPermitirgarcomjuntarmesa
                    _result.appprodutocomfoto = _tmpAppprodutocomfoto
                    _result.localizacaoficha = _tmpLocalizacaoficha
                    _result.ficasomenteqtdpositiva = _tmpFicasomenteqtdpositiva
                    _result.app_naosaidamesaaosalvaritens = _tmpApp_naosaidamesaaosalvaritens
                    _result.casasdecimaisquantidadeapp = _tmpCasasdecimaisquantidadeapp
                    _result.apppedidoexibeoutrosest = _tmpApppedidoexibeoutrosest
                    _result.appusapedidocontagem = _tmpAppusapedidocontagem
                    _result.appexibirenviarparast = _tmpAppexibirenviarparast
                    _result.appcoletorusaleitormanual = _tmpAppcoletorusaleitormanual
                    _result.appcoletornaodigitarquantidadeaolercodigo =
                            _tmpAppcoletornaodigitarquantidadeaolercodigo
                    _result.appalternativopesquisanumerica = _tmpAppalternativopesquisanumerica
                    _result.app_pedido_nao_valida_preco_alterado =
                            _tmpApp_pedido_nao_valida_preco_alterado
                    _result.app_pedido_excluir_ao_cancelar = _tmpApp_pedido_excluir_ao_cancelar
                    _result.app_pedido_permite_excluir_nao_exportado =
                            _tmpApp_pedido_permite_excluir_nao_exportado
                    _result.app_pedido_permite_liberar_para_importar_novamente =
                            _tmpApp_pedido_permite_liberar_para_importar_novamente
                    _result.app_pedido_exibir_marca = _tmpApp_pedido_exibir_marca
                    _result.app_pedido_produto_com_foto = _tmpApp_pedido_produto_com_foto
                    _result.app_codcliente_padrao = _tmpApp_codcliente_padrao
                    _result.app_pedido_exporta_fiscal = _tmpApp_pedido_exporta_fiscal
                    _result.app_pedido_exibir_preco = _tmpApp_pedido_exibir_preco
                    _result.app_pedido_exibir_preco_revenda = _tmpApp_pedido_exibir_preco_revenda
                    _result.app_pedido_exibir_preco_pmc = _tmpApp_pedido_exibir_preco_pmc
                    _result.appexibirapenasmesapesquisada = _tmpAppexibirapenasmesapesquisada
                    _result.app_habilita_cancelar_mesa = _tmpApp_habilita_cancelar_mesa
                    _result.app_pedido_formapagamento_inicio = _tmpApp_pedido_formapagamento_inicio
                    _result.app_restaurante_nomeaberturamesa = _tmpApp_restaurante_nomeaberturamesa
                    _result.app_pedido_exibircodalternativo_rel =
                            _tmpApp_pedido_exibircodalternativo_rel
                    _result.app_pedido_exibir_bonificacao_item =
                            _tmpApp_pedido_exibir_bonificacao_item
                    _result.app_valorminimopedido = _tmpApp_valorminimopedido
                    _result.app_exportarpedidoautomaticamente = _tmpApp_exportarpedidoautomaticamente
                    _result.app_minutosdestacarmesaultimopedido =
                            _tmpApp_minutosdestacarmesaultimopedido
                    _result.app_informartelefoneclienteaberturamesa =
                            _tmpApp_informartelefoneclienteaberturamesa
                    _result.app_perguntaretiquetafundopreto = _tmpApp_perguntaretiquetafundopreto
                    _result.app_terminal_img_aguardando_pos = _tmpApp_terminal_img_aguardando_pos
                    _result.app_terminal_img_pagamento_iniciado =
                            _tmpApp_terminal_img_pagamento_iniciado
                    _result.app_terminal_img_aguardadno_pdv = _tmpApp_terminal_img_aguardadno_pdv
                    _result.app_usa_acrescimofp_pedido = _tmpApp_usa_acrescimofp_pedido
                    _result.app_pedido_naoexibircodigo_rel = _tmpApp_pedido_naoexibircodigo_rel
                    _result.app_ficha_iniciaselecionadoprimeirogrupo =
                            _tmpApp_ficha_iniciaselecionadoprimeirogrupo
                    _result.app_ps_dinheiro = _tmpApp_ps_dinheiro
                    _result.app_ps_credito = _tmpApp_ps_credito
                    _result.app_ps_debito = _tmpApp_ps_debito
                    _result.app_ps_pix = _tmpApp_ps_pix
                    _result.app_pedido_sincronizaprodutoiniciopedido =
                            _tmpApp_pedido_sincronizaprodutoiniciopedido
                    _result.app_pedido_validaquantidade = _tmpApp_pedido_validaquantidade
                    _result.app_pedido_validaquantidade_antesdeexportarpedido =
                            _tmpApp_pedido_validaquantidade_antesdeexportarpedido
                    _result.app_horas_validade_ficha = _tmpApp_horas_validade_ficha
                    _result.app_imprimir_qrcode_fichar = _tmpApp_imprimir_qrcode_fichar
                    _result.app_imprimir_qrcode_ingresso = _tmpApp_imprimir_qrcode_ingresso
                    _result.app_pedidovenda_exibeobsitem_pdf = _tmpApp_pedidovenda_exibeobsitem_pdf
                    _result.app_pdv_iniciargrupoaberto = _tmpApp_pdv_iniciargrupoaberto
                    _result.app_pedido_exibirparcelas_abertas_iniciopedido =
                            _tmpApp_pedido_exibirparcelas_abertas_iniciopedido
                    _result.app_pedido_diasbloquear_parcelasvencidas =
                            _tmpApp_pedido_diasbloquear_parcelasvencidas
                    _result.app_codformapagamento_destaquedesconto_addprodutopedido =
                            _tmpApp_codformapagamento_destaquedesconto_addprodutopedido
                    _result.app_pedido_usar_debito_credito = _tmpApp_pedido_usar_debito_credito
                    _result.app_ingresso_solicitaobs = _tmpApp_ingresso_solicitaobs
                    _result.app_ingresso_filtrardata_ficha = _tmpApp_ingresso_filtrardata_ficha
                    _result.app_ingresso_vender_umaunidade = _tmpApp_ingresso_vender_umaunidade
                    _result.app_solicita_troca_bobina_apos_cm = _tmpApp_solicita_troca_bobina_apos_cm
                    _result.apikeydashboard = _tmpApikeydashboard
                } else {
                    // With no matching row this throws `IllegalStateException`. It does not return
                    // null, so callers that expect a missing key must catch the exception or check
                    // beforehand.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.configuracao2.Configuracao2'.")
                }
                // The last expression of the `try` block becomes the lambda's value and then the
                // method's return value. `finally` still runs first.
                _result
            } finally {
                // Closing releases the prepared statement on success, on the empty-result error
                // and on the NULL-decimal error alike.
                _stmt.close()
            }
        }
    }

    /**
     * Deletes by raw key value, so the caller needs no entity. It runs on a writable connection
     * inside a transaction. A key that matches no row deletes nothing and raises no error.
     */
    public override fun deleteByCnpj(cnpj_emitente: String) {
        // The `=` comparison means only rows whose stored text equals the argument are removed. An
        // empty argument matches only rows whose key is the empty string.
        val _sql: String = "delete from configuracao2 where cnpj_emitente = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, cnpj_emitente)
                // For a `DELETE`, one `step()` runs the whole statement. Its Boolean result is
                // ignored because a delete returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs a caller-supplied query and maps its first row into a `Configuracao2`. The connection
     * is read-only inside a transaction (`performBlocking(__db, true, true)`). Rows after the
     * first are never read. An empty result throws.
     */
    public override fun executeSQL(query: SupportSQLiteQuery): Configuracao2 {
        // `copyFrom` copies the SQL text and bound arguments of the `SupportSQLiteQuery` into
        // Room's own query form. `toRoomRawQuery` then exposes them as a SQL string and a binding
        // function.
        val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
        val _sql: String = _internalQuery.sql
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The copied arguments are applied to the prepared statement before it is stepped.
                // The caller's placeholders are filled in the order the query object recorded
                // them.
                _internalQuery.getBindingFunction().invoke(_stmt)
                // Only one `step()` is taken. The first row is mapped and any others are left
                // unread until the statement is closed.
                if (_stmt.step()) {
                    // Mapping goes through the lenient helper, so the query may select any subset
                    // of columns. Columns it leaves out keep their constructor defaults.
                    val _result: Configuracao2 = _stmt.entityStatementToConfiguracao2()
                    _result
                } else {
                    // An empty result throws `IllegalStateException` with the same message as the
                    // lookup by key. A query that can return no rows belongs in `executeSQLList`
                    // instead.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'br.com.melvavia.ccontrole.model.configuracao2.Configuracao2'.")
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Like `executeSQL`, but collects every row the query returns. The list order is the order the
     * query delivers rows.
     */
    public override fun executeSQLList(query: SupportSQLiteQuery): List<Configuracao2> {
        val _internalQuery: RoomRawQuery = copyFrom(query).toRoomRawQuery()
        val _sql: String = _internalQuery.sql
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _internalQuery.getBindingFunction().invoke(_stmt)
                // The list starts empty. A query that matches nothing returns an empty list
                // instead of throwing.
                val _result: MutableList<Configuracao2> = mutableListOf()
                // Each `step()` moves to the next row. The loop ends at the first `false`, which
                // marks the end of the result.
                while (_stmt.step()) {
                    val _item: Configuracao2
                    // The helper resolves all 65 column indices again on each call. A query
                    // returning n rows repeats those lookups n times.
                    _item = _stmt.entityStatementToConfiguracao2()
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Maps the statement's current row onto a fresh `Configuracao2`, reading only the columns that
     * the result actually contains. For example, `select cnpj_emitente, app_ps_pix from
     * configuracao2` fills just those two properties. All the others keep whatever the no-argument
     * constructor gives them.
     */
    private fun SQLiteStatement.entityStatementToConfiguracao2(): Configuracao2 {
        // `getColumnIndex` returns -1 for a name the result lacks. It does not throw, unlike
        // `getColumnIndexOrThrow` in the lookup by key.
        val _columnIndexOfCnpjEmitente: Int = getColumnIndex(this, "cnpj_emitente")
        val _columnIndexOfInformarnomeaoabrirmesa: Int = getColumnIndex(this,
                "informarnomeaoabrirmesa")
        val _columnIndexOfRestaurantealteratotalmobile: Int = getColumnIndex(this,
                "restaurantealteratotalmobile")
        val _columnIndexOfRestSupsangMotivoObrigatorio: Int = getColumnIndex(this,
                "rest_supsang_motivo_obrigatorio")
        val _columnIndexOfPermitirgarcomjuntarmesa: Int = getColumnIndex(this,
                "permitirgarcomjuntarmesa")
        val _columnIndexOfAppprodutocomfoto: Int = getColumnIndex(this, "appprodutocomfoto")
        val _columnIndexOfLocalizacaoficha: Int = getColumnIndex(this, "localizacaoficha")
        val _columnIndexOfFicasomenteqtdpositiva: Int = getColumnIndex(this,
                "ficasomenteqtdpositiva")
        val _columnIndexOfAppNaosaidamesaaosalvaritens: Int = getColumnIndex(this,
                "app_naosaidamesaaosalvaritens")
        val _columnIndexOfCasasdecimaisquantidadeapp: Int = getColumnIndex(this,
                "casasdecimaisquantidadeapp")
        val _columnIndexOfApppedidoexibeoutrosest: Int = getColumnIndex(this,
                "apppedidoexibeoutrosest")
        val _columnIndexOfAppusapedidocontagem: Int = getColumnIndex(this,
                "appusapedidocontagem")
        val _columnIndexOfAppexibirenviarparast: Int = getColumnIndex(this,
                "appexibirenviarparast")
        val _columnIndexOfAppcoletorusaleitormanual: Int = getColumnIndex(this,
                "appcoletorusaleitormanual")
        val _columnIndexOfAppcoletornaodigitarquantidadeaolercodigo: Int =
                getColumnIndex(this, "appcoletornaodigitarquantidadeaolercodigo")
        val _columnIndexOfAppalternativopesquisanumerica: Int = getColumnIndex(this,
                "appalternativopesquisanumerica")
        val _columnIndexOfAppPedidoNaoValidaPrecoAlterado: Int =
                getColumnIndex(this, "app_pedido_nao_valida_preco_alterado")
        val _columnIndexOfAppPedidoExcluirAoCancelar: Int = getColumnIndex(this,
                "app_pedido_excluir_ao_cancelar")
        val _columnIndexOfAppPedidoPermiteExcluirNaoExportado: Int =
                getColumnIndex(this, "app_pedido_permite_excluir_nao_exportado")
        val _columnIndexOfAppPedidoPermiteLiberarParaImportarNovamente: Int = getColumnIndex(this,
                "app_pedido_permite_liberar_para_importar_novamente")
        val _columnIndexOfAppPedidoExibirMarca: Int = getColumnIndex(this,
                "app_pedido_exibir_marca")
        val _columnIndexOfAppPedidoProdutoComFoto: Int = getColumnIndex(this,
                "app_pedido_produto_com_foto")
        val _columnIndexOfAppCodclientePadrao: Int = getColumnIndex(this,
                "app_codcliente_padrao")
        val _columnIndexOfAppPedidoExportaFiscal: Int = getColumnIndex(this,
                "app_pedido_exporta_fiscal")
        val _columnIndexOfAppPedidoExibirPreco: Int = getColumnIndex(this,
                "app_pedido_exibir_preco")
        val _columnIndexOfAppPedidoExibirPrecoRevenda: Int = getColumnIndex(this,
                "app_pedido_exibir_preco_revenda")
        val _columnIndexOfAppPedidoExibirPrecoPmc: Int = getColumnIndex(this,
                "app_pedido_exibir_preco_pmc")
        val _columnIndexOfAppexibirapenasmesapesquisada: Int = getColumnIndex(this,
                "appexibirapenasmesapesquisada")
        val _columnIndexOfAppHabilitaCancelarMesa: Int = getColumnIndex(this,
                "app_habilita_cancelar_mesa")
        val _columnIndexOfAppPedidoFormapagamentoInicio: Int = getColumnIndex(this,
                "app_pedido_formapagamento_inicio")
        val _columnIndexOfAppRestauranteNomeaberturamesa: Int = getColumnIndex(this,
                "app_restaurante_nomeaberturamesa")
        val _columnIndexOfAppPedidoExibircodalternativoRel: Int =
                getColumnIndex(this, "app_pedido_exibircodalternativo_rel")
        val _columnIndexOfAppPedidoExibirBonificacaoItem: Int = getColumnIndex(this,
                "app_pedido_exibir_bonificacao_item")
        val _columnIndexOfAppValorminimopedido: Int = getColumnIndex(this,
                "app_valorminimopedido")
        val _columnIndexOfAppExportarpedidoautomaticamente: Int =
                getColumnIndex(this, "app_exportarpedidoautomaticamente")
        val _columnIndexOfAppMinutosdestacarmesaultimopedido: Int =
                getColumnIndex(this, "app_minutosdestacarmesaultimopedido")
        val _columnIndexOfAppInformartelefoneclienteaberturamesa: Int =
                getColumnIndex(this, "app_informartelefoneclienteaberturamesa")
        val _columnIndexOfAppPerguntaretiquetafundopreto: Int = getColumnIndex(this,
                "app_perguntaretiquetafundopreto")
        val _columnIndexOfAppTerminalImgAguardandoPos: Int = getColumnIndex(this,
                "app_terminal_img_aguardando_pos")
        val _columnIndexOfAppTerminalImgPagamentoIniciado: Int =
                getColumnIndex(this, "app_terminal_img_pagamento_iniciado")
        val _columnIndexOfAppTerminalImgAguardadnoPdv: Int = getColumnIndex(this,
                "app_terminal_img_aguardadno_pdv")
        val _columnIndexOfAppUsaAcrescimofpPedido: Int = getColumnIndex(this,
                "app_usa_acrescimofp_pedido")
        val _columnIndexOfAppPedidoNaoexibircodigoRel: Int = getColumnIndex(this,
                "app_pedido_naoexibircodigo_rel")
        val _columnIndexOfAppFichaIniciaselecionadoprimeirogrupo: Int =
                getColumnIndex(this, "app_ficha_iniciaselecionadoprimeirogrupo")
        val _columnIndexOfAppPsDinheiro: Int = getColumnIndex(this, "app_ps_dinheiro")
        val _columnIndexOfAppPsCredito: Int = getColumnIndex(this, "app_ps_credito")
        val _columnIndexOfAppPsDebito: Int = getColumnIndex(this, "app_ps_debito")
        val _columnIndexOfAppPsPix: Int = getColumnIndex(this, "app_ps_pix")
        val _columnIndexOfAppPedidoSincronizaprodutoiniciopedido: Int =
                getColumnIndex(this, "app_pedido_sincronizaprodutoiniciopedido")
        val _columnIndexOfAppPedidoValidaquantidade: Int = getColumnIndex(this,
                "app_pedido_validaquantidade")
        val _columnIndexOfAppPedidoValidaquantidadeAntesdeexportarpedido: Int =
                getColumnIndex(this, "app_pedido_validaquantidade_antesdeexportarpedido")
        val _columnIndexOfAppHorasValidadeFicha: Int = getColumnIndex(this,
                "app_horas_validade_ficha")
        val _columnIndexOfAppImprimirQrcodeFichar: Int = getColumnIndex(this,
                "app_imprimir_qrcode_fichar")
        val _columnIndexOfAppImprimirQrcodeIngresso: Int = getColumnIndex(this,
                "app_imprimir_qrcode_ingresso")
        val _columnIndexOfAppPedidovendaExibeobsitemPdf: Int = getColumnIndex(this,
                "app_pedidovenda_exibeobsitem_pdf")
        val _columnIndexOfAppPdvIniciargrupoaberto: Int = getColumnIndex(this,
                "app_pdv_iniciargrupoaberto")
        val _columnIndexOfAppPedidoExibirparcelasAbertasIniciopedido: Int =
                getColumnIndex(this, "app_pedido_exibirparcelas_abertas_iniciopedido")
        val _columnIndexOfAppPedidoDiasbloquearParcelasvencidas: Int = getColumnIndex(this,
                "app_pedido_diasbloquear_parcelasvencidas")
        val _columnIndexOfAppCodformapagamentoDestaquedescontoAddprodutopedido: Int =
                getColumnIndex(this,
                "app_codformapagamento_destaquedesconto_addprodutopedido")
        val _columnIndexOfAppPedidoUsarDebitoCredito: Int = getColumnIndex(this,
                "app_pedido_usar_debito_credito")
        val _columnIndexOfAppIngressoSolicitaobs: Int = getColumnIndex(this,
                "app_ingresso_solicitaobs")
        val _columnIndexOfAppIngressoFiltrardataFicha: Int = getColumnIndex(this,
                "app_ingresso_filtrardata_ficha")
        val _columnIndexOfAppIngressoVenderUmaunidade: Int = getColumnIndex(this,
                "app_ingresso_vender_umaunidade")
        val _columnIndexOfAppSolicitaTrocaBobinaAposCm: Int = getColumnIndex(this,
                "app_solicita_troca_bobina_apos_cm")
        val _columnIndexOfApikeydashboard: Int = getColumnIndex(this, "apikeydashboard")
        val _item: Configuracao2
        // The default instance is created before any column is read. Skipped columns therefore
        // leave constructor values, not missing ones.
        _item = Configuracao2()
        // Every property below is guarded by this same `!= -1` check, so a column is read only
        // when the query selected it.
        if (_columnIndexOfCnpjEmitente != -1) {
            val _tmpCnpjEmitente: String
            _tmpCnpjEmitente = getText(_columnIndexOfCnpjEmitente)
            _item.cnpj_emitente = _tmpCnpjEmitente
        }
        if (_columnIndexOfInformarnomeaoabrirmesa != -1) {
            val _tmpInformarnomeaoabrirmesa: Boolean
            val _tmp: Int
            // Decoding is the same as in the lookup by key: non-zero means `true` after the `Long`
            // is cut to `Int`. For example, a stored 5 becomes `true`.
            _tmp = getLong(_columnIndexOfInformarnomeaoabrirmesa).toInt()
            _tmpInformarnomeaoabrirmesa = _tmp != 0
            _item.informarnomeaoabrirmesa = _tmpInformarnomeaoabrirmesa
        }
        if (_columnIndexOfRestaurantealteratotalmobile != -1) {
            val _tmpRestaurantealteratotalmobile: Boolean
            val _tmp_1: Int
            _tmp_1 = getLong(_columnIndexOfRestaurantealteratotalmobile).toInt()
            _tmpRestaurantealteratotalmobile = _tmp_1 != 0
            _item.restaurantealteratotalmobile = _tmpRestaurantealteratotalmobile
        }
        if (_columnIndexOfRestSupsangMotivoObrigatorio != -1) {
            val _tmpRestSupsangMotivoObrigatorio: Boolean
            val _tmp_2: Int
            _tmp_2 = getLong(_columnIndexOfRestSupsangMotivoObrigatorio).toInt()
            _tmpRestSupsangMotivoObrigatorio = _tmp_2 != 0
            _item.rest_supsang_motivo_obrigatorio = _tmpRestSupsangMotivoObrigatorio
        }
        if (_columnIndexOfPermitirgarcomjuntarmesa != -1) {
            val _tmpPermitirgarcomjuntarmesa: Boolean
            val _tmp_3: Int
            _tmp_3 = getLong(_columnIndexOfPermitirgarcomjuntarmesa).toInt()
            _tmpPermitirgarcomjuntarmesa = _tmp_3 != 0
            _item.permitirgarcomjuntarmesa = _tmpPermitirgarcomjuntarmesa
        }
        if (_columnIndexOfAppprodutocomfoto != -1) {
            val _tmpAppprodutocomfoto: Boolean
            val _tmp_4: Int
            _tmp_4 = getLong(_columnIndexOfAppprodutocomfoto).toInt()
            _tmpAppprodutocomfoto = _tmp_4 != 0
            _item.appprodutocomfoto = _tmpAppprodutocomfoto
        }
        if (_columnIndexOfLocalizacaoficha != -1) {
            val _tmpLocalizacaoficha: Boolean
            val _tmp_5: Int
            _tmp_5 = getLong(_columnIndexOfLocalizacaoficha).toInt()
            _tmpLocalizacaoficha = _tmp_5 != 0
            _item.localizacaoficha = _tmpLocalizacaoficha
        }
        if (_columnIndexOfFicasomenteqtdpositiva != -1) {
            val _tmpFicasomenteqtdpositiva: Boolean
            val _tmp_6: Int
            _tmp_6 = getLong(_columnIndexOfFicasomenteqtdpositiva).toInt()
            _tmpFicasomenteqtdpositiva = _tmp_6 != 0
            _item.ficasomenteqtdpositiva = _tmpFicasomenteqtdpositiva
        }
        if (_columnIndexOfAppNaosaidamesaaosalvaritens != -1) {
            val _tmpApp_naosaidamesaaosalvaritens: Boolean
            val _tmp_7: Int
            _tmp_7 = getLong(_columnIndexOfAppNaosaidamesaaosalvaritens).toInt()
            _tmpApp_naosaidamesaaosalvaritens = _tmp_7 != 0
            _item.app_naosaidamesaaosalvaritens = _tmpApp_naosaidamesaaosalvaritens
        }
        if (_columnIndexOfCasasdecimaisquantidadeapp != -1) {
            val _tmpCasasdecimaisquantidadeapp: Int
            _tmpCasasdecimaisquantidadeapp =
                    getLong(_columnIndexOfCasasdecimaisquantidadeapp).toInt()
            _item.casasdecimaisquantidadeapp = _tmpCasasdecimaisquantidadeapp
        }
        if (_columnIndexOfApppedidoexibeoutrosest != -1) {
            val _tmpApppedidoexibeoutrosest: Boolean
            val _tmp_8: Int
            _tmp_8 = getLong(_columnIndexOfApppedidoexibeoutrosest).toInt()
            _tmpApppedidoexibeoutrosest = _tmp_8 != 0
            _item.apppedidoexibeoutrosest = _tmpApppedidoexibeoutrosest
        }
        if (_columnIndexOfAppusapedidocontagem != -1) {
            val _tmpAppusapedidocontagem: Boolean
            val _tmp_9: Int
            _tmp_9 = getLong(_columnIndexOfAppusapedidocontagem).toInt()
            _tmpAppusapedidocontagem = _tmp_9 != 0
            _item.appusapedidocontagem = _tmpAppusapedidocontagem
        }
        if (_columnIndexOfAppexibirenviarparast != -1) {
            val _tmpAppexibirenviarparast: Boolean
            val _tmp_10: Int
            _tmp_10 = getLong(_columnIndexOfAppexibirenviarparast).toInt()
            _tmpAppexibirenviarparast = _tmp_10 != 0
            _item.appexibirenviarparast = _tmpAppexibirenviarparast
        }
        if (_columnIndexOfAppcoletorusaleitormanual != -1) {
            val _tmpAppcoletorusaleitormanual: Boolean
            val _tmp_11: Int
            _tmp_11 = getLong(_columnIndexOfAppcoletorusaleitormanual).toInt()
            _tmpAppcoletorusaleitormanual = _tmp_11 != 0
            _item.appcoletorusaleitormanual = _tmpAppcoletorusaleitormanual
        }
        if (_columnIndexOfAppcoletornaodigitarquantidadeaolercodigo != -1) {
            val _tmpAppcoletornaodigitarquantidadeaolercodigo: Boolean
            val _tmp_12: Int
            _tmp_12 =
                    getLong(_columnIndexOfAppcoletornaodigitarquantidadeaolercodigo).toInt()
            _tmpAppcoletornaodigitarquantidadeaolercodigo = _tmp_12 != 0
            _item.appcoletornaodigitarquantidadeaolercodigo =
                    _tmpAppcoletornaodigitarquantidadeaolercodigo
        }
        if (_columnIndexOfAppalternativopesquisanumerica != -1) {
            val _tmpAppalternativopesquisanumerica: Boolean
            val _tmp_13: Int
            _tmp_13 = getLong(_columnIndexOfAppalternativopesquisanumerica).toInt()
            _tmpAppalternativopesquisanumerica = _tmp_13 != 0
            _item.appalternativopesquisanumerica = _tmpAppalternativopesquisanumerica
        }
        if (_columnIndexOfAppPedidoNaoValidaPrecoAlterado != -1) {
            val _tmpApp_pedido_nao_valida_preco_alterado: Boolean
            val _tmp_14: Int
            _tmp_14 = getLong(_columnIndexOfAppPedidoNaoValidaPrecoAlterado).toInt()
            _tmpApp_pedido_nao_valida_preco_alterado = _tmp_14 != 0
            _item.app_pedido_nao_valida_preco_alterado =
                    _tmpApp_pedido_nao_valida_preco_alterado
        }
        if (_columnIndexOfAppPedidoExcluirAoCancelar != -1) {
            val _tmpApp_pedido_excluir_ao_cancelar: Boolean
            val _tmp_15: Int
            _tmp_15 = getLong(_columnIndexOfAppPedidoExcluirAoCancelar).toInt()
            _tmpApp_pedido_excluir_ao_cancelar = _tmp_15 != 0
            _item.app_pedido_excluir_ao_cancelar = _tmpApp_pedido_excluir_ao_cancelar
        }
        if (_columnIndexOfAppPedidoPermiteExcluirNaoExportado != -1) {
            val _tmpApp_pedido_permite_excluir_nao_exportado: Boolean
            val _tmp_16: Int
            _tmp_16 = getLong(_columnIndexOfAppPedidoPermiteExcluirNaoExportado).toInt()
            _tmpApp_pedido_permite_excluir_nao_exportado = _tmp_16 != 0
            _item.app_pedido_permite_excluir_nao_exportado =
                    _tmpApp_pedido_permite_excluir_nao_exportado
        }
        if (_columnIndexOfAppPedidoPermiteLiberarParaImportarNovamente != -1) {
            val _tmpApp_pedido_permite_liberar_para_importar_novamente: Boolean
            val _tmp_17: Int
            _tmp_17 =
                    getLong(_columnIndexOfAppPedidoPermiteLiberarParaImportarNovamente).toInt()
            _tmpApp_pedido_permite_liberar_para_importar_novamente = _tmp_17 != 0
            _item.app_pedido_permite_liberar_para_importar_novamente =
                    _tmpApp_pedido_permite_liberar_para_importar_novamente
        }
        if (_columnIndexOfAppPedidoExibirMarca != -1) {
            val _tmpApp_pedido_exibir_marca: Boolean
            val _tmp_18: Int
            _tmp_18 = getLong(_columnIndexOfAppPedidoExibirMarca).toInt()
            _tmpApp_pedido_exibir_marca = _tmp_18 != 0
            _item.app_pedido_exibir_marca = _tmpApp_pedido_exibir_marca
        }
        if (_columnIndexOfAppPedidoProdutoComFoto != -1) {
            val _tmpApp_pedido_produto_com_foto: Boolean
            val _tmp_19: Int
            _tmp_19 = getLong(_columnIndexOfAppPedidoProdutoComFoto).toInt()
            _tmpApp_pedido_produto_com_foto = _tmp_19 != 0
            _item.app_pedido_produto_com_foto = _tmpApp_pedido_produto_com_foto
        }
        // For nullable columns two separate cases count. If the column is absent, the property
        // keeps its default. If it is present and NULL, the property is set to null explicitly.
        if (_columnIndexOfAppCodclientePadrao != -1) {
            val _tmpApp_codcliente_padrao: Int?
            if (isNull(_columnIndexOfAppCodclientePadrao)) {
                _tmpApp_codcliente_padrao = null
            } else {
                _tmpApp_codcliente_padrao = getLong(_columnIndexOfAppCodclientePadrao).toInt()
            }
            _item.app_codcliente_padrao = _tmpApp_codcliente_padrao
        }
        if (_columnIndexOfAppPedidoExportaFiscal != -1) {
            val _tmpApp_pedido_exporta_fiscal: Boolean
            val _tmp_20: Int
            _tmp_20 = getLong(_columnIndexOfAppPedidoExportaFiscal).toInt()
            _tmpApp_pedido_exporta_fiscal = _tmp_20 != 0
            _item.app_pedido_exporta_fiscal = _tmpApp_pedido_exporta_fiscal
        }
        if (_columnIndexOfAppPedidoExibirPreco != -1) {
            val _tmpApp_pedido_exibir_preco: Boolean
            val _tmp_21: Int
            _tmp_21 = getLong(_columnIndexOfAppPedidoExibirPreco).toInt()
            _tmpApp_pedido_exibir_preco = _tmp_21 != 0
            _item.app_pedido_exibir_preco = _tmpApp_pedido_exibir_preco
        }
        if (_columnIndexOfAppPedidoExibirPrecoRevenda != -1) {
            val _tmpApp_pedido_exibir_preco_revenda: Boolean
            val _tmp_22: Int
            _tmp_22 = getLong(_columnIndexOfAppPedidoExibirPrecoRevenda).toInt()
            _tmpApp_pedido_exibir_preco_revenda = _tmp_22 != 0
            _item.app_pedido_exibir_preco_revenda = _tmpApp_pedido_exibir_preco_revenda
        }
        if (_columnIndexOfAppPedidoExibirPrecoPmc != -1) {
            val _tmpApp_pedido_exibir_preco_pmc: Boolean
            val _tmp_23: Int
            _tmp_23 = getLong(_columnIndexOfAppPedidoExibirPrecoPmc).toInt()
            _tmpApp_pedido_exibir_preco_pmc = _tmp_23 != 0
            _item.app_pedido_exibir_preco_pmc = _tmpApp_pedido_exibir_preco_pmc
        }
        if (_columnIndexOfAppexibirapenasmesapesquisada != -1) {
            val _tmpAppexibirapenasmesapesquisada: Boolean
            val _tmp_24: Int
            _tmp_24 = getLong(_columnIndexOfAppexibirapenasmesapesquisada).toInt()
            _tmpAppexibirapenasmesapesquisada = _tmp_24 != 0
            _item.appexibirapenasmesapesquisada = _tmpAppexibirapenasmesapesquisada
        }
        if (_columnIndexOfAppHabilitaCancelarMesa != -1) {
            val _tmpApp_habilita_cancelar_mesa: Boolean
            val _tmp_25: Int
            _tmp_25 = getLong(_columnIndexOfAppHabilitaCancelarMesa).toInt()
            _tmpApp_habilita_cancelar_mesa = _tmp_25 != 0
            _item.app_habilita_cancelar_mesa = _tmpApp_habilita_cancelar_mesa
        }
        if (_columnIndexOfAppPedidoFormapagamentoInicio != -1) {
            val _tmpApp_pedido_formapagamento_inicio: Boolean
            val _tmp_26: Int
            _tmp_26 = getLong(_columnIndexOfAppPedidoFormapagamentoInicio).toInt()
            _tmpApp_pedido_formapagamento_inicio = _tmp_26 != 0
            _item.app_pedido_formapagamento_inicio = _tmpApp_pedido_formapagamento_inicio
        }
        if (_columnIndexOfAppRestauranteNomeaberturamesa != -1) {
            val _tmpApp_restaurante_nomeaberturamesa: Boolean
            val _tmp_27: Int
            _tmp_27 = getLong(_columnIndexOfAppRestauranteNomeaberturamesa).toInt()
            _tmpApp_restaurante_nomeaberturamesa = _tmp_27 != 0
            _item.app_restaurante_nomeaberturamesa = _tmpApp_restaurante_nomeaberturamesa
        }
        if (_columnIndexOfAppPedidoExibircodalternativoRel != -1) {
            val _tmpApp_pedido_exibircodalternativo_rel: Boolean
            val _tmp_28: Int
            _tmp_28 = getLong(_columnIndexOfAppPedidoExibircodalternativoRel).toInt()
            _tmpApp_pedido_exibircodalternativo_rel = _tmp_28 != 0
            _item.app_pedido_exibircodalternativo_rel = _tmpApp_pedido_exibircodalternativo_rel
        }
        if (_columnIndexOfAppPedidoExibirBonificacaoItem != -1) {
            val _tmpApp_pedido_exibir_bonificacao_item: Boolean
            val _tmp_29: Int
            _tmp_29 = getLong(_columnIndexOfAppPedidoExibirBonificacaoItem).toInt()
            _tmpApp_pedido_exibir_bonificacao_item = _tmp_29 != 0
            _item.app_pedido_exibir_bonificacao_item =
                    _tmpApp_pedido_exibir_bonificacao_item
        }
        // If the decimal column is absent, the property keeps its default. If it is present and
        // NULL, the converter is asked, and a null result throws just as in the lookup by key.
        if (_columnIndexOfAppValorminimopedido != -1) {
            val _tmpApp_valorminimopedido: BigDecimal
            val _tmp_30: Double?
            if (isNull(_columnIndexOfAppValorminimopedido)) {
                _tmp_30 = null
            } else {
                _tmp_30 = getDouble(_columnIndexOfAppValorminimopedido)
            }
            val _tmp_31: BigDecimal? = __bigDecimalConverter.fromDouble(_tmp_30)
            if (_tmp_31 == null) {
                // This throw leaves the helper and the enclosing `executeSQL` or `executeSQLList`
                // call. A list query stops at the first such row and returns no partial list.
                error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
            } else {
                _tmpApp_valorminimopedido = _tmp_31
            }
            _item.app_valorminimopedido = _tmpApp_valorminimopedido
        }
        if (_columnIndexOfAppExportarpedidoautomaticamente != -1) {
            val _tmpApp_exportarpedidoautomaticamente: Boolean
            val _tmp_32: Int
            _tmp_32 = getLong(_columnIndexOfAppExportarpedidoautomaticamente).toInt()
            _tmpApp_exportarpedidoautomaticamente = _tmp_32 != 0
            _item.app_exportarpedidoautomaticamente = _tmpApp_exportarpedidoautomaticamente
        }
        if (_columnIndexOfAppMinutosdestacarmesaultimopedido != -1) {
            val _tmpApp_minutosdestacarmesaultimopedido: Int
            _tmpApp_minutosdestacarmesaultimopedido =
                    getLong(_columnIndexOfAppMinutosdestacarmesaultimopedido).toInt()
            _item.app_minutosdestacarmesaultimopedido =
                    _tmpApp_minutosdestacarmesaultimopedido
        }
        if (_columnIndexOfAppInformartelefoneclienteaberturamesa != -1) {
            val _tmpApp_informartelefoneclienteaberturamesa: Boolean
            val _tmp_33: Int
            _tmp_33 = getLong(_columnIndexOfAppInformartelefoneclienteaberturamesa).toInt()
            _tmpApp_informartelefoneclienteaberturamesa = _tmp_33 != 0
            _item.app_informartelefoneclienteaberturamesa =
                    _tmpApp_informartelefoneclienteaberturamesa
        }
        if (_columnIndexOfAppPerguntaretiquetafundopreto != -1) {
            val _tmpApp_perguntaretiquetafundopreto: Boolean
            val _tmp_34: Int
            _tmp_34 = getLong(_columnIndexOfAppPerguntaretiquetafundopreto).toInt()
            _tmpApp_perguntaretiquetafundopreto = _tmp_34 != 0
            _item.app_perguntaretiquetafundopreto = _tmpApp_perguntaretiquetafundopreto
        }
        // The three image-path text columns are each copied only when selected, in the same order
        // as the write statements.
        if (_columnIndexOfAppTerminalImgAguardandoPos != -1) {
            val _tmpApp_terminal_img_aguardando_pos: String
            _tmpApp_terminal_img_aguardando_pos =
                    getText(_columnIndexOfAppTerminalImgAguardandoPos)
            _item.app_terminal_img_aguardando_pos = _tmpApp_terminal_img_aguardando_pos
        }
        if (_columnIndexOfAppTerminalImgPagamentoIniciado != -1) {
            val _tmpApp_terminal_img_pagamento_iniciado: String
            _tmpApp_terminal_img_pagamento_iniciado =
                    getText(_columnIndexOfAppTerminalImgPagamentoIniciado)
            _item.app_terminal_img_pagamento_iniciado = _tmpApp_terminal_img_pagamento_iniciado
        }
        if (_columnIndexOfAppTerminalImgAguardadnoPdv != -1) {
            val _tmpApp_terminal_img_aguardadno_pdv: String
            _tmpApp_terminal_img_aguardadno_pdv =
                    getText(_columnIndexOfAppTerminalImgAguardadnoPdv)
            _item.app_terminal_img_aguardadno_pdv = _tmpApp_terminal_img_aguardadno_pdv
        }
        if (_columnIndexOfAppUsaAcrescimofpPedido != -1) {
            val _tmpApp_usa_acrescimofp_pedido: Boolean
            val _tmp_35: Int
            _tmp_35 = getLong(_columnIndexOfAppUsaAcrescimofpPedido).toInt()
            _tmpApp_usa_acrescimofp_pedido = _tmp_35 != 0
            _item.app_usa_acrescimofp_pedido = _tmpApp_usa_acrescimofp_pedido
        }
        if (_columnIndexOfAppPedidoNaoexibircodigoRel != -1) {
            val _tmpApp_pedido_naoexibircodigo_rel: Boolean
            val _tmp_36: Int
            _tmp_36 = getLong(_columnIndexOfAppPedidoNaoexibircodigoRel).toInt()
            _tmpApp_pedido_naoexibircodigo_rel = _tmp_36 != 0
            _item.app_pedido_naoexibircodigo_rel = _tmpApp_pedido_naoexibircodigo_rel
        }
        if (_columnIndexOfAppFichaIniciaselecionadoprimeirogrupo != -1) {
            val _tmpApp_ficha_iniciaselecionadoprimeirogrupo: Boolean
            val _tmp_37: Int
            _tmp_37 =
                    getLong(_columnIndexOfAppFichaIniciaselecionadoprimeirogrupo).toInt()
            _tmpApp_ficha_iniciaselecionadoprimeirogrupo = _tmp_37 != 0
            _item.app_ficha_iniciaselecionadoprimeirogrupo =
                    _tmpApp_ficha_iniciaselecionadoprimeirogrupo
        }
        // The four `app_ps_*` blocks each combine the column-presence check with a NULL check, so
        // absent, NULL and numeric values all stay distinct.
        if (_columnIndexOfAppPsDinheiro != -1) {
            val _tmpApp_ps_dinheiro: Int?
            if (isNull(_columnIndexOfAppPsDinheiro)) {
                _tmpApp_ps_dinheiro = null
            } else {
                _tmpApp_ps_dinheiro = getLong(_columnIndexOfAppPsDinheiro).toInt()
            }
            _item.app_ps_dinheiro = _tmpApp_ps_dinheiro
        }
        if (_columnIndexOfAppPsCredito != -1) {
            val _tmpApp_ps_credito: Int?
            if (isNull(_columnIndexOfAppPsCredito)) {
                _tmpApp_ps_credito = null
            } else {
                _tmpApp_ps_credito = getLong(_columnIndexOfAppPsCredito).toInt()
            }
            _item.app_ps_credito = _tmpApp_ps_credito
        }
        if (_columnIndexOfAppPsDebito != -1) {
            val _tmpApp_ps_debito: Int?
            if (isNull(_columnIndexOfAppPsDebito)) {
                _tmpApp_ps_debito = null
            } else {
                _tmpApp_ps_debito = getLong(_columnIndexOfAppPsDebito).toInt()
            }
            _item.app_ps_debito = _tmpApp_ps_debito
        }
        if (_columnIndexOfAppPsPix != -1) {
            val _tmpApp_ps_pix: Int?
            if (isNull(_columnIndexOfAppPsPix)) {
                _tmpApp_ps_pix = null
            } else {
                _tmpApp_ps_pix = getLong(_columnIndexOfAppPsPix).toInt()
            }
            _item.app_ps_pix = _tmpApp_ps_pix
        }
        if (_columnIndexOfAppPedidoSincronizaprodutoiniciopedido != -1) {
            val _tmpApp_pedido_sincronizaprodutoiniciopedido: Boolean
            val _tmp_38: Int
            _tmp_38 =
                    getLong(_columnIndexOfAppPedidoSincronizaprodutoiniciopedido).toInt()
            _tmpApp_pedido_sincronizaprodutoiniciopedido = _tmp_38 != 0
            _item.app_pedido_sincronizaprodutoiniciopedido =
                    _tmpApp_pedido_sincronizaprodutoiniciopedido
        }
        if (_columnIndexOfAppPedidoValidaquantidade != -1) {
            val _tmpApp_pedido_validaquantidade: Boolean
            val _tmp_39: Int
            _tmp_39 = getLong(_columnIndexOfAppPedidoValidaquantidade).toInt()
            _tmpApp_pedido_validaquantidade = _tmp_39 != 0
            _item.app_pedido_validaquantidade = _tmpApp_pedido_validaquantidade
        }
        if (_columnIndexOfAppPedidoValidaquantidadeAntesdeexportarpedido != -1) {
            val _tmpApp_pedido_validaquantidade_antesdeexportarpedido: Boolean
            val _tmp_40: Int
            _tmp_40 =
                    getLong(_columnIndexOfAppPedidoValidaquantidadeAntesdeexportarpedido).toInt()
            _tmpApp_pedido_validaquantidade_antesdeexportarpedido = _tmp_40 != 0
            _item.app_pedido_validaquantidade_antesdeexportarpedido =
                    _tmpApp_pedido_validaquantidade_antesdeexportarpedido
        }
        if (_columnIndexOfAppHorasValidadeFicha != -1) {
            val _tmpApp_horas_validade_ficha: Int
            _tmpApp_horas_validade_ficha =
                    getLong(_columnIndexOfAppHorasValidadeFicha).toInt()
            _item.app_horas_validade_ficha = _tmpApp_horas_validade_ficha
        }
        if (_columnIndexOfAppImprimirQrcodeFichar != -1) {
            val _tmpApp_imprimir_qrcode_fichar: Boolean
            val _tmp_41: Int
            _tmp_41 = getLong(_columnIndexOfAppImprimirQrcodeFichar).toInt()
            _tmpApp_imprimir_qrcode_fichar = _tmp_41 != 0
            _item.app_imprimir_qrcode_fichar = _tmpApp_imprimir_qrcode_fichar
        }
        if (_columnIndexOfAppImprimirQrcodeIngresso != -1) {
            val _tmpApp_imprimir_qrcode_ingresso: Boolean
            val _tmp_42: Int
            _tmp_42 = getLong(_columnIndexOfAppImprimirQrcodeIngresso).toInt()
            _tmpApp_imprimir_qrcode_ingresso = _tmp_42 != 0
            _item.app_imprimir_qrcode_ingresso = _tmpApp_imprimir_qrcode_ingresso
        }
        if (_columnIndexOfAppPedidovendaExibeobsitemPdf != -1) {
            val _tmpApp_pedidovenda_exibeobsitem_pdf: Boolean
            val _tmp_43: Int
            _tmp_43 = getLong(_columnIndexOfAppPedidovendaExibeobsitemPdf).toInt()
            _tmpApp_pedidovenda_exibeobsitem_pdf = _tmp_43 != 0
            _item.app_pedidovenda_exibeobsitem_pdf = _tmpApp_pedidovenda_exibeobsitem_pdf
        }
        if (_columnIndexOfAppPdvIniciargrupoaberto != -1) {
            val _tmpApp_pdv_iniciargrupoaberto: Boolean
            val _tmp_44: Int
            _tmp_44 = getLong(_columnIndexOfAppPdvIniciargrupoaberto).toInt()
            _tmpApp_pdv_iniciargrupoaberto = _tmp_44 != 0
            _item.app_pdv_iniciargrupoaberto = _tmpApp_pdv_iniciargrupoaberto
        }
        if (_columnIndexOfAppPedidoExibirparcelasAbertasIniciopedido != -1) {
            val _tmpApp_pedido_exibirparcelas_abertas_iniciopedido: Boolean
            val _tmp_45: Int
            _tmp_45 =
                    getLong(_columnIndexOfAppPedidoExibirparcelasAbertasIniciopedido).toInt()
            _tmpApp_pedido_exibirparcelas_abertas_iniciopedido = _tmp_45 != 0
            _item.app_pedido_exibirparcelas_abertas_iniciopedido =
                    _tmpApp_pedido_exibirparcelas_abertas_iniciopedido
        }
        if (_columnIndexOfAppPedidoDiasbloquearParcelasvencidas != -1) {
            val _tmpApp_pedido_diasbloquear_parcelasvencidas: Int
            _tmpApp_pedido_diasbloquear_parcelasvencidas =
                    getLong(_columnIndexOfAppPedidoDiasbloquearParcelasvencidas).toInt()
            _item.app_pedido_diasbloquear_parcelasvencidas =
                    _tmpApp_pedido_diasbloquear_parcelasvencidas
        }
        // This is the last nullable integer. The same two-level check applies: presence first,
        // then NULL.
        if (_columnIndexOfAppCodformapagamentoDestaquedescontoAddprodutopedido != -1) {
            val _tmpApp_codformapagamento_destaquedesconto_addprodutopedido: Int?
            if (isNull(_columnIndexOfAppCodformapagamentoDestaquedescontoAddprodutopedido)) {
                _tmpApp_codformapagamento_destaquedesconto_addprodutopedido = null
            } else {
                _tmpApp_codformapagamento_destaquedesconto_addprodutopedido =
                        getLong(_columnIndexOfAppCodformapagamentoDestaquedescontoAddprodutopedido).toInt()
            }
            _item.app_codformapagamento_destaquedesconto_addprodutopedido =
                    _tmpApp_codformapagamento_destaquedesconto_addprodutopedido
        }
        if (_columnIndexOfAppPedidoUsarDebitoCredito != -1) {
            val _tmpApp_pedido_usar_debito_credito: Boolean
            val _tmp_46: Int
            _tmp_46 = getLong(_columnIndexOfAppPedidoUsarDebitoCredito).toInt()
            _tmpApp_pedido_usar_debito_credito = _tmp_46 != 0
            _item.app_pedido_usar_debito_credito = _tmpApp_pedido_usar_debito_credito
        }
        if (_columnIndexOfAppIngressoSolicitaobs != -1) {
            val _tmpApp_ingresso_solicitaobs: Boolean
            val _tmp_47: Int
            _tmp_47 = getLong(_columnIndexOfAppIngressoSolicitaobs).toInt()
            _tmpApp_ingresso_solicitaobs = _tmp_47 != 0
            _item.app_ingresso_solicitaobs = _tmpApp_ingresso_solicitaobs
        }
        if (_columnIndexOfAppIngressoFiltrardataFicha != -1) {
            val _tmpApp_ingresso_filtrardata_ficha: Boolean
            val _tmp_48: Int
            _tmp_48 = getLong(_columnIndexOfAppIngressoFiltrardataFicha).toInt()
            _tmpApp_ingresso_filtrardata_ficha = _tmp_48 != 0
            _item.app_ingresso_filtrardata_ficha = _tmpApp_ingresso_filtrardata_ficha
        }
        if (_columnIndexOfAppIngressoVenderUmaunidade != -1) {
            val _tmpApp_ingresso_vender_umaunidade: Boolean
            val _tmp_49: Int
            _tmp_49 = getLong(_columnIndexOfAppIngressoVenderUmaunidade).toInt()
            _tmpApp_ingresso_vender_umaunidade = _tmp_49 != 0
            _item.app_ingresso_vender_umaunidade = _tmpApp_ingresso_vender_umaunidade
        }
        // `app_solicita_troca_bobina_apos_cm` is a plain `Int`, read as `getLong().toInt()` when
        // selected.
        if (_columnIndexOfAppSolicitaTrocaBobinaAposCm != -1) {
            val _tmpApp_solicita_troca_bobina_apos_cm: Int
            _tmpApp_solicita_troca_bobina_apos_cm =
                    getLong(_columnIndexOfAppSolicitaTrocaBobinaAposCm).toInt()
            _item.app_solicita_troca_bobina_apos_cm =
                    _tmpApp_solicita_troca_bobina_apos_cm
        }
        // `apikeydashboard` is the final column handled. Its position matches its place as column
        // 65 in the insert and update statements.
        if (_columnIndexOfApikeydashboard != -1) {
            val _tmpApikeydashboard: String
            _tmpApikeydashboard = getText(_columnIndexOfApikeydashboard)
            _item.apikeydashboard = _tmpApikeydashboard
        }
        // The object goes back with every selected column filled and every unselected one left as
        // constructed.
        return _item
    }

    public companion object {
        /**
         * Returns an empty list, so no type converter has to be supplied from outside for this
         * class. The one converter it uses is created directly in `init`.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

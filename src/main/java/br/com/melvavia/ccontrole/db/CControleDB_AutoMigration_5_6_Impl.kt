/*
 * Migrates schema 5 to 6 by rebuilding `cliente` with a new `sequenciaapp` column and a unique
 * index that includes it. The steps must run in order: build `_new_cliente`, copy every row
 * across, drop the old table, rename the new one into its place, then create the index.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CControleDB_AutoMigration_5_6_Impl : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
        // The new table repeats every old column and adds `sequenciaapp`, which defaults to 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_cliente` (`idapp` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imei` TEXT NOT NULL DEFAULT '', `cnpj_emitente` TEXT NOT NULL, `codcliente` INTEGER NOT NULL, `id` INTEGER NOT NULL, `codvendedor` INTEGER NOT NULL, `razaosocialnome` TEXT NOT NULL DEFAULT '', `nomefantasia` TEXT NOT NULL DEFAULT '', `contato` TEXT NOT NULL DEFAULT '', `cep` TEXT NOT NULL DEFAULT '', `logradouro` TEXT NOT NULL DEFAULT '', `numero` TEXT NOT NULL DEFAULT '', `complemento` TEXT NOT NULL DEFAULT '', `bairro` TEXT NOT NULL DEFAULT '', `telefone` TEXT NOT NULL DEFAULT '', `fax` TEXT NOT NULL DEFAULT '', `celular` TEXT NOT NULL DEFAULT '', `inscricaoestadualrg` TEXT NOT NULL DEFAULT '', `inscricaomunicipal` TEXT NOT NULL DEFAULT '', `email` TEXT NOT NULL DEFAULT '', `cnpjcpf` TEXT NOT NULL DEFAULT '', `tipopreco` TEXT NOT NULL DEFAULT '', `exibirnodispositivo` INTEGER NOT NULL DEFAULT 0, `inativo` INTEGER NOT NULL DEFAULT 0, `acrescimoindividual` REAL NOT NULL, `pedidocomst` INTEGER NOT NULL DEFAULT 0, `nascimento` TEXT NOT NULL DEFAULT '', `codcidade` INTEGER NOT NULL, `codigomunicipio` TEXT NOT NULL, `nomecidade` TEXT NOT NULL DEFAULT '', `uf` TEXT NOT NULL DEFAULT '', `created_at` INTEGER DEFAULT null, `updated_at` INTEGER DEFAULT null, `regiao` TEXT NOT NULL DEFAULT '', `sequenciaapp` INTEGER NOT NULL DEFAULT 0)")
        // The column lists leave out `sequenciaapp`, so each copied row gets 0 there. `idapp` is
        // copied explicitly, so existing keys stay the same.
        connection.execSQL("INSERT INTO `_new_cliente` (`idapp`,`imei`,`cnpj_emitente`,`codcliente`,`id`,`codvendedor`,`razaosocialnome`,`nomefantasia`,`contato`,`cep`,`logradouro`,`numero`,`complemento`,`bairro`,`telefone`,`fax`,`celular`,`inscricaoestadualrg`,`inscricaomunicipal`,`email`,`cnpjcpf`,`tipopreco`,`exibirnodispositivo`,`inativo`,`acrescimoindividual`,`pedidocomst`,`nascimento`,`codcidade`,`codigomunicipio`,`nomecidade`,`uf`,`created_at`,`updated_at`,`regiao`) SELECT `idapp`,`imei`,`cnpj_emitente`,`codcliente`,`id`,`codvendedor`,`razaosocialnome`,`nomefantasia`,`contato`,`cep`,`logradouro`,`numero`,`complemento`,`bairro`,`telefone`,`fax`,`celular`,`inscricaoestadualrg`,`inscricaomunicipal`,`email`,`cnpjcpf`,`tipopreco`,`exibirnodispositivo`,`inativo`,`acrescimoindividual`,`pedidocomst`,`nascimento`,`codcidade`,`codigomunicipio`,`nomecidade`,`uf`,`created_at`,`updated_at`,`regiao` FROM `cliente`")
        connection.execSQL("DROP TABLE `cliente`")
        // The rename only works after the old `cliente` has been dropped, since two tables cannot
        // share a name.
        connection.execSQL("ALTER TABLE `_new_cliente` RENAME TO `cliente`")
        // The index is built after the rename because it names `cliente`. Every migrated row has
        // `sequenciaapp` 0, so if two old rows share `cnpj_emitente`, `codcliente` and `imei`,
        // this statement fails.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cliente_cnpj_emitente_codcliente_imei_sequenciaapp` ON `cliente` (`cnpj_emitente`, `codcliente`, `imei`, `sequenciaapp`)")
    }
}

/*
 * Moves the database schema from version 95 to 96 by creating three tables, a movement header and
 * its item and payment children, together with their indexes. Room calls migrate with an open
 * connection when it opens a database stored at version 95 for a schema at version 96. The header
 * table is created first, and the two child tables reference its id. Every statement uses IF NOT
 * EXISTS, so tables or indexes that already exist are left as they are rather than making the
 * migration fail.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class CControleDB_AutoMigration_95_96_Impl : Migration {
  /**
   * The pair 95, 96 makes Room apply this migration only to a database stored at version 95, which
   * is left at version 96.
   */
  public constructor() : super(95, 96)

  public override fun migrate(connection: SQLiteConnection) {
    // Most columns are NOT NULL with a default of 0 or an empty string. An insert that names only
    // chaveIntegracao, origem, operacao, tipo, statusMovimento, criadoEm and atualizadoEm
    // therefore succeeds, with statusEnvio set to 'PENDENTE' and tentativas set to 0. The
    // date-like INTEGER columns are nullable and default to null.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_movimento` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chaveIntegracao` TEXT NOT NULL, `origem` TEXT NOT NULL, `operacao` TEXT NOT NULL, `tipo` TEXT NOT NULL, `statusMovimento` TEXT NOT NULL, `statusEnvio` TEXT NOT NULL DEFAULT 'PENDENTE', `tentativas` INTEGER NOT NULL DEFAULT 0, `ultimaTentativaEm` INTEGER DEFAULT null, `proximaTentativaEm` INTEGER DEFAULT null, `enviadoEm` INTEGER DEFAULT null, `ultimoErro` TEXT NOT NULL DEFAULT '', `criadoEm` INTEGER NOT NULL, `atualizadoEm` INTEGER NOT NULL, `cnpjEmitente` TEXT NOT NULL DEFAULT '', `imei` TEXT NOT NULL DEFAULT '', `codMovimentoApp` INTEGER NOT NULL DEFAULT 0, `codMovimentoAcumulado` INTEGER NOT NULL DEFAULT 0, `codCaixa` INTEGER NOT NULL DEFAULT 0, `codFuncionario` INTEGER NOT NULL DEFAULT 0, `funcionario` TEXT NOT NULL DEFAULT '', `codCliente` INTEGER NOT NULL DEFAULT 0, `cliente` TEXT NOT NULL DEFAULT '', `codMovimentoLocal` INTEGER NOT NULL DEFAULT 0, `codMovimentoServidor` INTEGER NOT NULL DEFAULT 0, `codMesa` INTEGER NOT NULL DEFAULT 0, `codPedido` INTEGER NOT NULL DEFAULT 0, `sequencia` INTEGER NOT NULL DEFAULT 0, `dataAbertura` INTEGER DEFAULT null, `dataFechamento` INTEGER DEFAULT null, `dataCancelamento` INTEGER DEFAULT null, `totalProdutos` REAL NOT NULL DEFAULT 0, `taxaEntrega` REAL NOT NULL DEFAULT 0, `acrescimo` REAL NOT NULL DEFAULT 0, `desconto` REAL NOT NULL DEFAULT 0, `totalGeral` REAL NOT NULL DEFAULT 0, `troco` REAL NOT NULL DEFAULT 0, `cancelado` INTEGER NOT NULL DEFAULT 0, `fechado` INTEGER NOT NULL DEFAULT 0, `observacoes` TEXT NOT NULL DEFAULT '', `extrasJson` TEXT NOT NULL DEFAULT '')")
    // Allows at most one movement row for each chaveIntegracao value.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dashboard_movimento_chaveIntegracao` ON `dashboard_movimento` (`chaveIntegracao`)")
    // Indexes statusEnvio first and proximaTentativaEm second, which suits queries that filter on
    // send status and then bound or order by the next attempt time.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dashboard_movimento_statusEnvio_proximaTentativaEm` ON `dashboard_movimento` (`statusEnvio`, `proximaTentativaEm`)")
    // Each item row points to its movement through movimentoId, and ON DELETE CASCADE removes the
    // items when that movement is deleted. SQLite enforces this only while foreign keys are
    // enabled on the connection.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_movimento_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `movimentoId` INTEGER NOT NULL, `sequencia` INTEGER NOT NULL DEFAULT 0, `codProduto` INTEGER NOT NULL DEFAULT 0, `descricao` TEXT NOT NULL DEFAULT '', `quantidade` REAL NOT NULL DEFAULT 0, `valorUnitario` REAL NOT NULL DEFAULT 0, `valorTotal` REAL NOT NULL DEFAULT 0, `desconto` REAL NOT NULL DEFAULT 0, `acrescimo` REAL NOT NULL DEFAULT 0, `observacao` TEXT NOT NULL DEFAULT '', `situacao` TEXT NOT NULL DEFAULT '', `cancelado` INTEGER NOT NULL DEFAULT 0, `unidade` TEXT NOT NULL DEFAULT '', `extrasJson` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`movimentoId`) REFERENCES `dashboard_movimento`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dashboard_movimento_item_movimentoId` ON `dashboard_movimento_item` (`movimentoId`)")
    // Payments follow the same parent link and cascade rule as items. Here dataPagamento and
    // dataVencimento are the only nullable columns.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_movimento_pgto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `movimentoId` INTEGER NOT NULL, `sequencia` INTEGER NOT NULL DEFAULT 0, `codFormaPagamento` INTEGER NOT NULL DEFAULT 0, `descricaoFormaPagamento` TEXT NOT NULL DEFAULT '', `valorPago` REAL NOT NULL DEFAULT 0, `troco` REAL NOT NULL DEFAULT 0, `dataPagamento` INTEGER DEFAULT null, `cancelado` INTEGER NOT NULL DEFAULT 0, `nomePagador` TEXT NOT NULL DEFAULT '', `nsu` TEXT NOT NULL DEFAULT '', `bandeira` TEXT NOT NULL DEFAULT '', `tipoOperacao` TEXT NOT NULL DEFAULT '', `documentoVinculado` TEXT NOT NULL DEFAULT '', `tef` INTEGER NOT NULL DEFAULT 0, `numeroParcela` INTEGER NOT NULL DEFAULT 0, `dataVencimento` INTEGER DEFAULT null, `extrasJson` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`movimentoId`) REFERENCES `dashboard_movimento`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dashboard_movimento_pgto_movimentoId` ON `dashboard_movimento_pgto` (`movimentoId`)")
  }
}

package br.com.melvavia.ccontrole.model.regiao

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Sales region of an emitente; TabelaPreco.regiao refers to codregiao.
 */
@Entity(tableName = "regiao", primaryKeys = ["cnpj_emitente", "codregiao"])
data class Regiao(
    @ColumnInfo(name = "cnpj_emitente")
    var cnpj_emitente: String = "",
    @ColumnInfo(name = "codregiao")
    var codregiao: String = ""
)

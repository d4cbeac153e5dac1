package br.com.melvavia.ccontrole.model.coleta

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import br.com.melvavia.ccontrole.base.offLine
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Classe de domínio que representa uma Coleta
 *
 * Data Class gera automaticamente os métodos de acesso, igualdade, representação em string e cópia
 *
 * @property idapp Id do aplicativo
 * @property cnpj_emitente CNPJ do emitente
 * @property codcoleta Código da coleta
 * @property codfuncionario Código do funcionário
 * @property nomecoleta Nome da coleta
 * @property datahorainicio Data e hora de início da coleta
 * @property datahorafim Data e hora de fim da coleta
 * @property fechada Indicador de coleta fechada
 * @property codinventario Código do inventário
 * @property dataimportacaoinventario Data de importação do inventário
 * @property nome Nome
 * @property exportado Indicador de coleta exportada
 * @property items Lista de itens da coleta
 * @property imei IMEI do dispositivo
 * @property tipo Tipo da coleta
 * @property chnfe Chave da nota fiscal eletrônica
 * @property numeronf Número da nota fiscal
 * @property codfornecedor Código do fornecedor
 * @property cnpj_fornecedor CNPJ do fornecedor
 */
@Entity(tableName = "coleta")
data class Coleta(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("idapp")
    var idapp: Int = 0,
    @SerializedName("cnpj_emitente")
    var cnpj_emitente: String = "",
    @SerializedName("codcoleta")
    var codcoleta: Int = 0,
    @SerializedName("codfuncionario")
    var codfuncionario: Int = 0,
    @SerializedName("nomecoleta")
    var nomecoleta: String = "",
    @SerializedName("datahorainicio")
    var datahorainicio: Date? = null,
    @SerializedName("datahorafim")
    var datahorafim: Date? = null,
    @SerializedName("fechada")
    var fechada: Boolean = false,
    @SerializedName("codinventario")
    var codinventario: Int = 0,
    @SerializedName("dataimportacaoinventario")
    var dataimportacaoinventario: Date? = null,
    @SerializedName("nome")
    var nome: String = "",
    @SerializedName("exportado")
    var exportado: Boolean = false,
    @Ignore
    @SerializedName("items")
    var items: ArrayList<ColetaProduto> = arrayListOf(),
    @SerializedName("imei")
    var imei: String = "",
    @SerializedName("tipo")
    var tipo: String = "",
    @SerializedName("chnfe")
    var chnfe: String = "",
    @SerializedName("numeronf")
    var numeronf: Int? = null,
    @SerializedName("codfornecedor")
    var codfornecedor: Int? = null,
    @SerializedName("cnpj_fornecedor")
    var cnpj_fornecedor: String? = null
) : Serializable {
    /**
     * Retorna o código da coleta conforme o modo de operação (offline/online)
     */
    fun getCodColeta(): Int {
        // When offLine is true this returns the Room-generated idapp, which is set on insert.
        // Otherwise it returns codcoleta, which stays at its default 0 until atualizaCodCcontrole
        // writes a value for this row. Callers that use this code in online mode before that
        // update will get 0.
        return if (offLine)
            // The local id and codcoleta are separate numbering spaces, so the two branches may
            // return different numbers for the same row.
            this.idapp
        else
            this.codcoleta
    }
}

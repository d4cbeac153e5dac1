/*
 * Holds the criteria for listing entregas: search text, movimento, tipo, a date range, status and
 * entregador filter. Gson serializes each field under its own name, and Serializable lets the
 * whole object be passed along. The defaults cover today from start to end of day, with every
 * status and every entregador.
 */
package br.com.melvavia.ccontrole.model.entrega

import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.TipoEntrega
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class EntregaListaFiltro(
        @SerializedName("pesquisa") var pesquisa: String = "",
        @SerializedName("codmovimento") var codmovimento: Int = 0,
        @SerializedName("tipo") var tipo: TipoEntrega = TipoEntrega.Entrega,
        @SerializedName("dataInicial") var dataInicial: Date = DateUtils.startOfTheDay(),
        @SerializedName("dataFinal") var dataFinal: Date = DateUtils.endOfTheDay(),
        @SerializedName("status") var status: String = STATUS_TODOS,
        @SerializedName("filtroEntregador") var filtroEntregador: String = ENTREGADOR_TODOS,
) : Serializable {

    companion object {
        const val ENTREGADOR_TODOS = "TODOS"
        const val ENTREGADOR_SEM = "SEM_ENTREGADOR"
        const val ENTREGADOR_COM = "COM_ENTREGADOR"
        const val STATUS_TODOS = "TODOS"
        const val STATUS_CANCELADA = "CANCELADA"
        const val STATUS_ABERTA = "ABERTA"
        const val STATUS_FECHADA = "FECHADA"
    }
}

/*
 * Splits an access key string into fixed-position fields: parseChave fills the properties in place
 * from one key, using mapUfSigla to turn the first two digits into a state abbreviation.
 */
package br.com.melvavia.ccontrole.model.coleta

import br.com.melvavia.ccontrole.base.formataCnpjCpf
import java.io.Serializable

data class DadosChaveAcesso(
    var chaveCompleta: String = "",
    var uf: String = "",
    var mes: String = "",
    var ano: String = "",
    var cnpjEmitente: String = "",
    var modelo: String = "",
    var serie: String = "",
    var numeroNota: String = "",
) : Serializable {

    // Função para interpretar a chave de acesso
    fun parseChave(chave: String) {
        // The key needs at least 34 characters or a substring call throws; anything after index 34
        // is ignored.
        val ufCode = chave.substring(0, 2)
        val anoCode = chave.substring(2, 4)
        val mesCode = chave.substring(4, 6)

        // A key starting with "35" gives "SP"; a code missing from the map gives "Desconhecido".
        val ufSigla = mapUfSigla[ufCode] ?: "Desconhecido"
        // The two-digit year is prefixed with 20, so "24" becomes "2024".
        val anoCompleto = "20$anoCode"

        chaveCompleta = chave
        uf = ufSigla
        mes = mesCode
        ano = anoCompleto

        cnpjEmitente = formataCnpjCpf(chave.substring(6, 20))  // 14 dígitos
        modelo = chave.substring(20, 22)                       // modelo do documento
        serie = chave.substring(22, 25)                        // série
        numeroNota = chave.substring(25, 34)                   // número da nota
    }

}

// Mapeamento dos códigos IBGE para as UFs
val mapUfSigla = mapOf(
    "11" to "RO", "12" to "AC", "13" to "AM", "14" to "RR",
    "15" to "PA", "16" to "AP", "17" to "TO", "21" to "MA",
    "22" to "PI", "23" to "CE", "24" to "RN", "25" to "PB",
    "26" to "PE", "27" to "AL", "28" to "SE", "29" to "BA",
    "31" to "MG", "32" to "ES", "33" to "RJ", "35" to "SP",
    "41" to "PR", "42" to "SC", "43" to "RS", "50" to "MS",
    "51" to "MT", "52" to "GO", "53" to "DF"
)

/*
 * Describes one client record as an immutable data class that kotlinx.serialization converts to
 * and from structured data such as JSON. The class keeps no logic of its own; its shape and
 * annotations set how each field is read and written.
 */
package br.com.melvavia.ccontrole.model.cliente

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import br.com.melvavia.ccontrole.util.DoubleSerializer

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and fills
 * absent ones with empty strings, zero or false. Only cnpjEmitente is renamed, to cnpj_emitente;
 * all other keys match the property names exactly, including created_at and updated_at.
 * acrescimoindividual goes through DoubleSerializer instead of the built-in Double handling.
 */
@Serializable
data class ClienteEntity(
    @SerialName("cnpj_emitente")
    val cnpjEmitente: String = "",
    val idapp: Int = 0,
    val codcliente: Int = 0,
    val id: Int = 0,
    val imei: String = "",
    val codvendedor: Int = 0,
    val razaosocialnome: String = "",
    val nomefantasia: String = "",
    val contato: String = "",
    val cep: String = "",
    val logradouro: String = "",
    val numero: String = "",
    val complemento: String = "",
    val bairro: String = "",
    val telefone: String = "",
    val fax: String = "",
    val celular: String = "",
    val inscricaoestadualrg: String = "",
    val inscricaomunicipal: String = "",
    val email: String = "",
    val cnpjcpf: String = "",
    val tipopreco: String = "",
    val exibirnodispositivo: Boolean = false,
    val inativo: Boolean = false,
    @Serializable(with = DoubleSerializer::class)
    val acrescimoindividual: Double = 0.0,
    val pedidocomst: Boolean = false,
    val nascimento: String = "",
    val codcidade: Int = 0,
    val codigomunicipio: String = "",
    val nomecidade: String = "",
    val uf: String = "",
    val created_at: String = "",
    val updated_at: String = "",
    val regiao: String = "",
    val sequenciaapp: Int = 0,
    val codtabelapreco: Int = 0,
    val nomerota: String = "",
    val dataalvara: String = ""
)

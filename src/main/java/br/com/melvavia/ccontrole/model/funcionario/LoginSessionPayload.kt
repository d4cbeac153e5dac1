/*
 * Bundles into one kotlinx-serializable value the funcionario, emitente, dispositivo,
 * configuracao, configuracao2, movimento and caixa entities, each next to its own String field,
 * plus flat scalar fields such as codes, name, cnpj and modalidadeApp; only the movimento and
 * caixa pairs may be null.
 */
package br.com.melvavia.ccontrole.model.funcionario

import br.com.melvavia.ccontrole.model.caixa.CaixaEntity
import br.com.melvavia.ccontrole.model.configuracao.ConfiguracaoEntity
import br.com.melvavia.ccontrole.model.configuracao2.Configuracao2
import br.com.melvavia.ccontrole.model.dispositivo.DispositivoEntity
import br.com.melvavia.ccontrole.model.emitente.EmitenteEntity
import br.com.melvavia.ccontrole.model.movimentoacumulado.MovimentoAcumuladoEntity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LoginSessionPayload(
    val funcionarioJson: String,
    val funcionario: FuncionarioEntity,
    val emitenteJson: String,
    val emitente: EmitenteEntity,
    val dispositivoJson: String,
    val dispositivo: DispositivoEntity,
    val configuracaoJson: String,
    val configuracao: ConfiguracaoEntity,
    val configuracao2Json: String,
    val configuracao2: @Contextual Configuracao2,
    val movimentoJson: String?,
    val movimento: MovimentoAcumuladoEntity?,
    val caixaJson: String?,
    val caixa: CaixaEntity?,
    val funcionarioCodigo: Int,
    val funcionarioNome: String,
    val emitenteCnpj: String,
    val modalidadeApp: String,
    val codMovimentoAcumulado: Int,
    val codCaixa: Int
)

/*
 * Groups the app's string and integer constants into nested objects under a class whose private
 * constructor blocks instances. The groups are preference keys used by ConfigApp (DEFINICOES_TELA
 * and HEADER), document type and table status values, table action names, sync states and payment
 * integration labels. Preference keys are used as literal text, so renaming a key's value leaves
 * previously saved data unreachable under the new key.
 */
package br.com.melvavia.ccontrole.base

/**
 * Classe de objetos constantes a serem usados no aplicativo
 */
@Suppress("unused")
class Constantes private constructor() {

    //Chave de armazenamento de conteúdo nas preferencias
    object DEFINICOES_TELA {
        /**
         * Each key backs one setUltimaPesquisa/getUltimaPesquisa pair in ConfigApp.
         */
        const val ULTIMA_PESQUISA_PRODUTO_MESA = "ultima_pesquisa_produtos_mesa"
        const val ULTIMA_PESQUISA_PRODUTO_PDV = "ultima_pesquisa_produtos_pdv"
        const val ULTIMA_PESQUISA_PRODUTO_ENTREGA = "ultima_pesquisa_produtos_entrega"
        const val ULTIMA_PESQUISA_CLIENTE_ENTREGA = "ultima_pesquisa_cliente_entrega"
        const val ULTIMA_PESQUISA_PRODUTO_PEDIDO = "ultima_pesquisa_produtos_pedido"
    }

    //Chave de armazenamento de conteúdo nas preferências
    object HEADER {
        const val SEQUENCIAAPP = "sequenciaapp"
        const val DADOSEMITENTE = "dados_emitente"
        /**
         * These keys hold Gson JSON that ConfigApp parses into Emitente, Funcionario and, for
         * DISPOSITIVO_LOGADO, Dispositivos.
         */
        const val EMITENTE_LOGADO = "emitenteLogado"
        const val FUNCIONARIO_LOGADO = "funcionarioLogado"
        /**
         * Holds the ANDROID_ID fallback once ConfigApp's imei getter has filled it.
         */
        const val IMEI = "imei"
        const val IPSERVIDOR = "ipservidor"
        /**
         * Holds the CNPJ as formatted by formataCnpjCpf when set through the cnpj property.
         */
        const val CNPJ = "cnpj_emitente"
        const val VERSAOAPP = "versaoapp"
        /**
         * Holds a boolean, written and read by ConfigApp's offLine property.
         */
        const val OFFLINE = "appOffline"
        const val DISPOSITIVO_LOGADO = "dispositivo_logado"

        /**
         * These five keys hold JSON that ConfigApp parses into Configuracao, Configuracao2, Caixa,
         * MovimentoAcumulado and LoginSalvo.
         */
        const val CONFIGURACAO = "configuracao"
        const val CONFIGURACAO2 = "configuracao2"
        const val CAIXA = "caixa"
        const val MOVIMENTO = "movimentoacumulado"
        const val LOGIN_SALVO = "loginsalvo"

        //Usuário e senha para acesso à API
        const val USUARIO = "YOUR_API_USER"
        const val SENHA = "YOUR_API_PASSWORD"
        const val BASEURL = "https://api.vendas.example"
    }

    //Definição estática do tipo de DFE
    object TipoDFE {
        const val NFCE = "PDV" //Nota fiscal ao consumidor
        const val NFE = "VENDA" //Nota fiscal eletrônica
    }

    //Constante de status da mesa ABERTA OU LIVRE
    object STATUSMESA {
        /**
         * Statuses are uppercase literals, so matching them needs exact case.
         */
        const val LIVRE = "LIVRE"
        const val ABERTA = "ABERTA"
    }

    /**
     * Action names mix spaces and casing, so they must be matched exactly as written.
     */
    object ACAOMESA {
        const val EXIBIR_PRODUTOS = "Exibir Produtos"
        const val NUMPESSOAS_ALTERADA = "NumPessoas Alterada"
        const val NOME_CLIENTE_ALTERADA = "Cliente Alterado"
        const val LOCALIZACAO_ALTERADA = "Localizacao Alterada"
        const val SOLICITA_ABERTURA = "SolicitaAbertura"
        const val LANCAMENTO_FINALIZADO = "Lancamento Finalizado"
        const val PAGAMENTO_ADICIONADO = "Pagamento Adicionado"
        const val PAGAMENTO_ATUALIZADO = "Pagamento Atualizado"
        const val RESUMO_MESA = "Resumo Mesa"
        const val PAGAMENTO_MESA = "Pagamento Mesa"
        const val TOAST = "Toast"
        const val MENSAGEM = "Mensagem"
        const val CONTA_IMPRIMIR = "Contao Imprimir"
        const val TRANSFERENCIAOK = "Transferenciaok"
        const val SENHA_ENTRAR_MESA = "Senha Entrar Mesa"
        const val PODE_ENTRAR_MESA = "PodeEntrarMesa"
        const val MESA_JUNTAR_OK = "Mesa Juntar OK"
        const val GET_MESA_JUNTAR_OK = "Get Mesa Juntar OK"
        const val ENVIO_PRODUCAO_OK = "Envio Produção OK"
        const val CANCELAMENTO_ITEM_OK = "Canelamento Item OK"
        const val CANCELAMENTO_MESA_OK = "Canelamento Mesa OK"
        const val CONTAOK = "Contaok"
    }

    /**
     * Integer sync states: 0 while loading, then 1 or 2 as the final outcome.
     */
    object SINC {
        /**Inicio do processo de sincronização - Carregar dados**/
        const val CARREGANDO = 0
        /**Fim do processo de sincronização e persistência - Valores de retorno**/
        const val SUCESSO = 1
        const val FALHA = 2
    }

    object CLOSMAQPAY {
        const val MSITEF_INTEGRADOR = "MsitefIntegrador"
        const val MSITEF_TIPO_CONEXAO = "MsitefTiponConexao"
        /**
         * A ';' follows every code, including the last, so splitting on ';' yields a trailing
         * empty entry.
         */
        const val RESTRICOES_MSITEF = "10;17;19;29;31;33;36;45;47;75;88;89;90;91;3031;" +
                "3034;3047;3145;3161;3163;3164;3165;3166;3167;3199;3219;3224;3225;3227;" +
                "3306;3319;3412;3553;3703;"

        const val CNPJ_AUTOMACAO = "00000000000000"

        /**
         * Human-readable payment type labels, with accents included.
         */
        const val TIPO_PAG_INSTANTANEO = "Pag. Instantâneo"
        const val TIPO_CARTAO = "Cartão"
        const val TIPO_CARTAO_DEBITO = "Cartão Débito"
        const val TIPO_CARTAO_CREDITO = "Cartão Crédito"
        const val TIPO_PIX = "Pix"
        const val TIPO_VOUCHER = "Voucher"
    }

    /**
     * Each value repeats its constant's name verbatim.
     */
    object Config {
        const val msitef_logico: String = "msitef_logico"
        const val msitef_cnpj_logista: String = "msitef_cnpj_logista"
    }

}

/*
 * Builds the Android intents that open external card-payment apps, and turns the extras those apps
 * return into a RespostaTef. The two intent builders fill their extras from the stored CNPJ or
 * from config keys. getNewIntentMsitef also sets a flag based on the active network. When the
 * payment activity returns, the caller passes a RespostaTef and the result Bundle to one of the
 * two parsers, which change that object in place. Each parser sets a coded operator message, the
 * receipts and the installment count, then routes every key of a JSON field map to a field, and
 * finally sets sucesso and transacaoaprovada. getParamTefByFpList is a separate lookup of a
 * payment method's TEF parameters.
 */
package br.com.melvavia.ccontrole.model.tef

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import br.com.melvavia.ccontrole.base.DateUtils
import br.com.melvavia.ccontrole.base.getCnpj
import br.com.melvavia.ccontrole.base.getConfig
import br.com.melvavia.ccontrole.base.onlyNumber
import br.com.melvavia.ccontrole.extensoes.UteisExt.toIntDef
import br.com.melvavia.ccontrole.model.formapagamento.FormaPagamento
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stateless singleton. Every function works only on its arguments, config lookups and the current
 * network state, so the functions can be called in any order and from any caller.
 */
@Suppress("KDocUnresolvedReference")
object TefHelper {
    /**
     * Builds the transaction intent by appending TRANSACTION to the action prefix. The merchant
     * tax id comes from getCnpj passed through onlyNumber, and every other extra is a fixed
     * string. No amount, payment method or other per-sale data is set here.
     */
    fun  getNewIntentClover(): Intent {
        val CRM_INTENT_ACTION_BASE_PATH = "com.fiserv.sitef.action.";
        val cnpj = getCnpj()
    
        // Criando a Intenção
        val intent = Intent("${CRM_INTENT_ACTION_BASE_PATH}TRANSACTION")
    
        // Colocando dados na intenção
        intent.putExtra("isvTaxId", "00000000000000")
        // The CNPJ is the only value here that comes from the running app's data; the rest are
        // constants set on every call.
        intent.putExtra("merchantTaxId", cnpj.onlyNumber())
        intent.putExtra("isvAppId", "YOUR_ISV_APP_ID")
        intent.putExtra("isvAppPackageName", "br.com.melvavia.ccontrole")
        intent.putExtra("isvAppVersion", "143.0")
    
        return intent
    }
    
    /**
     * Builds the intent for the CLISITEF activity action. It reads two config keys, msitef_logico
     * and msitef_cnpj_logista, sets comExterna from the network type, and always points
     * enderecoSitef at the loopback address.
     */
    fun getNewIntentMsitef(context: Context): Intent {
        val empresaSitef = getConfig("msitef_logico")
        val cnpj = getConfig("msitef_cnpj_logista")
    
        val intent = Intent("br.com.softwareexpress.sitef.msitef.ACTIVITY_CLISITEF")
        intent.putExtra("empresaSitef", empresaSitef)
        intent.putExtra("cnpj_automacao", "00000000000000")
        // Calling toString makes sure the extra is stored as a String, whatever type onlyNumber
        // returns.
        intent.putExtra("CNPJ_CPF", cnpj.onlyNumber().toString())
    
        // comExterna becomes "1" on Wi-Fi, on Ethernet, or when the transport is unknown or there
        // is no network. It becomes "0" only when the first matching transport is cellular.
        val conexaoExterna = comunicacaoPermiteTls(context)
        if (conexaoExterna) {
            intent.putExtra("comExterna", "1")
        } else {
            intent.putExtra("comExterna", "0")
        }
    
        // This address is fixed and does not depend on the config values read above.
        intent.putExtra("enderecoSitef", "127.0.0.1")
    
        return intent
    }
    
    // Função auxiliar para verificar se a comunicação permite TLS
    private fun comunicacaoPermiteTls(context: Context) : Boolean {
      // getSystemService returns a plain Object, so it is cast to ConnectivityManager. The cast
      // throws only if the service is not a ConnectivityManager.
      val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    
        // caps is null when there is no active network. Every safe-call comparison below then
        // yields false, and the else branch returns true.
        val caps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
           // Branch order matters. A network that reports both Wi-Fi and cellular transports
           // matches the Wi-Fi branch first and returns true.
           return when {
              caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                  // Usando rede WiFi
                  true
              }
              caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                  // Usando rede móvel
                  false
              }
              caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> {
                  true
              }
              else -> {
                  true
              }
           }
    }
    
    
     /**
      * Returns the TEF parameters of the first FormaPagamento whose code matches. When several
      * entries share a code, the first one wins. An empty list, a code with no match, or a null
      * from getParametrosTef gives a default ParametrosPagamento().
      */
     fun getParamTefByFpList(codformapagamento: Int, listFp: List<FormaPagamento>): ParametrosPagamento {
         return listFp.firstOrNull { it.codformapagamento == codformapagamento }?.getParametrosTef() ?: ParametrosPagamento()
     }
     /**
      * Turns the CODRESP extra into an operator message. A null Bundle or a missing key gives "",
      * which maps to the no-response text. Codes of zero or more use the first table and negative
      * codes use the second. For example, "-2" gives the operator-cancel text, while "42" is not
      * in the first table and becomes "42: Negada pelo autorizador".
      */
     private fun trataCodResp(extra: Bundle?): String {
        val codresp = extra?.getString("CODRESP") ?: ""
        return when {
            codresp.isEmpty() -> "Sem resposta do servidor T.E.F"
            codresp.toInt() >= 0 -> {
                val respCode = codresp.toInt()
                when(respCode){
                    0 -> "Sucesso na execução da função"
                    1 -> "Endereço IP inválido ou não resolvido"
                    2 -> "Código da loja inválido"
                    3 -> "Código de terminal inválido"
                    6 -> "Erro na inicialização do Tcp/Ip"
                    7 -> "Falta de memória"
                    8 -> "Não encontrou a CliSiTef ou ela está com problemas"
                    9 -> "Configuração de servidores SiTef foi excedida."
                    10 -> "Erro de acesso na pasta CliSiTef (possível falta de permissão para escrita)"
                    11 -> "Dados inválidos passados pela automação."
                    12 -> "Modo seguro não ativo"
                    13 -> "Caminho DLL inválido (o caminho completo das bibliotecas está muito grande)."
                    else -> "${respCode}: Negada pelo autorizador"
                }
            }
            else -> {
                // Negative codes not listed below keep their number as a prefix. For example, -7
                // becomes "-7: Erros detectados internamente pela rotina".
                val retNegCode = codresp.toInt()
                when(retNegCode){
                    -1 -> "Módulo não inicializado. O PDV tentou chamar alguma rotina sem antes executar a função configura"
                    -2 -> "Operação cancelada pelo operador"
                    -3 -> "O parâmetro função / modalidade é inexistente/inválido"
                    -4 -> "Falta de memória no PDV"
                    -5 -> "Sem comunicação com o SiTef"
                    -6 -> "Operação cancelada pelo usuário (no pinpad)"
                    -9 -> "A automação chamou a rotina ContinuaFuncaoSiTefInterativo sem antes iniciar uma função iterativa"
                    -10 -> "Algum parâmetro obrigatório não foi passado pela automação comercial"
                    -12 -> "Erro na execução da rotina iterativa. Provavelmente o processo iterativo anterior não foi executado até o final (enquanto o retorno for igual a 10000)"
                    -13 -> "Documento fiscal não encontrado nos registros da CliSiTef. Retornado em funções de consulta tais como ObtemQuantidadeTransaçõesPendentes"
                    -15 -> "Operação cancelada pela automação comercial"
                    -20 -> "Parâmetro inválido passado para a função"
                    -25 -> "Erro no Correspondente Bancário: Deve realizar sangria"
                    -30 -> "Erro de acesso ao arquivo. Certifique-se que o usuário que roda a aplicação tem direitos de leitura/escrita"
                    -40 -> "Transação negada pelo servidor SiTef"
                    -41 -> "Dados inválidos"
                    -43 -> "Problema na execução de alguma das rotinas no pinpad"
                    -50 -> "Transação não segura"
                    -100 -> "Erro interno do módulo"
                    else -> "${retNegCode}: Erros detectados internamente pela rotina"
                }
            }
        }
    }
    /**
     * Fills respostaTef from the m-SiTef result extras. A null Bundle or an empty TIPO_CAMPOS sets
     * only sucesso to false and leaves every other field as the caller passed it. Otherwise it
     * sets the message, receipts and installments, maps the JSON keys, and requires both CODRESP 0
     * and some proof of a transaction before reporting success.
     */
    fun getRespostaTefByExtrasMsitef(respostaTef: RespostaTef ,extra: Bundle?) {
        if (extra == null) {
            respostaTef.sucesso = false
            return
        }
        // TIPO_CAMPOS holds a JSON object whose keys are numeric field codes. Each key is mapped
        // to a field in the loop below.
        val jsonString = extra.getString("TIPO_CAMPOS") ?: ""
        if (jsonString.isEmpty()) {
            respostaTef.sucesso = false
            return
        }
    
        // A malformed string makes JSONObject throw JSONException. Nothing here catches it, so it
        // reaches the caller, with respostaTef only partly changed.
        val json = JSONObject(jsonString)
    
        // Tratando as strings do responseCode
        respostaTef.textoespecialoperador = trataCodResp(extra)
    
        // Tratando os comprovantes e imagens
        respostaTef.imagemcomprovante1avia = extra.getString("VIA_CLIENTE") ?: ""
        // Missing receipt extras become empty strings. The success test below relies on those
        // strings never being null.
        respostaTef.imagemcomprovante2avia = extra.getString("VIA_ESTABELECIMENTO") ?: ""
    
        // Parcelamento
        respostaTef.qtdparcelas = extra.getString("NUM_PARC").toIntDef(0)
    
        // Preenchendo o objeto RespostaTef
        for (key in json.keys()) {
            // A value may be a JSONArray, and then only its first element is used. For example,
            // ["5"] gives "5" and a plain number 5 gives "5" through toString.
            var objData = json.get(key)
            var strData: String = if (objData is JSONArray) {
                objData.getString(0)
            } else {
                objData.toString()
            }
    
            // Tipo de cartão, tipo de operação e parcelamento
            when (key) {
                "29" -> respostaTef.digitado = strData.toBoolean()
                "100" -> {
                    // The first two characters pick the card type. For example, "0203" sets
                    // credito, and the rest "03" then sets parceladopor to "ADM" and tipooperacao
                    // to "Parcelado". The flags are only ever set to true here, so a flag already
                    // true on the passed object stays true.
                    when (strData.substring(0, 2)) {
                        "01" -> respostaTef.debito = true
                        "02" -> respostaTef.credito = true
                        "03" -> respostaTef.voucher = true
                    }
    
                    val substring = strData.substring(2)
                    // Only the rest of the string after the first two characters decides the
                    // installment owner. "02" gives Loja, "03" gives ADM, and any other value
                    // gives Nenhum.
                    respostaTef.parceladopor = if (substring == "02") "Loja" else if (substring == "03") "ADM" else "Nenhum"
    
                    when (substring) {
                        "00" -> respostaTef.tipooperacao = "Avista"
                        "01" -> respostaTef.tipooperacao = "PreDatado"
                        "02" -> respostaTef.tipooperacao = "Parcelado"
                        "03" -> respostaTef.tipooperacao = "Parcelado"
                        else -> respostaTef.tipooperacao = "Outras"
                    }
                }
    
                "101" -> respostaTef.modalidadepagtoextenso = strData
                "102" -> respostaTef.modalidadepagtodescrita = strData
                "105" -> {
                    // The single timestamp from key 105 is converted once and copied into the
                    // receipt, host and local date fields, so all three always match.
                    respostaTef.datahoratransacaocomprovante = DateUtils.tefTimesTampToData(strData)
                    respostaTef.datahoratransacaohost = respostaTef.datahoratransacaocomprovante
                    respostaTef.datahoratransacaolocal = respostaTef.datahoratransacaocomprovante
                }
    
                "106" -> respostaTef.idcarteiradigital = strData
                "107" -> respostaTef.nomecarteiradigital = strData
                "120" -> respostaTef.autenticacao = strData
                "123" -> respostaTef.tipotransacao = strData.toIntDef(0)
                "130" -> {}
    
                "131" -> respostaTef.instituicao = strData
                "132" -> respostaTef.codigobandeirapadrao = strData
                "133" -> respostaTef.nsu_tef = strData
                "134" -> respostaTef.nsu = strData
                "135" -> respostaTef.codigoautorizacaotransacao = strData
                "136" -> respostaTef.bin = strData
    
                "156" -> respostaTef.rede = strData
                "157" -> respostaTef.estabelecimento = strData
                "158" -> respostaTef.codigoredeautorizada = strData
    
                "161" -> respostaTef.idpagamento = strData.toIntDef(0)
                "501" -> respostaTef.tipopessoa = strData
                "502" -> respostaTef.documentopessoa = strData
                "516" -> respostaTef.nsutransacaocancelada = strData
    
                "584" -> respostaTef.qrcode = strData
    
                "589" -> respostaTef.codigooperadoracelular = strData
                "590" -> respostaTef.nomeoperadoracelular = strData
                "592" -> respostaTef.numerorecargacelular = strData
    
                "626" -> respostaTef.banco = strData
                "627" -> respostaTef.agencia = strData
                "628" -> respostaTef.agenciadc = strData
                "629" -> respostaTef.conta = strData
                "630" -> respostaTef.contadc = strData
    
                "950" -> respostaTef.cnpjcredenciadora = strData
                "951" -> respostaTef.bandeira = strData
                "952" -> respostaTef.autorizacao = strData
                "953" -> respostaTef.codcredenciadora = strData
    
                "1002" -> respostaTef.dataexpiracao = strData
                "1003" -> respostaTef.donocartao = strData
                "1190" -> respostaTef.ultimosquatrodigitos = strData
    
                "2455" -> respostaTef.serialpos = strData
    
                "4029" -> {} //"Saldo da Carteira Digital "
                "4153" -> respostaTef.codigopsp = strData
    
            }
        }
    
        // Success needs CODRESP, after trimming, to parse to exactly 0, plus either a non-empty
        // nsu_tef or at least one receipt of non-zero length. For example, " 0 " with nsu_tef
        // "123" succeeds, while "0" with no NSU and empty receipts fails.
        respostaTef.sucesso = extra.getString("CODRESP")?.trim()?.toIntOrNull() == 0 &&
            (respostaTef.nsu_tef != "" || maxOf(respostaTef.imagemcomprovante1avia.length, respostaTef.imagemcomprovante2avia.length) > 0)
    
        // transacaoaprovada is only raised here and never cleared, so a failed parse leaves
        // whatever value the caller's object already had.
        if (respostaTef.sucesso) {
            respostaTef.transacaoaprovada = true
        }
    }
    
    /**
     * Fills respostaTef from the result extras of the getNewIntentClover flow. It uses the same
     * key mapping as the m-SiTef parser, but reads returnedFields, customerReceipt,
     * merchantReceipt and transactionInstallments. CODRESP is read here only for the operator
     * message.
     */
    fun  getRespostaTefByExtrasClover(respostaTef: RespostaTef , extra: Bundle?) {
        if (extra == null) {
            respostaTef.sucesso = false
            return
        }
        val jsonString = extra.getString("returnedFields") ?: ""
        if (jsonString.isEmpty()) {
            respostaTef.sucesso = false
            return
        }
        // Same parsing rule as the m-SiTef parser: malformed JSON throws JSONException to the
        // caller after the early checks have passed.
        val json = JSONObject(jsonString)
    
        // Tratando as strings do responseCode
        respostaTef.textoespecialoperador = trataCodResp(extra)
    
        // Tratando os comprovantes e imagens
        respostaTef.imagemcomprovante1avia =
            extra.getString("customerReceipt") ?: ""
        respostaTef.imagemcomprovante2avia =
            extra.getString("merchantReceipt") ?: ""
    
        // Parcelamento
        respostaTef.qtdparcelas =
            extra.getString("transactionInstallments").toIntDef(0)
    
        // Preenchendo o objeto RespostaTef
        for (key in json.keys()) {
            // Same unwrapping as above: an array contributes only its first element, and any other
            // value is used through toString.
            var objData = json.get(key)
            var strData: String = if (objData is JSONArray) {
                objData.getString(0)
            } else {
                objData.toString()
            }
    
            // Tipo de cartão, tipo de operação e parcelamento
            when (key) {
                "29" -> respostaTef.digitado = strData.toBoolean()
                "100" -> {
                    // Same card-type and installment decoding as in the m-SiTef parser. For
                    // example, "0100" sets debito, parceladopor to Nenhum and tipooperacao to
                    // Avista.
                    when (strData.substring(0, 2)) {
                        "01" -> respostaTef.debito = true
                        "02" -> respostaTef.credito = true
                        "03" -> respostaTef.voucher = true
                    }
    
                    val substring = strData.substring(2)
                    respostaTef.parceladopor = if (substring == "02") "Loja" else if (substring == "03") "ADM" else "Nenhum"
    
                    when (substring) {
                        "00" -> respostaTef.tipooperacao = "Avista"
                        "01" -> respostaTef.tipooperacao = "PreDatado"
                        "02" -> respostaTef.tipooperacao = "Parcelado"
                        "03" -> respostaTef.tipooperacao = "Parcelado"
                        else -> respostaTef.tipooperacao = "Outras"
                    }
                }
    
                "101" -> respostaTef.modalidadepagtoextenso = strData
                "102" -> respostaTef.modalidadepagtodescrita = strData
                "105" -> {
                    // The converted timestamp is again shared by the receipt, host and local date
                    // fields.
                    respostaTef.datahoratransacaocomprovante = DateUtils.tefTimesTampToData(strData)
                    respostaTef.datahoratransacaohost = respostaTef.datahoratransacaocomprovante
                    respostaTef.datahoratransacaolocal = respostaTef.datahoratransacaocomprovante
                }
    
                "106" -> respostaTef.idcarteiradigital = strData
                "107" -> respostaTef.nomecarteiradigital = strData
                "120" -> respostaTef.autenticacao = strData
                "123" -> respostaTef.tipotransacao = strData.toIntDef(0)
                "130" -> {}
    
                "131" -> respostaTef.instituicao = strData
                "132" -> respostaTef.codigobandeirapadrao = strData
                "133" -> respostaTef.nsu_tef = strData
                "134" -> respostaTef.nsu = strData
                "135" -> respostaTef.codigoautorizacaotransacao = strData
                "136" -> respostaTef.bin = strData
    
                "156" -> respostaTef.rede = strData
                "157" -> respostaTef.estabelecimento = strData
                "158" -> respostaTef.codigoredeautorizada = strData
    
                "161" -> respostaTef.idpagamento = strData.toIntDef(0)
                "501" -> respostaTef.tipopessoa = strData
                "502" -> respostaTef.documentopessoa = strData
                "516" -> respostaTef.nsutransacaocancelada = strData
    
                "584" -> respostaTef.qrcode = strData
    
                "589" -> respostaTef.codigooperadoracelular = strData
                "590" -> respostaTef.nomeoperadoracelular = strData
                "592" -> respostaTef.numerorecargacelular = strData
    
                "626" -> respostaTef.banco = strData
                "627" -> respostaTef.agencia = strData
                "628" -> respostaTef.agenciadc = strData
                "629" -> respostaTef.conta = strData
                "630" -> respostaTef.contadc = strData
    
                "950" -> respostaTef.cnpjcredenciadora = strData
                "951" -> respostaTef.bandeira = strData
                "952" -> respostaTef.autorizacao = strData
                "953" -> respostaTef.codcredenciadora = strData
    
                "1002" -> respostaTef.dataexpiracao = strData
                "1003" -> respostaTef.donocartao = strData
                "1190" -> respostaTef.ultimosquatrodigitos = strData
    
                "2455" -> respostaTef.serialpos = strData
    
                "4029" -> {} //"Saldo da Carteira Digital "
                "4153" -> respostaTef.codigopsp = strData
    
            }
        }
    
        // Lê os comprovantes novamente
        respostaTef.imagemcomprovante1avia =
            extra.getString("customerReceipt") ?: ""
        // The receipts are read again from the Bundle after the key loop. The empty-receipt checks
        // below therefore see the raw extras, whatever was assigned earlier in this function.
        respostaTef.imagemcomprovante2avia =
            extra.getString("merchantReceipt") ?: ""
    
        // Se um dos comprovantes estiver vazio, copia o outro
        if (respostaTef.imagemcomprovante1avia.trim() == "" && respostaTef.imagemcomprovante2avia.trim() != "") {
            // When only the merchant receipt has text, it is copied into the customer slot, so
            // both receipt fields hold the same text.
            respostaTef.imagemcomprovante1avia = respostaTef.imagemcomprovante2avia
        }
        if (respostaTef.imagemcomprovante2avia.trim() == "" && respostaTef.imagemcomprovante1avia.trim() != "") {
            // This runs after the copy above. If both receipts are blank, neither is changed and
            // both stay empty.
            respostaTef.imagemcomprovante2avia = respostaTef.imagemcomprovante1avia
        }
    
        // Sucesso se houver NSU ou algum comprovante
        respostaTef.sucesso = respostaTef.nsu_tef != "" || maxOf(respostaTef.imagemcomprovante1avia.length, respostaTef.imagemcomprovante2avia.length) > 0
    
        // Here sucesso depends only on a non-empty nsu_tef or a receipt of non-zero length;
        // CODRESP is not checked. When sucesso is true, transacaoaprovada is set to true, and it
        // is never reset to false.
        if (respostaTef.sucesso) {
            respostaTef.transacaoaprovada = true
        }
    }
}

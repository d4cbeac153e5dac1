/*
 * An OkHttp interceptor that stamps each request with basic auth and the imei, CNPJ and version
 * headers. It also redirects the request to the host chosen by configuraApi or configuraUpdate.
 * When the response's Content-Type mentions gzip, it replaces the body with its Base64-decoded,
 * gunzipped text. One configure method must run before the first request, because imei is
 * lateinit. Host and header values are mutable state shared by every call through the instance.
 */
package br.com.melvavia.ccontrole.api

import android.util.Base64
import br.com.melvavia.ccontrole.base.ipServidor
import br.com.melvavia.ccontrole.base.cnpj as cnpjConfig
import br.com.melvavia.ccontrole.base.imei as imeiConfig
import br.com.melvavia.ccontrole.base.versaoApp as versaoAppConfig
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream

class AuthInterceptor : Interceptor {
    var host: HttpUrl = "https://api.app-service.example".toHttpUrl()
    private var cnpj: String = ""
    private var versaoApp: String = ""
    /**
     * If neither configuraApi nor configuraUpdate has run, intercept throws
     * UninitializedPropertyAccessException here.
     */
    private lateinit var imei: String

    override fun intercept(chain: Interceptor.Chain): Response {
        val basicUser = "<BASIC_AUTH_USER>"
        val basicPass = "<BASIC_AUTH_PASSWORD>"
        val basicAuth = Credentials.basic(basicUser, basicPass)

        var request = chain.request()
        val newRequestBuilder = request.newBuilder()
            .header("Authorization", basicAuth)

        request = newRequestBuilder.header("imei", imei)
            .header("cnpj_emitente", cnpj)
            .header("dados_emitente", "dados_emitente")
            .header("versaoapp", versaoApp)
            .build()

        // Altera a BASE URL que será acessada e substitui na requisição
        val newUrl = request.url.newBuilder()
            .scheme(host.scheme)
            .host(host.toUrl().toURI().host)
            .port(host.port)
            .build()

        // Only scheme, host and port are replaced. The original path and query stay, so /x/y is
        // still /x/y, just sent to the configured server.
        request = request.newBuilder().url(newUrl).build()

        val response = chain.proceed(request)

        val contentHeaders = response.header("Content-Type")
        // Any Content-Type containing "gzip" counts. The body is then expected to be Base64 text
        // of gzip bytes, not raw gzip.
        return if (contentHeaders != null && contentHeaders.contains("gzip")) {
            // string() consumes the body, so both branches must build a new body from rawBody
            // instead of returning the original response.
            val rawBody = response.body!!.string()
            try {
                val decompressedBody = decodeBase64AndDecompress(rawBody)

                response.newBuilder()
                    .body(decompressedBody.toResponseBody(response.body!!.contentType()))
                    .build()
            } catch (e: Exception) {
                // If the text is not valid Base64 or not gzip, the raw text is passed on with the
                // original content type.
                e.printStackTrace()
                response.newBuilder()
                    .body(rawBody.toResponseBody(response.body!!.contentType()))
                    .build()
            }
        } else {
            response
        }
    }

    /**
     * Configura a URL Base do servidor
     */
    fun configuraApi() {
        val imeiCliente = imeiConfig
        val server = ipServidor
        val cnpjEmitente = cnpjConfig
        // toString turns a numeric version into its decimal text for the header.
        versaoApp = versaoAppConfig.toString()
        // An empty ipServidor selects the public HTTPS host. Any other value becomes the host
        // name, with plain http on port 8084.
        val host = if (server == "") {
            "https://api.app-service.example"
        } else {
            "http://$server:8084"
        }
        setHost(host)
        setImei(imeiCliente)
        setCNPJ(cnpjEmitente)
    }

    /** Configura acesso a URL Base para Updates
     */
    fun configuraUpdate() {
        val imeiCliente = imeiConfig
        val cnpjEmitente = cnpjConfig
        // versaoApp is not touched here, so the header keeps the value last set by configuraApi,
        // or stays empty.
        val host = "https://update.app-service.example:8084"
        setHost(host)
        setImei(imeiCliente)
        setCNPJ(cnpjEmitente)
    }

    /**
     * Cadastra o CNPJ da empresa que faz a requisição
     */
    private fun setCNPJ(cnpject: String) {
        cnpj = cnpject
    }

    /**
     * Altera dinamicamente o endereço do server.
     */
    private fun setHost(host: String) {
        // toHttpUrl throws IllegalArgumentException if the string is not a valid http or https
        // URL.
        this.host = host.toHttpUrl()
    }

    /**
     * Define o IMEI do dispositivo
     */
    private fun setImei(imeiValue: String) {
        imei = imeiValue
    }

    private fun decodeBase64AndDecompress(compressedBase64Data: String): String {
        val decodedData = Base64.decode(compressedBase64Data, Base64.DEFAULT)

        val gzipInputStream = GZIPInputStream(ByteArrayInputStream(decodedData))
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(4096)

        var len : Int
        // read returns -1 at end of stream, and also keeps the count so only len bytes are copied
        // each pass.
        while (gzipInputStream.read(buffer).also { len = it } != -1) {
            outputStream.write(buffer, 0, len)
        }

        gzipInputStream.close()
        outputStream.close()

        val decompressedString = outputStream.toString("UTF-8")
        // An empty result becomes "{}", so JSON parsers receive an empty object instead of an
        // empty body.
        return if (decompressedString == "") {
            "{}"
        } else{
            decompressedString
        }
    }

}

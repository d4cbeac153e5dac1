/*
 * Makes each PIX API call in three steps. It builds an HTTP client from the certificate in
 * ConfigPix, asks for a new token for the call's scope over that client, and sends the request
 * with the token as Bearer. The reply body comes back as text. Nothing is kept between calls, so
 * every call reloads the certificate and requests a new token. The public methods differ only in
 * HTTP verb and body.
 */
package br.com.melvavia.sdkclosmaqpay.pix.utils

import br.com.melvavia.sdkclosmaqpay.pix.exceptions.CertificadoExpiradoException
import br.com.melvavia.sdkclosmaqpay.pix.exceptions.CertificadoNaoEncontradoException
import br.com.melvavia.sdkclosmaqpay.pix.exceptions.ClientException
import br.com.melvavia.sdkclosmaqpay.pix.exceptions.ServerException
import br.com.melvavia.sdkclosmaqpay.pix.model.ConfigPix
import br.com.melvavia.sdkclosmaqpay.pix.model.Erro
import br.com.melvavia.sdkclosmaqpay.pix.model.RespostaObterToken

import com.google.gson.Gson

import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateExpiredException
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * HTTP calls of the PIX API: an OAuth2 client-credentials token for the scope, then the call with
 * that token, both over TLS with the PSP's client certificate (the PKCS#12 file at
 * ConfigPix.certificado, opened with ConfigPix.senha). A 4xx reply throws ClientException and a
 * 5xx ServerException, each with the Erro the PSP sent.
 */
object HttpUtils {
    private val gson = Gson()

    /**
     * scope is what the token is requested for, and erro becomes the message of any exception
     * thrown.
     */
    fun callGet(configPix: ConfigPix, url: String, scope: String, erro: String): String =
        call(configPix, Request.Builder().url(url).get(), scope, erro)

    fun callPost(configPix: ConfigPix, url: String, scope: String, erro: String, body: String): String =
        call(configPix, Request.Builder().url(url).post(body.toRequestBody(JSON)), scope, erro)

    /**
     * servico plays the same role as scope in callGet and callPost.
     */
    fun callPatch(configPix: ConfigPix, url: String, servico: String, erro: String, body: String): String =
        call(configPix, Request.Builder().url(url).patch(body.toRequestBody(JSON)), servico, erro)

    /**
     * Declared after its users, yet set before any call, because the object's initializer runs in
     * full before first use.
     */
    private val JSON = "application/json".toMediaType()

    private fun call(configPix: ConfigPix, request: Request.Builder, scope: String, erro: String): String {
        val client = client(configPix)
        // The token request uses the same client, so it also presents the client certificate.
        val token = obterToken(client, configPix, scope)
        // The caller's builder gets the Authorization header only here, once the token exists.
        return executar(client, request.header("Authorization", "Bearer ${token.accessToken}").build(), erro)
    }

    private fun obterToken(client: OkHttpClient, configPix: ConfigPix, scope: String): RespostaObterToken {
        // client_id goes in the form and also, with the secret, in the Basic header below.
        val form = FormBody.Builder()
            .add("grant_type", "client_credentials")
            .add("client_id", configPix.clientId)
            .add("scope", scope)
            .build()
        val request = Request.Builder().url(configPix.authUrl())
            .header("Authorization", Credentials.basic(configPix.clientId, configPix.clientSecret))
            .post(form)
            .build()
        // createdAt holds the local time of receipt in milliseconds, not a time sent by the
        // server.
        return gson.fromJson(executar(client, request, "Erro ao obter token"), RespostaObterToken::class.java)
            .apply { createdAt = System.currentTimeMillis() }
    }

    /**
     * use closes the response on both the return and the throw.
     */
    private fun executar(client: OkHttpClient, request: Request, erro: String): String =
        client.newCall(request).execute().use { resposta ->
            val corpo = resposta.body?.string().orEmpty()
            if (resposta.isSuccessful) return@use corpo
            // A non-JSON body makes fromJson throw, which runCatching turns into null, and an
            // empty body makes Gson return null. Either way an Erro is built with erro as title
            // and the raw body as detail.
            val detalhe = runCatching { gson.fromJson(corpo, Erro::class.java) }.getOrNull()
                ?: Erro.Builder().title(erro).detail(corpo).build()
            // Codes of 500 and up, such as 503, throw ServerException, and any other unsuccessful
            // code, such as 404, throws ClientException.
            throw if (resposta.code >= 500) ServerException(erro, detalhe) else ClientException(erro, detalhe)
        }

    private fun client(configPix: ConfigPix): OkHttpClient {
        val arquivo = File(configPix.certificado)
        // Checked before loading, so a missing file gets its own exception instead of an IO error.
        if (!arquivo.exists()) throw CertificadoNaoEncontradoException(configPix.certificado)
        val senha = configPix.senha.toCharArray()
        // KeyStore.load throws IOException when the password does not open the file.
        val keyStore = KeyStore.getInstance("PKCS12").apply { arquivo.inputStream().use { load(it, senha) } }
        try {
            // Each alias's certificate, when X509, is checked against the current time, and an
            // expiry becomes CertificadoExpiradoException.
            keyStore.aliases().toList().forEach { (keyStore.getCertificate(it) as? X509Certificate)?.checkValidity() }
        } catch (e: CertificateExpiredException) {
            throw CertificadoExpiradoException()
        }
        val chaves = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, senha) }
        // Initializing with a null KeyStore uses the platform's default trust store for the
        // server's certificate.
        val confianca = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }.trustManagers.first() as X509TrustManager
        // The key managers present the PKCS#12 key to the server, and a null SecureRandom takes
        // the default.
        val ssl = SSLContext.getInstance("TLS").apply { init(chaves.keyManagers, arrayOf(confianca), null) }
        // OkHttp needs the trust manager passed alongside a custom socket factory, so the same one
        // is given twice.
        return OkHttpClient.Builder().sslSocketFactory(ssl.socketFactory, confianca).build()
    }
}

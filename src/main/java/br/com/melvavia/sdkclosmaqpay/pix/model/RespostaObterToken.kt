/*
 * Holds a token response that Gson reads from snake_case JSON keys; createdAt has no serialized
 * name and is a var, so it can be set after parsing.
 */
package br.com.melvavia.sdkclosmaqpay.pix.model

import com.google.gson.annotations.SerializedName

data class RespostaObterToken(@SerializedName("access_token") val accessToken: String?,
                              @SerializedName("token_type") val tokenType: String?,
                              @SerializedName("expires_in") val expiresIn: Int,
                              var createdAt: Long)

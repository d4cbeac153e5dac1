/*
 * Sibling of ClientException under SdkException; it forwards message and Erro unchanged.
 */
package br.com.melvavia.sdkclosmaqpay.pix.exceptions;

import br.com.melvavia.sdkclosmaqpay.pix.model.Erro;

public class ServerException extends SdkException {
    public ServerException(String message, Erro erro) {
        super(message, erro);
    }
}

/*
 * Base for the two fixed-text certificate exceptions; it forwards message and Erro unchanged to
 * SdkException.
 */
package br.com.melvavia.sdkclosmaqpay.pix.exceptions;

import br.com.melvavia.sdkclosmaqpay.pix.model.Erro;

public class ClientException extends SdkException{
    public ClientException(String message, Erro erro) {
        super(message, erro);
    }
}

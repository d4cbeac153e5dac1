/*
 * SdkException subtype for certificate errors; it passes its message and Erro straight through.
 */
package br.com.melvavia.sdkclosmaqpay.pix.exceptions;

import br.com.melvavia.sdkclosmaqpay.pix.model.Erro;

public class CertificadoException extends SdkException{
    public CertificadoException(String message, Erro erro) {
        super(message, erro);
    }
}

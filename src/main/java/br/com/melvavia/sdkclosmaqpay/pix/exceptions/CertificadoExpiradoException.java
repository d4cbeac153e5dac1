/*
 * Exception with a fixed message for an expired certificate. Its Erro repeats that text in the
 * first two fields and leaves the last three null.
 */
package br.com.melvavia.sdkclosmaqpay.pix.exceptions;

import br.com.melvavia.sdkclosmaqpay.pix.model.Erro;

public class CertificadoExpiradoException extends ClientException {
    public CertificadoExpiradoException() {
        super("Certificado expirado", new Erro("Certificado expirado", "Certificado expirado", null, null, null));
    }
}

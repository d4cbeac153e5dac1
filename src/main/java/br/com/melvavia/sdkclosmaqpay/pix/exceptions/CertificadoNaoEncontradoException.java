/*
 * Exception for a certificate that cannot be found. The message and the Erro use the same fixed
 * text, and the Erro's last three fields are null.
 */
package br.com.melvavia.sdkclosmaqpay.pix.exceptions;

import br.com.melvavia.sdkclosmaqpay.pix.model.Erro;

public class CertificadoNaoEncontradoException extends ClientException {
    public CertificadoNaoEncontradoException(String caminhoArquivo) {
        super("Certificado não encontrado", new Erro("Certificado não encontrado", "Certificado não encontrado", null, null, null));
    }
}

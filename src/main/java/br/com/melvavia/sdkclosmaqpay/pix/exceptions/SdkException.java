/*
 * Checked base exception for the SDK that keeps an Erro next to the message. Lombok's @Data
 * generates a getter for it.
 */
package br.com.melvavia.sdkclosmaqpay.pix.exceptions;

import br.com.melvavia.sdkclosmaqpay.pix.model.Erro;
import lombok.Data;

@Data
public class SdkException extends Exception {

    private final Erro erro;

    public SdkException(String message, Erro erro) {
        super(message);
        this.erro = erro;
    }
}

/*
 * Groups string constants in nested objects, and the private constructor keeps ConstPix itself
 * from being instantiated.
 */
package br.com.melvavia.sdkclosmaqpay.pix.enuns

class ConstPix private constructor() {

    /**
     * ConfigPix matches psp against these exact strings, and any other value yields empty URLs.
     */
    object PSPs {
        const val SICOOB = "Sicoob"
        const val SICRED = "Sicred"
    }

    object StatusCobranca {
        const val ATIVA = "ATIVA"
        const val CONCLUIDA = "CONCLUIDA"
        const val REMOVIDA_PELO_USUARIO_RECEBEDOR = "REMOVIDA_PELO_USUARIO_RECEBEDOR"
        const val REMOVIDA_PELO_PSP = "REMOVIDA_PELO_PSP"
    }

    object StatusDevolucao {
        const val EM_PROCESSAMENTO = "EM_PROCESSAMENTO"
        const val DEVOLVIDO = "DEVOLVIDO"
        const val NAO_REALIZADO = "NAO_REALIZADO"
    }

}

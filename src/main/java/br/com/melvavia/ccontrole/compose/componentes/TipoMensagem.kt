/*
 * Gives each message kind a fixed colour and a filled Material icon, so a message can be styled
 * from a single enum value.
 */
package br.com.melvavia.ccontrole.compose.componentes

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Tipos de mensagem, com a cor e o ícone de cada um.
 */
enum class TipoMensagem(val cor: Color, val icone: ImageVector) {
    /**
     * The colours are ARGB hex values, and the leading 0xFF makes every one of them fully opaque.
     */
    SUCESSO(Color(0xFF4CAF50), Icons.Filled.CheckCircle),
    ERRO(Color(0xFFF44336), Icons.Filled.Error),
    INFO(Color(0xFF2196F3), Icons.Filled.Info),
    ALERTA(Color(0xFFFF9800), Icons.Filled.Warning),
    PERGUNTA(Color(0xFF0D47A1), Icons.Filled.QuestionMark)
}

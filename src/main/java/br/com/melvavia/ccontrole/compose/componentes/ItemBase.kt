/*
 * Wraps caller content in a rounded, raised card with a white, padded column, and makes the card
 * respond to taps only when a click handler is given. The same shape is used to clip the modifier
 * and to draw the card, so the tap ripple stays inside the visible corners. The preview shows a
 * single text item with an empty handler.
 */
package br.com.melvavia.ccontrole.compose.componentes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import br.com.melvavia.ccontrole.compose.sdp.sdp

/**
 * Componente base de item exibido dentro de um card, clicável quando onClick é informado.
 */
@Composable
fun ItemBase(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val shape = RoundedCornerShape(8.sdp)
    val clickableModifier = if (onClick != null) {
        // The clip has to come before clickable so the ripple is bounded by the rounded corners.
        // With a null onClick, no clickable is added at all, so the card neither reacts to taps
        // nor reports itself as clickable.
        modifier.clip(shape).clickable { onClick() }
    } else {
        modifier.clip(shape)
    }
    // The padding is applied after the clip and clickable. The tap area and the clip therefore
    // include the 2.sdp horizontal and 4.sdp vertical margin around the drawn card.
    Card(
        modifier = clickableModifier
            .fillMaxWidth()
            .padding(horizontal = 2.sdp, vertical = 4.sdp),
        shape = shape,
        elevation = CardDefaults.cardElevation(defaultElevation = 2.sdp)
    ) {
        // The background comes before the 6.sdp padding, so the white also fills that inner
        // padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(6.sdp)
        ) {
            content()
        }
    }
}

/**
 * Pré-visualização do componente base de item.
 */
@Preview(showBackground = true)
@Composable
fun ItemBasePreview() {
    ItemBase(onClick = {}) {
        Text(text = "Exemplo de item")
    }
}

/*
 * Stacks an image over an optional caption, centred in a column; the caption string also serves as
 * the image's content description.
 */
package br.com.melvavia.ccontrole.compose.componentes

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import br.com.melvavia.ccontrole.compose.sdp.sdp
import br.com.melvavia.ccontrole.compose.sdp.ssp

/** An image with an optional text below it; null colour and mode take black and Fit. */
@Composable
fun ImagemText(texto: String?, @DrawableRes imagem: Int, corTexto: Color?, mode: ContentScale?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Fixed 70.sdp square; with a null texto the image has no content description.
        Image(
            painter = painterResource(imagem),
            contentDescription = texto,
            contentScale = mode ?: ContentScale.Fit,
            modifier = Modifier.size(70.sdp)
        )
        // A null texto draws no caption at all rather than an empty one; the colour falls back to
        // black only when a caption is shown.
        texto?.let {
            Text(text = it, color = corTexto ?: Color.Black, fontSize = 14.ssp, modifier = Modifier.padding(top = 8.sdp))
        }
    }
}

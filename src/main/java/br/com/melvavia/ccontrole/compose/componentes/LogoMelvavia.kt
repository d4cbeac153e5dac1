/*
 * Shows the app logo drawable, tinted in MidnightBlue, inside a full-width box. The logo is pinned
 * to the box's bottom end, and the caller can change its width and its padding.
 */
package br.com.melvavia.ccontrole.compose.componentes

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import br.com.melvavia.ccontrole.R
import br.com.melvavia.ccontrole.ui.theme.MidnightBlue

/**
 * Componente reutilizável para exibição do logotipo da Melvavia.
 */
@Composable
fun MelvaviaLogo(
    modifier: Modifier = Modifier,
    width: Dp = 104.dp,
    padding: Dp = 10.dp
) {
    // The box's TopStart alignment is overridden by the image's own align. Because the box wraps
    // its height to the image, the logo ends up at the end edge.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding is applied before the width, so the width sizes only the image. With the
        // defaults, the logo takes 104 + 2 × 10 = 124 dp across.
        Image(
            painter = painterResource(id = R.drawable.ic_logo),
            contentDescription = "Logo Melvavia",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(padding)
                .width(width),
            colorFilter = ColorFilter.tint(MidnightBlue)
        )
    }
}

/*
 * Compose top bar made of one Text that spans the screen width, with fixed scaled sizes for its
 * font and padding.
 */
package br.com.melvavia.ccontrole.compose.componentes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import br.com.melvavia.ccontrole.compose.sdp.sdp
import br.com.melvavia.ccontrole.compose.sdp.ssp
import br.com.melvavia.ccontrole.ui.theme.MidnightBlue
import br.com.melvavia.ccontrole.ui.theme.White

/** Title bar of a Compose screen: the title in white on the app's blue. */
@Composable
fun CControleTopBar(titulo: String) {
    // Background comes before padding in the chain, so the blue also fills the 12.sdp padding
    // around the title.
    Text(
        text = titulo, color = White, fontSize = 18.ssp, fontWeight = FontWeight.SemiBold,
        modifier = Modifier
            .fillMaxWidth()
            .background(MidnightBlue)
            .padding(12.sdp)
    )
}

/*
 * Lays out a full-screen white page as a vertical stack: an optional top slot, a main content
 * column and an optional bottom slot. Each slot is composed only when its lambda is non-null,
 * inside a full-width box that takes just the height its content needs, so the main column grows
 * to fill whatever height the slots leave.
 */
package br.com.melvavia.ccontrole.compose.componentes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import br.com.melvavia.ccontrole.compose.sdp.sdp

@Composable
fun BaseScreen(
    sectionActionTop: (@Composable BoxScope.() -> Unit)? = null,
    sectionActionBottom: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // navigationBarsPadding keeps the bottom slot, or the content when there is no bottom slot,
    // clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        sectionActionTop?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // Seção de botão de ação no topo (se disponível)
                it()
            }
        }
        // weight(1f) gives this column all the height left after the wrap-content slots, so the
        // bottom slot stays at the screen's foot. The 8.sdp horizontal padding applies only to the
        // main content, not to either action slot.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 8.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Seção principal
            content()
        }
        sectionActionBottom?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // Seção de botão de ação na base (se disponível)
                it()
            }
        }
    }
}

/*
 * Fixed Compose lambdas for the product-check screen's labels, each created once at file load and
 * reused.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val quantidadeConferidaLabel: @Composable () -> Unit = { Text(text = "Quantidade Conferida") }

/**
 * The RowScope receiver matches a Button content slot.
 */
val confirmarButtonLabel: @Composable RowScope.() -> Unit = { Text(text = "Confirmar") }

/*
 * Reusable Compose label lambdas for the note-reading screen's access-key field and its two
 * buttons.
 */
package br.com.melvavia.ccontrole.ui.coletaentrada.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val chaveAcessoLabel: @Composable () -> Unit = { Text(text = "Chave de Acesso") }

/**
 * Both button labels take a RowScope receiver, matching a Button content slot.
 */
val cancelarButtonLabel: @Composable RowScope.() -> Unit = { Text(text = "Cancelar") }

val avancarButtonLabel: @Composable RowScope.() -> Unit = { Text(text = "Avançar") }

package br.com.melvavia.ccontrole.compose.componentes

import androidx.compose.ui.tooling.preview.Preview

/** Preview of a component on the app's white background. */
@Preview(showBackground = true)
annotation class PreviewApp

/*
 * Defines a field-less serializable singleton; encoding it yields no data fields.
 */
package br.com.melvavia.ccontrole.feature.login.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LoginDestination

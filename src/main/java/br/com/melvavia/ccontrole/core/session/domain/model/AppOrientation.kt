package br.com.melvavia.ccontrole.core.session.domain.model

import kotlinx.serialization.Serializable

/** Screen orientation of a session; DEFAULT leaves the app's own choice. */
@Serializable
enum class AppOrientation {
    DEFAULT,
}

/*
 * Four states a sync task reports, serialized by constant name.
 */
package br.com.melvavia.ccontrole.model.sincronizar

import kotlinx.serialization.Serializable

@Serializable
enum class SyncTaskStatus {
    IDLE,
    RUNNING,
    SUCCESS,
    ERROR
}

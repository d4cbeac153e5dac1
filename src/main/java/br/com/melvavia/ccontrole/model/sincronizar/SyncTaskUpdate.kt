package br.com.melvavia.ccontrole.model.sincronizar

import kotlinx.serialization.Serializable

/**
 * SyncTableKey must itself be serializable; message may be absent when decoding.
 */
@Serializable
data class SyncTaskUpdate(
    val task: SyncTableKey,
    val status: SyncTaskStatus,
    val message: String = ""
)

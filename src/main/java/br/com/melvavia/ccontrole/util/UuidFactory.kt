package br.com.melvavia.ccontrole.util

import java.util.UUID

/** Global ids of the records the app creates (the uuid of the *Entity models). */
object UuidFactory {
    fun generate(): String = UUID.randomUUID().toString()
}

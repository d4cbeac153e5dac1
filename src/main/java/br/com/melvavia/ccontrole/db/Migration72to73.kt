/*
 * An AutoMigrationSpec that overrides nothing, so it adds no step after its migration.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.AutoMigrationSpec

class Migration72to73 : AutoMigrationSpec

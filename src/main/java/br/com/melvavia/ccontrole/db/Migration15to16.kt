/*
 * An AutoMigrationSpec with no overrides, so it contributes no post-migration work.
 */
package br.com.melvavia.ccontrole.db

import androidx.room.migration.AutoMigrationSpec

class Migration15to16 : AutoMigrationSpec

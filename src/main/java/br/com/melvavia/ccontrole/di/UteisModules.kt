/*
 * Koin module that supplies one shared SecurityPreferences instance to injectors.
 */
package br.com.melvavia.ccontrole.di

import br.com.melvavia.ccontrole.base.SecurityPreferences
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val uteisModules = module {
    singleOf(::SecurityPreferences)
}

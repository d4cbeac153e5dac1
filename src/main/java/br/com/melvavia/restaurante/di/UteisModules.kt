/*
 * Koin module that keeps one shared SecurityPreferences instance, built from a dependency Koin
 * resolves.
 */
package br.com.melvavia.restaurante.di

import br.com.melvavia.ccontrole.base.SecurityPreferences
import org.koin.dsl.module

val uteisModules = module {
    single { SecurityPreferences(get()) }
}

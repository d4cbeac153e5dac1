/*
 * Turns a TPeriodo into a FiltroData range using DateUtils boundaries.
 */
@file:JvmName("FiltroDataKt")

package br.com.melvavia.ccontrole.base

import java.util.Date

fun getFiltro(periodo: TPeriodo): FiltroData =
    when (periodo) {
        // With no period, both bounds are Date(0), the epoch.
        TPeriodo.Nenhum -> FiltroData(Date(0), Date(0))
        TPeriodo.Dia -> FiltroData(DateUtils.startOfTheDay(), DateUtils.endOfTheDay())
        TPeriodo.Mes -> FiltroData(DateUtils.startOfTheMonth(), DateUtils.endOfTheMonth())
        // The year range runs from the start of the year to the end of today.
        TPeriodo.Ano -> FiltroData(DateUtils.startOfTheYear(), DateUtils.endOfTheDay())
    }

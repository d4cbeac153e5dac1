package br.com.melvavia.ccontrole.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The activity's ViewModel from Koin; its fragments share it through Koin's activityViewModel. */
inline fun <reified T : ViewModel> ComponentActivity.activityViewModel(): Lazy<T> = viewModel<T>()

/*
 * Holds the motive and employee repositories for the rep screens and adds no state or methods
 * beyond BaseViewModel.
 */
package br.com.melvavia.ccontrole.ui.rep

import br.com.melvavia.ccontrole.base.BaseViewModel
import br.com.melvavia.ccontrole.model.repmotivo.RepFuncionarioRepository
import br.com.melvavia.ccontrole.model.repmotivo.RepMotivoRepository

class RepViewModel(
    private val repRepMotivo: RepMotivoRepository,
    private val repRepFuncionario: RepFuncionarioRepository
) : BaseViewModel()

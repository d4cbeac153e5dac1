/*
 * Takes a context and a RepViewModel, and keeps only the context as a property.
 */
package br.com.melvavia.ccontrole.ui.rep.dlg

import android.content.Context
import br.com.melvavia.ccontrole.ui.rep.RepViewModel

class DlgRepLogin(private val context: Context, repVM: RepViewModel)

/*
 * Holds posOpcoes, which takes an Activity and performs no action.
 */
package br.com.melvavia.ccontrole.pos

import android.app.Activity

class PosOpcoes private constructor() {
    companion object {
        fun posOpcoes(activity: Activity) {
        }
    }
}

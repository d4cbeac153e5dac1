/*
 * Opens a point-of-sale options screen from a module loaded by class name through
 * ViewExt.chamaActivity.
 */
package br.com.melvavia.ccontrole.ui.pos

import android.app.Activity
import br.com.melvavia.ccontrole.extensoes.ViewExt

class PosOpcoes private constructor() {

    companion object {

        fun posOpcoes(activity: Activity) {
        }

        /**
         * A missing class is caught and ignored, so the call returns with no screen and no error;
         * opcoesFiserv behaves the same way.
         */
        private fun opcoesPaynet(activity: Activity) {
            try {
                ViewExt.chamaActivity(
                    activity,
                    Class.forName("br.com.melvavia.ccontrole_paynet.PosActivity")
                )
            } catch (e: ClassNotFoundException) {
            }
        }

        private fun opcoesFiserv(activity: Activity) {
            try {
                ViewExt.chamaActivity(
                    activity,
                    Class.forName("br.com.melvavia.ccontrole_fiserv.PosActivity")
                )
            } catch (e: ClassNotFoundException) {
            }
        }

    }
}

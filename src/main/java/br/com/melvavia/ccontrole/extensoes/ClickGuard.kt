/*
 * Singleton holding one mutable flag that every caller in the process shares.
 */
package br.com.melvavia.ccontrole.extensoes

object ClickGuard {

    var clicou = false
}

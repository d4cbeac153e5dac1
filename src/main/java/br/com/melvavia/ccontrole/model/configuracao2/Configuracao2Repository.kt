/*
 * Declares Configuracao2Repository as a class with no body, constructor parameters or members.
 */
package br.com.melvavia.ccontrole.model.configuracao2

class Configuracao2Repository

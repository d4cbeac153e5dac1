package br.com.melvavia.ccontrole.ui.pedidovenda

/*
 * Wraps the view tree of the fragment_coleta_entrada_iniciar_coleta layout in one object whose
 * public final fields give typed access to its required child views. Either inflate overload
 * builds the tree and hands its root to bind. bind looks up every child id in a fixed order and
 * builds the instance only when all are present; otherwise it throws a NullPointerException naming
 * the first absent id. The private constructor assigns each reference once, so the references
 * never change after binding.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.camera.CustomScannerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implementing ViewBinding lets callers reach the root through getRoot without knowing the
 * concrete layout class.
 */
public final class FragmentColetaEntradaIniciarColetaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final FloatingActionButton btnDigitarDadosNFE;

  @NonNull
  public final Button btnNovaLeitura;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Declared as CustomScannerView, so bind fails with a ClassCastException, not a null check, if
   * the view under R.id.camera is of another class.
   */
  @NonNull
  public final CustomScannerView camera;

  @NonNull
  public final ConstraintLayout cardDadosNFE;

  @NonNull
  public final LinearLayout pnDadosNF;

  @NonNull
  public final TextView tvAno;

  @NonNull
  public final TextView tvChaveCompleta;

  @NonNull
  public final TextView tvCnpjEmitente;

  @NonNull
  public final TextView tvMensagemLeitura;

  @NonNull
  public final TextView tvMes;

  @NonNull
  public final TextView tvModelo;

  @NonNull
  public final TextView tvNumeroNota;

  @NonNull
  public final TextView tvSerie;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvUf;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private FragmentColetaEntradaIniciarColetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuar, @NonNull FloatingActionButton btnDigitarDadosNFE,
      @NonNull Button btnNovaLeitura, @NonNull CCabecalho cabecalho,
      @NonNull CustomScannerView camera, @NonNull ConstraintLayout cardDadosNFE,
      @NonNull LinearLayout pnDadosNF, @NonNull TextView tvAno, @NonNull TextView tvChaveCompleta,
      @NonNull TextView tvCnpjEmitente, @NonNull TextView tvMensagemLeitura,
      @NonNull TextView tvMes, @NonNull TextView tvModelo, @NonNull TextView tvNumeroNota,
      @NonNull TextView tvSerie, @NonNull TextView tvTitulo, @NonNull TextView tvUf) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.btnDigitarDadosNFE = btnDigitarDadosNFE;
    this.btnNovaLeitura = btnNovaLeitura;
    this.cabecalho = cabecalho;
    this.camera = camera;
    this.cardDadosNFE = cardDadosNFE;
    this.pnDadosNF = pnDadosNF;
    this.tvAno = tvAno;
    this.tvChaveCompleta = tvChaveCompleta;
    this.tvCnpjEmitente = tvCnpjEmitente;
    this.tvMensagemLeitura = tvMensagemLeitura;
    this.tvMes = tvMes;
    this.tvModelo = tvModelo;
    this.tvNumeroNota = tvNumeroNota;
    this.tvSerie = tvSerie;
    this.tvTitulo = tvTitulo;
    this.tvUf = tvUf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColetaEntradaIniciarColetaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no parent is available to create layout parameters, so the layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColetaEntradaIniciarColetaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate returns the
    // parent instead of the new view when it attaches, and bind needs the inflated root; parent is
    // still passed so the root's layout parameters are created for it.
    View root = inflater.inflate(R.layout.fragment_coleta_entrada_iniciar_coleta, parent, false);
    if (attachToParent) {
      // Attaching by hand here has the same effect as attaching during inflation, but root keeps
      // pointing at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColetaEntradaIniciarColetaBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so when one returns null the break leaves id holding that
    // missing id; with both tvMes and tvUf absent, tvMes is checked first and is the one reported.
    missingId: {
      id = R.id.btnContinuar;
      // findChildViewById returns null when no view below rootView has the id; the declared local
      // type fixes the class the found view must have.
      Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btnDigitarDadosNFE;
      FloatingActionButton btnDigitarDadosNFE = ViewBindings.findChildViewById(rootView, id);
      if (btnDigitarDadosNFE == null) {
        break missingId;
      }

      id = R.id.btnNovaLeitura;
      Button btnNovaLeitura = ViewBindings.findChildViewById(rootView, id);
      if (btnNovaLeitura == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.camera;
      CustomScannerView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cardDadosNFE;
      ConstraintLayout cardDadosNFE = ViewBindings.findChildViewById(rootView, id);
      if (cardDadosNFE == null) {
        break missingId;
      }

      id = R.id.pnDadosNF;
      LinearLayout pnDadosNF = ViewBindings.findChildViewById(rootView, id);
      if (pnDadosNF == null) {
        break missingId;
      }

      id = R.id.tvAno;
      TextView tvAno = ViewBindings.findChildViewById(rootView, id);
      if (tvAno == null) {
        break missingId;
      }

      id = R.id.tvChaveCompleta;
      TextView tvChaveCompleta = ViewBindings.findChildViewById(rootView, id);
      if (tvChaveCompleta == null) {
        break missingId;
      }

      id = R.id.tvCnpjEmitente;
      TextView tvCnpjEmitente = ViewBindings.findChildViewById(rootView, id);
      if (tvCnpjEmitente == null) {
        break missingId;
      }

      id = R.id.tvMensagemLeitura;
      TextView tvMensagemLeitura = ViewBindings.findChildViewById(rootView, id);
      if (tvMensagemLeitura == null) {
        break missingId;
      }

      id = R.id.tvMes;
      TextView tvMes = ViewBindings.findChildViewById(rootView, id);
      if (tvMes == null) {
        break missingId;
      }

      id = R.id.tvModelo;
      TextView tvModelo = ViewBindings.findChildViewById(rootView, id);
      if (tvModelo == null) {
        break missingId;
      }

      id = R.id.tvNumeroNota;
      TextView tvNumeroNota = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeroNota == null) {
        break missingId;
      }

      id = R.id.tvSerie;
      TextView tvSerie = ViewBindings.findChildViewById(rootView, id);
      if (tvSerie == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.tvUf;
      TextView tvUf = ViewBindings.findChildViewById(rootView, id);
      if (tvUf == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; it runs only after all
      // children were found, so a root of another class fails here with a ClassCastException.
      return new FragmentColetaEntradaIniciarColetaBinding((ConstraintLayout) rootView,
          btnContinuar, btnDigitarDadosNFE, btnNovaLeitura, cabecalho, camera, cardDadosNFE,
          pnDadosNF, tvAno, tvChaveCompleta, tvCnpjEmitente, tvMensagemLeitura, tvMes, tvModelo,
          tvNumeroNota, tvSerie, tvTitulo, tvUf);
    }
    // getResourceName returns the full name, e.g. "br.com.melvavia.ccontrole:id/camera", so the
    // message names the absent view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block ends in a return; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

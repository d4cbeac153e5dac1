package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgMesaNomePaganteBinding implements ViewBinding {
  /**
   * The root returned by getRoot, typed as ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final CardView clNomePagante;

  @NonNull
  public final EditText edtcliente;

  /**
   * Private, so every instance carries references that bind has already checked.
   */
  private DlgMesaNomePaganteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CardView clNomePagante, @NonNull EditText edtcliente) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clNomePagante = clNomePagante;
    this.edtcliente = edtcliente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMesaNomePaganteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMesaNomePaganteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.dlg_mesa_nome_pagante, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMesaNomePaganteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // On a null lookup, control leaves the block with id still holding that view's ID. For
    // instance, a tree lacking edtcliente passes four checks, then stops at the fifth and reports
    // edtcliente.
    missingId: {
      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btnconfirmar;
      Button btnconfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.clNomePagante;
      CardView clNomePagante = ViewBindings.findChildViewById(rootView, id);
      if (clNomePagante == null) {
        break missingId;
      }

      id = R.id.edtcliente;
      EditText edtcliente = ViewBindings.findChildViewById(rootView, id);
      if (edtcliente == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed. The root cast throws ClassCastException
      // for any type other than ConstraintLayout.
      return new DlgMesaNomePaganteBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, clNomePagante, edtcliente);
    }
    // The exception names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

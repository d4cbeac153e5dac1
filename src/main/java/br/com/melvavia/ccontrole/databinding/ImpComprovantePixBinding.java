/*
 * Inflates or wraps the imp_comprovante_pix layout and collects thirteen TextViews under a
 * LinearLayout root. Both inflate paths go through bind. bind resolves the views in field order
 * and builds the binding only if all of them exist. Otherwise it throws a NullPointerException
 * that names the first missing id. Callers fill the text fields and use getRoot to reach the whole
 * tree.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the imp_comprovante_pix layout, each guaranteed non-null by bind.
 */
public final class ImpComprovantePixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbCancelamento;

  @NonNull
  public final TextView lbChave;

  @NonNull
  public final TextView lbCnpj;

  @NonNull
  public final TextView lbCpfPagador;

  @NonNull
  public final TextView lbDataHora;

  @NonNull
  public final TextView lbEmitente;

  @NonNull
  public final TextView lbNomePagador;

  @NonNull
  public final TextView lbNs;

  @NonNull
  public final TextView lbPixID;

  @NonNull
  public final TextView lbPSP;

  @NonNull
  public final TextView lbReimpressao;

  @NonNull
  public final TextView lbTipo;

  @NonNull
  public final TextView lbValor;

  /**
   * Private, so bind is the sole constructor path, and the fields are non-null only because of its
   * checks.
   */
  private ImpComprovantePixBinding(@NonNull LinearLayout rootView, @NonNull TextView lbCancelamento,
      @NonNull TextView lbChave, @NonNull TextView lbCnpj, @NonNull TextView lbCpfPagador,
      @NonNull TextView lbDataHora, @NonNull TextView lbEmitente, @NonNull TextView lbNomePagador,
      @NonNull TextView lbNs, @NonNull TextView lbPixID, @NonNull TextView lbPSP,
      @NonNull TextView lbReimpressao, @NonNull TextView lbTipo, @NonNull TextView lbValor) {
    this.rootView = rootView;
    this.lbCancelamento = lbCancelamento;
    this.lbChave = lbChave;
    this.lbCnpj = lbCnpj;
    this.lbCpfPagador = lbCpfPagador;
    this.lbDataHora = lbDataHora;
    this.lbEmitente = lbEmitente;
    this.lbNomePagador = lbNomePagador;
    this.lbNs = lbNs;
    this.lbPixID = lbPixID;
    this.lbPSP = lbPSP;
    this.lbReimpressao = lbReimpressao;
    this.lbTipo = lbTipo;
    this.lbValor = lbValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpComprovantePixBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpComprovantePixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the new root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.imp_comprovante_pix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpComprovantePixBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress and survives the break, which is how the error path knows
    // which view was absent.
    int id;
    missingId: {
      id = R.id.lbCancelamento;
      TextView lbCancelamento = ViewBindings.findChildViewById(rootView, id);
      if (lbCancelamento == null) {
        break missingId;
      }

      id = R.id.lbChave;
      // Each check runs only after the previous one passed. A missing lbCancelamento means lbChave
      // is never searched for.
      TextView lbChave = ViewBindings.findChildViewById(rootView, id);
      if (lbChave == null) {
        break missingId;
      }

      id = R.id.lbCnpj;
      TextView lbCnpj = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpj == null) {
        break missingId;
      }

      id = R.id.lbCpfPagador;
      TextView lbCpfPagador = ViewBindings.findChildViewById(rootView, id);
      if (lbCpfPagador == null) {
        break missingId;
      }

      id = R.id.lbDataHora;
      TextView lbDataHora = ViewBindings.findChildViewById(rootView, id);
      if (lbDataHora == null) {
        break missingId;
      }

      id = R.id.lbEmitente;
      TextView lbEmitente = ViewBindings.findChildViewById(rootView, id);
      if (lbEmitente == null) {
        break missingId;
      }

      id = R.id.lbNomePagador;
      TextView lbNomePagador = ViewBindings.findChildViewById(rootView, id);
      if (lbNomePagador == null) {
        break missingId;
      }

      id = R.id.lbNs;
      TextView lbNs = ViewBindings.findChildViewById(rootView, id);
      if (lbNs == null) {
        break missingId;
      }

      id = R.id.lbPixID;
      TextView lbPixID = ViewBindings.findChildViewById(rootView, id);
      if (lbPixID == null) {
        break missingId;
      }

      id = R.id.lbPSP;
      TextView lbPSP = ViewBindings.findChildViewById(rootView, id);
      if (lbPSP == null) {
        break missingId;
      }

      id = R.id.lbReimpressao;
      TextView lbReimpressao = ViewBindings.findChildViewById(rootView, id);
      if (lbReimpressao == null) {
        break missingId;
      }

      id = R.id.lbTipo;
      TextView lbTipo = ViewBindings.findChildViewById(rootView, id);
      if (lbTipo == null) {
        break missingId;
      }

      id = R.id.lbValor;
      TextView lbValor = ViewBindings.findChildViewById(rootView, id);
      if (lbValor == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded. The root must be a LinearLayout or the
      // cast throws a ClassCastException.
      return new ImpComprovantePixBinding((LinearLayout) rootView, lbCancelamento, lbChave, lbCnpj,
          lbCpfPagador, lbDataHora, lbEmitente, lbNomePagador, lbNs, lbPixID, lbPSP, lbReimpressao,
          lbTipo, lbValor);
    }
    // Example: if lbPixID is the first view not found, id equals R.id.lbPixID and getResourceName
    // yields its "package:id/lbPixID" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the imp_sup_sang layout: a LinearLayout root with an included incDadosEmitente block and
 * several text views. The inflate overloads inflate the layout and pass the root to bind. bind
 * wraps the include with ImpDadosEmitenteBinding.bind first and then resolves the remaining ids in
 * order. It returns a binding only when every view exists; otherwise it throws, naming the first
 * absent id.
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
 * Holds the views of the imp_sup_sang layout, each guaranteed non-null by bind.
 */
public final class ImpSupSangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a nested binding, created by passing the incDadosEmitente child view to
   * ImpDadosEmitenteBinding.bind.
   */
  @NonNull
  public final ImpDadosEmitenteBinding incDadosEmitente;

  @NonNull
  public final TextView lbDataHora;

  @NonNull
  public final TextView lbImei;

  @NonNull
  public final TextView lbMotivo;

  @NonNull
  public final TextView lbOperador;

  @NonNull
  public final TextView lbTipo;

  @NonNull
  public final TextView lbValor;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private ImpSupSangBinding(@NonNull LinearLayout rootView,
      @NonNull ImpDadosEmitenteBinding incDadosEmitente, @NonNull TextView lbDataHora,
      @NonNull TextView lbImei, @NonNull TextView lbMotivo, @NonNull TextView lbOperador,
      @NonNull TextView lbTipo, @NonNull TextView lbValor) {
    this.rootView = rootView;
    this.incDadosEmitente = incDadosEmitente;
    this.lbDataHora = lbDataHora;
    this.lbImei = lbImei;
    this.lbMotivo = lbMotivo;
    this.lbOperador = lbOperador;
    this.lbTipo = lbTipo;
    this.lbValor = lbValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpSupSangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpSupSangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps inflate unattached so the returned view is the layout root. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.imp_sup_sang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpSupSangBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and a null result breaks out to the throw, so the
    // exception names the first absent id. For example, if lbImei and lbValor are both absent,
    // lbImei is reported.
    missingId: {
      id = R.id.incDadosEmitente;
      View incDadosEmitente = ViewBindings.findChildViewById(rootView, id);
      if (incDadosEmitente == null) {
        break missingId;
      }
      // The include is wrapped before the other ids are checked. Its binding is built even when a
      // later id turns out to be absent.
      ImpDadosEmitenteBinding binding_incDadosEmitente = ImpDadosEmitenteBinding.bind(incDadosEmitente);

      id = R.id.lbDataHora;
      TextView lbDataHora = ViewBindings.findChildViewById(rootView, id);
      if (lbDataHora == null) {
        break missingId;
      }

      id = R.id.lbImei;
      TextView lbImei = ViewBindings.findChildViewById(rootView, id);
      if (lbImei == null) {
        break missingId;
      }

      id = R.id.lbMotivo;
      TextView lbMotivo = ViewBindings.findChildViewById(rootView, id);
      if (lbMotivo == null) {
        break missingId;
      }

      id = R.id.lbOperador;
      TextView lbOperador = ViewBindings.findChildViewById(rootView, id);
      if (lbOperador == null) {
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

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ImpSupSangBinding((LinearLayout) rootView, binding_incDadosEmitente, lbDataHora,
          lbImei, lbMotivo, lbOperador, lbTipo, lbValor);
    }
    // The exception text carries the resource name of the id that failed, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

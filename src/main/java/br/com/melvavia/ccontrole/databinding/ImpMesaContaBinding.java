/*
 * Wraps an inflated imp_mesa_conta layout in an object that holds a typed reference to each
 * required child view. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each id in a fixed order, wraps the incDadosEmitente child with
 * ImpDadosEmitenteBinding.bind, and only then calls the private constructor. If any id is absent,
 * bind throws instead of returning a partly filled binding, so callers can use every public field
 * without null checks.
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
 * Holds the views of the imp_mesa_conta layout, each guaranteed non-null by bind.
 */
public final class ImpMesaContaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding rather than a plain view: bind passes the incDadosEmitente child to
   * ImpDadosEmitenteBinding.bind and stores the result here.
   */
  @NonNull
  public final ImpDadosEmitenteBinding incDadosEmitente;

  @NonNull
  public final TextView lbMesa;

  @NonNull
  public final TextView txtPagamento;

  @NonNull
  public final TextView txtProdutos;

  @NonNull
  public final TextView txtResumo;

  @NonNull
  public final TextView txtTotal;

  private ImpMesaContaBinding(@NonNull LinearLayout rootView,
      @NonNull ImpDadosEmitenteBinding incDadosEmitente, @NonNull TextView lbMesa,
      @NonNull TextView txtPagamento, @NonNull TextView txtProdutos, @NonNull TextView txtResumo,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.incDadosEmitente = incDadosEmitente;
    this.lbMesa = lbMesa;
    this.txtPagamento = txtPagamento;
    this.txtProdutos = txtProdutos;
    this.txtResumo = txtResumo;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpMesaContaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpMesaContaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; with true, inflate would return the parent instead
    // of the layout root. The parent only supplies layout params here, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.imp_mesa_conta, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpMesaContaBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. id still holds the
    // last id assigned, so the message names the first absent view in lookup order. For example,
    // if both lbMesa and txtTotal are absent, the exception names lbMesa.
    missingId: {
      id = R.id.incDadosEmitente;
      View incDadosEmitente = ViewBindings.findChildViewById(rootView, id);
      if (incDadosEmitente == null) {
        break missingId;
      }
      ImpDadosEmitenteBinding binding_incDadosEmitente = ImpDadosEmitenteBinding.bind(incDadosEmitente);

      id = R.id.lbMesa;
      TextView lbMesa = ViewBindings.findChildViewById(rootView, id);
      if (lbMesa == null) {
        break missingId;
      }

      id = R.id.txtPagamento;
      TextView txtPagamento = ViewBindings.findChildViewById(rootView, id);
      if (txtPagamento == null) {
        break missingId;
      }

      id = R.id.txtProdutos;
      TextView txtProdutos = ViewBindings.findChildViewById(rootView, id);
      if (txtProdutos == null) {
        break missingId;
      }

      id = R.id.txtResumo;
      TextView txtResumo = ViewBindings.findChildViewById(rootView, id);
      if (txtResumo == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ImpMesaContaBinding((LinearLayout) rootView, binding_incDadosEmitente, lbMesa,
          txtPagamento, txtProdutos, txtResumo, txtTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

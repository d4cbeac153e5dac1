/*
 * Binds a ConstraintLayout row of three text views and exposes the root twice, through getRoot and
 * through the item field. Both inflate overloads end in bind, which casts the root first and then
 * resolves each text view by id, throwing on the first one that is absent.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_caixa_movimento layout, each guaranteed non-null by bind.
 */
public final class ItemCaixaMovimentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbAbertura;

  @NonNull
  public final TextView lbFechamento;

  @NonNull
  public final TextView lbOperador;

  private ItemCaixaMovimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView lbAbertura, @NonNull TextView lbFechamento,
      @NonNull TextView lbOperador) {
    this.rootView = rootView;
    this.item = item;
    this.lbAbertura = lbAbertura;
    this.lbFechamento = lbFechamento;
    this.lbOperador = lbOperador;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaixaMovimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaixaMovimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does it when requested, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_caixa_movimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaixaMovimentoBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before missing ids are checked.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // If lbFechamento is absent, the block is left with id equal to its id, lbOperador is never
    // looked up, and the message names lbFechamento.
    missingId: {
      id = R.id.lbAbertura;
      TextView lbAbertura = ViewBindings.findChildViewById(rootView, id);
      if (lbAbertura == null) {
        break missingId;
      }

      id = R.id.lbFechamento;
      TextView lbFechamento = ViewBindings.findChildViewById(rootView, id);
      if (lbFechamento == null) {
        break missingId;
      }

      id = R.id.lbOperador;
      TextView lbOperador = ViewBindings.findChildViewById(rootView, id);
      if (lbOperador == null) {
        break missingId;
      }

      return new ItemCaixaMovimentoBinding((ConstraintLayout) rootView, item, lbAbertura,
          lbFechamento, lbOperador);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

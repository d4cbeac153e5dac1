/*
 * Gives typed access to the item_lista_entrega layout: its ConstraintLayout root and five child
 * views held in final fields. Both inflate methods create the view tree and hand it to bind, which
 * is also the entry point for a view inflated elsewhere. bind fetches the five ids one after
 * another and either returns a fully populated instance or throws a NullPointerException naming
 * the first id it could not find.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_lista_entrega layout, each guaranteed non-null by bind.
 */
public final class ItemListaEntregaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnopcoes;

  @NonNull
  public final TextView lbCodigo;

  @NonNull
  public final TextView lbDataHora;

  @NonNull
  public final TextView lbStatus;

  @NonNull
  public final TextView lbTotal;

  private ItemListaEntregaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnopcoes,
      @NonNull TextView lbCodigo, @NonNull TextView lbDataHora, @NonNull TextView lbStatus,
      @NonNull TextView lbTotal) {
    this.rootView = rootView;
    this.btnopcoes = btnopcoes;
    this.lbCodigo = lbCodigo;
    this.lbDataHora = lbDataHora;
    this.lbStatus = lbStatus;
    this.lbTotal = lbTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaEntregaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaEntregaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attaching is done below only on request,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lista_entrega, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaEntregaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it; the
    // return inside is the only exit that yields a binding.
    missingId: {
      id = R.id.btnopcoes;
      ImageView btnopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnopcoes == null) {
        break missingId;
      }

      id = R.id.lbCodigo;
      TextView lbCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigo == null) {
        break missingId;
      }

      id = R.id.lbDataHora;
      TextView lbDataHora = ViewBindings.findChildViewById(rootView, id);
      if (lbDataHora == null) {
        break missingId;
      }

      id = R.id.lbStatus;
      TextView lbStatus = ViewBindings.findChildViewById(rootView, id);
      if (lbStatus == null) {
        break missingId;
      }

      id = R.id.lbTotal;
      TextView lbTotal = ViewBindings.findChildViewById(rootView, id);
      if (lbTotal == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemListaEntregaBinding((ConstraintLayout) rootView, btnopcoes, lbCodigo,
          lbDataHora, lbStatus, lbTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

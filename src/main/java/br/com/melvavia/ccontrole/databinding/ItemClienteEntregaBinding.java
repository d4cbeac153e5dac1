/*
 * Binds the item_cliente_entrega layout: a ConstraintLayout root and four text children reached
 * through final fields. inflate reads the layout and passes the root to bind, which casts the
 * root, then looks up each text view by id and either builds the instance or throws naming the
 * first missing id.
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

public final class ItemClienteEntregaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbbairro;

  @NonNull
  public final TextView lbendereco;

  @NonNull
  public final TextView lbnome;

  @NonNull
  public final TextView lbtelefone;

  private ItemClienteEntregaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView lbbairro, @NonNull TextView lbendereco,
      @NonNull TextView lbnome, @NonNull TextView lbtelefone) {
    this.rootView = rootView;
    this.item = item;
    this.lbbairro = lbbairro;
    this.lbendereco = lbendereco;
    this.lbnome = lbnome;
    this.lbtelefone = lbtelefone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClienteEntregaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClienteEntregaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds to parent by hand, which keeps the returned root the item
    // layout. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_cliente_entrega, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClienteEntregaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked. id is only read after a break, and every
      // break follows an assignment to it.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.lbbairro;
      TextView lbbairro = ViewBindings.findChildViewById(rootView, id);
      if (lbbairro == null) {
        break missingId;
      }

      id = R.id.lbendereco;
      TextView lbendereco = ViewBindings.findChildViewById(rootView, id);
      if (lbendereco == null) {
        break missingId;
      }

      id = R.id.lbnome;
      TextView lbnome = ViewBindings.findChildViewById(rootView, id);
      if (lbnome == null) {
        break missingId;
      }

      id = R.id.lbtelefone;
      TextView lbtelefone = ViewBindings.findChildViewById(rootView, id);
      if (lbtelefone == null) {
        break missingId;
      }

      return new ItemClienteEntregaBinding((ConstraintLayout) rootView, item, lbbairro, lbendereco,
          lbnome, lbtelefone);
    }
    // Reports the id last assigned, which is the first of lbbairro, lbendereco, lbnome and
    // lbtelefone to be missing, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

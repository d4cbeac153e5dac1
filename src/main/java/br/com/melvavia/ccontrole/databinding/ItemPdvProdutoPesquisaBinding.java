/*
 * Inflates or wraps the item_pdv_produto_pesquisa layout and exposes its ConstraintLayout root and
 * three TextViews as final fields. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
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
 * Holds the views of the item_pdv_produto_pesquisa layout, each guaranteed non-null by bind.
 */
public final class ItemPdvProdutoPesquisaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root once and passes that view
   * in both positions.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbcodigo;

  @NonNull
  public final TextView lbdescricao;

  @NonNull
  public final TextView lbpreco;

  private ItemPdvProdutoPesquisaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView lbcodigo, @NonNull TextView lbdescricao,
      @NonNull TextView lbpreco) {
    this.rootView = rootView;
    this.item = item;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
    this.lbpreco = lbpreco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdvProdutoPesquisaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdvProdutoPesquisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_pdv_produto_pesquisa, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdvProdutoPesquisaBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-view message.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves id holding the first absent
    // view. For example, if lbcodigo is found but lbdescricao is not, lbpreco is never searched.
    missingId: {
      id = R.id.lbcodigo;
      TextView lbcodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbcodigo == null) {
        break missingId;
      }

      id = R.id.lbdescricao;
      TextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      id = R.id.lbpreco;
      TextView lbpreco = ViewBindings.findChildViewById(rootView, id);
      if (lbpreco == null) {
        break missingId;
      }

      return new ItemPdvProdutoPesquisaBinding((ConstraintLayout) rootView, item, lbcodigo,
          lbdescricao, lbpreco);
    }
    // getResourceName turns the int id into its full resource name, so the message ends with the
    // qualified name of the missing view, such as one ending in id/lbdescricao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

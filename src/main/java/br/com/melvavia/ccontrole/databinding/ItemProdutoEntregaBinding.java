/*
 * Binds the item_produto_entrega layout, giving typed fields for its delete image button and three
 * text views. Both inflate overloads funnel into bind, which resolves the four children one after
 * another under the root. bind calls the private constructor only when none is missing. No item
 * field is exposed here, so the root is reachable only through getRoot.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_produto_entrega layout, each guaranteed non-null by bind.
 */
public final class ItemProdutoEntregaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnexcluir;

  @NonNull
  public final TextView lbdescricao;

  @NonNull
  public final TextView lbobs;

  @NonNull
  public final TextView lbvalores;

  private ItemProdutoEntregaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnexcluir, @NonNull TextView lbdescricao, @NonNull TextView lbobs,
      @NonNull TextView lbvalores) {
    this.rootView = rootView;
    this.btnexcluir = btnexcluir;
    this.lbdescricao = lbdescricao;
    this.lbobs = lbobs;
    this.lbvalores = lbvalores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdutoEntregaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdutoEntregaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used solely to resolve layout params. Attachment, if asked for, is done by the
    // addView below, so the return value stays the inflated root.
    View root = inflater.inflate(R.layout.item_produto_entrega, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdutoEntregaBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on the first null, skipping the later lookups. The code
    // after the block therefore runs only on failure.
    missingId: {
      id = R.id.btnexcluir;
      ImageButton btnexcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnexcluir == null) {
        break missingId;
      }

      id = R.id.lbdescricao;
      TextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      id = R.id.lbobs;
      TextView lbobs = ViewBindings.findChildViewById(rootView, id);
      if (lbobs == null) {
        break missingId;
      }

      id = R.id.lbvalores;
      TextView lbvalores = ViewBindings.findChildViewById(rootView, id);
      if (lbvalores == null) {
        break missingId;
      }

      // The root cast is deferred until now, so a layout missing a child reports that child even
      // if its root is not a ConstraintLayout.
      return new ItemProdutoEntregaBinding((ConstraintLayout) rootView, btnexcluir, lbdescricao,
          lbobs, lbvalores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

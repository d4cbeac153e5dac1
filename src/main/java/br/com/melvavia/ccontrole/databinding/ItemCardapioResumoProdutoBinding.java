/*
 * Holds typed references to the views of the item_cardapio_resumo_produto layout, so callers reach
 * each child without repeated lookups. Both inflate overloads read the layout and pass its root to
 * bind, which finds every required child by id and builds the instance through the private
 * constructor. bind can also be called on a root that was inflated elsewhere. The instance holds
 * only the final view references taken at bind time, so it stays valid for as long as that view
 * tree is in use.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ItemCardapioResumoProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btncancelar;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this is not a separate child
   * of the layout.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbcancelado;

  @NonNull
  public final TextView lbdatahora;

  @NonNull
  public final TextView lbdescricao;

  @NonNull
  public final TextView lbobs;

  @NonNull
  public final TextView lbvalores;

  @NonNull
  public final LinearLayout pndadosproduto;

  private ItemCardapioResumoProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btncancelar, @NonNull ConstraintLayout item,
      @NonNull TextView lbcancelado, @NonNull TextView lbdatahora, @NonNull TextView lbdescricao,
      @NonNull TextView lbobs, @NonNull TextView lbvalores, @NonNull LinearLayout pndadosproduto) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.item = item;
    this.lbcancelado = lbcancelado;
    this.lbdatahora = lbdatahora;
    this.lbdescricao = lbdescricao;
    this.lbobs = lbobs;
    this.lbvalores = lbvalores;
    this.pndadosproduto = pndadosproduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, which is the view a caller adds to a container or hands
    // to a list.
    return rootView;
  }

  @NonNull
  public static ItemCardapioResumoProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardapioResumoProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and the
    // returned root is the item layout rather than the parent. Attaching is done by hand below,
    // which means a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_cardapio_resumo_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardapioResumoProdutoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view in lookup order. For example, if lbobs is absent, the checks stop
    // there and lbvalores and pndadosproduto are never searched.
    missingId: {
      id = R.id.btncancelar;
      ImageView btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException; a
      // missing btncancelar is still reported first because its lookup comes before.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.lbcancelado;
      TextView lbcancelado = ViewBindings.findChildViewById(rootView, id);
      if (lbcancelado == null) {
        break missingId;
      }

      id = R.id.lbdatahora;
      TextView lbdatahora = ViewBindings.findChildViewById(rootView, id);
      if (lbdatahora == null) {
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

      id = R.id.pndadosproduto;
      LinearLayout pndadosproduto = ViewBindings.findChildViewById(rootView, id);
      if (pndadosproduto == null) {
        break missingId;
      }

      return new ItemCardapioResumoProdutoBinding((ConstraintLayout) rootView, btncancelar, item,
          lbcancelado, lbdatahora, lbdescricao, lbobs, lbvalores, pndadosproduto);
    }
    // Converts the numeric id of the missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the item_pdv_produto_lancado layout's root ConstraintLayout, an ImageView and six
 * TextViews, with the root exposed both through getRoot and as the public item field. Either
 * inflate overload inflates the layout and calls bind; bind can also wrap a view inflated
 * elsewhere. bind casts the root first, then finds the seven child ids in order, and constructs
 * the instance only when all are present, otherwise throwing a NullPointerException naming the
 * first missing one.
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
 * Holds the views of the item_pdv_produto_lancado layout, each guaranteed non-null by bind.
 */
public final class ItemPdvProdutoLancadoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProduto;

  /**
   * Same object as rootView, since bind assigns both from the root view passed to it; no id lookup
   * is made for it.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbCodProduto;

  @NonNull
  public final TextView lbDesAcresc;

  @NonNull
  public final TextView lbDescricao;

  @NonNull
  public final TextView lbQuantidade;

  @NonNull
  public final TextView lbTotalItem;

  @NonNull
  public final TextView lbUnitario;

  private ItemPdvProdutoLancadoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProduto, @NonNull ConstraintLayout item, @NonNull TextView lbCodProduto, @NonNull TextView lbDesAcresc,
      @NonNull TextView lbDescricao, @NonNull TextView lbQuantidade, @NonNull TextView lbTotalItem,
      @NonNull TextView lbUnitario) {
    this.rootView = rootView;
    this.imgProduto = imgProduto;
    this.item = item;
    this.lbCodProduto = lbCodProduto;
    this.lbDesAcresc = lbDesAcresc;
    this.lbDescricao = lbDescricao;
    this.lbQuantidade = lbQuantidade;
    this.lbTotalItem = lbTotalItem;
    this.lbUnitario = lbUnitario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdvProdutoLancadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing
    // getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdvProdutoLancadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdv_produto_lancado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdvProdutoLancadoBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException regardless
    // of its children.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // At each break id still holds the lookup that returned null; for example, with imgProduto,
    // lbCodProduto and lbDesAcresc found but lbDescricao missing, the exception names lbDescricao
    // and the last three ids are not searched.
    missingId: {
      id = R.id.imgProduto;
      ImageView imgProduto = ViewBindings.findChildViewById(rootView, id);
      if (imgProduto == null) {
        break missingId;
      }

      id = R.id.lbCodProduto;
      TextView lbCodProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbCodProduto == null) {
        break missingId;
      }

      id = R.id.lbDesAcresc;
      TextView lbDesAcresc = ViewBindings.findChildViewById(rootView, id);
      if (lbDesAcresc == null) {
        break missingId;
      }

      id = R.id.lbDescricao;
      TextView lbDescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbDescricao == null) {
        break missingId;
      }

      id = R.id.lbQuantidade;
      TextView lbQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbQuantidade == null) {
        break missingId;
      }

      id = R.id.lbTotalItem;
      TextView lbTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalItem == null) {
        break missingId;
      }

      id = R.id.lbUnitario;
      TextView lbUnitario = ViewBindings.findChildViewById(rootView, id);
      if (lbUnitario == null) {
        break missingId;
      }

      // item and the cast rootView are the same view, so the constructor receives the root twice.
      return new ItemPdvProdutoLancadoBinding((ConstraintLayout) rootView, imgProduto, item, lbCodProduto,
          lbDesAcresc, lbDescricao, lbQuantidade, lbTotalItem, lbUnitario);
    }
    // Runs only after a break; getResourceName maps the numeric id back to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

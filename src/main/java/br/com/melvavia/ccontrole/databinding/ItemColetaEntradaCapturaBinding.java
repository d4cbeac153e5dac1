/*
 * Binds a ConstraintLayout row made of an options image and three text views, returning them as
 * typed, non-null fields. inflate creates the tree and hands it to bind. bind resolves btnopcoes,
 * lbCodigoDigitado, lbProduto and lbQuantidade in that order and throws a NullPointerException
 * naming the first one it does not find.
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
 * Holds the views of the item_coleta_entrada_captura layout, each guaranteed non-null by bind.
 */
public final class ItemColetaEntradaCapturaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view carrying this id must be an ImageView or a subclass, otherwise
   * bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ImageView btnopcoes;

  @NonNull
  public final TextView lbCodigoDigitado;

  @NonNull
  public final TextView lbProduto;

  @NonNull
  public final TextView lbQuantidade;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemColetaEntradaCapturaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnopcoes, @NonNull TextView lbCodigoDigitado, @NonNull TextView lbProduto,
      @NonNull TextView lbQuantidade) {
    this.rootView = rootView;
    this.btnopcoes = btnopcoes;
    this.lbCodigoDigitado = lbCodigoDigitado;
    this.lbProduto = lbProduto;
    this.lbQuantidade = lbQuantidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColetaEntradaCapturaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColetaEntradaCapturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout parameters here; attaching happens separately
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_coleta_entrada_captura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColetaEntradaCapturaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: each null lookup breaks out, and id records
    // which view it was.
    missingId: {
      id = R.id.btnopcoes;
      ImageView btnopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnopcoes == null) {
        break missingId;
      }

      id = R.id.lbCodigoDigitado;
      TextView lbCodigoDigitado = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigoDigitado == null) {
        break missingId;
      }

      id = R.id.lbProduto;
      TextView lbProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbProduto == null) {
        break missingId;
      }

      id = R.id.lbQuantidade;
      TextView lbQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbQuantidade == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws here even though all
      // the children were found.
      return new ItemColetaEntradaCapturaBinding((ConstraintLayout) rootView, btnopcoes,
          lbCodigoDigitado, lbProduto, lbQuantidade);
    }
    // getResourceName turns the failing id into a name such as
    // br.com.melvavia.ccontrole:id/lbProduto for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

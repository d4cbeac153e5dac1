/*
 * Holds the item_mesa_lancado layout's views: an ImageButton, six TextViews and the root
 * ConstraintLayout, which is exposed twice, as the private rootView and as the public item field.
 * Callers inflate through either inflate method or hand an existing view to bind. bind casts the
 * root first, then resolves the six remaining ids in a fixed order and throws for the first one
 * missing, so a returned instance has every field set.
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
 * Holds the views of the item_mesa_lancado layout, each guaranteed non-null by bind.
 */
public final class ItemMesaLancadoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnexcluir;

  /**
   * Refers to the same object as rootView: bind fills both from the one root view, so changes made
   * through item affect the view returned by getRoot.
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
  public final TextView lbgarcon;

  @NonNull
  public final TextView lbobs;

  @NonNull
  public final TextView lbvalores;

  private ItemMesaLancadoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnexcluir, @NonNull ConstraintLayout item,
      @NonNull TextView lbcancelado, @NonNull TextView lbdatahora, @NonNull TextView lbdescricao,
      @NonNull TextView lbgarcon, @NonNull TextView lbobs, @NonNull TextView lbvalores) {
    this.rootView = rootView;
    this.btnexcluir = btnexcluir;
    this.item = item;
    this.lbcancelado = lbcancelado;
    this.lbdatahora = lbdatahora;
    this.lbdescricao = lbdescricao;
    this.lbgarcon = lbgarcon;
    this.lbobs = lbobs;
    this.lbvalores = lbvalores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMesaLancadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMesaLancadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mesa_lancado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMesaLancadoBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when all child ids would be found; item is taken from the root
    // rather than searched for, which is why no lookup exists for it.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // Breaking out leaves id holding the lookup that failed; for example, with btnexcluir and
    // lbcancelado found but lbdatahora missing, the message names lbdatahora.
    missingId: {
      id = R.id.btnexcluir;
      ImageButton btnexcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnexcluir == null) {
        break missingId;
      }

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

      id = R.id.lbgarcon;
      TextView lbgarcon = ViewBindings.findChildViewById(rootView, id);
      if (lbgarcon == null) {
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

      // rootView is cast again here and passed next to item, so both constructor arguments are the
      // same view.
      return new ItemMesaLancadoBinding((ConstraintLayout) rootView, btnexcluir, item, lbcancelado,
          lbdatahora, lbdescricao, lbgarcon, lbobs, lbvalores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

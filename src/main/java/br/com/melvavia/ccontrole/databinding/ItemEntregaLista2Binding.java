/*
 * Binds a ConstraintLayout list row made of an options image and seven text views. Whether created
 * through inflate or handed to bind directly, the tree is checked in bind, which looks up the
 * eight ids one after another. The first absent view ends the checks and triggers a
 * NullPointerException naming it, so a returned binding always has all eight fields set.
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
 * Holds the views of the item_entrega_lista2 layout, each guaranteed non-null by bind.
 */
public final class ItemEntregaLista2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view carrying btnopcoes must be an ImageView or a subclass,
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnopcoes;

  @NonNull
  public final TextView lbCliente;

  @NonNull
  public final TextView lbCodigos;

  @NonNull
  public final TextView lbEndereco;

  @NonNull
  public final TextView lbEntregador;

  @NonNull
  public final TextView lbStatusData;

  @NonNull
  public final TextView lbTipo;

  @NonNull
  public final TextView lbTotalPedido;

  /**
   * Only bind calls this constructor, and it does so after every lookup has been checked for null.
   */
  private ItemEntregaLista2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnopcoes,
      @NonNull TextView lbCliente, @NonNull TextView lbCodigos, @NonNull TextView lbEndereco,
      @NonNull TextView lbEntregador, @NonNull TextView lbStatusData, @NonNull TextView lbTipo,
      @NonNull TextView lbTotalPedido) {
    this.rootView = rootView;
    this.btnopcoes = btnopcoes;
    this.lbCliente = lbCliente;
    this.lbCodigos = lbCodigos;
    this.lbEndereco = lbEndereco;
    this.lbEntregador = lbEntregador;
    this.lbStatusData = lbStatusData;
    this.lbTipo = lbTipo;
    this.lbTotalPedido = lbTotalPedido;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntregaLista2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntregaLista2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the returned root equal to
    // the inflated row, whatever the flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_entrega_lista2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntregaLista2Binding bind(@NonNull View rootView) {
    int id;
    // Order of checks: btnopcoes, lbCliente, lbCodigos, lbEndereco, lbEntregador, lbStatusData,
    // lbTipo, lbTotalPedido. A row missing both lbCodigos and lbTipo is reported only for
    // lbCodigos.
    missingId: {
      id = R.id.btnopcoes;
      ImageView btnopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnopcoes == null) {
        break missingId;
      }

      id = R.id.lbCliente;
      TextView lbCliente = ViewBindings.findChildViewById(rootView, id);
      if (lbCliente == null) {
        break missingId;
      }

      id = R.id.lbCodigos;
      TextView lbCodigos = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigos == null) {
        break missingId;
      }

      id = R.id.lbEndereco;
      TextView lbEndereco = ViewBindings.findChildViewById(rootView, id);
      if (lbEndereco == null) {
        break missingId;
      }

      id = R.id.lbEntregador;
      TextView lbEntregador = ViewBindings.findChildViewById(rootView, id);
      if (lbEntregador == null) {
        break missingId;
      }

      id = R.id.lbStatusData;
      TextView lbStatusData = ViewBindings.findChildViewById(rootView, id);
      if (lbStatusData == null) {
        break missingId;
      }

      id = R.id.lbTipo;
      TextView lbTipo = ViewBindings.findChildViewById(rootView, id);
      if (lbTipo == null) {
        break missingId;
      }

      // lbTotalPedido is the last check, so reaching its null branch means the seven earlier views
      // were found.
      id = R.id.lbTotalPedido;
      TextView lbTotalPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalPedido == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemEntregaLista2Binding((ConstraintLayout) rootView, btnopcoes, lbCliente,
          lbCodigos, lbEndereco, lbEntregador, lbStatusData, lbTipo, lbTotalPedido);
    }
    // id is the value set just before the failing lookup, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

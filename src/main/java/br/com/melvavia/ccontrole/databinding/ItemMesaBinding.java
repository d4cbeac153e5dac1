/*
 * Wraps the item_mesa layout, holding its ConstraintLayout root plus a Button, an ImageView and
 * five TextViews as final public fields. Inflating through either inflate method and binding an
 * existing view both go through bind, which checks each of the seven ids in declaration order.
 * Only when all seven are present is the constructor called, so callers can use the fields without
 * null checks; a missing id ends in a NullPointerException carrying its resource name.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_mesa layout, each guaranteed non-null by bind.
 */
public final class ItemMesaBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnmesa;

  @NonNull
  public final ImageView btnopcoes;

  @NonNull
  public final TextView lbGarcon;

  @NonNull
  public final TextView lbnome;

  @NonNull
  public final TextView lbobs;

  @NonNull
  public final TextView lbpessoas;

  @NonNull
  public final TextView lbproducaopendente;

  private ItemMesaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnmesa,
      @NonNull ImageView btnopcoes, @NonNull TextView lbGarcon, @NonNull TextView lbnome,
      @NonNull TextView lbobs, @NonNull TextView lbpessoas, @NonNull TextView lbproducaopendente) {
    this.rootView = rootView;
    this.btnmesa = btnmesa;
    this.btnopcoes = btnopcoes;
    this.lbGarcon = lbGarcon;
    this.lbnome = lbnome;
    this.lbobs = lbobs;
    this.lbpessoas = lbpessoas;
    this.lbproducaopendente = lbproducaopendente;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMesaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used by the inflater to build layout parameters for the root even
   * though attaching is left to the addView call below.
   */
  @NonNull
  public static ItemMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mesa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMesaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id that came back
    // null; with btnmesa and btnopcoes found but lbGarcon missing, the message reports lbGarcon
    // and no later ids are searched.
    missingId: {
      id = R.id.btnmesa;
      Button btnmesa = ViewBindings.findChildViewById(rootView, id);
      if (btnmesa == null) {
        break missingId;
      }

      id = R.id.btnopcoes;
      ImageView btnopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnopcoes == null) {
        break missingId;
      }

      id = R.id.lbGarcon;
      TextView lbGarcon = ViewBindings.findChildViewById(rootView, id);
      if (lbGarcon == null) {
        break missingId;
      }

      id = R.id.lbnome;
      TextView lbnome = ViewBindings.findChildViewById(rootView, id);
      if (lbnome == null) {
        break missingId;
      }

      id = R.id.lbobs;
      TextView lbobs = ViewBindings.findChildViewById(rootView, id);
      if (lbobs == null) {
        break missingId;
      }

      id = R.id.lbpessoas;
      TextView lbpessoas = ViewBindings.findChildViewById(rootView, id);
      if (lbpessoas == null) {
        break missingId;
      }

      id = R.id.lbproducaopendente;
      TextView lbproducaopendente = ViewBindings.findChildViewById(rootView, id);
      if (lbproducaopendente == null) {
        break missingId;
      }

      return new ItemMesaBinding((ConstraintLayout) rootView, btnmesa, btnopcoes, lbGarcon, lbnome,
          lbobs, lbpessoas, lbproducaopendente);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

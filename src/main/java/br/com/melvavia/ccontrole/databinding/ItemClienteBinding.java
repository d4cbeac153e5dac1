/*
 * Binds the item_cliente layout to typed fields so callers can fill in and react to each part
 * without searching the tree. inflate reads the layout and hands the root to bind, either detached
 * or added to a given parent. bind looks up ten children by id in a fixed order and builds the
 * instance only when all of them exist; otherwise it throws naming the first one missing. Every
 * field is final and non-null, so nothing can be swapped after construction.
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

public final class ItemClienteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by id, distinct from item, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout areaClick;

  @NonNull
  public final ImageView btnopcoes;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView lbCidade;

  @NonNull
  public final TextView lbCnpjTelefone;

  @NonNull
  public final TextView lbDataAlvara;

  @NonNull
  public final TextView lbNomeFantasia;

  @NonNull
  public final TextView lbRazaoSocial;

  @NonNull
  public final TextView lbRota;

  @NonNull
  public final TextView lbairro;

  @NonNull
  public final TextView lbendereco;

  private ItemClienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaClick, @NonNull ImageView btnopcoes,
      @NonNull ConstraintLayout item, @NonNull TextView lbCidade, @NonNull TextView lbCnpjTelefone,
      @NonNull TextView lbDataAlvara, @NonNull TextView lbNomeFantasia,
      @NonNull TextView lbRazaoSocial, @NonNull TextView lbRota, @NonNull TextView lbairro,
      @NonNull TextView lbendereco) {
    this.rootView = rootView;
    this.areaClick = areaClick;
    this.btnopcoes = btnopcoes;
    this.item = item;
    this.lbCidade = lbCidade;
    this.lbCnpjTelefone = lbCnpjTelefone;
    this.lbDataAlvara = lbDataAlvara;
    this.lbNomeFantasia = lbNomeFantasia;
    this.lbRazaoSocial = lbRazaoSocial;
    this.lbRota = lbRota;
    this.lbairro = lbairro;
    this.lbendereco = lbendereco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the result is the item root and not the parent; when
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClienteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the searched id. The order of lookups decides what is reported: if both lbRota and
    // lbendereco are missing, only lbRota appears in the message.
    missingId: {
      id = R.id.areaClick;
      ConstraintLayout areaClick = ViewBindings.findChildViewById(rootView, id);
      if (areaClick == null) {
        break missingId;
      }

      id = R.id.btnopcoes;
      ImageView btnopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnopcoes == null) {
        break missingId;
      }

      // The cast comes after the areaClick and btnopcoes lookups, so a missing one of those is
      // reported before a wrong root type raises ClassCastException.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.lbCidade;
      TextView lbCidade = ViewBindings.findChildViewById(rootView, id);
      if (lbCidade == null) {
        break missingId;
      }

      id = R.id.lbCnpjTelefone;
      TextView lbCnpjTelefone = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpjTelefone == null) {
        break missingId;
      }

      id = R.id.lbDataAlvara;
      TextView lbDataAlvara = ViewBindings.findChildViewById(rootView, id);
      if (lbDataAlvara == null) {
        break missingId;
      }

      id = R.id.lbNomeFantasia;
      TextView lbNomeFantasia = ViewBindings.findChildViewById(rootView, id);
      if (lbNomeFantasia == null) {
        break missingId;
      }

      id = R.id.lbRazaoSocial;
      TextView lbRazaoSocial = ViewBindings.findChildViewById(rootView, id);
      if (lbRazaoSocial == null) {
        break missingId;
      }

      id = R.id.lbRota;
      TextView lbRota = ViewBindings.findChildViewById(rootView, id);
      if (lbRota == null) {
        break missingId;
      }

      id = R.id.lbairro;
      TextView lbairro = ViewBindings.findChildViewById(rootView, id);
      if (lbairro == null) {
        break missingId;
      }

      id = R.id.lbendereco;
      TextView lbendereco = ViewBindings.findChildViewById(rootView, id);
      if (lbendereco == null) {
        break missingId;
      }

      return new ItemClienteBinding((ConstraintLayout) rootView, areaClick, btnopcoes, item,
          lbCidade, lbCnpjTelefone, lbDataAlvara, lbNomeFantasia, lbRazaoSocial, lbRota, lbairro,
          lbendereco);
    }
    // Turns the id into its resource name; the exception is a NullPointerException, so callers
    // catching other types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

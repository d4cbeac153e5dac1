/*
 * Binds the item_ingresso layout's root and seven named child views into one object with public
 * final fields. A caller either inflates the layout through one of the two inflate methods, which
 * both end in bind, or passes an already inflated view to bind directly. bind looks up every
 * required id in a fixed order and builds the instance only when all are found; otherwise it
 * throws naming the first missing id, so fields are never null once an instance exists.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_ingresso layout, each guaranteed non-null by bind.
 */
public final class ItemIngressoBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts the given view to
   * ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnmais;

  @NonNull
  public final AppCompatImageButton btnmenos;

  @NonNull
  public final TextView edtquantidade;

  @NonNull
  public final TextView edttotal;

  @NonNull
  public final ImageView imgingresso;

  @NonNull
  public final TextView lbdescricao;

  @NonNull
  public final TextView lbpreco;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemIngressoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnmais, @NonNull AppCompatImageButton btnmenos,
      @NonNull TextView edtquantidade, @NonNull TextView edttotal, @NonNull ImageView imgingresso,
      @NonNull TextView lbdescricao, @NonNull TextView lbpreco) {
    this.rootView = rootView;
    this.btnmais = btnmais;
    this.btnmenos = btnmenos;
    this.edtquantidade = edtquantidade;
    this.edttotal = edttotal;
    this.imgingresso = imgingresso;
    this.lbdescricao = lbdescricao;
    this.lbpreco = lbpreco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngressoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent only supplies layout parameters, then adds the view
   * itself when asked; parent must be non-null whenever attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static ItemIngressoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ingresso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngressoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // set to the first required view that was not found; for example, if btnmais is found but
    // btnmenos is not, the message names btnmenos.
    missingId: {
      id = R.id.btnmais;
      AppCompatImageButton btnmais = ViewBindings.findChildViewById(rootView, id);
      if (btnmais == null) {
        break missingId;
      }

      id = R.id.btnmenos;
      AppCompatImageButton btnmenos = ViewBindings.findChildViewById(rootView, id);
      if (btnmenos == null) {
        break missingId;
      }

      id = R.id.edtquantidade;
      TextView edtquantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtquantidade == null) {
        break missingId;
      }

      id = R.id.edttotal;
      TextView edttotal = ViewBindings.findChildViewById(rootView, id);
      if (edttotal == null) {
        break missingId;
      }

      id = R.id.imgingresso;
      ImageView imgingresso = ViewBindings.findChildViewById(rootView, id);
      if (imgingresso == null) {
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

      return new ItemIngressoBinding((ConstraintLayout) rootView, btnmais, btnmenos, edtquantidade,
          edttotal, imgingresso, lbdescricao, lbpreco);
    }
    // Reached only through a break, turning the int id back into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout row holding two image buttons and four text views, and exposes them as
 * typed, non-null fields. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves the six ids in declaration order, stops at the first one that is absent and reports
 * that one by its resource name.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_acrescimo layout, each guaranteed non-null by bind.
 */
public final class ItemAcrescimoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnmais;

  @NonNull
  public final AppCompatImageButton btnmenos;

  @NonNull
  public final TextView edtquantidade;

  @NonNull
  public final TextView lbdescricao;

  @NonNull
  public final TextView lbpreco;

  @NonNull
  public final TextView lbtotal;

  private ItemAcrescimoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnmais, @NonNull AppCompatImageButton btnmenos,
      @NonNull TextView edtquantidade, @NonNull TextView lbdescricao, @NonNull TextView lbpreco,
      @NonNull TextView lbtotal) {
    this.rootView = rootView;
    this.btnmais = btnmais;
    this.btnmenos = btnmenos;
    this.edtquantidade = edtquantidade;
    this.lbdescricao = lbdescricao;
    this.lbpreco = lbpreco;
    this.lbtotal = lbtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static ItemAcrescimoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled by addView after inflation rather than by the inflater, so passing
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ItemAcrescimoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_acrescimo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcrescimoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnmais, btnmenos, edtquantidade, lbdescricao, lbpreco, lbtotal. If
    // btnmenos and lbtotal are both absent, only btnmenos is reported, because the block is left
    // at the first null.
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
      // The result is typed as TextView, so the view carrying edtquantidade must be a TextView or
      // a subclass, otherwise the assignment throws ClassCastException.
      TextView edtquantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtquantidade == null) {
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

      id = R.id.lbtotal;
      TextView lbtotal = ViewBindings.findChildViewById(rootView, id);
      if (lbtotal == null) {
        break missingId;
      }

      // Runs only when every lookup found a view; the root itself must be a ConstraintLayout.
      return new ItemAcrescimoBinding((ConstraintLayout) rootView, btnmais, btnmenos, edtquantidade,
          lbdescricao, lbpreco, lbtotal);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

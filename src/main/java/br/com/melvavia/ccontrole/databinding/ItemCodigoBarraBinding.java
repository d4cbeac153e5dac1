/*
 * Binds the item_codigo_barra layout, whose root is a ConstraintLayout holding six
 * AppCompatTextView children. inflate reads the layout and passes its root to bind. bind finds
 * each child by id in a fixed order and returns a new instance only when all six exist; otherwise
 * it throws with the first missing name. Unlike most item bindings, it exposes no field for the
 * root beyond getRoot.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ItemCodigoBarraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lbCampo1;

  @NonNull
  public final AppCompatTextView lbCampo2;

  @NonNull
  public final AppCompatTextView lbCodigoBarra;

  @NonNull
  public final AppCompatTextView lbFatorBaixa;

  @NonNull
  public final AppCompatTextView lbPreco;

  @NonNull
  public final AppCompatTextView lbPrecoProporcional;

  private ItemCodigoBarraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lbCampo1, @NonNull AppCompatTextView lbCampo2,
      @NonNull AppCompatTextView lbCodigoBarra, @NonNull AppCompatTextView lbFatorBaixa,
      @NonNull AppCompatTextView lbPreco, @NonNull AppCompatTextView lbPrecoProporcional) {
    this.rootView = rootView;
    this.lbCampo1 = lbCampo1;
    this.lbCampo2 = lbCampo2;
    this.lbCodigoBarra = lbCodigoBarra;
    this.lbFatorBaixa = lbFatorBaixa;
    this.lbPreco = lbPreco;
    this.lbPrecoProporcional = lbPrecoProporcional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that bind cast at construction time.
    return rootView;
  }

  @NonNull
  public static ItemCodigoBarraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodigoBarraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result stays the item root; attachToParent then decides
    // whether to add it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_codigo_barra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodigoBarraBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. If
    // lbFatorBaixa is absent, lbCampo1, lbCampo2 and lbCodigoBarra have already been found, and
    // lbPreco and lbPrecoProporcional are never searched.
    missingId: {
      id = R.id.lbCampo1;
      // The lookup returns a generic type, so a view that has this id but is not an
      // AppCompatTextView fails with ClassCastException on assignment rather than taking the
      // missing-id path.
      AppCompatTextView lbCampo1 = ViewBindings.findChildViewById(rootView, id);
      if (lbCampo1 == null) {
        break missingId;
      }

      id = R.id.lbCampo2;
      AppCompatTextView lbCampo2 = ViewBindings.findChildViewById(rootView, id);
      if (lbCampo2 == null) {
        break missingId;
      }

      id = R.id.lbCodigoBarra;
      AppCompatTextView lbCodigoBarra = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigoBarra == null) {
        break missingId;
      }

      id = R.id.lbFatorBaixa;
      AppCompatTextView lbFatorBaixa = ViewBindings.findChildViewById(rootView, id);
      if (lbFatorBaixa == null) {
        break missingId;
      }

      id = R.id.lbPreco;
      AppCompatTextView lbPreco = ViewBindings.findChildViewById(rootView, id);
      if (lbPreco == null) {
        break missingId;
      }

      id = R.id.lbPrecoProporcional;
      AppCompatTextView lbPrecoProporcional = ViewBindings.findChildViewById(rootView, id);
      if (lbPrecoProporcional == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new ItemCodigoBarraBinding((ConstraintLayout) rootView, lbCampo1, lbCampo2,
          lbCodigoBarra, lbFatorBaixa, lbPreco, lbPrecoProporcional);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

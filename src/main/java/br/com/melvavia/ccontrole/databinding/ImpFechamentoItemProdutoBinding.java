/*
 * Binds the imp_fechamento_item_produto layout to a typed object holding its root LinearLayout and
 * two TextViews; both inflate overloads end in bind, which alone calls the private constructor.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the imp_fechamento_item_produto layout, each guaranteed non-null by bind.
 */
public final class ImpFechamentoItemProdutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edtProduto;

  @NonNull
  public final TextView edtTotal;

  private ImpFechamentoItemProdutoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edtProduto, @NonNull TextView edtTotal) {
    this.rootView = rootView;
    this.edtProduto = edtProduto;
    this.edtTotal = edtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpFechamentoItemProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpFechamentoItemProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imp_fechamento_item_produto, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpFechamentoItemProdutoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming it; edtProduto is checked before edtTotal,
    // so it is the one named if both are absent.
    missingId: {
      id = R.id.edtProduto;
      TextView edtProduto = ViewBindings.findChildViewById(rootView, id);
      if (edtProduto == null) {
        break missingId;
      }

      id = R.id.edtTotal;
      TextView edtTotal = ViewBindings.findChildViewById(rootView, id);
      if (edtTotal == null) {
        break missingId;
      }

      // Only reached once both views are found; the LinearLayout cast comes last and throws
      // ClassCastException for any other root type.
      return new ImpFechamentoItemProdutoBinding((LinearLayout) rootView, edtProduto, edtTotal);
    }
    // Builds the NullPointerException message from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

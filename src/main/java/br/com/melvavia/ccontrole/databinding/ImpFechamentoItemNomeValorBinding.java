/*
 * Binds the imp_fechamento_item_nome_valor layout to a typed object with its root LinearLayout and
 * two TextViews; inflate builds the tree and passes the root to bind, the only caller of the
 * private constructor.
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
 * Holds the views of the imp_fechamento_item_nome_valor layout, each guaranteed non-null by bind.
 */
public final class ImpFechamentoItemNomeValorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edtFormaPagamento;

  @NonNull
  public final TextView edtTotal;

  private ImpFechamentoItemNomeValorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edtFormaPagamento, @NonNull TextView edtTotal) {
    this.rootView = rootView;
    this.edtFormaPagamento = edtFormaPagamento;
    this.edtTotal = edtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpFechamentoItemNomeValorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpFechamentoItemNomeValorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imp_fechamento_item_nome_valor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpFechamentoItemNomeValorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the view not found;
    // edtFormaPagamento is checked first, so if both views are absent only it is reported.
    missingId: {
      id = R.id.edtFormaPagamento;
      TextView edtFormaPagamento = ViewBindings.findChildViewById(rootView, id);
      if (edtFormaPagamento == null) {
        break missingId;
      }

      id = R.id.edtTotal;
      TextView edtTotal = ViewBindings.findChildViewById(rootView, id);
      if (edtTotal == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ImpFechamentoItemNomeValorBinding((LinearLayout) rootView, edtFormaPagamento,
          edtTotal);
    }
    // getResourceName turns the pending id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

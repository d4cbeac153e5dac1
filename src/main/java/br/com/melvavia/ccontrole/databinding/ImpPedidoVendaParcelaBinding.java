/*
 * Binds the imp_pedido_venda_parcela layout, one row with three text views and a separator under a
 * LinearLayout root. The inflate overloads pass the inflated root to bind, which checks each id in
 * order and builds the binding only when all of them are present. Otherwise it throws, naming the
 * first absent id.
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
 * Holds the views of the imp_pedido_venda_parcela layout, each guaranteed non-null by bind.
 */
public final class ImpPedidoVendaParcelaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbNumeroParcela;

  @NonNull
  public final TextView lbValorParcela;

  @NonNull
  public final TextView lbVencimento;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View separador;

  private ImpPedidoVendaParcelaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lbNumeroParcela, @NonNull TextView lbValorParcela,
      @NonNull TextView lbVencimento, @NonNull View separador) {
    this.rootView = rootView;
    this.lbNumeroParcela = lbNumeroParcela;
    this.lbValorParcela = lbValorParcela;
    this.lbVencimento = lbVencimento;
    this.separador = separador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpPedidoVendaParcelaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpPedidoVendaParcelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the layout root. addView below attaches it when
    // asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.imp_pedido_venda_parcela, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpPedidoVendaParcelaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if lbValorParcela
      // and separador are both absent, only lbValorParcela appears in the exception.
      id = R.id.lbNumeroParcela;
      TextView lbNumeroParcela = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroParcela == null) {
        break missingId;
      }

      id = R.id.lbValorParcela;
      TextView lbValorParcela = ViewBindings.findChildViewById(rootView, id);
      if (lbValorParcela == null) {
        break missingId;
      }

      id = R.id.lbVencimento;
      TextView lbVencimento = ViewBindings.findChildViewById(rootView, id);
      if (lbVencimento == null) {
        break missingId;
      }

      id = R.id.separador;
      View separador = ViewBindings.findChildViewById(rootView, id);
      if (separador == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ImpPedidoVendaParcelaBinding((LinearLayout) rootView, lbNumeroParcela,
          lbValorParcela, lbVencimento, separador);
    }
    // id still holds the id that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

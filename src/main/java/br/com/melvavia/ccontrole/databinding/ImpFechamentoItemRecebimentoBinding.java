/*
 * Binds the imp_fechamento_item_recebimento layout to a typed object whose fields are its root
 * LinearLayout and seven TextViews. inflate builds the view tree from the resource and hands its
 * root to bind. bind resolves each id in turn and is the only caller of the private constructor,
 * so an instance never holds a null view.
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
 * Holds the views of the imp_fechamento_item_recebimento layout, each guaranteed non-null by bind.
 */
public final class ImpFechamentoItemRecebimentoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edtFormaPagamento;

  @NonNull
  public final TextView edtTotal;

  @NonNull
  public final TextView edtTroco;

  @NonNull
  public final TextView edtValorLiquido;

  @NonNull
  public final TextView lbTroco;

  @NonNull
  public final TextView lbValorBruto;

  @NonNull
  public final TextView lbValorLiquido;

  /**
   * Private; takes the views in the same positional order in which bind passes them.
   */
  private ImpFechamentoItemRecebimentoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edtFormaPagamento, @NonNull TextView edtTotal, @NonNull TextView edtTroco,
      @NonNull TextView edtValorLiquido, @NonNull TextView lbTroco, @NonNull TextView lbValorBruto,
      @NonNull TextView lbValorLiquido) {
    this.rootView = rootView;
    this.edtFormaPagamento = edtFormaPagamento;
    this.edtTotal = edtTotal;
    this.edtTroco = edtTroco;
    this.edtValorLiquido = edtValorLiquido;
    this.lbTroco = lbTroco;
    this.lbValorBruto = lbValorBruto;
    this.lbValorLiquido = lbValorLiquido;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpFechamentoItemRecebimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpFechamentoItemRecebimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, which bind needs;
    // attaching, if asked for, happens on the next line and then requires a non-null parent.
    View root = inflater.inflate(R.layout.imp_fechamento_item_recebimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpFechamentoItemRecebimentoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: breaking skips the return and
    // leaves id on the view that was not found. Lookups run from edtFormaPagamento to
    // lbValorLiquido, so with edtTroco and lbTroco both absent the error names edtTroco.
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

      id = R.id.edtTroco;
      TextView edtTroco = ViewBindings.findChildViewById(rootView, id);
      if (edtTroco == null) {
        break missingId;
      }

      id = R.id.edtValorLiquido;
      TextView edtValorLiquido = ViewBindings.findChildViewById(rootView, id);
      if (edtValorLiquido == null) {
        break missingId;
      }

      id = R.id.lbTroco;
      TextView lbTroco = ViewBindings.findChildViewById(rootView, id);
      if (lbTroco == null) {
        break missingId;
      }

      id = R.id.lbValorBruto;
      TextView lbValorBruto = ViewBindings.findChildViewById(rootView, id);
      if (lbValorBruto == null) {
        break missingId;
      }

      id = R.id.lbValorLiquido;
      TextView lbValorLiquido = ViewBindings.findChildViewById(rootView, id);
      if (lbValorLiquido == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast to LinearLayout last, so a wrong
      // root type surfaces as ClassCastException after the children are found.
      return new ImpFechamentoItemRecebimentoBinding((LinearLayout) rootView, edtFormaPagamento,
          edtTotal, edtTroco, edtValorLiquido, lbTroco, lbValorBruto, lbValorLiquido);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

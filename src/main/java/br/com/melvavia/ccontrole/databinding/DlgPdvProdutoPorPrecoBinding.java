/*
 * Binds the dlg_pdv_produto_por_preco layout to typed fields. inflate builds the tree, and bind
 * looks up seven children by id: two Buttons, a CCabecalho, a CardView, a CurrencyEditV2 and two
 * TextViews. The binding is created only if every lookup succeeds. Otherwise the first absent id
 * is reported in a NullPointerException. Callers use the public fields for the views and getRoot()
 * for the container.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEditV2;

public final class DlgPdvProdutoPorPrecoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final CardView cvMotivo;

  /**
   * Typed as CurrencyEditV2, so the view with id edtvalor in the layout must be an instance of
   * that class for the generic lookup to assign it.
   */
  @NonNull
  public final CurrencyEditV2 edtvalor;

  @NonNull
  public final TextView lbNomeProduto;

  @NonNull
  public final TextView lbValorTotal;

  private DlgPdvProdutoPorPrecoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnConfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CardView cvMotivo, @NonNull CurrencyEditV2 edtvalor,
      @NonNull TextView lbNomeProduto, @NonNull TextView lbValorTotal) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.cabecalho = cabecalho;
    this.cvMotivo = cvMotivo;
    this.edtvalor = edtvalor;
    this.lbNomeProduto = lbNomeProduto;
    this.lbValorTotal = lbValorTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPdvProdutoPorPrecoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPdvProdutoPorPrecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives its root; a non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dlg_pdv_produto_por_preco, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPdvProdutoPorPrecoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id naming the first missing
    // view. Example: if lbValorTotal alone is absent, six lookups succeed and the thrown message
    // names R.id.lbValorTotal.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.cvMotivo;
      CardView cvMotivo = ViewBindings.findChildViewById(rootView, id);
      if (cvMotivo == null) {
        break missingId;
      }

      id = R.id.edtvalor;
      CurrencyEditV2 edtvalor = ViewBindings.findChildViewById(rootView, id);
      if (edtvalor == null) {
        break missingId;
      }

      id = R.id.lbNomeProduto;
      TextView lbNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbNomeProduto == null) {
        break missingId;
      }

      id = R.id.lbValorTotal;
      TextView lbValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (lbValorTotal == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException unless the root is a
      // ConstraintLayout.
      return new DlgPdvProdutoPorPrecoBinding((ConstraintLayout) rootView, btnCancelar,
          btnConfirmar, cabecalho, cvMotivo, edtvalor, lbNomeProduto, lbValorTotal);
    }
    // Only reached through a break; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

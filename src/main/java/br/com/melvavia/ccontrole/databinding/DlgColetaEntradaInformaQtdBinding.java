/*
 * Binds R.layout.dlg_coleta_entrada_informa_qtd to seven typed final fields, among them a
 * CurrencyEdit and a CardView. Either inflate overload inflates the layout and calls bind. bind
 * resolves the seven ids in a fixed order and returns a binding only if each one resolves.
 * Otherwise it throws NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout, which getRoot returns as is.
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
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

public final class DlgColetaEntradaInformaQtdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final CardView clocalizacao;

  /**
   * Uses the same id name as the edtQuantidade field of DlgColetaAddItemBinding, so both layouts
   * resolve it through the one R.id.edtQuantidade constant.
   */
  @NonNull
  public final CurrencyEdit edtQuantidade;

  @NonNull
  public final TextView lbCodigo;

  @NonNull
  public final TextView lbdescricao;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DlgColetaEntradaInformaQtdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CardView clocalizacao, @NonNull CurrencyEdit edtQuantidade,
      @NonNull TextView lbCodigo, @NonNull TextView lbdescricao) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clocalizacao = clocalizacao;
    this.edtQuantidade = edtQuantidade;
    this.lbCodigo = lbCodigo;
    this.lbdescricao = lbdescricao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgColetaEntradaInformaQtdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgColetaEntradaInformaQtdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView below does that, so the parent is added
    // to at most once.
    View root = inflater.inflate(R.layout.dlg_coleta_entrada_informa_qtd, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgColetaEntradaInformaQtdBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a miss can be reported by name.
    int id;
    missingId: {
      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btnconfirmar;
      Button btnconfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.clocalizacao;
      CardView clocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (clocalizacao == null) {
        break missingId;
      }

      id = R.id.edtQuantidade;
      CurrencyEdit edtQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantidade == null) {
        break missingId;
      }

      id = R.id.lbCodigo;
      TextView lbCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigo == null) {
        break missingId;
      }

      id = R.id.lbdescricao;
      TextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DlgColetaEntradaInformaQtdBinding((ConstraintLayout) rootView, btncancelar,
          btnconfirmar, cabecalho, clocalizacao, edtQuantidade, lbCodigo, lbdescricao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only lbdescricao is missing, six lookups succeed and this throws with lbdescricao's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

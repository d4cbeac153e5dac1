/*
 * Binds a dialog layout whose required views are two buttons, a CCabecalho, a CardView, a
 * CurrencyEditV2 and three TextViews. Callers use either inflate overload, or they call bind on a
 * view that was inflated elsewhere; each path ends in a single bind call. bind looks up the eight
 * children one at a time, in declaration order, and stops at the first one that is absent. Once an
 * instance exists, each of its fields is a non-null, final reference into that same view tree, and
 * none is ever reassigned.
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

public final class DlgProducaoInformarQuantidadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.btnCancelar; resource names are case-sensitive, so this is a different id
   * from R.id.btncancelar, and the layout must use this exact spelling.
   */
  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Only the CardView is bound; any views inside it that lack listed ids are not exposed.
   */
  @NonNull
  public final CardView cvMotivo;

  /**
   * Typed as CurrencyEditV2 rather than CurrencyEdit, so a layout holding the other class under
   * this id fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final CurrencyEditV2 edtvalor;

  @NonNull
  public final TextView lbInformativo;

  @NonNull
  public final TextView lbNomeProduto;

  @NonNull
  public final TextView lbQtdAnterior;

  private DlgProducaoInformarQuantidadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnConfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CardView cvMotivo, @NonNull CurrencyEditV2 edtvalor, @NonNull TextView lbInformativo,
      @NonNull TextView lbNomeProduto, @NonNull TextView lbQtdAnterior) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.cabecalho = cabecalho;
    this.cvMotivo = cvMotivo;
    this.edtvalor = edtvalor;
    this.lbInformativo = lbInformativo;
    this.lbNomeProduto = lbNomeProduto;
    this.lbQtdAnterior = lbQtdAnterior;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProducaoInformarQuantidadeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProducaoInformarQuantidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view, which bind needs for its
    // ConstraintLayout cast; any attaching is done just below.
    View root = inflater.inflate(R.layout.dlg_producao_informar_quantidade, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgProducaoInformarQuantidadeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Eight ordered checks; e.g. if cvMotivo and lbQtdAnterior are both missing, the break at
    // cvMotivo leaves id at R.id.cvMotivo and lbQtdAnterior is never searched.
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

      id = R.id.lbInformativo;
      TextView lbInformativo = ViewBindings.findChildViewById(rootView, id);
      if (lbInformativo == null) {
        break missingId;
      }

      id = R.id.lbNomeProduto;
      TextView lbNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbNomeProduto == null) {
        break missingId;
      }

      id = R.id.lbQtdAnterior;
      TextView lbQtdAnterior = ViewBindings.findChildViewById(rootView, id);
      if (lbQtdAnterior == null) {
        break missingId;
      }

      // Reached only once all eight views are found; a non-ConstraintLayout root throws
      // ClassCastException.
      return new DlgProducaoInformarQuantidadeBinding((ConstraintLayout) rootView, btnCancelar,
          btnConfirmar, cabecalho, cvMotivo, edtvalor, lbInformativo, lbNomeProduto, lbQtdAnterior);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the dlg_seleciona_periodo layout and exposes its buttons, header, two date
 * cards and four date text views as typed final fields. Both inflate overloads end in bind, which
 * looks up each child by resource id in a fixed order and throws a NullPointerException naming the
 * first absent id. A binding object therefore exists only once every view was found. The root must
 * be a ConstraintLayout because bind casts it.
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

public final class DlgSelecionaPeriodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final CardView clDtFinal;

  @NonNull
  public final CardView clDtInicial;

  @NonNull
  public final TextView edtDtFinal;

  @NonNull
  public final TextView edtDtInicial;

  @NonNull
  public final TextView lbDtFinal;

  @NonNull
  public final TextView lbDtInicial;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to create
   * an instance; the fields are final and never change afterwards.
   */
  private DlgSelecionaPeriodoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnConfirmar, @NonNull CCabecalho cabecalho, @NonNull CardView clDtFinal,
      @NonNull CardView clDtInicial, @NonNull TextView edtDtFinal, @NonNull TextView edtDtInicial,
      @NonNull TextView lbDtFinal, @NonNull TextView lbDtInicial) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.cabecalho = cabecalho;
    this.clDtFinal = clDtFinal;
    this.clDtInicial = clDtInicial;
    this.edtDtFinal = edtDtFinal;
    this.edtDtInicial = edtDtInicial;
    this.lbDtFinal = lbDtFinal;
    this.lbDtInicial = lbDtInicial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSelecionaPeriodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSelecionaPeriodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; passing parent only lets the layout params be built for it.
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dlg_seleciona_periodo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the new tree at once, so a layout lacking any required id fails at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static DlgSelecionaPeriodoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancelar;
      // The order of these lookups decides which id is reported when more than one view is
      // missing: btnCancelar is checked first.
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

      id = R.id.clDtFinal;
      CardView clDtFinal = ViewBindings.findChildViewById(rootView, id);
      if (clDtFinal == null) {
        break missingId;
      }

      id = R.id.clDtInicial;
      CardView clDtInicial = ViewBindings.findChildViewById(rootView, id);
      if (clDtInicial == null) {
        break missingId;
      }

      id = R.id.edtDtFinal;
      TextView edtDtFinal = ViewBindings.findChildViewById(rootView, id);
      if (edtDtFinal == null) {
        break missingId;
      }

      id = R.id.edtDtInicial;
      TextView edtDtInicial = ViewBindings.findChildViewById(rootView, id);
      if (edtDtInicial == null) {
        break missingId;
      }

      id = R.id.lbDtFinal;
      TextView lbDtFinal = ViewBindings.findChildViewById(rootView, id);
      if (lbDtFinal == null) {
        break missingId;
      }

      id = R.id.lbDtInicial;
      TextView lbDtInicial = ViewBindings.findChildViewById(rootView, id);
      if (lbDtInicial == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new DlgSelecionaPeriodoBinding((ConstraintLayout) rootView, btnCancelar, btnConfirmar,
          cabecalho, clDtFinal, clDtInicial, edtDtFinal, edtDtInicial, lbDtFinal, lbDtInicial);
    }
    // The message reads like "Missing required view with ID:
    // br.com.melvavia.ccontrole:id/edtDtFinal".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

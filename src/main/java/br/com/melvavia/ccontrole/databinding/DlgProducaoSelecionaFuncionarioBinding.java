/*
 * Collects the views of a dialog layout holding cancel and confirm buttons, a CCabecalho, a
 * CardView named cfuncionario and a Spinner named spfuncionario. The inflate overloads build the
 * view tree and pass its root to bind, which verifies the five children in order before calling
 * the private constructor. Fields are final and public, so callers read views directly and never
 * repeat the id lookups.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgProducaoSelecionaFuncionarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Bound separately from the Spinner that follows, though the layout may nest one inside the
   * other.
   */
  @NonNull
  public final CardView cfuncionario;

  /**
   * Only the Spinner widget is bound; its adapter and selection handling are not set anywhere in
   * this class.
   */
  @NonNull
  public final Spinner spfuncionario;

  private DlgProducaoSelecionaFuncionarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CardView cfuncionario, @NonNull Spinner spfuncionario) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.cfuncionario = cfuncionario;
    this.spfuncionario = spfuncionario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProducaoSelecionaFuncionarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProducaoSelecionaFuncionarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as this layout's top view instead of the parent, which keeps
    // the cast in bind valid.
    View root = inflater.inflate(R.layout.dlg_producao_seleciona_funcionario, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgProducaoSelecionaFuncionarioBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Checks stop at the first absent view; a layout without cfuncionario is reported by that name
    // and spfuncionario is never searched.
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

      id = R.id.cfuncionario;
      CardView cfuncionario = ViewBindings.findChildViewById(rootView, id);
      if (cfuncionario == null) {
        break missingId;
      }

      id = R.id.spfuncionario;
      Spinner spfuncionario = ViewBindings.findChildViewById(rootView, id);
      if (spfuncionario == null) {
        break missingId;
      }

      // All five views exist at this point; the root cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new DlgProducaoSelecionaFuncionarioBinding((ConstraintLayout) rootView, btncancelar,
          btnconfirmar, cabecalho, cfuncionario, spfuncionario);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the dlg_solicitacao layout and exposes its buttons, header, an EditText, three
 * labels and a Spinner as final fields. Both inflate overloads end in bind, which resolves eight
 * ids in a fixed order and throws a NullPointerException naming the first absent id. No instance
 * therefore has an unresolved view. The root must be a ConstraintLayout, since bind casts it
 * before building the binding.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgSolicitacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtobservacao;

  @NonNull
  public final TextView lbobservacao;

  @NonNull
  public final TextView lbtituloitem;

  @NonNull
  public final TextView lbusuario;

  /**
   * Only the Spinner reference is held; nothing here sets an adapter or a selection listener on
   * it, so that is left to the code using the binding.
   */
  @NonNull
  public final Spinner spitem;

  /**
   * Private; bind creates instances only after every argument was checked non-null.
   */
  private DlgSolicitacaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho, @NonNull EditText edtobservacao,
      @NonNull TextView lbobservacao, @NonNull TextView lbtituloitem, @NonNull TextView lbusuario,
      @NonNull Spinner spitem) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.edtobservacao = edtobservacao;
    this.lbobservacao = lbobservacao;
    this.lbtituloitem = lbtituloitem;
    this.lbusuario = lbusuario;
    this.spitem = spitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSolicitacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSolicitacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView does so when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dlg_solicitacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSolicitacaoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btncancelar;
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest id appears in the error.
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

      id = R.id.edtobservacao;
      EditText edtobservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtobservacao == null) {
        break missingId;
      }

      id = R.id.lbobservacao;
      TextView lbobservacao = ViewBindings.findChildViewById(rootView, id);
      if (lbobservacao == null) {
        break missingId;
      }

      id = R.id.lbtituloitem;
      TextView lbtituloitem = ViewBindings.findChildViewById(rootView, id);
      if (lbtituloitem == null) {
        break missingId;
      }

      id = R.id.lbusuario;
      TextView lbusuario = ViewBindings.findChildViewById(rootView, id);
      if (lbusuario == null) {
        break missingId;
      }

      id = R.id.spitem;
      // Last of the eight lookups; a view with this id that is not a Spinner fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      Spinner spitem = ViewBindings.findChildViewById(rootView, id);
      if (spitem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DlgSolicitacaoBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, edtobservacao, lbobservacao, lbtituloitem, lbusuario, spitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set right before the failed lookup, so getResourceName reports that
    // view's package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

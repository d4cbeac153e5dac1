package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgMesaMotivoCancelamentoBinding implements ViewBinding {
  /**
   * The bound tree's root; bind casts the incoming view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CardView cMotivo;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtMotivo;

  /**
   * Only bind reaches this, after confirming every view exists.
   */
  private DlgMesaMotivoCancelamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CardView cMotivo,
      @NonNull CCabecalho cabecalho, @NonNull EditText edtMotivo) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cMotivo = cMotivo;
    this.cabecalho = cabecalho;
    this.edtMotivo = edtMotivo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMesaMotivoCancelamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMesaMotivoCancelamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root is added to parent only by the step below.
    View root = inflater.inflate(R.layout.dlg_mesa_motivo_cancelamento, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMesaMotivoCancelamentoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id pointing at the absent view. Because cMotivo is
    // checked before cabecalho, a tree missing both reports cMotivo.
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

      id = R.id.cMotivo;
      CardView cMotivo = ViewBindings.findChildViewById(rootView, id);
      if (cMotivo == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtMotivo;
      EditText edtMotivo = ViewBindings.findChildViewById(rootView, id);
      if (edtMotivo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new DlgMesaMotivoCancelamentoBinding((ConstraintLayout) rootView, btncancelar,
          btnconfirmar, cMotivo, cabecalho, edtMotivo);
    }
    // The failure is reported by resource name, which is more readable than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

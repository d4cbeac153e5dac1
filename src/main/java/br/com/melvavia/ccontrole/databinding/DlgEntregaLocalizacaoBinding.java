/*
 * Binds the dlg_entrega_localizacao layout. inflate turns the resource into views, and bind looks
 * up two buttons, a CCabecalho, a CardView and the AutoCompleteTextView edtlocalizacao by id. It
 * returns an object whose final fields point at those views. Callers display the root returned by
 * getRoot and work with the views through the fields.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

/**
 * Every instance comes from bind through the private constructor, so no field is null after
 * construction.
 */
public final class DlgEntregaLocalizacaoBinding implements ViewBinding {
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

  @NonNull
  public final AutoCompleteTextView edtlocalizacao;

  private DlgEntregaLocalizacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CardView clocalizacao, @NonNull AutoCompleteTextView edtlocalizacao) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clocalizacao = clocalizacao;
    this.edtlocalizacao = edtlocalizacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgEntregaLocalizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching takes two steps: the inflater uses parent only for layout parameters, and addView
   * performs the actual attach when requested. That step requires a non-null parent.
   */
  @NonNull
  public static DlgEntregaLocalizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_entrega_localizacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgEntregaLocalizacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks stop at the first missing view. For example, with only edtlocalizacao absent, the
    // four earlier lookups still run and succeed before the break.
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

      id = R.id.edtlocalizacao;
      AutoCompleteTextView edtlocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (edtlocalizacao == null) {
        break missingId;
      }

      // The root cast relies on the layout's top element being a ConstraintLayout; any other type
      // throws ClassCastException.
      return new DlgEntregaLocalizacaoBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, clocalizacao, edtlocalizacao);
    }
    // The message is built from the resource name of id, for example package:id/edtlocalizacao,
    // which points to the element absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

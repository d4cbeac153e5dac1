package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class DlgMesaLocalizacaoBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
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

  @NonNull
  public final TextView lbTitulo;

  /**
   * Private, so callers cannot build a binding with views that bind has not verified.
   */
  private DlgMesaLocalizacaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho, @NonNull CardView clocalizacao,
      @NonNull AutoCompleteTextView edtlocalizacao, @NonNull TextView lbTitulo) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.clocalizacao = clocalizacao;
    this.edtlocalizacao = edtlocalizacao;
    this.lbTitulo = lbTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMesaLocalizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMesaLocalizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given; the parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.dlg_mesa_localizacao, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    // Any missing view makes inflate fail in the same way bind does.
    return bind(root);
  }

  @NonNull
  public static DlgMesaLocalizacaoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup exits the labeled block with id set to that view. Checks run in field order,
    // so if clocalizacao and lbTitulo are both missing, clocalizacao is the one named.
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

      id = R.id.lbTitulo;
      TextView lbTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lbTitulo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DlgMesaLocalizacaoBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, clocalizacao, edtlocalizacao, lbTitulo);
    }
    // The resource name, such as package:id/entry, identifies the missing view in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

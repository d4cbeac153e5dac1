/*
 * Binds the dlg_produto_observacao layout to fields for two buttons, a CCabecalho header and a
 * RecyclerView. Inflate builds the tree and calls bind. Bind checks the four children in order and
 * only then calls the private constructor. A missing child throws a NullPointerException that
 * names its id, so a returned binding never has a null field.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgProdutoObservacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * The binding only exposes this RecyclerView. Its adapter and layout manager are not set
   * anywhere in this file.
   */
  @NonNull
  public final RecyclerView listaObservacoes;

  private DlgProdutoObservacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull RecyclerView listaObservacoes) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.listaObservacoes = listaObservacoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProdutoObservacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProdutoObservacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout's root as the return value, so bind gets the
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.dlg_produto_observacao, parent, false);
    // Attaching happens only on request, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btncancelar and btnconfirmar are present but cabecalho is absent, the break leaves
   * id at R.id.cabecalho, and the exception names it.
   */
  @NonNull
  public static DlgProdutoObservacaoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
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

      id = R.id.listaObservacoes;
      RecyclerView listaObservacoes = ViewBindings.findChildViewById(rootView, id);
      if (listaObservacoes == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast needs a ConstraintLayout.
      return new DlgProdutoObservacaoBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, listaObservacoes);
    }
    // Converts the last id that was tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

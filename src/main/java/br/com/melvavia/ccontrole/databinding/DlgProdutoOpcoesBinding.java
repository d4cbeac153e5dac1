/*
 * Binds the dlg_produto_opcoes layout to public fields for cancel and confirm buttons, a
 * CCabecalho header and the RecyclerView listaopcoes. Inflate creates the view tree and calls
 * bind. Bind checks each required child in order and stores them through the private constructor.
 * The first child not found causes a NullPointerException with that id's resource name, so callers
 * receive either a complete binding or an exception.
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

public final class DlgProdutoOpcoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Exposed as-is. Filling it with items is not done here.
   */
  @NonNull
  public final RecyclerView listaopcoes;

  private DlgProdutoOpcoesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull RecyclerView listaopcoes) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.listaopcoes = listaopcoes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProdutoOpcoesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProdutoOpcoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.dlg_produto_opcoes, parent, false);
    // A null parent combined with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the tree lacks listaopcoes while the other three exist, the first three lookups pass, id
   * ends at R.id.listaopcoes, and that name is reported.
   */
  @NonNull
  public static DlgProdutoOpcoesBinding bind(@NonNull View rootView) {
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

      id = R.id.listaopcoes;
      RecyclerView listaopcoes = ViewBindings.findChildViewById(rootView, id);
      if (listaopcoes == null) {
        break missingId;
      }

      // All four children were found. The root must be a ConstraintLayout, or the cast throws.
      return new DlgProdutoOpcoesBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, listaopcoes);
    }
    // Reached only through a break. The message carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

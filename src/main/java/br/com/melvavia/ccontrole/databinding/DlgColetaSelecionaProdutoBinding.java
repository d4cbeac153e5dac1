/*
 * Binds the dlg_coleta_seleciona_produto layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up a button, a CCabecalho and a RecyclerView by id and
 * throws if any of them is absent. Callers then reach those views through the returned object
 * instead of searching the tree again.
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

public final class DlgColetaSelecionaProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final RecyclerView listaProdutos;

  private DlgColetaSelecionaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull CCabecalho cabecalho,
      @NonNull RecyclerView listaProdutos) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.cabecalho = cabecalho;
    this.listaProdutos = listaProdutos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgColetaSelecionaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters, and attaching is done afterwards by addView. A true attachToParent with a null
   * parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static DlgColetaSelecionaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_coleta_seleciona_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgColetaSelecionaProdutoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.listaProdutos;
      RecyclerView listaProdutos = ViewBindings.findChildViewById(rootView, id);
      if (listaProdutos == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new DlgColetaSelecionaProdutoBinding((ConstraintLayout) rootView, btncancelar,
          cabecalho, listaProdutos);
    }
    // Example: with btncancelar present but cabecalho absent, id still holds R.id.cabecalho, so
    // the message ends with a name of the form package:id/cabecalho.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

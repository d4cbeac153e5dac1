/*
 * Inflates or binds the dlg_visualiza_codigos_barra layout and exposes btnSair, lbDadosProduto and
 * the RecyclerView listaCodigoBarra over a ConstraintLayout root. Creation always passes through
 * bind, which resolves the three ids in order and stops at the first one absent.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the dlg_visualiza_codigos_barra layout, each guaranteed non-null by bind.
 */
public final class DlgVisualizaCodigosBarraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSair;

  @NonNull
  public final TextView lbDadosProduto;

  /**
   * Only the view is held here; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView listaCodigoBarra;

  private DlgVisualizaCodigosBarraBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSair, @NonNull TextView lbDadosProduto,
      @NonNull RecyclerView listaCodigoBarra) {
    this.rootView = rootView;
    this.btnSair = btnSair;
    this.lbDadosProduto = lbDadosProduto;
    this.listaCodigoBarra = listaCodigoBarra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgVisualizaCodigosBarraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgVisualizaCodigosBarraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; the root joins parent below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_visualiza_codigos_barra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgVisualizaCodigosBarraBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, skipping
    // the constructor.
    missingId: {
      id = R.id.btnSair;
      Button btnSair = ViewBindings.findChildViewById(rootView, id);
      if (btnSair == null) {
        break missingId;
      }

      id = R.id.lbDadosProduto;
      TextView lbDadosProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbDadosProduto == null) {
        break missingId;
      }

      // Being last, a missing listaCodigoBarra is reported only if btnSair and lbDadosProduto were
      // both found.
      id = R.id.listaCodigoBarra;
      RecyclerView listaCodigoBarra = ViewBindings.findChildViewById(rootView, id);
      if (listaCodigoBarra == null) {
        break missingId;
      }

      return new DlgVisualizaCodigosBarraBinding((ConstraintLayout) rootView, btnSair,
          lbDadosProduto, listaCodigoBarra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example package:id/btnSair when btnSair is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

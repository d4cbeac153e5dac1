/*
 * View binding for activity_entrega_lista: inflate builds the layout, and bind looks up the
 * header, the date label and the item list by id and keeps them in final fields next to the root.
 * If a view is not found, bind stops with an exception naming its id, so a binding object never
 * holds a null view.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class ActivityEntregaListaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView lbDataCaixa;

  @NonNull
  public final RecyclerView listaItens;

  private ActivityEntregaListaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CCabecalho cabecalho, @NonNull TextView lbDataCaixa,
      @NonNull RecyclerView listaItens) {
    this.rootView = rootView;
    this.cabecalho = cabecalho;
    this.lbDataCaixa = lbDataCaixa;
    this.listaItens = listaItens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntregaListaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntregaListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout params still apply; the binding adds the
    // view itself when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_entrega_lista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntregaListaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found, and
    // the code after the block reports it.
    missingId: {
      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.lbDataCaixa;
      TextView lbDataCaixa = ViewBindings.findChildViewById(rootView, id);
      if (lbDataCaixa == null) {
        break missingId;
      }

      id = R.id.listaItens;
      RecyclerView listaItens = ViewBindings.findChildViewById(rootView, id);
      if (listaItens == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws here.
      return new ActivityEntregaListaBinding((ConstraintLayout) rootView, cabecalho, lbDataCaixa,
          listaItens);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

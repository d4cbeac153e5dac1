/*
 * Binds the dlg_acrescimo layout: a ConstraintLayout root with two Buttons, a CCabecalho header
 * and a RecyclerView. The inflate methods build the tree without attaching it, attach it when
 * asked and pass it to bind. bind resolves the four children in the order btnCancelar,
 * btnConfirmar, cabecalho, listaacrescimo. It either returns a binding with all four or throws,
 * naming the first absent id.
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

public final class DlgAcrescimoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConfirmar;

  /**
   * The same R.id.cabecalho is used by the valida ticket binding, but each binding searches only
   * within its own root, so the two do not clash.
   */
  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final RecyclerView listaacrescimo;

  private DlgAcrescimoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnConfirmar, @NonNull CCabecalho cabecalho,
      @NonNull RecyclerView listaacrescimo) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.cabecalho = cabecalho;
    this.listaacrescimo = listaacrescimo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to the constructor; no new view is created.
    return rootView;
  }

  @NonNull
  public static DlgAcrescimoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAcrescimoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_acrescimo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAcrescimoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnConfirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means every earlier id was found;
      // with only listaacrescimo missing, the message names listaacrescimo.
      id = R.id.listaacrescimo;
      RecyclerView listaacrescimo = ViewBindings.findChildViewById(rootView, id);
      if (listaacrescimo == null) {
        break missingId;
      }

      return new DlgAcrescimoBinding((ConstraintLayout) rootView, btnCancelar, btnConfirmar,
          cabecalho, listaacrescimo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

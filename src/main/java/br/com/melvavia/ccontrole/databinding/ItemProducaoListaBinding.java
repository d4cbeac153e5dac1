/*
 * Turns an inflated item_producao_lista view tree into an object whose fields hold its options
 * image and six text views, each found once by id. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. An instance therefore exists only after every child
 * lookup has succeeded. Unlike the layouts that have an item field, this one exposes its root
 * solely through getRoot.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_producao_lista layout, each guaranteed non-null by bind.
 */
public final class ItemProducaoListaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOpcoes;

  @NonNull
  public final TextView lbCodigo;

  @NonNull
  public final TextView lbDtFim;

  @NonNull
  public final TextView lbDtInicio;

  @NonNull
  public final TextView lbFuncionario;

  @NonNull
  public final TextView lbQtdItens;

  @NonNull
  public final TextView lbStatus;

  private ItemProducaoListaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnOpcoes,
      @NonNull TextView lbCodigo, @NonNull TextView lbDtFim, @NonNull TextView lbDtInicio,
      @NonNull TextView lbFuncionario, @NonNull TextView lbQtdItens, @NonNull TextView lbStatus) {
    this.rootView = rootView;
    this.btnOpcoes = btnOpcoes;
    this.lbCodigo = lbCodigo;
    this.lbDtFim = lbDtFim;
    this.lbDtInicio = lbDtInicio;
    this.lbFuncionario = lbFuncionario;
    this.lbQtdItens = lbQtdItens;
    this.lbStatus = lbStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProducaoListaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProducaoListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_producao_lista, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProducaoListaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code below while id
    // keeps the id that was being searched. Lookups run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.btnOpcoes;
      ImageView btnOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnOpcoes == null) {
        break missingId;
      }

      id = R.id.lbCodigo;
      TextView lbCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbCodigo == null) {
        break missingId;
      }

      id = R.id.lbDtFim;
      TextView lbDtFim = ViewBindings.findChildViewById(rootView, id);
      if (lbDtFim == null) {
        break missingId;
      }

      id = R.id.lbDtInicio;
      TextView lbDtInicio = ViewBindings.findChildViewById(rootView, id);
      if (lbDtInicio == null) {
        break missingId;
      }

      id = R.id.lbFuncionario;
      TextView lbFuncionario = ViewBindings.findChildViewById(rootView, id);
      if (lbFuncionario == null) {
        break missingId;
      }

      id = R.id.lbQtdItens;
      TextView lbQtdItens = ViewBindings.findChildViewById(rootView, id);
      if (lbQtdItens == null) {
        break missingId;
      }

      id = R.id.lbStatus;
      TextView lbStatus = ViewBindings.findChildViewById(rootView, id);
      if (lbStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children were found. A missing
      // child is therefore reported before a root of the wrong type would fail with
      // ClassCastException.
      return new ItemProducaoListaBinding((ConstraintLayout) rootView, btnOpcoes, lbCodigo, lbDtFim,
          lbDtInicio, lbFuncionario, lbQtdItens, lbStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

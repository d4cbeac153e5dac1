/*
 * Gives typed, non-null access to the views of the fragment_coleta layout: two
 * FloatingActionButtons, an ImageButton, the CCabecalho header, an EditText, two TextViews, a
 * RecyclerView and the pnpequisaproduto panel. inflate builds the tree from the layout resource
 * and passes its root to bind, which resolves each of the nine ids in turn and either constructs
 * the binding or throws. getRoot then returns that tree's ConstraintLayout root.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentColetaBinding implements ViewBinding {
  /**
   * Root of the bound tree; all nine public fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddItens;

  @NonNull
  public final FloatingActionButton btnAddItensLeitor;

  @NonNull
  public final ImageButton btnFiltrar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtCodPesquisa;

  @NonNull
  public final TextView lbPesquisa;

  @NonNull
  public final TextView lbQtdColetado;

  @NonNull
  public final RecyclerView listaItens;

  @NonNull
  public final ConstraintLayout pnpequisaproduto;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private FragmentColetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddItens,
      @NonNull FloatingActionButton btnAddItensLeitor, @NonNull ImageButton btnFiltrar,
      @NonNull CCabecalho cabecalho, @NonNull EditText edtCodPesquisa,
      @NonNull TextView lbPesquisa, @NonNull TextView lbQtdColetado,
      @NonNull RecyclerView listaItens, @NonNull ConstraintLayout pnpequisaproduto) {
    this.rootView = rootView;
    this.btnAddItens = btnAddItens;
    this.btnAddItensLeitor = btnAddItensLeitor;
    this.btnFiltrar = btnFiltrar;
    this.cabecalho = cabecalho;
    this.edtCodPesquisa = edtCodPesquisa;
    this.lbPesquisa = lbPesquisa;
    this.lbQtdColetado = lbQtdColetado;
    this.listaItens = listaItens;
    this.pnpequisaproduto = pnpequisaproduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root rather than parent;
    // parent, when given, only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_coleta, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here, before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColetaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found;
    // the return inside runs only when all nine were found.
    missingId: {
      id = R.id.btnAddItens;
      FloatingActionButton btnAddItens = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItens == null) {
        break missingId;
      }

      id = R.id.btnAddItensLeitor;
      FloatingActionButton btnAddItensLeitor = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItensLeitor == null) {
        break missingId;
      }

      id = R.id.btnFiltrar;
      ImageButton btnFiltrar = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltrar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtCodPesquisa;
      // Unlike the TextView fields, this one needs an EditText or subclass under the id, or the
      // assignment throws ClassCastException.
      EditText edtCodPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtCodPesquisa == null) {
        break missingId;
      }

      id = R.id.lbPesquisa;
      TextView lbPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (lbPesquisa == null) {
        break missingId;
      }

      id = R.id.lbQtdColetado;
      TextView lbQtdColetado = ViewBindings.findChildViewById(rootView, id);
      if (lbQtdColetado == null) {
        break missingId;
      }

      id = R.id.listaItens;
      RecyclerView listaItens = ViewBindings.findChildViewById(rootView, id);
      if (listaItens == null) {
        break missingId;
      }

      id = R.id.pnpequisaproduto;
      ConstraintLayout pnpequisaproduto = ViewBindings.findChildViewById(rootView, id);
      if (pnpequisaproduto == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a layout with
      // another root type fails with ClassCastException rather than the missing-view message.
      return new FragmentColetaBinding((ConstraintLayout) rootView, btnAddItens,
          btnAddItensLeitor, btnFiltrar, cabecalho, edtCodPesquisa, lbPesquisa, lbQtdColetado,
          listaItens, pnpequisaproduto);
    }
    // For example, if listaItens is absent, the first seven lookups pass, id is R.id.listaItens,
    // and the message names that entry as package:id/listaItens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_entrega_lancados layout, whose root is a ConstraintLayout, to
 * typed final fields so callers reach them without their own id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up twelve children by id in a fixed order
 * and throws with the resource name of the first one it cannot find. A caller holding an already
 * inflated tree can call bind directly, and getRoot returns that tree's root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentEntregaLancadosBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnvoltar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView edttaxa;

  @NonNull
  public final TextView edttotal;

  @NonNull
  public final TextView edttotalprodutos;

  /**
   * Neither guideline draws anything, yet bind still requires both, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline glpagasmento1;

  @NonNull
  public final Guideline glpagasmento2;

  @NonNull
  public final TextView lbTaxa;

  @NonNull
  public final TextView lbtotalmesa;

  @NonNull
  public final TextView lbtotalprodutos;

  @NonNull
  public final RecyclerView listaproduto;

  @NonNull
  public final ConstraintLayout pntotais;

  /**
   * Private, so bind is the only way to get an instance, and every field is set only after its
   * view was found non-null.
   */
  private FragmentEntregaLancadosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnvoltar, @NonNull CCabecalho cabecalho, @NonNull TextView edttaxa,
      @NonNull TextView edttotal, @NonNull TextView edttotalprodutos,
      @NonNull Guideline glpagasmento1, @NonNull Guideline glpagasmento2, @NonNull TextView lbTaxa,
      @NonNull TextView lbtotalmesa, @NonNull TextView lbtotalprodutos,
      @NonNull RecyclerView listaproduto, @NonNull ConstraintLayout pntotais) {
    this.rootView = rootView;
    this.btnvoltar = btnvoltar;
    this.cabecalho = cabecalho;
    this.edttaxa = edttaxa;
    this.edttotal = edttotal;
    this.edttotalprodutos = edttotalprodutos;
    this.glpagasmento1 = glpagasmento1;
    this.glpagasmento2 = glpagasmento2;
    this.lbTaxa = lbTaxa;
    this.lbtotalmesa = lbtotalmesa;
    this.lbtotalprodutos = lbtotalprodutos;
    this.listaproduto = listaproduto;
    this.pntotais = pntotais;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout parameters declared on the root, so this suits
   * a caller that adds the root to a container later.
   */
  @NonNull
  public static FragmentEntregaLancadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregaLancadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for the parent's
    // type while leaving the adding to the next step; attachToParent true with a null parent
    // reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.fragment_entrega_lancados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already inside parent here, so if bind then throws,
    // the half-bound tree stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentEntregaLancadosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these steps decides the reported id: with both btnvoltar and pntotais absent,
      // id stops at R.id.btnvoltar and only that name reaches the message.
      id = R.id.btnvoltar;
      Button btnvoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnvoltar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edttaxa;
      TextView edttaxa = ViewBindings.findChildViewById(rootView, id);
      if (edttaxa == null) {
        break missingId;
      }

      id = R.id.edttotal;
      TextView edttotal = ViewBindings.findChildViewById(rootView, id);
      if (edttotal == null) {
        break missingId;
      }

      id = R.id.edttotalprodutos;
      TextView edttotalprodutos = ViewBindings.findChildViewById(rootView, id);
      if (edttotalprodutos == null) {
        break missingId;
      }

      id = R.id.glpagasmento1;
      Guideline glpagasmento1 = ViewBindings.findChildViewById(rootView, id);
      if (glpagasmento1 == null) {
        break missingId;
      }

      id = R.id.glpagasmento2;
      Guideline glpagasmento2 = ViewBindings.findChildViewById(rootView, id);
      if (glpagasmento2 == null) {
        break missingId;
      }

      id = R.id.lbTaxa;
      TextView lbTaxa = ViewBindings.findChildViewById(rootView, id);
      if (lbTaxa == null) {
        break missingId;
      }

      id = R.id.lbtotalmesa;
      TextView lbtotalmesa = ViewBindings.findChildViewById(rootView, id);
      if (lbtotalmesa == null) {
        break missingId;
      }

      id = R.id.lbtotalprodutos;
      TextView lbtotalprodutos = ViewBindings.findChildViewById(rootView, id);
      if (lbtotalprodutos == null) {
        break missingId;
      }

      id = R.id.listaproduto;
      RecyclerView listaproduto = ViewBindings.findChildViewById(rootView, id);
      if (listaproduto == null) {
        break missingId;
      }

      id = R.id.pntotais;
      ConstraintLayout pntotais = ViewBindings.findChildViewById(rootView, id);
      if (pntotais == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even when all twelve children exist.
      return new FragmentEntregaLancadosBinding((ConstraintLayout) rootView, btnvoltar, cabecalho,
          edttaxa, edttotal, edttotalprodutos, glpagasmento1, glpagasmento2, lbTaxa, lbtotalmesa,
          lbtotalprodutos, listaproduto, pntotais);
    }
    // Gives the full name, for example "br.com.melvavia.ccontrole:id/btnvoltar", instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // the missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

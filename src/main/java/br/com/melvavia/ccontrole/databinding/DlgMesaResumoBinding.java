/*
 * Binds the dlg_mesa_resumo layout to typed fields. inflate creates the tree and passes its root
 * to bind. bind resolves fourteen child views in a fixed order: Buttons, a CCabecalho, TextViews,
 * two Guidelines, a RecyclerView and a nested ConstraintLayout. It builds the binding only if all
 * fourteen exist. Otherwise it throws a NullPointerException naming the first missing id. Callers
 * reach the dialog's views through the public fields and attach or show the tree through
 * getRoot().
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

public final class DlgMesaResumoBinding implements ViewBinding {
  /**
   * Holds the layout's outer ConstraintLayout, which is a different object from pnresumoconta even
   * though both have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnconta;

  @NonNull
  public final Button btnvoltar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView edtcomissao;

  @NonNull
  public final TextView edttotalmesa;

  @NonNull
  public final TextView edttotalprodutos;

  /**
   * The two Guideline fields are looked up like any other child, so the layout has to keep both
   * with these ids or bind fails.
   */
  @NonNull
  public final Guideline glpagasmento1;

  @NonNull
  public final Guideline glpagasmento2;

  @NonNull
  public final TextView lbTitulo;

  @NonNull
  public final TextView lbcomissao;

  @NonNull
  public final TextView lbtotalmesa;

  @NonNull
  public final TextView lbtotalprodutos;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView listaproduto;

  @NonNull
  public final ConstraintLayout pnresumoconta;

  private DlgMesaResumoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnconta,
      @NonNull Button btnvoltar, @NonNull CCabecalho cabecalho, @NonNull TextView edtcomissao,
      @NonNull TextView edttotalmesa, @NonNull TextView edttotalprodutos,
      @NonNull Guideline glpagasmento1, @NonNull Guideline glpagasmento2,
      @NonNull TextView lbTitulo, @NonNull TextView lbcomissao, @NonNull TextView lbtotalmesa,
      @NonNull TextView lbtotalprodutos, @NonNull RecyclerView listaproduto,
      @NonNull ConstraintLayout pnresumoconta) {
    this.rootView = rootView;
    this.btnconta = btnconta;
    this.btnvoltar = btnvoltar;
    this.cabecalho = cabecalho;
    this.edtcomissao = edtcomissao;
    this.edttotalmesa = edttotalmesa;
    this.edttotalprodutos = edttotalprodutos;
    this.glpagasmento1 = glpagasmento1;
    this.glpagasmento2 = glpagasmento2;
    this.lbTitulo = lbTitulo;
    this.lbcomissao = lbcomissao;
    this.lbtotalmesa = lbtotalmesa;
    this.lbtotalprodutos = lbtotalprodutos;
    this.listaproduto = listaproduto;
    this.pnresumoconta = pnresumoconta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMesaResumoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent and so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMesaResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects; when a parent is given it still provides the layout params.
    View root = inflater.inflate(R.layout.dlg_mesa_resumo, parent, false);
    // Calling with attachToParent true and a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMesaResumoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stops at the first null lookup, and id still holds that view's id.
    // Example: if only pnresumoconta is missing, the first thirteen lookups succeed, id is
    // R.id.pnresumoconta at the break, and the error names it. Views after a missing one are not
    // checked.
    missingId: {
      id = R.id.btnconta;
      Button btnconta = ViewBindings.findChildViewById(rootView, id);
      if (btnconta == null) {
        break missingId;
      }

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

      id = R.id.edtcomissao;
      TextView edtcomissao = ViewBindings.findChildViewById(rootView, id);
      if (edtcomissao == null) {
        break missingId;
      }

      id = R.id.edttotalmesa;
      TextView edttotalmesa = ViewBindings.findChildViewById(rootView, id);
      if (edttotalmesa == null) {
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

      id = R.id.lbTitulo;
      TextView lbTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lbTitulo == null) {
        break missingId;
      }

      id = R.id.lbcomissao;
      TextView lbcomissao = ViewBindings.findChildViewById(rootView, id);
      if (lbcomissao == null) {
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

      id = R.id.pnresumoconta;
      ConstraintLayout pnresumoconta = ViewBindings.findChildViewById(rootView, id);
      if (pnresumoconta == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new DlgMesaResumoBinding((ConstraintLayout) rootView, btnconta, btnvoltar, cabecalho,
          edtcomissao, edttotalmesa, edttotalprodutos, glpagasmento1, glpagasmento2, lbTitulo,
          lbcomissao, lbtotalmesa, lbtotalprodutos, listaproduto, pnresumoconta);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

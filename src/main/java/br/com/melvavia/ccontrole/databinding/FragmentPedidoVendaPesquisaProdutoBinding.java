/*
 * Collects the fifteen views of the fragment_pedido_venda_pesquisa_produto layout behind public
 * final fields. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. bind resolves each child id in turn and throws a
 * NullPointerException naming the first one it cannot find. Only a fully resolved set reaches the
 * private constructor, so a binding never exists with a missing view. getRoot hands back the
 * top-level ConstraintLayout the views were found under.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentPedidoVendaPesquisaProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnFinalizar;

  @NonNull
  public final Button btnLancados;

  @NonNull
  public final ImageView btnMenuHistorico;

  @NonNull
  public final ImageButton btnpesquisa;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtPesquisa;

  @NonNull
  public final RecyclerView listaMarca;

  @NonNull
  public final RecyclerView listagrupo;

  @NonNull
  public final RecyclerView listaproduto;

  @NonNull
  public final RadioButton opalternativo;

  @NonNull
  public final RadioButton opcodigo;

  @NonNull
  public final RadioButton opdescricao;

  @NonNull
  public final ConstraintLayout pnpequisaproduto;

  @NonNull
  public final RadioGroup rgtipopesquisa;

  /**
   * Private, so bind is the only way to create an instance, and it passes in views it has already
   * checked for null.
   */
  private FragmentPedidoVendaPesquisaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnFinalizar, @NonNull Button btnLancados,
      @NonNull ImageView btnMenuHistorico, @NonNull ImageButton btnpesquisa,
      @NonNull CCabecalho cabecalho, @NonNull EditText edtPesquisa,
      @NonNull RecyclerView listaMarca, @NonNull RecyclerView listagrupo,
      @NonNull RecyclerView listaproduto, @NonNull RadioButton opalternativo,
      @NonNull RadioButton opcodigo, @NonNull RadioButton opdescricao,
      @NonNull ConstraintLayout pnpequisaproduto, @NonNull RadioGroup rgtipopesquisa) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnFinalizar = btnFinalizar;
    this.btnLancados = btnLancados;
    this.btnMenuHistorico = btnMenuHistorico;
    this.btnpesquisa = btnpesquisa;
    this.cabecalho = cabecalho;
    this.edtPesquisa = edtPesquisa;
    this.listaMarca = listaMarca;
    this.listagrupo = listagrupo;
    this.listaproduto = listaproduto;
    this.opalternativo = opalternativo;
    this.opcodigo = opcodigo;
    this.opdescricao = opdescricao;
    this.pnpequisaproduto = pnpequisaproduto;
    this.rgtipopesquisa = rgtipopesquisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidoVendaPesquisaProdutoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout's root receives no layout parameters from a container and
    // stays detached after inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidoVendaPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container; attaching is left to
    // the explicit addView below so that inflate always returns this root itself.
    View root = inflater.inflate(R.layout.fragment_pedido_venda_pesquisa_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidoVendaPesquisaProdutoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view and report only that one. A layout missing both
    // btnCancelar and listaMarca therefore names btnCancelar, since it is checked first.
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnFinalizar;
      Button btnFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = R.id.btnLancados;
      Button btnLancados = ViewBindings.findChildViewById(rootView, id);
      if (btnLancados == null) {
        break missingId;
      }

      id = R.id.btnMenuHistorico;
      ImageView btnMenuHistorico = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuHistorico == null) {
        break missingId;
      }

      id = R.id.btnpesquisa;
      // btnpesquisa is assigned as an ImageButton, while btnMenuHistorico above is an ImageView. A
      // view of another class under either id causes a ClassCastException here rather than the
      // missing-id exception.
      ImageButton btnpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (btnpesquisa == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      // The same cabecalho id appears in other layouts, but the search is confined to views below
      // this rootView, so only this layout's header is found.
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtPesquisa;
      EditText edtPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtPesquisa == null) {
        break missingId;
      }

      // The three RecyclerView lookups return the list views only; no adapter or layout manager is
      // set on them here.
      id = R.id.listaMarca;
      RecyclerView listaMarca = ViewBindings.findChildViewById(rootView, id);
      if (listaMarca == null) {
        break missingId;
      }

      id = R.id.listagrupo;
      RecyclerView listagrupo = ViewBindings.findChildViewById(rootView, id);
      if (listagrupo == null) {
        break missingId;
      }

      id = R.id.listaproduto;
      RecyclerView listaproduto = ViewBindings.findChildViewById(rootView, id);
      if (listaproduto == null) {
        break missingId;
      }

      // The radio buttons and rgtipopesquisa are resolved as separate children by id, without
      // checking how they are nested.
      id = R.id.opalternativo;
      RadioButton opalternativo = ViewBindings.findChildViewById(rootView, id);
      if (opalternativo == null) {
        break missingId;
      }

      id = R.id.opcodigo;
      RadioButton opcodigo = ViewBindings.findChildViewById(rootView, id);
      if (opcodigo == null) {
        break missingId;
      }

      id = R.id.opdescricao;
      RadioButton opdescricao = ViewBindings.findChildViewById(rootView, id);
      if (opdescricao == null) {
        break missingId;
      }

      id = R.id.pnpequisaproduto;
      ConstraintLayout pnpequisaproduto = ViewBindings.findChildViewById(rootView, id);
      if (pnpequisaproduto == null) {
        break missingId;
      }

      id = R.id.rgtipopesquisa;
      RadioGroup rgtipopesquisa = ViewBindings.findChildViewById(rootView, id);
      if (rgtipopesquisa == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view. The root is cast to
      // ConstraintLayout, so the layout's top-level element must be one.
      return new FragmentPedidoVendaPesquisaProdutoBinding((ConstraintLayout) rootView, btnCancelar,
          btnFinalizar, btnLancados, btnMenuHistorico, btnpesquisa, cabecalho, edtPesquisa,
          listaMarca, listagrupo, listaproduto, opalternativo, opcodigo, opdescricao,
          pnpequisaproduto, rgtipopesquisa);
    }
    // id holds the value set just before the failing lookup, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

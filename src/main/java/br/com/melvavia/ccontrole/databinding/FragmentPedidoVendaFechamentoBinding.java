/*
 * Gives typed access to the views of the fragment_pedido_venda_fechamento layout, so calling code
 * can use fields instead of looking views up by id. An instance comes from inflate, which builds
 * the layout and passes its root to bind, or from bind on a view tree that already exists. bind
 * looks up each view by id in a fixed order and calls the private constructor only when every
 * lookup has returned a view. The first lookup that returns null stops the search, and bind throws
 * a NullPointerException that names that id. All fields are final, so a binding stays tied to the
 * one tree it was built from.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

/**
 * Implements ViewBinding so that code written against that interface can reach the layout root
 * through getRoot without knowing this concrete type.
 */
public final class FragmentPedidoVendaFechamentoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, after
   * the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddProduto;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnFinalizar;

  @NonNull
  public final Button btnLancados;

  @NonNull
  public final ImageButton btnParcelas;

  @NonNull
  public final ImageButton btnSelecionarFp;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final CheckBox cbBonificacao;

  @NonNull
  public final CheckBox cbContagem;

  @NonNull
  public final CheckBox cbPontaEntrega;

  @NonNull
  public final CheckBox cbST;

  /**
   * CurrencyEdit is the project's own type from the componentes.currencyedit package, so the view
   * under this id must be that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final CurrencyEdit edtAcrescPorcentagem;

  @NonNull
  public final CurrencyEdit edtAcrescValor;

  /**
   * Declared as a plain TextView, so only TextView members are reachable here without a further
   * cast, whatever the prefix of the name.
   */
  @NonNull
  public final TextView edtDataEntrega;

  @NonNull
  public final TextView edtDataPedido;

  @NonNull
  public final CurrencyEdit edtDescPorcentagem;

  @NonNull
  public final CurrencyEdit edtDescValor;

  @NonNull
  public final TextView edtTotalPedido;

  @NonNull
  public final TextView edtTotalProduto;

  @NonNull
  public final TextView edtTotalST;

  @NonNull
  public final EditText edtobservacao;

  /**
   * A Guideline is a ConstraintLayout helper used to position other views, but it is looked up and
   * required like any other view here.
   */
  @NonNull
  public final Guideline glCentro;

  @NonNull
  public final Guideline glCentro1;

  @NonNull
  public final TextView lbAcrescimo;

  @NonNull
  public final TextView lbCnpj;

  @NonNull
  public final TextView lbDataAlvara;

  @NonNull
  public final TextView lbDataEntrega;

  @NonNull
  public final TextView lbDataPedido;

  @NonNull
  public final TextView lbDesconto;

  @NonNull
  public final TextView lbFaturamento;

  @NonNull
  public final TextView lbFormaPagamento;

  @NonNull
  public final TextView lbNumeroPedido;

  @NonNull
  public final TextView lbRazaoSocial;

  @NonNull
  public final TextView lbTotalPedido;

  @NonNull
  public final TextView lbTotalProduto;

  @NonNull
  public final TextView lbTotalST;

  @NonNull
  public final TextView lbobservacoes;

  @NonNull
  public final ConstraintLayout pnDadosBasicosPedido;

  @NonNull
  public final ConstraintLayout pnDadosCliente;

  @NonNull
  public final ScrollView pnListaOutros;

  @NonNull
  public final Spinner spFaturamento;

  @NonNull
  public final Spinner spFormaPagamento;

  /**
   * Private, so bind is the only way to create an instance, and it passes each argument only after
   * checking it against null; the constructor itself checks nothing.
   */
  private FragmentPedidoVendaFechamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddProduto, @NonNull Button btnCancelar, @NonNull Button btnFinalizar,
      @NonNull Button btnLancados, @NonNull ImageButton btnParcelas,
      @NonNull ImageButton btnSelecionarFp, @NonNull CCabecalho cabecalho,
      @NonNull CheckBox cbBonificacao, @NonNull CheckBox cbContagem,
      @NonNull CheckBox cbPontaEntrega, @NonNull CheckBox cbST,
      @NonNull CurrencyEdit edtAcrescPorcentagem, @NonNull CurrencyEdit edtAcrescValor,
      @NonNull TextView edtDataEntrega, @NonNull TextView edtDataPedido,
      @NonNull CurrencyEdit edtDescPorcentagem, @NonNull CurrencyEdit edtDescValor,
      @NonNull TextView edtTotalPedido, @NonNull TextView edtTotalProduto,
      @NonNull TextView edtTotalST, @NonNull EditText edtobservacao, @NonNull Guideline glCentro,
      @NonNull Guideline glCentro1, @NonNull TextView lbAcrescimo, @NonNull TextView lbCnpj,
      @NonNull TextView lbDataAlvara, @NonNull TextView lbDataEntrega,
      @NonNull TextView lbDataPedido, @NonNull TextView lbDesconto, @NonNull TextView lbFaturamento,
      @NonNull TextView lbFormaPagamento, @NonNull TextView lbNumeroPedido,
      @NonNull TextView lbRazaoSocial, @NonNull TextView lbTotalPedido,
      @NonNull TextView lbTotalProduto, @NonNull TextView lbTotalST,
      @NonNull TextView lbobservacoes, @NonNull ConstraintLayout pnDadosBasicosPedido,
      @NonNull ConstraintLayout pnDadosCliente, @NonNull ScrollView pnListaOutros,
      @NonNull Spinner spFaturamento, @NonNull Spinner spFormaPagamento) {
    this.rootView = rootView;
    this.btnAddProduto = btnAddProduto;
    this.btnCancelar = btnCancelar;
    this.btnFinalizar = btnFinalizar;
    this.btnLancados = btnLancados;
    this.btnParcelas = btnParcelas;
    this.btnSelecionarFp = btnSelecionarFp;
    this.cabecalho = cabecalho;
    this.cbBonificacao = cbBonificacao;
    this.cbContagem = cbContagem;
    this.cbPontaEntrega = cbPontaEntrega;
    this.cbST = cbST;
    this.edtAcrescPorcentagem = edtAcrescPorcentagem;
    this.edtAcrescValor = edtAcrescValor;
    this.edtDataEntrega = edtDataEntrega;
    this.edtDataPedido = edtDataPedido;
    this.edtDescPorcentagem = edtDescPorcentagem;
    this.edtDescValor = edtDescValor;
    this.edtTotalPedido = edtTotalPedido;
    this.edtTotalProduto = edtTotalProduto;
    this.edtTotalST = edtTotalST;
    this.edtobservacao = edtobservacao;
    this.glCentro = glCentro;
    this.glCentro1 = glCentro1;
    this.lbAcrescimo = lbAcrescimo;
    this.lbCnpj = lbCnpj;
    this.lbDataAlvara = lbDataAlvara;
    this.lbDataEntrega = lbDataEntrega;
    this.lbDataPedido = lbDataPedido;
    this.lbDesconto = lbDesconto;
    this.lbFaturamento = lbFaturamento;
    this.lbFormaPagamento = lbFormaPagamento;
    this.lbNumeroPedido = lbNumeroPedido;
    this.lbRazaoSocial = lbRazaoSocial;
    this.lbTotalPedido = lbTotalPedido;
    this.lbTotalProduto = lbTotalProduto;
    this.lbTotalST = lbTotalST;
    this.lbobservacoes = lbobservacoes;
    this.pnDadosBasicosPedido = pnDadosBasicosPedido;
    this.pnDadosCliente = pnDadosCliente;
    this.pnListaOutros = pnListaOutros;
    this.spFaturamento = spFaturamento;
    this.spFormaPagamento = spFormaPagamento;
  }

  /**
   * Returns the view given to bind, which for the inflate methods is the freshly inflated layout
   * root and not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the returned tree is detached; the caller has to add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentPedidoVendaFechamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidoVendaFechamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build fitting layout parameters for the
    // root, but attach is always false so that the returned View is the layout root itself; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_pedido_venda_fechamento, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Adding the root before bind runs means the view is already in the parent when bind looks up
    // the children.
    return bind(root);
  }

  /**
   * Requires a root that is a ConstraintLayout containing every id below; the cast in the
   * constructor call runs only after all lookups succeed, so a wrong root type with all ids
   * present fails with ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static FragmentPedidoVendaFechamentoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is labelled so that any break skips the return and falls through to the throw,
    // with id still holding the resource id of the lookup that failed.
    missingId: {
      id = R.id.btnAddProduto;
      // The generic return type is fixed by the variable it is assigned to, so a view with this id
      // but of an unrelated class fails with ClassCastException here instead of yielding null.
      ImageView btnAddProduto = ViewBindings.findChildViewById(rootView, id);
      // Each check runs before the next id is assigned, so the order of these steps decides which
      // id is reported; if cbST and spFaturamento were both absent, the message would name cbST
      // because it comes earlier.
      if (btnAddProduto == null) {
        break missingId;
      }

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

      id = R.id.btnParcelas;
      ImageButton btnParcelas = ViewBindings.findChildViewById(rootView, id);
      if (btnParcelas == null) {
        break missingId;
      }

      id = R.id.btnSelecionarFp;
      ImageButton btnSelecionarFp = ViewBindings.findChildViewById(rootView, id);
      if (btnSelecionarFp == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.cbBonificacao;
      CheckBox cbBonificacao = ViewBindings.findChildViewById(rootView, id);
      if (cbBonificacao == null) {
        break missingId;
      }

      id = R.id.cbContagem;
      CheckBox cbContagem = ViewBindings.findChildViewById(rootView, id);
      if (cbContagem == null) {
        break missingId;
      }

      id = R.id.cbPontaEntrega;
      CheckBox cbPontaEntrega = ViewBindings.findChildViewById(rootView, id);
      if (cbPontaEntrega == null) {
        break missingId;
      }

      id = R.id.cbST;
      CheckBox cbST = ViewBindings.findChildViewById(rootView, id);
      if (cbST == null) {
        break missingId;
      }

      id = R.id.edtAcrescPorcentagem;
      CurrencyEdit edtAcrescPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (edtAcrescPorcentagem == null) {
        break missingId;
      }

      id = R.id.edtAcrescValor;
      CurrencyEdit edtAcrescValor = ViewBindings.findChildViewById(rootView, id);
      if (edtAcrescValor == null) {
        break missingId;
      }

      id = R.id.edtDataEntrega;
      TextView edtDataEntrega = ViewBindings.findChildViewById(rootView, id);
      if (edtDataEntrega == null) {
        break missingId;
      }

      id = R.id.edtDataPedido;
      TextView edtDataPedido = ViewBindings.findChildViewById(rootView, id);
      if (edtDataPedido == null) {
        break missingId;
      }

      id = R.id.edtDescPorcentagem;
      CurrencyEdit edtDescPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (edtDescPorcentagem == null) {
        break missingId;
      }

      id = R.id.edtDescValor;
      CurrencyEdit edtDescValor = ViewBindings.findChildViewById(rootView, id);
      if (edtDescValor == null) {
        break missingId;
      }

      id = R.id.edtTotalPedido;
      TextView edtTotalPedido = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalPedido == null) {
        break missingId;
      }

      id = R.id.edtTotalProduto;
      TextView edtTotalProduto = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalProduto == null) {
        break missingId;
      }

      id = R.id.edtTotalST;
      TextView edtTotalST = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalST == null) {
        break missingId;
      }

      id = R.id.edtobservacao;
      EditText edtobservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtobservacao == null) {
        break missingId;
      }

      id = R.id.glCentro;
      Guideline glCentro = ViewBindings.findChildViewById(rootView, id);
      if (glCentro == null) {
        break missingId;
      }

      id = R.id.glCentro1;
      Guideline glCentro1 = ViewBindings.findChildViewById(rootView, id);
      if (glCentro1 == null) {
        break missingId;
      }

      id = R.id.lbAcrescimo;
      TextView lbAcrescimo = ViewBindings.findChildViewById(rootView, id);
      if (lbAcrescimo == null) {
        break missingId;
      }

      id = R.id.lbCnpj;
      TextView lbCnpj = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpj == null) {
        break missingId;
      }

      id = R.id.lbDataAlvara;
      TextView lbDataAlvara = ViewBindings.findChildViewById(rootView, id);
      if (lbDataAlvara == null) {
        break missingId;
      }

      id = R.id.lbDataEntrega;
      TextView lbDataEntrega = ViewBindings.findChildViewById(rootView, id);
      if (lbDataEntrega == null) {
        break missingId;
      }

      id = R.id.lbDataPedido;
      TextView lbDataPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbDataPedido == null) {
        break missingId;
      }

      id = R.id.lbDesconto;
      TextView lbDesconto = ViewBindings.findChildViewById(rootView, id);
      if (lbDesconto == null) {
        break missingId;
      }

      id = R.id.lbFaturamento;
      TextView lbFaturamento = ViewBindings.findChildViewById(rootView, id);
      if (lbFaturamento == null) {
        break missingId;
      }

      id = R.id.lbFormaPagamento;
      TextView lbFormaPagamento = ViewBindings.findChildViewById(rootView, id);
      if (lbFormaPagamento == null) {
        break missingId;
      }

      id = R.id.lbNumeroPedido;
      TextView lbNumeroPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroPedido == null) {
        break missingId;
      }

      id = R.id.lbRazaoSocial;
      TextView lbRazaoSocial = ViewBindings.findChildViewById(rootView, id);
      if (lbRazaoSocial == null) {
        break missingId;
      }

      id = R.id.lbTotalPedido;
      TextView lbTotalPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalPedido == null) {
        break missingId;
      }

      id = R.id.lbTotalProduto;
      TextView lbTotalProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalProduto == null) {
        break missingId;
      }

      id = R.id.lbTotalST;
      TextView lbTotalST = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalST == null) {
        break missingId;
      }

      id = R.id.lbobservacoes;
      TextView lbobservacoes = ViewBindings.findChildViewById(rootView, id);
      if (lbobservacoes == null) {
        break missingId;
      }

      id = R.id.pnDadosBasicosPedido;
      ConstraintLayout pnDadosBasicosPedido = ViewBindings.findChildViewById(rootView, id);
      if (pnDadosBasicosPedido == null) {
        break missingId;
      }

      id = R.id.pnDadosCliente;
      ConstraintLayout pnDadosCliente = ViewBindings.findChildViewById(rootView, id);
      if (pnDadosCliente == null) {
        break missingId;
      }

      id = R.id.pnListaOutros;
      ScrollView pnListaOutros = ViewBindings.findChildViewById(rootView, id);
      if (pnListaOutros == null) {
        break missingId;
      }

      id = R.id.spFaturamento;
      Spinner spFaturamento = ViewBindings.findChildViewById(rootView, id);
      if (spFaturamento == null) {
        break missingId;
      }

      id = R.id.spFormaPagamento;
      Spinner spFormaPagamento = ViewBindings.findChildViewById(rootView, id);
      if (spFormaPagamento == null) {
        break missingId;
      }

      // Reached only when every local above is non-null, which is what lets the constructor treat
      // all of its arguments as present.
      return new FragmentPedidoVendaFechamentoBinding((ConstraintLayout) rootView, btnAddProduto,
          btnCancelar, btnFinalizar, btnLancados, btnParcelas, btnSelecionarFp, cabecalho,
          cbBonificacao, cbContagem, cbPontaEntrega, cbST, edtAcrescPorcentagem, edtAcrescValor,
          edtDataEntrega, edtDataPedido, edtDescPorcentagem, edtDescValor, edtTotalPedido,
          edtTotalProduto, edtTotalST, edtobservacao, glCentro, glCentro1, lbAcrescimo, lbCnpj,
          lbDataAlvara, lbDataEntrega, lbDataPedido, lbDesconto, lbFaturamento, lbFormaPagamento,
          lbNumeroPedido, lbRazaoSocial, lbTotalPedido, lbTotalProduto, lbTotalST, lbobservacoes,
          pnDadosBasicosPedido, pnDadosCliente, pnListaOutros, spFaturamento, spFormaPagamento);
    }
    // The id is turned into its full resource name for the message, for example
    // "br.com.melvavia.ccontrole:id/btnCancelar" when btnCancelar is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing view as that type, with the resource name appended to the fixed text by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_pedido_venda_cabecalho layout: two Buttons, an ImageButton, a CheckBox,
 * thirteen TextViews, a RecyclerView, a nested ConstraintLayout and a Spinner, all resolved by id.
 * Callers reach it through either inflate overload or through bind on an existing view. bind
 * checks the views one by one in field order. It returns a binding only when every one is present,
 * and otherwise throws a NullPointerException naming the first view it failed to find. The
 * instance holds only final references, so it stays tied to the single view tree it was built
 * from.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class FragmentPedidoVendaCabecalhoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final ImageButton btnSelecionaCliente;

  @NonNull
  public final CheckBox cbContagem;

  @NonNull
  public final TextView edtDataEntrega;

  @NonNull
  public final TextView edtDataPedido;

  @NonNull
  public final TextView lbairro;

  @NonNull
  public final TextView lbCidade;

  @NonNull
  public final TextView lbCnpjTelefone;

  @NonNull
  public final TextView lbDataAlvara;

  @NonNull
  public final TextView lbendereco;

  @NonNull
  public final TextView lbFormaPagamento;

  @NonNull
  public final TextView lbNomeFantasia;

  @NonNull
  public final TextView lbRazaoSocial;

  @NonNull
  public final TextView lbSelecioneCliente;

  @NonNull
  public final RecyclerView listaContasAreceber;

  @NonNull
  public final ConstraintLayout pnFinanceiro;

  @NonNull
  public final Spinner spFormaPagamento;

  private FragmentPedidoVendaCabecalhoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnconfirmar,
      @NonNull ImageButton btnSelecionaCliente, @NonNull CheckBox cbContagem,
      @NonNull TextView edtDataEntrega, @NonNull TextView edtDataPedido, @NonNull TextView lbairro,
      @NonNull TextView lbCidade, @NonNull TextView lbCnpjTelefone, @NonNull TextView lbDataAlvara,
      @NonNull TextView lbendereco, @NonNull TextView lbFormaPagamento,
      @NonNull TextView lbNomeFantasia, @NonNull TextView lbRazaoSocial,
      @NonNull TextView lbSelecioneCliente, @NonNull RecyclerView listaContasAreceber,
      @NonNull ConstraintLayout pnFinanceiro, @NonNull Spinner spFormaPagamento) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnconfirmar = btnconfirmar;
    this.btnSelecionaCliente = btnSelecionaCliente;
    this.cbContagem = cbContagem;
    this.edtDataEntrega = edtDataEntrega;
    this.edtDataPedido = edtDataPedido;
    this.lbairro = lbairro;
    this.lbCidade = lbCidade;
    this.lbCnpjTelefone = lbCnpjTelefone;
    this.lbDataAlvara = lbDataAlvara;
    this.lbendereco = lbendereco;
    this.lbFormaPagamento = lbFormaPagamento;
    this.lbNomeFantasia = lbNomeFantasia;
    this.lbRazaoSocial = lbRazaoSocial;
    this.lbSelecioneCliente = lbSelecioneCliente;
    this.listaContasAreceber = listaContasAreceber;
    this.pnFinanceiro = pnFinanceiro;
    this.spFormaPagamento = spFormaPagamento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidoVendaCabecalhoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not resolved against any
    // container. The caller must set layout params when adding the root elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidoVendaCabecalhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. attachToRoot is false because passing true
    // would make inflate return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_pedido_venda_cabecalho, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. A null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidoVendaCabecalhoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // A break from any check leaves this block and skips the constructor call, so a partial
    // binding can never be returned.
    missingId: {
      id = R.id.btnCancelar;
      // findChildViewById searches the root's descendants. The result is cast to Button on
      // assignment, so a view of another class with this id throws a ClassCastException.
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnconfirmar;
      Button btnconfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmar == null) {
        break missingId;
      }

      id = R.id.btnSelecionaCliente;
      ImageButton btnSelecionaCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnSelecionaCliente == null) {
        break missingId;
      }

      id = R.id.cbContagem;
      CheckBox cbContagem = ViewBindings.findChildViewById(rootView, id);
      if (cbContagem == null) {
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

      id = R.id.lbairro;
      TextView lbairro = ViewBindings.findChildViewById(rootView, id);
      if (lbairro == null) {
        break missingId;
      }

      id = R.id.lbCidade;
      TextView lbCidade = ViewBindings.findChildViewById(rootView, id);
      if (lbCidade == null) {
        break missingId;
      }

      id = R.id.lbCnpjTelefone;
      TextView lbCnpjTelefone = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpjTelefone == null) {
        break missingId;
      }

      id = R.id.lbDataAlvara;
      TextView lbDataAlvara = ViewBindings.findChildViewById(rootView, id);
      if (lbDataAlvara == null) {
        break missingId;
      }

      id = R.id.lbendereco;
      TextView lbendereco = ViewBindings.findChildViewById(rootView, id);
      if (lbendereco == null) {
        break missingId;
      }

      id = R.id.lbFormaPagamento;
      TextView lbFormaPagamento = ViewBindings.findChildViewById(rootView, id);
      if (lbFormaPagamento == null) {
        break missingId;
      }

      id = R.id.lbNomeFantasia;
      TextView lbNomeFantasia = ViewBindings.findChildViewById(rootView, id);
      if (lbNomeFantasia == null) {
        break missingId;
      }

      id = R.id.lbRazaoSocial;
      TextView lbRazaoSocial = ViewBindings.findChildViewById(rootView, id);
      if (lbRazaoSocial == null) {
        break missingId;
      }

      id = R.id.lbSelecioneCliente;
      TextView lbSelecioneCliente = ViewBindings.findChildViewById(rootView, id);
      if (lbSelecioneCliente == null) {
        break missingId;
      }

      id = R.id.listaContasAreceber;
      RecyclerView listaContasAreceber = ViewBindings.findChildViewById(rootView, id);
      if (listaContasAreceber == null) {
        break missingId;
      }

      // pnFinanceiro is a ConstraintLayout nested inside the root and is looked up like any other
      // child. The cast on assignment requires the view with this id to be a ConstraintLayout.
      id = R.id.pnFinanceiro;
      ConstraintLayout pnFinanceiro = ViewBindings.findChildViewById(rootView, id);
      if (pnFinanceiro == null) {
        break missingId;
      }

      id = R.id.spFormaPagamento;
      Spinner spFormaPagamento = ViewBindings.findChildViewById(rootView, id);
      if (spFormaPagamento == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeeded. The cast assumes the layout's root element
      // is a ConstraintLayout and throws a ClassCastException otherwise.
      return new FragmentPedidoVendaCabecalhoBinding((ConstraintLayout) rootView, btnCancelar,
          btnconfirmar, btnSelecionaCliente, cbContagem, edtDataEntrega, edtDataPedido, lbairro,
          lbCidade, lbCnpjTelefone, lbDataAlvara, lbendereco, lbFormaPagamento, lbNomeFantasia,
          lbRazaoSocial, lbSelecioneCliente, listaContasAreceber, pnFinanceiro, spFormaPagamento);
    }
    // The local String shares its name with the label, which is legal in Java because labels live
    // in a separate namespace. Example: if btnCancelar exists but btnconfirmar does not, id is
    // R.id.btnconfirmar and the message ends with its "package:id/btnconfirmar" name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout whose contents no longer match this binding, rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

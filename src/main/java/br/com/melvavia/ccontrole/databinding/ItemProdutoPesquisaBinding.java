/*
 * Binds the item_produto_pesquisa layout, the largest here, with an options image, a product image
 * and thirteen text views. Eleven of the text views are named with an edt prefix but typed as
 * TextView. Both inflate overloads pass the inflated root to bind, which looks up all fifteen
 * children in a fixed order. bind calls the private constructor only when every child is present.
 * A single missing child aborts binding with a NullPointerException naming that child's id, so the
 * layout and this class must keep the same ids.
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
 * Holds the views of the item_produto_pesquisa layout, each guaranteed non-null by bind.
 */
public final class ItemProdutoPesquisaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnopcoes;

  /**
   * Declared as TextView, so any subclass placed under this id, such as an EditText, still binds.
   * Only the TextView API is reachable through this field.
   */
  @NonNull
  public final TextView edtBloqueado;

  @NonNull
  public final TextView edtdevolucao;

  @NonNull
  public final TextView edtdisponivel;

  @NonNull
  public final TextView edtemtransito;

  @NonNull
  public final TextView edtLocacao01;

  @NonNull
  public final TextView edtLocacao02;

  @NonNull
  public final TextView edtperda;

  @NonNull
  public final TextView edtpreco;

  @NonNull
  public final TextView edtquantidade;

  @NonNull
  public final TextView edtsolicitacao;

  @NonNull
  public final TextView edtuso;

  @NonNull
  public final ImageView imgproduto;

  @NonNull
  public final TextView lbcodigo;

  @NonNull
  public final TextView lbdescricao;

  /**
   * Private, so the only way to get an instance is through bind. The argument order must match the
   * order in which bind passes the views.
   */
  private ItemProdutoPesquisaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnopcoes, @NonNull TextView edtBloqueado, @NonNull TextView edtdevolucao,
      @NonNull TextView edtdisponivel, @NonNull TextView edtemtransito,
      @NonNull TextView edtLocacao01, @NonNull TextView edtLocacao02, @NonNull TextView edtperda,
      @NonNull TextView edtpreco, @NonNull TextView edtquantidade, @NonNull TextView edtsolicitacao,
      @NonNull TextView edtuso, @NonNull ImageView imgproduto, @NonNull TextView lbcodigo,
      @NonNull TextView lbdescricao) {
    this.rootView = rootView;
    this.btnopcoes = btnopcoes;
    this.edtBloqueado = edtBloqueado;
    this.edtdevolucao = edtdevolucao;
    this.edtdisponivel = edtdisponivel;
    this.edtemtransito = edtemtransito;
    this.edtLocacao01 = edtLocacao01;
    this.edtLocacao02 = edtLocacao02;
    this.edtperda = edtperda;
    this.edtpreco = edtpreco;
    this.edtquantidade = edtquantidade;
    this.edtsolicitacao = edtsolicitacao;
    this.edtuso = edtuso;
    this.imgproduto = imgproduto;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProdutoPesquisaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdutoPesquisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the inflater returns the row root. With true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_produto_pesquisa, parent, false);
    if (attachToParent) {
      // Runs only on request, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdutoPesquisaBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in declaration order, and the first null ends the block. For example, if
    // only edtperda and edtuso were missing, id would be R.id.edtperda and edtuso would never be
    // searched.
    missingId: {
      id = R.id.btnopcoes;
      ImageView btnopcoes = ViewBindings.findChildViewById(rootView, id);
      if (btnopcoes == null) {
        break missingId;
      }

      id = R.id.edtBloqueado;
      TextView edtBloqueado = ViewBindings.findChildViewById(rootView, id);
      if (edtBloqueado == null) {
        break missingId;
      }

      id = R.id.edtdevolucao;
      TextView edtdevolucao = ViewBindings.findChildViewById(rootView, id);
      if (edtdevolucao == null) {
        break missingId;
      }

      id = R.id.edtdisponivel;
      TextView edtdisponivel = ViewBindings.findChildViewById(rootView, id);
      if (edtdisponivel == null) {
        break missingId;
      }

      id = R.id.edtemtransito;
      TextView edtemtransito = ViewBindings.findChildViewById(rootView, id);
      if (edtemtransito == null) {
        break missingId;
      }

      id = R.id.edtLocacao01;
      TextView edtLocacao01 = ViewBindings.findChildViewById(rootView, id);
      if (edtLocacao01 == null) {
        break missingId;
      }

      id = R.id.edtLocacao02;
      TextView edtLocacao02 = ViewBindings.findChildViewById(rootView, id);
      if (edtLocacao02 == null) {
        break missingId;
      }

      id = R.id.edtperda;
      TextView edtperda = ViewBindings.findChildViewById(rootView, id);
      if (edtperda == null) {
        break missingId;
      }

      id = R.id.edtpreco;
      TextView edtpreco = ViewBindings.findChildViewById(rootView, id);
      if (edtpreco == null) {
        break missingId;
      }

      id = R.id.edtquantidade;
      TextView edtquantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtquantidade == null) {
        break missingId;
      }

      id = R.id.edtsolicitacao;
      TextView edtsolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (edtsolicitacao == null) {
        break missingId;
      }

      id = R.id.edtuso;
      TextView edtuso = ViewBindings.findChildViewById(rootView, id);
      if (edtuso == null) {
        break missingId;
      }

      id = R.id.imgproduto;
      ImageView imgproduto = ViewBindings.findChildViewById(rootView, id);
      if (imgproduto == null) {
        break missingId;
      }

      id = R.id.lbcodigo;
      TextView lbcodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbcodigo == null) {
        break missingId;
      }

      id = R.id.lbdescricao;
      TextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen lookups, so a wrong root type
      // surfaces as ClassCastException here rather than earlier.
      return new ItemProdutoPesquisaBinding((ConstraintLayout) rootView, btnopcoes, edtBloqueado,
          edtdevolucao, edtdisponivel, edtemtransito, edtLocacao01, edtLocacao02, edtperda,
          edtpreco, edtquantidade, edtsolicitacao, edtuso, imgproduto, lbcodigo, lbdescricao);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

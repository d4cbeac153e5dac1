/*
 * Wraps one inflated item_solicitacao_produto row and exposes its cancel button and four text
 * views (code, description, observation and quantity) as typed fields. Each inflate overload
 * builds the tree and delegates to bind. bind fetches the children by ID and reaches the private
 * constructor only after none of them came back null. bind also works on an existing view tree
 * whose root is a ConstraintLayout holding these five IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_solicitacao_produto layout, each guaranteed non-null by bind.
 */
public final class ItemSolicitacaoProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final TextView lbcodigo;

  @NonNull
  public final TextView lbdescricao;

  @NonNull
  public final TextView lbobservacao;

  @NonNull
  public final TextView lbquantidade;

  private ItemSolicitacaoProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull TextView lbcodigo, @NonNull TextView lbdescricao,
      @NonNull TextView lbobservacao, @NonNull TextView lbquantidade) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
    this.lbobservacao = lbobservacao;
    this.lbquantidade = lbquantidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolicitacaoProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent to resolve its root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolicitacaoProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached, with the parent used only for layout params; attaching
    // is left to the addView below, which fails with a null parent.
    View root = inflater.inflate(R.layout.item_solicitacao_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolicitacaoProdutoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the code after the block can report which child
    // was absent.
    int id;
    // Each missing child breaks out at once, so later lookups are skipped. For example, a layout
    // without lbobservacao stops at the fourth lookup.
    missingId: {
      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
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

      id = R.id.lbobservacao;
      TextView lbobservacao = ViewBindings.findChildViewById(rootView, id);
      if (lbobservacao == null) {
        break missingId;
      }

      id = R.id.lbquantidade;
      TextView lbquantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbquantidade == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails this cast.
      return new ItemSolicitacaoProdutoBinding((ConstraintLayout) rootView, btncancelar, lbcodigo,
          lbdescricao, lbobservacao, lbquantidade);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dlg_solicitacao_previa layout to a Button, an EditText, a TextView and a RecyclerView.
 * inflate produces the view tree and hands it to bind, and bind also accepts a tree inflated
 * elsewhere. Each view is looked up in turn, and the first one not found stops construction with
 * an exception naming its ID.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the dlg_solicitacao_previa layout, each guaranteed non-null by bind.
 */
public final class DlgSolicitacaoPreviaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnvoltar;

  @NonNull
  public final EditText edtobservacao;

  @NonNull
  public final TextView lbdescricaosolicitacao;

  /**
   * Looked up under this dialog's own root, so it is a separate view from any listaproduto in
   * ActivityProdutoBinding despite the shared name.
   */
  @NonNull
  public final RecyclerView listaproduto;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private DlgSolicitacaoPreviaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnvoltar,
      @NonNull EditText edtobservacao, @NonNull TextView lbdescricaosolicitacao,
      @NonNull RecyclerView listaproduto) {
    this.rootView = rootView;
    this.btnvoltar = btnvoltar;
    this.edtobservacao = edtobservacao;
    this.lbdescricaosolicitacao = lbdescricaosolicitacao;
    this.listaproduto = listaproduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSolicitacaoPreviaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not yet attached to any parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSolicitacaoPreviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so it returns this layout's root. The
    // manual addView then honours attachToParent and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dlg_solicitacao_previa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSolicitacaoPreviaBinding bind(@NonNull View rootView) {
    // The ID held in id at the moment of a break is the one reported, since the break skips every
    // later assignment.
    int id;
    missingId: {
      // Checks run btnvoltar, edtobservacao, lbdescricaosolicitacao, listaproduto; a layout
      // lacking both the first and the last view reports only btnvoltar.
      id = R.id.btnvoltar;
      Button btnvoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnvoltar == null) {
        break missingId;
      }

      id = R.id.edtobservacao;
      EditText edtobservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtobservacao == null) {
        break missingId;
      }

      id = R.id.lbdescricaosolicitacao;
      TextView lbdescricaosolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricaosolicitacao == null) {
        break missingId;
      }

      id = R.id.listaproduto;
      RecyclerView listaproduto = ViewBindings.findChildViewById(rootView, id);
      if (listaproduto == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new DlgSolicitacaoPreviaBinding((ConstraintLayout) rootView, btnvoltar, edtobservacao,
          lbdescricaosolicitacao, listaproduto);
    }
    // getResourceName gives the ID's full name, so the message names the view, such as
    // package:id/listaproduto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

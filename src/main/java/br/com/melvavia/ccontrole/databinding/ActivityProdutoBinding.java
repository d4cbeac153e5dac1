/*
 * Binds the activity_produto layout, giving typed access to its fourteen child views: image
 * buttons, a text field, a label, a RecyclerView, four radio buttons with a RadioGroup, a nested
 * ConstraintLayout and a Spinner. Either inflate overload inflates the layout and hands the tree
 * to bind, which resolves every view before the private constructor runs. The first ID not found,
 * in the order bind checks them, ends the lookup with an exception naming it. A binding therefore
 * either holds all fourteen views or is never created.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ActivityProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnOpcoesListaProduto;

  @NonNull
  public final ImageButton btnopcoesreposicao;

  @NonNull
  public final ImageButton btnpesquisa;

  @NonNull
  public final ImageButton btnpesquisacodbarras;

  @NonNull
  public final EditText edtPesquisa;

  @NonNull
  public final TextView lbreposicao;

  @NonNull
  public final RecyclerView listaproduto;

  /**
   * The four RadioButton fields are looked up individually by their own IDs, separately from
   * rgtipopesquisa; bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton opalternativo;

  @NonNull
  public final RadioButton opbarras;

  @NonNull
  public final RadioButton opcodigo;

  @NonNull
  public final RadioButton opdescricao;

  /**
   * A second ConstraintLayout found by ID below the root; it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout pnreposicao;

  @NonNull
  public final RadioGroup rgtipopesquisa;

  @NonNull
  public final Spinner spordenacao;

  /**
   * Private: only bind calls it, after every argument has been found non-null, passing them in
   * field order.
   */
  private ActivityProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnOpcoesListaProduto, @NonNull ImageButton btnopcoesreposicao,
      @NonNull ImageButton btnpesquisa, @NonNull ImageButton btnpesquisacodbarras,
      @NonNull EditText edtPesquisa, @NonNull TextView lbreposicao,
      @NonNull RecyclerView listaproduto, @NonNull RadioButton opalternativo,
      @NonNull RadioButton opbarras, @NonNull RadioButton opcodigo,
      @NonNull RadioButton opdescricao, @NonNull ConstraintLayout pnreposicao,
      @NonNull RadioGroup rgtipopesquisa, @NonNull Spinner spordenacao) {
    this.rootView = rootView;
    this.btnOpcoesListaProduto = btnOpcoesListaProduto;
    this.btnopcoesreposicao = btnopcoesreposicao;
    this.btnpesquisa = btnpesquisa;
    this.btnpesquisacodbarras = btnpesquisacodbarras;
    this.edtPesquisa = edtPesquisa;
    this.lbreposicao = lbreposicao;
    this.listaproduto = listaproduto;
    this.opalternativo = opalternativo;
    this.opbarras = opbarras;
    this.opcodigo = opcodigo;
    this.opdescricao = opdescricao;
    this.pnreposicao = pnreposicao;
    this.rgtipopesquisa = rgtipopesquisa;
    this.spordenacao = spordenacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and takes
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent below instead,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdutoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and names the view
    // that could not be found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the first in this sequence is reported.
      id = R.id.btnOpcoesListaProduto;
      ImageButton btnOpcoesListaProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnOpcoesListaProduto == null) {
        break missingId;
      }

      id = R.id.btnopcoesreposicao;
      ImageButton btnopcoesreposicao = ViewBindings.findChildViewById(rootView, id);
      if (btnopcoesreposicao == null) {
        break missingId;
      }

      id = R.id.btnpesquisa;
      ImageButton btnpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (btnpesquisa == null) {
        break missingId;
      }

      id = R.id.btnpesquisacodbarras;
      ImageButton btnpesquisacodbarras = ViewBindings.findChildViewById(rootView, id);
      if (btnpesquisacodbarras == null) {
        break missingId;
      }

      id = R.id.edtPesquisa;
      // The generic result is cast to EditText on assignment; a view of another class under this
      // ID throws ClassCastException instead of breaking out.
      EditText edtPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtPesquisa == null) {
        break missingId;
      }

      id = R.id.lbreposicao;
      TextView lbreposicao = ViewBindings.findChildViewById(rootView, id);
      if (lbreposicao == null) {
        break missingId;
      }

      id = R.id.listaproduto;
      RecyclerView listaproduto = ViewBindings.findChildViewById(rootView, id);
      if (listaproduto == null) {
        break missingId;
      }

      id = R.id.opalternativo;
      RadioButton opalternativo = ViewBindings.findChildViewById(rootView, id);
      if (opalternativo == null) {
        break missingId;
      }

      id = R.id.opbarras;
      RadioButton opbarras = ViewBindings.findChildViewById(rootView, id);
      if (opbarras == null) {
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

      id = R.id.pnreposicao;
      ConstraintLayout pnreposicao = ViewBindings.findChildViewById(rootView, id);
      if (pnreposicao == null) {
        break missingId;
      }

      id = R.id.rgtipopesquisa;
      RadioGroup rgtipopesquisa = ViewBindings.findChildViewById(rootView, id);
      if (rgtipopesquisa == null) {
        break missingId;
      }

      id = R.id.spordenacao;
      Spinner spordenacao = ViewBindings.findChildViewById(rootView, id);
      if (spordenacao == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new ActivityProdutoBinding((ConstraintLayout) rootView, btnOpcoesListaProduto,
          btnopcoesreposicao, btnpesquisa, btnpesquisacodbarras, edtPesquisa, lbreposicao,
          listaproduto, opalternativo, opbarras, opcodigo, opdescricao, pnreposicao, rgtipopesquisa,
          spordenacao);
    }
    // Example: if everything up to opcodigo is found but opdescricao is not, id holds
    // R.id.opdescricao and the NullPointerException message ends with that ID's resource name,
    // such as package:id/opdescricao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of fragment_producao_pesquisa_produto, one of which is an
 * included layout held as its own ItemProducaoListaBinding. inflate creates the tree unattached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each id in order. It
 * wraps the included view by calling ItemProducaoListaBinding.bind, then continues with the
 * remaining lookups. When every lookup passes, the private constructor stores the references;
 * otherwise a NullPointerException names the first absent id.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentProducaoPesquisaProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinalizar;

  @NonNull
  public final Button btnLancados;

  @NonNull
  public final Button btnSair;

  @NonNull
  public final ImageButton btnpesquisa;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtPesquisa;

  /**
   * Holds a nested binding rather than a View, so that layout's children are reached through this
   * object.
   */
  @NonNull
  public final ItemProducaoListaBinding itemCabecalho;

  @NonNull
  public final RecyclerView listaproduto;

  @NonNull
  public final ConstraintLayout pnBotoes;

  @NonNull
  public final ConstraintLayout pnpequisaproduto;

  /**
   * Private and called only from bind, with every reference already checked.
   */
  private FragmentProducaoPesquisaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinalizar, @NonNull Button btnLancados, @NonNull Button btnSair,
      @NonNull ImageButton btnpesquisa, @NonNull CCabecalho cabecalho,
      @NonNull EditText edtPesquisa, @NonNull ItemProducaoListaBinding itemCabecalho,
      @NonNull RecyclerView listaproduto, @NonNull ConstraintLayout pnBotoes,
      @NonNull ConstraintLayout pnpequisaproduto) {
    this.rootView = rootView;
    this.btnFinalizar = btnFinalizar;
    this.btnLancados = btnLancados;
    this.btnSair = btnSair;
    this.btnpesquisa = btnpesquisa;
    this.cabecalho = cabecalho;
    this.edtPesquisa = edtPesquisa;
    this.itemCabecalho = itemCabecalho;
    this.listaproduto = listaproduto;
    this.pnBotoes = pnBotoes;
    this.pnpequisaproduto = pnpequisaproduto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProducaoPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProducaoPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; true would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_producao_pesquisa_produto, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProducaoPesquisaProdutoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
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

      id = R.id.btnSair;
      Button btnSair = ViewBindings.findChildViewById(rootView, id);
      if (btnSair == null) {
        break missingId;
      }

      id = R.id.btnpesquisa;
      ImageButton btnpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (btnpesquisa == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtPesquisa;
      EditText edtPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtPesquisa == null) {
        break missingId;
      }

      // The id is item_cabecalho while the field is itemCabecalho; the field name does not have to
      // match the id's spelling.
      id = R.id.item_cabecalho;
      // Looked up as a plain View, since only ItemProducaoListaBinding.bind below knows its inner
      // structure; this check covers only its presence.
      View itemCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (itemCabecalho == null) {
        break missingId;
      }
      // Runs before listaproduto, pnBotoes and pnpequisaproduto are checked, so anything this call
      // throws surfaces ahead of a missing later view.
      ItemProducaoListaBinding binditemCabecalho = ItemProducaoListaBinding.bind(itemCabecalho);

      id = R.id.listaproduto;
      RecyclerView listaproduto = ViewBindings.findChildViewById(rootView, id);
      if (listaproduto == null) {
        break missingId;
      }

      id = R.id.pnBotoes;
      ConstraintLayout pnBotoes = ViewBindings.findChildViewById(rootView, id);
      if (pnBotoes == null) {
        break missingId;
      }

      id = R.id.pnpequisaproduto;
      ConstraintLayout pnpequisaproduto = ViewBindings.findChildViewById(rootView, id);
      if (pnpequisaproduto == null) {
        break missingId;
      }

      // The root cast happens only after all ten checks pass and fails with ClassCastException for
      // a non-ConstraintLayout root.
      return new FragmentProducaoPesquisaProdutoBinding((ConstraintLayout) rootView, btnFinalizar,
          btnLancados, btnSair, btnpesquisa, cabecalho, edtPesquisa, binditemCabecalho, listaproduto,
          pnBotoes, pnpequisaproduto);
    }
    // Resolves the last id tried into its full resource name, for example
    // br.com.melvavia.ccontrole:id/item_cabecalho.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

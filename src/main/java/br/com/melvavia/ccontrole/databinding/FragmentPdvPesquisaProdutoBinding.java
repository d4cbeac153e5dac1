/*
 * Binds the fragment_pdv_pesquisa_produto layout, holding its ConstraintLayout root and nineteen
 * child views in public final fields, among them two RecyclerViews, a RadioGroup and four
 * RadioButtons. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * every id under the root in a fixed order and builds the holder only when all are present;
 * otherwise it throws a NullPointerException naming the first id not found. Fields such as
 * cabecalho and lbTotalNF carry the same names and R.id constants as in the other two bindings.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentPdvPesquisaProdutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnFinalizar;

  @NonNull
  public final Button btnLancados;

  @NonNull
  public final ImageButton btnPesquisaCodBarras;

  @NonNull
  public final ImageButton btnpesquisa;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtPesquisa;

  @NonNull
  public final TextView lbNumeroCaixa;

  @NonNull
  public final TextView lbNumeroNf;

  @NonNull
  public final TextView lbTotalNF;

  /**
   * listagrupo and listaproduto share a type, so only the id tells them apart; a layout that
   * swapped the two ids would still bind without error.
   */
  @NonNull
  public final RecyclerView listagrupo;

  @NonNull
  public final RecyclerView listaproduto;

  /**
   * Each RadioButton has its own field as well as the RadioGroup, so a single option can be read
   * or checked directly, without going through the group.
   */
  @NonNull
  public final RadioButton opPdvAlternativo;

  @NonNull
  public final RadioButton opPdvBarras;

  @NonNull
  public final RadioButton opPdvCodigo;

  @NonNull
  public final RadioButton opPdvDescricao;

  @NonNull
  public final ConstraintLayout pnDadosVenda;

  @NonNull
  public final ConstraintLayout pnpequisaproduto;

  /**
   * Looked up separately from its buttons, so bind requires the group and each of the four buttons
   * to exist.
   */
  @NonNull
  public final RadioGroup rgtipopesquisa;

  /**
   * Only bind calls this, passing the root and nineteen child views that it has already verified
   * as non-null.
   */
  private FragmentPdvPesquisaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnFinalizar, @NonNull Button btnLancados,
      @NonNull ImageButton btnPesquisaCodBarras, @NonNull ImageButton btnpesquisa,
      @NonNull CCabecalho cabecalho, @NonNull EditText edtPesquisa, @NonNull TextView lbNumeroCaixa,
      @NonNull TextView lbNumeroNf, @NonNull TextView lbTotalNF, @NonNull RecyclerView listagrupo,
      @NonNull RecyclerView listaproduto, @NonNull RadioButton opPdvAlternativo,
      @NonNull RadioButton opPdvBarras, @NonNull RadioButton opPdvCodigo,
      @NonNull RadioButton opPdvDescricao, @NonNull ConstraintLayout pnDadosVenda,
      @NonNull ConstraintLayout pnpequisaproduto, @NonNull RadioGroup rgtipopesquisa) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnFinalizar = btnFinalizar;
    this.btnLancados = btnLancados;
    this.btnPesquisaCodBarras = btnPesquisaCodBarras;
    this.btnpesquisa = btnpesquisa;
    this.cabecalho = cabecalho;
    this.edtPesquisa = edtPesquisa;
    this.lbNumeroCaixa = lbNumeroCaixa;
    this.lbNumeroNf = lbNumeroNf;
    this.lbTotalNF = lbTotalNF;
    this.listagrupo = listagrupo;
    this.listaproduto = listaproduto;
    this.opPdvAlternativo = opPdvAlternativo;
    this.opPdvBarras = opPdvBarras;
    this.opPdvCodigo = opPdvCodigo;
    this.opPdvDescricao = opPdvDescricao;
    this.pnDadosVenda = pnDadosVenda;
    this.pnpequisaproduto = pnpequisaproduto;
    this.rgtipopesquisa = rgtipopesquisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdvPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdvPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so when attachToParent is false bind runs on a detached root;
    // the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_pdv_pesquisa_produto, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdvPesquisaProdutoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks stop at the first absent id: if btnLancados is missing, no later lookup runs and
      // the message names btnLancados.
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

      id = R.id.btnPesquisaCodBarras;
      // The two ImageButton fields differ only by id; the declared type accepts any ImageButton
      // subclass at that id.
      ImageButton btnPesquisaCodBarras = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisaCodBarras == null) {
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

      id = R.id.lbNumeroCaixa;
      TextView lbNumeroCaixa = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroCaixa == null) {
        break missingId;
      }

      id = R.id.lbNumeroNf;
      TextView lbNumeroNf = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroNf == null) {
        break missingId;
      }

      id = R.id.lbTotalNF;
      TextView lbTotalNF = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalNF == null) {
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

      id = R.id.opPdvAlternativo;
      // findChildViewById searches the whole subtree below rootView, so these buttons are found
      // even when nested inside rgtipopesquisa.
      RadioButton opPdvAlternativo = ViewBindings.findChildViewById(rootView, id);
      if (opPdvAlternativo == null) {
        break missingId;
      }

      id = R.id.opPdvBarras;
      RadioButton opPdvBarras = ViewBindings.findChildViewById(rootView, id);
      if (opPdvBarras == null) {
        break missingId;
      }

      id = R.id.opPdvCodigo;
      RadioButton opPdvCodigo = ViewBindings.findChildViewById(rootView, id);
      if (opPdvCodigo == null) {
        break missingId;
      }

      id = R.id.opPdvDescricao;
      RadioButton opPdvDescricao = ViewBindings.findChildViewById(rootView, id);
      if (opPdvDescricao == null) {
        break missingId;
      }

      id = R.id.pnDadosVenda;
      ConstraintLayout pnDadosVenda = ViewBindings.findChildViewById(rootView, id);
      if (pnDadosVenda == null) {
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

      // The argument order must match the constructor's. Neighbours such as the four RadioButtons
      // share a type, so a swap compiles and binds fields to the wrong views.
      return new FragmentPdvPesquisaProdutoBinding((ConstraintLayout) rootView, btnCancelar,
          btnFinalizar, btnLancados, btnPesquisaCodBarras, btnpesquisa, cabecalho, edtPesquisa,
          lbNumeroCaixa, lbNumeroNf, lbTotalNF, listagrupo, listaproduto, opPdvAlternativo,
          opPdvBarras, opPdvCodigo, opPdvDescricao, pnDadosVenda, pnpequisaproduto, rgtipopesquisa);
    }
    // id still holds the constant set just before the failed check, and getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

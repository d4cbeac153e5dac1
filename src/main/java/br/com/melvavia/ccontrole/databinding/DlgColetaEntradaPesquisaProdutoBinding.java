/*
 * Binds R.layout.dlg_coleta_entrada_pesquisa_produto to ten typed final fields: a button, an image
 * button, a CCabecalho, three radio buttons, a RadioGroup, an EditText, a RecyclerView and a
 * nested ConstraintLayout. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves the ten ids in a fixed order and throws NullPointerException on the first one not
 * found, so a returned binding has every field set. The root must itself be a ConstraintLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgColetaEntradaPesquisaProdutoBinding implements ViewBinding {
  /**
   * The root handed to bind, distinct from the nested pnPequisaProduto layout and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final ImageButton btnPesquisa;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final RadioButton dcepBarras;

  @NonNull
  public final RadioButton dcepCodigo;

  @NonNull
  public final RadioButton dcepDescricao;

  @NonNull
  public final EditText edtPesquisa;

  /**
   * Only the view reference is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listaProdutos;

  /**
   * A second ConstraintLayout below the root. findChildViewById never matches the root itself, so
   * this id must belong to a descendant.
   */
  @NonNull
  public final ConstraintLayout pnPequisaProduto;

  @NonNull
  public final RadioGroup rgTipoPesquisa;

  /**
   * Private; it only stores what bind has already found and checked for null.
   */
  private DlgColetaEntradaPesquisaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull ImageButton btnPesquisa, @NonNull CCabecalho cabecalho,
      @NonNull RadioButton dcepBarras, @NonNull RadioButton dcepCodigo,
      @NonNull RadioButton dcepDescricao, @NonNull EditText edtPesquisa,
      @NonNull RecyclerView listaProdutos, @NonNull ConstraintLayout pnPequisaProduto,
      @NonNull RadioGroup rgTipoPesquisa) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnPesquisa = btnPesquisa;
    this.cabecalho = cabecalho;
    this.dcepBarras = dcepBarras;
    this.dcepCodigo = dcepCodigo;
    this.dcepDescricao = dcepDescricao;
    this.edtPesquisa = edtPesquisa;
    this.listaProdutos = listaProdutos;
    this.pnPequisaProduto = pnPequisaProduto;
    this.rgTipoPesquisa = rgTipoPesquisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgColetaEntradaPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgColetaEntradaPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when a parent is given it only supplies the root's layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.dlg_coleta_entrada_pesquisa_produto, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgColetaEntradaPesquisaProdutoBinding bind(@NonNull View rootView) {
    // The id being looked up, kept outside the block so the throw after it can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnPesquisa;
      ImageButton btnPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisa == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.dcepBarras;
      RadioButton dcepBarras = ViewBindings.findChildViewById(rootView, id);
      if (dcepBarras == null) {
        break missingId;
      }

      id = R.id.dcepCodigo;
      RadioButton dcepCodigo = ViewBindings.findChildViewById(rootView, id);
      if (dcepCodigo == null) {
        break missingId;
      }

      id = R.id.dcepDescricao;
      RadioButton dcepDescricao = ViewBindings.findChildViewById(rootView, id);
      if (dcepDescricao == null) {
        break missingId;
      }

      id = R.id.edtPesquisa;
      EditText edtPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtPesquisa == null) {
        break missingId;
      }

      id = R.id.listaProdutos;
      // Must be the androidx RecyclerView class in the layout, or the assignment throws
      // ClassCastException rather than reporting a missing id.
      RecyclerView listaProdutos = ViewBindings.findChildViewById(rootView, id);
      if (listaProdutos == null) {
        break missingId;
      }

      id = R.id.pnPequisaProduto;
      ConstraintLayout pnPequisaProduto = ViewBindings.findChildViewById(rootView, id);
      if (pnPequisaProduto == null) {
        break missingId;
      }

      id = R.id.rgTipoPesquisa;
      RadioGroup rgTipoPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (rgTipoPesquisa == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new DlgColetaEntradaPesquisaProdutoBinding((ConstraintLayout) rootView, btnCancelar,
          btnPesquisa, cabecalho, dcepBarras, dcepCodigo, dcepDescricao, edtPesquisa, listaProdutos,
          pnPequisaProduto, rgTipoPesquisa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every id but rgTipoPesquisa is present, nine lookups succeed and the message
    // names rgTipoPesquisa.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

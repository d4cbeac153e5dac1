/*
 * Binds the dlg_produto_quantidade layout's eight required children and its ConstraintLayout root
 * to public final fields. The children are two buttons, a CCabecalho header, a CurrencyEdit for
 * the new quantity, and several labels. Inflate builds the tree and passes its root to bind. Bind
 * resolves the children one id at a time and then calls the private constructor, which just stores
 * them. A missing child aborts with a NullPointerException naming its resource id, so any returned
 * instance has all fields non-null.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

public final class DlgProdutoQuantidadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Typed as CurrencyEdit. The layout must declare that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CurrencyEdit edtNovaQuantidade;

  @NonNull
  public final TextView lbNovaQuantidade;

  /**
   * lbQuantidadeAtual and lbNovaQuantidade are different classes, AppCompatTextView and TextView,
   * so each must match its layout entry.
   */
  @NonNull
  public final AppCompatTextView lbQuantidadeAtual;

  @NonNull
  public final AppCompatTextView lbcodigo;

  @NonNull
  public final AppCompatTextView lbdescricao;

  private DlgProdutoQuantidadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btncancelar, @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull CurrencyEdit edtNovaQuantidade, @NonNull TextView lbNovaQuantidade,
      @NonNull AppCompatTextView lbQuantidadeAtual, @NonNull AppCompatTextView lbcodigo,
      @NonNull AppCompatTextView lbdescricao) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.edtNovaQuantidade = edtNovaQuantidade;
    this.lbNovaQuantidade = lbNovaQuantidade;
    this.lbQuantidadeAtual = lbQuantidadeAtual;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProdutoQuantidadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProdutoQuantidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind needs. The
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.dlg_produto_quantidade, parent, false);
    // With true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. Example: if the first four views exist but lbNovaQuantidade does
   * not, id is R.id.lbNovaQuantidade when the block is left, and that is the name in the message.
   */
  @NonNull
  public static DlgProdutoQuantidadeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btnconfirmar;
      Button btnconfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtNovaQuantidade;
      // The generic lookup casts to CurrencyEdit here. A differently typed view with this id
      // throws before the null check.
      CurrencyEdit edtNovaQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtNovaQuantidade == null) {
        break missingId;
      }

      id = R.id.lbNovaQuantidade;
      TextView lbNovaQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbNovaQuantidade == null) {
        break missingId;
      }

      id = R.id.lbQuantidadeAtual;
      AppCompatTextView lbQuantidadeAtual = ViewBindings.findChildViewById(rootView, id);
      if (lbQuantidadeAtual == null) {
        break missingId;
      }

      id = R.id.lbcodigo;
      AppCompatTextView lbcodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbcodigo == null) {
        break missingId;
      }

      id = R.id.lbdescricao;
      AppCompatTextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root cast requires a
      // ConstraintLayout.
      return new DlgProdutoQuantidadeBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, edtNovaQuantidade, lbNovaQuantidade, lbQuantidadeAtual, lbcodigo, lbdescricao);
    }
    // Looks up the name of the id that failed, so the error points to the view that is missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

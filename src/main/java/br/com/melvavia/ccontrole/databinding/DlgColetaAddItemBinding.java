/*
 * Binds the views of R.layout.dlg_coleta_add_item to typed final fields, so callers reach them
 * without doing their own lookups. Both inflate overloads inflate the layout and end in bind, and
 * a caller can also hand an already inflated root straight to bind. bind looks up all sixteen
 * child ids in a fixed order and either builds the binding or throws on the first id it cannot
 * find. A returned instance therefore never holds a null field. The root must be a
 * ConstraintLayout, and getRoot returns that same root.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class DlgColetaAddItemBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdicionar;

  @NonNull
  public final ImageView btnFechar;

  @NonNull
  public final ImageView btnRecarregar;

  @NonNull
  public final Button btnSubtrair;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtCodigo;

  @NonNull
  public final CurrencyEdit edtQuantidade;

  @NonNull
  public final TextView lbDescricaoProduto;

  @NonNull
  public final TextView lbJaAdicionado;

  @NonNull
  public final TextView lbObs;

  @NonNull
  public final TextView lbTipoPesquisa;

  /**
   * The barcode scanner view from the journeyapps library; like every field here it is set once in
   * the constructor and never reassigned.
   */
  @NonNull
  public final DecoratedBarcodeView leitor;

  @NonNull
  public final RadioButton opalternativo;

  @NonNull
  public final RadioButton opcodigo;

  @NonNull
  public final RadioButton opdescricao;

  @NonNull
  public final RadioGroup rgtipopesquisa;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checking
   * them and relies on bind to have rejected nulls already.
   */
  private DlgColetaAddItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdicionar,
      @NonNull ImageView btnFechar, @NonNull ImageView btnRecarregar, @NonNull Button btnSubtrair,
      @NonNull CCabecalho cabecalho, @NonNull EditText edtCodigo,
      @NonNull CurrencyEdit edtQuantidade, @NonNull TextView lbDescricaoProduto,
      @NonNull TextView lbJaAdicionado, @NonNull TextView lbObs, @NonNull TextView lbTipoPesquisa,
      @NonNull DecoratedBarcodeView leitor, @NonNull RadioButton opalternativo,
      @NonNull RadioButton opcodigo, @NonNull RadioButton opdescricao,
      @NonNull RadioGroup rgtipopesquisa) {
    this.rootView = rootView;
    this.btnAdicionar = btnAdicionar;
    this.btnFechar = btnFechar;
    this.btnRecarregar = btnRecarregar;
    this.btnSubtrair = btnSubtrair;
    this.cabecalho = cabecalho;
    this.edtCodigo = edtCodigo;
    this.edtQuantidade = edtQuantidade;
    this.lbDescricaoProduto = lbDescricaoProduto;
    this.lbJaAdicionado = lbJaAdicionado;
    this.lbObs = lbObs;
    this.lbTipoPesquisa = lbTipoPesquisa;
    this.leitor = leitor;
    this.opalternativo = opalternativo;
    this.opcodigo = opcodigo;
    this.opdescricao = opdescricao;
    this.rgtipopesquisa = rgtipopesquisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgColetaAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgColetaAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dlg_coleta_add_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // true must be paired with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgColetaAddItemBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block; the block otherwise returns, so the
    // code after it runs only on a miss.
    missingId: {
      id = R.id.btnAdicionar;
      // findChildViewById searches below rootView, not rootView itself. A view with this id that
      // is not a Button makes the assignment throw ClassCastException instead of taking the
      // missing-view path.
      Button btnAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionar == null) {
        break missingId;
      }

      id = R.id.btnFechar;
      ImageView btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.btnRecarregar;
      ImageView btnRecarregar = ViewBindings.findChildViewById(rootView, id);
      if (btnRecarregar == null) {
        break missingId;
      }

      id = R.id.btnSubtrair;
      Button btnSubtrair = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtrair == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtCodigo;
      EditText edtCodigo = ViewBindings.findChildViewById(rootView, id);
      if (edtCodigo == null) {
        break missingId;
      }

      id = R.id.edtQuantidade;
      CurrencyEdit edtQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantidade == null) {
        break missingId;
      }

      id = R.id.lbDescricaoProduto;
      TextView lbDescricaoProduto = ViewBindings.findChildViewById(rootView, id);
      if (lbDescricaoProduto == null) {
        break missingId;
      }

      id = R.id.lbJaAdicionado;
      TextView lbJaAdicionado = ViewBindings.findChildViewById(rootView, id);
      if (lbJaAdicionado == null) {
        break missingId;
      }

      id = R.id.lbObs;
      TextView lbObs = ViewBindings.findChildViewById(rootView, id);
      if (lbObs == null) {
        break missingId;
      }

      id = R.id.lbTipoPesquisa;
      TextView lbTipoPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (lbTipoPesquisa == null) {
        break missingId;
      }

      id = R.id.leitor;
      DecoratedBarcodeView leitor = ViewBindings.findChildViewById(rootView, id);
      if (leitor == null) {
        break missingId;
      }

      id = R.id.opalternativo;
      RadioButton opalternativo = ViewBindings.findChildViewById(rootView, id);
      if (opalternativo == null) {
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

      id = R.id.rgtipopesquisa;
      RadioGroup rgtipopesquisa = ViewBindings.findChildViewById(rootView, id);
      if (rgtipopesquisa == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DlgColetaAddItemBinding((ConstraintLayout) rootView, btnAdicionar, btnFechar,
          btnRecarregar, btnSubtrair, cabecalho, edtCodigo, edtQuantidade, lbDescricaoProduto,
          lbJaAdicionado, lbObs, lbTipoPesquisa, leitor, opalternativo, opcodigo, opdescricao,
          rgtipopesquisa);
    }
    // Reached only by a break. The message carries the full resource name in package:id/entry
    // form, e.g. br.com.melvavia.ccontrole:id/leitor.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides which id is reported. If both btnFechar and leitor are absent, the
    // loop stops at btnFechar and only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dlg_coleta_add_item_leitor_manual layout to eight typed child views, including a
 * CurrencyEdit from the app's own component package for edtQuantidade. The two inflate overloads
 * share one path: inflate unattached, optionally add to parent, then bind. bind resolves the views
 * one by one in declaration order. It either passes all of them to the private constructor or
 * throws a NullPointerException naming the first ID it did not find. Nothing is stored apart from
 * these references.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

/**
 * Holds the views of the dlg_coleta_add_item_leitor_manual layout, each guaranteed non-null by bind.
 */
public final class DlgColetaAddItemLeitorManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdicionar;

  /**
   * Typed as ImageView rather than Button; bind fails with ClassCastException if the layout puts a
   * view that is not an ImageView under this ID.
   */
  @NonNull
  public final ImageView btnFechar;

  @NonNull
  public final Button btnSubtrair;

  @NonNull
  public final EditText edtCodigo;

  /**
   * Typed as CurrencyEdit, so the view under this ID must be that class or a subclass; a plain
   * EditText would fail the cast in bind.
   */
  @NonNull
  public final CurrencyEdit edtQuantidade;

  @NonNull
  public final TextView lbDescricaoProduto;

  @NonNull
  public final TextView lbJaAdicionado;

  @NonNull
  public final TextView lbObs;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DlgColetaAddItemLeitorManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdicionar, @NonNull ImageView btnFechar, @NonNull Button btnSubtrair,
      @NonNull EditText edtCodigo, @NonNull CurrencyEdit edtQuantidade,
      @NonNull TextView lbDescricaoProduto, @NonNull TextView lbJaAdicionado,
      @NonNull TextView lbObs) {
    this.rootView = rootView;
    this.btnAdicionar = btnAdicionar;
    this.btnFechar = btnFechar;
    this.btnSubtrair = btnSubtrair;
    this.edtCodigo = edtCodigo;
    this.edtQuantidade = edtQuantidade;
    this.lbDescricaoProduto = lbDescricaoProduto;
    this.lbJaAdicionado = lbJaAdicionado;
    this.lbObs = lbObs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgColetaAddItemLeitorManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgColetaAddItemLeitorManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachment happens through addView below, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_coleta_add_item_leitor_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgColetaAddItemLeitorManualBinding bind(@NonNull View rootView) {
    // id carries the current ID out of the labelled block when a lookup fails, giving the error
    // message its subject.
    int id;
    missingId: {
      id = R.id.btnAdicionar;
      Button btnAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionar == null) {
        break missingId;
      }

      id = R.id.btnFechar;
      ImageView btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.btnSubtrair;
      Button btnSubtrair = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtrair == null) {
        break missingId;
      }

      id = R.id.edtCodigo;
      EditText edtCodigo = ViewBindings.findChildViewById(rootView, id);
      if (edtCodigo == null) {
        break missingId;
      }

      id = R.id.edtQuantidade;
      // The assignment casts the generic lookup result to CurrencyEdit, so a wrong view class
      // throws here rather than producing null.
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

      return new DlgColetaAddItemLeitorManualBinding((ConstraintLayout) rootView, btnAdicionar,
          btnFechar, btnSubtrair, edtCodigo, edtQuantidade, lbDescricaoProduto, lbJaAdicionado,
          lbObs);
    }
    // Example: if btnAdicionar, btnFechar and btnSubtrair are found but edtCodigo is not, id is
    // R.id.edtCodigo and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

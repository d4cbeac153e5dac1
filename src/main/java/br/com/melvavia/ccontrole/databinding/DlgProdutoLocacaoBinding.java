/*
 * Binds the nine required child views of the dlg_produto_locacao layout, plus its ConstraintLayout
 * root, to public final fields. Inflate creates the tree and hands its root to bind. Bind looks up
 * the children one by one and passes them to the private constructor, which only stores them. If
 * any lookup comes back null, no instance is made: a NullPointerException names the first missing
 * id instead. So a binding either has every field set or does not exist.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

/**
 * Each instance refers to one inflated tree. Calling bind again on the same root gives a new
 * binding over the same views.
 */
public final class DlgProdutoLocacaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * edtLocacao01 and edtLocacao02 are separate EditText children. Each is paired with a TextView,
   * lbLocacao01 and lbLocacao02.
   */
  @NonNull
  public final EditText edtLocacao01;

  @NonNull
  public final EditText edtLocacao02;

  @NonNull
  public final TextView lbLocacao01;

  @NonNull
  public final TextView lbLocacao02;

  @NonNull
  public final AppCompatTextView lbcodigo;

  @NonNull
  public final AppCompatTextView lbdescricao;

  private DlgProdutoLocacaoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho, @NonNull EditText edtLocacao01,
      @NonNull EditText edtLocacao02, @NonNull TextView lbLocacao01, @NonNull TextView lbLocacao02,
      @NonNull AppCompatTextView lbcodigo, @NonNull AppCompatTextView lbdescricao) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.edtLocacao01 = edtLocacao01;
    this.edtLocacao02 = edtLocacao02;
    this.lbLocacao01 = lbLocacao01;
    this.lbLocacao02 = lbLocacao02;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProdutoLocacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProdutoLocacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. Adding
    // it to the parent is left to the next step.
    View root = inflater.inflate(R.layout.dlg_produto_locacao, parent, false);
    // Calling this with true and a null parent makes addView fail on the null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is btncancelar through lbdescricao. Only the first absent view is reported,
   * even if several are missing.
   */
  @NonNull
  public static DlgProdutoLocacaoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btncancelar;
      // The id is scoped to rootView, so a view with the same id outside this tree is not picked
      // up.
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

      id = R.id.edtLocacao01;
      EditText edtLocacao01 = ViewBindings.findChildViewById(rootView, id);
      if (edtLocacao01 == null) {
        break missingId;
      }

      id = R.id.edtLocacao02;
      EditText edtLocacao02 = ViewBindings.findChildViewById(rootView, id);
      if (edtLocacao02 == null) {
        break missingId;
      }

      id = R.id.lbLocacao01;
      TextView lbLocacao01 = ViewBindings.findChildViewById(rootView, id);
      if (lbLocacao01 == null) {
        break missingId;
      }

      id = R.id.lbLocacao02;
      TextView lbLocacao02 = ViewBindings.findChildViewById(rootView, id);
      if (lbLocacao02 == null) {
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

      // Every local is non-null here. The root cast fails with ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new DlgProdutoLocacaoBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, edtLocacao01, edtLocacao02, lbLocacao01, lbLocacao02, lbcodigo, lbdescricao);
    }
    // id still holds the value set just before the failing lookup. That value is reported through
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

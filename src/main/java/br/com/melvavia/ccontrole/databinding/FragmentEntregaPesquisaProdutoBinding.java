/*
 * Inflates or binds the fragment_entrega_pesquisa_produto layout and exposes twenty views over a
 * ConstraintLayout root: three Buttons, an ImageButton, a CCabecalho, an EditText, six TextViews,
 * two RecyclerViews, three RadioButtons, a RadioGroup and two nested ConstraintLayouts. Each
 * inflate overload creates the view tree and passes its root to bind, which resolves the ids in
 * field order, throws naming the first absent one, and otherwise hands all twenty to the private
 * constructor. The binding keeps no state beyond these references.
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

public final class FragmentEntregaPesquisaProdutoBinding implements ViewBinding {
  /**
   * Distinct from pnpequisaproduto and pntotais: this is the view passed to bind, while those two
   * are found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnFinalizar;

  @NonNull
  public final Button btnLancados;

  @NonNull
  public final ImageButton btnpesquisa;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtPesquisa;

  /**
   * Typed as TextView, so the layout may declare a TextView or any subclass under this id, and
   * callers get only TextView methods.
   */
  @NonNull
  public final TextView edttaxa;

  @NonNull
  public final TextView edttotal;

  @NonNull
  public final TextView edttotalprodutos;

  @NonNull
  public final TextView lbTaxa;

  @NonNull
  public final TextView lbtotalmesa;

  @NonNull
  public final TextView lbtotalprodutos;

  /**
   * Two RecyclerViews are bound side by side; this class sets no adapter or layout manager on
   * either.
   */
  @NonNull
  public final RecyclerView listagrupo;

  @NonNull
  public final RecyclerView listaproduto;

  @NonNull
  public final RadioButton opalternativo;

  @NonNull
  public final RadioButton opcodigo;

  @NonNull
  public final RadioButton opdescricao;

  /**
   * A ConstraintLayout nested below the root and found by id like any other child, unlike
   * rootView, which bind receives and casts.
   */
  @NonNull
  public final ConstraintLayout pnpequisaproduto;

  @NonNull
  public final ConstraintLayout pntotais;

  @NonNull
  public final RadioGroup rgtipopesquisa;

  /**
   * Private; with several TextView and ConstraintLayout parameters in a row, only the order in
   * bind's call ties each view to its field.
   */
  private FragmentEntregaPesquisaProdutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnFinalizar, @NonNull Button btnLancados,
      @NonNull ImageButton btnpesquisa, @NonNull CCabecalho cabecalho,
      @NonNull EditText edtPesquisa, @NonNull TextView edttaxa, @NonNull TextView edttotal,
      @NonNull TextView edttotalprodutos, @NonNull TextView lbTaxa, @NonNull TextView lbtotalmesa,
      @NonNull TextView lbtotalprodutos, @NonNull RecyclerView listagrupo,
      @NonNull RecyclerView listaproduto, @NonNull RadioButton opalternativo,
      @NonNull RadioButton opcodigo, @NonNull RadioButton opdescricao,
      @NonNull ConstraintLayout pnpequisaproduto, @NonNull ConstraintLayout pntotais,
      @NonNull RadioGroup rgtipopesquisa) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnFinalizar = btnFinalizar;
    this.btnLancados = btnLancados;
    this.btnpesquisa = btnpesquisa;
    this.cabecalho = cabecalho;
    this.edtPesquisa = edtPesquisa;
    this.edttaxa = edttaxa;
    this.edttotal = edttotal;
    this.edttotalprodutos = edttotalprodutos;
    this.lbTaxa = lbTaxa;
    this.lbtotalmesa = lbtotalmesa;
    this.lbtotalprodutos = lbtotalprodutos;
    this.listagrupo = listagrupo;
    this.listaproduto = listaproduto;
    this.opalternativo = opalternativo;
    this.opcodigo = opcodigo;
    this.opdescricao = opdescricao;
    this.pnpequisaproduto = pnpequisaproduto;
    this.pntotais = pntotais;
    this.rgtipopesquisa = rgtipopesquisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregaPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregaPesquisaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.fragment_entrega_pesquisa_produto, parent, false);
    // An attachToParent of true needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregaPesquisaProdutoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up below rootView and breaks on null; the return at the
    // end of the block is reached only when all twenty were found.
    missingId: {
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

      // A view under this id that is not a TextView or subclass fails the cast with
      // ClassCastException before the null check runs.
      id = R.id.edttaxa;
      TextView edttaxa = ViewBindings.findChildViewById(rootView, id);
      if (edttaxa == null) {
        break missingId;
      }

      id = R.id.edttotal;
      TextView edttotal = ViewBindings.findChildViewById(rootView, id);
      if (edttotal == null) {
        break missingId;
      }

      id = R.id.edttotalprodutos;
      TextView edttotalprodutos = ViewBindings.findChildViewById(rootView, id);
      if (edttotalprodutos == null) {
        break missingId;
      }

      id = R.id.lbTaxa;
      TextView lbTaxa = ViewBindings.findChildViewById(rootView, id);
      if (lbTaxa == null) {
        break missingId;
      }

      id = R.id.lbtotalmesa;
      TextView lbtotalmesa = ViewBindings.findChildViewById(rootView, id);
      if (lbtotalmesa == null) {
        break missingId;
      }

      id = R.id.lbtotalprodutos;
      TextView lbtotalprodutos = ViewBindings.findChildViewById(rootView, id);
      if (lbtotalprodutos == null) {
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

      // Looked up by id among the root's descendants; the root view itself is never matched, so
      // this id must sit on a nested element.
      id = R.id.pnpequisaproduto;
      ConstraintLayout pnpequisaproduto = ViewBindings.findChildViewById(rootView, id);
      if (pnpequisaproduto == null) {
        break missingId;
      }

      id = R.id.pntotais;
      ConstraintLayout pntotais = ViewBindings.findChildViewById(rootView, id);
      if (pntotais == null) {
        break missingId;
      }

      // Last lookup, so a missing rgtipopesquisa is reported only when the other nineteen views
      // were found.
      id = R.id.rgtipopesquisa;
      RadioGroup rgtipopesquisa = ViewBindings.findChildViewById(rootView, id);
      if (rgtipopesquisa == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; neighbours of the same type, such as
      // the six TextViews, would swap silently if reordered.
      return new FragmentEntregaPesquisaProdutoBinding((ConstraintLayout) rootView, btnCancelar,
          btnFinalizar, btnLancados, btnpesquisa, cabecalho, edtPesquisa, edttaxa, edttotal,
          edttotalprodutos, lbTaxa, lbtotalmesa, lbtotalprodutos, listagrupo, listaproduto,
          opalternativo, opcodigo, opdescricao, pnpequisaproduto, pntotais, rgtipopesquisa);
    }
    // The message uses the resource name, for example package:id/listagrupo if listagrupo is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the layout fragment_pesquisa_produto_mesa. Both inflate
 * methods build a new view tree and pass its root to bind. bind looks up each required child by
 * id, in a fixed order, and hands them all to the private constructor. Since only bind calls the
 * constructor, and only after every lookup succeeds, each public field is set and non-null for the
 * life of the object. Instances share no state.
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

public final class FragmentPesquisaProdutoMesaBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; reachable only through getRoot.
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
  public final ImageButton btnPesquisaCodBarras;

  @NonNull
  public final ImageButton btnpesquisa;

  @NonNull
  public final Button btnprevia;

  /**
   * Declared as ConstraintLayout here, while the same R.id.cabecalho is a CCabecalho in the
   * production bindings, so each binding must be bound only to its own layout.
   */
  @NonNull
  public final ConstraintLayout cabecalho;

  @NonNull
  public final EditText edtPesquisa;

  @NonNull
  public final TextView lbnumeromesa;

  @NonNull
  public final TextView lbtitulo;

  @NonNull
  public final RecyclerView listagrupo;

  @NonNull
  public final RecyclerView listaproduto;

  @NonNull
  public final RadioButton opalternativo;

  @NonNull
  public final RadioButton opcodigo;

  @NonNull
  public final RadioButton opcodigoBarra;

  @NonNull
  public final RadioButton opdescricao;

  @NonNull
  public final ConstraintLayout pnpequisaproduto;

  /**
   * Looked up like any other view; bind does not check that the four RadioButton fields sit inside
   * this group.
   */
  @NonNull
  public final RadioGroup rgtipopesquisa;

  /**
   * Private, so every instance comes from bind, which passes each argument only after finding it.
   */
  private FragmentPesquisaProdutoMesaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnFinalizar, @NonNull Button btnLancados,
      @NonNull ImageButton btnPesquisaCodBarras, @NonNull ImageButton btnpesquisa,
      @NonNull Button btnprevia, @NonNull ConstraintLayout cabecalho, @NonNull EditText edtPesquisa,
      @NonNull TextView lbnumeromesa, @NonNull TextView lbtitulo, @NonNull RecyclerView listagrupo,
      @NonNull RecyclerView listaproduto, @NonNull RadioButton opalternativo,
      @NonNull RadioButton opcodigo, @NonNull RadioButton opcodigoBarra,
      @NonNull RadioButton opdescricao, @NonNull ConstraintLayout pnpequisaproduto,
      @NonNull RadioGroup rgtipopesquisa) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnFinalizar = btnFinalizar;
    this.btnLancados = btnLancados;
    this.btnPesquisaCodBarras = btnPesquisaCodBarras;
    this.btnpesquisa = btnpesquisa;
    this.btnprevia = btnprevia;
    this.cabecalho = cabecalho;
    this.edtPesquisa = edtPesquisa;
    this.lbnumeromesa = lbnumeromesa;
    this.lbtitulo = lbtitulo;
    this.listagrupo = listagrupo;
    this.listaproduto = listaproduto;
    this.opalternativo = opalternativo;
    this.opcodigo = opcodigo;
    this.opcodigoBarra = opcodigoBarra;
    this.opdescricao = opdescricao;
    this.pnpequisaproduto = pnpequisaproduto;
    this.rgtipopesquisa = rgtipopesquisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPesquisaProdutoMesaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so the root's layout_*
    // attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPesquisaProdutoMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root; with true it would return parent, and bind
    // would search the wrong view. parent is still passed so LayoutParams for the root can be
    // built from it.
    View root = inflater.inflate(R.layout.fragment_pesquisa_produto_mesa, parent, false);
    // A true flag with a null parent throws NullPointerException here, so true must come with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPesquisaProdutoMesaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was just missing.
      // For example, if btnCancelar exists but btnFinalizar doesn't, the error names btnFinalizar
      // and the remaining sixteen lookups never run.
      id = R.id.btnCancelar;
      // The lookup is generic: a view with this id but of another class throws ClassCastException
      // on this assignment instead of yielding null.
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
      ImageButton btnPesquisaCodBarras = ViewBindings.findChildViewById(rootView, id);
      if (btnPesquisaCodBarras == null) {
        break missingId;
      }

      id = R.id.btnpesquisa;
      ImageButton btnpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (btnpesquisa == null) {
        break missingId;
      }

      id = R.id.btnprevia;
      Button btnprevia = ViewBindings.findChildViewById(rootView, id);
      if (btnprevia == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      ConstraintLayout cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtPesquisa;
      EditText edtPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtPesquisa == null) {
        break missingId;
      }

      id = R.id.lbnumeromesa;
      TextView lbnumeromesa = ViewBindings.findChildViewById(rootView, id);
      if (lbnumeromesa == null) {
        break missingId;
      }

      id = R.id.lbtitulo;
      TextView lbtitulo = ViewBindings.findChildViewById(rootView, id);
      if (lbtitulo == null) {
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

      id = R.id.opcodigoBarra;
      RadioButton opcodigoBarra = ViewBindings.findChildViewById(rootView, id);
      if (opcodigoBarra == null) {
        break missingId;
      }

      id = R.id.opdescricao;
      RadioButton opdescricao = ViewBindings.findChildViewById(rootView, id);
      if (opdescricao == null) {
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

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // view given to bind isn't a ConstraintLayout.
      return new FragmentPesquisaProdutoMesaBinding((ConstraintLayout) rootView, btnCancelar,
          btnFinalizar, btnLancados, btnPesquisaCodBarras, btnpesquisa, btnprevia, cabecalho,
          edtPesquisa, lbnumeromesa, lbtitulo, listagrupo, listaproduto, opalternativo, opcodigo,
          opcodigoBarra, opdescricao, pnpequisaproduto, rgtipopesquisa);
    }
    // Turns the numeric id into its full name, such as br.com.melvavia.ccontrole:id/btnFinalizar,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the fragment_cliente_pesquisa layout and exposes twelve views over a
 * ConstraintLayout root, among them an AutoCompleteTextView, a FloatingActionButton, a
 * RecyclerView, four RadioButtons with a RadioGroup, and a Spinner. bind resolves the ids in field
 * order and builds the binding only when every one is found, and each inflate overload ends in
 * bind.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentClientePesquisaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView acCidade;

  /**
   * Typed as the Material FloatingActionButton; a plain button under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FloatingActionButton btnAddCliente;

  @NonNull
  public final ImageButton btnPesquisa;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtPesquisa;

  @NonNull
  public final RecyclerView listaCliente;

  /**
   * The four RadioButtons are bound one by one, separate from rgtipopesquisa; bind finds them
   * below the root whatever their parent is, and this class does not link them to the group.
   */
  @NonNull
  public final RadioButton opCidade;

  @NonNull
  public final RadioButton opNomeFantasia;

  @NonNull
  public final RadioButton opRazaoSocial;

  @NonNull
  public final RadioButton opRota;

  @NonNull
  public final RadioGroup rgtipopesquisa;

  @NonNull
  public final Spinner spordenacao;

  /**
   * Private; bind supplies every argument after its null checks, in the same order as the fields.
   */
  private FragmentClientePesquisaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView acCidade, @NonNull FloatingActionButton btnAddCliente,
      @NonNull ImageButton btnPesquisa, @NonNull CCabecalho cabecalho,
      @NonNull EditText edtPesquisa, @NonNull RecyclerView listaCliente,
      @NonNull RadioButton opCidade, @NonNull RadioButton opNomeFantasia,
      @NonNull RadioButton opRazaoSocial, @NonNull RadioButton opRota,
      @NonNull RadioGroup rgtipopesquisa, @NonNull Spinner spordenacao) {
    this.rootView = rootView;
    this.acCidade = acCidade;
    this.btnAddCliente = btnAddCliente;
    this.btnPesquisa = btnPesquisa;
    this.cabecalho = cabecalho;
    this.edtPesquisa = edtPesquisa;
    this.listaCliente = listaCliente;
    this.opCidade = opCidade;
    this.opNomeFantasia = opNomeFantasia;
    this.opRazaoSocial = opRazaoSocial;
    this.opRota = opRota;
    this.rgtipopesquisa = rgtipopesquisa;
    this.spordenacao = spordenacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientePesquisaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientePesquisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; parent, when present, is
    // used for its layout params and then receives the root through addView only if attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cliente_pesquisa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientePesquisaBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the code after this block with id still set to that
    // lookup's id, so the error names the first view missing in field order.
    missingId: {
      id = R.id.acCidade;
      // The cast to AutoCompleteTextView happens on assignment, so a different view type under
      // acCidade throws ClassCastException rather than NullPointerException.
      AutoCompleteTextView acCidade = ViewBindings.findChildViewById(rootView, id);
      if (acCidade == null) {
        break missingId;
      }

      id = R.id.btnAddCliente;
      FloatingActionButton btnAddCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCliente == null) {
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

      id = R.id.edtPesquisa;
      EditText edtPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtPesquisa == null) {
        break missingId;
      }

      id = R.id.listaCliente;
      RecyclerView listaCliente = ViewBindings.findChildViewById(rootView, id);
      if (listaCliente == null) {
        break missingId;
      }

      id = R.id.opCidade;
      RadioButton opCidade = ViewBindings.findChildViewById(rootView, id);
      if (opCidade == null) {
        break missingId;
      }

      id = R.id.opNomeFantasia;
      RadioButton opNomeFantasia = ViewBindings.findChildViewById(rootView, id);
      if (opNomeFantasia == null) {
        break missingId;
      }

      id = R.id.opRazaoSocial;
      RadioButton opRazaoSocial = ViewBindings.findChildViewById(rootView, id);
      if (opRazaoSocial == null) {
        break missingId;
      }

      id = R.id.opRota;
      RadioButton opRota = ViewBindings.findChildViewById(rootView, id);
      if (opRota == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so a layout missing both a RadioButton and the
      // group reports the button.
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

      // The root cast needs the layout's top element to be a ConstraintLayout; reaching here means
      // all twelve lookups succeeded.
      return new FragmentClientePesquisaBinding((ConstraintLayout) rootView, acCidade,
          btnAddCliente, btnPesquisa, cabecalho, edtPesquisa, listaCliente, opCidade,
          opNomeFantasia, opRazaoSocial, opRota, rgtipopesquisa, spordenacao);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_entrega_pesquisa_cliente layout, under a ConstraintLayout root,
 * to typed final fields. Those fields cover two Buttons, an ImageButton, an EditText, a
 * RecyclerView, a RadioGroup, two RadioButtons, a nested ConstraintLayout and a CCabecalho. Both
 * inflate overloads build the tree and pass it to bind, which checks ten children in a fixed
 * order. bind throws with the resource name of the first missing child; otherwise it builds the
 * instance, whose getRoot returns the root.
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

public final class FragmentEntregaPesquisaClienteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCadastrar;

  @NonNull
  public final Button btnCancelar;

  /**
   * The same R.id.btnpesquisa is bound as an ImageView in the list layout's binding; here the view
   * must be an ImageButton, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton btnpesquisa;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtPesquisa;

  @NonNull
  public final RecyclerView listacliente;

  /**
   * The radio buttons are looked up from the root like every other view, so they resolve wherever
   * they sit under it, not through rgtipopesquisa.
   */
  @NonNull
  public final RadioButton opNome;

  @NonNull
  public final RadioButton opTelefone;

  @NonNull
  public final ConstraintLayout pnPesquisaCliente;

  @NonNull
  public final RadioGroup rgtipopesquisa;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that was
   * found.
   */
  private FragmentEntregaPesquisaClienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCadastrar, @NonNull Button btnCancelar, @NonNull ImageButton btnpesquisa,
      @NonNull CCabecalho cabecalho, @NonNull EditText edtPesquisa,
      @NonNull RecyclerView listacliente, @NonNull RadioButton opNome,
      @NonNull RadioButton opTelefone, @NonNull ConstraintLayout pnPesquisaCliente,
      @NonNull RadioGroup rgtipopesquisa) {
    this.rootView = rootView;
    this.btnCadastrar = btnCadastrar;
    this.btnCancelar = btnCancelar;
    this.btnpesquisa = btnpesquisa;
    this.cabecalho = cabecalho;
    this.edtPesquisa = edtPesquisa;
    this.listacliente = listacliente;
    this.opNome = opNome;
    this.opTelefone = opTelefone;
    this.pnPesquisaCliente = pnPesquisaCliente;
    this.rgtipopesquisa = rgtipopesquisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the layout parameters declared on the root
   * are not applied.
   */
  @NonNull
  public static FragmentEntregaPesquisaClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregaPesquisaClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching, when asked, happens next, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_entrega_pesquisa_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregaPesquisaClienteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With btnCadastrar and rgtipopesquisa both absent, the first step breaks out and the
      // message names btnCadastrar only.
      id = R.id.btnCadastrar;
      Button btnCadastrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCadastrar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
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

      id = R.id.listacliente;
      RecyclerView listacliente = ViewBindings.findChildViewById(rootView, id);
      if (listacliente == null) {
        break missingId;
      }

      id = R.id.opNome;
      RadioButton opNome = ViewBindings.findChildViewById(rootView, id);
      if (opNome == null) {
        break missingId;
      }

      id = R.id.opTelefone;
      RadioButton opTelefone = ViewBindings.findChildViewById(rootView, id);
      if (opTelefone == null) {
        break missingId;
      }

      id = R.id.pnPesquisaCliente;
      ConstraintLayout pnPesquisaCliente = ViewBindings.findChildViewById(rootView, id);
      if (pnPesquisaCliente == null) {
        break missingId;
      }

      id = R.id.rgtipopesquisa;
      RadioGroup rgtipopesquisa = ViewBindings.findChildViewById(rootView, id);
      if (rgtipopesquisa == null) {
        break missingId;
      }

      // Casting the root assumes bind received a ConstraintLayout; any other root type throws
      // ClassCastException after all ten lookups succeed.
      return new FragmentEntregaPesquisaClienteBinding((ConstraintLayout) rootView, btnCadastrar,
          btnCancelar, btnpesquisa, cabecalho, edtPesquisa, listacliente, opNome, opTelefone,
          pnPesquisaCliente, rgtipopesquisa);
    }
    // Turns the integer id into a readable name, such as "br.com.melvavia.ccontrole:id/opNome", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind are not made to handle a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

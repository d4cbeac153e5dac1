/*
 * Holds typed references to the views of the fragment_mesa_gerar_venda layout so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up nine child views by id and hands them, with the root, to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every reference is
 * final, so the object keeps the views found at bind time.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentMesaGerarVendaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSelecionaCliente;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final Guideline glBotoes;

  @NonNull
  public final TextView lbNumeroNF;

  @NonNull
  public final TextView lbRazaoSocial;

  @NonNull
  public final AppCompatTextView lbTotalMesa;

  @NonNull
  public final TextView lbnumeroMesa;

  @NonNull
  public final RecyclerView listaOpcoes;

  @NonNull
  public final ConstraintLayout pnDadosPedido;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private FragmentMesaGerarVendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSelecionaCliente, @NonNull CCabecalho cabecalho,
      @NonNull Guideline glBotoes, @NonNull TextView lbNumeroNF, @NonNull TextView lbRazaoSocial,
      @NonNull AppCompatTextView lbTotalMesa, @NonNull TextView lbnumeroMesa,
      @NonNull RecyclerView listaOpcoes, @NonNull ConstraintLayout pnDadosPedido) {
    this.rootView = rootView;
    this.btnSelecionaCliente = btnSelecionaCliente;
    this.cabecalho = cabecalho;
    this.glBotoes = glBotoes;
    this.lbNumeroNF = lbNumeroNF;
    this.lbRazaoSocial = lbRazaoSocial;
    this.lbTotalMesa = lbTotalMesa;
    this.lbnumeroMesa = lbnumeroMesa;
    this.listaOpcoes = listaOpcoes;
    this.pnDadosPedido = pnDadosPedido;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMesaGerarVendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent. The root gets no parent layout params and stays detached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMesaGerarVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent still supplies layout params
    // for the root, and the addView below does the actual attach. bind then runs on the root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_mesa_gerar_venda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMesaGerarVendaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a break leaves the block, id still holds the
    // resource whose view was absent, so the error names the first missing view in this order.
    missingId: {
      id = R.id.btnSelecionaCliente;
      ImageButton btnSelecionaCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnSelecionaCliente == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.glBotoes;
      Guideline glBotoes = ViewBindings.findChildViewById(rootView, id);
      if (glBotoes == null) {
        break missingId;
      }

      id = R.id.lbNumeroNF;
      TextView lbNumeroNF = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroNF == null) {
        break missingId;
      }

      id = R.id.lbRazaoSocial;
      TextView lbRazaoSocial = ViewBindings.findChildViewById(rootView, id);
      if (lbRazaoSocial == null) {
        break missingId;
      }

      id = R.id.lbTotalMesa;
      AppCompatTextView lbTotalMesa = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalMesa == null) {
        break missingId;
      }

      id = R.id.lbnumeroMesa;
      TextView lbnumeroMesa = ViewBindings.findChildViewById(rootView, id);
      if (lbnumeroMesa == null) {
        break missingId;
      }

      id = R.id.listaOpcoes;
      RecyclerView listaOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (listaOpcoes == null) {
        break missingId;
      }

      id = R.id.pnDadosPedido;
      ConstraintLayout pnDadosPedido = ViewBindings.findChildViewById(rootView, id);
      if (pnDadosPedido == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // makes this line throw ClassCastException instead of the missing-view error.
      return new FragmentMesaGerarVendaBinding((ConstraintLayout) rootView, btnSelecionaCliente,
          cabecalho, glBotoes, lbNumeroNF, lbRazaoSocial, lbTotalMesa, lbnumeroMesa, listaOpcoes,
          pnDadosPedido);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "br.com.melvavia.ccontrole:id/glBotoes",
    // for a view removed or renamed in the XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

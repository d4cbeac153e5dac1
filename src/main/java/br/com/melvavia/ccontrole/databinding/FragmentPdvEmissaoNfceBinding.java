/*
 * Holds typed references to the eight child views of the fragment_pdv_emissao_nfce layout and its
 * ConstraintLayout root. Its fields match FragmentMesaGerarVendaBinding, minus lbnumeroMesa, and
 * with lbTotalVenda and pnDadosVenda in place of lbTotalMesa and pnDadosPedido. The inflate
 * overloads build the tree and call bind. bind looks up each child by id, in constructor order,
 * and throws on the first one it cannot find.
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

public final class FragmentPdvEmissaoNfceBinding implements ViewBinding {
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
  public final AppCompatTextView lbTotalVenda;

  @NonNull
  public final RecyclerView listaOpcoes;

  @NonNull
  public final ConstraintLayout pnDadosVenda;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentPdvEmissaoNfceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSelecionaCliente, @NonNull CCabecalho cabecalho,
      @NonNull Guideline glBotoes, @NonNull TextView lbNumeroNF, @NonNull TextView lbRazaoSocial,
      @NonNull AppCompatTextView lbTotalVenda, @NonNull RecyclerView listaOpcoes,
      @NonNull ConstraintLayout pnDadosVenda) {
    this.rootView = rootView;
    this.btnSelecionaCliente = btnSelecionaCliente;
    this.cabecalho = cabecalho;
    this.glBotoes = glBotoes;
    this.lbNumeroNF = lbNumeroNF;
    this.lbRazaoSocial = lbRazaoSocial;
    this.lbTotalVenda = lbTotalVenda;
    this.listaOpcoes = listaOpcoes;
    this.pnDadosVenda = pnDadosVenda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdvEmissaoNfceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdvEmissaoNfceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below, not inflate, does the attaching. The parent
    // is still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_pdv_emissao_nfce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdvEmissaoNfceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. After a break it still names the view that was not
    // found, so the error reports the first gap in this order.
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

      id = R.id.lbTotalVenda;
      AppCompatTextView lbTotalVenda = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalVenda == null) {
        break missingId;
      }

      id = R.id.listaOpcoes;
      RecyclerView listaOpcoes = ViewBindings.findChildViewById(rootView, id);
      if (listaOpcoes == null) {
        break missingId;
      }

      id = R.id.pnDadosVenda;
      ConstraintLayout pnDadosVenda = ViewBindings.findChildViewById(rootView, id);
      if (pnDadosVenda == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means a layout whose root element is another type
      // throws ClassCastException here, not the missing-view error.
      return new FragmentPdvEmissaoNfceBinding((ConstraintLayout) rootView, btnSelecionaCliente,
          cabecalho, glBotoes, lbNumeroNF, lbRazaoSocial, lbTotalVenda, listaOpcoes, pnDadosVenda);
    }
    // Runs only after a break. getResourceName turns the stored id into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name, such as
    // "br.com.melvavia.ccontrole:id/lbTotalVenda".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

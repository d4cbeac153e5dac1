/*
 * Inflates or binds the fragment_pdv_lancados layout and exposes seven of its child views as
 * public final fields, alongside the ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass the resulting view to bind. bind looks up each child by id in a fixed order and
 * builds the holder only once all seven are found; otherwise it throws, naming the first absent
 * id. Fields are never reassigned after construction, and bind is the only caller of the private
 * constructor.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentPdvLancadosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnvoltar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView lbNumeroCaixa;

  @NonNull
  public final TextView lbNumeroNf;

  @NonNull
  public final TextView lbTotalNF;

  @NonNull
  public final RecyclerView listaproduto;

  @NonNull
  public final ConstraintLayout pnDadosVenda;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null before passing it here.
   */
  private FragmentPdvLancadosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnvoltar, @NonNull CCabecalho cabecalho, @NonNull TextView lbNumeroCaixa,
      @NonNull TextView lbNumeroNf, @NonNull TextView lbTotalNF, @NonNull RecyclerView listaproduto,
      @NonNull ConstraintLayout pnDadosVenda) {
    this.rootView = rootView;
    this.btnvoltar = btnvoltar;
    this.cabecalho = cabecalho;
    this.lbNumeroCaixa = lbNumeroCaixa;
    this.lbNumeroNf = lbNumeroNf;
    this.lbTotalNF = lbTotalNF;
    this.listaproduto = listaproduto;
    this.pnDadosVenda = pnDadosVenda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdvLancadosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdvLancadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params and the single attach happens below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pdv_lancados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdvLancadosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnvoltar;
      // findChildViewById is generic over the view type, so a view of another class at this id
      // fails here with ClassCastException rather than reaching the missing-view message.
      Button btnvoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnvoltar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.lbNumeroCaixa;
      TextView lbNumeroCaixa = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroCaixa == null) {
        break missingId;
      }

      id = R.id.lbNumeroNf;
      TextView lbNumeroNf = ViewBindings.findChildViewById(rootView, id);
      if (lbNumeroNf == null) {
        break missingId;
      }

      id = R.id.lbTotalNF;
      TextView lbTotalNF = ViewBindings.findChildViewById(rootView, id);
      if (lbTotalNF == null) {
        break missingId;
      }

      id = R.id.listaproduto;
      RecyclerView listaproduto = ViewBindings.findChildViewById(rootView, id);
      if (listaproduto == null) {
        break missingId;
      }

      id = R.id.pnDadosVenda;
      ConstraintLayout pnDadosVenda = ViewBindings.findChildViewById(rootView, id);
      if (pnDadosVenda == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException after all the lookups have passed.
      return new FragmentPdvLancadosBinding((ConstraintLayout) rootView, btnvoltar, cabecalho,
          lbNumeroCaixa, lbNumeroNf, lbTotalNF, listaproduto, pnDadosVenda);
    }
    // getResourceName gives the full name in package:id/entry form, so a missing btnvoltar yields
    // a message ending in id/btnvoltar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

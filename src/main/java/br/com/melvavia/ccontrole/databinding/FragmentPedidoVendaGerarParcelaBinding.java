/*
 * Binds the views of the fragment_pedido_venda_gerar_parcela layout to final, typed fields, so
 * that all ID lookups happen once, in bind. Callers either use an inflate overload, which inflates
 * the layout and passes its root to bind, or call bind on a root they already hold. bind finds
 * sixteen views below the root, and the private constructor stores them with the root, so every
 * field of a returned instance is non-null. A layout that lacks any of these IDs makes bind throw
 * instead of returning a partial object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

public final class FragmentPedidoVendaGerarParcelaBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout there; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApagar;

  @NonNull
  public final Button btnGerar;

  @NonNull
  public final Button btnvoltar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView edtDataPrimeira;

  /**
   * Declared as CurrencyEdit, like edtIntervalo and edtQtdParcelas, so the view with this ID must
   * be that class or a subclass; any other class fails with ClassCastException at the assignment
   * in bind rather than giving null.
   */
  @NonNull
  public final CurrencyEdit edtDiasPrimeiraParcela;

  @NonNull
  public final CurrencyEdit edtIntervalo;

  @NonNull
  public final CurrencyEdit edtQtdParcelas;

  /**
   * Guideline is a ConstraintLayout helper view, but it is still required here, so removing it
   * from the layout breaks binding like any other listed view.
   */
  @NonNull
  public final Guideline glCentro;

  @NonNull
  public final TextView lbDadosPedido;

  @NonNull
  public final TextView lbDataPrimeira;

  @NonNull
  public final TextView lbDias;

  @NonNull
  public final TextView lbIntervalo;

  @NonNull
  public final TextView lbQtdParcelas;

  @NonNull
  public final RecyclerView listaParcela;

  @NonNull
  public final ConstraintLayout pnDadosParcela;

  /**
   * Private, so the only instances are those built by bind, which passes a non-null view for every
   * parameter.
   */
  private FragmentPedidoVendaGerarParcelaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApagar, @NonNull Button btnGerar, @NonNull Button btnvoltar,
      @NonNull CCabecalho cabecalho, @NonNull TextView edtDataPrimeira,
      @NonNull CurrencyEdit edtDiasPrimeiraParcela, @NonNull CurrencyEdit edtIntervalo,
      @NonNull CurrencyEdit edtQtdParcelas, @NonNull Guideline glCentro,
      @NonNull TextView lbDadosPedido, @NonNull TextView lbDataPrimeira, @NonNull TextView lbDias,
      @NonNull TextView lbIntervalo, @NonNull TextView lbQtdParcelas,
      @NonNull RecyclerView listaParcela, @NonNull ConstraintLayout pnDadosParcela) {
    this.rootView = rootView;
    this.btnApagar = btnApagar;
    this.btnGerar = btnGerar;
    this.btnvoltar = btnvoltar;
    this.cabecalho = cabecalho;
    this.edtDataPrimeira = edtDataPrimeira;
    this.edtDiasPrimeiraParcela = edtDiasPrimeiraParcela;
    this.edtIntervalo = edtIntervalo;
    this.edtQtdParcelas = edtQtdParcelas;
    this.glCentro = glCentro;
    this.lbDadosPedido = lbDadosPedido;
    this.lbDataPrimeira = lbDataPrimeira;
    this.lbDias = lbDias;
    this.lbIntervalo = lbIntervalo;
    this.lbQtdParcelas = lbQtdParcelas;
    this.listaParcela = listaParcela;
    this.pnDadosParcela = pnDadosParcela;
  }

  /**
   * For instances made by inflate, this is the inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no container to turn them into layout
   * parameters until some caller adds the root to one.
   */
  @NonNull
  public static FragmentPedidoVendaGerarParcelaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false, so LayoutInflater returns the layout's own root, not the
   * parent, and bind casts that root; the parent still supplies layout parameters. Any attaching
   * happens afterwards through addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentPedidoVendaGerarParcelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pedido_venda_gerar_parcela, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidoVendaGerarParcelaBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves this labeled block with id still holding the ID just searched, and
    // later views are not searched. IDs are tried in alphabetical order. For example, with
    // btnApagar present and btnGerar absent, control exits with id equal to R.id.btnGerar.
    missingId: {
      id = R.id.btnApagar;
      // ViewBindings.findChildViewById searches only the children of rootView and their
      // descendants, not rootView itself, and returns null if rootView is not a ViewGroup.
      Button btnApagar = ViewBindings.findChildViewById(rootView, id);
      if (btnApagar == null) {
        break missingId;
      }

      id = R.id.btnGerar;
      Button btnGerar = ViewBindings.findChildViewById(rootView, id);
      if (btnGerar == null) {
        break missingId;
      }

      id = R.id.btnvoltar;
      Button btnvoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnvoltar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtDataPrimeira;
      TextView edtDataPrimeira = ViewBindings.findChildViewById(rootView, id);
      if (edtDataPrimeira == null) {
        break missingId;
      }

      id = R.id.edtDiasPrimeiraParcela;
      CurrencyEdit edtDiasPrimeiraParcela = ViewBindings.findChildViewById(rootView, id);
      if (edtDiasPrimeiraParcela == null) {
        break missingId;
      }

      id = R.id.edtIntervalo;
      CurrencyEdit edtIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (edtIntervalo == null) {
        break missingId;
      }

      id = R.id.edtQtdParcelas;
      CurrencyEdit edtQtdParcelas = ViewBindings.findChildViewById(rootView, id);
      if (edtQtdParcelas == null) {
        break missingId;
      }

      id = R.id.glCentro;
      Guideline glCentro = ViewBindings.findChildViewById(rootView, id);
      if (glCentro == null) {
        break missingId;
      }

      id = R.id.lbDadosPedido;
      TextView lbDadosPedido = ViewBindings.findChildViewById(rootView, id);
      if (lbDadosPedido == null) {
        break missingId;
      }

      id = R.id.lbDataPrimeira;
      TextView lbDataPrimeira = ViewBindings.findChildViewById(rootView, id);
      if (lbDataPrimeira == null) {
        break missingId;
      }

      id = R.id.lbDias;
      TextView lbDias = ViewBindings.findChildViewById(rootView, id);
      if (lbDias == null) {
        break missingId;
      }

      id = R.id.lbIntervalo;
      TextView lbIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (lbIntervalo == null) {
        break missingId;
      }

      id = R.id.lbQtdParcelas;
      TextView lbQtdParcelas = ViewBindings.findChildViewById(rootView, id);
      if (lbQtdParcelas == null) {
        break missingId;
      }

      id = R.id.listaParcela;
      RecyclerView listaParcela = ViewBindings.findChildViewById(rootView, id);
      if (listaParcela == null) {
        break missingId;
      }

      id = R.id.pnDadosParcela;
      ConstraintLayout pnDadosParcela = ViewBindings.findChildViewById(rootView, id);
      if (pnDadosParcela == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, and the cast of rootView happens here, so
      // a root of the wrong class surfaces as ClassCastException only after every ID was found.
      return new FragmentPedidoVendaGerarParcelaBinding((ConstraintLayout) rootView, btnApagar,
          btnGerar, btnvoltar, cabecalho, edtDataPrimeira, edtDiasPrimeiraParcela, edtIntervalo,
          edtQtdParcelas, glCentro, lbDadosPedido, lbDataPrimeira, lbDias, lbIntervalo,
          lbQtdParcelas, listaParcela, pnDadosParcela);
    }
    // Reports the full resource name, e.g. br.com.melvavia.ccontrole:id/btnGerar, instead of the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

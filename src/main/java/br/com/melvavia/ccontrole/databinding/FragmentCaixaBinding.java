/*
 * Gives typed access to six child views of the fragment_caixa layout, namely the header, three
 * labels, a RecyclerView and a panel. The inflate overloads build the tree and pass it to bind.
 * bind finds each id in order and builds the instance only when all six are present, otherwise it
 * throws.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

/**
 * Built only through bind; fields are final and non-null once construction succeeds.
 */
public final class FragmentCaixaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final TextView lbaberturacaixa;

  @NonNull
  public final TextView lboperador;

  @NonNull
  public final TextView lbstatuscaixa;

  @NonNull
  public final RecyclerView listaModulos;

  @NonNull
  public final ConstraintLayout pndadoscaixa;

  /**
   * Parameter order matches the argument order used in bind.
   */
  private FragmentCaixaBinding(@NonNull ConstraintLayout rootView, @NonNull CCabecalho cabecalho,
      @NonNull TextView lbaberturacaixa, @NonNull TextView lboperador,
      @NonNull TextView lbstatuscaixa, @NonNull RecyclerView listaModulos,
      @NonNull ConstraintLayout pndadoscaixa) {
    this.rootView = rootView;
    this.cabecalho = cabecalho;
    this.lbaberturacaixa = lbaberturacaixa;
    this.lboperador = lboperador;
    this.lbstatuscaixa = lbstatuscaixa;
    this.listaModulos = listaModulos;
    this.pndadoscaixa = pndadoscaixa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaixaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaixaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root comes back for bind, even when a parent
    // is given for its layout params.
    View root = inflater.inflate(R.layout.fragment_caixa, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaixaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup exits this block with id naming the missing view.
    missingId: {
      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.lbaberturacaixa;
      TextView lbaberturacaixa = ViewBindings.findChildViewById(rootView, id);
      if (lbaberturacaixa == null) {
        break missingId;
      }

      id = R.id.lboperador;
      TextView lboperador = ViewBindings.findChildViewById(rootView, id);
      if (lboperador == null) {
        break missingId;
      }

      id = R.id.lbstatuscaixa;
      TextView lbstatuscaixa = ViewBindings.findChildViewById(rootView, id);
      if (lbstatuscaixa == null) {
        break missingId;
      }

      id = R.id.listaModulos;
      // The RecyclerView is required like every other view here; its adapter is not set here.
      RecyclerView listaModulos = ViewBindings.findChildViewById(rootView, id);
      if (listaModulos == null) {
        break missingId;
      }

      id = R.id.pndadoscaixa;
      ConstraintLayout pndadoscaixa = ViewBindings.findChildViewById(rootView, id);
      if (pndadoscaixa == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCaixaBinding((ConstraintLayout) rootView, cabecalho, lbaberturacaixa,
          lboperador, lbstatuscaixa, listaModulos, pndadoscaixa);
    }
    // Only the first missing id in lookup order is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

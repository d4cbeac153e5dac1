/*
 * Inflates or wraps the fragment_rep_opcoes layout and resolves two TextViews and a RecyclerView
 * by id under a ConstraintLayout root. Both inflate overloads route through bind. bind returns a
 * binding only if all three views are found, and otherwise throws a NullPointerException naming
 * the missing one.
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

public final class FragmentRepOpcoesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lbcnpj;

  @NonNull
  public final TextView lbrazao;

  @NonNull
  public final RecyclerView listaModulos;

  private FragmentRepOpcoesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lbcnpj,
      @NonNull TextView lbrazao, @NonNull RecyclerView listaModulos) {
    this.rootView = rootView;
    this.lbcnpj = lbcnpj;
    this.lbrazao = lbrazao;
    this.listaModulos = listaModulos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepOpcoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepOpcoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. attachToRoot is false so that the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_rep_opcoes, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepOpcoesBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still naming the view being sought. Later
    // lookups are skipped.
    missingId: {
      id = R.id.lbcnpj;
      TextView lbcnpj = ViewBindings.findChildViewById(rootView, id);
      if (lbcnpj == null) {
        break missingId;
      }

      id = R.id.lbrazao;
      TextView lbrazao = ViewBindings.findChildViewById(rootView, id);
      if (lbrazao == null) {
        break missingId;
      }

      id = R.id.listaModulos;
      RecyclerView listaModulos = ViewBindings.findChildViewById(rootView, id);
      if (listaModulos == null) {
        break missingId;
      }

      return new FragmentRepOpcoesBinding((ConstraintLayout) rootView, lbcnpj, lbrazao,
          listaModulos);
    }
    // Example: if lbcnpj and lbrazao are found but listaModulos is not, id equals
    // R.id.listaModulos and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the fragment_entrega_seleciona_tipo layout, or wraps a view already inflated from it,
 * and exposes its root as a ConstraintLayout. Both inflate overloads finish in bind, which looks
 * up no child views, so getRoot is the binding's only accessor.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.melvavia.ccontrole.R;

public final class FragmentEntregaSelecionaTipoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentEntregaSelecionaTipoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregaSelecionaTipoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregaSelecionaTipoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it; attaching stays false here
    // because inflate would otherwise return the parent instead of the new root.
    View root = inflater.inflate(R.layout.fragment_entrega_seleciona_tipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregaSelecionaTipoBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root fails with a NullPointerException named "rootView"
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentEntregaSelecionaTipoBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the c_cabecalho layout, a ConstraintLayout holding one title TextView. The inflate methods
 * create the tree detached and add it to a parent on request. bind resolves the TextView and
 * returns the binding, or throws if the id is absent.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class CCabecalhoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not the root; bind finds it below the inflated root.
   */
  @NonNull
  public final TextView lbtitulocabecalho;

  private CCabecalhoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lbtitulocabecalho) {
    this.rootView = rootView;
    this.lbtitulocabecalho = lbtitulocabecalho;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CCabecalhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CCabecalhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; it is attached
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.c_cabecalho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CCabecalhoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lbtitulocabecalho;
      TextView lbtitulocabecalho = ViewBindings.findChildViewById(rootView, id);
      if (lbtitulocabecalho == null) {
        break missingId;
      }

      return new CCabecalhoBinding((ConstraintLayout) rootView, lbtitulocabecalho);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // Missing required view with ID: ...:id/lbtitulocabecalho.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

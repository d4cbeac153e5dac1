/*
 * Binds the carregando layout, whose root is a RelativeLayout rather than a ConstraintLayout and
 * holds two TextViews. inflate creates the tree unattached, adds it to the parent if asked and
 * calls bind. bind resolves lbaguarde, then lbmensagem, and throws naming the first one that is
 * absent.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class CarregandoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lbaguarde;

  @NonNull
  public final TextView lbmensagem;

  private CarregandoBinding(@NonNull RelativeLayout rootView, @NonNull TextView lbaguarde,
      @NonNull TextView lbmensagem) {
    this.rootView = rootView;
    this.lbaguarde = lbaguarde;
    this.lbmensagem = lbmensagem;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarregandoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarregandoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated afresh on each call, so every binding gets its own views.
    View root = inflater.inflate(R.layout.carregando, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarregandoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lbaguarde;
      TextView lbaguarde = ViewBindings.findChildViewById(rootView, id);
      if (lbaguarde == null) {
        break missingId;
      }

      id = R.id.lbmensagem;
      TextView lbmensagem = ViewBindings.findChildViewById(rootView, id);
      if (lbmensagem == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout or a subclass fails this cast with
      // ClassCastException, after both lookups have passed.
      return new CarregandoBinding((RelativeLayout) rootView, lbaguarde, lbmensagem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout row with a single TextView, nomegrupo. inflate creates the row and
 * calls bind, which looks that view up by id and throws a NullPointerException naming the id when
 * it is absent.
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

/**
 * Holds the views of the item_grupo layout, each guaranteed non-null by bind.
 */
public final class ItemGrupoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nomegrupo;

  /**
   * Private, so a binding exists only after bind has found nomegrupo.
   */
  private ItemGrupoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nomegrupo) {
    this.rootView = rootView;
    this.nomegrupo = nomegrupo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrupoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is added to parent by addView only when attachToParent is true, so a non-null parent
   * is needed then.
   */
  @NonNull
  public static ItemGrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grupo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrupoBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break from this block always means nomegrupo was missing.
    missingId: {
      id = R.id.nomegrupo;
      TextView nomegrupo = ViewBindings.findChildViewById(rootView, id);
      if (nomegrupo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemGrupoBinding((ConstraintLayout) rootView, nomegrupo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

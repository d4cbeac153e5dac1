/*
 * Binds the item_modulo layout to a ConstraintLayout root, an ImageView and a TextView. inflate
 * builds the views and passes them to bind, which requires both child ids to be present and
 * otherwise throws naming the first absent one, so a returned instance never has a null field.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_modulo layout, each guaranteed non-null by bind.
 */
public final class ItemModuloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icone;

  @NonNull
  public final TextView titulo;

  private ItemModuloBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icone,
      @NonNull TextView titulo) {
    this.rootView = rootView;
    this.icone = icone;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, because the view is attached with
    // parent.addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_modulo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuloBinding bind(@NonNull View rootView) {
    int id;
    // icone is searched first, so when both children are absent the exception names icone.
    missingId: {
      id = R.id.icone;
      ImageView icone = ViewBindings.findChildViewById(rootView, id);
      if (icone == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      return new ItemModuloBinding((ConstraintLayout) rootView, icone, titulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_sincronizar row and exposes its progress bar, its status image and its
 * two text views as typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by ID and calls the private constructor only after all four are found,
 * so any binding it returns has every field set. bind also accepts a view inflated elsewhere, as
 * long as its root is a ConstraintLayout that holds all four IDs.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_sincronizar layout, each guaranteed non-null by bind.
 */
public final class ItemSincronizarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar imgcarregando;

  @NonNull
  public final ImageView imgstatus;

  @NonNull
  public final TextView lberro;

  @NonNull
  public final TextView lbtabela;

  private ItemSincronizarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar imgcarregando, @NonNull ImageView imgstatus, @NonNull TextView lberro,
      @NonNull TextView lbtabela) {
    this.rootView = rootView;
    this.imgcarregando = imgcarregando;
    this.imgstatus = imgstatus;
    this.lberro = lberro;
    this.lbtabela = lbtabela;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSincronizarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes have no container to be resolved
    // against, and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSincronizarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout params, and the view is added
    // below when asked. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sincronizar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSincronizarBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the child that was not found.
    int id;
    // A null lookup breaks out of this labeled block; the return inside it is reached only when
    // all four children were found.
    missingId: {
      id = R.id.imgcarregando;
      ProgressBar imgcarregando = ViewBindings.findChildViewById(rootView, id);
      if (imgcarregando == null) {
        break missingId;
      }

      id = R.id.imgstatus;
      ImageView imgstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgstatus == null) {
        break missingId;
      }

      id = R.id.lberro;
      TextView lberro = ViewBindings.findChildViewById(rootView, id);
      if (lberro == null) {
        break missingId;
      }

      id = R.id.lbtabela;
      TextView lbtabela = ViewBindings.findChildViewById(rootView, id);
      if (lbtabela == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ItemSincronizarBinding((ConstraintLayout) rootView, imgcarregando, imgstatus,
          lberro, lbtabela);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the absent
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

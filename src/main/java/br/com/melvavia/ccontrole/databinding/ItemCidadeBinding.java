/*
 * Wraps the item_cidade layout. Both inflate overloads read it and pass the root to bind, which
 * finds the single required text view and builds the binding, or throws naming the missing id. The
 * root is exposed twice, through getRoot and through item.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ItemCidadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView edtCidade;

  @NonNull
  public final ConstraintLayout item;

  private ItemCidadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView edtCidade, @NonNull ConstraintLayout item) {
    this.rootView = rootView;
    this.edtCidade = edtCidade;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCidadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so the returned root is always the
    // layout's own ConstraintLayout. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_cidade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCidadeBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before the search, so a break leaves it holding edtCidade's id for the error
    // message.
    missingId: {
      id = R.id.edtCidade;
      AppCompatTextView edtCidade = ViewBindings.findChildViewById(rootView, id);
      if (edtCidade == null) {
        break missingId;
      }

      // No lookup is needed because item is the root itself; a root that is not a ConstraintLayout
      // throws ClassCastException here, after edtCidade was found.
      ConstraintLayout item = (ConstraintLayout) rootView;

      return new ItemCidadeBinding((ConstraintLayout) rootView, edtCidade, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_mesa_juntar layout, whose only required child is the lbdescricao TextView,
 * alongside its ConstraintLayout root. The inflate methods and bind all end in the same check: the
 * binding is built only if lbdescricao is found, otherwise bind throws naming it.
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
 * Holds the views of the item_mesa_juntar layout, each guaranteed non-null by bind.
 */
public final class ItemMesaJuntarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lbdescricao;

  private ItemMesaJuntarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lbdescricao) {
    this.rootView = rootView;
    this.lbdescricao = lbdescricao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMesaJuntarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMesaJuntarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_mesa_juntar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMesaJuntarBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is one break, so id can only hold lbdescricao when the error path
    // runs.
    missingId: {
      id = R.id.lbdescricao;
      TextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      return new ItemMesaJuntarBinding((ConstraintLayout) rootView, lbdescricao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

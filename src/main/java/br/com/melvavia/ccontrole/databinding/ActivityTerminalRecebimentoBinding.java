/*
 * Holds typed references to the views of the activity_terminal_recebimento layout: a RecyclerView
 * and the root ConstraintLayout. Callers either use the inflate methods, which end in bind, or
 * pass an already inflated root to bind directly. bind looks up each required child and throws at
 * once if any is absent.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ActivityTerminalRecebimentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listaImagem;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private and called only from bind, so every instance holds views that bind has already found.
   */
  private ActivityTerminalRecebimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listaImagem, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.listaImagem = listaImagem;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalRecebimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalRecebimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_terminal_recebimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalRecebimentoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.listaImagem;
      RecyclerView listaImagem = ViewBindings.findChildViewById(rootView, id);
      if (listaImagem == null) {
        break missingId;
      }

      // The root itself is exposed as main, so main and rootView are the same object; a root of
      // another type fails this cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityTerminalRecebimentoBinding((ConstraintLayout) rootView, listaImagem, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

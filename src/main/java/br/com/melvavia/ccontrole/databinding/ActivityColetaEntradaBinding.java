/*
 * Provides typed access to the activity_coleta_entrada layout, holding its required
 * FragmentContainerView and the root under two names, rootView and main. The inflate overloads
 * create the tree and defer to bind. bind locates the container under the root and builds a
 * binding whose references stay fixed. A missing container stops binding with a
 * NullPointerException that carries the resource name.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ActivityColetaEntradaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityColetaEntradaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColetaEntradaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColetaEntradaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater compute layout params. Attachment happens once below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coleta_entrada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColetaEntradaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The same object as rootView. The cast fails with ClassCastException if the root element is
      // a different type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityColetaEntradaBinding((ConstraintLayout) rootView, fragmentContainerView,
          main);
    }
    // Reached only by a break, so id identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_entrega layout, keeping its required FragmentContainerView and the root,
 * which is also exposed as main. The inflate overloads build the hierarchy and pass it to bind.
 * bind finds the container beneath the root, casts the root to ConstraintLayout and returns a
 * binding whose fields are fixed from then on. If the container is missing, a NullPointerException
 * that names it is thrown instead.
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

public final class ActivityEntregaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityEntregaBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEntregaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. Placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntregaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attachment happens once through addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_entrega, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntregaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // An alias of rootView rather than a looked-up child. A root of any other type fails here
      // with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityEntregaBinding((ConstraintLayout) rootView, fragmentContainerView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

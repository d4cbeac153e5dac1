/*
 * View binding for activity_mesa, with one looked-up child, the fragment container, and the root
 * exposed a second time as main. Only the container is searched by id; main is simply the root
 * cast, so it cannot be absent.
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

public final class ActivityMesaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * The root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityMesaBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMesaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so it takes the parent's layout params; it is added to the parent only
    // when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mesa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMesaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error after the block can name it.
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // No lookup here: the root doubles as main, so only the fragment container can raise the
      // not-found error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityMesaBinding((ConstraintLayout) rootView, fragmentContainerView, main);
    }
    // Resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

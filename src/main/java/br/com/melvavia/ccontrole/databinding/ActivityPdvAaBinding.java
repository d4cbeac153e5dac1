/*
 * View binding for activity_pdv_aa, which exposes no child views: the binding only wraps the root
 * ConstraintLayout.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.melvavia.ccontrole.R;

public final class ActivityPdvAaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPdvAaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdvAaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdvAaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to the parent by hand when attachToParent is true, so
    // that case needs a parent.
    View root = inflater.inflate(R.layout.activity_pdv_aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdvAaBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check is that a root was given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws if the layout's root is not a ConstraintLayout.
    return new ActivityPdvAaBinding((ConstraintLayout) rootView);
  }
}

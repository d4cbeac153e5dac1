/*
 * Binds the c_button_image layout, whose root ConstraintLayout is exposed both as the binding root
 * and as btiroot, along with an ImageView and a TextView. The inflate overloads build the view
 * tree and pass it to bind. bind checks the two children in order and throws, naming the first id
 * it cannot find.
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

public final class CButtonImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than from a lookup, so it never
   * causes the missing-view error.
   */
  @NonNull
  public final ConstraintLayout btiroot;

  @NonNull
  public final ImageView cbiimgbutton;

  @NonNull
  public final TextView cbilbtexto;

  private CButtonImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btiroot, @NonNull ImageView cbiimgbutton,
      @NonNull TextView cbilbtexto) {
    this.rootView = rootView;
    this.btiroot = btiroot;
    this.cbiimgbutton = cbiimgbutton;
    this.cbilbtexto = cbilbtexto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CButtonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CButtonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_button_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CButtonImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here rather than the missing-view error.
      ConstraintLayout btiroot = (ConstraintLayout) rootView;

      id = R.id.cbiimgbutton;
      ImageView cbiimgbutton = ViewBindings.findChildViewById(rootView, id);
      if (cbiimgbutton == null) {
        break missingId;
      }

      id = R.id.cbilbtexto;
      TextView cbilbtexto = ViewBindings.findChildViewById(rootView, id);
      if (cbilbtexto == null) {
        break missingId;
      }

      return new CButtonImageBinding((ConstraintLayout) rootView, btiroot, cbiimgbutton, cbilbtexto);
    }
    // Reached only after a break; id then holds the last id tried, for example cbilbtexto when the
    // image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

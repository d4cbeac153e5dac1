/*
 * Binds a ConstraintLayout carousel item holding a single ImageView. inflate builds the item and
 * passes it to bind, which finds imageViewCarousel by id or throws a NullPointerException naming
 * that id.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

/**
 * Holds the views of the item_image_carousel layout, each guaranteed non-null by bind.
 */
public final class ItemImageCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCarousel;

  /**
   * Private, so an instance exists only after bind has found the image view.
   */
  private ItemImageCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCarousel) {
    this.rootView = rootView;
    this.imageViewCarousel = imageViewCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at inflation; addView attaches the item afterwards
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The block has a single lookup, so a break from it always means imageViewCarousel is missing.
    missingId: {
      id = R.id.imageViewCarousel;
      ImageView imageViewCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCarousel == null) {
        break missingId;
      }

      return new ItemImageCarouselBinding((ConstraintLayout) rootView, imageViewCarousel);
    }
    // id still holds imageViewCarousel's id, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_scanner layout's camera PreviewView and ScannerOverlayView onto an existing
 * parent instead of a new root. inflate adds the layout's views straight into parent and then
 * binds parent itself, so getRoot returns the caller's container. bind requires both views and
 * throws an exception naming whichever it finds missing first.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.camera.ScannerOverlayView;

public final class ViewScannerBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so bind accepts any root, including the caller's
   * container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ScannerOverlayView overlayView;

  @NonNull
  public final PreviewView previewView;

  private ViewScannerBinding(@NonNull View rootView, @NonNull ScannerOverlayView overlayView,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once, with "parent" as the message, before anything is inflated, since parent
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent, which is
    // why bind receives parent.
    inflater.inflate(R.layout.view_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.overlayView;
      ScannerOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new ViewScannerBinding(rootView, overlayView, previewView);
    }
    // id holds the lookup that failed. If overlayView is absent, previewView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

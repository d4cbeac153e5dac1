/*
 * Binds the activity_valida_ticket layout: its root ConstraintLayout, a CCabecalho header and a
 * CustomScannerView, all exposed as final fields. inflate creates the view tree without attaching
 * it, adds it to the parent if asked, then hands it to bind. bind resolves the children in a fixed
 * order and builds the binding only when each one is found.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.camera.CustomScannerView;

public final class ActivityValidaTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * bind assigns the found view to this type, so the camera id must name a CustomScannerView or a
   * subclass.
   */
  @NonNull
  public final CustomScannerView camera;

  @NonNull
  public final ConstraintLayout main;

  private ActivityValidaTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CCabecalho cabecalho, @NonNull CustomScannerView camera,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.cabecalho = cabecalho;
    this.camera = camera;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidaTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidaTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_valida_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidaTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      // Checked after cabecalho, so if both are missing the error names cabecalho, because the
      // first failed lookup wins.
      id = R.id.camera;
      CustomScannerView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityValidaTicketBinding((ConstraintLayout) rootView, cabecalho, camera, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

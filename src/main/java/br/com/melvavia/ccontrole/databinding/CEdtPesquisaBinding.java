/*
 * Binds the c_edt_pesquisa layout: a ConstraintLayout root with an ImageView and an EditText as
 * children. Creation goes through inflate, which builds the tree unattached, adds it to the parent
 * on request and delegates to bind. bind fetches the two children by id, btnpesquisa first, and
 * returns a binding only if both exist.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class CEdtPesquisaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnpesquisa;

  @NonNull
  public final EditText edtpesquisa;

  /**
   * Takes views that bind has already found and does no checks of its own.
   */
  private CEdtPesquisaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnpesquisa,
      @NonNull EditText edtpesquisa) {
    this.rootView = rootView;
    this.btnpesquisa = btnpesquisa;
    this.edtpesquisa = edtpesquisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CEdtPesquisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CEdtPesquisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c_edt_pesquisa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CEdtPesquisaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnpesquisa;
      // The search covers the views below the root, not the root itself, so this id must belong to
      // a child.
      ImageView btnpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (btnpesquisa == null) {
        break missingId;
      }

      id = R.id.edtpesquisa;
      EditText edtpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtpesquisa == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new CEdtPesquisaBinding((ConstraintLayout) rootView, btnpesquisa, edtpesquisa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

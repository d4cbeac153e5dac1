/*
 * Inflates the fragment_lista_mesa layout and exposes its root ConstraintLayout plus five
 * descendant views as final fields: an ImageView, a CCabecalho header, the cpesquisa
 * ConstraintLayout, an EditText and a RecyclerView. bind finds each view by id and either returns
 * a complete binding or throws. No listeners, adapters or text are set here; calling code
 * configures the views after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class FragmentListaMesaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as an ImageView, not a Button. Only ImageView methods are available on the field without
   * a cast.
   */
  @NonNull
  public final ImageView btnpesquisa;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final ConstraintLayout cpesquisa;

  @NonNull
  public final EditText edtpesquisa;

  @NonNull
  public final RecyclerView listamesa;

  private FragmentListaMesaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnpesquisa, @NonNull CCabecalho cabecalho,
      @NonNull ConstraintLayout cpesquisa, @NonNull EditText edtpesquisa,
      @NonNull RecyclerView listamesa) {
    this.rootView = rootView;
    this.btnpesquisa = btnpesquisa;
    this.cabecalho = cabecalho;
    this.cpesquisa = cpesquisa;
    this.edtpesquisa = edtpesquisa;
    this.listamesa = listamesa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaMesaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays unattached, and the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListaMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, so bind searches and casts the
    // right view.
    View root = inflater.inflate(R.layout.fragment_lista_mesa, parent, false);
    // attachToParent true dereferences parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListaMesaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first missing id stops the lookups. For example, if cpesquisa is absent, id holds its
      // id at the break, and edtpesquisa and listamesa are never searched.
      id = R.id.btnpesquisa;
      ImageView btnpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (btnpesquisa == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.cpesquisa;
      ConstraintLayout cpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (cpesquisa == null) {
        break missingId;
      }

      id = R.id.edtpesquisa;
      EditText edtpesquisa = ViewBindings.findChildViewById(rootView, id);
      if (edtpesquisa == null) {
        break missingId;
      }

      id = R.id.listamesa;
      RecyclerView listamesa = ViewBindings.findChildViewById(rootView, id);
      if (listamesa == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all five views were found.
      return new FragmentListaMesaBinding((ConstraintLayout) rootView, btnpesquisa, cabecalho,
          cpesquisa, edtpesquisa, listamesa);
    }
    // Reports the failed id by resource name through a thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

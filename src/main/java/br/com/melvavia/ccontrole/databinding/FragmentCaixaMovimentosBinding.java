/*
 * Gives typed access to seven child views of the fragment_caixa_movimentos layout, namely a
 * header, a search panel, two date text views with their labels and a RecyclerView. Either inflate
 * overload creates the tree and delegates to bind. bind resolves the ids one by one and constructs
 * the object only when none is missing, otherwise it throws with the first missing id's resource
 * name.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

/**
 * Immutable after bind creates it; getRoot returns the ConstraintLayout root for the host to
 * display.
 */
public final class FragmentCaixaMovimentosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final ConstraintLayout cpesquisa;

  @NonNull
  public final TextView edtdatafinal;

  @NonNull
  public final TextView edtdatainicial;

  @NonNull
  public final TextView lbdtfinal;

  @NonNull
  public final TextView lbdtinicial;

  @NonNull
  public final RecyclerView listaMovimentos;

  /**
   * Arguments arrive in the same order bind passes them; changing the view set means updating the
   * field list, this constructor and bind together.
   */
  private FragmentCaixaMovimentosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CCabecalho cabecalho, @NonNull ConstraintLayout cpesquisa,
      @NonNull TextView edtdatafinal, @NonNull TextView edtdatainicial, @NonNull TextView lbdtfinal,
      @NonNull TextView lbdtinicial, @NonNull RecyclerView listaMovimentos) {
    this.rootView = rootView;
    this.cabecalho = cabecalho;
    this.cpesquisa = cpesquisa;
    this.edtdatafinal = edtdatafinal;
    this.edtdatainicial = edtdatainicial;
    this.lbdtfinal = lbdtfinal;
    this.lbdtinicial = lbdtinicial;
    this.listaMovimentos = listaMovimentos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaixaMovimentosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaixaMovimentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and parent serves only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_caixa_movimentos, parent, false);
    // Requires a non-null parent when attaching; addView runs before bind, so the root stays
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaixaMovimentosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves it naming the view
    // that was not found.
    missingId: {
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

      id = R.id.edtdatafinal;
      TextView edtdatafinal = ViewBindings.findChildViewById(rootView, id);
      if (edtdatafinal == null) {
        break missingId;
      }

      id = R.id.edtdatainicial;
      TextView edtdatainicial = ViewBindings.findChildViewById(rootView, id);
      if (edtdatainicial == null) {
        break missingId;
      }

      id = R.id.lbdtfinal;
      TextView lbdtfinal = ViewBindings.findChildViewById(rootView, id);
      if (lbdtfinal == null) {
        break missingId;
      }

      id = R.id.lbdtinicial;
      TextView lbdtinicial = ViewBindings.findChildViewById(rootView, id);
      if (lbdtinicial == null) {
        break missingId;
      }

      // Last required view; if it is absent, the failure message names listaMovimentos, since all
      // earlier lookups passed.
      id = R.id.listaMovimentos;
      RecyclerView listaMovimentos = ViewBindings.findChildViewById(rootView, id);
      if (listaMovimentos == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCaixaMovimentosBinding((ConstraintLayout) rootView, cabecalho, cpesquisa,
          edtdatafinal, edtdatainicial, lbdtfinal, lbdtinicial, listaMovimentos);
    }
    // Converts the failing id to its package:id/entry resource name for a readable
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgMesaJuntarBinding implements ViewBinding {
  /**
   * The tree's top view, cast to ConstraintLayout by bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnaddmesa;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtadicionar;

  @NonNull
  public final TextView lbTitulo;

  @NonNull
  public final TextView lbadicionar;

  @NonNull
  public final RecyclerView listamesaadicionar;

  @NonNull
  public final ConstraintLayout pnadicionar;

  /**
   * Private, so bind is the only path to an instance, and all references are set once here.
   */
  private DlgMesaJuntarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnaddmesa, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho, @NonNull EditText edtadicionar,
      @NonNull TextView lbTitulo, @NonNull TextView lbadicionar,
      @NonNull RecyclerView listamesaadicionar, @NonNull ConstraintLayout pnadicionar) {
    this.rootView = rootView;
    this.btnaddmesa = btnaddmesa;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.edtadicionar = edtadicionar;
    this.lbTitulo = lbTitulo;
    this.lbadicionar = lbadicionar;
    this.listamesaadicionar = listamesaadicionar;
    this.pnadicionar = pnadicionar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgMesaJuntarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgMesaJuntarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens separately below, and only on
    // request.
    View root = inflater.inflate(R.layout.dlg_mesa_juntar, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgMesaJuntarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null result breaks to the code after the block, with id naming the missing view. If
    // btnaddmesa and pnadicionar are both absent, only btnaddmesa is reported, because it is
    // checked first.
    missingId: {
      id = R.id.btnaddmesa;
      AppCompatImageButton btnaddmesa = ViewBindings.findChildViewById(rootView, id);
      if (btnaddmesa == null) {
        break missingId;
      }

      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btnconfirmar;
      Button btnconfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtadicionar;
      EditText edtadicionar = ViewBindings.findChildViewById(rootView, id);
      if (edtadicionar == null) {
        break missingId;
      }

      id = R.id.lbTitulo;
      TextView lbTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lbTitulo == null) {
        break missingId;
      }

      id = R.id.lbadicionar;
      TextView lbadicionar = ViewBindings.findChildViewById(rootView, id);
      if (lbadicionar == null) {
        break missingId;
      }

      id = R.id.listamesaadicionar;
      RecyclerView listamesaadicionar = ViewBindings.findChildViewById(rootView, id);
      if (listamesaadicionar == null) {
        break missingId;
      }

      id = R.id.pnadicionar;
      ConstraintLayout pnadicionar = ViewBindings.findChildViewById(rootView, id);
      if (pnadicionar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new DlgMesaJuntarBinding((ConstraintLayout) rootView, btnaddmesa, btncancelar,
          btnconfirmar, cabecalho, edtadicionar, lbTitulo, lbadicionar, listamesaadicionar,
          pnadicionar);
    }
    // The full resource name of the missing ID makes the error point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the dlg_produto_etiqueta layout, so callers can read and wire
 * its buttons, header, quantity field and labels without looking each one up again. Control runs
 * from inflate to bind to the private constructor. Inflate builds the view tree. Bind finds each
 * required child by resource id in a fixed order. The constructor only stores what bind found. A
 * missing child stops construction with a NullPointerException naming the first absent id, so
 * every field of a returned instance is non-null. The root must be a ConstraintLayout, which
 * getRoot returns for display.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CButtonImage;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

/**
 * Instances can only be created by bind, because the constructor is private. Each one holds
 * references into a single inflated tree and stores the views exactly as bind found them.
 */
public final class DlgProdutoEtiquetaBinding implements ViewBinding {
  /**
   * The top of the bound tree, cast from the View given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CButtonImage btnblackfriday;

  @NonNull
  public final CButtonImage btncancelar;

  @NonNull
  public final CButtonImage btnimprimir;

  /**
   * btnmais and btnmenos are declared as AppCompatImageButton, while the other buttons are
   * CButtonImage. Each field type has to match the view class in the layout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnmais;

  @NonNull
  public final AppCompatImageButton btnmenos;

  @NonNull
  public final CButtonImage btnoferta;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final EditText edtquantidade;

  @NonNull
  public final AppCompatTextView lbcodigo;

  @NonNull
  public final AppCompatTextView lbdescricao;

  @NonNull
  public final TextView lbquantidade;

  private DlgProdutoEtiquetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CButtonImage btnblackfriday, @NonNull CButtonImage btncancelar,
      @NonNull CButtonImage btnimprimir, @NonNull AppCompatImageButton btnmais,
      @NonNull AppCompatImageButton btnmenos, @NonNull CButtonImage btnoferta,
      @NonNull CCabecalho cabecalho, @NonNull EditText edtquantidade,
      @NonNull AppCompatTextView lbcodigo, @NonNull AppCompatTextView lbdescricao,
      @NonNull TextView lbquantidade) {
    this.rootView = rootView;
    this.btnblackfriday = btnblackfriday;
    this.btncancelar = btncancelar;
    this.btnimprimir = btnimprimir;
    this.btnmais = btnmais;
    this.btnmenos = btnmenos;
    this.btnoferta = btnoferta;
    this.cabecalho = cabecalho;
    this.edtquantidade = edtquantidade;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
    this.lbquantidade = lbquantidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no parent to build layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static DlgProdutoEtiquetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProdutoEtiquetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params. With true it would
    // return the parent instead of the layout's root, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.dlg_produto_etiqueta, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere, as long as it holds this layout. Example: if
   * btnblackfriday and btncancelar are found but btnimprimir is not, id still holds
   * R.id.btnimprimir at the break, so the message names btnimprimir.
   */
  @NonNull
  public static DlgProdutoEtiquetaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnblackfriday;
      // findChildViewById is generic, so the assignment casts. A view with this id but of another
      // class throws ClassCastException before the null check is reached.
      CButtonImage btnblackfriday = ViewBindings.findChildViewById(rootView, id);
      if (btnblackfriday == null) {
        break missingId;
      }

      id = R.id.btncancelar;
      CButtonImage btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btnimprimir;
      CButtonImage btnimprimir = ViewBindings.findChildViewById(rootView, id);
      if (btnimprimir == null) {
        break missingId;
      }

      id = R.id.btnmais;
      AppCompatImageButton btnmais = ViewBindings.findChildViewById(rootView, id);
      if (btnmais == null) {
        break missingId;
      }

      id = R.id.btnmenos;
      AppCompatImageButton btnmenos = ViewBindings.findChildViewById(rootView, id);
      if (btnmenos == null) {
        break missingId;
      }

      id = R.id.btnoferta;
      CButtonImage btnoferta = ViewBindings.findChildViewById(rootView, id);
      if (btnoferta == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.edtquantidade;
      EditText edtquantidade = ViewBindings.findChildViewById(rootView, id);
      if (edtquantidade == null) {
        break missingId;
      }

      id = R.id.lbcodigo;
      AppCompatTextView lbcodigo = ViewBindings.findChildViewById(rootView, id);
      if (lbcodigo == null) {
        break missingId;
      }

      id = R.id.lbdescricao;
      AppCompatTextView lbdescricao = ViewBindings.findChildViewById(rootView, id);
      if (lbdescricao == null) {
        break missingId;
      }

      id = R.id.lbquantidade;
      TextView lbquantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbquantidade == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DlgProdutoEtiquetaBinding((ConstraintLayout) rootView, btnblackfriday, btncancelar,
          btnimprimir, btnmais, btnmenos, btnoferta, cabecalho, edtquantidade, lbcodigo, lbdescricao,
          lbquantidade);
    }
    // Runs only after a break. getResourceName turns the failed id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

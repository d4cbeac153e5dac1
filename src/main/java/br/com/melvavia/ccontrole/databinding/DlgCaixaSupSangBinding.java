/*
 * Binds the dlg_caixa_sup_sang layout: a ConstraintLayout root with two Buttons, a CCabecalho
 * header, two text inputs, a CurrencyEdit and two TextViews. Callers get it through inflate, which
 * creates the tree unattached, adds it to the parent if asked and calls bind, or by calling bind
 * on an existing root. bind checks the eight children one after another and builds the binding
 * only when all are present. Otherwise it throws with the resource name of the first id that
 * failed.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

public final class DlgCaixaSupSangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Typed as AppCompatEditText while edtteste is a plain EditText; bind assigns each found view to
   * its declared type, so the layout must use matching classes.
   */
  @NonNull
  public final AppCompatEditText edtmotivo;

  @NonNull
  public final EditText edtteste;

  /**
   * A custom currency input class; its id must name that class or a subclass, or bind fails on
   * assignment.
   */
  @NonNull
  public final CurrencyEdit edtvalor;

  @NonNull
  public final TextView lbmotivo;

  @NonNull
  public final TextView lbvalor;

  /**
   * Takes eight views plus the root. Several share a type (two Buttons, two TextViews), so a
   * swapped argument in bind's call would still compile, and the argument order must match the
   * fields.
   */
  private DlgCaixaSupSangBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull CCabecalho cabecalho,
      @NonNull AppCompatEditText edtmotivo, @NonNull EditText edtteste,
      @NonNull CurrencyEdit edtvalor, @NonNull TextView lbmotivo, @NonNull TextView lbvalor) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.cabecalho = cabecalho;
    this.edtmotivo = edtmotivo;
    this.edtteste = edtteste;
    this.edtvalor = edtvalor;
    this.lbmotivo = lbmotivo;
    this.lbvalor = lbvalor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgCaixaSupSangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgCaixaSupSangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_caixa_sup_sang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgCaixaSupSangBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with edtmotivo and lbvalor both missing, the message
      // names edtmotivo.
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

      id = R.id.edtmotivo;
      AppCompatEditText edtmotivo = ViewBindings.findChildViewById(rootView, id);
      if (edtmotivo == null) {
        break missingId;
      }

      id = R.id.edtteste;
      EditText edtteste = ViewBindings.findChildViewById(rootView, id);
      if (edtteste == null) {
        break missingId;
      }

      id = R.id.edtvalor;
      CurrencyEdit edtvalor = ViewBindings.findChildViewById(rootView, id);
      if (edtvalor == null) {
        break missingId;
      }

      id = R.id.lbmotivo;
      TextView lbmotivo = ViewBindings.findChildViewById(rootView, id);
      if (lbmotivo == null) {
        break missingId;
      }

      id = R.id.lbvalor;
      TextView lbvalor = ViewBindings.findChildViewById(rootView, id);
      if (lbvalor == null) {
        break missingId;
      }

      return new DlgCaixaSupSangBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          cabecalho, edtmotivo, edtteste, edtvalor, lbmotivo, lbvalor);
    }
    // id still holds the failed lookup; getResourceName expands it to the package:id/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the dlg_solicitacao_add layout and exposes thirteen views as final fields:
 * buttons, image buttons, the header, three input views and several labels. Both inflate overloads
 * funnel into bind, which checks twelve ids in a fixed order and throws a NullPointerException
 * naming the first absent one. A binding is created only when every lookup succeeds. The dlg field
 * is the root itself rather than a looked-up child, so dlg and getRoot() return the same
 * ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

public final class DlgSolicitacaoAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final Button btnconfirmar;

  @NonNull
  public final AppCompatImageButton btnmais;

  @NonNull
  public final AppCompatImageButton btnmenos;

  @NonNull
  public final CCabecalho cabecalho;

  /**
   * Same object as rootView: bind assigns it from the cast root instead of searching by id, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout dlg;

  @NonNull
  public final EditText edtobservacao;

  /**
   * Held as a plain TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView edtpreco;

  /**
   * Typed as the project's CurrencyEdit; the lookup returns whatever view carries this id and the
   * assignment casts it, so a different widget with this id throws ClassCastException.
   */
  @NonNull
  public final CurrencyEdit edtquantidade;

  @NonNull
  public final AppCompatTextView lbcodigo;

  @NonNull
  public final AppCompatTextView lbdescricao;

  @NonNull
  public final TextView lbobservacao;

  @NonNull
  public final TextView lbquantidade;

  /**
   * Private; bind is the only creator and passes dlg and rootView as the same instance.
   */
  private DlgSolicitacaoAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncancelar,
      @NonNull Button btnconfirmar, @NonNull AppCompatImageButton btnmais,
      @NonNull AppCompatImageButton btnmenos, @NonNull CCabecalho cabecalho,
      @NonNull ConstraintLayout dlg, @NonNull EditText edtobservacao, @NonNull TextView edtpreco,
      @NonNull CurrencyEdit edtquantidade, @NonNull AppCompatTextView lbcodigo,
      @NonNull AppCompatTextView lbdescricao, @NonNull TextView lbobservacao,
      @NonNull TextView lbquantidade) {
    this.rootView = rootView;
    this.btncancelar = btncancelar;
    this.btnconfirmar = btnconfirmar;
    this.btnmais = btnmais;
    this.btnmenos = btnmenos;
    this.cabecalho = cabecalho;
    this.dlg = dlg;
    this.edtobservacao = edtobservacao;
    this.edtpreco = edtpreco;
    this.edtquantidade = edtquantidade;
    this.lbcodigo = lbcodigo;
    this.lbdescricao = lbdescricao;
    this.lbobservacao = lbobservacao;
    this.lbquantidade = lbquantidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSolicitacaoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSolicitacaoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; addView below attaches it only on request and
    // requires a non-null parent then.
    View root = inflater.inflate(R.layout.dlg_solicitacao_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSolicitacaoAddBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btncancelar;
      // Twelve lookups run in this order and stop at the first null, so with several views missing
      // only the earliest is reported.
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      id = R.id.btnconfirmar;
      Button btnconfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnconfirmar == null) {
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

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      // No lookup and no id assignment here; the root doubles as dlg, and this cast fails with
      // ClassCastException before the later lookups run if the root is not a ConstraintLayout.
      ConstraintLayout dlg = (ConstraintLayout) rootView;

      id = R.id.edtobservacao;
      EditText edtobservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtobservacao == null) {
        break missingId;
      }

      id = R.id.edtpreco;
      TextView edtpreco = ViewBindings.findChildViewById(rootView, id);
      if (edtpreco == null) {
        break missingId;
      }

      id = R.id.edtquantidade;
      CurrencyEdit edtquantidade = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lbobservacao;
      TextView lbobservacao = ViewBindings.findChildViewById(rootView, id);
      if (lbobservacao == null) {
        break missingId;
      }

      id = R.id.lbquantidade;
      TextView lbquantidade = ViewBindings.findChildViewById(rootView, id);
      if (lbquantidade == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; rootView was already cast once for
      // dlg.
      return new DlgSolicitacaoAddBinding((ConstraintLayout) rootView, btncancelar, btnconfirmar,
          btnmais, btnmenos, cabecalho, dlg, edtobservacao, edtpreco, edtquantidade, lbcodigo,
          lbdescricao, lbobservacao, lbquantidade);
    }
    // Example: a missing quantity field yields "Missing required view with ID:
    // br.com.melvavia.ccontrole:id/edtquantidade".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an unresolved
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

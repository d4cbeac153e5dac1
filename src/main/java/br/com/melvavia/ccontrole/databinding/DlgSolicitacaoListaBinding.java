/*
 * Inflates or wraps the dlg_solicitacao_lista layout and exposes as final fields an ImageView, the
 * header, a RecyclerView, three RadioButtons, a RadioGroup, an inner ConstraintLayout and the
 * root. Both inflate overloads end in bind, which checks eight ids in a fixed order and throws a
 * NullPointerException naming the first absent one. The dlg field is the root itself, not a
 * looked-up child, so dlg and getRoot() are the same object.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class DlgSolicitacaoListaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFechar;

  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final ConstraintLayout dlg;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView listasolicitacao;

  /**
   * Each RadioButton is found by its own id anywhere under the root, independently of the
   * rgtipofiltro lookup, so all three and the group must exist for bind to succeed.
   */
  @NonNull
  public final RadioButton opano;

  @NonNull
  public final RadioButton opdia;

  @NonNull
  public final RadioButton opmes;

  @NonNull
  public final ConstraintLayout pnfiltro;

  @NonNull
  public final RadioGroup rgtipofiltro;

  /**
   * Private; bind is the sole creator and passes the cast root both as rootView and as dlg.
   */
  private DlgSolicitacaoListaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFechar,
      @NonNull CCabecalho cabecalho, @NonNull ConstraintLayout dlg,
      @NonNull RecyclerView listasolicitacao, @NonNull RadioButton opano, @NonNull RadioButton opdia,
      @NonNull RadioButton opmes, @NonNull ConstraintLayout pnfiltro,
      @NonNull RadioGroup rgtipofiltro) {
    this.rootView = rootView;
    this.btnFechar = btnFechar;
    this.cabecalho = cabecalho;
    this.dlg = dlg;
    this.listasolicitacao = listasolicitacao;
    this.opano = opano;
    this.opdia = opdia;
    this.opmes = opmes;
    this.pnfiltro = pnfiltro;
    this.rgtipofiltro = rgtipofiltro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSolicitacaoListaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSolicitacaoListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it only on request and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dlg_solicitacao_lista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSolicitacaoListaBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnFechar;
      // Lookups run in this order and stop at the first null, so a missing btnFechar is reported
      // before any later view.
      ImageView btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      // Assigned from the cast root without a lookup, so dlg can never be the reported missing
      // view; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout dlg = (ConstraintLayout) rootView;

      id = R.id.listasolicitacao;
      RecyclerView listasolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (listasolicitacao == null) {
        break missingId;
      }

      id = R.id.opano;
      RadioButton opano = ViewBindings.findChildViewById(rootView, id);
      if (opano == null) {
        break missingId;
      }

      id = R.id.opdia;
      RadioButton opdia = ViewBindings.findChildViewById(rootView, id);
      if (opdia == null) {
        break missingId;
      }

      id = R.id.opmes;
      RadioButton opmes = ViewBindings.findChildViewById(rootView, id);
      if (opmes == null) {
        break missingId;
      }

      id = R.id.pnfiltro;
      ConstraintLayout pnfiltro = ViewBindings.findChildViewById(rootView, id);
      if (pnfiltro == null) {
        break missingId;
      }

      id = R.id.rgtipofiltro;
      RadioGroup rgtipofiltro = ViewBindings.findChildViewById(rootView, id);
      if (rgtipofiltro == null) {
        break missingId;
      }

      return new DlgSolicitacaoListaBinding((ConstraintLayout) rootView, btnFechar, cabecalho, dlg,
          listasolicitacao, opano, opdia, opmes, pnfiltro, rgtipofiltro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last value set before the break, so the message names the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the fourteen required children of the activity_configuracao layout as typed final
 * fields. These are four Buttons, an ImageButton, a CCabecalho, a ConstraintLayout, a CheckBox,
 * two EditTexts and four TextViews. inflate builds the tree and passes it to bind. bind resolves
 * each child in field order and constructs the binding only when every one is found. The first
 * missing child aborts binding with a NullPointerException naming it, so a returned binding never
 * holds null.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;

public final class ActivityConfiguracaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackup;

  @NonNull
  public final Button btncancelar;

  @NonNull
  public final ImageButton btnlocalizaServidor;

  @NonNull
  public final Button btnsalvar;

  @NonNull
  public final Button btnsincronizar;

  /**
   * A CCabecalho rather than a plain layout. If the view with this id in the layout has another
   * type, bind throws ClassCastException.
   */
  @NonNull
  public final CCabecalho cabecalho;

  @NonNull
  public final ConstraintLayout cardconfiguracao;

  @NonNull
  public final CheckBox cbOffline;

  @NonNull
  public final EditText edtCnpj;

  /**
   * Bound as a TextView, not an EditText, so only TextView members are available through this
   * field. The lookup would still succeed if the view were an EditText, since EditText extends
   * TextView.
   */
  @NonNull
  public final TextView edtimei;

  @NonNull
  public final EditText edtipservidor;

  @NonNull
  public final TextView lbCnpj;

  @NonNull
  public final TextView lbimei;

  @NonNull
  public final TextView lbip;

  private ActivityConfiguracaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackup, @NonNull Button btncancelar,
      @NonNull ImageButton btnlocalizaServidor, @NonNull Button btnsalvar,
      @NonNull Button btnsincronizar, @NonNull CCabecalho cabecalho,
      @NonNull ConstraintLayout cardconfiguracao, @NonNull CheckBox cbOffline,
      @NonNull EditText edtCnpj, @NonNull TextView edtimei, @NonNull EditText edtipservidor,
      @NonNull TextView lbCnpj, @NonNull TextView lbimei, @NonNull TextView lbip) {
    this.rootView = rootView;
    this.btnBackup = btnBackup;
    this.btncancelar = btncancelar;
    this.btnlocalizaServidor = btnlocalizaServidor;
    this.btnsalvar = btnsalvar;
    this.btnsincronizar = btnsincronizar;
    this.cabecalho = cabecalho;
    this.cardconfiguracao = cardconfiguracao;
    this.cbOffline = cbOffline;
    this.edtCnpj = edtCnpj;
    this.edtimei = edtimei;
    this.edtipservidor = edtipservidor;
    this.lbCnpj = lbCnpj;
    this.lbimei = lbimei;
    this.lbip = lbip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfiguracaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfiguracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView below attaches it once and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_configuracao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfiguracaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // Fourteen lookups run in declaration order and stop at the first null. For instance, with
    // btnBackup through cabecalho present and cardconfiguracao absent, the exception names
    // cardconfiguracao regardless of the remaining eight.
    missingId: {
      id = R.id.btnBackup;
      Button btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btncancelar;
      Button btncancelar = ViewBindings.findChildViewById(rootView, id);
      if (btncancelar == null) {
        break missingId;
      }

      // The only ImageButton here. findChildViewById's generic result is cast on assignment, so a
      // view of another type under this id throws ClassCastException.
      id = R.id.btnlocalizaServidor;
      ImageButton btnlocalizaServidor = ViewBindings.findChildViewById(rootView, id);
      if (btnlocalizaServidor == null) {
        break missingId;
      }

      id = R.id.btnsalvar;
      Button btnsalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnsalvar == null) {
        break missingId;
      }

      id = R.id.btnsincronizar;
      Button btnsincronizar = ViewBindings.findChildViewById(rootView, id);
      if (btnsincronizar == null) {
        break missingId;
      }

      id = R.id.cabecalho;
      CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
      if (cabecalho == null) {
        break missingId;
      }

      id = R.id.cardconfiguracao;
      ConstraintLayout cardconfiguracao = ViewBindings.findChildViewById(rootView, id);
      if (cardconfiguracao == null) {
        break missingId;
      }

      id = R.id.cbOffline;
      CheckBox cbOffline = ViewBindings.findChildViewById(rootView, id);
      if (cbOffline == null) {
        break missingId;
      }

      id = R.id.edtCnpj;
      EditText edtCnpj = ViewBindings.findChildViewById(rootView, id);
      if (edtCnpj == null) {
        break missingId;
      }

      id = R.id.edtimei;
      TextView edtimei = ViewBindings.findChildViewById(rootView, id);
      if (edtimei == null) {
        break missingId;
      }

      id = R.id.edtipservidor;
      EditText edtipservidor = ViewBindings.findChildViewById(rootView, id);
      if (edtipservidor == null) {
        break missingId;
      }

      id = R.id.lbCnpj;
      TextView lbCnpj = ViewBindings.findChildViewById(rootView, id);
      if (lbCnpj == null) {
        break missingId;
      }

      id = R.id.lbimei;
      TextView lbimei = ViewBindings.findChildViewById(rootView, id);
      if (lbimei == null) {
        break missingId;
      }

      id = R.id.lbip;
      TextView lbip = ViewBindings.findChildViewById(rootView, id);
      if (lbip == null) {
        break missingId;
      }

      // Arguments are positional and several share a type: four Buttons, two EditTexts and four
      // TextViews. Swapping two of the same type would still compile and bind the wrong view to a
      // field.
      return new ActivityConfiguracaoBinding((ConstraintLayout) rootView, btnBackup, btncancelar,
          btnlocalizaServidor, btnsalvar, btnsincronizar, cabecalho, cardconfiguracao, cbOffline,
          edtCnpj, edtimei, edtipservidor, lbCnpj, lbimei, lbip);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

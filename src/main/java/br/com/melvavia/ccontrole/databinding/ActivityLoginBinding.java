/*
 * View binding for activity_login: holds the settings and enter buttons, the remember-user
 * checkbox, the password and user fields, and the title and version labels of that layout. inflate
 * creates the view tree and passes its root to bind, which fetches the seven children by id in a
 * fixed order and keeps them as final fields. If any child is absent, bind throws instead of
 * returning, so callers never see a partly filled binding.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnconfiguracao;

  @NonNull
  public final Button btnentrar;

  @NonNull
  public final CheckBox cbLembrarUsuario;

  @NonNull
  public final EditText edtsenha;

  @NonNull
  public final EditText edtusuario;

  @NonNull
  public final TextView lbtituloapp;

  @NonNull
  public final TextView lbversao;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnconfiguracao,
      @NonNull Button btnentrar, @NonNull CheckBox cbLembrarUsuario, @NonNull EditText edtsenha,
      @NonNull EditText edtusuario, @NonNull TextView lbtituloapp, @NonNull TextView lbversao) {
    this.rootView = rootView;
    this.btnconfiguracao = btnconfiguracao;
    this.btnentrar = btnentrar;
    this.cbLembrarUsuario = cbLembrarUsuario;
    this.edtsenha = edtsenha;
    this.edtusuario = edtusuario;
    this.lbtituloapp = lbtituloapp;
    this.lbversao = lbversao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses the parent for layout params; the view
    // is added by hand when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup; because id is set before each lookup, it
    // still identifies that view afterwards.
    missingId: {
      id = R.id.btnconfiguracao;
      Button btnconfiguracao = ViewBindings.findChildViewById(rootView, id);
      if (btnconfiguracao == null) {
        break missingId;
      }

      id = R.id.btnentrar;
      Button btnentrar = ViewBindings.findChildViewById(rootView, id);
      if (btnentrar == null) {
        break missingId;
      }

      id = R.id.cbLembrarUsuario;
      CheckBox cbLembrarUsuario = ViewBindings.findChildViewById(rootView, id);
      if (cbLembrarUsuario == null) {
        break missingId;
      }

      id = R.id.edtsenha;
      EditText edtsenha = ViewBindings.findChildViewById(rootView, id);
      if (edtsenha == null) {
        break missingId;
      }

      id = R.id.edtusuario;
      EditText edtusuario = ViewBindings.findChildViewById(rootView, id);
      if (edtusuario == null) {
        break missingId;
      }

      id = R.id.lbtituloapp;
      TextView lbtituloapp = ViewBindings.findChildViewById(rootView, id);
      if (lbtituloapp == null) {
        break missingId;
      }

      id = R.id.lbversao;
      TextView lbversao = ViewBindings.findChildViewById(rootView, id);
      if (lbversao == null) {
        break missingId;
      }

      // Runs only when all seven views were found; the root is cast to ConstraintLayout, which
      // throws for any other root type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnconfiguracao, btnentrar,
          cbLembrarUsuario, edtsenha, edtusuario, lbtituloapp, lbversao);
    }
    // The resource name, not the raw int, goes into the message, so the view not found can be told
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_pedido_venda_add_produto layout that it names by
 * id, so calling code needs no lookups of its own. Control enters through one of the inflate
 * methods, which inflate the layout and hand its root to bind, or goes straight to bind when a
 * root already exists. bind looks up each child by id in a fixed order and either passes all of
 * them to the private constructor or throws as soon as one is absent. The finished object only
 * stores view references under one root and does no further work.
 */
package br.com.melvavia.ccontrole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.melvavia.ccontrole.R;
import br.com.melvavia.ccontrole.componentes.CCabecalho;
import br.com.melvavia.ccontrole.componentes.currencyedit.CurrencyEdit;

/**
 * Instances exist only through inflate or bind, since the constructor is private; each one belongs
 * to a single inflated tree, so inflating again gives a second, independent set of views rather
 * than refreshing this one.
 */
public final class FragmentPedidoVendaAddProdutoBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout, so the root must be that class; getRoot is the
     * only way callers reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancelar;

    @NonNull
    public final ImageButton btnEditarPreco;

    @NonNull
    public final AppCompatImageButton btnMaisPreco;

    @NonNull
    public final AppCompatImageButton btnMenosPreco;

    @NonNull
    public final Button btnSalvar;

    /**
     * This and the other plus and minus fields are all AppCompatImageButton; the binding wires no
     * click behaviour, so listeners are set by calling code.
     */
    @NonNull
    public final AppCompatImageButton btnmais;

    @NonNull
    public final AppCompatImageButton btnmaisBonificacao;

    @NonNull
    public final AppCompatImageButton btnmaisOutros;

    @NonNull
    public final AppCompatImageButton btnmenos;

    @NonNull
    public final AppCompatImageButton btnmenosBonificacao;

    @NonNull
    public final AppCompatImageButton btnmenosOutros;

    /**
     * Despite the btn prefix this is typed ImageView; any click handling comes from the general
     * View API and is set outside the binding.
     */
    @NonNull
    public final ImageView btnverfoto;

    @NonNull
    public final CCabecalho cabecalho;

    /**
     * CurrencyEdit is a project type; the binding does nothing with it beyond finding it by id and
     * casting, so what these fields offer depends entirely on that class.
     */
    @NonNull
    public final CurrencyEdit edtAcrescPorcentagem;

    @NonNull
    public final CurrencyEdit edtAcrescValor;

    @NonNull
    public final CurrencyEdit edtBonificacao;

    @NonNull
    public final CurrencyEdit edtDescPorcentagem;

    @NonNull
    public final CurrencyEdit edtDescValor;

    @NonNull
    public final CurrencyEdit edtOutros;

    @NonNull
    public final CurrencyEdit edtPreco;

    @NonNull
    public final CurrencyEdit edtPreco2;

    @NonNull
    public final CurrencyEdit edtST;

    /**
     * Declared as AppCompatTextView, so despite the edt prefix this field exposes the text view
     * API, not EditText's.
     */
    @NonNull
    public final AppCompatTextView edtUnidade;

    /**
     * The only edt field typed as a plain EditText; the others with that prefix are CurrencyEdit,
     * AppCompatTextView or TextView.
     */
    @NonNull
    public final EditText edtobservacao;

    @NonNull
    public final CurrencyEdit edtquantidade;

    @NonNull
    public final TextView edttotal;

    /**
     * A Guideline is a View subclass that ConstraintLayout uses for positioning and that draws
     * nothing; it is bound here like any other view.
     */
    @NonNull
    public final Guideline glcentrovalores;

    @NonNull
    public final ImageView imgproduto;

    @NonNull
    public final TextView lbAcrescimo;

    @NonNull
    public final AppCompatTextView lbAplicacao;

    @NonNull
    public final TextView lbBonificacao;

    @NonNull
    public final AppCompatTextView lbCodBarra;

    @NonNull
    public final AppCompatTextView lbDadosCodBarras;

    @NonNull
    public final TextView lbDesconto;

    @NonNull
    public final AppCompatTextView lbDestaqueDescontoPagamento;

    @NonNull
    public final TextView lbOutros;

    @NonNull
    public final AppCompatTextView lbPreco2;

    @NonNull
    public final AppCompatTextView lbPrecoProporcional;

    @NonNull
    public final TextView lbST;

    @NonNull
    public final AppCompatTextView lbUnidade;

    @NonNull
    public final AppCompatTextView lbValidade;

    @NonNull
    public final AppCompatTextView lbcodigo;

    @NonNull
    public final AppCompatTextView lbdescricao;

    @NonNull
    public final TextView lbobservacoes;

    @NonNull
    public final TextView lbquantidade;

    @NonNull
    public final TextView lbtotal;

    /**
     * A ScrollView holds at most one direct child, so anything inside it is reached through that
     * child; the binding keeps only the scroll container itself.
     */
    @NonNull
    public final ScrollView pnListaOutros;

    /**
     * This and the other pn fields typed ConstraintLayout are containers found below rootView,
     * separate from the root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout pnPrecoDebitoCredito;

    @NonNull
    public final ConstraintLayout pndadosproduto;

    @NonNull
    public final ConstraintLayout pnfoto;

    @NonNull
    public final ConstraintLayout pnoutros;

    @NonNull
    public final ConstraintLayout pnvalores;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
     * ever null; the parameters are stored as given, without checks.
     */
    private FragmentPedidoVendaAddProdutoBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull Button btnCancelar, @NonNull ImageButton btnEditarPreco,
                                                 @NonNull AppCompatImageButton btnMaisPreco,
                                                 @NonNull AppCompatImageButton btnMenosPreco, @NonNull Button btnSalvar,
                                                 @NonNull AppCompatImageButton btnmais,
                                                 @NonNull AppCompatImageButton btnmaisBonificacao,
                                                 @NonNull AppCompatImageButton btnmaisOutros,
                                                 @NonNull AppCompatImageButton btnmenos,
                                                 @NonNull AppCompatImageButton btnmenosBonificacao,
                                                 @NonNull AppCompatImageButton btnmenosOutros,
                                                 @NonNull ImageView btnverfoto, @NonNull CCabecalho cabecalho,
                                                 @NonNull CurrencyEdit edtAcrescPorcentagem,
                                                 @NonNull CurrencyEdit edtAcrescValor,
                                                 @NonNull CurrencyEdit edtBonificacao,
                                                 @NonNull CurrencyEdit edtDescPorcentagem,
                                                 @NonNull CurrencyEdit edtDescValor, @NonNull CurrencyEdit edtOutros,
                                                 @NonNull CurrencyEdit edtPreco, @NonNull CurrencyEdit edtPreco2,
                                                 @NonNull CurrencyEdit edtST, @NonNull AppCompatTextView edtUnidade,
                                                 @NonNull EditText edtobservacao,
                                                 @NonNull CurrencyEdit edtquantidade, @NonNull TextView edttotal,
                                                 @NonNull Guideline glcentrovalores, @NonNull ImageView imgproduto,
                                                 @NonNull TextView lbAcrescimo, @NonNull AppCompatTextView lbAplicacao,
                                                 @NonNull TextView lbBonificacao, @NonNull AppCompatTextView lbCodBarra,
                                                 @NonNull AppCompatTextView lbDadosCodBarras, @NonNull TextView lbDesconto,
                                                 @NonNull AppCompatTextView lbDestaqueDescontoPagamento,
                                                 @NonNull TextView lbOutros, @NonNull AppCompatTextView lbPreco2,
                                                 @NonNull AppCompatTextView lbPrecoProporcional,
                                                 @NonNull TextView lbST, @NonNull AppCompatTextView lbUnidade,
                                                 @NonNull AppCompatTextView lbValidade, @NonNull AppCompatTextView lbcodigo,
                                                 @NonNull AppCompatTextView lbdescricao,
                                                 @NonNull TextView lbobservacoes, @NonNull TextView lbquantidade,
                                                 @NonNull TextView lbtotal, @NonNull ScrollView pnListaOutros,
                                                 @NonNull ConstraintLayout pnPrecoDebitoCredito,
                                                 @NonNull ConstraintLayout pndadosproduto,
                                                 @NonNull ConstraintLayout pnfoto, @NonNull ConstraintLayout pnoutros,
                                                 @NonNull ConstraintLayout pnvalores) {
        // Plain reference assignments whose order has no effect, but each parameter must land in
        // the field of the same name, which the matching names make easy to check.
        this.rootView = rootView;
        this.btnCancelar = btnCancelar;
        this.btnEditarPreco = btnEditarPreco;
        this.btnMaisPreco = btnMaisPreco;
        this.btnMenosPreco = btnMenosPreco;
        this.btnSalvar = btnSalvar;
        this.btnmais = btnmais;
        this.btnmaisBonificacao = btnmaisBonificacao;
        this.btnmaisOutros = btnmaisOutros;
        this.btnmenos = btnmenos;
        this.btnmenosBonificacao = btnmenosBonificacao;
        this.btnmenosOutros = btnmenosOutros;
        this.btnverfoto = btnverfoto;
        this.cabecalho = cabecalho;
        this.edtAcrescPorcentagem = edtAcrescPorcentagem;
        this.edtAcrescValor = edtAcrescValor;
        this.edtBonificacao = edtBonificacao;
        this.edtDescPorcentagem = edtDescPorcentagem;
        this.edtDescValor = edtDescValor;
        this.edtOutros = edtOutros;
        this.edtPreco = edtPreco;
        this.edtPreco2 = edtPreco2;
        this.edtST = edtST;
        this.edtUnidade = edtUnidade;
        this.edtobservacao = edtobservacao;
        this.edtquantidade = edtquantidade;
        this.edttotal = edttotal;
        this.glcentrovalores = glcentrovalores;
        this.imgproduto = imgproduto;
        this.lbAcrescimo = lbAcrescimo;
        this.lbAplicacao = lbAplicacao;
        this.lbBonificacao = lbBonificacao;
        this.lbCodBarra = lbCodBarra;
        this.lbDadosCodBarras = lbDadosCodBarras;
        this.lbDesconto = lbDesconto;
        this.lbDestaqueDescontoPagamento = lbDestaqueDescontoPagamento;
        this.lbOutros = lbOutros;
        this.lbPreco2 = lbPreco2;
        this.lbPrecoProporcional = lbPrecoProporcional;
        this.lbST = lbST;
        this.lbUnidade = lbUnidade;
        this.lbValidade = lbValidade;
        this.lbcodigo = lbcodigo;
        this.lbdescricao = lbdescricao;
        this.lbobservacoes = lbobservacoes;
        this.lbquantidade = lbquantidade;
        this.lbtotal = lbtotal;
        this.pnListaOutros = pnListaOutros;
        this.pnPrecoDebitoCredito = pnPrecoDebitoCredito;
        this.pndadosproduto = pndadosproduto;
        this.pnfoto = pnfoto;
        this.pnoutros = pnoutros;
        this.pnvalores = pnvalores;
    }

    /**
     * Returns the same ConstraintLayout on every call, the top of the inflated tree that holds
     * every bound child; the narrower return type refines ViewBinding's View so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated without layout parameters from any
     * parent and is not attached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentPedidoVendaAddProdutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null because it is
     * dereferenced for addView; with attachToParent false a null parent is accepted.
     */
    @NonNull
    public static FragmentPedidoVendaAddProdutoBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Asks LayoutInflater never to attach, so the call returns the layout's own root instead
        // of parent, which is what bind needs; a non-null parent still supplies layout parameters
        // for that root.
        View root = inflater.inflate(R.layout.fragment_pedido_venda_add_produto, parent, false);
        // Attaching by hand appends root as the last child of parent, and it happens before bind,
        // so a later missing-view exception still leaves root added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the fresh root throws, as described in bind, if the inflated layout lacks any
        // required id.
        return bind(root);
    }

    /**
     * Requires the root of this layout: rootView must itself be a ConstraintLayout, or the cast in
     * the constructor call fails with ClassCastException after every lookup has passed. Each
     * lookup goes through ViewBindings.findChildViewById, which returns null when rootView has no
     * descendant with that id, and its generic result is cast to the local's declared type, so a
     * view with the right id but an unrelated class fails with ClassCastException at that line
     * instead of breaking out.
     */
    @NonNull
    public static FragmentPedidoVendaAddProdutoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its id for the exception below.
        int id;

        // The labeled block ends only through a break or the return inside it, so the code after
        // it runs solely when a lookup came back null.
        missingId:
        {
            // Each id is stored before its lookup, so at any break id names the lookup that just
            // failed; storing it afterwards would make the exception report the previous view.
            id = R.id.btnCancelar;
            Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelar == null) {
                break missingId;
            }

            // The lookups run in a fixed order and stop at the first gap; for example, if both
            // edtPreco and lbST were absent, the break at edtPreco would come first, the message
            // would name edtPreco, and lbST would never be looked up.
            id = R.id.btnEditarPreco;
            ImageButton btnEditarPreco = ViewBindings.findChildViewById(rootView, id);
            if (btnEditarPreco == null) {
                break missingId;
            }

            id = R.id.btnMaisPreco;
            AppCompatImageButton btnMaisPreco = ViewBindings.findChildViewById(rootView, id);
            if (btnMaisPreco == null) {
                break missingId;
            }

            id = R.id.btnMenosPreco;
            AppCompatImageButton btnMenosPreco = ViewBindings.findChildViewById(rootView, id);
            if (btnMenosPreco == null) {
                break missingId;
            }

            id = R.id.btnSalvar;
            Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
            if (btnSalvar == null) {
                break missingId;
            }

            id = R.id.btnmais;
            AppCompatImageButton btnmais = ViewBindings.findChildViewById(rootView, id);
            if (btnmais == null) {
                break missingId;
            }

            id = R.id.btnmaisBonificacao;
            AppCompatImageButton btnmaisBonificacao = ViewBindings.findChildViewById(rootView, id);
            if (btnmaisBonificacao == null) {
                break missingId;
            }

            id = R.id.btnmaisOutros;
            AppCompatImageButton btnmaisOutros = ViewBindings.findChildViewById(rootView, id);
            if (btnmaisOutros == null) {
                break missingId;
            }

            id = R.id.btnmenos;
            AppCompatImageButton btnmenos = ViewBindings.findChildViewById(rootView, id);
            if (btnmenos == null) {
                break missingId;
            }

            id = R.id.btnmenosBonificacao;
            AppCompatImageButton btnmenosBonificacao = ViewBindings.findChildViewById(rootView, id);
            if (btnmenosBonificacao == null) {
                break missingId;
            }

            id = R.id.btnmenosOutros;
            AppCompatImageButton btnmenosOutros = ViewBindings.findChildViewById(rootView, id);
            if (btnmenosOutros == null) {
                break missingId;
            }

            id = R.id.btnverfoto;
            ImageView btnverfoto = ViewBindings.findChildViewById(rootView, id);
            if (btnverfoto == null) {
                break missingId;
            }

            // cabecalho is typed as the project's CCabecalho, so the cast requires the layout to
            // declare that class or a subclass of it at this id.
            id = R.id.cabecalho;
            CCabecalho cabecalho = ViewBindings.findChildViewById(rootView, id);
            if (cabecalho == null) {
                break missingId;
            }

            id = R.id.edtAcrescPorcentagem;
            CurrencyEdit edtAcrescPorcentagem = ViewBindings.findChildViewById(rootView, id);
            if (edtAcrescPorcentagem == null) {
                break missingId;
            }

            id = R.id.edtAcrescValor;
            CurrencyEdit edtAcrescValor = ViewBindings.findChildViewById(rootView, id);
            if (edtAcrescValor == null) {
                break missingId;
            }

            id = R.id.edtBonificacao;
            CurrencyEdit edtBonificacao = ViewBindings.findChildViewById(rootView, id);
            if (edtBonificacao == null) {
                break missingId;
            }

            id = R.id.edtDescPorcentagem;
            CurrencyEdit edtDescPorcentagem = ViewBindings.findChildViewById(rootView, id);
            if (edtDescPorcentagem == null) {
                break missingId;
            }

            id = R.id.edtDescValor;
            CurrencyEdit edtDescValor = ViewBindings.findChildViewById(rootView, id);
            if (edtDescValor == null) {
                break missingId;
            }

            id = R.id.edtOutros;
            CurrencyEdit edtOutros = ViewBindings.findChildViewById(rootView, id);
            if (edtOutros == null) {
                break missingId;
            }

            id = R.id.edtPreco;
            CurrencyEdit edtPreco = ViewBindings.findChildViewById(rootView, id);
            if (edtPreco == null) {
                break missingId;
            }

            id = R.id.edtPreco2;
            CurrencyEdit edtPreco2 = ViewBindings.findChildViewById(rootView, id);
            if (edtPreco2 == null) {
                break missingId;
            }

            id = R.id.edtST;
            CurrencyEdit edtST = ViewBindings.findChildViewById(rootView, id);
            if (edtST == null) {
                break missingId;
            }

            id = R.id.edtUnidade;
            AppCompatTextView edtUnidade = ViewBindings.findChildViewById(rootView, id);
            if (edtUnidade == null) {
                break missingId;
            }

            id = R.id.edtobservacao;
            EditText edtobservacao = ViewBindings.findChildViewById(rootView, id);
            if (edtobservacao == null) {
                break missingId;
            }

            id = R.id.edtquantidade;
            CurrencyEdit edtquantidade = ViewBindings.findChildViewById(rootView, id);
            if (edtquantidade == null) {
                break missingId;
            }

            id = R.id.edttotal;
            TextView edttotal = ViewBindings.findChildViewById(rootView, id);
            if (edttotal == null) {
                break missingId;
            }

            // The Guideline is found by id like any view, so removing it from the layout makes
            // binding fail even though it shows nothing on screen.
            id = R.id.glcentrovalores;
            Guideline glcentrovalores = ViewBindings.findChildViewById(rootView, id);
            if (glcentrovalores == null) {
                break missingId;
            }

            id = R.id.imgproduto;
            ImageView imgproduto = ViewBindings.findChildViewById(rootView, id);
            if (imgproduto == null) {
                break missingId;
            }

            // Some labels are typed TextView and others AppCompatTextView; each lookup's cast must
            // match the class the layout declares for that id, or a subclass of it.
            id = R.id.lbAcrescimo;
            TextView lbAcrescimo = ViewBindings.findChildViewById(rootView, id);
            if (lbAcrescimo == null) {
                break missingId;
            }

            id = R.id.lbAplicacao;
            AppCompatTextView lbAplicacao = ViewBindings.findChildViewById(rootView, id);
            if (lbAplicacao == null) {
                break missingId;
            }

            id = R.id.lbBonificacao;
            TextView lbBonificacao = ViewBindings.findChildViewById(rootView, id);
            if (lbBonificacao == null) {
                break missingId;
            }

            id = R.id.lbCodBarra;
            AppCompatTextView lbCodBarra = ViewBindings.findChildViewById(rootView, id);
            if (lbCodBarra == null) {
                break missingId;
            }

            id = R.id.lbDadosCodBarras;
            AppCompatTextView lbDadosCodBarras = ViewBindings.findChildViewById(rootView, id);
            if (lbDadosCodBarras == null) {
                break missingId;
            }

            id = R.id.lbDesconto;
            TextView lbDesconto = ViewBindings.findChildViewById(rootView, id);
            if (lbDesconto == null) {
                break missingId;
            }

            id = R.id.lbDestaqueDescontoPagamento;
            AppCompatTextView lbDestaqueDescontoPagamento = ViewBindings.findChildViewById(rootView, id);
            if (lbDestaqueDescontoPagamento == null) {
                break missingId;
            }

            id = R.id.lbOutros;
            TextView lbOutros = ViewBindings.findChildViewById(rootView, id);
            if (lbOutros == null) {
                break missingId;
            }

            id = R.id.lbPreco2;
            AppCompatTextView lbPreco2 = ViewBindings.findChildViewById(rootView, id);
            if (lbPreco2 == null) {
                break missingId;
            }

            id = R.id.lbPrecoProporcional;
            AppCompatTextView lbPrecoProporcional = ViewBindings.findChildViewById(rootView, id);
            if (lbPrecoProporcional == null) {
                break missingId;
            }

            id = R.id.lbST;
            TextView lbST = ViewBindings.findChildViewById(rootView, id);
            if (lbST == null) {
                break missingId;
            }

            id = R.id.lbUnidade;
            AppCompatTextView lbUnidade = ViewBindings.findChildViewById(rootView, id);
            if (lbUnidade == null) {
                break missingId;
            }

            id = R.id.lbValidade;
            AppCompatTextView lbValidade = ViewBindings.findChildViewById(rootView, id);
            if (lbValidade == null) {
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

            id = R.id.lbobservacoes;
            TextView lbobservacoes = ViewBindings.findChildViewById(rootView, id);
            if (lbobservacoes == null) {
                break missingId;
            }

            id = R.id.lbquantidade;
            TextView lbquantidade = ViewBindings.findChildViewById(rootView, id);
            if (lbquantidade == null) {
                break missingId;
            }

            id = R.id.lbtotal;
            TextView lbtotal = ViewBindings.findChildViewById(rootView, id);
            if (lbtotal == null) {
                break missingId;
            }

            id = R.id.pnListaOutros;
            ScrollView pnListaOutros = ViewBindings.findChildViewById(rootView, id);
            if (pnListaOutros == null) {
                break missingId;
            }

            // The pn containers are looked up last; the order decides only which id an error names
            // when several are absent, not how the views relate in the tree.
            id = R.id.pnPrecoDebitoCredito;
            ConstraintLayout pnPrecoDebitoCredito = ViewBindings.findChildViewById(rootView, id);
            if (pnPrecoDebitoCredito == null) {
                break missingId;
            }

            id = R.id.pndadosproduto;
            ConstraintLayout pndadosproduto = ViewBindings.findChildViewById(rootView, id);
            if (pndadosproduto == null) {
                break missingId;
            }

            id = R.id.pnfoto;
            ConstraintLayout pnfoto = ViewBindings.findChildViewById(rootView, id);
            if (pnfoto == null) {
                break missingId;
            }

            id = R.id.pnoutros;
            ConstraintLayout pnoutros = ViewBindings.findChildViewById(rootView, id);
            if (pnoutros == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means every preceding check passed and
            // every local is non-null.
            id = R.id.pnvalores;
            ConstraintLayout pnvalores = ViewBindings.findChildViewById(rootView, id);
            if (pnvalores == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; many share a type, such as
            // the CurrencyEdit fields, so swapping two of them would still compile but bind each
            // field to the other's view.
            return new FragmentPedidoVendaAddProdutoBinding((ConstraintLayout) rootView, btnCancelar,
                    btnEditarPreco, btnMaisPreco, btnMenosPreco, btnSalvar, btnmais, btnmaisBonificacao,
                    btnmaisOutros, btnmenos, btnmenosBonificacao, btnmenosOutros, btnverfoto, cabecalho,
                    edtAcrescPorcentagem, edtAcrescValor, edtBonificacao, edtDescPorcentagem, edtDescValor,
                    edtOutros, edtPreco, edtPreco2, edtST, edtUnidade, edtobservacao, edtquantidade,
                    edttotal, glcentrovalores, imgproduto, lbAcrescimo, lbAplicacao, lbBonificacao,
                    lbCodBarra, lbDadosCodBarras, lbDesconto, lbDestaqueDescontoPagamento, lbOutros,
                    lbPreco2, lbPrecoProporcional, lbST, lbUnidade, lbValidade, lbcodigo, lbdescricao,
                    lbobservacoes, lbquantidade, lbtotal, pnListaOutros, pnPrecoDebitoCredito, pndadosproduto,
                    pnfoto, pnoutros, pnvalores);
        }
        // getResourceName turns the numeric id into its full resource name in package:type/entry
        // form, such as one ending in id/edtPreco, and throws Resources.NotFoundException if the
        // id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals the absent view, and its message carries the resource name,
        // so the failing id is readable without looking up an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

// Stand-in backend (stubs/server): login and session paths (emitente, dispositivos, configuracao, funcionario, caixa, movimentoacumulado, adm, config, groups, brands, payment forms, rep, histórico).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Store.array;
import static stubserver.Store.bool;
import static stubserver.Store.dec;
import static stubserver.Store.integer;
import static stubserver.Store.str;

/**
 * Answers the app's login, session, cash-movement, group and history requests. register maps each
 * path on StubServer to a handler that reads or changes the per-CNPJ rows of the shared Store, and
 * each handler takes its parameters, emitente and device from the Req. Opening an operator returns
 * the open movement of the same employee and device if there is one; otherwise it inserts a new
 * movement and records its id on the device row. Closing sets status 1 and clears that id on every
 * device row that holds it. Suprimento, sangria and sent movements are matched to stored rows by
 * server id, or by codapp and imei, so a resend returns or updates the stored row instead of
 * adding another. The static recebido and vendido add payment and product rows that relFechamento
 * groups into totals by description, origin and product.
 */
final class AppApi {
    private final StubServer s;
    private final Store db;

    AppApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        s.on("emitente", r -> r.emitente);
        s.on("dispositivos", r -> r.device);
        s.on("configuracao", r -> db.unica("configuracao", r.cnpj, "Configuração do CNPJ / CPF"));
        s.on("configuracao2", r -> db.unica("configuracao2", r.cnpj, "Configuração 2 do CNPJ / CPF"));
        s.on("configuracaopix", r -> db.unica("configuracaopix", r.cnpj, "Configuração Pix do CNPJ / CPF"));
        s.on("formapagamento", r -> array(db.rows("formapagamento", r.cnpj)));
        s.on("config/getConteudo", this::configConteudo);

        // Groups: the same filters as GrupoDao's offline queries, but GrupoEntrega offers the groups whose products
        // the delivery's product search (produto/pesquisaProdutoMesa) lists: shown on the tablet, not tickets.
        s.on("grupo", r -> grupos(r, g -> true));
        s.on("produto/GrupoEntrega", r -> grupos(r, g -> !bool(g, "ingresso") && bool(g, "exibirgrupotablet")));
        s.on("produto/GrupoPedido", r -> grupos(r, g -> !bool(g, "ingresso")));
        s.on("produto/GrupoPdv", r -> grupos(r, g -> bool(g, "exibirgrupotablet")));
        s.on("cardapio/grupos", r -> grupos(r, g -> bool(g, "exibirnoappcliente")));
        s.on("produto/Marcas", r -> array(db.rows("marca", r.cnpj)));
        s.on("rep/Funcionarios", r -> array(db.rows("repfuncionario", r.cnpj)));
        s.on("rep/Motivo", r -> array(db.rows("repmotivo", r.cnpj)));

        // FuncionarioService
        s.on("funcionario/login", this::login);
        s.on("funcionario/getFuncionariosADM", r -> funcionarios(r, f -> bool(f, "administrador")));
        s.on("funcionario/getFuncionarioEntregador", r -> funcionarios(r, f -> bool(f, "app_ativo") && bool(f, "entregador")));
        s.on("funcionario/getAtendenteMesa", r -> funcionarios(r, f -> bool(f, "app_ativo") && bool(f, "app_mesa") && integer(f, "codvendedor") > 0));
        s.on("funcionario/getFuncionario", r -> semSenha(db.get("funcionario", r.cnpj, "codfuncionario", r.integer("codFuncionario"), "Funcionário")));

        // CaixaService
        s.on("caixa/getCaixaApp", this::caixaApp);

        // MovimentoAcumuladoService
        s.on("movimentoacumulado/getMovimentoCControleOnline", r -> movimentoAberto(r.cnpj, m -> integer(m, "codfuncionario") == r.integer("codfuncionario")));
        s.on("movimentoacumulado/getMovimento", r -> db.get("movimentoacumulado", r.cnpj, "codmovimentoacumulado", r.integer("codmovimentoacumulado"), "Movimento"));
        s.on("movimentoacumulado/abrirOperador", this::abrirOperador);
        s.on("movimentoacumulado/fecharOperador", this::fecharOperador);
        s.on("movimentoacumulado/salvaSuprimento", r -> operacaoCaixa(r, "suprimento", r.obj("suprimento")));
        s.on("movimentoacumulado/salvaSangria", r -> operacaoCaixa(r, "sangria", r.obj("sangria")));
        s.on("movimentoacumulado/relFechamento", r -> relFechamento(r.cnpj, r.integer("codmovimentoacumulado")));
        s.on("movimentoacumulado/pesquisaMovimentos", this::pesquisaMovimentos);

        // AdmService: movements kept on the device (offline) sent up afterwards
        s.on("adm/enviaMovimento", this::enviaMovimento);
        s.on("adm/enviaSuprimento", r -> operacaoCaixa(r, "suprimento", r.obj("suprimento")));
        s.on("adm/enviaSangria", r -> operacaoCaixa(r, "sangria", r.obj("sangria")));

        // HistoricoPedidoVendaService: the same selections as HistoricoPedidoVendaDao
        s.on("historicopedidovenda/getHistoricoCliente", this::historicoCliente);
        s.on("historicopedidovenda/getHistoricoProduto", this::historicoProduto);
        s.on("historicopedidovenda/getHistoricoPedidoProduto", r -> array(db.where("historicopedidovenda", r.cnpj,
                h -> integer(h, "codpedidovenda") == r.integer("codPedidovenda"))));
    }

    private JsonArray grupos(Req r, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = db.where("grupo", r.cnpj, p);
        l.sort(Comparator.comparingInt(g -> integer(g, "codgrupo")));
        return array(l);
    }

    private Object configConteudo(Req r) {
        for (JsonObject c : db.rows("config", r.cnpj))
            if (str(c, "chave").equals(r.str("chave"))
                    && (r.str("nome").isEmpty() || str(c, "nome").equals(r.str("nome")))
                    && (r.str("identificador").isEmpty() || str(c, "identificador").equals(r.str("identificador"))))
                return str(c, "conteudo");
        return "";
    }

    /** The employee without the password; a wrong user or password answers an empty one (codfuncionario 0). */
    private Object login(Req r) {
        JsonObject f = db.find("funcionario", r.cnpj, "usuario", r.str("usuario"));
        if (f == null || !str(f, "senha").equals(r.str("senha"))) return new JsonObject();
        return semSenha(f);
    }

    private static JsonObject semSenha(JsonObject f) {
        JsonObject c = f.deepCopy();
        c.addProperty("senha", "");
        return c;
    }

    private JsonArray funcionarios(Req r, java.util.function.Predicate<JsonObject> p) {
        return array(db.where("funcionario", r.cnpj, p));
    }

    /** The caixa with the movement now open on it. */
    private Object caixaApp(Req r) {
        JsonObject c = db.get("caixa", r.cnpj, "codcaixa", r.integer("codcaixa"), "Caixa").deepCopy();
        JsonObject m = movimentoAberto(r.cnpj, x -> integer(x, "codcaixa") == integer(c, "codcaixa"));
        c.addProperty("codmovimentoacumulado", integer(m, "codmovimentoacumulado"));
        c.addProperty("status", integer(m, "codmovimentoacumulado") > 0 ? "Aberto" : "Fechado");
        return c;
    }

    /** The open movement (status 0, no end date) that matches, or an empty one (codmovimentoacumulado 0). */
    JsonObject movimentoAberto(String cnpj, java.util.function.Predicate<JsonObject> p) {
        for (JsonObject m : db.rows("movimentoacumulado", cnpj))
            if (integer(m, "status") == 0 && str(m, "datafinal").isEmpty() && p.test(m)) return m;
        return new JsonObject();
    }

    private Object abrirOperador(Req r) {
        JsonObject m = r.obj("movimento");
        int codfuncionario = integer(m, "codfuncionario");
        JsonObject aberto = movimentoAberto(r.cnpj, x -> integer(x, "codfuncionario") == codfuncionario
                && str(x, "imei").equals(str(r.device, "imei")));
        if (integer(aberto, "codmovimentoacumulado") > 0) return aberto;
        m.addProperty("codmovimentoacumulado", db.nextId("movimentoacumulado", "codmovimentoacumulado"));
        m.addProperty("status", 0);
        m.add("datafinal", com.google.gson.JsonNull.INSTANCE);
        if (str(m, "datainicial").isEmpty()) m.addProperty("datainicial", Store.now());
        db.insert("movimentoacumulado", r.cnpj, m);
        r.device.addProperty("codmovimentoacumulado", integer(m, "codmovimentoacumulado"));
        Store.touch(r.device);
        return m;
    }

    private Object fecharOperador(Req r) {
        JsonObject in = r.obj("movimento");
        JsonObject m = db.get("movimentoacumulado", r.cnpj, "codmovimentoacumulado", integer(in, "codmovimentoacumulado"), "Movimento");
        m.addProperty("status", 1);
        m.addProperty("datafinal", str(in, "datafinal").isEmpty() ? Store.now() : str(in, "datafinal"));
        Store.touch(m);
        for (JsonObject d : db.rows("dispositivos", r.cnpj))
            if (integer(d, "codmovimentoacumulado") == integer(m, "codmovimentoacumulado")) {
                d.addProperty("codmovimentoacumulado", 0);
                Store.touch(d);
            }
        return m;
    }

    /** Suprimento or sangria: stored with the server's id (codoperadordecaixa), the app's codapp kept. */
    private Object operacaoCaixa(Req r, String tabela, JsonObject op) {
        JsonObject ja = db.find(tabela, r.cnpj, "codapp", integer(op, "codapp"));
        if (ja != null && integer(op, "codapp") > 0 && str(ja, "imei").equals(str(op, "imei"))) return ja;
        if (integer(op, "codmovimentoacumulado") == 0)
            op.addProperty("codmovimentoacumulado", integer(r.device, "codmovimentoacumulado"));
        if (str(op, "imei").isEmpty()) op.addProperty("imei", str(r.device, "imei"));
        op.addProperty("codoperadordecaixa", db.nextId(tabela, "codoperadordecaixa"));
        op.addProperty("enviado", true);
        return db.insert(tabela, r.cnpj, op);
    }

    /** A movement kept on the device: stored under a server id, closed if the device closed it. */
    private Object enviaMovimento(Req r) {
        JsonObject m = r.obj("movimento");
        JsonObject ja = integer(m, "codmovimentoacumulado") > 0
                ? db.find("movimentoacumulado", r.cnpj, "codmovimentoacumulado", integer(m, "codmovimentoacumulado"))
                // A movement sent again before the device learnt its server id is found by the device's own id.
                : db.where("movimentoacumulado", r.cnpj, x -> integer(x, "codapp") == integer(m, "codapp") && integer(m, "codapp") > 0
                        && str(x, "imei").equals(str(m, "imei"))).stream().findFirst().orElse(null);
        if (ja != null) {
            m.addProperty("codmovimentoacumulado", integer(ja, "codmovimentoacumulado"));
            m.entrySet().forEach(e -> ja.add(e.getKey(), e.getValue()));
            return Store.touch(ja);
        }
        m.addProperty("codmovimentoacumulado", db.nextId("movimentoacumulado", "codmovimentoacumulado"));
        m.addProperty("exportado", true);
        return db.insert("movimentoacumulado", r.cnpj, m);
    }

    private Object pesquisaMovimentos(Req r) {
        JsonObject f = r.obj("filtroData");
        String ini = str(f, "dataInicial"), fim = str(f, "dataFinal");
        List<JsonObject> l = db.where("movimentoacumulado", r.cnpj, m -> !str(m, "datafinal").isEmpty()
                && str(m, "datainicial").compareTo(ini) >= 0 && str(m, "datainicial").compareTo(fim) <= 0
                && (r.str("imei").isEmpty() || str(m, "imei").equals(r.str("imei"))));
        l.sort(Comparator.comparing((JsonObject m) -> str(m, "datainicial")).reversed());
        return array(l);
    }

    /**
     * The closing report of a movement: suprimento and sangria totals and the payments received
     * under it (by form, by origin and by product), from what the other paths stored.
     */
    JsonObject relFechamento(String cnpj, int codmovimento) {
        JsonObject mov = db.get("movimentoacumulado", cnpj, "codmovimentoacumulado", codmovimento, "Movimento");
        JsonObject rel = new JsonObject();
        rel.add("movimento", mov);
        rel.addProperty("totalsuprimento", soma(db.where("suprimento", cnpj, x -> integer(x, "codmovimentoacumulado") == codmovimento)));
        rel.addProperty("totalsangria", soma(db.where("sangria", cnpj, x -> integer(x, "codmovimentoacumulado") == codmovimento)));
        Map<String, JsonObject> total = new TreeMap<>();
        Map<String, Map<String, JsonObject>> porOrigem = new TreeMap<>();
        JsonArray canceladas = new JsonArray();
        for (JsonObject p : db.where("pagamentorecebido", cnpj, x -> integer(x, "codmovimentoacumulado") == codmovimento)) {
            if (bool(p, "cancelado")) {
                canceladas.add(relPagamento(str(p, "descricao"), str(p, "tipotratamento"), dec(p, "valor"), dec(p, "troco"), str(p, "nsu")));
                continue;
            }
            soma(total, p);
            soma(porOrigem.computeIfAbsent(str(p, "origem"), k -> new TreeMap<>()), p);
        }
        rel.add("relpagtotal", array(List.copyOf(total.values())));
        for (String origem : List.of("ficha", "ingresso", "mesa", "pdv", "pedido"))
            rel.add(origem.equals("pdv") ? "relpagpdv" : "relpag" + origem,
                    array(List.copyOf(porOrigem.getOrDefault(origem, Map.of()).values())));
        rel.add("reltransacaocancelada", canceladas);
        rel.add("reltransacaoportipo", new JsonArray());
        Map<Integer, JsonObject> produtos = new TreeMap<>();
        for (JsonObject i : db.where("produtovendido", cnpj, x -> integer(x, "codmovimentoacumulado") == codmovimento)) {
            JsonObject rp = produtos.computeIfAbsent(integer(i, "codproduto"), k -> {
                JsonObject n = new JsonObject();
                n.addProperty("codproduto", k);
                n.addProperty("descricao", str(i, "descricao"));
                n.addProperty("quantidade", BigDecimal.ZERO);
                n.addProperty("total", BigDecimal.ZERO);
                return n;
            });
            rp.addProperty("quantidade", dec(rp, "quantidade").add(dec(i, "quantidade")));
            rp.addProperty("total", dec(rp, "total").add(dec(i, "valortotal")));
        }
        rel.add("relprodutos", array(List.copyOf(produtos.values())));
        return rel;
    }

    /**
     * Records a payment received under a movement, for its closing report; origem is ficha, ingresso,
     * mesa, pdv, pedido or entrega, and chave names what it came from (e.g. "codvenda", 12).
     */
    static void recebido(Store db, String cnpj, int movimento, String origem, String chave, int codigo, JsonObject forma,
                         String descricao, BigDecimal valor, BigDecimal troco, String nsu, boolean cancelado) {
        JsonObject x = new JsonObject();
        x.addProperty("codmovimentoacumulado", movimento);
        x.addProperty("origem", origem);
        x.addProperty(chave, codigo);
        x.addProperty("descricao", forma != null ? str(forma, "descricao") : descricao);
        x.addProperty("tipotratamento", str(forma, "tipotratamento"));
        x.addProperty("valor", valor);
        x.addProperty("troco", troco);
        x.addProperty("nsu", nsu);
        x.addProperty("cancelado", cancelado);
        db.insert("pagamentorecebido", cnpj, x);
    }

    /** Records an item sold under a movement (codproduto, descricao, quantidade, valortotal), for its closing report. */
    static void vendido(Store db, String cnpj, int movimento, JsonObject item) {
        JsonObject x = new JsonObject();
        x.addProperty("codmovimentoacumulado", movimento);
        x.addProperty("codproduto", integer(item, "codproduto"));
        x.addProperty("descricao", str(item, "descricao"));
        x.addProperty("quantidade", dec(item, "quantidade"));
        x.addProperty("valortotal", dec(item, "valortotal"));
        db.insert("produtovendido", cnpj, x);
    }

    private static BigDecimal soma(List<JsonObject> ops) {
        return ops.stream().map(o -> dec(o, "valoroperacao")).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static void soma(Map<String, JsonObject> m, JsonObject p) {
        JsonObject t = m.computeIfAbsent(str(p, "descricao"),
                k -> relPagamento(k, str(p, "tipotratamento"), BigDecimal.ZERO, BigDecimal.ZERO, ""));
        t.addProperty("valor", dec(t, "valor").add(dec(p, "valor")));
        t.addProperty("troco", dec(t, "troco").add(dec(p, "troco")));
    }

    private static JsonObject relPagamento(String descricao, String tipo, BigDecimal valor, BigDecimal troco, String nsu) {
        JsonObject o = new JsonObject();
        o.addProperty("nome", descricao);
        o.addProperty("tipotratamento", tipo);
        o.addProperty("valor", valor);
        o.addProperty("troco", troco);
        o.addProperty("nsu", nsu);
        return o;
    }

    private Object historicoCliente(Req r) {
        int cliente = r.emitente.get("ccontroleonline") != null && bool(r.emitente, "ccontroleonline") ? r.integer("cliente_id") : r.integer("codcliente");
        Map<Integer, JsonObject> pedidos = new TreeMap<>();
        for (JsonObject h : historico(r, cliente)) {
            JsonObject p = h.deepCopy();
            p.addProperty("codprodutopedidovenda", 0);
            p.addProperty("codproduto", 0);
            p.addProperty("produto", "");
            p.addProperty("quantidade", 0);
            p.addProperty("valorunitario", 0);
            p.addProperty("valortotalprodutos", 0);
            pedidos.putIfAbsent(integer(h, "codpedidovenda"), p);
        }
        List<JsonObject> l = new java.util.ArrayList<>(pedidos.values());
        l.sort(Comparator.comparing((JsonObject h) -> str(h, "datapedido")).reversed());
        return array(l);
    }

    private Object historicoProduto(Req r) {
        int cliente = bool(r.emitente, "ccontroleonline") ? r.integer("cliente_id") : r.integer("codcliente");
        Map<Integer, JsonObject> produtos = new TreeMap<>();
        for (JsonObject h : historico(r, cliente)) {
            JsonObject prod = db.find("produto", r.cnpj, "codproduto", integer(h, "codproduto"));
            if (prod == null) continue;
            JsonObject p = produtos.get(integer(h, "codproduto"));
            if (p == null || str(h, "datapedido").compareTo(str(p, "datapedido")) > 0) {
                p = h.deepCopy();
                p.addProperty("inativo", bool(prod, "inativo"));
                p.addProperty("qtdatual", dec(prod, "quantidade"));
                produtos.put(integer(h, "codproduto"), p);
            }
        }
        String campo = r.str("campoOrdenar").isEmpty() ? "produto" : r.str("campoOrdenar");
        Comparator<JsonObject> c = Comparator.comparing(h -> str(h, campo));
        List<JsonObject> l = new java.util.ArrayList<>(produtos.values());
        l.sort(r.has("ordenacaoCrescente") && !r.bool("ordenacaoCrescente") ? c.reversed() : c);
        return array(l);
    }

    private List<JsonObject> historico(Req r, int cliente) {
        JsonObject f = r.str("filtroData").isBlank() ? new JsonObject() : r.obj("filtroData");
        // Date(0), the epoch in the app's time zone, is no bound (HistoricoPedidoVendaDao): before 1970-01-02.
        String ini = str(f, "dataInicial"), fim = str(f, "dataFinal"), epoca = "1970-01-02";
        return db.where("historicopedidovenda", r.cnpj, h -> integer(h, "codcliente") == cliente
                && !str(h, "status").equals("C") && !bool(h, "inativo")
                && (ini.compareTo(epoca) < 0 || fim.compareTo(epoca) < 0 || (str(h, "datapedido").compareTo(ini) >= 0 && str(h, "datapedido").compareTo(fim) <= 0)));
    }
}

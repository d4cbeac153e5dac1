// Stand-in backend (stubs/server): product and terminal pictures (fotoproduto, imagens), deliveries and counter sales (entrega/*, adm/enviaEntrega), ticket validation, stock counts (coleta/*), production orders (producao/*) and requests (solicitacao/*).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import static stubserver.Store.array;
import static stubserver.Store.bool;
import static stubserver.Store.dec;
import static stubserver.Store.integer;
import static stubserver.Store.list;
import static stubserver.Store.str;

/**
 * Registers handlers on the shared StubServer and answers each request by reading and changing
 * rows that the Store keeps for the request's cnpj, returning JSON, raw picture bytes, or an
 * ApiError with a 400 or 404 status. A new delivery gets a per-day, per-kind sequence number, then
 * its items and payments are stored through salvaProduto and addPagamento, and totaliza recomputes
 * its totals. When a delivery becomes closed, registraMovimento hands its payments and items to
 * AppApi. Ticket validation stores each codigo/sequencia/digito key once in ticketvalidado, so a
 * repeated key answers JaUtilizado. Production items can be saved or deleted only while their
 * order is "Iniciada"; finishing adds each item's produzido to the product's stock, and cancelling
 * subtracts it again.
 */
final class OutrosApi {
    private final StubServer s;
    private final Store db;

    OutrosApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    /** A picture of stubs/server/imagens by its file name; 404 for a name the folder lacks. */
    private Object imagem(Req r) {
        try (Stream<Path> arquivos = Files.list(StubServer.imagens)) {
            Path f = arquivos.filter(p -> p.getFileName().toString().equals(r.str("nomeimagem"))).findFirst()
                    .orElseThrow(() -> new ApiError(404, "Imagem não encontrada: " + r.str("nomeimagem")));
            return new StubServer.Raw(URLConnection.guessContentTypeFromName(f.toString()), Files.readAllBytes(f));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void register() {
        // Pictures, loaded by Glide without the app's headers: products' nomeimagemapi, the terminal carousel's names (configuracao2).
        s.onOpen("fotoproduto", this::imagem);
        s.onOpen("imagens", this::imagem);

        // EntregaService
        s.on("entrega/nova", r -> novaEntrega(r, r.obj("entrega"), null, null));
        s.on("entrega/salvar", r -> salvaEntrega(r, r.obj("entrega")));
        s.on("entrega/cancelar", r -> {
            JsonObject e = entrega(r, integer(r.obj("entrega"), "codentrega"));
            e.addProperty("status", bool(r.emitente, "ccontroleonline") ? "CANCELADO" : "Cancelada");
            e.addProperty("fechada", false);
            e.addProperty("datahorafechamento", Store.now());
            for (JsonObject x : db.where("pagamentorecebido", r.cnpj, x -> integer(x, "codentrega") == integer(e, "codentrega")))
                x.addProperty("cancelado", true);
            return completa(r, Store.touch(e));
        });
        s.on("entrega/setEntregador", r -> {
            JsonObject e = entrega(r, r.integer("codentrega"));
            JsonObject f = db.get("funcionario", r.cnpj, "codfuncionario", r.integer("codfuncionario"), "Funcionário");
            if (!bool(f, "entregador")) throw new ApiError(400, str(f, "nome") + " não é entregador");
            e.addProperty("codfuncionarioentrega", integer(f, "codfuncionario"));
            e.addProperty("entregador", str(f, "nome"));
            return completa(r, Store.touch(e));
        });
        s.on("entrega/limparEntregador", r -> {
            JsonObject e = entrega(r, r.integer("codentrega"));
            e.addProperty("codfuncionarioentrega", 0);
            e.addProperty("entregador", "");
            return completa(r, Store.touch(e));
        });
        s.on("entrega/salvaProduto", r -> salvaProduto(r, r.obj("produto")));
        s.on("entrega/cancelaProduto", r -> {
            JsonObject in = r.obj("produto");
            JsonObject e = entrega(r, integer(in, "codentrega"));
            for (JsonObject p : produtos(r, e)) if (integer(p, "sequencia") == integer(in, "sequencia")) db.delete("produtoentrega", p, "sequencia", "codentrega");
            totaliza(r, e);
            return true;
        });
        s.on("entrega/addPagamento", r -> addPagamento(r, r.obj("pagamento")));
        s.on("entrega/atualizaPagamento", r -> {
            JsonObject g = r.obj("pagamento");
            JsonObject old = db.get("pagamentoparcial", r.cnpj, "codpagamentoparcial", integer(g, "codpagamentoparcial"), "Pagamento");
            for (String k : g.keySet()) if (!k.equals("codpagamentoparcial")) old.add(k, g.get(k));
            return Store.touch(old);
        });
        s.on("entrega/pagamentosEntrega", r -> array(pagamentos(r, r.integer("codentrega"))));
        s.on("entrega/listaEntregas", this::listaEntregas);
        s.on("entrega/listaEntregas2", this::listaEntregas2);
        s.on("entrega/getProdutos", r -> array(produtos(r, entrega(r, r.integer("codentrega")))));
        s.on("adm/enviaEntrega", r -> novaEntrega(r, r.obj("entrega"), r.json("produtos").getAsJsonArray(), r.json("pagamentos").getAsJsonArray()));

        s.on("ticket/validar", this::validarTicket);

        // ColetaService
        s.on("coleta/listaPeriodo", r -> {
            String ini = Store.data(r.str("dataInicial"), false), fim = Store.data(r.str("dataFinal"), true);
            return coletas(r, c -> str(c, "tipo").equals(r.str("tipo")) && entre(str(c, "datahorainicio"), ini, fim)
                    && (r.bool("administrador") || integer(c, "codfuncionario") == r.integer("codFuncionario")));
        });
        s.on("coleta/lista", r -> {
            JsonObject f = r.obj("periodo");
            String ini = Store.data(str(f, "dataInicial"), false), fim = Store.data(str(f, "dataFinal"), true);
            return coletas(r, c -> (str(c, "tipo").isEmpty() || str(c, "tipo").equals("Contagem")) && entre(str(c, "datahorainicio"), ini, fim));
        });
        s.on("coleta/getItens", r -> array(db.where("coletaproduto", r.cnpj, i -> integer(i, "codcoleta") == r.integer("codcoleta"))));
        s.on("coleta/salvar", this::salvaColeta);
        s.on("coleta/salvaItem", r -> salvaItemColeta(r, r.obj("item")));
        s.on("coleta/apagaItem", r -> {
            JsonObject i = db.find("coletaproduto", r.cnpj, "codcoletaproduto", integer(r.obj("item"), "codcoletaproduto"));
            if (i != null) db.delete("coletaproduto", i, "codcoletaproduto", "codcoleta");
            return true;
        });
        s.on("coleta/apagaColeta", r -> {
            JsonObject c = db.get("coleta", r.cnpj, "codcoleta", integer(r.obj("coleta"), "codcoleta"), "Coleta");
            for (JsonObject i : db.where("coletaproduto", r.cnpj, i -> integer(i, "codcoleta") == integer(c, "codcoleta")))
                db.delete("coletaproduto", i, "codcoletaproduto", "codcoleta");
            db.delete("coleta", c, "codcoleta", null);
            return true;
        });
        // The items of a count arrive as base64(gzip(json)) (UteisExt.toGzip) and replace the count's items.
        s.on("coleta/enviarItens", r -> {
            JsonObject c = db.get("coleta", r.cnpj, "codcoleta", r.integer("codcoleta"), "Coleta");
            JsonElement itens = r.gzipJson("itens");
            for (JsonObject i : db.where("coletaproduto", r.cnpj, i -> integer(i, "codcoleta") == integer(c, "codcoleta")))
                db.delete("coletaproduto", i, "codcoletaproduto", "codcoleta");
            for (JsonObject i : list(itens)) {
                i.addProperty("codcoleta", integer(c, "codcoleta"));
                i.addProperty("codcoletaproduto", 0);
                salvaItemColeta(r, i);
            }
            c.addProperty("exportado", true);
            Store.touch(c);
            return true;
        });

        // ProducaoService
        s.on("producao/lista", this::listaProducao);
        s.on("producao/funcionarios", r -> array(db.where("funcionario", r.cnpj, f -> bool(f, "app_ativo") && (bool(f, "app_producao") || bool(f, "administrador")))));
        s.on("producao/novaProducao", r -> {
            JsonObject f = db.get("funcionario", r.cnpj, "codfuncionario", r.integer("codFuncionario"), "Funcionário");
            JsonObject o = new JsonObject();
            o.addProperty("codordemproducao", db.nextId("ordemproducao", "codordemproducao"));
            o.addProperty("inicio", Store.now());
            o.addProperty("codfuncionario", integer(f, "codfuncionario"));
            o.addProperty("funcionario", str(f, "nome"));
            o.addProperty("status", "Iniciada");
            o.addProperty("imei", str(r.device, "imei"));
            return db.insert("ordemproducao", r.cnpj, o);
        });
        s.on("producao/pesquisaProduto", r -> {
            String t = r.str("pesquisa").trim();
            List<JsonObject> l = db.where("produto", r.cnpj, p -> !bool(p, "inativo") && !"Acréscimo".equals(str(p, "tipo"))
                    && (t.isEmpty() || str(p, "codproduto").equals(t) || CadastroApi.palavras(str(p, "descricao"), t)));
            l.sort(Comparator.comparing(p -> str(p, "descricao")));
            return array(l);
        });
        s.on("producao/salvarItem", this::salvarItemProducao);
        s.on("producao/excluirItem", r -> {
            JsonObject i = db.get("ordemproducaoproduto", r.cnpj, "codordemproducaoproduto", r.integer("codordemproducaoproduto"), "Item");
            aberta(r, integer(i, "codordemproducao"));
            db.delete("ordemproducaoproduto", i, "codordemproducaoproduto", "codordemproducao");
            return true;
        });
        s.on("producao/getProducao", r -> ordem(r, r.integer("codordemproducao")));
        s.on("producao/getItensProducao", r -> array(itensProducao(r, r.integer("codordemproducao"))));
        s.on("producao/finalizarProducao", r -> {
            JsonObject o = aberta(r, r.integer("codordemproducao"));
            List<JsonObject> itens = itensProducao(r, integer(o, "codordemproducao"));
            if (itens.isEmpty()) throw new ApiError(400, "Ordem de produção sem itens");
            for (JsonObject i : itens) {
                JsonObject p = db.get("produto", r.cnpj, "codproduto", integer(i, "codproduto"), "Produto");
                p.addProperty("quantidade", dec(p, "quantidade").add(dec(i, "produzido")));
                Store.touch(p);
                i.addProperty("baixouestoque", true);
            }
            o.addProperty("status", "Fechada");
            o.addProperty("fim", Store.now());
            return Store.touch(o);
        });
        s.on("producao/cancelarProducao", r -> {
            JsonObject o = ordem(r, r.integer("codordemproducao"));
            if ("Cancelada".equals(str(o, "status"))) throw new ApiError(400, "Ordem de produção já cancelada");
            for (JsonObject i : itensProducao(r, integer(o, "codordemproducao")))
                if (bool(i, "baixouestoque") && !bool(i, "voltouestoque")) {
                    JsonObject p = db.get("produto", r.cnpj, "codproduto", integer(i, "codproduto"), "Produto");
                    p.addProperty("quantidade", dec(p, "quantidade").subtract(dec(i, "produzido")));
                    Store.touch(p);
                    i.addProperty("voltouestoque", true);
                }
            o.addProperty("status", "Cancelada");
            o.addProperty("fim", Store.now());
            return Store.touch(o);
        });

        // SolicitacaoService
        s.on("solicitacao/salvar", this::salvaSolicitacao);
        s.on("solicitacao/salvaItem", r -> {
            JsonObject i = r.obj("item");
            JsonObject sol = db.get("solicitacao", r.cnpj, "codsolicitacao", integer(i, "codsolicitacao"), "Solicitação");
            if (bool(sol, "cancelada")) throw new ApiError(400, "Solicitação cancelada");
            JsonObject p = db.get("produto", r.cnpj, "codproduto", integer(i, "codproduto"), "Produto");
            if (dec(i, "qtd").signum() <= 0 && !bool(i, "cancelado")) throw new ApiError(400, "Quantidade inválida");
            if (integer(i, "codsolicitacaoproduto") == 0) i.addProperty("codsolicitacaoproduto", db.nextId("solicitacaoproduto", "codsolicitacaoproduto"));
            i.addProperty("descricao", str(p, "descricao"));
            if (str(i, "datahorainsercao").isEmpty()) i.addProperty("datahorainsercao", Store.now());
            return db.upsert("solicitacaoproduto", r.cnpj, "codsolicitacaoproduto", i);
        });
        s.on("solicitacao/getItens", r -> array(db.where("solicitacaoproduto", r.cnpj, i -> integer(i, "codsolicitacao") == r.integer("codSolicitacao"))));
        s.on("solicitacao/tipo", r -> array(db.rows("solicitacaotipo", r.cnpj)));
        s.on("solicitacao/status", r -> array(db.rows("solicitacaostatus", r.cnpj)));
        // ordenacao is the period SolicitacaoDlg lists: dia, mes or ano, the requests begun in today's day, month or year.
        s.on("solicitacao/lista", r -> {
            String periodo = Store.now().substring(0, switch (r.str("ordenacao")) { case "dia" -> 10; case "mes" -> 7; case "ano" -> 4; default -> 0; });
            List<JsonObject> l = db.where("solicitacao", r.cnpj, x -> str(x, "datahorainicio").startsWith(periodo));
            l.sort(Comparator.comparing((JsonObject x) -> str(x, "datahorainicio")).reversed());
            return array(l);
        });
        s.on("solicitacao/reimprimir", r -> {
            JsonObject sol = db.get("solicitacao", r.cnpj, "codsolicitacao", r.integer("codSolicitacao"), "Solicitação");
            sol.addProperty("impresso", false);
            Store.touch(sol);
            return true;
        });
    }

    private static boolean entre(String data, String ini, String fim) {
        return (ini.isEmpty() || data.compareTo(ini) >= 0) && (fim.isEmpty() || data.compareTo(fim) <= 0);
    }

    // --- entrega -------------------------------------------------------------------------------

    private JsonObject entrega(Req r, int codentrega) {
        return db.get("entrega", r.cnpj, "codentrega", codentrega, "Entrega");
    }

    private List<JsonObject> produtos(Req r, JsonObject e) {
        List<JsonObject> l = db.where("produtoentrega", r.cnpj, p -> integer(p, "codentrega") == integer(e, "codentrega"));
        l.sort(Comparator.comparingInt(p -> integer(p, "sequencia")));
        return l;
    }

    private List<JsonObject> pagamentos(Req r, int codentrega) {
        return db.where("pagamentoparcial", r.cnpj, g -> integer(g, "codentrega") == codentrega && codentrega > 0);
    }

    private JsonObject completa(Req r, JsonObject e) {
        JsonObject c = e.deepCopy();
        c.add("produtos", array(produtos(r, e)));
        c.add("pagamentos", array(pagamentos(r, integer(e, "codentrega"))));
        return c;
    }

    private void totaliza(Req r, JsonObject e) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject p : produtos(r, e)) total = total.add(dec(p, "valortotal"));
        e.addProperty("totalprodutos", total);
        e.addProperty("taxatotalgeral", total.add(dec(e, "taxaentrega")));
        Store.touch(e);
    }

    /** A new delivery or counter sale, numbered per day and kind; sent up whole when made offline (adm). */
    private Object novaEntrega(Req r, JsonObject e, JsonArray produtos, JsonArray pagamentos) {
        if (produtos != null && integer(e, "codpedidoapp") > 0) {
            // Sent again from the device (same imei and codpedidoapp): the one already stored answers.
            for (JsonObject x : db.rows("entrega", r.cnpj))
                if (integer(x, "codpedidoapp") == integer(e, "codpedidoapp") && str(x, "imei").equals(str(e, "imei"))) return completa(r, x);
        }
        e.addProperty("codentrega", db.nextId("entrega", "codentrega"));
        String hoje = Store.now().substring(0, 10);
        boolean balcao = "BALCAO".equals(str(e, "tipo"));
        String seq = balcao ? "sequenciadiariabalcao" : "sequenciadiariaentrega";
        int n = 0;
        for (JsonObject x : db.rows("entrega", r.cnpj))
            if (str(x, "tipo").equals(str(e, "tipo")) && str(x, "datahorasolicitacao").startsWith(hoje)) n = Math.max(n, integer(x, seq));
        e.addProperty(seq, n + 1);
        e.addProperty("sequencia", n + 1);
        if (str(e, "datahorasolicitacao").isEmpty()) e.addProperty("datahorasolicitacao", Store.now());
        if (integer(e, "codmovimentoacumulado") == 0) e.addProperty("codmovimentoacumulado", integer(r.device, "codmovimentoacumulado"));
        JsonArray itens = produtos != null ? produtos : Store.array(e, "produtos");
        JsonArray pgtos = pagamentos != null ? pagamentos : Store.array(e, "pagamentos");
        e.remove("produtos");
        e.remove("pagamentos");
        e.addProperty("enviado", true);
        db.insert("entrega", r.cnpj, e);
        for (JsonElement p : itens) {
            JsonObject x = p.getAsJsonObject();
            x.addProperty("codentrega", integer(e, "codentrega"));
            x.addProperty("sequencia", 0);
            salvaProduto(r, x);
        }
        for (JsonElement g : pgtos) {
            JsonObject x = g.getAsJsonObject();
            x.addProperty("codentrega", integer(e, "codentrega"));
            x.addProperty("codpagamentoparcial", 0);
            addPagamento(r, x);
        }
        totaliza(r, e);
        if (fechada(e)) registraMovimento(r, e);
        return completa(r, e);
    }

    private static boolean fechada(JsonObject e) {
        return bool(e, "fechada") || "Fechada".equals(str(e, "status"));
    }

    private Object salvaEntrega(Req r, JsonObject in) {
        JsonObject e = entrega(r, integer(in, "codentrega"));
        boolean jaFechada = fechada(e);
        for (String k : in.keySet()) if (!k.equals("codentrega") && !k.equals("produtos") && !k.equals("pagamentos")) e.add(k, in.get(k));
        totaliza(r, e);
        if (!jaFechada && fechada(e)) registraMovimento(r, e);
        return completa(r, e);
    }

    private Object salvaProduto(Req r, JsonObject p) {
        JsonObject e = entrega(r, integer(p, "codentrega"));
        JsonObject prod = db.get("produto", r.cnpj, "codproduto", integer(p, "codproduto"), "Produto");
        if (integer(p, "sequencia") == 0) {
            int seq = 0;
            for (JsonObject x : produtos(r, e)) seq = Math.max(seq, integer(x, "sequencia"));
            p.addProperty("sequencia", seq + 1);
        } else {
            for (JsonObject x : produtos(r, e)) if (integer(x, "sequencia") == integer(p, "sequencia")) db.rows("produtoentrega").remove(x);
        }
        p.addProperty("descricao", str(prod, "descricao"));
        p.addProperty("aplicacao", str(prod, "aplicacao"));
        if (integer(p, "qtdficha") == 0) p.addProperty("qtdficha", integer(prod, "qtdficha"));
        if (dec(p, "valortotal").signum() == 0) p.addProperty("valortotal", dec(p, "quantidade").multiply(dec(p, "valorunitario")));
        db.insert("produtoentrega", r.cnpj, p);
        totaliza(r, e);
        return p;
    }

    private JsonObject addPagamento(Req r, JsonObject g) {
        JsonObject e = entrega(r, integer(g, "codentrega"));
        if (dec(g, "valorpago").signum() <= 0) throw new ApiError(400, "Informe o valor do pagamento");
        g.addProperty("codpagamentoparcial", db.nextId("pagamentoparcial", "codpagamentoparcial"));
        if (integer(g, "codmovimentoacumulado") == 0) g.addProperty("codmovimentoacumulado", integer(e, "codmovimentoacumulado"));
        if (str(g, "horapagamento").isEmpty()) g.addProperty("horapagamento", Store.now());
        return db.insert("pagamentoparcial", r.cnpj, g);
    }

    /** A closed delivery's items and payments go to its movement's report (relFechamento). */
    private void registraMovimento(Req r, JsonObject e) {
        String origem = bool(e, "fichaapp") ? "ficha" : bool(e, "ingressoapp") ? "ingresso" : "entrega";
        for (JsonObject g : pagamentos(r, integer(e, "codentrega")))
            AppApi.recebido(db, r.cnpj, integer(e, "codmovimentoacumulado"), origem, "codentrega", integer(e, "codentrega"),
                    db.find("formapagamento", r.cnpj, "codformapagamento", integer(g, "codformapagamento")), str(g, "descformapgto"),
                    dec(g, "valorpago"), dec(g, "troco"), str(g, "pay_nsu"), bool(g, "cancelado"));
        for (JsonObject p : produtos(r, e)) AppApi.vendido(db, r.cnpj, integer(e, "codmovimentoacumulado"), p);
    }

    /** The kinds of EntregaDao.listaEntregas: fichas and tickets are counter sales flagged fichaapp / ingressoapp. */
    private static boolean doTipo(JsonObject e, String tipo) {
        switch (tipo) {
            case "Ficha":
                return "BALCAO".equals(str(e, "tipo")) && bool(e, "fichaapp") && !bool(e, "ingressoapp");
            case "Ingresso":
                return "BALCAO".equals(str(e, "tipo")) && !bool(e, "fichaapp") && bool(e, "ingressoapp");
            case "Balcao":
                return "BALCAO".equals(str(e, "tipo")) && !bool(e, "fichaapp") && !bool(e, "ingressoapp");
            default:
                return "ENTREGA".equals(str(e, "tipo"));
        }
    }

    private Object listaEntregas(Req r) {
        List<JsonObject> l = db.where("entrega", r.cnpj, e -> integer(e, "codmovimentoacumulado") == r.integer("codmovimentoacumulado")
                && doTipo(e, r.str("tipo")));
        l.sort(Comparator.comparing((JsonObject e) -> str(e, "datahorasolicitacao")).reversed());
        JsonArray a = new JsonArray();
        l.forEach(e -> a.add(completa(r, e)));
        return a;
    }

    private Object listaEntregas2(Req r) {
        JsonObject f = r.obj("filtro");
        String ini = Store.data(str(f, "dataInicial"), false), fim = Store.data(str(f, "dataFinal"), true);
        String busca = str(f, "pesquisa").trim(), status = str(f, "status"), entregador = str(f, "filtroEntregador");
        List<JsonObject> l = db.where("entrega", r.cnpj, e -> (integer(f, "codmovimento") == 0 || integer(e, "codmovimentoacumulado") == integer(f, "codmovimento"))
                && (str(f, "tipo").isEmpty() || doTipo(e, str(f, "tipo")))
                && entre(str(e, "datahorasolicitacao"), ini, fim)
                && (status.isEmpty() || status.equalsIgnoreCase("Todos") || str(e, "status").equalsIgnoreCase(status))
                && (entregador.isEmpty() || entregador.equalsIgnoreCase("Todos") || (integer(e, "codfuncionarioentrega") > 0 || !str(e, "entregador").isBlank()) == entregador.equals("COM_ENTREGADOR"))
                && (busca.isEmpty() || Store.contains(e, "cliente", busca) || str(e, "codentrega").equals(busca) || str(e, "sequencia").equals(busca)));
        l.sort(Comparator.comparing((JsonObject e) -> str(e, "datahorasolicitacao")).reversed());
        JsonArray a = new JsonArray();
        l.forEach(e -> a.add(completa(r, e)));
        return a;
    }

    /** A ficha/ingresso ticket (the QR code's gzipped JSON) is valid once, within its validity. */
    private Object validarTicket(Req r) {
        JsonObject resp = new JsonObject();
        JsonObject t;
        try {
            String texto = r.str("ticket").trim();
            t = (texto.startsWith("{") ? JsonParser.parseString(texto) : Req.gunzip(texto)).getAsJsonObject();
        } catch (RuntimeException e) {
            return ticket(resp, "Erro", "Ticket ilegível");
        }
        JsonObject e = db.find("entrega", r.cnpj, "codentrega", integer(t, "codigo"));
        JsonObject item = null;
        if (e != null) for (JsonObject p : produtos(r, e)) if (integer(p, "sequencia") == integer(t, "sequencia")) item = p;
        if (e == null || item == null || "CANCELADO".equals(str(e, "status")) || "Cancelada".equals(str(e, "status")))
            return ticket(resp, "Erro", "Ticket não localizado");
        int unidades = dec(item, "quantidade").intValue() * Math.max(1, integer(item, "qtdficha"));
        if (integer(t, "digito") < 1 || integer(t, "digito") > unidades) return ticket(resp, "Erro", "Ticket inválido");
        resp.addProperty("item", str(item, "descricao"));
        JsonObject prod = db.find("produto", r.cnpj, "codproduto", integer(item, "codproduto"));
        resp.addProperty("nomeimagemapi", str(prod, "nomeimagemapi"));
        String validade = str(item, "datahora_validade");
        resp.addProperty("validade", validade.isEmpty() ? null : validade);
        String chave = integer(t, "codigo") + "/" + integer(t, "sequencia") + "/" + integer(t, "digito");
        JsonObject usado = db.find("ticketvalidado", r.cnpj, "chave", chave);
        if (usado != null) {
            resp.addProperty("usuariovalidou", str(usado, "usuario"));
            resp.addProperty("datahora_validacao", str(usado, "created_at"));
            return ticket(resp, "JaUtilizado", "Ticket já utilizado");
        }
        if (!validade.isEmpty() && validade.compareTo(Store.now()) < 0) return ticket(resp, "Expirado", "Ticket expirado");
        JsonObject f = db.find("funcionario", r.cnpj, "codfuncionario", r.integer("codUsuario"));
        JsonObject v = new JsonObject();
        v.addProperty("chave", chave);
        v.addProperty("usuario", str(f, "nome"));
        db.insert("ticketvalidado", r.cnpj, v);
        resp.addProperty("usuariovalidou", str(f, "nome"));
        resp.addProperty("datahora_validacao", str(v, "created_at"));
        return ticket(resp, "Sucesso", "");
    }

    private static JsonObject ticket(JsonObject resp, String status, String erro) {
        resp.addProperty("status", status);
        resp.addProperty("erro", erro);
        return resp;
    }

    // --- coleta --------------------------------------------------------------------------------

    private JsonArray coletas(Req r, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = db.where("coleta", r.cnpj, p);
        l.sort(Comparator.comparing((JsonObject c) -> str(c, "datahorainicio")).reversed());
        return array(l);
    }

    private Object salvaColeta(Req r) {
        JsonObject c = r.obj("coleta");
        c.remove("items");
        if (integer(c, "codcoleta") == 0) c.addProperty("codcoleta", db.nextId("coleta", "codcoleta"));
        if (str(c, "datahorainicio").isEmpty()) c.addProperty("datahorainicio", Store.now());
        JsonObject f = db.find("funcionario", r.cnpj, "codfuncionario", integer(c, "codfuncionario"));
        if (f != null) c.addProperty("nome", str(f, "nome"));
        return db.upsert("coleta", r.cnpj, "codcoleta", c);
    }

    /** An item of an unknown product (the app's "Não Localizado", codproduto 0) is stored as sent. */
    private JsonObject salvaItemColeta(Req r, JsonObject i) {
        db.get("coleta", r.cnpj, "codcoleta", integer(i, "codcoleta"), "Coleta");
        JsonObject p = db.find("produto", r.cnpj, "codproduto", integer(i, "codproduto"));
        if (integer(i, "codcoletaproduto") == 0) i.addProperty("codcoletaproduto", db.nextId("coletaproduto", "codcoletaproduto"));
        if (p != null) i.addProperty("descricao", str(p, "descricao"));
        i.addProperty("exportado", true);
        if (str(i, "datahorainsercao").isEmpty()) i.addProperty("datahorainsercao", Store.now());
        return db.upsert("coletaproduto", r.cnpj, "codcoletaproduto", i);
    }

    // --- produção ------------------------------------------------------------------------------

    private JsonObject ordem(Req r, int cod) {
        return db.get("ordemproducao", r.cnpj, "codordemproducao", cod, "Ordem de produção");
    }

    private JsonObject aberta(Req r, int cod) {
        JsonObject o = ordem(r, cod);
        if (!"Iniciada".equals(str(o, "status"))) throw new ApiError(400, "Ordem de produção " + cod + " " + str(o, "status").toLowerCase());
        return o;
    }

    private List<JsonObject> itensProducao(Req r, int cod) {
        return db.where("ordemproducaoproduto", r.cnpj, i -> integer(i, "codordemproducao") == cod);
    }

    private Object listaProducao(Req r) {
        String ini = Store.data(r.str("dtInicial"), false), fim = Store.data(r.str("dtFinal"), true);
        String status = r.str("status"), busca = r.str("pesquisa").trim();
        List<JsonObject> l = db.where("ordemproducao", r.cnpj, o -> entre(str(o, "inicio"), ini, fim)
                && (status.isEmpty() || status.equals("Todas") || str(o, "status").equals(status))
                && (busca.isEmpty() || str(o, "codordemproducao").equals(busca) || Store.contains(o, "funcionario", busca)
                || itensProducao(r, integer(o, "codordemproducao")).stream().anyMatch(i -> CadastroApi.palavras(str(i, "produto"), busca))));
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "inicio")).reversed());
        return array(l);
    }

    private Object salvarItemProducao(Req r) {
        JsonObject i = r.obj("item");
        aberta(r, integer(i, "codordemproducao"));
        JsonObject p = db.get("produto", r.cnpj, "codproduto", integer(i, "codproduto"), "Produto");
        if (dec(i, "previsao").signum() < 0 || dec(i, "produzido").signum() < 0) throw new ApiError(400, "Quantidade inválida");
        if (integer(i, "codordemproducaoproduto") == 0) i.addProperty("codordemproducaoproduto", db.nextId("ordemproducaoproduto", "codordemproducaoproduto"));
        i.addProperty("produto", str(p, "descricao"));
        return db.upsert("ordemproducaoproduto", r.cnpj, "codordemproducaoproduto", i);
    }

    // --- solicitação ---------------------------------------------------------------------------

    private Object salvaSolicitacao(Req r) {
        JsonObject sol = r.obj("solicitacao");
        sol.remove("items");
        if (integer(sol, "codsolicitacao") == 0) {
            sol.addProperty("codsolicitacao", db.nextId("solicitacao", "codsolicitacao"));
            if (str(sol, "datahorainicio").isEmpty()) sol.addProperty("datahorainicio", Store.now());
            if (integer(sol, "codsolicitacaostatus") == 0)
                for (JsonObject st : db.rows("solicitacaostatus", r.cnpj)) if (bool(st, "padrao")) sol.addProperty("codsolicitacaostatus", integer(st, "codsolicitacaostatus"));
        }
        JsonObject tipo = db.get("solicitacaotipo", r.cnpj, "codsolicitacaotipo", integer(sol, "codsolicitacaotipo"), "Tipo de solicitação");
        JsonObject status = db.get("solicitacaostatus", r.cnpj, "codsolicitacaostatus", integer(sol, "codsolicitacaostatus"), "Status de solicitação");
        JsonObject ja = db.find("solicitacao", r.cnpj, "codsolicitacao", integer(sol, "codsolicitacao"));
        if (ja != null && integer(ja, "codsolicitacaostatus") != integer(sol, "codsolicitacaostatus")) {
            JsonObject atual = db.find("solicitacaostatus", r.cnpj, "codsolicitacaostatus", integer(ja, "codsolicitacaostatus"));
            if (atual != null && !bool(atual, "permitealterar")) throw new ApiError(400, "Solicitação " + str(atual, "status").toLowerCase() + " não pode ser alterada");
        }
        sol.addProperty("tipo", str(tipo, "tipo"));
        sol.addProperty("status", str(status, "status"));
        if (bool(sol, "cancelada") && str(sol, "datahoracancelamento").isEmpty()) sol.addProperty("datahoracancelamento", Store.now());
        JsonObject f = db.find("funcionario", r.cnpj, "codfuncionario", integer(sol, "codfuncionario"));
        if (f != null) sol.addProperty("nome", str(f, "nome"));
        return db.upsert("solicitacao", r.cnpj, "codsolicitacao", sol);
    }
}

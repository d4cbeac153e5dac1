// Stand-in backend (stubs/server): registers — products (produto/*), barcodes, customers (cliente/*) and cities (cidade/*) — searched with the filters of the app's own offline DAO queries.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.Store.array;
import static stubserver.Store.bool;
import static stubserver.Store.dec;
import static stubserver.Store.integer;
import static stubserver.Store.str;

/**
 * Registers handlers on the StubServer for product, barcode, customer and city paths, answering
 * from the shared Store rows of the request's CNPJ. Product searches combine predicates: vitrine
 * for products shown on devices, naoIngresso, filtro by search kind, and porCodigoOuBarras.
 * produtos then sorts the matches by a field taken from the ordenacao text. Accent-free word
 * matching comes from palavras and semAcento. Saving a customer rejects a CPF / CNPJ already used
 * by another customer, takes a new codcliente from the store's next id when needed, and copies the
 * city name and UF from cidade. Several handlers change stored rows in place and then call
 * Store.touch on them.
 */
final class CadastroApi {
    private final StubServer s;
    private final Store db;

    CadastroApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        s.on("produto/pesquisaProduto", r -> produtos(r, vitrine(r, r.bool("exibeBloqueado"))
                .and(filtro(r, r.str("tipoPesquisa"), r.str("pesquisa"), false)), r.str("ordenacao")));
        s.on("produto/pesquisaProdutoMesa", r -> produtos(r, vitrine(r, false)
                .and(p -> !r.bool("somenteQtdPositiva") || dec(p, "quantidade").signum() > 0)
                .and(filtro(r, r.str("tipoPesquisa"), r.str("pesquisa"), false)), ""));
        s.on("produto/pesquisaProdutoPdv", r -> produtos(r, vitrine(r, false)
                .and(filtro(r, r.str("tipoPesquisa"), r.str("pesquisa"), false)), ""));
        s.on("produto/pesquisaProdutoPedido", this::pesquisaProdutoPedido);
        s.on("produto/produtoPedido", r -> {
            JsonObject p = db.get("produto", r.cnpj, "codproduto", r.integer("codigo"), "Produto");
            return precoCliente(r, p.deepCopy(), r.integer("codCliente"), "");
        });
        s.on("produto/getProduto", r -> {
            List<JsonObject> l = db.where("produto", r.cnpj, vitrine(r, false).and(porCodigoOuBarras(r.str("codigo"))));
            if (l.isEmpty()) throw new ApiError(404, "Produto " + r.str("codigo") + " não localizado");
            return l.get(0);
        });
        s.on("produto/getItemColeta", r -> {
            List<JsonObject> l = db.where("produto", r.cnpj, naoIngresso(r).and(porCodigoOuBarras(r.str("codigo"))));
            return l.isEmpty() ? new JsonObject() : l.get(0);
        });
        s.on("produto/pesquisaColeta", r -> produtos(r, naoIngresso(r).and(filtro(r, r.str("tipoPesq"), r.str("codigo"), true)), ""));
        s.on("produto/getIngressos", this::ingressos);
        s.on("produto/getAcrescimo", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : db.where("produto", r.cnpj, p -> "Acréscimo".equals(str(p, "tipo")) && !bool(p, "inativo"))) {
                JsonObject x = new JsonObject();
                x.addProperty("codproduto", integer(p, "codproduto"));
                x.addProperty("descricao", str(p, "descricao"));
                x.addProperty("preco", dec(p, "preco"));
                x.addProperty("quantidade", 0);
                x.addProperty("total", 0);
                a.add(x);
            }
            return a;
        });
        s.on("produto/getObservacoes", r -> array(db.where("observacoes", r.cnpj,
                o -> integer(o, "codproduto") == 0 || integer(o, "codproduto") == r.integer("codProduto"))));
        s.on("produto/getOpcoes", r -> array(db.where("opcoes", r.cnpj, o -> integer(o, "codgrupoopcoes") == r.integer("codgrupoopcoes"))));
        s.on("produto/getProdutoCardapio", r -> produtos(r, p -> bool(p, "exibirnoappcliente") && !bool(p, "inativo")
                && !"Acréscimo".equals(str(p, "tipo"))
                && (r.integer("codGrupo") == 0 || integer(p, "codgrupo") == r.integer("codGrupo"))
                && (r.str("descricao").isBlank() || palavras(str(p, "descricao"), r.str("descricao"))), ""));
        s.on("produto/atualizaLocalizacao", r -> {
            JsonObject in = r.obj("produto");
            JsonObject p = db.get("produto", r.cnpj, "codproduto", integer(in, "codproduto"), "Produto");
            p.add("locacao01", in.get("locacao01"));
            p.add("locacao02", in.get("locacao02"));
            Store.touch(p);
            return true;
        });
        s.on("produto/atualizaQuantidade", r -> altera(r, "quantidade", r.dec("quantidade"), "app_alterarquantidadeproduto"));
        s.on("produto/atualizaPreco", r -> altera(r, "preco", r.dec("preco"), null));
        s.on("produto/verificaQuantidade", this::verificaQuantidade);
        s.on("produto/desbloquear", r -> {
            JsonObject p = db.get("produto", r.cnpj, "codproduto", r.integer("codproduto"), "Produto");
            p.addProperty("inativo", false);
            Store.touch(p);
            return true;
        });
        s.on("produto/destinoEtiqueta", r -> array(db.rows("destinoetiqueta", r.cnpj)));
        s.on("produto/etiqueta", r -> {
            JsonObject p = db.get("produto", r.cnpj, "codproduto", r.integer("codproduto"), "Produto");
            if (r.integer("quantidade") <= 0) throw new ApiError(400, "Quantidade de etiquetas inválida");
            db.get("destinoetiqueta", r.cnpj, "coddestinoetiqueta", r.integer("destino"), "Destino de etiqueta");
            JsonObject e = new JsonObject();
            e.addProperty("codproduto", integer(p, "codproduto"));
            e.addProperty("quantidade", r.integer("quantidade"));
            e.addProperty("tipo", r.str("tipo"));
            e.addProperty("destino", r.integer("destino"));
            e.addProperty("fundopreto", r.bool("fundopreto"));
            db.insert("etiqueta", r.cnpj, e);
            return true;
        });
        s.on("codigobarra/getByCodproduto", r -> array(db.where("codigobarra", r.cnpj, c -> integer(c, "codproduto") == r.integer("codproduto"))));

        // ClienteService
        s.on("cliente/pesquisa", this::pesquisaCliente);
        s.on("cliente/getCliente", r -> db.get("cliente", r.cnpj, "codcliente", r.integer("codCliente"), "Cliente"));
        s.on("cliente/pesquisaCpfCnpj", r -> porDocumento(r, r.str("cpfCnpj")));
        s.on("cliente/cnpjExiste", r -> porDocumento(r, r.str("cnpj")));
        s.on("cliente/pesquisaEntrega", this::pesquisaEntrega);
        s.on("cliente/novoEntrega", r -> salvaCliente(r, r.obj("cliente")));
        s.on("cliente/salvar", r -> salvaCliente(r, r.obj("cliente")));
        s.on("cliente/chaveprimaria", r -> db.nextId("cliente", "codcliente"));
        s.on("cliente/cidadesCliente", r -> {
            Map<String, JsonObject> cidades = new LinkedHashMap<>();
            for (JsonObject c : db.where("cliente", r.cnpj, c -> !r.bool("clienteporvendedor") || integer(c, "codvendedor") == r.integer("codVendedor"))) {
                JsonObject cid = cidade(r, c);
                cidades.putIfAbsent(str(cid, "codigomunicipio"), cid);
            }
            return array(List.copyOf(cidades.values()));
        });

        // CidadeService
        s.on("cidade/pesquisa", r -> {
            List<JsonObject> l = db.where("cidade", r.cnpj, c -> palavras(str(c, "nomecidade"), r.str("pesquisa")));
            l.sort(Comparator.comparing(c -> str(c, "nomecidade")));
            return array(l);
        });
        s.on("cidade/localizaIbge", r -> {
            JsonObject c = db.find("cidade", r.cnpj, "codigomunicipio", r.integer("ibge"));
            return c == null ? new JsonObject() : c;
        });
        s.on("cidade/localizaNomeUf", r -> {
            for (JsonObject c : db.rows("cidade", r.cnpj))
                if (semAcento(str(c, "nomecidade")).equalsIgnoreCase(semAcento(r.str("municipio").trim()))
                        && str(c, "uf").equalsIgnoreCase(r.str("uf").trim())) return c;
            return new JsonObject();
        });
    }

    // --- products ------------------------------------------------------------------------------

    private JsonArray produtos(Req r, Predicate<JsonObject> p, String ordenacao) {
        List<JsonObject> l = db.where("produto", r.cnpj, p);
        String campo = ordenacao.isBlank() ? "descricao" : ordenacao.replaceAll("(?i)^p\\.|\\s+(asc|desc)$", "").trim();
        Comparator<JsonObject> c = Comparator.comparing(x -> str(x, campo).trim().toLowerCase());
        if (campo.matches("codproduto|id|preco|quantidade|codgrupo|codmarca"))
            c = Comparator.comparing(x -> dec(x, campo));
        l.sort(ordenacao.trim().toLowerCase().endsWith(" desc") ? c.reversed() : c);
        return array(l);
    }

    private JsonObject grupo(Req r, JsonObject p) {
        return db.find("grupo", r.cnpj, "codgrupo", integer(p, "codgrupo"));
    }

    /** Products shown on the devices: exibirtablet, in a shown, non-ticket group, not add-ons. */
    private Predicate<JsonObject> vitrine(Req r, boolean comInativo) {
        return p -> {
            JsonObject g = grupo(r, p);
            return bool(p, "exibirtablet") && (comInativo || !bool(p, "inativo")) && g != null && !bool(g, "ingresso")
                    && bool(g, "exibirgrupotablet") && !"Acréscimo".equals(str(p, "tipo"));
        };
    }

    private Predicate<JsonObject> naoIngresso(Req r) {
        return p -> {
            JsonObject g = grupo(r, p);
            return g != null && !bool(g, "ingresso");
        };
    }

    /** A code, or a barcode when the text has a barcode's length (8, 12, 13 or 14), also through codigobarra. */
    private Predicate<JsonObject> porCodigoOuBarras(String codigo) {
        String c = codigo.trim();
        boolean barras = List.of(8, 12, 13, 14).contains(c.length());
        return p -> str(p, "codproduto").equals(c) || (barras && (List.of(str(p, "codbarras").split("\\s+")).contains(c)
                || db.rows("codigobarra").stream().anyMatch(b -> str(b, "codigobarra").equals(c) && integer(b, "codproduto") == integer(p, "codproduto")
                && Store.digitos(str(b, "cnpj_emitente")).equals(Store.digitos(str(p, "cnpj_emitente"))))));
    }

    /** The PesqProduto kinds: Codigo, CodAlternativo, Descricao, Barras, CodGrupo, CodMarca. */
    private Predicate<JsonObject> filtro(Req r, String tipo, String pesquisa, boolean coleta) {
        String t = pesquisa.trim();
        if (t.isEmpty()) return p -> true;
        switch (tipo) {
            case "Descricao":
                return p -> palavras(str(p, "descricao"), pesquisa);
            case "CodAlternativo":
                return p -> str(p, "codalternativoa").toLowerCase().contains(t.toLowerCase());
            case "Barras":
                return coleta ? porCodigoOuBarras(t) : p -> str(p, "codbarras").contains(t);
            case "CodGrupo":
                return p -> str(p, "codgrupo").equals(t);
            case "CodMarca":
                return p -> str(p, "codmarca").equals(t);
            default:
                return coleta ? porCodigoOuBarras(t) : p -> str(p, "codproduto").equals(t);
        }
    }

    /** Every space-separated word of the search appears in the text (the app's LIKE %w% and %w2%). */
    static boolean palavras(String texto, String pesquisa) {
        String base = semAcento(texto).toLowerCase();
        for (String w : semAcento(pesquisa).toLowerCase().trim().split("\\s+"))
            if (!base.contains(w)) return false;
        return true;
    }

    static String semAcento(String s) {
        return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    private Object ingressos(Req r) {
        String hoje = Store.now().substring(0, 10);
        List<JsonObject> l = db.where("produto", r.cnpj, p -> {
            JsonObject g = grupo(r, p);
            return bool(p, "exibirtablet") && !bool(p, "inativo") && g != null && bool(g, "ingresso") && bool(g, "exibirgrupotablet")
                    && (!r.bool("filtrarData") || (str(p, "app_ingresso_dt_inicial").compareTo(hoje + " 23:59:59") <= 0
                    && str(p, "app_ingresso_dt_final").compareTo(hoje) >= 0));
        });
        l.sort(Comparator.comparing(p -> str(p, "descricao").trim()));
        return array(l);
    }

    private Object pesquisaProdutoPedido(Req r) {
        List<JsonObject> l = db.where("produto", r.cnpj, p -> {
            JsonObject g = grupo(r, p);
            return !bool(p, "inativo") && bool(p, "exibirtablet") && g != null && bool(g, "exibirgrupotablet") && !bool(g, "ingresso")
                    && (r.bool("estoqueNegativo") || dec(p, "quantidade").signum() > 0);
        });
        Predicate<JsonObject> f = filtro(r, r.str("tipoPesquisa"), r.str("pesquisa"), false);
        JsonArray out = new JsonArray();
        l.stream().filter(f).sorted(Comparator.comparing(p -> str(p, "descricao")))
                .forEach(p -> out.add(precoCliente(r, p.deepCopy(), r.integer("codCliente"), r.str("tipopreco"))));
        return out;
    }

    /** The price a customer pays: their price table's price for the product, else the price kind asked for. */
    private JsonObject precoCliente(Req r, JsonObject p, int codcliente, String tipopreco) {
        if (tipopreco.equalsIgnoreCase("Preço Revenda") || tipopreco.equalsIgnoreCase("Revenda"))
            p.addProperty("preco", dec(p, "precorevenda"));
        JsonObject c = db.find("cliente", r.cnpj, "codcliente", codcliente);
        int tabela = integer(c, "codtabelapreco");
        if (tabela > 0) {
            String agora = Store.now();
            for (JsonObject t : db.rows("tabelapreco", r.cnpj))
                if (integer(t, "codtabelapreco") == tabela && integer(t, "codproduto") == integer(p, "codproduto")
                        && (str(t, "datainicio").isEmpty() || str(t, "datainicio").compareTo(agora) <= 0)
                        && (str(t, "datafim").isEmpty() || str(t, "datafim").compareTo(agora) >= 0))
                    p.addProperty("preco", dec(t, "preco"));
        }
        return p;
    }

    /** Changes a product's stock or price, for an employee allowed to (permission field, or administrator). */
    private Object altera(Req r, String campo, BigDecimal valor, String permissao) {
        JsonObject p = db.get("produto", r.cnpj, "codproduto", r.integer("codproduto"), "Produto");
        JsonObject f = db.get("funcionario", r.cnpj, "codfuncionario", r.integer("codFuncionario"), "Funcionário");
        if (!bool(f, "administrador") && permissao != null && !bool(f, permissao))
            throw new ApiError(403, str(f, "nome") + " sem permissão para alterar " + campo);
        if (campo.equals("preco") && valor.signum() < 0) throw new ApiError(400, "Preço inválido");
        p.addProperty(campo, valor);
        Store.touch(p);
        return valor;
    }

    /** Whether a quantity may be sold: always with negative stock allowed, else only up to the stock. */
    private Object verificaQuantidade(Req r) {
        JsonObject conf = com.google.gson.JsonParser.parseString(r.body.isBlank() ? "{}" : r.body).getAsJsonObject();
        JsonObject p = db.get("produto", r.cnpj, "codproduto", r.integer("codproduto"), "Produto");
        if (bool(conf, "estoquenegativo") || bool(conf, "ultilizarestoquenegativodispositovos")) return true;
        return dec(p, "quantidade").compareTo(r.dec("quantidade")) >= 0;
    }

    // --- customers and cities ------------------------------------------------------------------

    private Object pesquisaCliente(Req r) {
        String t = r.str("pesquisa").trim();
        Predicate<JsonObject> f;
        switch (r.str("tipoPesquisa")) {
            case "NomeFantasia":
                f = c -> nome(str(c, "nomefantasia"), t);
                break;
            case "Cidade":
                f = c -> str(cidade(r, c), "codigomunicipio").equals(t);
                break;
            case "NaoExportado":
                f = c -> integer(c, "codcliente") == 0;
                break;
            case "Rota":
                f = c -> str(c, "nomerota").toLowerCase().startsWith(t.toLowerCase());
                break;
            default:
                f = c -> nome(str(c, "razaosocialnome"), t);
        }
        Predicate<JsonObject> filtro = t.isEmpty() ? c -> true : f;
        List<JsonObject> l = db.where("cliente", r.cnpj, filtro.and(c -> !r.bool("clienteporvendedor") || integer(c, "codvendedor") == r.integer("codVendedor")));
        String campo = r.str("ordenacao").isBlank() ? "razaosocialnome" : r.str("ordenacao").replaceAll("(?i)^c\\.|\\s+(asc|desc)$", "").trim();
        l.sort(Comparator.comparing(c -> str(c, campo).toLowerCase()));
        return array(l);
    }

    /** One word: anywhere with 3 or more letters, else as a prefix; several words: each anywhere. */
    private static boolean nome(String texto, String pesquisa) {
        if (pesquisa.contains(" ") || pesquisa.length() >= 3) return palavras(texto, pesquisa);
        return semAcento(texto).toLowerCase().startsWith(semAcento(pesquisa).toLowerCase());
    }

    private Object pesquisaEntrega(Req r) {
        String t = r.str("pesquisa").trim();
        Predicate<JsonObject> f = "Telefone".equals(r.str("tipoPesquisa"))
                ? c -> (str(c, "telefone").replaceAll("\\D", "") + " " + str(c, "celular").replaceAll("\\D", "")).contains(t.replaceAll("\\D", ""))
                : c -> palavras(str(c, "razaosocialnome"), t);
        List<JsonObject> l = db.where("cliente", r.cnpj, f);
        l.sort(Comparator.comparing(c -> str(c, "razaosocialnome")));
        return array(l);
    }

    /** The customer with this CPF / CNPJ, or an empty one (cnpjcpf "") when there is none. */
    private Object porDocumento(Req r, String doc) {
        String d = doc.replaceAll("\\D", "");
        if (d.isEmpty()) return new JsonObject();
        for (JsonObject c : db.rows("cliente", r.cnpj)) if (str(c, "cnpjcpf").replaceAll("\\D", "").equals(d)) return c;
        return new JsonObject();
    }

    private JsonObject salvaCliente(Req r, JsonObject c) {
        if (str(c, "razaosocialnome").isBlank()) throw new ApiError(400, "Informe o nome do cliente");
        String doc = str(c, "cnpjcpf").replaceAll("\\D", "");
        if (!doc.isEmpty()) {
            JsonObject outro = (JsonObject) porDocumento(r, doc);
            if (outro.has("codcliente") && integer(outro, "codcliente") != integer(c, "codcliente"))
                throw new ApiError(409, "CPF / CNPJ já cadastrado para " + str(outro, "razaosocialnome"));
        }
        if (integer(c, "codcliente") == 0 || db.find("cliente", r.cnpj, "codcliente", integer(c, "codcliente")) == null) {
            int cod = integer(c, "codcliente") > 0 ? integer(c, "codcliente") : db.nextId("cliente", "codcliente");
            c.addProperty("codcliente", cod);
            c.addProperty("id", cod);
        }
        JsonObject cid = cidade(r, c);
        c.addProperty("nomecidade", str(cid, "nomecidade"));
        c.addProperty("uf", str(cid, "uf"));
        if (cid.has("codigomunicipio")) c.addProperty("codigomunicipio", str(cid, "codigomunicipio"));
        return db.upsert("cliente", r.cnpj, "codcliente", c);
    }

    /** A customer's city from codcidade (server id) or codigomunicipio (IBGE). */
    private JsonObject cidade(Req r, JsonObject c) {
        JsonObject cid = integer(c, "codcidade") > 0 ? db.find("cidade", r.cnpj, "codcidade", integer(c, "codcidade")) : null;
        if (cid == null && !str(c, "codigomunicipio").isEmpty()) cid = db.find("cidade", r.cnpj, "codigomunicipio", str(c, "codigomunicipio"));
        if (cid == null) {
            cid = new JsonObject();
            cid.addProperty("codigomunicipio", integer(c, "codigomunicipio"));
            cid.addProperty("nomecidade", str(c, "nomecidade"));
            cid.addProperty("uf", str(c, "uf"));
        }
        return cid;
    }
}

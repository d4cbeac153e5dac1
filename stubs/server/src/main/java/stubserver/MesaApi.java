// Stand-in backend (stubs/server): restaurant tables (mesa/*) and the customer menu (cardapio/*): tables open, take items and payments, move, join and close.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Store.array;
import static stubserver.Store.bool;
import static stubserver.Store.dec;
import static stubserver.Store.integer;
import static stubserver.Store.list;
import static stubserver.Store.str;

/**
 * Tables move between LIVRE and ABERTA. abre creates a pedido with a new codpedido and links it
 * through the table's codpedido, and libera resets the table's fields. Most handlers return an
 * acao object holding acao, mensagem and the table as built by completa, which embeds a copy of
 * its pedido without cancelled payments. Refused requests mostly come back as a "Mensagem" acao
 * rather than an ApiError. totaliza recomputes the pedido's totals after items or payments change.
 * fechar declines while valortotalnf exceeds what pago counts, and otherwise passes the payments
 * and items to registraMovimento. transferir and juntar move the order, or its items and payments,
 * to another table and free the source table.
 */
final class MesaApi {
    static final String LIVRE = "LIVRE";
    static final String ABERTA = "ABERTA";

    private final StubServer s;
    private final Store db;

    MesaApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        s.on("mesa/lista", this::lista);
        s.on("mesa/entra", this::entra);
        s.on("mesa/abrir", this::abrir);
        s.on("mesa/solicitaConta", r -> conta(r, "Contaok", "Conta solicitada"));
        s.on("mesa/solicitaContaPos", r -> conta(r, "Contao Imprimir", "Conta solicitada"));
        s.on("mesa/conta", r -> acao("Pagamento Mesa", "", completa(r, mesa(r, r.integer("codmesa")))));
        s.on("mesa/resumo", r -> acao("Resumo Mesa", "", completa(r, mesa(r, r.integer("codmesa")))));
        s.on("mesa/produtos", r -> acao("Exibir Produtos", "", completa(r, mesa(r, r.integer("codMesa")))));
        s.on("mesa/transferir", this::transferir);
        s.on("mesa/getMesaJuntar", this::getMesaJuntar);
        s.on("mesa/juntar", this::juntar);
        s.on("mesa/localizacao", this::localizacao);
        s.on("mesa/nomeCliente", this::nomeCliente);
        s.on("mesa/numPessoas", this::numPessoas);
        s.on("mesa/enviarProducaoPendente", this::enviarProducaoPendente);
        s.on("mesa/sairSemProduto", this::sairSemProduto);
        s.on("mesa/enviarProdutos", this::enviarProdutos);
        s.on("mesa/clienteProdutos", this::clienteProdutos);
        s.on("mesa/cancelaItem", this::cancelaItem);
        s.on("mesa/addPagamento", r -> pagamento(r, true));
        s.on("mesa/atualizaPagamento", r -> pagamento(r, false));
        s.on("mesa/fechar", this::fechar);
        s.on("mesa/cancelarMesa", this::cancelarMesa);
        s.on("mesa/grupo", r -> array(db.where("grupo", r.cnpj, g -> bool(g, "exibirgrupotablet") && !bool(g, "ingresso"))));
        s.on("mesa/transmitirVenda", r -> VendaApi.transmitirPedido(db, r, pedido(r, r.integer("codPedido"))));
        s.on("mesa/atribuirCodClientePedido", this::atribuirCliente);
        s.on("mesa/atribuirCnpjCpfPedido", r -> {
            JsonObject p = pedido(r, r.integer("codPedido"));
            p.addProperty("cnpjcpf", r.str("cnpjcpf").replaceAll("\\D", ""));
            return Store.touch(p);
        });

        s.on("cardapio/getMesa", r -> cardapioMesa(r, mesa(r, r.integer("codmesa"))));
        s.on("cardapio/getConta", r -> {
            JsonObject m = mesa(r, r.integer("codmesa"));
            if (!ABERTA.equals(str(m, "status"))) throw new ApiError(400, "Mesa " + str(m, "nome") + " não está aberta");
            m.addProperty("fecharmesa", true);
            return cardapioMesa(r, Store.touch(m));
        });
        s.on("cardapio/enviaItens", this::cardapioEnviaItens);
    }

    // --- the store's tables and pedidos --------------------------------------------------------

    private JsonObject mesa(Req r, int codmesa) {
        return db.get("mesa", r.cnpj, "codmesa", codmesa, "Mesa");
    }

    JsonObject pedido(Req r, int codpedido) {
        return db.get("pedido", r.cnpj, "codpedido", codpedido, "Pedido");
    }

    /** A table by the name typed: the same text, or the same number ("1" finds "01"). */
    private JsonObject mesaPorNome(Req r, String nome) {
        for (JsonObject m : db.rows("mesa", r.cnpj)) if (mesmoNome(str(m, "nome"), nome)) return m;
        return null;
    }

    private static boolean mesmoNome(String a, String b) {
        String x = a.trim(), y = b.trim();
        return x.equalsIgnoreCase(y) || (x.matches("\\d+") && y.matches("\\d+") && Long.parseLong(x) == Long.parseLong(y));
    }

    private JsonObject pedidoDaMesa(Req r, JsonObject m) {
        return integer(m, "codpedido") > 0 ? pedido(r, integer(m, "codpedido")) : null;
    }

    /** The table as the app reads it: with its pedido (items and payments) inside. */
    private JsonObject completa(Req r, JsonObject m) {
        JsonObject c = m.deepCopy();
        JsonObject p = pedidoDaMesa(r, m);
        c.add("pedido", p == null ? new JsonObject() : p.deepCopy());
        // Cancelled payments stay in the store (totals skip them) but are not handed to the app, which sums all it gets.
        if (p != null)
            c.getAsJsonObject("pedido").add("pagamentos", array(list(p.get("pagamentos")).stream().filter(g -> !bool(g, "cancelado")).toList()));
        return c;
    }

    private JsonObject cardapioMesa(Req r, JsonObject m) {
        JsonObject c = completa(r, m);
        if (!r.bool("produtos") && c.getAsJsonObject("pedido").has("produtos"))
            c.getAsJsonObject("pedido").add("produtos", new JsonArray());
        return c;
    }

    private static JsonObject acao(String acao, String mensagem, JsonObject mesa) {
        JsonObject a = new JsonObject();
        a.addProperty("acao", acao);
        a.addProperty("mensagem", mensagem);
        a.add("mesa", mesa);
        return a;
    }

    private static JsonObject mensagem(String texto) {
        return acao("Mensagem", texto, null);
    }

    /** Totals of a pedido from its valid items and payments. */
    static void totaliza(JsonObject p) {
        BigDecimal produtos = BigDecimal.ZERO;
        for (JsonObject i : list(p.get("produtos")))
            if (!"Cancelado".equals(str(i, "situacao"))) produtos = produtos.add(dec(i, "valortotal"));
        BigDecimal comissao = bool(p, "zerarcomissao") ? BigDecimal.ZERO : dec(p, "valortotalcomissao");
        p.addProperty("valortotalproduto", produtos);
        p.addProperty("valortotalcomissao", comissao);
        p.addProperty("valortotalnf", produtos.add(comissao).add(dec(p, "acrescimopedido")).subtract(dec(p, "descontopedido")));
        Store.touch(p);
    }

    /** What a table or sale received: valorpago of its payments not cancelled, as the closing screens count it. */
    static BigDecimal pago(JsonObject p) {
        BigDecimal pago = BigDecimal.ZERO;
        for (JsonObject g : list(p.get("pagamentos")))
            if (!bool(g, "cancelado")) pago = pago.add(dec(g, "valorpago"));
        return pago;
    }

    private String nomeVendedor(Req r, int codvendedor) {
        JsonObject f = db.find("funcionario", r.cnpj, "codvendedor", codvendedor);
        return f == null ? "" : str(f, "nome");
    }

    private void libera(JsonObject m) {
        m.addProperty("status", LIVRE);
        m.addProperty("codpedido", 0);
        m.addProperty("codvendedor", 0);
        m.addProperty("garcom", "");
        m.addProperty("numpessoas", 0);
        m.addProperty("nomecliente", "");
        m.addProperty("nomecliente2", "");
        m.addProperty("telefonecliente", "");
        m.addProperty("fecharmesa", false);
        m.addProperty("producaopendente", false);
        m.add("dataultimoitem", null);
        Store.touch(m);
    }

    // --- paths ---------------------------------------------------------------------------------

    private Object lista(Req r) {
        String busca = r.str("mesa").trim();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : db.rows("mesa", r.cnpj))
            if (busca.isEmpty() || mesmoNome(str(m, "nome"), busca) || Store.contains(m, "nomecliente", busca)
                    || Store.contains(m, "nomecliente2", busca))
                l.add(completa(r, m));
        l.sort(Comparator.comparingInt(m -> integer(m, "codmesa")));
        return array(l);
    }

    /** A free table asks to be opened; an open one lets its waiter (or an administrator) in, others need a password. */
    private Object entra(Req r) {
        JsonObject m = mesa(r, r.integer("codMesa"));
        if (!ABERTA.equals(str(m, "status"))) return acao("SolicitaAbertura", "", completa(r, m));
        int vendedor = r.integer("codvendedor");
        JsonObject f = db.find("funcionario", r.cnpj, "codvendedor", vendedor);
        if (integer(m, "codvendedor") == vendedor || (f != null && bool(f, "administrador")))
            return acao("PodeEntrarMesa", "", completa(r, m));
        return acao("Senha Entrar Mesa", "Mesa aberta por " + str(m, "garcom"), completa(r, m));
    }

    private Object abrir(Req r) {
        JsonObject m = mesa(r, r.integer("codMesa"));
        if (ABERTA.equals(str(m, "status"))) return mensagem("Mesa " + str(m, "nome") + " já está aberta");
        abre(r, m, r.integer("codvendedor"), r.integer("numPessoas"), r.str("nomecliente"), r.str("telefoneCliente"));
        return acao("PodeEntrarMesa", "Mesa aberta", completa(r, m));
    }

    private JsonObject abre(Req r, JsonObject m, int codvendedor, int pessoas, String cliente, String telefone) {
        JsonObject p = new JsonObject();
        p.addProperty("codpedido", db.nextId("pedido", "codpedido"));
        p.addProperty("codvendedor", codvendedor);
        p.addProperty("codmesa", integer(m, "codmesa"));
        p.addProperty("numpessoas", Math.max(pessoas, 1));
        p.addProperty("datahoraabertura", Store.now());
        p.addProperty("dataemisao", Store.now());
        p.addProperty("telefonecliente", telefone);
        p.addProperty("codmovimentoacumulado", integer(r.device, "codmovimentoacumulado"));
        p.add("produtos", new JsonArray());
        p.add("pagamentos", new JsonArray());
        totaliza(p);
        db.insert("pedido", r.cnpj, p);
        m.addProperty("status", ABERTA);
        m.addProperty("codpedido", integer(p, "codpedido"));
        m.addProperty("codvendedor", codvendedor);
        m.addProperty("garcom", nomeVendedor(r, codvendedor));
        m.addProperty("numpessoas", Math.max(pessoas, 1));
        m.addProperty("nomecliente", cliente);
        m.addProperty("telefonecliente", telefone);
        m.addProperty("fecharmesa", false);
        Store.touch(m);
        return p;
    }

    private Object conta(Req r, String acao, String texto) {
        JsonObject m = mesa(r, r.integer("codMesa"));
        if (!ABERTA.equals(str(m, "status"))) return mensagem("Mesa " + str(m, "nome") + " não está aberta");
        m.addProperty("fecharmesa", true);
        Store.touch(m);
        return acao(acao, texto, completa(r, m));
    }

    /** Moves the order to a free table; with the same table, hands it to another waiter. */
    private Object transferir(Req r) {
        JsonObject origem = mesaPorNome(r, r.str("numOrigem"));
        if (origem == null) return mensagem("Mesa " + r.str("numOrigem") + " não localizada");
        if (!ABERTA.equals(str(origem, "status"))) return mensagem("Mesa " + str(origem, "nome") + " não está aberta");
        int vendedor = r.integer("codvendedor");
        String destinoNome = r.str("numDestino").trim();
        if (destinoNome.isEmpty() || mesmoNome(destinoNome, str(origem, "nome"))) {
            origem.addProperty("codvendedor", vendedor);
            origem.addProperty("garcom", nomeVendedor(r, vendedor));
            pedidoDaMesa(r, origem).addProperty("codvendedor", vendedor);
            Store.touch(origem);
            return acao("Transferenciaok", "Garçom alterado", completa(r, origem));
        }
        JsonObject destino = mesaPorNome(r, destinoNome);
        if (destino == null) return mensagem("Mesa " + destinoNome + " não localizada");
        if (ABERTA.equals(str(destino, "status"))) return mensagem("Mesa " + destinoNome + " já está aberta");
        for (String campo : List.of("status", "codpedido", "codvendedor", "garcom", "numpessoas", "nomecliente",
                "nomecliente2", "telefonecliente", "fecharmesa", "producaopendente", "dataultimoitem"))
            destino.add(campo, origem.get(campo));
        JsonObject p = pedidoDaMesa(r, destino);
        p.addProperty("codmesa", integer(destino, "codmesa"));
        if (vendedor > 0) {
            destino.addProperty("codvendedor", vendedor);
            destino.addProperty("garcom", nomeVendedor(r, vendedor));
            p.addProperty("codvendedor", vendedor);
        }
        for (JsonObject i : list(p.get("produtos"))) i.addProperty("codmesaorigem", integer(origem, "codmesa"));
        Store.touch(destino);
        libera(origem);
        return acao("Transferenciaok", "Mesa " + str(origem, "nome") + " transferida para " + destinoNome, completa(r, destino));
    }

    private Object getMesaJuntar(Req r) {
        JsonObject m = mesaPorNome(r, r.str("nomeMesa"));
        if (m == null) return mensagem("Mesa " + r.str("nomeMesa") + " não localizada");
        if (!ABERTA.equals(str(m, "status"))) return mensagem("Mesa " + str(m, "nome") + " não está aberta");
        return acao("Get Mesa Juntar OK", "", completa(r, m));
    }

    /** The items and payments of the listed tables go to the destination's order; those tables are freed. */
    private Object juntar(Req r) {
        JsonObject destino = mesa(r, integer(r.obj("mesadestino"), "codmesa"));
        JsonObject pd = pedidoDaMesa(r, destino);
        if (pd == null) return mensagem("Mesa " + str(destino, "nome") + " não está aberta");
        for (JsonElement e : r.json("listaMesaJuntar").getAsJsonArray()) {
            JsonObject m = mesa(r, integer(e.getAsJsonObject(), "codmesa"));
            if (integer(m, "codmesa") == integer(destino, "codmesa") || !ABERTA.equals(str(m, "status"))) continue;
            JsonObject po = pedidoDaMesa(r, m);
            int seq = proximaSequencia(pd);
            for (JsonObject i : list(po.get("produtos"))) {
                i.addProperty("codpedido", integer(pd, "codpedido"));
                i.addProperty("codmesaorigem", integer(m, "codmesa"));
                i.addProperty("sequencia", seq++);
                Store.array(pd, "produtos").add(i);
            }
            for (JsonObject g : list(po.get("pagamentos"))) {
                g.addProperty("codpedido", integer(pd, "codpedido"));
                Store.array(pd, "pagamentos").add(g);
            }
            destino.addProperty("numpessoas", integer(destino, "numpessoas") + integer(m, "numpessoas"));
            pd.addProperty("numpessoas", integer(destino, "numpessoas"));
            db.delete("pedido", po, "codpedido", null);
            libera(m);
        }
        totaliza(pd);
        Store.touch(destino);
        return acao("Mesa Juntar OK", "Mesas juntadas na " + str(destino, "nome"), completa(r, destino));
    }

    private Object localizacao(Req r) {
        JsonObject m = mesa(r, r.integer("codMesa"));
        m.addProperty("nomecliente", r.str("localizacao"));
        JsonObject p = pedidoDaMesa(r, m);
        if (p != null) p.addProperty("localizacao", r.str("localizacao"));
        Store.touch(m);
        return acao("Localizacao Alterada", "Localização alterada", completa(r, m));
    }

    private Object nomeCliente(Req r) {
        JsonObject m = mesa(r, r.integer("codMesa"));
        JsonObject conf = db.unica("configuracao", r.cnpj, "Configuração do CNPJ / CPF");
        // With locations in use, nomecliente holds the location and the customer goes to nomecliente2.
        m.addProperty(bool(conf, "utilizarlocalizacaorestaurante") ? "nomecliente2" : "nomecliente", r.str("nomecliente"));
        m.addProperty("telefonecliente", r.str("telefoneCliente"));
        JsonObject p = pedidoDaMesa(r, m);
        if (p != null) p.addProperty("telefonecliente", r.str("telefoneCliente"));
        Store.touch(m);
        return acao("Cliente Alterado", "Cliente alterado", completa(r, m));
    }

    private Object numPessoas(Req r) {
        JsonObject p = pedido(r, r.integer("codPedido"));
        int n = r.integer("numpessoas");
        if (n < 1) return mensagem("Informe ao menos 1 pessoa");
        p.addProperty("numpessoas", n);
        JsonObject m = mesa(r, integer(p, "codmesa"));
        m.addProperty("numpessoas", n);
        Store.touch(m);
        return acao("NumPessoas Alterada", "Número de pessoas alterado", completa(r, m));
    }

    private Object enviarProducaoPendente(Req r) {
        JsonObject p = pedido(r, r.integer("codPedido"));
        for (JsonObject i : list(p.get("produtos")))
            if (str(i, "datahoraimpressao").isEmpty()) i.addProperty("datahoraimpressao", Store.now());
        JsonObject m = mesa(r, integer(p, "codmesa"));
        m.addProperty("producaopendente", false);
        Store.touch(m);
        return acao("Envio Produção OK", "Itens enviados para a produção", completa(r, m));
    }

    /** Leaving a table without items: an order still empty is dropped and the table freed. */
    private Object sairSemProduto(Req r) {
        JsonObject m = mesa(r, r.integer("codMesa"));
        JsonObject p = pedidoDaMesa(r, m);
        if (p != null && list(p.get("produtos")).isEmpty() && list(p.get("pagamentos")).isEmpty()) {
            db.delete("pedido", p, "codpedido", null);
            libera(m);
        }
        return acao("Lancamento Finalizado", "", completa(r, m));
    }

    private static int proximaSequencia(JsonObject p) {
        int seq = 0;
        for (JsonObject i : list(p.get("produtos"))) seq = Math.max(seq, integer(i, "sequencia"));
        return seq + 1;
    }

    /** Adds items to the order; items not sent to production leave the table with production pending. */
    private Object enviarProdutos(Req r) {
        JsonObject m = mesa(r, r.integer("codMesa"));
        JsonObject p = pedidoDaMesa(r, m);
        if (p == null || integer(p, "codpedido") != r.integer("codPedido"))
            return mensagem("Mesa " + str(m, "nome") + " não está aberta com o pedido " + r.integer("codPedido"));
        boolean producao = r.bool("enviarProducao");
        adicionaItens(r, p, r.json("produtos").getAsJsonArray(), producao);
        if (!r.str("localizacao").isEmpty()) {
            p.addProperty("localizacao", r.str("localizacao"));
            m.addProperty("nomecliente", r.str("localizacao"));
        }
        if (r.bool("enviarProducaoPendente"))
            for (JsonObject i : list(p.get("produtos")))
                if (str(i, "datahoraimpressao").isEmpty()) i.addProperty("datahoraimpressao", Store.now());
        m.addProperty("producaopendente", list(p.get("produtos")).stream().anyMatch(i -> str(i, "datahoraimpressao").isEmpty()));
        m.addProperty("dataultimoitem", Store.now());
        m.addProperty("fecharmesa", false);
        Store.touch(m);
        return acao("Lancamento Finalizado", "Itens lançados na mesa " + str(m, "nome"), completa(r, m));
    }

    private void adicionaItens(Req r, JsonObject p, JsonArray itens, boolean producao) {
        int seq = proximaSequencia(p);
        for (JsonElement e : itens) {
            JsonObject i = e.getAsJsonObject();
            JsonObject prod = db.get("produto", r.cnpj, "codproduto", integer(i, "codproduto"), "Produto");
            i.addProperty("codpedido", integer(p, "codpedido"));
            i.addProperty("sequencia", seq++);
            i.addProperty("codprodutopedido", db.nextId("produtopedido", "codprodutopedido"));
            db.rows("produtopedido").add(i);
            if (str(i, "descricao").isEmpty()) i.addProperty("descricao", str(prod, "descricao"));
            if (str(i, "situacao").isEmpty()) i.addProperty("situacao", "Válido");
            if (str(i, "datahorainsercao").isEmpty()) i.addProperty("datahorainsercao", Store.now());
            if (producao) i.addProperty("datahoraimpressao", Store.now());
            i.addProperty("garcon", nomeVendedor(r, integer(i, "codvendedor")));
            Store.array(p, "produtos").add(i);
        }
        totaliza(p);
    }

    /** The names items were launched for (their referencia), for splitting the bill. */
    private Object clienteProdutos(Req r) {
        Set<String> nomes = new LinkedHashSet<>();
        for (JsonObject i : list(pedido(r, r.integer("codPedido")).get("produtos")))
            if (!str(i, "referencia").isBlank() && !"Cancelado".equals(str(i, "situacao"))) nomes.add(str(i, "referencia").trim());
        JsonArray a = new JsonArray();
        for (String n : nomes) {
            JsonObject c = new JsonObject();
            c.addProperty("nome", n);
            c.addProperty("selecionado", false);
            a.add(c);
        }
        return a;
    }

    private Object cancelaItem(Req r) {
        JsonObject p = pedido(r, r.integer("codPedido"));
        JsonObject item = null;
        for (JsonObject i : list(p.get("produtos"))) if (integer(i, "sequencia") == r.integer("sequencia")) item = i;
        if (item == null) return mensagem("Item " + r.integer("sequencia") + " não localizado");
        if ("Cancelado".equals(str(item, "situacao"))) return mensagem("Item já cancelado");
        item.addProperty("situacao", "Cancelado");
        totaliza(p);
        return acao("Canelamento Item OK", "Item cancelado", completa(r, mesa(r, r.integer("codMesa"))));
    }

    /** Adds a payment to the table's order, or updates one (e.g. cancelled) by its codpagamentoparcial. */
    private Object pagamento(Req r, boolean novo) {
        JsonObject m = mesa(r, r.integer("codMesa"));
        JsonObject p = pedidoDaMesa(r, m);
        if (p == null) return mensagem("Mesa " + str(m, "nome") + " não está aberta");
        JsonObject g = r.obj("pagamento");
        if (novo) {
            if (dec(g, "valorpago").signum() <= 0) return mensagem("Informe o valor do pagamento");
            g.addProperty("codpagamentoparcial", db.nextId("pagamentoparcial", "codpagamentoparcial"));
            g.addProperty("codpedido", integer(p, "codpedido"));
            g.addProperty("cnpj_emitente", r.cnpj);
            if (str(g, "horapagamento").isEmpty()) g.addProperty("horapagamento", Store.now());
            if (integer(g, "codmovimentoacumulado") == 0) g.addProperty("codmovimentoacumulado", integer(r.device, "codmovimentoacumulado"));
            Store.array(p, "pagamentos").add(g);
            db.insert("pagamentoparcial", r.cnpj, g);
        } else {
            JsonObject old = null;
            for (JsonObject x : list(p.get("pagamentos")))
                if (integer(x, "codpagamentoparcial") == integer(g, "codpagamentoparcial")) old = x;
            if (old == null) return mensagem("Pagamento " + integer(g, "codpagamentoparcial") + " não localizado");
            for (String k : g.keySet()) old.add(k, g.get(k));
            db.upsert("pagamentoparcial", r.cnpj, "codpagamentoparcial", old.deepCopy());
        }
        totaliza(p);
        return acao(novo ? "Pagamento Adicionado" : "Pagamento Atualizado", "", completa(r, m));
    }

    /** Closes the table once its order is paid; items and payments go to the movement's report. */
    private Object fechar(Req r) {
        JsonObject m = mesa(r, r.integer("codMesa"));
        JsonObject p = pedidoDaMesa(r, m);
        if (p == null || integer(p, "codpedido") != r.integer("codPedido")) return mensagem("Mesa " + str(m, "nome") + " não está aberta");
        BigDecimal falta = dec(p, "valortotalnf").subtract(pago(p));
        if (falta.signum() > 0) return mensagem("Falta receber " + falta.setScale(2, java.math.RoundingMode.HALF_EVEN));
        p.addProperty("fechado", true);
        p.addProperty("datahorafechamento", Store.now());
        p.addProperty("troco", pago(p).subtract(dec(p, "valortotalnf")));
        registraMovimento(r, p, "mesa");
        JsonObject fechada = completa(r, m);
        libera(m);
        return acao("Lancamento Finalizado", "Mesa " + str(m, "nome") + " fechada", fechada);
    }

    /** Records what a closed order sold and received under the device's open movement (for relFechamento). */
    void registraMovimento(Req r, JsonObject p, String origem) {
        int mov = integer(r.device, "codmovimentoacumulado");
        for (JsonObject g : list(p.get("pagamentos")))
            AppApi.recebido(db, r.cnpj, integer(g, "codmovimentoacumulado") > 0 ? integer(g, "codmovimentoacumulado") : mov, origem,
                    "codpedido", integer(p, "codpedido"), db.find("formapagamento", r.cnpj, "codformapagamento", integer(g, "codformapagamento")),
                    str(g, "descformapgto"), dec(g, "valorpago"), dec(g, "troco"), str(g, "pay_nsu"), bool(g, "cancelado"));
        for (JsonObject i : list(p.get("produtos")))
            if (!"Cancelado".equals(str(i, "situacao"))) AppApi.vendido(db, r.cnpj, mov, i);
    }

    private Object cancelarMesa(Req r) {
        JsonObject m = mesa(r, r.integer("codMesa"));
        JsonObject p = pedidoDaMesa(r, m);
        if (p == null) return mensagem("Mesa " + str(m, "nome") + " não está aberta");
        JsonObject conf = db.unica("configuracao", r.cnpj, "Configuração do CNPJ / CPF");
        if (bool(conf, "motivocancelamentoobrigatorio") && r.str("motivo").isBlank()) return mensagem("Informe o motivo do cancelamento");
        p.addProperty("cancelado", true);
        p.addProperty("motivocancelamento", r.str("motivo"));
        Store.touch(p);
        libera(m);
        return acao("Canelamento Mesa OK", "Mesa cancelada", completa(r, m));
    }

    private Object atribuirCliente(Req r) {
        JsonObject p = pedido(r, r.integer("codPedido"));
        JsonObject c = db.get("cliente", r.cnpj, "codcliente", r.integer("codCliente"), "Cliente");
        p.addProperty("codcliente", integer(c, "codcliente"));
        p.addProperty("cnpjcpf", str(c, "cnpjcpf"));
        p.addProperty("razaosocialnome", str(c, "razaosocialnome"));
        p.addProperty("email", str(c, "email"));
        p.addProperty("telefone", str(c, "telefone"));
        return Store.touch(p);
    }

    /** Items from the customer menu: the table is opened for the device's menu user when free. */
    private Object cardapioEnviaItens(Req r) {
        JsonObject m = mesa(r, r.integer("codmesa"));
        JsonArray itens = r.json("produtos").getAsJsonArray();
        if (itens.isEmpty()) throw new ApiError(400, "Nenhum item enviado");
        JsonObject p = pedidoDaMesa(r, m);
        if (p == null) {
            int vendedor = integer(itens.get(0).getAsJsonObject(), "codvendedor");
            p = abre(r, m, vendedor, 1, "", "");
        }
        adicionaItens(r, p, itens, false);
        m.addProperty("producaopendente", true);
        m.addProperty("dataultimoitem", Store.now());
        Store.touch(m);
        return completa(r, m);
    }
}

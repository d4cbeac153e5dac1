// Stand-in backend (stubs/server): sales — the PDV (pdv/*), NFC-e "transmission", sales orders (pedidovenda/*), the payment terminal relay (terminalrecebimento/*), TEF answers (tef/*) and partial payments (pagamentoparcial/*).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.array;
import static stubserver.Store.bool;
import static stubserver.Store.dec;
import static stubserver.Store.integer;
import static stubserver.Store.list;
import static stubserver.Store.str;

/**
 * Serves the sales routes that register() binds on the server, working on rows of the shared Store
 * grouped by the request's CNPJ, and either returns JSON or throws ApiError with an HTTP status. A
 * caixa's open sale is the venda whose dfe_status is empty; item and payment calls change its
 * arrays, totalizaVenda recomputes its totals, and completa returns a deep copy that leaves out
 * cancelled payments. transmite numbers a paid sale within its codmodeloserie, marks it
 * Transmitida, records receipts and sold items, and takes the sold quantities off product stock.
 * Orders keep their items and installments in separate tables and are totalled by totalizaPedido;
 * gerarVenda bills an order into an Autorizada model 55 sale, and faturado then blocks further
 * changes to it. Payment-terminal requests are queued in terminalsolicitacao and pushed over the
 * websocket, and retornoPagamento settles the device's latest pending request.
 */
final class VendaApi {
    private final StubServer s;
    private final Store db;

    VendaApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        // PdvService: one open sale per caixa, items, payments, customer, NFC-e
        s.on("pdv/verificaStatusCaixa", this::verificaStatusCaixa);
        s.on("pdv/liberaCaixa", this::liberaCaixa);
        s.on("pdv/novaVenda", this::novaVenda);
        s.on("pdv/recuperaVendaCaixa", r -> completa(r, vendaAberta(r, r.integer("codCaixa"), true)));
        s.on("pdv/salvaProdutoVenda", this::salvaProdutoVenda);
        s.on("pdv/cancelarItem", this::cancelarItem);
        s.on("pdv/addPagamento", r -> pagamento(r, true));
        s.on("pdv/atualizaPagamento", r -> pagamento(r, false));
        s.on("pdv/atualizaCodCliente", this::atualizaCodCliente);
        s.on("pdv/atualizaNomeCpf", r -> {
            JsonObject v = venda(r, r.integer("codVenda"));
            v.addProperty("nome", r.str("nome"));
            v.addProperty("cnpjcpf", r.str("cpf").replaceAll("\\D", ""));
            return completa(r, Store.touch(v));
        });
        s.on("pdv/transmitir", r -> completa(r, transmite(db, r, venda(r, r.integer("ccodvenda")))));
        s.on("pdv/pdfNFCe56c", this::pdf);
        s.on("pdv/enviarEmail", r -> envio(r, "email", r.str("email"), r.str("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")));
        s.on("pdv/enviarWhatsApp", r -> envio(r, "whatsapp", r.str("whatsApp"), r.str("whatsApp").replaceAll("\\D", "").length() >= 10));
        s.on("pdv/cancelarVenda", this::cancelarVenda);

        // PedidoVendaService
        s.on("pedidovenda/lista", this::listaPedidos);
        s.on("pedidovenda/salvarNovoPedido", r -> novoPedido(r, r.obj("pedido")));
        s.on("pedidovenda/salvarPedido", r -> salvaPedido(r, r.obj("pedido")));
        s.on("pedidovenda/salvaProduto", this::salvaProdutoPedido);
        s.on("pedidovenda/salvaItens", this::salvaItens);
        s.on("pedidovenda/cancelaProduto", this::cancelaProdutoPedido);
        s.on("pedidovenda/salvarParcelas", this::salvarParcelas);
        s.on("pedidovenda/apagarParcelas", r -> {
            JsonObject p = pedidoVenda(r, r.integer("idnuvem"), r.integer("codpedidovenda"));
            gravaParcelas(r, p, List.of());
            return true;
        });
        s.on("pedidovenda/recuperaPedido", r -> pedidoCompleto(r, pedidoVenda(r, r.integer("idnuvem"), r.integer("codpedidovenda"))));
        s.on("pedidovenda/liberaParaImportanovamente", r -> {
            JsonObject p = pedidoVenda(r, r.integer("idnuvem"), 0);
            if (faturado(p)) throw new ApiError(400, "Pedido já faturado");
            p.addProperty("exportado", false);
            p.addProperty("estado", "DISPONIVEL");
            p.addProperty("status", "A");
            return Store.touch(p);
        });
        s.on("pedidovenda/getPedidoByIdNuvem", r -> pedidoVenda(r, r.integer("idnuvem"), 0));
        s.on("pedidovenda/getPedidoByCodPedidoVenda", r -> pedidoVenda(r, 0, r.integer("codpedidovenda")));
        s.on("pedidovenda/getHistoricoPedidoByCodPedidoVenda", r -> {
            JsonObject p = pedidoVenda(r, 0, r.integer("codpedidovenda"));
            JsonObject h = new JsonObject();
            h.addProperty("cnpj_emitente", r.cnpj);
            h.addProperty("codpedidovenda", integer(p, "codpedidovenda"));
            h.addProperty("codcliente", integer(p, "codcliente"));
            h.addProperty("valortotalpedido", dec(p, "valortotalpedido"));
            h.addProperty("datapedido", str(p, "datapedido"));
            h.addProperty("status", str(p, "status"));
            return h;
        });
        s.on("pedidovenda/gerarVenda", this::gerarVenda);
        s.on("pedidovenda/exportaPedido", this::exportaPedido);

        // TerminalRecebimentoService: requests kept for the terminal device, its answers kept for the PDV
        s.on("terminalrecebimento/solicitaPagamento", r -> terminal(r, "Pagamento", r.json("parametrosPagamentoJson")));
        s.on("terminalrecebimento/solicitaCancelamento", r -> {
            JsonObject req = new JsonObject();
            req.addProperty("codIdentificacao", r.integer("codIdentificacao"));
            req.add("pagamento", r.json("pagamentoJson"));
            return terminal(r, "Cancelamento", req);
        });
        s.on("terminalrecebimento/retornoPagamento", this::retornoPagamento);
        s.on("terminalrecebimento/imprimirNfce56", r -> {
            JsonObject v = venda(r, r.integer("codvenda"));
            JsonObject req = new JsonObject();
            req.addProperty("codcaixa", r.integer("codCaixa"));
            req.addProperty("codvenda", integer(v, "codvenda"));
            return terminal(r, "ImprimirNfce", req);
        });

        // RespostaTefService
        s.on("tef/salvarRespostaTef", r -> {
            JsonObject t = r.obj("respostaTef");
            JsonObject ja = db.find("respostatef", r.cnpj, "nsu", str(t, "nsu"));
            if (ja != null && !str(t, "nsu").isEmpty()) t.addProperty("codrespostatef", integer(ja, "codrespostatef"));
            else t.addProperty("codrespostatef", db.nextId("respostatef", "codrespostatef"));
            return db.upsert("respostatef", r.cnpj, "codrespostatef", t);
        });
        s.on("tef/relatorioPos", this::relatorioPos);

        // PagamentoParcialService: a card payment found or cancelled by its NSU
        s.on("pagamentoparcial/getNSU", r -> porNsu(r, r.str("nsu")));
        s.on("pagamentoparcial/cancelaNSU", r -> {
            JsonObject g = porNsu(r, r.str("nsu"));
            g.addProperty("cancelado", true);
            g.addProperty("canceladopos", true);
            g.addProperty("canceladopos_data", Store.now());
            return Store.touch(g);
        });
    }

    // --- PDV -----------------------------------------------------------------------------------

    private JsonObject venda(Req r, int codvenda) {
        return db.get("venda", r.cnpj, "codvenda", codvenda, "Venda");
    }

    private JsonObject vendaAberta(Req r, int codcaixa, boolean exige) {
        for (JsonObject v : db.rows("venda", r.cnpj))
            if (integer(v, "codcaixa") == codcaixa && str(v, "dfe_status").isEmpty()) return v;
        if (exige) throw new ApiError(404, "Nenhuma venda em andamento no caixa " + codcaixa);
        return null;
    }

    private JsonObject completa(Req r, JsonObject v) {
        JsonObject c = new JsonObject();
        JsonObject venda = v.deepCopy();
        venda.remove("produtos");
        venda.remove("pagamentos");
        c.add("venda", venda);
        c.add("produtos", Store.array(v, "produtos").deepCopy());
        c.add("pagamentos", array(list(v.get("pagamentos")).stream().filter(g -> !bool(g, "cancelado")).toList()));
        c.addProperty("codpgtoadicionado", integer(v, "codpgtoadicionado"));
        return c;
    }

    private Object verificaStatusCaixa(Req r) {
        int caixa = r.integer("caixa");
        db.get("caixa", r.cnpj, "codcaixa", caixa, "Caixa");
        // The operator must have opened their own movement on this caixa.
        JsonObject mov = new AppApi(s).movimentoAberto(r.cnpj, m -> integer(m, "codcaixa") == caixa
                && integer(m, "codfuncionario") == r.integer("operador"));
        if (integer(mov, "codmovimentoacumulado") == 0) return "AbraOperador";
        return vendaAberta(r, caixa, false) != null ? "Em Venda" : "Livre";
    }

    /** Frees the caixa: its sale in progress is dropped when empty, else cancelled. */
    private Object liberaCaixa(Req r) {
        JsonObject v = vendaAberta(r, r.integer("codCaixa"), false);
        if (v == null) return true;
        if (list(v.get("produtos")).isEmpty()) db.delete("venda", v, "codvenda", null);
        else {
            v.addProperty("dfe_status", "Cancelada");
            Store.touch(v);
        }
        return true;
    }

    private Object novaVenda(Req r) {
        int codcaixa = r.integer("codCaixa");
        JsonObject caixa = db.get("caixa", r.cnpj, "codcaixa", codcaixa, "Caixa");
        JsonObject mov = new AppApi(s).movimentoAberto(r.cnpj, m -> integer(m, "codcaixa") == codcaixa);
        if (integer(mov, "codmovimentoacumulado") == 0) throw new ApiError(400, "Realize a abertura do operador");
        JsonObject aberta = vendaAberta(r, codcaixa, false);
        if (aberta != null) return completa(r, aberta);
        JsonObject v = new JsonObject();
        v.addProperty("codvenda", db.nextId("venda", "codvenda"));
        v.addProperty("codmodeloserie", integer(caixa, "codmodeloserie"));
        v.addProperty("codcaixa", codcaixa);
        v.addProperty("ecf", str(caixa, "numerocaixa"));
        v.addProperty("codoperador", integer(mov, "codfuncionario"));
        JsonObject f = db.find("funcionario", r.cnpj, "codfuncionario", integer(mov, "codfuncionario"));
        v.addProperty("codvendedor", integer(f, "codvendedor"));
        v.addProperty("codmovimentoacumulado", integer(mov, "codmovimentoacumulado"));
        v.addProperty("dataemisao", Store.now());
        v.addProperty("dfe_status", "");
        v.add("produtos", new JsonArray());
        v.add("pagamentos", new JsonArray());
        totalizaVenda(v);
        db.insert("venda", r.cnpj, v);
        return completa(r, v);
    }

    /** Sale totals from its items; an item's valortotal is already net of its discount and increase (as the PDV sends it). */
    static void totalizaVenda(JsonObject v) {
        BigDecimal liquido = BigDecimal.ZERO, desc = BigDecimal.ZERO, acres = BigDecimal.ZERO;
        for (JsonObject i : list(v.get("produtos"))) {
            liquido = liquido.add(dec(i, "valortotal"));
            desc = desc.add(dec(i, "descontoitem"));
            acres = acres.add(dec(i, "acrescimoitem"));
        }
        v.addProperty("valortotalproduto", liquido.add(desc).subtract(acres));
        v.addProperty("descontoitens", desc);
        v.addProperty("acrescimoitens", acres);
        v.addProperty("descontoacrescimoproduto", acres.subtract(desc));
        v.addProperty("valortotalnf", liquido);
        Store.touch(v);
    }

    private Object salvaProdutoVenda(Req r) {
        JsonObject v = vendaAberta(r, r.integer("codCaixa"), true);
        JsonObject i = r.obj("jsonParam");
        JsonObject prod = db.get("produto", r.cnpj, "codproduto", integer(i, "codproduto"), "Produto");
        if (bool(prod, "inativo")) throw new ApiError(400, "Produto " + str(prod, "descricao") + " inativo");
        if (dec(i, "quantidade").signum() <= 0) throw new ApiError(400, "Quantidade inválida");
        if (dec(i, "valorunitario").signum() == 0) i.addProperty("valorunitario", dec(prod, "preco"));
        int seq = 0;
        for (JsonObject x : list(v.get("produtos"))) seq = Math.max(seq, integer(x, "sequencia"));
        i.addProperty("sequencia", seq + 1);
        i.addProperty("codvenda", integer(v, "codvenda"));
        if (str(i, "descricao").isEmpty()) i.addProperty("descricao", str(prod, "descricao"));
        i.addProperty("nomeimagemapi", str(prod, "nomeimagemapi"));
        if (dec(i, "valortotal").signum() <= 0)
            i.addProperty("valortotal", dec(i, "quantidade").multiply(dec(i, "valorunitario")).setScale(2, RoundingMode.HALF_EVEN));
        Store.array(v, "produtos").add(i);
        totalizaVenda(v);
        return completa(r, v);
    }

    private Object cancelarItem(Req r) {
        JsonObject v = venda(r, r.integer("codVenda"));
        if (!str(v, "dfe_status").isEmpty()) throw new ApiError(400, "Venda já encerrada");
        JsonArray itens = Store.array(v, "produtos");
        boolean achou = false;
        for (int k = itens.size() - 1; k >= 0; k--)
            if (integer(itens.get(k).getAsJsonObject(), "sequencia") == r.integer("sequencia")) {
                itens.remove(k);
                achou = true;
            }
        if (!achou) throw new ApiError(404, "Item " + r.integer("sequencia") + " não localizado");
        totalizaVenda(v);
        return completa(r, v);
    }

    private Object pagamento(Req r, boolean novo) {
        JsonObject g = r.obj("pagamento");
        JsonObject v = venda(r, integer(g, "codvenda"));
        if (!str(v, "dfe_status").isEmpty()) throw new ApiError(400, "Venda já encerrada");
        if (novo) {
            if (dec(g, "valorpago").signum() <= 0) throw new ApiError(400, "Informe o valor do pagamento");
            BigDecimal falta = dec(v, "valortotalnf").subtract(MesaApi.pago(v));
            JsonObject fp = db.get("formapagamento", r.cnpj, "codformapagamento", integer(g, "codformapagamento"), "Forma de pagamento");
            BigDecimal troco = dec(g, "valorpago").subtract(falta.max(BigDecimal.ZERO));
            if (troco.signum() > 0 && !bool(fp, "permitetroco")) throw new ApiError(400, str(fp, "descricao") + " não permite troco");
            g.addProperty("troco", troco.max(BigDecimal.ZERO));
            g.addProperty("codpgtomovimentoecf", db.nextId("pgtovenda", "codpgtomovimentoecf"));
            g.addProperty("formapagamento", str(fp, "descricao"));
            g.addProperty("nomepagamentonfce", str(fp, "nomepagamentonfce"));
            g.addProperty("tipotratamento", str(fp, "tipotratamento"));
            g.addProperty("codcaixa", integer(v, "codcaixa"));
            g.addProperty("codmovimentoacumulado", integer(v, "codmovimentoacumulado"));
            if (str(g, "datahora").isEmpty()) g.addProperty("datahora", Store.now());
            Store.array(v, "pagamentos").add(g);
            db.rows("pgtovenda").add(g);
            v.addProperty("codpgtoadicionado", integer(g, "codpgtomovimentoecf"));
        } else {
            JsonObject old = null;
            for (JsonObject x : list(v.get("pagamentos")))
                if (integer(x, "codpgtomovimentoecf") == integer(g, "codpgtomovimentoecf")) old = x;
            if (old == null) throw new ApiError(404, "Pagamento " + integer(g, "codpgtomovimentoecf") + " não localizado");
            for (String k : g.keySet()) old.add(k, g.get(k));
        }
        Store.touch(v);
        return completa(r, v);
    }

    private Object atualizaCodCliente(Req r) {
        JsonObject v = venda(r, r.integer("codVenda"));
        JsonObject c = db.get("cliente", r.cnpj, "codcliente", r.integer("codCliente"), "Cliente");
        v.addProperty("codcliente", integer(c, "codcliente"));
        v.addProperty("cli_razaosocialnome", str(c, "razaosocialnome"));
        v.addProperty("cli_cnpjcpf", str(c, "cnpjcpf"));
        v.addProperty("cli_email", str(c, "email"));
        v.addProperty("cli_telefone", str(c, "celular").isEmpty() ? str(c, "telefone") : str(c, "celular"));
        return completa(r, Store.touch(v));
    }

    /** NFC-e "transmission": a paid sale with items gets its number and the status Transmitida. */
    static JsonObject transmite(Store db, Req r, JsonObject v) {
        if ("Transmitida".equals(str(v, "dfe_status"))) return v;
        if (!str(v, "dfe_status").isEmpty()) throw new ApiError(400, "Venda " + integer(v, "codvenda") + " " + str(v, "dfe_status"));
        if (list(v.get("produtos")).isEmpty()) throw new ApiError(400, "Venda sem produtos");
        BigDecimal falta = dec(v, "valortotalnf").subtract(MesaApi.pago(v));
        if (falta.signum() > 0) throw new ApiError(400, "Falta receber " + falta.setScale(2, RoundingMode.HALF_EVEN));
        int numero = 0;
        for (JsonObject x : db.rows("venda", r.cnpj))
            if (integer(x, "codmodeloserie") == integer(v, "codmodeloserie")) numero = Math.max(numero, integer(x, "numeronf"));
        v.addProperty("numeronf", numero + 1);
        v.addProperty("cnfe", 10000000 + (integer(v, "codvenda") * 7919) % 90000000);
        v.addProperty("dfe_status", "Transmitida");
        v.addProperty("horasaida", Store.now().substring(11));
        Store.touch(v);
        int mov = integer(v, "codmovimentoacumulado");
        for (JsonObject g : list(v.get("pagamentos")))
            AppApi.recebido(db, r.cnpj, mov, "pdv", "codvenda", integer(v, "codvenda"),
                    db.find("formapagamento", r.cnpj, "codformapagamento", integer(g, "codformapagamento")), str(g, "formapagamento"),
                    dec(g, "valorpago"), dec(g, "troco"), str(g, "pay_nsu"), bool(g, "cancelado"));
        for (JsonObject i : list(v.get("produtos"))) {
            AppApi.vendido(db, r.cnpj, mov, i);
            JsonObject prod = db.find("produto", r.cnpj, "codproduto", integer(i, "codproduto"));
            if (prod != null) Store.touch(prod).addProperty("quantidade", dec(prod, "quantidade").subtract(dec(i, "quantidade")));
        }
        return v;
    }

    /** A table's order billed as an NFC-e: a sale is made from its items and payments and transmitted. */
    static JsonObject transmitirPedido(Store db, Req r, JsonObject p) {
        if (integer(p, "codvenda") == 0) {
            if (Store.list(p.get("produtos")).stream().allMatch(i -> "Cancelado".equals(str(i, "situacao"))))
                throw new ApiError(400, "Pedido sem produtos");
            BigDecimal falta = dec(p, "valortotalnf").subtract(MesaApi.pago(p));
            if (falta.signum() > 0) throw new ApiError(400, "Falta receber " + falta.setScale(2, RoundingMode.HALF_EVEN));
            JsonObject v = new JsonObject();
            v.addProperty("codvenda", db.nextId("venda", "codvenda"));
            JsonObject caixa = db.find("caixa", r.cnpj, "codcaixa", integer(r.device, "codcaixa"));
            v.addProperty("codmodeloserie", caixa == null ? 65 : integer(caixa, "codmodeloserie"));
            v.addProperty("codcaixa", integer(caixa, "codcaixa"));
            v.addProperty("codvendedor", integer(p, "codvendedor"));
            v.addProperty("codcliente", integer(p, "codcliente"));
            v.addProperty("cnpjcpf", str(p, "cnpjcpf"));
            v.addProperty("nome", str(p, "razaosocialnome"));
            v.addProperty("codmovimentoacumulado", integer(r.device, "codmovimentoacumulado"));
            v.addProperty("dataemisao", Store.now());
            v.addProperty("dfe_status", "");
            JsonArray itens = new JsonArray();
            int seq = 1;
            for (JsonObject i : list(p.get("produtos"))) {
                if ("Cancelado".equals(str(i, "situacao"))) continue;
                JsonObject x = new JsonObject();
                x.addProperty("sequencia", seq++);
                x.addProperty("codproduto", integer(i, "codproduto"));
                x.addProperty("descricao", str(i, "descricao"));
                x.addProperty("quantidade", dec(i, "quantidade"));
                x.addProperty("valorunitario", dec(i, "valorunitario"));
                x.addProperty("valortotal", dec(i, "valortotal"));
                itens.add(x);
            }
            v.add("produtos", itens);
            JsonArray pgtos = new JsonArray();
            for (JsonObject g : list(p.get("pagamentos"))) {
                if (bool(g, "cancelado")) continue;
                JsonObject x = new JsonObject();
                x.addProperty("codformapagamento", integer(g, "codformapagamento"));
                x.addProperty("formapagamento", str(g, "descformapgto"));
                x.addProperty("valorpago", dec(g, "valorpago"));
                x.addProperty("troco", dec(g, "troco"));
                pgtos.add(x);
            }
            v.add("pagamentos", pgtos);
            totalizaVenda(v);
            if (dec(v, "valortotalnf").compareTo(dec(p, "valortotalnf")) < 0)
                v.addProperty("valortotalnf", dec(p, "valortotalnf"));
            db.insert("venda", r.cnpj, v);
            p.addProperty("codvenda", integer(v, "codvenda"));
        }
        JsonObject v = db.get("venda", r.cnpj, "codvenda", integer(p, "codvenda"), "Venda");
        if (str(v, "dfe_status").isEmpty()) {
            int numero = 0;
            for (JsonObject x : db.rows("venda", r.cnpj))
                if (integer(x, "codmodeloserie") == integer(v, "codmodeloserie")) numero = Math.max(numero, integer(x, "numeronf"));
            v.addProperty("numeronf", numero + 1);
            v.addProperty("dfe_status", "Transmitida");
            Store.touch(v);
        }
        p.addProperty("numeronf", integer(v, "numeronf"));
        p.addProperty("dfe_status", str(v, "dfe_status"));
        return Store.touch(p);
    }

    /** The sale's document as a one-page PDF (80 mm roll width) built from the stored sale. */
    private Object pdf(Req r) {
        JsonObject v = venda(r, r.integer("codvenda"));
        if (!"Transmitida".equals(str(v, "dfe_status"))) throw new ApiError(400, "NFC-e da venda " + integer(v, "codvenda") + " não autorizada");
        List<String> linhas = new ArrayList<>();
        linhas.add(str(r.emitente, "razaosocial"));
        linhas.add("CNPJ " + str(r.emitente, "cnpjcpf"));
        linhas.add("NFC-e " + integer(v, "numeronf") + "  " + str(v, "dataemisao"));
        for (JsonObject i : list(v.get("produtos")))
            linhas.add(integer(i, "sequencia") + " " + str(i, "descricao") + " " + dec(i, "quantidade").stripTrailingZeros().toPlainString()
                    + " x " + dec(i, "valorunitario") + " = " + dec(i, "valortotal"));
        linhas.add("TOTAL R$ " + dec(v, "valortotalnf"));
        for (JsonObject g : list(v.get("pagamentos")))
            linhas.add(str(g, "formapagamento") + " " + dec(g, "valorpago"));
        if (!str(v, "cnpjcpf").isEmpty()) linhas.add("CONSUMIDOR " + str(v, "cnpjcpf"));
        return new StubServer.Raw("application/pdf", Pdf.texto(linhas));
    }

    private Object envio(Req r, String canal, String destino, boolean valido) {
        JsonObject v = venda(r, r.integer("ccodvenda"));
        if (!"Transmitida".equals(str(v, "dfe_status"))) throw new ApiError(400, "NFC-e da venda " + integer(v, "codvenda") + " não autorizada");
        if (!valido) throw new ApiError(400, "Destino inválido: " + destino);
        JsonObject e = new JsonObject();
        e.addProperty("canal", canal);
        e.addProperty("destino", destino);
        e.addProperty("codvenda", integer(v, "codvenda"));
        db.insert("envio", r.cnpj, e);
        return "NFC-e " + integer(v, "numeronf") + " enviada para " + destino;
    }

    private Object cancelarVenda(Req r) {
        JsonObject v = venda(r, r.integer("codVenda"));
        if (integer(v, "codcaixa") != r.integer("codCaixa")) throw new ApiError(400, "Venda de outro caixa");
        if (r.str("justificativa").trim().length() < 15) throw new ApiError(400, "A justificativa deve ter ao menos 15 caracteres");
        if ("Cancelada".equals(str(v, "dfe_status"))) throw new ApiError(400, "Venda já cancelada");
        v.addProperty("dfe_status", "Cancelada");
        v.addProperty("justificativa", r.str("justificativa").trim());
        for (JsonObject x : db.where("pagamentorecebido", r.cnpj, x -> "pdv".equals(str(x, "origem"))
                && integer(x, "codvenda") == integer(v, "codvenda")))
            x.addProperty("cancelado", true);
        Store.touch(v);
        return true;
    }

    // --- pedido de venda -----------------------------------------------------------------------

    private JsonObject pedidoVenda(Req r, int idnuvem, int codpedidovenda) {
        JsonObject p = idnuvem > 0 ? db.find("pedidovenda", r.cnpj, "idnuvem", idnuvem) : null;
        if (p == null && codpedidovenda > 0) p = db.find("pedidovenda", r.cnpj, "codpedidovenda", codpedidovenda);
        if (p == null) throw new ApiError(404, "Pedido " + Math.max(idnuvem, codpedidovenda) + " não localizado");
        return p;
    }

    private List<JsonObject> itens(Req r, JsonObject p) {
        return db.where("produtopedidovenda", r.cnpj, i -> integer(i, "codpedidovenda") == integer(p, "codpedidovenda"));
    }

    private List<JsonObject> parcelas(Req r, JsonObject p) {
        return db.where("pgtopedidoimportacao", r.cnpj, i -> integer(i, "codpedidoimportacao") == integer(p, "codpedidovenda"));
    }

    private void totalizaPedido(Req r, JsonObject p) {
        BigDecimal produtos = BigDecimal.ZERO, qtd = BigDecimal.ZERO, st = BigDecimal.ZERO;
        List<JsonObject> itens = itens(r, p);
        for (JsonObject i : itens) {
            produtos = produtos.add(dec(i, "valortotal"));
            qtd = qtd.add(dec(i, "quantidade"));
            st = st.add(dec(i, "valorst"));
        }
        p.addProperty("valortotalprodutos", produtos);
        p.addProperty("qtdproduto", itens.size());
        p.addProperty("qtdtotal", qtd);
        p.addProperty("valorst", st);
        p.addProperty("valortotalpedido", produtos.add(st).add(dec(p, "acrescimo")).subtract(dec(p, "desconto")));
        Store.touch(p);
    }

    private Object listaPedidos(Req r) {
        JsonObject f = r.str("filtroData").isBlank() ? new JsonObject() : r.obj("filtroData");
        String ini = str(f, "dataInicial"), fim = str(f, "dataFinal"), busca = r.str("pesquisa").trim();
        int vendedor = r.integer("codvendedor"), usuario = r.integer("usuario_id");
        List<JsonObject> l = db.where("pedidovenda", r.cnpj, p ->
                (ini.isEmpty() || str(p, "datapedido").compareTo(ini) >= 0) && (fim.isEmpty() || str(p, "datapedido").compareTo(fim) <= 0)
                        && (vendedor == 0 || integer(p, "codvendedor") == vendedor) && (usuario == 0 || integer(p, "usuario_id") == usuario)
                        && (busca.isEmpty() || Store.contains(p, "razaosocialnome", busca) || str(p, "codpedidovenda").equals(busca)));
        l.sort(Comparator.comparing((JsonObject p) -> str(p, "datapedido")).reversed());
        return array(l);
    }

    private JsonObject novoPedido(Req r, JsonObject p) {
        int id = db.nextId("pedidovenda", "idnuvem");
        p.addProperty("idnuvem", id);
        p.addProperty("codpedidovenda", id);
        if (str(p, "estado").isEmpty()) p.addProperty("estado", "DISPONIVEL");
        if (str(p, "status").isEmpty()) p.addProperty("status", "A");
        if (str(p, "datapedido").isEmpty()) p.addProperty("datapedido", Store.now());
        JsonObject c = db.find("cliente", r.cnpj, "codcliente", integer(p, "codcliente"));
        if (c != null) {
            p.addProperty("cliente_id", integer(c, "id"));
            p.addProperty("razaosocialnome", str(c, "razaosocialnome"));
        }
        db.insert("pedidovenda", r.cnpj, p);
        totalizaPedido(r, p);
        return p;
    }

    private Object salvaPedido(Req r, JsonObject in) {
        JsonObject p = pedidoVenda(r, integer(in, "idnuvem"), integer(in, "codpedidovenda"));
        if (faturado(p)) throw new ApiError(400, "Pedido já faturado");
        for (String k : in.keySet()) if (!k.equals("idnuvem") && !k.equals("codpedidovenda")) p.add(k, in.get(k));
        totalizaPedido(r, p);
        return p;
    }

    private JsonObject gravaItem(Req r, JsonObject p, JsonObject i) {
        JsonObject prod = db.get("produto", r.cnpj, "codproduto", integer(i, "codproduto"), "Produto");
        // Values the app left out: the product's price, and quantity × price less discount plus increase.
        if (dec(i, "valorunitario").signum() == 0) i.addProperty("valorunitario", dec(prod, "preco"));
        if (str(i, "descricao").isEmpty()) i.addProperty("descricao", str(prod, "descricao"));
        if (dec(i, "valortotal").signum() == 0)
            i.addProperty("valortotal", dec(i, "quantidade").multiply(dec(i, "valorunitario")).setScale(2, RoundingMode.HALF_EVEN)
                    .subtract(dec(i, "descontoitem")).add(dec(i, "acrescimoitem")));
        i.addProperty("codpedidovenda", integer(p, "codpedidovenda"));
        if (integer(i, "codprodutopedidovenda") == 0) i.addProperty("codprodutopedidovenda", db.nextId("produtopedidovenda", "codprodutopedidovenda"));
        return db.upsert("produtopedidovenda", r.cnpj, "codprodutopedidovenda", i);
    }

    private Object salvaProdutoPedido(Req r) {
        JsonObject in = r.obj("pedido");
        JsonObject p = pedidoVenda(r, integer(in, "idnuvem"), integer(in, "codpedidovenda"));
        if (faturado(p)) throw new ApiError(400, "Pedido já faturado");
        JsonObject i = gravaItem(r, p, r.obj("produto"));
        totalizaPedido(r, p);
        return i;
    }

    private Object salvaItens(Req r) {
        JsonObject p = pedidoVenda(r, r.integer("idnuvem"), r.integer("codpedidovenda"));
        JsonArray out = new JsonArray();
        for (JsonElement e : r.json("itens").getAsJsonArray()) out.add(gravaItem(r, p, e.getAsJsonObject()));
        totalizaPedido(r, p);
        return out;
    }

    private Object cancelaProdutoPedido(Req r) {
        JsonObject in = r.obj("pedido");
        JsonObject p = pedidoVenda(r, integer(in, "idnuvem"), integer(in, "codpedidovenda"));
        JsonObject i = db.find("produtopedidovenda", r.cnpj, "codprodutopedidovenda", integer(r.obj("produto"), "codprodutopedidovenda"));
        if (i != null) db.delete("produtopedidovenda", i, "codprodutopedidovenda", "codpedidovenda");
        totalizaPedido(r, p);
        return true;
    }

    private Object salvarParcelas(Req r) {
        JsonObject p = pedidoVenda(r, r.integer("idnuvem"), r.integer("codpedidovenda"));
        return gravaParcelas(r, p, list(r.json("parcelas")));
    }

    /** Replaces an order's installments, numbered in order when the app leaves numeroparcela 0. */
    private JsonArray gravaParcelas(Req r, JsonObject p, List<JsonObject> novas) {
        for (JsonObject x : parcelas(r, p)) db.delete("pgtopedidoimportacao", x, "codpgtopedidoimportacao", null);
        JsonArray out = new JsonArray();
        int n = 1;
        for (JsonObject x : novas) {
            x.addProperty("codpgtopedidoimportacao", db.nextId("pgtopedidoimportacao", "codpgtopedidoimportacao"));
            x.addProperty("codpedidoimportacao", integer(p, "codpedidovenda"));
            x.addProperty("codpedidowebimportacao", integer(p, "idnuvem"));
            if (integer(x, "numeroparcela") == 0) x.addProperty("numeroparcela", n);
            n++;
            out.add(db.insert("pgtopedidoimportacao", r.cnpj, x));
        }
        return out;
    }

    private JsonObject pedidoCompleto(Req r, JsonObject p) {
        JsonObject c = new JsonObject();
        c.add("pedido", p);
        JsonObject cli = db.find("cliente", r.cnpj, "codcliente", integer(p, "codcliente"));
        c.add("cliente", cli == null ? new JsonObject() : cli);
        c.add("produtos", array(itens(r, p)));
        c.add("parcelas", array(parcelas(r, p)));
        return c;
    }

    /** Bills an order: a sale is generated and authorised, the order marked FATURADO. */
    private Object gerarVenda(Req r) {
        JsonObject p = pedidoVenda(r, r.integer("idnuvem"), r.integer("codpedidovenda"));
        if (faturado(p)) return p;
        if (p.has("estado") && ("CANCELADO".equals(str(p, "estado")) || "C".equals(str(p, "status"))))
            throw new ApiError(400, "Pedido cancelado");
        List<JsonObject> itens = itens(r, p);
        if (itens.isEmpty()) throw new ApiError(400, "Pedido sem produtos");
        JsonObject v = new JsonObject();
        v.addProperty("codvenda", db.nextId("venda", "codvenda"));
        v.addProperty("codmodeloserie", 55);
        v.addProperty("codvendedor", integer(p, "codvendedor"));
        v.addProperty("codcliente", integer(p, "codcliente"));
        v.addProperty("dataemisao", Store.now());
        JsonArray vi = new JsonArray();
        int seq = 1;
        for (JsonObject i : itens) {
            JsonObject x = new JsonObject();
            x.addProperty("sequencia", seq++);
            x.addProperty("codproduto", integer(i, "codproduto"));
            x.addProperty("descricao", str(i, "descricao"));
            x.addProperty("quantidade", dec(i, "quantidade"));
            x.addProperty("valorunitario", dec(i, "valorunitario"));
            x.addProperty("descontoitem", dec(i, "descontoitem"));
            x.addProperty("acrescimoitem", dec(i, "acrescimoitem"));
            x.addProperty("valortotal", dec(i, "valortotal"));
            vi.add(x);
        }
        v.add("produtos", vi);
        v.add("pagamentos", new JsonArray());
        totalizaVenda(v);
        int numero = 0;
        for (JsonObject x : db.rows("venda", r.cnpj)) if (integer(x, "codmodeloserie") == 55) numero = Math.max(numero, integer(x, "numeronf"));
        v.addProperty("numeronf", numero + 1);
        v.addProperty("dfe_status", "Autorizada");
        db.insert("venda", r.cnpj, v);
        p.addProperty("codvenda", integer(v, "codvenda"));
        p.addProperty("venda_id", integer(v, "codvenda"));
        p.addProperty("numeronf", integer(v, "numeronf"));
        p.addProperty("statusnf", "Autorizada");
        p.addProperty("tipodfe", "NF-e");
        p.addProperty("estado", "FATURADO");
        p.addProperty("status", "F");
        return Store.touch(p);
    }

    /** An order made on the device sent up whole: stored (or replaced) with its items and installments. */
    private Object exportaPedido(Req r) {
        JsonObject completo = r.obj("pedidoCompleto");
        JsonObject in = completo.getAsJsonObject("pedido");
        JsonObject p = integer(in, "idnuvem") > 0 || integer(in, "codpedidovenda") > 0
                ? db.find("pedidovenda", r.cnpj, "idnuvem", integer(in, "idnuvem")) : null;
        if (p != null && faturado(p)) throw new ApiError(400, "Pedido já faturado");
        if (p == null) {
            in.addProperty("idnuvem", 0);
            p = novoPedido(r, in);
        } else for (String k : in.keySet()) if (!k.equals("idnuvem") && !k.equals("codpedidovenda")) p.add(k, in.get(k));
        final JsonObject ped = p;
        for (JsonObject i : itens(r, p)) db.delete("produtopedidovenda", i, "codprodutopedidovenda", "codpedidovenda");
        for (JsonObject i : list(completo.get("produtos"))) {
            i.addProperty("codprodutopedidovenda", 0);
            gravaItem(r, p, i);
        }
        gravaParcelas(r, p, list(completo.get("parcelas")));
        p.addProperty("exportado", true);
        if (!"CANCELADO".equals(str(p, "estado"))) {
            p.addProperty("estado", "DISPONIVEL");
            p.addProperty("status", "A");
        }
        totalizaPedido(r, p);
        // The customer's order history (historicopedidovenda) follows the exported order.
        for (JsonObject h : db.where("historicopedidovenda", r.cnpj, h -> integer(h, "codpedidovenda") == integer(ped, "codpedidovenda")))
            db.delete("historicopedidovenda", h, "codprodutopedidovenda", "codpedidovenda");
        JsonObject vend = db.find("funcionario", r.cnpj, "codvendedor", integer(p, "codvendedor"));
        for (JsonObject i : itens(r, p)) {
            JsonObject h = new JsonObject();
            for (String k : List.of("codprodutopedidovenda", "codpedidovenda", "codproduto", "valorunitario", "quantidade"))
                h.add(k, i.get(k));
            h.addProperty("codcliente", integer(p, "codcliente"));
            h.addProperty("codvendedor", integer(p, "codvendedor"));
            h.addProperty("valortotalprodutos", dec(i, "valortotal"));
            h.addProperty("valortotalpedido", dec(p, "valortotalpedido"));
            h.addProperty("datapedido", str(p, "datapedido"));
            h.addProperty("idnuvem", integer(p, "idnuvem"));
            h.addProperty("vendedor", str(vend, "nome"));
            h.addProperty("produto", str(i, "descricao"));
            h.addProperty("inativo", false);
            h.addProperty("status", str(p, "status"));
            h.addProperty("imei", str(p, "imei"));
            db.insert("historicopedidovenda", r.cnpj, h);
        }
        return p;
    }

    // --- terminal de recebimento, TEF, pagamento parcial ------------------------------------------

    /** A request for the payment terminal is queued (the terminal itself is a device and not rebuilt). */
    private Object terminal(Req r, String operacao, JsonElement conteudo) {
        JsonObject m = new JsonObject();
        m.addProperty("codsolicitacao", db.nextId("terminalsolicitacao", "codsolicitacao"));
        m.addProperty("imeiorigem", str(r.device, "imei"));
        m.addProperty("operacao", operacao);
        m.add("conteudo", conteudo);
        m.addProperty("status", "Status_Recebido");
        db.insert("terminalsolicitacao", r.cnpj, m);
        // Over the websocket to the company's terminal devices (TerminalRecebimentoActivity reads conteudo per operacao).
        if (conteudo instanceof JsonObject o && o.has("imei_origem") && str(o, "imei_origem").isEmpty())
            o.addProperty("imei_origem", str(r.device, "imei"));
        JsonElement texto = operacao.equals("Pagamento") ? conteudo
                : operacao.equals("Cancelamento") ? conteudo.getAsJsonObject().get("pagamento") : conteudo.getAsJsonObject().get("codvenda");
        JsonObject para = new JsonObject();
        para.addProperty("canal", "TerminalPagamento");
        para.addProperty("operacao", operacao.equals("Pagamento") ? "Operacao_SolicitaPagamento"
                : operacao.equals("Cancelamento") ? "Operacao_CancelamentoPagamento" : "Operacao_ImpressaoNfce");
        para.addProperty("status", "Status_Processando");
        para.addProperty("conteudo", texto.isJsonPrimitive() ? texto.getAsString() : texto.toString());
        s.ws(r.cnpj, imei -> {
            JsonObject d = db.find("dispositivos", r.cnpj, "imei", imei);
            return d != null && "Terminal Recebimento".equals(str(d, "modalidadeapp"));
        }, StubServer.GSON.toJson(para));
        JsonObject ws = new JsonObject();
        ws.addProperty("canal", "TerminalRecebimento");
        ws.addProperty("operacao", operacao);
        ws.addProperty("status", "Status_Processando");
        ws.addProperty("conteudo", "Solicitação " + integer(m, "codsolicitacao") + " enviada ao terminal");
        return ws;
    }

    private Object retornoPagamento(Req r) {
        // The answer is for the device's latest payment or cancellation request (its screen waits for one at a time);
        // NFC-e prints get no answer.
        List<JsonObject> pendentes = db.where("terminalsolicitacao", r.cnpj, m -> str(m, "imeiorigem").equals(r.str("imeiOrigem"))
                && "Status_Recebido".equals(str(m, "status")) && !"ImprimirNfce".equals(str(m, "operacao")));
        JsonObject ws = new JsonObject();
        ws.addProperty("canal", "TerminalRecebimento");
        ws.addProperty("operacao", "RetornoPagamento");
        if (pendentes.isEmpty()) {
            ws.addProperty("status", "Status_Erro");
            ws.addProperty("conteudo", "Nenhuma solicitação pendente para " + r.str("imeiOrigem"));
            return ws;
        }
        JsonObject m = pendentes.get(pendentes.size() - 1);
        m.addProperty("status", r.bool("sucesso") ? "Status_Processado" : "Status_Erro");
        m.addProperty("mensagem", r.str("mensagem"));
        m.add("retorno", r.str("pagamentoJson").isBlank() ? null : r.json("pagamentoJson"));
        Store.touch(m);
        ws.addProperty("status", str(m, "status"));
        ws.addProperty("conteudo", r.str("mensagem"));
        // The requester's screen (TerminalRecebimentoSolicitacaoActivity) reads Processado's conteudo as the Pagamento, Erro's as the message.
        JsonObject para = new JsonObject();
        para.addProperty("canal", "TerminalPagamento");
        para.addProperty("operacao", "Pagamento".equals(str(m, "operacao")) ? "Operacao_SolicitaPagamento" : "Operacao_CancelamentoPagamento");
        para.addProperty("status", str(m, "status"));
        para.addProperty("conteudo", r.bool("sucesso") ? r.str("pagamentoJson") : r.str("mensagem"));
        s.ws(r.cnpj, r.str("imeiOrigem")::equals, StubServer.GSON.toJson(para));
        return ws;
    }

    private Object relatorioPos(Req r) {
        String ini = r.str("dtinicial"), fim = r.str("dtfinal");
        JsonArray out = new JsonArray();
        List<JsonObject> l = db.where("respostatef", r.cnpj, t -> !str(t, "datahoratransacaolocal").isEmpty()
                && str(t, "datahoratransacaolocal").compareTo(ini) >= 0 && str(t, "datahoratransacaolocal").compareTo(fim) <= 0);
        l.sort(Comparator.comparing(t -> str(t, "datahoratransacaolocal")));
        for (JsonObject t : l) {
            JsonObject x = new JsonObject();
            x.addProperty("tipo", str(t, "modalidadepagto").trim());
            x.addProperty("bandeira", str(t, "modalidadepagtodescrita").trim());
            x.addProperty("operacao", str(t, "modalidadepagtoextenso").trim());
            x.addProperty("valor", dec(t, "valortotal"));
            String hora = str(t, "datahoratransacaolocal");
            x.addProperty("hora", hora.length() >= 16 ? hora.substring(11, 16) : hora);
            x.addProperty("cancelado", !str(t, "datahoratransacaocancelada").isEmpty());
            String canc = str(t, "datahoratransacaocancelada");
            x.addProperty("horacancelamento", canc.length() >= 16 ? canc.substring(11, 16) : canc);
            out.add(x);
        }
        return out;
    }

    private JsonObject porNsu(Req r, String nsu) {
        if (nsu.isBlank()) throw new ApiError(400, "NSU não informado");
        for (JsonObject g : db.rows("pagamentoparcial", r.cnpj)) if (str(g, "pay_nsu").equals(nsu)) return g;
        throw new ApiError(404, "Pagamento com NSU " + nsu + " não localizado");
    }

    /** An order already billed (a sale generated from it) takes no more changes. */
    static boolean faturado(JsonObject p) {
        return "FATURADO".equals(str(p, "estado")) || integer(p, "codvenda") > 0 || integer(p, "venda_id") > 0;
    }
}

// Stand-in backend (stubs/server): the full sync (sincronizar/*): rows changed since the app's date, page by page, gzipped, and the rows deleted since then.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Store.array;
import static stubserver.Store.bool;
import static stubserver.Store.integer;
import static stubserver.Store.str;

final class SincronizarApi {
    /** Rows per page of an AtualizacaoApp answer. */
    static final int PAGINA = 500;
    /** The names the app asks getDeletados for, where they differ from the store's tables. */
    static final Map<String, String> TABELA_DELETADOS = Map.of("produtopedidovenda", "historicopedidovenda",
            "tabelaprecoproduto", "tabelapreco");

    private final StubServer s;
    private final Store db;

    SincronizarApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        s.on("sincronizar/emitente", r -> {
            if (!Store.digitos(r.str("cnpj")).equals(Store.digitos(r.cnpj)))
                throw new ApiError(403, "CNPJ / CPF " + r.str("cnpj") + " não corresponde ao dispositivo");
            return r.emitente;
        });
        s.on("sincronizar/dispositivo", r -> r.device);
        s.on("sincronizar/configuracao", r -> db.unica("configuracao", r.cnpj, "Configuração do CNPJ / CPF"));
        s.on("sincronizar/configuracao2", r -> db.unica("configuracao2", r.cnpj, "Configuração 2 do CNPJ / CPF"));
        s.on("sincronizar/funcionario", r -> array(db.rows("funcionario", r.cnpj)));
        // config: with json, an AtualizacaoApp page; with only a date (the older call), nothing to answer.
        s.onGzip("sincronizar/config", r -> r.has("json") ? pagina(r, "config") : new JsonObject());
        for (String[] t : new String[][]{{"grupo", "grupo"}, {"marca", "marca"}, {"formaPagamento", "formapagamento"},
                {"cidade", "cidade"}, {"produto", "produto"}, {"cliente", "cliente"},
                {"historicoPedidoVenda", "historicopedidovenda"}, {"tabelaPreco", "tabelapreco"},
                {"tabelaPrecoVendedor", "tabelaprecovendedor"}, {"contasaReceber", "contasareceber"},
                {"codigoBarra", "codigobarra"}})
            s.onGzip("sincronizar/" + t[0], r -> pagina(r, t[1]));
        s.onGzip("sincronizar/produtoQuantidadeInativo", r -> {
            JsonObject resp = pagina(r, "produto");
            JsonArray dados = new JsonArray();
            for (JsonObject p : Store.list(resp.get("dados"))) {
                JsonObject x = new JsonObject();
                x.addProperty("codproduto", integer(p, "codproduto"));
                x.addProperty("quantidade", Store.dec(p, "quantidade").toPlainString());
                x.addProperty("inativo", bool(p, "inativo"));
                dados.add(x);
            }
            resp.add("dados", dados);
            return resp;
        });
        s.on("sincronizar/getDeletados", r -> {
            String pedida = r.str("tabela").toLowerCase();
            String tabela = TABELA_DELETADOS.getOrDefault(pedida, pedida);
            String desde = Store.data(r.str("ultimaData"), false);
            return array(db.where("registrodeletado", r.cnpj, d -> (str(d, "tabela").equals(tabela) || str(d, "tabela").equals(pedida))
                    && str(d, "created_at").compareTo(desde) >= 0));
        });
    }

    /** One page of the rows changed since dataInicio, with the page count and the newest change date. */
    private JsonObject pagina(Req r, String tabela) {
        JsonObject app = r.obj("json");
        String desde = Store.data(str(app, "dataInicio"), false);
        int pagina = Math.max(1, integer(app, "pagina"));
        List<JsonObject> l = db.where(tabela, r.cnpj, x -> str(x, "updated_at").compareTo(desde) >= 0);
        l.sort(Comparator.comparing((JsonObject x) -> str(x, "updated_at")));
        String max = l.isEmpty() ? str(app, "dataInicio") : str(l.get(l.size() - 1), "updated_at");
        JsonObject resp = new JsonObject();
        resp.addProperty("dataInicio", str(app, "dataInicio"));
        resp.addProperty("maxdate", max);
        resp.addProperty("pagina", pagina);
        resp.addProperty("qtdpagina", (l.size() + PAGINA - 1) / PAGINA);
        resp.addProperty("qtdregistros", l.size());
        resp.add("dados", array(l.subList(Math.min(l.size(), (pagina - 1) * PAGINA), Math.min(l.size(), pagina * PAGINA))));
        return resp;
    }
}

// Stand-in backend (stubs/server): the outside services the app calls by name — ViaCEP, the CNPJ lookup, the dashboard API and the update host — answered from the seed.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static stubserver.Store.str;

final class ExternoApi {
    private final StubServer s;
    private final Store db;

    ExternoApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        // ViaCEP (https://viacep.com.br/ws/{cep}/json/): an unknown CEP answers {"erro": true}, a malformed one 400.
        s.onOpen("ws/{cep}/json", r -> {
            String cep = r.str("cep").replaceAll("\\D", "");
            if (cep.length() != 8) throw new ApiError(400, "CEP inválido");
            for (JsonObject c : db.rows("viacep"))
                if (str(c, "cep").replaceAll("\\D", "").equals(cep)) return c;
            JsonObject erro = new JsonObject();
            erro.addProperty("erro", true);
            return erro;
        });
        // CNPJ lookup (https://www.receitaws.com.br/v1/cnpj/{cnpj}): status OK with the company, or ERROR with a message.
        s.onOpen("v1/cnpj/{cnpj}", r -> {
            String cnpj = r.str("cnpj").replaceAll("\\D", "");
            if (cnpj.length() != 14) return erroCnpj("CNPJ inválido");
            for (JsonObject c : db.rows("receitaws"))
                if (str(c, "cnpj").replaceAll("\\D", "").equals(cnpj)) {
                    JsonObject o = c.deepCopy();
                    o.addProperty("status", "OK");
                    return o;
                }
            return erroCnpj("CNPJ não localizado");
        });
        // Dashboard API: one movement snapshot (base64(gzip(json))) per call, kept by its chave_integracao.
        s.onOpen("movimento", this::dashboard);
        // Update host: the newest version published for a project; the host speaks https only.
        s.on("update/getVersao", r -> {
            if (!r.tls) throw new ApiError(400, "O servidor de atualização atende só por HTTPS");
            JsonObject p = db.find("projeto", r.cnpj, "projeto", r.str("projeto"));
            if (p == null) throw new ApiError(404, "Projeto " + r.str("projeto") + " não localizado");
            return p;
        });
    }

    private static JsonObject erroCnpj(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ERROR");
        o.addProperty("message", msg);
        return o;
    }

    private Object dashboard(Req r) {
        String key = r.headers.getOrDefault("apikeydashboard", "").trim();
        JsonObject conf = null;
        for (JsonObject c : db.rows("configuracao2")) if (!key.isEmpty() && str(c, "apikeydashboard").equals(key)) conf = c;
        if (conf == null) throw new ApiError(401, "Chave do dashboard inválida");
        String packed = r.str("movimento");
        JsonElement doc;
        try {
            doc = packed.trim().startsWith("{") ? JsonParser.parseString(packed) : Req.gunzip(packed);
        } catch (RuntimeException e) {
            throw new ApiError(400, "Movimento ilegível");
        }
        JsonObject mov = doc.getAsJsonObject();
        if (!str(mov, "cnpj_emitente").isEmpty() && !Store.digitos(str(mov, "cnpj_emitente")).equals(Store.digitos(str(conf, "cnpj_emitente"))))
            throw new ApiError(403, "Movimento de outro CNPJ");
        if (str(mov, "chave_integracao").isEmpty()) throw new ApiError(400, "chave_integracao não informada");
        mov.addProperty("cnpj_emitente", str(conf, "cnpj_emitente"));
        db.upsert("dashboardmovimento", str(conf, "cnpj_emitente"), "chave_integracao", mov);
        JsonObject ok = new JsonObject();
        ok.addProperty("chave_integracao", str(mov, "chave_integracao"));
        ok.addProperty("recebido", true);
        return ok;
    }
}

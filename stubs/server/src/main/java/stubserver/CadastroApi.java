// Stand-in backend (stubs/server): placeholder.
package stubserver;

final class CadastroApi {
    private final StubServer s;
    private final Store db;

    CadastroApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
    }
}

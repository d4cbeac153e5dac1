// Stand-in backend (stubs/server): placeholder.
package stubserver;

final class MesaApi {
    private final StubServer s;
    private final Store db;

    MesaApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
    }
}

// Stand-in backend (stubs/server): placeholder.
package stubserver;

final class SincronizarApi {
    private final StubServer s;
    private final Store db;

    SincronizarApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
    }
}

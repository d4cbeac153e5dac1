// Stand-in backend (stubs/server): placeholder.
package stubserver;

final class VendaApi {
    private final StubServer s;
    private final Store db;

    VendaApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
    }
}

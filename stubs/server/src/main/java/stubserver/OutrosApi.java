// Stand-in backend (stubs/server): placeholder.
package stubserver;

final class OutrosApi {
    private final StubServer s;
    private final Store db;

    OutrosApi(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
    }
}

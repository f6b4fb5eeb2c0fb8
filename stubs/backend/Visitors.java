// Backend stand-in (see StubServer): the endpoints of the visitors screens.
package backend;

final class Visitors {
    private Visitors() {
    }

    static void register(StubServer s) {
    }
}

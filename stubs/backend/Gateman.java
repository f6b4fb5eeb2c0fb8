// Backend stand-in (see StubServer): the endpoints of the gateman screens.
package backend;

final class Gateman {
    private Gateman() {
    }

    static void register(StubServer s) {
    }
}

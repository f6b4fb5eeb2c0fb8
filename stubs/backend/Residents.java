// Backend stand-in (see StubServer): the endpoints of the residents screens.
package backend;

final class Residents {
    private Residents() {
    }

    static void register(StubServer s) {
    }
}

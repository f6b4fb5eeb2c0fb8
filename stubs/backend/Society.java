// Backend stand-in (see StubServer): the endpoints of the society screens.
package backend;

final class Society {
    private Society() {
    }

    static void register(StubServer s) {
    }
}

// Stand-in for the host program: the key the host's server creates an object with.
package star.base.neo;

public class ClientServerObjectKey {

    final String name;

    public ClientServerObjectKey(String name) {
        this.name = name;
    }
}

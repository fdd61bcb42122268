// Stand-in for the host program: a server object with a presentation name.
package star.base.neo;

public class NamedObject extends ClientServerObject implements Renameable {

    public NamedObject(ClientServerObjectKey key) {
        super(key);
    }

    @Override
    public String getPresentationName() {
        return key.name;
    }
}

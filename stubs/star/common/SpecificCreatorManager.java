// Stand-in for the host program: a manager whose children are the objects of one type.
package star.common;

import java.util.Collection;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class SpecificCreatorManager<T> extends NamedObject {

    private final Class<T> type;

    public SpecificCreatorManager(ClientServerObjectKey key, Class<T> type) {
        super(key);
        this.type = type;
    }

    @Override
    public Collection<Object> getChildren() {
        return getChildrenOfType(type);
    }

    public void remove(T object) {
        properties.values().remove(object);
    }
}

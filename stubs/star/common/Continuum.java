// Stand-in for the host program: a physics continuum holding models.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class Continuum extends NamedObject {

    public Continuum(ClientServerObjectKey key) {
        super(key);
    }
}

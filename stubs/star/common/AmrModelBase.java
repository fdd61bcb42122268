// Stand-in for the host program: base of a model that sits in a continuum.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class AmrModelBase extends NamedObject {

    public AmrModelBase(ClientServerObjectKey key) {
        super(key);
    }

    public Continuum getContinuum() {
        return (Continuum) getParent();
    }
}

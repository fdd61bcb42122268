// Stand-in for the host program: how a profile gets its values.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class ProfileMethod extends NamedObject {

    public ProfileMethod(ClientServerObjectKey key) {
        super(key);
    }
}

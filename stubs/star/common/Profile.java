// Stand-in for the host program: a profile that a method fills.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class Profile extends NamedObject {

    public Profile(ClientServerObjectKey key) {
        super(key);
    }
}

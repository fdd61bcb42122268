// Stand-in for the host program: an on/off option, stored under "OptionEnabled".
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class BooleanOption extends NamedObject {

    public BooleanOption(ClientServerObjectKey key) {
        super(key);
    }

    public boolean getOptionEnabled() {
        return getBoolean("OptionEnabled");
    }
}

// Stand-in for the host program: when an update runs, by its mode.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class StarUpdate extends NamedObject {

    private static final String UPDATE_MODE = "UpdateMode";

    public StarUpdate(ClientServerObjectKey key) {
        super(key);
    }

    public EnumeratedOptionInput getUpdateModeInput() {
        return new EnumeratedOptionInput(getEnum(UPDATE_MODE, StarUpdateModeOption.Type.class));
    }

    public void setUpdateModeInput(EnumeratedOptionInput newValue) {
        set(UPDATE_MODE, newValue.getSelected());
    }
}

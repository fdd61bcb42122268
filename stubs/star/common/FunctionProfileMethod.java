// Stand-in for the host program: a profile method taking a field function, stored under "FieldFunction".
package star.common;

import star.base.neo.ClientServerObjectKey;

public class FunctionProfileMethod extends ProfileMethod {

    public FunctionProfileMethod(ClientServerObjectKey key) {
        super(key);
    }

    public FieldFunction getFieldFunction() {
        return (FieldFunction) properties.get("FieldFunction");
    }

    public Profile getProfile() {
        return (Profile) getParent();
    }
}

// Stand-in for the host program: the arguments and reply of a server request.
package star.base.neo;

import java.util.LinkedHashMap;

public class NeoProperty extends LinkedHashMap<String, Object> {

    public double getDouble(String name) {
        return get(name) instanceof Number n ? n.doubleValue() : 0.0;
    }

    public int getInt(String name) {
        return get(name) instanceof Number n ? n.intValue() : 0;
    }
}

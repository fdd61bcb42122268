// Stand-in for the host program: an array quantity and its input.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class ArrayPhysicalQuantity extends NamedObject {

    public ArrayPhysicalQuantity(ClientServerObjectKey key) {
        super(key);
    }

    public ArrayPhysicalQuantityInput getInput() {
        return (ArrayPhysicalQuantityInput) properties.computeIfAbsent("Input", k -> new ArrayPhysicalQuantityInput());
    }

    public void setInput(ArrayPhysicalQuantityInput input) {
        set("Input", input);
    }
}

// Stand-in for the host program: a scalar quantity and its input.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class ScalarPhysicalQuantity extends NamedObject {

    public ScalarPhysicalQuantity(ClientServerObjectKey key) {
        super(key);
    }

    public ScalarPhysicalQuantityInput getInput() {
        return (ScalarPhysicalQuantityInput) properties.computeIfAbsent("Input", k -> new ScalarPhysicalQuantityInput(0.0));
    }

    public void setInput(ScalarPhysicalQuantityInput input) {
        set("Input", input);
    }
}

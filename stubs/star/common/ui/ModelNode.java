// Stand-in for the host program: the node of a model.
package star.common.ui;

import star.base.neo.ClientServerObject;
import star.base.neo.Renameable;
import star.base.neo.ui.NamedObjectNode;

public class ModelNode extends NamedObjectNode {

    public ModelNode(ClientServerObject model, Renameable named) {
        super(model, named);
    }
}

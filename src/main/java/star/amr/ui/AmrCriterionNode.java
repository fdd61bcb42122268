/*
 * A tree node for an AMR criterion. It adds delete and rename menu entries only when the criterion
 * allows them, and it deletes by removing the criterion from its manager.
 */
package star.amr.ui;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

import org.openide.actions.DeleteAction;
import org.openide.util.actions.SystemAction;

import star.amr.AmrCriterion;
import star.base.neo.ui.NamedObjectNode;
import star.coremodule.actions.RenameObjectAction;

/**
 * A client-side node for an AMR criterion
 */

public class AmrCriterionNode extends NamedObjectNode {

    private AmrCriterion provider;

    public AmrCriterionNode(AmrCriterion provider)
            throws IntrospectionException {
        super(provider, provider);
        this.provider = provider;
    }

    @Override
    protected SystemAction[] createActions() {
        // The base actions are copied into a growable list so entries can be appended; when both
        // apply, delete comes before rename.
        Collection<SystemAction> actions = new Vector<SystemAction>(Arrays.asList(super.createActions()));
        if (canDestroy()) {
            actions.add(SystemAction.get(DeleteAction.class));
        }
        if (canRename()) {
            actions.add(SystemAction.get(RenameObjectAction.class));
        }
        return actions.toArray(new SystemAction[actions.size()]);
    }

    @Override
    public boolean canRename() {
        // Rename and delete permissions come from the criterion itself; for example, both the
        // random and the user-defined criteria return true from canRename.
        return provider.canRename();
    }

    @Override
    public boolean canDestroy() {
        return provider.canDestroy();
    }

    @Override
    public void destroy() throws IOException {
        // Removal goes through the criterion's owning manager rather than the node.
        provider.getManager().remove(provider);
    }
}

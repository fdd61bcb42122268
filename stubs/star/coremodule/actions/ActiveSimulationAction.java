// Stand-in for the host program: a menu action on the selected node of the active simulation.
package star.coremodule.actions;

import javax.swing.Action;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.CallableSystemAction;

import star.coremodule.SimulationProcessObject;
import star.locale.annotation.StarAction;

public abstract class ActiveSimulationAction extends CallableSystemAction {

    private static SimulationProcessObject activeProcess;
    private static Node selectedNode;

    /** The host selects a node and refreshes its actions, as it does when a menu opens. */
    public static void select(SimulationProcessObject process, Node node) {
        activeProcess = process;
        selectedNode = node;
        for (Action action : node.getActions(false)) {
            if (action != null) {
                action.setEnabled(true);
            }
        }
    }

    protected Object lookupObject(Class<?> type) {
        return selectedNode == null ? null : selectedNode.getLookup().lookup(type);
    }

    protected SimulationProcessObject getSimulationProcessObject() {
        return activeProcess;
    }

    @Override
    public String getName() {
        return getClass().getAnnotation(StarAction.class).display();
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }
}

/*
 * Builds an in-memory simulation tree like the one the host's server builds, then drives the
 * plug-in's nodes and menu actions against it. createSimulation links each object to its holder
 * through add, which relies on ClientServerObject.set making the stored object a child, so
 * journaling and server calls can walk up to the Simulation root. The tree has an AMR model under
 * the continuum, with a criterion manager holding a user-defined pressure criterion and a random
 * one, plus an AMR solver with a trigger under the solver manager. main prints the model and
 * solver subtrees through nodeFor, performs the solver menu actions named in args, and lists the
 * journal and server requests the simulation recorded.
 */
package star.amr.example;

import java.beans.IntrospectionException;
import javax.swing.Action;

import org.openide.nodes.Node;

import star.amr.AmrCriterion;
import star.amr.AmrCriterionManager;
import star.amr.AmrFunctionProfileMethod;
import star.amr.AmrModel;
import star.amr.AmrRequestProfile;
import star.amr.AmrSolver;
import star.amr.AmrStarUpdate;
import star.amr.RandomAmrCriterion;
import star.amr.UserDefinedAmrCriterion;
import star.amr.ui.AmrCriterionNode;
import star.amr.ui.AmrModelNode;
import star.amr.ui.AmrRequestProfileNode;
import star.amr.ui.AmrSolverNode;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.NamedObject;
import star.base.neo.ScalarRange;
import star.base.neo.ui.NamedObjectNode;
import star.common.ArrayPhysicalQuantity;
import star.common.Continuum;
import star.common.FieldFunction;
import star.common.ScalarPhysicalQuantity;
import star.common.Simulation;
import star.common.SolverManager;
import star.coremodule.SimulationProcessObject;
import star.coremodule.actions.ActiveSimulationAction;
import star.vis.RangeProvider;

/**
 * The host's part, no more: builds what the host's server builds, shows the plug-in's nodes and
 * runs the solver menu actions named on the command line.
 */
public class AmrExample {

    /**
     * The continuum is stored under this tag and its key uses the same name; getModel looks it up
     * by the tag, so both must stay equal.
     */
    public static final String CONTINUUM = "Physics 1";

    public static Simulation createSimulation() {
        // The root is never added to a parent, which is how getSimulation recognises it: the walk
        // up the parents stops at the object whose parent is null.
        Simulation simulation = new Simulation(key("Simulation"));
        // Lookups go by the tag given to add ("SolverManager"), not by the key's display name
        // ("Solvers").
        SolverManager solvers = add(simulation, "SolverManager", new SolverManager(key("Solvers")));
        Continuum continuum = add(simulation, CONTINUUM, new Continuum(key(CONTINUUM)));

        AmrModel model = add(continuum, "AmrModel", new AmrModel(key("Adaptive Mesh")));
        AmrCriterionManager criteria = add(model, "CriterionManager", new AmrCriterionManager(key("Adaption Criteria")));
        add(model, AmrModel.MIN_CELL_SIZE, new ScalarPhysicalQuantity(key("Min Adaption Cell Size")));

        AmrSolver solver = add(solvers, "AmrSolver", new AmrSolver(key("Adaptive Mesh")));
        add(solver, "AmrTrigger", new AmrStarUpdate(key("Trigger")));

        // AmrCriterionTest expects the server's range for this function to come out as -2.5 ..
        // 4.0.
        FieldFunction pressure = new FieldFunction("Pressure", -2.5, 0.0, 4.0);
        UserDefinedAmrCriterion userDefined = add(criteria, "User-Defined 1", new UserDefinedAmrCriterion(key("User-Defined 1")));
        AmrRequestProfile profile = add(userDefined, "AmrRequestProfile", new AmrRequestProfile(key("Adaption Request")));
        AmrFunctionProfileMethod method = add(profile, "Method", new AmrFunctionProfileMethod(key("Function")));
        add(method, "Range", new ArrayPhysicalQuantity(key("Range")));
        method.set("FieldFunction", pressure);
        // Criteria are added after the user-defined one, and properties keep insertion order, so
        // the manager lists User-Defined 1 before Random 1.
        add(criteria, "Random 1", new RandomAmrCriterion(key("Random 1")));
        return simulation;
    }

    public static AmrModel getModel(Simulation simulation) {
        // If either tag is absent, getClientServerObject returns null and the chained call throws
        // NullPointerException.
        return (AmrModel) simulation.getClientServerObject(CONTINUUM).getClientServerObject("AmrModel");
    }

    public static AmrSolver getSolver(Simulation simulation) {
        return (AmrSolver) simulation.getSolverManager().hasSolver(AmrSolver.class);
    }

    /** The node the host's client tree shows for an object: the plug-in's where it has one. */
    public static Node nodeFor(ClientServerObject object) throws IntrospectionException {
        if (object instanceof AmrModel model) {
            return new AmrModelNode(model);
        } else if (object instanceof AmrSolver solver) {
            return new AmrSolverNode(solver);
        } else if (object instanceof AmrCriterion criterion) {
            return new AmrCriterionNode(criterion);
        } else if (object instanceof AmrRequestProfile profile) {
            return new AmrRequestProfileNode(profile);
        }
        // Any object without a plug-in node must also be a NamedObject, or this cast throws
        // ClassCastException.
        return new NamedObjectNode(object, (NamedObject) object);
    }

    public static void main(String[] args) throws Exception {
        Simulation simulation = createSimulation();
        SimulationProcessObject process = new SimulationProcessObject(simulation);
        print(process, getModel(simulation), "");
        print(process, getSolver(simulation), "");

        // One solver node is reused for every name, and it is selected again before each name so
        // the enabled flags match the state left by the previous action.
        Node solverNode = nodeFor(getSolver(simulation));
        for (String name : args) {
            ActiveSimulationAction.select(process, solverNode);
            for (Action action : solverNode.getActions(false)) {
                // Separators are null entries and fail the instanceof test, so they are skipped; a
                // name matching no action does nothing.
                if (action instanceof ActiveSimulationAction menuAction && menuAction.getName().equals(name)) {
                    // A disabled action is reported but not performed.
                    System.out.println("perform " + name + (action.isEnabled() ? "" : ": disabled"));
                    if (action.isEnabled()) {
                        menuAction.performAction();
                    }
                }
            }
        }
        System.out.println("journal:");
        simulation.getJournal().forEach(line -> System.out.println("  " + line));
        System.out.println("server requests:");
        // Each request shows the server method, its argument map, and whether it was sent while
        // the simulation lock was held.
        simulation.getRequests().forEach(request -> System.out.println("  " + request.method() + " " + request.args()
                + (request.locked() ? " (under the simulation lock)" : "")));
    }

    /**
     * Prints the node depth-first, indenting each level by two more spaces than its parent.
     */
    private static void print(SimulationProcessObject process, ClientServerObject object, String indent) throws Exception {
        Node node = nodeFor(object);
        System.out.println(indent + node.getDisplayName() + " [" + node.getClass().getSimpleName() + "]");
        for (Node.PropertySet set : node.getPropertySets()) {
            for (Node.Property<?> property : set.getProperties()) {
                Object value = property.getValue();
                // Localizable values such as the enum constants are shown by their presentation
                // name rather than by toString.
                System.out.println(indent + "  " + property.getDisplayName() + " = "
                        + (value instanceof Localizable localizable ? localizable.getPresentationName() : value)
                        + (property.isHidden() ? " (hidden)" : "") + (property.canWrite() ? "" : " (read-only)"));
            }
        }
        // Only range-providing nodes, such as the request profile node, print a range.
        if (node instanceof RangeProvider provider) {
            ScalarRange range = provider.getRangeQuery();
            System.out.println(indent + "  range " + range.getMinimum() + " .. " + range.getMaximum());
        }
        // The node is selected before its actions are read so that their enabled flags reflect
        // this object.
        ActiveSimulationAction.select(process, node);
        for (Action action : node.getActions(false)) {
            // A null entry in the action list is a menu separator, printed as ----.
            System.out.println(indent + "  menu: " + (action == null ? "----"
                    : action.getValue(Action.NAME) + (action.isEnabled() ? "" : " (disabled)")));
        }
        // Recursion follows getChildren, which the base class answers with an empty collection, so
        // it stops at objects that list no children; every child must be a ClientServerObject for
        // the cast.
        for (Object child : object.getChildren()) {
            print(process, (ClientServerObject) child, indent + "  ");
        }
    }

    private static ClientServerObjectKey key(String name) {
        return new ClientServerObjectKey(name);
    }

    /**
     * set records the child under tag and makes parent its parent; returning the child typed as
     * given lets createSimulation keep a reference for further adds.
     */
    private static <T extends ClientServerObject> T add(ClientServerObject parent, String tag, T child) {
        parent.set(tag, child);
        return child;
    }
}

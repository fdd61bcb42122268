/*
 * Tests the AMR solver's menu against a fresh simulation from AmrExample for each test. They check
 * the menu order, and which actions enable for each combination of AMR init status, solution
 * initialisation and time-step completion. They check that nothing enables when the selection is
 * not an AMR object. They check the journal line and the locked server request each action
 * produces. They check that a failing command is logged through NeoErrorManager instead of thrown.
 * Every action read goes through selectSolverNode, because the enabled state is only current after
 * the solver's node is selected.
 */
package star.amr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.stream.Collectors;

import javax.swing.Action;

import org.junit.Test;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

import star.amr.actions.AmrClearAction;
import star.amr.actions.AmrCoarsenAllAction;
import star.amr.actions.AmrRefineAllAction;
import star.amr.actions.AmrRefineAllDryRunAction;
import star.amr.actions.AmrRefineCoarsenAction;
import star.amr.example.AmrExample;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoErrorManager;
import star.common.Simulation;
import star.coremodule.SimulationProcessObject;
import star.coremodule.actions.ActiveSimulationAction;

/** Jobs 5 and 6: refine/coarsen once and the solver menu actions. */
public class AmrActionsTest {

    /**
     * These are the menu display names, compared with each action's Action.NAME value.
     */
    private static final String ONCE = "Refine/Coarsen Mesh Once";
    private static final String DRY_RUN = "Evaluate Refinement Status";
    private static final String REFINE_ALL = "Refine All by One";
    private static final String COARSEN_ALL = "Coarsen All by One";
    private static final String CLEAR = "Clear Adaption";

    /**
     * JUnit builds a new test instance per test method, so each test starts with its own
     * simulation, empty journal and empty request list.
     */
    private final Simulation simulation = AmrExample.createSimulation();
    private final SimulationProcessObject process = new SimulationProcessObject(simulation);
    private final AmrSolver solver = AmrExample.getSolver(simulation);

    @Test
    public void solverMenuHoldsTheActionsInOrder() throws Exception {
        List<Object> names = Arrays.stream(AmrExample.nodeFor(solver).getActions(false))
                .map(a -> a == null ? null : a.getValue(Action.NAME)).collect(Collectors.toList());
        // The null between ONCE and the rest is the separator entry.
        assertEquals(Arrays.asList(ONCE, null, DRY_RUN, REFINE_ALL, COARSEN_ALL, CLEAR), names);
    }

    @Test
    public void actionsAreEnabledByInitStatusSolutionAndTimeStep() throws Exception {
        // Before anything is initialized, only the dry run and Refine All are enabled.
        assertEquals(List.of(DRY_RUN, REFINE_ALL), enabledActions());

        simulation.getSolution().setInitialized(true);
        solver.set(AmrSolver.AMR_INIT_STATUS, AmrInitStatus.INITIALIZED_SOME_TAG);
        // Partial initialisation enables Coarsen All and Clear, but not the once action.
        assertEquals(List.of(DRY_RUN, REFINE_ALL, COARSEN_ALL, CLEAR), enabledActions());

        solver.set(AmrSolver.AMR_INIT_STATUS, AmrInitStatus.INITIALIZED_TAG);
        // The once action needs the full INITIALIZED_TAG status together with an initialized
        // solution.
        assertEquals(List.of(ONCE, DRY_RUN, REFINE_ALL, COARSEN_ALL, CLEAR), enabledActions());

        simulation.getSolution().setInitialized(false);
        // With the solution uninitialized again, only the once action drops out.
        assertEquals(List.of(DRY_RUN, REFINE_ALL, COARSEN_ALL, CLEAR), enabledActions());

        simulation.getSolution().setInitialized(true);
        simulation.getSolverManager().setTimeStepComplete(false);
        // An incomplete time step leaves only the dry run enabled.
        assertEquals(List.of(DRY_RUN), enabledActions());
    }

    @Test
    public void withNoAmrObjectSelectedNoActionIsEnabled() throws Exception {
        solver.set(AmrSolver.AMR_INIT_STATUS, AmrInitStatus.INITIALIZED_TAG);
        simulation.getSolution().setInitialized(true);
        ActiveSimulationAction.select(process, AmrExample.nodeFor(solver.getAmrTrigger()));
        for (Class<? extends SystemAction> type : List.of(AmrRefineCoarsenAction.class, AmrRefineAllDryRunAction.class,
                AmrRefineAllAction.class, AmrCoarsenAllAction.class, AmrClearAction.class)) {
            SystemAction action = SystemAction.get(type);
            // Setting each action enabled and then reading false shows that isEnabled is
            // recomputed from the selection, not taken from the stored flag; the status and
            // solution set above would otherwise enable every action.
            action.setEnabled(true);
            assertFalse(type.getSimpleName(), action.isEnabled());
        }
    }

    @Test
    public void bulkActionsJournalAndSendTheirCommandUnderTheLock() throws Exception {
        solver.set(AmrSolver.AMR_INIT_STATUS, AmrInitStatus.INITIALIZED_TAG);
        String[][] actionAndCommand = {
            {DRY_RUN, "RefineAllDryRun"}, {REFINE_ALL, "RefineAll"}, {COARSEN_ALL, "CoarsenAll"}, {CLEAR, "ClearAmr"}};
        // All four actions run on one simulation, so last() picks out the journal line and request
        // that the current action just added.
        for (String[] pair : actionAndCommand) {
            perform(pair[0]);
            assertEquals(solver.asJournalSymbol() + ".uiAmrCommand(\"" + pair[1] + "\");", last(simulation.getJournal()));
            Simulation.Request request = last(simulation.getRequests());
            assertEquals("UiAmrCommand", request.method());
            assertEquals(solver, request.args().get("AmrSolver"));
            assertEquals(pair[1], request.args().get("Command"));
            // locked means the request was sent while the simulation lock was held.
            assertTrue(request.locked());
        }
    }

    @Test
    public void refineCoarsenOnceJournalsAndSendsItsCommand() throws Exception {
        solver.set(AmrSolver.AMR_INIT_STATUS, AmrInitStatus.INITIALIZED_TAG);
        simulation.getSolution().setInitialized(true);
        perform(ONCE);
        // The once action journals refineCoarsen() instead of uiAmrCommand, and it is the only
        // journal line.
        assertEquals(List.of(solver.asJournalSymbol() + ".refineCoarsen();"), simulation.getJournal());
        assertEquals("RefineCoarsenCommand", last(simulation.getRequests()).method());
        // The trigger is journaled through its getter on the solver.
        assertEquals(solver.asJournalSymbol() + ".getAmrTrigger()", solver.getAmrTrigger().asJournalSymbol());
    }

    @Test
    public void aFailingCommandIsReportedAndNotThrownOn() throws Exception {
        // Capture is set up before the action runs; Logs turns off parent handlers, so the report
        // is collected and not printed.
        List<LogRecord> reported = Logs.capture(NeoErrorManager.class.getName());
        // A model that no simulation holds cannot journal its command.
        ActiveSimulationAction.select(process, AmrExample.nodeFor(new AmrModel(new ClientServerObjectKey("Detached"))));
        AmrRefineAllDryRunAction action = SystemAction.get(AmrRefineAllDryRunAction.class);
        action.setEnabled(true);
        action.performAction();
        // Exactly one record, carrying a RuntimeException, and an empty journal show that the
        // failure was logged, performAction returned normally, and nothing was journaled.
        assertEquals(1, reported.size());
        assertTrue(reported.get(0).getThrown() instanceof RuntimeException);
        assertTrue(simulation.getJournal().isEmpty());
    }

    private List<Object> enabledActions() throws Exception {
        // Null entries are separators and are filtered out before the name is read.
        return Arrays.stream(selectSolverNode().getActions(false)).filter(a -> a != null && a.isEnabled())
                .map(a -> a.getValue(Action.NAME)).collect(Collectors.toList());
    }

    private void perform(String name) throws Exception {
        for (Action action : selectSolverNode().getActions(false)) {
            if (action != null && name.equals(action.getValue(Action.NAME))) {
                // Asserting enabled first makes a disabled action fail the test rather than be
                // silently skipped; a name that matches nothing performs nothing.
                assertTrue(name, action.isEnabled());
                ((ActiveSimulationAction) action).performAction();
            }
        }
    }

    /** Selects the solver's node as the host does, which refreshes its actions. */
    private Node selectSolverNode() throws Exception {
        Node node = AmrExample.nodeFor(solver);
        ActiveSimulationAction.select(process, node);
        return node;
    }

    private static <T> T last(List<T> list) {
        // An empty list makes this throw IndexOutOfBoundsException.
        return list.get(list.size() - 1);
    }
}

/*
 * Tests how the AMR trigger's update mode fits a steady or unsteady simulation, where a mode that
 * does not fit is refused by logging a USER_INFO message and keeping the old selection. They also
 * check that a region AmrOption's flag is shown and edited as Enable Adaption, and that each AMR
 * enum constant has its expected presentation name. Refusals are captured from the AmrStarUpdate
 * logger in a field, so every test starts counting from zero records.
 */
package star.amr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.stream.Collectors;

import org.junit.Test;

import star.amr.example.AmrExample;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.NeoErrorManager;
import star.base.neo.ui.NamedObjectNode;
import star.common.EnumeratedOptionInput;
import star.common.Simulation;
import star.common.StarUpdateModeOption.Type;
import star.common.UnsteadySolver;
import star.coremodule.beaninfo.ReflectiveProperty;

/** Jobs 7, 9 and 10: trigger mode, region option, display names. */
public class AmrTriggerOptionNamesTest {

    private final Simulation simulation = AmrExample.createSimulation();
    private final AmrStarUpdate trigger = AmrExample.getSolver(simulation).getAmrTrigger();
    /**
     * A field initializer runs before each test body, so messages are captured from the start of
     * the test.
     */
    private final List<LogRecord> logged = Logs.capture(AmrStarUpdate.class.getName());

    @Test
    public void steadySimulationTakesIterationAndEventAndRefusesExpression() {
        trigger.setUpdateModeInput(new EnumeratedOptionInput(Type.EVENT));
        assertEquals(Type.EVENT, trigger.getUpdateModeInput().getSelected());
        trigger.setUpdateModeInput(new EnumeratedOptionInput(Type.EXPRESSION));
        // The refused EXPRESSION mode leaves the earlier EVENT selection in place.
        assertEquals(Type.EVENT, trigger.getUpdateModeInput().getSelected());
        assertRefused("Adaption trigger mode incompatible with a steady simulation: EXPRESSION");
        trigger.setUpdateModeInput(new EnumeratedOptionInput(Type.ITERATION));
        assertEquals(Type.ITERATION, trigger.getUpdateModeInput().getSelected());
    }

    @Test
    public void unsteadySimulationTakesEventAndRefusesIteration() {
        // Adding an unsteady solver under the solver manager is what makes the simulation count as
        // unsteady for the trigger.
        simulation.getSolverManager().set("Unsteady", new UnsteadySolver(new ClientServerObjectKey("Implicit Unsteady")));
        trigger.setUpdateModeInput(new EnumeratedOptionInput(Type.EVENT));
        trigger.setUpdateModeInput(new EnumeratedOptionInput(Type.ITERATION));
        // ITERATION is refused once the simulation is unsteady, so EVENT stays selected.
        assertEquals(Type.EVENT, trigger.getUpdateModeInput().getSelected());
        assertRefused("Adaption trigger mode incompatible with an unsteady simulation: ITERATION");
    }

    @Test
    public void regionOptionReadsAndWritesItsFlagAsEnableAdaption() throws Exception {
        AmrOption option = new AmrOption(new ClientServerObjectKey("Adaption"));
        // The property is named OptionEnabled but displayed as Enable Adaption.
        ReflectiveProperty enabled = (ReflectiveProperty) ((NamedObjectNode) AmrExample.nodeFor(option)).getProperty("OptionEnabled");
        assertEquals("Enable Adaption", enabled.getDisplayName());
        enabled.setValue(true);
        assertTrue(option.getOptionEnabled());
        enabled.setValue(false);
        assertFalse(option.getOptionEnabled());
    }

    @Test
    public void constantsArePresentedByTheirStarFieldText() {
        // The names follow the declaration order that values() returns.
        assertEquals(List.of("Uninitialized", "Initialized (some Continua)", "Initialized"), names(AmrInitStatus.values()));
        assertEquals(List.of("Standard", "Mid-Point Subdivision"), names(AmrModelMode.values()));
        assertEquals(List.of("Auto Detect", "General", "Trimmed (HEX)"), names(AmrModelInitialMesh.values()));
        assertEquals(List.of("None", "Isotropic", "Tangential"), names(AmrModelPrismRefinement.values()));
        assertEquals(List.of("Refine", "Keep", "Coarsen"), names(AmrOperation.values()));
        assertEquals(List.of("Iteration", "Time Step"), names(AmrTrigger.values()));
    }

    private void assertRefused(String message) {
        assertEquals(1, logged.size());
        // The refusal is logged at the USER_INFO level instead of being thrown.
        assertEquals(NeoErrorManager.USER_INFO, logged.get(0).getLevel());
        assertEquals(message, logged.get(0).getMessage());
    }

    private static List<String> names(Localizable[] constants) {
        return Arrays.stream(constants).map(Localizable::getPresentationName).collect(Collectors.toList());
    }
}

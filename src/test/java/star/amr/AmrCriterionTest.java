/*
 * Checks the criteria that createSimulation puts under the model's criterion manager, using the
 * settings, journal symbols and node actions. It also checks the range a request profile's
 * function method reports, which is the server's minimum and maximum of its field function while
 * the method sits under an AmrRequestProfile, and the widest float range with no server request
 * otherwise. The fields look objects up by the tags createSimulation stores them under, so
 * renaming a tag there breaks these casts.
 */
package star.amr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.Action;

import org.junit.Test;

import star.amr.example.AmrExample;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ScalarRange;
import star.common.FunctionProfileMethod;
import star.common.ScalarProfile;
import star.common.Simulation;
import star.vis.RangeProvider;

/** Jobs 3 and 4: criteria with their node, and the request profile range. */
public class AmrCriterionTest {

    private final Simulation simulation = AmrExample.createSimulation();
    private final AmrCriterionManager manager = AmrExample.getModel(simulation).getCriterionManager();
    private final UserDefinedAmrCriterion userDefined = (UserDefinedAmrCriterion) manager.getClientServerObject("User-Defined 1");
    private final RandomAmrCriterion random = (RandomAmrCriterion) manager.getClientServerObject("Random 1");
    private final AmrRequestProfile profile = userDefined.getAmrRequestProfile();
    private final AmrFunctionProfileMethod method = (AmrFunctionProfileMethod) profile.getMethod();

    @Test
    public void criteriaSitInTheModelsManagerAndKeepTheirSettings() {
        assertTrue(AmrExample.getModel(simulation).getChildren().contains(manager));
        // The order follows insertion in createSimulation.
        assertEquals(List.of(userDefined, random), List.copyOf(manager.getChildren()));
        assertEquals(manager, random.getManager());

        random.setEnabled(true);
        random.setMaxRefinementLevel(4);
        random.setRefinementRatio(0.2);
        assertTrue(random.getEnabled());
        assertEquals(4, random.getMaxRefinementLevel());
        assertEquals(0.2, random.getRefinementRatio(), 0.0);

        assertTrue(userDefined.getChildren().contains(profile));
        // The profile is journaled through its getter on the criterion, not by its tag.
        assertEquals(userDefined.asJournalSymbol() + ".getAmrRequestProfile()", profile.asJournalSymbol());
    }

    @Test
    public void criterionNodeOffersDeleteAndRenameAndDeletingRemovesTheCriterion() throws Exception {
        var node = AmrExample.nodeFor(random);
        // The mapping reads each action's name directly, so a null separator here would throw; the
        // criterion node's menu is expected to have none.
        List<Object> names = Arrays.stream(node.getActions(false)).map(a -> a.getValue(Action.NAME)).collect(Collectors.toList());
        assertEquals(List.of("&Delete", "Rename"), names);

        // Destroying the node removes the criterion from its manager.
        node.destroy();
        assertEquals(List.of(userDefined), List.copyOf(manager.getChildren()));
    }

    @Test
    public void rangeQueryIsTheServersMinAndMaxOfTheFieldFunction() {
        // -2.5 and 4.0 are the bounds of the pressure function built in createSimulation; the
        // query sends GetProfileRegionRange, which is the first recorded request.
        assertRange(-2.5, 4.0, method.getRangeQuery());
        assertRange(-2.5, 4.0, method.getRangeDirect());
        Simulation.Request request = simulation.getRequests().get(0);
        assertEquals("GetProfileRegionRange", request.method());
        assertEquals(method.getFieldFunction(), request.args().get("FieldFunction"));
    }

    @Test
    public void underAnotherProfileTheRangeIsTheWidestFloatRange() {
        // Setting the method on a ScalarProfile makes that profile its parent, taking it out of
        // the AmrRequestProfile.
        new ScalarProfile(new ClientServerObjectKey("Other")).set("Method", method);
        assertRange(-Float.MAX_VALUE, Float.MAX_VALUE, method.getRangeQuery());
        // Under a foreign profile the method answers without asking the server.
        assertTrue(simulation.getRequests().isEmpty());
    }

    @Test
    public void profileNodeGivesTheMethodsRangeOrTheWidestOne() throws Exception {
        RangeProvider node = (RangeProvider) AmrExample.nodeFor(profile);
        assertRange(-2.5, 4.0, node.getRangeQuery());
        assertRange(-2.5, 4.0, node.getRangeDirect());

        // A plain FunctionProfileMethod has no AMR range, so the node falls back to the widest
        // float range.
        profile.set("Method", new FunctionProfileMethod(new ClientServerObjectKey("Plain")));
        assertRange(-Float.MAX_VALUE, Float.MAX_VALUE, node.getRangeQuery());
        assertRange(-Float.MAX_VALUE, Float.MAX_VALUE, node.getRangeDirect());
    }

    @Test
    public void rangeInputOperationsAndRangeSymbol() {
        assertTrue(method.getRange().getInput().isAcceptSingleValue());
        // The stored Range accepts a single value, while the input offered for editing does not.
        assertFalse(method.getRangeInput().isAcceptSingleValue());

        // Below-range defaults to refine before any setter runs.
        assertEquals(AmrOperation.REFINE_TAG, method.getOpBelow());
        method.setOpBelow(AmrOperation.COARSEN_TAG);
        method.setOpBetween(AmrOperation.KEEP_TAG);
        method.setOpAbove(AmrOperation.REFINE_TAG);
        assertEquals(AmrOperation.COARSEN_TAG, method.getOpBelow());
        assertEquals(AmrOperation.KEEP_TAG, method.getOpBetween());
        assertEquals(AmrOperation.REFINE_TAG, method.getOpAbove());

        assertEquals(method.asJournalSymbol() + ".getRange()", method.getRange().asJournalSymbol());
    }

    private static void assertRange(double min, double max, ScalarRange range) {
        // The zero tolerance demands exact equality of the bounds.
        assertEquals(min, range.getMinimum(), 0.0);
        assertEquals(max, range.getMaximum(), 0.0);
    }
}

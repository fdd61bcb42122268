/*
 * Tests the AMR model on a fresh simulation from AmrExample. They check that settings and enum
 * defaults read back, and that init status and time-step state come through. They check that
 * uiAmrCommand journals and sends the model. They check how the model node's properties respond to
 * flags and to init status: thresholds are hidden until their flag is set, and structural settings
 * are read-only while AMR is initialized. They check that out-of-bounds values are refused and
 * that children are journaled through their getters.
 */
package star.amr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import star.amr.example.AmrExample;
import star.amr.ui.AmrModelNode;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Simulation;
import star.coremodule.beaninfo.ReflectiveProperty;

/** Jobs 1, 2 and 8: model settings, the model node, journal symbols. */
public class AmrModelTest {

    private final Simulation simulation = AmrExample.createSimulation();
    private final AmrModel model = AmrExample.getModel(simulation);

    @Test
    public void settingsReadBackAndEnumsDefaultToTheirValueZeroConstant() {
        // Nothing has set these enums yet, so they come from getEnum's fallback, the constant
        // whose value is 0.
        assertEquals(AmrModelMode.Std_TAG, model.getModeEnum());
        assertEquals(AmrModelInitialMesh.AutoDetect_TAG, model.getInitialMeshEnum());
        model.setPrismRefinement(AmrModelPrismRefinement.Isotropic_TAG);
        model.setMinFaceValidity(0.7);
        assertEquals(AmrModelPrismRefinement.Isotropic_TAG, model.getPrismRefinementEnum());
        assertEquals(0.7, model.getMinFaceValidity(), 0.0);

        AtomicInteger fired = new AtomicInteger();
        // The listener is keyed on the MIN_CELL_SIZE tag, and the input setter is expected to fire
        // exactly one change.
        model.addPropertyChangeListener(AmrModel.MIN_CELL_SIZE, e -> fired.incrementAndGet());
        model.setMinAdaptionCellSizeInput(new ScalarPhysicalQuantityInput(0.01));
        assertEquals(1, fired.get());
        assertEquals("0.01", model.getMinAdaptionCellSizeInput().toString());
    }

    @Test
    public void statusFollowsInitStatusAndTimeStepFollowsTheSolverManager() {
        assertFalse(model.isAmrInitialized());
        assertFalse(model.isAllAmrInitialized());
        model.set(AmrModel.AMR_INIT_STATUS, AmrInitStatus.INITIALIZED_SOME_TAG);
        assertTrue(model.isAmrInitialized());
        // INITIALIZED_SOME_TAG already makes both status checks true.
        assertTrue(model.isAllAmrInitialized());

        // The time-step flag is read from the solver manager, so changing it there shows through
        // the model.
        assertTrue(model.isTimeStepComplete());
        simulation.getSolverManager().setTimeStepComplete(false);
        assertFalse(model.isTimeStepComplete());
    }

    @Test
    public void uiAmrCommandJournalsAndSendsTheModel() {
        model.uiAmrCommand("RefineAll");
        assertEquals(model.asJournalSymbol() + ".uiAmrCommand(\"RefineAll\");", simulation.getJournal().get(0));
        Simulation.Request request = simulation.getRequests().get(0);
        assertEquals("UiAmrCommand", request.method());
        // The request passes the model itself under the AmrModel key, next to the command string.
        assertEquals(model, request.args().get("AmrModel"));
        assertEquals("RefineAll", request.args().get("Command"));
    }

    @Test
    public void thresholdsAreShownOnlyWhileTheirFlagIsSet() throws Exception {
        AmrModelNode node = (AmrModelNode) AmrExample.nodeFor(model);
        String[][] flagAndThreshold = {
            {AmrModel.USE_CELL_SIZE, AmrModel.MIN_CELL_SIZE},
            {AmrModel.CHECK_CELL_QUALITY, AmrModel.MIN_CELL_QUALITY},
            {AmrModel.CHECK_LEAST_SQUARES_QUALITY, AmrModel.MIN_LEAST_SQUARES_QUALITY},
            {AmrModel.CHECK_FACE_VALIDITY, AmrModel.MIN_FACE_VALIDITY}};
        for (String[] pair : flagAndThreshold) {
            assertTrue(pair[1], node.getProperty(pair[1]).isHidden());
            ((ReflectiveProperty) node.getProperty(pair[0])).setValue(true);
            assertFalse(pair[1], node.getProperty(pair[1]).isHidden());
            model.set(pair[0], false);
            assertTrue(pair[1], node.getProperty(pair[1]).isHidden());
        }
    }

    @Test
    public void structuralSettingsAreReadOnlyWhileAmrIsInitialized() throws Exception {
        AmrModelNode node = (AmrModelNode) AmrExample.nodeFor(model);
        String[] structural = {AmrModel.AMR_MODE, AmrModel.PRISM_REFINEMENT, AmrModel.INITIAL_MESH, AmrModel.MAX_HONOURED_LEVEL};
        for (AmrInitStatus status : new AmrInitStatus[]{
                AmrInitStatus.UNINITIALIZED_TAG, AmrInitStatus.INITIALIZED_TAG, AmrInitStatus.UNINITIALIZED_TAG}) {
            model.set(AmrModel.AMR_INIT_STATUS, status);
            for (String name : structural) {
                assertEquals(name + " " + status, !model.isAmrInitialized(), node.getProperty(name).canWrite());
            }
        }
        ((ReflectiveProperty) node.getProperty(AmrModel.AMR_MODE)).setValue(AmrModelMode.Poly_TAG);
        assertEquals(AmrModelMode.Poly_TAG, model.getModeEnum());
    }

    @Test
    public void valuesOutsideTheDeclaredBoundsAreRefused() throws Exception {
        ReflectiveProperty faceValidity =
                (ReflectiveProperty) ((AmrModelNode) AmrExample.nodeFor(model)).getProperty(AmrModel.MIN_FACE_VALIDITY);
        faceValidity.setValue(0.6);
        // The out-of-range write throws, and the previously accepted 0.6 stays in place.
        assertThrows(IllegalArgumentException.class, () -> faceValidity.setValue(0.2));
        assertEquals(0.6, model.getMinFaceValidity(), 0.0);
    }

    @Test
    public void childrenAreJournaledThroughTheirGetters() {
        // Children are journaled through their getters rather than by getClientServerObject with a
        // tag.
        assertEquals(model.asJournalSymbol() + ".getCriterionManager()", model.getCriterionManager().asJournalSymbol());
        assertEquals(model.asJournalSymbol() + ".getMinAdaptionCellSize()", model.getMinAdaptionCellSize().asJournalSymbol());
    }
}

/*
 * A property-sheet node for the AMR model that keeps which properties are editable and visible in
 * step with the model. Five listeners are registered on named model properties through weak
 * wrappers. The constructor applies the same rules once, so the sheet is correct before any event
 * fires. Once AMR is initialized, Mode, PrismRefinement, InitialMesh and MaxHonouredLevel become
 * read-only. Each minimum-threshold property is shown only while its matching toggle is on.
 */
package star.amr.ui;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.nodes.Node;
import org.openide.util.WeakListeners;

import star.amr.AmrModel;
import star.common.ui.ModelNode;
import star.coremodule.beaninfo.ReflectiveProperty;

/**
 * A Node to modify the 'AMR Model'
 */

public class AmrModelNode extends ModelNode {

    private AmrModel _model;
    /**
     * These fields keep strong references to the listeners. WeakListeners holds them only weakly,
     * so without the fields the listeners could be garbage-collected and stop reacting.
     */
    private AmrModelAmrInitializedListener _initListener;
    private AmrModelUseCellSizeListener _cellSizeListener;
    private AmrModelCheckCellQualityListener _cellQualityListener;
    private AmrModelCheckLSQualityListener _lsQualityListener;
    private AmrModelCheckFaceValidityListener _faceValidityListener;

    public AmrModelNode(AmrModel aModel) throws IntrospectionException {
        super(aModel, aModel);
        _model = aModel;

        _cellSizeListener = new AmrModelUseCellSizeListener();
        _model.addPropertyChangeListener("UseAdaptionCellSize",
                WeakListeners.create(PropertyChangeListener.class, _cellSizeListener, this));

        _initListener = new AmrModelAmrInitializedListener();
        _model.addPropertyChangeListener("AmrInitStatus",
                WeakListeners.create(PropertyChangeListener.class, _initListener, this));

        _cellQualityListener = new AmrModelCheckCellQualityListener();
        _model.addPropertyChangeListener("CheckCellQuality",
                WeakListeners.create(PropertyChangeListener.class, _cellQualityListener, this));

        _lsQualityListener = new AmrModelCheckLSQualityListener();
        _model.addPropertyChangeListener("CheckLeastSquaresQuality",
                WeakListeners.create(PropertyChangeListener.class, _lsQualityListener, this));

        _faceValidityListener = new AmrModelCheckFaceValidityListener();
        _model.addPropertyChangeListener("CheckFaceValidity",
                WeakListeners.create(PropertyChangeListener.class, _faceValidityListener, this));

        // This mirrors the listener logic for the starting state; for example, a model whose AMR
        // is already initialized opens with the four setup properties read-only.
        final boolean amrInitialized = _model.isAmrInitialized();
        setPropertyWriteAllowed("Mode", !amrInitialized);
        setPropertyWriteAllowed("PrismRefinement", !amrInitialized);
        setPropertyWriteAllowed("InitialMesh", !amrInitialized);
        setPropertyWriteAllowed("MaxHonouredLevel", !amrInitialized);
        // Each threshold is hidden when its toggle is off; for example, with getCheckCellQuality
        // false, MinCellQuality is not shown.
        setPropertyHidden("MinAdaptionCellSize", !_model.getUseAdaptionCellSize());
        setPropertyHidden("MinCellQuality", !_model.getCheckCellQuality());
        setPropertyHidden("MinLeastSquaresQuality", !_model.getCheckLeastSquaresQuality());
        setPropertyHidden("MinFaceValidity", !_model.getCheckFaceValidity());
    }

    public AmrModel getAmrModel() {
        return _model;
    }

    private class AmrModelAmrInitializedListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // The listener reads the model rather than the event's new value, so the result always
            // reflects the model's current state.
            final boolean amrInitialized = _model.isAmrInitialized();
            setPropertyWriteAllowed("Mode", !amrInitialized);
            setPropertyWriteAllowed("PrismRefinement", !amrInitialized);
            setPropertyWriteAllowed("InitialMesh", !amrInitialized);
            setPropertyWriteAllowed("MaxHonouredLevel", !amrInitialized);
        }
    }

    private class AmrModelUseCellSizeListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Each toggle listener updates only the single threshold property tied to it.
            setPropertyHidden("MinAdaptionCellSize", !_model.getUseAdaptionCellSize());
        }
    }

    private class AmrModelCheckCellQualityListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            setPropertyHidden("MinCellQuality", !_model.getCheckCellQuality());
        }
    }

    private class AmrModelCheckLSQualityListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            setPropertyHidden("MinLeastSquaresQuality", !_model.getCheckLeastSquaresQuality());
        }
    }

    private class AmrModelCheckFaceValidityListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            setPropertyHidden("MinFaceValidity", !_model.getCheckFaceValidity());
        }
    }

    /**
     * Only reflective properties can be hidden; a property that is missing or of another type is
     * skipped without error.
     */
    private void setPropertyHidden(String propertyName, boolean hidden) {
        Node.Property<?> property = getProperty(propertyName);
        if (property instanceof ReflectiveProperty) {
            ((ReflectiveProperty) property).setHidden(hidden);
            // A property-sets change is fired with null old and new values so views of this node
            // refresh and show the new hidden flag.
            firePropertySetsChange(null, null);
        }
    }
}

/*
 * A node for the AMR request profile that supplies a scalar value range. It delegates to the
 * profile's method when that method can provide ranges, and otherwise falls back to a fixed wide
 * range.
 */
package star.amr.ui;

import java.beans.IntrospectionException;

import star.amr.AmrRequestProfile;
import star.base.neo.Renameable;
import star.base.neo.ScalarRange;
import star.common.ProfileMethod;
import star.common.ui.ScalarProfileNode;
import star.vis.RangeProvider;

public class AmrRequestProfileNode extends ScalarProfileNode implements RangeProvider {

    public AmrRequestProfileNode(AmrRequestProfile aScalarProfile, Renameable aNamedObject) throws IntrospectionException {
        super(aScalarProfile, aNamedObject);
    }

    public AmrRequestProfileNode(AmrRequestProfile aScalarProfile) throws IntrospectionException {
        super(aScalarProfile);
    }

    @Override
    public ScalarRange getRangeQuery() {
        ProfileMethod method = getScalarProfile().getMethod();
        if (method instanceof RangeProvider) {
            return ((RangeProvider) method).getRangeQuery();
        }
        // This fallback is used when the method provides no range: it spans -Float.MAX_VALUE to
        // Float.MAX_VALUE, stored as doubles.
        return new ScalarRange(new double[]{-Float.MAX_VALUE, Float.MAX_VALUE});
    }

    @Override
    public ScalarRange getRangeDirect() {
        ProfileMethod method = getScalarProfile().getMethod();
        if (method instanceof RangeProvider) {
            return ((RangeProvider) method).getRangeDirect();
        }
        // This is the same fallback as the query range, so both variants agree for methods without
        // range support.
        return new ScalarRange(new double[]{-Float.MAX_VALUE, Float.MAX_VALUE});
    }
}

/*
 * Scalar profile whose getFunctionScalarRange asks the server, through "GetProfileRegionRange",
 * for a field function's minimum and maximum and returns them as {min, max}.
 * AmrFunctionProfileMethod uses this to bound its range.
 */
package star.amr;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoProperty;
import star.common.FieldFunction;
import star.common.ScalarProfile;
import star.locale.annotation.StarBean;

@StarBean(display = "Adaption Request", hint = "Profile based cell level request for Adaption (direct methods: 1.0 - refine, -1.0 - coarsen)")
public class AmrRequestProfile extends ScalarProfile {

    public AmrRequestProfile(ClientServerObjectKey key) {
        super(key);
    }
    
    protected double[] getFunctionScalarRange (FieldFunction fun) {
        NeoProperty args = new NeoProperty();
        args.put("FieldFunction", fun);
        NeoProperty response = execute("GetProfileRegionRange", args);
        final double minVal = response.getDouble("min");
        final double maxVal = response.getDouble("max");
        response.getInt("status");
        return new double[] {minVal, maxVal};
    }

}

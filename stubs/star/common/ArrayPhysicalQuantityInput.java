// Stand-in for the host program: the values of an array quantity; a single value is taken for all unless turned off.
package star.common;

import java.util.Arrays;

public class ArrayPhysicalQuantityInput {

    private final double[] values;
    private boolean acceptSingleValue = true;

    public ArrayPhysicalQuantityInput(double... values) {
        this.values = values;
    }

    public boolean isAcceptSingleValue() {
        return acceptSingleValue;
    }

    public void setAcceptSingleValue(boolean acceptSingleValue) {
        this.acceptSingleValue = acceptSingleValue;
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}

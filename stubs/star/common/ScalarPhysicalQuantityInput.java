// Stand-in for the host program: the value of a scalar quantity.
package star.common;

public class ScalarPhysicalQuantityInput {

    private final double value;

    public ScalarPhysicalQuantityInput(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

// Stand-in for the host program: a {min, max} range.
package star.base.neo;

public class ScalarRange {

    private final double[] minMax;

    public ScalarRange(double[] minMax) {
        this.minMax = minMax;
    }

    public double getMinimum() {
        return minMax[0];
    }

    public double getMaximum() {
        return minMax[1];
    }
}

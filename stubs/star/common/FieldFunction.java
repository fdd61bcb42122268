// Stand-in for the host program: a field function, its name and its cell values.
package star.common;

public class FieldFunction {

    private final String name;
    private final double[] values;

    public FieldFunction(String name, double... values) {
        this.name = name;
        this.values = values;
    }

    public double[] getValues() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}

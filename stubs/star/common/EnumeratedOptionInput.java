// Stand-in for the host program: the choice of an option.
package star.common;

public class EnumeratedOptionInput {

    private final Object selected;

    public EnumeratedOptionInput(Object selected) {
        this.selected = selected;
    }

    public Object getSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return String.valueOf(selected);
    }
}

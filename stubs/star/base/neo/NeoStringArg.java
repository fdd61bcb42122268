// Stand-in for the host program: a journaled string argument.
package star.base.neo;

public class NeoStringArg implements NeoJournableArgument {

    private final String value;

    public NeoStringArg(String value) {
        this.value = value;
    }

    @Override
    public String asJournalArgument() {
        return "\"" + value + "\"";
    }
}

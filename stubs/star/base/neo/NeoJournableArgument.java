// Stand-in for the host program: an argument of a journaled call.
package star.base.neo;

public interface NeoJournableArgument {

    String asJournalArgument();
}

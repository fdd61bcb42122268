// Stand-in for the host program: what a node takes its name from.
package star.base.neo;

public interface Renameable {

    String getPresentationName();
}

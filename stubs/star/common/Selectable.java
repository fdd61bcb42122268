// Stand-in for the host program: marks an object the user can select.
package star.common;

public interface Selectable {
}

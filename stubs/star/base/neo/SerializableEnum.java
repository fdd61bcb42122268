// Stand-in for the host program: an enum stored by its integer value.
package star.base.neo;

public interface SerializableEnum {

    int getValue();
}

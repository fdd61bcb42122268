// Stand-in for the host program: the update modes.
package star.common;

import star.base.neo.SerializableEnum;

public class StarUpdateModeOption {

    public enum Type implements SerializableEnum {
        ITERATION, EVENT, EXPRESSION;

        @Override
        public int getValue() {
            return ordinal();
        }
    }
}

// Stand-in for the host program: the simulation's solution and its initialized flag.
package star.common;

public class Solution {

    private boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}

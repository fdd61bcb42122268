// Stand-in for the host program: what offers a value range to a range editor.
package star.vis;

import star.base.neo.ScalarRange;

public interface RangeProvider {

    ScalarRange getRangeQuery();

    ScalarRange getRangeDirect();
}

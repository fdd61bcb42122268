// Stand-in for the host program: a scalar profile and its method, stored under "Method".
package star.common;

import star.base.neo.ClientServerObjectKey;

public class ScalarProfile extends Profile {

    public ScalarProfile(ClientServerObjectKey key) {
        super(key);
    }

    public ProfileMethod getMethod() {
        return (ProfileMethod) getClientServerObject("Method");
    }
}

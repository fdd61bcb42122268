// Stand-in for the host program: reports errors and user information to the log.
package star.base.neo;

import java.util.logging.Level;
import java.util.logging.Logger;

public class NeoErrorManager {

    public static final Level USER_INFO = new Level("USER_INFO", Level.INFO.intValue() + 10) { };

    private static final NeoErrorManager SINGLETON = new NeoErrorManager();
    private static final Logger LOGGER = Logger.getLogger(NeoErrorManager.class.getName());

    public static NeoErrorManager getSingleton() {
        return SINGLETON;
    }

    public void notify(Throwable t) {
        LOGGER.log(Level.WARNING, t.toString(), t);
    }
}

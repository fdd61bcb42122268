package star.amr;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Collects what a logger is given, for tests of the paths that report instead of throwing. */
final class Logs {

    /**
     * Each call adds a new handler to the named logger. The returned list is filled as records are
     * published.
     */
    static List<LogRecord> capture(String loggerName) {
        List<LogRecord> records = new ArrayList<>();
        Logger logger = Logger.getLogger(loggerName);
        // Keeps captured records off the parent handlers, so they are not printed too.
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return records;
    }
}

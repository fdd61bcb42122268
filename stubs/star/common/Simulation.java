// Stand-in for the host program: the root object; it keeps the journal and plays the host's server.
package star.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.DoubleSummaryStatistics;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;
import star.base.neo.NeoProperty;

public class Simulation extends NamedObject {

    /** A request the server received; locked tells whether the simulation's lock was held. */
    public record Request(String method, NeoProperty args, boolean locked) { }

    private final ReentrantLock lock = new ReentrantLock();
    private final Solution solution = new Solution();
    private final List<String> journal = new ArrayList<>();
    private final List<Request> requests = new ArrayList<>();

    public Simulation(ClientServerObjectKey key) {
        super(key);
    }

    public SolverManager getSolverManager() {
        return (SolverManager) getClientServerObject("SolverManager");
    }

    public Solution getSolution() {
        return solution;
    }

    public ReentrantLock getLock() {
        return lock;
    }

    public List<String> getJournal() {
        return journal;
    }

    public List<Request> getRequests() {
        return requests;
    }

    @Override
    public String asJournalSymbol() {
        return "simulation";
    }

    /** Records the request; answers GetProfileRegionRange with the field function's min and max. */
    @Override
    public NeoProperty execute(String method, NeoProperty args) {
        requests.add(new Request(method, args, lock.isHeldByCurrentThread()));
        NeoProperty reply = new NeoProperty();
        if (method.equals("GetProfileRegionRange")) {
            FieldFunction function = (FieldFunction) args.get("FieldFunction");
            if (function == null) {
                reply.put("status", 1);
            } else {
                DoubleSummaryStatistics values = Arrays.stream(function.getValues()).summaryStatistics();
                reply.put("min", values.getMin());
                reply.put("max", values.getMax());
                reply.put("status", 0);
            }
        }
        return reply;
    }
}

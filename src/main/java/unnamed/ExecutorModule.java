/*
 * One shared single-thread executor: tasks given to EXECUTOR run one at a time in the order
 * submitted, never in parallel.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executor datatransport work runs on.
 */
public final class ExecutorModule {
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
}

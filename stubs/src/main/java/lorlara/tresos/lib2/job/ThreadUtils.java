// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.job;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadUtils {

  /**
   * Runs the callables on a pool of threads and returns their results in the order of the list.
   * The first failure is thrown after all have finished.
   */
  public static <T> List<T> runCallablesParallel(List<? extends Callable<T>> callables) throws Exception {
    int threads = Math.max(1, Math.min(callables.size(), Runtime.getRuntime().availableProcessors()));
    ExecutorService executor = Executors.newFixedThreadPool(threads);
    try {
      List<T> results = new ArrayList<T>(callables.size());
      for (Future<T> future : executor.invokeAll(callables)) {
        try {
          results.add(future.get());
        } catch (ExecutionException e) {
          throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
      }
      return results;
    } finally {
      executor.shutdown();
    }
  }
}

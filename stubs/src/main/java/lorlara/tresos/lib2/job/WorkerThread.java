// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.job;

public class WorkerThread {

  /** Schedules the job to run after its start delay. */
  public static void scheduleAsyncWriter(AbstractWorkerJob job) {
    job.schedule(job.getStartDelay());
  }
}

// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.job;

import lorlara.tresos.lib2.util.OperationStatus;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/** An Eclipse job whose work is doRun(); it is started getStartDelay() ms after scheduling. */
public abstract class AbstractWorkerJob extends Job {

  protected AbstractWorkerJob(String name, boolean user) {
    super(name);
    setUser(user);
  }

  protected abstract OperationStatus doRun();

  public long getStartDelay() {
    return 0L;
  }

  @Override
  protected IStatus run(IProgressMonitor monitor) {
    OperationStatus status = doRun();
    return status == null || status.isOk() ? Status.OK_STATUS
        : new Status(IStatus.ERROR, "lorlara.tresos.lib2", status.getErrorMessage(false));
  }
}

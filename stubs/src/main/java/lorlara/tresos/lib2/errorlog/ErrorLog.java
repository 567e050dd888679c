// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.errorlog;

import lorlara.tresos.lib2.util.OperationStatus;

/** The error log; writes to System.err. */
public class ErrorLog {

  public static final ErrorLog INSTANCE = new ErrorLog();

  public void log(Throwable t) {
    t.printStackTrace(System.err);
  }

  public void log(OperationStatus status) {
    System.err.println(status.getMessage(false));
    if (status.getCause() != null) {
      status.getCause().printStackTrace(System.err);
    }
  }
}

// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.api.log;

import java.util.Date;

import lorlara.tresos.lib2.util.OperationStatus;

import org.eclipse.core.runtime.IStatus;

/** The status type of the API; see OperationStatus. */
public class APIOperationStatus extends OperationStatus {

  protected APIOperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
    super(code, severity, parameters, userStatus);
  }

  public APIOperationStatus(String code, int severity, Object[] parameters, boolean userStatus, Date timestamp) {
    super(code, severity, parameters, userStatus, timestamp);
  }

  /** An empty status of severity OK, to collect the statuses of an operation. */
  public static APIOperationStatus getOkStatus() {
    return new APIOperationStatus(null, IStatus.OK, new Object[0], false);
  }
}

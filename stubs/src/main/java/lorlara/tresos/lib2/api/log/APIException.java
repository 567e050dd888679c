// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.api.log;

import lorlara.tresos.lib2.util.OperationStatus;

/** Unchecked exception of the API. */
public class APIException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public APIException(OperationStatus status) {
    super(status != null ? status.getMessage(false) : null);
  }

  public APIException(String message) {
    super(message);
  }

  public APIException(Throwable cause) {
    super(cause);
  }
}

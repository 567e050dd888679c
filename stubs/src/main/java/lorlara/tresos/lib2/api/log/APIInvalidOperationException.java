// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.api.log;

import lorlara.tresos.lib2.util.OperationStatus;

public class APIInvalidOperationException extends APIException {

  private static final long serialVersionUID = 1L;

  public APIInvalidOperationException(OperationStatus status) {
    super(status);
  }
}

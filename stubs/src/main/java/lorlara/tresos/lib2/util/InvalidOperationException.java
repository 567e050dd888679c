// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util;

/** Carries the status of an operation that failed. */
public class InvalidOperationException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private final OperationStatus m_status;

  public InvalidOperationException(OperationStatus status) {
    super(status != null ? status.getMessage(false) : null);
    m_status = status;
  }

  public InvalidOperationException(OperationStatus status, Throwable cause) {
    super(status != null ? status.getMessage(false) : null, cause);
    m_status = status;
  }

  public OperationStatus getStatus() {
    return m_status;
  }
}

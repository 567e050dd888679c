package lorlara.tresos.tresosdb.api.log;

import lorlara.tresos.lib2.api.log.APIException;
import lorlara.tresos.lib2.util.OperationStatus;

/**
 * <p>TresosDBException class.</p>
 *
 */
public class TresosDBException extends APIException {

  /** Constant <code>CODE_UNKNOWN=0</code> */
  public final static int      CODE_UNKNOWN             = 0;

  /** Constant <code>CODE_DUPLICATE_ENTRY=1</code> */
  public final static int      CODE_DUPLICATE_ENTRY     = 1;

  /** Constant <code>CODE_INVALID_TYPE=2</code> */
  public final static int      CODE_INVALID_TYPE        = 2;

  /** Constant <code>CODE_INVALID_PARAMETER=3</code> */
  public final static int      CODE_INVALID_PARAMETER   = 3;

  /** Constant <code>CODE_DISPOSED=4</code> */
  public final static int      CODE_DISPOSED            = 4;

  /** Constant <code>CODE_INITIALIZE=5</code> */
  public final static int      CODE_INITIALIZE          = 5;

  /** Constant <code>CODE_DATABASE=6</code> */
  public final static int      CODE_DATABASE            = 6;

  /** Constant <code>CODE_MODEL=7</code> */
  public final static int      CODE_MODEL               = 7;

  /** Constant <code>CODE_STATE=8</code> */
  public final static int      CODE_STATE               = 8;

  /** Constant <code>CODE_MERGE=9</code> */
  public final static int      CODE_MERGE               = 9;

  /** Constant <code>CODE_INVALID_QUERY=10</code> */
  public final static int      CODE_INVALID_QUERY       = 10;

  /**
   * Every constructor sets the code. Any int is accepted, and there is no check against the
   * constants above.
   */
  private int m_code = CODE_UNKNOWN;

  /**
   * <p>Constructor for TresosDBException.</p>
   *
   * @param code a int.
   * @param opStatus a {@link lorlara.tresos.lib2.util.OperationStatus} object.
   */
  @Deprecated
  public TresosDBException(int code, OperationStatus opStatus) {

    // The code is stored alongside the status-based exception.
    super(opStatus);
    m_code = code;
  }

  /**
   * <p>Constructor for TresosDBException.</p>
   *
   * @param code a int.
   * @param message a {@link java.lang.String} object.
   */
  public TresosDBException(int code, String message) {

    super(message);
    m_code = code;
  }

  /**
   * <p>Constructor for TresosDBException.</p>
   *
   * @param code a int.
   * @param t a {@link java.lang.Throwable} object.
   */
  public TresosDBException(int code, Throwable t) {

    super(t);
    m_code = code;
  }

  /**
   * <p>Constructor for TresosDBException.</p>
   *
   * @param code a int.
   * @param message a {@link java.lang.String} object.
   * @param t a {@link java.lang.Throwable} object.
   */
  public TresosDBException(int code, String message, Throwable t) {

    // The cause is not passed to super. Only its stack trace is copied, so the trace shows where t
    // was thrown. A null t throws NullPointerException.
    super(message);
    m_code = code;
    setStackTrace(t.getStackTrace());
  }

  /**
   * <p>Getter for the field <code>code</code>.</p>
   *
   * @return a int.
   */
  public int getCode() {

    return m_code;
  }
}

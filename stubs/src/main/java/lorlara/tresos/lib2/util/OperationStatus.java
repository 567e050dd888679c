// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IStatus;

/** A status with a code, a severity (IStatus values), parameters and the sub-statuses added to it. */
public class OperationStatus {

  private final String m_code;
  private final int m_severity;
  private final Object[] m_parameters;
  private final boolean m_userStatus;
  private final Date m_timestamp;
  private final List<OperationStatus> m_subStati = new ArrayList<OperationStatus>();
  private Throwable m_cause;
  private StackTraceElement[] m_stackTrace;

  protected OperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
    this(code, severity, parameters, userStatus, new Date());
  }

  public OperationStatus(String code, int severity, Object[] parameters, boolean userStatus, Date timestamp) {
    m_code = code;
    m_severity = severity;
    m_parameters = parameters != null ? parameters : new Object[0];
    m_userStatus = userStatus;
    m_timestamp = timestamp;
  }

  /** An empty status of severity OK, to collect the statuses of an operation. */
  public static OperationStatus getOkStatus() {
    return new OperationStatus(null, IStatus.OK, new Object[0], false);
  }

  public String getCode() {
    return m_code;
  }

  /** The key under which the status's texts are registered with ResourceHandler; none here. */
  public String getResourceBundleName() {
    return null;
  }

  public void addStatus(OperationStatus status) {
    m_subStati.add(status);
  }

  public void addStatus(OperationStatus status, Throwable cause) {
    status.m_cause = cause;
    m_subStati.add(status);
  }

  /** Adds the sub-statuses of the given status to this one. */
  public void addSubStati(OperationStatus status) {
    m_subStati.addAll(status.m_subStati);
  }

  public void setStackTrace(StackTraceElement[] stackTrace) {
    m_stackTrace = stackTrace;
  }

  /** The highest severity of this status and all its sub-statuses. */
  private int getMaxSeverity() {
    int severity = m_severity;
    for (OperationStatus sub : m_subStati) {
      severity = Math.max(severity, sub.getMaxSeverity());
    }
    return severity;
  }

  /** False once this status or a sub-status has error severity. */
  public boolean isOk() {
    return getMaxSeverity() < IStatus.ERROR;
  }

  /** True while neither this status nor a sub-status has a severity above OK. */
  public boolean isAbsolutelyOk() {
    return getMaxSeverity() == IStatus.OK;
  }

  /** One line per status (this one and its sub-statuses) that has a code. */
  public String getMessage(boolean localized) {
    StringBuilder sb = new StringBuilder();
    appendLines(sb, localized, false, true);
    return sb.toString();
  }

  /** As getMessage, but only the statuses of error severity. */
  public String getErrorMessage(boolean localized) {
    return getErrorMessage(localized, true);
  }

  public String getErrorMessage(boolean localized, boolean withSubStati) {
    StringBuilder sb = new StringBuilder();
    appendLines(sb, localized, true, withSubStati);
    return sb.toString();
  }

  private void appendLines(StringBuilder sb, boolean localized, boolean errorsOnly, boolean withSubStati) {
    if (m_code != null && (!errorsOnly || m_severity >= IStatus.ERROR)) {
      if (sb.length() > 0) {
        sb.append('\n');
      }
      sb.append(getText(localized));
    }
    if (withSubStati) {
      for (OperationStatus sub : m_subStati) {
        sub.appendLines(sb, localized, errorsOnly, true);
      }
    }
  }

  /** "code: text", the text from the registered bundle (key: the code), else the parameters. */
  private String getText(boolean localized) {
    String text = ResourceHandler.getString(getResourceBundleName(), m_code, m_parameters, localized);
    if (text == null) {
      text = ResourceHandler.join(m_parameters);
    }
    return text.isEmpty() ? m_code : m_code + ": " + text;
  }

  /** The cause given with addStatus, or null. */
  public Throwable getCause() {
    return m_cause;
  }
}

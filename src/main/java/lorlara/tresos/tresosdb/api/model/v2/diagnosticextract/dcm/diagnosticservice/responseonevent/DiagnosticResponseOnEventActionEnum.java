/*
 * Maps the nine response-on-event action constants to their XML strings and back. getStringValue
 * returns the stored string. fromStringValue resolves a string through a static map that is filled
 * once when the enum class initialises, so it matches the XML spelling rather than the constant
 * name.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum DiagnosticResponseOnEventActionEnum implements IEnumValue {
  STOP("STOP"),
  START("START"),
  CLEAR("CLEAR"),
  REPORT("REPORT"),
  /**
   * The constant name is the XML string with its hyphens removed, so valueOf and fromStringValue
   * accept different inputs. For example, "REPORT-MOST-RECENT-DTC-ON-STATUS-CHANGE" works only
   * with fromStringValue.
   */
  REPORTMOSTRECENTDTCONSTATUSCHANGE("REPORT-MOST-RECENT-DTC-ON-STATUS-CHANGE"),
  REPORTDTCRECORDINFORMATIONONDTCSTATUSCHANGE("REPORT-DTC-RECORD-INFORMATION-ON-DTC-STATUS-CHANGE"),
  ONCHANGEOFDATAIDENTIFIER("ON-CHANGE-OF-DATA-IDENTIFIER"),
  ONDTCSTATUSCHANGE("ON-DTC-STATUS-CHANGE"),
  ONCOMPARISONOFVALUES("ON-COMPARISON-OF-VALUES");

  private final String arxmlStringValue;

  DiagnosticResponseOnEventActionEnum(final String xmlStringValue) {
    this.arxmlStringValue = xmlStringValue;
  }

  @Override
  public String getStringValue() {
    return this.arxmlStringValue;
  }

  private static final Map<String, DiagnosticResponseOnEventActionEnum> fromString;
  static {
    // A requested capacity of 9 rounds up to a table of 16 with a threshold of 12, so the nine
    // puts fit without a resize. A new constant must also be put here, or fromStringValue will
    // reject it.
    fromString = new HashMap<>(9);
    fromString.put(STOP.arxmlStringValue, STOP);
    fromString.put(START.arxmlStringValue, START);
    fromString.put(CLEAR.arxmlStringValue, CLEAR);
    fromString.put(REPORT.arxmlStringValue, REPORT);
    fromString.put(REPORTMOSTRECENTDTCONSTATUSCHANGE.arxmlStringValue, REPORTMOSTRECENTDTCONSTATUSCHANGE);
    fromString.put(REPORTDTCRECORDINFORMATIONONDTCSTATUSCHANGE.arxmlStringValue, REPORTDTCRECORDINFORMATIONONDTCSTATUSCHANGE);
    fromString.put(ONCHANGEOFDATAIDENTIFIER.arxmlStringValue, ONCHANGEOFDATAIDENTIFIER);
    fromString.put(ONDTCSTATUSCHANGE.arxmlStringValue, ONDTCSTATUSCHANGE);
    fromString.put(ONCOMPARISONOFVALUES.arxmlStringValue, ONCOMPARISONOFVALUES);
  }

  /**
   * "ON-DTC-STATUS-CHANGE" yields ONDTCSTATUSCHANGE. "STOP" works with both this method and
   * valueOf because its string equals its name. Null or any unlisted string throws
   * IllegalArgumentException.
   */
  public static DiagnosticResponseOnEventActionEnum fromStringValue(String value) {
    final DiagnosticResponseOnEventActionEnum ret = fromString.get(value);
    if (ret != null) { return ret; }
    throw new IllegalArgumentException("No enum const " + DiagnosticResponseOnEventActionEnum.class.getSimpleName() + "." + value);
  }
}

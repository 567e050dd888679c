// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.generated.operationstatus;

import java.util.Date;

import org.eclipse.core.runtime.IStatus;

import lorlara.tresos.lib2.util.OperationStatus;

/** The statuses of variant handling. */
public class VariantOperationStatus extends OperationStatus {

  private VariantOperationStatus(String code, int severity, Object[] parameters) {
    super(code, severity, parameters, false, new Date());
  }

  /** No active variant gives a value to the criterion. */
  public static VariantOperationStatus INVALID_CRITERION(String criterion) {
    return new VariantOperationStatus("INVALID_CRITERION", IStatus.ERROR, new Object[] { criterion });
  }

  /** The path does not name a predefined variant. */
  public static VariantOperationStatus INVALID_VARIANT_PATH(String path) {
    return new VariantOperationStatus("INVALID_VARIANT_PATH", IStatus.ERROR, new Object[] { path });
  }
}

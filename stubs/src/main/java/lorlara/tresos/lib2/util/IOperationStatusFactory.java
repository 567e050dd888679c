// Stand-in for the host studio's interface of the same name (the studio itself is not available).
package lorlara.tresos.lib2.util;

import java.util.Date;

/** Builds statuses of one class from a code and its parameters. */
public interface IOperationStatusFactory<S extends OperationStatus> {

  S newStatus(String code, Object[] params);

  S newStatus(String code, Object[] params, Date timestamp);
}

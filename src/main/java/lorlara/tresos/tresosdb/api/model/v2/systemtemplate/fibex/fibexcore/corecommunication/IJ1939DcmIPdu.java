/*
 * Declares an IIPdu variant that adds a long-valued diagnostic message type. The attribute uses
 * the usual getter, validity query, throwing getValid read, setter, invalidating call and
 * optional-flag query.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IJ1939DcmIPdu extends IEntity, IIPdu {
	public long getDiagnosticMessageType();

	public boolean isDiagnosticMessageTypeValid();

	public long getValidDiagnosticMessageType() throws TresosDBException;

	public void setDiagnosticMessageType(long diagnosticMessageType) throws TresosDBException;

	public void setDiagnosticMessageTypeInvalid() throws TresosDBException;

	public boolean isDiagnosticMessageTypeOptional();

}

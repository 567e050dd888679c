/*
 * Adds a single boxed Long nmInstanceId to INmNode with the usual get, validity, checked
 * valid-get, set, mark-invalid and optional methods; being boxed, the plain getter and setter
 * types allow null in both directions.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFlexrayNmNode extends IEntity, INmNode {

	Long getNmInstanceId();

	boolean isNmInstanceIdValid();

	Long getValidNmInstanceId() throws TresosDBException;

	void setNmInstanceId(final Long nmInstanceId) throws TresosDBException;

	void setNmInstanceIdInvalid() throws TresosDBException;

	boolean isNmInstanceIdOptional();

}

/*
 * Represents an identifiable execution context whose one attribute is a single IRptSupportData
 * link. IRptSupportData keeps contexts in a String-keyed map, while events and assignments refer
 * to them through sets.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IRptExecutionContext extends IEntity, IIdentifiable
{
	// ---------------------------------------------------------------------------
	// rptSupportData
	// ---------------------------------------------------------------------------


	IRptSupportData getRptSupportData();


	IRptSupportData getValidRptSupportData();


	boolean isRptSupportDataValid();


	boolean isRptSupportDataOptional();


	void setRptSupportData(IRptSupportData value) throws TresosDBException;

}

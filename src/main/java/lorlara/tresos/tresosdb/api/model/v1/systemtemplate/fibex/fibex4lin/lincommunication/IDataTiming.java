/*
 * A relatively scheduled timing that points to an IFreeFormat. IFreeFormat points back through
 * getDataTiming, so the link can be read from either side.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDataTiming extends IEntity, IRelativelyScheduledTiming {
	
	public IFreeFormat getFreeFormat();
	
	public boolean isFreeFormatValid();
	
	public boolean isFreeFormatOptional();
	
	public void setFreeFormat(IFreeFormat value) throws TresosDBException;

}

/*
 * An assignment timing that carries NewNad as a long, using the full get, isValid, set, setInvalid
 * and isOptional pattern.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAssignNadTiming extends IEntity, IAssignmentTimingType {
	
	public long getNewNad();
	
	public boolean isNewNadValid();
	
	public void setNewNad(long nad) throws TresosDBException;
	
	public void setNewNadInvalid() throws TresosDBException;
	
	public boolean isNewNadOptional();
	
}

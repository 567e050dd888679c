/*
 * Declares the accessors of a model entity that links a system to one ICompositionType. Each of
 * its two references comes as a getter, a validity check, an optionality check and a setter that
 * may throw TresosDBException. ISystem holds the reverse link through its own get and set pair,
 * and the two ends are set by separate calls.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;

public interface ISoftwareComposition 
	  extends IEntity,
	          IIdentifiable 
{
	
	public ICompositionType getSoftwareComposition();
	
	public boolean isSoftwareCompositionValid();
	
	public boolean isSoftwareCompositionOptional();
	
	public void setSoftwareComposition(ICompositionType softwareComposition) throws TresosDBException;
	
	public ISystem getSystem();

	public boolean isSystemValid();
	
	public boolean isSystemOptional();
	
	public void setSystem(ISystem system) throws TresosDBException;
}

/*
 * Holds one composition type as a software composition and also references an ISystem. Each
 * reference has a getter, validity and optionality queries, and a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;

public interface ISoftwareComposition 
                      extends IEntity, IIdentifiable {


	public ICompositionType getSoftwareComposition();
	public boolean isSoftwareCompositionValid();
	public boolean isSoftwareCompositionOptional();
	
	public void setSoftwareComposition(ICompositionType softwareComposition) throws TresosDBException;




	/**
	 * ISystem declares the matching reverse reference through getSoftwareComposition and
	 * setSoftwareComposition.
	 */
	public ISystem getSystem();
	public boolean isSystemValid();
	public boolean isSystemOptional();
	
	public void setSystem(ISystem system) throws TresosDBException;




}

/*
 * Declares the model interface for a send point of a data element, referencing a runnable entity,
 * a data element prototype and a provided port prototype, and extending IEntity and IIdentifiable.
 * Each reference comes as a getter, a validity check, an optionality check and a setter declared
 * to throw TresosDBException, so callers must handle that checked exception on any update.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * Declaration of AUTOSAR MDSR DataSendPoint
 */
public interface IDataSendPoint extends IEntity, IIdentifiable {

	public IRunnableEntity getRunnableEntity();
	public boolean isRunnableEntityValid();
	public boolean isRunnableEntityOptional();
	public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;

	public IDataElementPrototype getDataElementPrototype();
	public boolean isDataElementPrototypeValid();
	public boolean isDataElementPrototypeOptional();
	public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException;

	/**
	 * The port is typed IPPortPrototype, which is what separates this interface from
	 * IDataReceivePoint.
	 */
	public IPPortPrototype getPPortPrototype();
	public boolean isPPortPrototypeValid();
	public boolean isPPortPrototypeOptional();
	public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException;


}
// EOF

/*
 * Declares the model interface for a write access to a data element, with references to a runnable
 * entity, a data element prototype and a provided port prototype, plus the IEntity and
 * IIdentifiable contracts. Its members mirror IDataSendPoint one for one, and only the interface
 * type differs, so code handling both can tell them apart only by type.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * Declaration of AUTOSAR MDSR DataWriteAccess
 */
public interface IDataWriteAccess extends IEntity, IIdentifiable {

	public IRunnableEntity getRunnableEntity();
	public boolean isRunnableEntityValid();
	public boolean isRunnableEntityOptional();
	public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;

	public IDataElementPrototype getDataElementPrototype();
	public boolean isDataElementPrototypeValid();
	public boolean isDataElementPrototypeOptional();
	public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException;

	/**
	 * The port is IPPortPrototype here, against IRPortPrototype in IDataReadAccess.
	 */
	public IPPortPrototype getPPortPrototype();
	public boolean isPPortPrototypeValid();
	public boolean isPPortPrototypeOptional();
	public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException;


}
// EOF

/*
 * Declares the model interface for a read access to a data element, tying together a runnable
 * entity, a required port prototype and the data element prototype on that port. Besides IEntity
 * it extends IIdentifiable. Each of the three references comes as a getter, a validity check, an
 * optionality check and a setter declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * Declaration of AUTOSAR MDSR DataReadAccess
 */
public interface IDataReadAccess extends IEntity, IIdentifiable {

	public IRunnableEntity getRunnableEntity();
	public boolean isRunnableEntityValid();
	public boolean isRunnableEntityOptional();
	public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;

	/**
	 * The port is typed IRPortPrototype, whereas the write and send counterparts take
	 * IPPortPrototype.
	 */
	public IRPortPrototype getRPortPrototype();
	public boolean isRPortPrototypeValid();
	public boolean isRPortPrototypeOptional();
	public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException;

	public IDataElementPrototype getDataElementPrototype();
	public boolean isDataElementPrototypeValid();
	public boolean isDataElementPrototypeOptional();
	public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException;


}
// EOF

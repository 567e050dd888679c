/*
 * Declares the model interface for a receive point of a data element, referencing a runnable
 * entity, a data element prototype and a required port prototype, and extending both IEntity and
 * IIdentifiable. It has the same shape as IDataReadAccess, with the same getter, validity,
 * optionality and throwing-setter group per reference. It differs only in the type name and the
 * order in which the groups are declared.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * Declaration of AUTOSAR MDSR DataReceivePoint
 */
public interface IDataReceivePoint extends IEntity, IIdentifiable {

	public IRunnableEntity getRunnableEntity();
	public boolean isRunnableEntityValid();
	public boolean isRunnableEntityOptional();
	public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;

	public IDataElementPrototype getDataElementPrototype();
	public boolean isDataElementPrototypeValid();
	public boolean isDataElementPrototypeOptional();
	public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException;

	/**
	 * The port reference is of the required kind, IRPortPrototype, matching IDataReadAccess.
	 */
	public IRPortPrototype getRPortPrototype();
	public boolean isRPortPrototypeValid();
	public boolean isRPortPrototypeOptional();
	public void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException;


}
// EOF

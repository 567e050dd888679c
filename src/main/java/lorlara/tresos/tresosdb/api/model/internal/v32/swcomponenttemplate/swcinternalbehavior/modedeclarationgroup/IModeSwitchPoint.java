/*
 * Declares the model interface for a mode switch point, referencing a runnable entity, a mode
 * declaration group prototype and a provided port prototype, and extending IEntity and
 * IIdentifiable. As in the data send point, each reference comes as a getter, a validity check, an
 * optionality check and a setter declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * Declaration of AUTOSAR MDSR ModeSwitchPoint
 */
public interface IModeSwitchPoint extends IEntity, IIdentifiable {

	public IRunnableEntity getRunnableEntity();
	public boolean isRunnableEntityValid();
	public boolean isRunnableEntityOptional();
	public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;

	/**
	 * This references a mode declaration group prototype where the send and write interfaces
	 * reference a data element prototype, alongside the same IPPortPrototype.
	 */
	public IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype();
	public boolean isModeDeclarationGroupPrototypeValid();
	public boolean isModeDeclarationGroupPrototypeOptional();
	public void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException;

	public IPPortPrototype getPPortPrototype();
	public boolean isPPortPrototypeValid();
	public boolean isPPortPrototypeOptional();
	public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException;


}
// EOF

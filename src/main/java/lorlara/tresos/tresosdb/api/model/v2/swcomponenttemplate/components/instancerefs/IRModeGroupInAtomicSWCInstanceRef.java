/*
 * Describes a mode group reference on the requiring side of an atomic component. A required port
 * serves as context and a mode declaration group prototype as target. It adds these to the mode
 * access point accessors inherited from the parent interface. Each setter may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;

/**
 * The parent already extends IEntity, so listing it here again has no further effect on the
 * members.
 */
public interface IRModeGroupInAtomicSWCInstanceRef extends IEntity, IModeGroupInAtomicSwcInstanceRef {
	/**
	 * The required-port context here mirrors the provided-port context of the providing-side mode
	 * group reference. Both share the same target type.
	 */
	IAbstractRequiredPortPrototype getContextRPort();
	IAbstractRequiredPortPrototype getValidContextRPort();
	boolean isContextRPortValid();
	boolean isContextRPortOptional();
	void setContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException;
	IModeDeclarationGroupPrototype getTargetModeGroup();
	IModeDeclarationGroupPrototype getValidTargetModeGroup();
	boolean isTargetModeGroupValid();
	boolean isTargetModeGroupOptional();
	void setTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup) throws TresosDBException;
}

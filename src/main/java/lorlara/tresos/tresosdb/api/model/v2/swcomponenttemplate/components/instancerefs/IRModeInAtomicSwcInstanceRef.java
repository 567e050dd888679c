/*
 * Describes a reference to a single mode declaration reached through a required port and a mode
 * declaration group prototype. The group prototype and the port are both context, and the mode
 * declaration is the target. Two event links are kept beside it: one typed to any RTE event and
 * one to a mode switch event. Each reference has a getter, a getValid variant, validity and
 * optionality flags, and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;

public interface IRModeInAtomicSwcInstanceRef extends IEntity {
	/**
	 * The group prototype context sits between the port and the target mode. Together the two
	 * context references point at one mode declaration.
	 */
	IModeDeclarationGroupPrototype getContextModeDeclarationGroupPrototype();
	IModeDeclarationGroupPrototype getValidContextModeDeclarationGroupPrototype();
	boolean isContextModeDeclarationGroupPrototypeValid();
	boolean isContextModeDeclarationGroupPrototypeOptional();
	void setContextModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype contextModeDeclarationGroupPrototype) throws TresosDBException;
	/**
	 * Named getContextPort here rather than getContextRPort, but it is still typed to the abstract
	 * required port.
	 */
	IAbstractRequiredPortPrototype getContextPort();
	IAbstractRequiredPortPrototype getValidContextPort();
	boolean isContextPortValid();
	boolean isContextPortOptional();
	void setContextPort(IAbstractRequiredPortPrototype contextPort) throws TresosDBException;
	IModeDeclaration getTargetModeDeclaration();
	IModeDeclaration getValidTargetModeDeclaration();
	boolean isTargetModeDeclarationValid();
	boolean isTargetModeDeclarationOptional();
	void setTargetModeDeclaration(IModeDeclaration targetModeDeclaration) throws TresosDBException;
	/**
	 * Typed to the general IRTEEvent, so setRTEEvent accepts any event subtype. The mode switch
	 * event accessors below take only ISwcModeSwitchEvent.
	 */
	IRTEEvent getRTEEvent();
	IRTEEvent getValidRTEEvent();
	boolean isRTEEventValid();
	boolean isRTEEventOptional();
	void setRTEEvent(IRTEEvent rteEvent) throws TresosDBException;
	ISwcModeSwitchEvent getSwcModeSwitchEventOfMode();
	ISwcModeSwitchEvent getValidSwcModeSwitchEventOfMode();
	boolean isSwcModeSwitchEventOfModeValid();
	boolean isSwcModeSwitchEventOfModeOptional();
	void setSwcModeSwitchEventOfMode(ISwcModeSwitchEvent swcModeSwitchEventOfMode) throws TresosDBException;
}

/*
 * Describes a mode group reference on the providing side of an atomic component. A provided port
 * serves as context and a mode declaration group prototype as target. It also links to a mode
 * switch point, a synchronized SWC/BSW mode group prototype and a mode manager error event. Each
 * reference has five methods: a getter, a getValid variant, isValid and isOptional flags, and a
 * setter that may throw TresosDBException. The mode access point accessors come from the parent
 * interface.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;

/**
 * The parent already extends IEntity, so naming IEntity here again adds no second copy of its
 * methods.
 */
public interface IPModeGroupInAtomicSwcInstanceRef extends IEntity, IModeGroupInAtomicSwcInstanceRef {
	/**
	 * The context is typed to the abstract provided port, so passing a required port to
	 * setContextPPort fails at compile time.
	 */
	IAbstractProvidedPortPrototype getContextPPort();
	IAbstractProvidedPortPrototype getValidContextPPort();
	boolean isContextPPortValid();
	boolean isContextPPortOptional();
	void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException;
	IModeDeclarationGroupPrototype getTargetModeGroup();
	IModeDeclarationGroupPrototype getValidTargetModeGroup();
	boolean isTargetModeGroupValid();
	boolean isTargetModeGroupOptional();
	void setTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup) throws TresosDBException;
	/**
	 * The mode switch point, the synchronized mode group prototype and the error event each have
	 * their own flags and setter. They are read and written independently of the context and
	 * target.
	 */
	IModeSwitchPoint getModeSwitchPoint();
	IModeSwitchPoint getValidModeSwitchPoint();
	boolean isModeSwitchPointValid();
	boolean isModeSwitchPointOptional();
	void setModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException;
	ISwcBswSynchronizedModeGroupPrototype getSwcBswSynchronizedModeGroupPrototype();
	ISwcBswSynchronizedModeGroupPrototype getValidSwcBswSynchronizedModeGroupPrototype();
	boolean isSwcBswSynchronizedModeGroupPrototypeValid();
	boolean isSwcBswSynchronizedModeGroupPrototypeOptional();
	void setSwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype) throws TresosDBException;
	ISwcModeManagerErrorEvent getSwcModeManagerErrorEvent();
	ISwcModeManagerErrorEvent getValidSwcModeManagerErrorEvent();
	boolean isSwcModeManagerErrorEventValid();
	boolean isSwcModeManagerErrorEventOptional();
	void setSwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent) throws TresosDBException;
}

/*
 * Describes a trigger reference on the providing side of an atomic component type. A provided port
 * serves as context and a trigger as target. It further links to a synchronized SWC/BSW trigger,
 * an external triggering point and a transformer hard error event. Every link has a getter, a
 * getValid variant, validity and optionality flags, and a setter declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;

public interface IPTriggerInAtomicSwcTypeInstanceRef extends IEntity {
	/**
	 * Same provided-port context shape as the provided operation and mode group references, so
	 * callers can handle the context of these interfaces alike.
	 */
	IAbstractProvidedPortPrototype getContextPPort();
	IAbstractProvidedPortPrototype getValidContextPPort();
	boolean isContextPPortValid();
	boolean isContextPPortOptional();
	void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException;
	/**
	 * The synchronized trigger and the triggering point are separate references, and each can be
	 * checked through its own isValid and isOptional flags.
	 */
	ISwcBswSynchronizedTrigger getSwcBswSynchronizedTrigger();
	ISwcBswSynchronizedTrigger getValidSwcBswSynchronizedTrigger();
	boolean isSwcBswSynchronizedTriggerValid();
	boolean isSwcBswSynchronizedTriggerOptional();
	void setSwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger) throws TresosDBException;
	IExternalTriggeringPoint getExternalTriggeringPoint();
	IExternalTriggeringPoint getValidExternalTriggeringPoint();
	boolean isExternalTriggeringPointValid();
	boolean isExternalTriggeringPointOptional();
	void setExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint) throws TresosDBException;
	/**
	 * The target uses the same ITrigger type as the required-side trigger reference. The context
	 * port type is what tells the two sides apart.
	 */
	ITrigger getTargetTrigger();
	ITrigger getValidTargetTrigger();
	boolean isTargetTriggerValid();
	boolean isTargetTriggerOptional();
	void setTargetTrigger(ITrigger targetTrigger) throws TresosDBException;
	/**
	 * Typed like the error event in the provided operation and required trigger references.
	 */
	ITransformerHardErrorEvent getTransformerHardErrorEvent();
	ITransformerHardErrorEvent getValidTransformerHardErrorEvent();
	boolean isTransformerHardErrorEventValid();
	boolean isTransformerHardErrorEventOptional();
	void setTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent) throws TresosDBException;
}

/*
 * Declares the accessor contract for an instance reference that locates a variable data prototype
 * inside a system, through a context root composition, a set of context component prototypes and a
 * context port. It also links to several other objects: the end-to-end protection prototypes of
 * sender and receiver, three kinds of sender-receiver signal mapping, a SWC-to-SWC signal,
 * signal-service translation event props and a port-element-to-communication-resource mapping.
 * Every single-valued property has the same five methods: get, getValid, isValid, isOptional and
 * set. Only the setters and the component add and remove declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;

import java.util.Set;

public interface IVariableDataPrototypeInSystemInstanceRef extends IEntity {

	/**
	 * The return type has a wildcard element type, so callers can iterate the set but cannot add
	 * non-null components through it. Change membership through addContextComponent and
	 * removeContextComponent.
	 */
	public Set<? extends ISwComponentPrototype> getContextComponents();

	public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;

	public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;

	/**
	 * A single flag that covers the whole component set, not each element.
	 */
	public boolean isContextComponentOptional();

	/**
	 * The context port is a single reference, while the context components above form a set; each
	 * has its own optional flag.
	 */
	public IPortPrototype getContextPort();

	public IPortPrototype getValidContextPort();

	public boolean isContextPortValid();

	public boolean isContextPortOptional();

	public void setContextPort(IPortPrototype contextPort) throws TresosDBException;

	/**
	 * getValidTargetDataPrototype, like every getter in this interface, declares no checked
	 * exception. Checked failures come only from the setters and from add and remove.
	 */
	public IVariableDataPrototype getTargetDataPrototype();

	public IVariableDataPrototype getValidTargetDataPrototype();

	public boolean isTargetDataPrototypeValid();

	public boolean isTargetDataPrototypeOptional();

	public void setTargetDataPrototype(IVariableDataPrototype targetDataPrototype) throws TresosDBException;

	public IRootSwCompositionPrototype getContextComposition();

	public IRootSwCompositionPrototype getValidContextComposition();

	public boolean isContextCompositionValid();

	public boolean isContextCompositionOptional();

	public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException;

	/**
	 * The sender and receiver end-to-end protection prototypes are two independent property groups
	 * of the same type. The types do not stop a sender prototype from being passed to the receiver
	 * setter.
	 */
	public IEndToEndProtectionVariablePrototype getEndToEndProtectionVariablePrototypeOfSender();

	public IEndToEndProtectionVariablePrototype getValidEndToEndProtectionVariablePrototypeOfSender();

	public boolean isEndToEndProtectionVariablePrototypeOfSenderValid();

	public boolean isEndToEndProtectionVariablePrototypeOfSenderOptional();

	public void setEndToEndProtectionVariablePrototypeOfSender(
			IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfSender) throws TresosDBException;

	public IEndToEndProtectionVariablePrototype getEndToEndProtectionVariablePrototypeOfReceiver();

	public IEndToEndProtectionVariablePrototype getValidEndToEndProtectionVariablePrototypeOfReceiver();

	public boolean isEndToEndProtectionVariablePrototypeOfReceiverValid();

	public boolean isEndToEndProtectionVariablePrototypeOfReceiverOptional();

	public void setEndToEndProtectionVariablePrototypeOfReceiver(
			IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototypeOfReceiver) throws TresosDBException;

	/**
	 * The signal group mapping, the signal mapping and the composite element mapping are three
	 * distinct properties with unrelated types, and each is read and written on its own.
	 */
	public ISenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping();

	public ISenderReceiverToSignalGroupMapping getValidSenderReceiverToSignalGroupMapping();

	public boolean isSenderReceiverToSignalGroupMappingValid();

	public boolean isSenderReceiverToSignalGroupMappingOptional();

	public void setSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException;

	public ISenderReceiverToSignalMapping getSenderReceiverToSignalMapping();

	public ISenderReceiverToSignalMapping getValidSenderReceiverToSignalMapping();

	public boolean isSenderReceiverToSignalMappingValid();

	public boolean isSenderReceiverToSignalMappingOptional();

	public void setSenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping) throws TresosDBException;

	public ISwcToSwcSignal getSwcToSwcSignal();

	public ISwcToSwcSignal getValidSwcToSwcSignal();

	public boolean isSwcToSwcSignalValid();

	public boolean isSwcToSwcSignalOptional();

	public void setSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException;

	public ISenderReceiverCompositeElementToSignalMapping getSenderReceiverCompositeElementToSignalMapping();

	public ISenderReceiverCompositeElementToSignalMapping getValidSenderReceiverCompositeElementToSignalMapping();

	public boolean isSenderReceiverCompositeElementToSignalMappingValid();

	public boolean isSenderReceiverCompositeElementToSignalMappingOptional();

	public void setSenderReceiverCompositeElementToSignalMapping(
			ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping)
			throws TresosDBException;

	/**
	 * The signal-service translation event props and the port-element mapping that follows use the
	 * same five-method shape. No method here ties any of these links to the target data prototype.
	 */
	public ISignalServiceTranslationEventProps getSignalServiceTranslationEventProps();

	public ISignalServiceTranslationEventProps getValidSignalServiceTranslationEventProps();

	public boolean isSignalServiceTranslationEventPropsValid();

	public boolean isSignalServiceTranslationEventPropsOptional();

	public void setSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException;

	public IPortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping();

	public IPortElementToCommunicationResourceMapping getValidPortElementToCommunicationResourceMapping();

	public boolean isPortElementToCommunicationResourceMappingValid();

	public boolean isPortElementToCommunicationResourceMappingOptional();

	public void setPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException;

}

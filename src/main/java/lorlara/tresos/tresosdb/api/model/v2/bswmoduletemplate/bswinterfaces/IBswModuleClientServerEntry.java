package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

/** UML model: A client - server interface on BSW Module level characterizes all BSW Module entries of an individual BSW Module that are provided to or required from other BSW Modules by client-server communication. A BSW Module client-server interface has no equivalent on the ECU level. It bears why a BSW Module (respectively its module description) provides it and which BSW Modules (respectively their module descriptions) request it. 
A BSW Module can both provide and request client-server
 * 
 */
public interface IBswModuleClientServerEntry extends IEntity, IReferrable {

	/** UML model: Indicates if the entry within the respective basis software module is reentrant. In order to serve for being interrupted in the middle of its execution, the entry needs to be provided in a way that each invocation of this entry holds its own (entry-internal) data context that is not shared with other entries or invocations of this entry. A mismatch for be-tween the reentrancy requirement of a BSW caller and the reentrancy directives of the callees of a BSW module entry results into debugging issues within the system integration.
 * 
 */
	boolean getIsReentrant();
	/**
	 * getIsReentrant returns a primitive boolean, so false cannot be told apart from an unset
	 * value. isIsReentrantValid is what distinguishes them.
	 */
	boolean isIsReentrantValid();
	boolean getValidIsReentrant() throws TresosDBException;
	void setIsReentrant(final boolean isReentrant) throws TresosDBException;
	void setIsReentrantInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isIsReentrantOptional();

	/** UML model: Specifies if the called BSW module entry can provide the return value immediately while being present in the receive/send state of the single service.
In case the called system function can provide a response during the call, method semantics can be directly implemented. In the contrary case, e.g. if the system function causes further calls via the RTE, the result of the system function can be signaled asynchronously.
 * 
 */
	boolean getIsSynchronous();
	/**
	 * Same primitive-boolean rule as reentrancy: check isIsSynchronousValid before reading the
	 * value.
	 */
	boolean isIsSynchronousValid();
	boolean getValidIsSynchronous() throws TresosDBException;
	void setIsSynchronous(final boolean isSynchronous) throws TresosDBException;
	void setIsSynchronousInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isIsSynchronousOptional();

	/** UML model: This is a link for each BSW Module client-server entry to one BSW Module entry specified in a module description of the same BSW Module.
 * 
 */
	IBswModuleEntry getEncapsulatedEntry();
	/**
	 * Reference to an IBswModuleEntry, not a contained object. It has its own validity check and
	 * setter.
	 */
	IBswModuleEntry getValidEncapsulatedEntry();
	boolean isEncapsulatedEntryValid();

	/** Reference isn't mandatory 
	 */
	boolean isEncapsulatedEntryOptional();

	void setEncapsulatedEntry(final IBswModuleEntry encapsulatedEntry) throws TresosDBException;

	/** UML model: Association to BswModuleDescription of required client-server interface.
 * 
 */
	IBswModuleDescription getBswModuleDescriptionOfRequiredClientServerEntry();
	/**
	 * Required and provided descriptions are two distinct references of the same type. Each has
	 * its own getter, validity check and setter, so do not swap them.
	 */
	IBswModuleDescription getValidBswModuleDescriptionOfRequiredClientServerEntry();
	boolean isBswModuleDescriptionOfRequiredClientServerEntryValid();

	/** Reference isn't mandatory 
	 */
	boolean isBswModuleDescriptionOfRequiredClientServerEntryOptional();

	void setBswModuleDescriptionOfRequiredClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfRequiredClientServerEntry) throws TresosDBException;

	/** UML model: Association to BswModuleDescription of provided ClientServer Interface.
 * 
 */
	IBswModuleDescription getBswModuleDescriptionOfProvidedClientServerEntry();
	IBswModuleDescription getValidBswModuleDescriptionOfProvidedClientServerEntry();
	boolean isBswModuleDescriptionOfProvidedClientServerEntryValid();

	/** Reference isn't mandatory 
	 */
	boolean isBswModuleDescriptionOfProvidedClientServerEntryOptional();

	void setBswModuleDescriptionOfProvidedClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfProvidedClientServerEntry) throws TresosDBException;
}

package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.SwServiceImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/** UML model: A method provided or required by a BSW Module. A BSW Module entry usually correlates with an operation or function (see operation in [3]) in the API specification of the BSW Module. 
 * 
 */
public interface IBswModuleEntry extends IEntity, IIdentifiable {

	/** UML model: Identifier of the module entry valid for one respective ECU instance.
The ServiceId can only be assigned by the System Generator step and is only valid within an ECU instance. This might differs because of reconfiguration as integrators or customers can configure module interdependencies on their own, before all BSW modules have been flashed. As the ServiceId is a transient model element and does not exists in the software within an ECU, however during the configuration of an ECU it is used by template based code generators, the ServiceId should be placed temporary (like in the RTE for AUTOSAR) within the configuration data of the caller.
 * 
 */
	Long getServiceId();
	/**
	 * A boxed Long, so the type allows null. isServiceIdValid tracks validity separately, and
	 * getValidServiceId declares TresosDBException.
	 */
	boolean isServiceIdValid();
	Long getValidServiceId() throws TresosDBException;
	void setServiceId(final Long serviceId) throws TresosDBException;
	void setServiceIdInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isServiceIdOptional();

	/** UML model: Specifies if the called BSW module entry can provide the return value immediately while being present in the receive/send state of the single service.
In case the called system function can provide a response during the call, method semantics can be directly implemented. In the contrary case, e.g. if the system function causes further calls via the RTE, the result of the system function can be signaled asynchronously.
 * 
 */
	boolean getIsSynchronous();
	/**
	 * Primitive boolean: false and unset look the same through getIsSynchronous, so check
	 * isIsSynchronousValid first.
	 */
	boolean isIsSynchronousValid();
	boolean getValidIsSynchronous() throws TresosDBException;
	void setIsSynchronous(final boolean isSynchronous) throws TresosDBException;
	void setIsSynchronousInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isIsSynchronousOptional();

	/** UML model: This attribute points to the ServiceRole that defines the expected functionality of the module entry. By that the service role defines that component(s) with external service needs need to connect to the service of the module with the same service role while there is no further need to connect and to consume (in case of required) the service of component with a dedicated software component port definition. It is allowed to define the services of more than one BSW module with the same service role.
 * 
 */
	String getRole();
	/**
	 * A String property with its own validity state. setRoleInvalid marks it invalid without
	 * taking a value.
	 */
	boolean isRoleValid();
	String getValidRole() throws TresosDBException;
	void setRole(final String role) throws TresosDBException;
	void setRoleInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isRoleOptional();

	/** UML model: Execution context in which the implementation of the module entry should be started.
TASK: module entry is called in non-interrupt level
INTERRUPTCAT1: the implementation of module entry should be executed in Interrupt
INTERRUPTCAT2: the implementation of module entry should be executed out of an Interrupt Frame
HOOK: module entry is called in hook-level (only used within the context of the OS
UNSPECIFIED: typical use case is: the configuration of the parent (like a BSW module) defines the execution context.
 * 
 */
	BswExecutionContext getExecutionContext();
	/**
	 * Stored as the enum. Its ARXML form comes from getStringValue, e.g. INTERRUPTCAT2 becomes
	 * "INTERRUPT-CAT-2".
	 */
	boolean isExecutionContextValid();
	BswExecutionContext getValidExecutionContext() throws TresosDBException;
	void setExecutionContext(final BswExecutionContext executionContext) throws TresosDBException;
	void setExecutionContextInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isExecutionContextOptional();

	/** UML model: Type of the call entity (valid for one respective ECU instance).
 * 
 */
	BswCallType getCallType();
	/**
	 * One of REGULAR, CALLBACK, INTERRUPT, SCHEDULED or CALLOUT. Validity is tracked apart from
	 * the value.
	 */
	boolean isCallTypeValid();
	BswCallType getValidCallType() throws TresosDBException;
	void setCallType(final BswCallType callType) throws TresosDBException;
	void setCallTypeInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isCallTypeOptional();

	/** UML model: Indicates if the entry within the respective basis software module is reentrant. In order to serve for being interrupted in the middle of its execution, the entry needs to be provided in a way that each invocation of this entry holds its own (entry-internal) data context that is not shared with other entries or invocations of this entry. A mismatch for be-tween the reentrancy requirement of a BSW caller and the reentrancy directives of the callees of a BSW module entry results into debugging issues within the system integration.
 * 
 */
	boolean getIsReentrant();
	/**
	 * Same primitive-boolean rule as getIsSynchronous: check isIsReentrantValid to tell false from
	 * unset.
	 */
	boolean isIsReentrantValid();
	boolean getValidIsReentrant() throws TresosDBException;
	void setIsReentrant(final boolean isReentrant) throws TresosDBException;
	void setIsReentrantInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isIsReentrantOptional();

	/** UML model: Defines the ability of a called function to be implemented with alternatives.
 * 
 */
	SwServiceImplPolicyEnum getSwServiceImplPolicy();
	boolean isSwServiceImplPolicyValid();
	SwServiceImplPolicyEnum getValidSwServiceImplPolicy() throws TresosDBException;
	void setSwServiceImplPolicy(final SwServiceImplPolicyEnum swServiceImplPolicy) throws TresosDBException;
	void setSwServiceImplPolicyInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isSwServiceImplPolicyOptional();

	/** UML model: indicator whether this entry represents a CONCRETE or ABSTRACT instance.
In case of CONCRETE no configuration other than the mapping has been done. This indicates that the entry describes a service operation that has a complete implemen-tation within the source code of the BSW Module. Consequently a call of this BSW Module entry results into an activation of this implementation.
In case of ABSTRACT the BSW Module entry describes a kind of hook. The invocation of this hook does not activate a dedicated implementation. However for an ABSTRACT entry at least one concrete implementation needs to be available. With an ABSTRACT call the decomposition of the call to its different concrete implementations is handled by the underlying software platform and not by the BSW Module.
 * 
 */
	BswEntryKindEnum getBswEntryKind();
	/**
	 * ABSTRACT or CONCRETE. BswEntryKindEnum.fromStringValue rejects any other ARXML string.
	 */
	boolean isBswEntryKindValid();
	BswEntryKindEnum getValidBswEntryKind() throws TresosDBException;
	void setBswEntryKind(final BswEntryKindEnum bswEntryKind) throws TresosDBException;
	void setBswEntryKindInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isBswEntryKindOptional();

	/** UML model: This attribute describes the file in which the C function prototype of the function that is defined by the BswModuleEntry is supposed to be generated. A modeling of multiple relevant file instances is supported by replaceable attributes in the defined identifier. This attribute needs only be specified if it is intended to deviate from the generation of the function prototype in the right header file (like <ModuleName>_PBcfg.h) as specified by the AUTOSAR Methodology.
 * 
 */
	String getFunctionPrototypeEmitter();
	/**
	 * Value-plus-validity property like role. setFunctionPrototypeEmitterInvalid marks it invalid
	 * without taking a value.
	 */
	boolean isFunctionPrototypeEmitterValid();
	String getValidFunctionPrototypeEmitter() throws TresosDBException;
	void setFunctionPrototypeEmitter(final String functionPrototypeEmitter) throws TresosDBException;
	void setFunctionPrototypeEmitterInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isFunctionPrototypeEmitterOptional();

	/** UML model: A BswModuleEntry is defined in an ARPackage.
 * 
 */
	IARPackage getARPackage();
	/**
	 * The getter, valid-getter and validity check are separate here, and only the setter declares
	 * TresosDBException.
	 */
	IARPackage getValidARPackage();
	boolean isARPackageValid();

	/** Contained object isn't mandatory 
	 */
	boolean isARPackageOptional();

	void setARPackage(final IARPackage arPackage) throws TresosDBException;

	/** UML model: aggregation
 * 
 */
	Map<String, ? extends ISwServiceArg> getArguments();
	/**
	 * Arguments are contained and keyed by String. Add and remove take the ISwServiceArg itself,
	 * not the key.
	 */
	void addArgument(final ISwServiceArg argument) throws TresosDBException;
	void removeArgument(final ISwServiceArg argument) throws TresosDBException;

	/** Contained object isn't mandatory 
	 */
	boolean isArgumentOptional();

	/** UML model: aggregation
 * 
 */
	ISwServiceArg getReturnType();
	/**
	 * The return type is a single contained ISwServiceArg, held apart from the arguments map, with
	 * its own setter and validity check.
	 */
	ISwServiceArg getValidReturnType();
	boolean isReturnTypeValid();

	/** Contained object isn't mandatory 
	 */
	boolean isReturnTypeOptional();

	void setReturnType(final ISwServiceArg returnType) throws TresosDBException;
}

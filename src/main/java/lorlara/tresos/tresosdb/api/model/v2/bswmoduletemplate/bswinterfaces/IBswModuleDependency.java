package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

/** UML model: In the case that a BSW Module uses or implements the specification of the module indirectly through calls by another BSW Module (for example by using a configuration NVRAM Memory Abstraction as a part of a coherent Virtual NVRAM Memory System), this use relationship is modeled by a ’Module Dependency between two instances of BswModuleDescription.
It is allowed that the same ECU instance internal target module id is used for different calls from the same caller.
 * 
 */
public interface IBswModuleDependency extends IEntity, IIdentifiable {

	/** UML model: This is an attribute of the caller module description of BswInternalBehavior. For each Expected Call to an entity there is one unique identifier value defined. The value is used to identify the entity within the caller module during runtime in case that the entity is accessed by an entity specific data fetch API.
In case a dedicated BSW module function is explicitly called based on respective function call, this function usually contains the required id as an input value so that this element is not needed.
Unlike partition identifiers and ServiceIds the ECU instance internal identifiers are stable over time. They are not changed for an unchanged target module configuration (compare TargetModuleRef below) - except explicit reconfiguration requests via respective dedicated configuration setup tools. In typical use cases of embedded systems the existence of ECU internal identifiers is quite unlikely as the use of such can re-sult into an increased tool effort for efficiency reasons.
Remark:
For dedicated use cases where the BSW module functionality is reused in another correspond-ing ECU (same software different resource assignment) online handling of ids might be required. In these use cases the caller either needs to be configured with multiple identifier values so that it is able to call the module instances during runtime or based on specific information at compile time (in master/slave communication scenario) the dedicated call entity is used and no ID value is needed. - In any case the required flexibility results into additional handling effort.
 * 
 */
	Long getTargetModuleId();
	/**
	 * The id is a boxed Long, so unlike the boolean flags elsewhere the type allows null. Validity
	 * is still tracked apart, through isTargetModuleIdValid.
	 */
	boolean isTargetModuleIdValid();
	Long getValidTargetModuleId() throws TresosDBException;
	void setTargetModuleId(final Long targetModuleId) throws TresosDBException;
	void setTargetModuleIdInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isTargetModuleIdOptional();

	/** UML model: Access to a module dependency can be restricted to a subset of available module entries of the referenced target module.
 * 
 */
	Set<? extends IBswModuleEntry> getExpectedCallbacks();
	/**
	 * Expected callbacks and required entries are separate Sets of references to IBswModuleEntry.
	 * An entry may appear in both, but at most once in each.
	 */
	void addExpectedCallback(final IBswModuleEntry expectedCallback) throws TresosDBException;
	void removeExpectedCallback(final IBswModuleEntry expectedCallback) throws TresosDBException;

	/** Reference isn't mandatory 
	 */
	boolean isExpectedCallbackOptional();

	/** UML model: A BSW module relies through the ModuleDependency on the ability of another BSW module to fulfill service requests on the required BSW entry.
A BSW module can define several BSW module entries at once in a ModuleDependency.
 * 
 */
	Set<? extends IBswModuleEntry> getRequiredEntrys();
	void addRequiredEntry(final IBswModuleEntry requiredEntry) throws TresosDBException;
	void removeRequiredEntry(final IBswModuleEntry requiredEntry) throws TresosDBException;

	/** Reference isn't mandatory 
	 */
	boolean isRequiredEntryOptional();

	/** UML model: aggregation
 * 
 */
	Map<String, ? extends IServiceNeeds> getServiceItems();
	/**
	 * Service items are contained and keyed by String. Add and remove take the IServiceNeeds
	 * object itself, not the key.
	 */
	void addServiceItem(final IServiceNeeds serviceItem) throws TresosDBException;
	void removeServiceItem(final IServiceNeeds serviceItem) throws TresosDBException;

	/** Contained object isn't mandatory 
	 */
	boolean isServiceItemOptional();

	/** UML model: associated target module specification or in other (intentional) non-AUTOSAR environments a test code.
 * 
 */
	IBswModuleDescription getBswModuleDescription();
	/**
	 * This reference and getTargetModuleRef below share the IBswModuleDescription type. Each has
	 * its own setter and validity state, so each must be set on its own.
	 */
	IBswModuleDescription getValidBswModuleDescription();
	boolean isBswModuleDescriptionValid();

	/** Reference isn't mandatory 
	 */
	boolean isBswModuleDescriptionOptional();

	void setBswModuleDescription(final IBswModuleDescription bswModuleDescription) throws TresosDBException;

	/** UML model: It is allowed that the same ECU instance internal target module id is used for different calls from the same caller.
 * 
 */
	IBswModuleDescription getTargetModuleRef();
	IBswModuleDescription getValidTargetModuleRef();
	boolean isTargetModuleRefValid();

	/** Reference isn't mandatory 
	 */
	boolean isTargetModuleRefOptional();

	/**
	 * Sets the target module reference only. The target module id is a separate Long property with
	 * its own setter.
	 */
	void setTargetModuleRef(final IBswModuleDescription targetModuleRef) throws TresosDBException;
}

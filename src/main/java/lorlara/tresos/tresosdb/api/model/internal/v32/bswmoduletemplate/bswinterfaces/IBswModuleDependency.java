package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

/**
 * Dependency between this module and a target module, listing required entries, expected callbacks
 * and service needs. It is contained in exactly one IBswModuleDescription.
 */
public interface IBswModuleDependency extends IEntity, IIdentifiable {

	/**
	 * The transient indication of the BSW Module to whose {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription} the target BSW module's
	 * {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleEntry}s
	 * and / or {@link lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds}s are referenced.
	 * This attribute can reference a instantiation ID. If available, the instantiation ID is the most accurate way to resolve the target module. Otherwise, it shall reference a BswUniqueModuleName.
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public Long getTargetModuleId();
	
	/**
	 * The id is a boxed Long. If getTargetModuleId returns null, assigning it to a long throws
	 * NullPointerException, so test isTargetModuleIdValid first.
	 */
	public boolean isTargetModuleIdValid();

	public void setTargetModuleId(Long value) throws TresosDBException;

	public void setTargetModuleIdInvalid() throws TresosDBException;

	public boolean isTargetModuleIdOptional();

	/**
	 * Reference to a {@link lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds}
	 * Upper Multiplicity = *
	 * Lower Multiplicity = 1
	 */
	public Map<String, ? extends IServiceNeeds> getServiceItems();

	/**
	 * Service needs are String-keyed maps, while entries and callbacks are referenced through
	 * sets.
	 */
	public void addServiceItem(IServiceNeeds value) throws TresosDBException;

	public void removeServiceItem(IServiceNeeds value) throws TresosDBException;

	public boolean isServiceItemOptional();
	
	/**
	 * BSW Module Entry, which implements a module service
	 * Upper Multiplicity = *
	 * Lower Multiplicity = 1
	 */
	public Set<? extends IBswModuleEntry> getRequiredEntrys();

	/**
	 * Required entries and expected callbacks are both sets of IBswModuleEntry. Required entries
	 * implement services this module uses, while expected callbacks are required by the target
	 * from this module.
	 */
	public void addRequiredEntry(IBswModuleEntry value) throws TresosDBException;

	public void removeRequiredEntry(IBswModuleEntry value) throws TresosDBException;

	public boolean isRequiredEntryOptional();

	/**
	 * Reference to the callbacks that are required by the target BSW Module from this BSW Module.
	 * Restriction: callbacks must not be public, i.e. must not be assigned to a service. 
	 * Upper Multiplicity = *
	 * Lower Multiplicity = 1 
	 */
	public Set<? extends IBswModuleEntry> getExpectedCallbacks();

	public void addExpectedCallback(IBswModuleEntry value) throws TresosDBException;

	public void removeExpectedCallback(IBswModuleEntry value) throws TresosDBException;

	public boolean isExpectedCallbackOptional();

	/**
	 * Containing  {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription}
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 1
	 */
	public IBswModuleDescription getBswModuleDescription();
	
	public boolean isBswModuleDescriptionValid();

	public boolean isBswModuleDescriptionOptional();

	public void setBswModuleDescription(IBswModuleDescription value) throws TresosDBException;
}

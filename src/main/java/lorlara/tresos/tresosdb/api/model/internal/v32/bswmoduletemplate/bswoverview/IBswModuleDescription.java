/*
 * Declares the entity view of a basic-software module description: a boxed Long module id, two
 * sets of module entries (outgoing callbacks and provided entries), dependencies held in a
 * String-keyed map, and a link to its ARPackage. Scalar and reference properties are read with
 * validity and optionality checks. Collections come back as wildcard-typed views, and elements are
 * inserted through the matching add method.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

public interface IBswModuleDescription extends IEntity,
		IIdentifiable {
	
	// Property moduleId
	
	public Long getModuleId();
	/**
	 * The validity check is a separate query from the value itself. setModuleIdInvalid is a
	 * distinct declared call for unsetting the id, apart from setModuleId.
	 */
	public boolean isModuleIdValid();
	public void setModuleId(Long value) throws TresosDBException;
	public void setModuleIdInvalid() throws TresosDBException;
	public boolean isModuleIdOptional();
	
	
	// Property optional from entity outgoingCallbacks
	
	public Set<? extends IBswModuleEntry> getOutgoingCallbacks();
	/**
	 * Callbacks are added one at a time here. The Set<? extends IBswModuleEntry> returned by the
	 * getter cannot accept any non-null element through add, so this method is the way to insert.
	 */
	public void addOutgoingCallback(IBswModuleEntry entity) throws TresosDBException;
	public void removeOutgoingCallback(IBswModuleEntry entity) throws TresosDBException;
	public boolean isOutgoingCallbackOptional();
	
	
	// Property optional from entity providedEntries
	
	public Set<? extends IBswModuleEntry> getProvidedEntrys();
	public void addProvidedEntry(IBswModuleEntry entity) throws TresosDBException;
	public void removeProvidedEntry(IBswModuleEntry entity) throws TresosDBException;
	public boolean isProvidedEntryOptional();
	
	
	// Property bswModuleDependencys
	
	public Map<String,? extends IBswModuleDependency> getBswModuleDependencys();
	/**
	 * Dependencies come back as a Map keyed by String, yet add and remove take only the dependency
	 * itself. The caller therefore never supplies the key through this interface.
	 */
	public void addBswModuleDependency(IBswModuleDependency entity) throws TresosDBException;
	public void removeBswModuleDependency(IBswModuleDependency entity) throws TresosDBException;
	public boolean isBswModuleDependencyOptional();
	
	
	// Property arPackage
	
	public IARPackage getARPackage();
	public boolean isARPackageValid();
	public boolean isARPackageOptional();
	/**
	 * Unlike moduleId, the package reference declares no setInvalid method, so setARPackage is its
	 * only declared mutator.
	 */
	public void setARPackage(IARPackage entity) throws TresosDBException;
}

package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity that exposes its children, references and attributes through
 * string-keyed accessors. Each role name appears in several switch methods, so a name added or
 * renamed in one must be matched in all the others, or generic callers get an "Unknown ..."
 * exception for it.
 */
public class BswModuleDescription
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDescription, IConstants, IModelElementNames
{

	/**
	 * Required and provided roles of a pair share one element type, so the type check cannot catch
	 * a child passed under the wrong role of the pair. A null child fails instanceof and throws
	 * like a wrongly typed one.
	 */
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
			case "requiredModeGroup":
				if (!(child instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(2, "child is not derived from "+ IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				removeRequiredModeGroup((IModeDeclarationGroupPrototype)child);
				break;
			case "providedModeGroup":
				if (!(child instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(2, "child is not derived from "+ IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				removeProvidedModeGroup((IModeDeclarationGroupPrototype)child);
				break;
			case "bswModuleDependency":
				if (!(child instanceof IBswModuleDependency)) {
					throw new TresosDBException(2, "child is not derived from "+ IBswModuleDependency.class.getSimpleName());
				}
				removeBswModuleDependency((IBswModuleDependency)child);
				break;
			case "internalBehavior":
				if (!(child instanceof IBswInternalBehavior)) {
					throw new TresosDBException(2, "child is not derived from "+ IBswInternalBehavior.class.getSimpleName());
				}
				removeInternalBehavior((IBswInternalBehavior)child);
				break;
			case "requiredTrigger":
				if (!(child instanceof ITrigger)) {
					throw new TresosDBException(2, "child is not derived from "+ ITrigger.class.getSimpleName());
				}
				removeRequiredTrigger((ITrigger)child);
				break;
			case "releasedTrigger":
				if (!(child instanceof ITrigger)) {
					throw new TresosDBException(2, "child is not derived from "+ ITrigger.class.getSimpleName());
				}
				removeReleasedTrigger((ITrigger)child);
				break;
			case "providedData":
				if (!(child instanceof IVariableDataPrototype)) {
					throw new TresosDBException(2, "child is not derived from "+ IVariableDataPrototype.class.getSimpleName());
				}
				removeProvidedData((IVariableDataPrototype)child);
				break;
			case "requiredClientServerEntry":
				if (!(child instanceof IBswModuleClientServerEntry)) {
					throw new TresosDBException(2, "child is not derived from "+ IBswModuleClientServerEntry.class.getSimpleName());
				}
				removeRequiredClientServerEntry((IBswModuleClientServerEntry)child);
				break;
			case "providedClientServerEntry":
				if (!(child instanceof IBswModuleClientServerEntry)) {
					throw new TresosDBException(2, "child is not derived from "+ IBswModuleClientServerEntry.class.getSimpleName());
				}
				removeProvidedClientServerEntry((IBswModuleClientServerEntry)child);
				break;
			case "requiredData":
				if (!(child instanceof IVariableDataPrototype)) {
					throw new TresosDBException(2, "child is not derived from "+ IVariableDataPrototype.class.getSimpleName());
				}
				removeRequiredData((IVariableDataPrototype)child);
				break;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * Every child role is multi-valued. An unknown name throws instead of returning false, and the
	 * same holds for the other per-name queries below.
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
			case "requiredModeGroup":
				return false;
			case "providedModeGroup":
				return false;
			case "bswModuleDependency":
				return false;
			case "internalBehavior":
				return false;
			case "requiredTrigger":
				return false;
			case "releasedTrigger":
				return false;
			case "providedData":
				return false;
			case "requiredClientServerEntry":
				return false;
			case "providedClientServerEntry":
				return false;
			case "requiredData":
				return false;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
			case "requiredModeGroup":
				return true;
			case "providedModeGroup":
				return true;
			case "bswModuleDependency":
				return true;
			case "internalBehavior":
				return true;
			case "requiredTrigger":
				return true;
			case "releasedTrigger":
				return true;
			case "providedData":
				return true;
			case "requiredClientServerEntry":
				return true;
			case "providedClientServerEntry":
				return true;
			case "requiredData":
				return true;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * No child role keeps an order.
	 */
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
			case "requiredModeGroup":
				return false;
			case "providedModeGroup":
				return false;
			case "bswModuleDependency":
				return false;
			case "internalBehavior":
				return false;
			case "requiredTrigger":
				return false;
			case "releasedTrigger":
				return false;
			case "providedData":
				return false;
			case "requiredClientServerEntry":
				return false;
			case "providedClientServerEntry":
				return false;
			case "requiredData":
				return false;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames= null;

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
			case "requiredModeGroup":
				return IModeDeclarationGroupPrototype.class;
			case "providedModeGroup":
				return IModeDeclarationGroupPrototype.class;
			case "bswModuleDependency":
				return IBswModuleDependency.class;
			case "internalBehavior":
				return IBswInternalBehavior.class;
			case "requiredTrigger":
				return ITrigger.class;
			case "releasedTrigger":
				return ITrigger.class;
			case "providedData":
				return IVariableDataPrototype.class;
			case "requiredClientServerEntry":
				return IBswModuleClientServerEntry.class;
			case "providedClientServerEntry":
				return IBswModuleClientServerEntry.class;
			case "requiredData":
				return IVariableDataPrototype.class;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames()
	{
		// Built on first use and shared by all instances. Two concurrent first calls may each
		// build a list, but both hold the same names. The list is unmodifiable, so adding to it
		// throws UnsupportedOperationException.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"outgoingCallback",
				"providedEntry",
				"expectedEntry",
				"implementedEntry");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences() {
		// Entries follow the order of modelGetReferenceNames. A new list is built on each call, so
		// a caller may change it without touching the entity.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		 results.addAll((Collection<? extends IClassEntity>)(Collection)getOutgoingCallbacks());
		 results.addAll((Collection<? extends IClassEntity>)(Collection)getProvidedEntrys());
		 results.addAll((Collection<? extends IClassEntity>)(Collection)getExpectedEntrys());
		 results.addAll((Collection<? extends IClassEntity>)(Collection)getImplementedEntrys());
		return results;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences(String name)
	{
		// A known name with no entries gives an empty list, and an unknown name throws.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "outgoingCallback":
			{
				results.addAll((Collection<? extends IClassEntity>)(Collection)getOutgoingCallbacks());
			}
			break;
			case "providedEntry":
			{
				results.addAll((Collection<? extends IClassEntity>)(Collection)getProvidedEntrys());
			}
			break;
			case "expectedEntry":
			{
				results.addAll((Collection<? extends IClassEntity>)(Collection)getExpectedEntrys());
			}
			break;
			case "implementedEntry":
			{
				results.addAll((Collection<? extends IClassEntity>)(Collection)getImplementedEntrys());
			}
			break;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
			case "outgoingCallback":
				return true;
			case "providedEntry":
				return true;
			case "expectedEntry":
				return true;
			case "implementedEntry":
				return true;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
			case "outgoingCallback":
				return true;
			case "providedEntry":
				return true;
			case "expectedEntry":
				return true;
			case "implementedEntry":
				return true;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
			case "outgoingCallback":
				return false;
			case "providedEntry":
				return false;
			case "expectedEntry":
				return false;
			case "implementedEntry":
				return false;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	/**
	 * A null ref fails the instanceof test and throws, so null is never added as a reference.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
			case "outgoingCallback":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(2, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				addOutgoingCallback((IBswModuleEntry)ref);
				break;
			case "providedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(2, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				addProvidedEntry((IBswModuleEntry)ref);
				break;
			case "expectedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(2, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				addExpectedEntry((IBswModuleEntry)ref);
				break;
			case "implementedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(2, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				addImplementedEntry((IBswModuleEntry)ref);
				break;
			default:
				throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
			case "outgoingCallback":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(2, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				removeOutgoingCallback((IBswModuleEntry)ref);
				break;
			case "providedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(2, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				removeProvidedEntry((IBswModuleEntry)ref);
				break;
			case "expectedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(2, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				removeExpectedEntry((IBswModuleEntry)ref);
				break;
			case "implementedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(2, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				removeImplementedEntry((IBswModuleEntry)ref);
				break;
			default:
				throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	/**
	 * Every reference role is multi-valued.
	 */
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
			case "outgoingCallback":
				return false;
			case "providedEntry":
				return false;
			case "expectedEntry":
				return false;
			case "implementedEntry":
				return false;
		default:
			throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames= null;

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
			case "outgoingCallback":
				return IBswModuleEntry.class;
			case "providedEntry":
				return IBswModuleEntry.class;
			case "expectedEntry":
				return IBswModuleEntry.class;
			case "implementedEntry":
				return IBswModuleEntry.class;
			default:
				throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"moduleId");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name)
	{
		// An empty list means the attribute is invalid, i.e. not set. Otherwise the list holds
		// exactly one value.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "category":
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "shortName":
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "moduleId":
				if(isModuleIdValid()) {
					results.add(getModuleId());
				}
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values come in the order category, uuid, shortName, moduleId, but invalid ones are skipped,
	 * so a position does not identify the attribute. With category and uuid unset, the shortName
	 * value comes first.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isModuleIdValid()) {
			results.add(getModuleId());
		}
		return results;
	}

	/**
	 * The value is cast without a check, so a wrong type raises ClassCastException rather than
	 * TresosDBException. For moduleId an Integer fails; it must be a Long. A null value passes the
	 * cast and goes straight to the setter.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "moduleId":
				setModuleId((Long)value);
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored: the attribute is marked invalid whatever is passed, and later reads of
	 * it return an empty list.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "moduleId":
				setModuleIdInvalid();
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "moduleId":
				return true;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "moduleId":
				return Long.class;
			default:
				throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses do any checking. A null or other verifier only adds a
		// status entry, and with a null status nothing is reported at all.
		if(verifier instanceof AbstractVerifier) {
			// The inherited checks run before this entity's own, so their statuses come first.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBswModuleDescription(this, status);
			// Recursion walks only the contained children. The referenced entries
			// (outgoingCallback, providedEntry and so on) are not verified from here. Each child
			// is told to recurse as well.
			if(recursive) {
		for(IModeDeclarationGroupPrototype child : getRequiredModeGroups_().values()) {
					child.verify(verifier, true, status);
				}
		for(IModeDeclarationGroupPrototype child : getProvidedModeGroups_().values()) {
					child.verify(verifier, true, status);
				}
		for(IBswModuleDependency child : getBswModuleDependencys_().values()) {
					child.verify(verifier, true, status);
				}
		for(IBswInternalBehavior child : getInternalBehaviors_().values()) {
					child.verify(verifier, true, status);
				}
		for(ITrigger child : getRequiredTriggers_().values()) {
					child.verify(verifier, true, status);
				}
		for(ITrigger child : getReleasedTriggers_().values()) {
					child.verify(verifier, true, status);
				}
		for(IVariableDataPrototype child : getProvidedDatas_().values()) {
					child.verify(verifier, true, status);
				}
		for(IBswModuleClientServerEntry child : getRequiredClientServerEntrys_().values()) {
					child.verify(verifier, true, status);
				}
		for(IBswModuleClientServerEntry child : getProvidedClientServerEntrys_().values()) {
					child.verify(verifier, true, status);
				}
		for(IVariableDataPrototype child : getRequiredDatas_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				// The entity is named by a literal string, which does not follow a rename or move
				// of this class.
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The registry key is the literal "BswModuleDescription" plus the factory's model type,
		// not the runtime class, so a subclass gets these same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswModuleDescription");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswModuleDescription", attributeName);
	}

	@Override
	public void setShortName(String shortName)
		throws TresosDBException
	{
		// The first test catches the same instance and the case where both are null. The second
		// compares contents, so a null current name differs from any non-null new one. An equal
		// name changes nothing, and the package is not asked to rename.
		if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))) {
			// With m_dbLoop set, the package is bypassed and only the stored name changes.
			if (m_dbLoop) {
				super.setShortName(shortName);
			} else {
				// An entity without a package is renamed directly. One whose package is not an
				// ARPackage cannot be renamed at all: it gets an exception and keeps its old name.
				IEntity parent = getARPackage();
				if (parent != null) {
					if (parent instanceof ARPackage) {
						// the owning package is told about the rename before the name changes
						synchronized (parent) {
							((ARPackage)parent).renameBswModuleDescription(this, shortName);
							// This runs under the package lock, so no other rename in the same
							// package can run between the package update and this name change.
							super.setShortName(shortName);
						}
					} else {
						throw new TresosDBException(2, "parent is not derived from "+ ARPackage.class.getSimpleName());
					}
				} else {
					super.setShortName(shortName);
				}
			}
		}
	}
}

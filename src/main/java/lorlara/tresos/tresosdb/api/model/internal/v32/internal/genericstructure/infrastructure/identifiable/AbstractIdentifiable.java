/*
 * Base for identifiable model elements: it holds a short name, a category and a uuid, and keeps a
 * lazily built lookup from short names to the nearest identifiable descendants. Each attribute has
 * a setter and an invalidator that assign the field and then call dbSave, a getter, a validity
 * check that tests for non-null, and a fixed optionality flag. getChildByShortName drives
 * initShortNameCache, which collects children through getShortNameChildren and fills the map.
 * clearShortNameCache drops the map and bumps a generation counter, so a build that was already
 * running when the cache was cleared throws its result away.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.platform.DefaultPreferencesProperties;
import lorlara.tresos.tresosdb.api.internal.model.AbstractIdentifiableEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayTpChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractIdentifiable extends AbstractIdentifiableEntity
		implements IIdentifiableClassEntity, IIdentifiable, IConstants, IModelElementNames {

	/**
	 * Mandatory attribute (isShortNameOptional is false); null is the invalid state that
	 * setShortNameInvalid produces.
	 */
	protected String m_shortName;

	/**
	 * The field is assigned before dbSave runs, so if dbSave throws, the new value stays in memory
	 * anyway.
	 */
	@Override
	public synchronized void setShortName(final String shortName) throws TresosDBException {
		this.m_shortName = shortName;
		this.dbSave();
	}

	@Override
	public synchronized String getShortName() {
		return this.m_shortName;
	}

	@Override
	public synchronized boolean isShortNameValid() {
		return this.m_shortName != null;
	}

	@Override
	public synchronized boolean isShortNameOptional() {
		return false;
	}

	@Override
	public synchronized void setShortNameInvalid() throws TresosDBException {
		this.m_shortName = null;
		this.dbSave();
	}

	/**
	 * Optional attribute; null marks it as unset and makes isCategoryValid return false.
	 */
	protected String m_category;

	@Override
	public synchronized void setCategory(final String category) throws TresosDBException {
		this.m_category = category;
		this.dbSave();
	}

	@Override
	public synchronized String getCategory() {
		return this.m_category;
	}

	@Override
	public synchronized boolean isCategoryValid() {
		return this.m_category != null;
	}

	@Override
	public synchronized boolean isCategoryOptional() {
		return true;
	}

	@Override
	public synchronized void setCategoryInvalid() throws TresosDBException {
		this.m_category = null;
		this.dbSave();
	}

	/**
	 * Mandatory like the short name; null is the invalid state.
	 */
	protected String m_uuid;

	@Override
	public synchronized void setUuid(final String uuid) throws TresosDBException {
		this.m_uuid = uuid;
		this.dbSave();
	}

	@Override
	public synchronized String getUuid() {
		return this.m_uuid;
	}

	@Override
	public synchronized boolean isUuidValid() {
		return this.m_uuid != null;
	}

	@Override
	public synchronized boolean isUuidOptional() {
		return false;
	}

	@Override
	public synchronized void setUuidInvalid() throws TresosDBException {
		this.m_uuid = null;
		this.dbSave();
	}

	/**
	 * Builds a new fixed-size list on each call via Arrays.asList, so callers can read or sort it
	 * but add or remove throws UnsupportedOperationException.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class, IArrayElement.class,
				IArraySpecification.class, IArrayType.class, IAtomicSoftwareComponentType.class, IBswBehavior.class,
				IBswModuleDependency.class, IBswModuleDescription.class, ICalprmElementPrototype.class,
				ICalprmInterface.class, IClientServerInterface.class, ICommunicationCluster.class,
				ICommunicationConnector.class, IComponentType.class, ICompositionType.class,
				IConstantSpecification.class, IDataElementPrototype.class, IEcuInstance.class, IEcuSwComposition.class,
				IEndToEndProtectionSet.class, IFlexrayPhysicalChannel.class, IFlexrayTpChannel.class, IFrame.class,
				IImplementation.class, IInterRunnableVariable.class, IInternalBehavior.class, ILinCluster.class,
				IModeDeclarationGroup.class, INmPdu.class, INvBlockDataPrototype.class, INvBlockDescriptor.class,
				INvBlockSwComponentType.class, INvDataInterface.class, IOperationPrototype.class,
				IPhysicalChannel.class, IPortAPIOption.class, IPrimitiveType.class, IRecordElement.class,
				IRecordSpecification.class, IRecordType.class, IRunnableEntity.class,
				ISenderReceiverInterface.class, ISignalIPdu.class, ISwDataDefProps.class, ISwPointer.class,
				ISwService.class, ISwServiceArg.class, ISystem.class, ISystemMapping.class, IValueSpecification.class);
	}

	/**
	 * Always null at this level, which makes modelHasParent false unless a subclass overrides this
	 * method.
	 */
	@Override
	public IClassEntity modelGetParent() {
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Performs no checks; verifier and recursive are ignored. When a status is given, it only
	 * records that verification is not supported for this class name. A null status makes the call
	 * a no-op.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable"));

	}

	/**
	 * Read once from the default preferences when the class loads, with false as the fallback.
	 * Changing the preference later does not affect running code.
	 */
	private static final boolean m_ignoreDuplicateShortNames = DefaultPreferencesProperties.INSTANCE
			.get("ignoreDuplicateShortNames", false);

	/**
	 * Setting the map to null forces the next lookup to rebuild it. The generation bump makes an
	 * in-flight initShortNameCache discard its stale result. Only equality of generations is
	 * compared, so int wrap-around is harmless.
	 */
	protected synchronized void clearShortNameCache() {
		this.m_shortNameChilds = null;
		this.m_shortNameCacheGeneration++;
	}

	/**
	 * Maps short name to child. It is null until first built and after each clear. Children
	 * without a short name are left out. When two children share a name, the one found later in
	 * traversal order replaces the earlier one.
	 */
	private HashMap<String, IIdentifiableClassEntity> m_shortNameChilds;

	/**
	 * Counts clears so that a builder can tell whether its snapshot of children is still current.
	 */
	private int m_shortNameCacheGeneration;

	/**
	 * Works in three steps: under the lock, return early if the map exists and otherwise note the
	 * generation; walk the children without holding the lock; then, under the lock again, store
	 * the result only if no clear happened in between.
	 */
	private void initShortNameCache() {
		final int generation;
		synchronized (this) {
			if (this.m_shortNameChilds != null)
				return;
			// Example: a builder notes generation 3 and starts walking. Another thread calls
			// clearShortNameCache, raising the generation to 4. The builder then sees 3 != 4 at
			// the second check and returns without storing anything.
			generation = this.m_shortNameCacheGeneration;
		}

		// The walk runs outside the lock, so this object's monitor is not held while descendants
		// are visited.
		final List<IIdentifiableClassEntity> children = getShortNameChildren(this);
		synchronized (this) {
			// On a mismatch the map stays null, and getChildByShortName then loops and triggers a
			// fresh build.
			if (generation != this.m_shortNameCacheGeneration)
				return;
			this.m_shortNameChilds = new HashMap<String, IIdentifiableClassEntity>();
			for (final IIdentifiableClassEntity child : children) {
				final String childShortName = child.getShortName();
				if (childShortName == null)
					continue;

				this.m_shortNameChilds.put(childShortName, child);
			}
		}
	}

	/**
	 * Empty hook here, so nothing checks a new child before it is added at this level.
	 */
	protected void checkAddNewShortNameChild(final IIdentifiableClassEntity newChild) {
	}

	/**
	 * Depth-first walk that collects the first identifiable entity on each branch. Identifiable
	 * children are taken and not descended into, while non-identifiable children are searched
	 * recursively. Example: entity → container (non-identifiable) → X (identifiable) yields X, but
	 * any identifiable child of X is not included.
	 */
	private static List<IIdentifiableClassEntity> getShortNameChildren(final IClassEntity entity) {
		final List<IIdentifiableClassEntity> shortNameChildren = new ArrayList<>();
		for (final IClassEntity child : entity.modelGetChilds()) {
			if (child instanceof IIdentifiableClassEntity)
				shortNameChildren.add((IIdentifiableClassEntity) child);
			else
				shortNameChildren.addAll(getShortNameChildren(child));
		}
		return shortNameChildren;
	}

	/**
	 * Returns null when no collected child has that short name, and also for a null key, since
	 * HashMap accepts null lookups. It retries until the map is built and still present under the
	 * lock. Each continue leaves the synchronized block, so the lock is released before the next
	 * rebuild attempt.
	 */
	public IIdentifiableClassEntity getChildByShortName(final String shortName) {
		while (true) {
			initShortNameCache();
			synchronized (this) {
				// the cache may have been cleared concurrently; rebuild it
				if (this.m_shortNameChilds == null)
					continue;

				return this.m_shortNameChilds.get(shortName);
			}
		}
	}

}

/*
 * Base for identifiable model entities, holding three nullable string attributes: category, short
 * name and uuid. Each setter stores the value and immediately persists it through dbSave; null
 * counts as invalid. The class lists the entity types allowed as parents and routes verification
 * to a compatible verifier. It also keeps a lazily built map from short name to identifiable
 * descendant. That map is built outside the object lock, and a generation counter lets
 * clearShortNameCache discard a build that was already running.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.platform.DefaultPreferencesProperties;
import lorlara.tresos.tresosdb.api.internal.model.AbstractIdentifiableEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractIdentifiable extends AbstractIdentifiableEntity implements
    IIdentifiableClassEntity, IIdentifiable, IConstants, IModelElementNames {

    /** Attribute for field category. */
    protected String m_category;

    /** Attribute for field shortName. */
    protected String m_shortName;

    /** Attribute for field uuid. */
    protected String m_uuid;

	// AbstractIdentifiable
	//--------------------

	@Override
	public synchronized void setCategory(String category) throws TresosDBException {
		// Every change is written at once, inside the same synchronized call, so one call to a
		// setter means one dbSave.
		m_category = category;
		dbSave();
	}

	@Override
	public synchronized String getCategory() {
		return m_category;
	}

	@Override
	public synchronized boolean isCategoryValid() {
		// Validity is only non-null, so an empty string still counts as valid.
		return m_category != null;
	}

	@Override
	public synchronized boolean isCategoryOptional() {
		return true;
	}

	@Override
	public synchronized void setCategoryInvalid() throws TresosDBException {
		// Invalidating is the same as storing null and persisting it; afterwards isCategoryValid
		// returns false.
		m_category = null;
		dbSave();
	}

	@Override
	public synchronized void setShortName(String shortName) throws TresosDBException {
		m_shortName = shortName;
		dbSave();
	}

	@Override
	public synchronized String getShortName() {
		return m_shortName;
	}

	@Override
	public synchronized boolean isShortNameValid() {
		// The same non-null rule applies here: a present value is valid, null is not.
		return m_shortName != null;
	}

	@Override
	public synchronized boolean isShortNameOptional() {
		return true;
	}

	@Override
	public synchronized void setShortNameInvalid() throws TresosDBException {
		// Clearing the short name does not touch this object's own short-name cache; that cache
		// maps children, not this entity.
		m_shortName = null;
		dbSave();
	}

	@Override
	public synchronized void setUuid(String uuid) throws TresosDBException {
		m_uuid = uuid;
		dbSave();
	}

	@Override
	public synchronized String getUuid() {
		return m_uuid;
	}

	@Override
	public synchronized boolean isUuidValid() {
		// As with the other attributes, uuid validity depends only on the value being non-null.
		return m_uuid != null;
	}

	@Override
	public synchronized boolean isUuidOptional() {
		return true;
	}

	@Override
	public synchronized void setUuidInvalid() throws TresosDBException {
		m_uuid = null;
		dbSave();
	}

    /*#########################################################.
     # IClassEntity
     "#########################################################*/

    public static List<Class<? extends IEntity>> getParentTypes() {
        // These are the entity types under which an identifiable entity may appear as a child.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class,
                IArrayElement.class, IArraySpecification.class, IArrayType.class,
                ICalprmElementPrototype.class, ICalprmInterface.class, IClientServerInterface.class,
                ICommunicationCluster.class, ICommunicationConnector.class, IComponentType.class,
                ICompositionType.class, IConstantSpecification.class, IDataElementPrototype.class,
                IEcuInstance.class, IEcuSwComposition.class, IEndToEndProtectionSet.class,
                IFlexRayTpChannel.class, IFrame.class, IImplementation.class,
                IInterRunnableVariable.class, IInternalBehavior.class, ILinCluster.class,
                IModeDeclarationGroup.class, IOperationPrototype.class, IPhysicalChannel.class,
                IPortAPIOption.class, IPrimitiveType.class, IRecordElement.class,
                IRecordSpecification.class, IRecordType.class, IResourceConsumption.class,
                IRunnableEntity.class, ISenderReceiverInterface.class, ISignalIPdu.class,
                ISwDataDefProps.class, ISystem.class, ISystemMapping.class,
                IValueSpecification.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // No parent is resolved at this level, so modelHasParent returns false unless a subclass
        // overrides this method.
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// The verifier is dispatched three ways. An AbstractVerifier does the check itself. A null
		// verifier records MISSING_VERIFIER. Any other verifier records INCOMPATIBLE_VERIFIER with
		// that verifier's class name. In both error cases nothing is recorded when status is null.
		if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyIdentifiable(this, status);
		} else if (verifier == null) {
            if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable"));
        } else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                        verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable"));
        }
    }

    /*#########################################################.
     # ShortNameAware
     "#########################################################*/

    private static final boolean m_ignoreDuplicateShortNames = DefaultPreferencesProperties.INSTANCE
            .get("ignoreDuplicateShortNames", false);

    /**
     * Null means the map is not built yet or was cleared; once built it is read and replaced only
     * while holding this object's lock.
     */
    private HashMap<String, IIdentifiableClassEntity> m_shortNameChilds;

    /**
     * Clearing also bumps the generation, so a build that began before this call cannot install a
     * stale map.
     */
    protected synchronized void clearShortNameCache() {
		m_shortNameChilds = null;
		m_shortNameCacheGeneration++;
    }

    /**
     * The generation is only compared for equality with a snapshot, so wrap-around on overflow
     * does not change the logic.
     */
    private int m_shortNameCacheGeneration;

	/**
	 * The map is built in two locked phases around an unlocked tree walk, so a slow child
	 * traversal does not block other synchronized methods.
	 */
	private void initShortNameCache() {
        // double-checked locking
		int generation;
		synchronized (this) {
			if (m_shortNameChilds != null)
				return;
			// The generation is captured together with the emptiness check, so the second phase
			// can tell whether a clear happened in between.
			generation = m_shortNameCacheGeneration;
		}

        // 1. collect the short name children outside the lock
		List<IIdentifiableClassEntity> iterable = getShortNameChildren(this);

		// 2. put list into shortname structure
		// note, there is a very small timing window in which
		// another thread gets the results from 1. and
		// fills the map with the same elements.
		synchronized (this) {
			// A walk that started before a clear is dropped; the next lookup walks again.
			if (generation != m_shortNameCacheGeneration)
				return;
			// A new map is built, so earlier entries never survive into this one.
			m_shortNameChilds = new HashMap<String, IIdentifiableClassEntity>();

			for (IIdentifiableClassEntity child : iterable) {
				String shortName = child.getShortName();

				// Children without a short name are left out, so a lookup can never return them.
				if (shortName == null)
					continue;

				// With duplicate short names the later child in walk order overwrites the earlier
				// one. If two children are both named "X", the second one found is returned.
				m_shortNameChilds.put(shortName, child);
			}
		}
	}

    /**
     * Returns the cached child for the name, or null when there is none; a null name also gives
     * null, since no null key is ever stored.
     */
    public IIdentifiableClassEntity getChildByShortName(String shortName) {
		for (;;) {
			// The loop repeats until a built map is seen under the lock, which covers the case
			// where a clear hit between the build and this read.
			initShortNameCache();

			synchronized (this) {
				// Null here means a clear happened after initShortNameCache returned, or the build
				// was dropped; retrying starts a new walk.
				if (m_shortNameChilds == null)
					continue;

				return m_shortNameChilds.get(shortName);
			}
		}
	}

    protected void checkAddNewShortNameChild(IIdentifiableClassEntity newChild) {
		// An overridable hook that does nothing at this level.
		return;
	}

    // Collects identifiable descendants, descending through non-identifiable children.
    private static List<IIdentifiableClassEntity> getShortNameChildren(IClassEntity entity) {
		// The walk is depth-first and stops at each identifiable child. For entity → A (not
		// identifiable) → B (identifiable) → C (identifiable), the result is [B]; C is not
		// included.
		List<IIdentifiableClassEntity> shortNameChildren = new ArrayList<IIdentifiableClassEntity>();

		for (IClassEntity child : entity.modelGetChilds()) {
			if (child instanceof IIdentifiableClassEntity) {
                shortNameChildren.add((IIdentifiableClassEntity) child);
            } else {
				shortNameChildren.addAll(getShortNameChildren(child));
            }
        }
		return shortNameChildren;
	}

}

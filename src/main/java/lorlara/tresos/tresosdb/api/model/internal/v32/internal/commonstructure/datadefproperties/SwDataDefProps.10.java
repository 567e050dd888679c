package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwVariableRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent.NvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants,
        IModelElementNames {

    private INvBlockDataPrototype m_nvBlockDataPrototype = null;

    /**
     * This keeps the one-to-one pairing between a props entity and its prototype on both sides.
     * The stored value is loaded first so the identity check compares against the persisted
     * reference.
     */
    public void nonRecursiveSetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException {
        dbLoadNvBlockDataPrototype(false);
        // Setting the same prototype again is a no-op. It must not detach and reattach the pair.
        if (m_nvBlockDataPrototype == nvBlockDataPrototype) {
            return;
        }
        INvBlockDataPrototype old = m_nvBlockDataPrototype;
        // The old prototype gives up this props before the new link is made.
        if (old instanceof NvBlockDataPrototype) {
            NvBlockDataPrototype casted = (NvBlockDataPrototype)old;
            casted.nonRecursiveSetSwDataDefProps(null);

        }
        // Clearing the owner deletes this entity from the database and removes its database
        // handle. Execution then falls through with the field still null.
        if (nvBlockDataPrototype == null) {
            m_nvBlockDataPrototype = null;
            dbUnsetNvBlockDataPrototype(old);
            dbSetTresosDB(null);
        }
        m_nvBlockDataPrototype = nvBlockDataPrototype;
        if (m_nvBlockDataPrototype != null) {
            // A prototype holds only one props entity, so its current one is detached first.
            if (m_nvBlockDataPrototype.getSwDataDefProps()  instanceof SwDataDefProps) {
                ((SwDataDefProps)m_nvBlockDataPrototype.getSwDataDefProps()).nonRecursiveSetNvBlockDataPrototype(null);
            }
            if (m_nvBlockDataPrototype instanceof NvBlockDataPrototype) {
                NvBlockDataPrototype casted = (NvBlockDataPrototype)m_nvBlockDataPrototype;
                casted.nonRecursiveSetSwDataDefProps(this);
            }
            // The entity joins the database of its new owner.
            dbSetTresosDB(m_nvBlockDataPrototype.dbGetTresosDB());
            dbSetNvBlockDataPrototype(m_nvBlockDataPrototype);
        }
    }

    /**
     * A null prototype is always accepted. Otherwise an entity that is in a database but has no
     * parent is a root and cannot be given one. Linking across two different databases is also
     * rejected, but only when both sides have one.
     */
    private void checkSetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException {
        if (nvBlockDataPrototype == null) {
            return;
        }
        if (dbGetTresosDB() != null && modelHasParent() == false) {
            throw new TresosDBException(3, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && nvBlockDataPrototype.dbGetTresosDB() != null &&
            dbGetTresosDB() != nvBlockDataPrototype.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * The setter is called with null, so it takes the same path as removing the prototype.
     */
    protected void unsetAllNvBlockDataPrototype() throws TresosDBException {
        setNvBlockDataPrototype(null);
    }

    @Override
    public INvBlockDataPrototype getNvBlockDataPrototype() throws TresosDBException {
        dbLoadNvBlockDataPrototype(false);
        return m_nvBlockDataPrototype;
    }

    /**
     * returns true if the reference to the attribute is valid
     */
    @Override
    public boolean isNvBlockDataPrototypeValid() throws TresosDBException {
        // This triggers the lazy load, so it can hit the database. Valid only means the reference
        // is non-null.
        dbLoadNvBlockDataPrototype(false);
        return (m_nvBlockDataPrototype != null);
    }

    /**
     * returns true if the nvBlockDataPrototype reference is optional
     */
    @Override
    public boolean isNvBlockDataPrototypeOptional() {
        return true;
    }

    private void dbSetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException {
        // This overload passes a fixed ref value of 3.
        dbSetNvBlockDataPrototype(nvBlockDataPrototype, 3);
    }

    private void dbSetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype, int ref) throws TresosDBException {
    }

    /**
     * This deletes the entity itself, not just the link, and does not read the passed prototype.
     */
    private void dbUnsetNvBlockDataPrototype(INvBlockDataPrototype nvBlockDataPrototype) {
        dbDelete();
    }

    /**
     * These are the types allowed to contain a SwDataDefProps. A new fixed-size list is returned
     * on each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IArgumentPrototype.class,
            IArrayElement.class,
            IArraySpecification.class,
            IArrayType.class,
            ICalprmElementPrototype.class,
            ICalprmInterface.class,
            IClientServerInterface.class,
            IConstantSpecification.class,
            IDataElementPrototype.class,
            IInterRunnableVariable.class,
            IInternalBehavior.class,
            INvBlockDataPrototype.class,
            INvBlockDescriptor.class,
            INvBlockSwComponentType.class,
            INvDataInterface.class,
            IOperationPrototype.class,
            IPortAPIOption.class,
            IPrimitiveType.class,
            IRecordElement.class,
            IRecordSpecification.class,
            IRecordType.class,
            ISenderReceiverInterface.class,
            ISwDataDefProps.class,
            ISwPointer.class,
            ISwService.class,
            ISwServiceArg.class,
            IValueSpecification.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {
        // The possible owners are tried in a fixed order, and the first one that is set wins. The
        // prototype is checked last, and that getter may load from the database.
        IClassEntity parent = null;
        parent = (IClassEntity)getArgumentPrototype();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getDataElementPrototype();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getCalprmElementPrototype();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getValueSpecification();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getArrayElement();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getPrimitiveType();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getRecordElement();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getInterRunnableVariable();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getSwPointer0();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getSwServiceArg();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getNvBlockDataPrototype();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * This can trigger database loads through modelGetParent.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new SwDataDefProps();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Each child is matched by identity against its slot, after a type check. An entity held
        // in no slot yields null.
        if ((entity instanceof IPrimitiveSpecification) && getInvalidValue() == entity) {
            return "invalidValue";
        }
        if ((entity instanceof ISwArraysize) && getSwValueBlockSize() == entity) {
            return "swValueBlockSize";
        }
        if ((entity instanceof ISwPointer) && getSwPointer() == entity) {
            return "swPointer";
        }
        if ((entity instanceof ISwVariableRef) && getSwHostVariable() == entity) {
            return "swHostVariable";
        }
        if ((entity instanceof ISwDataDependency) && getSwDataDependency() == entity) {
            return "swDataDependency";
        }
        if ((entity instanceof ISwTextProps) && getSwTextProps() == entity) {
            return "swTextProps";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        // The list is built lazily and without a lock. Two threads may both build it, but each
        // builds the same content. Its order must match modelGetChilds.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "invalidValue",
                "swValueBlockSize",
                "swPointer",
                "swHostVariable",
                "swDataDependency",
                "swTextProps"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Children come in the same order as modelGetChildNames, and unset slots are left out.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity invalidValue = (IClassEntity)getInvalidValue();
        if (invalidValue != null) {
            results.add(invalidValue);
        }
        IClassEntity swValueBlockSize = (IClassEntity)getSwValueBlockSize();
        if (swValueBlockSize != null) {
            results.add(swValueBlockSize);
        }
        IClassEntity swPointer = (IClassEntity)getSwPointer();
        if (swPointer != null) {
            results.add(swPointer);
        }
        IClassEntity swHostVariable = (IClassEntity)getSwHostVariable();
        if (swHostVariable != null) {
            results.add(swHostVariable);
        }
        IClassEntity swDataDependency = (IClassEntity)getSwDataDependency();
        if (swDataDependency != null) {
            results.add(swDataDependency);
        }
        IClassEntity swTextProps = (IClassEntity)getSwTextProps();
        if (swTextProps != null) {
            results.add(swTextProps);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        // The result has at most one element, and it is empty when the slot is unset.
        // TresosDBException is thrown here without a throws clause, so it is unchecked.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "invalidValue":
            IClassEntity invalidValue = (IClassEntity)getInvalidValue();
            if (invalidValue != null) {
                results.add(invalidValue);
            }
            break;
        case "swValueBlockSize":
            IClassEntity swValueBlockSize = (IClassEntity)getSwValueBlockSize();
            if (swValueBlockSize != null) {
                results.add(swValueBlockSize);
            }
            break;
        case "swPointer":
            IClassEntity swPointer = (IClassEntity)getSwPointer();
            if (swPointer != null) {
                results.add(swPointer);
            }
            break;
        case "swHostVariable":
            IClassEntity swHostVariable = (IClassEntity)getSwHostVariable();
            if (swHostVariable != null) {
                results.add(swHostVariable);
            }
            break;
        case "swDataDependency":
            IClassEntity swDataDependency = (IClassEntity)getSwDataDependency();
            if (swDataDependency != null) {
                results.add(swDataDependency);
            }
            break;
        case "swTextProps":
            IClassEntity swTextProps = (IClassEntity)getSwTextProps();
            if (swTextProps != null) {
                results.add(swTextProps);
            }
            break;
        default:
            // An unknown name is an error rather than an empty result.
            throw new TresosDBException(2, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * calls the setter of the named child with the given child
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // The type is checked before the setter, so a child of the wrong type never reaches a slot
        // and raises error code 2.
        switch (name) {
        case "invalidValue":
            if (!(child instanceof IPrimitiveSpecification)) {
                throw new TresosDBException(2, "child is not derived from " + IPrimitiveSpecification.class.getSimpleName());
            }
            setInvalidValue((IPrimitiveSpecification)child);
            break;
        case "swValueBlockSize":
            if (!(child instanceof ISwArraysize)) {
                throw new TresosDBException(2, "child is not derived from " + ISwArraysize.class.getSimpleName());
            }
            setSwValueBlockSize((ISwArraysize)child);
            break;
        case "swPointer":
            if (!(child instanceof ISwPointer)) {
                throw new TresosDBException(2, "child is not derived from " + ISwPointer.class.getSimpleName());
            }
            setSwPointer((ISwPointer)child);
            break;
        case "swHostVariable":
            if (!(child instanceof ISwVariableRef)) {
                throw new TresosDBException(2, "child is not derived from " + ISwVariableRef.class.getSimpleName());
            }
            setSwHostVariable((ISwVariableRef)child);
            break;
        case "swDataDependency":
            if (!(child instanceof ISwDataDependency)) {
                throw new TresosDBException(2, "child is not derived from " + ISwDataDependency.class.getSimpleName());
            }
            setSwDataDependency((ISwDataDependency)child);
            break;
        case "swTextProps":
            if (!(child instanceof ISwTextProps)) {
                throw new TresosDBException(2, "child is not derived from " + ISwTextProps.class.getSimpleName());
            }
            setSwTextProps((ISwTextProps)child);
            break;
        default:
            throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * calls the setter of the named child with null argument
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // The child is only type-checked and is not compared with the current value. Any child of
        // the right type clears the slot.
        switch (name) {
        case "invalidValue":
            if (!(child instanceof IPrimitiveSpecification)) {
                throw new TresosDBException(2, "child is not derived from " + IPrimitiveSpecification.class.getSimpleName());
            }
            setInvalidValue(null);
            break;
        case "swValueBlockSize":
            if (!(child instanceof ISwArraysize)) {
                throw new TresosDBException(2, "child is not derived from " + ISwArraysize.class.getSimpleName());
            }
            setSwValueBlockSize(null);
            break;
        case "swPointer":
            if (!(child instanceof ISwPointer)) {
                throw new TresosDBException(2, "child is not derived from " + ISwPointer.class.getSimpleName());
            }
            setSwPointer(null);
            break;
        case "swHostVariable":
            if (!(child instanceof ISwVariableRef)) {
                throw new TresosDBException(2, "child is not derived from " + ISwVariableRef.class.getSimpleName());
            }
            setSwHostVariable(null);
            break;
        case "swDataDependency":
            if (!(child instanceof ISwDataDependency)) {
                throw new TresosDBException(2, "child is not derived from " + ISwDataDependency.class.getSimpleName());
            }
            setSwDataDependency(null);
            break;
        case "swTextProps":
            if (!(child instanceof ISwTextProps)) {
                throw new TresosDBException(2, "child is not derived from " + ISwTextProps.class.getSimpleName());
            }
            setSwTextProps(null);
            break;
        default:
            throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    protected void dbLoadNvBlockDataPrototype(boolean recurse) throws TresosDBException {
        // Entities that are not persistent keep whatever reference was set in memory.
        if (dbIsPersistent() == false) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        // The accessor lock makes the loaded-flag check, the query and the setLoaded call one step
        // for every thread that shares this accessor. Without it, two threads could both run the
        // join and overwrite each other's references.
        synchronized(accessor) {
            // The loaded flag is kept per entity type, not per instance, so one pass fills the
            // reference of every cached SwDataDefProps. Passing recurse as true skips the flag and
            // reloads.
            if (recurse == false && cache.isLoaded(dbGetType(), 22)) {
                return;
            }

            List<String> dbLoadAttributesNvBlockDataPrototype = Arrays.asList("shortName", "category", "uuid");
            // The statement is built once under this key and then reused from the accessor for
            // later calls.
            PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadNvBlockDataPrototype");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SwDataDefProps_dbLoadNvBlockDataPrototype",
                        accessor.createSelectIdsFromJoin(
                            "SWC_NvBlockDataPrototype", "ID", null,
                            "CMN_SwDataDefProps", "ID", "SwDataDefProps_NvBlockDataPrototype_ID",
                            dbLoadAttributesNvBlockDataPrototype.toArray(new String[dbLoadAttributesNvBlockDataPrototype.size()])
                        )
                    );
                }
                List<Pair<Long,INvBlockDataPrototype>> referencedIds = new ArrayList<Pair<Long,INvBlockDataPrototype>>();
                NvBlockDataPrototype.dbClassLoadNvBlockDataPrototype(m_tresosDB, query, dbLoadAttributesNvBlockDataPrototype, recurse, referencedIds);
                // The field is cleared before the rows are applied. If no row names this entity,
                // it ends with no prototype instead of keeping an old value.
                m_nvBlockDataPrototype = null;
                boolean isDbClassLoadSwDataDefProps = false;
                for (Pair<Long,INvBlockDataPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISwDataDefProps other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
                    // A row may name a SwDataDefProps that is not cached yet. All of this type are
                    // then class-loaded at most once per call, and the cache is asked again. A row
                    // whose entity is still missing is skipped.
                    if (other == null && isDbClassLoadSwDataDefProps == false) {
                        dbClassLoadSwDataDefProps(m_tresosDB, false);
                        isDbClassLoadSwDataDefProps = true;
                        other = (ISwDataDefProps)cache.getEntity(dbGetType(), id);
                    }
                    // Every matching entity gets its reference here, this one included. Its field
                    // is written directly, so no setter side effects run.
                    if (other instanceof SwDataDefProps) {
                        ((SwDataDefProps)other).m_nvBlockDataPrototype = referencedId.getLast();
                    }
                }
                // This is reached only when the load succeeds. After a failure the flag stays
                // unset and the next call tries again.
                cache.setLoaded(dbGetType(), 22);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * There is nothing to save for a transient entity or an unset reference.
     */
    protected void dbSaveNvBlockDataPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }
        if (m_nvBlockDataPrototype == null) {
            return;
        }
        dbSetNvBlockDataPrototype(m_nvBlockDataPrototype, ref);
    }

}

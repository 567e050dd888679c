/*
 * Maps rows of the CMN2_ImplementationProps table to model objects and keeps them in step with
 * that table. The static loaders run a prepared query and read the row id from column 1 and a type
 * discriminator from column 2. The factory resolves the discriminator to a concrete class, and
 * each row yields either the cached instance for that id or a new object built by reflection and
 * added to the entity cache. With recurse set, each loaded object then loads its references.
 * Instances hold a symbol whose setters call dbSave; dbDelete removes the row, evicts the object
 * from the cache and detaches it.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventDefinition;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Shared persistent base for implementation-props elements; the constructors that the loaders
 * invoke reflectively belong to the concrete subclasses named by the discriminator.
 */
public abstract class AbstractImplementationProps extends AbstractReferrable implements IPersistentEntity,
        IIdentifiableClassEntity, IImplementationProps, IConstants, IModelElementNames {

    /**
     * Null means the symbol is unset: isSymbolValid tests for null, and setSymbolInvalid stores
     * null.
     */
    protected String m_symbol;

    @Override
    public Class<?> dbGetType() {
        // The loader's cache lookup uses this same class together with the row id.
        return AbstractImplementationProps.class;
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the same database is assigned again, so the superclass setter runs
        // only on a real change.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<IImplementationProps> dbClassLoadAbstractImplementationProps(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is looked up by name and built only when absent, so later calls on the
        // same accessor reuse it.
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractImplementationProps_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractImplementationProps_selectIds", accessor
                    .createSelectIds("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", null));
        }
        // No attribute list is passed, so each new object is built with the two-argument
        // (TresosDB, long) constructor.
        return dbClassLoadAbstractImplementationProps(tresosDB, selectIds, null, recurse);
    }

    public static IImplementationProps dbClassLoadAbstractImplementationProps(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the select-ids statement above, this one is created on every call and not looked
        // up first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractImplementationProps_selectClassById",
                accessor.createSelectRowById("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", null));
        try {
            // The row id binds to parameter 1 of the select; a binding failure is queued as
            // FAILED_SELECT and yields null.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IImplementationProps> loadedClasses = dbClassLoadAbstractImplementationProps(tresosDB, selectClassById, null, recurse);
        // A query with no matching row, or a null set, gives null; otherwise the first loaded
        // object is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IImplementationProps> dbClassLoadAbstractImplementationProps(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadAbstractImplementationProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader: rows that fail to resolve are skipped, SQL errors are queued as FAILED_SELECT,
     * and whatever was collected so far is still returned, so callers get an empty or partial set
     * and never an exception for a failed query.
     */
    public static LinkedHashSet<IImplementationProps> dbClassLoadAbstractImplementationProps(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IImplementationProps>> referingIds) {
        LinkedHashSet<IImplementationProps> classes = new LinkedHashSet<IImplementationProps>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Locks the shared accessor so that executing the statement and walking its result set
            // happen as one step for this thread.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // When referring ids are requested, the last column holds them, and its 1-based
                // index equals the column count; with three columns, getLong(3) is read. Otherwise
                // -1 is stored and never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IImplementationProps o = dbClassLoadCreateClassAbstractImplementationProps(tresosDB, result, attributes);
                    // Null means the discriminator names no class, names one that is not an
                    // IImplementationProps, or the row could not be read; such rows are left out.
                    if (o == null)
                        continue;
                    // The cache returns the same instance for a repeated id, so the set holds each
                    // object once even if its row appears twice.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IImplementationProps>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced loading runs after the synchronized block, so the lock on the accessor is
            // no longer held while references load.
            if (recurse) {
                for (IImplementationProps o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, IImplementationProps> dbClassLoadIdentifiableAbstractImplementationProps(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableAbstractImplementationProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set loader, but keyed by short name. If two rows share a short name, the
     * later object replaces the earlier one, and the entry keeps the position of the first
     * insertion.
     */
    public static LinkedHashMap<String, IImplementationProps> dbClassLoadIdentifiableAbstractImplementationProps(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IImplementationProps>> referingIds) {
        LinkedHashMap<String, IImplementationProps> classes = new LinkedHashMap<String, IImplementationProps>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IImplementationProps o = dbClassLoadCreateClassAbstractImplementationProps(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IImplementationProps>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                // Recursion covers only the objects left in the map, so an object displaced by a
                // duplicate short name does not load its references.
                for (IImplementationProps o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    @SuppressWarnings("unchecked")
    private static IImplementationProps dbClassLoadCreateClassAbstractImplementationProps(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The type-discriminator column selects the concrete class through the factory's name
            // lookup.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IImplementationProps.class.isAssignableFrom(type))
                return null;
            // A cached instance is returned as it is, and the attribute columns of the current row
            // are not read into it.
            IImplementationProps o = (IImplementationProps) accessor.getPersistentEntityCache().getEntity(AbstractImplementationProps.class, id);
            if (o == null) {
                try {
                    // Without an attribute list the constructor gets only the database and id.
                    // With a list it also gets the result set positioned on the current row, so it
                    // can read those columns.
                    if (attributes == null) {
                        Constructor c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
                        o = (IImplementationProps) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
                    } else {
                        Constructor c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        o = (IImplementationProps) c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
                    }
                    // Registering in the cache is what lets later loads of the same id return this
                    // object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures are not queued like SQL errors; they surface as an
                    // unchecked exception to the caller of the loader.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Nothing is referenced at this level, so recursive loading does nothing here unless a
     * subclass overrides it.
     */
    public void dbLoadReferenced() throws TresosDBException {
    }

    public void dbDelete() throws TresosDBException {
        // An object that is not persistent has no row to delete, and it returns before any
        // database or cache work.
        if (!dbIsPersistent())
            return;

        // Custom attributes are removed before the main row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Opens its own transaction only when none is active, so an outer caller's transaction is
        // neither committed nor rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("AbstractImplementationProps_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractImplementationProps_removeSingleAttributes",
                            accessor.deleteRowById("CMN2_ImplementationProps", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);

            } catch (TresosDBException e) {
                // A failed delete is queued as FAILED_UPDATE, and the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If this method opened the transaction and it is still open, the commit did not
            // happen or an SQL error was thrown, so the work is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // Runs whether or not the delete succeeded: the object leaves the cache, loses its
        // database and gets id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Every change is written at once through dbSave; passing null has the same effect as
     * setSymbolInvalid.
     */
    public synchronized void setSymbol(String symbol) throws TresosDBException {
        m_symbol = symbol;
        dbSave();
    }

    public synchronized String getSymbol() {
        return m_symbol;
    }

    public synchronized String getValidSymbol() throws TresosDBException {
        if (!isSymbolValid()) {
            // Callers that need a value get an exception for an unset symbol instead of null.
            throw newInvalidQueryException("Symbol");
        }
        return getSymbol();
    }

    public synchronized boolean isSymbolValid() {
        return m_symbol != null;
    }

    public synchronized boolean isSymbolOptional() {
        // The symbol is always optional at this level, which fits null being allowed as the unset
        // state.
        return true;
    }

    public synchronized void setSymbolInvalid() throws TresosDBException {
        m_symbol = null;
        dbSave();
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the 16 model interfaces accepted as containers of implementation props; the raw
        // Class array is cast to the bounded generic list element type.
        return Arrays.<Class<? extends IEntity>>asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class,
                IBswInternalBehavior.class, IBswModuleDescription.class, IBswServiceDependency.class,
                IEcuResourceEstimation.class, IExecutableEntity.class, IImplementation.class, IImplementationDataType.class,
                IResourceConsumption.class, ISecurityEventDefinition.class, ISwcInternalBehavior.class,
                ISwcServiceDependency.class, ISystem.class, ISystemMapping.class });
    }

    @Override
    public IClassEntity modelGetParent() {
        // No parent is known at this level, so modelHasParent below returns false unless a
        // subclass overrides this.
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

        // Only AbstractVerifier gets both the inherited checks and the implementation-props check.
        // A null verifier is reported as MISSING_VERIFIER and any other verifier as
        // INCOMPATIBLE_VERIFIER, in both cases only when a status object is given.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyImplementationProps(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementationProps"));
            }
        } else if (status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                            "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementationProps"));
        }
    }
}

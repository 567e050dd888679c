package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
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
 * This class is the Abstract Base Class for DiagnosticAbstractAliasEvent.
 * For documentation see {@link IDiagnosticAbstractAliasEvent}.
 */
public abstract class AbstractDiagnosticAbstractAliasEvent extends AbstractDiagnosticCommonElement implements
                                                                                                  IPersistentEntity,
                                                                                                  IIdentifiableClassEntity,
                                                                                                  IDiagnosticAbstractAliasEvent,
                                                                                                  IConstants,
                                                                                                  IModelElementNames {
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Attaching to the same database again returns early without repeating the superclass
        // work.
        if (m_tresosDB == tresosDB) {
            return;
        }
            super.dbSetTresosDB(tresosDB);
    }
    /**
     * Class loader for all objects of this type.
     *
     * @param tresosDB the database.
     * @param recurse recursively load all objects.
     * @return the set of classes loaded.
     * @throws TresosDBException on a database error.
     */
    public static LinkedHashSet<IDiagnosticAbstractAliasEvent> dbClassLoadAbstractDiagnosticAbstractAliasEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached under its name and built only on first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDiagnosticAbstractAliasEvent_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                "AbstractDiagnosticAbstractAliasEvent_selectIds", accessor.createSelectIds(
                    "DIA2_DiagnosticCommonElement", "ID",
                    "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadAbstractDiagnosticAbstractAliasEvent(tresosDB,selectIds,null, recurse);
    }
    /**
     * Class loader for a single object using the database id.
     *
     * @param tresosDB the database.
     * @param id the database id.
     * @param recurse recursively load all objects.
     * @return the class loaded.
     * @throws TresosDBException on a database error.
     */
    public static IDiagnosticAbstractAliasEvent dbClassLoadAbstractDiagnosticAbstractAliasEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "AbstractDiagnosticAbstractAliasEvent_selectClassById",
            accessor.createSelectRowById(
                "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",null));
        try {
            // The id is bound to the single placeholder; if binding fails, the error is queued and
            // null is returned instead of throwing.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticAbstractAliasEvent> loadedClasses =
            dbClassLoadAbstractDiagnosticAbstractAliasEvent(tresosDB,selectClassById,null,recurse);
        // Null when no row matched or when the row's discriminator was rejected.
        return loadedClasses != null && loadedClasses.size() > 0 ?
            loadedClasses.iterator().next() : null;
    }
    /**
     * Class loader for a set of objects.
     *
     * @param tresosDB the database.
     * @param recurse recursively load all objects.
     * @param statement the statement to be used for selection.
     * @param attributes the attribute names to be loaded.
     * @return the list of classes loaded.
     */
    public static LinkedHashSet<IDiagnosticAbstractAliasEvent> dbClassLoadAbstractDiagnosticAbstractAliasEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)  {
        return dbClassLoadAbstractDiagnosticAbstractAliasEvent(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Class loader for a set of objects.
     *
     * @param tresosDB the database.
     * @param recurse recursively load all objects.
     * @param statement the statement to be used for selection.
     * @param attributes the attribute names to be loaded.
     * @param referingIds receives the value of the last column paired with each loaded object, or <code>null</code>.
     * @return the list of classes loaded.
     */
    public static LinkedHashSet<IDiagnosticAbstractAliasEvent> dbClassLoadAbstractDiagnosticAbstractAliasEvent(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticAbstractAliasEvent>> referingIds)  {
        LinkedHashSet<IDiagnosticAbstractAliasEvent> classes = new LinkedHashSet<IDiagnosticAbstractAliasEvent>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Executing the statement and reading its rows happen under the accessor lock, so no
            // other thread can run the same shared prepared statement and replace this result set
            // while it is being read.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is only needed when referring ids are collected: the last
                // column holds the referring id, and -1 is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                        IDiagnosticAbstractAliasEvent o =
                            dbClassLoadCreateClassAbstractDiagnosticAbstractAliasEvent(tresosDB,result,attributes);
                        if (o == null) {
                            continue;
                        }
                        // Insertion order follows the query order, and because the cache returns
                        // shared instances, duplicate ids collapse into one entry.
                        classes.add(o);
                        if (referingIds != null) {
                            referingIds.add(new Pair<Long,IDiagnosticAbstractAliasEvent>(new Long(result.getLong(columns)),o));
                        }
                    }
                result.close();
            }
            // Referenced entities are loaded only after the result set is closed and the lock is
            // released, because their own queries may run prepared statements that would otherwise
            // close this result set.
            if (recurse) {
                for (IDiagnosticAbstractAliasEvent o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    /**
     * Identifiable Class loader for a set of objects.
     *
     * @param tresosDB the database.
     * @param recurse recursively load all objects.
     * @param statement the statement to be used for selection.
     * @param attributes the attribute names to be loaded.
     * @return the list of classes loaded.
     */
    public static LinkedHashMap<String, IDiagnosticAbstractAliasEvent> dbClassLoadIdentifiableAbstractDiagnosticAbstractAliasEvent(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse)  {
        return dbClassLoadIdentifiableAbstractDiagnosticAbstractAliasEvent(tresosDB,statement,attributes,recurse,null);
    }
    /**
     * Identifiable Class loader for a set of objects.
     *
     * @param tresosDB the database.
     * @param recurse recursively load all objects.
     * @param statement the statement to be used for selection.
     * @param attributes the attribute names to be loaded.
     * @param referingIds receives the value of the last column paired with each loaded object, or <code>null</code>.
     * @return the list of classes loaded.
     */
    public static LinkedHashMap<String, IDiagnosticAbstractAliasEvent> dbClassLoadIdentifiableAbstractDiagnosticAbstractAliasEvent(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticAbstractAliasEvent>> referingIds)  {
        LinkedHashMap<String, IDiagnosticAbstractAliasEvent> classes = new LinkedHashMap<String, IDiagnosticAbstractAliasEvent>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticAbstractAliasEvent o =
                        dbClassLoadCreateClassAbstractDiagnosticAbstractAliasEvent(tresosDB,result,attributes);
                    if (o == null) {
                        continue;
                    }
                    // Entries are keyed by short name, so a later row with the same short name
                    // replaces the earlier one, and only the retained objects are loaded
                    // recursively.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IDiagnosticAbstractAliasEvent>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IDiagnosticAbstractAliasEvent o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    /**
     * Creates class AbstractDiagnosticAbstractAliasEvent for internal use.
     *
     * @param tresosDB the database.
     * @param result the ResultSet.
     * @param attributes a list of attributes to be loaded.
     * @return an instance of {@link IDiagnosticAbstractAliasEvent} or <code>null</code>.
     */
    @SuppressWarnings("unchecked")
    private static IDiagnosticAbstractAliasEvent dbClassLoadCreateClassAbstractDiagnosticAbstractAliasEvent(TresosDB tresosDB,
            ResultSet result,List<String> attributes) throws TresosDBException {
        try {
            // The select must return the database id in column 1 and the type discriminator in
            // column 2.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = (Class<IDiagnosticAbstractAliasEvent>)tresosDB.getFactory().getClass(discriminator);
            // A discriminator that the factory does not know, or that maps to an unrelated type,
            // yields null and the callers skip that row.
            if (type == null || !IDiagnosticAbstractAliasEvent.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by the common table's class, so every subtype shares one id space
            // and each id maps to exactly one live instance.
            IDiagnosticAbstractAliasEvent o = (IDiagnosticAbstractAliasEvent)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o != null) {
                return o;
            }
            try {
                // Without an attribute list only the id is set; with one, the constructor reads
                // those attributes from the current row.
                if (attributes == null) {
                    Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,long.class});
                    o = (IDiagnosticAbstractAliasEvent)c.newInstance(new Object[]{tresosDB,new Long(id)});
                } else {
                    Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,long.class,ResultSet.class,List.class});
                    o = (IDiagnosticAbstractAliasEvent)c.newInstance(new Object[]{tresosDB,new Long(id),result,attributes});
                }
                // Caching the new instance makes later loads of the same id return this object
                // instead of a second one.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                return o;
            } catch (Exception e) {
                // Reflection failures are thrown as unchecked exceptions rather than queued,
                // unlike SQL errors.
                throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
    }
    /**
     * Deletes this entity from the database.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Package references are cleared before the row is removed.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when none is running; an enclosing
        // transaction is left to its owner.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDiagnosticAbstractAliasEvent_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "AbstractDiagnosticAbstractAliasEvent_removeSingleAttributes",
                        accessor.deleteRowById(
                            "DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued but does not stop the commit below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If an exception skipped the commit, the transaction opened here is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // After deletion the object is detached: it leaves the cache, loses its database reference
        // and gets id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    /**
     * static part {@link lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity}.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    /**
     * The static parent types of this class.
     *
     * @return the allowed parent types.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }
    /**
     * The parent of this class.
     *
     * @see lorlara.tresos.tresosdb.api.model.IEntity
     */
    public IClassEntity modelGetParent() {
        // Only the ARPackage reference is consulted here; the result is null when it is unset.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    /**
     * Returns whether a parent has been set.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    /**
     * Hook to verify this element using software metric tests.
     *
     * A null verifier indicates that no verifier is available; a verifier that is not an
     * {@link AbstractVerifier} is reported as incompatible.
     *
     * @param verifier The verifier object.
     * @param recursive Verify recursively.
     * @param status receives the verification results, may be <code>null</code>.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // The superclass checks run before the checks specific to this type.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier,recursive,status);
            ((AbstractVerifier)verifier).verifyDiagnosticAbstractAliasEvent(this,status);
        } else if (verifier == null) {
            // With a null status the verification results are dropped.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractDiagnosticAbstractAliasEvent.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),AbstractDiagnosticAbstractAliasEvent.class.getName()));
            }
        }
    }
}

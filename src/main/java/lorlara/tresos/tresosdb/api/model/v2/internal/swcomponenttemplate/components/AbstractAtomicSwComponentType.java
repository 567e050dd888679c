/*
 * Persistence and association logic for atomic software component types in a database-backed
 * model. Static loaders turn rows of SWC2_SwComponentType into cached entity instances, using a
 * discriminator-to-class factory and reflection. Instance methods lazily load, link, save, verify
 * and delete each entity's optional internal behavior and symbol props children. Loads and link
 * writes synchronize on the shared DatabaseAccessor, and SQL or database failures are queued on
 * the TresosDB rather than thrown. Association loads run in bulk per type and are marked loaded in
 * the PersistentEntityCache, so one query fills the child slot of every cached owner. Setters
 * validate and then hand the link to the child side; the nonRecursive setters only assign the
 * field and persist the link.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base whose concrete subclass is chosen at load time from the discriminator column; each
 * instance holds at most one internal behavior and one symbol props, and both may be absent.
 */
public abstract class AbstractAtomicSwComponentType extends AbstractSwComponentType
//-- generate implements
implements IPersistentEntity, IIdentifiableClassEntity, IAtomicSwComponentType, IConstants, IModelElementNames {
//++ generate implements

// CHECKSTYLE:OFF
@Override
public void dbSetTresosDB(TresosDB tresosDB) {
// CHECKSTYLE:ON
    if (m_tresosDB == tresosDB) {
        return;
    }
    // The inherited part is switched first, then both owned children follow, so the whole subtree
    // ends up on the same database; calling again with the current database returns early above.
    super.dbSetTresosDB(tresosDB);
    //-- generate code for tresosDB
    if (m_internalBehavior != null) {
        ((AbstractARObject) m_internalBehavior).dbSetTresosDB(tresosDB);
    }
    if (m_symbolProps != null) {
        ((AbstractARObject) m_symbolProps).dbSetTresosDB(tresosDB);
    }
    //++ end generate tresosDB
}

/**
 * Loads every row of SWC2_SwComponentType whose discriminator maps to an atomic component type,
 * reusing cached instances. The id-only select is prepared once under its name and taken from the
 * accessor afterwards; attributes stay null, so new instances come from the (TresosDB, long)
 * constructor.
 */
public static LinkedHashSet<IAtomicSwComponentType> dbClassLoadAbstractAtomicSwComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractAtomicSwComponentType_selectIds");
    if (selectIds == null) {
        selectIds = accessor.createPreparedStatement("AbstractAtomicSwComponentType_selectIds", accessor.createSelectIds("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
    }
    
    return dbClassLoadAbstractAtomicSwComponentType(tresosDB, selectIds, null, recurse);
}

/**
 * Loads one component by database id, or returns null when no row matches, the row's class is not
 * atomic, or binding the id fails (the error is queued). This overload creates its prepared
 * statement on every call instead of looking it up first.
 */
public static IAtomicSwComponentType dbClassLoadAbstractAtomicSwComponentType(final TresosDB tresosDB, final long id, final boolean recurse)
                throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractAtomicSwComponentType_selectClassById", accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
    
    try {
        selectClassById.setLong(1, id);
    } catch (SQLException exc) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
        return null;
    }
    LinkedHashSet<IAtomicSwComponentType> loadedClasses = dbClassLoadAbstractAtomicSwComponentType(tresosDB, selectClassById, null, recurse);
    // At most one row matches an id, so the first element of the ordered set is the result.
    return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
}

/**
 * Overload that collects no referencing owner ids.
 */
public static LinkedHashSet<IAtomicSwComponentType> dbClassLoadAbstractAtomicSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse){
    return dbClassLoadAbstractAtomicSwComponentType(tresosDB, statement, attributes, recurse, null);
}

/**
 * Runs the given query and turns each row into an entity in row order, skipping rows whose class
 * cannot be resolved. When referingIds is given, the last column of each row is read as the
 * owner's id and paired with the entity; association loaders use these pairs to attach children to
 * owners. Failures are queued and whatever was collected so far is returned, never null.
 */
public static LinkedHashSet<IAtomicSwComponentType> dbClassLoadAbstractAtomicSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                               List<Pair<Long, IAtomicSwComponentType>> referingIds) {
    LinkedHashSet<IAtomicSwComponentType> classes = new LinkedHashSet<IAtomicSwComponentType>();
    try {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements come from the accessor's shared named cache, so reading rows under
        // its lock keeps another thread from re-executing the same statement, which would close
        // this ResultSet mid-iteration.
        synchronized (accessor) {//use synchronized ResultSet!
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
            // The column count is fetched only when owner ids are wanted, and the read below is
            // guarded by the same null check, so -1 is never used as an index. Example: a select
            // of ID, type, symbol, shortName and the owner column has 5 columns, so getLong(5)
            // reads the owner id.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
                IAtomicSwComponentType o = dbClassLoadCreateClassAbstractAtomicSwComponentType(tresosDB,result, attributes);
                if (o == null) {
                    continue;
                }
                classes.add(o);
                if (referingIds != null) {
                    referingIds.add(new Pair<Long, IAtomicSwComponentType>(new Long(result.getLong(columns)), o));
                }
            }
            result.close();
        }
        // Referenced associations are loaded only after all rows are read and the ResultSet is
        // closed, since each dbLoadReferenced runs its own queries through the same accessor.
        if (recurse) {
            for (IAtomicSwComponentType o : classes) {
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
 * Same as the set variant, but the result is keyed by short name.
 */
public static LinkedHashMap<String, IAtomicSwComponentType> dbClassLoadIdentifiableAbstractAtomicSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse){
    return dbClassLoadIdentifiableAbstractAtomicSwComponentType(tresosDB, statement, attributes, recurse, null);
}

public static LinkedHashMap<String, IAtomicSwComponentType> dbClassLoadIdentifiableAbstractAtomicSwComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                               List<Pair<Long, IAtomicSwComponentType>> referingIds) {
    LinkedHashMap<String,IAtomicSwComponentType> classes = new LinkedHashMap<String,IAtomicSwComponentType>();
    try {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        synchronized (accessor) {//use synchronized ResultSet!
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
                IAtomicSwComponentType o = dbClassLoadCreateClassAbstractAtomicSwComponentType(tresosDB,result, attributes);
                if (o == null) {
                    continue;
                }
                // A later row with a short name already used replaces the earlier entity while the
                // key keeps its first position; referingIds still records both rows.
                classes.put(o.getShortName(),o);
                if (referingIds != null) {
                    referingIds.add(new Pair<Long, IAtomicSwComponentType>(new Long(result.getLong(columns)), o));
                }
            }
            result.close();
        }
        if (recurse) {
            for (IAtomicSwComponentType o : classes.values()) {
                ((IPersistentEntity) o).dbLoadReferenced();
            }
        }
        return classes;
    } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
    }
}

/**Creates IAtomicSwComponentType from the current row in the resultSet. If the class with the id already exists the existing
 * class is returned. Only valid classes are returned: if a id can not be mapped to a valid class or a invalid class is
 * found null is returned.
 *
 * @param result resultSet
 * @param attributes selected attributes
 * @return new/existing class
 * @throws TresosDBException if a database error occurs
 */
private static IAtomicSwComponentType dbClassLoadCreateClassAbstractAtomicSwComponentType(final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
                throws TresosDBException {
    try {
        // Column 1 holds the row id and column 2 the discriminator that the factory maps to a
        // concrete class.
        long id = result.getLong(1);
        
        /* read class from resultSet */
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        String discriminator = result.getString(2);
        Class<?> type = tresosDB.getFactory().getClass(discriminator);
        // An unknown or non-atomic class skips just this row instead of failing the whole load.
        if (type == null || !IAtomicSwComponentType.class.isAssignableFrom(type)) {
            return null;
        }
        
        // The cache is looked up by base type and id, so an entity already in memory is returned
        // unchanged and the current row's values are not applied to it.
        IAtomicSwComponentType o = (IAtomicSwComponentType) accessor.getPersistentEntityCache().getEntity(AbstractSwComponentType.class, id);
        if (o == null) {
            try {
                // With no attribute list only the id constructor is used; with one, the
                // constructor reads its values from the current row, so the ResultSet must still
                // be positioned on it.
                if (attributes == null) {
                    Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                    o = (IAtomicSwComponentType) c.newInstance(new Object[] { tresosDB, id });
                } else {
                    Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                    o = (IAtomicSwComponentType) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                }
             // Registering right after construction lets later rows and association loads with the
             // same id reuse this instance.
             accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);   
            } catch (Exception e) {
                // Reflection failures, such as a missing constructor or one that throws, escape
                // unchecked, unlike SQL errors, which are queued.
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
 * Loads every association without recursion, so referenced entities are created but their own
 * associations are left to their own loaders.
 */
@Override
public void dbLoadReferenced() throws TresosDBException {
    //-- generate code for dbLoadReferenced
    dbLoadPortGroup(false);
    dbLoadPort(false);
    dbLoadARPackage(false);
    dbLoadConsistencyNeeds(false);
    dbLoadUnitGroup(false);
    dbLoadSwcMappingConstraint(false);
    dbLoadInternalBehavior(false);
    dbLoadSymbolProps(false);
    //++ generate code for dbLoadReferenced
}

/**
 * Unsets every association first so related rows and back-references are cleared before this
 * entity's own row is deleted.
 */
@Override
public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) { // nothing persistent has been saved!
        return;
    }

    //-- generate code before delete
    unsetAllPortGroup();
    unsetAllPort();
    unsetAllConsistencyNeeds();
    unsetAllInternalBehavior();
    unsetAllSymbolProps();
    unsetAllUnitGroup();
    unsetAllSwcMappingConstraint();
    unsetAllARPackage();
    //++ generate code before delete

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
        return;
    }
    // Custom attributes are removed before the main row and outside the transaction opened below.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // An outer transaction is reused when one is open; only a transaction begun here is committed
    // or rolled back here, so a caller's batch stays in one unit.
    boolean hasTransaction = accessor.hasTransaction();
    try {
        if (!hasTransaction) {
            accessor.beginTransaction();
        }
        try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractAtomicSwComponentType_removeSingleAttributes");
            if (removeSingleAttributes == null) {
                removeSingleAttributes = accessor.createPreparedStatement("AbstractAtomicSwComponentType_removeSingleAttributes", accessor.deleteRowById("SWC2_SwComponentType", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
        } catch (TresosDBException e) {
            // A failed delete is queued and the transaction is still committed, so other work in
            // it is kept.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        if (!hasTransaction) {
            accessor.commitTransaction();
        }
    } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
        // in case of throwable, not SQLException
        if (!hasTransaction && accessor.hasTransaction()) {
            // A self-begun transaction is still open here only if commit was not reached or did
            // not finish, so the partial work is undone.
            accessor.rollbackTransaction();
        }
    }

    // Afterwards the instance is detached: removed from the cache, bound to no database, and
    // holding id -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
}

/**
 * Every instance returns the same factory singleton.
 */
@Override
public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
}


//-- generate code for other
private ISwcInternalBehavior m_internalBehavior = null;

/**
 * Owned symbol props, null when absent; like the internal behavior field above, it is current only
 * after the matching dbLoad call, which may overwrite it.
 */
private ISymbolProps m_symbolProps = null;

/**
 * Underscore variants expose the concrete classes to subclasses; the getter forces the lazy load
 * before casting.
 */
protected void setInternalBehavior_(ISwcInternalBehavior internalBehavior) { setInternalBehavior(internalBehavior); }
protected SwcInternalBehavior getInternalBehavior_() { dbLoadInternalBehavior(false); return (SwcInternalBehavior) m_internalBehavior; }

/** {@inheritDoc}
*/
@Override
public void setInternalBehavior(ISwcInternalBehavior internalBehavior) throws TresosDBException {
   // Loads the persisted link first so the identity check compares against the stored value rather
   // than an unloaded field.
   dbLoadInternalBehavior(false);
   if (m_internalBehavior == internalBehavior) {
      return;
   }
   // Validation runs before any link changes, so a rejected child leaves both sides untouched.
   checkSetInternalBehavior(internalBehavior);

   // This method never writes m_internalBehavior itself; the link is handed to the child side. On
   // null, the current behavior is told to drop its owner; it is non-null here because the
   // equality check above returned otherwise.
   if (internalBehavior == null) {
      ((SwcInternalBehavior) m_internalBehavior).nonRecursiveSetAtomicSwComponentType(null);
   } else {
      ((SwcInternalBehavior) internalBehavior).nonRecursiveSetAtomicSwComponentType(this);
   }
}

/**
 * Assigns the field without validation or calling into the child, then persists the link for a
 * non-null value; a null value only clears the field and updates no row.
 */
public void nonRecursiveSetInternalBehavior(ISwcInternalBehavior internalBehavior) throws TresosDBException {
   dbLoadInternalBehavior(false);
   if (m_internalBehavior == internalBehavior) {
      return;
   }
   // checkSetInternalBehavior(internalBehavior); is done in setInternalBehavior
   m_internalBehavior = internalBehavior;
   if (m_internalBehavior != null) {
      dbSetInternalBehavior(m_internalBehavior);
   }
   // checkAddNewShortNameChild(m_internalBehavior); is done in setInternalBehavior
   clearShortNameCache();
}


/**
 * Rejects a child that belongs to a database but has no parent, a child from another TresosDB,
 * and, for identifiable children, one rejected by checkAddNewShortNameChild. A child not yet in
 * any database passes the first two checks.
 */
private void checkSetInternalBehavior(ISwcInternalBehavior internalBehavior) throws TresosDBException {
   if (internalBehavior == null) {
      return;
   }
   IClassEntity parent = ((IClassEntity) internalBehavior).modelGetParent();
   if (internalBehavior.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
   }

   if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null
           && dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
              "Cannot add reference to entity in another TresosDB");
   }
   if (internalBehavior instanceof IIdentifiableClassEntity) {
       checkAddNewShortNameChild((IIdentifiableClassEntity) internalBehavior);
   }
}

/**
 * Used by dbDelete to detach the behavior before this row is removed.
 */
protected void unsetAllInternalBehavior() throws TresosDBException {
   setInternalBehavior(null);
}

@Override
public ISwcInternalBehavior getInternalBehavior() throws TresosDBException {
   dbLoadInternalBehavior(false);
   return m_internalBehavior;
}

/**
 * Strict getter that throws instead of returning null.
 */
@Override
public ISwcInternalBehavior getValidInternalBehavior() throws TresosDBException {
   if (!isInternalBehaviorValid()) {
      throw newInvalidQueryException("InternalBehavior");
   }
   return getInternalBehavior();
}

@Override
public boolean isInternalBehaviorValid() throws TresosDBException {
   dbLoadInternalBehavior(false);
   return m_internalBehavior != null;
}

/**
 * The association may be empty, which is why the plain getter can return null.
 */
@Override
public boolean isInternalBehaviorOptional() {
   return true;
}

/**
 * Saves both the child and the link by default.
 */
private void dbSetInternalBehavior(ISwcInternalBehavior internalBehavior) throws TresosDBException {
   dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
}

/**
 * Writes the link from the child's side: the child's CMN2_InternalBehavior row receives this
 * entity's id in its owner column. Does nothing while this entity is not persistent.
 */
private void dbSetInternalBehavior(ISwcInternalBehavior internalBehavior, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // An unsaved child is saved first so it has an id to update; a persistent child is
            // saved again only when the caller asks for associations.
            if (!internalBehavior.dbIsPersistent()) {
                ((IPersistentEntity) internalBehavior).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) internalBehavior).dbSave(m_tresosDB, ref);
            }
            long otherId = internalBehavior.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("AbstractAtomicSwComponentType_dbSetInternalBehavior");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("AbstractAtomicSwComponentType_dbSetInternalBehavior", accessor.createUpdateRow("CMN2_InternalBehavior", "ID", null, new String[] { "SwcInternalBehavior_AtomicSwComponentType_ID" }));
                }
                // Parameter 1 is the value for the owner column and parameter 2 the child's row
                // id.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
}

/**
 * Bulk loader: one query reads every internal behavior row with its owner id and attaches each
 * behavior to its cached owner. It then marks slot 0 of this type as loaded, so later calls on any
 * instance of the type skip the query unless recurse is set.
 */
protected void dbLoadInternalBehavior(boolean recurse) {
   if (dbIsPersistent()) {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       PersistentEntityCache cache = accessor.getPersistentEntityCache();
       synchronized (accessor) {
           // only if the referenced objects have not been already loaded!
           if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                List<String> dbLoadAttributesInternalBehavior = Arrays.asList(new String[] {"category","uuid","shortName", "supportsMultipleInstantiation","handleTerminationAndRestart" });
                PreparedStatement query = accessor.getPreparedStatement("AbstractAtomicSwComponentType_dbLoadInternalBehavior");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AbstractAtomicSwComponentType_dbLoadInternalBehavior", accessor.createSelectRow("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "SwcInternalBehavior_AtomicSwComponentType_ID", dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
                    }
                    List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long, ISwcInternalBehavior>>();
                    SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior,recurse, referencedIds);
                    // Cleared before attaching so this owner ends up null when no row names it;
                    // other cached owners are updated only when a row names them.
                    m_internalBehavior = null;
                    boolean isDbClassLoadAbstractAtomicSwComponentType = false;
                    for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IAtomicSwComponentType other = (IAtomicSwComponentType) cache.
                                        getEntity(dbGetType(), id);
                        if (other == null) {
                            // A missing owner triggers at most one full load of all atomic
                            // components per call, then the lookup is retried. Example: rows
                            // (behavior 7, owner 3) and (behavior 9, owner 5) with only 3 cached:
                            // 3 gets 7, the miss on 5 loads all components once, and any further
                            // miss is not reloaded.
                            if (!isDbClassLoadAbstractAtomicSwComponentType) {
                                dbClassLoadAbstractAtomicSwComponentType(m_tresosDB, false);
                                isDbClassLoadAbstractAtomicSwComponentType = true;
                                other = (IAtomicSwComponentType) cache.
                                                getEntity(dbGetType(), id);
                            }
                        }
                        // The instanceof test also drops an owner that is still missing after the
                        // reload.
                        if (other instanceof AbstractAtomicSwComponentType) {
                            ((AbstractAtomicSwComponentType) other).m_internalBehavior = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // On error the loaded mark is never set, so the next call runs the query
                    // again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
   }
}

/**
 * Rewrites the existing link for a persistent entity, and does nothing when there is no behavior.
 */
protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
   if (!dbIsPersistent()) {
      return;
   }

   if (m_internalBehavior != null) {
       dbSetInternalBehavior(m_internalBehavior, ref);
   }
}

protected void setSymbolProps_(ISymbolProps symbolProps) { setSymbolProps(symbolProps); }
protected SymbolProps getSymbolProps_() { dbLoadSymbolProps(false); return (SymbolProps) m_symbolProps; }

/** {@inheritDoc}
*/
@Override
public void setSymbolProps(ISymbolProps symbolProps) throws TresosDBException {
   // Same flow as setInternalBehavior, applied to the symbol props slot.
   dbLoadSymbolProps(false);
   if (m_symbolProps == symbolProps) {
      return;
   }
   checkSetSymbolProps(symbolProps);

   if (symbolProps == null) {
      ((SymbolProps) m_symbolProps).nonRecursiveSetAtomicSwComponentType(null);
   } else {
      ((SymbolProps) symbolProps).nonRecursiveSetAtomicSwComponentType(this);
   }
}

/**
 * Assigns the field unchecked; only a non-null value is written to the database.
 */
public void nonRecursiveSetSymbolProps(ISymbolProps symbolProps) throws TresosDBException {
   dbLoadSymbolProps(false);
   if (m_symbolProps == symbolProps) {
      return;
   }
   // checkSetSymbolProps(symbolProps); is done in setSymbolProps
   m_symbolProps = symbolProps;
   if (m_symbolProps != null) {
      dbSetSymbolProps(m_symbolProps);
   }
   // checkAddNewShortNameChild(m_symbolProps); is done in setSymbolProps
   clearShortNameCache();
}


/**
 * Same three checks as for the internal behavior.
 */
private void checkSetSymbolProps(ISymbolProps symbolProps) throws TresosDBException {
   if (symbolProps == null) {
      return;
   }
   IClassEntity parent = ((IClassEntity) symbolProps).modelGetParent();
   if (symbolProps.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
   }

   if (dbGetTresosDB() != null && symbolProps.dbGetTresosDB() != null
           && dbGetTresosDB() != symbolProps.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
              "Cannot add reference to entity in another TresosDB");
   }
   if (symbolProps instanceof IIdentifiableClassEntity) {
       checkAddNewShortNameChild((IIdentifiableClassEntity) symbolProps);
   }
}

protected void unsetAllSymbolProps() throws TresosDBException {
   setSymbolProps(null);
}

@Override
public ISymbolProps getSymbolProps() throws TresosDBException {
   dbLoadSymbolProps(false);
   return m_symbolProps;
}

@Override
public ISymbolProps getValidSymbolProps() throws TresosDBException {
   if (!isSymbolPropsValid()) {
      throw newInvalidQueryException("SymbolProps");
   }
   return getSymbolProps();
}

@Override
public boolean isSymbolPropsValid() throws TresosDBException {
   dbLoadSymbolProps(false);
   return m_symbolProps != null;
}

@Override
public boolean isSymbolPropsOptional() {
   return true;
}

private void dbSetSymbolProps(ISymbolProps symbolProps) throws TresosDBException {
   dbSetSymbolProps(symbolProps, DB_SAVE_BOTH);
}

/**
 * Writes this entity's id into SymbolProps_AtomicSwComponentType_ID of the child's
 * CMN2_ImplementationProps row, saving the child first if it has no id yet.
 */
private void dbSetSymbolProps(ISymbolProps symbolProps, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!symbolProps.dbIsPersistent()) {
                ((IPersistentEntity) symbolProps).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) symbolProps).dbSave(m_tresosDB, ref);
            }
            long otherId = symbolProps.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("AbstractAtomicSwComponentType_dbSetSymbolProps");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("AbstractAtomicSwComponentType_dbSetSymbolProps", accessor.createUpdateRow("CMN2_ImplementationProps", "ID", null, new String[] { "SymbolProps_AtomicSwComponentType_ID" }));
                }
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
}

/**
 * Same bulk scheme as dbLoadInternalBehavior, but over CMN2_ImplementationProps and using loaded
 * slot 1, so the two associations are tracked separately.
 */
protected void dbLoadSymbolProps(boolean recurse) {
   if (dbIsPersistent()) {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       PersistentEntityCache cache = accessor.getPersistentEntityCache();
       synchronized (accessor) {
           // only if the referenced objects have not been already loaded!
           if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                // Attributes the constructor of each new SymbolProps reads from its row.
                List<String> dbLoadAttributesSymbolProps = Arrays.asList(new String[] {"symbol","shortName" });
                PreparedStatement query = accessor.getPreparedStatement("AbstractAtomicSwComponentType_dbLoadSymbolProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AbstractAtomicSwComponentType_dbLoadSymbolProps", accessor.createSelectRow("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", "SymbolProps_AtomicSwComponentType_ID", dbLoadAttributesSymbolProps.toArray(new String[dbLoadAttributesSymbolProps.size()])));
                    }
                    List<Pair<Long, ISymbolProps>> referencedIds = new ArrayList<Pair<Long, ISymbolProps>>();
                    SymbolProps.dbClassLoadSymbolProps(m_tresosDB, query, dbLoadAttributesSymbolProps,recurse, referencedIds);
                    m_symbolProps = null;
                    boolean isDbClassLoadAbstractAtomicSwComponentType = false;
                    for (Pair<Long, ISymbolProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IAtomicSwComponentType other = (IAtomicSwComponentType) cache.
                                        getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadAbstractAtomicSwComponentType) {
                                dbClassLoadAbstractAtomicSwComponentType(m_tresosDB, false);
                                isDbClassLoadAbstractAtomicSwComponentType = true;
                                other = (IAtomicSwComponentType) cache.
                                                getEntity(dbGetType(), id);
                            }
                        }
                        if (other instanceof AbstractAtomicSwComponentType) {
                            ((AbstractAtomicSwComponentType) other).m_symbolProps = referencedId.getLast();
                        }
                    }
                    // Set only after every row has been attached; an error above skips it.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
   }
}

/**
 * Rewrites the existing symbol props link for a persistent entity, and does nothing when there is
 * none.
 */
protected void dbSaveSymbolProps(int ref) throws TresosDBException {
   if (!dbIsPersistent()) {
      return;
   }

   if (m_symbolProps != null) {
       dbSetSymbolProps(m_symbolProps, ref);
   }
}
//++ generate code for other


public static List<Class<? extends IEntity>> getParentTypes() {
        // Both the package and the AUTOSAR root are listed as parent types, while modelGetParent
        // below consults only the package.
        return Arrays.asList(new Class[] {
//-- generate parent types
        IARPackage.class,
        IAUTOSAR.class,
//++ generate parent types
        });
}

/**
 * With no package the entity has no parent and counts as a root.
 */
@Override
public IClassEntity modelGetParent() {
        //-- generate model parent
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
//++ generate model parent
        return null;
}

/**
 * Built on modelGetParent, so it is false for an entity without a package.
 */
@Override
public boolean modelHasParent() {
    return modelGetParent() != null;
}

/**
 * Only an AbstractVerifier checks anything: it runs the inherited checks, then the atomic-type
 * checks, and if recursive verifies both children with recursion. A null or other verifier adds a
 * status entry instead, and only when status is non-null.
 */
@Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
        super.verify(verifier, recursive, status);
        ((AbstractVerifier) verifier).verifyAtomicSwComponentType(this, status);
        //-- generate code for recursive verify
        if (recursive) {
            // Each getter may load lazily from the database; a null child is skipped.
            if (getInternalBehavior() != null) {
                getInternalBehavior().verify(verifier, true, status);
            }
            if (getSymbolProps() != null) {
                getSymbolProps().verify(verifier, true, status);
            }
        }
//++ generate code for recursive verify
    } else if (verifier == null) {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractAtomicSwComponentType"));
        }
    } else {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractAtomicSwComponentType"));
        }
    }
}

}

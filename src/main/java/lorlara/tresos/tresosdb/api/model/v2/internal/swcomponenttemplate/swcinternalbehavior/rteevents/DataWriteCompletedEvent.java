/*
 * Stores and exposes one kind of RTE event as rows of the shared CMN2_AbstractEvent table, where
 * each row's discriminator value tells the row types apart. The static dbClassLoad methods run a
 * query and map each row's discriminator to a class. They reuse a cached instance or build one
 * reflectively, and can then load its references. The instance methods dbLoad, dbSave and dbDelete
 * read, insert or update, and remove the category, uuid and shortName columns; dbSave and dbDelete
 * open a transaction only when none is active. The single eventSource reference is held in
 * m_eventSource and mirrored to a column of the event row, with m_dbIsSetEventSource recording
 * whether that column is written. The model methods give name-based access to the disabledMode
 * children, three references and three string attributes, and reject unknown names with
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * internal implementation of the class "DataWriteCompletedEvent"
 *
 * This Event signals that a write access has been completed. The target of
 * the write access is referenced via the eventSource-reference. It may
 * reference disabled modes in which the Event is disabled.
 */
public class  DataWriteCompletedEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IDataWriteCompletedEvent, IConstants, IModelElementNames {

    /**
     * called by db layer, creates also an uuid
     */
     protected DataWriteCompletedEvent() {
        // newInstance uses this constructor; the new event gets a random UUID, and shortName stays
        // unset until it is loaded or assigned.
        super();
        setUuid(UUID.randomUUID().toString());
    }

    public DataWriteCompletedEvent(String shortName) {
        super();
        // The name goes through assertNotEmpty before it is stored, and every event built this way
        // also gets a fresh random UUID.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface, not this implementation class, as the entity's type.
        return IDataWriteCompletedEvent.class;
    }

    /**
     * discriminator value of this entity of the db
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataWriteCompletedEvent.class);

    /**
     * loads the entity with the given id from the given TresosDB
     *
     * @deprecated use dbClassLoad methods instead
     */
    @Deprecated
    public DataWriteCompletedEvent(TresosDB tresosDB, long id) {
        // dbClassLoadCreateClassDataWriteCompletedEvent finds this constructor reflectively by its
        // (TresosDB, long) signature, so the signature must stay despite the deprecation. Database
        // and id are set before dbLoad because dbLoad throws when either is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * used by dbClassLoad to create a new instance from db data
     *
     * @deprecated use dbClassLoad methods instead
     */
    @Deprecated
    public DataWriteCompletedEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Found reflectively by its (TresosDB, long, ResultSet, List) signature when attributes
        // are supplied. It reads from the row the result set is positioned on and leaves the
        // cursor where it is.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * sets the tresos db to be associated to
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when already bound to this database, so the superclass is asked to rebind
        // only on a real change.
        if (m_tresosDB == tresosDB) return;

        super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<IDataWriteCompletedEvent> dbClassLoadDataWriteCompletedEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under a fixed key and built only on first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("DataWriteCompletedEvent_selectIds");
        if (selectIds == null) {
            // select all DataWriteCompletedEvent ids
            selectIds = accessor.createPreparedStatement("DataWriteCompletedEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", (String)null));
        }

        // Null attributes make every new instance go through the two-argument constructor, which
        // runs its own attribute query per row.
        return dbClassLoadDataWriteCompletedEvent(tresosDB, selectIds, (List<String>)null, recurse);
    }

    public static IDataWriteCompletedEvent dbClassLoadDataWriteCompletedEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this one builds the statement under its key on every call
        // instead of looking up a cached one first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DataWriteCompletedEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", (String[])null));
        try {
            // The single placeholder is the row id; a failure to bind it is queued as an error and
            // null is returned.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDataWriteCompletedEvent> loadedClasses = dbClassLoadDataWriteCompletedEvent(tresosDB, selectClassById, (List<String>)null, recurse);
        // Returns the first loaded event, or null when the id has no row, names a type outside the
        // event interface, or the query fails.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IDataWriteCompletedEvent> dbClassLoadDataWriteCompletedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDataWriteCompletedEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @param referingIds optional id + object pairs, can be null
     */
    public static LinkedHashSet<IDataWriteCompletedEvent> dbClassLoadDataWriteCompletedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDataWriteCompletedEvent>> referingIds) {
        // An insertion-ordered set, so callers see events in result-set order and the same cached
        // instance is never added twice.
        LinkedHashSet<IDataWriteCompletedEvent> classes = new LinkedHashSet<IDataWriteCompletedEvent>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock on the accessor covers the query and the building of each instance, since
            // both use the shared result set and entity cache. Loading of references happens only
            // after the lock is released.
            synchronized(accessor) {
                // perform select to get ids of all DataWriteCompletedEvents
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query failures are queued on the database, not thrown, and give an empty
                    // set.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // When referingIds is requested, the last column of each row is read as the id of
                // the referring entity; -1 only marks that the value is unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                // create DataWriteCompletedEvent objects
                while(result.next()) {
                    IDataWriteCompletedEvent o = dbClassLoadCreateClassDataWriteCompletedEvent(tresosDB, result, attributes);
                    // Rows whose discriminator maps to no subtype of the event interface give null
                    // and are skipped.
                    if (o == null) continue;
                    classes.add(o);

                    if (referingIds != null) {
                        // Example: for a row with three columns, columns is 3, and the pair holds
                        // the value of column 3 together with the instance built from that row.
                        referingIds.add(new Pair<Long,IDataWriteCompletedEvent>(new Long(result.getLong(columns)), o));
                    }
                } 
                // Closed while the lock is still held; the recursive pass below works only on the
                // collected instances.
                result.close();
            }

            // With recurse set, references are loaded for every collected instance, including
            // instances that were already cached before this call.
            if (recurse) {
                for(IDataWriteCompletedEvent o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

        } catch(SQLException e) {
            // SQL errors while reading rows are queued, and the instances built up to that point
            // are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        // return the created objects
        return classes;
    }

    public static LinkedHashMap<String,IDataWriteCompletedEvent> dbClassLoadIdentifiableDataWriteCompletedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDataWriteCompletedEvent(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * @param referingIds optional id + object pairs, can be null
     */
    public static LinkedHashMap<String,IDataWriteCompletedEvent> dbClassLoadIdentifiableDataWriteCompletedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDataWriteCompletedEvent>> referingIds) {
        // Same flow as the set-based loader, but the results are keyed by shortName in row order.
        LinkedHashMap<String,IDataWriteCompletedEvent> classes = new LinkedHashMap<String,IDataWriteCompletedEvent>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // perform select to get ids of all DataWriteCompletedEvents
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

                // create DataWriteCompletedEvent objects
                while(result.next()) {
                    IDataWriteCompletedEvent o = dbClassLoadCreateClassDataWriteCompletedEvent(tresosDB, result, attributes);
                    if (o == null) continue;
                    // Two rows with the same shortName leave only the later instance in the map,
                    // at the earlier key's position, yet both are still appended to referingIds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IDataWriteCompletedEvent>(new Long(result.getLong(columns)), o));
                    }
                } 
                result.close();
            }

            if (recurse) {
                for(IDataWriteCompletedEvent o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        // return the created objects
        return classes;
    }

    /**
     * Column 1 must hold the row id and column 2 the discriminator; when attributes are given, the
     * remaining columns follow in the order of that list.
     */
    private static IDataWriteCompletedEvent dbClassLoadCreateClassDataWriteCompletedEvent(TresosDB tresosDB, ResultSet result, List<String>attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            // The factory maps the discriminator to a class; an unknown discriminator, or a class
            // outside the event interface, gives null.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDataWriteCompletedEvent.class.isAssignableFrom(type)) {
                return null;
            }
            
            // The cache is keyed by AbstractEvent.class and the id. An instance already cached for
            // this id is returned without rereading its values from this row.
            IDataWriteCompletedEvent o = (IDataWriteCompletedEvent)accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
            if (o == null) {
                // create the concrete object
                try {
                    Constructor<?> c;
                    // Without attributes, the two-argument constructor loads the row itself; with
                    // attributes, the four-argument one reads the current row of this result set.
                    if (attributes == null) {
                        c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDataWriteCompletedEvent)c.newInstance(tresosDB, id);
                    } else {
                        c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDataWriteCompletedEvent)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registered in the cache so that later loads of the same id return this same
                    // instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any reflection failure, including a missing constructor or an exception
                    // raised by the load inside the constructor, becomes an unchecked
                    // IllegalStateException with the cause attached.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        // Reached only after an SQL error has been queued.
        return null;
    }

    /**
     * load only the pure attributes of this entity from the db
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing two nulls makes the overload below run its own single-row query.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the entity was never saved. Both checks throw instead of queuing,
        // because without id and database there is nothing to query.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // load all necessary attributes
            boolean ownQuery = false;
            // If either argument is missing, the method runs its own query, and a result set
            // passed by the caller is then ignored.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DataWriteCompletedEvent_selectClassSingleAttributes");
                // This list fixes the column positions: category is column 3, uuid column 4 and
                // shortName column 5.
                String []attrs = new String[] {"category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DataWriteCompletedEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // Any discriminator other than this class's exact value is rejected, and
                // INVALID_TYPE is queued with the class name and the id.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // m_dbLoop stays true while the setters below run, so a dbSave reached in the
                // meantime returns at once; the finally block always clears it.
                m_dbLoop = true;
    
                // ----------------------------------------
                // process all attributes
                // ----------------------------------------
                int idx;
    
                // handle category
                idx = attributes.indexOf("category") + 3;
                // The column index is the attribute's position in the list plus 3, skipping the id
                // and discriminator columns. For example, indexOf("category") = 0 gives column 3.
                // The list must contain every name for these positions to hold.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    // A column whose metadata type is NULL marks the attribute invalid instead of
                    // storing null.
                    setCategoryInvalid();
                }

                // handle uuid
                idx = attributes.indexOf("uuid") + 3;
                // uuid at position 1 gives column 4; the value read here replaces the random UUID
                // set at construction.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                // handle shortName
                idx = attributes.indexOf("shortName") + 3;
                // shortName at position 2 gives column 5.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                if (ownQuery) {
                    // Only a result set opened here is closed; a caller's set stays open so that
                    // its loop can move on to the next row.
                    result.close();
                }
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Reset only after a successful load; every failure path returns earlier and leaves
            // m_customAttributes as it was.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * loads all the references associations from the db and
     * stores the ids in the cache
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each reference load runs with recurse false, so it fills this type's reference fields
        // without loading the referenced entities' own references.
        dbLoadActivationReasonRepresentation(false);
        dbLoadStartOnEvent(false);
        dbLoadSwcInternalBehavior(false);
        dbLoadDisabledMode(false);
        dbLoadEventSource(false);
    }

    /**
     * writes the pure attributes of this instance to the db
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an entity that is not bound to a database or has no id yet.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }


    /**
     * writes the pure attributes of this instance to the db
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves both the row and the associations, to the given database or, when null, to the
        // bound one.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * writes the pure attributes of this instance to the db
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // The flag is set only while dbLoad applies column values, so loading never writes values
        // back.
        if (m_dbLoop) return;
        // An entity that already has an id in one database cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // if object is already saved then only references will be updated
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        
        // A null argument keeps the current binding; a non-null one rebinds this entity to that
        // database before anything is written.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // A parent must already belong to the same database; otherwise the save throws before any
        // statement runs.
        IEntity parentEntity = (IEntity)((IClassEntity)this).modelGetParent();
        if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction begun here is committed or rolled back here, so a save nested in an
        // outer transaction simply joins it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The associations-only mode needs an existing id and writes nothing but the five
            // references.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // save the references
                dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
                dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {
                // create a new database entity
                // add single attributes to CMN2_AbstractEvent
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataWriteCompletedEvent_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // Insert parameters are 1 discriminator, 2 category, 3 uuid and 4
                        // shortName; invalid attributes are stored as SQL NULL.
                        insertSingleAttributes = accessor.createPreparedStatement("DataWriteCompletedEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[] {"category", "uuid", "shortName"}));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }

                    // Anything other than exactly one inserted row is queued as a failure.
                    // Returning here skips the commit, so the finally block rolls back a
                    // transaction begun by this call.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ getClass().getSimpleName()+ " to database"));
                        return;
                    }
                    // The generated key becomes this entity's id, and from here on the entity
                    // counts as persistent for the reference helpers.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();

                // The entity enters the cache only once it has an id, so later loads of that id
                // reuse this instance.
                accessor.getPersistentEntityCache().addEntity(this);

                // Disabled modes are saved with DB_SAVE_ENTITY right after the row exists, before
                // any association is written.
                dbSaveDisabledMode(DB_SAVE_ENTITY);

                // save all aggregations and associations where this is the master
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // Associations are written only when refs includes the association bit, in the
                    // same order as the associations-only branch, with eventSource last.
                    dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                    dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
                    dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // update attributes
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataWriteCompletedEvent_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        // Update parameters match the insert, and the row id comes last as
                        // parameter 5.
                        updateSingleAttributes = accessor.createPreparedStatement("DataWriteCompletedEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[] {"category", "uuid", "shortName"}));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(5, m_dbId);
                    // An update count other than one is queued, and returning here also skips the
                    // commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction still open at this point was begun here and not committed, after an
            // early return or an SQL error, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * deletes the data from the tresos db
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An entity without a row has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        
        // References and the parent link are cleared first, so their database columns are reset
        // before the row is removed.
        unsetAllDisabledMode();
        unsetAllActivationReasonRepresentation();
        unsetAllStartOnEvent();
        unsetAllEventSource();
        unsetAllSwcInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }


        // delete all custom attribute values linked to this entity
        dbDeleteCustomAttributes();

        // delete object
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction rule as in dbSave: only a transaction begun here is committed or rolled
        // back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataWriteCompletedEvent_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DataWriteCompletedEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, and the cache entry and binding below are still
                // cleared.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // delete from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // disconnect from database
        m_tresosDB = null;
        // With id -1 the entity is no longer persistent, and since the database is also null, a
        // later dbSave() call does nothing.
        m_dbId = -1;
    }

    /**
     *  returns the Factory of this object
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory singleton, whatever database this entity is bound to.
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory copy of the eventSource reference; the dbSet and dbUnset helpers below mirror it
     * into a column of the event row.
     */
    private IVariableAccess m_eventSource = null;

    protected void setEventSource_(IVariableAccess eventSource) {
        setEventSource(eventSource);
    }

    protected VariableAccess getEventSource_() {
        // Same loading and stale-reference check as getEventSource, but the result is cast to
        // VariableAccess, so any other IVariableAccess implementation throws ClassCastException
        // here.
        dbLoadEventSource(false);
        checkEventSource();
        return (VariableAccess)m_eventSource;
    }

    @Override
    public void setEventSource(IVariableAccess eventSource) throws TresosDBException {

        // Loads first, so that the comparison and the unset below see the stored reference and not
        // an empty field.
        dbLoadEventSource(false);
        // Setting the current value again writes nothing.
        if (m_eventSource == eventSource) return;

        // check for cross reference
        checkSetEventSource(eventSource);

        if (m_eventSource != null) {
            // The old column value is reset before the field changes; passing null clears the
            // reference without writing a new one.
            dbUnsetEventSource(m_eventSource);
        }
        m_eventSource = eventSource;
        if (m_eventSource != null) {
            dbSetEventSource(m_eventSource);
        }
    }

    private void checkSetEventSource(IVariableAccess eventSource) throws TresosDBException {
        // Null is always accepted, because it only clears the reference.
        if (eventSource == null) return;

        // Rejected only when both sides are bound to databases and those differ; an entity that is
        // not yet bound passes.
        if (this.dbGetTresosDB() != null && eventSource.dbGetTresosDB() != null && this.dbGetTresosDB() != eventSource.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }


    protected void unsetAllEventSource() throws TresosDBException {
        // dbDelete uses this so that the column is reset before the row is removed.
        setEventSource(null);
    }


    @Override
    public IVariableAccess getEventSource() throws TresosDBException {
        dbLoadEventSource(false);
        checkEventSource();
        return m_eventSource;
    }


    /**
     * returns the event source, throws if it is not set
     */
    @Override
    public IVariableAccess getValidEventSource() throws TresosDBException {
        // Throws the exception from newInvalidQueryException instead of returning null.
        if (!isEventSourceValid()) {
            throw newInvalidQueryException("EventSource");
        }
        return getEventSource();
    }


    /**
     * returns true if the event source is set
     */
    @Override
    public boolean isEventSourceValid() throws TresosDBException {
        dbLoadEventSource(false);
        checkEventSource();
        // Loads the reference, and may drop a stale one, before testing for null.
        return m_eventSource != null;
    }


    /**
     * returns true since the event source reference is optional
     */
    @Override
    public boolean isEventSourceOptional() {
        return true;
    }

    private void checkEventSource() throws TresosDBException {
        // A target that has lost its row while this event is still persistent is dropped through
        // setEventSource(null), which also resets the column.
        if (dbIsPersistent() && m_eventSource != null && !m_eventSource.dbIsPersistent()) {
            setEventSource(null);
        }
    }

    private void dbSetEventSource(IVariableAccess eventSource) throws TresosDBException {
        dbSetEventSource(eventSource, DB_SAVE_BOTH);
    }

    /**
     * True once the column holds the current target's id. It lets repeated writes be skipped and
     * tells dbUnsetEventSource that there is a column to reset.
     */
    private boolean m_dbIsSetEventSource = false;

    private void dbSetEventSource(IVariableAccess eventSource, int ref) throws TresosDBException {
        // An event without a row keeps the reference only in memory; dbSaveEventSource writes it
        // once the row exists.
        if (!dbIsPersistent()) return;
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            if (!eventSource.dbIsPersistent()) {
                // The target must already have a row, because its id is written into this event's
                // row.
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataWriteCompletedEvent", "eventSource", getNearestIdentifiableAsPath(), "IVariableAccess"));
            }
            // Skips the write when the column is known to be set; setEventSource clears this flag
            // first through dbUnsetEventSource.
            if (m_dbIsSetEventSource) return;

            long otherId = eventSource.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("DataWriteCompletedEvent_dbSetEventSource");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("DataWriteCompletedEvent_dbSetEventSource", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", (String)null, new String[] {"DataWriteCompletedEvent_EventSource_ID"}));
                }
                // Parameter 1 is the target's id, and parameter 2 is this event's row id.
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);

                // Set only after the update has run. On failure the error is queued and the flag
                // stays false, so a later save tries again.
                m_dbIsSetEventSource = true;
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    private void dbUnsetEventSource(IVariableAccess eventSource) {
        if (dbIsPersistent() && m_dbIsSetEventSource) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DataWriteCompletedEvent_dbSetEventSource");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataWriteCompletedEvent_dbSetEventSource", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", (String)null, new String[] {"DataWriteCompletedEvent_EventSource_ID"}));
                    }
                    // Reuses the statement key of dbSetEventSource; binding NULL as INTEGER resets
                    // the column.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared even when nothing was written, so the next dbSetEventSource call always writes.
        m_dbIsSetEventSource = false;
    }

    protected void dbLoadEventSource(boolean recurse) {
        // An event without a row has nothing stored to load, and the field keeps its in-memory
        // value.
        if (!dbIsPersistent()) return;

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // The cache's loaded flag for this type under key 9 lets one bulk query serve every
            // event of this type, and recurse forces a reload. setLoaded below must use the same
            // key.
            if (recurse || !cache.isLoaded(dbGetType(), 9)) {
                // The columns the join returns for each VariableAccess, in the order that
                // dbClassLoadVariableAccess is told to read them.
                List<String> dbLoadAttributesEventSource = Arrays.asList(new String[] {"returnValueProvision", "category", "uuid", "shortName", "scope"});
                PreparedStatement query = accessor.getPreparedStatement("DataWriteCompletedEvent_dbLoadEventSource");
                try {
                    if (query == null) {
                        // Joins the access point rows to the event rows through the
                        // DataWriteCompletedEvent_EventSource_ID column, so a single query covers
                        // every event of this type.
                        query = accessor.createPreparedStatement("DataWriteCompletedEvent_dbLoadEventSource", accessor.createSelectIdsFromJoin("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "CMN2_AbstractEvent", "ID", "DataWriteCompletedEvent_EventSource_ID", dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])));
                    }
                    List<Pair<Long,IVariableAccess>> referencedIds = new ArrayList<Pair<Long,IVariableAccess>>();
                    // Fills referencedIds with pairs of referring event id and loaded access; the
                    // id comes from the last column of each row.
                    VariableAccess.dbClassLoadVariableAccess(m_tresosDB, query, dbLoadAttributesEventSource, recurse, referencedIds);
                    // Cleared first, so that if no row refers from this event, its reference reads
                    // as unset.
                    m_eventSource = null;
                    boolean isDbClassLoadDataWriteCompletedEvent = false;
                    for (Pair<Long,IVariableAccess> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDataWriteCompletedEvent other = (IDataWriteCompletedEvent)cache.getEntity(dbGetType(), id);
                        // if entity is not in cache, it must be loaded
                        if (other == null && !isDbClassLoadDataWriteCompletedEvent) {
                            // The whole event type is loaded at most once per call, and only when
                            // a referring event is missing from the cache.
                            dbClassLoadDataWriteCompletedEvent(m_tresosDB, false);
                            isDbClassLoadDataWriteCompletedEvent = true;
                            // If the event is still missing after that load, the id does not
                            // belong to a cached event of this class and the pair is skipped.
                            other = (IDataWriteCompletedEvent)cache.getEntity(dbGetType(), id);
                        }
        
                        // insert reference into other objects cache
                        if (other instanceof DataWriteCompletedEvent) {
                            ((DataWriteCompletedEvent)other).m_eventSource = referencedId.getLast();
                            ((DataWriteCompletedEvent)other).m_dbIsSetEventSource = true;
                        }
                    }
                    // Marked only after all pairs are applied; a query failure leaves the flag
                    // unset, so the next access tries again. Example: rows (12, A) and (15, B)
                    // give event 12 reference A and event 15 reference B, and both are flagged as
                    // written.
                    cache.setLoaded(dbGetType(), 9);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveEventSource(int ref) throws TresosDBException {
        // Called after insertion; it writes the column only when a target is set and not already
        // written.
        if (!dbIsPersistent()) return;

        if (m_eventSource != null) {
            dbSetEventSource(m_eventSource, ref);
        }
    }


    public static List<Class<? extends IEntity>> getParentTypes() {
        // The four types accepted as the parent of this event; modelGetParent follows only the
        // SwcInternalBehavior link.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class);
    }

    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The internal behavior is the only parent link checked, and null means the event has no
        // parent.
        parent = (IClassEntity)getSwcInternalBehavior();
        if (parent != null) return parent;

        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }


    public IClassEntity newInstance() {
        // Creates a bare instance with a random UUID and no database binding.
        return new DataWriteCompletedEvent();
    }

    public String modelGetName(IClassEntity entity) {
        // Only a mode instance ref whose parent is this event has a role name here; anything else
        // gives null.
        if (entity instanceof IRModeInAtomicSwcInstanceRef && entity.modelGetParent() == this) {
            return "disabledMode";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames() {
        // Built once and shared by all instances; the list is unmodifiable, so callers cannot
        // alter it.
        if (s_modelChildNames == null) {        
            List<String> modelChildNames = Arrays.asList("disabledMode");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    public List<IClassEntity> modelGetChilds()  {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // The children are the disabled modes alone, in the order getDisabledModes_ returns them.
        results.addAll(getDisabledModes_());

        return results;
    }

    public List<IClassEntity> modelGetChilds(String name)  {

        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Unknown names throw TresosDBException, and a null name throws NullPointerException, as
        // any switch on a String does.
        switch(name) {
            case "disabledMode" :
                results.addAll(getDisabledModes_());
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    public void modelAddChild(String name, IClassEntity child)  {
        switch(name) {
            case "disabledMode" :
                // The child's type is checked before it is added, so a wrong child raises
                // TresosDBException instead of failing a cast.
                if (!(child instanceof IRModeInAtomicSwcInstanceRef)) 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
                addDisabledMode((IRModeInAtomicSwcInstanceRef)child);
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)  {
        switch(name) {
            case "disabledMode" :
                if (!(child instanceof IRModeInAtomicSwcInstanceRef)) 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
                // The same type check runs before removal.
                removeDisabledMode((IRModeInAtomicSwcInstanceRef)child);
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name)  {
        switch(name) {
            case "disabledMode" :
                // Together with the two methods below, this marks disabledMode as multi-valued,
                // splittable and unordered.
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name)  {
        switch(name) {
            case "disabledMode" :
                return true;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name)  {
        switch(name) {
            case "disabledMode" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)  {

        switch(name) {
            case "disabledMode" :
                // The element type that modelAddChild expects for this role.
                return IRModeInAtomicSwcInstanceRef.class;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
        // Three single-valued references; these names must match the cases accepted by
        // modelAddReference and modelRemoveReference.
        List<String> modelReferenceNames = Arrays.asList("activationReasonRepresentation", "startOnEvent", "eventSource");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }


    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Each getter is called twice, and getEventSource also loads from the database and may
        // drop a stale reference. Unset references are left out, so the list has zero to three
        // entries.
        if (getActivationReasonRepresentation() != null) results.add((IClassEntity)getActivationReasonRepresentation());
        if (getStartOnEvent() != null) results.add((IClassEntity)getStartOnEvent());
        if (getEventSource() != null) results.add((IClassEntity)getEventSource());

        return results;
    }
    
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Gives an empty list for an unset reference and throws for an unknown name.
        switch(name) {
            case "activationReasonRepresentation" :
                if (getActivationReasonRepresentation() != null) {
                    results.add((IClassEntity)getActivationReasonRepresentation());
                }
                break;

            case "startOnEvent" :
                if (getStartOnEvent() != null) {
                    results.add((IClassEntity)getStartOnEvent());
                }
                break;

            case "eventSource" :
                if (getEventSource() != null) {
                    results.add((IClassEntity)getEventSource());
                }
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
        return results;
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            // None of the three references is splittable or ordered, and all three are marked as
            // AUTOSAR-original.
            case "activationReasonRepresentation" :
                return false;
            case "startOnEvent" :
                return false;
            case "eventSource" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "activationReasonRepresentation" :
                return true;
            case "startOnEvent" :
                return true;
            case "eventSource" :
                return true;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "activationReasonRepresentation" :
                return false;
            case "startOnEvent" :
                return false;
            case "eventSource" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
         }
    }

    public void modelAddReference(java.lang.String name, IClassEntity ref) {
        switch(name) {
            case "activationReasonRepresentation" :
                // ref must implement the reference's interface, and the setter then replaces any
                // previous value.
                if (!(ref instanceof IExecutableEntityActivationReason)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
                }
                setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);
                break;
            case "startOnEvent" :
                if (!(ref instanceof IRunnableEntity)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
                }
                setStartOnEvent((IRunnableEntity)ref);
                break;
            case "eventSource" :
                if (!(ref instanceof IVariableAccess)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableAccess.class.getSimpleName());
                }
                setEventSource((IVariableAccess)ref);
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(java.lang.String name, IClassEntity ref) {
        switch(name) {
            case "activationReasonRepresentation" :
                // ref is only type-checked; the reference is cleared whatever target it held.
                if (!(ref instanceof IExecutableEntityActivationReason)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
                }
                setActivationReasonRepresentation(null);
                break;
            case "startOnEvent" :
                if (!(ref instanceof IRunnableEntity)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
                }
                setStartOnEvent(null);
                break;
            case "eventSource" :
                if (!(ref instanceof IVariableAccess)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableAccess.class.getSimpleName());
                }
                setEventSource(null);
                break;
             default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(java.lang.String name) {
        switch(name) {
            case "activationReasonRepresentation" :
                return true;
            case "startOnEvent" :
                return true;
            case "eventSource" :
                return true;
             default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)  {

        // Unknown names throw, like the other switches; these types match the checks in
        // modelAddReference.
        switch(name) {
            case "activationReasonRepresentation" :
                return IExecutableEntityActivationReason.class;
            case "startOnEvent" :
                return IRunnableEntity.class;
            case "eventSource" :
                return IVariableAccess.class;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Attribute names in the same order as the columns that dbLoad and dbSave use.
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(String name)  {
        List<Object> results = new LinkedList<Object>();

        switch(name) {
            case "category" :
                // Invalid attributes are left out, so the list is empty when the value is unset.
                if (isCategoryValid()) results.add(getCategory());
                break;
            case "uuid" :
                if (isUuidValid()) results.add(getUuid());
                break;
            case "shortName" :
                if (isShortNameValid()) results.add(getShortName());
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
        return results;
    }

    public List<Object> modelGetAttributes()  {
        List<Object> results = new LinkedList<Object>();

        // Returns bare values in the order category, uuid, shortName, leaving out invalid ones, so
        // positions shift when an attribute is missing.
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        
        return results;
    }

    public void modelAddAttribute(String name, Object value)  {

        switch(name) {
            case "category" :
                // The value is cast to String, so any other type throws ClassCastException.
                setCategory((java.lang.String)value);
                break;
            case "uuid" :
                setUuid((java.lang.String)value);
                break;
            case "shortName" :
                setShortName((java.lang.String)value);
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public void modelRemoveAttribute(String name, Object value)  {

        switch(name) {
            case "category" :
                // The value argument is ignored, and the named attribute is marked invalid.
                setCategoryInvalid();
                break;
            case "uuid" :
                setUuidInvalid();
                break;
            case "shortName" :
                setShortNameInvalid();
                break;
             default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name)  {
        switch(name) {
            case "category" :
                return true;
            case "uuid" :
                return true;
            case "shortName" :
                return true;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)  {

        switch(name) {
            case "category" :
                return java.lang.String.class;
            case "uuid" :
                return java.lang.String.class;
            case "shortName" :
                return java.lang.String.class;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier instances check anything: the superclass checks run first, then
        // the type-specific check.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDataWriteCompletedEvent(this, status);
        } else {
            // A null or foreign verifier runs no checks and adds a status entry naming this class;
            // nothing is added when status is null.
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataWriteCompletedEvent"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataWriteCompletedEvent"));
                }
            }
        }
    }


    // ----------------------------------------------------------------------
    // Custom Properties
    // ----------------------------------------------------------------------

    /**
     *  returns the definitions of all custom attributes of this instance
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name, not by
        // the runtime class, so subclasses share them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataWriteCompletedEvent");
    }


    /**
     *  returns the definition of the custom attribute for the provided attribute name
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same lookup key as above, narrowed by the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataWriteCompletedEvent", attributeName);
    }
}

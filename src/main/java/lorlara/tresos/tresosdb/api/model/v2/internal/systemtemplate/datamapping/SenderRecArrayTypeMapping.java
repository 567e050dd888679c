/*
 * Maps one composite sender/receiver type-mapping entity onto a row of
 * SYS2_SenderRecCompositeTypeMapping. A discriminator column tells it apart from sibling types. It
 * also manages three child links: a set of array element mappings and two optional text table
 * mappings, each stored as a foreign key in the child's own table. Static loaders run a query,
 * build instances reflectively and register them in the accessor's PersistentEntityCache. Getters
 * lazily load a link for every cached owner at once, and setters keep both sides in step through
 * nonRecursive calls. dbSave inserts or updates the row and child keys inside a transaction, and
 * dbDelete detaches children first.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class SenderRecArrayTypeMapping is the base implementation of interface {@link ISenderRecArrayTypeMapping}.
 */
public class SenderRecArrayTypeMapping extends AbstractSenderRecCompositeTypeMapping 
    implements IPersistentEntity, ISenderRecArrayTypeMapping
        , IConstants, IModelElementNames {

    /**
     * Constructor.
     * <p>
     * <b>Note:</b> This constructor should only be used to create a new entity. 
     * </p>
     */    
    public SenderRecArrayTypeMapping() {
    }
    /**
     * Reports the public interface, not this implementation class, as the entity's type, so code
     * comparing types works the same for subclasses.
     */
    @Override
    public Class<? extends IEntity> getClassType() { return ISenderRecArrayTypeMapping.class; }

    /**
     * Type string the factory assigns to this class. It is the only value written into the
     * discriminator column by both the insert and the update in dbSave. When loading, the factory
     * turns a row's discriminator back into a class to decide what to build.
     */
    public final static String DB_DISCRIMINATOR_VALUE 
        = TresosDBFactory.getInstance().getType(SenderRecArrayTypeMapping.class);

    /**
     * Reached reflectively from dbClassLoadCreateClassSenderRecArrayTypeMapping when no attribute
     * list is given. The database and id are set before dbLoad runs, because dbLoad throws
     * TresosDBException when either is missing (id below zero or null database).
     */
    @Deprecated
    /**
     * Constructor. Do not call it outside of this class.
     * @param tresosDB
     * @param id
     */
    public SenderRecArrayTypeMapping(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * For internal usage only. Do not call it !
     * @param tresosDB
     * @param id
     * @param result
     * @param attributes
     */
    @Deprecated
    public SenderRecArrayTypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Receives the caller's current result row and attribute list, so a bulk load can build
        // the entity without a query of its own. In this class dbLoad only resets custom
        // attributes, so the row is not read here.
        dbLoad(result, attributes);
    
    }
    
    /**
     * Moves this entity and the children it currently holds in its fields to another database
     * object. The identity check stops the walk when nothing changes. Child links not yet lazily
     * loaded are null here and are skipped.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // child objects
        if (m_arrayElementMappings != null) {
            // Each child is cast to AbstractARObject, so any child implementation reaching this
            // loop must extend that class or a ClassCastException is raised.
            for (ISenderRecArrayElementMapping child : m_arrayElementMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        // single value child
        if (m_senderToSignalTextTableMapping != null) {
            ((AbstractARObject) m_senderToSignalTextTableMapping).dbSetTresosDB(tresosDB);
        }
        // single value child
        if (m_signalToReceiverTextTableMapping != null) {
            ((AbstractARObject) m_signalToReceiverTextTableMapping).dbSetTresosDB(tresosDB);
        }
    }
    /**
     * Load or loads and returns all existing instances of ISenderRecArrayTypeMapping.
     * @param recurse load references
     * @exception TresosDBException If a database problem occours.
     */
    public static LinkedHashSet<ISenderRecArrayTypeMapping> dbClassLoadSenderRecArrayTypeMapping
        (TresosDB tresosDB, boolean recurse)
        throws TresosDBException {
        // Looks the statement up by name first and builds it only when the accessor has none under
        // that name. The select is built on the discriminator column with no extra attribute
        // columns.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SenderRecArrayTypeMapping_selectIds");
        
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SenderRecArrayTypeMapping_selectIds", 
                    accessor.createSelectIds("SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", null));
        }
        
        // No referrer list is passed, so rows are only turned into entities and no owner ids are
        // collected. recurse decides whether each result also loads its referenced objects.
        return dbClassLoadSenderRecArrayTypeMapping(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Find and return the instance of ISenderRecArrayTypeMapping with the given id.
     * @param id id of instance
     * @param recurse load references
     * @exception TresosDBException If a database problem occours.
     */
    public static ISenderRecArrayTypeMapping dbClassLoadSenderRecArrayTypeMapping
        (TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException {
        // Unlike the all-rows variant, this one builds its statement with createPreparedStatement
        // on each call instead of looking it up first. It then binds the id as the single
        // parameter.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement
            ("SenderRecArrayTypeMapping_selectClassById", 
            accessor.createSelectRowById("SYS2_SenderRecCompositeTypeMapping", "ID", 
                "SenderRecCompositeTypeMapping_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure to bind the id is queued on the database object rather than thrown, and
            // the caller gets null just as for an unknown id.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISenderRecArrayTypeMapping> loadedClasses 
            = dbClassLoadSenderRecArrayTypeMapping(tresosDB, selectClassById, null, recurse);
        // Yields the first entity in row order, or null. Null comes back when no row matched, or
        // when the row's discriminator named a type that is not an ISenderRecArrayTypeMapping.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * For internal use only!
     * @param tresosDB
     * @param statement
     * @param attributes list of attributes to load or null to load all attributes
     * @param recurse
     */
    public static LinkedHashSet<ISenderRecArrayTypeMapping> dbClassLoadSenderRecArrayTypeMapping
        (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with a null referrer list, so the owner-id column at the end of each row is
        // ignored.
        return dbClassLoadSenderRecArrayTypeMapping(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * For internal use only!
     * @param tresosDB
     * @param statement
     * @param attributes list of attributes to load or null to load all attributes
     * @param recurse
     */
    public static LinkedHashSet<ISenderRecArrayTypeMapping> dbClassLoadSenderRecArrayTypeMapping
        (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse
            , List<Pair<Long, ISenderRecArrayTypeMapping>> referingIds) {
        
        // The set is returned even after an error, holding whatever entities were built before it.
        // LinkedHashSet keeps row order. Because the cache returns one instance per id, a row seen
        // twice adds nothing new.
        LinkedHashSet<ISenderRecArrayTypeMapping> classes 
            = new LinkedHashSet<ISenderRecArrayTypeMapping>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row reading run under the accessor lock, the same lock the lazy
            // loaders and key writers in this class use. The recursive reference loading further
            // down runs after the lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A TresosDBException from execution is queued as a failed select and ends the
                    // load with the still-empty set.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result set yields an empty set without queuing an error.
                if (result == null) {
                    return classes;
                }
                // When owner ids are wanted they come from the last column. For a four-column row
                // that is column 4. The -1 is never used, since the only reader of columns runs
                // when referingIds is non-null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISenderRecArrayTypeMapping o 
                        = dbClassLoadCreateClassSenderRecArrayTypeMapping(tresosDB, result, attributes);
                    // Rows whose discriminator maps to no class, or to a class that does not
                    // implement ISenderRecArrayTypeMapping, come back null and are skipped. Such
                    // rows add nothing to the result or the referrer list.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the owner id from the row's last column to the entity
                        // built from that row. The lazy loaders of other classes use these pairs
                        // to hand children to their owners.
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // With recurse set, every loaded entity runs dbLoadReferenced, which can issue a query
            // for each of its seven links. For large result sets this multiplies the database
            // work.
            if (recurse) {
                for (ISenderRecArrayTypeMapping o : classes) {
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
     * Column 1 is read as the id and column 2 as the discriminator. Any statement handed to these
     * loaders must return them in that order.
     */
    private static ISenderRecArrayTypeMapping dbClassLoadCreateClassSenderRecArrayTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) 
        throws TresosDBException {
        try {
            long id =  result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator =  result.getString(2);
            // The factory maps the discriminator back to a class. It yields null for an unknown
            // discriminator, which the next check turns into a skipped row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ISenderRecArrayTypeMapping.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is asked under the base class AbstractSenderRecCompositeTypeMapping and
            // the id. An entity already in memory is reused instead of building a second object
            // for the same row.
            ISenderRecArrayTypeMapping o 
                = (ISenderRecArrayTypeMapping) accessor.getPersistentEntityCache().getEntity(AbstractSenderRecCompositeTypeMapping.class, id);
            if (o == null) {
                try {
                    // A null attribute list selects the two-argument constructor that loads the
                    // entity itself. Otherwise the four-argument constructor receiving the current
                    // row is used. The concrete class found from the discriminator must declare
                    // the matching public constructor.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (ISenderRecArrayTypeMapping) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(
                            TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (ISenderRecArrayTypeMapping) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // New instances are cached at once, so later rows or lookups with the same id
                    // resolve to this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures, such as a missing constructor or an exception inside
                    // it, are rethrown unchecked with their cause. SQL errors, by contrast, are
                    // queued.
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
     * Load the state of the object. Primarily to load object attributes or bidirectional relations.
     * @return true
     */
    public boolean dbLoad() throws TresosDBException {
        // Loading without a row or attribute list is the path used by the two-argument
        // constructor.
        return dbLoad(null, null);
    }

    /**
     * Load the state of the object. For internal use only!
     * @return true
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative m_dbId marks an entity with no row. Loading needs both an id and a database,
        // and fails with CODE_INVALID_PARAMETER otherwise.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Only the custom attributes are reset here, under the accessor lock. The insert and
        // update in dbSave write nothing but the discriminator, and child links are filled later
        // by their own lazy loaders.
        synchronized (accessor) {
            m_customAttributes = null;
        }
        return true;
    }
    /**
     * Will load all referenced (foreign key or relation) objects. For internal use only.
     * @see IPersistentEntity
     * @exception TresosDBException If a database problem occours.
     */
    public void dbLoadReferenced() throws TresosDBException {
        // The first four loaders are inherited, and the last three fill this class's child links.
        // Each is called with false, so a link already marked loaded in the cache returns without
        // querying again.
        dbLoadSenderRecArrayElementMapping(false);
        dbLoadSenderReceiverToSignalGroupMapping(false);
        dbLoadSenderRecRecordElementMapping(false);
        dbLoadSenderReceiverCompositeElementToSignalMapping(false);
        dbLoadArrayElementMapping(false);
        dbLoadSenderToSignalTextTableMapping(false);
        dbLoadSignalToReceiverTextTableMapping(false);
    }
    /**
     * Save the state of the object to its database if the object is persistent.
     * @exception TresosDBException If a database problem occours.
     */
    public void dbSave() throws TresosDBException {
        // A transient entity, or one without a database, is left untouched. A persistent one is
        // rewritten in its own database with both entity and associations.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    /**
     * Save the state of the object to the given database. If the state is already saved the method will do nothing.
     * @param tresosDB
     * @exception TresosDBException If a database problem occours.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // For an entity already persistent in the given database, the early return in
        // dbSave(TresosDB, int) makes this call do nothing, as the Javadoc states.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    public void dbSave(TresosDB tresosDB, int refs)throws TresosDBException {
        // While the inherited m_dbLoop flag is set, the call returns before any check or write.
        if (m_dbLoop) {
            return;
        }
        // An entity that has a row in one database cannot be saved into a different one. Passing
        // its own database, or null, passes this check.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH. Otherwise neither the entity nor its
        // links would be saved, so the call is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already persistent and is given an explicit database returns here
        // unless refs is exactly 2. For example, dbSave(db, DB_SAVE_BOTH) on a saved entity does nothing,
        // while dbSave(null, DB_SAVE_BOTH) falls through to the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the entity's current database. A given one becomes the entity's
        // database from here on, even if the insert below later fails.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // check if parent is saved
        IEntity parentEntity = (IEntity) modelGetParent();
        // Any parent must already belong to the same database, so parents have to be saved before
        // their children. An entity with no parent skips this check.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when the caller has none. Saves of children started below
        // then join it, and a single commit covers the whole tree.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The associations-only pass needs an existing row. It leaves the row itself unchanged
            // and hands DB_SAVE_ASSOCIATIONS to each of the seven link savers.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
        
                dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderRecRecordElementMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderReceiverCompositeElementToSignalMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveArrayElementMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) { // not persistent
                // Insert path: only the discriminator is written. The call checks that exactly one
                // row changed and then takes the generated id from queryId.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SenderRecArrayTypeMapping_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("SenderRecArrayTypeMapping_insertSingleAttributes", 
                                accessor.createInsertRow("SYS2_SenderRecCompositeTypeMapping", "SenderRecCompositeTypeMapping_Type" 
                                    , new String[] {}));
                    }
                    // Parameter 1 is the discriminator column. The insert lists no other columns,
                    // so this is its only value.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        // Returning here leaves the transaction opened above still active. The
                        // finally block therefore rolls it back when this call owns it.
                        return;
                    }
                    // From here m_dbId is non-negative, so the child links saved below can write
                    // this row's id into the child rows.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                // The entity is registered in the cache before its children are saved. A cache
                // lookup by this id during those saves therefore finds this instance.
                accessor.getPersistentEntityCache().addEntity(this);
                // Owned children are saved with DB_SAVE_ENTITY first, giving each a row and a key
                // pointing here. When refs includes DB_SAVE_ASSOCIATIONS, all seven links then get
                // an association pass, so owned children are visited twice.
                dbSaveArrayElementMapping(DB_SAVE_ENTITY);
                dbSaveSenderToSignalTextTableMapping(DB_SAVE_ENTITY);
                dbSaveSignalToReceiverTextTableMapping(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSenderReceiverToSignalGroupMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSenderRecRecordElementMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSenderReceiverCompositeElementToSignalMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveArrayElementMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSenderToSignalTextTableMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSignalToReceiverTextTableMapping(DB_SAVE_ASSOCIATIONS);
                }
            } else { // update
                // Update path: only the discriminator of the existing row is rewritten. Child
                // links and their keys are not touched by this branch.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SenderRecArrayTypeMapping_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("SenderRecArrayTypeMapping_updateSingleAttributes", 
                                accessor.createUpdateRow("SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type"
                                    , new String[] {}));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // Parameter 2 is the ID matched by the update. If no row, or more than one,
                    // changed, the error is queued and the return lets the finally block roll
                    // back.
                    updateSingleAttributes.setLong(2, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SenderRecCompositeTypeMapping"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                // The commit is issued only by the call that began the transaction. Nested saves
                // leave committing to their caller.
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQLExceptions from the transaction calls or the statements are queued rather than
            // thrown. The finally block then rolls back any transaction this call opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction this call opened that is still open means the commit was skipped by an
            // early return or an exception, so it is rolled back. Transactions owned by the caller
            // are left alone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
    }
    /**
     * Delete the entity from database. If the entity is not persistent the method will do nothing.
     * @exception TresosDBException If an error occours.
     */
    public void dbDelete() throws TresosDBException {
        // Deleting a transient entity does nothing, and no error is queued.
        if (!dbIsPersistent()) {
            return;
        }
        // Owned children are detached first, which sets their foreign keys in the database back to
        // NULL. The four inherited unsetters follow for the owner links.
        unsetAllArrayElementMapping();
        unsetAllSenderToSignalTextTableMapping();
        unsetAllSignalToReceiverTextTableMapping();

        unsetAllSenderRecArrayElementMapping();
        unsetAllSenderReceiverToSignalGroupMapping();
        unsetAllSenderRecRecordElementMapping();
        unsetAllSenderReceiverCompositeElementToSignalMapping();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself is deleted.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes 
                    = accessor.getPreparedStatement("SenderRecArrayTypeMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SenderRecArrayTypeMapping_removeSingleAttributes", 
                        accessor.deleteRowById("SYS2_SenderRecCompositeTypeMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked, so deleting a row that is already
                // gone raises no error.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A statement error is queued, and the commit still runs for a transaction this
                // call opened.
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
        // The cache entry is dropped and the id reset even when the delete failed and its error
        // was only queued. In memory the entity becomes transient regardless.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        // With id -1 and no database, dbSave() does nothing afterwards, while dbSave with an
        // explicit database inserts a new row.
        m_dbId = -1;
    }
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same singleton factory.
        return TresosDBFactory.getInstance();
    }

    /**
     * Null until first access. dbLoadArrayElementMapping replaces null with an empty set, so code
     * that calls the loader first can rely on a non-null set.
     */
    private LinkedHashSet<ISenderRecArrayElementMapping> m_arrayElementMappings = null;
    /**
     * Each text table field holds one child or null. Each is filled by its own lazy loader.
     */
    private ITextTableMapping m_senderToSignalTextTableMapping = null;
    private ITextTableMapping m_signalToReceiverTextTableMapping = null;

    /**
     * Replaces the whole set: current children are removed one by one through
     * removeArrayElementMapping, then each given child is added. A null argument just empties it.
     */
    protected void setArrayElementMappings_(Set<ISenderRecArrayElementMapping> arrayElementMappings) {
            //child association
            Set<? extends ISenderRecArrayElementMapping> entities = getArrayElementMappings();
            if (entities != null) {
                // The unmodifiable view is copied first, because removing changes the live set
                // behind it. Iterating the view directly would throw
                // ConcurrentModificationException.
                for (ISenderRecArrayElementMapping entity : new ArrayList<ISenderRecArrayElementMapping>(entities)) {
                    removeArrayElementMapping(entity);
                }
            }
            if (arrayElementMappings != null) {
                for (ISenderRecArrayElementMapping entity : arrayElementMappings) {
                    addArrayElementMapping(entity);
                }
            }
    }

    /**
     * Returns the live set cast to the concrete element type, not a copy. Callers see later
     * changes, and a raw cast hides the element type check.
     */
    protected LinkedHashSet<SenderRecArrayElementMapping> getArrayElementMappings_() {
        dbLoadArrayElementMapping(false);
        @SuppressWarnings("unchecked")
        LinkedHashSet<SenderRecArrayElementMapping> result 
            
                = (LinkedHashSet<SenderRecArrayElementMapping>) (LinkedHashSet) m_arrayElementMappings;
                return result;
            
    }

            /**
             * Add an instance of ISenderRecArrayElementMapping to field m_arrayElementMappings.
             * @param arrayElementMapping
             * @exception TresosDBException If a general error occours.
             */
            @Override
            public void addArrayElementMapping(ISenderRecArrayElementMapping arrayElementMapping) throws TresosDBException {
                // A null argument is rejected by Assert before any load or check.
                Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
                dbLoadArrayElementMapping(false);
                // Adding a child that is already present is a no-op and skips the checks and the
                // callback.
                if( m_arrayElementMappings.contains(arrayElementMapping)){
                    return; // nothing to do
                }

                // Validation runs before the child is told its new owner. This method never adds
                // to m_arrayElementMappings itself; membership changes go through
                // nonRecursiveAddArrayElementMapping.
                checkAddArrayElementMapping(arrayElementMapping);

    		    ((SenderRecArrayElementMapping) arrayElementMapping).nonRecursiveSetSenderRecArrayTypeMapping(this);
            }

    /**
     * Adds without calling the child, then writes the child's foreign key. The set ignores a
     * repeat, and dbSetArrayElementMapping skips children already marked as written.
     */
    public void nonRecursiveAddArrayElementMapping(ISenderRecArrayElementMapping arrayElementMapping) throws TresosDBException {
        dbLoadArrayElementMapping(false);
        m_arrayElementMappings.add(arrayElementMapping);
        dbSetArrayElementMapping(arrayElementMapping);
    }

    /**
     * Rejects a child that is already in a database but has no parent, and a child from another
     * database. A transient child, or a transient owner, passes both checks.
     */
    private void checkAddArrayElementMapping(ISenderRecArrayElementMapping arrayElementMapping) throws TresosDBException {
        if (arrayElementMapping == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) arrayElementMapping).modelGetParent();
        if (arrayElementMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
    
        if (dbGetTresosDB() != null && arrayElementMapping.dbGetTresosDB() != null && dbGetTresosDB() != arrayElementMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }    
    }
    /**
     * Remove arrayElementMapping from m_arrayElementMappings
     * @param arrayElementMapping
     * @exception TresosDBException If a general error occours.
     */
    public void removeArrayElementMapping(ISenderRecArrayElementMapping arrayElementMapping) throws TresosDBException {
        Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
        dbLoadArrayElementMapping(false);
        // Removing a child that is not present is a no-op.
        if (!m_arrayElementMappings.contains(arrayElementMapping)) {
            return;
        }
        // The child is dropped from the set before being told to lose its owner. If it calls back
        // nonRecursiveRemoveArrayElementMapping, that call finds it absent and returns at once.
        m_arrayElementMappings.remove(arrayElementMapping);      
        arrayElementMapping.setSenderRecArrayTypeMapping(null);
        dbUnsetArrayElementMapping(arrayElementMapping);
    
    }

    /**
     * Drops the link and clears the child's key without calling the child, so no further calls
     * bounce between the two objects.
     */
    public void nonRecursiveRemoveArrayElementMapping(ISenderRecArrayElementMapping arrayElementMapping) throws TresosDBException {
        Assert.assertNotNull("arrayElementMapping", arrayElementMapping);
        dbLoadArrayElementMapping(false);
        if (!m_arrayElementMappings.contains(arrayElementMapping)) {
            return;
        }

        m_arrayElementMappings.remove(arrayElementMapping);
        dbUnsetArrayElementMapping(arrayElementMapping);
    }
    /**
     * Removes all existing instances of ISenderRecArrayElementMapping from m_arrayElementMappings
     * @exception TresosDBException If a general error occours.
     */
    protected void unsetAllArrayElementMapping() throws TresosDBException {
        // After the loader the set is normally non-null; the check returns early only if it is
        // still null.
        dbLoadArrayElementMapping(false);
        if (m_arrayElementMappings == null) {
            return;
        }
        
        // Iterates over a copy because each child's setter may call back into this object and
        // change the set. The set is cleared at the end, whatever the callbacks did.
        for (ISenderRecArrayElementMapping arrayElementMapping : new ArrayList<ISenderRecArrayElementMapping>(m_arrayElementMappings)) {
        	arrayElementMapping.setSenderRecArrayTypeMapping(null);
            dbUnsetArrayElementMapping(arrayElementMapping);
        }
        m_arrayElementMappings.clear();
            }

    /**
     * Method to return the value of {@link SenderRecArrayTypeMapping#m_arrayElementMappings}
     * @return Set of ISenderRecArrayElementMapping.
     * @exception TresosDBException If an error occours.
     */
    public Set<? extends ISenderRecArrayElementMapping> getArrayElementMappings() throws TresosDBException {
        dbLoadArrayElementMapping(false);
                // Read-only view of the live set; changes go through the add and remove methods so
                // both sides and the keys stay in step.
                return Collections.unmodifiableSet(m_arrayElementMappings);
    }

    /**
     * Returns whether arrayElementMapping is optional. 
     * @return true
     */
    public boolean isArrayElementMappingOptional() { 
        // The array link is optional: an empty set is a valid state.
        return true; 
    }

    private void dbSetArrayElementMapping(ISenderRecArrayElementMapping arrayElementMapping) 
        throws TresosDBException {
        dbSetArrayElementMapping(arrayElementMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign key in SYS2_SenderRecArrayElementMapping is known to point at this
     * row. The set-key update is written once per child, and the clear-key update is issued only
     * for keys recorded here.
     */
    private HashSet<ISenderRecArrayElementMapping> m_dbIsSetArrayElementMappings 
        = new HashSet<ISenderRecArrayElementMapping>(4);
    /**
     * Nothing happens while this owner is transient. The link then lives only in memory until
     * dbSaveArrayElementMapping runs after the insert.
     */
    private void dbSetArrayElementMapping(ISenderRecArrayElementMapping arrayElementMapping, int ref) 
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A transient child is saved first so that it has an id for the key update. A
                // persistent child is saved again only in an associations pass.
                if (!arrayElementMapping.dbIsPersistent()) {
                    ((IPersistentEntity) arrayElementMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) arrayElementMapping).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetArrayElementMappings.contains(arrayElementMapping)) {
                    long otherId = arrayElementMapping.dbGetId();
                    PreparedStatement query 
                        = accessor.getPreparedStatement("SenderRecArrayTypeMapping_dbSetArrayElementMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("SenderRecArrayTypeMapping_dbSetArrayElementMapping", 
                                accessor.createUpdateRow("SYS2_SenderRecArrayElementMapping", "ID", null, 
                                    new String[] { "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID" }));
                        }
                        // Parameter 1 is the new key value and parameter 2 the child's ID. Owner
                        // 12 and child 40, for example, set the key column of row 40 to 12.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A child is marked only after its update ran without exception. A failed
                        // update leaves it unmarked, so a later save writes it again.
                        m_dbIsSetArrayElementMappings.add(arrayElementMapping);
                    } 
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Sets the child's key column back to SQL NULL, but only when both sides have rows and the key
     * was recorded as written. The tracking entry is dropped in every case.
     */
    private void dbUnsetArrayElementMapping(ISenderRecArrayElementMapping arrayElementMapping) {
        if (dbIsPersistent() && arrayElementMapping.dbIsPersistent()
                && m_dbIsSetArrayElementMappings.contains(arrayElementMapping)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = arrayElementMapping.dbGetId();
                PreparedStatement query 
                    = accessor.getPreparedStatement("SenderRecArrayTypeMapping_dbSetArrayElementMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SenderRecArrayTypeMapping_dbSetArrayElementMapping", 
                            accessor.createUpdateRow("SYS2_SenderRecArrayElementMapping", "ID", null, 
                                new String[] { "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID" }));
                    }
                    // Types.INTEGER gives the SQL type of the NULL. The same named statement as
                    // the set path is reused with a different first value.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } 
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetArrayElementMappings.remove(arrayElementMapping);
    }
    
    /**
     * A loaded mark under key 4 in the cache means an earlier call already gave children to every
     * cached owner. A non-recursive call then only guarantees a non-null set, while a recursive
     * call drops the set and queries again.
     */
    protected void dbLoadArrayElementMapping(boolean recurse) {
        if (dbIsPersistent()) { // else handled below
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(this.dbGetType(), 4)) {
                    if (!recurse) {
                        if (m_arrayElementMappings == null) {
                            m_arrayElementMappings = new LinkedHashSet<ISenderRecArrayElementMapping>();
                        }
                        return;
                    } else {
                        m_arrayElementMappings = null;
                    }
                }
                // An empty, non-null attribute list is handed to the child loader together with
                // the query.
                List<String> dbLoadAttributesArrayElementMapping 
                    = Arrays.asList(new String[] { });
                PreparedStatement query 
                    = accessor.getPreparedStatement("SenderRecArrayTypeMapping_dbLoadArrayElementMapping");
                try {
                    if (query == null) {
                        // No parameter is bound before the query runs. The loop below hands each
                        // child to whichever owner its row names, not just to this instance.
                        query = accessor.createPreparedStatement("SenderRecArrayTypeMapping_dbLoadArrayElementMapping", 
                            accessor.createSelectRow("SYS2_SenderRecArrayElementMapping", "ID", null, 
                                "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID", 
                                dbLoadAttributesArrayElementMapping.toArray(new String[dbLoadAttributesArrayElementMapping.size()])));
                    }
                    List<Pair<Long, ISenderRecArrayElementMapping>> referencedIds 
                        = new ArrayList<Pair<Long, ISenderRecArrayElementMapping>>();
                    SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB, query, 
                        dbLoadAttributesArrayElementMapping, recurse, referencedIds);
                    boolean isDbClassLoadSenderRecArrayTypeMapping = false;
                    // Pairs (12, A), (12, B) and (15, C), for example, put A and B into owner 12's
                    // set and C into owner 15's. If 15 is not cached, all entities of this class
                    // are loaded once and the lookup is retried.
                    for (Pair<Long, ISenderRecArrayElementMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ISenderRecArrayTypeMapping other 
                            = (ISenderRecArrayTypeMapping) cache.getEntity(this.dbGetType(), id);
                        // The flag limits the fallback bulk load to the first missing owner. An
                        // owner still missing after it is skipped, and its child stays unassigned.
                        if (other == null && !isDbClassLoadSenderRecArrayTypeMapping) { // load all
                            SenderRecArrayTypeMapping.dbClassLoadSenderRecArrayTypeMapping(m_tresosDB, false);
                            isDbClassLoadSenderRecArrayTypeMapping = true; // load all only once
                            other = (ISenderRecArrayTypeMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        // Children assigned here are also marked in the owner's tracking set,
                        // since their key was read from the database and is already written.
                        if (other instanceof SenderRecArrayTypeMapping) {
                            if (((SenderRecArrayTypeMapping) other).m_arrayElementMappings == null) {
                                ((SenderRecArrayTypeMapping) other).m_arrayElementMappings 
                                    = new LinkedHashSet<ISenderRecArrayElementMapping>();
                            }
                            ((SenderRecArrayTypeMapping) other).m_arrayElementMappings.add(referencedId.getLast());
                            ((SenderRecArrayTypeMapping) other).m_dbIsSetArrayElementMappings.add(referencedId.getLast());
                        }
                    }
                    // The mark is set only after the loop. A TresosDBException skips it, so the
                    // next access queries again.
                    cache.setLoaded(this.dbGetType(), 4);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Locks this object, not the accessor, for the final check. A transient entity with no set
        // yet gets an empty one here.
        synchronized (this) {
            if (m_arrayElementMappings == null) {
                m_arrayElementMappings = new LinkedHashSet<ISenderRecArrayElementMapping>();
            }
        }
    }
    /**
     * Writes the key of every child held in memory with the given save mode. With no set yet, an
     * empty one is created and nothing is written.
     */
    protected void dbSaveArrayElementMapping(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_arrayElementMappings != null) {
                for (ISenderRecArrayElementMapping o : m_arrayElementMappings) {
                    dbSetArrayElementMapping(o, ref);
                }
            } else {
                m_arrayElementMappings = new LinkedHashSet<ISenderRecArrayElementMapping>();
            }
        } 
    }

    /**
     * Used by generic code; it behaves exactly as the public setter, including its checks.
     */
    protected void setSenderToSignalTextTableMapping_(ITextTableMapping senderToSignalTextTableMapping) {
        // single value child association
        setSenderToSignalTextTableMapping(senderToSignalTextTableMapping);
    }

    /**
     * Casts the field to the concrete class, so a child of another ITextTableMapping
     * implementation would fail here.
     */
    protected TextTableMapping getSenderToSignalTextTableMapping_() {
        dbLoadSenderToSignalTextTableMapping(false);

        
        @SuppressWarnings("unchecked")
        TextTableMapping result 
            
                = (TextTableMapping) m_senderToSignalTextTableMapping;
            
        return result;
            
    }
    
            /**
             * Set field m_senderToSignalTextTableMapping to senderToSignalTextTableMapping
             * @param senderToSignalTextTableMapping
             * @exception TresosDBException If a general error occours.
             */
            @Override
            public void setSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) 
                    throws TresosDBException {
                // field is optional.
                dbLoadSenderToSignalTextTableMapping(false); 
                // Setting the current child again, or null when none is set, does nothing. This
                // also keeps the null branch below from reaching a null field.
                if (m_senderToSignalTextTableMapping == senderToSignalTextTableMapping) {
                    return;
                }

                checkSetSenderToSignalTextTableMapping(senderToSignalTextTableMapping);
    		    // The field is not assigned here. Clearing tells the old child to drop this owner,
    		    // and setting tells the new child its owner.
    		    // nonRecursiveSetSenderToSignalTextTableMapping assigns the field and writes the
    		    // key.
    		    if(senderToSignalTextTableMapping == null){
                    ((TextTableMapping) m_senderToSignalTextTableMapping).nonRecursiveSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(null);
                } else {
        		    ((TextTableMapping) senderToSignalTextTableMapping).nonRecursiveSetSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(this);
                }
            }

    /**
     * Assigns the field without calling the child and writes the new child's key. Clearing to null
     * writes nothing to the database here.
     */
    public void nonRecursiveSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) throws TresosDBException {
        dbLoadSenderToSignalTextTableMapping(false);
        if (m_senderToSignalTextTableMapping == senderToSignalTextTableMapping) {
            return;
        }
        m_senderToSignalTextTableMapping = senderToSignalTextTableMapping;
        if (m_senderToSignalTextTableMapping != null) {
            dbSetSenderToSignalTextTableMapping(m_senderToSignalTextTableMapping);    
        }
         
    }
    
    /**
     * Applies the same two rules as the array check: no persistent root entity as child, and no
     * child from another database.
     */
    private void checkSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) throws TresosDBException {
        if (senderToSignalTextTableMapping == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) senderToSignalTextTableMapping).modelGetParent();
        if (senderToSignalTextTableMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
    
        if (dbGetTresosDB() != null && senderToSignalTextTableMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderToSignalTextTableMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }    
    }
    /**
     * Set field m_senderToSignalTextTableMapping to null
     * @exception TresosDBException If a general error occours.
     */
    protected void unsetAllSenderToSignalTextTableMapping() throws TresosDBException {
        // Clearing goes through the public setter, so the current child is told to drop this
        // owner.
        setSenderToSignalTextTableMapping(null);
    }

    /**
     * Method to return the value of {@link SenderRecArrayTypeMapping#m_senderToSignalTextTableMapping}
     * @return instance of ITextTableMapping or null
     * @exception TresosDBException If an error occours.
     */
    public ITextTableMapping getSenderToSignalTextTableMapping() throws TresosDBException {
    
        dbLoadSenderToSignalTextTableMapping(false);
        return m_senderToSignalTextTableMapping;
    }
    
    /**
     * Returns a valid instance of ITextTableMapping.
     */
    public ITextTableMapping getValidSenderToSignalTextTableMapping() throws TresosDBException {
        // With no child set, the exception is built by the inherited newInvalidQueryException
        // under the link name.
        if (!isSenderToSignalTextTableMappingValid()) {
            throw newInvalidQueryException("SenderToSignalTextTableMapping");
        }
        return getSenderToSignalTextTableMapping();
    }
    /**
     * Returns true if field m_senderToSignalTextTableMapping is valid.
     * @exception TresosDBException If an error occours.
     */
    public boolean isSenderToSignalTextTableMappingValid() throws TresosDBException {
        dbLoadSenderToSignalTextTableMapping(false);
                return m_senderToSignalTextTableMapping != null;
    }

    /**
     * Returns whether senderToSignalTextTableMapping is optional. 
     * @return true
     */
    public boolean isSenderToSignalTextTableMappingOptional() { 
        return true; 
    }

     private void dbSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping) 
        throws TresosDBException {
        dbSetSenderToSignalTextTableMapping(senderToSignalTextTableMapping, DB_SAVE_BOTH);
    }

    /**
     * Unlike the array link, no tracking set exists here. Each call on a persistent owner writes
     * the key of the SWC2_TextTableMapping row again.
     */
    private void dbSetSenderToSignalTextTableMapping(ITextTableMapping senderToSignalTextTableMapping, int ref) 
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!senderToSignalTextTableMapping.dbIsPersistent()) {
                    ((IPersistentEntity) senderToSignalTextTableMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) senderToSignalTextTableMapping).dbSave(m_tresosDB, ref);
                } 
                long otherId = senderToSignalTextTableMapping.dbGetId();
                PreparedStatement query 
                    = accessor.getPreparedStatement("SenderRecArrayTypeMapping_dbSetSenderToSignalTextTableMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SenderRecArrayTypeMapping_dbSetSenderToSignalTextTableMapping", 
                            accessor.createUpdateRow("SWC2_TextTableMapping", "ID", null, 
                                new String[] { "TextTableMapping_SenderRecArrayTypeMappingOfSenderToSignalTextTableMapping_ID" }));
                    }
                    // Parameter 1 is this owner's id and parameter 2 the child's ID. Owner 12 and
                    // child 40, for example, set row 40's sender-to-signal owner column to 12.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } 
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Uses loaded key 5. A non-recursive call after the mark returns at once, while a recursive
     * call queries again; the four named attributes go to the text table loader.
     */
    protected void dbLoadSenderToSignalTextTableMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 5)) {
	            	return;
	            }
                List<String> dbLoadAttributesSenderToSignalTextTableMapping 
                    = Arrays.asList(new String [] { "identicalMapping", "mappingDirection", "bitfieldTextTableMaskFirst", "bitfieldTextTableMaskSecond" });
                PreparedStatement query 
                    = accessor.getPreparedStatement("SenderRecArrayTypeMapping_dbLoadSenderToSignalTextTableMapping");
                try {
                    
                    if (query == null) {
                        query = accessor.createPreparedStatement("SenderRecArrayTypeMapping_dbLoadSenderToSignalTextTableMapping", 
                            accessor.createSelectRow("SWC2_TextTableMapping", "ID", null, 
                                "TextTableMapping_SenderRecArrayTypeMappingOfSenderToSignalTextTableMapping_ID", 
                                dbLoadAttributesSenderToSignalTextTableMapping.toArray(new String[dbLoadAttributesSenderToSignalTextTableMapping.size()])));
                    }
                    
                    List<Pair<Long, ITextTableMapping>> referencedIds 
                        = new ArrayList<Pair<Long, ITextTableMapping>>();
                    
                    TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, query, 
                        dbLoadAttributesSenderToSignalTextTableMapping, recurse, referencedIds);
                    
                    // This owner's field is cleared before the distribution, so it stays null when
                    // no row names it. Other owners' fields change only when a row names them.
                    m_senderToSignalTextTableMapping = null;
                    boolean isDbClassLoadSenderRecArrayTypeMapping = false;
                    for (Pair<Long, ITextTableMapping> referencedId : referencedIds) {
                    
                        long id = referencedId.getFirst();
                        ISenderRecArrayTypeMapping other 
                            = (ISenderRecArrayTypeMapping) cache.getEntity(this.dbGetType(), id);
                        
                        if (other == null && !isDbClassLoadSenderRecArrayTypeMapping) { // load all
                            SenderRecArrayTypeMapping.dbClassLoadSenderRecArrayTypeMapping(m_tresosDB, false);
                            isDbClassLoadSenderRecArrayTypeMapping = true; // load all only once
                            other 
                                = (ISenderRecArrayTypeMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        
                        // Each owner holds one child, so when two rows name the same owner the
                        // later row wins.
                        if (other instanceof SenderRecArrayTypeMapping
                            ) {
                            
                            ((SenderRecArrayTypeMapping) other).m_senderToSignalTextTableMapping 
                                = (ITextTableMapping) (Object) referencedId.getLast();
                            

                        }
                    }
                    // The mark is set only after a successful pass; an error leaves it unset for a
                    // retry on the next access.
                    cache.setLoaded(this.dbGetType(), 5);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    /**
     * Writes only when a child is set. With none, no key row is changed.
     */
    protected void dbSaveSenderToSignalTextTableMapping(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_senderToSignalTextTableMapping != null) {
            dbSetSenderToSignalTextTableMapping(m_senderToSignalTextTableMapping, ref);
        }
    }
    
    /**
     * Used by generic code; delegates to the public setter with its checks and callbacks.
     */
    protected void setSignalToReceiverTextTableMapping_(ITextTableMapping signalToReceiverTextTableMapping) {
        // single value child association
        setSignalToReceiverTextTableMapping(signalToReceiverTextTableMapping);
    }

    /**
     * Casts the field to the concrete TextTableMapping class, like the sender-to-signal
     * counterpart.
     */
    protected TextTableMapping getSignalToReceiverTextTableMapping_() {
        dbLoadSignalToReceiverTextTableMapping(false);

        
        @SuppressWarnings("unchecked")
        TextTableMapping result 
            
                = (TextTableMapping) m_signalToReceiverTextTableMapping;
            
        return result;
            
    }
    
            /**
             * Set field m_signalToReceiverTextTableMapping to signalToReceiverTextTableMapping
             * @param signalToReceiverTextTableMapping
             * @exception TresosDBException If a general error occours.
             */
            @Override
            public void setSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) 
                    throws TresosDBException {
                // field is optional.
                dbLoadSignalToReceiverTextTableMapping(false); 
                // Identity check: the same child, or null when none is set, returns before the
                // checks and callbacks.
                if (m_signalToReceiverTextTableMapping == signalToReceiverTextTableMapping) {
                    return;
                }

                checkSetSignalToReceiverTextTableMapping(signalToReceiverTextTableMapping);
    		    // The field is not assigned here. The old or new child receives the owner change,
    		    // and nonRecursiveSetSignalToReceiverTextTableMapping assigns the field and writes
    		    // the key.
    		    if(signalToReceiverTextTableMapping == null){
                    ((TextTableMapping) m_signalToReceiverTextTableMapping).nonRecursiveSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(null);
                } else {
        		    ((TextTableMapping) signalToReceiverTextTableMapping).nonRecursiveSetSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(this);
                }
            }

    /**
     * Assigns the field directly and writes the key only for a non-null child. No callback goes to
     * the child.
     */
    public void nonRecursiveSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) throws TresosDBException {
        dbLoadSignalToReceiverTextTableMapping(false);
        if (m_signalToReceiverTextTableMapping == signalToReceiverTextTableMapping) {
            return;
        }
        m_signalToReceiverTextTableMapping = signalToReceiverTextTableMapping;
        if (m_signalToReceiverTextTableMapping != null) {
            dbSetSignalToReceiverTextTableMapping(m_signalToReceiverTextTableMapping);    
        }
         
    }
    
    /**
     * Rejects a persistent child without a parent, and a child from another database. Transient
     * objects pass both checks.
     */
    private void checkSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) throws TresosDBException {
        if (signalToReceiverTextTableMapping == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) signalToReceiverTextTableMapping).modelGetParent();
        if (signalToReceiverTextTableMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
    
        if (dbGetTresosDB() != null && signalToReceiverTextTableMapping.dbGetTresosDB() != null && dbGetTresosDB() != signalToReceiverTextTableMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }    
    }
    /**
     * Set field m_signalToReceiverTextTableMapping to null
     * @exception TresosDBException If a general error occours.
     */
    protected void unsetAllSignalToReceiverTextTableMapping() throws TresosDBException {
        // Clearing goes through the public setter, so the current child hears about it.
        setSignalToReceiverTextTableMapping(null);
    }

    /**
     * Method to return the value of {@link SenderRecArrayTypeMapping#m_signalToReceiverTextTableMapping}
     * @return instance of ITextTableMapping or null
     * @exception TresosDBException If an error occours.
     */
    public ITextTableMapping getSignalToReceiverTextTableMapping() throws TresosDBException {
    
        dbLoadSignalToReceiverTextTableMapping(false);
        return m_signalToReceiverTextTableMapping;
    }
    
    /**
     * Returns a valid instance of ITextTableMapping.
     */
    public ITextTableMapping getValidSignalToReceiverTextTableMapping() throws TresosDBException {
        // Throws the inherited invalid-query exception when no signal-to-receiver child is set.
        if (!isSignalToReceiverTextTableMappingValid()) {
            throw newInvalidQueryException("SignalToReceiverTextTableMapping");
        }
        return getSignalToReceiverTextTableMapping();
    }
    /**
     * Returns true if field m_signalToReceiverTextTableMapping is valid.
     * @exception TresosDBException If an error occours.
     */
    public boolean isSignalToReceiverTextTableMappingValid() throws TresosDBException {
        dbLoadSignalToReceiverTextTableMapping(false);
                return m_signalToReceiverTextTableMapping != null;
    }

    /**
     * Returns whether signalToReceiverTextTableMapping is optional. 
     * @return true
     */
    public boolean isSignalToReceiverTextTableMappingOptional() { 
        return true; 
    }

     private void dbSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping) 
        throws TresosDBException {
        dbSetSignalToReceiverTextTableMapping(signalToReceiverTextTableMapping, DB_SAVE_BOTH);
    }

    /**
     * Same flow as the sender-to-signal writer, but it targets the signal-to-receiver owner column
     * of SWC2_TextTableMapping. It writes on every call, with no tracking set.
     */
    private void dbSetSignalToReceiverTextTableMapping(ITextTableMapping signalToReceiverTextTableMapping, int ref) 
        throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!signalToReceiverTextTableMapping.dbIsPersistent()) {
                    ((IPersistentEntity) signalToReceiverTextTableMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) signalToReceiverTextTableMapping).dbSave(m_tresosDB, ref);
                } 
                long otherId = signalToReceiverTextTableMapping.dbGetId();
                PreparedStatement query 
                    = accessor.getPreparedStatement("SenderRecArrayTypeMapping_dbSetSignalToReceiverTextTableMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SenderRecArrayTypeMapping_dbSetSignalToReceiverTextTableMapping", 
                            accessor.createUpdateRow("SWC2_TextTableMapping", "ID", null, 
                                new String[] { "TextTableMapping_SenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping_ID" }));
                    }
                    // Owner id first, child ID second. Owner 12 and child 41 set row 41's
                    // signal-to-receiver owner column to 12.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } 
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Uses loaded key 6. Like the other text table loader, a recursive call bypasses the mark and
     * queries again.
     */
    protected void dbLoadSignalToReceiverTextTableMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 6)) {
	            	return;
	            }
                List<String> dbLoadAttributesSignalToReceiverTextTableMapping 
                    = Arrays.asList(new String [] { "identicalMapping", "mappingDirection", "bitfieldTextTableMaskFirst", "bitfieldTextTableMaskSecond" });
                PreparedStatement query 
                    = accessor.getPreparedStatement("SenderRecArrayTypeMapping_dbLoadSignalToReceiverTextTableMapping");
                try {
                    
                    if (query == null) {
                        query = accessor.createPreparedStatement("SenderRecArrayTypeMapping_dbLoadSignalToReceiverTextTableMapping", 
                            accessor.createSelectRow("SWC2_TextTableMapping", "ID", null, 
                                "TextTableMapping_SenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping_ID", 
                                dbLoadAttributesSignalToReceiverTextTableMapping.toArray(new String[dbLoadAttributesSignalToReceiverTextTableMapping.size()])));
                    }
                    
                    List<Pair<Long, ITextTableMapping>> referencedIds 
                        = new ArrayList<Pair<Long, ITextTableMapping>>();
                    
                    TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, query, 
                        dbLoadAttributesSignalToReceiverTextTableMapping, recurse, referencedIds);
                    
                    // This owner's field is reset before distribution. It ends up null when no row
                    // names this owner, and when several rows do the last one wins.
                    m_signalToReceiverTextTableMapping = null;
                    boolean isDbClassLoadSenderRecArrayTypeMapping = false;
                    for (Pair<Long, ITextTableMapping> referencedId : referencedIds) {
                    
                        long id = referencedId.getFirst();
                        ISenderRecArrayTypeMapping other 
                            = (ISenderRecArrayTypeMapping) cache.getEntity(this.dbGetType(), id);
                        
                        if (other == null && !isDbClassLoadSenderRecArrayTypeMapping) { // load all
                            SenderRecArrayTypeMapping.dbClassLoadSenderRecArrayTypeMapping(m_tresosDB, false);
                            isDbClassLoadSenderRecArrayTypeMapping = true; // load all only once
                            other 
                                = (ISenderRecArrayTypeMapping) cache.getEntity(this.dbGetType(), id);
                        }
                        
                        if (other instanceof SenderRecArrayTypeMapping
                            ) {
                            
                            ((SenderRecArrayTypeMapping) other).m_signalToReceiverTextTableMapping 
                                = (ITextTableMapping) (Object) referencedId.getLast();
                            

                        }
                    }
                    // The mark is reached only when no TresosDBException was thrown.
                    cache.setLoaded(this.dbGetType(), 6);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    /**
     * Skips the write when no child is set.
     */
    protected void dbSaveSignalToReceiverTextTableMapping(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_signalToReceiverTextTableMapping != null) {
            dbSetSignalToReceiverTextTableMapping(m_signalToReceiverTextTableMapping, ref);
        }
    }
    
    /**
     * Lists ten interface types that may own this entity. modelGetParent itself consults only four
     * owner links.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
             IARPackage.class, 
             IAUTOSAR.class, 
             ISenderRecArrayElementMapping.class, 
             ISenderRecArrayTypeMapping.class, 
             ISenderRecRecordElementMapping.class, 
             ISenderRecRecordTypeMapping.class, 
             ISenderReceiverCompositeElementToSignalMapping.class, 
             ISenderReceiverToSignalGroupMapping.class, 
             ISystem.class, 
             ISystemMapping.class
        );
    }

    /**
     * Returns the parent of this entity or null.
     */
    public IClassEntity modelGetParent() {
        // Checks the four owner links in fixed order and returns the first one that is set. If
        // several were set, the earlier link in this order would be reported.
        IClassEntity parent = (IClassEntity) getSenderRecArrayElementMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSenderReceiverToSignalGroupMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSenderRecRecordElementMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getSenderReceiverCompositeElementToSignalMapping();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Returns true if this instance is inside a parent element
     */
    public boolean modelHasParent() {
        // Each call re-evaluates the owner getters through modelGetParent.
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        // Returns a blank, transient instance with no database and no id, suitable for generic
        // copy code.
        return new SenderRecArrayTypeMapping();
    }

    /**
     * Returns the name of the given child entity.
     */
    public String modelGetName(IClassEntity entity) {
        // Array children are recognised by their parent pointer, text table children by identity
        // with the current fields. Any other entity, including a text table mapping not currently
        // set here, yields null.
        if (entity instanceof ISenderRecArrayElementMapping
            && entity.modelGetParent() == this) {
            return "arrayElementMapping";
        }

        if (entity instanceof ITextTableMapping
            && getSenderToSignalTextTableMapping() == entity) {
            return "senderToSignalTextTableMapping";
        }

        if (entity instanceof ITextTableMapping
            && getSignalToReceiverTextTableMapping() == entity) {
            return "signalToReceiverTextTableMapping";
        }

        return null;
    }
        
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    /**
     * Built on first call and then shared by all instances as an unmodifiable list of the three
     * child link names.
     */
    private static List<String> s_modelChildNames = null;
    public List<String> modelGetChildNames() {
                
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "arrayElementMapping", 
                "senderToSignalTextTableMapping", 
                "signalToReceiverTextTableMapping"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Children come in fixed order: array element mappings in set order, then sender-to-signal,
     * then signal-to-receiver. Unset single children are left out, so an empty list means no
     * children at all.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
                    
                    results.addAll(getArrayElementMappings_());
                    
                    
                    IClassEntity 
                        senderToSignalTextTableMapping 
                            = (IClassEntity) getSenderToSignalTextTableMapping();
                    if (senderToSignalTextTableMapping != null) {
                        results.add(senderToSignalTextTableMapping);
                    }
                    
                    
                    
                    IClassEntity 
                        signalToReceiverTextTableMapping 
                            = (IClassEntity) getSignalToReceiverTextTableMapping();
                    if (signalToReceiverTextTableMapping != null) {
                        results.add(signalToReceiverTextTableMapping);
                    }
                    
        return results;
    }
    
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a null String throws NullPointerException, and an unknown name throws
        // TresosDBException with CODE_INVALID_TYPE.
        switch (name) {
            case "arrayElementMapping":
                                    results.addAll(getArrayElementMappings_());
                                    break;
            
            case "senderToSignalTextTableMapping":
                                    IClassEntity 
                                        senderToSignalTextTableMapping 
                                            = (IClassEntity) getSenderToSignalTextTableMapping();
                                    if (senderToSignalTextTableMapping != null) {
                                        results.add(senderToSignalTextTableMapping);
                                    }
                                    break;
            
            case "signalToReceiverTextTableMapping":
                                    IClassEntity 
                                        signalToReceiverTextTableMapping 
                                            = (IClassEntity) getSignalToReceiverTextTableMapping();
                                    if (signalToReceiverTextTableMapping != null) {
                                        results.add(signalToReceiverTextTableMapping);
                                    }
                                    break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
    
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "arrayElementMapping": {
                // The type is checked before delegating, so a wrong child raises CODE_INVALID_TYPE
                // instead of a ClassCastException.
                if (!(child instanceof ISenderRecArrayElementMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " 
                        + ISenderRecArrayElementMapping.class.getSimpleName());
                }
                addArrayElementMapping((ISenderRecArrayElementMapping) child);
                break;
            }
            case "senderToSignalTextTableMapping": {
                if (!(child instanceof ITextTableMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " 
                        + ITextTableMapping.class.getSimpleName());
                }
                // Setting through this path replaces the current sender-to-signal child, following
                // the public setter's rules.
                setSenderToSignalTextTableMapping((ITextTableMapping) child);
                break;
            }
            case "signalToReceiverTextTableMapping": {
                if (!(child instanceof ITextTableMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " 
                        + ITextTableMapping.class.getSimpleName());
                }
                setSignalToReceiverTextTableMapping((ITextTableMapping) child);
                break;
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "arrayElementMapping": {
                if (!(child instanceof ISenderRecArrayElementMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " 
                        + ISenderRecArrayElementMapping.class.getSimpleName());
                }
                // Delegates to removeArrayElementMapping, so removing a child that is not present
                // does nothing.
                removeArrayElementMapping((ISenderRecArrayElementMapping) child);
                break;
            }
            case "senderToSignalTextTableMapping": {
                if (!(child instanceof ITextTableMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " 
                        + ITextTableMapping.class.getSimpleName());
                }
                // The slot is cleared whichever ITextTableMapping is passed; the argument is only
                // type-checked.
                setSenderToSignalTextTableMapping(null);
                break;
            }
            case "signalToReceiverTextTableMapping": {
                if (!(child instanceof ITextTableMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " 
                        + ITextTableMapping.class.getSimpleName());
                }
                setSignalToReceiverTextTableMapping(null);
                break;
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Only the array link holds several children; both text table links hold at most one.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "arrayElementMapping": 
                return false;
            case "senderToSignalTextTableMapping": 
                return true;
            case "signalToReceiverTextTableMapping": 
                return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * No child link of this entity is splittable.
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "arrayElementMapping": 
                return false;
            case "senderToSignalTextTableMapping": 
                return false;
            case "signalToReceiverTextTableMapping": 
                return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * No child link reports ordering, even though the in-memory array set keeps insertion order.
     */
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "arrayElementMapping": 
                return false;
            case "senderToSignalTextTableMapping": 
                return false;
            case "signalToReceiverTextTableMapping": 
                return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "arrayElementMapping": 
                return ISenderRecArrayElementMapping.class;
            case "senderToSignalTextTableMapping": 
                return ITextTableMapping.class;
            case "signalToReceiverTextTableMapping": 
                return ITextTableMapping.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The entity has no association references, so the name list and the reference list are both
     * empty.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
    
    public List<IClassEntity> modelGetReferences(String name) {
        // Every name is rejected, since no reference exists to look up.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * The switches with only a default case throw for every name, matching the empty reference
     * list.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        	default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * No model attributes are declared, so the name list is empty and the lookups below reject
     * every name.
     */
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }
    
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        
        return results;
    }

    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    /**
     * This method calls the verify() method of the given verifier instance. 
     * The verifier must be compatible to this entity type, e.g. ECUC model based
     * verifier can't verify system model entities. 
     */
    public void verify(IVerifier verifier
        , boolean recursive
        , APIOperationStatus status) {
        // Only AbstractVerifier subclasses can check this type. super.verify runs first, then the
        // type-specific check, and with recursive set each child is verified recursively in the
        // same order as modelGetChilds.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifySenderRecArrayTypeMapping(
                this, status);
            if (recursive) {
                for (ISenderRecArrayElementMapping child : getArrayElementMappings_()) {
                    child.verify(verifier, true, status);
                }
                if (getSenderToSignalTextTableMapping() != null) {
                    getSenderToSignalTextTableMapping().verify(verifier, true, status);
                }
                if (getSignalToReceiverTextTableMapping() != null) {
                    getSignalToReceiverTextTableMapping().verify(verifier, true, status);
                }
            }
        } else {
            // A null verifier and an incompatible one are reported as different statuses. When
            // status is null, nothing is reported at all.
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SenderRecArrayTypeMapping.class.getName()));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                        verifier.getClass().getName(), SenderRecArrayTypeMapping.class.getName()));
                }
            }
        }
    }
    
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up in the registry by the factory's model type
        // and the fixed entity name "SenderRecArrayTypeMapping".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderRecArrayTypeMapping");
    }
        
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    
        // Single-attribute lookup with the same model type and entity name as the map above.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderRecArrayTypeMapping", attributeName);
    }

}

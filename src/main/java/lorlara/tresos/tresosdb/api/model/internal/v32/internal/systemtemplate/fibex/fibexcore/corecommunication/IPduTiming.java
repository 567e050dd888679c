/*
 * A persistent model entity for an IPdu timing. It holds one optional double attribute,
 * minimumDelay, guarded by a validity bit. It also holds six single-valued links: four contained
 * timing children (request-controlled, transmission-mode declaration, cyclic, event-controlled)
 * and two possible parents (a signal IPdu or an IPdu triggering). Its own row lives in
 * SYS_IPduTiming, while each child stores the owner id in a foreign-key column of its own table.
 * Loading a link therefore queries the whole child table once, fills every cached IPduTiming, and
 * flags the link as loaded in the PersistentEntityCache under slot indices 0 to 5. Setters route
 * changes through the partner's nonRecursive setter, attribute setters save at once, and the
 * generic model methods expose children and attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * TresosDBException is raised by model methods that declare no throws clause
 * (modelGetChilds(String), modelAddChild and others below), so it is an unchecked exception and
 * callers get no compile-time reminder to handle it.
 */
public class IPduTiming extends AbstractARObject implements IPersistentEntity, IIPduTiming, IConstants, IModelElementNames {
// members
    private long m_validMask=0;
    /**
     * The stored number only counts as set while bit 0 of m_validMask is 1. setMinimumDelayInvalid
     * clears the bit but leaves this field untouched, so getMinimumDelay can still return the last
     * value after invalidation.
     */
    protected double m_minimumDelay;
// constructors
    public IPduTiming() {
        // The entity starts with no database; it only gets a row when dbSave is called with a
        // TresosDB. newInstance creates objects this way.
        super();
    }
    
    /**
     * This returns the public interface type, whereas dbGetType below returns the implementation
     * class, which is the key used for the entity cache and for the per-link loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IIPduTiming.class;
    }
    
    @Override
    public Class<?> dbGetType() {
        return IPduTiming.class;
    }
    
    /**
     * This constructor loads at once through dbLoad(), which throws when id is negative or
     * tresosDB is null. dbClassLoadCreateClassIPduTiming uses it when the caller supplies no
     * attribute list.
     */
    @Deprecated
    public IPduTiming(TresosDB tresosDB,long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * This constructor reads minimumDelay from the current row of an already positioned ResultSet
     * instead of issuing its own query; attributes gives the column order after the ID column.
     */
    @Deprecated
    public IPduTiming(TresosDB tresosDB,long id,ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
// db access    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check stops the propagation when nothing changes. The new database is
        // pushed to the base class and to the four contained children only. The two parent links
        // are not touched here; instead, the parent setters call this method when this entity is
        // attached.
        if (m_tresosDB==tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_requestControlledTiming!=null) {
            ((AbstractARObject) m_requestControlledTiming).dbSetTresosDB(tresosDB);
        }
        
        if (m_transmissionModeDeclaration!=null) {
            ((AbstractARObject) m_transmissionModeDeclaration).dbSetTresosDB(tresosDB);
        }
        
        if (m_cyclicTiming!=null) {
            ((AbstractARObject) m_cyclicTiming).dbSetTresosDB(tresosDB);
        }
        
        if (m_eventControlledTiming!=null) {
            ((AbstractARObject) m_eventControlledTiming).dbSetTresosDB(tresosDB);
        }
        
    }
    
    /**
     * Loads every IPduTiming row with a null attribute list. Each newly seen id is therefore
     * constructed through the one-row dbLoad query, while ids already in the cache return their
     * existing object.
     */
    public static LinkedHashSet<IIPduTiming> dbClassLoadIPduTiming(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached on the accessor under a string key; the first caller
        // builds and registers the statement, and later callers reuse it.
        PreparedStatement selectIds = accessor.getPreparedStatement("IPduTiming_selectIds");
        if (selectIds==null) {
            selectIds=accessor.createPreparedStatement("IPduTiming_selectIds", 
                accessor.createSelectIds("SYS_IPduTiming","ID",null,null));
        }
        return dbClassLoadIPduTiming(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads one entity by id. Unlike the other loaders in this class, it calls
     * createPreparedStatement on every invocation rather than first looking up a cached statement
     * under its key.
     */
    public static IIPduTiming dbClassLoadIPduTiming(TresosDB tresosDB, long id, boolean recurse) 
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("IPduTiming_selectClassById", 
            accessor.createSelectRowById("SYS_IPduTiming","ID",null,null));
        try {
            // A failure to bind the id is queued on the database and reported as null, the same
            // result as an id with no row.
            selectClassById.setLong(1,id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IIPduTiming> loadedClasses=dbClassLoadIPduTiming(tresosDB,selectClassById,null,recurse);
        // The set holds at most one entity for a single-id query; an empty or null set yields
        // null.
        return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * This convenience overload collects no referring ids, so the column count is never read.
     */
    public static LinkedHashSet<IIPduTiming> dbClassLoadIPduTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIPduTiming(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * This is the shared row loop for all static loaders. Each row becomes a cached entity. When
     * referingIds is given, each entity is also paired with the value of the row's last column,
     * which the link loaders of other classes use as the owner id. Errors are queued on the
     * database instead of thrown, and whatever was collected so far is returned.
     */
    public static LinkedHashSet<IIPduTiming> dbClassLoadIPduTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIPduTiming>> referingIds) {
        LinkedHashSet<IIPduTiming> classes = new LinkedHashSet<IIPduTiming>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query, the row iteration and the close all run under the accessor's lock, so two
            // threads cannot interleave use of the same cached statement and its result.
            synchronized (accessor) {
                ResultSet result=null;
                try {
                    result=accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query gives an empty set, not null, so callers can iterate without
                    // a null check.
                    return classes;
                }
                if (result==null) {
                    return classes;
                }
                // The column count is fetched once, and only when pairs are wanted. For example, a
                // row laid out as ID, one attribute and a foreign key has 3 columns, so getLong(3)
                // reads the foreign key.
                int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Rows that map to an already cached id return that same object, and the
                    // LinkedHashSet drops the duplicate while keeping query order.
                    IIPduTiming o = dbClassLoadCreateClassIPduTiming(tresosDB, result, attributes);
                    if (o==null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds!=null) {
                        // Each pair records (value of last column, entity); the list keeps every
                        // row, even when the same entity appears twice.
                        referingIds.add(new Pair<Long,IIPduTiming>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            if (recurse) {
                // The referenced links are resolved after the accessor lock is released, using
                // each entity's own dbLoadReferenced.
                for (IIPduTiming o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    private static IIPduTiming dbClassLoadCreateClassIPduTiming(TresosDB tresosDB, ResultSet result,List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // A cache lookup comes first, so the same database id always maps to one Java object
            // per accessor cache; attributes are not re-read for a cached hit.
            IIPduTiming o = (IIPduTiming) accessor.getPersistentEntityCache().getEntity(IPduTiming.class,id);
            if (o==null) {
                // With no attribute list, the constructor runs its own single-row query. Otherwise
                // it reads the current row, which must contain the listed attributes starting at
                // column 2.
                if (attributes==null) {
                    o=new IPduTiming(tresosDB,id);
                } else {
                    o=new IPduTiming(tresosDB,id,result,attributes);
                }
                // The new object is registered before return, so later rows or link loaders with
                // the same id find it instead of building another.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    
    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        // Null arguments force dbLoad to issue its own single-row query for this id.
        return dbLoad(null,null);
    }
    
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // A missing id or database is a caller error and is thrown, unlike query failures below,
        // which are queued and reported as false.
        if (m_dbId<0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if (m_tresosDB==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery=false;
            // A caller-supplied row is reused only when both the row and its attribute list are
            // given; otherwise this method selects minimumDelay for m_dbId itself.
            if (result==null || attributes==null) {
                ownQuery=true;
                PreparedStatement stmnt = accessor.getPreparedStatement("IPduTiming_selectClassSingleAttributes");
                // The select lists only minimumDelay, so the ID sits in column 1 and minimumDelay
                // in column 2.
                String[] attrs = {"minimumDelay"};
                try {
                    if (stmnt==null) {
                        stmnt = accessor.createPreparedStatement("IPduTiming_selectClassSingleAttributes", 
                            accessor.createSelectRowById("SYS_IPduTiming", "ID", null, attrs));
                    }
                    attributes=Arrays.asList(attrs);
                    stmnt.setLong(1,m_dbId);
                    result=accessor.executeQuery(stmnt);
                    // A missing row returns false and leaves the in-memory value as it was.
                    if (result==null || !result.next()) {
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
                m_dbLoop=true;
                // Column 1 holds the ID and attributes follow in list order, hence the 0-based
                // index plus 2. For example, with the list ["minimumDelay"], indexOf gives 0 and
                // the value is read from column 2.
                int idx=attributes.indexOf("minimumDelay")+2;
                // When the metadata reports the column type as NULL the attribute is marked
                // invalid; otherwise the double is read and the valid bit set.
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setMinimumDelay(result.getDouble(idx));
                } else {
                    setMinimumDelayInvalid();
                }
                // Only a statement opened here is closed; a caller-supplied ResultSet stays open
                // for the caller's row loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // m_dbLoop is true while the setters above run, which makes dbSave return
                // immediately so a value just read is not written back. The finally clause clears
                // it even on SQL errors.
                m_dbLoop=false;
            }
            // After a successful load, the base class's m_customAttributes is set to null.
            m_customAttributes=null;
            return  true;
        }
    }
    
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
            // Each call passes recurse false, so a link is queried only if its class-wide loaded
            // flag is still unset in the cache.
            dbLoadRequestControlledTiming(false);
            dbLoadTransmissionModeDeclaration(false);
            dbLoadCyclicTiming(false);
            dbLoadEventControlledTiming(false);
            dbLoadSignalIPdu(false);
            dbLoadIPduTriggering(false);
        
    }
    
    @Override
    public void dbSave()
        throws TresosDBException
    {
        // Saving without an explicit database only happens for entities that already have a row.
        // For a new, unattached entity this is a no-op, which is why the attribute setters can
        // call it unconditionally.
        if (m_tresosDB!=null && m_dbId>=0) {
            dbSave(null,DB_SAVE_BOTH);
        }
    }
    
    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        dbSave(tresosDB,DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException
    {
        // While dbLoad is filling attributes, saves are suppressed; see the m_dbLoop handling in
        // dbLoad.
        if (m_dbLoop) {
            return;
        }
        // An entity that already has a row in one database cannot be saved into another one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // At least one of the bits in DB_SAVE_BOTH must be set in refs.
        if ((refs & DB_SAVE_BOTH)==0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }
        // With an explicit database, an entity that already has a row only proceeds for an
        // associations-only pass. Entity-level saves return, because the row exists and dbSave()
        // without an argument is the path for updating it.
        if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the current database; a non-null one attaches this entity to it
        // before anything is written.
        if (tresosDB==null) {
            tresosDB=m_tresosDB;
        } else {
            m_tresosDB=tresosDB;
        }
        // The parent (signal IPdu first, then IPdu triggering, per modelGetParent) must live in
        // the same database, or the save is refused.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
        DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
        // An existing transaction is joined; otherwise one is opened here and committed at the
        // end. The early returns below skip the commit, so the finally block rolls back the
        // transaction this method began.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The associations pass writes only links, so it needs an existing row and id.
            if (refs==DB_SAVE_ASSOCIATIONS) {
                if (m_dbId<0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                }
                // Each link helper does nothing when its reference is null or this entity is not
                // persistent.
                dbSaveRequestControlledTiming(DB_SAVE_ASSOCIATIONS);
                dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
                dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
                dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
                dbSaveSignalIPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
                
            } else {
                if (m_dbId<0) {
                // store main
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPduTiming_insertSingleAttributes");
                    // New entity: insert one row with minimumDelay, or SQL NULL when the attribute
                    // is invalid.
                    try {
                        if (insertSingleAttributes==null) {
                            insertSingleAttributes = accessor.createPreparedStatement("IPduTiming_insertSingleAttributes", 
                                accessor.createInsertRow("SYS_IPduTiming", null, new String[] { "minimumDelay" }));
                        }
                        if (isMinimumDelayValid()) {
                            insertSingleAttributes.setDouble(1,getMinimumDelay());
                        } else {
                            insertSingleAttributes.setNull(1,Types.DOUBLE);
                        }
                        // Exactly one inserted row is expected; any other count is queued as an
                        // error and the transaction opened here is rolled back.
                        if (accessor.executeUpdate(insertSingleAttributes)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
                            return;
                        }
                        // The generated key becomes this entity's id; the children saved below
                        // write this id into their foreign-key columns.
                        m_dbId=accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    // Custom attributes are saved only after the id exists.
                    dbSaveCustomAttributes();
                    
                    // Caching right after insert lets the link loaders and children resolve this
                    // id to this same object.
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // The first pass saves each contained child's own row (DB_SAVE_ENTITY) and
                    // points its foreign key at this entity.
                    dbSaveRequestControlledTiming(DB_SAVE_ENTITY);
                    dbSaveTransmissionModeDeclaration(DB_SAVE_ENTITY);
                    dbSaveCyclicTiming(DB_SAVE_ENTITY);
                    dbSaveEventControlledTiming(DB_SAVE_ENTITY);
                    
                    // check if we can save references
                    if ((refs & DB_SAVE_ASSOCIATIONS)!=0) {
                        
                        // The second pass repeats the links with DB_SAVE_ASSOCIATIONS, so children
                        // that are already persistent are saved again for their own associations.
                        dbSaveRequestControlledTiming(DB_SAVE_ASSOCIATIONS);
                        dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
                        dbSaveCyclicTiming(DB_SAVE_ASSOCIATIONS);
                        dbSaveEventControlledTiming(DB_SAVE_ASSOCIATIONS);
                        dbSaveSignalIPdu(DB_SAVE_ASSOCIATIONS);
                        dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // store single attributes
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPduTiming_updateSingleAttributes");
                    // Existing entity: only the single attribute column is updated. Links are
                    // written by their setters as they change, not here.
                    try {
                        if (updateSingleAttributes==null) {
                            updateSingleAttributes = accessor.createPreparedStatement("IPduTiming_updateSingleAttributes", 
                                accessor.createUpdateRow("SYS_IPduTiming","ID", null, new String[] { "minimumDelay" }));
                        }
                        // An invalid attribute is stored as SQL NULL, so a later dbLoad does not
                        // see a stale value.
                        if (isMinimumDelayValid()) {
                            updateSingleAttributes.setDouble(1,getMinimumDelay());
                        } else {
                            updateSingleAttributes.setNull(1,Types.DOUBLE);
                        }
                        
                        // Parameter 2 is the WHERE ID value; the SET column comes first in the
                        // generated statement.
                        updateSingleAttributes.setLong(2,m_dbId);
                        // An update that touches no row or several rows is queued as an error, and
                        // the transaction opened here is rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_IPduTiming"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            } // save mode
            
            // The commit happens only for a transaction this call opened; an enclosing transaction
            // is left for its owner to commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // The transaction is still open here only if the commit was skipped by an early return
            // or an exception.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete()
        throws TresosDBException
    {
        // A non-persistent entity has no row or cache entry to remove.
        if (!dbIsPersistent()) {
            return;
        }
        
        // Every link is cleared first. Clearing a child tells that child to drop its owner.
        // Clearing a parent goes through nonRecursiveSetSignalIPdu or
        // nonRecursiveSetIPduTriggering with null, which itself calls dbDelete on this entity.
        unsetAllRequestControlledTiming();
        unsetAllTransmissionModeDeclaration();
        unsetAllCyclicTiming();
        unsetAllEventControlledTiming();
        unsetAllSignalIPdu();
        unsetAllIPduTriggering();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            // The nested dbDelete reached through unsetting a parent has already removed the row,
            // reset m_dbId to -1 and detached the database.
            return;
        }
        // Custom attributes are removed before the main row.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
        
            // delete main entry
            try {
                // The main row is deleted by its ID; the affected row count is not checked.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPduTiming_removeSingleAttributes");
                if (removeSingleAttributes==null) {
                    removeSingleAttributes = accessor.createPreparedStatement("IPduTiming_removeSingleAttributes", 
                        accessor.deleteRowById("SYS_IPduTiming","ID"));
                }
                removeSingleAttributes.setLong(1,m_dbId);
                // A failure here is queued rather than thrown, and the commit below still runs.
                accessor.executeUpdate(removeSingleAttributes);
                
            } catch (TresosDBException e) {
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
        // The entity leaves the cache and loses its database and id, so dbIsPersistent checks and
        // dbSave() treat it as a fresh, unsaved object afterwards.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB=null;
        m_dbId=-1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // All instances share the factory singleton, which also supplies the model type for the
        // custom attribute lookups at the end of this class.
        return TresosDBFactory.getInstance();
    }
    
// references
    private IRequestControlledTiming m_requestControlledTiming=null;

    /**
     * Like the request-controlled timing above, each child field is a lazily filled in-memory
     * copy. Its getter first runs the matching dbLoad method, which resets and refills it from the
     * child table.
     */
    private ITransmissionModeDeclaration m_transmissionModeDeclaration=null;

    private ICyclicTiming m_cyclicTiming=null;

    private IEventControlledTiming m_eventControlledTiming=null;

    /**
     * These two fields are the possible parents. modelGetParent checks the signal IPdu first, and
     * removing either one deletes this entity from the database.
     */
    private ISignalIPdu m_signalIPdu=null;

    private IIPduTriggering m_iPduTriggering=null;

// accessors
    @Override
    public synchronized void setMinimumDelay(double minimumDelay) throws TresosDBException { 
        // The valid bit is set before saving, so dbSave writes the new value. On an entity without
        // a row the save does nothing; during dbLoad it is suppressed by m_dbLoop.
        m_minimumDelay=minimumDelay;
        m_validMask|=1;
        dbSave();
    }
    @Override
    public synchronized double getMinimumDelay() { 
        return m_minimumDelay; 
    }
    @Override
    public synchronized boolean isMinimumDelayValid() { 
        // Bit 0 of m_validMask is the only bit read or written in this class.
        return ((m_validMask & 1) == 1); 
    }
    @Override
    public synchronized boolean isMinimumDelayOptional() { 
        // The attribute may be absent; an invalid minimumDelay is stored as SQL NULL.
        return true; 
    }
    @Override
    public synchronized void setMinimumDelayInvalid() throws TresosDBException {
        // Clearing bit 0 changes, for example, a mask of 1 into 0; the value stays in
        // m_minimumDelay but is no longer reported or saved.
        m_validMask&=~1;
        dbSave();
    }
    /**
     * These underscore variants are protected shortcuts. The getter casts the stored reference to
     * the concrete RequestControlledTiming class, so it requires that implementation.
     */
    protected void setRequestControlledTiming_(IRequestControlledTiming requestControlledTiming) {
        setRequestControlledTiming(requestControlledTiming);
    }
    protected RequestControlledTiming getRequestControlledTiming_() {
        dbLoadRequestControlledTiming(false);
        return (RequestControlledTiming) m_requestControlledTiming;
    }
    
    @Override
    public void setRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException {
        // The stored link is loaded first, so the identity check compares against the database
        // state and not an unfilled field.
        dbLoadRequestControlledTiming(false);
        if (m_requestControlledTiming==requestControlledTiming) {
            return;
        }
        // Validation runs before any change, so a rejected child leaves both sides untouched.
        checkSetRequestControlledTiming(requestControlledTiming);
        // The child side does the work. With null, the current child (non-null here, or the
        // identity check would have returned) is told to drop its owner. Otherwise the new child
        // is told to take this entity. This method never assigns m_requestControlledTiming itself;
        // only nonRecursiveSetRequestControlledTiming does.
        if (requestControlledTiming==null) {
            ((RequestControlledTiming)m_requestControlledTiming).nonRecursiveSetIPduTiming(null);
        } else {
            ((RequestControlledTiming)requestControlledTiming).nonRecursiveSetIPduTiming(this);
        }
    }
    
    public void nonRecursiveSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException {
        dbLoadRequestControlledTiming(false);
        if (m_requestControlledTiming==requestControlledTiming) {
            return;
        }
        // The field is assigned without calling back into the child, which keeps the two-sided
        // update from looping.
        m_requestControlledTiming=requestControlledTiming;
        // Only a new child is written to the database; for null, this method only clears the
        // field, and no statement runs here.
        if (m_requestControlledTiming!=null) {
            dbSetRequestControlledTiming(m_requestControlledTiming);
        } 
    }
    
    private void checkSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException {
        if (requestControlledTiming==null) {
            return;
        }
        // A child that is already in a database but has no parent is a root entity and cannot be
        // attached.
        IClassEntity parent=((IClassEntity)requestControlledTiming).modelGetParent();
        if (requestControlledTiming.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }
        // Cross-database links are refused, but either side may still be unsaved; an unsaved child
        // is saved into this database by dbSetRequestControlledTiming.
        if (dbGetTresosDB()!=null && 
            requestControlledTiming.dbGetTresosDB()!=null && 
            dbGetTresosDB()!=requestControlledTiming.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllRequestControlledTiming()
        throws TresosDBException 
    {
        // Setting null detaches the current child, if any; when there is none, the identity check
        // makes this a no-op.
        setRequestControlledTiming(null);
    }

    @Override
    public IRequestControlledTiming getRequestControlledTiming() 
        throws TresosDBException 
    {
        // The getter may run a query the first time any instance asks, because the loaded flag is
        // kept per class rather than per object.
        dbLoadRequestControlledTiming(false);
        return m_requestControlledTiming;
    }
    
    @Override
    public boolean isRequestControlledTimingValid()
        throws TresosDBException 
    {
        dbLoadRequestControlledTiming(false);
        return m_requestControlledTiming!=null;
    }
    
    @Override
    public boolean isRequestControlledTimingOptional() {
        return true;
    }
    
    /**
     * Links made through the setter save an unsaved child fully, as both entity and associations.
     */
    private void dbSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming) throws TresosDBException {
        dbSetRequestControlledTiming(requestControlledTiming,DB_SAVE_BOTH);
        
    }
    
    /**
     * The foreign key lives in the child's table, so linking updates the child row. Nothing
     * happens while this entity has no row, and dbSave later writes the link through
     * dbSaveRequestControlledTiming.
     */
    private void dbSetRequestControlledTiming(IRequestControlledTiming requestControlledTiming, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so it has an id to update. A persistent child is
                // saved again only in an associations pass.
                if (!requestControlledTiming.dbIsPersistent()) {
                    ((IPersistentEntity) requestControlledTiming).dbSave(m_tresosDB,ref);
                } else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)requestControlledTiming).dbSave(m_tresosDB, ref);
                    }
                }
                // The child's id is read after the save above, which may have just assigned it.
                long otherId=requestControlledTiming.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbSetRequestControlledTiming");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("IPduTiming_dbSetRequestControlledTiming", 
                            accessor.createUpdateRow("SYS_RequestControlledTiming","ID", null, 
                            new String[] {"RequestControlledTiming_IPduTiming_ID"}));
                    }
                    // Parameter 1 is the SET value (this id) and parameter 2 the child row id. For
                    // example, owner 7 and child 12 set RequestControlledTiming_IPduTiming_ID to 7
                    // in row 12.
                    query.setLong(1,m_dbId);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbLoadRequestControlledTiming(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 of the cache's loaded flags for this class marks the request-controlled
                // link. Once set, no instance queries again unless recurse is true.
                if (recurse || !cache.isLoaded(dbGetType(),0)) {
                    // finalRepetitions is the only child attribute selected, so newly seen
                    // children are built directly from these rows.
                    List<String> dbLoadAttributesRequestControlledTiming = Arrays.asList(new String[] {"finalRepetitions"});
                    PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadRequestControlledTiming");
                    try {
                        if (query==null) {
                            query=accessor.createPreparedStatement("IPduTiming_dbLoadRequestControlledTiming",
                                accessor.createSelectRow("SYS_RequestControlledTiming","ID",null,
                                "RequestControlledTiming_IPduTiming_ID",dbLoadAttributesRequestControlledTiming.toArray(new String[dbLoadAttributesRequestControlledTiming.size()])));
                        }

                        // The child loader fills referencedIds with (owner id from the foreign-key
                        // column, child) pairs, one per child row.
                        List<Pair<Long,IRequestControlledTiming>> referencedIds = new ArrayList<Pair<Long,IRequestControlledTiming>>();
                        RequestControlledTiming.dbClassLoadRequestControlledTiming(m_tresosDB, query,dbLoadAttributesRequestControlledTiming, recurse,referencedIds);
                        // This instance is cleared before the pairs are applied, so it ends up
                        // null when no child row names it.
                        m_requestControlledTiming=null;
                        
                        // The flag limits the fallback to one full load of IPduTiming rows per
                        // call, however many owners are missing from the cache.
                        boolean isDbClassLoadIPduTiming=false;
                        for (Pair<Long,IRequestControlledTiming> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            // Owners are looked up in the cache by id. For example, pairs (7,
                            // child 12) and (9, child 13) give IPduTiming 7 child 12 and
                            // IPduTiming 9 child 13.
                            IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            // An owner not yet cached triggers one load of all IPduTiming rows,
                            // after which the lookup is retried.
                            if (other==null && !isDbClassLoadIPduTiming) {
                                dbClassLoadIPduTiming(m_tresosDB, false);
                                isDbClassLoadIPduTiming=true;
                                other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            }
                            // The field is written directly, not through a setter, so filling
                            // links from the database causes no writes.
                            if (other instanceof IPduTiming) {
                                ((IPduTiming)other).m_requestControlledTiming=referencedId.getLast();
                            }
                            
                        }
                        
                        // The flag is set for the whole class after one pass; instances created
                        // and linked later rely on their setters to keep the field current.
                        cache.setLoaded(dbGetType(),0);
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveRequestControlledTiming(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_requestControlledTiming!=null) {
            dbSetRequestControlledTiming(m_requestControlledTiming,ref);
        }
    }
    protected void setTransmissionModeDeclaration_(ITransmissionModeDeclaration transmissionModeDeclaration) {
        setTransmissionModeDeclaration(transmissionModeDeclaration);
    }
    protected TransmissionModeDeclaration getTransmissionModeDeclaration_() {
        dbLoadTransmissionModeDeclaration(false);
        return (TransmissionModeDeclaration) m_transmissionModeDeclaration;
    }
    
    @Override
    public void setTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
        // Same pattern as the request-controlled link, using cache slot 1 and table
        // SYS_TransmissionModeDeclaration.
        dbLoadTransmissionModeDeclaration(false);
        if (m_transmissionModeDeclaration==transmissionModeDeclaration) {
            return;
        }
        // Root or cross-database children are refused before the child is asked to change
        // anything.
        checkSetTransmissionModeDeclaration(transmissionModeDeclaration);
        // With null, the current declaration drops its owner; otherwise the new one adopts this
        // entity. The field itself is set only by nonRecursiveSetTransmissionModeDeclaration.
        if (transmissionModeDeclaration==null) {
            ((TransmissionModeDeclaration)m_transmissionModeDeclaration).nonRecursiveSetIPduTiming(null);
        } else {
            ((TransmissionModeDeclaration)transmissionModeDeclaration).nonRecursiveSetIPduTiming(this);
        }
    }
    
    public void nonRecursiveSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
        dbLoadTransmissionModeDeclaration(false);
        if (m_transmissionModeDeclaration==transmissionModeDeclaration) {
            return;
        }
        // Assigning without calling back prevents the two sides from re-entering each other.
        m_transmissionModeDeclaration=transmissionModeDeclaration;
        if (m_transmissionModeDeclaration!=null) {
            dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration);
        } 
    }
    
    /**
     * A persisted child without a parent is a root, and a child in another database is refused; an
     * unsaved child passes.
     */
    private void checkSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
        if (transmissionModeDeclaration==null) {
            return;
        }
        IClassEntity parent=((IClassEntity)transmissionModeDeclaration).modelGetParent();
        if (transmissionModeDeclaration.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }
        if (dbGetTresosDB()!=null && 
            transmissionModeDeclaration.dbGetTresosDB()!=null && 
            dbGetTresosDB()!=transmissionModeDeclaration.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllTransmissionModeDeclaration()
        throws TresosDBException 
    {
        setTransmissionModeDeclaration(null);
    }

    @Override
    public ITransmissionModeDeclaration getTransmissionModeDeclaration() 
        throws TresosDBException 
    {
        dbLoadTransmissionModeDeclaration(false);
        return m_transmissionModeDeclaration;
    }
    
    @Override
    public boolean isTransmissionModeDeclarationValid()
        throws TresosDBException 
    {
        dbLoadTransmissionModeDeclaration(false);
        return m_transmissionModeDeclaration!=null;
    }
    
    @Override
    public boolean isTransmissionModeDeclarationOptional() {
        return true;
    }
    
    private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
        dbSetTransmissionModeDeclaration(transmissionModeDeclaration,DB_SAVE_BOTH);
        
    }
    
    /**
     * This updates TransmissionModeDeclaration_IPduTiming_ID in the child's row to this id, saving
     * the child first when it has no row yet.
     */
    private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A persistent child is re-saved only in an associations pass; during entity-level
                // saves the foreign-key update alone is enough.
                if (!transmissionModeDeclaration.dbIsPersistent()) {
                    ((IPersistentEntity) transmissionModeDeclaration).dbSave(m_tresosDB,ref);
                } else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)transmissionModeDeclaration).dbSave(m_tresosDB, ref);
                    }
                }
                // The child's id is valid here because an unsaved child has just been saved.
                long otherId=transmissionModeDeclaration.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbSetTransmissionModeDeclaration");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("IPduTiming_dbSetTransmissionModeDeclaration", 
                            accessor.createUpdateRow("SYS_TransmissionModeDeclaration","ID", null, 
                            new String[] {"TransmissionModeDeclaration_IPduTiming_ID"}));
                    }
                    // This id is bound as parameter 1 and the child id as parameter 2, matching
                    // the SET-then-WHERE order of createUpdateRow.
                    query.setLong(1,m_dbId);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbLoadTransmissionModeDeclaration(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 1 of the class-wide loaded flags covers the transmission-mode declaration
                // link.
                if (recurse || !cache.isLoaded(dbGetType(),1)) {
                    // No extra attributes are selected for this child type, so the query returns
                    // only the ID and the owner foreign key.
                    List<String> dbLoadAttributesTransmissionModeDeclaration = Arrays.asList(new String[] {});
                    PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadTransmissionModeDeclaration");
                    try {
                        if (query==null) {
                            query=accessor.createPreparedStatement("IPduTiming_dbLoadTransmissionModeDeclaration",
                                accessor.createSelectRow("SYS_TransmissionModeDeclaration","ID",null,
                                "TransmissionModeDeclaration_IPduTiming_ID",dbLoadAttributesTransmissionModeDeclaration.toArray(new String[dbLoadAttributesTransmissionModeDeclaration.size()])));
                        }

                        // Pairs come back as (owner id, declaration); each owner found in the
                        // cache gets its field set directly.
                        List<Pair<Long,ITransmissionModeDeclaration>> referencedIds = new ArrayList<Pair<Long,ITransmissionModeDeclaration>>();
                        TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(m_tresosDB, query,dbLoadAttributesTransmissionModeDeclaration, recurse,referencedIds);
                        // This instance is reset first and stays null unless a row names its id.
                        m_transmissionModeDeclaration=null;
                        
                        boolean isDbClassLoadIPduTiming=false;
                        for (Pair<Long,ITransmissionModeDeclaration> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            if (other==null && !isDbClassLoadIPduTiming) {
                                dbClassLoadIPduTiming(m_tresosDB, false);
                                isDbClassLoadIPduTiming=true;
                                other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof IPduTiming) {
                                ((IPduTiming)other).m_transmissionModeDeclaration=referencedId.getLast();
                            }
                            
                        }
                        
                        // The link counts as loaded for all IPduTiming objects once this pass
                        // completes.
                        cache.setLoaded(dbGetType(),1);
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveTransmissionModeDeclaration(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_transmissionModeDeclaration!=null) {
            dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration,ref);
        }
    }
    protected void setCyclicTiming_(ICyclicTiming cyclicTiming) {
        setCyclicTiming(cyclicTiming);
    }
    protected CyclicTiming getCyclicTiming_() {
        dbLoadCyclicTiming(false);
        return (CyclicTiming) m_cyclicTiming;
    }
    
    @Override
    public void setCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException {
        // Same pattern again, using cache slot 2 and table SYS_CyclicTiming.
        dbLoadCyclicTiming(false);
        if (m_cyclicTiming==cyclicTiming) {
            return;
        }
        // The cyclic child is validated before either side changes.
        checkSetCyclicTiming(cyclicTiming);
        if (cyclicTiming==null) {
            ((CyclicTiming)m_cyclicTiming).nonRecursiveSetIPduTiming(null);
        } else {
            ((CyclicTiming)cyclicTiming).nonRecursiveSetIPduTiming(this);
        }
    }
    
    public void nonRecursiveSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException {
        dbLoadCyclicTiming(false);
        if (m_cyclicTiming==cyclicTiming) {
            return;
        }
        // This is the only place the cyclic field is assigned outside database loading; a non-null
        // value is written to the child's foreign key right away.
        m_cyclicTiming=cyclicTiming;
        if (m_cyclicTiming!=null) {
            dbSetCyclicTiming(m_cyclicTiming);
        } 
    }
    
    private void checkSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException {
        if (cyclicTiming==null) {
            return;
        }
        IClassEntity parent=((IClassEntity)cyclicTiming).modelGetParent();
        if (cyclicTiming.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }
        if (dbGetTresosDB()!=null && 
            cyclicTiming.dbGetTresosDB()!=null && 
            dbGetTresosDB()!=cyclicTiming.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllCyclicTiming()
        throws TresosDBException 
    {
        setCyclicTiming(null);
    }

    @Override
    public ICyclicTiming getCyclicTiming() 
        throws TresosDBException 
    {
        dbLoadCyclicTiming(false);
        return m_cyclicTiming;
    }
    
    @Override
    public boolean isCyclicTimingValid()
        throws TresosDBException 
    {
        dbLoadCyclicTiming(false);
        return m_cyclicTiming!=null;
    }
    
    @Override
    public boolean isCyclicTimingOptional() {
        return true;
    }
    
    private void dbSetCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException {
        dbSetCyclicTiming(cyclicTiming,DB_SAVE_BOTH);
        
    }
    
    /**
     * This updates CyclicTiming_IPduTiming_ID of the child row to this id. Nothing is written
     * while this entity has no row; dbSave later writes the link through dbSaveCyclicTiming.
     */
    private void dbSetCyclicTiming(ICyclicTiming cyclicTiming, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!cyclicTiming.dbIsPersistent()) {
                    ((IPersistentEntity) cyclicTiming).dbSave(m_tresosDB,ref);
                } else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)cyclicTiming).dbSave(m_tresosDB, ref);
                    }
                }
                long otherId=cyclicTiming.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbSetCyclicTiming");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("IPduTiming_dbSetCyclicTiming", 
                            accessor.createUpdateRow("SYS_CyclicTiming","ID", null, 
                            new String[] {"CyclicTiming_IPduTiming_ID"}));
                    }
                    query.setLong(1,m_dbId);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbLoadCyclicTiming(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 2 of the loaded flags marks the cyclic link as loaded for the whole class.
                if (recurse || !cache.isLoaded(dbGetType(),2)) {
                    // finalRepetitions is selected so new CyclicTiming objects can be built from
                    // these rows without their own queries.
                    List<String> dbLoadAttributesCyclicTiming = Arrays.asList(new String[] {"finalRepetitions"});
                    PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadCyclicTiming");
                    try {
                        if (query==null) {
                            query=accessor.createPreparedStatement("IPduTiming_dbLoadCyclicTiming",
                                accessor.createSelectRow("SYS_CyclicTiming","ID",null,
                                "CyclicTiming_IPduTiming_ID",dbLoadAttributesCyclicTiming.toArray(new String[dbLoadAttributesCyclicTiming.size()])));
                        }

                        List<Pair<Long,ICyclicTiming>> referencedIds = new ArrayList<Pair<Long,ICyclicTiming>>();
                        CyclicTiming.dbClassLoadCyclicTiming(m_tresosDB, query,dbLoadAttributesCyclicTiming, recurse,referencedIds);
                        m_cyclicTiming=null;
                        
                        boolean isDbClassLoadIPduTiming=false;
                        for (Pair<Long,ICyclicTiming> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            if (other==null && !isDbClassLoadIPduTiming) {
                                dbClassLoadIPduTiming(m_tresosDB, false);
                                isDbClassLoadIPduTiming=true;
                                other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof IPduTiming) {
                                ((IPduTiming)other).m_cyclicTiming=referencedId.getLast();
                            }
                            
                        }
                        
                        // After this, getCyclicTiming on any instance returns the field without
                        // querying.
                        cache.setLoaded(dbGetType(),2);
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveCyclicTiming(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_cyclicTiming!=null) {
            dbSetCyclicTiming(m_cyclicTiming,ref);
        }
    }
    protected void setEventControlledTiming_(IEventControlledTiming eventControlledTiming) {
        setEventControlledTiming(eventControlledTiming);
    }
    protected EventControlledTiming getEventControlledTiming_() {
        dbLoadEventControlledTiming(false);
        return (EventControlledTiming) m_eventControlledTiming;
    }
    
    @Override
    public void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
        // Same pattern again, using cache slot 3 and table SYS_EventControlledTiming.
        dbLoadEventControlledTiming(false);
        if (m_eventControlledTiming==eventControlledTiming) {
            return;
        }
        checkSetEventControlledTiming(eventControlledTiming);
        if (eventControlledTiming==null) {
            ((EventControlledTiming)m_eventControlledTiming).nonRecursiveSetIPduTiming(null);
        } else {
            ((EventControlledTiming)eventControlledTiming).nonRecursiveSetIPduTiming(this);
        }
    }
    
    public void nonRecursiveSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
        dbLoadEventControlledTiming(false);
        if (m_eventControlledTiming==eventControlledTiming) {
            return;
        }
        // The field is set without notifying the child; the public setter is the path that keeps
        // both ends in step.
        m_eventControlledTiming=eventControlledTiming;
        if (m_eventControlledTiming!=null) {
            dbSetEventControlledTiming(m_eventControlledTiming);
        } 
    }
    
    private void checkSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
        if (eventControlledTiming==null) {
            return;
        }
        IClassEntity parent=((IClassEntity)eventControlledTiming).modelGetParent();
        if (eventControlledTiming.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }
        if (dbGetTresosDB()!=null && 
            eventControlledTiming.dbGetTresosDB()!=null && 
            dbGetTresosDB()!=eventControlledTiming.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllEventControlledTiming()
        throws TresosDBException 
    {
        setEventControlledTiming(null);
    }

    @Override
    public IEventControlledTiming getEventControlledTiming() 
        throws TresosDBException 
    {
        dbLoadEventControlledTiming(false);
        return m_eventControlledTiming;
    }
    
    @Override
    public boolean isEventControlledTimingValid()
        throws TresosDBException 
    {
        dbLoadEventControlledTiming(false);
        return m_eventControlledTiming!=null;
    }
    
    @Override
    public boolean isEventControlledTimingOptional() {
        return true;
    }
    
    private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException {
        dbSetEventControlledTiming(eventControlledTiming,DB_SAVE_BOTH);
        
    }
    
    /**
     * This updates EventControlledTiming_IPduTiming_ID of the child row to this id, saving an
     * unsaved child first so it has an id.
     */
    private void dbSetEventControlledTiming(IEventControlledTiming eventControlledTiming, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!eventControlledTiming.dbIsPersistent()) {
                    ((IPersistentEntity) eventControlledTiming).dbSave(m_tresosDB,ref);
                } else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)eventControlledTiming).dbSave(m_tresosDB, ref);
                    }
                }
                long otherId=eventControlledTiming.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbSetEventControlledTiming");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("IPduTiming_dbSetEventControlledTiming", 
                            accessor.createUpdateRow("SYS_EventControlledTiming","ID", null, 
                            new String[] {"EventControlledTiming_IPduTiming_ID"}));
                    }
                    query.setLong(1,m_dbId);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    protected void dbLoadEventControlledTiming(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 3 of the loaded flags marks the event-controlled link.
                if (recurse || !cache.isLoaded(dbGetType(),3)) {
                    // numberOfRepeats is the one child attribute read with the link query.
                    List<String> dbLoadAttributesEventControlledTiming = Arrays.asList(new String[] {"numberOfRepeats"});
                    PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadEventControlledTiming");
                    try {
                        if (query==null) {
                            query=accessor.createPreparedStatement("IPduTiming_dbLoadEventControlledTiming",
                                accessor.createSelectRow("SYS_EventControlledTiming","ID",null,
                                "EventControlledTiming_IPduTiming_ID",dbLoadAttributesEventControlledTiming.toArray(new String[dbLoadAttributesEventControlledTiming.size()])));
                        }

                        List<Pair<Long,IEventControlledTiming>> referencedIds = new ArrayList<Pair<Long,IEventControlledTiming>>();
                        EventControlledTiming.dbClassLoadEventControlledTiming(m_tresosDB, query,dbLoadAttributesEventControlledTiming, recurse,referencedIds);
                        m_eventControlledTiming=null;
                        
                        boolean isDbClassLoadIPduTiming=false;
                        for (Pair<Long,IEventControlledTiming> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            if (other==null && !isDbClassLoadIPduTiming) {
                                dbClassLoadIPduTiming(m_tresosDB, false);
                                isDbClassLoadIPduTiming=true;
                                other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof IPduTiming) {
                                ((IPduTiming)other).m_eventControlledTiming=referencedId.getLast();
                            }
                            
                        }
                        
                        // This marks the event-controlled link as loaded for every IPduTiming
                        // sharing this cache.
                        cache.setLoaded(dbGetType(),3);
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveEventControlledTiming(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_eventControlledTiming!=null) {
            dbSetEventControlledTiming(m_eventControlledTiming,ref);
        }
    }
    protected void setSignalIPdu_(ISignalIPdu signalIPdu) {
        setSignalIPdu(signalIPdu);
    }
    protected SignalIPdu getSignalIPdu_() {
        dbLoadSignalIPdu(false);
        return (SignalIPdu) m_signalIPdu;
    }
    
    @Override
    public void setSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException {
        // For a parent link the work stays in this class: after validation,
        // nonRecursiveSetSignalIPdu updates both this entity and the signal IPdu.
        dbLoadSignalIPdu(false);
        if (m_signalIPdu==signalIPdu) {
            return;
        }
        // The check only applies to a non-null parent; passing null always proceeds to detachment.
        checkSetSignalIPdu(signalIPdu);
        nonRecursiveSetSignalIPdu(signalIPdu);
    }
    
    public void nonRecursiveSetSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException {
        dbLoadSignalIPdu(false);
        if (m_signalIPdu==signalIPdu) {
            return;
        }
        // The previous parent is told to drop its timing specification before anything else
        // changes.
        ISignalIPdu old = m_signalIPdu;
        if (old instanceof SignalIPdu) {
            ((SignalIPdu)old).nonRecursiveSetIPduTimingSpecification(null);
        }
        // Removing the parent deletes this entity: dbUnsetSignalIPdu calls dbDelete, which also
        // detaches children and clears the id. dbSetTresosDB(null) then detaches the contained
        // children from the database.
        if (signalIPdu==null) {
            m_signalIPdu=null;
            dbUnsetSignalIPdu(old);
            dbSetTresosDB(null);
        }
        // This also runs after the null branch, which leaves the field null.
        m_signalIPdu=signalIPdu;
        
        if (m_signalIPdu!=null) {
            // A signal IPdu holds one timing specification. If the new parent already has another
            // IPduTiming, that one is told to drop its parent, which through the null branch
            // deletes it from the database.
            if (m_signalIPdu.getIPduTimingSpecification() instanceof IPduTiming) {
                ((IPduTiming)m_signalIPdu.getIPduTimingSpecification()).nonRecursiveSetSignalIPdu(null);
            }
            // The parent's side is updated without recursion, making this entity its timing
            // specification.
            if (m_signalIPdu instanceof SignalIPdu) {
                ((SignalIPdu)m_signalIPdu).nonRecursiveSetIPduTimingSpecification(this);
            }
            // This entity and its contained children adopt the parent's database, or none if the
            // parent is unsaved.
            dbSetTresosDB(m_signalIPdu.dbGetTresosDB());
            dbSetSignalIPdu(m_signalIPdu);
        } 
    }
    
    private void checkSetSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException {
        if (signalIPdu==null) {
            return;
        }
        // An entity already in a database with no parent is treated as a root and cannot be given
        // one.
        if (dbGetTresosDB()!=null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
        }
        // A parent from another database is refused; unsaved entities on either side pass.
        if (dbGetTresosDB()!=null && 
            signalIPdu.dbGetTresosDB()!=null && 
            dbGetTresosDB()!=signalIPdu.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllSignalIPdu()
        throws TresosDBException 
    {
        // Clearing the parent ends in dbDelete of this entity whenever a parent was set; with no
        // parent, setSignalIPdu returns early.
        setSignalIPdu(null);
    }

    @Override
    public ISignalIPdu getSignalIPdu() 
        throws TresosDBException 
    {
        // The signal IPdu getter also serves modelGetParent, so parent resolution may trigger this
        // link's query.
        dbLoadSignalIPdu(false);
        return m_signalIPdu;
    }
    
    @Override
    public boolean isSignalIPduValid()
        throws TresosDBException 
    {
        dbLoadSignalIPdu(false);
        return m_signalIPdu!=null;
    }
    
    @Override
    public boolean isSignalIPduOptional() {
        return true;
    }
    
    private void dbSetSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException {
        dbSetSignalIPdu(signalIPdu,DB_SAVE_BOTH);
        
    }
    
    private void dbSetSignalIPdu(ISignalIPdu signalIPdu, int ref) throws TresosDBException {
    }
    
    /**
     * Dropping the signal IPdu link removes this entity's row entirely, instead of updating a
     * column.
     */
    private void dbUnsetSignalIPdu(ISignalIPdu pdu) {
        dbDelete();
    }
    
    protected void dbLoadSignalIPdu(boolean recurse)  throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 4 of the loaded flags covers the signal IPdu link.
                if (recurse || !cache.isLoaded(dbGetType(),4)) {
                    // These are the SignalIPdu attributes selected with the join, so newly seen
                    // parents are built from these rows.
                    List<String> dbLoadAttributesSignalIPdu = Arrays.asList(new String[] {"length","unusedBitPattern","shortName","category","uuid"});
                    PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadSignalIPdu");
                    try {
                        if (query==null) {
                            // The query joins SYS_Pdu with SYS_IPduTiming through the column
                            // IPduTiming_SignalIPdu_ID and returns the parent rows with their
                            // attributes.
                            query=accessor.createPreparedStatement("IPduTiming_dbLoadSignalIPdu",
                                accessor.createSelectIdsFromJoin("SYS_Pdu","ID","Pdu_Type","SYS_IPduTiming","ID","IPduTiming_SignalIPdu_ID",
                                dbLoadAttributesSignalIPdu.toArray(new String[dbLoadAttributesSignalIPdu.size()])));
                        }

                        List<Pair<Long,ISignalIPdu>> referencedIds = new ArrayList<Pair<Long,ISignalIPdu>>();
                        SignalIPdu.dbClassLoadSignalIPdu(m_tresosDB, query,dbLoadAttributesSignalIPdu, recurse,referencedIds);
                        // This instance is cleared first and receives a parent only if a returned
                        // pair names its id.
                        m_signalIPdu=null;
                        
                        boolean isDbClassLoadIPduTiming=false;
                        for (Pair<Long,ISignalIPdu> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            if (other==null && !isDbClassLoadIPduTiming) {
                                dbClassLoadIPduTiming(m_tresosDB, false);
                                isDbClassLoadIPduTiming=true;
                                other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof IPduTiming) {
                                ((IPduTiming)other).m_signalIPdu=referencedId.getLast();
                            }
                            
                        }
                        
                        // This marks the signal IPdu link as loaded class-wide.
                        cache.setLoaded(dbGetType(),4);
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveSignalIPdu(int ref) throws TresosDBException {
        // The helper does nothing when this entity has no row or no signal IPdu.
        if (dbIsPersistent() && m_signalIPdu!=null) {
            dbSetSignalIPdu(m_signalIPdu,ref);
        }
    }
    protected void setIPduTriggering_(IIPduTriggering iPduTriggering) {
        setIPduTriggering(iPduTriggering);
    }
    protected IPduTriggering getIPduTriggering_() {
        dbLoadIPduTriggering(false);
        return (IPduTriggering) m_iPduTriggering;
    }
    
    @Override
    public void setIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException {
        // Same approach as the signal IPdu parent, using the IPdu triggering's timing requirement
        // as the other end.
        dbLoadIPduTriggering(false);
        if (m_iPduTriggering==iPduTriggering) {
            return;
        }
        checkSetIPduTriggering(iPduTriggering);
        // The non-recursive method does the two-sided update, so the public setter adds only the
        // identity check and validation.
        nonRecursiveSetIPduTriggering(iPduTriggering);
    }
    
    public void nonRecursiveSetIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException {
        dbLoadIPduTriggering(false);
        if (m_iPduTriggering==iPduTriggering) {
            return;
        }
        // The old triggering loses its timing requirement before this entity changes its own
        // field.
        IIPduTriggering old = m_iPduTriggering;
        if (old instanceof IPduTriggering) {
            ((IPduTriggering)old).nonRecursiveSetTimingRequirement(null);
        }
        // Removing the triggering deletes this entity through dbDelete and then detaches it and
        // its children from the database.
        if (iPduTriggering==null) {
            m_iPduTriggering=null;
            // dbUnsetIPduTriggering deletes this entity from the database.
            dbUnsetIPduTriggering(old);
            dbSetTresosDB(null);
        }
        m_iPduTriggering=iPduTriggering;
        
        if (m_iPduTriggering!=null) {
            // A triggering holds one timing requirement. A different IPduTiming already there is
            // told to drop the triggering, which deletes that other entity.
            if (m_iPduTriggering.getTimingRequirement() instanceof IPduTiming) {
                ((IPduTiming)m_iPduTriggering.getTimingRequirement()).nonRecursiveSetIPduTriggering(null);
            }
            if (m_iPduTriggering instanceof IPduTriggering) {
                ((IPduTriggering)m_iPduTriggering).nonRecursiveSetTimingRequirement(this);
            }
            // Adopting the triggering's database also reaches the four contained children through
            // dbSetTresosDB.
            dbSetTresosDB(m_iPduTriggering.dbGetTresosDB());
            dbSetIPduTriggering(m_iPduTriggering);
        } 
    }
    
    private void checkSetIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException {
        if (iPduTriggering==null) {
            return;
        }
        // A persisted root entity cannot be placed under a triggering.
        if (dbGetTresosDB()!=null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
        }
        if (dbGetTresosDB()!=null && 
            iPduTriggering.dbGetTresosDB()!=null && 
            dbGetTresosDB()!=iPduTriggering.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllIPduTriggering()
        throws TresosDBException 
    {
        setIPduTriggering(null);
    }

    @Override
    public IIPduTriggering getIPduTriggering() 
        throws TresosDBException 
    {
        dbLoadIPduTriggering(false);
        return m_iPduTriggering;
    }
    
    @Override
    public boolean isIPduTriggeringValid()
        throws TresosDBException 
    {
        dbLoadIPduTriggering(false);
        return m_iPduTriggering!=null;
    }
    
    @Override
    public boolean isIPduTriggeringOptional() {
        return true;
    }
    
    private void dbSetIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException {
        dbSetIPduTriggering(iPduTriggering,DB_SAVE_BOTH);
        
    }
    
    private void dbSetIPduTriggering(IIPduTriggering iPduTriggering, int ref) throws TresosDBException {
    }
    
    private void dbUnsetIPduTriggering(IIPduTriggering pdu) {
        dbDelete();
    }
    
    /**
     * Slot 5 of the loaded flags covers the IPdu triggering link.
     */
    protected void dbLoadIPduTriggering(boolean recurse)  throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The query runs when recurse is true or slot 5 is still unset.
                if (recurse || !cache.isLoaded(dbGetType(),5)) {
                    // The triggering rows are read with shortName, category and uuid.
                    List<String> dbLoadAttributesIPduTriggering = Arrays.asList(new String[] {"shortName","category","uuid"});
                    PreparedStatement query = accessor.getPreparedStatement("IPduTiming_dbLoadIPduTriggering");
                    try {
                        if (query==null) {
                            // The join links SYS_IPduTriggering and SYS_IPduTiming through
                            // IPduTiming_IPduTriggering_ID.
                            query=accessor.createPreparedStatement("IPduTiming_dbLoadIPduTriggering",
                                accessor.createSelectIdsFromJoin("SYS_IPduTriggering","ID",null,"SYS_IPduTiming","ID",
                                "IPduTiming_IPduTriggering_ID",dbLoadAttributesIPduTriggering.toArray(new String[dbLoadAttributesIPduTriggering.size()])));
                        }

                        List<Pair<Long,IIPduTriggering>> referencedIds = new ArrayList<Pair<Long,IIPduTriggering>>();
                        IPduTriggering.dbClassLoadIPduTriggering(m_tresosDB, query,dbLoadAttributesIPduTriggering, recurse,referencedIds);
                        m_iPduTriggering=null;
                        
                        boolean isDbClassLoadIPduTiming=false;
                        for (Pair<Long,IIPduTriggering> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IIPduTiming other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            if (other==null && !isDbClassLoadIPduTiming) {
                                dbClassLoadIPduTiming(m_tresosDB, false);
                                isDbClassLoadIPduTiming=true;
                                other = (IIPduTiming) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof IPduTiming) {
                                ((IPduTiming)other).m_iPduTriggering=referencedId.getLast();
                            }
                            
                        }
                        
                        // Later getIPduTriggering calls on any instance skip the query.
                        cache.setLoaded(dbGetType(),5);
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveIPduTriggering(int ref) throws TresosDBException {
        // Only a persistent entity with a triggering reaches dbSetIPduTriggering.
        if (dbIsPersistent() && m_iPduTriggering!=null) {
            dbSetIPduTriggering(m_iPduTriggering,ref);
        }
    }

// model information
    public static List<Class<? extends IEntity > > getParentTypes() {
        // This is a static list of interface types this entity may appear under. modelGetParent
        // below resolves only the signal IPdu and IPdu triggering links.
        return Arrays.asList(
            new Class[] {
                IARPackage.class,
                IAUTOSAR.class,
                ICommunicationCluster.class,
                IIPduTriggering.class,
                IPhysicalChannel.class,
                ISignalIPdu.class
            }
        );
    }
    
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The signal IPdu wins when both parents are set. Each getter may lazily run its link
        // query first.
        parent=(IClassEntity)getSignalIPdu();
        if (parent!=null) {
            return parent;
        }
        parent=(IClassEntity)getIPduTriggering();
        if (parent!=null) {
            return parent;
        }
        return null;
    }
    
    public boolean modelHasParent() {
        // The check methods for both parents use this to detect a persisted root entity.
        return modelGetParent()!=null;
    }
    
    @Override
    public IClassEntity newInstance() {
        // The new instance is unsaved and empty, with minimumDelay invalid and every link null.
        return new IPduTiming();
    }
    
// children
    @Override
    public String modelGetName(IClassEntity entity) {
        // Matching is by object identity with the loaded child. Parents and unrelated entities
        // yield null.
        if (entity instanceof IRequestControlledTiming && getRequestControlledTiming()==entity) { return "requestControlledTiming"; }
        if (entity instanceof ITransmissionModeDeclaration && getTransmissionModeDeclaration()==entity) { return "transmissionModeDeclaration"; }
        if (entity instanceof ICyclicTiming && getCyclicTiming()==entity) { return "cyclicTiming"; }
        if (entity instanceof IEventControlledTiming && getEventControlledTiming()==entity) { return "eventControlledTiming"; }
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    private static List<String> s_modelChildNames=null;
    
    @Override
    public List<String> modelGetChildNames() {
        // The name list is built on first use and shared by all instances as an unmodifiable list.
        // Its order matches that of modelGetChilds.
        if (s_modelChildNames==null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "requestControlledTiming","transmissionModeDeclaration","cyclicTiming","eventControlledTiming"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    @Override
    public List<IClassEntity> modelGetChilds() {
        // Children are added in a fixed order and absent ones are skipped, so the list holds
        // between zero and four entries.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity requestControlledTiming = (IClassEntity) getRequestControlledTiming();
        if (requestControlledTiming!=null) {
            results.add(requestControlledTiming);
        }
        IClassEntity transmissionModeDeclaration = (IClassEntity) getTransmissionModeDeclaration();
        if (transmissionModeDeclaration!=null) {
            results.add(transmissionModeDeclaration);
        }
        IClassEntity cyclicTiming = (IClassEntity) getCyclicTiming();
        if (cyclicTiming!=null) {
            results.add(cyclicTiming);
        }
        IClassEntity eventControlledTiming = (IClassEntity) getEventControlledTiming();
        if (eventControlledTiming!=null) {
            results.add(eventControlledTiming);
        }
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Because a String switch calls hashCode on its selector, a null name throws
        // NullPointerException; unknown names throw TresosDBException.
        switch (name) {
            case "requestControlledTiming": {
                IClassEntity requestControlledTiming = (IClassEntity) getRequestControlledTiming();
                if (requestControlledTiming!=null) {
                    results.add(requestControlledTiming);
                }
                break;
            }
            case "transmissionModeDeclaration": {
                IClassEntity transmissionModeDeclaration = (IClassEntity) getTransmissionModeDeclaration();
                if (transmissionModeDeclaration!=null) {
                    results.add(transmissionModeDeclaration);
                }
                break;
            }
            case "cyclicTiming": {
                IClassEntity cyclicTiming = (IClassEntity) getCyclicTiming();
                if (cyclicTiming!=null) {
                    results.add(cyclicTiming);
                }
                break;
            }
            case "eventControlledTiming": {
                IClassEntity eventControlledTiming = (IClassEntity) getEventControlledTiming();
                if (eventControlledTiming!=null) {
                    results.add(eventControlledTiming);
                }
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }
        return results;
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Each child role accepts only its interface type and replaces any current child, since
        // every role is single-valued.
        switch (name) {
            case "requestControlledTiming": {
                if (!(child instanceof IRequestControlledTiming)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IRequestControlledTiming.class.getSimpleName());
                }
                setRequestControlledTiming((IRequestControlledTiming) child);
                break;
            }
            case "transmissionModeDeclaration": {
                if (!(child instanceof ITransmissionModeDeclaration)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ITransmissionModeDeclaration.class.getSimpleName());
                }
                setTransmissionModeDeclaration((ITransmissionModeDeclaration) child);
                break;
            }
            case "cyclicTiming": {
                if (!(child instanceof ICyclicTiming)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ICyclicTiming.class.getSimpleName());
                }
                setCyclicTiming((ICyclicTiming) child);
                break;
            }
            case "eventControlledTiming": {
                if (!(child instanceof IEventControlledTiming)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IEventControlledTiming.class.getSimpleName());
                }
                setEventControlledTiming((IEventControlledTiming) child);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Removal checks only the type of the passed child and then clears the role, whatever
        // child currently fills it.
        switch (name) {
            case "requestControlledTiming": {
                if (!(child instanceof IRequestControlledTiming)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IRequestControlledTiming.class.getSimpleName());
                }
                setRequestControlledTiming(null);
                break;
            }
            case "transmissionModeDeclaration": {
                if (!(child instanceof ITransmissionModeDeclaration)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ITransmissionModeDeclaration.class.getSimpleName());
                }
                setTransmissionModeDeclaration(null);
                break;
            }
            case "cyclicTiming": {
                if (!(child instanceof ICyclicTiming)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ICyclicTiming.class.getSimpleName());
                }
                setCyclicTiming(null);
                break;
            }
            case "eventControlledTiming": {
                if (!(child instanceof IEventControlledTiming)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IEventControlledTiming.class.getSimpleName());
                }
                setEventControlledTiming(null);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "requestControlledTiming": {
                return true;
            }
            case "transmissionModeDeclaration": {
                return true;
            }
            case "cyclicTiming": {
                return true;
            }
            case "eventControlledTiming": {
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }    }
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "requestControlledTiming": {
                return false;
            }
            case "transmissionModeDeclaration": {
                return false;
            }
            case "cyclicTiming": {
                return false;
            }
            case "eventControlledTiming": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }    }
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "requestControlledTiming": {
                return false;
            }
            case "transmissionModeDeclaration": {
                return false;
            }
            case "cyclicTiming": {
                return false;
            }
            case "eventControlledTiming": {
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }    }
    
    /**
     * Every branch throws: known names are unordered roles and other names are unknown.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            case "requestControlledTiming": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
            }
            case "transmissionModeDeclaration": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
            }
            case "cyclicTiming": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
            }
            case "eventControlledTiming": {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }   
    }
    
    /**
     * This returns the interface type that modelAddChild checks for each role name.
     */
    public Class< ? > modelGetChildType(String name) {
        switch (name) {
            case "requestControlledTiming": {
                return IRequestControlledTiming.class;
            }
            case "transmissionModeDeclaration": {
                return ITransmissionModeDeclaration.class;
            }
            case "cyclicTiming": {
                return ICyclicTiming.class;
            }
            case "eventControlledTiming": {
                return IEventControlledTiming.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
            }
        }
    }
    
// references
    @Override
    public List<String> modelGetReferenceNames() {
        // This entity has no association references; every name-based reference method below
        // throws.
        return Collections.emptyList();
    }
    public List<IClassEntity> modelGetReferences() {
            // A new empty, mutable list is returned on each call.
            return new LinkedList<IClassEntity>();
    }
      
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Any name is rejected, because no association references exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
    }
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // The switch has only a default branch, so every call throws.
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
            }
        }    }
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
            }
        }    }
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
            }
        }    }
        
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
            }
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
            }
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
            }
        }
    }
     
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
            }
        } 
    }
    
    public Class< ? > modelGetReferenceType(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
            }
        }
    }
    
    
// attributes    
    private static List<String> s_modelAttributeNames=null;
    @Override
    public List<String> modelGetAttributeNames() {
        // minimumDelay is the only modelled attribute; the list is built once and shared.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {"minimumDelay"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name) {
        // The result is empty when the attribute is invalid, and holds one boxed Double otherwise.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "minimumDelay":
                if (isMinimumDelayValid()) {
                    results.add(Double.valueOf(getMinimumDelay()));
                }
                return results;
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
        }
    }
    
    public List<Object> modelGetAttributes() {
            // This list has the same content as modelGetAttribute("minimumDelay").
            List<Object> results = new LinkedList<Object>();
            if (isMinimumDelayValid()) {
            results.add(Double.valueOf(getMinimumDelay()));
            }
            return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "minimumDelay":
                // The value must be a Double: another type throws ClassCastException and null
                // throws NullPointerException when unboxed. The setter then saves the entity.
                setMinimumDelay(((Double)value).doubleValue());
                return;
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "minimumDelay":
                // The passed value is ignored; removal only clears the valid bit and saves.
                setMinimumDelayInvalid();
                return;
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "minimumDelay":
                return true;
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
        }
    }
    
    public Class< ? > modelGetAttributeType(String name) {
        switch (name) {
            case "minimumDelay":
                // Double.TYPE is the primitive double class, matching the field's type.
                return Double.TYPE;
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
        }
    }
    // verification
    @Override
    public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status)  {
        // No checks are run. A supplied status only records that verification is not supported for
        // this class, and recursive has no effect.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming"));
        }
    }
    
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // IPduTiming.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(),
            "IPduTiming");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
    {
        // A single definition is looked up with the same model type and entity name, plus the
        // attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(),
            "IPduTiming",
            attributeName);
    }

}

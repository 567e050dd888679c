/*
 * Stores one Ethernet global-time managed coupling port as a row of
 * SYS2_EthGlobalTimeManagedCouplingPort and exposes it through the generic model API. The row
 * holds four optional scalar attributes, whose presence is tracked in a bit mask, and a foreign
 * key to a coupling port; the parent EthGlobalTimeDomainProps link is kept in memory and read back
 * through a join. Static loaders run a prepared statement, take entities from the accessor's
 * entity cache or build new ones, and can hand back the referring ids so that reference loaders
 * can spread results over every cached instance. Each setter saves right away once the entity has
 * a database and an id, except while dbLoad is running. An entity needs an id before its
 * association columns can be written, and clearing its parent deletes it.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each instance mirrors one row, identified by m_dbId (negative while unsaved), inside the
 * TresosDB held in m_tresosDB. That database's DatabaseAccessor is the lock for the queries here.
 * Its PersistentEntityCache lets the loaders reuse the instance already built for an id instead of
 * creating a second one.
 */
public class EthGlobalTimeManagedCouplingPort extends AbstractARObject implements IPersistentEntity, IEthGlobalTimeManagedCouplingPort, IConstants, IModelElementNames {

/**
     * Constructor used by Tresos DB.
     */
    public EthGlobalTimeManagedCouplingPort() {
    }
    
    /**
     * Reports the model interface, while dbGetType below reports the concrete class; the cache
     * lookups and loaded flags in this file are keyed by dbGetType.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IEthGlobalTimeManagedCouplingPort.class;
    }
    
    @Override
    public Class<?> dbGetType()
    {
        return EthGlobalTimeManagedCouplingPort.class;
    }

    /**
     * Builds an instance for an existing row and reads its four attributes at once through
     * dbLoad(). dbLoad throws when the id is negative or the database is null, so both must be
     * supplied. The setters that run during that load do not write back, because dbLoad raises
     * m_dbLoop.
     */
    @Deprecated
    public EthGlobalTimeManagedCouplingPort(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Same as the constructor above, but the attributes come from a result row the caller has
     * already positioned. attributes names the selected columns in their order after the ID
     * column, and no extra query is run.
     */
    @Deprecated
    public EthGlobalTimeManagedCouplingPort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    /**
     * Returns early when the same database is passed again. Repeated calls from
     * nonRecursiveSetEthGlobalTimeDomainProps with an unchanged parent database therefore never
     * reach super.dbSetTresosDB.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if(m_tresosDB == tresosDB)
            return;
        
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the table. The select-all-ids statement is created once and afterwards
     * fetched from the accessor by name. Passing null attributes makes each uncached row be built
     * with the two-argument constructor, which runs its own single-row query, so N uncached rows
     * cost N+1 queries.
     */
    public static LinkedHashSet<IEthGlobalTimeManagedCouplingPort> dbClassLoadEthGlobalTimeManagedCouplingPort(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("EthGlobalTimeManagedCouplingPort_selectIds");

        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("EthGlobalTimeManagedCouplingPort_selectIds", accessor.createSelectIds("SYS2_EthGlobalTimeManagedCouplingPort", "ID", null, null));
        }

        return dbClassLoadEthGlobalTimeManagedCouplingPort(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the row with the given id. Returns null when the row is missing or the id cannot be
     * bound, with the bind error queued. Unlike the loader above, this statement is created on
     * every call rather than looked up by name first.
     */
    public static IEthGlobalTimeManagedCouplingPort dbClassLoadEthGlobalTimeManagedCouplingPort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("EthGlobalTimeManagedCouplingPort_selectClassById", accessor.createSelectRowById("SYS2_EthGlobalTimeManagedCouplingPort", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IEthGlobalTimeManagedCouplingPort> loadedClasses = dbClassLoadEthGlobalTimeManagedCouplingPort(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that does not collect referring ids.
     */
    public static LinkedHashSet<IEthGlobalTimeManagedCouplingPort> dbClassLoadEthGlobalTimeManagedCouplingPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadEthGlobalTimeManagedCouplingPort(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and turns each row into an entity through the cache. The accessor lock is
     * held while the result set is read and released before the recursive reference loads, which
     * run queries of their own. SQL and query failures are queued on tresosDB rather than thrown,
     * so the caller gets a set that may be partial or empty. The LinkedHashSet keeps row order and
     * holds a cached instance only once, even if several rows yield it.
     */
    public static LinkedHashSet<IEthGlobalTimeManagedCouplingPort> dbClassLoadEthGlobalTimeManagedCouplingPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthGlobalTimeManagedCouplingPort>> referingIds) {
        LinkedHashSet<IEthGlobalTimeManagedCouplingPort> classes = new LinkedHashSet<IEthGlobalTimeManagedCouplingPort>();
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
                if (result == null) {
                    return classes;
                }

                // When referring ids are requested, the last column of each row is read as the id
                // of the referring row, so the column count doubles as its index; with 11 columns,
                // for example, getLong(11) is paired with the entity built from that row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IEthGlobalTimeManagedCouplingPort o = dbClassLoadCreateClassEthGlobalTimeManagedCouplingPort(tresosDB, result, attributes);
                    // A row that could not become an entity, with its SQL error already queued, is
                    // skipped instead of ending the loop.
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Runs outside the lock. Each entity loads its coupling port and parent props through
            // dbLoadReferenced, which itself calls those loaders non-recursively.
            if (recurse) {
                for (IEthGlobalTimeManagedCouplingPort o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Reads the id from column 1 and returns the cached instance when there is one, so an entity
     * already in memory keeps its in-memory values and is not refreshed from this row. Otherwise
     * it builds a new instance, with its own query when attributes is null, and registers it in
     * the cache so later lookups find it.
     */
    private static IEthGlobalTimeManagedCouplingPort dbClassLoadCreateClassEthGlobalTimeManagedCouplingPort(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        IEthGlobalTimeManagedCouplingPort o;
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            o = (IEthGlobalTimeManagedCouplingPort) accessor.getPersistentEntityCache().getEntity(EthGlobalTimeManagedCouplingPort.class, id);
            if (o == null) {
                if(attributes == null)
                    o = new EthGlobalTimeManagedCouplingPort(tresosDB, id);
                else
                    o = new EthGlobalTimeManagedCouplingPort(tresosDB, id, result, attributes);
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        return o;
    }

    /**
     * Reloads all four attributes with a query of its own, because the null arguments make
     * dbLoad(ResultSet, List) take the ownQuery path.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Copies the four attribute columns into the fields. The source is either a caller-supplied
     * row, whose column order attributes gives, or a fresh single-row select by m_dbId. Returns
     * false when that row is missing or an SQL error occurs (queued, not thrown), and true
     * otherwise. Throws only for a negative id or a missing database.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        } else if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {
            // Only a result this method opened itself is closed at the end; a caller-supplied
            // result stays open for the caller's loop.
            boolean ownQuery = false;
            if(result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("EthGlobalTimeManagedCouplingPort_selectClassSingleAttributes");
                String[] attrs =
                {
                    "pdelayRequestPeriod", 
                    "pdelayResponseEnabled", 
                    "pdelayRespAndRespFollowUpTimeout", 
                    "pdelayLatencyThreshold"
                };
                try
                {
                    if(stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("EthGlobalTimeManagedCouplingPort_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_EthGlobalTimeManagedCouplingPort", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // A caller-supplied result is already on its row, but an own query must be
                    // moved to its first row; no row means the id is not in the table.
                    if(result == null || !result.next())
                    {
                        return false;
                    }
                }
                catch(SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch(TresosDBException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                	return false;
                }
            }
            try
            {
                int idx;
                // While this flag is set, every setter below still updates its field and valid
                // bit, but its dbSave call returns at once, so loading never writes the just-read
                // values back.
                m_dbLoop = true;
                // column 1 holds the ID, the attribute columns follow it
                idx = attributes.indexOf("pdelayRequestPeriod") + 2;
                // indexOf is 0-based and JDBC columns are 1-based. With the default list,
                // pdelayRequestPeriod has index 0 and is read from column 2;
                // pdelayLatencyThreshold, index 3, comes from column 5. The column's metadata type
                // decides whether the value is set or the attribute is marked invalid.
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setPdelayRequestPeriod(result.getDouble(idx));
                else
                    setPdelayRequestPeriodInvalid();
                idx = attributes.indexOf("pdelayResponseEnabled") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setPdelayResponseEnabled(result.getBoolean(idx));
                else
                    setPdelayResponseEnabledInvalid();
                idx = attributes.indexOf("pdelayRespAndRespFollowUpTimeout") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setPdelayRespAndRespFollowUpTimeout(result.getDouble(idx));
                else
                    setPdelayRespAndRespFollowUpTimeoutInvalid();
                idx = attributes.indexOf("pdelayLatencyThreshold") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setPdelayLatencyThreshold(result.getDouble(idx));
                else
                    setPdelayLatencyThresholdInvalid();
                if (ownQuery)
                    result.close();
            }
            catch(SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Cleared in finally, so an SQL error partway through cannot leave later setters
                // permanently unable to save.
                m_dbLoop = false;
            }
            // Reached only after a successful read; the failure returns above leave
            // m_customAttributes untouched.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads both references without recursing into the referenced entities' own references. Each
     * call returns at once when this entity is not persistent or its type's loaded flag is already
     * set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadCouplingPort(false);
        dbLoadEthGlobalTimeDomainProps(false);
    }

    /**
     * Called by every attribute setter. It does nothing for an entity with no database or no id
     * yet, so values set on a new entity stay in memory until it is saved with a TresosDB.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        
        dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Checks, in this order: a load in progress (return); a move of an already saved entity to
     * another TresosDB (throw); refs with no save bit (throw); and a save with a given database of
     * an entity that already has an id, which returns unless refs is DB_SAVE_ASSOCIATIONS. So
     * dbSave(db) on a persistent entity writes nothing, while dbSave() passes null and goes on to
     * update the row.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        } else if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        } else if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        } else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the entity's own database. A given one is adopted, which is how a
        // new entity gets attached on its first save.
        if(tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        
        // The parent props must already report the same database, otherwise the save throws before
        // any SQL runs.
        IEntity parentEntity = (IEntity) modelGetParent();
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is running, and only then does this call commit it.
        // When a surrounding transaction exists, this save becomes part of it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
        	if(!hasTransaction)
        		accessor.beginTransaction();
            // Association-only save: the row must already exist. The coupling port column is
            // written only if m_dbIsSetCouplingPort is false, and the parent-props step writes
            // nothing.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if ( m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS); 
                dbSaveEthGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS); 
            } else {
                // Insert path: parameters 1 to 4 follow the order of the column-name array, and an
                // invalid attribute is stored as SQL NULL of its type.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthGlobalTimeManagedCouplingPort_insertSingleAttributes");
                    try
                    {
                        if(insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("EthGlobalTimeManagedCouplingPort_insertSingleAttributes", accessor.createInsertRow("SYS2_EthGlobalTimeManagedCouplingPort", null,
                                new String[]{ "pdelayRequestPeriod", "pdelayResponseEnabled", "pdelayRespAndRespFollowUpTimeout", "pdelayLatencyThreshold"}));
                        }
                        if(isPdelayRequestPeriodValid())
                            insertSingleAttributes.setDouble(1, getPdelayRequestPeriod());
                        else
                            insertSingleAttributes.setNull(1, Types.DOUBLE);
                        if(isPdelayResponseEnabledValid())
                            insertSingleAttributes.setBoolean(2, getPdelayResponseEnabled());
                        else
                            insertSingleAttributes.setNull(2, Types.BOOLEAN);
                        if(isPdelayRespAndRespFollowUpTimeoutValid())
                            insertSingleAttributes.setDouble(3, getPdelayRespAndRespFollowUpTimeout());
                        else
                            insertSingleAttributes.setNull(3, Types.DOUBLE);
                        if(isPdelayLatencyThresholdValid())
                            insertSingleAttributes.setDouble(4, getPdelayLatencyThreshold());
                        else
                            insertSingleAttributes.setNull(4, Types.DOUBLE);
                        // An insert that does not report exactly one row queues an error and
                        // returns before the commit, so the finally block rolls back the
                        // transaction this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                            return;
                        }
                        // The new row's generated id becomes m_dbId, so from here on the id is no
                        // longer negative. The custom attributes, the cache entry and the
                        // association columns that follow all rely on it.
                        m_dbId = accessor.queryId();
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // When refs includes the association bit, the association columns are written
                    // right after the insert, in the same transaction.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveCouplingPort(DB_SAVE_ASSOCIATIONS);
                        dbSaveEthGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update path: the same four parameters as the insert, plus the row id as
                    // parameter 5 to select the row by ID. A result other than one updated row is
                    // queued as an error, and the transaction is rolled back.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthGlobalTimeManagedCouplingPort_updateSingleAttributes");

                    try {
                        if(updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("EthGlobalTimeManagedCouplingPort_updateSingleAttributes", accessor.createUpdateRow("SYS2_EthGlobalTimeManagedCouplingPort", "ID", null,
                                new String[]{ "pdelayRequestPeriod", "pdelayResponseEnabled", "pdelayRespAndRespFollowUpTimeout", "pdelayLatencyThreshold"}));
                        }
                        if(isPdelayRequestPeriodValid())
                            updateSingleAttributes.setDouble(1, getPdelayRequestPeriod());
                        else
                            updateSingleAttributes.setNull(1, Types.DOUBLE);
                        if(isPdelayResponseEnabledValid())
                            updateSingleAttributes.setBoolean(2, getPdelayResponseEnabled());
                        else
                            updateSingleAttributes.setNull(2, Types.BOOLEAN);
                        if(isPdelayRespAndRespFollowUpTimeoutValid())
                            updateSingleAttributes.setDouble(3, getPdelayRespAndRespFollowUpTimeout());
                        else
                            updateSingleAttributes.setNull(3, Types.DOUBLE);
                        if(isPdelayLatencyThresholdValid())
                            updateSingleAttributes.setDouble(4, getPdelayLatencyThreshold());
                        else
                            updateSingleAttributes.setNull(4, Types.DOUBLE);
                        updateSingleAttributes.setLong(5, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_EthGlobalTimeManagedCouplingPort"));
                            return;
                        }
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Commits only a transaction this call began; the early returns above skip it.
            if(!hasTransaction)
            	accessor.commitTransaction();
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
        	
        	// Any transaction this call opened and did not commit, after an early return or an
        	// exception, is rolled back here.
        	if(!hasTransaction && accessor.hasTransaction())
        		accessor.rollbackTransaction();
        }
    }

    /**
     * Removes the entity in this order: the coupling port column is cleared, the parent is
     * detached, then the custom attributes and the row are deleted, the cache entry is dropped and
     * the id is reset. An error in the row delete is only queued, and the entity is still detached
     * afterwards.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Writes NULL into the coupling port column if it was written before, while the row still
        // exists.
        unsetAllCouplingPort();
        // When a parent is set, this goes through nonRecursiveSetEthGlobalTimeDomainProps into
        // dbUnsetEthGlobalTimeDomainProps and so into dbDelete again; that inner call does the
        // actual row delete.
        unsetAllEthGlobalTimeDomainProps();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
                accessor.beginTransaction();
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthGlobalTimeManagedCouplingPort_removeSingleAttributes");

                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("EthGlobalTimeManagedCouplingPort_removeSingleAttributes", accessor.deleteRowById("SYS2_EthGlobalTimeManagedCouplingPort", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction)
                accessor.commitTransaction();
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // The cache entry is removed only after the delete attempt. The id is then reset to -1,
        // which the m_dbId < 0 tests in dbLoad and dbSave treat as unsaved.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * The factory's model type selects the custom attribute definitions at the end of this class.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Bits showing which attributes hold a value: 1 pdelayRequestPeriod, 2 pdelayResponseEnabled,
     * 4 pdelayRespAndRespFollowUpTimeout, 8 pdelayLatencyThreshold. A mask of 5, for example,
     * means only the period and the timeout are valid. A field whose bit is clear is saved as NULL
     * and left out of modelGetAttribute and modelGetAttributes.
     */
    private long m_validMask = 0;
    /**
     * Raw values. The plain getters return them even when the matching bit is clear, giving 0.0 or
     * false for a never-set field, or otherwise the last value set.
     */
    protected double m_pdelayRequestPeriod;
    protected boolean m_pdelayResponseEnabled;
    protected double m_pdelayRespAndRespFollowUpTimeout;
    protected double m_pdelayLatencyThreshold;

    /** References */
    private ICouplingPort m_couplingPort = null;
    /**
     * Parent link, null for an entity with no parent. Like m_couplingPort above, it is filled for
     * every instance of this class together by its load method.
     */
    private IEthGlobalTimeDomainProps m_ethGlobalTimeDomainProps = null;

   //Attribute: PdelayRequestPeriod
   public synchronized void setPdelayRequestPeriod(double pdelayRequestPeriod) throws TresosDBException {
        // Each setter stores the value, sets its bit and calls dbSave(). On a saved entity every
        // single change therefore rewrites all four columns of the row; on an unsaved entity, or
        // during dbLoad, the save returns without writing.
        m_pdelayRequestPeriod=pdelayRequestPeriod;
        m_validMask |= 1;
        dbSave();
    }

    public synchronized double getPdelayRequestPeriod(){
        return m_pdelayRequestPeriod;
    }

    /**
     * Throws instead of returning a default or stale value when bit 1 is clear;
     * getPdelayRequestPeriod itself never checks the bit.
     */
    public synchronized double getValidPdelayRequestPeriod() throws TresosDBException {
        if(!isPdelayRequestPeriodValid()){
            throw newInvalidQueryException("PdelayRequestPeriod");
        }
        return getPdelayRequestPeriod();
    }

    public synchronized boolean isPdelayRequestPeriodValid() {
        return (m_validMask & 1)==1;
    }

    /**
     * The optional flags are fixed constants: of the four attributes, only pdelayResponseEnabled
     * reports false. They are reported only and are not checked by any method in this class.
     */
    public synchronized boolean isPdelayRequestPeriodOptional(){
        return true;
    }

    /**
     * Clears bit 1 only. The field keeps its value, but the following save stores NULL for it.
     */
    public synchronized void setPdelayRequestPeriodInvalid() throws TresosDBException {
        m_validMask &= ~1;
        dbSave();
    }
   //Attribute: PdelayResponseEnabled
   public synchronized void setPdelayResponseEnabled(boolean pdelayResponseEnabled) throws TresosDBException {
        // Bit 2. The value is saved with setBoolean, or as a NULL of type BOOLEAN while the bit is
        // clear.
        m_pdelayResponseEnabled=pdelayResponseEnabled;
        m_validMask |= 2;
        dbSave();
    }

    public synchronized boolean getPdelayResponseEnabled(){
        return m_pdelayResponseEnabled;
    }

    public synchronized boolean getValidPdelayResponseEnabled() throws TresosDBException {
        if(!isPdelayResponseEnabledValid()){
            throw newInvalidQueryException("PdelayResponseEnabled");
        }
        return getPdelayResponseEnabled();
    }

    public synchronized boolean isPdelayResponseEnabledValid() {
        return (m_validMask & 2)==2;
    }

    public synchronized boolean isPdelayResponseEnabledOptional(){
        return false;
    }

    public synchronized void setPdelayResponseEnabledInvalid() throws TresosDBException {
        m_validMask &= ~2;
        dbSave();
    }
   //Attribute: PdelayRespAndRespFollowUpTimeout
   public synchronized void setPdelayRespAndRespFollowUpTimeout(double pdelayRespAndRespFollowUpTimeout) throws TresosDBException {
        // Bit 4, saved as a double or as a NULL of type DOUBLE.
        m_pdelayRespAndRespFollowUpTimeout=pdelayRespAndRespFollowUpTimeout;
        m_validMask |= 4;
        dbSave();
    }

    public synchronized double getPdelayRespAndRespFollowUpTimeout(){
        return m_pdelayRespAndRespFollowUpTimeout;
    }

    public synchronized double getValidPdelayRespAndRespFollowUpTimeout() throws TresosDBException {
        if(!isPdelayRespAndRespFollowUpTimeoutValid()){
            throw newInvalidQueryException("PdelayRespAndRespFollowUpTimeout");
        }
        return getPdelayRespAndRespFollowUpTimeout();
    }

    public synchronized boolean isPdelayRespAndRespFollowUpTimeoutValid() {
        return (m_validMask & 4)==4;
    }

    public synchronized boolean isPdelayRespAndRespFollowUpTimeoutOptional(){
        return true;
    }

    public synchronized void setPdelayRespAndRespFollowUpTimeoutInvalid() throws TresosDBException {
        m_validMask &= ~4;
        dbSave();
    }
   //Attribute: PdelayLatencyThreshold
   public synchronized void setPdelayLatencyThreshold(double pdelayLatencyThreshold) throws TresosDBException {
        // Bit 8, saved as a double or as a NULL of type DOUBLE.
        m_pdelayLatencyThreshold=pdelayLatencyThreshold;
        m_validMask |= 8;
        dbSave();
    }

    public synchronized double getPdelayLatencyThreshold(){
        return m_pdelayLatencyThreshold;
    }

    public synchronized double getValidPdelayLatencyThreshold() throws TresosDBException {
        if(!isPdelayLatencyThresholdValid()){
            throw newInvalidQueryException("PdelayLatencyThreshold");
        }
        return getPdelayLatencyThreshold();
    }

    public synchronized boolean isPdelayLatencyThresholdValid() {
        return (m_validMask & 8)==8;
    }

    public synchronized boolean isPdelayLatencyThresholdOptional(){
        return true;
    }

    public synchronized void setPdelayLatencyThresholdInvalid() throws TresosDBException {
        m_validMask &= ~8;
        dbSave();
    }
    
    // Implementation of model-methods for associations

    protected void setCouplingPort_(ICouplingPort couplingPort) {
        // Forwards to setCouplingPort, including its checks and database writes.
        setCouplingPort(couplingPort);
    }

    /**
     * Runs the same lazy load and staleness check as getCouplingPort, then casts to CouplingPort,
     * which throws ClassCastException for any other ICouplingPort implementation.
     */
    protected CouplingPort getCouplingPort_() {
        dbLoadCouplingPort(false);
        checkCouplingPort();
        return (CouplingPort)m_couplingPort;
    }

    /**
     * Loads the stored reference first, so the identity test compares against the database state.
     * Replacing one port with another first writes NULL through dbUnsetCouplingPort, which also
     * clears m_dbIsSetCouplingPort. That is why dbSetCouplingPort then writes the new id instead
     * of skipping.
     */
    @Override
    public void setCouplingPort(ICouplingPort couplingPort) throws TresosDBException {
        dbLoadCouplingPort(false);
        if (m_couplingPort == couplingPort)
            return;

        checkSetCouplingPort(couplingPort);

        if (m_couplingPort != null) {
            dbUnsetCouplingPort(m_couplingPort);
        }
        m_couplingPort = couplingPort;
        if (m_couplingPort != null) {
            dbSetCouplingPort(m_couplingPort);
        }
    }

    /**
     * Accepts null. Rejects a port attached to another TresosDB, while a port or entity with no
     * database yet passes.
     */
    private void checkSetCouplingPort(ICouplingPort couplingPort) throws TresosDBException {
        if (couplingPort == null) {
            return;
        }

        if (dbGetTresosDB() != null
                && couplingPort.dbGetTresosDB() != null
                && dbGetTresosDB() != couplingPort.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCouplingPort() throws TresosDBException {
        setCouplingPort(null);
    }

    /**
     * Loads the reference lazily, then drops it if it points to a port that is no longer
     * persistent, so callers see null rather than a detached port.
     */
    @Override
    public ICouplingPort getCouplingPort() throws TresosDBException {
        dbLoadCouplingPort(false);
        checkCouplingPort();
        return m_couplingPort;
    }

    @Override
    public ICouplingPort getValidCouplingPort() throws TresosDBException {
        if (!isCouplingPortValid()) {
            throw newInvalidQueryException("CouplingPort");
        }
        return getCouplingPort();
    }

    /**
     * Valid means a port is set, after the same load and staleness check as the getter. Calling it
     * can therefore clear the stored reference as a side effect.
     */
    @Override
    public boolean isCouplingPortValid() throws TresosDBException {
        dbLoadCouplingPort(false);
        checkCouplingPort();
        return m_couplingPort != null;
    }
    
    @Override
    public boolean isCouplingPortOptional()
    {
        return true;
    }

    /**
     * Acts only when this entity itself is persistent. Clearing goes through setCouplingPort, so
     * the column is written as NULL as well.
     */
    private void checkCouplingPort() throws TresosDBException {
        if (dbIsPersistent()
            && m_couplingPort != null
            && !m_couplingPort.dbIsPersistent())
            setCouplingPort(null);
    }

    private void dbSetCouplingPort(ICouplingPort couplingPort) throws TresosDBException {
        dbSetCouplingPort(couplingPort, DB_SAVE_BOTH);
    }

    /**
     * True while the row's coupling port column is known to hold the current port's id.
     * dbSetCouplingPort skips the write when it is true, dbUnsetCouplingPort writes NULL only when
     * it is true, and dbLoadCouplingPort sets it for every instance it gives a port.
     */
    private boolean m_dbIsSetCouplingPort = false;

    /**
     * Writes the port's id into this row's foreign key column, and does nothing while this entity
     * is unsaved; dbSave later catches up through dbSaveCouplingPort. A non-persistent port is
     * rejected with an exception. SQL and update errors are only queued and leave the flag false,
     * so a later save tries again.
     */
    private void dbSetCouplingPort(ICouplingPort couplingPort, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!couplingPort.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EthGlobalTimeManagedCouplingPort", "couplingPort", getNearestIdentifiableAsPath(), "ICouplingPort"));
                }

                if (!m_dbIsSetCouplingPort) {
                    long otherId = couplingPort.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("EthGlobalTimeManagedCouplingPort_dbSetCouplingPort");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EthGlobalTimeManagedCouplingPort_dbSetCouplingPort", accessor.createUpdateRow("SYS2_EthGlobalTimeManagedCouplingPort", "ID", null, new String[]{"EthGlobalTimeManagedCouplingPort_CouplingPort_ID"}));
                        }

                        // Parameter 1 is the new column value, and parameter 2 is the id of this
                        // entity's row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                        m_dbIsSetCouplingPort = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL into the column only when the flag shows it was written. The flag is cleared in
     * every case, even for an unsaved entity or after a queued error.
     */
    private void dbUnsetCouplingPort(ICouplingPort couplingPort) {
        if (dbIsPersistent()) {
            if (m_dbIsSetCouplingPort) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("EthGlobalTimeManagedCouplingPort_dbSetCouplingPort");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EthGlobalTimeManagedCouplingPort_dbSetCouplingPort", accessor.createUpdateRow("SYS2_EthGlobalTimeManagedCouplingPort", "ID", null, new String[]{"EthGlobalTimeManagedCouplingPort_CouplingPort_ID"}));
                        }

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
        }
        m_dbIsSetCouplingPort = false;
    }

    /**
     * Fills m_couplingPort for every instance of this class with one join query, not only for this
     * one. Cache flag 0 marks the work as done for the type, so later calls return at once unless
     * recurse is true, and the in-memory fields are then the source of truth. A TresosDBException
     * is queued and leaves the flag unset, so the next call tries again.
     */
    protected void dbLoadCouplingPort(boolean recurse){
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse
                        && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }
                List<String> dbLoadAttributesCouplingPort =
                    Arrays.asList(
                            new String[]{ "category", "uuid", "shortName", "connectionNegotiationBehavior", "couplingPortSpeed", "physicalLayerType", "couplingPortRole", "macLayerType", "receiveActivity"}
                        );
                PreparedStatement query = accessor.getPreparedStatement("EthGlobalTimeManagedCouplingPort_dbLoadCouplingPort");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EthGlobalTimeManagedCouplingPort_dbLoadCouplingPort", accessor.createSelectIdsFromJoin("SYS2_CouplingPort", "ID", null, "SYS2_EthGlobalTimeManagedCouplingPort", "ID",
                            "EthGlobalTimeManagedCouplingPort_CouplingPort_ID",
                            dbLoadAttributesCouplingPort.toArray(new String[dbLoadAttributesCouplingPort.size()])));
                    }
                    List<Pair<Long, ICouplingPort>> referencedIds = new ArrayList<Pair<Long, ICouplingPort>>();
                    CouplingPort.dbClassLoadCouplingPort(m_tresosDB, query, dbLoadAttributesCouplingPort, recurse, referencedIds);
                    // Cleared before the results are distributed, so this instance stays null when
                    // no row names it. Other instances not named in the result keep their current
                    // field.
                    m_couplingPort = null;
                    boolean isDbClassLoadEthGlobalTimeManagedCouplingPort = false;

                    for (Pair<Long, ICouplingPort> referencedId : referencedIds) {
                        long id = ((Long) referencedId.getFirst()).longValue();
                        IEthGlobalTimeManagedCouplingPort other = (IEthGlobalTimeManagedCouplingPort) cache.getEntity(dbGetType(), id);

                        // A referring id missing from the cache triggers one full load of this
                        // class, at most once per call, and the lookup is then retried. If it
                        // still finds nothing, the pair is ignored.
                        if (other == null
                                && !isDbClassLoadEthGlobalTimeManagedCouplingPort) {
                            dbClassLoadEthGlobalTimeManagedCouplingPort(m_tresosDB, false);
                            isDbClassLoadEthGlobalTimeManagedCouplingPort = true;
                            other = (IEthGlobalTimeManagedCouplingPort) cache.getEntity(dbGetType(), id);
                        }
                        // The column is marked as written, since the value was just read from it.
                        if (other instanceof EthGlobalTimeManagedCouplingPort) {
                            ((EthGlobalTimeManagedCouplingPort) other).m_couplingPort = referencedId.getLast();
                            ((EthGlobalTimeManagedCouplingPort) other).m_dbIsSetCouplingPort = true;
                        }
                    }
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveCouplingPort(int ref) throws TresosDBException {
        if (dbIsPersistent() 
            && m_couplingPort != null) {
            dbSetCouplingPort(m_couplingPort, ref); 
        }
    }

    /**
     * Forwards to setEthGlobalTimeDomainProps, including its checks.
     */
    protected void setEthGlobalTimeDomainProps_(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps) {
        setEthGlobalTimeDomainProps(ethGlobalTimeDomainProps);
    }

    /**
     * Loads the parent lazily and casts it to EthGlobalTimeDomainProps, which throws
     * ClassCastException for any other implementation.
     */
    protected EthGlobalTimeDomainProps getEthGlobalTimeDomainProps_() {
        dbLoadEthGlobalTimeDomainProps(false);
        return (EthGlobalTimeDomainProps)m_ethGlobalTimeDomainProps;
    }

    /**
     * Public entry: after the same no-change test it validates the new parent, then lets
     * nonRecursiveSetEthGlobalTimeDomainProps keep both sides of the link in step.
     */
    @Override
    public void setEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps) throws TresosDBException {
        dbLoadEthGlobalTimeDomainProps(false);
        if (m_ethGlobalTimeDomainProps == ethGlobalTimeDomainProps)
            return;

        checkSetEthGlobalTimeDomainProps(ethGlobalTimeDomainProps);
        nonRecursiveSetEthGlobalTimeDomainProps(ethGlobalTimeDomainProps);
    }

    /**
     * Updates both sides of the link through the parent's non-recursive methods: the old parent
     * drops this entity and the new one adds it. Setting null deletes this entity from the
     * database and detaches it. Setting a parent moves this entity into the parent's database;
     * dbSetEthGlobalTimeDomainProps writes nothing, so no parent column is written here.
     */
    public void nonRecursiveSetEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps) throws TresosDBException {
        dbLoadEthGlobalTimeDomainProps(false);
        if (m_ethGlobalTimeDomainProps == ethGlobalTimeDomainProps)
            return;

        IEthGlobalTimeDomainProps old = m_ethGlobalTimeDomainProps;

        if (old instanceof EthGlobalTimeDomainProps)
            ((EthGlobalTimeDomainProps)old).nonRecursiveRemoveManagedCouplingPort(this);

        // The field is cleared first, so the nested dbDelete, which calls
        // setEthGlobalTimeDomainProps(null) again, sees no change and goes straight to deleting
        // the row. dbSetTresosDB(null) afterwards returns at once when dbDelete has already
        // cleared m_tresosDB.
        if (ethGlobalTimeDomainProps == null) {
            m_ethGlobalTimeDomainProps = null;
            dbUnsetEthGlobalTimeDomainProps(old);
            dbSetTresosDB(null);
        }

        m_ethGlobalTimeDomainProps = ethGlobalTimeDomainProps;

        if (m_ethGlobalTimeDomainProps != null) {
            if (m_ethGlobalTimeDomainProps instanceof EthGlobalTimeDomainProps)
                ((EthGlobalTimeDomainProps)m_ethGlobalTimeDomainProps).nonRecursiveAddManagedCouplingPort(this);
            // The child adopts the parent's database, which is null for a parent not yet attached.
            dbSetTresosDB(m_ethGlobalTimeDomainProps.dbGetTresosDB());
            dbSetEthGlobalTimeDomainProps(m_ethGlobalTimeDomainProps);
        }
    }

    /**
     * An entity already in a database but without a parent counts as a root and cannot be given
     * one. A parent in another TresosDB is rejected, as for the coupling port.
     */
    private void checkSetEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps) throws TresosDBException {
        if (ethGlobalTimeDomainProps == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null
            && ethGlobalTimeDomainProps.dbGetTresosDB() != null
            && dbGetTresosDB() != ethGlobalTimeDomainProps.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllEthGlobalTimeDomainProps() throws TresosDBException {
        setEthGlobalTimeDomainProps(null);
    }

    @Override
    public IEthGlobalTimeDomainProps getEthGlobalTimeDomainProps() throws TresosDBException {
        dbLoadEthGlobalTimeDomainProps(false);
        return m_ethGlobalTimeDomainProps;
    }

    @Override
    public IEthGlobalTimeDomainProps getValidEthGlobalTimeDomainProps() throws TresosDBException {
        if (!isEthGlobalTimeDomainPropsValid()) {
            throw newInvalidQueryException("EthGlobalTimeDomainProps");
        }
        return getEthGlobalTimeDomainProps();
    }

    /**
     * Valid means a parent is set; the check runs the lazy parent load.
     */
    @Override
    public boolean isEthGlobalTimeDomainPropsValid() throws TresosDBException {
        return getEthGlobalTimeDomainProps() != null;
    }
    
    @Override
    public boolean isEthGlobalTimeDomainPropsOptional()
    {
        return true;
    }

    private void dbSetEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps) throws TresosDBException {
        dbSetEthGlobalTimeDomainProps(ethGlobalTimeDomainProps, DB_SAVE_BOTH);
    }

    private void dbSetEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, int ref) throws TresosDBException {
        /* not used because EthGlobalTimeDomainProps is parent element */
    }

    /**
     * Clearing the parent deletes this entity, so a managed coupling port does not remain in the
     * database without its parent props.
     */
    private void dbUnsetEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps) throws TresosDBException {
        dbDelete();
    }

    /**
     * Same scheme as dbLoadCouplingPort, but with cache flag 1 and a join on the abstract props
     * table that also passes that table's type column name. No written-flag is kept for this link,
     * and a failure is queued as an update error.
     */
    protected void dbLoadEthGlobalTimeDomainProps(boolean recurse){
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse
                        && cache.isLoaded(dbGetType(), 1)) {
                    return;
                }
                List<String> dbLoadAttributesEthGlobalTimeDomainProps =
                    Arrays.asList(
                            new String[]{ "messageCompliance", "vlanPriority", "destinationPhysicalAddress"}
                        );
                PreparedStatement query = accessor.getPreparedStatement("EthGlobalTimeManagedCouplingPort_dbLoadEthGlobalTimeDomainProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EthGlobalTimeManagedCouplingPort_dbLoadEthGlobalTimeDomainProps", accessor.createSelectIdsFromJoin("SYS2_AbstractGlobalTimeDomainProps", "ID", "AbstractGlobalTimeDomainProps_Type", "SYS2_EthGlobalTimeManagedCouplingPort", "ID",
                            "EthGlobalTimeManagedCouplingPort_EthGlobalTimeDomainProps_ID",
                            dbLoadAttributesEthGlobalTimeDomainProps.toArray(new String[dbLoadAttributesEthGlobalTimeDomainProps.size()])));
                    }
                    List<Pair<Long, IEthGlobalTimeDomainProps>> referencedIds = new ArrayList<Pair<Long, IEthGlobalTimeDomainProps>>();
                    EthGlobalTimeDomainProps.dbClassLoadEthGlobalTimeDomainProps(m_tresosDB, query, dbLoadAttributesEthGlobalTimeDomainProps, recurse, referencedIds);
                    m_ethGlobalTimeDomainProps = null;
                    boolean isDbClassLoadEthGlobalTimeManagedCouplingPort = false;

                    for (Pair<Long, IEthGlobalTimeDomainProps> referencedId : referencedIds) {
                        long id = ((Long) referencedId.getFirst()).longValue();
                        IEthGlobalTimeManagedCouplingPort other = (IEthGlobalTimeManagedCouplingPort) cache.getEntity(dbGetType(), id);

                        if (other == null
                                && !isDbClassLoadEthGlobalTimeManagedCouplingPort) {
                            dbClassLoadEthGlobalTimeManagedCouplingPort(m_tresosDB, false);
                            isDbClassLoadEthGlobalTimeManagedCouplingPort = true;
                            other = (IEthGlobalTimeManagedCouplingPort) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof EthGlobalTimeManagedCouplingPort) {
                            ((EthGlobalTimeManagedCouplingPort) other).m_ethGlobalTimeDomainProps = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Calls the empty dbSetEthGlobalTimeDomainProps, so an association save writes nothing for the
     * parent.
     */
    protected void dbSaveEthGlobalTimeDomainProps(int ref) throws TresosDBException {
        if (dbIsPersistent() 
            && m_ethGlobalTimeDomainProps != null) {
            dbSetEthGlobalTimeDomainProps(m_ethGlobalTimeDomainProps, ref); 
        }
    }
    

    /**
     * Static list of the four types this class names as parent types; modelGetParent itself
     * consults only the parent props.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class,IAUTOSAR.class,IEthGlobalTimeDomainProps.class,IGlobalTimeDomain.class);
    }

    /**
     * Returns the parent props or null. dbSave and checkSetEthGlobalTimeDomainProps depend on it,
     * and calling it can trigger the lazy parent load.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        if((parent = (IClassEntity)getEthGlobalTimeDomainProps()) != null)
            return parent;
        return null;
    }
    
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        return new EthGlobalTimeManagedCouplingPort();
    }

    /**
     * No name is derived for any entity; the result is always null.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return false;
    }

    /**
     * This entity has no children: the name list is an immutable empty list, and both
     * modelGetChilds forms return a new empty mutable list on every call.
     */
    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
    
        @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
    
    /**
     * The switch has only a default branch, so every name reaches the throw; a null name throws
     * NullPointerException from the String switch before that.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    };
    
    /**
     * Like modelAddChild, every name throws.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    /**
     * Every name throws, because no child names exist.
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
	@Override
    public boolean modelIsChildAtpSplitable(String name)
    {
    	switch (name)
    	{
    	    default:
    	}
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    @Override
    public boolean modelIsChildOrdered(String name)
    {
    	switch (name)
    	{
    	    default:
    	}
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    /**
     * Built on the first modelGetReferenceNames call and then reused by all instances as an
     * unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
            default:
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        if(s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = 
                Arrays.asList(
                        new String[]
                        {
                            "couplingPort"
                        }
                    );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    
    /**
     * Holds the coupling port if one is set. getCouplingPort runs twice here, and each run can
     * load or clear the reference.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if(getCouplingPort() != null)
            results.add((IClassEntity)getCouplingPort());
        return results;
    }
    
    /**
     * Only "couplingPort" is known; its list has zero or one entry, and any other name throws.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name)
        {
            case "couplingPort":
                if(getCouplingPort() != null)
                    results.add((IClassEntity)getCouplingPort());
                return results;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
	@Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
    	switch(name)
    	{
    		case "couplingPort":
    			return false;
    	}
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			case "couplingPort":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
            case "couplingPort":
                return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    /**
     * The reference is single-valued, so adding a coupling port replaces any current one. A ref of
     * the wrong type throws before anything changes.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name)
        {
            case "couplingPort":
                if(!(ref instanceof ICouplingPort))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICouplingPort.class.getSimpleName());
                setCouplingPort((ICouplingPort)ref);
                return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
    /**
     * Clears the reference whatever port is passed, as long as it is an ICouplingPort; a null ref
     * fails the instanceof test and throws.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name)
        {
            case "couplingPort":
                if(!(ref instanceof ICouplingPort))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICouplingPort.class.getSimpleName());
                setCouplingPort(null);
                return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
            case "couplingPort":
                return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
    /**
     * Built on the first modelGetAttributeNames call and reused as an unmodifiable list in the
     * same order as the database columns.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
            case "couplingPort":
                return ICouplingPort.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if(s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = 
                Arrays.asList(
                        new String[]
                        {
                            "pdelayRequestPeriod", 
                            "pdelayResponseEnabled", 
                            "pdelayRespAndRespFollowUpTimeout", 
                            "pdelayLatencyThreshold"
                        }
                    );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Returns an empty list for an attribute whose bit is clear, otherwise one boxed value;
     * unknown names throw.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch(name)
        {
            case "pdelayRequestPeriod":
                if(isPdelayRequestPeriodValid())
                    results.add(getPdelayRequestPeriod());
                break;
            case "pdelayResponseEnabled":
                if(isPdelayResponseEnabledValid())
                    results.add(getPdelayResponseEnabled());
                break;
            case "pdelayRespAndRespFollowUpTimeout":
                if(isPdelayRespAndRespFollowUpTimeoutValid())
                    results.add(getPdelayRespAndRespFollowUpTimeout());
                break;
            case "pdelayLatencyThreshold":
                if(isPdelayLatencyThresholdValid())
                    results.add(getPdelayLatencyThreshold());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Lists only the valid values, in a fixed order, so positions shift. With mask 10 (bits 2 and
     * 8), for example, the result is [pdelayResponseEnabled, pdelayLatencyThreshold], two entries
     * without names.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if(isPdelayRequestPeriodValid())
            results.add(getPdelayRequestPeriod());
        if(isPdelayResponseEnabledValid())
            results.add(getPdelayResponseEnabled());
        if(isPdelayRespAndRespFollowUpTimeoutValid())
            results.add(getPdelayRespAndRespFollowUpTimeout());
        if(isPdelayLatencyThresholdValid())
            results.add(getPdelayLatencyThreshold());
        return results;
    }
    
    /**
     * Casts value to the boxed type before the setter unboxes it, so a value of another type
     * throws ClassCastException and null throws NullPointerException. A good value sets the bit
     * and saves.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
        {
            case "pdelayRequestPeriod":
                setPdelayRequestPeriod((Double)value);
                break;
            case "pdelayResponseEnabled":
                setPdelayResponseEnabled((Boolean)value);
                break;
            case "pdelayRespAndRespFollowUpTimeout":
                setPdelayRespAndRespFollowUpTimeout((Double)value);
                break;
            case "pdelayLatencyThreshold":
                setPdelayLatencyThreshold((Double)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Ignores value and clears the attribute's bit, which saves NULL for it.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
            case "pdelayRequestPeriod":
                setPdelayRequestPeriodInvalid();
                break;
            case "pdelayResponseEnabled":
                setPdelayResponseEnabledInvalid();
                break;
            case "pdelayRespAndRespFollowUpTimeout":
                setPdelayRespAndRespFollowUpTimeoutInvalid();
                break;
            case "pdelayLatencyThreshold":
                setPdelayLatencyThresholdInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
            case "pdelayRequestPeriod":
                return true;
            case "pdelayResponseEnabled":
                return true;
            case "pdelayRespAndRespFollowUpTimeout":
                return true;
            case "pdelayLatencyThreshold":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Reports primitive classes, whereas modelGetAttribute returns boxed Double and Boolean
     * values.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
            case "pdelayRequestPeriod":
                return double.class;
            case "pdelayResponseEnabled":
                return boolean.class;
            case "pdelayRespAndRespFollowUpTimeout":
                return double.class;
            case "pdelayLatencyThreshold":
                return double.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Dispatches to the verifier's method for this type. A null or incompatible verifier only adds
     * a status entry, and nothing is recorded when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyEthGlobalTimeManagedCouplingPort(this, status);
        } else if (verifier == null) {
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthGlobalTimeManagedCouplingPort"));
        } else if(status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthGlobalTimeManagedCouplingPort"));
    }

    /**
     * The definitions are looked up by the factory's model type and the entity name, so they are
     * the same for every instance.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EthGlobalTimeManagedCouplingPort");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EthGlobalTimeManagedCouplingPort", attributeName);
    }
}

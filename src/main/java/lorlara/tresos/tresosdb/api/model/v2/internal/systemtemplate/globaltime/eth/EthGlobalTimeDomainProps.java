/*
 * Maps one object type onto relational tables and keeps the in-memory object and its rows in step.
 * Its three scalar attributes live in a row of SYS2_AbstractGlobalTimeDomainProps tagged with a
 * type discriminator, while fupDataIDList gets one row per value in a separate ATR2 table. Managed
 * coupling ports (many) and crc flags (at most one) are child objects linked through a foreign-key
 * column on the child's own table. Static loaders run a query, build instances by reflection and
 * share them through the PersistentEntityCache; child links are loaded lazily for all instances at
 * once. Every setter saves immediately, except while a load runs with m_dbLoop set; the model*
 * methods expose children and attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.EthGlobalTimeMessageFormatEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynCrcFlags;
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
 * Object implementation of the EthGlobalTimeDomainProps class.
 */
public class EthGlobalTimeDomainProps
extends AbstractGlobalTimeDomainProps
implements IPersistentEntity, IEthGlobalTimeDomainProps, IConstants, IModelElementNames
{

    /**
     * Validity flags for attributes that are primitives and so cannot be null; only bit 0 is used,
     * and it marks vlanPriority as set.
     */
    private long m_validMask=0; 
    
    /**
     * Builds a transient instance with no database; its setters call dbSave(), which returns at
     * once while m_tresosDB is null or m_dbId is negative.
     */
    public EthGlobalTimeDomainProps(){
        super();
    }
    
    @Override
    public Class<? extends IEntity>
    getClassType() {
        // Reports the interface type, not this implementation class.
        return IEthGlobalTimeDomainProps.class;
    }
    
    /**
     * Type string the factory assigns to this class; it is written to the type column on every
     * insert and update, and dbLoad rejects any row whose type column holds a different value.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(EthGlobalTimeDomainProps.class);
    
    @Deprecated
    public EthGlobalTimeDomainProps(TresosDB tresosDB, long id) {
        // Reflective entry point used by dbClassLoadCreateClassEthGlobalTimeDomainProps when no
        // attribute list is given; the id and database must be set before dbLoad(), which checks
        // both and then runs its own single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    @Deprecated
    public EthGlobalTimeDomainProps(TresosDB tresosDB, long id, ResultSet result, 
        List<String> attributes) {
        // Reflective entry point for the case where the caller's query already selected this row;
        // dbLoad reads the current cursor row, using the attribute list to locate each column, and
        // leaves the ResultSet open for the caller.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check stops repeated work when the same database is set again on a subtree
        // that already carries it.
        if (m_tresosDB == tresosDB)
            return;
        
        super.dbSetTresosDB(tresosDB);
        // Only children already held in memory are updated; the null checks mean this never
        // triggers a lazy load of ports or crc flags.
        if (m_managedCouplingPorts != null) {
            for (IEthGlobalTimeManagedCouplingPort child : m_managedCouplingPorts) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_crcFlags != null) {
            ((AbstractARObject)m_crcFlags).dbSetTresosDB(tresosDB);
        }
    }
    
    public static LinkedHashSet<IEthGlobalTimeDomainProps>
    dbClassLoadEthGlobalTimeDomainProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is created once and then reused from the accessor under this name.
        PreparedStatement selectIds = accessor.getPreparedStatement("EthGlobalTimeDomainProps_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("EthGlobalTimeDomainProps_selectIds", 
                accessor.createSelectIds(
                    "SYS2_AbstractGlobalTimeDomainProps", 
                    "ID",
                    "AbstractGlobalTimeDomainProps_Type",
                    null));
        }
        // With no attribute list, each new instance runs its own query in its constructor to fill
        // its attributes.
        return dbClassLoadEthGlobalTimeDomainProps(tresosDB, selectIds, null, recurse);
    }
    
    public static IEthGlobalTimeDomainProps
    dbClassLoadEthGlobalTimeDomainProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("EthGlobalTimeDomainProps_selectClassById",
            accessor.createSelectRowById("SYS2_AbstractGlobalTimeDomainProps", "ID", "AbstractGlobalTimeDomainProps_Type", null));
        try {
            // Parameter 1 of the select-by-id statement is the row id; if binding fails the error
            // is queued and null returned instead of throwing.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IEthGlobalTimeDomainProps> loadedClasses;
        loadedClasses = dbClassLoadEthGlobalTimeDomainProps(tresosDB, selectClassById, null, recurse);
        // Returns the single loaded instance, or null when the row is missing or belongs to
        // another type.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IEthGlobalTimeDomainProps>
    dbClassLoadEthGlobalTimeDomainProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadEthGlobalTimeDomainProps(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core loader: runs the statement, turns each row into an instance (reused from the cache when
     * present) and returns them in row order. When referingIds is given, the value in the last
     * column of each row is paired with its instance; the child loaders of this class pass such a
     * list to map each child to its parent's id. SQL failures are queued, and whatever was loaded
     * before the failure is returned.
     */
    public static LinkedHashSet<IEthGlobalTimeDomainProps>
    dbClassLoadEthGlobalTimeDomainProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long,IEthGlobalTimeDomainProps>> referingIds) {
        LinkedHashSet<IEthGlobalTimeDomainProps> classes = new LinkedHashSet<IEthGlobalTimeDomainProps>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor's monitor is held while the ResultSet is iterated, so no other loader
            // on this accessor runs a statement in between.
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
                // The column count is only needed to read the last column for referingIds;
                // otherwise -1 is kept and never read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
                while (result.next()) {
                    IEthGlobalTimeDomainProps o = dbClassLoadCreateClassEthGlobalTimeDomainProps(tresosDB, result, attributes);
                    // Rows whose type is unknown or not compatible with this interface yield null
                    // and are skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IEthGlobalTimeDomainProps>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            // Referenced objects are loaded only after the ResultSet is closed and the accessor
            // lock released, so each dbLoadReferenced call runs its own queries.
            if (recurse) {
                for (IEthGlobalTimeDomainProps o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    private static IEthGlobalTimeDomainProps
    dbClassLoadCreateClassEthGlobalTimeDomainProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 always holds the row id and column 2 the type discriminator, for every
            // select statement used with this loader.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator back to a class; a row written for a subtype
            // therefore comes back as that subtype.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IEthGlobalTimeDomainProps.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache key uses the base class AbstractGlobalTimeDomainProps, so all subtypes
            // share one id space; a cached instance is returned as it is, without reading this row
            // again.
            IEthGlobalTimeDomainProps o = (IEthGlobalTimeDomainProps)accessor.getPersistentEntityCache().getEntity(
                    AbstractGlobalTimeDomainProps.class, id);
            if (o == null) {
                try {
                    // A null attribute list selects the (TresosDB, long) constructor that queries
                    // its own row; otherwise the ResultSet constructor reads the current row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IEthGlobalTimeDomainProps)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IEthGlobalTimeDomainProps)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new instance makes later loads of the same id return this
                    // object instead of building a second copy.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection failures, including a subtype lacking the expected constructor,
                    // surface as an unchecked IllegalStateException rather than a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
                } 
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    
    @Override
    public boolean
    dbLoad() throws TresosDBException {
        // Reloads the attributes from this object's own row, discarding unsaved in-memory values
        // of the three scalar attributes.
        return dbLoad(null, null);
    }
    
    public boolean
    dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the database must be set; a transient object cannot be loaded.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Either missing argument makes this method run its own query, and the attribute list
            // is then replaced so the column positions match that query.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("EthGlobalTimeDomainProps_selectClassSingleAttributes");
                String[] attrs = new String[3];
                attrs[0] = "messageCompliance";
                attrs[1] = "vlanPriority";
                attrs[2] = "destinationPhysicalAddress";
                
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("EthGlobalTimeDomainProps_selectClassSingleAttributes", 
                            accessor.createSelectRowById(
                                "SYS2_AbstractGlobalTimeDomainProps", 
                                "ID",
                                "AbstractGlobalTimeDomainProps_Type",
                                attrs));
                    }
                    // The list must follow the order of attrs, because column positions below are
                    // derived from index positions in it.
                    attributes = Arrays.asList(attrs); 
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row is reported as false without queuing an error.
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
                // Guards against reading a row that belongs to another subtype of the shared
                // table.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, each setter's dbSave call returns immediately, so
                // loading does not write the values back; the finally block clears it on every
                // path.
                m_dbLoop = true;
                // Column layout is id, type, then the attributes in list order, so column = list
                // index + 1 for JDBC's one-based columns + 2 for the leading columns; for example
                // vlanPriority at index 1 is read from column 4.
                int idx = attributes.indexOf("messageCompliance") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The stored text must match an enum constant name exactly; valueOf throws
                    // IllegalArgumentException otherwise, and that is not caught here.
                    setMessageCompliance(EthGlobalTimeMessageFormatEnum.valueOf(result.getString(idx)));
                } else {
                    // A column reported with the NULL type leaves the attribute unset rather than
                    // holding a default value.
                    setMessageComplianceInvalid();
                }
                idx = attributes.indexOf("vlanPriority") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setVlanPriority(result.getLong(idx));
                } else {
                    setVlanPriorityInvalid();
                }
                idx = attributes.indexOf("destinationPhysicalAddress") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setDestinationPhysicalAddress(result.getString(idx));
                } else {
                    setDestinationPhysicalAddressInvalid();
                }
                // Only a ResultSet this method opened itself is closed; a caller's ResultSet stays
                // open for its remaining rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // The list is marked unloaded so the next access reads the ATR2 rows again; custom
            // attributes are likewise dropped so they are fetched anew.
            flushFupDataIDList();
            m_customAttributes = null;
            return true;
        }
    }
    
    
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Parent links are loaded first, then the two child relations, each without recursion into
        // the loaded objects.
        dbLoadGlobalTimeDomainOfGlobalTimeDomainProps(false);
        dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty(false);
        dbLoadManagedCouplingPort(false);
        dbLoadCrcFlags(false);
    }
    
    
    //-------------------------------------------------------------------------------------------
    // FUP_DATA_ID handling
    //-------------------------------------------------------------------------------------------
    private void
    dbLoadFupDataIDLists() throws TresosDBException {
        // Lazy load of the list: a non-null array means it is already loaded, and a transient
        // object gets an empty list because it has no rows to read.
        synchronized(this) {
            if (m_fupDataIDLists != null) {
                return;
            }
            if (!dbIsPersistent()) {
                setFupDataIDLists_(new ArrayList<Long>());
                return;
            }
        }
        
        // The query runs under the accessor's lock, separate from this object's monitor taken
        // above.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            PreparedStatement selectMultiAttributeFupDataIDList = accessor.getPreparedStatement("EthGlobalTimeDomainProps_selectMultiAttributeFupDataIDList");
            try {
                if (selectMultiAttributeFupDataIDList == null) {
                    selectMultiAttributeFupDataIDList = accessor.createPreparedStatement("EthGlobalTimeDomainProps_selectMultiAttributeFupDataIDList", 
                            accessor.createSelectRowById(
                                "ATR2_EthGlobalTimeDomainProps_FupDataIDList", "EthGlobalTimeDomainProps_ID", null, "ROWID", new String[] { "fupDataIDList" }));
                }
                ArrayList<Long> v = new ArrayList<Long>();
                selectMultiAttributeFupDataIDList.setLong(1, m_dbId);
                ResultSet result = accessor.executeQuery(selectMultiAttributeFupDataIDList);
                if (result != null) {
                    while (result.next()) {
                        // Each row contributes one value, read from its second column; the values
                        // are collected in the order the query returns the rows.
                        v.add(new Long(result.getLong(2)));
                    }
                }
                // Assigned through setFupDataIDLists_, which does not save, so loading never
                // writes the list back.
                setFupDataIDLists_(v);
                result.close();
                
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
    
    
    
    @Override
    public void dbSave() throws TresosDBException {
        // Setters reach this method; for a transient object it does nothing, and for a persistent
        // one it updates the existing rows in its current database.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves into the given database; on an object that is already persistent this returns
        // without writing, as the next method shows.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * refs is a bit set checked against DB_SAVE_BOTH: the entity part writes this object's rows,
     * the associations part writes the links to parents and children. The order of checks matters:
     * the loop guard first, then the cross-database guard, then the early return for an already
     * persistent object unless only associations are requested.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set during dbLoad, so values being loaded are not saved back.
        if (m_dbLoop) {
            return;
        }
        // An object saved in one database can never be saved into another; it must be deleted
        // first.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // At least one of the save bits must be set.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // Already persistent: only a reference save continues
            return;
        }
        // A null argument means the object's current database; a non-null one becomes the object's
        // database.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        // The parent must already be in the same database, so a parent is saved before its
        // children.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is started only when none is open; a caller's transaction is joined and
        // left for the caller to commit.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            // Only links are written here; the entity must already have an id, since every link
            // row refers to it.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Only the references are saved
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveGlobalTimeDomainOfGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS);
                dbSaveGlobalTimeDomainOfGlobalTimeDomainProperty(DB_SAVE_ASSOCIATIONS);
                dbSaveManagedCouplingPort(DB_SAVE_ASSOCIATIONS);
                dbSaveCrcFlags(DB_SAVE_ASSOCIATIONS);
            } else {
                // A persistent object is updated in place; otherwise a new row is inserted.
                if (m_dbId >= 0) {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthGlobalTimeDomainProps_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("EthGlobalTimeDomainProps_updateSingleAttributes", 
                                accessor.createUpdateRow(
                                    "SYS2_AbstractGlobalTimeDomainProps", 
                                    "ID", 
                                    "AbstractGlobalTimeDomainProps_Type",
                                    new String[] { "messageCompliance", "vlanPriority", "destinationPhysicalAddress" }));
                        }
                        // Parameter order is type, messageCompliance, vlanPriority,
                        // destinationPhysicalAddress, then the row id as parameter 5; unset
                        // attributes are written as SQL NULL.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isMessageComplianceValid()) {
                            updateSingleAttributes.setString(2, getMessageCompliance().toString());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isVlanPriorityValid()) {
                            updateSingleAttributes.setLong(3, getVlanPriority());
                        } else {
                            updateSingleAttributes.setNull(3, Types.INTEGER);
                        }
                        if (isDestinationPhysicalAddressValid()) {
                            updateSingleAttributes.setString(4, getDestinationPhysicalAddress());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(5, m_dbId);
                        // Exactly one row must change; any other count is queued as an error and
                        // the return leaves the transaction uncommitted.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of SYS2_AbstractGlobalTimeDomainProps"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // The list must be in memory before its rows are deleted; if it were still
                    // marked unloaded, reading it after the delete would find no rows and the
                    // values would be lost.
                    dbLoadFupDataIDLists();
                    // The list is saved by deleting every row for this id and inserting all
                    // current values again; errors in the delete are queued, but the save
                    // continues.
                    PreparedStatement deleteMultiAttributeFupDataIDList = accessor.getPreparedStatement("EthGlobalTimeDomainProps_deleteMultiAttributeFupDataIDList");
                    try {
                        if (deleteMultiAttributeFupDataIDList == null) {
                            deleteMultiAttributeFupDataIDList = accessor.createPreparedStatement("EthGlobalTimeDomainProps_deleteMultiAttributeFupDataIDList", 
                                accessor.deleteRowById(
                                    "ATR2_EthGlobalTimeDomainProps_FupDataIDList", 
                                    "EthGlobalTimeDomainProps_ID"));
                        }
                        deleteMultiAttributeFupDataIDList.setLong(1, m_dbId);
                        accessor.executeUpdate(deleteMultiAttributeFupDataIDList);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    PreparedStatement insertMultiAttributeFupDataIDList = accessor.getPreparedStatement("EthGlobalTimeDomainProps_insertMultiAttributeFupDataIDList");
                    try {
                        if (insertMultiAttributeFupDataIDList == null) {
                            insertMultiAttributeFupDataIDList = accessor.createPreparedStatement("EthGlobalTimeDomainProps_insertMultiAttributeFupDataIDList",
                                accessor.createInsertRow(
                                    "ATR2_EthGlobalTimeDomainProps_FupDataIDList",
                                    null,
                                    new String[] { "EthGlobalTimeDomainProps_ID", "fupDataIDList" }));
                        }
                        // One insert per value in array order; duplicate values become duplicate
                        // rows.
                        for (long value : getFupDataIDLists()) {
                            insertMultiAttributeFupDataIDList.setLong(1, m_dbId);
                            insertMultiAttributeFupDataIDList.setLong(2, value);
                            if (accessor.executeUpdate(insertMultiAttributeFupDataIDList) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute fupDataIDList"));
                                return;
                            }
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                } else {
                    // Insert branch for a new object: the base row first, since its generated id
                    // is needed by every later step.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthGlobalTimeDomainProps_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("EthGlobalTimeDomainProps_insertSingleAttributes",
                                accessor.createInsertRow(
                                    "SYS2_AbstractGlobalTimeDomainProps",
                                    "AbstractGlobalTimeDomainProps_Type",
                                    new String[] { "messageCompliance", "vlanPriority", "destinationPhysicalAddress" }));
                        }
                        // Same parameter order as the update, without the trailing id, which the
                        // database generates.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isMessageComplianceValid()) {
                            insertSingleAttributes.setString(2, getMessageCompliance().toString());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isVlanPriorityValid()) {
                            insertSingleAttributes.setLong(3, getVlanPriority());
                        } else {
                            insertSingleAttributes.setNull(3, Types.INTEGER);
                        }
                        if (isDestinationPhysicalAddressValid()) {
                            insertSingleAttributes.setString(4, getDestinationPhysicalAddress());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is read right after the insert, before any other
                        // statement can change what queryId reports.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // Once cached, later loads of this id return this object.
                    accessor.getPersistentEntityCache().addEntity(this);
                    PreparedStatement insertMultiAttributeFupDataIDList = accessor.getPreparedStatement("EthGlobalTimeDomainProps_insertMultiAttributeFupDataIDList");
                    try {
                        if (insertMultiAttributeFupDataIDList == null) {
                            insertMultiAttributeFupDataIDList = accessor.createPreparedStatement("EthGlobalTimeDomainProps_insertMultiAttributeFupDataIDList",
                                accessor.createInsertRow(
                                    "ATR2_EthGlobalTimeDomainProps_FupDataIDList",
                                    null,
                                    new String[] { "EthGlobalTimeDomainProps_ID", "fupDataIDList" }));
                        }	
                        for (long value : getFupDataIDLists()) {
                            insertMultiAttributeFupDataIDList.setLong(1, m_dbId);
                            insertMultiAttributeFupDataIDList.setLong(2, value);
                            if (accessor.executeUpdate(insertMultiAttributeFupDataIDList) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                                return;
                            }
                        }	
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Children are saved only now, because linking them writes this object's
                    // freshly assigned id into their foreign-key column.
                    dbSaveManagedCouplingPort(DB_SAVE_ENTITY);
                    dbSaveCrcFlags(DB_SAVE_ENTITY);
                    // Parent links and child links are written only when the associations bit is
                    // part of refs.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveGlobalTimeDomainOfGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveGlobalTimeDomainOfGlobalTimeDomainProperty(DB_SAVE_ASSOCIATIONS);
                        dbSaveManagedCouplingPort(DB_SAVE_ASSOCIATIONS);
                        dbSaveCrcFlags(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            // A commit happens only for a transaction this call began; every early return after a
            // queued error skips it.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction begun here that is still open, after a return or an exception, is
            // rolled back; inside a caller's transaction nothing is rolled back here.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    @Override
    public void dbDelete() throws TresosDBException{
        // Deleting a transient object does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        
        // Children are detached first so that their foreign-key columns are cleared before this
        // object's row is removed.
        unsetAllManagedCouplingPort();
        unsetAllCrcFlags();
        
        unsetAllGlobalTimeDomainOfGlobalTimeDomainProps();
        unsetAllGlobalTimeDomainOfGlobalTimeDomainProperty();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        
        // Custom attribute rows go before the rows of this entity; the list rows are then removed
        // before the base row they point at.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            PreparedStatement removeMultiAttributeFupDataIDList = accessor.getPreparedStatement("EthGlobalTimeDomainProps_removeMultiAttributeFupDataIDList");
            try {
                if (removeMultiAttributeFupDataIDList == null) {
                    removeMultiAttributeFupDataIDList = accessor.createPreparedStatement("EthGlobalTimeDomainProps_removeMultiAttributeFupDataIDList", 
                            accessor.deleteRowById("ATR2_EthGlobalTimeDomainProps_FupDataIDList", "EthGlobalTimeDomainProps_ID"));
                }
                removeMultiAttributeFupDataIDList.setLong(1, m_dbId);
                // Errors from either delete are queued, and the method still goes on to drop the
                // object from the cache.
                accessor.executeUpdate(removeMultiAttributeFupDataIDList);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthGlobalTimeDomainProps_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("EthGlobalTimeDomainProps_removeSingleAttributes", 
                        accessor.deleteRowById("SYS2_AbstractGlobalTimeDomainProps", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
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
        // The object becomes transient again: out of the cache, with no database and a negative
        // id, so it can be saved anew later.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory
    dbGetFactory() {
        // Every instance uses the same factory singleton.
        return TresosDBFactory.getInstance();
    }
    
    
    //---------------------------------------------------------------------------------------------
    // Attributes of IEthGlobalTimeDomainProps
    //---------------------------------------------------------------------------------------------
    protected long[] m_fupDataIDLists = new long[0];
    /**
     * Null means messageCompliance is unset; vlanPriority uses m_validMask instead, and
     * destinationPhysicalAddress again uses null.
     */
    protected EthGlobalTimeMessageFormatEnum m_messageCompliance;
    protected long m_vlanPriority;
    protected String m_destinationPhysicalAddress;
    
    /**
     * Converts to a new primitive array, with null giving an empty one; it does not call dbSave,
     * so the loader can assign values without writing them back.
     */
    protected void 
    setFupDataIDLists_(List<Long> fupDataIDLists) throws TresosDBException {
        long[] values;
        if (fupDataIDLists == null) {
            values = new long[0];
        } else {
            values = new long[fupDataIDLists.size()];
            int i = 0;
            for (Long attr : fupDataIDLists) {
                values[i] = attr.longValue();
                ++i;
            }
        }
        m_fupDataIDLists = values;
    }
    
    /**
     * Returns boxed copies, so changing the returned list does not change this object.
     */
    protected List<Long> 
    getFupDataIDLists_() throws TresosDBException {
        dbLoadFupDataIDLists();
        List<Long> values = new ArrayList<Long>();
        for (long attr : m_fupDataIDLists) {
            values.add(new Long(attr));
        }
        return values;
    }
    
    @Override
    public synchronized long[] 
    getFupDataIDLists() {
        dbLoadFupDataIDLists();
        return m_fupDataIDLists;
    }
    
    @Override
    public synchronized void 
    addFupDataIDList(long fupDataIDList) throws TresosDBException {
        // A new array is built on each add, so an array returned earlier by getFupDataIDLists is
        // left unchanged; for example [5, 7] plus 9 gives [5, 7, 9], and dbSave then rewrites
        // every list row.
        dbLoadFupDataIDLists();
        long[] values = new long[m_fupDataIDLists.length+1];
        System.arraycopy(m_fupDataIDLists, 0, values, 0, m_fupDataIDLists.length);
        values[m_fupDataIDLists.length] = fupDataIDList;
        m_fupDataIDLists = values;
        dbSave();
    }
    
    @Override
    public synchronized void 
    removeFupDataIDList(long fupDataIDList) throws TresosDBException {
        // Removes only the first matching value: [4, 8, 4] minus 4 gives [8, 4]; when nothing
        // matches, neither the array nor the database changes.
        dbLoadFupDataIDLists();
        int removeIdx = -1;
        for (int i = 0; i < m_fupDataIDLists.length; ++i) {
            if (m_fupDataIDLists[i] == fupDataIDList) {
                removeIdx = i;
                break;
            }
        }
        if (removeIdx >= 0) {
            long[] values = new long[m_fupDataIDLists.length - 1];
            for (int i = 0, j = 0; i < m_fupDataIDLists.length; ++i) {
                if (i != removeIdx) {
                    values[j] = m_fupDataIDLists[i];
                    ++j;
                }
            }
            
            m_fupDataIDLists = values;
            dbSave();
        }
    }
    
    protected void 
    flushFupDataIDList() {
        // Null is the marker for an unloaded list, and each accessor reloads it through
        // dbLoadFupDataIDLists.
        m_fupDataIDLists = null;
    }
    
    @Override
    public synchronized boolean 
    isFupDataIDListOptional() {
        return true;
    }
    
    
    
    
    @Override
    public synchronized void 
    setMessageCompliance(EthGlobalTimeMessageFormatEnum messageCompliance) throws TresosDBException {
        // Passing null is the same as unsetting, because validity is a null check; the value is
        // saved at once.
        m_messageCompliance = messageCompliance;
        dbSave();
    }

    @Override
    public synchronized EthGlobalTimeMessageFormatEnum 
    getMessageCompliance() {
        return m_messageCompliance;
    }

    @Override
    public synchronized EthGlobalTimeMessageFormatEnum 
    getValidMessageCompliance() throws TresosDBException {
        // Unlike getMessageCompliance, which returns null for an unset value, this throws.
        if (!isMessageComplianceValid()) {
            throw newInvalidQueryException("MessageCompliance");
        }
        return getMessageCompliance();
    }

    @Override
    public synchronized boolean 
    isMessageComplianceValid() {
        return m_messageCompliance != null;
    }

    @Override
    public synchronized boolean 
    isMessageComplianceOptional() {
        // Reported as mandatory, though the setters here still accept null.
        return false;
    }
    
    @Override
    public synchronized void 
    setMessageComplianceInvalid() throws TresosDBException {
        m_messageCompliance = null;
        dbSave();
    }
    
    
    
    
    @Override
    public synchronized void 
    setVlanPriority(long vlanPriority) throws TresosDBException {
        // Setting bit 0 marks the value as present; a mask of 0 becomes 1.
        m_vlanPriority = vlanPriority;
        m_validMask |= 0x0000000000000001;
        dbSave();
    }

    @Override
    public synchronized long 
    getVlanPriority() {
        // Returns the stored number even while the attribute is marked unset, so callers check
        // isVlanPriorityValid or use getValidVlanPriority.
        return m_vlanPriority;
    }

    @Override
    public synchronized long 
    getValidVlanPriority() throws TresosDBException {
        if (!isVlanPriorityValid()) {
            throw newInvalidQueryException("VlanPriority");
        }
        return getVlanPriority();
    }

    @Override
    public synchronized boolean 
    isVlanPriorityValid() {
        // Comparing with 1 works because the mask is first reduced to bit 0.
        return (m_validMask & 0x0000000000000001) == 1;
    }

    @Override
    public synchronized boolean 
    isVlanPriorityOptional() {
        return true;
    }
    
    @Override
    public synchronized void 
    setVlanPriorityInvalid() throws TresosDBException {
        // Only the flag is cleared; m_vlanPriority keeps its last value, and the NULL written on
        // save comes from the flag.
        m_validMask &= ~0x0000000000000001;
        dbSave();
    }
    
    
    
    
    @Override
    public synchronized void 
    setDestinationPhysicalAddress(String destinationPhysicalAddress) throws TresosDBException {
        // Null is accepted and is the same as unsetting the address.
        m_destinationPhysicalAddress = destinationPhysicalAddress;
        dbSave();
    }

    @Override
    public synchronized String 
    getDestinationPhysicalAddress() {
        return m_destinationPhysicalAddress;
    }

    @Override
    public synchronized String 
    getValidDestinationPhysicalAddress() throws TresosDBException {
        if (!isDestinationPhysicalAddressValid()) {
            throw newInvalidQueryException("DestinationPhysicalAddress");
        }
        return getDestinationPhysicalAddress();
    }

    @Override
    public synchronized boolean 
    isDestinationPhysicalAddressValid() {
        // An empty string still counts as set; only null is treated as unset.
        return m_destinationPhysicalAddress != null;
    }

    @Override
    public synchronized boolean 
    isDestinationPhysicalAddressOptional() {
        return true;
    }
    
    @Override
    public synchronized void 
    setDestinationPhysicalAddressInvalid() throws TresosDBException {
        m_destinationPhysicalAddress = null;
        dbSave();
    }
    
    
    
    
    //---------------------------------------------------------------------------------------------
    // Implementation of interface IEthGlobalTimeDomainProps
    //---------------------------------------------------------------------------------------------

    
    private LinkedHashSet<IEthGlobalTimeManagedCouplingPort> m_managedCouplingPorts = null;
    
    protected void 
    setManagedCouplingPorts_(Set<IEthGlobalTimeManagedCouplingPort> managedCouplingPorts) {
        Set<? extends IEthGlobalTimeManagedCouplingPort> entities = getManagedCouplingPorts();
        if (entities != null) {
            for (IEthGlobalTimeManagedCouplingPort entity : new ArrayList<IEthGlobalTimeManagedCouplingPort>(entities)) {
                removeManagedCouplingPort(entity);
            }
        }
        if (managedCouplingPorts != null) {
            for (IEthGlobalTimeManagedCouplingPort entity : managedCouplingPorts) {
                addManagedCouplingPort(entity);
            }
        }
    }

    protected LinkedHashSet<EthGlobalTimeManagedCouplingPort> getManagedCouplingPorts_() {
        // After the load the field is never null; the raw cast only re-types the set for callers
        // in this package.
        dbLoadManagedCouplingPort(false);
        @SuppressWarnings({ "unchecked", "rawtypes" })
        LinkedHashSet<EthGlobalTimeManagedCouplingPort> result = (LinkedHashSet)m_managedCouplingPorts;
        return result;
    }
    
    @Override
    public void 
    addManagedCouplingPort(IEthGlobalTimeManagedCouplingPort managedCouplingPort) throws TresosDBException {
        // Null is rejected and an already present port is ignored, so adding twice changes
        // nothing.
        Assert.assertNotNull("managedCouplingPort", managedCouplingPort);
        dbLoadManagedCouplingPort(false);
        if (m_managedCouplingPorts.contains(managedCouplingPort)) {
            return;
        }
        // The checks run before any link is made; this method does not add to the set itself but
        // hands the link to the port through nonRecursiveSetEthGlobalTimeDomainProps.
        checkAddManagedCouplingPort(managedCouplingPort);
        ((EthGlobalTimeManagedCouplingPort)managedCouplingPort).nonRecursiveSetEthGlobalTimeDomainProps(this);
    }

    /**
     * Adds to the set and writes the foreign key without validation or back-reference, for use
     * from the port's side of the link.
     */
    public void 
    nonRecursiveAddManagedCouplingPort(IEthGlobalTimeManagedCouplingPort managedCouplingPort) throws TresosDBException {
        dbLoadManagedCouplingPort(false);
        m_managedCouplingPorts.add(managedCouplingPort);
        dbSetManagedCouplingPort(managedCouplingPort);
    }
    
    private void 
    checkAddManagedCouplingPort(IEthGlobalTimeManagedCouplingPort managedCouplingPort) throws TresosDBException {
        // A persistent child with no parent is a root element and cannot be added; a transient
        // child passes both checks.
        if (managedCouplingPort == null)
            return;
        IClassEntity parent = ((IClassEntity)managedCouplingPort).modelGetParent();
        if (managedCouplingPort.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Both objects must be in the same database once both have one.
        if (dbGetTresosDB() != null && managedCouplingPort.dbGetTresosDB() != null && dbGetTresosDB() != managedCouplingPort.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void 
    removeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort managedCouplingPort) throws TresosDBException {
        Assert.assertNotNull("managedCouplingPort", managedCouplingPort);
        dbLoadManagedCouplingPort(false);
        // Clears the port's back-reference through its public setter and then nulls its
        // foreign-key column.
        if (m_managedCouplingPorts.contains(managedCouplingPort)) {
            m_managedCouplingPorts.remove(managedCouplingPort);
            managedCouplingPort.setEthGlobalTimeDomainProps(null);
            dbUnsetManagedCouplingPort(managedCouplingPort);
        }
    }

    /**
     * Same as removeManagedCouplingPort, but leaves the port's back-reference alone, for calls
     * coming from the port.
     */
    public void 
    nonRecursiveRemoveManagedCouplingPort(IEthGlobalTimeManagedCouplingPort managedCouplingPort) throws TresosDBException {
        Assert.assertNotNull("managedCouplingPort", managedCouplingPort);
        dbLoadManagedCouplingPort(false);
        if (m_managedCouplingPorts.contains(managedCouplingPort)) {
            m_managedCouplingPorts.remove(managedCouplingPort);
            dbUnsetManagedCouplingPort(managedCouplingPort);
        }
    }
    
    protected void
    unsetAllManagedCouplingPort() throws TresosDBException {
        dbLoadManagedCouplingPort(false);
        if (m_managedCouplingPorts == null)
            return;
        // Iterates over a copy, because clearing each port's back-reference may change
        // m_managedCouplingPorts during the loop.
        for (IEthGlobalTimeManagedCouplingPort managedCouplingPort : new ArrayList<IEthGlobalTimeManagedCouplingPort>(m_managedCouplingPorts)) {
            managedCouplingPort.setEthGlobalTimeDomainProps(null);
            dbUnsetManagedCouplingPort(managedCouplingPort);
        }
        m_managedCouplingPorts.clear();
    }

    @Override
    public Set<? extends IEthGlobalTimeManagedCouplingPort>
    getManagedCouplingPorts() throws TresosDBException {
        dbLoadManagedCouplingPort(false);
        // A read-only view over the live set, which changes as ports are added or removed.
        return Collections.unmodifiableSet(m_managedCouplingPorts);
    }
    
    @Override
    public boolean
    isManagedCouplingPortOptional() {
        return true;
    }
    
    private void
    dbSetManagedCouplingPort(IEthGlobalTimeManagedCouplingPort managedCouplingPort) throws TresosDBException {
        dbSetManagedCouplingPort(managedCouplingPort, DB_SAVE_BOTH);
    }
    
    /**
     * Ports whose foreign-key column already points at this object; it spares repeated updates,
     * and only tracked ports get their column cleared on removal.
     */
    private HashSet<IEthGlobalTimeManagedCouplingPort> m_dbIsSetManagedCouplingPorts = new HashSet<IEthGlobalTimeManagedCouplingPort>(4);
    
    /**
     * Links one port in the database, but only while this object is persistent. A transient port
     * is saved first so that it has an id; a persistent port is saved again only for an
     * associations save. The foreign-key update binds this object's id as parameter 1 and the
     * port's id as parameter 2, and the port is tracked only after the update succeeded.
     */
    private void
    dbSetManagedCouplingPort(IEthGlobalTimeManagedCouplingPort managedCouplingPort, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!managedCouplingPort.dbIsPersistent()) {
                    ((IPersistentEntity)managedCouplingPort).dbSave(m_tresosDB, ref);
                } else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)managedCouplingPort).dbSave(m_tresosDB, ref);
                    }
                }
                
                if (!m_dbIsSetManagedCouplingPorts.contains(managedCouplingPort)) {
                    long otherId = managedCouplingPort.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("EthGlobalTimeDomainProps_dbSetManagedCouplingPort");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EthGlobalTimeDomainProps_dbSetManagedCouplingPort", 
                                accessor.createUpdateRow(
                                        "SYS2_EthGlobalTimeManagedCouplingPort",
                                        "ID",
                                        null,
                                        new String[] { "EthGlobalTimeManagedCouplingPort_EthGlobalTimeDomainProps_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetManagedCouplingPorts.add(managedCouplingPort);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    private void
    dbUnsetManagedCouplingPort(IEthGlobalTimeManagedCouplingPort managedCouplingPort) {
        // A NULL foreign key is written only when both sides are persistent and the link is
        // tracked; the tracking entry is removed in every case.
        if (dbIsPersistent() && managedCouplingPort.dbIsPersistent()) {
            if (m_dbIsSetManagedCouplingPorts.contains(managedCouplingPort)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = managedCouplingPort.dbGetId();
                    // Reuses the statement of dbSetManagedCouplingPort, since the update has the
                    // same shape and only the bound value differs.
                    PreparedStatement query = accessor.getPreparedStatement("EthGlobalTimeDomainProps_dbSetManagedCouplingPort");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EthGlobalTimeDomainProps_dbSetManagedCouplingPort", 
                                accessor.createUpdateRow(
                                        "SYS2_EthGlobalTimeManagedCouplingPort",
                                        "ID",
                                        null,
                                        new String[] { "EthGlobalTimeManagedCouplingPort_EthGlobalTimeDomainProps_ID" }));
                        }
                        query.setNull(1, Types.INTEGER);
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
        m_dbIsSetManagedCouplingPorts.remove(managedCouplingPort);
    }
    
    /**
     * Loads the ports of every instance of this type with one query, then marks slot 2 of the
     * cache's loaded flags for the type. Later calls without recurse only make sure the set is
     * non-null; recurse forces a full reload. For a transient object only the empty set is
     * created.
     */
    protected void
    dbLoadManagedCouplingPort(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_managedCouplingPorts == null) {
                            m_managedCouplingPorts = new LinkedHashSet<IEthGlobalTimeManagedCouplingPort>();
                        }
                        return;
                    }
                    // For a reload this object's set is dropped, and the loop below fills it
                    // again.
                    m_managedCouplingPorts = null;
                }
                
                List<String> dbLoadAttributesManagedCouplingPort = Arrays.asList(
                        "pdelayRequestPeriod",
                        "pdelayResponseEnabled",
                        "pdelayRespAndRespFollowUpTimeout",
                        "pdelayLatencyThreshold");
                
                PreparedStatement query = accessor.getPreparedStatement("EthGlobalTimeDomainProps_dbLoadManagedCouplingPort");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EthGlobalTimeDomainProps_dbLoadManagedCouplingPort", 
                            accessor.createSelectRow(
                                "SYS2_EthGlobalTimeManagedCouplingPort", 
                                "ID",
                                null, 
                                "EthGlobalTimeManagedCouplingPort_EthGlobalTimeDomainProps_ID",
                                dbLoadAttributesManagedCouplingPort.toArray(new String[dbLoadAttributesManagedCouplingPort.size()])));
                    }
                    
                    // Each pair holds a port and the value of its foreign-key column, that is, the
                    // id of the object that owns it.
                    List<Pair<Long,IEthGlobalTimeManagedCouplingPort>> referencedIds = new ArrayList<Pair<Long,IEthGlobalTimeManagedCouplingPort>>();
                    EthGlobalTimeManagedCouplingPort.dbClassLoadEthGlobalTimeManagedCouplingPort(m_tresosDB, query, dbLoadAttributesManagedCouplingPort, recurse, referencedIds); 
                    boolean isDbClassLoadEthGlobalTimeDomainProps = false;
                    for (Pair<Long,IEthGlobalTimeManagedCouplingPort> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IEthGlobalTimeDomainProps other = (IEthGlobalTimeDomainProps)cache.getEntity(dbGetType(), id);
                        // When an owner is not cached yet, all instances of this type are loaded
                        // once, without recursion, and the lookup is retried; the flag stops that
                        // load from running for every port.
                        if (other == null && !isDbClassLoadEthGlobalTimeDomainProps) {
                            dbClassLoadEthGlobalTimeDomainProps(m_tresosDB, false);	
                            isDbClassLoadEthGlobalTimeDomainProps = true;
                            other = (IEthGlobalTimeDomainProps)cache.getEntity(dbGetType(), id);
                        }
                        // Ports are spread to their owners: rows with foreign keys 10, 10 and 12
                        // give object 10 two ports and object 12 one, and all of them are marked
                        // as already linked.
                        if (other instanceof EthGlobalTimeDomainProps) {
                            if (((EthGlobalTimeDomainProps)other).m_managedCouplingPorts == null) {
                                ((EthGlobalTimeDomainProps)other).m_managedCouplingPorts = new LinkedHashSet<IEthGlobalTimeManagedCouplingPort>();
                            }
                            ((EthGlobalTimeDomainProps)other).m_managedCouplingPorts.add(referencedId.getLast());
                            ((EthGlobalTimeDomainProps)other).m_dbIsSetManagedCouplingPorts.add(referencedId.getLast());
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } 
        // Whatever happened above, including a queued error, the set ends up non-null for the
        // callers that dereference it.
        synchronized (this) {
            if (m_managedCouplingPorts == null) {
                m_managedCouplingPorts = new LinkedHashSet<IEthGlobalTimeManagedCouplingPort>();
            }
        }
    }

    protected void
    dbSaveManagedCouplingPort(int ref) throws TresosDBException {
        // Writes the link of every port held in memory; a set never loaded has nothing to write
        // and is replaced by an empty one.
        if (dbIsPersistent()) {
            if (m_managedCouplingPorts != null) {
                for (IEthGlobalTimeManagedCouplingPort o : m_managedCouplingPorts) {	
                    dbSetManagedCouplingPort(o, ref);
                }
            } else {
                m_managedCouplingPorts = new LinkedHashSet<IEthGlobalTimeManagedCouplingPort>();	
            }
        }
    }
	
    
    /**
     * The single crc flags child; null means none is attached.
     */
    private IEthTSynCrcFlags m_crcFlags = null;
	
    protected void
    setCrcFlags_(IEthTSynCrcFlags crcFlags) {
        // Goes through the public setter, so the same checks and link handling apply.
        setCrcFlags(crcFlags);
    }

    protected EthTSynCrcFlags
    getCrcFlags_() {
        dbLoadCrcFlags(false);
        return (EthTSynCrcFlags)m_crcFlags;
    }
    
    @Override
    public void
    setCrcFlags(IEthTSynCrcFlags crcFlags) throws TresosDBException {
        // The current link is loaded first so that the comparison sees the stored child; setting
        // the same object, or null when none is attached, returns without doing anything.
        dbLoadCrcFlags(false);
        if (m_crcFlags == crcFlags) {
            return;
        }
        checkSetCrcFlags(crcFlags);
        // Null detaches the current flags object from its side; a non-null value hands the new
        // link to the flags object, again from its side.
        if (crcFlags == null) {
            ((EthTSynCrcFlags)m_crcFlags).nonRecursiveSetEthGlobalTimeDomainProps(null);
        } else {
            ((EthTSynCrcFlags)crcFlags).nonRecursiveSetEthGlobalTimeDomainProps(this);
        }
    }
    
    /**
     * Stores the child and writes its foreign key; setting null clears only the field, and no
     * column is written.
     */
    public void
    nonRecursiveSetCrcFlags(IEthTSynCrcFlags crcFlags) throws TresosDBException {
        dbLoadCrcFlags(false);
        if (m_crcFlags == crcFlags) {
            return;
        }
        m_crcFlags = crcFlags;
        if (m_crcFlags != null) {
            dbSetCrcFlags(m_crcFlags);
        }
    }
    
    private void
    checkSetCrcFlags(IEthTSynCrcFlags crcFlags) throws TresosDBException {
        // The same rules as for ports: no persistent root element as child, and no link across
        // databases.
        if (crcFlags == null)
            return;
        IClassEntity parent = ((IClassEntity)crcFlags).modelGetParent();
        if (crcFlags.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && crcFlags.dbGetTresosDB() != null && dbGetTresosDB() != crcFlags.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void
    unsetAllCrcFlags() throws TresosDBException {
        // Removing the crc flags is the same as setting them to null.
        setCrcFlags(null);
    }

    @Override
    public IEthTSynCrcFlags
    getCrcFlags() throws TresosDBException {
        dbLoadCrcFlags(false);
        return m_crcFlags;
    }
    
    @Override
    public IEthTSynCrcFlags
    getValidCrcFlags() throws TresosDBException {
        // Throws where getCrcFlags would return null.
        if (!isCrcFlagsValid()) {
            throw newInvalidQueryException("CrcFlags");
        }
        return getCrcFlags();
    }

    @Override
    public boolean
    isCrcFlagsValid() throws TresosDBException {
        dbLoadCrcFlags(false);
        return m_crcFlags != null;
    }

    @Override
    public boolean
    isCrcFlagsOptional() {
        return true;
    }
    
    private void
    dbSetCrcFlags(IEthTSynCrcFlags crcFlags) throws TresosDBException {
        dbSetCrcFlags(crcFlags, DB_SAVE_BOTH);
    }
    
    /**
     * Like dbSetManagedCouplingPort, but with no tracking set, so every call issues the
     * foreign-key update: this object's id as parameter 1, the child's id as parameter 2.
     */
    private void
    dbSetCrcFlags(IEthTSynCrcFlags crcFlags, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!crcFlags.dbIsPersistent()) {
                    ((IPersistentEntity)crcFlags).dbSave(m_tresosDB, ref);
                } else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)crcFlags).dbSave(m_tresosDB, ref);
                    }
                }
                long otherId = crcFlags.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("EthGlobalTimeDomainProps_dbSetCrcFlags");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EthGlobalTimeDomainProps_dbSetCrcFlags", 
                            accessor.createUpdateRow(
                                "SYS2_EthTSynCrcFlags", 
                                "ID",
                                null,
                                new String[] { "EthTSynCrcFlags_EthGlobalTimeDomainProps_ID" }));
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
     * Loads the crc flags of every instance of this type in one query and marks slot 3 of the
     * cache's loaded flags; it returns early only when the type is already loaded and recurse is
     * false. A transient object keeps its in-memory value.
     */
    protected void
    dbLoadCrcFlags(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 3)) {
                    return;
                }
                List<String> dbLoadAttributesCrcFlags = Arrays.asList(
                        "crcCorrectionField", "crcDomainNumber",
                        "crcMessageLength", "crcPreciseOriginTimestamp",
                        "crcSequenceId", "crcSourcePortIdentity");
                
                PreparedStatement query = accessor.getPreparedStatement("EthGlobalTimeDomainProps_dbLoadCrcFlags");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EthGlobalTimeDomainProps_dbLoadCrcFlags", 
                            accessor.createSelectRow(
                                    "SYS2_EthTSynCrcFlags", 
                                    "ID",
                                    null, 
                                    "EthTSynCrcFlags_EthGlobalTimeDomainProps_ID",
                                    dbLoadAttributesCrcFlags.toArray(new String[dbLoadAttributesCrcFlags.size()])));
                    }
                    
                    List<Pair<Long,IEthTSynCrcFlags>> referencedIds = new ArrayList<Pair<Long,IEthTSynCrcFlags>>();
                    EthTSynCrcFlags.dbClassLoadEthTSynCrcFlags(m_tresosDB, query, dbLoadAttributesCrcFlags, recurse, referencedIds); 
                    // Cleared first, so that this object ends with null when no row points at it.
                    m_crcFlags = null;
                    boolean isDbClassLoadEthGlobalTimeDomainProps = false;
                    for (Pair<Long,IEthTSynCrcFlags> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IEthGlobalTimeDomainProps other = (IEthGlobalTimeDomainProps)cache.getEntity(dbGetType(), id);
                        // A missing owner triggers one non-recursive load of every instance of
                        // this type, and the lookup is retried.
                        if (other == null && !isDbClassLoadEthGlobalTimeDomainProps) {
                            dbClassLoadEthGlobalTimeDomainProps(m_tresosDB, false);	
                            isDbClassLoadEthGlobalTimeDomainProps = true;
                            other = (IEthGlobalTimeDomainProps)cache.getEntity(dbGetType(), id);
                        }
                        // Each flags object is assigned directly to the owner whose id its foreign
                        // key holds.
                        if (other instanceof EthGlobalTimeDomainProps) {
                            ((EthGlobalTimeDomainProps)other).m_crcFlags = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } 
    }

    protected void
    dbSaveCrcFlags(int ref) throws TresosDBException {
        // Only a persistent object with attached flags writes a link.
        if (dbIsPersistent()) {
            if (m_crcFlags != null) {	
                dbSetCrcFlags(m_crcFlags, ref);
            }
        }
    }

    

    //---------------------------------------------------------------------------------------------
    // Implementation of interface IClassEntity
    //---------------------------------------------------------------------------------------------
    
    public static java.util.List<Class<? extends IEntity>>
    getParentTypes() {
        // The element types accepted as parent of this one.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGlobalTimeDomain.class);
    }
    
    @Override
    public IClassEntity
    modelGetParent() {
        // The first non-null of the two domain back-references is the parent; with neither set the
        // object has no parent.
        IClassEntity parent;
        
        parent = (IClassEntity)getGlobalTimeDomainOfGlobalTimeDomainProps();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getGlobalTimeDomainOfGlobalTimeDomainProperty();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    
    @Override
    public boolean
    modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // A new transient instance, not stored in any database.
        return new EthGlobalTimeDomainProps();
    }

    @Override
    public String
    modelGetName(IClassEntity entity) {
        // Gives the role name under which a child sits here: a port counts only if its parent is
        // this object, crc flags only if they are the current ones; any other entity gets null.
        if (entity instanceof IEthGlobalTimeManagedCouplingPort) {
            if (entity.modelGetParent() == this) {
                return "managedCouplingPort";
            }
        }
        if (entity instanceof IEthTSynCrcFlags) {
            if (getCrcFlags() == entity) {
                return "crcFlags";
            }
        }
        return null;
    }

    public boolean
    modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on first call and then shared by every instance; it is read-only, and its order
     * matches modelGetChilds.
     */
    private static List<String> s_modelChildNames = null; 

    
    @Override
    public java.util.List<String>
    modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "managedCouplingPort",
                "crcFlags"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }


    @Override
    public java.util.List<IClassEntity>
    modelGetChilds() {
        // Ports come first, then the crc flags if any, which loads both relations on demand.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getManagedCouplingPorts_());
        IClassEntity crcFlags = (IClassEntity)getCrcFlags();
        if (crcFlags != null) {
            results.add(crcFlags);
        }
        return results;
    }


    @Override
    public List<IClassEntity>
    modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // An unknown name throws TresosDBException; since this method declares no checked
        // exceptions, that exception type must be unchecked.
        switch (name) {
        case "managedCouplingPort":
            results.addAll(getManagedCouplingPorts_());
            break;
        case "crcFlags":
            IClassEntity crcFlags = (IClassEntity)getCrcFlags();
            if (crcFlags != null)
                results.add(crcFlags);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }


    @Override
    public void
    modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "managedCouplingPort":
            // A child of the wrong type is refused before anything changes.
            if (!(child instanceof IEthGlobalTimeManagedCouplingPort)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
                        IEthGlobalTimeManagedCouplingPort.class.getSimpleName());
            }
            addManagedCouplingPort((IEthGlobalTimeManagedCouplingPort)child);
            break;
        case "crcFlags":
            if (!(child instanceof IEthTSynCrcFlags)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
                        IEthTSynCrcFlags.class.getSimpleName());
            }
            // crcFlags is single-valued, so adding replaces the current flags.
            setCrcFlags((IEthTSynCrcFlags)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }


    @Override
    public void
    modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "managedCouplingPort":
            if (!(child instanceof IEthGlobalTimeManagedCouplingPort)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
                        IEthGlobalTimeManagedCouplingPort.class.getSimpleName());
            }
            removeManagedCouplingPort((IEthGlobalTimeManagedCouplingPort)child);
            break;
        case "crcFlags":
            if (!(child instanceof IEthTSynCrcFlags)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
                        IEthTSynCrcFlags.class.getSimpleName());
            }
            // The given child is only type-checked; whichever flags object is currently attached
            // is removed.
            setCrcFlags(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }


    @Override
    public boolean
    modelIsSingleValueChild(String name) {
        // managedCouplingPort holds many children and crcFlags at most one.
        switch (name) {
        case "managedCouplingPort":
            return false;
        case "crcFlags":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean
    modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "managedCouplingPort":
            return false;
        case "crcFlags":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean
    modelIsChildOrdered(String name) {
        switch (name) 
        {
        case "managedCouplingPort":
            return false;
        case "crcFlags":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    public Class<?>
    modelGetChildType(String name) {
        switch (name) {
        case "managedCouplingPort":
            return IEthGlobalTimeManagedCouplingPort.class;
        case "crcFlags":
            return IEthTSynCrcFlags.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    

    @Override
    public List<String>
    modelGetReferenceNames() {
        // This type has no association references, so every reference method below throws for any
        // name.
        return Collections.emptyList();
    }


    public List<IClassEntity>
    modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }


    @Override
    public List<IClassEntity>
    modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }


    @Override
    public boolean
    modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }


    @Override
    public boolean
    modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    

    @Override
    public boolean
    modelIsReferenceOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    

    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    

    @Override
    public boolean
    modelIsSingleValueReference(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    
    /**
     * Built on first call and shared, like s_modelChildNames; fupDataIDList comes first in the
     * list.
     */
    private static List<String> s_modelAttributeNames = null; 

    
    public Class<?>
    modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    
    @Override
    public List<String>
    modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                "fupDataIDList",
                "messageCompliance",
                "vlanPriority",
                "destinationPhysicalAddress"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @SuppressWarnings("boxing")
    @Override
    public List<Object>
    modelGetAttribute(String name) {
        // Single-valued attributes yield zero or one element, zero when unset; fupDataIDList
        // yields every value, in order.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "fupDataIDList":
            results.addAll(getFupDataIDLists_());
            break;
        case "messageCompliance":
            if (isMessageComplianceValid()) {
                results.add(getMessageCompliance());
            }
            break;
        case "vlanPriority":
            if (isVlanPriorityValid()) {
                results.add(getVlanPriority());
            }
            break;
        case "destinationPhysicalAddress":
            if (isDestinationPhysicalAddressValid()) {
                results.add(getDestinationPhysicalAddress());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    @SuppressWarnings("boxing")
    public List<Object>
    modelGetAttributes() {
        // All values are flattened into one list, with no attribute names attached: a list of [3,
        // 5], a set compliance, an unset priority and address "x" give [3, 5, compliance, "x"].
        List<Object> results = new LinkedList<Object>();
        results.addAll(getFupDataIDLists_());
        if (isMessageComplianceValid()) {
            results.add(getMessageCompliance());
        }
        if (isVlanPriorityValid()) {
            results.add(getVlanPriority());
        }
        if (isDestinationPhysicalAddressValid()) {
            results.add(getDestinationPhysicalAddress());
        }
        return results;
    }

    @Override
    public void 
    modelAddAttribute(String name, Object value) {
        // value is cast to the declared attribute type, so a wrong type raises ClassCastException;
        // for fupDataIDList a value is appended, for the others the value is replaced.
        switch (name) {
        case "fupDataIDList":
            addFupDataIDList(((Long)value).longValue());
            break;
        case "messageCompliance":
            setMessageCompliance((EthGlobalTimeMessageFormatEnum) value);
            break;
        case "vlanPriority":
            setVlanPriority(((Long) value).longValue());
            break;
        case "destinationPhysicalAddress":
            setDestinationPhysicalAddress((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void 
    modelRemoveAttribute(String name, Object value) {
        // value is used only for fupDataIDList, where its first occurrence is removed; the
        // single-valued attributes are just marked unset.
        switch (name) {
        case "fupDataIDList":
            removeFupDataIDList(((Long)value).longValue());
            break;
        case "messageCompliance":
            setMessageComplianceInvalid();
            break;
        case "vlanPriority":
            setVlanPriorityInvalid();
            break;
        case "destinationPhysicalAddress":
            setDestinationPhysicalAddressInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean
    modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "fupDataIDList":
            return false;
        case "messageCompliance":
            return true;
        case "vlanPriority":
            return true;
        case "destinationPhysicalAddress":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?>
    modelGetAttributeType(String name) {
        switch (name) {
        case "fupDataIDList":
            // Numeric attributes report the primitive long type, while values passed in and out
            // are boxed Long objects.
            return Long.TYPE;
        case "messageCompliance":
            return EthGlobalTimeMessageFormatEnum.class;
        case "vlanPriority":
            return Long.TYPE;
        case "destinationPhysicalAddress":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type: the inherited checks run first, then this
        // object's, then, when recursive, every port and the crc flags.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier)verifier).verifyEthGlobalTimeDomainProps(this, status);
            if (recursive) {
                for (IEthGlobalTimeManagedCouplingPort child : getManagedCouplingPorts_()) {
                    child.verify(verifier, true, status);
                }
                if (getCrcFlags() != null) {
                    getCrcFlags().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            // Without a status object, a null or incompatible verifier is ignored silently.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(EthGlobalTimeDomainProps.class.getName()));
            }
        } else {
            if (status != null) {
                // Verifier is not null, but incompatible
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
                        EthGlobalTimeDomainProps.class.getName()));
            }
        }
    }
    
    //---------------------------------------------------------------------------------------------
    // Custom attribute definitions
    //---------------------------------------------------------------------------------------------

    @Override
    public Map<String,AbstractAttributeDefinition> 
    getCustomAttributeDefinitions() {
        // Looks up the custom attribute definitions registered for this entity name under the
        // factory's model type.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), 
                "EthGlobalTimeDomainProps");
    }

    @Override
    public AbstractAttributeDefinition
    getCustomAttributeDefinition(String attributeName) {
        // Single lookup by attribute name within the same registry.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), 
                "EthGlobalTimeDomainProps", 
                attributeName);
    }
}

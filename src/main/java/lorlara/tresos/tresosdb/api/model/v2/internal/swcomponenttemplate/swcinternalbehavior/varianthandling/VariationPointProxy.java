/*
 * Keeps a variation-point proxy model element in memory and mirrors it to rows of a relational
 * database through a shared DatabaseAccessor and its entity cache. Static loaders turn query rows
 * into one cached instance per row ID, and dbLoad fills the three scalar attributes from a row.
 * Separate lazy loaders fetch the two parent links, the owned value-access child and two plain
 * references, each with a single query that covers every proxy of the class and is guarded by a
 * loaded flag in the cache. Setters keep both sides of a link and the matching database columns in
 * step. dbSave inserts or updates the row and then writes associations, opening its own
 * transaction only when none is running. The generic model methods expose the child, references
 * and attributes by string name and reject unknown names with a TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.varianthandling;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.AbstractAttributeValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Database backed implementation of a VariationPointProxy.
 */
public class VariationPointProxy extends AbstractIdentifiable
        implements
            IPersistentEntity,
            IIdentifiableClassEntity,
            IVariationPointProxy,
            IConstants,
            IModelElementNames {
    
    /**
     * Creates a new instance of VariationPointProxy.
     * 
     * This instance is not shows as valid in the database. To add the instance
     * to a database the method <code>dbSave(TresosDB)</code> must be called.
     */
    protected VariationPointProxy() {
        // A fresh random UUID is assigned so the instance has an identity before any save; the
        // short name stays unset. newInstance uses this constructor, and attributes are filled in
        // afterwards through modelAddAttribute or the setters.
        setUuid(UUID.randomUUID().toString());
        
    }
    
    /**
     * Creates a new instance of VariationPointProxy.
     * 
     * This instance is not shows as valid in the database. To add the instance
     * to a database the method <code>dbSave(TresosDB)</code> must be called.
     */
    public VariationPointProxy(String shortName) {
        // An empty or missing short name is rejected before any field is set, so a proxy built
        // this way starts with a valid short name and a random UUID.
        Assert.assertNotEmpty("shortName", shortName);
        
        // No parent link is set yet, so the overriding setShortName finds neither behaviour link
        // and falls through to the plain superclass assignment without touching any parent index.
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
        
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        return IVariationPointProxy.class;
        
    }
    
    
    @Override
    public Class<?> dbGetType() {
        // The concrete class, not the interface returned by getClassType, is the key under which
        // the entity cache stores instances and the per-relation loaded flags, so the static
        // loaders and every relation loader look up VariationPointProxy.class.
        return VariationPointProxy.class;
        
    }
    
    
    @Deprecated
    public VariationPointProxy(TresosDB tresosDB, long id) {
        // Binds the object to an existing row by ID and reads its scalar attributes at once
        // through dbLoad, which runs its own single-row query because no result set is passed.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    
    @Deprecated
    public VariationPointProxy(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Fills the attributes from a row the caller has already positioned; attributes names the
        // selected columns in order, starting after the leading ID column, and the caller keeps
        // ownership of the result set.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged keeps the propagation below from
        // repeating. Only the owned value-access child is moved along to the new database; the two
        // plain references are left where they are.
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        
        super.dbSetTresosDB(tresosDB);
        
        if (m_valueAccess != null) {
            ((AbstractARObject) m_valueAccess).dbSetTresosDB(tresosDB);
        }
        
    }
    
    
    public static LinkedHashSet<IVariationPointProxy> dbClassLoadVariationPointProxy(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // The ID-select statement is built once and then kept in the accessor under its name, so
        // later calls reuse the same prepared statement instead of building new SQL.
        PreparedStatement selectIds = accessor.getPreparedStatement("VariationPointProxy_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("VariationPointProxy_selectIds",
                    accessor.createSelectIds("SWC2_VariationPointProxy", "ID", null, null));
        }
        
        
        // attributes is null here, so each proxy not yet in the cache is created through the
        // deprecated constructor that runs its own single-row query for its attributes.
        return dbClassLoadVariationPointProxy(tresosDB, selectIds, null, recurse);
        
    }
    
    
    public static IVariationPointProxy dbClassLoadVariationPointProxy(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        String[] columns = null;
        // Unlike the all-rows loader, this statement is created on each call through
        // createPreparedStatement rather than looked up by name first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("VariationPointProxy_selectClassById",
                accessor.createSelectRowById("SWC2_VariationPointProxy", "ID", null, columns));
        
        
        try {
            // The ID fills the statement's only parameter; a failure to bind is queued as a select
            // error and reported to the caller as null rather than thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IVariationPointProxy> loadedClasses = dbClassLoadVariationPointProxy(tresosDB, selectClassById,
                null, recurse);
        
        
        // An ID without a row, or a query that failed, yields an empty set and therefore null;
        // otherwise the first and only loaded proxy is returned.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
        
    }
    
    
    public static LinkedHashSet<IVariationPointProxy> dbClassLoadVariationPointProxy(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Loads without collecting referring IDs, which is what plain callers need.
        return dbClassLoadVariationPointProxy(tresosDB, statement, attributes, recurse, null);
        
    }
    
    
    public static LinkedHashSet<IVariationPointProxy> dbClassLoadVariationPointProxy(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IVariationPointProxy>> referingIds) {
        // The set is returned even on failure, holding whatever rows were turned into proxies
        // before the error; SQL and query errors go to the database's error queue instead of being
        // thrown.
        LinkedHashSet<IVariationPointProxy> classes = new LinkedHashSet<>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // Holding the accessor lock while executing and iterating keeps other users of the
            // same accessor from running statements while this result set is open.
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
                // When referring IDs are wanted, the query's last column carries the ID of the
                // entity that refers to each row; for a result with five columns, each row's pair
                // is built from result.getLong(5). Without referingIds the metadata is not read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : (-1);
                
                while (result.next()) {
                    IVariationPointProxy o = dbClassLoadCreateClassVariationPointProxy(tresosDB, result, attributes);
                    
                    // A row whose proxy could not be built because of an SQL error comes back as
                    // null and is skipped, so one bad row does not abort the rest of the result.
                    if (o == null) {
                        continue;
                    }
                    
                    // Instances come from the entity cache, so a repeated ID yields the same proxy
                    // and the set holds it once, while each row still adds its own pair to
                    // referingIds.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                    
                }
                result.close();
                
            }
            // Referenced entities are loaded only after the result set is closed and the accessor
            // lock is left, because dbLoadReferenced runs further queries of its own on the same
            // accessor.
            if (recurse) {
                for (IVariationPointProxy o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            
            
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        
    }
    
    
    public static LinkedHashMap<String, IVariationPointProxy> dbClassLoadIdentifiableVariationPointProxy(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Same flow as the set loader, but the result is keyed by short name so callers can find
        // proxies by name.
        return dbClassLoadIdentifiableVariationPointProxy(tresosDB, statement, attributes, recurse, null);
    }
    
    
    public static LinkedHashMap<String, IVariationPointProxy> dbClassLoadIdentifiableVariationPointProxy(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IVariationPointProxy>> referingIds) {
        LinkedHashMap<String, IVariationPointProxy> classes = new LinkedHashMap<>();
        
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
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : (-1);
                
                while (result.next()) {
                    IVariationPointProxy o = dbClassLoadCreateClassVariationPointProxy(tresosDB, result, attributes);
                    
                    if (o == null) {
                        continue;
                    }
                    
                    String key = o.getShortName();
                    // Two rows with the same short name collide: put keeps the key's first
                    // position but replaces the value, so only the later proxy remains in the map,
                    // while both are still recorded in referingIds. A proxy whose short name is
                    // null is stored under the null key.
                    classes.put(key, o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                    
                }
                result.close();
                
            }
            if (recurse) {
                for (IVariationPointProxy o : classes.values()) {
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
    private static IVariationPointProxy dbClassLoadCreateClassVariationPointProxy(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            
            
            // Column 1 of every proxy query is the row ID. The cache is consulted first, so an
            // entity already in memory is returned as it is and its in-memory values are not
            // overwritten by the row.
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IVariationPointProxy o = (IVariationPointProxy) accessor.getPersistentEntityCache()
                    .getEntity(VariationPointProxy.class, id);
            if (o == null) {
                // With no attribute list the new instance issues its own single-row query; with a
                // list it reads the attributes from the current row, whose attribute columns start
                // at 2 in the order of the list.
                if (attributes == null) {
                    o = new VariationPointProxy(tresosDB, id);
                } else {
                    o = new VariationPointProxy(tresosDB, id, result, attributes);
                }
                // Registering the new instance makes later rows and relation loaders with the same
                // ID reuse this object instead of creating a second one.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            
            
            return o;
            
        } catch (SQLException e) {
            // Returning null tells both class loaders to skip this row and go on with the next.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
    }
    
    
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes the two-argument load run its own query by row ID.
        return dbLoad(null, null);
    }
    
    
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the row ID and the database must be set before reading; a negative ID marks an
        // object that was never saved or has been deleted.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // The caller's row is used only when both the row and its column list are given; if
            // either is missing, the row is fetched again by ID with the three scalar columns.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("VariationPointProxy_selectClassSingleAttributes");
                String[] attrs = new String[]{"category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("VariationPointProxy_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC2_VariationPointProxy", "ID", null, attrs));
                    }
                    
                    // Replacing attributes with the fixed list keeps the column arithmetic below
                    // in line with the statement built here, whatever list the caller passed.
                    attributes = Arrays.asList(attrs);
                    
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row is reported as false without queueing an error, so an absent
                    // ID and a failed query differ only in what reaches the error queue.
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
                // m_dbLoop is set while the setters run so that setShortName skips the parent
                // rename and dbSave ignores calls made during loading; the finally block clears it
                // even when reading fails.
                m_dbLoop = true;
                
                // Column positions are the attribute's list index plus 2, because column 1 is the
                // ID: with the list category, uuid, shortName, category is read from column 2 and
                // shortName from column 4.
                int idx = attributes.indexOf("category") + 2;
                // A column whose metadata type is NULL marks the attribute invalid instead of
                // storing a value, which matches how dbSave writes invalid attributes.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                
                // Only a result set opened here is closed; a result set passed in by a class
                // loader stays open because that loader is still iterating over it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            
            // Custom attributes held in memory are dropped after every successful load.
            m_customAttributes = null;
            
            return true;
        }
    }
    
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each relation is loaded non-recursively. Because every relation loader runs one query
        // for the whole class and then sets a loaded flag, later calls from other proxies find the
        // flags set and run no queries.
        dbLoadSwcInternalBehavior(false);
        dbLoadValueAccess(false);
        dbLoadImplementationDataType(false);
        dbLoadBswInternalBehavior(false);
        dbLoadPostBuildValueAccess(false);
    }
    
    
    @Override
    public void dbSave() throws TresosDBException {
        // Without a database or a row ID there is nothing to update, so this call never inserts an
        // unsaved object; dbSave(TresosDB) is needed for the first save.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        // Passing null keeps the current database and requests both the row and its associations.
        dbSave(null, DB_SAVE_BOTH);
    }
    
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // A save reached while attributes are being loaded is ignored, so the setters called by
        // dbLoad do not write back the values they are reading.
        if (m_dbLoop) {
            return;
        }
        
        // An object that already has a row in one database cannot be saved into another one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        
        // refs must include at least one bit of DB_SAVE_BOTH, otherwise the call has no pass to
        // run.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // An already saved object given a database explicitly is left alone unless only
        // associations are requested, so a repeated dbSave(TresosDB) of a persistent object writes
        // nothing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        
        // A null argument means the current database; a non-null one adopts this object into that
        // database before anything is written.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent in a different database, or one not yet saved to any, is rejected, so a proxy
        // that has a parent cannot be saved ahead of it.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        
        // A transaction is opened only if none is running, so a save nested inside a caller's
        // transaction commits or rolls back together with it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            
            // refs == DB_SAVE_ASSOCIATIONS is a separate pass over references after the rows exist, so every
            // referenced ID is known. It requires this object to be persistent already.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                
                // Each relation saver does nothing unless this proxy is persistent and that
                // relation is set, so unset links are skipped in the associations pass.
                dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveValueAccess(DB_SAVE_ASSOCIATIONS);
                dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
                dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSavePostBuildValueAccess(DB_SAVE_ASSOCIATIONS);
                
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("VariationPointProxy_insertSingleAttributes");
                try {
                    // Parameters 1 to 3 follow the order of attrs, so the statement built on the
                    // first insert and every later reuse of it bind category, uuid and shortName
                    // in that order.
                    String[] attrs = new String[]{"category", "uuid", "shortName"};
                    
                    
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "VariationPointProxy_insertSingleAttributes",
                                accessor.createInsertRow("SWC2_VariationPointProxy", null, attrs));
                    }
                    
                    // Invalid attributes are written as SQL NULL, which dbLoad reads back as
                    // invalid rather than as an empty string.
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    
                    
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    
                    
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    
                    
                    // Anything other than exactly one inserted row is queued as an error;
                    // returning inside the try skips the commit, so the finally block rolls back a
                    // transaction opened by this call.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    
                    // The generated key is read right after the insert, and from here on the later
                    // steps of this save see a row ID.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // Custom attributes are saved only once the row ID exists, since they are stored
                // against this row.
                dbSaveCustomAttributes();
                
                // The proxy enters the cache before its owned value-access child is saved, so
                // loaders triggered during that save find this instance instead of creating
                // another one from the new row.
                accessor.getPersistentEntityCache().addEntity(this);
                // The owned value-access child is saved with the entity pass, and its
                // back-reference column is then written by dbSetValueAccess using this proxy's new
                // row ID.
                dbSaveValueAccess(DB_SAVE_ENTITY);
                
                // Associations are written in the same call only when refs includes
                // DB_SAVE_ASSOCIATIONS; otherwise they wait for a later associations-only call.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    dbSaveValueAccess(DB_SAVE_ASSOCIATIONS);
                    dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    dbSavePostBuildValueAccess(DB_SAVE_ASSOCIATIONS);
                }
                
            } else {
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("VariationPointProxy_updateSingleAttributes");
                try {
                    String[] attrs = new String[]{"category", "uuid", "shortName"};
                    
                    
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "VariationPointProxy_updateSingleAttributes", accessor.createUpdateRow(
                                        "SWC2_VariationPointProxy", "ID", null, attrs));
                    }
                    
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    
                    
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    
                    
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    
                    
                    // The row ID is parameter 4, after the three attribute values in attrs order;
                    // an update that does not touch exactly one row is queued and the early return
                    // leaves the transaction for the finally block to roll back.
                    updateSingleAttributes.setLong(4, m_dbId);
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of SWC2_VariationPointProxy"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
            }
            
            // Only a transaction begun by this call is committed here; an outer transaction is
            // committed by its owner.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
            
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Any path that left a transaction opened here still open, whether an SQLException or
            // an early return after a queued error, ends in a rollback.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
            
        }
        
    }
    
    
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an object without a row does nothing, so a second delete is harmless.
        if (!dbIsPersistent()) {
            return;
        }
        
        // Links are cleared first: the value-access child and the references drop their database
        // links, and clearing a parent link runs dbUnset, which calls dbDelete again on this
        // object.
        this.unsetAllValueAccess();
        this.unsetAllImplementationDataType();
        this.unsetAllPostBuildValueAccess();
        this.unsetAllSwcInternalBehavior();
        this.unsetAllBswInternalBehavior();
        
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("VariationPointProxy_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "VariationPointProxy_removeSingleAttributes",
                            accessor.deleteRowById("SWC2_VariationPointProxy", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from the delete is queued as an error, and the commit below
                // still runs for a transaction opened here.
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
        
        // Afterwards the object is detached: it is gone from the cache, has no database and a row
        // ID of -1, so a later dbSave(TresosDB) would insert it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        // The factory's model type selects which custom attribute definitions apply to this
        // entity.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * The five link fields are caches filled lazily by the relation loaders: two parent links, the
     * owned value-access child, and two plain references. Getters load before reading them, so
     * direct field reads elsewhere happen only after a load.
     */
    private ISwcInternalBehavior m_swcInternalBehavior = null;
    private IAttributeValueVariationPoint m_valueAccess = null;
    private IImplementationDataType m_implementationDataType = null;
    private IBswInternalBehavior m_bswInternalBehavior = null;
    private IPostBuildVariantCriterion m_postBuildValueAccess = null;
    
	// SwcInternalBehaviors
    protected void setSwcInternalBehavior_(ISwcInternalBehavior swcInternalBehavior) {
        // The underscore variants delegate to the public setter, so they apply the same checks and
        // the same two-sided update.
        setSwcInternalBehavior(swcInternalBehavior);
    }
    
    
    /**
     * Loads the link first, then casts to the implementation class, which the setter also relies
     * on when it updates the parent side.
     */
    protected SwcInternalBehavior getSwcInternalBehavior_() {
        dbLoadSwcInternalBehavior(false);
        return (SwcInternalBehavior) m_swcInternalBehavior;
    }
    
    
    /**
     * set SwcInternalBehavior
     */
    @Override
    public void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
        // The link is loaded before the comparison, so setting the parent already stored in the
        // database returns at once instead of running a second parent change.
        dbLoadSwcInternalBehavior(false);
        if (m_swcInternalBehavior == swcInternalBehavior) {
            return;
        }
        // Checks run before any change, so a rejected call leaves both this proxy and the parents
        // untouched.
        checkSetSwcInternalBehavior(swcInternalBehavior);
        nonRecursiveSetSwcInternalBehavior(swcInternalBehavior);
    }
    
    /**
     * set SwcInternalBehavior
     */
    public void nonRecursiveSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
        // The parent side can call this directly; the equality check stops the two objects from
        // calling each other without end.
        dbLoadSwcInternalBehavior(false);
        if (m_swcInternalBehavior == swcInternalBehavior) {
            return;
        }
        
        ISwcInternalBehavior old = m_swcInternalBehavior;
        
        // The old parent drops this proxy through its non-recursive remove, which does not call
        // back into this setter.
        if (old instanceof SwcInternalBehavior) {
            ((SwcInternalBehavior) old).nonRecursiveRemoveVariationPointProxy(this);
        }
        
        if (swcInternalBehavior == null) {
         // in case of removing the reference cleanup dbTresosDB
            
            m_swcInternalBehavior = null;
            // m_swcInternalBehavior is already null when dbUnset runs dbDelete, and the class-wide
            // loaded flag was set by the load at the top of this method, so the unset calls inside
            // dbDelete return at their equality check while the row is deleted.
            dbUnsetSwcInternalBehavior(old);
            dbSetTresosDB(null);
            
        }
        
        // A new parent is linked on both sides: the parent adds this proxy through its
        // non-recursive add, and this proxy moves into the parent's database.
        m_swcInternalBehavior = swcInternalBehavior;
        
        if (m_swcInternalBehavior != null) {
            if (m_swcInternalBehavior instanceof SwcInternalBehavior) {
                ((SwcInternalBehavior) m_swcInternalBehavior).nonRecursiveAddVariationPointProxy(this);
            }
            // dbSetTresosDB also moves the owned value-access child into the parent's database.
            dbSetTresosDB(m_swcInternalBehavior.dbGetTresosDB());
            dbSetSwcInternalBehavior(m_swcInternalBehavior);
        }
        
    }
    
    
    private void checkSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
        if (swcInternalBehavior == null) {
            return;
        }
        
        // A proxy that has a database but no parent is a root and may not be given one; a target
        // in a different database is rejected, while a target with no database yet is accepted.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swcInternalBehavior.dbGetTresosDB() != null
                && dbGetTresosDB() != swcInternalBehavior.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        
    }
    
    
    protected void unsetAllSwcInternalBehavior() throws TresosDBException {
        // Used by dbDelete to clear the SWC parent link through the regular two-sided setter.
        setSwcInternalBehavior(null);
    }
    
    
    @Override
    public ISwcInternalBehavior getSwcInternalBehavior() throws TresosDBException {
        dbLoadSwcInternalBehavior(false);
        return m_swcInternalBehavior;
    }
    
    
    @Override
    public ISwcInternalBehavior getValidSwcInternalBehavior() throws TresosDBException {
        // Throws newInvalidQueryException when no parent is set, instead of returning null as
        // getSwcInternalBehavior does.
        if (!isSwcInternalBehaviorValid()) {
            throw newInvalidQueryException("SwcInternalBehavior");
        }
        return getSwcInternalBehavior();
    }
    
    
    @Override
    public boolean isSwcInternalBehaviorValid() throws TresosDBException {
        // Valid means only that a parent is set; the getter loads the link first if needed.
        return (getSwcInternalBehavior() != null);
    }
    
    
    @Override
    public boolean isSwcInternalBehaviorOptional() {
        // Both parent links are optional; modelGetParent takes whichever one is set.
        return true;
    }
    
    
    private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
        dbSetSwcInternalBehavior(swcInternalBehavior, DB_SAVE_BOTH);
    }
    
    
    private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, int ref)
            throws TresosDBException {
    }
    
    
    private void dbUnsetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) {
        // SwcInternalBehavior.variationPointProxies is not mapped to a table, but is inverse of
        // VariationPointProxy.swcInternalBehavior, therefore table reflects object to be
        // deleted and implicitly also cleanups its own reference.
        dbDelete();
    }
    
    
    protected void dbLoadSwcInternalBehavior(boolean recurse) {
        // Only persistent proxies query the database; an unsaved proxy keeps whatever link was set
        // in memory.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                
                // Flag 0 of the class marks this relation as fetched for every proxy, and recurse
                // forces a new fetch. Flags 1 to 4 play the same role for value access, data type,
                // BSW behaviour and post-build criterion.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    List<String> dbLoadAttributesSwcInternalBehavior = Arrays.asList("category", "uuid", "shortName",
                            "supportsMultipleInstantiation", "handleTerminationAndRestart");
                    
                    
                    PreparedStatement query = accessor
                            .getPreparedStatement("VariationPointProxy_dbLoadSwcInternalBehavior");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("VariationPointProxy_dbLoadSwcInternalBehavior",
                                    accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID",
                                            "InternalBehavior_Type", "SWC2_VariationPointProxy", "ID",
                                            "SwcInternalBehavior_VariationPointProxy_ID",
                                            dbLoadAttributesSwcInternalBehavior
                                                    .toArray(new String[dbLoadAttributesSwcInternalBehavior.size()])));
                        }
                        
                        
                        // Each pair holds the ID of the referring proxy, read from the query's
                        // last column, and the SWC behaviour built from that row.
                        List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<>();
                        SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query,
                                dbLoadAttributesSwcInternalBehavior, recurse, referencedIds);
                        
                        
                        // clean references (referenced objects are alive, just reference is lost)
                        m_swcInternalBehavior = null;
                        // process result values and distribute references
                        boolean isDbClassLoadVariationPointProxy = false;
                        // Results are spread to all proxies, not only this one: each pair's proxy
                        // gets its field set directly. A proxy missing from the cache triggers one
                        // load of all proxies, and lookups that still fail afterwards are skipped.
                        for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {
                            long id = (Long) referencedId.getFirst();
                            IVariationPointProxy other = (IVariationPointProxy) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadVariationPointProxy) {
                                dbClassLoadVariationPointProxy(m_tresosDB, false);
                                isDbClassLoadVariationPointProxy = true;
                                
                                other = (IVariationPointProxy) cache.getEntity(dbGetType(), id);
                                
                            }
                            if (other instanceof VariationPointProxy) {
                                ((VariationPointProxy) other).m_swcInternalBehavior = referencedId.getLast();
                            }
                            
                        }
                        
                        // The flag is set even when no rows came back, so an empty relation is not
                        // queried again; an exception before this point leaves it unset for the
                        // next call.
                        cache.setLoaded(dbGetType(), 0);
                        
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    
    protected void dbSaveSwcInternalBehavior(int ref) throws TresosDBException {
        // Called from dbSave for the requested pass, and only when a parent is set.
        if (dbIsPersistent() && m_swcInternalBehavior != null) {
            dbSetSwcInternalBehavior(m_swcInternalBehavior, ref);
        }
    }
    
    
    protected void setValueAccess_(IAttributeValueVariationPoint valueAccess) {
        // Same delegation as the other underscore setters.
        setValueAccess(valueAccess);
    }
    
    
    protected AbstractAttributeValueVariationPoint getValueAccess_() {
        dbLoadValueAccess(false);
        // The cast to the implementation class is also what setValueAccess relies on when handing
        // the change to the child.
        return (AbstractAttributeValueVariationPoint) m_valueAccess;
    }
    
    
    @Override
    public void setValueAccess(IAttributeValueVariationPoint valueAccess) throws TresosDBException {
        // Loading first makes the equality check compare against the value stored in the database.
        dbLoadValueAccess(false);
        if (m_valueAccess == valueAccess) {
            return;
        }
        checkSetValueAccess(valueAccess);
        
        // m_valueAccess is not assigned here; the change goes to the value-access object through
        // nonRecursiveSetVariationPointProxy. When clearing, m_valueAccess is non-null, because
        // the equality check has already returned when both are null.
        if (valueAccess == null) {
            ((AbstractAttributeValueVariationPoint) m_valueAccess).nonRecursiveSetVariationPointProxy(null);
        } else {
            ((AbstractAttributeValueVariationPoint) valueAccess).nonRecursiveSetVariationPointProxy(this);
        }
    }
    
    
    /**
     * Stores the link without calling back to the child; for a non-null child it writes this
     * proxy's ID into the child's row, while clearing writes nothing to the database.
     */
    public void nonRecursiveSetValueAccess(IAttributeValueVariationPoint valueAccess) throws TresosDBException {
        dbLoadValueAccess(false);
        if (m_valueAccess == valueAccess) {
            return;
        }
        
        m_valueAccess = valueAccess;
        
        if (m_valueAccess != null) {
            dbSetValueAccess(m_valueAccess);
        }
        
        clearShortNameCache();
    }
    
    
    private void checkSetValueAccess(IAttributeValueVariationPoint valueAccess) throws TresosDBException {
        if (valueAccess == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) valueAccess).modelGetParent();
        // A child that has a database but no parent is a root and cannot be adopted as value
        // access.
        if (valueAccess.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // A child already in a different database is rejected; one with no database yet is
        // accepted.
        if (dbGetTresosDB() != null && valueAccess.dbGetTresosDB() != null
                && dbGetTresosDB() != valueAccess.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        
        // Identifiable children must pass the short-name check for this proxy's children before
        // they are added.
        if (valueAccess instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) valueAccess);
        }
    }
    
    
    protected void unsetAllValueAccess() throws TresosDBException {
        // Used by dbDelete; the clear is sent to the current value-access object.
        setValueAccess(null);
    }
    
    
    @Override
    public IAttributeValueVariationPoint getValueAccess() throws TresosDBException {
        dbLoadValueAccess(false);
        return m_valueAccess;
    }
    
    
    @Override
    public IAttributeValueVariationPoint getValidValueAccess() throws TresosDBException {
        if (!isValueAccessValid()) {
            throw newInvalidQueryException("ValueAccess");
        }
        return getValueAccess();
    }
    
    
    @Override
    public boolean isValueAccessValid() throws TresosDBException {
        dbLoadValueAccess(false);
        return (m_valueAccess != null);
    }
    
    
    @Override
    public boolean isValueAccessOptional() {
        return true;
    }
    
    
    private void dbSetValueAccess(IAttributeValueVariationPoint valueAccess) throws TresosDBException {
        // The single-argument form writes both the child's row and the link.
        dbSetValueAccess(valueAccess, DB_SAVE_BOTH);
    }
    
    
    private void dbSetValueAccess(IAttributeValueVariationPoint valueAccess, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first with the same pass so it has a row ID; a saved
                // child is saved again only in the associations pass, letting it write its own
                // links.
                if (!valueAccess.dbIsPersistent()) {
                    ((IPersistentEntity) valueAccess).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) valueAccess).dbSave(m_tresosDB, ref);
                }
                long otherId = valueAccess.dbGetId();
                
                
                PreparedStatement query = accessor.getPreparedStatement("VariationPointProxy_dbSetValueAccess");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("VariationPointProxy_dbSetValueAccess",
                                accessor.createUpdateRow("CMN2_FormulaExpression", "ID", null,
                                        new String[]{"AttributeValueVariationPoint_VariationPointProxy_ID"}));
                    }
                    
                    // The foreign key lives in the child's CMN2_FormulaExpression row: parameter 1
                    // is the new column value, this proxy's ID, and parameter 2 selects the child
                    // row. For proxy 12 and child 40, row 40 gets 12.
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
    
    
    protected void dbLoadValueAccess(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                
                // The query selects children by their back-reference column, so each pair's first
                // value is the owning proxy's ID taken from that column.
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    List<String> dbLoadAttributesValueAccess = Arrays.asList("value", "blueprintValue", "sd",
                            "shortLabel");
                    
                    
                    PreparedStatement query = accessor.getPreparedStatement("VariationPointProxy_dbLoadValueAccess");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("VariationPointProxy_dbLoadValueAccess",
                                    accessor.createSelectRow("CMN2_FormulaExpression", "ID",
                                            "FormulaExpression_Type", "AttributeValueVariationPoint_VariationPointProxy_ID",
                                            dbLoadAttributesValueAccess
                                                    .toArray(new String[dbLoadAttributesValueAccess.size()])));
                        }
                        
                        
                        List<Pair<Long, IAttributeValueVariationPoint>> referencedIds = new ArrayList<>();
                        AbstractAttributeValueVariationPoint.dbClassLoadAbstractAttributeValueVariationPoint(m_tresosDB,
                                query, dbLoadAttributesValueAccess, recurse, referencedIds);
                        
                        // clean references (referenced objects are alive, just reference
                        // is
                        // lost)
                        m_valueAccess = null;
                        // process result values and distribute references
                        boolean isDbClassLoadVariationPointProxy = false;
                        // Each owning proxy gets its child directly; a missing owner triggers one
                        // load of all proxies before its lookup is retried.
                        for (Pair<Long, IAttributeValueVariationPoint> referencedId : referencedIds) {
                            long id = (Long) referencedId.getFirst();
                            IVariationPointProxy other = (IVariationPointProxy) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadVariationPointProxy) {
                                dbClassLoadVariationPointProxy(m_tresosDB, false);
                                isDbClassLoadVariationPointProxy = true;
                                
                                other = (IVariationPointProxy) cache.getEntity(dbGetType(), id);
                                
                            }
                            if (other instanceof VariationPointProxy) {
                                ((VariationPointProxy) other).m_valueAccess = referencedId.getLast();
                            }
                            
                        }
                        
                        
                        // Marks value access as fetched for the whole class, so only a recursive
                        // call reloads it.
                        cache.setLoaded(dbGetType(), 1);
                        
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    
    protected void dbSaveValueAccess(int ref) throws TresosDBException {
        // Called from dbSave; it saves or re-links the child only when the proxy has a row and a
        // child is set.
        if (dbIsPersistent() && m_valueAccess != null) {
            dbSetValueAccess(m_valueAccess, ref);
        }
    }
    
    
    protected void setImplementationDataType_(IImplementationDataType implementationDataType) {
        setImplementationDataType(implementationDataType);
    }
    
    
    protected ImplementationDataType getImplementationDataType_() {
        dbLoadImplementationDataType(false);
        // checkImplementationDataType runs on every read, so a reference to a type that is no
        // longer persistent reads as null and is cleared through the setter.
        checkImplementationDataType();
        return (ImplementationDataType) m_implementationDataType;
    }
    
    
    @Override
    public void setImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
        dbLoadImplementationDataType(false);
        if (m_implementationDataType == implementationDataType) {
            return;
        }
        // A changed reference clears the old column value first and then writes the new one:
        // switching from type 7 to type 9 writes NULL, resets the written flag, then writes 9.
        checkSetImplementationDataType(implementationDataType);
        
        if (m_implementationDataType != null) {
            dbUnsetImplementationDataType(m_implementationDataType);
        }
        
        m_implementationDataType = implementationDataType;
        
        if (m_implementationDataType != null) {
            dbSetImplementationDataType(m_implementationDataType);
            
        }
        
    }
    
    
    private void checkSetImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
        if (implementationDataType == null) {
            return;
        }
        
        // Only a reference across databases is rejected here; an unsaved type is accepted but
        // makes the column write throw once this proxy is persistent.
        if (dbGetTresosDB() != null && implementationDataType.dbGetTresosDB() != null
                && dbGetTresosDB() != implementationDataType.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        
    }
    
    
    protected void unsetAllImplementationDataType() throws TresosDBException {
        // Used by dbDelete; clearing through the setter also writes NULL into the column.
        setImplementationDataType(null);
    }
    
    
    @Override
    public IImplementationDataType getImplementationDataType() throws TresosDBException {
        dbLoadImplementationDataType(false);
        checkImplementationDataType();
        return m_implementationDataType;
    }
    
    
    @Override
    public IImplementationDataType getValidImplementationDataType() throws TresosDBException {
        // Throws when no type is set, after the same load and clean-up as the getter.
        if (!isImplementationDataTypeValid()) {
            throw newInvalidQueryException("ImplementationDataType");
        }
        return getImplementationDataType();
    }
    
    
    @Override
    public boolean isImplementationDataTypeValid() throws TresosDBException {
        dbLoadImplementationDataType(false);
        checkImplementationDataType();
        return (m_implementationDataType != null);
    }
    
    
    @Override
    public boolean isImplementationDataTypeOptional() {
        return true;
    }
    
    
    private void checkImplementationDataType() throws TresosDBException {
        // A reference to a type that is no longer persistent, for example after it was deleted, is
        // cleared through the setter, which also nulls the column.
        if (dbIsPersistent() && m_implementationDataType != null && !m_implementationDataType.dbIsPersistent()) {
            this.setImplementationDataType(null);
        }
    }
    
    
    private void dbSetImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
        // Writes the column with both passes requested.
        dbSetImplementationDataType(implementationDataType, DB_SAVE_BOTH);
    }
    
    
    /**
     * True while this proxy's row holds the type's ID in its reference column; it stops the same
     * value from being written again on every save and tells dbUnset whether there is anything to
     * clear.
     */
    private boolean m_dbIsSetImplementationDataType = false;
    
    
    private void dbSetImplementationDataType(IImplementationDataType implementationDataType, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A reference, unlike the owned value access, is not saved from here; an unsaved
                // target is a state error.
                if (!implementationDataType.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariationPointProxy",
                                    "implementationDataType", getNearestIdentifiableAsPath(), "IImplementationDataType"));
                }
                if (!m_dbIsSetImplementationDataType) {
                    long otherId = implementationDataType.dbGetId();
                    
                    
                    PreparedStatement query = accessor
                            .getPreparedStatement("VariationPointProxy_dbSetImplementationDataType");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "VariationPointProxy_dbSetImplementationDataType",
                                    accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null,
                                            new String[]{"VariationPointProxy_ImplementationDataType_ID"}));
                        }
                        // The column is in this proxy's own row, so the parameter order is the
                        // reverse of dbSetValueAccess: the referenced ID first, this row's ID
                        // second.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after a successful update, so a failed write is tried again on
                        // the next save.
                        m_dbIsSetImplementationDataType = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    
    private void dbUnsetImplementationDataType(IImplementationDataType implementationDataType) {
        if (dbIsPersistent() && m_dbIsSetImplementationDataType) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor) {
                
                // The same named statement as the setter is reused, binding NULL instead of an ID.
                PreparedStatement query = accessor
                        .getPreparedStatement("VariationPointProxy_dbSetImplementationDataType");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "VariationPointProxy_dbSetImplementationDataType",
                                accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null,
                                        new String[]{"VariationPointProxy_ImplementationDataType_ID"}));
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
        // The flag is reset even for an unsaved proxy, so a later save writes the column afresh.
        m_dbIsSetImplementationDataType = false;
    }
    
    
    protected void dbLoadImplementationDataType(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                
                // Flag 2 covers the data type reference for all proxies of the class.
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    List<String> dbLoadAttributesImplementationDataType = Arrays.asList("category", "uuid",
                            "shortName", "typeEmitter", "dynamicArraySizeProfile", "isStructWithOptionalElement");
                    
                    
                    PreparedStatement query = accessor
                            .getPreparedStatement("VariationPointProxy_dbLoadImplementationDataType");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("VariationPointProxy_dbLoadImplementationDataType",
                                    accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type",
                                            "SWC2_VariationPointProxy", "ID", "VariationPointProxy_ImplementationDataType_ID",
                                            dbLoadAttributesImplementationDataType
                                                    .toArray(new String[dbLoadAttributesImplementationDataType.size()])));
                        }
                        
                        
                        List<Pair<Long, IImplementationDataType>> referencedIds = new ArrayList<>();
                        ImplementationDataType.dbClassLoadImplementationDataType(m_tresosDB, query,
                                dbLoadAttributesImplementationDataType, recurse, referencedIds);
                        
                        
                        // clean references (referenced objects are alive, just reference
                        // is
                        // lost)
                        m_implementationDataType = null;
                        // process result values and distribute references
                        boolean isDbClassLoadVariationPointProxy = false;
                        for (Pair<Long, IImplementationDataType> referencedId : referencedIds) {
                            long id = (Long) referencedId.getFirst();
                            IVariationPointProxy other = (IVariationPointProxy) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadVariationPointProxy) {
                                dbClassLoadVariationPointProxy(m_tresosDB, false);
                                isDbClassLoadVariationPointProxy = true;
                                
                                other = (IVariationPointProxy) cache.getEntity(dbGetType(), id);
                                
                            }
                            // Loaded proxies also get the written flag, since their column already
                            // holds the ID; a following setter call then knows to clear it first.
                            if (other instanceof VariationPointProxy) {
                                ((VariationPointProxy) other).m_implementationDataType = referencedId.getLast();
                                ((VariationPointProxy) other).m_dbIsSetImplementationDataType = true;
                                
                            }
                            
                        }
                        
                        
                        // Marks the data type reference as fetched for the whole class.
                        cache.setLoaded(dbGetType(), 2);
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    
    
    protected void dbSaveImplementationDataType(int ref) throws TresosDBException {
        // Called from dbSave; writes the column only if the written flag is not set yet.
        if (dbIsPersistent() && m_implementationDataType != null) {
            dbSetImplementationDataType(m_implementationDataType, ref);
        }
    }
    
    
    protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
        // Same delegation as the other underscore setters.
        setBswInternalBehavior(bswInternalBehavior);
    }
    
    
    protected BswInternalBehavior getBswInternalBehavior_() {
        dbLoadBswInternalBehavior(false);
        return (BswInternalBehavior) m_bswInternalBehavior;
    }
    
    
    /**
     * set BswInternalBehavior
     */
    @Override
    public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        // Loading first makes the equality check compare against the parent stored in the
        // database.
        dbLoadBswInternalBehavior(false);
        if (m_bswInternalBehavior == bswInternalBehavior) {
            return;
        }
        checkSetBswInternalBehavior(bswInternalBehavior);
        nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
    }
    
    /**
     * set BswInternalBehavior
     */
    public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        // Mirrors the SWC parent setter: the equality check ends the mutual calls between proxy
        // and parent.
        dbLoadBswInternalBehavior(false);
        if (m_bswInternalBehavior == bswInternalBehavior) {
            return;
        }
        
        IBswInternalBehavior old = m_bswInternalBehavior;
        
        // The old BSW parent drops this proxy through its non-recursive remove.
        if (old instanceof BswInternalBehavior) {
            ((BswInternalBehavior) old).nonRecursiveRemoveVariationPointProxy(this);
        }
        
        if (bswInternalBehavior == null) {
         // in case of removing the reference cleanup dbTresosDB
            
            m_bswInternalBehavior = null;
            // The field is already null when dbUnset runs dbDelete, so the unset calls inside the
            // delete return at their equality check while the row is removed.
            dbUnsetBswInternalBehavior(old);
            dbSetTresosDB(null);
            
        }
        
        // The new BSW parent is linked on both sides and this proxy moves into its database.
        m_bswInternalBehavior = bswInternalBehavior;
        
        if (m_bswInternalBehavior != null) {
            if (m_bswInternalBehavior instanceof BswInternalBehavior) {
                ((BswInternalBehavior) m_bswInternalBehavior).nonRecursiveAddVariationPointProxy(this);
            }
            dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
            dbSetBswInternalBehavior(m_bswInternalBehavior);
        }
        
    }
    
    
    private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        if (bswInternalBehavior == null) {
            return;
        }
        
        // A saved proxy with no parent is a root and cannot be given one; a parent in another
        // database is rejected too.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null
                && dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        
    }
    
    
    protected void unsetAllBswInternalBehavior() throws TresosDBException {
        // Used by dbDelete to clear the BSW parent link.
        setBswInternalBehavior(null);
    }
    
    
    @Override
    public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
        dbLoadBswInternalBehavior(false);
        return m_bswInternalBehavior;
    }
    
    
    @Override
    public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
        if (!isBswInternalBehaviorValid()) {
            // Throws when no BSW parent is set instead of returning null.
            throw newInvalidQueryException("BswInternalBehavior");
        }
        return getBswInternalBehavior();
    }
    
    
    @Override
    public boolean isBswInternalBehaviorValid() throws TresosDBException {
        // Valid means only that a BSW parent is set.
        return (getBswInternalBehavior() != null);
    }
    
    
    @Override
    public boolean isBswInternalBehaviorOptional() {
        return true;
    }
    
    
    private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
        dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
    }
    
    
    private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref) throws TresosDBException {
    }
    
    
    private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) {
        // BswInternalBehavior.variationPointProxies is not mapped to a table, but is inverse of
        // VariationPointProxy.bswInternalBehavior, therefore table reflects object to be
        // deleted and implicitly also cleanups its own reference.
        dbDelete();
    }
    
    
    protected void dbLoadBswInternalBehavior(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                
                // Flag 3 covers the BSW parent link for all proxies of the class.
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                    List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList("category", "uuid", "shortName");
                    
                    
                    PreparedStatement query = accessor
                            .getPreparedStatement("VariationPointProxy_dbLoadBswInternalBehavior");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("VariationPointProxy_dbLoadBswInternalBehavior",
                                    accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID",
                                            "InternalBehavior_Type", "SWC2_VariationPointProxy", "ID",
                                            "BswInternalBehavior_VariationPointProxy_ID",
                                            dbLoadAttributesBswInternalBehavior
                                                    .toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
                        }
                        
                        
                        List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<>();
                        // Each pair holds the referring proxy's ID from the last column and the
                        // BSW behaviour built from that row.
                        BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query,
                                dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
                        
                        
                        // clean references (referenced objects are alive, just reference is
                        // lost)
                        m_bswInternalBehavior = null;
                        // process result values and distribute references
                        boolean isDbClassLoadVariationPointProxy = false;
                        for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
                            long id = (Long) referencedId.getFirst();
                            // Links are set directly on each referring proxy; a missing proxy
                            // triggers one load of all proxies before the lookup is retried.
                            IVariationPointProxy other = (IVariationPointProxy) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadVariationPointProxy) {
                                dbClassLoadVariationPointProxy(m_tresosDB, false);
                                isDbClassLoadVariationPointProxy = true;
                                
                                other = (IVariationPointProxy) cache.getEntity(dbGetType(), id);
                                
                            }
                            if (other instanceof VariationPointProxy) {
                                ((VariationPointProxy) other).m_bswInternalBehavior = referencedId.getLast();
                            }
                            
                        }
                        
                        // Marks the BSW link as fetched even when no rows matched.
                        cache.setLoaded(dbGetType(), 3);
                        
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    
    protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException {
        // Called from dbSave when a BSW parent is set.
        if (dbIsPersistent() && m_bswInternalBehavior != null) {
            dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
        }
    }
    
    
    protected void setPostBuildValueAccess_(IPostBuildVariantCriterion postBuildValueAccess) {
        // Same delegation as the other underscore setters.
        setPostBuildValueAccess(postBuildValueAccess);
    }
    
    
    protected PostBuildVariantCriterion getPostBuildValueAccess_() {
        dbLoadPostBuildValueAccess(false);
        // The read also clears a reference to a criterion that is no longer persistent.
        checkPostBuildValueAccess();
        return (PostBuildVariantCriterion) m_postBuildValueAccess;
    }
    
    
    @Override
    public void setPostBuildValueAccess(IPostBuildVariantCriterion postBuildValueAccess) throws TresosDBException {
        // Loading first makes the equality check compare against the stored reference.
        dbLoadPostBuildValueAccess(false);
        if (m_postBuildValueAccess == postBuildValueAccess) {
            return;
        }
        checkSetPostBuildValueAccess(postBuildValueAccess);
        
        // As with the data type, the old column value is cleared before the new one is written.
        if (m_postBuildValueAccess != null) {
            dbUnsetPostBuildValueAccess(m_postBuildValueAccess);
        }
        
        m_postBuildValueAccess = postBuildValueAccess;
        
        if (m_postBuildValueAccess != null) {
            dbSetPostBuildValueAccess(m_postBuildValueAccess);
            
        }
        
    }
    
    
    private void checkSetPostBuildValueAccess(IPostBuildVariantCriterion postBuildValueAccess) throws TresosDBException {
        if (postBuildValueAccess == null) {
            return;
        }
        
        // Only a reference across databases is rejected; an unsaved criterion makes the column
        // write throw once this proxy is persistent.
        if (dbGetTresosDB() != null && postBuildValueAccess.dbGetTresosDB() != null
                && dbGetTresosDB() != postBuildValueAccess.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        
    }
    
    
    protected void unsetAllPostBuildValueAccess() throws TresosDBException {
        // Used by dbDelete; clearing through the setter also writes NULL into the column.
        setPostBuildValueAccess(null);
    }
    
    
    @Override
    public IPostBuildVariantCriterion getPostBuildValueAccess() throws TresosDBException {
        dbLoadPostBuildValueAccess(false);
        checkPostBuildValueAccess();
        return m_postBuildValueAccess;
    }
    
    
    @Override
    public IPostBuildVariantCriterion getValidPostBuildValueAccess() throws TresosDBException {
        if (!isPostBuildValueAccessValid()) {
            // Throws when no criterion is set, after the same load and clean-up as the getter.
            throw newInvalidQueryException("PostBuildValueAccess");
        }
        return getPostBuildValueAccess();
    }
    
    
    @Override
    public boolean isPostBuildValueAccessValid() throws TresosDBException {
        dbLoadPostBuildValueAccess(false);
        checkPostBuildValueAccess();
        return (m_postBuildValueAccess != null);
    }
    
    
    @Override
    public boolean isPostBuildValueAccessOptional() {
        return true;
    }
    
    
    private void checkPostBuildValueAccess() throws TresosDBException {
        // A reference to a criterion that is no longer persistent is cleared through the setter,
        // which also nulls the column.
        if (dbIsPersistent() && m_postBuildValueAccess != null && !m_postBuildValueAccess.dbIsPersistent()) {
            this.setPostBuildValueAccess(null);
        }
    }
    
    
    private void dbSetPostBuildValueAccess(IPostBuildVariantCriterion postBuildValueAccess) throws TresosDBException {
        dbSetPostBuildValueAccess(postBuildValueAccess, DB_SAVE_BOTH);
    }
    
    
    /**
     * True while this proxy's row holds the criterion's ID; it prevents rewriting the same value
     * and tells dbUnset whether a NULL must be written.
     */
    private boolean m_dbIsSetPostBuildValueAccess = false;
    
    
    private void dbSetPostBuildValueAccess(IPostBuildVariantCriterion postBuildValueAccess, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved criterion is not saved from here; referencing it is a state error.
                if (!postBuildValueAccess.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariationPointProxy",
                                    "postBuildValueAccess", getNearestIdentifiableAsPath(), "IPostBuildVariantCriterion"));
                }
                if (!m_dbIsSetPostBuildValueAccess) {
                    long otherId = postBuildValueAccess.dbGetId();
                    
                    
                    PreparedStatement query = accessor
                            .getPreparedStatement("VariationPointProxy_dbSetPostBuildValueAccess");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "VariationPointProxy_dbSetPostBuildValueAccess",
                                    accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null,
                                            new String[]{"VariationPointProxy_PostBuildValueAccess_ID"}));
                        }
                        // The column is in this proxy's own row: the criterion's ID is the new
                        // value and this row's ID selects the row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after a successful update, so a failed write is tried again on
                        // the next save.
                        m_dbIsSetPostBuildValueAccess = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    
    private void dbUnsetPostBuildValueAccess(IPostBuildVariantCriterion postBuildValueAccess) {
        if (dbIsPersistent() && m_dbIsSetPostBuildValueAccess) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor) {
                
                PreparedStatement query = accessor
                        .getPreparedStatement("VariationPointProxy_dbSetPostBuildValueAccess");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "VariationPointProxy_dbSetPostBuildValueAccess",
                                accessor.createUpdateRow("SWC2_VariationPointProxy", "ID", null,
                                        new String[]{"VariationPointProxy_PostBuildValueAccess_ID"}));
                    }
                    // The setter's named statement is reused with NULL in place of the criterion's
                    // ID.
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
        // Reset even for an unsaved proxy, so a later save writes the column afresh.
        m_dbIsSetPostBuildValueAccess = false;
    }
    
    
    protected void dbLoadPostBuildValueAccess(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                
                if (recurse || !cache.isLoaded(dbGetType(), 4)) {
                    List<String> dbLoadAttributesPostBuildValueAccess = Arrays.asList("category", "uuid", "shortName");
                    
                    
                    PreparedStatement query = accessor
                            .getPreparedStatement("VariationPointProxy_dbLoadPostBuildValueAccess");
                    try {
                        if (query == null) {
                            // The criterion table is joined with null in the type-column position,
                            // unlike the behaviour and data type queries.
                            query = accessor.createPreparedStatement("VariationPointProxy_dbLoadPostBuildValueAccess",
                                    accessor.createSelectIdsFromJoin("CMN2_PostBuildVariantCriterion", "ID", null,
                                            "SWC2_VariationPointProxy", "ID", "VariationPointProxy_PostBuildValueAccess_ID",
                                            dbLoadAttributesPostBuildValueAccess
                                                    .toArray(new String[dbLoadAttributesPostBuildValueAccess.size()])));
                        }
                        
                        
                        List<Pair<Long, IPostBuildVariantCriterion>> referencedIds = new ArrayList<>();
                        PostBuildVariantCriterion.dbClassLoadPostBuildVariantCriterion(m_tresosDB, query,
                                dbLoadAttributesPostBuildValueAccess, recurse, referencedIds);
                        
                        
                        // clean references (referenced objects are alive, just reference
                        // is
                        // lost)
                        m_postBuildValueAccess = null;
                        // process result values and distribute references
                        boolean isDbClassLoadVariationPointProxy = false;
                        for (Pair<Long, IPostBuildVariantCriterion> referencedId : referencedIds) {
                            long id = (Long) referencedId.getFirst();
                            IVariationPointProxy other = (IVariationPointProxy) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadVariationPointProxy) {
                                dbClassLoadVariationPointProxy(m_tresosDB, false);
                                isDbClassLoadVariationPointProxy = true;
                                
                                other = (IVariationPointProxy) cache.getEntity(dbGetType(), id);
                                
                            }
                            // Each referring proxy gets the criterion and the written flag, since
                            // its column already holds the ID.
                            if (other instanceof VariationPointProxy) {
                                ((VariationPointProxy) other).m_postBuildValueAccess = referencedId.getLast();
                                ((VariationPointProxy) other).m_dbIsSetPostBuildValueAccess = true;
                                
                            }
                            
                        }
                        
                        
                        // Flag 4 marks the post-build reference as fetched for the whole class.
                        cache.setLoaded(dbGetType(), 4);
                        
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }
    
    
    protected void dbSavePostBuildValueAccess(int ref) throws TresosDBException {
        // Called from dbSave; writes the column only when the written flag is not set.
        if (dbIsPersistent() && m_postBuildValueAccess != null) {
            dbSetPostBuildValueAccess(m_postBuildValueAccess, ref);
        }
    }
    
    
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists six element types that may contain a proxy; modelGetParent itself follows only the
        // two behaviour links.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class,
                IBswModuleDescription.class, ISwcInternalBehavior.class);
    }
    
    
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The SWC behaviour wins when both parent links are set; with neither, the proxy is a
        // root.
        parent = (IClassEntity) this.getSwcInternalBehavior();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) this.getBswInternalBehavior();
        if (parent != null) {
            return parent;
        }
        return null;
    }
    
    
    @Override
    public boolean modelHasParent() {
        // Each call loads the parent links if needed, through the getters in modelGetParent.
        return (modelGetParent() != null);
    }
    
    
    @Override
    public IClassEntity newInstance() {
        // Creates a blank proxy with a new UUID and no short name.
        return new VariationPointProxy();
    }
    
    
    @Override
    public String modelGetName(IClassEntity entity) {
        // The comparison is by identity, so only the object currently stored as value access gets
        // the name; anything else yields null.
        if (entity instanceof IAttributeValueVariationPoint && this.getValueAccess() == entity) {
            return "valueAccess";
        }
        
        return null;
    }
    
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    
    private static List<String> s_modelChildNames = null;
    
    
    @Override
    public List<String> modelGetChildNames() {
        // Built on the first call and then shared; the unmodifiable wrapper keeps callers from
        // changing the list.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("valueAccess");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
        // The result holds at most one child, the value access.
        IClassEntity valueAccess = (IClassEntity) this.getValueAccess();
        if (valueAccess != null) {
            results.add(valueAccess);
        }
        
        
        return results;
    }
    
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // A null name makes the switch throw NullPointerException before the default branch is
        // reached.
        switch (name) {
            case "valueAccess" :
                IClassEntity valueAccess = (IClassEntity) this.getValueAccess();
                if (valueAccess != null) {
                    results.add(valueAccess);
                }
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
        return results;
    }
    
    
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "valueAccess" :
                // The type check runs before the setter, so a wrong child type fails with
                // CODE_INVALID_TYPE and changes nothing.
                if (!(child instanceof IAttributeValueVariationPoint)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IAttributeValueVariationPoint.class.getSimpleName());
                }
                this.setValueAccess((IAttributeValueVariationPoint) child);
                
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "valueAccess" :
                if (!(child instanceof IAttributeValueVariationPoint)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " + IAttributeValueVariationPoint.class.getSimpleName());
                }
                // The child argument is only type-checked; whatever value access is set is
                // cleared.
                this.setValueAccess(null);
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // valueAccess holds a single value; other names throw CODE_INVALID_TYPE.
        switch (name) {
            case "valueAccess" :
                return true;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // The value-access child is never split.
        switch (name) {
            case "valueAccess" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    @Override
    public boolean modelIsChildOrdered(String name) {
        // A single child has no order.
        switch (name) {
            case "valueAccess" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    /**
     * Built on the first call of modelGetReferenceNames and then shared.
     */
    private static List<String> s_modelReferenceNames = null;
    
    
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "valueAccess" :
                // The interface type, so any IAttributeValueVariationPoint implementation is
                // accepted by modelAddChild.
                return IAttributeValueVariationPoint.class;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // Only the two plain references are listed; the parent links and the owned child are
            // not references here.
            List<String> modelReferenceNames = Arrays.asList("implementationDataType", "postBuildValueAccess");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        // Each getter runs twice, and every call loads and checks the reference again, including
        // the clean-up of a reference to a deleted target.
        if (this.getImplementationDataType() != null) {
            results.add((IClassEntity) this.getImplementationDataType());
        }
        
        if (this.getPostBuildValueAccess() != null) {
            results.add((IClassEntity) this.getPostBuildValueAccess());
        }
        
        
        return results;
    }
    
    
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            // Each case yields an empty list or one element.
            case "implementationDataType" :
                if (this.getImplementationDataType() != null) {
                    results.add((IClassEntity) this.getImplementationDataType());
                }
                break;
            case "postBuildValueAccess" :
                if (this.getPostBuildValueAccess() != null) {
                    results.add((IClassEntity) this.getPostBuildValueAccess());
                }
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
        return results;
    }
    
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            // Neither reference is split.
            case "implementationDataType" :
                return false;
            case "postBuildValueAccess" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            // Both references report true for this flag.
            case "implementationDataType" :
                return true;
            case "postBuildValueAccess" :
                return true;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            // Both references are single-valued and therefore unordered.
            case "implementationDataType" :
                return false;
            case "postBuildValueAccess" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "implementationDataType" :
                // The type check runs before the setter, so a wrong reference type fails without
                // clearing the current value.
                if (!(ref instanceof IImplementationDataType)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IImplementationDataType.class.getSimpleName());
                }
                this.setImplementationDataType((IImplementationDataType) ref);
                break;
            case "postBuildValueAccess" :
                if (!(ref instanceof IPostBuildVariantCriterion)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IPostBuildVariantCriterion.class.getSimpleName());
                }
                this.setPostBuildValueAccess((IPostBuildVariantCriterion) ref);
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "implementationDataType" :
                if (!(ref instanceof IImplementationDataType)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IImplementationDataType.class.getSimpleName());
                }
                // The ref argument is only type-checked; whatever data type is set is cleared.
                this.setImplementationDataType(null);
                break;
            case "postBuildValueAccess" :
                if (!(ref instanceof IPostBuildVariantCriterion)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IPostBuildVariantCriterion.class.getSimpleName());
                }
                // Likewise, the current criterion is cleared regardless of which one is passed.
                this.setPostBuildValueAccess(null);
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            // Each reference holds at most one target.
            case "implementationDataType" :
                return true;
            case "postBuildValueAccess" :
                return true;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    /**
     * Built on the first call of modelGetAttributeNames and then shared.
     */
    private static List<String> s_modelAttributeNames = null;
    
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "implementationDataType" :
                // Interface types, matching the checks in modelAddReference.
                return IImplementationDataType.class;
            case "postBuildValueAccess" :
                return IPostBuildVariantCriterion.class;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // The same three names and order as the columns read by dbLoad and written by dbSave.
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    
    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list, a valid one a single value.
        List<Object> results = new LinkedList<>();
        switch (name) {
            case "category" :
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "uuid" :
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "shortName" :
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    
    public List<Object> modelGetAttributes() {
        // Values come in the order category, uuid, shortName with invalid ones left out, so once
        // one is missing a position no longer identifies its attribute.
        List<Object> results = new LinkedList<>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        
        return results;
    }
    
    
    @Override
    public void modelAddAttribute(String name, Object value) {
        // Values are cast to String, so any other type throws ClassCastException. Setting
        // shortName goes through the override below and updates the parent's index.
        switch (name) {
            case "category" :
                setCategory((String) value);
                break;
            case "uuid" :
                setUuid((String) value);
                break;
            case "shortName" :
                setShortName((String) value);
                break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; the named attribute is marked invalid, and dbSave writes
        // it as NULL.
        switch (name) {
            case "category" :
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
    
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Each of the three attributes holds one value.
        switch (name) {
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
    
    
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            // All three attributes are strings, matching the casts in modelAddAttribute.
            case "category" :
                return String.class;
            case "uuid" :
                return String.class;
            case "shortName" :
                return String.class;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier is used: it checks the inherited rules, then this proxy, then
        // the owned value access when recursive; references and parents are not verified from
        // here.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyVariationPointProxy(this, status);
            if (recursive && (getValueAccess() != null)) {
                getValueAccess().verify(verifier, recursive, status);
                
                
            }
            
            
        } else if (verifier == null) {
            // With no verifier, nothing is checked and a status naming this class is added when
            // status is given.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.varianthandling.VariationPointProxy"));
            }
        } else {
            // A verifier of another kind is reported as incompatible and no checks run.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.varianthandling.VariationPointProxy"));
            }
        }
        
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up the definitions registered for this entity name under the factory's model type.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "VariationPointProxy");
        
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same lookup, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "VariationPointProxy",
                attributeName);
    }
    
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // An unchanged name, including two nulls, returns before any parent is consulted.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }
        
        // During dbLoad the parents are not consulted, so loading neither renames in a parent
        // index nor loads the parent links.
        if (!m_dbLoop) {
            // With an SWC parent, the rename goes through that parent so its child index moves
            // from the old name to the new one while the parent's lock is held.
            IEntity parent = (IEntity) this.getSwcInternalBehavior();
            if (parent != null) {
                if (!(parent instanceof SwcInternalBehavior)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + SwcInternalBehavior.class.getSimpleName());
                }
                // make shortName change and parent index change an atomic operation
                synchronized (parent) {
                    ((SwcInternalBehavior) parent).renameVariationPointProxy(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            // The BSW parent is consulted only when no SWC parent is set, matching the order in
            // modelGetParent.
            parent = (IEntity) this.getBswInternalBehavior();
            if (parent != null) {
                if (!(parent instanceof BswInternalBehavior)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " + BswInternalBehavior.class.getSimpleName());
                }
                // make shortName change and parent index change an atomic operation
                synchronized (parent) {
                    ((BswInternalBehavior) parent).renameVariationPointProxy(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            
        }
        // Without a parent, or while loading, only the field itself changes.
        super.setShortName(shortName);
    }
}

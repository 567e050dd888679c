/*
 * Maps Ethernet frame entities to rows of the SYS2_Frame table: loading them, resolving their
 * parent and deleting them. Each loader runs a prepared statement, holding the accessor's lock
 * while it reads. Every row becomes an instance of the concrete class that the factory names for
 * the row's discriminator, built by reflection or reused from the entity cache keyed under
 * AbstractFrame. Loaders can also collect referring ids and, when recursing, load each entity's
 * referenced mappings and package after the rows are read. Most SQL and database failures are
 * queued on the TresosDB instead of thrown, so callers get partial or empty results.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IAbstractEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractEthernetFrame extends AbstractFrame
                                            implements IPersistentEntity, IIdentifiableClassEntity,
                                                       IAbstractEthernetFrame, IConstants, IModelElementNames {
    
    /**
     * Skips the superclass call when the entity is already attached to this same database
     * instance, so reattaching it has no further effect here.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    
    // --------------------------- class load: set of AbstractEthernetFrame ----------------------------------
    
    /**
     * Loads all entities of class AbstractEthernetFrame
     * @param tresosDB
     * @param recurse
     * @return set of loaded classes
     * @throws TresosDBException 
     */
    public static LinkedHashSet<IAbstractEthernetFrame> dbClassLoadAbstractEthernetFrame
                (TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // get all ids of class
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is kept on the accessor under this name and built only on first use, from
        // a selection of the ID and Frame_Type columns of SYS2_Frame.
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractEthernetFrame_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractEthernetFrame_selectIds",
                                                     accessor.createSelectIds("SYS2_Frame", "ID", "Frame_Type", null));
        }
        // Null attributes mean each entity is built with the two-argument (TresosDB, long)
        // constructor.
        return dbClassLoadAbstractEthernetFrame(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * @param tresosDB
     * @param id
     * @param recurse
     * @return an <code>IAbstractEthernetFrame</code> object or null if no such object exits.
     * @throws TresosDBException 
     */
    public static IAbstractEthernetFrame dbClassLoadAbstractEthernetFrame
                (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractEthernetFrame_selectClassById",
                                                                     accessor.createSelectRowById("SYS2_Frame",
                                                                                                  "ID", "Frame_Type", null));
        try {
            // Binds the id to the statement's only placeholder; if that fails, the error is queued
            // and null is returned without running the query.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IAbstractEthernetFrame> loadedClasses
                = dbClassLoadAbstractEthernetFrame(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded entity, or null when no row matched or the row's discriminator
        // did not resolve to an Ethernet frame class.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IAbstractEthernetFrame> dbClassLoadAbstractEthernetFrame
                (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        
        // With null referingIds, the column count is never read and no id pairs are collected.
        return dbClassLoadAbstractEthernetFrame(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Rows are taken in query order. When the cache hands back the same instance for a repeated
     * id, the insertion-ordered set keeps that instance only once.
     */
    public static LinkedHashSet<IAbstractEthernetFrame> dbClassLoadAbstractEthernetFrame
        (TresosDB tresosDB, PreparedStatement statement,
         List<String> attributes, boolean recurse, List<Pair<Long, IAbstractEthernetFrame>> referingIds) {
        
        LinkedHashSet<IAbstractEthernetFrame> classes = new LinkedHashSet<IAbstractEthernetFrame>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Running the query and walking its rows hold the accessor's lock, so other loaders on
            // the same accessor cannot interleave with this result set.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // On query failure the error is queued and the still-empty set is returned.
                    return classes;
                }
                if (result == null) return classes;
                
                // The referring id is read from the last column of each row. For example, if the
                // statement selects ID, Frame_Type and one referrer column, columns is 3 and
                // getLong(3) is paired with the entity.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                
                IAbstractEthernetFrame o;
                while (result.next()){
                    o = dbClassLoadCreateClassAbstractEthernetFrame(tresosDB, result, attributes);
                    // A null entity means the discriminator did not resolve to an Ethernet frame
                    // class, or the row could not be read; such rows are skipped and get no id
                    // pair.
                    if(o != null){
                        classes.add(o);
                        if(referingIds != null)
                            referingIds.add(new Pair<Long, IAbstractEthernetFrame>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            
            // Referenced entities are loaded only after every row has been read and the lock
            // released, and each entity in the set is visited once.
            if (recurse) {
                for (IAbstractEthernetFrame o: classes) ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException e) {
            // An SQL error is queued, and the set still returns whatever entities were built
            // before it occurred.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      
        return classes;
    }
    
    // --------------------------- class load: map of AbstractEthernetFrame ---------------------------------
    
    public static LinkedHashMap<String, IAbstractEthernetFrame> dbClassLoadIdentifiableAbstractEthernetFrame
        (TresosDB tresosDB, PreparedStatement statement,
         List<String> attributes, boolean recurse) {
        
        return dbClassLoadIdentifiableAbstractEthernetFrame(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashMap<String, IAbstractEthernetFrame> dbClassLoadIdentifiableAbstractEthernetFrame
        (TresosDB tresosDB, PreparedStatement statement,
         List<String> attributes, boolean recurse, List<Pair<Long, IAbstractEthernetFrame>> referingIds) {
        
        // Keyed by short name. If two frames share a short name, the later one replaces the
        // earlier value, and the key keeps its first insertion position.
        LinkedHashMap<String, IAbstractEthernetFrame> classes = new LinkedHashMap<String, IAbstractEthernetFrame>();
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
                if (result == null) return classes;
                
                // Same rule as the set loader: the last column holds the referring id, and it is
                // read only when pairs are collected.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                
                IAbstractEthernetFrame o;
                while (result.next()){
                    o = dbClassLoadCreateClassAbstractEthernetFrame(tresosDB, result, attributes);
                    if (o != null) {
                        classes.put(o.getShortName(), o);
                        if (referingIds != null) {
                            referingIds.add(new Pair<Long, IAbstractEthernetFrame>(result.getLong(columns), o));
                        }
                    }
                }
                result.close();
            }
            
            if (recurse) {
                // Recursion walks the map's values, so a frame that was replaced by a later one
                // with the same short name is not visited.
                for (IAbstractEthernetFrame o: classes.values()) ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      
        return classes;
    }
    
    // --------------------------- class load save: creator helper ------------------------------------------    

    // create an object of type AbstractEthernetFrame or a derived class
    private static IAbstractEthernetFrame dbClassLoadCreateClassAbstractEthernetFrame
                                                    (TresosDB tresosDB, ResultSet result, List<String> attributes)
                                                                                 throws TresosDBException {
        try {
            // The statement must return the id in column 1 and the type discriminator in column 2.
            long id = result.getLong(1);            
            // get the class for current data type discriminator
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2); 
            // The factory resolves the discriminator to a class. Null, or a class that does not
            // implement the Ethernet frame interface, makes this row yield null.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IAbstractEthernetFrame.class.isAssignableFrom(type)) return null;
            
            // get from cache or create new instance
            IAbstractEthernetFrame o = (IAbstractEthernetFrame)accessor.getPersistentEntityCache().getEntity(AbstractFrame.class, id);
            if (o == null) {
                try {
                    // Without attributes, the (TresosDB, long) constructor is used. With
                    // attributes, a four-argument constructor gets the current row as well.
                    // getConstructor finds only public constructors, so the concrete class must
                    // declare the matching one.
                    if(attributes == null){
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IAbstractEthernetFrame)c.newInstance(tresosDB, id);
                        
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IAbstractEthernetFrame)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Caching the new instance lets later loads of the same id return it instead
                    // of building another.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e) {
                    // Any reflection failure, including a missing constructor or a failing
                    // constructor, is rethrown unchecked rather than queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
        
            return o;
        }
        catch (SQLException e) {
            // A failure to read the id or discriminator is queued, and null makes the caller skip
            // the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    
    // --------------------------------- class load referenced ----------------------------------------------
    
    public void dbLoadReferenced() throws TresosDBException {
        // Called by the loaders for each entity when recurse is true. Both associations are
        // loaded, each with false passed to its loader.
        dbLoadPduToFrameMapping(false);
        dbLoadARPackage(false);
    }    
    
    // ---------------------------------------- delete ------------------------------------------------
    
    public void dbDelete() throws TresosDBException {
        // An entity that is not persistent has no row to delete.
        if (!dbIsPersistent()) return;
        
        // delete associations
        unsetAllPduToFrameMapping();
        // Associations are cleared before the row is removed, and the parent package is one of
        // them.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        
        // Custom attributes are removed before the entity's own row.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        // When the caller already holds a transaction, this method joins it. It begins, commits or
        // rolls back only a transaction it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
        
            // delete own row
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractEthernetFrame_removeSingleAttributes");
                if (removeSingleAttributes == null){
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractEthernetFrame_removeSingleAttributes",
                                                                      accessor.deleteRowById("SYS2_Frame", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed row delete is queued, but the commit that follows still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch(SQLException e){
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // If this method started the transaction and it is still open, because an SQLException
            // stopped it before commit, it is rolled back here.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        
        // Runs after the transaction block whatever its outcome: the entity leaves the cache,
        // loses its database reference and gets id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    // -------------------------------------- TresosDBFactory ------------------------------------------
    
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory singleton, not one tied to this entity's database.
        return TresosDBFactory.getInstance();
    }
    
    //  --------------------------------------------- parent ------------------------------------
    
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the two types accepted as parents.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // Only an ARPackage is returned as parent. Without one, the result is null.
        IARPackage parent = getARPackage();
        if (parent != null)
            return (IClassEntity)parent;
    
        return null;
    }

    @Override
    public boolean modelHasParent() {
        // True exactly when an ARPackage parent is set.
        return modelGetParent() != null;
    }
    
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier subclasses run checks: first the superclass checks, then the
        // Ethernet-frame-specific ones, all into the same status.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyAbstractEthernetFrame(this, status);
        }
        else {
            // A null verifier is reported as missing, and any other verifier type as incompatible
            // under its class name. With a null status, nothing is reported and no checks run.
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.AbstractEthernetFrame")
                            );
                }
            }
            else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                            verifier.getClass().getName(),
                            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.AbstractEthernetFrame")
                            );
                }
            }
        }
    }
}

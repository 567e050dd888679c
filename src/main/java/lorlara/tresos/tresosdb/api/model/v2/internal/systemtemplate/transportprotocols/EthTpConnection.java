/*
 * Persists Ethernet TP connections as rows of SYS2_TpConnection marked by a discriminator, plus
 * rows of REF2_EthTpConnection_tpSdu for their PduTriggering references. Static loaders run a
 * select and turn each row into a cached instance through a reflective constructor. The lazy
 * dbLoad helpers fill the references and the owning EthTpConfig for every cached instance at once,
 * and flag that in the PersistentEntityCache. The reference mutators change memory first and write
 * through only while the entity is persistent, with m_dbIsSetTpSdus recording which reference rows
 * exist. Clearing the parent deletes the entity, and the model methods expose one child, ident,
 * and one reference, tpSdu.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.AbstractTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent entity for an Ethernet TP connection.
 */
public class EthTpConnection
    extends AbstractTpConnection
    implements IPersistentEntity, IEthTpConnection, IConstants, IModelElementNames
{
    /**
     * Creates a new, non-persistent instance of EthTpConnection.
     */
    public EthTpConnection()
    {
    }

    /**
     * Reports the model interface rather than the implementation class, so type comparisons made
     * through this method see IEthTpConnection.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IEthTpConnection.class;
    }
    
    
    
    /**
     * The discriminator value of this class in the database.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(EthTpConnection.class);
    
    
    
    /**
     * Creates a new instance of EthTpConnection. This is the preferred constructor for persistent objects.
     * 
     * @param tresosDB The instance of TresosDB in which data of this element are accessed
     * @param id The unique identifier for persistent entities in the database
     * @deprecated use getter methods directly to load the entity
     */
    @Deprecated
    public EthTpConnection(TresosDB tresosDB, long id)
    {
        // dbClassLoadCreateClassEthTpConnection finds this two-argument constructor by reflection
        // when no attribute list is given. Both fields must be set before dbLoad, which throws if
        // the id is negative or the database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        dbLoad();
    }
    
    /**
     * Creates a new instance of EthTpConnection.
     * 
     * @param tresosDB The instance of TresosDB in which data of this element are accessed
     * @param id The unique identifier for persistent entities in the database
     * @param result A ResultSet from which to read column values
     * @param attributes The set of attributes to load (or null to load all)
     * @deprecated use getter methods directly to load the entity
     */
    @Deprecated
    public EthTpConnection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // dbClassLoadCreateClassEthTpConnection uses this constructor by reflection when an
        // attribute list is given. The result set is positioned on the row being read, but dbLoad
        // in this class does not read it.
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        dbLoad(result, attributes);
    }
    
    /**
     * Associates a new tresosDB object with this persistent entity. It does not load or save the object but only sets
     * the internal field.
     * 
     * @param tresosDB
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Skipping the super call when the database is unchanged lets repeated calls end here. One
        // example is the dbSetTresosDB(null) in nonRecursiveSetEthTpConfig, made after dbDelete
        // has already set m_tresosDB to null.
        if (m_tresosDB == tresosDB)
            return;
        
        super.dbSetTresosDB(tresosDB);
    }
    
    
    
    // --------------------------------------------------------------------------
    // === Class Methods ========================================================
    // --------------------------------------------------------------------------
    
    /**
     * Creates all instances of this class available in this TresosDB.
     * 
     * @param tresosDB The database from which to get the instances.
     * @param recurse Set to true to also load the referenced data of each instance
     * @return All instances of this class in the database
     * @throws TresosDBException Database operation error
     */
    public static LinkedHashSet<IEthTpConnection> dbClassLoadEthTpConnection(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        // The select is cached in the accessor under a fixed key, so it is built once and reused
        // on later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("EthTpConnection_selectIds");
        
        if (selectIds == null)
        {
            // Rows whose discriminator maps to a class not implementing IEthTpConnection are
            // dropped later by the type check in dbClassLoadCreateClassEthTpConnection.
            selectIds = accessor.createPreparedStatement("EthTpConnection_selectIds",
                            accessor.createSelectIds("SYS2_TpConnection",
                                                     "ID",
                                                     "TpConnection_Type",
                                                     null));
        }
        
        // No attribute list and no referring ids are passed, so every new instance is built
        // through the two-argument constructor, which loads itself.
        return dbClassLoadEthTpConnection(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Returns the instance of this class with the given id.
     * 
     * @param tresosDB The database from which to get the instance.
     * @param id The id of the instance
     * @param recurse Set to true to also load the referenced data of the instance
     * @return The instance or null of no instance with the given id exists.
     * @throws TresosDBException Database operation error
     */
    public static IEthTpConnection dbClassLoadEthTpConnection(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows variant, this registers a freshly built statement under its key on
        // every call instead of first looking for a cached one. Its single parameter is the row
        // id.
        PreparedStatement selectClassById = accessor.createPreparedStatement("EthTpConnection_selectClassById",
                        accessor.createSelectRowById("SYS2_TpConnection",
                                                     "ID",
                                                     "TpConnection_Type",
                                                     null));
        
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failure to bind the id is queued on the database's error list rather than thrown,
            // and the caller sees null as if no row existed.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IEthTpConnection> loadedClasses = dbClassLoadEthTpConnection(tresosDB, selectClassById, null, recurse);
        
        // The id matches at most one row, so the first element is the answer. An empty set yields
        // null, whether it comes from no match, a skipped type or a queued error.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Loads all classes from the PreparedStatement. The ResultSet must have the object ids as first column and the
     * discriminator as second column.
     * 
     * @param tresosDB The database from which to get the instances.
     * @param statement A statement to execute
     * @param attributes The set of attributes to load (or null to load all)
     * @param recurse Set to true to also load the referenced data of each instance
     * @return The classes loaded from the statement.
     */
    public static LinkedHashSet<IEthTpConnection> dbClassLoadEthTpConnection(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse)
    {
        // Delegates with no list of referring ids, so the last column of the select is never read
        // as an owner id.
        return dbClassLoadEthTpConnection(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Loads all classes from the PreparedStatement. The ResultSet must have the object ids as first column and the
     * discriminator as second column.
     * 
     * @param tresosDB The database from which to get the instances.
     * @param statement A statement to execute
     * @param attributes The set of attributes to load (or null to load all)
     * @param recurse Set to true to also load the referenced data of each instance
     * @param referingIds If specified, includes the database ids of the objects that refer to the loaded objects. The
     *                    refering id must be the last column of the select. If null, no refering ids are retrieved.
     * @return The classes loaded from the statement.
     */
    public static LinkedHashSet<IEthTpConnection> dbClassLoadEthTpConnection(TresosDB tresosDB, PreparedStatement statement,
                    List<String> attributes, boolean recurse, List<Pair<Long, IEthTpConnection>> referingIds)
    {
        // A LinkedHashSet keeps rows in select order, and a cached instance reached through two
        // rows appears only once.
        LinkedHashSet<IEthTpConnection> classes = new LinkedHashSet<IEthTpConnection>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // The query and the whole row iteration run while holding the accessor's lock. That
            // lock is also taken by the other db methods of this class, so none of them runs in
            // between on another thread.
            synchronized (accessor)
            {
                ResultSet result = null;
                
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // Query failures are queued, not thrown, and the empty set is returned.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if (result == null)
                    return classes;
                
                // The referring id is the last column, so its index is the column count. For
                // example, a select of id, discriminator, three attributes and the referring id
                // has six columns and reads column 6. The -1 is never used because referingIds is
                // null in that case.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next())
                {
                    // Returns null for rows of unrelated types or after a queued SQL error. Such
                    // rows are skipped and also get no referring-id pair.
                    IEthTpConnection o = dbClassLoadCreateClassEthTpConnection(tresosDB, result, attributes);
                    
                    if (o == null)
                        continue;
                    
                    classes.add(o);
                    
                    if (referingIds != null)
                    {
                        // A pair is added for every accepted row, even when the instance is
                        // already in classes. One entity referenced by two owners therefore yields
                        // two pairs but only one set element.
                        referingIds.add(new Pair<Long, IEthTpConnection>(new Long(result.getLong(columns)), o));
                    }
                }
                
                result.close();
            }
            
            // Referenced data are loaded only after the locked block has ended, and each instance
            // decides what to load in its own dbLoadReferenced.
            if (recurse)
            {
                for (IEthTpConnection o : classes)
                {
                    // let the object decide what to load
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // SQL errors from reading the rows or the metadata are queued. The instances collected
            // before the error are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Creates a new instance of EthTpConnection from the current row of the given result set.
     * 
     * @param tresosDB The database from which to get the instances.
     * @param result The result set
     * @param attributes The set of attributes to load (or null to load all)
     * @return A new instance of EthTpConnection
     * @throws TresosDBException Database operation error
     */
    private static IEthTpConnection dbClassLoadCreateClassEthTpConnection(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try
        {
            // Column 1 must hold the id and column 2 the discriminator, which the factory maps
            // back to a Java class.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            
            /* check object type */
            
            if (type == null || !IEthTpConnection.class.isAssignableFrom(type))
            {
                // A row with an unknown discriminator, or one belonging to another TpConnection
                // subtype, produces null so that the caller skips it.
                return null;
            }
            
            /* check cache */
            
            IEthTpConnection o = (IEthTpConnection)
                    accessor.getPersistentEntityCache().getEntity(AbstractTpConnection.class, id);
            
            /* create new (sub)class */
            
            if (o == null)
            {
                // The cache is keyed by the base class AbstractTpConnection and the id. An
                // instance already loaded under any TpConnection type is therefore returned as is,
                // and a new object is built only on a cache miss.
                try
                {
                    Constructor<?> c;
                    
                    // The concrete class named by the discriminator must declare a public
                    // constructor with exactly these parameter types. Without an attribute list
                    // the two-argument constructor loads the entity itself. With a list, the
                    // four-argument constructor receives the result set still positioned on this
                    // row.
                    if (attributes == null)
                    {
                        c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
                        o = (IEthTpConnection) c.newInstance(new Object[] { tresosDB, id });
                    }
                    else
                    {
                        c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        o = (IEthTpConnection) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    
                    
                    // Caching the new instance right away makes later rows and join loads with the
                    // same id reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflective failure, such as a missing constructor or one that throws, is
                    // rethrown unchecked with the class name. SQL errors, by contrast, are queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            
            return o;
        }
        catch (SQLException e)
        {
            // SQL errors while reading the id or discriminator are queued, and the row counts as
            // skipped.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    
    // --------------------------------------------------------------------------
    // === Database Methods =====================================================
    // --------------------------------------------------------------------------
    
    /**
     * Loads this entity from the database.
     * 
     * @return true if an object has been loaded from the database
     * @throws TresosDBException Database operation error
     */
    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        // Passes null for both arguments; neither is read in this class anyway.
        return dbLoad(null, null);
    }
    
    /**
     * Loads this entity from the database. This class has no single attributes of its own, so only the cached custom
     * attributes are reset.
     * 
     * @param result Result set
     * @param attributes The set of attributes to load (or null to load all)
     * @return true if an object has been loaded from the database
     * @throws TresosDBException Database operation error
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // Unlike most db methods here, these checks throw instead of queueing. They protect the
        // deprecated constructors, which set both fields just before calling this method.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        synchronized (accessor)
        {
            // Clearing m_customAttributes under the accessor lock is the only effect. The method
            // returns true whenever both checks pass, and result and attributes are not read.
            m_customAttributes = null;
        }
        
        return true;
    }
    
    /**
     * Loads all referenced objects from the database.
     */
    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Each loader is called with false, so only the directly referenced objects are loaded.
        dbLoadIdent(false);
        dbLoadTpSdu(false);
        dbLoadEthTpConfig(false);
    }
    
    /**
     * Saves all attributes to the database.
     * 
     * @throws TresosDBException Database operation error
     */
    @Override
    public void dbSave()
        throws TresosDBException
    {
        // The no-argument save acts only on an entity that already has a database and an id. A new
        // entity stays unsaved here and must be saved through dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Saves all attributes to the database.
     * 
     * @param tresosDB The database where this persistent entity is saved.
     * @throws TresosDBException Database operation error
     */
    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        // An explicit database with DB_SAVE_BOTH inserts a new entity but does nothing for a
        // persistent one, because of the early return below.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * refs is a bit set. Value 1 writes this row (insert or update) and, on insert, the owned
     * children. Value 2 writes the references. At least one bit must be set, and refs == DB_SAVE_ASSOCIATIONS alone
     * requires the entity to be persistent already.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException
    {
        // When m_dbLoop is set, the save returns before any check is made.
        if (m_dbLoop)
            return;
        
        // An entity already stored in one TresosDB cannot be saved into another. A different
        // database with a negative id passes this check and becomes the entity's database below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // refs must share at least one bit with DB_SAVE_BOTH; any value without either bit is
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // Saving into an explicitly given database does nothing for an already persistent entity,
        // unless only references are requested (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // For example, dbSave(db) on a persistent entity returns here, while dbSave() passes
            // null and reaches the update branch.
            return;
        }
        
        // From here on, tresosDB is the target: the entity's own database when none was given,
        // otherwise the given one, which the entity then adopts.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // The parent must already belong to the target database, so a parent EthTpConfig has to be
        // saved before its connections.
        IEntity parentEntity = (IEntity) modelGetParent();
        
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun, committed or rolled back only when no outer transaction exists.
        // Inside an outer one, this save becomes part of it.
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            // Association-only saves require an existing row and rewrite reference rows only; the
            // single-attribute row is not touched.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                
                // recursively save object references; no modification of child tables
                
                dbSaveIdent(DB_SAVE_ASSOCIATIONS);
                dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
                dbSaveEthTpConfig(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                PreparedStatement updateSingleAttributes;
                
                // A negative id means the row does not exist yet and is inserted. Otherwise the
                // discriminator of the existing row is rewritten.
                if (m_dbId < 0)
                {
                    // insert single attributes
                    
                    updateSingleAttributes = accessor.getPreparedStatement("EthTpConnection_insertSingleAttributes");
                    
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            // The insert sets only the discriminator column, since this class
                            // stores no single-value attributes of its own.
                            updateSingleAttributes = accessor.createPreparedStatement("EthTpConnection_insertSingleAttributes",
                                    accessor.createInsertRow("SYS2_TpConnection", "TpConnection_Type", new String[0]));
                        }
                        
                        // The discriminator lets the static loaders map the row back to this class
                        // through the factory.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        
                        // execute update statement
                        
                        int rows = accessor.executeUpdate(updateSingleAttributes);
                        
                        // On any count other than one, the error is queued and the method returns
                        // with the transaction still open. If this call began that transaction,
                        // the finally block rolls it back.
                        if (rows != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        
                        // read assigned id
                        
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    // Custom attributes and the cache entry are written only after m_dbId holds
                    // the new id read back through queryId.
                    dbSaveCustomAttributes();
                    
                    // With the entity cached, later loads of the same row return this object
                    // instead of constructing another.
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // save owned objects
                    
                    dbSaveIdent(DB_SAVE_ENTITY);
                    
                    // don't go further if we're just saving this object
                    
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // The owned ident was written just before as an entity and is written
                        // again here for its associations, followed by the tpSdu rows and the
                        // parent link. With refs of DB_SAVE_ENTITY alone, only the row, the custom
                        // attributes and the owned ident are saved.
                        dbSaveIdent(DB_SAVE_ASSOCIATIONS);
                        dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
                        dbSaveEthTpConfig(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    updateSingleAttributes = accessor.getPreparedStatement("EthTpConnection_updateSingleAttributes");
                    
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("EthTpConnection_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS2_TpConnection", "ID", "TpConnection_Type", new String[0]));
                        }
                        
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Parameter 1 is the discriminator and parameter 2 the id, following the
                        // column arguments given to createUpdateRow.
                        updateSingleAttributes.setLong(2, m_dbId);
                        
                        int rows = accessor.executeUpdate(updateSingleAttributes);
                        
                        if (rows != 1)
                        {
                            // As on insert, this early return leaves the transaction to the
                            // finally block.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TpConnection"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            
            // The commit happens only when this call began the transaction; an outer caller
            // commits its own.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Reached after a commit, an exception or an early return. If this call began the
            // transaction and it is still open, everything done since beginTransaction is undone.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Removes this object from the database and detaches it from its TresosDB.
     * 
     * @throws TresosDBException Database operation error
     */
    @Override
    public void dbDelete()
        throws TresosDBException
    {
        // Deleting a non-persistent entity does nothing.
        if (!dbIsPersistent())
        {
            return;
        }
        
        // enforce cascades; will also remove references
        
        unsetAllIdent();
        // unsetAllEthTpConfig runs last on purpose. If a parent is set, clearing it ends in
        // dbUnsetEthTpConfig, which calls dbDelete again and completes the deletion while this
        // outer call is still running.
        unsetAllTpSdu();
        unsetAllEthTpConfig();
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the transaction below is begun.
        dbDeleteCustomAttributes();
        
        // delete object from database
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            try
            {
                // The delete statement is cached under its key and bound to this entity's id.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthTpConnection_removeSingleAttributes");
                
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("EthTpConnection_removeSingleAttributes",
                                                 accessor.deleteRowById("SYS2_TpConnection", "ID"));
                }
                
                removeSingleAttributes.setLong(1, m_dbId);
                
                // execute update statement
                
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // The number of deleted rows is not checked. An error from the statement is
                // queued, and the transaction is still committed afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        
        // Cache removal and detaching run even when the delete statement failed. The object then
        // stays in memory as non-persistent, with m_tresosDB null and id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * Returns the factory to create instances of this class.
     * 
     * @return A factory to create instances of classes in this TresosDB.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always returns the singleton factory, whatever TresosDB this entity belongs to.
        return TresosDBFactory.getInstance();
    }
    
    
	/**
	 * {@inheritDoc}
	 */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this type: it first runs the inherited checks and
        // then the checks specific to this class. A null verifier or one of another type only adds
        // a status entry, and adds nothing when status is null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyEthTpConnection(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.EthTpConnection"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.EthTpConnection"));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed name
        // EthTpConnection. A subclass that does not override this method therefore gets the
        // definitions registered under that name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EthTpConnection");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Uses the same fixed entity name as the map lookup above, so both methods agree on which
        // definitions exist.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EthTpConnection", attributeName);
    }
    
    /**
     * Null means the references have not been filled yet; dbLoadTpSdu always replaces null with a
     * set. The LinkedHashSet keeps insertion order and ignores duplicate additions.
     */
    private LinkedHashSet<IPduTriggering> m_tpSdus = null;
    
    
    /**
     * The owning EthTpConfig, which modelGetParent reads. It is null for a detached entity and is
     * filled lazily by dbLoadEthTpConfig for a persistent one.
     */
    private IEthTpConfig m_ethTpConfig = null;
    
    
    
    // --------------------------------------------------------------------------
    
    protected void setTpSdus_(Set<IPduTriggering> tpSdus)
    {
        // Replacing the set removes every current reference and then adds the new ones, so a
        // reference present in both sets gets its row deleted and reinserted. The copy into an
        // ArrayList is needed because getTpSdus returns a view of m_tpSdus, which removeTpSdu
        // changes during the loop.
        Set<? extends IPduTriggering> entities = getTpSdus();
        
        if (entities != null)
        {
            for (IPduTriggering entity: new ArrayList<IPduTriggering>(entities))
            {
                removeTpSdu(entity);
            }
        }
        
        // A null argument simply leaves the entity with no references.
        if (tpSdus != null)
        {
            for (IPduTriggering entity: tpSdus)
            {
                addTpSdu(entity);
            }
        }
    }
    @SuppressWarnings({"unchecked","rawtypes"}) 
    protected LinkedHashSet<PduTriggering> getTpSdus_()
    {
        // Runs the same lazy load and dangling-entry cleanup as getTpSdus, but returns the live
        // set itself. The set is cast without checks, so changes made to it bypass the database
        // write-through.
        dbLoadTpSdu(false);
        checkTpSdu();
        Object result = m_tpSdus;        
        return (LinkedHashSet<PduTriggering>)result;
    }
    
    
    @Override
    public void addTpSdu(IPduTriggering tpSdu)
        throws TresosDBException
    {
        // dbLoadTpSdu guarantees that m_tpSdus is non-null and, for a persistent entity, filled
        // before contains is checked.
        Assert.assertNotNull("tpSdu", tpSdu);
        dbLoadTpSdu(false);
        
        // Adding a reference that is already present writes nothing.
        if (m_tpSdus.contains(tpSdu))
        {
            return;
        }
        
        checkAddTpSdu(tpSdu);
        // The in-memory set changes before the row is written. dbSetTpSdu writes only for a
        // persistent entity, so references added to a new entity are written later by dbSaveTpSdu.
        m_tpSdus.add(tpSdu);
        
        dbSetTpSdu(tpSdu);
    }
    
    private void checkAddTpSdu(IPduTriggering tpSdu)
        throws TresosDBException
    {
        // Two databases are compared only when both sides have one. A target without a database is
        // instead rejected by dbSetTpSdu once this entity is persistent.
        if (dbGetTresosDB() != null && tpSdu.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != tpSdu.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    
    
    
    // --------------------------------------------------------------------------
    
    @Override
    public void removeTpSdu(IPduTriggering tpSdu)
        throws TresosDBException
    {
        Assert.assertNotNull("tpSdu", tpSdu);
        // Mirrors addTpSdu: it loads first, and removing a reference that is not present is a
        // no-op.
        dbLoadTpSdu(false);
        
        if (!m_tpSdus.contains(tpSdu))
        {
            return;
        }
        
        m_tpSdus.remove(tpSdu);
        
        // dbUnsetTpSdu deletes the row only for a target tracked in m_dbIsSetTpSdus.
        dbUnsetTpSdu(tpSdu);
    }
    
    
    
    // --------------------------------------------------------------------------
    
    protected void unsetAllTpSdu()
        throws TresosDBException
    {
        // m_tpSdus is set to null before the delete, so the next reader gets a fresh set from
        // dbLoadTpSdu. That set is empty when the type's references are already marked loaded. One
        // statement deletes all reference rows of this owner.
        Set<? extends IPduTriggering> tpSdus = m_tpSdus;
        m_tpSdus = null;
        
        dbUnsetTpSdu(tpSdus);
    }
    
    
    
    // --------------------------------------------------------------------------
    
    @Override
    public Set<? extends IPduTriggering> getTpSdus()
        throws TresosDBException
    {
        // Each call first drops references whose targets are no longer persistent, so the view can
        // shrink without any remove. The view is unmodifiable; changes must go through addTpSdu
        // and removeTpSdu.
        dbLoadTpSdu(false);
        checkTpSdu();
        
        return Collections.unmodifiableSet(m_tpSdus);
    }
    
    private void checkTpSdu()
        throws TresosDBException
    {
        // Only a persistent owner is cleaned. A new entity may hold references to unsaved targets
        // until it is saved.
        if (dbIsPersistent())
        {
            Set<IPduTriggering> dangling = null;
            
            for (IPduTriggering tpSdu : m_tpSdus)
            {
                if (!tpSdu.dbIsPersistent())
                {
                    // The set is created only when a dangling entry is found, so the common case
                    // allocates nothing.
                    if (dangling == null)
                        dangling = new HashSet<IPduTriggering>();
                    
                    dangling.add(tpSdu);
                }
            }
            
            // drop references to entities that are no longer persistent
            
            if (dangling != null)
            {
                m_tpSdus.removeAll(dangling);
                // The dangling entries leave the in-memory set first, and then the database
                // cleanup runs for this owner.
                dbUnsetTpSdus_Dangling(dangling);
            }
        }
    }
    
    @Override
    public boolean isTpSduOptional()
    {
        return true;
    }
    

    
    private void dbSetTpSdu(IPduTriggering tpSdu)
        throws TresosDBException
    {
        // Delegates with DB_SAVE_BOTH; the ref argument is not read by the two-argument overload.
        dbSetTpSdu(tpSdu, DB_SAVE_BOTH);
    }
    
    /**
     * Holds the targets whose REF2_EthTpConnection_tpSdu row is known to exist for this owner.
     * Inserts skip targets found here, so repeated saves write each row once, and deletes happen
     * only for targets found here. It is filled by dbSetTpSdu and by the bulk load in dbLoadTpSdu.
     */
    private HashSet<IPduTriggering> m_dbIsSetTpSdus = new HashSet<IPduTriggering>(4);
    
    
    
    private void dbSetTpSdu(IPduTriggering tpSdu, int ref)
        throws TresosDBException
    {
        // For a non-persistent owner nothing is written. The reference lives only in m_tpSdus
        // until a save that includes the associations bit.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                // the other object must be saved before we can store a reference
                
                if (!tpSdu.dbIsPersistent())
                {
                    // The target must have an id before a row can hold it. This exception
                    // propagates to the caller instead of being queued.
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EthTpConnection", "tpSdu", this.getNearestIdentifiableAsPath(), "IPduTriggering"));
                }
                
                // Rows that were already written are skipped, so saving twice inserts each pair
                // once.
                if (m_dbIsSetTpSdus.contains(tpSdu))
                {
                    return;
                }
                
                long otherId = tpSdu.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("EthTpConnection_dbSetTpSdu");
                
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EthTpConnection_dbSetTpSdu",
                                accessor.createInsertRow("REF2_EthTpConnection_tpSdu",
                                null,
                                new String[] {"ID", "EthTpConnection_TpSdu_ID"}));
                    }
                    
                    // The owner id is bound first and the target id second, matching the column
                    // order passed to createInsertRow.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    
                    // A target is tracked only after its insert succeeded. After a queued error it
                    // stays untracked, and a later save retries it.
                    m_dbIsSetTpSdus.add(tpSdu);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    
    
    private void dbUnsetTpSdu(IPduTriggering tpSdu)
    {
        // Deleting requires both ids and a tracked row; otherwise only the tracking entry is
        // removed below.
        if (dbIsPersistent() && tpSdu.dbIsPersistent() && m_dbIsSetTpSdus.contains(tpSdu))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("EthTpConnection_dbUnSetTpSdu");
                
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("EthTpConnection_dbUnSetTpSdu",
                                accessor.deleteRowById2("REF2_EthTpConnection_tpSdu",
                                "ID",
                                "EthTpConnection_TpSdu_ID"));
                    }
                    
                    // The statement matches both the owner id and the target id, so only this pair
                    // is removed.
                    query.setLong(1, m_dbId);
                    query.setLong(2, tpSdu.dbGetId());
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // The tracking entry is removed even when the delete failed or was skipped.
        m_dbIsSetTpSdus.remove(tpSdu);
    }
    
    
    
    private void dbUnsetTpSdus_Dangling(Set<IPduTriggering> dangling)
    {
        // The dangling set is not bound into the statement; it is used only to prune the tracking
        // set at the end.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("EthTpConnection_dbUnSetTpSdus_Dangling");

                try
                {
                    if (query == null)
                    {
                        // Built from the reference table and SYS2_PduTriggering, and bound only to
                        // this owner's id.
                        query = accessor.createPreparedStatement("EthTpConnection_dbUnSetTpSdus_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_EthTpConnection_tpSdu",
                                        "ID",
                                        "EthTpConnection_TpSdu_ID",
                                        "SYS2_PduTriggering",
                                        "ID"));
                    }

                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // The targets leave the tracking set even when the statement failed.
        m_dbIsSetTpSdus.removeAll(dangling);
    }
    
    
    
    private void dbUnsetTpSdu(Set<? extends IPduTriggering> tpSdus)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("EthTpConnection_dbUnSetAllTpSdu");
                
                try
                {
                    if (query == null)
                    {
                        // Deletes every reference row of this owner in one statement, without
                        // consulting m_dbIsSetTpSdus.
                        query = accessor.createPreparedStatement("EthTpConnection_dbUnSetAllTpSdu",
                                accessor.deleteRowById("REF2_EthTpConnection_tpSdu",
                                "ID"));
                    }
                    
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // Only the entries passed in leave the tracking set. With null, as when the set was never
        // loaded, nothing is removed from it.
        if (tpSdus != null)
        {
            for (IPduTriggering tpSdu : tpSdus)
            {
                m_dbIsSetTpSdus.remove(tpSdu);
            }
        }
    }
    
    
    
    protected void dbLoadTpSdu(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                // The loaded flag is kept per type in the shared cache under key 40, the same key
                // that setLoaded uses below, so one bulk load serves every instance of the type.
                // After that, a non-recursive call only makes sure m_tpSdus is non-null, while a
                // recursive call discards this instance's set and queries again.
                if (cache.isLoaded(dbGetType(), 40))
                {
                    if (recurse)
                    {
                        m_tpSdus = null;
                    }
                    else
                    {
                        // object already loaded
                        
                        if (m_tpSdus == null)
                            m_tpSdus = new LinkedHashSet<IPduTriggering>();
                        
                        return;
                    }
                }
                
                // These attribute names go both into the select and to the PduTriggering loader.
                List<String> dbLoadAttributesTpSdu = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("EthTpConnection_dbLoadTpSdu");
                
                try
                {
                    if (query == null)
                    {
                        // No parameter is bound, so the query covers the references of all owners.
                        // The owner id comes back as the last column and is handed out through
                        // referencedIds.
                        query = accessor.createPreparedStatement("EthTpConnection_dbLoadTpSdu",
                                accessor.createSelectIdsFromJoin("SYS2_PduTriggering",
                                "ID",
                                null,
                                "REF2_EthTpConnection_tpSdu",
                                "ID",
                                "EthTpConnection_TpSdu_ID",
                                dbLoadAttributesTpSdu.toArray(new String[dbLoadAttributesTpSdu.size()])));
                    }
                    
                    // note this could load class types which differ from the ones defined in the model
                    // the factory must return as a subclass of the type defined in the model
                    
                    List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
                    PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesTpSdu, recurse, referencedIds);
                    
                    // The full class load below runs at most once per call, however many owners
                    // are missing from the cache.
                    boolean isDbClassLoadEthTpConnection = false;
                    
                    for (Pair<Long, IPduTriggering> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        // Each pair is (owner id, target). For example, rows (7, A), (7, B) and
                        // (9, A) give owner 7 the set {A, B} and owner 9 the set {A}, and record
                        // the same pairs in each owner's tracking set.
                        IEthTpConnection other = (IEthTpConnection) cache.getEntity(dbGetType(), id);
                        
                        // we only load this class once; if we can't get the other object from the cache,
                        // we assume that it isn't in the database
                        
                        if (other == null && !isDbClassLoadEthTpConnection)
                        {
                            // A cache miss triggers one non-recursive load of all instances of
                            // this class, after which the lookup is retried. An owner still
                            // missing is skipped.
                            dbClassLoadEthTpConnection(m_tresosDB, false);
                            isDbClassLoadEthTpConnection = true;
                            other = (IEthTpConnection) cache.getEntity(dbGetType(), id);
                        }
                        
                        if (other != null)
                        {
                            if (((EthTpConnection)other).m_tpSdus == null)
                                ((EthTpConnection)other).m_tpSdus = new LinkedHashSet<IPduTriggering>();
                            
                            ((EthTpConnection)other).m_tpSdus.add(referencedId.getLast());
                            ((EthTpConnection)other).m_dbIsSetTpSdus.add(referencedId.getLast());
                        }
                    }
                    
                    // The type is marked loaded only when no error occurred. After a queued error,
                    // the next call queries again.
                    cache.setLoaded(dbGetType(), 40);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // if no value is set, initialize an empty set; after a lazy load, null indicates an empty set
        
        if (m_tpSdus == null)
            m_tpSdus = new LinkedHashSet<IPduTriggering>();
    }
    
    
    
    protected void dbSaveTpSdu(int ref)
        throws TresosDBException
    {
        // Writes a row for each in-memory reference that is not yet tracked. If the set was never
        // loaded, it is replaced by an empty set and nothing is written.
        if (dbIsPersistent())
        {
            if (m_tpSdus != null)
            {
                for (IPduTriggering o : m_tpSdus)
                {
                    dbSetTpSdu(o, ref);
                }
            }
            else
            {
                m_tpSdus = new LinkedHashSet<IPduTriggering>();
            }
        }
    }
    
    
    // --------------------------------------------------------------------------
    
    protected void setEthTpConfig_(IEthTpConfig ethTpConfig)
    {
        // Delegates to setEthTpConfig, so the same equality shortcut and checks apply.
        setEthTpConfig(ethTpConfig);
    }
    protected EthTpConfig getEthTpConfig_()
    {
        // Returns the loaded parent cast to the concrete EthTpConfig class.
        dbLoadEthTpConfig(false);
        return (EthTpConfig) m_ethTpConfig;
    }
    
    
    /**
     * Sets the parent of this EthTpConnection. This EthTpConnection is removed from its previous parent (if any). The
     * <code>ethTpConfig</code> parameter may be null to remove the reference to the previous parent.
     * 
     * @param ethTpConfig The reference to the new parent, should be an instance IEthTpConfig
     */
    @Override
    public void setEthTpConfig(IEthTpConfig ethTpConfig)
        throws TresosDBException
    {
        // Loading the parent first makes the identity comparison hold for a persistent entity
        // whose parent is not yet in memory.
        dbLoadEthTpConfig(false);
        
        if (m_ethTpConfig == ethTpConfig)
            return;
        
        checkSetEthTpConfig(ethTpConfig);
        
        nonRecursiveSetEthTpConfig(ethTpConfig);
    }
    
    /**
     * Sets the parent of this EthTpConnection without the checks done by setEthTpConfig. This EthTpConnection is
     * removed from its previous parent (if any). If <code>ethTpConfig</code> is null, this entity is deleted from the
     * database.
     * 
     * @param ethTpConfig The IEthTpConfig to set as the new parent
     * 
     * @see #setEthTpConfig(IEthTpConfig)
     */
    public void nonRecursiveSetEthTpConfig(IEthTpConfig ethTpConfig)
        throws TresosDBException
    {
        dbLoadEthTpConfig(false);
        
        if (m_ethTpConfig == ethTpConfig)
            return;
        
        // The old parent is kept so that this entity can be removed from its list and it can be
        // passed to dbUnsetEthTpConfig.
        IEthTpConfig old = m_ethTpConfig;
        
        // remove this from the old parent's list of ethTpConnection
        
        if (old instanceof EthTpConfig)
        {
            ((EthTpConfig)old).nonRecursiveRemoveTpConnection(this);
        }
        
        // A null parent deletes this entity: dbUnsetEthTpConfig calls dbDelete. Because
        // m_ethTpConfig is cleared first, the nested setEthTpConfig(null) inside dbDelete sees no
        // parent and returns, and the deletion proceeds.
        if (ethTpConfig == null)
        {
            m_ethTpConfig = null;
            
            dbUnsetEthTpConfig(old);
            
            dbSetTresosDB(null);
        }
        
        // setup new relationship
        
        m_ethTpConfig = ethTpConfig;
        
        // The new parent adds this entity to its list, and the entity adopts the parent's
        // database. An unsaved parent therefore leaves this entity without a database too.
        if (m_ethTpConfig != null)
        {
            // add this object to the new parent's list of ethTpConnection
            
            if (m_ethTpConfig instanceof EthTpConfig)
            {
                ((EthTpConfig)m_ethTpConfig).nonRecursiveAddTpConnection(this);
            }
        
            dbSetTresosDB(m_ethTpConfig.dbGetTresosDB());
            // Writes nothing, because the two-argument dbSetEthTpConfig has an empty body.
            dbSetEthTpConfig(m_ethTpConfig);
        }
    }
    
    private void checkSetEthTpConfig(IEthTpConfig ethTpConfig)
        throws TresosDBException
    {
        // A null parent needs no check, since it leads to deletion.
        if (ethTpConfig == null)
            return;
        
        // An entity that has a database but no parent is a root and cannot be given a parent. A
        // new entity without a database may receive its first parent here.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && ethTpConfig.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != ethTpConfig.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllEthTpConfig()
        throws TresosDBException
    {
        // Goes through the same path as setEthTpConfig(null), which deletes the entity when a
        // parent was set.
        setEthTpConfig(null);
    }
    
    
    /**
     * Returns the parent of this EthTpConnection if it has one. The <code>parent</code> may be null.
     * 
     * @return the parent of this EthTpConnection
     */
    @Override
    public IEthTpConfig getEthTpConfig()
        throws TresosDBException
    {
        dbLoadEthTpConfig(false);
        return m_ethTpConfig;
    }    

    @Override
    public IEthTpConfig getValidEthTpConfig()
        throws TresosDBException
    {
        // Throws instead of returning null when no parent is set.
        if (isEthTpConfigValid() == false)
        {
            throw newInvalidQueryException("EthTpConfig");
            
        }
        return getEthTpConfig();
    }

    @Override
    public boolean isEthTpConfigValid()
        throws TresosDBException
    {
        // Triggers the lazy parent load for a persistent entity.
        return (getEthTpConfig() != null);
    }
    
    @Override
    public boolean isEthTpConfigOptional()
    {
        return true;
    }
    
    
    // --------------------------------------------------------------------------
    
    private void dbSetEthTpConfig(IEthTpConfig ethTpConfig)
        throws TresosDBException
    {
        // Delegates with DB_SAVE_BOTH to the overload, which has an empty body.
        dbSetEthTpConfig(ethTpConfig, DB_SAVE_BOTH);
    }
    
    
    
    private void dbSetEthTpConfig(IEthTpConfig ethTpConfig, int ref)
        throws TresosDBException
    {
        // this is a child-class and needs no update to persistence store
    }
    
    
    
    private void dbUnsetEthTpConfig(IEthTpConfig ethTpConfig)
        throws TresosDBException
    {
        // Removing the parent link deletes the whole entity; the argument is not read.
        dbDelete();
    }
    
    
    
    protected void dbLoadEthTpConfig(boolean recurse)
    {
        // A non-persistent entity is not loaded at all and keeps whatever parent was set in
        // memory.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                // The flag under key 41 works like key 40 in dbLoadTpSdu but covers the parent
                // link. A recursive call always queries again.
                if (!recurse && cache.isLoaded(dbGetType(), 41))
                {
                    return;
                }
                
                List<String> dbLoadAttributesEthTpConfig = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("EthTpConnection_dbLoadEthTpConfig");
                
                try
                {
                    if (query == null)
                    {
                        // Joins SYS2_TpConfig with SYS2_TpConnection through the
                        // EthTpConnection_EthTpConfig_ID column. No parameter is bound, so the
                        // parents of all connections come back at once.
                        query = accessor.createPreparedStatement("EthTpConnection_dbLoadEthTpConfig",
                                accessor.createSelectIdsFromJoin("SYS2_TpConfig",
                                "ID",
                                "TpConfig_Type",
                                "SYS2_TpConnection",
                                "ID",
                                "EthTpConnection_EthTpConfig_ID",
                                dbLoadAttributesEthTpConfig.toArray(new String[dbLoadAttributesEthTpConfig.size()])));
                    }
                    
                    // note this could load class types which differ from the ones defined in the model
                    // the factory must return as a subclass of the type defined in the model
                    
                    List<Pair<Long, IEthTpConfig>> referencedIds = new ArrayList<Pair<Long, IEthTpConfig>>();
                    EthTpConfig.dbClassLoadEthTpConfig(m_tresosDB, query, dbLoadAttributesEthTpConfig, recurse, referencedIds);
                    
                    boolean isDbClassLoadEthTpConnection = false;
                    
                    // This entity's parent is reset first, so it ends as null when no row names
                    // it. Other instances are only assigned, never reset.
                    m_ethTpConfig = null;
                    
                    for (Pair<Long, IEthTpConfig> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        // Each pair is (connection id, config). For example, pairs (7, C) and (9,
                        // D) make C the parent of connection 7 and D the parent of connection 9.
                        IEthTpConnection other = (IEthTpConnection) cache.getEntity(dbGetType(), id);
                        
                        // we only load this class once; if we can't get the other object from the cache,
                        // we assume that it isn't in the database
                        
                        if (other == null && !isDbClassLoadEthTpConnection)
                        {
                            dbClassLoadEthTpConnection(m_tresosDB, false);
                            isDbClassLoadEthTpConnection = true;
                            other = (IEthTpConnection) cache.getEntity(dbGetType(), id);
                        }
                        
                        // Only EthTpConnection instances get the field set; other IEthTpConnection
                        // implementations found in the cache are skipped.
                        if (other instanceof EthTpConnection)
                        {
                            ((EthTpConnection)other).m_ethTpConfig = referencedId.getLast();
                        }
                    }
                    
                    // As in dbLoadTpSdu, the type is marked loaded only when no error occurred.
                    cache.setLoaded(dbGetType(), 41);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    
    
    protected void dbSaveEthTpConfig(int ref)
        throws TresosDBException
    {
        // Has no effect on the database, because the two-argument dbSetEthTpConfig has an empty
        // body.
        if (dbIsPersistent() && m_ethTpConfig != null)
        {
            dbSetEthTpConfig(m_ethTpConfig, ref);
        }
    }
    
    
    // --------------------------------------------------------------------------
    
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Returns a new fixed-size list on each call.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEthTpConfig.class);
    }
    
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;
        
        // Only the EthTpConfig link is consulted, which may trigger its lazy load. When it is null
        // the entity reports no parent, and both checkSetEthTpConfig and dbSave act on that.
        parent = (IClassEntity) getEthTpConfig();
        if (parent != null)
            return parent;
        
        return null;
    }
    
    @Override
    public boolean modelHasParent()
    {
        // Shares the lazy parent load of modelGetParent.
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        // The new instance has no database and no id, so it is not persistent.
        return new EthTpConnection();
    }
    
    public String modelGetName(IClassEntity entity)
    {
        // Uses an identity comparison: only the exact current ident object is named ident, and any
        // other entity, even an equal copy, gets null.
        if (entity instanceof ITpConnectionIdent)
        {
            if (getIdent() == entity)
                return "ident";
        }
        
        return null;
    }
    
    public boolean modelAcceptsChilds()
    {
        return true;
    }
    
    private static List<String> s_modelChildNames = null;
    public List<String> modelGetChildNames()
    {
        // Built on the first call and then shared by all instances as an unmodifiable list.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList("ident");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        
        return s_modelChildNames;
    }
    
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // The ident is included only when one is set, so the list has zero or one element.
        IClassEntity ident = (IClassEntity) getIdent();
        if (ident != null)
            results.add(ident);
        
        return results;
    }
    
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // Unknown names throw TresosDBException; a null name makes the String switch throw
        // NullPointerException.
        switch (name)
        {
            case "ident":
                {
                    IClassEntity ident = (IClassEntity) getIdent();
                    if (ident != null)
                        results.add(ident);
                }
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
        return results;
    }
    
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "ident":
                // A child that is not an ITpConnectionIdent is rejected, and a valid one replaces
                // the current ident through setIdent.
                if (child instanceof ITpConnectionIdent)
                    setIdent((ITpConnectionIdent) child);
                else 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpConnectionIdent.class.getSimpleName());
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "ident":
                // Any ITpConnectionIdent clears the ident; the argument is not compared with the
                // current one.
                if (child instanceof ITpConnectionIdent)
                    setIdent(null);
                else 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpConnectionIdent.class.getSimpleName());
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case "ident":
                // ident holds at most one child.
                return true;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "ident":
                // ident is reported as not splitable, and the same answer holds for every call.
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "ident":
                // With at most one element, the ident child has no order to keep.
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "ident":
                // Children added under ident must implement this interface, as modelAddChild
                // checks.
                return ITpConnectionIdent.class;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    private static List<String> s_modelReferenceNames = null;
    
    public List<String> modelGetReferenceNames()
    {
        // Built lazily and shared like the child names above.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList("tpSdu");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        
        return s_modelReferenceNames;
    }
    
    @SuppressWarnings({"unchecked","rawtypes"})
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // The double raw cast is unchecked, so the elements are added without a type check.
        // getTpSdus first drops dangling references.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getTpSdus());
        
        return results;
    }
    
    @SuppressWarnings({"unchecked","rawtypes"})
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch (name)
        {
            case "tpSdu":
                // Uses the same cleanup and unchecked cast as modelGetReferences().
                results.addAll((Collection<? extends IClassEntity>) (Collection) getTpSdus());
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
        return results;
    }
    
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "tpSdu":
                // tpSdu is reported as not splitable.
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case "tpSdu":
                // For the name tpSdu this always returns true; every other name throws.
                return true;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "tpSdu":
                // The references are kept in insertion order but reported as unordered.
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "tpSdu":
                // Goes through addTpSdu, so the database check and the write-through apply as they
                // do for direct calls.
                if (ref instanceof IPduTriggering)
                    addTpSdu((IPduTriggering) ref);
                else 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "tpSdu":
                // Goes through removeTpSdu, so a tracked row is deleted for a persistent entity.
                if (ref instanceof IPduTriggering)
                    removeTpSdu((IPduTriggering) ref);
                else 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "tpSdu":
                // tpSdu is multi-valued, unlike the single-valued ident child.
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "tpSdu":
                // References added under tpSdu must implement this interface, as modelAddReference
                // checks.
                return IPduTriggering.class;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public List<String> modelGetAttributeNames()
    {
        // This class contributes no attributes, so every named-attribute method below rejects any
        // name.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Every name is rejected, because there are no attributes to return.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        
        // Always returns an empty, modifiable list.
        return results;
    }
    
    @SuppressWarnings("unused")
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            default:
                // The switch has only a default branch, so every name is rejected.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            default:
                // As with adding, every name is rejected.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            default:
                // There are no attributes, so no name has a single-value answer.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            default:
                // There are no attributes, so no name has a type.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
}

/*
 * Maps a LIN transport-protocol channel onto rows of the SYS_TpChannel table and keeps five
 * single-valued references (linTpNSdu, dataPdu, source, target, flowControl) in step with
 * foreign-key columns of that row. Static dbClassLoad methods run a query and turn each row into a
 * cached instance by reflection, optionally reporting which channel a joined row belongs to. Each
 * reference getter first loads that reference for every cached channel in one join, records this
 * in the shared PersistentEntityCache, then drops targets that are not persistent. Setters write
 * or null the column at once for a persistent channel, and dbSave inserts or updates the row,
 * opening a transaction only when none is open.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ILinTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Adds to AbstractTpChannel only the five references and the SYS_TpChannel persistence; it
 * declares no attributes and no containment children, so the model reflection methods at the end
 * either return empty results or throw for every name. The id m_dbId and database m_tresosDB are
 * inherited fields, and an id below zero is treated throughout as "no row yet": dbSave inserts,
 * dbLoad throws and dbDelete resets the id to -1.
 */
public class LinTpChannel
        extends AbstractTpChannel
        implements IPersistentEntity, ILinTpChannel, IConstants, IModelElementNames
{
    /**
     * Default constructor.
     */
    public LinTpChannel()
    {
        // Does no database work; newInstance relies on it to produce a fresh, unsaved entity.
        super();
    }
    
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface ILinTpChannel, not this implementation class, as the
        // entity's type.
        return ILinTpChannel.class;
    }

    /**
     * Type tag that the factory assigns to this class. dbSave binds it as parameter 1 into
     * TpChannel_Type on both insert and update, and dbClassLoadCreateClassLinTpChannel maps column
     * 2 of a row back to a class through the factory's getClass, so rows of other channel kinds
     * can share SYS_TpChannel and are skipped by this loader.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinTpChannel.class);

    /**
     * Loads an existing row by id. dbClassLoadCreateClassLinTpChannel finds this (TresosDB, long)
     * signature by reflection when it has no attribute list, so changing the parameter types makes
     * that lookup fail with IllegalStateException. dbLoad throws TresosDBException when the id is
     * below zero or tresosDB is null.
     */
    @Deprecated
    public LinTpChannel(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        dbLoad(); 
    }
    
    /**
     * Reflective counterpart used when the loader already holds a ResultSet positioned on this
     * entity's row plus the list of extra attribute columns; the (TresosDB, long, ResultSet, List)
     * signature must match the getConstructor call in dbClassLoadCreateClassLinTpChannel.
     */
    @Deprecated
    public LinTpChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Rebinding to the database the entity already holds is a no-op, so the inherited logic
        // runs only on an actual change.
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every channel row of this kind. It reuses the statement cached under
     * LinTpChannel_selectIds, building it on first use, and passes no attribute list, so each new
     * instance comes from the two-argument constructor. The returned set keeps the query's row
     * order. The reference loaders below call this once when a referring channel is not yet
     * cached.
     */
    public static LinkedHashSet<ILinTpChannel> dbClassLoadLinTpChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement("LinTpChannel_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("LinTpChannel_selectIds",
                    accessor.createSelectIds("SYS_TpChannel", "ID", "TpChannel_Type", null));
        
        return dbClassLoadLinTpChannel(tresosDB, selectIds, null, recurse);
    }
        
    /**
     * Loads one channel by id. The statement is built under LinTpChannel_selectClassById on each
     * call and the id is bound as parameter 1; a binding failure is queued as FAILED_SELECT and
     * yields null. The result is the first element of the loaded set, or null when no row matched
     * or the row's discriminator maps to a class that is not an ILinTpChannel, for example an id
     * whose row belongs to a different channel kind.
     */
    public static ILinTpChannel dbClassLoadLinTpChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectClassById =
                accessor.createPreparedStatement("LinTpChannel_selectClassById",
                        accessor.createSelectRowById("SYS_TpChannel", "ID",
                                "TpChannel_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<ILinTpChannel> loadedClasses = dbClassLoadLinTpChannel(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
        
    public static LinkedHashSet<ILinTpChannel> dbClassLoadLinTpChannel(TresosDB tresosDB, PreparedStatement statement,
                                                                  List<String> attributes, boolean recurse)
    {
        return dbClassLoadLinTpChannel(tresosDB, statement, attributes, recurse, null);
    }
        
    /**
     * Core loader behind the other overloads. Under the accessor lock it executes the statement
     * and converts each row; when referingIds is given it pairs each created entity with the long
     * in the row's last column, which the reference loaders read as the id of the channel that
     * points to that entity. A failed execution is queued and returns an empty set; an
     * SQLException while reading rows is queued and returns what was collected so far.
     */
    public static LinkedHashSet<ILinTpChannel> dbClassLoadLinTpChannel(TresosDB tresosDB, PreparedStatement statement,
                                                                  List<String> attributes, boolean recurse,
                                                                  List<Pair<Long, ILinTpChannel>> referingIds)
    {
        LinkedHashSet<ILinTpChannel> classes = new LinkedHashSet<ILinTpChannel>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null)
                    return classes;

                // The column count is read only when pairs are wanted; the value -1 is never used
                // as an index because the pair step below is guarded by the same null test.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    // Null comes back for a row of another class or after a queued read error;
                    // such rows add neither an entity nor a pair.
                    ILinTpChannel o = dbClassLoadCreateClassLinTpChannel(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.add(o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ILinTpChannel>(
                                new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // Referenced entities are loaded after the lock block ends and after every row has
            // been converted, so all channels of the batch are already cached before any of them
            // runs dbLoadReferenced.
            if (recurse)
            {
                for (ILinTpChannel o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }
    
    /**
     * Turns the current row into an entity: column 1 is the id and column 2 the discriminator,
     * which the factory maps to a class. An instance already cached under that id is reused, so
     * loading the same row twice yields the same object; otherwise the class's constructor is
     * called reflectively and the new object is cached. Reflection failures become
     * IllegalStateException instead of a queued error, while SQL read errors are queued and give
     * null.
     */
    private static ILinTpChannel dbClassLoadCreateClassLinTpChannel(TresosDB tresosDB, ResultSet result,
                                                      List<String> attributes)
                                                      throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            
            // Rows whose discriminator the factory does not know, or that name a class outside
            // ILinTpChannel, are not for this loader and are skipped by the caller.
            if (type == null || !ILinTpChannel.class.isAssignableFrom(type))
                return null;
            
            // The cache lookup uses the base class AbstractTpChannel together with the row id, not
            // LinTpChannel.
            ILinTpChannel o = (ILinTpChannel)accessor.getPersistentEntityCache().getEntity(AbstractTpChannel.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list the two-argument constructor runs dbLoad itself;
                    // with one, the four-argument constructor receives this same ResultSet and
                    // list, still positioned on the current row.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (ILinTpChannel)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (ILinTpChannel)c.newInstance(tresosDB, id, result, attributes);
                    }

                    // add to cache
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException("Cannot access class "
                            + type.getName() + ": " + e.getMessage(), e);
                }
            }
            
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Delegates with no ResultSet and no attribute list, so it goes through the same id and
        // database checks.
        return dbLoad(null, null);
    }
    
    /**
     * Throws TresosDBException when either the id or the database is unset, then clears
     * m_customAttributes while holding the accessor lock. The class has no columns of its own, so
     * neither result nor attributes is read here, and the method returns true whenever it does not
     * throw.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            m_customAttributes = null;
        }
        return true;
    }
        
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads the physical channel and then the five references, each with recurse false; each
        // of the five reference loads returns at once when its slot in the cache is already
        // marked, so repeated calls cost only those checks.
        dbLoadPhysicalChannel(false);
        dbLoadLinTpNSdu(false);
        dbLoadDataPdu(false);
        dbLoadSource(false);
        dbLoadTarget(false);
        dbLoadFlowControl(false);
    }
    
    @Override
    public void dbSave() throws TresosDBException
    {
        // Saves only an entity that already has both a database and an id; passing null makes the
        // three-argument form fall back to m_tresosDB. A never-saved entity with id -1 returns
        // here without touching the database, so use dbSave(tresosDB) for the first save.
        if (m_tresosDB == null || m_dbId < 0)
            return;
        
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves into the given database, or into the current one when null, with the DB_SAVE_BOTH
        // flag.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // While m_dbLoop is set the call returns without saving anything.
        if (m_dbLoop)
            return;
        
        // An entity that already has an id in one database cannot be saved into another; an
        // unsaved entity may still switch databases, because the id test fails.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        
        // refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated flag values are
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
            
        // Saving an already persistent entity into an explicitly given database does nothing
        // unless only associations are requested, so repeated dbSave(db) calls on a saved entity
        // do not rewrite its row.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        
        // From here on tresosDB is the database for all statements: a null argument means the
        // entity's current one, and a non-null one becomes the entity's database even before its
        // row exists.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        
        // The parent, which modelGetParent takes from the physical channel, must already belong to
        // the same database, so a physical channel has to be saved before its channels.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction begun here is committed or rolled back here; when the caller already
        // holds one, every write joins it and the caller decides the outcome.
        boolean hasTransaction = accessor.hasTransaction(); 
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            // Associations-only mode rewrites the physical-channel link and the five reference
            // columns of an existing row, and fails with CODE_STATE when the entity has no id yet.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                
                dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveLinTpNSdu(DB_SAVE_ASSOCIATIONS);
                dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveSource(DB_SAVE_ASSOCIATIONS);
                dbSaveTarget(DB_SAVE_ASSOCIATIONS);
                dbSaveFlowControl(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // add to SYS_TpChannel    
                
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinTpChannel_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "LinTpChannel_insertSingleAttributes",
                                accessor.createInsertRow("SYS_TpChannel", "TpChannel_Type", new String[0]));
                    
                    // The row holds no column besides the discriminator, so the INSERT has one
                    // parameter; the new id is then obtained from queryId.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                   
                    // Anything other than exactly one inserted row queues FAILED_UPDATE and
                    // returns before the commit, so the finally block rolls back a transaction
                    // opened here and m_dbId stays negative.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                              "Failed to add " + getClass().getSimpleName()
                                              + " to database"));
                        return;
                    }
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved only after m_dbId holds the new id; the references
                // follow later because each dbSaveX returns early while dbIsPersistent is false.
                dbSaveCustomAttributes();

                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);
                
                // References that were set in memory before the first save are written now; each
                // dbSetX skips its UPDATE when its stored flag is already true.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    // save references
                
                    dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveLinTpNSdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveSource(DB_SAVE_ASSOCIATIONS);
                    dbSaveTarget(DB_SAVE_ASSOCIATIONS);
                    dbSaveFlowControl(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // update SYS_TpChannel
                
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinTpChannel_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "LinTpChannel_updateSingleAttributes",
                                accessor.createUpdateRow("SYS_TpChannel", "ID", "TpChannel_Type", new String[0]));
                    
                    // Parameter 1 is the value for TpChannel_Type and parameter 2 the ID to match,
                    // the same order the reference setters use for their column value and ID.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    updateSingleAttributes.setLong(2, m_dbId);
                   
                    // An update that does not touch exactly one row, for example zero rows when no
                    // row has this ID, queues FAILED_UPDATE and returns, leaving a transaction
                    // begun here to be rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                + " of SYS_TpChannel"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
            // Reached only when no branch returned early, so a partial insert or update is never
            // committed by this method.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            // SQLExceptions from building or binding statements are queued as FAILED_UPDATE
            // instead of thrown; the CODE_STATE and parameter checks above still propagate to the
            // caller.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Runs on every exit: a transaction this call began that is still open, after an early
            // return or an exception, is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }
    
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deletes a persistent channel in this order: every reference is cleared, which nulls each
        // stored foreign-key column, the physical-channel link last; then custom attributes and
        // the SYS_TpChannel row are removed, the entity leaves the cache, and its database and id
        // are reset. A non-persistent entity is left untouched.
        if (!dbIsPersistent())
            return;
        
        unsetAllLinTpNSdu();
        unsetAllDataPdu();
        unsetAllSource();
        unsetAllTarget();
        unsetAllFlowControl();
        
        unsetAllPhysicalChannel();
                        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are deleted before the row and outside the transaction opened below.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction(); 
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            try
            {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("LinTpChannel_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "LinTpChannel_removeSingleAttributes",
                            accessor.deleteRowById("SYS_TpChannel", "ID"));

                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from this DELETE is queued as FAILED_UPDATE, and the commit
                // below still follows.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        
        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // With m_dbId back at -1, a later dbSave(db) takes the insert branch and creates a new row
        // with a new id; the cache removal above runs even when the DELETE failed.
        m_tresosDB = null;
        m_dbId = -1;       
    }  
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Returns the shared factory instance whichever TresosDB the entity belongs to; the custom
        // attribute lookups take the model type from it.
        return TresosDBFactory.getInstance();
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this entity: it runs the inherited checks and then
        // verifyLinTpChannel. A null verifier adds MISSING_VERIFIER and any other verifier adds
        // INCOMPATIBLE_VERIFIER, each only when status is non-null, and neither case runs any
        // check.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyLinTpChannel(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.LinTpChannel"));
        }
        else
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                   "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.LinTpChannel"));
        }
    }
        
	//
    // helper methods for binary relations
    //                                  
            
    //
    // Reference LinTpNSdu
    //

    private IIPdu m_linTpNSdu = null;
        
    /**
     * m_linTpNSdu holds the in-memory reference that every getter returns after loading; this
     * protected variant simply goes through the public setter with all its database side effects.
     */
    protected void setLinTpNSdu_(IIPdu linTpNSdu)
    {
        setLinTpNSdu(linTpNSdu);
    }
     
    /**
     * Same load and check as getLinTpNSdu, but returns the value cast to the class AbstractIPdu.
     */
    protected AbstractIPdu getLinTpNSdu_()
    {
        dbLoadLinTpNSdu(false);
        checkLinTpNSdu();
        return (AbstractIPdu)m_linTpNSdu;
    }
    
    @Override
    public void setLinTpNSdu(IIPdu linTpNSdu) throws TresosDBException
    {
        // Loading first makes m_linTpNSdu reflect the stored column before the identity
        // comparison, so setting the current target again writes nothing. Otherwise the old link
        // is unset, then the new one stored. Example: persistent channel 5 pointing at PDU 100,
        // set to PDU 101: dbUnsetLinTpNSdu writes NULL into row 5 and clears the stored flag, then
        // dbSetLinTpNSdu writes 101; without the cleared flag that second step would return as
        // already stored.
        dbLoadLinTpNSdu(false);
        
        if (m_linTpNSdu == linTpNSdu)
            return;
        
        checkSetLinTpNSdu(linTpNSdu);    
            
        if (m_linTpNSdu != null)
            dbUnsetLinTpNSdu(m_linTpNSdu);
        
        m_linTpNSdu = linTpNSdu;
        
        if (m_linTpNSdu != null)
            dbSetLinTpNSdu(m_linTpNSdu);
    }
        
    /**
     * Null is always accepted; otherwise the target is refused only when both sides are bound to
     * databases and they differ, so either side may still be unsaved.
     */
    private void checkSetLinTpNSdu(IIPdu linTpNSdu) throws TresosDBException
    {
        if (linTpNSdu == null)
            return;
        
        if (dbGetTresosDB() != null && linTpNSdu.dbGetTresosDB() != null &&
            dbGetTresosDB() != linTpNSdu.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllLinTpNSdu() throws TresosDBException
    {
        // Used by dbDelete; clearing through the setter nulls the stored column while the channel
        // is still persistent.
        setLinTpNSdu(null);
    }
        
    @Override
    public IIPdu getLinTpNSdu() throws TresosDBException
    {
        // Loads the reference for all cached channels if not yet done, then drops a non-persistent
        // target, so a getter can issue an UPDATE that nulls the column.
        dbLoadLinTpNSdu(false);
        
        checkLinTpNSdu();
        
        return m_linTpNSdu;
    }
    
    @Override
    public boolean isLinTpNSduValid() throws TresosDBException
    {
        // Reports whether a target remains after the same load and check as getLinTpNSdu.
        dbLoadLinTpNSdu(false);
        
        checkLinTpNSdu();
        
        return m_linTpNSdu != null;
    }
    
    @Override
    public boolean isLinTpNSduOptional()
    {
        // Fixed answer: an unset linTpNSdu is allowed.
        return true;
    }
        
    private void checkLinTpNSdu() throws TresosDBException
    {
        // remove referenced object if not in database
        if (dbIsPersistent() && m_linTpNSdu != null && !m_linTpNSdu.dbIsPersistent())
        {
            // Going through setLinTpNSdu(null) instead of clearing the field also nulls the stored
            // column via dbUnsetLinTpNSdu; an unsaved channel keeps a reference to an unsaved
            // target, which dbSave can write later.
            setLinTpNSdu(null);
            
            return;
        }
    }
    
    private void dbSetLinTpNSdu(IIPdu linTpNSdu) throws TresosDBException
    {
        dbSetLinTpNSdu(linTpNSdu, DB_SAVE_BOTH);
    }
    
    // true if the reference id is stored in SYS_TpChannel
    private boolean m_dbIsSetLinTpNSdu = false;
    
    /**
     * Writes the target's id into LinTpChannel_LinTpNSdu_ID of this channel's row. For an unsaved
     * channel nothing happens and the reference lives only in m_linTpNSdu until dbSave writes it.
     * A persistent channel cannot point at an unsaved target: that throws CODE_STATE, and because
     * setLinTpNSdu has already assigned the field, the next get drops it again via checkLinTpNSdu.
     * A queued SQL failure leaves the flag false, so the next set or save retries.
     */
    private void dbSetLinTpNSdu(IIPdu linTpNSdu, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            if (!linTpNSdu.dbIsPersistent())
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpChannel",
                "linTpNSdu", getNearestIdentifiableAsPath(), "IIPdu"));
            
            if (m_dbIsSetLinTpNSdu)
                return; // already stored
            
            long otherId = linTpNSdu.dbGetId();
        
            PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetLinTpNSdu");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("LinTpChannel_dbSetLinTpNSdu",
                                        accessor.createUpdateRow("SYS_TpChannel", "ID",
                                                                 null, new String[] {"LinTpChannel_LinTpNSdu_ID"}));
                
                // Parameter 1 is the new column value and parameter 2 the ID of this channel's
                // row; dbUnsetLinTpNSdu binds the same positions with NULL.
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                
                m_dbIsSetLinTpNSdu = true;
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
       
    private void dbUnsetLinTpNSdu(IIPdu linTpNSdu)
    {
        // Shares the statement name LinTpChannel_dbSetLinTpNSdu with dbSetLinTpNSdu, so whichever
        // method runs first builds the UPDATE both reuse, and the two builders must stay
        // identical. The stored flag is reset even when no UPDATE ran or it failed, which lets the
        // following dbSetLinTpNSdu write the new id.
        if (dbIsPersistent() && m_dbIsSetLinTpNSdu)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetLinTpNSdu");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("LinTpChannel_dbSetLinTpNSdu",
                                                 accessor.createUpdateRow("SYS_TpChannel", "ID",
                                                     null, new String[] {"LinTpChannel_LinTpNSdu_ID"}));
                
                    // setNull gets SQL type code 4 for the column value; position 2 selects this
                    // channel's row.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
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
        m_dbIsSetLinTpNSdu = false;
    }
        
    protected void dbLoadLinTpNSdu(boolean recurse)
    {
        // Loads this reference for every channel in one joined query rather than per channel. Slot
        // 8 of this type in the PersistentEntityCache records that the batch ran, so with recurse
        // false later calls return at once; recurse true reruns it and passes recurse on to the
        // IPdu loader. Each reference here uses its own slot, 8 to 12, so marking one does not
        // mark the others.
        if (!dbIsPersistent())
            return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (!recurse && cache.isLoaded(dbGetType(), 8))
                return;
            
            // These names are passed to the IPdu loader on every call, while the join statement
            // keeps the columns it was first built with under its cached name, so both uses rely
            // on the same list.
            List<String> dbLoadAttributesLinTpNSdu = Arrays.asList(new String [] {
                "category", "shortName", "uuid", "length", "unusedBitPattern", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "triggerMode"});
            
            PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbLoadLinTpNSdu");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("LinTpChannel_dbLoadLinTpNSdu",
                          accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type",
                                     "SYS_TpChannel", "ID", "LinTpChannel_LinTpNSdu_ID",
                                     dbLoadAttributesLinTpNSdu.toArray(new String [dbLoadAttributesLinTpNSdu.size()])));
                                        
                List<Pair<Long, IIPdu>> referencedIds = new ArrayList<Pair<Long, IIPdu>>();
                // Fills referencedIds with pairs of the referring channel id, read from the row's
                // last column, and the loaded IPdu.
                AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesLinTpNSdu, recurse, referencedIds);
                
                // This channel's own field is cleared first, so it ends up null when no row refers
                // from it and is otherwise refilled by the loop like every other channel's.
                m_linTpNSdu = null;
                boolean isDbClassLoadLinTpChannel = false;
                // Example: rows pairing channel 5 with PDU 100 and channel 7 with PDU 101 set the
                // field on channels 5 and 7. If channel 7 is not cached, all channels of this kind
                // are loaded once, guarded by isDbClassLoadLinTpChannel, and the lookup is
                // retried; a channel still missing after that is skipped.
                for (Pair<Long, IIPdu> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    
                    ILinTpChannel other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadLinTpChannel)
                    {
                        // load the referencing entities if not yet cached
                        dbClassLoadLinTpChannel(m_tresosDB, false);
                        isDbClassLoadLinTpChannel = true;
                        other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
                    }
                    
                    // Other channels' fields are written directly, and their stored flags are set
                    // because the value came from the column; only instances of LinTpChannel or
                    // its subclasses are updated.
                    if (other instanceof LinTpChannel)
                    {
                        ((LinTpChannel)other).m_linTpNSdu = referencedId.getLast();
                        ((LinTpChannel)other).m_dbIsSetLinTpNSdu = true;
                    }
                }
                
                // Marked as loaded only when no TresosDBException reached the catch below, so a
                // failed batch is tried again on the next access.
                cache.setLoaded(dbGetType(), 8);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
        
    protected void dbSaveLinTpNSdu(int ref) throws TresosDBException
    {
        // Called from dbSave once the row exists; an unset reference writes nothing and leaves the
        // column as it is, and a reference already stored is skipped inside dbSetLinTpNSdu.
        if (!dbIsPersistent())
            return;
        if (m_linTpNSdu == null)
            return;
        dbSetLinTpNSdu(m_linTpNSdu, ref);        
    }

    //
    // Reference DataPdu
    //

    private INPdu m_dataPdu = null;
        
    protected void setDataPdu_(INPdu dataPdu)
    {
        // m_dataPdu holds the in-memory dataPdu reference; this variant follows the same path as
        // setLinTpNSdu with the column LinTpChannel_DataPdu_ID.
        setDataPdu(dataPdu);
    }
     
    protected NPdu getDataPdu_()
    {
        // Same load and check as getDataPdu, returning the value cast to the class NPdu.
        dbLoadDataPdu(false);
        checkDataPdu();
        return (NPdu)m_dataPdu;
    }
    
    @Override
    public void setDataPdu(INPdu dataPdu) throws TresosDBException
    {
        // Same sequence as setLinTpNSdu: load, skip an identical target, check the database, unset
        // the old column value, assign, then store the new id.
        dbLoadDataPdu(false);
        
        if (m_dataPdu == dataPdu)
            return;
        
        checkSetDataPdu(dataPdu);    
            
        if (m_dataPdu != null)
            dbUnsetDataPdu(m_dataPdu);
        
        m_dataPdu = dataPdu;
        
        if (m_dataPdu != null)
            dbSetDataPdu(m_dataPdu);
    }
        
    private void checkSetDataPdu(INPdu dataPdu) throws TresosDBException
    {
        // Null is accepted; a target bound to a different database than this channel is refused.
        if (dataPdu == null)
            return;
        
        if (dbGetTresosDB() != null && dataPdu.dbGetTresosDB() != null &&
            dbGetTresosDB() != dataPdu.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllDataPdu() throws TresosDBException
    {
        setDataPdu(null);
    }
        
    @Override
    public INPdu getDataPdu() throws TresosDBException
    {
        // May null the stored column when the loaded target is not persistent, through
        // checkDataPdu.
        dbLoadDataPdu(false);
        
        checkDataPdu();
        
        return m_dataPdu;
    }
    
    @Override
    public boolean isDataPduValid() throws TresosDBException
    {
        dbLoadDataPdu(false);
        
        checkDataPdu();
        
        return m_dataPdu != null;
    }
    
    @Override
    public boolean isDataPduOptional()
    {
        return true;
    }
        
    private void checkDataPdu() throws TresosDBException
    {
        // remove referenced object if not in database
        if (dbIsPersistent() && m_dataPdu != null && !m_dataPdu.dbIsPersistent())
        {
            setDataPdu(null);
            
            return;
        }
    }
    
    private void dbSetDataPdu(INPdu dataPdu) throws TresosDBException
    {
        dbSetDataPdu(dataPdu, DB_SAVE_BOTH);
    }
    
    // true if the reference id is stored in SYS_TpChannel
    private boolean m_dbIsSetDataPdu = false;
    
    /**
     * Stores the target id in LinTpChannel_DataPdu_ID; throws CODE_STATE for an unsaved target on
     * a persistent channel, does nothing for an unsaved channel, and skips the UPDATE while
     * m_dbIsSetDataPdu is true.
     */
    private void dbSetDataPdu(INPdu dataPdu, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            if (!dataPdu.dbIsPersistent())
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpChannel",
                "dataPdu", getNearestIdentifiableAsPath(), "INPdu"));
            
            if (m_dbIsSetDataPdu)
                return; // already stored
            
            long otherId = dataPdu.dbGetId();
        
            PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetDataPdu");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("LinTpChannel_dbSetDataPdu",
                                        accessor.createUpdateRow("SYS_TpChannel", "ID",
                                                                 null, new String[] {"LinTpChannel_DataPdu_ID"}));
                
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                
                m_dbIsSetDataPdu = true;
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
       
    private void dbUnsetDataPdu(INPdu dataPdu)
    {
        // Shares the statement name LinTpChannel_dbSetDataPdu with dbSetDataPdu and always clears
        // m_dbIsSetDataPdu, so the store that follows in setDataPdu is not skipped.
        if (dbIsPersistent() && m_dbIsSetDataPdu)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetDataPdu");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("LinTpChannel_dbSetDataPdu",
                                                 accessor.createUpdateRow("SYS_TpChannel", "ID",
                                                     null, new String[] {"LinTpChannel_DataPdu_ID"}));
                
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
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
        m_dbIsSetDataPdu = false;
    }
        
    protected void dbLoadDataPdu(boolean recurse)
    {
        // Batch load of dataPdu for all channels, recorded in cache slot 9; the join selects
        // SYS_Pdu rows through LinTpChannel_DataPdu_ID and hands them to the NPdu loader.
        if (!dbIsPersistent())
            return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (!recurse && cache.isLoaded(dbGetType(), 9))
                return;
            
            // A shorter attribute list than the linTpNSdu load, passed to the NPdu loader; it is
            // kept apart from the statement cached under LinTpChannel_dbLoadDataPdu once that
            // exists.
            List<String> dbLoadAttributesDataPdu = Arrays.asList(new String [] {
                "length", "unusedBitPattern", "category", "shortName", "uuid"});
            
            PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbLoadDataPdu");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("LinTpChannel_dbLoadDataPdu",
                          accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type",
                                     "SYS_TpChannel", "ID", "LinTpChannel_DataPdu_ID",
                                     dbLoadAttributesDataPdu.toArray(new String [dbLoadAttributesDataPdu.size()])));
                                        
                List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
                // Each pair is the referring channel id and the loaded NPdu; the loop below
                // assigns them to channels exactly as for linTpNSdu.
                NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesDataPdu, recurse, referencedIds);
                
                m_dataPdu = null;
                boolean isDbClassLoadLinTpChannel = false;
                for (Pair<Long, INPdu> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    
                    ILinTpChannel other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadLinTpChannel)
                    {
                        // load the referencing entities if not yet cached
                        dbClassLoadLinTpChannel(m_tresosDB, false);
                        isDbClassLoadLinTpChannel = true;
                        other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
                    }
                    
                    if (other instanceof LinTpChannel)
                    {
                        ((LinTpChannel)other).m_dataPdu = referencedId.getLast();
                        ((LinTpChannel)other).m_dbIsSetDataPdu = true;
                    }
                }
                
                // Set only after the loop finishes without a TresosDBException.
                cache.setLoaded(dbGetType(), 9);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
        
    protected void dbSaveDataPdu(int ref) throws TresosDBException
    {
        // Writes the dataPdu column during dbSave only when a reference is set and not already
        // stored.
        if (!dbIsPersistent())
            return;
        if (m_dataPdu == null)
            return;
        dbSetDataPdu(m_dataPdu, ref);        
    }

    //
    // Reference Source
    //

    private ICommunicationConnector m_source = null;
        
    protected void setSource_(ICommunicationConnector source)
    {
        // m_source holds the in-memory source connector; this variant goes through setSource and
        // the column LinTpChannel_Source_ID.
        setSource(source);
    }
     
    protected CommunicationConnector getSource_()
    {
        // Same load and check as getSource, returning the value cast to the class
        // CommunicationConnector.
        dbLoadSource(false);
        checkSource();
        return (CommunicationConnector)m_source;
    }
    
    @Override
    public void setSource(ICommunicationConnector source) throws TresosDBException
    {
        // Same sequence as the other reference setters; source and target share the type
        // ICommunicationConnector but use separate columns, flags and cache slots.
        dbLoadSource(false);
        
        if (m_source == source)
            return;
        
        checkSetSource(source);    
            
        if (m_source != null)
            dbUnsetSource(m_source);
        
        m_source = source;
        
        if (m_source != null)
            dbSetSource(m_source);
    }
        
    private void checkSetSource(ICommunicationConnector source) throws TresosDBException
    {
        // Null is accepted; a connector bound to a different database than this channel is
        // refused.
        if (source == null)
            return;
        
        if (dbGetTresosDB() != null && source.dbGetTresosDB() != null &&
            dbGetTresosDB() != source.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllSource() throws TresosDBException
    {
        setSource(null);
    }
        
    @Override
    public ICommunicationConnector getSource() throws TresosDBException
    {
        // May null the stored column when the loaded connector is not persistent, through
        // checkSource.
        dbLoadSource(false);
        
        checkSource();
        
        return m_source;
    }
    
    @Override
    public boolean isSourceValid() throws TresosDBException
    {
        dbLoadSource(false);
        
        checkSource();
        
        return m_source != null;
    }
    
    @Override
    public boolean isSourceOptional()
    {
        return true;
    }
        
    private void checkSource() throws TresosDBException
    {
        // remove referenced object if not in database
        if (dbIsPersistent() && m_source != null && !m_source.dbIsPersistent())
        {
            setSource(null);
            
            return;
        }
    }
    
    private void dbSetSource(ICommunicationConnector source) throws TresosDBException
    {
        dbSetSource(source, DB_SAVE_BOTH);
    }
    
    // true if the reference id is stored in SYS_TpChannel
    private boolean m_dbIsSetSource = false;
    
    /**
     * Stores the connector id in LinTpChannel_Source_ID; throws CODE_STATE for an unsaved
     * connector on a persistent channel and skips the UPDATE while m_dbIsSetSource is true.
     */
    private void dbSetSource(ICommunicationConnector source, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            if (!source.dbIsPersistent())
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpChannel",
                "source", getNearestIdentifiableAsPath(), "ICommunicationConnector"));
            
            if (m_dbIsSetSource)
                return; // already stored
            
            long otherId = source.dbGetId();
        
            PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetSource");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("LinTpChannel_dbSetSource",
                                        accessor.createUpdateRow("SYS_TpChannel", "ID",
                                                                 null, new String[] {"LinTpChannel_Source_ID"}));
                
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                
                m_dbIsSetSource = true;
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
       
    private void dbUnsetSource(ICommunicationConnector source)
    {
        // Shares LinTpChannel_dbSetSource with dbSetSource and always clears m_dbIsSetSource so
        // the following store runs.
        if (dbIsPersistent() && m_dbIsSetSource)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetSource");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("LinTpChannel_dbSetSource",
                                                 accessor.createUpdateRow("SYS_TpChannel", "ID",
                                                     null, new String[] {"LinTpChannel_Source_ID"}));
                
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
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
        m_dbIsSetSource = false;
    }
        
    protected void dbLoadSource(boolean recurse)
    {
        // Batch load of source for all channels in cache slot 10, joining
        // SYS_CommunicationConnector through LinTpChannel_Source_ID and passing the rows to the
        // CommunicationConnector loader.
        if (!dbIsPersistent())
            return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (!recurse && cache.isLoaded(dbGetType(), 10))
                return;
            
            // Connector attributes handed to the CommunicationConnector loader on every call; the
            // target load uses the same list.
            List<String> dbLoadAttributesSource = Arrays.asList(new String [] {
                "category", "shortName", "uuid", "nmAddress", "tpAddress", "wakeUpChannel"});
            
            PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbLoadSource");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("LinTpChannel_dbLoadSource",
                          accessor.createSelectIdsFromJoin("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type",
                                     "SYS_TpChannel", "ID", "LinTpChannel_Source_ID",
                                     dbLoadAttributesSource.toArray(new String [dbLoadAttributesSource.size()])));
                                        
                List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
                CommunicationConnector.dbClassLoadCommunicationConnector(m_tresosDB, query, dbLoadAttributesSource, recurse, referencedIds);
                
                // Cleared first so a channel without a stored source ends up null after the batch.
                m_source = null;
                boolean isDbClassLoadLinTpChannel = false;
                for (Pair<Long, ICommunicationConnector> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    
                    ILinTpChannel other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadLinTpChannel)
                    {
                        // load the referencing entities if not yet cached
                        dbClassLoadLinTpChannel(m_tresosDB, false);
                        isDbClassLoadLinTpChannel = true;
                        other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
                    }
                    
                    if (other instanceof LinTpChannel)
                    {
                        ((LinTpChannel)other).m_source = referencedId.getLast();
                        ((LinTpChannel)other).m_dbIsSetSource = true;
                    }
                }
                
                cache.setLoaded(dbGetType(), 10);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
        
    protected void dbSaveSource(int ref) throws TresosDBException
    {
        // Writes the source column during dbSave only when a connector is set and not already
        // stored.
        if (!dbIsPersistent())
            return;
        if (m_source == null)
            return;
        dbSetSource(m_source, ref);        
    }

    //
    // Reference Target
    //

    private ICommunicationConnector m_target = null;
        
    protected void setTarget_(ICommunicationConnector target)
    {
        // m_target holds the in-memory target connector; this variant goes through setTarget and
        // the column LinTpChannel_Target_ID.
        setTarget(target);
    }
     
    protected CommunicationConnector getTarget_()
    {
        // Same load and check as getTarget, returning the value cast to the class
        // CommunicationConnector.
        dbLoadTarget(false);
        checkTarget();
        return (CommunicationConnector)m_target;
    }
    
    @Override
    public void setTarget(ICommunicationConnector target) throws TresosDBException
    {
        // Same sequence as setSource, but touching only the target column, flag and cache slot.
        dbLoadTarget(false);
        
        if (m_target == target)
            return;
        
        checkSetTarget(target);    
            
        if (m_target != null)
            dbUnsetTarget(m_target);
        
        m_target = target;
        
        if (m_target != null)
            dbSetTarget(m_target);
    }
        
    private void checkSetTarget(ICommunicationConnector target) throws TresosDBException
    {
        // Null is accepted; a connector bound to a different database than this channel is
        // refused.
        if (target == null)
            return;
        
        if (dbGetTresosDB() != null && target.dbGetTresosDB() != null &&
            dbGetTresosDB() != target.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllTarget() throws TresosDBException
    {
        setTarget(null);
    }
        
    @Override
    public ICommunicationConnector getTarget() throws TresosDBException
    {
        // May null the stored column when the loaded connector is not persistent, through
        // checkTarget.
        dbLoadTarget(false);
        
        checkTarget();
        
        return m_target;
    }
    
    @Override
    public boolean isTargetValid() throws TresosDBException
    {
        dbLoadTarget(false);
        
        checkTarget();
        
        return m_target != null;
    }
    
    @Override
    public boolean isTargetOptional()
    {
        return true;
    }
        
    private void checkTarget() throws TresosDBException
    {
        // remove referenced object if not in database
        if (dbIsPersistent() && m_target != null && !m_target.dbIsPersistent())
        {
            setTarget(null);
            
            return;
        }
    }
    
    private void dbSetTarget(ICommunicationConnector target) throws TresosDBException
    {
        dbSetTarget(target, DB_SAVE_BOTH);
    }
    
    // true if the reference id is stored in SYS_TpChannel
    private boolean m_dbIsSetTarget = false;
    
    /**
     * Stores the connector id in LinTpChannel_Target_ID; throws CODE_STATE for an unsaved
     * connector on a persistent channel and skips the UPDATE while m_dbIsSetTarget is true.
     */
    private void dbSetTarget(ICommunicationConnector target, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            if (!target.dbIsPersistent())
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpChannel",
                "target", getNearestIdentifiableAsPath(), "ICommunicationConnector"));
            
            if (m_dbIsSetTarget)
                return; // already stored
            
            long otherId = target.dbGetId();
        
            PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetTarget");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("LinTpChannel_dbSetTarget",
                                        accessor.createUpdateRow("SYS_TpChannel", "ID",
                                                                 null, new String[] {"LinTpChannel_Target_ID"}));
                
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                
                m_dbIsSetTarget = true;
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
       
    private void dbUnsetTarget(ICommunicationConnector target)
    {
        // Shares LinTpChannel_dbSetTarget with dbSetTarget and always clears m_dbIsSetTarget so
        // the following store runs.
        if (dbIsPersistent() && m_dbIsSetTarget)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetTarget");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("LinTpChannel_dbSetTarget",
                                                 accessor.createUpdateRow("SYS_TpChannel", "ID",
                                                     null, new String[] {"LinTpChannel_Target_ID"}));
                
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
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
        m_dbIsSetTarget = false;
    }
        
    protected void dbLoadTarget(boolean recurse)
    {
        // Batch load of target for all channels in cache slot 11; the join differs from the source
        // load only in the column LinTpChannel_Target_ID and the statement name.
        if (!dbIsPersistent())
            return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (!recurse && cache.isLoaded(dbGetType(), 11))
                return;
            
            List<String> dbLoadAttributesTarget = Arrays.asList(new String [] {
                "category", "shortName", "uuid", "nmAddress", "tpAddress", "wakeUpChannel"});
            
            PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbLoadTarget");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("LinTpChannel_dbLoadTarget",
                          accessor.createSelectIdsFromJoin("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type",
                                     "SYS_TpChannel", "ID", "LinTpChannel_Target_ID",
                                     dbLoadAttributesTarget.toArray(new String [dbLoadAttributesTarget.size()])));
                                        
                List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
                CommunicationConnector.dbClassLoadCommunicationConnector(m_tresosDB, query, dbLoadAttributesTarget, recurse, referencedIds);
                
                // Cleared first so a channel without a stored target ends up null after the batch.
                m_target = null;
                boolean isDbClassLoadLinTpChannel = false;
                for (Pair<Long, ICommunicationConnector> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    
                    ILinTpChannel other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadLinTpChannel)
                    {
                        // load the referencing entities if not yet cached
                        dbClassLoadLinTpChannel(m_tresosDB, false);
                        isDbClassLoadLinTpChannel = true;
                        other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
                    }
                    
                    if (other instanceof LinTpChannel)
                    {
                        ((LinTpChannel)other).m_target = referencedId.getLast();
                        ((LinTpChannel)other).m_dbIsSetTarget = true;
                    }
                }
                
                cache.setLoaded(dbGetType(), 11);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
        
    protected void dbSaveTarget(int ref) throws TresosDBException
    {
        // Writes the target column during dbSave only when a connector is set and not already
        // stored.
        if (!dbIsPersistent())
            return;
        if (m_target == null)
            return;
        dbSetTarget(m_target, ref);        
    }

    //
    // Reference FlowControl
    //

    private INPdu m_flowControl = null;
        
    protected void setFlowControl_(INPdu flowControl)
    {
        // m_flowControl holds the in-memory flowControl PDU; this variant goes through
        // setFlowControl and the column LinTpChannel_FlowControl_ID.
        setFlowControl(flowControl);
    }
     
    protected NPdu getFlowControl_()
    {
        // Same load and check as getFlowControl, returning the value cast to the class NPdu.
        dbLoadFlowControl(false);
        checkFlowControl();
        return (NPdu)m_flowControl;
    }
    
    @Override
    public void setFlowControl(INPdu flowControl) throws TresosDBException
    {
        // Same sequence as setDataPdu; dataPdu and flowControl share the type INPdu but keep
        // separate columns, flags and cache slots.
        dbLoadFlowControl(false);
        
        if (m_flowControl == flowControl)
            return;
        
        checkSetFlowControl(flowControl);    
            
        if (m_flowControl != null)
            dbUnsetFlowControl(m_flowControl);
        
        m_flowControl = flowControl;
        
        if (m_flowControl != null)
            dbSetFlowControl(m_flowControl);
    }
        
    private void checkSetFlowControl(INPdu flowControl) throws TresosDBException
    {
        // Null is accepted; a PDU bound to a different database than this channel is refused.
        if (flowControl == null)
            return;
        
        if (dbGetTresosDB() != null && flowControl.dbGetTresosDB() != null &&
            dbGetTresosDB() != flowControl.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllFlowControl() throws TresosDBException
    {
        setFlowControl(null);
    }
        
    @Override
    public INPdu getFlowControl() throws TresosDBException
    {
        // May null the stored column when the loaded PDU is not persistent, through
        // checkFlowControl.
        dbLoadFlowControl(false);
        
        checkFlowControl();
        
        return m_flowControl;
    }
    
    @Override
    public boolean isFlowControlValid() throws TresosDBException
    {
        dbLoadFlowControl(false);
        
        checkFlowControl();
        
        return m_flowControl != null;
    }
    
    @Override
    public boolean isFlowControlOptional()
    {
        return true;
    }
        
    private void checkFlowControl() throws TresosDBException
    {
        // remove referenced object if not in database
        if (dbIsPersistent() && m_flowControl != null && !m_flowControl.dbIsPersistent())
        {
            setFlowControl(null);
            
            return;
        }
    }
    
    private void dbSetFlowControl(INPdu flowControl) throws TresosDBException
    {
        dbSetFlowControl(flowControl, DB_SAVE_BOTH);
    }
    
    // true if the reference id is stored in SYS_TpChannel
    private boolean m_dbIsSetFlowControl = false;
    
    /**
     * Stores the PDU id in LinTpChannel_FlowControl_ID; throws CODE_STATE for an unsaved PDU on a
     * persistent channel and skips the UPDATE while m_dbIsSetFlowControl is true.
     */
    private void dbSetFlowControl(INPdu flowControl, int ref) throws TresosDBException
    {
        if (!dbIsPersistent())
            return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            if (!flowControl.dbIsPersistent())
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpChannel",
                "flowControl", getNearestIdentifiableAsPath(), "INPdu"));
            
            if (m_dbIsSetFlowControl)
                return; // already stored
            
            long otherId = flowControl.dbGetId();
        
            PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetFlowControl");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("LinTpChannel_dbSetFlowControl",
                                        accessor.createUpdateRow("SYS_TpChannel", "ID",
                                                                 null, new String[] {"LinTpChannel_FlowControl_ID"}));
                
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                
                m_dbIsSetFlowControl = true;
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
       
    private void dbUnsetFlowControl(INPdu flowControl)
    {
        // Shares LinTpChannel_dbSetFlowControl with dbSetFlowControl and always clears
        // m_dbIsSetFlowControl so the following store runs.
        if (dbIsPersistent() && m_dbIsSetFlowControl)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbSetFlowControl");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("LinTpChannel_dbSetFlowControl",
                                                 accessor.createUpdateRow("SYS_TpChannel", "ID",
                                                     null, new String[] {"LinTpChannel_FlowControl_ID"}));
                
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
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
        m_dbIsSetFlowControl = false;
    }
        
    protected void dbLoadFlowControl(boolean recurse)
    {
        // Batch load of flowControl for all channels in cache slot 12, joining SYS_Pdu through
        // LinTpChannel_FlowControl_ID with the same attribute list as dataPdu.
        if (!dbIsPersistent())
            return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            if (!recurse && cache.isLoaded(dbGetType(), 12))
                return;
            
            List<String> dbLoadAttributesFlowControl = Arrays.asList(new String [] {
                "length", "unusedBitPattern", "category", "shortName", "uuid"});
            
            PreparedStatement query = accessor.getPreparedStatement("LinTpChannel_dbLoadFlowControl");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("LinTpChannel_dbLoadFlowControl",
                          accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type",
                                     "SYS_TpChannel", "ID", "LinTpChannel_FlowControl_ID",
                                     dbLoadAttributesFlowControl.toArray(new String [dbLoadAttributesFlowControl.size()])));
                                        
                List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
                NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesFlowControl, recurse, referencedIds);
                
                // Cleared first so a channel without a stored flowControl ends up null after the
                // batch.
                m_flowControl = null;
                boolean isDbClassLoadLinTpChannel = false;
                for (Pair<Long, INPdu> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    
                    ILinTpChannel other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadLinTpChannel)
                    {
                        // load the referencing entities if not yet cached
                        dbClassLoadLinTpChannel(m_tresosDB, false);
                        isDbClassLoadLinTpChannel = true;
                        other = (ILinTpChannel)cache.getEntity(dbGetType(), id);
                    }
                    
                    if (other instanceof LinTpChannel)
                    {
                        ((LinTpChannel)other).m_flowControl = referencedId.getLast();
                        ((LinTpChannel)other).m_dbIsSetFlowControl = true;
                    }
                }
                
                cache.setLoaded(dbGetType(), 12);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
        
    protected void dbSaveFlowControl(int ref) throws TresosDBException
    {
        // Writes the flowControl column during dbSave only when a PDU is set and not already
        // stored.
        if (!dbIsPersistent())
            return;
        if (m_flowControl == null)
            return;
        dbSetFlowControl(m_flowControl, ref);        
    }

    /*-------------------------------------------------------------------------------------
     * parent/child reflection methods
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists four possible parent types, although modelGetParent below only consults the
        // physical channel.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is the physical channel or null; dbSave compares its database with this
        // entity's, and modelHasParent tests the same value.
        IClassEntity parent = (IClassEntity)getPhysicalChannel();
        if (parent != null)
            return parent;
        
        return null;
    }
    
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }    

    @Override
    public IClassEntity newInstance()
    {
        // Fresh unsaved instance from the default constructor; nothing is copied from this entity.
        return new LinTpChannel();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Gives no name for any entity.
        return null;
    }
    
    /**
     * No containment references exist, so every child query below returns an empty list or throws.
     */
    public boolean modelAcceptsChilds()
    {
        // containment references
        
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames()
    {
        // Fixed empty list of child names, matching the switches below, which have only a default
        // case.
        return Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new empty list on each call, so callers may add to it without affecting this entity.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
        
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        // containment references
        
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // containment references
        
        switch (name)
        {
            // Every name reaches this default, because the entity has no containment children.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // containment references
        
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }        
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // containment references
        
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // containment references
        
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }    
        
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // containment references
        
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }    
        
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        // containment references
        
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }        
        
    /**
     * Filled on the first call to modelGetReferenceNames and then shared by all instances as an
     * unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * Throws CODE_INVALID_TYPE for any name, since no child types exist.
     */
    public Class<?> modelGetChildType(String name)
    {
        // containment references
        
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }        
        
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            // The names follow the same order in which modelGetReferences collects the targets.
            List<String> modelReferenceNames = Arrays.asList(new String [] {
                "linTpNSdu", "dataPdu", "source", "target", "flowControl"});
            
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        
        return s_modelReferenceNames;
    }
    
    public List<IClassEntity> modelGetReferences()
    {
        // Each getter runs its load and check, twice per reference here; the list holds only the
        // references that are set, in name order, so its size is 0 to 5.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        if (getLinTpNSdu() != null)
            results.add((IClassEntity)getLinTpNSdu());
        
        if (getDataPdu() != null)
            results.add((IClassEntity)getDataPdu());
        
        if (getSource() != null)
            results.add((IClassEntity)getSource());
        
        if (getTarget() != null)
            results.add((IClassEntity)getTarget());
        
        if (getFlowControl() != null)
            results.add((IClassEntity)getFlowControl());
        
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // Returns a list of zero or one element for a known name; an unknown name throws
        // CODE_INVALID_TYPE.
        switch (name)
        {
            case "linTpNSdu":
            {
                if (getLinTpNSdu() != null)
                    results.add((IClassEntity)getLinTpNSdu());
                
                break;
            }
            case "dataPdu":
            {
                if (getDataPdu() != null)
                    results.add((IClassEntity)getDataPdu());
                
                break;
            }
            case "source":
            {
                if (getSource() != null)
                    results.add((IClassEntity)getSource());
                
                break;
            }
            case "target":
            {
                if (getTarget() != null)
                    results.add((IClassEntity)getTarget());
                
                break;
            }
            case "flowControl":
            {
                if (getFlowControl() != null)
                    results.add((IClassEntity)getFlowControl());
                
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
        return results;
    }    
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // None of the five references can be split.
        switch (name)
        {
            case "linTpNSdu":
                return false;
            case "dataPdu":
                return false;
            case "source":
                return false;
            case "target":
                return false;
            case "flowControl":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }    
            
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // All five references report true here.
        switch (name)
        {
            case "linTpNSdu":
                return true;
            case "dataPdu":
                return true;
            case "source":
                return true;
            case "target":
                return true;
            case "flowControl":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }    
            
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // None of the five references is ordered, which matches modelSortOrderedReferences
        // throwing for each of them.
        switch (name)
        {
            case "linTpNSdu":
                return false;
            case "dataPdu":
                return false;
            case "source":
                return false;
            case "target":
                return false;
            case "flowControl":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }    
            
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        // Sorting is refused for every name: the known ones because they are single-valued and
        // unordered, any other because it is unknown.
        switch (name)
        {
            case "linTpNSdu":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "dataPdu":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "source":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "target":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "flowControl":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }    
            
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Each case type-checks the argument and then calls the matching setter, replacing any
        // current target. A null ref fails the instanceof test and throws, so a reference cannot
        // be cleared through this method.
        switch(name)
        {
            case "linTpNSdu":
                // a multiplicity (0:1) or (1:1)
                
                if (!(ref instanceof IIPdu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
                setLinTpNSdu((IIPdu)ref);
                break;
            case "dataPdu":
                // a multiplicity (0:1) or (1:1)
                
                if (!(ref instanceof INPdu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                setDataPdu((INPdu)ref);
                break;
            case "source":
                // a multiplicity (0:1) or (1:1)
                
                if (!(ref instanceof ICommunicationConnector))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                setSource((ICommunicationConnector)ref);
                break;
            case "target":
                // a multiplicity (0:1) or (1:1)
                
                if (!(ref instanceof ICommunicationConnector))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                setTarget((ICommunicationConnector)ref);
                break;
            case "flowControl":
                // a multiplicity (0:1) or (1:1)
                
                if (!(ref instanceof INPdu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                setFlowControl((INPdu)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // The given ref is only type-checked; the reference is cleared whatever it currently
        // points to, and a null ref throws the same way as in modelAddReference.
        switch(name)
        {
            case "linTpNSdu":
                // a multiplicity (0:1) or (1:1)
                
                if (!(ref instanceof IIPdu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPdu.class.getSimpleName());
                setLinTpNSdu(null);
                break;
            case "dataPdu":
                // a multiplicity (0:1) or (1:1)
                
                if (!(ref instanceof INPdu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                setDataPdu(null);
                break;
            case "source":
                // a multiplicity (0:1) or (1:1)
                
                if (!(ref instanceof ICommunicationConnector))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                setSource(null);
                break;
            case "target":
                // a multiplicity (0:1) or (1:1)
                
                if (!(ref instanceof ICommunicationConnector))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                setTarget(null);
                break;
            case "flowControl":
                // a multiplicity (0:1) or (1:1)
                
                if (!(ref instanceof INPdu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
                setFlowControl(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Each of the five references holds at most one target.
        switch (name)
        {
            case "linTpNSdu":
                return true;
            case "dataPdu":
                return true;
            case "source":
                return true;
            case "target":
                return true;
            case "flowControl":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }    
    
    public Class<?> modelGetReferenceType(String name)
    {
        // source and target both take ICommunicationConnector, while dataPdu and flowControl both
        // take INPdu.
        switch (name)
        {
            case "linTpNSdu":
                return IIPdu.class;
            case "dataPdu":
                return INPdu.class;
            case "source":
                return ICommunicationConnector.class;
            case "target":
                return ICommunicationConnector.class;
            case "flowControl":
                return INPdu.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        // Fixed empty list: this entity has no plain attributes, so every attribute accessor below
        // rejects every name.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Throws for every name, including names of custom attributes.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes()
    {
        // A new empty list on each call.
        List<Object> results = new LinkedList<Object>();
        
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // Any name throws CODE_INVALID_TYPE with "Unknown attribute".
        switch(name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }    
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name "LinTpChannel", so every instance of this class shares the same definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                           "LinTpChannel");
    }            

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same registry and keys as above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                                  "LinTpChannel", attributeName);
    }
}

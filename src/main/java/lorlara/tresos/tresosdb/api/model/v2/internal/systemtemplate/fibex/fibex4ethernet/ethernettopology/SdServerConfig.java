/*
 * Maps one service-discovery server configuration onto the SYS2_SdServerConfig table and into the
 * generic model tree. Four scalar attributes are kept in fields whose validity is tracked by bits
 * of m_validMask, and each setter writes through dbSave while the entity is persistent. Owned
 * children (capability records, request-response delay, initial offer behavior) and the two
 * possible parents (provided service instance, event handler) are loaded lazily by class-wide
 * loaders, which fill every cached SdServerConfig at once and then set a per-class flag in the
 * PersistentEntityCache. Loading, saving and deleting lock the DatabaseAccessor and join or open a
 * transaction, and every caught SQLException is queued on TresosDB as an operation status instead
 * of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.tagwithoptionalvalue.TagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

/**************************************************************************************************/

public class SdServerConfig
	extends AbstractARObject
	implements IPersistentEntity, ISdServerConfig, IConstants, IModelElementNames
{
	
	// -------------------------------------------------------------------------
	// --- Construktoren -------------------------------------------------------
	// -------------------------------------------------------------------------
	
	public SdServerConfig()
	{
	}
	
	// -------------------------------------------------------------------------
	// --- Implementation IEntity ----------------------------------------------
	// -------------------------------------------------------------------------
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
	    // The public model interface is reported here, while dbGetType below gives the
	    // implementation class; callers that compare entity kinds get the interface.
	    return ISdServerConfig.class;
	}
	
	/**
	 * The implementation class is the key for the PersistentEntityCache: entities are looked up by
	 * (SdServerConfig.class, id), and the association loaders set their loaded flags under this
	 * same type.
	 */
	@Override
	public Class<?> dbGetType()
	{
	    return SdServerConfig.class;
	}
	
	// -------------------------------------------------------------------------
	// --- Implementation IPersistentEntity ------------------------------------
	// -------------------------------------------------------------------------
	
	@Deprecated
	public SdServerConfig(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad, because dbLoad throws when the id is negative or
		// the database is null; with no result set given, dbLoad runs its own single-row query for
		// this id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	@Deprecated
	public SdServerConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// This variant reads the attributes from the caller's current result row instead of
		// querying again; attributes names the selected columns in order after the ID column,
		// which dbLoad uses to compute column positions.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
	    // The early return on an unchanged database keeps repeated calls cheap and stops the walk
	    // from being repeated down the tree; the walk only reaches owned children, not the
	    // provided service instance or event handler that act as parents.
	    if (m_tresosDB == tresosDB) return;
	    super.dbSetTresosDB(tresosDB);

	    // The capability set is null until the first load or save creates it, so it is skipped
	    // rather than iterated.
	    if (m_capabilityRecords != null)
	    {
	        for (ITagWithOptionalValue child : m_capabilityRecords)
	        {
	            ((AbstractARObject)child).dbSetTresosDB(tresosDB);
	        }
	    }
	    if (m_requestResponseDelay != null)
	    {
	        ((AbstractARObject)m_requestResponseDelay).dbSetTresosDB(tresosDB);
	    }
	    if (m_initialOfferBehavior != null)
	    {
	        ((AbstractARObject)m_initialOfferBehavior).dbSetTresosDB(tresosDB);
	    }
	}
	
	/**
	 * Loads every row of the table. The ID-only select is prepared once and kept by the accessor
	 * under a fixed name, so later calls reuse it; with recurse set, each loaded config also loads
	 * its five associations.
	 */
	public static LinkedHashSet<ISdServerConfig> dbClassLoadSdServerConfig(TresosDB tresosDB
                                                     ,boolean recurse)
                                                     throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.getPreparedStatement("SdServerConfig_selectIds");
        if (statement == null)
        {
            statement = accessor.createPreparedStatement("SdServerConfig_selectIds"
                                                        ,accessor.createSelectIds(
                                                            "SYS2_SdServerConfig","ID",null,null
                                                            )
                                                        );
        }
        return dbClassLoadSdServerConfig(tresosDB, statement, null, recurse);
    }

    public static ISdServerConfig dbClassLoadSdServerConfig(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows loader, this statement is created on each call rather than fetched
        // from the accessor first; the id is bound to its single parameter, and a binding failure
        // queues an error and yields null.
        PreparedStatement statement = accessor.createPreparedStatement("SdServerConfig_selectClassById"
                                                                      ,accessor.createSelectRowById(
                                                                       "SYS2_SdServerConfig"
                                                                      ,"ID",null,null));
        try
        {
            statement.setLong(1,id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISdServerConfig> classes = dbClassLoadSdServerConfig(tresosDB, statement, null, recurse);
        // At most one row can match an id, so the first element is the result; an id with no row
        // gives an empty set and therefore null.
        return ((classes != null) && (classes.size() > 0)) ? classes.iterator().next() : null;
    }

    public static LinkedHashSet<ISdServerConfig> dbClassLoadSdServerConfig(TresosDB tresosDB
                                                                          ,PreparedStatement statement
                                                                          ,List<String> attributes
                                                                          ,boolean recurse)
                                                                           
    {
        // Passing no referring-id list means no extra trailing column is read from each row.
        return dbClassLoadSdServerConfig(tresosDB,statement,attributes,recurse,null);
    }

    public static LinkedHashSet<ISdServerConfig> dbClassLoadSdServerConfig(TresosDB tresosDB
                                                                          ,PreparedStatement statement
                                                                          ,List<String> attributes
                                                                          ,boolean recurse
                                                                          ,List<Pair<Long,ISdServerConfig>> referingIds)
    {
        // Each row is turned into an entity through the cache, so an id already loaded yields the
        // existing object. When referingIds is given, the last column of each row is read as the
        // id of the entity that refers to the loaded one, and the pair is recorded so association
        // loaders can attach the child to its owner.
        LinkedHashSet<ISdServerConfig> classes = new LinkedHashSet<ISdServerConfig>();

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
                // A null result set ends the load quietly with an empty set and no queued error.
                if (result == null) return classes;

                // The column count is only needed for the trailing referring id; for example, a
                // select of ID, three attributes and a link column yields 5, and the referring id
                // is then read from column 5.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    // A null entity means creating it queued an error; that row is skipped and the
                    // rest are still processed.
                    ISdServerConfig sdServerConfig = dbClassLoadCreateClassSdServerConfig(tresosDB, result, attributes);
                    if (sdServerConfig == null) continue;

                    classes.add(sdServerConfig);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long,ISdServerConfig>(new Long(result.getLong(columns)),sdServerConfig));
                    }
                }
                // The result set is closed inside the lock; if next() throws, the SQLException is
                // caught below and this close is skipped.
                result.close();
            } // synchronized
            // Associations are loaded only after the lock block ends, one entity at a time; each
            // association loader takes the accessor lock again itself.
            if (recurse)
            {
                for (ISdServerConfig sdServerConfig : classes)
                {
                    ((IPersistentEntity)sdServerConfig).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    private static ISdServerConfig dbClassLoadCreateClassSdServerConfig(TresosDB tresosDB
                                                                      ,ResultSet result
                                                                      ,List<String> attributes)
                                                                       throws TresosDBException
    {
        try
        {
            // Column 1 always carries the row ID; attribute columns, if any, follow from column 2.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache lookup keeps one object per id: reading id 7 a second time returns the
            // same instance, without constructing it again and without refreshing its fields from
            // the current row.
            ISdServerConfig sdServerConfig = (ISdServerConfig)accessor.getPersistentEntityCache().getEntity(SdServerConfig.class,id);
            if (sdServerConfig == null)
            {
                // Without an attribute list the row holds only the ID, so the constructor issues
                // its own attribute query; with a list the attributes are taken from this row.
                if (attributes == null)
                {
                    sdServerConfig = new SdServerConfig(tresosDB,id);
                }
                else
                {
                    sdServerConfig = new SdServerConfig(tresosDB,id,result,attributes);
                }
                // The new entity is cached right after construction, so later rows or association
                // loaders referring to the same id find it.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)sdServerConfig);
            }
            return sdServerConfig;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

	@SuppressWarnings("unchecked")
    @Override
    public boolean dbLoad() throws TresosDBException
    {
		// Passing nulls makes dbLoad issue its own select for this entity's id.
		return dbLoad(null,null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both preconditions are thrown, not queued: a negative id means the entity has never been
        // saved, and a null database means it has no accessor to query.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // ownQuery records whether this method opened the result set, so that only its own
            // result set is closed; a caller's result set stays open for the caller's next rows.
            boolean ownQuery = false;
            // --- First get single valued persistent attributes
            {
                // If either argument is missing, both are replaced: a caller's result set without
                // a column list is not used.
                if ((result == null) || (attributes == null))
                {
                    ownQuery = true;

                    PreparedStatement stmnt = accessor.getPreparedStatement(
                                                          "SdServerConfig_selectClassSingleAttributes");
                    // The order of this array fixes the column positions read below and matches
                    // the parameter order of the insert and update statements in dbSave, so the
                    // three lists must change together.
                    String attrs[] = {
                                      "offerCyclicDelay"
                                      ,"ttl"
                                      ,"serverServiceMinorVersion"
                                      ,"serverServiceMajorVersion"
                                     };
                    try
                    {
                        if (stmnt == null)
                        {
                            stmnt = accessor.createPreparedStatement("SdServerConfig_selectClassSingleAttributes"
                                                                    ,accessor.createSelectRowById("SYS2_SdServerConfig"
                                                                                                 ,"ID",null,attrs)
                                                                    );
                        }
                        // The attribute list is replaced by this method's own column order so that
                        // the indexOf lookups below find each name.
                        attributes = Arrays.asList(attrs);
                        stmnt.setLong(1,m_dbId);
                        result = accessor.executeQuery(stmnt);
                        // A missing row returns false and leaves the in-memory fields as they
                        // were.
                        if ((result == null) || (result.next() == false)) return false;
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return false;
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        return false;
                    }
                }

                try
                {
                    // While m_dbLoop is set, each setter's dbSave call returns at once, so
                    // applying loaded values does not write them back; the finally block clears
                    // the flag even when reading fails.
                    m_dbLoop = true;

                    // The column is the list position plus 2, because column 1 is the ID and JDBC
                    // columns count from 1; for example "ttl" at position 1 is read from column 3.
                    int idx = attributes.indexOf("offerCyclicDelay")+2;
                    // The column's reported type is compared with Types.NULL to choose between
                    // storing the value, which sets the valid bit, and marking the attribute
                    // invalid.
                    if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    {
                        setOfferCyclicDelay(result.getDouble(idx));
                    }
                    else
                    {
                        setOfferCyclicDelayInvalid();
                    }

                    idx = attributes.indexOf("ttl")+2;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    {
                        setTtl(result.getLong(idx));
                    }
                    else
                    {
                        setTtlInvalid();
                    }

                    idx = attributes.indexOf("serverServiceMinorVersion")+2;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    {
                        setServerServiceMinorVersion(result.getLong(idx));
                    }
                    else
                    {
                        setServerServiceMinorVersionInvalid();
                    }

                    idx = attributes.indexOf("serverServiceMajorVersion")+2;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    {
                        setServerServiceMajorVersion(result.getLong(idx));
                    }
                    else
                    {
                        setServerServiceMajorVersionInvalid();
                    }

                    // Only a result set opened here is closed; a caller's result set is left open.
                    if (ownQuery) result.close();
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                finally
                {
                    m_dbLoop = false;
                }
            }
            // --- Custom attributes
            {
                // Custom attributes held by the superclass field are dropped on every load.
                m_customAttributes = null;
            }
            
        } // synchronized
        
        return true;
    }

    /**
     * Loads all five associations with recurse false, so each loader returns at once if its
     * class-wide flag is already set; the first call for the class fills every cached
     * SdServerConfig.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
    	// capabilityRecord
    	dbLoadCapabilityRecord(false);
    	// requestResponseDelay
    	dbLoadRequestResponseDelay(false);
    	// initialOfferBehavior
    	dbLoadInitialOfferBehavior(false);
    	// providedServiceInstance
    	dbLoadProvidedServiceInstance(false);
    	// eventHandler
    	dbLoadEventHandler(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
		// This is the path every setter uses: it writes only for a persistent entity, and the null
		// database argument tells the main overload to keep the current one and go to the update
		// path.
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
			dbSave(null,DB_SAVE_BOTH);
		}
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saving into a given database always requests both the entity row and its associations.
        dbSave(tresosDB,DB_SAVE_BOTH);
    }
    
    /**
     * Writes the entity row and, depending on refs, its associations. A persistent entity handed
     * its own database with refs other than DB_SAVE_ASSOCIATIONS is not written here; attribute
     * changes reach the database through dbSave() with a null database. SQL failures roll back a
     * transaction that this call opened and are queued, not thrown.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Don't save while loading from database
        if (m_dbLoop == true) return;

        // Forbid to set a different database if the class is persistent
        if ((tresosDB != null) && (m_tresosDB != null) && 
            (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            // A persistent entity cannot be moved: a second database is rejected, while null or
            // the same database is accepted.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the bits of DB_SAVE_BOTH; a value with neither bit is
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }

        // Work is done only when no database is given (update of an existing row), when the entity
        // has no row yet (insert), or when only associations are to be written.
        if ((tresosDB == null) || (m_dbId < 0) || (refs == DB_SAVE_ASSOCIATIONS))
        {
            // A null argument means the current database; a non-null one is adopted, which is how
            // a transient entity gets its database.
            if (tresosDB == null) tresosDB = m_tresosDB;
            else m_tresosDB = tresosDB;

            IEntity parentEntity = (IEntity)modelGetParent();
            // The parent must already belong to the target database; a parent that is unsaved,
            // whose database is null, or that is stored in another database makes the save throw.
            if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
            }

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // hasTransaction records whether a caller already opened a transaction; this method
            // only begins, commits or rolls back a transaction when it did not.
            boolean hasTransaction = accessor.hasTransaction();
            try
            {
            	// --- Start Transaction
            	if (!hasTransaction) accessor.beginTransaction();

            	// --- Generated Code -------------------------------------------
            	
                if (refs == DB_SAVE_ASSOCIATIONS)
                {
                    // Writing only associations requires an existing row id to link to, so a
                    // transient entity is rejected here.
                    if (m_dbId < 0)
                        throw new TresosDBException(TresosDBException.CODE_STATE
                                                   ,"Entity is not persistent");
                    // capabilityRecord
                    dbSaveCapabilityRecord(DB_SAVE_ASSOCIATIONS);
                    // requestResponseDelay
                    dbSaveRequestResponseDelay(DB_SAVE_ASSOCIATIONS);
                    // initialOfferBehavior
                    dbSaveInitialOfferBehavior(DB_SAVE_ASSOCIATIONS);
                    // providedServiceInstance
                    dbSaveProvidedServiceInstance(DB_SAVE_ASSOCIATIONS);
                    // eventHandler
                    dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
                }
                else
                {

                	// --- Add Class _m_dbId
                    if (m_dbId < 0)
                    {
                        // Single valued attributes
                        {
                            // The insert statement is prepared once and kept by the accessor; its
                            // four parameters follow the same column order as the load query.
                            PreparedStatement insertSingleAttributes 
                                = accessor.getPreparedStatement("SdServerConfig_insertSingleAttributes");

                            try {
                            if (insertSingleAttributes == null)
                            {
                              insertSingleAttributes = accessor.createPreparedStatement("SdServerConfig_insertSingleAttributes"
                                                                                      ,accessor.createInsertRow("SYS2_SdServerConfig",null
                                                                                                       ,new String[] {
                                                                                                           "offerCyclicDelay"
                                                                                                          ,"ttl"
                                                                                                          ,"serverServiceMinorVersion"
                                                                                                          ,"serverServiceMajorVersion"
                                                                                                       }));
                            }
                            
                            // An invalid attribute is written as SQL NULL, using DOUBLE for
                            // offerCyclicDelay and INTEGER for the three long attributes.
                            if (isOfferCyclicDelayValid())
                            {
                                insertSingleAttributes.setDouble(1,getOfferCyclicDelay());
                            }
                            else
                            {
                               insertSingleAttributes.setNull(1,Types.DOUBLE);
                            }
    
                            if (isTtlValid())
                            {
                                insertSingleAttributes.setLong(2,getTtl());
                            }
                            else
                            {
                               insertSingleAttributes.setNull(2,Types.INTEGER);
                            }
    
                            if (isServerServiceMinorVersionValid())
                            {
                                insertSingleAttributes.setLong(3,getServerServiceMinorVersion());
                            }
                            else
                            {
                               insertSingleAttributes.setNull(3,Types.INTEGER);
                            }
    
                            if (isServerServiceMajorVersionValid())
                            {
                                insertSingleAttributes.setLong(4,getServerServiceMajorVersion());
                            }
                            else
                            {
                               insertSingleAttributes.setNull(4,Types.INTEGER);
                            }
    
                            // Any count other than one inserted row queues an error and returns;
                            // the finally block then rolls back the transaction if this call
                            // opened it.
                            if (accessor.executeUpdate(insertSingleAttributes) != 1)
                            {
                                m_tresosDB.queueError(
                                      TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+
                                                                             this.getClass().getSimpleName()+
                                                                             " to database"));
                                return;
                            }
                            // The new row id is taken from the accessor after the insert; from
                            // here m_dbId is non-negative, which the checks in dbSave treat as
                            // persistent.
                            m_dbId = accessor.queryId();
                            }
                            catch (TresosDBException e)
                            {
                               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                               return;
                            }
                        }
                        // Custom attributes
                        {
                            // Custom attributes are saved only after the entity has a row id.
                            dbSaveCustomAttributes();
                        }
                        // The entity is registered in the cache as soon as it has an id, before
                        // any child is written.
                        accessor.getPersistentEntityCache().addEntity(this);

                        // Associations
                        {
                        	// capabilityRecord
                            dbSaveCapabilityRecord(DB_SAVE_ENTITY);
                            // requestResponseDelay
                            dbSaveRequestResponseDelay(DB_SAVE_ENTITY);
                            // initialOfferBehavior
                            dbSaveInitialOfferBehavior(DB_SAVE_ENTITY);
                            // Owned children are always written and linked after an insert; with
                            // the association bit also set, as for DB_SAVE_BOTH,
                            // already-persistent children additionally save their own
                            // associations, and the provided-service-instance and event-handler
                            // saves are reached too.
                            if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                            {
	                            // capabilityRecord
	                            dbSaveCapabilityRecord(DB_SAVE_ASSOCIATIONS);
	                            // requestResponseDelay
	                            dbSaveRequestResponseDelay(DB_SAVE_ASSOCIATIONS);
	                            // initialOfferBehavior
	                            dbSaveInitialOfferBehavior(DB_SAVE_ASSOCIATIONS);
	                            // providedServiceInstance
	                            dbSaveProvidedServiceInstance(DB_SAVE_ASSOCIATIONS);
	                            // eventHandler
	                            dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
                            }
                        }
                    }
                    else                    
                    {
                        // --- Update Class _m_dbId
                        // Single valued attributes
                        {
                            // The update path writes only the four scalar attributes; association
                            // links are left untouched.
                            PreparedStatement updateSingleAttributes 
                                = accessor.getPreparedStatement("SdServerConfig_updateSingleAttributes");
    
                            try {
                            if (updateSingleAttributes == null)
                            {
                                updateSingleAttributes = accessor.createPreparedStatement("SdServerConfig_updateSingleAttributes"
                                                                                         ,accessor.createUpdateRow("SYS2_SdServerConfig"
                                                                                                          ,"ID",null
                                                                                                          ,new String[] {
                                                                                                              "offerCyclicDelay"
                                                                                                             ,"ttl"
                                                                                                             ,"serverServiceMinorVersion"
                                                                                                             ,"serverServiceMajorVersion"
                                                                                                          }));
                            }
    
                            if (isOfferCyclicDelayValid())
                            {
                                updateSingleAttributes.setDouble(1,getOfferCyclicDelay());
                            }
                            else
                            {
                               updateSingleAttributes.setNull(1,Types.DOUBLE);
                            }
    
                            if (isTtlValid())
                            {
                                updateSingleAttributes.setLong(2,getTtl());
                            }
                            else
                            {
                               updateSingleAttributes.setNull(2,Types.INTEGER);
                            }
    
                            if (isServerServiceMinorVersionValid())
                            {
                                updateSingleAttributes.setLong(3,getServerServiceMinorVersion());
                            }
                            else
                            {
                               updateSingleAttributes.setNull(3,Types.INTEGER);
                            }
    
                            if (isServerServiceMajorVersionValid())
                            {
                                updateSingleAttributes.setLong(4,getServerServiceMajorVersion());
                            }
                            else
                            {
                               updateSingleAttributes.setNull(4,Types.INTEGER);
                            }
                            // The fifth parameter is the ID in the update's row condition, after
                            // the four attribute values.
                            updateSingleAttributes.setLong(5,m_dbId);
    
                            // An update that does not hit exactly one row queues an error and
                            // returns, and the finally block rolls back a transaction opened here.
                            if (accessor.executeUpdate(updateSingleAttributes) != 1)
                            {
                                m_tresosDB.queueError(
                                      TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+
                                                                             " of SYS2_SdServerConfig"));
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
                }
                
                // --- End Generated Code ---------------------------------------
                
                // --- Clean up
                if (!hasTransaction) accessor.commitTransaction();
            }
            catch (SQLException e)
            {
                // The SQL failure is queued and the method returns; the finally block still runs
                // and rolls back.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } finally
            {
            	// The transaction is still open here only if commit was not reached, so it is
            	// rolled back; a caller's transaction is never touched.
            	if (!hasTransaction && accessor.hasTransaction())
            		accessor.rollbackTransaction();
            }
                
        }
    }
    
    /**
     * Removes the associations first, then the row, then drops the entity from the cache and
     * resets it to transient.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // A transient entity has no row, so there is nothing to delete.
        if (!dbIsPersistent()) return;

		// Clearing a parent slot can delete this entity itself: setProvidedServiceInstance(null)
		// reaches dbUnsetProvidedServiceInstance, which calls dbDelete again; that inner call
		// removes the row and resets m_dbId, which is why persistence is checked again below.
		unsetAllCapabilityRecord();
		unsetAllRequestResponseDelay();
		unsetAllInitialOfferBehavior();
		unsetAllProvidedServiceInstance();
		unsetAllEventHandler();

		// Delete custom attributes
        {
            // Unsetting the parent may already have deleted this entity.
            if (!dbIsPersistent()) return;
            dbDeleteCustomAttributes();
        }
        // Same transaction pattern as dbSave: open only if none is active, commit at the end, roll
        // back in finally if commit was not reached.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
        	// --- Start Transaction
        	if (!hasTransaction) accessor.beginTransaction();

        	// --- Generated Code -----------------------------------------------
        	
        	// Delete single valued attributes
            try
            {
                PreparedStatement removeSingleAttributes 
                    = accessor.getPreparedStatement("SdServerConfig_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes 
                       = accessor.createPreparedStatement("SdServerConfig_removeSingleAttributes"
                                                         ,accessor.deleteRowById("SYS2_SdServerConfig"
                                                                                ,"ID"));
                }
                removeSingleAttributes.setLong(1,m_dbId);
                // A TresosDBException from the delete is queued and execution continues to the
                // commit.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            // --- End Generated Code -------------------------------------------

        	// --- Clean up
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally
        {
        	if (!hasTransaction && accessor.hasTransaction())
        		accessor.rollbackTransaction();
        }

        // These steps run whatever happened in the database: the entity leaves the cache and
        // becomes transient, so a later dbSave would insert it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
	    // Every instance returns the same shared factory.
	    return TresosDBFactory.getInstance();
	}
	
	// -------------------------------------------------------------------------
	// --- Generierte Member ---------------------------------------------------
	// -------------------------------------------------------------------------
    // -------------------------------------------------------------------------
    // --- Members -------------------------------------------------------------
    // -------------------------------------------------------------------------

    /** Bit mask of the primitive attributes that currently hold a valid value. */
    private long m_validMask = 0L;

    /*
     * PrimitiveAttributeProxyStart
     * Type="double"
     * Name="OfferCyclicDelay"
     * Description="The delay value for the Cyclic Sd messages."
     * Mandatory="false"
     * IsAtpSplitable="false"
     * EndOfDescription
     */
    /** The delay value for the Cyclic Sd messages. */
    protected double m_offerCyclicDelay;

    /*
     * PrimitiveAttributeProxyStart
     * Type="long"
     * Name="Ttl"
     * Description="Time to Live specified in seconds."
     * Mandatory="true"
     * IsAtpSplitable="false"
     * EndOfDescription
     */
    /** Time to Live specified in seconds. */
    protected long m_ttl;

    /*
     * PrimitiveAttributeProxyStart
     * Type="long"
     * Name="ServerServiceMinorVersion"
     * Description="Minor version of the service being offered.  This version is used for addressing serviceInstances that are provided by the source node."
     * Mandatory="false"
     * IsAtpSplitable="false"
     * EndOfDescription
     */
    /** Minor version of the service being offered.  This version is used for addressing serviceInstances that are provided by the source node. */
    protected long m_serverServiceMinorVersion;

    /*
     * PrimitiveAttributeProxyStart
     * Type="long"
     * Name="ServerServiceMajorVersion"
     * Description="Major version of the service being offered.  This version is used for addressing serviceInstances that are provided by the source node."
     * Mandatory="false"
     * IsAtpSplitable="false"
     * EndOfDescription
     */
    /** Major version of the service being offered.  This version is used for addressing serviceInstances that are provided by the source node. */
    protected long m_serverServiceMajorVersion;

    /*
     * ClassProxyStart
     * Type="lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue"
     * Name="CapabilityRecord"
     * Description="Set a key-value-pair for this Server"
     * Mandatory="false"
     * IsAtpSplitable="false"
     * IsOrdered="false"
     * Cardinality="*"
     * Derived="false"
     * EndOfDescription
     */
    /** Set a key-value-pair for this Server */
    private LinkedHashSet<ITagWithOptionalValue> m_capabilityRecords = null;

    /*
     * ClassProxyStart
     * Type="lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay"
     * Name="RequestResponseDelay"
     * Description="Specifies the request response delay used by the respective SdServerConfig."
     * Mandatory="false"
     * IsAtpSplitable="false"
     * IsOrdered="false"
     * Cardinality="0..1"
     * Derived="false"
     * EndOfDescription
     */
    /** Specifies the request response delay used by the respective SdServerConfig. */
    private IRequestResponseDelay m_requestResponseDelay = null;

    /*
     * ClassProxyStart
     * Type="lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig"
     * Name="InitialOfferBehavior"
     * Description="Initial offer behavior of Service Discovery (SD)."
     * Mandatory="false"
     * IsAtpSplitable="false"
     * IsOrdered="false"
     * Cardinality="0..1"
     * Derived="false"
     * EndOfDescription
     */
    /** Initial offer behavior of Service Discovery (SD). */
    private IInitialSdDelayConfig m_initialOfferBehavior = null;

    /*
     * ClassProxyStart
     * Type="lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance"
     * Name="ProvidedServiceInstance"
     * Description="Provided service instance this server configuration belongs to."
     * Mandatory="false"
     * IsAtpSplitable="false"
     * IsOrdered="false"
     * Cardinality="0..1"
     * Derived="false"
     * EndOfDescription
     */
    /** Provided service instance this server configuration belongs to. */
    private IProvidedServiceInstance m_providedServiceInstance = null;

    /*
     * ClassProxyStart
     * Type="lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler"
     * Name="EventHandler"
     * Description="Event handler this server configuration belongs to."
     * Mandatory="false"
     * IsAtpSplitable="false"
     * IsOrdered="false"
     * Cardinality="0..1"
     * Derived="false"
     * EndOfDescription
     */
    /** Event handler this server configuration belongs to. */
    private IEventHandler m_eventHandler = null;

    // -------------------------------------------------------------------------
    // --- Definitionen für ISdServerConfig ----------------------------------------
    // -------------------------------------------------------------------------

    // PrimitiveAttributeProxyStart
    // OfferCyclicDelay
    // PrimitiveAttributeProxyStart
    // Type="double"
    // Name="OfferCyclicDelay"
    // Description="The delay value for the Cyclic Sd messages."
    // Mandatory="false"
    // IsAtpSplitable="false"
    // EndOfDescription
    public synchronized void setOfferCyclicDelay(double offerCyclicDelay) throws TresosDBException
    {
        // Value first, then the valid bit, then the write-through: dbSave sees the new value and
        // bit. Bit 0x1 belongs to offerCyclicDelay.
        m_offerCyclicDelay = offerCyclicDelay;
        m_validMask |= 0x00000001;
        // dbSave() writes only for a persistent entity and does nothing while dbLoad has m_dbLoop
        // set.
        dbSave();
    }

    public synchronized double getOfferCyclicDelay()
    {
        // The field is returned whether or not its valid bit is set; before any set it holds the
        // Java default 0.0.
        return m_offerCyclicDelay;
    }

    public synchronized double getValidOfferCyclicDelay() throws TresosDBException
    {
        // Unlike the plain getter, this refuses to return a value whose valid bit is clear.
        if (!isOfferCyclicDelayValid())
        {
            throw newInvalidQueryException("OfferCyclicDelay");
        }
        return getOfferCyclicDelay();
    }

    public synchronized boolean isOfferCyclicDelayValid()
    {
        // Tests only bit 0x1, so other attributes' bits do not affect the result.
        return ((m_validMask & 0x00000001) == 0x00000001);
    }

    public synchronized boolean isOfferCyclicDelayOptional()
    {
        return true;
    }
    
    public synchronized void setOfferCyclicDelayInvalid() throws TresosDBException
    {
        // Clearing the bit keeps the old number in the field; the database then receives NULL on
        // the next write.
        m_validMask &= ~0x00000001;
        dbSave();
    }
    
    // Ttl
    // PrimitiveAttributeProxyStart
    // Type="long"
    // Name="Ttl"
    // Description="Time to Live specified in seconds."
    // Mandatory="true"
    // IsAtpSplitable="false"
    // EndOfDescription
    public synchronized void setTtl(long ttl) throws TresosDBException
    {
        m_ttl = ttl;
        // Bit 0x2 belongs to ttl: a mask of 0x5 (offerCyclicDelay and minor version valid) becomes
        // 0x7.
        m_validMask |= 0x00000002;
        dbSave();
    }

    public synchronized long getTtl()
    {
        return m_ttl;
    }

    public synchronized long getValidTtl() throws TresosDBException
    {
        if (!isTtlValid())
        {
            throw newInvalidQueryException("Ttl");
        }
        return getTtl();
    }

    public synchronized boolean isTtlValid()
    {
        return ((m_validMask & 0x00000002) == 0x00000002);
    }

    public synchronized boolean isTtlOptional()
    {
        // ttl is the only one of the four attributes reported as mandatory.
        return false;
    }
    
    public synchronized void setTtlInvalid() throws TresosDBException
    {
        // Clears bit 0x2; for example a mask of 0x7 becomes 0x5, leaving the other two bits
        // unchanged.
        m_validMask &= ~0x00000002;
        dbSave();
    }
    
    // ServerServiceMinorVersion
    // PrimitiveAttributeProxyStart
    // Type="long"
    // Name="ServerServiceMinorVersion"
    // Description="Minor version of the service being offered.  This version is used for addressing serviceInstances that are provided by the source node."
    // Mandatory="false"
    // IsAtpSplitable="false"
    // EndOfDescription
    public synchronized void setServerServiceMinorVersion(long serverServiceMinorVersion) throws TresosDBException
    {
        m_serverServiceMinorVersion = serverServiceMinorVersion;
        // Bit 0x4 belongs to the minor version.
        m_validMask |= 0x00000004;
        dbSave();
    }

    public synchronized long getServerServiceMinorVersion()
    {
        return m_serverServiceMinorVersion;
    }

    public synchronized long getValidServerServiceMinorVersion() throws TresosDBException
    {
        if (!isServerServiceMinorVersionValid())
        {
            throw newInvalidQueryException("ServerServiceMinorVersion");
        }
        return getServerServiceMinorVersion();
    }

    public synchronized boolean isServerServiceMinorVersionValid()
    {
        return ((m_validMask & 0x00000004) == 0x00000004);
    }

    public synchronized boolean isServerServiceMinorVersionOptional()
    {
        return true;
    }
    
    public synchronized void setServerServiceMinorVersionInvalid() throws TresosDBException
    {
        m_validMask &= ~0x00000004;
        // Clears bit 0x4 and writes the NULL value through dbSave when persistent.
        dbSave();
    }
    
    // ServerServiceMajorVersion
    // PrimitiveAttributeProxyStart
    // Type="long"
    // Name="ServerServiceMajorVersion"
    // Description="Major version of the service being offered.  This version is used for addressing serviceInstances that are provided by the source node."
    // Mandatory="false"
    // IsAtpSplitable="false"
    // EndOfDescription
    public synchronized void setServerServiceMajorVersion(long serverServiceMajorVersion) throws TresosDBException
    {
        m_serverServiceMajorVersion = serverServiceMajorVersion;
        // Bit 0x8 belongs to the major version; with all four attributes valid the mask is 0xF.
        m_validMask |= 0x00000008;
        dbSave();
    }

    public synchronized long getServerServiceMajorVersion()
    {
        return m_serverServiceMajorVersion;
    }

    public synchronized long getValidServerServiceMajorVersion() throws TresosDBException
    {
        if (!isServerServiceMajorVersionValid())
        {
            throw newInvalidQueryException("ServerServiceMajorVersion");
        }
        return getServerServiceMajorVersion();
    }

    public synchronized boolean isServerServiceMajorVersionValid()
    {
        return ((m_validMask & 0x00000008) == 0x00000008);
    }

    public synchronized boolean isServerServiceMajorVersionOptional()
    {
        return true;
    }
    
    public synchronized void setServerServiceMajorVersionInvalid() throws TresosDBException
    {
        m_validMask &= ~0x00000008;
        dbSave();
    }
    
    // CapabilityRecord
    // ClassProxyStart
    // Type="lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue"
    // Name="CapabilityRecord"
    // Description="Set a key-value-pair for this Server"
    // Mandatory="false"
    // IsAtpSplitable="false"
    // IsOrdered="false"
    // Cardinality="*"
    // Derived="false"
    // EndOfDescription
    protected void setCapabilityRecords_(Set<ITagWithOptionalValue> capabilityRecords)
    {
        // The current records are copied before iterating because removeCapabilityRecord changes
        // the same set that the unmodifiable view wraps; iterating the view directly would fail
        // once the first record is removed.
        Set<? extends ITagWithOptionalValue> entities = getCapabilityRecords();
        if (entities != null)
        {
            for (ITagWithOptionalValue entity : new ArrayList<ITagWithOptionalValue>(entities))
            {
                removeCapabilityRecord(entity);
            }
        }
        // A null argument clears all records and adds none.
        if (capabilityRecords != null)
        {
            for (ITagWithOptionalValue entity : capabilityRecords)
            {
                addCapabilityRecord(entity);
            }
        }
    }
    
    protected LinkedHashSet<TagWithOptionalValue> getCapabilityRecords_()
    {
        // The cast only retypes the same live set; no copy is made, so the returned set changes as
        // records are added or removed.
        dbLoadCapabilityRecord(false);
        
        LinkedHashSet<ITagWithOptionalValue> result = m_capabilityRecords;
        @SuppressWarnings("unchecked")
        LinkedHashSet<TagWithOptionalValue> res = (LinkedHashSet<TagWithOptionalValue>)(LinkedHashSet<?>)result;
        return res;
    }

    public void addCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
    {
        // A null record is rejected by assertion before anything is loaded.
        Assert.assertNotNull("capabilityRecord",capabilityRecord);
        
        // Loading first guarantees the set is non-null and reflects stored links before the
        // duplicate check.
        dbLoadCapabilityRecord(false);

        // Adding a record that is already present does nothing.
        if (m_capabilityRecords.contains(capabilityRecord)) return;
        
        // The set itself is not changed here; the record's nonRecursiveSetSdServerConfig is handed
        // this config, and nonRecursiveAddCapabilityRecord is the method of this class that
        // inserts into the set and writes the link.
        checkAddCapabilityRecord(capabilityRecord);
        
        ((TagWithOptionalValue)capabilityRecord).nonRecursiveSetSdServerConfig(this);
    }
    
    public void nonRecursiveAddCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
    {
        // Adds the record and writes its link without notifying the record, for use when the
        // record's side is already updated.
        dbLoadCapabilityRecord(false);

        // A duplicate is ignored by the set, and the link update is skipped because the record is
        // already tracked in m_dbIsSetCapabilityRecords.
        m_capabilityRecords.add(capabilityRecord);
        
        dbSetCapabilityRecord(capabilityRecord);
    }
    
    private void checkAddCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
    {
        if (capabilityRecord == null) return;
        
        // A record stored in a database but without a parent is a root entity and may not become a
        // child.
        IClassEntity parent = ((IClassEntity)capabilityRecord).modelGetParent();
        if ((capabilityRecord.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }

        // Both sides must share a database when both have one; if either has none, the check
        // passes.
        if ((dbGetTresosDB() != null) && (capabilityRecord.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != capabilityRecord.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }

    public void removeCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
    {
        Assert.assertNotNull("capabilityRecord",capabilityRecord);
        
        dbLoadCapabilityRecord(false);

        // Removing a record that is not present does nothing.
        if (m_capabilityRecords.contains(capabilityRecord) == false) return;
        // The record leaves the set before being told, so a call back into
        // nonRecursiveRemoveCapabilityRecord finds it absent and returns.
        m_capabilityRecords.remove(capabilityRecord);
        capabilityRecord.setSdServerConfig(null);
        
        // The stored link is cleared only if it was written before.
        dbUnsetCapabilityRecord(capabilityRecord);
    }

    public void nonRecursiveRemoveCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
    {
        Assert.assertNotNull("capabilityRecord",capabilityRecord);
        
        // Same as removeCapabilityRecord but the record is not told, for use when its side is
        // already cleared.
        dbLoadCapabilityRecord(false);

        if (m_capabilityRecords.contains(capabilityRecord) == false) return;
        m_capabilityRecords.remove(capabilityRecord);
        
        dbUnsetCapabilityRecord(capabilityRecord);
    }

    protected void unsetAllCapabilityRecord() throws TresosDBException
    {
        // Each record is told and its link cleared while iterating a copy, and the set is emptied
        // once at the end.
        dbLoadCapabilityRecord(false);

        if (m_capabilityRecords == null) return;
    
        for (ITagWithOptionalValue capabilityRecord : new ArrayList<ITagWithOptionalValue>(m_capabilityRecords))
        {
            capabilityRecord.setSdServerConfig(null);
            dbUnsetCapabilityRecord(capabilityRecord);
        }
            
        m_capabilityRecords.clear();
    }
    
    public Set<? extends ITagWithOptionalValue> getCapabilityRecords() throws TresosDBException
    {
        dbLoadCapabilityRecord(false);

        // The view is read-only but live: it follows later additions and removals.
        return Collections.unmodifiableSet(m_capabilityRecords);
    }

    public boolean isCapabilityRecordOptional()
    {
        return true;
    }
    
    @SuppressWarnings("unchecked")
    private void dbSetCapabilityRecord(ITagWithOptionalValue capabilityRecord) throws TresosDBException
    {
		// By default a transient record is saved together with its own associations.
		dbSetCapabilityRecord(capabilityRecord,DB_SAVE_BOTH);
    }

    /**
     * Records whose foreign key already names this config; loaded records are added too, so the
     * link update runs at most once per record and unlinking only touches rows that were linked.
     */
    private HashSet<ITagWithOptionalValue> m_dbIsSetCapabilityRecords = new HashSet<ITagWithOptionalValue>(4);
    
	@SuppressWarnings("unchecked")
    private void dbSetCapabilityRecord(ITagWithOptionalValue capabilityRecord, int ref) throws TresosDBException
    {
        // While this config is transient nothing is written; the records remain in the set and are
        // linked by dbSaveCapabilityRecord when the config is inserted.
        if (dbIsPersistent() == false) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // A transient record is saved first so it has an id; an already persistent record is
            // saved again only when associations are requested.
            if (!capabilityRecord.dbIsPersistent())
            {
            	((IPersistentEntity)capabilityRecord).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
        	{
            	((IPersistentEntity)capabilityRecord).dbSave(m_tresosDB, ref);
        	}
            
            // The tracking check comes after the record save, so a tracked record still gets its
            // associations saved while the link update is skipped.
            if (m_dbIsSetCapabilityRecords.contains(capabilityRecord)) return;

            // The id is read after the save because a transient record only receives its id there.
            long otherId = capabilityRecord.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("SdServerConfig_dbSetCapabilityRecord");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("SdServerConfig_dbSetCapabilityRecord"
                                               ,accessor.createUpdateRow("CMN2_TagWithOptionalValue"
                                                                        ,"ID",null
                                                                        ,new String[] {"TagWithOptionalValue_SdServerConfig_ID"}));
                }

                // Parameter 1 is the new link value and parameter 2 the record's row id; for
                // config 12 and record 40, row 40 gets its link column set to 12.
                query.setLong(1,m_dbId);
                query.setLong(2,otherId);
                dbExecuteUpdate(query);
                
                // The record is marked as linked only when the update ran without an exception.
                m_dbIsSetCapabilityRecords.add(capabilityRecord);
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

    private void dbUnsetCapabilityRecord(ITagWithOptionalValue capabilityRecord)
    {
    	// The link is cleared only when both sides have rows and the link was written earlier.
    	if (dbIsPersistent() && capabilityRecord.dbIsPersistent() && m_dbIsSetCapabilityRecords.contains(capabilityRecord))
    	{
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = capabilityRecord.dbGetId();
    
                PreparedStatement query = accessor.getPreparedStatement("SdServerConfig_dbSetCapabilityRecord");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SdServerConfig_dbSetCapabilityRecord"
                                                   ,accessor.createUpdateRow("CMN2_TagWithOptionalValue"
                                                                            ,"ID",null
                                                                            ,new String[] {"TagWithOptionalValue_SdServerConfig_ID"}));
                    }
    
                    // The link column is set to NULL for the record's row.
                    query.setNull(1,Types.INTEGER);
                    query.setLong(2,otherId);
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
        // The record leaves the tracking set in every case, so a later add writes the link again.
        m_dbIsSetCapabilityRecords.remove(capabilityRecord);
    }

    /**
     * Loads capability records for the whole class at once: every returned record is attached to
     * the cached config its link names, then cache flag slot 0 marks the class as loaded so later
     * calls skip the query.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadCapabilityRecord(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 0 is the capability-record flag; it is kept per implementation class, not
                // per instance.
                if (cache.isLoaded(dbGetType(), 0))
                {
                    // With the flag set and no forced reload, this instance only needs a non-null
                    // set, because the class-wide load already filled it if it had records.
                    if (recurse == false)
                    {
                        if (m_capabilityRecords == null) m_capabilityRecords = new LinkedHashSet<ITagWithOptionalValue>();
                        return;

                    }
                    // A forced reload resets only this instance's set; other configs keep theirs,
                    // and re-adding the same records to them has no effect on a set.
                    m_capabilityRecords = null;
                }
    
                // This column order is what the TagWithOptionalValue loader reads its attributes
                // by.
                List<String> dbLoadAttributesCapabilityRecord = Arrays.asList("key"
                                                                              ,"value"
                                                                              ,"sequenceOffset"
                                                                              );
                PreparedStatement query = accessor.getPreparedStatement("SdServerConfig_dbLoadCapabilityRecord");
                try
                {
                    if (query == null)
                    {
                        // No parameter is bound before execution, so the query is not restricted
                        // to this entity's id; the loop below distributes each returned record to
                        // the config named by its referring id.
                        query = accessor.createPreparedStatement("SdServerConfig_dbLoadCapabilityRecord",
                                                               accessor.createSelectRow("CMN2_TagWithOptionalValue"
                                                                           ,"ID"
                                                                           ,null
                                                                           ,"TagWithOptionalValue_SdServerConfig_ID"
                                                                           ,dbLoadAttributesCapabilityRecord.toArray(new String[dbLoadAttributesCapabilityRecord.size()])
                                                                           ));
                    }
    
                    // Each pair holds the referring config id from the row's last column and the
                    // loaded record.
                    List<Pair<Long,ITagWithOptionalValue>> referencedIds = new ArrayList<Pair<Long,ITagWithOptionalValue>>();
                    TagWithOptionalValue.dbClassLoadTagWithOptionalValue(m_tresosDB, query
                                                                             ,dbLoadAttributesCapabilityRecord
                                                                             ,recurse
                                                                             ,referencedIds);
    
                    // The class-wide config load runs at most once per call, however many owners
                    // are missing from the cache.
                    boolean isDbClassLoadSdServerConfig = false;
                    for (Pair<Long,ITagWithOptionalValue> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        ISdServerConfig other = (ISdServerConfig)cache.getEntity(dbGetType(),id);
                        // For records referring to ids 5 and 9 where only 5 is cached, all configs
                        // are loaded once at id 9; if 9 is still not found, its record is not
                        // attached.
                        if ((other == null) && !isDbClassLoadSdServerConfig)
                        {
                            dbClassLoadSdServerConfig(m_tresosDB,false);
                            isDbClassLoadSdServerConfig = true;
                            other = (ISdServerConfig)cache.getEntity(dbGetType(),id);
                        }
                        // The instanceof test is false for null, so a record whose owner cannot be
                        // found is skipped.
                        if (other instanceof SdServerConfig)
                        {
                        	// An owner that has not created its set yet gets one here; the record
                        	// is also marked as already linked.
                        	if (((SdServerConfig)other).m_capabilityRecords == null)
                            {
                                ((SdServerConfig)other).m_capabilityRecords = new LinkedHashSet<ITagWithOptionalValue>();
                            }
                            ((SdServerConfig)other).m_capabilityRecords.add(referencedId.getLast());
                            ((SdServerConfig)other).m_dbIsSetCapabilityRecords.add(referencedId.getLast());
                        }
                    }
                    // The flag is set only after the distribution succeeds; on a TresosDBException
                    // it stays unset, so the next call tries again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // if
        // Whatever happened above, including for a transient entity, the set is non-null
        // afterwards, which the add and remove methods rely on.
        synchronized (this)
        {
            if (m_capabilityRecords == null) m_capabilityRecords = new LinkedHashSet<ITagWithOptionalValue>();
        }
    }

	/**
	 * Links every record in memory; a set never loaded is replaced by an empty one.
	 */
	protected void dbSaveCapabilityRecord(int ref) throws TresosDBException
    {
      if (dbIsPersistent())
      {
        if (m_capabilityRecords != null)
        {
          for (ITagWithOptionalValue capabilityRecord : m_capabilityRecords)
          {
            dbSetCapabilityRecord(capabilityRecord,ref);
          }
        }
        else
        {
          m_capabilityRecords = new LinkedHashSet<ITagWithOptionalValue>();
        }
      }
    }

    // RequestResponseDelay
    // ClassProxyStart
    // Type="lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay"
    // Name="RequestResponseDelay"
    // Description="Specifies the request response delay used by the respective SdServerConfig."
    // Mandatory="false"
    // IsAtpSplitable="false"
    // IsOrdered="false"
    // Cardinality="0..1"
    // Derived="false"
    // EndOfDescription
    protected void setRequestResponseDelay_(IRequestResponseDelay requestResponseDelay)
    {
        // The protected accessor forwards to the public setter; TresosDBException is unchecked, as
        // these methods throw it without declaring it.
        setRequestResponseDelay(requestResponseDelay);
    }
    
    protected RequestResponseDelay getRequestResponseDelay_()
    {
        // The public-type field is cast to the implementation class for internal callers.
        dbLoadRequestResponseDelay(false);
        
        IRequestResponseDelay ent = m_requestResponseDelay;
        return (RequestResponseDelay)ent;
    }

    public void setRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
    {
        // Loading first makes the comparison below use the stored link.
        dbLoadRequestResponseDelay(false);
        
        // Setting the current value, including null over null, does nothing.
        if (m_requestResponseDelay == requestResponseDelay) return;
        checkSetRequestResponseDelay(requestResponseDelay);
        
        // This method changes only the child's side: the old delay is told to drop this config, or
        // the new one is told to adopt it; the field itself is assigned in
        // nonRecursiveSetRequestResponseDelay.
        if (requestResponseDelay == null)
        {
            ((RequestResponseDelay)m_requestResponseDelay).nonRecursiveSetSdServerConfig(null);
        }
        else
        {
            ((RequestResponseDelay)requestResponseDelay).nonRecursiveSetSdServerConfig(this);
        }
    }
        
    public void nonRecursiveSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
    {
        dbLoadRequestResponseDelay(false);
        
        // Assigning the same delay does nothing; assigning null clears the field but writes
        // nothing to the database here.
        if (m_requestResponseDelay == requestResponseDelay) return;
        m_requestResponseDelay = requestResponseDelay;
        if (m_requestResponseDelay != null)
        {
            dbSetRequestResponseDelay(m_requestResponseDelay);
        }
    }
    
    private void checkSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
    {
        if (requestResponseDelay == null) return;
        
        // A delay stored in a database without a parent is a root entity and may not become a
        // child.
        IClassEntity parent = ((IClassEntity)requestResponseDelay).modelGetParent();
        if ((requestResponseDelay.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (requestResponseDelay.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != requestResponseDelay.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllRequestResponseDelay() throws TresosDBException
    {
        // Clearing the slot goes through the same path as setting null.
        setRequestResponseDelay(null);
    }

    public IRequestResponseDelay getRequestResponseDelay() throws TresosDBException
    {
        dbLoadRequestResponseDelay(false);
        
        return m_requestResponseDelay;
    }

    public IRequestResponseDelay getValidRequestResponseDelay() throws TresosDBException
    {
        // Valid means a delay is linked; the check loads the link first.
        if (!isRequestResponseDelayValid())
        {
            throw newInvalidQueryException("RequestResponseDelay");
        }
        return getRequestResponseDelay();
    }
    
    public boolean isRequestResponseDelayValid() throws TresosDBException
    {
        dbLoadRequestResponseDelay(false);
        
        return m_requestResponseDelay != null;
    }
    
    public boolean isRequestResponseDelayOptional()
    {
        return true;
    }
    
    @SuppressWarnings("unchecked")
    private void dbSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay) throws TresosDBException
    {
		dbSetRequestResponseDelay(requestResponseDelay,DB_SAVE_BOTH);
    }

	@SuppressWarnings("unchecked")
    private void dbSetRequestResponseDelay(IRequestResponseDelay requestResponseDelay, int ref) throws TresosDBException
    {
        // While this config is transient nothing is written; dbSaveRequestResponseDelay links the
        // delay when the config is inserted.
        if (!dbIsPersistent()) return;
        
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // A transient delay is saved first so it has an id; a persistent one is saved again
            // only when associations are requested.
            if (!requestResponseDelay.dbIsPersistent())
            {
            	((IPersistentEntity)requestResponseDelay).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
			{
            	((IPersistentEntity)requestResponseDelay).dbSave(m_tresosDB, ref);
			}
            long otherId = requestResponseDelay.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("SdServerConfig_dbSetRequestResponseDelay");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("SdServerConfig_dbSetRequestResponseDelay"
                                               ,accessor.createUpdateRow("SYS2_RequestResponseDelay"
                                                                        ,"ID",null
                                                                        ,new String[] {"RequestResponseDelay_SdServerConfig_ID"}));
                }

                // Parameter 1 is the new link value, this config's id, and parameter 2 the delay's
                // row id.
                query.setLong(1,m_dbId);
                query.setLong(2,otherId);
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

    @SuppressWarnings("unchecked")
    protected void dbLoadRequestResponseDelay(boolean recurse)
    {
        if (!dbIsPersistent()) return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 1 is the request-response-delay flag; a forced reload queries again even when
            // it is set.
            if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
 
            List<String> dbLoadAttributesRequestResponseDelay = Arrays.asList("maxValue"
                                                                             ,"minValue"
                                                                             );
            PreparedStatement query = accessor.getPreparedStatement("SdServerConfig_dbLoadRequestResponseDelay");
            try
            {
                if (query == null)
                {
                    // No parameter is bound before execution, so rows for all configs are returned
                    // and distributed below by their referring id.
                    query = accessor.createPreparedStatement("SdServerConfig_dbLoadRequestResponseDelay",
                                                           accessor.createSelectRow("SYS2_RequestResponseDelay"
                                                                       ,"ID"
                                                                       ,null
                                                                       ,"RequestResponseDelay_SdServerConfig_ID"
                                                                       ,dbLoadAttributesRequestResponseDelay.toArray(new String[dbLoadAttributesRequestResponseDelay.size()])
                                                                       ));
                }

                List<Pair<Long,IRequestResponseDelay>> referencedIds = new ArrayList<Pair<Long,IRequestResponseDelay>>();
                RequestResponseDelay.dbClassLoadRequestResponseDelay(m_tresosDB, query
                                                                         ,dbLoadAttributesRequestResponseDelay
                                                                         ,recurse
                                                                         ,referencedIds);

                // This instance is reset before distribution, so if no row names it the slot ends
                // up null; other configs are only overwritten when a row names them.
                m_requestResponseDelay = null;
                
                boolean isDbClassLoadSdServerConfig = false;
                for (Pair<Long,IRequestResponseDelay> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    ISdServerConfig other = (ISdServerConfig)cache.getEntity(dbGetType(),id);
                    if ((other == null) && !isDbClassLoadSdServerConfig)
                    {
                        dbClassLoadSdServerConfig(m_tresosDB,false);
                        isDbClassLoadSdServerConfig = true;
                        other = (ISdServerConfig)cache.getEntity(dbGetType(),id);
                    }
                    if (other instanceof SdServerConfig)
                    {
                        ((SdServerConfig)other).m_requestResponseDelay = referencedId.getLast();
                    }
                }
                // Marks the class as loaded for this slot only after the distribution finished
                // without exception.
                cache.setLoaded(dbGetType(), 1);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        } // synchronized
    }

	/**
	 * Nothing is written for a transient config or an empty slot.
	 */
	protected void dbSaveRequestResponseDelay(int ref) throws TresosDBException
    {
      if (dbIsPersistent())
      {
        if (m_requestResponseDelay != null)
        {
          dbSetRequestResponseDelay(m_requestResponseDelay,ref);
        }
      }
    }

    // InitialOfferBehavior
    // ClassProxyStart
    // Type="lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig"
    // Name="InitialOfferBehavior"
    // Description="Initial offer behavior of Service Discovery (SD)."
    // Mandatory="false"
    // IsAtpSplitable="false"
    // IsOrdered="false"
    // Cardinality="0..1"
    // Derived="false"
    // EndOfDescription
    protected void setInitialOfferBehavior_(IInitialSdDelayConfig initialOfferBehavior)
    {
        // Forwards to the public setter; see setInitialOfferBehavior.
        setInitialOfferBehavior(initialOfferBehavior);
    }
    
    protected InitialSdDelayConfig getInitialOfferBehavior_()
    {
        // The field is cast to the implementation class for internal callers.
        dbLoadInitialOfferBehavior(false);
        
        IInitialSdDelayConfig ent = m_initialOfferBehavior;
        return (InitialSdDelayConfig)ent;
    }

    public void setInitialOfferBehavior(IInitialSdDelayConfig initialOfferBehavior) throws TresosDBException
    {
        // Loading first makes the comparison below use the stored link.
        dbLoadInitialOfferBehavior(false);
        
        if (m_initialOfferBehavior == initialOfferBehavior) return;
        checkSetInitialOfferBehavior(initialOfferBehavior);
        
        // As for the request-response delay, only the child is told here; the field is assigned in
        // nonRecursiveSetInitialOfferBehavior.
        if (initialOfferBehavior == null)
        {
            ((InitialSdDelayConfig)m_initialOfferBehavior).nonRecursiveSetSdServerConfig(null);
        }
        else
        {
            ((InitialSdDelayConfig)initialOfferBehavior).nonRecursiveSetSdServerConfig(this);
        }
    }
        
    public void nonRecursiveSetInitialOfferBehavior(IInitialSdDelayConfig initialOfferBehavior) throws TresosDBException
    {
        dbLoadInitialOfferBehavior(false);
        
        if (m_initialOfferBehavior == initialOfferBehavior) return;
        // The field is assigned and, for a non-null value, the link column of the child's row is
        // written.
        m_initialOfferBehavior = initialOfferBehavior;
        if (m_initialOfferBehavior != null)
        {
            dbSetInitialOfferBehavior(m_initialOfferBehavior);
        }
    }
    
    private void checkSetInitialOfferBehavior(IInitialSdDelayConfig initialOfferBehavior) throws TresosDBException
    {
        if (initialOfferBehavior == null) return;
        
        // A delay configuration stored in a database without a parent is a root entity and may not
        // become a child; both sides must also share a database when both have one.
        IClassEntity parent = ((IClassEntity)initialOfferBehavior).modelGetParent();
        if ((initialOfferBehavior.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (initialOfferBehavior.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != initialOfferBehavior.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllInitialOfferBehavior() throws TresosDBException
    {
        // Clearing goes through the normal setter with null.
        setInitialOfferBehavior(null);
    }

    public IInitialSdDelayConfig getInitialOfferBehavior() throws TresosDBException
    {
        dbLoadInitialOfferBehavior(false);
        
        return m_initialOfferBehavior;
    }

    public IInitialSdDelayConfig getValidInitialOfferBehavior() throws TresosDBException
    {
        if (!isInitialOfferBehaviorValid())
        {
            throw newInvalidQueryException("InitialOfferBehavior");
        }
        return getInitialOfferBehavior();
    }
    
    public boolean isInitialOfferBehaviorValid() throws TresosDBException
    {
        dbLoadInitialOfferBehavior(false);
        
        // Valid means a behavior is linked after loading.
        return m_initialOfferBehavior != null;
    }
    
    public boolean isInitialOfferBehaviorOptional()
    {
        return true;
    }
    
    @SuppressWarnings("unchecked")
    private void dbSetInitialOfferBehavior(IInitialSdDelayConfig initialOfferBehavior) throws TresosDBException
    {
		dbSetInitialOfferBehavior(initialOfferBehavior,DB_SAVE_BOTH);
    }

	@SuppressWarnings("unchecked")
    private void dbSetInitialOfferBehavior(IInitialSdDelayConfig initialOfferBehavior, int ref) throws TresosDBException
    {
        // Nothing is written while this config is transient.
        if (!dbIsPersistent()) return;
        
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // A transient child is saved before its id is read; a persistent one is saved again
            // only when associations are requested.
            if (!initialOfferBehavior.dbIsPersistent())
            {
            	((IPersistentEntity)initialOfferBehavior).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
			{
            	((IPersistentEntity)initialOfferBehavior).dbSave(m_tresosDB, ref);
			}
            long otherId = initialOfferBehavior.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("SdServerConfig_dbSetInitialOfferBehavior");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("SdServerConfig_dbSetInitialOfferBehavior"
                                               ,accessor.createUpdateRow("SYS2_InitialSdDelayConfig"
                                                                        ,"ID",null
                                                                        ,new String[] {"InitialSdDelayConfig_SdServerConfig_ID"}));
                }

                // Parameter 1 is this config's id as the new link value, parameter 2 the child's
                // row id.
                query.setLong(1,m_dbId);
                query.setLong(2,otherId);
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

    @SuppressWarnings("unchecked")
    protected void dbLoadInitialOfferBehavior(boolean recurse)
    {
        if (!dbIsPersistent()) return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 2 is the initial-offer-behavior flag.
            if (!recurse && cache.isLoaded(dbGetType(), 2)) return;
 
            List<String> dbLoadAttributesInitialOfferBehavior = Arrays.asList("initialDelayMinValue"
                                                                             ,"initialRepetitionsBaseDelay"
                                                                             ,"initialRepetitionsMax"
                                                                             ,"initialDelayMaxValue"
                                                                             );
            PreparedStatement query = accessor.getPreparedStatement("SdServerConfig_dbLoadInitialOfferBehavior");
            try
            {
                if (query == null)
                {
                    // No parameter is bound, so the rows of all configs are loaded and distributed
                    // by their referring id.
                    query = accessor.createPreparedStatement("SdServerConfig_dbLoadInitialOfferBehavior",
                                                           accessor.createSelectRow("SYS2_InitialSdDelayConfig"
                                                                       ,"ID"
                                                                       ,null
                                                                       ,"InitialSdDelayConfig_SdServerConfig_ID"
                                                                       ,dbLoadAttributesInitialOfferBehavior.toArray(new String[dbLoadAttributesInitialOfferBehavior.size()])
                                                                       ));
                }

                List<Pair<Long,IInitialSdDelayConfig>> referencedIds = new ArrayList<Pair<Long,IInitialSdDelayConfig>>();
                InitialSdDelayConfig.dbClassLoadInitialSdDelayConfig(m_tresosDB, query
                                                                         ,dbLoadAttributesInitialOfferBehavior
                                                                         ,recurse
                                                                         ,referencedIds);

                // This instance's slot is cleared first so it ends null when no row refers to it.
                m_initialOfferBehavior = null;
                
                boolean isDbClassLoadSdServerConfig = false;
                for (Pair<Long,IInitialSdDelayConfig> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    ISdServerConfig other = (ISdServerConfig)cache.getEntity(dbGetType(),id);
                    if ((other == null) && !isDbClassLoadSdServerConfig)
                    {
                        dbClassLoadSdServerConfig(m_tresosDB,false);
                        isDbClassLoadSdServerConfig = true;
                        other = (ISdServerConfig)cache.getEntity(dbGetType(),id);
                    }
                    if (other instanceof SdServerConfig)
                    {
                        ((SdServerConfig)other).m_initialOfferBehavior = referencedId.getLast();
                    }
                }
                // Set only after a successful distribution; a failure leaves the slot to be
                // retried.
                cache.setLoaded(dbGetType(), 2);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        } // synchronized
    }

	protected void dbSaveInitialOfferBehavior(int ref) throws TresosDBException
    {
      // Writes the link only for a persistent config with a behavior set.
      if (dbIsPersistent())
      {
        if (m_initialOfferBehavior != null)
        {
          dbSetInitialOfferBehavior(m_initialOfferBehavior,ref);
        }
      }
    }

    // ProvidedServiceInstance
    // ClassProxyStart
    // Type="lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance"
    // Name="ProvidedServiceInstance"
    // Description="Provided service instance this server configuration belongs to."
    // Mandatory="false"
    // IsAtpSplitable="false"
    // IsOrdered="false"
    // Cardinality="0..1"
    // Derived="false"
    // EndOfDescription
    protected void setProvidedServiceInstance_(IProvidedServiceInstance providedServiceInstance)
    {
        // Forwards to the public setter.
        setProvidedServiceInstance(providedServiceInstance);
    }
    
    protected ProvidedServiceInstance getProvidedServiceInstance_()
    {
        // The field is cast to the implementation class for internal callers.
        dbLoadProvidedServiceInstance(false);
        
        IProvidedServiceInstance ent = m_providedServiceInstance;
        return (ProvidedServiceInstance)ent;
    }

    public void setProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException
    {
        // Loading first makes the comparison use the stored link.
        dbLoadProvidedServiceInstance(false);
        
        // Setting the current instance, or null over null, does nothing.
        if (m_providedServiceInstance == providedServiceInstance) return;
        checkSetProvidedServiceInstance(providedServiceInstance);
        // Unlike the owned children, the link to this parent is changed here, on this side, by the
        // non-recursive method.
        nonRecursiveSetProvidedServiceInstance(providedServiceInstance);
    }
        
    public void nonRecursiveSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException
    {
        dbLoadProvidedServiceInstance(false);
        
        if (m_providedServiceInstance == providedServiceInstance) return;
        // The previous instance is kept so it can be unlinked after the field changes.
        IProvidedServiceInstance old = m_providedServiceInstance;

        // The previous instance is told to drop this config.
        if (old instanceof ProvidedServiceInstance)
        {
            ((ProvidedServiceInstance)old).nonRecursiveSetSdServerConfig(null);
        }
        // Losing the provided service instance deletes this config: dbUnsetProvidedServiceInstance
        // calls dbDelete, and the entity then drops its database, along with its owned children.
        if (providedServiceInstance == null)
        {
            m_providedServiceInstance = null;
            dbUnsetProvidedServiceInstance(old);
            dbSetTresosDB(null);
        }

        // For a null argument this keeps the null assigned above.
        m_providedServiceInstance = providedServiceInstance;
        if (m_providedServiceInstance != null)
        {
            // If the new instance already reports a config, that config is told to drop it, which
            // by the null branch above deletes that other config.
            if (m_providedServiceInstance.getSdServerConfig() instanceof SdServerConfig)
            {
                ((SdServerConfig)m_providedServiceInstance.getSdServerConfig()).nonRecursiveSetProvidedServiceInstance(null);
            }
            // The new instance is told to point at this config, so both sides match.
            if (m_providedServiceInstance instanceof ProvidedServiceInstance)
            {
                ((ProvidedServiceInstance)m_providedServiceInstance).nonRecursiveSetSdServerConfig(this);
            }
            // This config and its owned children take the database of the new parent.
            dbSetTresosDB(m_providedServiceInstance.dbGetTresosDB());
            dbSetProvidedServiceInstance(m_providedServiceInstance);
        }
    }
    
    private void checkSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException
    {
        if (providedServiceInstance == null) return;
        
        // A config stored in a database without a parent is a root entity and cannot be given a
        // parent.
        if ((dbGetTresosDB() != null) && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
        }
        
        // Both sides must share a database when both have one.
        if ((dbGetTresosDB() != null) && (providedServiceInstance.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != providedServiceInstance.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllProvidedServiceInstance() throws TresosDBException
    {
        // Clearing goes through setProvidedServiceInstance(null), which deletes this config from
        // the database.
        setProvidedServiceInstance(null);
    }

    public IProvidedServiceInstance getProvidedServiceInstance() throws TresosDBException
    {
        dbLoadProvidedServiceInstance(false);
        
        return m_providedServiceInstance;
    }

    public IProvidedServiceInstance getValidProvidedServiceInstance() throws TresosDBException
    {
        if (!isProvidedServiceInstanceValid())
        {
            throw newInvalidQueryException("ProvidedServiceInstance");
        }
        return getProvidedServiceInstance();
    }
    
    public boolean isProvidedServiceInstanceValid() throws TresosDBException
    {
        dbLoadProvidedServiceInstance(false);
        
        // Valid means a provided service instance is linked after loading.
        return m_providedServiceInstance != null;
    }
    
    public boolean isProvidedServiceInstanceOptional()
    {
        return true;
    }
    
    @SuppressWarnings("unchecked")
    private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException
    {
		// Delegates with both save bits; the target method writes nothing.
		dbSetProvidedServiceInstance(providedServiceInstance,DB_SAVE_BOTH);
    }

    // The link is stored on the owning side, nothing to write here.
    private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, int ref) throws TresosDBException
    {
    }

    /**
     * Clearing this parent link deletes the whole config row through dbDelete.
     */
    private void dbUnsetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance)
    {
        dbDelete();
    }

    @SuppressWarnings("unchecked")
    protected void dbLoadProvidedServiceInstance(boolean recurse) throws TresosDBException
    {
        if (!dbIsPersistent()) return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 3 is the provided-service-instance flag.
            if (!recurse && cache.isLoaded(dbGetType(), 3)) return;
 
            List<String> dbLoadAttributesProvidedServiceInstance = Arrays.asList("majorVersion"
                                                                             ,"category"
                                                                             ,"uuid"
                                                                             ,"shortName"
                                                                             ,"instanceIdentifier_Integer"
                                                                             ,"priority"
                                                                             ,"loadBalancingPriority"
                                                                             ,"loadBalancingWeight"
                                                                             ,"serviceIdentifier"
                                                                             ,"autoAvailable"
                                                                             ,"minorVersion_Integer"
                                                                             );
            PreparedStatement query = accessor.getPreparedStatement("SdServerConfig_dbLoadProvidedServiceInstance");
            try
            {
                if (query == null)
                {
                    // The link column is SdServerConfig_ProvidedServiceInstance_ID of
                    // SYS2_SdServerConfig, so instances are found by joining the two tables;
                    // AbstractServiceInstance_Type is passed as the type column of the instance
                    // table.
                    query = accessor.createPreparedStatement("SdServerConfig_dbLoadProvidedServiceInstance",
                                                           accessor.createSelectIdsFromJoin("SYS2_AbstractServiceInstance"
                                                                       ,"ID"
                                                                       ,"AbstractServiceInstance_Type"
                                                                       ,"SYS2_SdServerConfig"
                                                                       ,"ID"
                                                                       ,"SdServerConfig_ProvidedServiceInstance_ID"
                                                                       ,dbLoadAttributesProvidedServiceInstance.toArray(new String[dbLoadAttributesProvidedServiceInstance.size()])
                                                                       ));
                }

                List<Pair<Long,IProvidedServiceInstance>> referencedIds = new ArrayList<Pair<Long,IProvidedServiceInstance>>();
                ProvidedServiceInstance.dbClassLoadProvidedServiceInstance(m_tresosDB, query
                                                                         ,dbLoadAttributesProvidedServiceInstance
                                                                         ,recurse
                                                                         ,referencedIds);

                // This instance's slot is cleared first so it ends null when no joined row names
                // it.
                m_providedServiceInstance = null;
                
                boolean isDbClassLoadSdServerConfig = false;
                for (Pair<Long,IProvidedServiceInstance> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    ISdServerConfig other = (ISdServerConfig)cache.getEntity(dbGetType(),id);
                    if ((other == null) && !isDbClassLoadSdServerConfig)
                    {
                        dbClassLoadSdServerConfig(m_tresosDB,false);
                        isDbClassLoadSdServerConfig = true;
                        other = (ISdServerConfig)cache.getEntity(dbGetType(),id);
                    }
                    // Owners that cannot be found even after a class load are skipped.
                    if (other instanceof SdServerConfig)
                    {
                        ((SdServerConfig)other).m_providedServiceInstance = referencedId.getLast();
                    }
                }
                // Set only after distribution; a failure leaves the slot to be retried.
                cache.setLoaded(dbGetType(), 3);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        } // synchronized
    }

	protected void dbSaveProvidedServiceInstance(int ref) throws TresosDBException
    {
      // dbSetProvidedServiceInstance writes nothing, so this save has no database effect.
      if (dbIsPersistent())
      {
        if (m_providedServiceInstance != null)
        {
          dbSetProvidedServiceInstance(m_providedServiceInstance,ref);
        }
      }
    }

    // EventHandler
    // ClassProxyStart
    // Type="lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler"
    // Name="EventHandler"
    // Description="Event handler this server configuration belongs to."
    // Mandatory="false"
    // IsAtpSplitable="false"
    // IsOrdered="false"
    // Cardinality="0..1"
    // Derived="false"
    // EndOfDescription
    protected void setEventHandler_(IEventHandler eventHandler)
    {
        // Forwards to the public setter.
        setEventHandler(eventHandler);
    }
    
    protected EventHandler getEventHandler_()
    {
        // The field is cast to the implementation class for internal callers.
        dbLoadEventHandler(false);
        
        IEventHandler ent = m_eventHandler;
        return (EventHandler)ent;
    }

    public void setEventHandler(IEventHandler eventHandler) throws TresosDBException
    {
        // Loading first makes the comparison use the stored link.
        dbLoadEventHandler(false);
        
        // Setting the current handler, or null over null, does nothing.
        if (m_eventHandler == eventHandler) return;
        checkSetEventHandler(eventHandler);
        // As for the provided service instance, the parent link is changed here by the
        // non-recursive method.
        nonRecursiveSetEventHandler(eventHandler);
    }
        
    public void nonRecursiveSetEventHandler(IEventHandler eventHandler) throws TresosDBException
    {
        dbLoadEventHandler(false);
        
        if (m_eventHandler == eventHandler) return;
        IEventHandler old = m_eventHandler;

        // The previous handler is told to drop this config.
        if (old instanceof EventHandler)
        {
            ((EventHandler)old).nonRecursiveSetSdServerConfig(null);
        }
        // Losing the event handler deletes this config through dbUnsetEventHandler and dbDelete,
        // then drops its database.
        if (eventHandler == null)
        {
            m_eventHandler = null;
            dbUnsetEventHandler(old);
            dbSetTresosDB(null);
        }

        m_eventHandler = eventHandler;
        if (m_eventHandler != null)
        {
            // If the new handler already reports a config, that config is told to drop it, which
            // deletes it by the null branch above.
            if (m_eventHandler.getSdServerConfig() instanceof SdServerConfig)
            {
                ((SdServerConfig)m_eventHandler.getSdServerConfig()).nonRecursiveSetEventHandler(null);
            }
            // The new handler is told to point at this config.
            if (m_eventHandler instanceof EventHandler)
            {
                ((EventHandler)m_eventHandler).nonRecursiveSetSdServerConfig(this);
            }
            // This config and its owned children take the handler's database.
            dbSetTresosDB(m_eventHandler.dbGetTresosDB());
            dbSetEventHandler(m_eventHandler);
        }
    }
    
    private void checkSetEventHandler(IEventHandler eventHandler) throws TresosDBException
    {
        if (eventHandler == null) return;
        
        // A stored config without a parent is a root entity and cannot be given one; both sides
        // must share a database when both have one.
        if ((dbGetTresosDB() != null) && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
        }
        
        if ((dbGetTresosDB() != null) && (eventHandler.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != eventHandler.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllEventHandler() throws TresosDBException
    {
        // Clearing goes through setEventHandler(null), which deletes this config from the
        // database.
        setEventHandler(null);
    }

    public IEventHandler getEventHandler() throws TresosDBException
    {
        dbLoadEventHandler(false);
        
        return m_eventHandler;
    }

    public IEventHandler getValidEventHandler() throws TresosDBException
    {
        if (!isEventHandlerValid())
        {
            throw newInvalidQueryException("EventHandler");
        }
        return getEventHandler();
    }
    
    public boolean isEventHandlerValid() throws TresosDBException
    {
        dbLoadEventHandler(false);
        
        // Valid means an event handler is linked after loading.
        return m_eventHandler != null;
    }
    
    public boolean isEventHandlerOptional()
    {
        return true;
    }
    
    @SuppressWarnings("unchecked")
    private void dbSetEventHandler(IEventHandler eventHandler) throws TresosDBException
    {
		dbSetEventHandler(eventHandler,DB_SAVE_BOTH);
    }

    // The link is stored on the owning side, nothing to write here.
    private void dbSetEventHandler(IEventHandler eventHandler, int ref) throws TresosDBException
    {
    }

    private void dbUnsetEventHandler(IEventHandler eventHandler)
    {
        // Clearing this parent link deletes the whole config row through dbDelete.
        dbDelete();
    }

    @SuppressWarnings("unchecked")
    protected void dbLoadEventHandler(boolean recurse) throws TresosDBException
    {
        if (!dbIsPersistent()) return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Slot 4 is the event-handler flag.
            if (!recurse && cache.isLoaded(dbGetType(), 4)) return;
 
            List<String> dbLoadAttributesEventHandler = Arrays.asList("category"
                                                                             ,"uuid"
                                                                             ,"shortName"
                                                                             ,"multicastThreshold"
                                                                             ,"eventGroupIdentifier"
                                                                             );
            PreparedStatement query = accessor.getPreparedStatement("SdServerConfig_dbLoadEventHandler");
            try
            {
                if (query == null)
                {
                    // Handlers are found by joining SYS2_EventHandler with SYS2_SdServerConfig
                    // through its SdServerConfig_EventHandler_ID column; unlike the
                    // service-instance join, no type column is given.
                    query = accessor.createPreparedStatement("SdServerConfig_dbLoadEventHandler",
                                                           accessor.createSelectIdsFromJoin("SYS2_EventHandler"
                                                                       ,"ID"
                                                                       ,null
                                                                       ,"SYS2_SdServerConfig"
                                                                       ,"ID"
                                                                       ,"SdServerConfig_EventHandler_ID"
                                                                       ,dbLoadAttributesEventHandler.toArray(new String[dbLoadAttributesEventHandler.size()])
                                                                       ));
                }

                List<Pair<Long,IEventHandler>> referencedIds = new ArrayList<Pair<Long,IEventHandler>>();
                EventHandler.dbClassLoadEventHandler(m_tresosDB, query
                                                                         ,dbLoadAttributesEventHandler
                                                                         ,recurse
                                                                         ,referencedIds);

                // This instance's slot is cleared first so it ends null when no joined row names
                // it.
                m_eventHandler = null;
                
                boolean isDbClassLoadSdServerConfig = false;
                for (Pair<Long,IEventHandler> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst().longValue();
                    ISdServerConfig other = (ISdServerConfig)cache.getEntity(dbGetType(),id);
                    if ((other == null) && !isDbClassLoadSdServerConfig)
                    {
                        dbClassLoadSdServerConfig(m_tresosDB,false);
                        isDbClassLoadSdServerConfig = true;
                        other = (ISdServerConfig)cache.getEntity(dbGetType(),id);
                    }
                    if (other instanceof SdServerConfig)
                    {
                        ((SdServerConfig)other).m_eventHandler = referencedId.getLast();
                    }
                }
                // Set only after distribution; a failure leaves the slot to be retried.
                cache.setLoaded(dbGetType(), 4);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        } // synchronized
    }

	protected void dbSaveEventHandler(int ref) throws TresosDBException
    {
      // dbSetEventHandler writes nothing, so this save has no database effect.
      if (dbIsPersistent())
      {
        if (m_eventHandler != null)
        {
          dbSetEventHandler(m_eventHandler,ref);
        }
      }
    }

    // -------------------------------------------------------------------------
    // --- IClassEntity
    // -------------------------------------------------------------------------
    
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // The declared parent types of this entity; modelGetParent below resolves a parent only
        // through the provided service instance and the event handler.
        return Arrays.asList(new Class[]
        {
            IARPackage.class
            ,IAUTOSAR.class
            ,IApplicationEndpoint.class
            ,ICommunicationCluster.class
            ,IEthernetPhysicalChannel.class
            ,IEventHandler.class
            ,IProvidedServiceInstance.class
            ,IServiceInstanceCollectionSet.class
            ,ISoAdConfig.class
            ,ISocketAddress.class
        });
    }
    
    @Override
    public IClassEntity modelGetParent()
    {
        // The provided service instance is tried first, so if both parents are set it wins; both
        // getters load their link from the database when needed.
        IClassEntity parent;
    
        // ProvidedServiceInstance
        parent = (IClassEntity)getProvidedServiceInstance();
        if (parent != null)
        {
            return parent;
        }

        // EventHandler
        parent = (IClassEntity)getEventHandler();
        if (parent != null)
        {
            return parent;
        }

        return null;
    }

    public boolean modelHasParent()
    {
        // Resolves the parent through the same lookups, so it can trigger database loads.
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        // A blank, transient config with no attributes valid and no links.
        return new SdServerConfig();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // A capability record is matched by its parent being this config; the two single children
        // are matched by identity with the current slot; anything else, including the parents, has
        // no name here.
        if ((entity instanceof ITagWithOptionalValue) &&
            (entity.modelGetParent() == this))
        {
            return "capabilityRecord";
        }
        
        if ((entity instanceof IRequestResponseDelay) &&
            (getRequestResponseDelay() == entity))
        {
            return "requestResponseDelay";
        }
        
        if ((entity instanceof IInitialSdDelayConfig) &&
            (getInitialOfferBehavior() == entity))
        {
            return "initialOfferBehavior";
        }
        
        return null;
    }
    
    // -------------------------------------------------------------------------
    // --- IClassProxy
    // -------------------------------------------------------------------------
    
	public boolean modelAcceptsChilds()
	{
		// Fixed answer: this entity always accepts children.
		return true;
	}
    
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
    	// The name list is built on first use and shared by all instances; it is unmodifiable.
    	if (s_modelChildNames == null)
        {
            		List<String> modelChildNames = Arrays.asList(
            				 "capabilityRecord" 
            				,"requestResponseDelay" 
            				,"initialOfferBehavior" 
            		);
            		s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Children are listed in a fixed order: capability records, then the delay, then the
        // initial offer behavior; the two parent links are not children.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // capabilityRecord
		results.addAll(getCapabilityRecords_());
       
        // requestResponseDelay
		IClassEntity requestResponseDelay = (IClassEntity)getRequestResponseDelay();
        if (requestResponseDelay != null)
        {
            results.add(requestResponseDelay);
        }
        
        // initialOfferBehavior
        IClassEntity initialOfferBehavior = (IClassEntity)getInitialOfferBehavior();
        if (initialOfferBehavior != null)
        {
            results.add(initialOfferBehavior);
        }
        
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Switching on a null name throws a NullPointerException before any case is tested.
        switch (name) {
        case "capabilityRecord" :
        {// capabilityRecord
            results.addAll(getCapabilityRecords_());
        	break;
        }
        case "requestResponseDelay" :
        {// requestResponseDelay
            IClassEntity requestResponseDelay = (IClassEntity)getRequestResponseDelay();
            if (requestResponseDelay != null)
            {
                results.add(requestResponseDelay);
            }
        	break;
        }
        case "initialOfferBehavior" :
        {// initialOfferBehavior
            IClassEntity initialOfferBehavior = (IClassEntity)getInitialOfferBehavior();
            if (initialOfferBehavior != null)
            {
                results.add(initialOfferBehavior);
            }
        	break;
        }
        default:
            // Names other than the three child names are rejected.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        } // switch
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
    	switch (name) {
    	case "capabilityRecord":
    	{// capabilityRecord
    		// The type is checked before the cast so a wrong child fails with the model's own
    		// exception instead of a ClassCastException.
    		if (!(child instanceof ITagWithOptionalValue))
    		{
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ITagWithOptionalValue.class.getSimpleName());
    		}
    		// Goes through the normal add path, including the duplicate and database checks.
    		addCapabilityRecord((ITagWithOptionalValue)child);
    		break;
    	}
    	case "requestResponseDelay":
    	{// requestResponseDelay
			if (!(child instanceof IRequestResponseDelay))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IRequestResponseDelay.class.getSimpleName());
			}
			// Replaces any current delay through the normal setter.
			setRequestResponseDelay((IRequestResponseDelay)child);
			break;
    	}
    	case "initialOfferBehavior":
    	{// initialOfferBehavior
			if (!(child instanceof IInitialSdDelayConfig))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IInitialSdDelayConfig.class.getSimpleName());
			}
			// Replaces any current behavior through the normal setter.
			setInitialOfferBehavior((IInitialSdDelayConfig)child);
			break;
    	}
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    	} // switch
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
    	switch (name)
		{
		case "capabilityRecord":
    	{// capabilityRecord
    		if (!(child instanceof ITagWithOptionalValue))
    		{
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                            ,"child is not derived from "+ITagWithOptionalValue.class.getSimpleName());
    		}
    		// Removes only the given record; absent records are ignored.
    		removeCapabilityRecord((ITagWithOptionalValue)child);
    		break;
        }
		case "requestResponseDelay":
    	{// requestResponseDelay
			if (!(child instanceof IRequestResponseDelay))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                            ,"child is not derived from "+IRequestResponseDelay.class.getSimpleName());
			}
			// The passed child is only type-checked; the slot is cleared whichever delay it
			// currently holds.
			setRequestResponseDelay(null);
			break;
        }
		case "initialOfferBehavior":
    	{// initialOfferBehavior
			if (!(child instanceof IInitialSdDelayConfig))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                            ,"child is not derived from "+IInitialSdDelayConfig.class.getSimpleName());
			}
			// The slot is cleared whichever behavior it holds; the passed child is only
			// type-checked.
			setInitialOfferBehavior(null);
			break;
        }
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown child type "+name);
		} // switch
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
    	switch (name)
		{
		case "capabilityRecord":
			// capabilityRecord holds many values; the other two children hold at most one.
			return false;
		case "requestResponseDelay":
			return true;
		case "initialOfferBehavior":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown child type "+name);
		} // switch
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
    	switch (name) {
    	case "capabilityRecord" :
    		// No child of this entity is reported as ATP-splitable.
    		return false;
    	case "requestResponseDelay" :
    		return false;
    	case "initialOfferBehavior" :
    		return false;
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown child type "+name);
    	} // switch
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
    	switch (name) {
    	case "capabilityRecord" :
    		// No child collection is reported as ordered.
    		return false;
    	case "requestResponseDelay" :
    		return false;
    	case "initialOfferBehavior" :
    		return false;
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown child type "+name);
    	} // switch
    }

    public Class<?> modelGetChildType(String name)
    {
    	switch (name) {
    	case "capabilityRecord" :
    		// Child types are the public interfaces, matching the instanceof checks in
    		// modelAddChild.
    		return ITagWithOptionalValue.class;
    	case "requestResponseDelay" :
    		return IRequestResponseDelay.class;
    	case "initialOfferBehavior" :
    		return IInitialSdDelayConfig.class;
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown child type "+name);
    	} // switch
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
    	// This entity has no named references, so every reference method below rejects any name.
    	return Collections.emptyList();
    }
    
    public List<IClassEntity> modelGetReferences()
    {
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        
        // Always an empty list, since there are no references.
        return results;
    }

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Always throws, whatever the name.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                    ,name+" is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// The switch has only a default branch, so every name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown reference type "+name);
		} // switch
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// Every name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown reference type "+name);
		} // switch
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// Every name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown reference type "+name);
		} // switch
	}
	
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
    	// Every name is rejected.
    	switch (name) {
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown association "+name);
    	} // switch
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
    	// Every name is rejected.
    	switch (name) {
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown association "+name);
    	} // switch
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
    	// Every name is rejected.
    	switch (name) {
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown association "+name);
    	} // switch
    }

    public Class<?> modelGetReferenceType(String name)
    {
    	// Every name is rejected.
    	switch (name) {
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown association "+name);
    	} // switch
    }    
    
    // -------------------------------------------------------------------------
    // --- IEntityProxy
    // -------------------------------------------------------------------------
    
    private static List<String> s_modelAttributeNames = null;
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        // The attribute names are built on first use and shared by all instances; the order
        // matches modelGetAttributes.
        if (s_modelAttributeNames == null)
        {
        	List<String> modelAttributeNames = Arrays.asList("offerCyclicDelay"
                                                             ,"ttl"
                                                             ,"serverServiceMinorVersion"
                                                             ,"serverServiceMajorVersion"
                                                            );
        	s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        
        // A null name throws a NullPointerException from the switch.
        switch (name) {
        case "offerCyclicDelay":
        {
            // The result holds one boxed value when the attribute is valid and is empty when it is
            // not.
            if (isOfferCyclicDelayValid())
    	    {
                results.add(Double.valueOf(getOfferCyclicDelay()));
            }
    	    break;
    	}
        case "ttl":
        {
            if (isTtlValid())
    	    {
                results.add(Long.valueOf(getTtl()));
            }
    	    break;
    	}
        case "serverServiceMinorVersion":
        {
            if (isServerServiceMinorVersionValid())
    	    {
                results.add(Long.valueOf(getServerServiceMinorVersion()));
            }
    	    break;
    	}
        case "serverServiceMajorVersion":
        {
            if (isServerServiceMajorVersionValid())
    	    {
                results.add(Long.valueOf(getServerServiceMajorVersion()));
            }
    	    break;
    	}
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown attribute "+name);
    	} // switch
        return results;
    }

    public List<Object> modelGetAttributes()
    {
    	// Only valid attributes are added, so positions shift: with only ttl and the major version
    	// valid the list is [ttl, majorVersion], two elements long.
    	List<Object> results = new LinkedList<Object>();
        // offerCyclicDelay
        if (isOfferCyclicDelayValid())
	    {
            results.add(Double.valueOf(getOfferCyclicDelay()));
        }
        
        // ttl
        if (isTtlValid())
	    {
            results.add(Long.valueOf(getTtl()));
        }
        
        // serverServiceMinorVersion
        if (isServerServiceMinorVersionValid())
	    {
            results.add(Long.valueOf(getServerServiceMinorVersion()));
        }
        
        // serverServiceMajorVersion
        if (isServerServiceMajorVersionValid())
	    {
            results.add(Long.valueOf(getServerServiceMajorVersion()));
        }
        
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
    	switch (name) {
    	case "offerCyclicDelay":
    	{// offerCyclicDelay
    		// The value must be a boxed Double here and a boxed Long for the three others; an
    		// Integer for ttl fails the cast, and null fails on unboxing.
    		setOfferCyclicDelay((Double)value);
    		break;
    	}
    	case "ttl":
    	{// ttl
    		setTtl((Long)value);
    		break;
    	}
    	case "serverServiceMinorVersion":
    	{// serverServiceMinorVersion
    		setServerServiceMinorVersion((Long)value);
    		break;
    	}
    	case "serverServiceMajorVersion":
    	{// serverServiceMajorVersion
    		setServerServiceMajorVersion((Long)value);
    		break;
    	}
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown attribute "+name);
    	} // switch
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
   		switch (name) {
    	case "offerCyclicDelay":
    	{// offerCyclicDelay
    		// The value argument is ignored: the attribute is marked invalid, whatever value is
    		// passed.
    		setOfferCyclicDelayInvalid();
    		break;
    	}
    	case "ttl":
    	{// ttl
    		setTtlInvalid();
    		break;
    	}
    	case "serverServiceMinorVersion":
    	{// serverServiceMinorVersion
    		setServerServiceMinorVersionInvalid();
    		break;
    	}
    	case "serverServiceMajorVersion":
    	{// serverServiceMajorVersion
    		setServerServiceMajorVersionInvalid();
    		break;
    	}
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown attribute "+name);
    	} // switch
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
    	switch (name) {
    	case "offerCyclicDelay":
    	{// offerCyclicDelay
	        // All four attributes are single-valued.
	        return true;
    	}
    	case "ttl":
    	{// ttl
	        return true;
    	}
    	case "serverServiceMinorVersion":
    	{// serverServiceMinorVersion
	        return true;
    	}
    	case "serverServiceMajorVersion":
    	{// serverServiceMajorVersion
	        return true;
    	}
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown attribute "+name);
    	} // switch
    }

    public Class<?> modelGetAttributeType(String name)
    {
    	switch (name) {
    	case "offerCyclicDelay":
    	{// offerCyclicDelay
    		// Attribute types are primitive classes, while modelGetAttribute returns boxed values.
    		return double.class;
    	}
    	case "ttl":
    	{// ttl
    		return long.class;
    	}
    	case "serverServiceMinorVersion":
    	{// serverServiceMinorVersion
    		return long.class;
    	}
    	case "serverServiceMajorVersion":
    	{// serverServiceMajorVersion
    		return long.class;
    	}
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE
                                        ,"Unknown attribute "+name);
    	} // switch
    }

    // -------------------------------------------------------------------------
    // --- IVerifierEntity
    // -------------------------------------------------------------------------

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
    	// Only an AbstractVerifier can check this entity; it receives this config together with
    	// the status to report into.
    	if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifySdServerConfig(this,status);
			// Recursion reaches only the owned children; the parent links are not visited.
			if (recursive)
			{
				// CapabilityRecord
        		for( ITagWithOptionalValue child : getCapabilityRecords_()){
        			child.verify(verifier,true,status);
        		}
				// RequestResponseDelay
				if (getRequestResponseDelay() != null)
				{
					getRequestResponseDelay().verify(verifier,true,status);
				}
				// InitialOfferBehavior
				if (getInitialOfferBehavior() != null)
				{
					getInitialOfferBehavior().verify(verifier,true,status);
				}
			}
		}
    	else if (verifier == null)
    	{
    		// A missing verifier is reported as a status; with a null status nothing is reported.
    		if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdServerConfig"));
    	}
    	else
    	{
    		// A verifier of another kind is reported as incompatible, naming its class.
    		if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdServerConfig"));
    	}
    }
    
    // -------------------------------------------------------------------------
    // --- ICustomAttributes
    // -------------------------------------------------------------------------

    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
      // Definitions are looked up in the registry by the factory's model type and the entity name
      // "SdServerConfig".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"SdServerConfig");
    }

    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
      // Single definition lookup with the same model type and entity name as above.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"SdServerConfig",attributeName);
    }

}

/**************************************************************************************************/

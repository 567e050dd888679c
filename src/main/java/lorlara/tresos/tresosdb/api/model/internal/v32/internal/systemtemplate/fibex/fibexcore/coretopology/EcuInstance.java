/*
 * Maps an EcuInstance model entity to one SYS_EcuInstance table row. Its multi-valued
 * responseAddress values live in ATR_EcuInstance_ResponseAddress and its two reference sets in
 * REF_ link tables. Child connectors and controllers point back to it through owner columns in
 * their own tables, and it has a parent ARPackage. The static dbClassLoad methods run a select,
 * reuse any entity already in the PersistentEntityCache and otherwise build one whose dbLoad
 * copies the row into the fields. Relations are loaded lazily, for every EcuInstance at once, and
 * each load marks a numbered slot (0 to 4) in the cache. Attribute setters record validity in
 * m_validMask and call dbSave, which updates or inserts the row in its own transaction unless one
 * is already open; m_dbLoop stops those saves during a load.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * implementation of ecu instance.
 */
public class EcuInstance  extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEcuInstance ,IConstants ,IModelElementNames
{
	/**
	 * Bit per single-value column declared in this class: 0x1 comConfigurationId, 0x2
	 * comProcessingPeriodGw, 0x4 comProcessingPeriod, 0x8 comProcessingPeriodRx, 0x10
	 * diagnosticAddress, 0x20 pduRConfigurationId, 0x40 sleepModeSupported, 0x80
	 * wakeUpOverBusSupported. A cleared bit makes dbSave write SQL NULL and makes the model
	 * accessors report no value. For example, 0x11 means only comConfigurationId and
	 * diagnosticAddress are set. Validity of shortName, category and uuid is tracked by the
	 * superclass.
	 */
	private long m_validMask = 0; ///< valid flags for the table columns
	
	/**
	 * Used by newInstance. The new entity gets a fresh random UUID string but no short name, and
	 * no TresosDB or database id is assigned here.
	 */
	protected EcuInstance()
	{
	    setUuid  (UUID.randomUUID().toString());
	}

	/**
	 * The assertion runs before any field is touched, so an empty or null name leaves no
	 * half-built object. The UUID is random per instance, so two entities built with the same
	 * short name still differ by UUID.
	 */
	public EcuInstance( String shortName)
	{
	    Assert.assertNotEmpty( "shortName", shortName);
	 
	    setShortName  ( shortName);
	    setUuid  (UUID.randomUUID().toString());
	}


	/**
	 * Reports the public interface type, whereas dbGetType below returns the implementation class
	 * that the entity cache uses as its key in getEntity, isLoaded and setLoaded.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IEcuInstance.class;
	}
	
	@Override
	public Class<?> dbGetType()
	{
		return EcuInstance.class;
	}
    
    
    /**
     * Loading constructor.
     * @param tresosDB the TresosDB instance.
     * @param id the database Id.
     */
    @Deprecated
    public EcuInstance( TresosDB tresosDB, long id)
    {
        // Both fields must be set before dbLoad, which throws TresosDBException when the id is
        // negative or the TresosDB is null. With no ResultSet given, dbLoad runs its own select by
        // this id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Loading constructor used for class loading.
     * @param tresosDB the TresosDB instance.
     * @param id the database Id.
     * @param result the ResultSet.
     * @param attributes the list of the loaded single column attributes.
     */
    @Deprecated
    public EcuInstance( TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reads the attribute values from the row the caller's ResultSet is currently on, at
        // positions taken from the attributes list, instead of running another select. The caller
        // keeps ownership of the ResultSet, and dbLoad does not close it because the caller is
        // still iterating it.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result, attributes);
    }

    
    
    /**
     * The identity check ends the walk when this database is already assigned, which also stops
     * repeated visits to the same children. Connector and controller maps that are still null,
     * because they were never loaded, are skipped. Only children already held in memory are moved
     * to the new database.
     */
    @Override
	public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB( tresosDB);

        if (null != this.m_connectors)
        {
            for (ICommunicationConnector child : this.m_connectors.values())
            {
                ((AbstractARObject)child).dbSetTresosDB( tresosDB);
            }
        }

        if (null != this.m_commControllers)
        {
            for (ICommunicationController child : this.m_commControllers.values())
            {
                ((AbstractARObject)child).dbSetTresosDB( tresosDB);
            }
        }

        
    }
        

	/**
	 * Loads every row of SYS_EcuInstance. The select is kept on the accessor under the name
	 * EcuInstance_selectIds and is created only on first use. Passing null attributes makes each
	 * newly built entity run its own dbLoad query.
	 */
	public static LinkedHashSet<IEcuInstance> dbClassLoadEcuInstance( TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();


        PreparedStatement selectIds = accessor.getPreparedStatement( "EcuInstance_selectIds");
        if (null == selectIds)
        {
            PreparedStatement SQL = accessor.createSelectIds("SYS_EcuInstance", "ID", null, null);
            selectIds = accessor.createPreparedStatement( "EcuInstance_selectIds", SQL);
        }
        
        return dbClassLoadEcuInstance( tresosDB, selectIds, null, recurse);
	}
	

    /**
     * Builds a select by ID and binds the requested id to parameter 1. If binding fails, the error
     * is queued on the TresosDB and null is returned instead of throwing.
     */
    public static IEcuInstance dbClassLoadEcuInstance( TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();


        PreparedStatement SQL = accessor.createSelectRowById("SYS_EcuInstance", "ID", null, null);

        PreparedStatement selectClassById = accessor.createPreparedStatement( "EcuInstance_selectClassById", SQL);

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IEcuInstance> loadedClasses =
            dbClassLoadEcuInstance( tresosDB, selectClassById, null, recurse);

        // An empty set means no row matched or the query failed; in both cases null is returned.
        // Otherwise the first entity of the ordered set is returned.
        if ((null != loadedClasses) && (loadedClasses.size() > 0))
        {
            return loadedClasses.iterator().next();
        }

        return null;
    } 
	

	/**
	 * Convenience overload that does not collect referring ids.
	 */
	public static LinkedHashSet<IEcuInstance> dbClassLoadEcuInstance( TresosDB tresosDB, PreparedStatement statement, List<String> attributes,  boolean recurse)
	{
		return dbClassLoadEcuInstance( tresosDB, statement, attributes, recurse, null);
	}
	
	
	/**
	 * Runs the statement and turns each row, in row order, into a cached or newly built entity.
	 * The ResultSet is read inside the accessor's lock, so other code that locks the accessor
	 * cannot run queries in between. A query failure or SQLException is queued on the TresosDB and
	 * whatever was collected so far is returned. Callers therefore get an empty or partial set
	 * rather than an exception. Rows for which no entity could be made are skipped.
	 */
	public static LinkedHashSet<IEcuInstance> dbClassLoadEcuInstance( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEcuInstance>> referingIds)
	{
	    LinkedHashSet<IEcuInstance> classes = new LinkedHashSet<>();
	    
	    try
	    {
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

	        
	        synchronized( accessor)
	        {
	            ResultSet result = null;
	            
	            try
	            {
	                result = accessor.executeQuery( statement);
	            }
	            catch( TresosDBException e)
	            {
	                tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
	                return classes;
	            }
	            
	            // A null ResultSet yields an empty set with no error queued.
	            if (null == result)
	            {
	                return classes;
	            }
	            
	            // The referring id is read from the last column, so the column count is needed
	            // only when referingIds is collected; -1 marks it as unused.
	            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	            
	            while (result.next())
	            {
	                IEcuInstance o = dbClassLoadCreateClassEcuInstance( tresosDB, result, attributes);
	                if (o == null)
	                {
	                    continue;
	                }
	                classes.add( o);
	                
	                if( referingIds != null)
	                {
	                    // Pairs the referring id with the entity. For example, with ID, three
	                    // attributes and the referring id selected, columns is 5 and getLong(5)
	                    // gives the id. One pair is added per row, so an entity returned on
	                    // several rows appears in several pairs.
	                    referingIds.add( new Pair<Long, IEcuInstance>( new Long(result.getLong( columns)), o));
	                }
	            }
	            result.close();
	        }
	        
	        // Referenced relations are loaded only after the lock block has been left and the
	        // ResultSet closed, one entity at a time, through dbLoadReferenced.
	        if( recurse)
	        {
	            for( IEcuInstance o : classes)
	            {
	                ((IPersistentEntity)o).dbLoadReferenced();
	            }
	        }
	        
	        return classes;
	    }
	    catch( SQLException e)
	    {
	        tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
	        return classes;
	    }
	}
		


	/**
	 * Overload of the map-returning loader that does not collect referring ids.
	 */
	public static LinkedHashMap<String, IEcuInstance> dbClassLoadIdentifiableEcuInstance( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableEcuInstance( tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same loading path as the set variant, but the result is keyed by short name. If two rows
	 * share a short name, only the later entity stays in the map, in the position of the first
	 * key. referingIds still gets a pair for every row.
	 */
	public static LinkedHashMap<String, IEcuInstance> dbClassLoadIdentifiableEcuInstance( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEcuInstance>> referingIds)
	{
		LinkedHashMap<String, IEcuInstance> classes = new LinkedHashMap<>();
	    
	    try
	    {
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

	        
	        synchronized( accessor)
	        {
	            ResultSet result = null;
	            
	            try
	            {
	                result = accessor.executeQuery( statement);
	            }
	            catch( TresosDBException e)
	            {
	                tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
	                return classes;
	            }
	            
	            if (null == result)
	            {
	                return classes;
	            }
	            
	            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	            
	            while (result.next())
	            {
	                IEcuInstance o = dbClassLoadCreateClassEcuInstance( tresosDB, result, attributes);
	                if (o == null)
	                {
	                    continue;
	                }
	                classes.put( o.getShortName(), o);
	                
	                if( referingIds != null)
	                {
	                    referingIds.add( new Pair<Long, IEcuInstance>( new Long(result.getLong( columns)), o));
	        		}
	            }
	            result.close();
	        }
	        
	        if( recurse)
	        {
	            for( IEcuInstance o : classes.values())
	            {
	                ((IPersistentEntity)o).dbLoadReferenced();
	            }
	        }
	        
	        return classes;
	    }
	    catch( SQLException e)
	    {
	        tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
	        return classes;
	    }
	}
	


	/**
	 * Column 1 is taken as the database id. Looking up the cache first keeps one in-memory object
	 * per id, so a repeated load returns the same instance without re-reading its row. A new
	 * entity is filled from the current row when an attribute list is given, otherwise by its own
	 * query, and is then registered in the cache.
	 */
	private static IEcuInstance dbClassLoadCreateClassEcuInstance( TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

	
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			IEcuInstance o = (IEcuInstance) accessor.getPersistentEntityCache().getEntity( EcuInstance.class, id);
				     
			if (o == null)
			{
				if (attributes == null)
				{
					o = new EcuInstance( tresosDB, id);
				}
				else
				{
					o = new EcuInstance( tresosDB, id, result, attributes);
				}
				
				accessor.getPersistentEntityCache().addEntity(( IPersistentEntity)o);
			}

			return o;
		}
	    catch( SQLException e)
	    {
	        tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			return null;
		}
	}

    /**
     * Null arguments make dbLoad run its own select by m_dbId.
     */
    @Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad( null, null);
	}
 
    
    /**
     * Copies the scalar columns of this entity's row into the fields. If the caller supplies no
     * ResultSet or no attribute list, a select of the eleven columns below is built once, cached
     * on the accessor, bound to m_dbId and moved to its first row. Precondition failures throw,
     * while query problems return false after the error is queued.
     */
    public boolean dbLoad( ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if ((m_tresosDB == null))
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
		synchronized( accessor)
		{
			boolean ownQuery = false;
			if ((result == null) || (attributes == null))
			{
			    ownQuery = true;
		
				PreparedStatement stmnt = accessor.getPreparedStatement( "EcuInstance_selectClassSingleAttributes");
				
				// The order fixes the column positions read below and matches the parameter order
				// used by the update and insert statements in dbSave.
				String[] attrs = {
						"shortName",
						"category",
						"uuid",
						"comConfigurationId",
						"comProcessingPeriodGw",
						"comProcessingPeriod",
						"comProcessingPeriodRx",
						"diagnosticAddress",
						"pduRConfigurationId",
						"sleepModeSupported",
						"wakeUpOverBusSupported"
						};

				try
				{
					if (stmnt == null)
					{
						PreparedStatement SQL = accessor.createSelectRowById("SYS_EcuInstance", "ID", null, attrs);
		
						stmnt = accessor.createPreparedStatement( "EcuInstance_selectClassSingleAttributes", SQL);
					}
					
					// From here on, column positions come from this list. A caller-supplied list
					// is replaced only when this method runs its own query.
					attributes = Arrays.asList( attrs);
					
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery( stmnt);
		
					// No row for m_dbId gives false without touching any field.
					if ((result == null) || !result.next())
					{
						return false;
					}
				} 
				catch( SQLException e)
				{
				    // Errors are queued, not thrown; the caller sees only false.
				    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return false;
				}
				catch( TresosDBException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return false;
				}
			}
			
			try
			{
                // While m_dbLoop is set, each setter's dbSave call returns at once and
                // setShortName skips the parent rename, so loading writes nothing back to the
                // database. The finally block clears the flag even when a read fails.
                m_dbLoop = true;

				int idx;
				
				// A column's position is the attribute's index in the list plus 2, because column
				// 1 holds the ID. For example, shortName at index 0 is read from column 2 and
				// wakeUpOverBusSupported at index 10 from column 12.
				idx = attributes.indexOf( "shortName") + 2;
				// A column whose reported SQL type is NULL marks the attribute invalid instead of
				// storing a value.
				if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)			
				{
					setShortName( result.getString( idx));
				}
				else
				{
					setShortNameInvalid();
				}
				idx = attributes.indexOf( "category") + 2;
				if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)			
				{
					setCategory( result.getString( idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf( "uuid") + 2;
				if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)			
				{
					setUuid( result.getString( idx));
				}
				else
				{
					setUuidInvalid();
				}
				// Integer columns are read with getLong and go through the setters, which also set
				// the matching m_validMask bit, here 0x1.
				idx = attributes.indexOf( "comConfigurationId") + 2;
				if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)			
				{
					setComConfigurationId( result.getLong( idx));
				}
				else
				{
					setComConfigurationIdInvalid();
				}
				// Period columns are read as doubles; a valid read sets bit 0x2 for the gateway
				// period.
				idx = attributes.indexOf( "comProcessingPeriodGw") + 2;
				if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)			
				{
					setComProcessingPeriodGw( result.getDouble( idx));
				}
				else
				{
					setComProcessingPeriodGwInvalid();
				}
				idx = attributes.indexOf( "comProcessingPeriod") + 2;
				if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)			
				{
					setComProcessingPeriod( result.getDouble( idx));
				}
				else
				{
					setComProcessingPeriodInvalid();
				}
				idx = attributes.indexOf( "comProcessingPeriodRx") + 2;
				if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)			
				{
					setComProcessingPeriodRx( result.getDouble( idx));
				}
				else
				{
					setComProcessingPeriodRxInvalid();
				}
				idx = attributes.indexOf( "diagnosticAddress") + 2;
				if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)			
				{
					setDiagnosticAddress( result.getLong( idx));
				}
				else
				{
					setDiagnosticAddressInvalid();
				}
				idx = attributes.indexOf( "pduRConfigurationId") + 2;
				if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)			
				{
					setPduRConfigurationId( result.getLong( idx));
				}
				else
				{
					setPduRConfigurationIdInvalid();
				}
				// Boolean columns use getBoolean. sleepModeSupported owns bit 0x40 and
				// wakeUpOverBusSupported owns bit 0x80.
				idx = attributes.indexOf( "sleepModeSupported") + 2;
				if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)			
				{
					setSleepModeSupported( result.getBoolean( idx));
				}
				else
				{
					setSleepModeSupportedInvalid();
				}
				idx = attributes.indexOf( "wakeUpOverBusSupported") + 2;
				if( result.getMetaData().getColumnType( idx) != java.sql.Types.NULL)			
				{
					setWakeUpOverBusSupported( result.getBoolean( idx));
				}
				else
				{
					setWakeUpOverBusSupportedInvalid();
				}
	
					
				
				if (ownQuery)
				{
				    // close the result only if we own it; a foreign result is still
				    // being iterated by the caller.
				    result.close();
				}
			} 
			catch( SQLException e)
			{
			    // A read error returns false. Fields read before the failure keep their newly
			    // loaded values.
			    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
				return false;
			}
			finally 
			{
                m_dbLoop = false;
            }

			// Dropping the response-address array makes the next access reload it from the ATR
			// table, so values held before this load are not kept. m_customAttributes is cleared
			// in the same step.
			flushResponseAddress();
			m_customAttributes = null;

	        return true;
		}			
    }
    
    
    /**
     * Loads lazy loaded references.
     * @throws TresosDBException
     */

	@Override
    public void dbLoadReferenced() throws TresosDBException
    {
		// Loads the five relations in a fixed order, each without recursion, and each does no
		// query when the cache already marks its slot as loaded. The slots are: 0 associated IPdu
		// groups, 1 connectors, 2 controllers, 3 associated PduR IPdu groups, 4 the parent
		// package.
		dbLoadAssociatedIPduGroup( false);

		dbLoadConnector( false);

		dbLoadCommController( false);

		dbLoadAssociatedPdurIPduGroup( false);

        dbLoadARPackage( false);
    }
    
    
    /**
     * Fills m_responseAddresss from ATR_EcuInstance_ResponseAddress on first use after a load. The
     * emptiness check runs under this entity's own lock, and an entity that is not persistent gets
     * an empty array without a query. Column 2 of each row is the value. Query errors are queued
     * and leave the array as it was.
     */
    private void dbLoadResponseAddresss() throws TresosDBException
	{       
        synchronized( this)
        {
            if (m_responseAddresss != null) // already loaded or not yet saved to the database
            {
                return;
            }
            
            if( !dbIsPersistent())
            {
                setResponseAddresss_( new ArrayList<Long>());
                
                return;
            }
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();   
        
        synchronized( accessor)
        {
            PreparedStatement selectMultiAttributeResponseAddress = accessor.getPreparedStatement( "EcuInstance_selectMultiAttributeResponseAddress");

            try
            {
                if( selectMultiAttributeResponseAddress == null)
                {
                    PreparedStatement SQL = accessor.createSelectRowById("ATR_EcuInstance_ResponseAddress", "EcuInstance_ID", null, "ROWID", new String[] { "responseAddress" });
    
                    selectMultiAttributeResponseAddress = accessor.createPreparedStatement( "EcuInstance_selectMultiAttributeResponseAddress", SQL);
                }

                ArrayList<Long> v = new ArrayList<Long>();

                selectMultiAttributeResponseAddress.setLong(1, m_dbId);

                ResultSet result = accessor.executeQuery( selectMultiAttributeResponseAddress);
                if( result != null)
                {
                    while( result.next())
                    {
                        v.add( new Long( result.getLong(2)));
                    }
                }
                setResponseAddresss_( v);
                
                result.close();
            }
            catch( SQLException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
                return;
            }
            catch( TresosDBException e)
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
                return;
            }
        }
	}

	
    /**
     * Saves through the entity's current database. An entity with no TresosDB or a negative id is
     * skipped silently. Attribute setters on a new, unsaved entity therefore change only memory
     * until dbSave(TresosDB) is called.
     */
    @Override
	public void dbSave() throws TresosDBException
	{
        if ((m_tresosDB == null) || m_dbId < 0)
        {
            return;
        }
		
		dbSave( null, DB_SAVE_BOTH);
	}


    /**
     * Entry point for a first save into a given database; writes the row and its associations.
     */
    @Override
	public void dbSave( TresosDB tresosDB) throws TresosDBException
    {
        dbSave( tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes this entity in one of three ways, chosen by refs and m_dbId: associations only for an
     * existing row, an update of an existing row, or an insert of a new row. An insert is followed
     * by its children and, if requested, its associations. Calls made while loading (m_dbLoop) are
     * ignored. An entity already saved in one TresosDB cannot be saved into another.
     */
    @Override
	public void dbSave( TresosDB tresosDB, int refs) throws TresosDBException
    {
        if( m_dbLoop)
        {
            return;
        }

        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected with
        // CODE_INVALID_PARAMETER.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
        {
            // for referenced objects we only accept repeating calls with an explicit tresosDB parameter
            
            return;
        }

        // After this step m_tresosDB and tresosDB name the same database: a null argument falls
        // back to the current one, and a given one is adopted.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
        	m_tresosDB = tresosDB;
        }
        
        // A parent in another database, or in none, is rejected with CODE_DATABASE before any SQL
        // runs.
        IEntity parentEntity = (IEntity) modelGetParent();
        if( parentEntity != null)
    	{
            if( parentEntity.dbGetTresosDB() != tresosDB) 
            {
        		throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        	}
    	}
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened only if none is running. The matching commit below and the
        // rollback in finally are skipped for calls that joined an existing transaction.
        boolean hasTransaction = accessor.hasTransaction(); 

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
        
		    // refs == DB_SAVE_ASSOCIATIONS writes references only and needs an existing row, because every link row
		    // is keyed by m_dbId.
		    if ((refs == DB_SAVE_ASSOCIATIONS))
		    {
		        if( m_dbId < 0)
		        {
		            throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent");
		        }
		        
				// Reference sets are written before the child links and the package. Each helper
				// writes only link rows it has not yet recorded as written, and the child helpers
				// also pass the associations-only save down to each child.
				dbSaveAssociatedIPduGroup( DB_SAVE_ASSOCIATIONS);

				dbSaveConnector( DB_SAVE_ASSOCIATIONS);

				dbSaveCommController( DB_SAVE_ASSOCIATIONS);

				dbSaveAssociatedPdurIPduGroup( DB_SAVE_ASSOCIATIONS);
			    
			    dbSaveARPackage( DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId >= 0)
			{

				// Update path: the statement lists the eleven columns in the same order as dbLoad,
				// with the row id bound last as parameter 12.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "EcuInstance_updateSingleAttributes");
				try
				{
					if( updateSingleAttributes == null)
					{
						String[] attrs = {
							"shortName",
							"category",
							"uuid",
							"comConfigurationId",
							"comProcessingPeriodGw",
							"comProcessingPeriod",
							"comProcessingPeriodRx",
							"diagnosticAddress",
							"pduRConfigurationId",
							"sleepModeSupported",
							"wakeUpOverBusSupported"
							};
						
						PreparedStatement SQL = accessor.createUpdateRow("SYS_EcuInstance", "ID", null, attrs);
	
						updateSingleAttributes = accessor.createPreparedStatement( "EcuInstance_updateSingleAttributes", SQL);
					}
	
					// Each column is bound from its getter when its validity flag is set, and as
					// typed SQL NULL otherwise. For example, an invalid comProcessingPeriod binds
					// NULL of type DOUBLE at parameter 6.
					if( isShortNameValid())
				    {
				    	updateSingleAttributes.setString( 1, getShortName());
				    }
				    else
				    {
				    	updateSingleAttributes.setNull( 1, Types.VARCHAR); 
				    }
					if( isCategoryValid())
				    {
				    	updateSingleAttributes.setString( 2, getCategory());
				    }
				    else
				    {
				    	updateSingleAttributes.setNull( 2, Types.VARCHAR); 
				    }
					if( isUuidValid())
				    {
				    	updateSingleAttributes.setString( 3, getUuid());
				    }
				    else
				    {
				    	updateSingleAttributes.setNull( 3, Types.VARCHAR); 
				    }
					if( isComConfigurationIdValid())
				    {
				    	updateSingleAttributes.setLong( 4, getComConfigurationId());
				    }
				    else
				    {
				    	updateSingleAttributes.setNull( 4, Types.INTEGER); 
				    }
					if( isComProcessingPeriodGwValid())
				    {
				    	updateSingleAttributes.setDouble( 5, getComProcessingPeriodGw());
				    }
				    else
				    {
				    	updateSingleAttributes.setNull( 5, Types.DOUBLE); 
				    }
					if( isComProcessingPeriodValid())
				    {
				    	updateSingleAttributes.setDouble( 6, getComProcessingPeriod());
				    }
				    else
				    {
				    	updateSingleAttributes.setNull( 6, Types.DOUBLE); 
				    }
					if( isComProcessingPeriodRxValid())
				    {
				    	updateSingleAttributes.setDouble( 7, getComProcessingPeriodRx());
				    }
				    else
				    {
				    	updateSingleAttributes.setNull( 7, Types.DOUBLE); 
				    }
					if( isDiagnosticAddressValid())
				    {
				    	updateSingleAttributes.setLong( 8, getDiagnosticAddress());
				    }
				    else
				    {
				    	updateSingleAttributes.setNull( 8, Types.INTEGER); 
				    }
					if( isPduRConfigurationIdValid())
				    {
				    	updateSingleAttributes.setLong( 9, getPduRConfigurationId());
				    }
				    else
				    {
				    	updateSingleAttributes.setNull( 9, Types.INTEGER); 
				    }
					if( isSleepModeSupportedValid())
				    {
				    	updateSingleAttributes.setBoolean( 10, getSleepModeSupported());
				    }
				    else
				    {
				    	updateSingleAttributes.setNull( 10, Types.BOOLEAN); 
				    }
					if( isWakeUpOverBusSupportedValid())
				    {
				    	updateSingleAttributes.setBoolean( 11, getWakeUpOverBusSupported());
				    }
				    else
				    {
				    	updateSingleAttributes.setNull( 11, Types.BOOLEAN); 
				    }

                    updateSingleAttributes.setLong(12, m_dbId);
                    
                    		            
		            // Exactly one row must change. Any other count queues an error and returns
		            // inside the try, so the finally block rolls back the transaction this call
		            // opened.
		            if( accessor.executeUpdate( updateSingleAttributes) != 1)
		            {
		                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS_EcuInstance"));
		                return;
		            }
				}
			    catch( TresosDBException e)
			    {
			        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			        return;
			    }
				
				// delete existing values
				
				dbLoadResponseAddresss();
				// dbLoadResponseAddresss runs before the delete so the values are in memory first;
				// if they were fetched only afterwards, the reload would find no rows and write
				// none back. The old rows are deleted by owner id and every value in memory is
				// inserted again, so the table ends up matching the array.
				PreparedStatement deleteMultiAttributeResponseAddress = accessor.getPreparedStatement( "EcuInstance_deleteMultiAttributeResponseAddress");

	    	    try
	    	    {
					if( deleteMultiAttributeResponseAddress == null)
					{
						PreparedStatement SQL = accessor.deleteRowById("ATR_EcuInstance_ResponseAddress", "EcuInstance_ID");
	
						deleteMultiAttributeResponseAddress = accessor.createPreparedStatement( "EcuInstance_deleteMultiAttributeResponseAddress", SQL);
					}
		
					deleteMultiAttributeResponseAddress.setLong( 1, m_dbId);
		        	accessor.executeUpdate( deleteMultiAttributeResponseAddress);
	    	    }
			    catch( TresosDBException e)
			    {
			        // A delete failure is queued but does not end the save; the inserts below
			        // still run.
			        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			    }
	    	    
	    	   
	            PreparedStatement insertMultiAttributeResponseAddress = accessor.getPreparedStatement( "EcuInstance_insertMultiAttributeResponseAddress");
	            
			    try
			    {
		            if( insertMultiAttributeResponseAddress == null)
		            {
	                     PreparedStatement SQL = accessor.createInsertRow("ATR_EcuInstance_ResponseAddress", null, new String[] { "EcuInstance_ID", "responseAddress" });
	                    
	    	            insertMultiAttributeResponseAddress = accessor.createPreparedStatement( "EcuInstance_insertMultiAttributeResponseAddress", SQL);
		            }
	            
				    // One row per value, in array order, keyed by m_dbId. For example, [4, 9]
				    // gives rows (id, 4) and (id, 9). An insert that does not report one row stops
				    // the save and leaves the transaction to the rollback in finally.
				    for (long value: getResponseAddresss())
				    {
					    insertMultiAttributeResponseAddress.setLong( 1, m_dbId);
					    insertMultiAttributeResponseAddress.setLong( 2, value);
					    
				        int updates = accessor.executeUpdate( insertMultiAttributeResponseAddress);
				        if( updates != 1)
				        {
				            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update database with attribute responseAddress"));
				            return;
				        }
				    }
			    }
			    catch( TresosDBException e)
			    {
			        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			        return;
			    }
			    
			}
		    else
		    {
				// Insert path for an entity that has no row yet: the same eleven columns and null
				// handling as the update, but without an id parameter.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "EcuInstance_insertSingleAttributes");
	
				try
				{
					if( insertSingleAttributes == null)
					{
						
						String[] attrs = {
						    "shortName",
						    "category",
						    "uuid",
						    "comConfigurationId",
						    "comProcessingPeriodGw",
						    "comProcessingPeriod",
						    "comProcessingPeriodRx",
						    "diagnosticAddress",
						    "pduRConfigurationId",
						    "sleepModeSupported",
						    "wakeUpOverBusSupported"
							};
		
						PreparedStatement SQL = accessor.createInsertRow("SYS_EcuInstance", null, attrs);
	
						insertSingleAttributes = accessor.createPreparedStatement( "EcuInstance_insertSingleAttributes", SQL);
					}
	
			    	if( isShortNameValid())
				    {
				    	insertSingleAttributes.setString( 1, getShortName());
				    }
				    else
				    {
				    	insertSingleAttributes.setNull( 1, Types.VARCHAR); 
				    }
			    	if( isCategoryValid())
				    {
				    	insertSingleAttributes.setString( 2, getCategory());
				    }
				    else
				    {
				    	insertSingleAttributes.setNull( 2, Types.VARCHAR); 
				    }
			    	if( isUuidValid())
				    {
				    	insertSingleAttributes.setString( 3, getUuid());
				    }
				    else
				    {
				    	insertSingleAttributes.setNull( 3, Types.VARCHAR); 
				    }
			    	if( isComConfigurationIdValid())
				    {
				    	insertSingleAttributes.setLong( 4, getComConfigurationId());
				    }
				    else
				    {
				    	insertSingleAttributes.setNull( 4, Types.INTEGER); 
				    }
			    	if( isComProcessingPeriodGwValid())
				    {
				    	insertSingleAttributes.setDouble( 5, getComProcessingPeriodGw());
				    }
				    else
				    {
				    	insertSingleAttributes.setNull( 5, Types.DOUBLE); 
				    }
			    	if( isComProcessingPeriodValid())
				    {
				    	insertSingleAttributes.setDouble( 6, getComProcessingPeriod());
				    }
				    else
				    {
				    	insertSingleAttributes.setNull( 6, Types.DOUBLE); 
				    }
			    	if( isComProcessingPeriodRxValid())
				    {
				    	insertSingleAttributes.setDouble( 7, getComProcessingPeriodRx());
				    }
				    else
				    {
				    	insertSingleAttributes.setNull( 7, Types.DOUBLE); 
				    }
			    	if( isDiagnosticAddressValid())
				    {
				    	insertSingleAttributes.setLong( 8, getDiagnosticAddress());
				    }
				    else
				    {
				    	insertSingleAttributes.setNull( 8, Types.INTEGER); 
				    }
			    	if( isPduRConfigurationIdValid())
				    {
				    	insertSingleAttributes.setLong( 9, getPduRConfigurationId());
				    }
				    else
				    {
				    	insertSingleAttributes.setNull( 9, Types.INTEGER); 
				    }
			    	if( isSleepModeSupportedValid())
				    {
				    	insertSingleAttributes.setBoolean( 10, getSleepModeSupported());
				    }
				    else
				    {
				    	insertSingleAttributes.setNull( 10, Types.BOOLEAN); 
				    }
			    	if( isWakeUpOverBusSupportedValid())
				    {
				    	insertSingleAttributes.setBoolean( 11, getWakeUpOverBusSupported());
				    }
				    else
				    {
				    	insertSingleAttributes.setNull( 11, Types.BOOLEAN); 
				    }

		            if( accessor.executeUpdate( insertSingleAttributes) != 1)
		            {
		                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database"));
		                return;
		            }
	                
	                // The key generated by the database becomes this entity's id. Everything after
	                // this point, including the cache entry, the response-address rows and the
	                // owner columns of children, is keyed by it.
	                m_dbId = accessor.queryId();
	                
	            }
	            catch( TresosDBException e)
	            {
	                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	                return;
	            }

				// Custom attributes are saved once the row and its id exist.
				dbSaveCustomAttributes();
				
				// The entity enters the cache only now that it has an id, so later loads by that
				// id return this object instead of building a second one.
				accessor.getPersistentEntityCache().addEntity( this);

	            // Every in-memory response address is inserted for the new row. A count other than
	            // one stops the save and triggers the rollback in finally.
	            PreparedStatement insertMultiAttributeResponseAddress = accessor.getPreparedStatement( "EcuInstance_insertMultiAttributeResponseAddress");
			    try
			    {
		            if( insertMultiAttributeResponseAddress == null)
		            {
	                     PreparedStatement SQL = accessor.createInsertRow("ATR_EcuInstance_ResponseAddress", null, new String[] { "EcuInstance_ID", "responseAddress" });
	                    
	    	            insertMultiAttributeResponseAddress = accessor.createPreparedStatement( "EcuInstance_insertMultiAttributeResponseAddress", SQL);
		            }
	            
				    for (long value: getResponseAddresss())
				    {
					    insertMultiAttributeResponseAddress.setLong( 1, m_dbId);
					    insertMultiAttributeResponseAddress.setLong( 2, value);
					    
				        int updates = accessor.executeUpdate( insertMultiAttributeResponseAddress);
				        if( updates != 1)
				        {
				            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database"));
				            return;
				        }
				    }
				    
			    }
			    catch( TresosDBException e)
			    {
			        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			        return;
			    }
			    
		    
			    // Children are first saved as entities only. This inserts any unsaved connector or
			    // controller and sets its owner column to this id, while their reference links
			    // wait for the associations pass.
			    dbSaveConnector( DB_SAVE_ENTITY);
		    
			    dbSaveCommController( DB_SAVE_ENTITY);
		    
			    // The associations pass comes after all rows above are written, because
			    // dbSetAssociatedIPduGroup and dbSetAssociatedPdurIPduGroup throw when the target
			    // is not persistent.
			    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
			    {
		            dbSaveAssociatedIPduGroup( DB_SAVE_ASSOCIATIONS);

		            dbSaveConnector( DB_SAVE_ASSOCIATIONS);
		        
		            dbSaveCommController( DB_SAVE_ASSOCIATIONS);
		        
		            dbSaveAssociatedPdurIPduGroup( DB_SAVE_ASSOCIATIONS);

		            dbSaveARPackage( DB_SAVE_ASSOCIATIONS);
			    }
		    }

            // Commit only a transaction this call began.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch( SQLException e)        
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			return;
		}
        finally
        {
            // Reached after any early return or exception as well. If this call began a
            // transaction that is still open, it was not committed and is rolled back.
            if (!hasTransaction)
            {
                if (accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
            }
        }
	}
	
	
	/**
	 * Deletes the entity. It first detaches children, reference sets and the parent package, then
	 * removes its response-address rows and its SYS_EcuInstance row in one transaction. Finally it
	 * leaves the cache and clears its database and id. An entity that is not persistent is left
	 * untouched.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		// Each child has its owner cleared through setEcuInstance(null), and its owner column is
		// set to NULL.
		unsetAllConnector();

		unsetAllCommController();

		unsetAllAssociatedIPduGroup();

		unsetAllAssociatedPdurIPduGroup();

	    // When a package is set, clearing it reaches dbUnsetARPackage, which calls dbDelete again.
	    // That nested call can complete the deletion and clear m_tresosDB and m_dbId, which is why
	    // persistence is checked again next.
	    unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();

		

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		
        boolean hasTransaction = accessor.hasTransaction(); 

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
			
	    	// Response-address rows go first, then the main row. Each failure is queued and the
	    	// next step still runs.
	    	PreparedStatement removeMultiAttributeResponseAddress = accessor.getPreparedStatement( "EcuInstance_removeMultiAttributeResponseAddress");
			try
			{
				if( removeMultiAttributeResponseAddress == null)
				{
		    	    PreparedStatement SQL = accessor.deleteRowById("ATR_EcuInstance_ResponseAddress", "EcuInstance_ID");
		    	    
					removeMultiAttributeResponseAddress = accessor.createPreparedStatement( "EcuInstance_removeMultiAttributeResponseAddress", SQL);
				}

				removeMultiAttributeResponseAddress.setLong( 1, m_dbId);
				accessor.executeUpdate( removeMultiAttributeResponseAddress);
			}
		    catch( TresosDBException e)
		    {
		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		    }


	    	try
	    	{
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "EcuInstance_removeSingleAttributes");
                if( removeSingleAttributes == null)
                {
                    PreparedStatement SQL = accessor.deleteRowById( "SYS_EcuInstance", "ID");
                    
                    removeSingleAttributes = accessor.createPreparedStatement( "EcuInstance_removeSingleAttributes", SQL);
                }
                
                removeSingleAttributes.setLong( 1, m_dbId);
                            	
            	accessor.executeUpdate( removeSingleAttributes);
	    	}
	        catch( TresosDBException e)
	        {
	            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	        }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch( SQLException e)        
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		}
        finally
        {
            if (!hasTransaction)
            {
                if( accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
            }
        }
		
		// These steps run after the transaction block whatever its outcome. The entity leaves the
		// cache and becomes detached (no TresosDB, id -1) even when a delete failed.
		accessor.getPersistentEntityCache().removeEntity( this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
    /**
     * The factory is a shared singleton, not tied to this entity's database.
     */
    @Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}


	/**
	 * Single-value attribute storage. A value counts only while its m_validMask bit is set, so
	 * after an invalidation the field keeps its last value without it being reported.
	 */
	protected long m_comConfigurationId;

	protected double m_comProcessingPeriodGw;

	protected double m_comProcessingPeriod;

	protected double m_comProcessingPeriodRx;

	protected long m_diagnosticAddress;

	protected long m_pduRConfigurationId;

	/**
	 * Holds the multi-valued responseAddress attribute. It is an empty array for a new entity, and
	 * dbLoad sets it to null to mean reload from the ATR table on next access. Add and remove
	 * replace the array instead of changing it in place.
	 */
	protected long m_responseAddresss[] = new long[0];

	protected boolean m_sleepModeSupported;

	protected boolean m_wakeUpOverBusSupported;

    /**
     * Stores the value, marks it valid with bit 0x1 and saves it as parameter 4 of the row
     * statements. This runs under this entity's lock. For an entity without a database or id,
     * dbSave returns at once and only memory changes.
     */
    @Override
	public synchronized void setComConfigurationId( long comConfigurationId) throws TresosDBException
	{
		m_comConfigurationId = comConfigurationId;

		m_validMask |= 0x1L;
		
		dbSave();
	}

    @Override
	public synchronized long getComConfigurationId()
	{
		return m_comConfigurationId;
	}

    /**
     * True when bit 0x1 is set. For example, a mask of 0x3 makes both comConfigurationId and
     * comProcessingPeriodGw valid.
     */
    @Override
	public synchronized boolean isComConfigurationIdValid()
	{
		return (m_validMask & 0x1L) == 0x1L;
	}

    /**
     * The six numeric attributes are optional and may be left invalid.
     */
    @Override
	public synchronized boolean isComConfigurationIdOptional()
	{
		return true;
	}

    /**
     * Clears only the flag. The field keeps its last value, but it is written as NULL and hidden
     * from the model accessors until set again.
     */
    @Override
	public synchronized void setComConfigurationIdInvalid() throws TresosDBException
	{
		m_validMask &= ~0x1L;
		
		dbSave();
	}

    /**
     * Sets bit 0x2 along with the value; the save writes it as DOUBLE parameter 5.
     */
    @Override
	public synchronized void setComProcessingPeriodGw( double comProcessingPeriodGw) throws TresosDBException
	{
		m_comProcessingPeriodGw = comProcessingPeriodGw;

		m_validMask |= 0x2L;
		
		dbSave();
	}

    @Override
	public synchronized double getComProcessingPeriodGw()
	{
		return m_comProcessingPeriodGw;
	}

    /**
     * Checks bit 0x2, the second flag.
     */
    @Override
	public synchronized boolean isComProcessingPeriodGwValid()
	{
		return (m_validMask & 0x2L) == 0x2L;
	}

    @Override
	public synchronized boolean isComProcessingPeriodGwOptional()
	{
		return true;
	}

    /**
     * Clears bit 0x2; for example, a mask of 0x7 becomes 0x5.
     */
    @Override
	public synchronized void setComProcessingPeriodGwInvalid() throws TresosDBException
	{
		m_validMask &= ~0x2L;
		
		dbSave();
	}

    /**
     * Sets bit 0x4; the value is saved as parameter 6.
     */
    @Override
	public synchronized void setComProcessingPeriod( double comProcessingPeriod) throws TresosDBException
	{
		m_comProcessingPeriod = comProcessingPeriod;

		m_validMask |= 0x4L;
		
		dbSave();
	}

    @Override
	public synchronized double getComProcessingPeriod()
	{
		return m_comProcessingPeriod;
	}

    /**
     * Checks bit 0x4.
     */
    @Override
	public synchronized boolean isComProcessingPeriodValid()
	{
		return (m_validMask & 0x4L) == 0x4L;
	}

    @Override
	public synchronized boolean isComProcessingPeriodOptional()
	{
		return true;
	}

    /**
     * Clears bit 0x4 and saves, so the column becomes NULL.
     */
    @Override
	public synchronized void setComProcessingPeriodInvalid() throws TresosDBException
	{
		m_validMask &= ~0x4L;
		
		dbSave();
	}

    /**
     * Sets bit 0x8; the value is saved as parameter 7.
     */
    @Override
	public synchronized void setComProcessingPeriodRx( double comProcessingPeriodRx) throws TresosDBException
	{
		m_comProcessingPeriodRx = comProcessingPeriodRx;

		m_validMask |= 0x8L;
		
		dbSave();
	}

    @Override
	public synchronized double getComProcessingPeriodRx()
	{
		return m_comProcessingPeriodRx;
	}

    /**
     * Checks bit 0x8, the last of the three period flags.
     */
    @Override
	public synchronized boolean isComProcessingPeriodRxValid()
	{
		return (m_validMask & 0x8L) == 0x8L;
	}

    @Override
	public synchronized boolean isComProcessingPeriodRxOptional()
	{
		return true;
	}

    /**
     * Clears bit 0x8; for example, 0xF becomes 0x7.
     */
    @Override
	public synchronized void setComProcessingPeriodRxInvalid() throws TresosDBException
	{
		m_validMask &= ~0x8L;
		
		dbSave();
	}

    /**
     * Sets bit 0x10; the value is saved as INTEGER parameter 8.
     */
    @Override
	public synchronized void setDiagnosticAddress( long diagnosticAddress) throws TresosDBException
	{
		m_diagnosticAddress = diagnosticAddress;

		m_validMask |= 0x10L;
		
		dbSave();
	}

    @Override
	public synchronized long getDiagnosticAddress()
	{
		return m_diagnosticAddress;
	}

    /**
     * Checks bit 0x10, the fifth flag.
     */
    @Override
	public synchronized boolean isDiagnosticAddressValid()
	{
		return (m_validMask & 0x10L) == 0x10L;
	}

    @Override
	public synchronized boolean isDiagnosticAddressOptional()
	{
		return true;
	}

    /**
     * Clears bit 0x10 through the complement mask ~0x10, leaving every other bit as it was.
     */
    @Override
	public synchronized void setDiagnosticAddressInvalid() throws TresosDBException
	{
		m_validMask &= ~0x10L;
		
		dbSave();
	}

    /**
     * Sets bit 0x20; the value is saved as INTEGER parameter 9.
     */
    @Override
	public synchronized void setPduRConfigurationId( long pduRConfigurationId) throws TresosDBException
	{
		m_pduRConfigurationId = pduRConfigurationId;

		m_validMask |= 0x20L;
		
		dbSave();
	}

    @Override
	public synchronized long getPduRConfigurationId()
	{
		return m_pduRConfigurationId;
	}

    /**
     * Checks bit 0x20.
     */
    @Override
	public synchronized boolean isPduRConfigurationIdValid()
	{
		return (m_validMask & 0x20L) == 0x20L;
	}

    @Override
	public synchronized boolean isPduRConfigurationIdOptional()
	{
		return true;
	}

    /**
     * Clears bit 0x20 and saves.
     */
    @Override
	public synchronized void setPduRConfigurationIdInvalid() throws TresosDBException
	{
		m_validMask &= ~0x20L;
		
		dbSave();
	}
    
        
    /**
     * Replaces the held array with the list's values in list order; a null list gives an empty
     * array. Nothing is saved here, which suits its callers in this class, the response-address
     * loader's two paths.
     */
    protected void setResponseAddresss_( List<Long> responseAddresss) throws TresosDBException
    {
        long[] values;
        
        if( responseAddresss == null)
        {
            values = new long[0];
        }
        else
        {
            values = new long[responseAddresss.size()];
            int i = 0;
            for( Long attr : responseAddresss)
            {
                values[i] = attr;
                i++;
            }
        }
        this.m_responseAddresss = values;
	}
        
        
    /**
     * Loads the values if needed and returns them boxed in a new list, so changes to that list do
     * not reach the entity.
     */
    protected List<Long> getResponseAddresss_() throws TresosDBException
    {
        dbLoadResponseAddresss();
        
        List<Long> values = new ArrayList<Long>();
        for( long attr : m_responseAddresss)
        {
            values.add( new Long( attr));
        }
        return values;
    }
	
    
    /**
     * Returns the held array itself after making sure it is loaded. Add and remove build a new
     * array, so an array obtained earlier keeps its old contents.
     */
    @Override
	public synchronized long[] getResponseAddresss()
    {
        dbLoadResponseAddresss();
        
        return m_responseAddresss;
    }


    /**
     * Appends without a duplicate check, then saves; for example, [5, 7] plus 5 gives [5, 7, 5].
     * The update path of dbSave rewrites all ATR rows from this array.
     */
    @Override
	public synchronized void addResponseAddress( long responseAddress)  throws TresosDBException
    {
        dbLoadResponseAddresss();
        
        long[] values = new long[m_responseAddresss.length + 1];

        System.arraycopy( m_responseAddresss, 0, values, 0, m_responseAddresss.length);
        
        values[m_responseAddresss.length] = responseAddress;

        this.m_responseAddresss = values;
        
        dbSave();
  	}
       	
    /**
     * Removes only the first equal entry; for example, removing 5 from [5, 7, 5] gives [7, 5].
     * With no match, the array and database stay unchanged and no save is made.
     */
    @Override
	public synchronized void removeResponseAddress( long responseAddress)  throws TresosDBException
    {
        dbLoadResponseAddresss();

        int removeIdx = -1;
        for( int i = 0; i < m_responseAddresss.length; i++)
        {
            if (m_responseAddresss[i] == responseAddress)
            {
                removeIdx = i;
                
                break;
            }
        }
        
        if (removeIdx >= 0)
        {
            long[] values = new long[m_responseAddresss.length - 1];
            int j = 0;
            for( int i = 0; i < m_responseAddresss.length; i++)
            {
                if (i == removeIdx)
                {
                    // skip

                    continue;
                }

                values[j] = m_responseAddresss[i];
                
                j++;
            }
            
            this.m_responseAddresss = values;

            dbSave();
        }
    }
            
    /**
     * Null marks the array for reload on next access. dbLoad calls this after reading the row.
     */
    protected void flushResponseAddress()
    {
    	m_responseAddresss = null;
    }
    

    /**
     * responseAddress may hold no values.
     */
    @Override
	public synchronized boolean isResponseAddressOptional()
	{
		return true;
	}

    /**
     * Sets bit 0x40; the value is saved as BOOLEAN parameter 10.
     */
    @Override
	public synchronized void setSleepModeSupported( boolean sleepModeSupported) throws TresosDBException
	{
		m_sleepModeSupported = sleepModeSupported;

		m_validMask |= 0x40L;
		
		dbSave();
	}

    @Override
	public synchronized boolean getSleepModeSupported()
	{
		return m_sleepModeSupported;
	}

    @Override
	public synchronized  boolean isSleepModeSupportedValid()
	{
		return (m_validMask & 0x40L) == 0x40L;
	}

    /**
     * Unlike the six numeric attributes, sleepModeSupported is reported as not optional.
     */
    @Override
	public synchronized  boolean isSleepModeSupportedOptional()
	{
		return false;
	}

    /**
     * Clears bit 0x40 and saves.
     */
    @Override
	public synchronized void setSleepModeSupportedInvalid() throws TresosDBException
	{
		m_validMask &= ~0x40L;
		
		dbSave();
	}

    /**
     * Sets bit 0x80, the highest flag in use; the value is saved as BOOLEAN parameter 11.
     */
    @Override
	public synchronized void setWakeUpOverBusSupported( boolean wakeUpOverBusSupported) throws TresosDBException
	{
		m_wakeUpOverBusSupported = wakeUpOverBusSupported;

		m_validMask |= 0x80L;
		
		dbSave();
	}

    @Override
	public synchronized boolean getWakeUpOverBusSupported()
	{
		return m_wakeUpOverBusSupported;
	}

    @Override
	public synchronized  boolean isWakeUpOverBusSupportedValid()
	{
		return (m_validMask & 0x80L) == 0x80L;
	}

    /**
     * Reported as not optional, like sleepModeSupported.
     */
    @Override
	public synchronized  boolean isWakeUpOverBusSupportedOptional()
	{
		return false;
	}

    /**
     * Clears bit 0x80 and saves.
     */
    @Override
	public synchronized void setWakeUpOverBusSupportedInvalid() throws TresosDBException
	{
		m_validMask &= ~0x80L;
		
		dbSave();
	}


    /**
     * Targets of the associatedIPduGroup reference, null until the first load and
     * insertion-ordered afterwards. In the database they are rows of
     * REF_EcuInstance_associatedIPduGroup holding the owner ID and the target ID.
     */
    private LinkedHashSet<IIPduGroup> m_associatedIPduGroups = null;
    
    /**
     * Replaces the whole set by removing each current target and then adding each new one, and
     * each step writes its own link change. The current set is copied first because removal
     * changes it.
     */
    protected void setAssociatedIPduGroups_( Set<IIPduGroup> associatedIPduGroups)
    {
    	Set<? extends IIPduGroup> entities = getAssociatedIPduGroups();
    	
    	if( entities != null)
    	{
    		for( IIPduGroup entity : new ArrayList<IIPduGroup>(entities))
    		{
    			removeAssociatedIPduGroup( entity);
    		}
    	}
    	if( associatedIPduGroups != null)
    	{
       		for( IIPduGroup entity : associatedIPduGroups)
    		{
    			addAssociatedIPduGroup( entity);
    		}
    	}
    		
    }

    /**
     * Returns the live internal set, cast to the implementation element type, after loading it and
     * pruning targets that are no longer persistent. Unlike getAssociatedIPduGroups, the returned
     * set is modifiable.
     */
    @SuppressWarnings( "unchecked")
	protected LinkedHashSet<IPduGroup> getAssociatedIPduGroups_()
    {
        dbLoadAssociatedIPduGroup( false); 

        checkAssociatedIPduGroup();

        return ( LinkedHashSet<IPduGroup>)(( LinkedHashSet<?>) m_associatedIPduGroups);
    }


    /**
     * The set is loaded first, so duplicates are detected against database state. A target in
     * another database is rejected, and the link row is written only while this entity is
     * persistent.
     */
    @Override
	public void addAssociatedIPduGroup( IIPduGroup associatedIPduGroup) throws TresosDBException
    {
        Assert.assertNotNull( "associatedIPduGroup", associatedIPduGroup);

        dbLoadAssociatedIPduGroup( false);

        if (m_associatedIPduGroups.contains( associatedIPduGroup))
        {
            // silently ignore adding the same entity twice!

            return;
        }

        checkAddAssociatedIPduGroup( associatedIPduGroup);

        m_associatedIPduGroups.add( associatedIPduGroup);
        
        dbSetAssociatedIPduGroup( associatedIPduGroup);
    }


    /**
     * The check applies only when both sides have a database; a detached side passes.
     */
    private void checkAddAssociatedIPduGroup( IIPduGroup associatedIPduGroup) throws TresosDBException
    {
        if ((dbGetTresosDB() != null) && (associatedIPduGroup.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != associatedIPduGroup.dbGetTresosDB())
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    

    /**
     * Removing a target that is not in the set does nothing. Otherwise the set entry and, if one
     * was written, the link row are removed.
     */
    @Override
	public void removeAssociatedIPduGroup( IIPduGroup associatedIPduGroup) throws TresosDBException
    {
        Assert.assertNotNull( "associatedIPduGroup", associatedIPduGroup);

        dbLoadAssociatedIPduGroup( false);

        if (!m_associatedIPduGroups.contains( associatedIPduGroup))
        {
            return;
        }
        
        m_associatedIPduGroups.remove( associatedIPduGroup);
        
        dbUnsetAssociatedIPduGroup( associatedIPduGroup);
    }


    /**
     * Clears the whole reference in one step. The field becomes null, all link rows of this owner
     * are deleted with one statement, and the written-link records for the old targets are
     * dropped.
     */
    protected void unsetAllAssociatedIPduGroup() throws TresosDBException
    {
        Set<? extends IIPduGroup> associatedIPduGroups = m_associatedIPduGroups;
        
        m_associatedIPduGroups = null;
        
        dbUnsetAssociatedIPduGroup( associatedIPduGroups);
    }
    
   
    /**
     * Returns a read-only view of the loaded set after targets that are no longer persistent have
     * been pruned.
     */
    @Override
	public Set<? extends IIPduGroup> getAssociatedIPduGroups() throws TresosDBException
    {
        dbLoadAssociatedIPduGroup( false);

        checkAssociatedIPduGroup();

        return Collections.unmodifiableSet( m_associatedIPduGroups);
    }


    /**
     * Runs only for a persistent owner. Targets that report they are no longer persistent are
     * collected, removed from the set and passed to the dangling-link delete. Nothing changes when
     * every target is still persistent.
     */
    private void checkAssociatedIPduGroup() throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            Set<IIPduGroup> dangling = null;
            
            for (IIPduGroup associatedIPduGroup : m_associatedIPduGroups)
            {
                if (!associatedIPduGroup.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<>();
                    }
                    
                    dangling.add( associatedIPduGroup);
                }
            }
            
            if (dangling != null)
            {
                m_associatedIPduGroups.removeAll( dangling);

                dbUnsetAssociatedIPduGroups_Dangling( dangling);
            }
        }
    }
        

    @Override
	public boolean isAssociatedIPduGroupOptional()
    {
        return true;
    }


    /**
     * Uses DB_SAVE_BOTH when called from addAssociatedIPduGroup.
     */
    private void dbSetAssociatedIPduGroup( IIPduGroup associatedIPduGroup) throws TresosDBException
    {
    	dbSetAssociatedIPduGroup( associatedIPduGroup, DB_SAVE_BOTH);
    }
    
    /**
     * Targets whose link row this entity has already written or loaded. It keeps
     * dbSetAssociatedIPduGroup from inserting a second row and tells dbUnsetAssociatedIPduGroup
     * whether there is a row to delete.
     */
    private HashSet<IIPduGroup> m_dbIsSetAssociatedIPduGroups = new HashSet<>( 4); 

    /**
     * Inserts the link row (owner ID, target ID) once per target while this entity is persistent.
     * A persistent owner referring to a non-persistent target throws CODE_STATE. SQL and database
     * errors are queued and the target is not recorded as written, so a later save tries again.
     */
    private void dbSetAssociatedIPduGroup( IIPduGroup associatedIPduGroup, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized( accessor)
            {
                
                if (!associatedIPduGroup.dbIsPersistent())
        		{
        		    throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "associatedIPduGroup", getNearestIdentifiableAsPath(), "IIPduGroup"));
        		}
                
                if (!m_dbIsSetAssociatedIPduGroups.contains( associatedIPduGroup))
                {
                	long otherId = associatedIPduGroup.dbGetId();
                    	
                	PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbSetAssociatedIPduGroup");

        		    try
        		    {
                        if (query == null)
                        {
                            PreparedStatement SQL =
                                accessor.createInsertRow("REF_EcuInstance_associatedIPduGroup", null, new String[] { "ID", "EcuInstance_AssociatedIPduGroup_ID" });
                                
                            query = accessor.createPreparedStatement( "EcuInstance_dbSetAssociatedIPduGroup", SQL);
                        }
                            
        			    // Parameter 1 is the owner's id and parameter 2 the target's, matching the
        			    // column order ID, EcuInstance_AssociatedIPduGroup_ID.
        			    query.setLong( 1, m_dbId);
        			    query.setLong( 2, otherId);
        			    

        			    dbExecuteUpdate( query);
        			    
        			    
        			    m_dbIsSetAssociatedIPduGroups.add( associatedIPduGroup);
        		    }
        		    catch( SQLException e)
        		    {
        		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		    }
        		    catch( TresosDBException e)
        		    {
        		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		    }
                }
            }
        }
	}

    /**
     * Deletes the single link row for this owner and target when both are persistent and the row
     * is recorded as written. The record is dropped in every case, including when nothing was
     * deleted.
     */
    private void dbUnsetAssociatedIPduGroup( IIPduGroup associatedIPduGroup)
    {
        if (this.dbIsPersistent() && associatedIPduGroup.dbIsPersistent())
        {
        	if (m_dbIsSetAssociatedIPduGroups.contains( associatedIPduGroup))
        	{
			    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				synchronized( accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAssociatedIPduGroup");
            	
			        try
        		    {
                        if (query == null)
                        {
                            PreparedStatement SQL =
                                accessor.deleteRowById2("REF_EcuInstance_associatedIPduGroup", "ID", "EcuInstance_AssociatedIPduGroup_ID");
                                
                            query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAssociatedIPduGroup", SQL);
                        }

                        query.setLong( 1, m_dbId);
	        		    query.setLong( 2, associatedIPduGroup.dbGetId());
				
                    	dbExecuteUpdate( query);
                    }
        			catch( SQLException e)
        			{
        			    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        			}
        		    catch( TresosDBException e)
        		    {
        		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		    }
				}
        	}
		}
    	
    	m_dbIsSetAssociatedIPduGroups.remove( associatedIPduGroup);
    }
    
    /**
     * Runs the dangling-link delete for this owner, built from REF_EcuInstance_associatedIPduGroup
     * and SYS_IPduGroup, then forgets the written-link records of the dangling targets.
     */
    private void dbUnsetAssociatedIPduGroups_Dangling( Set<IIPduGroup> dangling)
    {
	    if (this.dbIsPersistent())
	    {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized( accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAssociatedIPduGroups_Dangling");
            	
		        try
        		{
                    if (query == null)
                    {
                        PreparedStatement SQL =
                            accessor.deleteRowByExclusionSelect("REF_EcuInstance_associatedIPduGroup", "ID", "EcuInstance_AssociatedIPduGroup_ID", "SYS_IPduGroup", "ID");
                            
                        query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAssociatedIPduGroups_Dangling", SQL);
                    }

                    query.setLong( 1, m_dbId);
				
					dbExecuteUpdate( query);
        			    
				}
        		catch( SQLException e)
        		{
        		    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		}
        		catch( TresosDBException e)
        		{
        		    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		}
			}
	    }
    	
	    m_dbIsSetAssociatedIPduGroups.removeAll( dangling);
    }
    

    /**
     * Deletes every link row whose owner column holds this id, if this entity is persistent, and
     * forgets the written-link records of the given targets. A null set skips that second step.
     */
    private void dbUnsetAssociatedIPduGroup( Set<? extends IIPduGroup> associatedIPduGroups)
    {
        if (this.dbIsPersistent())
        {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized( accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAllAssociatedIPduGroup");
            	
		        try
        		{
                    if (query == null)
                    {
                        PreparedStatement SQL =
                            accessor.deleteRowById("REF_EcuInstance_associatedIPduGroup", "ID");
                            
                        query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAllAssociatedIPduGroup", SQL);
                    }

                    query.setLong( 1, m_dbId);
				
					dbExecuteUpdate( query);
        			    
				}
        		catch( SQLException e)
        		{
        		    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		}
        		catch( TresosDBException e)
        		{
        		    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		}
			}
        }
    	
		if (associatedIPduGroups != null)
		{
	    	for (IIPduGroup associatedIPduGroup : associatedIPduGroups)
	    	{
	    		m_dbIsSetAssociatedIPduGroups.remove( associatedIPduGroup);
			}
		}
    }
    

    /**
     * Loads the reference for every EcuInstance in one pass. A join between SYS_IPduGroup and the
     * link table returns each linked group paired with its owner id. Each owner, taken from the
     * cache or found after one full load of all EcuInstances, gets the group added and recorded as
     * written. recurse=true forces a new query and clears this entity's set first.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadAssociatedIPduGroup( boolean recurse)
    {
        if (dbIsPersistent())
		{
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        	synchronized( accessor)
			{
                // The loaded flag is kept by class and slot in the accessor's cache, so it is
                // shared by every EcuInstance there. After one load, later calls only make sure
                // the set is non-null.
                if (cache.isLoaded( dbGetType(), 0))
                {
                    if (!recurse)
                    {
                        
                        if (m_associatedIPduGroups == null)
                        {
                            m_associatedIPduGroups = new LinkedHashSet<>();
                        }

                        return;
                    }
                    
                    // we need another loop, erase the list before we load the stuff. 
                    
                    m_associatedIPduGroups = null;
                }
                
        		    			
        		// Attribute columns of the selected IPduGroup rows, passed to the IPduGroup loader
        		// so new entities can be filled from the row.
        		List<String>dbLoadAttributesAssociatedIPduGroup = Arrays.asList( "shortName", "category", "uuid", "communicationDirection", "communicationMode");
        		
        	    PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbLoadAssociatedIPduGroup");
			
        	    try
        	    {
                    if (query == null)
                    {
                        PreparedStatement SQL =
                            accessor.createSelectIdsFromJoin("SYS_IPduGroup", "ID", null, "REF_EcuInstance_associatedIPduGroup", "ID", "EcuInstance_AssociatedIPduGroup_ID", dbLoadAttributesAssociatedIPduGroup.toArray( new String[ dbLoadAttributesAssociatedIPduGroup.size()]));
                            
                        query = accessor.createPreparedStatement( "EcuInstance_dbLoadAssociatedIPduGroup", SQL);
                    }
                    
                    List<Pair<Long, IIPduGroup>> referencedIds = new ArrayList<>();
                    
                    IPduGroup.dbClassLoadIPduGroup( m_tresosDB, query, dbLoadAttributesAssociatedIPduGroup, recurse, referencedIds);
                    
                    // The full class load of all EcuInstances runs at most once per pass, however
                    // many owners are missing from the cache.
                    boolean isDbClassLoadEcuInstance = false;
                    
                    for (Pair<Long, IIPduGroup> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        
                        // For example, link rows (owner 3, group A) and (owner 8, group B) give
                        // entity 3 the set {A} and entity 8 the set {B}, even when the call was
                        // made on entity 3.
                        IEcuInstance other = (IEcuInstance) cache.getEntity( dbGetType(), id);
                        
                        if (other == null)
                        {
                        	if (!isDbClassLoadEcuInstance)
                        	{
                            	dbClassLoadEcuInstance( m_tresosDB, false); // load everything!
                            	isDbClassLoadEcuInstance = true;
                            	
                            	other = (IEcuInstance) cache.getEntity( dbGetType(), id);
                        	}
                        }
                        
                        // An owner still not found after the full load is skipped, and its link is
                        // attached to no entity.
                        if (other != null)
                        {
                            if (((EcuInstance)other).m_associatedIPduGroups == null)
                            {
                                ((EcuInstance)other).m_associatedIPduGroups = new LinkedHashSet<>();
                            }
                            
                            ((EcuInstance)other).m_associatedIPduGroups.add( referencedId.getLast());
                            
                            ((EcuInstance)other).m_dbIsSetAssociatedIPduGroups.add( referencedId.getLast());
                        }
                    }
                    
                    // The slot is marked loaded only after the loop completes. A caught exception
                    // leaves it unmarked, so the next call queries again.
                    cache.setLoaded( dbGetType(), 0);
        	    }
        	    catch( TresosDBException e)
        	    {
        	        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        	    }
			}
		}
        
       	// Outside the lock, a missing set is replaced by an empty one, so callers can use the
       	// field directly. This covers non-persistent entities and failed loads.
       	if (m_associatedIPduGroups == null)
       	{
            m_associatedIPduGroups = new LinkedHashSet<>();
       	}
    }


    /**
     * Writes a link row for each in-memory target not yet recorded as written. An entity whose set
     * was never loaded gets an empty set and writes nothing.
     */
    protected void dbSaveAssociatedIPduGroup( int ref) throws TresosDBException
    {
    	if (dbIsPersistent())
    	{
        	if (m_associatedIPduGroups != null)
        	{
            	for( IIPduGroup o : m_associatedIPduGroups)
    	    	{
                    dbSetAssociatedIPduGroup( o, ref);
    	    	}
        	}
    		else
    		{
    		    m_associatedIPduGroups = new LinkedHashSet<>();
    		}
    	}
	}


    /**
     * Connector children keyed by short name, in insertion order, and null until loaded.
     * Membership is stored in each connector's own SYS_CommunicationConnector row through the
     * EcuInstance_Connector_ID column.
     */
    private LinkedHashMap<String, ICommunicationConnector> m_connectors = null;
    
    /**
     * Replaces the connectors by removing each current one, which clears its owner, and adding
     * each given one through addConnector's checks. The map's keys are ignored; each child is
     * placed under its own short name.
     */
    protected void setConnectors_( Map<String, ICommunicationConnector> connectors)
    {
    	Map<String, ? extends ICommunicationConnector> entities = getConnectors();
    	
    	if( entities != null)
    	{
    		for( ICommunicationConnector entity : new ArrayList<ICommunicationConnector>(entities.values()))
    		{
    			removeConnector( entity);
    		}
    	}
    	if( connectors != null)
    	{
       		for( ICommunicationConnector entity : connectors.values())
    		{
    			addConnector( entity);
    		}
    	}
    		
    }

	/**
	 * Returns the live map, cast to the implementation value type, after loading it.
	 */
	protected LinkedHashMap<String, CommunicationConnector> getConnectors_()
    {
        dbLoadConnector( false);

        return ( LinkedHashMap<String, CommunicationConnector>)(( LinkedHashMap<String, ?>) m_connectors);
    }


    /**
     * Validates the connector and then hands membership to it through nonRecursiveSetEcuInstance;
     * this method does not put into m_connectors itself. A different connector under an existing
     * short name throws CODE_DUPLICATE_ENTRY.
     */
    @Override
	public void addConnector( ICommunicationConnector connector) throws TresosDBException
    {
        Assert.assertNotNull( "connector", connector);
        Assert.assertNotEmpty( "connector.getShortName()", connector.getShortName());

        dbLoadConnector( false);

        if (m_connectors.containsKey( connector.getShortName()))
        {
            if (m_connectors.get( connector.getShortName()) == connector)
            {
                // silently ignore adding the same entity twice!
                
                return;
            }
            else
            {
                throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
            }
        }
     
        checkAddConnector( connector);
        
        ((CommunicationConnector) connector).nonRecursiveSetEcuInstance( this);
    }


    /**
     * Puts the connector under its short name without any checks, writes its owner column and
     * clears the short-name cache. An entry with the same key is replaced.
     */
    public void nonRecursiveAddConnector( ICommunicationConnector connector) throws TresosDBException
    {
        dbLoadConnector( false);

        m_connectors.put( connector.getShortName(), connector);
        
        dbSetConnector( connector);

        clearShortNameCache(); 
    }


    /**
     * A connector that has a database but no parent is treated as a root and cannot become a
     * child. A connector from another database is refused, and identifiable children must also
     * pass checkAddNewShortNameChild.
     */
    private void checkAddConnector( ICommunicationConnector connector) throws TresosDBException
    {
        if (connector == null)
        {           
            return;
        }

        IClassEntity parent = ((IClassEntity) connector).modelGetParent();

        if ((connector.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
    
        if ((dbGetTresosDB() != null) && (connector.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != connector.dbGetTresosDB())
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }

        if (connector instanceof IIdentifiableClassEntity)
        { 
            checkAddNewShortNameChild( (IIdentifiableClassEntity)connector);
        }
    }

    
    /**
     * Looks the entry up by the connector's short name and removes whatever is stored under it. It
     * then clears the connector's owner and sets its owner column to NULL; an unknown name does
     * nothing.
     */
    @Override
	public void removeConnector( ICommunicationConnector connector) throws TresosDBException
    {
        Assert.assertNotNull( "connector", connector);
        Assert.assertNotEmpty( "connector.getShortName()", connector.getShortName());

        dbLoadConnector( false);

        if (m_connectors.containsKey( connector.getShortName()))
        {
            m_connectors.remove( connector.getShortName());
            
            connector.setEcuInstance( null);

            dbUnsetConnector( connector);

            clearShortNameCache(); 
        }
    }
    

    /**
     * Same as removeConnector, but it does not call setEcuInstance on the connector.
     */
    public void nonRecursiveRemoveConnector( ICommunicationConnector connector) throws TresosDBException
    {
        Assert.assertNotNull( "connector", connector);
        Assert.assertNotEmpty( "connector.getShortName()", connector.getShortName());

        dbLoadConnector( false);

        if (m_connectors.containsKey( connector.getShortName()))
        {
            m_connectors.remove( connector.getShortName());
            
            dbUnsetConnector( connector);

            clearShortNameCache(); 
        }
    }
    

    /**
     * Rebuilds the map in the same order with the connector under its new key. For example, {a: X,
     * b: Y} with Y renamed to c gives {a: X, c: Y}. The connector's own short name is not changed
     * here, and an unknown connector or a taken name throws.
     */
    @Deprecated @Internal
    public void renameConnector( ICommunicationConnector connector, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull( "connector", connector);
        Assert.assertNotEmpty( "newShortName", newShortName);

        dbLoadConnector( false);

        if (m_connectors.get( connector.getShortName()) != connector)
        {
            throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child");
        }

        if (m_connectors.containsKey( newShortName))
        {
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        LinkedHashMap< String, ICommunicationConnector> newConnectors = new LinkedHashMap< String, ICommunicationConnector>( m_connectors.size());

        for (ICommunicationConnector child : m_connectors.values())
        {
            String shortname = child == connector ? newShortName : child.getShortName();
        
            newConnectors.put( shortname, child);
        }

        m_connectors = newConnectors;
        
        clearShortNameCache(); 
    }

    
    /**
     * Detaches every connector by clearing its owner and setting its owner column to NULL. The
     * loop runs over a copy, so it is unaffected if the map changes meanwhile; the map is emptied
     * afterwards.
     */
    protected void unsetAllConnector() throws TresosDBException
    {
        dbLoadConnector( false);

        if (m_connectors == null)
        {
            return;
        }
        
        for (ICommunicationConnector connector : new ArrayList<ICommunicationConnector>( m_connectors.values()))
        {
            connector.setEcuInstance( null);
            
            dbUnsetConnector( connector);
        }

        m_connectors.clear();

        clearShortNameCache(); 
    }


    /**
     * Read-only view of the loaded connectors keyed by short name.
     */
    @Override
	public Map<String, ? extends ICommunicationConnector> getConnectors() throws TresosDBException
    {
        dbLoadConnector( false);

        return Collections.unmodifiableMap( m_connectors);
    }


    @Override
	public boolean isConnectorOptional()
    {
        return true;
    }
    

    private void dbSetConnector( ICommunicationConnector connector) throws TresosDBException
    {
    	dbSetConnector( connector, DB_SAVE_BOTH);
    }
    
    /**
     * Connectors whose owner column this entity has already set or loaded, so the update runs once
     * per connector.
     */
    private HashSet<ICommunicationConnector> m_dbIsSetConnectors = new HashSet<>( 4); 

    /**
     * First makes sure the connector has a row: it is saved with the given ref when not
     * persistent, or passed an associations-only save when ref is DB_SAVE_ASSOCIATIONS. Then, once
     * per connector, the connector's row gets this id in its owner column. Errors are queued and
     * leave the connector unrecorded for a later retry.
     */
    private void dbSetConnector( ICommunicationConnector connector, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized( accessor)
			{
				if (!connector.dbIsPersistent())
				{
					((IPersistentEntity)connector).dbSave( m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)connector).dbSave( m_tresosDB, ref);
				}
				
				if (!m_dbIsSetConnectors.contains( connector))
				{
					long otherId = connector.dbGetId();
                	
					PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbSetConnector");
        
    			    try
    			    {
                        if (query == null)
                        {
                            PreparedStatement SQL =
                                accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null, new String[] { "EcuInstance_Connector_ID" });
                                
                            query = accessor.createPreparedStatement( "EcuInstance_dbSetConnector", SQL);
                        }
                            
    				    // Parameter 1 is the new owner column value and parameter 2 the connector
    				    // row's ID used to select the row.
    				    query.setLong( 1, m_dbId);
             		    query.setLong( 2, otherId);
    				    
        			    dbExecuteUpdate( query);
        			    
        			    
        			    m_dbIsSetConnectors.add( connector);
    			    }
        			catch( SQLException e)
        			{
        			    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        			}
        		    catch( TresosDBException e)
        		    {
        		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		    }
				}
			}
		}
	}

    /**
     * Sets the connector row's owner column to NULL when both sides are persistent and the link is
     * recorded. The record is dropped in every case.
     */
    private void dbUnsetConnector( ICommunicationConnector connector)
    {
        if (dbIsPersistent() && connector.dbIsPersistent())
        {
        	if (m_dbIsSetConnectors.contains( connector))
        	{
			    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				synchronized( accessor)
				{
					long otherId = connector.dbGetId();
                	
					PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbSetConnector");
        
    			    try
    			    {
                        if (query == null)
                        {
                            PreparedStatement SQL =
                                accessor.createUpdateRow("SYS_CommunicationConnector", "ID", null, new String[] { "EcuInstance_Connector_ID" });
                                
                            query = accessor.createPreparedStatement( "EcuInstance_dbSetConnector", SQL);
                        }
                            
    				    query.setNull( 1, Types.INTEGER); 
             		    query.setLong( 2, otherId);
    				    
        			    dbExecuteUpdate( query);
    			    }
        			catch( SQLException e)
        			{
        			    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        			}
        		    catch( TresosDBException e)
        		    {
        		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		    }
				}
        	}
		}
    	
    	m_dbIsSetConnectors.remove( connector);
    }

    /**
     * Loads connectors for every EcuInstance at once from SYS_CommunicationConnector, selecting
     * the type column and the owner column with the listed attributes. Rows owned by this entity
     * go straight into its map. Rows owned by other EcuInstances go to those owners, found in the
     * cache or after one full class load. Slot 1 then marks the relation as loaded for all of
     * them.
     */
    protected void dbLoadConnector( boolean recurse)
	{
		if (dbIsPersistent())
		{
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        	synchronized( accessor)
			{
                if (cache.isLoaded( dbGetType(), 1))
                {
                    if (!recurse)
                    {
                        if (m_connectors == null)
                        {
                            m_connectors = new LinkedHashMap<>();
                        }

                        return;
                    }
                    
                    // we need another loop, erase the list before we load the stuff. 
                    
                    m_connectors = null;
                }
                
        		    			
			    	    					
        		List<String>dbLoadAttributesConnector = Arrays.asList( "shortName", "category", "uuid", "nmAddress", "pncGatewayType", "nmEnabled", "pncWakeupCanId", "pncWakeupCanIdExtended", "pncWakeupCanIdMask", "pncWakeupDataMask", "pncWakeupDlc", "wakeUpChannel", "nmReadySleepTime");
        		
        	    PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbLoadConnector");
			
        	    try
        	    {
                    if (query == null)
                    {
                        PreparedStatement SQL =
                            accessor.createSelectRow("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", "EcuInstance_Connector_ID", dbLoadAttributesConnector.toArray( new String[ dbLoadAttributesConnector.size()]));
                            
                        query = accessor.createPreparedStatement( "EcuInstance_dbLoadConnector", SQL);
                    }
                    
                    List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<>();
            
                    CommunicationConnector.dbClassLoadIdentifiableCommunicationConnector( m_tresosDB, query, dbLoadAttributesConnector, recurse, referencedIds);
                    
                    boolean isDbClassLoadEcuInstance = false;
                    
                    for (Pair<Long, ICommunicationConnector> entry : referencedIds)
                    {
                        // getFirst returns a boxed Long, which is unboxed for the comparison, so
                        // ids compare by value.
                        if (entry.getFirst() == m_dbId)
                        {
                            if (m_connectors == null)
                            {
                                m_connectors = new LinkedHashMap<>();
                            }
                            
                            m_connectors.put( entry.getLast().getShortName(), entry.getLast());
                            
                            m_dbIsSetConnectors.add( entry.getLast());

                            continue;
                        }
                            
                        IEcuInstance other = (IEcuInstance) cache.getEntity( dbGetType(), entry.getFirst());
                            
                        if (other == null)
                        {
                        	if (!isDbClassLoadEcuInstance)
                        	{
                        		dbClassLoadEcuInstance( m_tresosDB, false);
                                isDbClassLoadEcuInstance = true;
    
                                other = (IEcuInstance) cache.getEntity( dbGetType(), entry.getFirst());
                        	}
                        }
                        
                        // instanceof also rejects null, so owners that could not be found are
                        // skipped.
                        if (other instanceof EcuInstance)
                        {
                            if (((EcuInstance) other).m_connectors == null)
                            {
                                ((EcuInstance) other).m_connectors = new LinkedHashMap<>();
                            }
                            
                            ((EcuInstance) other).m_connectors.put( entry.getLast().getShortName(), entry.getLast());
                            
                            ((EcuInstance) other).m_dbIsSetConnectors.add( entry.getLast());
                        }
                    }
                    
                    // The short-name cache is cleared because the set of children has just
                    // changed.
                    cache.setLoaded( dbGetType(), 1);
                    
                    clearShortNameCache(); 
                }
        	    catch( TresosDBException e)
        	    {
        	        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        	    }
			}
		}
        
       	// The final fallback runs under this entity's lock and gives callers a non-null map even
       	// when the entity is not persistent or the load failed.
       	synchronized( this)
	   	{
       	    if (m_connectors == null)
       	    {
                m_connectors = new LinkedHashMap<>();
       	    }
       	}
    }


    /**
     * Calls dbSetConnector with the given ref for each loaded connector, which saves unsaved ones,
     * passes associations saves through and sets owner columns not yet set.
     */
    protected void dbSaveConnector( int ref) throws TresosDBException
    {
    	if (dbIsPersistent())
    	{
        	if (m_connectors != null)
        	{
            	for( ICommunicationConnector o : m_connectors.values())
    	    	{
                    dbSetConnector( o, ref);
    	    	}
        	}
    		else
    		{
    		    m_connectors = new LinkedHashMap<>();
    		}
    	}
	}


    /**
     * Controller children keyed by short name and null until loaded. Membership is stored through
     * the EcuInstance_CommController_ID column of SYS_CommunicationController.
     */
    private LinkedHashMap<String, ICommunicationController> m_commControllers = null;
    
    /**
     * Removes each current controller and adds each given one through addCommController, so every
     * new child goes through the duplicate and database checks.
     */
    protected void setCommControllers_( Map<String, ICommunicationController> commControllers)
    {
    	Map<String, ? extends ICommunicationController> entities = getCommControllers();
    	
    	if( entities != null)
    	{
    		for( ICommunicationController entity : new ArrayList<ICommunicationController>(entities.values()))
    		{
    			removeCommController( entity);
    		}
    	}
    	if( commControllers != null)
    	{
       		for( ICommunicationController entity : commControllers.values())
    		{
    			addCommController( entity);
    		}
    	}
    		
    }

	/**
	 * Returns the live controller map, cast to the implementation value type, after loading.
	 */
	protected LinkedHashMap<String, CommunicationController> getCommControllers_()
    {
        dbLoadCommController( false);

        return ( LinkedHashMap<String, CommunicationController>)(( LinkedHashMap<String, ?>) m_commControllers);
    }


    /**
     * After the checks, membership is handed to the controller's nonRecursiveSetEcuInstance. The
     * same short-name rules apply as for connectors: the same object is ignored and a different
     * one with a taken name throws.
     */
    @Override
	public void addCommController( ICommunicationController commController) throws TresosDBException
    {
        Assert.assertNotNull( "commController", commController);
        Assert.assertNotEmpty( "commController.getShortName()", commController.getShortName());

        dbLoadCommController( false);

        if (m_commControllers.containsKey( commController.getShortName()))
        {
            if (m_commControllers.get( commController.getShortName()) == commController)
            {
                // silently ignore adding the same entity twice!
                
                return;
            }
            else
            {
                throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
            }
        }
     
        checkAddCommController( commController);
        
        ((CommunicationController) commController).nonRecursiveSetEcuInstance( this);
    }


    /**
     * Puts the controller without checks, writes its owner column and clears the short-name cache.
     */
    public void nonRecursiveAddCommController( ICommunicationController commController) throws TresosDBException
    {
        dbLoadCommController( false);

        m_commControllers.put( commController.getShortName(), commController);
        
        dbSetCommController( commController);

        clearShortNameCache(); 
    }


    /**
     * The same three checks as for connectors: no root entity as child, same database, and the
     * short-name check for identifiable children.
     */
    private void checkAddCommController( ICommunicationController commController) throws TresosDBException
    {
        if (commController == null)
        {           
            return;
        }

        IClassEntity parent = ((IClassEntity) commController).modelGetParent();

        if ((commController.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
    
        if ((dbGetTresosDB() != null) && (commController.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != commController.dbGetTresosDB())
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }

        if (commController instanceof IIdentifiableClassEntity)
        { 
            checkAddNewShortNameChild( (IIdentifiableClassEntity)commController);
        }
    }

    
    /**
     * Removal by short-name key. It clears the controller's owner and sets its owner column to
     * NULL; an unknown name does nothing.
     */
    @Override
	public void removeCommController( ICommunicationController commController) throws TresosDBException
    {
        Assert.assertNotNull( "commController", commController);
        Assert.assertNotEmpty( "commController.getShortName()", commController.getShortName());

        dbLoadCommController( false);

        if (m_commControllers.containsKey( commController.getShortName()))
        {
            m_commControllers.remove( commController.getShortName());
            
            commController.setEcuInstance( null);

            dbUnsetCommController( commController);

            clearShortNameCache(); 
        }
    }
    

    /**
     * Variant that does not call setEcuInstance on the controller.
     */
    public void nonRecursiveRemoveCommController( ICommunicationController commController) throws TresosDBException
    {
        Assert.assertNotNull( "commController", commController);
        Assert.assertNotEmpty( "commController.getShortName()", commController.getShortName());

        dbLoadCommController( false);

        if (m_commControllers.containsKey( commController.getShortName()))
        {
            m_commControllers.remove( commController.getShortName());
            
            dbUnsetCommController( commController);

            clearShortNameCache(); 
        }
    }
    

    /**
     * The map is rebuilt in its existing order with only the renamed controller's key changed. The
     * controller's own short name is left to the caller.
     */
    @Deprecated @Internal
    public void renameCommController( ICommunicationController commController, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull( "commController", commController);
        Assert.assertNotEmpty( "newShortName", newShortName);

        dbLoadCommController( false);

        if (m_commControllers.get( commController.getShortName()) != commController)
        {
            throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child");
        }

        if (m_commControllers.containsKey( newShortName))
        {
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        LinkedHashMap< String, ICommunicationController> newCommControllers = new LinkedHashMap< String, ICommunicationController>( m_commControllers.size());

        for (ICommunicationController child : m_commControllers.values())
        {
            String shortname = child == commController ? newShortName : child.getShortName();
        
            newCommControllers.put( shortname, child);
        }

        m_commControllers = newCommControllers;
        
        clearShortNameCache(); 
    }

    
    /**
     * Clears the owner of every controller, iterating a copy of the values, then empties the map.
     */
    protected void unsetAllCommController() throws TresosDBException
    {
        dbLoadCommController( false);

        if (m_commControllers == null)
        {
            return;
        }
        
        for (ICommunicationController commController : new ArrayList<ICommunicationController>( m_commControllers.values()))
        {
            commController.setEcuInstance( null);
            
            dbUnsetCommController( commController);
        }

        m_commControllers.clear();

        clearShortNameCache(); 
    }


    /**
     * Read-only view of the loaded controllers keyed by short name.
     */
    @Override
	public Map<String, ? extends ICommunicationController> getCommControllers() throws TresosDBException
    {
        dbLoadCommController( false);

        return Collections.unmodifiableMap( m_commControllers);
    }


    /**
     * Unlike connectors, controllers are reported as not optional.
     */
    @Override
	public boolean isCommControllerOptional()
    {
        return false;
    }
    

    private void dbSetCommController( ICommunicationController commController) throws TresosDBException
    {
    	dbSetCommController( commController, DB_SAVE_BOTH);
    }
    
    /**
     * Controllers whose owner column this entity has already set or loaded.
     */
    private HashSet<ICommunicationController> m_dbIsSetCommControllers = new HashSet<>( 4); 

    /**
     * Controller counterpart of dbSetConnector. It makes sure the controller has a row, passes
     * associations saves through, then sets the controller's owner column to this id once.
     */
    private void dbSetCommController( ICommunicationController commController, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized( accessor)
			{
				if (!commController.dbIsPersistent())
				{
					((IPersistentEntity)commController).dbSave( m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)commController).dbSave( m_tresosDB, ref);
				}
				
				if (!m_dbIsSetCommControllers.contains( commController))
				{
					long otherId = commController.dbGetId();
                	
					PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbSetCommController");
        
    			    try
    			    {
                        if (query == null)
                        {
                            PreparedStatement SQL =
                                accessor.createUpdateRow("SYS_CommunicationController", "ID", null, new String[] { "EcuInstance_CommController_ID" });
                                
                            query = accessor.createPreparedStatement( "EcuInstance_dbSetCommController", SQL);
                        }
                            
    				    query.setLong( 1, m_dbId);
             		    query.setLong( 2, otherId);
    				    
        			    dbExecuteUpdate( query);
        			    
        			    
        			    m_dbIsSetCommControllers.add( commController);
    			    }
        			catch( SQLException e)
        			{
        			    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        			}
        		    catch( TresosDBException e)
        		    {
        		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		    }
				}
			}
		}
	}

    /**
     * Sets the controller row's owner column to NULL when the link is recorded and both sides are
     * persistent. The record is dropped regardless.
     */
    private void dbUnsetCommController( ICommunicationController commController)
    {
        if (dbIsPersistent() && commController.dbIsPersistent())
        {
        	if (m_dbIsSetCommControllers.contains( commController))
        	{
			    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				synchronized( accessor)
				{
					long otherId = commController.dbGetId();
                	
					PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbSetCommController");
        
    			    try
    			    {
                        if (query == null)
                        {
                            PreparedStatement SQL =
                                accessor.createUpdateRow("SYS_CommunicationController", "ID", null, new String[] { "EcuInstance_CommController_ID" });
                                
                            query = accessor.createPreparedStatement( "EcuInstance_dbSetCommController", SQL);
                        }
                            
    				    query.setNull( 1, Types.INTEGER); 
             		    query.setLong( 2, otherId);
    				    
        			    dbExecuteUpdate( query);
    			    }
        			catch( SQLException e)
        			{
        			    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        			}
        		    catch( TresosDBException e)
        		    {
        		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		    }
				}
        	}
		}
    	
    	m_dbIsSetCommControllers.remove( commController);
    }

    /**
     * Slot 2 load of controllers for all EcuInstances. The structure matches dbLoadConnector, but
     * the attribute list handed to the controller loader is much longer.
     */
    protected void dbLoadCommController( boolean recurse)
	{
		if (dbIsPersistent())
		{
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        	synchronized( accessor)
			{
                if (cache.isLoaded( dbGetType(), 2))
                {
                    if (!recurse)
                    {
                        if (m_commControllers == null)
                        {
                            m_commControllers = new LinkedHashMap<>();
                        }

                        return;
                    }
                    
                    // we need another loop, erase the list before we load the stuff. 
                    
                    m_commControllers = null;
                }
                
        		    			
			    	    					
        		// Columns passed to the controller loader so new controllers can be filled from
        		// their rows.
        		List<String>dbLoadAttributesCommController = Arrays.asList( "shortName", "category", "uuid", "wakeUpByControllerSupported", "nmMsgCycleOffset", "nmMsgReducedTime", "nmUserDataEnabled", "acceptedStartupRange", "allowHaltDueToClock", "allowPassiveToActive", "clusterDriftDamping", "decodingCorrection", "delayCompensationA", "delayCompensationB", "dynamicSegmentEnable", "externalSync", "externOffsetCorrection", "externRateCorrection", "fallBackInternal", "keySlotID", "keySlotOnlyEnabled", "keySlotUsedForStartUp", "keySlotUsedForSync", "latestTX", "listenTimeout", "macroInitialOffsetA", "macroInitialOffsetB", "maximumDynamicPayloadLength", "microInitialOffsetA", "microInitialOffsetB", "microPerCycle", "microPerMacroNom", "microtickDuration", "nmControlBitVectorEnabled", "nmNodeDetectionEnabled", "nmSourceNodeIdentifierEnabled", "nmUserDataEnabled", "nmVectorEarlyUpdate", "offsetCorrectionOut", "rateCorrectionOut", "samplesPerMicrotick", "secondKeySlotId", "startUpNode", "syncSlot", "twoKeySlotMode", "wakeUpPattern", "timeBase", "timeBaseJitter", "configuredNad", "protocolVersion");
        		
        	    PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbLoadCommController");
			
        	    try
        	    {
                    if (query == null)
                    {
                        PreparedStatement SQL =
                            accessor.createSelectRow("SYS_CommunicationController", "ID", "CommunicationController_Type", "EcuInstance_CommController_ID", dbLoadAttributesCommController.toArray( new String[ dbLoadAttributesCommController.size()]));
                            
                        query = accessor.createPreparedStatement( "EcuInstance_dbLoadCommController", SQL);
                    }
                    
                    List<Pair<Long, ICommunicationController>> referencedIds = new ArrayList<>();
            
                    CommunicationController.dbClassLoadIdentifiableCommunicationController( m_tresosDB, query, dbLoadAttributesCommController, recurse, referencedIds);
                    
                    boolean isDbClassLoadEcuInstance = false;
                    
                    for (Pair<Long, ICommunicationController> entry : referencedIds)
                    {
                        // Rows owned by this entity fill its own map; other owners are handled
                        // below.
                        if (entry.getFirst() == m_dbId)
                        {
                            if (m_commControllers == null)
                            {
                                m_commControllers = new LinkedHashMap<>();
                            }
                            
                            m_commControllers.put( entry.getLast().getShortName(), entry.getLast());
                            
                            m_dbIsSetCommControllers.add( entry.getLast());

                            continue;
                        }
                            
                        IEcuInstance other = (IEcuInstance) cache.getEntity( dbGetType(), entry.getFirst());
                            
                        if (other == null)
                        {
                        	if (!isDbClassLoadEcuInstance)
                        	{
                        		dbClassLoadEcuInstance( m_tresosDB, false);
                                isDbClassLoadEcuInstance = true;
    
                                other = (IEcuInstance) cache.getEntity( dbGetType(), entry.getFirst());
                        	}
                        }
                        
                        if (other instanceof EcuInstance)
                        {
                            if (((EcuInstance) other).m_commControllers == null)
                            {
                                ((EcuInstance) other).m_commControllers = new LinkedHashMap<>();
                            }
                            
                            ((EcuInstance) other).m_commControllers.put( entry.getLast().getShortName(), entry.getLast());
                            
                            ((EcuInstance) other).m_dbIsSetCommControllers.add( entry.getLast());
                        }
                    }
                    
                    // Marks slot 2 so later calls on any EcuInstance skip the query.
                    cache.setLoaded( dbGetType(), 2);
                    
                    clearShortNameCache(); 
                }
        	    catch( TresosDBException e)
        	    {
        	        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        	    }
			}
		}
        
       	synchronized( this)
	   	{
       	    if (m_commControllers == null)
       	    {
                m_commControllers = new LinkedHashMap<>();
       	    }
       	}
    }


    /**
     * Saves or links each loaded controller with the given ref; a never-loaded map becomes empty.
     */
    protected void dbSaveCommController( int ref) throws TresosDBException
    {
    	if (dbIsPersistent())
    	{
        	if (m_commControllers != null)
        	{
            	for( ICommunicationController o : m_commControllers.values())
    	    	{
                    dbSetCommController( o, ref);
    	    	}
        	}
    		else
    		{
    		    m_commControllers = new LinkedHashMap<>();
    		}
    	}
	}


    /**
     * Targets of associatedPdurIPduGroup, stored as rows of
     * REF_EcuInstance_associatedPdurIPduGroup; null until loaded.
     */
    private LinkedHashSet<IPdurIPduGroup> m_associatedPdurIPduGroups = null;
    
    /**
     * Replaces the whole set by removing each current target, over a copy, and adding each new
     * one, with each step writing its own link change.
     */
    protected void setAssociatedPdurIPduGroups_( Set<IPdurIPduGroup> associatedPdurIPduGroups)
    {
    	Set<? extends IPdurIPduGroup> entities = getAssociatedPdurIPduGroups();
    	
    	if( entities != null)
    	{
    		for( IPdurIPduGroup entity : new ArrayList<IPdurIPduGroup>(entities))
    		{
    			removeAssociatedPdurIPduGroup( entity);
    		}
    	}
    	if( associatedPdurIPduGroups != null)
    	{
       		for( IPdurIPduGroup entity : associatedPdurIPduGroups)
    		{
    			addAssociatedPdurIPduGroup( entity);
    		}
    	}
    		
    }

    /**
     * Returns the live set, cast to the implementation element type, after loading and pruning
     * non-persistent targets.
     */
    @SuppressWarnings( "unchecked")
	protected LinkedHashSet<PdurIPduGroup> getAssociatedPdurIPduGroups_()
    {
        dbLoadAssociatedPdurIPduGroup( false); 

        checkAssociatedPdurIPduGroup();

        return ( LinkedHashSet<PdurIPduGroup>)(( LinkedHashSet<?>) m_associatedPdurIPduGroups);
    }


    /**
     * Loads first so duplicates are found, refuses targets from another database, then records the
     * target and writes its link row if this entity is persistent.
     */
    @Override
	public void addAssociatedPdurIPduGroup( IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException
    {
        Assert.assertNotNull( "associatedPdurIPduGroup", associatedPdurIPduGroup);

        dbLoadAssociatedPdurIPduGroup( false);

        if (m_associatedPdurIPduGroups.contains( associatedPdurIPduGroup))
        {
            // silently ignore adding the same entity twice!

            return;
        }

        checkAddAssociatedPdurIPduGroup( associatedPdurIPduGroup);

        m_associatedPdurIPduGroups.add( associatedPdurIPduGroup);
        
        dbSetAssociatedPdurIPduGroup( associatedPdurIPduGroup);
    }


    /**
     * The check applies only when both sides have a database.
     */
    private void checkAddAssociatedPdurIPduGroup( IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException
    {
        if ((dbGetTresosDB() != null) && (associatedPdurIPduGroup.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != associatedPdurIPduGroup.dbGetTresosDB())
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }
    

    /**
     * Does nothing for a target not in the set; otherwise removes the entry and any written link
     * row.
     */
    @Override
	public void removeAssociatedPdurIPduGroup( IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException
    {
        Assert.assertNotNull( "associatedPdurIPduGroup", associatedPdurIPduGroup);

        dbLoadAssociatedPdurIPduGroup( false);

        if (!m_associatedPdurIPduGroups.contains( associatedPdurIPduGroup))
        {
            return;
        }
        
        m_associatedPdurIPduGroups.remove( associatedPdurIPduGroup);
        
        dbUnsetAssociatedPdurIPduGroup( associatedPdurIPduGroup);
    }


    /**
     * The field becomes null, all link rows of this owner are deleted together, and the
     * written-link records of the old targets are dropped.
     */
    protected void unsetAllAssociatedPdurIPduGroup() throws TresosDBException
    {
        Set<? extends IPdurIPduGroup> associatedPdurIPduGroups = m_associatedPdurIPduGroups;
        
        m_associatedPdurIPduGroups = null;
        
        dbUnsetAssociatedPdurIPduGroup( associatedPdurIPduGroups);
    }
    
   
    /**
     * Read-only view after non-persistent targets have been pruned.
     */
    @Override
	public Set<? extends IPdurIPduGroup> getAssociatedPdurIPduGroups() throws TresosDBException
    {
        dbLoadAssociatedPdurIPduGroup( false);

        checkAssociatedPdurIPduGroup();

        return Collections.unmodifiableSet( m_associatedPdurIPduGroups);
    }


    /**
     * For a persistent owner, collects targets that are no longer persistent, removes them from
     * the set and runs the dangling-link delete for them.
     */
    private void checkAssociatedPdurIPduGroup() throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            Set<IPdurIPduGroup> dangling = null;
            
            for (IPdurIPduGroup associatedPdurIPduGroup : m_associatedPdurIPduGroups)
            {
                if (!associatedPdurIPduGroup.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<>();
                    }
                    
                    dangling.add( associatedPdurIPduGroup);
                }
            }
            
            if (dangling != null)
            {
                m_associatedPdurIPduGroups.removeAll( dangling);

                dbUnsetAssociatedPdurIPduGroups_Dangling( dangling);
            }
        }
    }
        

    @Override
	public boolean isAssociatedPdurIPduGroupOptional()
    {
        return true;
    }


    private void dbSetAssociatedPdurIPduGroup( IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException
    {
    	dbSetAssociatedPdurIPduGroup( associatedPdurIPduGroup, DB_SAVE_BOTH);
    }
    
    /**
     * Targets whose link row has already been written or loaded, so each is inserted once.
     */
    private HashSet<IPdurIPduGroup> m_dbIsSetAssociatedPdurIPduGroups = new HashSet<>( 4); 

    /**
     * Inserts (owner ID, target ID) once per target. A non-persistent target throws CODE_STATE,
     * and other errors are queued with the target left unrecorded so a later save retries.
     */
    private void dbSetAssociatedPdurIPduGroup( IPdurIPduGroup associatedPdurIPduGroup, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized( accessor)
            {
                
                if (!associatedPdurIPduGroup.dbIsPersistent())
        		{
        		    throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuInstance", "associatedPdurIPduGroup", getNearestIdentifiableAsPath(), "IPdurIPduGroup"));
        		}
                
                if (!m_dbIsSetAssociatedPdurIPduGroups.contains( associatedPdurIPduGroup))
                {
                	long otherId = associatedPdurIPduGroup.dbGetId();
                    	
                	PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbSetAssociatedPdurIPduGroup");

        		    try
        		    {
                        if (query == null)
                        {
                            PreparedStatement SQL =
                                accessor.createInsertRow("REF_EcuInstance_associatedPdurIPduGroup", null, new String[] { "ID", "EcuInstance_AssociatedPdurIPduGroup_ID" });
                                
                            query = accessor.createPreparedStatement( "EcuInstance_dbSetAssociatedPdurIPduGroup", SQL);
                        }
                            
        			    query.setLong( 1, m_dbId);
        			    query.setLong( 2, otherId);
        			    

        			    dbExecuteUpdate( query);
        			    
        			    
        			    m_dbIsSetAssociatedPdurIPduGroups.add( associatedPdurIPduGroup);
        		    }
        		    catch( SQLException e)
        		    {
        		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		    }
        		    catch( TresosDBException e)
        		    {
        		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		    }
                }
            }
        }
	}

    /**
     * Deletes the link row by both ids when recorded and both sides are persistent; the record is
     * dropped in every case.
     */
    private void dbUnsetAssociatedPdurIPduGroup( IPdurIPduGroup associatedPdurIPduGroup)
    {
        if (this.dbIsPersistent() && associatedPdurIPduGroup.dbIsPersistent())
        {
        	if (m_dbIsSetAssociatedPdurIPduGroups.contains( associatedPdurIPduGroup))
        	{
			    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				synchronized( accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroup");
            	
			        try
        		    {
                        if (query == null)
                        {
                            PreparedStatement SQL =
                                accessor.deleteRowById2("REF_EcuInstance_associatedPdurIPduGroup", "ID", "EcuInstance_AssociatedPdurIPduGroup_ID");
                                
                            query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroup", SQL);
                        }

                        query.setLong( 1, m_dbId);
	        		    query.setLong( 2, associatedPdurIPduGroup.dbGetId());
				
                    	dbExecuteUpdate( query);
                    }
        			catch( SQLException e)
        			{
        			    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        			}
        		    catch( TresosDBException e)
        		    {
        		        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		    }
				}
        	}
		}
    	
    	m_dbIsSetAssociatedPdurIPduGroups.remove( associatedPdurIPduGroup);
    }
    
    /**
     * Runs the dangling-link delete built from the link table and SYS_PdurIPduGroup for this
     * owner, then forgets the dangling targets' records.
     */
    private void dbUnsetAssociatedPdurIPduGroups_Dangling( Set<IPdurIPduGroup> dangling)
    {
	    if (this.dbIsPersistent())
	    {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized( accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroups_Dangling");
            	
		        try
        		{
                    if (query == null)
                    {
                        PreparedStatement SQL =
                            accessor.deleteRowByExclusionSelect("REF_EcuInstance_associatedPdurIPduGroup", "ID", "EcuInstance_AssociatedPdurIPduGroup_ID", "SYS_PdurIPduGroup", "ID");
                            
                        query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAssociatedPdurIPduGroups_Dangling", SQL);
                    }

                    query.setLong( 1, m_dbId);
				
					dbExecuteUpdate( query);
        			    
				}
        		catch( SQLException e)
        		{
        		    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		}
        		catch( TresosDBException e)
        		{
        		    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		}
			}
	    }
    	
	    m_dbIsSetAssociatedPdurIPduGroups.removeAll( dangling);
    }
    

    /**
     * Deletes all link rows of this owner if persistent and forgets the records of the given
     * targets; a null set skips that.
     */
    private void dbUnsetAssociatedPdurIPduGroup( Set<? extends IPdurIPduGroup> associatedPdurIPduGroups)
    {
        if (this.dbIsPersistent())
        {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized( accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbUnSetAllAssociatedPdurIPduGroup");
            	
		        try
        		{
                    if (query == null)
                    {
                        PreparedStatement SQL =
                            accessor.deleteRowById("REF_EcuInstance_associatedPdurIPduGroup", "ID");
                            
                        query = accessor.createPreparedStatement( "EcuInstance_dbUnSetAllAssociatedPdurIPduGroup", SQL);
                    }

                    query.setLong( 1, m_dbId);
				
					dbExecuteUpdate( query);
        			    
				}
        		catch( SQLException e)
        		{
        		    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		}
        		catch( TresosDBException e)
        		{
        		    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        		}
			}
        }
    	
		if (associatedPdurIPduGroups != null)
		{
	    	for (IPdurIPduGroup associatedPdurIPduGroup : associatedPdurIPduGroups)
	    	{
	    		m_dbIsSetAssociatedPdurIPduGroups.remove( associatedPdurIPduGroup);
			}
		}
    }
    

    /**
     * Slot 3 load for every EcuInstance. A join of SYS_PdurIPduGroup with the link table returns
     * groups paired with owner ids, and each owner found in the cache or after one full class load
     * gets the group. recurse=true clears this entity's set and forces a new query.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadAssociatedPdurIPduGroup( boolean recurse)
    {
        if (dbIsPersistent())
		{
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        	synchronized( accessor)
			{
                if (cache.isLoaded( dbGetType(), 3))
                {
                    if (!recurse)
                    {
                        
                        if (m_associatedPdurIPduGroups == null)
                        {
                            m_associatedPdurIPduGroups = new LinkedHashSet<>();
                        }

                        return;
                    }
                    
                    // we need another loop, erase the list before we load the stuff. 
                    
                    m_associatedPdurIPduGroups = null;
                }
                
        		    			
        		// Attribute columns handed to the PdurIPduGroup loader to fill new entities from
        		// the row.
        		List<String>dbLoadAttributesAssociatedPdurIPduGroup = Arrays.asList( "shortName", "category", "uuid", "communicationMode");
        		
        	    PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbLoadAssociatedPdurIPduGroup");
			
        	    try
        	    {
                    if (query == null)
                    {
                        PreparedStatement SQL =
                            accessor.createSelectIdsFromJoin("SYS_PdurIPduGroup", "ID", null, "REF_EcuInstance_associatedPdurIPduGroup", "ID", "EcuInstance_AssociatedPdurIPduGroup_ID", dbLoadAttributesAssociatedPdurIPduGroup.toArray( new String[ dbLoadAttributesAssociatedPdurIPduGroup.size()]));
                            
                        query = accessor.createPreparedStatement( "EcuInstance_dbLoadAssociatedPdurIPduGroup", SQL);
                    }
                    
                    List<Pair<Long, IPdurIPduGroup>> referencedIds = new ArrayList<>();
                    
                    PdurIPduGroup.dbClassLoadPdurIPduGroup( m_tresosDB, query, dbLoadAttributesAssociatedPdurIPduGroup, recurse, referencedIds);
                    
                    boolean isDbClassLoadEcuInstance = false;
                    
                    for (Pair<Long, IPdurIPduGroup> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        
                        IEcuInstance other = (IEcuInstance) cache.getEntity( dbGetType(), id);
                        
                        if (other == null)
                        {
                        	if (!isDbClassLoadEcuInstance)
                        	{
                            	dbClassLoadEcuInstance( m_tresosDB, false); // load everything!
                            	isDbClassLoadEcuInstance = true;
                            	
                            	other = (IEcuInstance) cache.getEntity( dbGetType(), id);
                        	}
                        }
                        
                        // Owners not found even after the full load are skipped.
                        if (other != null)
                        {
                            if (((EcuInstance)other).m_associatedPdurIPduGroups == null)
                            {
                                ((EcuInstance)other).m_associatedPdurIPduGroups = new LinkedHashSet<>();
                            }
                            
                            ((EcuInstance)other).m_associatedPdurIPduGroups.add( referencedId.getLast());
                            
                            ((EcuInstance)other).m_dbIsSetAssociatedPdurIPduGroups.add( referencedId.getLast());
                        }
                    }
                    
                    cache.setLoaded( dbGetType(), 3);
        	    }
        	    catch( TresosDBException e)
        	    {
        	        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        	    }
			}
		}
        
       	// Ensures a non-null set for non-persistent entities and failed loads.
       	if (m_associatedPdurIPduGroups == null)
       	{
            m_associatedPdurIPduGroups = new LinkedHashSet<>();
       	}
    }


    /**
     * Writes the link row for each in-memory target not yet written; a never-loaded set becomes
     * empty.
     */
    protected void dbSaveAssociatedPdurIPduGroup( int ref) throws TresosDBException
    {
    	if (dbIsPersistent())
    	{
        	if (m_associatedPdurIPduGroups != null)
        	{
            	for( IPdurIPduGroup o : m_associatedPdurIPduGroups)
    	    	{
                    dbSetAssociatedPdurIPduGroup( o, ref);
    	    	}
        	}
    		else
    		{
    		    m_associatedPdurIPduGroups = new LinkedHashSet<>();
    		}
    	}
	}


    /**
     * Delegates to setARPackage with all its checks.
     */
    protected void setARPackage_( IARPackage aRPackage)
	{
        setARPackage( aRPackage);
	}
    
    /**
     * Loads the package link if needed and returns it cast to the implementation type.
     */
    protected ARPackage getARPackage_()
    {
        dbLoadARPackage( false);
        
        return (ARPackage)m_aRPackage;
    }


	/**
	 * Parent package. Whether it has been loaded is recorded in slot 4 of the cache, not on the
	 * entity.
	 */
	private IARPackage m_aRPackage = null;

    
    /**
     * Loads the current package first, so setting the same package again does nothing. Otherwise
     * the root and same-database checks run before the move.
     */
    @Override
    public void setARPackage( final IARPackage aRPackage) throws TresosDBException
    {
        dbLoadARPackage( false);
        
        if (m_aRPackage == aRPackage)
        {
            return;
        }

        checkSetARPackage( aRPackage);

        nonRecursiveSetARPackage( aRPackage);
    }

    
    /**
     * Moves the entity between packages, first removing it from the old package's list. Clearing
     * the package (null) calls dbUnsetARPackage, which deletes this entity, and then detaches it
     * from its database. A new package gets the entity added to its list and lends it its
     * database.
     */
    public void nonRecursiveSetARPackage( IARPackage aRPackage) throws TresosDBException
    {
        dbLoadARPackage( false);

        if (m_aRPackage == aRPackage)
        {
            return;
        }

        IARPackage old = m_aRPackage;

        if( old instanceof ARPackage)
        {
        	((ARPackage)old).nonRecursiveRemoveEcuInstance( this);	
        }
        
        // With null, deletion and detachment happen here, before the assignment below also stores
        // null.
        if( aRPackage == null)
        {
            m_aRPackage = null;
            
            dbUnsetARPackage( old);

            this.dbSetTresosDB( null);
        }
        
        m_aRPackage = aRPackage;
        
        if( m_aRPackage != null)
        {
        	if( m_aRPackage instanceof ARPackage)
            {
            	((ARPackage)m_aRPackage).nonRecursiveAddEcuInstance( this);	
            }
            
            // The entity takes the package's database, which dbSetTresosDB passes on to loaded
            // children; a detached package gives null.
            this.dbSetTresosDB( m_aRPackage.dbGetTresosDB());
            
            dbSetARPackage( m_aRPackage);
        }

    }

    
    /**
     * A null package passes. An entity that has a database but no parent is a root and cannot be
     * given one, and packages in another database are refused.
     */
    private void checkSetARPackage( IARPackage aRPackage) throws TresosDBException
    {
        if (aRPackage == null)
        {           
            return;
        }

        if ((dbGetTresosDB() != null) && !modelHasParent())
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
    
        if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != aRPackage.dbGetTresosDB())
            {
                throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }


	
    /**
     * Clears the parent; when a package was set, this deletes the entity through dbUnsetARPackage.
     */
    protected void unsetAllARPackage() throws TresosDBException
    {
        setARPackage( null);
    }

    
    /**
     * Loads the package link on first access.
     */
    @Override
    public IARPackage getARPackage() throws TresosDBException
    {
        dbLoadARPackage( false);
        
        return m_aRPackage;
    }
    
    
    /**
     * Valid simply means a package is set; the call may load the link.
     */
    @Override
    public boolean isARPackageValid() throws TresosDBException
    {
        return getARPackage() != null;
    }


    /**
     * The package is reported as required.
     */
    @Override
    public boolean isARPackageOptional()
    {
        return false;
    }
    

    private void dbSetARPackage( IARPackage aRPackage) throws TresosDBException
    {
    	dbSetARPackage( aRPackage, DB_SAVE_BOTH);
    }
    

    
    @SuppressWarnings("unused")
	private void dbSetARPackage( IARPackage aRPackage, int ref) throws TresosDBException
    {

    }
    
    
    // removing the package removes this entity as well
    private void dbUnsetARPackage( IARPackage aRPackage)
    {
		dbDelete(); 
    }

    
    /**
     * Loads the parent package for every EcuInstance through a join of CMN_ARPackage and
     * SYS_EcuInstance on ARPackage_EcuInstance_ID, which pairs each package with an EcuInstance
     * id. Unlike the other relations, recurse=true skips the loaded check entirely. A
     * non-persistent entity keeps its in-memory package.
     */
    protected void dbLoadARPackage( boolean recurse)
	{
		if (dbIsPersistent())
		{
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        	synchronized( accessor)
			{
		        if (!recurse)
		        {                    
		            if (cache.isLoaded( dbGetType(), 4))
		            {
		                return;
		            }
		        }
		        
        		    			
        		List<String>dbLoadAttributesARPackage = Arrays.asList( "shortName", "category", "uuid");
        		
        	    PreparedStatement query = accessor.getPreparedStatement( "EcuInstance_dbLoadARPackage");
			
        	    try
        	    {
                    if (query == null)
                    {
                        PreparedStatement SQL =
                            accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SYS_EcuInstance", "ID", "ARPackage_EcuInstance_ID", dbLoadAttributesARPackage.toArray( new String[ dbLoadAttributesARPackage.size()]));
                            
                        query = accessor.createPreparedStatement( "EcuInstance_dbLoadARPackage", SQL);
                    }
                    
                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
                    
                    ARPackage.dbClassLoadARPackage( m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                    
                    // This entity's link is reset first, so if no row names it, the entity ends
                    // without a package.
                    m_aRPackage = null;
                    
                    boolean isDbClassLoadEcuInstance = false;
                    
                    for (Pair<Long, IARPackage> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        
                        IEcuInstance other = (IEcuInstance) cache.getEntity( dbGetType(), id);
                        
                        if (other == null)
                        {
                        	if (!isDbClassLoadEcuInstance)
                        	{
                            	dbClassLoadEcuInstance( m_tresosDB, false); // load everything!
                            	isDbClassLoadEcuInstance = true;
                            	
                            	other = (IEcuInstance) cache.getEntity( dbGetType(), id);
                        	}
                        }
                        
                        // Each found owner gets the package from its row; owners still missing
                        // after one full class load are skipped.
                        if (other instanceof EcuInstance)
                        {
                            ((EcuInstance) other).m_aRPackage = referencedId.getLast();
                        }
                    }
                    
                    // Marks slot 4 and clears the short-name cache after the links are set.
                    cache.setLoaded( dbGetType(), 4);
                    clearShortNameCache(); 
        	    }
        	    catch( TresosDBException e)
        	    {
        	        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        	    }
			}
		}
    }

    
    /**
     * Entities without a package are skipped.
     */
    protected void dbSaveARPackage( int ref) throws TresosDBException
    {
    	if (dbIsPersistent())
		{
	        if (m_aRPackage == null)
	        {
	            return;
	        }
        	        
	    	dbSetARPackage( m_aRPackage, ref);
		}
	}

    
	/**
	 * Lists the interface types that can hold an EcuInstance; modelGetParent below only ever
	 * returns the package.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList( IARPackage.class, IAUTOSAR.class);
	}
	

	/**
	 * Returns the package as the model parent, or null when none is set; the lookup may load the
	 * package link.
	 */
	@Override
    public IClassEntity modelGetParent()
	{
	    IClassEntity parent = (IClassEntity)getARPackage();

	    if( null != parent)
	    {
	        return parent;
	    }
	    
	    return null;
	}
	

	/**
	 * An entity without a package has no parent and, once it has a database, counts as a root in
	 * checkSetARPackage.
	 */
	@Override
    public boolean modelHasParent()
	{
		return modelGetParent() != null;  
	}

    /**
     * Creates an empty, unsaved instance with a random UUID through the protected constructor.
     */
    @Override
	public IClassEntity newInstance()
	{
		return new EcuInstance();
	}


	/**
	 * Names the containment role of a direct child, or returns null for anything that is neither a
	 * connector nor a controller of this entity.
	 */
	@Override
    public String modelGetName( IClassEntity entity)
	{
        if ((entity instanceof ICommunicationConnector) && (entity.modelGetParent() == this))
        {
            return "connector";
        }
        else if ((entity instanceof ICommunicationController) && (entity.modelGetParent() == this))
        {
            return "commController";
        }

		return null;
	}


	public boolean modelAcceptsChilds()
	{
		return true; 
	}
	

	/**
	 * Child role names, built on first request and shared by all instances as a read-only list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
                "connector",
                "commController"
				);
    
            s_modelChildNames = Collections.unmodifiableList( modelChildNames);
		}

		return s_modelChildNames;
	}
	
	
	/**
	 * Connectors first, then controllers, each group in map order; both relations are loaded on
	 * the way.
	 */
	@Override
    public List<IClassEntity> modelGetChilds()
	{
		List< IClassEntity> results = new LinkedList<IClassEntity>();

        results.addAll( getConnectors_().values());

        results.addAll( getCommControllers_().values());

		return results;
	}
	
		
	/**
	 * Unknown role names throw TresosDBException with CODE_INVALID_TYPE.
	 */
	@Override
    public List<IClassEntity> modelGetChilds( String name)
	{
		List< IClassEntity> results = new LinkedList<IClassEntity>();

        switch( name)
    	{
	        case "connector":
	        	results.addAll( getConnectors_().values());
	
		    	break;

	        case "commController":
	        	results.addAll( getCommControllers_().values());
	
		    	break;

	    	default:
	            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
    	}
		
		return results;
	}
		
	
	/**
	 * Checks the child's type for the role, then delegates to addConnector or addCommController so
	 * all their checks apply.
	 */
	@Override
    public void modelAddChild( String name, IClassEntity child)
	{
        switch( name)
        {
            case "connector":
                if( !( child instanceof ICommunicationConnector))
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationConnector.class.getSimpleName());
                }

                addConnector(( ICommunicationConnector)child);
                
                break;

            case "commController":
                if( !( child instanceof ICommunicationController))
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationController.class.getSimpleName());
                }

                addCommController(( ICommunicationController)child);
                
                break;

			default:
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
	    }
	}
	
	
	/**
	 * Type-checks and delegates to the remove methods, which also clear the child's owner.
	 */
	@Override
    public void modelRemoveChild( String name, IClassEntity child)
	{
        switch( name)
        {
            case "connector":
                if( !( child instanceof ICommunicationConnector))
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationConnector.class.getSimpleName());
                }

                removeConnector(( ICommunicationConnector)child);
                
                break;

            case "commController":
                if( !( child instanceof ICommunicationController))
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationController.class.getSimpleName());
                }

                removeCommController(( ICommunicationController)child);
                
                break;

			default:
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
		}
	}
	
	
	/**
	 * Both roles hold many children.
	 */
	@Override
    public boolean modelIsSingleValueChild( String name)
	{
		switch( name)
        {
            case "connector":
                return false;

            case "commController":
                return false;

			default:
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
		}
	}

	
	/**
	 * Neither containment role is splittable.
	 */
	@Override
    public boolean modelIsChildAtpSplitable( String name)
    {
        switch( name)
    	{
            case "connector":
                return false;

            case "commController":
                return false;

    		default:
    	    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
    	}
    }
	
	
	/**
	 * Neither role is ordered, so modelSortOrderedChilds refuses both.
	 */
	@Override
    public boolean modelIsChildOrdered( String name)
    {
        switch( name)
    	{
            case "connector":
                return false;

            case "commController":
                return false;

    		default:
    	    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
    	}
    }
	
	
    /**
     * Throws for every name: known roles are unordered and other names are unknown.
     */
    public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator)
    {
        switch( name)
    	{
            case "connector":
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); 

            case "commController":
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); 

    		default:
    	    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
    	}
    }
	

	/**
	 * Reference role names, built lazily and shared like s_modelChildNames.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	
    /**
     * Element type expected for each child role.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch( name)
    	{
            case "connector":
                return ICommunicationConnector.class;

            case "commController":
                return ICommunicationController.class;

    		default:
    	    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
    	}
    }


	@Override
    public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
                "associatedIPduGroup",
                "associatedPdurIPduGroup"
				);
    
            s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames);
		}

		return s_modelReferenceNames;
	}
	
	
    /**
     * Reference targets of both sets, IPdu groups first. The raw Collection cast bridges the
     * interface element types to IClassEntity, and pruning of non-persistent targets happens on
     * the way.
     */
    public List<IClassEntity> modelGetReferences()
	{
		List< IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll( (Collection<? extends IClassEntity>) (Collection) getAssociatedIPduGroups());

		results.addAll( (Collection<? extends IClassEntity>) (Collection) getAssociatedPdurIPduGroups());

		return results;
	}
	
		
	/**
	 * Returns the targets of one named reference; unknown names throw.
	 */
	@Override
    public List<IClassEntity> modelGetReferences( String name)
	{
		List< IClassEntity> results = new LinkedList<IClassEntity>();

        switch( name)
    	{
	        case "associatedIPduGroup":
	        	results.addAll( (Collection<? extends IClassEntity>) (Collection) getAssociatedIPduGroups());
	
		    	break;

	        case "associatedPdurIPduGroup":
	        	results.addAll( (Collection<? extends IClassEntity>) (Collection) getAssociatedPdurIPduGroups());
	
		    	break;

	    	default:
	            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
    	}
		
		return results;
	}
		

	/**
	 * Neither reference is splittable.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable( String name)
	{
		switch( name)
		{
		    case "associatedIPduGroup":
		        return false;

		    case "associatedPdurIPduGroup":
		        return false;

			default:
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
		}
	}
		

	/**
	 * Both references are reported as AUTOSAR-original.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig( String name)
	{
		switch( name)
		{
		    case "associatedIPduGroup":
		        return true;

		    case "associatedPdurIPduGroup":
		        return true;

			default:
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
		}
	}
		

	/**
	 * Neither reference is ordered.
	 */
	@Override
	public boolean modelIsReferenceOrdered( String name)
    {
        switch( name)
    	{
            case "associatedIPduGroup":
                return false;

            case "associatedPdurIPduGroup":
                return false;

    		default:
    	    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
    	}
    }
	
	
    /**
     * Throws for every name because no reference here is ordered.
     */
    public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator)
    {
        switch( name)
    	{
            case "associatedIPduGroup":
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); 

            case "associatedPdurIPduGroup":
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); 

    		default:
    	    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
    	}
    }
	

	/**
	 * Type-checks the target and delegates to the add method, which rejects targets from another
	 * database.
	 */
	@Override
    public void modelAddReference( String name, IClassEntity ref)
	{
        switch( name)
        {
            case "associatedIPduGroup":
                if( !( ref instanceof IIPduGroup))
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName());
                }

                addAssociatedIPduGroup(( IIPduGroup)ref);
                
                break;

            case "associatedPdurIPduGroup":
                if( !( ref instanceof IPdurIPduGroup))
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
                }

                addAssociatedPdurIPduGroup(( IPdurIPduGroup)ref);
                
                break;

			default:
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
		}
	}
	
	
	/**
	 * Type-checks and delegates to the remove method; an absent target is ignored.
	 */
	@Override
    public void modelRemoveReference( String name, IClassEntity ref)
	{
        switch( name)
        {
            case "associatedIPduGroup":
                if( !( ref instanceof IIPduGroup))
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName());
                }

                removeAssociatedIPduGroup(( IIPduGroup)ref);
                
                break;

            case "associatedPdurIPduGroup":
                if( !( ref instanceof IPdurIPduGroup))
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
                }

                removeAssociatedPdurIPduGroup(( IPdurIPduGroup)ref);
                
                break;

			default:
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
		}
	}
	
	
	/**
	 * Both references are multi-valued sets.
	 */
	@Override
    public boolean modelIsSingleValueReference( String name)
	{
		switch( name)
        {
            case "associatedIPduGroup":
                return false;

            case "associatedPdurIPduGroup":
                return false;

			default:
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
		}
	}

	
	/**
	 * Attribute names, built lazily and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

    
    /**
     * Interface type expected for each reference target.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch( name)
    	{
            case "associatedIPduGroup":
                return IIPduGroup.class;

            case "associatedPdurIPduGroup":
                return IPdurIPduGroup.class;

    		default:
    	    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
    	}
    }
	

    /**
     * Twelve attribute names. responseAddress is the only one stored outside SYS_EcuInstance, in
     * the ATR table.
     */
    @Override
    public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
                "shortName",
                "category",
                "uuid",
                "comConfigurationId",
                "comProcessingPeriodGw",
                "comProcessingPeriod",
                "comProcessingPeriodRx",
                "diagnosticAddress",
                "pduRConfigurationId",
                "responseAddress",
                "sleepModeSupported",
                "wakeUpOverBusSupported"
				);
    
            s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames);
		}

		return s_modelAttributeNames;
	}
	
	
	/**
	 * Returns an empty list for an invalid single value, one boxed element for a valid one, and
	 * every entry, possibly none, for responseAddress.
	 */
	@Override
    public List<Object> modelGetAttribute( String name)
	{
		List< Object> results = new LinkedList<Object>();

        switch( name)
        {
            case "shortName":
            	if( isShortNameValid())
            	{
                    results.add( getShortName());
            	}

                break;

            case "category":
            	if( isCategoryValid())
            	{
                    results.add( getCategory());
            	}

                break;

            case "uuid":
            	if( isUuidValid())
            	{
                    results.add( getUuid());
            	}

                break;

            case "comConfigurationId":
            	if( isComConfigurationIdValid())
            	{
                    results.add( Long.valueOf( getComConfigurationId()));
            	}

                break;

            case "comProcessingPeriodGw":
            	if( isComProcessingPeriodGwValid())
            	{
                    results.add( Double.valueOf( getComProcessingPeriodGw()));
            	}

                break;

            case "comProcessingPeriod":
            	if( isComProcessingPeriodValid())
            	{
                    results.add( Double.valueOf( getComProcessingPeriod()));
            	}

                break;

            case "comProcessingPeriodRx":
            	if( isComProcessingPeriodRxValid())
            	{
                    results.add( Double.valueOf( getComProcessingPeriodRx()));
            	}

                break;

            case "diagnosticAddress":
            	if( isDiagnosticAddressValid())
            	{
                    results.add( Long.valueOf( getDiagnosticAddress()));
            	}

                break;

            case "pduRConfigurationId":
            	if( isPduRConfigurationIdValid())
            	{
                    results.add( Long.valueOf( getPduRConfigurationId()));
            	}

                break;

            case "responseAddress":
            	results.addAll( getResponseAddresss_());

                break;

            case "sleepModeSupported":
            	if( isSleepModeSupportedValid())
            	{
                    results.add( Boolean.valueOf( getSleepModeSupported()));
            	}

                break;

            case "wakeUpOverBusSupported":
            	if( isWakeUpOverBusSupportedValid())
            	{
                    results.add( Boolean.valueOf( getWakeUpOverBusSupported()));
            	}

                break;

			default:
		    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
		
		return results;
	}
	
	
    /**
     * Flattens all valid values in name order into one list, so positions shift when a value is
     * invalid. For example, with category invalid the second element is the uuid. responseAddress
     * entries sit between pduRConfigurationId and sleepModeSupported.
     */
    public List<Object> modelGetAttributes()
	{
		List< Object> results = new LinkedList<Object>();

    	if( isShortNameValid())
    	{
            results.add( getShortName());
    	}
    	if( isCategoryValid())
    	{
            results.add( getCategory());
    	}
    	if( isUuidValid())
    	{
            results.add( getUuid());
    	}
    	if( isComConfigurationIdValid())
    	{
            results.add( Long.valueOf( getComConfigurationId()));
    	}
    	if( isComProcessingPeriodGwValid())
    	{
            results.add( Double.valueOf( getComProcessingPeriodGw()));
    	}
    	if( isComProcessingPeriodValid())
    	{
            results.add( Double.valueOf( getComProcessingPeriod()));
    	}
    	if( isComProcessingPeriodRxValid())
    	{
            results.add( Double.valueOf( getComProcessingPeriodRx()));
    	}
    	if( isDiagnosticAddressValid())
    	{
            results.add( Long.valueOf( getDiagnosticAddress()));
    	}
    	if( isPduRConfigurationIdValid())
    	{
            results.add( Long.valueOf( getPduRConfigurationId()));
    	}
    	results.addAll( getResponseAddresss_());

    	if( isSleepModeSupportedValid())
    	{
            results.add( Boolean.valueOf( getSleepModeSupported()));
    	}
    	if( isWakeUpOverBusSupportedValid())
    	{
            results.add( Boolean.valueOf( getWakeUpOverBusSupported()));
    	}


		return results;
	}
	

	/**
	 * For single values this sets and saves; for responseAddress it appends. The value is cast to
	 * the attribute's boxed type, so a wrong type raises ClassCastException and a null number or
	 * boolean raises NullPointerException on unboxing.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
    {
        switch( name)
    	{
            case "shortName":
                setShortName(( String)value);

                break;

            case "category":
                setCategory(( String)value);

                break;

            case "uuid":
                setUuid(( String)value);

                break;

            case "comConfigurationId":
                setComConfigurationId(( Long)value);

                break;

            case "comProcessingPeriodGw":
                setComProcessingPeriodGw(( Double)value);

                break;

            case "comProcessingPeriod":
                setComProcessingPeriod(( Double)value);

                break;

            case "comProcessingPeriodRx":
                setComProcessingPeriodRx(( Double)value);

                break;

            case "diagnosticAddress":
                setDiagnosticAddress(( Long)value);

                break;

            case "pduRConfigurationId":
                setPduRConfigurationId(( Long)value);

                break;

            case "responseAddress":
                addResponseAddress(( Long)value);

                break;

            case "sleepModeSupported":
                setSleepModeSupported(( Boolean)value);

                break;

            case "wakeUpOverBusSupported":
                setWakeUpOverBusSupported(( Boolean)value);

                break;

			default:
    	    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
    	}
    }

	
	/**
	 * Single values are marked invalid whatever value is passed; responseAddress removes the first
	 * entry equal to the value.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
    {
        switch( name)
    	{
            case "shortName":
                setShortNameInvalid();
                
                break;

            case "category":
                setCategoryInvalid();
                
                break;

            case "uuid":
                setUuidInvalid();
                
                break;

            case "comConfigurationId":
                setComConfigurationIdInvalid();
                
                break;

            case "comProcessingPeriodGw":
                setComProcessingPeriodGwInvalid();
                
                break;

            case "comProcessingPeriod":
                setComProcessingPeriodInvalid();
                
                break;

            case "comProcessingPeriodRx":
                setComProcessingPeriodRxInvalid();
                
                break;

            case "diagnosticAddress":
                setDiagnosticAddressInvalid();
                
                break;

            case "pduRConfigurationId":
                setPduRConfigurationIdInvalid();
                
                break;

            case "responseAddress":
                removeResponseAddress(( Long)value);
                
                break;

            case "sleepModeSupported":
                setSleepModeSupportedInvalid();
                
                break;

            case "wakeUpOverBusSupported":
                setWakeUpOverBusSupportedInvalid();
                
                break;

			default:
    	    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
    	}
    }


	/**
	 * Only responseAddress is multi-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
    {
        switch( name)
    	{
            case "shortName":
                return true;

            case "category":
                return true;

            case "uuid":
                return true;

            case "comConfigurationId":
                return true;

            case "comProcessingPeriodGw":
                return true;

            case "comProcessingPeriod":
                return true;

            case "comProcessingPeriodRx":
                return true;

            case "diagnosticAddress":
                return true;

            case "pduRConfigurationId":
                return true;

            case "responseAddress":
                return false;

            case "sleepModeSupported":
                return true;

            case "wakeUpOverBusSupported":
                return true;

    		default:
    	    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
    	}
    }


    /**
     * Primitive classes for numbers and booleans; for responseAddress this is the element type.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch( name)
    	{
            case "shortName":
                return String.class;

            case "category":
                return String.class;

            case "uuid":
                return String.class;

            case "comConfigurationId":
                return long.class;

            case "comProcessingPeriodGw":
                return double.class;

            case "comProcessingPeriod":
                return double.class;

            case "comProcessingPeriodRx":
                return double.class;

            case "diagnosticAddress":
                return long.class;

            case "pduRConfigurationId":
                return long.class;

            case "responseAddress":
                return long.class;

            case "sleepModeSupported":
                return boolean.class;

            case "wakeUpOverBusSupported":
                return boolean.class;

    		default:
    	    	throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
    	}
    }


	/**
	 * No checks are done here; when a status is given, it receives a not-supported entry naming
	 * this class.
	 */
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
        if (status != null)
        {
            status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance"));
        }
	}

	/**
	 * Definitions are looked up by the factory's model type and the entity name EcuInstance.
	 */
	@Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "EcuInstance");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "EcuInstance", attributeName);
    }

	/**
	 * The same name, equal or both null, returns without a save. Outside a load, an entity with a
	 * package has the package rename it first, while the old name is still in place, then takes
	 * the new name, both under the package's lock. A parent that is not an ARPackage throws, and
	 * without a parent or during dbLoad the name is set directly.
	 */
	@Override
	public void setShortName (java.lang.String shortName)
	    throws TresosDBException
	{
	    if (m_shortName == shortName || ( m_shortName != null && m_shortName.equals(shortName)))
	    {
	        return;
	    }
	    
        if (!m_dbLoop)
        {
            // do not check this when called from dbLoad()
    
            IEntity parent = (IEntity) getARPackage();
    
            if (parent != null)
            {
                if (!( parent instanceof ARPackage))
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                }
    				
    			synchronized( parent)
                {
                	((ARPackage)parent).renameEcuInstance( this, shortName);
                	
                    super.setShortName( shortName);
                }
                
                return;
            }
        }
            
		super.setShortName( shortName);
	}
	
} // EcuInstance

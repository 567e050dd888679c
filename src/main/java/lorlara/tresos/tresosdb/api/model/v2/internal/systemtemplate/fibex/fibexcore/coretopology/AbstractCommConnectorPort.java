package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractCommConnectorPort
	extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, ICommConnectorPort, IConstants, IModelElementNames
{
    
    // CommunicationDirection
    protected CommunicationDirectionType m_communicationDirection;

    
	public Class<?> dbGetType()
	{
		return AbstractCommConnectorPort.class;
	}

	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Same database, nothing to propagate; also stops repeated calls from going further.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Load all objects of type AbstractCommConnectorPort or derived from database.
	 * If no object was found in the database, empty collection is returned. 
	 * @param tresosDB tresosDB instance.
	 * @param recurse is true if the constructor should load references recursively. 
	 * @return all objects of type AbstractCommConnectorPort or derived from database.
	 * @throws TresosDBException is thrown if the DB has an error.
	 */
	public static LinkedHashSet<ICommConnectorPort> dbClassLoadAbstractCommConnectorPort(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		PreparedStatement ps = dba.getPreparedStatement("AbstractCommConnectorPort_selectIds");
		if (ps == null)
			ps = dba.createPreparedStatement("AbstractCommConnectorPort_selectIds",
					dba.createSelectIds("SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
		return dbClassLoadAbstractCommConnectorPort(tresosDB, ps, null, recurse);
	}

	/**
	 * Load one object of type AbstractCommConnectorPort or derived from database.
	 * @param tresosDB tresosDB instance.
	 * @param id id of the object in the database.
	 * @param recurse is true if the constructor should load references recursively. 
	 * @return the object if found, null otherwise.
	 * @throws TresosDBException is thrown if the DB has an error.
	 */
	public static ICommConnectorPort dbClassLoadAbstractCommConnectorPort(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// The statement is created on each call and bound to id below.
		PreparedStatement ps = dba.createPreparedStatement("AbstractCommConnectorPort_selectClassById",
				dba.createSelectRowById("SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
		try
		{
			ps.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICommConnectorPort> classes = dbClassLoadAbstractCommConnectorPort(tresosDB, ps, null, recurse);
		// Only the first loaded object is returned. An empty result or a skipped row yields null.
		return classes != null && classes.size() > 0 ? classes.iterator().next() : null;
	}
	
	/**
	 * Executes the query and builds objects of type AbstractCommConnectorPort or derived from its ResultSet.
	 * @param tresosDB tresosDB instance.
	 * @param statement DB query.
	 * @param attributes list of attributes, which must be set.
	 * @param recurse indicates whether referenced objects should be set.
	 * @return the loaded objects.
	 */
	public static LinkedHashSet<ICommConnectorPort> dbClassLoadAbstractCommConnectorPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadAbstractCommConnectorPort(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Executes the query and builds objects of type AbstractCommConnectorPort or derived from its ResultSet.
	 * @param tresosDB tresosDB instance.
	 * @param query DB query.
	 * @param attributes list of attributes, which must be set.
	 * @param recurse indicates whether referenced objects should be set.
	 * @param referedIds if not null, receives the value of the last column of each row together with the loaded object.
	 * @return the loaded objects.
	 */
	public static LinkedHashSet<ICommConnectorPort> dbClassLoadAbstractCommConnectorPort(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, ICommConnectorPort>> referedIds)
	{
		LinkedHashSet<ICommConnectorPort> classes = new LinkedHashSet<ICommConnectorPort>();
		try
		{
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();			
			// The result set is read while holding the accessor lock. Referenced objects are
			// loaded afterwards, outside the lock.
			synchronized (dba)
			{
				ResultSet rs = null;
				try
				{
					rs = dba.executeQuery(query);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (rs == null)
					return classes;

				// Only read when referedIds is wanted, because the last column holds the referred
				// id. The value -1 is never used.
				int columns = referedIds != null ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next())
				{
					ICommConnectorPort c = dbClassLoadCreateClassAbstractCommConnectorPort(tresosDB, rs, attributes);
					// Rows whose discriminator maps to no class, or to a class that is not an
					// ICommConnectorPort, are skipped. They still advance the cursor.
					if (c == null)
						continue;

					classes.add(c);
					if (referedIds != null)
						referedIds.add(new Pair<Long, ICommConnectorPort>(rs.getLong(columns), c));
				}
				rs.close();
			}

			if (recurse)
			{
				Iterator<ICommConnectorPort> it = classes.iterator();
				while (it.hasNext())
				{
					IPersistentEntity o = (IPersistentEntity)it.next();
					o.dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Executes the query and builds objects of type AbstractCommConnectorPort or derived from its ResultSet, keyed by short name.
	 * @param tresosDB tresosDB instance. 
	 * @param statement DB query.
	 * @param attributes list of attributes, which must be set.
	 * @param recurse indicates whether referenced objects should be set.
	 * @return the loaded objects by short name.
	 */
	public static LinkedHashMap<String, ICommConnectorPort> dbClassLoadIdentifiableAbstractCommConnectorPort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractCommConnectorPort(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Executes the query and builds objects of type AbstractCommConnectorPort or derived from its ResultSet, keyed by short name.
	 * @param tresosDB tresosDB instance. 
	 * @param query DB query.
	 * @param attributes list of attributes, which must be set.
	 * @param recurse indicates whether referenced objects should be set.
	 * @param referedIds if not null, receives the value of the last column of each row together with the loaded object.
	 * @return the loaded objects by short name.
	 */
	public static LinkedHashMap<String, ICommConnectorPort> dbClassLoadIdentifiableAbstractCommConnectorPort(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, ICommConnectorPort>> referedIds)
	{
		LinkedHashMap<String, ICommConnectorPort> classes = new LinkedHashMap<String, ICommConnectorPort>();
		try
		{
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();			
			synchronized (dba)
			{
				ResultSet rs = null;
				try
				{
					rs = dba.executeQuery(query);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (rs == null)
					return classes;

				int columns = referedIds != null ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next())
				{
					ICommConnectorPort c = dbClassLoadCreateClassAbstractCommConnectorPort(tresosDB, rs, attributes);
					if (c == null)
						continue;

					// Duplicate short names keep one entry: the later object replaces the value
					// but keeps the first key's position. referedIds still gets both.
					classes.put(c.getShortName(), c);
					if (referedIds != null)
						referedIds.add(new Pair<Long, ICommConnectorPort>(rs.getLong(columns), c));
				}
				rs.close();
			}

			if (recurse)
			{
				Iterator<ICommConnectorPort> it = classes.values().iterator();
				while (it.hasNext())
				{
					IPersistentEntity o = (IPersistentEntity)it.next();
					o.dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Create an object of type AbstractCommConnectorPort or derived from the current row of a ResultSet,
	 * or return the cached object with the same id.
	 * The cursor of the ResultSet is not modified by this method.
	 * @param tresosDB tresosDB instance. 
	 * @param result element of a ResultSet of a database query.
	 * @param attributes list of attributes, which must be set.
	 * @return the object, or null if the row does not describe a matching type.
	 */
	private static ICommConnectorPort dbClassLoadCreateClassAbstractCommConnectorPort(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> clazz = tresosDB.getFactory().getClass(discriminator);
			if ((clazz == null) || !ICommConnectorPort.class.isAssignableFrom(clazz))
				return null;

			// The cache is keyed by AbstractCommConnectorPort.class and id, so the same row always
			// yields the same instance. A cached instance is returned as is, and attributes are
			// not applied to it again.
			ICommConnectorPort c = (ICommConnectorPort)dba.getPersistentEntityCache().getEntity(AbstractCommConnectorPort.class, id);
			if (c == null)
			{
				try
				{
					Constructor<?> constructor = null;
					// Without attributes the two-argument constructor is used. With attributes,
					// the four-argument one reads the listed columns from the current row.
					if (attributes == null)
					{
						constructor = clazz.getConstructor(new Class[] { TresosDB.class, long.class });
						c = (ICommConnectorPort)constructor.newInstance(new Object[] { tresosDB, id });
					} else
					{
						constructor = clazz.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						c = (ICommConnectorPort)constructor.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					dba.getPersistentEntityCache().addEntity((IPersistentEntity)c);
				} catch (Exception e)
				{
					// Reflection failures become an unchecked IllegalStateException and are not
					// queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
				}
			}
			return c;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Loads the referenced components of this object. 
	 * @throws TresosDBException is thrown, if the DB has a error. 
	 */
    public void dbLoadReferenced()
		throws TresosDBException
    {
		dbLoadCommunicationConnector(false);
	}
	
    /**
     * Deletes the components of this object from the database. It does not delete referenced object. 
     * @throws TresosDBException is thrown, if the DB has a error.
     */
    public void dbDelete()
    	throws TresosDBException
    {
    	// Objects without a database row have nothing to delete.
    	if (!dbIsPersistent())
    		return;
    	
		// Detach from the parent first so it no longer lists this port.
		unsetAllCommunicationConnector();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		// Join a transaction the caller already opened. Begin and commit only when there is none.
		boolean hasTransaction = dba.hasTransaction();
		try
		{
			if(!hasTransaction)
				dba.beginTransaction();
			try
			{
				PreparedStatement ps = dba.getPreparedStatement("AbstractCommConnectorPort_removeSingleAttributes");
				if (ps == null)
					ps = dba.createPreparedStatement("AbstractCommConnectorPort_removeSingleAttributes",
							dba.deleteRowById("SYS2_CommConnectorPort", "ID"));
				ps.setLong(1, m_dbId);
				dba.executeUpdate(ps);
			} catch (TresosDBException e)
			{
				// A failed delete is queued, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction)
				dba.commitTransaction();
		} catch (SQLException e) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// Rolls back only a transaction this method began and did not commit, for example
			// after an SQLException.
			if (!hasTransaction && dba.hasTransaction())
				dba.rollbackTransaction();
		}

		// After removal from the cache, the TresosDB link and the id -1 leave this object detached
		// from the database.
		dba.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory()
    {
    	return TresosDBFactory.getInstance();
    }

    // Communication Connector 
    private ICommunicationConnector m_communicationConnector = null;
    
    /**
     * Set attribute communicationDirection.
     * @param communicationDirection is the value of the attribute.
     * @throws TresosDBException is thrown, if the DB has an error. 
     */
	public synchronized void setCommunicationDirection(CommunicationDirectionType communicationDirection) 
		throws TresosDBException
	{
		m_communicationDirection = communicationDirection;
		// Every change is saved at once.
		dbSave();
	}

	/**
	 * Get attribute communicationDirection.
	 * @return the value of the attribute or null, if it is not set.
	 */
	public synchronized CommunicationDirectionType getCommunicationDirection()
	{
		return m_communicationDirection;
	}
	
	/**
	 * Get attribute communicationDirection, which must be set.
	 * @return the value of the attribute.
	 * @throws TresosDBException is thrown, if the value is null.
	 */
	public synchronized CommunicationDirectionType getValidCommunicationDirection() throws TresosDBException
	{
		// Throws instead of returning null when the direction is unset.
		if(!isCommunicationDirectionValid())
			throw newInvalidQueryException("CommunicationDirection");
		return getCommunicationDirection();
	}
	
	/**
	 * Check, if the attribute communicationDirection is valid.
	 * @return true if the attribute is valid. 
	 */
	public synchronized boolean isCommunicationDirectionValid()
	{
		return m_communicationDirection != null;
	}
	
	/**
	 * Check, if the attribute communicationDirection is optional.
	 */
	public synchronized boolean isCommunicationDirectionOptional()
	{
		// Direction is mandatory, while the connector reference is optional.
		return false;
	}
	
	/**
	 * Set the attribute communicationDirection as invalid.
	 * @throws TresosDBException is thrown, if the DB has an error. 
	 */
	public synchronized void setCommunicationDirectionInvalid()
		throws TresosDBException
	{
		// null is the unset state checked by isCommunicationDirectionValid.
		m_communicationDirection = null;
		dbSave();
	}
    
    protected void setCommunicationConnector_(ICommunicationConnector communicationConnector)
    {
    	setCommunicationConnector(communicationConnector);
    }
    
    protected AbstractCommunicationConnector getCommunicationConnector_()
    {
    	dbLoadCommunicationConnector(false);
		return (AbstractCommunicationConnector)m_communicationConnector;
    }
    
    /**
     * Set reference communicationConnector.
     * @param communicationConnector is the reference.
     * @throws TresosDBException is thrown, if the DB has a error. 
     */
    public void setCommunicationConnector(ICommunicationConnector communicationConnector)
    	throws TresosDBException
    {
    	dbLoadCommunicationConnector(false);
    	// Setting the current reference again does no checks and no database work.
    	if (m_communicationConnector == communicationConnector)
    		return;

    	// Checks run before anything changes, so a rejected connector leaves the old link in
    	// place.
    	checkSetCommunicationConnector(communicationConnector);
    	
    	nonRecursiveSetCommunicationConnector(communicationConnector);
    }

    /**
     * Sets the reference communicationConnector without checking the reference. 
     * @param communicationConnector is the reference.
     * @throws TresosDBException is thrown, if the DB has a error.  
     */
    public void nonRecursiveSetCommunicationConnector(ICommunicationConnector communicationConnector)
    	throws TresosDBException
    {
    	dbLoadCommunicationConnector(false);
    	if (m_communicationConnector == communicationConnector)
    		return;
    	
		ICommunicationConnector old = m_communicationConnector;
		// Only the old parent's port list is updated here; nothing calls back into this object.
		if (old instanceof AbstractCommunicationConnector)
    		((AbstractCommunicationConnector)old).nonRecursiveRemoveEcuCommPortInstance(this);
    	
    	if (communicationConnector == null)
    	{
    		// Cleared before dbUnsetCommunicationConnector so that the nested dbDelete, which
    		// calls setCommunicationConnector(null) again, returns at the equality check instead
    		// of unlinking a second time.
    		m_communicationConnector = null;

    		dbUnsetCommunicationConnector(old);
    		
    		dbSetTresosDB(null); // has no DB-connection to the parent this instance
    	}

    	m_communicationConnector = communicationConnector;

    	if (m_communicationConnector != null)
    	{
			// Register with the new parent first, then adopt its TresosDB, so this port lives in
			// the same database as its parent.
			if (m_communicationConnector instanceof AbstractCommunicationConnector)
				((AbstractCommunicationConnector)m_communicationConnector).nonRecursiveAddEcuCommPortInstance(this);
    		
    		// update link to the TresosDB
    		dbSetTresosDB(m_communicationConnector.dbGetTresosDB());

    		// update database
    		dbSetCommunicationConnector(m_communicationConnector);
    	}
    }
    
    /**
     * Checks, if the other instance can be set. This throws an exception, if it must not be set.
     * @param communicationConnector is the other instance
     * @throws TresosDBException is thrown, if the instance may not referenced.
     */
    private void checkSetCommunicationConnector(ICommunicationConnector communicationConnector)
    	throws TresosDBException
    {
    	// Clearing the reference is always allowed.
    	if (communicationConnector == null)
    		return;

		// A port attached to a database but without a parent is treated as a root and cannot get a
		// parent.
		if ((dbGetTresosDB() != null) && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		// Links across two different TresosDB instances are rejected. A side without a database is
		// accepted.
		if ((dbGetTresosDB() != null) && (communicationConnector.dbGetTresosDB() != null) && (dbGetTresosDB() != communicationConnector.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Unset the reference CommunicationConnector.
     * @throws TresosDBException is thrown, if the DB has a error.
     */
    protected void unsetAllCommunicationConnector()
    	throws TresosDBException
    {
		setCommunicationConnector(null);
    }

	/**
	 * Get reference communicationConnector.
	 * @return the value of the reference. 
	 * @throws TresosDBException is thrown, if the DB has a error. 
	 */
	public ICommunicationConnector getCommunicationConnector()
		throws TresosDBException
	{
		dbLoadCommunicationConnector(false);
		return m_communicationConnector;
	}

	/**
	 * Get reference communicationConnector, but it checks, if the reference is set.
	 * If it is not set, a TresosDBException is thrown.
	 * @return the value of the reference.
	 * @throws TresosDBException is thrown, if the DB has a error. 
	 */
	public ICommunicationConnector getValidCommunicationConnector() throws TresosDBException
	{
		// Throws instead of returning null when no connector is set.
		if(!isCommunicationConnectorValid())
			throw newInvalidQueryException("CommunicationConnector");
		return getCommunicationConnector();
	}
	
	/**
	 * Checks, if the reference communicationConnector is set.
	 * @throws TresosDBException is thrown, if the DB has a error. 
	 */
	public boolean isCommunicationConnectorValid() throws TresosDBException
	{
		return getCommunicationConnector() != null;
	}
	
	/**
	 * Checks, if the reference communicationConnector is optional.
	 */
	public boolean isCommunicationConnectorOptional()
	{
		return true;
	}

	private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector)
		throws TresosDBException
    {
		dbSetCommunicationConnector(communicationConnector, DB_SAVE_BOTH);
    }

	private void dbSetCommunicationConnector(ICommunicationConnector communicationConnector, int ref)
		throws TresosDBException
    {
    }

    private void dbUnsetCommunicationConnector(ICommunicationConnector communicationConnector)
    {
        // because this element is part of communication
        // if communication is null it also has to be deleted
    	dbDelete();
    }
    
    protected void dbLoadCommunicationConnector(boolean recurse)
	{
		if (!dbIsPersistent())
			return;

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache epc = dba.getPersistentEntityCache();
		synchronized (dba)
		{
			// The join loads the connector of every cached port at once, so it runs only once per
			// type while the cache flag 1 is set. Passing recurse true forces it to run again.
			if (recurse || !epc.isLoaded(dbGetType(), 1))
			{
				List<String> attributes = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"pncGatewayType",
					"createEcuWakeupSource",
					"dynamicPncToChannelMappingEnabled",
					"pncWakeupCanId",
					"pncWakeupCanIdMask",
		    		"pncWakeupDataMask",
		    		"pncWakeupDlc",
		    		"pncWakeupCanIdExtended",
		    		"wakeUpChannel",
		    		"nmReadySleepTime",
		    		"pncFilterDataMask",
		    		"initialNad",
		    		"scheduleChangeNextTimeBase",
		
					"ipV6PathMtuEnabled",
					"ipV6PathMtuTimeout",
					"maximumTransmissionUnit",
					"pncFilterDataMask",
					"neighborCacheSize",
					"pathMtuEnabled",
					"pathMtuTimeout"
				});
				PreparedStatement ps = dba.getPreparedStatement("AbstractCommConnectorPort_dbLoadCommunicationConnector");
				try
				{
					if (ps == null)
					{
		                ps = dba.createPreparedStatement("AbstractCommConnectorPort_dbLoadCommunicationConnector",
		    					dba.createSelectIdsFromJoin("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", 
		    							"SYS2_CommConnectorPort", "ID", "CommunicationConnector_EcuCommPortInstance_ID", 
		    							attributes.toArray(new String[attributes.size()])));
					}
					List<Pair<Long, ICommunicationConnector>> referedIds = new ArrayList<Pair<Long,ICommunicationConnector>>();
					// referedIds is filled in row order with the last column of each row, the port
					// id from the join, paired with the loaded connector.
					AbstractCommunicationConnector.dbClassLoadAbstractCommunicationConnector(m_tresosDB, ps, attributes, recurse, referedIds);
					// Reset before the loop so this port ends up with no connector when no joined
					// row names it. Other ports are only overwritten, never reset, here.
					m_communicationConnector = null;
					boolean loaded = false;
					for (Pair<Long, ICommunicationConnector> entry : referedIds)
					{
						long id = entry.getFirst();
						// Match each joined row to its port through the id in the last column. A
						// port that is not cached yet causes one full load of all ports, guarded
						// by loaded, and then the lookup is retried. A port still missing after
						// that is skipped.
						ICommConnectorPort o = (ICommConnectorPort)epc.getEntity(dbGetType(), id);
						if (o == null && !loaded)
						{
							dbClassLoadAbstractCommConnectorPort(m_tresosDB, false);
							loaded = true;
							o = (ICommConnectorPort)epc.getEntity(dbGetType(), id);
						}
						if (o instanceof AbstractCommConnectorPort)
	                		((AbstractCommConnectorPort)o).m_communicationConnector = entry.getLast();
					}
					// Set only after all pairs are applied, so later getters skip the query. If a
					// TresosDBException is thrown first, the flag stays unset.
					epc.setLoaded(dbGetType(), 1);
		            clearShortNameCache();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	// DB Save
	protected void dbSaveCommunicationConnector(int ref) throws TresosDBException
	{
		// Nothing is saved for objects without a database row, or when no connector is set.
		if (!dbIsPersistent())
			return;

		if (m_communicationConnector != null)
			dbSetCommunicationConnector(m_communicationConnector, ref);
	}

	/**
	 * get all parent classes of this class
	 * 
	 * @return List of IEntity-class objects
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, 
				ICommunicationConnector.class, IEcuInstance.class});
	}

	/**
	 * get parent object
	 * 
	 * @return parent
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		// reference
		parent = (IClassEntity)getCommunicationConnector();
		// The communication connector is the only parent; without it the port has no parent.
		if (parent != null)
			return parent;

		return null;
	}

	/**
	 * is parent relation present
	 * 
	 * @return true, if parent relation is present
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * verify Instance
	 *
	 * @param verifier subclass of IVerifier
	 * @param recursive true, if aggregated children must be verified
	 * @param status instance of APIOperationStatus
	 */
	public void verify(IVerifier verifier,
			boolean recursive,
			APIOperationStatus status)
	{
		// Only an AbstractVerifier runs checks, the inherited ones first. Any other verifier, or
		// null, only adds a status entry when status is given.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCommConnectorPort(this, status);
		} else
		{
			if (verifier == null)
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort"));
			} else
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort"));
			}
		}
	}
	
	/**
	 * Sets the short name; if a parent connector is set, it is renamed there as well.
	 * @param shortName the new short name
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// The identity check also covers both names being null; equals covers equal strings.
		if (m_shortName == shortName)
			return;
		if (m_shortName != null && m_shortName.equals(shortName))
			return;

		// With m_dbLoop set, the parent is not told and only the own name changes.
		if (!m_dbLoop)
		{
			IEntity parent = getCommunicationConnector();
			if (parent != null)
			{
				// A parent of another implementation cannot be renamed in and is rejected with
				// code 2.
				if (!(parent instanceof AbstractCommunicationConnector))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractCommunicationConnector.class.getSimpleName());
				// The parent is locked so its rename entry and this object's name change together.
				// The parent is renamed first, so if that throws, this name stays unchanged.
				synchronized (parent)
				{
					((AbstractCommunicationConnector)parent).renameEcuCommPortInstance(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}

}

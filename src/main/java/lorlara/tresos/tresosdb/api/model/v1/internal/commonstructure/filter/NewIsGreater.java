package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsGreater;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NewIsGreater 
	extends AbstractDataFilter 
	implements IPersistentEntity, INewIsGreater, IConstants, IModelElementNames
{
	public NewIsGreater()
	{
		super();
	}

	
	/**
	 * @return the class type of the entity interface.
	 **/
	@Override
	public Class<? extends IEntity> getClassType() { return INewIsGreater.class; }


	/**
	 * Value of the db discriminator.
	 **/
	public static final String DB_DISCRIMINATOR_VALUE =
		 TresosDBFactory.getInstance().getType(NewIsGreater.class);


	/**
	 * This constructor is used by the JDBC manager to create a working instance.
	 * It is called if all attributes have to be loaded from the database.
	**/
	@Deprecated 
	public NewIsGreater(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Throws TresosDBException if tresosDB is null or id is negative.
		dbLoad();
	}

	/**
	 * This constructor is used by the JDBC manager to create a working instance.
	 * It is called if all non-customized attributes were already loaded from the database.
	**/
	@Deprecated 
	public NewIsGreater(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Set the reference to the TresosDB object.
	**/
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Re-setting the same instance is a no-op and skips the inherited handling.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all instances of this class from the database.
	 * It returns a set of these objects.
	 * 
	 * @param tresosDB  			the TresosDB instance
	 * @param recurse   			recursive iteration over all attributes
	 * 
	 * @return                a LinkedHashSet of loaded instances of NewIsGreater
	**/
	static public LinkedHashSet<INewIsGreater> dbClassLoadNewIsGreater(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Prepared statements are cached in the accessor by name and created on first use.
		PreparedStatement select = accessor.getPreparedStatement("NewIsGreater_selectIds");
		if (select == null)
		{
			select = accessor.createPreparedStatement(
   			"NewIsGreater_selectIds",
  			accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
  	}

		return dbClassLoadNewIsGreater(tresosDB, select, null, recurse);
	}


	/**
	 * Static method to load a NewIsGreater from the database.
	 * 
	 * @param tresosDB			the TresosDB component
	 * @param id						the database ID
	 * @param recurse				recursively load all associations
	 * 
	 * @return							the NewIsGreater instance or null if not found or some other error occurs
	 **/
	static public INewIsGreater dbClassLoadNewIsGreater(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement select = accessor.createPreparedStatement(
			"NewIsGreater_selectClassById",
			accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
		
		try
		{
			select.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	
		LinkedHashSet<INewIsGreater> classes = dbClassLoadNewIsGreater(tresosDB, select, null, recurse);
		// Only the first loaded instance is returned. Null means no matching row, a rejected
		// discriminator or a queued error.
		return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
	}

	/**
	 * Load all instances of this class from the database selected by a given statement.
	 * It returns a set of these objects.
	 * 
	 * @param tresosDB  			the TresosDB instance
	 * @param statement 			the select statement
	 * @param attributes      list of loaded attributes or null if all attributes must be fetched
	 * @param recurse   			recursive iteration over all attributes
	 * 
	 * @return                a LinkedHashSet of loaded instances of NewIsGreater
	**/
	static public LinkedHashSet<INewIsGreater> dbClassLoadNewIsGreater(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadNewIsGreater(tresosDB, statement, attributes, recurse, null);
	}
		
	/**
	 * Load all instances of this class from the database selected by a given statement.
	 * It returns a set of these objects.
	 * 
	 * @param tresosDB  			the TresosDB instance
	 * @param statement 			the select statement
	 * @param attributes      list of loaded attributes or null if all attributes must be fetched
	 * @param recurse   			recursive iteration over all attributes
	 * @param referingIds			receives pairs of the value of the last result column and the loaded instance
	 * 
	 * @return                a LinkedHashSet of loaded instances of NewIsGreater
	**/
	@SuppressWarnings("unchecked")
	static public LinkedHashSet<INewIsGreater> dbClassLoadNewIsGreater(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INewIsGreater>> referingIds)
	{
		LinkedHashSet<INewIsGreater> classes = new LinkedHashSet<INewIsGreater>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Reading the result set is serialised on the accessor. The recursive dbLoadReferenced
			// calls below run only after this lock is released.
			synchronized (accessor)
			{
				ResultSet result = null;
				
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					// A failed query is queued, and an empty set is returned.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null)
					return classes;
				
				// The column count is read only when referring ids are wanted; the last column of
				// each row then holds the referring id. The -1 is never used, because the loop
				// reads it only when referingIds is non-null.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1; 
					
				while (result.next())
				{
					// Null means the row's discriminator maps to no class, or to a class that is
					// not an INewIsGreater. Such rows are skipped, so a select over the whole
					// CMN_DataFilter table yields only NewIsGreater instances.
					INewIsGreater o = dbClassLoadCreateClassNewIsGreater(tresosDB, result, attributes);
					if (o == null)
						continue;
					
					classes.add(o);
					
					if (referingIds != null)
						referingIds.add(new Pair<Long, INewIsGreater>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			if (recurse)
			{
				for (INewIsGreater o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch (SQLException e)
		{
			// An SQL failure midway returns whatever was collected before it, so the set can be
			// partial.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Private helper method that actually creates a working class.
	 * 
	 * @param tresosDB  			the TresosDB instance
	 * @param result    			the open database result set
	 * @param attributes      list of loaded attributes or null if all attributes must be loaded.
	 * 
	 * @return                the NewIsGreater
	**/
	private static INewIsGreater dbClassLoadCreateClassNewIsGreater(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			
			// Column 1 is the id and column 2 the discriminator, matching the statements built by
			// createSelectIds and createSelectRowById.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (
				type == null || 
				!INewIsGreater.class.isAssignableFrom(type) 
			)
				return null;

			// The cache is keyed by AbstractDataFilter and the id, so all data filter subtypes
			// share one id space. A cached instance is returned as it is, and this row's values
			// are not applied to it.
			INewIsGreater o = (INewIsGreater)accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
			
			if (o == null)
			{
				try {						
					// The constructor is looked up on the concrete discriminator class, not on
					// NewIsGreater. A subtype must therefore declare the same two JDBC
					// constructors, or this throws IllegalStateException.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (INewIsGreater)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (INewIsGreater)c.newInstance(tresosDB, id, result, attributes);
					}
	
					// The entity is cached only after its constructor has run dbLoad.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Reflection failures are rethrown unchecked, with the concrete class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Loads an element from an open database result set.
	 * 
	 * @param result							the open database result set
	 * @param attributes          list of loaded attributes or null if all attributes must be loaded.
	 * 
	 * @return								true if the loading was successful
	 **/
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		// A negative m_dbId marks an entity that is not persistent.
		if (m_dbId < 0)
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		
		if (m_tresosDB == null)
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
		synchronized (accessor)
		{
			// This class has no column attributes, so loading only drops the custom attributes;
			// result and attributes are not read.
			m_customAttributes = null;
		}

		return true;
	}


	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
					dbLoadReceiverComSpec(false);
		
					dbLoadTransmissionModeCondition(false);
	
	}

	// ********************************************************************
	// SINGLE SAVE methods
	// ********************************************************************


	@Override
	public void dbSave()
		throws TresosDBException
	{		
		// we might avoid a lot of work
		if (
			m_tresosDB != null &&
			m_dbId >= 0
		) {
			// Does nothing for an entity that is not persistent or not attached. A null database
			// makes the update branch below run with m_tresosDB.
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		// For an entity already persistent, this call returns early without writing, because refs
		// is 3, not 2.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this instance and, depending on refs, its associations.
	**/
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		/* avoid nested saves */
		if (m_dbLoop)
			return;
		
		/* TresosDB is given and set and we are saved in another TresosDB  */
		if (
			tresosDB != null && m_tresosDB != null &&
			tresosDB != m_tresosDB && m_dbId >= 0
		)
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		// refs is a bit set. The value 2 alone refreshes only the associations of a persistent
		// entity; bit 2 on an insert also writes the associations; 1 writes only the row. 0 is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		/* we are persistent and we save not associations */ 
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		/* inherits the TresosDB instance */
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
					
		/* check parent */
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent is the receiver com spec or the transmission mode condition, and it must
		// belong to the same TresosDB.
		if (parentEntity != null)
		{
			/* parent must be in the same TresosDB instance */
			if (parentEntity.dbGetTresosDB() != tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
	
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		try
		{
			// A transaction is opened and committed here only if none is open yet. Each early
			// return below skips the commit, so the finally block rolls back what this call
			// started; an outer transaction is left to its owner.
			boolean hasTransaction = accessor.hasTransaction();
			
			try {
				if (!hasTransaction)
					accessor.beginTransaction();
				
				/**
				 * refresh associations only
				 */
				if (refs == DB_SAVE_ASSOCIATIONS)
				{
					if (m_dbId < 0)
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					
	        /* single valued associations */
					
						dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
				
					
						dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);

				}
			 
				/**
				 * save only this instance if not persistent
				 */
				else if (m_dbId < 0)
				{
					PreparedStatement insert = accessor.getPreparedStatement("NewIsGreater_insertSingleAttributes");
					
					try
					{
						if (insert == null)
						{
							insert = accessor.createPreparedStatement(
									"NewIsGreater_insertSingleAttributes",
									accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type",
											new String[] { }));
						}

						// Parameter 1 is the discriminator; the insert has no other columns.
						insert.setString(1, DB_DISCRIMINATOR_VALUE);
		    			   
						if (accessor.executeUpdate(insert) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + ((Object)this).getClass().getSimpleName() +
									" to database"));
 							return;
						}

						// m_dbId is set only after exactly one row was inserted. On failure the
						// entity stays non-persistent.
						m_dbId = accessor.queryId(); 
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Runs only once m_dbId holds the id of the new row.
					dbSaveCustomAttributes();


					/* now add the class to the instance cache */
					accessor.getPersistentEntityCache().addEntity(this);

					/* and insert the association rows if forced to do so */
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// Association rows are written only when bit 2 of refs is set.
						dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
						         					
						dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
						         					
					}
				}
				else
				{
					PreparedStatement update = accessor.getPreparedStatement("NewIsGreater_updateSingleAttributes");
					
					try
					{
						if (update == null)
						{
		  				update = accessor.createPreparedStatement(
		  					"NewIsGreater_updateSingleAttributes",
		   					accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type",
									new String[] { }));
						}

						// Parameter order is discriminator, then id, matching createUpdateRow with
						// no further columns.
						update.setString(1, DB_DISCRIMINATOR_VALUE);
						update.setLong(2, m_dbId);

						if (accessor.executeUpdate(update) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of CMN_DataFilter"));
 							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							e.getMessage()));
						return;
					}					
				}
				
				if (!hasTransaction)
					accessor.commitTransaction();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			finally
			{
				if (!hasTransaction && accessor.hasTransaction())
					accessor.rollbackTransaction();
			}
		}
		catch (TresosDBException e)
		{
			// Errors that are only queued never reach here. Only TresosDBException thrown by the
			// calls above propagates to the caller.
			throw e;
		}
	}


	// ********************************************************************
	// SINGLE DELETE method
	// ********************************************************************


	@Override
	public void dbDelete()
			throws TresosDBException
	{
		// Deleting an entity that is not persistent does nothing.
		if (!dbIsPersistent())
			return;

		/* for all associated classes delete the refering column:                       */

					unsetAllReceiverComSpec();

					// The associations and custom attributes are removed before the row, outside
					// the transaction opened below, which covers only the row delete.
					unsetAllTransmissionModeCondition();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		/* now the real remove of the class row */
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
  		
			try
			{
				PreparedStatement remove = accessor.getPreparedStatement("NewIsGreater_removeSingleAttributes");
			
				if (remove == null)
				{
					remove = accessor.createPreparedStatement(
   			  				"NewIsGreater_removeSingleAttributes",
		  						accessor.deleteRowById("CMN_DataFilter", "ID"));
				}

       	remove.setLong(1, m_dbId);

       	/**
       	 * Not necessary to check the update count.
         * If object is deleted twice, there is no update "too much"
         */
       	accessor.executeUpdate(remove);
			}
			catch (TresosDBException e)
			{
				// A failed delete is only queued. The entity is still dropped from the cache and
				// marked non-persistent below.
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

		accessor.getPersistentEntityCache().removeEntity(this);
		    	
		/* Mark m_dbId as non persistent */                                                                     
		
		m_tresosDB = null;
		// With -1, a later dbSave inserts a new row instead of updating.
		m_dbId = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}


	  public static List<Class<? extends IEntity>> getParentTypes () {
	    return Arrays.asList(new Class [] { 
	    IARPackage.class,    
	    IAUTOSAR.class,    
	    ICommunicationCluster.class,    
	    IComponentType.class,    
	    IIPduTiming.class,    
	    IIPduTriggering.class,    
	    IPhysicalChannel.class,    
	    IRPortPrototype.class,    
	    IReceiverComSpec.class,    
	    ISignalIPdu.class,    
	    ITransmissionModeCondition.class,    
	    ITransmissionModeDeclaration.class,    
	    });
	  }

  @Override
  public IClassEntity modelGetParent ()  {
    // The receiver com spec takes precedence when both parents are set.
    IClassEntity parent = (IClassEntity)getReceiverComSpec();
    if (parent != null) { 
    	return parent;
    }
    parent = (IClassEntity)getTransmissionModeCondition();
    if (parent != null) { 
    	return parent;
    }
    return null;
  }
 
  @Override
  public boolean modelHasParent() { 
    return modelGetParent() != null; 
  }

  @Override
  public IClassEntity newInstance()  {
    return new NewIsGreater();
  }

  @Override 
  public String modelGetName (IClassEntity entity) {
    return null;    
  }

  public boolean modelAcceptsChilds()  {
    return false;
  }
  
  @Override 
  public List<String> modelGetChildNames() {
    
    return Collections.emptyList();
  }    
  
  @Override 
  public List<IClassEntity> modelGetChilds () {
    return new LinkedList<IClassEntity>();
  }
  
  @Override 
  public List<IClassEntity> modelGetChilds (String name) {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child)  {    
    // This entity has no children, references or attributes. Every name throws TresosDBException
    // with code 2 here and in the methods below. A null name throws NullPointerException, because
    // switch on a String rejects null.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)  {     
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {    
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {    
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {    
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds (String name, Comparator<IClassEntity> comparator) {    
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {   
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
      
      return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences () {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
  }
  
  @Override 
  public List<IClassEntity> modelGetReferences (String name) {
    
    // Unlike modelGetReferences(), which returns an empty list, this throws for every name.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences (String name, Comparator<IClassEntity> comparator) {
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
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    default:      
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    return Collections.emptyList();
  }

  @Override 
  public List<Object> modelGetAttribute(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  
  public List<Object> modelGetAttributes () {
    List<Object> results = new LinkedList<Object>();
    
    return results;
  } 
  
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }



@Override
public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status) {
  // Only an AbstractVerifier runs the inherited checks and the NewIsGreater checks.
  if (verifier instanceof AbstractVerifier) {
    super.verify(verifier, recursive, status);    
    ((AbstractVerifier)verifier).verifyNewIsGreater (this, status);
  }
  else if (verifier == null) {
    
    // A null verifier or a foreign verifier is only reported, and only if status is non-null.
    // Otherwise the call has no effect.
    if (status != null) { 
      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsGreater")); 
    }
  }  
  else {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsGreater"));
    }
  }
}


@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	  // Definitions are looked up by the factory's model type and the entity name "NewIsGreater".
	  return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NewIsGreater");
  }

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	  return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NewIsGreater", attributeName);
}

}

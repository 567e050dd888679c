package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * AbstractDataMapping class.
 * This class represents the database table SYS2_DataMapping.
 */
public abstract class AbstractDataMapping 
	extends AbstractARObject
	implements
	IPersistentEntity,
	IDataMapping,
	IConstants,
	IModelElementNames 
{

	/**
	 * Internal method to get the Tresos model class type.
	 * Do not use this method.
	 * @return Class to access the model class.
	 */
	public Class<?> dbGetType()
	{
		// This returns the abstract class, not the concrete subclass. The cache lookups and loaded
		// flags keyed by dbGetType() below are therefore shared by every data mapping type, unless
		// a subclass overrides this.
		return AbstractDataMapping.class;
	}

	/**
	 * Sets a new TresosDB.
	 * Do not use this method.
	 * @param tresosDB The new TresosDB.
	 */
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// Passing the TresosDB the object already has is a no-op, so the parent class is not asked
		// to handle it again.
		if ( m_tresosDB == tresosDB ) {
			return;
		}

		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Load class AbstractDataMapping from passed tresosDB and return a set with all instances of this class and of all subclasses.
	 * @param tresosDB The TresosDB to load data from.
	 * @param recurse If false this function will only return AbstractDataMappingmodel elements loaded from the database, not the referenced ones. If recurse is true it will behave like {@link #dbLoadReferenced()} was called for all elements.
	 * @return Set of all instances of class AbstractDataMapping.
	 */
	public static LinkedHashSet<IDataMapping> dbClassLoadAbstractDataMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// get statement from database for select
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a fixed name, and the first caller
		// creates them. Every later caller reuses whatever SQL is stored under that name, so each
		// name must always map to the same SQL text.
		PreparedStatement selectStatement = dbAccessor.getPreparedStatement( "AbstractDataMapping_selectIds" );
		if ( selectStatement == null ) {
			// create statement for select
			PreparedStatement statement = dbAccessor.createSelectIds( "SYS2_DataMapping", "ID", "DataMapping_Type", null );
			selectStatement = dbAccessor.createPreparedStatement( "AbstractDataMapping_selectIds", statement );
		}
			
		// execute select statement
		return dbClassLoadAbstractDataMapping( tresosDB, selectStatement, null, recurse );
	}

	/**
	 * Load instance from passed tresosDB with passed id.
	 * @param tresosDB The TresosDB to load data from.
	 * @param id The id of the instance that should be loaded.
	 * @param recurse If false this function will only return model element loaded from the database, not the referenced ones. If recurse is true it will behave like {@link #dbLoadReferenced()} was called for all elements.
	 * @return The instance with the passed id or null if no instance with the passed id was found in the database.
	 */
	public static IDataMapping dbClassLoadAbstractDataMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		// get statement from database for select by id
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = dbAccessor.createSelectRowById( "SYS2_DataMapping", "ID", "DataMapping_Type", null );
		// Created on each call under its own name, then bound to the id below.
		PreparedStatement selectByIdStatement = dbAccessor.createPreparedStatement( "AbstractDataMapping_selectClassById", statement );
		
		// set passed id in prepared statement
		try { 
			selectByIdStatement.setLong( 1, id );
		} catch ( SQLException ex ) {
			// A bind failure is queued, and the caller sees null, the same as for an id that is
			// not found.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()) );
			return null;
		}

		// execute select statement
		LinkedHashSet<IDataMapping> result = dbClassLoadAbstractDataMapping( tresosDB, selectByIdStatement, null, recurse );
		// An id that is not found, or a row of a type the factory does not know, gives an empty
		// set and so null.
		return ( result != null && result.size() > 0 ) ? result.iterator().next() : null;

	}

	/**
	 * Load class AbstractDataMapping from passed tresosDB and return a set with all instances of this class and of all subclasses.
	 * @param tresosDB The TresosDB to load data from.
	 * @param statement The select statement that selects instance, subclass id and optional some attributes from the database.
	 * @param attributes List of attributes that were part of an optimized select statement that loadded this class, to keep those attributes and set all other attributes to null.
	 * @param recurse If false this function will only return model element loaded from the database, not the referenced ones. If recurse is true it will behave like {@link #dbLoadReferenced()} was called for all elements.
	 * @return Set of all instances of class AbstractDataMapping.
	 */
	public static LinkedHashSet<IDataMapping> dbClassLoadAbstractDataMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadAbstractDataMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDataMapping> dbClassLoadAbstractDataMapping(TresosDB tresosDB, PreparedStatement selectStatement, List<String> selectedAttributes, boolean recurse, List<Pair<Long, IDataMapping>> referingIds)
	{
		LinkedHashSet<IDataMapping> result = new LinkedHashSet<IDataMapping>();
		try {
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			// All statements cached by name share one accessor. Binding parameters, executing and
			// reading results are done under its lock so that concurrent callers cannot interleave
			// on the same statement.
			synchronized ( dbAccessor ) {
				// execute select statement
				ResultSet resultSet = null;
				try {
					resultSet = dbAccessor.executeQuery( selectStatement );
				} catch ( TresosDBException ex ) {
					// A query failure is queued and an empty set returned. Callers cannot tell it
					// apart from an empty table except through the queued error.
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()) );
					return result;
				}
				if ( resultSet == null ) {
					return result;
				}
				
				// create instances
				int indexId = referingIds != null ? resultSet.getMetaData().getColumnCount() : -1;
				while ( resultSet.next() ) {

					// create instance
					IDataMapping entity = dbClassLoadCreateClassAbstractDataMapping( tresosDB, resultSet, selectedAttributes );
					if ( entity == null ) {
						// Rows whose discriminator has no class in the factory, or whose class is
						// not an IDataMapping, are skipped.
						continue;
					} else {
						result.add( entity );
						if (referingIds != null) {
							// One Pair is added per row, so an entity referenced from two rows
							// shows up twice here with two different referring ids, but only once
							// in the result set.
							referingIds.add( new Pair<Long, IDataMapping>( new Long(resultSet.getLong( indexId )), entity ));
						}
					}
				}

				// close result set
				resultSet.close();
			}
			
			// References are loaded after the lock block and after the result set is closed, so
			// this nested loading does not run while the cursor is open.
			if ( recurse ) {
				// load references
				for ( IDataMapping obj : result ) { 
					( (IPersistentEntity) obj ).dbLoadReferenced();
				}
			}
			
		} catch ( SQLException ex ) {
			// On an SQLException the entities created so far are still returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()) );
		}
		return result;
	}

	/**
	 * Create an instance of the model class corresponding to the passed type that resides in the database and is being referenced in the current result set.
	 * @param tresosDB The TresosDB to load data from.
	 * @param result The ResultSet with the current row that contains (in the first column) the id of the object to load and (in the second column) the database discriminator value 
	 * @param attributes List of attributes that were part of an optimized select statement that loadded this class, to keep those attributes and set all other attributes to null.
	 * @return The newly created object or null if no object could be created.
	 */
	private static IDataMapping dbClassLoadCreateClassAbstractDataMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			// get id and database discriminator value of current row
			long id = result.getLong( 1 );
			
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

			String discriminatorValue =result.getString( 2 ); 
			ITresosDBFactory factory = tresosDB.getFactory();
			// The factory maps the database discriminator string to a model class. A null result
			// means this row is not loaded at all.
			Class<?> type = factory.getClass( discriminatorValue );
			if ( type == null ) {
				// do not load class
				return null;
			}
			
			// Guards the cast below against a discriminator that names a class outside the data
			// mapping hierarchy.
			if( !IDataMapping.class.isAssignableFrom(type) ) {
				// not corresponding class found
				return null;
			}

			// check if object is already loaded
			IDataMapping entity = (IDataMapping) dbAccessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class,  id );
			if ( entity == null ) {
				// create java instance of corresponding model class
				try {
					// create instance without attributes
					if ( attributes == null ) {
						 // Without selected attributes, the concrete class must have a public
						 // (TresosDB, long) constructor.
						 Constructor<?> constructor = (Constructor<?>) type.getConstructor( TresosDB.class, Long.TYPE  );
						 entity = (IDataMapping) constructor.newInstance( tresosDB, id );
					} else {
						 // With selected attributes, the concrete class must have a public
						 // (TresosDB, long, ResultSet, List) constructor. It reads the listed
						 // attributes from the current row, so the cursor must still be on that
						 // row.
						 Constructor<?> constructor = (Constructor<?>) type.getConstructor( TresosDB.class, Long.TYPE,  ResultSet.class, List.class  );
						 entity = (IDataMapping) constructor.newInstance( tresosDB, id, result, attributes );
					}
 
					// add entity to cache
					dbAccessor.getPersistentEntityCache().addEntity( (IPersistentEntity) entity );
					
				} catch ( Exception ex2 ) {
					// Reflection failures, such as a missing constructor or an exception inside
					// it, become an unchecked IllegalStateException. SQL errors, by contrast, are
					// only queued.
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + ex2.getMessage(), ex2 );
				}
			}
			return entity;
			
		} catch ( SQLException ex ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()) );
		}
		return null;
	}

	/**
	 * Loads all references and aggregations.
	 * @throws TresosDBException If referenced elements cannot be loaded.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		// load referenced elements
		dbLoadSystemMapping( false );
		dbLoadEventGroup( false );
		dbLoadServiceInstance( false );
		dbLoadEventHandler( false );
	}

	/**
	 * Delete model element and remove from datbase.
	 * @throws TresosDBException If element cannot be deleted
	 */
	public void dbDelete() throws TresosDBException
	{
		// A non-persistent object has no rows to delete, so this is a no-op.
		if ( !dbIsPersistent() ) {
			return;
		}
		
		// delete all references and aggregations
		unsetAllEventGroup();
		unsetAllServiceInstance();
		unsetAllEventHandler();
		unsetAllSystemMapping();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) {
			return;
		}
		
		// delete custom attribute aggregations
		dbDeleteCustomAttributes();
				
		// remove from database
		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened, committed or rolled back only if none was already running.
		// Inside a caller's transaction the row delete becomes part of that transaction.
		boolean startedTransaction = !dbAccessor.hasTransaction();
		try {
			// create transaction if necessary
			if ( startedTransaction ) {
				dbAccessor.beginTransaction();
			}
			
			// delete row in SYS2_DataMapping
				try {
					PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_removeSingleAttributes" );
					if ( statement == null ) {
						// create statement for delete
						PreparedStatement sql = dbAccessor.deleteRowById( "SYS2_DataMapping", "ID" );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_removeSingleAttributes", sql );
					}
					statement.setLong( 1, m_dbId );
					dbAccessor.executeUpdate( statement );
					
				} catch ( TresosDBException ex ) {
					// A failed delete is queued, not thrown. The transaction is still committed,
					// and the entity is still removed from the cache and detached below.
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				} 				 
									
			// finish transaction if necessary
			if ( startedTransaction ) {
				dbAccessor.commitTransaction();
			}
		} catch ( SQLException ex ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
		} finally {
			// rollback transaction if started and transaction is still running
			if ( startedTransaction ) {
				// The rollback runs only when this call began the transaction and it is still
				// open, for example when an SQLException came before the commit.
				if ( dbAccessor.hasTransaction() ) {
					dbAccessor.rollbackTransaction();
				}
			}
		}

		// remove from cache
		dbAccessor.getPersistentEntityCache().removeEntity( this );
		
		// clear own attributes
		m_tresosDB = null;
		// -1 together with a null TresosDB marks the object as detached from any database.
		m_dbId = -1;
	}

	/**
	 * Internal method to get the model factory this class was created by.
	 * Do not use this method.
	 * @return ITresosDBFactory model factory of this class.
	 */
	public ITresosDBFactory dbGetFactory()
	{
		// The shared factory singleton is returned no matter which TresosDB this element belongs
		// to.
		return TresosDBFactory.getInstance();
	}

	/**	
	 * Interface reference to ISystemMapping 
	 * @see #getSystemMapping()
	*/
	private ISystemMapping m_systemMapping = null;


	/**
	 * Interface reference to IConsumedEventGroup list
	 * @see #getEventGroups()
	 */
	private LinkedHashSet<IConsumedEventGroup> m_eventGroups = null;


	/**
	 * Interface reference to IAbstractServiceInstance list
	 * @see #getServiceInstances()
	 */
	private LinkedHashSet<IAbstractServiceInstance> m_serviceInstances = null;


	/**
	 * Interface reference to IEventHandler list
	 * @see #getEventHandlers()
	 */
	private LinkedHashSet<IEventHandler> m_eventHandlers = null;


// Getter/Setter FIELD: CommunicationDirection BEGIN
	protected CommunicationDirectionType m_communicationDirection;

	/**
	 * Sets the attribute value of CommunicationDirection for the DataMapping instance.
	 * @param communicationDirection The attribute value.
	 * @throws TresosDBException If record with current object id does not exist in database.
	 */
	public synchronized void setCommunicationDirection(CommunicationDirectionType communicationDirection) throws TresosDBException
	{
		// Every change is written at once through dbSave; there is no batching of attribute
		// changes.
		m_communicationDirection = communicationDirection;
		dbSave();
	}

	/**
	 * Gets the attribute value of CommunicationDirection for the DataMapping instance.
	 * @return The attribute value.
	 */
	public synchronized CommunicationDirectionType getCommunicationDirection()
	{
		return m_communicationDirection;
	}

	/**
	 * Gets the value of CommunicationDirection for the DataMapping instance.
	 * @return The attribute value.
	 */
	public synchronized CommunicationDirectionType getValidCommunicationDirection() throws TresosDBException
	{	    
	    if ( !isCommunicationDirectionValid() ) {
			// The strict getter throws instead of returning null. Use
			// isCommunicationDirectionValid() first if null is an expected state.
			throw newInvalidQueryException( "CommunicationDirection" );
		}
	    
		return getCommunicationDirection();
	}

	/**
	 * Returns if the value of CommunicationDirection for the DataMapping instance is valid.
	 * @return The attribute validity.
	 */
	public synchronized boolean isCommunicationDirectionValid()
	{
		return m_communicationDirection != null;
	}

	/**
	 * Returns whether this attribute is optional.
	 * @return True if the attribute is optional, false otherwise.
	 */
	public synchronized boolean isCommunicationDirectionOptional()
	{
		return true;
	}

	/**
	 * Sets the value of CommunicationDirection to invalid.
	 * @throws TresosDBException If record with current object id does not exist in database.
	 */
	public synchronized void setCommunicationDirectionInvalid() throws TresosDBException
	{
		// Invalid is represented by null, which is what isCommunicationDirectionValid() tests.
		m_communicationDirection = null;
		dbSave();
	}
// Getter/Setter FIELD: CommunicationDirection END


	/**
	 * Package visible function to prevent creation if aggregation is already set somewhere.
	 * @param systemMapping Object of type ISystemMapping to set.
	 */
	protected void setSystemMapping_(ISystemMapping systemMapping)
	{
		// This method declares no throws clause but calls setSystemMapping, so TresosDBException
		// must be an unchecked exception for this to compile.
		setSystemMapping( systemMapping );
	}

	/**
	 * Package visible function to prevent loading acting like the aggregation is already set somewhere.
	 * Do not use this method.
	 * @return Object of type ISystemMapping.
	 */
	protected SystemMapping getSystemMapping_() 
	{
		// load aggregation
		dbLoadSystemMapping( false );
	    // Unchecked downcast: the stored reference is assumed to be the SystemMapping
	    // implementation, or null.
	    return (SystemMapping) m_systemMapping;
	}

	/**
	 * Sets a reference objectg of type ISystemMapping to the DataMapping.
	 * @param systemMapping The referenced object.
	 * @throws TresosDBException If record with current object id does not exist in database.
	 */
	public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		// load aggregation
		dbLoadSystemMapping( false );

		// Reference equality: setting the current object again changes nothing and writes nothing.
		if ( m_systemMapping == systemMapping ) {
			return;
		}
		
		checkSetSystemMapping( systemMapping );

		nonRecursiveSetSystemMapping( systemMapping );		
	}

	/**
	 * Non recursive function of {@link #setSystemMapping(ISystemMapping)}.
	 * Do not use this method.
	 * @param systemMapping Object of type ISystemMapping to set.
	 * @throws TresosDBException If record with current object id does not exist in database.
	 */
	public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		// load aggregation
		dbLoadSystemMapping( false );

		if ( m_systemMapping == systemMapping ) {
			return;
		}
		
		ISystemMapping oldValue = m_systemMapping;
		// The old parent is unlinked through its non-recursive method so that it does not call
		// back into this setter.
		if ( oldValue instanceof SystemMapping ) {
			((SystemMapping) oldValue).nonRecursiveRemoveDataMapping( this );
		}

		// detach previous system mapping
		if ( systemMapping == null ) {
			// set system mapping
			m_systemMapping = null;
			
			// delete this entity from the database
			dbUnsetSystemMapping( oldValue );
			dbSetTresosDB( null );
		}
		m_systemMapping = systemMapping;
		if ( m_systemMapping != null ) {
			if ( m_systemMapping instanceof SystemMapping ) {
				((SystemMapping) m_systemMapping).nonRecursiveAddDataMapping( this);
			}

			// take over the TresosDB of the new parent
			dbSetTresosDB( m_systemMapping.dbGetTresosDB() );
			// The two-argument overload is empty, so no separate reference row is written here.
			dbSetSystemMapping( m_systemMapping );
		}
	}

	/**
	 * Check if setting the passed object of type ISystemMapping is allowed.
	 * @param systemMapping the object of type ISystemMapping to set.
	 * @throws TresosDBException If applying the passed ISystemMapping object is not allowed.
	 */
	private void checkSetSystemMapping( ISystemMapping systemMapping ) throws TresosDBException
	{
		if ( systemMapping == null ) {
			return;
		}
		
		// check if current element is root element of TresosDB.
		if ( dbGetTresosDB() != null && !modelHasParent() ) {
			// no referemces from this element are allowed.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}
	
		// check if other TresosDB instance is the same as the TresosDB of own instance
		if ( dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null ) {
			if (  dbGetTresosDB() != systemMapping.dbGetTresosDB() ) {
				throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
			}
		}
	}

	/**
	 * Unsets the reference object of type ISystemMapping.
	 * @throws TresosDBException If record with current object id does not exist in database.
	 */

	protected void unsetAllSystemMapping() throws TresosDBException
	{
		setSystemMapping( null );
	}

	/**
	 * Gets the attribute value of SystemMapping for the DataMapping instance.
	 * @return The attribute value.
	 */
	public ISystemMapping getSystemMapping() throws TresosDBException
	{
		// load aggregation
		dbLoadSystemMapping( false );

		return m_systemMapping;
	}

	/**
	 * Gets the attribute value of SystemMapping for the DataMapping instance.
	 * @return The attribute value.
	 */
	public ISystemMapping getValidSystemMapping() throws TresosDBException
	{	    
	    // Checking validity already loads the reference, so the getter below does not query again.
	    if ( !isSystemMappingValid() ) {
			throw newInvalidQueryException( "SystemMapping" );
		}
	    
		return getSystemMapping();
	}

	/**
	 * Returns whether a SystemMapping is set for the DataMapping instance.
	 * @return True if the SystemMapping is set, false otherwise.
	 * @throws TresosDBException If the SystemMapping cannot be loaded.
	 */
	public boolean isSystemMappingValid() throws TresosDBException
	{	    
		return getSystemMapping() != null;
	}

	/**
	 * Returns whether this attribute is optional.
	 * @return True if the attribute is optional, false otherwise.
	 */
	public boolean isSystemMappingOptional()
	{
		return true;
	}

	/**
	 * Create the concrete reference depending on the current state.
	 * Do not use this method.
	 * @param systemMapping The new value of the reference.
	 * @throws TresosDBException If reference cannot be created.
	 */
	private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
	{
		// The kind of reference passed here is ignored by the overload it calls.
		dbSetSystemMapping( systemMapping, DB_SAVE_BOTH );
	}

	/**
	 * Create the concrete reference if it is not already existing.
	 * Do not use this method.
	 * @param systemMapping The new value of the reference.
	 * @param ref The kind of reference.
	 * @throws TresosDBException If reference cannot be created.
	 */
	private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException
	{
		// intentionally empty: no reference table entry is written
	}

	/**
	 * Deletes the concrete reference object of type ISystemMapping in the database.
	 * Do not use this method.
	 * @param systemMapping The old value of the reference. If it is null there was no previously set system mapping .
	 * @throws TresosDBException If reference cannot be created.
	 */
	private void dbUnsetSystemMapping( ISystemMapping systemMapping) throws TresosDBException
	{
		// delete whole instance
		dbDelete();
	}

	/**
	 * Fill local data from the database if model element is marked dirty and referenced model elements should be ignored and markes this instance as clean.
	 * Recreate references to other classes by object id defined in database.
	 * Do not use this method.
	 * @param recurse True -> Load also referenced elements
	 */
	protected void dbLoadSystemMapping( boolean recurse )
	{
		// load data from database
		if ( !dbIsPersistent() ) {
			return;
		}
		
		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
	    synchronized ( dbAccessor ) {
	    	// The loaded flag is per type, not per instance. One load walks every SystemMapping to
	    	// DataMapping pair in the table and fills m_systemMapping on every cached data
	    	// mapping. Later calls skip the query unless recurse is true.
	    	if (recurse || !cache.isLoaded(dbGetType(), 16 )) {
	    		// create list of attributes of current table and subtables to load.
				List<String> selectedAttributes = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
				String[] selectedAttributeArray = new String[selectedAttributes.size()]; 
				selectedAttributes.toArray( selectedAttributeArray );
	
				// get statement from database for select
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbLoadSystemMapping" );
				try {
					if ( statement == null ) {
						// create statement for select
						PreparedStatement sql = dbAccessor.createSelectIdsFromJoin( "SYS2_SystemMapping", "ID", null, "SYS2_DataMapping", "ID", "DataMapping_SystemMapping_ID", selectedAttributeArray );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbLoadSystemMapping", sql );
					}
	
					// execute statement and create all affected objects
					List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
					SystemMapping.dbClassLoadSystemMapping( m_tresosDB, statement, selectedAttributes, recurse, referencedIds );
	
					// reset current object
					m_systemMapping = null;
					boolean polymorphicLoaded = false;
					for (Pair<Long, ISystemMapping> tuple : referencedIds)
					{
						long otherId = tuple.getFirst();
						IDataMapping other = (IDataMapping) cache.getEntity(dbGetType(), otherId );
						// A referring id missing from the cache triggers one bulk load of all data
						// mappings, at most once per call. Ids still missing after that are
						// skipped.
						if (other == null && !polymorphicLoaded) {
							// load instances of AbstractDataMapping
							dbClassLoadAbstractDataMapping( m_tresosDB, false );
							// mark as loaded
							polymorphicLoaded = true;
							other = (IDataMapping) cache.getEntity(dbGetType(), otherId );
						}
						// The instanceof test also filters out null, so ids that could not be
						// resolved leave no trace.
						if (other instanceof AbstractDataMapping ) {
							AbstractDataMapping typedOther = (AbstractDataMapping) other;
							// update local reference
							typedOther.m_systemMapping = tuple.getLast();
						}
					}
					
					// mark as loaded
					cache.setLoaded( dbGetType(), 16 );
					
				} catch ( TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
	    	}
	    }
	}


	/**
	 * Save changes regarding the local SystemMapping reference to the database if there are any.
	 * Do not use this method.
	 * @throws TresosDBException If changes cannot be created in the database.
	 */
	protected void dbSaveSystemMapping(int ref) throws TresosDBException
	{
		// has changed?
	    if ( dbIsPersistent() && m_systemMapping != null ) {
			// save changes if any
	    	dbSetSystemMapping( m_systemMapping, ref );
		}
	}


	/**
	 * Package visible function to prevent creation if aggregation is already set somewhere.
	 * @param eventGroups Set to set.
	 */
	protected void setEventGroups_(Set<IConsumedEventGroup> eventGroups) 
	{
	    // remove current event groups
		Set<? extends IConsumedEventGroup> links = getEventGroups();
		if ( links != null ) {
			for (IConsumedEventGroup link : new ArrayList<IConsumedEventGroup>(links)) {
				removeEventGroup( link );
			}
		}
	
		// add new event groups.
		if ( eventGroups != null ) {
			for (IConsumedEventGroup eventGroup : eventGroups) {
				addEventGroup( eventGroup );
			}
		}
	}

	/**
	 * Package visible function to prevent loading acting like the aggregation is already set somewhere.
	 * Do not use this method.
	 * @return Set of IConsumedEventGroup instances.
	 */
	protected LinkedHashSet<ConsumedEventGroup> getEventGroups_()
	{	
		// load references
		dbLoadEventGroup( false );

		// remove non persistent links
		checkEventGroup();

		// prepare result: cast removes generic type inaccessible
		Object set = m_eventGroups;
		// This hands out the live internal set itself, cast to the implementation type. Changes
		// made through it bypass the link table.
		return (LinkedHashSet<ConsumedEventGroup>) set;
	}

	/**
	 * Adds a reference objectg of type IConsumedEventGroup to a set of event groups.
	 * @param eventGroup Object to add.
	 * @throws TresosDBException If record with current object id does not exist in database.
	 */
	public void addEventGroup(IConsumedEventGroup eventGroup) throws TresosDBException
	{
		// A null argument is rejected up front; link tables cannot hold a null reference.
		Assert.assertNotNull( "eventGroup", eventGroup );

		// load references
		dbLoadEventGroup( false );

		// Adding an element that is already present is a no-op and writes nothing.
		if ( m_eventGroups.contains( eventGroup ) ) {
			return;
		}
								
		// The check runs before any state changes, so a rejected add leaves both the local set and
		// the database untouched.
		checkAddEventGroup( eventGroup );
	
		// set local object
		m_eventGroups.add( eventGroup );

		// create persistent reference
		dbSetEventGroup( eventGroup );
	}

	/**
	 * Check if setting the passed object of type IConsumedEventGroup is allowed.
	 * @param eventGroup the object of type IConsumedEventGroup to set.
	 * @throws TresosDBException If applying the passed IConsumedEventGroup object is not allowed.
	 */
	private void checkAddEventGroup( IConsumedEventGroup eventGroup ) throws TresosDBException
	{
		// check if other TresosDB instance is the same as the TresosDB of own instance
		if ( dbGetTresosDB() != null && eventGroup.dbGetTresosDB() != null ) {
			if (  dbGetTresosDB() != eventGroup.dbGetTresosDB() ) {
				throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
			}
		}
	}

	/**
	 * Remove a reference objectg of type IConsumedEventGroup from a set of event groups.
	 * @param eventGroup Object to remove.
	 * @throws TresosDBException If record with current object id does not exist in database.
	 */
	public void removeEventGroup(IConsumedEventGroup eventGroup) throws TresosDBException
	{
		Assert.assertNotNull( "eventGroup", eventGroup );

		// load references
		dbLoadEventGroup( false );

		// Removing an element that is not present is a no-op.
		if ( !m_eventGroups.contains( eventGroup ) ) {
			return;
		}
								
		// remove object from local set
		m_eventGroups.remove( eventGroup );

		// delete peristent reference
		dbUnsetEventGroup( eventGroup );
	}

	/**
	 * Unsets all event groups referenced by lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.AbstractDataMapping.
	 * Do not use this method.
	 * @throws TresosDBException If aggregation cannot be deleted.
	 */
	protected void unsetAllEventGroup() throws TresosDBException
	{
		// unset event groups attribute and delete table entries.
		Set<? extends IConsumedEventGroup> aggr = m_eventGroups;
		// The field is cleared before the rows are deleted. The next access goes through
		// dbLoadEventGroup, which rebuilds the set from the database or creates it empty.
		m_eventGroups = null;
		dbUnsetEventGroup( aggr );
	}

	/**
	 * Gets the list of event groups.
	 * @return List of IConsumedEventGroup objects..
	 */
	public Set<? extends IConsumedEventGroup> getEventGroups() throws TresosDBException
	{
		// load references
		dbLoadEventGroup( false );

		// check if referenced objects still exist in database
		checkEventGroup();
		
		// This is a read-only view of the live set, not a copy, so later adds and removes show
		// through it.
		return Collections.<IConsumedEventGroup>unmodifiableSet(m_eventGroups);
	}

	/**
	 * Checks if all references to persistent IConsumedEventGroup objects are still valid.
	 */
	private void checkEventGroup() throws TresosDBException
	{
		if ( dbIsPersistent() ) {		
			// get non persistent event groups.
			Set<IConsumedEventGroup> notPersistent = null;
			// Targets that are no longer persistent are collected into a separate set first,
			// because removing them while iterating m_eventGroups would break the iteration.
			for (IConsumedEventGroup eventGroup : m_eventGroups) {
				if ( !eventGroup.dbIsPersistent() ) {
					if ( notPersistent == null ) {
						notPersistent = new HashSet<IConsumedEventGroup>();
					}
					notPersistent.add( eventGroup );
				}
			}
			if ( notPersistent != null ) {
				// remove non persistent event groups
				m_eventGroups.removeAll( notPersistent );
				// Besides the rows for the collected objects, this deletes every link row of this
				// mapping whose target id no longer exists in SYS2_ConsumedEventGroup.
				dbUnsetEventGroups_Dangling( notPersistent );
			}
		}
	}

	/**
	 * Returns whether this attribute is optional.
	 * @return True if the attribute is optional, false otherwise.
	 */
	public boolean isEventGroupOptional()
	{
		return true;
	}

	/**
	 * Create the concrete 1-n link table entry without validating the children.
	 * Do not use this method.
	 * @param eventGroup Entity to save.
	 * @throws TresosDBException If entry cannot be saved in database.
	 */
	private void dbSetEventGroup(IConsumedEventGroup eventGroup) throws TresosDBException
	{
		// mapping depends on the combination of id and id_other. create mapping
		dbSetEventGroup( eventGroup, DB_SAVE_BOTH );
	}

	// prevent duplication of persistent reference entries
	private HashSet<IConsumedEventGroup> m_dbIsSetEventGroups = new HashSet<IConsumedEventGroup>( 4 ); 

	/**
	 * Create the concrete 1-n link table entry without validating the children.
	 * Do not use this method.
	 * @param eventGroup Entity to save.
	 * @param ref The kind of reference.
	 * @throws TresosDBException If entry cannot be saved in database.
	 */
	private void dbSetEventGroup(IConsumedEventGroup eventGroup, int ref) throws TresosDBException
	{
		// does obj exist?
		if ( !dbIsPersistent() ) {
			// A data mapping not yet in the database writes nothing now. The link is written later
			// by dbSaveEventGroup once the owner is persistent.
			return;
		}

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( dbAccessor ) {
		
			// check if passed object of type IConsumedEventGroup exists in database
			if ( !eventGroup.dbIsPersistent() ) {
				// Both ends must already have database ids; linking to a transient group is
				// rejected with status 8.
				throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "AbstractDataMapping", "eventGroup", this.getNearestIdentifiableAsPath(), "IConsumedEventGroup" ) );
			}
			
			// already set?
			if ( m_dbIsSetEventGroups.contains( eventGroup ) ) {
				return;
			}
					
			long id_other = eventGroup.dbGetId();
	
			// get statement from database for insert
			PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbSetEventGroup" );
			try {
				if ( statement == null ) {
					// create statement for insert
					String tableName = "REF2_DataMapping_eventGroup";
					String[] columnOne = new String[2] ;
					columnOne[0] = "ID";
					columnOne[1] = "DataMapping_EventGroup_ID";
	
					PreparedStatement sql = dbAccessor.createInsertRow( tableName, null, columnOne);
					statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbSetEventGroup", sql );
				}

				statement.setLong( 1, m_dbId );
				statement.setLong( 2, id_other );

				// execute statement
				dbExecuteUpdate( statement );
				
				// mark as set
				m_dbIsSetEventGroups.add( eventGroup );
				
			} catch ( SQLException ex ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
			} catch (TresosDBException ex ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
			}
		}
	}

	/**
	 * delete the concrete 1-n link table entry identified by passed id and id_other in database.
	 * Do not use this method.
	 * @param eventGroup Entity to unset.
	 */
	private void dbUnsetEventGroup(IConsumedEventGroup eventGroup)
	{
		// does obj exist?
		if ( dbIsPersistent() && eventGroup.dbIsPersistent() && m_dbIsSetEventGroups.contains( eventGroup ) ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( dbAccessor ) {
				long id = m_dbId;
				long id_other = eventGroup.dbGetId();
				
				// get statement from database for delete
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbUnSetEventGroup" );
				try {
					if ( statement == null ) {
						String tableName = "REF2_DataMapping_eventGroup";
						String columnOne = "ID";
						String columnTwo = "DataMapping_EventGroup_ID";
						
						// create statement for delete
						PreparedStatement sql = dbAccessor.deleteRowById2( tableName, columnOne, columnTwo );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbUnSetEventGroup", sql );
					}

					statement.setLong( 1, id );
					statement.setLong( 2, id_other );

					// execute statement
					dbExecuteUpdate( statement );

				} catch ( SQLException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				} catch (TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}
		// unmark as set
		m_dbIsSetEventGroups.remove( eventGroup );
	}

	/**
	 * delete dangling table entries from 1-n link table.
	 * Do not use this method.
	 */
	private void dbUnsetEventGroups_Dangling(Set<IConsumedEventGroup> dangling)
	{
		// does obj exist?
		if ( dbIsPersistent() ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( dbAccessor ) {
				long id = m_dbId;
				
				// get statement from database for delete
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbUnSetEventGroups_Dangling" );
				try {
					if ( statement == null ) {
						String tableName = "REF2_DataMapping_eventGroup";
						String columnOne = "ID";
						String columnTwo = "DataMapping_EventGroup_ID";

						String tableSub = "SYS2_ConsumedEventGroup";
						String columnUpper = "ID";
	
						// create statement for delete
						PreparedStatement sql = dbAccessor.deleteRowByExclusionSelect( tableName, columnOne, columnTwo, tableSub, columnUpper );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbUnSetEventGroups_Dangling", sql );
					}

					statement.setLong( 1, id );

					// execute statement
					dbExecuteUpdate( statement );

				} catch ( SQLException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				} catch (TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}
		// unmark as set
		m_dbIsSetEventGroups.removeAll( dangling );
	}

	/**
	 * delete dataMapping_eventGroup link table entries in database.
	 * Do not use this method.
	 */
	private void dbUnsetEventGroup(Set<? extends IConsumedEventGroup>eventGroups) 
	{
	    if ( dbIsPersistent() ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( dbAccessor ) {
				// remove eventGroup attributes.
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbUnSetAllEventGroup" );
				try {
					if ( statement == null ) {
						String tableName = "REF2_DataMapping_eventGroup";
						String columnName = "ID";
	
						// create statement for delete
						PreparedStatement sql = dbAccessor.deleteRowById( tableName, columnName );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbUnSetAllEventGroup", sql );
					}
					statement.setLong( 1, m_dbId );

					// execute statement
					dbExecuteUpdate( statement );

				} catch ( SQLException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				} catch (TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}
		// unmark as set
		if ( eventGroups != null ) {
			for (IConsumedEventGroup eventGroup : eventGroups) {
				m_dbIsSetEventGroups.remove( eventGroup );
			}
		}
	}

	/**
	 * Fill local data from the database if model element is marked dirty and referenced model elements should be ignored and markes this instance as clean.
	 * Recreate references to other classes by class name and object id defined in database.
	 * Do not use this method.
	 * @param recurse True -> Load also referenced elements
	 */
	protected void dbLoadEventGroup( boolean recurse )
	{
	    // load data from database
		if ( dbIsPersistent() ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized ( dbAccessor ) {
				
				// Loaded flag for this relation. With recurse false and the flag set, no query
				// runs, and a null set becomes an empty set.
				if ( cache.isLoaded( dbGetType(), 17 ) ) {
					if ( !recurse ) {
						if ( m_eventGroups == null ) {
							m_eventGroups = new LinkedHashSet<IConsumedEventGroup>();
						}
						return;
					}
					// recurse: load also referenced objects
					m_eventGroups = null;
				}

				// create list of attributes of current table and subtables to load.
				List<String> selectedAttributes = Arrays.asList( new String[] { "category", "uuid", "shortName", "priority", "eventGroupIdentifier", "instanceIdentifier", "autoRequire" } );
				String[] selectedAttributeArray = new String[selectedAttributes.size()]; 
				selectedAttributes.toArray( selectedAttributeArray );
										
				// get statement from database for select
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbLoadEventGroup" );							
				try {
					if ( statement == null ) {
						// create statement for select
						String subClassName = "SYS2_ConsumedEventGroup"; 
						String superClassName = "REF2_DataMapping_eventGroup";
						PreparedStatement sql = dbAccessor.createSelectIdsFromJoin( subClassName, "ID", null, superClassName, "ID", "DataMapping_EventGroup_ID", selectedAttributeArray );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbLoadEventGroup", sql );
					}
						
					// execute statement and create all affected objects
					List<Pair<Long, IConsumedEventGroup>> referencedIds = new ArrayList<Pair<Long, IConsumedEventGroup>>();
					// The join returns every ConsumedEventGroup linked to any data mapping. The
					// referring data mapping id comes back in each Pair and is used below to route
					// each group to its owner.
					ConsumedEventGroup.dbClassLoadConsumedEventGroup( m_tresosDB, statement, selectedAttributes, recurse, referencedIds );

						// load polymorphic class
					boolean polymorphicLoaded = false;
					for (Pair<Long, IConsumedEventGroup> tuple : referencedIds)
					{
						long otherId = tuple.getFirst();
						IDataMapping other = (IDataMapping) cache.getEntity(dbGetType(), otherId );
						if (other == null && !polymorphicLoaded) {
							// load instances of AbstractDataMapping
							dbClassLoadAbstractDataMapping( m_tresosDB, false );
							// mark as loaded
							polymorphicLoaded = true;
							other = (IDataMapping) cache.getEntity(dbGetType(), otherId );
						}
						if (other != null) {
							// add object to local references
							if ( ((AbstractDataMapping) other).m_eventGroups == null ) {
								((AbstractDataMapping) other).m_eventGroups = new LinkedHashSet<IConsumedEventGroup>();
							}
							((AbstractDataMapping) other).m_eventGroups.add( tuple.getLast() );
							
							// mark referenced objects as set to avoid duplication
							((AbstractDataMapping) other).m_dbIsSetEventGroups.add(  tuple.getLast() );
						}
					}
						
					// mark as loaded
					cache.setLoaded( dbGetType(), 17 );											
					
				} catch ( TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}

		// After this method the set is never null, even if the object is not persistent or the
		// load failed. addEventGroup, removeEventGroup and checkEventGroup depend on that.
		if ( m_eventGroups == null ) {
			m_eventGroups = new LinkedHashSet<IConsumedEventGroup>();
		}
	}

	/**
	 * Save changes regarding the local 1-n link table entry to the database if there are any.
	 * Do not use this method.
	 * @param ref The kind of reference.
	 * @throws TresosDBException If entry cannot be saved in database.
	 */
	protected void dbSaveEventGroup(int ref) throws TresosDBException
	{
		// object persistent?
	    if ( dbIsPersistent() ) {
			// set initialized?
			if ( m_eventGroups != null ) {						
				// save changes if any
				for (IConsumedEventGroup eventGroup : m_eventGroups) {
					// Each element goes through the duplicate guard, so saving again only inserts
					// links that are not yet marked as written.
					dbSetEventGroup( eventGroup, ref );
				}
			} else {
				// create empty set
				m_eventGroups = new LinkedHashSet<IConsumedEventGroup>();
			}
		}
	}


	/**
	 * Package visible function to prevent creation if aggregation is already set somewhere.
	 * @param serviceInstances Set to set.
	 */
	protected void setServiceInstances_(Set<IAbstractServiceInstance> serviceInstances) 
	{
	    // remove current service instances
		Set<? extends IAbstractServiceInstance> links = getServiceInstances();
		if ( links != null ) {
			for (IAbstractServiceInstance link : new ArrayList<IAbstractServiceInstance>(links)) {
				removeServiceInstance( link );
			}
		}
	
		// add new service instances.
		if ( serviceInstances != null ) {
			for (IAbstractServiceInstance serviceInstance : serviceInstances) {
				addServiceInstance( serviceInstance );
			}
		}
	}

	/**
	 * Package visible function to prevent loading acting like the aggregation is already set somewhere.
	 * Do not use this method.
	 * @return Set of IAbstractServiceInstance instances.
	 */
	protected LinkedHashSet<AbstractServiceInstance> getServiceInstances_()
	{	
		// load references
		dbLoadServiceInstance( false );

		// remove non persistent links
		checkServiceInstance();

		// prepare result: cast removes generic type inaccessible
		Object set = m_serviceInstances;
		return (LinkedHashSet<AbstractServiceInstance>) set;
	}

	/**
	 * Adds a reference objectg of type IAbstractServiceInstance to a set of service instances.
	 * @param serviceInstance Object to add.
	 * @throws TresosDBException If record with current object id does not exist in database.
	 */
	public void addServiceInstance(IAbstractServiceInstance serviceInstance) throws TresosDBException
	{
		Assert.assertNotNull( "serviceInstance", serviceInstance );

		// load references
		dbLoadServiceInstance( false );

		// Adding an element that is already present is a no-op and writes nothing.
		if ( m_serviceInstances.contains( serviceInstance ) ) {
			return;
		}
								
		checkAddServiceInstance( serviceInstance );
	
		// set local object
		m_serviceInstances.add( serviceInstance );

		// create persistent reference
		dbSetServiceInstance( serviceInstance );
	}

	/**
	 * Check if setting the passed object of type IAbstractServiceInstance is allowed.
	 * @param serviceInstance the object of type IAbstractServiceInstance to set.
	 * @throws TresosDBException If applying the passed IAbstractServiceInstance object is not allowed.
	 */
	private void checkAddServiceInstance( IAbstractServiceInstance serviceInstance ) throws TresosDBException
	{
		// check if other TresosDB instance is the same as the TresosDB of own instance
		if ( dbGetTresosDB() != null && serviceInstance.dbGetTresosDB() != null ) {
			if (  dbGetTresosDB() != serviceInstance.dbGetTresosDB() ) {
				throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
			}
		}
	}

	/**
	 * Remove a reference objectg of type IAbstractServiceInstance from a set of service instances.
	 * @param serviceInstance Object to remove.
	 * @throws TresosDBException If record with current object id does not exist in database.
	 */
	public void removeServiceInstance(IAbstractServiceInstance serviceInstance) throws TresosDBException
	{
		Assert.assertNotNull( "serviceInstance", serviceInstance );

		// load references
		dbLoadServiceInstance( false );

		if ( !m_serviceInstances.contains( serviceInstance ) ) {
			return;
		}
								
		// remove object from local set
		m_serviceInstances.remove( serviceInstance );

		// delete peristent reference
		dbUnsetServiceInstance( serviceInstance );
	}

	/**
	 * Unsets all service instances referenced by lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.AbstractDataMapping.
	 * Do not use this method.
	 * @throws TresosDBException If aggregation cannot be deleted.
	 */
	protected void unsetAllServiceInstance() throws TresosDBException
	{
		// unset service instances attribute and delete table entries.
		Set<? extends IAbstractServiceInstance> aggr = m_serviceInstances;
		// The field is cleared before the rows are deleted; the next access reloads the set or
		// creates it empty.
		m_serviceInstances = null;
		dbUnsetServiceInstance( aggr );
	}

	/**
	 * Gets the list of service instances.
	 * @return List of IAbstractServiceInstance objects..
	 */
	public Set<? extends IAbstractServiceInstance> getServiceInstances() throws TresosDBException
	{
		// load references
		dbLoadServiceInstance( false );

		// check if referenced objects still exist in database
		checkServiceInstance();
		
		// This is a read-only view of the live set, not a copy.
		return Collections.<IAbstractServiceInstance>unmodifiableSet(m_serviceInstances);
	}

	/**
	 * Checks if all references to persistent IAbstractServiceInstance objects are still valid.
	 */
	private void checkServiceInstance() throws TresosDBException
	{
		if ( dbIsPersistent() ) {		
			// get non persistent service instances.
			Set<IAbstractServiceInstance> notPersistent = null;
			// Service instances that are no longer persistent are collected first, then removed
			// together with any link rows whose target is missing from
			// SYS2_AbstractServiceInstance.
			for (IAbstractServiceInstance serviceInstance : m_serviceInstances) {
				if ( !serviceInstance.dbIsPersistent() ) {
					if ( notPersistent == null ) {
						notPersistent = new HashSet<IAbstractServiceInstance>();
					}
					notPersistent.add( serviceInstance );
				}
			}
			if ( notPersistent != null ) {
				// remove non persistent service instances
				m_serviceInstances.removeAll( notPersistent );
				dbUnsetServiceInstances_Dangling( notPersistent );
			}
		}
	}

	/**
	 * Returns whether this attribute is optional.
	 * @return True if the attribute is optional, false otherwise.
	 */
	public boolean isServiceInstanceOptional()
	{
		return true;
	}

	/**
	 * Create the concrete 1-n link table entry without validating the children.
	 * Do not use this method.
	 * @param serviceInstance Entity to save.
	 * @throws TresosDBException If entry cannot be saved in database.
	 */
	private void dbSetServiceInstance(IAbstractServiceInstance serviceInstance) throws TresosDBException
	{
		// mapping depends on the combination of id and id_other. create mapping
		dbSetServiceInstance( serviceInstance, DB_SAVE_BOTH );
	}

	// prevent duplication of persistent reference entries
	private HashSet<IAbstractServiceInstance> m_dbIsSetServiceInstances = new HashSet<IAbstractServiceInstance>( 4 ); 

	/**
	 * Create the concrete 1-n link table entry without validating the children.
	 * Do not use this method.
	 * @param serviceInstance Entity to save.
	 * @param ref The kind of reference.
	 * @throws TresosDBException If entry cannot be saved in database.
	 */
	private void dbSetServiceInstance(IAbstractServiceInstance serviceInstance, int ref) throws TresosDBException
	{
		// does obj exist?
		if ( !dbIsPersistent() ) {
			// The link is deferred until this object is persistent; dbSaveServiceInstance writes
			// it then.
			return;
		}

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( dbAccessor ) {
		
			// check if passed object of type IAbstractServiceInstance exists in database
			if ( !serviceInstance.dbIsPersistent() ) {
				throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "AbstractDataMapping", "serviceInstance", this.getNearestIdentifiableAsPath(), "IAbstractServiceInstance" ) );
			}
			
			// already set?
			if ( m_dbIsSetServiceInstances.contains( serviceInstance ) ) {
				return;
			}
					
			long id_other = serviceInstance.dbGetId();
	
			// get statement from database for insert
			PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbSetServiceInstance" );
			try {
				if ( statement == null ) {
					// create statement for insert
					String tableName = "REF2_DataMapping_serviceInstance";
					String[] columnOne = new String[2] ;
					columnOne[0] = "ID";
					columnOne[1] = "DataMapping_ServiceInstance_ID";
	
					PreparedStatement sql = dbAccessor.createInsertRow( tableName, null, columnOne);
					statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbSetServiceInstance", sql );
				}

				statement.setLong( 1, m_dbId );
				statement.setLong( 2, id_other );

				// execute statement
				dbExecuteUpdate( statement );
				
				// mark as set
				m_dbIsSetServiceInstances.add( serviceInstance );
				
			} catch ( SQLException ex ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
			} catch (TresosDBException ex ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
			}
		}
	}

	/**
	 * delete the concrete 1-n link table entry identified by passed id and id_other in database.
	 * Do not use this method.
	 * @param serviceInstance Entity to unset.
	 */
	private void dbUnsetServiceInstance(IAbstractServiceInstance serviceInstance)
	{
		// does obj exist?
		if ( dbIsPersistent() && serviceInstance.dbIsPersistent() && m_dbIsSetServiceInstances.contains( serviceInstance ) ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( dbAccessor ) {
				long id = m_dbId;
				long id_other = serviceInstance.dbGetId();
				
				// get statement from database for delete
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbUnSetServiceInstance" );
				try {
					if ( statement == null ) {
						String tableName = "REF2_DataMapping_serviceInstance";
						String columnOne = "ID";
						String columnTwo = "DataMapping_ServiceInstance_ID";
						
						// create statement for delete
						PreparedStatement sql = dbAccessor.deleteRowById2( tableName, columnOne, columnTwo );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbUnSetServiceInstance", sql );
					}

					statement.setLong( 1, id );
					statement.setLong( 2, id_other );

					// execute statement
					dbExecuteUpdate( statement );

				} catch ( SQLException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				} catch (TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}
		// unmark as set
		m_dbIsSetServiceInstances.remove( serviceInstance );
	}

	/**
	 * delete dangling table entries from 1-n link table.
	 * Do not use this method.
	 */
	private void dbUnsetServiceInstances_Dangling(Set<IAbstractServiceInstance> dangling)
	{
		// does obj exist?
		if ( dbIsPersistent() ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( dbAccessor ) {
				long id = m_dbId;
				
				// get statement from database for delete
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbUnSetServiceInstances_Dangling" );
				try {
					if ( statement == null ) {
						String tableName = "REF2_DataMapping_serviceInstance";
						String columnOne = "ID";
						String columnTwo = "DataMapping_ServiceInstance_ID";

						String tableSub = "SYS2_AbstractServiceInstance";
						String columnUpper = "ID";
	
						// create statement for delete
						PreparedStatement sql = dbAccessor.deleteRowByExclusionSelect( tableName, columnOne, columnTwo, tableSub, columnUpper );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbUnSetServiceInstances_Dangling", sql );
					}

					statement.setLong( 1, id );

					// execute statement
					dbExecuteUpdate( statement );

				} catch ( SQLException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				} catch (TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}
		// unmark as set
		m_dbIsSetServiceInstances.removeAll( dangling );
	}

	/**
	 * delete dataMapping_serviceInstance link table entries in database.
	 * Do not use this method.
	 */
	private void dbUnsetServiceInstance(Set<? extends IAbstractServiceInstance>serviceInstances) 
	{
	    if ( dbIsPersistent() ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( dbAccessor ) {
				// remove serviceInstance attributes.
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbUnSetAllServiceInstance" );
				try {
					if ( statement == null ) {
						String tableName = "REF2_DataMapping_serviceInstance";
						String columnName = "ID";
	
						// create statement for delete
						PreparedStatement sql = dbAccessor.deleteRowById( tableName, columnName );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbUnSetAllServiceInstance", sql );
					}
					statement.setLong( 1, m_dbId );

					// execute statement
					dbExecuteUpdate( statement );

				} catch ( SQLException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				} catch (TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}
		// unmark as set
		if ( serviceInstances != null ) {
			for (IAbstractServiceInstance serviceInstance : serviceInstances) {
				m_dbIsSetServiceInstances.remove( serviceInstance );
			}
		}
	}

	/**
	 * Fill local data from the database if model element is marked dirty and referenced model elements should be ignored and markes this instance as clean.
	 * Recreate references to other classes by class name and object id defined in database.
	 * Do not use this method.
	 * @param recurse True -> Load also referenced elements
	 */
	protected void dbLoadServiceInstance( boolean recurse )
	{
	    // load data from database
		if ( dbIsPersistent() ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized ( dbAccessor ) {
				
				// Loaded flag for service instances; without recurse, no query runs once it is
				// set.
				if ( cache.isLoaded( dbGetType(), 18 ) ) {
					if ( !recurse ) {
						if ( m_serviceInstances == null ) {
							m_serviceInstances = new LinkedHashSet<IAbstractServiceInstance>();
						}
						return;
					}
					// recurse: load also referenced objects
					m_serviceInstances = null;
				}

				// create list of attributes of current table and subtables to load.
				List<String> selectedAttributes = Arrays.asList( new String[] { "category", "uuid", "shortName",
						"majorVersion", "instanceIdentifier_AnyServiceInstanceId", "versionDrivenFindBehavior",
						"minorVersion_AnyVersionString", "serviceIdentifier", "autoRequire", "instanceIdentifier_Integer",
						"priority", "loadBalancingPriority", "loadBalancingWeight", "serviceIdentifier", "autoAvailable",
						"minorVersion_Integer" } );
				String[] selectedAttributeArray = new String[selectedAttributes.size()]; 
				selectedAttributes.toArray( selectedAttributeArray );
										
				// get statement from database for select
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbLoadServiceInstance" );							
				try {
					if ( statement == null ) {
						// create statement for select
						String subClassName = "SYS2_AbstractServiceInstance"; 
						String superClassName = "REF2_DataMapping_serviceInstance";
						// Unlike the other joins, this one passes the AbstractServiceInstance_Type
						// discriminator column. Service instances are loaded polymorphically, so
						// each row can become a different concrete subclass.
						PreparedStatement sql = dbAccessor.createSelectIdsFromJoin( subClassName, "ID", "AbstractServiceInstance_Type", superClassName, "ID", "DataMapping_ServiceInstance_ID", selectedAttributeArray );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbLoadServiceInstance", sql );
					}
						
					// execute statement and create all affected objects
					List<Pair<Long, IAbstractServiceInstance>> referencedIds = new ArrayList<Pair<Long, IAbstractServiceInstance>>();
					AbstractServiceInstance.dbClassLoadAbstractServiceInstance( m_tresosDB, statement, selectedAttributes, recurse, referencedIds );

						// load polymorphic class
					boolean polymorphicLoaded = false;
					for (Pair<Long, IAbstractServiceInstance> tuple : referencedIds)
					{
						long otherId = tuple.getFirst();
						IDataMapping other = (IDataMapping) cache.getEntity(dbGetType(), otherId );
						if (other == null && !polymorphicLoaded) {
							// load instances of AbstractDataMapping
							dbClassLoadAbstractDataMapping( m_tresosDB, false );
							// mark as loaded
							polymorphicLoaded = true;
							other = (IDataMapping) cache.getEntity(dbGetType(), otherId );
						}
						if (other != null) {
							// add object to local references
							if ( ((AbstractDataMapping) other).m_serviceInstances == null ) {
								((AbstractDataMapping) other).m_serviceInstances = new LinkedHashSet<IAbstractServiceInstance>();
							}
							((AbstractDataMapping) other).m_serviceInstances.add( tuple.getLast() );
							
							// mark referenced objects as set to avoid duplication
							((AbstractDataMapping) other).m_dbIsSetServiceInstances.add(  tuple.getLast() );
						}
					}
						
					// mark as loaded
					cache.setLoaded( dbGetType(), 18 );											
					
				} catch ( TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}

		// After this method the set is never null, which the add, remove and check methods rely
		// on.
		if ( m_serviceInstances == null ) {
			m_serviceInstances = new LinkedHashSet<IAbstractServiceInstance>();
		}
	}

	/**
	 * Save changes regarding the local 1-n link table entry to the database if there are any.
	 * Do not use this method.
	 * @param ref The kind of reference.
	 * @throws TresosDBException If entry cannot be saved in database.
	 */
	protected void dbSaveServiceInstance(int ref) throws TresosDBException
	{
		// object persistent?
	    if ( dbIsPersistent() ) {
			// set initialized?
			if ( m_serviceInstances != null ) {						
				// save changes if any
				for (IAbstractServiceInstance serviceInstance : m_serviceInstances) {
					dbSetServiceInstance( serviceInstance, ref );
				}
			} else {
				// create empty set
				m_serviceInstances = new LinkedHashSet<IAbstractServiceInstance>();
			}
		}
	}


	/**
	 * Package visible function to prevent creation if aggregation is already set somewhere.
	 * @param eventHandlers Set to set.
	 */
	protected void setEventHandlers_(Set<IEventHandler> eventHandlers) 
	{
	    // remove current event handlers
		Set<? extends IEventHandler> links = getEventHandlers();
		if ( links != null ) {
			for (IEventHandler link : new ArrayList<IEventHandler>(links)) {
				removeEventHandler( link );
			}
		}
	
		// add new event handlers.
		if ( eventHandlers != null ) {
			for (IEventHandler eventHandler : eventHandlers) {
				addEventHandler( eventHandler );
			}
		}
	}

	/**
	 * Package visible function to prevent loading acting like the aggregation is already set somewhere.
	 * Do not use this method.
	 * @return Set of IEventHandler instances.
	 */
	protected LinkedHashSet<EventHandler> getEventHandlers_()
	{	
		// load references
		dbLoadEventHandler( false );

		// remove non persistent links
		checkEventHandler();

		// prepare result: cast removes generic type inaccessible
		Object set = m_eventHandlers;
		return (LinkedHashSet<EventHandler>) set;
	}

	/**
	 * Adds a reference objectg of type IEventHandler to a set of event handlers.
	 * @param eventHandler Object to add.
	 * @throws TresosDBException If record with current object id does not exist in database.
	 */
	public void addEventHandler(IEventHandler eventHandler) throws TresosDBException
	{
		Assert.assertNotNull( "eventHandler", eventHandler );

		// load references
		dbLoadEventHandler( false );

		// Adding an element that is already present is a no-op and writes nothing.
		if ( m_eventHandlers.contains( eventHandler ) ) {
			return;
		}
								
		checkAddEventHandler( eventHandler );
	
		// set local object
		m_eventHandlers.add( eventHandler );

		// create persistent reference
		dbSetEventHandler( eventHandler );
	}

	/**
	 * Check if setting the passed object of type IEventHandler is allowed.
	 * @param eventHandler the object of type IEventHandler to set.
	 * @throws TresosDBException If applying the passed IEventHandler object is not allowed.
	 */
	private void checkAddEventHandler( IEventHandler eventHandler ) throws TresosDBException
	{
		// check if other TresosDB instance is the same as the TresosDB of own instance
		if ( dbGetTresosDB() != null && eventHandler.dbGetTresosDB() != null ) {
			if (  dbGetTresosDB() != eventHandler.dbGetTresosDB() ) {
				throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
			}
		}
	}

	/**
	 * Remove a reference objectg of type IEventHandler from a set of event handlers.
	 * @param eventHandler Object to remove.
	 * @throws TresosDBException If record with current object id does not exist in database.
	 */
	public void removeEventHandler(IEventHandler eventHandler) throws TresosDBException
	{
		Assert.assertNotNull( "eventHandler", eventHandler );

		// load references
		dbLoadEventHandler( false );

		if ( !m_eventHandlers.contains( eventHandler ) ) {
			return;
		}
								
		// remove object from local set
		m_eventHandlers.remove( eventHandler );

		// delete peristent reference
		dbUnsetEventHandler( eventHandler );
	}

	/**
	 * Unsets all event handlers referenced by lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.AbstractDataMapping.
	 * Do not use this method.
	 * @throws TresosDBException If aggregation cannot be deleted.
	 */
	protected void unsetAllEventHandler() throws TresosDBException
	{
		// unset event handlers attribute and delete table entries.
		Set<? extends IEventHandler> aggr = m_eventHandlers;
		// The field is cleared before the rows are deleted; the next access reloads the set or
		// creates it empty.
		m_eventHandlers = null;
		dbUnsetEventHandler( aggr );
	}

	/**
	 * Gets the list of event handlers.
	 * @return List of IEventHandler objects..
	 */
	public Set<? extends IEventHandler> getEventHandlers() throws TresosDBException
	{
		// load references
		dbLoadEventHandler( false );

		// check if referenced objects still exist in database
		checkEventHandler();
		
		// This is a read-only view of the live set, not a copy.
		return Collections.<IEventHandler>unmodifiableSet(m_eventHandlers);
	}

	/**
	 * Checks if all references to persistent IEventHandler objects are still valid.
	 */
	private void checkEventHandler() throws TresosDBException
	{
		if ( dbIsPersistent() ) {		
			// get non persistent event handlers.
			Set<IEventHandler> notPersistent = null;
			// Handlers that are no longer persistent are collected first, then removed together
			// with any link rows whose target is missing from SYS2_EventHandler.
			for (IEventHandler eventHandler : m_eventHandlers) {
				if ( !eventHandler.dbIsPersistent() ) {
					if ( notPersistent == null ) {
						notPersistent = new HashSet<IEventHandler>();
					}
					notPersistent.add( eventHandler );
				}
			}
			if ( notPersistent != null ) {
				// remove non persistent event handlers
				m_eventHandlers.removeAll( notPersistent );
				dbUnsetEventHandlers_Dangling( notPersistent );
			}
		}
	}

	/**
	 * Returns whether this attribute is optional.
	 * @return True if the attribute is optional, false otherwise.
	 */
	public boolean isEventHandlerOptional()
	{
		return true;
	}

	/**
	 * Create the concrete 1-n link table entry without validating the children.
	 * Do not use this method.
	 * @param eventHandler Entity to save.
	 * @throws TresosDBException If entry cannot be saved in database.
	 */
	private void dbSetEventHandler(IEventHandler eventHandler) throws TresosDBException
	{
		// mapping depends on the combination of id and id_other. create mapping
		dbSetEventHandler( eventHandler, DB_SAVE_BOTH );
	}

	// prevent duplication of persistent reference entries
	private HashSet<IEventHandler> m_dbIsSetEventHandlers = new HashSet<IEventHandler>( 4 ); 

	/**
	 * Create the concrete 1-n link table entry without validating the children.
	 * Do not use this method.
	 * @param eventHandler Entity to save.
	 * @param ref The kind of reference.
	 * @throws TresosDBException If entry cannot be saved in database.
	 */
	private void dbSetEventHandler(IEventHandler eventHandler, int ref) throws TresosDBException
	{
		// does obj exist?
		if ( !dbIsPersistent() ) {
			// The link is deferred until this object is persistent; dbSaveEventHandler writes it
			// then.
			return;
		}

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( dbAccessor ) {
		
			// check if passed object of type IEventHandler exists in database
			if ( !eventHandler.dbIsPersistent() ) {
				throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "AbstractDataMapping", "eventHandler", this.getNearestIdentifiableAsPath(), "IEventHandler" ) );
			}
			
			// already set?
			if ( m_dbIsSetEventHandlers.contains( eventHandler ) ) {
				return;
			}
					
			long id_other = eventHandler.dbGetId();
	
			// get statement from database for insert
			PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbSetEventHandler" );
			try {
				if ( statement == null ) {
					// create statement for insert
					String tableName = "REF2_DataMapping_eventHandler";
					String[] columnOne = new String[2] ;
					columnOne[0] = "ID";
					columnOne[1] = "DataMapping_EventHandler_ID";
	
					PreparedStatement sql = dbAccessor.createInsertRow( tableName, null, columnOne);
					statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbSetEventHandler", sql );
				}

				statement.setLong( 1, m_dbId );
				statement.setLong( 2, id_other );

				// execute statement
				dbExecuteUpdate( statement );
				
				// mark as set
				m_dbIsSetEventHandlers.add( eventHandler );
				
			} catch ( SQLException ex ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
			} catch (TresosDBException ex ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
			}
		}
	}

	/**
	 * delete the concrete 1-n link table entry identified by passed id and id_other in database.
	 * Do not use this method.
	 * @param eventHandler Entity to unset.
	 */
	private void dbUnsetEventHandler(IEventHandler eventHandler)
	{
		// does obj exist?
		if ( dbIsPersistent() && eventHandler.dbIsPersistent() && m_dbIsSetEventHandlers.contains( eventHandler ) ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( dbAccessor ) {
				long id = m_dbId;
				long id_other = eventHandler.dbGetId();
				
				// get statement from database for delete
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbUnSetEventHandler" );
				try {
					if ( statement == null ) {
						String tableName = "REF2_DataMapping_eventHandler";
						String columnOne = "ID";
						String columnTwo = "DataMapping_EventHandler_ID";
						
						// create statement for delete
						PreparedStatement sql = dbAccessor.deleteRowById2( tableName, columnOne, columnTwo );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbUnSetEventHandler", sql );
					}

					statement.setLong( 1, id );
					statement.setLong( 2, id_other );

					// execute statement
					dbExecuteUpdate( statement );

				} catch ( SQLException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				} catch (TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}
		// unmark as set
		m_dbIsSetEventHandlers.remove( eventHandler );
	}

	/**
	 * delete dangling table entries from 1-n link table.
	 * Do not use this method.
	 */
	private void dbUnsetEventHandlers_Dangling(Set<IEventHandler> dangling)
	{
		// does obj exist?
		if ( dbIsPersistent() ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( dbAccessor ) {
				long id = m_dbId;
				
				// get statement from database for delete
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbUnSetEventHandlers_Dangling" );
				try {
					if ( statement == null ) {
						String tableName = "REF2_DataMapping_eventHandler";
						String columnOne = "ID";
						String columnTwo = "DataMapping_EventHandler_ID";

						String tableSub = "SYS2_EventHandler";
						String columnUpper = "ID";
	
						// create statement for delete
						PreparedStatement sql = dbAccessor.deleteRowByExclusionSelect( tableName, columnOne, columnTwo, tableSub, columnUpper );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbUnSetEventHandlers_Dangling", sql );
					}

					statement.setLong( 1, id );

					// execute statement
					dbExecuteUpdate( statement );

				} catch ( SQLException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				} catch (TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}
		// unmark as set
		m_dbIsSetEventHandlers.removeAll( dangling );
	}

	/**
	 * delete dataMapping_eventHandler link table entries in database.
	 * Do not use this method.
	 */
	private void dbUnsetEventHandler(Set<? extends IEventHandler>eventHandlers) 
	{
	    if ( dbIsPersistent() ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( dbAccessor ) {
				// remove eventHandler attributes.
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbUnSetAllEventHandler" );
				try {
					if ( statement == null ) {
						String tableName = "REF2_DataMapping_eventHandler";
						String columnName = "ID";
	
						// create statement for delete
						PreparedStatement sql = dbAccessor.deleteRowById( tableName, columnName );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbUnSetAllEventHandler", sql );
					}
					statement.setLong( 1, m_dbId );

					// execute statement
					dbExecuteUpdate( statement );

				} catch ( SQLException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				} catch (TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}
		// unmark as set
		if ( eventHandlers != null ) {
			for (IEventHandler eventHandler : eventHandlers) {
				m_dbIsSetEventHandlers.remove( eventHandler );
			}
		}
	}

	/**
	 * Fill local data from the database if model element is marked dirty and referenced model elements should be ignored and markes this instance as clean.
	 * Recreate references to other classes by class name and object id defined in database.
	 * Do not use this method.
	 * @param recurse True -> Load also referenced elements
	 */
	protected void dbLoadEventHandler( boolean recurse )
	{
	    // load data from database
		if ( dbIsPersistent() ) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized ( dbAccessor ) {
				
				// Loaded flag for event handlers; without recurse, no query runs once it is set.
				if ( cache.isLoaded( dbGetType(), 19 ) ) {
					if ( !recurse ) {
						if ( m_eventHandlers == null ) {
							m_eventHandlers = new LinkedHashSet<IEventHandler>();
						}
						return;
					}
					// recurse: load also referenced objects
					m_eventHandlers = null;
				}

				// create list of attributes of current table and subtables to load.
				List<String> selectedAttributes = Arrays.asList( new String[] { "category", "uuid", "shortName", "multicastThreshold", "eventGroupIdentifier" } );
				String[] selectedAttributeArray = new String[selectedAttributes.size()]; 
				selectedAttributes.toArray( selectedAttributeArray );
										
				// get statement from database for select
				PreparedStatement statement = dbAccessor.getPreparedStatement( "AbstractDataMapping_dbLoadEventHandler" );							
				try {
					if ( statement == null ) {
						// create statement for select
						String subClassName = "SYS2_EventHandler"; 
						String superClassName = "REF2_DataMapping_eventHandler";
						PreparedStatement sql = dbAccessor.createSelectIdsFromJoin( subClassName, "ID", null, superClassName, "ID", "DataMapping_EventHandler_ID", selectedAttributeArray );
						statement = dbAccessor.createPreparedStatement( "AbstractDataMapping_dbLoadEventHandler", sql );
					}
						
					// execute statement and create all affected objects
					List<Pair<Long, IEventHandler>> referencedIds = new ArrayList<Pair<Long, IEventHandler>>();
					EventHandler.dbClassLoadEventHandler( m_tresosDB, statement, selectedAttributes, recurse, referencedIds );

						// load polymorphic class
					boolean polymorphicLoaded = false;
					for (Pair<Long, IEventHandler> tuple : referencedIds)
					{
						long otherId = tuple.getFirst();
						IDataMapping other = (IDataMapping) cache.getEntity(dbGetType(), otherId );
						if (other == null && !polymorphicLoaded) {
							// load instances of AbstractDataMapping
							dbClassLoadAbstractDataMapping( m_tresosDB, false );
							// mark as loaded
							polymorphicLoaded = true;
							other = (IDataMapping) cache.getEntity(dbGetType(), otherId );
						}
						if (other != null) {
							// add object to local references
							if ( ((AbstractDataMapping) other).m_eventHandlers == null ) {
								((AbstractDataMapping) other).m_eventHandlers = new LinkedHashSet<IEventHandler>();
							}
							((AbstractDataMapping) other).m_eventHandlers.add( tuple.getLast() );
							
							// mark referenced objects as set to avoid duplication
							((AbstractDataMapping) other).m_dbIsSetEventHandlers.add(  tuple.getLast() );
						}
					}
						
					// mark as loaded
					cache.setLoaded( dbGetType(), 19 );											
					
				} catch ( TresosDBException ex ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()) );
				}
			}
		}

		// After this method the set is never null, which the add, remove and check methods rely
		// on.
		if ( m_eventHandlers == null ) {
			m_eventHandlers = new LinkedHashSet<IEventHandler>();
		}
	}

	/**
	 * Save changes regarding the local 1-n link table entry to the database if there are any.
	 * Do not use this method.
	 * @param ref The kind of reference.
	 * @throws TresosDBException If entry cannot be saved in database.
	 */
	protected void dbSaveEventHandler(int ref) throws TresosDBException
	{
		// object persistent?
	    if ( dbIsPersistent() ) {
			// set initialized?
			if ( m_eventHandlers != null ) {						
				// save changes if any
				for (IEventHandler eventHandler : m_eventHandlers) {
					dbSetEventHandler( eventHandler, ref );
				}
			} else {
				// create empty set
				m_eventHandlers = new LinkedHashSet<IEventHandler>();
			}
		}
	}


	/**
	 * Parent lookup.
	 * @return List of parent element classes in a model.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// These are the possible parent element types of a data mapping, listed in a fixed order.
		// The cast on the first element fixes the list's element type.
		return Arrays.<Class<? extends IEntity>>asList((Class<? extends IEntity>)IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
	}



	/**
	 * Gets the parent element of the model.
	 * @return Parent element of the model.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;

		// Only the system mapping serves as parent here. Reading it loads it from the database,
		// and the result is null when none is set.
		parent = (IClassEntity) getSystemMapping();
		if ( parent != null ) {
			return parent;
		}

		return parent;
	}


	/**
	 * Checks if the element has a parent.
	 * @return true : if the element has a parent.
	 *         false: otherwise.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Calls the verification of the element.
	 * @param verifier The Verifier to use for verification.
	 * @param recursive Whether to verify recursively.
	 * @param status Verification results.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check a data mapping. A null verifier or one of another
		// type is reported into the status instead, and nothing is reported when the status is
		// null. The recursive flag is not used here.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyDataMapping(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.AbstractDataMapping" )
				);
			}
		} else {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.AbstractDataMapping" )
				);
			}
		}
	}


}

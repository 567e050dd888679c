/*
 * Persistent model entity that owns a set of default value elements as children and holds one
 * source and one target IPdu reference, either of which serves as its parent. Rows live in
 * SYS_PduMappingDefaultValue, and children point back through an owner column in
 * SYS_DefaultValueElement. Each association is loaded lazily and for all cached instances at once,
 * with flags 0, 1 and 2 in the shared PersistentEntityCache stopping repeat queries. Setters keep
 * both sides linked through the partners' nonRecursive methods, and clearing the source or target
 * reference deletes this entity. Saves and deletes open a transaction only when none is active,
 * and most database errors are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The parent is whichever of the source or target reference is set, checked in that order by
 * modelGetParent. The only child kind is "defaultValueElement", and the entity exposes no
 * attributes or association references through the generic model API.
 */
public class PduMappingDefaultValue extends AbstractARObject implements IPersistentEntity, IPduMappingDefaultValue, IConstants, IModelElementNames
{
	/*
	 * Constructors
	 */

	public PduMappingDefaultValue()
	{
		super();
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IPduMappingDefaultValue.class;
	}

	/**
	 * The implementation class, not the interface, is the key under which the
	 * PersistentEntityCache stores instances and the per-association loaded flags, so loaders and
	 * lookups must all use this value.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return PduMappingDefaultValue.class;
	}
	
	/**
	 * Constructor, which restores this instance from the data row.
	 *
	 * @param 	tresosDB 
	 * 				The TresosDB file
	 * @param	id
	 * 				The db-internal id of the entity
	 * 
	 * @deprecated Use calls to dbClassLoadPduMappingDefaultValue instead, which ensures that only one instance per values is created.
	 */
	@Deprecated
	public PduMappingDefaultValue( TresosDB tresosDB, long id )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad reads no columns for this class. It only checks that id and database are set and
		// drops cached custom attributes; children and references are fetched lazily on first
		// access.
		dbLoad();
	}
 

	/**
	 * Constructor, which restores this instance from the data row of the result.
	 *
	 * @param	tresosDB
	 * 				The TresosDB file
	 * @param	id
	 * 				The db-internal id of the entity
	 * @param	result
	 * 				An active result, currently positioned at the data row to load the
	 * 				entity attributes from
	 * @param	attributes
	 * 				The data column(s) to load from the DB
	 * 
	 * @deprecated Use calls to dbClassLoadPduMappingDefaultValue instead, which ensures that only one instance per values is created.
	 */
	@Deprecated
	public PduMappingDefaultValue( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ){
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The positioned row and the attribute list are handed on, but dbLoad does not read from
		// them, so this builds the same state as the two-argument constructor.
		dbLoad( result, attributes );
	}
	
	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// The identity check ends the walk when the database is already assigned, which also makes
		// the later dbSetTresosDB(null) calls after a delete return at once.
		if ( m_tresosDB == tresosDB ) return ;
		super.dbSetTresosDB( tresosDB );

		// Only children already held in memory get the new database; a collection that was never
		// loaded (null) is skipped, and the source and target references are not touched.
		if (m_defaultValueElements != null)
		{
			for (IDefaultValueElement child : m_defaultValueElements)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}
 
	/**
	 * DB Class Load.
	 */
	public static LinkedHashSet<IPduMappingDefaultValue> dbClassLoadPduMappingDefaultValue( TresosDB tresosDB, boolean recurse )
		throws TresosDBException
	{
		// The select statement is created once and then reused under its name from the accessor's
		// statement cache. Result order is kept by the LinkedHashSet.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement ps = accessor.getPreparedStatement( "PduMappingDefaultValue_selectIds" );
		if ( ps == null )
		{
			ps = accessor.createPreparedStatement( "PduMappingDefaultValue_selectIds",
					accessor.createSelectIds( "SYS_PduMappingDefaultValue", "ID", null, null ) );
		}

		return dbClassLoadPduMappingDefaultValue( tresosDB, ps, null, recurse );
	}

	/**
	 * DB Class Load.
	 */
	public static IPduMappingDefaultValue dbClassLoadPduMappingDefaultValue( TresosDB tresosDB, long id, boolean recurse )
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this builds a fresh prepared statement on every call instead
		// of looking up a cached one.
		PreparedStatement ps = accessor.createPreparedStatement( "PduMappingDefaultValue_selectClassById",
						(accessor.createSelectRowById( "SYS_PduMappingDefaultValue", "ID", null, null )) );		
		try {
			// The id is bound as the only parameter; a failure here is queued and the caller gets
			// null rather than an exception.
			ps.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		
		LinkedHashSet<IPduMappingDefaultValue> loadedClasses = dbClassLoadPduMappingDefaultValue( tresosDB,
						ps, null, recurse );
		
		// A missing id gives an empty set and therefore null; otherwise the single matching
		// instance is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * DB Class Load.
	 */
	public static LinkedHashSet<IPduMappingDefaultValue> dbClassLoadPduMappingDefaultValue( TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		// With no pairing list, rows are turned into instances only, and no owner column is read.
		return dbClassLoadPduMappingDefaultValue( tresosDB, statement, attributes, recurse, null /*referingIds*/ );
	}

	/**
	 * DB Class Load.
	 */
	@SuppressWarnings("resource")
	public static LinkedHashSet<IPduMappingDefaultValue> dbClassLoadPduMappingDefaultValue( TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IPduMappingDefaultValue>> referingIds)
	{
		LinkedHashSet<IPduMappingDefaultValue> classes = new LinkedHashSet<IPduMappingDefaultValue>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock on the shared accessor keeps other users of it from running statements
			// while this result set is being read.
			synchronized ( accessor )
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch (TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				// A null result or a failed query yields an empty set, and the failure is only
				// visible through the queued error.
				if (result == null) return classes;

				// the referring id is taken from the last column of the result
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() )
				{
					IPduMappingDefaultValue o = dbClassLoadCreateClassPduMappingDefaultValue(tresosDB, result, attributes );
					// A row whose instance could not be built (its SQLException was already
					// queued) is skipped instead of ending the loop.
					if (o == null) continue;
					classes.add( o );
					// The set drops a second copy of the same cached instance, but the pairing
					// list gets one entry per row, so an entity seen on two rows is paired twice.
					if ( referingIds != null ) referingIds.add( new Pair<Long, IPduMappingDefaultValue>( (new Long(result.getLong( columns ))), o ) );
					
				}

				result.close();

				//
				// result is closed here, DO NOT DO OTHER ACTION HERE THAT ACCESS
				// THE DB!
				//
			}

			// Recursion runs after the result set is closed and outside the lock, because
			// dbLoadReferenced issues its own queries. TresosDBException is unchecked here (this
			// method declares none), so failures from it propagate to the caller.
			if (recurse)
			{
				for ( IPduMappingDefaultValue o : classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}

		return classes;
	}

	/**
	 * Column 1 must hold the entity id. An id already in the cache returns that instance
	 * unchanged, so repeated loads never build a second object for the same row.
	 */
	private static IPduMappingDefaultValue dbClassLoadCreateClassPduMappingDefaultValue( TresosDB tresosDB,
		ResultSet result, List<String> attributes ) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IPduMappingDefaultValue o = (IPduMappingDefaultValue)
					accessor.getPersistentEntityCache().getEntity(PduMappingDefaultValue.class, id);

			if ( o == null )
			{
				if (attributes == null)
				{
					// With no attribute list the instance is built through dbLoad(); either path
					// registers the new instance in the cache before returning it.
					o = new PduMappingDefaultValue(tresosDB, id);
				}
				else
				{
					o = new PduMappingDefaultValue(tresosDB, id, result, attributes );
				}
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
			}
			return o;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );			
			return null;
		}
	}

	/**
	 * Load the entity from the database for the current database ID.
	 *
	 * @throws TresosDBException
	 * 				An error occurred
	 */	
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Both arguments null: the same validation and reset runs without a positioned row.
		return dbLoad(null, null);
	}
	
	/**
	 * Load the entity from the database for the current database ID.
	 *
	 * @param	result 
	 * 				An active result, currently positioned at the data row to load the
	 * 				entity attributes from
	 * @param	attributes 
	 * 				The data column(s) to load from the DB
	 * @throws TresosDBException
	 * 				An error occurred
	 */	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id marks a transient entity, so loading one is a caller error and throws
		// rather than being queued.
		if ( m_dbId < 0 ){
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		if ( m_tresosDB == null ){
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The reset is done under the accessor lock, the same lock the association loaders hold
		// while filling fields.
		synchronized ( accessor )
		{
			m_customAttributes = null;
		}

		return true;
	}
	
	/**
	 * Load all referenced entities that are currently not loaded from the database.
	 *
	 * @throws TresosDBException
	 * 				An error occurred
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each loader is called with recurse false, so once its class-wide flag is set it returns
		// without a query.
		this.dbLoadDefaultValueElement(false);
		this.dbLoadSourceIPduRef(false);
		this.dbLoadTargetIPduRef(false);
	}

	/**
	 * Save the entity to its database, if it is already persistent.
	 *
	 * @throws	TresosDBException
	 * 				An error occurred
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// A transient entity, or one without a database, is silently left unsaved here; use
		// dbSave(TresosDB) to insert it.
		if ( m_tresosDB != null && m_dbId >= 0 )
		{
			dbSave( null, DB_SAVE_BOTH );
		}
	}

	/**
	 * Save the entity to the given database. On successfull execution the
	 * given database is set as TresosDB in this entity and the entity
	 * is updated, containing the id if it was previously not set. This saves
	 * each entity completely a single transaction.
	 *
	 * @param	tresosDB 
	 * 				The TresosDB file
	 * @throws	TresosDBException
	 * 				An error occurred
	 */
	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		// DB_SAVE_BOTH writes the row and its associations in one call.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// While m_dbLoop is set, the call returns at once without any checks or writes.
		if ( m_dbLoop ) return;
		
		if ( tresosDB != null && m_tresosDB != null &&
		     tresosDB != m_tresosDB && m_dbId >= 0 ) {
			// An entity that already has an id in one database cannot be saved into a second one.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB" );
		}

		if ( ( refs & DB_SAVE_BOTH ) == 0 ) {
			// refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected before anything
			// is touched.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
			
		// if we are already in the db, but should NOT update references, we can return
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ){
				// For example, dbSave(db, DB_SAVE_BOTH) on an entity with id 12 returns here with
				// no writes, while dbSave(null, DB_SAVE_BOTH) on the same entity carries on.
				return;
		} 

		if ( tresosDB == null ){
			// A passed database is adopted before the parent check, so the check below compares
			// against it.
			tresosDB = m_tresosDB;
		}
		else
		{
			// assign tresosDB
			m_tresosDB = tresosDB;
		}
 
		// modelGetParent may itself load the source and target references from the database; a
		// parent held in another or no database aborts the save.
		IEntity parentEntity = (IEntity)this.modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB){
			throw new TresosDBException( TresosDBException.CODE_DATABASE, 
					"Parent element is not part of the database" );
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// check for an already running transaction
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction ){
				// start of the new transaction
				accessor.beginTransaction();
			}
			// write single attributes
			PreparedStatement statement;
			// The refs == DB_SAVE_ASSOCIATIONS path writes references only and never inserts a row, so the entity
			// must already have an id. A transient entity here is an error, not a silent insert.
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				if (m_dbId < 0) {
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );  
				}

				// The source and target writers are no-ops, so on this path only the children's
				// rows and owner columns are written.
				this.dbSaveDefaultValueElement( DB_SAVE_ASSOCIATIONS );
				this.dbSaveSourceIPduRef( DB_SAVE_ASSOCIATIONS );
				this.dbSaveTargetIPduRef( DB_SAVE_ASSOCIATIONS );
			}
			else {
		
				// An entity that already has an id and arrives with refs other than
				// DB_SAVE_ASSOCIATIONS (only possible when no database was passed) skips every
				// write and just commits.
				if ( m_dbId < 0 )
				{
					// insert if id not set
					String stmNamePreInserSingleAttr = "PduMappingDefaultValue_insertSingleAttributes";
					statement = accessor.getPreparedStatement( stmNamePreInserSingleAttr );
					try
					{
						if ( statement == null )
							statement = accessor.createPreparedStatement( stmNamePreInserSingleAttr,
									accessor.createInsertRow( "SYS_PduMappingDefaultValue", null, new String[0] ) );
						// Any count other than one is queued as an error and returns early; the
						// finally block then rolls back the transaction opened here.
						if ( accessor.executeUpdate( statement ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " 
									+ this.getClass().getSimpleName() + " to database" ) );
							return;
						}
						// The generated id read from queryId becomes m_dbId, which makes the
						// entity persistent for everything that follows.
						m_dbId = accessor.queryId();
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}

					// Custom attributes are written only after the id exists, since they are
					// stored against it.
					this.dbSaveCustomAttributes();
					
					// add this entity to the CACHE
					accessor.getPersistentEntityCache().addEntity( this );
					
					// Each child is first saved as an entity and gets its owner column pointed at
					// this row; the association pass below then re-saves the now persistent
					// children with their references, without repeating the owner update.
					this.dbSaveDefaultValueElement( DB_SAVE_ENTITY );

					if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
					{
						this.dbSaveDefaultValueElement( DB_SAVE_ASSOCIATIONS );
						this.dbSaveSourceIPduRef( DB_SAVE_ASSOCIATIONS );
						this.dbSaveTargetIPduRef( DB_SAVE_ASSOCIATIONS );
					}
				}
			}
			// Commit happens only when this call opened the transaction.
			if ( !hasTransaction ){
				// end of the transaction
				accessor.commitTransaction();
			}
		}
		finally
		{
			// If the commit was not reached, through an early return or an exception, the
			// transaction this call opened is still active and is rolled back.
			if ( !hasTransaction && accessor.hasTransaction() ){
				// rollback this transaction (started by this method)
				accessor.rollbackTransaction();
			}
		}
		
	}
	
	/**
	 * Remove the entity from the database.
	 *
	 * @throws	TresosDBException
	 * 				An error occurred 
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has no row, so there is nothing to remove.
		if ( !this.dbIsPersistent() ) 
			return;
		
		// Children are detached first, while this entity still has its id, so their owner columns
		// can be set to NULL.
		this.unsetAllDefaultValueElement();
		// When a source reference is set, clearing it calls dbUnsetSourceIPduRef, which calls
		// dbDelete again; that nested call removes the row and resets id and database before
		// returning here.
		this.unsetAllSourceIPduRef();
		this.unsetAllTargetIPduRef();
		
		// Unsetting the parent may already have deleted this entity.
		if ( !this.dbIsPersistent() )
			return;
		// Custom attributes are removed before the row they belong to.
		this.dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// check for an already running transaction
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if ( !hasTransaction )
				// start of the new transaction
				accessor.beginTransaction();
			// remove single attribute objects
			try
			{
				String stmNameRemSingAttr = "PduMappingDefaultValue_removeSingleAttributes";
				// The named delete statement is created once and reused afterwards.
				PreparedStatement ps = accessor.getPreparedStatement( stmNameRemSingAttr );
				if ( ps == null )
				{
					ps = accessor.createPreparedStatement( stmNameRemSingAttr,
							accessor.deleteRowById( "SYS_PduMappingDefaultValue", "ID" ) );
				}
				ps.setLong( 1, m_dbId );
				accessor.executeUpdate( ps );				
			} 
			catch ( TresosDBException e1 )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e1.getMessage() ) );					
			}
	
			if ( !hasTransaction )
				// end of the transaction
				accessor.commitTransaction();

		} catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if ( !hasTransaction ) {
				// Rollback only when this call opened the transaction and it is still open after a
				// failure.
				if ( accessor.hasTransaction() ) {
					accessor.rollbackTransaction();
				}
			}
		}

		//
		// finally clear out everything
		//
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory(){
		// The shared factory instance is returned, not one per database.
		return TresosDBFactory.getInstance();
	}


	/*
	 * Attributes
	 */
	
	private LinkedHashSet<IDefaultValueElement> m_defaultValueElements = null;
	/**
	 * Each single reference is one possible parent; its database link is read through a join in
	 * the matching loader.
	 */
	private ISourceIPduRef m_sourceIPduRef = null;
	private ITargetIPduRef m_targetIPduRef = null;	


	@SuppressWarnings( "unchecked" )
	protected void setDefaultValueElements_(Set<IDefaultValueElement> defaultValueElements)
	{
		// The returned set is an unmodifiable view of m_defaultValueElements, so it is copied
		// before removing; changing the set while iterating the view would fail.
		Set<? extends IDefaultValueElement> entities = getDefaultValueElements();
		if (entities != null)
		{
			for (IDefaultValueElement entity : new ArrayList<IDefaultValueElement>(entities))
			{
				removeDefaultValueElement(entity);
			}
		}
		if (defaultValueElements != null)
		{
			for (IDefaultValueElement entity : defaultValueElements)
			{
				addDefaultValueElement(entity);
			}
		}
	}
	/**
	 * The cast goes through Object to reinterpret the set's element type without a check; elements
	 * that are not DefaultValueElement instances fail only when used.
	 */
	@SuppressWarnings( "unchecked" )
	protected LinkedHashSet<DefaultValueElement> getDefaultValueElements_()
	{
		dbLoadDefaultValueElement(false); 
		Object result = m_defaultValueElements;
		return (LinkedHashSet<DefaultValueElement>)result;
	}
	/**
	 * The set itself is not changed here: after the duplicate and validity checks, linking is
	 * handed to the child's nonRecursiveSetPduMappingDefaultValue. The child must be a
	 * DefaultValueElement, or the cast throws ClassCastException.
	 */
	@Override
	public void addDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException
	{

		Assert.assertNotNull("defaultValueElement", defaultValueElement);

		dbLoadDefaultValueElement(false); 
		if (m_defaultValueElements.contains(defaultValueElement))
		{
			// already contained, nothing to do
			return;
		}
		checkAddDefaultValueElement(defaultValueElement);
		((DefaultValueElement)defaultValueElement).nonRecursiveSetPduMappingDefaultValue(this);
	}

	/**
	 * Adds without validation and, when this entity is persistent, writes the child's owner column
	 * at once.
	 */
	public void nonRecursiveAddDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException
	{
		dbLoadDefaultValueElement(false); 
		m_defaultValueElements.add(defaultValueElement);
		dbSetDefaultValueElement(defaultValueElement);

	}
	/**
	 * A null child passes. A child that is in a database but has no parent is a root and is
	 * rejected, as is a child held in a database different from this one; transient children
	 * always pass these checks.
	 */
	private void checkAddDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException
	{
		if (defaultValueElement == null) return;

		IClassEntity parent =(IClassEntity)( ((IClassEntity)defaultValueElement).modelGetParent() );
		if (defaultValueElement.dbGetTresosDB() != null && parent == null)
		     throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		if (dbGetTresosDB() != null && defaultValueElement.dbGetTresosDB() != null && dbGetTresosDB() != defaultValueElement.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * An element not in the set is ignored. Otherwise it leaves the set, its own back link is
	 * cleared through its setter, and its owner column is set to NULL.
	 */
	@Override
	public void removeDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException
	{
		Assert.assertNotNull("defaultValueElement", defaultValueElement);
		dbLoadDefaultValueElement(false);;
		if (m_defaultValueElements.contains(defaultValueElement))
		{
			m_defaultValueElements.remove(defaultValueElement);
			defaultValueElement.setPduMappingDefaultValue(null);
			dbUnsetDefaultValueElement(defaultValueElement);
		}
	}
	/**
	 * Same as removeDefaultValueElement but leaves the child's back link as it is.
	 */
	public void nonRecursiveRemoveDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException
	{
		Assert.assertNotNull("defaultValueElement", defaultValueElement);
		dbLoadDefaultValueElement(false);;
		if (m_defaultValueElements.contains(defaultValueElement))
		{
			m_defaultValueElements.remove(defaultValueElement);
			dbUnsetDefaultValueElement(defaultValueElement);
		}
	}

	/**
	 * The loop runs over a copy so the set can change during it; the set is cleared at the end
	 * even if a child kept it.
	 */
	protected void unsetAllDefaultValueElement() throws TresosDBException
	{
		dbLoadDefaultValueElement(false);
		if (m_defaultValueElements == null) return;
		for (IDefaultValueElement defaultValueElement : new ArrayList<IDefaultValueElement>(m_defaultValueElements))
		{
			defaultValueElement.setPduMappingDefaultValue(null);
			dbUnsetDefaultValueElement(defaultValueElement);
		}
		m_defaultValueElements.clear();
	}
	
	
	/**
	 * The view stays live: later adds and removes show through it, but it cannot be used to modify
	 * the set.
	 */
	@Override
	public Set<? extends IDefaultValueElement> getDefaultValueElements() throws TresosDBException
	{
		dbLoadDefaultValueElement(false);
		return Collections.unmodifiableSet(m_defaultValueElements);
	}
	@Override
	public boolean isDefaultValueElementOptional()
	{
		return true;
	}
	
	
	private void dbSetDefaultValueElement(IDefaultValueElement defaultValueElement)
					throws TresosDBException
	{
		dbSetDefaultValueElement( defaultValueElement, DB_SAVE_BOTH );
	}
	
	/**
	 * Children whose owner column is known to point at this row; it prevents repeated UPDATEs and
	 * decides whether an unset must write NULL.
	 */
	@SuppressWarnings("unchecked")
	private HashSet<IDefaultValueElement> m_dbIsSetDefaultValueElements = new HashSet<IDefaultValueElement>( 4 );

	@SuppressWarnings("resource")
	private void dbSetDefaultValueElement(IDefaultValueElement defaultValueElement, int ref)
					throws TresosDBException
	{
		// For a transient owner nothing is written; dbSaveDefaultValueElement writes the owner
		// columns once this entity has an id.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) 
			{
				// The child is saved first so that it has an id to use in the UPDATE below.
				if ( !defaultValueElement.dbIsPersistent() ){
					((IPersistentEntity)defaultValueElement).dbSave(m_tresosDB, ref);
				}
				// already persistent, but references have to be saved
				else if ( ref == DB_SAVE_ASSOCIATIONS )
				{
					((IPersistentEntity)defaultValueElement).dbSave(m_tresosDB, ref);	
				}
				// else already persistent

				if ( !m_dbIsSetDefaultValueElements.contains( defaultValueElement ) )
				{
					// Parameter 1 is this entity's id written into the owner column, and parameter
					// 2 selects the child row.
					long id = ((IEntity)defaultValueElement).dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("PduMappingDefaultValue_dbSetDefaultValueElement");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("PduMappingDefaultValue_dbSetDefaultValueElement",
											accessor.createUpdateRow("SYS_DefaultValueElement", "ID", null, new String[]{ "DefaultValueElement_PduMappingDefaultValue_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, id);
						dbExecuteUpdate( query );

						// The child is marked as written only after the UPDATE ran without error,
						// so a failed write is retried on the next save.
						m_dbIsSetDefaultValueElements.add( defaultValueElement );
					}
					catch ( SQLException e )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));						
					}

				}
			}
		}
	}

	private void dbUnsetDefaultValueElement(IDefaultValueElement defaultValueElement)
	{
		// The NULL update runs only when both sides are persistent and the owner column was
		// written before.
		if (dbIsPersistent() &&  defaultValueElement.dbIsPersistent() && m_dbIsSetDefaultValueElements.contains(defaultValueElement))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				long id = defaultValueElement.dbGetId(); 
				PreparedStatement query = accessor.getPreparedStatement("PduMappingDefaultValue_dbSetDefaultValueElement");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("PduMappingDefaultValue_dbSetDefaultValueElement",
										accessor.createUpdateRow("SYS_DefaultValueElement", "ID", null, new String[]{ "DefaultValueElement_PduMappingDefaultValue_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, id);
					dbExecuteUpdate( query );
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// The tracking entry is dropped in every case, so a later set writes the owner column
		// again.
		m_dbIsSetDefaultValueElements.remove(defaultValueElement);
	}

	/**
	 * Loads children for every cached instance in one query, flagged as slot 0. If the flag is set
	 * and recurse is false, only the null set is replaced. Otherwise every child row is fetched
	 * with its owner id, and each child is added to its owner's set. For example, rows (child 7,
	 * owner 3) and (child 8, owner 5) give instance 3 {7} and instance 5 {8}. A recursive reload
	 * resets only this instance's set before adding.
	 */
	@SuppressWarnings("resource")
	protected void dbLoadDefaultValueElement(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{
				if ( cache.isLoaded( this.dbGetType(), 0 ) )
				{
					if ( !recurse )
					{
						if ( m_defaultValueElements == null )
						{
							m_defaultValueElements = new LinkedHashSet< IDefaultValueElement >();
						}
						return;
					}
					m_defaultValueElements = null;		
				}
				List<String> dbLoadAttributesDefaultValueElement = Arrays.asList( new String[]{ "elementByteValue", "elementPosition" } ); 
				PreparedStatement query = accessor.getPreparedStatement("PduMappingDefaultValue_dbLoadDefaultValueElement");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("PduMappingDefaultValue_dbLoadDefaultValueElement",
										accessor.createSelectRow( "SYS_DefaultValueElement", "ID", null, "DefaultValueElement_PduMappingDefaultValue_ID",
															dbLoadAttributesDefaultValueElement.toArray( new String[dbLoadAttributesDefaultValueElement.size()] ) ) );


					List<Pair<Long, IDefaultValueElement>> referencedIds = new ArrayList<Pair<Long, IDefaultValueElement>>();
					DefaultValueElement.dbClassLoadDefaultValueElement(m_tresosDB, query, dbLoadAttributesDefaultValueElement, recurse, referencedIds);
			
					boolean isDbClassLoadPduMappingDefaultValue = false;
					for (Pair<Long, IDefaultValueElement> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();

						IPduMappingDefaultValue other = (IPduMappingDefaultValue)accessor.getPersistentEntityCache().getEntity( dbGetType(), id );
						// A missing owner triggers one bulk load of all instances of this class;
						// later misses in the same pass do not query again.
						if ( other == null && !isDbClassLoadPduMappingDefaultValue )
						{
							// load all entities of this class into the cache once
							dbClassLoadPduMappingDefaultValue(m_tresosDB, false /*recursive*/);
							isDbClassLoadPduMappingDefaultValue = true;
							other = (IPduMappingDefaultValue)accessor.getPersistentEntityCache().getEntity( dbGetType(), id );
						}

						// An owner that is still unknown after the bulk load is skipped, and its
						// child is not attached anywhere.
						if ( other instanceof PduMappingDefaultValue )
						{
							if ( ((PduMappingDefaultValue)other).m_defaultValueElements == null )
								((PduMappingDefaultValue)other).m_defaultValueElements = new LinkedHashSet<IDefaultValueElement>();
							((PduMappingDefaultValue)other).m_defaultValueElements.add( referencedId.getLast() );
							((PduMappingDefaultValue)other).m_dbIsSetDefaultValueElements.add( referencedId.getLast() );
						}
					}
					// The flag is set only when the query and distribution finished; on a queued
					// error the next call tries again.
					cache.setLoaded( this.dbGetType(), 0 ); // mark all items of this collection as loaded
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Reached also for transient entities and after a load error, so callers can always use
		// the field without a null check.
		synchronized (this)
		{
			if (m_defaultValueElements == null) {
				m_defaultValueElements = new LinkedHashSet< IDefaultValueElement >();
			}
		}		
	}
	/**
	 * Writes every in-memory child with the given mode; a never-loaded collection is replaced by
	 * an empty set, and nothing is written for it.
	 */
	protected void dbSaveDefaultValueElement(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_defaultValueElements != null)
			{
				for (IDefaultValueElement _o : m_defaultValueElements)
				{
					dbSetDefaultValueElement(_o, ref);
				}
			}
			else
			{
				m_defaultValueElements = new LinkedHashSet< IDefaultValueElement >();
			}
		}
	}
	
	protected void setSourceIPduRef_(ISourceIPduRef sourceIPduRef)
	{
		setSourceIPduRef(sourceIPduRef);
	}
	protected SourceIPduRef getSourceIPduRef_()
	{
		dbLoadSourceIPduRef(false);
		return (SourceIPduRef)m_sourceIPduRef;
	}

	@Override
	public void setSourceIPduRef(ISourceIPduRef sourceIPduRef) throws TresosDBException
	{
		dbLoadSourceIPduRef(false);;
		if (m_sourceIPduRef == sourceIPduRef) return;
		checkSetSourceIPduRef(sourceIPduRef);
		nonRecursiveSetSourceIPduRef(sourceIPduRef);
	}

	/**
	 * Setting null detaches the old reference, deletes this entity through dbUnsetSourceIPduRef,
	 * and clears its database. Setting a new reference first clears that reference's previous
	 * default value, which deletes that other entity, then links both ways and adopts the
	 * reference's database.
	 */
	public void nonRecursiveSetSourceIPduRef(ISourceIPduRef sourceIPduRef) throws TresosDBException
	{
		dbLoadSourceIPduRef(false);
		if (m_sourceIPduRef == sourceIPduRef) return;

		ISourceIPduRef old = m_sourceIPduRef;
		// The old reference's back link is cleared before anything else so it no longer points at
		// this entity.
		if (old instanceof SourceIPduRef ) ((SourceIPduRef)old).nonRecursiveSetDefaultValue(null);
		if (sourceIPduRef == null)
		{
			m_sourceIPduRef = null;
			dbUnsetSourceIPduRef(old);
			dbSetTresosDB(null);
			
		}
		this.m_sourceIPduRef = sourceIPduRef;
		if (m_sourceIPduRef != null) 
		{
			if (m_sourceIPduRef.getDefaultValue() instanceof PduMappingDefaultValue) ((PduMappingDefaultValue) m_sourceIPduRef.getDefaultValue()).nonRecursiveSetSourceIPduRef(null);
			if (m_sourceIPduRef instanceof SourceIPduRef) ((SourceIPduRef) m_sourceIPduRef).nonRecursiveSetDefaultValue(this);

			// A transient reference has no database, so this entity ends up with none as well.
			dbSetTresosDB(m_sourceIPduRef.dbGetTresosDB());
			
			dbSetSourceIPduRef(m_sourceIPduRef);
		}
	}

	/**
	 * A null reference passes. An entity in a database with no current parent is a root and cannot
	 * be given one, and a reference in a different database is rejected.
	 */
	private void checkSetSourceIPduRef(ISourceIPduRef sourceIPduRef) throws TresosDBException
	{
		if (sourceIPduRef == null) return;

		if (dbGetTresosDB() != null && !this.modelHasParent())
		     throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && sourceIPduRef.dbGetTresosDB() != null && dbGetTresosDB() != sourceIPduRef.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * When a source reference is set, this deletes the entity as a side effect; with none set it
	 * only loads and returns.
	 */
	protected void unsetAllSourceIPduRef() throws TresosDBException
	{
		setSourceIPduRef(null);
	}
	@Override
	public ISourceIPduRef getSourceIPduRef() throws TresosDBException
	{
		this.dbLoadSourceIPduRef(false /*recurse*/);
		return this.m_sourceIPduRef;
	}
	@Override
	public boolean isSourceIPduRefValid() throws TresosDBException
	{
		dbLoadSourceIPduRef(false /*recurse*/);
		return this.m_sourceIPduRef != null;
	}
	@Override
	public boolean isSourceIPduRefOptional()
	{
		return true;
	}
	
	
	private void dbSetSourceIPduRef(ISourceIPduRef sourceIPduRef)
					throws TresosDBException
	{
		dbSetSourceIPduRef( sourceIPduRef, DB_SAVE_BOTH );
	}
	
	/**
	 * No row or column is written here; the link is read back through the join in
	 * dbLoadSourceIPduRef.
	 */
	private void dbSetSourceIPduRef(ISourceIPduRef sourceIPduRef, int ref)
					throws TresosDBException
	{
		// nothing to persist for this association
	}
	
	/**
	 * Clearing the source link removes the whole entity from the database instead of nulling a
	 * column.
	 */
	private void dbUnsetSourceIPduRef(ISourceIPduRef sourceIPduRef)
	{
		this.dbDelete();
	}
	
	/**
	 * Slot 1 of the cache flags marks this load. The join yields pairs of entity id and source
	 * reference, and each reference is assigned to its owning instance. Only this instance's field
	 * is reset first; for example, if the join returns a pair for id 4 only, instance 4 gets its
	 * reference while other instances keep what they held.
	 */
	protected void dbLoadSourceIPduRef(boolean recurse) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{
				if ( !recurse && cache.isLoaded( dbGetType(), 1 ) )
				{
					return;
				}
				List<String> dbLoadAttributesSourceIPduRef = Arrays.asList( new String[0] );
				PreparedStatement query =
								accessor.getPreparedStatement("PduMappingDefaultValue_dbLoadSourceIPduRef");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("PduMappingDefaultValue_dbLoadSourceIPduRef",
										accessor.createSelectIdsFromJoin("SYS_SourceIPduRef", "ID", null, "SYS_PduMappingDefaultValue",
														"ID", "PduMappingDefaultValue_SourceIPduRef_ID", dbLoadAttributesSourceIPduRef.toArray( new String[dbLoadAttributesSourceIPduRef.size()] /*empty ok*/ ) ) );


					List<Pair<Long, ISourceIPduRef>> referencedIds = new ArrayList<Pair<Long, ISourceIPduRef>>();
					SourceIPduRef.dbClassLoadSourceIPduRef(m_tresosDB, query, dbLoadAttributesSourceIPduRef, recurse, referencedIds);
			
					this.m_sourceIPduRef = null;
					boolean isDbClassLoadPduMappingDefaultValue = false;
					for (Pair<Long, ISourceIPduRef> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();

						IPduMappingDefaultValue other = (IPduMappingDefaultValue)accessor.getPersistentEntityCache().getEntity( dbGetType(), id );
						if ( other == null && !isDbClassLoadPduMappingDefaultValue )
						{
							// load all entities of this class into the cache once
							dbClassLoadPduMappingDefaultValue(m_tresosDB, false /*recursive*/);
							isDbClassLoadPduMappingDefaultValue = true;
							other = (IPduMappingDefaultValue)accessor.getPersistentEntityCache().getEntity( dbGetType(), id );
						}

						if ( other instanceof PduMappingDefaultValue )
						{
							((PduMappingDefaultValue)other).m_sourceIPduRef = referencedId.getLast();
						}
					}
					cache.setLoaded( this.dbGetType(), 1 ); // mark all items of this collection as loaded
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	}
	/**
	 * With dbSetSourceIPduRef empty, this performs no database work for any ref value.
	 */
	protected void dbSaveSourceIPduRef(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_sourceIPduRef != null)
			{
				dbSetSourceIPduRef(m_sourceIPduRef, ref);;
			}
		}
	}
	
	
	protected void setTargetIPduRef_(ITargetIPduRef targetIPduRef)
	{
		setTargetIPduRef(targetIPduRef);
	}
	protected TargetIPduRef getTargetIPduRef_()
	{
		dbLoadTargetIPduRef(false);
		return (TargetIPduRef)m_targetIPduRef;
	}

	@Override
	public void setTargetIPduRef(ITargetIPduRef targetIPduRef) throws TresosDBException
	{
		dbLoadTargetIPduRef(false);;
		if (m_targetIPduRef == targetIPduRef) return;
		checkSetTargetIPduRef(targetIPduRef);
		nonRecursiveSetTargetIPduRef(targetIPduRef);
	}

	/**
	 * Same flow as the source side: null deletes this entity through dbUnsetTargetIPduRef, and a
	 * new reference is first taken away from its previous default value, which deletes that
	 * entity.
	 */
	public void nonRecursiveSetTargetIPduRef(ITargetIPduRef targetIPduRef) throws TresosDBException
	{
		dbLoadTargetIPduRef(false);
		if (m_targetIPduRef == targetIPduRef) return;

		ITargetIPduRef old = m_targetIPduRef;
		if (old instanceof TargetIPduRef) ((TargetIPduRef)old).nonRecursiveSetDefaultValue(null);
		if (targetIPduRef == null)
		{
			m_targetIPduRef = null;
			dbUnsetTargetIPduRef(old);
			dbSetTresosDB(null);
		}
		this.m_targetIPduRef = targetIPduRef;
		if (m_targetIPduRef != null)
		{
			if (m_targetIPduRef.getDefaultValue() instanceof PduMappingDefaultValue) ((PduMappingDefaultValue) m_targetIPduRef.getDefaultValue()).nonRecursiveSetTargetIPduRef(null);
			if (m_targetIPduRef instanceof TargetIPduRef) ((TargetIPduRef) m_targetIPduRef).nonRecursiveSetDefaultValue(this);

			dbSetTresosDB(m_targetIPduRef.dbGetTresosDB());
			
			dbSetTargetIPduRef(m_targetIPduRef);
		}
	}

	/**
	 * A null reference passes; roots with a database and references held in a different database
	 * are rejected.
	 */
	private void checkSetTargetIPduRef(ITargetIPduRef targetIPduRef) throws TresosDBException
	{
		if (targetIPduRef == null) return;

		if (dbGetTresosDB() != null && !this.modelHasParent())
		     throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && targetIPduRef.dbGetTresosDB() != null && dbGetTresosDB() != targetIPduRef.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	protected void unsetAllTargetIPduRef() throws TresosDBException
	{
		setTargetIPduRef(null);
	}
	@Override
	public ITargetIPduRef getTargetIPduRef() throws TresosDBException
	{
		this.dbLoadTargetIPduRef(false /*recurse*/);
		return this.m_targetIPduRef;
	}
	@Override
	public boolean isTargetIPduRefValid() throws TresosDBException
	{
		dbLoadTargetIPduRef(false /*recurse*/);
		return this.m_targetIPduRef != null;
	}
	@Override
	public boolean isTargetIPduRefOptional()
	{
		return true;
	}
	
	
	private void dbSetTargetIPduRef(ITargetIPduRef targetIPduRef)
					throws TresosDBException
	{
		dbSetTargetIPduRef( targetIPduRef, DB_SAVE_BOTH );
	}
	
	/**
	 * No write takes place; the target link is read back through the join in dbLoadTargetIPduRef.
	 */
	private void dbSetTargetIPduRef(ITargetIPduRef targetIPduRef, int ref)
					throws TresosDBException
	{
		// nothing to persist for this association
	}
	
	/**
	 * As on the source side, removing the target link deletes this entity.
	 */
	private void dbUnsetTargetIPduRef(ITargetIPduRef targetIPduRef)
	{
		this.dbDelete();
	}
	
	/**
	 * Slot 2 flags this load. Only this instance's target field is reset before the join's pairs
	 * are handed out to their owners.
	 */
	protected void dbLoadTargetIPduRef(boolean recurse) throws TresosDBException
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{
				if ( !recurse && cache.isLoaded( dbGetType(), 2 ) )
				{
					return;
				}
				List<String> dbLoadAttributesTargetIPduRef = Arrays.asList( new String[0] );
				PreparedStatement query = accessor.getPreparedStatement("PduMappingDefaultValue_dbLoadTargetIPduRef");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("PduMappingDefaultValue_dbLoadTargetIPduRef",
										accessor.createSelectIdsFromJoin("SYS_TargetIPduRef", "ID", null, "SYS_PduMappingDefaultValue",
														"ID", "PduMappingDefaultValue_TargetIPduRef_ID", dbLoadAttributesTargetIPduRef.toArray( new String[dbLoadAttributesTargetIPduRef.size()] /*empty ok*/ ) ) );


					List<Pair<Long, ITargetIPduRef>> referencedIds = new ArrayList<Pair<Long, ITargetIPduRef>>();
					TargetIPduRef.dbClassLoadTargetIPduRef(m_tresosDB, query, dbLoadAttributesTargetIPduRef, recurse, referencedIds);
			
					this.m_targetIPduRef = null;
					boolean isDbClassLoadPduMappingDefaultValue = false;
					for (Pair<Long, ITargetIPduRef> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();

						IPduMappingDefaultValue other = (IPduMappingDefaultValue)accessor.getPersistentEntityCache().getEntity( dbGetType(), id );
						if ( other == null && !isDbClassLoadPduMappingDefaultValue )
						{
							// load all entities of this class into the cache once
							dbClassLoadPduMappingDefaultValue(m_tresosDB, false /*recursive*/);
							isDbClassLoadPduMappingDefaultValue = true;
							other = (IPduMappingDefaultValue)accessor.getPersistentEntityCache().getEntity( dbGetType(), id );
						}

						if ( other instanceof PduMappingDefaultValue )
						{
							((PduMappingDefaultValue)other).m_targetIPduRef = referencedId.getLast();
						}
					}
					cache.setLoaded( this.dbGetType(), 2 ); // mark all items of this collection as loaded
				}
				catch ( TresosDBException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	}
	protected void dbSaveTargetIPduRef(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_targetIPduRef != null)
			{
				dbSetTargetIPduRef(m_targetIPduRef, ref);;
			}
		}
	}
	
	
	/**
	 * Six parent types are listed, but modelGetParent checks only the source and target
	 * references.
	 */
	public static List<Class< ? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(	IARPackage.class,
		                   	 	IAUTOSAR.class,
		                   	 	IGateway.class,
		                   	 	IIPduMapping.class,
		                   	 	ISourceIPduRef.class,
		                   	 	ITargetIPduRef.class);
	}
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		
		// The source reference wins when both are set, and both getters may load from the database
		// on first use.
		parent = ((IClassEntity)(getSourceIPduRef()));
		if (parent != null) return parent;

		parent = ((IClassEntity)(getTargetIPduRef()));
		if (parent != null) return parent;

		return null;
	}
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	@Override
	public IClassEntity newInstance()
	{
		return new PduMappingDefaultValue();
	}
	@Override
	public String modelGetName(IClassEntity entity) {
		// Names only children of this entity; any other entity, including a default value element
		// owned elsewhere, gets null.
		if ((entity instanceof IDefaultValueElement) && (entity.modelGetParent() == this)) return "defaultValueElement";
		return null;
	}
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		// The list is built lazily without locking; two threads may each build it, but the lists
		// they build are equal.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList( 		"defaultValueElement"
	);
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );			
		}
		return s_modelChildNames;
	}
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new list is returned each time, so callers may change it without affecting the entity.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getDefaultValueElements_());
		return results;
	}
	@Override
	@SuppressWarnings({
						"fallthrough"
						})
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null String throws NullPointerException before any case is tested.
		switch (name)
		{
		case "defaultValueElement":
			results.addAll(getDefaultValueElements_());
			return results;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "defaultValueElement":
			// The type check runs before the add, so a wrong child type fails with
			// CODE_INVALID_TYPE rather than a cast error.
			if (!(child instanceof IDefaultValueElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDefaultValueElement.class.getSimpleName());
			addDefaultValueElement((IDefaultValueElement)child);
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "defaultValueElement":
			// The type is checked first, then removal clears the child's back link and its owner
			// column.
			if (!(child instanceof IDefaultValueElement)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDefaultValueElement.class.getSimpleName());
			removeDefaultValueElement((IDefaultValueElement)child);
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "defaultValueElement":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "defaultValueElement":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "defaultValueElement":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "defaultValueElement":
			// The children are kept in an unordered set, so sorting is refused for the known name
			// as well.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	public Class< ? > modelGetChildType(String name)
	{
		switch (name)
		{
		case "defaultValueElement":
			return IDefaultValueElement.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	@Override
	public List<String> modelGetReferenceNames()
	{
		// There are no association references, so every name-based reference method below throws.
		return Collections.emptyList();
	}
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}
	@Override
	@SuppressWarnings({
						"fallthrough"
						})
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// The empty switch leaves no case to match, so every name falls through to the exception.
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	public Class< ? > modelGetReferenceType(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	@Override
	public List<String> modelGetAttributeNames()
	{
		// There are no plain attributes, so every name-based attribute method below throws.
		return Collections.emptyList();
	}
	@Override
	@SuppressWarnings({
						"fallthrough"
						})
	public List<Object> modelGetAttribute(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	public List<Object> modelGetAttributes()
	{
		return new LinkedList<Object>();
	}
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	public Class< ? > modelGetAttributeType(String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this entity; recursion then verifies each child with
		// the same verifier and status.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyPduMappingDefaultValue(this, status);
			if (recursive)
			{
				for (IDefaultValueElement child : this.getDefaultValueElements_()) child.verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			// With no verifier, a missing-verifier status is recorded when a status object is
			// given, and nothing else happens.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue"));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "PduMappingDefaultValue".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( this.dbGetFactory().getModelType(), "PduMappingDefaultValue" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
		return AttributeDefinitionRegistry.getAttributeDefinition( this.dbGetFactory().getModelType(), "PduMappingDefaultValue", attributeName );
	}
}

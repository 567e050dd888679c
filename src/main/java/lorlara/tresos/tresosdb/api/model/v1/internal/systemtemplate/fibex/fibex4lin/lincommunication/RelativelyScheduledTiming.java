/*
 * Maps one relatively scheduled LIN timing entry onto a row of SYS_RelativelyScheduledTiming,
 * keeping a delay, a position in the table, a reference to a LIN schedule table and a parent LIN
 * frame triggering. The static dbClassLoad methods run a query, turn each row into a cached
 * instance (one object per id, built by reflection from the row's type string), and can then load
 * the references of every loaded instance. Setters change fields in memory and write them through
 * dbSave at once when the entity is persistent; dbLoad sets m_dbLoop so that loading does not
 * write back. References are loaded lazily for all instances of the class in one join query,
 * guarded by flags in the PersistentEntityCache, and clearing the parent frame triggering deletes
 * the entity's row. The model* methods expose the same data generically by name: two attributes,
 * one reference, no children.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("javadoc")
public class RelativelyScheduledTiming extends AbstractARObject implements IPersistentEntity, IRelativelyScheduledTiming, IConstants, IModelElementNames {
	/**
	 * Validity bits for the optional attributes: bit 1L is delay and bit 2L is positionInTable.
	 * For example setDelay gives 1, then setPositionInTable gives 3, then setDelayInvalid gives 2,
	 * so only positionInTable counts as valid and is written as non-NULL.
	 */
	private long m_validMask = 0;
	@Override
	public Class<? extends IEntity> getClassType() {
		return IRelativelyScheduledTiming.class;
	}
	/**
	 * Default constructor
	 */
	public RelativelyScheduledTiming() {
		super();
	}
	
	/**
	 * Type string stored in the RelativelyScheduledTiming_Type column on insert and update; dbLoad
	 * rejects any row whose column 2 holds a different value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RelativelyScheduledTiming.class);
	
	/**
	 * Meaningful only while bit 1L of m_validMask is set; otherwise the value is kept but reported
	 * as invalid and saved as NULL.
	 */
	protected double m_delay;
	/**
	 * Meaningful only while bit 2L of m_validMask is set, the same way as m_delay.
	 */
	protected long m_positionInTable;
	
	@Override
	public Class<?> dbGetType() {
		return RelativelyScheduledTiming.class;
	}
	
	/**
	 * Builds the object for an existing row and loads its attributes with dbLoad's own query, so
	 * the id must already exist in tresosDB.
	 */
	@Deprecated
	public RelativelyScheduledTiming( TresosDB tresosDB, long id ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Builds the object from the current row of a result set the caller is iterating; attributes
	 * names the columns after id and type in that row.
	 */
	@Deprecated
	public RelativelyScheduledTiming( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}
	
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass call when the database does not change, so repeated calls from
		// nonRecursiveSetLinFrameTriggering cost nothing.
		if ( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table whose type column matches this class hierarchy; the select
	 * statement is built once and then reused from the accessor under its name.
	 */
	public static LinkedHashSet<IRelativelyScheduledTiming> dbClassLoadRelativelyScheduledTiming( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "RelativelyScheduledTiming_selectIds" );
		if ( selectIds == null ) {
			selectIds = accessor.createPreparedStatement( "RelativelyScheduledTiming_selectIds", accessor.createSelectIds( "SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null ) );
		}
		return dbClassLoadRelativelyScheduledTiming( tresosDB, selectIds, null, recurse );
	}
	
	public static IRelativelyScheduledTiming dbClassLoadRelativelyScheduledTiming( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
		PreparedStatement selectClassById;
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders this statement is created on each call rather than looked up
		// first; parameter 1 is the id.
		selectClassById = accessor.createPreparedStatement( "RelativelyScheduledTiming_selectClassById", accessor.createSelectRowById( "SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null ) );
		
		try {
			selectClassById.setLong( 1, id );
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<IRelativelyScheduledTiming> loadedClasses = dbClassLoadRelativelyScheduledTiming(tresosDB, selectClassById, null, recurse);
		// The id selects at most one row, so the first element of the set is the entity, or null
		// when the id is unknown or the row has another type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IRelativelyScheduledTiming> dbClassLoadRelativelyScheduledTiming( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadRelativelyScheduledTiming( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * Runs statement and turns each row into an entity; when referingIds is given, the last column
	 * of each row is read as the id of the entity that refers to the loaded one and paired with
	 * it. Errors are queued on tresosDB and whatever was loaded so far is returned.
	 */
	public static LinkedHashSet<IRelativelyScheduledTiming> dbClassLoadRelativelyScheduledTiming( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IRelativelyScheduledTiming>> referingIds ) {
		LinkedHashSet<IRelativelyScheduledTiming> classes = new LinkedHashSet<IRelativelyScheduledTiming>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while the result set is open so no other thread reuses the
			// shared prepared statement meanwhile.
			synchronized( accessor ) {
				ResultSet result =  null;
				try {
					result = accessor.executeQuery( statement );
				} catch (TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null ) return classes;
				
				// The referring id is always the last column, so its index equals the column
				// count; -1 marks that it is not needed.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while ( result.next() ) {
					IRelativelyScheduledTiming entity = dbClassLoadCreateClassRelativelyScheduledTiming( tresosDB, result, attributes );
					// Rows whose type is unknown or not an IRelativelyScheduledTiming are skipped
					// rather than failing the whole load.
					if ( entity == null ) continue;
					classes.add( entity );
					if ( referingIds != null ) referingIds.add( new Pair<Long,IRelativelyScheduledTiming>( new Long( result.getLong(columns) ), entity ) );
				}
				result.close();
			}
			
			// Loads the references only after the result set is closed and the lock released,
			// since those loads run queries of their own.
			if ( recurse ) {
				for ( IRelativelyScheduledTiming entity : classes ) {
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}
	
	/**
	 * creates the appropriate implementations for the given IRelativelyScheduledTiming objects
	 *@param tresosDB the TresosDB affected
	 *@param result result set of the SQL query
	 *@param attributes list of attribute field names included in the selection
	 *@return the created entity
	 */
	private static IRelativelyScheduledTiming dbClassLoadCreateClassRelativelyScheduledTiming(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException
		{
			try
			{
	        	// Column 1 is the id and column 2 the type string; attribute columns, if any,
	        	// start at 3.
	        	long id = result.getLong( 1 );
	        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        	String typeString = result.getString(2);
	        	Class<?> clazz = tresosDB.getFactory().getClass( typeString );
	        	if ( clazz == null || !IRelativelyScheduledTiming.class.isAssignableFrom( clazz ) ) return null;
	        	
	
				// The cache is consulted first so that an id loaded twice yields the same object
				// and edits made in memory are not replaced.
				IRelativelyScheduledTiming entity = (IRelativelyScheduledTiming) accessor.getPersistentEntityCache().getEntity( RelativelyScheduledTiming.class, id );
				if ( entity == null ) {
					try {
						Constructor<?> constructor;
						// Without an attribute list the (TresosDB, long) constructor is used,
						// which runs its own query; with one, the four-argument constructor reads
						// the current row.
						if ( attributes == null ) {
							constructor = clazz.getConstructor( TresosDB.class, Long.TYPE );
							entity = (IRelativelyScheduledTiming) constructor.newInstance( tresosDB, Long.valueOf( id ) );
						} else {
							constructor = clazz.getConstructor( TresosDB.class, Long.TYPE, ResultSet.class, List.class );
							entity =  (IRelativelyScheduledTiming) constructor.newInstance( tresosDB, Long.valueOf( id ), result, attributes );
						}
						
						accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)entity );
					} catch (Exception e) {
						// Any reflection failure, such as a subclass lacking the matching
						// constructor, becomes an unchecked exception instead of a queued error.
						throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e );
					}
				}
				return entity;
			}
			catch ( SQLException e ) {
				tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return null;
			}
		}
	
	public boolean dbLoad() throws TresosDBException {
		return dbLoad( null, null );
	}
	
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
		// Preconditions: the object must have an id and a database; both are set by the
		// constructors or by dbSave.
		if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if ( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor ) {
			boolean ownQuery = false;
			// A caller-supplied row is used only when both the row and its column names are given;
			// otherwise a select of this id is run and closed here.
			if ( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "RelativelyScheduledTiming_selectClassSingleAttributes" );
				String[] attrs =  { "delay", "positionInTable" };
				try {
					if ( stmnt == null ) {
						stmnt = accessor.createPreparedStatement( "RelativelyScheduledTiming_selectClassSingleAttributes", accessor.createSelectRowById( "SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", attrs ) );
					}
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					
					result = accessor.executeQuery( stmnt );
					// An unknown id leaves the fields untouched and returns false.
					if ( result == null || !result.next() ) {
						return false;
					}
				} catch ( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			
			// first check type
			try {
				String discriminator = result.getString( 2 );
				// Guards against loading a row that belongs to another type into this class.
				if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			
			try {
				// The setters below call dbSave, which returns at once while m_dbLoop is set, so
				// loading never writes the values back; finally clears it on every path.
				m_dbLoop = true;
					
				// Attribute columns follow id and type, so the list position is shifted by 3:
				// delay at index 0 is read from column 3, positionInTable at index 1 from column
				// 4.
				int idx = attributes.indexOf("delay") + 3;
				// A column reported as NULL type marks the attribute invalid instead of storing a
				// zero.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDelay(result.getDouble(idx));
				} else {
					setDelayInvalid();								
				}
				idx = attributes.indexOf("positionInTable") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPositionInTable(result.getLong(idx));
				} else {
					setPositionInTableInvalid();								
				}
				// A result set passed in by the caller is left open because the caller is still
				// iterating it.
				if ( ownQuery ) result.close();
			} catch ( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally {
				m_dbLoop = false;
			}
		
			// drop cached custom attributes
			m_customAttributes = null;
		}
		return true;
	}
	
	public void dbLoadReferenced() throws TresosDBException {
		// Both calls go through the class-wide loaded flags, so only the first entity to call them
		// runs the join queries.
		dbLoadScheduleTable( false );
		dbLoadLinFrameTriggering( false );
	}
	
	public void dbSave() throws TresosDBException {
		// A transient or detached entity is not saved by the setters; the change stays in memory
		// until dbSave(TresosDB) attaches it.
		if ( m_tresosDB == null || m_dbId < 0 ) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs bit 1 writes the entity row and bit 2 its references, and 3 does both. With refs == DB_SAVE_ASSOCIATIONS
	 * only references are written, and the entity must already have an id.
	 */
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
		if ( m_dbLoop ) return;
		// A persistent entity cannot be moved into a second database.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		if ( ( refs & DB_SAVE_BOTH ) == 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );

		// Saving an already persistent entity into a database is a no-op unless only the
		// references are asked for.
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;

		if ( tresosDB == null ) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent frame triggering must live in the same database, otherwise the stored row
		// would point outside it.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins an outer transaction when there is one; otherwise opens its own and commits it at
		// the end.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction ) accessor.beginTransaction();

			// Associations-only save writes the reference columns of an existing row and leaves
			// the attribute columns alone.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				dbSaveScheduleTable( DB_SAVE_ASSOCIATIONS );
				dbSaveLinFrameTriggering( DB_SAVE_ASSOCIATIONS );
			}
			else if ( m_dbId < 0  ) {
				
				PreparedStatement insertSingleAttributes =  accessor.getPreparedStatement("RelativelyScheduledTiming_insertSingleAttributes");
				try
				{
					if ( insertSingleAttributes == null ) {
						insertSingleAttributes = accessor.createPreparedStatement( "RelativelyScheduledTiming_insertSingleAttributes", accessor.createInsertRow( "SYS_RelativelyScheduledTiming", "RelativelyScheduledTiming_Type", new String[] { "delay", "positionInTable" } ) );
					}
					// Parameters are 1 type, 2 delay and 3 positionInTable; an invalid attribute
					// is stored as SQL NULL so dbLoad restores it as invalid.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isDelayValid())
						insertSingleAttributes.setDouble(2, getDelay());
					else
						insertSingleAttributes.setNull(2, Types.DOUBLE);
					if (isPositionInTableValid())
						insertSingleAttributes.setLong(3, getPositionInTable());
					else
						insertSingleAttributes.setNull(3, Types.INTEGER);
					
					if ( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
						return;
					}
					// The generated id is read back right after the insert; from here on
					// dbIsPersistent is true and the reference writers below take effect.
					m_dbId = accessor.queryId();
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
				// save CustomAttributeHandlers
				dbSaveCustomAttributes();
				
				// Registered only once it has an id, so the class loaders find this instance
				// instead of building a second one.
				accessor.getPersistentEntityCache().addEntity( this );
					
				// References set while the entity was transient are written now that there is a
				// row to update.
				if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
					dbSaveScheduleTable( DB_SAVE_ASSOCIATIONS );
					dbSaveLinFrameTriggering( DB_SAVE_ASSOCIATIONS );
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RelativelyScheduledTiming_updateSingleAttributes");
				try
				{
					if ( updateSingleAttributes == null ) {
						updateSingleAttributes = accessor.createPreparedStatement( "RelativelyScheduledTiming_updateSingleAttributes", accessor.createUpdateRow( "SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", new String[] { "delay", "positionInTable" } ) );
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isDelayValid())
						updateSingleAttributes.setDouble(2, getDelay());
					else
						updateSingleAttributes.setNull(2, Types.DOUBLE);
					if (isPositionInTableValid())
						updateSingleAttributes.setLong(3, getPositionInTable());
					else
						updateSingleAttributes.setNull(3, Types.INTEGER);
					
					
					// Parameter 4 is the id used in the WHERE clause; 1 to 3 are laid out as in
					// the insert.
					updateSingleAttributes.setLong(4, m_dbId );
					if ( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_RelativelyScheduledTiming") );
						return;
					}
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
				
			}
			if ( !hasTransaction ) accessor.commitTransaction();
		} catch ( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			// Runs when this method opened the transaction but did not commit, for example after a
			// queued insert or update failure returned early, so partial writes are undone.
			if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
	}
	
	public void dbDelete() throws TresosDBException {
		if ( !dbIsPersistent() ) return;
		// Clearing the parent calls dbUnsetLinFrameTriggering, which calls dbDelete again; that
		// inner call finds the parent already null, deletes the row and sets the id to -1.
		unsetAllScheduleTable();
		unsetAllLinFrameTriggering();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) return;
		dbDeleteCustomAttributes();

		// The braces only scope the transaction flag; errors are queued and the cache and fields
		// are cleared even when the delete failed.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		{
			boolean hasTransaction = accessor.hasTransaction();
			try {
				if ( !hasTransaction ) accessor.beginTransaction();
				try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "RelativelyScheduledTiming_removeSingleAttributes" );
					if ( removeSingleAttributes == null ) {
						removeSingleAttributes = accessor.createPreparedStatement( "RelativelyScheduledTiming_removeSingleAttributes", accessor.deleteRowById( "SYS_RelativelyScheduledTiming", "ID" ) );
					}
					removeSingleAttributes.setLong(1, m_dbId );
					accessor.executeUpdate( removeSingleAttributes );
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				if ( !hasTransaction ) accessor.commitTransaction();
			} catch ( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			} finally {
				if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
			}
		}
		// After removal from the cache and resetting id and database, the object is transient and
		// dbIsPersistent is false.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Loaded lazily by dbLoadScheduleTable; null means no schedule table is referenced.
	 */
	private ILinScheduleTable m_scheduleTable = null;
	
	/**
	 * The parent of this entity; loaded lazily by dbLoadLinFrameTriggering and also the only
	 * result of modelGetParent.
	 */
	private ILinFrameTriggering m_linFrameTriggering = null;
	
	/**
	 * Updates the field, marks it valid and writes the row at once if the entity is persistent.
	 */
	public synchronized void setDelay(double delay) throws TresosDBException {
		m_delay = delay;
		m_validMask |= 1L;
		dbSave();
	}
	
	public synchronized double getDelay() {
		return m_delay;
	}
	
	public synchronized boolean isDelayValid() {
		return (m_validMask&1L) == 1L;
	}
	
	public synchronized boolean isDelayOptional()  {
		return true;
	}
	
	/**
	 * The stored value is kept, only the validity bit is cleared, and the next save writes NULL.
	 */
	public synchronized void setDelayInvalid() throws TresosDBException {
		m_validMask &= ~1L;
		dbSave();
	}
	
	public synchronized void setPositionInTable(long positionInTable) throws TresosDBException {
		m_positionInTable = positionInTable;
		m_validMask |= 2L;
		dbSave();
	}
	
	public synchronized long getPositionInTable() {
		return m_positionInTable;
	}
	
	public synchronized boolean isPositionInTableValid() {
		return (m_validMask&2L) == 2L;
	}
	
	public synchronized boolean isPositionInTableOptional()  {
		return true;
	}
	
	public synchronized void setPositionInTableInvalid() throws TresosDBException {
		m_validMask &= ~2L;
		dbSave();
	}
	
	protected void setScheduleTable_( ILinScheduleTable scheduleTable ) {
		setScheduleTable(scheduleTable);
	}
	
	/**
	 * Loads and checks like getScheduleTable but returns the implementation type; a reference of
	 * another ILinScheduleTable class would fail the cast.
	 */
	protected LinScheduleTable getScheduleTable_() {
		dbLoadScheduleTable( false );
		checkScheduleTable();
		return (LinScheduleTable)m_scheduleTable;
	}
	
	/**
	 * Loads first so the comparison sees the stored reference; the old column value is cleared
	 * before the new one is written, and passing null just clears it.
	 */
	public void setScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException {
		dbLoadScheduleTable( false );
		if ( m_scheduleTable == scheduleTable ) return;
		checkSetScheduleTable(scheduleTable);
		if ( m_scheduleTable != null ) {
			dbUnsetScheduleTable( m_scheduleTable );
		}
		
		m_scheduleTable = scheduleTable;
		if ( m_scheduleTable != null ) {
			dbSetScheduleTable( m_scheduleTable );
		}
	}
	
	private void checkSetScheduleTable( ILinScheduleTable scheduleTable ) throws TresosDBException {
		if ( scheduleTable == null ) return;
		// Both sides must share a database when both are attached; a transient side is accepted.
		if ( dbGetTresosDB() != null && scheduleTable.dbGetTresosDB() != null && dbGetTresosDB() != scheduleTable.dbGetTresosDB() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
		
	}
	
	protected void unsetAllScheduleTable() throws TresosDBException {
		setScheduleTable(null);
	}
	
	public ILinScheduleTable getScheduleTable() throws TresosDBException {
		dbLoadScheduleTable( false );
		checkScheduleTable();
		return m_scheduleTable;
	}
	
	public boolean isScheduleTableValid() throws TresosDBException {
		dbLoadScheduleTable( false );
		checkScheduleTable();
		return m_scheduleTable != null;
	}
	
	public boolean isScheduleTableOptional() {
		return true;
	}
	
	/**
	 * Drops a reference whose target is no longer persistent, for example after it was deleted,
	 * and writes NULL into the column through setScheduleTable.
	 */
	private void checkScheduleTable() throws TresosDBException {
		if ( dbIsPersistent() ) {
			if ( m_scheduleTable != null ) { 
				if ( !m_scheduleTable.dbIsPersistent() ) {
					setScheduleTable( null );
				}
			}
		}
	}
	
	private void dbSetScheduleTable( ILinScheduleTable scheduleTable ) throws TresosDBException {
		dbSetScheduleTable( scheduleTable, DB_SAVE_BOTH );
	}
	
	/**
	 * True once the reference column of this row holds the current target, so dbSetScheduleTable
	 * writes it at most once; set A writes A, then set B first clears the flag through
	 * dbUnsetScheduleTable and writes B.
	 */
	private boolean m_dbIsSetScheduleTable = false;
	
	private void dbSetScheduleTable( ILinScheduleTable scheduleTable, int ref ) throws TresosDBException {
		// A transient entity keeps the reference only in memory; dbSave writes it later through
		// dbSaveScheduleTable.
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// The column stores the target's id, so the target must already have one.
				if ( !scheduleTable.dbIsPersistent() ) {
					throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RelativelyScheduledTiming", "scheduleTable", getNearestIdentifiableAsPath(), "ILinScheduleTable") );
				}
				
				if ( !m_dbIsSetScheduleTable ) {
					long otherId = scheduleTable.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RelativelyScheduledTiming_dbSetScheduleTable");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement( "RelativelyScheduledTiming_dbSetScheduleTable", accessor.createUpdateRow( "SYS_RelativelyScheduledTiming", "ID", null, new String[] { "RelativelyScheduledTiming_ScheduleTable_ID" } ) );
						}
						
						// Parameter 1 is the new column value and parameter 2 the id of this row.
						query.setLong(1, otherId );
						query.setLong(2, m_dbId );
						dbExecuteUpdate( query );
						m_dbIsSetScheduleTable = true;
					} catch ( SQLException exception ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( exception.getMessage() ) );
						return;
					} catch ( TresosDBException exception ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( exception.getMessage() ) );
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Shares the named statement with dbSetScheduleTable, binding NULL instead of an id.
	 */
	private void dbUnsetScheduleTable( ILinScheduleTable scheduleTable ) {
		if ( dbIsPersistent() && m_dbIsSetScheduleTable ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement("RelativelyScheduledTiming_dbSetScheduleTable");
				try {
					if ( query == null ) {
						query = accessor.createPreparedStatement( "RelativelyScheduledTiming_dbSetScheduleTable", accessor.createUpdateRow( "SYS_RelativelyScheduledTiming", "ID", null, new String[] { "RelativelyScheduledTiming_ScheduleTable_ID" } ) );
					}
					
					query.setNull(1, java.sql.Types.INTEGER );
					query.setLong(2, m_dbId );
					dbExecuteUpdate( query );
				} catch ( SQLException exception ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( exception.getMessage() ) );
				} catch ( TresosDBException exception ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( exception.getMessage() ) );
				}
			}
		}
		// Cleared even for a transient entity so a later save writes the reference again.
		m_dbIsSetScheduleTable = false;
	}
	
	@SuppressWarnings("unchecked")
	protected void dbLoadScheduleTable(boolean recurse) {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				// The reference is loaded for every instance of this class at once and the cache
				// flag for key 2 is then set, so later calls skip the query unless recurse asks
				// for a reload.
				if ( recurse || !cache.isLoaded( dbGetType(), 2 ) ) {
					// Columns of the schedule table read together with the join, passed through to
					// build or refresh those entities.
					List<String> dbLoadAttributesScheduleTable = Arrays.asList( new String[] { "category", "shortName", "uuid", "priority", "runMode" } );
					PreparedStatement query = accessor.getPreparedStatement("RelativelyScheduledTiming_dbLoadScheduleTable");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement( "RelativelyScheduledTiming_dbLoadScheduleTable", accessor.createSelectIdsFromJoin( "SYS_LinScheduleTable", "ID", null, "SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_ScheduleTable_ID", dbLoadAttributesScheduleTable.toArray( new String[ dbLoadAttributesScheduleTable.size() ] ) ) );
						}
						
						List<Pair<Long,ILinScheduleTable>> referencedIds = new ArrayList<Pair<Long,ILinScheduleTable>>();
						LinScheduleTable.dbClassLoadLinScheduleTable( m_tresosDB, query, dbLoadAttributesScheduleTable, recurse, referencedIds );
						// Reset before assigning so that, if no row refers to this entity, it ends
						// up with no schedule table.
						m_scheduleTable =  null;
						
						boolean isDbClassLoadRelativelyScheduledTiming = false;
						for ( Pair<Long,ILinScheduleTable> referencedId : referencedIds ) {
							long id = referencedId.getFirst().longValue();
							IRelativelyScheduledTiming other = ( IRelativelyScheduledTiming ) cache.getEntity( dbGetType(), id );
							// A referring entity not yet cached triggers one load of all instances
							// of the class; the flag keeps that load from repeating inside the
							// loop.
							if ( other == null && !isDbClassLoadRelativelyScheduledTiming ) {
								dbClassLoadRelativelyScheduledTiming( m_tresosDB, false );
								isDbClassLoadRelativelyScheduledTiming = true;
								other = ( IRelativelyScheduledTiming ) cache.getEntity( dbGetType(), id );
							}
							// Assigns straight to the fields and marks the column as set, so
							// nothing is written back to the database.
							if ( other instanceof RelativelyScheduledTiming ) {
								((RelativelyScheduledTiming)other).m_scheduleTable = referencedId.getLast();
								((RelativelyScheduledTiming)other).m_dbIsSetScheduleTable = true;
							}
						}
						
						cache.setLoaded(dbGetType(), 2 );						
					} catch ( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					}
				}
			}
		}
	}
	
	/**
	 * Writes the reference only when there is one; a null reference leaves the column untouched.
	 */
	protected void dbSaveScheduleTable( int ref ) throws TresosDBException {
		if ( dbIsPersistent() && m_scheduleTable != null ) {
			dbSetScheduleTable( m_scheduleTable, ref );
		}
	}
	
	protected void setLinFrameTriggering_( ILinFrameTriggering linFrameTriggering ) {
		setLinFrameTriggering(linFrameTriggering);
	}
	
	/**
	 * Returns the parent cast to its implementation type without the persistence check done for
	 * the schedule table.
	 */
	protected LinFrameTriggering getLinFrameTriggering_() {
		dbLoadLinFrameTriggering( false );
		return ( LinFrameTriggering ) m_linFrameTriggering;
	}
	
	/**
	 * Checks are done once here; nonRecursiveSetLinFrameTriggering, which the parent itself may
	 * call, skips them.
	 */
	public void setLinFrameTriggering(ILinFrameTriggering linFrameTriggering) throws TresosDBException {
		dbLoadLinFrameTriggering( false );
		if ( m_linFrameTriggering == linFrameTriggering ) return;
		checkSetLinFrameTriggering(linFrameTriggering);
		nonRecursiveSetLinFrameTriggering( linFrameTriggering );
	}
	
	public void nonRecursiveSetLinFrameTriggering(ILinFrameTriggering linFrameTriggering) throws TresosDBException {
		dbLoadLinFrameTriggering( false );
		if ( m_linFrameTriggering == linFrameTriggering ) return;
		
		ILinFrameTriggering old = m_linFrameTriggering;
		
		// The old parent's child list is updated through its non-recursive method so it does not
		// call back into this setter.
		if ( old instanceof LinFrameTriggering ) {
			((LinFrameTriggering)old).nonRecursiveRemoveRelativelyScheduledTiming( this );
		}

		// Removing the parent deletes this entity from the database through
		// dbUnsetLinFrameTriggering and detaches it.
		if ( linFrameTriggering == null ) {
			m_linFrameTriggering = null;
			dbUnsetLinFrameTriggering( old );
			dbSetTresosDB(null);
		}
		
		m_linFrameTriggering = linFrameTriggering;
		
		if ( m_linFrameTriggering != null ) {
			// Registers with the new parent's child list and takes over the parent's database, so
			// a child follows its parent into the database.
			if ( m_linFrameTriggering instanceof LinFrameTriggering ) {
				((LinFrameTriggering)m_linFrameTriggering).nonRecursiveAddRelativelyScheduledTiming( this );
			}
			dbSetTresosDB( m_linFrameTriggering.dbGetTresosDB() );
			dbSetLinFrameTriggering( m_linFrameTriggering );
		}
	}
	
	private void checkSetLinFrameTriggering( ILinFrameTriggering linFrameTriggering ) throws TresosDBException {
		if ( linFrameTriggering == null ) return;
		// An entity that is attached but has no parent is a root and is refused a parent here.
		if ( dbGetTresosDB() != null && !modelHasParent() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}
		if ( dbGetTresosDB() != null && linFrameTriggering.dbGetTresosDB() != null && dbGetTresosDB() != linFrameTriggering.dbGetTresosDB() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
		
	}
	
	protected void unsetAllLinFrameTriggering() throws TresosDBException {
		setLinFrameTriggering(null);
	}
	
	public ILinFrameTriggering getLinFrameTriggering() throws TresosDBException {
		dbLoadLinFrameTriggering( false );
		return m_linFrameTriggering;
	}
	
	public boolean isLinFrameTriggeringValid() throws TresosDBException {
		return getLinFrameTriggering() != null;
	}
	
	public boolean isLinFrameTriggeringOptional() {
		return true;
	}
	
	private void dbSetLinFrameTriggering( ILinFrameTriggering linFrameTriggering ) throws TresosDBException {
		dbSetLinFrameTriggering( linFrameTriggering, DB_SAVE_BOTH );
	}
	
	private void dbSetLinFrameTriggering( ILinFrameTriggering linFrameTriggering, int ref ) throws TresosDBException {
	}
	
	private void dbUnsetLinFrameTriggering( ILinFrameTriggering linFrameTriggering ) throws TresosDBException {
		// Clearing the parent means the entity itself is removed from the database.
		dbDelete();
	}
	
	@SuppressWarnings("unchecked")
	protected void dbLoadLinFrameTriggering(boolean recurse) {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				// Same scheme as dbLoadScheduleTable, with cache key 3, joining frame triggerings
				// on the RelativelyScheduledTiming_LinFrameTriggering_ID column.
				if ( recurse || !cache.isLoaded( dbGetType(), 3 ) ) {
					List<String> dbLoadAttributesLinFrameTriggering = Arrays.asList( new String[] { "category", "shortName", "uuid", "identifier", "checksumType" } );
					PreparedStatement query = accessor.getPreparedStatement("RelativelyScheduledTiming_dbLoadLinFrameTriggering");
					try {
						if ( query == null ) {
							query = accessor.createPreparedStatement( "RelativelyScheduledTiming_dbLoadLinFrameTriggering", accessor.createSelectIdsFromJoin( "SYS_FrameTriggering", "ID", "FrameTriggering_Type", "SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_LinFrameTriggering_ID", dbLoadAttributesLinFrameTriggering.toArray( new String[ dbLoadAttributesLinFrameTriggering.size() ] ) ) );
						}
						
						List<Pair<Long,ILinFrameTriggering>> referencedIds = new ArrayList<Pair<Long,ILinFrameTriggering>>();
						LinFrameTriggering.dbClassLoadLinFrameTriggering( m_tresosDB, query, dbLoadAttributesLinFrameTriggering, recurse, referencedIds );
						// Reset first so an entity that no row refers to ends with no parent.
						m_linFrameTriggering =  null;
						
						boolean isDbClassLoadRelativelyScheduledTiming = false;
						for ( Pair<Long,ILinFrameTriggering> referencedId : referencedIds ) {
							long id = referencedId.getFirst().longValue();
							IRelativelyScheduledTiming other = ( IRelativelyScheduledTiming ) cache.getEntity( dbGetType(), id );
							if ( other == null && !isDbClassLoadRelativelyScheduledTiming ) {
								dbClassLoadRelativelyScheduledTiming( m_tresosDB, false );
								isDbClassLoadRelativelyScheduledTiming = true;
								other = ( IRelativelyScheduledTiming ) cache.getEntity( dbGetType(), id );
							}
							// Sets the field directly, bypassing the parent's child list and any
							// database write.
							if ( other instanceof RelativelyScheduledTiming ) {
								((RelativelyScheduledTiming)other).m_linFrameTriggering = referencedId.getLast();
							}
						}
						
						cache.setLoaded(dbGetType(), 3 );						
					} catch ( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
	}
	
	protected void dbSaveLinFrameTriggering( int ref ) throws TresosDBException {
		if ( dbIsPersistent() && m_linFrameTriggering != null ) {
			dbSetLinFrameTriggering( m_linFrameTriggering, ref );
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Five containing types are listed, while modelGetParent below returns only a frame
		// triggering.
		return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ILinFrameTriggering.class, IPhysicalChannel.class } );
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// Calling getLinFrameTriggering may run the lazy load; a null parent is returned as null.
		IClassEntity parent = (IClassEntity) getLinFrameTriggering();
		if (parent != null)
			return parent;
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new RelativelyScheduledTiming();
	}
	@Override
	public String modelGetName( IClassEntity entity ) {
		// This entity has no name of its own in the model; null is returned for every argument.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// No children exist, so a fresh empty list is returned each time.
		return new LinkedList<IClassEntity>();
	}
		
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// No child names exist, so every name, including null-free ones, reaches the default
		// branch and throws.
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	private static List<String> s_modelReferenceNames = null;	
	public Class<?> modelGetChildType(String name) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on first use and shared by all instances; only the schedule table counts as a
		// reference, since the frame triggering is the parent.
		if ( s_modelReferenceNames == null ) {
			List<String> modelReferenceNames = Arrays.asList( new String[] { "scheduleTable" } );
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		} 
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getScheduleTable call may run the lazy load and drop a reference to a deleted
		// target, as checkScheduleTable does.
		if (getScheduleTable() != null)
			results.add((IClassEntity) getScheduleTable());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch( name ) {
			case "scheduleTable" :
				if (getScheduleTable() != null)
					results.add((IClassEntity) getScheduleTable());
				return results;	
			default :
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	
		}
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch( name ) {
			case "scheduleTable" :
				return false;	
			default :
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch( name ) {
			case "scheduleTable" :
				return true;	
			default :
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch( name ) {
			case "scheduleTable" :
				return false;	
			default :
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch( name ) {
			case "scheduleTable" :
				// The reference holds a single value, so sorting is refused for it as well.
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
			default :
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch( name ) {
		case "scheduleTable" :
			// The type is checked before setScheduleTable, which also enforces the same-database
			// rule.
			if ( !( ref instanceof ILinScheduleTable ) ) {
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName() );
			}
			setScheduleTable( (ILinScheduleTable) ref );
			return;
	
		default :
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch( name ) {
		case "scheduleTable" :
			// The reference holds one value, so any ILinScheduleTable passed here clears it,
			// whichever object is currently referenced.
			if ( !( ref instanceof ILinScheduleTable ) ) {
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName() );
			}
			setScheduleTable( null );
			return;
	
		default :
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch( name ) {
		case "scheduleTable" :
			return true;
	
		default :
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch( name ) {
		case "scheduleTable":
			return ILinScheduleTable.class;
	
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	@Override
	public List<String> modelGetAttributeNames() {
		if ( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList( new String[] { "delay", "positionInTable" } );
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		} 
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// A name whose attribute is invalid yields an empty list rather than null.
		List<Object> results = new LinkedList<Object>();
		switch( name ) {
			case "delay" :
				if (isDelayValid())
				{
					results.add(Double.valueOf(getDelay()));
				}
				break;
			case "positionInTable" :
				if (isPositionInTableValid())
				{
					results.add(Long.valueOf(getPositionInTable()));
				}
				break;
			default :
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		// Only valid attributes are added, so the list has zero, one or two elements in delay,
		// positionInTable order.
		List<Object> results = new LinkedList<Object>();
		if (isDelayValid())
		{
			results.add(Double.valueOf(getDelay()));
		}
		if (isPositionInTableValid())
		{
			results.add(Long.valueOf(getPositionInTable()));
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch( name ) {
			case "delay" :
				// Value must be a Double, and for positionInTable a Long; another boxed type such
				// as Integer raises ClassCastException.
				setDelay(((Double)value).doubleValue());
				break;
			case "positionInTable" :
				setPositionInTable(((Long)value).longValue());
				break;
			default :
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch( name ) {
			case "delay" :
				// The value argument is ignored; removing an attribute only marks it invalid.
				setDelayInvalid();
				break;
			case "positionInTable" :
				setPositionInTableInvalid();
				break;
			default :
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch( name ) {
			case "delay" :
				return true;
			case "positionInTable" :
				return true;
			default :
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch( name ) {
			case "delay" :
				// Primitive types are reported, while modelGetAttribute returns their boxed forms.
				return double.class;
			case "positionInTable" :
				return long.class;
			default :
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity; the recursive flag is not used here.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyRelativelyScheduledTiming(this, status); 
		} else if (verifier == null) {
			// A missing or incompatible verifier is reported through status when one is given, and
			// otherwise ignored.
			if (status != null) 
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.RelativelyScheduledTiming" ));
		} else {
			if (status != null) 
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.RelativelyScheduledTiming" ));
		}

	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( this.dbGetFactory().getModelType(), "RelativelyScheduledTiming" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
		return AttributeDefinitionRegistry.getAttributeDefinition( this.dbGetFactory().getModelType(), "RelativelyScheduledTiming", attributeName );
	}
}

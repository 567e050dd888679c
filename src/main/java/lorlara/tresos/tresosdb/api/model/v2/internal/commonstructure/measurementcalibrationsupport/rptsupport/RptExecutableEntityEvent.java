/*
 * Keeps an RptExecutableEntityEvent model entity in step with its database rows. Its four scalar
 * attributes live in a CMN2_RptExecutableEntityEvent row, and its RoleBasedMcDataAssignment
 * children point back to it through a foreign-key column. Three many-valued references live in
 * REF2 link tables, and the owning RptExecutableEntity is found through a join. Static dbClassLoad
 * methods turn query rows into cached instances, dbLoad fills the scalars, and each relation is
 * loaded lazily for every cached instance at once, guarded by a per-slot loaded flag in the
 * PersistentEntityCache. Mutators change the in-memory sets first and write through only when the
 * entity is stored, while dbSave and dbDelete wrap their row changes in a transaction they open
 * only when none is running.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.RoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Database-backed entity with at most one parent, an RptExecutableEntity. Bit 0x1 of m_validMask
 * records whether rptEventId holds a value; the validity of category, uuid and shortName is kept
 * by the superclass. The inherited m_tresosDB and m_dbId record where the entity is stored, and an
 * ID below zero means no row exists yet, which makes dbSave insert instead of update.
 */
public class RptExecutableEntityEvent extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
                                                                              IRptExecutableEntityEvent, IConstants,
                                                                              IModelElementNames
{
	// --------------------------------------------------------------------------------------------
	// $SUB
	// $SUB-SECTION "Property validity management"
	// $SUB
	
	private long m_validMask = 0;

	// --------------------------------------------------------------------------------------------
	// $SUB
	// $SUB-SECTION "Constructors"
	// $SUB
	
	protected RptExecutableEntityEvent()
	{
		// Each instance made here, for example through newInstance, gets a random UUID string at
		// once, while the short name stays unset until a setter or dbLoad fills it.
		setUuid( UUID.randomUUID().toString() );
	}

	public RptExecutableEntityEvent( final String shortName )
	{
		// The assertion runs before any field is set, so a null or empty name is rejected without
		// leaving a half-initialised object behind.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Returns the public interface, unlike dbGetType, which returns the concrete class used as
		// the cache key for both entity lookups and loaded-slot flags.
		return IRptExecutableEntityEvent.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return RptExecutableEntityEvent.class;
	}

	/** Do not use. For class load only. */
	@Deprecated
	public RptExecutableEntityEvent( final TresosDB tresosDB, final long id )
	{
		// Reads the scalars through dbLoad(), which runs its own query on this ID; dbLoad throws
		// when the ID is negative or the database is null, so both fields are set first.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Do not use. For class load only. */
	@Deprecated
	public RptExecutableEntityEvent( final TresosDB tresosDB, final long id, final ResultSet result,
			final List<String> attributes )
	{
		// Reads the scalars straight from the caller's current result row, so no second query
		// runs; the caller keeps ownership of the ResultSet and closes it after its row loop.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	@Override
	public void dbSetTresosDB( final TresosDB tresosDB )
	{
		// Returning on an unchanged database ends the walk early and keeps repeated calls cheap;
		// otherwise the new database is pushed down to every mcDataAssignment child, while
		// referenced entities are left alone.
		if( m_tresosDB == tresosDB )
			return;
		super.dbSetTresosDB( tresosDB );
		if( m_mcDataAssignments != null )
		{
			for( final IRoleBasedMcDataAssignment child : m_mcDataAssignments )
				((AbstractARObject)child).dbSetTresosDB( tresosDB );
		}
	}

	// --------------------------------------------------------------------------------------------
	// $SUB
	// $SUB-SECTION "Factory methods"
	// $SUB
	
	public static LinkedHashSet<IRptExecutableEntityEvent> dbClassLoadRptExecutableEntityEvent( final TresosDB tresosDB,
				final boolean recurse ) throws TresosDBException
	{
		// Loads every row of the table; the ID-only select is built once, stored in the accessor
		// under its name and reused on later calls.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "RptExecutableEntityEvent_selectIds" );
		if( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement( "RptExecutableEntityEvent_selectIds",
					accessor.createSelectIds( "CMN2_RptExecutableEntityEvent", "ID", null, null ) );
		}
		// No attribute list is passed, so each newly created instance runs its own dbLoad query
		// for its row.
		return dbClassLoadRptExecutableEntityEvent( tresosDB, selectIds, null, recurse );
	}

	public static IRptExecutableEntityEvent dbClassLoadRptExecutableEntityEvent( final TresosDB tresosDB,
				final long id, final boolean recurse ) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Selects the single row with this ID; an error while binding the parameter is queued on
		// the TresosDB and null is returned.
		final PreparedStatement selectClassById = accessor.createPreparedStatement(
				"RptExecutableEntityEvent_selectClassById",
				accessor.createSelectRowById( "CMN2_RptExecutableEntityEvent", "ID", null, null ) );
		try
		{
			selectClassById.setLong( 1, id );
		}
		catch( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		final LinkedHashSet<IRptExecutableEntityEvent> loadedClasses = dbClassLoadRptExecutableEntityEvent( tresosDB,
				selectClassById, null, recurse );
		// The first loaded instance is returned, or null when no row matched or the load failed.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IRptExecutableEntityEvent> dbClassLoadRptExecutableEntityEvent(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse )
	{
		return dbClassLoadRptExecutableEntityEvent( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Turns each row of the statement into an instance, reusing any already cached. When
	 * referingIds is given, the value in the last column of each row is paired with its instance,
	 * so callers can learn which owner a row belongs to. Errors are queued on the TresosDB rather
	 * than thrown, and the set filled so far is returned, which may be empty.
	 */
	public static LinkedHashSet<IRptExecutableEntityEvent> dbClassLoadRptExecutableEntityEvent(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse,
			final List<Pair<Long, IRptExecutableEntityEvent>> referingIds )
	{
		final LinkedHashSet<IRptExecutableEntityEvent> classes = new LinkedHashSet<IRptExecutableEntityEvent>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock over the query and the row loop keeps other code that
			// synchronizes on the accessor from reusing the shared prepared statement while its
			// rows are read.
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( final TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null )
					return classes;
				// The column count doubles as the index of the last column; a four-column row
				// yields 4, so getLong(4) reads the referring ID. Without referingIds the value
				// stays -1 and is never used.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// Rows whose creation failed come back as null and are skipped, so the set can
				// hold fewer entries than the query returned rows.
				while( result.next() )
				{
					final IRptExecutableEntityEvent o = dbClassLoadCreateClassRptExecutableEntityEvent( tresosDB, result,
							attributes );
					if( o == null )
						continue;
					classes.add( o );
					if( referingIds != null )
						referingIds.add( new Pair<Long, IRptExecutableEntityEvent>( new Long( result.getLong( columns ) ),
								o ) );
				}
				result.close();
			}
			// Referenced relations are loaded only after the result set is closed and the lock
			// released, so their own queries do not run while this result set is open.
			if( recurse )
			{
				for( final IRptExecutableEntityEvent o : classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

		}
		catch( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}

	// returns a map from short name to class, in load order
	public static LinkedHashMap<String, IRptExecutableEntityEvent> dbClassLoadIdentifiableRptExecutableEntityEvent(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse )
	{
		return dbClassLoadIdentifiableRptExecutableEntityEvent( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Works like the set variant but keys instances by short name. A later row whose short name is
	 * already a key replaces the earlier instance while the key keeps its first position, so
	 * duplicate short names leave only the last instance in the map.
	 */
	public static LinkedHashMap<String, IRptExecutableEntityEvent> dbClassLoadIdentifiableRptExecutableEntityEvent(
				final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
				final boolean recurse, final List<Pair<Long, IRptExecutableEntityEvent>> referingIds )
	{
		final LinkedHashMap<String, IRptExecutableEntityEvent> classes = new LinkedHashMap<String, IRptExecutableEntityEvent>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery( statement );
				}
				catch( final TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null )
					return classes;
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					final IRptExecutableEntityEvent o = dbClassLoadCreateClassRptExecutableEntityEvent( tresosDB, result,
							attributes );
					if( o == null )
						continue;
					classes.put( o.getShortName(), o );
					if( referingIds != null )
						referingIds.add( new Pair<Long, IRptExecutableEntityEvent>( new Long( result.getLong( columns ) ),
								o ) );
				}
				result.close();
			}
			if( recurse )
			{
				for( final IRptExecutableEntityEvent o : classes.values() )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

		}
		catch( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
		}
		return classes;
	}

	/**
	 * Consults the cache first, so a row ID already cached yields that same object and the entity
	 * is not read again. Only a miss builds a new instance and registers it; with attributes null
	 * it queries its own row, otherwise it reads the current row of result. An SQL error is queued
	 * and null is returned, which the loops above skip.
	 */
	private static IRptExecutableEntityEvent dbClassLoadCreateClassRptExecutableEntityEvent( final TresosDB tresosDB,
				final ResultSet result, final List<String> attributes ) throws TresosDBException
	{
		try
		{
			// get ID from first column
			final long id = result.getLong( 1 );
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRptExecutableEntityEvent o = (IRptExecutableEntityEvent)accessor.getPersistentEntityCache().getEntity(
					RptExecutableEntityEvent.class, id );
			if( o == null )
			{
				if( attributes == null )
					o = new RptExecutableEntityEvent( tresosDB, id );
				else
					o = new RptExecutableEntityEvent( tresosDB, id, result, attributes );
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
			}
			return o;
		}
		catch( final SQLException e )
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	// --------------------------------------------------------------------------------------------
	// $SUB
	// $SUB-SECTION "IPersistentEntity implementation"
	// $SUB
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Loads the scalar attributes with a dedicated query on this ID.
		return dbLoad( null, null );
	}

	/**
	 * Fills category, uuid, shortName and rptEventId either from a query it runs itself or from
	 * the caller's current row. It returns false when no row has this ID or an SQL error was
	 * queued, and throws when the ID or the database is unset.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
	{
		if( m_dbId < 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor )
		{
			boolean ownQuery = false;
			// If either argument is missing, both are replaced, so a caller cannot mix its own
			// result set with the default attribute list.
			if( (result == null) || (attributes == null) )
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_selectClassSingleAttributes" );
				// The order of these names fixes the column order of the own query: column 1 is
				// the ID and these four follow as columns 2 to 5.
				final String[] attrs = { "category", "uuid", "shortName", "rptEventId" };
				try
				{
					if( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement( "RptExecutableEntityEvent_selectClassSingleAttributes",
								accessor.createSelectRowById( "CMN2_RptExecutableEntityEvent", "ID", null,
										attrs ) );
					}
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// An empty result means no row has this ID, and false is returned without
					// touching any field.
					if( (result == null) || !result.next() )
						return false;
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			try
			{
				// While m_dbLoop is set, each setter's call to dbSave returns at once and
				// setShortName skips the parent rename, so loading never writes back what it has
				// just read; the finally block clears the flag even after an error.
				m_dbLoop = true;
				// Column index is the attribute's list position plus 2, because column 1 holds the
				// ID: category at position 0 is column 2 and rptEventId at position 3 is column 5.
				// A name missing from attributes gives indexOf -1 and thus column 1, so the list
				// needs all four names.
				int idx = attributes.indexOf( "category" ) + 2;
				// When the result metadata reports the column type as Types.NULL, the attribute is
				// marked invalid instead of being read.
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setCategory( result.getString( idx ) );
				else
					setCategoryInvalid();
				idx = attributes.indexOf( "uuid" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setUuid( result.getString( idx ) );
				else
					setUuidInvalid();
				idx = attributes.indexOf( "shortName" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setShortName( result.getString( idx ) );
				else
					setShortNameInvalid();
				idx = attributes.indexOf( "rptEventId" ) + 2;
				if( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setRptEventId( result.getLong( idx ) );
				else
					setRptEventIdInvalid();
				// Only a result set opened here is closed; a caller-supplied one stays open for
				// the caller's row loop.
				if( ownQuery )
					result.close();
			}
			catch( final SQLException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Cached custom attributes are dropped after every successful load.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the five relations in slot order 0 to 4 without recursion; each call returns early
		// when its slot is already flagged as loaded in the cache.
		dbLoadMcDataAssignment( false );
		dbLoadRptServicePointPost( false );
		dbLoadRptServicePointPre( false );
		dbLoadExecutionContext( false );
		dbLoadRptExecutableEntity( false );
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// This form saves only an entity that already has a database and a row, so it updates; a
		// new entity needs dbSave(TresosDB) to be inserted.
		if( (m_tresosDB == null) || (m_dbId < 0) )
			return;
		dbSave( null, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( final TresosDB tresosDB ) throws TresosDBException
	{
		// Saves into the given database; for a new entity this inserts the row and then writes its
		// children and references.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( TresosDB tresosDB, final int refs ) throws TresosDBException
	{
		// During dbLoad every save is suppressed, so setters called by the loader never write.
		if( m_dbLoop )
			return;
		// An entity that already has a row in one TresosDB cannot be saved into another.
		if( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		// refs must share at least one bit with DB_SAVE_BOTH, so a value of zero is rejected.
		if( (refs & DB_SAVE_BOTH) == 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		// With an explicit database and an existing row, only an associations-only request goes
		// on; any other request returns without writing, so repeated saves of a stored entity are
		// cheap no-ops.
		if( (tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS) )
			return;
		// From here tresosDB is the target database, and m_tresosDB adopts it when a database was
		// passed, so the row inserted below belongs to it.
		if( tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent must already live in the same database; a parent stored elsewhere or not at
		// all makes the save fail with CODE_DATABASE.
		final IEntity parentEntity = (IEntity)modelGetParent();
		if( (parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB) )
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running; nested saves join the caller's
		// transaction, and only the call that opened it commits.
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if( !hasTransaction )
				accessor.beginTransaction();
			// Associations-only mode needs an existing row, then rewrites the links of all five
			// relations.
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				if( m_dbId < 0 )
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				// save single instance of referenced element
				dbSaveMcDataAssignment( DB_SAVE_ASSOCIATIONS );
				dbSaveRptServicePointPost( DB_SAVE_ASSOCIATIONS );
				dbSaveRptServicePointPre( DB_SAVE_ASSOCIATIONS );
				dbSaveExecutionContext( DB_SAVE_ASSOCIATIONS );
				dbSaveRptExecutableEntity( DB_SAVE_ASSOCIATIONS );
			}
			else
			{
				// With no row yet, the four scalars are inserted, with SQL NULL for each invalid
				// one, and the generated ID is read back.
				if( m_dbId < 0 )
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
							"RptExecutableEntityEvent_insertSingleAttributes" );
					try
					{
						if( insertSingleAttributes == null )
						{
							insertSingleAttributes = accessor.createPreparedStatement( "RptExecutableEntityEvent_insertSingleAttributes",
									accessor.createInsertRow( "CMN2_RptExecutableEntityEvent", null,
											new String[] {"category", "uuid", "shortName", "rptEventId"} ) );
						}
						// insert single attributes
						if( isCategoryValid() )
							insertSingleAttributes.setString( 1, getCategory() );
						else
							insertSingleAttributes.setNull( 1, Types.VARCHAR );
						if( isUuidValid() )
							insertSingleAttributes.setString( 2, getUuid() );
						else
							insertSingleAttributes.setNull( 2, Types.VARCHAR );
						if( isShortNameValid() )
							insertSingleAttributes.setString( 3, getShortName() );
						else
							insertSingleAttributes.setNull( 3, Types.VARCHAR );
						if( isRptEventIdValid() )
							insertSingleAttributes.setLong( 4, getRptEventId() );
						else
							insertSingleAttributes.setNull( 4, Types.INTEGER );
						// Exactly one inserted row counts as success; any other count queues an
						// error and returns, and the finally block then rolls back a transaction
						// opened here.
						if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName()
											+ " to database" ) );
							return;
						}
						// The new ID is needed before the children are written, since
						// dbSetMcDataAssignment stores it in each child's foreign-key column.
						m_dbId = accessor.queryId();
					}
					catch( final TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
					// Custom attributes and the cache entry follow the insert; the children are
					// then saved in entity mode, so each gets an ID before associations are
					// written.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity( this );
					dbSaveMcDataAssignment( DB_SAVE_ENTITY );
					if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
					{
						dbSaveMcDataAssignment( DB_SAVE_ASSOCIATIONS );
						dbSaveRptServicePointPost( DB_SAVE_ASSOCIATIONS );
						dbSaveRptServicePointPre( DB_SAVE_ASSOCIATIONS );
						dbSaveExecutionContext( DB_SAVE_ASSOCIATIONS );
						dbSaveRptExecutableEntity( DB_SAVE_ASSOCIATIONS );
					}
				}
				else
				{
					// With an existing row, all four scalar columns are overwritten and parameter
					// 5, the ID, selects the row; relations are not touched in this branch.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
							"RptExecutableEntityEvent_updateSingleAttributes" );
					try
					{
						if( updateSingleAttributes == null )
						{
							updateSingleAttributes = accessor.createPreparedStatement( "RptExecutableEntityEvent_updateSingleAttributes",
									accessor.createUpdateRow( "CMN2_RptExecutableEntityEvent", "ID", null,
											new String[] {"category", "uuid", "shortName", "rptEventId"} ) );
						}
						// update only non referenced attributes
						if( isCategoryValid() )
							updateSingleAttributes.setString( 1, getCategory() );
						else
							updateSingleAttributes.setNull( 1, Types.VARCHAR );
						if( isUuidValid() )
							updateSingleAttributes.setString( 2, getUuid() );
						else
							updateSingleAttributes.setNull( 2, Types.VARCHAR );
						if( isShortNameValid() )
							updateSingleAttributes.setString( 3, getShortName() );
						else
							updateSingleAttributes.setNull( 3, Types.VARCHAR );
						if( isRptEventIdValid() )
							updateSingleAttributes.setLong( 4, getRptEventId() );
						else
							updateSingleAttributes.setNull( 4, Types.INTEGER );
						updateSingleAttributes.setLong( 5, m_dbId );
						// Any count other than 1, for instance 0 when no row has this ID, queues
						// an error and returns, leaving a transaction opened here to the rollback
						// below.
						if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of CMN2_RptExecutableEntityEvent" ) );
							return;
						}
					}
					catch( final TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}
			// Only a transaction opened by this call is committed here.
			if( !hasTransaction )
				accessor.commitTransaction();
		}
		catch( final SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			return;
		}
		finally
		{
			// If this call opened a transaction that is still active, the commit was never reached
			// because of an early return or an exception, so the transaction is rolled back.
			if( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// An entity without a row has nothing to delete.
		if( !dbIsPersistent() )
			return;
		// All relations are detached first: children lose their foreign key, link rows are
		// deleted, and the parent link is cleared.
		unsetAllMcDataAssignment();
		unsetAllRptServicePointPost();
		unsetAllRptServicePointPre();
		unsetAllExecutionContext();
		unsetAllRptExecutableEntity();
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() )
			return;
		// delete custom attributes
		dbDeleteCustomAttributes();
		// The row delete runs in its own transaction unless a caller's is active; a failed delete
		// is queued, yet the transaction is still committed.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if( !hasTransaction )
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_removeSingleAttributes" );
				if( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement( "RptExecutableEntityEvent_removeSingleAttributes",
							accessor.deleteRowById( "CMN2_RptExecutableEntityEvent", "ID" ) );
				}
				removeSingleAttributes.setLong( 1, m_dbId );
				accessor.executeUpdate( removeSingleAttributes );
			}
			catch( final TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			if( !hasTransaction )
				accessor.commitTransaction();
		}
		catch( final SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
		// The entity is then dropped from the cache and detached, with no database and ID -1, so a
		// later dbSave(TresosDB) would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory instance, whose model type also selects the custom attribute
		// definitions below.
		return TresosDBFactory.getInstance();
	}

	// --------------------------------------------------------------------------------------------
	// $SUB
	// $SUB-SECTION "Attributes management"
	// $SUB
	
	// --------------------------------------------------------------------------------------------
	// $SUB-BEGIN
	// $SUB-SUB-SECTION "Management for attribute rptEventId"
	// $SUB-SUB

	protected long m_rptEventId;

	/**
	 * Stores the value, sets bit 0x1 of m_validMask and writes through at once; dbSave returns
	 * without writing when the entity has no database or row, or while dbLoad runs. Example: with
	 * a mask of 0, setting 5 leaves the mask at 1, so isRptEventIdValid returns true.
	 */
	@Override
	public synchronized void setRptEventId( final long rptEventId ) throws TresosDBException
	{
		m_rptEventId = rptEventId;
		m_validMask |= 0x1;
		dbSave();
	}

	/**
	 * Returns the field even when it is invalid; the field starts at 0, so only isRptEventIdValid
	 * or getValidRptEventId tells an unset value from a real 0.
	 */
	@Override
	public synchronized long getRptEventId()
	{
		return m_rptEventId;
	}

	/**
	 * Throws instead of returning the stored number when bit 0x1 is clear.
	 */
	@Override
	public synchronized long getValidRptEventId() throws TresosDBException
	{
		if( !isRptEventIdValid() )
			throw newInvalidQueryException( "RptEventId" );
		return getRptEventId();
	}

	@Override
	public synchronized boolean isRptEventIdValid()
	{
		return (m_validMask & 0x1) == 0x1;
	}

	@Override
	public synchronized boolean isRptEventIdOptional()
	{
		return true;
	}

	/**
	 * Clears only bit 0x1 and keeps the old number in the field; saving then writes SQL NULL into
	 * the column.
	 */
	@Override
	public synchronized void setRptEventIdInvalid() throws TresosDBException
	{
		m_validMask &= ~0x1;
		dbSave();
	}

	// $SUB-SUB-END
	// $SUB-END

	// --------------------------------------------------------------------------------------------
	// $SUB
	// $SUB-SECTION "Child elements management"
	// $SUB
	
	// --------------------------------------------------------------------------------------------
	// $SUB-BEGIN
	// $SUB-SUB-SECTION "Management for role 'mcDataAssignment'"
	// $SUB-SUB

	private LinkedHashSet<IRoleBasedMcDataAssignment> m_mcDataAssignments = null;

	/**
	 * Replaces all children: each current child is removed by iterating over a copied list, since
	 * removal changes the set behind the read-only view, then each new child is added. A null
	 * argument only removes the current children.
	 */
	protected void setMcDataAssignments_( final Set<IRoleBasedMcDataAssignment> mcDataAssignments )
	{
		final Set<? extends IRoleBasedMcDataAssignment> entities = getMcDataAssignments();
		if( entities != null )
		{
			for( final IRoleBasedMcDataAssignment entity : new ArrayList<IRoleBasedMcDataAssignment>(entities) )
				removeMcDataAssignment( entity );
		}
		if( mcDataAssignments != null )
		{
			for( final IRoleBasedMcDataAssignment entity : mcDataAssignments )
				addMcDataAssignment( entity );
		}
	}

	/**
	 * Loads the children if needed and returns the field itself through a raw cast rather than a
	 * read-only view, so changes made through the returned set skip the database updates done by
	 * add and remove.
	 */
	protected LinkedHashSet<RoleBasedMcDataAssignment> getMcDataAssignments_()
	{
		dbLoadMcDataAssignment( false );
		@SuppressWarnings({ "rawtypes", "unchecked" })
		final LinkedHashSet<RoleBasedMcDataAssignment> result = (LinkedHashSet)m_mcDataAssignments;
		return result;
	}

	/**
	 * Ignores a child already present, validates the child, and then calls its
	 * nonRecursiveSetRptExecutableEntityEvent with this; this method never puts the child into
	 * m_mcDataAssignments itself.
	 */
	@Override
	public void addMcDataAssignment( final IRoleBasedMcDataAssignment mcDataAssignment ) throws TresosDBException
	{
		Assert.assertNotNull( "mcDataAssignment", mcDataAssignment );
		dbLoadMcDataAssignment( false );
		if( m_mcDataAssignments.contains( mcDataAssignment ) )
			return;
		checkAddMcDataAssignment( mcDataAssignment );
		((RoleBasedMcDataAssignment)mcDataAssignment).nonRecursiveSetRptExecutableEntityEvent( this );
	}

	/**
	 * Links a child on this side only: it adds the child to the set, writes this ID into the
	 * child's foreign key when stored, and clears the short-name cache because the child set
	 * changed.
	 */
	public void nonRecursiveAddMcDataAssignment( final IRoleBasedMcDataAssignment mcDataAssignment )
			throws TresosDBException
	{
		dbLoadMcDataAssignment( false );
		m_mcDataAssignments.add( mcDataAssignment );
		dbSetMcDataAssignment( mcDataAssignment );
		clearShortNameCache();
	}

	/**
	 * Null means an unset and passes. A stored child without a parent is a root and cannot be
	 * adopted, a child from another TresosDB is refused, and an identifiable child must also pass
	 * checkAddNewShortNameChild.
	 */
	private void checkAddMcDataAssignment( final IRoleBasedMcDataAssignment mcDataAssignment ) throws TresosDBException
	{
		if( mcDataAssignment == null )
			// unset done
			return;
		final IClassEntity parent = ((IClassEntity)mcDataAssignment).modelGetParent();
		if( (mcDataAssignment.dbGetTresosDB() != null) && (parent == null) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		if( (dbGetTresosDB() != null) && (mcDataAssignment.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != mcDataAssignment.dbGetTresosDB()) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		if( mcDataAssignment instanceof IIdentifiableClassEntity )
			checkAddNewShortNameChild( (IIdentifiableClassEntity)mcDataAssignment );
	}

	/**
	 * The child leaves the set before its setRptExecutableEntityEvent(null) is called, so any call
	 * back into nonRecursiveRemoveMcDataAssignment finds it gone and does nothing; then the
	 * child's foreign key is cleared in the database.
	 */
	@Override
	public void removeMcDataAssignment( final IRoleBasedMcDataAssignment mcDataAssignment ) throws TresosDBException
	{
		Assert.assertNotNull( "mcDataAssignment", mcDataAssignment );
		dbLoadMcDataAssignment( false );
		if( m_mcDataAssignments.contains( mcDataAssignment ) )
		{
			m_mcDataAssignments.remove( mcDataAssignment );
			mcDataAssignment.setRptExecutableEntityEvent( null );
			dbUnsetMcDataAssignment( mcDataAssignment );
			clearShortNameCache();
		}
	}

	/**
	 * Removes on this side only and leaves the child's own parent field untouched; a child that is
	 * not in the set is ignored.
	 */
	public void nonRecursiveRemoveMcDataAssignment( final IRoleBasedMcDataAssignment mcDataAssignment )
			throws TresosDBException
	{
		Assert.assertNotNull( "mcDataAssignment", mcDataAssignment );
		dbLoadMcDataAssignment( false );
		if( m_mcDataAssignments.contains( mcDataAssignment ) )
		{
			m_mcDataAssignments.remove( mcDataAssignment );
			dbUnsetMcDataAssignment( mcDataAssignment );
			clearShortNameCache();
		}
	}

	/**
	 * Detaches every child: the loop runs over a copy because each child's setter may change the
	 * set, clears each child's parent and foreign key, and finally empties the set.
	 */
	protected void unsetAllMcDataAssignment() throws TresosDBException
	{
		dbLoadMcDataAssignment( false );
		if( m_mcDataAssignments == null )
			return;
		for( final IRoleBasedMcDataAssignment mcDataAssignment : new ArrayList<IRoleBasedMcDataAssignment>(
				m_mcDataAssignments ) )
		{
			mcDataAssignment.setRptExecutableEntityEvent( null );
			dbUnsetMcDataAssignment( mcDataAssignment );
		}
		m_mcDataAssignments.clear();
		clearShortNameCache();
	}

	/**
	 * The read-only view wraps the live set, so children added later show up through a view
	 * obtained earlier.
	 */
	@Override
	public Set<? extends IRoleBasedMcDataAssignment> getMcDataAssignments() throws TresosDBException
	{
		dbLoadMcDataAssignment( false );
		return Collections.unmodifiableSet( m_mcDataAssignments );
	}

	@Override
	public boolean isMcDataAssignmentOptional()
	{
		return true;
	}

	private void dbSetMcDataAssignment( final IRoleBasedMcDataAssignment mcDataAssignment ) throws TresosDBException
	{
		dbSetMcDataAssignment( mcDataAssignment, DB_SAVE_BOTH );
	}

	/**
	 * Holds the children whose foreign-key column already carries this ID; dbSetMcDataAssignment
	 * skips them, so a repeated save writes each link once, and dbUnsetMcDataAssignment clears
	 * only links listed here.
	 */
	private HashSet<IRoleBasedMcDataAssignment> m_dbIsSetMcDataAssignments = new HashSet<IRoleBasedMcDataAssignment>( 4 );

	/**
	 * A child without a row is saved first in the same mode so it gets an ID, and a stored child
	 * is saved again in associations-only mode. Then the child's foreign key is set to this ID.
	 * Errors are queued rather than thrown, and the child counts as linked only when the update
	 * ran without error.
	 */
	private void dbSetMcDataAssignment( final IRoleBasedMcDataAssignment mcDataAssignment, final int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				if( !mcDataAssignment.dbIsPersistent() )
					// referenced entity is not persistent yet
					((IPersistentEntity)mcDataAssignment).dbSave( m_tresosDB, ref );
				else if( ref == DB_SAVE_ASSOCIATIONS )
					// save referenced entity object
					((IPersistentEntity)mcDataAssignment).dbSave( m_tresosDB, ref );
				if( !m_dbIsSetMcDataAssignments.contains( mcDataAssignment ))
				{
					final long otherId = mcDataAssignment.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"RptExecutableEntityEvent_dbSetMcDataAssignment" );
					try
					{
						if( query == null )
						{
							query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbSetMcDataAssignment",
									accessor.createUpdateRow( "CMN2_RoleBasedMcDataAssignment", "ID", null,
											new String[] {"RoleBasedMcDataAssignment_RptExecutableEntityEvent_ID"} ) );
						}
						// The shared UPDATE takes the foreign-key value as parameter 1 and the
						// child's row ID as parameter 2; the unset path reuses the same statement
						// with NULL.
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						m_dbIsSetMcDataAssignments.add(mcDataAssignment);
					}
					catch( final SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch( final TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
	}

	/**
	 * Writes SQL NULL into the child's foreign key only when both sides are stored and the link
	 * was written; the child leaves the tracking set in every case, even when no write happens.
	 */
	private void dbUnsetMcDataAssignment( final IRoleBasedMcDataAssignment mcDataAssignment )
	{
		if( dbIsPersistent() && mcDataAssignment.dbIsPersistent() && m_dbIsSetMcDataAssignments.contains( mcDataAssignment ))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				final long otherId = mcDataAssignment.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbSetMcDataAssignment" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbSetMcDataAssignment",
								accessor.createUpdateRow( "CMN2_RoleBasedMcDataAssignment", "ID", null,
										new String[] {"RoleBasedMcDataAssignment_RptExecutableEntityEvent_ID"} ) );
					}
					query.setNull( 1, Types.INTEGER );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
			
		}
		m_dbIsSetMcDataAssignments.remove(mcDataAssignment);
	}

	/**
	 * Loads the children of every cached entity with one query over
	 * CMN2_RoleBasedMcDataAssignment, flagged as slot 0 of this class. When the slot is flagged
	 * and recurse is false, it only makes sure the set exists; recurse drops this entity's set and
	 * reads again. Each child arrives paired with its owner's ID and is added to that owner's set
	 * and tracking set.
	 */
	protected void dbLoadMcDataAssignment( final boolean recurse )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				if( cache.isLoaded( dbGetType(), 0 ))
				{
					if (!recurse) {					
						if( m_mcDataAssignments == null )
							m_mcDataAssignments = new LinkedHashSet<IRoleBasedMcDataAssignment>();
						return;
					}
					m_mcDataAssignments = null;
				}
				// Only the role column of each child is read here.
				final List<String> dbLoadAttributesMcDataAssignment = Arrays.asList( "role" );
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbLoadMcDataAssignment" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbLoadMcDataAssignment",
								accessor.createSelectRow( "CMN2_RoleBasedMcDataAssignment", "ID", null,
										"RoleBasedMcDataAssignment_RptExecutableEntityEvent_ID",
										dbLoadAttributesMcDataAssignment
												.toArray( new String[dbLoadAttributesMcDataAssignment.size()] ) ) );
					}
					final List<Pair<Long, IRoleBasedMcDataAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedMcDataAssignment>>();
					RoleBasedMcDataAssignment.dbClassLoadRoleBasedMcDataAssignment( m_tresosDB, query,
							dbLoadAttributesMcDataAssignment, recurse, referencedIds );
					boolean isDbClassLoadRptExecutableEntityEvent = false;
					for( final Pair<Long, IRoleBasedMcDataAssignment> referencedId : referencedIds )
					{
						final long id = referencedId.getFirst();
						IRptExecutableEntityEvent other = (IRptExecutableEntityEvent)cache.getEntity( dbGetType(), id );
						// When an owner ID is not in the cache, every row of this class is loaded
						// once, guarded by the flag, and the lookup retried; children whose owner
						// still cannot be found are skipped.
						if( (other == null) && !isDbClassLoadRptExecutableEntityEvent )
						{
							dbClassLoadRptExecutableEntityEvent( m_tresosDB, false );
							isDbClassLoadRptExecutableEntityEvent = true;
							other = (IRptExecutableEntityEvent)cache.getEntity( dbGetType(), id );
						}
						if( other instanceof RptExecutableEntityEvent )
						{
							if( ((RptExecutableEntityEvent)other).m_mcDataAssignments == null )
								((RptExecutableEntityEvent)other).m_mcDataAssignments = new LinkedHashSet<IRoleBasedMcDataAssignment>();
							((RptExecutableEntityEvent)other).m_mcDataAssignments.add( referencedId.getLast() );
							((RptExecutableEntityEvent)other).m_dbIsSetMcDataAssignments.add( referencedId.getLast() );
						}
					}
					// The slot is flagged for the whole class, including entities that got no
					// children, which is why the next call with recurse false just supplies an
					// empty set.
					cache.setLoaded( dbGetType(), 0 );
					clearShortNameCache();
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		// Whatever happened above, including an unstored entity or a queued error, the set is
		// non-null afterwards, so callers may use it directly.
		synchronized( this )
		{
			if( m_mcDataAssignments == null )
				m_mcDataAssignments = new LinkedHashSet<IRoleBasedMcDataAssignment>();
		}
	}

	/**
	 * Writes the link of every child in the given mode; a null set is replaced by an empty one and
	 * nothing is written.
	 */
	protected void dbSaveMcDataAssignment( int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			if (m_mcDataAssignments != null) {
				for( final IRoleBasedMcDataAssignment o : m_mcDataAssignments )
					dbSetMcDataAssignment( o, ref );
			} else 
				m_mcDataAssignments = new LinkedHashSet<IRoleBasedMcDataAssignment>();
		}
	}

	// $SUB-SUB-END
	// $SUB-END

	// --------------------------------------------------------------------------------------------
	// $SUB
	// $SUB-SECTION "References management"
	// $SUB
	
	// --------------------------------------------------------------------------------------------
	// $SUB-BEGIN
	// $SUB-SUB-SECTION "Management for ref 'rptServicePointPost'"
	// $SUB-SUB

	private LinkedHashSet<IRptServicePoint> m_rptServicePointPosts = null;

	/**
	 * Replaces all post references using the same remove-then-add scheme as the children; a null
	 * argument removes them all.
	 */
	protected void setRptServicePointPosts_( final Set<IRptServicePoint> rptServicePointPosts )
	{
		final Set<? extends IRptServicePoint> entities = getRptServicePointPosts();
		if( entities != null )
		{
			for( final IRptServicePoint entity : new ArrayList<IRptServicePoint>(entities) )
				removeRptServicePointPost( entity );
		}
		if( rptServicePointPosts != null )
		{
			for( final IRptServicePoint entity : rptServicePointPosts )
				addRptServicePointPost( entity );
		}
	}

	/**
	 * Returns the live field after dropping references to entities that are no longer stored,
	 * without a read-only wrapper.
	 */
	protected LinkedHashSet<RptServicePoint> getRptServicePointPosts_()
	{
		dbLoadRptServicePointPost( false );
		checkRptServicePointPost();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		final LinkedHashSet<RptServicePoint> result = (LinkedHashSet)m_rptServicePointPosts;
		return result;
	}

	/**
	 * Ignores duplicates, refuses a target from another TresosDB, then adds the target and writes
	 * its link row when this entity is stored. Unlike a child, the target is never saved here, and
	 * dbSetRptServicePointPost throws when it has no row.
	 */
	@Override
	public void addRptServicePointPost( final IRptServicePoint rptServicePointPost ) throws TresosDBException
	{
		Assert.assertNotNull( "rptServicePointPost", rptServicePointPost );
		dbLoadRptServicePointPost( false );
		if( m_rptServicePointPosts.contains( rptServicePointPost ) )
			return;
		checkAddRptServicePointPost( rptServicePointPost );
		m_rptServicePointPosts.add( rptServicePointPost );
		dbSetRptServicePointPost( rptServicePointPost );
	}

	/**
	 * Only the database check applies to references; the root and short-name checks used for
	 * children do not.
	 */
	private void checkAddRptServicePointPost( final IRptServicePoint rptServicePointPost ) throws TresosDBException
	{
		if( (dbGetTresosDB() != null) && (rptServicePointPost.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != rptServicePointPost.dbGetTresosDB()) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}

	/**
	 * Removes the target from the set and deletes the single link row for this pair; a target not
	 * in the set is ignored.
	 */
	@Override
	public void removeRptServicePointPost( final IRptServicePoint rptServicePointPost ) throws TresosDBException
	{
		Assert.assertNotNull( "rptServicePointPost", rptServicePointPost );
		dbLoadRptServicePointPost( false );
		if( !m_rptServicePointPosts.contains( rptServicePointPost ) )
			return;
		m_rptServicePointPosts.remove( rptServicePointPost );
		dbUnsetRptServicePointPost( rptServicePointPost );
	}

	/**
	 * Drops the whole set by nulling the field, so the next load recreates an empty set or reads
	 * again, and deletes every link row with this ID in one statement.
	 */
	protected void unsetAllRptServicePointPost() throws TresosDBException
	{
		final Set<? extends IRptServicePoint> rptServicePointPosts = m_rptServicePointPosts;
		m_rptServicePointPosts = null;
		dbUnsetRptServicePointPost( rptServicePointPosts );
	}

	/**
	 * Each read first prunes dangling targets, so for a stored entity the view holds only targets
	 * that still have a row.
	 */
	@Override
	public Set<? extends IRptServicePoint> getRptServicePointPosts() throws TresosDBException
	{
		dbLoadRptServicePointPost( false );
		checkRptServicePointPost();
		return Collections.unmodifiableSet( m_rptServicePointPosts );
	}

	/**
	 * Collects referenced entities that have lost their row, removes them from the set and deletes
	 * their link rows. Nothing happens for an unstored entity, since link rows are only written
	 * for stored ones.
	 */
	private void checkRptServicePointPost() throws TresosDBException
	{
		if( !dbIsPersistent() )
			return;
		Set<IRptServicePoint> dangling = null;
		for( final IRptServicePoint rptServicePointPost : m_rptServicePointPosts )
		{
			if( !rptServicePointPost.dbIsPersistent() )
			{
				if( dangling == null )
					dangling = new HashSet<IRptServicePoint>();
				dangling.add( rptServicePointPost );
			}
		}
		if( dangling != null )
		{
			m_rptServicePointPosts.removeAll( dangling );
			dbUnsetRptServicePointPosts_Dangling( dangling );
		}
	}

	@Override
	public boolean isRptServicePointPostOptional()
	{
		return true;
	}

	private void dbSetRptServicePointPost( final IRptServicePoint rptServicePointPost ) throws TresosDBException
	{
		dbSetRptServicePointPost( rptServicePointPost, DB_SAVE_BOTH );
	}

	/**
	 * Holds the targets whose link row already exists for this entity; it keeps
	 * dbSetRptServicePointPost from inserting the same pair twice.
	 */
	private HashSet<IRptServicePoint> m_dbIsSetRptServicePointPosts = new HashSet<IRptServicePoint>( 4 );

	/**
	 * Inserts one row of this ID and the target ID into the post link table. A target without a
	 * row throws CODE_STATE with this entity's path, because the link needs its ID.
	 */
	private void dbSetRptServicePointPost( final IRptServicePoint rptServicePointPost, final int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				if( !rptServicePointPost.dbIsPersistent() )
					throw new TresosDBException( TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "RptExecutableEntityEvent",
									"rptServicePointPost", getNearestIdentifiableAsPath(), "IRptServicePoint" ) );
				if( !m_dbIsSetRptServicePointPosts.contains( rptServicePointPost ))
				{
					final long otherId = rptServicePointPost.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"RptExecutableEntityEvent_dbSetRptServicePointPost" );
					try
					{
						if( query == null )
						{
							query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbSetRptServicePointPost",
									accessor.createInsertRow( "REF2_RptExecutableEntityEvent_rptServicePointPost", null,
											new String[] {"ID", "RptExecutableEntityEvent_RptServicePointPost_ID"} ) );
						}
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						m_dbIsSetRptServicePointPosts.add(rptServicePointPost);
					}
					catch( final SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch( final TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
	}

	/**
	 * Deletes the link row matching both IDs when it was written; the target leaves the tracking
	 * set either way.
	 */
	private void dbUnsetRptServicePointPost( final IRptServicePoint rptServicePointPost )
	{
		if( dbIsPersistent() && rptServicePointPost.dbIsPersistent() && m_dbIsSetRptServicePointPosts.contains( rptServicePointPost ))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbUnSetRptServicePointPost" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbUnSetRptServicePointPost",
								accessor.deleteRowById2( "REF2_RptExecutableEntityEvent_rptServicePointPost", "ID",
										"RptExecutableEntityEvent_RptServicePointPost_ID" ) );
					}
					query.setLong( 1, m_dbId );
					query.setLong( 2, rptServicePointPost.dbGetId() );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
			
		}
		m_dbIsSetRptServicePointPosts.remove( rptServicePointPost );
	}

	/**
	 * Deletes this entity's post link rows through one exclusion statement built against the ID
	 * column of CMN2_RptServicePoint, instead of one delete per dangling target, then forgets
	 * those targets.
	 */
	private void dbUnsetRptServicePointPosts_Dangling( final Set<IRptServicePoint> dangling )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbUnSetRptServicePointPosts_Dangling" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbUnSetRptServicePointPosts_Dangling",
								accessor.deleteRowByExclusionSelect( "REF2_RptExecutableEntityEvent_rptServicePointPost",
										"ID", "RptExecutableEntityEvent_RptServicePointPost_ID",
										"CMN2_RptServicePoint", "ID" ) );
					}
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		m_dbIsSetRptServicePointPosts.removeAll(dangling);
	}

	/**
	 * Deletes every post link row whose ID column equals this entity's ID, then forgets the given
	 * targets; a null set skips the second step.
	 */
	private void dbUnsetRptServicePointPost( final Set<? extends IRptServicePoint> rptServicePointPosts )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbUnSetAllRptServicePointPost" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbUnSetAllRptServicePointPost",
								accessor.deleteRowById( "REF2_RptExecutableEntityEvent_rptServicePointPost", "ID" ) );
					}
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		if( rptServicePointPosts != null )
		{
			for( final IRptServicePoint rptServicePointPost : rptServicePointPosts )
				m_dbIsSetRptServicePointPosts.remove( rptServicePointPost );
		}
	}

	/**
	 * Follows the children's loading scheme on slot 1: a join of CMN2_RptServicePoint with the
	 * post link table reads each target's five attributes plus its owner's ID, and each target is
	 * added to its owner's set and tracking set.
	 */
	protected void dbLoadRptServicePointPost( final boolean recurse )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				if( cache.isLoaded( dbGetType(), 1 ))
				{
					if (!recurse) {					
						if( m_rptServicePointPosts == null )
							m_rptServicePointPosts = new LinkedHashSet<IRptServicePoint>();
						return;
					}
					m_rptServicePointPosts = null;
				}
				final List<String> dbLoadAttributesRptServicePointPost = Arrays.asList( "category",
						"uuid", "shortName", "serviceId", "symbol" );
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbLoadRptServicePointPost" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbLoadRptServicePointPost",
								accessor.createSelectIdsFromJoin( "CMN2_RptServicePoint", "ID", null,
										"REF2_RptExecutableEntityEvent_rptServicePointPost", "ID",
										"RptExecutableEntityEvent_RptServicePointPost_ID",
										dbLoadAttributesRptServicePointPost
												.toArray( new String[dbLoadAttributesRptServicePointPost.size()] ) ) );
					}
					final List<Pair<Long, IRptServicePoint>> referencedIds = new ArrayList<Pair<Long, IRptServicePoint>>();
					RptServicePoint.dbClassLoadRptServicePoint( m_tresosDB, query,
							dbLoadAttributesRptServicePointPost, recurse, referencedIds );
					boolean isDbClassLoadRptExecutableEntityEvent = false;
					for( final Pair<Long, IRptServicePoint> referencedId : referencedIds )
					{
						final long id = referencedId.getFirst();
						IRptExecutableEntityEvent other = (IRptExecutableEntityEvent)cache.getEntity( dbGetType(), id );
						if( (other == null) && !isDbClassLoadRptExecutableEntityEvent )
						{
							dbClassLoadRptExecutableEntityEvent( m_tresosDB, false );
							isDbClassLoadRptExecutableEntityEvent = true;
							other = (IRptExecutableEntityEvent)cache.getEntity( dbGetType(), id );
						}
						if( other != null )
						{
							if( ((RptExecutableEntityEvent)other).m_rptServicePointPosts == null )
								((RptExecutableEntityEvent)other).m_rptServicePointPosts = new LinkedHashSet<IRptServicePoint>();
							((RptExecutableEntityEvent)other).m_rptServicePointPosts.add( referencedId.getLast() );
							((RptExecutableEntityEvent)other).m_dbIsSetRptServicePointPosts.add(referencedId.getLast());
						}
					}
					// Flagged once for the whole class, so later calls with recurse false only
					// supply an empty set where none exists.
					cache.setLoaded( dbGetType(), 1 );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		if( m_rptServicePointPosts == null )
			m_rptServicePointPosts = new LinkedHashSet<IRptServicePoint>();
	}

	/**
	 * Writes every post link in the given mode; pairs already tracked are skipped by
	 * dbSetRptServicePointPost.
	 */
	protected void dbSaveRptServicePointPost( int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			if (m_rptServicePointPosts != null) {
				for( final IRptServicePoint o : m_rptServicePointPosts )
					dbSetRptServicePointPost( o, ref );
			} else 
				m_rptServicePointPosts = new LinkedHashSet<IRptServicePoint>();
		}
	}

	// $SUB-SUB-END

	// --------------------------------------------------------------------------------------------
	// $SUB-SUB-SECTION "Management for ref 'rptServicePointPre'"
	// $SUB-SUB

	private LinkedHashSet<IRptServicePoint> m_rptServicePointPres = null;

	/**
	 * Replaces all pre references with the same remove-then-add scheme; a null argument removes
	 * them all.
	 */
	protected void setRptServicePointPres_( final Set<IRptServicePoint> rptServicePointPres )
	{
		final Set<? extends IRptServicePoint> entities = getRptServicePointPres();
		if( entities != null )
		{
			for( final IRptServicePoint entity : new ArrayList<IRptServicePoint>(entities) )
				removeRptServicePointPre( entity );
		}
		if( rptServicePointPres != null )
		{
			for( final IRptServicePoint entity : rptServicePointPres )
				addRptServicePointPre( entity );
		}
	}

	protected LinkedHashSet<RptServicePoint> getRptServicePointPres_()
	{
		dbLoadRptServicePointPre( false );
		checkRptServicePointPre();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		final LinkedHashSet<RptServicePoint> result = (LinkedHashSet)m_rptServicePointPres;
		return result;
	}

	/**
	 * Adds a pre reference exactly as addRptServicePointPost does, but writes into the pre link
	 * table.
	 */
	@Override
	public void addRptServicePointPre( final IRptServicePoint rptServicePointPre ) throws TresosDBException
	{
		Assert.assertNotNull( "rptServicePointPre", rptServicePointPre );
		dbLoadRptServicePointPre( false );
		if( m_rptServicePointPres.contains( rptServicePointPre ) )
			return;
		checkAddRptServicePointPre( rptServicePointPre );
		m_rptServicePointPres.add( rptServicePointPre );
		dbSetRptServicePointPre( rptServicePointPre );
	}

	private void checkAddRptServicePointPre( final IRptServicePoint rptServicePointPre ) throws TresosDBException
	{
		if( (dbGetTresosDB() != null) && (rptServicePointPre.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != rptServicePointPre.dbGetTresosDB()) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}

	@Override
	public void removeRptServicePointPre( final IRptServicePoint rptServicePointPre ) throws TresosDBException
	{
		Assert.assertNotNull( "rptServicePointPre", rptServicePointPre );
		dbLoadRptServicePointPre( false );
		if( !m_rptServicePointPres.contains( rptServicePointPre ) )
			return;
		m_rptServicePointPres.remove( rptServicePointPre );
		dbUnsetRptServicePointPre( rptServicePointPre );
	}

	/**
	 * Nulls the field and deletes every pre link row with this ID in one statement.
	 */
	protected void unsetAllRptServicePointPre() throws TresosDBException
	{
		final Set<? extends IRptServicePoint> rptServicePointPres = m_rptServicePointPres;
		m_rptServicePointPres = null;
		dbUnsetRptServicePointPre( rptServicePointPres );
	}

	@Override
	public Set<? extends IRptServicePoint> getRptServicePointPres() throws TresosDBException
	{
		dbLoadRptServicePointPre( false );
		checkRptServicePointPre();
		return Collections.unmodifiableSet( m_rptServicePointPres );
	}

	/**
	 * Removes pre targets that have lost their row from the set and from the link table; nothing
	 * happens for an unstored entity.
	 */
	private void checkRptServicePointPre() throws TresosDBException
	{
		if( !dbIsPersistent() )
			return;
		Set<IRptServicePoint> dangling = null;
		for( final IRptServicePoint rptServicePointPre : m_rptServicePointPres )
		{
			if( !rptServicePointPre.dbIsPersistent() )
			{
				if( dangling == null )
					dangling = new HashSet<IRptServicePoint>();
				dangling.add( rptServicePointPre );
			}
		}
		if( dangling != null )
		{
			m_rptServicePointPres.removeAll( dangling );
			dbUnsetRptServicePointPres_Dangling( dangling );
		}
	}

	@Override
	public boolean isRptServicePointPreOptional()
	{
		return true;
	}

	private void dbSetRptServicePointPre( final IRptServicePoint rptServicePointPre ) throws TresosDBException
	{
		dbSetRptServicePointPre( rptServicePointPre, DB_SAVE_BOTH );
	}

	/**
	 * Holds pre targets whose link row already exists, so no pair is inserted twice.
	 */
	private HashSet<IRptServicePoint> m_dbIsSetRptServicePointPres = new HashSet<IRptServicePoint>( 4 );

	/**
	 * Inserts this ID and the target ID into the pre link table, throwing CODE_STATE when the
	 * target has no row yet.
	 */
	private void dbSetRptServicePointPre( final IRptServicePoint rptServicePointPre, final int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				if( !rptServicePointPre.dbIsPersistent() )
					throw new TresosDBException( TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "RptExecutableEntityEvent",
									"rptServicePointPre", getNearestIdentifiableAsPath(), "IRptServicePoint" ) );
				if( !m_dbIsSetRptServicePointPres.contains( rptServicePointPre ))
				{
					final long otherId = rptServicePointPre.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"RptExecutableEntityEvent_dbSetRptServicePointPre" );
					try
					{
						if( query == null )
						{
							query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbSetRptServicePointPre",
									accessor.createInsertRow( "REF2_RptExecutableEntityEvent_rptServicePointPre", null,
											new String[] {"ID", "RptExecutableEntityEvent_RptServicePointPre_ID"} ) );
						}
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						m_dbIsSetRptServicePointPres.add(rptServicePointPre);
					}
					catch( final SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch( final TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
	}

	private void dbUnsetRptServicePointPre( final IRptServicePoint rptServicePointPre )
	{
		if( dbIsPersistent() && rptServicePointPre.dbIsPersistent() && m_dbIsSetRptServicePointPres.contains( rptServicePointPre ))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbUnSetRptServicePointPre" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbUnSetRptServicePointPre",
								accessor.deleteRowById2( "REF2_RptExecutableEntityEvent_rptServicePointPre", "ID",
										"RptExecutableEntityEvent_RptServicePointPre_ID" ) );
					}
					query.setLong( 1, m_dbId );
					query.setLong( 2, rptServicePointPre.dbGetId() );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
			
		}
		m_dbIsSetRptServicePointPres.remove( rptServicePointPre );
	}

	/**
	 * Deletes dangling pre link rows of this entity with one exclusion statement against
	 * CMN2_RptServicePoint, then forgets those targets.
	 */
	private void dbUnsetRptServicePointPres_Dangling( final Set<IRptServicePoint> dangling )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbUnSetRptServicePointPres_Dangling" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbUnSetRptServicePointPres_Dangling",
								accessor.deleteRowByExclusionSelect( "REF2_RptExecutableEntityEvent_rptServicePointPre",
										"ID", "RptExecutableEntityEvent_RptServicePointPre_ID", "CMN2_RptServicePoint",
										"ID" ) );
					}
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		m_dbIsSetRptServicePointPres.removeAll(dangling);
	}

	/**
	 * Deletes every pre link row of this entity, then forgets the given targets when the set is
	 * non-null.
	 */
	private void dbUnsetRptServicePointPre( final Set<? extends IRptServicePoint> rptServicePointPres )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbUnSetAllRptServicePointPre" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbUnSetAllRptServicePointPre",
								accessor.deleteRowById( "REF2_RptExecutableEntityEvent_rptServicePointPre", "ID" ) );
					}
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		if( rptServicePointPres != null )
		{
			for( final IRptServicePoint rptServicePointPre : rptServicePointPres )
				m_dbIsSetRptServicePointPres.remove( rptServicePointPre );
		}
	}

	/**
	 * Loads pre references for all cached entities on slot 2, reading the same five service-point
	 * attributes through the pre link table.
	 */
	protected void dbLoadRptServicePointPre( final boolean recurse )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				if( cache.isLoaded( dbGetType(), 2 ))
				{
					if (!recurse) {					
						if( m_rptServicePointPres == null )
							m_rptServicePointPres = new LinkedHashSet<IRptServicePoint>();
						return;
					}
					m_rptServicePointPres = null;
				}
				final List<String> dbLoadAttributesRptServicePointPre = Arrays.asList( "category",
						"uuid", "shortName", "serviceId", "symbol" );
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbLoadRptServicePointPre" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbLoadRptServicePointPre",
								accessor.createSelectIdsFromJoin( "CMN2_RptServicePoint", "ID", null,
										"REF2_RptExecutableEntityEvent_rptServicePointPre", "ID",
										"RptExecutableEntityEvent_RptServicePointPre_ID",
										dbLoadAttributesRptServicePointPre
												.toArray( new String[dbLoadAttributesRptServicePointPre.size()] ) ) );
					}
					final List<Pair<Long, IRptServicePoint>> referencedIds = new ArrayList<Pair<Long, IRptServicePoint>>();
					RptServicePoint.dbClassLoadRptServicePoint( m_tresosDB, query,
							dbLoadAttributesRptServicePointPre, recurse, referencedIds );
					boolean isDbClassLoadRptExecutableEntityEvent = false;
					for( final Pair<Long, IRptServicePoint> referencedId : referencedIds )
					{
						final long id = referencedId.getFirst();
						IRptExecutableEntityEvent other = (IRptExecutableEntityEvent)cache.getEntity( dbGetType(), id );
						if( (other == null) && !isDbClassLoadRptExecutableEntityEvent )
						{
							dbClassLoadRptExecutableEntityEvent( m_tresosDB, false );
							isDbClassLoadRptExecutableEntityEvent = true;
							other = (IRptExecutableEntityEvent)cache.getEntity( dbGetType(), id );
						}
						if( other != null )
						{
							if( ((RptExecutableEntityEvent)other).m_rptServicePointPres == null )
								((RptExecutableEntityEvent)other).m_rptServicePointPres = new LinkedHashSet<IRptServicePoint>();
							((RptExecutableEntityEvent)other).m_rptServicePointPres.add( referencedId.getLast() );
							((RptExecutableEntityEvent)other).m_dbIsSetRptServicePointPres.add(referencedId.getLast());
						}
					}
					cache.setLoaded( dbGetType(), 2 );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		if( m_rptServicePointPres == null )
			m_rptServicePointPres = new LinkedHashSet<IRptServicePoint>();
	}

	/**
	 * Writes every pre link in the given mode, creating an empty set when none exists.
	 */
	protected void dbSaveRptServicePointPre( int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			if (m_rptServicePointPres != null) {
				for( final IRptServicePoint o : m_rptServicePointPres )
					dbSetRptServicePointPre( o, ref );
			} else 
				m_rptServicePointPres = new LinkedHashSet<IRptServicePoint>();
		}
	}

	// $SUB-SUB-END

	// --------------------------------------------------------------------------------------------
	// $SUB-SUB-SECTION "Management for ref 'executionContext'"
	// $SUB-SUB

	private LinkedHashSet<IRptExecutionContext> m_executionContexts = null;

	/**
	 * Replaces all execution contexts with the same remove-then-add scheme; a null argument
	 * removes them all.
	 */
	protected void setExecutionContexts_( final Set<IRptExecutionContext> executionContexts )
	{
		final Set<? extends IRptExecutionContext> entities = getExecutionContexts();
		if( entities != null )
		{
			for( final IRptExecutionContext entity : new ArrayList<IRptExecutionContext>(entities) )
				removeExecutionContext( entity );
		}
		if( executionContexts != null )
		{
			for( final IRptExecutionContext entity : executionContexts )
				addExecutionContext( entity );
		}
	}

	protected LinkedHashSet<RptExecutionContext> getExecutionContexts_()
	{
		dbLoadExecutionContext( false );
		checkExecutionContext();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		final LinkedHashSet<RptExecutionContext> result = (LinkedHashSet)m_executionContexts;
		return result;
	}

	/**
	 * Ignores duplicates, refuses a context from another TresosDB, adds it and writes its link row
	 * when this entity is stored.
	 */
	@Override
	public void addExecutionContext( final IRptExecutionContext executionContext ) throws TresosDBException
	{
		Assert.assertNotNull( "executionContext", executionContext );
		dbLoadExecutionContext( false );
		if( m_executionContexts.contains( executionContext ) )
			return;
		checkAddExecutionContext( executionContext );
		m_executionContexts.add( executionContext );
		dbSetExecutionContext( executionContext );
	}

	private void checkAddExecutionContext( final IRptExecutionContext executionContext ) throws TresosDBException
	{
		if( (dbGetTresosDB() != null) && (executionContext.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != executionContext.dbGetTresosDB()) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}

	@Override
	public void removeExecutionContext( final IRptExecutionContext executionContext ) throws TresosDBException
	{
		Assert.assertNotNull( "executionContext", executionContext );
		dbLoadExecutionContext( false );
		if( !m_executionContexts.contains( executionContext ) )
			return;
		m_executionContexts.remove( executionContext );
		dbUnsetExecutionContext( executionContext );
	}

	/**
	 * Nulls the field and deletes every execution-context link row with this ID.
	 */
	protected void unsetAllExecutionContext() throws TresosDBException
	{
		final Set<? extends IRptExecutionContext> executionContexts = m_executionContexts;
		m_executionContexts = null;
		dbUnsetExecutionContext( executionContexts );
	}

	@Override
	public Set<? extends IRptExecutionContext> getExecutionContexts() throws TresosDBException
	{
		dbLoadExecutionContext( false );
		checkExecutionContext();
		return Collections.unmodifiableSet( m_executionContexts );
	}

	/**
	 * Removes contexts that have lost their row from the set and from the link table; skipped for
	 * an unstored entity.
	 */
	private void checkExecutionContext() throws TresosDBException
	{
		if( !dbIsPersistent() )
			return;
		Set<IRptExecutionContext> dangling = null;
		for( final IRptExecutionContext executionContext : m_executionContexts )
		{
			if( !executionContext.dbIsPersistent() )
			{
				if( dangling == null )
					dangling = new HashSet<IRptExecutionContext>();
				dangling.add( executionContext );
			}
		}
		if( dangling != null )
		{
			m_executionContexts.removeAll( dangling );
			dbUnsetExecutionContexts_Dangling( dangling );
		}
	}

	@Override
	public boolean isExecutionContextOptional()
	{
		return true;
	}

	private void dbSetExecutionContext( final IRptExecutionContext executionContext ) throws TresosDBException
	{
		dbSetExecutionContext( executionContext, DB_SAVE_BOTH );
	}

	/**
	 * Holds contexts whose link row already exists, so repeated saves insert each pair once.
	 */
	private HashSet<IRptExecutionContext> m_dbIsSetExecutionContexts = new HashSet<IRptExecutionContext>( 4 );

	/**
	 * Inserts this ID and the context ID into the execution-context link table; a context without
	 * a row throws CODE_STATE.
	 */
	private void dbSetExecutionContext( final IRptExecutionContext executionContext, final int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				if( !executionContext.dbIsPersistent() )
					throw new TresosDBException( TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "RptExecutableEntityEvent",
									"executionContext", getNearestIdentifiableAsPath(), "IRptExecutionContext" ) );
				if( !m_dbIsSetExecutionContexts.contains( executionContext ))
				{
					final long otherId = executionContext.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement(
							"RptExecutableEntityEvent_dbSetExecutionContext" );
					try
					{
						if( query == null )
						{
							query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbSetExecutionContext",
									accessor.createInsertRow( "REF2_RptExecutableEntityEvent_executionContext", null,
											new String[] {"ID", "RptExecutableEntityEvent_ExecutionContext_ID"} ) );
						}
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						m_dbIsSetExecutionContexts.add(executionContext);
					}
					catch( final SQLException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch( final TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
				}
			}
		}
	}

	/**
	 * Deletes the link row for this pair when it was written; the context leaves the tracking set
	 * in every case.
	 */
	private void dbUnsetExecutionContext( final IRptExecutionContext executionContext )
	{
		if( dbIsPersistent() && executionContext.dbIsPersistent() && m_dbIsSetExecutionContexts.contains( executionContext ))
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbUnSetExecutionContext" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbUnSetExecutionContext",
								accessor.deleteRowById2( "REF2_RptExecutableEntityEvent_executionContext", "ID",
										"RptExecutableEntityEvent_ExecutionContext_ID" ) );
					}
					query.setLong( 1, m_dbId );
					query.setLong( 2, executionContext.dbGetId() );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
			
		}
		m_dbIsSetExecutionContexts.remove( executionContext );
	}

	/**
	 * Deletes dangling execution-context link rows with one exclusion statement against
	 * CMN2_RptExecutionContext, then forgets those contexts.
	 */
	private void dbUnsetExecutionContexts_Dangling( final Set<IRptExecutionContext> dangling )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbUnSetExecutionContexts_Dangling" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbUnSetExecutionContexts_Dangling",
								accessor.deleteRowByExclusionSelect( "REF2_RptExecutableEntityEvent_executionContext",
										"ID", "RptExecutableEntityEvent_ExecutionContext_ID", "CMN2_RptExecutionContext", "ID" ) );
					}
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		m_dbIsSetExecutionContexts.removeAll(dangling);
	}

	/**
	 * Deletes every execution-context link row of this entity, then forgets the given contexts
	 * when the set is non-null.
	 */
	private void dbUnsetExecutionContext( final Set<? extends IRptExecutionContext> executionContexts )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbUnSetAllExecutionContext" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbUnSetAllExecutionContext",
								accessor.deleteRowById( "REF2_RptExecutableEntityEvent_executionContext", "ID" ) );
					}
					query.setLong( 1, m_dbId );
					dbExecuteUpdate( query );
				}
				catch( final SQLException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		if( executionContexts != null )
		{
			for( final IRptExecutionContext executionContext : executionContexts )
				m_dbIsSetExecutionContexts.remove( executionContext );
		}
	}

	/**
	 * Loads execution contexts for all cached entities on slot 3; only category, uuid and
	 * shortName are read for each context.
	 */
	protected void dbLoadExecutionContext( final boolean recurse )
	{
		if( dbIsPersistent() )
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				if( cache.isLoaded( dbGetType(), 3 ))
				{
					if (!recurse) {					
						if( m_executionContexts == null )
							m_executionContexts = new LinkedHashSet<IRptExecutionContext>();
						return;
					}
					m_executionContexts = null;
				}
				final List<String> dbLoadAttributesExecutionContext = Arrays.asList( "category",
						"uuid", "shortName" );
				PreparedStatement query = accessor.getPreparedStatement(
						"RptExecutableEntityEvent_dbLoadExecutionContext" );
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbLoadExecutionContext",
								accessor.createSelectIdsFromJoin( "CMN2_RptExecutionContext", "ID", null,
										"REF2_RptExecutableEntityEvent_executionContext", "ID",
										"RptExecutableEntityEvent_ExecutionContext_ID",
										dbLoadAttributesExecutionContext
												.toArray( new String[dbLoadAttributesExecutionContext.size()] ) ) );
					}
					final List<Pair<Long, IRptExecutionContext>> referencedIds = new ArrayList<Pair<Long, IRptExecutionContext>>();
					RptExecutionContext.dbClassLoadRptExecutionContext( m_tresosDB, query,
							dbLoadAttributesExecutionContext, recurse, referencedIds );
					boolean isDbClassLoadRptExecutableEntityEvent = false;
					for( final Pair<Long, IRptExecutionContext> referencedId : referencedIds )
					{
						final long id = referencedId.getFirst();
						IRptExecutableEntityEvent other = (IRptExecutableEntityEvent)cache.getEntity( dbGetType(), id );
						if( (other == null) && !isDbClassLoadRptExecutableEntityEvent )
						{
							dbClassLoadRptExecutableEntityEvent( m_tresosDB, false );
							isDbClassLoadRptExecutableEntityEvent = true;
							other = (IRptExecutableEntityEvent)cache.getEntity( dbGetType(), id );
						}
						if( other != null )
						{
							if( ((RptExecutableEntityEvent)other).m_executionContexts == null )
								((RptExecutableEntityEvent)other).m_executionContexts = new LinkedHashSet<IRptExecutionContext>();
							((RptExecutableEntityEvent)other).m_executionContexts.add( referencedId.getLast() );
							((RptExecutableEntityEvent)other).m_dbIsSetExecutionContexts.add(referencedId.getLast());
						}
					}
					cache.setLoaded( dbGetType(), 3 );
				}
				catch( final TresosDBException e )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		if( m_executionContexts == null )
			m_executionContexts = new LinkedHashSet<IRptExecutionContext>();
	}

	/**
	 * Writes every execution-context link in the given mode, creating an empty set when none
	 * exists.
	 */
	protected void dbSaveExecutionContext( int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			if (m_executionContexts != null) {
				for( final IRptExecutionContext o : m_executionContexts )
					dbSetExecutionContext( o, ref );
			} else 
				m_executionContexts = new LinkedHashSet<IRptExecutionContext>();
		}
	}

	// $SUB-SUB-END

	// --------------------------------------------------------------------------------------------
	// $SUB-SUB-SECTION "Management for ref 'rptExecutableEntity'"
	// $SUB-SUB

	private IRptExecutableEntity m_rptExecutableEntity = null;

	/**
	 * Goes through the checked public setter, so the root and database checks apply.
	 */
	protected void setRptExecutableEntity_( final IRptExecutableEntity rptExecutableEntity )
	{
		setRptExecutableEntity( rptExecutableEntity );
	}

	/**
	 * Loads the parent if needed and returns it cast to the concrete class.
	 */
	protected RptExecutableEntity getRptExecutableEntity_()
	{
		dbLoadRptExecutableEntity( false );
		return (RptExecutableEntity)m_rptExecutableEntity;
	}

	/**
	 * A call that would not change the parent returns early; otherwise the parent is validated and
	 * relinked.
	 */
	@Override
	public void setRptExecutableEntity( final IRptExecutableEntity rptExecutableEntity ) throws TresosDBException
	{
		dbLoadRptExecutableEntity( false );
		// unset done ?
		if( m_rptExecutableEntity == rptExecutableEntity )
			return;
		checkSetRptExecutableEntity( rptExecutableEntity );
		nonRecursiveSetRptExecutableEntity( rptExecutableEntity );
	}

	/**
	 * Moves this entity between parents: the old parent drops it from its set, a null parent
	 * deletes this entity's row and detaches it, and a new parent adds it and passes on its
	 * TresosDB. Example: moving from parent A to B calls A's nonRecursiveRemove, sets the field to
	 * B, calls B's nonRecursiveAdd and adopts B's database.
	 */
	public void nonRecursiveSetRptExecutableEntity( final IRptExecutableEntity rptExecutableEntity )
			throws TresosDBException
	{
		dbLoadRptExecutableEntity( false );
		// unset done?
		if( m_rptExecutableEntity == rptExecutableEntity )
			return;
		final IRptExecutableEntity old = m_rptExecutableEntity;
		if( old instanceof RptExecutableEntity )
			((RptExecutableEntity)old).nonRecursiveRemoveRptExecutableEntityEvent( this );
		if( rptExecutableEntity == null )
		{
			m_rptExecutableEntity = null;
			// The field is nulled before the delete, so the delete's own clearing of the parent
			// finds nothing left to change.
			dbUnsetRptExecutableEntity( old );
			dbSetTresosDB( null );
		}
		m_rptExecutableEntity = rptExecutableEntity;
		if( m_rptExecutableEntity != null )
		{
			if( m_rptExecutableEntity instanceof RptExecutableEntity )
				((RptExecutableEntity)m_rptExecutableEntity).nonRecursiveAddRptExecutableEntityEvent( this );
			// This entity joins the parent's database, and dbSetTresosDB passes it on to the
			// children too.
			dbSetTresosDB( m_rptExecutableEntity.dbGetTresosDB() );
			dbSetRptExecutableEntity( m_rptExecutableEntity );
		}
	}

	/**
	 * Null passes. A stored entity with no parent is a root and cannot be given one, and a parent
	 * from a different TresosDB is refused.
	 */
	private void checkSetRptExecutableEntity( final IRptExecutableEntity rptExecutableEntity ) throws TresosDBException
	{
		if( rptExecutableEntity == null )
			// unset done
			return;
		if( (dbGetTresosDB() != null) && (!modelHasParent()) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		if( (dbGetTresosDB() != null) && (rptExecutableEntity.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != rptExecutableEntity.dbGetTresosDB()) )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}

	/**
	 * For a stored entity, clearing the parent deletes its row through dbUnsetRptExecutableEntity.
	 */
	protected void unsetAllRptExecutableEntity() throws TresosDBException
	{
		setRptExecutableEntity( null );
	}

	@Override
	public IRptExecutableEntity getRptExecutableEntity() throws TresosDBException
	{
		dbLoadRptExecutableEntity( false );
		return m_rptExecutableEntity;
	}

	@Override
	public IRptExecutableEntity getValidRptExecutableEntity() throws TresosDBException
	{
		if( !isRptExecutableEntityValid() )
			throw newInvalidQueryException( "RptExecutableEntity" );
		return getRptExecutableEntity();
	}

	/**
	 * Validity means a non-null parent, so this check may trigger a load.
	 */
	@Override
	public boolean isRptExecutableEntityValid() throws TresosDBException
	{
		return getRptExecutableEntity() != null;
	}

	@Override
	public boolean isRptExecutableEntityOptional()
	{
		return true;
	}

	private void dbSetRptExecutableEntity( final IRptExecutableEntity rptExecutableEntity ) throws TresosDBException
	{
		dbSetRptExecutableEntity( rptExecutableEntity, DB_SAVE_BOTH );
	}

	private void dbSetRptExecutableEntity( final IRptExecutableEntity rptExecutableEntity, final int ref ) throws TresosDBException
	{}

	/**
	 * Runs when the parent is cleared: the row goes through dbDelete, which also detaches the
	 * remaining relations and the cache entry.
	 */
	private void dbUnsetRptExecutableEntity( final IRptExecutableEntity rptExecutableEntity )
	{
		// we are containee so delete itself
		dbDelete();
	}

	/**
	 * Reads the parent of every cached entity with one join query, flagged as slot 4. Unlike the
	 * set loaders, recurse=true reads again even when the slot is flagged, and an unstored entity
	 * keeps the parent it holds in memory.
	 */
	protected void dbLoadRptExecutableEntity( final boolean recurse )
	{
		if( !dbIsPersistent() )
			return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized( accessor )
		{
			if( !recurse && cache.isLoaded( dbGetType(), 4 ))
				// already loaded and no reload requested
				return;
			final List<String> dbLoadAttributesRptExecutableEntity = Arrays.asList( "category",
					"uuid", "shortName", "symbol" );
			PreparedStatement query = accessor.getPreparedStatement(
					"RptExecutableEntityEvent_dbLoadRptExecutableEntity" );
			try
			{
				if( query == null )
				{
					query = accessor.createPreparedStatement( "RptExecutableEntityEvent_dbLoadRptExecutableEntity",
							accessor.createSelectIdsFromJoin( "CMN2_RptExecutableEntity", "ID", null,
									"CMN2_RptExecutableEntityEvent", "ID",
									"RptExecutableEntity_RptExecutableEntityEvent_ID",
									dbLoadAttributesRptExecutableEntity
											.toArray( new String[dbLoadAttributesRptExecutableEntity.size()] ) ) );
				}
				final List<Pair<Long, IRptExecutableEntity>> referencedIds = new ArrayList<Pair<Long, IRptExecutableEntity>>();
				RptExecutableEntity.dbClassLoadRptExecutableEntity( m_tresosDB, query,
						dbLoadAttributesRptExecutableEntity, recurse, referencedIds );
				// This entity's parent is reset before the loop, so it ends with no parent when no
				// row names one for it.
				m_rptExecutableEntity = null;
				boolean isDbClassLoadRptExecutableEntityEvent = false;
				for( final Pair<Long, IRptExecutableEntity> referencedId : referencedIds )
				{
					final long id = referencedId.getFirst();
					IRptExecutableEntityEvent other = (IRptExecutableEntityEvent)cache.getEntity( dbGetType(), id );
					if( (other == null) && !isDbClassLoadRptExecutableEntityEvent )
					{
						dbClassLoadRptExecutableEntityEvent( m_tresosDB, false );
						isDbClassLoadRptExecutableEntityEvent = true;
						other = (IRptExecutableEntityEvent)cache.getEntity( dbGetType(), id );
					}
					// Each pair's first value is looked up as an entity ID of this class, and the
					// loaded RptExecutableEntity becomes that entity's parent.
					if( other instanceof RptExecutableEntityEvent )
						((RptExecutableEntityEvent)other).m_rptExecutableEntity = referencedId.getLast();
				}
				cache.setLoaded( dbGetType(), 4 );
				clearShortNameCache();
			}
			catch( final TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	protected void dbSaveRptExecutableEntity( int ref ) throws TresosDBException
	{
		if( dbIsPersistent() && (m_rptExecutableEntity != null) )
			dbSetRptExecutableEntity( m_rptExecutableEntity, ref );
	}

	// $SUB-SUB-END

	// $SUB-END

	// --------------------------------------------------------------------------------------------
	// $SUB
	// $SUB-SECTION "IClassEntity implementation"
	// $SUB
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Returns a fixed list of parent interface types, built anew on every call.
		return Arrays.<Class<? extends IEntity>>asList( IARPackage.class, IAUTOSAR.class, IImplementation.class,
				IMcSupportData.class, IRptComponent.class, IRptExecutableEntity.class, IRptSupportData.class );
	}

	/**
	 * The only parent is the owning RptExecutableEntity, loaded lazily; null means the entity has
	 * none.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity)getRptExecutableEntity();
		if( parent != null )
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Returns an empty instance with a fresh UUID, no name and no database.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new RptExecutableEntityEvent();
	}

	/**
	 * Only a RoleBasedMcDataAssignment whose parent is this entity gets a role name; any other
	 * entity yields null.
	 */
	@Override
	public String modelGetName( final IClassEntity entity )
	{
		if( (entity instanceof IRoleBasedMcDataAssignment) && (entity.modelGetParent() == this ))
			return "mcDataAssignment";
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on first use without locking; two threads may both build it, but the lists are equal,
	 * so either result serves.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		if( s_modelChildNames == null )
		{
			final List<String> modelChildNames = Arrays.asList( "mcDataAssignment" );
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}

	/**
	 * The children are exactly the mcDataAssignment set, copied into a new list that callers may
	 * change freely.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll( getMcDataAssignments_() );
		return results;
	}

	/**
	 * Like the other name-keyed child methods, it knows only mcDataAssignment and throws
	 * CODE_INVALID_TYPE for any other name.
	 */
	@Override
	public List<IClassEntity> modelGetChilds( final String name )
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch( name )
		{
		case "mcDataAssignment":
			results.addAll( getMcDataAssignments_() );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		return results;
	}

	/**
	 * Checks the child's type before delegating, so a wrong class fails with a TresosDBException
	 * rather than a ClassCastException.
	 */
	@Override
	public void modelAddChild( final String name, final IClassEntity child )
	{
		switch( name )
		{
		case "mcDataAssignment":
			if( !(child instanceof IRoleBasedMcDataAssignment) )
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ IRoleBasedMcDataAssignment.class.getSimpleName() );
			addMcDataAssignment( (IRoleBasedMcDataAssignment)child );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * Removal goes through removeMcDataAssignment, which also clears the child's parent and
	 * foreign key.
	 */
	@Override
	public void modelRemoveChild( final String name, final IClassEntity child )
	{
		switch( name )
		{
		case "mcDataAssignment":
			if( !(child instanceof IRoleBasedMcDataAssignment) )
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ IRoleBasedMcDataAssignment.class.getSimpleName() );
			removeMcDataAssignment( (IRoleBasedMcDataAssignment)child );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * The mcDataAssignment role is many-valued, unordered and not split, as the next two methods
	 * also report.
	 */
	@Override
	public boolean modelIsSingleValueChild( final String name )
	{
		switch( name )
		{
		case "mcDataAssignment":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable( final String name )
	{
		switch( name )
		{
		case "mcDataAssignment":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsChildOrdered( final String name )
	{
		switch( name )
		{
		case "mcDataAssignment":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * Built lazily without locking, like the child-name list.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType( final String name )
	{
		switch( name )
		{
		case "mcDataAssignment":
			return IRoleBasedMcDataAssignment.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * Lists only the three many-valued references; the parent link is not among them.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		if( s_modelReferenceNames == null )
		{
			final List<String> modelReferenceNames = Arrays.asList( "rptServicePointPost",
					"rptServicePointPre",
					"executionContext" );
			s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
		}
		return s_modelReferenceNames;
	}

	/**
	 * Concatenates post, pre and execution-context references in that order; each getter prunes
	 * dangling entries first, so this call may delete link rows.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<IClassEntity> modelGetReferences()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll( (Collection<? extends IClassEntity>)(Collection)getRptServicePointPosts() );
		results.addAll( (Collection<? extends IClassEntity>)(Collection)getRptServicePointPres() );
		results.addAll( (Collection<? extends IClassEntity>)(Collection)getExecutionContexts() );
		return results;
	}

	/**
	 * The raw casts let the typed sets be added to a list of IClassEntity.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public List<IClassEntity> modelGetReferences( final String name )
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch( name )
		{
		case "rptServicePointPost":
			results.addAll( (Collection<? extends IClassEntity>)(Collection)getRptServicePointPosts() );
			break;
		case "rptServicePointPre":
			results.addAll( (Collection<? extends IClassEntity>)(Collection)getRptServicePointPres() );
			break;
		case "executionContext":
			results.addAll( (Collection<? extends IClassEntity>)(Collection)getExecutionContexts() );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable( final String name )
	{
		switch( name )
		{
		case "rptServicePointPost":
			return false;
		case "rptServicePointPre":
			return false;
		case "executionContext":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	/**
	 * All three references report true here, while none of them is split, ordered or
	 * single-valued.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig( final String name )
	{
		switch( name )
		{
		case "rptServicePointPost":
			return true;
		case "rptServicePointPre":
			return true;
		case "executionContext":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	@Override
	public boolean modelIsReferenceOrdered( final String name )
	{
		switch( name )
		{
		case "rptServicePointPost":
			return false;
		case "rptServicePointPre":
			return false;
		case "executionContext":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	/**
	 * Checks the type for the named reference, then hands over to the typed add method, which does
	 * the database write.
	 */
	@Override
	public void modelAddReference( final String name, final IClassEntity ref )
	{
		switch( name )
		{
		case "rptServicePointPost":
			if( !(ref instanceof IRptServicePoint) )
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IRptServicePoint.class.getSimpleName() );
			addRptServicePointPost( (IRptServicePoint)ref );
			break;
		case "rptServicePointPre":
			if( !(ref instanceof IRptServicePoint) )
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IRptServicePoint.class.getSimpleName() );
			addRptServicePointPre( (IRptServicePoint)ref );
			break;
		case "executionContext":
			if( !(ref instanceof IRptExecutionContext) )
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IRptExecutionContext.class.getSimpleName() );
			addExecutionContext( (IRptExecutionContext)ref );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	/**
	 * Checks the type, then removes through the typed method, which also deletes the link row.
	 */
	@Override
	public void modelRemoveReference( final String name, final IClassEntity ref )
	{
		switch( name )
		{
		case "rptServicePointPost":
			if( !(ref instanceof IRptServicePoint) )
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IRptServicePoint.class.getSimpleName() );
			removeRptServicePointPost( (IRptServicePoint)ref );
			break;
		case "rptServicePointPre":
			if( !(ref instanceof IRptServicePoint) )
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IRptServicePoint.class.getSimpleName() );
			removeRptServicePointPre( (IRptServicePoint)ref );
			break;
		case "executionContext":
			if( !(ref instanceof IRptExecutionContext) )
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IRptExecutionContext.class.getSimpleName() );
			removeExecutionContext( (IRptExecutionContext)ref );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueReference( final String name )
	{
		switch( name )
		{
		case "rptServicePointPost":
			return false;
		case "rptServicePointPre":
			return false;
		case "executionContext":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Both service-point references share the IRptServicePoint type.
	 */
	public Class<?> modelGetReferenceType( final String name )
	{
		switch( name )
		{
		case "rptServicePointPost":
			return IRptServicePoint.class;
		case "rptServicePointPre":
			return IRptServicePoint.class;
		case "executionContext":
			return IRptExecutionContext.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	/**
	 * Built lazily without locking, in the same order as the columns that dbLoad reads.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if( s_modelAttributeNames == null )
		{
			final List<String> modelAttributeNames = Arrays.asList( "category", "uuid", "shortName",
					"rptEventId" );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a one-element list holding the value, or an empty list when the attribute is
	 * invalid; rptEventId is boxed as a Long.
	 */
	@Override
	public List<Object> modelGetAttribute( final String name )
	{
		final List<Object> results = new LinkedList<Object>();
		switch( name )
		{
		case "category":
			if( isCategoryValid() )
				results.add( getCategory() );
			break;
		case "uuid":
			if( isUuidValid() )
				results.add( getUuid() );
			break;
		case "shortName":
			if( isShortNameValid() )
				results.add( getShortName() );
			break;
		case "rptEventId":
			if( isRptEventIdValid() )
				results.add( Long.valueOf( getRptEventId() ) );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}

	/**
	 * Lists valid values in the fixed order category, uuid, shortName, rptEventId and skips
	 * invalid ones, so positions shift: with only shortName and rptEventId valid, the list has two
	 * entries.
	 */
	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<Object>();
		if( isCategoryValid() )
			results.add( getCategory() );
		if( isUuidValid() )
			results.add( getUuid() );
		if( isShortNameValid() )
			results.add( getShortName() );
		if( isRptEventIdValid() )
			results.add( Long.valueOf( getRptEventId() ) );
		return results;
	}

	/**
	 * Values are cast to the attribute's type; rptEventId needs a Long, and a null value there
	 * fails on unboxing.
	 */
	@Override
	public void modelAddAttribute( final String name, final Object value )
	{
		switch( name )
		{
		case "category":
			setCategory( (String)value );
			break;
		case "uuid":
			setUuid( (String)value );
			break;
		case "shortName":
			setShortName( (String)value );
			break;
		case "rptEventId":
			setRptEventId( ((Long)value).longValue() );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	/**
	 * The value argument is ignored; removing an attribute only marks it invalid, and for
	 * rptEventId the save happens at once.
	 */
	@Override
	public void modelRemoveAttribute( final String name, final Object value )
	{
		switch( name )
		{
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "rptEventId":
			setRptEventIdInvalid();
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute( final String name )
	{
		switch( name )
		{
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "rptEventId":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	/**
	 * rptEventId is reported as the primitive long type, matching setRptEventId.
	 */
	public Class<?> modelGetAttributeType( final String name )
	{
		switch( name )
		{
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "rptEventId":
			return Long.TYPE;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	// --------------------------------------------------------------------------------------------
	// $SUB
	// $SUB-SECTION "Misc methods"
	// $SUB
	
	@Override
	public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status )
	{
		// Only an AbstractVerifier can check this entity: it runs the inherited checks, this
		// class's own check and, when recursive, each child's. A null verifier or one of another
		// type only adds a status entry, and nothing is recorded when status is null.
		if( verifier instanceof AbstractVerifier )
		{
			super.verify( verifier, recursive, status );
			((AbstractVerifier)verifier).verifyRptExecutableEntityEvent( this, status );
			if( recursive )
			{
				for( final IRoleBasedMcDataAssignment child : getMcDataAssignments_() )
					child.verify( verifier, true, status );
			}
		}
		else
		{
			if( verifier == null )
			{
				if( status != null )
				{
					status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
									"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntityEvent" ) );
				}
			}
			else
			{
				if( status != null )
				{
					status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
									verifier.getClass().getName(),
									"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntityEvent" ) );
				}
			}
		}
	}

	// --------------------------------------------------------------------------------------------
	// Custom attributes support
	// --------------------------------------------------------------------------------------------
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type together with the entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(),
				"RptExecutableEntityEvent" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName )
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(),
				"RptExecutableEntityEvent", attributeName );
	}

	// --------------------------------------------------------------------------------------------
	// $SUB
	// $SUB-SECTION "Overrides"
	// $SUB
	
	@Override
	public void setShortName( String shortName ) throws TresosDBException
	{
		// An unchanged name, including null replacing null, returns before any rename.
		if( m_shortName == shortName || ( m_shortName != null && m_shortName.equals( shortName ) ) )
			return;
		// Outside dbLoad the parent renames this child first, under the parent's lock, and only
		// then is the name stored; during dbLoad the parent is bypassed because the name comes
		// from the database.
		if( !m_dbLoop )
		{
			IEntity parent = (IEntity)getRptExecutableEntity();
			if( parent != null )
			{
				// A parent of another IRptExecutableEntity implementation is refused with
				// CODE_INVALID_TYPE before any rename happens.
				if( !( parent instanceof RptExecutableEntity ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + RptExecutableEntity.class.getSimpleName() );
				synchronized( parent )
				{
					((RptExecutableEntity)parent).renameRptExecutableEntityEvent( this, shortName );
					super.setShortName( shortName );
				}
			}
			else
				super.setShortName( shortName );
		}
		else
			super.setShortName( shortName );
	}

}

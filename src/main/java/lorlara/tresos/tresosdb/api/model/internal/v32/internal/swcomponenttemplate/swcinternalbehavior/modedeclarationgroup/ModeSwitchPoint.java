/*
 * Persistent model entity that mirrors one row of the SWC_ModeSwitchPoint table. The row holds the
 * short name, category and uuid columns, a parent RunnableEntity, and two single-valued references
 * to a ModeDeclarationGroupPrototype and a PPortPrototype stored as foreign-key columns. Static
 * dbClassLoad methods run queries, reuse entities from the PersistentEntityCache by row ID, and
 * fill new ones through dbLoad; each reference is loaded lazily, for all cached instances at once,
 * by one join query guarded by a per-class loaded flag in that cache. dbSave inserts or updates
 * the row inside a transaction it opens only when none is active, and dbDelete clears the
 * references, detaches from the parent and deletes the row. Setters keep the fields, the parent's
 * collection and the columns in step, and the name-keyed model methods expose attributes and
 * references for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * AUTOSAR ModeSwitchPoint (version 3.2.X)<br><p>
 * <p>
 * Generated entity class.
 */

// GENERATED CODE: MIXED

@SuppressWarnings("unused")
public class ModeSwitchPoint extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IModeSwitchPoint, IConstants, IModelElementNames {

	// generated code
	/** 
	 * Creates a new, not yet persistent entity with a random UUID.
	 */
	protected ModeSwitchPoint() {
		// The no-argument form is the one newInstance uses; it sets only a fresh random UUID and
		// leaves short name and category unset, with no database attached and a negative row ID.
		setUuid( UUID.randomUUID().toString() );
	}

	/** 
	 * Creates a new, not yet persistent entity with the given short name and a random UUID.
	 */
	public ModeSwitchPoint( String shortName ) {
		// The name is checked before anything is stored, then the UUID is drawn at random exactly
		// as in the no-argument constructor.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}

	// generated code (Operation.getter)
	@Override
	public Class<? extends IEntity> getClassType() { return IModeSwitchPoint.class; }

	// generated code (Operation.getter)
	@Override
	public Class<?> dbGetType() { return ModeSwitchPoint.class; }

	/**
	 * Binds the entity to an existing row. The database and row ID are assigned first because
	 * dbLoad throws when m_dbId is negative or m_tresosDB is null; the attributes are then read by
	 * dbLoad's own single-row query.
	 */
	@Deprecated
	public ModeSwitchPoint( TresosDB tresosDB, long id ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Same binding, but the attributes come from the caller's current result row instead of a new
	 * query. The row must already be positioned and hold the ID in column 1 and the listed
	 * attributes from column 2 onward.
	 */
	@Deprecated
	public ModeSwitchPoint( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	@Override
	public void dbSetTresosDB( TresosDB tresosDB ) {
		// Returns early when the database is unchanged, so the superclass work runs only on a real
		// change, for example when nonRecursiveSetRunnableEntity passes the parent's database that
		// this entity already has.
		if ( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB( tresosDB );
	}

	// generated Code
	/**
	 * Load all ModeSwitchPoint from given TresosDB
	 */
	public static LinkedHashSet<IModeSwitchPoint> dbClassLoadModeSwitchPoint( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are kept by name in the accessor: the first call builds the ID-only
		// select over SWC_ModeSwitchPoint and registers it, and later calls reuse it. Passing null
		// attributes below makes each newly created entity run its own dbLoad query.
		PreparedStatement selectIds = accessor.getPreparedStatement( "ModeSwitchPoint_selectIds" );
		if ( selectIds == null ) {
			final PreparedStatement query =
				accessor.createSelectIds( "SWC_ModeSwitchPoint", "ID",
					null, null );
			selectIds = accessor.createPreparedStatement( "ModeSwitchPoint_selectIds", query );
		}
		return dbClassLoadModeSwitchPoint( tresosDB, selectIds, null, recurse );
	}

	// generated Code
	/**
	 * Load single ModeSwitchPoint from given TresosDB.
	 */
	public static IModeSwitchPoint dbClassLoadModeSwitchPoint( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds a select of the full row by ID and registers it under
		// ModeSwitchPoint_selectClassById, with the ID bound as parameter 1. A bind failure is
		// queued as an error and yields null rather than an exception.
		final PreparedStatement query =
			accessor.createSelectRowById( "SWC_ModeSwitchPoint", "ID",
				null, null );
		PreparedStatement selectClassById = accessor.createPreparedStatement( "ModeSwitchPoint_selectClassById", query );
		try {
			selectClassById.setLong( 1, id );
		} catch ( SQLException e ) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<IModeSwitchPoint> loadedClasses = dbClassLoadModeSwitchPoint( tresosDB, selectClassById, null, recurse );
		// An empty or null set, caused by no matching row or by a queued query error, yields null;
		// otherwise the first loaded entity is returned.
		return ( loadedClasses != null && loadedClasses.size() > 0 )? loadedClasses.iterator().next() : null;
	}

	// generated Code
	/**
	 * Load ModeSwitchPoint from given prepared statement and  attributes.
	 */
	public static LinkedHashSet<IModeSwitchPoint> dbClassLoadModeSwitchPoint( TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse ) {
		// Delegates with no referringIds list, so the result metadata is never read for a referrer
		// column.
		return dbClassLoadModeSwitchPoint( tresosDB, statement, attributes, recurse, null );
	}

	// generated Code (Operation.dbClassLoad)
	/**
	 * Load ModeSwitchPoint from given prepared statement and attributes and put id and referencing object as <Long,
	 * Entity> to referingIds. The first column of the statement result must refer the ID of the entity.
	 */
	public static LinkedHashSet<IModeSwitchPoint> dbClassLoadModeSwitchPoint( TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchPoint>> referingIds ) {
		LinkedHashSet<IModeSwitchPoint> classes = new LinkedHashSet<IModeSwitchPoint>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All reading of the result set happens while holding the accessor's monitor, the same
			// lock that dbLoad and the reference loaders and writers of this class take.
			synchronized ( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch ( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null ) return classes;
				// The referrer ID is read from the last column. With referringIds given, the
				// column count is fetched once; for example, a result with ID, three attributes
				// and one join column has 5 columns, and getLong(5) is paired with the entity.
				// Without referringIds the count is -1 and is not used.
				final int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;
				while ( result.next() ) {
					IModeSwitchPoint o = dbClassLoadCreateClassModeSwitchPoint( tresosDB, result, attributes );
					// A null entity means reading the row's ID failed and an error was already
					// queued; that row is skipped and the remaining rows still load.
					if ( o == null ) continue;
					classes.add( o );
					if ( referingIds != null )
						referingIds.add( new Pair<Long, IModeSwitchPoint>( new Long( result.getLong( columns ) ), o ) );
				}
				result.close();
			}
			// Referenced entities are loaded only after the result is closed and the lock block is
			// left, one dbLoadReferenced call per entity in insertion order.
			if ( recurse ) {
				for ( IModeSwitchPoint o : classes ) {
					((IPersistentEntity)o).dbLoadReferenced(); } }
		} catch ( SQLException e ) {
			// SQL errors from metadata or row navigation are queued rather than thrown, and the
			// entities gathered so far are still returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
		return classes;
	}

	// generated Code
	/**
	 * Load Identifiable ModeSwitchPoint from given prepared statement and attributes.
	 */
	public static LinkedHashMap<String, IModeSwitchPoint> dbClassLoadIdentifiableModeSwitchPoint( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadIdentifiableModeSwitchPoint( tresosDB, statement, attributes, recurse, null );
	}

	// generated Code (Operation.dbClassLoad.Identifiable)
	/**
	 * Load ModeSwitchPoint from given prepared statement and attributes and put id and referencing object as <Long,
	 * Entity> to referingIds. The first column of the statement result must refer the ID of the entity.
	 */
	public static LinkedHashMap<String, IModeSwitchPoint> dbClassLoadIdentifiableModeSwitchPoint( TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchPoint>> referingIds ) {
		// Entities are keyed by short name. With duplicate short names the later row replaces the
		// earlier value, while the key keeps its first position in iteration order, so the map can
		// hold fewer entries than rows read.
		LinkedHashMap<String, IModeSwitchPoint> classes = new LinkedHashMap<String, IModeSwitchPoint>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch ( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null ) return classes;
				final int columns = (referingIds != null)? result.getMetaData().getColumnCount() : -1;
				while ( result.next() ) {
					IModeSwitchPoint o = dbClassLoadCreateClassModeSwitchPoint( tresosDB, result, attributes );
					if ( o == null ) continue;
					classes.put( o.getShortName(), o );
					if ( referingIds != null )
						referingIds.add( new Pair<Long, IModeSwitchPoint>( new Long( result.getLong( columns ) ), o ) );
				}
				result.close();
			}
			if ( recurse ) {
				for ( IModeSwitchPoint o : classes.values() ) {
					((IPersistentEntity)o).dbLoadReferenced(); } }
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
		return classes;
	}

	// generated Code
	/**
	 * Returns the cached entity for the ID in the first column, creating and caching it if needed.
	 */
	private static IModeSwitchPoint dbClassLoadCreateClassModeSwitchPoint( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException {
		try {
			// Column 1 must be the ID. Looking in the cache first keeps one object per row ID, so
			// a repeated load returns the same instance and does not overwrite its in-memory edits
			// with a second read.
			long id = result.getLong( 1 );
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IModeSwitchPoint o = (IModeSwitchPoint)accessor.getPersistentEntityCache().getEntity( ModeSwitchPoint.class, id );
			if ( o == null ) {
				// With no attribute list the new entity queries its own row; otherwise it reads
				// the attributes from the current row, which avoids a second query per row.
				if ( attributes == null )
					o = new ModeSwitchPoint( tresosDB, id );
				else
					o = new ModeSwitchPoint( tresosDB, id, result, attributes );
				// The new entity enters the cache only after it is loaded, so the next lookup for
				// the same ID finds it filled.
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
			}
			return o;
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}

	// generated Code (Operation.dbLoad)
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments make dbLoad issue its own single-row query with the fixed attribute list.
		return dbLoad( null, null );
	}

	// generated Code (Operation.dbLoad)
	/**
	 * Load this ModeSwitchPoint from prepared statement with given attributes.
	 * The first column of results must be the ID (primary key) of this object.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
		// Both preconditions are checked before taking the lock: a negative ID means the entity
		// has no row, and without a database there is no accessor to query.
		if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if ( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// execute indivisible / synchronized on the DB
		synchronized ( accessor ) {
			boolean ownQuery = false;
			// If either the result or the list is missing, both are replaced by an own query. The
			// attribute list is then set to shortName, category, uuid, which matches the select's
			// column order, so the index arithmetic below finds the right columns.
			if ( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "ModeSwitchPoint_selectClassSingleAttributes" );

				String[] attrs = new String[] { "shortName", "category", "uuid", };
				try {
					if ( stmnt == null ) {

						final PreparedStatement query =
							accessor.createSelectRowById( "SWC_ModeSwitchPoint", "ID",
								null, attrs );
						stmnt = accessor.createPreparedStatement( 
							"ModeSwitchPoint_selectClassSingleAttributes", query );
					}
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// A missing row returns false without touching any field. The cursor is
					// advanced to the single row here, whereas a caller-supplied result must
					// already be positioned.
					if ( result == null || result.next() == false ) return false;
				} catch ( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			try {
				// m_dbLoop marks that fields are being filled from the database: setShortName then
				// skips the rename in the parent and dbSave returns at once. The finally block
				// clears it even when reading fails.
				m_dbLoop = true;
				// Attributes
				int idx = attributes.indexOf( "shortName" ) + 2;
				// When the result metadata reports the column type as Types.NULL, the attribute is
				// marked invalid instead of being read.
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setShortName( result.getString( idx ) );
				else
					setShortNameInvalid();
				idx = attributes.indexOf( "category" ) + 2;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setCategory( result.getString( idx ) );
				else
					setCategoryInvalid();
				idx = attributes.indexOf( "uuid" ) + 2;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setUuid( result.getString( idx ) );
				else
					setUuidInvalid();
				// Only a result opened here is closed; a caller's result stays open for its
				// remaining rows.
				if ( ownQuery )
					result.close();
			} catch ( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			} finally { m_dbLoop = false; }

			// Custom Attributes
			m_customAttributes = null; // Custom Attributes will be loaded on demand
			return true;
		}
	}

	// generated code (Operation.dbLoadReferenced)
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each reference loader runs with recurse false, so any reference already flagged as
		// loaded for this class returns without a query.
		dbLoadRunnableEntity( false );
		dbLoadModeDeclarationGroupPrototype( false );
		dbLoadPPortPrototype( false );
	}

	// generated Code (Operation.dbSave)
	/**
	 * Saves this object to its database. Does nothing if the object is not persistent.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A transient entity, or one without a database, returns silently; otherwise it saves to
		// its own database with both flags.
		if ( m_tresosDB == null || m_dbId < 0 ) return;
		dbSave( null, DB_SAVE_BOTH );
	}

	// generated Code (Operation.dbSave)
	/**
	 * Saves this object to the given database.
	 */
	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {
		// Passing a database to a transient entity leads to the insert path. For an entity already
		// persistent in the same database, the flagged overload returns without writing, because
		// refs is DB_SAVE_BOTH rather than DB_SAVE_ASSOCIATIONS.
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	// generated Code (Operation.dbSave)
	/**
	 * Saves this object to the given database.
	 * @param tresosDB 
	 * @param refs save mode flags.
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
		// Returns while dbLoad is filling fields, so a save reached during loading writes nothing.
		if ( m_dbLoop ) return;
		// An entity that already has a row in one database cannot be saved to a different one; a
		// transient entity may adopt the given database.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to " +
					"another TresosDB" );
		// refs must contain at least one bit of DB_SAVE_BOTH; for example, 0 is rejected before
		// any database work.
		if ( (refs & DB_SAVE_BOTH) == 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		// we are only going to save && persistent && parent moved ? -> done 
		if ( tresosDB != null &&  m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
		// A null argument means the entity's own database; a given one is adopted, which binds a
		// transient entity to it before the insert.
		if ( tresosDB == null ) tresosDB = m_tresosDB; else m_tresosDB = tresosDB; 
		final IEntity parentEntity = (IEntity)modelGetParent();
		// check existing parent
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );	
		}
		// A transaction is opened only when none is active, so a caller's outer transaction covers
		// this save. Commit and rollback below are likewise skipped when the transaction was not
		// opened here.
		boolean hasTransaction = false;
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction )
				accessor.beginTransaction();
			// Associations-only mode needs an existing row, because the reference columns are
			// updated by ID.
			if ( refs == DB_SAVE_ASSOCIATIONS ) {
				if ( m_dbId < 0 )
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				dbSaveRunnableEntity( DB_SAVE_ASSOCIATIONS );
				dbSaveModeDeclarationGroupPrototype( DB_SAVE_ASSOCIATIONS );
				dbSavePPortPrototype( DB_SAVE_ASSOCIATIONS );
			} else {
				if ( m_dbId < 0 ) {
					// Insert path. Parameters 1 to 3 are shortName, category and uuid in that
					// order, and an invalid attribute is bound as SQL NULL of type VARCHAR.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "ModeSwitchPoint_insertSingleAttributes" );
					try {
						if ( insertSingleAttributes == null ) {
							final PreparedStatement query =
								accessor.createInsertRow( "SWC_ModeSwitchPoint",
									null, new String[] { "shortName", "category", "uuid", } );
							insertSingleAttributes = accessor.createPreparedStatement( 
								"ModeSwitchPoint_insertSingleAttributes", query );
						}
						if ( isShortNameValid() )
							insertSingleAttributes.setString( 1, getShortName() );
						else
							insertSingleAttributes.setNull( 1, Types.VARCHAR );
						if ( isCategoryValid() )
							insertSingleAttributes.setString( 2, getCategory() );
						else
							insertSingleAttributes.setNull( 2, Types.VARCHAR );
						if ( isUuidValid() )
							insertSingleAttributes.setString( 3, getUuid() );
						else
							insertSingleAttributes.setNull( 3, Types.VARCHAR );
						// Anything other than exactly one inserted row queues an error and returns
						// before the commit. The finally block then rolls back a transaction
						// opened here, and m_dbId stays negative.
						if ( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( 
								"Failed to add " + getClass().getSimpleName() + " to database" ) );
							return;
						}
						// The ID returned by queryId becomes the entity's row ID. The reference
						// writers below return early unless dbIsPersistent holds, so this must be
						// set before them.
						m_dbId = accessor.queryId();
					} catch ( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity( this );
					// With DB_SAVE_BOTH the reference columns are written right after the insert.
					// The parent part writes nothing, because dbSetRunnableEntity has an empty
					// body.
					if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
						dbSaveRunnableEntity( DB_SAVE_ASSOCIATIONS );
						dbSaveModeDeclarationGroupPrototype( DB_SAVE_ASSOCIATIONS );
						dbSavePPortPrototype( DB_SAVE_ASSOCIATIONS );
					}
				} else { // singleAttribs
					// Update path. The same three columns are bound as parameters 1 to 3, and the
					// row ID as parameter 4 for the WHERE clause. Reference columns are not
					// touched here; their setters write them when the entity is persistent.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "ModeSwitchPoint_updateSingleAttributes" );
					try {
						if ( updateSingleAttributes == null ) {
							final PreparedStatement query =
								accessor.createUpdateRow( "SWC_ModeSwitchPoint", "ID",
									null, new String[] { "shortName", "category", "uuid", } );
							updateSingleAttributes = accessor.createPreparedStatement( 
								"ModeSwitchPoint_updateSingleAttributes", query );
						}
						if ( isShortNameValid() )
							updateSingleAttributes.setString( 1, getShortName() );
						else
							updateSingleAttributes.setNull( 1, Types.VARCHAR );
						if ( isCategoryValid() )
							updateSingleAttributes.setString( 2, getCategory() );
						else
							updateSingleAttributes.setNull( 2, Types.VARCHAR );
						if ( isUuidValid() )
							updateSingleAttributes.setString( 3, getUuid() );
						else
							updateSingleAttributes.setNull( 3, Types.VARCHAR );
						updateSingleAttributes.setLong( 4, m_dbId );
						// Zero or several updated rows count as failure, for example when no row
						// has this ID, and the early return skips the commit.
						if ( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( 
								"Failed to update row " + m_dbId + " of SWC_ModeSwitchPoint" ) );
							return;
						}
					} catch ( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}

				}
			}
			// Only a transaction opened in this call is committed here.
			if ( !hasTransaction )
				accessor.commitTransaction();
			return;
		} catch ( SQLException e ) {
			// An SQLException is queued rather than thrown; the finally block then rolls back a
			// transaction opened here.
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			return;
		} finally {
			// Runs on every exit. If this call opened a transaction that is still active, because
			// an early return or an exception skipped the commit, that transaction is rolled back.
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
	}

	// generated code (Operation.dbDelete)
	/**
	 * Deletes this object from the Database. Does nothing if the object is not persistent.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has no row, so nothing is cleared or deleted.
		if ( !dbIsPersistent() ) return;
		// The two references are cleared first, while the entity is still persistent, so their
		// columns are set to NULL by ID. When a parent is set, clearing it comes last:
		// nonRecursiveSetRunnableEntity nulls the field and then calls dbDelete again, and that
		// nested call finds the parent already null, deletes the row and detaches the entity.
		unsetAllModeDeclarationGroupPrototype();
		unsetAllPPortPrototype();
		unsetAllRunnableEntity();
		// The nested delete may already have removed the row and detached the entity.
		if ( !dbIsPersistent() ) return;

		// Custom attributes are removed before the row, outside the transaction opened below.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction )
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ModeSwitchPoint_removeSingleAttributes" );
				if ( removeSingleAttributes == null ) {
					final PreparedStatement query =
						accessor.deleteRowById( "SWC_ModeSwitchPoint", "ID" );
					removeSingleAttributes = accessor.createPreparedStatement( 
						"ModeSwitchPoint_removeSingleAttributes", query );
				}
				removeSingleAttributes.setLong( 1, m_dbId );
				// The affected row count is not checked; a TresosDBException is queued, and the
				// commit still runs.
				accessor.executeUpdate( removeSingleAttributes );
			} catch ( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			if ( !hasTransaction )
				accessor.commitTransaction();
		} catch ( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
		// After the transaction the entity leaves the cache and is detached with m_dbId -1 and no
		// database, so later reference loads and saves skip it.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null; m_dbId = -1;
	}

	// generated code (Operation.dbGetFactory)
	@Override
	public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }
	/**
	 * In-memory ends of the parent link and the two references. For a persistent entity they are
	 * filled lazily by the dbLoad methods, which reset this entity's value to null before
	 * assigning from the query, so a missing row leaves null.
	 */
	private IRunnableEntity m_runnableEntity = null;
	private IModeDeclarationGroupPrototype m_modeDeclarationGroupPrototype = null;
	private IPPortPrototype m_pPortPrototype = null;

	// generated code
	protected void setRunnableEntity_( IRunnableEntity runnableEntity ) {
		setRunnableEntity( runnableEntity );
	}

	// generated code
	protected RunnableEntity getRunnableEntity_() {
		// The loaded parent is cast to the implementation class; a parent of another
		// IRunnableEntity implementation fails the cast with ClassCastException.
		dbLoadRunnableEntity( false );
		return (RunnableEntity)m_runnableEntity;
	}

	/**
	 * Sets the runnableEntity of this {@link IModeSwitchPoint} to the given 
	 * {@link IRunnableEntity}.
	 */
	@Override
	public void setRunnableEntity( IRunnableEntity runnableEntity ) throws TresosDBException {
		// The parent is loaded before the comparison, so the check below compares against the
		// stored value rather than an unloaded null.
		dbLoadRunnableEntity( false );
		// check for infinite loop
		if ( m_runnableEntity == runnableEntity ) return;
		// consistency checks
		checkSetRunnableEntity( runnableEntity );
		nonRecursiveSetRunnableEntity( runnableEntity );
	}

	@SuppressWarnings("unused")
	public void nonRecursiveSetRunnableEntity( IRunnableEntity runnableEntity ) throws TresosDBException {
		// The parent is updated only through its nonRecursive add and remove methods, so it does
		// not call back into this setter.
		dbLoadRunnableEntity( false );
		// check for infinite loop
		if ( m_runnableEntity == runnableEntity ) return;
		final IRunnableEntity old = m_runnableEntity;
		// Only RunnableEntity instances get their child collection updated; other IRunnableEntity
		// implementations are not informed of the change.
		if ( old instanceof RunnableEntity )
			((RunnableEntity)old).nonRecursiveRemoveModeSwitchPoint( this );
		// Clearing the parent deletes this entity from the database through dbUnsetRunnableEntity
		// and then detaches it. The field is nulled first, so the nested dbDelete finds no parent
		// to clear and does not come back here.
		if ( runnableEntity == null ) {
			m_runnableEntity = null;
			dbUnsetRunnableEntity( old );
			dbSetTresosDB( null );
		}
		m_runnableEntity = runnableEntity;
		if ( m_runnableEntity != null ) {
			if ( m_runnableEntity instanceof RunnableEntity )
				((RunnableEntity)m_runnableEntity).nonRecursiveAddModeSwitchPoint( this );
			// Moving under a parent adopts the parent's database, which is null for a transient
			// parent; dbSetRunnableEntity itself writes nothing.
			dbSetTresosDB( m_runnableEntity.dbGetTresosDB() );
			dbSetRunnableEntity( m_runnableEntity );
		}
	}

	/**
	 * Performs some sanity checks when the parent gets set to the given 
	 * {@link IRunnableEntity} parent.
	 */
	private void checkSetRunnableEntity( IRunnableEntity runnableEntity ) throws TresosDBException {
		// Clearing the parent passes these checks unconditionally. A persistent entity with no
		// parent counts as a root and may not be given one; a parent in a different database is
		// rejected, while either side having no database is allowed.
		if ( runnableEntity == null ) return;
		// a root entity stored in a DB cannot get a parent
		if ( dbGetTresosDB() != null && !modelHasParent() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		// can not add references to entities in other TresosDB
		if ( dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null &&
				dbGetTresosDB() != runnableEntity.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}

	// generated code
	/**
	 * Unsets runnableEntity for this {@link IModeSwitchPoint}.
	 */
	protected void unsetAllRunnableEntity() throws TresosDBException {
		// This goes through setRunnableEntity(null), so when a parent is set this entity is
		// deleted and detached.
		setRunnableEntity( null );
	}

	@Override
	public IRunnableEntity getRunnableEntity() throws TresosDBException {
		dbLoadRunnableEntity( false );
		return m_runnableEntity;
	}

	// generated code
	/**
	 * Check if attribute or reference has to be set.
	 */
	@Override
	public boolean isRunnableEntityValid() throws TresosDBException {
		// Triggers the lazy parent load; the result is true only when a parent is held after
		// loading.
		return getRunnableEntity() != null;
	}

	// generated code
	/**
	 * Check if attribute or reference is optional.
	 */
	@Override
	public boolean isRunnableEntityOptional() { return false; }

	/**
	 * Stores the parent {@link IRunnableEntity} of this component with default save flags.
	 */
	private void dbSetRunnableEntity( IRunnableEntity runnableEntity ) throws TresosDBException {
		dbSetRunnableEntity( runnableEntity, DB_SAVE_BOTH );
	}

	// generated code
	/**
	 * Intentionally empty: nothing is written for the parent link here.
	 */
	private void dbSetRunnableEntity( IRunnableEntity runnableEntity, @SuppressWarnings( "hiding" ) int ref ) throws TresosDBException
	{}


	// generated code
	/**
	 * Removes this entity from the database when it loses its parent.
	 */
	private void dbUnsetRunnableEntity( IRunnableEntity runnableEntity ) {
		// The parent argument is not used; dbDelete works on this entity's own row and state.
		dbDelete();
	}

	// generated code (Operation.dbLoadReference)
	/**
	 * Loads runnableEntity from the ModeSwitchPoint_RunnableEntity  reference
	 */
	protected void dbLoadRunnableEntity( boolean recurse ) {
		// A transient entity returns at once, because its parent lives only in the field.
		if ( !dbIsPersistent() ) return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized ( accessor ) {
			// Slot 0 of this class's loaded flags in the cache marks the parent link. The flag is
			// per class, so one load serves every cached ModeSwitchPoint, and later calls without
			// recurse return without a query.
			if ( !recurse && cache.isLoaded( dbGetType(), 0 ) ) return;
			// The same list builds the join select and is passed to RunnableEntity's loader, which
			// keeps the selected columns and the list in one order.
			List<String> dbLoadAttributesRunnableEntity = Arrays.asList( new String[] {  "shortName", "category", "uuid", "canBeInvokedConcurrently", "minimumStartInterval", "symbol", } );
			PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchPoint_dbLoadRunnableEntity" );
			try {
				if ( query == null ) {
					final PreparedStatement querySelect =
						accessor.createSelectIdsFromJoin( "CMN_ExecutableEntity", "ID",
							"ExecutableEntity_Type", "SWC_ModeSwitchPoint", "ID", "RunnableEntity_ModeSwitchPoint_ID",
							dbLoadAttributesRunnableEntity.toArray( new String[ dbLoadAttributesRunnableEntity.size() ] ) );
					query = accessor.createPreparedStatement( 
						"ModeSwitchPoint_dbLoadRunnableEntity", querySelect );
				}
				// The loader fills this list with pairs; the loop below treats each pair's first
				// value as a ModeSwitchPoint row ID and its second value as that row's parent.
				List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
				RunnableEntity.dbClassLoadRunnableEntity( m_tresosDB, query, dbLoadAttributesRunnableEntity,
					recurse, referencedIds );

				// This entity's parent is reset first, so without a matching pair it stays null.
				m_runnableEntity = null;
				boolean isDbClassLoadModeSwitchPoint = false;
				// assign the loaded parents to all cached ModeSwitchPoints, loading them once if missing
				for ( Pair<Long, IRunnableEntity> referencedId : referencedIds ) {
					final long id = referencedId.getFirst();
					IModeSwitchPoint other = (IModeSwitchPoint)cache.getEntity( dbGetType(), id );
					// A ModeSwitchPoint that is not yet cached triggers at most one full load of
					// all ModeSwitchPoints. For example, with three pairs whose IDs are all
					// uncached, the class load runs once on the first pair, and the lookups for
					// the other two then hit the filled cache.
					if ( other == null && !isDbClassLoadModeSwitchPoint ) {
						dbClassLoadModeSwitchPoint( m_tresosDB, false );
						isDbClassLoadModeSwitchPoint = true;
						other = (IModeSwitchPoint)cache.getEntity( dbGetType(), id );
					}
					// Assigning the field directly bypasses setRunnableEntity, so loading runs
					// none of its checks, parent updates or deletion.
					if ( other instanceof ModeSwitchPoint ) {
						((ModeSwitchPoint)other).m_runnableEntity = referencedId.getLast();
					}
				}
				// The loaded flag is set only after every pair has been assigned; an exception
				// before it leaves the flag unset, so the next call queries again.
				cache.setLoaded( dbGetType(), 0 );
				clearShortNameCache();
			} catch ( TresosDBException e ) {
				// Errors are queued rather than thrown, so getters return whatever fields were
				// assigned before the failure.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	// generated code 
	protected void dbSaveRunnableEntity( @SuppressWarnings( "hiding" ) int ref ) throws TresosDBException {
		// dbSetRunnableEntity has an empty body, so this writes no column even for a persistent
		// entity with a parent.
		if ( !dbIsPersistent() ) return;
		if ( m_runnableEntity != null ) {
			dbSetRunnableEntity( m_runnableEntity, ref );
		}
	}

	// generated code
	protected void setModeDeclarationGroupPrototype_( IModeDeclarationGroupPrototype modeDeclarationGroupPrototype ) {
		setModeDeclarationGroupPrototype( modeDeclarationGroupPrototype );
	}

	// generated code
	protected ModeDeclarationGroupPrototype getModeDeclarationGroupPrototype_() {
		// Loads the reference and drops it if its target is no longer persistent, before casting
		// it to the implementation class.
		dbLoadModeDeclarationGroupPrototype( false );
		checkModeDeclarationGroupPrototype();
		return (ModeDeclarationGroupPrototype)m_modeDeclarationGroupPrototype;
	}

	/**
	 * Sets the modeDeclarationGroupPrototype of this {@link IModeSwitchPoint} to the given 
	 * {@link IModeDeclarationGroupPrototype}.
	 */
	@Override
	public void setModeDeclarationGroupPrototype( IModeDeclarationGroupPrototype modeDeclarationGroupPrototype )
			throws TresosDBException {
		// Loading first gives the real current value for the identity check, and reassigning the
		// same object returns without database work.
		dbLoadModeDeclarationGroupPrototype( false );
		// check for infinite loop
		if ( m_modeDeclarationGroupPrototype == modeDeclarationGroupPrototype ) return;
		// consistency checks
		checkSetModeDeclarationGroupPrototype( modeDeclarationGroupPrototype );
		// The old column value is cleared before the new one is written, because
		// dbSetModeDeclarationGroupPrototype writes only while
		// m_dbIsSetModeDeclarationGroupPrototype is false. For example, changing A to B runs an
		// UPDATE to NULL and then an UPDATE to B's ID.
		if ( m_modeDeclarationGroupPrototype != null )
			dbUnsetModeDeclarationGroupPrototype( m_modeDeclarationGroupPrototype );
		m_modeDeclarationGroupPrototype = modeDeclarationGroupPrototype;
		if ( m_modeDeclarationGroupPrototype != null ) {
			dbSetModeDeclarationGroupPrototype( m_modeDeclarationGroupPrototype );
		}
	}

	/**
	 * Performs some sanity checks when the reference gets set to the given 
	 * {@link IModeDeclarationGroupPrototype}.
	 */
	private void checkSetModeDeclarationGroupPrototype( IModeDeclarationGroupPrototype modeDeclarationGroupPrototype )
			throws TresosDBException {
		// Null passes unconditionally; a target in a different database is rejected, and a
		// transient entity on either end passes.
		if ( modeDeclarationGroupPrototype == null ) return;
		// can not add references to entities in other TresosDB
		if ( dbGetTresosDB() != null && modeDeclarationGroupPrototype.dbGetTresosDB() != null &&
				dbGetTresosDB() != modeDeclarationGroupPrototype.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}

	// generated code
	/**
	 * Unsets modeDeclarationGroupPrototype for this {@link IModeSwitchPoint}.
	 */
	protected void unsetAllModeDeclarationGroupPrototype() throws TresosDBException {
		setModeDeclarationGroupPrototype( null );
	}

	@Override
	public IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype() throws TresosDBException {
		dbLoadModeDeclarationGroupPrototype( false );
		checkModeDeclarationGroupPrototype();
		return m_modeDeclarationGroupPrototype;
	}

	/**
	 * Drops the reference if the referenced object is no longer persistent.
	 */
	private void checkModeDeclarationGroupPrototype() throws TresosDBException {
		// A target that is no longer persistent is dropped through the setter, which also writes
		// NULL to the column; this runs only while this entity is persistent.
		if ( dbIsPersistent() && m_modeDeclarationGroupPrototype != null && !m_modeDeclarationGroupPrototype.dbIsPersistent() )
			setModeDeclarationGroupPrototype( null );
	}

	// generated code
	/**
	 * Check if attribute or reference has to be set.
	 **/
	@Override
	public boolean isModeDeclarationGroupPrototypeValid() throws TresosDBException {
		// Same load-and-check sequence as the getter, so a stale target reports false.
		dbLoadModeDeclarationGroupPrototype( false );
		checkModeDeclarationGroupPrototype();
		return m_modeDeclarationGroupPrototype != null;
	}

	// generated code
	/**
	 * Check if attribute or reference is optional.
	 */
	@Override
	public boolean isModeDeclarationGroupPrototypeOptional() { return false; }

	/**
	 * Stores the reference to the given {@link IModeDeclarationGroupPrototype} with default save flags.
	 */
	private void dbSetModeDeclarationGroupPrototype( IModeDeclarationGroupPrototype modeDeclarationGroupPrototype )
			throws TresosDBException {
		dbSetModeDeclarationGroupPrototype( modeDeclarationGroupPrototype, DB_SAVE_BOTH );
	}

	// generated code
	/**
	 * TRUE if the reference is stored in the database.
	 * @see #m_modeDeclarationGroupPrototype IModeDeclarationGroupPrototype
	 */
	private boolean m_dbIsSetModeDeclarationGroupPrototype = false;

	// generated code
	/**
	 * set ModeSwitchPoint_ModeDeclarationGroupPrototype to given parameter modeDeclarationGroupPrototype's id
	 */
	private void dbSetModeDeclarationGroupPrototype( IModeDeclarationGroupPrototype modeDeclarationGroupPrototype,
			@SuppressWarnings( "hiding" ) int ref ) throws TresosDBException {
		// For a transient entity nothing is written; dbSave writes the column later through
		// dbSaveModeDeclarationGroupPrototype once the row exists.
		if ( !dbIsPersistent() ) return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// execute indivisible / synchronized on the DB
		synchronized ( accessor ) {
			// the referenced object must already be persistent
			if ( !modeDeclarationGroupPrototype.dbIsPersistent() )
				throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ModeSwitchPoint", "modeDeclarationGroupPrototype",
					getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype" ) );
			// The flag suppresses writing a column that already holds a reference. It is set after
			// the UPDATE and by the loader, and cleared by dbUnsetModeDeclarationGroupPrototype.
			// Parameter 1 is the target's ID and parameter 2 is this row's ID.
			if ( !m_dbIsSetModeDeclarationGroupPrototype ) {
				final long otherId = modeDeclarationGroupPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchPoint_dbSetModeDeclarationGroupPrototype" );
				try {
					if ( query == null ) {
						final PreparedStatement querySelect =
							accessor.createUpdateRow( "SWC_ModeSwitchPoint", "ID",
								null, new String[] { "ModeSwitchPoint_ModeDeclarationGroupPrototype_ID" } );
						query = accessor.createPreparedStatement( 
							"ModeSwitchPoint_dbSetModeDeclarationGroupPrototype", querySelect );
					}
					query.setLong( 1, otherId ); query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
					// The flag is set only when dbExecuteUpdate returned normally; after a queued
					// error it stays false, so a later save tries the write again.
					m_dbIsSetModeDeclarationGroupPrototype = true;
				} catch ( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}


	// generated code
	/**
	 * unset ModeSwitchPoint_ModeDeclarationGroupPrototype for this object.
	 */
	private void dbUnsetModeDeclarationGroupPrototype( IModeDeclarationGroupPrototype modeDeclarationGroupPrototype ) {
		// The column is reset only when this entity is persistent and the column was written,
		// while the flag is cleared in every case. The setter's named statement is reused, with
		// parameter 1 bound to SQL NULL.
		if ( dbIsPersistent() && m_dbIsSetModeDeclarationGroupPrototype ) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) {
				PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchPoint_dbSetModeDeclarationGroupPrototype" );
				try {
					if ( query == null ) {
						final PreparedStatement querySelect =
							accessor.createUpdateRow( "SWC_ModeSwitchPoint", "ID",
								null, new String[] { "ModeSwitchPoint_ModeDeclarationGroupPrototype_ID" } );
						query = accessor.createPreparedStatement( 
							"ModeSwitchPoint_dbSetModeDeclarationGroupPrototype", querySelect );
					}
					query.setNull( 1, Types.INTEGER ); query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
				} catch ( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		m_dbIsSetModeDeclarationGroupPrototype = false;
	}

	// generated code (Operation.dbLoadReference)
	/**
	 * Loads modeDeclarationGroupPrototype from the ModeSwitchPoint_ModeDeclarationGroupPrototype  reference
	 */
	protected void dbLoadModeDeclarationGroupPrototype( boolean recurse ) {
		if ( !dbIsPersistent() ) return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized ( accessor ) {
			// Slot 1 of the class's loaded flags marks this reference; one join query fills it for
			// every cached ModeSwitchPoint.
			if ( !recurse && cache.isLoaded( dbGetType(), 1 ) ) return;
			List<String> dbLoadAttributesModeDeclarationGroupPrototype = Arrays.asList( new String[] {  "shortName", "category", "uuid", } );
			PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchPoint_dbLoadModeDeclarationGroupPrototype" );
			try {
				if ( query == null ) {
					final PreparedStatement querySelect =
						accessor.createSelectIdsFromJoin( "SWC_ModeDeclarationGroupPrototype", "ID",
							null, "SWC_ModeSwitchPoint", "ID", "ModeSwitchPoint_ModeDeclarationGroupPrototype_ID",
							dbLoadAttributesModeDeclarationGroupPrototype.toArray( new String[ dbLoadAttributesModeDeclarationGroupPrototype.size() ] ) );
					query = accessor.createPreparedStatement( 
						"ModeSwitchPoint_dbLoadModeDeclarationGroupPrototype", querySelect );
				}
				List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
				ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype( m_tresosDB, query, dbLoadAttributesModeDeclarationGroupPrototype,
					recurse, referencedIds );

				// Reset first, so an entity without a referenced row keeps null after the loop.
				m_modeDeclarationGroupPrototype = null;
				boolean isDbClassLoadModeSwitchPoint = false;
				// assign the loaded references to all cached ModeSwitchPoints, loading them once if missing
				for ( Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds ) {
					final long id = referencedId.getFirst();
					IModeSwitchPoint other = (IModeSwitchPoint)cache.getEntity( dbGetType(), id );
					if ( other == null && !isDbClassLoadModeSwitchPoint ) {
						dbClassLoadModeSwitchPoint( m_tresosDB, false );
						isDbClassLoadModeSwitchPoint = true;
						other = (IModeSwitchPoint)cache.getEntity( dbGetType(), id );
					}
					// Besides the field, the loader marks the column as stored, so a later setter
					// first resets it to NULL before writing the new ID.
					if ( other instanceof ModeSwitchPoint ) {
						((ModeSwitchPoint)other).m_modeDeclarationGroupPrototype = referencedId.getLast();
						((ModeSwitchPoint)other).m_dbIsSetModeDeclarationGroupPrototype = true;
					}
				}
				cache.setLoaded( dbGetType(), 1 );
			} catch ( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			}
		}
	}


	// generated code 
	protected void dbSaveModeDeclarationGroupPrototype( @SuppressWarnings( "hiding" ) int ref ) throws TresosDBException {
		// A persistent entity whose column is already flagged as stored writes nothing here,
		// because the writer checks the flag.
		if ( !dbIsPersistent() ) return;
		if ( m_modeDeclarationGroupPrototype != null ) {
			dbSetModeDeclarationGroupPrototype( m_modeDeclarationGroupPrototype, ref );
		}
	}

	// generated code
	protected void setPPortPrototype_( IPPortPrototype pPortPrototype ) {
		setPPortPrototype( pPortPrototype );
	}

	// generated code
	protected PPortPrototype getPPortPrototype_() {
		// Loads the port reference and drops it if its target is no longer persistent, before
		// casting it to the implementation class.
		dbLoadPPortPrototype( false );
		checkPPortPrototype();
		return (PPortPrototype)m_pPortPrototype;
	}

	/**
	 * Sets the pPortPrototype of this {@link IModeSwitchPoint} to the given 
	 * {@link IPPortPrototype}.
	 */
	@Override
	public void setPPortPrototype( IPPortPrototype pPortPrototype ) throws TresosDBException {
		// Loading first gives the real current value, so assigning the same port again returns
		// without database work.
		dbLoadPPortPrototype( false );
		// check for infinite loop
		if ( m_pPortPrototype == pPortPrototype ) return;
		// consistency checks
		checkSetPPortPrototype( pPortPrototype );
		// The old column value is cleared first, because dbSetPPortPrototype writes only while
		// m_dbIsSetPPortPrototype is false; without this step the new port's ID would not be
		// written.
		if ( m_pPortPrototype != null )
			dbUnsetPPortPrototype( m_pPortPrototype );
		m_pPortPrototype = pPortPrototype;
		if ( m_pPortPrototype != null ) {
			dbSetPPortPrototype( m_pPortPrototype );
		}
	}

	/**
	 * Performs some sanity checks when the reference gets set to the given 
	 * {@link IPPortPrototype}.
	 */
	private void checkSetPPortPrototype( IPPortPrototype pPortPrototype ) throws TresosDBException {
		// Null passes unconditionally; only a target in a different database is rejected.
		if ( pPortPrototype == null ) return;
		// can not add references to entities in other TresosDB
		if ( dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null &&
				dbGetTresosDB() != pPortPrototype.dbGetTresosDB() )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
	}

	// generated code
	/**
	 * Unsets pPortPrototype for this {@link IModeSwitchPoint}.
	 */
	protected void unsetAllPPortPrototype() throws TresosDBException {
		setPPortPrototype( null );
	}

	@Override
	public IPPortPrototype getPPortPrototype() throws TresosDBException {
		dbLoadPPortPrototype( false );
		checkPPortPrototype();
		return m_pPortPrototype;
	}

	/**
	 * Drops the reference if the referenced object is no longer persistent.
	 */
	private void checkPPortPrototype() throws TresosDBException {
		// A port that was deleted is dropped here through the setter, which also resets the column
		// for a persistent entity.
		if ( dbIsPersistent() && m_pPortPrototype != null && !m_pPortPrototype.dbIsPersistent() )
			setPPortPrototype( null );
	}

	// generated code
	/**
	 * Check if attribute or reference has to be set.
	 **/
	@Override
	public boolean isPPortPrototypeValid() throws TresosDBException {
		dbLoadPPortPrototype( false );
		checkPPortPrototype();
		return m_pPortPrototype != null;
	}

	// generated code
	/**
	 * Check if attribute or reference is optional.
	 */
	@Override
	public boolean isPPortPrototypeOptional() { return false; }

	/**
	 * Stores the reference to the given {@link IPPortPrototype} with default save flags.
	 */
	private void dbSetPPortPrototype( IPPortPrototype pPortPrototype ) throws TresosDBException {
		dbSetPPortPrototype( pPortPrototype, DB_SAVE_BOTH );
	}

	// generated code
	/**
	 * TRUE if the reference is stored in the database.
	 * @see #m_pPortPrototype IPPortPrototype
	 */
	private boolean m_dbIsSetPPortPrototype = false;

	// generated code
	/**
	 * set ModeSwitchPoint_PPortPrototype to given parameter pPortPrototype's id
	 */
	private void dbSetPPortPrototype( IPPortPrototype pPortPrototype,
			@SuppressWarnings( "hiding" ) int ref ) throws TresosDBException {
		// For a transient entity nothing is written; the column is stored later by
		// dbSavePPortPrototype once the row exists.
		if ( !dbIsPersistent() ) return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// execute indivisible / synchronized on the DB
		synchronized ( accessor ) {
			// the referenced object must already be persistent
			if ( !pPortPrototype.dbIsPersistent() )
				throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ModeSwitchPoint", "pPortPrototype",
					getNearestIdentifiableAsPath(), "IPPortPrototype" ) );
			// Writes only while the column is not already marked as stored; parameter 1 is the
			// port's ID and parameter 2 is this row's ID.
			if ( !m_dbIsSetPPortPrototype ) {
				final long otherId = pPortPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchPoint_dbSetPPortPrototype" );
				try {
					if ( query == null ) {
						final PreparedStatement querySelect =
							accessor.createUpdateRow( "SWC_ModeSwitchPoint", "ID",
								null, new String[] { "ModeSwitchPoint_PPortPrototype_ID" } );
						query = accessor.createPreparedStatement( 
							"ModeSwitchPoint_dbSetPPortPrototype", querySelect );
					}
					query.setLong( 1, otherId ); query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
					// Set only after a normal return from dbExecuteUpdate, so a queued failure
					// leaves the column to be written on a later save.
					m_dbIsSetPPortPrototype = true;
				} catch ( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
	}


	// generated code
	/**
	 * unset ModeSwitchPoint_PPortPrototype for this object.
	 */
	private void dbUnsetPPortPrototype( IPPortPrototype pPortPrototype ) {
		// Resets the column with the setter's named statement and NULL as parameter 1, then clears
		// the flag in every case.
		if ( dbIsPersistent() && m_dbIsSetPPortPrototype ) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) {
				PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchPoint_dbSetPPortPrototype" );
				try {
					if ( query == null ) {
						final PreparedStatement querySelect =
							accessor.createUpdateRow( "SWC_ModeSwitchPoint", "ID",
								null, new String[] { "ModeSwitchPoint_PPortPrototype_ID" } );
						query = accessor.createPreparedStatement( 
							"ModeSwitchPoint_dbSetPPortPrototype", querySelect );
					}
					query.setNull( 1, Types.INTEGER ); query.setLong( 2, m_dbId );
					dbExecuteUpdate( query );
				} catch ( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
			}
		}
		m_dbIsSetPPortPrototype = false;
	}

	// generated code (Operation.dbLoadReference)
	/**
	 * Loads pPortPrototype from the ModeSwitchPoint_PPortPrototype  reference
	 */
	protected void dbLoadPPortPrototype( boolean recurse ) {
		if ( !dbIsPersistent() ) return;
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized ( accessor ) {
			// Slot 2 of the class's loaded flags marks the port reference; a set flag skips the
			// query unless recurse is true.
			if ( !recurse && cache.isLoaded( dbGetType(), 2 ) ) return;
			List<String> dbLoadAttributesPPortPrototype = Arrays.asList( new String[] {  "shortName", "category", "uuid", } );
			PreparedStatement query = accessor.getPreparedStatement( "ModeSwitchPoint_dbLoadPPortPrototype" );
			try {
				if ( query == null ) {
					final PreparedStatement querySelect =
						accessor.createSelectIdsFromJoin( "SWC_PortPrototype", "ID",
							"PortPrototype_Type", "SWC_ModeSwitchPoint", "ID", "ModeSwitchPoint_PPortPrototype_ID",
							dbLoadAttributesPPortPrototype.toArray( new String[ dbLoadAttributesPPortPrototype.size() ] ) );
					query = accessor.createPreparedStatement( 
						"ModeSwitchPoint_dbLoadPPortPrototype", querySelect );
				}
				List<Pair<Long, IPPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPPortPrototype>>();
				PPortPrototype.dbClassLoadPPortPrototype( m_tresosDB, query, dbLoadAttributesPPortPrototype,
					recurse, referencedIds );

				// Reset first, so without a matching pair this entity keeps no port.
				m_pPortPrototype = null;
				boolean isDbClassLoadModeSwitchPoint = false;
				// assign the loaded references to all cached ModeSwitchPoints, loading them once if missing
				for ( Pair<Long, IPPortPrototype> referencedId : referencedIds ) {
					final long id = referencedId.getFirst();
					IModeSwitchPoint other = (IModeSwitchPoint)cache.getEntity( dbGetType(), id );
					if ( other == null && !isDbClassLoadModeSwitchPoint ) {
						dbClassLoadModeSwitchPoint( m_tresosDB, false );
						isDbClassLoadModeSwitchPoint = true;
						other = (IModeSwitchPoint)cache.getEntity( dbGetType(), id );
					}
					// Assigning the fields directly skips the setter's checks and column writes,
					// and marks the column as already stored.
					if ( other instanceof ModeSwitchPoint ) {
						((ModeSwitchPoint)other).m_pPortPrototype = referencedId.getLast();
						((ModeSwitchPoint)other).m_dbIsSetPPortPrototype = true;
					}
				}
				// Set only after every pair was assigned; a queued error leaves the flag unset, so
				// the next call retries.
				cache.setLoaded( dbGetType(), 2 );
			} catch ( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			}
		}
	}


	// generated code 
	protected void dbSavePPortPrototype( @SuppressWarnings( "hiding" ) int ref ) throws TresosDBException {
		if ( !dbIsPersistent() ) return;
		// Writes the port column only for a persistent entity holding a port whose column is not
		// yet marked as stored.
		if ( m_pPortPrototype != null ) {
			dbSetPPortPrototype( m_pPortPrototype, ref );
		}
	}



	// generated code
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four parent types for callers of this static method; modelGetParent itself
		// consults only the runnable entity.
		return Arrays.asList( 
			IARPackage.class,
			IAUTOSAR.class,
			IInternalBehavior.class,
			IRunnableEntity.class);
	}


	// generated code
	@Override
	public IClassEntity modelGetParent() { // Operation.modelGetParent
		IClassEntity parent;
		// Reading the parent may run the lazy parent query; the result is that parent or null.
		parent = (IClassEntity)getRunnableEntity();
		if ( parent != null ) return parent;
		return null;
	}


	// generated code
	@Override
	public boolean modelHasParent() { // Operation.modelhasParent
		// Goes through modelGetParent, so it can trigger the parent load; checkSetRunnableEntity
		// uses it to detect a root.
		return modelGetParent() != null;
	}
	

	// generated code
	@Override
	public IClassEntity newInstance() { return new ModeSwitchPoint(); }

	// Always returns null.
	@Override
	public String modelGetName( IClassEntity entity ) {
		return null;
	}


	// generated code
	public boolean modelAcceptsChilds() { return false; }


	// generated code
	@Override
	public List<String> modelGetChildNames() {
		// This entity holds no children: the name list is empty, and both child getters return a
		// new empty list on each call.
		return Collections.emptyList();
	}


	// generated code
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}


	// generated code
	@Override
	public List<IClassEntity> modelGetChilds( String name ) {
		return new LinkedList<IClassEntity>();
	}


	// generated code
	@Override
	public void modelAddChild( String name, IClassEntity child ) {// Operation.modelAddChild
		// With no child kinds, every name reaches the default branch and throws.
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}    

	// generated code
	@Override
	public void modelRemoveChild( String name, IClassEntity child ) {// Operation.modelRemoveChild
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}


	// generated code
	@Override
	public boolean modelIsSingleValueChild( String name ) {// Operation.modelIsSingleValueChild
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}


	// generated code
	@Override
	public boolean modelIsChildAtpSplitable( String name ) {// Operation.modelIsChildAtpSplitable
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}


	// generated code
	@Override
	public boolean modelIsChildOrdered( String name ) {// Operation.modelIsChildOrdered
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}


	// generated code
	@SuppressWarnings( "unchecked" )
	public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator ) {// Operation.modelSortOrderedChilds
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * Filled lazily on first use and then shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	// generated code
	public Class<?> modelGetChildType( String name ) {// Operation.modelGetChildType
		switch ( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}


	// generated code
	@Override
	public List<String> modelGetReferenceNames() { // Operation.modelGetReferenceNames
		// The parent link is not listed; only the two references can be reached by name.
		if ( s_modelReferenceNames == null ) {
			List<String> modelReferenceNames =
				Arrays.asList( new String[] { "modeDeclarationGroupPrototype", "pPortPrototype" } );
			s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
		}
		return s_modelReferenceNames;
	}


	// generated code
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter runs twice, once for the test and once for the add, and both calls can
		// trigger the lazy load and the stale-reference check.
		if ( getModeDeclarationGroupPrototype() != null )
			results.add( (IClassEntity)getModeDeclarationGroupPrototype() );
		if ( getPPortPrototype() != null )
			results.add( (IClassEntity)getPPortPrototype() );
		return results;
	}


	// generated code
	@Override
	public List<IClassEntity> modelGetReferences( String name ) {// Operation.modelGetReferences
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch ( name ) {
		// The result holds zero or one entity, since both references are single-valued.
		case "modeDeclarationGroupPrototype":
			if ( getModeDeclarationGroupPrototype() != null )
				results.add( (IClassEntity)getModeDeclarationGroupPrototype() );
			break;
		case "pPortPrototype":
			if ( getPPortPrototype() != null )
				results.add( (IClassEntity)getPPortPrototype() );
			break;
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
		return results;
	}


	// generated code
	@Override
	public boolean modelIsReferenceAtpSplitable( String name ) {// Operation.modelIsReferenceAtpSplitable
		switch ( name ) {
		case "modeDeclarationGroupPrototype":
			return false;
		case "pPortPrototype":
			return false;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}


	// generated code
	@Override
	public boolean modelIsReferenceAutosarOrig( String name ) {// Operation.modelIsReferenceAutosarOrig
		switch ( name ) {
		case "modeDeclarationGroupPrototype":
			return true;
		case "pPortPrototype":
			return true;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}


	// generated code
	@Override
	public boolean modelIsReferenceOrdered( String name ) {
		switch ( name ) {
		case "modeDeclarationGroupPrototype":
			return false;
		case "pPortPrototype":
			return false;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	// generated code
	@SuppressWarnings( "unchecked" )
	public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator ) {// Operation.modelSortOrderedReferences
		switch ( name ) {
		case "modeDeclarationGroupPrototype":
			// Both references hold one value, so sorting is refused for them as well as for
			// unknown names.
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
		case "pPortPrototype":
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	// generated code
	@Override
	public void modelAddReference( String name, IClassEntity ref ) {// Operation.modelAddReference
		switch ( name ) {
		case "modeDeclarationGroupPrototype":
			// The reference goes through the setter, so database checks, the column reset and the
			// column write apply; a wrong type is rejected before any change.
			if ( !( ref instanceof IModeDeclarationGroupPrototype ) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName() );
			setModeDeclarationGroupPrototype( (IModeDeclarationGroupPrototype)ref );
			break;
		case "pPortPrototype":
			if ( !( ref instanceof IPPortPrototype ) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName() );
			setPPortPrototype( (IPPortPrototype)ref );
			break;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	// generated code
	@Override
	public void modelRemoveReference( String name, IClassEntity ref ) {// Operation.modelRemoveReference
		switch ( name ) {
		case "modeDeclarationGroupPrototype":
			if ( !( ref instanceof IModeDeclarationGroupPrototype ) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName() );
			// The given ref is only type-checked; whatever value is currently held is cleared,
			// even if it is a different object.
			setModeDeclarationGroupPrototype( null );
			break;
		case "pPortPrototype":
			if ( !( ref instanceof IPPortPrototype ) )
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName() );
			setPPortPrototype( null );
			break;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}


	// generated code
	@Override
	public boolean modelIsSingleValueReference( String name ) {// Operation.modelIsSingleValueReference
		switch ( name ) {
		case "modeDeclarationGroupPrototype":
			return true;
		case "pPortPrototype":
			return true;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	private static List<String> s_modelAttributeNames = null;

	// generated code
	public Class<?> modelGetReferenceType( String name ) {// Operation.modelGetReferenceType
		switch ( name ) {
		case "modeDeclarationGroupPrototype":
			return IModeDeclarationGroupPrototype.class;
		case "pPortPrototype":
			return IPPortPrototype.class;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}


	// generated code
	@Override
	public List<String> modelGetAttributeNames() { // Operation.modelGetAttributeNames
		// Filled lazily on first use; the order matches the column order used by dbLoad and
		// dbSave.
		if ( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames =
				Arrays.asList( new String[] { "shortName", "category", "uuid" } );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}


	// generated code
	@Override
	public List<Object> modelGetAttribute( String name ) {// Operation.modelGetAttribute
		// An invalid attribute gives an empty list rather than null.
		List<Object> results = new LinkedList<Object>();
		switch ( name ) {
		case "shortName":
			if ( isShortNameValid() )
				results.add( getShortName() );
			break;
		case "category":
			if ( isCategoryValid() )
				results.add( getCategory() );
			break;
		case "uuid":
			if ( isUuidValid() )
				results.add( getUuid() );
			break;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}


	// generated code
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if ( isShortNameValid() )
			results.add( getShortName() );
		if ( isCategoryValid() )
			results.add( getCategory() );
		if ( isUuidValid() )
			results.add( getUuid() );
		return results;
	}


	// generated code
	@Override
	public void modelAddAttribute( String name, Object value ) {// Operation.modelAddAttribute
		switch ( name ) {
		case "shortName":
			// value is cast to String, so a value of another type throws ClassCastException.
			// shortName goes through this class's setShortName, which also renames the entity in
			// its parent.
			setShortName( (String)value );
			break;
		case "category":
			setCategory( (String)value );
			break;
		case "uuid":
			setUuid( (String)value );
			break;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	// generated code
	@Override
	public void modelRemoveAttribute( String name, Object value ) {// Operation.modelRemoveAttribute
		// value is ignored; the attribute is marked invalid, which dbSave then writes as SQL NULL.
		switch ( name ) {
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}


	// generated code
	@Override
	public boolean modelIsSingleValueAttribute( String name ) {// Operation.modelIsSingleValueAttribute
		switch ( name ) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}


	// generated code
	public Class<?> modelGetAttributeType( String name ) {// Operation.modelGetAttributeType
		switch ( name ) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;

		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	// generated code
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// This type has no checks: a not-supported status is added when a status object is given,
		// and nothing happens otherwise.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint"));
		}
	}

	// generated code
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"ModeSwitchPoint");
	}

	// generated code
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"ModeSwitchPoint",attributeName);
	}

	// generated code
	@Override
	public void setShortName( String shortName ) throws TresosDBException {
		// An unchanged value, including null to null, returns early without touching the parent.
		if ( m_shortName == shortName ||
				 ( m_shortName != null && m_shortName.equals( shortName ) ) ) return;
		if ( !m_dbLoop ) {
			// the parent keeps its children by short name, so it has to be renamed there too
			final IEntity parent = getRunnableEntity();
			if ( parent != null ) {
				// A parent of another IRunnableEntity implementation cannot carry out the rename,
				// so it is rejected before anything changes.
				if ( !( parent instanceof RunnableEntity ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RunnableEntity.class.getSimpleName() );
				// The rename in the parent and the field update happen under the parent's monitor,
				// so code that also locks the parent sees both change together.
				synchronized ( parent ) {
					((RunnableEntity)parent).renameModeSwitchPoint( this, shortName );
					super.setShortName( shortName );
				}
				return;
			}
		}
		// Without a parent, or while dbLoad fills fields, only the field changes.
		super.setShortName( shortName );
	}
}

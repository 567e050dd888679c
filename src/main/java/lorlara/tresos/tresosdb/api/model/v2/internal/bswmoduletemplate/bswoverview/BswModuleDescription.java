package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public class BswModuleDescription extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDescription, IConstants, IModelElementNames {

	/**
	 * All child maps are null until loaded.
	 */
	private LinkedHashMap< String, IModeDeclarationGroupPrototype > m_requiredModeGroups = null;
	private LinkedHashMap< String, IModeDeclarationGroupPrototype > m_providedModeGroups = null;
	private LinkedHashMap< String, IBswModuleDependency > m_bswModuleDependencys = null;
	private LinkedHashMap< String, IBswInternalBehavior > m_internalBehaviors = null;
	private LinkedHashMap< String, ITrigger > m_requiredTriggers = null;
	private LinkedHashMap< String, ITrigger > m_releasedTriggers = null;
	private LinkedHashMap< String, IVariableDataPrototype > m_providedDatas = null;
	private LinkedHashMap< String, IBswModuleClientServerEntry > m_requiredClientServerEntrys = null;
	private LinkedHashMap< String, IBswModuleClientServerEntry > m_providedClientServerEntrys = null;
	private LinkedHashMap< String, IVariableDataPrototype > m_requiredDatas = null;

	protected Long m_moduleId;

	/**
	 * Gets a random UUID but no short name.
	 */
	protected BswModuleDescription() {
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * The short name must be non-empty; a new random UUID is assigned.
	 */
	public BswModuleDescription( String shortName ) {
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}

	@Override
	public Class< ? extends IEntity > getClassType() {
		return IBswModuleDescription.class;
	}

	@Override
	public Class< ? > dbGetType() {
		// The implementation class, which is also the key used in the persistent entity cache.
		return BswModuleDescription.class;
	}

	@Deprecated
	public BswModuleDescription( TresosDB tresosDB, long id ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the attributes from the current row of the given result, whose columns follow the
	 * order of attributes.
	 */
	@Deprecated
	public BswModuleDescription( TresosDB tresosDB, long id, ResultSet result, List< String > attributes ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}

	/**
	 * DO NOT CALL THIS METHOD BY YOURSELF
	 */
	@Override
	public void dbSetTresosDB( TresosDB tresosDB ) {
		// The identity check also means a repeat call with the same database does not reach
		// children added since the last call.
		if ( m_tresosDB == tresosDB )
			return; // avoids endless recursions
		super.dbSetTresosDB( tresosDB );
		// Each child map stays null until it is loaded. Every child must extend AbstractARObject,
		// or the cast throws.
		if ( m_requiredModeGroups != null )
			for ( IModeDeclarationGroupPrototype child : m_requiredModeGroups.values() )
				( (AbstractARObject)child ).dbSetTresosDB( tresosDB );
		if ( m_providedModeGroups != null )
			for ( IModeDeclarationGroupPrototype child : m_providedModeGroups.values() )
				( (AbstractARObject)child ).dbSetTresosDB( tresosDB );
		if ( m_bswModuleDependencys != null )
			for ( IBswModuleDependency child : m_bswModuleDependencys.values() )
				( (AbstractARObject)child ).dbSetTresosDB( tresosDB );
		if ( m_internalBehaviors != null )
			for ( IBswInternalBehavior child : m_internalBehaviors.values() )
				( (AbstractARObject)child ).dbSetTresosDB( tresosDB );
		if ( m_requiredTriggers != null )
			for ( ITrigger child : m_requiredTriggers.values() )
				( (AbstractARObject)child ).dbSetTresosDB( tresosDB );
		if ( m_releasedTriggers != null )
			for ( ITrigger child : m_releasedTriggers.values() )
				( (AbstractARObject)child ).dbSetTresosDB( tresosDB );
		if ( m_providedDatas != null )
			for ( IVariableDataPrototype child : m_providedDatas.values() )
				( (AbstractARObject)child ).dbSetTresosDB( tresosDB );
		if ( m_requiredClientServerEntrys != null )
			for ( IBswModuleClientServerEntry child : m_requiredClientServerEntrys.values() )
				( (AbstractARObject)child ).dbSetTresosDB( tresosDB );
		if ( m_providedClientServerEntrys != null )
			for ( IBswModuleClientServerEntry child : m_providedClientServerEntrys.values() )
				( (AbstractARObject)child ).dbSetTresosDB( tresosDB );
		if ( m_requiredDatas != null )
			for ( IVariableDataPrototype child : m_requiredDatas.values() )
				( (AbstractARObject)child ).dbSetTresosDB( tresosDB );
	}


	public static LinkedHashSet< IBswModuleDescription > dbClassLoadBswModuleDescription( TresosDB tresosDB, boolean recurse )
		throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "BswModuleDescription_selectIds" );
		// The statement is cached under its name, so it is built once and reused.
		if ( selectIds == null )
			selectIds = accessor.createPreparedStatement( "BswModuleDescription_selectIds", accessor.createSelectIds( "BSW2_BswModuleDescription", "ID", null, null ) );
		return dbClassLoadBswModuleDescription( tresosDB, selectIds, null, recurse );
	}


	public static IBswModuleDescription dbClassLoadBswModuleDescription( TresosDB tresosDB, long id, boolean recurse )
		throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement( "BswModuleDescription_selectClassById", accessor.createSelectRowById( "BSW2_BswModuleDescription", "ID", null, null ) );
		try {
			selectClassById.setLong(1, id );
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet< IBswModuleDescription > loadedClasses = dbClassLoadBswModuleDescription( tresosDB, selectClassById, null, recurse );
		// Yields the first loaded entity, or null when no row matches or the id could not be
		// bound.
		return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
	}


	public static LinkedHashSet< IBswModuleDescription > dbClassLoadBswModuleDescription( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse ) {
		return dbClassLoadBswModuleDescription( tresosDB, statement, attributes, recurse, null );
	}


	public static LinkedHashSet< IBswModuleDescription > dbClassLoadBswModuleDescription( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse, List<Pair<Long, IBswModuleDescription>> referingIds ) {

		LinkedHashSet< IBswModuleDescription > classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock keeps the shared statement and its result set to one thread at a time.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch ( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null )
					return classes;
				// The column count is read only when referring ids are collected. The -1 is never
				// used otherwise.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IBswModuleDescription o = dbClassLoadCreateClassBswModuleDescription( tresosDB, result, attributes );
					// A row whose entity could not be built has already queued its error and is
					// skipped.
					if ( o == null )
						continue;
					classes.add( o );
					if ( referingIds != null ) {
						// The referring id is taken from the last column of the row, so a query
						// passed with referingIds must put that id last.
						referingIds.add( new Pair<>( Long.valueOf( result.getLong(columns) ), o ) );
					}
				}
				result.close();
			}
			// Referenced elements load after the result set is closed and the lock is released, so
			// their own queries don't share this result.
			if ( recurse )
				for ( IBswModuleDescription o : classes ) {
					( (IPersistentEntity)o ).dbLoadReferenced();
				}
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
		return classes;
	}
	
	
	public static LinkedHashMap< String, IBswModuleDescription > dbClassLoadIdentifiableBswModuleDescription( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse ) {
		return dbClassLoadIdentifiableBswModuleDescription( tresosDB, statement, attributes, recurse, null );
	}


	public static LinkedHashMap< String, IBswModuleDescription > dbClassLoadIdentifiableBswModuleDescription( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse, List<Pair<Long, IBswModuleDescription>> referingIds ) {

		LinkedHashMap< String, IBswModuleDescription > classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch ( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if ( result == null )
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IBswModuleDescription o = dbClassLoadCreateClassBswModuleDescription( tresosDB, result, attributes );
					if ( o == null )
						continue;
					// Entries are keyed by short name. A later row with the same short name
					// replaces the earlier entity but keeps its place in iteration order, while
					// referingIds still gets a pair for both rows.
					classes.put( o.getShortName(), o );
					if ( referingIds != null ) {
						referingIds.add( new Pair<>( Long.valueOf( result.getLong(columns) ), o ) );
					}
				}
				result.close();
			}
			if ( recurse )
				for ( IBswModuleDescription o : classes.values() ) {
					( (IPersistentEntity)o ).dbLoadReferenced();
				}
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
		return classes;
	}
	
	
	private static IBswModuleDescription dbClassLoadCreateClassBswModuleDescription( TresosDB tresosDB, ResultSet result, List< String > attributes ) throws TresosDBException {
		try {
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache returns the existing instance for an id, so each row id maps to one object
			// per accessor. A newly built entity is added to the cache for later lookups.
			IBswModuleDescription o = (IBswModuleDescription)accessor.getPersistentEntityCache().getEntity( BswModuleDescription.class, id );
			if ( o == null ) {
				// Without an attribute list the constructor runs its own query by id; otherwise it
				// reads the current row of this result.
				if ( attributes == null )
					o = new BswModuleDescription( tresosDB, id );
				else
					o = new BswModuleDescription( tresosDB, id, result, attributes );
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}


	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad( null, null );
	}
	
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
		
		// A negative id means the entity has no row to load from.
		if ( m_dbId < 0 )
			throw new TresosDBException( 3, "id is not set" );
		if ( m_tresosDB == null )
			throw new TresosDBException( 3, "TresosDB is not set" );
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, the row is queried by id and the
			// fixed attribute list replaces the given one.
			if ( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "BswModuleDescription_selectClassSingleAttributes" );
				String[] attrs = { "category", "uuid", "shortName", "moduleId" }; 
				try {
					if ( stmnt == null ) {
						stmnt = accessor.createPreparedStatement( "BswModuleDescription_selectClassSingleAttributes", accessor.createSelectRowById( "BSW2_BswModuleDescription", "ID", null, attrs ) );
					}
					attributes = Arrays.asList( attrs );
					stmnt.setLong(1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// No matching row returns false and leaves every attribute unchanged.
					if ( result == null || !result.next() )
						return false;
				} catch ( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				} catch ( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			try {
				// m_dbLoop stays set while the setters below run and is cleared in finally,
				// including on a failed read.
				m_dbLoop = true;
				int idx;
				// column 1 holds the ID, attribute columns follow
				idx = attributes.indexOf( "category" ) + 2;
				// SQL NULL columns are detected by column type and mark the attribute invalid
				// instead of storing null.
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setCategory( result.getString( idx ) );
				else
					setCategoryInvalid();
				idx = attributes.indexOf( "uuid" ) + 2;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setUuid( result.getString( idx ) );
				else
					setUuidInvalid();
				idx = attributes.indexOf( "shortName" ) + 2;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setShortName( result.getString( idx ) );
				else
					setShortNameInvalid();
				// Each attribute's column is its position in the attribute list plus 2. With the
				// default list, "category" is read from column 2 and "moduleId" from column 5.
				idx = attributes.indexOf( "moduleId" ) + 2;
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setModuleId( Long.valueOf( result.getString( idx ) ) );
				else
					setModuleIdInvalid();

				// Only a result set opened here is closed. A caller's result set stays open
				// because the caller's loop keeps calling next() on it.
				if ( ownQuery ){
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			} finally {
				m_dbLoop= false;
			}
			// Custom attributes are cleared only after a successful load.
			m_customAttributes = null;
			return true;			
		}
	}


	/**
	 * DO NOT CALL THIS METHOD BY YOURSELF
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadRequiredModeGroup( true );
		dbLoadOutgoingCallback( true );
		dbLoadProvidedEntry( true );
		dbLoadProvidedModeGroup( true );
		dbLoadBswModuleDependency( true );
		dbLoadInternalBehavior( true );
		dbLoadARPackage( true );
		dbLoadRequiredTrigger( true );
		dbLoadReleasedTrigger( true );
		dbLoadProvidedData( true );
		dbLoadRequiredClientServerEntry( true );
		dbLoadProvidedClientServerEntry( true );
		dbLoadRequiredData( true );
		dbLoadExpectedEntry( true );
		dbLoadImplementedEntry( true );
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An entity not attached to a database or without an id is not saved.
		if ( m_tresosDB != null && m_dbId >= 0 )
			dbSave( null, 3 );
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {
		dbSave( tresosDB, 3 );
	}

}

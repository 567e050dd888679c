/*
 * Stores one BSW module description in a relational database and keeps its in-memory object graph
 * in step with the rows. Four plain attributes live in a row of BSW2_BswModuleDescription. Ten
 * contained child roles are linked by writing this row's ID into an owner column of each child's
 * own table, and four reference roles are kept as rows of REF2 link tables. Each role is loaded
 * lazily for all instances of the class at once, guarded by a per-role loaded flag in the shared
 * PersistentEntityCache, and every SQL call runs while holding the DatabaseAccessor lock. A
 * name-based model layer at the end routes role and attribute names to the typed methods.
 */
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

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import java.util.Set;

import java.util.Map;
import java.util.Set;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import java.util.Map;

import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import java.util.Map;

import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry;
import java.util.Set;

import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import java.util.LinkedList;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Collection;
import java.util.Map;

/**
 * Entity placed in a parent ARPackage. Short name, category, UUID and the m_tresosDB/m_dbId
 * persistence fields are inherited; this class adds moduleId, the ten contained roles, the four
 * reference sets and the parent link. Public add and remove methods keep both ends of a
 * parent/child link in step, while the nonRecursive variants change only this side. The
 * dbSet/dbUnset helpers write a single link, and the dbLoad/dbSave methods handle a whole role at
 * a time.
 */
public class BswModuleDescription extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDescription, IConstants, IModelElementNames {

	/**
	 * Contained mode group prototypes of the required role, keyed by short name. The field is null
	 * until the first dbLoadRequiredModeGroup, which always leaves a non-null map behind.
	 * LinkedHashMap keeps insertion order, and the rename method rebuilds the map so that this
	 * order is kept.
	 */
	private LinkedHashMap< String, IModeDeclarationGroupPrototype > m_requiredModeGroups = null;
	/**
	 * Contained mode group prototypes of the provided role. Keying and lazy creation are the same
	 * as for the required role, but the link goes into a separate owner column of the same child
	 * table.
	 */
	private LinkedHashMap< String, IModeDeclarationGroupPrototype > m_providedModeGroups = null;
	/**
	 * Contained module dependencies keyed by short name. Each one is linked through the
	 * BswModuleDescription_BswModuleDependency_ID column of its BSW2_BswModuleDependency row.
	 */
	private LinkedHashMap< String, IBswModuleDependency > m_bswModuleDependencys = null;
	/**
	 * Contained internal behaviors keyed by short name. Each one is linked through an owner column
	 * of its CMN2_InternalBehavior row.
	 */
	private LinkedHashMap< String, IBswInternalBehavior > m_internalBehaviors = null;
	/**
	 * Contained triggers of the required role. They share the CMN2_Trigger table with released
	 * triggers but use their own owner column, so one trigger row can carry both links
	 * independently.
	 */
	private LinkedHashMap< String, ITrigger > m_requiredTriggers = null;
	/**
	 * Contained triggers of the released role, linked through
	 * BswModuleDescription_ReleasedTrigger_ID of CMN2_Trigger.
	 */
	private LinkedHashMap< String, ITrigger > m_releasedTriggers = null;
	/**
	 * Contained variable data prototypes of the provided role, stored in SWC2_AutosarDataPrototype
	 * rows with their own owner column.
	 */
	private LinkedHashMap< String, IVariableDataPrototype > m_providedDatas = null;
	/**
	 * Contained client/server entries of the required role. The map is also exposed as a set
	 * snapshot by the deprecated getRequiredClientServerEntrys.
	 */
	private LinkedHashMap< String, IBswModuleClientServerEntry > m_requiredClientServerEntrys = null;
	/**
	 * Contained client/server entries of the provided role, linked through
	 * BswModuleDescription_ProvidedClientServerEntry_ID of BSW2_BswModuleClientServerEntry.
	 */
	private LinkedHashMap< String, IBswModuleClientServerEntry > m_providedClientServerEntrys = null;
	/**
	 * Contained variable data prototypes of the required role, sharing SWC2_AutosarDataPrototype
	 * with the provided role but using BswModuleDescription_RequiredData_ID.
	 */
	private LinkedHashMap< String, IVariableDataPrototype > m_requiredDatas = null;

	/**
	 * Module ID. Null means the attribute is invalid, which isModuleIdValid tests. In the database
	 * it is kept as its decimal string, so 42L is written as "42" and read back through
	 * Long.valueOf.
	 */
	protected Long m_moduleId;

	/**
	 * No-argument constructor used by newInstance. Only a fresh random UUID is set, so the short
	 * name stays unset and the object has no database or ID.
	 */
	protected BswModuleDescription() {
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Creates a transient description with the given short name and a random UUID. The assertion
	 * rejects a null or empty name before any field is set; no database is attached until a save.
	 */
	public BswModuleDescription( String shortName ) {
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Returns the public model interface. By contrast, dbGetType returns the implementation class,
	 * and that class is the key under which the entity cache stores objects and the per-role
	 * loaded flags.
	 */
	@Override
	public Class< ? extends IEntity > getClassType() {
		return IBswModuleDescription.class;
	}

	@Override
	public Class< ? > dbGetType() {
		return BswModuleDescription.class;
	}

	/**
	 * Builds the object for an existing row and reads its attributes at once through dbLoad's own
	 * SELECT. The UUID and short name come from the row rather than being generated.
	 * dbClassLoadCreateClassBswModuleDescription uses this when it has no attribute list.
	 */
	@Deprecated
	public BswModuleDescription( TresosDB tresosDB, long id ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Variant for a row that the caller has already positioned. attributes names the columns that
	 * follow the leading ID column, so dbLoad reads from that row instead of querying again.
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
		// This is an identity check, not equals: only the very same database object stops the
		// propagation.
		if ( m_tresosDB == tresosDB )
			return; // avoids endless recursions
		super.dbSetTresosDB( tresosDB );
		// Propagates the database to every child of the ten contained roles. A map that is still
		// null has not been loaded and is skipped. The four reference sets and the parent package
		// are left as they are.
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


	/**
	 * Loads every row of BSW2_BswModuleDescription without recursion into roles. The ID SELECT is
	 * created on first use under the name BswModuleDescription_selectIds and reused afterwards.
	 * The role loaders call this once to bring all descriptions into the cache before handing out
	 * loaded children.
	 */
	public static LinkedHashSet< IBswModuleDescription > dbClassLoadBswModuleDescription( TresosDB tresosDB, boolean recurse )
		throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "BswModuleDescription_selectIds" );
		if ( selectIds == null )
			selectIds = accessor.createPreparedStatement( "BswModuleDescription_selectIds", accessor.createSelectIds( "BSW2_BswModuleDescription", "ID", null, null ) );
		return dbClassLoadBswModuleDescription( tresosDB, selectIds, null, recurse );
	}


	/**
	 * Loads a single description by its database ID. It returns null if binding fails or no row
	 * matches. Unlike the method above, it builds the prepared statement on every call rather than
	 * first asking getPreparedStatement for a cached one.
	 */
	public static IBswModuleDescription dbClassLoadBswModuleDescription( TresosDB tresosDB, long id, boolean recurse )
		throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement( "BswModuleDescription_selectClassById", accessor.createSelectRowById( "BSW2_BswModuleDescription", "ID", null, null ) );
		try {
			// A binding error is queued on the database rather than thrown, so the caller sees
			// only the null result.
			selectClassById.setLong(1, id );
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet< IBswModuleDescription > loadedClasses = dbClassLoadBswModuleDescription( tresosDB, selectClassById, null, recurse );
		// Returns the first entity in row order. A null or empty set gives null.
		return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
	}


	/**
	 * Shorthand that does not collect owner IDs (referingIds is null).
	 */
	public static LinkedHashSet< IBswModuleDescription > dbClassLoadBswModuleDescription( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse ) {
		return dbClassLoadBswModuleDescription( tresosDB, statement, attributes, recurse, null );
	}


	/**
	 * Core loader: runs the statement, turns each row into a cached or new entity and gathers them
	 * in row order. If referingIds is given, the value of each row's last column is paired with
	 * that row's entity, and the role loaders compare this first element with description IDs. A
	 * failed query is queued and returns whatever has been gathered, possibly an empty set.
	 */
	public static LinkedHashSet< IBswModuleDescription > dbClassLoadBswModuleDescription( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse, List<Pair<Long, IBswModuleDescription>> referingIds ) {

		LinkedHashSet< IBswModuleDescription > classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The whole read happens under the accessor lock, so no other call through the same
			// accessor runs while the ResultSet is open.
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
				// The last column's index is read once from the metadata. -1 means no owner IDs
				// are wanted, and that column is then never read. Example: if each row has 6
				// columns, getLong(6) is read for every row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IBswModuleDescription o = dbClassLoadCreateClassBswModuleDescription( tresosDB, result, attributes );
					// A row whose ID could not be read is skipped; its error has already been
					// queued.
					if ( o == null )
						continue;
					// The set keeps row order and ignores a second row that maps to the same
					// cached object.
					classes.add( o );
					if ( referingIds != null ) {
						// Pairs are recorded per row, so two rows of one entity produce two pairs
						// even though the set holds the entity once.
						referingIds.add( new Pair<>( Long.valueOf( result.getLong(columns) ), o ) );
					}
				}
				result.close();
			}
			// Roles are loaded only after the lock block has ended and the result set is closed,
			// and only when recurse is set. Each entity then loads all fifteen of its roles
			// through dbLoadReferenced.
			if ( recurse )
				for ( IBswModuleDescription o : classes ) {
					( (IPersistentEntity)o ).dbLoadReferenced();
				}
		} catch (SQLException e) {
			// An SQLException from reading metadata or rows is queued, and the entities collected
			// so far are returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
		return classes;
	}
	
	
	/**
	 * Shorthand of the name-keyed loader without owner IDs.
	 */
	public static LinkedHashMap< String, IBswModuleDescription > dbClassLoadIdentifiableBswModuleDescription( TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse ) {
		return dbClassLoadIdentifiableBswModuleDescription( tresosDB, statement, attributes, recurse, null );
	}


	/**
	 * Same flow as the set loader, but the result is keyed by short name. A later entity with a
	 * short name already present replaces the earlier value and keeps that key's original
	 * position, which is how LinkedHashMap.put behaves.
	 */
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
					// Keyed by the short name just loaded from the row or held by the cached
					// object.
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
	
	
	/**
	 * Maps one row to an entity, with column 1 holding the ID. The cache is asked first, so
	 * repeated loads of one ID return the same object. On a miss, the deprecated constructor reads
	 * the attributes with its own SELECT (attributes null) or from this row, and the new object is
	 * then cached.
	 */
	private static IBswModuleDescription dbClassLoadCreateClassBswModuleDescription( TresosDB tresosDB, ResultSet result, List< String > attributes ) throws TresosDBException {
		try {
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache lookup is keyed by the implementation class and the ID.
			IBswModuleDescription o = (IBswModuleDescription)accessor.getPersistentEntityCache().getEntity( BswModuleDescription.class, id );
			if ( o == null ) {
				if ( attributes == null )
					o = new BswModuleDescription( tresosDB, id );
				else
					o = new BswModuleDescription( tresosDB, id, result, attributes );
				// Registered after its attributes are read, so a later load of this ID returns
				// this object instead of building a second one.
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}


	/**
	 * Reloads the four attributes with this entity's own query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad( null, null );
	}
	
	/**
	 * Fills category, uuid, shortName and moduleId from a row. Without a row and attribute list,
	 * it runs the cached single-row SELECT for m_dbId using a fixed attribute list and moves to
	 * the first row. It returns false if there is no row or a query error occurs, and true once
	 * every attribute has been set or marked invalid.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
		
		// The ID and database must both be known. The deprecated constructors or a save provide
		// them; otherwise CODE_INVALID_PARAMETER is thrown.
		if ( m_dbId < 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if ( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A null in either argument triggers this entity's own query. attributes is then
			// replaced by the fixed list, so the column positions computed below match that query.
			if ( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "BswModuleDescription_selectClassSingleAttributes" );
				String[] attrs = { "category", "uuid", "shortName", "moduleId" }; 
				try {
					if ( stmnt == null ) {
						stmnt = accessor.createPreparedStatement( "BswModuleDescription_selectClassSingleAttributes", accessor.createSelectRowById( "BSW2_BswModuleDescription", "ID", null, attrs ) );
					}
					attributes = Arrays.asList( attrs );
					// The statement is shared under a fixed name, so binding and executing happen
					// inside the accessor lock held above.
					stmnt.setLong(1, m_dbId );
					result = accessor.executeQuery( stmnt );
					// If no row exists for this ID, the method returns false without changing any
					// attribute.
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
				// m_dbLoop marks the load in progress. The setters below would call dbSave, which
				// returns at once while the flag is set, and setShortName then skips the package
				// rename. The finally block clears the flag on every path.
				m_dbLoop = true;
				int idx;
				// column 1 holds the ID, attribute columns follow
				idx = attributes.indexOf( "category" ) + 2;
				// A column whose metadata type is Types.NULL leaves the attribute invalid instead
				// of passing null to the setter.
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
				idx = attributes.indexOf( "moduleId" ) + 2;
				// moduleId is stored as text, as dbSave writes it, so it is read with getString
				// and parsed by Long.valueOf.
				if ( result.getMetaData().getColumnType( idx ) != Types.NULL )
					setModuleId( Long.valueOf( result.getString( idx ) ) );
				else
					setModuleIdInvalid();

				// Only a result set opened here is closed; a caller's result set stays open so the
				// caller can move to its next row.
				if ( ownQuery ){
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			} finally {
				m_dbLoop= false;
			}
			m_customAttributes = null;
			return true;			
		}
	}


	/**
	 * DO NOT CALL THIS METHOD BY YOURSELF
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads every role of this entity without recursion, in the order of the cache flag
		// indexes 0 to 14. Each loader fills its role for all cached descriptions, so afterwards
		// the other descriptions' roles count as loaded too.
		dbLoadRequiredModeGroup( false );
		dbLoadOutgoingCallback( false );
		dbLoadProvidedEntry( false );
		dbLoadProvidedModeGroup( false );
		dbLoadBswModuleDependency( false );
		dbLoadInternalBehavior( false );
		dbLoadARPackage( false );
		dbLoadRequiredTrigger( false );
		dbLoadReleasedTrigger( false );
		dbLoadProvidedData( false );
		dbLoadRequiredClientServerEntry( false );
		dbLoadProvidedClientServerEntry( false );
		dbLoadRequiredData( false );
		dbLoadExpectedEntry( false );
		dbLoadImplementedEntry( false );
	}

	/**
	 * Saves the row and all roles, but only if the entity already has a database and an ID. A
	 * transient object ignores this call, which lets setModuleId and setModuleIdInvalid run on it
	 * without touching any database.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ( m_tresosDB != null && m_dbId >= 0 )
			dbSave( null, DB_SAVE_BOTH );
	}

	/**
	 * Saves into the given database with DB_SAVE_BOTH, which requests the row, the contained
	 * children and the associations.
	 */
	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	
	/**
	 * Writes this entity as the refs flags request. A new entity (m_dbId < 0) gets an INSERT, then
	 * its contained children are saved in entity mode, then every role is written again in
	 * association mode if refs includes DB_SAVE_ASSOCIATIONS. An existing entity gets only an
	 * UPDATE of its row, unless refs equals DB_SAVE_ASSOCIATIONS, which rewrites only the roles.
	 * SQL errors are queued, not thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Calls made while dbLoad runs the setters are ignored.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has an ID in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the bits of DB_SAVE_BOTH must be set in refs.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database for an entity that already has an ID does nothing unless only
		// associations are requested. Plain updates go through the no-argument dbSave, which
		// passes null and so gets past this test.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument keeps the current database; otherwise the given database becomes
		// current.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent package must already belong to the same database, so this row is never
		// written under a parent held elsewhere.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is running. A caller's open transaction is joined
		// and is neither committed nor rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// The association pass needs this entity's ID to write link rows and owner
				// columns.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// All fifteen roles in the order of dbLoadReferenced, each in association mode.
				dbSaveRequiredModeGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveOutgoingCallback(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedModeGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveRequiredTrigger(DB_SAVE_ASSOCIATIONS);
				dbSaveReleasedTrigger(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedData(DB_SAVE_ASSOCIATIONS);
				dbSaveRequiredClientServerEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveProvidedClientServerEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveRequiredData(DB_SAVE_ASSOCIATIONS);
				dbSaveExpectedEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes;
					insertSingleAttributes = accessor.getPreparedStatement("BswModuleDescription_insertSingleAttributes");
					try {
						// The INSERT statement is built once per accessor under a fixed name and
						// reused. Its four columns are bound by position, with SQL NULL for
						// attributes that are invalid.
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("BswModuleDescription_insertSingleAttributes", 
									accessor.createInsertRow(
											"BSW2_BswModuleDescription", // name 
											null,
											new String[] {
													"category",
													"uuid",
													"shortName",
													"moduleId"
											}
									)
							);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isModuleIdValid()) {
							// moduleId is written as its decimal string; for example, -7L is
							// stored as "-7".
							insertSingleAttributes.setString(4, getModuleId().toString());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Exactly one inserted row is expected, and queryId then supplies the new
						// ID for m_dbId. Any other count is queued as an error and ends the save;
						// the finally block then rolls back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) == 1) {
							m_dbId = accessor.queryId();
						} else {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + BswModuleDescription.this.getClass().getSimpleName() + " to database"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes need the new ID, so they come after the INSERT. The cache
					// entry is added before children are saved, so loaders working during those
					// saves find this object.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// First pass: each contained child is saved in entity mode and linked by its
					// owner column. References are not written yet; their setters throw for
					// targets that have no ID, so they wait for the association pass below.
					dbSaveRequiredModeGroup(DB_SAVE_ENTITY);
					dbSaveProvidedModeGroup(DB_SAVE_ENTITY);
					dbSaveBswModuleDependency(DB_SAVE_ENTITY);
					dbSaveInternalBehavior(DB_SAVE_ENTITY);
					dbSaveRequiredTrigger(DB_SAVE_ENTITY);
					dbSaveReleasedTrigger(DB_SAVE_ENTITY);
					dbSaveProvidedData(DB_SAVE_ENTITY);
					dbSaveRequiredClientServerEntry(DB_SAVE_ENTITY);
					dbSaveProvidedClientServerEntry(DB_SAVE_ENTITY);
					dbSaveRequiredData(DB_SAVE_ENTITY);
					// Second pass: every role, including the four reference sets and the parent,
					// is written in association mode.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveRequiredModeGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveOutgoingCallback(DB_SAVE_ASSOCIATIONS);
						dbSaveProvidedEntry(DB_SAVE_ASSOCIATIONS);
						dbSaveProvidedModeGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveRequiredTrigger(DB_SAVE_ASSOCIATIONS);
						dbSaveReleasedTrigger(DB_SAVE_ASSOCIATIONS);
						dbSaveProvidedData(DB_SAVE_ASSOCIATIONS);
						dbSaveRequiredClientServerEntry(DB_SAVE_ASSOCIATIONS);
						dbSaveProvidedClientServerEntry(DB_SAVE_ASSOCIATIONS);
						dbSaveRequiredData(DB_SAVE_ASSOCIATIONS);
						dbSaveExpectedEntry(DB_SAVE_ASSOCIATIONS);
						dbSaveImplementedEntry(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Existing row: the cached UPDATE rewrites all four attribute columns.
					PreparedStatement updateSingleAttributes;
					updateSingleAttributes = accessor.getPreparedStatement("BswModuleDescription_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("BswModuleDescription_updateSingleAttributes", 
									accessor.createUpdateRow(
											"BSW2_BswModuleDescription", // name 
											"ID", // where condition 
											null,
											new String[] {
													"category",
													"uuid",
													"shortName",
													"moduleId"
											}
									)
							);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isModuleIdValid()) {
							updateSingleAttributes.setString(4, getModuleId().toString());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// The fifth parameter is the ID used in the WHERE clause, after the four
						// SET columns.
						updateSingleAttributes.setLong(5, m_dbId);
						// Anything other than one updated row is queued as an error and ends the
						// save. The finally block then rolls back a transaction opened here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswModuleDescription"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only the transaction this call began.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If a transaction is still open here, this call opened it and never reached the
			// commit, for example after an early return or an SQLException, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes this entity from the database. Contained children are released first, each having
	 * its back reference cleared and its owner column set to NULL, and the reference link rows are
	 * deleted. The parent is then unset. With a parent present, that runs
	 * nonRecursiveSetARPackage(null), whose dbUnsetARPackage calls dbDelete again; the nested call
	 * deletes the row, and the check below ends this outer call. With no parent, the row is
	 * deleted here.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has no row to delete.
		if (!dbIsPersistent()) {
			return;
		}
		// cascade delete childs

		unsetAllRequiredModeGroup();
		unsetAllProvidedModeGroup();
		unsetAllBswModuleDependency();
		unsetAllInternalBehavior();
		unsetAllRequiredTrigger();
		unsetAllReleasedTrigger();
		unsetAllProvidedData();
		unsetAllRequiredClientServerEntry();
		unsetAllProvidedClientServerEntry();
		unsetAllRequiredData();
		unsetAllOutgoingCallback();
		unsetAllProvidedEntry();
		unsetAllExpectedEntry();
		unsetAllImplementedEntry();
		// Clearing the parent comes last, so children and references are already detached when the
		// nested dbDelete starts.
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attribute rows are removed before the entity row.
		dbDeleteCustomAttributes();

		// delete me
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Same transaction pattern as dbSave: join an open transaction or run a private one
			// and commit it.
			boolean hasTransaction = accessor.hasTransaction();
			try {
				if (!hasTransaction) {
					accessor.beginTransaction();
				}
				try {
					PreparedStatement removeSingleAttributes;
					removeSingleAttributes = accessor.getPreparedStatement("BswModuleDescription_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement("BswModuleDescription_removeSingleAttributes", 
								accessor.deleteRowById(
										"BSW2_BswModuleDescription",
										"ID"
								)
						);
					}
					// A single DELETE by ID; its update count is not checked.
					removeSingleAttributes.setLong(1, m_dbId);
					accessor.executeUpdate(removeSingleAttributes);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				if (!hasTransaction) {
					accessor.commitTransaction();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} finally {
				if (!hasTransaction && accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
			// The cache entry is dropped after the transaction block, whatever its outcome.
			accessor.getPersistentEntityCache().removeEntity(this);
		}

		// Clearing the database and setting the ID to -1 makes the object transient again, so a
		// later dbSave with a database inserts a new row.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * Factory singleton; its model type selects the registered custom attribute definitions
	 * further down.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
    	return TresosDBFactory.getInstance();
	}	
	
	


	
	/**
	 * Required mode groups whose owner column is known to hold this entity's ID.
	 * dbSetRequiredModeGroup skips the UPDATE for members, and loading adds every child found in
	 * the database.
	 */
	private HashSet<IModeDeclarationGroupPrototype> m_dbIsSetRequiredModeGroups = new HashSet<IModeDeclarationGroupPrototype>(4);
	
	/**
	 * Reference sets. Unlike contained roles, they hold targets owned elsewhere, and each pair is
	 * stored as a row of a REF2 link table. Each set is null until loaded.
	 */
	private LinkedHashSet<IBswModuleEntry> m_outgoingCallbacks = null;
	private LinkedHashSet<IBswModuleEntry> m_providedEntrys = null;
	/**
	 * Parent package, set by dbLoadARPackage or setARPackage. It is null while the description has
	 * no parent.
	 */
	private IARPackage m_aRPackage = null;
	private LinkedHashSet<IBswModuleEntry> m_expectedEntrys = null;
	private LinkedHashSet<IBswModuleEntry> m_implementedEntrys = null;

	/**
	 * Setting moduleId saves at once; dbSave does nothing while the entity is transient or while
	 * dbLoad is filling it.
	 */
	@Override
	public synchronized void setModuleId(Long moduleId) throws TresosDBException {
		m_moduleId = moduleId;
		dbSave();
	}

	@Override
	public synchronized Long getModuleId() {
		return m_moduleId;
	}

	/**
	 * Strict getter: throws the invalid-query exception instead of returning null.
	 */
	@Override
	public synchronized Long getValidModuleId() throws TresosDBException {
		if (!isModuleIdValid()) {
			throw newInvalidQueryException("ModuleId");
		}
		return getModuleId();
	}

	@Override
	public synchronized boolean isModuleIdValid() {
		return m_moduleId != null;
	}

	/**
	 * The attribute may always be left invalid.
	 */
	@Override
	public synchronized boolean isModuleIdOptional() {
		return true;
	}

	/**
	 * Clears moduleId and saves at once if the entity is persistent, so the column is written as
	 * NULL.
	 */
	@Override
	public synchronized void setModuleIdInvalid() throws TresosDBException {
		m_moduleId = null;
		dbSave();
	}

	/**
	 * Replaces the whole role. Every current child is removed through the public remove path,
	 * which clears back references, and then each given child is added. The values are copied
	 * first because removal changes the map behind the unmodifiable view. A null argument only
	 * empties the role.
	 */
	protected void setRequiredModeGroups_(final Map<String, IModeDeclarationGroupPrototype> requiredModeGroups) {
		{
			Map<String, ? extends IModeDeclarationGroupPrototype> entities = getRequiredModeGroups();
			if (entities != null) {
				for (IModeDeclarationGroupPrototype entity : new ArrayList<IModeDeclarationGroupPrototype>(entities.values())) {
					removeRequiredModeGroup(entity);
				}
			}
		}
		if (requiredModeGroups != null) {
			for (IModeDeclarationGroupPrototype entity : requiredModeGroups.values()) {
				addRequiredModeGroup(entity);
			}
		}
	}

	/**
	 * Returns the live internal map cast to the implementation type. modelGetChilds and verify
	 * iterate it directly, without the unmodifiable wrapper.
	 */
	protected LinkedHashMap<String, ModeDeclarationGroupPrototype> getRequiredModeGroups_() {
		dbLoadRequiredModeGroup(false);
		return ((LinkedHashMap<String, ModeDeclarationGroupPrototype>)((LinkedHashMap<String, ? extends IModeDeclarationGroupPrototype>)m_requiredModeGroups));
	}
	
	/**
	 * Adds a contained child to the required role. Adding the same object again does nothing; a
	 * different object under a short name already in use fails with CODE_DUPLICATE_ENTRY, naming
	 * the existing child's path. After the checks, the child's own
	 * nonRecursiveSetBswModuleDescriptionOfRequiredModeGroup is called with this.
	 * nonRecursiveAddRequiredModeGroup below is the method here that puts a child into the map and
	 * writes its link.
	 */
	@Override
	public void addRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		Assert.assertNotNull("requiredModeGroup", requiredModeGroup);
		Assert.assertNotEmpty("requiredModeGroup.getShortName()", requiredModeGroup.getShortName());
		// The map is loaded first, so the duplicate test also sees children stored in the
		// database.
		dbLoadRequiredModeGroup(false);
		if (m_requiredModeGroups.containsKey(requiredModeGroup.getShortName())) {
			if (m_requiredModeGroups.get(requiredModeGroup.getShortName()) == requiredModeGroup) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_requiredModeGroups.get(requiredModeGroup.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + requiredModeGroup.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddRequiredModeGroup(requiredModeGroup);			
		((ModeDeclarationGroupPrototype)requiredModeGroup).nonRecursiveSetBswModuleDescriptionOfRequiredModeGroup(this);
	}
		
	/**
	 * Puts the child into the map without touching the child's back reference, then writes its
	 * owner column. There is no duplicate check here, so an existing key is overwritten.
	 */
	public void nonRecursiveAddRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		dbLoadRequiredModeGroup(false);
		m_requiredModeGroups.put(requiredModeGroup.getShortName(), requiredModeGroup);	
		dbSetRequiredModeGroup(requiredModeGroup);
		// Child short names have changed, so the short-name cache of this entity is cleared.
		clearShortNameCache();
	}
	
	/**
	 * Rules for a new child. A persistent entity with no parent is a root and cannot be adopted; a
	 * transient child without a parent passes. A child from another database is refused, and
	 * checkAddNewShortNameChild applies the inherited short-name check. A null child passes
	 * without checks.
	 */
	private void checkAddRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		if (requiredModeGroup == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)requiredModeGroup).modelGetParent();
		if (requiredModeGroup.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && requiredModeGroup.dbGetTresosDB() != null && dbGetTresosDB() != requiredModeGroup.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (requiredModeGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)requiredModeGroup);
		}
	}
	
	/**
	 * Removes the child stored under the given object's short name; an unknown name is ignored.
	 * The child's back reference is cleared, then its owner column is set to NULL.
	 */
	@Override
	public void removeRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		Assert.assertNotNull("requiredModeGroup", requiredModeGroup);
		Assert.assertNotEmpty("requiredModeGroup.getShortName()", requiredModeGroup.getShortName());
		dbLoadRequiredModeGroup(false);
		if (m_requiredModeGroups.containsKey(requiredModeGroup.getShortName())) {
			m_requiredModeGroups.remove(requiredModeGroup.getShortName());
			requiredModeGroup.setBswModuleDescriptionOfRequiredModeGroup(null);
			dbUnsetRequiredModeGroup(requiredModeGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Like removeRequiredModeGroup, but leaves the child's back reference as it is.
	 */
	public void nonRecursiveRemoveRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		Assert.assertNotNull("requiredModeGroup", requiredModeGroup);
		Assert.assertNotEmpty("requiredModeGroup.getShortName()", requiredModeGroup.getShortName());
		dbLoadRequiredModeGroup(false);
		if (m_requiredModeGroups.containsKey(requiredModeGroup.getShortName())) {
			m_requiredModeGroups.remove(requiredModeGroup.getShortName());
			dbUnsetRequiredModeGroup(requiredModeGroup);
			clearShortNameCache();
		}
	}
	
	/**
	 * Moves a child to the key newShortName without renaming the child itself. Throws if the child
	 * is not stored under its current short name or if newShortName is already taken. No SQL runs,
	 * because the owner column does not depend on the name.
	 */
	@Deprecated
	@Internal
	public void renameRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup, String newShortName) throws TresosDBException {
		Assert.assertNotNull("requiredModeGroup", requiredModeGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadRequiredModeGroup(false);
		if (m_requiredModeGroups.get(requiredModeGroup.getShortName()) != requiredModeGroup) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_requiredModeGroups.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}			
		// The map is rebuilt so the child keeps its position. Example: {A=x, B=y}, with y renamed
		// to C, becomes {A=x, C=y}, not {A=x, ... , C=y} appended at the end.
		LinkedHashMap<String, IModeDeclarationGroupPrototype> newRequiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>(m_requiredModeGroups.size());
		for (IModeDeclarationGroupPrototype child : m_requiredModeGroups.values()) {
			String shortname = child == requiredModeGroup ? newShortName : child.getShortName();
			newRequiredModeGroups.put(shortname, child);
		}
		m_requiredModeGroups = newRequiredModeGroups;
		clearShortNameCache();
	}
	
	/**
	 * Detaches every child: each gets its back reference cleared and its owner column set to NULL,
	 * iterating over a copy of the values. dbDelete calls this as part of its cascade.
	 */
	protected void unsetAllRequiredModeGroup() throws TresosDBException {
		dbLoadRequiredModeGroup(false);
		if (m_requiredModeGroups == null) {
			return;
		}
		for (IModeDeclarationGroupPrototype requiredModeGroup : new ArrayList<IModeDeclarationGroupPrototype>(m_requiredModeGroups.values())) {
			requiredModeGroup.setBswModuleDescriptionOfRequiredModeGroup(null); // update bidirectional reference
			dbUnsetRequiredModeGroup(requiredModeGroup);
		}
		// The map is emptied only after every child has been detached.
		m_requiredModeGroups.clear();
		clearShortNameCache();
	}
	
	/**
	 * Read-only view of the live map after loading; later changes to the role show through it.
	 */
	@Override
	public Map<String, ? extends IModeDeclarationGroupPrototype> getRequiredModeGroups() throws TresosDBException {
		dbLoadRequiredModeGroup(false);
		return Collections.unmodifiableMap(m_requiredModeGroups);
	}
	
	@Override
	public boolean isRequiredModeGroupOptional() {
		return true;
	}
	
	/**
	 * Additions through the public API write with DB_SAVE_BOTH, so a transient child is saved
	 * fully before it is linked.
	 */
	private void dbSetRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup) throws TresosDBException {
		dbSetRequiredModeGroup(requiredModeGroup, DB_SAVE_BOTH);
	}

  
  ////////////////////////////////////////////////////////////////
  // stored information
  ////////////////////////////////////////////////////////////////
  
  
  
  private void dbSetRequiredModeGroup(IModeDeclarationGroupPrototype  requiredModeGroup, int ref)
    throws TresosDBException
  {
    // Links a child by setting BswModuleDescription_RequiredModeGroup_ID of its
    // CMN2_ModeDeclarationGroupPrototype row to this ID. This happens only while this entity is
    // persistent; until then the link waits for dbSaveRequiredModeGroup. The UPDATE is skipped if
    // m_dbIsSetRequiredModeGroups already records the link.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // A transient child is saved first with the same ref so it gets the ID used below. A child
        // that is already saved is saved again only in association mode, so its own associations
        // follow.
        if (!requiredModeGroup.dbIsPersistent())
        {
          ((IPersistentEntity) requiredModeGroup).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) requiredModeGroup).dbSave(m_tresosDB, ref);
        }
        // The UPDATE runs once per child for each time the link is written.
        if (!m_dbIsSetRequiredModeGroups.contains(requiredModeGroup))
        {
          PreparedStatement query;
          long otherId;
          otherId = requiredModeGroup.dbGetId();
          query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredModeGroup");
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredModeGroup",
                  accessor.createUpdateRow(
                    "CMN2_ModeDeclarationGroupPrototype",
                    "ID",
                    null,
                    new String[]{"BswModuleDescription_RequiredModeGroup_ID"}
                    )
                  );
            }
            // Parameter 1 is the new owner value; parameter 2 is the child's ID used in the WHERE
            // clause.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after the UPDATE returned, so a failed write is tried again on the
            // next save.
            m_dbIsSetRequiredModeGroups.add(requiredModeGroup);
          }
          catch (SQLException e)
          {
            // Errors are queued, not thrown; the in-memory map keeps the child even if its row was
            // not updated.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Clears a child's owner column by binding NULL to the same UPDATE that dbSetRequiredModeGroup
   * uses. SQL runs only if both sides are persistent and the link is recorded as written; the
   * record is dropped in every case.
   */
  private void dbUnsetRequiredModeGroup(IModeDeclarationGroupPrototype requiredModeGroup)
  {
    if (dbIsPersistent() && requiredModeGroup.dbIsPersistent())
    {
      if (m_dbIsSetRequiredModeGroups.contains(requiredModeGroup))
      {
        DatabaseAccessor accessor;
        accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query;
          long otherId;
          otherId = requiredModeGroup.dbGetId();
          query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredModeGroup");
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredModeGroup",
                  accessor.createUpdateRow(
                    "CMN2_ModeDeclarationGroupPrototype",
                    "ID",
                    null,
                    new String[]{"BswModuleDescription_RequiredModeGroup_ID"}
                    )
                  );
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        }
      }
    } // END: if (dbIsPersistent())
    // The record is forgotten even when no SQL ran, for example for a transient child.
    m_dbIsSetRequiredModeGroups.remove(requiredModeGroup);
  }
  
  
  
  /**
   * Loads the required-role children of all descriptions in one query and gives each child to its
   * owner. Cache flag 0 marks the role as loaded for the whole class: once it is set, a
   * non-recursive call only makes sure the map exists, while a recursive call drops this map and
   * reads again. Rows owned by other descriptions fill those objects' maps.
   */
  protected void dbLoadRequiredModeGroup(boolean recurse)
  {
    if (dbIsPersistent())
    {
      // load property from database
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache;
      cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // Flag 0 of the implementation class applies to all descriptions, not only this one.
        if (cache.isLoaded(this.dbGetType(), 0))
        {
          if (!recurse)
          {
            if (m_requiredModeGroups == null)
            {
              m_requiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
            }
            return;
          }
          else
          {
            // discard the old requiredModeGroups before reloading
            m_requiredModeGroups = null;
          }
        }
        // Attributes read with each child row. The same list builds the SELECT and is given to the
        // child loader, so both use one column order.
        List<String> dbLoadAttributesRequiredModeGroup =
          Arrays.asList(new String[]{"category","uuid","shortName","swCalibrationAccess"});
        // find the entity (requires ID, the rest is optional, but appreciated)
        PreparedStatement query;
        query =
          accessor.getPreparedStatement("BswModuleDescription_dbLoadRequiredModeGroup");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("BswModuleDescription_dbLoadRequiredModeGroup",
                accessor.createSelectRow(
                  "CMN2_ModeDeclarationGroupPrototype",
                  "ID",
                  null,
                  "BswModuleDescription_RequiredModeGroup_ID",
                  dbLoadAttributesRequiredModeGroup.toArray(new String[dbLoadAttributesRequiredModeGroup.size()])
                  )
                );
          }
          // Each pair is the owner ID from the row's last column together with the loaded child.
          List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
          ModeDeclarationGroupPrototype.dbClassLoadIdentifiableModeDeclarationGroupPrototype(
            m_tresosDB,
            query,
            dbLoadAttributesRequiredModeGroup,
            recurse,
            referencedIds);
          boolean isDbClassLoadBswModuleDescription = false;
          for (Pair<Long, IModeDeclarationGroupPrototype> entry : referencedIds)
          {
            long id = entry.getFirst();
            // Rows owned by this entity go straight into its map and are recorded as already
            // linked, so a later save does not rewrite them.
            if (id == m_dbId)
            {
              if (m_requiredModeGroups == null) 
              {
                m_requiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
              }
              m_requiredModeGroups.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetRequiredModeGroups.add(entry.getLast());
            }
            else
            {
              IBswModuleDescription other;
              other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              // An owner missing from the cache triggers one load of all descriptions; the flag
              // stops a second full load within this loop.
              if (other == null && !isDbClassLoadBswModuleDescription)
              {
                dbClassLoadBswModuleDescription(this.m_tresosDB, false);
                isDbClassLoadBswModuleDescription = true;
                other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              }
              // A null or otherwise typed entry fails the instanceof test, so an owner that still
              // cannot be found is skipped.
              if (other instanceof BswModuleDescription)
              {
                if (((BswModuleDescription)other).m_requiredModeGroups == null)
                {
                  ((BswModuleDescription)other).m_requiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
                }
                ((BswModuleDescription)other).m_requiredModeGroups.put(entry.getLast().getShortName(), entry.getLast());
                ((BswModuleDescription)other).m_dbIsSetRequiredModeGroups.add(entry.getLast());
              }
            }
          }
          // Set after distribution, so every cached description now holds its children and later
          // calls return early.
          cache.setLoaded(this.dbGetType(), 0);
      
          // Children were added, so the short-name cache is cleared.
          this.clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
      }
    } // END: if (dbIsPersistent())
    // Reached also for transient entities and after a failed query, so callers never see a null
    // map.
    synchronized (this)
    {
      if (m_requiredModeGroups == null)
      {
        m_requiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
      }
    }
  }
  
  /*************************************************************
   * convert this entity to a database entry
   * performs update only if this entity already exists in the database
   */
  protected void dbSaveRequiredModeGroup(int ref)
    throws TresosDBException
  {
    // Writes the link of every current child with the given ref. Does nothing for a transient
    // entity. A null map means the role was never read, and it becomes empty without a query.
    if (dbIsPersistent())
    {
      if (m_requiredModeGroups != null)
      {
        for (IModeDeclarationGroupPrototype o : m_requiredModeGroups.values())
        {
          dbSetRequiredModeGroup(o, ref);
        }
      }
      else 
      {
        m_requiredModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
      }
    }
  }
  
  /**
   * Replaces the outgoingCallback references: removes every current target, then adds the given
   * ones. Targets are not owned, so removal only deletes link rows. A null argument just clears
   * the set.
   */
  protected void setOutgoingCallbacks_(Set<IBswModuleEntry> outgoingCallbacks)
  {
    Set<? extends IBswModuleEntry> entities;
    entities = this.getOutgoingCallbacks();
    if (entities != null)
    {
      for (IBswModuleEntry entity : new ArrayList<IBswModuleEntry>(entities))
      {
        removeOutgoingCallback(entity);
      }
    }
    if (outgoingCallbacks != null)
    {
      for (IBswModuleEntry entity : outgoingCallbacks)
      {
        addOutgoingCallback(entity);
      }
    }
  }
  
  /**
   * Returns the live set after loading and after dangling targets have been purged.
   */
  protected LinkedHashSet<BswModuleEntry> getOutgoingCallbacks_()
  {
    dbLoadOutgoingCallback(false);
    checkOutgoingCallback();
    Object result;
    result = m_outgoingCallbacks;
    return (LinkedHashSet<BswModuleEntry>) result;
  }
  
  /*************************************************************
   * adds the specified entity to attribute 'outgoingCallback'.
   * no operation, if a entity that is equal to the specified entity
   * is already contained in attribute 'outgoingCallback'.
   * @param outgoingCallback
   * @throws TresosDBException
   * 
   */
  @Override
  public void addOutgoingCallback(IBswModuleEntry outgoingCallback)
    throws TresosDBException
  {
    Assert.assertNotNull("outgoingCallback", outgoingCallback);
    dbLoadOutgoingCallback(false);
    // contains uses equals, so a reference already present is not added again. If this entity is
    // persistent, the link row is written at once.
    if (!m_outgoingCallbacks.contains(outgoingCallback))
    {
      checkAddOutgoingCallback(outgoingCallback);
      m_outgoingCallbacks.add(outgoingCallback);
      dbSetOutgoingCallback(outgoingCallback);
    }
  }
  
  /**
   * Only the database check applies to references. There is no root or short-name test, because
   * the target keeps its own parent.
   */
  private void checkAddOutgoingCallback(IBswModuleEntry  outgoingCallback)
    throws TresosDBException
  {
    if (dbGetTresosDB() != null && 
        outgoingCallback.dbGetTresosDB() != null &&
        dbGetTresosDB() != outgoingCallback.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
        "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /*************************************************************
   * removes the specified entity from attribute 'outgoingCallback'.
   * no operation, if this collection doesn't contain a equal entity.
   * @param outgoingCallback
   * @throws TresosDBException
   * 
   */
  @Override
  public void removeOutgoingCallback(IBswModuleEntry  outgoingCallback)
    throws TresosDBException
  {
    Assert.assertNotNull("outgoingCallback", outgoingCallback);
    dbLoadOutgoingCallback(false);
    // Removal deletes only this link row; the target entity is untouched.
    if (m_outgoingCallbacks.contains(outgoingCallback))
    {
      m_outgoingCallbacks.remove(outgoingCallback);
      dbUnsetOutgoingCallback(outgoingCallback);
    }
  }
  
  /**
   * Drops the whole set without loading it first. The field becomes null, every link row with this
   * ID is deleted in one statement, and the old members leave the written-link record. A later
   * read then starts from an empty set.
   */
  protected void unsetAllOutgoingCallback()
    throws TresosDBException
  {
    Set<? extends IBswModuleEntry> outgoingCallbacks;
    outgoingCallbacks = m_outgoingCallbacks;
    m_outgoingCallbacks = null;
    dbUnsetOutgoingCallback(outgoingCallbacks);
  }
  
  /*************************************************************
   * returns all references referenced by attribute 'outgoingCallback'.
   * @throws TresosDBException
   * 
   */
  @Override
  public Set<? extends IBswModuleEntry> getOutgoingCallbacks()
    throws TresosDBException
  {
    // Each read first purges dangling targets, so while this entity is persistent the view holds
    // only targets that are persistent too.
    dbLoadOutgoingCallback(false);
    checkOutgoingCallback();
    return Collections.unmodifiableSet(m_outgoingCallbacks);
  }
  
  /**
   * Targets that are no longer persistent, for example deleted after being referenced, are removed
   * from the set and their link rows are cleared. Skipped for a transient entity, where no link
   * rows exist.
   */
  private void checkOutgoingCallback()
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      Set<IBswModuleEntry> dangling = null;
      for (IBswModuleEntry  outgoingCallback : m_outgoingCallbacks)
      {
        if (!outgoingCallback.dbIsPersistent())
        {
          if (dangling == null)
          {
            dangling = new HashSet<IBswModuleEntry>();
          }
          dangling.add(outgoingCallback);
        }
      }
      if (dangling != null)
      {
        m_outgoingCallbacks.removeAll(dangling);
        dbUnsetOutgoingCallbacks_Dangling(dangling);
      }
    }
  }
  
  /*************************************************************
   * returns whether the specified attribute is optional, i.e. 
   * returning null is valid.
   * 
   */
  @Override
  public boolean isOutgoingCallbackOptional()
  {
    return true;
  }
  
  private void dbSetOutgoingCallback(IBswModuleEntry outgoingCallback)
    throws TresosDBException
  {
    dbSetOutgoingCallback(outgoingCallback, DB_SAVE_BOTH);
  }
  
  
  /**
   * Targets whose link row for this entity is known to exist; it keeps the same pair from being
   * inserted twice.
   */
  private HashSet<IBswModuleEntry> m_dbIsSetOutgoingCallbacks = new HashSet<IBswModuleEntry>(4);
  
  /**
   * Inserts the pair (this ID, target ID) into REF2_BswModuleDescription_outgoingCallback. A
   * reference never saves its target, so a transient target fails with CODE_STATE. The ref
   * argument does not change what is written.
   */
  private void dbSetOutgoingCallback(IBswModuleEntry outgoingCallback, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // The message names this entity type, the role, this entity's nearest identifiable path
        // and the expected target type.
        if (!outgoingCallback.dbIsPersistent())
        {
          throw new TresosDBException(
            TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "BswModuleDescription",
              "outgoingCallback",
              getNearestIdentifiableAsPath(),
              "IBswModuleEntry"));
        }
        if (!m_dbIsSetOutgoingCallbacks.contains(outgoingCallback))
        {
          PreparedStatement query;
          long otherId;
          otherId = outgoingCallback.dbGetId();
          query = accessor.getPreparedStatement("BswModuleDescription_dbSetOutgoingCallback");
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("BswModuleDescription_dbSetOutgoingCallback",
                  accessor.createInsertRow(
                    "REF2_BswModuleDescription_outgoingCallback",
                    null,
                    new String[]{"ID","BswModuleDescription_OutgoingCallback_ID"}
                    )
                  );
            }
            // Columns in the order given to createInsertRow: this description's ID, then the
            // target ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetOutgoingCallbacks.add(outgoingCallback);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Deletes the one link row matched by both IDs, then forgets the pair. No SQL runs if either
   * side is transient or the pair was never written.
   */
  private void dbUnsetOutgoingCallback(IBswModuleEntry outgoingCallback)
  {
    if (dbIsPersistent() && outgoingCallback.dbIsPersistent())
    {
      if (m_dbIsSetOutgoingCallbacks.contains(outgoingCallback))
      {
        DatabaseAccessor accessor;
        accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query;
          query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetOutgoingCallback");
          try
          {
            if (query == null)
            {
              query =
                accessor.createPreparedStatement("BswModuleDescription_dbUnSetOutgoingCallback",
                  accessor.deleteRowById2(
                    "REF2_BswModuleDescription_outgoingCallback",
                    "ID",
                    "BswModuleDescription_OutgoingCallback_ID"
                    )
                  );
            }
            query.setLong(1, m_dbId);
            query.setLong(2, outgoingCallback.dbGetId());
            dbExecuteUpdate(query);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetOutgoingCallbacks.remove(outgoingCallback);
  }
  
  /**
   * Runs the statement built by deleteRowByExclusionSelect over the link table and
   * BSW2_BswModuleEntry, bound only with this ID, instead of one DELETE per target. The dangling
   * targets are then forgotten.
   */
  private void dbUnsetOutgoingCallbacks_Dangling(Set<IBswModuleEntry>  dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query;
        query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetOutgoingCallbacks_Dangling");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("BswModuleDescription_dbUnSetOutgoingCallbacks_Dangling",
                accessor.deleteRowByExclusionSelect(
                  "REF2_BswModuleDescription_outgoingCallback",
                  "ID",
                  "BswModuleDescription_OutgoingCallback_ID",
                  "BSW2_BswModuleEntry",
                  "ID"
                  )
                );
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
      }
    }
    m_dbIsSetOutgoingCallbacks.removeAll(dangling);
  }
  
  /**
   * Deletes every link row of this entity with one DELETE by ID. The passed set, which may be
   * null, is used only to clear the written-link records.
   */
  private void dbUnsetOutgoingCallback(Set<? extends IBswModuleEntry> outgoingCallbacks)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query;
        query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetAllOutgoingCallback");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("BswModuleDescription_dbUnSetAllOutgoingCallback",
                accessor.deleteRowById(
                  "REF2_BswModuleDescription_outgoingCallback",
                  "ID"
                  )
                );
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
      }
    }
    if (outgoingCallbacks != null)
    {
      for (IBswModuleEntry outgoingCallback : outgoingCallbacks)
      {
        m_dbIsSetOutgoingCallbacks.remove(outgoingCallback);
      }
    }
  }
  
  
  
  /**
   * Loads the references of all descriptions through a join of BSW2_BswModuleEntry with the link
   * table, under cache flag 1. Unlike contained roles, every pair's owner is looked up in the
   * cache, this entity included. Targets come back as BswModuleEntry objects built from the twelve
   * listed attributes.
   */
  protected void dbLoadOutgoingCallback(boolean recurse)
  {
    if (dbIsPersistent())
    {
      // load the references from database
      DatabaseAccessor accessor;
      accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache;
      cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(this.dbGetType(), 1))
        {
          if (!recurse)
          {
            if (m_outgoingCallbacks == null)
            {
              m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
            }
            return;
          }
          else
          {
            m_outgoingCallbacks = null;
          }
        }
        // These twelve entry attributes are requested by all four reference loaders, so every
        // joined SELECT returns the columns the entry loader reads.
        List<String> dbLoadAttributesOutgoingCallback =
          Arrays.asList(new String[]{"category","uuid","shortName","serviceId","isSynchronous","role","executionContext","callType","isReentrant","swServiceImplPolicy","bswEntryKind","functionPrototypeEmitter"});
        // find the entity (requires ID, the rest is optional, but appreciated)
        PreparedStatement query;
        query =
          accessor.getPreparedStatement("BswModuleDescription_dbLoadOutgoingCallback");
        try
        {
          if (query == null)
          {
            query =
              accessor.createPreparedStatement("BswModuleDescription_dbLoadOutgoingCallback",
                accessor.createSelectIdsFromJoin(
                  "BSW2_BswModuleEntry",
                  "ID",
                  null,
                  "REF2_BswModuleDescription_outgoingCallback",
                  "ID",
                  "BswModuleDescription_OutgoingCallback_ID",
                  dbLoadAttributesOutgoingCallback.toArray(new String[dbLoadAttributesOutgoingCallback.size()])
                  )
                );
          }
          
          List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
          BswModuleEntry.dbClassLoadBswModuleEntry(
            m_tresosDB,
            query,
            dbLoadAttributesOutgoingCallback,
            recurse,
            referencedIds);
          // At most one full load of descriptions per call.
          boolean isDbClassLoadBswModuleDescription = false;
          for(Pair<Long, IBswModuleEntry> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IBswModuleDescription other;
            other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
            if (other == null && !isDbClassLoadBswModuleDescription)
            {
              dbClassLoadBswModuleDescription(this.m_tresosDB, false);
              isDbClassLoadBswModuleDescription = true;
              other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
            }
            // Owners that are still not cached after the single full load are skipped.
            if (other != null)
            {
              if (((BswModuleDescription)other).m_outgoingCallbacks == null)
              {
                ((BswModuleDescription) other).m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
              }
              ((BswModuleDescription)other).m_outgoingCallbacks.add(
                referencedId.getLast());
              ((BswModuleDescription)other).m_dbIsSetOutgoingCallbacks.add(
                referencedId.getLast());
            }
          }
          // Flag 1 is set after distribution; later non-recursive calls return early.
          cache.setLoaded(this.dbGetType(), 1);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
      }
    } // END: if (dbIsPersistent())
    // Leaves an empty set for transient entities and after a failed query.
    if (m_outgoingCallbacks == null)
    {
      m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
    }
  }
  
  /*************************************************************
   * convert this entity to a database entry
   * performs update only if this entity already exists in the database.
   */
  protected void dbSaveOutgoingCallback(int ref)
    throws TresosDBException
  {
    // Rewrites each reference with ref. A target that is still transient makes
    // dbSetOutgoingCallback throw, which ends the loop.
    if (dbIsPersistent())
    {
      if (m_outgoingCallbacks != null)
      {
        for (IBswModuleEntry o : m_outgoingCallbacks)
        {
          dbSetOutgoingCallback(o, ref);
        }
      }
      else
      {
        m_outgoingCallbacks = new LinkedHashSet<IBswModuleEntry>();
      }
    }
  }
  

	/**
	 * Replaces all provided entries by the given ones.
	 */
	protected void setProvidedEntrys_(Set<IBswModuleEntry> providedEntrys) {
		Set<? extends IBswModuleEntry> entities = getProvidedEntrys();
		if (entities != null) {
			// Copies first, because removeProvidedEntry changes the set behind this view.
			for (IBswModuleEntry entity : new ArrayList<IBswModuleEntry>(entities)) {
				removeProvidedEntry(entity);
			}
		}
		if (providedEntrys != null) {
			for (IBswModuleEntry entity : providedEntrys) {
				addProvidedEntry(entity);
			}
		}
	}

	/**
	 * Returns the modifiable set of provided entries.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected LinkedHashSet<BswModuleEntry> getProvidedEntrys_() {
		// Loads, purges dangling targets, and returns the live set cast to the implementation
		// element type.
		dbLoadProvidedEntry(false);
		checkProvidedEntry();
		Object result = m_providedEntrys;
		return (LinkedHashSet) result;
	}

	@Override
	public void addProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
		Assert.assertNotNull("providedEntry", providedEntry);
		dbLoadProvidedEntry(false);
		// A target already referenced (by equals) is ignored.
		if (m_providedEntrys.contains(providedEntry)) {
			return;
		}
		// Refuses a target from a different database; otherwise the target is added and, if this
		// entity is persistent, linked at once.
		checkAddProvidedEntry(providedEntry);
		m_providedEntrys.add(providedEntry);
		dbSetProvidedEntry(providedEntry);
	}

	private void checkAddProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
		if ((dbGetTresosDB() != null) && ((providedEntry.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != providedEntry.dbGetTresosDB())))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
		Assert.assertNotNull("providedEntry", providedEntry);
		dbLoadProvidedEntry(false);
		if (!m_providedEntrys.contains(providedEntry)) {
			return;
		}
		// Drops the target from the set, then deletes its link row if one was written.
		m_providedEntrys.remove(providedEntry);
		dbUnsetProvidedEntry(providedEntry);
	}

	/**
	 * Clears all provided entries at once: the field is nulled, every link row of this ID is
	 * deleted, and the written-link records of the old members are dropped.
	 */
	protected void unsetAllProvidedEntry() throws TresosDBException {
		final Set<? extends IBswModuleEntry> providedEntrys = m_providedEntrys;
		m_providedEntrys = null;
		dbUnsetProvidedEntry(providedEntrys);
	}

	@Override
	public Set<? extends IBswModuleEntry> getProvidedEntrys() throws TresosDBException {
		// Read-only view, purged of targets that are no longer persistent.
		dbLoadProvidedEntry(false);
		checkProvidedEntry();
		return Collections.unmodifiableSet(m_providedEntrys);
	}

	/**
	 * Finds targets that have lost persistence, removes them from the set, and deletes their link
	 * rows in one statement. Does nothing while this entity is transient.
	 */
	private void checkProvidedEntry() throws TresosDBException {
		if (this.dbIsPersistent()) {
			Set<IBswModuleEntry> dangling = null;
			for (IBswModuleEntry providedEntry : m_providedEntrys) {
				if (!providedEntry.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IBswModuleEntry>();
					}
					dangling.add(providedEntry);
				}
			}
			if (dangling != null) {
				m_providedEntrys.removeAll(dangling);
				dbUnsetProvidedEntrys_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isProvidedEntryOptional() {
		return true;
	}

	/**
	 * Adds a referencing relation to the provided entry.
	 *
	 * @param providedEntry
	 * 		the provided entry
	 * @throws TresosDBException
	 * 		if any problem occurs
	 */
	private void dbSetProvidedEntry(IBswModuleEntry providedEntry) throws TresosDBException {
		dbSetProvidedEntry(providedEntry, DB_SAVE_BOTH);
	}

	/**
	 * The provided entries whose reference is already stored in the database.
	 */
	private HashSet<IBswModuleEntry> m_dbIsSetProvidedEntrys = new HashSet<IBswModuleEntry>(4);

	/**
	 * Adds a referencing relation to the provided entry.
	 *
	 * @param providedEntry
	 * 		the provided entry
	 * @param ref
	 * 		the save mode
	 * @throws TresosDBException
	 * 		if any problem occurs
	 */
	private void dbSetProvidedEntry(IBswModuleEntry providedEntry, int ref) throws TresosDBException {
		// Inserts (this ID, target ID) into REF2_BswModuleDescription_providedEntry once per pair.
		// Nothing happens while this entity is transient; dbSaveProvidedEntry writes the pair
		// later. A transient target is refused with CODE_STATE, because a reference never saves
		// its target.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!providedEntry.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
												TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
														"BswModuleDescription", "providedEntry",
														getNearestIdentifiableAsPath(), "IBswModuleEntry"));
				}
				if (!m_dbIsSetProvidedEntrys.contains(providedEntry)) {
					long otherId = providedEntry.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetProvidedEntry");
					try {
						/* Create prepared statement if necessary: */
						if (query == null) {
							query = accessor.createPreparedStatement(
									"BswModuleDescription_dbSetProvidedEntry",
									accessor.createInsertRow(
											"REF2_BswModuleDescription_providedEntry",
											null,
											new String[]{"ID", "BswModuleDescription_ProvidedEntry_ID" }
									)
							);
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the INSERT ran, so a failed insert is tried again on
						// the next save.
						m_dbIsSetProvidedEntrys.add(providedEntry);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Removes the referencing relation to the provided entry.
	 *
	 * @param providedEntry the provided entry
	 */
	private void dbUnsetProvidedEntry(IBswModuleEntry providedEntry) {
		// SQL runs only if both sides are persistent and the pair was written; the record is
		// cleared either way.
		if (dbIsPersistent() && providedEntry.dbIsPersistent() && m_dbIsSetProvidedEntrys.contains(providedEntry)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetProvidedEntry");
				try {
					/* Create prepared statement if necessary: */
					if (query == null) {
						query = accessor.createPreparedStatement(
								"BswModuleDescription_dbUnSetProvidedEntry",
								accessor.deleteRowById2(
										"REF2_BswModuleDescription_providedEntry",
										"ID",
										"BswModuleDescription_ProvidedEntry_ID"
								)
						);
					}
					query.setLong(1, m_dbId);
					query.setLong(2, providedEntry.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetProvidedEntrys.remove(providedEntry);
	}

	/**
	 * Bulk cleanup for dangling targets, driven by the exclusion statement over the link table and
	 * BSW2_BswModuleEntry and bound with this ID only.
	 */
	private void dbUnsetProvidedEntrys_Dangling(final Set<IBswModuleEntry> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetProvidedEntrys_Dangling");
				try {
					/* Create prepared statement if necessary: */
					if (query == null) {
						query = accessor.createPreparedStatement(
								"BswModuleDescription_dbUnSetProvidedEntrys_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF2_BswModuleDescription_providedEntry",
										"ID",
										"BswModuleDescription_ProvidedEntry_ID",
										"BSW2_BswModuleEntry",
										"ID"
								)
						);
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetProvidedEntrys.removeAll(dangling);
	}

	/**
	 * Deletes every provided-entry link row of this ID; the passed set, possibly null, only clears
	 * written-link records.
	 */
	private void dbUnsetProvidedEntry(Set<? extends IBswModuleEntry> providedEntrys) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbUnSetAllProvidedEntry");
				try {
					/* Create prepared statement if necessary: */
					if (query == null) {
						query = accessor.createPreparedStatement(
								"BswModuleDescription_dbUnSetAllProvidedEntry",
								accessor.deleteRowById(
										"REF2_BswModuleDescription_providedEntry",
										"ID"
								)
						);
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (providedEntrys != null) {
			for (IBswModuleEntry providedEntry : providedEntrys) {
				m_dbIsSetProvidedEntrys.remove(providedEntry);
			}
		}
	}

	/**
	 * This method will load all referenced providedEntrys of all instances
	 * of this class from the database and update them in the local instances.
	 */
	protected void dbLoadProvidedEntry(boolean recurse) {
		// Cache flag 2 marks this role as loaded for every description. When it is set, a
		// non-recursive call only ensures a non-null set, and a recursive call reloads. The join
		// of BSW2_BswModuleEntry with the link table returns each target with its owner ID last.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_providedEntrys == null) {
							m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
						}
						return;
					}
					m_providedEntrys = null;
				}
				List<String> dbLoadAttributesProvidedEntry = Arrays.asList(
						"category",
						"uuid",
						"shortName",
						"serviceId",
						"isSynchronous",
						"role",
						"executionContext",
						"callType",
						"isReentrant",
						"swServiceImplPolicy",
						"bswEntryKind",
						"functionPrototypeEmitter"
				);
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadProvidedEntry");
				try {
					/* Create prepared statement if necessary: */
					if (query == null) {
						query = accessor.createPreparedStatement("BswModuleDescription_dbLoadProvidedEntry",
								accessor.createSelectIdsFromJoin(
										"BSW2_BswModuleEntry",
										"ID",
										null,
										"REF2_BswModuleDescription_providedEntry",
										"ID",
										"BswModuleDescription_ProvidedEntry_ID",
										dbLoadAttributesProvidedEntry.toArray(new String[dbLoadAttributesProvidedEntry.size()])
								));
					}
					List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
					BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesProvidedEntry, recurse, referencedIds);
					boolean isDbClassLoadBswModuleDescription = false;
					for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// Owners, this entity included, are found in the cache; all descriptions
						// are loaded once if one is missing.
						IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && (!isDbClassLoadBswModuleDescription)) {
						    dbClassLoadBswModuleDescription(m_tresosDB, false);
							isDbClassLoadBswModuleDescription = true;
							other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
						}
						if (other != null) {
							if (((BswModuleDescription) other).m_providedEntrys == null) {
								((BswModuleDescription) other).m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
							}
							((BswModuleDescription) other).m_providedEntrys.add(referencedId.getLast());
							((BswModuleDescription) other).m_dbIsSetProvidedEntrys.add(referencedId.getLast());
						}

					}
					// Flag 2 is set after every pair has been handed out.
					cache.setLoaded(this.dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A transient entity or a failed query still leaves an empty set.
		if (m_providedEntrys == null) {
			m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
		}
	}

	/**
	 * This method will save all referenced providedEntrys of this instance.
	 * @param ref the save mode passed on for each entry
	 */
	protected void dbSaveProvidedEntry(int ref) throws TresosDBException {
		// Writes each provided entry with ref. An unsaved target makes dbSetProvidedEntry throw,
		// which stops the loop.
		if (dbIsPersistent()) {
			if (m_providedEntrys != null) {
				for (IBswModuleEntry o : m_providedEntrys) {
					dbSetProvidedEntry(o, ref);
				}
			} else {
				m_providedEntrys = new LinkedHashSet<IBswModuleEntry>();
			}
		}
	}


	/**
	 * Replaces all provided mode groups by the given ones.
	 */
	protected void setProvidedModeGroups_(Map<String, IModeDeclarationGroupPrototype> providedModeGroups) {
		Map<String, ? extends IModeDeclarationGroupPrototype> entities = getProvidedModeGroups();
		if (entities != null) {
			// Iterates a copy, because removeProvidedModeGroup changes the map behind the view.
			for (IModeDeclarationGroupPrototype entity : new ArrayList<IModeDeclarationGroupPrototype>(entities.values())) {
				removeProvidedModeGroup(entity);
			}
		}
		if (providedModeGroups != null) {
			for (IModeDeclarationGroupPrototype entity : providedModeGroups.values()) {
				addProvidedModeGroup(entity);
			}
		}
	}

	/**
	 * Returns the modifiable map of provided mode groups.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected LinkedHashMap<String, ModeDeclarationGroupPrototype> getProvidedModeGroups_() {
		// Returns the live map after loading, cast to the implementation type, for modelGetChilds
		// and verify.
		dbLoadProvidedModeGroup(false);
		Object result = m_providedModeGroups;
		return (LinkedHashMap) result;
	}

	/**
	 * Adds a contained mode group to the provided role. The same object again is a no-op; a
	 * different object with a short name already in use fails with CODE_DUPLICATE_ENTRY. After the
	 * checks, the child's nonRecursiveSetBswModuleDescriptionOfProvidedModeGroup is called with
	 * this.
	 */
	@Override
	public void addProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		Assert.assertNotNull("providedModeGroup", providedModeGroup);
		Assert.assertNotEmpty("providedModeGroup.getShortName()", providedModeGroup.getShortName());
		// Loading first lets the duplicate test see children stored in the database.
		dbLoadProvidedModeGroup(false);
		if (m_providedModeGroups.containsKey(providedModeGroup.getShortName())) {
			if (m_providedModeGroups.get(providedModeGroup.getShortName()) == providedModeGroup) return;
			else {
				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_providedModeGroups.get(providedModeGroup.getShortName());
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
						"A child with the short name " + providedModeGroup.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		// Root, database and short-name checks, which run before any state changes.
		checkAddProvidedModeGroup(providedModeGroup);
		((ModeDeclarationGroupPrototype)providedModeGroup).nonRecursiveSetBswModuleDescriptionOfProvidedModeGroup(this);
	}

	/**
	 * Puts the child into the map, overwriting an existing key, writes its owner column if this
	 * entity is persistent, and clears the short-name cache. The child's back reference is left
	 * alone.
	 */
	public void nonRecursiveAddProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		dbLoadProvidedModeGroup(false);
		m_providedModeGroups.put(providedModeGroup.getShortName(), providedModeGroup);
		dbSetProvidedModeGroup(providedModeGroup);
		clearShortNameCache();
	}

	/**
	 * Same rules as for required mode groups: no adopting a persistent root, no child from another
	 * database, and the inherited short-name check.
	 */
	private void checkAddProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		if (providedModeGroup == null) return;
		IClassEntity parent;
		parent = ((IClassEntity) providedModeGroup).modelGetParent();
		// A child that has a database but no parent is a root.
		if (providedModeGroup.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// Both databases must be known to differ before the child is refused; a transient side
		// always passes.
		if ((dbGetTresosDB() != null) && ((providedModeGroup.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != providedModeGroup.dbGetTresosDB())))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add reference to entity in another TresosDB");
		if (providedModeGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)providedModeGroup);
		}
	}

	/**
	 * Removes the child stored under the given short name; an unknown name is ignored. The back
	 * reference is cleared first, then the owner column is set to NULL.
	 */
	@Override
	public void removeProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		Assert.assertNotNull("providedModeGroup", providedModeGroup);
		Assert.assertNotEmpty("providedModeGroup.getShortName()", providedModeGroup.getShortName());
		dbLoadProvidedModeGroup(false);
		if (m_providedModeGroups.containsKey(providedModeGroup.getShortName())) {
			m_providedModeGroups.remove(providedModeGroup.getShortName());
			// Clears the child's side of the link before its owner column is reset.
			providedModeGroup.setBswModuleDescriptionOfProvidedModeGroup(null);
			dbUnsetProvidedModeGroup(providedModeGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Like removeProvidedModeGroup, but leaves the child's back reference unchanged.
	 */
	public void nonRecursiveRemoveProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		Assert.assertNotNull("providedModeGroup", providedModeGroup);
		Assert.assertNotEmpty("providedModeGroup.getShortName()", providedModeGroup.getShortName());
		dbLoadProvidedModeGroup(false);
		if (m_providedModeGroups.containsKey(providedModeGroup.getShortName())) {
			m_providedModeGroups.remove(providedModeGroup.getShortName());
			dbUnsetProvidedModeGroup(providedModeGroup);
			clearShortNameCache();
		}
	}

	/**
	 * Moves a child to the key newShortName without changing the child or any row. Throws if the
	 * child is not stored under its current name or if the new key is taken.
	 */
	@Deprecated
	@Internal
	public void renameProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("providedModeGroup", providedModeGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadProvidedModeGroup(false);
		if (m_providedModeGroups.get(providedModeGroup.getShortName()) != providedModeGroup) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_providedModeGroups.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}
		// Rebuilt in order: {P=a, Q=b}, with a renamed to R, becomes {R=a, Q=b}.
		LinkedHashMap<String, IModeDeclarationGroupPrototype> newProvidedModeGroups
				= new LinkedHashMap<String, IModeDeclarationGroupPrototype>(m_providedModeGroups.size());
		for (IModeDeclarationGroupPrototype child : m_providedModeGroups.values()) {
			String shortname = (child == providedModeGroup ? newShortName : child.getShortName());
			newProvidedModeGroups.put(shortname, child);
		}
		m_providedModeGroups = newProvidedModeGroups;
		clearShortNameCache();
	}

	/**
	 * Detaches every provided mode group: back reference cleared and owner column set to NULL for
	 * each one, then the map is emptied. Part of dbDelete's cascade.
	 */
	protected void unsetAllProvidedModeGroup() throws TresosDBException {
		dbLoadProvidedModeGroup(false);
		if (m_providedModeGroups == null) {
			return;
		}
		// Iterates a copy of the values, so the map itself is cleared only after the loop.
		for (IModeDeclarationGroupPrototype providedModeGroup : new ArrayList<IModeDeclarationGroupPrototype>(m_providedModeGroups.values())) {
			providedModeGroup.setBswModuleDescriptionOfProvidedModeGroup(null);
			dbUnsetProvidedModeGroup(providedModeGroup);
		}
		m_providedModeGroups.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view of the live map after loading.
	 */
	@Override
	public Map<String, ? extends IModeDeclarationGroupPrototype> getProvidedModeGroups() throws TresosDBException {
		dbLoadProvidedModeGroup(false);
		return Collections.unmodifiableMap(m_providedModeGroups);
	}

	@Override
	public boolean isProvidedModeGroupOptional() {
		return true;
	}

	/**
	 * Adds a referencing relation to the provided mode groups.
	 *
	 * @param providedModeGroup
	 * 		the provided mode groups
	 * @throws TresosDBException
	 * 		if any problem occurs
	 */
	private void dbSetProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup) throws TresosDBException {
		dbSetProvidedModeGroup(providedModeGroup, DB_SAVE_BOTH);
	}

	/**
	 * The provided mode groups whose reference is already stored in the database.
	 */
	private HashSet<IModeDeclarationGroupPrototype> m_dbIsSetProvidedModeGroups = new HashSet<IModeDeclarationGroupPrototype>(4);

	private void dbSetProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup, int ref) throws TresosDBException
		{
		// Writes this ID into BswModuleDescription_ProvidedModeGroup_ID of the child's
		// CMN2_ModeDeclarationGroupPrototype row. Nothing happens while this entity is transient.
		if (dbIsPersistent())
			{
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            	{
            	// A transient child is saved with the same ref to get an ID; a saved child is
            	// saved again only in association mode.
            	if (!providedModeGroup.dbIsPersistent())
            		{
            		((IPersistentEntity) providedModeGroup).dbSave(m_tresosDB, ref);
            		}
        		else if (ref == DB_SAVE_ASSOCIATIONS)
    				{
					((IPersistentEntity) providedModeGroup).dbSave(m_tresosDB, ref);
    				}

    			// The UPDATE runs only once per recorded link.
    			if (!m_dbIsSetProvidedModeGroups.contains(providedModeGroup))
    				{
	        		final long  id1 = m_dbId;
	        		final long  id2 = providedModeGroup.dbGetId();

	                PreparedStatement sql = accessor.getPreparedStatement("BswModuleDescription_dbSetProvidedModeGroup");

	                try
	                	{
		                if (sql == null)
		                	{
		                	sql = accessor.createPreparedStatement
		                		(
		                		"BswModuleDescription_dbSetProvidedModeGroup",
		                		accessor.createUpdateRow
		                			(
		            	        	"CMN2_ModeDeclarationGroupPrototype", "ID", null, new String[] { "BswModuleDescription_ProvidedModeGroup_ID" }
		                			)
		                		);
		                	}

		                // Parameter 1 is the owner ID, parameter 2 the child ID in the WHERE
		                // clause.
		                sql.setLong(1, id1);
		                sql.setLong(2, id2);
		                dbExecuteUpdate(sql);

	    				// Recorded after the UPDATE, so a failed write is retried on the next
	    				// save.
	    				m_dbIsSetProvidedModeGroups.add(providedModeGroup);
	                	}
	                catch (SQLException e)
	                	{
	                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
	    	        	}
	                catch (TresosDBException e)
	                	{
	                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
	    	        	}
	        		}
    			}
    	   }
    	}

	/**
	 * Sets the owner column back to NULL if both sides are persistent and the link was written,
	 * then forgets the link.
	 */
	private void dbUnsetProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup)
		{
		if (dbIsPersistent() && providedModeGroup.dbIsPersistent())
			{
			if (m_dbIsSetProvidedModeGroups.contains(providedModeGroup))
				{
	            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	            synchronized (accessor)
	            	{
	        		final long  id2 = providedModeGroup.dbGetId();

	                // Shares the statement name and SQL of dbSetProvidedModeGroup; only parameter
	                // 1 differs.
	                PreparedStatement sql = accessor.getPreparedStatement("BswModuleDescription_dbSetProvidedModeGroup");

	                try
	                	{
		                if (sql == null)
		                	{
		                	sql = accessor.createPreparedStatement
		                		(
		                		"BswModuleDescription_dbSetProvidedModeGroup",
		                		accessor.createUpdateRow
		                			(
		            	        	"CMN2_ModeDeclarationGroupPrototype", "ID", null, new String[] { "BswModuleDescription_ProvidedModeGroup_ID" }
		                			)
		                		);
		                	}

		                // SQL NULL is typed as INTEGER for the owner column.
		                sql.setNull(1, Types.INTEGER);
		                sql.setLong(2, id2);
		                dbExecuteUpdate(sql);
	                	}
	                catch (SQLException e)
	                	{
	                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
	    	        	}
	                catch (TresosDBException e)
	                	{
	                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
	    	        	}
	            	}
				}
			}

		// Forgotten in every case, including for transient children.
		m_dbIsSetProvidedModeGroups.remove(providedModeGroup);
		}

    /**
     * Loads provided mode groups of all descriptions under cache flag 3, using the child table's
     * BswModuleDescription_ProvidedModeGroup_ID column as the owner. Each child goes to its
     * owner's map and is recorded as linked.
     */
    protected void dbLoadProvidedModeGroup(boolean recurse)
        {
        if (dbIsPersistent())
        	{
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor)
            	{
            	// When flag 3 is set, non-recursive calls return after ensuring a map exists, and
            	// recursive calls drop this map and read again.
            	if (cache.isLoaded(dbGetType(), 3))
            		{
            		if (!recurse)
            			{
            			if (m_providedModeGroups == null)
            				{
            				m_providedModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
            				}

            			return;
            			}
            		else
            			{
            			m_providedModeGroups = null;
            			}
            		}

                // Same four attributes as the required-role loader, so both SELECTs build mode
                // groups the same way.
                final List<String> dbLoadAttributesProvidedModeGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "swCalibrationAccess" });

                PreparedStatement sql = accessor.getPreparedStatement("BswModuleDescription_dbLoadProvidedModeGroup");

                try
	                {
	                if (sql == null)
                		{
	                	sql = accessor.createPreparedStatement
	                		(
	                		"BswModuleDescription_dbLoadProvidedModeGroup",
	                		accessor.createSelectRow
	                			(
	    	        	    "CMN2_ModeDeclarationGroupPrototype", "ID", null, "BswModuleDescription_ProvidedModeGroup_ID", dbLoadAttributesProvidedModeGroup.toArray(new String[dbLoadAttributesProvidedModeGroup.size()])
	                			)
	                		);
                		}

	                // Each pair holds the owner ID from the row's last column and the mode group.
	                List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
	                ModeDeclarationGroupPrototype.dbClassLoadIdentifiableModeDeclarationGroupPrototype(m_tresosDB, sql, dbLoadAttributesProvidedModeGroup, recurse, referencedIds);
				    boolean isDbClassLoadBswModuleDescription = false;

	                for (Pair<Long, IModeDeclarationGroupPrototype> t : referencedIds)
    	            	{
	    	            long id = t.getFirst();

	    	            // This entity's rows are handled without a cache lookup.
	    	            if (id == m_dbId)
	    	            	{
	    	            	if (m_providedModeGroups == null)
	    	            		{
	    	            		m_providedModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
	    	            		}

	 		        		m_providedModeGroups.put(t.getLast().getShortName(), t.getLast());
	 		        		m_dbIsSetProvidedModeGroups.add(t.getLast());
	    	            	}
	    	            else
	    	            	{
		        			IBswModuleDescription entity = (IBswModuleDescription) cache.getEntity(dbGetType(), id);

		        			// At most one full load of descriptions per call when an owner is
		        			// missing.
		        			if (entity == null && !isDbClassLoadBswModuleDescription)
		        				{
					            dbClassLoadBswModuleDescription(m_tresosDB, false);

					            isDbClassLoadBswModuleDescription = true;

		        				entity = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
		        				}

		        			// Owners that cannot be found are skipped by the instanceof test.
		        			if (entity instanceof BswModuleDescription)
		        				{
			            		if (((BswModuleDescription) entity).m_providedModeGroups == null)
			            			{
			            			((BswModuleDescription) entity).m_providedModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
			            			}

	 			        		((BswModuleDescription) entity).m_providedModeGroups.put(t.getLast().getShortName(), t.getLast());
	 			        		((BswModuleDescription) entity).m_dbIsSetProvidedModeGroups.add(t.getLast());
		        				}
	    	            	}
    	            	}

         			// Flag and short-name cache are updated after all pairs have been handed out.
         			cache.setLoaded(dbGetType(), 3);

         			clearShortNameCache();
	                }
	            catch (TresosDBException e)
	            	{
	                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
	        	    }
            	}
            }

        // Guarantees a non-null map for transient entities and failed queries.
        synchronized (this)
	        {
	        if (m_providedModeGroups == null)
	    		{
	    		m_providedModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
	    		}
	        }
        }

    /**
     * Writes every provided mode group link with ref. For a transient entity nothing happens; a
     * null map becomes empty.
     */
    protected void dbSaveProvidedModeGroup(final int ref) throws TresosDBException
    	{
        if (dbIsPersistent())
        	{
	        if (m_providedModeGroups != null)
	        	{
	            for (IModeDeclarationGroupPrototype o : m_providedModeGroups.values())
	                {
	            	dbSetProvidedModeGroup(o, ref);
	                }
	        	}
	        else
	        	{
	        	m_providedModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
	        	}
        	}
    	}

    /* BswModuleDescription.bswModuleDependencys */

	protected void setBswModuleDependencys_(Map<String, IBswModuleDependency> bswModuleDependencys)
		{
		// Replaces all module dependencies: removes the current ones, which clears their back
		// references, then adds each given one. A null argument only clears.
		Map<String, ? extends IBswModuleDependency> entities = getBswModuleDependencys();

		if (entities != null)
			{
			// Iterates a copy, since removal changes the underlying map.
			for (IBswModuleDependency entity : new ArrayList<IBswModuleDependency>(entities.values()))
				{
				removeBswModuleDependency(entity);
				}
			}

		if (bswModuleDependencys != null)
			{
			for (IBswModuleDependency entity : bswModuleDependencys.values())
				{
				addBswModuleDependency(entity);
				}
			}
		}

	/**
	 * Live map after loading, cast to the implementation type.
	 */
	protected LinkedHashMap<String,BswModuleDependency> getBswModuleDependencys_()
		{
        dbLoadBswModuleDependency(false);

		@SuppressWarnings({ "rawtypes", "unchecked" })
		Object result = m_bswModuleDependencys;

		return (LinkedHashMap<String,BswModuleDependency>) result;
		}

	@Override
	public void addBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException
		{
		// Adds a contained module dependency. The same object again is a no-op; another object
		// with a short name already in use fails with CODE_DUPLICATE_ENTRY. After the checks, the
		// dependency's nonRecursiveSetBswModuleDescription is called with this.
		Assert.assertNotNull     ("bswModuleDependency", bswModuleDependency);
		Assert.assertNotEmpty    ("bswModuleDependency.getShortName()", bswModuleDependency.getShortName());

        // Loads first so stored dependencies count in the duplicate test.
        dbLoadBswModuleDependency(false);

        // The key is the dependency's current short name.
        if (m_bswModuleDependencys.containsKey(bswModuleDependency.getShortName()))
        	{
            if (m_bswModuleDependencys.get(bswModuleDependency.getShortName()) == bswModuleDependency)
            	{
            	return;
            	}

            IIdentifiableClassEntity name = (IIdentifiableClassEntity) m_bswModuleDependencys.get(bswModuleDependency.getShortName());

            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + bswModuleDependency.getShortName() + " already exists in " + name.modelGetAsPath());
            }

		// Checks run before anything changes.
		checkAddBswModuleDependency(bswModuleDependency);

		((BswModuleDependency) bswModuleDependency).nonRecursiveSetBswModuleDescription(this);
		}

	/**
	 * Inserts into the map, overwriting an existing key, then writes the owner column if
	 * persistent. The child's back reference is not touched.
	 */
	public void nonRecursiveAddBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException
		{
        dbLoadBswModuleDependency(false);

        m_bswModuleDependencys.put(bswModuleDependency.getShortName(), bswModuleDependency);

		dbSetBswModuleDependency(bswModuleDependency);

    	clearShortNameCache();
		}

	/**
	 * Rules for a new dependency: no persistent root, nothing from another database, and the
	 * inherited short-name check. A null argument passes.
	 */
	private void checkAddBswModuleDependency(final IBswModuleDependency bswModuleDependency)
		throws TresosDBException
		{
		if (bswModuleDependency == null)
			{
			return;
			}

        // The dependency is cast through Object to reach modelGetParent.
        IClassEntity parent = ((IClassEntity) (Object) bswModuleDependency).modelGetParent();

        if ((bswModuleDependency.dbGetTresosDB() != null) && (parent == null))
        	{
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        	}

        if ((dbGetTresosDB() != null) && (bswModuleDependency.dbGetTresosDB() != null) && (dbGetTresosDB() != bswModuleDependency.dbGetTresosDB()))
        	{
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        	}

        if (bswModuleDependency instanceof IIdentifiableClassEntity)
        	{
        	checkAddNewShortNameChild((IIdentifiableClassEntity) bswModuleDependency);
        	}
		}

	/**
	 * Removes by short name; an unknown name is ignored. The dependency's back reference is
	 * cleared, then its owner column is set to NULL.
	 */
	@Override
	public void removeBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException
		{
		Assert.assertNotNull     ("bswModuleDependency", bswModuleDependency);
		Assert.assertNotEmpty    ("bswModuleDependency.getShortName()", bswModuleDependency.getShortName());

        dbLoadBswModuleDependency(false);

        if (m_bswModuleDependencys.containsKey(bswModuleDependency.getShortName()))
        	{
        	m_bswModuleDependencys.remove(bswModuleDependency.getShortName());

        	// Clears the child side first.
        	bswModuleDependency.setBswModuleDescription(null);

        	dbUnsetBswModuleDependency(bswModuleDependency);

        	clearShortNameCache();
        	}
		}

	/**
	 * Like removeBswModuleDependency without clearing the back reference.
	 */
	public void nonRecursiveRemoveBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException
		{
		Assert.assertNotNull     ("bswModuleDependency", bswModuleDependency);
		Assert.assertNotEmpty    ("bswModuleDependency.getShortName()", bswModuleDependency.getShortName());

        dbLoadBswModuleDependency(false);

        if (m_bswModuleDependencys.containsKey(bswModuleDependency.getShortName()))
        	{
        	m_bswModuleDependencys.remove(bswModuleDependency.getShortName());

        	dbUnsetBswModuleDependency(bswModuleDependency);

        	clearShortNameCache();
        	}
		}

	/**
	 * Re-keys a dependency without renaming it or touching any row. Throws for an unknown child or
	 * a taken name.
	 */
	@Internal
	@Deprecated
	public void renameBswModuleDependency(final IBswModuleDependency bswModuleDependency, final String newShortName) throws TresosDBException
		{
		Assert.assertNotNull ("bswModuleDependency", bswModuleDependency);
		Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadBswModuleDependency(false);

        if (m_bswModuleDependencys.get(bswModuleDependency.getShortName()) != bswModuleDependency)
        	{
        	throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        	}

        if (m_bswModuleDependencys.containsKey(newShortName))
        	{
        	throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        	}

        // The map is rebuilt so the renamed entry keeps its position.
        LinkedHashMap<String, IBswModuleDependency> newBswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>(m_bswModuleDependencys.size());

        for (IBswModuleDependency child : m_bswModuleDependencys.values())
        	{
        	String shortname = child == bswModuleDependency ? newShortName : child.getShortName();

        	newBswModuleDependencys.put(shortname, child);
        	}

        m_bswModuleDependencys = newBswModuleDependencys;

    	clearShortNameCache();
		}

	/**
	 * Detaches all dependencies, clearing their back references and owner columns, then empties
	 * the map.
	 */
	protected void unsetAllBswModuleDependency() throws TresosDBException
		{
		dbLoadBswModuleDependency(false);

		if (m_bswModuleDependencys == null)
			{
			return;
			}

		for (IBswModuleDependency bswModuleDependency : new ArrayList<IBswModuleDependency>(m_bswModuleDependencys.values()))
			{
			// Clears the dependency's side of the link.
			bswModuleDependency.setBswModuleDescription(null);

        	dbUnsetBswModuleDependency(bswModuleDependency);
			}

		m_bswModuleDependencys.clear();

    	clearShortNameCache();
		}

    /**
     * Read-only view of the live map.
     */
    @Override
    public Map<String,? extends IBswModuleDependency> getBswModuleDependencys() throws TresosDBException
        {
        dbLoadBswModuleDependency(false);

        return Collections.unmodifiableMap(m_bswModuleDependencys);
        }

	@Override
	public boolean isBswModuleDependencyOptional()
		{
		return true;
		}

	/**
	 * Public additions write with DB_SAVE_BOTH.
	 */
	private void dbSetBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException
		{
		dbSetBswModuleDependency(bswModuleDependency, DB_SAVE_BOTH);
    	}

	/**
	 * Dependencies whose owner column is known to hold this ID.
	 */
	private HashSet<IBswModuleDependency>  m_dbIsSetBswModuleDependencys = new HashSet<IBswModuleDependency>(4);

	/**
	 * Writes this ID into BswModuleDescription_BswModuleDependency_ID of the dependency's
	 * BSW2_BswModuleDependency row. Nothing happens while this entity is transient.
	 */
	private void dbSetBswModuleDependency(final IBswModuleDependency bswModuleDependency, int ref) throws TresosDBException
		{
		if (dbIsPersistent())
			{
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            	{
            	// An unsaved dependency is saved with ref so it has an ID; a saved one is saved
            	// again only for associations.
            	if (!bswModuleDependency.dbIsPersistent())
            		{
            		((IPersistentEntity) bswModuleDependency).dbSave(m_tresosDB, ref);
            		}
        		else if (ref == DB_SAVE_ASSOCIATIONS)
    				{
					((IPersistentEntity) bswModuleDependency).dbSave(m_tresosDB, ref);
    				}

    			// Skips the UPDATE when the link is already recorded.
    			if (!m_dbIsSetBswModuleDependencys.contains(bswModuleDependency))
    				{
	        		final long  id1 = m_dbId;
	        		final long  id2 = bswModuleDependency.dbGetId();

	                PreparedStatement sql = accessor.getPreparedStatement("BswModuleDescription_dbSetBswModuleDependency");

	                try
	                	{
		                if (sql == null)
		                	{
		                	sql = accessor.createPreparedStatement
		                		(
		                		"BswModuleDescription_dbSetBswModuleDependency",
		                		accessor.createUpdateRow
		                			(
		            	        	"BSW2_BswModuleDependency", "ID", null, new String[] { "BswModuleDescription_BswModuleDependency_ID" }
		                			)
		                		);
		                	}

		                // Owner ID first, then the dependency ID in the WHERE clause.
		                sql.setLong(1, id1);
		                sql.setLong(2, id2);
		                dbExecuteUpdate(sql);

	    				m_dbIsSetBswModuleDependencys.add(bswModuleDependency);
	                	}
	                catch (SQLException e)
	                	{
	                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
	    	        	}
	                catch (TresosDBException e)
	                	{
	                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
	    	        	}
	        		}
    			}
    	   }
    	}

	/**
	 * Resets the owner column to NULL if both sides are persistent and the link was written, then
	 * forgets it.
	 */
	private void dbUnsetBswModuleDependency(final IBswModuleDependency bswModuleDependency)
		{
		if (dbIsPersistent() && bswModuleDependency.dbIsPersistent())
			{
			if (m_dbIsSetBswModuleDependencys.contains(bswModuleDependency))
				{
	            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	            synchronized (accessor)
	            	{
	        		final long  id2 = bswModuleDependency.dbGetId();

	                PreparedStatement sql = accessor.getPreparedStatement("BswModuleDescription_dbSetBswModuleDependency");

	                try
	                	{
		                if (sql == null)
		                	{
		                	sql = accessor.createPreparedStatement
		                		(
		                		"BswModuleDescription_dbSetBswModuleDependency",
		                		accessor.createUpdateRow
		                			(
		            	        	"BSW2_BswModuleDependency", "ID", null, new String[] { "BswModuleDescription_BswModuleDependency_ID" }
		                			)
		                		);
		                	}

		                // Same UPDATE as dbSetBswModuleDependency, with NULL as the owner.
		                sql.setNull(1, Types.INTEGER);
		                sql.setLong(2, id2);
		                dbExecuteUpdate(sql);
	                	}
	                catch (SQLException e)
	                	{
	                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
	    	        	}
	                catch (TresosDBException e)
	                	{
	                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
	    	        	}
	            	}
				}
			}

		// Forgotten in every case.
		m_dbIsSetBswModuleDependencys.remove(bswModuleDependency);
		}

    /**
     * Loads dependencies of all descriptions under cache flag 4, reading the owner from the row's
     * last column. When flag 4 is already set, only a recursive call queries again.
     */
    protected void dbLoadBswModuleDependency(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // A non-recursive call on a loaded class only ensures a map.
                if (cache.isLoaded(dbGetType(), 4)) {
                    if (!recurse) {
                        if (m_bswModuleDependencys == null) {
                            m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
                        }
                        return;
                    }
                    m_bswModuleDependencys = null;
                }
                // The attributes read per dependency row include targetModuleId.
                List<String> dbLoadAttributesBswModuleDependency = Arrays.asList("category", "uuid", "shortName", "targetModuleId");
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadBswModuleDependency");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbLoadBswModuleDependency", accessor.createSelectRow("BSW2_BswModuleDependency", "ID", null, "BswModuleDescription_BswModuleDependency_ID", dbLoadAttributesBswModuleDependency.toArray(new String[dbLoadAttributesBswModuleDependency.size()])));
                    }
                    List<Pair<Long, IBswModuleDependency>> referencedIds = new ArrayList<Pair<Long, IBswModuleDependency>>();
                    // The name-keyed loader builds or reuses a dependency object per row and
                    // records its owner ID.
                    BswModuleDependency.dbClassLoadIdentifiableBswModuleDependency(m_tresosDB, query, dbLoadAttributesBswModuleDependency, recurse, referencedIds);
                    boolean isDbClassLoadBswModuleDescription = false;
                    for (Pair<Long, IBswModuleDependency> entry : referencedIds) {
                        long id = entry.getFirst();
                        // This entity's rows fill its own map; other rows go to their cached
                        // owners.
                        if (id == m_dbId) {
                            if (m_bswModuleDependencys == null) {
                                m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
                            }
                            m_bswModuleDependencys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetBswModuleDependencys.add(entry.getLast());
                        } else {
                            IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            // One full load of descriptions per call at most.
                            if ((other == null) && (!isDbClassLoadBswModuleDescription)) {
                                dbClassLoadBswModuleDescription(m_tresosDB, false);
                                isDbClassLoadBswModuleDescription = true;
                                other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof BswModuleDescription) {
                                if (((BswModuleDescription) other).m_bswModuleDependencys == null) {
                                    ((BswModuleDescription) other).m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
                                }
                                ((BswModuleDescription) other).m_bswModuleDependencys.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswModuleDescription) other).m_dbIsSetBswModuleDependencys.add(entry.getLast());
                            }
                        }
                    }
                    // Flag 4 is set, and the short-name cache is cleared because children changed.
                    cache.setLoaded(dbGetType(), 4);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Non-null map for transient entities and failed queries.
        synchronized (this) {
            if (m_bswModuleDependencys == null) {
                m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
            }
        }
    }

    /**
     * Writes every dependency link with ref if persistent; a null map becomes empty.
     */
    protected void dbSaveBswModuleDependency(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_bswModuleDependencys != null) {
                for (IBswModuleDependency o : m_bswModuleDependencys.values()) {
                    dbSetBswModuleDependency(o, ref);
                }
            } else {
                m_bswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>();
            }
        }
    }

    /**
     * Replaces all internal behaviors through the public remove and add paths; a null argument
     * only clears.
     */
    protected void setInternalBehaviors_(Map<String, IBswInternalBehavior> internalBehaviors) {
        Map<String, ? extends IBswInternalBehavior> entities = getInternalBehaviors();
        if (entities != null) {
            // iterate over a copy, the map is a live view of the removed children
            for (IBswInternalBehavior entity : new ArrayList<IBswInternalBehavior>(entities.values())) {
                removeInternalBehavior(entity);
            }
        }
        if (internalBehaviors != null) {
            for (IBswInternalBehavior entity : internalBehaviors.values()) {
                addInternalBehavior(entity);
            }
        }
    }

    /**
     * Live map after loading, cast to the implementation type.
     */
    protected LinkedHashMap<String, BswInternalBehavior> getInternalBehaviors_() {
        dbLoadInternalBehavior(false);
        Object result = m_internalBehaviors;
        return (LinkedHashMap<String, BswInternalBehavior>) result;
    }

    /**
     * Adds a contained internal behavior. The same object again is a no-op; another object with a
     * short name already in use fails with CODE_DUPLICATE_ENTRY. After the checks, the behavior's
     * nonRecursiveSetBswModuleDescription is called with this.
     */
    @Override
    public void addInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        Assert.assertNotNull("internalBehavior", internalBehavior);
        Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
        dbLoadInternalBehavior(false);
        if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
            if (m_internalBehaviors.get(internalBehavior.getShortName()) == internalBehavior) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_internalBehaviors.get(internalBehavior.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + internalBehavior.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // Root, database and short-name checks before anything changes.
        checkAddInternalBehavior(internalBehavior);
        ((BswInternalBehavior) internalBehavior).nonRecursiveSetBswModuleDescription(this);
    }

    /**
     * Puts the behavior into the map and writes its owner column if this entity is persistent; the
     * back reference is untouched.
     */
    public void nonRecursiveAddInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        dbLoadInternalBehavior(false);
        m_internalBehaviors.put(internalBehavior.getShortName(), internalBehavior);
        dbSetInternalBehavior(internalBehavior);
        clearShortNameCache();
    }

    /**
     * No persistent root and nothing from another database; the inherited short-name check
     * follows. A null argument passes.
     */
    private void checkAddInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        if (internalBehavior == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) internalBehavior).modelGetParent();
        if ((internalBehavior.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (internalBehavior.dbGetTresosDB() != null) && (dbGetTresosDB() != internalBehavior.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (internalBehavior instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) internalBehavior);
        }
    }

    /**
     * Removes by short name, clears the behavior's back reference, then resets its owner column.
     * An unknown name is ignored.
     */
    @Override
    public void removeInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        Assert.assertNotNull("internalBehavior", internalBehavior);
        Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
        dbLoadInternalBehavior(false);
        if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
            m_internalBehaviors.remove(internalBehavior.getShortName());
            internalBehavior.setBswModuleDescription(null);
            dbUnsetInternalBehavior(internalBehavior);
            clearShortNameCache();
        }
    }

    /**
     * Removal without clearing the back reference.
     */
    public void nonRecursiveRemoveInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        Assert.assertNotNull("internalBehavior", internalBehavior);
        Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
        dbLoadInternalBehavior(false);
        if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
            m_internalBehaviors.remove(internalBehavior.getShortName());
            dbUnsetInternalBehavior(internalBehavior);
            clearShortNameCache();
        }
    }

    /**
     * Re-keys a behavior in place without renaming it or issuing SQL. Throws for an unknown child
     * or a taken name.
     */
    @Deprecated
    @Internal
    public void renameInternalBehavior(IBswInternalBehavior internalBehavior, String newShortName) throws TresosDBException {
        Assert.assertNotNull("internalBehavior", internalBehavior);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadInternalBehavior(false);
        if (m_internalBehaviors.get(internalBehavior.getShortName()) != internalBehavior) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_internalBehaviors.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // Rebuilt so that the renamed behavior keeps its position.
        LinkedHashMap<String, IBswInternalBehavior> newInternalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>(m_internalBehaviors.size());
        for (IBswInternalBehavior child : m_internalBehaviors.values()) {
            String shortname = (child == internalBehavior) ? newShortName : child.getShortName();
            newInternalBehaviors.put(shortname, child);
        }
        m_internalBehaviors = newInternalBehaviors;
        clearShortNameCache();
    }

    /**
     * Detaches every behavior and then empties the map.
     */
    protected void unsetAllInternalBehavior() throws TresosDBException {
        dbLoadInternalBehavior(false);
        if (m_internalBehaviors == null) {
            return;
        }
        for (IBswInternalBehavior internalBehavior : new ArrayList<IBswInternalBehavior>(m_internalBehaviors.values())) {
            internalBehavior.setBswModuleDescription(null);
            dbUnsetInternalBehavior(internalBehavior);
        }
        m_internalBehaviors.clear();
        clearShortNameCache();
    }

    /**
     * Read-only view after loading.
     */
    @Override
    public Map<String, ? extends IBswInternalBehavior> getInternalBehaviors() throws TresosDBException {
        dbLoadInternalBehavior(false);
        return Collections.unmodifiableMap(m_internalBehaviors);
    }

    @Override
    public boolean isInternalBehaviorOptional() {
        return true;
    }

    /**
     * Public additions write with DB_SAVE_BOTH.
     */
    private void dbSetInternalBehavior(IBswInternalBehavior internalBehavior) throws TresosDBException {
        dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
    }

    /**
     * Behaviors whose owner column is known to hold this ID.
     */
    private HashSet<IBswInternalBehavior> m_dbIsSetInternalBehaviors = new HashSet<IBswInternalBehavior>(4);

    /**
     * Writes this ID into BswModuleDescription_InternalBehavior_ID of the behavior's
     * CMN2_InternalBehavior row. A transient behavior is saved first with ref; a saved one is
     * saved again only for associations.
     */
    private void dbSetInternalBehavior(IBswInternalBehavior internalBehavior, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!internalBehavior.dbIsPersistent()) {
                    ((IPersistentEntity) internalBehavior).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) internalBehavior).dbSave(m_tresosDB, ref);
                }
                // The UPDATE runs once per recorded link.
                if (!m_dbIsSetInternalBehaviors.contains(internalBehavior)) {
                    long otherId = internalBehavior.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetInternalBehavior");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BswModuleDescription_dbSetInternalBehavior", accessor.createUpdateRow("CMN2_InternalBehavior", "ID", null, new String[]{"BswModuleDescription_InternalBehavior_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetInternalBehaviors.add(internalBehavior);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the owner column if both sides are persistent and the link was written, then forgets
     * the link.
     */
    private void dbUnsetInternalBehavior(IBswInternalBehavior internalBehavior) {
        if ((dbIsPersistent()) && (internalBehavior.dbIsPersistent()) && (m_dbIsSetInternalBehaviors.contains(internalBehavior))) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = internalBehavior.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetInternalBehavior");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswModuleDescription_dbSetInternalBehavior", accessor.createUpdateRow("CMN2_InternalBehavior", "ID", null, new String[]{"BswModuleDescription_InternalBehavior_ID"}));
                    }
                    // 4 is the JDBC type code of java.sql.Types.INTEGER, which the other roles
                    // name directly.
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetInternalBehaviors.remove(internalBehavior);
    }

    /**
     * Loads internal behaviors of all descriptions under cache flag 5 and hands each to its owner.
     */
    protected void dbLoadInternalBehavior(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // A loaded role is queried again only when recurse is set.
                if (cache.isLoaded(dbGetType(), 5)) {
                    if (!recurse) {
                        if (m_internalBehaviors == null) {
                            m_internalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>();
                        }
                        return;
                    }
                    m_internalBehaviors = null;
                }
                // Only category, uuid and shortName are read per behavior.
                List<String> dbLoadAttributesInternalBehavior = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadInternalBehavior");
                try {
                    if (query == null) {
                        // Unlike most contained roles, the type column InternalBehavior_Type is
                        // passed to createSelectRow where they pass null.
                        query = accessor.createPreparedStatement("BswModuleDescription_dbLoadInternalBehavior", accessor.createSelectRow("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "BswModuleDescription_InternalBehavior_ID", dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
                    }
                    List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
                    BswInternalBehavior.dbClassLoadIdentifiableBswInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
                    boolean isDbClassLoadBswModuleDescription = false;
                    // This entity's rows go into its map; others go to cached owners, and all
                    // descriptions are loaded once if an owner is missing.
                    for (Pair<Long, IBswInternalBehavior> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_internalBehaviors == null) {
                                m_internalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>();
                            }
                            m_internalBehaviors.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetInternalBehaviors.add(entry.getLast());
                        } else {
                            IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            if ((other == null) && (!isDbClassLoadBswModuleDescription)) {
                                dbClassLoadBswModuleDescription(m_tresosDB, false);
                                isDbClassLoadBswModuleDescription = true;
                                other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof BswModuleDescription) {
                                if (((BswModuleDescription) other).m_internalBehaviors == null) {
                                    ((BswModuleDescription) other).m_internalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>();
                                }
                                ((BswModuleDescription) other).m_internalBehaviors.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswModuleDescription) other).m_dbIsSetInternalBehaviors.add(entry.getLast());
                            }
                        }
                    }
                    // Flag 5 is set and the short-name cache cleared.
                    cache.setLoaded(dbGetType(), 5);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Non-null map in every case.
        synchronized (this) {
            if (m_internalBehaviors == null) {
                m_internalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>();
            }
        }
    }

    /**
     * Writes each behavior link with ref if persistent; a null map becomes empty.
     */
    protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_internalBehaviors != null) {
                for (IBswInternalBehavior o : m_internalBehaviors.values()) {
                    dbSetInternalBehavior(o, ref);
                }
            } else {
                m_internalBehaviors = new LinkedHashMap<String, IBswInternalBehavior>();
            }
        }
    }

    /**
     * Protected alias for setARPackage.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    /**
     * Loads the parent and returns it as the implementation class.
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * Moves this description under another package or, with null, detaches it. Setting the current
     * package again does nothing; otherwise the checks run and nonRecursiveSetARPackage does the
     * work. Detaching a persistent description deletes it through dbDelete.
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Performs the move. The old package, if it is an ARPackage, drops this entry from its own
     * collection. With null, dbUnsetARPackage deletes this entity and dbSetTresosDB(null) detaches
     * it and its children. With a new package, the package adds this entry and this entity takes
     * the package's database.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }
        IARPackage old = m_aRPackage;
        // Only the ARPackage implementation is notified of the removal.
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveBswModuleDescription(this);
        }
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
        // With null this repeats the assignment above, and the block below is skipped.
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddBswModuleDescription(this);
            }
            // The description and its contained children take the package's database, the one
            // dbSave compares with the parent's.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * A description that has a database but no parent is a root and may not be placed under a
     * package. A package from another database is refused. Clearing the parent is always allowed.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }
        if ((dbGetTresosDB() != null) && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called by dbDelete; with a parent present, it leads back into dbDelete through
     * nonRecursiveSetARPackage.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /**
     * Strict getter: throws the invalid-query exception when there is no parent.
     */
    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    /**
     * Loads the parent, so this may query the database.
     */
    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    /**
     * Public changes pass DB_SAVE_BOTH.
     */
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    /**
     * Unsetting the parent deletes this entity, with its child and reference links, through
     * dbDelete.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }

   /**
    * Loads 'ARPackage' from database if not loaded already and if parameter <code>recurse</code> is <code>false</code> and if bean is managed.
    * If <code>recurse</code> is <code>true</code> reloads 'ARPackage' from database even if the attribute is loaded already.
    * 
    * @param recurse
    */
   protected void dbLoadARPackage(boolean recurse)
   {
      // Unlike the collection loaders, there is no early return: the query runs when recurse is
      // set or cache flag 6 is clear. It joins CMN2_ARPackage with BSW2_BswModuleDescription
      // through the latter's ARPackage_BswModuleDescription_ID column. Each pair assigns its
      // package to the description found in the cache under the pair's ID.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor    = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache  = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // if recurse is true then refresh referenced object tree if not refreshed yet
            if (recurse || !cache.isLoaded(dbGetType(),6))
            {
               // attributes to load
               List<String> dbLoadAttributesARPackage = Arrays.asList(
                  "category",
                  "uuid",
                  "shortName");
               PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadARPackage");
               try
               {
                  if (query==null)
                  {
                     query = accessor.createPreparedStatement("BswModuleDescription_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "BSW2_BswModuleDescription", "ID", "ARPackage_BswModuleDescription_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                  }
                  // 'dbId's of reference only related to their 'IARPackage' object
                  List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
                  // Packages are built or reused from the cache, each paired with the ID of a
                  // description that points at it.
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                  // reset the reference before it is set again from the query result
                  m_aRPackage = null;
                  // search IBswModuleDescription object in the cache first, finally load the type object and adjust 'BswModuleDescription'
                  boolean isDbClassLoadBswModuleDescription = false;
                  // If no row names this entity, m_aRPackage stays null after the reset above.
                  for (Pair<Long,IARPackage> referencedId : referencedIds)
                  {
                     long id = referencedId.getFirst();
                     IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                     // All descriptions are loaded once if one is missing from the cache.
                     if (other==null && !isDbClassLoadBswModuleDescription)
                     {
                        dbClassLoadBswModuleDescription(m_tresosDB, false);
                        isDbClassLoadBswModuleDescription = true;
                        other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof BswModuleDescription)
                     {
                        ((BswModuleDescription)other).m_aRPackage = referencedId.getLast();
                     }
                  }
                  // Flag 6 is set after every description has received its package.
                  cache.setLoaded(dbGetType(), 6);
                  clearShortNameCache();
               }
               catch (TresosDBException e)
               {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Writes reference 'ARPackage' to database.
    * 
    * @param ref represents the reference type to use during database update.
    * @throws TresosDBException
    */
   protected void dbSaveARPackage(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_aRPackage!=null)
      {
         dbSetARPackage(m_aRPackage, ref);
      }
   }


   /**
    * @param requiredTriggers 
    */
   protected void setRequiredTriggers_(Map<String,ITrigger> requiredTriggers)
   {
      // Replaces all required triggers through the public remove and add paths; a null argument
      // only clears.
      Map<String,? extends ITrigger> entities = getRequiredTriggers();
      if (entities != null)
      {
         // Iterates a copy, because removal changes the map behind the view.
         for (ITrigger entity : new ArrayList<ITrigger>(entities.values()))
         {
            removeRequiredTrigger(entity);
         }
      }
      if (requiredTriggers != null)
      {
         for (ITrigger entity : requiredTriggers.values())
         {
            addRequiredTrigger(entity);
         }
      }
   }

   /**
    * @return LinkedHashMap<String,Trigger>
    */
   protected LinkedHashMap<String,Trigger> getRequiredTriggers_()
   {
      // Live map after loading, cast raw to the implementation value type.
      dbLoadRequiredTrigger(false);
      return (LinkedHashMap)m_requiredTriggers;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void addRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException
   {
      // Adds a contained trigger to the required role. A new short name leads to the checks and
      // then to the trigger's nonRecursiveSetBswModuleDescriptionOfRequiredTrigger with this. The
      // same object again does nothing; a different object with a taken name fails with
      // CODE_DUPLICATE_ENTRY.
      Assert.assertNotNull("requiredTrigger", requiredTrigger);
      Assert.assertNotEmpty("requiredTrigger.getShortName()", requiredTrigger.getShortName());
      dbLoadRequiredTrigger(false);
      // Branches on the key first, unlike the mode group adders, but the outcomes are the same.
      if (!m_requiredTriggers.containsKey(requiredTrigger.getShortName()))
      {
      	checkAddRequiredTrigger(requiredTrigger);
         ((Trigger)requiredTrigger).nonRecursiveSetBswModuleDescriptionOfRequiredTrigger(this);
      }
      else if (m_requiredTriggers.get(requiredTrigger.getShortName())!=requiredTrigger)
      {
         // The message names the path of the trigger that already holds the name.
         IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)m_requiredTriggers.get(requiredTrigger.getShortName()));
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + requiredTrigger.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
   }

   /**
    * Adds <code>requiredTrigger</code> without setting its back reference.
    */
   public void nonRecursiveAddRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException
   {
      // Puts the trigger into the map, overwriting an existing key, and writes its owner column if
      // persistent.
      dbLoadRequiredTrigger(false);
      m_requiredTriggers.put(requiredTrigger.getShortName(), requiredTrigger);
      dbSetRequiredTrigger(requiredTrigger);
      clearShortNameCache();
   }

	/**
    * Checks whether <code>requiredTrigger</code> can be added as child.
    * 
    * @param requiredTrigger new child
    * @throws TresosDBException 
    */
   private void checkAddRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException
   {
      // A null argument passes without checks.
      if (requiredTrigger==null)
      {
      	return;
      }

		IClassEntity parent = ((IClassEntity)requiredTrigger).modelGetParent();
		if (requiredTrigger.dbGetTresosDB() != null && parent == null)
		{
	      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Refused only if both sides have a database and they differ.
		if (dbGetTresosDB() != null && requiredTrigger.dbGetTresosDB() != null && dbGetTresosDB() != requiredTrigger.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      
      if (requiredTrigger instanceof IIdentifiableClassEntity)
      {
      	checkAddNewShortNameChild((IIdentifiableClassEntity) requiredTrigger);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException
   {
      // Removes by short name, clears the trigger's back reference, then resets its owner column.
      // An unknown name is ignored.
      Assert.assertNotNull("requiredTrigger", requiredTrigger);
      Assert.assertNotEmpty("requiredTrigger.getShortName()", requiredTrigger.getShortName());
      dbLoadRequiredTrigger(false);
      if (m_requiredTriggers.containsKey(requiredTrigger.getShortName()))
      {
         m_requiredTriggers.remove(requiredTrigger.getShortName());
         requiredTrigger.setBswModuleDescriptionOfRequiredTrigger(null);
         dbUnsetRequiredTrigger(requiredTrigger);
         clearShortNameCache();
      }
   }

   /**
    * Removes <code>requiredTrigger</code> without resetting its back reference.
    */
   public void nonRecursiveRemoveRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException
   {
      // Same as removeRequiredTrigger, but keeps the trigger's back reference.
      Assert.assertNotNull("requiredTrigger", requiredTrigger);
      Assert.assertNotEmpty("requiredTrigger.getShortName()", requiredTrigger.getShortName());
      dbLoadRequiredTrigger(false);
      if (m_requiredTriggers.containsKey(requiredTrigger.getShortName()))
      {
         m_requiredTriggers.remove(requiredTrigger.getShortName());
         dbUnsetRequiredTrigger(requiredTrigger);
         clearShortNameCache();
      }
   }

   /**
    * Renames shortName of <code>requiredTrigger</code> for the list BswModuleDescription_RequiredTrigger_ID.
    * 
    * @param requiredTrigger 
    * @param newShortName 
    * @throws TresosDBException 
    */
   @Deprecated
   @Internal
   public void renameRequiredTrigger(ITrigger requiredTrigger, String newShortName) throws TresosDBException
   {
      // Re-keys the trigger without renaming it or issuing SQL.
      Assert.assertNotNull("requiredTrigger", requiredTrigger);
      Assert.assertNotEmpty("newShortName", newShortName);
      dbLoadRequiredTrigger(false);
      if (m_requiredTriggers.get(requiredTrigger.getShortName()) != requiredTrigger)
      {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if (m_requiredTriggers.containsKey(newShortName))
      {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      // Rebuilt so that the trigger keeps its position in the map.
      LinkedHashMap<String,ITrigger> newRequiredTriggers = new LinkedHashMap<String,ITrigger>(m_requiredTriggers.size());
      for (ITrigger child : m_requiredTriggers.values())
      {
         String shortname = child == requiredTrigger ? newShortName : child.getShortName();
         newRequiredTriggers.put(shortname, child);
      }
      m_requiredTriggers = newRequiredTriggers;
      clearShortNameCache();
   }

   /**
    * Removes all required triggers - connected bidirectionally.
    * 
    * @throws TresosDBException 
    */
   protected void unsetAllRequiredTrigger() throws TresosDBException
   {
      // Detaches each required trigger (back reference and owner column), then empties the map.
      dbLoadRequiredTrigger(false);
      if (m_requiredTriggers==null) return;
      for (ITrigger requiredTrigger : new ArrayList<ITrigger>(m_requiredTriggers.values()))
      {
         requiredTrigger.setBswModuleDescriptionOfRequiredTrigger(null);
         dbUnsetRequiredTrigger(requiredTrigger);
      }
      m_requiredTriggers.clear();
      clearShortNameCache();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Map<String,? extends ITrigger> getRequiredTriggers() throws TresosDBException
   {
      // Read-only view after loading.
      dbLoadRequiredTrigger(false);
      return Collections.unmodifiableMap(m_requiredTriggers);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isRequiredTriggerOptional() { return true; } 

   /**
    * Writes reference 'RequiredTrigger' to database.
    * 
    * @param requiredTrigger
    * @throws TresosDBException
    */
   private void dbSetRequiredTrigger(ITrigger requiredTrigger) throws TresosDBException  
   { 
      // Public additions write with DB_SAVE_BOTH.
      dbSetRequiredTrigger(requiredTrigger, DB_SAVE_BOTH);
   }
  
   /** saves the links already set in the database to prevent repeated SQL statements */
   private HashSet<ITrigger> m_dbIsSetRequiredTriggers = new HashSet<ITrigger>(4);

   /**
    * Writes reference 'RequiredTrigger' to database (if necessary).
    * 
    * @param requiredTrigger
    * @param ref represents the reference type to use during database update.
    * @throws TresosDBException
    */
   private void dbSetRequiredTrigger(ITrigger requiredTrigger, int ref) throws TresosDBException
   {
      // Writes this ID into BswModuleDescription_RequiredTrigger_ID of the trigger's CMN2_Trigger
      // row. Nothing happens while this entity is transient; dbSaveRequiredTrigger writes it
      // later.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            if (!requiredTrigger.dbIsPersistent())
            {
               ((IPersistentEntity)requiredTrigger).dbSave(m_tresosDB, ref);  // saves bidirectional link (if necessary)
            }
            else if (ref==DB_SAVE_ASSOCIATIONS) 
            { 
               ((IPersistentEntity)requiredTrigger).dbSave(m_tresosDB, ref);  // saves bidirectional link
            }
            // Only links not yet recorded are written.
            if (!m_dbIsSetRequiredTriggers.contains(requiredTrigger))
            {
               // no checks for type and double dbId - have to be done before by higher level
               long otherId = requiredTrigger.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredTrigger");
               try
               {
                  if (query==null)
                  {
                     query = accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredTrigger", accessor.createUpdateRow("CMN2_Trigger", "ID", null, new String[]{"BswModuleDescription_RequiredTrigger_ID"}));
                  }
                  // Owner ID first, then the trigger ID in the WHERE clause.
                  query.setLong(1, m_dbId); 
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetRequiredTriggers.add(requiredTrigger);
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
      }      
   }
  
   /**
    * Removes database reference 'RequiredTrigger'.
    * Called when a required trigger is removed.
    * 
    * @param requiredTrigger
    */
   private void dbUnsetRequiredTrigger(ITrigger requiredTrigger)
   {
      // Clears the owner column only for a link known to be written between two persistent
      // entities; the record is dropped in every case.
      if (dbIsPersistent() && requiredTrigger.dbIsPersistent() && m_dbIsSetRequiredTriggers.contains(requiredTrigger))
      {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor)
         {
            long otherId = requiredTrigger.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredTrigger");
            try
            {
               if (query==null)
               {
                  query = accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredTrigger", accessor.createUpdateRow("CMN2_Trigger", "ID", null, new String[]{"BswModuleDescription_RequiredTrigger_ID"}));
               }
               // Same UPDATE as the setter, with SQL NULL as the owner.
               query.setNull(1, java.sql.Types.INTEGER);
               query.setLong(2, otherId);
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
      m_dbIsSetRequiredTriggers.remove(requiredTrigger);
   }
  
   /**
    * Loads references 'RequiredTrigger' from database if not loaded already and if parameter <code>recurse</code> is <code>false</code> and if bean is managed.
    * If <code>recurse</code> is <code>true</code> reloads 'RequiredTrigger' from database even if the attribute is loaded already.
    * 
    * @param recurse
    */
   protected void dbLoadRequiredTrigger(boolean recurse)
   {
      // Loads required triggers of all descriptions under cache flag 7 and distributes them by the
      // owner ID from each row's last column.
      if (dbIsPersistent())
      {
         DatabaseAccessor accessor    = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache  = accessor.getPersistentEntityCache();
         synchronized (accessor)
         {
            // when already loaded, only a recursive call reloads
            if (cache.isLoaded(dbGetType(),7))
            {
               // On a loaded class, only a recursive call reloads; this entity's map is dropped
               // first.
               if (!recurse)
               {
                  if (m_requiredTriggers == null) 
                  {
                     m_requiredTriggers = new LinkedHashMap<String,ITrigger>();
                  }
                  return;
               }
               m_requiredTriggers = null;
            }
              
            // attributes to load
            List<String> dbLoadAttributesRequiredTrigger = Arrays.asList(
               "category",
               "uuid",
               "shortName",
               "swImplPolicy");
            // The statement is built once under its name and reused.
            PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadRequiredTrigger");
            try
            {
               if (query==null)
               {
                  query = accessor.createPreparedStatement("BswModuleDescription_dbLoadRequiredTrigger", accessor.createSelectRow("CMN2_Trigger", "ID", null, "BswModuleDescription_RequiredTrigger_ID", dbLoadAttributesRequiredTrigger.toArray(new String[dbLoadAttributesRequiredTrigger.size()])));
               }
               // 'dbId's of reference only related to their 'ITrigger' object
               List<Pair<Long,ITrigger>> referencedIds = new ArrayList<Pair<Long,ITrigger>>();
               // The attributes read per trigger include swImplPolicy.
               Trigger.dbClassLoadIdentifiableTrigger(m_tresosDB, query, dbLoadAttributesRequiredTrigger, recurse, referencedIds);
               // entries of other descriptions go to those descriptions, which are loaded if needed
               boolean isDbClassLoadBswModuleDescription = false;
               for (Pair<Long,ITrigger> entry : referencedIds)
               {
                  long id = entry.getFirst();
                  // Rows owned by this entity are handled directly and skip the owner lookup.
                  if (id==m_dbId)
                  {
                     if (m_requiredTriggers==null)
                     {
                        m_requiredTriggers = new LinkedHashMap<String,ITrigger>();
                     }
                     m_requiredTriggers.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetRequiredTriggers.add(entry.getLast());  // link is already stored
                     continue;
                  }
                  IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                  // A missing owner triggers at most one full load of descriptions.
                  if (other==null && !isDbClassLoadBswModuleDescription)
                  {
                     dbClassLoadBswModuleDescription(m_tresosDB, false);
                     isDbClassLoadBswModuleDescription = true;
                     other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof BswModuleDescription)
                  {
                     if (((BswModuleDescription)other).m_requiredTriggers == null)
                     {
                        ((BswModuleDescription)other).m_requiredTriggers = new LinkedHashMap<String,ITrigger>();
                     }
                     ((BswModuleDescription)other).m_requiredTriggers.put(entry.getLast().getShortName(), entry.getLast());
                     ((BswModuleDescription)other).m_dbIsSetRequiredTriggers.add(entry.getLast());  // link is already stored
                  }
               }
               // Flag 7 is set and the short-name cache cleared.
               cache.setLoaded(dbGetType(), 7);
               clearShortNameCache();
            }
            catch (TresosDBException e)
            {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Non-null map for transient entities and failed queries.
      synchronized (this)
      {
         if (m_requiredTriggers==null)
         {
            m_requiredTriggers = new LinkedHashMap<String,ITrigger>();
         }
      }
   }

   /**
    * Writes references 'RequiredTrigger' to database.
    * 
    * @param ref represents the reference type to use during database update.
    * @throws TresosDBException
    */
   protected void dbSaveRequiredTrigger(int ref) throws TresosDBException
   {
      // Writes each trigger link with ref if persistent; a null map becomes empty.
      if (dbIsPersistent())
      {
         if (m_requiredTriggers != null)
         {
            for (Object o : m_requiredTriggers.values()) 
            { 
               dbSetRequiredTrigger((ITrigger)o, ref); 
            }
         }
         else
         {
            m_requiredTriggers = new LinkedHashMap<String,ITrigger>();
         }
      }
   }


   /**
    * @param releasedTriggers 
    */
   protected void setReleasedTriggers_(Map<String,ITrigger> releasedTriggers)
   {
      // Replaces all released triggers through the public remove and add paths; a null argument
      // only clears.
      Map<String,? extends ITrigger> entities = getReleasedTriggers();
      if (entities != null)
      {
         // Iterates a copy of the current values.
         for (ITrigger entity : new ArrayList<ITrigger>(entities.values()))
         {
            removeReleasedTrigger(entity);
         }
      }
      if (releasedTriggers != null)
      {
         for (ITrigger entity : releasedTriggers.values())
         {
            addReleasedTrigger(entity);
         }
      }
   }

   /**
    * @return LinkedHashMap<String,Trigger>
    */
   protected LinkedHashMap<String,Trigger> getReleasedTriggers_()
   {
      // Live map after loading, cast raw to the implementation value type.
      dbLoadReleasedTrigger(false);
      return (LinkedHashMap)m_releasedTriggers;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void addReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException
   {
      // Adds a contained trigger to the released role. A new short name leads to the checks and
      // then to the trigger's nonRecursiveSetBswModuleDescriptionOfReleasedTrigger with this. The
      // same object again does nothing; another object with that name fails with
      // CODE_DUPLICATE_ENTRY.
      Assert.assertNotNull("releasedTrigger", releasedTrigger);
      Assert.assertNotEmpty("releasedTrigger.getShortName()", releasedTrigger.getShortName());
      dbLoadReleasedTrigger(false);
      // Key first, then identity: a taken key with the same object falls through without action.
      if (!m_releasedTriggers.containsKey(releasedTrigger.getShortName()))
      {
      	checkAddReleasedTrigger(releasedTrigger);
         ((Trigger)releasedTrigger).nonRecursiveSetBswModuleDescriptionOfReleasedTrigger(this);
      }
      else if (m_releasedTriggers.get(releasedTrigger.getShortName())!=releasedTrigger)
      {
         // The error names the path of the trigger that already holds the name.
         IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)m_releasedTriggers.get(releasedTrigger.getShortName()));
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + releasedTrigger.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
      }
   }

   /**
    * Adds <code>releasedTrigger</code> without setting its back reference.
    */
   public void nonRecursiveAddReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException
   {
      // Puts the trigger into the map and writes its owner column if persistent; its back
      // reference is untouched.
      dbLoadReleasedTrigger(false);
      m_releasedTriggers.put(releasedTrigger.getShortName(), releasedTrigger);
      dbSetReleasedTrigger(releasedTrigger);
      clearShortNameCache();
   }

	/**
    * Checks whether <code>releasedTrigger</code> can be added as child.
    * 
    * @param releasedTrigger new child
    * @throws TresosDBException 
    */
   private void checkAddReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException
   {
      // A null argument passes without checks.
      if (releasedTrigger==null)
      {
      	return;
      }

		IClassEntity parent = ((IClassEntity)releasedTrigger).modelGetParent();
		if (releasedTrigger.dbGetTresosDB() != null && parent == null)
		{
	      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Refuses only if both databases are known and differ.
		if (dbGetTresosDB() != null && releasedTrigger.dbGetTresosDB() != null && dbGetTresosDB() != releasedTrigger.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      
      if (releasedTrigger instanceof IIdentifiableClassEntity)
      {
      	checkAddNewShortNameChild((IIdentifiableClassEntity) releasedTrigger);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException
   {
      // Removes by short name, clears the back reference, then resets the owner column. An unknown
      // name is ignored.
      Assert.assertNotNull("releasedTrigger", releasedTrigger);
      Assert.assertNotEmpty("releasedTrigger.getShortName()", releasedTrigger.getShortName());
      dbLoadReleasedTrigger(false);
      if (m_releasedTriggers.containsKey(releasedTrigger.getShortName()))
      {
         m_releasedTriggers.remove(releasedTrigger.getShortName());
         releasedTrigger.setBswModuleDescriptionOfReleasedTrigger(null);
         dbUnsetReleasedTrigger(releasedTrigger);
         clearShortNameCache();
      }
   }

   /**
    * Removes <code>releasedTrigger</code> without resetting its back reference.
    */
   public void nonRecursiveRemoveReleasedTrigger(ITrigger releasedTrigger) throws TresosDBException
   {
      // Removal that keeps the trigger's back reference.
      Assert.assertNotNull("releasedTrigger", releasedTrigger);
      Assert.assertNotEmpty("releasedTrigger.getShortName()", releasedTrigger.getShortName());
      dbLoadReleasedTrigger(false);
      if (m_releasedTriggers.containsKey(releasedTrigger.getShortName()))
      {
         m_releasedTriggers.remove(releasedTrigger.getShortName());
         dbUnsetReleasedTrigger(releasedTrigger);
         clearShortNameCache();
      }
   }

  // Role releasedTriggers
  // Role providedDatas

  /*
   *****************************************************************************
   * Role releasedTriggers
   *****************************************************************************
   */

  @Deprecated @Internal
  public void renameReleasedTrigger( ITrigger releasedTrigger, String newShortName )
      throws TresosDBException
  {
    // Re-keys a released trigger without renaming it or issuing SQL. Throws for an unknown child
    // or a taken name.
    Assert.assertNotNull( "releasedTrigger",releasedTrigger );
    Assert.assertNotEmpty( "newShortName",newShortName );
    dbLoadReleasedTrigger( false );
    if ( m_releasedTriggers.get( releasedTrigger.getShortName() )!=releasedTrigger )
      throw new TresosDBException( TresosDBException.CODE_MODEL,"unknown child" );
    if ( m_releasedTriggers.containsKey( newShortName ) )
      throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists" );
    // Rebuilt so the renamed trigger keeps its position.
    LinkedHashMap<String,ITrigger> newReleasedTriggers = new LinkedHashMap<String,ITrigger>( m_releasedTriggers.size() );
    String shortname;
    for ( ITrigger child : m_releasedTriggers.values() )
    {
      shortname = ( child==releasedTrigger ) ? newShortName : child.getShortName();
      newReleasedTriggers.put( shortname,child );
    }
    m_releasedTriggers = newReleasedTriggers;
    clearShortNameCache();
  }

  protected void unsetAllReleasedTrigger()
      throws TresosDBException
  {
    // Detaches each released trigger and then empties the map.
    dbLoadReleasedTrigger( false );
    if ( m_releasedTriggers==null )
      return;
    for ( ITrigger releasedTrigger : new ArrayList<ITrigger>( m_releasedTriggers.values() ) )
    {
      releasedTrigger.setBswModuleDescriptionOfReleasedTrigger( null );
      dbUnsetReleasedTrigger( releasedTrigger );
    }
    m_releasedTriggers.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String,? extends ITrigger> getReleasedTriggers()
      throws TresosDBException
  {
    // Read-only view after loading.
    dbLoadReleasedTrigger( false );
    return Collections.unmodifiableMap( m_releasedTriggers );
  }
  @Override
  public boolean isReleasedTriggerOptional()
  {
    return true;
  }
  private void dbSetReleasedTrigger( ITrigger releasedTrigger )
      throws TresosDBException
  {
    // Public additions write with DB_SAVE_BOTH.
    dbSetReleasedTrigger( releasedTrigger,DB_SAVE_BOTH );
  }
  // contains the already set released trigger

  private HashSet<ITrigger> m_dbIsSetReleasedTriggers= new HashSet<ITrigger>( 4 );
  /**
   * Writes this ID into BswModuleDescription_ReleasedTrigger_ID of the trigger's CMN2_Trigger row.
   * A transient trigger is saved first with ref; a saved one is saved again only for associations.
   */
  private void dbSetReleasedTrigger( ITrigger releasedTrigger,int ref )
      throws TresosDBException
  {
    if ( dbIsPersistent() )
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor )
      {
        if ( !releasedTrigger.dbIsPersistent() )
        {
          ( (IPersistentEntity)releasedTrigger ).dbSave( m_tresosDB,ref );
        }
        else if ( ref==DB_SAVE_ASSOCIATIONS )
        {
          ( (IPersistentEntity)releasedTrigger ).dbSave( m_tresosDB,ref );
        }
        // The UPDATE is skipped for links already recorded.
        if ( !m_dbIsSetReleasedTriggers.contains( releasedTrigger ) )
        {
          long otherId = releasedTrigger.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement( "BswModuleDescription_dbSetReleasedTrigger" );
          try
          {
            if ( query==null )
              query = accessor.createPreparedStatement( "BswModuleDescription_dbSetReleasedTrigger",
                                                        accessor.createUpdateRow( "CMN2_Trigger", "ID",null,new String[]{"BswModuleDescription_ReleasedTrigger_ID"} ) );
            query.setLong( 1,this.m_dbId );
            query.setLong( 2,otherId );
            dbExecuteUpdate( query );
            m_dbIsSetReleasedTriggers.add( releasedTrigger );
          }
          catch ( SQLException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
          catch ( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
  }
  /**
   * Clears the owner column if both sides are persistent and the link was written; the record is
   * dropped in every case.
   */
  private void dbUnsetReleasedTrigger( ITrigger releasedTrigger )
  {
    if ( dbIsPersistent() ) // need to be persistent to process something in the database
    {
      if ( releasedTrigger.dbIsPersistent() )
      {
        if ( m_dbIsSetReleasedTriggers.contains( releasedTrigger ) )
        {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized ( accessor )
          {
            long otherId = releasedTrigger.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement( "BswModuleDescription_dbSetReleasedTrigger" );
            try
            {
              if ( query==null )
                query = accessor.createPreparedStatement( "BswModuleDescription_dbSetReleasedTrigger",
                                                          accessor.createUpdateRow( "CMN2_Trigger","ID",null,new String[]{"BswModuleDescription_ReleasedTrigger_ID"} ) );
              // Same statement as the setter, with SQL NULL as the owner.
              query.setNull( 1,java.sql.Types.INTEGER );
              query.setLong( 2,otherId );
              dbExecuteUpdate( query );
            }
            catch ( SQLException e )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            catch ( TresosDBException e )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
          }
        }
      }
    }
    m_dbIsSetReleasedTriggers.remove( releasedTrigger );
  }
  /**
   * Loads released triggers of all descriptions under cache flag 8, reading the owner from each
   * row's last column.
   */
  protected void dbLoadReleasedTrigger( boolean recurse )
  {
    if ( dbIsPersistent() ) // need to be persistent to process something in the database
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor )
      {
        // On a loaded class, only recursive calls query again.
        if ( cache.isLoaded( this.dbGetType(),8 ))
        {
          if ( !recurse )
          {
            if ( m_releasedTriggers==null )
              m_releasedTriggers = new LinkedHashMap<String,ITrigger>();
            return;
          }
          m_releasedTriggers = null;
        }
        // attributes loaded for each released trigger
        List<String> dbLoadAttributesReleasedTrigger = Arrays.asList( new String[]{ "category","uuid","shortName","swImplPolicy" } );
        PreparedStatement query = accessor.getPreparedStatement( "BswModuleDescription_dbLoadReleasedTrigger" );
        try
        {
          if ( query==null )
            query = accessor.createPreparedStatement( "BswModuleDescription_dbLoadReleasedTrigger",
                                                      accessor.createSelectRow( "CMN2_Trigger", "ID",null, "BswModuleDescription_ReleasedTrigger_ID", dbLoadAttributesReleasedTrigger.toArray( new String[dbLoadAttributesReleasedTrigger.size()] ) ) );
          List<Pair<Long,ITrigger>> referencedIds= new ArrayList<Pair<Long,ITrigger>>();
          // The same four trigger attributes as the required-role loader.
          Trigger.dbClassLoadIdentifiableTrigger( m_tresosDB,query,dbLoadAttributesReleasedTrigger,recurse,referencedIds );
          boolean dbClassLoadBswModuleDescriptionExecuted = false;
          for ( Pair<Long,ITrigger> entry : referencedIds )
          {
            long id = (Long) entry.getFirst();
            // This entity's rows go into its own map.
            if ( id==this.m_dbId )
            {
              if ( m_releasedTriggers==null )
                m_releasedTriggers = new LinkedHashMap<String,ITrigger>();
              m_releasedTriggers.put( entry.getLast().getShortName(),entry.getLast() );
              m_dbIsSetReleasedTriggers.add( entry.getLast() );
            }
            else
            {
              IBswModuleDescription other;
              other = (IBswModuleDescription)cache.getEntity( this.dbGetType(),id );
              // One full load of descriptions at most, and only when an owner is missing from the
              // cache.
              if ( other==null )
              {
                if ( !dbClassLoadBswModuleDescriptionExecuted )
                {
                  dbClassLoadBswModuleDescription( m_tresosDB,false );
                  dbClassLoadBswModuleDescriptionExecuted = true;
                  // other may have been loaded now
                  other = (IBswModuleDescription)cache.getEntity( this.dbGetType(),id );
                }
              }
              if ( other instanceof BswModuleDescription )
              {
                if ( ((BswModuleDescription)other).m_releasedTriggers==null )
                  ((BswModuleDescription)other).m_releasedTriggers = new LinkedHashMap<String,ITrigger>();
                ((BswModuleDescription)other).m_releasedTriggers.put( entry.getLast().getShortName(),entry.getLast() );
                ((BswModuleDescription)other).m_dbIsSetReleasedTriggers.add( entry.getLast() );
              }
            }
          }
          // Flag 8 is set after all pairs have been handed out.
          cache.setLoaded( this.dbGetType(),8 );
          clearShortNameCache();
        }
        catch ( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    // Non-null map in every case.
    synchronized ( this )
    {
      if ( m_releasedTriggers==null )
        m_releasedTriggers = new LinkedHashMap<String,ITrigger>();
    }
  }
  /**
   * Writes each released trigger link with ref if persistent; a null map becomes empty.
   */
  protected void dbSaveReleasedTrigger( int ref )
      throws TresosDBException
  {
    if ( dbIsPersistent() ) // need to be persistent to process something in the database
    {
      if ( m_releasedTriggers!=null )
      {
        for ( ITrigger o : m_releasedTriggers.values() )
          dbSetReleasedTrigger ( o,ref );
      }
      else
      {
        m_releasedTriggers = new LinkedHashMap<String,ITrigger>();
      }
    }
  }

  /*
   *****************************************************************************
   * Role providedDatas
   *****************************************************************************
   */

  protected void setProvidedDatas_( Map<String,IVariableDataPrototype> providedDatas )
  {
    // Replaces all provided data prototypes through the public remove and add paths; a null
    // argument only clears.
    Map<String,? extends IVariableDataPrototype> entities = getProvidedDatas();
    if ( entities!=null )
    {
      // iterate over a copy, removeProvidedData modifies the underlying map
      for ( IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>( entities.values() ) )
      {
        removeProvidedData( entity );
      }
    }
    if ( providedDatas!=null )
    {
      for ( IVariableDataPrototype entity : providedDatas.values() )
      {
        addProvidedData( entity );
      }
    }
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String,VariableDataPrototype> getProvidedDatas_()
  {
    // Live map after loading, cast to the implementation type.
    dbLoadProvidedData( false );
    Object result = m_providedDatas;
    return (LinkedHashMap<String,VariableDataPrototype>)result;
  }
  @Override
  public void addProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    // Adds a contained data prototype to the provided role. The same object again is a no-op;
    // another object with a taken name fails with CODE_DUPLICATE_ENTRY. After the checks, the
    // prototype's nonRecursiveSetBswModuleDescriptionOfProvidedData is called with this.
    Assert.assertNotNull( "providedData",providedData );
    Assert.assertNotEmpty( "providedData.getShortName()",providedData.getShortName() );
    dbLoadProvidedData( false );
    // Loading first lets the duplicate test see prototypes stored in the database.
    if ( m_providedDatas.containsKey( providedData.getShortName() ) )
    {
      if ( m_providedDatas.get( providedData.getShortName() )==providedData )
        return;  // already inserted !
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_providedDatas.get( providedData.getShortName() );
      throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY,"A child with the short name "+providedData.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath() );
    }
    // Root, database and short-name checks.
    checkAddProvidedData( providedData );
    ((VariableDataPrototype)providedData).nonRecursiveSetBswModuleDescriptionOfProvidedData( this );
  }
  /**
   * Puts the prototype into the map and writes its owner column if persistent, without touching
   * its back reference.
   */
  public void nonRecursiveAddProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    dbLoadProvidedData( false );
    m_providedDatas.put( providedData.getShortName(),providedData );
    dbSetProvidedData( providedData );
    clearShortNameCache();
  }
  /**
   * A null argument passes; a persistent root and a prototype from another database are refused,
   * then the inherited short-name check runs.
   */
  private void checkAddProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    if ( providedData==null ) return;
    IClassEntity parent = ((IClassEntity)providedData).modelGetParent();
    if ( providedData.dbGetTresosDB()!=null&&parent==null )
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child" );
    if ( dbGetTresosDB()!=null&&providedData.dbGetTresosDB()!=null&&dbGetTresosDB()!=providedData.dbGetTresosDB() )throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB" );
    if ( providedData instanceof IIdentifiableClassEntity )
      checkAddNewShortNameChild( (IIdentifiableClassEntity)providedData );
  }
  /**
   * Removes by short name, clears the back reference, then resets the owner column. An unknown
   * name is ignored.
   */
  @Override
  public void removeProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    Assert.assertNotNull( "providedData",providedData );
    Assert.assertNotEmpty( "providedData.getShortName()",providedData.getShortName() );
    dbLoadProvidedData( false );
    if ( m_providedDatas.containsKey( providedData.getShortName() ) )
    {
      m_providedDatas.remove( providedData.getShortName() );
      providedData.setBswModuleDescriptionOfProvidedData( null );
      dbUnsetProvidedData( providedData );
      clearShortNameCache();
    }
  }
  /**
   * Removal that keeps the prototype's back reference.
   */
  public void nonRecursiveRemoveProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    Assert.assertNotNull( "providedData",providedData );
    Assert.assertNotEmpty( "providedData.getShortName()",providedData.getShortName() );
    dbLoadProvidedData( false );
    if ( m_providedDatas.containsKey( providedData.getShortName() ) )
    {
      m_providedDatas.remove( providedData.getShortName() );
      dbUnsetProvidedData( providedData );
      clearShortNameCache();
    }
  }

  /**
   * Re-keys a prototype without renaming it or issuing SQL. Throws for an unknown child or a taken
   * name.
   */
  @Deprecated @Internal
  public void renameProvidedData( IVariableDataPrototype providedData, String newShortName )
      throws TresosDBException
  {
    Assert.assertNotNull( "providedData",providedData );
    Assert.assertNotEmpty( "newShortName",newShortName );
    dbLoadProvidedData( false );
    if ( m_providedDatas.get( providedData.getShortName() )!=providedData )
      throw new TresosDBException( TresosDBException.CODE_MODEL,"unknown child" );
    if ( m_providedDatas.containsKey( newShortName ) )
      throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists" );
    // Rebuilt so that the prototype keeps its position.
    LinkedHashMap<String,IVariableDataPrototype> newProvidedDatas = new LinkedHashMap<String,IVariableDataPrototype>( m_providedDatas.size() );
    String shortname;
    for ( IVariableDataPrototype child : m_providedDatas.values() )
    {
      shortname = ( child==providedData ) ? newShortName : child.getShortName();
      newProvidedDatas.put( shortname,child );
    }
    m_providedDatas = newProvidedDatas;
    clearShortNameCache();
  }

  /**
   * Detaches each provided prototype and then empties the map.
   */
  protected void unsetAllProvidedData()
      throws TresosDBException
  {
    dbLoadProvidedData( false );
    if ( m_providedDatas==null )
      return;
    for ( IVariableDataPrototype providedData : new ArrayList<IVariableDataPrototype>( m_providedDatas.values() ) )
    {
      providedData.setBswModuleDescriptionOfProvidedData( null );
      dbUnsetProvidedData( providedData );
    }
    m_providedDatas.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view after loading.
   */
  @Override
  public Map<String,? extends IVariableDataPrototype> getProvidedDatas()
      throws TresosDBException
  {
    dbLoadProvidedData( false );
    return Collections.unmodifiableMap( m_providedDatas );
  }
  @Override
  public boolean isProvidedDataOptional()
  {
    return true;
  }
  /**
   * Public additions write with DB_SAVE_BOTH.
   */
  private void dbSetProvidedData( IVariableDataPrototype providedData )
      throws TresosDBException
  {
    dbSetProvidedData( providedData,DB_SAVE_BOTH );
  }
  // contains the already set provided data

  private HashSet<IVariableDataPrototype> m_dbIsSetProvidedDatas= new HashSet<IVariableDataPrototype>( 4 );
  /**
   * Writes this ID into BswModuleDescription_ProvidedData_ID of the prototype's
   * SWC2_AutosarDataPrototype row. A transient prototype is saved first with ref; a saved one is
   * saved again only for associations.
   */
  private void dbSetProvidedData( IVariableDataPrototype providedData,int ref )
      throws TresosDBException
  {
    if ( dbIsPersistent() )
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor )
      {
        if ( !providedData.dbIsPersistent() )
        {
          ( (IPersistentEntity)providedData ).dbSave( m_tresosDB,ref );
        }
        else if ( ref==DB_SAVE_ASSOCIATIONS )
        {
          ( (IPersistentEntity)providedData ).dbSave( m_tresosDB,ref );
        }
        // The UPDATE runs once per recorded link.
        if ( !m_dbIsSetProvidedDatas.contains( providedData ) )
        {
          long otherId = providedData.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement( "BswModuleDescription_dbSetProvidedData" );
          try
          {
            if ( query==null )
              query = accessor.createPreparedStatement( "BswModuleDescription_dbSetProvidedData",
                                                        accessor.createUpdateRow( "SWC2_AutosarDataPrototype", "ID",null,new String[]{"BswModuleDescription_ProvidedData_ID"} ) );
            query.setLong( 1,this.m_dbId );
            query.setLong( 2,otherId );
            dbExecuteUpdate( query );
            m_dbIsSetProvidedDatas.add( providedData );
          }
          catch ( SQLException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
          catch ( TresosDBException e )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
  }
  /**
   * Clears the owner column if both sides are persistent and the link was written; the record is
   * dropped in every case.
   */
  private void dbUnsetProvidedData( IVariableDataPrototype providedData )
  {
    if ( dbIsPersistent() ) // need to be persistent to process something in the database
    {
      if ( providedData.dbIsPersistent() )
      {
        if ( m_dbIsSetProvidedDatas.contains( providedData ) )
        {
          DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized ( accessor )
          {
            long otherId = providedData.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement( "BswModuleDescription_dbSetProvidedData" );
            try
            {
              if ( query==null )
                query = accessor.createPreparedStatement( "BswModuleDescription_dbSetProvidedData",
                                                          accessor.createUpdateRow( "SWC2_AutosarDataPrototype","ID",null,new String[]{"BswModuleDescription_ProvidedData_ID"} ) );
              // Same UPDATE with SQL NULL as the owner.
              query.setNull( 1,java.sql.Types.INTEGER );
              query.setLong( 2,otherId );
              dbExecuteUpdate( query );
            }
            catch ( SQLException e )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
            catch ( TresosDBException e )
            {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
          }
        }
      }
    }
    m_dbIsSetProvidedDatas.remove( providedData );
  }

  // ID consistency flag sets

  // ListOfProvidedData
  protected void dbLoadProvidedData(boolean recurse) {

    // Loads provided data prototypes of all descriptions under cache flag 9.
    if (dbIsPersistent()) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {

        // On a loaded class, only a recursive call reloads; this map is dropped first.
        if (cache.isLoaded(dbGetType(), 9)) {
          if (!recurse) {
            if (m_providedDatas == null) {
              m_providedDatas = new LinkedHashMap<String, IVariableDataPrototype>();
            }
            return;
          } else {
            m_providedDatas = null;
          }
        }

        // Only category, uuid and shortName are read per prototype.
        final List<String> dbLoadAttributesProvidedData = 
          Arrays.asList(new String[] {
            "category",
            "uuid",
            "shortName"
          });


        // build a static query one time
        PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadProvidedData");
        try {
          if (query == null) {
            // The type column AutosarDataPrototype_Type is passed to createSelectRow here.
            query = accessor.createPreparedStatement("BswModuleDescription_dbLoadProvidedData", 
              accessor.createSelectRow(
                "SWC2_AutosarDataPrototype",
                "ID",
                "AutosarDataPrototype_Type",
                "BswModuleDescription_ProvidedData_ID",
                dbLoadAttributesProvidedData.toArray(new String [dbLoadAttributesProvidedData.size()])
              )
            );
          }
      
          List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();

          // Builds or reuses a prototype per row and records its owner ID from the last column.
          VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB, query, dbLoadAttributesProvidedData, recurse, referencedIds);

          boolean isDbClassLoadBswModuleDescription = false;
          for (Pair<Long, IVariableDataPrototype> entry : referencedIds) {
            long id = entry.getFirst();
            // This entity's rows go into its own map and are recorded as linked.
            if (id == m_dbId) {
              if (m_providedDatas == null) {
                m_providedDatas = new LinkedHashMap<String, IVariableDataPrototype>();
              }
              m_providedDatas.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetProvidedDatas.add(entry.getLast());
            } else {
              IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              // One full load of descriptions at most when an owner is missing.
              if ((other == null) && (!isDbClassLoadBswModuleDescription)) {
                dbClassLoadBswModuleDescription(m_tresosDB, false);
                isDbClassLoadBswModuleDescription = true;
                other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof BswModuleDescription) {
                if (((BswModuleDescription) other).m_providedDatas == null) {
                  ((BswModuleDescription) other).m_providedDatas = new LinkedHashMap<String, IVariableDataPrototype>();
                }
                ((BswModuleDescription) other).m_providedDatas.put(entry.getLast().getShortName(), entry.getLast());
                ((BswModuleDescription) other).m_dbIsSetProvidedDatas.add(entry.getLast());
              }
            }
          }
          
          // Flag 9 is set and the short-name cache cleared.
          cache.setLoaded(dbGetType(), 9);
          clearShortNameCache();

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Non-null map for transient entities and failed queries.
    synchronized (this) {
      if (m_providedDatas == null) 
        m_providedDatas = new LinkedHashMap<String,IVariableDataPrototype>();
    }
  }

  /**
   * Writes each provided prototype link with ref if persistent; a null map becomes empty.
   */
  protected void dbSaveProvidedData(int ref) throws TresosDBException {

    if (dbIsPersistent()) {
      
      if (m_providedDatas != null) {
        for (IVariableDataPrototype o : m_providedDatas.values()) {
          dbSetProvidedData(o, ref);
        }
      } else {
        m_providedDatas = new LinkedHashMap<String, IVariableDataPrototype>();
      }
    }
  }

  /**
   * Replaces all required client/server entries through the public remove and add paths; a null
   * argument only clears.
   */
  protected void setRequiredClientServerEntrys_(Map<String,IBswModuleClientServerEntry> requiredClientServerEntrys) {
    Map<String, ? extends IBswModuleClientServerEntry> entities=getRequiredClientServerEntryMap();
    if (entities!=null) {
      // Iterates a copy of the current values.
      for (IBswModuleClientServerEntry entity : new ArrayList<IBswModuleClientServerEntry>(entities.values())) {
        removeRequiredClientServerEntry(entity);
      }      
    }
    if (requiredClientServerEntrys != null) {
      for (IBswModuleClientServerEntry entity : requiredClientServerEntrys.values()) {
        addRequiredClientServerEntry(entity);
      }
    }
  }
  /**
   * Live map after loading, cast to the implementation type.
   */
  protected LinkedHashMap<String,BswModuleClientServerEntry> getRequiredClientServerEntrys_() {
    dbLoadRequiredClientServerEntry(false);
    Object result=m_requiredClientServerEntrys;
    return (LinkedHashMap<String,BswModuleClientServerEntry>)result;
  }
  /**
   * Adds a contained client/server entry to the required role. The same object again does nothing;
   * another object with a taken name fails with CODE_DUPLICATE_ENTRY. After the checks, the
   * entry's nonRecursiveSetBswModuleDescriptionOfRequiredClientServerEntry is called with this.
   */
  @Override
  public void addRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException {

    Assert.assertNotNull    ("requiredClientServerEntry", requiredClientServerEntry); // NON-NLS-1$
    Assert.assertNotEmpty   ("requiredClientServerEntry.getShortName()", requiredClientServerEntry.getShortName()); // NON-NLS-1$

    dbLoadRequiredClientServerEntry(false);

    // The map was loaded above, so stored entries count in the duplicate test.
    if (m_requiredClientServerEntrys.containsKey(requiredClientServerEntry.getShortName())) {
      if (m_requiredClientServerEntrys.get(requiredClientServerEntry.getShortName()) == requiredClientServerEntry) {
        return; // nothing todo
      }
      final IIdentifiableClassEntity iIdentifiableClassEntity=(IIdentifiableClassEntity)m_requiredClientServerEntrys.get(requiredClientServerEntry.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " +
        requiredClientServerEntry.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());        // NON-NLS-1$ // NON-NLS-2$
    }

    // Checks run before any change.
    checkAddRequiredClientServerEntry(requiredClientServerEntry);
    ((BswModuleClientServerEntry)requiredClientServerEntry).nonRecursiveSetBswModuleDescriptionOfRequiredClientServerEntry(this);
  }

  /**
   * Puts the entry into the map and writes its owner column if persistent, without touching its
   * back reference.
   */
  public void nonRecursiveAddRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException {
    dbLoadRequiredClientServerEntry(false);
    m_requiredClientServerEntrys.put(requiredClientServerEntry.getShortName(), requiredClientServerEntry);
    dbSetRequiredClientServerEntry(requiredClientServerEntry);
    clearShortNameCache();
  }

  /**
   * A null argument passes; a persistent root and an entry from another database are refused, then
   * the inherited short-name check runs.
   */
  private void checkAddRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException {
    if (requiredClientServerEntry == null) return;
    IClassEntity parent = ((IClassEntity) requiredClientServerEntry).modelGetParent();

    if ((requiredClientServerEntry.dbGetTresosDB() != null) && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    } 
    if ((this.dbGetTresosDB() != null) && (requiredClientServerEntry.dbGetTresosDB() != null) && (this.dbGetTresosDB() != requiredClientServerEntry.dbGetTresosDB())) { 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (requiredClientServerEntry instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)requiredClientServerEntry);
    }
  }

  /**
   * Removes by short name, clears the back reference, then resets the owner column. An unknown
   * name is ignored.
   */
  @Override
  public void removeRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException
  {
    Assert.assertNotNull    ("requiredClientServerEntry", requiredClientServerEntry); // NON-NLS-1$
    Assert.assertNotEmpty   ("requiredClientServerEntry.getShortName()", requiredClientServerEntry.getShortName()); // NON-NLS-1$

    dbLoadRequiredClientServerEntry(false);

    if (m_requiredClientServerEntrys.containsKey(requiredClientServerEntry.getShortName())) {

      m_requiredClientServerEntrys.remove(requiredClientServerEntry.getShortName());
      requiredClientServerEntry.setBswModuleDescriptionOfRequiredClientServerEntry(null);
      dbUnsetRequiredClientServerEntry(requiredClientServerEntry);
      clearShortNameCache();
    }
  }

  /**
   * Removal that keeps the entry's back reference.
   */
  public void nonRecursiveRemoveRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException
  {
    Assert.assertNotNull    ("requiredClientServerEntry", requiredClientServerEntry); // NON-NLS-1$
    Assert.assertNotEmpty   ("requiredClientServerEntry.getShortName()", requiredClientServerEntry.getShortName()); // NON-NLS-1$

    dbLoadRequiredClientServerEntry(false);

    if (m_requiredClientServerEntrys.containsKey(requiredClientServerEntry.getShortName())) {

      m_requiredClientServerEntrys.remove(requiredClientServerEntry.getShortName());
      dbUnsetRequiredClientServerEntry(requiredClientServerEntry);
      clearShortNameCache();
    }
  }

  /**
   * Re-keys an entry without renaming it or issuing SQL. Throws for an unknown child or a taken
   * name.
   */
  @Deprecated
  @Internal
  public void renameRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry, String newShortName) throws TresosDBException 
  {
    Assert.assertNotNull    ("requiredClientServerEntry", requiredClientServerEntry); // NON-NLS-1$
    Assert.assertNotEmpty   ("newShortName", newShortName); // NON-NLS-1$

    dbLoadRequiredClientServerEntry(false);

    if (m_requiredClientServerEntrys.get(requiredClientServerEntry.getShortName()) != requiredClientServerEntry) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }

    if (m_requiredClientServerEntrys.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }

    // rebuild the map so that the renamed child keeps its position
    LinkedHashMap<String, IBswModuleClientServerEntry> newRequiredClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>(m_requiredClientServerEntrys.size());
    for (IBswModuleClientServerEntry child : m_requiredClientServerEntrys.values()) {
      String shortname = (child == requiredClientServerEntry ? newShortName : child.getShortName()); 
      newRequiredClientServerEntrys.put(shortname, child);
    }
    m_requiredClientServerEntrys = newRequiredClientServerEntrys;
    clearShortNameCache();
  }

  /**
   * Detaches each required entry and then empties the map.
   */
  protected void unsetAllRequiredClientServerEntry() throws TresosDBException {
    dbLoadRequiredClientServerEntry(false);
    if (m_requiredClientServerEntrys == null) return;
    for (IBswModuleClientServerEntry requiredClientServerEntry : new ArrayList<IBswModuleClientServerEntry>(m_requiredClientServerEntrys.values())) {
      requiredClientServerEntry.setBswModuleDescriptionOfRequiredClientServerEntry(null);
      dbUnsetRequiredClientServerEntry(requiredClientServerEntry);
    }
    m_requiredClientServerEntrys.clear();
    clearShortNameCache();
  }

  /**
   * Returns a new set copied from the map's values in map order; later changes to the role do not
   * show in it.
   */
  @Deprecated
  @Override
  public Set<? extends IBswModuleClientServerEntry> getRequiredClientServerEntrys() throws TresosDBException {
    return new LinkedHashSet<IBswModuleClientServerEntry>(getRequiredClientServerEntryMap().values()); 
  }
  
  /**
   * Read-only view of the live map after loading.
   */
  @Override
  public Map<String, ? extends IBswModuleClientServerEntry> getRequiredClientServerEntryMap() throws TresosDBException {
    dbLoadRequiredClientServerEntry(false);
    return Collections.unmodifiableMap(m_requiredClientServerEntrys);
  }
  
  @Override
  public boolean isRequiredClientServerEntryOptional() {
    return true;
  }

  /**
   * Public additions write with DB_SAVE_BOTH.
   */
  private void dbSetRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException {
    dbSetRequiredClientServerEntry(requiredClientServerEntry, DB_SAVE_BOTH);
  }

  private HashSet<IBswModuleClientServerEntry>       m_dbIsSetRequiredClientServerEntrys = 
    new HashSet<IBswModuleClientServerEntry>(4);

  /**
   * Writes this ID into BswModuleDescription_RequiredClientServerEntry_ID of the entry's
   * BSW2_BswModuleClientServerEntry row. A transient entry is saved first with ref; a saved one is
   * saved again only for associations.
   */
  private void dbSetRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry, int ref) throws TresosDBException {

    if (dbIsPersistent()) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {

        if (!requiredClientServerEntry.dbIsPersistent()) {
          ((IPersistentEntity) requiredClientServerEntry).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) requiredClientServerEntry).dbSave(m_tresosDB, ref);
        }

        // The UPDATE is skipped for links already recorded.
        if (!m_dbIsSetRequiredClientServerEntrys.contains(requiredClientServerEntry)) {

          long otherId = requiredClientServerEntry.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredClientServerEntry");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredClientServerEntry", 
                accessor.createUpdateRow(
                  "BSW2_BswModuleClientServerEntry", 
                  "ID",
                  null, 
                  new String[] {
                    "BswModuleDescription_RequiredClientServerEntry_ID",
                  }
                )
              );
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            m_dbIsSetRequiredClientServerEntrys.add(requiredClientServerEntry);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Clears the owner column if both sides are persistent and the link was written; the record is
   * dropped in every case.
   */
  private void dbUnsetRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) {

    if (dbIsPersistent() && (requiredClientServerEntry.dbIsPersistent())) {

      if (m_dbIsSetRequiredClientServerEntrys.contains(requiredClientServerEntry)) {

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {

          long otherId = requiredClientServerEntry.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredClientServerEntry");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("BswModuleDescription_dbSetRequiredClientServerEntry", 
                accessor.createUpdateRow(
                  "BSW2_BswModuleClientServerEntry", 
                  "ID",
                  null, 
                  new String[] {
                    "BswModuleDescription_RequiredClientServerEntry_ID"
                  }
                )
              );
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }          
        }
      }
    }
    m_dbIsSetRequiredClientServerEntrys.remove(requiredClientServerEntry);
  }

  // ListOfRequiredClientServerEntry
  protected void dbLoadRequiredClientServerEntry(boolean recurse) {

    // Loads required client/server entries of all descriptions under cache flag 10.
    if (dbIsPersistent()) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {

        // On a loaded class, only a recursive call reloads.
        if (cache.isLoaded(dbGetType(), 10)) {
          if (!recurse) {
            if (m_requiredClientServerEntrys == null) {
              m_requiredClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
            }
            return;
          } else {
            m_requiredClientServerEntrys = null;
          }
        }

        // Only shortName, isReentrant and isSynchronous are read per entry; category and uuid are
        // not part of this SELECT.
        final List<String> dbLoadAttributesRequiredClientServerEntry = 
          Arrays.asList(new String[] {
            "shortName",
            "isReentrant",
            "isSynchronous"
          });


        // build a static query one time
        PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadRequiredClientServerEntry");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("BswModuleDescription_dbLoadRequiredClientServerEntry", 
              accessor.createSelectRow(
                "BSW2_BswModuleClientServerEntry",
                "ID",
                null,
                "BswModuleDescription_RequiredClientServerEntry_ID",
                dbLoadAttributesRequiredClientServerEntry.toArray(new String [dbLoadAttributesRequiredClientServerEntry.size()])
              )
            );
          }
      
          List<Pair<Long, IBswModuleClientServerEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleClientServerEntry>>();

          // Builds or reuses an entry per row and records its owner ID from the last column.
          BswModuleClientServerEntry.dbClassLoadIdentifiableBswModuleClientServerEntry(m_tresosDB, query, dbLoadAttributesRequiredClientServerEntry, recurse, referencedIds);

          boolean isDbClassLoadBswModuleDescription = false;
          for (Pair<Long, IBswModuleClientServerEntry> entry : referencedIds) {
            long id = entry.getFirst();
            // This entity's rows go into its own map.
            if (id == m_dbId) {
              if (m_requiredClientServerEntrys == null) {
                m_requiredClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
              }
              m_requiredClientServerEntrys.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetRequiredClientServerEntrys.add(entry.getLast());
            } else {
              IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              // One full load of descriptions at most when an owner is missing.
              if ((other == null) && (!isDbClassLoadBswModuleDescription)) {
                dbClassLoadBswModuleDescription(m_tresosDB, false);
                isDbClassLoadBswModuleDescription = true;
                other = (IBswModuleDescription) cache.getEntity(this.dbGetType(), id);
              }
              if (other instanceof BswModuleDescription) {
                if (((BswModuleDescription) other).m_requiredClientServerEntrys == null) {
                  ((BswModuleDescription) other).m_requiredClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
                }
                ((BswModuleDescription) other).m_requiredClientServerEntrys.put(entry.getLast().getShortName(), entry.getLast());
                ((BswModuleDescription) other).m_dbIsSetRequiredClientServerEntrys.add(entry.getLast());
              }
            }
          }
          
          // Flag 10 is set and the short-name cache cleared.
          cache.setLoaded(dbGetType(), 10);
          clearShortNameCache();

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Non-null map in every case.
    synchronized (this) {
      if (m_requiredClientServerEntrys == null) 
        m_requiredClientServerEntrys = new LinkedHashMap<String,IBswModuleClientServerEntry>();
    }
  }

  /**
   * Writes each required entry link with ref if persistent; a null map becomes empty.
   */
  protected void dbSaveRequiredClientServerEntry(int ref) throws TresosDBException {

    if (dbIsPersistent()) {
      
      if (m_requiredClientServerEntrys != null) {
        for (IBswModuleClientServerEntry o : m_requiredClientServerEntrys.values()) {
          dbSetRequiredClientServerEntry(o, ref);
        }
      } else {
        m_requiredClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
      }
    }
  }

  /**
   * Replaces all provided client/server entries through the public remove and add paths; a null
   * argument only clears.
   */
  protected void setProvidedClientServerEntrys_(Map<String,IBswModuleClientServerEntry> providedClientServerEntrys) {
    Map<String, ? extends IBswModuleClientServerEntry> entities=getProvidedClientServerEntryMap();
    if (entities!=null) {
      for (IBswModuleClientServerEntry entity : new ArrayList<IBswModuleClientServerEntry>(entities.values())) {
        removeProvidedClientServerEntry(entity);
      }      
    }
    if (providedClientServerEntrys != null) {
      for (IBswModuleClientServerEntry entity : providedClientServerEntrys.values()) {
        addProvidedClientServerEntry(entity);
      }
    }
  }
  /**
   * Live map after loading, cast to the implementation type.
   */
  protected LinkedHashMap<String,BswModuleClientServerEntry> getProvidedClientServerEntrys_() {
    dbLoadProvidedClientServerEntry(false);
    Object result=m_providedClientServerEntrys;
    return (LinkedHashMap<String,BswModuleClientServerEntry>)result;
  }



    @Override
    public void addProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("providedClientServerEntry", providedClientServerEntry);
        // Adds a contained client/server entry to the provided role. The same object again is a
        // no-op; another object with a taken name fails with CODE_DUPLICATE_ENTRY. After the
        // checks, the entry's nonRecursiveSetBswModuleDescriptionOfProvidedClientServerEntry is
        // called with this.
        Assert.assertNotEmpty("providedClientServerEntry.getShortName()", providedClientServerEntry.getShortName());

        dbLoadProvidedClientServerEntry(false);
        if (m_providedClientServerEntrys.containsKey(providedClientServerEntry.getShortName())) {
            if (m_providedClientServerEntrys.get(providedClientServerEntry.getShortName()) == providedClientServerEntry) {
                // already a child of this entity
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_providedClientServerEntrys.get(providedClientServerEntry.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + providedClientServerEntry.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        // Root, database and short-name checks before any change.
        checkAddProvidedClientServerEntry(providedClientServerEntry);
        ((BswModuleClientServerEntry) providedClientServerEntry).nonRecursiveSetBswModuleDescriptionOfProvidedClientServerEntry(this);
    }

    /**
     * Puts the entry into the map and writes its owner column if persistent.
     */
    public void nonRecursiveAddProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        dbLoadProvidedClientServerEntry(false);
        m_providedClientServerEntrys.put(providedClientServerEntry.getShortName(), providedClientServerEntry);
        dbSetProvidedClientServerEntry(providedClientServerEntry);
        clearShortNameCache();
    }

    /**
     * A null argument passes; a persistent root and an entry from another database are refused.
     */
    private void checkAddProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        if (providedClientServerEntry == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) providedClientServerEntry).modelGetParent();
        if (providedClientServerEntry.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && (providedClientServerEntry.dbGetTresosDB() != null) && dbGetTresosDB() != providedClientServerEntry.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (providedClientServerEntry instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) providedClientServerEntry);
        }
    }

    @Override
    public void removeProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("providedClientServerEntry", providedClientServerEntry);
        // Removes by short name, clears the back reference, then resets the owner column. An
        // unknown name is ignored.
        Assert.assertNotEmpty("providedClientServerEntry.getShortName()", providedClientServerEntry.getShortName());

        dbLoadProvidedClientServerEntry(false);
        if (m_providedClientServerEntrys.containsKey(providedClientServerEntry.getShortName())) {
            m_providedClientServerEntrys.remove(providedClientServerEntry.getShortName());
            providedClientServerEntry.setBswModuleDescriptionOfProvidedClientServerEntry(null);
            dbUnsetProvidedClientServerEntry(providedClientServerEntry);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("providedClientServerEntry", providedClientServerEntry);
        // Removal that keeps the entry's back reference.
        Assert.assertNotEmpty("providedClientServerEntry.getShortName()", providedClientServerEntry.getShortName());

        dbLoadProvidedClientServerEntry(false);
        if (m_providedClientServerEntrys.containsKey(providedClientServerEntry.getShortName())) {
            m_providedClientServerEntrys.remove(providedClientServerEntry.getShortName());
            dbUnsetProvidedClientServerEntry(providedClientServerEntry);
            clearShortNameCache();
        }
    }

    /**
     * Internal use only.
     */
    @Deprecated
    @Internal
    public void renameProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry, String newShortName) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("providedClientServerEntry", providedClientServerEntry);
        // Re-keys an entry without renaming it or issuing SQL. Throws for an unknown child or a
        // taken name.
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadProvidedClientServerEntry(false);
        if (m_providedClientServerEntrys.get(providedClientServerEntry.getShortName()) != providedClientServerEntry) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        } else if (m_providedClientServerEntrys.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // rebuild the map so the order of the children is kept
        LinkedHashMap<String, IBswModuleClientServerEntry> newProvidedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>(m_providedClientServerEntrys.size());
        for (IBswModuleClientServerEntry child : m_providedClientServerEntrys.values()) {
            final String shortname = (child == providedClientServerEntry) ? newShortName : child.getShortName();
            newProvidedClientServerEntrys.put(shortname, child);
        }
        m_providedClientServerEntrys = newProvidedClientServerEntrys;
        clearShortNameCache();
    }

    /* PLEASE USE WITH CARE */
    protected void unsetAllProvidedClientServerEntry() throws TresosDBException {
        // Detaches each provided entry and then empties the map.
        dbLoadProvidedClientServerEntry(false);
        if (m_providedClientServerEntrys == null) {
            // nothing to do
            return;
        }

        for (IBswModuleClientServerEntry providedClientServerEntry : new ArrayList<IBswModuleClientServerEntry>(m_providedClientServerEntrys.values())) {
            providedClientServerEntry.setBswModuleDescriptionOfProvidedClientServerEntry(null);
            dbUnsetProvidedClientServerEntry(providedClientServerEntry);
        }
        m_providedClientServerEntrys.clear();
        clearShortNameCache();
    }

    @Override
    @Deprecated
    public Set<? extends IBswModuleClientServerEntry> getProvidedClientServerEntrys() throws TresosDBException {
        // Returns a new ordered set copied from the map's values; it does not track later changes.
        return new LinkedHashSet<IBswModuleClientServerEntry>(getProvidedClientServerEntryMap().values());
    }

    @Override
    public Map<String, ? extends IBswModuleClientServerEntry> getProvidedClientServerEntryMap() throws TresosDBException {
        // Loads the role before wrapping the live map in a read-only view.
        dbLoadProvidedClientServerEntry(false);
        // result unmodifiable
        return Collections.unmodifiableMap(m_providedClientServerEntrys);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription#isProvidedClientServerEntryOptional()
     */
    @Override
    public boolean isProvidedClientServerEntryOptional() {
        return true;
    }

    private void dbSetProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) throws TresosDBException {
        // Public additions write with DB_SAVE_BOTH.
        dbSetProvidedClientServerEntry(providedClientServerEntry, DB_SAVE_BOTH);
    }

    /**
     * Entries whose owner column is known to hold this ID.
     */
    private HashSet<IBswModuleClientServerEntry> m_dbIsSetProvidedClientServerEntrys = new HashSet<>(4);

    private void dbSetProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry, int ref) throws TresosDBException {
        // Returns at once for a transient entity; dbSaveProvidedClientServerEntry writes the links
        // after the first save.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // A transient entry is saved with ref to get an ID; a saved one is saved again only
            // for associations.
            if (!providedClientServerEntry.dbIsPersistent()) {
                ((IPersistentEntity) providedClientServerEntry).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) providedClientServerEntry).dbSave(m_tresosDB, ref);
            }
            // The UPDATE of BswModuleDescription_ProvidedClientServerEntry_ID runs once per
            // recorded link.
            if (!m_dbIsSetProvidedClientServerEntrys.contains(providedClientServerEntry)) {
                long otherId = providedClientServerEntry.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetProvidedClientServerEntry");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "BswModuleDescription_dbSetProvidedClientServerEntry", accessor.createUpdateRow("BSW2_BswModuleClientServerEntry", "ID", null, new String[] { "BswModuleDescription_ProvidedClientServerEntry_ID" }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    m_dbIsSetProvidedClientServerEntrys.add(providedClientServerEntry);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetProvidedClientServerEntry(IBswModuleClientServerEntry providedClientServerEntry) {
        // only unset if previously linked
        if (dbIsPersistent() && providedClientServerEntry.dbIsPersistent() && m_dbIsSetProvidedClientServerEntrys.contains(providedClientServerEntry)) {
            // Clears the owner column only for a recorded link between two persistent entities.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = providedClientServerEntry.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbSetProvidedClientServerEntry");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "BswModuleDescription_dbSetProvidedClientServerEntry", accessor.createUpdateRow("BSW2_BswModuleClientServerEntry", "ID", null, new String[] { "BswModuleDescription_ProvidedClientServerEntry_ID" }));
                    }
                    // Same statement as the setter, with SQL NULL as the owner.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetProvidedClientServerEntrys.remove(providedClientServerEntry);
    }

    protected void dbLoadProvidedClientServerEntry(boolean recurse) {
        // Loads provided client/server entries of all descriptions under cache flag 11.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // On a loaded class, only recursive calls reload.
                if (cache.isLoaded(dbGetType(), 11)) {
                    if (!recurse) {
                        if (m_providedClientServerEntrys == null) {
                            m_providedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
                        }
                        return;
                    } else {
                        m_providedClientServerEntrys = null;
                    }
                }
                // The same three attributes as the required-role loader.
                final List<String> dbLoadAttributesProvidedClientServerEntry = Arrays.asList(new String[] { "shortName", "isReentrant", "isSynchronous" });
                PreparedStatement query = accessor.getPreparedStatement("BswModuleDescription_dbLoadProvidedClientServerEntry");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "BswModuleDescription_dbLoadProvidedClientServerEntry",
                                        accessor.createSelectRow(
                                                "BSW2_BswModuleClientServerEntry",
                                                "ID",
                                                null,
                                                "BswModuleDescription_ProvidedClientServerEntry_ID",
                                                dbLoadAttributesProvidedClientServerEntry.toArray(new String[dbLoadAttributesProvidedClientServerEntry.size()])));
                    }
                    List<Pair<Long, IBswModuleClientServerEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleClientServerEntry>>();
                    // Builds or reuses an entry per row and records its owner ID from the last
                    // column.
                    BswModuleClientServerEntry.dbClassLoadIdentifiableBswModuleClientServerEntry(m_tresosDB, query, dbLoadAttributesProvidedClientServerEntry, recurse, referencedIds);

                    boolean isDbClassLoadBswModuleDescription = false;
                    for (Pair<Long, IBswModuleClientServerEntry> entry : referencedIds) {
                        final long id = entry.getFirst();
                        // This entity's rows go into its own map.
                        if (id == m_dbId) {
                            if (m_providedClientServerEntrys == null) {
                                m_providedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
                            }
                            m_providedClientServerEntrys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetProvidedClientServerEntrys.add(entry.getLast());
                        } else {
                            IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            // One full load of descriptions at most.
                            if (other == null && !isDbClassLoadBswModuleDescription) {
                                dbClassLoadBswModuleDescription(m_tresosDB, false);
                                isDbClassLoadBswModuleDescription = true;
                                other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof BswModuleDescription) {
                                if (((BswModuleDescription) other).m_providedClientServerEntrys == null) {
                                    ((BswModuleDescription) other).m_providedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
                                }
                                ((BswModuleDescription) other).m_providedClientServerEntrys.put(entry.getLast().getShortName(), entry.getLast());
                                ((BswModuleDescription) other).m_dbIsSetProvidedClientServerEntrys.add(entry.getLast());
                            }
                        }
                    }
                    // Flag 11 is set and the short-name cache cleared.
                    cache.setLoaded(dbGetType(), 11);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Non-null map in every case.
        synchronized (this) {
            if (m_providedClientServerEntrys == null) {
                m_providedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
            }
        }
    }

    protected void dbSaveProvidedClientServerEntry(int ref) throws TresosDBException {
        // Returns at once for a transient entity; otherwise it writes each link with ref, and a
        // null map becomes empty.
        if (!dbIsPersistent()) {
            return;
        }
        if (m_providedClientServerEntrys != null) {
            for (IBswModuleClientServerEntry o : m_providedClientServerEntrys.values()) {
                dbSetProvidedClientServerEntry(o, ref);
            }
        } else {
            m_providedClientServerEntrys = new LinkedHashMap<String, IBswModuleClientServerEntry>();
        }
    }

    protected void setRequiredDatas_(Map<String, IVariableDataPrototype> requiredDatas) {
        // Replaces all required data prototypes through the public remove and add paths; a null
        // argument only clears.
        Map<String, ? extends IVariableDataPrototype> entities = getRequiredDatas();
        if (entities != null) {
            // iterate over a copy, removing changes the underlying map
            for (IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>(entities.values())) {
                removeRequiredData(entity);
            }
        }
        if (requiredDatas != null) {
            for (IVariableDataPrototype entity : requiredDatas.values()) {
                addRequiredData(entity);
            }
        }
    }

    /**
     * Live map after loading, cast through Object to the implementation type.
     */
    protected LinkedHashMap<String, VariableDataPrototype> getRequiredDatas_() {
        dbLoadRequiredData(false);
        return (LinkedHashMap<String, VariableDataPrototype>) (Object) m_requiredDatas;
    }

    @Override
    public void addRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("requiredData", requiredData);
        // Adds a contained data prototype to the required role. The same object again is a no-op;
        // another object with a taken name fails with CODE_DUPLICATE_ENTRY. After the checks, the
        // prototype's nonRecursiveSetBswModuleDescriptionOfRequiredData is called with this.
        Assert.assertNotEmpty("requiredData.getShortName()", requiredData.getShortName());

        // Loading first lets stored prototypes count in the duplicate test.
        dbLoadRequiredData(false);
        if (m_requiredDatas.containsKey(requiredData.getShortName())) {
            if (m_requiredDatas.get(requiredData.getShortName()) == requiredData) {
                // already a child of this entity
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_requiredDatas.get(requiredData.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + requiredData.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        // Root, database and short-name checks.
        checkAddRequiredData(requiredData);
        ((VariableDataPrototype) requiredData).nonRecursiveSetBswModuleDescriptionOfRequiredData(this);
    }

    /**
     * Puts the prototype into the map and writes its owner column if persistent.
     */
    public void nonRecursiveAddRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        dbLoadRequiredData(false);
        m_requiredDatas.put(requiredData.getShortName(), requiredData);
        dbSetRequiredData(requiredData);
        clearShortNameCache();
    }

    /**
     * A null argument passes; a persistent root and a prototype from another database are refused.
     */
    private void checkAddRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        if (requiredData == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) requiredData).modelGetParent();
        if (requiredData.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && (requiredData.dbGetTresosDB() != null) && dbGetTresosDB() != requiredData.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (requiredData instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) requiredData);
        }
    }

    @Override
    public void removeRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("requiredData", requiredData);
        // Removes by short name, clears the back reference, then resets the owner column. An
        // unknown name is ignored.
        Assert.assertNotEmpty("requiredData.getShortName()", requiredData.getShortName());

        dbLoadRequiredData(false);
        if (m_requiredDatas.containsKey(requiredData.getShortName())) {
            m_requiredDatas.remove(requiredData.getShortName());
            requiredData.setBswModuleDescriptionOfRequiredData(null);
            dbUnsetRequiredData(requiredData);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("requiredData", requiredData);
        // Removal that keeps the prototype's back reference.
        Assert.assertNotEmpty("requiredData.getShortName()", requiredData.getShortName());

        dbLoadRequiredData(false);
        if (m_requiredDatas.containsKey(requiredData.getShortName())) {
            m_requiredDatas.remove(requiredData.getShortName());
            dbUnsetRequiredData(requiredData);
            clearShortNameCache();
        }
    }

    /**
     * Internal use only.
     */
    @Deprecated
    @Internal
    public void renameRequiredData(IVariableDataPrototype requiredData, String newShortName) throws TresosDBException {
        // precondition checks
        Assert.assertNotNull("requiredData", requiredData);
        // Re-keys a prototype without renaming it or issuing SQL. Throws for an unknown child or a
        // taken name.
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadRequiredData(false);
        if (m_requiredDatas.get(requiredData.getShortName()) != requiredData) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        } else if (m_requiredDatas.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // rebuild the map so the order of the children is kept
        LinkedHashMap<String, IVariableDataPrototype> newRequiredDatas = new LinkedHashMap<String, IVariableDataPrototype>(m_requiredDatas.size());
        for (IVariableDataPrototype child : m_requiredDatas.values()) {
            final String shortname = (child == requiredData) ? newShortName : child.getShortName();
            newRequiredDatas.put(shortname, child);
        }
        m_requiredDatas = newRequiredDatas;
        clearShortNameCache();
    }

    /* PLEASE USE WITH CARE */
    protected void unsetAllRequiredData() throws TresosDBException {
        // Detaches each required prototype and then empties the map.
        dbLoadRequiredData(false);
        if (m_requiredDatas == null) {
            // nothing to do
            return;
        }

        for (IVariableDataPrototype requiredData : new ArrayList<IVariableDataPrototype>(m_requiredDatas.values())) {
            requiredData.setBswModuleDescriptionOfRequiredData(null);
            dbUnsetRequiredData(requiredData);
        }
        m_requiredDatas.clear();
        clearShortNameCache();
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription#getRequiredDatas()
     */
    @Override
    public Map<String, ? extends IVariableDataPrototype> getRequiredDatas() throws TresosDBException {
        // Loads the role before returning the read-only view.
        dbLoadRequiredData(false);
        // result unmodifiable
        return Collections.unmodifiableMap(m_requiredDatas);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription#isRequiredDataOptional()
     */
    @Override
    public boolean isRequiredDataOptional() {
        return true;
    }

    private void dbSetRequiredData(IVariableDataPrototype requiredData) throws TresosDBException {
        // Public additions write with DB_SAVE_BOTH.
        dbSetRequiredData(requiredData, DB_SAVE_BOTH);
    }

    /**
     * Required prototypes whose owner column is known to hold this ID.
     */
    private HashSet<IVariableDataPrototype> m_dbIsSetRequiredDatas = new HashSet<>(4);

	//------------------------------------------------------------------
	// members
	//------------------------------------------------------------------



	//------------------------------------------------------------------
	// persistence
	//------------------------------------------------------------------


	/**
	 * The link lives in the child's own row as an owner ID column and is written with an UPDATE,
	 * not a link-table insert. A non-persistent child is saved first so it has an ID; a persistent
	 * one is saved again only when ref is 2.
	 */
	private void dbSetRequiredData(IVariableDataPrototype p_requiredData, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!p_requiredData.dbIsPersistent()) {
					((IPersistentEntity)p_requiredData).dbSave(m_tresosDB, ref);
				}
				else {
					// we have a persistent entity: save it again only for ref 2
					if(ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity)p_requiredData).dbSave(m_tresosDB, ref);
					}
				}
				// The UPDATE of BswModuleDescription_RequiredData_ID runs once per recorded link.
				if(!m_dbIsSetRequiredDatas.contains(p_requiredData)) {
					long otherId = p_requiredData.dbGetId();
					PreparedStatement   updateStatement = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredData");
					try {
						if(updateStatement == null) {
							updateStatement = accessor.createPreparedStatement(
							  "BswModuleDescription_dbSetRequiredData",
							  accessor.createUpdateRow("SWC2_AutosarDataPrototype",
								"ID",
								null,
								new String[] {
										"BswModuleDescription_RequiredData_ID",
								}
							  ));
						}
						updateStatement.setLong(1, m_dbId);
						updateStatement.setLong(2, otherId);
						dbExecuteUpdate(updateStatement);
						m_dbIsSetRequiredDatas.add(p_requiredData);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}


	/**
	 * Clears the owner column only for a recorded link between two persistent entities.
	 */
	private void dbUnsetRequiredData(IVariableDataPrototype p_requiredData) {
		if(dbIsPersistent()) {
			if(   p_requiredData.dbIsPersistent()
			   && m_dbIsSetRequiredDatas.contains(p_requiredData)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = p_requiredData.dbGetId();
					PreparedStatement   updateStatement = accessor.getPreparedStatement("BswModuleDescription_dbSetRequiredData");
					try {
						if(updateStatement == null) {
							updateStatement = accessor.createPreparedStatement(
							  "BswModuleDescription_dbSetRequiredData",
							  accessor.createUpdateRow("SWC2_AutosarDataPrototype",
								"ID",
								null,
								new String[] {
										"BswModuleDescription_RequiredData_ID",
								}
							  ));
						}
						// Same statement as the setter, with SQL NULL as the owner.
						updateStatement.setNull(1, java.sql.Types.INTEGER);
						updateStatement.setLong(2, otherId);
						dbExecuteUpdate(updateStatement);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		//Remove from the internal reference list:
		m_dbIsSetRequiredDatas.remove(p_requiredData);
	}


	/**
	 * Loads required data prototypes of all descriptions under cache flag 12, passing
	 * AutosarDataPrototype_Type as the type column like the provided-data loader.
	 */
	protected void dbLoadRequiredData(boolean recurse) {
		PreparedStatement selectStatement;
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// On a loaded class, only a recursive call reloads.
				if(cache.isLoaded(dbGetType(),12)) {
					if(!recurse) {
						if(m_requiredDatas==null) {
							m_requiredDatas = new LinkedHashMap<String, IVariableDataPrototype>();
						}
						return;
					}
					m_requiredDatas = null;
				}
				List<String> dbLoadAttributesRequiredData = Arrays.asList(
						"category",
						"uuid",
						"shortName"
				);
				selectStatement = accessor.getPreparedStatement("BswModuleDescription_dbLoadRequiredData");
				try{
					if(selectStatement == null) {
						selectStatement = accessor.createPreparedStatement(
								"BswModuleDescription_dbLoadRequiredData",
								accessor.createSelectRow("SWC2_AutosarDataPrototype",
								"ID",
								"AutosarDataPrototype_Type",
								"BswModuleDescription_RequiredData_ID",
								dbLoadAttributesRequiredData.toArray(new String[dbLoadAttributesRequiredData.size()])
						));
					}
					List<Pair<Long , IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long ,IVariableDataPrototype>>();
					// Builds or reuses a prototype per row and records its owner ID from the last
					// column.
					VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB, selectStatement,
						dbLoadAttributesRequiredData, recurse,referencedIds);
					boolean isDbClassLoadBswModuleDescription = false;
					for(Pair<Long, IVariableDataPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if(id == m_dbId) {
							// Handle own requiredData entries!
							if(m_requiredDatas==null) {
								m_requiredDatas = new LinkedHashMap<String, IVariableDataPrototype>();
							}
							m_requiredDatas.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetRequiredDatas.add(entry.getLast());
							continue;
						}
						// Other owners are found in the cache, after at most one full load of
						// descriptions.
						IBswModuleDescription other      = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
						if(other == null) {
							// We have to make sure that the other entity is loaded.
						  if(!isDbClassLoadBswModuleDescription) {
						    dbClassLoadBswModuleDescription(m_tresosDB, false);
						    isDbClassLoadBswModuleDescription = true;
						    other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
						  }
						}
						if(   other instanceof BswModuleDescription) {
						  if(((BswModuleDescription)other).m_requiredDatas==null) {
						    ((BswModuleDescription)other).m_requiredDatas = new LinkedHashMap<String, IVariableDataPrototype>();
						  }
						  ((BswModuleDescription)other).m_requiredDatas.put(entry.getLast().getShortName(), entry.getLast());
						  ((BswModuleDescription)other).m_dbIsSetRequiredDatas.add(entry.getLast());
						}
					}
					// Flag 12 is set and the short-name cache cleared.
					cache.setLoaded(dbGetType(),12);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Non-null map in every case.
		synchronized(this) {
			if(m_requiredDatas==null) {
				m_requiredDatas = new LinkedHashMap<String, IVariableDataPrototype>();
			}
		}
	}


	protected void dbSaveRequiredData(int ref) throws TresosDBException {
		// Writes each required prototype link with ref if persistent; a null map becomes empty.
		if(dbIsPersistent()) {
			if(m_requiredDatas != null) {
				for(IVariableDataPrototype o : m_requiredDatas.values()) {
					dbSetRequiredData(o, ref);
				}
			}
			else {
				m_requiredDatas = new LinkedHashMap<String, IVariableDataPrototype>();
			}
		}
	}


	protected void setExpectedEntrys_(Set<IBswModuleEntry> p_expectedEntrys) {
		// Replaces all expected-entry references: removes every current target, then adds the
		// given ones. A null argument only clears.
		Set<? extends IBswModuleEntry> m_expectedEntrysNew = getExpectedEntrys();
		if(m_expectedEntrysNew != null) {
			for(IBswModuleEntry o : new ArrayList<IBswModuleEntry>(m_expectedEntrysNew)) {
				removeExpectedEntry(o);
			}
		}
		if(p_expectedEntrys != null ) {
			for(IBswModuleEntry o : p_expectedEntrys) {
				addExpectedEntry(o);
			}
		}
	}


	/**
	 * Loads, purges dangling targets, and returns the live set cast to the implementation element
	 * type.
	 */
	protected LinkedHashSet<BswModuleEntry> getExpectedEntrys_() {
		dbLoadExpectedEntry(false);
		checkExpectedEntry();
		@SuppressWarnings("unchecked")
		LinkedHashSet<BswModuleEntry> result = (LinkedHashSet<BswModuleEntry>)((Object)m_expectedEntrys);
		return result;
	}


	@Override
	public void addExpectedEntry(IBswModuleEntry p_expectedEntry) throws TresosDBException {
		// Adds a reference to an entry owned elsewhere; a target already present (by equals) is
		// ignored. The link row is written at once if this entity is persistent.
		Assert.assertNotNull("expectedEntry", p_expectedEntry);
		dbLoadExpectedEntry(false);
		if(m_expectedEntrys.contains(p_expectedEntry)) {
			return;
		}
		checkAddExpectedEntry(p_expectedEntry);
		m_expectedEntrys.add(p_expectedEntry);
		dbSetExpectedEntry(p_expectedEntry);
	}


	/**
	 * Only the database check applies to references.
	 */
	private void checkAddExpectedEntry(IBswModuleEntry p_expectedEntry) throws TresosDBException {
		if(   dbGetTresosDB()!= null
		   && p_expectedEntry.dbGetTresosDB() != null
		   && dbGetTresosDB() != p_expectedEntry.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}


	@Override
	public void removeExpectedEntry(IBswModuleEntry p_expectedEntry) throws TresosDBException {
		// Removes the target and its link row; the target entity is untouched.
		Assert.assertNotNull("expectedEntry", p_expectedEntry);
		dbLoadExpectedEntry(false);
		if(!m_expectedEntrys.contains(p_expectedEntry)) {
			return;
		}
		m_expectedEntrys.remove(p_expectedEntry);
		dbUnsetExpectedEntry(p_expectedEntry);
	}


	/**
	 * Drops the whole set without loading it. Every link row of this ID is deleted in one
	 * statement, and the old members' written-link records are cleared.
	 */
	protected void unsetAllExpectedEntry() throws TresosDBException {
		Set<? extends IBswModuleEntry> oldExpectedEntrys = m_expectedEntrys;
		m_expectedEntrys = null;
		dbUnsetExpectedEntry(oldExpectedEntrys);
	}

	@Override
	public Set<? extends IBswModuleEntry> getExpectedEntrys() throws TresosDBException {
		// Each read first purges targets that are no longer persistent.
		dbLoadExpectedEntry(false);
		checkExpectedEntry();
		return Collections.unmodifiableSet(m_expectedEntrys);
	}


	/**
	 * Collects targets that have lost persistence, removes them, and deletes their link rows in
	 * one statement. Does nothing while this entity is transient.
	 */
	private void checkExpectedEntry() throws TresosDBException {
		if(dbIsPersistent()) {
			Set<IBswModuleEntry> dangling = null;
			for(IBswModuleEntry expectedEntry : m_expectedEntrys) {
				if(!expectedEntry.dbIsPersistent()) {
					if(dangling == null) {
				    dangling = new HashSet<IBswModuleEntry>();
					}
					dangling.add(expectedEntry);
				}
			}
			if(dangling != null) {
				m_expectedEntrys.removeAll(dangling);
				dbUnsetExpectedEntrys_Dangling(dangling);
			}
		}
	}


	@Override
	public boolean isExpectedEntryOptional() {
		return true;
	}



	/**
	 * Additions through the public API always use ref 3.
	 */
	private void dbSetExpectedEntry(IBswModuleEntry p_expectedEntry) throws TresosDBException {
		dbSetExpectedEntry(p_expectedEntry, DB_SAVE_BOTH);
	}

	/**
	 * Targets whose link row for this entity is known to exist.
	 */
	private HashSet<IBswModuleEntry> m_dbIsSetExpectedEntrys                                         = new HashSet<IBswModuleEntry>(4);

	/**
	 * Inserts (this ID, target ID) into REF2_BswModuleDescription_expectedEntry once per pair.
	 * Nothing happens while this entity is transient.
	 */
	private void dbSetExpectedEntry(IBswModuleEntry p_expectedEntry, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!p_expectedEntry.dbIsPersistent()) {
					// a reference (not a parent-child relation) to a not-persistent entity
					// -> so we have to throw an exception!
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleDescription", "expectedEntry", getNearestIdentifiableAsPath(), "IBswModuleEntry"));
				}
				// The INSERT is skipped for pairs already recorded.
				if(!m_dbIsSetExpectedEntrys.contains(p_expectedEntry)) {
					long otherId = p_expectedEntry.dbGetId();
					PreparedStatement   updateStatement = accessor.getPreparedStatement("BswModuleDescription_dbSetExpectedEntry");
					try {
						if(updateStatement == null) {
							updateStatement = accessor.createPreparedStatement(
							  "BswModuleDescription_dbSetExpectedEntry",
							  accessor.createInsertRow("REF2_BswModuleDescription_expectedEntry",
								null,
								new String[] {
										"ID",
										"BswModuleDescription_ExpectedEntry_ID",
								}
							  ));
						}
						// This description's ID first, then the target ID, as listed to
						// createInsertRow.
						updateStatement.setLong(1, m_dbId);
						updateStatement.setLong(2, otherId);
						dbExecuteUpdate(updateStatement);
						m_dbIsSetExpectedEntrys.add(p_expectedEntry);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Deletes the one link row matched by both IDs, but only for a recorded pair between
	 * persistent entities.
	 */
	private void dbUnsetExpectedEntry(IBswModuleEntry p_expectedEntry) {
		if(dbIsPersistent()) {
			if(   p_expectedEntry.dbIsPersistent()
			   && m_dbIsSetExpectedEntrys.contains(p_expectedEntry)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement deleteStatement = accessor.getPreparedStatement("BswModuleDescription_dbUnSetExpectedEntry");
					try {
						if(deleteStatement == null) {
							deleteStatement = accessor.createPreparedStatement(
							  "BswModuleDescription_dbUnSetExpectedEntry",
							  accessor.deleteRowById2("REF2_BswModuleDescription_expectedEntry",
								"ID",
								"BswModuleDescription_ExpectedEntry_ID"
							  ));
						}
						deleteStatement.setLong(1, m_dbId);
						deleteStatement.setLong(2, p_expectedEntry.dbGetId());
						dbExecuteUpdate(deleteStatement);
					}
					catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		//Remove from the internal reference list:
		m_dbIsSetExpectedEntrys.remove(p_expectedEntry);
	}

	/**
	 * Bulk cleanup via the exclusion statement over the link table and BSW2_BswModuleEntry, bound
	 * only with this ID.
	 */
	private void dbUnsetExpectedEntrys_Dangling(Set<IBswModuleEntry> p_dangling) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement deleteStatement = accessor.getPreparedStatement("BswModuleDescription_dbUnSetExpectedEntrys_Dangling");
				try {
					if(deleteStatement == null) {
						deleteStatement = accessor.createPreparedStatement("BswModuleDescription_dbUnSetExpectedEntrys_Dangling",
						  accessor.deleteRowByExclusionSelect("REF2_BswModuleDescription_expectedEntry",
							"ID",
							"BswModuleDescription_ExpectedEntry_ID",
							"BSW2_BswModuleEntry",
							"ID"));
					}
					deleteStatement.setLong(1, m_dbId);
					dbExecuteUpdate(deleteStatement);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetExpectedEntrys.removeAll(p_dangling);
	}


	/**
	 * Deletes every expected-entry link row of this ID; the set, possibly null, only clears
	 * records.
	 */
	private void dbUnsetExpectedEntry(Set<? extends IBswModuleEntry> p_oldExpectedEntrys) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement deleteStatement = accessor.getPreparedStatement("BswModuleDescription_dbUnSetAllExpectedEntry");
				try {
					if(deleteStatement == null) {
						deleteStatement = accessor.createPreparedStatement(
						  "BswModuleDescription_dbUnSetAllExpectedEntry",
						  accessor.deleteRowById("REF2_BswModuleDescription_expectedEntry",
						  	"ID"));
					}
					deleteStatement.setLong(1, m_dbId);
					dbExecuteUpdate(deleteStatement);
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		//Remove from the internal reference list:
		if(p_oldExpectedEntrys != null) {
			for(IBswModuleEntry expectedEntry : p_oldExpectedEntrys) {
				m_dbIsSetExpectedEntrys.remove(expectedEntry);
			}
		}
	}


	/**
	 * Loads expected entries of all descriptions under cache flag 13, through a join of
	 * BSW2_BswModuleEntry with the link table. Owners, this entity included, are looked up in the
	 * cache.
	 */
	protected void dbLoadExpectedEntry(boolean recurse) {
		PreparedStatement selectStatement;
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
			  // On a loaded class, only recursive calls query again.
			  if(cache.isLoaded(dbGetType(),13)) {
			    if(!recurse) {
			      if(m_expectedEntrys==null) {
			        m_expectedEntrys = new LinkedHashSet<IBswModuleEntry>();
			      }
			      return;
			    }
					m_expectedEntrys = null;
				}
				// The same twelve entry attributes as the other reference loaders.
				List<String> dbLoadAttributesExpectedEntry = Arrays.asList(
						"category",
						"uuid",
						"shortName",
						"serviceId",
						"isSynchronous",
						"role",
						"executionContext",
						"callType",
						"isReentrant",
						"swServiceImplPolicy",
						"bswEntryKind",
						"functionPrototypeEmitter"
				);
				selectStatement = accessor.getPreparedStatement("BswModuleDescription_dbLoadExpectedEntry");
				try{
					if(selectStatement == null) {
						selectStatement = accessor.createPreparedStatement(
						  "BswModuleDescription_dbLoadExpectedEntry",
						  accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry",
							"ID",
							null,
							"REF2_BswModuleDescription_expectedEntry",
							"ID",
							"BswModuleDescription_ExpectedEntry_ID",
							dbLoadAttributesExpectedEntry.toArray(new String[dbLoadAttributesExpectedEntry.size()])
						  ));
					}
					List<Pair<Long ,IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long ,IBswModuleEntry>>();
					// Builds or reuses entries per row and records the owning description's ID.
					BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, selectStatement, dbLoadAttributesExpectedEntry, recurse, referencedIds);
					boolean isDbClassLoadBswModuleDescription = false;
					for(Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// One full load of descriptions at most when an owner is missing.
						IBswModuleDescription other      = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
						if(other == null) {
			  			// We have to make sure that the other entity is loaded.
						  if(!isDbClassLoadBswModuleDescription) {
						    dbClassLoadBswModuleDescription(m_tresosDB, false);
						    isDbClassLoadBswModuleDescription = true;
						    other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
						  }
						}
						if(other != null) {
						  if(((BswModuleDescription)other).m_expectedEntrys==null) {
						    ((BswModuleDescription)other).m_expectedEntrys = new LinkedHashSet<IBswModuleEntry>();
						  }
						  ((BswModuleDescription)other).m_expectedEntrys.add(referencedId.getLast());
						  ((BswModuleDescription)other).m_dbIsSetExpectedEntrys.add(referencedId.getLast());
            }
					}
  				// Flag 13 is set; unlike contained roles, no short-name cache is cleared after
  				// loading references.
  				cache.setLoaded(dbGetType(),13);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Empty set for transient entities and failed queries.
		if(m_expectedEntrys==null) {
			m_expectedEntrys = new LinkedHashSet<IBswModuleEntry>();
		}
	}


	protected void dbSaveExpectedEntry(int ref) throws TresosDBException {
		// Writes each expected reference with ref. A transient target throws CODE_STATE, which
		// ends the loop.
		if(dbIsPersistent()) {
			if(m_expectedEntrys != null) {
				for(IBswModuleEntry o : m_expectedEntrys) {
					dbSetExpectedEntry(o, ref);
				}
			}
			else {
				m_expectedEntrys = new LinkedHashSet<IBswModuleEntry>();
			}
		}
	}


	// field: implementedEntry
	protected void setImplementedEntrys_(Set<IBswModuleEntry> p_implementedEntrys) {
		// Replaces all implemented-entry references: removes every current target, then adds the
		// given ones. A null argument only clears.
		Set<? extends IBswModuleEntry> m_implementedEntrysNew = getImplementedEntrys();
		if(m_implementedEntrysNew != null) {
			for(IBswModuleEntry o : new ArrayList<IBswModuleEntry>(m_implementedEntrysNew)) {
				removeImplementedEntry(o);
			}
		}
		if(p_implementedEntrys != null ) {
			for(IBswModuleEntry o : p_implementedEntrys) {
				addImplementedEntry(o);
			}
		}
	}


	/**
	 * Loads, purges dangling targets, and returns the live set cast to the implementation element
	 * type.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<BswModuleEntry> getImplementedEntrys_() {
		dbLoadImplementedEntry(false);
		checkImplementedEntry();
		return (LinkedHashSet<BswModuleEntry>)((Object)m_implementedEntrys);
	}

  @Override
  public void addImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException {
    // Adds a reference to an entry owned elsewhere, ignoring a target already present. The link
    // row is written at once if persistent.
    Assert.assertNotNull("implementedEntry", implementedEntry);
    dbLoadImplementedEntry(false); // Ensure lazy loading
    if (m_implementedEntrys.contains(implementedEntry)) {
      // Already part of the collection
      return;
    }
    checkAddImplementedEntry(implementedEntry);
    m_implementedEntrys.add(implementedEntry);
    dbSetImplementedEntry(implementedEntry);
  }

  /**
   * Only the database check applies to references.
   */
  private void checkAddImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException {
    if (dbGetTresosDB() != null && implementedEntry.dbGetTresosDB() != null
        && dbGetTresosDB() != implementedEntry.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  @Override
  public void removeImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException {
    // Removes the target and its link row; an absent target is ignored.
    Assert.assertNotNull("implementedEntry", implementedEntry);
    dbLoadImplementedEntry(false); // Ensure lazy loading
    if (!m_implementedEntrys.contains(implementedEntry)) {
      // Already not part of the collection
      return;
    }
    m_implementedEntrys.remove(implementedEntry);
    dbUnsetImplementedEntry(implementedEntry);
  }

  /**
   * Drops the whole set without loading it, deleting all link rows of this ID at once.
   */
  protected void unsetAllImplementedEntry() throws TresosDBException {
    final Set<? extends IBswModuleEntry> implementedEntrys = m_implementedEntrys;
    m_implementedEntrys = null;
    dbUnsetImplementedEntry(implementedEntrys);
  }

  @Override
  public Set<? extends IBswModuleEntry> getImplementedEntrys() throws TresosDBException {
    // Each read first purges targets that are no longer persistent.
    dbLoadImplementedEntry(false); // Ensure lazy loading
    checkImplementedEntry();
    return Collections.unmodifiableSet(m_implementedEntrys);
  }

  /**
   * Removes targets that have lost persistence and deletes their link rows in one statement;
   * skipped while this entity is transient.
   */
  private void checkImplementedEntry() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IBswModuleEntry> dangling = null;
      for (IBswModuleEntry implementedEntry : m_implementedEntrys) {
        if (!implementedEntry.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IBswModuleEntry>();
          }
          dangling.add(implementedEntry);
        }
      }
      if (dangling != null) {
        m_implementedEntrys.removeAll(dangling);
        dbUnsetImplementedEntrys_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isImplementedEntryOptional() {
    return true;
  }

  private void dbSetImplementedEntry(IBswModuleEntry implementedEntry) throws TresosDBException {
    // Public additions write with DB_SAVE_BOTH.
    dbSetImplementedEntry(implementedEntry, DB_SAVE_BOTH);
  }

  /**
   * Targets whose link row for this entity is known to exist.
   */
  private HashSet<IBswModuleEntry> m_dbIsSetImplementedEntrys = new HashSet<IBswModuleEntry>(4);

  /**
   * Inserts (this ID, target ID) into REF2_BswModuleDescription_implementedEntry once per pair. A
   * transient target throws CODE_STATE; the message is built from the class names instead of
   * string literals.
   */
  private void dbSetImplementedEntry(IBswModuleEntry implementedEntry, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId;
        if (!implementedEntry.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(BswModuleDescription.class.getSimpleName(),
                  "implementedEntry", getNearestIdentifiableAsPath(), IBswModuleEntry.class.getSimpleName()));
        }
        if (!m_dbIsSetImplementedEntrys.contains(implementedEntry)) {
          otherId = implementedEntry.dbGetId();
          // The statement name is kept in a local and used both to look up and to create the
          // statement.
          String PsName = "BswModuleDescription_dbSetImplementedEntry";
          PreparedStatement query = accessor.getPreparedStatement(PsName);
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(PsName,
                  accessor.createInsertRow("REF2_BswModuleDescription_implementedEntry", null,
                      new String[] { "ID", "BswModuleDescription_ImplementedEntry_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetImplementedEntrys.add(implementedEntry);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }

  }

  /**
   * Deletes the one link row matched by both IDs for a recorded pair between persistent entities,
   * then forgets the pair.
   */
  private void dbUnsetImplementedEntry(IBswModuleEntry implementedEntry) {
    if (dbIsPersistent() && implementedEntry.dbIsPersistent()) {
      // Has been persistent before
      if (m_dbIsSetImplementedEntrys.contains(implementedEntry)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          String PsName = "BswModuleDescription_dbUnSetImplementedEntry";
          PreparedStatement query = accessor.getPreparedStatement(PsName);
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(PsName, accessor.deleteRowById2(
                  "REF2_BswModuleDescription_implementedEntry", "ID", "BswModuleDescription_ImplementedEntry_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, implementedEntry.dbGetId());
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetImplementedEntrys.remove(implementedEntry);
  }

  /**
   * Bulk cleanup via the exclusion statement over the link table and BSW2_BswModuleEntry, bound
   * with this ID.
   */
  private void dbUnsetImplementedEntrys_Dangling(Set<IBswModuleEntry> dangling) {

    if (dbIsPersistent()) {
      // Has been persistent before
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        String PsName = "BswModuleDescription_dbUnSetImplementedEntrys_Dangling";
        PreparedStatement query = accessor.getPreparedStatement(PsName);
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(PsName,
                accessor.deleteRowByExclusionSelect("REF2_BswModuleDescription_implementedEntry", "ID",
                    "BswModuleDescription_ImplementedEntry_ID", "BSW2_BswModuleEntry", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetImplementedEntrys.removeAll(dangling);
  }

  /**
   * Deletes every implemented-entry link row of this ID; the set, possibly null, only clears
   * records.
   */
  private void dbUnsetImplementedEntry(Set<? extends IBswModuleEntry> implementedEntrys) {

    if (dbIsPersistent()) {
      // Has been persistent before
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        String PsName = "BswModuleDescription_dbUnSetAllImplementedEntry";
        PreparedStatement query = accessor.getPreparedStatement(PsName);
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(PsName,
                accessor.deleteRowById("REF2_BswModuleDescription_implementedEntry", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (implementedEntrys != null) {
      for (IBswModuleEntry implementedEntry : implementedEntrys) {
        m_dbIsSetImplementedEntrys.remove(implementedEntry);
      }
    }
  }

  /**
   * Loads implemented entries of all descriptions under cache flag 14 through a join of
   * BSW2_BswModuleEntry with the link table.
   */
  protected void dbLoadImplementedEntry(boolean recurse) {

    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // On a loaded class, only recursive calls query again.
        if (cache.isLoaded(dbGetType(), 14)) {
          if (!recurse) {
            if (m_implementedEntrys == null) {
              m_implementedEntrys = new LinkedHashSet<IBswModuleEntry>(); // empty
            }
            return;
          }
          m_implementedEntrys = null;
        }

        // The same twelve entry attributes as the other reference loaders.
        List<String> dbLoadAttributesImplementedEntry = Arrays.asList(new String[] { "category", "uuid",
            "shortName", "serviceId", "isSynchronous", "role", "executionContext", "callType", "isReentrant",
            "swServiceImplPolicy", "bswEntryKind", "functionPrototypeEmitter" });
        String PsName = "BswModuleDescription_dbLoadImplementedEntry";
        PreparedStatement query = accessor.getPreparedStatement(PsName);
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(PsName,
                accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry", "ID", null,
                    "REF2_BswModuleDescription_implementedEntry", "ID", "BswModuleDescription_ImplementedEntry_ID",
                    dbLoadAttributesImplementedEntry.toArray(new String[dbLoadAttributesImplementedEntry.size()])));
          }
          List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
          // Builds or reuses entries per row and records the owning description's ID.
          BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesImplementedEntry, recurse,
              referencedIds);
          boolean isDbClassLoadBswModuleDescription = false;
          for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // Owners, this entity included, come from the cache, after at most one full load of
            // descriptions.
            IBswModuleDescription other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadBswModuleDescription) {
              dbClassLoadBswModuleDescription(m_tresosDB, false);
              isDbClassLoadBswModuleDescription = true;
              other = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((BswModuleDescription) other).m_implementedEntrys == null) {
                ((BswModuleDescription) other).m_implementedEntrys = new LinkedHashSet<IBswModuleEntry>();
              }
              ((BswModuleDescription) other).m_implementedEntrys.add(referencedId.getLast());
              ((BswModuleDescription) other).m_dbIsSetImplementedEntrys.add(referencedId.getLast());
            }
          }
          // Flag 14 is set after distribution.
          cache.setLoaded(dbGetType(), 14);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Empty set for transient entities and failed queries.
    if (m_implementedEntrys == null) {
      m_implementedEntrys = new LinkedHashSet<IBswModuleEntry>(); // empty
    }
  }

  protected void dbSaveImplementedEntry(int ref) throws TresosDBException {
    // Writes each implemented reference with ref. A transient target throws CODE_STATE, which ends
    // the loop.
    if (dbIsPersistent()) {
      if (m_implementedEntrys != null) {
        for (IBswModuleEntry o : m_implementedEntrys) {
          dbSetImplementedEntry(o, ref);
        }
      } else {
        m_implementedEntrys = new LinkedHashSet<IBswModuleEntry>();
      }
    }
  }

  /**
   * Lists IARPackage and IAUTOSAR as the parent types of this class.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }

  @Override
  public IClassEntity modelGetParent() {
    final IClassEntity parent;
    parent = (IClassEntity) getARPackage();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    // May load the package from the database.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new BswModuleDescription();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Finds the role name under which entity is held here, checking roles in the order of
    // modelGetChildNames, so the first match wins. Mode groups, triggers, data prototypes and
    // client/server entries are matched by membership in each map, loading it if needed. Returns
    // null if the entity is not a child here.
    if (entity instanceof IModeDeclarationGroupPrototype && getRequiredModeGroups().values().contains(entity)) {
      return "requiredModeGroup";
    }
    if (entity instanceof IModeDeclarationGroupPrototype && getProvidedModeGroups().values().contains(entity)) {
      return "providedModeGroup";
    }
    // Dependencies and behaviors are matched through their own parent link instead of map
    // membership.
    if (entity instanceof IBswModuleDependency && entity.modelGetParent() == this) {
      return "bswModuleDependency";
    }
    if (entity instanceof IBswInternalBehavior && entity.modelGetParent() == this) {
      return "internalBehavior";
    }
    if (entity instanceof ITrigger && getRequiredTriggers().values().contains(entity)) {
      return "requiredTrigger";
    }
    if (entity instanceof ITrigger && getReleasedTriggers().values().contains(entity)) {
      return "releasedTrigger";
    }
    if (entity instanceof IVariableDataPrototype && getProvidedDatas().values().contains(entity)) {
      return "providedData";
    }
    if (entity instanceof IBswModuleClientServerEntry && getRequiredClientServerEntryMap().values().contains(entity)) {
      return "requiredClientServerEntry";
    }
    if (entity instanceof IBswModuleClientServerEntry && getProvidedClientServerEntryMap().values().contains(entity)) {
      return "providedClientServerEntry";
    }
    if (entity instanceof IVariableDataPrototype && getRequiredDatas().values().contains(entity)) {
      return "requiredData";
    }
    // No role holds the entity.
    return null;
  }

  public boolean modelAcceptsChilds() {
    // This entity accepts children in every case.
    return true;
  }

  /**
   * Lazily built, shared list of the ten child role names.
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Built on first use and shared by all instances; the names match the switch labels below.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] { "requiredModeGroup",
          "providedModeGroup", "bswModuleDependency", "internalBehavior",
          "requiredTrigger", "releasedTrigger", "providedData",
          "requiredClientServerEntry", "providedClientServerEntry", "requiredData" });

      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Concatenates all ten contained roles in name order, loading each map on the way. The result
    // is a fresh list the caller may change.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getRequiredModeGroups_().values());
    results.addAll(getProvidedModeGroups_().values());
    results.addAll(getBswModuleDependencys_().values());
    results.addAll(getInternalBehaviors_().values());
    results.addAll(getRequiredTriggers_().values());
    results.addAll(getReleasedTriggers_().values());
    results.addAll(getProvidedDatas_().values());
    results.addAll(getRequiredClientServerEntrys_().values());
    results.addAll(getProvidedClientServerEntrys_().values());
    results.addAll(getRequiredDatas_().values());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    // Children of one named role; an unknown name throws CODE_INVALID_TYPE.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "requiredModeGroup":
      results.addAll(getRequiredModeGroups_().values());
      break;
    case "providedModeGroup":
      results.addAll(getProvidedModeGroups_().values());
      break;
    case "bswModuleDependency":
      results.addAll(getBswModuleDependencys_().values());
      break;
    case "internalBehavior":
      results.addAll(getInternalBehaviors_().values());
      break;
    case "requiredTrigger":
      results.addAll(getRequiredTriggers_().values());
      break;
    case "releasedTrigger":
      results.addAll(getReleasedTriggers_().values());
      break;
    case "providedData":
      results.addAll(getProvidedDatas_().values());
      break;
    case "requiredClientServerEntry":
      results.addAll(getRequiredClientServerEntrys_().values());
      break;
    case "providedClientServerEntry":
      results.addAll(getProvidedClientServerEntrys_().values());
      break;
    case "requiredData":
      results.addAll(getRequiredDatas_().values());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // Type-checks child for the named role and routes it to the public add method, so the
    // duplicate, root and database checks apply. An unknown name or a wrong type throws
    // CODE_INVALID_TYPE.
    switch (name) {
    case "requiredModeGroup":
      if (!(child instanceof IModeDeclarationGroupPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
      }
      addRequiredModeGroup((IModeDeclarationGroupPrototype) child);
      break;
    case "providedModeGroup":
      if (!(child instanceof IModeDeclarationGroupPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
      }
      addProvidedModeGroup((IModeDeclarationGroupPrototype) child);
      break;
    case "bswModuleDependency":
      if (!(child instanceof IBswModuleDependency)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IBswModuleDependency.class.getSimpleName());
      }
      addBswModuleDependency((IBswModuleDependency) child);
      break;
    case "internalBehavior":
      if (!(child instanceof IBswInternalBehavior)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IBswInternalBehavior.class.getSimpleName());
      }
      addInternalBehavior((IBswInternalBehavior) child);
      break;
    case "requiredTrigger":
      if (!(child instanceof ITrigger)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ITrigger.class.getSimpleName());
      }
      addRequiredTrigger((ITrigger) child);
      break;
    case "releasedTrigger":
      if (!(child instanceof ITrigger)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + ITrigger.class.getSimpleName());
      }
      addReleasedTrigger((ITrigger) child);
      break;
    case "providedData":
      if (!(child instanceof IVariableDataPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
      }
      addProvidedData((IVariableDataPrototype) child);
      break;
    case "requiredClientServerEntry":
      if (!(child instanceof IBswModuleClientServerEntry)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
      }
      addRequiredClientServerEntry((IBswModuleClientServerEntry) child);
      break;
    case "providedClientServerEntry":
      if (!(child instanceof IBswModuleClientServerEntry)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
      }
      addProvidedClientServerEntry((IBswModuleClientServerEntry) child);
      break;
    case "requiredData":
      if (!(child instanceof IVariableDataPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
      }
      addRequiredData((IVariableDataPrototype) child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

	public void modelRemoveChild(String name, IClassEntity child)
	{
		// Type-checks child and routes it to the public remove method, which also clears the
		// child's back reference. An unknown name or a wrong type throws CODE_INVALID_TYPE.
		switch (name) {
			case "requiredModeGroup":
				if (!(child instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				removeRequiredModeGroup((IModeDeclarationGroupPrototype)child);
				break;
			case "providedModeGroup":
				if (!(child instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				removeProvidedModeGroup((IModeDeclarationGroupPrototype)child);
				break;
			case "bswModuleDependency":
				if (!(child instanceof IBswModuleDependency)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ IBswModuleDependency.class.getSimpleName());
				}
				removeBswModuleDependency((IBswModuleDependency)child);
				break;
			case "internalBehavior":
				if (!(child instanceof IBswInternalBehavior)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ IBswInternalBehavior.class.getSimpleName());
				}
				removeInternalBehavior((IBswInternalBehavior)child);
				break;
			case "requiredTrigger":
				if (!(child instanceof ITrigger)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ ITrigger.class.getSimpleName());
				}
				removeRequiredTrigger((ITrigger)child);
				break;
			case "releasedTrigger":
				if (!(child instanceof ITrigger)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ ITrigger.class.getSimpleName());
				}
				removeReleasedTrigger((ITrigger)child);
				break;
			case "providedData":
				if (!(child instanceof IVariableDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ IVariableDataPrototype.class.getSimpleName());
				}
				removeProvidedData((IVariableDataPrototype)child);
				break;
			case "requiredClientServerEntry":
				if (!(child instanceof IBswModuleClientServerEntry)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ IBswModuleClientServerEntry.class.getSimpleName());
				}
				removeRequiredClientServerEntry((IBswModuleClientServerEntry)child);
				break;
			case "providedClientServerEntry":
				if (!(child instanceof IBswModuleClientServerEntry)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ IBswModuleClientServerEntry.class.getSimpleName());
				}
				removeProvidedClientServerEntry((IBswModuleClientServerEntry)child);
				break;
			case "requiredData":
				if (!(child instanceof IVariableDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ IVariableDataPrototype.class.getSimpleName());
				}
				removeRequiredData((IVariableDataPrototype)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		// Every child role here is multi-valued; an unknown name throws.
		switch (name) {
			case "requiredModeGroup":
				return false;
			case "providedModeGroup":
				return false;
			case "bswModuleDependency":
				return false;
			case "internalBehavior":
				return false;
			case "requiredTrigger":
				return false;
			case "releasedTrigger":
				return false;
			case "providedData":
				return false;
			case "requiredClientServerEntry":
				return false;
			case "providedClientServerEntry":
				return false;
			case "requiredData":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		// All ten child roles answer true; an unknown name throws.
		switch (name) {
			case "requiredModeGroup":
				return true;
			case "providedModeGroup":
				return true;
			case "bswModuleDependency":
				return true;
			case "internalBehavior":
				return true;
			case "requiredTrigger":
				return true;
			case "releasedTrigger":
				return true;
			case "providedData":
				return true;
			case "requiredClientServerEntry":
				return true;
			case "providedClientServerEntry":
				return true;
			case "requiredData":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		// All ten child roles answer false, even though the maps keep insertion order.
		switch (name) {
			case "requiredModeGroup":
				return false;
			case "providedModeGroup":
				return false;
			case "bswModuleDependency":
				return false;
			case "internalBehavior":
				return false;
			case "requiredTrigger":
				return false;
			case "releasedTrigger":
				return false;
			case "providedData":
				return false;
			case "requiredClientServerEntry":
				return false;
			case "providedClientServerEntry":
				return false;
			case "requiredData":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Lazily built, shared list of the four reference names.
	 */
	private static List<String> s_modelReferenceNames= null;

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
			case "requiredModeGroup":
				return IModeDeclarationGroupPrototype.class;
			case "providedModeGroup":
				return IModeDeclarationGroupPrototype.class;
			case "bswModuleDependency":
				return IBswModuleDependency.class;
			case "internalBehavior":
				return IBswInternalBehavior.class;
			case "requiredTrigger":
				return ITrigger.class;
			case "releasedTrigger":
				return ITrigger.class;
			case "providedData":
				return IVariableDataPrototype.class;
			case "requiredClientServerEntry":
				return IBswModuleClientServerEntry.class;
			case "providedClientServerEntry":
				return IBswModuleClientServerEntry.class;
			case "requiredData":
				return IVariableDataPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames()
	{
		// Built on first use and shared by all instances.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"outgoingCallback",
				"providedEntry",
				"expectedEntry",
				"implementedEntry");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		 results.addAll((Collection<? extends IClassEntity>)(Collection)getOutgoingCallbacks());
		 results.addAll((Collection<? extends IClassEntity>)(Collection)getProvidedEntrys());
		 results.addAll((Collection<? extends IClassEntity>)(Collection)getExpectedEntrys());
		 results.addAll((Collection<? extends IClassEntity>)(Collection)getImplementedEntrys());
		return results;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Targets of one named reference role; an unknown name throws CODE_INVALID_TYPE.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "outgoingCallback":
			{
				results.addAll((Collection<? extends IClassEntity>)(Collection)getOutgoingCallbacks());
			}
			break;
			case "providedEntry":
			{
				results.addAll((Collection<? extends IClassEntity>)(Collection)getProvidedEntrys());
			}
			break;
			case "expectedEntry":
			{
				results.addAll((Collection<? extends IClassEntity>)(Collection)getExpectedEntrys());
			}
			break;
			case "implementedEntry":
			{
				results.addAll((Collection<? extends IClassEntity>)(Collection)getImplementedEntrys());
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// All four reference roles answer true; an unknown name throws.
		switch (name) {
			case "outgoingCallback":
				return true;
			case "providedEntry":
				return true;
			case "expectedEntry":
				return true;
			case "implementedEntry":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// All four reference roles answer true; an unknown name throws.
		switch (name) {
			case "outgoingCallback":
				return true;
			case "providedEntry":
				return true;
			case "expectedEntry":
				return true;
			case "implementedEntry":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		// All four reference roles answer false; an unknown name throws.
		switch (name) {
			case "outgoingCallback":
				return false;
			case "providedEntry":
				return false;
			case "expectedEntry":
				return false;
			case "implementedEntry":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		// Type-checks ref and routes it to the public add method for the named reference; an
		// unknown name or a wrong type throws CODE_INVALID_TYPE.
		switch (name) {
			case "outgoingCallback":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				addOutgoingCallback((IBswModuleEntry)ref);
				break;
			case "providedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				addProvidedEntry((IBswModuleEntry)ref);
				break;
			case "expectedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				addExpectedEntry((IBswModuleEntry)ref);
				break;
			case "implementedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				addImplementedEntry((IBswModuleEntry)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		// Type-checks ref and routes it to the public remove method, which deletes only the link
		// row.
		switch (name) {
			case "outgoingCallback":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				removeOutgoingCallback((IBswModuleEntry)ref);
				break;
			case "providedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				removeProvidedEntry((IBswModuleEntry)ref);
				break;
			case "expectedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				removeExpectedEntry((IBswModuleEntry)ref);
				break;
			case "implementedEntry":
				if (!(ref instanceof IBswModuleEntry)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ IBswModuleEntry.class.getSimpleName());
				}
				removeImplementedEntry((IBswModuleEntry)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		// Every reference role here holds a set of targets.
		switch (name) {
			case "outgoingCallback":
				return false;
			case "providedEntry":
				return false;
			case "expectedEntry":
				return false;
			case "implementedEntry":
				return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily built, shared list of the four attribute names.
	 */
	private static List<String> s_modelAttributeNames= null;

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
			case "outgoingCallback":
				return IBswModuleEntry.class;
			case "providedEntry":
				return IBswModuleEntry.class;
			case "expectedEntry":
				return IBswModuleEntry.class;
			case "implementedEntry":
				return IBswModuleEntry.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames()
	{
		// Built on first use, in the same order as the INSERT and UPDATE columns.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"moduleId");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name)
	{
		// Returns a list with one value for a valid attribute and an empty list for an invalid
		// one; an unknown name throws.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "category":
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "shortName":
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "moduleId":
				if(isModuleIdValid()) {
					results.add(getModuleId());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values in the fixed order category, uuid, shortName, moduleId, with invalid ones left
		// out, so positions shift: if category is invalid, the uuid comes first.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isModuleIdValid()) {
			results.add(getModuleId());
		}
		return results;
	}

	public void modelAddAttribute(String name, Object value)
	{
		// value is cast to the type reported by modelGetAttributeType, so a mismatch fails with
		// ClassCastException. Setting moduleId saves at once when persistent.
		switch (name) {
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "moduleId":
				setModuleId((Long)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value)
	{
		// value is ignored: a single-valued attribute is simply made invalid.
		switch (name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "moduleId":
				setModuleIdInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		// All four attributes are single-valued; an unknown name throws.
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "moduleId":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// moduleId is the only non-String attribute.
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "moduleId":
				return Long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type. It runs the inherited checks, then
		// verifyBswModuleDescription, then, if recursive, every contained child; references are
		// not visited.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBswModuleDescription(this, status);
			// Children are taken from the live maps, loading each role on the way.
			if(recursive) {
		for(IModeDeclarationGroupPrototype child : getRequiredModeGroups_().values()) {
					child.verify(verifier, true, status);
				}
		for(IModeDeclarationGroupPrototype child : getProvidedModeGroups_().values()) {
					child.verify(verifier, true, status);
				}
		for(IBswModuleDependency child : getBswModuleDependencys_().values()) {
					child.verify(verifier, true, status);
				}
		for(IBswInternalBehavior child : getInternalBehaviors_().values()) {
					child.verify(verifier, true, status);
				}
		for(ITrigger child : getRequiredTriggers_().values()) {
					child.verify(verifier, true, status);
				}
		for(ITrigger child : getReleasedTriggers_().values()) {
					child.verify(verifier, true, status);
				}
		for(IVariableDataPrototype child : getProvidedDatas_().values()) {
					child.verify(verifier, true, status);
				}
		for(IBswModuleClientServerEntry child : getRequiredClientServerEntrys_().values()) {
					child.verify(verifier, true, status);
				}
		for(IBswModuleClientServerEntry child : getProvidedClientServerEntrys_().values()) {
					child.verify(verifier, true, status);
				}
		for(IVariableDataPrototype child : getRequiredDatas_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// A null verifier is reported as a missing-verifier status, provided a status object
			// was given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription"));
			}
		} else {
			// Any other verifier type is reported as incompatible, naming both classes.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswModuleDescription");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswModuleDescription", attributeName);
	}

	@Override
	public void setShortName(String shortName)
		throws TresosDBException
	{
		// Acts only on a real change. The reference test catches the same object and both being
		// null, and equals catches equal text. Example: "A" replaced by a new String "A" does
		// nothing, while null replaced by "A" proceeds.
		if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))) {
			// During dbLoad the name is taken from the row without telling the package.
			if (m_dbLoop) {
				super.setShortName(shortName);
			} else {
				// Loads the parent package, which may query the database.
				IEntity parent = getARPackage();
				if (parent != null) {
					// Both steps run under the package's lock; if the package's rename throws,
					// this name stays as it was.
					if (parent instanceof ARPackage) {
						// the owning package is told about the rename before the name changes
						synchronized (parent) {
							((ARPackage)parent).renameBswModuleDescription(this, shortName);
							super.setShortName(shortName);
						}
					} else {
						// A parent of another IARPackage implementation cannot be re-keyed here,
						// so the rename is refused.
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ ARPackage.class.getSimpleName());
					}
				} else {
					// Without a parent there is no map to re-key, so the name changes directly.
					super.setShortName(shortName);
				}
			}
		}
	}
}

/*
 * Maps software-component connector prototypes between database rows and in-memory objects, and
 * keeps each one linked to the composition that owns it. The static loaders run a prepared
 * statement, create or reuse one object per row through the shared persistent-entity cache, and
 * can then load referenced data. The composition link is loaded lazily: the first read loads the
 * links for every cached connector at once, then marks them loaded. Setting, clearing or renaming
 * goes through the owning composition so both sides stay in step. Clearing the owner deletes this
 * connector's row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractConnectorPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IConnectorPrototype, IConstants, IModelElementNames
{

	/**
	 * Always the abstract class, never the concrete subclass, so every connector kind shares one
	 * key in the entity cache and one loaded flag.
	 */
	public Class<?> dbGetType() 
	{
		return AbstractConnectorPrototype.class;
	}
	
	public void dbSetTresosDB( TresosDB tresosDB ) 
	{
		// Returns early when the database is unchanged, so repeated reattachment during parent
		// updates costs nothing.
		if( m_tresosDB == tresosDB ) {
			return;
		}
		
		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Loads every row of the connector table, creating the statement only on first use and reusing
	 * the named statement after that.
	 */
	public static LinkedHashSet<IConnectorPrototype> dbClassLoadAbstractConnectorPrototype( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractConnectorPrototype_selectIds");
		if( selectIds == null ) {
			selectIds = accessor.createPreparedStatement("AbstractConnectorPrototype_selectIds", 
					accessor.createSelectIds("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", null) );
		}
		return dbClassLoadAbstractConnectorPrototype( tresosDB, selectIds, null, recurse );
	}
	
	public static IConnectorPrototype dbClassLoadAbstractConnectorPrototype( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// This statement is built again on each call instead of being fetched by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractConnectorPrototype_selectClassById", 
				accessor.createSelectRowById("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", null) );
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		LinkedHashSet<IConnectorPrototype> loadedClasses = dbClassLoadAbstractConnectorPrototype( tresosDB, selectClassById, null, recurse );
		// The id selects at most one row, so the first element of the set is the result; with no
		// match, null is returned.
		return ( (loadedClasses!=null) && (loadedClasses.size()>0) ? loadedClasses.iterator().next() : null );
	}
	
	public static LinkedHashSet<IConnectorPrototype> dbClassLoadAbstractConnectorPrototype( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadAbstractConnectorPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Failures are queued on the database and never thrown, so callers get whatever was loaded
	 * before the error, possibly an empty set. For each object, referingIds also gets the value of
	 * the row's last column.
	 */
	public static LinkedHashSet<IConnectorPrototype> dbClassLoadAbstractConnectorPrototype( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConnectorPrototype>> referingIds )
	{
		LinkedHashSet<IConnectorPrototype> classes = new LinkedHashSet<IConnectorPrototype>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locks the accessor so the query and the reading of its result set don't interleave
			// with other users of the same connection.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch (TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null ) return classes;
				
				int columns = ( referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while( result.next() ) {
					IConnectorPrototype o = dbClassLoadCreateClassAbstractConnectorPrototype( tresosDB, result, attributes );
					// Rows whose type can't be resolved to a connector prototype are skipped, not
					// reported.
					if( o == null ) continue;

					classes.add( o );
					if( referingIds != null ) {
						referingIds.add( new Pair<Long, IConnectorPrototype>(new Long(result.getLong(columns)), o) );
					}
				}
				result.close();
			}

			// Referenced data is loaded only after the result set is closed and the lock released,
			// since that loading runs queries of its own.
			if( recurse ) {
				for( IConnectorPrototype o : classes ) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}

	public static LinkedHashMap<String, IConnectorPrototype> dbClassLoadIdentifiableAbstractConnectorPrototype( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadIdentifiableAbstractConnectorPrototype( tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set loader, but keyed by short name. If two rows share a short name, the later
	 * object replaces the earlier one in the map, yet both still go into referingIds.
	 */
	public static LinkedHashMap<String, IConnectorPrototype> dbClassLoadIdentifiableAbstractConnectorPrototype( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConnectorPrototype>> referingIds )
	{
		LinkedHashMap<String, IConnectorPrototype> classes = new LinkedHashMap<String, IConnectorPrototype>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch (TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null) return classes;
				
				int columns = ( referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while( result.next() ) {
					IConnectorPrototype o = dbClassLoadCreateClassAbstractConnectorPrototype( tresosDB, result, attributes );
					if( o == null ) continue;
					
					classes.put( o.getShortName(), o);
					if( referingIds != null ) {
						referingIds.add( new Pair<Long, IConnectorPrototype>(new Long(result.getLong(columns)), o) );
					}
				}
				result.close();
			}

			if( recurse ) {
				for( IConnectorPrototype o : classes.values() ) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}
	
	/**
	 * Column 1 must hold the id and column 2 the type discriminator. For example, a discriminator
	 * that the factory maps to a class not implementing IConnectorPrototype gives null, and the
	 * caller skips that row.
	 */
	private static IConnectorPrototype dbClassLoadCreateClassAbstractConnectorPrototype( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
	{
		try {
			/*
			 * create or get persistent entity
			 */
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			if( ( type == null ) || !IConnectorPrototype.class.isAssignableFrom( type ) ) return null;

			// An object already in the cache is returned as is, so repeated loads give the same
			// instance and its fields are not refreshed from this row.
			IConnectorPrototype o = (IConnectorPrototype)accessor.getPersistentEntityCache().getEntity( AbstractConnectorPrototype.class, id );
			if( o == null ) {
				try {
					// With no attribute list, the two-argument constructor is used. Otherwise the
					// four-argument constructor reads the listed columns from the current row.
					if( attributes == null ) {
						Constructor<?> c = type.getConstructor( new Class[]{TresosDB.class, long.class} );
						o  = (IConnectorPrototype)c.newInstance( new Object[]{tresosDB, id} );
					} else {
						Constructor<?> c = type.getConstructor( new Class[]{TresosDB.class, long.class, ResultSet.class, List.class} );
						o = (IConnectorPrototype)c.newInstance( new Object[]{tresosDB, id, result, attributes} );
					}
					
					/*
					 * !!! add before using attributes
					 */
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
				} catch( Exception e) {
					// Any reflective failure, including a missing constructor of the expected
					// signature, becomes an unchecked exception that halts the whole load.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}
	
	/**
	 * Only the composition link is referenced here, and it is loaded without recursion.
	 */
	public void dbLoadReferenced() throws TresosDBException 
	{
		
		dbLoadCompositionType(false);
	}

	/**
	 * Does nothing for an entity that is not persistent. Otherwise it detaches from the
	 * composition, removes custom attributes, deletes the row, evicts the entity from the cache
	 * and drops its database and id.
	 */
	public void dbDelete() throws TresosDBException
	{
		if( !dbIsPersistent() ) return;
					
		/*
		 * unset recursive before remove
		 */

		unsetAllCompositionType();

		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() ) return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Joins a transaction the caller already opened. It commits only one it began itself, so a
		// caller's transaction is left for the caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if( !hasTransaction ) {
				accessor.beginTransaction();
			}

			try {
				
				
				// single attributes
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractConnectorPrototype_removeSingleAttributes");
				if( removeSingleAttributes == null ) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractConnectorPrototype_removeSingleAttributes",
						accessor.deleteRowById("SWC_ConnectorPrototype", "ID") );
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is only queued; the commit below still runs.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			if( !hasTransaction ) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			// Reached with an open transaction of our own only when the commit did not happen, for
			// instance after an SQLException, so that work is rolled back.
			if( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory() 
	{
		return TresosDBFactory.getInstance();
	}



	/**
	 * Loaded lazily; read it through the accessors so dbLoadCompositionType runs first.
	 */
	private ICompositionType m_compositionType = null;

	protected void setCompositionType_(ICompositionType compositionType)
	{
		setCompositionType(compositionType);
	}

	protected CompositionType getCompositionType_()
	{
		dbLoadCompositionType(false);

		return (CompositionType)m_compositionType;
	}

	/**
	 * Loads the current link first so the identity check compares against the stored owner, not a
	 * stale null. Validation happens before any change.
	 */
	public void setCompositionType(ICompositionType compositionType) throws TresosDBException
	{
		dbLoadCompositionType(false);

		if( m_compositionType == compositionType ) {
			return;
		}

		checkSetCompositionType(compositionType);

		nonRecursiveSetCompositionType(compositionType);

	}

	/**
	 * Moves this connector from its old composition to the new one by calling the compositions'
	 * own non-recursive methods, so the two sides don't call back into each other.
	 */
	public void nonRecursiveSetCompositionType(ICompositionType compositionType) throws TresosDBException
	{
		dbLoadCompositionType(false);

		if( m_compositionType == compositionType ) return;

		/*
		 * for unset
		 */
		ICompositionType old = m_compositionType;
		
		if( old instanceof CompositionType ) {
			((CompositionType)old).nonRecursiveRemoveConnector(this);

		}


		// Passing null deletes this connector from the database and detaches it from its database
		// object.
		if( compositionType == null ) {
			m_compositionType = null;
			dbUnsetCompositionType(old);
			dbSetTresosDB( null );
		}

		m_compositionType = compositionType;
		if( m_compositionType != null ) {

			if( m_compositionType instanceof CompositionType ) {
				((CompositionType)m_compositionType).nonRecursiveAddConnector(this);

			}

			// Adopts the new owner's database, so a connector set on a persistent composition
			// joins that database too.
			dbSetTresosDB( m_compositionType.dbGetTresosDB() );

			dbSetCompositionType( m_compositionType );
		}
	}

	private void checkSetCompositionType(ICompositionType compositionType) throws TresosDBException
	{
		if( compositionType == null ) return;

		// A connector that is in a database but has no parent is treated as a root and can't be
		// given one.
		if( ( dbGetTresosDB() != null ) && ( !modelHasParent() ) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// Both sides must belong to the same database when both belong to one; a side without a
		// database is accepted.
		if( ( dbGetTresosDB() != null ) && ( compositionType.dbGetTresosDB() != null ) && ( dbGetTresosDB() != compositionType.dbGetTresosDB() )) {            
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCompositionType() throws TresosDBException
	{

		// Routed through the full setter so the composition's connector list is updated and the
		// row is deleted.
		setCompositionType(null);

	}

	public ICompositionType getCompositionType() throws TresosDBException
	{
		dbLoadCompositionType(false);

		return m_compositionType;
	}

	/**
	 * Valid exactly when a composition is set, even though isCompositionTypeOptional reports true.
	 */
	public boolean isCompositionTypeValid() throws TresosDBException
	{
		return (getCompositionType() != null);
	}

	public boolean isCompositionTypeOptional()
	{
		return true;
	}

	private void dbSetCompositionType(ICompositionType compositionType) throws TresosDBException
	{
		dbSetCompositionType(compositionType, DB_SAVE_BOTH);
	}

	@SuppressWarnings("unused")
	private void dbSetCompositionType(ICompositionType compositionType, int ref) throws TresosDBException
	{

	}

	@SuppressWarnings("unused")
	private void dbUnsetCompositionType(ICompositionType compositionType)
	{
		// Unsetting the owner deletes the whole connector, since a connector's row does not
		// outlive its composition here.
		dbDelete();
	}

	/**
	 * Loads links for all connectors of this type in one query, not just this one. The loaded flag
	 * is set below under the key 2, so later calls without recurse return at once. With recurse,
	 * the query runs again even when the flag is set.
	 */
	protected void dbLoadCompositionType(boolean recurse)
	{
		if( dbIsPersistent() ) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();


			synchronized( accessor ) {
				if( !recurse && cache.isLoaded( dbGetType(), 2 ) ) return;

				// These attribute columns are read from each composition row when the composition
				// objects are built.
				List<String> dbLoadAttributesCompositionType = Arrays.asList( new String[]{ "category", "shortName", "uuid" } );

				PreparedStatement query = accessor.getPreparedStatement( "AbstractConnectorPrototype_dbLoadCompositionType" );
				try {

					if( query == null ) {

						query = accessor.createPreparedStatement("AbstractConnectorPrototype_dbLoadCompositionType",
							accessor.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type", "SWC_ConnectorPrototype", "ID", 
									"CompositionType_Connector_ID", dbLoadAttributesCompositionType.toArray(new String[dbLoadAttributesCompositionType.size()])) );
					}

					List<Pair<Long, ICompositionType>> referencedIds = new ArrayList<Pair<Long,ICompositionType>>();
					// Fills referencedIds with pairs of a connector id from the join and the
					// composition that holds it.
					CompositionType.dbClassLoadCompositionType(m_tresosDB, query, dbLoadAttributesCompositionType, recurse, referencedIds);

					// Cleared first, so a connector missing from the join result ends up with no
					// owner rather than a stale one.
					m_compositionType = null;

					boolean isDbClassLoadAbstractConnectorPrototype = false;
					for( Pair<Long, ICompositionType> referencedId : referencedIds ) {
						long id = referencedId.getFirst();
						IConnectorPrototype other = (IConnectorPrototype)cache.getEntity(dbGetType(), id);
						if( other == null ) {
							// The full connector table is loaded at most once per call, and only
							// when an id from the join is not yet cached.
							if( !isDbClassLoadAbstractConnectorPrototype ) {
								dbClassLoadAbstractConnectorPrototype( m_tresosDB, false );
								isDbClassLoadAbstractConnectorPrototype = true;

								other = (IConnectorPrototype)cache.getEntity(dbGetType(), id);
							}
						}

						// Sets the field directly on the other connector, bypassing the setters,
						// so loading marks nothing as changed and writes nothing back.
						if( other instanceof AbstractConnectorPrototype ) {
							((AbstractConnectorPrototype)other).m_compositionType = referencedId.getLast();

						}
					}
					cache.setLoaded( dbGetType(), 2 );
					// Owners may have changed, so short-name results cached for the old owners are
					// cleared.
					clearShortNameCache();
				} catch(TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}

			}
		}	
	}

	/**
	 * Only a persistent connector with a set owner is saved; the save goes to the empty
	 * two-argument dbSetCompositionType.
	 */
	protected void dbSaveCompositionType(int ref) throws TresosDBException
	{
		if( dbIsPersistent() ) {
			if( m_compositionType != null ) {

				dbSetCompositionType(m_compositionType, ref);
			}
		}
	}


	/**
	 * Lists, in a fixed order, the entity types that may hold a connector prototype.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() 
	{
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			ICompositionType.class,
			IEcuSwComposition.class	});
	}

	/**
	 * The composition is the only parent checked, so a connector held by any other listed parent
	 * type reports none here.
	 */
	public IClassEntity modelGetParent() 
	{
		IClassEntity parent;


		parent = (IClassEntity)getCompositionType();
		if(null != parent) {
			return parent;
		}

		return null;
	}

	public boolean modelHasParent() 
	{
		/* 
		 * does it orphan ?
		 */
		return (modelGetParent() != null);
	}

	/**
	 * A null verifier or one of another kind is reported in status, when status is given, and
	 * skips checks. Only an AbstractVerifier runs the inherited checks and then the connector
	 * checks.
	 */
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status) 
	{
		if( verifier instanceof AbstractVerifier ) {
			super.verify( verifier, recursive, status );
			((AbstractVerifier)verifier).verifyConnectorPrototype( this, status );
		} else if( verifier == null ) {
			if( status != null) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.AbstractConnectorPrototype" ) );
		} else {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.AbstractConnectorPrototype" ) );
		}
	}

	public void setShortName(String shortName) throws TresosDBException
	{
		// Compares references first, then values, so setting the same name, or null twice, changes
		// nothing.
		if( (m_shortName != shortName ) && ( ( m_shortName == null) || !m_shortName.equals(shortName) ) ) {
			// Unless m_dbLoop is set, a connector with an owner must be renamed through that
			// owner.
			if( !m_dbLoop ) {
				IEntity parent = getCompositionType();
				if( parent != null ) {	
					if( parent instanceof CompositionType ) {
						// Locks the owner so its lookup by name and this connector's own name
						// change together.
						synchronized ( parent ) {
							((CompositionType)parent).renameConnector(this, shortName);
							super.setShortName(shortName);
						}	
					} else {
						// An owner of another ICompositionType implementation is refused, and the
						// name stays as it was.
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + CompositionType.class.getSimpleName() );
					} 
					return;
				}
			}
			super.setShortName(shortName);
		}
	} 
}

package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.TcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.TransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/**
	 * Stays null until the first load. The key is the child's short name, and insertion order is
	 * kept.
	 */
	private LinkedHashMap< String, ITcpOptionFilterSet >	m_tcpOptionFilterSets	= null;
	
	/**
	 * Stays null until the first load; the key is the short name, and insertion order is kept.
	 */
	private LinkedHashMap< String, ITransformationPropsSet >	m_transformationPropsSets	= null;
	
	
	/**
	 * Checks if a child can be added to the parent.
	 * <p>
	 * @param tcpOptionFilterSet The child that should be added to the parent.
	 * @throws TresosDBException Thrown if a child cannot be added to the parent.
	 */
	private void checkAddTcpOptionFilterSet( ITcpOptionFilterSet tcpOptionFilterSet ) throws TresosDBException {
		// A null child passes without error. Otherwise the child is rejected when it is a root in
		// a database (no parent), belongs to a different database, or fails the short-name check.
		if ( tcpOptionFilterSet == null ) { return; }
		IClassEntity parent = ( (IClassEntity) tcpOptionFilterSet ).modelGetParent();
		if ( tcpOptionFilterSet.dbGetTresosDB() != null && parent == null ) { throw new TresosDBException( 3, "Cannot add root entity as child" ); }
		if ( ( dbGetTresosDB() != null ) && ( tcpOptionFilterSet.dbGetTresosDB() != null ) && ( dbGetTresosDB() != tcpOptionFilterSet.dbGetTresosDB() ) ) { throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" ); }
		if ( tcpOptionFilterSet instanceof IIdentifiableClassEntity ) {
			checkAddNewShortNameChild( ( (IIdentifiableClassEntity) tcpOptionFilterSet ) );
		}
	}
	
	/**
	 * Removes a specific child from this object.
	 * <p>
	 * The parent reference of the removed child will be set to <code>null</code>.
	 * <p>
	 * @param tcpOptionFilterSet The child to remove.
	 * @throws TresosDBException Thrown if the child cannot be removed.
	 */
	@Override
	public void removeTcpOptionFilterSet( ITcpOptionFilterSet tcpOptionFilterSet ) throws TresosDBException {
		Assert.assertNotNull( "tcpOptionFilterSet" , tcpOptionFilterSet );
		Assert.assertNotEmpty( "tcpOptionFilterSet.getShortName()" , tcpOptionFilterSet.getShortName() );
		dbLoadTcpOptionFilterSet( false );
		// Lookup and removal go by short name. The entry is removed before setARPackage(null), so
		// any call that reaches this package again finds nothing left to remove.
		if ( m_tcpOptionFilterSets.containsKey( tcpOptionFilterSet.getShortName() ) ) {
			m_tcpOptionFilterSets.remove( tcpOptionFilterSet.getShortName() );
			tcpOptionFilterSet.setARPackage( null );
			dbUnsetTcpOptionFilterSet( tcpOptionFilterSet );
			clearShortNameCache();
		}
	}
	/**
	 * Same as removeTcpOptionFilterSet, but the child's own parent reference is left untouched.
	 */
	public void nonRecursiveRemoveTcpOptionFilterSet( ITcpOptionFilterSet tcpOptionFilterSet ) throws TresosDBException {
		Assert.assertNotNull( "tcpOptionFilterSet" , tcpOptionFilterSet );
		Assert.assertNotEmpty( "tcpOptionFilterSet.getShortName()" , tcpOptionFilterSet.getShortName() );
		dbLoadTcpOptionFilterSet( false );
		if ( m_tcpOptionFilterSets.containsKey( tcpOptionFilterSet.getShortName() ) ) {
			m_tcpOptionFilterSets.remove( tcpOptionFilterSet.getShortName() );
			dbUnsetTcpOptionFilterSet( tcpOptionFilterSet );
			clearShortNameCache();
		}
	}
	
	/**
	 * Renames a child, keeping its position among the children.
	 */
	@Deprecated
	@Internal
	public void renameTcpOptionFilterSet( ITcpOptionFilterSet tcpOptionFilterSet , final String newShortName ) throws TresosDBException {
		Assert.assertNotNull( "tcpOptionFilterSet" , tcpOptionFilterSet );
		Assert.assertNotEmpty( "newShortName" , newShortName );
		dbLoadTcpOptionFilterSet( false );
		// The child must sit in the map under its current short name as this very instance.
		// Otherwise error 7 is thrown.
		if ( m_tcpOptionFilterSets.get( tcpOptionFilterSet.getShortName() ) != tcpOptionFilterSet ) { throw new TresosDBException( 7 , "unknown child" ); }
		if ( m_tcpOptionFilterSets.containsKey( newShortName ) ) { throw new TresosDBException( 1 , "A child with this short name already exists" ); }
		// Builds a new map so insertion order is kept. For example, renaming B to X in A, B, C
		// gives A, X, C. Only the key changes here, not the child's own short name.
		LinkedHashMap< String, ITcpOptionFilterSet > newTcpOptionFilterSets = new LinkedHashMap< String, ITcpOptionFilterSet >( m_tcpOptionFilterSets.size() );
		String shortname;
		for ( ITcpOptionFilterSet child : m_tcpOptionFilterSets.values() ) {
			shortname = child == tcpOptionFilterSet ? newShortName : child.getShortName();
			newTcpOptionFilterSets.put( shortname , child );
		}
		// The field now points at a new map. A view returned earlier by getTcpOptionFilterSets
		// still shows the old map.
		m_tcpOptionFilterSets = newTcpOptionFilterSets;
		clearShortNameCache();
	}

	/**
	 * Removes all children from this object.
	 * <p>
	 * @throws TresosDBException Thrown if the children cannot be removed.
	 */
	protected void unsetAllTcpOptionFilterSet() throws TresosDBException {
		dbLoadTcpOptionFilterSet( false );
		if ( m_tcpOptionFilterSets == null ) { return; }
		// Loops over a copy so the map may change while each child is detached.
		for ( ITcpOptionFilterSet tcpOptionFilterSet : new ArrayList< ITcpOptionFilterSet >( m_tcpOptionFilterSets.values() ) ) {
			tcpOptionFilterSet.setARPackage( null );
			dbUnsetTcpOptionFilterSet( tcpOptionFilterSet );
		}
		m_tcpOptionFilterSets.clear();
		clearShortNameCache();
	}
	
	/**
	 * @return The children contained by this object as an unmodifiable map.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map< String , ? extends ITcpOptionFilterSet > getTcpOptionFilterSets() throws TresosDBException {
		dbLoadTcpOptionFilterSet( false );
		// Returns a read-only view of the live map, not a snapshot.
		return (Map< String , ? extends ITcpOptionFilterSet >) Collections.unmodifiableMap( m_tcpOptionFilterSets );
	}
	
	/**
	 * Either child list may be empty.
	 */
	@Override
	public boolean isTcpOptionFilterSetOptional() {
		return true;
	}
	
	/**
	 * Links a child with ref 3.
	 */
	private void dbSetTcpOptionFilterSet( ITcpOptionFilterSet tcpOptionFilterSet ) throws TresosDBException {
		dbSetTcpOptionFilterSet( tcpOptionFilterSet, 3 );
	}
	
	/**
	 * Children whose parent link is known to be in the database. It is filled by load and set, and
	 * emptied by unset.
	 */
	private java.util.HashSet< ITcpOptionFilterSet > m_dbIsSetTcpOptionFilterSets = new java.util.HashSet< ITcpOptionFilterSet >(4);
	
	/**
	 * Writes the parent link into the child's row. Parameter 1 is this package's id and parameter
	 * 2 is the child's id.
	 */
	private void dbSetTcpOptionFilterSet( ITcpOptionFilterSet tcpOptionFilterSet, int ref ) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// All database work for this database is serialized on the shared accessor.
			synchronized (accessor) {
				// A child that is not persistent yet is saved before its id is read. A ref of 2
				// saves it again even if it is already persistent.
				if (!tcpOptionFilterSet.dbIsPersistent()) {
					((IPersistentEntity)tcpOptionFilterSet).dbSave( m_tresosDB, ref );
				}
				else if (ref == 2) {
					((IPersistentEntity)tcpOptionFilterSet).dbSave( m_tresosDB, ref );
				}
				// The set keeps the UPDATE from running twice for one child. The child is added
				// only after a successful update. Failures are queued on the database instead of
				// thrown, so a later call tries again.
				if (!m_dbIsSetTcpOptionFilterSets.contains(tcpOptionFilterSet)) {
					final long otherId = tcpOptionFilterSet.dbGetId();
					java.sql.PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbSetTcpOptionFilterSet" );
					try {
						if (query == null) {
							String sql = accessor.createUpdateRow("SYS2_TcpOptionFilterSet", "ID", null, new String[] { "ARPackage_TcpOptionFilterSet_ID" });
							query = accessor.createPreparedStatement( "ARPackage_dbSetTcpOptionFilterSet", sql );
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);						
						dbExecuteUpdate(query);
						m_dbIsSetTcpOptionFilterSets.add(tcpOptionFilterSet);
					}
					catch (SQLException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}					
				}			
			}
		}
	}
	
	private void dbUnsetTcpOptionFilterSet( ITcpOptionFilterSet tcpOptionFilterSet ) {
		if (dbIsPersistent() && tcpOptionFilterSet.dbIsPersistent() && m_dbIsSetTcpOptionFilterSets.contains(tcpOptionFilterSet)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = tcpOptionFilterSet.dbGetId();
				// Shares the prepared statement with dbSetTcpOptionFilterSet. Setting parameter 1
				// to NULL clears the child's parent link.
				java.sql.PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbSetTcpOptionFilterSet" );
				try {
					if (query == null) {
						String sql = accessor.createUpdateRow("SYS2_TcpOptionFilterSet", "ID", null, new String[] { "ARPackage_TcpOptionFilterSet_ID" });
						query = accessor.createPreparedStatement( "ARPackage_dbSetTcpOptionFilterSet", sql );
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);						
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}				
			}
		}
		// Runs even when no UPDATE was issued or it failed. The child is then treated as unlinked
		// and would be written again by a later set.
		m_dbIsSetTcpOptionFilterSets.remove(tcpOptionFilterSet);
	}
	
	@SuppressWarnings("unchecked")
	protected void dbLoadTcpOptionFilterSet( boolean recurse ) {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded( dbGetType(), 64 )) {
					if (recurse == false) {
						if (m_tcpOptionFilterSets == null) {
							m_tcpOptionFilterSets = new LinkedHashMap< String , ITcpOptionFilterSet >(); 
						}
						return;
					}
					else {
						m_tcpOptionFilterSets = null;
					}
				}
				// The same list builds the SELECT and is handed to the loader, so both see the
				// same columns in the same order.
				final List< String > dbLoadAttributesTcpOptionFilterSet = java.util.Arrays.asList( new String[] { "category", "uuid", "shortName" } );
				java.sql.PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbLoadTcpOptionFilterSet" );
				try {
					if (query == null) {
						String sql = accessor.createSelectRow("SYS2_TcpOptionFilterSet", "ID", null, "ARPackage_TcpOptionFilterSet_ID",  dbLoadAttributesTcpOptionFilterSet.toArray( new String[ dbLoadAttributesTcpOptionFilterSet.size() ] ));
						query = accessor.createPreparedStatement( "ARPackage_dbLoadTcpOptionFilterSet", sql );
					}
					List< Pair< Long , ITcpOptionFilterSet > > referencedIds = new ArrayList<Pair<Long, ITcpOptionFilterSet>>(); 
					TcpOptionFilterSet.dbClassLoadIdentifiableTcpOptionFilterSet( m_tresosDB , query, dbLoadAttributesTcpOptionFilterSet , recurse, referencedIds );
					boolean isDbClassLoadARPackage = false;
					for (Pair< Long , ITcpOptionFilterSet > entry : referencedIds) {
						final long id = entry.getFirst().longValue();
						// A pair whose parent id is this package's id belongs here. Any other id
						// is put into that package's map, so its later load call can skip the
						// query.
						if (id == m_dbId) {
							if (m_tcpOptionFilterSets == null) {
								m_tcpOptionFilterSets = new LinkedHashMap< String , ITcpOptionFilterSet >(); 
							}
							m_tcpOptionFilterSets.put( entry.getLast().getShortName(), entry.getLast() );
							m_dbIsSetTcpOptionFilterSets.add(entry.getLast());
						}
						else {
							// the child belongs to another package: fill that package's map as well
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							// The package load runs at most once per call. If the package is still
							// not in the cache after that, the child is dropped from this pass.
							if ((other == null) && !isDbClassLoadARPackage) {
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_tcpOptionFilterSets == null) {
									((ARPackage)other).m_tcpOptionFilterSets = new LinkedHashMap< String , ITcpOptionFilterSet >(); 
								}
								((ARPackage)other).m_tcpOptionFilterSets.put( entry.getLast().getShortName(), entry.getLast() );
								((ARPackage)other).m_dbIsSetTcpOptionFilterSets.add(entry.getLast());
							}
						}
					}					
					// Reached only when the loop finishes. After an exception the flag stays
					// unset, so the next call queries again.
					cache.setLoaded( dbGetType(), 64 );
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}						
			}
		}
		// Guarantees a non-null map on every path, including a non-persistent package or a failed
		// query. Callers dereference the map right after this call.
		synchronized ( this ) {
			if ( m_tcpOptionFilterSets == null ) {
				m_tcpOptionFilterSets = new LinkedHashMap< String , ITcpOptionFilterSet >(); 
			}
		}
	}
	/**
	 * Writes the parent link of every child in the map, passing ref through. If the map was never
	 * loaded, it becomes empty and nothing is written.
	 */
	protected void dbSaveTcpOptionFilterSet( int ref ) throws TresosDBException {
		if ( dbIsPersistent() ) {
			if ( m_tcpOptionFilterSets != null ) {
				for ( ITcpOptionFilterSet o : m_tcpOptionFilterSets.values() ) {
					dbSetTcpOptionFilterSet( o, ref );
				}
			} else {
				m_tcpOptionFilterSets = new LinkedHashMap< String , ITcpOptionFilterSet >();
			}
		}
	}

	/**
	 * Replaces all children with the given ones.
	 */
	protected void setTransformationPropsSets_( Map< String , ITransformationPropsSet > transformationPropsSets ) {
		// All current children are removed first, then the given ones are added. A null argument
		// leaves the package with no children.
		Map< String , ? extends ITransformationPropsSet > entities = getTransformationPropsSets();
		if ( entities != null ) {
			for ( ITransformationPropsSet entity : entities.values() ) {
				removeTransformationPropsSet( entity );
			}
		}
		if ( transformationPropsSets != null ) {
			for ( ITransformationPropsSet entity : transformationPropsSets.values() ) {
				addTransformationPropsSet( entity );
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected LinkedHashMap< String , TransformationPropsSet > getTransformationPropsSets_() {
		dbLoadTransformationPropsSet( false );
		Object result = m_transformationPropsSets;
		return (LinkedHashMap) result;
	}

	/**
	 * Adds a child to this object.
	 * <p>
	 * @param transformationPropsSet The child to add.
	 * @throws TresosDBException Thrown if another child with the same short name exists or the child cannot be added.
	 */
	@Override
	public void addTransformationPropsSet( ITransformationPropsSet transformationPropsSet ) throws TresosDBException {
		Assert.assertNotNull( "transformationPropsSet" , transformationPropsSet );
		Assert.assertNotEmpty( "transformationPropsSet.getShortName()" , transformationPropsSet.getShortName() );
		dbLoadTransformationPropsSet( false );
		if ( m_transformationPropsSets.containsKey( transformationPropsSet.getShortName() ) ) {
			// Adding the same instance again does nothing. A different child with the same short
			// name gives error 1, naming the existing child's path.
			if ( m_transformationPropsSets.get( transformationPropsSet.getShortName() ) == transformationPropsSet ) { return; }
			IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_transformationPropsSets.get( transformationPropsSet.getShortName() );
			throw new TresosDBException( 1 , "A child with the short name " + transformationPropsSet.getShortName() + " already exists in " + existing.modelGetAsPath() );
		}
		checkAddTransformationPropsSet( transformationPropsSet );
		// the child registers itself with this package
		((TransformationPropsSet) transformationPropsSet).nonRecursiveSetARPackage( this );
	}
	/**
	 * Does no duplicate or ownership checks. An existing entry with the same short name is
	 * replaced.
	 */
	public void nonRecursiveAddTransformationPropsSet( ITransformationPropsSet transformationPropsSet ) throws TresosDBException {
		dbLoadTransformationPropsSet( false );
		m_transformationPropsSets.put( transformationPropsSet.getShortName() , transformationPropsSet );
		dbSetTransformationPropsSet( transformationPropsSet );
		clearShortNameCache();
	}

	/**
	 * Checks if a child can be added to the parent.
	 * <p>
	 * @param transformationPropsSet The child that should be added to the parent.
	 * @throws TresosDBException Thrown if a child cannot be added to the parent.
	 */
	private void checkAddTransformationPropsSet( ITransformationPropsSet transformationPropsSet ) throws TresosDBException {
		// Same rules as checkAddTcpOptionFilterSet.
		if ( transformationPropsSet == null ) { return; }
		IClassEntity parent = ( (IClassEntity) transformationPropsSet ).modelGetParent();
		if ( transformationPropsSet.dbGetTresosDB() != null && parent == null ) { throw new TresosDBException( 3, "Cannot add root entity as child" ); }
		if ( ( dbGetTresosDB() != null ) && ( transformationPropsSet.dbGetTresosDB() != null ) && ( dbGetTresosDB() != transformationPropsSet.dbGetTresosDB() ) ) { throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" ); }
		if ( transformationPropsSet instanceof IIdentifiableClassEntity ) {
			checkAddNewShortNameChild( ( (IIdentifiableClassEntity) transformationPropsSet ) );
		}
	}

	/**
	 * Removes a specific child from this object.
	 * <p>
	 * The parent reference of the removed child will be set to <code>null</code>.
	 * <p>
	 * @param transformationPropsSet The child to remove.
	 * @throws TresosDBException Thrown if the child cannot be removed.
	 */
	@Override
	public void removeTransformationPropsSet( ITransformationPropsSet transformationPropsSet ) throws TresosDBException {
		Assert.assertNotNull( "transformationPropsSet" , transformationPropsSet );
		Assert.assertNotEmpty( "transformationPropsSet.getShortName()" , transformationPropsSet.getShortName() );
		dbLoadTransformationPropsSet( false );
		// Lookup and removal go by short name. The entry is removed before the child's parent is
		// cleared.
		if ( m_transformationPropsSets.containsKey( transformationPropsSet.getShortName() ) ) {
			m_transformationPropsSets.remove( transformationPropsSet.getShortName() );
			transformationPropsSet.setARPackage( null );
			dbUnsetTransformationPropsSet( transformationPropsSet );
			clearShortNameCache();
		}
	}
	/**
	 * Removes only the map entry and the database link; the child's parent reference is left as
	 * is.
	 */
	public void nonRecursiveRemoveTransformationPropsSet( ITransformationPropsSet transformationPropsSet ) throws TresosDBException {
		Assert.assertNotNull( "transformationPropsSet" , transformationPropsSet );
		Assert.assertNotEmpty( "transformationPropsSet.getShortName()" , transformationPropsSet.getShortName() );
		dbLoadTransformationPropsSet( false );
		if ( m_transformationPropsSets.containsKey( transformationPropsSet.getShortName() ) ) {
			m_transformationPropsSets.remove( transformationPropsSet.getShortName() );
			dbUnsetTransformationPropsSet( transformationPropsSet );
			clearShortNameCache();
		}
	}

	/**
	 * Renames a child, keeping its position among the children.
	 */
	@Deprecated
	@Internal
	public void renameTransformationPropsSet( ITransformationPropsSet transformationPropsSet , final String newShortName ) throws TresosDBException {
		Assert.assertNotNull( "transformationPropsSet" , transformationPropsSet );
		Assert.assertNotEmpty( "newShortName" , newShortName );
		dbLoadTransformationPropsSet( false );
		if ( m_transformationPropsSets.get( transformationPropsSet.getShortName() ) != transformationPropsSet ) { throw new TresosDBException( 7 , "unknown child" ); }
		if ( m_transformationPropsSets.containsKey( newShortName ) ) { throw new TresosDBException( 1 , "A child with this short name already exists" ); }
		// Rebuilds the map so the renamed child keeps its position.
		LinkedHashMap< String, ITransformationPropsSet > newTransformationPropsSets = new LinkedHashMap< String, ITransformationPropsSet >( m_transformationPropsSets.size() );
		String shortname;
		for ( ITransformationPropsSet child : m_transformationPropsSets.values() ) {
			shortname = child == transformationPropsSet ? newShortName : child.getShortName();
			newTransformationPropsSets.put( shortname , child );
		}
		// Replaces the field; views handed out earlier keep showing the old map.
		m_transformationPropsSets = newTransformationPropsSets;
		clearShortNameCache();
	}

	/**
	 * Removes all children from this object.
	 * <p>
	 * @throws TresosDBException Thrown if the children cannot be removed.
	 */
	protected void unsetAllTransformationPropsSet() throws TresosDBException {
		dbLoadTransformationPropsSet( false );
		if ( m_transformationPropsSets == null ) { return; }
		// Loops over a copy so the map may change while each child is detached.
		for ( ITransformationPropsSet transformationPropsSet : new ArrayList< ITransformationPropsSet >( m_transformationPropsSets.values() ) ) {
			transformationPropsSet.setARPackage( null );
			dbUnsetTransformationPropsSet( transformationPropsSet );
		}
		m_transformationPropsSets.clear();
		clearShortNameCache();
	}

	/**
	 * @return The children contained by this object as an unmodifiable map.
	 */
	@Override
	public Map< String , ? extends ITransformationPropsSet > getTransformationPropsSets() throws TresosDBException {
		dbLoadTransformationPropsSet( false );
		// Read-only view of the current map; a rename or reload replaces the map behind it.
		return Collections.unmodifiableMap( m_transformationPropsSets );
	}

	@Override
	public boolean isTransformationPropsSetOptional() {
		return true;
	}

	/**
	 * Links a child with ref 3.
	 */
	private void dbSetTransformationPropsSet( ITransformationPropsSet transformationPropsSet ) throws TresosDBException {
		dbSetTransformationPropsSet( transformationPropsSet, 3 );
	}

	/**
	 * Children whose parent link is known to be in the database.
	 */
	private java.util.HashSet< ITransformationPropsSet > m_dbIsSetTransformationPropsSets = new java.util.HashSet< ITransformationPropsSet >(4);

	/**
	 * Same flow as dbSetTcpOptionFilterSet: unsaved children are saved first, ref 2 forces a save,
	 * and the UPDATE runs once per child.
	 */
	private void dbSetTransformationPropsSet( ITransformationPropsSet transformationPropsSet, int ref ) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!transformationPropsSet.dbIsPersistent()) {
					((IPersistentEntity)transformationPropsSet).dbSave( m_tresosDB, ref );
				}
				else if (ref == 2) {
					((IPersistentEntity)transformationPropsSet).dbSave( m_tresosDB, ref );
				}
				// The child is added to the set only after a successful UPDATE, so a failed write
				// is retried on the next call.
				if (!m_dbIsSetTransformationPropsSets.contains(transformationPropsSet)) {
					final long otherId = transformationPropsSet.dbGetId();
					java.sql.PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbSetTransformationPropsSet" );
					try {
						if (query == null) {
							String sql = accessor.createUpdateRow("SYS2_TransformationPropsSet", "ID", null, new String[] { "ARPackage_TransformationPropsSet_ID" });
							query = accessor.createPreparedStatement( "ARPackage_dbSetTransformationPropsSet", sql );
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTransformationPropsSets.add(transformationPropsSet);
					}
					catch (SQLException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}
				}
			}
		}
	}

}

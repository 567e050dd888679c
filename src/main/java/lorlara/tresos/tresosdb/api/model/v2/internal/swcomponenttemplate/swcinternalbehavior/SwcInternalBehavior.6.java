package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SwcInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity,
	IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames
{
	/**
	 *  Model::ImplicitInterRunnableVariable[SwcInternalBehavior]
	 **/
	private LinkedHashMap<String, IVariableDataPrototype> m_implicitInterRunnableVariables = null;

	
	/**
	 *  Model::PerInstanceMemory[SwcInternalBehavior]
	 **/
	private LinkedHashMap<String, IPerInstanceMemory> m_perInstanceMemorys = null;

	// ---- References that belongs to me (i own these) -------------------------------------------------------------------------
	private HashSet<IVariableDataPrototype> m_dbIsSetImplicitInterRunnableVariables = new HashSet<IVariableDataPrototype>( 4);

	private void dbUnsetImplicitInterRunnableVariable(IVariableDataPrototype implicitInterRunnableVariable) {
		if ( dbIsPersistent() && implicitInterRunnableVariable.dbIsPersistent()&& m_dbIsSetImplicitInterRunnableVariables.contains( implicitInterRunnableVariable)) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor) {
				long otherId = implicitInterRunnableVariable.dbGetId();
				// Unsetting reuses the prepared statement of the set operation. Only parameter 1,
				// the owner column, differs: it is written as SQL NULL (java.sql.Types.INTEGER).
				PreparedStatement query = accessor.getPreparedStatement( "SwcInternalBehavior_dbSetImplicitInterRunnableVariable");
				try { 
					if ( query == null) { // create sql query
						query = accessor.createPreparedStatement( "SwcInternalBehavior_dbSetImplicitInterRunnableVariable", accessor.createUpdateRow( "SWC2_AutosarDataPrototype", "ID", null, new String[] { "SwcInternalBehavior_ImplicitInterRunnableVariable_ID"}));
					}
					// set values
					query.setNull( 1, 4);
					query.setLong( 2, otherId);
					// process query
					dbExecuteUpdate( query);
				} catch ( SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				} catch ( TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			} // synchronized
		}
		// The link is forgotten locally even when no update was run or the update failed.
		m_dbIsSetImplicitInterRunnableVariables.remove( implicitInterRunnableVariable);
	}
	
	protected void dbLoadImplicitInterRunnableVariable(boolean recurse) {
		
		if ( dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor) {
				// if multiple select is already done there is no need to do anything here.
				if ( cache.isLoaded( dbGetType(), 4)) {
					if ( !recurse) {
						if ( m_implicitInterRunnableVariables == null)
							m_implicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
						return;
					} else {
						m_implicitInterRunnableVariables = null;
					}
				}

				List<String> dbLoadAttributesImplicitInterRunnableVariable = Arrays.asList( new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement( "SwcInternalBehavior_dbLoadImplicitInterRunnableVariable");
				try {
					if ( query == null) { // create sql query
						query = accessor.createPreparedStatement( "SwcInternalBehavior_dbLoadImplicitInterRunnableVariable", accessor.createSelectRow( "SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SwcInternalBehavior_ImplicitInterRunnableVariable_ID", dbLoadAttributesImplicitInterRunnableVariable.toArray(new String[dbLoadAttributesImplicitInterRunnableVariable.size()])));
					}
					List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
					// One select loads the implicit inter-runnable variables of every
					// SwcInternalBehavior in this database, not only this one. The loop below
					// gives each row to its owner, so one call fills the maps of all cached
					// instances.
					VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype( m_tresosDB, query, dbLoadAttributesImplicitInterRunnableVariable, recurse, referencedIds);

					boolean isDbClassLoadSwcInternalBehavior = false;
					
					// ... y ahora organizamos las listas para reconstruir las relaciones.
					for ( Pair<Long, IVariableDataPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if ( id == m_dbId) { // soy yo: m_implicitInterRunnableVariables
							if ( m_implicitInterRunnableVariables == null) {
								m_implicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
							}
							// The map is keyed by short name. Two rows with the same short name
							// for one owner leave only the later one.
							m_implicitInterRunnableVariables.put( entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetImplicitInterRunnableVariables.add( entry.getLast());
						} else { // soy de la clase SwcInternalBehavior.
							// If the owner is not cached, all SwcInternalBehavior instances are
							// loaded once per call, guarded by the flag. If the owner is still
							// missing after that, the row is dropped.
							ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
							if ( other == null) {
								if ( !isDbClassLoadSwcInternalBehavior) {
									dbClassLoadSwcInternalBehavior( m_tresosDB, false);
									isDbClassLoadSwcInternalBehavior = true;
									other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
								}
							}
							if ( other instanceof SwcInternalBehavior) {
								if ( ((SwcInternalBehavior) other).m_implicitInterRunnableVariables == null) {
									((SwcInternalBehavior) other).m_implicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
								}
								((SwcInternalBehavior) other).m_implicitInterRunnableVariables.put( entry.getLast().getShortName(), entry.getLast());
								((SwcInternalBehavior) other).m_dbIsSetImplicitInterRunnableVariables.add( entry.getLast());
							}
						}
					}
					
					// This sets the flag checked above. It is only reached when no
					// TresosDBException was thrown. After a failure the error is queued, not
					// thrown, and the next call selects again.
					cache.setLoaded( dbGetType(), 4);
					clearShortNameCache();
				} catch ( TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			} // synchronized
		}
		// Even when not persistent or after a failed load, callers always get a non-null map.
		synchronized ( this) {
			if ( m_implicitInterRunnableVariables == null) {
				m_implicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
			}
		}
	}
	/**
	 * Same as the per-instance-memory save: each variable is linked with ref, and a null map
	 * becomes empty.
	 */
	protected void dbSaveImplicitInterRunnableVariable(int ref) throws TresosDBException {
		if ( dbIsPersistent()) {
			if ( m_implicitInterRunnableVariables != null) {
				for ( IVariableDataPrototype o : m_implicitInterRunnableVariables.values()) {
					dbSetImplicitInterRunnableVariable( o, ref);
				}
			} else {
				m_implicitInterRunnableVariables = new LinkedHashMap<String, IVariableDataPrototype>();
			}
		}
	}
	// ---- One-To-Many accessors -----------------------------------------------------------------------------------------------
	
	protected void setPerInstanceMemorys_(Map<String, IPerInstanceMemory> perInstanceMemorys)
	{
		Map<String, ? extends IPerInstanceMemory> entities = getPerInstanceMemorys();
		if (entities != null) { 
			for (IPerInstanceMemory entity : entities.values()) removePerInstanceMemory( entity);
		}
		if (perInstanceMemorys != null) {
			for ( IPerInstanceMemory entity : perInstanceMemorys.values()) addPerInstanceMemory( entity);
		}
	}

	protected LinkedHashMap<String, PerInstanceMemory> getPerInstanceMemorys_()
	{
		dbLoadPerInstanceMemory( false);
		Object o = m_perInstanceMemorys;
		// The cast passes through Object because the value type differs. The entries themselves
		// are not checked.
		return (LinkedHashMap<String, PerInstanceMemory>) o;
	}

	private void checkAddPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		if ( perInstanceMemory == null) return;
		IClassEntity parent = ((IClassEntity) perInstanceMemory).modelGetParent(); 
		// A child with a database but no parent counts as a root entity and cannot be attached.
		if (perInstanceMemory.dbGetTresosDB() != null && parent == null) throw new TresosDBException( 3, "Cannot add root entity as child");
		// The add is refused only when both sides have a database and the two differ.
		if (dbGetTresosDB() != null && perInstanceMemory.dbGetTresosDB() != null && dbGetTresosDB() != perInstanceMemory.dbGetTresosDB()) throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB");
		
		if ( perInstanceMemory instanceof IIdentifiableClassEntity) checkAddNewShortNameChild( (IIdentifiableClassEntity) perInstanceMemory);
	}

	@Override
	public void addPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		Assert.assertNotNull( "perInstanceMemory", perInstanceMemory);
		// An empty short name is refused because it is the key in m_perInstanceMemorys.
		Assert.assertNotEmpty( "perInstanceMemory.getShortName()", perInstanceMemory.getShortName());	
		dbLoadPerInstanceMemory( false);
		if (m_perInstanceMemorys.containsKey( perInstanceMemory.getShortName()))
		{
			// Adding the same instance again does nothing. A different instance with that short
			// name fails with code 1.
			if (m_perInstanceMemorys.get( perInstanceMemory.getShortName()) == perInstanceMemory) return;
			IIdentifiableClassEntity entity = (IIdentifiableClassEntity) m_perInstanceMemorys.get( perInstanceMemory.getShortName());
			throw new TresosDBException( 1, "A child with the short name " + perInstanceMemory.getShortName() + " already exists in " + entity.modelGetAsPath());
		}

		checkAddPerInstanceMemory( perInstanceMemory);
		
		// the child sets this object as its parent
		((PerInstanceMemory) perInstanceMemory).nonRecursiveSetSwcInternalBehavior( this);
	}
	
	
	/**
	 * There is no duplicate check. An existing child with the same short name is replaced in the
	 * map without being unset in the database.
	 */
	public void nonRecursiveAddPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		dbLoadPerInstanceMemory( false);

		// NOTE: No check here whether an entry with the same shortName
		// already exists in m_perInstanceMemorys.
		m_perInstanceMemorys.put( perInstanceMemory.getShortName(), perInstanceMemory);
		dbSetPerInstanceMemory( perInstanceMemory);
		clearShortNameCache();
	}
	
	@Override
	public void removePerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		Assert.assertNotNull( "perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty( "perInstanceMemory.getShortName()", perInstanceMemory.getShortName());

		dbLoadPerInstanceMemory( false);

		// The lookup is by short name only. The entry removed is whatever holds that name, and an
		// unknown name does nothing.
		if (m_perInstanceMemorys.containsKey( perInstanceMemory.getShortName()))
		{
			m_perInstanceMemorys.remove( perInstanceMemory.getShortName());
			perInstanceMemory.setSwcInternalBehavior( null);
			dbUnsetPerInstanceMemory( perInstanceMemory);
			clearShortNameCache();			
		}
	}

	public void nonRecursiveRemovePerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		Assert.assertNotNull( "perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty( "perInstanceMemory.getShortName()", perInstanceMemory.getShortName());

		dbLoadPerInstanceMemory( false);

		if (m_perInstanceMemorys.containsKey( perInstanceMemory.getShortName()))
		{
			m_perInstanceMemorys.remove( perInstanceMemory.getShortName());
			dbUnsetPerInstanceMemory( perInstanceMemory);
			clearShortNameCache();

		}		
	}

	@Deprecated @Internal
	public void renamePerInstanceMemory(IPerInstanceMemory perInstanceMemory, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull( "perInstanceMemory", perInstanceMemory);
		Assert.assertNotEmpty( "newShortName", newShortName);

		dbLoadPerInstanceMemory( false);

		// The child must be registered under its current short name as this very instance,
		// otherwise code 7 is thrown.
		if(m_perInstanceMemorys.get( perInstanceMemory.getShortName()) != perInstanceMemory) throw new TresosDBException( 7, "unknown child");
		if(m_perInstanceMemorys.containsKey( newShortName)) throw new TresosDBException( 1, "A child with this short name already exists");

		// the order in the persistent list is not affected, but we must keep order of values, thus reinsert all entries in same order
		LinkedHashMap<String, IPerInstanceMemory> newPerInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>( m_perInstanceMemorys.size());
		for(IPerInstanceMemory child : m_perInstanceMemorys.values())
		{
			// Rebuilding keeps the positions: renaming B in {A, B, C} to X gives {A, X, C}.
			String shortname = (child==perInstanceMemory ? newShortName : child.getShortName());
			newPerInstanceMemorys.put( shortname, child);		
		}
		m_perInstanceMemorys = newPerInstanceMemorys;
		clearShortNameCache();
	}
	
	protected void unsetAllPerInstanceMemory() throws TresosDBException
	{
		dbLoadPerInstanceMemory( false);
		if(m_perInstanceMemorys == null) return;
		// The loop runs over a copy, so the map may change while children are detached.
		for(IPerInstanceMemory perInstanceMemory : new ArrayList<IPerInstanceMemory>( m_perInstanceMemorys.values()))
		{
			perInstanceMemory.setSwcInternalBehavior( null);
			dbUnsetPerInstanceMemory( perInstanceMemory);
		}
		m_perInstanceMemorys.clear();
		clearShortNameCache();
	}

	@Override 
	public Map<String, ? extends IPerInstanceMemory> getPerInstanceMemorys() throws TresosDBException
	{
		dbLoadPerInstanceMemory( false);
		// This is a read-only view of the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap( m_perInstanceMemorys);
	}

	@Override
	public boolean isPerInstanceMemoryOptional()
	{
		return true;
	}

	
	// ---- References that belongs to me (i own these) -------------------------------------------------------------------------
	private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
	{
		// Ref 3 is not 2, so a child that is already persistent is not saved again.
		dbSetPerInstanceMemory( perInstanceMemory, 3);
	}
	
	/**
	 * This set records children whose owner column this instance wrote or loaded. Set skips the
	 * UPDATE for them, and unset only writes for them.
	 */
	private HashSet<IPerInstanceMemory> m_dbIsSetPerInstanceMemorys = new HashSet<IPerInstanceMemory>( 4);

	/** 
	 * Creates a reference from me to the entity
	 **/
	private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory, int ref) throws TresosDBException {
		// When this instance is not persistent, nothing is written and the child is not recorded.
		// Saving later links it.
		if ( dbIsPersistent()) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor) {
				// the other entity is saved if it is not persistent yet or if the entity is about to be saved
				if ( !perInstanceMemory.dbIsPersistent()) {
					((IPersistentEntity) perInstanceMemory).dbSave( m_tresosDB, ref);
				} else if (ref == 2) {
					((IPersistentEntity) perInstanceMemory).dbSave( m_tresosDB, ref);
				}
				
				// An already linked child gets no second UPDATE. With ref 2 it is still saved
				// again above.
				if ( !m_dbIsSetPerInstanceMemorys.contains( perInstanceMemory)) {
					long otherId = perInstanceMemory.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement( "SwcInternalBehavior_dbSetPerInstanceMemory");
					try { 
						if ( query == null) { // create sql query
							query = accessor.createPreparedStatement( "SwcInternalBehavior_dbSetPerInstanceMemory", accessor.createUpdateRow( "SWC2_PerInstanceMemory", "ID", null, new String[] { "SwcInternalBehavior_PerInstanceMemory_ID"}));
						}
						// set values
						query.setLong( 1, this.m_dbId);
						query.setLong( 2, otherId);
						// process query
						dbExecuteUpdate( query);
						// The child is recorded only after the update succeeds. A failure is
						// queued, so the next save retries it.
						m_dbIsSetPerInstanceMemorys.add( perInstanceMemory);
					} catch ( SQLException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					} catch ( TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
				}
			} // synchronized
		}
	}

	private void dbUnsetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) {
		// A write happens only when both sides are persistent and the link was recorded.
		if ( dbIsPersistent() && perInstanceMemory.dbIsPersistent()&& m_dbIsSetPerInstanceMemorys.contains( perInstanceMemory)) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor) {
				long otherId = perInstanceMemory.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "SwcInternalBehavior_dbSetPerInstanceMemory");
				try { 
					if ( query == null) { // create sql query
						query = accessor.createPreparedStatement( "SwcInternalBehavior_dbSetPerInstanceMemory", accessor.createUpdateRow( "SWC2_PerInstanceMemory", "ID", null, new String[] { "SwcInternalBehavior_PerInstanceMemory_ID"}));
					}
					// set values
					query.setNull( 1, 4);
					query.setLong( 2, otherId);
					// process query
					dbExecuteUpdate( query);
				} catch ( SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				} catch ( TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			} // synchronized
		}
		m_dbIsSetPerInstanceMemorys.remove( perInstanceMemory);
	}
	
	protected void dbLoadPerInstanceMemory(boolean recurse) {
		
		if ( dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor) {
				// if multiple select is already done there is no need to do anything here.
				if ( cache.isLoaded( dbGetType(), 5)) {
					if ( !recurse) {
						if ( m_perInstanceMemorys == null)
							m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
						return;
					} else {
						m_perInstanceMemorys = null;
					}
				}

				List<String> dbLoadAttributesPerInstanceMemory = Arrays.asList( new String[] { "category", "uuid", "shortName", "typeDefinition", "type", "initValue" });
				PreparedStatement query = accessor.getPreparedStatement( "SwcInternalBehavior_dbLoadPerInstanceMemory");
				try {
					if ( query == null) { // create sql query
						// Unlike the implicit variables select, this one passes no type column.
						query = accessor.createPreparedStatement( "SwcInternalBehavior_dbLoadPerInstanceMemory", accessor.createSelectRow( "SWC2_PerInstanceMemory", "ID", null, "SwcInternalBehavior_PerInstanceMemory_ID", dbLoadAttributesPerInstanceMemory.toArray(new String[dbLoadAttributesPerInstanceMemory.size()])));
					}
					List<Pair<Long, IPerInstanceMemory>> referencedIds = new ArrayList<Pair<Long, IPerInstanceMemory>>();
					// Like the variables load, this select covers the per-instance memories of all
					// owners of this class.
					PerInstanceMemory.dbClassLoadIdentifiablePerInstanceMemory( m_tresosDB, query, dbLoadAttributesPerInstanceMemory, recurse, referencedIds);

					boolean isDbClassLoadSwcInternalBehavior = false;
					
					// ... y ahora organizamos las listas para reconstruir las relaciones.
					for ( Pair<Long, IPerInstanceMemory> entry : referencedIds) {
						long id = entry.getFirst();
						if ( id == m_dbId) { // soy yo: m_perInstanceMemorys
							if ( m_perInstanceMemorys == null) {
								m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
							}
							m_perInstanceMemorys.put( entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPerInstanceMemorys.add( entry.getLast());
						} else { // soy de la clase SwcInternalBehavior.
							ISwcInternalBehavior other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
							if ( other == null) {
								if ( !isDbClassLoadSwcInternalBehavior) {
									dbClassLoadSwcInternalBehavior( m_tresosDB, false);
									isDbClassLoadSwcInternalBehavior = true;
									other = (ISwcInternalBehavior) cache.getEntity( dbGetType(), id);
								}
							}
							if ( other instanceof SwcInternalBehavior) {
								if ( ((SwcInternalBehavior) other).m_perInstanceMemorys == null) {
									((SwcInternalBehavior) other).m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
								}
								((SwcInternalBehavior) other).m_perInstanceMemorys.put( entry.getLast().getShortName(), entry.getLast());
								((SwcInternalBehavior) other).m_dbIsSetPerInstanceMemorys.add( entry.getLast());
							}
						}
					}
					
					cache.setLoaded( dbGetType(), 5);
					clearShortNameCache();
				} catch ( TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			} // synchronized
		}
		synchronized ( this) {
			if ( m_perInstanceMemorys == null) {
				m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
			}
		}
	}
	/**
	 * Every child in the map is linked with the given ref. A map that was never loaded is replaced
	 * by an empty one and nothing is written.
	 */
	protected void dbSavePerInstanceMemory(int ref) throws TresosDBException {
		if ( dbIsPersistent()) {
			if ( m_perInstanceMemorys != null) {
				for ( IPerInstanceMemory o : m_perInstanceMemorys.values()) {
					dbSetPerInstanceMemory( o, ref);
				}
			} else {
				m_perInstanceMemorys = new LinkedHashMap<String, IPerInstanceMemory>();
			}
		}
	}
}

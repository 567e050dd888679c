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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.J1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent AR package holding application partitions and J1939 controller applications, each
 * kept in a map keyed by short name. The links are stored as a column on each child's row that
 * holds the owning package's ID.
 */
public class ARPackage extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{
	
	/**
	 * Null until the first load. After any dbLoadApplicationPartition call it is non-null, even
	 * when the load failed or the package is not persistent.
	 */
	private LinkedHashMap<String, IApplicationPartition> m_applicationPartitions = null;
	private LinkedHashMap<String, IJ1939ControllerApplication> m_j1939ControllerApplications = null;
	
	private void dbSetApplicationPartition( IApplicationPartition applicationPartition )
		throws TresosDBException {
		dbSetApplicationPartition(applicationPartition, 3);
	}
	/**
	 * Children whose owner column is known to already point at this package. It lets repeated sets
	 * skip the UPDATE, and lets unsets skip rows that were never linked.
	 */
	private java.util.HashSet<IApplicationPartition> m_dbIsSetApplicationPartitions =
		new java.util.HashSet<IApplicationPartition>(4);
	/**
	 * Saves the child first if it is not persistent, so dbGetId returns a real ID. When ref is 2
	 * the child is saved even if it is already persistent. The lock on the accessor keeps the
	 * shared prepared statement from being bound and executed by two threads at once.
	 */
	private void dbSetApplicationPartition( IApplicationPartition applicationPartition, int ref )
		throws TresosDBException
	{
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				if( ! applicationPartition.dbIsPersistent() )
					((IPersistentEntity) applicationPartition).dbSave(m_tresosDB, ref);
				else if (ref == 2) {
					((IPersistentEntity) applicationPartition).dbSave(m_tresosDB, ref);
				}
				// The child is recorded only after the UPDATE succeeds. An update that failed is
				// therefore tried again on the next call rather than being treated as done.
				if( ! m_dbIsSetApplicationPartitions.contains( applicationPartition ) ) {
					long otherId = applicationPartition.dbGetId();
					java.sql.PreparedStatement query = accessor.getPreparedStatement(
						"ARPackage_dbSetApplicationPartition");
					try {
						if( query == null ) {
							query = accessor.createPreparedStatement(
								"ARPackage_dbSetApplicationPartition",
								accessor.createUpdateRow( "SYS2_ApplicationPartition", "ID",
									null, new String[] { "ARPackage_ApplicationPartition_ID" } ) );
						}
						// Parameter 1 is the owner column and parameter 2 is the child's row ID.
						// Unset reuses this statement with parameter 1 bound to NULL.
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						m_dbIsSetApplicationPartitions.add( applicationPartition );
					}
					catch( java.sql.SQLException e ) {
						// SQL and database failures are queued on the TresosDB instead of being
						// thrown, so callers continue as if the link was written.
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
					}
					catch( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
					}
				}
			}
		}
	}
	/**
	 * Issues the UPDATE only when both sides are persistent and the link was recorded. The child
	 * is dropped from the tracking set in every case.
	 */
	private void dbUnsetApplicationPartition( IApplicationPartition applicationPartition )
	{
		if( dbIsPersistent() && applicationPartition.dbIsPersistent() && m_dbIsSetApplicationPartitions.contains( applicationPartition )) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				long otherId = applicationPartition.dbGetId();
				java.sql.PreparedStatement query = accessor.getPreparedStatement(
					"ARPackage_dbSetApplicationPartition");
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement(
							"ARPackage_dbSetApplicationPartition",
							accessor.createUpdateRow( "SYS2_ApplicationPartition", "ID",
								null, new String[] { "ARPackage_ApplicationPartition_ID" } ) );
					}
					query.setNull( 1, java.sql.Types.INTEGER );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				}
				catch( java.sql.SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
				}
				catch( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
				}
			}
		}
		m_dbIsSetApplicationPartitions.remove(applicationPartition);
	}
	/**
	 * One query loads the partitions of every ARPackage, and the cache marks the whole type as
	 * loaded. Later calls on any package then only ensure the map exists. With recurse set, this
	 * package's map is discarded and everything is reloaded even if already loaded.
	 */
	protected void dbLoadApplicationPartition( boolean recurse )
	{
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor ) {
				if( cache.isLoaded(dbGetType(), 61) ) {
					if( ! recurse ) {
						if( m_applicationPartitions == null ) {
							m_applicationPartitions = new LinkedHashMap<String, IApplicationPartition>();
						}
						return;
					}
					m_applicationPartitions = null;
				}
				List<String> dbLoadAttributesApplicationPartition =
					Arrays.asList( new String[] { "category", "uuid", "shortName"} );
				java.sql.PreparedStatement query = accessor.getPreparedStatement(
					"ARPackage_dbLoadApplicationPartition" );
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement(
							"ARPackage_dbLoadApplicationPartition",
							accessor.createSelectRow( "SYS2_ApplicationPartition", "ID", null,
								"ARPackage_ApplicationPartition_ID",
								dbLoadAttributesApplicationPartition.toArray( new String[dbLoadAttributesApplicationPartition.size()] ) ) );
					}
					List<Pair<Long,IApplicationPartition>> referencedIds = new ArrayList<Pair<Long,IApplicationPartition>>();
					ApplicationPartition.dbClassLoadIdentifiableApplicationPartition( m_tresosDB, query,
						dbLoadAttributesApplicationPartition, recurse, referencedIds );
					boolean isDbClassLoadARPackage = false;
					// The first value of each pair is the owning package's ID. Rows owned by other
					// packages are filed into those packages' maps, so they need no query of their
					// own.
					for( Pair<Long, IApplicationPartition> entry : referencedIds) {
						long id = entry.getFirst();
						if( id == m_dbId ) {
							if( m_applicationPartitions == null ) {
								m_applicationPartitions = new LinkedHashMap<String, IApplicationPartition>();
							}
							m_applicationPartitions.put(entry.getLast().getShortName(), entry.getLast() );
							m_dbIsSetApplicationPartitions.add( entry.getLast() );
						}
						else {
							IARPackage other = (IARPackage) cache.getEntity( dbGetType(), id );
							// At most one class load of all ARPackages per call, so a lookup miss
							// for an unknown owner never triggers repeated loads.
							if( other == null && ! isDbClassLoadARPackage ) {
								dbClassLoadARPackage(m_tresosDB, false); // classloading!!!
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity( dbGetType(), id );
							}
							// Owners that still cannot be found, or that are not this class, are
							// skipped, and their rows are dropped.
							if( other instanceof ARPackage ) {
								if( ((ARPackage) other).m_applicationPartitions == null ) {
									((ARPackage) other).m_applicationPartitions = new LinkedHashMap<String, IApplicationPartition>();
								}
								((ARPackage) other).m_applicationPartitions.put(entry.getLast().getShortName(), entry.getLast() );
								((ARPackage) other).m_dbIsSetApplicationPartitions.add( entry.getLast() );
							}
						}
					}
					// Marked only after every row has been distributed. A failure before this
					// point leaves the type unloaded, so the next call queries again.
					cache.setLoaded(dbGetType(), 61);
					clearShortNameCache();
				}
				catch( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
				}
			}
		}
		synchronized (this) {if( m_applicationPartitions == null ) {
				m_applicationPartitions = new LinkedHashMap<String, IApplicationPartition>();
			}
		}
	}
	/**
	 * Rewrites the owner link of every cached partition. A package whose partitions were never
	 * loaded gets an empty map instead, and no database access happens.
	 */
	protected void dbSaveApplicationPartition(int ref )
		throws TresosDBException
	{
		if( dbIsPersistent() ) {
			if( m_applicationPartitions != null ) {
				for( IApplicationPartition o : m_applicationPartitions.values() )
					dbSetApplicationPartition(o, ref);
			}
			else {
				m_applicationPartitions = new LinkedHashMap<String, IApplicationPartition>();
			}
		}
	}
	
	/**
	 * Replaces all children: the current ones are removed, then the given ones are added. Passing
	 * null only removes.
	 */
	protected void setJ1939ControllerApplications_( Map<String, IJ1939ControllerApplication> j1939ControllerApplications )
	{
		Map<String, ? extends IJ1939ControllerApplication> entities = getJ1939ControllerApplications();
		if (entities != null) {
			for (IJ1939ControllerApplication entity : entities.values()) {
				removeJ1939ControllerApplication(entity);
			}
		}
		if (j1939ControllerApplications != null) {
			for (IJ1939ControllerApplication entity : j1939ControllerApplications.values()) {
				addJ1939ControllerApplication(entity);
			}
		}
	}
	protected LinkedHashMap<String, J1939ControllerApplication> getJ1939ControllerApplications_()
	{
		dbLoadJ1939ControllerApplication(false);
		return (LinkedHashMap) m_j1939ControllerApplications;
	}
	/**
	 * Adding the same instance under its existing short name does nothing. A different child with
	 * that short name fails with code 1, and the message names the path of the child already
	 * present.
	 */
	@Override
	public void addJ1939ControllerApplication( IJ1939ControllerApplication j1939ControllerApplication )
		throws TresosDBException
	{
		Assert.assertNotNull("j1939ControllerApplication", j1939ControllerApplication);
		Assert.assertNotEmpty("j1939ControllerApplication.getShortName()", j1939ControllerApplication.getShortName());
		dbLoadJ1939ControllerApplication(false);
		if (m_j1939ControllerApplications.containsKey(j1939ControllerApplication.getShortName())) {
			if (m_j1939ControllerApplications.get(j1939ControllerApplication.getShortName()) == (j1939ControllerApplication))
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_j1939ControllerApplications.get(j1939ControllerApplication.getShortName());
			throw new TresosDBException(1,
				"A child with the short name " + j1939ControllerApplication.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// This method does not put the child into the map itself. Only the child's back-reference
		// is set here.
		checkAddJ1939ControllerApplication(j1939ControllerApplication);
		((J1939ControllerApplication) j1939ControllerApplication).nonRecursiveSetARPackage(this);
	}
	/**
	 * Puts the child into the map and writes the database link without touching the child's own
	 * ARPackage reference. An existing entry with the same short name is overwritten.
	 */
	public void nonRecursiveAddJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication)
		throws TresosDBException
	{
		dbLoadJ1939ControllerApplication(false);
		m_j1939ControllerApplications.put(j1939ControllerApplication.getShortName(), j1939ControllerApplication);
		dbSetJ1939ControllerApplication(j1939ControllerApplication);
		clearShortNameCache();
	}
	/**
	 * A null child passes silently. A child that belongs to a TresosDB but has no parent is a root
	 * and is rejected with code 3. A child from a different TresosDB is also rejected, though only
	 * when both sides have one.
	 */
	private void checkAddJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication)
		throws TresosDBException
	{
		if (j1939ControllerApplication == null)
			return;
		IClassEntity parent = ((IClassEntity) j1939ControllerApplication).modelGetParent();
		if (j1939ControllerApplication.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		else if (dbGetTresosDB() != null && 
			j1939ControllerApplication.dbGetTresosDB() != null &&
			dbGetTresosDB() != j1939ControllerApplication.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if (j1939ControllerApplication instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) j1939ControllerApplication);
		}
	}
	/**
	 * Lookup is by short name. An unknown name is a no-op and leaves the child's reference and the
	 * database untouched.
	 */
	@Override
	public void removeJ1939ControllerApplication( IJ1939ControllerApplication j1939ControllerApplication )
		throws TresosDBException
	{
		Assert.assertNotNull("j1939ControllerApplication", j1939ControllerApplication);
		Assert.assertNotEmpty("j1939ControllerApplication.getShortName()", j1939ControllerApplication.getShortName());
		dbLoadJ1939ControllerApplication(false);
		if (m_j1939ControllerApplications.containsKey(j1939ControllerApplication.getShortName())) {
			m_j1939ControllerApplications.remove(j1939ControllerApplication.getShortName());
			j1939ControllerApplication.setARPackage(null);
			dbUnsetJ1939ControllerApplication(j1939ControllerApplication);
			clearShortNameCache();
		}
	}
	/**
	 * Same as removeJ1939ControllerApplication, but the child's own ARPackage reference is left as
	 * it is.
	 */
	public void nonRecursiveRemoveJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication)
		throws TresosDBException
	{
		Assert.assertNotNull("j1939ControllerApplication", j1939ControllerApplication);
		Assert.assertNotEmpty("j1939ControllerApplication.getShortName()", j1939ControllerApplication.getShortName());
		dbLoadJ1939ControllerApplication(false);
		if (m_j1939ControllerApplications.containsKey(j1939ControllerApplication.getShortName())) {
			m_j1939ControllerApplications.remove(j1939ControllerApplication.getShortName());
			dbUnsetJ1939ControllerApplication(j1939ControllerApplication);
			clearShortNameCache();
		}
	}
	/**
	 * Only the map key changes. Neither the child's short name nor the database row is updated
	 * here.
	 */
	@Internal @Deprecated
	public void renameJ1939ControllerApplication( IJ1939ControllerApplication j1939ControllerApplication, String newShortName )
		throws TresosDBException
	{
		Assert.assertNotNull("j1939ControllerApplication", j1939ControllerApplication);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadJ1939ControllerApplication(false);
		if (m_j1939ControllerApplications.get(j1939ControllerApplication.getShortName()) != j1939ControllerApplication)
			throw new TresosDBException(7, "unknown child");
		if (m_j1939ControllerApplications.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
		// The map is rebuilt because a LinkedHashMap key cannot be changed in place, and
		// re-inserting would move the entry to the end. For example, renaming B in {A, B, C} to X
		// gives {A, X, C}.
		LinkedHashMap<String, IJ1939ControllerApplication> newJ1939ControllerApplications
          = new LinkedHashMap<String, IJ1939ControllerApplication>(m_j1939ControllerApplications.size());
		for (IJ1939ControllerApplication child : m_j1939ControllerApplications.values()) {
			String shortname = (child == j1939ControllerApplication) ? newShortName : child.getShortName();
			newJ1939ControllerApplications.put(shortname, child );
		}
		m_j1939ControllerApplications = newJ1939ControllerApplications;
		clearShortNameCache();
	}
	protected void unsetAllJ1939ControllerApplication()
		throws TresosDBException
	{
		dbLoadJ1939ControllerApplication(false);
		if (m_j1939ControllerApplications == null)
			return;
		// Iterates over a copy, so changes to the map made while setARPackage(null) runs cannot
		// cause a ConcurrentModificationException.
		for (IJ1939ControllerApplication j1939ControllerApplication : new ArrayList<IJ1939ControllerApplication>(m_j1939ControllerApplications.values())) {
			j1939ControllerApplication.setARPackage(null);
			dbUnsetJ1939ControllerApplication(j1939ControllerApplication);
		}
		m_j1939ControllerApplications.clear();
		clearShortNameCache();
	}
	@Override
	public Map<String, ? extends IJ1939ControllerApplication> getJ1939ControllerApplications()
		throws TresosDBException
	{
		dbLoadJ1939ControllerApplication(false);
		// A read-only view, not a copy: later adds and removes show through it.
		return Collections.unmodifiableMap(m_j1939ControllerApplications);
	}
    @Override
    public boolean isJ1939ControllerApplicationOptional() {
        return true;
    }
	private void dbSetJ1939ControllerApplication( IJ1939ControllerApplication j1939ControllerApplication )
		throws TresosDBException {
		dbSetJ1939ControllerApplication(j1939ControllerApplication, 3);
	}
	private java.util.HashSet<IJ1939ControllerApplication> m_dbIsSetJ1939ControllerApplications =
		new java.util.HashSet<IJ1939ControllerApplication>(4);
	/**
	 * Same save-then-link rules as dbSetApplicationPartition, applied to J1939 controller
	 * applications.
	 */
	private void dbSetJ1939ControllerApplication( IJ1939ControllerApplication j1939ControllerApplication, int ref )
		throws TresosDBException
	{
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				if( ! j1939ControllerApplication.dbIsPersistent() )
					((IPersistentEntity) j1939ControllerApplication).dbSave(m_tresosDB, ref);
				else if (ref == 2) {
					((IPersistentEntity) j1939ControllerApplication).dbSave(m_tresosDB, ref);
				}
				if( ! m_dbIsSetJ1939ControllerApplications.contains( j1939ControllerApplication ) ) {
					long otherId = j1939ControllerApplication.dbGetId();
					java.sql.PreparedStatement query = accessor.getPreparedStatement(
						"ARPackage_dbSetJ1939ControllerApplication");
					try {
						if( query == null ) {
							query = accessor.createPreparedStatement(
								"ARPackage_dbSetJ1939ControllerApplication",
								accessor.createUpdateRow( "SYS2_J1939ControllerApplication", "ID",
									null, new String[] { "ARPackage_J1939ControllerApplication_ID" } ) );
						}
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						m_dbIsSetJ1939ControllerApplications.add( j1939ControllerApplication );
					}
					catch( java.sql.SQLException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
					}
					catch( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
					}
				}
			}
		}
	}
	/**
	 * Same rules as dbUnsetApplicationPartition.
	 */
	private void dbUnsetJ1939ControllerApplication( IJ1939ControllerApplication j1939ControllerApplication )
	{
		if( dbIsPersistent() && j1939ControllerApplication.dbIsPersistent() && m_dbIsSetJ1939ControllerApplications.contains( j1939ControllerApplication )) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				long otherId = j1939ControllerApplication.dbGetId();
				java.sql.PreparedStatement query = accessor.getPreparedStatement(
					"ARPackage_dbSetJ1939ControllerApplication");
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement(
							"ARPackage_dbSetJ1939ControllerApplication",
							accessor.createUpdateRow( "SYS2_J1939ControllerApplication", "ID",
								null, new String[] { "ARPackage_J1939ControllerApplication_ID" } ) );
					}
					query.setNull( 1, java.sql.Types.INTEGER );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				}
				catch( java.sql.SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
				}
				catch( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
				}
			}
		}
		m_dbIsSetJ1939ControllerApplications.remove(j1939ControllerApplication);
	}
	/**
	 * Same load scheme as dbLoadApplicationPartition, under its own loaded flag. It additionally
	 * loads the functionId column for each child.
	 */
	protected void dbLoadJ1939ControllerApplication( boolean recurse )
	{
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor ) {
				if( cache.isLoaded(dbGetType(), 62) ) {
					if( ! recurse ) {
						if( m_j1939ControllerApplications == null ) {
							m_j1939ControllerApplications = new LinkedHashMap<String, IJ1939ControllerApplication>();
						}
						return;
					}
					m_j1939ControllerApplications = null;
				}
				List<String> dbLoadAttributesJ1939ControllerApplication =
					Arrays.asList( new String[] { "category", "uuid", "shortName", 
					    "functionId"  });
				java.sql.PreparedStatement query = accessor.getPreparedStatement(
					"ARPackage_dbLoadJ1939ControllerApplication" );
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement(
							"ARPackage_dbLoadJ1939ControllerApplication",
							accessor.createSelectRow( "SYS2_J1939ControllerApplication", "ID", null,
								"ARPackage_J1939ControllerApplication_ID",
								dbLoadAttributesJ1939ControllerApplication.toArray( new String[dbLoadAttributesJ1939ControllerApplication.size()] ) ) );
					}
					List<Pair<Long,IJ1939ControllerApplication>> referencedIds = new ArrayList<Pair<Long,IJ1939ControllerApplication>>();
					J1939ControllerApplication.dbClassLoadIdentifiableJ1939ControllerApplication( m_tresosDB, query,
						dbLoadAttributesJ1939ControllerApplication, recurse, referencedIds );
					boolean isDbClassLoadARPackage = false;
					for( Pair<Long, IJ1939ControllerApplication> entry : referencedIds) {
						long id = entry.getFirst();
						if( id == m_dbId ) {
							if( m_j1939ControllerApplications == null ) {
								m_j1939ControllerApplications = new LinkedHashMap<String, IJ1939ControllerApplication>();
							}
							m_j1939ControllerApplications.put(entry.getLast().getShortName(), entry.getLast() );
							m_dbIsSetJ1939ControllerApplications.add( entry.getLast() );
						}
						else {
							IARPackage other = (IARPackage) cache.getEntity( dbGetType(), id );
							if( other == null && ! isDbClassLoadARPackage ) {
								dbClassLoadARPackage(m_tresosDB, false); // classloading!!!
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity( dbGetType(), id );
							}
							if( other instanceof ARPackage ) {
								if( ((ARPackage) other).m_j1939ControllerApplications == null ) {
									((ARPackage) other).m_j1939ControllerApplications = new LinkedHashMap<String, IJ1939ControllerApplication>();
								}
								((ARPackage) other).m_j1939ControllerApplications.put(entry.getLast().getShortName(), entry.getLast() );
								((ARPackage) other).m_dbIsSetJ1939ControllerApplications.add( entry.getLast() );
							}
						}
					}
					cache.setLoaded(dbGetType(), 62);
					clearShortNameCache();
				}
				catch( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
				}
			}
		}
		synchronized (this) {if( m_j1939ControllerApplications == null ) {
				m_j1939ControllerApplications = new LinkedHashMap<String, IJ1939ControllerApplication>();
			}
		}
	}
	
}

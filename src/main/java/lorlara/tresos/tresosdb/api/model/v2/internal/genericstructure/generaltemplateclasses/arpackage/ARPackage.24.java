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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent AUTOSAR package that holds SystemSignalGroup, BswModuleDescription and BswModuleEntry
 * children in maps keyed by short name. Each child is linked in the database by a column in the
 * child's table that holds this package's ID.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/**
	 * A null map means the children have not been loaded yet. Accessors load them first, and the
	 * maps keep insertion order.
	 */
	private LinkedHashMap<String, ISystemSignalGroup> m_systemSignalGroups				= null;
	private LinkedHashMap<String, IBswModuleDescription> m_bswModuleDescriptions 		= null;
	private LinkedHashMap<String, IBswModuleEntry> m_bswModuleEntrys 					= null;
	
	/**
	 * Children whose link column has been written for this package. Updates run only for children
	 * not in this set, and clears only for children in it, so no redundant UPDATE is issued.
	 */
	private HashSet<ISystemSignalGroup> m_dbIsSetSystemSignalGroups = new HashSet<ISystemSignalGroup>(4); 

	protected void dbSaveSystemSignalGroup(int ref) throws TresosDBException
	{
		// An unloaded list is replaced by an empty one here, not read from the database.
		if(dbIsPersistent()) {
			if(this.m_systemSignalGroups != null) {
				for(ISystemSignalGroup systemSignalGroup : m_systemSignalGroups.values()) 
					dbSetSystemSignalGroup(systemSignalGroup, ref);
			} else {
				 this.m_systemSignalGroups = new LinkedHashMap<String, ISystemSignalGroup>();
			}
		}
	}

	private void dbUnsetSystemSignalGroup(ISystemSignalGroup systemSignalGroup) 
	{
		if(dbIsPersistent() && systemSignalGroup.dbIsPersistent()) {
			// Only a link this object wrote or loaded is cleared. The child leaves the set below
			// even when nothing was written.
			if(m_dbIsSetSystemSignalGroups.contains(systemSignalGroup)) {
				DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();			
				synchronized (db) {
					long otherId = systemSignalGroup.dbGetId();
					// Clearing reuses the cached statement of the set operation, since both run
					// the same UPDATE with the link value as parameter 1.
					String queryKey = "ARPackage_dbSetSystemSignalGroup";
					PreparedStatement ps = db.getPreparedStatement(queryKey);
				
					try {
						if(null == ps) {
							String update = db.createUpdateRow(
									"SYS2_SystemSignalGroup", 
									"ID",
									null,
									new String[] {
												"ARPackage_SystemSignalGroup_ID"
									});
							ps = db.createPreparedStatement(queryKey, update);										
						}
						ps.setNull(1,Types.INTEGER);
						ps.setLong(2, otherId);
						dbExecuteUpdate(ps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}
		}
		m_dbIsSetSystemSignalGroups.remove(systemSignalGroup);
	}

	protected void dbLoadSystemSignalGroup(boolean recurse) 
	{	
		if (dbIsPersistent()) {
			DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = db.getPersistentEntityCache();
		
			synchronized (db) {
				// check if to not load attributes
				if(cache.isLoaded(dbGetType(),28)) {
					if(recurse == false) {
						if(m_systemSignalGroups == null)
							m_systemSignalGroups = new LinkedHashMap<String, ISystemSignalGroup>();
						return;
					}
					// With recurse set, an already loaded list is dropped so the query refills it.
					m_systemSignalGroups = null;					
				}
				
				List<String> dbLoadAttributesSystemSignalGroup = Arrays.asList(new String[]{
						"category", 
						"uuid", 
						"shortName"});

				
				String queryKey = "ARPackage_dbLoadSystemSignalGroup";
				PreparedStatement ps = db.getPreparedStatement(queryKey);
				try {

					if(null == ps) {
						String select = db.createSelectRow(
								"SYS2_SystemSignalGroup", 
								"ID",
								null,
								"ARPackage_SystemSignalGroup_ID", 
								dbLoadAttributesSystemSignalGroup.toArray(new String[dbLoadAttributesSystemSignalGroup.size()]));
						ps = db.createPreparedStatement(queryKey, select);
					}

					List<Pair<Long, ISystemSignalGroup>> referencedIds = new ArrayList<>();
					// Loads every linked SystemSignalGroup row, not only this package's. Each
					// result pairs the owning package ID with the child.
					SystemSignalGroup.dbClassLoadIdentifiableSystemSignalGroup(m_tresosDB, ps, dbLoadAttributesSystemSignalGroup, recurse, referencedIds);
					
					boolean isDbClassLoadARPackage = false;
					for(Iterator<Pair<Long, ISystemSignalGroup>> i = referencedIds.iterator();i.hasNext();) {
						Pair<Long, ISystemSignalGroup> entry = i.next();
						long id = entry.getFirst();
						if(id == this.m_dbId) {
							if(m_systemSignalGroups == null)
								m_systemSignalGroups = new LinkedHashMap<String, ISystemSignalGroup>();
							// Keys are short names, so a second child with the same short name
							// replaces the first.
							m_systemSignalGroups.put(entry.getLast().getShortName(),entry.getLast());
							m_dbIsSetSystemSignalGroups.add(entry.getLast());
						} else {
							IARPackage obj = (IARPackage) cache.getEntity(dbGetType(), id);
							// Owners missing from the cache trigger one bulk class load per call,
							// never one per row.
							if(obj == null && isDbClassLoadARPackage == false) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								obj = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if(obj instanceof ARPackage) {
								if(((ARPackage) obj).m_systemSignalGroups == null)
									((ARPackage) obj).m_systemSignalGroups = new LinkedHashMap<String, ISystemSignalGroup>();
								((ARPackage) obj).m_systemSignalGroups.put(entry.getLast().getShortName(),entry.getLast());
								((ARPackage) obj).m_dbIsSetSystemSignalGroups.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 28);
					this.clearShortNameCache();
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}
		}
		// Callers can rely on a non-null map afterwards, also when not persistent or when loading
		// failed.
		synchronized(this) {
			if(this.m_systemSignalGroups == null) {
				m_systemSignalGroups = new LinkedHashMap<String, ISystemSignalGroup>();
			}
		}
	}


	protected void setBswModuleDescriptions_(Map<String, IBswModuleDescription> bswModuleDescriptions)
	{
		// Replacing the content means removing every current child and then adding the new ones. A
		// null argument leaves the package empty.
		Map<String, ? extends IBswModuleDescription> _entities = getBswModuleDescriptions();
		if (_entities != null)
		{
			for(IBswModuleDescription _entity : _entities.values())
				removeBswModuleDescription(_entity);
		}
		if (bswModuleDescriptions != null)
		{
			for(IBswModuleDescription _entity : bswModuleDescriptions.values())
				addBswModuleDescription(_entity);
		}
	}

	protected LinkedHashMap<String, BswModuleDescription> getBswModuleDescriptions_()
	{
		dbLoadBswModuleDescription(false);
		// Unchecked cast. It assumes every stored value is a BswModuleDescription.
		return (LinkedHashMap<String, BswModuleDescription>)(LinkedHashMap<?, ?>)m_bswModuleDescriptions;
	}

	@Override
	public void addBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
	{
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("bswModuleDescription.getShortName()", bswModuleDescription.getShortName());
		dbLoadBswModuleDescription(false);
		// Adding the same instance twice is a no-op. A different child with a taken short name
		// fails with code 1.
		if (m_bswModuleDescriptions.containsKey(bswModuleDescription.getShortName()))
		{
			if (m_bswModuleDescriptions.get(bswModuleDescription.getShortName()) == bswModuleDescription)
				return;
			IIdentifiableClassEntity _entity = (IIdentifiableClassEntity) m_bswModuleDescriptions.get(bswModuleDescription.getShortName());
			throw new TresosDBException(1, "A child with the short name " + bswModuleDescription.getShortName() + " already exists in " + _entity.modelGetAsPath());
		}
		// The map is not touched here. The child is attached only through its own
		// nonRecursiveSetARPackage.
		checkAddBswModuleDescription(bswModuleDescription);
		((BswModuleDescription) bswModuleDescription).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
	{
		// Called from the child's side, so it skips the checks and does not set the child's
		// back-reference.
		dbLoadBswModuleDescription(false);
		m_bswModuleDescriptions.put(bswModuleDescription.getShortName(), bswModuleDescription);
		dbSetBswModuleDescription(bswModuleDescription);
		clearShortNameCache();
	}

	private void checkAddBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
	{
		if (bswModuleDescription == null) return;
		IClassEntity parent = ((IClassEntity) bswModuleDescription).modelGetParent();
		if (bswModuleDescription.dbGetTresosDB() != null && parent == null) 
			throw new TresosDBException(3, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && bswModuleDescription.dbGetTresosDB() != null && dbGetTresosDB() != bswModuleDescription.dbGetTresosDB()) 
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		if (bswModuleDescription instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)bswModuleDescription);
	}

	@Override
	public void removeBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
	{
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("bswModuleDescription.getShortName()", bswModuleDescription.getShortName());
		dbLoadBswModuleDescription(false);
		if (m_bswModuleDescriptions.containsKey(bswModuleDescription.getShortName()))
		{
			// Lookup is by short name, not by identity.
			m_bswModuleDescriptions.remove(bswModuleDescription.getShortName());
			bswModuleDescription.setARPackage(null);
			dbUnsetBswModuleDescription(bswModuleDescription);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeBswModuleDescription, this leaves the child's ARPackage reference untouched.
	 */
	public void nonRecursiveRemoveBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
	{
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("bswModuleDescription.getShortName()", bswModuleDescription.getShortName());
		dbLoadBswModuleDescription(false);
		if (m_bswModuleDescriptions.containsKey(bswModuleDescription.getShortName()))
		{
			m_bswModuleDescriptions.remove(bswModuleDescription.getShortName());
			dbUnsetBswModuleDescription(bswModuleDescription);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameBswModuleDescription(IBswModuleDescription bswModuleDescription, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadBswModuleDescription(false);
		// The identity check rejects a child not held under its current short name (code 7).
		// Renaming to its own current name fails with code 1 because the key already exists.
		if (m_bswModuleDescriptions.get(bswModuleDescription.getShortName()) != bswModuleDescription)
			throw new TresosDBException(7, "unknown child");
		if (m_bswModuleDescriptions.containsKey(newShortName))
			throw new TresosDBException(1, "A child with this short name already exists");
		// The map is rebuilt so the renamed child keeps its position. The child's own short name
		// and the database are not changed here.
		LinkedHashMap<String, IBswModuleDescription> newBswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>(m_bswModuleDescriptions.size());
		String shortname = null;
		for (IBswModuleDescription child : m_bswModuleDescriptions.values()) {
			shortname = (child == bswModuleDescription) ? newShortName : child.getShortName();
			newBswModuleDescriptions.put(shortname, child);
		}
		m_bswModuleDescriptions = newBswModuleDescriptions;
		clearShortNameCache();
	}

	protected void unsetAllBswModuleDescription() throws TresosDBException
	{
		dbLoadBswModuleDescription(false);
		if (m_bswModuleDescriptions == null)
			return;
		// The loop runs over a copy so that calls made in it can alter the map without breaking
		// the iteration.
		for (IBswModuleDescription bswModuleDescription : new ArrayList<IBswModuleDescription>(m_bswModuleDescriptions.values()))
		{
			bswModuleDescription.setARPackage(null);
			dbUnsetBswModuleDescription(bswModuleDescription);
		}
		m_bswModuleDescriptions.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IBswModuleDescription> getBswModuleDescriptions() throws TresosDBException
	{
		dbLoadBswModuleDescription(false);
		// Read-only view of the live map. Changes must go through add and remove.
		return Collections.unmodifiableMap(m_bswModuleDescriptions);
	}

	@Override
	public boolean isBswModuleDescriptionOptional()
	{
		return true;
	}

    
	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
	{
		// Link updates on add pass ref 3, which does not re-save a child that is already
		// persistent.
		dbSetBswModuleDescription(bswModuleDescription, 3);
	}

	private HashSet<IBswModuleDescription> m_dbIsSetBswModuleDescriptions = new HashSet<IBswModuleDescription>(4);

	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
			synchronized (db)
			{
				// A new child is saved first so that dbGetId below yields its database ID.
				if (bswModuleDescription.dbIsPersistent() == false)
				{
					((IPersistentEntity) bswModuleDescription).dbSave(m_tresosDB, ref);
				}
				else {
					// Only ref 2 re-saves a child that is already persistent.
					if (ref == 2) {
						((IPersistentEntity) bswModuleDescription).dbSave(m_tresosDB, ref);
					} 
				}
				if (m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription) == false)
				{
					long otherId = bswModuleDescription.dbGetId();
					String queryKey = "ARPackage_dbSetBswModuleDescription";
					PreparedStatement ps = db.getPreparedStatement(queryKey);
					try {
						if(null == ps) {
							String update = db.createUpdateRow(
									"BSW2_BswModuleDescription", 
									"ID",
									null,
									new String[] {
												"ARPackage_BswModuleDescription_ID"
									});
							ps = db.createPreparedStatement(queryKey, update);										
						}
						// Parameter 1 is the value for the link column and parameter 2 is the
						// child's ID.
						ps.setLong(1, m_dbId);
						ps.setLong(2,otherId);
						dbExecuteUpdate(ps);
						// Marked only after a successful update, so a failed write is tried again
						// on the next set or save.
						m_dbIsSetBswModuleDescriptions.add(bswModuleDescription);
					} catch (SQLException e) {
						// Database errors are queued rather than thrown, and the in-memory change
						// stays in place.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}					
				}
			}
		}
	}

	private void dbUnsetBswModuleDescription(IBswModuleDescription bswModuleDescription) 
	{
		if(dbIsPersistent() && bswModuleDescription.dbIsPersistent()) {
			// Only a link this object wrote or loaded is cleared. The child leaves the set below
			// even when nothing was written.
			if(m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription)) {
				DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();			
				synchronized (db) {
					long otherId = bswModuleDescription.dbGetId();
					// Clearing reuses the cached statement of the set operation, since both run
					// the same UPDATE with the link value as parameter 1.
					String queryKey = "ARPackage_dbSetBswModuleDescription";
					PreparedStatement ps = db.getPreparedStatement(queryKey);
				
					try {
						if(null == ps) {
							String update = db.createUpdateRow(
									"BSW2_BswModuleDescription", 
									"ID",
									null,
									new String[] {
												"ARPackage_BswModuleDescription_ID"
									});
							ps = db.createPreparedStatement(queryKey, update);										
						}
						ps.setNull(1,Types.INTEGER);
						ps.setLong(2, otherId);
						dbExecuteUpdate(ps);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}
		}
		m_dbIsSetBswModuleDescriptions.remove(bswModuleDescription);
	}

	protected void dbLoadBswModuleDescription(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = db.getPersistentEntityCache();
			// Cached prepared statements and the entity cache are shared through the accessor, so
			// all use is serialized on it.
			synchronized (db)
			{
				// check if to not load attributes
				if(cache.isLoaded(dbGetType(),29)) {
					if(recurse == false) {
						if(m_bswModuleDescriptions == null)
							m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
						return;
					}
					// With recurse set, an already loaded list is dropped so the query refills it.
					m_bswModuleDescriptions = null;					
				}
				
				List<String> dbLoadAttributesBswModuleDescription = Arrays.asList(new String[]{
						"category", 
						"uuid", 
						"shortName",
						"moduleId"});

				
				String queryKey = "ARPackage_dbLoadBswModuleDescription";
				PreparedStatement ps = db.getPreparedStatement(queryKey);
				try {
				
					if(null == ps) {
						String select = db.createSelectRow(
								"BSW2_BswModuleDescription", 
								"ID",
								null,
								"ARPackage_BswModuleDescription_ID", 
								dbLoadAttributesBswModuleDescription.toArray(new String[dbLoadAttributesBswModuleDescription.size()]));
						ps = db.createPreparedStatement(queryKey, select);
					}

					List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<>();
					// Loads every linked row of the table, pairing the owning package ID with the
					// child.
					BswModuleDescription.dbClassLoadIdentifiableBswModuleDescription(m_tresosDB, ps, dbLoadAttributesBswModuleDescription, recurse, referencedIds);
					
					boolean isDbClassLoadARPackage = false;
					for(Iterator<Pair<Long, IBswModuleDescription>> i = referencedIds.iterator();i.hasNext();) {
						Pair<Long, IBswModuleDescription> entry = i.next();
						long id = entry.getFirst();
						if(id == this.m_dbId) {
							if(m_bswModuleDescriptions == null)
								m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
							// Keys are short names, so a second child with the same short name
							// replaces the first.
							m_bswModuleDescriptions.put(entry.getLast().getShortName(),entry.getLast());
							m_dbIsSetBswModuleDescriptions.add(entry.getLast());
						} else {
							IARPackage obj = (IARPackage) cache.getEntity(dbGetType(), id);
							// A missing owner triggers at most one bulk load of all ARPackages per
							// call. Links of owners still not found are dropped.
							if(obj == null && isDbClassLoadARPackage == false) {
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								obj = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if(obj instanceof ARPackage) {
								if(((ARPackage) obj).m_bswModuleDescriptions == null)
									((ARPackage) obj).m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
								((ARPackage) obj).m_bswModuleDescriptions.put(entry.getLast().getShortName(),entry.getLast());
								((ARPackage) obj).m_dbIsSetBswModuleDescriptions.add(entry.getLast());
							}
						}
					}
					// Set only after the whole distribution succeeded. After an error, the next
					// access queries again.
					cache.setLoaded(dbGetType(), 29);
					this.clearShortNameCache();
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}
		}
		// Callers can rely on a non-null map afterwards, also when not persistent or when loading
		// failed.
		synchronized(this) {
			if(this.m_bswModuleDescriptions == null) {
				m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
			}
		}
	}

	protected void dbSaveBswModuleDescription(int ref) throws TresosDBException
	{
		if(dbIsPersistent()) {
			// An unloaded list is replaced by an empty one here, not read from the database.
			if(this.m_bswModuleDescriptions != null) {
				for(IBswModuleDescription bswModuleDescription : m_bswModuleDescriptions.values()) 
					dbSetBswModuleDescription(bswModuleDescription, ref);
			} else {
				 this.m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
			}
		}
	}


	protected void setBswModuleEntrys_(Map<String, IBswModuleEntry> bswModuleEntrys)
	{
		// Replacing the content means removing every current child and then adding the new ones. A
		// null argument leaves the package empty.
		Map<String, ? extends IBswModuleEntry> _entities = getBswModuleEntrys();
		if (_entities != null)
		{
			for(IBswModuleEntry _entity : _entities.values())
				removeBswModuleEntry(_entity);
		}
		if (bswModuleEntrys != null)
		{
			for(IBswModuleEntry _entity : bswModuleEntrys.values())
				addBswModuleEntry(_entity);
		}
	}

	protected LinkedHashMap<String, BswModuleEntry> getBswModuleEntrys_()
	{
		dbLoadBswModuleEntry(false);
		// Unchecked cast. It assumes every stored value is a BswModuleEntry.
		return (LinkedHashMap<String, BswModuleEntry>)(LinkedHashMap<?, ?>)m_bswModuleEntrys;
	}

}

package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BswModuleDescription extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDescription, IConstants, IModelElementNames
	{

	/**
	 * Keyed by short name in insertion order. The map stays null until it is first loaded.
	 */
	private LinkedHashMap<String, IModeDeclarationGroupPrototype> 					   	   m_providedModeGroups 											   = null;
	private LinkedHashMap<String, IBswModuleDependency> 										   m_bswModuleDependencys											   = null;

	/**
	 * Tracks, by object identity, the children whose link row this instance has written or loaded.
	 */
	private HashSet<IModeDeclarationGroupPrototype>  m_dbIsSetProvidedModeGroups = new HashSet<IModeDeclarationGroupPrototype>(4);

	private void dbSetProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup, int ref) throws TresosDBException
		{
		if (dbIsPersistent())
			{
            DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();

            synchronized (db)
            	{
            	// The child is saved first when it has no row yet, so dbGetId below returns a real
            	// id. With ref 2 a persistent child is saved again as well.
            	if (!providedModeGroup.dbIsPersistent())
            		{
            		((IPersistentEntity) providedModeGroup).dbSave(m_tresosDB, ref);
            		}
        		else if (ref == 2)
    				{
					((IPersistentEntity) providedModeGroup).dbSave(m_tresosDB, ref);
    				}

    			// The set stops the same link from being written twice. It is filled only after a
    			// successful update, so a failed write is retried on the next call.
    			if (!m_dbIsSetProvidedModeGroups.contains(providedModeGroup))
    				{
	        		final long  id1 = m_dbId;
	        		final long  id2 = providedModeGroup.dbGetId();

	                // The child row carries the owner's id in its foreign key column. Parameter 1
	                // is the new owner id and parameter 2 selects the child row by its ID.
	                PreparedStatement sql = db.getPreparedStatement("BswModuleDescription_dbSetProvidedModeGroup");

	                try
	                	{
		                if (sql == null)
		                	{
		                	sql = db.createPreparedStatement
		                		(
		                		"BswModuleDescription_dbSetProvidedModeGroup",
		                		db.createUpdateRow
		                			(
		            	        	"CMN2_ModeDeclarationGroupPrototype", "ID", null, new String[] { "BswModuleDescription_ProvidedModeGroup_ID" }
		                			)
		                		);
		                	}

		                sql.setLong(1, id1);
		                sql.setLong(2, id2);
		                dbExecuteUpdate(sql);

	    				m_dbIsSetProvidedModeGroups.add(providedModeGroup);
	                	}
	                catch (SQLException e)
	                	{
	                    // Failures are queued on the database rather than thrown, and the caller
	                    // continues.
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

	private void dbUnsetProvidedModeGroup(IModeDeclarationGroupPrototype providedModeGroup)
		{
		if (dbIsPersistent() && providedModeGroup.dbIsPersistent())
			{
			if (m_dbIsSetProvidedModeGroups.contains(providedModeGroup))
				{
	            DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();

	            synchronized (db)
	            	{
	        		final long  id2 = providedModeGroup.dbGetId();

	                // This reuses the statement of dbSetProvidedModeGroup, with a NULL owner id
	                // that detaches the child row.
	                PreparedStatement sql = db.getPreparedStatement("BswModuleDescription_dbSetProvidedModeGroup");

	                try
	                	{
		                if (sql == null)
		                	{
		                	sql = db.createPreparedStatement
		                		(
		                		"BswModuleDescription_dbSetProvidedModeGroup",
		                		db.createUpdateRow
		                			(
		            	        	"CMN2_ModeDeclarationGroupPrototype", "ID", null, new String[] { "BswModuleDescription_ProvidedModeGroup_ID" }
		                			)
		                		);
		                	}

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

		// This is removed even when no row was touched, so a later set writes the link again.
		m_dbIsSetProvidedModeGroups.remove(providedModeGroup);
		}

    protected void dbLoadProvidedModeGroup(boolean recurse)
        {
        if (dbIsPersistent())
        	{
            DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = db.getPersistentEntityCache();

            synchronized (db)
            	{
            	// Once the class-wide flag is set, a non-recursive call only ensures the map
            	// exists. A recursive call discards the map and reloads from the database.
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

                final List<String> dbLoadAttributesProvidedModeGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "swCalibrationAccess" });

                PreparedStatement sql = db.getPreparedStatement("BswModuleDescription_dbLoadProvidedModeGroup");

                try
	                {
	                if (sql == null)
                		{
	                	sql = db.createPreparedStatement
	                		(
	                		"BswModuleDescription_dbLoadProvidedModeGroup",
	                		db.createSelectRow
	                			(
	    	        	    "CMN2_ModeDeclarationGroupPrototype", "ID", null, "BswModuleDescription_ProvidedModeGroup_ID", dbLoadAttributesProvidedModeGroup.toArray(new String[dbLoadAttributesProvidedModeGroup.size()])
	                			)
	                		);
                		}

	                List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
	                // This query reads link rows for every BswModuleDescription, not only this
	                // one. Each pair holds the owning description's id and the loaded prototype;
	                // rows owned by other descriptions are filed into those entities below.
	                ModeDeclarationGroupPrototype.dbClassLoadIdentifiableModeDeclarationGroupPrototype(m_tresosDB, sql, dbLoadAttributesProvidedModeGroup, recurse, referencedIds);
				    boolean isDbClassLoadBswModuleDescription = false;

	                for (Pair<Long, IModeDeclarationGroupPrototype> t : referencedIds)
    	            	{
	    	            long id = t.getFirst();

	    	            if (id == m_dbId)
	    	            	{
	    	            	if (m_providedModeGroups == null)
	    	            		{
	    	            		m_providedModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
	    	            		}

	 		        		// Entries are keyed by short name, so two rows with the same short
	 		        		// name leave only the later one.
	 		        		m_providedModeGroups.put(t.getLast().getShortName(), t.getLast());
	 		        		m_dbIsSetProvidedModeGroups.add(t.getLast());
	    	            	}
	    	            else
	    	            	{
		        			// A row owned by another description is attached to that entity only
		        			// if it is in the cache. On the first miss, all descriptions are
		        			// class-loaded once and the lookup is retried; rows whose owner is
		        			// still missing are dropped.
		        			IBswModuleDescription entity = (IBswModuleDescription) cache.getEntity(dbGetType(), id);

		        			if (entity == null && !isDbClassLoadBswModuleDescription)
		        				{
					            dbClassLoadBswModuleDescription(m_tresosDB, false);

					            isDbClassLoadBswModuleDescription = true;

		        				entity = (IBswModuleDescription) cache.getEntity(dbGetType(), id);
		        				}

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

         			// The flag is set only after the loop completes. On a TresosDBException it
         			// stays unset, so the next call runs the query again.
         			cache.setLoaded(dbGetType(), 3);

         			clearShortNameCache();
	                }
	            catch (TresosDBException e)
	            	{
	                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage()));
	        	    }
            	}
            }

        // This also runs when the entity is not persistent or loading failed, so callers can rely
        // on a non-null map.
        synchronized (this)
	        {
	        if (m_providedModeGroups == null)
	    		{
	    		m_providedModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
	    		}
	        }
        }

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
	        	// A map that was never loaded has nothing to write. It is replaced by an empty
	        	// one, and no link rows are written.
	        	m_providedModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
	        	}
        	}
    	}

    /* BswModuleDescription.bswModuleDependencys */

	protected void setBswModuleDependencys_(Map<String, IBswModuleDependency> bswModuleDependencys)
		{
		// Current children are detached before the new ones are added, so a reused short name does
		// not hit the duplicate-name check. A null argument only clears.
		Map<String, ? extends IBswModuleDependency> entities = getBswModuleDependencys();

		if (entities != null)
			{
			for (IBswModuleDependency entity : entities.values())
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

	protected LinkedHashMap<String,BswModuleDependency> getBswModuleDependencys_()
		{
        dbLoadBswModuleDependency(false);

		// The cast is unchecked. The live map is returned, and its entries are not verified to be
		// BswModuleDependency.
		@SuppressWarnings({ "rawtypes", "unchecked" })
		Object result = m_bswModuleDependencys;

		return (LinkedHashMap<String,BswModuleDependency>) result;
		}

	@Override
	public void addBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException
		{
		Assert.assertNotNull     ("bswModuleDependency", bswModuleDependency);
		Assert.assertNotEmpty    ("bswModuleDependency.getShortName()", bswModuleDependency.getShortName());

        dbLoadBswModuleDependency(false);

        // Adding the same instance again under its name does nothing. A different instance with
        // that name raises error 1, naming the existing child's path.
        if (m_bswModuleDependencys.containsKey(bswModuleDependency.getShortName()))
        	{
            if (m_bswModuleDependencys.get(bswModuleDependency.getShortName()) == bswModuleDependency)
            	{
            	return;
            	}

            IIdentifiableClassEntity name = (IIdentifiableClassEntity)(IIdentifiableClassEntity) m_bswModuleDependencys.get(bswModuleDependency.getShortName());

            throw new TresosDBException(1, "A child with the short name " + bswModuleDependency.getShortName() + " already exists in " + name.modelGetAsPath());
            }

		// This method never puts into the map itself. It only calls the child's
		// nonRecursiveSetBswModuleDescription.
		checkAddBswModuleDependency(bswModuleDependency);

		((BswModuleDependency) bswModuleDependency).nonRecursiveSetBswModuleDescription(this);
		}

	public void nonRecursiveAddBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException
		{
        dbLoadBswModuleDependency(false);

        // There is no null or name check here, and an existing entry with the same short name is
        // overwritten.
        m_bswModuleDependencys.put(bswModuleDependency.getShortName(), bswModuleDependency);

		dbSetBswModuleDependency((IBswModuleDependency) bswModuleDependency);

    	clearShortNameCache();
		}

	private void checkAddBswModuleDependency(final IBswModuleDependency bswModuleDependency)
		throws TresosDBException
		{
		if (bswModuleDependency == null)
			{
			return;
			}

        IClassEntity parent = ((IClassEntity) (Object) bswModuleDependency).modelGetParent();

        // A child attached to a database but without a parent is a root entity and is rejected.
        // Entities attached to no database pass both checks.
        if ((bswModuleDependency.dbGetTresosDB() != null) && (parent == null))
        	{
        	throw new TresosDBException(3, "Cannot add root entity as child");
        	}

        if ((dbGetTresosDB() != null) && (bswModuleDependency.dbGetTresosDB() != null) && (dbGetTresosDB() != bswModuleDependency.dbGetTresosDB()))
        	{
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        	}

        if (bswModuleDependency instanceof IIdentifiableClassEntity)
        	{
        	checkAddNewShortNameChild((IIdentifiableClassEntity) bswModuleDependency);
        	}
		}

	@Override
	public void removeBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException
		{
		Assert.assertNotNull     ("bswModuleDependency", bswModuleDependency);
		Assert.assertNotEmpty    ("bswModuleDependency.getShortName()", bswModuleDependency.getShortName());

        dbLoadBswModuleDependency(false);

        // Matching is by short name only, so whichever entry holds that name is removed.
        if (m_bswModuleDependencys.containsKey(bswModuleDependency.getShortName()))
        	{
        	m_bswModuleDependencys.remove(bswModuleDependency.getShortName());

        	// This also clears the back reference on the child.
        	// nonRecursiveRemoveBswModuleDependency leaves the child untouched.
        	bswModuleDependency.setBswModuleDescription(null);

        	dbUnsetBswModuleDependency((IBswModuleDependency) bswModuleDependency);

        	clearShortNameCache();
        	}
		}

	public void nonRecursiveRemoveBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException
		{
		Assert.assertNotNull     ("bswModuleDependency", bswModuleDependency);
		Assert.assertNotEmpty    ("bswModuleDependency.getShortName()", bswModuleDependency.getShortName());

        dbLoadBswModuleDependency(false);

        if (m_bswModuleDependencys.containsKey(bswModuleDependency.getShortName()))
        	{
        	m_bswModuleDependencys.remove(bswModuleDependency.getShortName());

        	dbUnsetBswModuleDependency((IBswModuleDependency) bswModuleDependency);

        	clearShortNameCache();
        	}
		}

	@Internal
	@Deprecated
	public void renameBswModuleDependency(final IBswModuleDependency bswModuleDependency, final String newShortName) throws TresosDBException
		{
		Assert.assertNotNull ("bswModuleDependency", bswModuleDependency);
		Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadBswModuleDependency(false);

        // The child must be present under its current name as the same instance.
        if (m_bswModuleDependencys.get(bswModuleDependency.getShortName()) != bswModuleDependency)
        	{
        	throw new TresosDBException(7, "unknown child");
        	}

        // A new name equal to the current one is also rejected here.
        if (m_bswModuleDependencys.containsKey(newShortName))
        	{
        	throw new TresosDBException(1, "A child with this short name already exists");
        	}

        // The map is rebuilt to keep the children in their order while changing one key. Neither
        // the child's own short name nor the database is updated here.
        LinkedHashMap<String, IBswModuleDependency> newBswModuleDependencys = new LinkedHashMap<String, IBswModuleDependency>(m_bswModuleDependencys.size());

        for (IBswModuleDependency child : m_bswModuleDependencys.values())
        	{
        	String shortname = child == bswModuleDependency ? newShortName : child.getShortName();

        	newBswModuleDependencys.put(shortname, child);
        	}

        m_bswModuleDependencys = newBswModuleDependencys;

    	clearShortNameCache();
		}

	protected void unsetAllBswModuleDependency() throws TresosDBException
		{
		dbLoadBswModuleDependency(false);

		if (m_bswModuleDependencys == null)
			{
			return;
			}

		// A copy is iterated because each pass calls out to the child while the map is still live.
		for (IBswModuleDependency bswModuleDependency : new ArrayList<IBswModuleDependency>(m_bswModuleDependencys.values()))
			{
			bswModuleDependency.setBswModuleDescription(null);

        	dbUnsetBswModuleDependency((IBswModuleDependency) bswModuleDependency);
			}

		m_bswModuleDependencys.clear();

    	clearShortNameCache();
		}

    @Override
    public Map<String,? extends IBswModuleDependency> getBswModuleDependencys() throws TresosDBException
        {
        dbLoadBswModuleDependency(false);

        // The returned view is read-only but live, so it reflects later changes.
        return Collections.unmodifiableMap(m_bswModuleDependencys);
        }

	@Override
	public boolean isBswModuleDependencyOptional()
		{
		return true;
		}

	private void dbSetBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException
		{
		// Links written through add use ref 3, so an already persistent child is not saved again.
		dbSetBswModuleDependency(bswModuleDependency, 3);
    	}

	private HashSet<IBswModuleDependency>  m_dbIsSetBswModuleDependencys = new HashSet<IBswModuleDependency>(4);

	private void dbSetBswModuleDependency(final IBswModuleDependency bswModuleDependency, int ref) throws TresosDBException
		{
		if (dbIsPersistent())
			{
            DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();

            synchronized (db)
            	{
            	if (!bswModuleDependency.dbIsPersistent())
            		{
            		((IPersistentEntity) bswModuleDependency).dbSave(m_tresosDB, ref);
            		}
        		else if (ref == 2)
    				{
					((IPersistentEntity) bswModuleDependency).dbSave(m_tresosDB, ref);
    				}

    			if (!m_dbIsSetBswModuleDependencys.contains(bswModuleDependency))
    				{
	        		final long  id1 = m_dbId;
	        		final long  id2 = bswModuleDependency.dbGetId();

	                PreparedStatement sql = db.getPreparedStatement("BswModuleDescription_dbSetBswModuleDependency");

	                try
	                	{
		                if (sql == null)
		                	{
		                	sql = db.createPreparedStatement
		                		(
		                		"BswModuleDescription_dbSetBswModuleDependency",
		                		db.createUpdateRow
		                			(
		            	        	"BSW2_BswModuleDependency", "ID", null, new String[] { "BswModuleDescription_BswModuleDependency_ID" }
		                			)
		                		);
		                	}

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

	private void dbUnsetBswModuleDependency(final IBswModuleDependency bswModuleDependency)
		{
		if (dbIsPersistent() && bswModuleDependency.dbIsPersistent())
			{
			if (m_dbIsSetBswModuleDependencys.contains(bswModuleDependency))
				{
	            DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();

	            synchronized (db)
	            	{
	        		final long  id2 = bswModuleDependency.dbGetId();

	                PreparedStatement sql = db.getPreparedStatement("BswModuleDescription_dbSetBswModuleDependency");

	                try
	                	{
		                if (sql == null)
		                	{
		                	sql = db.createPreparedStatement
		                		(
		                		"BswModuleDescription_dbSetBswModuleDependency",
		                		db.createUpdateRow
		                			(
		            	        	"BSW2_BswModuleDependency", "ID", null, new String[] { "BswModuleDescription_BswModuleDependency_ID" }
		                			)
		                		);
		                	}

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

		m_dbIsSetBswModuleDependencys.remove(bswModuleDependency);
		}
}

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;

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

/**
 * Package element that owns data type mapping sets, compu methods and physical dimensions, each
 * held in an insertion-ordered map keyed by short name. The maps are filled lazily from the
 * database and are never left null once a load or save method has run.
 */
public class ARPackage 
		extends AbstractIdentifiable
		implements IPersistentEntity,
			IIdentifiableClassEntity,
    		IARPackage,
		IConstants,
			IModelElementNames {
    

	// data type mapping sets of this package, keyed by short name
	private LinkedHashMap<String, IDataTypeMappingSet> m_dataTypeMappingSets = null;

	// compu methods of this package, keyed by short name
	private LinkedHashMap<String, ICompuMethod> m_compuMethods = null;

	// physical dimensions of this package, keyed by short name
	private LinkedHashMap<String, IPhysicalDimension> m_physicalDimensions = null;

	// data type mapping sets whose parent reference is already stored in the DB
	private HashSet<IDataTypeMappingSet> m_dbIsSetDataTypeMappingSets = new HashSet<IDataTypeMappingSet>(4);

	
	// ##############################################################################
	// datatype mapping set management ##############################################
	// ##############################################################################
	
	
	@SuppressWarnings("unchecked")
	protected void dbLoadDataTypeMappingSet(boolean recurse)
	{
		// load a complete tree only if recursive loading was requested. Otherwise, just build
		// the hashtable without specific datatypemappingset instances

		if(dbIsPersistent())
		{
			DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = db.getPersistentEntityCache();
			
			// The cache flags and the shared prepared statements are only read and changed while
			// holding the accessor lock.
			synchronized(db)
			{
				// The same relation key must be passed to setLoaded below. Otherwise every call
				// repeats the query.
				if(cache.isLoaded(this.dbGetType(), 5))
				{
					// recursive loading on an already loaded tree means: remove everything and load again
					// recursive
					if (recurse == false) 
					{
						// even a non-recursive call has to produce an empty hashtable if no 
						// datatypemappingset instances are available. Otherwise, the code calling
						// getDataTypeMappingSets() would have to do a null check on the resultset. 
						if (m_dataTypeMappingSets == null) 
						{
							m_dataTypeMappingSets = new LinkedHashMap<String, IDataTypeMappingSet>();
						}
						// The relation is already loaded, so no query is run.
						return;
					}

					// full recursive load was requested: load all attributes, everything again.
					m_dataTypeMappingSets = null;
				}

				// column names of the DataTypeMappingSet rows that should be loaded from the DB
				List<String> dbLoadAttributesDataTypeMappingSet = Arrays.asList(new String[]
				{
					"category",
					"uuid",
					"shortName",
				});

				// The statement is cached on the accessor under this name and is created only
				// once. The same attribute list is passed to the loader below, so the selected
				// columns and the values it reads stay in the same order.
				PreparedStatement ps = db.getPreparedStatement("ARPackage_dbLoadDataTypeMappingSet");
				
				try
				{
					if(ps == null)
					{
						// delegate to database accessor to create the correct statement, register it immediately with a unique id
						ps = db.createPreparedStatement("ARPackage_dbLoadDataTypeMappingSet", 
													db.createSelectRow("SWC2_DataTypeMappingSet", "ID", null, 
																		"ARPackage_DataTypeMappingSet_ID", 
																		(String[])dbLoadAttributesDataTypeMappingSet.toArray(new String[dbLoadAttributesDataTypeMappingSet.size()])));
					}

					// pairs of owning package id and loaded data type mapping set
					List<Pair<Long, IDataTypeMappingSet>> referencedIds = new ArrayList<Pair<Long,IDataTypeMappingSet>>();
					
					DataTypeMappingSet.dbClassLoadIdentifiableDataTypeMappingSet(m_tresosDB, ps, dbLoadAttributesDataTypeMappingSet, recurse, referencedIds);

					// attach each loaded entity to the package that owns it
					boolean isDbClassLoadARPackage = false;

					// A single query returns the rows of every package, so this loop fills the
					// maps of all packages it finds, not only this one. That is why the relation
					// can be marked loaded for the whole type afterwards.
					for (Pair<Long, IDataTypeMappingSet> entry : referencedIds) 
					{
						long id = entry.getFirst();
						// the data type mapping set belongs to this package
						if (id == this.m_dbId) 
						{
							if (m_dataTypeMappingSets == null) 
							{
								m_dataTypeMappingSets = new LinkedHashMap<String, IDataTypeMappingSet>();
							}

							m_dataTypeMappingSets.put(entry.getLast().getShortName(), entry.getLast());
							// Marks the parent reference as already stored, so a later save does
							// not issue the update again.
							m_dbIsSetDataTypeMappingSets.add(entry.getLast());
						} else 
						{
							//  load referenced entity
							IARPackage arPackage = (IARPackage) cache.getEntity(this.dbGetType(), id);
							// The owner may not be in the cache yet. All packages are loaded at
							// most once per call, guarded by the flag. If the owner is still
							// missing, or is not an ARPackage, the entry is dropped.
							if (arPackage == null) 
							{
								// load all packages once so that the owner can be found in the cache
								if(!isDbClassLoadARPackage)
								{
									this.dbClassLoadARPackage(m_tresosDB, false);
									isDbClassLoadARPackage = true;
									
									// refresh the referenced entity (now the referenced entity should be instantiated as well)
									arPackage = (IARPackage) cache.getEntity(this.dbGetType(), id);
								}
							}
							
							if (arPackage instanceof ARPackage) 
							{
								ARPackage refClass = (ARPackage)arPackage;

								if (refClass.m_dataTypeMappingSets == null) 
								{
									refClass.m_dataTypeMappingSets = new LinkedHashMap<String, IDataTypeMappingSet>();
								}

								refClass.m_dataTypeMappingSets.put(entry.getLast().getShortName(), entry.getLast());
								refClass.m_dbIsSetDataTypeMappingSets.add( entry.getLast() );
							}
						}
					}
						

					// mark this relation as loaded in the cache
					cache.setLoaded(this.dbGetType(), 5);
					
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					// Errors are queued, not thrown. setLoaded is skipped, so the next call tries
					// the load again. The block below still leaves an empty map behind.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
			}
		}
		
		// NOTE: important: even for items that are actually loaded, an empty hashtable does have to be initialized
		// in order to improve the code of the caller for a lot (no unnecessary null checks do have to be done!). 
		synchronized(this)
		{			
			// Also runs for non-persistent packages, which never reach the database branch, so
			// callers can always use the map without a null check.
			if (m_dataTypeMappingSets == null) 
			{
				// database-synchronization is not an issue at this location:
				// if m_dataTypeMappingSets is not null, then it does have the correct content
				m_dataTypeMappingSets = new LinkedHashMap<String, IDataTypeMappingSet>();
			}
		}		
	}
	
	
	protected void dbSaveDataTypeMappingSet(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			// A null map means the relation was never loaded, so there is nothing to write.
			if(m_dataTypeMappingSets != null)
			{
				for(IDataTypeMappingSet o : m_dataTypeMappingSets.values())
				{
					dbSetDataTypeMappingSet(o, ref);
				}
			}
			else
			{
				// no changes
				m_dataTypeMappingSets = new LinkedHashMap<String, IDataTypeMappingSet>();
			}
		}
	}		
	
	// ##############################################################################
	// Compu Method management ##############################################
	// ##############################################################################
	
	protected void setCompuMethods_(Map<String, ICompuMethod> compuMethods) 
	{
		// Replaces the whole content: every current child is removed through the regular path,
		// then each new one is added. A null argument just empties the relation.
		Map<String, ? extends ICompuMethod> entities = getCompuMethods();
		if(entities!=null) for (ICompuMethod entity : entities.values()) 
		{
			removeCompuMethod(entity);
		}
		if(compuMethods!=null) for (ICompuMethod entity : compuMethods.values()) 
		{
			addCompuMethod(entity);
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,CompuMethod> getCompuMethods_() {
		dbLoadCompuMethod(false);
		// Unchecked cast through Object. It holds only as long as every value in the map is a
		// CompuMethod.
		Object result = m_compuMethods;
		return (LinkedHashMap<String,CompuMethod>) result;
	}

	@Override
	public void addCompuMethod(ICompuMethod compuMethod) throws TresosDBException
	{
		Assert.assertNotNull("compuMethod",compuMethod);
		Assert.assertNotEmpty("compuMethod.getShortName()",compuMethod.getShortName());
		dbLoadCompuMethod(false);
		// Adding the same instance again under its name does nothing. A different instance with
		// that name fails with code 1, and the message names the path of the existing child.
		if(m_compuMethods.containsKey(compuMethod.getShortName()))
		{
			if(m_compuMethods.get(compuMethod.getShortName())==compuMethod) return;
			IIdentifiableClassEntity iIdentifiableClassEntity=(IIdentifiableClassEntity)(IIdentifiableClassEntity)m_compuMethods.get(compuMethod.getShortName());
			throw new TresosDBException(1, "A child with the short name "+compuMethod.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}
		// The cast requires the concrete CompuMethod class; any other ICompuMethod implementation
		// fails here with a ClassCastException.
		checkAddCompuMethod(compuMethod);
		((CompuMethod)compuMethod).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddCompuMethod(ICompuMethod compuMethod) throws TresosDBException
	{
		dbLoadCompuMethod(false);
		// No duplicate check: an existing entry with the same short name is replaced. Callers must
		// have checked for duplicates already.
		m_compuMethods.put(compuMethod.getShortName(),compuMethod);
		dbSetCompuMethod(compuMethod);
		clearShortNameCache();
	}

	private void checkAddCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
		if(compuMethod == null) return;
		IClassEntity parent = ((IClassEntity)compuMethod).modelGetParent();
		// A child that already belongs to a database but has no parent is a root, and a root
		// cannot become a child.
		if(compuMethod.dbGetTresosDB()!=null&&parent==null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Database instances are compared by identity. The check applies only when both sides
		// belong to a database.
		if(this.dbGetTresosDB()!=null&&compuMethod.dbGetTresosDB()!=null&&this.dbGetTresosDB()!=compuMethod.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if(compuMethod instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)compuMethod);
		}
	}

	@Override
	public void removeCompuMethod(ICompuMethod compuMethod) throws TresosDBException
	{
		Assert.assertNotNull("compuMethod",compuMethod);
		Assert.assertNotEmpty("compuMethod.getShortName()",compuMethod.getShortName());
		dbLoadCompuMethod(false);
		// The entry is looked up by short name only, not by instance.
		if(m_compuMethods.containsKey(compuMethod.getShortName()))
		{
			m_compuMethods.remove(compuMethod.getShortName());
			// Unlike the non-recursive variant, this also clears the child's own package
			// reference.
			compuMethod.setARPackage(null);
			dbUnsetCompuMethod(compuMethod);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveCompuMethod(ICompuMethod compuMethod) throws TresosDBException
	{
		Assert.assertNotNull("compuMethod",compuMethod);
		Assert.assertNotEmpty("compuMethod.getShortName()",compuMethod.getShortName());
		dbLoadCompuMethod(false);
		if(m_compuMethods.containsKey(compuMethod.getShortName()))
		{
			m_compuMethods.remove(compuMethod.getShortName());
			// Leaves the child's package reference untouched; only the map and the stored parent
			// column change.
			dbUnsetCompuMethod(compuMethod);
			clearShortNameCache();
		}
	}

	/**
	 * method for internal use. DO NOT USE
	 */
	@Internal @Deprecated
	public void renameCompuMethod(ICompuMethod compuMethod, String newShortName) throws TresosDBException {
		Assert.assertNotNull("compuMethod",compuMethod);
		Assert.assertNotEmpty("newShortName",newShortName);
		dbLoadCompuMethod(false);
		if(m_compuMethods.get(compuMethod.getShortName()) != compuMethod)
		{
			throw new TresosDBException(7, "unknown child");
		}
		if(m_compuMethods.containsKey(newShortName)){
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		// The map is rebuilt instead of removing and re-putting the entry, so the renamed child
		// keeps its position. A plain put would move it to the end. The database is not updated
		// here.
		LinkedHashMap<String, ICompuMethod> newCompuMethods = new LinkedHashMap<String, ICompuMethod>(m_compuMethods.size());
		for(ICompuMethod child: m_compuMethods.values()) {
			// NOTE! shortName may be different than child.getShortName()!
			String shortname = child == compuMethod ? newShortName : child.getShortName();
			newCompuMethods.put(shortname, child);
		}
		m_compuMethods = newCompuMethods;
		clearShortNameCache();
	}


	protected void unsetAllCompuMethod() throws TresosDBException {
		dbLoadCompuMethod(false);
		if(m_compuMethods == null) return;
		// Iterates over a copy so that changes to the map during the loop do not disturb the
		// iteration.
		for(ICompuMethod compuMethod: new ArrayList<ICompuMethod>(m_compuMethods.values())) {
			compuMethod.setARPackage(null);
			dbUnsetCompuMethod(compuMethod);
		}
		m_compuMethods.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ICompuMethod> getCompuMethods() throws TresosDBException
	{
		dbLoadCompuMethod(false);
		// A read-only view that still shows later changes to the map. It throws
		// UnsupportedOperationException on modification.
		return Collections.unmodifiableMap(m_compuMethods);
	}

	@Override
	public boolean isCompuMethodOptional() {
		return true;
	}

	private void dbSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException
	{
		// With ref 3 an already persistent child is not saved again; only ref 2 saves it a second
		// time.
		dbSetCompuMethod(compuMethod, 3);
	}

	private HashSet<ICompuMethod> m_dbIsSetCompuMethods = new HashSet<ICompuMethod>(4);

	private void dbSetCompuMethod(ICompuMethod compuMethod, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
			
			synchronized(db)
			{
				// save the compu method first so that it has an ID to reference
				if(!compuMethod.dbIsPersistent()) 
				{
					((IPersistentEntity)compuMethod).dbSave(m_tresosDB, ref);
				}
				
				// an already persistent compu method is saved again only for a strong reference
				else if(ref == 2)
				{
					((IPersistentEntity)compuMethod).dbSave(m_tresosDB, ref);
				}
		
				// Skips the update when the parent reference is already known to be stored.
				if(!m_dbIsSetCompuMethods.contains(compuMethod))
				{
					// ########## set this package as the parent of the given compu method ##########
					long otherId = compuMethod.dbGetId();
					
					PreparedStatement ps = db.getPreparedStatement("ARPackage_dbSetCompuMethod");
					
					try
					{
						if(ps == null)
						{
							// The statement is shared with dbUnsetCompuMethod. Parameter 1 is the
							// parent column and parameter 2 the ID of the child row.
							ps = db.createPreparedStatement("ARPackage_dbSetCompuMethod", db.createUpdateRow("SWC2_CompuMethod", "ID", null, new String[]{"ARPackage_CompuMethod_ID"}));
						}
						
						// set it now and store that it was set
						ps.setLong(1, m_dbId);
						ps.setLong(2, otherId);
						this.dbExecuteUpdate(ps);
						// Recorded only after a successful update. On failure the error is queued
						// and a later save tries again.
						m_dbIsSetCompuMethods.add(compuMethod);
					} catch (SQLException e) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	
					}catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetCompuMethod(ICompuMethod compuMethod) {
		// A database update is needed only when both sides are stored and the reference was
		// actually written.
		if(dbIsPersistent() && compuMethod.dbIsPersistent() && m_dbIsSetCompuMethods.contains(compuMethod)) {
			DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
			synchronized(db) 
			{
				long otherId = compuMethod.dbGetId();
				
				PreparedStatement ps = db.getPreparedStatement("ARPackage_dbSetCompuMethod");
				
				try
				{
					if(ps == null)
					{
						ps = db.createPreparedStatement("ARPackage_dbSetCompuMethod", db.createUpdateRow("SWC2_CompuMethod", "ID", null, new String[]{"ARPackage_CompuMethod_ID"}));
					}
					
					// clear the parent reference of the compu method
					ps.setNull(1, Types.INTEGER);
					ps.setLong(2, otherId);
					this.dbExecuteUpdate(ps);
				} catch (SQLException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	
				}catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The marker is cleared in every case, so a later add writes the reference again.
		m_dbIsSetCompuMethods.remove(compuMethod);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadCompuMethod(boolean recurse) {
		// load a complete tree only if recursive loading was requested. Otherwise, just build
		// the hashtable without specific compu method instances

		if(dbIsPersistent())
		{
			DatabaseAccessor db = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = db.getPersistentEntityCache();
			
			synchronized(db)
			{
				if(cache.isLoaded(this.dbGetType(), 6))
				{
					// recursive loading on an already loaded tree means: remove everything and load again
					// recursive
					if (recurse == false) 
					{
						// even a non-recursive call has to produce an empty hashtable if no compu method
						// instances are available. Otherwise, the code calling
						// getCompuMethods() would have to do a null check on the resultset. 
						if (m_compuMethods == null) 
						{
							m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
						}
						return;
					}

					// full recursive load was requested: load all attributes, everything again.
					m_compuMethods = null;
				}

				List<String> dbLoadAttributesCompuMethod = Arrays.asList(new String[]
				{					 
					"category",					
					"uuid",					 
					"shortName",					 
					"displayFormat",					 
				});
				
				PreparedStatement ps = db.getPreparedStatement("ARPackage_dbLoadCompuMethod");
				
				try
				{
					if(ps == null)
					{
						// delegate to database accessor to create the correct statement, register it immediately with a unique id
						ps = db.createPreparedStatement("ARPackage_dbLoadCompuMethod", 
													db.createSelectRow("SWC2_CompuMethod", "ID", null, 
																		"ARPackage_CompuMethod_ID", 
																		(String[])dbLoadAttributesCompuMethod.toArray(new String[dbLoadAttributesCompuMethod.size()])));
					}

					// pairs of owning package id and loaded compu method
					List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long,ICompuMethod>>();
					
					// The loader fills referencedIds with pairs of owning package id and loaded
					// entity, and it receives the recurse flag.
					CompuMethod.dbClassLoadIdentifiableCompuMethod(m_tresosDB, ps, dbLoadAttributesCompuMethod, recurse, referencedIds);

					// attach each loaded entity to the package that owns it
					boolean isDbClassLoadARPackage = false;

					for (Pair<Long, ICompuMethod> entry : referencedIds) 
					{
						long id = entry.getFirst();
						// the compu method belongs to this package
						if (id == this.m_dbId) 
						{
							if (m_compuMethods == null) 
							{
								m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
							}

							m_compuMethods.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCompuMethods.add(entry.getLast());
						} else 
						{
							//  load referenced entity
							IARPackage arPackage = (IARPackage) cache.getEntity(this.dbGetType(), id);
							if (arPackage == null) 
							{
								// load all packages once so that the owner can be found in the cache
								if(!isDbClassLoadARPackage)
								{
									this.dbClassLoadARPackage(m_tresosDB, false);
									isDbClassLoadARPackage = true;
									
									// refresh the referenced entity (now the referenced entity should be instantiated as well)
									arPackage = (IARPackage) cache.getEntity(this.dbGetType(), id);
								}
							}
							
							if (arPackage instanceof ARPackage) 
							{
								ARPackage refClass = (ARPackage)arPackage;

								if (refClass.m_compuMethods == null) 
								{
									refClass.m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
								}

								refClass.m_compuMethods.put(entry.getLast().getShortName(), entry.getLast());
								refClass.m_dbIsSetCompuMethods.add( entry.getLast() );
							}
						}
					}
						

					// mark this relation as loaded in the cache
					cache.setLoaded(this.dbGetType(), 6);
					
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
			}
		}
		
		// NOTE: important: even for items that are actually loaded, an empty hashtable does have to be initialized
		// in order to improve the code of the caller for a lot (no unnecessary null checks do have to be done!). 
		synchronized(this)
		{
			if (m_compuMethods == null) 
			{
				// database-synchronization is not an issue at this location:
				// if m_compuMethods is not null, then it does have the correct content
				m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
			}
		}
	}

	protected void dbSaveCompuMethod(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_compuMethods != null)
			{
				for(ICompuMethod o : m_compuMethods.values())
				{
					dbSetCompuMethod(o, ref);
				}
			}
			else
			{
				// no changes
				m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
			}
		}
	}
	

	// ##############################################################################
	// Physical Dimension management ##############################################
	// ##############################################################################
	
	protected void setPhysicalDimensions_(Map<String, IPhysicalDimension> physicalDimensions) 
	{
		// Same replace-all logic as setCompuMethods_: remove every current child, then add the
		// given ones.
		Map<String, ? extends IPhysicalDimension> entities = getPhysicalDimensions();
		if(entities!=null) for (IPhysicalDimension entity : entities.values()) 
		{
			removePhysicalDimension(entity);
		}
		if(physicalDimensions!=null) for (IPhysicalDimension entity : physicalDimensions.values()) 
		{
			addPhysicalDimension(entity);
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,PhysicalDimension> getPhysicalDimensions_() {
		dbLoadPhysicalDimension(false);
		Object result = m_physicalDimensions;
		return (LinkedHashMap<String,PhysicalDimension>) result;
	}

	@Override
	public void addPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
	{
		Assert.assertNotNull("physicalDimension",physicalDimension);
		Assert.assertNotEmpty("physicalDimension.getShortName()",physicalDimension.getShortName());
		dbLoadPhysicalDimension(false);
		// Same duplicate rule as addCompuMethod: the same instance is a no-op, and a different
		// instance with the same name fails with code 1.
		if(m_physicalDimensions.containsKey(physicalDimension.getShortName()))
		{
			if(m_physicalDimensions.get(physicalDimension.getShortName())==physicalDimension) return;
			IIdentifiableClassEntity iIdentifiableClassEntity=(IIdentifiableClassEntity)(IIdentifiableClassEntity)m_physicalDimensions.get(physicalDimension.getShortName());
			throw new TresosDBException(1, "A child with the short name "+physicalDimension.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
		}
		// The cast requires the concrete PhysicalDimension class.
		checkAddPhysicalDimension(physicalDimension);
		((PhysicalDimension)physicalDimension).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
	{
		dbLoadPhysicalDimension(false);
		// Replaces any entry with the same short name without checking.
		m_physicalDimensions.put(physicalDimension.getShortName(),physicalDimension);
		dbSetPhysicalDimension(physicalDimension);
		clearShortNameCache();
	}

	private void checkAddPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException {
		if(physicalDimension == null) return;
		IClassEntity parent = ((IClassEntity)physicalDimension).modelGetParent();
		// A root entity that already belongs to a database cannot be added as a child.
		if(physicalDimension.dbGetTresosDB()!=null&&parent==null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if(this.dbGetTresosDB()!=null&&physicalDimension.dbGetTresosDB()!=null&&this.dbGetTresosDB()!=physicalDimension.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		if(physicalDimension instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)physicalDimension);
		}
	}

	@Override
	public void removePhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
	{
		Assert.assertNotNull("physicalDimension",physicalDimension);
		Assert.assertNotEmpty("physicalDimension.getShortName()",physicalDimension.getShortName());
		dbLoadPhysicalDimension(false);
		// The entry is looked up by short name only. This method also clears the child's package
		// reference.
		if(m_physicalDimensions.containsKey(physicalDimension.getShortName()))
		{
			m_physicalDimensions.remove(physicalDimension.getShortName());
			physicalDimension.setARPackage(null);
			dbUnsetPhysicalDimension(physicalDimension);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemovePhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
	{
		Assert.assertNotNull("physicalDimension",physicalDimension);
		Assert.assertNotEmpty("physicalDimension.getShortName()",physicalDimension.getShortName());
		dbLoadPhysicalDimension(false);
		if(m_physicalDimensions.containsKey(physicalDimension.getShortName()))
		{
			// The child's package reference is left as it is.
			m_physicalDimensions.remove(physicalDimension.getShortName());
			dbUnsetPhysicalDimension(physicalDimension);
			clearShortNameCache();
		}
	}

	

}

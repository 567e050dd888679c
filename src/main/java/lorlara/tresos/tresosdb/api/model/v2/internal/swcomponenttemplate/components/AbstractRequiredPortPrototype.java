/*
 * Maps required port prototypes to rows of SWC2_PortPrototype and keeps, per port, a lazily loaded
 * set of RPortComSpec children whose rows in SWC2_RPortComSpec point back through a parent-id
 * column. Static loaders run a prepared query while holding the accessor's lock, reuse cached
 * instances or build them reflectively from the row's discriminator, and can then load each
 * entity's references. Instance methods keep the in-memory child set and that column in step, and
 * m_dbIsSetRequiredComSpecs records which child links are already written. dbDelete unlinks
 * children and parent before deleting its own row, and verify walks the same children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractRequiredPortPrototype extends AbstractPortPrototype implements IPersistentEntity, IIdentifiableClassEntity, IAbstractRequiredPortPrototype, IConstants, IModelElementNames
{

	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the database is already assigned stops the call from being pushed
		// down to the children again.
		if (m_tresosDB == tresosDB) return;
		
		// assign tresosDB to current object
		super.dbSetTresosDB(tresosDB);
		
		// assign tresosDB to children
		if (m_requiredComSpecs != null)
		{
			// Only children already in memory are reassigned; a null set means none were loaded,
			// so there is nothing to update.
			for(IRPortComSpec child : m_requiredComSpecs)
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	
	/**
	 * DB class load all AbstractRequiredPortPrototypes
	 */
	public static LinkedHashSet<IAbstractRequiredPortPrototype> dbClassLoadAbstractRequiredPortPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// get id select prepared statement
		PreparedStatement selectIds = accessor.getPreparedStatement(
			"AbstractRequiredPortPrototype_selectIds");
		// The statement is looked up by name and built only on the first call, then reused from
		// the accessor.
		if (selectIds == null)
		{
			// The select also returns the PortPrototype_Type discriminator, so rows of other port
			// kinds are dropped later by the type check in the row factory.
			selectIds = accessor.createPreparedStatement(
				"AbstractRequiredPortPrototype_selectIds",
				accessor.createSelectIds("SWC2_PortPrototype", "ID", "PortPrototype_Type", null));
		}
		
		// Passing null attributes makes each new instance use the (TresosDB, long) constructor,
		// with no attribute columns read from the row.
		return dbClassLoadAbstractRequiredPortPrototype(tresosDB, selectIds, null, recurse);
	}
	
	
	/**
	 * DB class load an AbstractRequiredPortPrototype
	 */	
	public static IAbstractRequiredPortPrototype dbClassLoadAbstractRequiredPortPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// create row select prepared statement with where clause for id
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"AbstractRequiredPortPrototype_selectClassById",
			accessor.createSelectRowById("SWC2_PortPrototype", "ID", "PortPrototype_Type", null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A failed bind is queued as a select error and reported as null, the same result as
			// when no row matches.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IAbstractRequiredPortPrototype> loadedClasses = dbClassLoadAbstractRequiredPortPrototype(tresosDB, selectClassById, null, recurse);
		// Null is also returned when the row exists but its discriminator maps to a class that is
		// not a required port prototype, because the bulk loader then yields an empty set.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	
	/**
	 * DB class load AbstractRequiredPortPrototypes
	 */
	public static LinkedHashSet<IAbstractRequiredPortPrototype> dbClassLoadAbstractRequiredPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Passing null for referingIds means no owner ids are collected and the column count is
		// never read.
		return dbClassLoadAbstractRequiredPortPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * DB class load AbstractRequiredPortPrototypes
	 */
	public static LinkedHashSet<IAbstractRequiredPortPrototype> dbClassLoadAbstractRequiredPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbstractRequiredPortPrototype>> referingIds)
	{
		// Insertion order follows the result rows, and a cached instance met twice is kept once.
		LinkedHashSet<IAbstractRequiredPortPrototype> classes = new LinkedHashSet<IAbstractRequiredPortPrototype>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query, the row scan and the cache lookups all run under the accessor's monitor,
			// which every synchronized(accessor) block in this class also takes.
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query does not throw; the error is queued and the empty set
					// returned.
					return classes;
				}
				if (result == null) return classes;
				
				// When owner ids are wanted, the last column of each row holds them; with five
				// columns, result.getLong(5) is read for every row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IAbstractRequiredPortPrototype o = dbClassLoadCreateClassAbstractRequiredPortPrototype(tresosDB, result, attributes);
					// Rows whose discriminator is unknown or not a required port type come back
					// null and are skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IAbstractRequiredPortPrototype>(new Long(result.getLong(columns)), o));
										
				}
				result.close();
			} // lock accessor
			
			// load referenced
			if (recurse)
			{
				// References are loaded only after the lock block ends and the result is closed,
				// so each dbLoadReferenced runs its own queries.
				for(IAbstractRequiredPortPrototype o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			// An SQL error during the scan is queued and the entities built so far are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
	
	/**
	 * DB class load AbstractRequiredPortPrototypes
	 */
	public static LinkedHashMap<String, IAbstractRequiredPortPrototype> dbClassLoadIdentifiableAbstractRequiredPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableAbstractRequiredPortPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * DB class load AbstractRequiredPortPrototypes
	 */
	public static LinkedHashMap<String, IAbstractRequiredPortPrototype> dbClassLoadIdentifiableAbstractRequiredPortPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbstractRequiredPortPrototype>> referingIds)
	{
		// Keyed by short name, so when two rows share a short name the later one replaces the
		// earlier in the map.
		LinkedHashMap<String, IAbstractRequiredPortPrototype> classes = new LinkedHashMap<String, IAbstractRequiredPortPrototype>();
		
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IAbstractRequiredPortPrototype o = dbClassLoadCreateClassAbstractRequiredPortPrototype(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IAbstractRequiredPortPrototype>(new Long(result.getLong(columns)), o));
										
				}
				result.close();
			} // lock accessor
			
			// load referenced
			if (recurse)
			{
				for(IAbstractRequiredPortPrototype o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}
	
	/**
	 * Get the cached instance for the current row or create one via reflection
	 */
	@SuppressWarnings("unchecked")
	private static IAbstractRequiredPortPrototype dbClassLoadCreateClassAbstractRequiredPortPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 holds the row id and column 2 the discriminator, the order the select
			// statements above produce.
			long id = result.getLong(1);
			
			// check if already in cache
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A null return here tells the callers to skip the row.
			if (type == null || !IAbstractRequiredPortPrototype.class.isAssignableFrom(type)) return null;
			// The cache is keyed by AbstractPortPrototype.class and id, so a port already loaded
			// through another port query is reused rather than built again.
			IAbstractRequiredPortPrototype o = (IAbstractRequiredPortPrototype) accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype .class, id);

			if (o == null)
			{
				try
				{
					Constructor<?> c;
					
					// With no attribute list the light constructor is used; otherwise the
					// four-argument constructor receives the row and the attribute names to read
					// from it.
					if (attributes == null)
					{
						c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IAbstractRequiredPortPrototype) c.newInstance(new Object[] { tresosDB, id });
					}
					else
					{
						c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IAbstractRequiredPortPrototype) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// Caching the new instance makes later loads of the same id return this same
					// object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);						
				}
				catch (Exception e)
				{
					// Any reflection failure, such as a subclass without the expected constructor,
					// becomes an unchecked exception instead of a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		// Reached only after an SQL error was queued.
		return null;
	}	

	
	/**
	 * DB load references to this AbstractRequiredPortPrototype
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		// load parent reference: SwComponentType
		dbLoadSwComponentType(false);
		
		// load children reference: RequiredComSpecs
		dbLoadRequiredComSpec(false);
		
	}
		
	
	/**
	 * DB removes this AbstractRequiredPortPrototype from DB
	 */
	public void dbDelete() throws TresosDBException
	{
		// not persistent?
		if (!dbIsPersistent()) return;
		
		// remove associations: RequiredComSpecs
		unsetAllRequiredComSpec();
		
		// remove associations: SwComponentType
		unsetAllSwComponentType();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// delete custom attributes
		dbDeleteCustomAttributes();
		
		// get dbAccessor and delete value
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		
		// Only a transaction opened here is committed or rolled back here; a caller's open
		// transaction is left for the caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			
			// delete into single attributes
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractRequiredPortPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("AbstractRequiredPortPrototype_removeSingleAttributes", accessor.deleteRowById("SWC2_PortPrototype", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				// Deletes the port's own row by ID; child rows were already unlinked by
				// unsetAllRequiredComSpec.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued but does not stop the commit below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));			
		}
		finally
		{
			// If the commit was not reached because an SQLException was thrown, the transaction
			// opened here is still open and is rolled back.
			if (!hasTransaction) if (accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// remove from persistent entity cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// After this the object keeps its in-memory state but holds no database and the id -1.
		m_tresosDB  = null;
		m_dbId = -1;
	}
	
	
	/**
	 * DB get factory
	 */
	public ITresosDBFactory dbGetFactory()
	{
		// The same factory singleton is returned whichever database the object belongs to.
		return TresosDBFactory.getInstance();
	}

	// requiredComSpec, available as requiredComSpec
	protected LinkedHashSet<IRPortComSpec> m_requiredComSpecs = null;

	/**
	 * Replaces the whole child set through the public remove and add methods, so each change also
	 * updates the child's back pointer and the database.
	 */
	protected void setRequiredComSpecs_(Set<IRPortComSpec> requiredComSpecs)
	{
		// remove current entities
		Set<? extends IRPortComSpec> entities = getRequiredComSpecs();
		if (entities != null)
		{
			// A copy is iterated because getRequiredComSpecs returns a live view of the set that
			// removeRequiredComSpec shrinks.
			for(IRPortComSpec entity : new ArrayList<IRPortComSpec>(entities))
			{
				removeRequiredComSpec(entity);
			}
		}
		
		// add given entities
		if (requiredComSpecs != null)
		{
			for(IRPortComSpec entity : requiredComSpecs)
			{
				addRequiredComSpec(entity);
			}
		}
	}
	
	// 1 -> 0..n (no sub tag ref)
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<AbstractRPortComSpec> getRequiredComSpecs_()
	{
		dbLoadRequiredComSpec(false);
		// The cast through Object only relabels the set's element type; the elements themselves
		// are not checked.
		return (LinkedHashSet<AbstractRPortComSpec>)(Object)m_requiredComSpecs;
	}
	
	// 1 -> 0..n, check shortName if requiredComSpec has shortName and is not a reference
	public void addRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		Assert.assertNotNull("requiredComSpec", requiredComSpec);
		dbLoadRequiredComSpec(false);
		// Adding a child already present is a no-op, so its short name is not checked again
		// against itself.
		if (m_requiredComSpecs.contains(requiredComSpec)) return;
		// Validation runs before the child is linked; on failure nothing has been changed.
		checkAddRequiredComSpec(requiredComSpec);
		((AbstractRPortComSpec)requiredComSpec).nonRecursiveSetAbstractRequiredPortPrototype(this);
	}
	
	// 1 -> 0..n
	public void nonRecursiveAddRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		// Updates only this side of the link and performs none of the checks done by
		// addRequiredComSpec.
		dbLoadRequiredComSpec(false);
		m_requiredComSpecs.add(requiredComSpec);
		dbSetRequiredComSpec(requiredComSpec);
		// The short-name cache is cleared because the set of named children has changed.
		clearShortNameCache();
	}
	
	// 1 -> 0..n, check shortName if requiredComSpec has shortName and is not a reference
	private void checkAddRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		if (requiredComSpec == null) return;

		IClassEntity parent = (IClassEntity) ((IClassEntity) requiredComSpec).modelGetParent();
		// A child that already belongs to a database but has no parent is a root entity and is
		// refused.
		if (requiredComSpec.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Children from a different database are refused, but a child with no database yet passes
		// this check.
		if (this.dbGetTresosDB() != null && requiredComSpec.dbGetTresosDB() != null && this.dbGetTresosDB() != requiredComSpec.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (requiredComSpec instanceof IIdentifiableClassEntity)
		{
			// Only identifiable children are checked for a clashing short name.
			checkAddNewShortNameChild((IIdentifiableClassEntity)requiredComSpec);
		}
	}
	
	// 1 -> 0..n
	public void removeRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		Assert.assertNotNull("requiredComSpec", requiredComSpec);
		dbLoadRequiredComSpec(false);
		if (m_requiredComSpecs.contains(requiredComSpec))
		{
			// The child is taken out of the set before its back pointer is cleared, so a call back
			// into nonRecursiveRemoveRequiredComSpec finds nothing left to remove.
			m_requiredComSpecs.remove(requiredComSpec);
			requiredComSpec.setAbstractRequiredPortPrototype(null);
			dbUnsetRequiredComSpec(requiredComSpec);
			clearShortNameCache();
		}
	}	
	
	// 1 -> 0..n
	public void nonRecursiveRemoveRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		// Unlike removeRequiredComSpec, this leaves the child's back pointer untouched.
		Assert.assertNotNull("requiredComSpec", requiredComSpec);
		dbLoadRequiredComSpec(false);
		if (m_requiredComSpecs.contains(requiredComSpec))
		{
			m_requiredComSpecs.remove(requiredComSpec);
			dbUnsetRequiredComSpec(requiredComSpec);
			clearShortNameCache();
		}
	}
	
	// 1 -> 0..n
	protected void unsetAllRequiredComSpec() throws TresosDBException
	{
		dbLoadRequiredComSpec(false);
		if (m_requiredComSpecs == null) return;
		// A copy is iterated because clearing each child's back pointer may call back into this
		// object and change the set.
		for(IRPortComSpec requiredComSpec : new ArrayList<IRPortComSpec>(m_requiredComSpecs))
		{
			requiredComSpec.setAbstractRequiredPortPrototype(null);
			dbUnsetRequiredComSpec(requiredComSpec);
		}
		// The set is emptied once at the end rather than per child.
		m_requiredComSpecs.clear();
		clearShortNameCache();
	}		

	
	// 1 -> 0..n
	public Set<? extends IRPortComSpec> getRequiredComSpecs() throws TresosDBException
	{
		dbLoadRequiredComSpec(false);
		// The view is read-only but backed by the live set, so it reflects later additions and
		// removals.
		return Collections.unmodifiableSet(m_requiredComSpecs);
	}	
	

	// 1 -> 0..n (optional)
	public boolean isRequiredComSpecOptional()
	{
		// Zero children are allowed.
		return true;
	}
		
	
	// db methods
	private void dbSetRequiredComSpec(IRPortComSpec requiredComSpec) throws TresosDBException
	{
		// DB_SAVE_BOTH is the mode used when a child is linked through the public API.
		dbSetRequiredComSpec(requiredComSpec, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the children whose parent column already holds this port's id, so later saves skip the
	 * update; an entry is added only after a successful write.
	 */
	protected HashSet<IRPortComSpec> m_dbIsSetRequiredComSpecs = new HashSet<IRPortComSpec>(4);
	private void dbSetRequiredComSpec(IRPortComSpec requiredComSpec, int ref) throws TresosDBException
	{		
		// While this port is not persistent nothing is written; dbSaveRequiredComSpec writes the
		// links once it is saved.
		if (!dbIsPersistent()) return;
		
		// get accessor and save child
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A child not yet in the database is saved first so it has an id; an already persistent
		// child is saved again only in DB_SAVE_ASSOCIATIONS mode.
		synchronized(accessor)
		{
			// save referenced child if not saved yet
			if (!((IPersistentEntity)requiredComSpec).dbIsPersistent())
			{
				((IPersistentEntity)requiredComSpec).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity)requiredComSpec).dbSave(m_tresosDB, ref);
			}
				
			// not already set?
			if (!m_dbIsSetRequiredComSpecs.contains(requiredComSpec))
			{
				// get child id
				long otherId = ((IPersistentEntity)requiredComSpec).dbGetId();
				
				// set parent id into child table
				PreparedStatement query = accessor.getPreparedStatement("AbstractRequiredPortPrototype_dbSetRequiredComSpec");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"AbstractRequiredPortPrototype_dbSetRequiredComSpec",
							accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[] { "RPortComSpec_AbstractRequiredPortPrototype_ID" }));
					}
						
					// Parameter 1 is the new parent id and parameter 2 the child's row id: with
					// this port at id 12 and a child at id 40, row 40 of SWC2_RPortComSpec gets
					// RPortComSpec_AbstractRequiredPortPrototype_ID = 12.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// The marker is set only after the update succeeds, so a failed write is tried
					// again on the next save.
					m_dbIsSetRequiredComSpecs.add(requiredComSpec);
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
		} // synchronize
	}

	private void dbUnsetRequiredComSpec(IRPortComSpec requiredComSpec)
	{
		// The column is cleared only when both sides are persistent and the link was actually
		// written.
		if (dbIsPersistent() && ((IPersistentEntity)requiredComSpec).dbIsPersistent() && m_dbIsSetRequiredComSpecs.contains(requiredComSpec))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{				
				long otherId = ((IPersistentEntity)requiredComSpec).dbGetId();
				// Reuses the same statement as dbSetRequiredComSpec, binding NULL as the parent id
				// to cut the link.
				PreparedStatement query = accessor.getPreparedStatement("AbstractRequiredPortPrototype_dbSetRequiredComSpec");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
							"AbstractRequiredPortPrototype_dbSetRequiredComSpec",
							accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[] { "RPortComSpec_AbstractRequiredPortPrototype_ID" }));
					}
						
					query.setNull(1, Types.INTEGER);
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
		// The marker is dropped in every case, so a later dbSetRequiredComSpec writes the link
		// again.
		m_dbIsSetRequiredComSpecs.remove(requiredComSpec);
	}
	
	protected void dbLoadRequiredComSpec(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache(); 
			synchronized(accessor)
			{			
				// Once the loaded flag for this type and 4 is set, a non-recursive call only makes
				// sure the set exists; a recursive call discards this port's set and reloads.
				if (cache.isLoaded(this.dbGetType(), 4))
				{
					if (recurse)
					{
						m_requiredComSpecs = null;
					}
					else
					{
						if (m_requiredComSpecs == null) m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
						return;
					}
				}

				// attributes of child RequiredComSpec
				List<String> dbLoadAttributesRequiredComSpec = Arrays.asList(
					new String[] {	"handleOutOfRange",
									"usesEndToEndProtection",
									"maxDeltaCounterInit",
									"handleOutOfRangeStatus",
									"maxNoNewOrRepeatedData",
									"syncCounterInit",
									"dataUpdatePeriod",
									"queueLength",
									"endToEndCallResponseTimeout",
									"supportsAsynchronousModeSwitch",
									"enhancedModeApi",
									"aliveTimeout",
									"handleTimeoutType",
									"handleNeverReceived",
									"enableUpdate",
									"handleDataStatus" });

				// No parameter is bound, so one query returns the comspec rows for every owner,
				// and each child is paired with its owner id from the row's last column.
				PreparedStatement query = accessor.getPreparedStatement("AbstractRequiredPortPrototype_dbLoadRequiredComSpec");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
						"AbstractRequiredPortPrototype_dbLoadRequiredComSpec",
						accessor.createSelectRow("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", "RPortComSpec_AbstractRequiredPortPrototype_ID", dbLoadAttributesRequiredComSpec.toArray(new String[dbLoadAttributesRequiredComSpec.size()])));
					}
						
					List<Pair<Long, IRPortComSpec>> referencedIds = new ArrayList<Pair<Long, IRPortComSpec>>();						
					AbstractRPortComSpec.dbClassLoadAbstractRPortComSpec(m_tresosDB, query, dbLoadAttributesRequiredComSpec, recurse, referencedIds);
					boolean isDbClassLoadAbstractRequiredPortPrototype = false;
					for(Pair<Long, IRPortComSpec> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// The owner is looked up in the cache by that id; on the first miss every
						// required port is bulk loaded, at most once per call, and the lookup is
						// tried again.
						IAbstractRequiredPortPrototype other = (IAbstractRequiredPortPrototype)cache.getEntity(this.dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractRequiredPortPrototype)
						{
							dbClassLoadAbstractRequiredPortPrototype(m_tresosDB, false);
							isDbClassLoadAbstractRequiredPortPrototype = true;
							other = (IAbstractRequiredPortPrototype)cache.getEntity(this.dbGetType(), id);
						}
						// Children are attached directly to the owner's fields and marked as
						// written, so loading creates no database updates.
						if (other instanceof AbstractRequiredPortPrototype)
						{
							if (((AbstractRequiredPortPrototype)other).m_requiredComSpecs == null) ((AbstractRequiredPortPrototype)other).m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
							((AbstractRequiredPortPrototype)other).m_requiredComSpecs.add(referencedId.getLast());
							((AbstractRequiredPortPrototype)other).m_dbIsSetRequiredComSpecs.add(referencedId.getLast());
						}
						// Owners of PRPortPrototype type are given the same treatment through that
						// class's own fields.
						if (other instanceof PRPortPrototype)
						{
							if (((PRPortPrototype)other).m_requiredComSpecs == null) ((PRPortPrototype)other).m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
							((PRPortPrototype)other).m_requiredComSpecs.add(referencedId.getLast());
							((PRPortPrototype)other).m_dbIsSetRequiredComSpecs.add(referencedId.getLast());
						}
					}
					// Setting the flag lets later calls for any port of this type skip the query.
					cache.setLoaded(this.dbGetType(), 4);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					// A failed load is queued as an error; the code below still leaves an empty
					// set.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));			
				}
			} // synchronize
		}
		
		// lazy loading -> empty set
		synchronized(this)
		{
			// After this method the set is never null, whether the port is not persistent or the
			// load failed.
			if (m_requiredComSpecs == null)
			{
				m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
			}
		} // lazy loading
	}
	
	protected void dbSaveRequiredComSpec(int ref) throws TresosDBException
	{
		// A port that is not persistent writes nothing.
		if (!dbIsPersistent()) return;
		
		// Each loaded child is linked again in the given save mode; links already recorded as
		// written are only saved through the child, not updated again.
		if (m_requiredComSpecs != null)
		{
			for(IRPortComSpec o : m_requiredComSpecs)
			{					
				dbSetRequiredComSpec(o, ref);
			}
		}
		else
		{
			// lazy loading -> empty set
			m_requiredComSpecs = new LinkedHashSet<IRPortComSpec>();
		}
	}	

	
	/**
	 * Get valid parent types
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// The list is fixed-size, as returned by Arrays.asList.
		return Arrays.asList(
				new Class[] { 	IARPackage.class,
								IAUTOSAR.class,
								ISwComponentType.class }
		);
	}
	
	
	/**
	 * Root method for parent
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		// Only the owning software component type is checked; with none set, the port has no
		// parent.
		if ((parent = (IClassEntity) this.getSwComponentType()) != null) return parent;
		
		return null;
	}
	

	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	
	/**
	 * Delegate performed by this object
	 */
	@Override public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// An AbstractVerifier first checks the inherited parts, then this port, then, when
		// recursive, every comspec child; a null verifier or one of another kind only adds a
		// status entry, and a null status is ignored.
		if (verifier instanceof AbstractVerifier)
		{
			// call verifier for contained object (if any)
			super.verify(verifier, recursive, status);
			
			// call verifier for current object
			((AbstractVerifier)verifier).verifyAbstractRequiredPortPrototype(this, status);
			
			// perform verification for multiply contained elements
			if (recursive)
			{
				// getRequiredComSpecs_ loads the children before they are walked.
				for(IRPortComSpec child : getRequiredComSpecs_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractRequiredPortPrototype"));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractRequiredPortPrototype"));				
		}
	}
	

}

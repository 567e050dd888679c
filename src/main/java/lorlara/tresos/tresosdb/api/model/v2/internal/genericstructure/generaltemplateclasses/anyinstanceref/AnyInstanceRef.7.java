package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent model entity with two optional many-valued references. Each is kept as a lazily
 * loaded, insertion-ordered set and mirrored in its own REF2 link table keyed by this entity's ID.
 */
public class AnyInstanceRef
    extends		AbstractARObject
    implements	IPersistentEntity,
				IAnyInstanceRef,
				IConstants,
				IModelElementNames
{
  //===================================================================================================================
  // IAnyInstanceRef
  //===================================================================================================================

  // 1. ContextElementAutosarDataPrototype [M]
  // 2. ContextElementApplicationCompositeElementDataPrototype [M]

  //-------------------------------------------------------------------------------------------------------------------
  // ContextElementAutosarDataPrototype [M]
  //-------------------------------------------------------------------------------------------------------------------

  protected void setContextElementAutosarDataPrototypes_(
		Set<IAutosarDataPrototype> contextElementAutosarDataPrototypes)
  {
	// copy, since removing below changes the backing set
	Set<? extends IAutosarDataPrototype> entities = new LinkedHashSet<IAutosarDataPrototype>(getContextElementAutosarDataPrototypes());
	// The copy is never null. Iteration order follows insertion because it is a LinkedHashSet.
	if (entities != null)
	{
	  for (IAutosarDataPrototype entity : entities)
	  {
		removeContextElementAutosarDataPrototype(entity);
	  }
	}
	// A null argument leaves the reference empty. Elements in both the old and the new set are
	// removed and then added again, so their rows are deleted and reinserted.
	if (contextElementAutosarDataPrototypes != null)
	{
	  for (IAutosarDataPrototype entity : contextElementAutosarDataPrototypes)
	  {
		addContextElementAutosarDataPrototype(entity);
	  }
	}
  }

  /**
   * Returns the internal set itself, cast to the implementation type. Changes made through it skip
   * the dbSet and dbUnset calls.
   */
  protected LinkedHashSet<AbstractAutosarDataPrototype> getContextElementAutosarDataPrototypes_()
  {
	dbLoadContextElementAutosarDataPrototype(false);
	checkContextElementAutosarDataPrototype();
	@SuppressWarnings("unchecked")
	// IAutosarDataPrototype to AbstractAutosarDataPrototype
	LinkedHashSet<AbstractAutosarDataPrototype> result = (LinkedHashSet)m_contextElementAutosarDataPrototypes;
	return result;
  }

  //===================================================================================================================
  private LinkedHashSet<IAutosarDataPrototype> m_contextElementAutosarDataPrototypes = null;
  //===================================================================================================================

  @Override
  public void addContextElementAutosarDataPrototype(
		IAutosarDataPrototype contextElementAutosarDataPrototype)
	throws TresosDBException
  {
	// Adding an element that is already present does nothing: no cross-DB check and no row write.
	Assert.assertNotNull("contextElementAutosarDataPrototype", contextElementAutosarDataPrototype);
	dbLoadContextElementAutosarDataPrototype(false);
	if (m_contextElementAutosarDataPrototypes.contains(contextElementAutosarDataPrototype))
	{
	  return;
	}
	checkAddContextElementAutosarDataPrototype(contextElementAutosarDataPrototype);
	m_contextElementAutosarDataPrototypes.add(contextElementAutosarDataPrototype);
	dbSetContextElementAutosarDataPrototype(contextElementAutosarDataPrototype);
  }

  private void checkAddContextElementAutosarDataPrototype(
		IAutosarDataPrototype contextElementAutosarDataPrototype)
	throws TresosDBException
  {
	// The check applies only when both sides belong to a TresosDB. If either side has none, the
	// add is allowed.
	if (dbGetTresosDB() != null && contextElementAutosarDataPrototype.dbGetTresosDB() != null &&
	 	dbGetTresosDB() != contextElementAutosarDataPrototype.dbGetTresosDB())
	{
	  throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
  }

  @Override
  public void removeContextElementAutosarDataPrototype(
		IAutosarDataPrototype contextElementAutosarDataPrototype)
	throws TresosDBException
  {
	Assert.assertNotNull("contextElementAutosarDataPrototype", contextElementAutosarDataPrototype);
	dbLoadContextElementAutosarDataPrototype(false);
	// Removing an element that is not present does nothing and writes nothing.
	if (!m_contextElementAutosarDataPrototypes.contains(contextElementAutosarDataPrototype))
	{
	  return;
	}
	m_contextElementAutosarDataPrototypes.remove(contextElementAutosarDataPrototype);
	dbUnsetContextElementAutosarDataPrototype(contextElementAutosarDataPrototype);
  }

  protected void unsetAllContextElementAutosarDataPrototype()
	throws TresosDBException
  {
	// The field is nulled before the rows are deleted. Because the type stays marked as loaded,
	// the next access creates a fresh empty set instead of reloading.
	Set<? extends IAutosarDataPrototype> contextElementAutosarDataPrototypes = m_contextElementAutosarDataPrototypes;
	m_contextElementAutosarDataPrototypes = null;
	dbUnsetContextElementAutosarDataPrototype(contextElementAutosarDataPrototypes);
  }

  @Override
  public Set<? extends IAutosarDataPrototype> getContextElementAutosarDataPrototypes()
	throws TresosDBException
  {
	dbLoadContextElementAutosarDataPrototype(false);
	checkContextElementAutosarDataPrototype();
	// Read-only view of the internal set. It reflects later adds and removes.
	return Collections.unmodifiableSet(m_contextElementAutosarDataPrototypes);
  }

  /**
   * When this entity is persistent, references to prototypes that are no longer persistent are
   * dropped from memory and from the link table. They are gathered first so the set is not changed
   * while it is being iterated.
   */
  private void checkContextElementAutosarDataPrototype()
	throws TresosDBException
  {
	if (dbIsPersistent())
	{
	  Set<IAutosarDataPrototype> dangling = null;
	  for (IAutosarDataPrototype contextElementAutosarDataPrototype : m_contextElementAutosarDataPrototypes)
	  {
		if (!contextElementAutosarDataPrototype.dbIsPersistent())
		{
		  if (dangling == null)
		  {
			dangling = new HashSet<IAutosarDataPrototype>();
		  }
		  dangling.add(contextElementAutosarDataPrototype);
		}
	  }
	  if (dangling != null)
	  {
		m_contextElementAutosarDataPrototypes.removeAll(dangling);
		dbUnsetContextElementAutosarDataPrototypes_Dangling(dangling);
	  }
	}
  }

  /**
  * @return always true, the reference is optional
  */
  @Override
  public boolean isContextElementAutosarDataPrototypeOptional()
  {
	return true;
  }

  //-------------------------------------------------------------------------------------------------------------------
  // ==> DB <==
  //-------------------------------------------------------------------------------------------------------------------

  private void dbSetContextElementAutosarDataPrototype(
		IAutosarDataPrototype contextElementAutosarDataPrototype)
	throws TresosDBException
  {
	dbSetContextElementAutosarDataPrototype(contextElementAutosarDataPrototype, 3);
  }

  //===================================================================================================================
  private HashSet<IAutosarDataPrototype> m_dbIsSetContextElementAutosarDataPrototypes = new HashSet<IAutosarDataPrototype>(4);
  //===================================================================================================================

  private void dbSetContextElementAutosarDataPrototype(
		IAutosarDataPrototype contextElementAutosarDataPrototype, int ref)
	throws TresosDBException
  {
	if (dbIsPersistent())
	{
	  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	  // Prepared statements are cached by name on the shared accessor. Holding its lock keeps
	  // parameter binding and execution together when several threads use the same statement.
	  synchronized (accessor)
	  {
		if (!contextElementAutosarDataPrototype.dbIsPersistent())
		{
		  throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
			  /* 0 */ "AnyInstanceRef",
			  /* 1 */ "contextElementAutosarDataPrototype",
			  /* 2 */ getNearestIdentifiableAsPath(),
			  /* 3 */ "IAutosarDataPrototype"));
		}

		// m_dbIsSet… records which links already have a row. It is updated only after a successful
		// insert, so a failed insert is queued as an error, not thrown, and the next dbSave tries
		// it again.
		if (!m_dbIsSetContextElementAutosarDataPrototypes.contains(contextElementAutosarDataPrototype))
		{
		  long otherId = contextElementAutosarDataPrototype.dbGetId();
		  // The statement is built on first use and then reused under this name.
		  PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementAutosarDataPrototype");
		  try
		  {
			if (query == null)
			{
			  query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementAutosarDataPrototype",
				accessor.createInsertRow(
				 	"REF2_AnyInstanceRef_contextElementAutosarDataPrototype",
					null,
					new String[] {
						"ID",
						"AnyInstanceRef_ContextElementAutosarDataPrototype_ID" }));
			}
			// Parameter order follows the column list: owner ID first, then the referenced
			// prototype's ID.
			query.setLong(1, m_dbId);
			query.setLong(2, otherId);
			dbExecuteUpdate(query);
			m_dbIsSetContextElementAutosarDataPrototypes.add(contextElementAutosarDataPrototype);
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

  private void dbUnsetContextElementAutosarDataPrototype(
		IAutosarDataPrototype contextElementAutosarDataPrototype)
  {
	// A row is deleted only when both sides are persistent and the link was recorded as stored.
	if (this.dbIsPersistent() && contextElementAutosarDataPrototype.dbIsPersistent())
	{
	  if (m_dbIsSetContextElementAutosarDataPrototypes.contains(contextElementAutosarDataPrototype))
	  {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
		  PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementAutosarDataPrototype");
		  try
		  {
			if (query == null)
			{
			  query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementAutosarDataPrototype",
				accessor.deleteRowById2(
				 	"REF2_AnyInstanceRef_contextElementAutosarDataPrototype",
					"ID",
					"AnyInstanceRef_ContextElementAutosarDataPrototype_ID"));
			}
			query.setLong(1, m_dbId);
			query.setLong(2, contextElementAutosarDataPrototype.dbGetId());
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
	}
	// The stored marker is cleared even when no delete ran or the delete failed.
	m_dbIsSetContextElementAutosarDataPrototypes.remove(contextElementAutosarDataPrototype);
  }

  /**
   * One statement, bound only to this owner's ID, removes the stale rows rather than one delete
   * per dangling element.
   */
  private void dbUnsetContextElementAutosarDataPrototypes_Dangling(
		Set<IAutosarDataPrototype> dangling)
  {
	if (this.dbIsPersistent())
	{
	  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	  synchronized (accessor)
	  {
		PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementAutosarDataPrototypes_Dangling");
		try
		{
		  if (query == null)
		  {
			query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementAutosarDataPrototypes_Dangling",
			  accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementAutosarDataPrototype", "ID", "AnyInstanceRef_ContextElementAutosarDataPrototype_ID",
			    "SWC2_AutosarDataPrototype", "ID"));
		  }
		  query.setLong(1, m_dbId);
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
	m_dbIsSetContextElementAutosarDataPrototypes.removeAll(dangling);
  }

  /**
   * The delete removes every link row with this owner's ID, whatever the passed set contains. The
   * set is only used to clear the stored markers and may be null.
   */
  private void dbUnsetContextElementAutosarDataPrototype(
		Set<? extends IAutosarDataPrototype> contextElementAutosarDataPrototypes)
  {
	if (this.dbIsPersistent())
	{
	  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	  synchronized (accessor)
	  {
		PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementAutosarDataPrototype");
		try
		{
		  if (query == null)
		  {
		  	query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementAutosarDataPrototype",
			  accessor.deleteRowById(
				"REF2_AnyInstanceRef_contextElementAutosarDataPrototype",
				"ID"));
		  }
		  query.setLong(1, m_dbId);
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
	if (contextElementAutosarDataPrototypes != null)
	{
	  for (IAutosarDataPrototype contextElementAutosarDataPrototype : contextElementAutosarDataPrototypes)
	  {
		m_dbIsSetContextElementAutosarDataPrototypes.remove(contextElementAutosarDataPrototype);
	  }
	}
  }

  protected void dbLoadContextElementAutosarDataPrototype(
		boolean recurse)
  {
	if (this.dbIsPersistent())
	{
	  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	  PersistentEntityCache cache = accessor.getPersistentEntityCache();
	  synchronized (accessor)
	  {
		// Once this type's link table has been loaded, a plain (non-recursive) call only makes
		// sure the set is non-null. A recursive call clears this instance's set and runs the query
		// again.
		if (cache.isLoaded(this.dbGetType(), 6))
		{
		  if (!recurse)
		  {
			if (m_contextElementAutosarDataPrototypes == null)
			{
			  m_contextElementAutosarDataPrototypes = new LinkedHashSet<IAutosarDataPrototype>();
			}
			return;
		  }
		  // drop previous instance objects
		  m_contextElementAutosarDataPrototypes = null;
		}

		// The same attribute list builds the select and is handed to the prototype loader, so both
		// work from identical columns.
		List<String> dbLoadAttributesContextElementAutosarDataPrototype = Arrays.asList(new String[] {
		    "category",
		    "uuid",
		    "shortName",
		    "direction",
		    "serverArgumentImplPolicy"});

		PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadContextElementAutosarDataPrototype");
		try
		{
		  if (query == null)
		  {
			query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadContextElementAutosarDataPrototype",
		 	  accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type",
			    "REF2_AnyInstanceRef_contextElementAutosarDataPrototype", "ID", "AnyInstanceRef_ContextElementAutosarDataPrototype_ID",
			      	  dbLoadAttributesContextElementAutosarDataPrototype.toArray(new String[dbLoadAttributesContextElementAutosarDataPrototype.size()])));
		  }
		  List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();

		  AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(
		  		m_tresosDB, query, dbLoadAttributesContextElementAutosarDataPrototype, recurse, referencedIds);

		  boolean isDbClassLoadAnyInstanceRef = false;
		  // The query returns link rows for every AnyInstanceRef, not only this one. Each pair
		  // holds the owner id first and the referenced prototype last, and each prototype is
		  // placed into its owner's set. One load therefore fills every cached instance of this
		  // type.
		  for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds)
		  {
			long id = referencedId.getFirst();
			// Owners are looked up in the cache by this entity's type and the owner id from the
			// row.
			IAnyInstanceRef other = (IAnyInstanceRef)cache.getEntity(this.dbGetType(), id);
			// If the owner is not in the cache yet, all AnyInstanceRef entities are class-loaded
			// once for the whole loop and the lookup is retried. A row whose owner is still
			// missing after that is skipped.
			if (other == null)
			{
			  if (!isDbClassLoadAnyInstanceRef)
			  {
				// load the AnyInstanceRef entities once, then look the owner up again
				dbClassLoadAnyInstanceRef(m_tresosDB, false);
				isDbClassLoadAnyInstanceRef = true;
				other = (IAnyInstanceRef)cache.getEntity(this.dbGetType(), id);
			  }
			}

			if (other != null)
			{
			  // The referenced prototype is also recorded as already stored, so a later dbSave or
			  // add does not insert the same link row a second time.
			  if (((AnyInstanceRef)other).m_contextElementAutosarDataPrototypes == null)
			  {
		  		((AnyInstanceRef)other).m_contextElementAutosarDataPrototypes = new LinkedHashSet<IAutosarDataPrototype>();
			  }
			  ((AnyInstanceRef)other).m_contextElementAutosarDataPrototypes.add(referencedId.getLast());
			  ((AnyInstanceRef)other).m_dbIsSetContextElementAutosarDataPrototypes.add(referencedId.getLast());
			}
		  }
		  // The type is marked as loaded only after the loop completes. On a TresosDBException the
		  // error is queued and the mark is not set, so the next access runs the query again.
		  cache.setLoaded(this.dbGetType(), 6);
		}
		catch (TresosDBException e)
		{
		  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	  }
	}
	// The set is non-null after this method even when the entity is not persistent or loading
	// failed. add, remove and the getters rely on that.
	if (m_contextElementAutosarDataPrototypes == null)
	{
	  m_contextElementAutosarDataPrototypes = new LinkedHashSet<IAutosarDataPrototype>();
	}
  }

  /**
   * Writes a row for every in-memory link that is not yet marked as stored. If nothing was ever
   * loaded, it only creates an empty set and does not read the table.
   */
  protected void dbSaveContextElementAutosarDataPrototype(
		int ref)
	throws TresosDBException
  {
	if (this.dbIsPersistent())
	{
	  if (m_contextElementAutosarDataPrototypes != null)
	  {
		for (IAutosarDataPrototype entity : m_contextElementAutosarDataPrototypes)
		{
		  dbSetContextElementAutosarDataPrototype(entity, ref);
		}
	  }
	  else
	  {
		m_contextElementAutosarDataPrototypes = new LinkedHashSet<IAutosarDataPrototype>();
	  }
	}
  }

  //-------------------------------------------------------------------------------------------------------------------
  // ContextElementApplicationCompositeElementDataPrototype [M]
  //-------------------------------------------------------------------------------------------------------------------

  protected void setContextElementApplicationCompositeElementDataPrototypes_(
		Set<IApplicationCompositeElementDataPrototype> contextElementApplicationCompositeElementDataPrototypes)
  {
	// copy, since removing below changes the backing set
	Set<? extends IApplicationCompositeElementDataPrototype> entities = new LinkedHashSet<IApplicationCompositeElementDataPrototype>(getContextElementApplicationCompositeElementDataPrototypes());
	// The copy is never null, and removing through it does not disturb the backing set.
	if (entities != null)
	{
	  for (IApplicationCompositeElementDataPrototype entity : entities)
	  {
		removeContextElementApplicationCompositeElementDataPrototype(entity);
	  }
	}
	// A null argument leaves the reference empty. Shared elements are removed and added again.
	if (contextElementApplicationCompositeElementDataPrototypes != null)
	{
	  for (IApplicationCompositeElementDataPrototype entity : contextElementApplicationCompositeElementDataPrototypes)
	  {
		addContextElementApplicationCompositeElementDataPrototype(entity);
	  }
	}
  }

  /**
   * Returns the internal set itself. Changes made through it skip the database calls.
   */
  protected LinkedHashSet<AbstractApplicationCompositeElementDataPrototype> getContextElementApplicationCompositeElementDataPrototypes_()
  {
	dbLoadContextElementApplicationCompositeElementDataPrototype(false);
	checkContextElementApplicationCompositeElementDataPrototype();
	@SuppressWarnings("unchecked")
	// IApplicationCompositeElementDataPrototype to AbstractApplicationCompositeElementDataPrototype
	LinkedHashSet<AbstractApplicationCompositeElementDataPrototype> result = (LinkedHashSet)m_contextElementApplicationCompositeElementDataPrototypes;
	return result;
  }

  //===================================================================================================================
  private LinkedHashSet<IApplicationCompositeElementDataPrototype> m_contextElementApplicationCompositeElementDataPrototypes = null;
  //===================================================================================================================

  @Override
  public void addContextElementApplicationCompositeElementDataPrototype(
		IApplicationCompositeElementDataPrototype contextElementApplicationCompositeElementDataPrototype)
	throws TresosDBException
  {
	// A duplicate add does nothing, with no cross-DB check and no row write.
	Assert.assertNotNull("contextElementApplicationCompositeElementDataPrototype", contextElementApplicationCompositeElementDataPrototype);
	dbLoadContextElementApplicationCompositeElementDataPrototype(false);
	if (m_contextElementApplicationCompositeElementDataPrototypes.contains(contextElementApplicationCompositeElementDataPrototype))
	{
	  return;
	}
	checkAddContextElementApplicationCompositeElementDataPrototype(contextElementApplicationCompositeElementDataPrototype);
	m_contextElementApplicationCompositeElementDataPrototypes.add(contextElementApplicationCompositeElementDataPrototype);
	dbSetContextElementApplicationCompositeElementDataPrototype(contextElementApplicationCompositeElementDataPrototype);
  }

  private void checkAddContextElementApplicationCompositeElementDataPrototype(
		IApplicationCompositeElementDataPrototype contextElementApplicationCompositeElementDataPrototype)
	throws TresosDBException
  {
	// The check applies only when both sides belong to a TresosDB.
	if (dbGetTresosDB() != null && contextElementApplicationCompositeElementDataPrototype.dbGetTresosDB() != null &&
	 	dbGetTresosDB() != contextElementApplicationCompositeElementDataPrototype.dbGetTresosDB())
	{
	  throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
  }

  @Override
  public void removeContextElementApplicationCompositeElementDataPrototype(
		IApplicationCompositeElementDataPrototype contextElementApplicationCompositeElementDataPrototype)
	throws TresosDBException
  {
	Assert.assertNotNull("contextElementApplicationCompositeElementDataPrototype", contextElementApplicationCompositeElementDataPrototype);
	dbLoadContextElementApplicationCompositeElementDataPrototype(false);
	// Removing an absent element does nothing.
	if (!m_contextElementApplicationCompositeElementDataPrototypes.contains(contextElementApplicationCompositeElementDataPrototype))
	{
	  return;
	}
	m_contextElementApplicationCompositeElementDataPrototypes.remove(contextElementApplicationCompositeElementDataPrototype);
	dbUnsetContextElementApplicationCompositeElementDataPrototype(contextElementApplicationCompositeElementDataPrototype);
  }

  protected void unsetAllContextElementApplicationCompositeElementDataPrototype()
	throws TresosDBException
  {
	// The field is nulled first, so the next access starts from a fresh empty set.
	Set<? extends IApplicationCompositeElementDataPrototype> contextElementApplicationCompositeElementDataPrototypes = m_contextElementApplicationCompositeElementDataPrototypes;
	m_contextElementApplicationCompositeElementDataPrototypes = null;
	dbUnsetContextElementApplicationCompositeElementDataPrototype(contextElementApplicationCompositeElementDataPrototypes);
  }

  @Override
  public Set<? extends IApplicationCompositeElementDataPrototype> getContextElementApplicationCompositeElementDataPrototypes()
	throws TresosDBException
  {
	dbLoadContextElementApplicationCompositeElementDataPrototype(false);
	checkContextElementApplicationCompositeElementDataPrototype();
	// Read-only live view of the internal set.
	return Collections.unmodifiableSet(m_contextElementApplicationCompositeElementDataPrototypes);
  }

  /**
   * References to prototypes that are no longer persistent are pruned when this entity is
   * persistent. They are collected before removal to avoid changing the set during iteration.
   */
  private void checkContextElementApplicationCompositeElementDataPrototype()
	throws TresosDBException
  {
	if (dbIsPersistent())
	{
	  Set<IApplicationCompositeElementDataPrototype> dangling = null;
	  for (IApplicationCompositeElementDataPrototype contextElementApplicationCompositeElementDataPrototype : m_contextElementApplicationCompositeElementDataPrototypes)
	  {
		if (!contextElementApplicationCompositeElementDataPrototype.dbIsPersistent())
		{
		  if (dangling == null)
		  {
			dangling = new HashSet<IApplicationCompositeElementDataPrototype>();
		  }
		  dangling.add(contextElementApplicationCompositeElementDataPrototype);
		}
	  }
	  if (dangling != null)
	  {
		m_contextElementApplicationCompositeElementDataPrototypes.removeAll(dangling);
		dbUnsetContextElementApplicationCompositeElementDataPrototypes_Dangling(dangling);
	  }
	}
  }

  /**
  * @return always true, the reference is optional
  */
  @Override
  public boolean isContextElementApplicationCompositeElementDataPrototypeOptional()
  {
	return true;
  }

  //-------------------------------------------------------------------------------------------------------------------
  // ==> DB <==
  //-------------------------------------------------------------------------------------------------------------------

  private void dbSetContextElementApplicationCompositeElementDataPrototype(
		IApplicationCompositeElementDataPrototype contextElementApplicationCompositeElementDataPrototype)
	throws TresosDBException
  {
	dbSetContextElementApplicationCompositeElementDataPrototype(contextElementApplicationCompositeElementDataPrototype, 3);
  }

  //===================================================================================================================
  private
  HashSet<IApplicationCompositeElementDataPrototype> m_dbIsSetContextElementApplicationCompositeElementDataPrototypes = new HashSet<IApplicationCompositeElementDataPrototype>(4);
  //===================================================================================================================


}

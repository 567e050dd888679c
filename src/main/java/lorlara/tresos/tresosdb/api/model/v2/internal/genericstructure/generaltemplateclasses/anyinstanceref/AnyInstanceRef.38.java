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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;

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
 * Persistent model object with one optional target, stored as a column of CMN2_AnyInstanceRef, and
 * an ordered set of context elements, stored as rows of a separate reference table. Each side
 * keeps an in-memory value plus a record of what the database already holds.
 */
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef, IConstants, IModelElementNames
{

	/*
	 * target 
	 */
	private IImplementationDataTypeElement m_targetImplementationDataTypeElement = null;	
	@Override
	public void setTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement) throws TresosDBException
	{
		// Loads before comparing so the check sees the stored target, not a field that has not
		// been filled yet. Setting the same target again writes nothing.
		dbLoadTargetImplementationDataTypeElement(false);
		
		if (m_targetImplementationDataTypeElement == targetImplementationDataTypeElement) {return;}
		
		checkSetTargetImplementationDataTypeElement(targetImplementationDataTypeElement);
		
		// The old link must be unset first. dbUnset clears the written flag, and dbSet only writes
		// while that flag is false.
		if (m_targetImplementationDataTypeElement != null)
		{
			dbUnsetTargetImplementationDataTypeElement(m_targetImplementationDataTypeElement);
		}
		m_targetImplementationDataTypeElement = targetImplementationDataTypeElement;
		if (m_targetImplementationDataTypeElement != null)
		{
			dbSetTargetImplementationDataTypeElement(m_targetImplementationDataTypeElement);
		}

	}													

	private void checkSetTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement) throws TresosDBException
	{
		if (targetImplementationDataTypeElement == null) { return; }

		// A null target is always allowed. Otherwise the reference is refused only when both sides
		// belong to known, different databases, so an entity without a database passes.
		if (dbGetTresosDB() != null && targetImplementationDataTypeElement.dbGetTresosDB() != null 
		  && dbGetTresosDB() != targetImplementationDataTypeElement.dbGetTresosDB())
		{
			throw new TresosDBException(3, 
			                             "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllTargetImplementationDataTypeElement() throws TresosDBException
	{
		setTargetImplementationDataTypeElement(null);
	}
	
	@Override
	public IImplementationDataTypeElement getTargetImplementationDataTypeElement() throws TresosDBException
	{
		dbLoadTargetImplementationDataTypeElement(false);
		checkTargetImplementationDataTypeElement();
		return m_targetImplementationDataTypeElement;
	}

	@Override
	public IImplementationDataTypeElement getValidTargetImplementationDataTypeElement() throws TresosDBException
	{
		// Throws instead of returning null when no target is set.
		if (!isTargetImplementationDataTypeElementValid()) {throw newInvalidQueryException("TargetImplementationDataTypeElement");}
		return getTargetImplementationDataTypeElement();
	}

	@Override
	public boolean isTargetImplementationDataTypeElementValid() throws TresosDBException
	{
		dbLoadTargetImplementationDataTypeElement(false);
		checkTargetImplementationDataTypeElement();
		return m_targetImplementationDataTypeElement != null;
	}
	
	/**
	 * Both references may be absent: a null target and an empty context set are valid states.
	 */
	@Override
	public boolean isTargetImplementationDataTypeElementOptional()
	{
		return true;
	}

	/**
	 * A persistent owner drops a target that is no longer persistent. Going through the setter
	 * also clears the stored column.
	 */
	private void checkTargetImplementationDataTypeElement() throws TresosDBException
	{
		if (dbIsPersistent() && m_targetImplementationDataTypeElement != null)
		{
			if (!m_targetImplementationDataTypeElement.dbIsPersistent())
			{
				setTargetImplementationDataTypeElement(null);
			}
		}
	}

	private void dbSetTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement) throws TresosDBException
	{
		dbSetTargetImplementationDataTypeElement(targetImplementationDataTypeElement, 3);
	}
	
	/**
	 * True while the column in CMN2_AnyInstanceRef holds the current target. It keeps repeated
	 * sets from issuing the same UPDATE and lets unset skip rows it never wrote.
	 */
	private boolean m_dbIsSetTargetImplementationDataTypeElement = false;

	private void dbSetTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement, int ref) throws TresosDBException
	{
		// While this object is not persistent nothing is written. The target lives only in memory
		// until dbSaveTargetImplementationDataTypeElement writes it.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{

				if (!targetImplementationDataTypeElement.dbIsPersistent())
				{
					throw new TresosDBException(8,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"AnyInstanceRef", "targetImplementationDataTypeElement", 
						getNearestIdentifiableAsPath(), "IImplementationDataTypeElement"));
				}

				if (!m_dbIsSetTargetImplementationDataTypeElement)
				{
					long otherId = targetImplementationDataTypeElement.dbGetId();				
					// The statement is cached in the accessor under this name and built on first
					// use. The unset path reuses the same name.
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetImplementationDataTypeElement");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetImplementationDataTypeElement", 
							  accessor.createUpdateRow("CMN2_AnyInstanceRef", 
													   "ID",
							                           null,
							                           new String[]{"AnyInstanceRef_TargetImplementationDataTypeElement_ID"}));
						}
						// Parameter 1 is the new column value, parameter 2 the row id in the WHERE
						// clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the update ran. SQL and database errors are
						// queued, not thrown, so on failure the flag stays false and a later set
						// or save writes the column again.
						m_dbIsSetTargetImplementationDataTypeElement = true;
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

	private void dbUnsetTargetImplementationDataTypeElement(IImplementationDataTypeElement targetImplementationDataTypeElement)
	{
		if (dbIsPersistent() && m_dbIsSetTargetImplementationDataTypeElement)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetTargetImplementationDataTypeElement");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AnyInstanceRef_dbSetTargetImplementationDataTypeElement", 
						  accessor.createUpdateRow("CMN2_AnyInstanceRef", 
											   "ID",
						                           null,
						                           new String[]{"AnyInstanceRef_TargetImplementationDataTypeElement_ID"}));
					}
					// Writes SQL NULL into the target column. The statement is the same one the
					// setter uses.
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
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
		// Cleared even when nothing was written or the update failed, so the next set always
		// issues an UPDATE.
		m_dbIsSetTargetImplementationDataTypeElement = false;
	}
	
	protected void dbLoadTargetImplementationDataTypeElement(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// One query loads the targets of every AnyInstanceRef of this type at once and
				// hands each cached instance its own value, so after setLoaded later calls skip
				// the query unless recurse is set. If a TresosDBException is thrown, the error is
				// queued and setLoaded is never reached, so the next call tries again.
				if (recurse || !cache.isLoaded(dbGetType(), 62))
				{
					// The same list goes to the statement builder and to the class loader, so the
					// selected columns and the attributes read back stay in step.
					List<String> dbLoadAttributesTargetImplementationDataTypeElement = Arrays.asList("category","uuid","shortName","arraySize","arraySizeSemantics","arraySizeHandling","isOptional","arrayImplPolicy");
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadTargetImplementationDataTypeElement");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadTargetImplementationDataTypeElement", 
							  accessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement", 
							                                   "ID", 
							                                   null, "CMN2_AnyInstanceRef",
													           "ID", 
													           "AnyInstanceRef_TargetImplementationDataTypeElement_ID",
													           dbLoadAttributesTargetImplementationDataTypeElement.toArray(new String[dbLoadAttributesTargetImplementationDataTypeElement.size()])));
						}
						
						List<Pair<Long,IImplementationDataTypeElement>> referencedIds = new ArrayList<>();
						ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, query, dbLoadAttributesTargetImplementationDataTypeElement, recurse, referencedIds);

						// Cleared first because the join yields no pair for a row without a
						// target; that row keeps null rather than a stale value.
						m_targetImplementationDataTypeElement = null;

						boolean isDbClassLoadAnyInstanceRef = false;
						for (Pair<Long,IImplementationDataTypeElement> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IAnyInstanceRef other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one bulk load of all
							// AnyInstanceRef entities, at most once per pass. Ids still absent
							// afterwards are skipped.
							if (other == null && !isDbClassLoadAnyInstanceRef) 
							{ 
								dbClassLoadAnyInstanceRef(m_tresosDB, false); 
								isDbClassLoadAnyInstanceRef = true;
								other = (IAnyInstanceRef) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof AnyInstanceRef)
							{
								((AnyInstanceRef)other).m_targetImplementationDataTypeElement = referencedId.getLast();
								((AnyInstanceRef)other).m_dbIsSetTargetImplementationDataTypeElement = true;
							}
						}

						cache.setLoaded(dbGetType(), 62);					
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes the in-memory target once this object is persistent. It does nothing without a target
	 * or while the column is already marked written.
	 */
	protected void dbSaveTargetImplementationDataTypeElement(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_targetImplementationDataTypeElement != null)
		{
			dbSetTargetImplementationDataTypeElement(m_targetImplementationDataTypeElement, ref);
		}
	}
	
	
	/*
	 * contextElement 
	 */
	protected void setContextElementImplementationDataTypeElements_(Set<IImplementationDataTypeElement> contextElementImplementationDataTypeElements)
	{
		Set<? extends IImplementationDataTypeElement> entities = getContextElementImplementationDataTypeElements();
		if (entities != null)
		{
			for (IImplementationDataTypeElement entity : entities)
			{
				removeContextElementImplementationDataTypeElement(entity);
			}
		}
		// A null argument clears the references and adds nothing.
		if (contextElementImplementationDataTypeElements != null)
		{
			for (IImplementationDataTypeElement entity : contextElementImplementationDataTypeElements)
			{
				addContextElementImplementationDataTypeElement(entity);
			}
		}
	}

	
	/**
	 * The cast is unchecked. Elements are held as the interface, so callers reading them as
	 * ImplementationDataTypeElement rely on every element being that class.
	 */
	protected LinkedHashSet<ImplementationDataTypeElement> getContextElementImplementationDataTypeElements_()
	{
		dbLoadContextElementImplementationDataTypeElement(false);
		checkContextElementImplementationDataTypeElement();
		//noinspection unchecked
		Object result = m_contextElementImplementationDataTypeElements;
		return (LinkedHashSet<ImplementationDataTypeElement>)result;
	}
	
	
	private LinkedHashSet<IImplementationDataTypeElement> m_contextElementImplementationDataTypeElements = null;
		
	@Override
	public void addContextElementImplementationDataTypeElement(IImplementationDataTypeElement contextElementImplementationDataTypeElement) throws TresosDBException
	{
		// Null elements are rejected; the set never holds null.
		Assert.assertNotNull("contextElementImplementationDataTypeElement", contextElementImplementationDataTypeElement);

		dbLoadContextElementImplementationDataTypeElement(false);
		// Duplicates return before any check or insert. The in-memory set changes before the
		// database row is written.
		if (m_contextElementImplementationDataTypeElements.contains(contextElementImplementationDataTypeElement)) {return;}

		checkAddContextElementImplementationDataTypeElement(contextElementImplementationDataTypeElement);		
		m_contextElementImplementationDataTypeElements.add(contextElementImplementationDataTypeElement);
		dbSetContextElementImplementationDataTypeElement(contextElementImplementationDataTypeElement);

	}

	private void checkAddContextElementImplementationDataTypeElement(IImplementationDataTypeElement contextElementImplementationDataTypeElement) throws TresosDBException
	{
		if (dbGetTresosDB() != null && contextElementImplementationDataTypeElement.dbGetTresosDB() != null 
		  && dbGetTresosDB() != contextElementImplementationDataTypeElement.dbGetTresosDB())
		{
			throw new TresosDBException(3, 
			                             "Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removeContextElementImplementationDataTypeElement(IImplementationDataTypeElement contextElementImplementationDataTypeElement) throws TresosDBException
	{
		Assert.assertNotNull("contextElementImplementationDataTypeElement", contextElementImplementationDataTypeElement);

		dbLoadContextElementImplementationDataTypeElement(false);
		if (!m_contextElementImplementationDataTypeElements.contains(contextElementImplementationDataTypeElement)) {return;}

		m_contextElementImplementationDataTypeElements.remove(contextElementImplementationDataTypeElement);
		dbUnsetContextElementImplementationDataTypeElement(contextElementImplementationDataTypeElement);

	}

	/**
	 * The field is nulled before the rows are deleted. The old elements are passed on so their
	 * tracking entries can be dropped.
	 */
	protected void unsetAllContextElementImplementationDataTypeElement() throws TresosDBException
	{
		Set<? extends IImplementationDataTypeElement> contextElementImplementationDataTypeElements = m_contextElementImplementationDataTypeElements;
		m_contextElementImplementationDataTypeElements = null;
		dbUnsetContextElementImplementationDataTypeElement(contextElementImplementationDataTypeElements);
	}
	@Override
	public Set<? extends IImplementationDataTypeElement> getContextElementImplementationDataTypeElements() throws TresosDBException
	{
		dbLoadContextElementImplementationDataTypeElement(false);
		checkContextElementImplementationDataTypeElement();
		return Collections.unmodifiableSet(m_contextElementImplementationDataTypeElements);
	}

	private void checkContextElementImplementationDataTypeElement() throws TresosDBException
	{
		if (dbIsPersistent()) 
		{ 
			Set<IImplementationDataTypeElement> dangling = null;
			// The dangling elements are collected first and removed afterwards. Removing them from
			// the set while iterating over it would throw ConcurrentModificationException.
			for (IImplementationDataTypeElement contextElementImplementationDataTypeElement : m_contextElementImplementationDataTypeElements)
			{
				if (!contextElementImplementationDataTypeElement.dbIsPersistent()) 
				{
					if (dangling == null) { dangling = new HashSet<>(); }
					dangling.add(contextElementImplementationDataTypeElement);
				}
			}
			if (dangling != null) 
			{ 
				m_contextElementImplementationDataTypeElements.removeAll(dangling); 
				// One delete bound only to this object's id handles the whole dangling set, rather
				// than one statement per element.
				dbUnsetContextElementImplementationDataTypeElements_Dangling(dangling);
			}
		}
	}
	@Override
	public boolean isContextElementImplementationDataTypeElementOptional()
	{
		return true;
	}
	
	private void dbSetContextElementImplementationDataTypeElement(IImplementationDataTypeElement contextElementImplementationDataTypeElement) throws TresosDBException
	{
		dbSetContextElementImplementationDataTypeElement(contextElementImplementationDataTypeElement, 3);
	}
	
	/**
	 * Holds the context elements that already have a row in the reference table. Inserts and
	 * deletes consult it so no row is written twice or deleted without existing.
	 */
	private HashSet<IImplementationDataTypeElement> m_dbIsSetContextElementImplementationDataTypeElements = new HashSet<>(4);

	private void dbSetContextElementImplementationDataTypeElement(IImplementationDataTypeElement contextElementImplementationDataTypeElement, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if (!contextElementImplementationDataTypeElement.dbIsPersistent())
				{
					throw new TresosDBException(8,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"AnyInstanceRef", "contextElementImplementationDataTypeElement", 
						getNearestIdentifiableAsPath(), "IImplementationDataTypeElement"));
				}

				if (!m_dbIsSetContextElementImplementationDataTypeElements.contains(contextElementImplementationDataTypeElement))
				{
					long otherId = contextElementImplementationDataTypeElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbSetContextElementImplementationDataTypeElement");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("AnyInstanceRef_dbSetContextElementImplementationDataTypeElement", 
							  accessor.createInsertRow("REF2_AnyInstanceRef_contextElementImplementationDataTypeElement",
							                           null, 
							                           new String[]{"ID", "AnyInstanceRef_ContextElementImplementationDataTypeElement_ID"}));
						}
						// Row layout is (owner id, referenced element id), matching the column
						// order given to createInsertRow.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the insert ran. On a queued failure the element
						// stays in memory but unrecorded, so a later call inserts it again.
						m_dbIsSetContextElementImplementationDataTypeElements.add(contextElementImplementationDataTypeElement);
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

	private void dbUnsetContextElementImplementationDataTypeElement(IImplementationDataTypeElement contextElementImplementationDataTypeElement)
	{
		// A delete runs only when both sides are persistent and the row was recorded. The element
		// leaves the tracking set in every case.
		if (dbIsPersistent() && contextElementImplementationDataTypeElement.dbIsPersistent() 
		  && m_dbIsSetContextElementImplementationDataTypeElements.contains(contextElementImplementationDataTypeElement))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementImplementationDataTypeElement");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementImplementationDataTypeElement", 
						  accessor.deleteRowById2("REF2_AnyInstanceRef_contextElementImplementationDataTypeElement",
						                         "ID",
						                         "AnyInstanceRef_ContextElementImplementationDataTypeElement_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, contextElementImplementationDataTypeElement.dbGetId());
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
		m_dbIsSetContextElementImplementationDataTypeElements.remove(contextElementImplementationDataTypeElement);
	}
	
	
	private void dbUnsetContextElementImplementationDataTypeElements_Dangling(Set<IImplementationDataTypeElement> dangling)
	{
		if (dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetContextElementImplementationDataTypeElements_Dangling");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetContextElementImplementationDataTypeElements_Dangling", 
						  accessor.deleteRowByExclusionSelect("REF2_AnyInstanceRef_contextElementImplementationDataTypeElement",
						                         "ID",
						                         "AnyInstanceRef_ContextElementImplementationDataTypeElement_ID",
											     "CMN2_ImplementationDataTypeElement",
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
		m_dbIsSetContextElementImplementationDataTypeElements.removeAll(dangling);
	}
	
	private void dbUnsetContextElementImplementationDataTypeElement(Set<? extends IImplementationDataTypeElement> contextElementImplementationDataTypeElements)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementImplementationDataTypeElement");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("AnyInstanceRef_dbUnSetAllContextElementImplementationDataTypeElement", 
						  accessor.deleteRowById("REF2_AnyInstanceRef_contextElementImplementationDataTypeElement",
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
		// A null set is tolerated; the rows are still deleted and only the tracking cleanup is
		// skipped.
		if (contextElementImplementationDataTypeElements != null)
		{
			for (IImplementationDataTypeElement contextElementImplementationDataTypeElement : contextElementImplementationDataTypeElements)
			{
				m_dbIsSetContextElementImplementationDataTypeElements.remove(contextElementImplementationDataTypeElement);
			}
		}
	}
	
}

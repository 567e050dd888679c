/*
 * Maps one readiness-group entity, with a single optional string attribute, to rows of
 * DIA2_EventObdReadinessGroup and links it to at most one DiagnosticTroubleCodeObd. The static
 * class-load methods run a select, turn each row into an instance through the accessor's entity
 * cache, and can then load each instance's link. Setters store the value in memory and call dbSave
 * right away, which inserts or updates the row inside a transaction it opens only when none is
 * running. The link is kept on both sides without recursion, and clearing it deletes this entity
 * from the database. The generic model functions expose the one attribute by name and reject every
 * child or reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public class EventObdReadinessGroup extends AbstractARObject implements IPersistentEntity, IEventObdReadinessGroup, IConstants, IModelElementNames
{
   /**
    * Null means the attribute is unset: the validity check tests for null, and saving writes SQL
    * NULL in that case.
    */
   protected String m_eventObdReadinessGroup;

   /**
    * Creates a detached entity with no database, as newInstance does; nothing is loaded or saved
    * until it is attached.
    */
   public EventObdReadinessGroup()
   { /* empty */ }

   @Override
   public Class<? extends IEntity> getClassType()
   {
      return IEventObdReadinessGroup.class;
   }

   /**
    * The implementation class returned here, not the interface, is the key under which the entity
    * cache stores these objects and records whether the links were loaded.
    */
   @Override
   public Class<?> dbGetType()
   {
      return EventObdReadinessGroup.class;
   }

   /**
    * Reads the row for this id at once through a query of its own; dbLoad throws when the id is
    * negative or the database is null.
    */
   @Deprecated
   public EventObdReadinessGroup(TresosDB tresosDB, long id)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * Reads the attribute from a row the caller has already positioned, so no second query runs;
    * the attribute list gives that row's column layout.
    */
   @Deprecated
   public EventObdReadinessGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Returns early when the database is unchanged; otherwise delegates. The link code calls
      // this with the partner's database, or with null when clearing.
      if (m_tresosDB == tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
   }

   // Class Load
	public static LinkedHashSet<IEventObdReadinessGroup> dbClassLoadEventObdReadinessGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Loads every row of the table. The statement is cached in the accessor under its name, so
		// it is built on the first call and reused afterwards.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("EventObdReadinessGroup_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("EventObdReadinessGroup_selectIds",
					accessor.createSelectIds("DIA2_EventObdReadinessGroup", "ID", null, null));
		return dbClassLoadEventObdReadinessGroup(tresosDB, selectIds, null, recurse);
	}

   public static IEventObdReadinessGroup dbClassLoadEventObdReadinessGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this builds the statement through createPreparedStatement on
		// each call instead of looking it up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("EventObdReadinessGroup_selectClassById",
				accessor.createSelectRowById("DIA2_EventObdReadinessGroup", "ID", null, null));
      try
      {
			selectClassById.setLong(1, id);
      } catch (SQLException e)
		{
			// A failure to bind the id is reported through the error queue, and the caller gets
			// null, as it does when the row is missing.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IEventObdReadinessGroup> loadedClasses = dbClassLoadEventObdReadinessGroup(tresosDB, selectClassById, null, recurse);
		// Returns the first entity of the ordered set, or null when the query found no row or
		// failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

	public static LinkedHashSet<IEventObdReadinessGroup> dbClassLoadEventObdReadinessGroup(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		// Delegates with no list of referring ids, so the last column of each row is not read.
		return dbClassLoadEventObdReadinessGroup(tresosDB, statement, attributes, recurse, null);
   }

	public static LinkedHashSet<IEventObdReadinessGroup> dbClassLoadEventObdReadinessGroup(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IEventObdReadinessGroup>> referingIds)
	{
		LinkedHashSet<IEventObdReadinessGroup> classes = new LinkedHashSet<IEventObdReadinessGroup>();

		try
		{
			// Get all objects
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Holding the accessor's lock keeps the query and the walk over its result together;
			// dbLoad and the link loader lock the same object.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					// A failed query is queued as an error and yields an empty set, so callers can
					// tell it from "no rows" only through the error queue.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// With a referring-id list the last column of each row holds the id of the
				// referring entity; for a row of 5 columns that is getLong(5). Without the list
				// the count is never read, hence -1.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IEventObdReadinessGroup o = dbClassLoadCreateClassEventObdReadinessGroup(tresosDB, result, attributes);
					// A row whose id could not be read yields null and is skipped instead of
					// ending the loop.
					if (o == null)
						continue;
					// Rows with the same id map to the same cached instance, so the set holds it
					// once, while the pair list below still gets one entry per row.
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IEventObdReadinessGroup>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Links are loaded after the lock block ends, once all rows are turned into entities.
			if (recurse)
			{
				for(IEventObdReadinessGroup o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IEventObdReadinessGroup dbClassLoadCreateClassEventObdReadinessGroup(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every select used here holds the row id.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// An instance already in the cache is returned as it is, so repeated loads share one
			// object and its in-memory state is not overwritten by the row.
			IEventObdReadinessGroup o = (IEventObdReadinessGroup) accessor.getPersistentEntityCache().getEntity(EventObdReadinessGroup.class, id);
			if (o == null)
			{
				// Without an attribute list the constructor runs its own single-row query; with
				// one it reads from the current row.
				if (attributes == null)
					o = new EventObdReadinessGroup(tresosDB, id);
				else
					o = new EventObdReadinessGroup(tresosDB, id, result, attributes);
				// Registering the new instance lets later loads of the same id return this same
				// object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// Load
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes the two-argument form run its own query for this id.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the id and the database must be set before any query can be built.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are replaced by a
			// single-row query for this id and its own attribute list.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("EventObdReadinessGroup_selectClassSingleAttributes");
				String[] attrs = new String[] {
						"eventObdReadinessGroup",
				 };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("EventObdReadinessGroup_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_EventObdReadinessGroup", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No result or no row for this id leaves the entity unchanged and reports
					// false without queuing an error.
					if (result == null)
						return false;
					if (!result.next())
						return false;
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				// While this flag is set, the setters' dbSave calls return at once, so values read
				// from the database are not written straight back; finally clears it even on
				// error.
				m_dbLoop = true;
				// The column index is the attribute's position in the list plus 2, which relies on
				// column 1 being the id and attributes following in list order. With the own list,
				// index 0 gives column 2; with the seven-name list of the link loader, index 4
				// gives column 6.
				int idx = attributes.indexOf("eventObdReadinessGroup") + 2;
				// This tests the column's declared type, not the value; for a NULL value in a text
				// column getString returns null, which also leaves the attribute unset.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setEventObdReadinessGroup(result.getString(idx));
				else
					setEventObdReadinessGroupInvalid();
				// Only a result this method opened is closed; a caller's result stays open so its
				// loop can move to the next row.
				if (ownQuery)
					result.close();
			} catch (SQLException e)
			{
			   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			   return false;
			} finally
			{
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Loads the link without recursion; if the cache already marks links as loaded, no query
      // runs.
      dbLoadDiagnosticTroubleCodeObd(false);
   }

   @Override
   public void dbSave() throws TresosDBException
   {
      // A detached or never-saved entity is not written here, which is why setters on such an
      // entity only change memory.
      if (m_tresosDB == null || m_dbId < 0)
         return;
      // Passing null as the database is what reaches the update path below; a non-null database
      // with a persistent entity returns early.
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Set while dbLoad copies row values into the fields, so those setter calls do not write
      // back.
      if (m_dbLoop)
         return; // endless recursion stop
      // A persistent entity cannot be moved into another database through save.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // Bit 1 saves the single attributes and bit 2 saves the association. refs == DB_SAVE_ASSOCIATIONS saves only
      // the association and requires the entity to be persistent already. At least one of the two
      // bits must be set.
      if ((refs & DB_SAVE_BOTH) == 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // Saving a persistent entity with an explicit database is a no-op unless only the link is
      // requested; dbSave() and dbSave(null, refs) reach the update.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
         return;

      // A null argument means "use the current database"; a non-null one is adopted before the
      // parent check.
      if (tresosDB == null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;
      // The parent is the linked trouble code; it must belong to the same database, which may
      // trigger a link load.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // When a transaction is already open, this save joins it and leaves commit or rollback to
      // its owner.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // Saving only the link needs a row id, so a never-saved entity throws here; finally
            // then rolls back any transaction begun above.
            if (m_dbId < 0)
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveDiagnosticTroubleCodeObd(DB_SAVE_ASSOCIATIONS);
         } else
         {
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EventObdReadinessGroup_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("EventObdReadinessGroup_insertSingleAttributes",
									accessor.createInsertRow("DIA2_EventObdReadinessGroup", null, new String[] {"eventObdReadinessGroup"}));
						// An unset attribute is written as SQL NULL of type VARCHAR.
						if (isEventObdReadinessGroupValid())
							insertSingleAttributes.setString(1, getEventObdReadinessGroup());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						// Exactly one inserted row is expected; on any other count the error is
						// queued and the early return leaves the transaction to the rollback in
						// finally.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id obtained from the accessor after the insert becomes m_dbId, so it
						// is non-negative from now on and later saves take the update path.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes are saved only after the id exists.
					dbSaveCustomAttributes();

					// Cached under the new id so loaders find this instance instead of building
					// another.
					accessor.getPersistentEntityCache().addEntity(this);
					// The link is saved after the row exists only when the association bit is set
					// in refs.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveDiagnosticTroubleCodeObd(DB_SAVE_ASSOCIATIONS);
				} else
				{
					// update single attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EventObdReadinessGroup_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("EventObdReadinessGroup_updateSingleAttributes",
									accessor.createUpdateRow("DIA2_EventObdReadinessGroup", "ID", null, new String[] {"eventObdReadinessGroup"}));
						if (isEventObdReadinessGroupValid())
							updateSingleAttributes.setString(1, getEventObdReadinessGroup());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						// Parameter 2 is the id in the WHERE clause; parameter 1 is the attribute
						// value.
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							// An update count other than 1 means the row for this id was not
							// changed; the error is queued and the transaction is rolled back by
							// finally.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_EventObdReadinessGroup"));
							return;
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Committed only when this method began the transaction.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// Any early return or exception before the commit leaves a transaction this method
			// began still open, and it is rolled back here.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

   @Override
   public void dbDelete() throws TresosDBException
   {
		// A non-persistent entity has no row and no cache entry to remove.
		if (!dbIsPersistent())
			return;
      // When a trouble code is linked, clearing it runs dbUnsetDiagnosticTroubleCodeObd, which
      // calls dbDelete again; that inner call sees the field already null, deletes the row and
      // detaches, so the check below returns. With no link nothing happens here.
      unsetAllDiagnosticTroubleCodeObd();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
            accessor.beginTransaction();
         try
         {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EventObdReadinessGroup_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("EventObdReadinessGroup_removeSingleAttributes",
                  accessor.deleteRowById("DIA2_EventObdReadinessGroup", "ID"));
            removeSingleAttributes.setLong(1, m_dbId);
            // The update count is not checked, and a TresosDBException from the delete is queued
            // while the commit still follows.
            accessor.executeUpdate(removeSingleAttributes);
         } catch (TresosDBException e)
         {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         if (!hasTransaction)
            accessor.commitTransaction();
      } catch (SQLException e)
      {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally
      {
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
      }

		// After removal from the cache the entity is detached with id -1, so dbSave() then returns
		// at its first check.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
      // Every instance uses the one shared factory; the custom-attribute lookups below take the
      // model type from it.
      return TresosDBFactory.getInstance();
   }

   // Members
   private IDiagnosticTroubleCodeObd m_diagnosticTroubleCodeObd = null;

   // Attribute EventObdReadinessGroup
   @Override
   public synchronized void setEventObdReadinessGroup(String eventObdReadinessGroup) throws TresosDBException
   {
      // The value is kept in memory first and then saved; during dbLoad, or while detached, the
      // save returns without writing.
      m_eventObdReadinessGroup = eventObdReadinessGroup;
      dbSave();
   }

   @Override
   public synchronized String getEventObdReadinessGroup()
   {
      return m_eventObdReadinessGroup;
   }

   @Override
   public synchronized String getValidEventObdReadinessGroup() throws TresosDBException
   {
      // An unset attribute is reported by throwing instead of returning null, unlike the plain
      // getter.
      if (!isEventObdReadinessGroupValid())
      {
         throw newInvalidQueryException("EventObdReadinessGroup");
      }
      return getEventObdReadinessGroup();
   }

   @Override
   public synchronized boolean isEventObdReadinessGroupValid()
   {
      return m_eventObdReadinessGroup != null;
   }

   @Override
   public synchronized boolean isEventObdReadinessGroupOptional()
   {
      // The attribute may stay unset, so null is a legal state.
      return true;
   }

   @Override
   public synchronized void setEventObdReadinessGroupInvalid() throws TresosDBException
   {
	   // Clearing sets the field to null, and the save that follows writes SQL NULL for a
	   // persistent entity.
	   m_eventObdReadinessGroup = null;
      dbSave();
   }

   // ------------------------------------------------------------
   // Association DiagnosticTroubleCodeObd
   // ------------------------------------------------------------

   protected void setDiagnosticTroubleCodeObd_(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd)
   {
      // Delegates to the public setter, so the same checks and link updates apply.
      setDiagnosticTroubleCodeObd(diagnosticTroubleCodeObd);
   }

   protected DiagnosticTroubleCodeObd getDiagnosticTroubleCodeObd_()
   {
      // The link is loaded first so the returned value reflects the database; the cast assumes the
      // linked object is the DiagnosticTroubleCodeObd implementation.
      dbLoadDiagnosticTroubleCodeObd(false);
      return (DiagnosticTroubleCodeObd)m_diagnosticTroubleCodeObd;
   }

   @Override
   public void setDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd) throws TresosDBException
   {
      // Loading before the comparison makes it use the stored link, not a stale field.
      dbLoadDiagnosticTroubleCodeObd(false);
      // Setting the current partner again, or null when nothing is linked, does nothing, so no
      // check or delete runs.
      if (m_diagnosticTroubleCodeObd == diagnosticTroubleCodeObd)
         return;
      // Checks run before any link is changed, so a rejected call leaves both sides as they were.
      checkSetDiagnosticTroubleCodeObd(diagnosticTroubleCodeObd);
      nonRecursiveSetDiagnosticTroubleCodeObd(diagnosticTroubleCodeObd);
   }

   // Set the association to diagnosticTroubleCodeObd value without recursion
   public void nonRecursiveSetDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd) throws TresosDBException
   {
      // Loading the link first makes old below the stored partner.
      dbLoadDiagnosticTroubleCodeObd(false);
      if (m_diagnosticTroubleCodeObd == diagnosticTroubleCodeObd)
         return;
      IDiagnosticTroubleCodeObd old = m_diagnosticTroubleCodeObd;
      
      // The old partner's back-link is cleared through its non-recursive setter, so it does not
      // call back into this object.
      if (old instanceof DiagnosticTroubleCodeObd)
         ((DiagnosticTroubleCodeObd)old).nonRecursiveSetEventReadinessGroup(null);
         
      // Clearing the field before dbUnsetDiagnosticTroubleCodeObd matters: that call deletes this
      // entity, and the delete's own unset sees no link and does not recurse further.
      if (diagnosticTroubleCodeObd == null)
      {
         m_diagnosticTroubleCodeObd = null;
         dbUnsetDiagnosticTroubleCodeObd(old);
         dbSetTresosDB(null);
      }
      m_diagnosticTroubleCodeObd = diagnosticTroubleCodeObd;
      if (m_diagnosticTroubleCodeObd != null)
      {
         // The new trouble code's previous group is unlinked first, so after this call that code
         // points to this group only.
         if (m_diagnosticTroubleCodeObd.getEventReadinessGroup() instanceof EventObdReadinessGroup)
             ((EventObdReadinessGroup)m_diagnosticTroubleCodeObd.getEventReadinessGroup()).nonRecursiveSetDiagnosticTroubleCodeObd(null);
             
         // The new partner's back-link is set without recursion, to this object.
         if (m_diagnosticTroubleCodeObd instanceof DiagnosticTroubleCodeObd)
             ((DiagnosticTroubleCodeObd)m_diagnosticTroubleCodeObd).nonRecursiveSetEventReadinessGroup(this);
         
         // The entity takes the partner's database; dbSetTresosDB returns early if it is already
         // the same.
         dbSetTresosDB(m_diagnosticTroubleCodeObd.dbGetTresosDB());
         // This reaches the two-argument overload, whose body does no work, so the link is not
         // written to a row here.
         dbSetDiagnosticTroubleCodeObd(m_diagnosticTroubleCodeObd);
      }
   }

   private void checkSetDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd) throws TresosDBException
   {
      // Clearing is always allowed; the checks apply only to linking.
      if (diagnosticTroubleCodeObd == null)
         return;
      // The parent is the current link, so an attached group with no trouble code linked is
      // treated as a root and cannot be linked to one.
      if (dbGetTresosDB() != null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      // Linking fails only when both sides are attached to different databases; if either is
      // detached the check passes.
      if (dbGetTresosDB() != null && (diagnosticTroubleCodeObd.dbGetTresosDB() != null) && dbGetTresosDB() != diagnosticTroubleCodeObd.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllDiagnosticTroubleCodeObd() throws TresosDBException
   {
      // Clears the link; when a trouble code was linked this also deletes the entity, as in
      // nonRecursiveSetDiagnosticTroubleCodeObd.
      setDiagnosticTroubleCodeObd(null);
   }

   @Override
   public IDiagnosticTroubleCodeObd getDiagnosticTroubleCodeObd() throws TresosDBException
   {
      // The returned link comes from the database on the first call of the class; later calls read
      // the field.
      dbLoadDiagnosticTroubleCodeObd(false);
      return m_diagnosticTroubleCodeObd;
   }

   @Override
   public IDiagnosticTroubleCodeObd getValidDiagnosticTroubleCodeObd() throws TresosDBException
   {
      // The validity check loads the link, so this throws only when no trouble code is linked
      // after loading.
      if (!isDiagnosticTroubleCodeObdValid())
      {
         throw newInvalidQueryException("DiagnosticTroubleCodeObd");
      }
      return getDiagnosticTroubleCodeObd();
   }

   @Override
   public boolean isDiagnosticTroubleCodeObdValid() throws TresosDBException
   {
      dbLoadDiagnosticTroubleCodeObd(false);
      return m_diagnosticTroubleCodeObd != null;
   }

   @Override
   public boolean isDiagnosticTroubleCodeObdOptional()
   {
      // A group may exist with no trouble code linked.
      return true;
   }

   private void dbSetDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd) throws TresosDBException
   {
      // Forwards with both save bits set.
      dbSetDiagnosticTroubleCodeObd(diagnosticTroubleCodeObd, DB_SAVE_BOTH);
   }

   private void dbSetDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd, int ref) throws TresosDBException
   {
		// Nothing to do
   }

   private void dbUnsetDiagnosticTroubleCodeObd(IDiagnosticTroubleCodeObd diagnosticTroubleCodeObd)
   {
      // Losing its trouble code deletes this group's row and detaches it, so a group's stored life
      // is tied to its link.
      this.dbDelete();
   }

   protected void dbLoadDiagnosticTroubleCodeObd(boolean recurse) throws TresosDBException
   {
	   // A detached or never-saved entity keeps whatever link is held in memory.
	   if (this.dbIsPersistent())
	   {
	      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	      PersistentEntityCache cache = accessor.getPersistentEntityCache();
	      synchronized (accessor)
	      {
		         // The cache flag for this class, slot 0, marks that links were loaded for all
		         // groups at once; later calls skip the join unless recurse is true.
		         if (recurse || !cache.isLoaded(this.dbGetType(), 0))
		         {
		            // The trouble code's columns are selected so its entities can be built from
		            // the join rows; their order sets the column indexes, as in dbLoad where the
		            // position plus 2 gives the column.
		            List<String> dbLoadAttributesDiagnosticTroubleCodeObd = Arrays.asList(new String[] {
		               "category",
		               "uuid",
		               "shortName",
		               "considerPtoStatus",
		               "eventObdReadinessGroup",
		               "obdDTCValue",
		               "obdDTCValue3Byte"
		            });
	
		            PreparedStatement query = accessor.getPreparedStatement("EventObdReadinessGroup_dbLoadDiagnosticTroubleCodeObd");
		            try {
		            	if (query == null)
			            	query = accessor.createPreparedStatement(
									"EventObdReadinessGroup_dbLoadDiagnosticTroubleCodeObd",
									accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
											"DiagnosticCommonElement_Type", "DIA2_EventObdReadinessGroup", "ID",
											"EventObdReadinessGroup_DiagnosticTroubleCodeObd_ID",
									dbLoadAttributesDiagnosticTroubleCodeObd.toArray(new String[dbLoadAttributesDiagnosticTroubleCodeObd.size()])));
		            	// Each pair holds the group id from the last column of a row and the
		            	// trouble code built from that row.
		            	List<Pair<Long, IDiagnosticTroubleCodeObd>> referencedIds = new ArrayList<Pair<Long, IDiagnosticTroubleCodeObd>>();
		            	DiagnosticTroubleCodeObd.dbClassLoadDiagnosticTroubleCodeObd(
		            			m_tresosDB, query,
		            			dbLoadAttributesDiagnosticTroubleCodeObd,
		            			recurse, referencedIds);
		            	// The field is cleared before the loop, so if no row names this group it
		            	// ends up unlinked.
		            	m_diagnosticTroubleCodeObd = null;
		            	boolean isDbClassLoadEventObdReadinessGroup = false;
		                for (Pair<Long, IDiagnosticTroubleCodeObd> referencedId : referencedIds)
		                {
		                	long id = referencedId.getFirst();
		                	IEventObdReadinessGroup other = (IEventObdReadinessGroup)cache.getEntity(this.dbGetType(), id);
		                	// A group id missing from the cache triggers one load of all groups,
		                	// guarded by the flag, and then a second lookup; ids still missing
		                	// after that are skipped.
		                	if (other == null && !isDbClassLoadEventObdReadinessGroup)
		                	{
		                		dbClassLoadEventObdReadinessGroup(m_tresosDB, false);
		                		isDbClassLoadEventObdReadinessGroup = true;
		                		other = (IEventObdReadinessGroup)cache.getEntity(this.dbGetType(), id);
		                	}
		                	// The field is set directly on each group, bypassing the setter, so no
		                	// save, check or back-link update runs while loading.
		                	if (other instanceof EventObdReadinessGroup)
		                	{
		                		 ((EventObdReadinessGroup)other).m_diagnosticTroubleCodeObd = referencedId.getLast();
		                	}
		                }
	                    // The flag is set only after a successful load; on an exception it stays
	                    // unset, so the next call runs the join again.
	                    cache.setLoaded(this.dbGetType(), 0);
		            }
		            catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
		         }
	      }
	   }
   }

   protected void dbSaveDiagnosticTroubleCodeObd(int ref) throws TresosDBException
   {
	   if (this.dbIsPersistent())
	   {
		   // Only a persistent entity with a link forwards to the overload, which does no database
		   // work here.
		   if (m_diagnosticTroubleCodeObd != null)
		      dbSetDiagnosticTroubleCodeObd(m_diagnosticTroubleCodeObd, ref);
	   }
   }



   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists the three types accepted as parent, though modelGetParent below returns only the
      // linked trouble code.
      return Arrays.asList(
         IARPackage.class,
         IAUTOSAR.class,
         IDiagnosticTroubleCodeObd.class
      );
   }

   // ------------------------------------------------------------
   // generic model functions
   // ------------------------------------------------------------
   @Override
   public IClassEntity modelGetParent()
   {
      IClassEntity parent;
      // Reading the parent can load the links of the class; the cast requires the trouble code to
      // implement IClassEntity.
      parent = (IClassEntity) getDiagnosticTroubleCodeObd();
      if(parent != null)
         return parent;
      return null;
   }

	public boolean modelHasParent()
	{
      // Because it uses modelGetParent, this can run the link query the first time it is called.
      return modelGetParent() != null;
	}

   @Override
	public IClassEntity newInstance()
	{
		// Returns a detached instance with no database and no attribute value.
		return new EventObdReadinessGroup();
	}

   @Override
   public String modelGetName(IClassEntity entity)
   {   
      // Entities of this class have no model name; null is returned whatever entity is passed.
      return null;
   }

   public boolean modelAcceptsChilds()
   {
      // No child names exist, matching the empty lists below.
      return false;
   }

   @Override
   public List<String> modelGetChildNames()
   {
      // Immutable empty list; the two methods below return a new mutable LinkedList on each call
      // instead.
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds()
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      // Every name falls to default and throws; a null name throws NullPointerException from the
      // switch on a String.
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      // Every name is unknown, so asking for any child's multiplicity throws, as in the other
      // child and reference queries below.
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
   }

   @Override
   public List<String> modelGetReferenceNames()
   {
      // No references exist, so any reference name passed to the methods below is rejected.
      return Collections.emptyList();
   }

   public List<IClassEntity> modelGetReferences()
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      // Throws for every name, including ones that would match nothing in the empty name list
      // above.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
      }
   }

   @Override        
   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
   }

   /**
    * Built on the first call of modelGetAttributeNames and shared by all instances afterwards.
    */
   private static List<String> s_modelAttributeNames = null;

   @Override
   public List<String> modelGetAttributeNames()
   {
      if (s_modelAttributeNames == null)
      {
         List<String> modelAttributeNames = Arrays.asList(
            "eventObdReadinessGroup"
         );
         // Wrapped so callers cannot change the shared list.
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
  

   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // The result has one element when the attribute is set and none when it is null.
      List<Object> results = new LinkedList<Object>();
      switch(name)
      {
         case "eventObdReadinessGroup":
            if (isEventObdReadinessGroupValid())
            {
               results.add(getEventObdReadinessGroup());
            }
            return results;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public List<Object> modelGetAttributes()
   {
      // Values follow the order of modelGetAttributeNames; an unset attribute adds nothing.
      List<Object> results = new LinkedList<Object>();
      if (isEventObdReadinessGroupValid())
      {
         results.add(getEventObdReadinessGroup());
      }
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch(name)
      {
         case "eventObdReadinessGroup":
            // The value is cast to String, so another type throws ClassCastException; the setter
            // also saves.
            setEventObdReadinessGroup((String) value);
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }        

   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch(name)
      {
         case "eventObdReadinessGroup":
            // The passed value is ignored: any remove clears the attribute and saves.
            setEventObdReadinessGroupInvalid();
            return;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      switch(name)
      {
         case "eventObdReadinessGroup":
            // The one attribute holds a single value, never a list.
            return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      switch(name)
      {
         case "eventObdReadinessGroup":
            return String.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   // ------------------------------------------------------------
   // generic verifier functions
   // ------------------------------------------------------------
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only AbstractVerifier instances can check this class; they get this entity and the status
      // to add results to.
      if (verifier instanceof AbstractVerifier)
      {
         ((AbstractVerifier)verifier).verifyEventObdReadinessGroup(this, status);
      } else
      {
         if (verifier == null)
         {
            // With a null status no problem is reported at all.
            if (status != null)
               status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.EventObdReadinessGroup"));
         } else
         {
            if (status != null)
               status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.EventObdReadinessGroup"));
         }
      }
   }

   // ------------------------------------------------------------
   // generic attribute definition functions
   // ------------------------------------------------------------
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the entity name;
      // getCustomAttributeDefinition below uses the same two keys.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EventObdReadinessGroup");
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EventObdReadinessGroup", attributeName);
   }
}

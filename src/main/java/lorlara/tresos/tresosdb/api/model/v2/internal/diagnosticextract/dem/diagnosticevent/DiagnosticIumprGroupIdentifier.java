/*
 * Maps one row of the DIA2_DiagnosticIumprGroupIdentifier table to an entity that holds a single
 * optional string, groupId, and an optional link to an owning IDiagnosticIumprGroup, which also
 * serves as its model parent. Static loaders run prepared statements that the DatabaseAccessor
 * caches by name. They reuse instances from the PersistentEntityCache, or construct new ones that
 * read their own row. Setters write through to the database via dbSave, which inserts or updates
 * inside a transaction it opens only when none is active. The group link is resolved lazily by one
 * join query that fills the link of every cached identifier, and a per-class loaded flag stops
 * repeat queries. Clearing the group deletes the row; the model* methods expose groupId as the
 * only attribute, and every other name throws.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroupIdentifier;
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

/**
 * The persistence state used throughout (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes) is
 * inherited from AbstractARObject, not declared here. An entity counts as persistent once it has a
 * TresosDB and a non-negative id, which is what the m_dbId >= 0 checks below test.
 */
public class DiagnosticIumprGroupIdentifier	extends AbstractARObject
										implements IPersistentEntity,IDiagnosticIumprGroupIdentifier	, IConstants
								, IModelElementNames
	{
	/**
	 * Creates a detached instance with no TresosDB, so its setters change only memory until it is
	 * saved with dbSave(tresosDB); newInstance uses this form.
	 */
	public DiagnosticIumprGroupIdentifier() {}
	
	@Override
	public Class<? extends IEntity> getClassType()
		{
		return IDiagnosticIumprGroupIdentifier.class;
		}
	
	@Override
	public Class<?> dbGetType()
		{
		return DiagnosticIumprGroupIdentifier.class;
		}
	
	/**
	 * Reads groupId at once through its own query; dbLoad throws if id is negative or tresosDB is
	 * null. The class loader uses this form when it has no attribute list for the current row.
	 */
	@Deprecated
	public DiagnosticIumprGroupIdentifier(TresosDB tresosDB, long id)
		{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
		}
	
	/**
	 * Takes the groupId value from the caller's ResultSet, which must already be positioned on
	 * this entity's row, using the attribute list to find the column; the caller keeps ownership
	 * of the result set.
	 */
	@Deprecated
	public DiagnosticIumprGroupIdentifier(TresosDB tresosDB, long id, ResultSet result, 
														List<String> attributes)
		{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
		}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
		{
		// Returns early when the database is unchanged, so that calls such as the one in
		// nonRecursiveSetDiagnosticIumprGroup cost nothing when the group is already in the same
		// TresosDB.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		}
	// ATTRIBUTES
	// ATTRIBUTE groupId
	protected String m_groupId = null;
	// ASSOCIATION references [0..1]
	private IDiagnosticIumprGroup m_diagnosticIumprGroup = null;
	
	/**
	 * Loads every row of the table. The statement selects IDs only and is created once, then
	 * reused under its name. Because no attribute list is passed, each entity that is not yet
	 * cached runs its own dbLoad query.
	 */
	public static LinkedHashSet<IDiagnosticIumprGroupIdentifier> dbClassLoadDiagnosticIumprGroupIdentifier(TresosDB tresosDB, 
		boolean recurse) throws TresosDBException
		{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticIumprGroupIdentifier_selectIds");
		if (selectIds == null)
			{
			selectIds = accessor.createPreparedStatement("DiagnosticIumprGroupIdentifier_selectIds", 
				accessor.createSelectIds("DIA2_DiagnosticIumprGroupIdentifier", "ID", null, null));
			}
		return dbClassLoadDiagnosticIumprGroupIdentifier(tresosDB, selectIds, null, recurse);
		}
	
	/**
	 * Builds the select-by-id statement on each call and binds the id. If binding fails, it queues
	 * an error and returns null. Otherwise it returns the first entity loaded, or null when no row
	 * matches.
	 */
	public static IDiagnosticIumprGroupIdentifier dbClassLoadDiagnosticIumprGroupIdentifier(TresosDB tresosDB,
		long id, boolean recurse)	throws TresosDBException
		{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticIumprGroupIdentifier_selectClassById", 
			accessor.createSelectRowById("DIA2_DiagnosticIumprGroupIdentifier", "ID", null, null));
		try
			{
			selectClassById.setLong(1, id);
			}
		catch (SQLException e)
			{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
			}
		LinkedHashSet<IDiagnosticIumprGroupIdentifier> loadedClasses = dbClassLoadDiagnosticIumprGroupIdentifier(
			tresosDB, selectClassById, null, recurse);
		return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
		}
	
	/**
	 * Convenience form that collects no referring ids.
	 */
	public static LinkedHashSet<IDiagnosticIumprGroupIdentifier> dbClassLoadDiagnosticIumprGroupIdentifier(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
		{
		return dbClassLoadDiagnosticIumprGroupIdentifier(tresosDB, statement, attributes, 
			recurse, null);
		}
	
	/**
	 * Main loader. It reads the result set while holding the accessor's lock, turns each row into
	 * a cached or new entity, and returns them in row order. On any query error it queues
	 * FAILED_SELECT and returns whatever it collected so far, possibly an empty set, instead of
	 * throwing.
	 */
	public static LinkedHashSet<IDiagnosticIumprGroupIdentifier> dbClassLoadDiagnosticIumprGroupIdentifier(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IDiagnosticIumprGroupIdentifier>> referingIds)
		{
		LinkedHashSet<IDiagnosticIumprGroupIdentifier> classes = new LinkedHashSet<IDiagnosticIumprGroupIdentifier>();
		try
			{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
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
				if (result == null)
					return classes;
				// When referring ids are wanted, the referring id is read from the last column of
				// the row. For example, a select that returns 6 columns yields getLong(6) for
				// every row.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
					{
					IDiagnosticIumprGroupIdentifier o = dbClassLoadCreateClassDiagnosticIumprGroupIdentifier(tresosDB, 
						result, attributes);
					// A null result means the row could not be read; the error is already queued,
					// so the row is skipped.
					if (o != null)
						{
						classes.add(o);
						if (referingIds != null)
							{
							referingIds.add(new Pair<Long, IDiagnosticIumprGroupIdentifier>(new Long(result.getLong(columns)), o));
							}
						}
					}
				result.close();
				}
			// Associations are loaded only after the synchronized block ends, so the accessor lock
			// is not held across those further queries.
			if (recurse)
				{
				for (IDiagnosticIumprGroupIdentifier o : classes)
					{
					((IPersistentEntity) o).dbLoadReferenced();
					}
				}
			return classes;
			}
		catch (SQLException e)
			{
			// this is a query error, therefore we do not need to decide of
			// rolling back immediate as it is clear, that the original
			// operation will fail anyway
			// we can just queue an error that the original operation
			// should return
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
			}
		}

	/**
	 * Takes the entity id from column 1. The cache guarantees one instance per class and id, so an
	 * entity that is already cached is returned as it is and is not refreshed from this row.
	 */
	private static IDiagnosticIumprGroupIdentifier dbClassLoadCreateClassDiagnosticIumprGroupIdentifier(TresosDB tresosDB,
		ResultSet result, List<String> attributes) throws TresosDBException
		{
		try
			{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDiagnosticIumprGroupIdentifier o 
				= (IDiagnosticIumprGroupIdentifier) accessor.getPersistentEntityCache().getEntity(
						DiagnosticIumprGroupIdentifier.class, id);
			if (o == null)
				{
				if (attributes == null)
					o = new DiagnosticIumprGroupIdentifier(tresosDB, id);
				else
					o = new DiagnosticIumprGroupIdentifier(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
			return o;
			}
		catch (SQLException e)
			{
			// this is an error while loading the entity, therefore we do not need to decide of
			// rolling back immediate as it is clear, that the original
			// operation will fail anyway
			// we can just queue an error that the original operation
			// should return
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
			}
		}
	
	@Override
	public boolean dbLoad() throws TresosDBException
		{
		return dbLoad(null, null);
		}
		
	/**
	 * Refreshes groupId from the database. When either the result set or the attribute list is
	 * missing, it runs its own single-row query and uses the attribute list {"groupId"}. It
	 * returns false, without throwing, when the row is absent or a query fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
		{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
			{
			boolean ownQuery = false;
			if (result == null || attributes == null)
				{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticIumprGroupIdentifier_selectClassSingleAttributes");
				String[] attrs = new String[]{"groupId"};
				try
					{
					if (stmnt == null)
						{
						stmnt = accessor.createPreparedStatement("DiagnosticIumprGroupIdentifier_selectClassSingleAttributes", 
							accessor.createSelectRowById("DIA2_DiagnosticIumprGroupIdentifier", "ID", null, attrs));
						}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false with no queued error, which separates "not
					// found" from a failed query.
					if (result == null || !result.next())
						{
						return false;
						}
					}
				catch (SQLException e)
					{
					// this is a query error, therefore we do not need to decide of
					// rolling back immediate as it is clear, that the original
					// operation will fail anyway
					// we can just queue an error that the original operation
					// should return
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
					}
				catch (TresosDBException e)
					{
					// this is a query error, therefore we do not need to decide of
					// rolling back immediate as it is clear, that the original
					// operation will fail anyway
					// we can just queue an error that the original operation
					// should return
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
					}
				}
			try
				{
				// While m_dbLoop is true, dbSave returns immediately. The setter calls below
				// therefore do not write back the value that was just read.
				m_dbLoop = true;
				// load attributes
				// load attribute groupId
				{
				// Column 1 holds the ID and JDBC columns start at 1, so an attribute at list
				// position i is read from column i + 2. For example, "groupId" at position 0 is
				// read from column 2.
				int idx = attributes.indexOf("groupId") + 2;
				// The choice depends on the column's metadata type, not on the row's value. A SQL
				// NULL in a VARCHAR column reaches setGroupId as null, which also leaves the
				// attribute invalid because validity is a null test.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
					setGroupId(result.getString(idx));
					}
				else
					{
					setGroupIdInvalid();
					}
				}
				// Only a result set this method opened is closed; a caller's set stays open so the
				// caller can read further rows.
				if (ownQuery)
					result.close();
				}
			catch (SQLException e)
				{
				// this is a query error, therefore we do not need to decide of
				// rolling back immediate as it is clear, that the original
				// operation will fail anyway
				// we can just queue an error that the original operation
				// should return
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
				}
			finally
				{
				m_dbLoop = false;
				}
			// Reached only after a successful load; every early return above leaves
			// m_customAttributes untouched.
			m_customAttributes = null;
			return true;
			}
		}
	
	/**
	 * Loads the single group association without forcing a reload when the class is already marked
	 * as loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
		{
		// load associations
		dbLoadDiagnosticIumprGroup(false);
		}
	
	/**
	 * Saves only an entity that is already attached and persistent; for a detached one this does
	 * nothing, so setters on it change memory alone.
	 */
	@Override
	public void dbSave() throws TresosDBException
		{
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
		}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
		{
		dbSave(tresosDB, DB_SAVE_BOTH);
		}
	
	/**
	 * The checks run in a set order. A save that is already in progress during dbLoad is ignored.
	 * A persistent entity cannot move to another TresosDB. refs must contain a DB_SAVE_BOTH bit.
	 * Any work then runs in a transaction, which this method opens only when the caller has not.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
		{
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		if ((refs & DB_SAVE_BOTH) == 0)
			{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
			}
		// For example, calling dbSave(db) on an entity that is already persistent, with
		// DB_SAVE_BOTH, returns without writing. Only the null-database form updates an existing
		// row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			{
			return;
			}
		// A passed database becomes the entity's own; with null, the current one is used.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// Fetching the parent may run the lazy group query; a parent that belongs to another
		// database is rejected before any write.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// The associations-only mode requires an existing row, because associations are stored
			// against this entity's id.
			if (refs == DB_SAVE_ASSOCIATIONS)
				{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, 
						"Entity is not persistent");
				// save only associations,so we must use foreign key columns
				// so just save the associations
				dbSaveDiagnosticIumprGroup(DB_SAVE_ASSOCIATIONS);
				}
			else
				{
				// Insert path: a null groupId is stored as SQL NULL. Exactly one affected row is
				// required before the generated id is read back with queryId.
				if (m_dbId < 0)
					{
					// save object to database
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticIumprGroupIdentifier_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
							{
							// prepare statement to save object to database
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticIumprGroupIdentifier_insertSingleAttributes", 
								accessor.createInsertRow("DIA2_DiagnosticIumprGroupIdentifier", 
									null, 
									new String[] {
										  "groupId"
									}));
							}
						if (isGroupIdValid())
							insertSingleAttributes.setString(1, getGroupId());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						// Any other count queues an error and returns before the commit, so the
						// finally block rolls back a transaction this method opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
							{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " 
								+ getClass().getSimpleName() + " to database"));
							return;
							}
						m_dbId = accessor.queryId();
						} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
						}
					// Custom attributes and the cache entry are added only after the id exists.
					// This path is the only one that saves custom attributes; the update branch
					// does not.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveDiagnosticIumprGroup(DB_SAVE_ASSOCIATIONS);
					}
				else
					{
					// update object in database
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticIumprGroupIdentifier_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
							{
							// prepare statement to update object in database
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticIumprGroupIdentifier_updateSingleAttributes", 
								accessor.createUpdateRow("DIA2_DiagnosticIumprGroupIdentifier", "ID", null, 
									new String[] {
										  "groupId"
									}));
							}
						if (isGroupIdValid())
							updateSingleAttributes.setString(1, getGroupId());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						// Parameter 1 is the groupId value and parameter 2 the ID used in the
						// WHERE clause, following the single-column update built above.
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
							{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " 
								+ m_dbId + " of DIA2_DiagnosticIumprGroupIdentifier"));
							return;
							}
						}
					catch (TresosDBException e)
						{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
						}
					}
				}
			// Commits only a transaction this method began; an enclosing caller's transaction is
			// left for that caller to finish.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Anything that still holds this method's own transaction after an early return or an
			// exception is rolled back here.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		}
	
	/**
	 * Deletes the object from the database table. The object will be invalid after this.
	 */
	@Override
	public void dbDelete() throws TresosDBException
		{
		// A detached entity has no row to delete.
		if (!dbIsPersistent())
			return;
		// Clearing a non-null group runs nonRecursiveSetDiagnosticIumprGroup(null). That call
		// reaches dbUnsetDiagnosticIumprGroup, which calls dbDelete again; the inner call finds no
		// group, deletes the row and detaches, so the check that follows sees a non-persistent
		// entity.
		unsetAllDiagnosticIumprGroup();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
			{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
				{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticIumprGroupIdentifier_removeSingleAttributes");
				if (removeSingleAttributes == null)
					{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticIumprGroupIdentifier_removeSingleAttributes",
						accessor.deleteRowById("DIA2_DiagnosticIumprGroupIdentifier", "ID"));
					}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked, and a failure inside this try queues an
				// error but still lets the transaction commit.
				accessor.executeUpdate(removeSingleAttributes);
				}
			catch (TresosDBException e)
				{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			if (!hasTransaction)
				accessor.commitTransaction();
			}
		catch (SQLException e)
			{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		finally
			{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
			}
		// Runs whatever the outcome of the delete above: the entity leaves the cache and becomes
		// detached with id -1, so later saves do nothing until it is saved again with a database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
		}
	
	@Override
	public ITresosDBFactory dbGetFactory()
		{
		return TresosDBFactory.getInstance();
		}
	
	/**
	 * Write-through setter: the new value is saved at once through dbSave, which does nothing for
	 * a detached entity or while dbLoad is running. Null is allowed and marks the attribute
	 * invalid.
	 */
	@Override
	public synchronized void setGroupId(String groupId) throws TresosDBException
		{
		m_groupId = groupId;
		dbSave();
		}
	
	@Override
	public synchronized String getGroupId()
		{
		return m_groupId;
		}
	
	/**
	 * Unlike getGroupId, which returns null for an unset value, this throws the exception built by
	 * newInvalidQueryException.
	 */
	@Override
	public synchronized String getValidGroupId() throws TresosDBException
		{
		if (!isGroupIdValid())
			throw newInvalidQueryException("GroupId");
		return getGroupId();
		}
	
	@Override
	public synchronized boolean isGroupIdValid()
		{
		return m_groupId != null;
		}
	
	/**
	 * groupId may always be absent; there is no case where it is required.
	 */
	@Override
	public synchronized boolean isGroupIdOptional()
		{
		return true;
		}
	
	/**
	 * Stores null and writes it through, which saves the column as SQL NULL on the next insert or
	 * update.
	 */
	@Override
	public synchronized void setGroupIdInvalid() throws TresosDBException
		{
		m_groupId = null;
		dbSave();
		}
	
	protected void setDiagnosticIumprGroup_(IDiagnosticIumprGroup diagnosticIumprGroup)
		{
		setDiagnosticIumprGroup(diagnosticIumprGroup);
		}

	/**
	 * Casts to the concrete DiagnosticIumprGroup class, so a linked group of another
	 * IDiagnosticIumprGroup implementation raises ClassCastException.
	 */
	protected DiagnosticIumprGroup getDiagnosticIumprGroup_()
		{
		dbLoadDiagnosticIumprGroup(false);
		return ((DiagnosticIumprGroup)m_diagnosticIumprGroup);
		}
	
	/**
	 * The stored link is loaded first so the identity comparison sees the database state. Setting
	 * the same group again is a no-op, and the check then runs before any field changes.
	 */
	@Override
	public void setDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup) throws TresosDBException
		{
		dbLoadDiagnosticIumprGroup(false);
		if (m_diagnosticIumprGroup == diagnosticIumprGroup)
			return;
		checkSetDiagnosticIumprGroup(diagnosticIumprGroup);
		nonRecursiveSetDiagnosticIumprGroup(diagnosticIumprGroup);
		}
	
	/**
	 * Set the ARObject non-recursive.
	 * @param diagnosticIumprGroup the object
	 * @throws TresosDBException thrown if ARObject can not be set
	 */
	public void nonRecursiveSetDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup) throws TresosDBException
		{
		dbLoadDiagnosticIumprGroup(false);
		if (m_diagnosticIumprGroup == diagnosticIumprGroup)
			return;
		// The old group's back-reference is cleared before this side changes, so the old group no
		// longer points at this identifier.
		IDiagnosticIumprGroup old = m_diagnosticIumprGroup;
		if (old instanceof DiagnosticIumprGroup)
			((DiagnosticIumprGroup) old).nonRecursiveSetIumprGroupIdentifier(null);
		// Clearing the group deletes this entity's row through dbUnsetDiagnosticIumprGroup and
		// then detaches it from its database.
		if (diagnosticIumprGroup == null)
			{
			m_diagnosticIumprGroup = null;
			dbUnsetDiagnosticIumprGroup(old);
			dbSetTresosDB(null);
			}
		m_diagnosticIumprGroup = diagnosticIumprGroup;
		// Keeps the link one-to-one: an identifier the new group already holds loses its group
		// first, and then the group is pointed back at this entity.
		if (m_diagnosticIumprGroup != null)
			{
			// set opposite 'groupIdentifier'
			if (m_diagnosticIumprGroup.getIumprGroupIdentifier() instanceof DiagnosticIumprGroupIdentifier)
				((DiagnosticIumprGroupIdentifier)m_diagnosticIumprGroup.getIumprGroupIdentifier()).nonRecursiveSetDiagnosticIumprGroup(null);
			if (m_diagnosticIumprGroup instanceof DiagnosticIumprGroup)
				((DiagnosticIumprGroup)m_diagnosticIumprGroup).nonRecursiveSetIumprGroupIdentifier(this);
			// The identifier joins its group's database, so after a link both sides share one
			// TresosDB.
			dbSetTresosDB(m_diagnosticIumprGroup.dbGetTresosDB());
			dbSetDiagnosticIumprGroup(m_diagnosticIumprGroup);
			}
		}

	
	/**
	 * A null group is always accepted. An entity that is already in a database but has no parent
	 * is treated as a root and cannot gain one. Groups from a different database are rejected,
	 * though either side may still be detached.
	 */
	private void checkSetDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup) throws TresosDBException
		{
		if (diagnosticIumprGroup == null)
			return;
		if (dbGetTresosDB() != null && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot set parent of root entity");
		if (dbGetTresosDB() != null && diagnosticIumprGroup.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticIumprGroup.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	
	/**
	 * Because clearing the group deletes the row, this also removes a persistent entity from the
	 * database whenever a group was set.
	 */
	protected void unsetAllDiagnosticIumprGroup() throws TresosDBException
		{
		setDiagnosticIumprGroup(null);
		}
	
	@Override
	public IDiagnosticIumprGroup getDiagnosticIumprGroup() throws TresosDBException
		{
		dbLoadDiagnosticIumprGroup(false);
		return m_diagnosticIumprGroup;
		}
	

	/**
	 * Throws instead of returning null when no group is linked; loading happens inside
	 * isDiagnosticIumprGroupValid.
	 */
	@Override
	public IDiagnosticIumprGroup getValidDiagnosticIumprGroup() throws TresosDBException
		{
		if (!isDiagnosticIumprGroupValid())
			throw newInvalidQueryException("DiagnosticIumprGroup");
		return getDiagnosticIumprGroup();
		}
	
	@Override
	public boolean isDiagnosticIumprGroupValid() throws TresosDBException
		{
		dbLoadDiagnosticIumprGroup(false);
		return m_diagnosticIumprGroup != null;
		}
	
	@Override
	public boolean isDiagnosticIumprGroupOptional()
		{
		return true;
		}
	
	private void dbSetDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup) throws TresosDBException
		{
		dbSetDiagnosticIumprGroup(diagnosticIumprGroup, DB_SAVE_BOTH);
		}

	private void dbSetDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup, int ref) throws TresosDBException
		{
		}
	
	/**
	 * The argument is not used; unlinking deletes this identifier's own row, because the group is
	 * its parent.
	 */
	private void dbUnsetDiagnosticIumprGroup(IDiagnosticIumprGroup diagnosticIumprGroup)
		{
		dbDelete();
		}
	
	/**
	 * Lazy loader shared by every group accessor. A detached entity keeps its in-memory link
	 * untouched. The loaded flag is kept per class under key 0, so one load fills the links of
	 * every cached identifier, and later calls on any instance return early unless recurse is
	 * true.
	 */
	protected void dbLoadDiagnosticIumprGroup(boolean recurse) throws TresosDBException
		{
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
			{
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;
			List<String> dbLoadAttributesDiagnosticIumprGroup
				= Arrays.asList(new String[]{"category", "uuid", "shortName", "groupIdentifier"});
			PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprGroupIdentifier_dbLoadDiagnosticIumprGroup");
			try {
				if (query == null)
					{
					query = accessor.createPreparedStatement(
						"DiagnosticIumprGroupIdentifier_dbLoadDiagnosticIumprGroup", 
						accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
							"DiagnosticCommonElement_Type",
							"DIA2_DiagnosticIumprGroupIdentifier", "ID",
							"DiagnosticIumprGroupIdentifier_DiagnosticIumprGroup_ID", 
							dbLoadAttributesDiagnosticIumprGroup.toArray(
								new String[dbLoadAttributesDiagnosticIumprGroup.size()])));
					}
				// Each pair holds the id of the identifier that refers to a group, read from the
				// join's last column, together with the loaded group.
				List<Pair<Long, IDiagnosticIumprGroup>> 
					referencedIds = new ArrayList<Pair<Long, IDiagnosticIumprGroup>>();
				DiagnosticIumprGroup.dbClassLoadDiagnosticIumprGroup(m_tresosDB, query, 
					dbLoadAttributesDiagnosticIumprGroup, recurse, referencedIds);
				// reset the group of this object
				m_diagnosticIumprGroup = null;
				// assign each loaded group to the identifier referring to it
				boolean isDbClassLoadDiagnosticIumprGroupIdentifier = false;
				for (Pair<Long, IDiagnosticIumprGroup> referencedId : referencedIds)
					{
					long id = referencedId.getFirst();
					IDiagnosticIumprGroupIdentifier other 
						= (IDiagnosticIumprGroupIdentifier) cache.getEntity(dbGetType(), id);
					// The full table of identifiers is loaded at most once per call. For example,
					// with pairs for identifiers 5, 7 and 9 and none cached, the miss on 5 loads
					// all rows, and 7 and 9 are then found in the cache.
					if (other == null && !isDbClassLoadDiagnosticIumprGroupIdentifier)
						{
						dbClassLoadDiagnosticIumprGroupIdentifier(m_tresosDB, false);
						isDbClassLoadDiagnosticIumprGroupIdentifier = true;
						other = (IDiagnosticIumprGroupIdentifier) cache.getEntity(
							dbGetType(), id);
						}
					// The field is written directly, bypassing the setter, so no save,
					// back-reference update or delete happens while links are filled. An id with
					// no matching identifier row is skipped.
					if (other instanceof DiagnosticIumprGroupIdentifier)
						((DiagnosticIumprGroupIdentifier) other).m_diagnosticIumprGroup 
							= referencedId.getLast();
					}
				// Set only after success; a failure queues an error and leaves the flag unset, so
				// the next access queries again.
				cache.setLoaded(dbGetType(), 0);
				}catch (TresosDBException e)
				{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	
	/**
	 * Does nothing for detached entities or when no group is linked.
	 */
	protected void dbSaveDiagnosticIumprGroup(int ref) throws TresosDBException
		{
		if (!dbIsPersistent())
			return;
		if (m_diagnosticIumprGroup != null)
			dbSetDiagnosticIumprGroup(m_diagnosticIumprGroup, ref);
		}
	
	// AutoSAR model 
	
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
		{
		// Lists three possible parent types, while modelGetParent itself only ever returns the
		// linked group.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, 
			IDiagnosticIumprGroup.class});
		}
	
	/**
	 * The parent comes from getDiagnosticIumprGroup, so asking for it may trigger the lazy join
	 * query described above.
	 */
	@Override
	public IClassEntity modelGetParent()
		{
		IClassEntity parent = null;
		parent = (IClassEntity) getDiagnosticIumprGroup();
		if (parent != null)
			return parent;
		return null;
		}
	
	public boolean modelHasParent()
		{
		return modelGetParent() != null;
		}
	
	/**
	 * Returns a blank, detached instance of the same class.
	 */
	@Override
	public IClassEntity newInstance()
		{
		return (IClassEntity) new DiagnosticIumprGroupIdentifier();
		}
	
	/**
	 * Returns null, since this entity carries no name.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
		{
		return null;
		}
	
	/**
	 * Leaf entity: no child or reference lists exist. Each of the name-based child and reference
	 * queries below rejects every name.
	 */
	public boolean modelAcceptsChilds()
		{
		return false;
		}
	
	@Override
	public List<String> modelGetChildNames()
		{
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
		// The double cast yields an empty, modifiable list typed as IClassEntity.
		List<IClassEntity> results = (List<IClassEntity>) (List<?>) new LinkedList<IEntity>();
		return results;
		}
	
	@Override
	public void modelAddChild(String name, IClassEntity child)
		{
		// No child names exist, so every name throws. The method declares no throws clause, which
		// means TresosDBException is unchecked.
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
		{
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
		{
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
	@Override
	public boolean modelIsChildAtpSplitable(String name)
		{
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	@Override
	public boolean modelIsChildOrdered(String name)
		{
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	public Class<?> modelGetChildType(String name)
		{
		switch (name)
			{
				
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	
	@Override
	public List<String> modelGetReferenceNames()
		{
		return Collections.emptyList();
		}
	
	public List<IClassEntity> modelGetReferences()
		{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
		}
	
	/**
	 * No association references exist, so every name is rejected.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
		{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
		}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
		{
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
		{
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
		{
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
		{
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
		{
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
		{
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	
	
	/**
	 * Built on the first call to modelGetAttributeNames and shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name)
		{
		switch (name)
			{
			
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	
	@Override
	public List<String> modelGetAttributeNames()
	  	{
	  	if (s_modelAttributeNames == null)
	  		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {
							"groupId"	
								});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	  		}
	  		
	  	return s_modelAttributeNames;
	  	}
		
	@Override
	public List<Object> modelGetAttribute(String name)
		{
		// Returns an empty list when groupId is unset and a single element otherwise; names other
		// than "groupId" throw.
		List<Object> results = new LinkedList<Object>();
		switch(name)
			{
			case "groupId":
				if (isGroupIdValid())
					results.add(getGroupId());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		return results;
		}
	
	/**
	 * Same as modelGetAttribute("groupId"), but without a name to check.
	 */
	public List<Object> modelGetAttributes()
		{
		List<Object> results = new LinkedList<Object>();
		if (isGroupIdValid())
			results.add(getGroupId());
		return results;
		}
	
	@Override
	public void modelAddAttribute(String name, Object value)
		{
		switch(name)
			{
			case "groupId":
				// The value must be a String, otherwise the cast raises ClassCastException; it is
				// written through like setGroupId.
				setGroupId((String) value);
				break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	
	@Override
	public void modelRemoveAttribute(String name, Object value)
		{
		switch(name)
			{
			case "groupId":
				// The value argument is ignored: removing clears groupId whatever value is passed.
				setGroupIdInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
		{
		switch(name)
			{
			case "groupId":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	
	public Class<?> modelGetAttributeType(String name)
		{
		switch(name)
			{
			case "groupId":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	
	// AutoSAR Validation
	
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
		{
		// Dispatches to the verifier's method for this type. A null verifier or an incompatible
		// verifier adds a status entry only when status is non-null; otherwise nothing is
		// reported.
		if (verifier instanceof AbstractVerifier)
			((AbstractVerifier)verifier).verifyDiagnosticIumprGroupIdentifier(this, status);
		else if (verifier == null)
			{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprGroupIdentifier"));
			}
		else
			{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprGroupIdentifier"));
			}
		}
	
	// ATTRIBUTE DEFINITION ACCESS

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
		{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "DiagnosticIumprGroupIdentifier".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticIumprGroupIdentifier");
		}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
		{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticIumprGroupIdentifier", attributeName);
		}

	}

/*
 * Stores a default-value element with two optional long values, a byte value and a position, as
 * one row of SYS_DefaultValueElement, and links it to a single PduMappingDefaultValue parent.
 * Static loaders run a prepared query, reuse cached entities by ID or build new ones, and can go
 * on to resolve each entity's parent. dbLoad fills the fields from a row, while each value setter
 * writes straight back through dbSave unless a load is running. Prepared statements are created
 * once under fixed names on the DatabaseAccessor, and reads lock on that accessor. The parent link
 * is loaded for all elements in one query and flagged in the PersistentEntityCache, and clearing
 * the parent deletes the element.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity whose validity flags live in m_validMask: bit value 1 marks elementByteValue
 * as set and bit value 2 marks elementPosition, so a mask of 3 means both are set.
 */
public class DefaultValueElement extends AbstractARObject implements IPersistentEntity, IDefaultValueElement, IConstants, IModelElementNames
{

	// bit 1: elementByteValue set, bit 2: elementPosition set
	private long m_validMask = 0;

	/**
	 * Creates a detached instance with no database and no ID; dbSave(TresosDB) later inserts it
	 * and assigns the ID.
	 */
	public DefaultValueElement()
	{
	}

	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface type, while dbGetType reports the concrete class that the
		// entity cache and load flags use as their key.
		return IDefaultValueElement.class;
	}

	public Class<?> dbGetType()
	{
		return DefaultValueElement.class;
	}

	/**
	 * @deprecated Internal use only.
	 */
	@Deprecated
	public DefaultValueElement(TresosDB tresosDB, long id)
	{
		// Binds the entity to an existing row and reads both values through dbLoad's own query;
		// the ID must be non-negative or dbLoad throws.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated Internal use only.
	 */
	@Deprecated
	public DefaultValueElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads the values from the caller's current row, which avoids a second query when a
		// class-wide select already returned the attribute columns.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Internal use only.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the base-class work when the database is unchanged, so repeated parent assignments
		// in the same database cost nothing.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	// static db operations

	public static LinkedHashSet<IDefaultValueElement> dbClassLoadDefaultValueElement(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Loads every row of the table: it builds a select of all IDs once, caches it under a
		// fixed name, and hands it to the general loader with no attribute list, so each new
		// entity runs its own single-row query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DefaultValueElement_selectIds");
		// The statement is created on first use and reused afterwards through the accessor's name
		// lookup.
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("DefaultValueElement_selectIds",
			accessor.createSelectIds(
				"SYS_DefaultValueElement",
				"ID",
				null,
					null
			));
		// A null attribute list makes dbClassLoadCreateClassDefaultValueElement use the one-ID
		// constructor for each uncached row.
		return dbClassLoadDefaultValueElement(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Loads the single entity with the given ID, or returns null when the row is missing or the ID
	 * cannot be bound; binding failures are queued as errors and not thrown.
	 */
	public static IDefaultValueElement dbClassLoadDefaultValueElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DefaultValueElement_selectClassById",
			accessor.createSelectRowById(
				"SYS_DefaultValueElement",
				"ID",
				null,
					null
			));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDefaultValueElement> loadedClasses = dbClassLoadDefaultValueElement(tresosDB, selectClassById, null, recurse);
		// The set holds at most the one row that matches the ID, so the first element is the
		// result.
		return loadedClasses != null && loadedClasses.size()>0?loadedClasses.iterator().next():null;
	}


	public static LinkedHashSet<IDefaultValueElement> dbClassLoadDefaultValueElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDefaultValueElement(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement while holding the accessor lock and collects one entity per row in query
	 * order; a LinkedHashSet keeps that order and drops an entity the cache returns twice. When
	 * referingIds is given, the last column of each row is paired with the entity so that callers
	 * can map a referring ID to it.
	 */
	public static LinkedHashSet<IDefaultValueElement> dbClassLoadDefaultValueElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long,IDefaultValueElement>> referingIds)
	{
		LinkedHashSet<IDefaultValueElement> classes = new LinkedHashSet();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock covers the whole result iteration, so other loads on the same
			// accessor cannot interleave with this cursor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;

				// The column count gives the index of the last column, which holds the referring
				// ID; -1 is never used because referingIds is null in that case.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IDefaultValueElement o = dbClassLoadCreateClassDefaultValueElement(tresosDB, result, attributes);
					// Rows whose entity could not be built have already been queued as errors and
					// are skipped, so the set can hold fewer entries than rows.
					if (o == null)
						continue;
					classes.add(o);

					if (referingIds!=null) {
						// Example: with three columns the referring ID is read from column 3 and
						// paired with the entity built from the same row.
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}

				}
				// The result is closed before the lock is released, and only then are referenced
				// entities loaded, outside the synchronized block.
				result.close();
			}			
			// With recurse set, each entity loads its parent link; that call returns early once
			// the class-wide load flag is set, so only the first entity issues a query.
			if (recurse) {
				for (IDefaultValueElement o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}

			}

			return classes;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current row into an entity, reusing the cached instance for its ID so that each
	 * row ID maps to one object per accessor cache.
	 */
	private static IDefaultValueElement dbClassLoadCreateClassDefaultValueElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		IDefaultValueElement o;
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Column 1 of every select used here is the ID column.
			o = (IDefaultValueElement) accessor.getPersistentEntityCache().getEntity(DefaultValueElement.class, id);

			if (o == null) {

				// Without an attribute list the constructor runs its own select by ID; with one it
				// reads the values from this row.
				if (attributes == null) {
					o = new DefaultValueElement(tresosDB, id);
				} else {
					o = new DefaultValueElement(tresosDB, id, result, attributes);
				}
				// The new entity is cached right after construction so that later loads and parent
				// resolution find the same instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}




		return o;
	}

	/**
	 * Reloads both values from the database by running the class's own single-row select.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}


	/**
	 * Fills both values from the given row, or, when either argument is null, from a fresh select
	 * of this entity's ID. It returns false when the row is missing or SQL fails, with the failure
	 * queued, and throws when the ID or database is unset.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative ID marks an entity that was never inserted or has been deleted, so there is
		// no row to read.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			boolean ownQuery = false;
			// Both the row and the attribute list are needed to locate the columns, so the method
			// falls back to its own query if either is missing.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DefaultValueElement_selectClassSingleAttributes");
				// The order of this array fixes the column positions: elementByteValue is the
				// second column and elementPosition the third, after the ID.
				String[] attrs = new String[2];
				attrs[0] = "elementByteValue";
				attrs[1] = "elementPosition";
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DefaultValueElement_selectClassSingleAttributes", 
						accessor.createSelectRowById(
							"SYS_DefaultValueElement",
								"ID",
									null,
			 					attrs));
					}
					// The same list is used below for the column lookup, so it has to match the
					// array passed to the select.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);


					// No row means the ID no longer exists in the table, which is reported as
					// false and not as an error.
					if (result == null || !result.next()) {
						return false;
					}

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is set, dbSave returns at once, so the setters called below only
				// change fields and write nothing back during the load.
				m_dbLoop = true;
				// The column is found by the attribute's position in the list plus 2, one for
				// JDBC's 1-based indexes and one for the leading ID column; for example, index 0
				// gives column 2.
				int idx = attributes.indexOf("elementByteValue")+2;
				// A NULL column type marks the value as unset and clears its bit in m_validMask
				// instead of storing 0.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setElementByteValue(result.getLong(idx));
				} else {
					setElementByteValueInvalid();
				}

				idx = attributes.indexOf("elementPosition")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setElementPosition(result.getLong(idx));
				} else {
					setElementPositionInvalid();
				}

				// Only a result set opened here is closed; a row supplied by the caller stays open
				// for the caller's own iteration.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Resetting in finally restores normal write-through even when reading a column
				// throws.
				m_dbLoop = false;
			}

			// Dropping the custom-attribute cache makes it reload after the values have been
			// refreshed.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * The only referenced entity is the parent link, loaded without recursion.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPduMappingDefaultValue(false);
	}


	/**
	 * Writes the current values to the existing row. A detached entity (no database or no ID) does
	 * nothing, which lets setters run on new instances before they are inserted.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0)
			return;

		dbSave(null,DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this entity, choosing the path from refs and the ID: associations only, insert when
	 * the ID is negative, otherwise update. It opens and commits its own transaction only when
	 * none is active, and a failure queues an error, with the transaction it opened rolled back.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set during dbLoad so that setter calls from the load do not write the values just read.
		if (m_dbLoop)
			return;

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB  && m_dbId>=0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must contain at least one bit of DB_SAVE_BOTH, otherwise there is nothing to save.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// already saved?
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// Set and check tresosDB
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;

		// The parent has to live in the same database, so a child cannot be saved into a database
		// that its parent does not belong to.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Whether a transaction was already active decides who commits and rolls back: an outer
		// caller keeps control of its own transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// The rollback in finally undoes this method's transaction whenever an early return
			// skips the commit below.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS saves references only, which needs an existing row id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSavePduMappingDefaultValue(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {

				// Inserting a new row binds only the two value columns, and the database assigns
				// the ID.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DefaultValueElement_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DefaultValueElement_insertSingleAttributes", 
							accessor.createInsertRow(
								"SYS_DefaultValueElement",
								null,
									new String[] {
										"elementByteValue",
										"elementPosition"
									}));
					}
					// ID set implicit
					if (isElementByteValueValid())
						insertSingleAttributes.setLong(1, getElementByteValue());
					else
						insertSingleAttributes.setNull(1, Types.INTEGER);

					if (isElementPositionValid())
						insertSingleAttributes.setLong(2, getElementPosition());
					else
						insertSingleAttributes.setNull(2, Types.INTEGER);


					// Anything other than exactly one inserted row counts as failure, and the
					// return then leads to a rollback in finally.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}

					// The generated ID is read back at once; it marks the entity as persistent for
					// all later calls.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are saved only after the ID exists, since they are saved
				// against this row.
				dbSaveCustomAttributes();

				// Caching the new entity here makes later loads by this ID return this same
				// instance.
				accessor.getPersistentEntityCache().addEntity(this);

				// After an insert with DB_SAVE_BOTH the parent link is saved in the same
				// transaction.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePduMappingDefaultValue(DB_SAVE_ASSOCIATIONS);

				}
			} else {

				// An update rewrites both value columns; unset values are written as NULL so that
				// dbLoad reads them back as unset.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DefaultValueElement_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DefaultValueElement_updateSingleAttributes",
											accessor.createUpdateRow(
													"SYS_DefaultValueElement", "ID", null,
													new String[]{
														"elementByteValue",
														"elementPosition"
													}));
						}

					if (isElementByteValueValid())
						updateSingleAttributes.setLong(1, getElementByteValue());
					else
						updateSingleAttributes.setNull(1, Types.INTEGER);

					if (isElementPositionValid())
						updateSingleAttributes.setLong(2, getElementPosition());
					else
						updateSingleAttributes.setNull(2, Types.INTEGER);

					// Parameter 3 is the ID in the update's WHERE clause, after the two value
					// columns.
					updateSingleAttributes.setLong(3, m_dbId);

					// Exactly one row must change; zero means the row has been deleted from the
					// table.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_DefaultValueElement"));
						return;
					}
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}
			// Commit only the transaction this call began; one owned by the caller stays open.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If the commit was reached the accessor has no transaction any more, so this rollback
			// runs only after an error or an early return.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}


	/**
	 * Deletes the entity's row and detaches it from the database, the cache and its parent; a
	 * non-persistent entity is left as it is.
	 */
	public void dbDelete() throws TresosDBException {

		if (!dbIsPersistent())
			return;

		// Clearing the parent detaches this element from its PduMappingDefaultValue, and that path
		// deletes the element itself through dbUnsetPduMappingDefaultValue.
		unsetAllPduMappingDefaultValue();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DefaultValueElement_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DefaultValueElement_removeSingleAttributes",
					accessor.deleteRowById(
						"SYS_DefaultValueElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);

				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Removing the entity from the cache stops later loads of this ID from returning the
		// detached object.
		accessor.getPersistentEntityCache().removeEntity(this);

		// A null database and an ID of -1 make dbIsPersistent false, and dbSave would then insert
		// a new row.
		m_tresosDB = null;
		m_dbId = -1L;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// values

		protected long m_elementByteValue;
		/**
		 * Raw values; each is meaningful only while its bit in m_validMask is set, and getters
		 * return the stored number either way.
		 */
		protected long m_elementPosition;


	// implementations of IDefaultValueElement


	/**
	* Setter for elementByteValue Commits directly to DB
	*/
	public synchronized void setElementByteValue(long elementByteValue) throws TresosDBException {
		// Storing the value and setting bit 1 go together so that the save writes this value and
		// not NULL.
		m_elementByteValue = elementByteValue; 
		// The save is immediate but does nothing for a detached entity or while dbLoad is running.
		m_validMask |= 1; dbSave();
	}

	public synchronized long getElementByteValue()
	{
		return m_elementByteValue; 
	}

	public synchronized boolean isElementByteValueValid()
	{
		// For example, a mask of 2 gives 2 & 1 = 0, so the byte value counts as unset even though
		// m_elementByteValue may hold an old number.
		return (m_validMask & 1) == 1;
	}

	public synchronized boolean isElementByteValueOptional()
	{
		return true;
	}

	public synchronized void setElementByteValueInvalid() throws TresosDBException {
		// Clears only bit 1 and keeps the stored number; the save then writes NULL for this
		// column.
		m_validMask &= ~1; dbSave();
	}



	/**
	* Setter for elementPosition Commits directly to DB
	*/
	public synchronized void setElementPosition(long elementPosition) throws TresosDBException {
		// Same pattern as the byte value, but with bit value 2; for example, a mask of 1 becomes
		// 3.
		m_elementPosition = elementPosition; 
		m_validMask |= 2; dbSave();
	}

	public synchronized long getElementPosition()
	{
		return m_elementPosition; 
	}

	public synchronized boolean isElementPositionValid()
	{
		return (m_validMask & 2) == 2;
	}

	public synchronized boolean isElementPositionOptional()
	{
		return true;
	}

	public synchronized void setElementPositionInvalid() throws TresosDBException {
		m_validMask &= ~2; dbSave();
	}




	// implementation of IDefaultValueElement


		private IPduMappingDefaultValue m_pduMappingDefaultValue = null;

		/**
		* Setter for pduMappingDefaultValue
		*/
		protected void setPduMappingDefaultValue_(IPduMappingDefaultValue pduMappingDefaultValue)
		{
			// Delegates to the public setter, so the same checks and the same two-way update
			// apply.
			setPduMappingDefaultValue(pduMappingDefaultValue);
		}
		
		/**
		 * The cast assumes the parent is the concrete PduMappingDefaultValue class, as built by
		 * this database layer.
		 */
		protected PduMappingDefaultValue getPduMappingDefaultValue_()
		{
			dbLoadPduMappingDefaultValue(false);
			return (PduMappingDefaultValue)m_pduMappingDefaultValue;
		}

		/**
		 * Loads the current link first so that the comparison and the checks see the stored parent
		 * and not an unloaded null.
		 */
		public void setPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException
		{
			dbLoadPduMappingDefaultValue(false);
			// Setting the parent it already has returns early, so nothing is written and nothing
			// is deleted.
			if (m_pduMappingDefaultValue == pduMappingDefaultValue) return;

			checkSetPduMappingDefaultValue(pduMappingDefaultValue);

			nonRecursiveSetPduMappingDefaultValue(pduMappingDefaultValue);
		}
		/**
		 * Rewires both sides of the link without the checks: the old parent drops this element,
		 * the new parent adds it, and the element takes on the new parent's database.
		 */
		public void nonRecursiveSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException {
			dbLoadPduMappingDefaultValue(false);
			if (m_pduMappingDefaultValue == pduMappingDefaultValue) return;

			IPduMappingDefaultValue old = m_pduMappingDefaultValue;
			// The old parent's child list is updated through its non-recursive method so that it
			// does not call back into this setter.
			if (old instanceof PduMappingDefaultValue) ((PduMappingDefaultValue)old).nonRecursiveRemoveDefaultValueElement(this);

			// A null parent leaves the element without an owner, so its row is deleted and it is
			// detached from the database.
			if (pduMappingDefaultValue == null) {
				m_pduMappingDefaultValue = null;
				dbUnsetPduMappingDefaultValue(old);
				// dbUnsetPduMappingDefaultValue has already cleared the database through dbDelete,
				// so this call usually returns at once.
				dbSetTresosDB(null);
			}

			// Reached for null too; the field then stays null.
			m_pduMappingDefaultValue = pduMappingDefaultValue;

			if (m_pduMappingDefaultValue != null) {

				// Adding to the new parent's list keeps both sides consistent so that the parent
				// sees this element as its child.
				if (m_pduMappingDefaultValue instanceof PduMappingDefaultValue) ((PduMappingDefaultValue)m_pduMappingDefaultValue).nonRecursiveAddDefaultValueElement(this);

				// The element joins the database of its new parent, which can be null when that
				// parent is not persistent.
				dbSetTresosDB(m_pduMappingDefaultValue.dbGetTresosDB());

				dbSetPduMappingDefaultValue(m_pduMappingDefaultValue);

			}
		}

		/**
		* Helper function used to check if a setter can be called.
		* All preRequisite besides running the setter itself should be checked here.
		*/
		private void checkSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException {

			// set null is always allowed
			if (pduMappingDefaultValue == null) return;

			// a persistent entity without parent is a root and cannot get a parent
			if (dbGetTresosDB() != null && !modelHasParent())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");


			// Do not allow relation between objects in different tresosDBs
			if (dbGetTresosDB() != null && pduMappingDefaultValue.dbGetTresosDB() != null && dbGetTresosDB() != pduMappingDefaultValue.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		}

		/**
		 * Called from dbDelete; because setting null leads to another dbDelete, the caller has to
		 * check persistence again afterwards.
		 */
		protected void unsetAllPduMappingDefaultValue() throws TresosDBException
		{
			setPduMappingDefaultValue(null);
		}
		/**
		* Getter for pduMappingDefaultValue
		*/
		public IPduMappingDefaultValue getPduMappingDefaultValue() throws TresosDBException
		{
			// The first call loads the links for all elements of this class; later calls use the
			// field.
			dbLoadPduMappingDefaultValue(false);
			return m_pduMappingDefaultValue;
		}

		/**
		* Check for pduMappingDefaultValue
		*/
		public boolean isPduMappingDefaultValueValid() throws TresosDBException { return getPduMappingDefaultValue() != null;}


		/**
		 * The parent link is optional, so an element without a parent is allowed by the model.
		 */
		public boolean isPduMappingDefaultValueOptional() {return true;}

		// implementation of persistent methods
		private void dbSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException {
			dbSetPduMappingDefaultValue(pduMappingDefaultValue, DB_SAVE_BOTH);
		}
		private void dbSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, int ref) throws TresosDBException
		{
		}


		/**
		 * Losing the parent deletes this element's row, since it has no other owner.
		 */
		private void dbUnsetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue) throws TresosDBException
		{
			dbDelete();
		}

		@SuppressWarnings("unchecked")
		protected void dbLoadPduMappingDefaultValue(boolean recurse) {
			// Detached entities have no rows to read, so their link stays whatever was set in
			// memory.
			if (!dbIsPersistent()) return;
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 0 of the cache flag marks that the links of every DefaultValueElement have
				// been loaded, so one query serves all instances until recurse forces a reload.
				if (!recurse && cache.isLoaded(dbGetType(), 0))
					return;
				// An empty attribute list makes each parent load its values with its own query.
				List<String> dbLoadAttributesPduMappingDefaultValue = Arrays.asList(new String[0]);
				PreparedStatement query = accessor.getPreparedStatement("DefaultValueElement_dbLoadPduMappingDefaultValue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DefaultValueElement_dbLoadPduMappingDefaultValue",
								accessor.createSelectIdsFromJoin(
										"SYS_PduMappingDefaultValue",
										"ID",
										null,
										"SYS_DefaultValueElement",
										"ID",
										"DefaultValueElement_PduMappingDefaultValue_ID", dbLoadAttributesPduMappingDefaultValue.toArray(new String[dbLoadAttributesPduMappingDefaultValue.size()])));
					}

					// Each pair holds a DefaultValueElement ID, read from the joined column,
					// together with the parent loaded from the same row.
					List<Pair<Long, IPduMappingDefaultValue>> referencedIds = new ArrayList<Pair<Long, IPduMappingDefaultValue>>();

					// The PduMappingDefaultValue loader fills referencedIds through its
					// referingIds argument.
					PduMappingDefaultValue.dbClassLoadPduMappingDefaultValue(m_tresosDB, query, dbLoadAttributesPduMappingDefaultValue, recurse, referencedIds);
					// This element's link is cleared first, so it stays null when no joined row
					// names it.
					m_pduMappingDefaultValue = null;
					boolean isDbClassLoadDefaultValueElement = false;
					for (Pair<Long,IPduMappingDefaultValue> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDefaultValueElement other = (IDefaultValueElement)cache.getEntity(dbGetType(), id);
						// On the first ID missing from the cache, every DefaultValueElement is
						// loaded once; the flag stops this from happening again for further
						// missing IDs.
						if (other == null && !isDbClassLoadDefaultValueElement) {
							dbClassLoadDefaultValueElement(m_tresosDB, false);
							isDbClassLoadDefaultValueElement = true;
							other = (IDefaultValueElement)cache.getEntity(dbGetType(), id);
						}
						// Links are set on whichever element the ID names, not only on this one,
						// which is why the whole class counts as loaded.
						if (other instanceof DefaultValueElement) {
							((DefaultValueElement)other).m_pduMappingDefaultValue = referencedId.getLast();
						}
					}
					// Set only after a successful pass; when the query throws, the flag stays
					// clear and the next call tries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		/**
		 * Saves the parent link only for persistent entities that have a parent; with no parent
		 * there is nothing to save.
		 */
		protected void dbSavePduMappingDefaultValue(int ref) throws TresosDBException {
			if (!dbIsPersistent()) return;
			if (m_pduMappingDefaultValue != null)
				dbSetPduMappingDefaultValue(m_pduMappingDefaultValue, ref);
		}


	// implementation of IClassEntity


		// Model content

		public static List<Class<? extends IEntity>> getParentTypes()
		{
			// Fixed list of entity types that the model accepts as containers for this class.
			return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IGateway.class, IIPduMapping.class, IPduMappingDefaultValue.class, ISourceIPduRef.class, ITargetIPduRef.class});
		}

		/**
		 * The parent is the PduMappingDefaultValue, reached through the lazy getter, so calling
		 * this can start the class-wide link load.
		 */
		public IClassEntity modelGetParent() {
			IClassEntity parent;
			parent = (IClassEntity) getPduMappingDefaultValue();
			if (parent != null)
				return parent;
			return null;
		}

		public boolean modelHasParent() {
			return modelGetParent() != null;
		}

		/**
		 * Returns a detached instance, used as a template by the generic model.
		 */
		public IClassEntity newInstance() 
		{
			return new DefaultValueElement();
		}

		public String modelGetName(IClassEntity entity)
		{
			return (String)null;
		}

		public boolean modelAcceptsChilds()
		{
			return false;
		}

		public List<String> modelGetChildNames()
		{
			return Collections.emptyList();
		}

		public List<IClassEntity> modelGetChilds()
		{
			return new LinkedList<IClassEntity>();
		}

		public List<IClassEntity> modelGetChilds(String name)
		{
			return new LinkedList<IClassEntity>();
		}

		/**
		 * This class has no child roles, so every name, null aside, ends in an unknown-type
		 * exception; the same holds for the other child and reference queries below.
		 */
		public void modelAddChild(String name, IClassEntity child)
		{
			switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}

		public void modelRemoveChild(String name, IClassEntity child)
		{
			switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}

		public boolean modelIsSingleValueChild(String name)
		{
			switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}

		public boolean modelIsChildAtpSplitable(String name) {
			switch (name) {
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}

		public boolean modelIsChildOrdered(String name) 
		{
			switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}

		public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
		{
			switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}

		public Class<?> modelGetChildType(String name)
		{
			switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
			}
		}

		public List<String> modelGetReferenceNames()
		{
			return Collections.emptyList();
		}

		public List<IClassEntity> modelGetReferences()
		{
			return new LinkedList<IClassEntity>();		
		}

		/**
		 * Every name is rejected, because this class has no association references.
		 */
		public List<IClassEntity> modelGetReferences(String name)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
		}

		public boolean modelIsReferenceAtpSplitable(String name) {
			switch (name) {
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		}

		public boolean modelIsReferenceAutosarOrig(String name) {
			switch (name) {
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		}

		public boolean modelIsReferenceOrdered(String name)
		{
			switch (name) {

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		}

		public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
		{
			switch (name) {

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
			}
		}

		public void modelAddReference(String name, IClassEntity ref)
		{
			switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
		}

		public void modelRemoveReference(String name, IClassEntity ref)
		{
			switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
		}

		public boolean modelIsSingleValueReference(String name)
		{
			switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
		}

		public Class<?> modelGetReferenceType(String name)
		{
			switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
		}

		// Attributes

		private static List<String> s_modelAttributeNames = null; 

		/**
		 * The list is built on the first call and then shared, and it is unmodifiable so that
		 * callers cannot change it.
		 */
		public List<String> modelGetAttributeNames()
		{
			// Two threads may each build the list at the same time; both results hold the same
			// names.
			if (null == s_modelAttributeNames) {
				List<String> modelAttributeNames = Arrays.asList(new String[] {
					"elementByteValue",
					"elementPosition"});
				s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
			}
			return s_modelAttributeNames;
		}

		/**
		 * Returns a list with zero or one element: a set value is boxed as a Long, and an unset
		 * value gives an empty list.
		 */
		public List<Object> modelGetAttribute(String name)
		{
			List<Object> results = new LinkedList<Object>();
			switch (name) {
				case "elementByteValue":
					if (isElementByteValueValid())
						results.add(getElementByteValue());
					break;
				case "elementPosition":
					if (isElementPositionValid())
						results.add(getElementPosition());
					break;
			// Unknown names throw instead of returning an empty list, which tells them apart from
			// an unset attribute.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
			return results;
		}

		/**
		 * Values come in attribute-name order, but unset ones are left out, so list positions do
		 * not map to names; for example, with only the position set the list is that single value.
		 */
		public List<Object> modelGetAttributes()
		{
			List<Object> results = new LinkedList<Object>();
				if (isElementByteValueValid())
					results.add(getElementByteValue());
				if (isElementPositionValid())
					results.add(getElementPosition());
			return results;
		}

		/**
		 * The generic setter writes through immediately, like the typed setters.
		 */
		public void modelAddAttribute(String name, Object value)
		{
			switch (name) {
				case "elementByteValue":
					// The cast and unboxing mean a null value throws NullPointerException and a
					// non-Long value throws ClassCastException.
					setElementByteValue((Long)value);
					break;
				case "elementPosition":
					setElementPosition((Long)value);
					break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		}

		/**
		 * The value argument is ignored; removing only marks the attribute as unset and saves
		 * NULL.
		 */
		public void modelRemoveAttribute(String name, Object value)
		{
			switch (name) {
				case "elementByteValue":
					setElementByteValueInvalid();
					break;
				case "elementPosition":
					setElementPositionInvalid();
					break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		}

		/**
		 * Both attributes hold one value each, which matches the zero-or-one lists returned by
		 * modelGetAttribute.
		 */
		public boolean modelIsSingleValueAttribute(String name)
		{
			switch (name) {
				case "elementByteValue":
					return true;
				case "elementPosition":
					return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		}

		/**
		 * The primitive long type is reported, while the attribute lists hold boxed Long values.
		 */
		public Class<?> modelGetAttributeType(String name)
		{
			switch (name) {
				case "elementByteValue":
					return long.class;
				case "elementPosition":
					return long.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
			}
		}




		// verification

		public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
		{
			// Only AbstractVerifier knows how to check this class; a missing or other verifier is
			// reported on status when status is non-null, and otherwise nothing happens.
			if (verifier instanceof AbstractVerifier) {
				((AbstractVerifier)verifier).verifyDefaultValueElement(this, status);
			} else if (verifier == null) {
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement"));
			} else {
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement"));
			}
		}

		public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
			// Custom attribute definitions are looked up by the factory's model type and the fixed
			// entity name "DefaultValueElement".
			return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DefaultValueElement");
		}

		public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
			return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DefaultValueElement", attributeName);
		}
}

/*
 * Persists a model element that holds one byte-order enum value in the CMN_ByteOrder table and
 * belongs to one owning SwBaseType. Static loaders run a query and, for each row, reuse the
 * instance in the PersistentEntityCache or build and cache a new one that reads its "content"
 * column. Changing the content calls dbSave at once, which inserts a row on first save or updates
 * it later, inside a transaction it opens only when none is active. The owner link is loaded
 * lazily through a join that fills every cached ByteOrder at once, guarded by a per-class loaded
 * flag. Setting the owner keeps both sides in step, and clearing it deletes this element's row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.byteorder;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.byteorder.IByteOrder;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes.SwBaseType;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class ByteOrder extends AbstractARObject implements IPersistentEntity, IByteOrder, IConstants, IModelElementNames
{
	/**
	 * Null means the value is invalid or unset; dbSave writes it as SQL NULL and isContentValid
	 * reports false.
	 */
	protected ByteOrderEnum m_content;
	

	/**
	 * Creates a detached instance with no database binding; newInstance uses it, and nothing is
	 * written until dbSave is called with a TresosDB.
	 */
	public ByteOrder() {
		
	}
	
	/**
	 * Returns the interface type for the generic model, while dbGetType returns the concrete class
	 * that serves as the cache key in every lookup here.
	 */
	public Class<? extends IEntity> getClassType() {
		return IByteOrder.class;
	}

	public Class<?> dbGetType() {
		return ByteOrder.class;
	}

	/**
	 * Binds to the database and id, then runs dbLoad's own query; dbLoad throws TresosDBException
	 * when the id is negative or the database is null.
	 */
	@Deprecated
	public ByteOrder(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Reads from a row the caller has already positioned; attributes must name the selected
	 * columns in the order they follow the ID column.
	 */
	@Deprecated
	public ByteOrder(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged, so super.dbSetTresosDB runs only on a real
	 * change.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table; the statement is cached under its key and built on first use.
	 * No attribute list is passed, so each newly built instance runs its own dbLoad query.
	 */
	public static LinkedHashSet<IByteOrder> dbClassLoadByteOrder(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ByteOrder_selectIds");

		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ByteOrder_selectIds", accessor.createSelectIds("CMN_ByteOrder", "ID", null, null));
		}

		return dbClassLoadByteOrder(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the first entity of the loaded set, or null when no row matched or binding the id
	 * failed; SQL errors are queued on the TresosDB, not thrown.
	 */
	public static IByteOrder dbClassLoadByteOrder(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ByteOrder_selectClassById", 
				accessor.createSelectRowById("CMN_ByteOrder", "ID", null, null));

		try {
			selectClassById.setLong(1, id);

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IByteOrder> loadedClasses = dbClassLoadByteOrder(tresosDB, selectClassById, null, recurse);

		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IByteOrder> dbClassLoadByteOrder(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadByteOrder(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader. The accessor lock is held while the result set is read, so other users of the
	 * same accessor wait until the rows are consumed. When referingIds is given, each row also
	 * yields a pair of its last column and the entity. Errors are queued and the entities
	 * collected so far are returned.
	 */
	public static LinkedHashSet<IByteOrder> dbClassLoadByteOrder(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
			List<Pair<Long, IByteOrder>> referingIds) {
		LinkedHashSet<IByteOrder> classes = new LinkedHashSet<IByteOrder>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// Column count of the result, so getLong(columns) reads the last column; -1 is
				// used when no pairs are wanted and is then never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() :-1;

				while (result.next()) {
					IByteOrder o = dbClassLoadCreateClassByteOrder(tresosDB, result, attributes);
					// A null comes back when reading the row's id failed; that row is skipped and
					// the rest are still read.
					if (o == null) {
						continue;
					}

					classes.add(o);
					
					if (referingIds != null) {						
						referingIds.add(new Pair<Long, IByteOrder>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced data is loaded only after the lock is released and the result set is
			// closed, so each entity's own queries run outside this loop.
			if (recurse) {
				for (IByteOrder o : classes) {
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
	 * Column 1 holds the ID. The cache lookup keeps one instance per id, so two queries that
	 * return the same row yield the same object. A new instance reads from the current row when
	 * attributes are given, otherwise it issues its own query.
	 */
	private static IByteOrder dbClassLoadCreateClassByteOrder(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IByteOrder o = (IByteOrder)(accessor.getPersistentEntityCache().getEntity(ByteOrder.class, id));
			if (o == null) {
				if (attributes == null) {
					o = new ByteOrder(tresosDB, id);
				} else {
					o = new ByteOrder(tresosDB, id, result, attributes);
				}

				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}

			return o;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}
	
	public boolean dbLoad() throws TresosDBException 
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the content from the given row, or from a query of its own. Returns false when the id
	 * has no row or a SQL or database error was queued, and true once the content is set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{		
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) 
		{
			boolean ownQuery = false;
			// The caller's row is used only when both the row and its attribute list are given;
			// otherwise attributes is replaced by {"content"} so the index below matches the query
			// built here.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ByteOrder_selectClassSingleAttributes");
				String[] attrs = { "content" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ByteOrder_selectClassSingleAttributes", 
							accessor.createSelectRowById("CMN_ByteOrder", "ID", null, attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// next() moves onto the single row for this id; an empty result means the id
					// is not in the table.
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
				// While the flag is set, dbSave returns at once, so setContent below does not
				// write the just-read value back to the table.
				m_dbLoop = true;
				int idx;   
				// column 1 holds the ID, attribute columns follow it
				idx = attributes.indexOf("content") + 2;
				// Tests the column's type from the result metadata; for any other type the string
				// goes to ByteOrderEnum.valueOf, which throws IllegalArgumentException for a name
				// not in the enum. With attributes {"content"}, indexOf gives 0 and idx is 2.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {            
					setContent(ByteOrderEnum.valueOf(result.getString(idx)));
				} else {
					setContentInvalid();
				}
				// Only a result opened here is closed; a caller's result stays open so it can move
				// to its next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Clears the inherited custom-attribute field after each successful load.
			m_customAttributes = null;

			return true;
		}
	}
	
	/**
	 * Loads only the owner link; recurse is false, so the shared loaded flag can skip the query.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		 
		dbLoadSwBaseType(false);
	}
	
	/**
	 * Detached or never-saved instances are not written here, so setContent on a new object
	 * changes only memory until dbSave(tresosDB) is called.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}

		dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs must share a bit with DB_SAVE_BOTH. An already persistent object saved with an explicit
	 * TresosDB returns at once unless only associations are requested; an object persisted in
	 * another TresosDB is rejected.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	
		if (m_dbLoop) {
			return;
		}

		if (tresosDB != null) {
			if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// For example, dbSave(sameDb) on a row that already exists returns here with no write,
		// while dbSave(sameDb, DB_SAVE_ASSOCIATIONS) goes on.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means saving into the current database; a non-null one binds this object
		// to it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// modelGetParent is the owning SwBaseType, loaded lazily, so this check may itself query
		// the join table.
		if (parentEntity instanceof IEntity && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Remembers whether a caller's transaction is active, so this call commits or rolls back
		// only a transaction it began itself.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS rewrites references only and needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {

				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
													
				dbSaveSwBaseType(DB_SAVE_ASSOCIATIONS);
			} 
			else if (m_dbId < 0) 
			{

				// Insert path for a new object: one row with the content column, after which the
				// generated id is fetched.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ByteOrder_insertSingleAttributes");

				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ByteOrder_insertSingleAttributes", 
							accessor.createInsertRow("CMN_ByteOrder", null, new String[] { "content" }));
					}

					if (isContentValid()) {
						insertSingleAttributes.setString(1, getContent().toString());
					} else {
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}

					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						// Returning before the commit leaves this call's own transaction open, so
						// the finally block rolls it back.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// The id is set before the cache entry is added, because the cache keys
					// entities by class and id.
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Also writes the owner link when the association bit is set in refs.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) 
				{ 
					dbSaveSwBaseType(DB_SAVE_ASSOCIATIONS);
				}
			} 
			else 
			{	
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ByteOrder_updateSingleAttributes");

				try {
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("ByteOrder_updateSingleAttributes", 
							accessor.createUpdateRow("CMN_ByteOrder", "ID", null,
							new String[] { "content" }));					
					}

					if (isContentValid()) {
						updateSingleAttributes.setString(1, getContent().toString());
					} else {
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}

					// Parameter 1 is the content and parameter 2 the ID in the row's WHERE clause.
					updateSingleAttributes.setLong(2, m_dbId);
					
					// Exactly one row must change; any other count is queued as an error and the
					// update is rolled back in the finally block.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ByteOrder"));
						return;
					}

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} 
		finally {
			// Rolls back whenever the transaction this call began is still open, which is the case
			// after an early return or a SQLException.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Unlinking the owner first also keeps the owner's side in step before the row is removed.
	 */
	public void dbDelete() throws TresosDBException 
	{		
		if (!dbIsPersistent()) {
			return;
		}				 				
		unsetAllSwBaseType(); 
		// Unlinking calls dbUnsetSwBaseType, which enters dbDelete again and removes the row; when
		// the row is no longer persistent after that, the outer call ends here instead of deleting
		// twice.
		if (!dbIsPersistent()) {
			return;
		}
  
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ByteOrder_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ByteOrder_removeSingleAttributes", 
						accessor.deleteRowById("CMN_ByteOrder", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked here, unlike in dbSave.
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e) {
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
				
		// Dropping the cache entry and resetting id and database detaches the object, so a later
		// load of that id builds a new instance.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	 
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * The owning SwBaseType. dbLoadSwBaseType fills it for every cached ByteOrder at once, so an
	 * instance may receive its owner while another instance is loading.
	 */
	private ISwBaseType m_swBaseType = null;
	
	/**
	 * Saves at once through dbSave, which does nothing for a detached object and is skipped during
	 * dbLoad by the loop flag.
	 */
	public synchronized void setContent(ByteOrderEnum content) throws TresosDBException {
		m_content = content;

		dbSave();
	}
	
	public synchronized ByteOrderEnum getContent() {
 
		return m_content;
	}
	
	public synchronized boolean isContentValid() {

		return m_content != null;
	}
 
	/**
	 * The content is required for this element.
	 */
	public synchronized boolean isContentOptional() {
		return false;
	}
	
	/**
	 * Stores null, which dbSave writes as SQL NULL.
	 */
	public synchronized void setContentInvalid() throws TresosDBException {

		m_content = null;

		dbSave();
	}

	protected void setSwBaseType_(ISwBaseType swBaseType) {
		setSwBaseType(swBaseType);
	}

	/**
	 * The cast throws ClassCastException when the owner is some other ISwBaseType implementation.
	 */
	protected SwBaseType getSwBaseType_() {
		dbLoadSwBaseType(false);
		return (SwBaseType)m_swBaseType;
	}
	
	/**
	 * Loads the stored link first so the identity check compares against the table's state;
	 * setting the same owner again is a no-op.
	 */
	public void setSwBaseType(ISwBaseType swBaseType) 
		throws TresosDBException 
	{
		dbLoadSwBaseType(false);

		if (m_swBaseType == swBaseType) {
			return;
		}

		checkSetSwBaseType(swBaseType);

		nonRecursiveSetSwBaseType(swBaseType);
	
	}
	
	/**
	 * Keeps both sides of the link in step without calling back into this object's public setter.
	 * The old owner forgets this element; a null owner then deletes this element, while a new
	 * owner first drops its previous ByteOrder and then points at this one.
	 */
	public void nonRecursiveSetSwBaseType(ISwBaseType swBaseType) 
		throws TresosDBException 
	{
		dbLoadSwBaseType(false);

		if (m_swBaseType == swBaseType) {
			return;
		}

		ISwBaseType old = m_swBaseType;

		if (old instanceof SwBaseType) {
			((SwBaseType)old).nonRecursiveSetByteOrder(null);
		}

		// Clearing the owner deletes this element's row and unbinds it from its database.
		if (swBaseType == null) {
			m_swBaseType = null;
			
			// delete self from database
			dbUnsetSwBaseType(old);
			dbSetTresosDB(null);
		}

		m_swBaseType = swBaseType;

		if (m_swBaseType != null) 
		{
			// For example, if owner A holds ByteOrder X and Y is given owner A, X is unlinked
			// here, which deletes X, and A then points at Y.
			if (m_swBaseType.getByteOrder() instanceof ByteOrder) {
				((ByteOrder)m_swBaseType.getByteOrder()).nonRecursiveSetSwBaseType(null);
			}

			// Binding this object to the owner's database follows, so it ends up in the same
			// database as its owner.
			if (m_swBaseType instanceof SwBaseType) {
				((SwBaseType)m_swBaseType).nonRecursiveSetByteOrder(this);
			}

			// save to database
			dbSetTresosDB(m_swBaseType.dbGetTresosDB());
			dbSetSwBaseType(m_swBaseType);
		}
 
	}
 
	/**
	 * A null owner is always allowed. A persisted element with no parent cannot be given one, and
	 * an owner in a different TresosDB is rejected when both have a database.
	 */
	private void checkSetSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		if (swBaseType == null) {
			return;
		}

		if (dbGetTresosDB() != null && modelHasParent() == false) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && swBaseType.dbGetTresosDB() != null && dbGetTresosDB() != swBaseType.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unlinks the owner, which deletes this element's row through nonRecursiveSetSwBaseType.
	 */
	protected void unsetAllSwBaseType() throws TresosDBException 
	{
		setSwBaseType(null);
	}

	public ISwBaseType getSwBaseType() 
		throws TresosDBException 
	{
		dbLoadSwBaseType(false);
		
		return m_swBaseType;
	}

	/**
	 * Triggers the lazy load, so the answer reflects the table for a persistent object.
	 */
	public boolean isSwBaseTypeValid() 
		throws TresosDBException 
	{
		dbLoadSwBaseType(false);
		
		return m_swBaseType != null;
	}
	
	public boolean isSwBaseTypeOptional() {
		return false;
	}
		
	private void dbSetSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		dbSetSwBaseType(swBaseType, DB_SAVE_BOTH);
	}

	private void dbSetSwBaseType(ISwBaseType swBaseType, int ref) throws TresosDBException {
	}

	private void dbUnsetSwBaseType(ISwBaseType swBaseType) 
	{
		dbDelete();
	}

	/**
	 * One join query reads every SwBaseType together with the ByteOrder id it refers to. Each pair
	 * sets that ByteOrder's owner field, then the class-wide loaded flag is set so later calls on
	 * any ByteOrder skip the query unless recurse is true. Detached objects return at once and
	 * keep their in-memory link.
	 */
	protected void dbLoadSwBaseType(boolean recurse) 
		throws TresosDBException 
	{
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {

			// The flag is kept in the shared cache, keyed by class and 0, so it covers all
			// ByteOrder instances of this database.
			if (recurse || cache.isLoaded(dbGetType(), 0) == false) {
				
				// The SwBaseType loader reads these columns from the join rows by name.
				List<String> dbLoadAttributesSwBaseType = Arrays.asList(new String[] { "shortName", "category", 
    "uuid", "baseTypeEncoding", "memAlignment", "baseTypeSize", "maxBaseTypeSize" }); 				PreparedStatement query = accessor.getPreparedStatement("ByteOrder_dbLoadSwBaseType");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ByteOrder_dbLoadSwBaseType",
							accessor.createSelectIdsFromJoin("CMN_SwBaseType", "ID", null, "CMN_ByteOrder", "ID", "ByteOrder_SwBaseType_ID", 
							dbLoadAttributesSwBaseType.toArray(new String[dbLoadAttributesSwBaseType.size()])));
					}     
					List<Pair<Long, ISwBaseType>> referencedIds = new ArrayList<Pair<Long, ISwBaseType>>();
					SwBaseType.dbClassLoadSwBaseType(m_tresosDB, query, dbLoadAttributesSwBaseType, recurse, referencedIds);	

					// Cleared first so this instance ends with no owner when no row of the join
					// names it.
					m_swBaseType = null;

					boolean isDbClassLoadByteOrder = false;
					for (Pair<Long, ISwBaseType> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IByteOrder other = (IByteOrder)cache.getEntity(dbGetType(), id);
						// At most one full ByteOrder load per call: the first id missing from the
						// cache loads the whole table without recursion, and the lookup is
						// retried.
						if (other == null && isDbClassLoadByteOrder == false) {
							dbClassLoadByteOrder(m_tresosDB, false);
							isDbClassLoadByteOrder = true;
		
							other = (IByteOrder)cache.getEntity(dbGetType(), id);
						}
						
						// Writes the owner field directly, with no save or back-link calls,
						// because the data came from the table.
						if (other instanceof ByteOrder) {
							((ByteOrder)other).m_swBaseType = referencedId.getLast();
						}
					}

					cache.setLoaded(dbGetType(), 0);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
			}
		}
	}
	
	/**
	 * Writes the owner link only for a persistent object that has an owner.
	 */
	protected void dbSaveSwBaseType(int ref) throws TresosDBException 
	{
		if (!dbIsPersistent()) {
			return;
		}

		ISwBaseType swBaseType = m_swBaseType;

		if (swBaseType != null) {
			dbSetSwBaseType(swBaseType, ref);
		}
	}

	/**
	 * Lists three parent types, while modelGetParent consults only the owning SwBaseType.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISwBaseType.class });
	}

	/**
	 * The parent is the owning SwBaseType, loaded lazily, or null when there is none.
	 */
	public IClassEntity modelGetParent() {
		IByteOrder self = this;
		
		IClassEntity parent = null;

		parent = (IClassEntity)self.getSwBaseType();

		if (parent != null) {
			return parent;
		}

		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}	
	
 	public IClassEntity newInstance() {
		return new ByteOrder();
	}
	
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	/**
	 * The element has no children or references; every name-based child and reference method below
	 * throws TresosDBException with CODE_INVALID_TYPE for any name.
	 */
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
	
	public List<IClassEntity> modelGetChilds(String name) {
		 
		return new LinkedList<IClassEntity>();
	}
	
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	} 
	
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	} 
	
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	
	
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	} 
	
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
 

	public List<IClassEntity> modelGetReferences() {
		 List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
		 
	}
	
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); 
	}
	
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) { 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) { 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) { 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built on first call to modelGetAttributeNames and shared by all instances as an unmodifiable
	 * list.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) { 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}		
	}
	
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { 
				"content"
			});
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}	
	
	/**
	 * Returns an empty list when the content is invalid and a one-element list otherwise; any name
	 * but "content" throws.
	 */
	public List<Object> modelGetAttribute(String name) {

		List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "content":
		if (isContentValid()) {
			results.add(getContent());
		}
				return results;
        }

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	/**
	 * Same as modelGetAttribute("content"): empty or holding one value.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		if (isContentValid()) results.add(getContent());
		 
		return results;
	}
	
	/**
	 * The value must be a ByteOrderEnum or the cast throws ClassCastException; a null value marks
	 * the content invalid, like modelRemoveAttribute.
	 */
	public void modelAddAttribute(String name, Object value) {    
        switch (name) {       		
            case "content":
		setContent((ByteOrderEnum)value);
				return;
		}
	
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	/**
	 * The value argument is ignored; the single content value is cleared and saved.
	 */
	public void modelRemoveAttribute(String name, Object value) {
        switch (name) {       		 
            case "content":
		setContentInvalid();
				return;
        }    

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
            case "content":
				return true;
        }
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	public Class<?> modelGetAttributeType(String name) {        
        switch (name) {        
            case "content":
				return ByteOrderEnum.class;		
        }            

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * No checks are made; a non-null status only gets a not-supported entry for this class.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(ByteOrder.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		
		// Definitions are looked up by the factory's model type and the element name "ByteOrder".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ByteOrder");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ByteOrder", attributeName);
	}
}

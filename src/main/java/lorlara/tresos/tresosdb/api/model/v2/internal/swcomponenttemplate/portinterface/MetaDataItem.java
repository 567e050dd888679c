/*
 * Maps one metadata item, with an optional long "length" value, to a row of the SWC2_MetaDataItem
 * table and keeps the in-memory object and the database row in step. Static loaders turn query
 * rows into instances and share them through the accessor's persistent entity cache, so each
 * database ID maps to one object. Its links are filled lazily: the text value child keeps this
 * item's ID in its own CMN2_ValueSpecification row, and the owning set is found through a join on
 * MetaDataItem_MetaDataItemSet_ID. Each loader, on its first call, fills these links for every
 * cached item at once and then marks that query as loaded. Every setter writes through to the
 * database at once, wrapped in a transaction of its own unless the caller already holds one.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.TextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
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
 * Persistent entity with a single attribute (length), one child (the metaDataItemType text value)
 * and one parent (the owning metadata item set); it has no association references.
 */
public class MetaDataItem extends AbstractARObject implements IPersistentEntity, IMetaDataItem, IConstants, IModelElementNames {
	/**
	 * Bit mask of which optional attributes hold a value; only bit 0 (length) is used, and it
	 * starts cleared so length is invalid until it is set or loaded.
	 */
	private long m_validMask = 0;
	/**
	 * Raw length value; it only counts when bit 0 of m_validMask is set, and it stays at 0
	 * otherwise.
	 */
	protected long m_length;
	
	/**
	 * Builds a detached item with no TresosDB and no ID; newInstance uses this constructor, and
	 * the item becomes persistent only through dbSave with a TresosDB.
	 */
	public MetaDataItem() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IMetaDataItem.class;
	}

	/**
	 * Returns the implementation class rather than the interface, because the entity cache and its
	 * loaded flags are keyed by this class.
	 */
	@Override
	public Class<?> dbGetType() {
		return MetaDataItem.class;
	}

	/**
	 * @deprecated use {@link #dbClassLoadMetaDataItem}(TresosDB, long, boolean) instead
	 */
	@Deprecated
	public MetaDataItem(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws when the ID is negative or no
		// TresosDB is set; this path runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated Avoids lazy loading
	 */
	@Deprecated
	public MetaDataItem(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the current row of a result that the caller has already
		// positioned, so no extra query runs and the result is not closed here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is unchanged stops the propagation below from repeating for
		// entities that are already attached.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// Moves the text value child along with this item so that both are bound to the same
		// database.
		if (m_metaDataItemType != null)
			((AbstractARObject)m_metaDataItemType).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of SWC2_MetaDataItem; the ID-only select gives a null attribute list, so
	 * each item that is not already cached runs its own dbLoad query.
	 */
	public static LinkedHashSet<IMetaDataItem> dbClassLoadMetaDataItem(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor by name, so the SQL is built only on
		// first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("MetaDataItem_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("MetaDataItem_selectIds", accessor.createSelectIds("SWC2_MetaDataItem", "ID", null, null));
		}
		return dbClassLoadMetaDataItem(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single item by database ID and returns null when no row matches or the ID cannot be
	 * bound.
	 */
	public static IMetaDataItem dbClassLoadMetaDataItem(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this one builds its statement through createPreparedStatement
		// on each call instead of looking it up by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("MetaDataItem_selectClassById", accessor.createSelectRowById("SWC2_MetaDataItem", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) { 
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
			return null; 
		}

		LinkedHashSet<IMetaDataItem> loadedClasses = dbClassLoadMetaDataItem(tresosDB, selectClassById, null, recurse);
		// The result set holds at most the one item for this ID, so its first element is the
		// answer.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that does not collect referring IDs.
	 */
	public static LinkedHashSet<IMetaDataItem> dbClassLoadMetaDataItem(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadMetaDataItem(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Shared loader: each row becomes a cached instance, and when referingIds is given, the last
	 * column of the row is read as the ID of the entity that refers to it. Query and SQL errors
	 * are queued on the TresosDB and not thrown, so callers get an empty or partial set instead.
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IMetaDataItem> dbClassLoadMetaDataItem(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMetaDataItem>> referingIds) {
		LinkedHashSet<IMetaDataItem> classes = new LinkedHashSet<IMetaDataItem>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps other threads from reusing the shared prepared
			// statement and its result while the rows are read.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// The referring ID is taken from the last column; for example, a row with columns
				// ID, length and owner ID has a column count of 3, so column 3 is read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while(result.next()) {
					IMetaDataItem o = dbClassLoadCreateClassMetaDataItem(tresosDB, result, attributes);
					// Rows whose ID could not be read give null and are skipped.
					if (o == null) continue;

					classes.add(o);
					// Pairs the referring ID with the loaded item so that the caller can wire up
					// the back link.
					if (referingIds != null)
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				// Closed on the normal path only; an SQLException thrown during iteration goes to
				// the outer catch.
				result.close();
			}
			// References are loaded after the lock is released and after every row has been read,
			// so the nested queries do not run against the open result.
			if (recurse) {
				for(IMetaDataItem o : classes)
				((IPersistentEntity)o).dbLoadReferenced();
			}
			return classes;
		}
		catch (SQLException e) {
			// The error is queued and whatever was collected before the failure is returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 is taken as the ID; a cached instance is reused so that loading the same row twice
	 * gives the same object.
	 */
	private static IMetaDataItem dbClassLoadCreateClassMetaDataItem(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IMetaDataItem o = (IMetaDataItem)accessor.getPersistentEntityCache().getEntity(MetaDataItem.class, id);
			if (o == null) {
				// With no attribute list, the constructor runs its own single-row query; otherwise
				// it reads the attributes from this row.
				if (attributes == null) {
					o = new MetaDataItem(tresosDB, id);
				} else {
					o = new MetaDataItem(tresosDB, id, result, attributes);
				}
				// Caching right after construction lets later lookups by ID, including those in
				// the link loaders, find this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the attributes either from a given row and attribute list or, when either is null,
	 * from its own query by m_dbId. It returns false when the row is missing or an SQL error was
	 * queued, and throws when the ID or TresosDB is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// A result passed without an attribute list is ignored and replaced by a fresh query.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("MetaDataItem_selectClassSingleAttributes");

					String[] attrs = new String[] {"length"

				};
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("MetaDataItem_selectClassSingleAttributes",
							accessor.createSelectRowById("SWC2_MetaDataItem", "ID", null, attrs));
					}
					// The attribute order must match the column order of the select, because the
					// column index below is derived from it.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The own query is moved to its first row here, while a caller's result is
					// expected to be positioned on a row already.
					if (result == null || !result.next()) return false;
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While this flag is set, dbSave returns at once, so the setters called below
				// update the fields without writing the just-read values back to the database.
				m_dbLoop = true;


				// Column 1 holds the ID, so an attribute at list position i sits in JDBC column
				// i+2; for example, "length" at index 0 is read from column 2.
				int idx = attributes.indexOf("length")+2;
				// A column reported with type NULL marks length as invalid instead of storing 0 as
				// a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setLength(result.getLong(idx));
				}
				else setLengthInvalid();
				// Only a result that this method opened is closed; a caller's result stays open
				// for its remaining rows.
				if (ownQuery) result.close();
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// Clears the cached custom attributes so that they are read afresh after a reload.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Fills both lazy links; each loader returns at once when its query has already run for
		// this class.
		dbLoadMetaDataItemType(false); 
		dbLoadMetaDataItemSet(false); 
	}

	/**
	 * Writes changes to an item that is already persistent; a detached item or one with no ID is
	 * left alone, because this is called from every setter.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		/* Do not create item if no TresosDB is set */
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Re-entrant saves during dbLoad are ignored.
		if (m_dbLoop) return;
		// An item that already has an ID in one database cannot be saved into another; an unsaved
		// item may change its database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
			if (m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		// refs must carry at least one of the entity and association flags.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving a persistent item into its database again only does work when associations are
		// requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// With no database given, the current one is used; otherwise the given database becomes
		// this item's database.
		if (tresosDB == null)
		tresosDB = m_tresosDB;
		else
		m_tresosDB = tresosDB;
		// The parent must already live in the same database, or the parent links written later
		// could not resolve.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started, committed and rolled back here only when the caller does not
		// already hold one, so nested saves join the outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			// Association-only saves rewrite the links and need an ID that already exists.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveMetaDataItemType(DB_SAVE_ASSOCIATIONS); 
				dbSaveMetaDataItemSet(DB_SAVE_ASSOCIATIONS); 
			}
			else {
				// A new item is inserted; an item that already has an ID has its attribute row
				// updated instead.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MetaDataItem_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) 
							insertSingleAttributes = accessor.createPreparedStatement("MetaDataItem_insertSingleAttributes", accessor.createInsertRow("SWC2_MetaDataItem", null, new String[] {"length"

						}));
								// An invalid length is stored as SQL NULL, which dbLoad reads back
								// as invalid.
								if (isLengthValid()) {
						insertSingleAttributes.setLong(1, getLength());
					}
					else { 
						insertSingleAttributes.setNull(1, Types.INTEGER);
					}
						// Inserting anything other than exactly one row queues an error and
						// returns; the finally block then rolls back the transaction that this
						// method started.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated key of the insert becomes this item's ID, which marks it
						// as persistent from here on.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes, the cache entry and the child's entity row can only be
					// written once the ID exists; the child row then stores this ID as its owner.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveMetaDataItemType(DB_SAVE_ENTITY); 
					// Link rows are written only when the caller asked for associations.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveMetaDataItemType(DB_SAVE_ASSOCIATIONS); 
						dbSaveMetaDataItemSet(DB_SAVE_ASSOCIATIONS); 
					}
				}
				else {
					// Update path: only the length column changes, and the row is addressed by ID
					// in parameter 2.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MetaDataItem_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("MetaDataItem_updateSingleAttributes", accessor.createUpdateRow("SWC2_MetaDataItem", "ID", null, new String[] {"length"

						}));
								if (isLengthValid()) {
						updateSingleAttributes.setLong(1, getLength());
					}
					else {
						updateSingleAttributes.setNull(1, Types.INTEGER);
					}
						// Parameter 1 is the length, parameter 2 the WHERE ID; an update that
						// touches anything other than one row queues an error and returns.
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC2_MetaDataItem"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// A commit happens only for a transaction opened here; early returns skip it.
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// A transaction that this method opened and still finds open, after an early return or
			// an exception, is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A detached item has no row to remove.
		if (!dbIsPersistent()) return;
		// The child and the parent are detached first; detaching the parent goes through
		// dbUnsetMetaDataItemSet, which calls dbDelete again and can finish the deletion inside
		// that nested call.
		unsetAllMetaDataItemType(); 
		unsetAllMetaDataItemSet(); 
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attribute rows are removed before the entity row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// The same join-or-own transaction rule as in dbSave applies here.
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MetaDataItem_removeSingleAttributes");
				if (removeSingleAttributes == null) 
					removeSingleAttributes = accessor.createPreparedStatement("MetaDataItem_removeSingleAttributes", accessor.deleteRowById("SWC2_MetaDataItem", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a failure to delete is queued as an
				// error.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
			accessor.rollbackTransaction();
		}
		// After removal from the cache and with the ID at -1, later dbSave() calls return early
		// and dbLoad throws, so the object stays detached unless it is saved with a TresosDB
		// again.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owned text value child; null means unset or not yet loaded, and dbLoadMetaDataItemType fills
	 * it.
	 */
	private ITextValueSpecification m_metaDataItemType = null;

	/**
	 * Owning set, filled lazily by dbLoadMetaDataItemSet; null means no parent.
	 */
	private IMetaDataItemSet m_metaDataItemSet = null;



	/**
	 * Stores the value, sets valid bit 0 and writes through with dbSave, which does nothing for a
	 * detached item.
	 */
	@Override
	public synchronized void setLength(long length) throws TresosDBException {
		m_length = length;
		m_validMask |= (1L << 0);
		dbSave();
	}

	@Override
	public synchronized long getLength() {
		return m_length;
	}

	@Override
	public synchronized long getValidLength() throws TresosDBException {
		// Throws instead of returning the 0 kept for an unset length.
		if (!isLengthValid()) { 
			throw newInvalidQueryException("Length"); 
		}
		return getLength();
	}

	@Override
	public synchronized boolean isLengthValid() {
		// Tests bit 0; for example, a mask of 1 gives true and a mask of 0 gives false.
		return (m_validMask & (1L << 0)) == (1L << 0);
	}

	@Override
	public synchronized boolean isLengthOptional() {
		// Length may be absent from the model, so an invalid length is not an error.
		return true;
	}

	@Override
	public synchronized void setLengthInvalid() throws TresosDBException {
		// Clears bit 0 but keeps m_length, so getLength can still return the old number even
		// though isLengthValid is false.
		m_validMask &= ~(1L << 0);
		dbSave();
	}


	/**
	 * Protected pass-through to the public setter.
	 */
	protected void setMetaDataItemType_(ITextValueSpecification metaDataItemType) {
		setMetaDataItemType(metaDataItemType);
	}

	/**
	 * Loads the link first, so the returned child reflects the database.
	 */
	protected TextValueSpecification getMetaDataItemType_() {
		dbLoadMetaDataItemType(false);
		return (TextValueSpecification)m_metaDataItemType;
	}

	@Override
	public void setMetaDataItemType(ITextValueSpecification metaDataItemType) throws TresosDBException 
	{ 
		// The link is loaded before comparing, so that an unloaded null is not mistaken for the
		// current value.
		dbLoadMetaDataItemType(false);
		if (m_metaDataItemType == metaDataItemType) {
			return;
		}
		// Validation happens before either side of the link changes.
		checkSetMetaDataItemType(metaDataItemType);
		// The change is handed to the child's nonRecursiveSetMetaDataItem: null detaches the
		// current child, anything else attaches the new child to this item.
		if (metaDataItemType == null) {
			((TextValueSpecification)m_metaDataItemType).nonRecursiveSetMetaDataItem(null);
		}
		else {
			((TextValueSpecification)metaDataItemType).nonRecursiveSetMetaDataItem(this);
		}
	}

	/**
	 * Updates only this side of the link and, for a non-null child, writes the child's owner
	 * column; callers on the child's side use this to avoid calling back.
	 */
	public void nonRecursiveSetMetaDataItemType(ITextValueSpecification metaDataItemType) throws TresosDBException {
		dbLoadMetaDataItemType(false);
		if (m_metaDataItemType == metaDataItemType) {
			return;
		}
		m_metaDataItemType = metaDataItemType;
		if (m_metaDataItemType != null) {
			// Only a non-null child gets its foreign key written here.
			dbSetMetaDataItemType(m_metaDataItemType);
		}
	}

	/**
	 * Rejects a child that is a root in some database (it has a TresosDB but no parent) and a
	 * child from a different database; null always passes.
	 */
	private void checkSetMetaDataItemType(ITextValueSpecification metaDataItemType) throws TresosDBException 
	{ 
		if (metaDataItemType == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)metaDataItemType).modelGetParent();
		if (metaDataItemType.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && metaDataItemType.dbGetTresosDB() != null && dbGetTresosDB() != metaDataItemType.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to detach the child before the row is removed.
	 */
	protected void unsetAllMetaDataItemType() throws TresosDBException { 
		setMetaDataItemType(null);
	}

	@Override
	public ITextValueSpecification getMetaDataItemType() throws TresosDBException { 
		dbLoadMetaDataItemType(false);
		return m_metaDataItemType;
	}

	@Override
	public ITextValueSpecification getValidMetaDataItemType() throws TresosDBException { 
		if (!isMetaDataItemTypeValid()) { 
			throw newInvalidQueryException("MetaDataItemType"); 
		}
		return getMetaDataItemType();
	}

	@Override
	public boolean isMetaDataItemTypeValid() throws TresosDBException { 
		// The link is loaded before checking, so an unloaded link is not reported as absent.
		dbLoadMetaDataItemType(false); 
		return m_metaDataItemType != null;
	}

	@Override
	public boolean isMetaDataItemTypeOptional() {
		return true;
	}

	private void dbSetMetaDataItemType(ITextValueSpecification metaDataItemType) throws TresosDBException { 
		dbSetMetaDataItemType(metaDataItemType, DB_SAVE_BOTH);
	}

	/**
	 * Writes the link by storing this item's ID in the child's CMN2_ValueSpecification row; a
	 * child that is not yet persistent is saved first so that it has an ID.
	 */
	private void dbSetMetaDataItemType(ITextValueSpecification metaDataItemType, int ref) throws TresosDBException { 
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A persistent child is saved again only for an association save, which lets its
				// own links be rewritten.
				if (!metaDataItemType.dbIsPersistent()) {
					((IPersistentEntity)metaDataItemType).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)metaDataItemType).dbSave(m_tresosDB, ref);
				}
				long otherId = metaDataItemType.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("MetaDataItem_dbSetMetaDataItemType");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("MetaDataItem_dbSetMetaDataItemType", accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] {"TextValueSpecification_MetaDataItem_ID"}));
						// Parameter 1 is the owner column value (this ID) and parameter 2 the
						// child row's ID in the WHERE clause.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}


			}
		}
	}

	/**
	 * Loads the child links of every MetaDataItem with one query and stores each child on its
	 * owner; afterwards, flag 0 in the cache marks the work as done for this class, and only
	 * recurse=true runs it again.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadMetaDataItemType(boolean recurse) { 
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					/* This query is already loaded */
					return;
				}

				// These attribute names set the column order that the text value loader reads.
				List<String> dbLoadAttributesMetaDataItemType = Arrays.asList(new String[] {
					"shortLabel", "value_VerbatimString"
				});

					PreparedStatement query = accessor.getPreparedStatement("MetaDataItem_dbLoadMetaDataItemType");
					try {
					if (query == null) {
						query = accessor.createPreparedStatement("MetaDataItem_dbLoadMetaDataItemType", accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "TextValueSpecification_MetaDataItem_ID", dbLoadAttributesMetaDataItemType.toArray(new String[dbLoadAttributesMetaDataItemType.size()])));
					}
						List<Pair<Long, ITextValueSpecification>> referencedIds = new ArrayList<Pair<Long, ITextValueSpecification>>();
						// Each pair holds the owner item ID, read from the last column, and the
						// loaded text value.
						TextValueSpecification.dbClassLoadTextValueSpecification(m_tresosDB, query, dbLoadAttributesMetaDataItemType, recurse, referencedIds);
						// Cleared first, so that this item ends with null when no child row refers
						// to it.
						m_metaDataItemType = null;
						boolean isDbClassLoadMetaDataItem = false;
						for(Pair<Long, ITextValueSpecification> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IMetaDataItem other = (IMetaDataItem)cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one full load of all items;
							// the flag keeps that from happening more than once per call.
							if (other == null && !isDbClassLoadMetaDataItem) {
								dbClassLoadMetaDataItem(m_tresosDB, false);
								isDbClassLoadMetaDataItem = true;
								other = (IMetaDataItem)cache.getEntity(dbGetType(), id);
							}
							// Each child is written directly into its owner's field, so one query
							// fills the link for all cached items.
							if (other instanceof MetaDataItem)
							((MetaDataItem)other).m_metaDataItemType = referencedId.getLast();
						}
						// Flag 0 is set even when no rows came back, so an empty result is not
						// queried again.
						cache.setLoaded(dbGetType(), 0);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}


			}
		}
	}

	/**
	 * Rewrites the child link only when both this item and the child reference exist.
	 */
	protected void dbSaveMetaDataItemType(int ref) throws TresosDBException { 
		if (dbIsPersistent() && m_metaDataItemType != null) {
			dbSetMetaDataItemType(m_metaDataItemType, ref);
		}
	}

	protected void setMetaDataItemSet_(IMetaDataItemSet metaDataItemSet) {
		setMetaDataItemSet(metaDataItemSet);
	}

	protected MetaDataItemSet getMetaDataItemSet_() {
		dbLoadMetaDataItemSet(false);
		return (MetaDataItemSet)m_metaDataItemSet;
	}

	@Override
	public void setMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException 
	{ 
		// The link is loaded before comparing, so an unloaded parent is not taken as null.
		dbLoadMetaDataItemSet(false);
		if (m_metaDataItemSet == metaDataItemSet) {
			return;
		}
		checkSetMetaDataItemSet(metaDataItemSet);
		// Unlike the child link, the parent link is changed from this side, and
		// nonRecursiveSetMetaDataItemSet updates both ends.
		nonRecursiveSetMetaDataItemSet(metaDataItemSet);
	}

	public void nonRecursiveSetMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException {
		dbLoadMetaDataItemSet(false);
		if (m_metaDataItemSet == metaDataItemSet) {
			return;
		}
		// The old set drops this item from its list before the new parent is recorded.
		IMetaDataItemSet old = m_metaDataItemSet;
		if (old instanceof MetaDataItemSet) {
			((MetaDataItemSet)old).nonRecursiveRemoveMetaDataItem(this);
		}
		// Clearing the parent deletes this item from the database and detaches it from its
		// TresosDB, so an item cannot stay persistent without a parent.
		if (metaDataItemSet == null) {
			m_metaDataItemSet = null;
			dbUnsetMetaDataItemSet(old);
			dbSetTresosDB(null);
		}
		// The item then joins the new set's list and the new set's database.
		m_metaDataItemSet = metaDataItemSet;
		if (m_metaDataItemSet != null) {
			if (m_metaDataItemSet instanceof MetaDataItemSet) {
				((MetaDataItemSet)m_metaDataItemSet).nonRecursiveAddMetaDataItem(this);
			}
			dbSetTresosDB(m_metaDataItemSet.dbGetTresosDB());
			dbSetMetaDataItemSet(m_metaDataItemSet);
		}
	}

	/**
	 * A persistent item without a parent is a root and cannot be given one; sets from a different
	 * database are rejected; null passes.
	 */
	private void checkSetMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException 
	{ 
		if (metaDataItemSet == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && metaDataItemSet.dbGetTresosDB() != null && dbGetTresosDB() != metaDataItemSet.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete; clearing the parent leads to the deletion of this row.
	 */
	protected void unsetAllMetaDataItemSet() throws TresosDBException { 
		setMetaDataItemSet(null);
	}

	@Override
	public IMetaDataItemSet getMetaDataItemSet() throws TresosDBException { 
		dbLoadMetaDataItemSet(false);
		return m_metaDataItemSet;
	}

	@Override
	public IMetaDataItemSet getValidMetaDataItemSet() throws TresosDBException { 
		if (!isMetaDataItemSetValid()) { 
			throw newInvalidQueryException("MetaDataItemSet"); 
		}
		return getMetaDataItemSet();
	}

	/**
	 * Goes through the getter, so the parent link is loaded before the check.
	 */
	@Override
	public boolean isMetaDataItemSetValid() throws TresosDBException {
		return getMetaDataItemSet() != null;
	}

	@Override
	public boolean isMetaDataItemSetOptional() {
		return true;
	}

	private void dbSetMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException { 
		dbSetMetaDataItemSet(metaDataItemSet, DB_SAVE_BOTH);
	}

	private void dbSetMetaDataItemSet(IMetaDataItemSet metaDataItemSet, int ref) throws TresosDBException { 


	}

	/**
	 * Detaching from the set deletes this item's row; the argument is not used.
	 */
	private void dbUnsetMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException { 
		dbDelete();
	}

	/**
	 * Same load-all pattern as the child link, but keyed by cache flag 1, and the owning sets are
	 * found through a join on MetaDataItem_MetaDataItemSet_ID.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadMetaDataItemSet(boolean recurse) { 
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					/* This query is already loaded */
					return;
				}

				// No set attributes are read, so the join returns IDs only.
				List<String> dbLoadAttributesMetaDataItemSet = Arrays.asList(new String[] {

				});

					PreparedStatement query = accessor.getPreparedStatement("MetaDataItem_dbLoadMetaDataItemSet");
					try {
					if (query == null) {
						query = accessor.createPreparedStatement("MetaDataItem_dbLoadMetaDataItemSet", accessor.createSelectIdsFromJoin("SWC2_MetaDataItemSet", "ID", null, "SWC2_MetaDataItem", "ID", "MetaDataItem_MetaDataItemSet_ID", dbLoadAttributesMetaDataItemSet.toArray(new String[dbLoadAttributesMetaDataItemSet.size()])));
					}
						List<Pair<Long, IMetaDataItemSet>> referencedIds = new ArrayList<Pair<Long, IMetaDataItemSet>>();
						MetaDataItemSet.dbClassLoadMetaDataItemSet(m_tresosDB, query, dbLoadAttributesMetaDataItemSet, recurse, referencedIds);
						m_metaDataItemSet = null;
						boolean isDbClassLoadMetaDataItem = false;
						for(Pair<Long, IMetaDataItemSet> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							// The pair's first value is this item's ID and its second value is the
							// set it belongs to.
							IMetaDataItem other = (IMetaDataItem)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadMetaDataItem) {
								dbClassLoadMetaDataItem(m_tresosDB, false);
								isDbClassLoadMetaDataItem = true;
								other = (IMetaDataItem)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof MetaDataItem)
							((MetaDataItem)other).m_metaDataItemSet = referencedId.getLast();
						}
						// Flag 1 marks the parent query as done for all items of this class.
						cache.setLoaded(dbGetType(), 1);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}


			}
		}
	}

	protected void dbSaveMetaDataItemSet(int ref) throws TresosDBException { 
		if (dbIsPersistent() && m_metaDataItemSet != null) {
			dbSetMetaDataItemSet(m_metaDataItemSet, ref);
		}
	}


	/**
	 * Lists the interface types that may own a metadata item; modelGetParent only consults the
	 * metadata item set link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			IMetaDataItemSet.class,
			ISenderReceiverInterface.class,
		});
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;

			// The parent is whatever the metadata item set link resolves to, which loads that link
			// on first use.
			parent = (IClassEntity)getMetaDataItemSet();
			if (parent != null)
				return parent;


		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new MetaDataItem();
	}

	/**
	 * Returns the child role name only when the given entity is this item's current text value
	 * child, and null otherwise.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ITextValueSpecification) {
			if (getMetaDataItemType() == entity)
			return "metaDataItemType";

		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then shared by every instance as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
					List<String> modelChildNames = Arrays.asList(new String[] {
						"metaDataItemType",
					});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds at most one element, because metaDataItemType is single-valued.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

				IClassEntity metaDataItemType = (IClassEntity)getMetaDataItemType();
				if (metaDataItemType != null) {
					results.add(metaDataItemType);
				}
		return results;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Every name other than "metaDataItemType" throws CODE_INVALID_TYPE; the same rule holds
		// for all the name-based child methods below.
		switch(name) {
			case "metaDataItemType": {
				IClassEntity metaDataItemType = (IClassEntity)getMetaDataItemType();
				if (metaDataItemType != null) {
					results.add(metaDataItemType);
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			case "metaDataItemType": {
				if (!(child instanceof ITextValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITextValueSpecification.class.getSimpleName());
				}
				// Adding a child replaces the current one, because the role holds a single value.
				setMetaDataItemType((ITextValueSpecification)child);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			case "metaDataItemType": {
				if (!(child instanceof ITextValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITextValueSpecification.class.getSimpleName());
				}
				// The given child is only type-checked; whichever child is current is the one
				// removed.
				setMetaDataItemType(null);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean modelIsSingleValueChild(String name) {
		// Gives the same answers as the child accessors for the one known role; any other name
		// throws.
		switch(name) {
			case "metaDataItemType":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			case "metaDataItemType":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			case "metaDataItemType":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@SuppressWarnings("unchecked")
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			case "metaDataItemType":
				return ITextValueSpecification.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}


	@Override
	public List<String> modelGetReferenceNames() {
		// The item has no association references, so every reference method below rejects any name
		// it is given.
		return Collections.emptyList();
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean modelIsReferenceAtpSplitable(String name) {
		// The empty switch matches nothing, so every call throws.
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings("unchecked")
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
					List<String> modelAttributeNames = Arrays.asList(new String[] {
						"length"
					});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an unset length and a one-element list holding the Long
		// otherwise.
		List<Object> results = new LinkedList<Object>();
		switch(name) {

			case "length": {
				if (isLengthValid()) 
				results.add(Long.valueOf(getLength()));
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Same rule as modelGetAttribute, but without needing a name.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

				if (isLengthValid())
				results.add(Long.valueOf(getLength()));
		return results;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelAddAttribute(String name, Object value) {
		switch(name) {

			case "length": {
				// The value must be a Long; it is unboxed and then written through setLength.
				setLength((Long)value);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "length": {
				// The given value is ignored; removing always marks length as unset.
				setLengthInvalid();
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "length":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@SuppressWarnings("unchecked")
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "length":
				// Reported as the primitive long even though values travel as Long objects.
				return long.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type; when recursive, it also descends into the
		// text value child.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyMetaDataItem(this, status);
			if (recursive) {

				if (getMetaDataItemType() != null)
			 	getMetaDataItemType().verify(verifier, true, status);
			}
		}
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.MetaDataItem"));
		}
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.MetaDataItem"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name "MetaDataItem".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MetaDataItem");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MetaDataItem", attributeName);
	}
}

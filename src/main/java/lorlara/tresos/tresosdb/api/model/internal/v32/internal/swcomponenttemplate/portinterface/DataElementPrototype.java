/*
 * Maps one data element of a sender-receiver or NV data interface to a row of
 * SWC_DataElementPrototype. The static dbClassLoad methods run a select and turn each row into an
 * instance through the accessor's PersistentEntityCache, so a row already in memory comes back as
 * the same object. Each instance holds four scalar attributes and four relations: contained
 * SwDataDefProps, a referenced datatype, and a parent interface of either kind. Each relation is
 * filled lazily by a dbLoad method that serves every cached element at once and then marks a
 * per-class slot as loaded. Setters write through when the element already has a row, and dbSave
 * inserts or updates that row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistence state comes from fields inherited from the superclass: m_dbId below zero means no
 * row exists yet, and m_tresosDB is the owning database. m_dbLoop is true only while dbLoad copies
 * column values into the object. TresosDBException is thrown from methods that declare no throws
 * clause, so it is unchecked, and callers of the model methods below must expect it at run time.
 */
@SuppressWarnings({"incomplete-switch", "unused"})
public class DataElementPrototype
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IDataElementPrototype, IConstants, IModelElementNames
{
	// Bit set recording which optional scalar attributes hold a value, with bit 0 standing for
	// isQueued. Because it starts at zero, isQueued counts as unset until setIsQueued or a load
	// sets the bit. dbSave writes SQL NULL for an attribute whose bit is clear.
	private long m_validMask = 0L;

	// Only meaningful while bit 0 of m_validMask is set; getIsQueued returns it either way, so
	// callers check isIsQueuedValid first.
	protected boolean m_isQueued;

	// Used by newInstance. It gives the element a random UUID and leaves the short name to the
	// caller.
	protected DataElementPrototype()
	{

		setUuid(UUID.randomUUID().toString());
	}

	// The name is checked by Assert.assertNotEmpty before it is stored, and every new element gets
	// a fresh random UUID.
	public DataElementPrototype(String shortName)
	{

		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	// Callers see the interface type here, while dbGetType returns the implementation class. That
	// class is the key under which the cache holds instances and the per-class loaded flags used
	// by the relation loaders.
	@Override
	public Class<? extends IEntity> getClassType()
	{

		return IDataElementPrototype.class;
	}

	@Override
	public Class<?> dbGetType()
	{

		return DataElementPrototype.class;
	}

	/**
	 * Internal constructor. Sets the tresos DB and the id and loads the object with dbLoad().
	 * Load objects by using the (...)dbClassLoad...(...) methods instead.
	 * 
	 * @param tresosDB
	 * @param id
	 * @deprecated
	 */
	@Deprecated
	public DataElementPrototype(TresosDB tresosDB, long id)
	{

		m_tresosDB = tresosDB;
		m_dbId = id;
		// No result set is passed, so dbLoad runs its own select by id. If the row is missing, the
		// constructor still completes and the attributes stay at their defaults, because the false
		// return value is not checked.
		dbLoad();
	}

	/**
	 * Internal constructor. Sets the tresos DB and the id and loads the object with dbLoad() from the
	 * given result. Load objects by using the (...)dbClassLoad...(...) methods instead.
	 * 
	 * @param tresosDB
	 * @param id
	 * @deprecated
	 */
	@Deprecated
	public DataElementPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{

		m_tresosDB = tresosDB;
		m_dbId = id;
		// The caller must already have positioned result on the row for this id, since dbLoad
		// reads the current row and does not call next itself.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{

		// Returning when the database is unchanged ends any propagation loop between parent and
		// child. Otherwise the contained SwDataDefProps is moved to the same database, so the
		// child follows its parent.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_swDataDefProps != null) {
			((AbstractARObject) m_swDataDefProps).dbSetTresosDB(tresosDB);
		}
	}

	// Loads every element row in the table. The id-only select is built once and kept in the
	// accessor under its name, so later calls reuse it. Null attributes make each new instance run
	// its own dbLoad query.
	public static LinkedHashSet<IDataElementPrototype> dbClassLoadDataElementPrototype(TresosDB tresosDB,
		boolean recurse) throws TresosDBException
	{

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DataElementPrototype_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DataElementPrototype_selectIds",
				accessor.createSelectIds("SWC_DataElementPrototype", "ID", null, null));
		}
		return dbClassLoadDataElementPrototype(tresosDB, selectIds, null, recurse);
	}

	// Loads one element by id and returns null when the id matches no row or binding fails;
	// failures are queued on tresosDB instead of being thrown.
	public static IDataElementPrototype dbClassLoadDataElementPrototype(TresosDB tresosDB, long id,
		boolean recurse) throws TresosDBException
	{

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is registered through createPreparedStatement on each call rather than
		// looked up by name first, and it is then bound to the requested id.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"DataElementPrototype_selectClassById",
			accessor.createSelectRowById("SWC_DataElementPrototype", "ID", null, null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDataElementPrototype> loadedClasses = dbClassLoadDataElementPrototype(tresosDB,
			selectClassById, null, recurse);
		// Only the first element of the ordered set is used; a null or empty set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDataElementPrototype> dbClassLoadDataElementPrototype(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{

		return dbClassLoadDataElementPrototype(tresosDB, statement, attributes, recurse, null);
	}

	// Runs statement and turns each row into a cached instance, collecting the instances in select
	// order. When referingIds is given, the statement's last column is read as the id of the
	// entity that refers to the row, and one pair of that id and the element is added per row. The
	// relation loaders of other classes use these pairs to wire their fields. Query and SQL errors
	// are queued, and whatever was collected so far is returned.
	public static LinkedHashSet<IDataElementPrototype> dbClassLoadDataElementPrototype(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IDataElementPrototype>> referingIds)
	{

		LinkedHashSet<IDataElementPrototype> classes = new LinkedHashSet<IDataElementPrototype>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Other code that locks the same accessor waits until this result has been read and
			// closed.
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

				// -1 marks that no referring column is read. With a five-column select, for
				// example, the count is 5 and getLong(5) reads the fifth column of each row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IDataElementPrototype o = dbClassLoadCreateClassDataElementPrototype(tresosDB, result,
						attributes);
					// A null comes from a row whose read failed and was already queued; that row
					// is skipped and loading goes on with the next one.
					if (o == null) {
						continue;
					}
					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDataElementPrototype>(new Long(result.getLong(columns)),
							o));
					}
				}

				result.close();
			}
			// Referenced objects are loaded only after the lock block has closed the result, one
			// element at a time, through dbLoadReferenced.
			if (recurse) {
				for (IDataElementPrototype o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	// Same loading path as dbClassLoadDataElementPrototype, but the result is keyed by each
	// element's short name.
	public static LinkedHashMap<String, IDataElementPrototype> dbClassLoadIdentifiableDataElementPrototype(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{

		return dbClassLoadIdentifiableDataElementPrototype(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDataElementPrototype> dbClassLoadIdentifiableDataElementPrototype(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IDataElementPrototype>> referingIds)
	{

		LinkedHashMap<String, IDataElementPrototype> classes = new LinkedHashMap<String, IDataElementPrototype>();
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

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IDataElementPrototype o = dbClassLoadCreateClassDataElementPrototype(tresosDB, result,
						attributes);
					if (o == null) {
						continue;
					}
					// On duplicate short names, the later element replaces the earlier one under
					// the same key, and LinkedHashMap keeps the key at its first position.
					// referingIds still receives a pair for both rows.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDataElementPrototype>(new Long(result.getLong(columns)),
							o));
					}
				}

				result.close();
			}
			if (recurse) {
				for (IDataElementPrototype o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	// Column 1 of the row must hold the element id. The cache is consulted first, and a hit is
	// returned as it is, without rereading the row's values. On a miss a new instance is built and
	// registered. With null attributes the constructor selects the row again by id; otherwise it
	// reads the current row of result.
	private static IDataElementPrototype dbClassLoadCreateClassDataElementPrototype(TresosDB tresosDB,
		ResultSet result, List<String> attributes) throws TresosDBException
	{

		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDataElementPrototype o = (IDataElementPrototype) accessor.getPersistentEntityCache().getEntity(
				DataElementPrototype.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new DataElementPrototype(tresosDB, id);
				} else {
					o = new DataElementPrototype(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{

		return dbLoad(null, null);
	}

	// Fills the four scalar attributes from a row supplied by the caller, or from a row it selects
	// itself. Columns are found by position: the value for attributes[i] sits in column i + 2,
	// because column 1 holds the id. For example, with the list shortName, category, uuid,
	// isQueued, category has index 1 and is read from column 3. Returns false when its own select
	// fails or finds no row. Throws when the id or the database is unset.
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{

		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			boolean ownQuery = false;
			// When either argument is missing, both are replaced. attributes becomes the same
			// four-name array the select is built from, so the position arithmetic below matches
			// the selected columns.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DataElementPrototype_selectClassSingleAttributes");

				String[] attrs = { "shortName", "category", "uuid", "isQueued" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DataElementPrototype_selectClassSingleAttributes",
							accessor.createSelectRowById("SWC_DataElementPrototype", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					if (result == null) {
						return false;
					}
					// next moves to the single expected row; no row means this id no longer exists
					// in the table.
					if (!result.next()) {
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
				// While m_dbLoop is true, setIsQueued skips its write-back through dbSave and
				// setShortName skips the parent rename, so reading values does not write them
				// back. The finally block clears the flag on every exit.
				m_dbLoop = true;

				// If a name were absent from attributes, indexOf would return -1 and the index
				// would become 1, which is the id column.
				int idx = attributes.indexOf("shortName") + 2;
				// The SQL type reported for the column decides whether the value is set or the
				// attribute is marked invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("isQueued") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setIsQueued(result.getBoolean(idx));
				} else {
					setIsQueuedInvalid();
				}

				// Only a result opened by this method is closed; a caller's result stays open so
				// the caller can move to its next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			m_customAttributes = null;

			return true;
		}
	}

	// Loads the four relations in a fixed order. Each loader returns at once when its relation was
	// already loaded for the class, so repeated calls cost little.
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{

		dbLoadSwDataDefProps(false);

		dbLoadType(false);

		dbLoadSenderReceiverInterface(false);

		dbLoadNvDataInterface(false);
	}

	// Saves only an element that already has a row. An unsaved element first needs
	// dbSave(TresosDB) to get one.
	@Override
	public void dbSave() throws TresosDBException
	{

		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{

		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	// refs selects what is written: the row, the associations, or both. A refs value that shares
	// no bit with DB_SAVE_BOTH is rejected. When a database is passed for an element that already
	// has a row, the call returns at once unless only associations are requested, so repeated
	// saves to the same database do not insert again.
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{

		// Saves triggered by setters while dbLoad is copying values are skipped.
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null) {
			if ((m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
			}
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// A null argument means the current database. A non-null one is adopted, so the element
		// belongs to it before its row exists.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent comes from the interface relations. A parent in another database is refused,
		// and so is an unsaved parent, because its database is null.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only when none is running. The finally block rolls back that
		// transaction if it is still open, which happens after every early return or SQL error
		// below. Within its own transaction, a failed insert or update therefore leaves nothing
		// behind.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// An association-only save needs an existing row, because every association write uses
			// this element's id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

				dbSaveType(DB_SAVE_ASSOCIATIONS);

				dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);

				dbSaveNvDataInterface(DB_SAVE_ASSOCIATIONS);
			} else {

				// New element: insert the four columns in fixed order, then read back the
				// generated id.
				if (m_dbId < 0) {

					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataElementPrototype_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
								"DataElementPrototype_insertSingleAttributes",
								accessor.createInsertRow("SWC_DataElementPrototype",
									null,
									new String[] { "shortName", "category", "uuid", "isQueued" }));
						}

						// Invalid attributes are written as SQL NULL rather than as their current
						// field values.
						if (isShortNameValid()) {
							insertSingleAttributes.setString(1, getShortName());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isIsQueuedValid()) {
							insertSingleAttributes.setBoolean(4, getIsQueued());
						} else {
							insertSingleAttributes.setNull(4, Types.BOOLEAN);
						}

						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id must be known before the cache entry and the SwDataDefProps link
						// are written, since the cache is keyed by it and the props row stores it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);
					// The contained props are always saved as an entity right after a new row,
					// whatever refs asks for; their associations and the other relations follow
					// only when refs includes associations.
					dbSaveSwDataDefProps(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

						dbSaveType(DB_SAVE_ASSOCIATIONS);

						dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);

						dbSaveNvDataInterface(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Existing element: update the same four columns, with the row id bound as
					// parameter 5, after the four values.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataElementPrototype_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
								"DataElementPrototype_updateSingleAttributes",
								accessor.createUpdateRow("SWC_DataElementPrototype",
									"ID",
									null,
									new String[] { "shortName", "category", "uuid", "isQueued" }));
						}

						if (isShortNameValid())
							updateSingleAttributes.setString(1, getShortName());
						else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isIsQueuedValid())
							updateSingleAttributes.setBoolean(4, getIsQueued());
						else {
							updateSingleAttributes.setNull(4, Types.BOOLEAN);
						}

						updateSingleAttributes.setLong(5, m_dbId);

						// An update count other than 1 means the id did not match exactly one row;
						// the error is queued and the method's own transaction is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
								+ m_dbId + " of SWC_DataElementPrototype"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}

			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{

		if (!dbIsPersistent()) {
			return;
		}

		// Relations are cleared before the row is removed, so linked rows and the parent's element
		// list let go of this element first.
		unsetAllSwDataDefProps();

		unsetAllType();

		unsetAllSenderReceiverInterface();

		unsetAllNvDataInterface();
		// Clearing a parent interface may already have deleted this element.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataElementPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"DataElementPrototype_removeSingleAttributes", accessor.deleteRowById(
							"SWC_DataElementPrototype", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// Afterwards the object is back in the unsaved state: it leaves the cache, drops its
		// database and gets id -1, so a later dbSave(TresosDB) would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{

		return TresosDBFactory.getInstance();
	}

	// Relation fields, filled by the matching dbLoad method on a persistent element. Each public
	// getter runs its loader first, so callers of the getters see loaded values.
	private ISwDataDefProps m_swDataDefProps = null;
	private IDatatype m_type = null;
	private ISenderReceiverInterface m_senderReceiverInterface = null;
	private INvDataInterface m_nvDataInterface = null;

	// Bit 0 is set before saving so dbSave writes the value rather than NULL. On an unsaved
	// element, dbSave does nothing.
	@Override
	public synchronized void setIsQueued(boolean isQueued) throws TresosDBException
	{

		m_isQueued = isQueued;
		m_validMask |= (1 << 0);
		dbSave();
	}

	@Override
	public synchronized boolean getIsQueued()
	{

		return m_isQueued;
	}

	@Override
	public synchronized boolean isIsQueuedValid()
	{

		// For example, a mask of 1 gives true. After setIsQueuedInvalid the mask is 0 and this
		// returns false, while getIsQueued still returns the last stored boolean.
		return ((m_validMask & (1 << 0)) == (1 << 0));
	}

	@Override
	public synchronized boolean isIsQueuedOptional()
	{

		return false;
	}

	@Override
	public synchronized void setIsQueuedInvalid() throws TresosDBException
	{

		// Clearing the bit makes the next save write NULL into the isQueued column.
		m_validMask &= ~(1 << 0);
		dbSave();
	}

	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
	{

		setSwDataDefProps(swDataDefProps);
	}

	// The cast throws ClassCastException if an ISwDataDefProps of another implementation was set.
	protected SwDataDefProps getSwDataDefProps_()
	{

		dbLoadSwDataDefProps(false);
		return (SwDataDefProps) m_swDataDefProps;
	}

	// The link is handed to the props object through its nonRecursiveSetDataElementPrototype. A
	// null argument tells the current props object to drop this owner; a non-null one tells the
	// new props object that this element owns it.
	@Override
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{

		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}
		checkSetSwDataDefProps(swDataDefProps);
		if (swDataDefProps == null) {
			((SwDataDefProps) m_swDataDefProps).nonRecursiveSetDataElementPrototype(null);
		} else {
			((SwDataDefProps) swDataDefProps).nonRecursiveSetDataElementPrototype(this);
		}
	}

	// Stores the link on this side only and does not call back into the props object. When the
	// element has a row, this element's id is written into the props row. Setting null only clears
	// the field and writes nothing to the database.
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{

		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}

		m_swDataDefProps = swDataDefProps;
		if (m_swDataDefProps != null) {
			dbSetSwDataDefProps(m_swDataDefProps);
		}

		clearShortNameCache();
	}

	// Rejects props that are saved but have no parent (a root) and props from another database,
	// and it applies the short-name check for identifiable props through
	// checkAddNewShortNameChild. Unsaved props pass the database checks.
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{

		if (swDataDefProps == null)
			return;

		IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();

		if ((swDataDefProps.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null) {
			if ((swDataDefProps.dbGetTresosDB() != null) && (dbGetTresosDB() != swDataDefProps.dbGetTresosDB())) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
		if (swDataDefProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swDataDefProps);
		}
	}

	protected void unsetAllSwDataDefProps() throws TresosDBException
	{

		setSwDataDefProps(null);
	}

	@Override
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException
	{

		dbLoadSwDataDefProps(false);
		return m_swDataDefProps;
	}

	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException
	{

		dbLoadSwDataDefProps(false);
		return (m_swDataDefProps != null);
	}

	@Override
	public boolean isSwDataDefPropsOptional()
	{

		return true;
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{

		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	// Acts only for an element that has a row. Unsaved props are saved first so that their id
	// exists, and already saved props are saved again only for an association-only request. The
	// link column lives on the props table, so this element's id is parameter 1 and the props id
	// is the WHERE parameter 2.
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!swDataDefProps.dbIsPersistent()) {
					((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
				}

				long otherId = swDataDefProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbSetSwDataDefProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DataElementPrototype_dbSetSwDataDefProps",
							accessor.createUpdateRow(
								"CMN_SwDataDefProps",
								"ID",
								null,
								new String[] { "SwDataDefProps_DataElementPrototype_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	// The loaded flag belongs to the class, not to one instance. One call selects every props row
	// that names an owner and hands each to its owning element through the cache. It then marks
	// slot 0, so later calls on any element return at once unless recurse is true. For example,
	// the pairs (7, A) and (9, B) give element 7 props A and element 9 props B.
	protected void dbLoadSwDataDefProps(boolean recurse)
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}

				List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] { "swCalibrationAccess",
					"swImplPolicy", "displayFormat" });

				PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbLoadSwDataDefProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DataElementPrototype_dbLoadSwDataDefProps",
							accessor.createSelectRow("CMN_SwDataDefProps",
								"ID",
								null,
								"SwDataDefProps_DataElementPrototype_ID",
								dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
					}

					List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();

					SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB,
						query,
						dbLoadAttributesSwDataDefProps,
						recurse,
						referencedIds);
					// This element is cleared first so that, if no row names it, it ends with no
					// props rather than a stale value.
					m_swDataDefProps = null;

					boolean isDbClassLoadDataElementPrototype = false;
					for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IDataElementPrototype other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
						// A missing owner triggers a single bulk load of all elements. The flag
						// stops a second bulk load in the same pass, so an owner still missing
						// after it is skipped.
						if ((other == null) && (!isDbClassLoadDataElementPrototype)) {
							dbClassLoadDataElementPrototype(m_tresosDB, false);
							isDbClassLoadDataElementPrototype = true;
							other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
						}

						// instanceof also skips a null owner and owners of other
						// IDataElementPrototype implementations.
						if (other instanceof DataElementPrototype) {
							((DataElementPrototype) other).m_swDataDefProps = referencedId.getLast();
						}

					}

					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException
	{

		// A null props field writes nothing, so an association save cannot clear an existing link.
		if (dbIsPersistent() && (m_swDataDefProps != null)) {
			dbSetSwDataDefProps(m_swDataDefProps, ref);
		}
	}

	protected void setType_(IDatatype type)
	{

		setType(type);
	}

	// checkType runs before the cast, so a reference to a datatype whose row is gone is dropped
	// first.
	protected AbstractDatatype getType_()
	{

		dbLoadType(false);
		checkType();
		return (AbstractDatatype) m_type;
	}

	// type is a plain reference, unlike the interface relations. The link lives in this element's
	// own row, the datatype object is not told, and the old column value is cleared before the new
	// one is written.
	@Override
	public void setType(IDatatype type) throws TresosDBException
	{

		dbLoadType(false);
		if (m_type == type) {
			return;
		}
		checkSetType(type);

		if (m_type != null) {
			dbUnsetType(m_type);
		}
		m_type = type;
		if (m_type != null) {
			dbSetType(m_type);
		}
	}

	// Only database equality is checked; if either side is unsaved, the check passes.
	private void checkSetType(IDatatype type) throws TresosDBException
	{

		if (type == null) {
			return;
		}

		if ((dbGetTresosDB() != null) && (type.dbGetTresosDB() != null)) {
			if (dbGetTresosDB() != type.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllType() throws TresosDBException
	{

		setType(null);
	}

	@Override
	public IDatatype getType() throws TresosDBException
	{

		dbLoadType(false);
		checkType();
		return m_type;
	}

	@Override
	public boolean isTypeValid() throws TresosDBException
	{

		dbLoadType(false);
		checkType();
		return (m_type != null);
	}

	@Override
	public boolean isTypeOptional()
	{

		return false;
	}

	// A datatype that has since lost its row is dropped when read. Through setType, this also
	// writes NULL into the type column.
	private void checkType() throws TresosDBException
	{

		if (dbIsPersistent() && (m_type != null) && (!m_type.dbIsPersistent())) {
			setType(null);
		}
	}

	private void dbSetType(IDatatype type) throws TresosDBException
	{

		dbSetType(type, DB_SAVE_BOTH);
	}

	// True while the type column of this row is known to hold the current reference, either
	// because dbSetType wrote it or because dbLoadType read it. dbSetType skips its update while
	// the flag is true, and dbUnsetType resets it.
	private boolean m_dbIsSetType = false;

	// A datatype without a row is refused with CODE_STATE, because its id would be unknown; the
	// datatype must be saved before a saved element can reference it. The datatype id is bound as
	// the column value, and this element's id as the WHERE value.
	private void dbSetType(IDatatype type, int ref) throws TresosDBException
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!type.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"DataElementPrototype", "type",
						getNearestIdentifiableAsPath(), "IDatatype"));
				}

				if (!m_dbIsSetType) {
					long otherId = type.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbSetType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DataElementPrototype_dbSetType",
								accessor.createUpdateRow("SWC_DataElementPrototype",
									"ID",
									null,
									new String[] { "DataElementPrototype_Type_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetType = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	// NULL is written only when a value was written or loaded before. The flag is reset even on an
	// unsaved element, so a later save writes the new reference.
	private void dbUnsetType(IDatatype type)
	{

		if (dbIsPersistent() && m_dbIsSetType) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbSetType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DataElementPrototype_dbSetType",
							accessor.createUpdateRow("SWC_DataElementPrototype",
								"ID",
								null,
								new String[] { "DataElementPrototype_Type_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetType = false;
	}

	// Uses slot 1 of the class's loaded flags. The select joins the datatype table to the element
	// table through DataElementPrototype_Type_ID. Every element named in the result gets its
	// datatype and is marked as having its column already set.
	protected void dbLoadType(boolean recurse)
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}

				List<String> dbLoadAttributesType = Arrays.asList(new String[] { "shortName", "category", "uuid",
					"numberOfBits", "encoding_String", "maxNumberOfChars", "allowNaN", "encoding_Enum",
					"encoding_String" });

				PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbLoadType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"DataElementPrototype_dbLoadType",
							accessor.createSelectIdsFromJoin("SWC_Datatype",
								"ID",
								"Datatype_Type",
								"SWC_DataElementPrototype",
								"ID",
								"DataElementPrototype_Type_ID",
								dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
					}

					List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();

					// Each returned pair is used as an element id plus the datatype that element
					// references.
					AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB,
						query,
						dbLoadAttributesType,
						recurse,
						referencedIds);
					// This element is cleared first so that an element with no datatype row ends
					// with no type.
					m_type = null;

					boolean isDbClassLoadDataElementPrototype = false;
					for (Pair<Long, IDatatype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IDataElementPrototype other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
						if ((other == null) && (!isDbClassLoadDataElementPrototype)) {
							dbClassLoadDataElementPrototype(m_tresosDB, false);
							isDbClassLoadDataElementPrototype = true;
							other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof DataElementPrototype) {
							((DataElementPrototype) other).m_type = referencedId.getLast();
							((DataElementPrototype) other).m_dbIsSetType = true;
						}

					}

					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveType(int ref) throws TresosDBException
	{

		if (dbIsPersistent() && (m_type != null)) {
			dbSetType(m_type, ref);
		}
	}

	protected void setSenderReceiverInterface_(ISenderReceiverInterface senderReceiverInterface)
	{

		setSenderReceiverInterface(senderReceiverInterface);
	}

	protected SenderReceiverInterface getSenderReceiverInterface_()
	{

		dbLoadSenderReceiverInterface(false);
		return (SenderReceiverInterface) m_senderReceiverInterface;
	}

	// Checks first, then delegates. The equality test here is repeated inside
	// nonRecursiveSetSenderReceiverInterface because that method is also called directly.
	@Override
	public void setSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
		throws TresosDBException
	{

		dbLoadSenderReceiverInterface(false);
		if (m_senderReceiverInterface == senderReceiverInterface) {
			return;
		}
		checkSetSenderReceiverInterface(senderReceiverInterface);
		nonRecursiveSetSenderReceiverInterface(senderReceiverInterface);
	}

	// Moves this element between interfaces and keeps the interfaces' element lists in step: the
	// element is removed from the old interface and added to the new one. Detaching with null also
	// deletes this element's row through dbUnsetSenderReceiverInterface and drops its database. A
	// move from one interface to another keeps the row, and attaching adopts the interface's
	// database.
	public void nonRecursiveSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
		throws TresosDBException
	{

		dbLoadSenderReceiverInterface(false);
		if (m_senderReceiverInterface == senderReceiverInterface) {
			return;
		}

		ISenderReceiverInterface old = m_senderReceiverInterface;

		if (old instanceof SenderReceiverInterface) {
			((SenderReceiverInterface) old).nonRecursiveRemoveDataElement(this);
		}

		if (senderReceiverInterface == null) {
			m_senderReceiverInterface = null;
			dbUnsetSenderReceiverInterface(old);
			dbSetTresosDB(null);
		}

		m_senderReceiverInterface = senderReceiverInterface;

		if (m_senderReceiverInterface != null) {

			if (m_senderReceiverInterface instanceof SenderReceiverInterface) {
				((SenderReceiverInterface) m_senderReceiverInterface).nonRecursiveAddDataElement(this);
			}
			dbSetTresosDB(m_senderReceiverInterface.dbGetTresosDB());
			dbSetSenderReceiverInterface(m_senderReceiverInterface);
		}
	}

	// A saved element without a parent is treated as a root and cannot be given one. A saved
	// element must also share the interface's database.
	private void checkSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
		throws TresosDBException
	{

		if (senderReceiverInterface == null) {
			return;
		}

		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null) {
			if ((senderReceiverInterface.dbGetTresosDB() != null) && (dbGetTresosDB() != senderReceiverInterface.dbGetTresosDB())) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllSenderReceiverInterface() throws TresosDBException
	{

		setSenderReceiverInterface(null);
	}

	@Override
	public ISenderReceiverInterface getSenderReceiverInterface() throws TresosDBException
	{

		dbLoadSenderReceiverInterface(false);
		return m_senderReceiverInterface;
	}

	@Override
	public boolean isSenderReceiverInterfaceValid() throws TresosDBException
	{

		return (getSenderReceiverInterface() != null);
	}

	@Override
	public boolean isSenderReceiverInterfaceOptional()
	{

		return true;
	}

	private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
		throws TresosDBException
	{

		dbSetSenderReceiverInterface(senderReceiverInterface, DB_SAVE_BOTH);
	}

	private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, int ref)
		throws TresosDBException
	{
	}

	// Detaching from the interface deletes the element through dbDelete, together with its own
	// relation links; the argument is not used.
	private void dbUnsetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
	{

		dbDelete();
	}

	// Uses slot 2 of the class's loaded flags. The select joins the port interface table to the
	// element table through SenderReceiverInterface_DataElement_ID. Every element named in the
	// result gets its interface, and this element is cleared first so that it ends with no parent
	// when no row names it.
	protected void dbLoadSenderReceiverInterface(boolean recurse)
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}

				List<String> dbLoadAttributesSenderReceiverInterface = Arrays.asList(new String[] { "isService",
					"shortName", "category", "uuid" });

				PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbLoadSenderReceiverInterface");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DataElementPrototype_dbLoadSenderReceiverInterface",
							accessor.createSelectIdsFromJoin("SWC_PortInterface",
								"ID",
								"PortInterface_Type",
								"SWC_DataElementPrototype",
								"ID",
								"SenderReceiverInterface_DataElement_ID",
								dbLoadAttributesSenderReceiverInterface.toArray(new String[dbLoadAttributesSenderReceiverInterface.size()])));
					}

					List<Pair<Long, ISenderReceiverInterface>> referencedIds = new ArrayList<Pair<Long, ISenderReceiverInterface>>();

					SenderReceiverInterface.dbClassLoadSenderReceiverInterface(m_tresosDB,
						query,
						dbLoadAttributesSenderReceiverInterface,
						recurse,
						referencedIds);
					m_senderReceiverInterface = null;

					boolean isDbClassLoadDataElementPrototype = false;
					for (Pair<Long, ISenderReceiverInterface> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IDataElementPrototype other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
						// As in the other loaders, at most one bulk load of all elements is made
						// per pass to resolve owners missing from the cache.
						if ((other == null) && (!isDbClassLoadDataElementPrototype)) {
							dbClassLoadDataElementPrototype(m_tresosDB, false);
							isDbClassLoadDataElementPrototype = true;
							other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof DataElementPrototype) {
							((DataElementPrototype) other).m_senderReceiverInterface = referencedId.getLast();
						}

					}

					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSenderReceiverInterface(int ref) throws TresosDBException
	{

		if (dbIsPersistent() && (m_senderReceiverInterface != null)) {
			dbSetSenderReceiverInterface(m_senderReceiverInterface, ref);
		}
	}

	protected void setNvDataInterface_(INvDataInterface nvDataInterface)
	{

		setNvDataInterface(nvDataInterface);
	}

	protected NvDataInterface getNvDataInterface_()
	{

		dbLoadNvDataInterface(false);
		return (NvDataInterface) m_nvDataInterface;
	}

	@Override
	public void setNvDataInterface(INvDataInterface nvDataInterface) throws TresosDBException
	{

		dbLoadNvDataInterface(false);
		if (m_nvDataInterface == nvDataInterface) {
			return;
		}
		checkSetNvDataInterface(nvDataInterface);
		nonRecursiveSetNvDataInterface(nvDataInterface);
	}

	// Follows the sender-receiver path, using nonRecursiveRemoveNvData and nonRecursiveAddNvData
	// on the interfaces. Detaching with null deletes this element's row and drops its database,
	// while a move between NV interfaces keeps the row.
	public void nonRecursiveSetNvDataInterface(INvDataInterface nvDataInterface) throws TresosDBException
	{

		dbLoadNvDataInterface(false);
		if (m_nvDataInterface == nvDataInterface) {
			return;
		}

		INvDataInterface old = m_nvDataInterface;

		if (old instanceof NvDataInterface) {
			((NvDataInterface) old).nonRecursiveRemoveNvData(this);
		}

		if (nvDataInterface == null) {
			m_nvDataInterface = null;
			dbUnsetNvDataInterface(old);
			dbSetTresosDB(null);
		}

		m_nvDataInterface = nvDataInterface;

		if (m_nvDataInterface != null) {

			if (m_nvDataInterface instanceof NvDataInterface) {
				((NvDataInterface) m_nvDataInterface).nonRecursiveAddNvData(this);
			}
			dbSetTresosDB(m_nvDataInterface.dbGetTresosDB());
			dbSetNvDataInterface(m_nvDataInterface);
		}
	}

	// Same rules as for the sender-receiver parent: a saved element without a parent is refused,
	// and a saved element must share the interface's database.
	private void checkSetNvDataInterface(INvDataInterface nvDataInterface) throws TresosDBException
	{

		if (nvDataInterface == null) {
			return;
		}

		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null) {
			if ((nvDataInterface.dbGetTresosDB() != null) && (dbGetTresosDB() != nvDataInterface.dbGetTresosDB())) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllNvDataInterface() throws TresosDBException
	{

		setNvDataInterface(null);
	}

	@Override
	public INvDataInterface getNvDataInterface() throws TresosDBException
	{

		dbLoadNvDataInterface(false);
		return m_nvDataInterface;
	}

	@Override
	public boolean isNvDataInterfaceValid() throws TresosDBException
	{

		return (getNvDataInterface() != null);
	}

	@Override
	public boolean isNvDataInterfaceOptional()
	{

		return true;
	}

	private void dbSetNvDataInterface(INvDataInterface nvDataInterface) throws TresosDBException
	{

		dbSetNvDataInterface(nvDataInterface, DB_SAVE_BOTH);
	}

	private void dbSetNvDataInterface(INvDataInterface nvDataInterface, int ref) throws TresosDBException
	{
	}

	private void dbUnsetNvDataInterface(INvDataInterface nvDataInterface)
	{

		dbDelete();
	}

	// Uses slot 3 of the class's loaded flags, and joins through NvDataInterface_NvData_ID.
	// Otherwise it resolves owners exactly like the sender-receiver loader.
	protected void dbLoadNvDataInterface(boolean recurse)
	{

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}

				List<String> dbLoadAttributesNvDataInterface = Arrays.asList(new String[] { "isService", "shortName",
					"category", "uuid" });

				PreparedStatement query = accessor.getPreparedStatement("DataElementPrototype_dbLoadNvDataInterface");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DataElementPrototype_dbLoadNvDataInterface",
							accessor.createSelectIdsFromJoin("SWC_PortInterface",
								"ID",
								"PortInterface_Type",
								"SWC_DataElementPrototype",
								"ID",
								"NvDataInterface_NvData_ID",
								dbLoadAttributesNvDataInterface.toArray(new String[dbLoadAttributesNvDataInterface.size()])));
					}

					List<Pair<Long, INvDataInterface>> referencedIds = new ArrayList<Pair<Long, INvDataInterface>>();

					NvDataInterface.dbClassLoadNvDataInterface(m_tresosDB,
						query,
						dbLoadAttributesNvDataInterface,
						recurse,
						referencedIds);
					m_nvDataInterface = null;

					boolean isDbClassLoadDataElementPrototype = false;
					for (Pair<Long, INvDataInterface> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IDataElementPrototype other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
						if ((other == null) && (!isDbClassLoadDataElementPrototype)) {
							dbClassLoadDataElementPrototype(m_tresosDB, false);
							isDbClassLoadDataElementPrototype = true;
							other = (IDataElementPrototype) cache.getEntity(dbGetType(), id);
						}

						if (other instanceof DataElementPrototype) {
							((DataElementPrototype) other).m_nvDataInterface = referencedId.getLast();
						}

					}

					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveNvDataInterface(int ref) throws TresosDBException
	{

		if (dbIsPersistent() && (m_nvDataInterface != null)) {
			dbSetNvDataInterface(m_nvDataInterface, ref);
		}
	}

	// Lists four accepted parent types, while modelGetParent itself only returns one of the two
	// interface kinds.
	public static List<Class<? extends IEntity>> getParentTypes()
	{

		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
			INvDataInterface.class, ISenderReceiverInterface.class });
	}

	// The sender-receiver interface is returned when both are set. Each lookup may run the lazy
	// load of that relation.
	@Override
	public IClassEntity modelGetParent()
	{

		IClassEntity parent = (IClassEntity) getSenderReceiverInterface();
		if (parent != null) {
			return parent;
		}

		parent = (IClassEntity) getNvDataInterface();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{

		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance()
	{

		return new DataElementPrototype();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{

		// Compares by identity with the current props, so an equal but distinct object gets null.
		if ((entity instanceof ISwDataDefProps) && (getSwDataDefProps() == entity)) {
			return "swDataDefProps";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{

		return true;
	}

	// Built on first use without a lock. Two threads may each build one, and both lists hold the
	// same name.
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{

		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "swDataDefProps" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{

		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
		if (swDataDefProps != null) {
			results.add(swDataDefProps);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{

		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A String switch on a null name throws NullPointerException; any unknown name throws
		// TresosDBException.
		switch (name) {
			case "swDataDefProps":
				IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
				if (swDataDefProps != null) {
					results.add(swDataDefProps);
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{

		switch (name) {
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
						+ ISwDataDefProps.class.getSimpleName());
				}

				// Goes through the same checks and two-sided link as a direct setSwDataDefProps
				// call.
				setSwDataDefProps((ISwDataDefProps) child);

				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{

		switch (name) {
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
						+ ISwDataDefProps.class.getSimpleName());
				}

				// Clears whatever props are current; the identity of the child passed in only has
				// to pass the type test.
				setSwDataDefProps(null);

				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{

		switch (name) {
			case "swDataDefProps":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{

		switch (name) {
			case "swDataDefProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{

		switch (name) {
			case "swDataDefProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// The only child, swDataDefProps, is not ordered, so every name leads to an exception.
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{

		switch (name) {
			case "swDataDefProps":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{

		switch (name) {
			case "swDataDefProps":
				return ISwDataDefProps.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{

		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "type" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{

		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getType is called twice here, and each call runs the lazy load and the stale-reference
		// check.
		if (getType() != null) {
			results.add((IClassEntity) getType());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{

		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "type":
				if (getType() != null) {
					results.add((IClassEntity) getType());
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{

		switch (name) {
			case "type":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{

		switch (name) {
			case "type":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{

		switch (name) {
			case "type":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{

		switch (name) {
			case "type":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{

		switch (name) {
			case "type":
				if (!(ref instanceof IDatatype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDatatype.class.getSimpleName());
				}

				// Rejects anything that is not an IDatatype before setType applies its own
				// database check.
				setType((IDatatype) ref);

				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{

		switch (name) {
			case "type":
				if (!(ref instanceof IDatatype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDatatype.class.getSimpleName());
				}

				// The reference is cleared whichever datatype is passed, as long as it is an
				// IDatatype.
				setType((IDatatype) null);

				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{

		switch (name) {
			case "type":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{

		switch (name) {
			case "type":
				return IDatatype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{

		// Lazily built like the child names, and in the same order as the insert and select
		// columns used by dbSave and dbLoad.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid",
				"isQueued" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{

		// The list is empty when the attribute is invalid and otherwise holds exactly one value.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "isQueued":
				if (isIsQueuedValid()) {
					results.add(Boolean.valueOf(getIsQueued()));
				}

				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{

		// Invalid attributes are skipped, so positions in the result shift. For example, if
		// category is unset, uuid is at index 1.
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isIsQueuedValid()) {
			results.add(Boolean.valueOf(getIsQueued()));
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{

		switch (name) {
			case "shortName":
				// The casts throw ClassCastException for values of the wrong type. A null value
				// for isQueued throws NullPointerException when it is unboxed.
				setShortName((String) value);
				break;
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "isQueued":
				setIsQueued(((Boolean) value).booleanValue());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{

		// The value is ignored; the named attribute is simply marked invalid.
		switch (name) {
			case "shortName":
				setShortNameInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "isQueued":
				setIsQueuedInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{

		switch (name) {
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "isQueued":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{

		switch (name) {
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "isQueued":
				// isQueued is reported as the primitive boolean type, matching its getter.
				return Boolean.TYPE;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{

		// verifier and recursive are not used. The only effect is a not-supported status, and only
		// when a status object is given.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{

		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
			"DataElementPrototype");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{

		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
			"DataElementPrototype", attributeName);
	}

	/**
	 * Renames the element; if it has a parent interface, the parent is informed of the new name first.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{

		// Equal names, including two nulls, return at once, so no rename reaches the parent.
		if ((m_shortName == shortName) || ((m_shortName != null) && (m_shortName.equals(shortName)))) {
			return;
		}

		// While dbLoad runs, the parent is not told, because the name is coming from the database.
		if (!m_dbLoop) {
			IEntity parent = this.getSenderReceiverInterface();
			if (parent != null) {
				if (!(parent instanceof SenderReceiverInterface)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
						+ SenderReceiverInterface.class.getSimpleName());
				}
				// The parent's rename and this field change happen under the parent's lock, so
				// code that also locks the parent sees both together. A parent of an unexpected
				// class is refused before anything changes.
				synchronized (parent) {
					((SenderReceiverInterface) parent).renameDataElement(this, shortName);

					super.setShortName(shortName);
				}
				return;
			}
			// Checked only when there is no sender-receiver parent, in the same order as
			// modelGetParent.
			parent = this.getNvDataInterface();
			if (parent != null) {
				if (!(parent instanceof NvDataInterface)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
						+ NvDataInterface.class.getSimpleName());
				}
				synchronized (parent) {
					((NvDataInterface) parent).renameNvData(this, shortName);

					super.setShortName(shortName);
				}
				return;
			}
		}

		// Reached with no parent interface, or while loading.
		super.setShortName(shortName);
	}

}

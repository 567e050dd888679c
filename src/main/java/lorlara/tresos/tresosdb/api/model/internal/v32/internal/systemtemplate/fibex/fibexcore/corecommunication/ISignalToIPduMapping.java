/*
 * Persists and models one signal-to-PDU mapping: seven scalar attributes kept in one row of
 * SYS_ISignalToIPduMapping, a plain reference to an IISignal, and a container link to a SignalIPdu
 * or an NmPdu. The static dbClassLoad methods run a query and reuse instances already in the
 * accessor's PersistentEntityCache. For rows not yet cached they build new entities, whose dbLoad
 * copies columns into fields while m_dbLoop stops anything being written back. Once the entity is
 * persistent, the setters for its four own attributes call dbSave, which updates the row inside
 * the caller's transaction or inside one it opens and commits itself. References load lazily and
 * in bulk: the first access fills the links of every mapping returned by one join query and marks
 * that reference as loaded in the cache, and clearing the parent link deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.TransferPropertyEnum;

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

public class ISignalToIPduMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IISignalToIPduMapping, IConstants, IModelElementNames {
	/**
	 * Bit 0x1 marks startPosition as valid and bit 0x2 marks updateIndicationBitPosition; the two
	 * enum attributes need no bit because null marks them invalid. For example,
	 * setStartPosition(8) makes the mask 0x1, and a later setUpdateIndicationBitPosition makes it
	 * 0x3.
	 */
	private long m_validMask = 0;
	// setProperty sets the bit to 1
	// setPropertyInvalid resets the bit to 0
	// isPropertyValid returns true when the bit is set

	protected ByteOrderEnum m_packingByteOrder;
	/**
	 * Meaningful only while bit 0x1 of m_validMask is set; setStartPositionInvalid clears the bit
	 * but leaves the last number here.
	 */
	protected long m_startPosition;
	protected TransferPropertyEnum m_transferProperty;
	/**
	 * Meaningful only while bit 0x2 of m_validMask is set; clearing the bit keeps the old number
	 * in this field.
	 */
	protected long m_updateIndicationBitPosition;

	/**
	 * for internal use only
	 */
	protected ISignalToIPduMapping() {
		// Used by newInstance; assigns a fresh random UUID but no short name.
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Public constructor for a new transient mapping: the short name goes through
	 * Assert.assertNotEmpty and a random UUID is generated, while the database link comes only
	 * from a later save or parent assignment.
	 */
	public ISignalToIPduMapping(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * getClassType reports the public interface, whereas dbGetType below reports this concrete
	 * class, which is the key used for PersistentEntityCache lookups and for the per-reference
	 * loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IISignalToIPduMapping.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ISignalToIPduMapping.class;
	}

	/**
	 * load constructor
	 * @deprecated
	 */
	@Deprecated
	public ISignalToIPduMapping(TresosDB tresosDB, long id) {
		// Runs its own select for the row with this id through dbLoad(null, null); a negative id
		// or a null tresosDB makes dbLoad throw.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * for internal use only
	 * @deprecated
	 */
	@Deprecated
	public ISignalToIPduMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Copies attribute values from the current row of result, whose columns must follow the ID
		// column in the order of attributes; the cursor is neither advanced nor closed here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returning early when the same TresosDB is passed means the superclass handling runs only on
	 * an actual change of database.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every mapping row; the ID-only select is prepared once under its name and reused from
	 * the accessor afterwards. Because no attribute list is passed, each entity not yet cached
	 * runs its own single-row dbLoad.
	 */
	public static LinkedHashSet<IISignalToIPduMapping> dbClassLoadISignalToIPduMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ISignalToIPduMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ISignalToIPduMapping_selectIds", accessor.createSelectIds("SYS_ISignalToIPduMapping", "ID", null, null));
		}
		return dbClassLoadISignalToIPduMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Unlike the bulk variant, this calls createPreparedStatement on every call instead of looking
	 * up a cached statement. It returns the first loaded entity, or null when the id matches no
	 * row or the query fails.
	 */
	public static IISignalToIPduMapping dbClassLoadISignalToIPduMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ISignalToIPduMapping_selectClassById", accessor.createSelectRowById("SYS_ISignalToIPduMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IISignalToIPduMapping> loadedClasses = dbClassLoadISignalToIPduMapping(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IISignalToIPduMapping> dbClassLoadISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadISignalToIPduMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement under the accessor lock and turns each row into an entity through
	 * dbClassLoadCreateClassISignalToIPduMapping, so a row whose id is already cached yields the
	 * existing instance. Errors are queued on tresosDB rather than thrown, and the set built so
	 * far is returned.
	 */
	public static LinkedHashSet<IISignalToIPduMapping> dbClassLoadISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IISignalToIPduMapping>> referingIds) {
		final LinkedHashSet<IISignalToIPduMapping> classes = new LinkedHashSet<IISignalToIPduMapping>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
				// When referingIds is wanted, the last column of each row holds the referring id;
				// for a five-column join row, the value of column 5 is paired with the created
				// entity. Otherwise the count is -1 and never read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IISignalToIPduMapping o = dbClassLoadCreateClassISignalToIPduMapping(tresosDB, result, attributes);
					// Null means reading the ID failed and the error is already queued, so the row
					// is skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IISignalToIPduMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities load only after the lock block has ended and the result set is
			// closed, so their queries do not run while this result set is open.
			if (recurse) {
				for (IISignalToIPduMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IISignalToIPduMapping> dbClassLoadIdentifiableISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableISignalToIPduMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set variant but keyed by short name. With duplicate short names the later row
	 * replaces the value while the key keeps its first position; both entities stay cached and
	 * both appear in referingIds.
	 */
	public static LinkedHashMap<String, IISignalToIPduMapping> dbClassLoadIdentifiableISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IISignalToIPduMapping>> referingIds) {
		final LinkedHashMap<String, IISignalToIPduMapping> classes = new LinkedHashMap<String, IISignalToIPduMapping>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IISignalToIPduMapping o = dbClassLoadCreateClassISignalToIPduMapping(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IISignalToIPduMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IISignalToIPduMapping o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 must be the ID. A cache hit returns the existing instance unchanged, so repeated
	 * loads keep object identity and do not refresh its fields from this row. A miss builds the
	 * entity, from the row when attributes is given or else through its own query, and caches it.
	 */
	private static IISignalToIPduMapping dbClassLoadCreateClassISignalToIPduMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IISignalToIPduMapping o = (IISignalToIPduMapping) accessor.getPersistentEntityCache().getEntity(ISignalToIPduMapping.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new ISignalToIPduMapping(tresosDB, id);
				} else {
					o = new ISignalToIPduMapping(tresosDB, id, result, attributes);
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
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the fields from result when both result and attributes are given; otherwise it queries
	 * row m_dbId itself for the seven attribute columns. Returns false, with the error queued,
	 * when the own query finds no row or any SQL step fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// The own query replaces both arguments, so a caller that passes only one of them has
			// it ignored.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ISignalToIPduMapping_selectClassSingleAttributes");
				final String[] attrs = new String[]{ "shortName", "category", "uuid", "packingByteOrder", "startPosition", "transferProperty", "updateIndicationBitPosition" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ISignalToIPduMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS_ISignalToIPduMapping", "ID", null, attrs));
					}
					// attributes now matches the column order of attrs, which the index arithmetic
					// below relies on.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves the own result onto its single row; a result supplied by the
					// caller must already be positioned.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is set, the setters below call dbSave, which returns at once, and
				// setShortName skips its parent rename, so loading writes nothing back.
				m_dbLoop = true;
				// i++ starts with 2, first entry is the id
				int idx = attributes.indexOf("shortName") + 2; //$NON-NLS-1$
				// A column typed Types.NULL in the result metadata marks the attribute invalid
				// instead of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				// The stored text is turned back into the enum with valueOf, matching the toString
				// written by dbSave; unknown text makes valueOf throw IllegalArgumentException.
				idx = attributes.indexOf("packingByteOrder") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setPackingByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
				else
					setPackingByteOrderInvalid();
				idx = attributes.indexOf("startPosition") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setStartPosition(result.getLong(idx));
				else
					setStartPositionInvalid();
				idx = attributes.indexOf("transferProperty") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setTransferProperty(TransferPropertyEnum.valueOf(result.getString(idx)));
				else
					setTransferPropertyInvalid();
				idx = attributes.indexOf("updateIndicationBitPosition") + 2; //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUpdateIndicationBitPosition(result.getLong(idx));
				else
					setUpdateIndicationBitPositionInvalid();
				// Only the own result set is closed; a caller's set stays open for its next row.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so that a failed load does not leave saving switched off.
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the signal, SignalIPdu and NmPdu links non-recursively; each call returns at once when
	 * that reference's loaded flag is already set in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSignal(false);
		dbLoadSignalIPdu(false);
		dbLoadNmPdu(false);
	}

	/**
	 * Only persistent, attached entities write anything, so setters on a transient mapping change
	 * memory only; passing null makes the full save use m_tresosDB and take the update path.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes this entity to tresosDB or to its current database, with refs choosing attributes,
	 * associations or both. Failures of the insert or update are queued on the database, and a
	 * transaction this method opened is rolled back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// A save triggered by a setter during dbLoad is dropped here.
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an already persistent entity with an explicit database does nothing unless only
		// references (refs == DB_SAVE_ASSOCIATIONS) are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// From here tresosDB is the target database, and an explicitly given one becomes this
		// entity's database.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent is found through getSignalIPdu and getNmPdu and must already be in the same
		// database, so parents are saved before their mappings.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined and left to its owner; otherwise this method opens one
		// and owns its commit or rollback.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// Association-only saves need an existing row for the foreign keys to be written into.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveSignalIPdu(DB_SAVE_ASSOCIATIONS);
				dbSaveNmPdu(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert path for a transient entity: the seven parameters follow the column
					// array, and invalid values are written as typed SQL NULLs, VARCHAR for texts
					// and enums and INTEGER for the two numbers.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignalToIPduMapping_insertSingleAttributes"); //$NON-NLS-1$
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("ISignalToIPduMapping_insertSingleAttributes", accessor.createInsertRow("SYS_ISignalToIPduMapping", null, new String[]{ "shortName", "category", "uuid", "packingByteOrder", "startPosition", "transferProperty", "updateIndicationBitPosition" })); //$NON-NLS-1$
						}
						if (isShortNameValid())
							insertSingleAttributes.setString(1, getShortName());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isPackingByteOrderValid())
							insertSingleAttributes.setString(4, getPackingByteOrder().toString());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isStartPositionValid())
							insertSingleAttributes.setLong(5, getStartPosition());
						else
							insertSingleAttributes.setNull(5, Types.INTEGER);
						if (isTransferPropertyValid())
							insertSingleAttributes.setString(6, getTransferProperty().toString());
						else
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						if (isUpdateIndicationBitPositionValid())
							insertSingleAttributes.setLong(7, getUpdateIndicationBitPosition());
						else
							insertSingleAttributes.setNull(7, Types.INTEGER);
						// Anything other than exactly one inserted row is queued as an error;
						// returning here skips the commit, so the finally block rolls back a
						// transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// queryId supplies the id of the row just inserted, which the cache
						// registration and the association writes below rely on.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// Registered only once the id is known, so later
					// getEntity(ISignalToIPduMapping.class, id) lookups find this instance.
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSignal(DB_SAVE_ASSOCIATIONS);
						dbSaveSignalIPdu(DB_SAVE_ASSOCIATIONS);
						dbSaveNmPdu(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path for a persistent entity: the same seven columns are rewritten,
					// and parameter 8 is the ID that selects the row.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ISignalToIPduMapping_updateSingleAttributes"); //$NON-NLS-1$
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("ISignalToIPduMapping_updateSingleAttributes", accessor.createUpdateRow("SYS_ISignalToIPduMapping", "ID", null, new String[]{ "shortName", "category", "uuid", "packingByteOrder", "startPosition", "transferProperty", "updateIndicationBitPosition" })); //$NON-NLS-1$
						}
						if (isShortNameValid())
							updateSingleAttributes.setString(1, getShortName());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isPackingByteOrderValid())
							updateSingleAttributes.setString(4, getPackingByteOrder().toString());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isStartPositionValid())
							updateSingleAttributes.setLong(5, getStartPosition());
						else
							updateSingleAttributes.setNull(5, Types.INTEGER);
						if (isTransferPropertyValid())
							updateSingleAttributes.setString(6, getTransferProperty().toString());
						else
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						if (isUpdateIndicationBitPositionValid())
							updateSingleAttributes.setLong(7, getUpdateIndicationBitPosition());
						else
							updateSingleAttributes.setNull(7, Types.INTEGER);
						updateSingleAttributes.setLong(8, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_ISignalToIPduMapping"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction opened in this call.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The transaction is still open here only when an early return or exception skipped
			// the commit; for example, an update that touched 0 rows is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes the references first, then the custom attributes and the row, then drops the cache
	 * entry and detaches the entity by clearing m_tresosDB and setting m_dbId to -1.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		// With a SignalIPdu parent set, unsetAllSignalIPdu reaches dbUnsetSignalIPdu through
		// nonRecursiveSetSignalIPdu, and that calls dbDelete again with the parent link already
		// null, so the nested call removes the row.
		unsetAllSignal();
		unsetAllSignalIPdu();
		unsetAllNmPdu();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignalToIPduMapping_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ISignalToIPduMapping_removeSingleAttributes", accessor.deleteRowById("SYS_ISignalToIPduMapping", "ID")); //$NON-NLS-1$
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
		// Afterwards the entity is transient again; a later dbSave(tresosDB) takes the insert path
		// and gives it a new id.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// save setters

	@Override
	public synchronized void setPackingByteOrder(ByteOrderEnum packingByteOrder) throws TresosDBException {
		// Null is accepted and means invalid, the same as setPackingByteOrderInvalid; the save
		// runs only when the entity is persistent.
		m_packingByteOrder = packingByteOrder;
		dbSave();
	}

	@Override
	public synchronized ByteOrderEnum getPackingByteOrder() {
		return m_packingByteOrder;
	}

	@Override
	public synchronized boolean isPackingByteOrderValid() {
		return m_packingByteOrder != null;
	}

	/**
	 * Packing byte order is the one attribute of the four that reports itself mandatory; the other
	 * three report optional.
	 */
	@Override
	public synchronized boolean isPackingByteOrderOptional() {
		return false;
	}

	@Override
	public synchronized void setPackingByteOrderInvalid() throws TresosDBException {
		m_packingByteOrder = null;
		dbSave();
	}

	@Override
	public synchronized void setStartPosition(long startPosition) throws TresosDBException {
		// Sets bit 0x1 so isStartPositionValid becomes true; 0 counts as a valid position once it
		// has been set.
		m_startPosition = startPosition;
		m_validMask |= 0x1;
		dbSave();
	}

	@Override
	public synchronized long getStartPosition() {
		// Returns the last stored number even when bit 0x1 is clear, so callers check
		// isStartPositionValid first.
		return m_startPosition;
	}

	@Override
	public synchronized boolean isStartPositionValid() {
		return (m_validMask & 0x1) == 0x1;
	}

	@Override
	public synchronized boolean isStartPositionOptional() {
		return true;
	}

	@Override
	public synchronized void setStartPositionInvalid() throws TresosDBException {
		// Clears only bit 0x1, so a mask of 0x3 becomes 0x2; the stored number is kept.
		m_validMask &= ~0x1;
		dbSave();
	}

	@Override
	public synchronized void setTransferProperty(TransferPropertyEnum transferProperty) throws TresosDBException {
		// Null clears the value, as setTransferPropertyInvalid does.
		m_transferProperty = transferProperty;
		dbSave();
	}

	@Override
	public synchronized TransferPropertyEnum getTransferProperty() {
		return m_transferProperty;
	}

	@Override
	public synchronized boolean isTransferPropertyValid() {
		return m_transferProperty != null;
	}

	@Override
	public synchronized boolean isTransferPropertyOptional() {
		return true;
	}

	@Override
	public synchronized void setTransferPropertyInvalid() throws TresosDBException {
		m_transferProperty = null;
		dbSave();
	}

	@Override
	public synchronized void setUpdateIndicationBitPosition(long updateIndicationBitPosition) throws TresosDBException {
		m_updateIndicationBitPosition = updateIndicationBitPosition;
		// Bit 0x2 marks this position as set, independent of the bit for startPosition.
		m_validMask |= 0x2;
		dbSave();
	}

	@Override
	public synchronized long getUpdateIndicationBitPosition() {
		return m_updateIndicationBitPosition;
	}

	@Override
	public synchronized boolean isUpdateIndicationBitPositionValid() {
		return (m_validMask & 0x2) == 0x2;
	}

	@Override
	public synchronized boolean isUpdateIndicationBitPositionOptional() {
		return true;
	}

	@Override
	public synchronized void setUpdateIndicationBitPositionInvalid() throws TresosDBException {
		// A mask of 0x2 becomes 0 and bit 0x1 is untouched.
		m_validMask &= ~0x2;
		dbSave();
	}

	// references
	private IISignal m_signal = null;
	/**
	 * m_signal is a plain reference saved in a foreign-key column, while m_signalIPdu and m_nmPdu
	 * are the parent links used by modelGetParent and setShortName; all three are filled lazily by
	 * the dbLoad methods below.
	 */
	private ISignalIPdu m_signalIPdu = null;
	private INmPdu m_nmPdu = null;

	protected void setSignal_(IISignal signal) {
		setSignal(signal);
	}

	/**
	 * Casts to the concrete ISignal, so another IISignal implementation makes it throw
	 * ClassCastException.
	 */
	protected ISignal getSignal_() {
		dbLoadSignal(false);
		checkSignal();
		return (ISignal) m_signal;
	}

	/**
	 * Loads the stored link first so the identity check compares against the database state. The
	 * old foreign key is cleared before the new one is written; dbUnsetSignal resets
	 * m_dbIsSetSignal, which lets dbSetSignal write the new id. Passing null only clears the
	 * column.
	 */
	@Override
	public void setSignal(IISignal signal) throws TresosDBException {
		dbLoadSignal(false);
		if (m_signal == signal)
			return;
		checkSetSignal(signal);
		if (m_signal != null) {
			dbUnsetSignal(m_signal);
		}
		m_signal = signal;
		if (m_signal != null) {
			dbSetSignal(m_signal);
		}
	}

	/**
	 * Null always passes; otherwise both sides must share one TresosDB when both have one, and a
	 * transient side may be linked to anything.
	 */
	private void checkSetSignal(IISignal signal) throws TresosDBException {
		if (signal == null)
			return;
		if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null && dbGetTresosDB() != signal.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * dbDelete calls this to clear the foreign key before the row is removed.
	 */
	protected void unsetAllSignal() throws TresosDBException {
		setSignal(null);
	}

	/**
	 * Reading the signal may write: checkSignal drops a link to a signal that is no longer
	 * persistent.
	 */
	@Override
	public IISignal getSignal() throws TresosDBException {
		dbLoadSignal(false);
		checkSignal();
		return m_signal;
	}

	@Override
	public boolean isSignalValid() throws TresosDBException {
		dbLoadSignal(false);
		checkSignal();
		return m_signal != null;
	}

	@Override
	public boolean isSignalOptional() {
		return false;
	}

	/**
	 * Applies only to a persistent mapping; a link to a signal that has lost its persistence is
	 * replaced by null through setSignal, which also clears the column.
	 */
	private void checkSignal() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_signal != null && !m_signal.dbIsPersistent() ) {
				setSignal(null);
			}
		}
	}

	private void dbSetSignal(IISignal signal) throws TresosDBException {
		dbSetSignal(signal, DB_SAVE_BOTH);
	}

	/**
	 * True when the foreign-key column is known to hold the id of m_signal, so repeated saves skip
	 * the update; dbLoadSignal sets it for loaded links and dbUnsetSignal clears it.
	 */
	private boolean m_dbIsSetSignal = false;
	/**
	 * A transient mapping writes nothing here, and dbSave calls dbSaveSignal after the insert. A
	 * persistent mapping may point only to a persistent signal, or CODE_STATE is thrown.
	 */
	private void dbSetSignal(IISignal signal, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!signal.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignalToIPduMapping", "signal", getNearestIdentifiableAsPath(), "IISignal"));
				}
				if (!m_dbIsSetSignal) {
					final long otherId = signal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbSetSignal");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ISignalToIPduMapping_dbSetSignal", accessor.createUpdateRow("SYS_ISignalToIPduMapping", "ID", null, new String[]{ "ISignalToIPduMapping_Signal_ID" }));
						}
						// Parameter 1 is the signal id for the single updated column, and
						// parameter 2 the ID of this row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSignal = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Reuses the set statement with a typed NULL; the flag is cleared even when nothing was
	 * written, so the next set always writes.
	 */
	private void dbUnsetSignal(IISignal signal) {
		if (dbIsPersistent()) {
			if (m_dbIsSetSignal) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbSetSignal"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ISignalToIPduMapping_dbSetSignal", accessor.createUpdateRow("SYS_ISignalToIPduMapping", "ID", null, new String[]{ "ISignalToIPduMapping_Signal_ID" }));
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
		}
		m_dbIsSetSignal = false;
	}

	/**
	 * Bulk load shared by all mappings: one join yields, for each mapping that has a signal, the
	 * pair of its ID and the signal. Slot 0 of the cache's loaded flags for this type marks the
	 * signal links as done, so later calls return at once unless recurse is true.
	 */
	protected void dbLoadSignal(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 0))
					return;
				final List<String> dbLoadAttributesSignal = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbLoadSignal");
				try {
					if (query == null) {

						query = accessor.createPreparedStatement("ISignalToIPduMapping_dbLoadSignal", accessor.createSelectIdsFromJoin("SYS_ISignal", "ID", null, "SYS_ISignalToIPduMapping", "ID", "ISignalToIPduMapping_Signal_ID", dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
					}
					final List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
					ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);
					// Cleared first so that this mapping ends with null when the join has no row
					// for it.
					m_signal = null;
					boolean isDbClassLoadISignalToIPduMapping = false;
					for(Pair<Long, IISignal> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IISignalToIPduMapping other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
						// At most one full class load per pass: the first missing mapping triggers
						// loading all of them, and ids still missing afterwards are skipped.
						if(other == null && !isDbClassLoadISignalToIPduMapping) {
							dbClassLoadISignalToIPduMapping(m_tresosDB, false);
							isDbClassLoadISignalToIPduMapping = true;
							other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
						}
						// Fields are set directly on each cached instance, bypassing setSignal so
						// nothing is written back, and the flag records that the column already
						// holds this id.
						if (other instanceof ISignalToIPduMapping) {
							((ISignalToIPduMapping) other).m_signal = referencedId.getLast();
							((ISignalToIPduMapping) other).m_dbIsSetSignal = true;
						}
					}
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the foreign key after an insert or an association-only save; the column write is
	 * skipped when m_dbIsSetSignal is already true.
	 */
	protected void dbSaveSignal(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_signal != null) {
			dbSetSignal(m_signal, ref);
		}
	}

	protected void setSignalIPdu_(ISignalIPdu signalIPdu) {
		setSignalIPdu(signalIPdu);
	}

	protected SignalIPdu getSignalIPdu_() {
		dbLoadSignalIPdu(false);
		return (SignalIPdu) m_signalIPdu;
	}

	/**
	 * Checks the new parent, then delegates to nonRecursiveSetSignalIPdu, which updates both ends
	 * of the link.
	 */
	@Override
	public void setSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException {
		dbLoadSignalIPdu(false);
		if (m_signalIPdu == signalIPdu)
			return;
		checkSetSignalIPdu(signalIPdu);
		nonRecursiveSetSignalIPdu(signalIPdu);
	}

	/**
	 * Keeps both ends in step: the old SignalIPdu drops this mapping and the new one adds it,
	 * through their nonRecursive methods. Setting null deletes this mapping's row and detaches it
	 * from its database; setting a parent moves the mapping into the parent's TresosDB.
	 */
	public void nonRecursiveSetSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException {
		dbLoadSignalIPdu(false);
		if (m_signalIPdu == signalIPdu)
			return;
		ISignalIPdu old = m_signalIPdu;
		if (old instanceof SignalIPdu) {
			((SignalIPdu) old).nonRecursiveRemoveSignalToPduMapping(this);
		}
		if (signalIPdu == null) {
			// Cleared before dbUnsetSignalIPdu so that the nested dbDelete sees no parent and does
			// not loop back here.
			m_signalIPdu = null;
			dbUnsetSignalIPdu(old);
			dbSetTresosDB(null);
		}
		m_signalIPdu = signalIPdu;
		if (m_signalIPdu != null) {
			if (m_signalIPdu instanceof SignalIPdu) {
				((SignalIPdu) m_signalIPdu).nonRecursiveAddSignalToPduMapping(this);
			}
			// The mapping follows its parent's database, so a transient parent passes null on.
			dbSetTresosDB(m_signalIPdu.dbGetTresosDB());
			dbSetSignalIPdu(m_signalIPdu);
		}
	}

	/**
	 * A mapping already in a database but without a parent counts as a root and cannot be placed
	 * under a SignalIPdu; cross-database links are refused as for the signal.
	 */
	private void checkSetSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException {
		if (signalIPdu == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && signalIPdu.dbGetTresosDB() != null && dbGetTresosDB() != signalIPdu.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSignalIPdu() throws TresosDBException {
		setSignalIPdu(null);
	}

	@Override
	public ISignalIPdu getSignalIPdu() throws TresosDBException {
		dbLoadSignalIPdu(false);
		return m_signalIPdu;
	}

	/**
	 * Valid simply means a parent link exists after loading.
	 */
	@Override
	public boolean isSignalIPduValid() throws TresosDBException {
		return getSignalIPdu() != null;
	}

	@Override
	public boolean isSignalIPduOptional() {
		return true;
	}

	private void dbSetSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException {
		dbSetSignalIPdu(signalIPdu, DB_SAVE_BOTH);
	}

	private void dbSetSignalIPdu(ISignalIPdu signalIPdu, int ref) throws TresosDBException {
	}

	/**
	 * Losing the SignalIPdu parent removes the mapping from the database entirely.
	 */
	private void dbUnsetSignalIPdu(ISignalIPdu signalIPdu) {
		dbDelete();
	}

	/**
	 * Same bulk scheme as dbLoadSignal, using cache slot 1 and the
	 * SignalIPdu_SignalToPduMapping_ID join column over SYS_Pdu; afterwards it clears the
	 * inherited short-name cache because the parent links have changed.
	 */
	protected void dbLoadSignalIPdu(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;
				final List<String> dbLoadAttributesSignalIPdu = Arrays.asList("length", "unusedBitPattern", "shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbLoadSignalIPdu");
				try {
					if (query == null) {

						query = accessor.createPreparedStatement("ISignalToIPduMapping_dbLoadSignalIPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_ISignalToIPduMapping", "ID", "SignalIPdu_SignalToPduMapping_ID", dbLoadAttributesSignalIPdu.toArray(new String[dbLoadAttributesSignalIPdu.size()])));
					}
					final List<Pair<Long, ISignalIPdu>> referencedIds = new ArrayList<Pair<Long, ISignalIPdu>>();
					SignalIPdu.dbClassLoadSignalIPdu(m_tresosDB, query, dbLoadAttributesSignalIPdu, recurse, referencedIds);
					m_signalIPdu = null;
					boolean isDbClassLoadISignalToIPduMapping = false;
					for(Pair<Long, ISignalIPdu> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IISignalToIPduMapping other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadISignalToIPduMapping) {
							dbClassLoadISignalToIPduMapping(m_tresosDB, false);
							isDbClassLoadISignalToIPduMapping = true;
							other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
						}
						// Assigned directly, so no nonRecursiveAdd call and no database write
						// happens here.
						if (other instanceof ISignalToIPduMapping) {
							((ISignalToIPduMapping) other).m_signalIPdu = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSignalIPdu(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_signalIPdu != null) {
			dbSetSignalIPdu(m_signalIPdu, ref);
		}
	}

	protected void setNmPdu_(INmPdu nmPdu) {
		setNmPdu(nmPdu);
	}

	protected NmPdu getNmPdu_() {
		dbLoadNmPdu(false);
		return (NmPdu) m_nmPdu;
	}

	/**
	 * Mirrors setSignalIPdu for the NmPdu parent.
	 */
	@Override
	public void setNmPdu(INmPdu nmPdu) throws TresosDBException {
		dbLoadNmPdu(false);
		if (m_nmPdu == nmPdu)
			return;
		checkSetNmPdu(nmPdu);
		nonRecursiveSetNmPdu(nmPdu);
	}

	/**
	 * Same steps as nonRecursiveSetSignalIPdu, using NmPdu's
	 * nonRecursiveRemoveISignalToIPduMapping and nonRecursiveAddISignalToIPduMapping.
	 */
	public void nonRecursiveSetNmPdu(INmPdu nmPdu) throws TresosDBException {
		dbLoadNmPdu(false);
		if (m_nmPdu == nmPdu)
			return;
		INmPdu old = m_nmPdu;
		if (old instanceof NmPdu) {
			((NmPdu) old).nonRecursiveRemoveISignalToIPduMapping(this);
		}
		if (nmPdu == null) {
			m_nmPdu = null;
			dbUnsetNmPdu(old);
			dbSetTresosDB(null);
		}
		m_nmPdu = nmPdu;
		if (m_nmPdu != null) {
			if (m_nmPdu instanceof NmPdu) {
				((NmPdu) m_nmPdu).nonRecursiveAddISignalToIPduMapping(this);
			}
			dbSetTresosDB(m_nmPdu.dbGetTresosDB());
			dbSetNmPdu(m_nmPdu);
		}
	}

	private void checkSetNmPdu(INmPdu nmPdu) throws TresosDBException {
		if (nmPdu == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && nmPdu.dbGetTresosDB() != null && dbGetTresosDB() != nmPdu.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllNmPdu() throws TresosDBException {
		setNmPdu(null);
	}

	@Override
	public INmPdu getNmPdu() throws TresosDBException {
		dbLoadNmPdu(false);
		return m_nmPdu;
	}

	@Override
	public boolean isNmPduValid() throws TresosDBException {
		return getNmPdu() != null;
	}

	@Override
	public boolean isNmPduOptional() {
		return true;
	}

	private void dbSetNmPdu(INmPdu nmPdu) throws TresosDBException {
		dbSetNmPdu(nmPdu, DB_SAVE_BOTH);
	}

	private void dbSetNmPdu(INmPdu nmPdu, int ref) throws TresosDBException {
	}

	/**
	 * As with SignalIPdu, losing the NmPdu parent deletes the row.
	 */
	private void dbUnsetNmPdu(INmPdu nmPdu) {
		dbDelete();
	}

	/**
	 * Uses cache slot 2 and the NmPdu_ISignalToIPduMapping_ID join column; otherwise the same as
	 * dbLoadSignalIPdu.
	 */
	protected void dbLoadNmPdu(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 2))
					return;
				final List<String> dbLoadAttributesNmPdu = Arrays.asList("shortName", "category", "uuid", "nmCbvPosition", "nmNidPosition", "nmUserDataLength", "length");
				PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbLoadNmPdu");
				try {
					if (query == null) {

						query = accessor.createPreparedStatement("ISignalToIPduMapping_dbLoadNmPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_ISignalToIPduMapping", "ID", "NmPdu_ISignalToIPduMapping_ID", dbLoadAttributesNmPdu.toArray(new String[dbLoadAttributesNmPdu.size()])));
					}
					final List<Pair<Long, INmPdu>> referencedIds = new ArrayList<Pair<Long, INmPdu>>();
					NmPdu.dbClassLoadNmPdu(m_tresosDB, query, dbLoadAttributesNmPdu, recurse, referencedIds);
					m_nmPdu = null;
					boolean isDbClassLoadISignalToIPduMapping = false;
					for(Pair<Long, INmPdu> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IISignalToIPduMapping other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadISignalToIPduMapping) {
							dbClassLoadISignalToIPduMapping(m_tresosDB, false);
							isDbClassLoadISignalToIPduMapping = true;
							other = (IISignalToIPduMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ISignalToIPduMapping) {
							((ISignalToIPduMapping) other).m_nmPdu = referencedId.getLast();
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

	protected void dbSaveNmPdu(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_nmPdu != null) {
			dbSetNmPdu(m_nmPdu, ref);
		}
	}

	/**
	 * Includes IARPackage and IAUTOSAR, although modelGetParent below returns only a SignalIPdu or
	 * an NmPdu.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, INmPdu.class, ISignalIPdu.class);
	}

	// model
	@Override
	public IClassEntity modelGetParent() {
		// SignalIPdu wins when both links are set; each getter may first run its bulk load.
		IClassEntity parent;
		parent = (IClassEntity) getSignalIPdu();
		if (parent != null)
			return parent;
		parent = (IClassEntity) getNmPdu();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new ISignalToIPduMapping();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * No containment children: each child method below rejects every name with CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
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

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Built once and shared by all instances as an unmodifiable list; "signal" is the only
		// reference name.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("signal");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns an empty list when no signal is linked.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getSignal() != null)
			results.add((IClassEntity) getSignal());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "signal":
			if (getSignal() != null)
				results.add((IClassEntity) getSignal());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "signal":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The signal reference is single-valued, unordered, not splittable and marked autosar-orig,
	 * and sorting it is rejected.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "signal":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "signal":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "signal":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Only IISignal values are accepted; adding replaces any earlier signal because the reference
	 * holds a single value.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "signal":
			if(!(ref instanceof IISignal))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
			setSignal((IISignal) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Clears the link whatever signal ref names, once its type matches.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "signal":
			if(!(ref instanceof IISignal))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());
			setSignal(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "signal":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "signal":
			return IISignal.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Same order as the columns used by dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid", "packingByteOrder", "startPosition", "transferProperty", "updateIndicationBitPosition");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise; the two
	 * positions come back boxed as Long.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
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
		case "packingByteOrder":
			if (isPackingByteOrderValid())
				results.add(getPackingByteOrder());
			break;
		case "startPosition":
			if (isStartPositionValid())
				results.add(getStartPosition());
			break;
		case "transferProperty":
			if (isTransferPropertyValid())
				results.add(getTransferProperty());
			break;
		case "updateIndicationBitPosition":
			if (isUpdateIndicationBitPositionValid())
				results.add(getUpdateIndicationBitPosition());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isPackingByteOrderValid())
			results.add(getPackingByteOrder());
		if (isStartPositionValid())
			results.add(getStartPosition());
		if (isTransferPropertyValid())
			results.add(getTransferProperty());
		if (isUpdateIndicationBitPositionValid())
			results.add(getUpdateIndicationBitPosition());
		return results;
	}

	/**
	 * value must have the attribute's type; for the two positions a Long is unboxed, so null
	 * throws NullPointerException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "packingByteOrder":
			setPackingByteOrder((ByteOrderEnum) value);
			break;
		case "startPosition":
			setStartPosition((Long) value);
			break;
		case "transferProperty":
			setTransferProperty((TransferPropertyEnum) value);
			break;
		case "updateIndicationBitPosition":
			setUpdateIndicationBitPosition((Long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored; the named attribute is marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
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
		case "packingByteOrder":
			setPackingByteOrderInvalid();
			break;
		case "startPosition":
			setStartPositionInvalid();
			break;
		case "transferProperty":
			setTransferPropertyInvalid();
			break;
		case "updateIndicationBitPosition":
			setUpdateIndicationBitPositionInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "packingByteOrder":
			return true;
		case "startPosition":
			return true;
		case "transferProperty":
			return true;
		case "updateIndicationBitPosition":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The two positions report the primitive long type, while modelGetAttribute returns them
	 * boxed.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "packingByteOrder":
			return ByteOrderEnum.class;
		case "startPosition":
			return Long.TYPE;
		case "transferProperty":
			return TransferPropertyEnum.class;
		case "updateIndicationBitPosition":
			return Long.TYPE;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verification is not implemented for this type; it only reports that on status, and nothing
	 * happens when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the entity name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ISignalToIPduMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ISignalToIPduMapping", attributeName);
	}

	/**
	 * Equal names, including two nulls, change nothing. With a parent, the name is passed to the
	 * parent's rename method and then stored, both while holding the parent's lock.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			// During dbLoad the name is stored directly, without loading any parent link.
			if (m_dbLoop) {
				super.setShortName(shortName);
				return;
			}
			IEntity parent;
			parent = getSignalIPdu();
			if (parent != null) {
				// Only the concrete SignalIPdu supports the rename; any other ISignalIPdu
				// implementation is rejected.
				if(!(parent instanceof SignalIPdu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SignalIPdu.class.getSimpleName());
				}
				synchronized (parent) {
					((SignalIPdu) parent).renameSignalToPduMapping(this, shortName);
					super.setShortName(shortName); 
				}
				return;
			}
			parent = getNmPdu();
			if (parent != null) {
				if(!(parent instanceof NmPdu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + NmPdu.class.getSimpleName());
				}
				synchronized (parent) {
					((NmPdu) parent).renameISignalToIPduMapping(this, shortName);
					super.setShortName(shortName); 
				}
				return;
			}
			// Without a parent the name is stored directly.
			super.setShortName(shortName); 
		}
	}
}

/*
 * Persists one mapping entity in the SYS_PduToFrameMapping table and exposes it through a generic
 * model API. The static dbClassLoad methods run a query, reuse instances from the persistent
 * entity cache or build and cache new ones, and can then resolve their references. dbLoad copies
 * one row's columns into the fields, dbSave inserts or updates the row, and dbDelete removes it.
 * The long and enum attribute setters write through at once via dbSave, and m_dbLoop suppresses
 * that write while a load is in progress. The pdu is a plain reference kept in a foreign-key
 * column, while the frame acts as the owning parent, so clearing the frame deletes the row.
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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;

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
 * Attribute validity is tracked in two ways here: the long fields use bits of m_validMask and the
 * enum uses null, while the inherited string attributes rely on the base class's own is...Valid
 * methods.
 */
public class PduToFrameMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IPduToFrameMapping, IConstants, IModelElementNames {
	/**
	 * Bit 0x1 marks updateIndicationBitPosition as set and bit 0x2 marks startPosition. A cleared
	 * bit means the matching long field holds no meaningful value, and that value is saved as SQL
	 * NULL.
	 */
	private long m_validMask = 0;

	protected long m_updateIndicationBitPosition;
	protected long m_startPosition;
	protected ByteOrderEnum m_packingByteOrder;

	/**
	 * Used by newInstance; it leaves the short name unset but gives the entity a fresh random
	 * UUID, so it has an identity before it is ever saved.
	 */
	protected PduToFrameMapping() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name through Assert before anything is stored.
	 */
	public PduToFrameMapping(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface, whereas dbGetType reports the concrete class, which serves as
	 * the key for the persistent entity cache and its loaded marks.
	 */
	public Class<? extends IEntity> getClassType() {
		return IPduToFrameMapping.class;
	}

	@Override
	public Class<?> dbGetType() {
		return PduToFrameMapping.class;
	}

	/**
	 * Binds the entity to an existing row and loads it straight away through its own single-row
	 * query; dbLoad throws if id is negative or tresosDB is null.
	 */
	@Deprecated
	public PduToFrameMapping(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the entity from the row the caller's ResultSet is positioned on, so no extra query
	 * runs; attributes gives the column layout of that row.
	 */
	@Deprecated
	public PduToFrameMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the base class call when the database is unchanged.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table by ID. The prepared statement is kept in the accessor under a
	 * fixed key and is created only on first use.
	 */
	public static LinkedHashSet<IPduToFrameMapping> dbClassLoadPduToFrameMapping(TresosDB tresosDB,
				boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("PduToFrameMapping_selectIds");

		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("PduToFrameMapping_selectIds",
						accessor.createSelectIds("SYS_PduToFrameMapping", "ID", null, null));
		}

		// With null attributes, each entity not yet cached runs its own dbLoad, which is one extra
		// query per row.
		return dbClassLoadPduToFrameMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Builds a fresh single-row statement on each call and binds id. It returns the first loaded
	 * entity, or null when no row matched or the binding failed.
	 */
	public static IPduToFrameMapping dbClassLoadPduToFrameMapping(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"PduToFrameMapping_selectClassById",
				accessor.createSelectRowById("SYS_PduToFrameMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IPduToFrameMapping> loadedClasses = dbClassLoadPduToFrameMapping(tresosDB, selectClassById, null, recurse);
		// The set holds at most one entity here, since the query selects by ID.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IPduToFrameMapping> dbClassLoadPduToFrameMapping(TresosDB tresosDB,
	        PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadPduToFrameMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement under the accessor lock and turns each row into an entity. When referingIds
	 * is given, it also records the referring ID read from the last result column, paired with the
	 * entity. Errors are queued on tresosDB and whatever was collected so far is returned, so a
	 * failed query yields an empty or partial set rather than an exception.
	 */
	public static LinkedHashSet<IPduToFrameMapping> dbClassLoadPduToFrameMapping(TresosDB tresosDB,
	        PreparedStatement statement, List<String> attributes, boolean recurse,
	        List<Pair<Long, IPduToFrameMapping>> referingIds) {
		LinkedHashSet<IPduToFrameMapping> classes = new LinkedHashSet<IPduToFrameMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps the query and the row iteration together; reference
			// loading runs only after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) return classes;

				// The referring ID is read from the last column, so a join query passed together
				// with referingIds must select it last. For example, with 8 result columns it is
				// read from column 8.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount(): -1;

				while (result.next()) {
					IPduToFrameMapping o = dbClassLoadCreateClassPduToFrameMapping(tresosDB, result, attributes);

					// Rows whose entity could not be built are skipped, so the set can be shorter
					// than the result.
					if (o == null) continue;

					// Two rows that yield the same cached instance add it only once.
					classes.add(o);

					// Unlike the set, this list keeps one pair per row, so a repeated entity
					// appears once for each referring ID.
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPduToFrameMapping>(new Long(result.getLong(columns)), o));
				}

				result.close();
			}

			// Reference loading runs after the result is closed, once for each collected entity.
			if (recurse) {
				for (IPduToFrameMapping o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return classes;
		}
	}

	public static LinkedHashMap<String, IPduToFrameMapping> dbClassLoadIdentifiablePduToFrameMapping(TresosDB tresosDB,
	        PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiablePduToFrameMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-based loader, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IPduToFrameMapping> dbClassLoadIdentifiablePduToFrameMapping(TresosDB tresosDB,
	        PreparedStatement statement, List<String> attributes, boolean recurse,
	        List<Pair<Long, IPduToFrameMapping>> referingIds) {
		LinkedHashMap<String, IPduToFrameMapping> classes = new LinkedHashMap<String, IPduToFrameMapping>();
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

				if (result == null) return classes;

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount(): -1;

				while (result.next()) {
					IPduToFrameMapping o = dbClassLoadCreateClassPduToFrameMapping(tresosDB, result, attributes);

					if (o != null) {
						// Entities with equal short names overwrite each other: the later row's
						// entity replaces the earlier value but keeps the first key's insertion
						// position, while referingIds still records both rows.
						classes.put(o.getShortName(), o);

						if (referingIds != null)
							referingIds.add(new Pair<Long, IPduToFrameMapping>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse) {
				for (IPduToFrameMapping o: classes.values()) {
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
	 * Column 1 of each row is the entity ID. An instance already in the persistent entity cache is
	 * reused as it is, without re-reading its columns. Otherwise a new one is loaded, by its own
	 * query when attributes is null or from the current row, and is then cached.
	 */
	private static IPduToFrameMapping dbClassLoadCreateClassPduToFrameMapping(TresosDB tresosDB, ResultSet result,
	        List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IPduToFrameMapping o = (IPduToFrameMapping)accessor.getPersistentEntityCache().getEntity(PduToFrameMapping.class, id);

			if (o == null) {
				if (attributes == null)
					o = new PduToFrameMapping(tresosDB, id);
				else
					o = new PduToFrameMapping(tresosDB, id, result, attributes);

				// Caching here makes later loads of the same ID return this same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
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
	 * Requires a set ID and a database. With no result or no attributes, it queries its own row
	 * and takes column positions from the fixed attribute list; otherwise it reads the caller's
	 * current row. Returns false when the row is missing or a SQL error occurs, with the error
	 * queued on the database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;

			// Both arguments must be present to use the caller's row; if only one is given, it is
			// ignored and the own query runs.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("PduToFrameMapping_selectClassSingleAttributes");
				String[] attrs = {"shortName", "category", "uuid", "updateIndicationBitPosition", "startPosition", "packingByteOrder"};

				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("PduToFrameMapping_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS_PduToFrameMapping", "ID", null, attrs));

					// The attribute list is made to match the statement's select list, so the
					// index arithmetic below lines up.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// A missing row returns false before any field is touched.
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
				// disable callbacks
				m_dbLoop = true;

				// Column 1 holds the ID, so an attribute at list index i sits in column i + 2. For
				// the own query, shortName at index 0 is column 2 and packingByteOrder at index 5
				// is column 7. A name absent from attributes gives indexOf -1, which makes idx 1,
				// the ID column.
				int idx = attributes.indexOf("shortName") + 2;
				// An attribute counts as unset when the result metadata reports the column's type
				// as Types.NULL; in that case the matching Invalid setter runs instead.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				// The long and enum setters called here reach dbSave, which returns at once
				// because m_dbLoop is set, so loading does not write these values back to the row.
				idx = attributes.indexOf("updateIndicationBitPosition") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUpdateIndicationBitPosition(result.getLong(idx));
				else
					setUpdateIndicationBitPositionInvalid();

				idx = attributes.indexOf("startPosition") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setStartPosition(result.getLong(idx));
				else
					setStartPositionInvalid();

				// The stored text is turned back into the enum by Enum.valueOf, so text that
				// matches no constant name raises IllegalArgumentException, which is not caught
				// here.
				idx = attributes.indexOf("packingByteOrder") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setPackingByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
				else
					setPackingByteOrderInvalid();

				// Only a result set this method opened is closed; the caller keeps ownership of
				// its own.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

				return false;
			} finally {
				// re-enable callbacks
				m_dbLoop = false;
			}
		}

		// Drops any custom attribute values held before the reload.
		m_customAttributes = null;

		return true;
	}

	/**
	 * Resolves both references; each loader returns early once its slot has been marked loaded in
	 * the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
			dbLoadPdu(false);
			dbLoadFrame(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Write-through entry point for the setters. It does nothing until the entity has a
		// database and a row ID, so setters on a new entity only change fields.
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit set. DB_SAVE_ASSOCIATIONS alone rewrites only the reference columns of an
	 * existing row; otherwise the row is inserted when there is no ID yet, or updated when there
	 * is. The method joins a caller's open transaction, or else opens, commits and on failure
	 * rolls back its own.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// if locked return
		if (m_dbLoop) return;

		// A persistent entity cannot move to another database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Saving an already persistent entity into a given database with attribute refs does
		// nothing, so the update branch below is reached only when tresosDB is null.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means the database already bound; a given one is adopted.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent frame must already be in the same database, so a mapping can be saved only
		// after its frame.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			// Only a transaction opened here is committed here; an outer transaction is left to
			// its owner.
			if (!hasTransaction) accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSavePdu(DB_SAVE_ASSOCIATIONS);
				dbSaveFrame(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert path: parameters 1 to 6 follow the attribute order of the statement, and
				// each unset attribute is written as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PduToFrameMapping_insertSingleAttributes");

				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("PduToFrameMapping_insertSingleAttributes",
							accessor.createInsertRow("SYS_PduToFrameMapping", null, new String[] {"shortName", "category", "uuid", "updateIndicationBitPosition", "startPosition", "packingByteOrder"}));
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

					if (isUpdateIndicationBitPositionValid())
						insertSingleAttributes.setLong(4, getUpdateIndicationBitPosition());
					else
						insertSingleAttributes.setNull(4, Types.INTEGER);

					if (isStartPositionValid())
						insertSingleAttributes.setLong(5, getStartPosition());
					else
						insertSingleAttributes.setNull(5, Types.INTEGER);

					if (isPackingByteOrderValid())
						insertSingleAttributes.setString(6, getPackingByteOrder().toString());
					else
						insertSingleAttributes.setNull(6, Types.VARCHAR);

					// Exactly one inserted row is expected. Otherwise the error is queued and the
					// return skips the commit, so the finally block rolls back a transaction
					// opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

						return;
					}

					// The generated row ID is taken right after the insert; from here on the
					// entity has a row ID and later setter calls write through.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					return;
				}

				// Custom attributes and the cache entry are added only once the row ID exists.
				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity(this);

				// With DB_SAVE_BOTH, the references are stored right after the new row is
				// inserted.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePdu(DB_SAVE_ASSOCIATIONS);
					dbSaveFrame(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path: the parameters follow the same order as the insert, and the row ID
				// is bound last, at position 7, to select the row.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PduToFrameMapping_updateSingleAttributes");

				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("PduToFrameMapping_updateSingleAttributes",
							accessor.createUpdateRow("SYS_PduToFrameMapping", "ID", null, new String[] {"shortName", "category", "uuid", "updateIndicationBitPosition", "startPosition", "packingByteOrder"}));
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

					if (isUpdateIndicationBitPositionValid())
						updateSingleAttributes.setLong(4, getUpdateIndicationBitPosition());
					else
						updateSingleAttributes.setNull(4, Types.INTEGER);

					if (isStartPositionValid())
						updateSingleAttributes.setLong(5, getStartPosition());
					else
						updateSingleAttributes.setNull(5, Types.INTEGER);

					if (isPackingByteOrderValid())
						updateSingleAttributes.setString(6, getPackingByteOrder().toString());
					else
						updateSingleAttributes.setNull(6, Types.VARCHAR);

					updateSingleAttributes.setLong(7, m_dbId);

					// A row count other than one is queued as an error and ends the save without a
					// commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_PduToFrameMapping"));

						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

					return;
				}
			}

			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back a transaction this call opened whenever the commit was not reached,
			// including the early returns above.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		// Clearing the pdu nulls its foreign-key column. Clearing a set frame goes through
		// nonRecursiveSetFrame and dbUnsetFrame, which re-enters dbDelete.
		unsetAllPdu();
		unsetAllFrame();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PduToFrameMapping_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("PduToFrameMapping_removeSingleAttributes",
						accessor.deleteRowById("SYS_PduToFrameMapping", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);

				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}

		// The entity is dropped from the cache, and its database and ID are reset to null and -1,
		// so dbSave() no longer writes for later setter calls.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * References held in memory. Each getter first runs the matching loader, which may overwrite
	 * them with the state from the database.
	 */
	private IPdu m_pdu = null;
	private IFrame m_frame = null;

	/**
	 * Stores the value, sets bit 0x1 and writes through; for example, a mask of 0x2 becomes 0x3.
	 */
	public synchronized void setUpdateIndicationBitPosition(long updateIndicationBitPosition) throws TresosDBException {
		m_updateIndicationBitPosition = updateIndicationBitPosition;
		m_validMask |= 0x1;

		dbSave();
	}

	public synchronized long getUpdateIndicationBitPosition() {
		return m_updateIndicationBitPosition;
	}

	/**
	 * True only while bit 0x1 is set; the stored long is kept in the field even after the
	 * attribute is marked invalid.
	 */
	public synchronized boolean isUpdateIndicationBitPositionValid() {
		return (m_validMask & 1) == 1;
	}

	public synchronized boolean isUpdateIndicationBitPositionOptional() {
		return true;
	}

	/**
	 * Clears bit 0x1 only, so a mask of 0x3 becomes 0x2. The previous number stays in the field
	 * but is saved as NULL.
	 */
	public synchronized void setUpdateIndicationBitPositionInvalid() throws TresosDBException {
		m_validMask &= ~(1L);

		dbSave();
	}

	/**
	 * Sets bit 0x2, so an empty mask becomes 0x2, and leaves the bit for the update indication
	 * position untouched.
	 */
	public synchronized void setStartPosition(long startPosition) throws TresosDBException {
		m_startPosition = startPosition;
		m_validMask |= 0x2;

		dbSave();
	}

	public synchronized long getStartPosition() {
		return m_startPosition;
	}

	public synchronized boolean isStartPositionValid() {
		return (m_validMask & 2) == 2;
	}

	public synchronized boolean isStartPositionOptional() {
		return false;
	}

	public synchronized void setStartPositionInvalid() throws TresosDBException {
		m_validMask &= ~(2L);

		dbSave();
	}

	/**
	 * Validity of this attribute is the value being non-null, so passing null has the same effect
	 * as setPackingByteOrderInvalid.
	 */
	public synchronized void setPackingByteOrder(ByteOrderEnum packingByteOrder) throws TresosDBException {
		m_packingByteOrder = packingByteOrder;

		dbSave();
	}

	public synchronized ByteOrderEnum getPackingByteOrder() {
		return m_packingByteOrder;
	}

	public synchronized boolean isPackingByteOrderValid() {
		return (m_packingByteOrder != null);
	}

	public synchronized boolean isPackingByteOrderOptional() {
		return false;
	}

	public synchronized void setPackingByteOrderInvalid() throws TresosDBException {
		m_packingByteOrder = null;

		dbSave();
	}

	protected void setPdu_(IPdu pdu) {
		setPdu(pdu);
	}

	/**
	 * Works like getPdu but casts to AbstractPdu, so a pdu of another IPdu implementation raises
	 * ClassCastException.
	 */
	protected AbstractPdu getPdu_() {
		dbLoadPdu(false);

		checkPdu();

		return (AbstractPdu)m_pdu;
	}

	/**
	 * Loads the stored reference first, so the identity test compares against the database state.
	 * It then checks the database, clears the old column value and writes the new one; passing
	 * null only clears.
	 */
	public void setPdu(IPdu pdu) throws TresosDBException {
		dbLoadPdu(false);

		if (m_pdu == pdu) return;

		checkSetPdu(pdu);

		// Clearing the old link first also resets m_dbIsSetPdu, so the new value is actually
		// written by dbSetPdu.
		if (m_pdu != null) dbUnsetPdu(m_pdu);

		m_pdu = pdu;

		if (m_pdu != null) dbSetPdu(m_pdu);
	}

	private void checkSetPdu(IPdu pdu) throws TresosDBException {
		if (pdu == null) return;

		// References across databases are refused; a side without a database passes the check.
		if (dbGetTresosDB() != null && pdu.dbGetTresosDB() != null && dbGetTresosDB() != pdu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllPdu() throws TresosDBException {
		setPdu((IPdu)null);
	}

	public IPdu getPdu() throws TresosDBException {
		dbLoadPdu(false);

		checkPdu();

		return m_pdu;
	}

	public boolean isPduValid() throws TresosDBException {
		dbLoadPdu(false);

		checkPdu();

		return m_pdu != null;
	}

	public boolean isPduOptional() {
		return false;
	}

	/**
	 * A reference whose target has left the database is dropped, so getPdu and isPduValid report
	 * null rather than a detached entity. This happens only while this entity is itself
	 * persistent.
	 */
	private void checkPdu() throws TresosDBException {
		if (dbIsPersistent() && m_pdu != null && !m_pdu.dbIsPersistent()) {
			setPdu((IPdu)null);
		}
	}

	private void dbSetPdu(IPdu pdu) throws TresosDBException {
		dbSetPdu(pdu, DB_SAVE_BOTH);
	}

	/**
	 * True while the row's pdu column is known to hold the current reference. It stops dbSetPdu
	 * from rewriting the column and lets dbUnsetPdu skip a row with nothing set.
	 */
	private boolean m_dbIsSetPdu = false;

	/**
	 * For a persistent entity, writes the pdu's ID into the PduToFrameMapping_Pdu_ID column of
	 * this row, and refuses a non-persistent target with an exception. For a non-persistent entity
	 * it does nothing; the reference is stored later by dbSave through dbSavePdu.
	 */
	private void dbSetPdu(IPdu pdu, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				if (!pdu.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PduToFrameMapping", "pdu", getNearestIdentifiableAsPath(), "IPdu"));
				}

				if (!m_dbIsSetPdu) {
					long otherId = pdu.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("PduToFrameMapping_dbSetPdu");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("PduToFrameMapping_dbSetPdu",
					                accessor.createUpdateRow("SYS_PduToFrameMapping", "ID", null, new String[]{"PduToFrameMapping_Pdu_ID"}));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						// The flag is set only after a successful write, so a failed update is
						// tried again on the next save.
						m_dbIsSetPdu = true;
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
	 * Shares its statement key with dbSetPdu and binds NULL as the new value. The flag is cleared
	 * even when the entity is not persistent.
	 */
	private void dbUnsetPdu(IPdu pdu) {
		if (dbIsPersistent() && m_dbIsSetPdu) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("PduToFrameMapping_dbSetPdu");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("PduToFrameMapping_dbSetPdu",
				                accessor.createUpdateRow("SYS_PduToFrameMapping", "ID", null, new String[]{"PduToFrameMapping_Pdu_ID"}));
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

		m_dbIsSetPdu = false;
	}

	/**
	 * Loads the pdu references of all mappings at once. The join query returns each referenced pdu
	 * together with the ID of the referring mapping in its last column, and each pair is applied
	 * to the cached mapping with that ID. Slot 0 of the cache's loaded marks for this type makes
	 * later calls return at once unless recurse is set.
	 */
	protected void dbLoadPdu(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 0)) return;

			// The same list builds the select and is handed to the loader as the column layout, so
			// the two stay in step.
			List<String> dbLoadAttributesPdu = Arrays.asList("shortName", "category", "uuid", "length", "unusedBitPattern", "selectorFieldByteOrder", "selectorFieldLength", "selectorFieldStartPosition", "triggerMode", "nmCbvPosition", "nmNidPosition", "nmUserDataLength", "length", "cddType", "cddType");
			PreparedStatement query = accessor.getPreparedStatement("PduToFrameMapping_dbLoadPdu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("PduToFrameMapping_dbLoadPdu",
							accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", 
							"SYS_PduToFrameMapping", "ID", "PduToFrameMapping_Pdu_ID", 
							dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])));
				}
				List<Pair<Long, IPdu>> referencedIds = new ArrayList<Pair<Long, IPdu>>();
				AbstractPdu.dbClassLoadAbstractPdu(m_tresosDB, query, dbLoadAttributesPdu, recurse, referencedIds);
				// Only this entity's reference is reset before the pairs are applied; if no row
				// refers to it, it stays null.
				m_pdu = null;
				boolean isDbClassLoadPduToFrameMapping = false;
				for (Pair<Long, IPdu> referencedId: referencedIds) {
					long id = referencedId.getFirst();
					IPduToFrameMapping other = (IPduToFrameMapping)cache.getEntity(dbGetType(), id);
					// A referring mapping that is not yet cached triggers one full class load, at
					// most once per call, after which the lookup is retried. For example, with
					// three uncached referrers the table is read once, not three times.
					if (other == null && !isDbClassLoadPduToFrameMapping) {
						dbClassLoadPduToFrameMapping(m_tresosDB, false);
						isDbClassLoadPduToFrameMapping = true;
						other = (IPduToFrameMapping)cache.getEntity(dbGetType(), id);
					}
					// Entities missing from the cache or of another class are skipped. Setting
					// m_dbIsSetPdu records that the column already holds this value, so dbSetPdu
					// does not rewrite it.
					if (other instanceof PduToFrameMapping) {
						((PduToFrameMapping)other).m_pdu = referencedId.getLast();
						((PduToFrameMapping)other).m_dbIsSetPdu = true;
					}
				}
				// The slot is marked loaded only after success; on error the mark stays unset, so
				// the next call queries again.
				cache.setLoaded(dbGetType(), 0);
				return;			
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}

			return;
		}
	}

	/**
	 * Called from dbSave; it skips when there is no reference to store or no row yet.
	 */
	protected void dbSavePdu(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_pdu == null) return;

		dbSetPdu(m_pdu, ref);
	}

	protected void setFrame_(IFrame frame) {
		setFrame(frame);
	}

	/**
	 * Casts to Frame, so a frame of another IFrame implementation raises ClassCastException.
	 * Unlike getPdu_, no stale-reference check runs here.
	 */
	protected Frame getFrame_() {
		dbLoadFrame(false);
		return (Frame)m_frame;
	}

	/**
	 * Validates the new parent before the switch; the actual linking is done by
	 * nonRecursiveSetFrame.
	 */
	public void setFrame(IFrame frame) throws TresosDBException {
		dbLoadFrame(false);

		if (m_frame == frame) return;

		checkSetFrame(frame);

		nonRecursiveSetFrame(frame);
	}

	/**
	 * Moves this mapping between frames. It leaves the old frame's collection; if the new frame is
	 * null, its row is deleted and the database unbound. A non-null frame then takes the mapping
	 * into its collection, and this entity adopts the frame's database.
	 */
	public void nonRecursiveSetFrame(IFrame frame) throws TresosDBException {
		dbLoadFrame(false);

		if (m_frame == frame) return;

		IFrame old = m_frame;

		if (old instanceof Frame) ((Frame)old).nonRecursiveRemovePduToFrameMapping(this);

		// Setting m_frame to null before dbUnsetFrame means that, with the frame slot already
		// marked loaded, the unsetAllFrame call inside the re-entered dbDelete finds nothing to
		// change and returns.
		if (frame == null) {
			m_frame = null;
			dbUnsetFrame(old);

			dbSetTresosDB((TresosDB)null);
		}

		// Also reached for null, where it only repeats the assignment.
		m_frame = frame;

		if (m_frame != null) {
			if (m_frame instanceof Frame) ((Frame)m_frame).nonRecursiveAddPduToFrameMapping(this);

			dbSetTresosDB(m_frame.dbGetTresosDB());
			dbSetFrame(m_frame);
		}
	}

	/**
	 * A bound entity with no parent counts as a root and cannot be given a frame; a frame from
	 * another database is refused as well.
	 */
	private void checkSetFrame(IFrame frame) throws TresosDBException {
		if (frame == null) return;

		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if (dbGetTresosDB() != null && frame.dbGetTresosDB() != null && dbGetTresosDB() != frame.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllFrame() throws TresosDBException {
		setFrame((IFrame)null);
	}

	/**
	 * The frame is also the model parent returned by modelGetParent.
	 */
	public IFrame getFrame() throws TresosDBException {
		dbLoadFrame(false);

		return m_frame;
	}

	public boolean isFrameValid() throws TresosDBException {
		return getFrame() != null;
	}

	public boolean isFrameOptional() {
		return false;
	}

	private void dbSetFrame(IFrame frame) throws TresosDBException {
		dbSetFrame(frame, DB_SAVE_BOTH);
	}

	private void dbSetFrame(IFrame frame, int ref) throws TresosDBException {
	}

	/**
	 * Losing the parent frame deletes this mapping's row rather than clearing a column.
	 */
	private void dbUnsetFrame(IFrame frame) {
		dbDelete();
	}

	/**
	 * Same one-query distribution as dbLoadPdu, but using cache slot 1 and the
	 * PduToFrameMapping_Frame_ID column; after the pairs are applied it calls clearShortNameCache.
	 */
	protected void dbLoadFrame(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) return;

			List<String> dbLoadAttributesFrame = Arrays.asList("shortName", "category", "uuid", "frameLength", "substitutionType");
			PreparedStatement query = accessor.getPreparedStatement("PduToFrameMapping_dbLoadFrame");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("PduToFrameMapping_dbLoadFrame",
							accessor.createSelectIdsFromJoin("SYS_Frame", "ID", "Frame_Type", 
							"SYS_PduToFrameMapping", "ID", "PduToFrameMapping_Frame_ID", 
							dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
				}
				List<Pair<Long, IFrame>> referencedIds = new ArrayList<Pair<Long, IFrame>>();
				Frame.dbClassLoadFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse, referencedIds);
				// As with the pdu, only this entity's frame is reset before the pairs are applied.
				m_frame = null;
				boolean isDbClassLoadPduToFrameMapping = false;
				for (Pair<Long, IFrame> referencedId: referencedIds) {
					long id = referencedId.getFirst();
					IPduToFrameMapping other = (IPduToFrameMapping)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadPduToFrameMapping) {
						dbClassLoadPduToFrameMapping(m_tresosDB, false);
						isDbClassLoadPduToFrameMapping = true;
						other = (IPduToFrameMapping)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof PduToFrameMapping) {
						((PduToFrameMapping)other).m_frame = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);
				clearShortNameCache();
				return;			
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			return;
		}
	}

	protected void dbSaveFrame(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_frame == null) return;

		dbSetFrame(m_frame, ref);
	}

	// CHECKSTYLE:OFF
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three possible parent types, while modelGetParent below yields only the frame.
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IFrame.class});
	}

	/**
	 * Loads the frame if needed; null means the entity has no parent.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getFrame();
		if (parent != null) return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates a detached, unnamed instance with a fresh UUID.
	 */
	public IClassEntity newInstance() {
		return new PduToFrameMapping();
	}

	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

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

	/**
	 * This entity has no child kinds, so every name lands in the default branch and raises
	 * TresosDBException; the other child methods below behave the same way.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Lazily built reference name list shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call and reused afterwards. The only reference name is pdu, since the
	 * frame is the parent rather than a reference.
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]{"pdu"});

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * getPdu runs twice here, each time through the loader and the stale-reference check.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getPdu() != null) results.add((IClassEntity)getPdu());

		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch(name) {
			case "pdu":
				if (getPdu() != null) results.add((IClassEntity)getPdu());
				return results;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "pdu":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "pdu":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "pdu":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			case "pdu":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Delegates to setPdu, so the same database checks and column writes apply.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "pdu":
				if (!(ref instanceof IPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName());

				setPdu((IPdu)ref);
				return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * ref is only type-checked; the current pdu is cleared whichever pdu is passed.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "pdu":
				if (!(ref instanceof IPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName());

				setPdu((IPdu)null);
				return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "pdu":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily built, unmodifiable attribute name list shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "pdu":
				return IPdu.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{"shortName", "category", "uuid", "updateIndicationBitPosition", "startPosition", "packingByteOrder"});

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for a known but unset attribute and one element otherwise; long values
	 * are boxed.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		switch(name) {
			case "shortName":
				if (isShortNameValid()) results.add(getShortName());
				break;

			case "category":
				if (isCategoryValid()) results.add(getCategory());
				break;

			case "uuid":
				if (isUuidValid()) results.add(getUuid());
				break;

			case "updateIndicationBitPosition":
				if (isUpdateIndicationBitPositionValid()) results.add(Long.valueOf(getUpdateIndicationBitPosition()));
				break;

			case "startPosition":
				if (isStartPositionValid()) results.add(Long.valueOf(getStartPosition()));
				break;

			case "packingByteOrder":
				if (isPackingByteOrderValid()) results.add(getPackingByteOrder());
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if (isShortNameValid()) results.add(getShortName());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isUpdateIndicationBitPositionValid()) results.add(Long.valueOf(getUpdateIndicationBitPosition()));
		if (isStartPositionValid()) results.add(Long.valueOf(getStartPosition()));
		if (isPackingByteOrderValid()) results.add(getPackingByteOrder());

		return results;
	}

	/**
	 * The value is cast to the attribute's type. A wrong type raises ClassCastException, and null
	 * for either long attribute raises NullPointerException on unboxing, while null for
	 * packingByteOrder marks it invalid.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "shortName":
				setShortName((String)value);
				break;

			case "category":
				setCategory((String)value);
				break;

			case "uuid":
				setUuid((String)value);
				break;

			case "updateIndicationBitPosition":
				setUpdateIndicationBitPosition((Long)value);
				break;

			case "startPosition":
				setStartPosition((Long)value);
				break;

			case "packingByteOrder":
				setPackingByteOrder((ByteOrderEnum)value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored; the named attribute is marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "shortName":
				setShortNameInvalid();
				break;

			case "category":
				setCategoryInvalid();
				break;

			case "uuid":
				setUuidInvalid();
				break;

			case "updateIndicationBitPosition":
				setUpdateIndicationBitPositionInvalid();
				break;

			case "startPosition":
				setStartPositionInvalid();
				break;

			case "packingByteOrder":
				setPackingByteOrderInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "shortName":
				return true;

			case "category":
				return true;

			case "uuid":
				return true;

			case "updateIndicationBitPosition":
				return true;

			case "startPosition":
				return true;

			case "packingByteOrder":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "shortName":
				return String.class;

			case "category":
				return String.class;

			case "uuid":
				return String.class;

			case "updateIndicationBitPosition":
				// The long attributes report the primitive type, although modelGetAttribute
				// returns boxed Long values.
				return long.class;

			case "startPosition":
				return long.class;

			case "packingByteOrder":
				return ByteOrderEnum.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// CHECKSTYLE:ON

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Nothing is checked here; a given status only records that verification is not supported
		// for this entity.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name.
	 */
	public Map<String, AbstractAttributeDefinition>	getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PduToFrameMapping");
	}

	/**
	 * Returns the attribute definition for an custom attribute.
	 *
	 * @param attributeName name of the attribute
	 * @return the attribute definition
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PduToFrameMapping", attributeName);
	}

	/**
	 * Skips an unchanged name, null included. Outside a load, the parent frame is told of the
	 * rename under the frame's lock before the base class stores the name, so both change
	 * together. During dbLoad, the name is stored directly.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;

		if (!m_dbLoop) {
			IEntity parent = (IEntity)getFrame();

			if (parent != null) {
				// A parent that is not a Frame cannot be renamed through, so it is refused.
				if (!(parent instanceof Frame)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + Frame.class.getSimpleName());
				}

				synchronized (parent) {
					((Frame)parent).renamePduToFrameMapping(this, shortName);
					super.setShortName(shortName);
				}
			} else {
				super.setShortName(shortName);
			}
		} else {
			super.setShortName(shortName);
		}
	}
}

/*
 * Represents one mapping of a signal into a signal IPDU as a database-backed model entity: seven
 * single-valued attributes live in one row of SYS_ISignalToIPduMapping, the signal reference lives
 * in a foreign-key column of that row, and the owning signal IPDU acts as the parent. Static
 * dbClassLoad methods run a prepared statement and turn each row into an instance through the
 * shared PersistentEntityCache, so one id maps to one object. Each attribute setter defined here
 * stores the value and calls dbSave, which rewrites the row only once the entity has an id and a
 * TresosDB; while dbLoad fills fields, the m_dbLoop flag turns those saves off. Reference loaders
 * run one join query for all instances at once and mark cache slots 0 (signal) and 1 (signal IPDU)
 * as loaded, so later reads skip the query. The model* methods expose the same attributes and the
 * single signal reference by name to generic tree code.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.TransferPropertyEnum;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * A persistent entity with seven single-valued attributes, one outgoing reference to a signal and
 * one parent link to a signal IPDU. Before it is saved with a TresosDB, all values live only in
 * the fields; afterwards every attribute change is written through to its table row at once.
 */
public class ISignalToIPduMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IISignalToIPduMapping, IConstants, IModelElementNames {
	/**
	 * Bit flags for the two primitive long attributes, which cannot hold null: bit value 1 marks
	 * updateIndicationBitPosition as set and bit value 2 marks startPosition as set. The enum
	 * attributes use null for "unset" instead. Starting at zero means both longs begin invalid.
	 */
	private long m_validMask = 0;
	protected long m_updateIndicationBitPosition;
	/**
	 * Null means unset; isPackingByteOrderValid tests this field directly and does not look at the
	 * mask.
	 */
	protected ByteOrderEnum m_packingByteOrder;
	protected long m_startPosition;
	protected TransferPropertyEnum m_transferProperty;

	/**
	 * Builds a blank instance for newInstance: a fresh random UUID is assigned, but the short name
	 * stays unset and the entity is not persistent.
	 */
	protected ISignalToIPduMapping() {
		setUuid(UUID.randomUUID().toString());
	} // ISignalToIPduMapping()

	public ISignalToIPduMapping(String shortName) {
		// An empty or missing short name is rejected here, before any field is touched.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	} // ISignalToIPduMapping()

	/**
	 * @return the class type
	 */
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type, while dbGetType below returns this implementation
		// class; entity-cache lookups and the loaded flags in dbLoadSignal and dbLoadSignalIPdu
		// are keyed on the implementation class.
		return IISignalToIPduMapping.class;
	}

	/**
	 * @return the class type for the database layer
	 */
	public Class<?> dbGetType() {
		return ISignalToIPduMapping.class;
	}


	//---------------------
	// constructor for persistent entities
	//---------------------

	/**
	 * Constructor for loading a persistent entity.
	 */
	@Deprecated
	public ISignalToIPduMapping(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws a TresosDBException when the id is
		// negative or the TresosDB is null; with no result set given, dbLoad runs its own select
		// for all seven attributes.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	@Deprecated
	public ISignalToIPduMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads from a row the caller has already positioned; the attribute list gives the column
		// order, and each attribute sits at its list index plus 2 because column 1 holds the ID.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}


	/**
	 * @param tresosDB
	 * the TresosDB the element is assigned to
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so nonRecursiveSetSignalIPdu can pass the
		// parent's TresosDB repeatedly without rerunning the superclass logic.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}


	//---------------------
	// dbLoad all persistent entities of class
	//---------------------

	/**
	 * Load all entities from database.
	 *
	 * @param tresosDB
	 * the TresosDB to load the entities from
	 *
	 * @param recurse
	 * also load referenced entities
	 *
	 * @return the loaded entities
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public static LinkedHashSet<IISignalToIPduMapping> dbClassLoadISignalToIPduMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row of the table. The select-ids statement is created on first use and then
		// fetched by its name "ISignalToIPduMapping_selectIds" from the accessor. Null attributes
		// are passed on, so each entity not yet cached is built by the loading constructor with
		// its own full-row query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("ISignalToIPduMapping_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement(
				"ISignalToIPduMapping_selectIds",
				accessor.createSelectIds("SYS_ISignalToIPduMapping", "ID", null, null));

		return dbClassLoadISignalToIPduMapping(tresosDB, selectIds, null, recurse);
	}


	public static IISignalToIPduMapping dbClassLoadISignalToIPduMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the other loaders, this calls createPreparedStatement on every call without first
		// asking getPreparedStatement. A failure to bind the id is queued on the TresosDB and
		// reported as a null result, not thrown.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"ISignalToIPduMapping_selectClassById",
			accessor.createSelectRowById("SYS_ISignalToIPduMapping", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IISignalToIPduMapping> loadedClasses = dbClassLoadISignalToIPduMapping(tresosDB, selectClassById, null, recurse);
		// Gives the first entity of the set, or null when no row matched or loading failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}


	/**
	 * @param tresosDB
	 * the TresosDB the entities of the class should be loaded from
	 *
	 * @param statement
	 * the prepared statement to use for loading entities
	 *
	 * @param attributes
	 * the attributes to load or null for all attributes
	 *
	 * @param recurse
	 * also load referenced entities
	 *
	 * @return the loaded entities
	 */
	public static LinkedHashSet<IISignalToIPduMapping> dbClassLoadISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passes null referingIds, so no referring-id column is read from the result set.
		return dbClassLoadISignalToIPduMapping(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * @param tresosDB
	 * the TresosDB the entities of the class should be loaded from
	 *
	 * @param statement
	 * the prepared statement to use for loading entities
	 *
	 * @param attributes
	 * the attributes to load or null for all attributes
	 *
	 * @param recurse
	 * also load referenced entities
	 *
	 * @param referingIds
	 * the IDs the referenced entities are referenced by
	 *
	 * @return the loaded entities
	 */
	public static LinkedHashSet<IISignalToIPduMapping> dbClassLoadISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse, List<Pair<Long, IISignalToIPduMapping>> referingIds) {

		// The set keeps result-set order, and a second row that resolves to the same cached entity
		// is not added twice. Query and SQL errors are queued on the TresosDB, and an empty or
		// partial set is returned instead of an exception.
		LinkedHashSet<IISignalToIPduMapping> classes = new LinkedHashSet<IISignalToIPduMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the whole row loop run under the accessor's lock, so the shared
			// prepared statement and its result set are not used by another thread at the same
			// time.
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

				// result set has ID in last column if references are requested
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// Returns the cached instance when one exists, so a row for an id already in
					// memory does not replace or refresh that object.
					IISignalToIPduMapping o = dbClassLoadCreateClassISignalToIPduMapping(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);
					// Each pair ties the id in the last column (the referring row) to the loaded
					// entity; dbLoadSignal and dbLoadSignalIPdu of other classes use such pairs to
					// set their reference fields.
					if (referingIds != null)
						referingIds.add(new Pair<Long, IISignalToIPduMapping>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// Referenced entities are loaded only after every row has been built and the result
			// set closed.
			if (recurse) {
				for (IISignalToIPduMapping o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	/**
	 * @param tresosDB
	 * the TresosDB the entities of the class should be loaded from
	 *
	 * @param statement
	 * the prepared statement to use for loading entities
	 *
	 * @param attributes
	 * the attributes to load or null for all attributes
	 *
	 * @param recurse
	 * also load referenced entities
	 *
	 * @return the loaded entities
	 */
	public static LinkedHashMap<String, IISignalToIPduMapping> dbClassLoadIdentifiableISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableISignalToIPduMapping(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * @param tresosDB
	 * the TresosDB the entities of the class should be loaded from
	 *
	 * @param statement
	 * the prepared statement to use for loading entities
	 *
	 * @param attributes
	 * the attributes to load or null for all attributes
	 *
	 * @param recurse
	 * also load referenced entities
	 *
	 * @param referingIds
	 * the IDs the referenced entities are referenced by
	 *
	 * @return the loaded entities
	 */
	public static LinkedHashMap<String, IISignalToIPduMapping> dbClassLoadIdentifiableISignalToIPduMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse, List<Pair<Long, IISignalToIPduMapping>> referingIds) {

		// Keys are short names. If two rows share a short name, the later entity replaces the
		// earlier value while the key keeps its first position; an entity whose short name is
		// unset is stored under a null key.
		LinkedHashMap<String, IISignalToIPduMapping> classes = new LinkedHashMap<String, IISignalToIPduMapping>();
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
				if (result == null)
					return classes;

				// result set has ID in last column if references are requested
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IISignalToIPduMapping o = dbClassLoadCreateClassISignalToIPduMapping(tresosDB, result, attributes);
					if (o == null)
						continue;

					// Unlike the set variant, duplicates are judged by short name here, not by
					// object identity.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IISignalToIPduMapping>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			if (recurse) {
				for (IISignalToIPduMapping o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	/**
	 * Column 1 of the row is always the id. The cache is consulted first; only on a miss is a new
	 * instance built, by its own full-row query when attributes is null or from the current row
	 * otherwise, and then registered in the cache.
	 */
	private static IISignalToIPduMapping dbClassLoadCreateClassISignalToIPduMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IISignalToIPduMapping o = (IISignalToIPduMapping)accessor.getPersistentEntityCache().getEntity(ISignalToIPduMapping.class, id);
			if (o == null) {
				if (attributes == null)
					o = new ISignalToIPduMapping(tresosDB, id);
				else
					o = new ISignalToIPduMapping(tresosDB, id, result, attributes);
				// Registering the new instance keeps later loads of the same id returning this
				// object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	//---------------------
	// DbLoad attributes
	//---------------------

	/**
	 * load entity from database
	 *
	 * @throws TresosDBException
	 * on error
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing null for both forces dbLoad to issue its own single-row query by m_dbId.
		return dbLoad(null, null);
	}


	/**
	 * load entity from database reading given attributes from the result set
	 *
	 * @param result
	 * the result set for single attributes
	 *
	 * @param attributes
	 * the attributes to load or null for all attributes
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Preconditions: the entity must already have a database id and a TresosDB.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement stmnt;
			int idx;

			// load row if necessary
			boolean ownQuery = false;
			// A query is issued when either argument is null, so a result set given without an
			// attribute list is ignored. The selected attribute order fixes the columns: category
			// at 2, shortName at 3, uuid at 4, updateIndicationBitPosition at 5, packingByteOrder
			// at 6, startPosition at 7 and transferProperty at 8.
			if (result == null || attributes == null) {
				ownQuery = true;
				stmnt = accessor.getPreparedStatement("ISignalToIPduMapping_selectClassSingleAttributes");
				String[] attrs = {"category", "shortName", "uuid", "updateIndicationBitPosition", "packingByteOrder", "startPosition", "transferProperty"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"ISignalToIPduMapping_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_ISignalToIPduMapping", "ID", null, attrs));
					}

					// load values from prepared statement
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() positions on the single row; when no row has m_dbId the method
					// returns false and leaves every field as it was.
					if (result == null || !result.next()) // id was not found in table
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// read field values from the result set; the column of an attribute is its index plus 2
			try {
				// While m_dbLoop is true, the setters' dbSave calls return immediately instead of
				// writing each value back, and setShortName skips the parent rename. The finally
				// block clears it again even after an SQL error.
				m_dbLoop = true;

				// Example: with the own query, indexOf("category") is 0, so the value is read from
				// column 2. An attribute missing from a caller's list gives -1 and column 1, the
				// ID column.
				idx = attributes.indexOf("category") + 2;
				// A column reported as java.sql.Types.NULL in the result-set metadata marks the
				// attribute invalid instead of reading a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("updateIndicationBitPosition") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUpdateIndicationBitPosition(result.getLong(idx));
				else
					setUpdateIndicationBitPositionInvalid();

				idx = attributes.indexOf("packingByteOrder") + 2;
				// Save writes the enum's toString() and load maps it back with valueOf, so the
				// stored text must equal a constant's name.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setPackingByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
				else
					setPackingByteOrderInvalid();

				idx = attributes.indexOf("startPosition") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setStartPosition(result.getLong(idx));
				else
					setStartPositionInvalid();

				idx = attributes.indexOf("transferProperty") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setTransferProperty(TransferPropertyEnum.valueOf(result.getString(idx)));
				else
					setTransferPropertyInvalid();


					// Only a result set opened by this method is closed; a caller's result set
					// stays open so the caller can move on to its next row.
					if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// reset cached attribute values
			m_customAttributes = null;

			return true;
		}
	} // DbLoad


	/**
	 * loads referenced entities from database (overwriting already loaded entities)
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Both loaders run with recurse false, so each returns at once when its slot (0 for
		// signal, 1 for signal IPDU) is already marked loaded in the cache.
		dbLoadSignal(false);
		dbLoadSignalIPdu(false);
	}


	//---------------------
	// Save attributes
	//---------------------

	/**
	 * save entity to database
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public void dbSave() throws TresosDBException {
		// Each attribute setter calls this. It writes through only for a persistent entity; a
		// transient one keeps its changes in memory until dbSave(TresosDB) inserts it.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}


	/**
	 * save entity to database
	 *
	 * @param tresosDB
	 * the TresosDB the entity should be saved to
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and the associations; DB_SAVE_BOTH covers both bits checked in
		// dbSave(TresosDB, int).
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/**
	 * save entity to database
	 *
	 * @param tresosDB
	 * the TresosDB the entity should be saved to
	 *
	 * @param refs
	 * save references to children and/or references
	 *
	 * @throws TresosDBException
	 * on error
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// While dbLoad assigns fields, saves triggered by the setters stop here.
		if (m_dbLoop)
			return;

		// An entity that already has an id in one TresosDB cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs must contain at least one of the DB_SAVE_BOTH bits; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An explicit save of an already persistent entity does nothing, except for refs == DB_SAVE_ASSOCIATIONS,
		// which only rewrites references.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// An explicit TresosDB is adopted as the entity's database; null keeps the current one,
		// which is the path taken from dbSave().
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent must already be in the same database, so a mapping cannot be stored before
		// its signal IPDU. Calling modelGetParent may load the parent reference.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If a transaction is already open, this save joins it: begin, commit and rollback happen
		// only when this call opened the transaction, so nested saves commit together with the
		// outer one.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// insert/update table row
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveSignal(DB_SAVE_ASSOCIATIONS);

				dbSaveSignalIPdu(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert path for a new entity: all seven attributes go into a new row, then
				// custom attributes and, if requested, references are saved against the new id.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignalToIPduMapping_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
							"ISignalToIPduMapping_insertSingleAttributes",
							accessor.createInsertRow("SYS_ISignalToIPduMapping", null,
								new String[] { "category", "shortName", "uuid", "updateIndicationBitPosition", "packingByteOrder", "startPosition", "transferProperty" }));
					}

					// Parameter positions 1 to 7 follow the column array above; an invalid
					// attribute is bound as SQL NULL with a matching SQL type.
					if (isCategoryValid())
						insertSingleAttributes.setString  (1, getCategory());
					else
						insertSingleAttributes.setNull  (1, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString  (2, getShortName());
					else
						insertSingleAttributes.setNull  (2, java.sql.Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString  (3, getUuid());
					else
						insertSingleAttributes.setNull  (3, java.sql.Types.VARCHAR);
					if (isUpdateIndicationBitPositionValid())
						insertSingleAttributes.setLong    (4, getUpdateIndicationBitPosition());
					else
						insertSingleAttributes.setNull    (4, java.sql.Types.INTEGER);
					if (isPackingByteOrderValid())
						insertSingleAttributes.setString  (5, getPackingByteOrder().toString());
					else
						insertSingleAttributes.setNull  (5, java.sql.Types.VARCHAR);
					if (isStartPositionValid())
						insertSingleAttributes.setLong    (6, getStartPosition());
					else
						insertSingleAttributes.setNull    (6, java.sql.Types.INTEGER);
					if (isTransferPropertyValid())
						insertSingleAttributes.setString  (7, getTransferProperty().toString());
					else
						insertSingleAttributes.setNull  (7, java.sql.Types.VARCHAR);

					// Exactly one row must be inserted. Otherwise an error is queued and the
					// method returns before commit, so the finally block rolls back a transaction
					// this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// queryId supplies the id of the inserted row; from here the entity counts as
					// persistent, which the custom-attribute and reference saves depend on.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();

				// Registering the entity in the cache makes later loads by this id return this
				// same instance.
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSignal(DB_SAVE_ASSOCIATIONS);

					dbSaveSignalIPdu(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path for a persistent entity: all seven columns are rewritten in one
				// statement, and references are left untouched.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ISignalToIPduMapping_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
							"ISignalToIPduMapping_updateSingleAttributes",
							accessor.createUpdateRow("SYS_ISignalToIPduMapping", "ID", null,
								new String[] { "category", "shortName", "uuid", "updateIndicationBitPosition", "packingByteOrder", "startPosition", "transferProperty" }));
					}

					if (isCategoryValid())
						updateSingleAttributes.setString  (1, getCategory());
					else
						updateSingleAttributes.setNull  (1, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString  (2, getShortName());
					else
						updateSingleAttributes.setNull  (2, java.sql.Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString  (3, getUuid());
					else
						updateSingleAttributes.setNull  (3, java.sql.Types.VARCHAR);
					if (isUpdateIndicationBitPositionValid())
						updateSingleAttributes.setLong    (4, getUpdateIndicationBitPosition());
					else
						updateSingleAttributes.setNull    (4, java.sql.Types.INTEGER);
					if (isPackingByteOrderValid())
						updateSingleAttributes.setString  (5, getPackingByteOrder().toString());
					else
						updateSingleAttributes.setNull  (5, java.sql.Types.VARCHAR);
					if (isStartPositionValid())
						updateSingleAttributes.setLong    (6, getStartPosition());
					else
						updateSingleAttributes.setNull    (6, java.sql.Types.INTEGER);
					if (isTransferPropertyValid())
						updateSingleAttributes.setString  (7, getTransferProperty().toString());
					else
						updateSingleAttributes.setNull  (7, java.sql.Types.VARCHAR);

					// Parameter 8 is the ID that selects the row to update.
					updateSingleAttributes.setLong    (8, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_ISignalToIPduMapping"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			} // insert/update row

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached after commit, early return or exception: if this call opened the transaction
			// and it is still open, nothing was committed, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	} // dbSave


	/**
	 * delete entity and all children from database
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public void dbDelete() throws TresosDBException {
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent())
			return;

		// unset all (cascading)
		unsetAllSignal();
		// Clearing the parent runs nonRecursiveSetSignalIPdu(null), whose dbUnsetSignalIPdu calls
		// dbDelete again; that nested call deletes the row, clears m_tresosDB and sets the id to
		// -1. When the entity has no parent, nothing nested happens and deletion continues below.
		unsetAllSignalIPdu();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();


		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignalToIPduMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"ISignalToIPduMapping_removeSingleAttributes",
						accessor.deleteRowById("SYS_ISignalToIPduMapping", "ID"));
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

		// remove from entity cache, unset tresosDB and set id to -1
		accessor.getPersistentEntityCache().removeEntity(this);
		// Afterwards the entity is transient again; a later dbSave(TresosDB) would insert a new
		// row with a new id.
		m_tresosDB = null;
		m_dbId = -1;
	}


	/**
	 * @return the TresosDBFactory of this object
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	/**
	 * The in-memory signal reference. For a persistent entity, dbLoadSignal overwrites it with the
	 * stored value the first time references are loaded.
	 */
	private IISignal m_signal = null;

	/**
	 * The parent signal IPDU, filled for persistent entities by dbLoadSignalIPdu.
	 */
	private ISignalIPdu m_signalIPdu = null;

	@Override
	public synchronized void setUpdateIndicationBitPosition(long updateIndicationBitPosition) throws TresosDBException {
		m_updateIndicationBitPosition = updateIndicationBitPosition;
		// Example: with a mask of 0 this makes it 1; a later setStartPosition makes it 3, marking
		// both longs valid.
		m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized long getUpdateIndicationBitPosition() {
		return m_updateIndicationBitPosition;
	}

	@Override
	public synchronized boolean isUpdateIndicationBitPositionValid() {
		return (m_validMask & 1L) == 1L;
	}

	@Override
	public synchronized boolean isUpdateIndicationBitPositionOptional() {
		return true;
	}

	@Override
	public synchronized void setUpdateIndicationBitPositionInvalid() throws TresosDBException {
		// Only bit value 1 is cleared. The old number stays in the field and the getter still
		// returns it, so callers must check isUpdateIndicationBitPositionValid first.
		m_validMask &= ~1L;
		dbSave();
	}

	@Override
	public synchronized void setPackingByteOrder(ByteOrderEnum packingByteOrder) throws TresosDBException {
		// Passing null has the same effect as setPackingByteOrderInvalid, since validity is a null
		// check.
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

	@Override
	public synchronized boolean isPackingByteOrderOptional() {
		return true;
	}

	@Override
	public synchronized void setPackingByteOrderInvalid() throws TresosDBException {
		m_packingByteOrder = null;
		dbSave();
	}

	@Override
	public synchronized void setStartPosition(long startPosition) throws TresosDBException {
		m_startPosition = startPosition;
		// Bit value 2 is the startPosition flag; bit value 1 is left as it is.
		m_validMask |= 2L;
		dbSave();
	}

	@Override
	public synchronized long getStartPosition() {
		return m_startPosition;
	}

	@Override
	public synchronized boolean isStartPositionValid() {
		return (m_validMask & 2L) == 2L;
	}

	@Override
	public synchronized boolean isStartPositionOptional() {
		return true;
	}

	@Override
	public synchronized void setStartPositionInvalid() throws TresosDBException {
		// Only bit value 2 is cleared; the getter keeps returning the old number.
		m_validMask &= ~2L;
		dbSave();
	}

	@Override
	public synchronized void setTransferProperty(TransferPropertyEnum transferProperty) throws TresosDBException {
		// Passing null has the same effect as setTransferPropertyInvalid.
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

	protected void setSignal_(IISignal arg) {
		// setSignal declares TresosDBException, yet this method needs no throws clause, because
		// TresosDBException is unchecked (the model* methods also throw it without declaring it).
		setSignal(arg);
	}

	/**
	 * @return the related signal
	 *
	 * @throws TresosDBException
	 * on error
	 */
	protected ISignal getSignal_() {
		// The signal reference is loaded and checked first, then cast to the ISignal
		// implementation.
		dbLoadSignal(false);
		checkSignal();
		return (ISignal)m_signal;
	}


	/**
	 * add reference to signal
	 *
	 * @param arg
	 * the related signal
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public void setSignal(IISignal arg) throws TresosDBException {
		// The stored reference is loaded first, so the comparison and the unset below act on the
		// database value and not on a stale field.
		dbLoadSignal(false);
		if (m_signal == arg)
			return;
		// Validation comes before any change, so a rejected argument leaves the old reference in
		// place.
		checkSetSignal(arg);

		// remove from old
		if (m_signal != null)
			dbUnsetSignal(m_signal);

		// add to new
		m_signal = arg;
		// For a persistent entity, the new signal's id goes into the foreign-key column now; for a
		// transient one it stays in the field until dbSaveSignal writes it after insert.
		if (m_signal != null)
			dbSetSignal(m_signal);
	} // setSignal


	/**
	 * Null is always accepted, because it means unsetting. A signal without a TresosDB also passes
	 * here; dbSetSignal later requires it to be persistent.
	 */
	private void checkSetSignal(IISignal arg) throws TresosDBException {
		if (arg == null)
			return;

		if (dbGetTresosDB() != null && arg.dbGetTresosDB() != null && dbGetTresosDB() != arg.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}


	/**
	 * remove reference to related signal
	 *
	 * @throws TresosDBException
	 * on error
	 */
	protected void unsetAllSignal() throws TresosDBException {
		// Unsets through setSignal, so the foreign-key column is cleared as well.
		setSignal(null);
	}


	/**
	 * @return the related signal
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public IISignal getSignal() throws TresosDBException {
		// checkSignal may clear the reference before it is returned.
		dbLoadSignal(false);
		checkSignal();
		return m_signal;
	}


	/**
	 * @return true if related signal is set
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public boolean isSignalValid() throws TresosDBException {
		dbLoadSignal(false);
		checkSignal();
		return m_signal != null;
	}


	public boolean isSignalOptional() {
		return true;
	}


	/**
	 * When this entity is persistent but the referenced signal no longer is, for example because
	 * it was deleted, the reference is dropped through setSignal, which also sets the column to
	 * NULL.
	 */
	private void checkSignal() throws TresosDBException {
		if (dbIsPersistent() && m_signal != null && !m_signal.dbIsPersistent())
			setSignal(null);
	}

	private void dbSetSignal(IISignal signal) throws TresosDBException {
		dbSetSignal(signal, DB_SAVE_BOTH);
	}


	/**
	 * True while the foreign-key column holds m_signal's id. dbLoadSignal sets it for each
	 * reference it loads, dbSetSignal after a successful write, and dbUnsetSignal resets it.
	 */
	private boolean m_dbIsSetSignal = false;

	/**
	 * Writes the signal's id into the ISignalToIPduMapping_Signal_ID column of this row, only for
	 * a persistent entity. A referenced signal that is not persistent raises a TresosDBException
	 * instead. The write is skipped while the flag says the column is already set.
	 */
	private void dbSetSignal(IISignal signal, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// check if added object is persistent
				if (!signal.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignalToIPduMapping", "signal", getNearestIdentifiableAsPath(), "IISignal"));

				if (!m_dbIsSetSignal) {
					long otherId = signal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbSetSignal");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"ISignalToIPduMapping_dbSetSignal",
								accessor.createUpdateRow(
									"SYS_ISignalToIPduMapping", "ID", null,
									new String[] { "ISignalToIPduMapping_Signal_ID" }));
						}
						// Parameter 1 is the new column value and parameter 2 is the row ID;
						// dbUnsetSignal reuses the same named statement with NULL.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);

						// The flag is set only after the update succeeds; after a queued error it
						// stays false, so a later save writes again.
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
	 * Sets the column to NULL only when the entity is persistent and the flag says a value is
	 * stored. The flag is reset either way, so the next dbSetSignal writes.
	 */
	private void dbUnsetSignal(IISignal signal) {
		if (dbIsPersistent()) {
			if (m_dbIsSetSignal) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbSetSignal");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"ISignalToIPduMapping_dbSetSignal",
								accessor.createUpdateRow(
									"SYS_ISignalToIPduMapping", "ID", null,
									new String[] { "ISignalToIPduMapping_Signal_ID" }));
						}
						query.setNull(1, java.sql.Types.INTEGER);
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
	 * Loads signal references for all mapping entities at once: one join query returns each signal
	 * together with the id of the mapping row that refers to it, and each pair is applied to the
	 * matching cached mapping. The method returns at once when recurse is false and slot 0 is
	 * marked loaded.
	 */
	protected void dbLoadSignal(boolean recurse) {
		// load references if necessary
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is per class, not per instance, so after one entity loads, reads
				// on every other instance skip the query.
				if (!recurse && cache.isLoaded(dbGetType(), 0))
					return;

				List<String> dbLoadAttributesSignal = Arrays.asList(new String[] { "category", "shortName", "uuid" });

				PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbLoadSignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"ISignalToIPduMapping_dbLoadSignal",
							accessor.createSelectIdsFromJoin(
								"SYS_ISignal", "ID", null,
								"SYS_ISignalToIPduMapping", "ID", "ISignalToIPduMapping_Signal_ID",
								dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
					}

					// Receives (mapping row id, signal) pairs from the join, taken from its last
					// column.
					List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
					ISignal.dbClassLoadISignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);

					// This instance's reference is cleared first; if no row refers to a signal
					// from it, it stays null.
					m_signal = null;
					boolean isDbClassLoadISignalToIPduMapping = false;
					for (Pair<Long, IISignal> referencedId : referencedIds) {
						long id = (Long)referencedId.getFirst();
						IISignalToIPduMapping other = (IISignalToIPduMapping)cache.getEntity(dbGetType(), id);
						// The class is reloaded at most once per call, even when several ids are
						// missing from the cache.
						if (other == null && !isDbClassLoadISignalToIPduMapping) {
							// the entity was not found
							// the reason can be that the reference is of abstract entity type and was created/changed after
							// it was loaded
							// in this case it it necessary to reload all entities of the class to get the correct class
							dbClassLoadISignalToIPduMapping(m_tresosDB, false);
							isDbClassLoadISignalToIPduMapping = true;
							other = (IISignalToIPduMapping)cache.getEntity(dbGetType(), id);
						}

						// instanceof is also false for null, so a mapping id that is still not
						// found after reloading is skipped.
						if (other instanceof ISignalToIPduMapping) {
							((ISignalToIPduMapping)other).m_signal = referencedId.getLast();
							((ISignalToIPduMapping)other).m_dbIsSetSignal  = true;
						}
					}

					// mark class as loaded to not reload it
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the current signal reference into the row, after an insert or for a
	 * DB_SAVE_ASSOCIATIONS save; it does nothing for a transient entity or an unset reference.
	 */
	protected void dbSaveSignal(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_signal != null) {
			dbSetSignal(m_signal, ref);

		}
	}

	protected void setSignalIPdu_(ISignalIPdu arg) {
		// Wraps setSignalIPdu without a throws clause, relying on TresosDBException being
		// unchecked.
		setSignalIPdu(arg);
	}

	/**
	 * @return the parent signal IPDU
	 *
	 * @throws TresosDBException
	 * on error
	 */
	protected SignalIPdu getSignalIPdu_() {
		dbLoadSignalIPdu(false);
		return (SignalIPdu)m_signalIPdu;
	}


	/**
	 * set reference to parent signal IPDU
	 *
	 * @param arg
	 * the parent signal IPDU
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public void setSignalIPdu(ISignalIPdu arg) throws TresosDBException {
		// Loads the stored parent first, so setting the same parent again returns without any
		// change.
		dbLoadSignalIPdu(false);
		if (m_signalIPdu == arg)
			return;

		checkSetSignalIPdu(arg);

		// Validation is done here, before the non-recursive update below, which performs no checks
		// of its own.
		nonRecursiveSetSignalIPdu(arg);
	}

	/**
	 * set reference to parent signal IPDU without update the parent references
	 *
	 * @param o
	 * the parent signal IPDU
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public void nonRecursiveSetSignalIPdu(ISignalIPdu o) throws TresosDBException {
		// Updates this side and the parent's mapping list through the parent's non-recursive add
		// and remove methods, so the parent does not call back into this setter.
		dbLoadSignalIPdu(false);
		if (m_signalIPdu == o)
			return;

		// remove from old
		ISignalIPdu old = m_signalIPdu;
		// This mapping is removed from the old parent's list only when that parent is the
		// SignalIPdu implementation.
		if (old instanceof SignalIPdu)
			((SignalIPdu)old).nonRecursiveRemoveSignalToPduMapping(this);

		// Detaching from the parent deletes this entity's row through dbUnsetSignalIPdu and then
		// drops the database link, so a mapping leaves the database when it loses its parent.
		if (o == null) {
			m_signalIPdu = null;
			dbUnsetSignalIPdu(old);
			dbSetTresosDB(null);
		}

		// add to new
		m_signalIPdu = o;
		if (m_signalIPdu != null) {
			if (m_signalIPdu instanceof SignalIPdu)
				((SignalIPdu)m_signalIPdu).nonRecursiveAddSignalToPduMapping(this);
			// Before the reference is written, the mapping takes the parent's TresosDB, so a
			// transient mapping added to a persistent parent is linked to that parent's database.
			dbSetTresosDB(m_signalIPdu.dbGetTresosDB());
			dbSetSignalIPdu(m_signalIPdu);
		}
	} // setSignalIPdu


	/**
	 * Null passes. An entity that is in a database but has no parent is refused a new parent, and
	 * a parent from another TresosDB is refused too.
	 */
	private void checkSetSignalIPdu(ISignalIPdu arg) throws TresosDBException {
		if (arg == null)
			return;

		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && arg.dbGetTresosDB() != null && dbGetTresosDB() != arg.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}


	/**
	 * remove reference to parent signal IPDU
	 *
	 * @throws TresosDBException
	 * on error
	 */
	protected void unsetAllSignalIPdu() throws TresosDBException {
		// Goes through setSignalIPdu(null), which for a persistent entity also deletes its
		// database row.
		setSignalIPdu(null);
	}


	/**
	 * @return the parent signal IPDU
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public ISignalIPdu getSignalIPdu() throws TresosDBException {
		dbLoadSignalIPdu(false);
		return m_signalIPdu;
	}


	/**
	 * @return true if the parent signal IPDU is set
	 *
	 * @throws TresosDBException
	 * on error
	 */
	public boolean isSignalIPduValid() throws TresosDBException {
		// Relies on getSignalIPdu, so this check may load the parent reference.
		return getSignalIPdu() != null;
	}


	public boolean isSignalIPduOptional() {
		return true;
	}


	private void dbSetSignalIPdu(ISignalIPdu signalIPdu) throws TresosDBException {
		dbSetSignalIPdu(signalIPdu, DB_SAVE_BOTH);
	}

	private void dbSetSignalIPdu(ISignalIPdu signalIPdu, int ref) throws TresosDBException {
	}

	private void dbUnsetSignalIPdu(ISignalIPdu signalIPdu) {
		// Losing the parent deletes the whole entity from the database, including custom
		// attributes and its cache entry.
		dbDelete();
	}

	/**
	 * Loads the parent signal IPDU for all mapping entities at once through a join of SYS_Pdu with
	 * the mapping table on SignalIPdu_SignalToPduMapping_ID, filtered by the Pdu_Type column. It
	 * uses cache slot 1 the same way dbLoadSignal uses slot 0.
	 */
	protected void dbLoadSignalIPdu(boolean recurse) {
		// load references if necessary
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;

				// The attribute order sets the column positions SignalIPdu uses when it builds the
				// loaded parents.
				List<String> dbLoadAttributesSignalIPdu = Arrays.asList(new String[] { "length", "unusedBitPattern", "category", "shortName", "uuid" });

				PreparedStatement query = accessor.getPreparedStatement("ISignalToIPduMapping_dbLoadSignalIPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"ISignalToIPduMapping_dbLoadSignalIPdu",
							accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_ISignalToIPduMapping", "ID", "SignalIPdu_SignalToPduMapping_ID",
							dbLoadAttributesSignalIPdu.toArray(new String[dbLoadAttributesSignalIPdu.size()])));
					}

					List<Pair<Long, ISignalIPdu>> referencedIds = new ArrayList<Pair<Long, ISignalIPdu>>();
					SignalIPdu.dbClassLoadSignalIPdu(m_tresosDB, query, dbLoadAttributesSignalIPdu, recurse, referencedIds);

					// This instance's parent is cleared first; it stays null if no parent row
					// refers to it.
					m_signalIPdu = null;
					boolean isDbClassLoadISignalToIPduMapping = false;
					for (Pair<Long, ISignalIPdu> referencedId : referencedIds) {
						long id = (Long)referencedId.getFirst();
						IISignalToIPduMapping other = (IISignalToIPduMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadISignalToIPduMapping) {
							// the entity was not found
							// the reason can be that the reference is of abstract entity type and was created/changed after
							// it was loaded
							// in this case it it necessary to reload all entities of the class to get the correct class
							dbClassLoadISignalToIPduMapping(m_tresosDB, false);
							isDbClassLoadISignalToIPduMapping = true;
							other = (IISignalToIPduMapping)cache.getEntity(dbGetType(), id);
						}

						// There is no set-flag to update here, only the parent field.
						if (other instanceof ISignalToIPduMapping) {
							((ISignalToIPduMapping)other).m_signalIPdu = referencedId.getLast();
						}
					}

					// mark class as loaded to not reload it
					cache.setLoaded(dbGetType(), 1);
						// clear caches
						clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Passes the stored parent to the parent-reference writer; it does nothing for a transient
	 * entity or when no parent is set.
	 */
	protected void dbSaveSignalIPdu(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_signalIPdu != null) {
			dbSetSignalIPdu(m_signalIPdu, ref);

		}
	}


	static public List<Class<? extends IEntity>> getParentTypes() {
		// Lists three possible parent types, although modelGetParent below only resolves the
		// signal IPDU.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ISignalIPdu.class});
	}


	/* (non Javadoc)
	 * see lorlara.tresos.datamodel2.asc.classmodel.IClassEntity#modelGetParent()
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Reading the parent may run dbLoadSignalIPdu; with no signal IPDU, null is returned.
		parent = (IClassEntity)getSignalIPdu();
		if (parent != null)
			return parent;

		return null;
	}


	/**
	 * @return true if element has parent
	 */
	public boolean modelHasParent() {
		// Loads the parent reference if needed; checkSetSignalIPdu uses this to recognise a root
		// entity.
		return modelGetParent() != null;
	}

	/* (non Javadoc)
	 * see lorlara.tresos.datamodel2.asc.classmodel.IClassEntity#newInstance()
	 */
	public IClassEntity newInstance() {
		// Returns a blank instance with a fresh UUID and no short name or database.
		return new ISignalToIPduMapping();
	}

	/* (non Javadoc)
	 * see lorlara.tresos.datamodel2.asc.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.asc.classmodel.IClassEntity)
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * This entity has no containment children: the child-name lists are empty, and every
	 * name-based child method below throws for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
		// Only the default case exists, so every name ends in a TresosDBException; a null name
		// makes the String switch throw NullPointerException instead.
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

	private static List<String> s_modelReferenceNames = null;

	public List<String> modelGetReferenceNames() {
		// Built lazily on first call; if two threads race, each may build a list, but both hold
		// the same single name, "signal".
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"signal"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * @return the list of references
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getSignal is called twice, but the second call returns without a query because slot 0 is
		// already marked loaded.
		if (getSignal() != null)
			results.add((IClassEntity)getSignal());
		return results;
	}

	/**
	 * @param name
	 * the type to fetch
	 *
	 * @return the requested list of references
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			// "signal" is the only reference name; it gives a list of zero or one entries.
			case "signal":
				if (getSignal() != null)
					results.add((IClassEntity)getSignal());
				return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @param name the reference type
	 * @return true if reference is ATP splitable
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "signal":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @param name the reference type
	 * @return true if reference is AUTOSAR original
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "signal":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @param name the reference type
	 * @return true if reference is of an order based type
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "signal":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * order containment reference if type is based on an order
	 *
	 * @param name the reference type
	 * @param comparator compare function to use for sorting
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "signal":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * add reference
	 *
	 * @param name
	 * the type to add a reference
	 *
	 * @param ref
	 * value to add
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "signal":
				// A null or wrongly typed ref fails this check and throws, so a reference cannot
				// be cleared by adding null.
				if (!(ref instanceof IISignal))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());

				setSignal((IISignal)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * remove reference
	 *
	 * @param name
	 * the type to remove a reference from
	 *
	 * @param ref
	 * value to remove
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "signal":
				// Any IISignal passes, and the reference is cleared even if ref is not the signal
				// currently set.
				if (!(ref instanceof IISignal))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName());

				setSignal(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "signal":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Filled lazily by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "signal":
				return IISignal.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The order matches the column order of the select, insert and update statements.
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category", "shortName", "uuid", "updateIndicationBitPosition", "packingByteOrder", "startPosition", "transferProperty"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/* (non Javadoc)
	 * see lorlara.tresos.datamodel2.asc.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
	 */
	public List<Object> modelGetAttribute(String name) {
		// Gives an empty list for an invalid attribute and one value otherwise; the long
		// attributes come back boxed as Long.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		case "updateIndicationBitPosition":
			if (isUpdateIndicationBitPositionValid())
				results.add(getUpdateIndicationBitPosition());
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		if (isUpdateIndicationBitPositionValid())
			results.add(getUpdateIndicationBitPosition());
		if (isPackingByteOrderValid())
			results.add(getPackingByteOrder());
		if (isStartPositionValid())
			results.add(getStartPosition());
		if (isTransferPropertyValid())
			results.add(getTransferProperty());
		return results;
	}

	/**
	 * value is cast to the attribute's type: a wrong type raises ClassCastException, and null for
	 * either long attribute raises NullPointerException when it is unboxed.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "updateIndicationBitPosition":
			setUpdateIndicationBitPosition((Long)value);
			break;
		case "packingByteOrder":
			setPackingByteOrder((ByteOrderEnum)value);
			break;
		case "startPosition":
			setStartPosition((Long)value);
			break;
		case "transferProperty":
			setTransferProperty((TransferPropertyEnum)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored; the named attribute is simply marked invalid, which for a persistent
	 * entity also writes NULL to its column.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "updateIndicationBitPosition":
			setUpdateIndicationBitPositionInvalid();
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.asc.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		// All seven attributes are single-valued; unknown names throw.
		switch (name) {
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		case "updateIndicationBitPosition":
			return true;
		case "packingByteOrder":
			return true;
		case "startPosition":
			return true;
		case "transferProperty":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The two long attributes report the primitive long.class, although modelGetAttribute returns
	 * them boxed as Long.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return java.lang.String.class;
		case "shortName":
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;
		case "updateIndicationBitPosition":
			return long.class;
		case "packingByteOrder":
			return ByteOrderEnum.class;
		case "startPosition":
			return long.class;
		case "transferProperty":
			return TransferPropertyEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * verify entity
	 *
	 * @param verifier the verifier to use
	 * @param recursive if true also this element's containment hierarchy is verified
	 * @param status operation status to add any errors etc.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks: first the superclass checks, then this class's
		// own. A null verifier or one of another type only adds a status entry, when a status is
		// given, and never throws.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyISignalToIPduMapping(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping"));
		}
	}

	/**
	 * @return all custom attributes defined for the element (including inherited attributes)
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "ISignalToIPduMapping".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ISignalToIPduMapping");
	}

	/**
	 * @param attributeName the name of the custom attribute
	 * @return the custom attributes definition or null if no custom attribute with given name exists
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ISignalToIPduMapping", attributeName);
	}

	/**
	 * @param shortName
	 * new short name to set
	 *
	 * @throws TresosDBException
	 * on error
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// A name equal to the current one, including both being null, changes nothing.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;

		// During dbLoad the name is set directly, without going through the parent.
		if (!m_dbLoop) {
			// Reading the parent may load the parent reference from the database.
			IEntity parent = (IEntity)getSignalIPdu();
			if (parent != null) {
				if (!(parent instanceof SignalIPdu))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SignalIPdu.class.getSimpleName());

				// The parent is locked so its rename bookkeeping and this field change happen
				// together for other code locking the parent. The parent is updated first, so if
				// renameSignalToPduMapping throws, the old name stays.
				synchronized (parent) {
					((SignalIPdu)parent).renameSignalToPduMapping(this, shortName);
					super.setShortName(shortName);
				}

				return;
			}
		}

		// Reached when there is no parent or while loading; the name is set without notifying any
		// parent.
		super.setShortName(shortName);
	}
}

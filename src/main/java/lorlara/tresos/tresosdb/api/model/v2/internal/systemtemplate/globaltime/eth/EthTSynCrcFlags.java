/*
 * Persists one entity of six optional boolean CRC flags as a single row of SYS2_EthTSynCrcFlags,
 * with each flag paired with a validity bit that maps to a NULL column when clear. Static class
 * loaders run select statements and reuse instances from the accessor's persistent entity cache,
 * or build new ones that fill themselves through dbLoad. Every setter updates the field and the
 * validity mask, then calls dbSave, which inserts the row the first time and later updates all six
 * columns. Each save or delete runs inside a transaction that is opened only when the accessor has
 * none. The only parent link, to an EthGlobalTimeDomainProps, is read lazily for all instances at
 * once through a join query, and clearing that link deletes the entity. The generic model methods
 * expose the six flags by name, and every child or reference query throws.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynCrcFlags;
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
 * Implements both the persistence contract used by the class loaders and the generic IClassEntity
 * model. The parent link is the only association; there are no children or references.
 */
public class EthTSynCrcFlags extends AbstractARObject implements
		IPersistentEntity, IEthTSynCrcFlags, IConstants, IModelElementNames {

	/**
	 * Bits 0 to 5 record which of the six flags hold a value, in the same order as insert and
	 * update parameters 1 to 6. It starts at 0, so a fresh instance has every flag invalid and
	 * would store six NULL columns.
	 */
	private long m_validMask = 0;

	/**
	 * Flag values. They mean something only while the matching bit in m_validMask is set. The
	 * plain getters return them regardless, so an unset flag reads as the field's default false.
	 */
	protected boolean m_crcCorrectionField;
	protected boolean m_crcDomainNumber;
	protected boolean m_crcMessageLength;
	protected boolean m_crcPreciseOriginTimestamp;
	protected boolean m_crcSequenceId;
	protected boolean m_crcSourcePortIdentity;

	/**
	 * Builds a detached instance with no TresosDB. Because dbSave() requires m_tresosDB, setters
	 * on such an instance change memory only.
	 */
	public EthTSynCrcFlags() {
	}

	/**
	 * Returns the model interface. dbGetType below returns the implementation class instead, and
	 * that class is the key used for the entity cache and its loaded markers.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IEthTSynCrcFlags.class;
	}

	@Override
	public Class<?> dbGetType() {
		return EthTSynCrcFlags.class;
	}

	/**
	 * Loads the row for id immediately. dbLoad throws if id is negative or tresosDB is null.
	 */
	@Deprecated
	public EthTSynCrcFlags(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the instance from the current row of an already positioned result. attributes gives
	 * the order of the attribute columns after the ID column.
	 */
	@Deprecated
	public EthTSynCrcFlags(final TresosDB tresosDB, final long id,
			final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged avoids repeating the superclass work.
		// nonRecursiveSetEthGlobalTimeDomainProps calls this with the parent's database on every
		// relink.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/****************************************************************************
	 * Class persistence members
	 ****************************************************************************/

	public static LinkedHashSet<IEthTSynCrcFlags> dbClassLoadEthTSynCrcFlags(
			final TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The prepared statement is stored in the accessor under a fixed name. Only the first call
		// builds it, and later loads reuse it.
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = dba
				.getPreparedStatement("EthTSynCrcFlags_selectIds");
		if (selectIds == null) {
			selectIds = dba.createPreparedStatement(
					"EthTSynCrcFlags_selectIds", dba.createSelectIds(
							"SYS2_EthTSynCrcFlags", "ID", null, null));
		}
		// No attribute list is passed, so each instance not yet cached runs its own single-row
		// query through the id constructor.
		return dbClassLoadEthTSynCrcFlags(tresosDB, selectIds, null, recurse);
	}

	public static IEthTSynCrcFlags dbClassLoadEthTSynCrcFlags(
			final TresosDB tresosDB, final long id, boolean recurse)
			throws TresosDBException {
		// Builds the by-id statement on every call and binds id as parameter 1. A bind failure is
		// queued as a select error and yields null.
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = dba.createPreparedStatement(
				"EthTSynCrcFlags_selectClassById", dba.createSelectRowById(
						"SYS2_EthTSynCrcFlags", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IEthTSynCrcFlags> loadedClasses = dbClassLoadEthTSynCrcFlags(
				tresosDB, selectClassById, null, recurse);
		// Returns null both when the select failed and when no row has this id. Because of the
		// cache, the instance returned may be one that is already loaded.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}

	public static LinkedHashSet<IEthTSynCrcFlags> dbClassLoadEthTSynCrcFlags(
			final TresosDB tresosDB, PreparedStatement statement,
			final List<String> attributes, boolean recurse) {
		// Delegates with no referencing-id list, so the last column of each row is never read.
		return dbClassLoadEthTSynCrcFlags(tresosDB, statement, attributes,
				recurse, null);
	}

	public static LinkedHashSet<IEthTSynCrcFlags> dbClassLoadEthTSynCrcFlags(
			final TresosDB tresosDB, PreparedStatement statement,
			final List<String> attributes, boolean recurse,
			List<Pair<Long, IEthTSynCrcFlags>> referingIds) {
		// The set keeps query order and drops duplicates. On any error the rows collected so far
		// are still returned, and the error goes to the TresosDB queue instead of being thrown.
		LinkedHashSet<IEthTSynCrcFlags> classes = new LinkedHashSet<IEthTSynCrcFlags>();
		try {
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps the query and the walk over its rows from
			// interleaving with other users of the same accessor. The lock is reentrant, so nested
			// loads on this thread do not block.
			synchronized (dba) {
				ResultSet result = null;
				try {
					result = dba.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// When referencing ids are wanted, the last column of each row carries them. For a
				// five-column row, getLong(5) is read and paired with the entity built from that
				// row.
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					// If result class is not in cache, create a new class
					final IEthTSynCrcFlags o = dbClassLoadCreateClassEthTSynCrcFlags(
							tresosDB, result, attributes);
					// A row whose creation failed was already reported by the creator and is
					// skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds
								.add(new Pair<Long, IEthTSynCrcFlags>(new Long(
										result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced links load after the lock is released and only for the rows just read.
			// Each entity loads its own parent link.
			if (recurse) {
				for (IEthTSynCrcFlags o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
	}

	/**
	 * Creates or loads new object from result. This function is used by a class
	 * load function to load new objects which are not yet loaded from database
	 * 
	 * @param result
	 *            result object containing the results of the query
	 * @param attributes
	 *            list of attributes which are loaded from database
	 * @return either a new object or, if the object is already in the object
	 *         cache, the existing object.
	 * @throws TresosDBException
	 */
	private static IEthTSynCrcFlags dbClassLoadCreateClassEthTSynCrcFlags(
			final TresosDB tresosDB, final ResultSet result,
			final List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must be the ID for every statement passed to the class loaders, because the
			// cache lookup and the constructors depend on it.
			long id = result.getLong(1); // assumed that id is always the first
											// column from this result
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			// Looking in the cache first keeps at most one instance per id. A row for an already
			// loaded entity returns that object unchanged, so its current in-memory state is not
			// overwritten from the row.
			IEthTSynCrcFlags o = (IEthTSynCrcFlags) dba
					.getPersistentEntityCache().getEntity(
							EthTSynCrcFlags.class, id);
			if (o == null) {
				// Without an attribute list the new instance issues its own select by id. With
				// one, it reads the flag columns from the row the caller's result is positioned
				// on.
				if (attributes == null) {
					o = new EthTSynCrcFlags(tresosDB, id);
				} else {
					o = new EthTSynCrcFlags(tresosDB, id, result, attributes);
				}
				// The entity is cached only after its load finished, so a failed SQL step earlier
				// leaves nothing half-built in the cache.
				dba.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	/****************************************************************************
	 * Instance persistence members
	 ****************************************************************************/

	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own query for this id.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// Both checks throw instead of queueing, unlike the SQL failures below, so a detached or
		// never-saved instance cannot be loaded.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		synchronized (dba) {
			boolean ownQuery = false;
			// Either argument missing means the caller's row cannot be used. Any supplied result
			// is then ignored and a fresh select of the six attribute columns is run for m_dbId.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = dba
						.getPreparedStatement("EthTSynCrcFlags_selectClassSingleAttributes");
				String[] attrs = { "crcCorrectionField",
						"crcDomainNumber",
						"crcMessageLength",
						"crcPreciseOriginTimestamp",
						"crcSequenceId",
						"crcSourcePortIdentity",
				};
				try {
					if (stmnt == null) {
						stmnt = dba
								.createPreparedStatement(
										"EthTSynCrcFlags_selectClassSingleAttributes",
										dba.createSelectRowById(
												"SYS2_EthTSynCrcFlags", "ID",
												null, attrs));
					}
					// attributes is replaced by the exact column list of this query, so the index
					// arithmetic below matches the statement's columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = dba.executeQuery(stmnt);
					// No row for the id returns false and leaves every field untouched.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While m_dbLoop is set, the setters' dbSave calls return at once, so filling
				// fields from the database does not write them straight back. The finally block
				// clears it on every path.
				m_dbLoop = true;
				int idx;

				// crcCorrectionField
				idx = attributes.indexOf("crcCorrectionField") + 2;
				// A column whose reported type is Types.NULL clears the validity bit. Any other
				// type sets both the value and the bit through the setter.
				if (result.getMetaData().getColumnType(idx) == Types.NULL)
					setCrcCorrectionFieldInvalid();
				else
					setCrcCorrectionField(result.getBoolean(idx)); // crcCorrectionField

				// crcDomainNumber
				idx = attributes.indexOf("crcDomainNumber") + 2;
				if (result.getMetaData().getColumnType(idx) == Types.NULL)
					setCrcDomainNumberInvalid();
				else
					setCrcDomainNumber(result.getBoolean(idx)); // crcDomainNumber

				// crcMessageLength
				idx = attributes.indexOf("crcMessageLength") + 2;
				if (result.getMetaData().getColumnType(idx) == Types.NULL)
					setCrcMessageLengthInvalid();
				else
					setCrcMessageLength(result.getBoolean(idx)); // crcMessageLength

				// crcPreciseOriginTimestamp
				idx = attributes.indexOf("crcPreciseOriginTimestamp") + 2;
				if (result.getMetaData().getColumnType(idx) == Types.NULL)
					setCrcPreciseOriginTimestampInvalid();
				else
					setCrcPreciseOriginTimestamp(result.getBoolean(idx)); // crcPreciseOriginTimestamp

				// crcSequenceId
				idx = attributes.indexOf("crcSequenceId") + 2;
				if (result.getMetaData().getColumnType(idx) == Types.NULL)
					setCrcSequenceIdInvalid();
				else
					setCrcSequenceId(result.getBoolean(idx)); // crcSequenceId

				// crcSourcePortIdentity
				idx = attributes.indexOf("crcSourcePortIdentity") + 2;
				if (result.getMetaData().getColumnType(idx) == Types.NULL)
					setCrcSourcePortIdentityInvalid();
				else
					setCrcSourcePortIdentity(result.getBoolean(idx)); // crcSourcePortIdentity

				// Only a result this method opened is closed. A caller's result stays open so the
				// caller can keep reading it.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Runs only on a successful load, so the early false returns keep m_customAttributes
			// as it was.
			m_customAttributes = null;
			return true;
		}
	}

	public void dbLoadReferenced() throws TresosDBException {
		// The parent link is the only referenced data, and it is loaded without forcing a reload.
		dbLoadEthGlobalTimeDomainProps(false);
	}

	public void dbSave() throws TresosDBException {
		// Saves only an entity that is attached and already has a row. Setters on an unsaved
		// entity therefore change memory alone until dbSave(TresosDB) inserts it.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad fills fields, so saves triggered by its setters are skipped.
		if (m_dbLoop)
			return;
		// An entity with a row in one TresosDB cannot be saved into another. A negative id means
		// it has no row yet, so switching is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		// refs must carry at least one bit of DB_SAVE_BOTH. For example, 0 throws here.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		// When the caller names a database and the row already exists, only an associations-only
		// save continues. A plain dbSave(db) of a persistent entity does nothing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// After this, tresosDB and m_tresosDB are the same, so later error reports through
		// m_tresosDB reach the database being written.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// Resolving the parent loads the lazy parent link, and the parent must already belong to
		// the target database.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// Joins a caller's transaction if one is open. Otherwise it opens its own, which the
		// finally block rolls back on any exit that did not commit, including the early returns
		// after a queued error.
		boolean hasTransaction = dba.hasTransaction();
		try {
			if (!hasTransaction)
				dba.beginTransaction();
			// An associations-only save needs an existing row. The row's columns are not
			// rewritten.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent");

				dbSaveEthGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS);
			} else {
				// A negative id means no row exists yet, so this path inserts one and obtains the
				// id.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = dba
							.getPreparedStatement("EthTSynCrcFlags_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = dba
									.createPreparedStatement(
											"EthTSynCrcFlags_insertSingleAttributes",
											dba.createInsertRow(
													"SYS2_EthTSynCrcFlags",
													null,
													new String[] {
															"crcCorrectionField",
															"crcDomainNumber",
															"crcMessageLength",
															"crcPreciseOriginTimestamp",
															"crcSequenceId",
															"crcSourcePortIdentity", }));
						}

						// crcCorrectionField
						if (isCrcCorrectionFieldValid())
							insertSingleAttributes.setBoolean(1,
									getCrcCorrectionField()); // crcCorrectionField
						else
							insertSingleAttributes.setNull(1, Types.BOOLEAN); // crcCorrectionField

						// crcDomainNumber
						if (isCrcDomainNumberValid())
							insertSingleAttributes.setBoolean(2,
									getCrcDomainNumber()); // crcDomainNumber
						else
							insertSingleAttributes.setNull(2, Types.BOOLEAN); // crcDomainNumber

						// crcMessageLength
						if (isCrcMessageLengthValid())
							insertSingleAttributes.setBoolean(3,
									getCrcMessageLength()); // crcMessageLength
						else
							insertSingleAttributes.setNull(3, Types.BOOLEAN); // crcMessageLength

						// crcPreciseOriginTimestamp
						if (isCrcPreciseOriginTimestampValid())
							insertSingleAttributes.setBoolean(4,
									getCrcPreciseOriginTimestamp()); // crcPreciseOriginTimestamp
						else
							insertSingleAttributes.setNull(4, Types.BOOLEAN); // crcPreciseOriginTimestamp

						// crcSequenceId
						if (isCrcSequenceIdValid())
							insertSingleAttributes.setBoolean(5,
									getCrcSequenceId()); // crcSequenceId
						else
							insertSingleAttributes.setNull(5, Types.BOOLEAN); // crcSequenceId

						// crcSourcePortIdentity
						if (isCrcSourcePortIdentityValid())
							insertSingleAttributes.setBoolean(6,
									getCrcSourcePortIdentity()); // crcSourcePortIdentity
						else
							insertSingleAttributes.setNull(6, Types.BOOLEAN); // crcSourcePortIdentity

						// Anything other than one inserted row is queued as a failure. The return
						// leaves m_dbId unchanged, and the opened transaction is rolled back.
						if (dba.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add "
											+ getClass()
													.getSimpleName()
											+ " to database"));
							return;
						}
						// The id produced by the insert becomes this entity's id from here on, so
						// later saves take the update path.
						m_dbId = dba.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are saved only after m_dbId is known, and the entity is
					// cached under that id.
					dbSaveCustomAttributes();
					dba.getPersistentEntityCache().addEntity(
							(IPersistentEntity) this);

					// With DB_SAVE_BOTH the parent link is saved as well as the row.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveEthGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path: rewrites all six columns for the existing row, even when only
					// one flag changed.
					PreparedStatement updateSingleAttributes = dba
							.getPreparedStatement("EthTSynCrcFlags_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = dba
									.createPreparedStatement(
											"EthTSynCrcFlags_updateSingleAttributes",
											dba.createUpdateRow(
													"SYS2_EthTSynCrcFlags",
													"ID",
													null,
													new String[] {
															"crcCorrectionField",
															"crcDomainNumber",
															"crcMessageLength",
															"crcPreciseOriginTimestamp",
															"crcSequenceId",
															"crcSourcePortIdentity", }));
						}

						// crcCorrectionField
						if (isCrcCorrectionFieldValid())
							updateSingleAttributes.setBoolean(1,
									getCrcCorrectionField()); // crcCorrectionField
						else
							updateSingleAttributes.setNull(1, Types.BOOLEAN); // crcCorrectionField

						// crcDomainNumber
						if (isCrcDomainNumberValid())
							updateSingleAttributes.setBoolean(2,
									getCrcDomainNumber()); // crcDomainNumber
						else
							updateSingleAttributes.setNull(2, Types.BOOLEAN); // crcDomainNumber

						// crcMessageLength
						if (isCrcMessageLengthValid())
							updateSingleAttributes.setBoolean(3,
									getCrcMessageLength()); // crcMessageLength
						else
							updateSingleAttributes.setNull(3, Types.BOOLEAN); // crcMessageLength

						// crcPreciseOriginTimestamp
						if (isCrcPreciseOriginTimestampValid())
							updateSingleAttributes.setBoolean(4,
									getCrcPreciseOriginTimestamp()); // crcPreciseOriginTimestamp
						else
							updateSingleAttributes.setNull(4, Types.BOOLEAN); // crcPreciseOriginTimestamp

						// crcSequenceId
						if (isCrcSequenceIdValid())
							updateSingleAttributes.setBoolean(5,
									getCrcSequenceId()); // crcSequenceId
						else
							updateSingleAttributes.setNull(5, Types.BOOLEAN); // crcSequenceId

						// crcSourcePortIdentity
						if (isCrcSourcePortIdentityValid())
							updateSingleAttributes.setBoolean(6,
									getCrcSourcePortIdentity()); // crcSourcePortIdentity
						else
							updateSingleAttributes.setNull(6, Types.BOOLEAN); // crcSourcePortIdentity
						// Parameter 7 is the ID in the update's WHERE clause, after the six
						// attribute columns.
						updateSingleAttributes.setLong(7, m_dbId); // m_dbId

						// A count other than 1 is queued as a failure, for example when no row
						// with m_dbId exists anymore.
						if (dba.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row "
											+ m_dbId + " of "
											+ "SYS2_EthTSynCrcFlags"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction this call opened. Work inside a caller's transaction is
			// left for the caller to commit.
			if (!hasTransaction)
				dba.commitTransaction();
			return;
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
			return;
		} finally {
			if (!hasTransaction && dba.hasTransaction())
				dba.rollbackTransaction();
		}
	}

	public void dbDelete() throws TresosDBException {
		// A detached or never-saved entity has nothing to delete.
		if (!dbIsPersistent())
			return;

		// Remove all references and association members
		unsetAllEthGlobalTimeDomainProps();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// delete custom attributes
		dbDeleteCustomAttributes();

		// delete persistent attributes
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		// Same transaction rule as dbSave: it opens and commits only when no transaction is
		// active, and rolls back in finally when its own transaction is still open.
		boolean hasTransaction = dba.hasTransaction();
		try {
			if (!hasTransaction)
				dba.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = dba
						.getPreparedStatement("EthTSynCrcFlags_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = dba.createPreparedStatement(
							"EthTSynCrcFlags_removeSingleAttributes",
							dba.deleteRowById("SYS2_EthTSynCrcFlags", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked, so deleting a missing row passes
				// silently.
				dba.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				dba.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if (!hasTransaction && dba.hasTransaction())
				dba.rollbackTransaction();
		}
		// These steps run whatever the outcome above. The entity leaves the cache and becomes
		// detached with id -1, so dbIsPersistent reports false from here on.
		dba.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same shared factory, whose model type selects the custom
		// attribute definitions below.
		return TresosDBFactory.getInstance();
	}

	/****************************************************************************
	 * Attribute and Reference Members
	 ****************************************************************************/

	private IEthGlobalTimeDomainProps m_ethGlobalTimeDomainProps = null;

	/* *************************************** crcCorrectionField *********************************************** */

	public synchronized void setCrcCorrectionField(boolean crcCorrectionField)
			throws TresosDBException {
		// Each setter marks its bit and saves immediately. For example, setting crcCorrectionField
		// and then crcMessageLength leaves m_validMask at 0b101, and a persistent entity writes
		// its row twice.
		m_crcCorrectionField = crcCorrectionField;
		m_validMask |= (1 << 0);
		dbSave();
	}

	public synchronized boolean getCrcCorrectionField() {
		return m_crcCorrectionField;
	}

	/**
	 * Throws the superclass's invalid-query exception instead of returning false for a flag that
	 * was never set or was cleared.
	 */
	public synchronized boolean getValidCrcCorrectionField()
			throws TresosDBException {
		if (!isCrcCorrectionFieldValid())
			throw newInvalidQueryException("CrcCorrectionField");
		return getCrcCorrectionField();
	}

	public synchronized boolean isCrcCorrectionFieldValid() {
		// Bit 0 belongs to crcCorrectionField. A mask of 0b101 makes this true and
		// isCrcDomainNumberValid false.
		return (m_validMask & (1 << 0)) == (1 << 0);
	}

	/**
	 * All six flags are optional, so an invalid flag is a normal state and is stored as NULL.
	 */
	public synchronized boolean isCrcCorrectionFieldOptional() {
		return true;
	}

	public synchronized void setCrcCorrectionFieldInvalid()
			throws TresosDBException {
		// Clears only the bit. The old value stays in the field but is saved as NULL and reported
		// as absent by the model methods.
		m_validMask &= ~(1 << 0);
		dbSave();
	}

	/* *************************************** crcDomainNumber *********************************************** */

	public synchronized void setCrcDomainNumber(boolean crcDomainNumber)
			throws TresosDBException {
		// Bit 1. The same set-then-save pattern as crcCorrectionField.
		m_crcDomainNumber = crcDomainNumber;
		m_validMask |= (1 << 1);
		dbSave();
	}

	public synchronized boolean getCrcDomainNumber() {
		return m_crcDomainNumber;
	}

	public synchronized boolean getValidCrcDomainNumber()
			throws TresosDBException {
		if (!isCrcDomainNumberValid())
			throw newInvalidQueryException("CrcDomainNumber");
		return getCrcDomainNumber();
	}

	public synchronized boolean isCrcDomainNumberValid() {
		// Bit 1 mask is 2.
		return (m_validMask & (1 << 1)) == (1 << 1);
	}

	public synchronized boolean isCrcDomainNumberOptional() {
		return true;
	}

	public synchronized void setCrcDomainNumberInvalid()
			throws TresosDBException {
		// Clears bit 1, so the next save binds parameter 2 as NULL.
		m_validMask &= ~(1 << 1);
		dbSave();
	}

	/* *************************************** crcMessageLength *********************************************** */

	public synchronized void setCrcMessageLength(boolean crcMessageLength)
			throws TresosDBException {
		// Bit 2.
		m_crcMessageLength = crcMessageLength;
		m_validMask |= (1 << 2);
		dbSave();
	}

	public synchronized boolean getCrcMessageLength() {
		return m_crcMessageLength;
	}

	public synchronized boolean getValidCrcMessageLength()
			throws TresosDBException {
		if (!isCrcMessageLengthValid())
			throw newInvalidQueryException("CrcMessageLength");
		return getCrcMessageLength();
	}

	public synchronized boolean isCrcMessageLengthValid() {
		// Bit 2 mask is 4.
		return (m_validMask & (1 << 2)) == (1 << 2);
	}

	public synchronized boolean isCrcMessageLengthOptional() {
		return true;
	}

	public synchronized void setCrcMessageLengthInvalid()
			throws TresosDBException {
		// Clears bit 2, so the next save binds parameter 3 as NULL.
		m_validMask &= ~(1 << 2);
		dbSave();
	}

	/* *************************************** CrcPreciseOriginTimestamp *********************************************** */

	public synchronized void setCrcPreciseOriginTimestamp(
			boolean crcPreciseOriginTimestamp) throws TresosDBException {
		// Bit 3.
		m_crcPreciseOriginTimestamp = crcPreciseOriginTimestamp;
		m_validMask |= (1 << 3);
		dbSave();
	}

	public synchronized boolean getCrcPreciseOriginTimestamp() {
		return m_crcPreciseOriginTimestamp;
	}

	public synchronized boolean getValidCrcPreciseOriginTimestamp()
			throws TresosDBException {
		if (!isCrcPreciseOriginTimestampValid())
			throw newInvalidQueryException("CrcPreciseOriginTimestamp");
		return getCrcPreciseOriginTimestamp();
	}

	public synchronized boolean isCrcPreciseOriginTimestampValid() {
		// Bit 3 mask is 8.
		return (m_validMask & (1 << 3)) == (1 << 3);
	}

	public synchronized boolean isCrcPreciseOriginTimestampOptional() {
		return true;
	}

	public synchronized void setCrcPreciseOriginTimestampInvalid()
			throws TresosDBException {
		// Clears bit 3, so the next save binds parameter 4 as NULL.
		m_validMask &= ~(1 << 3);
		dbSave();
	}

	/* *************************************** crcSequenceId *********************************************** */

	public synchronized void setCrcSequenceId(boolean crcSequenceId)
			throws TresosDBException {
		// Bit 4.
		m_crcSequenceId = crcSequenceId;
		m_validMask |= (1 << 4);
		dbSave();
	}

	public synchronized boolean getCrcSequenceId() {
		return m_crcSequenceId;
	}

	public synchronized boolean getValidCrcSequenceId()
			throws TresosDBException {
		if (!isCrcSequenceIdValid())
			throw newInvalidQueryException("CrcSequenceId");
		return getCrcSequenceId();
	}

	public synchronized boolean isCrcSequenceIdValid() {
		// Bit 4 mask is 16.
		return (m_validMask & (1 << 4)) == (1 << 4);
	}

	public synchronized boolean isCrcSequenceIdOptional() {
		return true;
	}

	public synchronized void setCrcSequenceIdInvalid()
			throws TresosDBException {
		// Clears bit 4, so the next save binds parameter 5 as NULL.
		m_validMask &= ~(1 << 4);
		dbSave();
	}

	/* *************************************** crcSourcePortIdentity *********************************************** */

	public synchronized void setCrcSourcePortIdentity(
			boolean crcSourcePortIdentity) throws TresosDBException {
		// Bit 5, the highest bit used. Bits above 5 are never set.
		m_crcSourcePortIdentity = crcSourcePortIdentity;
		m_validMask |= (1 << 5);
		dbSave();
	}

	public synchronized boolean getCrcSourcePortIdentity() {
		return m_crcSourcePortIdentity;
	}

	public synchronized boolean getValidCrcSourcePortIdentity()
			throws TresosDBException {
		if (!isCrcSourcePortIdentityValid())
			throw newInvalidQueryException("CrcSourcePortIdentity");
		return getCrcSourcePortIdentity();
	}

	public synchronized boolean isCrcSourcePortIdentityValid() {
		// Bit 5 mask is 32.
		return (m_validMask & (1 << 5)) == (1 << 5);
	}

	public synchronized boolean isCrcSourcePortIdentityOptional() {
		return true;
	}

	public synchronized void setCrcSourcePortIdentityInvalid()
			throws TresosDBException {
		// Clears bit 5, so the next save binds parameter 6 as NULL.
		m_validMask &= ~(1 << 5);
		dbSave();
	}

	/* *************************************** ethGlobalTimeDomainProps *********************************************** */

	protected void setEthGlobalTimeDomainProps_(
			IEthGlobalTimeDomainProps ethGlobalTimeDomainProps) {
		setEthGlobalTimeDomainProps(ethGlobalTimeDomainProps);
	}

	/**
	 * Returns the concrete parent class for callers in this package, after making sure the link is
	 * loaded.
	 */
	protected EthGlobalTimeDomainProps getEthGlobalTimeDomainProps_() {
		dbLoadEthGlobalTimeDomainProps(false);
		return (EthGlobalTimeDomainProps) m_ethGlobalTimeDomainProps;
	}

	public void setEthGlobalTimeDomainProps(
			IEthGlobalTimeDomainProps ethGlobalTimeDomainProps)
			throws TresosDBException {
		// The link is loaded first so the identity check compares against the stored parent, not
		// an unloaded null.
		dbLoadEthGlobalTimeDomainProps(false);
		if (m_ethGlobalTimeDomainProps == ethGlobalTimeDomainProps)
			return;
		// Checks run before any change, so a rejected parent leaves both sides untouched.
		checkSetEthGlobalTimeDomainProps(ethGlobalTimeDomainProps);
		nonRecursiveSetEthGlobalTimeDomainProps(ethGlobalTimeDomainProps);
	}

	public void nonRecursiveSetEthGlobalTimeDomainProps(
			IEthGlobalTimeDomainProps ethGlobalTimeDomainProps)
			throws TresosDBException {
		// Callable directly by the parent side. It changes both ends of the link without calling
		// back into setEthGlobalTimeDomainProps, which avoids endless mutual recursion.
		dbLoadEthGlobalTimeDomainProps(false);
		if (m_ethGlobalTimeDomainProps == ethGlobalTimeDomainProps)
			return;
		IEthGlobalTimeDomainProps old = m_ethGlobalTimeDomainProps;
		// The old parent drops its pointer to this object first, through its own non-recursive
		// setter.
		if (old instanceof EthGlobalTimeDomainProps)
			((EthGlobalTimeDomainProps) old).nonRecursiveSetCrcFlags(null);
		// Clearing the parent also deletes this entity's row and then detaches it from the
		// database.
		if (ethGlobalTimeDomainProps == null) {
			m_ethGlobalTimeDomainProps = null;
			dbUnsetEthGlobalTimeDomainProps(old);
			dbSetTresosDB(null);
		}
		m_ethGlobalTimeDomainProps = ethGlobalTimeDomainProps;
		if (m_ethGlobalTimeDomainProps != null) {
			// A parent holds at most one flags object. Its previous flags object loses its parent,
			// and by the null branch above is deleted. This must happen before the parent is
			// pointed at this, or that object's clearing call would erase the new link.
			if (m_ethGlobalTimeDomainProps.getCrcFlags() instanceof EthTSynCrcFlags)
				((EthTSynCrcFlags) m_ethGlobalTimeDomainProps.getCrcFlags())
						.nonRecursiveSetEthGlobalTimeDomainProps(null);
			if (m_ethGlobalTimeDomainProps instanceof EthGlobalTimeDomainProps)
				((EthGlobalTimeDomainProps) m_ethGlobalTimeDomainProps)
						.nonRecursiveSetCrcFlags(this);
			// The entity adopts the parent's database, so a detached flags object joins whatever
			// store its new parent lives in.
			dbSetTresosDB(m_ethGlobalTimeDomainProps.dbGetTresosDB());
			dbSetEthGlobalTimeDomainProps(m_ethGlobalTimeDomainProps);
		}
	}

	private void checkSetEthGlobalTimeDomainProps(
			IEthGlobalTimeDomainProps ethGlobalTimeDomainProps)
			throws TresosDBException {
		// Null is always accepted here. Clearing is handled by deleting the entity.
		if (ethGlobalTimeDomainProps == null)
			return;
		// An entity that is already in a database but has no parent counts as a root, and giving
		// it a parent is refused. For example, a saved flags object whose parent was never loaded
		// cannot be attached.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		// Both sides must share a database when both have one. A side with no database passes.
		if (dbGetTresosDB() != null
				&& ethGlobalTimeDomainProps.dbGetTresosDB() != null
				&& dbGetTresosDB() != ethGlobalTimeDomainProps.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllEthGlobalTimeDomainProps()
			throws TresosDBException {
		// Clearing the parent ends in dbDelete whenever a parent was set.
		setEthGlobalTimeDomainProps((IEthGlobalTimeDomainProps) null);
	}

	public IEthGlobalTimeDomainProps getEthGlobalTimeDomainProps()
			throws TresosDBException {
		dbLoadEthGlobalTimeDomainProps(false);
		return m_ethGlobalTimeDomainProps;
	}

	public IEthGlobalTimeDomainProps getValidEthGlobalTimeDomainProps()
			throws TresosDBException {
		// Throws instead of returning null when no parent is linked.
		if (!isEthGlobalTimeDomainPropsValid())
			throw newInvalidQueryException("EthGlobalTimeDomainProps");
		return getEthGlobalTimeDomainProps();
	}

	public boolean isEthGlobalTimeDomainPropsValid() throws TresosDBException {
		// Loading first means a persistent entity reports the stored link even before any getter
		// was called.
		dbLoadEthGlobalTimeDomainProps(false);
		return m_ethGlobalTimeDomainProps != null;
	}

	public boolean isEthGlobalTimeDomainPropsOptional() {
		return true;
	}

	/* There can only be one association since cardinality is 0..1 */
	private void dbSetEthGlobalTimeDomainProps(
			final IEthGlobalTimeDomainProps ethGlobalTimeDomainProps)
			throws TresosDBException {
		// Saves with both flags; the full-flag overload below does the work.
		dbSetEthGlobalTimeDomainProps(ethGlobalTimeDomainProps, DB_SAVE_BOTH);
	}

	/**
	 * The body is empty, so saving associations from this side writes nothing, and
	 * dbSaveEthGlobalTimeDomainProps has no database effect.
	 */
	private void dbSetEthGlobalTimeDomainProps(
			final IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, int ref)
			throws TresosDBException {
	}

	private void dbUnsetEthGlobalTimeDomainProps(
			final IEthGlobalTimeDomainProps ethGlobalTimeDomainProps) {
		// The argument is ignored: losing the parent always deletes this entity from the database.
		dbDelete();
	}

	protected void dbLoadEthGlobalTimeDomainProps(boolean recurse)
			throws TresosDBException {
		// Detached or unsaved entities keep whatever link is in memory.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dba.getPersistentEntityCache();
		synchronized (dba) {
			// The loaded marker is per class, so one join query fills the parent link of every
			// cached EthTSynCrcFlags. Later calls skip the query unless recurse forces a reload.
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				// These are the attribute columns selected for each props row. They are passed on
				// so the props loader can fill new props instances from the same rows.
				List<String> dbLoadAttributesEthGlobalTimeDomainProps = Arrays.asList(new String[]{"messageCompliance","vlanPriority","destinationPhysicalAddress",});
				PreparedStatement query = dba
						.getPreparedStatement("EthTSynCrcFlags_dbLoadEthGlobalTimeDomainProps");
				try {
					if (query == null) {
						query = dba
								.createPreparedStatement(
										"EthTSynCrcFlags_dbLoadEthGlobalTimeDomainProps",
										dba.createSelectIdsFromJoin(
												"SYS2_AbstractGlobalTimeDomainProps",
												"ID",
												"AbstractGlobalTimeDomainProps_Type",
												"SYS2_EthTSynCrcFlags",
												"ID",
												"EthTSynCrcFlags_EthGlobalTimeDomainProps_ID",
												dbLoadAttributesEthGlobalTimeDomainProps.toArray(new String[dbLoadAttributesEthGlobalTimeDomainProps.size()])));
					}
					// Receives one pair per joined row: the referencing flags id from the row's
					// last column, and the props entity built from that row.
					List<Pair<Long, IEthGlobalTimeDomainProps>> referencedIds = new ArrayList<Pair<Long, IEthGlobalTimeDomainProps>>();
					EthGlobalTimeDomainProps.dbClassLoadEthGlobalTimeDomainProps(m_tresosDB, query, dbLoadAttributesEthGlobalTimeDomainProps, recurse, referencedIds);
					// Reset first, so a flags object with no matching row ends up with no parent.
					// Other instances absent from the result keep their current link.
					m_ethGlobalTimeDomainProps = null;
					boolean isDbClassLoadEthTSynCrcFlags = false;
					for (Pair<Long, IEthGlobalTimeDomainProps> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEthTSynCrcFlags other = (IEthTSynCrcFlags)cache.getEntity(dbGetType(), id);
						// A referenced flags object that is not cached triggers one load of all
						// flags rows. The boolean keeps that full load from repeating for later
						// misses in the same pass.
						if (other == null && !isDbClassLoadEthTSynCrcFlags) {
							dbClassLoadEthTSynCrcFlags(m_tresosDB, false);
							isDbClassLoadEthTSynCrcFlags = true;
							other = (IEthTSynCrcFlags)cache.getEntity(dbGetType(), id);
						}
						// Writes the field directly, bypassing the setter, so filling links causes
						// no saves, relinking or deletes.
						if (other instanceof EthTSynCrcFlags)
							((EthTSynCrcFlags)other).m_ethGlobalTimeDomainProps = referencedId.getLast();
					}
					// Marks the class as loaded only after every pair was applied. A queued
					// failure leaves it unmarked, so the next access queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveEthGlobalTimeDomainProps(int ref) throws TresosDBException {
		// Skipped when the entity has no row or no parent. Otherwise it hands over to the empty
		// overload.
		if (dbIsPersistent() && m_ethGlobalTimeDomainProps != null)
			dbSetEthGlobalTimeDomainProps(m_ethGlobalTimeDomainProps, ref);
	}

	/****************************************************************************
	 * IClassEntity methods
	 ****************************************************************************/

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four possible parent types, while modelGetParent below only ever returns the props
		// link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEthGlobalTimeDomainProps.class, IGlobalTimeDomain.class);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent
	 * ()
	 */
	public IClassEntity modelGetParent() {
		// Reading the parent triggers the lazy link load, so model navigation also queries the
		// database when needed.
		IClassEntity parent = (IClassEntity)getEthGlobalTimeDomainProps();
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		// Also used by checkSetEthGlobalTimeDomainProps to tell root entities apart.
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		// Returns a detached instance with every flag invalid and no parent.
		return new EthTSynCrcFlags();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public String modelGetName(final IClassEntity entity) {
		// Class does not have a model name
		return null;
	}

	public boolean modelAcceptsChilds() {
		// The entity has no children: child lists are always empty, and every name-based child
		// query throws.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames
	 * ()
	 */
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(
	 * )
	 */
	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetChilds() {
		// Returns a new mutable list on each call, so callers cannot affect one another.
		return new LinkedList<IClassEntity>();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(
	 * java.lang.String)
	 */
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild
	 * (java.lang.String,
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelAddChild(final String name, final IClassEntity child) {
		// The switch has no cases, so every name reaches the throw. A null name throws
		// NullPointerException from the string switch before that.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild
	 * (java.lang.String,
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
		}
		// The same empty-switch pattern: every child name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
	}

	public boolean modelIsSingleValueChild(final String name) {
		// No child is defined, so there is no single-value answer to give.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
	}

	public boolean modelIsChildAtpSplitable(final String name) {
		// Always throws for any child name.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
	}

	public boolean modelIsChildOrdered(final String name) {
		// Always throws for any child name.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
	}

	public Class<?> modelGetChildType(final String name) {
		// Always throws for any child name.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
				+ name);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames
	 * ()
	 */
	public List<String> modelGetReferenceNames() {
		// The parent link is not reported as a reference, so reference queries see nothing.
		return Collections.emptyList();
	}

	@SuppressWarnings("unused")
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences
	 * (java.lang.String)
	 */
	public List<IClassEntity> modelGetReferences(final String name) {
		// Throws for every name, including ones that would be valid on other entities.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
				+ " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(final String name) {
		// The empty switch rejects every reference name.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
	}

	public boolean modelIsReferenceAutosarOrig(final String name) {
		// Always throws for any reference name.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
	}

	public boolean modelIsReferenceOrdered(final String name) {
		// Always throws for any reference name.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference
	 * (java.lang.String,
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelAddReference(final String name, final IClassEntity ref) {
		// No association can be added through the generic model.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference
	 * (java.lang.String,
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
	 */
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		// No association can be removed through the generic model.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	public boolean modelIsSingleValueReference(final String name) {
		// Always throws for any association name.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	public Class<?> modelGetReferenceType(final String name) {
		// Always throws for any association name.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	/**
	 * Shared by all instances and built on first use. Its order matches the column order in the
	 * insert and update statements.
	 */
	private static List<String> s_modelAttributeNames = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames
	 * ()
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(
				"crcCorrectionField",
				"crcDomainNumber",
				"crcMessageLength",
				"crcPreciseOriginTimestamp",
				"crcSequenceId",
				"crcSourcePortIdentity"
			);
			// Wrapped as unmodifiable so callers cannot change the shared list.
			s_modelAttributeNames = Collections
					.<String> unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute
	 * (java.lang.String)
	 */
	@SuppressWarnings("unused")
	public List<Object> modelGetAttribute(final String name) {
		// Returns an empty list when the flag is invalid and a one-element list with the Boolean
		// when it is valid. For example, crcSequenceId set to true gives [true].
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "crcCorrectionField":
			if (isCrcCorrectionFieldValid())
				results.add(getCrcCorrectionField());
			break;
		case "crcDomainNumber":
			if (isCrcDomainNumberValid())
				results.add(getCrcDomainNumber());
			break;
		case "crcMessageLength":
			if (isCrcMessageLengthValid())
				results.add(getCrcMessageLength());
			break;
		case "crcPreciseOriginTimestamp":
			if (isCrcPreciseOriginTimestampValid())
				results.add(getCrcPreciseOriginTimestamp());
			break;
		case "crcSequenceId":
			if (isCrcSequenceIdValid())
				results.add(getCrcSequenceId());
			break;
		case "crcSourcePortIdentity":
			if (isCrcSourcePortIdentityValid())
				results.add(getCrcSourcePortIdentity());
			break;
		// Unknown names throw, unlike invalid known flags, which just give an empty list.
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values only, in column order, with invalid flags left out, so positions shift. For
		// example, with only crcDomainNumber=false and crcSequenceId=true valid, the result is
		// [false, true].
		final List<Object> results = new LinkedList<Object>();
		if (isCrcCorrectionFieldValid())
			results.add(getCrcCorrectionField());
		if (isCrcDomainNumberValid())
			results.add(getCrcDomainNumber());
		if (isCrcMessageLengthValid())
			results.add(getCrcMessageLength());
		if (isCrcPreciseOriginTimestampValid())
			results.add(getCrcPreciseOriginTimestamp());
		if (isCrcSequenceIdValid())
			results.add(getCrcSequenceId());
		if (isCrcSourcePortIdentityValid())
			results.add(getCrcSourcePortIdentity());
		return results;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute
	 * (java.lang.String, java.lang.Object)
	 */
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
		case "crcCorrectionField":
				// The cast and unboxing mean a null value throws NullPointerException and a
				// non-Boolean throws ClassCastException. A valid value sets the bit and saves at
				// once.
				setCrcCorrectionField((Boolean) value);
			break;
		case "crcDomainNumber":
				setCrcDomainNumber((Boolean) value);
			break;
		case "crcMessageLength":
				setCrcMessageLength((Boolean) value);
			break;
		case "crcPreciseOriginTimestamp":
				setCrcPreciseOriginTimestamp((Boolean) value);
			break;
		case "crcSequenceId":
				setCrcSequenceId((Boolean) value);
			break;
		case "crcSourcePortIdentity":
				setCrcSourcePortIdentity((Boolean) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute
	 * (java.lang.String, java.lang.Object)
	 */
	@SuppressWarnings("unused")
	public void modelRemoveAttribute(final String name, final Object value) {
		// The value argument is ignored. Removing a flag clears its validity bit and saves.
		switch (name) {
		case "crcCorrectionField":
			setCrcCorrectionFieldInvalid();
			break;
		case "crcDomainNumber":
			setCrcDomainNumberInvalid();
			break;
		case "crcMessageLength":
			setCrcMessageLengthInvalid();
			break;
		case "crcPreciseOriginTimestamp":
			setCrcPreciseOriginTimestampInvalid();
			break;
		case "crcSequenceId":
			setCrcSequenceIdInvalid();
			break;
		case "crcSourcePortIdentity":
			setCrcSourcePortIdentityInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute
	 * (java.lang.String)
	 */
	public boolean modelIsSingleValueAttribute(final String name) {
		// Each flag holds a single value, so a known name always answers true.
		switch (name) {
		case "crcCorrectionField":
			return true;
		case "crcDomainNumber":
			return true;
		case "crcMessageLength":
			return true;
		case "crcPreciseOriginTimestamp":
			return true;
		case "crcSequenceId":
			return true;
		case "crcSourcePortIdentity":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(final String name) {
		// Reports the primitive boolean type, although modelGetAttribute returns boxed Boolean
		// values.
		switch (name) {
		case "crcCorrectionField":
			return boolean.class;
		case "crcDomainNumber":
			return boolean.class;
		case "crcMessageLength":
			return boolean.class;
		case "crcPreciseOriginTimestamp":
			return boolean.class;
		case "crcSequenceId":
			return boolean.class;
		case "crcSourcePortIdentity":
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#verify(lorlara
	 * .tresos.tresosdb.api.model.IVerifier, boolean,
	 * lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Dispatches to the verifier's method for this type. The recursive flag is not used, since
		// the entity has no children.
		if (verifier instanceof AbstractVerifier)
			((AbstractVerifier) verifier).verifyEthTSynCrcFlags(this, status);
		else if (verifier == null) {
			// Without a verifier, a missing-verifier status is recorded. With a null status
			// nothing is reported at all.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthTSynCrcFlags"));
		} else {
			// A verifier of another kind cannot check this type, and its class name is recorded as
			// incompatible.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthTSynCrcFlags"));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.model.ICustomAttributeHolder#getCustomAttributeDefinitions
	 * ()
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's fixed name, so
		// every instance shares the same set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "EthTSynCrcFlags");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		// Returns the definition for one custom attribute name under the same model type and
		// entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "EthTSynCrcFlags", attributeName);
	}
}

/*
 * Stores one LIN slave configuration as a row of SYS2_LinSlaveConfig and exposes it as a model
 * node with six scalar attributes, a reference to a LinSlave, an owning LinMaster and four kinds
 * of children. Scalar values live in fields; validity is tracked by bits of m_validMask, or by
 * null for protocolVersion. Each setter writes straight back through dbSave once the object has a
 * row, and dbLoad suppresses those write-backs with m_dbLoop. Related objects are fetched lazily:
 * each dbLoad* method runs one class-wide query, hands the results to every cached LinSlaveConfig
 * and marks a numbered slot (0 to 5) in the shared PersistentEntityCache, so later calls skip the
 * query. Children and the LinSlave link are stored as foreign key columns, database work is
 * serialized by synchronizing on the DatabaseAccessor, and most failures are queued on the
 * TresosDB instead of thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LinSlaveConfig extends AbstractARObject implements IPersistentEntity, ILinSlaveConfig, IConstants, IModelElementNames {

	// ------------------------------------------------------------------------
	// Initialization
	// ------------------------------------------------------------------------

	/**
	 * Bitmask for SingleAttribute database load validity.
	 */
	private long m_validMask = 0L;

	/** (type=long) */
	protected long m_configuredNad;

	/** (type=long) */
	protected long m_functionId;

	/** (type=long) */
	protected long m_supplierId;

	/** (type=long) */
	protected long m_variantId;

	/** (type=String) */
	protected String m_protocolVersion;

	/** (type=long) */
	protected long m_initialNad;

	/**
	 * Constructor.
	 */
	public LinSlaveConfig() {
	}

	/**
	 * Returns the public interface as the model type, while dbGetType below returns the
	 * implementation class. The entity cache in this class is always keyed by the implementation
	 * class, so the two must not be swapped.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ILinSlaveConfig.class;
	}

	/**
	 * This value is the key for every cache lookup in this class, through
	 * getEntity(this.dbGetType(), id) and the isLoaded/setLoaded slots 0 to 5. Changing it would
	 * make the relation loaders stop finding already loaded instances.
	 */
	@Override
	public Class<?> dbGetType() {
		return LinSlaveConfig.class;
	}

	/**
	 * Binds to an existing row and immediately runs dbLoad(), which issues its own single-row
	 * query. An id below zero or a null TresosDB makes dbLoad throw. A row that does not exist
	 * only makes dbLoad return false, leaving every attribute invalid.
	 */
	@Deprecated
	public LinSlaveConfig(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Builds the object from a row the caller has already positioned with next(). dbLoad reads the
	 * columns named in attributes from that row and leaves the ResultSet open for the caller's
	 * loop.
	 */
	@Deprecated
	public LinSlaveConfig(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this object and everything it owns to another TresosDB; the identity check stops
	 * repeated propagation through a tree. Only the ident, the error response and both frame sets
	 * are updated; the linSlaveEcu and linMaster references keep their own TresosDB. A null
	 * argument is propagated the same way, which is how nonRecursiveSetLinMaster detaches a
	 * removed config.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {

		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);

		if (m_ident != null) {
			((AbstractARObject) m_ident).dbSetTresosDB(tresosDB);
		}
		if (m_linErrorResponse != null) {
			((AbstractARObject) m_linErrorResponse).dbSetTresosDB(tresosDB);
		}
		if (m_linOrderedConfigurableFrames != null) {
			for (ILinOrderedConfigurableFrame child : m_linOrderedConfigurableFrames) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_linConfigurableFrames != null) {
			for (ILinConfigurableFrame child : m_linConfigurableFrames) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	// ------------------------------------------------------------------------
	// Database Get
	// ------------------------------------------------------------------------

	public static LinkedHashSet<ILinSlaveConfig> dbClassLoadLinSlaveConfig(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every row of SYS2_LinSlaveConfig. The id-only select is prepared once and kept
		// under the name LinSlaveConfig_selectIds. Because attributes is null, each id not yet
		// cached is built through the constructor that runs dbLoad, so each new object costs one
		// extra single-row query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("LinSlaveConfig_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("LinSlaveConfig_selectIds",
				accessor.createSelectIds("SYS2_LinSlaveConfig", "ID", null, null));
		}
		return dbClassLoadLinSlaveConfig(tresosDB, selectIds, null, recurse);
	}

	public static ILinSlaveConfig dbClassLoadLinSlaveConfig(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created on every call, not fetched by name. The id is bound to its only
		// parameter; a binding failure is queued and yields null. Only the first loaded object is
		// returned, so a missing row, like an empty set, also gives null.
		PreparedStatement selectClassById = accessor.createPreparedStatement("LinSlaveConfig_selectClassById",
			accessor.createSelectRowById("SYS2_LinSlaveConfig", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ILinSlaveConfig> loadedClasses = dbClassLoadLinSlaveConfig(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ILinSlaveConfig> dbClassLoadLinSlaveConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Overload without the list of referring ids; rows are turned into objects only.
		return dbClassLoadLinSlaveConfig(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<ILinSlaveConfig> dbClassLoadLinSlaveConfig(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ILinSlaveConfig>> referingIds) {

		// Rows become objects under the accessor lock, in row order, because a LinkedHashSet keeps
		// insertion order. A failed query queues an error and returns the empty set. A null result
		// returns it without an error. An object already in the cache is reused, so the same id
		// never yields two instances.
		LinkedHashSet<ILinSlaveConfig> classes = new LinkedHashSet<ILinSlaveConfig>();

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
				// When the caller asks for referring ids, the last column of each row is paired
				// with the loaded object. For example, with 5 columns the pair is (getLong(5),
				// object), so the caller must build the statement with that id as the final
				// column. The value -1 is only a placeholder when no list is wanted.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {

					ILinSlaveConfig o = LinSlaveConfig.dbClassLoadCreateClassLinSlaveConfig(tresosDB, result, attributes);
					// A row whose id could not be read gives null and is skipped; its SQLException
					// was already queued inside the helper.
					if (o == null) {
						continue;
					}
					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, ILinSlaveConfig>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// recursion
			if (recurse) {
				// Referenced objects are resolved after the result set is closed, so their own
				// queries do not run while this cursor is still open. With recurse false this step
				// is skipped and relations stay lazy.
				for (ILinSlaveConfig o : classes) {

					IPersistentEntity persistent = (IPersistentEntity) o;
					persistent.dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			// Any SQLException, including one from the metadata or from close, is queued, and
			// whatever was collected so far is still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static ILinSlaveConfig dbClassLoadCreateClassLinSlaveConfig(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 always holds the row id. The cache is consulted first so that each id maps
			// to one object per accessor. Only a cache miss constructs a new instance, and that
			// instance is registered so later rows and loaders with the same id get it back.
			long id = result.getLong(1);

			// get instance
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ILinSlaveConfig o = (ILinSlaveConfig) accessor.getPersistentEntityCache().getEntity(LinSlaveConfig.class, id);
			if (o == null) {

				// if attributes are null, load lazy else directly from result
				if (attributes == null) {
					// load lazy
					o = new LinSlaveConfig(tresosDB, id);
				} else {
					// With attribute names, values are copied from the current row, which avoids a
					// second query per object.
					o = new LinSlaveConfig(tresosDB, id, result, attributes);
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
		// Both arguments are null, so dbLoad runs its own single-row query for all six attributes.
		return dbLoad(null, null);
	}

	/**
	 * Fills the six attribute fields from either a caller's row or a fresh query. It needs a
	 * non-negative id and a TresosDB, and throws TresosDBException otherwise. It returns false
	 * when the query fails, finds no row, or a column read fails, and it returns true only after
	 * all six fields were assigned.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// new instance?
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// load attributes?
			// result single row?
			boolean ownQuery = false;
			// A caller's row is usable only together with its column names; if either is missing,
			// a private query is run and this method owns and closes that result.
			if (result == null || attributes == null) {

				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("LinSlaveConfig_selectClassSingleAttributes");
				// This order defines the private query's layout: ID in column 1, then these six
				// names in columns 2 to 7. The index arithmetic below depends on it.
				String[] attrs = new String[] { "configuredNad", "functionId", "supplierId", "variantId", "protocolVersion", "initialNad" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("LinSlaveConfig_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_LinSlaveConfig", "ID", null, attrs));
					}
					// From here on, attributes describes the private query, so every indexOf
					// lookup below resolves against this list.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					// No row has this id: nothing is changed and false is returned.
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
			// m_dbLoop is set because every setter below calls dbSave(), and dbSave returns at
			// once while the flag is set, so loading never writes the loaded values back. The
			// finally block clears the flag even after a SQLException.
			try {

				// load attribute values
				m_dbLoop = true;
				// The column position is the name's index in attributes plus 2: the select puts ID
				// in column 1 and JDBC counts columns from 1. With the private list, configuredNad
				// (index 0) is column 2 and initialNad (index 5) is column 7.
				int idx;

				// load attribute configuredNad
				idx = attributes.indexOf("configuredNad") + 2;
				// When the column's reported SQL type is Types.NULL, the validity bit is cleared
				// instead of storing a value. Otherwise the setter copies the value and sets the
				// bit.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setConfiguredNad(result.getLong(idx));
				} else {
					setConfiguredNadInvalid();
				}

				// load attribute functionId
				idx = attributes.indexOf("functionId") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setFunctionId(result.getLong(idx));
				} else {
					setFunctionIdInvalid();
				}

				// load attribute supplierId
				idx = attributes.indexOf("supplierId") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setSupplierId(result.getLong(idx));
				} else {
					setSupplierIdInvalid();
				}

				// load attribute variantId
				idx = attributes.indexOf("variantId") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setVariantId(result.getLong(idx));
				} else {
					setVariantIdInvalid();
				}

				// load attribute protocolVersion
				idx = attributes.indexOf("protocolVersion") + 2;
				// protocolVersion has no mask bit; its invalid setter stores null instead.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setProtocolVersion(result.getString(idx));
				} else {
					// (attribute is optional)
					setProtocolVersionInvalid();
				}

				// load attribute initialNad
				idx = attributes.indexOf("initialNad") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setInitialNad(result.getLong(idx));
				} else {
					// (attribute is optional)
					setInitialNadInvalid();
				}

				// close result set?
				if (ownQuery) {
					// Only a result opened here is closed; a caller's result stays open for its
					// next() loop.
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// m_customAttributes is reset only on this successful path, never on the early false
			// returns.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Resolves each lazy relation in slot order 0 to 5. Every call passes recurse false, so a slot
	 * the cache already marks as loaded costs no query.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// load references to other objects
		dbLoadLinSlaveEcu(false);
		dbLoadLinMaster(false);
		dbLoadIdent(false);
		dbLoadLinErrorResponse(false);
		dbLoadLinOrderedConfigurableFrame(false);
		dbLoadLinConfigurableFrame(false);
	}

	// ------------------------------------------------------------------------
	// Database Save
	// ------------------------------------------------------------------------

	@Override
	public void dbSave() throws TresosDBException {
		// Setters call this after every change. For an object without a TresosDB or without a row
		// it does nothing, so values set before the first insert reach the database through the
		// insert path. Passing null as the TresosDB skips the early return for persistent objects
		// in the full overload and reaches the update branch.
		if (m_tresosDB == null || m_dbId < 0L) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves with both the entity and the association bits of DB_SAVE_BOTH.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts, updates or saves only the associations, depending on persistence and refs. A
	 * transient object is inserted with its attributes, then its children are saved, followed by a
	 * second pass over every relation when the association bit is set. A persistent object is
	 * updated only when no explicit TresosDB is passed; with refs exactly DB_SAVE_ASSOCIATIONS
	 * only its relations are saved. A transaction is begun only when none is open, so nested saves
	 * join the caller's.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		// returns if the save operation is a loop
		if (m_dbLoop) {
			// While dbLoad fills the fields, setter-triggered saves are dropped here.
			return;
		}

		// check tresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
			// An object that already has a row in one TresosDB cannot be saved into another. If
			// either side is null, or the object has no row yet, the call proceeds.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// check refs
		if ((refs & DB_SAVE_BOTH) == 0) {
			// refs must share at least one bit with DB_SAVE_BOTH; a value of 0 is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// there is nothing to be done when trying to save a persistent
		// instance and explicitly configured not to save refs
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
			// A persistent object with an explicit TresosDB and refs other than exactly
			// DB_SAVE_ASSOCIATIONS: the row exists and this call form does not update it, so
			// nothing happens.
			return;
		}
		// A null argument means the bound TresosDB. A non-null one is adopted, which attaches a
		// transient object to that database before its insert.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// get parent
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, which modelGetParent takes from the LinMaster link, must already belong to
		// the same TresosDB. Otherwise an exception is thrown before any transaction is opened.
		if (parentEntity != null) {
			TresosDB parentTresosDB = parentEntity.dbGetTresosDB();
			if (parentTresosDB != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		// begin transaction
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a transaction was already open; only when none was does this call
		// begin, commit and roll back its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// The associations-only save requires a row id. Each relation's save method gets
			// DB_SAVE_ASSOCIATIONS, which for children also re-saves those already persistent.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveLinSlaveEcu(DB_SAVE_ASSOCIATIONS);
				dbSaveLinMaster(DB_SAVE_ASSOCIATIONS);
				dbSaveIdent(DB_SAVE_ASSOCIATIONS);
				dbSaveLinErrorResponse(DB_SAVE_ASSOCIATIONS);
				dbSaveLinOrderedConfigurableFrame(DB_SAVE_ASSOCIATIONS);
				dbSaveLinConfigurableFrame(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0L) {

				// save single attributes
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinSlaveConfig_insertSingleAttributes");
				// Insert path: parameters 1 to 6 follow the column array order. An invalid
				// attribute is written as SQL NULL, typed INTEGER for the numbers and VARCHAR for
				// protocolVersion.
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("LinSlaveConfig_insertSingleAttributes", accessor.createInsertRow("SYS2_LinSlaveConfig", null,
							new String[] { "configuredNad", "functionId", "supplierId", "variantId", "protocolVersion", "initialNad" }));
					}
					if (isConfiguredNadValid()) {
						insertSingleAttributes.setLong(1, getConfiguredNad());
					} else {
						insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
					}
					if (isFunctionIdValid()) {
						insertSingleAttributes.setLong(2, getFunctionId());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}
					if (isSupplierIdValid()) {
						insertSingleAttributes.setLong(3, getSupplierId());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
					}
					if (isVariantIdValid()) {
						insertSingleAttributes.setLong(4, getVariantId());
					} else {
						insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
					}
					if (isProtocolVersionValid()) {
						insertSingleAttributes.setString(5, getProtocolVersion());
					} else {
						insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					if (isInitialNadValid()) {
						insertSingleAttributes.setLong(6, getInitialNad());
					} else {
						insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
					}
					// Exactly one row must be inserted. Any other count queues an error and
					// returns, and the finally block then rolls back a transaction this call
					// began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// The id taken from the accessor after the insert makes the object persistent
					// (m_dbId >= 0) for every step that follows.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// save custom attributes
				dbSaveCustomAttributes();

				// add object to cache
				accessor.getPersistentEntityCache().addEntity(this);

				// save objects
				dbSaveIdent(DB_SAVE_ENTITY);
				// Each child is inserted if it is transient and then gets its foreign key column
				// set to m_dbId, which is why this runs only after the id is known and the object
				// is cached.
				dbSaveLinErrorResponse(DB_SAVE_ENTITY);
				dbSaveLinOrderedConfigurableFrame(DB_SAVE_ENTITY);
				dbSaveLinConfigurableFrame(DB_SAVE_ENTITY);
				// With DB_SAVE_BOTH the association bit is set, so every relation gets a second
				// pass. The children saved just above are persistent by now and are re-saved for
				// their own associations.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveLinSlaveEcu(DB_SAVE_ASSOCIATIONS);
					dbSaveLinMaster(DB_SAVE_ASSOCIATIONS);
					dbSaveIdent(DB_SAVE_ASSOCIATIONS);
					dbSaveLinErrorResponse(DB_SAVE_ASSOCIATIONS);
					dbSaveLinOrderedConfigurableFrame(DB_SAVE_ASSOCIATIONS);
					dbSaveLinConfigurableFrame(DB_SAVE_ASSOCIATIONS);
				}
			} else {

				// save single attributes
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinSlaveConfig_updateSingleAttributes");

				// Update path: the same six parameters as the insert. Children and references are
				// not touched here.
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("LinSlaveConfig_updateSingleAttributes", accessor.createUpdateRow("SYS2_LinSlaveConfig", "ID", null,
							new String[] { "configuredNad", "functionId", "supplierId", "variantId", "protocolVersion", "initialNad" }));
					}
					if (isConfiguredNadValid()) {
						updateSingleAttributes.setLong(1, getConfiguredNad());
					} else {
						updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
					}
					if (isFunctionIdValid()) {
						updateSingleAttributes.setLong(2, getFunctionId());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
					}
					if (isSupplierIdValid()) {
						updateSingleAttributes.setLong(3, getSupplierId());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
					}
					if (isVariantIdValid()) {
						updateSingleAttributes.setLong(4, getVariantId());
					} else {
						updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
					}
					if (isProtocolVersionValid()) {
						updateSingleAttributes.setString(5, getProtocolVersion());
					} else {
						updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
					}
					if (isInitialNadValid()) {
						updateSingleAttributes.setLong(6, getInitialNad());
					} else {
						updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
					}
					// Parameter 7 is the row id in the WHERE clause of the update.
					updateSingleAttributes.setLong(7, m_dbId);
					// Exactly one row must change. Zero means this id no longer exists, and the
					// error is queued before returning.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_LinSlaveConfig"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// commit transaction
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If a transaction this call began is still open when leaving, for example after an
			// early return or an exception, it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes this object's row after detaching everything around it, and does nothing for an
	 * object without a row. Children are detached first, then the LinSlave reference is cleared,
	 * then the master link. If there was a master, that last step already deletes the row through
	 * dbUnsetLinMaster's nested dbDelete, so persistence is checked again before continuing.
	 * Afterwards the object leaves the cache and holds no TresosDB and id -1.
	 */
	@Override
	public void dbDelete() throws TresosDBException {

		if (!dbIsPersistent()) {
			return;
		}

		// remove all children
		unsetAllIdent();
		unsetAllLinErrorResponse();
		unsetAllLinOrderedConfigurableFrame();
		unsetAllLinConfigurableFrame();

		// remove references
		unsetAllLinSlaveEcu();
		unsetAllLinMaster();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// remove custom attributes
		dbDeleteCustomAttributes();

		// delete LinSlaveConfig entry
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinSlaveConfig_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("LinSlaveConfig_removeSingleAttributes",
						accessor.deleteRowById(("SYS2_LinSlaveConfig"), "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked; deleting an id that is already gone is
				// not treated as an error.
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

		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// reset TresosDB
		m_tresosDB = null;
		// Id -1 is the marker the save path treats as not yet inserted, so passing a TresosDB to
		// dbSave later would insert a fresh row.
		m_dbId = -1;
	}

	// ------------------------------------------------------------------------
	// getFactory
	// ------------------------------------------------------------------------

	@Override
	public ITresosDBFactory dbGetFactory() {
		// The factory's model type is what the custom attribute lookups at the end of this class
		// use.
		return TresosDBFactory.getInstance();
	}

	// ------------------------------------------------------------------------
	// ATTRIBUTES
	// ------------------------------------------------------------------------

	// ------------------------------------------------------------------------
	// Attribute configuredNad
	// ------------------------------------------------------------------------

	@Override
	public synchronized void setConfiguredNad(long configuredNad) throws TresosDBException {
		// Stores the value, sets bit 0 of m_validMask and writes through dbSave(). For example,
		// starting from mask 0, setConfiguredNad(5) gives mask 1, and a later setInitialNad gives
		// 1 | 16 = 17.
		m_configuredNad = configuredNad;
		m_validMask |= (1L << 0);
		dbSave();
	}

	@Override
	public synchronized long getConfiguredNad() {
		return m_configuredNad;
	}

	@Override
	public synchronized long getValidConfiguredNad() throws TresosDBException {
		// getConfiguredNad returns the raw field, which is 0 before any set. This variant throws
		// instead when bit 0 is clear.
		if (!isConfiguredNadValid()) {
			throw newInvalidQueryException("ConfiguredNad");
		}
		return getConfiguredNad();
	}

	@Override
	public synchronized boolean isConfiguredNadValid() {
		// Bit 0 belongs to configuredNad; bits 1 to 4 belong to functionId, supplierId, variantId
		// and initialNad in that order.
		return (m_validMask & (1L << 0)) == (1L << 0);
	}

	@Override
	public synchronized boolean isConfiguredNadOptional() {
		// configuredNad, functionId, supplierId and variantId report mandatory; protocolVersion
		// and initialNad report optional.
		return false;
	}

	@Override
	public synchronized void setConfiguredNadInvalid() throws TresosDBException {
		// Only bit 0 is cleared; the long keeps its old value, but the valid getter now throws.
		// For example, mask 17 becomes 16.
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	// ------------------------------------------------------------------------
	// Attribute functionId
	// ------------------------------------------------------------------------

	@Override
	public synchronized void setFunctionId(long functionId) throws TresosDBException {
		// Bit 1 has value 2, so for example mask 1 becomes 3.
		m_functionId = functionId;
		m_validMask |= (1L << 1);
		dbSave();
	}

	@Override
	public synchronized long getFunctionId() {
		return m_functionId;
	}

	@Override
	public synchronized long getValidFunctionId() throws TresosDBException {
		if (!isFunctionIdValid()) {
			throw newInvalidQueryException("FunctionId");
		}
		return getFunctionId();
	}

	@Override
	public synchronized boolean isFunctionIdValid() {
		return (m_validMask & (1L << 1)) == (1L << 1);
	}

	@Override
	public synchronized boolean isFunctionIdOptional() {
		return false;
	}

	@Override
	public synchronized void setFunctionIdInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 1);
		dbSave();
	}

	// ------------------------------------------------------------------------
	// Attribute supplierId
	// ------------------------------------------------------------------------

	@Override
	public synchronized void setSupplierId(long supplierId) throws TresosDBException {
		// Bit 2 has value 4, so for example mask 3 becomes 7.
		m_supplierId = supplierId;
		m_validMask |= (1L << 2);
		dbSave();
	}

	@Override
	public synchronized long getSupplierId() {
		return m_supplierId;
	}

	@Override
	public synchronized long getValidSupplierId() throws TresosDBException {
		if (!isSupplierIdValid()) {
			throw newInvalidQueryException("SupplierId");
		}
		return getSupplierId();
	}

	@Override
	public synchronized boolean isSupplierIdValid() {
		return (m_validMask & (1L << 2)) == (1L << 2);
	}

	@Override
	public synchronized boolean isSupplierIdOptional() {
		return false;
	}

	@Override
	public synchronized void setSupplierIdInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 2);
		dbSave();
	}

	// ------------------------------------------------------------------------
	// Attribute variantId
	// ------------------------------------------------------------------------

	@Override
	public synchronized void setVariantId(long variantId) throws TresosDBException {
		// Bit 3 has value 8, so for example mask 7 becomes 15.
		m_variantId = variantId;
		m_validMask |= (1L << 3);
		dbSave();
	}

	@Override
	public synchronized long getVariantId() {
		return m_variantId;
	}

	@Override
	public synchronized long getValidVariantId() throws TresosDBException {
		if (!isVariantIdValid()) {
			throw newInvalidQueryException("VariantId");
		}
		return getVariantId();
	}

	@Override
	public synchronized boolean isVariantIdValid() {
		return (m_validMask & (1L << 3)) == (1L << 3);
	}

	@Override
	public synchronized boolean isVariantIdOptional() {
		return false;
	}

	@Override
	public synchronized void setVariantIdInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 3);
		dbSave();
	}

	// ------------------------------------------------------------------------
	// Attribute protocolVersion
	// ------------------------------------------------------------------------

	@Override
	public synchronized void setProtocolVersion(String protocolVersion) throws TresosDBException {
		// No mask bit is involved: validity is m_protocolVersion != null, so passing null here has
		// the same effect as setProtocolVersionInvalid.
		m_protocolVersion = protocolVersion;
		dbSave();
	}

	@Override
	public synchronized String getProtocolVersion() {
		return m_protocolVersion;
	}

	@Override
	public synchronized String getValidProtocolVersion() throws TresosDBException {
		if (!isProtocolVersionValid()) {
			throw newInvalidQueryException("ProtocolVersion");
		}
		return getProtocolVersion();
	}

	@Override
	public synchronized boolean isProtocolVersionValid() {
		// Unlike the numeric attributes, validity here comes from the field itself, not from
		// m_validMask.
		return m_protocolVersion != null;
	}

	@Override
	public synchronized boolean isProtocolVersionOptional() {
		return true;
	}

	@Override
	public synchronized void setProtocolVersionInvalid() throws TresosDBException {
		// Stores null, the state isProtocolVersionValid reports as invalid, and writes through.
		m_protocolVersion = null;
		dbSave();
	}

	// ------------------------------------------------------------------------
	// Attribute initialNad
	// ------------------------------------------------------------------------

	@Override
	public synchronized void setInitialNad(long initialNad) throws TresosDBException {
		// Bit 4 has value 16, so for example mask 15 becomes 31.
		m_initialNad = initialNad;
		m_validMask |= (1L << 4);
		dbSave();
	}

	@Override
	public synchronized long getInitialNad() {
		return m_initialNad;
	}

	@Override
	public synchronized long getValidInitialNad() throws TresosDBException {
		if (!isInitialNadValid()) {
			throw newInvalidQueryException("InitialNad");
		}
		return getInitialNad();
	}

	@Override
	public synchronized boolean isInitialNadValid() {
		return (m_validMask & (1L << 4)) == (1L << 4);
	}

	@Override
	public synchronized boolean isInitialNadOptional() {
		return true;
	}

	@Override
	public synchronized void setInitialNadInvalid() throws TresosDBException {
		m_validMask &= ~(1L << 4);
		dbSave();
	}

	// ------------------------------------------------------------------------
	// LISTS
	// ------------------------------------------------------------------------

	// ------------------------------------------------------------------------
	// List linSlaveEcu
	// ------------------------------------------------------------------------
	// implements Interface ILinSlaveConfig (ident=LinSlaveConfig, base=no)
	// interface ILinSlave (ident=LinSlave)
	// ========================================================================

	private ILinSlave m_linSlaveEcu = null; // cardinality: 0..1

	/**
	 * These protected wrappers have no throws clause and still compile, so TresosDBException is
	 * unchecked, like the rest of the model methods.
	 */
	protected void setLinSlaveEcu_(ILinSlave linSlaveEcu) {
		setLinSlaveEcu(linSlaveEcu);
	}

	/**
	 * Loads and cleans up like the public getter; the cast fails with ClassCastException if the
	 * reference holds another ILinSlave implementation.
	 */
	protected LinSlave getLinSlaveEcu_() {
		dbLoadLinSlaveEcu(false);
		checkLinSlaveEcu();
		return (LinSlave) m_linSlaveEcu;
	}

	/**
	 * Loads the current reference first, so the equality check compares with the stored value and
	 * not with an unloaded null. The old link is cleared in the database before the field changes,
	 * then the new target's id is written. Setting null only clears. Only this row's
	 * LinSlaveConfig_LinSlaveEcu_ID column changes; the LinSlave object is not modified.
	 */
	@Override
	public void setLinSlaveEcu(ILinSlave linSlaveEcu) throws TresosDBException {

		dbLoadLinSlaveEcu(false);
		if (m_linSlaveEcu == linSlaveEcu) {
			return;
		}
		checkSetLinSlaveEcu(linSlaveEcu);

		// set entity
		if (m_linSlaveEcu != null) {
			dbUnsetLinSlaveEcu(m_linSlaveEcu);
		}
		m_linSlaveEcu = linSlaveEcu;

		// add to database
		if (m_linSlaveEcu != null) {
			dbSetLinSlaveEcu(m_linSlaveEcu);
		}
	}

	/**
	 * Null always passes. A link between objects bound to two different TresosDB instances is
	 * rejected; if either side is unattached, the check passes.
	 */
	private void checkSetLinSlaveEcu(ILinSlave linSlaveEcu) throws TresosDBException {

		// argument is null
		if (linSlaveEcu == null) {
			return;
		}

		// ensure the same database is referenced
		if (dbGetTresosDB() != null && linSlaveEcu.dbGetTresosDB() != null && dbGetTresosDB() != linSlaveEcu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllLinSlaveEcu() throws TresosDBException {
		this.setLinSlaveEcu(null);
	}

	/**
	 * Each read first drops a reference whose target no longer has a row (see checkLinSlaveEcu),
	 * so a deleted LinSlave is reported as absent.
	 */
	@Override
	public ILinSlave getLinSlaveEcu() throws TresosDBException {
		dbLoadLinSlaveEcu(false);
		checkLinSlaveEcu();
		return m_linSlaveEcu;
	}

	@Override
	public ILinSlave getValidLinSlaveEcu() throws TresosDBException {
		if (!isLinSlaveEcuValid()) {
			throw newInvalidQueryException("LinSlaveEcu");
		}
		return getLinSlaveEcu();
	}

	/**
	 * Validity means a non-null reference after the same cleanup the getter does.
	 */
	@Override
	public boolean isLinSlaveEcuValid() throws TresosDBException {
		dbLoadLinSlaveEcu(false);

		// remove other entities when invalid
		checkLinSlaveEcu();
		return m_linSlaveEcu != null;
	}

	@Override
	public boolean isLinSlaveEcuOptional() {
		return true;
	}

	// remove other entities when invalid
	private void checkLinSlaveEcu() throws TresosDBException {

		// Runs only for a persistent config that has a reference. When the LinSlave has left the
		// database, setLinSlaveEcu(null) clears both the field and this row's column, so the
		// cleanup is also stored, not just held in memory.
		if (!dbIsPersistent() || m_linSlaveEcu == null) {
			return;
		}

		// validate
		if (!m_linSlaveEcu.dbIsPersistent()) {
			setLinSlaveEcu(null);
		}

	}

	// ------------------------------------------------------------------------
	// Set linSlaveEcu (from database)
	// ------------------------------------------------------------------------

	private void dbSetLinSlaveEcu(ILinSlave linSlaveEcu) throws TresosDBException {
		// Default form with DB_SAVE_BOTH.
		dbSetLinSlaveEcu(linSlaveEcu, DB_SAVE_BOTH);
	}

	/**
	 * True once this row's LinSlaveEcu column is known to hold the current reference, either
	 * written below or read by dbLoadLinSlaveEcu. It suppresses repeated identical updates and
	 * tells dbUnsetLinSlaveEcu whether there is anything to clear.
	 */
	private boolean m_dbIsSetLinSlaveEcu = false;

	/**
	 * Writes the referenced LinSlave's id into this row. The target must already be persistent,
	 * because only its id is stored and, unlike children, it is not saved from here; otherwise a
	 * TresosDBException is thrown. A config without a row returns before that check.
	 */
	private void dbSetLinSlaveEcu(ILinSlave linSlaveEcu, int ref) throws TresosDBException {

		// update database?
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!linSlaveEcu.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinSlaveConfig", "linSlaveEcu", getNearestIdentifiableAsPath(), "ILinSlave"));
			}
			// setLinSlaveEcu clears this flag through dbUnsetLinSlaveEcu before assigning a
			// different non-null target, so a changed reference reaches this point with the flag
			// cleared.
			if (m_dbIsSetLinSlaveEcu) {
				return;
			}
			// set reference
			long otherId = linSlaveEcu.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbSetLinSlaveEcu");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("LinSlaveConfig_dbSetLinSlaveEcu",
						accessor.createUpdateRow("SYS2_LinSlaveConfig", "ID", null, new String[] { "LinSlaveConfig_LinSlaveEcu_ID" }));
				}
				// Parameter 1 is the new column value and parameter 2 the row id in the WHERE
				// clause; the unset method reuses the same statement with NULL as the value.
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				// The flag is set only after the update succeeded. A queued failure leaves it
				// false, so a later association save writes the column again.
				m_dbIsSetLinSlaveEcu = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetLinSlaveEcu(ILinSlave linSlaveEcu) {

		// update database?
		if (dbIsPersistent() && m_dbIsSetLinSlaveEcu) {

			// The column is cleared only when it was recorded as written. The prepared statement
			// is shared with dbSetLinSlaveEcu under the same name.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// reset reference
				PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbSetLinSlaveEcu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinSlaveConfig_dbSetLinSlaveEcu",
							accessor.createUpdateRow("SYS2_LinSlaveConfig", "ID", null, new String[] { "LinSlaveConfig_LinSlaveEcu_ID" }));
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
		// The flag is reset even for a transient object or after a failed update.
		m_dbIsSetLinSlaveEcu = false;
	}

	// ------------------------------------------------------------------------
	// Load linSlaveEcu objects from database
	// ------------------------------------------------------------------------

	protected void dbLoadLinSlaveEcu(boolean recurse) {

		// update database?
		if (dbIsPersistent()) {

			// Resolves the LinSlave reference of every LinSlaveConfig at once by joining
			// SYS2_CommunicationController with this table on LinSlaveConfig_LinSlaveEcu_ID. Slot
			// 0 of the cache records that this happened for the class, so with recurse false any
			// later call on any instance returns immediately. An object without a row skips
			// everything and keeps its field as it is.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// find loaded id in entitycache
				if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
					return;
				}
				// These attribute names are given both to the join builder and to
				// dbClassLoadLinSlave, so the two uses share one list and the column positions
				// match.
				List<String> dbLoadAttributesLinSlaveEcu = Arrays.asList("protocolVersion", "wakeUpByControllerSupported", "category", "uuid", "shortName", "configuredNad",
					"supplierId", "functionId", "variantId", "initialNad", "nasTimeout", "assignNad", "saveConfiguration");
				PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbLoadLinSlaveEcu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinSlaveConfig_dbLoadLinSlaveEcu", accessor.createSelectIdsFromJoin("SYS2_CommunicationController", "ID",
							"CommunicationController_Type", "SYS2_LinSlaveConfig", "ID", "LinSlaveConfig_LinSlaveEcu_ID", dbLoadAttributesLinSlaveEcu.toArray(new String[] {})));
					}
					List<Pair<Long, ILinSlave>> referencedIds = new ArrayList<Pair<Long, ILinSlave>>();
					LinSlave.dbClassLoadLinSlave(m_tresosDB, query, dbLoadAttributesLinSlaveEcu, recurse, referencedIds);
					// Only this instance's field is cleared; it stays null when no row refers to
					// it, while other instances change only if a row below names them.
					m_linSlaveEcu = null;
					// Each pair is (owning LinSlaveConfig id, LinSlave). When an owner is not
					// cached yet, all LinSlaveConfig rows are loaded once; this flag limits that
					// to one full load per call, even when several owners are missing.
					boolean isDbClassLoadLinSlaveConfig = false;
					for (Pair<Long, ILinSlave> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ILinSlaveConfig other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadLinSlaveConfig) {
							dbClassLoadLinSlaveConfig(m_tresosDB, false);
							isDbClassLoadLinSlaveConfig = true;
							other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						}

						// set linSlaveEcu
						if (other instanceof LinSlaveConfig) {
							((LinSlaveConfig) other).m_linSlaveEcu = referencedId.getLast();
							((LinSlaveConfig) other).m_dbIsSetLinSlaveEcu = true;
						}
					}
					// Marked only after all pairs were handed out. An exception skips the mark, so
					// the next access queries again.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
				return;
			}
		}
	}

	// ------------------------------------------------------------------------
	// Save linSlaveEcu objects to database
	// ------------------------------------------------------------------------

	protected void dbSaveLinSlaveEcu(int ref) throws TresosDBException {

		// update database?
		if (dbIsPersistent() && m_linSlaveEcu != null) {
			// Association save for the LinSlave link; once the written flag is set, the call
			// writes nothing.
			dbSetLinSlaveEcu(m_linSlaveEcu, ref);
		}
	}

	// ========================================================================

	// ------------------------------------------------------------------------
	// List linMaster
	// ------------------------------------------------------------------------
	// implements Interface ILinSlaveConfig (ident=LinSlaveConfig, base=no)
	// interface ILinMaster (ident=LinMaster)
	// ========================================================================

	private ILinMaster m_linMaster = null; // cardinality: 0..1

	protected void setLinMaster_(ILinMaster linMaster) {
		setLinMaster(linMaster);
	}

	/**
	 * Unlike getLinSlaveEcu, no persistence cleanup runs for the master link.
	 */
	protected LinMaster getLinMaster_() {
		dbLoadLinMaster(false);
		return (LinMaster) m_linMaster;
	}

	@Override
	public void setLinMaster(ILinMaster linMaster) throws TresosDBException {

		// Loads the current master, checks the new one, then delegates; the non-recursive method
		// also updates the master's side.
		dbLoadLinMaster(false);
		if (m_linMaster == linMaster) {
			return;
		}
		checkSetLinMaster(linMaster);

		// set entity
		nonRecursiveSetLinMaster(linMaster);
	}

	// set reference without checks and backref (used in backref function)
	public void nonRecursiveSetLinMaster(ILinMaster linMaster) throws TresosDBException {

		// Moves this config between masters. The old master drops it through its non-recursive
		// remove, so no call comes back here. Setting null deletes this config, because
		// dbUnsetLinMaster runs dbDelete, and then detaches it and its children from any TresosDB.
		// A non-null master gets this config added on its side, and its TresosDB is adopted for
		// this object and its children.
		dbLoadLinMaster(false);
		if (m_linMaster == linMaster) {
			return;
		}
		ILinMaster old = m_linMaster;
		if (old instanceof LinMaster) {
			((LinMaster) old).nonRecursiveRemoveLinSlave(this);
		}
		// The field is nulled before dbUnsetLinMaster, so the nested dbDelete, which calls
		// setLinMaster(null) again, sees no change and stops there.
		if (linMaster == null) {
			m_linMaster = null;
			dbUnsetLinMaster(old);
			dbSetTresosDB(null);
		}
		// In the null case this assigns null again and the block below is skipped.
		m_linMaster = linMaster;
		if (m_linMaster != null) {
			if (m_linMaster instanceof LinMaster) {
				((LinMaster) m_linMaster).nonRecursiveAddLinSlave(this);
			}
			dbSetTresosDB(m_linMaster.dbGetTresosDB());
			dbSetLinMaster(m_linMaster);
		}
	}

	/**
	 * Null always passes. An object already bound to a database but without a master is a root and
	 * cannot gain a parent; a transient object may. The same-database rule as for other links
	 * applies.
	 */
	private void checkSetLinMaster(ILinMaster linMaster) throws TresosDBException {

		// argument is null
		if (linMaster == null) {
			return;
		}

		// root object?
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// ensure the same database is referenced
		if (dbGetTresosDB() != null && linMaster.dbGetTresosDB() != null && dbGetTresosDB() != linMaster.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllLinMaster() throws TresosDBException {
		this.setLinMaster(null);
	}

	@Override
	public ILinMaster getLinMaster() throws TresosDBException {
		dbLoadLinMaster(false);
		return m_linMaster;
	}

	@Override
	public ILinMaster getValidLinMaster() throws TresosDBException {
		if (!isLinMasterValid()) {
			throw newInvalidQueryException("LinMaster");
		}
		return getLinMaster();
	}

	@Override
	public boolean isLinMasterValid() throws TresosDBException {
		// Goes through the lazy getter, so asking for validity can trigger the class-wide master
		// load.
		return getLinMaster() != null;
	}

	@Override
	public boolean isLinMasterOptional() {
		return true;
	}

	// ------------------------------------------------------------------------
	// Set linMaster (from database)
	// ------------------------------------------------------------------------

	private void dbSetLinMaster(ILinMaster linMaster) throws TresosDBException {
		dbSetLinMaster(linMaster, DB_SAVE_BOTH);
	}

	private void dbSetLinMaster(ILinMaster linMaster, int ref) throws TresosDBException {
	}

	private void dbUnsetLinMaster(ILinMaster linMaster) throws TresosDBException {
		// removing the parent deletes this entity
		dbDelete();

	}

	// ------------------------------------------------------------------------
	// Load linMaster objects from database
	// ------------------------------------------------------------------------

	protected void dbLoadLinMaster(boolean recurse) {

		// update database?
		if (dbIsPersistent()) {

			// The same class-wide join as the LinSlave loader, on LinSlaveConfig_LinMaster_ID and
			// in slot 1. Unlike that loader, no written flag is recorded for the master link.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// find loaded id in entitycache
				if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
					return;
				}
				List<String> dbLoadAttributesLinMaster = Arrays.asList("protocolVersion", "wakeUpByControllerSupported", "category", "uuid", "shortName", "timeBaseJitter",
					"timeBase");
				PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbLoadLinMaster");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinSlaveConfig_dbLoadLinMaster", accessor.createSelectIdsFromJoin("SYS2_CommunicationController", "ID",
							"CommunicationController_Type", "SYS2_LinSlaveConfig", "ID", "LinSlaveConfig_LinMaster_ID", dbLoadAttributesLinMaster.toArray(new String[] {})));
					}
					List<Pair<Long, ILinMaster>> referencedIds = new ArrayList<Pair<Long, ILinMaster>>();
					LinMaster.dbClassLoadLinMaster(m_tresosDB, query, dbLoadAttributesLinMaster, recurse, referencedIds);
					// Only this instance is reset; it stays null when no row names it as owner.
					m_linMaster = null;
					boolean isDbClassLoadLinSlaveConfig = false;
					for (Pair<Long, ILinMaster> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ILinSlaveConfig other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadLinSlaveConfig) {
							dbClassLoadLinSlaveConfig(m_tresosDB, false);
							isDbClassLoadLinSlaveConfig = true;
							other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						}

						// set linMaster
						if (other instanceof LinSlaveConfig) {
							((LinSlaveConfig) other).m_linMaster = referencedId.getLast();
						}
					}
					// An exception skips this mark, so a later access queries again.
					cache.setLoaded(this.dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				return;
			}
		}
	}

	// ------------------------------------------------------------------------
	// Save linMaster objects to database
	// ------------------------------------------------------------------------

	protected void dbSaveLinMaster(int ref) throws TresosDBException {

		// update database?
		if (dbIsPersistent() && m_linMaster != null) {
			dbSetLinMaster(m_linMaster, ref);
		}
	}

	// ========================================================================

	// ------------------------------------------------------------------------
	// List ident
	// ------------------------------------------------------------------------
	// implements Interface ILinSlaveConfig (ident=LinSlaveConfig, base=no)
	// interface ILinSlaveConfigIdent (ident=LinSlaveConfigIdent)
	// ========================================================================

	private ILinSlaveConfigIdent m_ident = null; // cardinality: 0..1

	protected void setIdent_(ILinSlaveConfigIdent ident) {
		setIdent(ident);
	}

	/**
	 * Returns the child as its implementation type; a different ILinSlaveConfigIdent
	 * implementation would fail the cast.
	 */
	protected LinSlaveConfigIdent getIdent_() {
		dbLoadIdent(false);
		return (LinSlaveConfigIdent) m_ident;
	}

	@Override
	public void setIdent(ILinSlaveConfigIdent ident) throws TresosDBException {

		// m_ident is not assigned here: the change is handed to the LinSlaveConfigIdent through
		// nonRecursiveSetLinSlaveConfig, and nonRecursiveSetIdent below is the public method that
		// assigns the field without calling back. When ident is null, the equality check
		// guarantees that m_ident is non-null, so the cast in that branch has an object to act on.
		dbLoadIdent(false);
		if (m_ident == ident) {
			return;
		}
		checkSetIdent(ident);

		// set backreference
		if (ident == null) {
			((LinSlaveConfigIdent) m_ident).nonRecursiveSetLinSlaveConfig(null);
		} else {
			((LinSlaveConfigIdent) ident).nonRecursiveSetLinSlaveConfig(this);
		}
	}

	// set entity from backreference (without checks and backref)
	public void nonRecursiveSetIdent(ILinSlaveConfigIdent ident) throws TresosDBException {
		// Assigns the field and writes the child's foreign key. Changing to null only changes the
		// field; no column is reset here.
		dbLoadIdent(false);
		if (m_ident == ident) {
			return;
		}
		m_ident = ident;

		// set entity
		if (m_ident != null) {
			dbSetIdent(m_ident);
		}
	}

	/**
	 * Null always passes. A child already bound to a database must have a parent, so a root entity
	 * cannot be adopted, while a transient child may. Both sides must share a TresosDB when both
	 * have one.
	 */
	private void checkSetIdent(ILinSlaveConfigIdent ident) throws TresosDBException {

		// argument is null
		if (ident == null) {
			return;
		}

		// ensure parent is set
		IClassEntity parent = ((IClassEntity) ident).modelGetParent();
		if (ident.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// ensure the same database is referenced
		if (dbGetTresosDB() != null && ident.dbGetTresosDB() != null && dbGetTresosDB() != ident.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllIdent() throws TresosDBException {
		this.setIdent(null);
	}

	@Override
	public ILinSlaveConfigIdent getIdent() throws TresosDBException {
		dbLoadIdent(false);
		return m_ident;
	}

	@Override
	public ILinSlaveConfigIdent getValidIdent() throws TresosDBException {
		if (!isIdentValid()) {
			throw newInvalidQueryException("Ident");
		}
		return getIdent();
	}

	@Override
	public boolean isIdentValid() throws TresosDBException {
		dbLoadIdent(false);
		return m_ident != null;
	}

	@Override
	public boolean isIdentOptional() {
		return true;
	}

	// ------------------------------------------------------------------------
	// Set ident (from database)
	// ------------------------------------------------------------------------

	private void dbSetIdent(ILinSlaveConfigIdent ident) throws TresosDBException {
		dbSetIdent(ident, DB_SAVE_BOTH);
	}

	private void dbSetIdent(ILinSlaveConfigIdent ident, int ref) throws TresosDBException {

		// update database?
		if (dbIsPersistent()) {

			// A transient child is first saved into this config's TresosDB with the same ref; a
			// persistent one is re-saved only for association saves. Then the child's
			// LinSlaveConfigIdent_LinSlaveConfig_ID column is set to this row's id on every call,
			// since no written flag is kept for this single child.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!ident.dbIsPersistent()) {
					((IPersistentEntity) ident).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// persistent: save children
					((IPersistentEntity) ident).dbSave(m_tresosDB, ref);
				}
				// set reference
				long otherId = ident.dbGetId();
				// Parameter 1 is this row's id as the value, and parameter 2 is the child's id in
				// the WHERE clause.
				PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbSetIdent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinSlaveConfig_dbSetIdent",
							accessor.createUpdateRow("SYS2_LinSlaveConfigIdent", "ID", null, new String[] { "LinSlaveConfigIdent_LinSlaveConfig_ID" }));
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

	// ------------------------------------------------------------------------
	// Load ident objects from database
	// ------------------------------------------------------------------------

	protected void dbLoadIdent(boolean recurse) {

		// update database?
		if (dbIsPersistent()) {

			// Selects SYS2_LinSlaveConfigIdent rows by their LinSlaveConfig foreign key for all
			// owners at once and records slot 2. Only the owner's field is set here; the child's
			// pointer back to its owner is not touched.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// find loaded id in entitycache
				if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
					return;
				}
				// Only shortName is preloaded; the loader receives the same list so its column
				// positions match the select.
				List<String> dbLoadAttributesIdent = Arrays.asList("shortName");
				PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbLoadIdent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinSlaveConfig_dbLoadIdent", accessor.createSelectRow(("SYS2_LinSlaveConfigIdent"), "ID", null,
							"LinSlaveConfigIdent_LinSlaveConfig_ID", dbLoadAttributesIdent.toArray(new String[] {})));
					}
					List<Pair<Long, ILinSlaveConfigIdent>> referencedIds = new ArrayList<Pair<Long, ILinSlaveConfigIdent>>();
					LinSlaveConfigIdent.dbClassLoadLinSlaveConfigIdent(m_tresosDB, query, dbLoadAttributesIdent, recurse, referencedIds);
					// This instance ends up with null when no child row points at it.
					m_ident = null;
					boolean isDbClassLoadLinSlaveConfig = false;
					for (Pair<Long, ILinSlaveConfigIdent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ILinSlaveConfig other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadLinSlaveConfig) {
							dbClassLoadLinSlaveConfig(m_tresosDB, false);
							isDbClassLoadLinSlaveConfig = true;
							other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						}

						// set ident (backreferences are not set)
						if (other instanceof LinSlaveConfig) {
							((LinSlaveConfig) other).m_ident = referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				return;
			}
		}
	}

	// ------------------------------------------------------------------------
	// Save ident objects to database
	// ------------------------------------------------------------------------

	protected void dbSaveIdent(int ref) throws TresosDBException {

		// update database?
		if (dbIsPersistent() && m_ident != null) {
			// modelelement or associated?
			dbSetIdent(m_ident, ref);
		}
	}

	// ========================================================================

	// ------------------------------------------------------------------------
	// List linErrorResponse
	// ------------------------------------------------------------------------
	// implements Interface ILinSlaveConfig (ident=LinSlaveConfig, base=no)
	// interface ILinErrorResponse (ident=LinErrorResponse)
	// ========================================================================

	private ILinErrorResponse m_linErrorResponse = null; // cardinality: 0..1

	protected void setLinErrorResponse_(ILinErrorResponse linErrorResponse) {
		setLinErrorResponse(linErrorResponse);
	}

	protected LinErrorResponse getLinErrorResponse_() {
		dbLoadLinErrorResponse(false);
		return (LinErrorResponse) m_linErrorResponse;
	}

	@Override
	public void setLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {

		// Same pattern as setIdent: the field is never assigned here, only through
		// nonRecursiveSetLinErrorResponse. With null, the early equality check ensures a current
		// object exists to be detached.
		dbLoadLinErrorResponse(false);
		if (m_linErrorResponse == linErrorResponse) {
			return;
		}
		checkSetLinErrorResponse(linErrorResponse);

		// set backreference
		if (linErrorResponse == null) {
			((LinErrorResponse) m_linErrorResponse).nonRecursiveSetLinSlaveConfig(null);
		} else {
			((LinErrorResponse) linErrorResponse).nonRecursiveSetLinSlaveConfig(this);
		}
	}

	// set entity from backreference (without checks and backref)
	public void nonRecursiveSetLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {
		// Assigns the field and writes the child's foreign key; null changes only the field.
		dbLoadLinErrorResponse(false);
		if (m_linErrorResponse == linErrorResponse) {
			return;
		}
		m_linErrorResponse = linErrorResponse;

		// set entity
		if (m_linErrorResponse != null) {
			dbSetLinErrorResponse(m_linErrorResponse);
		}
	}

	/**
	 * The same rules as for ident: a child bound to a database must have a parent, and both sides
	 * must share a TresosDB when both have one.
	 */
	private void checkSetLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {

		// argument is null
		if (linErrorResponse == null) {
			return;
		}

		// ensure parent is set
		IClassEntity parent = ((IClassEntity) linErrorResponse).modelGetParent();
		if (linErrorResponse.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// ensure the same database is referenced
		if (dbGetTresosDB() != null && linErrorResponse.dbGetTresosDB() != null && dbGetTresosDB() != linErrorResponse.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllLinErrorResponse() throws TresosDBException {
		this.setLinErrorResponse(null);
	}

	@Override
	public ILinErrorResponse getLinErrorResponse() throws TresosDBException {
		dbLoadLinErrorResponse(false);
		return m_linErrorResponse;
	}

	@Override
	public ILinErrorResponse getValidLinErrorResponse() throws TresosDBException {
		if (!isLinErrorResponseValid()) {
			throw newInvalidQueryException("LinErrorResponse");
		}
		return getLinErrorResponse();
	}

	@Override
	public boolean isLinErrorResponseValid() throws TresosDBException {
		dbLoadLinErrorResponse(false);
		return m_linErrorResponse != null;
	}

	@Override
	public boolean isLinErrorResponseOptional() {
		return true;
	}

	// ------------------------------------------------------------------------
	// Set linErrorResponse (from database)
	// ------------------------------------------------------------------------

	private void dbSetLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {
		dbSetLinErrorResponse(linErrorResponse, DB_SAVE_BOTH);
	}

	private void dbSetLinErrorResponse(ILinErrorResponse linErrorResponse, int ref) throws TresosDBException {

		// update database?
		if (dbIsPersistent()) {

			// Saves a transient error response with this config's TresosDB, re-saves a persistent
			// one only for association saves, and then writes this row's id into
			// LinErrorResponse_LinSlaveConfig_ID on every call.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!linErrorResponse.dbIsPersistent()) {
					((IPersistentEntity) linErrorResponse).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// persistent: save children
					((IPersistentEntity) linErrorResponse).dbSave(m_tresosDB, ref);
				}
				// set reference
				long otherId = linErrorResponse.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbSetLinErrorResponse");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinSlaveConfig_dbSetLinErrorResponse",
							accessor.createUpdateRow("SYS2_LinErrorResponse", "ID", null, new String[] { "LinErrorResponse_LinSlaveConfig_ID" }));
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

	// ------------------------------------------------------------------------
	// Load linErrorResponse objects from database
	// ------------------------------------------------------------------------

	protected void dbLoadLinErrorResponse(boolean recurse) {

		// update database?
		if (dbIsPersistent()) {

			// Class-wide load of SYS2_LinErrorResponse rows by their foreign key to this table,
			// recorded in slot 3. Only responseErrorPosition is preloaded, and each owner gets at
			// most the last matching child.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// find loaded id in entitycache
				if (!recurse && cache.isLoaded(this.dbGetType(), 3)) {
					return;
				}
				List<String> dbLoadAttributesLinErrorResponse = Arrays.asList("responseErrorPosition");
				PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbLoadLinErrorResponse");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinSlaveConfig_dbLoadLinErrorResponse", accessor.createSelectRow(("SYS2_LinErrorResponse"), "ID", null,
							"LinErrorResponse_LinSlaveConfig_ID", dbLoadAttributesLinErrorResponse.toArray(new String[] {})));
					}
					List<Pair<Long, ILinErrorResponse>> referencedIds = new ArrayList<Pair<Long, ILinErrorResponse>>();
					LinErrorResponse.dbClassLoadLinErrorResponse(m_tresosDB, query, dbLoadAttributesLinErrorResponse, recurse, referencedIds);
					// This instance stays null when no error response row points at it.
					m_linErrorResponse = null;
					boolean isDbClassLoadLinSlaveConfig = false;
					for (Pair<Long, ILinErrorResponse> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ILinSlaveConfig other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadLinSlaveConfig) {
							dbClassLoadLinSlaveConfig(m_tresosDB, false);
							isDbClassLoadLinSlaveConfig = true;
							other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						}

						// set linErrorResponse (backreferences are not
						// set)
						if (other instanceof LinSlaveConfig) {
							((LinSlaveConfig) other).m_linErrorResponse = referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				return;
			}
		}
	}

	// ------------------------------------------------------------------------
	// Save linErrorResponse objects to database
	// ------------------------------------------------------------------------

	protected void dbSaveLinErrorResponse(int ref) throws TresosDBException {

		// update database?
		if (dbIsPersistent() && m_linErrorResponse != null) {
			// modelelement or associated?
			dbSetLinErrorResponse(m_linErrorResponse, ref);
		}
	}

	// ========================================================================

	// ------------------------------------------------------------------------
	// List linOrderedConfigurableFrames
	// ------------------------------------------------------------------------
	// implements Interface ILinSlaveConfig (ident=LinSlaveConfig, base=no)
	// interface ILinOrderedConfigurableFrame (ident=LinOrderedConfigurableFrame)
	// ========================================================================

	private LinkedHashSet<ILinOrderedConfigurableFrame> m_linOrderedConfigurableFrames = null;

	/**
	 * Replaces the whole set. Each current frame is removed through
	 * removeLinOrderedConfigurableFrame, iterating over an ArrayList copy because the returned
	 * view is backed by the set that is shrinking; then each new frame is added. A null argument
	 * only empties the set.
	 */
	protected void setLinOrderedConfigurableFrames_(Set<ILinOrderedConfigurableFrame> linOrderedConfigurableFrames) {

		// remove current entities
		Set<? extends ILinOrderedConfigurableFrame> entities = getLinOrderedConfigurableFrames();
		if (entities != null) {
			for (ILinOrderedConfigurableFrame entity : new ArrayList<ILinOrderedConfigurableFrame>(entities)) {
				removeLinOrderedConfigurableFrame(entity);
			}
		}

		// add linOrderedConfigurableFrames
		if (linOrderedConfigurableFrames != null) {
			for (ILinOrderedConfigurableFrame entity : linOrderedConfigurableFrames) {
				addLinOrderedConfigurableFrame(entity);
			}
		}

	}

	/**
	 * Returns the internal set itself through an unchecked cast, not a copy or a view, so changes
	 * made through it do not reach the database.
	 */
	protected LinkedHashSet<LinOrderedConfigurableFrame> getLinOrderedConfigurableFrames_() {
		dbLoadLinOrderedConfigurableFrame(false);
		return (LinkedHashSet<LinOrderedConfigurableFrame>) (Object) m_linOrderedConfigurableFrames;
	}

	@Override
	public void addLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {

		// A null frame fails the assertion. After the load the set is non-null even for a
		// transient object, and a frame already present is ignored. Otherwise, after the checks,
		// the frame is told about this config; nonRecursiveAddLinOrderedConfigurableFrame is the
		// method that puts it into the set.
		Assert.assertNotNull("linOrderedConfigurableFrame", linOrderedConfigurableFrame);
		dbLoadLinOrderedConfigurableFrame(false);
		if (m_linOrderedConfigurableFrames.contains(linOrderedConfigurableFrame)) {
			return;
		}
		checkAddLinOrderedConfigurableFrame(linOrderedConfigurableFrame);
		((LinOrderedConfigurableFrame) linOrderedConfigurableFrame).nonRecursiveSetLinSlaveConfig(this);
	}

	// add entity from backreference (without checks and backref)
	public void nonRecursiveAddLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {

		// Adds without checks. The database write is skipped for a frame already recorded in
		// m_dbIsSetLinOrderedConfigurableFrames.
		dbLoadLinOrderedConfigurableFrame(false);
		m_linOrderedConfigurableFrames.add(linOrderedConfigurableFrame);
		dbSetLinOrderedConfigurableFrame(linOrderedConfigurableFrame);
	}

	/**
	 * The same adoption rules as for ident: a bound frame needs a parent, and both sides must
	 * share a TresosDB when both have one.
	 */
	private void checkAddLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {

		// argument is null
		if (linOrderedConfigurableFrame == null) {
			return;
		}

		// ensure parent is set
		IClassEntity parent = ((IClassEntity) linOrderedConfigurableFrame).modelGetParent();
		if (linOrderedConfigurableFrame.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// ensure the same database is referenced
		if (dbGetTresosDB() != null && linOrderedConfigurableFrame.dbGetTresosDB() != null && dbGetTresosDB() != linOrderedConfigurableFrame.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {

		// The frame leaves the set before its setLinSlaveConfig(null) runs, so a call back into
		// nonRecursiveRemoveLinOrderedConfigurableFrame finds nothing left to remove. Then the
		// frame's foreign key is cleared. Frames not in the set are ignored.
		Assert.assertNotNull("linOrderedConfigurableFrame", linOrderedConfigurableFrame);
		dbLoadLinOrderedConfigurableFrame(false);
		if (m_linOrderedConfigurableFrames.contains(linOrderedConfigurableFrame)) {
			m_linOrderedConfigurableFrames.remove(linOrderedConfigurableFrame);
			linOrderedConfigurableFrame.setLinSlaveConfig(null);
			dbUnsetLinOrderedConfigurableFrame(linOrderedConfigurableFrame);
		}
	}

	// for backreferences, removes without setting parent null
	public void nonRecursiveRemoveLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {
		// Removes the frame and clears its foreign key without touching the frame's own link to
		// this config.
		Assert.assertNotNull("linOrderedConfigurableFrame", linOrderedConfigurableFrame);
		dbLoadLinOrderedConfigurableFrame(false);
		if (m_linOrderedConfigurableFrames.contains(linOrderedConfigurableFrame)) {
			m_linOrderedConfigurableFrames.remove(linOrderedConfigurableFrame);
			dbUnsetLinOrderedConfigurableFrame(linOrderedConfigurableFrame);
		}
	}

	protected void unsetAllLinOrderedConfigurableFrame() throws TresosDBException {
		// Iterates over a copy because the frames' setters may shrink the set during the loop.
		// Each frame is detached and its column cleared, and the set is emptied at the end in any
		// case.
		dbLoadLinOrderedConfigurableFrame(false);
		if (m_linOrderedConfigurableFrames == null) {
			return;
		}
		for (ILinOrderedConfigurableFrame linOrderedConfigurableFrame : new ArrayList<ILinOrderedConfigurableFrame>(m_linOrderedConfigurableFrames)) {
			linOrderedConfigurableFrame.setLinSlaveConfig(null);
			dbUnsetLinOrderedConfigurableFrame(linOrderedConfigurableFrame);
		}
		m_linOrderedConfigurableFrames.clear();
	}

	@Override
	public Set<? extends ILinOrderedConfigurableFrame> getLinOrderedConfigurableFrames() throws TresosDBException {
		// The unmodifiable view is backed by the live set, so later adds and removes show through
		// it.
		dbLoadLinOrderedConfigurableFrame(false);

		// return unmodifiable list
		return Collections.unmodifiableSet(m_linOrderedConfigurableFrames);
	}

	@Override
	public boolean isLinOrderedConfigurableFrameOptional() {
		return true;
	}

	// ------------------------------------------------------------------------
	// Set linOrderedConfigurableFrame (from database)
	// ------------------------------------------------------------------------

	private void dbSetLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {
		dbSetLinOrderedConfigurableFrame(linOrderedConfigurableFrame, DB_SAVE_BOTH);
	}

	/**
	 * Frames whose LinOrderedConfigurableFrame_LinSlaveConfig_ID column is known to point at this
	 * row, either written here or read by the loader.
	 */
	private HashSet<ILinOrderedConfigurableFrame> m_dbIsSetLinOrderedConfigurableFrames = new HashSet<ILinOrderedConfigurableFrame>(4);

	/**
	 * Saves the frame if needed, then writes its foreign key to this id once. A failed write
	 * leaves the frame unrecorded, so a later save writes it again.
	 */
	private void dbSetLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, int ref) throws TresosDBException {

		// update database?
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!linOrderedConfigurableFrame.dbIsPersistent()) {
					((IPersistentEntity) linOrderedConfigurableFrame).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// persistent: save children
					((IPersistentEntity) linOrderedConfigurableFrame).dbSave(m_tresosDB, ref);
				}
				// A persistent frame may still be re-saved above for associations; only the
				// foreign key write is skipped once recorded.
				if (!m_dbIsSetLinOrderedConfigurableFrames.contains(linOrderedConfigurableFrame)) {
					// set reference
					long otherId = linOrderedConfigurableFrame.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbSetLinOrderedConfigurableFrame");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("LinSlaveConfig_dbSetLinOrderedConfigurableFrame",
								accessor.createUpdateRow("SYS2_LinOrderedConfigurableFrame", "ID", null, new String[] { "LinOrderedConfigurableFrame_LinSlaveConfig_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetLinOrderedConfigurableFrames.add(linOrderedConfigurableFrame);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) {

		// update database?
		if (dbIsPersistent() && (linOrderedConfigurableFrame.dbIsPersistent()) && m_dbIsSetLinOrderedConfigurableFrames.contains(linOrderedConfigurableFrame)) {

			// The column is cleared only when both sides are persistent and the link was recorded;
			// the record is dropped in every case.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// reset reference
				long otherId = linOrderedConfigurableFrame.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbSetLinOrderedConfigurableFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinSlaveConfig_dbSetLinOrderedConfigurableFrame",
							accessor.createUpdateRow("SYS2_LinOrderedConfigurableFrame", "ID", null, new String[] { "LinOrderedConfigurableFrame_LinSlaveConfig_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetLinOrderedConfigurableFrames.remove(linOrderedConfigurableFrame);
	}

	// ------------------------------------------------------------------------
	// Load linOrderedConfigurableFrame objects from database
	// ------------------------------------------------------------------------

	protected void dbLoadLinOrderedConfigurableFrame(boolean recurse) {

		// update database?
		if (dbIsPersistent()) {

			// Collection form of the class-wide load, recorded in slot 4. When the slot is already
			// marked, recurse true discards this instance's set and reloads; otherwise the call
			// only makes sure the set exists. Each (owner id, frame) pair is added to the owner's
			// set and recorded as written, with INDEX_ as the only preloaded column.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				// find loaded id in entitycache
				if (cache.isLoaded(this.dbGetType(), 4)) {
					if (recurse) {
						// Forces a fresh set, so rows are added to an empty collection instead of
						// merged into the old one.
						m_linOrderedConfigurableFrames = null; // reset
					} else {
						if (m_linOrderedConfigurableFrames == null) {
							m_linOrderedConfigurableFrames = new LinkedHashSet<ILinOrderedConfigurableFrame>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesLinOrderedConfigurableFrame = Arrays.asList("INDEX_");
				PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbLoadLinOrderedConfigurableFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinSlaveConfig_dbLoadLinOrderedConfigurableFrame", accessor.createSelectRow("SYS2_LinOrderedConfigurableFrame",
							"ID", null, "LinOrderedConfigurableFrame_LinSlaveConfig_ID", dbLoadAttributesLinOrderedConfigurableFrame.toArray(new String[] {})));
					}
					List<Pair<Long, ILinOrderedConfigurableFrame>> referencedIds = new ArrayList<Pair<Long, ILinOrderedConfigurableFrame>>();
					LinOrderedConfigurableFrame.dbClassLoadLinOrderedConfigurableFrame(m_tresosDB, query, dbLoadAttributesLinOrderedConfigurableFrame, recurse, referencedIds);
					boolean isDbClassLoadLinSlaveConfig = false;
					for (Pair<Long, ILinOrderedConfigurableFrame> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ILinSlaveConfig other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadLinSlaveConfig) {
							dbClassLoadLinSlaveConfig(m_tresosDB, false);
							isDbClassLoadLinSlaveConfig = true;
							other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						}

						// An owner still missing from the cache after the full load is skipped,
						// and its frame is left without an owner entry.
						if (other instanceof LinSlaveConfig) {
							if (((LinSlaveConfig) other).m_linOrderedConfigurableFrames == null) {
								((LinSlaveConfig) other).m_linOrderedConfigurableFrames = new LinkedHashSet<ILinOrderedConfigurableFrame>();
							}
							((LinSlaveConfig) other).m_linOrderedConfigurableFrames.add(referencedId.getLast());
							((LinSlaveConfig) other).m_dbIsSetLinOrderedConfigurableFrames.add(referencedId.getLast());
						}
					}
					cache.setLoaded(this.dbGetType(), 4);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// ensure the set exists
		synchronized (this) {
			// Runs for transient objects too, giving add, remove and the getters a non-null set.
			// It locks this object, not the accessor.
			if (m_linOrderedConfigurableFrames == null) {
				m_linOrderedConfigurableFrames = new LinkedHashSet<ILinOrderedConfigurableFrame>();
			}
		}
	}

	// ------------------------------------------------------------------------
	// Save linOrderedConfigurableFrame objects to database
	// ------------------------------------------------------------------------

	protected void dbSaveLinOrderedConfigurableFrame(int ref) throws TresosDBException {

		// update database?
		if (dbIsPersistent()) {
			// Each frame goes through dbSetLinOrderedConfigurableFrame with the caller's ref. A
			// set that was never loaded is replaced by an empty one instead of being loaded.
			if (m_linOrderedConfigurableFrames != null) {
				for (ILinOrderedConfigurableFrame o : m_linOrderedConfigurableFrames) {

					// modelelement or associated?
					dbSetLinOrderedConfigurableFrame(o, ref);
				}
			} else {
				m_linOrderedConfigurableFrames = new LinkedHashSet<ILinOrderedConfigurableFrame>();
			}
		}
	}

	// ========================================================================

	// ------------------------------------------------------------------------
	// List linConfigurableFrames
	// ------------------------------------------------------------------------
	// implements Interface ILinSlaveConfig (ident=LinSlaveConfig, base=no)
	// interface ILinConfigurableFrame (ident=LinConfigurableFrame)
	// ========================================================================

	private LinkedHashSet<ILinConfigurableFrame> m_linConfigurableFrames = null;

	/**
	 * Replaces the whole set: current frames are removed through an ArrayList copy because the
	 * view is live, then each new frame is added. A null argument only empties the set.
	 */
	protected void setLinConfigurableFrames_(Set<ILinConfigurableFrame> linConfigurableFrames) {

		// remove current entities
		Set<? extends ILinConfigurableFrame> entities = getLinConfigurableFrames();
		if (entities != null) {
			for (ILinConfigurableFrame entity : new ArrayList<ILinConfigurableFrame>(entities)) {
				removeLinConfigurableFrame(entity);
			}
		}

		// add linConfigurableFrames
		if (linConfigurableFrames != null) {
			for (ILinConfigurableFrame entity : linConfigurableFrames) {
				addLinConfigurableFrame(entity);
			}
		}

	}

	/**
	 * Returns the internal set through an unchecked cast; changes made through it bypass the
	 * foreign key updates.
	 */
	protected LinkedHashSet<LinConfigurableFrame> getLinConfigurableFrames_() {
		dbLoadLinConfigurableFrame(false);
		return (LinkedHashSet<LinConfigurableFrame>) (Object) m_linConfigurableFrames;
	}

	@Override
	public void addLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {

		// A null frame fails the assertion, and a frame already present is ignored. The set itself
		// is filled by nonRecursiveAddLinConfigurableFrame, not here.
		Assert.assertNotNull("linConfigurableFrame", linConfigurableFrame);
		dbLoadLinConfigurableFrame(false);
		if (m_linConfigurableFrames.contains(linConfigurableFrame)) {
			return;
		}
		checkAddLinConfigurableFrame(linConfigurableFrame);
		((LinConfigurableFrame) linConfigurableFrame).nonRecursiveSetLinSlaveConfig(this);
	}

	// add entity from backreference (without checks and backref)
	public void nonRecursiveAddLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {

		// No checks. The foreign key is written unless the frame is already recorded in
		// m_dbIsSetLinConfigurableFrames.
		dbLoadLinConfigurableFrame(false);
		m_linConfigurableFrames.add(linConfigurableFrame);
		dbSetLinConfigurableFrame(linConfigurableFrame);
	}

	/**
	 * A bound frame must have a parent, and both sides must share a TresosDB when both have one.
	 */
	private void checkAddLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {

		// argument is null
		if (linConfigurableFrame == null) {
			return;
		}

		// ensure parent is set
		IClassEntity parent = ((IClassEntity) linConfigurableFrame).modelGetParent();
		if (linConfigurableFrame.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// ensure the same database is referenced
		if (dbGetTresosDB() != null && linConfigurableFrame.dbGetTresosDB() != null && dbGetTresosDB() != linConfigurableFrame.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {

		// The frame leaves the set before setLinSlaveConfig(null), so a callback into the
		// non-recursive remove finds nothing left; then its foreign key is cleared.
		Assert.assertNotNull("linConfigurableFrame", linConfigurableFrame);
		dbLoadLinConfigurableFrame(false);
		if (m_linConfigurableFrames.contains(linConfigurableFrame)) {
			m_linConfigurableFrames.remove(linConfigurableFrame);
			linConfigurableFrame.setLinSlaveConfig(null);
			dbUnsetLinConfigurableFrame(linConfigurableFrame);
		}
	}

	// for backreferences, removes without setting parent null
	public void nonRecursiveRemoveLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {
		// Removes and clears the foreign key without touching the frame's own link.
		Assert.assertNotNull("linConfigurableFrame", linConfigurableFrame);
		dbLoadLinConfigurableFrame(false);
		if (m_linConfigurableFrames.contains(linConfigurableFrame)) {
			m_linConfigurableFrames.remove(linConfigurableFrame);
			dbUnsetLinConfigurableFrame(linConfigurableFrame);
		}
	}

	protected void unsetAllLinConfigurableFrame() throws TresosDBException {
		// Iterates over a copy, detaches each frame and clears its column, then empties the set.
		dbLoadLinConfigurableFrame(false);
		if (m_linConfigurableFrames == null) {
			return;
		}
		for (ILinConfigurableFrame linConfigurableFrame : new ArrayList<ILinConfigurableFrame>(m_linConfigurableFrames)) {
			linConfigurableFrame.setLinSlaveConfig(null);
			dbUnsetLinConfigurableFrame(linConfigurableFrame);
		}
		m_linConfigurableFrames.clear();
	}

	@Override
	public Set<? extends ILinConfigurableFrame> getLinConfigurableFrames() throws TresosDBException {
		dbLoadLinConfigurableFrame(false);

		// return unmodifiable list
		return Collections.unmodifiableSet(m_linConfigurableFrames);
	}

	@Override
	public boolean isLinConfigurableFrameOptional() {
		return true;
	}

	// ------------------------------------------------------------------------
	// Set linConfigurableFrame (from database)
	// ------------------------------------------------------------------------

	private void dbSetLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {
		dbSetLinConfigurableFrame(linConfigurableFrame, DB_SAVE_BOTH);
	}

	/**
	 * Frames whose LinConfigurableFrame_LinSlaveConfig_ID column is known to point at this row.
	 */
	private HashSet<ILinConfigurableFrame> m_dbIsSetLinConfigurableFrames = new HashSet<ILinConfigurableFrame>(4);

	/**
	 * Saves a transient frame, re-saves a persistent one only for association saves, and writes
	 * its foreign key once. A failed write leaves it unrecorded so that a later save retries.
	 */
	private void dbSetLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, int ref) throws TresosDBException {

		// update database?
		if (dbIsPersistent()) {

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				if (!linConfigurableFrame.dbIsPersistent()) {
					((IPersistentEntity) linConfigurableFrame).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// persistent: save children
					((IPersistentEntity) linConfigurableFrame).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetLinConfigurableFrames.contains(linConfigurableFrame)) {
					// set reference
					long otherId = linConfigurableFrame.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbSetLinConfigurableFrame");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("LinSlaveConfig_dbSetLinConfigurableFrame",
								accessor.createUpdateRow("SYS2_LinConfigurableFrame", "ID", null, new String[] { "LinConfigurableFrame_LinSlaveConfig_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetLinConfigurableFrames.add(linConfigurableFrame);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) {

		// update database?
		if (dbIsPersistent() && (linConfigurableFrame.dbIsPersistent()) && m_dbIsSetLinConfigurableFrames.contains(linConfigurableFrame)) {

			// Clears the column only when both sides are persistent and the link was recorded; the
			// record is removed in every case.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// reset reference
				long otherId = linConfigurableFrame.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbSetLinConfigurableFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinSlaveConfig_dbSetLinConfigurableFrame",
							accessor.createUpdateRow("SYS2_LinConfigurableFrame", "ID", null, new String[] { "LinConfigurableFrame_LinSlaveConfig_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetLinConfigurableFrames.remove(linConfigurableFrame);
	}

	// ------------------------------------------------------------------------
	// Load linConfigurableFrame objects from database
	// ------------------------------------------------------------------------

	protected void dbLoadLinConfigurableFrame(boolean recurse) {

		// update database?
		if (dbIsPersistent()) {

			// Class-wide load of SYS2_LinConfigurableFrame rows by their foreign key, recorded in
			// slot 5, with messageId as the only preloaded column. A marked slot with recurse true
			// discards this instance's set and reloads; otherwise it only ensures the set exists.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				// find loaded id in entitycache
				if (cache.isLoaded(this.dbGetType(), 5)) {
					if (recurse) {
						m_linConfigurableFrames = null; // reset
					} else {
						if (m_linConfigurableFrames == null) {
							m_linConfigurableFrames = new LinkedHashSet<ILinConfigurableFrame>();
						}
						return;
					}
				}
				List<String> dbLoadAttributesLinConfigurableFrame = Arrays.asList("messageId");
				PreparedStatement query = accessor.getPreparedStatement("LinSlaveConfig_dbLoadLinConfigurableFrame");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinSlaveConfig_dbLoadLinConfigurableFrame", accessor.createSelectRow("SYS2_LinConfigurableFrame",
							"ID", null, "LinConfigurableFrame_LinSlaveConfig_ID", dbLoadAttributesLinConfigurableFrame.toArray(new String[] {})));
					}
					List<Pair<Long, ILinConfigurableFrame>> referencedIds = new ArrayList<Pair<Long, ILinConfigurableFrame>>();
					LinConfigurableFrame.dbClassLoadLinConfigurableFrame(m_tresosDB, query, dbLoadAttributesLinConfigurableFrame, recurse, referencedIds);
					boolean isDbClassLoadLinSlaveConfig = false;
					for (Pair<Long, ILinConfigurableFrame> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ILinSlaveConfig other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadLinSlaveConfig) {
							dbClassLoadLinSlaveConfig(m_tresosDB, false);
							isDbClassLoadLinSlaveConfig = true;
							other = (ILinSlaveConfig) cache.getEntity(this.dbGetType(), id);
						}

						// Adds the frame to its owner's set and records the link as written, so a
						// later save skips the redundant update.
						if (other instanceof LinSlaveConfig) {
							if (((LinSlaveConfig) other).m_linConfigurableFrames == null) {
								((LinSlaveConfig) other).m_linConfigurableFrames = new LinkedHashSet<ILinConfigurableFrame>();
							}
							((LinSlaveConfig) other).m_linConfigurableFrames.add(referencedId.getLast());
							((LinSlaveConfig) other).m_dbIsSetLinConfigurableFrames.add(referencedId.getLast());
						}
					}
					// An exception skips this mark, so a later access queries again.
					cache.setLoaded(this.dbGetType(), 5);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// ensure the set exists

		synchronized (this) {
			// Guarantees a non-null set for transient objects as well, under this object's own
			// lock.
			if (m_linConfigurableFrames == null) {
				m_linConfigurableFrames = new LinkedHashSet<ILinConfigurableFrame>();
			}
		}

	}

	// ------------------------------------------------------------------------
	// Save linConfigurableFrame objects to database
	// ------------------------------------------------------------------------

	protected void dbSaveLinConfigurableFrame(int ref) throws TresosDBException {

		// update database?
		if (dbIsPersistent()) {
			// Each frame is saved with the caller's ref; a never-loaded set becomes empty instead
			// of being loaded.
			if (m_linConfigurableFrames != null) {

				for (ILinConfigurableFrame o : m_linConfigurableFrames) {

					// modelelement or associated?
					dbSetLinConfigurableFrame(o, ref);
				}
			} else {
				m_linConfigurableFrames = new LinkedHashSet<ILinConfigurableFrame>();
			}
		}
	}

	// ========================================================================

	// ------------------------------------------------------------------------
	// IClassEntity
	// ------------------------------------------------------------------------

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four parent interfaces; modelGetParent below consults only the LinMaster link.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEcuInstance.class, ILinMaster.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		// Goes through getLinMaster, which may trigger the class-wide master load, and gives null
		// when there is no master.
		IClassEntity parent;
		parent = (IClassEntity) getLinMaster();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		// checkSetLinMaster uses this to decide whether an attached object is a root.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a fresh transient instance with no TresosDB, id or values.
		return new LinSlaveConfig();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Maps a child object to its role name. Single children are matched by identity with the
		// current field, frames by their own modelGetParent pointing here. Anything else gives
		// null.
		if (entity instanceof ILinSlaveConfigIdent && this.getIdent() == entity) {
			return "ident";
		}
		if (entity instanceof ILinErrorResponse && this.getLinErrorResponse() == entity) {
			return "linErrorResponse";
		}
		if (entity instanceof ILinOrderedConfigurableFrame && entity.modelGetParent() == this) {
			return "linOrderedConfigurableFrame";
		}
		if (entity instanceof ILinConfigurableFrame && entity.modelGetParent() == this) {
			return "linConfigurableFrame";
		}
		return null;
	}

	// ------------------------------------------------------------------------
	// IParent
	// ------------------------------------------------------------------------

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built on first use. Concurrent first calls may each build the list, but every build has
		// the same contents.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("ident", "linErrorResponse", "linOrderedConfigurableFrame", "linConfigurableFrame");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Results come in the order ident, error response, ordered frames, plain frames. Missing
		// single children are left out, and the frame sets are loaded lazily through the internal
		// getters.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity ident = (IClassEntity) getIdent();
		if (ident != null) {
			results.add(ident);
		}
		IClassEntity linErrorResponse = (IClassEntity) getLinErrorResponse();
		if (linErrorResponse != null) {
			results.add(linErrorResponse);
		}
		results.addAll(getLinOrderedConfigurableFrames_());
		results.addAll(getLinConfigurableFrames_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// An unknown name throws TresosDBException; a null name throws NullPointerException from
		// the string switch.
		switch (name) {
		case "ident":
			IClassEntity ident = (IClassEntity) getIdent();
			if (ident != null) {
				results.add(ident);
			}
			break;
		case "linErrorResponse":
			IClassEntity linErrorResponse = (IClassEntity) getLinErrorResponse();
			if (linErrorResponse != null) {
				results.add(linErrorResponse);
			}
			break;
		case "linOrderedConfigurableFrame":
			results.addAll(getLinOrderedConfigurableFrames_());
			break;
		case "linConfigurableFrame":
			results.addAll(getLinConfigurableFrames_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The runtime type is checked before delegating, so a wrong child fails before any state
		// changes. Single children replace the current one; frames are added to their set.
		switch (name) {
		case "ident":
			if (!(child instanceof ILinSlaveConfigIdent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinSlaveConfigIdent.class.getSimpleName());
			}
			this.setIdent((ILinSlaveConfigIdent) child);
			break;
		case "linErrorResponse":
			if (!(child instanceof ILinErrorResponse)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinErrorResponse.class.getSimpleName());
			}
			this.setLinErrorResponse((ILinErrorResponse) child);
			break;
		case "linOrderedConfigurableFrame":
			if (!(child instanceof ILinOrderedConfigurableFrame)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + ILinOrderedConfigurableFrame.class.getSimpleName());
			}
			this.addLinOrderedConfigurableFrame((ILinOrderedConfigurableFrame) child);
			break;
		case "linConfigurableFrame":
			if (!(child instanceof ILinConfigurableFrame)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinConfigurableFrame.class.getSimpleName());
			}
			this.addLinConfigurableFrame((ILinConfigurableFrame) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// For single children the passed object is only type-checked: whichever child is current
		// gets removed. Frames are removed by identity.
		switch (name) {
		case "ident":
			if (!(child instanceof ILinSlaveConfigIdent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinSlaveConfigIdent.class.getSimpleName());
			}
			this.setIdent(null);
			break;
		case "linErrorResponse":
			if (!(child instanceof ILinErrorResponse)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinErrorResponse.class.getSimpleName());
			}
			this.setLinErrorResponse(null);
			break;
		case "linOrderedConfigurableFrame":
			if (!(child instanceof ILinOrderedConfigurableFrame)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"child is not derived from " + ILinOrderedConfigurableFrame.class.getSimpleName());
			}
			this.removeLinOrderedConfigurableFrame((ILinOrderedConfigurableFrame) child);
			break;
		case "linConfigurableFrame":
			if (!(child instanceof ILinConfigurableFrame)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinConfigurableFrame.class.getSimpleName());
			}
			this.removeLinConfigurableFrame((ILinConfigurableFrame) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Single-value children are ident and linErrorResponse; both frame roles hold sets.
		switch (name) {
		case "ident":
			return true;
		case "linErrorResponse":
			return true;
		case "linOrderedConfigurableFrame":
			return false;
		case "linConfigurableFrame":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "ident":
			return false;
		case "linErrorResponse":
			return false;
		case "linOrderedConfigurableFrame":
			return false;
		case "linConfigurableFrame":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		// Every known child name answers false here.
		switch (name) {
		case "ident":
			return false;
		case "linErrorResponse":
			return false;
		case "linOrderedConfigurableFrame":
			return false;
		case "linConfigurableFrame":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "ident":
			return ILinSlaveConfigIdent.class;
		case "linErrorResponse":
			return ILinErrorResponse.class;
		case "linOrderedConfigurableFrame":
			return ILinOrderedConfigurableFrame.class;
		case "linConfigurableFrame":
			return ILinConfigurableFrame.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ------------------------------------------------------------------------
	// IReferenceHolder
	// ------------------------------------------------------------------------

	@Override
	public List<String> modelGetReferenceNames() {
		// Only linSlaveEcu counts as a reference; the master link is exposed as the parent
		// instead.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("linSlaveEcu");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// getLinSlaveEcu runs twice here, each time with the load and persistence cleanup.
		if (getLinSlaveEcu() != null) {
			results.add((IClassEntity) getLinSlaveEcu());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "linSlaveEcu":
			if (getLinSlaveEcu() != null) {
				results.add((IClassEntity) getLinSlaveEcu());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "linSlaveEcu":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "linSlaveEcu":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "linSlaveEcu":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// A non-ILinSlave argument throws; otherwise the new target replaces the current one.
		switch (name) {
		case "linSlaveEcu":
			if (!(ref instanceof ILinSlave)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlave.class.getSimpleName());
			}
			this.setLinSlaveEcu((ILinSlave) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Only the type of ref is checked; whatever LinSlave is current gets cleared.
		switch (name) {
		case "linSlaveEcu":
			if (!(ref instanceof ILinSlave)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlave.class.getSimpleName());
			}
			this.setLinSlaveEcu(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "linSlaveEcu":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "linSlaveEcu":
			return ILinSlave.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// ------------------------------------------------------------------------
	// IAttrHolder
	// ------------------------------------------------------------------------

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("configuredNad", "functionId", "supplierId", "variantId", "protocolVersion", "initialNad");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Invalid values are left out, so an empty list means unset. Numbers are autoboxed to
		// Long.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "configuredNad":
			if (isConfiguredNadValid()) {
				results.add(getConfiguredNad());
			}
			break;
		case "functionId":
			if (isFunctionIdValid()) {
				results.add(getFunctionId());
			}
			break;
		case "supplierId":
			if (isSupplierIdValid()) {
				results.add(getSupplierId());
			}
			break;
		case "variantId":
			if (isVariantIdValid()) {
				results.add(getVariantId());
			}
			break;
		case "protocolVersion":
			if (isProtocolVersionValid()) {
				results.add(getProtocolVersion());
			}
			break;
		case "initialNad":
			if (isInitialNadValid()) {
				results.add(getInitialNad());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values follow the fixed attribute order without names, so positions shift when some are
		// invalid. For example, with only functionId and initialNad valid, the list has two
		// entries, functionId first.
		List<Object> results = new LinkedList<Object>();
		if (isConfiguredNadValid()) {
			results.add(getConfiguredNad());
		}
		if (isFunctionIdValid()) {
			results.add(getFunctionId());
		}
		if (isSupplierIdValid()) {
			results.add(getSupplierId());
		}
		if (isVariantIdValid()) {
			results.add(getVariantId());
		}
		if (isProtocolVersionValid()) {
			results.add(getProtocolVersion());
		}
		if (isInitialNadValid()) {
			results.add(getInitialNad());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Numeric values must be Long: another type throws ClassCastException, and a null Long
		// throws NullPointerException on unboxing. Each setter writes through to the database.
		switch (name) {
		case "configuredNad":
			this.setConfiguredNad((Long) value);
			break;
		case "functionId":
			this.setFunctionId((Long) value);
			break;
		case "supplierId":
			this.setSupplierId((Long) value);
			break;
		case "variantId":
			this.setVariantId((Long) value);
			break;
		case "protocolVersion":
			this.setProtocolVersion((String) value);
			break;
		case "initialNad":
			this.setInitialNad((Long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored; the named attribute is invalidated and written through.
		switch (name) {
		case "configuredNad":
			this.setConfiguredNadInvalid();
			break;
		case "functionId":
			this.setFunctionIdInvalid();
			break;
		case "supplierId":
			this.setSupplierIdInvalid();
			break;
		case "variantId":
			this.setVariantIdInvalid();
			break;
		case "protocolVersion":
			this.setProtocolVersionInvalid();
			break;
		case "initialNad":
			this.setInitialNadInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "configuredNad":
			return true;
		case "functionId":
			return true;
		case "supplierId":
			return true;
		case "variantId":
			return true;
		case "protocolVersion":
			return true;
		case "initialNad":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		// Numbers report the primitive long.class, which matches the setter parameter types and
		// not the boxed Long used in the attribute lists.
		switch (name) {
		case "configuredNad":
			return long.class;
		case "functionId":
			return long.class;
		case "supplierId":
			return long.class;
		case "variantId":
			return long.class;
		case "protocolVersion":
			return String.class;
		case "initialNad":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ------------------------------------------------------------------------
	// IVisitable
	// ------------------------------------------------------------------------

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity. With recursive set, children are
		// verified in the same order as modelGetChilds. A null or other verifier only adds a
		// status entry, and only when status is non-null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyLinSlaveConfig(this, status);

			// verify children
			if (recursive) {
				if (this.getIdent() != null) {
					this.getIdent().verify(verifier, true, status);
				}
				if (this.getLinErrorResponse() != null) {
					this.getLinErrorResponse().verify(verifier, true, status);
				}
				Set<? extends ILinOrderedConfigurableFrame> linOrderedConfigurableFrames = this.getLinOrderedConfigurableFrames_();
				for (ILinOrderedConfigurableFrame child : linOrderedConfigurableFrames) {
					child.verify(verifier, true, status);
				}
				Set<? extends ILinConfigurableFrame> linConfigurableFrames = this.getLinConfigurableFrames_();
				for (ILinConfigurableFrame child : linConfigurableFrames) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(LinSlaveConfig.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), LinSlaveConfig.class.getName()));
			}
		}
	}

	// ------------------------------------------------------------------------
	// ICustomAttributeHolder
	// ------------------------------------------------------------------------

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the simple class name, so they
		// stay tied to this class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), LinSlaveConfig.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), LinSlaveConfig.class.getSimpleName(), attributeName);
	}
}

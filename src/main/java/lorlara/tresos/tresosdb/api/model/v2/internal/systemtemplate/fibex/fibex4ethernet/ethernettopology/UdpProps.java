/*
 * Stores one UDP properties record, holding the single optional attribute udpTtl, as a row of
 * SYS2_UdpProps and links it one-to-one to an owning EthTcpIpProps. The static loaders run a
 * prepared query and take each row's instance from the persistent entity cache, or construct one
 * that reads its row through dbLoad. Each setter updates its field and its valid-mask bit and then
 * calls dbSave at once. dbSave inserts or updates the row inside a transaction it opens only when
 * none is active, and m_dbLoop suppresses those saves while dbLoad fills the fields. The parent
 * link is kept symmetric through nonRecursiveSetEthTcpIpProps, and clearing it deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps;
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
 * Fields such as m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are assigned here but
 * declared nowhere in this class, so they come from AbstractARObject.
 */
public class UdpProps extends AbstractARObject implements IPersistentEntity, IUdpProps, IConstants, IModelElementNames {

	/**
	 * Bit 0 (value 1) records whether udpTtl holds a value; when it is clear, the attribute counts
	 * as unset and is written to the database as SQL NULL. A new instance starts with the bit
	 * clear.
	 */
	private long m_validMask = 0;
	
	/**
	 * Creates a detached instance with no database and no id; newInstance uses it.
	 */
	public UdpProps() {}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IUdpProps.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return UdpProps.class;
	}
	
	/**
	 * Binds to the database and id, then reads the row with dbLoad's own query. A
	 * TresosDBException from dbLoad propagates out of the constructor, because the class throws it
	 * without declaring it, so it is unchecked.
	 */
	@Deprecated
	public UdpProps(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Fills the fields from a row the caller has already positioned, reading only the named
	 * attribute columns; the caller keeps ownership of the result set.
	 */
	@Deprecated
	public UdpProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the inherited rebinding when the same database instance is passed again, which
		// nonRecursiveSetEthTcpIpProps relies on when it adopts the parent's database.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of SYS2_UdpProps. The id-selecting statement is cached in the accessor under
	 * its name and built only on first use.
	 */
	public static LinkedHashSet<IUdpProps> dbClassLoadUdpProps(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("UdpProps_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("UdpProps_selectIds",
					accessor.createSelectIds("SYS2_UdpProps", "ID", null, null));
		}
		return dbClassLoadUdpProps(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Builds the by-id statement on every call and binds the id as parameter 1. It returns the
	 * first loaded entity, or null when no row matches or when binding fails, in which case an
	 * error is queued.
	 */
	public static IUdpProps dbClassLoadUdpProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"UdpProps_selectClassById", accessor.createSelectRowById(
						"SYS2_UdpProps", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IUdpProps> loadedClasses =
				dbClassLoadUdpProps(tresosDB,
				selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ?
				loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IUdpProps> dbClassLoadUdpProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadUdpProps(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement under the accessor lock and turns each row into a cached or new entity.
	 * When referingIds is given, the last column of each row is read as a long and paired with
	 * that row's entity; with 4 columns, column 4 is paired. A failed query or SQLException queues
	 * an error and returns the entities collected so far. Referenced objects are loaded after the
	 * lock is released.
	 */
	public static LinkedHashSet<IUdpProps> dbClassLoadUdpProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IUdpProps>> referingIds) {
		LinkedHashSet<IUdpProps> classes = new LinkedHashSet<>();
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
				// The column count is read once from metadata; -1 is only a placeholder, because
				// it is used only when referingIds is non-null.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IUdpProps o = dbClassLoadCreateClassUdpProps(tresosDB, result, attributes);
					if (o != null) {
						classes.add(o);
						if (referingIds != null) {
							// This reads from the same row the entity was just built from, so the
							// pair always matches that row.
							referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
						}
					}
				}
				result.close();
			}
			
			if (recurse) {
				// Load referenced classes
				for (IUdpProps o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}
	
	/**
	 * Looks the id up in the accessor's entity cache first, so each id maps to a single instance
	 * there; a new instance is added to the cache. When attributes is null, the constructor issues
	 * its own query instead of reading the current row.
	 */
	private static IUdpProps dbClassLoadCreateClassUdpProps(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1); // id is first column
			IUdpProps o = null;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (IUdpProps) accessor.getPersistentEntityCache().getEntity(
					UdpProps.class, id);
			if (o == null) {
				if (attributes == null) {
					// Read all attributes
					o = new UdpProps(tresosDB, id);
				} else {
					o = new UdpProps(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires a set id and a database, and throws otherwise. If either argument is null, it runs
	 * its own select of udpTtl by id and returns false when no row comes back or on any error.
	 * Columns are located as the attribute's list position plus 2, because column 1 holds the ID;
	 * for the list ["udpTtl"], udpTtl is column 2.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("UdpProps_selectClassSingleAttributes");
				String[] attrs = { "udpTtl" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("UdpProps_selectClassSingleAttributes", accessor.createSelectRowById(
								"SYS2_UdpProps", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
				// Calling setUdpTtl or setUdpTtlInvalid here would normally save again. With
				// m_dbLoop set, dbSave returns at once, and the finally block resets the flag even
				// after an SQLException.
				m_dbLoop = true;
				{ // udpTtl
					int idx = attributes.indexOf("udpTtl") + 2;
					// A column whose metadata type is Types.NULL leaves udpTtl unset; any other
					// type is read as a long.
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setUdpTtl(result.getLong(idx));
					} else {
						setUdpTtlInvalid();
					}
				}
				// Only result sets opened by this method are closed; a caller's result set stays
				// open so that dbClassLoadUdpProps can keep calling next on it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only when loading got through without an SQLException, since every failure
			// returns false earlier.
			m_customAttributes = null;
		}
		return true;
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadEthTcpIpProps(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already " +
					"saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		if (tresosDB != null && m_dbId >= 0 &&
				refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// modelGetParent reads the EthTcpIpProps link and may load it from the database; a parent
		// bound to a different database aborts the save.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Whether a transaction was already open decides both who commits and whether the finally
		// block rolls back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// Saving associations only needs an existing row, so a non-persistent entity fails
			// with a state error.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveEthTcpIpProps(
						DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// new entity
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UdpProps_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("UdpProps_insertSingleAttributes", accessor.createInsertRow(
									"SYS2_UdpProps", null, new String[] { "udpTtl" }));
						}
						{ // udpTtl
							// An unset udpTtl is stored as a NULL typed INTEGER, which dbLoad
							// later reads back as unset.
							if (isUdpTtlValid()) {
								insertSingleAttributes.setLong(1, getUdpTtl());
							} else {
								insertSingleAttributes.setNull(1, Types.INTEGER);
							}
						}
						// Exactly one inserted row is required. On any other count the method
						// queues an error and returns with its own transaction still open, so the
						// finally block rolls it back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
									getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read right after the insert, before the custom
						// attributes are saved and before the entity is registered in the cache
						// under its class and id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) { // Save all childs
						dbSaveEthTcpIpProps(
								DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// existing entity
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UdpProps_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"UdpProps_updateSingleAttributes", accessor.createUpdateRow(
											"SYS2_UdpProps", "ID", null, new String[] { "udpTtl" }));
						}
						{ // udpTtl
							if (isUdpTtlValid()) {
								updateSingleAttributes.setLong(1, getUdpTtl());
							} else {
								updateSingleAttributes.setNull(1, Types.INTEGER);
							}
						}
						// The ID is bound as parameter 2, after the single attribute in parameter
						// 1.
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SYS2_UdpProps"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}			
			}
			if (!hasTransaction) { // If transaction is already active, commit will be done later
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this call opened and left uncommitted, as happens
			// after an early return or an SQLException.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		return;
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			// Is not in db
			return;
		}
		unsetAllEthTcpIpProps();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the transaction that removes the row is opened.
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UdpProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("UdpProps_removeSingleAttributes", accessor.deleteRowById(
							"SYS2_UdpProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) { // If transaction is already active, commit will be done later
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Afterwards the instance is removed from the cache and reset to no database and id -1,
		// the same state as a newly constructed instance.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Holds the in-memory parent link, which dbLoadEthTcpIpProps fills from the database; null
	 * means there is no parent.
	 */
	private IEthTcpIpProps m_ethTcpIpProps = null;
	/**
	 * Meaningful only while bit 0 of m_validMask is set.
	 */
	protected long m_udpTtl;

	@Override
	public synchronized void setUdpTtl(long udpTtl) throws TresosDBException {
		m_udpTtl = udpTtl;
		m_validMask = m_validMask | 1L;
		dbSave();
	}
	
	@Override
	public synchronized long getUdpTtl() {
		return m_udpTtl;
	}
	
	@Override
	public synchronized long getValidUdpTtl() throws TresosDBException {
		if (!isUdpTtlValid()) throw newInvalidQueryException("UdpTtl");
		return getUdpTtl();
	}
	
	@Override
	public synchronized boolean isUdpTtlValid() {
		return (m_validMask & 1L) == 1L;
	}
	
	@Override
	public synchronized boolean isUdpTtlOptional() {
		return true;
	}
	
	@Override
	public synchronized void setUdpTtlInvalid() throws TresosDBException {
		// Only the valid bit is cleared; m_udpTtl keeps its old number, but saves write NULL.
		m_validMask = m_validMask & ~1L;
		dbSave();
	}
	
	protected void setEthTcpIpProps_(IEthTcpIpProps ethTcpIpProps) {
		setEthTcpIpProps(ethTcpIpProps);
	}
	
	/**
	 * Casts to the concrete EthTcpIpProps, so any other IEthTcpIpProps implementation held here
	 * raises ClassCastException.
	 */
	protected EthTcpIpProps getEthTcpIpProps_() {
		dbLoadEthTcpIpProps(false);
		return (EthTcpIpProps) m_ethTcpIpProps;
	}

	/**
	 * Loads the stored link first, so the identity check compares against the persisted parent; it
	 * then validates the new parent and links it.
	 */
	@Override
	public void setEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException {
		dbLoadEthTcpIpProps(false);
		if (m_ethTcpIpProps == ethTcpIpProps) {
			return;
		}
		checkSetEthTcpIpProps(ethTcpIpProps);
		nonRecursiveSetEthTcpIpProps(ethTcpIpProps);
	}
	
	/**
	 * Keeps the one-to-one link consistent in both directions. The old parent's back pointer is
	 * cleared first. Clearing the link deletes this entity's row and detaches it from any
	 * database. Linking a new parent first detaches whatever UdpProps that parent already holds,
	 * then points the parent at this entity and adopts the parent's database.
	 */
	public void nonRecursiveSetEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException {
		dbLoadEthTcpIpProps(false);
		if (m_ethTcpIpProps == ethTcpIpProps) {
			return;
		}

		IEthTcpIpProps old = m_ethTcpIpProps;

		if (old instanceof EthTcpIpProps) {
			((EthTcpIpProps) old).nonRecursiveSetUdpProps(null);
		}
		
		if (ethTcpIpProps == null) {
			// The field is nulled before dbUnsetEthTcpIpProps so that the nested dbDelete, when it
			// calls setEthTcpIpProps(null), finds no parent and returns instead of unlinking
			// again.
			m_ethTcpIpProps = null;
			dbUnsetEthTcpIpProps(old);
			dbSetTresosDB(null);
		}

		m_ethTcpIpProps = ethTcpIpProps;

		if (m_ethTcpIpProps != null) {
			
			if (m_ethTcpIpProps.getUdpProps() instanceof UdpProps) {
				((UdpProps) m_ethTcpIpProps.getUdpProps()).nonRecursiveSetEthTcpIpProps(null);
			}
			
			if (m_ethTcpIpProps instanceof EthTcpIpProps) {
				((EthTcpIpProps) m_ethTcpIpProps).nonRecursiveSetUdpProps(this);
			}
			
			// The database comes from the new parent, which binds a detached child to the parent's
			// database.
			dbSetTresosDB(m_ethTcpIpProps.dbGetTresosDB());
			dbSetEthTcpIpProps(m_ethTcpIpProps);
		}
	}
	
	/**
	 * Null is always accepted. A bound entity without a parent is refused as a root. A
	 * cross-database link is refused only when both sides are bound to a database.
	 */
	private void checkSetEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException {
		if (ethTcpIpProps == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null &&
				ethTcpIpProps.dbGetTresosDB() != null &&
				dbGetTresosDB() != ethTcpIpProps.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * dbDelete calls this; it goes through the full setter, so the link is cleared on both sides.
	 */
	protected void unsetAllEthTcpIpProps() throws TresosDBException {
		setEthTcpIpProps(null);
	}
	
	@Override
	public IEthTcpIpProps getEthTcpIpProps() throws TresosDBException {
		dbLoadEthTcpIpProps(false);
		return m_ethTcpIpProps;
	}
	
	@Override
	public IEthTcpIpProps getValidEthTcpIpProps() throws TresosDBException {
		if (!isEthTcpIpPropsValid()) throw newInvalidQueryException("EthTcpIpProps");
		return getEthTcpIpProps();
	}
	
	@Override
	public boolean isEthTcpIpPropsValid() throws TresosDBException {
		// Valid means that a parent exists once the link has been loaded.
		dbLoadEthTcpIpProps(false);
		return m_ethTcpIpProps != null;
	}
	
	@Override
	public boolean isEthTcpIpPropsOptional() {
		return true;
	}
	
	private void dbSetEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException {
		dbSetEthTcpIpProps(ethTcpIpProps, DB_SAVE_BOTH);
	}
	
	private void dbSetEthTcpIpProps(IEthTcpIpProps ethTcpIpProps, int ref) throws TresosDBException {
	}
	
	/**
	 * Ignores its argument and deletes this entity's own row, so a UdpProps whose parent is
	 * cleared is removed from the database.
	 */
	private void dbUnsetEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) {
		dbDelete();
	}
	
	/**
	 * A single query resolves the parent links of all UdpProps at once. It loads EthTcpIpProps
	 * rows, with category, uuid and shortName, from a join of SYS2_EthTcpIpProps and SYS2_UdpProps
	 * over UdpProps_EthTcpIpProps_ID, and treats the last column of each row as a UdpProps id.
	 * Errors are queued rather than thrown.
	 */
	protected void dbLoadEthTcpIpProps(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// A cache flag for this type under key 0 marks the links as already resolved, so later
			// non-recursive calls return without querying.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			// Build query for reference
			List<String> dbLoadAttributesEthTcpIpProps = Arrays.asList(new String[] {"category", "uuid", "shortName"});
			PreparedStatement query = accessor.getPreparedStatement("UdpProps_dbLoadEthTcpIpProps");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("UdpProps_dbLoadEthTcpIpProps", accessor.createSelectIdsFromJoin("SYS2_EthTcpIpProps",
							"ID", null, "SYS2_UdpProps", "ID", "UdpProps_EthTcpIpProps_ID",
							dbLoadAttributesEthTcpIpProps.toArray(new String[dbLoadAttributesEthTcpIpProps.size()])));
				}

				List<Pair<Long, IEthTcpIpProps>> referencedIds = new ArrayList<>();

				// Load referenced objects
				EthTcpIpProps.dbClassLoadEthTcpIpProps(m_tresosDB, query, dbLoadAttributesEthTcpIpProps, recurse, referencedIds);
				
				// Update reference
				m_ethTcpIpProps = null;
				// This entity's link was cleared just above, so it stays null when no row names
				// it. A UdpProps id missing from the cache triggers one full load of all UdpProps;
				// the flag keeps that to at most one per call.
				boolean isDbClassLoadUdpProps = false;
				for (Pair<Long, IEthTcpIpProps> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IUdpProps other = (IUdpProps) cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadUdpProps) {
						dbClassLoadUdpProps(m_tresosDB, false);
						isDbClassLoadUdpProps = true;
						other = (IUdpProps) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof UdpProps) {
						((UdpProps) other).m_ethTcpIpProps = referencedId.getLast();
					}
				}
				
				// Set only after the loop finishes, so a failure leaves the type unresolved and
				// the next call queries again.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Acts only when the entity is persistent and has a parent, and forwards the link with the
	 * given ref mode.
	 */
	protected void dbSaveEthTcpIpProps(int ref) throws TresosDBException {
		if (!dbIsPersistent()){
			return;
		}
		if (m_ethTcpIpProps != null) {
			dbSetEthTcpIpProps(m_ethTcpIpProps, ref);
		}
	}
	
	/**
	 * Lists three possible parent types, while modelGetParent consults only the EthTcpIpProps
	 * link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { 
				IARPackage.class, IAUTOSAR.class, 
				IEthTcpIpProps.class
		});
	}
	
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		if ((parent = (IClassEntity) getEthTcpIpProps()) != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new UdpProps();
	}
	
	/**
	 * Returns null for any entity; no name is derived.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		
		return null;
		
	}

	/**
	 * The model has no children, so every lookup by child name throws and every child list is
	 * empty.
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
		return new LinkedList<>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
	}
	
	/**
	 * No child name is known, so every name, including a valid-looking one, ends in the default
	 * branch and throws.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}

	/**
	 * Throws for every name, although the no-argument modelGetReferences returns an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {

		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {

		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		
	}	

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * Built lazily on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList( new String[] { "udpTtl" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "udpTtl":
			if (isUdpTtlValid()) {
				results.add(getUdpTtl());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isUdpTtlValid()) {
			results.add(getUdpTtl());
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "udpTtl":
			setUdpTtl((Long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "udpTtl":
			setUdpTtlInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "udpTtl":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}		
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "udpTtl":
			// Reports the primitive long type, matching m_udpTtl, even though the attribute is
			// exchanged as a boxed Long.
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyUdpProps(this, status);
		} else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex." + 
					"fibex4ethernet.ethernettopology.UdpProps"));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model." + 
					"v2.internal.systemtemplate.fibex.fibex4ethernet." + 
					"ethernettopology.UdpProps"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UdpProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"UdpProps", attributeName);
	}

}

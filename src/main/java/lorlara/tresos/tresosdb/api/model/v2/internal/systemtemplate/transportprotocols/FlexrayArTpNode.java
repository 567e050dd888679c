/*
 * Persistent model entity for a FlexRay transport-protocol node: it stores three string attributes
 * (category, uuid, shortName) in the SYS2_FlexrayArTpNode table and holds three associations.
 * These are a set of FlexRay communication connectors kept in the REF2_FlexrayArTpNode_connector
 * link table, one TP address kept as a foreign-key column of its own row, and a parent
 * FlexrayArTpConfig. Static loaders run a prepared query and reuse instances from the accessor's
 * PersistentEntityCache, or build and register new ones. Each association is loaded lazily on
 * first access, guarded by a per-class "loaded" slot in that cache, and one load fills the
 * association for every cached node at once. While a node is persistent, setters write link
 * changes at once and the m_dbIsSet* fields record which links are already in the database.
 * Clearing the parent config of a persistent node deletes it.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Implements both the persistence contract (db* methods) and the generic class-entity model
 * (model* methods), which exposes the same attributes and references by name so generic code can
 * walk the model without knowing this type.
 */
public class FlexrayArTpNode extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayArTpNode, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; it gives the node a random UUID but no short name and no database
	 * binding.
	 */
	protected FlexrayArTpNode() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name through Assert; the new node is not bound to any database
	 * until it is saved.
	 */
	public FlexrayArTpNode(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Public interface type, whereas dbGetType below returns the implementation class; only
		// the latter keys the entity cache and its loaded slots.
		return IFlexrayArTpNode.class;
	}

	@Override
	public Class<?> dbGetType() {
		// This class object is the key for cache.getEntity, cache.isLoaded and cache.setLoaded in
		// all three association loaders, so every node shares one set of loaded flags.
		return FlexrayArTpNode.class;
	}

	@Deprecated
	public FlexrayArTpNode(TresosDB tresosDB, long id) {
		// Loads at once through dbLoad(), which runs its own single-row query; dbLoad throws when
		// the id is negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public FlexrayArTpNode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attribute values from the row the result set is already on; the attributes
		// list gives the column layout, and the result set is left open for the caller.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the binding is unchanged, so super.dbSetTresosDB runs only on a real
		// change.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of SYS2_FlexrayArTpNode. The select is cached on the accessor under a fixed
	 * key and built on first use. It passes no attribute list, so each node not yet cached runs
	 * its own dbLoad query.
	 */
	public static LinkedHashSet<IFlexrayArTpNode> dbClassLoadFlexrayArTpNode(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayArTpNode_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("FlexrayArTpNode_selectIds", accessor.createSelectIds("SYS2_FlexrayArTpNode", "ID", null, null));
		}
		return dbClassLoadFlexrayArTpNode(tresosDB, selectIds, null, recurse);
	}

	public static IFlexrayArTpNode dbClassLoadFlexrayArTpNode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, it calls createPreparedStatement on every call instead of
		// looking the statement up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayArTpNode_selectClassById", accessor.createSelectRowById("SYS2_FlexrayArTpNode", "ID", null, null));
		try {
			// A failure while binding the id is queued as an error and gives null rather than an
			// exception.
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFlexrayArTpNode> loadedClasses = dbClassLoadFlexrayArTpNode(tresosDB, selectClassById, null, recurse);
		// Gives the first loaded node, or null when no row matched or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IFlexrayArTpNode> dbClassLoadFlexrayArTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadFlexrayArTpNode(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the query under the accessor lock and turns each row into a cached or new node. When
	 * referingIds is given, the value in the row's last column is paired with the node; the
	 * association loaders use these pairs to attach a loaded object to the row that refers to it.
	 * Two rows with the same id resolve to the same cached instance, so the set holds it once but
	 * referingIds gets a pair per row. Errors are queued and a partial or empty set is returned.
	 */
	public static LinkedHashSet<IFlexrayArTpNode> dbClassLoadFlexrayArTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayArTpNode>> referingIds) {
		LinkedHashSet<IFlexrayArTpNode> classes = new LinkedHashSet<IFlexrayArTpNode>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Column metadata is read only when pairs are wanted; -1 is never used otherwise.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlexrayArTpNode o = dbClassLoadCreateClassFlexrayArTpNode(tresosDB, result, attributes);
					// Null means the row could not be read; that error is already queued.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlexrayArTpNode>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded after the lock block, once every node of this query exists in
			// the cache.
			if (recurse) {
				for (IFlexrayArTpNode o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IFlexrayArTpNode> dbClassLoadIdentifiableFlexrayArTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableFlexrayArTpNode(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-based loader, but the result is keyed by short name. When a later row
	 * has a short name already seen, it replaces the earlier entry, which keeps its original
	 * position in the LinkedHashMap.
	 */
	public static LinkedHashMap<String, IFlexrayArTpNode> dbClassLoadIdentifiableFlexrayArTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayArTpNode>> referingIds) {
		LinkedHashMap<String, IFlexrayArTpNode> classes = new LinkedHashMap<String, IFlexrayArTpNode>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				java.sql.ResultSet result = null;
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
					IFlexrayArTpNode o = dbClassLoadCreateClassFlexrayArTpNode(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IFlexrayArTpNode>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IFlexrayArTpNode o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 is the row id. The cache is checked first so there is at most one instance per id.
	 * A null attribute list makes the new node fetch its own attributes; otherwise they come from
	 * the current row. New instances are added to the cache right away.
	 */
	private static IFlexrayArTpNode dbClassLoadCreateClassFlexrayArTpNode(TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IFlexrayArTpNode o = (IFlexrayArTpNode)accessor.getPersistentEntityCache().getEntity(FlexrayArTpNode.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new FlexrayArTpNode(tresosDB, id);
				} else {
					o = new FlexrayArTpNode(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments force dbLoad to run its own query for the three attributes.
		return dbLoad(null, null);
	}

	/**
	 * Requires a set id and database, or throws. When either argument is null it builds or reuses
	 * a single-row select of category, uuid and shortName and moves to that row; it returns false
	 * when no row exists or the query fails. Values are then read by name from the attribute list,
	 * so callers can pass any column order.
	 */
	public boolean dbLoad(java.sql.ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// Both a result set and its attribute list are needed to read a caller's row; if
			// either is missing, the other is ignored.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayArTpNode_selectClassSingleAttributes");
				String attrs[] = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("FlexrayArTpNode_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_FlexrayArTpNode", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Only this query's own result set is advanced; a caller's result set must
					// already be on the row to read.
					if (result == null || !result.next()) return false;
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While this is set, dbSave returns at once and setShortName skips the parent
				// rename, so reading values back does not write them again.
				m_dbLoop = true;
				// column 1 holds the ID, the attributes follow in list order
				int idx = attributes.indexOf("category") + 2;
				// The decision uses the column's metadata type; a column typed java.sql.Types.NULL
				// marks the attribute invalid, and any other column is read as a string.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only the result set opened here is closed; a caller's result set stays open for
				// its own row loop.
				if (ownQuery) result.close();
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only after a successful read; clears m_customAttributes.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads each association without recursion; each call returns early once its loaded slot
		// is set.
		dbLoadConnector(false);
		dbLoadTpAddress(false);
		dbLoadFlexrayArTpConfig(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Save to own TresosDb
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit mask: value 1 writes the row's own attributes, value 2 writes the reference
	 * links, and 3 does both. A call with neither bit set is rejected. With refs == DB_SAVE_ASSOCIATIONS only links
	 * are written, so the row must already exist.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves that happen while dbLoad is reading values back are ignored.
		if (m_dbLoop) return;
		// A stored node cannot be moved to a second database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must have at least one of the two DB_SAVE_BOTH bits; 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An explicit database on an already stored node does nothing unless only links are
		// requested: dbSave(sameDb, DB_SAVE_BOTH) returns without writing, while dbSave() passes
		// null and reaches the update below.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// With null the current binding is used; otherwise this node is bound to the given
		// database before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent config must already be in the same database, so a config has to be saved
		// before its nodes.
		if (parentEntity != null && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; this method begins, commits or rolls back
		// only a transaction it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Writing only links needs an existing row id for the link rows to point at.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveConnector(DB_SAVE_ASSOCIATIONS);
				dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
				dbSaveFlexrayArTpConfig(DB_SAVE_ASSOCIATIONS);
			} else {
				// Insert path: the three attributes are bound in statement order, with invalid
				// ones as SQL NULL, then the row is inserted.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayArTpNode_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("FlexrayArTpNode_insertSingleAttributes", accessor.createInsertRow("SYS2_FlexrayArTpNode", null, new String[] { "category", "uuid", "shortName" }));
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						// Anything other than exactly one inserted row queues an error and
						// returns; the finally block then rolls back a transaction started here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id is taken from the accessor straight after the insert; the
						// link writes below need it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes, cache registration and links all come after the id is
					// known, because each of them refers to this row.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// With DB_SAVE_BOTH the in-memory links are written now; these calls throw if
					// a referenced connector or address is not yet stored.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveConnector(DB_SAVE_ASSOCIATIONS);
						dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
						dbSaveFlexrayArTpConfig(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path for a stored node: only the three attribute columns change.
					// Links are not rewritten here because setters on a stored node already write
					// them at once.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayArTpNode_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("FlexrayArTpNode_updateSingleAttributes", accessor.createUpdateRow("SYS2_FlexrayArTpNode", "ID", null, new String[] { "category", "uuid", "shortName" }));
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						// Parameter 4 is the WHERE id that follows the three SET columns.
						updateSingleAttributes.setLong(4, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FlexrayArTpNode"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction opened in this call.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// A transaction started here but still open means an early return or exception skipped
			// the commit, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a node that was never stored does nothing.
		if (!dbIsPersistent()) return;
		// Links go first: all connector link rows, then the address column, then the parent; the
		// row and custom attributes are removed after them.
		unsetAllConnector();
		unsetAllTpAddress();
		// With a parent set, this leads to nonRecursiveSetFlexrayArTpConfig(null), which calls
		// dbDelete again and finishes the whole delete inside that nested call.
		unsetAllFlexrayArTpConfig();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// The delete uses the same join-or-own transaction pattern as dbSave.
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayArTpNode_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("FlexrayArTpNode_removeSingleAttributes", accessor.deleteRowById("SYS2_FlexrayArTpNode", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// In-memory state is reset after the database work whatever its outcome: the node leaves
		// the cache and loses its id and database binding.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until the first dbLoadConnector call, which always leaves a set in place, empty when
	 * nothing is linked; unsetAllConnector sets it back to null.
	 */
	private LinkedHashSet<IFlexrayCommunicationConnector> m_connectors = null;
	/**
	 * Single target held in this row's FlexrayArTpNode_TpAddress_ID column; null when no address
	 * is set.
	 */
	private ITpAddress m_tpAddress = null;
	/**
	 * Parent config, filled by dbLoadFlexrayArTpConfig from the FlexrayArTpConfig_TpNode_ID column
	 * for stored nodes.
	 */
	private IFlexrayArTpConfig m_flexrayArTpConfig = null;

	/**
	 * Replaces the whole connector set one element at a time, so each removal and addition writes
	 * its own link change when persistent. The current set is copied first because removeConnector
	 * changes the set that getConnectors wraps.
	 */
	protected void setConnectors_(Set<IFlexrayCommunicationConnector> connectors) {
		Set<? extends IFlexrayCommunicationConnector> entities = getConnectors();
		if (entities != null) {
			for (IFlexrayCommunicationConnector entity : new ArrayList<IFlexrayCommunicationConnector>(entities)) removeConnector(entity);
		}
		if (connectors != null) {
			for (IFlexrayCommunicationConnector entity : connectors) addConnector(entity);
		}
	}

	/**
	 * Returns the live internal set, not the read-only view that getConnectors gives, so callers
	 * can change it without any link rows being written.
	 */
	protected LinkedHashSet<FlexrayCommunicationConnector> getConnectors_() {
		dbLoadConnector(false);
		checkConnector();
		Object result = m_connectors;
		return (LinkedHashSet)result;
	}

	@Override
	public void addConnector(IFlexrayCommunicationConnector connector) throws TresosDBException {
		// Null is rejected, and an already present connector returns before any check or write.
		Assert.assertNotNull("connector", connector);
		dbLoadConnector(false);
		if (m_connectors.contains(connector)) return;
		checkAddConnector(connector);
		// The connector enters the in-memory set before its link row is written; dbSetConnector
		// writes only when this node is persistent.
		m_connectors.add(connector);
		dbSetConnector(connector);
	}

	private void checkAddConnector(IFlexrayCommunicationConnector connector) throws TresosDBException {
		// Cross-database references are refused only when both sides are bound; an unbound side
		// always passes.
		if (dbGetTresosDB() == null || connector.dbGetTresosDB() == null) return;
		if (dbGetTresosDB() != connector.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeConnector(IFlexrayCommunicationConnector connector) throws TresosDBException {
		Assert.assertNotNull("connector", connector);
		dbLoadConnector(false);
		// Removing a connector that is not present is a no-op.
		if (!m_connectors.contains(connector)) return;
		m_connectors.remove(connector);
		dbUnsetConnector(connector);
	}

	/**
	 * The field is set to null before the one-statement delete of all this node's link rows; the
	 * old members are then dropped from link tracking. The next access finds the loaded slot set
	 * and starts from an empty set.
	 */
	protected void unsetAllConnector() throws TresosDBException {
		Set<? extends IFlexrayCommunicationConnector> connectors = m_connectors;
		m_connectors = null;
		dbUnsetConnector(connectors);
	}

	@Override
	public Set<? extends IFlexrayCommunicationConnector> getConnectors() throws TresosDBException {
		dbLoadConnector(false);
		checkConnector();
		// Read-only view over the internal set, taken after dangling entries are pruned.
		return Collections.unmodifiableSet(m_connectors);
	}

	/**
	 * For a stored node, connectors that are no longer persistent are collected first and removed
	 * afterward, because removing them while iterating would break the loop. One statement then
	 * removes this node's link rows to them.
	 */
	private void checkConnector() throws TresosDBException {
		if (!dbIsPersistent()) return;
		Set<IFlexrayCommunicationConnector> dangling = null;
		for (IFlexrayCommunicationConnector connector : m_connectors) {
			if (!connector.dbIsPersistent()) {
				if (dangling == null) dangling = new HashSet<IFlexrayCommunicationConnector>();
				dangling.add(connector);
			}
		}
		if (dangling != null) {
			m_connectors.removeAll(dangling);
			dbUnsetConnectors_Dangling(dangling);
		}
	}

	@Override
	public boolean isConnectorOptional() {
		return true;
	}

	private void dbSetConnector(IFlexrayCommunicationConnector connector) throws TresosDBException {
		// Setters always pass DB_SAVE_BOTH.
		dbSetConnector(connector, DB_SAVE_BOTH);
	}

	/**
	 * Connectors whose link row this instance has written or loaded; it stops a second insert of
	 * the same pair, and 4 is only the starting capacity.
	 */
	private HashSet<IFlexrayCommunicationConnector> m_dbIsSetConnectors = new HashSet<IFlexrayCommunicationConnector>(4);

	private void dbSetConnector(IFlexrayCommunicationConnector connector, int ref) throws TresosDBException {
		// Unstored nodes write nothing now; dbSaveConnector writes their links after the insert.
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// A stored node may only link to a stored connector; anything else throws CODE_STATE.
			if (!connector.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayArTpNode", "connector", getNearestIdentifiableAsPath(), "IFlexrayCommunicationConnector"));
			}
			if (m_dbIsSetConnectors.contains(connector)) return;
			long otherId = connector.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpNode_dbSetConnector");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("FlexrayArTpNode_dbSetConnector", accessor.createInsertRow("REF2_FlexrayArTpNode_connector", null, new String[] { "ID", "FlexrayArTpNode_Connector_ID" }));
				}
				// One link row holds (this node id, connector id); the connector is recorded as
				// linked only after the insert succeeds, and failures are queued rather than
				// thrown.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				m_dbIsSetConnectors.add(connector);
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			 catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetConnector(IFlexrayCommunicationConnector connector) {
		// The single-row delete needs both ids and a link known to exist; the tracking entry is
		// dropped in every case.
		if (dbIsPersistent() && connector.dbIsPersistent() && m_dbIsSetConnectors.contains(connector)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpNode_dbUnSetConnector");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpNode_dbUnSetConnector", accessor.deleteRowById2("REF2_FlexrayArTpNode_connector", "ID", "FlexrayArTpNode_Connector_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, connector.dbGetId());
					dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetConnectors.remove(connector);
	}

	/**
	 * The statement binds only this node's id and deletes its link rows found by an exclusion
	 * select against the ID column of SYS2_CommunicationConnector, so one call clears every such
	 * link, not only those in dangling.
	 */
	private void dbUnsetConnectors_Dangling(Set<IFlexrayCommunicationConnector> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpNode_dbUnSetConnectors_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpNode_dbUnSetConnectors_Dangling", accessor.deleteRowByExclusionSelect("REF2_FlexrayArTpNode_connector", "ID", "FlexrayArTpNode_Connector_ID", "SYS2_CommunicationConnector", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetConnectors.removeAll(dangling);
	}

	/**
	 * Deletes every link row of this node with one statement; the set argument, which may be null,
	 * is used only to clean up tracking.
	 */
	private void dbUnsetConnector(Set<? extends IFlexrayCommunicationConnector> connectors) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpNode_dbUnSetAllConnector");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpNode_dbUnSetAllConnector", accessor.deleteRowById("REF2_FlexrayArTpNode_connector", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (connectors != null) {
			for (IFlexrayCommunicationConnector connector : connectors) m_dbIsSetConnectors.remove(connector);
		}
	}

	/**
	 * Slot 0 of the class-wide loaded flags guards connectors. The join select binds no node id,
	 * so one run reads the links of every node and hands each pair (node id, connector) to the
	 * node it belongs to. For example, link rows (5,A), (5,B) and (7,C) give node 5 {A,B} and node
	 * 7 {C}. Nodes without rows get an empty set at the end of the method.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void dbLoadConnector(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					// Without recurse an earlier load is trusted; with recurse only this node's
					// set is discarded before the reload re-adds all pairs.
					if (!recurse) {
						if (m_connectors == null) m_connectors = new LinkedHashSet<IFlexrayCommunicationConnector>();
						return;
					} else {
						m_connectors = null;
					}
				}
				// This one list both builds the select's column list and is handed to the
				// connector loader with the query.
				List<String> dbLoadAttributesConnector = Arrays.asList("pncGatewayType", "createEcuWakeupSource", "dynamicPncToChannelMappingEnabled", "category", "uuid", "shortName", "wakeUpChannel", "nmReadySleepTime", "pncFilterDataMask");
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpNode_dbLoadConnector");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpNode_dbLoadConnector", accessor.createSelectIdsFromJoin("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", "REF2_FlexrayArTpNode_connector", "ID", "FlexrayArTpNode_Connector_ID", dbLoadAttributesConnector.toArray(new String [dbLoadAttributesConnector.size()])));
					}
					List<Pair<Long, IFlexrayCommunicationConnector>> referencedIds = new ArrayList<Pair<Long, IFlexrayCommunicationConnector>>();
					FlexrayCommunicationConnector.dbClassLoadFlexrayCommunicationConnector(m_tresosDB, query, dbLoadAttributesConnector, recurse, (List)referencedIds);
					boolean isDbClassLoadFlexrayArTpNode = false;
					for (Pair<Long, ? extends IFlexrayCommunicationConnector> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// A referring node missing from the cache triggers one full load of all
						// nodes, and the flag makes sure it runs at most once per call; ids still
						// unknown after that are skipped.
						IFlexrayArTpNode other = (IFlexrayArTpNode)cache.getEntity(dbGetType(), id);
						if (other != null || isDbClassLoadFlexrayArTpNode) {
						} else {
							dbClassLoadFlexrayArTpNode(m_tresosDB, false);
							isDbClassLoadFlexrayArTpNode = true;
							other = (IFlexrayArTpNode)cache.getEntity(dbGetType(), id);
						}
						if (other == null) continue;
						if (((FlexrayArTpNode)other).m_connectors == null) ((FlexrayArTpNode)other).m_connectors = new LinkedHashSet<IFlexrayCommunicationConnector>();
						((FlexrayArTpNode)other).m_connectors.add((IFlexrayCommunicationConnector)referencedId.getLast());
						((FlexrayArTpNode)other).m_dbIsSetConnectors.add((IFlexrayCommunicationConnector)referencedId.getLast());
					}
					// The slot is set only after success, so a failed load is tried again on the
					// next access.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for unstored nodes and for nodes that had no link rows.
		if (m_connectors == null) m_connectors = new LinkedHashSet<IFlexrayCommunicationConnector>();
	}

	/**
	 * Called by dbSave after the insert: it writes a link for each connector not yet tracked, and
	 * throws if one of them is not stored, which aborts the save.
	 */
	protected void dbSaveConnector(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_connectors != null) {
			for (IFlexrayCommunicationConnector o : m_connectors) {
				dbSetConnector(o, ref);
			}
		} else {
			m_connectors = new LinkedHashSet<IFlexrayCommunicationConnector>();
		}
	}

	protected void setTpAddress_(ITpAddress tpAddress) {
		setTpAddress(tpAddress);
	}

	protected TpAddress getTpAddress_() {
		dbLoadTpAddress(false);
		checkTpAddress();
		return (TpAddress)m_tpAddress;
	}

	/**
	 * Works in this order: load, no-op for the same instance, cross-database check, clear the old
	 * column value, then store and write the new one. Null only clears.
	 */
	@Override
	public void setTpAddress(ITpAddress tpAddress) throws TresosDBException {
		dbLoadTpAddress(false);
		if (m_tpAddress == tpAddress) return;
		checkSetTpAddress(tpAddress);
		if (m_tpAddress != null) dbUnsetTpAddress(m_tpAddress);
		m_tpAddress = tpAddress;
		if (m_tpAddress == null) return;
		dbSetTpAddress(m_tpAddress);

	}

	private void checkSetTpAddress(ITpAddress tpAddress) throws TresosDBException {
		// Null is always allowed; cross-database references are refused only when both sides are
		// bound.
		if (tpAddress == null) return;
		if (dbGetTresosDB() == null || tpAddress.dbGetTresosDB() == null) return;
		if (dbGetTresosDB() != tpAddress.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTpAddress() throws TresosDBException {
		setTpAddress(null);
	}

	@Override
	public ITpAddress getTpAddress() throws TresosDBException {
		// The result may become null when checkTpAddress finds that the address is no longer
		// stored.
		dbLoadTpAddress(false);
		checkTpAddress();
		return m_tpAddress;
	}

	@Override
	public ITpAddress getValidTpAddress() throws TresosDBException {
		// Throws newInvalidQueryException instead of returning null when no address is set.
		if (!isTpAddressValid()) throw newInvalidQueryException("TpAddress");
		return getTpAddress();
	}

	@Override
	public boolean isTpAddressValid() throws TresosDBException {
		dbLoadTpAddress(false);
		checkTpAddress();
		return m_tpAddress != null;
	}

	@Override
	public boolean isTpAddressOptional() {
		return true;
	}

	private void checkTpAddress() throws TresosDBException {
		// An address that was deleted while this node is stored is dropped through
		// setTpAddress(null), which also sets the column to NULL.
		if (dbIsPersistent() && m_tpAddress != null && !m_tpAddress.dbIsPersistent()) {
			setTpAddress(null);
		}
	}

	private void dbSetTpAddress(ITpAddress tpAddress) throws TresosDBException {
		dbSetTpAddress(tpAddress, DB_SAVE_BOTH);
	}

	/**
	 * True while this row's address column is known to hold the current address id, whether
	 * written here or read by the loader.
	 */
	private boolean m_dbIsSetTpAddress = false;

	/**
	 * Writes the address id into this node's own row; the SET value is parameter 1 and the WHERE
	 * id is parameter 2. A node not yet stored writes nothing until dbSaveTpAddress runs after its
	 * insert.
	 */
	private void dbSetTpAddress(ITpAddress tpAddress, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if (!tpAddress.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayArTpNode", "tpAddress", getNearestIdentifiableAsPath(), "ITpAddress"));
			}
			// After dbUnsetTpAddress clears this flag, a new address is always written.
			if (m_dbIsSetTpAddress) return;
			long otherId = tpAddress.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpNode_dbSetTpAddress");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("FlexrayArTpNode_dbSetTpAddress", accessor.createUpdateRow("SYS2_FlexrayArTpNode", "ID", null, new String[] { "FlexrayArTpNode_TpAddress_ID" }));
				}
				query.setLong(1, otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetTpAddress = true;
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetTpAddress(ITpAddress tpAddress) {
		// Reuses the statement cached for setting the column and binds SQL NULL; the flag is
		// cleared even when nothing is written.
		if (dbIsPersistent() && m_dbIsSetTpAddress) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpNode_dbSetTpAddress");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayArTpNode_dbSetTpAddress", accessor.createUpdateRow("SYS2_FlexrayArTpNode", "ID", null, new String[] { "FlexrayArTpNode_TpAddress_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTpAddress = false;
	}

	/**
	 * Slot 1 guards the address. The join of SYS2_TpAddress with the node table reads the address
	 * of every node that has one, and the pairs are spread to the cached nodes as in
	 * dbLoadConnector. This node's field is cleared first, so it ends up null when no row names
	 * it.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void dbLoadTpAddress(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
			List<String> dbLoadAttributesTpAddress = Arrays.asList("category", "uuid", "shortName", "tpAddress");
			PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpNode_dbLoadTpAddress");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("FlexrayArTpNode_dbLoadTpAddress", accessor.createSelectIdsFromJoin("SYS2_TpAddress", "ID", null, "SYS2_FlexrayArTpNode", "ID", "FlexrayArTpNode_TpAddress_ID", dbLoadAttributesTpAddress.toArray(new String [dbLoadAttributesTpAddress.size()])));
				}
				List<Pair<Long, ITpAddress>> referencedIds = new ArrayList<Pair<Long, ITpAddress>>();
				TpAddress.dbClassLoadTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, (List)referencedIds);
				m_tpAddress = null;
				boolean isDbClassLoadFlexrayArTpNode = false;
				for (Pair<Long, ? extends ITpAddress> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IFlexrayArTpNode other = (IFlexrayArTpNode)cache.getEntity(dbGetType(), id);
					if (other != null || isDbClassLoadFlexrayArTpNode) {
					} else {
						dbClassLoadFlexrayArTpNode(m_tresosDB, false);
						isDbClassLoadFlexrayArTpNode = true;
						other = (IFlexrayArTpNode)cache.getEntity(dbGetType(), id);
					}
					// The instanceof test also skips ids that are still not found after the full
					// node load.
					if (!(other instanceof FlexrayArTpNode)) continue;
					((FlexrayArTpNode)other).m_tpAddress = (ITpAddress)referencedId.getLast();
					((FlexrayArTpNode)other).m_dbIsSetTpAddress = true;
				}
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Called by dbSave once the row exists; with no address set there is nothing to write.
	 */
	protected void dbSaveTpAddress(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_tpAddress == null) return;
		dbSetTpAddress(m_tpAddress, ref);
	}

	protected void setFlexrayArTpConfig_(IFlexrayArTpConfig flexrayArTpConfig) {
		setFlexrayArTpConfig(flexrayArTpConfig);
	}

	protected FlexrayArTpConfig getFlexrayArTpConfig_() {
		dbLoadFlexrayArTpConfig(false);
		return (FlexrayArTpConfig)m_flexrayArTpConfig;
	}

	@Override
	public void setFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig) throws TresosDBException {
		dbLoadFlexrayArTpConfig(false);
		// Same-instance calls return before the root check, so re-setting the current parent never
		// throws.
		if (m_flexrayArTpConfig == flexrayArTpConfig) return;
		checkSetFlexrayArTpConfig(flexrayArTpConfig);
 		nonRecursiveSetFlexrayArTpConfig(flexrayArTpConfig);
	}

	/**
	 * Public and without the root check. It detaches from the old config's node collection, then
	 * attaches to the new one. With null it also deletes this node through
	 * dbUnsetFlexrayArTpConfig and unbinds it.
	 */
	public void nonRecursiveSetFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig) throws TresosDBException {
		dbLoadFlexrayArTpConfig(false);
		if (m_flexrayArTpConfig == flexrayArTpConfig) return;
		IFlexrayArTpConfig old = m_flexrayArTpConfig;
		// Only the FlexrayArTpConfig implementation keeps a node collection to update; other
		// implementations are not told.
		if (old instanceof FlexrayArTpConfig) {
			((FlexrayArTpConfig)old).nonRecursiveRemoveTpNode(this);
		}
		if (flexrayArTpConfig == null) {
			m_flexrayArTpConfig = null;
			dbUnsetFlexrayArTpConfig(old);
			dbSetTresosDB(null);
		}
		// After a null argument the node has already been deleted and unbound, so this assignment
		// and the return that follows end the call.
		m_flexrayArTpConfig = flexrayArTpConfig;
		if (m_flexrayArTpConfig == null) return;
		if (m_flexrayArTpConfig instanceof FlexrayArTpConfig) {
			((FlexrayArTpConfig)m_flexrayArTpConfig).nonRecursiveAddTpNode(this);
		}
		// Passes the config's database binding, which is null for an unsaved config, to
		// dbSetTresosDB.
		dbSetTresosDB(m_flexrayArTpConfig.dbGetTresosDB());
		dbSetFlexrayArTpConfig(m_flexrayArTpConfig);
	}

	private void checkSetFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig) throws TresosDBException {
		if (flexrayArTpConfig == null) return;
		// A node that is stored but has no parent stays a root; it cannot be given a parent later.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Cross-database parents are refused only when both sides are bound.
		if (dbGetTresosDB() == null || flexrayArTpConfig.dbGetTresosDB() == null) return;
		if (dbGetTresosDB() != flexrayArTpConfig.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllFlexrayArTpConfig() throws TresosDBException {
		// With a parent set this ends in dbDelete; without one it returns at once.
		setFlexrayArTpConfig(null);
	}

	@Override
	public IFlexrayArTpConfig getFlexrayArTpConfig() throws TresosDBException {
		dbLoadFlexrayArTpConfig(false);
		return m_flexrayArTpConfig;
	}

	@Override
	public IFlexrayArTpConfig getValidFlexrayArTpConfig() throws TresosDBException {
		if (!isFlexrayArTpConfigValid()) throw newInvalidQueryException("FlexrayArTpConfig");
		return getFlexrayArTpConfig();
	}

	@Override
	public boolean isFlexrayArTpConfigValid() throws TresosDBException {
		// Triggers the lazy parent load as a side effect.
		return getFlexrayArTpConfig() != null;
	}

	@Override
	public boolean isFlexrayArTpConfigOptional() {
		return true;
	}

	private void dbSetFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig) throws TresosDBException {
		dbSetFlexrayArTpConfig(flexrayArTpConfig, DB_SAVE_BOTH);
	}

	private void dbSetFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, int ref) throws TresosDBException {
	}

	// a node without its parent config is removed from the database
	private void dbUnsetFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig) {
		// dbDelete clears the parent again, but the field is already null at this point, so that
		// inner call returns at once.
		dbDelete();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void dbLoadFlexrayArTpConfig(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 2 guards the parent. The select joins SYS2_TpConfig to the node table on
				// its FlexrayArTpConfig_TpNode_ID column for every node, and each pair sets the
				// parent of the node it names.
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesFlexrayArTpConfig = Arrays.asList("category", "uuid", "shortName");
					PreparedStatement query = accessor.getPreparedStatement("FlexrayArTpNode_dbLoadFlexrayArTpConfig");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("FlexrayArTpNode_dbLoadFlexrayArTpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_FlexrayArTpNode", "ID", "FlexrayArTpConfig_TpNode_ID", dbLoadAttributesFlexrayArTpConfig.toArray(new String [dbLoadAttributesFlexrayArTpConfig.size()])));
						}
						List<Pair<Long, IFlexrayArTpConfig>> referencedIds = new ArrayList<Pair<Long, IFlexrayArTpConfig>>();
						FlexrayArTpConfig.dbClassLoadFlexrayArTpConfig(m_tresosDB, query, dbLoadAttributesFlexrayArTpConfig, recurse, (List)referencedIds);
						// This node's parent is cleared before the pairs are applied, so a node
						// with no matching row ends up with no parent.
						m_flexrayArTpConfig = null;
						boolean isDbClassLoadFlexrayArTpNode = false;
						for (Pair<Long, ? extends IFlexrayArTpConfig> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IFlexrayArTpNode other = (IFlexrayArTpNode)cache.getEntity(dbGetType(), id);
							if (other != null || isDbClassLoadFlexrayArTpNode) {
							} else {
								dbClassLoadFlexrayArTpNode(m_tresosDB, false);
								isDbClassLoadFlexrayArTpNode = true;
								other = (IFlexrayArTpNode)cache.getEntity(dbGetType(), id);
							}
							if (!(other instanceof FlexrayArTpNode)) continue;
							((FlexrayArTpNode)other).m_flexrayArTpConfig = (IFlexrayArTpConfig)referencedId.getLast();
						}
						// The slot is set and clearShortNameCache runs only after a successful
						// load.
						cache.setLoaded(dbGetType(), 2);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveFlexrayArTpConfig(int ref) throws TresosDBException {
		// Nothing is written for an unstored node or one without a parent.
		if (!dbIsPersistent() || m_flexrayArTpConfig == null) return;
		dbSetFlexrayArTpConfig(m_flexrayArTpConfig, ref);
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three possible parent types, although modelGetParent consults only the
		// FlexrayArTpConfig.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IFlexrayArTpConfig.class);
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public IClassEntity modelGetParent() {
		// The lazy parent load may run here, so even a plain parent query can hit the database.
		IClassEntity parent = (IClassEntity)getFlexrayArTpConfig();
		if (parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Gives an unsaved node with a random UUID and no short name.
		return new FlexrayArTpNode();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Always null, whatever entity is passed.
		return null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean modelAcceptsChilds() {
		// Nodes have no children; every child query below throws for any name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// A switch with only a default throws CODE_INVALID_TYPE for every name; a null name throws
		// NullPointerException from the String switch.
		switch(name) {
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first call and then shared by every instance.
	 */
	private static List<String> s_modelReferenceNames = null;

	@SuppressWarnings({"unchecked", "rawtypes"})
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Only connector and tpAddress are named references; the parent config is reached
			// through modelGetParent instead.
			List<String> modelReferenceNames = Arrays.asList("connector", "tpAddress");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Connectors come first in set order, then the address if one is set; the unchecked cast
		// relies on the entities also being IClassEntity.
		results.addAll((Collection)getConnectors());
		if (getTpAddress() != null) results.add((IClassEntity)getTpAddress());
		return results;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Names other than connector and tpAddress throw CODE_INVALID_TYPE; connector may give
		// several entries, tpAddress at most one.
		switch(name) {
			case "connector": 
			{
				results.addAll((Collection)getConnectors());
				break;
			}

			case "tpAddress": 
			{
				if (getTpAddress() != null) results.add((IClassEntity)getTpAddress());
				break;
			}

			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Neither reference is ATP-splitable; any other name throws.
		switch(name) {
			case "connector": 
			{
				return false;
			}

			case "tpAddress": 
			{
				return false;
			}

			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Both references answer true; any other name throws.
		switch(name) {
			case "connector": 
			{
				return true;
			}

			case "tpAddress": 
			{
				return true;
			}

			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean modelIsReferenceOrdered(String name) {
		// Neither reference is ordered, which matches the LinkedHashSet and single field that hold
		// them.
		switch(name) {
			case "connector": 
			{
				return false;
			}

			case "tpAddress": 
			{
				return false;
			}

			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// The type is checked before delegating; a tpAddress reference replaces any address
		// already set instead of adding a second one.
		switch(name) {
			case "connector": 
			{
				if (!(ref instanceof IFlexrayCommunicationConnector)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayCommunicationConnector.class.getSimpleName());
				}
				addConnector((IFlexrayCommunicationConnector)ref);
				break;
			}

			case "tpAddress": 
			{
				if (!(ref instanceof ITpAddress)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
				}
				setTpAddress((ITpAddress)ref);
				break;
			}

			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "connector": 
			{
				if (!(ref instanceof IFlexrayCommunicationConnector)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayCommunicationConnector.class.getSimpleName());
				}
				// Goes through removeConnector, so a connector not in the set is ignored.
				removeConnector((IFlexrayCommunicationConnector)ref);
				break;
			}

			case "tpAddress": 
			{
				if (!(ref instanceof ITpAddress)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
				}
				// Clears the current address even when ref is a different ITpAddress; only its
				// type is checked.
				setTpAddress(null);
				break;
			}

			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// tpAddress holds one value and connector holds many.
		switch(name) {
			case "connector": 
			{
				return false;
			}

			case "tpAddress": 
			{
				return true;
			}

			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings({"unchecked", "rawtypes"})
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "connector": 
			{
				// Interface types are returned, matching the instanceof checks in
				// modelAddReference.
				return IFlexrayCommunicationConnector.class;
			}

			case "tpAddress": 
			{
				return ITpAddress.class;
			}

			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Same three names, in the same order, as the database columns and modelGetAttributes.
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		// The list is empty for an invalid attribute and has one element otherwise.
		switch(name) {
			case "category": 
			{
				if (isCategoryValid()) results.add(getCategory());
				break;
			}

			case "uuid": 
			{
				if (isUuidValid()) results.add(getUuid());
				break;
			}

			case "shortName": 
			{
				if (isShortNameValid()) results.add(getShortName());
				break;
			}

			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Invalid attributes are left out, so positions are not fixed: with category invalid the
		// result is [uuid, shortName].
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Values are cast to String, so a value of another type throws ClassCastException;
		// shortName goes through the overriding setShortName.
		switch(name) {
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored; the named attribute is simply marked invalid.
		switch(name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All three attributes hold one value; other names throw.
		switch(name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "category": 
			{
				return String.class;
			}

			case "uuid": 
			{
				return String.class;
			}

			case "shortName": 
			{
				return String.class;
			}

			default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the inherited checks and then the node-specific one. A null or
		// foreign verifier only adds a status entry, and only when a status object is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyFlexrayArTpNode(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpNode"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpNode"));
			}
		}
	}


	// AttributeDefinitions


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up in the registry by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayArTpNode");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayArTpNode", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An equal name, by reference or by equals, is a no-op, including null to null.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
		
		// The dbLoad check comes first, so reading a row does not trigger the parent lookup and
		// rename.
		if (!m_dbLoop) {
			IEntity parent = getFlexrayArTpConfig();
			if (parent != null) {
				// A parent that is not a FlexrayArTpConfig cannot keep its naming in step, so the
				// rename is refused.
				if (!(parent instanceof FlexrayArTpConfig)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlexrayArTpConfig.class.getSimpleName());
				}
				// The parent's renameTpNode runs before the local name changes, both under the
				// parent's monitor, so the two names change together.
				synchronized (parent) {
					((FlexrayArTpConfig)parent).renameTpNode(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		
		// Reached during dbLoad or when there is no parent; only the inherited setter runs.
		super.setShortName(shortName);
	}

}

/*
 * Maps LinTpNode entities to rows of SYS2_LinTpNode and exposes them through the generic model API
 * of attribute and reference names. Static loaders run prepared queries, turn each row into one
 * cached instance per id, and can resolve the connector, address and parent-config links for all
 * nodes in one join query, marking each link done in a numbered slot of the shared
 * PersistentEntityCache. Four optional scalar values keep their validity in bits of m_validMask.
 * Each setter calls dbSave, which writes only for a stored node and not while dbLoad runs. Link
 * setters keep foreign-key columns in step through m_dbIsSet flags, and clearing the parent config
 * deletes the node's row.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LinTpNode extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ILinTpNode, IConstants, IModelElementNames {
	/**
	 * Bit flags telling which optional scalars hold a value: 1 is p2Timing, 2 is p2Max, 4 is
	 * maxNumberOfRespPendingFrames and 8 is dropNotRequestedNad. For example a mask of 5 (binary
	 * 0101) marks p2Timing and maxNumberOfRespPendingFrames valid, while p2Max and
	 * dropNotRequestedNad read as unset. It starts at 0, so a new node has all four unset.
	 */
	private long m_validMask = 0;

	/**
	 * Reports the public interface type, while dbGetType below returns the implementation class
	 * that keys the entity cache and its loaded-slot flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ILinTpNode.class;
	}

	public Class<?> dbGetType() {
		return LinTpNode.class;
	}

	/**
	 * Loads every single attribute of the row with this id through the object's own query as soon
	 * as it exists; dbLoad throws if the id is negative.
	 */
	@Deprecated
	public LinTpNode(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the attributes from the current row of a result the caller has already positioned, so
	 * no extra query runs; attributes lists the column names in row order after the ID column.
	 */
	@Deprecated
	public LinTpNode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returning early for the same database skips whatever the base class does on reassignment;
	 * nonRecursiveSetLinTpConfig calls this every time a parent is set.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every node in the table. The ID-only select is created once under the name
	 * LinTpNode_selectIds and then reused from the accessor. Passing null attributes makes each
	 * new instance run its own attribute query.
	 */
	public static LinkedHashSet<ILinTpNode> dbClassLoadLinTpNode(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("LinTpNode_selectIds");
		if (selectIds == null) selectIds = accessor.createPreparedStatement("LinTpNode_selectIds", accessor.createSelectIds("SYS2_LinTpNode", "ID", null, null));

		return dbClassLoadLinTpNode(tresosDB, selectIds, null, recurse);
	}
	
	public static ILinTpNode dbClassLoadLinTpNode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this builds a new statement on each call instead of looking up
		// a stored one by name.
		PreparedStatement selectClassById = accessor.createPreparedStatement("LinTpNode_selectClassById", accessor.createSelectRowById("SYS2_LinTpNode", "ID", null, null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e1) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
			return null;
		}
		
		LinkedHashSet<ILinTpNode> loadedClasses = dbClassLoadLinTpNode(tresosDB, selectClassById, null, recurse);
		// For a single id the set holds at most one entry; an empty set, such as for an id with no
		// row, yields null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null; 
	}

	public static LinkedHashSet<ILinTpNode> dbClassLoadLinTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadLinTpNode(tresosDB, statement, attributes, recurse, null);
	}
		
	/**
	 * Shared loader behind the overloads: it runs the statement under the accessor lock, maps each
	 * row through the cache-aware factory and returns the nodes in row order. When referingIds is
	 * given, the query's last column is read as the id of the referring entity and paired with the
	 * loaded node; the dbLoad link methods of other classes rely on this. Errors are queued on the
	 * TresosDB instead of thrown, so callers get an empty or partial set.
	 */
	public static LinkedHashSet<ILinTpNode> dbClassLoadLinTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILinTpNode>> referingIds) {
		LinkedHashSet<ILinTpNode> classes = new LinkedHashSet<ILinTpNode>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException ex) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				
				if (result == null) return classes;
				
				// Because JDBC numbers columns from 1, the column count is also the index of the
				// last column; for example, with 9 columns the referrer id is read from column 9.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ILinTpNode o = dbClassLoadCreateClassLinTpNode(tresosDB, result, attributes);
					// A null means the row could not be read and its error is already queued, so
					// the row is skipped.
					if (o == null) continue;
					classes.add(o);
					
					// Pairs are added only for nodes kept in the set, in row order.
					if (referingIds != null) referingIds.add(new Pair<Long, ILinTpNode>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// Referenced entities are loaded only after the result is closed and the accessor lock
			// is released, so each dbLoadReferenced call runs its own queries.
			if (recurse) {
				for (ILinTpNode o : classes) ((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		}
		
		return classes;
	}

	public static LinkedHashMap<String, ILinTpNode> dbClassLoadIdentifiableLinTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableLinTpNode(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same flow as the set-returning loader, but keyed by short name. If two rows share a short
	 * name, the later node replaces the earlier value while the key keeps its first position, so
	 * the map can hold fewer nodes than there were rows.
	 */
	public static LinkedHashMap<String, ILinTpNode> dbClassLoadIdentifiableLinTpNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILinTpNode>> referingIds) {
		LinkedHashMap<String, ILinTpNode> classes = new LinkedHashMap<String, ILinTpNode>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException ex) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				
				if (result == null) return classes;

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ILinTpNode o = dbClassLoadCreateClassLinTpNode(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					
					if (referingIds != null) referingIds.add(new Pair<Long, ILinTpNode>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			if (recurse) {
				for (ILinTpNode o : classes.values()) ((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Returns the cached instance for the row's ID when there is one, so each database id maps to
	 * one object per accessor; otherwise it builds and registers a new one. Without an attribute
	 * list the new object queries its own row; with one it reads the current row of the shared
	 * result.
	 */
	private static ILinTpNode dbClassLoadCreateClassLinTpNode(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ILinTpNode o = (ILinTpNode) accessor.getPersistentEntityCache().getEntity(LinTpNode.class, id);
			
			if (o == null) {
				if (attributes == null)
					o = new LinTpNode(tresosDB, id);
				else
					o = new LinTpNode(tresosDB, id, result, attributes);
				
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Reads the seven single attributes into this object. When result or attributes is null it
	 * prepares, binds and executes its own by-id query and owns that result; otherwise it reads
	 * the caller's current row and leaves the cursor and its closing to the caller. Returns false
	 * when no row exists or when a SQL or database error was queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException { 
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		 
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
		synchronized(accessor) {
			boolean ownQuery = false;
		 	
			if (result == null || attributes == null) {
				ownQuery = true;
				// The statement is created once under LinTpNode_selectClassSingleAttributes and
				// reused; its column order follows attrs, which becomes the attribute list used
				// for the column indexes below.
				PreparedStatement stmnt = accessor.getPreparedStatement("LinTpNode_selectClassSingleAttributes"); String[] attrs = { "category", "uuid", "shortName", "p2Timing", "p2Max", "maxNumberOfRespPendingFrames", "dropNotRequestedNad" };
				 
				try { 
					if (stmnt == null) stmnt = accessor.createPreparedStatement("LinTpNode_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_LinTpNode", "ID", null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					// A missing row returns false without touching any field.
					result = accessor.executeQuery(stmnt); if (result == null || !result.next()) return false;
				} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false; 
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false; 
				} 
			}
			 
			int idx;
			 
			// m_dbLoop stays true while the setters run, so their dbSave calls return at once
			// instead of writing the row back; the finally block clears it even when reading
			// fails.
			try { m_dbLoop = true;
			// Column 1 holds the ID and JDBC numbers columns from 1, so an attribute at list index
			// i is column i + 2: category at index 0 is column 2, and dropNotRequestedNad at index
			// 6 is column 8.
			idx = attributes.indexOf("category") + 2; 
			// A column whose reported type is Types.NULL clears the valid flag instead of setting
			// a value; the same rule holds for each attribute below.
			if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx)); else setCategoryInvalid();
			 
			idx = attributes.indexOf("uuid") + 2; if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx)); else setUuidInvalid();
			 
			idx = attributes.indexOf("shortName") + 2; if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx)); else setShortNameInvalid();
			
			idx = attributes.indexOf("p2Timing") + 2; 
			if (result.getMetaData().getColumnType(idx) != Types.NULL) setP2Timing(result.getDouble(idx)); else setP2TimingInvalid();
			 
			idx = attributes.indexOf("p2Max") + 2; 
			if (result.getMetaData().getColumnType(idx) != Types.NULL) setP2Max(result.getDouble(idx)); else setP2MaxInvalid();
			
			idx = attributes.indexOf("maxNumberOfRespPendingFrames") + 2; 
			if (result.getMetaData().getColumnType(idx) != Types.NULL) setMaxNumberOfRespPendingFrames(result.getLong(idx)); else setMaxNumberOfRespPendingFramesInvalid();
			 
			idx = attributes.indexOf("dropNotRequestedNad") + 2; if (result.getMetaData().getColumnType(idx) != Types.NULL) setDropNotRequestedNad(result.getBoolean(idx)); else setDropNotRequestedNadInvalid();
			 
			// Only a result opened here is closed; a caller's result stays open for its remaining
			// rows.
			if (ownQuery) result.close();
		} 
		catch (SQLException ex) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())); return false; } 
		finally { m_dbLoop = false; } 
		 
		// Custom attributes are reset to null after a successful load.
		m_customAttributes = null; return true; } }

	/**
	 * Resolves the three links. Each runs one bulk query for all nodes unless the cache already
	 * marks that link's slot loaded.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadConnector(false);
		dbLoadTpAddress(false);
		dbLoadLinTpConfig(false);
	}
	
	/**
	 * Writes back only when this object is already stored; for a transient object the call does
	 * nothing, which is why the setters can call it every time.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves scalar columns, links or both, as chosen by the refs bits. On a first save with both
	 * bits, the row is inserted, its generated id is read back, custom attributes are saved, the
	 * object is cached and then the links are written. On later saves only the scalar columns are
	 * updated. Passing DB_SAVE_ASSOCIATIONS alone rewrites just the links and needs an existing
	 * id.
	 */
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// During dbLoad the setters call back here; returning keeps the row from being rewritten
		// while its values are still being read.
		if (m_dbLoop) return;
	
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// A stored object handed a database again is left alone unless only its links are to be
		// saved.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		// A null argument falls back to the current database; a non-null one is adopted, which is
		// how a first save binds the object.
		if (tresosDB == null) tresosDB = m_tresosDB; else m_tresosDB = tresosDB;
		
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the target database, because this row is written
		// there.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) 
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins an outer transaction when one is open; only a transaction begun here is committed
		// or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) accessor.beginTransaction();
			
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveConnector(DB_SAVE_ASSOCIATIONS);
				dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
				dbSaveLinTpConfig(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinTpNode_insertSingleAttributes");
					try { 
						if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("LinTpNode_insertSingleAttributes", accessor.createInsertRow("SYS2_LinTpNode", null, new String[] { "category", "uuid", "shortName", "p2Timing", "p2Max", "maxNumberOfRespPendingFrames", "dropNotRequestedNad" }));

						// Each of the seven parameters is bound as a value when its valid flag is
						// set, and otherwise as NULL of the column's SQL type, in attrs order.
						if (isCategoryValid()) insertSingleAttributes.setString(1, getCategory());
						else insertSingleAttributes.setNull(1, Types.VARCHAR);
						
						if (isUuidValid()) insertSingleAttributes.setString(2, getUuid());
						else insertSingleAttributes.setNull(2, Types.VARCHAR); 
						
						if (isShortNameValid()) insertSingleAttributes.setString(3, getShortName());
						else insertSingleAttributes.setNull(3, Types.VARCHAR); 

						if (isP2TimingValid()) insertSingleAttributes.setDouble(4, getP2Timing());
						else insertSingleAttributes.setNull(4, Types.DOUBLE);

						if (isP2MaxValid()) insertSingleAttributes.setDouble(5, getP2Max());
						else insertSingleAttributes.setNull(5, Types.DOUBLE);

						if (isMaxNumberOfRespPendingFramesValid()) insertSingleAttributes.setLong(6, getMaxNumberOfRespPendingFrames());
						else insertSingleAttributes.setNull(6, Types.INTEGER);
						
						if (isDropNotRequestedNadValid()) insertSingleAttributes.setBoolean(7, getDropNotRequestedNad());
						else insertSingleAttributes.setNull(7, Types.BOOLEAN);
						  

						// Exactly one inserted row is expected. Any other count queues an error
						// and returns before the commit, and the finally block then rolls back a
						// transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}

						// queryId supplies the id generated by the insert; from here on m_dbId is
						// non-negative, so later setter calls write through.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
						
					dbSaveCustomAttributes();
					// Registering in the cache only after the id is known lets loaders find this
					// instance by id instead of building a second one.
					accessor.getPersistentEntityCache().addEntity(this);
						
					// With DB_SAVE_BOTH the link columns are written right after the insert, now
					// that this row has an id to update.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveConnector(DB_SAVE_ASSOCIATIONS);
						dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
						dbSaveLinTpConfig(DB_SAVE_ASSOCIATIONS);
					}		
				}
				else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinTpNode_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("LinTpNode_updateSingleAttributes", accessor.createUpdateRow("SYS2_LinTpNode", "ID", null, new String[] { "category", "uuid", "shortName", "p2Timing", "p2Max", "maxNumberOfRespPendingFrames", "dropNotRequestedNad" }));
	
						if (isCategoryValid()) updateSingleAttributes.setString(1, getCategory());
						else updateSingleAttributes.setNull(1, Types.VARCHAR);
						
						if (isUuidValid()) updateSingleAttributes.setString(2, getUuid());
						else updateSingleAttributes.setNull(2, Types.VARCHAR); 

						if (isShortNameValid()) updateSingleAttributes.setString(3, getShortName());
						else updateSingleAttributes.setNull(3, Types.VARCHAR); 

						if (isP2TimingValid()) updateSingleAttributes.setDouble(4, getP2Timing());
						else updateSingleAttributes.setNull(4, Types.DOUBLE);

						if (isP2MaxValid()) updateSingleAttributes.setDouble(5, getP2Max());
						else updateSingleAttributes.setNull(5, Types.DOUBLE);

						if (isMaxNumberOfRespPendingFramesValid()) updateSingleAttributes.setLong(6, getMaxNumberOfRespPendingFrames());
						else updateSingleAttributes.setNull(6, Types.INTEGER);
						
						if (isDropNotRequestedNadValid()) updateSingleAttributes.setBoolean(7, getDropNotRequestedNad());
						else updateSingleAttributes.setNull(7, Types.BOOLEAN);
						
						// Parameter 8 binds the ID of the WHERE clause after the seven SET
						// columns, which follow the same order as the insert.
						updateSingleAttributes.setLong(8, m_dbId);
						  
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_LinTpNode"));
							return;
						}
					}
					catch(TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
				}
			}
			
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			// On any path that leaves a transaction begun here still open, such as an early return
			// or an exception, this rolls it back; it acts only while the accessor still reports
			// an open transaction.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes the row of a stored node after first clearing its links; a transient node is left
	 * untouched.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;
		
		unsetAllConnector();
		unsetAllTpAddress();
		// Clearing the parent goes through nonRecursiveSetLinTpConfig(null), whose
		// dbUnsetLinTpConfig calls dbDelete again. That inner call finds the parent field already
		// null, removes the row and resets m_tresosDB and m_dbId, and the check below then sees
		// this.
		unsetAllLinTpConfig();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) accessor.beginTransaction();
			
			try 
			{ 
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinTpNode_removeSingleAttributes");
				if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("LinTpNode_removeSingleAttributes", accessor.deleteRowById("SYS2_LinTpNode", "ID"));

				removeSingleAttributes.setLong(1, m_dbId); 

				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
			
			if (!hasTransaction) accessor.commitTransaction();
			
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		
		// The object leaves the cache and drops its database binding; m_dbId of -1 marks it
		// transient again, so later setters no longer write through.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Value of p2Timing; it has meaning only while bit 1 of m_validMask is set.
	 */
	protected double m_p2Timing;
	
	/**
	 * Stores the value, marks it valid and, for a stored node, writes the row through dbSave; if
	 * dbSave throws, the field has already changed.
	 */
	public synchronized void setP2Timing(double p2Timing) throws TresosDBException {
		m_p2Timing = p2Timing;
		m_validMask |= 1;
		dbSave();
	}
	
	/**
	 * Returns the field even when the value is unset, in which case it holds 0.0 or the last value
	 * set; getValidP2Timing throws instead.
	 */
	public synchronized double getP2Timing() {
		return m_p2Timing;
	}
	
	public synchronized double getValidP2Timing() throws TresosDBException {
		if (!isP2TimingValid()) throw newInvalidQueryException("P2Timing");
		return getP2Timing();
	}

	public synchronized boolean isP2TimingValid() {
		return (m_validMask & 1) == 1;
	}

	public synchronized boolean isP2TimingOptional() {
		return true;
	}

	/**
	 * Clears only bit 1 and keeps the stored number and the other three flags; the save then
	 * writes NULL into the column.
	 */
	public synchronized void setP2TimingInvalid() throws TresosDBException {
		m_validMask &= ~1;
		dbSave();
	}

	/**
	 * Value of p2Max, which has meaning only while bit 2 of m_validMask is set.
	 */
	protected double m_p2Max;
	
	/**
	 * Same pattern as p2Timing using bit 2; for example a mask of 1 becomes 3.
	 */
	public synchronized void setP2Max(double p2Max) throws TresosDBException {
		m_p2Max = p2Max;
		m_validMask |= 2;
		dbSave();
	}
	
	public synchronized double getP2Max() {
		return m_p2Max;
	}
	
	public synchronized double getValidP2Max() throws TresosDBException {
		if (!isP2MaxValid()) throw newInvalidQueryException("P2Max");
		return getP2Max();
	}

	public synchronized boolean isP2MaxValid() {
		return (m_validMask & 2) == 2;
	}

	public synchronized boolean isP2MaxOptional() {
		return true;
	}

	/**
	 * Clears bit 2 alone: a mask of 15 becomes 13.
	 */
	public synchronized void setP2MaxInvalid() throws TresosDBException {
		m_validMask &= ~2;
		dbSave();
	}

	/**
	 * Value of maxNumberOfRespPendingFrames, which has meaning only while bit 4 of m_validMask is
	 * set.
	 */
	protected long m_maxNumberOfRespPendingFrames;
	
	/**
	 * Bit 4 tracks this value; saves bind it with setLong, or as NULL of Types.INTEGER when it is
	 * unset.
	 */
	public synchronized void setMaxNumberOfRespPendingFrames(long maxNumberOfRespPendingFrames) throws TresosDBException {
		m_maxNumberOfRespPendingFrames = maxNumberOfRespPendingFrames;
		m_validMask |= 4;
		dbSave();
	}
	
	public synchronized long getMaxNumberOfRespPendingFrames() {
		return m_maxNumberOfRespPendingFrames;
	}
	
	public synchronized long getValidMaxNumberOfRespPendingFrames() throws TresosDBException {
		if (!isMaxNumberOfRespPendingFramesValid()) throw newInvalidQueryException("MaxNumberOfRespPendingFrames");
		return getMaxNumberOfRespPendingFrames();
	}

	public synchronized boolean isMaxNumberOfRespPendingFramesValid() {
		return (m_validMask & 4) == 4;
	}

	public synchronized boolean isMaxNumberOfRespPendingFramesOptional() {
		return true;
	}

	/**
	 * Clears bit 4 alone: a mask of 12 becomes 8.
	 */
	public synchronized void setMaxNumberOfRespPendingFramesInvalid() throws TresosDBException {
		m_validMask &= ~4;
		dbSave();
	}

	/**
	 * Value of dropNotRequestedNad, which has meaning only while bit 8 of m_validMask is set.
	 */
	protected boolean m_dropNotRequestedNad;
	
	/**
	 * Bit 8 tracks this flag. Because false is also a value that can be stored, only
	 * isDropNotRequestedNadValid tells set from unset.
	 */
	public synchronized void setDropNotRequestedNad(boolean dropNotRequestedNad) throws TresosDBException {
		m_dropNotRequestedNad = dropNotRequestedNad;
		m_validMask |= 8;
		dbSave();
	}
	
	public synchronized boolean getDropNotRequestedNad() {
		return m_dropNotRequestedNad;
	}
	
	public synchronized boolean getValidDropNotRequestedNad() throws TresosDBException {
		if (!isDropNotRequestedNadValid()) throw newInvalidQueryException("DropNotRequestedNad");
		return getDropNotRequestedNad();
	}

	public synchronized boolean isDropNotRequestedNadValid() {
		return (m_validMask & 8) == 8;
	}

	public synchronized boolean isDropNotRequestedNadOptional() {
		return true;
	}

	/**
	 * Clears bit 8 alone: a mask of 8 becomes 0, leaving every scalar unset.
	 */
	public synchronized void setDropNotRequestedNadInvalid() throws TresosDBException {
		m_validMask &= ~8;
		dbSave();
	}

	/**
	 * Used by newInstance. Only a fresh random UUID is set, so shortName stays unset and the node
	 * is not stored.
	 */
	protected LinTpNode() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects an empty short name through Assert before anything is set. The node has no parent
	 * yet, so setShortName skips the parent rename.
	 */
	public LinTpNode(final String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Cached link targets. For a stored node, each accessor first calls the matching dbLoad
	 * method, so null means no link rather than not yet read.
	 */
	private ICommunicationConnector m_connector = null;
	private ITpAddress m_tpAddress = null;
	private ILinTpConfig m_linTpConfig = null;

	protected void setConnector_(ICommunicationConnector connector) {
		setConnector(connector);
	}

	/**
	 * Internal accessor for callers that need the abstract connector type; it throws
	 * ClassCastException if the linked connector is some other implementation.
	 */
	protected AbstractCommunicationConnector getConnector_() {
		dbLoadConnector(false);
		checkConnector();
		return (AbstractCommunicationConnector) m_connector;
	}

	/**
	 * Loads the current link first so the identity check compares against the stored value. The
	 * old target's column is cleared before the new id is written, and both writes happen only for
	 * a stored node.
	 */
	public void setConnector(ICommunicationConnector connector) throws TresosDBException {
		dbLoadConnector(false);
		
		if (m_connector == connector) return;
		
		checkSetConnector(connector);
		
		if (m_connector != null) dbUnsetConnector(m_connector);
		m_connector = connector;
		if (m_connector != null) dbSetConnector(m_connector);
	}

	/**
	 * Accepts null and targets that are not yet in any database; only a target in another database
	 * than this node's is rejected.
	 */
	private void checkSetConnector(ICommunicationConnector connector) throws TresosDBException {
		if (connector == null) return;
		
		if (dbGetTresosDB() != null)
		{
			if (connector.dbGetTresosDB() == null) ;
			else if (dbGetTresosDB() != connector.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllConnector() throws TresosDBException {
		setConnector(null);
	}

	public ICommunicationConnector getConnector() throws TresosDBException {
		dbLoadConnector(false);
		
		checkConnector();
		
		return m_connector;
	}
	
	public ICommunicationConnector getValidConnector() throws TresosDBException {
		if (!isConnectorValid()) throw newInvalidQueryException("Connector");
		return getConnector();
	}

	public boolean isConnectorValid() throws TresosDBException {
		dbLoadConnector(false);
		
		checkConnector();
		return m_connector != null;
	}

	public boolean isConnectorOptional() {
		return true;
	}
	
	/**
	 * Drops a link whose target is no longer stored while this node still is, so the getters never
	 * return a removed entity.
	 */
	private void checkConnector() throws TresosDBException {
		if (dbIsPersistent() && m_connector != null && !m_connector.dbIsPersistent()) setConnector(null);
	}
	
	private void dbSetConnector(ICommunicationConnector connector) throws TresosDBException {
		dbSetConnector(connector, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the LinTpNode_Connector_ID column is known to hold the current target. It lets
	 * repeated saves skip the update and tells dbUnsetConnector whether there is anything to
	 * clear.
	 */
	private boolean m_dbIsSetConnector = false;
	
	/**
	 * Writes the target's id into this row's foreign-key column. The target must already be
	 * stored, or a TresosDBException is thrown. SQL failures are queued and leave the flag false,
	 * so a later save tries again.
	 */
	private void dbSetConnector(ICommunicationConnector connector, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				if (!connector.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpNode", "connector", getNearestIdentifiableAsPath(), "ICommunicationConnector"));
				
				if (!m_dbIsSetConnector) {
					long otherId = connector.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement("LinTpNode_dbSetConnector");

					try {
						if (query == null) query = accessor.createPreparedStatement("LinTpNode_dbSetConnector", accessor.createUpdateRow("SYS2_LinTpNode", "ID", null, new String[] { "LinTpNode_Connector_ID" }));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
							
						m_dbIsSetConnector = true;
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Binds NULL into the same named update statement that dbSetConnector uses. The flag is reset
	 * even for a transient node.
	 */
	private void dbUnsetConnector(ICommunicationConnector connector) {
		if (dbIsPersistent() && m_dbIsSetConnector) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("LinTpNode_dbSetConnector");
				
				try {
					if (query == null) query = accessor.createPreparedStatement("LinTpNode_dbSetConnector", accessor.createUpdateRow("SYS2_LinTpNode", "ID", null, new String[] { "LinTpNode_Connector_ID" }));

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				
				
			}
		}

		m_dbIsSetConnector = false;
	}

	/**
	 * Resolves this link for every LinTpNode with one join query instead of one per node. Slot 0
	 * of this class's loaded flags marks it done, so later calls return at once unless recurse
	 * forces a reload.
	 */
	protected void dbLoadConnector(boolean recurse) {
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				// Attribute columns read for each joined connector row and passed to the connector
				// loader in the same order.
				List<String> dbLoadAttributesConnector = Arrays.asList(new String[] { "category", "uuid", "shortName", "pncGatewayType", "createEcuWakeupSource", "dynamicPncToChannelMappingEnabled", "pncWakeupCanId", "pncWakeupCanIdMask", "pncWakeupDataMask", "pncWakeupDlc", "pncWakeupCanIdExtended", "wakeUpChannel", "nmReadySleepTime", "pncFilterDataMask", "initialNad", "scheduleChangeNextTimeBase", "ipV6PathMtuEnabled", "ipV6PathMtuTimeout", "maximumTransmissionUnit", "pncFilterDataMask", "neighborCacheSize", "pathMtuEnabled", "pathMtuTimeout" });
									
				PreparedStatement query = accessor.getPreparedStatement("LinTpNode_dbLoadConnector");
				try {
					if (query == null) query = accessor.createPreparedStatement("LinTpNode_dbLoadConnector", accessor.createSelectIdsFromJoin("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", "SYS2_LinTpNode", "ID", "LinTpNode_Connector_ID", dbLoadAttributesConnector.toArray(new String[dbLoadAttributesConnector.size()])));
					
					List<Pair<Long,ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long,ICommunicationConnector>>();
					AbstractCommunicationConnector.dbClassLoadAbstractCommunicationConnector(m_tresosDB, query, dbLoadAttributesConnector, recurse, referencedIds);
					
					// Only this instance is reset before the loop, so it ends as null when the
					// join returns no row for it.
					m_connector = null;
					boolean isDbClassLoadLinTpNode = false;
					for (Pair<Long,ICommunicationConnector> referencedId : referencedIds) {
						long id = referencedId.getFirst();

						ILinTpNode other = (ILinTpNode) cache.getEntity(dbGetType(), id);
						// A referring node missing from the cache triggers one full load of all
						// nodes; the flag limits this to once per call, and a node still missing
						// afterwards is skipped.
						if (other == null && !isDbClassLoadLinTpNode) {
							dbClassLoadLinTpNode(m_tresosDB, false);
							isDbClassLoadLinTpNode = true;
							other = (ILinTpNode) cache.getEntity(dbGetType(), id);
						}
						// Assigning the field and flag directly avoids setConnector, which would
						// write back the column that was just read.
						if (other instanceof LinTpNode) {
							((LinTpNode)other).m_connector = referencedId.getLast();
							((LinTpNode)other).m_dbIsSetConnector = true;
						}
					}
								
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				}
			}
		}
	}

	/**
	 * Rewrites the link of a stored node; while m_dbIsSetConnector is already true, nothing is
	 * written.
	 */
	protected void dbSaveConnector(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_connector != null) {
			dbSetConnector(m_connector, ref);
		}
	}

	protected void setTpAddress_(ITpAddress tpAddress) {
		setTpAddress(tpAddress);
	}

	protected TpAddress getTpAddress_() {
		dbLoadTpAddress(false);
		checkTpAddress();
		return (TpAddress) m_tpAddress;
	}

	/**
	 * Same flow as setConnector, kept in the LinTpNode_TpAddress_ID column.
	 */
	public void setTpAddress(ITpAddress tpAddress) throws TresosDBException {
		dbLoadTpAddress(false);
		
		if (m_tpAddress == tpAddress) return;
		
		checkSetTpAddress(tpAddress);
		
		if (m_tpAddress != null) dbUnsetTpAddress(m_tpAddress);
		m_tpAddress = tpAddress;
		if (m_tpAddress != null) dbSetTpAddress(m_tpAddress);
	}

	private void checkSetTpAddress(ITpAddress tpAddress) throws TresosDBException {
		if (tpAddress == null) return;
		
		if (dbGetTresosDB() != null)
		{
			if (tpAddress.dbGetTresosDB() == null) ;
			else if (dbGetTresosDB() != tpAddress.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTpAddress() throws TresosDBException {
		setTpAddress(null);
	}

	public ITpAddress getTpAddress() throws TresosDBException {
		dbLoadTpAddress(false);
		
		checkTpAddress();
		
		return m_tpAddress;
	}
	
	public ITpAddress getValidTpAddress() throws TresosDBException {
		if (!isTpAddressValid()) throw newInvalidQueryException("TpAddress");
		return getTpAddress();
	}

	public boolean isTpAddressValid() throws TresosDBException {
		dbLoadTpAddress(false);
		
		checkTpAddress();
		return m_tpAddress != null;
	}

	public boolean isTpAddressOptional() {
		return true;
	}
	
	private void checkTpAddress() throws TresosDBException {
		if (dbIsPersistent() && m_tpAddress != null && !m_tpAddress.dbIsPersistent()) setTpAddress(null);
	}
	
	private void dbSetTpAddress(ITpAddress tpAddress) throws TresosDBException {
		dbSetTpAddress(tpAddress, DB_SAVE_BOTH);
	}
	
	/**
	 * True while LinTpNode_TpAddress_ID is known to hold the current address, so saves skip the
	 * update and unset knows whether to clear the column.
	 */
	private boolean m_dbIsSetTpAddress = false;
	
	/**
	 * As for the connector, the address must be stored before it can be linked; SQL failures are
	 * queued and leave the flag false.
	 */
	private void dbSetTpAddress(ITpAddress tpAddress, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				if (!tpAddress.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinTpNode", "tpAddress", getNearestIdentifiableAsPath(), "ITpAddress"));
				
				if (!m_dbIsSetTpAddress) {
					long otherId = tpAddress.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement("LinTpNode_dbSetTpAddress");

					try {
						if (query == null) query = accessor.createPreparedStatement("LinTpNode_dbSetTpAddress", accessor.createUpdateRow("SYS2_LinTpNode", "ID", null, new String[] { "LinTpNode_TpAddress_ID" }));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
							
						m_dbIsSetTpAddress = true;
					} catch (SQLException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}
	
	private void dbUnsetTpAddress(ITpAddress tpAddress) {
		if (dbIsPersistent() && m_dbIsSetTpAddress) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("LinTpNode_dbSetTpAddress");
				
				try {
					if (query == null) query = accessor.createPreparedStatement("LinTpNode_dbSetTpAddress", accessor.createUpdateRow("SYS2_LinTpNode", "ID", null, new String[] { "LinTpNode_TpAddress_ID" }));

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				
				
			}
		}

		m_dbIsSetTpAddress = false;
	}

	/**
	 * Uses slot 1 of the loaded flags. This join passes no type column, unlike the connector and
	 * config loads, and reads four address attributes per row.
	 */
	protected void dbLoadTpAddress(boolean recurse) {
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 1)) {
				List<String> dbLoadAttributesTpAddress = Arrays.asList(new String[] { "category", "uuid", "shortName", "tpAddress" });
									
				PreparedStatement query = accessor.getPreparedStatement("LinTpNode_dbLoadTpAddress");
				try {
					if (query == null) query = accessor.createPreparedStatement("LinTpNode_dbLoadTpAddress", accessor.createSelectIdsFromJoin("SYS2_TpAddress", "ID", null, "SYS2_LinTpNode", "ID", "LinTpNode_TpAddress_ID", dbLoadAttributesTpAddress.toArray(new String[dbLoadAttributesTpAddress.size()])));
					
					List<Pair<Long,ITpAddress>> referencedIds = new ArrayList<Pair<Long,ITpAddress>>();
					TpAddress.dbClassLoadTpAddress(m_tresosDB, query, dbLoadAttributesTpAddress, recurse, referencedIds);
					
					m_tpAddress = null;
					boolean isDbClassLoadLinTpNode = false;
					for (Pair<Long,ITpAddress> referencedId : referencedIds) {
						long id = referencedId.getFirst();

						ILinTpNode other = (ILinTpNode) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadLinTpNode) {
							dbClassLoadLinTpNode(m_tresosDB, false);
							isDbClassLoadLinTpNode = true;
							other = (ILinTpNode) cache.getEntity(dbGetType(), id);
						}
						// Direct assignment keeps the load from writing the column it just read.
						if (other instanceof LinTpNode) {
							((LinTpNode)other).m_tpAddress = referencedId.getLast();
							((LinTpNode)other).m_dbIsSetTpAddress = true;
						}
					}
								
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				}
			}
		}
	}

	protected void dbSaveTpAddress(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_tpAddress != null) {
			dbSetTpAddress(m_tpAddress, ref);
		}
	}

	protected void setLinTpConfig_(ILinTpConfig linTpConfig) {
		setLinTpConfig(linTpConfig);
	}

	/**
	 * No check for a removed target runs here, unlike the connector and address accessors.
	 */
	protected LinTpConfig getLinTpConfig_() {
		dbLoadLinTpConfig(false);
		return (LinTpConfig) m_linTpConfig;
	}

	/**
	 * Validation runs only in this entry point; the public nonRecursiveSetLinTpConfig below skips
	 * it.
	 */
	public void setLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException {
		dbLoadLinTpConfig(false);
		
		if (m_linTpConfig == linTpConfig) return;
		
		checkSetLinTpConfig(linTpConfig);
		
		nonRecursiveSetLinTpConfig(linTpConfig);
	}

	/**
	 * Moves the node between parent configs without the configs calling back: the old config drops
	 * the node, the new one adds it, and the node adopts the new config's database.
	 */
	public void nonRecursiveSetLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException {
		dbLoadLinTpConfig(false);
		
		if (m_linTpConfig == linTpConfig) return;
		
		ILinTpConfig old = m_linTpConfig;
		
		if (old instanceof LinTpConfig) ((LinTpConfig) old).nonRecursiveRemoveTpNode(this);
		
		// Clearing the parent deletes this node's row through dbUnsetLinTpConfig and detaches it
		// from its database. Because the field is already null, a setLinTpConfig(null) reached
		// again from dbDelete returns early.
		if (linTpConfig == null) {
			m_linTpConfig = null;
			dbUnsetLinTpConfig(old);
			dbSetTresosDB(null);
		}
				
		m_linTpConfig = linTpConfig;
		if (m_linTpConfig != null) {
			if (m_linTpConfig instanceof LinTpConfig) ((LinTpConfig) m_linTpConfig).nonRecursiveAddTpNode(this);
			dbSetTresosDB(m_linTpConfig.dbGetTresosDB());
			dbSetLinTpConfig(m_linTpConfig);
		}
	}

	/**
	 * For a node that is in a database but has no parent, any non-null config is rejected.
	 * Otherwise, as in the other checks, only a target in another database fails.
	 */
	private void checkSetLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException {
		if (linTpConfig == null) return;
		
		if (dbGetTresosDB() != null)
		{
			if (!modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			if (linTpConfig.dbGetTresosDB() == null) ;
			else if (dbGetTresosDB() != linTpConfig.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllLinTpConfig() throws TresosDBException {
		setLinTpConfig(null);
	}

	public ILinTpConfig getLinTpConfig() throws TresosDBException {
		dbLoadLinTpConfig(false);
		
		return m_linTpConfig;
	}
	
	public ILinTpConfig getValidLinTpConfig() throws TresosDBException {
		if (!isLinTpConfigValid()) throw newInvalidQueryException("LinTpConfig");
		return getLinTpConfig();
	}

	/**
	 * Goes through getLinTpConfig, so asking may run the config join query for a stored node.
	 */
	public boolean isLinTpConfigValid() throws TresosDBException {
		return getLinTpConfig() != null;
	}

	public boolean isLinTpConfigOptional() {
		return true;
	}
	
	private void dbSetLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException {
		dbSetLinTpConfig(linTpConfig, DB_SAVE_BOTH);
	}
	
	private void dbSetLinTpConfig(ILinTpConfig linTpConfig, int ref) throws TresosDBException {
	}
	
	/**
	 * Removing the parent link removes the whole node row, not just a column.
	 */
	private void dbUnsetLinTpConfig(ILinTpConfig linTpConfig) {
		dbDelete();
	}

	/**
	 * Uses slot 2 of the loaded flags. The join reads the link through LinTpConfig_TpNode_ID and
	 * only sets the field, as no column flag is kept for this link.
	 */
	protected void dbLoadLinTpConfig(boolean recurse) {
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 2)) {
				List<String> dbLoadAttributesLinTpConfig = Arrays.asList(new String[] { "category", "uuid", "shortName" });
									
				PreparedStatement query = accessor.getPreparedStatement("LinTpNode_dbLoadLinTpConfig");
				try {
					if (query == null) query = accessor.createPreparedStatement("LinTpNode_dbLoadLinTpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_LinTpNode", "ID", "LinTpConfig_TpNode_ID", dbLoadAttributesLinTpConfig.toArray(new String[dbLoadAttributesLinTpConfig.size()])));
					
					List<Pair<Long,ILinTpConfig>> referencedIds = new ArrayList<Pair<Long,ILinTpConfig>>();
					LinTpConfig.dbClassLoadLinTpConfig(m_tresosDB, query, dbLoadAttributesLinTpConfig, recurse, referencedIds);
					
					m_linTpConfig = null;
					boolean isDbClassLoadLinTpNode = false;
					for (Pair<Long,ILinTpConfig> referencedId : referencedIds) {
						long id = referencedId.getFirst();

						ILinTpNode other = (ILinTpNode) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadLinTpNode) {
							dbClassLoadLinTpNode(m_tresosDB, false);
							isDbClassLoadLinTpNode = true;
							other = (ILinTpNode) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof LinTpNode) {
							((LinTpNode)other).m_linTpConfig = referencedId.getLast();
						}
					}
								
					cache.setLoaded(dbGetType(), 2);
					
					// clear cached short name
					clearShortNameCache();
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
	}

	/**
	 * Delegates to dbSetLinTpConfig only for a stored node that has a parent config.
	 */
	protected void dbSaveLinTpConfig(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_linTpConfig != null) {
			dbSetLinTpConfig(m_linTpConfig, ref);
		}
	}

	/**
	 * Returns the three interface types reported as allowed parents of a node.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() { 
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ILinTpConfig.class }); 
	}

	/**
	 * Only the config link is consulted, so a node under no config reports no parent; for a stored
	 * node getLinTpConfig may query the database.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getLinTpConfig();
		if (parent != null) return parent; 
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Builds an empty node that carries only a random UUID, through the protected constructor.
	 */
	public IClassEntity newInstance() {
		return new LinTpNode();
	}
	
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * The node has no child roles. Each name-based child method below throws for any name, and a
	 * null name throws NullPointerException from the String switch.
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

	public Class<?> modelGetChildType(String name) {		
		
		switch (name) {
			
		default: 
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
	}
	/**
	 * Built on first use, then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;

	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					 "connector", "tpAddress" 
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}

	/**
	 * Each getter call checks for a removed target and may clear the link; repeated calls find the
	 * loaded flag set and skip the join.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		if (getConnector() != null) results.add((IClassEntity) getConnector());
		if (getTpAddress() != null) results.add((IClassEntity) getTpAddress());
		 
		return results;
	}

	/**
	 * Returns an empty list when the named link is unset and one entry otherwise; unknown names
	 * throw CODE_INVALID_TYPE.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name) {
		case "connector": if (getConnector() != null) results.add((IClassEntity) getConnector()); break;
		case "tpAddress": if (getTpAddress() != null) results.add((IClassEntity) getTpAddress()); break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
		
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) { 
		case "connector": return false; 
		case "tpAddress": return false; 
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
		 
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) { 
		case "connector": return true; 
		case "tpAddress": return true; 
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
		 
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) { 
		case "connector": return false; 
		case "tpAddress": return false; 
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		} 
		
	}

	/**
	 * Type-checks the target before delegating, so a wrong type throws CODE_INVALID_TYPE without
	 * changing the link.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) { 
		case "connector": 
			if (!(ref instanceof ICommunicationConnector)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			setConnector((ICommunicationConnector) ref); break; 
			
		case "tpAddress": 
			if (!(ref instanceof ITpAddress)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
			setTpAddress((ITpAddress) ref); break; 
			
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		} 
		 
	}

	/**
	 * The given ref is only type-checked; the current link is cleared whichever target it names.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) { 
		case "connector": 
			if (!(ref instanceof ICommunicationConnector)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			setConnector(null); break; 
			
		case "tpAddress": 
			if (!(ref instanceof ITpAddress)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
			setTpAddress(null); break; 
			
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		} 
		
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) { 
		case "connector": return true; 
		case "tpAddress": return true; 
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		} 
		 
	}

	public Class<?> modelGetReferenceType(String name) {		
		switch (name) {  
		case "connector": return ICommunicationConnector.class;
		case "tpAddress": return ITpAddress.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		} 
			
	}

	/**
	 * The name order matches the column order used by dbLoad and by the insert and update
	 * statements.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { 
				"category", "uuid", "shortName", "p2Timing", "p2Max", "maxNumberOfRespPendingFrames", "dropNotRequestedNad" 	 
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset value and one boxed value otherwise; unknown names throw.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {
		case "category": if (isCategoryValid()) results.add(getCategory()); break;
		case "uuid": if (isUuidValid()) results.add(getUuid()); break;
		case "shortName": if (isShortNameValid()) results.add(getShortName()); break;
			
		case "p2Timing": if (isP2TimingValid()) results.add(Double.valueOf(getP2Timing())); break;
			
		case "p2Max": if (isP2MaxValid()) results.add(Double.valueOf(getP2Max())); break;
			
		case "maxNumberOfRespPendingFrames": if (isMaxNumberOfRespPendingFramesValid()) results.add(Long.valueOf(getMaxNumberOfRespPendingFrames())); break;
			
		case "dropNotRequestedNad": if (isDropNotRequestedNadValid()) results.add(Boolean.valueOf(getDropNotRequestedNad())); break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		} 
		
		return results;
	}

	/**
	 * Values follow the attribute-name order but unset ones are left out, so list positions do not
	 * map to names.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
	
		if (isCategoryValid()) results.add(getCategory()); 
		if (isUuidValid()) results.add(getUuid()); 
		if (isShortNameValid()) results.add(getShortName());
		
		if (isP2TimingValid()) results.add(Double.valueOf(getP2Timing()));
		
		if (isP2MaxValid()) results.add(Double.valueOf(getP2Max()));
			
		if (isMaxNumberOfRespPendingFramesValid()) results.add(Long.valueOf(getMaxNumberOfRespPendingFrames()));
			
		if (isDropNotRequestedNadValid()) results.add(Boolean.valueOf(getDropNotRequestedNad()));
		
		return results;
	}

	/**
	 * The casts unbox the value, so a null for a numeric or boolean attribute throws
	 * NullPointerException and a wrong box type throws ClassCastException; each setter then saves
	 * a stored node.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category": setCategory((String) value); break;
		case "uuid": setUuid((String) value); break;
		case "shortName": setShortName((String) value); break;
		
		case "p2Timing": setP2Timing((Double) value); break;
			
		case "p2Max": setP2Max((Double) value); break;
			
		case "maxNumberOfRespPendingFrames": setMaxNumberOfRespPendingFrames((Long) value); break;
			
		case "dropNotRequestedNad": setDropNotRequestedNad((Boolean) value); break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		} 
		 
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked unset.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		
		switch (name) {
		case "category": setCategoryInvalid(); break;
		case "uuid": setUuidInvalid(); break;
		case "shortName": setShortNameInvalid(); break;
		
		case "p2Timing": setP2TimingInvalid(); break;
			
		case "p2Max": setP2MaxInvalid(); break;
			
		case "maxNumberOfRespPendingFrames": setMaxNumberOfRespPendingFramesInvalid(); break;
			
		case "dropNotRequestedNad": setDropNotRequestedNadInvalid(); break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		} 
		
	}

	public boolean modelIsSingleValueAttribute(String name) {
		
		switch (name) {
		case "category": return true;
		case "uuid": return true;
		case "shortName": return true;
			
		case "p2Timing": return true;
			
		case "p2Max": return true;
			
		case "maxNumberOfRespPendingFrames": return true;
			
		case "dropNotRequestedNad": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		} 
	}

	/**
	 * Numeric and boolean attributes report primitive classes, while modelGetAttribute returns
	 * boxed values.
	 */
	public Class<?> modelGetAttributeType(String name) {
		
		switch (name) {
		case "category": return String.class;
		case "uuid": return String.class;
		case "shortName": return String.class;
			
		case "p2Timing": return double.class;
			
		case "p2Max": return double.class;
			
		case "maxNumberOfRespPendingFrames": return long.class;
			
		case "dropNotRequestedNad": return boolean.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		} 
	}


	/**
	 * Only AbstractVerifier subclasses run checks: the base identifiable checks first, then the
	 * node-specific ones. A null or other verifier only adds a status entry, and only when status
	 * is not null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyLinTpNode(this, status);
		}
		else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpNode"));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpNode"));
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name LinTpNode.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinTpNode");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinTpNode", attributeName);
	}

	/**
	 * Lets the parent config handle the rename through renameTpNode before the field changes, with
	 * both steps under the parent's lock. While dbLoad runs, m_dbLoop skips the parent lookup,
	 * which would otherwise query the config link mid-load. Equal names, including two nulls,
	 * return without effect.
	 */
	public void setShortName(final String shortName) throws TresosDBException {
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
		if (!m_dbLoop) {
			IEntity parent = getLinTpConfig();
			if (parent != null) {
				// A parent of any other ILinTpConfig implementation cannot take the rename, so
				// this throws CODE_INVALID_TYPE.
				if (!(parent instanceof LinTpConfig)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + LinTpConfig.class.getSimpleName());
				synchronized (parent) {
					((LinTpConfig) parent).renameTpNode(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		
		super.setShortName(shortName);
	}
}

/*
 * Represents one client id entry as a persistent model entity. Its four single-valued attributes
 * (category, uuid, shortName, clientId) live in fields and are mirrored into a row of
 * SYS2_ClientIdDefinition. The entity also links to one child operation reference and an optional
 * parent set. Static class loaders run a query, reuse instances from the accessor's
 * PersistentEntityCache or create and register new ones, and can also return the referring id
 * found in each row's last column. References are loaded lazily for the whole class: the first
 * access fills the field on each owning instance named in one query and marks a per-type cache
 * slot as loaded. The clientId setters write through dbSave once the entity is persistent, the
 * m_dbLoop flag suppresses writes and parent renames during loading, and most SQL failures are
 * queued on the TresosDB with queueError rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.OperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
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

public class ClientIdDefinition extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IClientIdDefinition, IConstants, IModelElementNames {
	/**
	 * Client id value; null means the attribute is invalid, which is exactly what isClientIdValid
	 * tests. It is stored as the Numerical's string form in the clientId column.
	 */
	protected Numerical m_clientId;

	
	/*
	 * Constructors
	 */

	protected ClientIdDefinition() {
		// Used by newInstance; assigns only a fresh random UUID and leaves the short name unset.
		setUuid(UUID.randomUUID().toString());
	}

	public ClientIdDefinition(String shortName) {
		// An empty short name fails this assertion before any field or UUID is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IClientIdDefinition.class;
	}

	/**
	 * The concrete class is the key used for the PersistentEntityCache and its loaded flags (see
	 * dbClassLoadCreateClassClientIdDefinition and the dbLoad* reference loaders), while
	 * getClassType above reports the public interface.
	 */
	@Override
	public Class<?> dbGetType() {
		return ClientIdDefinition.class;
	}
	
	/**
	 * @deprecated Constructor for internal usage only
	 */
	@Deprecated
	public ClientIdDefinition(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the row immediately with its own query. dbLoad throws if the id is negative, and
		// returns false with the fields left unset when no row matches.
		dbLoad();
	}

	/**
	 * @deprecated Constructor for internal usage only
	 */
	@Deprecated
	public ClientIdDefinition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Takes the attribute values from the row the ResultSet currently points at, so the caller
		// must already have advanced it. The position of each name in attributes decides which
		// column is read.
		dbLoad(result, attributes);
	}
	
	/**
	 * Moves this entity to another TresosDB via the base class and then carries the child
	 * operation reference along. The field is read directly, so an operation reference that was
	 * never loaded is not touched. Nothing changes when the database is the same.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
		if (m_clientServerOperation != null)
			((AbstractARObject)m_clientServerOperation).dbSetTresosDB(tresosDB);
	}
	
	
	
	/**
	 * Loads every row of SYS2_ClientIdDefinition. The select-ids statement is cached in the
	 * accessor under a fixed name and built only on first use, the pattern most named statements
	 * in this class follow.
	 */
	public static LinkedHashSet<IClientIdDefinition> dbClassLoadClientIdDefinition(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ClientIdDefinition_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ClientIdDefinition_selectIds",
					accessor.createSelectIds("SYS2_ClientIdDefinition", "ID", null, null));
		}
		// A null attribute list makes each newly created instance load itself with its own select.
		return dbClassLoadClientIdDefinition(tresosDB, selectIds, null, recurse);		
	}

	/**
	 * Loads a single definition by database id. Returns it, or null when no row matched or the id
	 * could not be bound.
	 */
	public static IClientIdDefinition dbClassLoadClientIdDefinition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other lookups, this statement is created on every call rather than fetched
		// from the accessor first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ClientIdDefinition_selectClassById",
					accessor.createSelectRowById("SYS2_ClientIdDefinition", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IClientIdDefinition> loadedClasses = dbClassLoadClientIdDefinition(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded instance, or null when nothing was loaded.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;		
	}

	public static LinkedHashSet<IClientIdDefinition> dbClassLoadClientIdDefinition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadClientIdDefinition(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core class loader: runs the statement under the accessor lock and returns instances in row
	 * order. When referingIds is given, each row's last column is read as the id of the entity
	 * that refers to it and paired with the loaded instance. The reference loaders in this class
	 * use the same pairing, through the loaders of the referenced classes, to map rows back to
	 * their owners.
	 */
	public static LinkedHashSet<IClientIdDefinition> dbClassLoadClientIdDefinition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientIdDefinition>> referingIds) {
		LinkedHashSet<IClientIdDefinition> classes = new LinkedHashSet<IClientIdDefinition>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reads and writes on this accessor are serialised on the accessor object itself, so
			// no other query runs on it while this cursor is iterated.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query yields an empty set rather than an exception; the error is
					// visible only through the queued status.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is needed only to locate the referring id, so metadata is read
				// only when referingIds is supplied.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IClientIdDefinition o = dbClassLoadCreateClassClientIdDefinition(tresosDB, result, attributes);
					// A row whose id could not be read produces null and is skipped instead of
					// ending the loop.
					if (o == null) {
						continue;
					}
					// Cached instances are reused, so two rows with the same id give the same
					// object, and the set keeps it at its first position.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IClientIdDefinition>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the lock block ends, with one dbLoadReferenced
			// call per loaded instance.
			if (recurse) {
				for (IClientIdDefinition o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	
	
	public static LinkedHashMap<String, IClientIdDefinition> dbClassLoadIdentifiableClientIdDefinition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableClientIdDefinition(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set variant, but keyed by short name. Rows sharing a short name overwrite each
	 * other. For example, with row A named 'x' then row B named 'x', the map holds only B under
	 * 'x', at the position where 'x' was first inserted. Only B is reloaded when recurse is set,
	 * while referingIds still receives both pairs.
	 */
	public static LinkedHashMap<String, IClientIdDefinition> dbClassLoadIdentifiableClientIdDefinition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientIdDefinition>> referingIds) {
		LinkedHashMap<String, IClientIdDefinition> classes = new LinkedHashMap<String, IClientIdDefinition>();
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IClientIdDefinition o = dbClassLoadCreateClassClientIdDefinition(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IClientIdDefinition>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IClientIdDefinition o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	
	
	/**
	 * Returns the cached instance for the row's id, or builds one and registers it, so the loaders
	 * above hand out one object per database id within an accessor.
	 */
	private static IClientIdDefinition dbClassLoadCreateClassClientIdDefinition(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		IClientIdDefinition o;
		try {
			// Column 1 is read as the row's database id.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
			o = (IClientIdDefinition) accessor
						.getPersistentEntityCache()
						.getEntity(ClientIdDefinition.class, id);
			if (o == null) {
				// Without an attribute list, the new instance runs its own select. With one, it
				// reads the current row in place, which avoids a second query per row.
				if (attributes == null)
					o = new ClientIdDefinition(tresosDB, id);
				else 
					o = new ClientIdDefinition(tresosDB, id, result, attributes);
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
	 * Fills the four attributes either from a caller-supplied row or, when result or attributes is
	 * null, from a select it issues itself. Returns false when no row exists or SQL fails, and
	 * true once all fields are set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks a non-persistent entity; loading one is a parameter error that is
		// thrown rather than queued.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) { 
			
			boolean ownQuery = false;
			if ((result == null)||(attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ClientIdDefinition_selectClassSingleAttributes");
				// These names must match those looked up below. Positions are found with indexOf,
				// so a caller's list may order them differently.
				String[] attrs = {
						"category",
						"uuid",
						"shortName",
						"clientId",
						};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ClientIdDefinition_selectClassSingleAttributes", 
								accessor.createSelectRowById("SYS2_ClientIdDefinition", "ID", null, attrs));
					}
					// Replaces any caller-supplied list, because the columns now follow attrs.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The cursor is advanced here only for the query issued by this method; a
					// caller-supplied result must already be on its row.
					if ((result == null) || (!result.next()))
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
				// While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
				// rename, so the setters below only change fields and never write the row back.
				m_dbLoop = true;
				int idx;
				// Column 1 holds ID, so the attribute at list position i is read from column i +
				// 2. With the default list, category is column 2, uuid column 3, shortName column
				// 4 and clientId column 5.
				idx = attributes.indexOf("category") + 2;
				// A column whose reported type is Types.NULL makes the attribute invalid instead
				// of setting it.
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

				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes.indexOf("clientId") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// clientId is stored as text and parsed back with Numerical.valueOf, matching
					// the toString written by dbSave.
					setClientId(Numerical.valueOf(result.getString(idx)));
				} else {
					setClientIdInvalid();
				}

				// Only a result opened here is closed; a caller's ResultSet stays open for its
				// further rows.
				if (ownQuery)
					result.close();
				
			} catch (SQLException e) { 
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false; 
			} finally {
				// Reset in finally, so a failed load does not leave later setters unable to save.
				m_dbLoop = false;
			}
			// Clears the in-memory custom attributes once the fields have loaded.
			m_customAttributes = null;
		}
		
		return true;
	}

	/**
	 * Triggers both lazy reference loaders. With recurse false, each one does nothing once its
	 * class-wide loaded flag is set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
			dbLoadClientServerOperation(false);
			dbLoadClientIdDefinitionSet(false);
	}
	
	/**
	 * Write-through entry used by the setters. Only a persistent entity is saved, and passing a
	 * null TresosDB sends it down the update branch of dbSave(TresosDB, int).
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB != null) && (m_dbId >= 0))
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves the entity and its associations into the given database. An entity that is already
	 * persistent is left unchanged by this call.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	// save this object and remaining references
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Ignores saves triggered by setters while dbLoad is filling the fields.
		if (m_dbLoop)
			return;
		
		// Saving cannot move a persistent entity to a different TresosDB.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An entity that is already persistent is not written again through this path unless only
		// references (refs == DB_SAVE_ASSOCIATIONS) are requested.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;
		
		// A null argument means the entity is saved where it is already stored. A non-null one
		// attaches the entity to that database before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity)modelGetParent(); 
		// The parent must live in the same database, so a set has to be saved before its members;
		// an entity without a parent passes.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the outermost caller owns the transaction. One is begun and committed here only if
		// none was open, so nested saves of children and references join the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction(); 
		try {
			if (!hasTransaction) 
				accessor.beginTransaction();
			
			// Association-only pass: it requires an existing row and writes just the reference
			// links.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) 
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveClientServerOperation(DB_SAVE_ASSOCIATIONS);
				dbSaveClientIdDefinitionSet(DB_SAVE_ASSOCIATIONS);
			} else {
				// First save: insert the row, take the generated id, then persist everything that
				// depends on that id.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientIdDefinition_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("ClientIdDefinition_insertSingleAttributes",
								accessor.createInsertRow("SYS2_ClientIdDefinition", null, new String[] {
									"category",
									"uuid",
									"shortName",
									"clientId",
									}));
						}
						// Each invalid attribute is written as SQL NULL, in the same column order
						// as the statement's name list.
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isClientIdValid()) {
							insertSingleAttributes.setString(4, getClientId().toString());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Anything other than exactly one inserted row queues an error and returns
						// before the commit, so the finally block rolls back a transaction begun
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id must be set before the custom attributes, the cache entry and
						// the child link, which all depend on it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// Saves the child operation reference and writes its link to this row. The
					// associations pass below writes the link again and lets the child save its
					// own associations.
					dbSaveClientServerOperation(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
										dbSaveClientServerOperation(DB_SAVE_ASSOCIATIONS);
										dbSaveClientIdDefinitionSet(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Existing row: all four attributes are rewritten in place, and references are
					// not touched on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientIdDefinition_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("ClientIdDefinition_updateSingleAttributes",
								accessor.createUpdateRow("SYS2_ClientIdDefinition", "ID", null, new String[] {
									"category",
									"uuid",
									"shortName",
									"clientId",
									}));
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isClientIdValid()) {
							updateSingleAttributes.setString(4, getClientId().toString());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Parameter 5 is the ID in the WHERE clause, after the four SET columns.
						updateSingleAttributes.setLong(5, m_dbId);
						// Zero updated rows means the row no longer exists; the error is queued
						// and the transaction begun here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ClientIdDefinition"));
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
			return;
		} finally {
			// Rolls back only a transaction this call began and did not commit, which covers every
			// early return and exception above.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		
		// The child link is cleared through the operation reference. The parent is cleared through
		// nonRecursiveSetClientIdDefinitionSet, whose dbUnsetClientIdDefinitionSet re-enters
		// dbDelete and completes the removal there when a parent was set.
		unsetAllClientServerOperation();
		unsetAllClientIdDefinitionSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are deleted before, and outside, the transaction that removes the row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction(); 
		try {
			if (!hasTransaction) 
				accessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientIdDefinition_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ClientIdDefinition_removeSingleAttributes",
						accessor.deleteRowById("SYS2_ClientIdDefinition", "ID"));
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
		// Cache removal and the reset of TresosDB and id happen even after a queued delete error,
		// so the object is transient afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}	
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/*
	 * Reference definitions.
	 */ 
	
	private IOperationInSystemInstanceRef m_clientServerOperation = null;
	
	/**
	 * Both references are resolved lazily by the dbLoad* methods below before the getters read
	 * them. On a transient entity, null simply means unset.
	 */
	private IClientIdDefinitionSet m_clientIdDefinitionSet = null;

	// attribute clientId
	
	@Override
	// set the clientId attribute 
	public synchronized void setClientId(Numerical clientId) throws TresosDBException {
		// Setting null has the same effect as setClientIdInvalid. A persistent entity writes its
		// row immediately through dbSave.
		m_clientId = clientId;
		dbSave();
	}
	
	
	
	// easy getter for the attribute clientId
	@Override
	public synchronized Numerical getClientId() {
		return m_clientId;
	}
	
	@Override
	public synchronized Numerical getValidClientId() throws TresosDBException {
		// Throws instead of returning null when the value is unset.
		if (!isClientIdValid())
			throw newInvalidQueryException("ClientId");
		return getClientId();
	}
	
	@Override
	public synchronized boolean isClientIdValid() {
		return (m_clientId != null);
	}
	
	@Override
	public synchronized boolean isClientIdOptional() {
		// Reported as mandatory; this does not stop the field from being null.
		return false;
	}

	@Override
	public synchronized void setClientIdInvalid() throws TresosDBException {
		// Clears the value and, for a persistent entity, writes NULL to the clientId column at
		// once.
		m_clientId = null;
		dbSave();
	}		
	// reference clientServerOperation
	
	// easy setter for the reference clientServerOperation	
	protected void setClientServerOperation_(IOperationInSystemInstanceRef clientServerOperation) {
		setClientServerOperation(clientServerOperation);
	}
	
	
	// direct getter of the clientServerOperation reference
	protected OperationInSystemInstanceRef getClientServerOperation_() {
		// Returns the implementation type, so any other IOperationInSystemInstanceRef
		// implementation fails the cast.
		dbLoadClientServerOperation(false);
		return (OperationInSystemInstanceRef)m_clientServerOperation;
	}
	
	
	// the link is set from the referenced side so that both directions stay consistent
	@Override
	public void setClientServerOperation(IOperationInSystemInstanceRef clientServerOperation) throws TresosDBException {
		// Loads first, so the identity check compares against the stored link rather than a
		// not-yet-loaded null.
		dbLoadClientServerOperation(false);
		if (m_clientServerOperation == clientServerOperation)
			return;
		
		checkSetClientServerOperation(clientServerOperation);
		// When clearing, the call goes to the currently linked operation reference, which is
		// non-null here because a null-to-null call returned above. When setting, it goes to the
		// new one.
		if (clientServerOperation == null)
			((OperationInSystemInstanceRef)m_clientServerOperation).nonRecursiveSetClientIdDefinition(null);
		else
			((OperationInSystemInstanceRef)clientServerOperation).nonRecursiveSetClientIdDefinition(this);
	}

	
	
	/**
	 * Updates only this side of the link; the caller keeps the other side consistent. A null
	 * argument clears the field without a database write. A non-null one writes this entity's id
	 * into the operation reference's row when persistent.
	 */
	public void nonRecursiveSetClientServerOperation(IOperationInSystemInstanceRef clientServerOperation) throws TresosDBException {
		dbLoadClientServerOperation(false);
		if (m_clientServerOperation == clientServerOperation)
			return;
		
		m_clientServerOperation = clientServerOperation;
		if (m_clientServerOperation != null)
			dbSetClientServerOperation(m_clientServerOperation);
		clearShortNameCache();
	}
	
	// check if we can add the new element
	private void checkSetClientServerOperation(IOperationInSystemInstanceRef clientServerOperation) throws TresosDBException {
		// Clearing the link needs no checks.
		if (clientServerOperation == null)
			return;
		IClassEntity parent = ((IClassEntity)clientServerOperation).modelGetParent();
			
		// Sanity Checks
		if (((IEntity) clientServerOperation).dbGetTresosDB() != null) {
			// An attached operation reference without a parent counts as a root and cannot become
			// a child.
			if (parent == null)
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both sides must share the TresosDB when both are attached; a detached side passes.
		if ((dbGetTresosDB() != null) && (((IEntity) clientServerOperation).dbGetTresosDB() != null) && (dbGetTresosDB() != ((IEntity) clientServerOperation).dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
		if (clientServerOperation instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)clientServerOperation);  
	}
	
	
	protected void unsetAllClientServerOperation() throws TresosDBException {
		// Used by dbDelete to break the child link before the row is removed.
		setClientServerOperation(null);
	}
	
	// easy getter for the reference clientServerOperation	
	@Override
	public IOperationInSystemInstanceRef getClientServerOperation() throws TresosDBException {
		dbLoadClientServerOperation(false);
		return m_clientServerOperation;
	}
	
	@Override
	public IOperationInSystemInstanceRef getValidClientServerOperation() throws TresosDBException {
		if (!isClientServerOperationValid())
			throw newInvalidQueryException("ClientServerOperation");
		return getClientServerOperation();
	}
	
	@Override
	public boolean isClientServerOperationValid() throws TresosDBException {
			dbLoadClientServerOperation(false);
		return (m_clientServerOperation != null);	
	}

	@Override
	public boolean isClientServerOperationOptional() {
		return false;
	}
	
	// set the reference to the db, no checking is done here
	private void dbSetClientServerOperation(IOperationInSystemInstanceRef clientServerOperation) throws TresosDBException {
		// Default mode saves a not-yet-persistent operation reference with both entity and
		// associations.
		dbSetClientServerOperation(clientServerOperation, DB_SAVE_BOTH);
	}

	// set the reference to the db, no checking is done here
	private void dbSetClientServerOperation(IOperationInSystemInstanceRef clientServerOperation, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Nothing happens for a transient entity; dbSave writes the link later. The referenced
			// element is saved first because its id is needed, and it is saved again in
			// association mode so that its own references are written.
			synchronized (accessor)	{
				// save the referenced element first if necessary
				if (!clientServerOperation.dbIsPersistent()) {
					((IPersistentEntity)clientServerOperation).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)clientServerOperation).dbSave(m_tresosDB, ref);
				}
				long otherId = clientServerOperation.dbGetId();
				
				// store this element's id in the referenced row
				PreparedStatement query = accessor.getPreparedStatement("ClientIdDefinition_dbSetClientServerOperation");
				try {
					if (query == null) 
						query = accessor.createPreparedStatement("ClientIdDefinition_dbSetClientServerOperation", 
								accessor.createUpdateRow("SYS2_OperationInSystemInstanceRef", "ID", null,
										new String[]{"OperationInSystemInstanceRef_ClientIdDefinition_ID"}));
					// Parameter 1 is the new link column value (this entity's id), and parameter 2
					// is the referenced row's ID in the WHERE clause.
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
	
	/**
	 * Class-wide lazy load of the operation-reference link, guarded by loaded slot 0 for this type
	 * in the entity cache. One query returns every operation reference together with the id of the
	 * definition it points to, and each owner's field is filled from those pairs.
	 */
	protected void dbLoadClientServerOperation(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)	{
				// With recurse false, the query runs once per cache, and later calls return the
				// in-memory field.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {	
					List<String> dbLoadAttributesClientServerOperation = Arrays.asList(
								new String[] {}
					);
					
					PreparedStatement query = accessor.getPreparedStatement("ClientIdDefinition_dbLoadClientServerOperation");
					try {
						if (query == null) 
							query = accessor.createPreparedStatement("ClientIdDefinition_dbLoadClientServerOperation", 
										accessor.createSelectRow("SYS2_OperationInSystemInstanceRef", "ID", null, "OperationInSystemInstanceRef_ClientIdDefinition_ID",
												dbLoadAttributesClientServerOperation.toArray(new String[dbLoadAttributesClientServerOperation.size()])));

						List<Pair<Long, IOperationInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IOperationInSystemInstanceRef>>();
						OperationInSystemInstanceRef.dbClassLoadOperationInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesClientServerOperation, recurse, referencedIds);
						// Cleared first, so this instance ends up null when no operation reference
						// points to it.
						m_clientServerOperation = null;
						boolean isDbClassLoadClientIdDefinition = false;
						for (Pair<Long, IOperationInSystemInstanceRef> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IClientIdDefinition other = (IClientIdDefinition) cache.getEntity(dbGetType(), id);
							// Owners missing from the cache trigger a single full load of all
							// definitions rather than one query per id. An id still missing after
							// that load is skipped.
							if ((other == null) && !isDbClassLoadClientIdDefinition) {
								dbClassLoadClientIdDefinition(m_tresosDB, false);
								isDbClassLoadClientIdDefinition = true;
								other = (IClientIdDefinition) cache.getEntity(dbGetType(), id);
							}
							// Assigns the field directly, bypassing the setters, so no save or
							// link write happens while loading.
							if (other instanceof ClientIdDefinition)
								 ((ClientIdDefinition)other).m_clientServerOperation = referencedId.getLast();
						}
						// Marked loaded after the pairs are applied, whether or not every owner
						// was found.
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
				}
			}
		}
	}
	
	protected void dbSaveClientServerOperation(int ref) throws TresosDBException {
			// Writes the current link only for a persistent entity whose field is set; the field
			// is read without loading it.
			if (dbIsPersistent() && (m_clientServerOperation != null))
				dbSetClientServerOperation(m_clientServerOperation, ref);
	}
		
	protected void setClientIdDefinitionSet_(IClientIdDefinitionSet clientIdDefinitionSet) {
			setClientIdDefinitionSet(clientIdDefinitionSet);
	}	
	
	// direct getter of the clientIdDefinitionSet reference
	protected ClientIdDefinitionSet getClientIdDefinitionSet_() {
		dbLoadClientIdDefinitionSet(false);
		return (ClientIdDefinitionSet)m_clientIdDefinitionSet;
	}
	

	
	@Override
	public void setClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
		// Loads first, so a parent that is not yet loaded does not compare equal to null.
		dbLoadClientIdDefinitionSet(false);
		
		if (m_clientIdDefinitionSet == clientIdDefinitionSet)
			return;

		checkSetClientIdDefinitionSet(clientIdDefinitionSet);
		nonRecursiveSetClientIdDefinitionSet(clientIdDefinitionSet);
	}	
	
	/**
	 * clientIdDefinitionSet is for internal use only and all references have to be managed by caller!
	 */
	public void nonRecursiveSetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
		// Handles both this side and the set's member list, using the set's non-recursive add and
		// remove, so no call comes back into this method.
		dbLoadClientIdDefinitionSet(false);
		
		if (m_clientIdDefinitionSet == clientIdDefinitionSet)
			return;
		
		IClientIdDefinitionSet old = m_clientIdDefinitionSet;
		// Only a ClientIdDefinitionSet instance has its member list updated here.
		if (old instanceof ClientIdDefinitionSet) {
			((ClientIdDefinitionSet)old).nonRecursiveRemoveClientIdDefinition(this);		
		}
		// Clearing the parent deletes this entity through dbUnsetClientIdDefinitionSet and
		// dbDelete, and then applies dbSetTresosDB(null).
		if (clientIdDefinitionSet == null) {
			m_clientIdDefinitionSet = null;
			dbUnsetClientIdDefinitionSet(old);
			dbSetTresosDB(null);
		}
			
		// Runs in both cases; with a null argument it reassigns null and the block below is
		// skipped.
		m_clientIdDefinitionSet = clientIdDefinitionSet;
		if (m_clientIdDefinitionSet != null) {
			if (m_clientIdDefinitionSet instanceof ClientIdDefinitionSet) { 
				((ClientIdDefinitionSet)m_clientIdDefinitionSet).nonRecursiveAddClientIdDefinition(this); 
			} 
			// Joining a set attaches this entity to the set's database before the link is written.
			dbSetTresosDB(m_clientIdDefinitionSet.dbGetTresosDB());
			dbSetClientIdDefinitionSet(m_clientIdDefinitionSet);
		}
	}
	
	
	// check if we can add the new element
	private void checkSetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
		// Clearing the parent passes these checks.
		if (clientIdDefinitionSet == null) 
			return;

		// Sanity Checks
      	if ((dbGetTresosDB() != null) && !modelHasParent())
      		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      	// As with the child check, differing databases are rejected only when both sides are
      	// attached.
      	if ((dbGetTresosDB() != null) && (clientIdDefinitionSet.dbGetTresosDB() != null) && (dbGetTresosDB() != clientIdDefinitionSet.dbGetTresosDB()))
      		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
	}	
	
	
	
	
	/**
	 * Used by dbDelete; when a parent is set, this path itself deletes the entity.
	 */
	protected void unsetAllClientIdDefinitionSet() throws TresosDBException {
		setClientIdDefinitionSet(null);
	}
	
	
	// easy getter for the reference clientIdDefinitionSet
	@Override
	public IClientIdDefinitionSet getClientIdDefinitionSet() throws TresosDBException {
		dbLoadClientIdDefinitionSet(false);			
		return m_clientIdDefinitionSet;
	}
	
	@Override
	public IClientIdDefinitionSet getValidClientIdDefinitionSet() throws TresosDBException {
		if (!isClientIdDefinitionSetValid())
			throw newInvalidQueryException("ClientIdDefinitionSet");
		return getClientIdDefinitionSet();
	}
	
	@Override
	public boolean isClientIdDefinitionSetValid() throws TresosDBException {
		// Goes through the getter, so the parent is loaded before the test.
		return (getClientIdDefinitionSet() != null);	
	}

	@Override
	public boolean isClientIdDefinitionSetOptional() {
		// Optional, unlike the operation reference.
		return true;
	}
	
	// set the reference to the db, no checking is done here
	private void dbSetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException {
		dbSetClientIdDefinitionSet(clientIdDefinitionSet, DB_SAVE_BOTH);
	}

	// nothing is stored on this side of the reference
	private void dbSetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, int ref) throws TresosDBException {
	}

	
	/**
	 * Removing the parent removes this entity from the database; the argument is not used.
	 */
	private void dbUnsetClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) {
		dbDelete();
	}

	
	/**
	 * Same class-wide scheme as the operation-reference loader, using slot 1 and a join between
	 * the set and definition tables. Each result pair gives a set together with the id of one of
	 * its member definitions.
	 */
	protected void dbLoadClientIdDefinitionSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)	{
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {	
					// The sets are loaded with these three attributes read from the joined rows.
					List<String> dbLoadAttributesClientIdDefinitionSet = Arrays.asList(
								new String[] {"category", "uuid", "shortName"}
					);
					
					PreparedStatement query = accessor.getPreparedStatement("ClientIdDefinition_dbLoadClientIdDefinitionSet");
					try {
						if (query == null) 
							query = accessor.createPreparedStatement("ClientIdDefinition_dbLoadClientIdDefinitionSet", 
										accessor.createSelectIdsFromJoin("SYS2_ClientIdDefinitionSet", "ID", null, 
												"SYS2_ClientIdDefinition", "ID", "ClientIdDefinitionSet_ClientIdDefinition_ID",  
												dbLoadAttributesClientIdDefinitionSet.toArray(new String[dbLoadAttributesClientIdDefinitionSet.size()])));

						List<Pair<Long, IClientIdDefinitionSet>> referencedIds = new ArrayList<Pair<Long, IClientIdDefinitionSet>>();
						ClientIdDefinitionSet.dbClassLoadClientIdDefinitionSet(m_tresosDB, query, dbLoadAttributesClientIdDefinitionSet, recurse, referencedIds);
						// Cleared first, so this entity becomes parentless when no set lists it.
						// The loop handles missing owners the same way as the operation-reference
						// loader.
						m_clientIdDefinitionSet = null;
						boolean isDbClassLoadClientIdDefinition = false;
						for (Pair<Long, IClientIdDefinitionSet> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IClientIdDefinition other = (IClientIdDefinition) cache.getEntity(dbGetType(), id);
							if ((other == null) && !isDbClassLoadClientIdDefinition) {
								dbClassLoadClientIdDefinition(m_tresosDB, false);
								isDbClassLoadClientIdDefinition = true;
								other = (IClientIdDefinition) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ClientIdDefinition)
								 ((ClientIdDefinition)other).m_clientIdDefinitionSet = referencedId.getLast();
						}
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
				}
			}
		}
	}
	
	protected void dbSaveClientIdDefinitionSet(int ref) throws TresosDBException {
			if (dbIsPersistent() && (m_clientIdDefinitionSet != null))
				dbSetClientIdDefinitionSet(m_clientIdDefinitionSet, ref);
	}

	
	// define the allowed parent Types
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the parent types this entity may be placed under; modelGetParent resolves only the
		// set reference.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class,
			IClientIdDefinitionSet.class
			
		);
	}

	
	// get the parent of this element
	@Override
	public IClassEntity modelGetParent() {
			IClassEntity parent;
			if ((parent = (IClassEntity)getClientIdDefinitionSet()) != null) {
				return parent;
			}
		return null;
	}
	
	// checks if the element has a parent set
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	// create a new instance of this element
	@Override
	public IClassEntity newInstance() {
		// Returns a blank instance with a fresh UUID and no short name.
		return new ClientIdDefinition();
	}
	
	// get the name of this element when used in another element
	@Override
	public String modelGetName(IClassEntity entity) {
		// Names a child only by identity with the current operation reference. Any other entity,
		// including an equal but distinct object, yields null.
		if (entity instanceof IOperationInSystemInstanceRef) {
			if (getClientServerOperation() == entity)
				return "clientServerOperation";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
			return true;
	}

		private static List<String> s_modelChildNames = null;
		
		// get names of childs
		@Override
		public List<String> modelGetChildNames() {
			// Built on the first call and shared by all instances; callers cannot modify the list.
			if (s_modelChildNames == null) {
				List<String> modelChildNames = Arrays.asList(
						new String[] {
							"clientServerOperation",
						});
				s_modelChildNames = Collections.unmodifiableList(modelChildNames);
			}
			return s_modelChildNames;
		}
	
		// get all childs
		@Override
		public List<IClassEntity> modelGetChilds() {
			// Holds zero or one element, since the single child may be unset.
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			IClassEntity clientServerOperation = (IClassEntity)getClientServerOperation();
			if (clientServerOperation != null) results.add(clientServerOperation);
			return results;
		}
		
		// get all childs with the given name
		@Override
		public List<IClassEntity> modelGetChilds(String name) {
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			// 'clientServerOperation' is the only known child name. Any other name throws
			// TresosDBException, which is unchecked because these methods declare no throws
			// clause.
			switch (name) {
				case "clientServerOperation": {
					IClassEntity clientServerOperation = (IClassEntity)getClientServerOperation();
					if (clientServerOperation != null) results.add(clientServerOperation);
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
			return results;
		}
		
		// adds a element to the list with the given name
		@Override
		public void modelAddChild(String name, IClassEntity child) {
			switch (name) {
				case "clientServerOperation": {
					// Adding replaces any existing child, because the name maps to a single
					// reference.
					if (!(child instanceof IOperationInSystemInstanceRef)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IOperationInSystemInstanceRef.class.getSimpleName());
					}
					setClientServerOperation((IOperationInSystemInstanceRef)child);
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
		// removes the given element from the list with the given name
		@Override
		public void modelRemoveChild(String name, IClassEntity child) {
			switch (name) {
				case "clientServerOperation": {
					if (!(child instanceof IOperationInSystemInstanceRef)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IOperationInSystemInstanceRef.class.getSimpleName());
					}
					// Clears the link after the type check; the argument is not compared with the
					// current child.
					setClientServerOperation(null);
					break;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
		// checks if the list with the given name is single valued
		@Override
		public boolean modelIsSingleValueChild(String name) {
			switch (name) {
				case "clientServerOperation": {
					return true;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		// checks if this child is ATP splitable
		@Override
		public boolean modelIsChildAtpSplitable(String name) {
			switch (name) {
				case "clientServerOperation": {
					return false;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
		// checks if the list with the given name contains ordered elements
		@Override
		public boolean modelIsChildOrdered(String name) {
			switch (name) {
				case "clientServerOperation": {
					return false;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		// get the type of the elements contained in the list with the given name
		public Class<?> modelGetChildType(String name) {
			switch (name) {
				case "clientServerOperation": {
					return IOperationInSystemInstanceRef.class;
				}
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
				
	@Override
	public List<String> modelGetReferenceNames() {
		// No association references exist, so each reference method below returns an empty result
		// or throws for any name.
		return Collections.<String>emptyList();
	}

		public List<IClassEntity> modelGetReferences() {	
			List<IClassEntity> results = new LinkedList<IClassEntity>();
		
			return results;
		}

		
		@Override
		public List<IClassEntity> modelGetReferences(String name) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
		}

		
		@Override
		public boolean modelIsReferenceAtpSplitable(String name) {
			switch (name) {
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

		
		@Override
		public boolean modelIsReferenceAutosarOrig(String name) {
			switch (name) {
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

		
		@Override
		public boolean modelIsReferenceOrdered(String name) {
			switch (name) {
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

		
		// adds a element to the list with the given name
		@Override
		public void modelAddReference(String name, IClassEntity ref) {
			switch (name) {
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

		
		// removes the given element from the list with the given name
		@Override
		public void modelRemoveReference(String name, IClassEntity ref) {
			switch (name) {
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

		
		@Override
		public boolean modelIsSingleValueReference(String name) {
			switch (name) {
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

		
		private static List<String> s_modelAttributeNames = null;
		
		public Class<?> modelGetReferenceType(String name) {
			switch (name) {
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

		
	@Override
	public List<String> modelGetAttributeNames() {
		// Same lazy, shared-list pattern as the child names, in the column order used by the
		// insert and update statements.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					new String[] { 
							"category",
							"uuid",
							"shortName",
							"clientId",
						});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
					
	@Override
	public List<Object> modelGetAttribute(String name) {
			// Returns a list with one value, or an empty list when the attribute is invalid;
			// unknown names throw.
			List<Object> results = new LinkedList<Object>();
			switch (name) {
			case "category": {
						if (isCategoryValid())
							results.add(getCategory());
						break;				
					}
			case "uuid": {
						if (isUuidValid())
							results.add(getUuid());
						break;				
					}
			case "shortName": {
						if (isShortNameValid())
							results.add(getShortName());
						break;				
					}
			case "clientId": {
						if (isClientIdValid())
							results.add(getClientId());
						break;				
					}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		return results;
	}
		
	/**
	 * Values are added in name order but invalid ones are skipped, so positions line up with
	 * modelGetAttributeNames only when all four are valid. For example, with category unset, the
	 * first element is the uuid.
	 */
	public List<Object> modelGetAttributes() { 
			List<Object> results = new LinkedList<Object>();
				if (isCategoryValid())
					results.add(getCategory());
				if (isUuidValid())
					results.add(getUuid());
				if (isShortNameValid())
					results.add(getShortName());
				if (isClientIdValid())
					results.add(getClientId());
		return results;
	}
		
	/**
	 * The value is cast to the attribute's declared type, so a wrong type raises
	 * ClassCastException before any change. Setting clientId saves at once for a persistent
	 * entity.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category": {
				setCategory((String)value);
				break;
			}  
			case "uuid": {
				setUuid((String)value);
				break;
			}  
			case "shortName": {
				setShortName((String)value);
				break;
			}  
			case "clientId": {
				setClientId((Numerical)value);
				break;
			}  
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
			
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; each single-valued attribute is simply made invalid.
		switch (name) {
			case "category": {
				setCategoryInvalid();
				break;
			}
			case "uuid": {
				setUuidInvalid();
				break;
			}
			case "shortName": {
				setShortNameInvalid();
				break;
			}
			case "clientId": {
				setClientIdInvalid();
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
			
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category": {
				return true;
			}
			case "uuid": {
				return true;
			}
			case "shortName": {
				return true;
			}
			case "clientId": {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
			
	/**
	 * These types match the casts done in modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category": {
				return String.class;
			}
			case "uuid": {
				return String.class;
			}
			case "shortName": {
				return String.class;
			}
			case "clientId": {
				return Numerical.class;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}
	
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier instances can check this type. The base identifiable checks run
		// first, then the definition-specific ones, and with recursive set the child operation
		// reference is verified too.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyClientIdDefinition(this, status);
			if (recursive && (getClientServerOperation() != null))
				getClientServerOperation().verify(verifier, true, status);
		} else if (verifier == null) {
			// A missing or incompatible verifier is reported only through status, and nothing is
			// reported when status is null.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ClientIdDefinition.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ClientIdDefinition.class.getName()));
			}
		}
	}
	
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type under the entity
		// name used here.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientIdDefinition");
	}

	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientIdDefinition", attributeName);
	}
	
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// No-op when the name is unchanged, including null to null.
		if ((m_shortName == shortName) || ((m_shortName != null) && (m_shortName.equals(shortName))))
			return;
		
		// During dbLoad the parent is not consulted, so loading a name neither loads the parent
		// nor renames the entry in the set.
		if (!m_dbLoop) {
			IEntity parent = getClientIdDefinitionSet();
			if (parent != null) {
				// A parent of any other implementation is refused, because the rename goes through
				// ClientIdDefinitionSet.
				if (!(parent instanceof ClientIdDefinitionSet)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ClientIdDefinitionSet.class.getSimpleName());
				}
				
				// Locking the parent makes the set's rename and this field update one step for any
				// other code that also locks the set.
				synchronized(parent) {
					((ClientIdDefinitionSet)parent).renameClientIdDefinition(this,
							shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Without a parent, or while loading, the base setter applies the name directly.
		super.setShortName(shortName);
	}
	
}

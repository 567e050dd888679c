/*
 * Maps a mode declaration group prototype between memory and one row of the
 * SWC_ModeDeclarationGroupPrototype table. The row holds the category, short name and uuid
 * attributes and two links: a mandatory "type" reference to a mode declaration group and an
 * optional parent sender-receiver interface. Static dbClassLoad methods run a query under the
 * accessor's lock, reuse or create one instance per row id through the PersistentEntityCache, and
 * can collect (referring id, entity) pairs for association loaders. The lazy loaders dbLoadType
 * and dbLoadSenderReceiverInterface fill the link fields of every cached prototype at once, and
 * getters and setters call them first so they act on database state. dbSave inserts or updates the
 * row inside a transaction, clearing the parent deletes the row, and the model* methods expose
 * everything by attribute and reference name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
 * Acts as an IPersistentEntity, so the cache, save and delete paths can handle it, and as an
 * IIdentifiableClassEntity, so it can be read and edited through the name-based model* methods
 * further down.
 */
public class ModeDeclarationGroupPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IModeDeclarationGroupPrototype, IConstants, IModelElementNames {

	/**
	 * No short name is set here, only a fresh random uuid. newInstance uses this constructor, so
	 * the caller fills in the attributes afterwards.
	 */
	protected ModeDeclarationGroupPrototype() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty short name before anything is stored. Each new in-memory entity gets its
	 * own random uuid, and dbLoad later overwrites it for rows read from the database.
	 */
	public ModeDeclarationGroupPrototype(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
	    return IModeDeclarationGroupPrototype.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return ModeDeclarationGroupPrototype.class;
	}
	
	@Deprecated
	public ModeDeclarationGroupPrototype(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId  = id;
		dbLoad();
	}

	@Deprecated
	public ModeDeclarationGroupPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId  = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so the inherited logic runs only on a real
		// switch. nonRecursiveSetSenderReceiverInterface calls this with the parent's database on
		// every re-parent.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table. The id-only select is built once and kept under a fixed name
	 * in the accessor, so later calls reuse the prepared statement.
	 */
	public static LinkedHashSet<IModeDeclarationGroupPrototype> dbClassLoadModeDeclarationGroupPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_selectIds", accessor.createSelectIds("SWC_ModeDeclarationGroupPrototype", "ID", null, null));
		}
		return dbClassLoadModeDeclarationGroupPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the object according to the given id. May be null, if there is no entity with the given id or the id is not valid.
	 */
	public static IModeDeclarationGroupPrototype dbClassLoadModeDeclarationGroupPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// The statement selects the full row by ID. A bind failure queues a FAILED_SELECT error
		// and yields null, not an exception.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_selectClassById", accessor.createSelectRowById("SWC_ModeDeclarationGroupPrototype", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IModeDeclarationGroupPrototype> loadedClasses = dbClassLoadModeDeclarationGroupPrototype(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned. For an unknown id the set is empty and the
		// result is null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IModeDeclarationGroupPrototype> dbClassLoadModeDeclarationGroupPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referring-id list, so the extra last column is never read.
		return dbClassLoadModeDeclarationGroupPrototype(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IModeDeclarationGroupPrototype> dbClassLoadModeDeclarationGroupPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDeclarationGroupPrototype>> referingIds) {
		LinkedHashSet<IModeDeclarationGroupPrototype> classes = new LinkedHashSet<IModeDeclarationGroupPrototype>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The whole query and row iteration stay inside the accessor's monitor. No other
			// thread can then run a statement on the same accessor while this ResultSet is open.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is reported through the database's error queue, and the
					// caller gets an empty set instead of an exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;

				// When a referring-id list is wanted, the query has one extra column at the end
				// holding the id of the referring row. Its index is the column count, for example
				// 5 for ID plus three attributes plus the extra id. Otherwise -1 marks it unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IModeDeclarationGroupPrototype o = dbClassLoadCreateClassModeDeclarationGroupPrototype(tresosDB, result, attributes);
					// Rows whose entity could not be built are skipped, so the set holds only
					// loaded entities. The LinkedHashSet keeps query order, and a cached instance
					// returned twice appears once.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						// The pair links the referring row's id to this entity, and dbLoadType and
						// dbLoadSenderReceiverInterface use it to set their link fields.
						referingIds.add(new Pair<Long, IModeDeclarationGroupPrototype>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// References are loaded after the ResultSet is closed and outside the lock, so those
			// nested queries do not run while this result is still open.
			if(recurse) {
				for (IModeDeclarationGroupPrototype o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	public static LinkedHashMap<String, IModeDeclarationGroupPrototype> dbClassLoadIdentifiableModeDeclarationGroupPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableModeDeclarationGroupPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-returning loader, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IModeDeclarationGroupPrototype> dbClassLoadIdentifiableModeDeclarationGroupPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDeclarationGroupPrototype>> referingIds) {
		LinkedHashMap<String, IModeDeclarationGroupPrototype> classes = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IModeDeclarationGroupPrototype o = dbClassLoadCreateClassModeDeclarationGroupPrototype(tresosDB, result, attributes);
					if (o == null) continue;
					// Two rows with the same short name keep one map entry: the later entity
					// replaces the value, and the LinkedHashMap keeps the entry's first position.
					// Both pairs still go into referingIds.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IModeDeclarationGroupPrototype>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if(recurse) {
				for (IModeDeclarationGroupPrototype o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Column 1 of every row is the entity's ID. The cache is checked first so that each id maps to
	 * one Java object, and loading the same row twice returns the existing instance unchanged.
	 */
	private static IModeDeclarationGroupPrototype dbClassLoadCreateClassModeDeclarationGroupPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IModeDeclarationGroupPrototype o = (IModeDeclarationGroupPrototype) accessor.getPersistentEntityCache().getEntity(ModeDeclarationGroupPrototype.class, id);
			if(o == null) {
				// Without an attribute list the new object runs its own single-row query. With one
				// it reads from the current row, so the caller's result must already be on that
				// row.
				if (attributes == null) {
					o = new ModeDeclarationGroupPrototype(tresosDB, id);
				} else {
					o = new ModeDeclarationGroupPrototype(tresosDB, id, result, attributes);
				}
				// The new instance is registered before it is returned, so lookups made during
				// association loading find it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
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
	 * Either reads from a caller-supplied row or, when result or attributes is missing, runs its
	 * own query. The id must be set (not negative) and a TresosDB bound, otherwise it throws.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_selectClassSingleAttributes");
				// This order must match the createSelectRowById column list, because indexOf on it
				// locates each value below.
				String[] attrs = {"category", "shortName", "uuid"};
				try {
					if(stmnt==null) {
						stmnt = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ModeDeclarationGroupPrototype", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row gives false, and the fields keep their current values.
					if(result==null || !result.next()) return false;
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}				
			try {
				// m_dbLoop stays true while the fields are filled. dbSave returns at once and
				// setShortName skips its parent handling until the finally block resets it.
				m_dbLoop = true;
				
					// Column 1 is ID, so an attribute at list index i is in column i + 2. With
					// {"category", "shortName", "uuid"}, category is column 2, shortName column 3
					// and uuid column 4.
					int idx = attributes.indexOf("category") + 2;
					// A column whose metadata type is Types.NULL marks the attribute invalid
					// instead of storing a value.
					if(result.getMetaData().getColumnType(idx) != Types.NULL) {
						setCategory(result.getString(idx));
					}
					else {
						setCategoryInvalid();
					}
				
						
					idx = attributes.indexOf("shortName") + 2;
					if(result.getMetaData().getColumnType(idx) != Types.NULL) {
						setShortName(result.getString(idx));
					}
					else {
						setShortNameInvalid();
					}
				
						
					idx = attributes.indexOf("uuid") + 2;
					if(result.getMetaData().getColumnType(idx) != Types.NULL) {
						setUuid(result.getString(idx));
					}
					else {
						setUuidInvalid();
					}
				
						
				// Only a ResultSet opened here is closed. A caller-supplied one is left open for
				// the caller's loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// Cleared only when the load ran without an SQL error.
			m_customAttributes = null;
		}
		return true;
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Both links are loaded non-recursively. Each call returns early once its per-class slot
		// is marked loaded.
		dbLoadType(false);
		dbLoadSenderReceiverInterface(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Only an entity already bound to a database with a row id is saved. Passing null as the
		// database skips the "already saved" return in the three-argument save, so this path
		// performs an update.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Ignored while dbLoad is filling fields from a row.
		if(m_dbLoop) return;
		if (tresosDB != null) {
			// Saving to a second database is refused once the entity has a row in another.
			if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}

		// refs is a bit set. At least one bit of DB_SAVE_BOTH must be on, or the call is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An explicit database with an existing row and anything other than associations-only is
		// treated as done. Only dbSave() with a null database updates the row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// this is an update with all references
			// and this element is already saved in database
			// -> nothing to do
			return;
		}

		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent, if present, must already live in the same database, because the row belongs
		// under it. An entity with no parent may be saved.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active. It is committed here only if it was
		// opened here, so a caller's surrounding transaction stays in the caller's control.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) accessor.beginTransaction();

			if(refs == DB_SAVE_ASSOCIATIONS) {
				// Associations need this entity's row id as the key, so they cannot be written
				// before the row exists.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveType(DB_SAVE_ASSOCIATIONS);
				dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if(m_dbId<0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_insertSingleAttributes");
					try {
						
							if(insertSingleAttributes == null) {
								insertSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_insertSingleAttributes", accessor.createInsertRow("SWC_ModeDeclarationGroupPrototype", null, new String[] {"category", "shortName", "uuid"}));
							}
						
						
							// Parameters 1 to 3 follow the column order of the insert statement.
							// An invalid attribute is written as SQL NULL, which dbLoad reads back
							// as invalid.
							if(isCategoryValid()) {
								insertSingleAttributes.setString(1, getCategory());
							}
							else {
								insertSingleAttributes.setNull(1, Types.VARCHAR);
							}
						
								
						
							if(isShortNameValid()) {
								insertSingleAttributes.setString(2, getShortName());
							}
							else {
								insertSingleAttributes.setNull(2, Types.VARCHAR);
							}
						
								
						
							if(isUuidValid()) {
								insertSingleAttributes.setString(3, getUuid());
							}
							else {
								insertSingleAttributes.setNull(3, Types.VARCHAR);
							}
						
								
							
						// Anything but exactly one inserted row is queued as a failure. The early
						// return skips the commit, and the finally block then rolls back the
						// transaction opened here.
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row's generated id is read right after the insert, inside the
						// same transaction. From then on m_dbId is not negative and later saves
						// take the update branch.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
						
					dbSaveCustomAttributes();
										
					// Cached only after the row and id exist, so the cache key is valid.
					accessor.getPersistentEntityCache().addEntity(this);
	
					// New rows write their links only when the DB_SAVE_ASSOCIATIONS bit is set.
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveType(DB_SAVE_ASSOCIATIONS);
						dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
					}
	
				}
				else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_updateSingleAttributes");
					try {
					
						if(updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_updateSingleAttributes", accessor.createUpdateRow("SWC_ModeDeclarationGroupPrototype", "ID", null, new String[] {"category", "shortName", "uuid"}));
						}
						
						
						if(isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						}
						else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						
							
					
						if(isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						}
						else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						
							
					
						if(isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						}
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						
							
						// Parameter 4 is the WHERE ID, after the three attribute values.
						updateSingleAttributes.setLong(4, m_dbId);
					
						// An update that changes anything other than exactly one row is reported,
						// and the early return leads to the rollback in the finally block.
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ModeDeclarationGroupPrototype"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
	
						
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Runs on every exit. If this call opened the transaction and it is still open because
			// of an error or an early return, it is rolled back.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent entity has no row and nothing to delete.
		if(!dbIsPersistent()) return;
				
		this.unsetAllType();
		// Clearing the parent goes through nonRecursiveSetSenderReceiverInterface(null), whose
		// dbUnsetSenderReceiverInterface calls dbDelete again. The nested call can remove the row
		// and detach this entity before control returns here.
		this.unsetAllSenderReceiverInterface();
		
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					// Deletes the row by its ID. A TresosDBException from building or running it
					// is queued and the commit still follows.
					removeSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_ModeDeclarationGroupPrototype", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) accessor.commitTransaction();

		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// After removal from the cache and the reset fields, m_dbId is -1 as for an unsaved
		// entity, so a later dbSave would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId  = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	/**
	 * Mandatory link to the group (isTypeOptional is false). It is filled lazily by dbLoadType and
	 * not from the row read by dbLoad.
	 */
	private IModeDeclarationGroup m_type = null;

	/**
	 * Parent link. Setting it to null deletes this entity's row.
	 */
	private ISenderReceiverInterface m_senderReceiverInterface = null;
	
	
	protected void setType_(IModeDeclarationGroup type)  {
		 setType(type);
	}

	/**
	 * Same loading and dangling-reference check as getType, but the result is cast to the
	 * implementation class.
	 */
	protected ModeDeclarationGroup getType_() {
		dbLoadType(false);
		checkType();
		return (ModeDeclarationGroup)m_type;
	}
	
	@Override
	public void setType(IModeDeclarationGroup type)  throws TresosDBException {
		// The link is loaded first, so the comparison and the unset below act on the stored value
		// and not on an unloaded null.
		dbLoadType(false);
		if (m_type == type) return;
		checkSetType(type);
		// The old column value is cleared first. This also resets m_dbIsSetType, so the following
		// dbSetType writes the new id instead of skipping.
		if(m_type != null) {
			dbUnsetType(m_type);
		}
	
		m_type = type;
		if(m_type != null) {
			dbSetType(m_type);
		}
	}

	private void checkSetType(IModeDeclarationGroup type) throws TresosDBException {
		if (type == null) return;
		// Only an entity and a target bound to two different databases are refused. Either side
		// may still be unsaved, and null clears the link.
		if (dbGetTresosDB() != null && type.dbGetTresosDB() != null && dbGetTresosDB() != type.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllType() throws TresosDBException {
		// Clears the reference in memory and in the database.
		setType(null);
	}

	/**
	 * Gets a reference to ModeDeclarationGroup.
	 */
	@Override
	public IModeDeclarationGroup getType()  throws TresosDBException {
		dbLoadType(false);
		checkType();
		return m_type;
	}
	
	@Override
	public boolean isTypeValid() throws TresosDBException {
		dbLoadType(false);
		checkType();
		return m_type != null;
	}
	
	@Override
	public boolean isTypeOptional() {
	    return false;
	}

	/**
	 * If this entity is stored but the referenced group no longer is, the link is dropped through
	 * setType(null). Getters then return null instead of a deleted group.
	 */
	private void checkType() throws TresosDBException{
		if(dbIsPersistent()&& m_type!=null) {
			if(!m_type.dbIsPersistent()) {
				setType(null);
			}
		}
	}

	
	private void dbSetType(IModeDeclarationGroup type) throws TresosDBException{
		dbSetType(type, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetType = false;
	/**
	 * Does nothing for an entity without a row. The target must already have a row, because its id
	 * goes into the reference column.
	 */
	private void dbSetType(IModeDeclarationGroup type, int ref) throws TresosDBException {
		if(!dbIsPersistent()) return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!type.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationGroupPrototype", "type", getNearestIdentifiableAsPath(), "IModeDeclarationGroup"));
			}
			
			// m_dbIsSetType records that the column already holds a value, so repeated saves do
			// not issue the same UPDATE again.
			if (!m_dbIsSetType) {
				long otherId = type.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_dbSetType");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbSetType", accessor.createUpdateRow("SWC_ModeDeclarationGroupPrototype", "ID", null, new String[]{"ModeDeclarationGroupPrototype_Type_ID"}));
					}
				
					// Parameter 1 is the referenced group's id in
					// ModeDeclarationGroupPrototype_Type_ID. Parameter 2 is this row's ID in the
					// WHERE clause.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
	
					dbExecuteUpdate(query);
					m_dbIsSetType = true;
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Uses the same cached UPDATE as dbSetType but binds SQL NULL. The flag is cleared even when
	 * no row exists, so the next set always writes.
	 */
	private void dbUnsetType(IModeDeclarationGroup type) {
		if(dbIsPersistent() && m_dbIsSetType) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_dbSetType");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbSetType", accessor.createUpdateRow("SWC_ModeDeclarationGroupPrototype", "ID", null, new String[]{"ModeDeclarationGroupPrototype_Type_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
	
					dbExecuteUpdate(query);
	
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetType = false;
	}

	/**
	 * One query loads the type link of every prototype of this class, and the result is recorded
	 * in cache slot 0. Later calls return early unless recurse is true, which forces a reload.
	 */
	protected void dbLoadType(boolean recurse) {
		if(!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 0)) return;

			// This list both builds the join query and is passed to the group loader, so it reads
			// group attributes from the joined rows in the same column order.
			List<String> dbLoadAttributesType = Arrays.asList(new String[] {"category", "shortName", "uuid"});
			PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_dbLoadType");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbLoadType", accessor.createSelectIdsFromJoin("SWC_ModeDeclarationGroup", "ID", null, "SWC_ModeDeclarationGroupPrototype", "ID", "ModeDeclarationGroupPrototype_Type_ID", dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
				}
	
				// Each pair holds a prototype row id, from the last column, and the group that row
				// references.
				List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroup>>();
				ModeDeclarationGroup.dbClassLoadModeDeclarationGroup(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);

				// Cleared first, so a prototype with no joined row keeps a null type after the
				// load.
				m_type = null;
				boolean isDbClassLoadModeDeclarationGroupPrototype = false;
				for (Pair<Long, IModeDeclarationGroup> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IModeDeclarationGroupPrototype other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
					// A prototype missing from the cache triggers a full class load at most once
					// per call, and the lookup is retried. An id still missing after that is
					// skipped.
					if(other == null && !isDbClassLoadModeDeclarationGroupPrototype) {
						dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, false);
						isDbClassLoadModeDeclarationGroupPrototype = true;
						
						other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
					}
					// The field is set on whichever prototype the id names, not only on this one,
					// and the flag records that the database column already holds it.
					if (other instanceof ModeDeclarationGroupPrototype) {
						((ModeDeclarationGroupPrototype)other).m_type = referencedId.getLast();
						((ModeDeclarationGroupPrototype)other).m_dbIsSetType = true;
					}
				}
				// Marked loaded even when no rows matched, so an empty result is not queried
				// again.
				cache.setLoaded(dbGetType(), 0);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Writes the reference column only for a stored entity that has a type.
	 */
	protected void dbSaveType(int ref) throws TresosDBException {
		if(!dbIsPersistent() || m_type == null) return;

		dbSetType(m_type, ref);
	}
	protected void setSenderReceiverInterface_(ISenderReceiverInterface senderReceiverInterface) {
		setSenderReceiverInterface(senderReceiverInterface);
	}

	/**
	 * Loads the parent link first and casts it to the implementation class.
	 */
	protected SenderReceiverInterface getSenderReceiverInterface_() {
		dbLoadSenderReceiverInterface(false);
		return (SenderReceiverInterface)m_senderReceiverInterface;
	}
	@Override
	public void setSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException {
		// Loads the parent before comparing, so setting the already stored parent is a no-op. The
		// checks then run before any state changes.
		dbLoadSenderReceiverInterface(false);
		if(m_senderReceiverInterface == senderReceiverInterface) return;
		checkSetSenderReceiverInterface(senderReceiverInterface);
		nonRecursiveSetSenderReceiverInterface(senderReceiverInterface);		
	}
	/**
	 * Re-parents without the validation in setSenderReceiverInterface. The current parent is kept
	 * in old so it can be detached first.
	 */
	public void nonRecursiveSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException {
		dbLoadSenderReceiverInterface(false);
		if(m_senderReceiverInterface == senderReceiverInterface) return;
		ISenderReceiverInterface old = m_senderReceiverInterface;
        if(old instanceof SenderReceiverInterface) {
            ((SenderReceiverInterface)old).nonRecursiveRemoveModeGroup(this);
        }
		// A null parent deletes this entity's row through dbUnsetSenderReceiverInterface and then
		// unbinds it from its database.
		if(senderReceiverInterface == null) {
			m_senderReceiverInterface = null;
			dbUnsetSenderReceiverInterface(old);
			dbSetTresosDB(null);
		}
		m_senderReceiverInterface = senderReceiverInterface;
		if(m_senderReceiverInterface != null) {
            // The new parent gets this prototype added as a mode group, and this entity takes the
            // parent's database. With the same database the dbSetTresosDB call returns early.
            if(m_senderReceiverInterface instanceof SenderReceiverInterface) {
                ((SenderReceiverInterface)m_senderReceiverInterface).nonRecursiveAddModeGroup(this);
            }
			dbSetTresosDB(m_senderReceiverInterface.dbGetTresosDB());
			dbSetSenderReceiverInterface(m_senderReceiverInterface);
		}
				
	}
	/**
	 * An entity stored in a database but without a parent counts as a root and cannot get one. A
	 * null parent is always allowed, because it means detaching.
	 */
	private void checkSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException {
        if(senderReceiverInterface == null) return;		
        if (dbGetTresosDB() != null && !modelHasParent()) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Both sides bound to different databases is refused. An unbound side passes.
        if (dbGetTresosDB() != null && senderReceiverInterface.dbGetTresosDB() != null && dbGetTresosDB() != senderReceiverInterface.dbGetTresosDB()) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
   }
	protected void unsetAllSenderReceiverInterface() throws TresosDBException {
		setSenderReceiverInterface(null);
	}
	@Override
	public ISenderReceiverInterface getSenderReceiverInterface() throws TresosDBException {
		dbLoadSenderReceiverInterface(false);
		return m_senderReceiverInterface;
	}
	@Override
	public boolean isSenderReceiverInterfaceValid() throws TresosDBException {
		// Calls the getter, so the parent link is loaded before the null test.
		return getSenderReceiverInterface() != null;
	}
	@Override
	public boolean isSenderReceiverInterfaceOptional() {
	    return true;
	}
	private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException {
		dbSetSenderReceiverInterface(senderReceiverInterface, DB_SAVE_BOTH);
	}

	private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, int ref) throws TresosDBException {
	}
	
	/**
	 * Dropping the parent link deletes this prototype's row, because it is not kept without a
	 * parent.
	 */
	private void dbUnsetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) {
		this.dbDelete();
	}
	
	/**
	 * Loads the parent link of every prototype at once in cache slot 1, as dbLoadType does for
	 * slot 0. The join is on SWC_PortInterface rows and passes the PortInterface_Type column name
	 * to the builder.
	 */
	protected void dbLoadSenderReceiverInterface(boolean recurse) {
		if(!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) return;

			List<String> dbLoadAttributesSenderReceiverInterface = Arrays.asList(new String[] {"isService", "category", "shortName", "uuid"});
			PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototype_dbLoadSenderReceiverInterface");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("ModeDeclarationGroupPrototype_dbLoadSenderReceiverInterface", accessor.createSelectIdsFromJoin("SWC_PortInterface", "ID", "PortInterface_Type", "SWC_ModeDeclarationGroupPrototype", "ID", "SenderReceiverInterface_ModeGroup_ID", dbLoadAttributesSenderReceiverInterface.toArray(new String[dbLoadAttributesSenderReceiverInterface.size()])));
				}
			
				List<Pair<Long, ISenderReceiverInterface>> referencedIds = new ArrayList<Pair<Long, ISenderReceiverInterface>>();
                SenderReceiverInterface.dbClassLoadSenderReceiverInterface(m_tresosDB, query, dbLoadAttributesSenderReceiverInterface, recurse, referencedIds);

				// Reset first, so a prototype without a joined parent row ends up with a null
				// parent.
				m_senderReceiverInterface = null;
				boolean isDbClassLoadModeDeclarationGroupPrototype = false;
				for (Pair<Long, ISenderReceiverInterface> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IModeDeclarationGroupPrototype other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
					// As in dbLoadType, the whole class is loaded at most once per call to resolve
					// an id not yet cached.
					if(other == null && !isDbClassLoadModeDeclarationGroupPrototype) {
						dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, false);
						isDbClassLoadModeDeclarationGroupPrototype = true;
						
						other = (IModeDeclarationGroupPrototype) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ModeDeclarationGroupPrototype) {
						((ModeDeclarationGroupPrototype)other).m_senderReceiverInterface = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);
				// Cached short names are cleared after the parent links are reassigned.
				clearShortNameCache();			

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Only a stored entity with a parent passes its link on to dbSetSenderReceiverInterface.
	 */
	protected void dbSaveSenderReceiverInterface(int ref) throws TresosDBException {
		if(!dbIsPersistent() || m_senderReceiverInterface == null) return;
		
		dbSetSenderReceiverInterface(m_senderReceiverInterface, ref);
	}
	/**
	 * Lists the types that may hold this entity as a child.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, ISenderReceiverInterface.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the sender-receiver interface is consulted. With none set the entity reports no
		// parent, so it passes as a root in checkSetSenderReceiverInterface.
		parent = (IClassEntity)getSenderReceiverInterface();
		if(parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Uses the protected constructor, so the copy starts with only a fresh uuid.
		return new ModeDeclarationGroupPrototype();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for any entity passed in.
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		// This entity has no children, and each name-based child method below throws for any name.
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
	@SuppressWarnings("unchecked")
	public void modelAddChild(String name, IClassEntity child) {
		// No child names exist, so every name, including null, reaches default and throws.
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

	@SuppressWarnings("unchecked")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use by modelGetReferenceNames and then reused. It holds the single name
	 * "type".
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {"type"});
			// Wrapped as unmodifiable so callers cannot change the shared list.
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getType call loads the link and drops a dangling one. It yields zero or one
		// element.
		if (getType() != null) { results.add((IClassEntity)getType());}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// "type" is the only reference name, and any other name throws.
		switch(name) {
		case "type":
			if (getType() != null) { results.add((IClassEntity)getType());}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "type":
			// "type" is the one reference reported with true here.
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unchecked")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "type":
			// "type" is not ordered, so sorting it throws as well.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "type":
			// The type is checked before casting, so a wrong type gives a TresosDBException
			// instead of a ClassCastException.
			if (!(ref instanceof IModeDeclarationGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroup.class.getSimpleName());
			}
			setType((IModeDeclarationGroup)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "type":
			if (!(ref instanceof IModeDeclarationGroup)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroup.class.getSimpleName());
			}
			// The reference is single-valued, so removing any valid group clears it, whether or
			// not it matches the current one.
			setType(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "type":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first use by modelGetAttributeNames, in the same order as the table columns.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "type":
			return IModeDeclarationGroup.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "shortName", "uuid"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list is empty when the attribute is invalid and holds one value otherwise.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Values come in category, shortName, uuid order, with invalid ones left out, so positions
		// are not fixed.
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "category":
			// value is cast to String, so another type fails with a ClassCastException. Short
			// names go through setShortName, which also notifies the parent.
			setCategory((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "category":
			// value is ignored, and the attribute is marked invalid, which saves as SQL NULL.
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		// All three attributes are single strings.
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the checks: first the inherited ones, then the
		// type-specific ones. Any other verifier just adds a status entry.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyModeDeclarationGroupPrototype(this, status);
		}
		else if (verifier == null) {
			// A missing verifier is reported only when a status is given, so with both arguments
			// null nothing happens.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype"));
			}
		}
		else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeDeclarationGroupPrototype");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeDeclarationGroupPrototype", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Goes ahead only when the name really changes: the same reference or an equal string
		// returns at once, and a null current name counts as different from any non-null value.
		if(m_shortName!=shortName && (m_shortName==null||!m_shortName.equals(shortName))) {
			// During dbLoad the parent is not looked up, so filling a row does not trigger
			// dbLoadSenderReceiverInterface and the value is stored directly.
			if(!m_dbLoop) {
				IEntity parent = getSenderReceiverInterface();
				if (parent != null) {
					if(!(parent instanceof SenderReceiverInterface)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SenderReceiverInterface.class.getSimpleName());
					}
					
					// The parent's renameModeGroup gets the new name before this entity's field
					// changes, and both happen inside the parent's monitor so others locking the
					// parent see them together.
					synchronized(parent) {
						((SenderReceiverInterface)parent).renameModeGroup(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}		
			}
			// Without a parent, or while loading, only the inherited setter runs.
			super.setShortName(shortName);
		
		}
	}
}

/*
 * Maps a CAN-specific network-management ECU entity onto rows of the shared SYS2_BusspecificNmEcu
 * table, where a type column holding DB_DISCRIMINATOR_VALUE tells its rows apart from other
 * bus-specific rows. The static loaders run a select, turn each row into a cached or reflectively
 * built instance, and can then load each instance's referenced objects. On an instance, dbLoad
 * reads the single boolean attribute, dbSave inserts or updates the row and joins or opens a
 * transaction, and dbDelete clears the parent links before it removes the row. Bit 0 of
 * m_validMask records whether the attribute is set; each setter writes through with dbSave, and
 * m_dbLoop suppresses that write while loading.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CanNmEcu extends AbstractBusspecificNmEcu implements IPersistentEntity, ICanNmEcu, IConstants, IModelElementNames {

	/**
	 * Bit 0 tells whether m_nmRepeatMsgIndicationEnabled holds a set value; it starts at 0, so the
	 * attribute stays invalid until it is set or read as non-NULL.
	 */
	private long m_validMask = 0L;

	/**
	 * Builds a transient entity with no TresosDB attached; newInstance uses this constructor.
	 */
	public CanNmEcu() {
		super();
	}

	public Class<? extends IEntity> getClassType() {
		return ICanNmEcu.class;
	}

	/** Discriminator value for database mapping */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanNmEcu.class);

	/**
	  * Attribute. 
	  */
	protected boolean m_nmRepeatMsgIndicationEnabled;	
	
	/**
	 * Non-API constructor.
	 * Do not use this constructor.
	 * Use the factory {@link lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory factory} instead.
	 *
	 * @param tresosDB The TresosDB which holds this entity
	 * @param id The internal DB-ID of the database row
	 * @deprecated Non-API constructor.
	 *             Do not use this constructor.
	 *             Use the factory 
	 *             {@link lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory factory} instead.
	 */
	@Deprecated
	public CanNmEcu(
		TresosDB tresosDB,
		long id) {
		// Reflective loading calls this two-argument form when it has no attribute list; dbLoad
		// then runs its own query and throws if id is negative or tresosDB is null.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	@Deprecated
	public CanNmEcu(
		TresosDB tresosDB,
		long id,
		java.sql.ResultSet result,
		java.util.List<String> attributes) {
		// The result must already be positioned on this entity's row, with the id in column 1, the
		// discriminator in column 2 and each attribute at its index in attributes plus 3.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	  * If the TresosDB of this entity was set to a different TresosDB change also the associations
	  * and compositions to the new TresosDB. This ensures that the chain of TresosDB settings
	  * is not interrupted by this class.<br>
	  * <b>Note:</b> This method is NOT part of the API and should never be called from outside
	  * classes of the API!
	  */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning on the same instance stops the superclass from propagating the TresosDB to
		// associations again.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		
	}


	/**
	  * Load all persistent objects of this class.
	  */ 
	public static LinkedHashSet<ICanNmEcu> dbClassLoadCanNmEcu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The statement is cached on the accessor under a fixed name, so it is built only on the
		// first call; rows whose discriminator does not map to an ICanNmEcu type are skipped
		// later, during row mapping.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CanNmEcu_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CanNmEcu_selectIds",
				accessor.createSelectIds("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", null)
			);
		}	
		return dbClassLoadCanNmEcu(tresosDB, selectIds, null, recurse);
	}

	public static ICanNmEcu dbClassLoadCanNmEcu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException  {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 of this statement is the row id; the call returns the first entity of the
		// loaded set, or null when no row matched.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CanNmEcu_selectClassById",
			accessor.createSelectRowById("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", null)
		);
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure while binding the id is queued on the TresosDB as a select error instead
			// of being thrown, and the caller gets null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICanNmEcu> loadedClasses = dbClassLoadCanNmEcu(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	public static LinkedHashSet<ICanNmEcu> dbClassLoadCanNmEcu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCanNmEcu(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the query and maps each row while holding the accessor lock, the same lock that dbLoad
	 * takes, and loads referenced objects only after the lock is released. Query and SQL errors
	 * are queued and return whatever has been collected so far, which may be an empty set but
	 * never null.
	 */
	public static LinkedHashSet<ICanNmEcu> dbClassLoadCanNmEcu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanNmEcu>> referingIds) {
		LinkedHashSet<ICanNmEcu> classes = new LinkedHashSet<ICanNmEcu>();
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
				// return an empty list (not null) if the query returned
				// without any result
				if (result == null) return classes;
				// The column count is read only when referring ids are wanted, because the
				// referring id is taken from the last column; for example, a row of ID, type,
				// attribute and referring id has 4 columns, so getLong(4) is read for each row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// iterate all objects which where found in db
				while (result.next()) {
					ICanNmEcu o = dbClassLoadCreateClassCanNmEcu(tresosDB, result, attributes);
					// Null means the discriminator mapped to no ICanNmEcu type or the row could
					// not be read, so the row is left out.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ICanNmEcu>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			/*
			 * Recursive load of object tree below all objects of classes. This will 
			 * load objects, which may be not reachable from any other object.
			 */
			if (recurse) {
				// Each entity is handled here, cached or newly built, so a cached entity also has
				// its references loaded again.
				for (ICanNmEcu o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Reads the id from column 1 and the discriminator from column 2, and lets the factory map the
	 * discriminator to a class; isAssignableFrom also admits subtypes, whose constructors are then
	 * called reflectively. The cache key is AbstractBusspecificNmEcu.class plus the id, so a
	 * cached instance is returned as it is, without reloading. Reflection failures become an
	 * unchecked IllegalStateException rather than a queued error.
	 */
	private static ICanNmEcu dbClassLoadCreateClassCanNmEcu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
			try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ICanNmEcu.class.isAssignableFrom(type)) return null;
			ICanNmEcu o = (ICanNmEcu) accessor.getPersistentEntityCache().getEntity(AbstractBusspecificNmEcu.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// Without an attribute list the two-argument constructor queries the row
						// itself; otherwise the four-argument one reads the values from the
						// current row.
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (ICanNmEcu) c.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ICanNmEcu) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					// The entity is cached only once construction has succeeded, so later rows or
					// lookups with the same id reuse this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	/**
	 * Initialize the object with data from the database.
	 * Retrieve all attributes of the object from the database
	 * and load accordingly the local class variables. Associations
	 * are not retrieved here, use the {@link #dbLoadReferenced() dbLoadReferenced} method
	 * for loading associations.
	 *
	 * @throws TresosDBException Thrown if for example multiple entries in the database are found.
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null); 
	}


		/**
		 * If either argument is null, both are replaced by an own single-row query, and that
		 * result is closed here. Returns false, after queuing an error where there is one, when
		 * the row is missing, the type does not match or SQL fails.
		 */
		public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
		"id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
		"TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			/*
			 * If there is no ResultSet assume that the object
			 * is not loaded from database and we need to query
			 * the database here.
			 */
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CanNmEcu_selectClassSingleAttributes");
				// The order in this array fixes the column positions that createSelectRowById
				// produces and that the index calculation below relies on.
				String[] attrs = new String[] {
					"nmRepeatMsgIndicationEnabled"
				};
				try {
					if (stmnt == null) stmnt = accessor.createPreparedStatement("CanNmEcu_selectClassSingleAttributes",
						accessor.createSelectRowById("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type",
							attrs)
						);
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the single row; false means no row exists for m_dbId.
					if (result == null || !result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			// check type
			try {
				// A row written by another bus-specific type queues INVALID_TYPE and leaves every
				// field unchanged.
				String discriminator = result.getString(2);
				if (!CanNmEcu.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is true, dbSave returns at once, so the setters called below do
				// not write the just-read value back; the finally block clears the flag even on
				// failure.
				m_dbLoop = true;

				int idx;
				// Columns 1 and 2 hold the id and discriminator, so the attribute at 0-based
				// position k of attributes sits at JDBC column k+3; with the own query's
				// one-element list that gives column 3.
				idx = attributes.indexOf("nmRepeatMsgIndicationEnabled") + 3;
				// Set or unset is decided from the SQL type that the result metadata reports for
				// this column: Types.NULL clears the valid bit, and any other type reads the
				// boolean.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmRepeatMsgIndicationEnabled(result.getBoolean(idx));
				} else {
					setNmRepeatMsgIndicationEnabledInvalid();
				}
				// Only a result opened by this method is closed; a caller's result stays open so
				// that it can move on to further rows.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Clears the custom attributes held in the superclass field after a successful load.
			m_customAttributes = null;
			return true;
		}
	}



	/**
	 * Load referenced objects from the database.
	 *
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 * @throws TresosDBException Thrown if for example multiple entries in the database are found.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Loads both possible parent links, the same two that modelGetParent checks.
		dbLoadNmEcu(false);
		dbLoadNmEcuOfBusDependentNmEcu(false);
		
	}

	/**
	 * Does nothing for an entity that has no id or no TresosDB, so setters on an unsaved entity
	 * change only memory.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * The refs flags pick between an associations-only save and a full save. A save is rejected
	 * when the entity is already stored in another TresosDB or when no bit of DB_SAVE_BOTH is set.
	 * When a TresosDB is passed for an entity that is already persistent, only an
	 * associations-only save goes ahead and every other call returns.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// stop recursion
		if (m_dbLoop) return;
		
		// sanity checks
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent must belong to the same TresosDB, so a parent has to be saved before its
		// child.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun, committed or rolled back here only when none was active, so
		// nested saves join the caller's transaction. The finally block rolls back a transaction
		// that this call opened and did not commit, for example after an early return that queued
		// an error.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// start transaction if not already present
			if (!hasTransaction) accessor.beginTransaction();
			// deep store
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An associations-only save needs an existing row.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveNmEcu(DB_SAVE_ASSOCIATIONS);
				dbSaveNmEcuOfBusDependentNmEcu(DB_SAVE_ASSOCIATIONS);
			} else {		/*
				 * New object
				 */
			if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanNmEcu_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement(
						"CanNmEcu_insertSingleAttributes",
						accessor.createInsertRow("SYS2_BusspecificNmEcu", "BusspecificNmEcu_Type", new String[] {
							"nmRepeatMsgIndicationEnabled"
						}));
					// Parameter 1 is the discriminator and parameter 2 the attribute; an unset
					// attribute is written as NULL, so it reloads as invalid.
					insertSingleAttributes.setString(1, CanNmEcu.DB_DISCRIMINATOR_VALUE);

					if (isNmRepeatMsgIndicationEnabledValid()) {
						insertSingleAttributes.setBoolean(2, getNmRepeatMsgIndicationEnabled());
					} else {
						insertSingleAttributes.setNull(2, Types.BOOLEAN);
					}
					// Any row count other than 1 queues an error and returns before the commit, so
					// the finally block rolls the insert back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					// Once m_dbId is non-negative, later dbSave calls take the update branch.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are saved only after the row id exists, and the entity is
				// cached with its new id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);
				/*
				 * Store associations
				 */
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveNmEcu(DB_SAVE_ASSOCIATIONS);
					dbSaveNmEcuOfBusDependentNmEcu(DB_SAVE_ASSOCIATIONS);
				}
		/*
		 * Existing object
		 */
			} else {
			// For an existing row only the discriminator and the attribute are rewritten, with the
			// id bound as parameter 3; a full save does not store the associations in this branch.
			PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanNmEcu_updateSingleAttributes");
			try {
				if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement(
					"CanNmEcu_updateSingleAttributes",
					accessor.createUpdateRow("SYS2_BusspecificNmEcu", "ID", "BusspecificNmEcu_Type", new String[] {
						"nmRepeatMsgIndicationEnabled"
					}));
				updateSingleAttributes.setString(1, CanNmEcu.DB_DISCRIMINATOR_VALUE);

				if (isNmRepeatMsgIndicationEnabledValid()) {
					updateSingleAttributes.setBoolean(2, getNmRepeatMsgIndicationEnabled());
				} else {
					updateSingleAttributes.setNull(2, Types.BOOLEAN);
				}
				updateSingleAttributes.setLong(3, m_dbId);
				// A row count other than 1, as when the row no longer exists, queues an error, and
				// the open transaction is rolled back.
				if (accessor.executeUpdate(updateSingleAttributes) != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_BusspecificNmEcu"));
					return;
				}
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			}
			}
			if (!hasTransaction) accessor.commitTransaction();

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Delete this object from the database.
	 *
	 * @throws TresosDBException Thrown if an exception occurs on accessing the database.
	 */
	public void dbDelete() throws TresosDBException {
		// Clearing the parent links can already delete this entity, which is why persistence is
		// checked a second time below. Delete errors are queued, not thrown.
		if (!dbIsPersistent()) return;
		this.unsetAllNmEcu();
		this.unsetAllNmEcuOfBusDependentNmEcu();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// start transaction if not already present
			if (!hasTransaction) accessor.beginTransaction();
			// delete direct owned objects

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanNmEcu_removeSingleAttributes");
				if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement(
					"CanNmEcu_removeSingleAttributes",
					accessor.deleteRowById("SYS2_BusspecificNmEcu", "ID")
				);
				removeSingleAttributes.setLong(1, m_dbId);
				// Unlike the save paths, the affected row count is not checked here.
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
		// Each call that gets past the persistence checks reaches this point and detaches the
		// entity locally: it leaves the cache, loses its TresosDB and gets id -1.
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity) this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// @model
	/**
	  * Set the nmRepeatMsgIndicationEnabled-value. In addition the value is written to the database.
	  * @param nmRepeatMsgIndicationEnabled the nmRepeatMsgIndicationEnabled-value
	  * @throws TresosDBException If the value cannot be written to the database.
	 */
	public synchronized void setNmRepeatMsgIndicationEnabled(boolean nmRepeatMsgIndicationEnabled) throws TresosDBException {
			// Stores the value, marks it valid and writes it through with dbSave; that write is
			// skipped during a load and for transient entities.
			m_nmRepeatMsgIndicationEnabled = nmRepeatMsgIndicationEnabled;
		m_validMask |= (long) 1;
		dbSave();
			}

	// @model
	/**
	  * Get the nmRepeatMsgIndicationEnabled-value. 
	  * @return the nmRepeatMsgIndicationEnabled-value
	 */
	public synchronized boolean getNmRepeatMsgIndicationEnabled() {
			return m_nmRepeatMsgIndicationEnabled;
			}

	// @model
	/**
	  * Get the valid nmRepeatMsgIndicationEnabled-value. If the value is not valid an InvalidQueryException is thrown.
	  * @return the nmRepeatMsgIndicationEnabled-value
	 */
	public synchronized boolean getValidNmRepeatMsgIndicationEnabled() throws TresosDBException {
		// Differs from the plain getter, which returns the raw field, false by default, even when
		// the value is unset.
		if (!isNmRepeatMsgIndicationEnabledValid()) {
			throw newInvalidQueryException("NmRepeatMsgIndicationEnabled");
		}
		return getNmRepeatMsgIndicationEnabled();
	}

	// @model
	/**
	  * Check the validness of the nmRepeatMsgIndicationEnabled-value. A boolean is returned which can be evaluated 
	  * separately depending on the method being called.
	  * @return true if the value is valid
	 */
	public synchronized boolean isNmRepeatMsgIndicationEnabledValid() {
			// Checks only bit 0; other bits of the mask are not used in this class.
			return (m_validMask & (long)1) == (long) 1;
		}
	
	// @model
	/**
	  * Check the optional configuration of the nmRepeatMsgIndicationEnabled-attribute. A boolean is returned which can be evaluated 
	  * separately depending on the method being called.
	  * @return true if the attribute is optional and therefore must not be configured.
	 */
	public synchronized boolean isNmRepeatMsgIndicationEnabledOptional() {
			// Always reports the attribute as optional.
			return true;
		}
	
	/**
	 * Clears only the valid bit and keeps the field value; the following dbSave writes NULL for a
	 * persistent entity.
	 */
	public synchronized void setNmRepeatMsgIndicationEnabledInvalid() throws TresosDBException {
		m_validMask &= ~(long)1;
		dbSave();
	}
	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		// The cast is unchecked because Java cannot create a generic array directly.
		return Arrays.asList((Class<? extends IEntity>[])new Class<?>[]{ IARPackage.class, IAUTOSAR.class, INmConfig.class, INmEcu.class }); 
	}
	
	/**
	 * Checks the NmEcu link before the NmEcuOfBusDependentNmEcu link and returns null when neither
	 * is set; dbSave uses the result to check that the parent is in the same database.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
	
		parent = ((IClassEntity) getNmEcu());
		if (parent != null) return parent;
	
		parent = ((IClassEntity) getNmEcuOfBusDependentNmEcu());
		if (parent != null) return parent;
		
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}
	
	/**
	 * Returns a new transient entity, not a copy of this one.
	 */
	public IClassEntity newInstance() {
		return new CanNmEcu();
	}
	
	public String modelGetName(IClassEntity entity) {
		// Returns null for any entity passed in.
		return null; 
	}
	
	public boolean modelAcceptsChilds() {
		return false; 
	}
	
	public java.util.List<String> modelGetChildNames() {
		return Collections.emptyList(); 
	}
	
	public java.util.List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	public java.util.List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>(); 
	}
	
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so each child name is rejected with
		// TresosDBException.
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * This entity exposes no association references by name.
	 */
	public java.util.List<String> modelGetReferenceNames() {
		return Collections.emptyList(); 
	}
	
	public java.util.List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	public java.util.List<IClassEntity> modelGetReferences(String name) {
		// Each name is rejected, since no association references exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	 }
	
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Each reference name falls to default and throws.
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelAddReference(String name, IClassEntity ref) {
		// Each association name falls to default and throws.
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built on first use without locking; concurrent first calls may each build it, and every
	 * build holds the same single name.
	 */
	private static List<String> s_modelAttributeNames = null;
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("nmRepeatMsgIndicationEnabled");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list when the attribute is unset and a single boxed Boolean when it is set,
	 * for example [true].
	 */
	public java.util.List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "nmRepeatMsgIndicationEnabled":
				if (this.isNmRepeatMsgIndicationEnabledValid()) {
					results.add(this.getNmRepeatMsgIndicationEnabled());
				}
				return results;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public java.util.List<Object> modelGetAttributes() { 
		List<Object> results = new LinkedList<Object>();
		if (this.isNmRepeatMsgIndicationEnabledValid()) {
			results.add(this.getNmRepeatMsgIndicationEnabled());
		}
		return results;
	}
	
	@SuppressWarnings("unchecked")
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "nmRepeatMsgIndicationEnabled":
				// The value must be a non-null Boolean: any other type throws ClassCastException,
				// and null throws NullPointerException when it is unboxed.
				this.setNmRepeatMsgIndicationEnabled((Boolean)value);
				return;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@SuppressWarnings("unchecked")
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "nmRepeatMsgIndicationEnabled":
				// The given value is ignored; removing the attribute only marks it invalid.
				this.setNmRepeatMsgIndicationEnabledInvalid();
				return;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "nmRepeatMsgIndicationEnabled":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "nmRepeatMsgIndicationEnabled":
				// Reports the primitive boolean type, while modelGetAttribute returns the value
				// boxed.
				return boolean.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks, first the superclass checks and then the
		// CAN-specific ones; a null or other verifier only adds a status entry, and only when
		// status is non-null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCanNmEcu(this, status);
		}
		else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmEcu"));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmEcu"));
		}
	}

	public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// CanNmEcu.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanNmEcu");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanNmEcu", attributeName);
	}

}

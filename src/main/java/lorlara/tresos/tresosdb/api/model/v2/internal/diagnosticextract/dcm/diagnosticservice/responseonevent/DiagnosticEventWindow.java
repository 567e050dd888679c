/*
 * Maps one event-window entity to a row of the DIA2_DiagnosticEventWindow table, holding an
 * optional enum time value and an optional boolean storage flag, plus a single parent link to an
 * IDiagnosticResponseOnEvent. Static loaders run prepared queries, and the accessor's entity cache
 * keeps one instance per database id, so repeated loads return the same object. Every setter
 * writes through at once by calling dbSave, while dbLoad sets m_dbLoop so that setters called
 * during loading do not save back. The parent link is resolved lazily by a join query that fills
 * the link for every cached window in one pass. Clearing the parent deletes the entity, and
 * deleting the entity first clears the parent, so these two paths call each other once before the
 * row is removed.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticEventWindowTimeEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticEventWindow;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEvent;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation class for a persistent DiagnosticEventWindow
 */
public class DiagnosticEventWindow extends AbstractARObject implements IPersistentEntity, IDiagnosticEventWindow, IConstants, IModelElementNames {

    /**
     * Bit 0x1 records whether storageStateEvaluation holds a value, because a primitive boolean
     * cannot be null; eventWindowTime uses null for the same purpose.
     */
    private long m_validMask = 0;

    protected DiagnosticEventWindowTimeEnum m_eventWindowTime;

    protected boolean m_storageStateEvaluation;

    public DiagnosticEventWindow() {
        super();
    }

    @Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type, whereas dbGetType returns this implementation class,
		// which is the key used for the entity cache and its loaded flags.
		return IDiagnosticEventWindow.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return DiagnosticEventWindow.class;
	}

	/**
     * Constructor that loads data from database
	 * @param tresosDB tresosDB, must not be <code>null</code>
	 * @param id database id of this entity, see {@link #dbGetId()}
     * @deprecated
     */
    @Deprecated
	public DiagnosticEventWindow(TresosDB tresosDB, long id) {
        // Fills this instance from the database by running its own select on the id; dbLoad throws
        // if tresosDB is null or the id is negative.
        super();
		m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor that loads data from database
	 * @param tresosDB tresosDB, must not be <code>null</code>
	 * @param id database id of this entity, see {@link #dbGetId()}
     * @deprecated
     */
    @Deprecated
	public DiagnosticEventWindow(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads the attributes from the current row of a result set the caller already positioned,
        // with attributes naming the selected columns in order after the ID column.
        super();
		m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
	}

	// Doc inherited from base class
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Skips the base-class work when the database is unchanged, which happens when a parent
        // from the same database is set again.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all objects of type DiagnosticEventWindow from database
	 * @param tresosDB tresosDB to load from
	 * @param recurse recurse load tree
	 * @return list containing all objects of type DiagnosticEventWindow 
	 * @throws TresosDBException if read access to database failed
	 */
    public static LinkedHashSet<IDiagnosticEventWindow> dbClassLoadDiagnosticEventWindow(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {

		// The select-all statement is cached in the accessor under a fixed key, so it is built
		// only on the first call for that accessor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEventWindow_selectIds");

		if (selectIds == null) {

			PreparedStatement selectIdQuery =
					accessor.createSelectIds("DIA2_DiagnosticEventWindow", "ID", null, null);

			selectIds = accessor.createPreparedStatement("DiagnosticEventWindow_selectIds", selectIdQuery);

		}

		// Passing null attributes makes each newly created entity run its own per-id load instead
		// of reading columns from this result.
		return dbClassLoadDiagnosticEventWindow(tresosDB, selectIds, null, recurse);
    }

    /**
	 * Loads entity of type DiagnosticEventWindow with the given database id
     *
	 * @param tresosDB tresosDB to load from
	 * @param id database id of entity to load
	 * @param recurse recurse load tree
	 * @return loaded instance, or <code>null</code> if no such entity exists
     * @throws TresosDBException if read access to database failed
     */
    public static IDiagnosticEventWindow dbClassLoadDiagnosticEventWindow(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Builds and registers the by-id statement on every call rather than first looking it up
		// in the cache as the other loaders do.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"DiagnosticEventWindow_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticEventWindow",
						"ID", null, null));

		try {
            selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure here is queued on the database rather than thrown, and the caller sees
			// null, the same result as a missing row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
		}

        LinkedHashSet<IDiagnosticEventWindow> loadedClasses = dbClassLoadDiagnosticEventWindow(tresosDB, selectClassById, null,
                recurse);

        // An id matches at most one row, so the first element of the set is the entity; an empty
        // or null set yields null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

	/**
	 * Convenience form that collects no referring ids.
	 */
	public static LinkedHashSet<IDiagnosticEventWindow> dbClassLoadDiagnosticEventWindow(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticEventWindow(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDiagnosticEventWindow> dbClassLoadDiagnosticEventWindow(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticEventWindow>> referingIds) {

		// The set keeps query order and drops an entity that appears twice, for example when two
		// rows resolve to the same cached instance.
		LinkedHashSet<IDiagnosticEventWindow> classes = new LinkedHashSet<IDiagnosticEventWindow>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The accessor's monitor is held while the statement runs and its rows are read, so no
			// other thread can use the shared prepared statement or result set in between.
			synchronized (accessor) {
                ResultSet result = null;

				try {
                    result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// On a failed query, the empty set is returned and the error is only queued,
					// so callers cannot tell failure from no rows except through the queued
					// status.
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// With referringIds requested, the query is expected to carry the referring id in
				// its last column; the column count gives that index.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

				while (result.next()) {
                    IDiagnosticEventWindow entity = dbClassLoadCreateClassDiagnosticEventWindow(tresosDB, result,
							attributes);

					if (entity == null) {
						// Rows whose entity could not be built, after an SQL error during
						// creation, are skipped and the rest are still read.
						continue;
					}

					classes.add(entity);

					if (referingIds != null) {
						// For example, with three columns ID, an attribute and the foreign key,
						// getLong(3) reads the referring id and it is paired with the entity from
						// column 1.
						long referringId = result.getLong(columns);
						referingIds.add(new Pair<Long, IDiagnosticEventWindow>(Long.valueOf(referringId), entity));
					}
				}

				result.close();
			}

			// Referenced data is loaded after the accessor lock is released; each entity's
			// dbLoadReferenced resolves its parent link.
			if (recurse) {
                for (IDiagnosticEventWindow entity : classes) {
					((IPersistentEntity) entity).dbLoadReferenced();
				}
			}

			return classes;

		} catch (SQLException e) {
			// SQL errors from reading metadata or rows end the load but still return the entities
			// gathered so far.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

    private static IDiagnosticEventWindow dbClassLoadCreateClassDiagnosticEventWindow(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is always the ID column in the statements this class builds.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // A cached instance is reused as is and is not refreshed from this row, so the cache
            // keeps a single object per id.
            IDiagnosticEventWindow entity = (IDiagnosticEventWindow) accessor.getPersistentEntityCache()
					.getEntity(DiagnosticEventWindow.class, id);

			if (entity == null) {
				if (attributes == null) {
                    // Without attribute names, the new entity queries its own row; with them, it
                    // reads the columns already in the result.
                    entity = new DiagnosticEventWindow(tresosDB, id);
				} else {
                    entity = new DiagnosticEventWindow(tresosDB, id, result, attributes);
				}

				// Added only after construction, so a constructor whose load fails still leaves a
				// cached instance with default values.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
			}

			return entity;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// Doc inherited from base class
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Null arguments force dbLoad to issue its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Returns true when both attributes were read, false when the row is missing or a query or
	 * read failed; the errors are queued, not thrown.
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

			// If either argument is missing, both are replaced by this method's own query and
			// attribute list, so a result without names is never read.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEventWindow_selectClassSingleAttributes");

                // The order of this array defines the column order: ID is column 1,
                // eventWindowTime column 2, storageStateEvaluation column 3.
                String[] attrs = new String[] { "eventWindowTime", "storageStateEvaluation" };

				try {
					if (stmnt == null) {
                        PreparedStatement query = accessor.createSelectRowById("DIA2_DiagnosticEventWindow", "ID", null, attrs);
						stmnt = accessor.createPreparedStatement("DiagnosticEventWindow_selectClassSingleAttributes", query);
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

					// result.next() both checks that the row exists and moves onto it before the
					// columns are read.
					if (result != null && result.next()) {
						// ok, continue
					} else {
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
				// While true, the setters below still assign fields, but their dbSave calls return
				// at once, so loading writes nothing back.
				m_dbLoop = true;

                // SYMNAME: eventWindowTime
				int idx = attributes.indexOf("eventWindowTime") + 2;
				// A column whose metadata type is NULL leaves the attribute invalid; otherwise the
				// stored text is turned back into the enum constant by name, the reverse of the
				// toString used when saving.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setEventWindowTime(DiagnosticEventWindowTimeEnum.valueOf(result.getString(idx)));
				} else {
					setEventWindowTimeInvalid();
				}

                // SYMNAME: storageStateEvaluation
				idx = attributes.indexOf("storageStateEvaluation") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // Setting the value also sets bit 0x1 of m_validMask, marking it valid.
                    setStorageStateEvaluation(result.getBoolean(idx));
				} else {
					setStorageStateEvaluationInvalid();
				}

				// Only a result opened here is closed; a caller's result stays open so it can move
				// on to further rows.
				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so that a failed read does not leave saving disabled for this
				// instance.
				m_dbLoop = false;
			}

			// Cleared after each successful load; the inherited custom-attribute handling decides
			// when they are read again.
			m_customAttributes = null;

			return true;
		}
	}

	// Doc inherited from base class
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// load all attributes and associations of this element to the database cache
        dbLoadDiagnosticResponseOnEvent(false);
    }

	// Doc inherited from base class
	@Override
    public void dbSave() throws TresosDBException {
		// if tresosDB or id is not set, we don't save to the database
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			// Unsaved entities are only changed in memory, so setters on a new object do not
			// create a row.
			return;
		}

		// Passing null makes the overload use this entity's own database and skips its early
		// return for already-stored entities, so an existing row is updated.
		dbSave(null, DB_SAVE_BOTH);
	}

	// Doc inherited from base class
	@Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	// Doc inherited from base class
	@Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

		/*
		 * Is this object currently being saved?
		 */
		if (m_dbLoop) {
			// Set during dbLoad, so field changes made while loading never trigger a save.
			return;
		}

		/*
		 * Check if TresosDB is already set and differs from the given object
		 */
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            // An entity with an id belongs to one database only and cannot be saved into a second
            // one.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		/*
		 * We need to save at least object (lower 2 bits)
		 */
		if ((refs & DB_SAVE_BOTH) == 0) {
            // At least one of the two bits in DB_SAVE_BOTH must be set in refs.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		/*
		 * Is there anything to do?
		 */
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// With an explicit database, an already stored entity needs no insert or update; only
			// an associations-only request continues.
			return;
		}

		/*
		 * Get TresosDB (our own reference has precedence over the one given as parameter)
		 */
		if (tresosDB == null) {
			// A null argument falls back to the entity's own database, while a non-null one is
			// adopted here.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		/*
		 * Is the parent already part of a database?
		 */
		IEntity parentEntity = (IEntity) modelGetParent();

        // The entity can only be stored in the same database as its parent; a parent-less entity
        // passes this check.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		/*
		 * Start saving
		 */
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Joins a transaction the caller already opened; otherwise this method opens, commits and
		// cleans up its own.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			/*
			 * Set the references
			 */
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Association saving needs an existing row to refer to.
				if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

                // The method it ends up in has an empty body, so this branch changes no rows.
                dbSaveDiagnosticResponseOnEvent(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {

				/*
				 * Insert new object into database
				 */
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("DiagnosticEventWindow_insertSingleAttributes");

				try {
					if (insertSingleAttributes == null) {
						PreparedStatement query = accessor.createInsertRow("DIA2_DiagnosticEventWindow", null,
                                new String[] { "eventWindowTime", "storageStateEvaluation" });

						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEventWindow_insertSingleAttributes",
								query);
					}

                    // SYMNAME: eventWindowTime
					if (isEventWindowTimeValid()) {
						// The enum is stored by its string form, which dbLoad turns back with
						// valueOf.
						insertSingleAttributes.setString(1, getEventWindowTime().toString());
					} else {
						// Invalid attributes are written as SQL NULL, so a later load marks them
						// invalid again.
						insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}

                    // SYMNAME: storageStateEvaluation
					if (isStorageStateEvaluationValid()) {
						insertSingleAttributes.setBoolean(2, getStorageStateEvaluation());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
					}

					// Exactly one inserted row is expected; any other count queues an error and
					// returns, and the finally block then rolls back a transaction this method
					// opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated id is fetched right after the insert; from here on the entity
					// counts as persistent and later setters update this row.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are saved only after the id exists, since they are tied to
				// this entity's row.
				dbSaveCustomAttributes();

				// Caching the new instance makes later loads of this id return this same object.
				accessor.getPersistentEntityCache().addEntity(this);

				/*
				 * Set the references
				 */
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // Links to the parent are saved only when refs includes the association bits.
                    dbSaveDiagnosticResponseOnEvent(DB_SAVE_ASSOCIATIONS);
				}

			} else {
				/*
				 * Update existing row
				 */
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("DiagnosticEventWindow_updateSingleAttributes");

				try {
					if (updateSingleAttributes == null) {
						PreparedStatement query = accessor.createUpdateRow("DIA2_DiagnosticEventWindow", "ID", null,
                                new String[] { "eventWindowTime", "storageStateEvaluation" });

						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEventWindow_updateSingleAttributes",
								query);
					}

                    // SYMNAME: eventWindowTime
					if (isEventWindowTimeValid()) {
						updateSingleAttributes.setString(1, getEventWindowTime().toString());
					} else {
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					}

                    // SYMNAME: storageStateEvaluation
					if (isStorageStateEvaluationValid()) {
						updateSingleAttributes.setBoolean(2, getStorageStateEvaluation());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.BOOLEAN);
					}

					// Parameter 3 is the ID in the update's where clause, after the two attribute
					// columns.
					updateSingleAttributes.setLong(3, m_dbId);

					// A count other than 1 means the row was not found or not unique; the error is
					// queued and the finally block rolls back a transaction this method opened.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticEventWindow"));
						return;
					}

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Only true when this method opened the transaction and did not reach the commit,
			// which covers every early return and exception above.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

	}

	@Override
    public void dbDelete() throws TresosDBException {
		// Entities that were never stored have no row to remove.
		if (!dbIsPersistent()) {
			return;
		}

        // Clearing the parent calls dbDelete again through dbUnsetDiagnosticResponseOnEvent; in
        // that inner call the parent is already null, so it goes on to delete the row and reset
        // the id.
        unsetAllDiagnosticResponseOnEvent();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
        	return;
        }

        // Custom attributes are removed before the main row, while the id is still valid.
        dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {

				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticEventWindow_removeSingleAttributes");

				if (removeSingleAttributes == null) {
					PreparedStatement query = accessor.deleteRowById("DIA2_DiagnosticEventWindow", "ID");

					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEventWindow_removeSingleAttributes",
							query);
				}

                removeSingleAttributes.setLong(1, m_dbId);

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

		// Cache removal and the reset below run even when a queued error occurred above, leaving
		// the entity detached and unsaved in memory.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
    }

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lazily filled by dbLoadDiagnosticResponseOnEvent; it is only reliable after that load has
	 * run for this entity type.
	 */
	private IDiagnosticResponseOnEvent m_diagnosticResponseOnEvent = null;

    @Override
    public synchronized void setEventWindowTime(DiagnosticEventWindowTimeEnum eventWindowTime) throws TresosDBException {
        m_eventWindowTime = eventWindowTime;
        dbSave();
    }

    @Override
    public synchronized DiagnosticEventWindowTimeEnum getEventWindowTime() {
        return m_eventWindowTime;
    }

    @Override
    public synchronized DiagnosticEventWindowTimeEnum getValidEventWindowTime() throws TresosDBException {
        if (!isEventWindowTimeValid()) {
            throw newInvalidQueryException("EventWindowTime");
        }

        return getEventWindowTime();
    }

    @Override
    public synchronized boolean isEventWindowTimeValid() {
        return m_eventWindowTime != null;
    }

    @Override
    public synchronized boolean isEventWindowTimeOptional() {
        return true;
    }

    @Override
    public synchronized void setEventWindowTimeInvalid() throws TresosDBException {
        m_eventWindowTime = null;
        dbSave();
    }

    @Override
    public synchronized void setStorageStateEvaluation(boolean storageStateEvaluation) throws TresosDBException {
        m_storageStateEvaluation = storageStateEvaluation;
        m_validMask |= 0x1;
        dbSave();
    }

    @Override
    public synchronized boolean getStorageStateEvaluation() {
        // Returns false both for a stored false and for an unset value; use
        // isStorageStateEvaluationValid to tell them apart.
        return m_storageStateEvaluation;
    }

    @Override
    public synchronized boolean getValidStorageStateEvaluation() throws TresosDBException {
        if (!isStorageStateEvaluationValid()) {
            throw newInvalidQueryException("StorageStateEvaluation");
        }

        return getStorageStateEvaluation();
    }

    @Override
    public synchronized boolean isStorageStateEvaluationValid() {
        return (m_validMask & (0x1)) == (0x1);
    }

    @Override
    public synchronized boolean isStorageStateEvaluationOptional() {
        return true;
    }

    @Override
    public synchronized void setStorageStateEvaluationInvalid() throws TresosDBException {
        // Only the valid bit is cleared; the old boolean stays in the field but is no longer saved
        // or reported.
        m_validMask &= ~(0x1);
        dbSave();
    }

    protected void setDiagnosticResponseOnEvent_(IDiagnosticResponseOnEvent diagnosticResponseOnEvent) {
        setDiagnosticResponseOnEvent(diagnosticResponseOnEvent);
    }

    protected DiagnosticResponseOnEvent getDiagnosticResponseOnEvent_() {
        // Loading first ensures the field reflects the database before it is read.
        dbLoadDiagnosticResponseOnEvent(false);
        return (DiagnosticResponseOnEvent) m_diagnosticResponseOnEvent;
    }

    @Override
    public void setDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent)
            throws TresosDBException {
        // The current parent is loaded first so the identity check below compares against the real
        // stored link.
        dbLoadDiagnosticResponseOnEvent(false);

        if (m_diagnosticResponseOnEvent == diagnosticResponseOnEvent) {
            return;
        }

        // Checks run only here; nonRecursiveSetDiagnosticResponseOnEvent itself does not validate
        // its argument.
        checkSetDiagnosticResponseOnEvent(diagnosticResponseOnEvent);

        nonRecursiveSetDiagnosticResponseOnEvent(diagnosticResponseOnEvent);
    }

    public void nonRecursiveSetDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent)
            throws TresosDBException {
        // Repeats the load and the identity check because this method is public and can be called
        // directly, for example from the parent side.
        dbLoadDiagnosticResponseOnEvent(false);

        if (m_diagnosticResponseOnEvent == diagnosticResponseOnEvent) {
            return;
        }

        IDiagnosticResponseOnEvent old = m_diagnosticResponseOnEvent;

        // The old parent's nonRecursiveRemoveEventWindow is called with this entity so that both
        // sides drop the link without calling back here.
        if (old instanceof DiagnosticResponseOnEvent) {
            ((DiagnosticResponseOnEvent) old).nonRecursiveRemoveEventWindow(this);
        }

        // Clearing the parent deletes this entity through dbUnsetDiagnosticResponseOnEvent and
        // then detaches it from the database.
        if (diagnosticResponseOnEvent == null) {
            m_diagnosticResponseOnEvent = null;
            dbUnsetDiagnosticResponseOnEvent(old);
            dbSetTresosDB(null);
        }

        m_diagnosticResponseOnEvent = diagnosticResponseOnEvent;

        if (m_diagnosticResponseOnEvent != null) {
            // The new parent's nonRecursiveAddEventWindow is called with this entity, the
            // non-recursive form, so the two setters do not call each other in a loop.
            if (m_diagnosticResponseOnEvent instanceof DiagnosticResponseOnEvent) {
                ((DiagnosticResponseOnEvent) m_diagnosticResponseOnEvent).nonRecursiveAddEventWindow(this);
            }

            // The entity takes the parent's database, so a new child joins its parent's database
            // when attached.
            dbSetTresosDB(m_diagnosticResponseOnEvent.dbGetTresosDB());
            // This leads to an empty method, so no row is written for the link here.
            dbSetDiagnosticResponseOnEvent(m_diagnosticResponseOnEvent);
        }
    }

    private void checkSetDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent)
            throws TresosDBException {
        // Clearing the parent is always allowed.
        if (diagnosticResponseOnEvent == null) {
            return;
        }

        // An entity already in a database without a parent is treated as a root and cannot be
        // given one.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // Both sides must be in the same database when both have one; an unsaved side passes.
        if (dbGetTresosDB() != null && diagnosticResponseOnEvent.dbGetTresosDB() != null
                && dbGetTresosDB() != diagnosticResponseOnEvent.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to detach from the parent before removing the row.
     */
    protected void unsetAllDiagnosticResponseOnEvent() throws TresosDBException {
        setDiagnosticResponseOnEvent(null);
    }

    @Override
    public IDiagnosticResponseOnEvent getDiagnosticResponseOnEvent() throws TresosDBException {
        dbLoadDiagnosticResponseOnEvent(false);
        return m_diagnosticResponseOnEvent;
    }

    @Override
    public IDiagnosticResponseOnEvent getValidDiagnosticResponseOnEvent() throws TresosDBException {
        if (!isDiagnosticResponseOnEventValid()) {
            throw newInvalidQueryException("DiagnosticResponseOnEvent");
        }

        return getDiagnosticResponseOnEvent();
    }

    @Override
	public boolean isDiagnosticResponseOnEventValid() throws TresosDBException {
        // Triggers the lazy parent load, so it may run a query on the first call.
        return getDiagnosticResponseOnEvent() != null;
    }

    @Override
    public boolean isDiagnosticResponseOnEventOptional() {
		return true;
    }

	private void dbSetDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent)
            throws TresosDBException {
        dbSetDiagnosticResponseOnEvent(diagnosticResponseOnEvent, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent, int ref)
            throws TresosDBException {
        // intentionally empty
	}

    /**
     * A window cannot exist in the database without its parent, so removing the link removes the
     * entity itself.
     */
    private void dbUnsetDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent)
            throws TresosDBException {
        // removing the parent deletes this entity
		dbDelete();
	}

	protected void dbLoadDiagnosticResponseOnEvent(boolean recurse) {
		// Unsaved entities keep their in-memory link, since there is no row to join against.
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			// Slot 0 of the cache's loaded flags for this type means that parent links of all
			// windows were resolved; one join query serves every cached window, unless recurse
			// forces a reload.
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {

				// Parent columns selected with the join so parents can be built from the same
				// rows; the list order fixes their column positions.
				List<String> dbLoadAttributesDiagnosticResponseOnEvent = Arrays.asList(new String[] { "category", "uuid",
						"shortName", "responseOnEventAction", "storeEventSupport" });

				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticEventWindow_dbLoadDiagnosticResponseOnEvent");

				try {

					if (query == null) {
						// Joins the common-element table to this table on the window's foreign-key
						// column, so each row pairs a parent with the id of a window that refers
						// to it.
						PreparedStatement stmnt = accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
                                "DiagnosticCommonElement_Type", "DIA2_DiagnosticEventWindow", "ID",
								"DiagnosticEventWindow_DiagnosticResponseOnEvent_ID",
								dbLoadAttributesDiagnosticResponseOnEvent.toArray(new String[dbLoadAttributesDiagnosticResponseOnEvent.size()]));
						query = accessor.createPreparedStatement("DiagnosticEventWindow_dbLoadDiagnosticResponseOnEvent", stmnt);
					}

					List<Pair<Long, IDiagnosticResponseOnEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticResponseOnEvent>>();

					DiagnosticResponseOnEvent.dbClassLoadDiagnosticResponseOnEvent(m_tresosDB, query,
							dbLoadAttributesDiagnosticResponseOnEvent, recurse, referencedIds);

					/*
					 * Add reference to the entities loaded in the statements above
					 */
					m_diagnosticResponseOnEvent = null;

					boolean isDbClassLoadDiagnosticEventWindow = false;

					for (Pair<Long, IDiagnosticResponseOnEvent> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();

						IDiagnosticEventWindow other = (IDiagnosticEventWindow) cache.getEntity(dbGetType(), id);

						// A window id that is not cached causes all windows to be loaded once; the
						// flag stops a second full load for later misses in the same pass.
						if ((other == null) && isDbClassLoadDiagnosticEventWindow == false) {
                            dbClassLoadDiagnosticEventWindow(m_tresosDB, false);
							isDbClassLoadDiagnosticEventWindow = true;

							other = (IDiagnosticEventWindow) cache.getEntity(dbGetType(), id);
						}

						// A null lookup fails instanceof, so windows missing even after the full
						// load are skipped.
						if (other instanceof DiagnosticEventWindow) {
							((DiagnosticEventWindow) other).m_diagnosticResponseOnEvent = referencedId.getLast();
						}
					}

					// Marked even when no links were found, so later getters do not query again.
					cache.setLoaded(dbGetType(), 0);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveDiagnosticResponseOnEvent(int ref) throws TresosDBException {
		// Unsaved entities and entities without a parent have nothing to write.
		if (dbIsPersistent() && m_diagnosticResponseOnEvent != null) {
            dbSetDiagnosticResponseOnEvent(m_diagnosticResponseOnEvent, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the three types accepted as parents, though modelGetParent only ever returns the
        // response-on-event link.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDiagnosticResponseOnEvent.class);
	}

	// Doc inherited from base class
	@Override
	public IClassEntity modelGetParent() {
        // Reading the parent runs the lazy link load, so this may query the database.
        IClassEntity parent = (IClassEntity) getDiagnosticResponseOnEvent();
        if (parent != null) {
            return parent;
        }
		return null;

	}

	public boolean modelHasParent() {
		// Used by checkSetDiagnosticResponseOnEvent to tell root entities from children.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
        return new DiagnosticEventWindow();
    }

	@Override
	public String modelGetName(IClassEntity entity) {
		// Always null; the entity has no name of its own.
		return null;
    }

	public boolean modelAcceptsChilds() {
		// The entity is a leaf: the child methods below report none and reject every child name.
		return false;
	}

	// Doc inherited from base class
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> result = new LinkedList<IClassEntity>();

		return result;
	}

	// Doc inherited from base class
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
	}

	// Doc inherited from base class
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			// No child names exist, so every name, including a valid-looking one, throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// Doc inherited from base class
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// Doc inherited from base class
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// Doc inherited from base class
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// Doc inherited from base class
	@Override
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

	// Doc inherited from base class
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> result = new LinkedList<IClassEntity>();

		return result;
	}

	// Doc inherited from base class
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// The entity has no association references, so any name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	// Doc inherited from base class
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

	// Doc inherited from base class
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	// Doc inherited from base class
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// Doc inherited from base class
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// Doc inherited from base class
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    private static List<String> s_modelAttributeNames = null;

	// Doc inherited from base class
	@Override
	public List<String> modelGetAttributeNames() {
		// Built on the first call and then shared by all instances as a read-only list.
		if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("eventWindowTime", "storageStateEvaluation");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	// Doc inherited from base class
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an unset attribute and a single element for a set one; for
		// example, a set storageStateEvaluation of true gives [true].
		List<Object> results = new LinkedList<Object>();

		switch (name) {
        case "eventWindowTime":
            if (isEventWindowTimeValid()) {
                results.add(getEventWindowTime());
            }
            break;
        case "storageStateEvaluation":
            if (isStorageStateEvaluationValid()) {
                results.add(getStorageStateEvaluation());
            }
            break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

        // Same order as modelGetAttributeNames, with unset attributes left out, so the list can
        // hold 0, 1 or 2 values.
        if (isEventWindowTimeValid()) {
            results.add(getEventWindowTime());
        }
        if (isStorageStateEvaluationValid()) {
            results.add(getStorageStateEvaluation());
        }
		return results;
	}

	// Doc inherited from base class
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "eventWindowTime":
            // The value must be the enum type or a ClassCastException follows; a null value leaves
            // the attribute invalid.
            setEventWindowTime((DiagnosticEventWindowTimeEnum) value);
            break;
        case "storageStateEvaluation":
            // The value must be a Boolean; a null value fails when unboxed.
            setStorageStateEvaluation((boolean) (Boolean) value);
            break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	}

	// Doc inherited from base class
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "eventWindowTime":
            // The value argument is ignored; removing clears the single value whatever was passed.
            setEventWindowTimeInvalid();
            break;
        case "storageStateEvaluation":
            setStorageStateEvaluationInvalid();
            break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// Doc inherited from base class
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "eventWindowTime":
			// Both attributes hold at most one value.
			return true;
        case "storageStateEvaluation":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
        case "eventWindowTime":
            return DiagnosticEventWindowTimeEnum.class;
        case "storageStateEvaluation":
            // The primitive class is returned, matching the boolean field rather than the Boolean
            // wrapper used in modelAddAttribute.
            return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier subclasses can check this type; a null or other verifier adds a
		// status entry to a non-null status instead of verifying.
		if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyDiagnosticEventWindow(this, status);
		} else if (verifier == null) {
			if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticEventWindow"));
			}
		} else {
			if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus
                        .INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticEventWindow"));

			}
		}		
	}

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom definitions are looked up by the factory's model type and this entity's type
        // name, so they are shared by all windows of the same model.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "DiagnosticEventWindow");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "DiagnosticEventWindow", attributeName);
    }

}

/*
 * Persists one range filter entity with two optional long bounds, min and max, as a row of the
 * CMN_DataFilter table whose DataFilter_Type column holds this class's discriminator. The static
 * loaders run a select, map each row's discriminator to a class, reuse cached instances or build
 * new ones by reflection, and can then load referenced entities. dbLoad fills the fields from a
 * row, dbSave inserts or updates that row inside a transaction it opens only if none is running,
 * and dbDelete removes the associations and then the row. Each setter persists at once when the
 * entity is already stored. The model methods expose min and max as the only attributes, with no
 * children and no references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsOutside;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Validity of min and max is kept apart from their values, so an unset bound is stored and
 * reported as absent rather than as zero.
 */
public class NewIsOutside extends AbstractDataFilter implements IPersistentEntity, INewIsOutside, IConstants, IModelElementNames {
	/**
	 * Bit 0x01 marks min as valid and bit 0x02 marks max; for example setMin(5) followed by
	 * setMaxInvalid() leaves the mask at 0x01.
	 */
	private long m_validMask = 0L;

	/**
	 * Returns the interface rather than this class, so callers see the public model type.
	 */
	public Class<? extends IEntity> getClassType() {
		return INewIsOutside.class;
	}

	/**
	 * A new entity starts detached (no database, no id) with both bounds invalid, since the mask
	 * is 0.
	 */
	public NewIsOutside() {
	}

	/**
	 * Written to DataFilter_Type on insert and update, and dbLoad rejects any row whose type
	 * differs from it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NewIsOutside.class);
	/**
	 * Holds a value only while bit 0x01 of m_validMask is set; otherwise it is ignored on save and
	 * in the model accessors.
	 */
	protected long m_min;
	protected long m_max;

	/**
	 * @deprecated Constructor should not be used by application programmer
	 */
	@Deprecated
	public NewIsOutside(TresosDB tresosDB, long id) {
		// Loads the row at once through its own single-row query, so the id must already exist in
		// this database.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated Constructor should not be used by application programmer
	 */
	@Deprecated
	public NewIsOutside(TresosDB tresosDB, long id, ResultSet result, java.util.List<String> attributes) {
		// Reads min and max from the caller's current result row, using the attribute name list to
		// locate their columns, and issues no query of its own.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Reassigning the same database instance is a no-op and skips the superclass logic.
		if (this.m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);

	}

	/**
	 * Loads every row the cached id statement returns; no attribute names are passed, so each new
	 * instance is built by the two-argument constructor and runs its own dbLoad query.
	 */
	static public LinkedHashSet<INewIsOutside> dbClassLoadNewIsOutside(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = dba.getPreparedStatement("NewIsOutside_selectIds");
		// The statement is built once and then reused from the accessor's cache under the name
		// NewIsOutside_selectIds.
		if (selectIds == null) {
			selectIds = dba.createPreparedStatement("NewIsOutside_selectIds", dba.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type",
					null));
		}
		return dbClassLoadNewIsOutside(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns null when the id cannot be bound or no matching row of a compatible type is found;
	 * failures are queued on the database rather than thrown.
	 */
	static public INewIsOutside dbClassLoadNewIsOutside(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = dba.createPreparedStatement("NewIsOutside_selectClassById", dba.createSelectRowById(
				"CMN_DataFilter", "ID", "DataFilter_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<INewIsOutside> loadedClasses = dbClassLoadNewIsOutside(tresosDB, selectClassById, null, recurse);
		// The set keeps insertion order, so the first element is the entity of the first returned
		// row.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * @param attributes List of query attribute names. if set to null only one data base access is made to load the class data attributes
	 */
	static public LinkedHashSet<INewIsOutside> dbClassLoadNewIsOutside(TresosDB tresosDB, PreparedStatement selectStatement,
			java.util.List<String> attributes, boolean recurse) {
		// Delegates with no referring-id list, so no extra column is read.
		return dbClassLoadNewIsOutside(tresosDB, selectStatement, attributes, recurse, null);
	}

	/**
	 * @param attributes List of query attribute names. if set to null only one data base access is made to load the class data attributes
	 */
	static public LinkedHashSet<INewIsOutside> dbClassLoadNewIsOutside(TresosDB tresosDB, PreparedStatement selectStatement,
			java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, INewIsOutside>> referingIds) {

		// A LinkedHashSet keeps row order and drops an entity that appears twice, as cached
		// instances do when two rows carry the same id.
		LinkedHashSet<INewIsOutside> classes = new LinkedHashSet<INewIsOutside>();
		try {
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			// Locks the shared accessor while the query runs and its result set is read, so other
			// users of the same accessor wait until the rows are consumed.
			synchronized (dba) {
				ResultSet result = null;
				try {
					result = dba.executeQuery(selectStatement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// When referring ids are wanted they come from the last column of each row; -1
				// marks that no such column is read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					INewIsOutside o = dbClassLoadCreateClassNewIsOutside(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class or to an unrelated class yield
					// null and are skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Each pair links the referring id from the last column to the entity
						// built from that row, in row order.
						referingIds.add(new Pair<Long, INewIsOutside>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced entities are loaded only after the lock is released and the result set is
			// closed.
			if (recurse) {
				for (INewIsOutside o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static INewIsOutside dbClassLoadCreateClassNewIsOutside(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes)
			throws TresosDBException {
		try {
			// Column 1 holds the row id and column 2 the discriminator; the attribute columns
			// follow from column 3.
			long id = result.getLong(1);
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The discriminator may name a subclass, which is accepted, so the reflective
			// construction below can build a more specific type.
			if (type == null || !INewIsOutside.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractDataFilter.class and id, so loading the same row twice
			// returns the existing instance unchanged and does not reread its values.
			INewIsOutside o = (INewIsOutside) dba.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);

			if (o == null) {
				try {
					// With no attribute names the two-argument constructor runs its own query;
					// otherwise the four-argument one reads from the current row of this result.
					if (attributes == null) {
						Constructor c = type.getConstructor(TresosDB.class, long.class);
						o = (INewIsOutside) c.newInstance(tresosDB, id);
					} else {
						Constructor c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, java.util.List.class);
						o = (INewIsOutside) c.newInstance(tresosDB, id, result, attributes);

					}
					dba.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflective failure, including an exception thrown inside the
					// constructor, is rethrown unchecked with the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		// Both the id and the database must be set before loading; either check fails with an
		// invalid-parameter exception.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		synchronized (dba) {
			boolean ownQuery = false;
			// If either the result or the name list is missing, both are replaced by a fresh query
			// of this row, whose attribute order comes from attrs.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = dba.getPreparedStatement("NewIsOutside_selectClassSingleAttributes");
				String[] attrs = { "min", "max" };
				try {
					if (stmnt == null) {
						stmnt = dba.createPreparedStatement("NewIsOutside_selectClassSingleAttributes", dba.createSelectRowById("CMN_DataFilter",
								"ID", "DataFilter_Type", attrs));
					}

					// The name list must match the select's column order, because the column index
					// of each attribute is derived from its position in this list.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = dba.executeQuery(stmnt);

					if (result == null) {
						return false;
					} else {
						if (!result.next()) {
							// No row for the id means nothing is loaded and false is returned with
							// no error queued.
							return false;
						}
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
				// Check Discriminator
				String discriminator = result.getString(2);
				// Only an exact match passes, so a row of a subclass or another filter type is
				// refused with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// Setters call dbSave, which returns at once while this flag is set, so filling
				// the fields does not write them straight back.
				m_dbLoop = true;

				// With the list [min, max], min sits at index 0 and maps to column 0+3=3, and max
				// maps to column 1+3=4, after the id and discriminator columns.
				int idx = attributes.indexOf("min") + 3;
				// A column whose reported type is SQL NULL marks the bound invalid instead of
				// setting it.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setMin(result.getLong(idx));
				else
					setMinInvalid();

				idx = attributes.indexOf("max") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setMax(result.getLong(idx));
				else
					setMaxInvalid();

				// Only a result opened here is closed; a caller's result stays open for its
				// remaining rows.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Resets in finally so a failed read does not leave later saves suppressed.
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	public void dbLoadReferenced() throws TresosDBException {
		dbLoadReceiverComSpec(false);
		dbLoadTransmissionModeCondition(false);
	}

	/**
	 * Runs only for an entity already stored, so setters on a detached entity change memory alone.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}

		// An entity stored in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the bits in DB_SAVE_BOTH must be set in refs.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity to an explicitly given TresosDB does nothing unless
		// only references are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument means the entity's own database; a given one is adopted, which is how a
		// detached entity gets its database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity;
		// A parent held in another database, or in none, is refused before any write.
		if ((parentEntity = (IEntity) modelGetParent()) != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running, so a caller's outer transaction is
		// joined rather than committed here.
		boolean hasTransaction = dba.hasTransaction();
		try {
			if (!hasTransaction) {
				dba.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS saves only references and needs an existing row, since the referenced
			// saves rely on m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					{
						PreparedStatement insertSingleAttributes = dba.getPreparedStatement("NewIsOutside_insertSingleAttributes");

						try {
							if (insertSingleAttributes == null) {
								insertSingleAttributes = dba.createPreparedStatement("NewIsOutside_insertSingleAttributes", dba.createInsertRow(
										"CMN_DataFilter", "DataFilter_Type", new String[] { "min", "max" }));
							}

							// Parameter 1 is the discriminator and parameters 2 and 3 are min and
							// max, bound as SQL NULL when the bound is invalid.
							insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
							if (isMinValid()) {
								insertSingleAttributes.setLong(2, getMin());
							} else {
								insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
							}
							if (isMaxValid()) {
								insertSingleAttributes.setLong(3, getMax());
							} else {
								insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
							}

							// Any count other than one row queues an error and returns early,
							// leaving the transaction open for the finally block to roll back.
							if (dba.executeUpdate(insertSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
										+ " to database"));
								return;
							}
							// The new row's id comes from the accessor right after the insert;
							// from here the entity counts as persistent.
							m_dbId = dba.queryId();
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					}

					// Custom attributes and the cache entry need the id just assigned, so they
					// follow the insert.
					dbSaveCustomAttributes();
					dba.getPersistentEntityCache().addEntity(this);

					// Associations are saved only if refs also carries the association bit, after
					// the row exists.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
					}
				} else {

					{
						PreparedStatement updateSingleAttributes = dba.getPreparedStatement("NewIsOutside_updateSingleAttributes");

						try {
							if (updateSingleAttributes == null) {
								updateSingleAttributes = dba.createPreparedStatement("NewIsOutside_updateSingleAttributes", dba.createUpdateRow(
										"CMN_DataFilter", "ID", "DataFilter_Type", new String[] { "min", "max" }));
							}
							updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
							if (isMinValid()) {
								updateSingleAttributes.setLong(2, getMin());
							} else {
								updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
							}
							if (isMaxValid()) {
								updateSingleAttributes.setLong(3, getMax());
							} else {
								updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
							}

							// Parameter 4 is the row id used in the update's condition.
							updateSingleAttributes.setLong(4, m_dbId);
							if (dba.executeUpdate(updateSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter"));
								return;
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					}

				}
			}

			if (!hasTransaction) {
				dba.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The accessor still holds a transaction here only if this call opened it and did not
			// commit, after an early return or an exception, so that work is rolled back.
			if (!hasTransaction && dba.hasTransaction()) {
				dba.rollbackTransaction();
			}

		}
	}

	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// Associations are removed before the row so that nothing refers to the row once it is
		// gone.
		unsetAllReceiverComSpec();
		unsetAllTransmissionModeCondition();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = dba.hasTransaction();
		try {
			if (!hasTransaction) {
				dba.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = dba.getPreparedStatement("NewIsOutside_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = dba.createPreparedStatement("NewIsOutside_removeSingleAttributes", dba.deleteRowById("CMN_DataFilter",
							"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				dba.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				dba.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && dba.hasTransaction()) {
				dba.rollbackTransaction();
			}
		}

		// The entity leaves the cache only after the delete step, so later loads of the same id
		// build a new instance.
		dba.getPersistentEntityCache().removeEntity(this);

		// Clearing the database and setting the id to -1 makes the entity detached, so later
		// setter saves are skipped.
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Each setter marks its bound valid and saves at once; every save writes both columns, so
	 * setting min and then max updates the row twice.
	 */
	public synchronized void setMin(long min) throws TresosDBException {
		m_min = min;
		m_validMask |= 0x01;
		dbSave();
	}

	public synchronized long getMin() {
		return m_min;
	}

	/**
	 * Reads only the mask, so a stored value of 0 and an unset bound are told apart.
	 */
	public synchronized boolean isMinValid() {
		return (m_validMask & 0x01) == 0x01;
	}

	public synchronized boolean isMinOptional() {
		return true;
	}

	/**
	 * Keeps m_min as it is; only the valid bit is cleared, and the bound is saved as SQL NULL.
	 */
	public synchronized void setMinInvalid() throws TresosDBException {
		m_validMask &= ~0x01;
		dbSave();
	}

	public synchronized void setMax(long max) throws TresosDBException {
		m_max = max;
		m_validMask |= 0x02;
		dbSave();
	}

	public synchronized long getMax() {
		return m_max;
	}

	public synchronized boolean isMaxValid() {
		return (m_validMask & 0x02) == 0x02;
	}

	public synchronized boolean isMaxOptional() {
		return true;
	}

	public synchronized void setMaxInvalid() throws TresosDBException {
		m_validMask &= ~0x02;
		dbSave();
	}

	public static java.util.List<Class<?extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IComponentType.class, IIPduTiming.class, IIPduTriggering.class, IPhysicalChannel.class, IRPortPrototype.class, IReceiverComSpec.class, ISignalIPdu.class, ITransmissionModeCondition.class, ITransmissionModeDeclaration.class);
	}

	/**
	 * The receiver com spec takes precedence; the transmission mode condition is used only when no
	 * receiver com spec is set, and null means no parent.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;

		if ((parent = (IClassEntity) getReceiverComSpec()) != null) {
			return parent;
		}

		if ((parent = (IClassEntity) getTransmissionModeCondition()) != null) {
			return parent;
		}

		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null ? true : false;
	}

	public IClassEntity newInstance() {
		return new NewIsOutside();
	}

	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	public java.util.List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public java.util.List<IClassEntity> modelGetChilds() {
		java.util.List<IClassEntity> results;

		results = new LinkedList<IClassEntity>();

		return results;
	}

	public java.util.List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Has no child kinds, so every name, known or not, throws an invalid-type exception; the other
	 * child methods below behave the same way.
	 */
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

	public java.util.List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public java.util.List<IClassEntity> modelGetReferences() {
		java.util.List<IClassEntity> results;

		results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * Has no references, so every name throws, even though the list methods above return empty
	 * lists.
	 */
	public java.util.List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static java.util.List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public java.util.List<String> modelGetAttributeNames() {
		// Built lazily once and shared by all instances as an unmodifiable list of min and max.
		if (s_modelAttributeNames == null) {
			java.util.List<String> modelAttributeNames = Arrays.asList("min", "max");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public java.util.List<Object> modelGetAttribute(String name) {
		// The list is empty when the named bound is invalid and holds one boxed Long when it is
		// valid.
		java.util.List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "min":
			if (isMinValid()) {
				results.add(getMin());
			}
			break;
		case "max":
			if (isMaxValid()) {
				results.add(getMax());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public java.util.List<Object> modelGetAttributes() {
		java.util.List<Object> results;

		results = new LinkedList<Object>();

		// Order is min then max with invalid bounds left out, so a one-element list does not show
		// which bound it holds.
		if (isMinValid()) {
			results.add(getMin());
		}
		if (isMaxValid()) {
			results.add(getMax());
		}

		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "min":
			// The value must be a Long; any other type fails the cast, and null fails on unboxing.
			setMin((Long) value);
			break;
		case "max":
			setMax((Long) value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "min":
			// The value argument is ignored, since each attribute holds a single value.
			setMinInvalid();
			break;
		case "max":
			setMaxInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "min":
			return true;
		case "max":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "min":
			// The type is primitive long, while the attribute lists carry boxed Long values.
			return long.class;
		case "max":
			return long.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity; the superclass checks run before the
		// ones for this class.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyNewIsOutside(this, status);
		} else {
			// With a null status nothing is recorded and the call returns silently.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus
							.MISSING_VERIFIER(NewIsOutside.class.getName()));
				}
			} else {
				if (status != null) {
					status.addStatus(
							TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), NewIsOutside.class.getName()));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name NewIsOutside.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NewIsOutside");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NewIsOutside", attributeName);
	}

}

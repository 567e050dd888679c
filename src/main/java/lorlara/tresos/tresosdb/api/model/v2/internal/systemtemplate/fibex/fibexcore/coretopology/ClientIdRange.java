/*
 * Persists one client-id range (a lower and an upper limit string, each with an optional interval
 * type) as a row of SYS2_ClientIdRange, optionally owned by one EcuInstance. The static loaders
 * run a query, reuse instances from the accessor's PersistentEntityCache or build and cache new
 * ones, and can then load their references; dbLoad copies one row into the fields. Every setter
 * stores its value and calls dbSave, which inserts or updates the row inside a transaction once
 * the object is bound to a database, while m_dbLoop mutes those saves during dbLoad. The
 * EcuInstance link is loaded lazily for all ClientIdRanges at once through a join, and clearing it
 * deletes this entity's row. The model* methods expose the four attributes by name and report no
 * children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
 * State shared with the superclass (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes) drives
 * persistence: a negative m_dbId means no row has been written yet, and several methods refuse to
 * load or save in that case.
 */
public class ClientIdRange extends AbstractARObject implements IPersistentEntity, IClientIdRange, IConstants, IModelElementNames {

	/**
	 * Produces a detached entity with every attribute unset; newInstance relies on it.
	 */
	public ClientIdRange() {
	}

	/**
	 * getClassType reports the public interface, whereas dbGetType reports this implementation
	 * class, which is the key used for cache lookups and the loaded flag in dbLoadEcuInstance.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IClientIdRange.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ClientIdRange.class;	
	}

    /**
     * Creates a new ClientIdRange with a known id.
     */
    @Deprecated
    public ClientIdRange(TresosDB tresosDB, long id) {
		// Reads all four attributes right away with dbLoad's own query; dbLoad throws when id is
		// negative or tresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
     * Creates a new ClientIdRange with a known id and some known attributes.
     */
	@Deprecated
	public ClientIdRange(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reuses the caller's row, which must already be positioned; attributes gives the selected
		// column names in order so dbLoad can find each column.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

    /**
     * Returns early when the database is unchanged, so the superclass is only called for a real
     * change, e.g. when nonRecursiveSetEcuInstance adopts a parent already in the same database.
     */
    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of SYS2_ClientIdRange from an ID-only select that is stored in the accessor
	 * under a fixed name and created on first use; since attributes is null, each new entity then
	 * runs its own dbLoad query.
	 */
	public static LinkedHashSet<IClientIdRange> dbClassLoadClientIdRange(
		TresosDB tresosDB,
		boolean recurse
	) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ClientIdRange_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
			    "ClientIdRange_selectIds",
			    accessor.createSelectIds("SYS2_ClientIdRange", "ID", null, null)
			);
		}
		return dbClassLoadClientIdRange(
			tresosDB,
			selectIds,
			null,
			recurse
		);
	}

	/**
	 * Builds the single-row select on each call, binds the id, and returns the first entity found,
	 * or null when no row matches or binding fails (the error is queued on tresosDB, not thrown).
	 */
	public static IClientIdRange dbClassLoadClientIdRange(
		TresosDB tresosDB,
		long id,
		boolean recurse
	) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
		    "ClientIdRange_selectClassById",
		    accessor.createSelectRowById("SYS2_ClientIdRange", "ID", null, null)
		);
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IClientIdRange> loadedClasses = ClientIdRange.dbClassLoadClientIdRange(
			tresosDB,
			selectClassById,
			null,
			recurse
		);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that does not collect referring ids.
	 */
	public static LinkedHashSet<IClientIdRange> dbClassLoadClientIdRange(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse
	) {
	    return dbClassLoadClientIdRange(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Gathers entities in result order; query and SQL failures are queued on tresosDB, and the
	 * caller receives the entities collected so far rather than an exception.
	 */
	public static LinkedHashSet<IClientIdRange> dbClassLoadClientIdRange(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long,IClientIdRange>> referingIds
	) {
		LinkedHashSet<IClientIdRange> classes = new LinkedHashSet<IClientIdRange>();
		ResultSet result;

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is shared, so the query and the complete walk over its result set
			// happen under its lock; referenced entities are loaded only after the lock is
			// released.
			synchronized (accessor) {
			    result = null;
			    try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				
				// When referingIds is requested, the referring id is read from the last column of
				// each row: with 18 columns, getLong(18) is paired with the entity; -1 marks the
				// column count as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IClientIdRange clientIdRange = dbClassLoadCreateClassClientIdRange(tresosDB, result, attributes);
					// A row whose entity could not be built (error already queued) is skipped.
					if (clientIdRange == null) {
						continue;
					}

					// Cached entities are returned as the same instance, so a duplicate id adds
					// nothing to the set, while referingIds still receives a pair for every row.
					classes.add(clientIdRange);
					if (referingIds != null) {
					    referingIds.add(new Pair(Long.valueOf(result.getLong(columns)), clientIdRange));
					}
				}
				result.close();
			}
			// With recurse set, each loaded entity also loads its EcuInstance link.
			if (recurse) {
				for (IClientIdRange clientIdRange : classes) {
					((IPersistentEntity) clientIdRange).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

    /**
     * Column 1 holds the ID. The cache is checked first, so each id maps to one in-memory object;
     * only on a miss is a new entity built and registered.
     */
    private static IClientIdRange dbClassLoadCreateClassClientIdRange(
		TresosDB tresosDB,
		ResultSet result,
		List<String> attributes
	) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IClientIdRange clientIdRange = (IClientIdRange) accessor.getPersistentEntityCache().getEntity(ClientIdRange.class, id);

			if (clientIdRange == null) {
				// Without a column list the new entity issues its own query; with one it reads the
				// current row of result.
				if (attributes == null) {
					clientIdRange = new ClientIdRange(tresosDB, id);
				} else {
					clientIdRange = new ClientIdRange(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) clientIdRange);
			}
			return clientIdRange;
        } catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces dbLoad to run its own query for this id.
		return dbLoad(null, null);
	}

	/**
	 * Returns false when the row is missing or a query fails (error queued); it throws only when
	 * the id or the database is not set.
	 */
	public boolean dbLoad(
		ResultSet result,
		List<String> attributes
	) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"id is not set"
			);
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"TresosDB is not set"
			);
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, the own query runs and attributes is replaced by the
			// fixed list, so the index arithmetic below matches that statement's columns.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt  = accessor.getPreparedStatement("ClientIdRange_selectClassSingleAttributes");
				String[] attrs = {
					"lowerLimit",
					"lowerLimitIntervalType",
					"upperLimit",
					"upperLimitIntervalType"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
						    "ClientIdRange_selectClassSingleAttributes",
						    accessor.createSelectRowById("SYS2_ClientIdRange", "ID", null, attrs)
						);
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Positions the cursor on the single row; with no row the fields keep their
					// previous values and false is returned.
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
				// While m_dbLoop is true, each setter's dbSave returns immediately, so loading
				// values does not write them back; the finally block always resets it.
				m_dbLoop = true;
				// Column index is list position plus 2: one to skip the ID in column 1 and one for
				// 1-based JDBC indexes, e.g. lowerLimit at position 0 is column 2,
				// upperLimitIntervalType at position 3 is column 5.
				int idx = attributes.indexOf("lowerLimit") + 2;
				// A column reported with type java.sql.Types.NULL leaves the attribute unset
				// through its Invalid setter instead of storing a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setLowerLimit(result.getString(idx));
				} else {
					setLowerLimitInvalid();
				}
				idx = attributes.indexOf("lowerLimitIntervalType") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// valueOf throws IllegalArgumentException if the stored text names no
					// IntervalTypeEnum constant; dbSave writes this column with toString().
					setLowerLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
				} else {
					setLowerLimitIntervalTypeInvalid();
				}
				idx = attributes.indexOf("upperLimit") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUpperLimit(result.getString(idx));
				} else {
					setUpperLimitInvalid();
				}
				idx = attributes.indexOf("upperLimitIntervalType") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUpperLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
				} else {
					setUpperLimitIntervalTypeInvalid();
				}
				// Only a result set opened here is closed; a result passed in stays owned by the
				// caller.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only after a successful load; every failure path returns before this reset.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Load the EcuInstance referencing this ClientIdRange
		dbLoadEcuInstance(false);
	}

	/**
	 * DB_SAVE_BOTH means the row is inserted when m_dbId is negative and updated otherwise.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Save only if this object has already been added to a TresosDB
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(
		final TresosDB tresosDB
	) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(
		final TresosDB tresosDB,
		final int refs
	) throws TresosDBException {
		// Muted while dbLoad is filling fields.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has a row cannot be saved into a different TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB"
			);
		}

		// refs must contain at least one bit of DB_SAVE_BOTH; e.g. 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"refs is not set"
			);
		}

		// Work happens only when no target database is given, when no row exists yet, or when only
		// associations are requested; an explicit target combined with an existing row and
		// attribute saving does nothing.
		if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS) {
			TresosDB targetTresosDB = tresosDB;
			// With no target the current database is used; an explicit target is adopted before
			// the parent check.
			if (targetTresosDB == null) {
				targetTresosDB = m_tresosDB;
			} else {
				m_tresosDB = targetTresosDB;
			}

			// modelGetParent may trigger the lazy EcuInstance load; a parent living in a different
			// database than the target makes the save fail.
			IEntity parentEntity = (IEntity) modelGetParent();
			if (parentEntity != null && parentEntity.dbGetTresosDB() != targetTresosDB) {
				throw new TresosDBException(
					TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database"
				);
			}

			DatabaseAccessor accessor = targetTresosDB.getDatabaseAccessor();
			// Joins a caller's transaction if one is open and only begins, commits or rolls back a
			// transaction it started itself.
			boolean hasTransaction = accessor.hasTransaction();
			try {
				if (!hasTransaction) {
					accessor.beginTransaction();
				}

				// The associations-only path needs an existing row.
				if (refs == DB_SAVE_ASSOCIATIONS) {
					if (m_dbId < 0) {
						throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent"
						);
					}
					// dbSetEcuInstance has an empty body, so this call writes nothing from this
					// class.
					dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				} else {
					if (m_dbId < 0) {
						// Parameters 1 to 4 follow the attribute order lowerLimit,
						// lowerLimitIntervalType, upperLimit, upperLimitIntervalType; an unset
						// attribute is bound as SQL NULL VARCHAR.
						PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientIdRange_insertSingleAttributes");
						try {
							if (insertSingleAttributes == null) {
								insertSingleAttributes = accessor.createPreparedStatement(
								    "ClientIdRange_insertSingleAttributes",
								    accessor.createInsertRow("SYS2_ClientIdRange", null, new String[] {
									"lowerLimit",
									"lowerLimitIntervalType",
									"upperLimit",
									"upperLimitIntervalType",
								    })
								);
							}
							if (isLowerLimitValid()) {
								insertSingleAttributes.setString(1, getLowerLimit());
							} else {
								insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
							}
							if (isLowerLimitIntervalTypeValid()) {
								insertSingleAttributes.setString(2, getLowerLimitIntervalType().toString());
							} else {
								insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
							}
							if (isUpperLimitValid()) {
								insertSingleAttributes.setString(3, getUpperLimit());
							} else {
								insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
							}
							if (isUpperLimitIntervalTypeValid()) {
								insertSingleAttributes.setString(4, getUpperLimitIntervalType().toString());
							} else {
								insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
							}
							// Exactly one inserted row is required; otherwise the error is queued,
							// the method returns, and the finally block rolls back a transaction
							// started here.
							if (accessor.executeUpdate(insertSingleAttributes) != 1) {
								m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to add "+getClass().getSimpleName()+" to database"
									)
								);
								return;
							}
							// The id reported by the accessor right after the insert becomes
							// m_dbId, which makes the entity persistent for every later check.
							m_dbId = accessor.queryId();
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						// Custom attributes are saved once the id exists; caching afterwards makes
						// later loads of this id return this instance.
						dbSaveCustomAttributes();
						accessor.getPersistentEntityCache().addEntity(this);

						if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
							dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
						}
					} else {
						// Same four parameters as the insert, with the row id bound as parameter
						// 5.
						PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientIdRange_updateSingleAttributes");
						try {
							if (updateSingleAttributes == null) {
								updateSingleAttributes = accessor.createPreparedStatement(
								    "ClientIdRange_updateSingleAttributes",
								    accessor.createUpdateRow("SYS2_ClientIdRange", "ID", null, new String[] {
									"lowerLimit",
									"lowerLimitIntervalType",
									"upperLimit",
									"upperLimitIntervalType",
								    })
								);
							}
							if (isLowerLimitValid()) {
								updateSingleAttributes.setString(1, getLowerLimit());
							} else {
								updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
							}
							if (isLowerLimitIntervalTypeValid()) {
								updateSingleAttributes.setString(2, getLowerLimitIntervalType().toString());
							} else {
								updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
							}
							if (isUpperLimitValid()) {
								updateSingleAttributes.setString(3, getUpperLimit());
							} else {
								updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
							}
							if (isUpperLimitIntervalTypeValid()) {
								updateSingleAttributes.setString(4, getUpperLimitIntervalType().toString());
							} else {
								updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
							}
							updateSingleAttributes.setLong(5, m_dbId);
							// Exactly one updated row is required; any other count is queued as an
							// error and the transaction started here is rolled back.
							if (accessor.executeUpdate(updateSingleAttributes) != 1) {
								m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to update row "+m_dbId+" of SYS2_ClientIdRange"
									)
								);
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
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} finally {
				// Any early return or failure after beginTransaction leaves the transaction open,
				// and it is rolled back here.
				if (!hasTransaction && accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An entity without a row has nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}

		// detach from the parent EcuInstance
		unsetAllEcuInstance();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientIdRange_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
					    "ClientIdRange_removeSingleAttributes",
					    accessor.deleteRowById("SYS2_ClientIdRange", "ID")
					);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// Deletes by id; a TresosDBException is queued and the commit still runs.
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
		// Runs after the transaction whether or not the delete succeeded: the entity leaves the
		// cache and is detached, with m_dbId reset to -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// The factory is a shared singleton.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Parent link, filled lazily by dbLoadEcuInstance; null means no parent or not loaded yet.
	 */
	private IEcuInstance m_ecuInstance = null;

	/**
	 * Each attribute counts as valid exactly when its field is non-null; null is the unset state.
	 */
	protected String m_lowerLimit;
	protected IntervalTypeEnum m_lowerLimitIntervalType;
	protected String m_upperLimit;
	protected IntervalTypeEnum m_upperLimitIntervalType;

    /**
     * Setters synchronize on this entity and write the whole row at once when it is persistent;
     * passing null has the same effect as setLowerLimitInvalid.
     */
    @Override
	public synchronized void setLowerLimit(String lowerLimit) throws TresosDBException {
		m_lowerLimit = lowerLimit;

		dbSave();
	}
	@Override
	public synchronized String getLowerLimit() {
		
		return m_lowerLimit;
	}
	@Override
	public synchronized String getValidLowerLimit() throws TresosDBException {
		if (!isLowerLimitValid()) {
			throw newInvalidQueryException("LowerLimit");
		}
		return getLowerLimit();
	}
    @Override
    public synchronized boolean isLowerLimitValid() {
    	return m_lowerLimit != null;
    }

    @Override
    public synchronized boolean isLowerLimitOptional() {
        return true;
    }


    @Override
    public synchronized void setLowerLimitInvalid() throws TresosDBException {
    	m_lowerLimit = null;

    	dbSave();
    }

    @Override
	public synchronized void setLowerLimitIntervalType(IntervalTypeEnum lowerLimitIntervalType) throws TresosDBException {
		m_lowerLimitIntervalType = lowerLimitIntervalType;

		dbSave();
	}
	@Override
	public synchronized IntervalTypeEnum getLowerLimitIntervalType() {
		
		return m_lowerLimitIntervalType;
	}
	@Override
	public synchronized IntervalTypeEnum getValidLowerLimitIntervalType() throws TresosDBException {
		if (!isLowerLimitIntervalTypeValid()) {
			throw newInvalidQueryException("LowerLimitIntervalType");
		}
		return getLowerLimitIntervalType();
	}
    @Override
    public synchronized boolean isLowerLimitIntervalTypeValid() {
    	return m_lowerLimitIntervalType != null;
    }

    @Override
    public synchronized boolean isLowerLimitIntervalTypeOptional() {
        return true;
    }


    @Override
    public synchronized void setLowerLimitIntervalTypeInvalid() throws TresosDBException {
    	m_lowerLimitIntervalType = null;

    	dbSave();
    }

    @Override
    public synchronized void setUpperLimit(String upperLimit) throws TresosDBException {
		m_upperLimit = upperLimit;

		dbSave();
	}
	@Override
	public synchronized String getUpperLimit() {
		
		return m_upperLimit;
	}
	@Override
	public synchronized String getValidUpperLimit() throws TresosDBException {
		if (!isUpperLimitValid()) {
			throw newInvalidQueryException("UpperLimit");
		}
		return getUpperLimit();
	}
 	@Override
    public synchronized boolean isUpperLimitValid() {
    	return m_upperLimit != null;
    }

    @Override
    public synchronized boolean isUpperLimitOptional() {
        return true;
    }


    @Override
    public synchronized void setUpperLimitInvalid() throws TresosDBException {
    	m_upperLimit = null;

    	dbSave();
    }

    @Override
	public synchronized void setUpperLimitIntervalType(IntervalTypeEnum upperLimitIntervalType) throws TresosDBException {
		m_upperLimitIntervalType = upperLimitIntervalType;

		dbSave();
	}
	@Override
	public synchronized IntervalTypeEnum getUpperLimitIntervalType() {
		
		return m_upperLimitIntervalType;
	}
	@Override
	public synchronized IntervalTypeEnum getValidUpperLimitIntervalType() throws TresosDBException {
		if (!isUpperLimitIntervalTypeValid()) {
			throw newInvalidQueryException("UpperLimitIntervalType");
		}
		return getUpperLimitIntervalType();
	}
    @Override
    public synchronized boolean isUpperLimitIntervalTypeValid() {
    	return m_upperLimitIntervalType != null;
    }

    @Override
    public synchronized boolean isUpperLimitIntervalTypeOptional() {
        return true;
    }


    @Override
    public synchronized void setUpperLimitIntervalTypeInvalid() throws TresosDBException {
    	m_upperLimitIntervalType = null;

    	dbSave();
    }

    /**
     * Protected alias that behaves exactly like setEcuInstance.
     */
    protected void setEcuInstance_(IEcuInstance ecuInstance) {
		setEcuInstance(ecuInstance);
	}

	/**
	 * Throws ClassCastException if the parent is an IEcuInstance implementation other than
	 * EcuInstance.
	 */
	protected EcuInstance getEcuInstance_() {
		dbLoadEcuInstance(false);
		return (EcuInstance) m_ecuInstance;
	}

    /**
     * Loads the stored parent first so the identity check compares against the real value; setting
     * the current parent again does nothing.
     */
    @Override
	public void setEcuInstance(
		final IEcuInstance ecuInstance
	) throws TresosDBException {
		dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance) {
			return;
		}
		checkSetEcuInstance(ecuInstance);

		nonRecursiveSetEcuInstance(ecuInstance);
	}

    
    /**
     * Keeps both sides consistent without endless recursion: each side calls the other side's
     * nonRecursive setter, which does not call back.
     */
    public void nonRecursiveSetEcuInstance(
		final IEcuInstance ecuInstance
	) throws TresosDBException {
    	dbLoadEcuInstance(false);
		if (m_ecuInstance == ecuInstance) {
			return;
		}
    	
		// The previous parent is told to drop this entity before the new parent is linked.
		IEcuInstance old = m_ecuInstance;
		
		// de-reference
		if (old instanceof EcuInstance) {
			((EcuInstance)old).nonRecursiveSetClientIdRange(null);
		}
		
		// Remove this from old parent
		if (ecuInstance == null) {
			// Clearing the field before dbUnsetEcuInstance means the dbDelete it triggers finds no
			// parent to unset again; the entity is then deleted and detached from its database.
			m_ecuInstance = null;
			dbUnsetEcuInstance(old);
			dbSetTresosDB(null);
		}
		m_ecuInstance = ecuInstance;

		// Add to new parent
		if (m_ecuInstance != null) {
			// The new parent's current ClientIdRange is detached first, which deletes that other
			// entity's row; e.g. EcuInstance E holds A, and giving B the parent E removes A and
			// makes E point at B.
			IClientIdRange otherComponent = m_ecuInstance.getClientIdRange();
			if (otherComponent instanceof ClientIdRange) {
				((ClientIdRange)otherComponent).nonRecursiveSetEcuInstance(null);
			}
			
			if (m_ecuInstance instanceof EcuInstance) {
				((EcuInstance)m_ecuInstance).nonRecursiveSetClientIdRange(this);
			}
			// The entity joins its parent's database; dbSetTresosDB does nothing if it is already
			// there.
			dbSetTresosDB(m_ecuInstance.dbGetTresosDB());
			dbSetEcuInstance(m_ecuInstance);
		}
		
	}
    
	/**
	 * A null parent is always accepted; otherwise the entity may not be a parentless member of a
	 * database, and both sides must share one database when both have one.
	 */
	private void checkSetEcuInstance(
		final IEcuInstance ecuInstance
	) throws TresosDBException {
		if (ecuInstance == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity"
			);
		}
		if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB()) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB"
			);
		}
	}

    protected void unsetAllEcuInstance() throws TresosDBException {
		// Clearing the parent also deletes this entity's row, through nonRecursiveSetEcuInstance.
		this.setEcuInstance(null);
	}

    @Override
	public IEcuInstance getEcuInstance() throws TresosDBException {
		dbLoadEcuInstance(false);
		return m_ecuInstance;
	}

    @Override
	public IEcuInstance getValidEcuInstance() throws TresosDBException {
		if (!isEcuInstanceValid()) {
			throw newInvalidQueryException("EcuInstance");
		}
		return getEcuInstance();
	}

    @Override
	public boolean isEcuInstanceValid() throws TresosDBException {
		dbLoadEcuInstance(false);
		return m_ecuInstance != null;
	}

    @Override
    public boolean isEcuInstanceOptional() {
        return true;
    }


    private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}

	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
		// intentionally empty
	}

	/**
	 * The argument is ignored: losing its parent deletes this entity.
	 */
	private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
		dbDelete();
	}

	/**
	 * Loads parent links for every ClientIdRange at once: the join returns each EcuInstance with
	 * the referring ClientIdRange id in its last column, and the cached ClientIdRange with that id
	 * gets the EcuInstance. The cache's loaded flag then lets later calls skip the query unless
	 * recurse is true.
	 */
	protected void dbLoadEcuInstance(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"wakeUpOverBusSupported",
					"diagnosticAddress",
					"sleepModeSupported",
					"comConfigurationTxTimeBase",
					"comConfigurationRxTimeBase",
					"comConfigurationGwTimeBase",
					"comEnableMDTForCyclicTransmission",
					"pncPrepareSleepTimer",
					"pnResetTime",
					"ethSwitchPortGroupDerivation",
					"v2xSupported",
					"pncSynchronousWakeup",
					"pncNmRequest"
				});
				PreparedStatement query = accessor.getPreparedStatement("ClientIdRange_dbLoadEcuInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
						    "ClientIdRange_dbLoadEcuInstance",
							accessor.createSelectIdsFromJoin(
							    "SYS2_EcuInstance",
								"ID",
								null,
								"SYS2_ClientIdRange",
								"ID",
								"ClientIdRange_EcuInstance_ID",
								dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])
							)
						);
					}
					
					List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
					EcuInstance.dbClassLoadEcuInstance
						(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
						
					// Only this entity's link is cleared beforehand, so it ends as null when no
					// row refers to it; other entities keep their values unless a row names them.
					m_ecuInstance = null;
					boolean clientIdRangeLoaded = false;
					for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						
						IClientIdRange other = (IClientIdRange) cache.getEntity(dbGetType(), id);
						// On the first cache miss all ClientIdRanges are loaded once; e.g. for ids
						// 7 and 9 both missing, the full load happens at 7 and 9 is then found in
						// the cache. Ids still missing are skipped.
						if (other == null && !clientIdRangeLoaded) {
							dbClassLoadClientIdRange(m_tresosDB, false);
							clientIdRangeLoaded = true;
							other = (IClientIdRange) cache.getEntity(dbGetType(), id);
						}
						// Writes the field directly, bypassing the setter, so no save and no
						// update of the partner side occurs.
						if (other instanceof ClientIdRange) {
							((ClientIdRange) other).m_ecuInstance = referencedId.getLast();
						}
					}
					
					// Reached only when the load succeeded; after a queued TresosDBException the
					// flag stays unset and the next call retries.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveEcuInstance(int ref) throws TresosDBException {
		// Nothing to persist without a row; otherwise the call reaches the empty dbSetEcuInstance.
		if (!dbIsPersistent()) {
			return;
		}

		if (m_ecuInstance != null) {
			dbSetEcuInstance(m_ecuInstance, ref);
		}
	}

	/**
	 * Lists the parent interfaces declared for this type; modelGetParent itself resolves only the
	 * EcuInstance link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IEcuInstance.class
		);
	}

	/**
	 * getEcuInstance is called here without a throws clause, so TresosDBException is unchecked and
	 * can escape from this method.
	 */
	@Override
  	public IClassEntity modelGetParent() {
		// Parent property ecuInstance
		IClassEntity parent = (IClassEntity) getEcuInstance();
		if (parent != null) {
			return parent;
		}

		return null;
	}

  	/**
  	 * Each call may run the lazy EcuInstance load; checkSetEcuInstance depends on it.
  	 */
  	public boolean modelHasParent() {
	    return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		return new ClientIdRange();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Entities of this type carry no name.
		return null;
	}

	/**
	 * No children exist, so every child query below either returns an empty list or throws for any
	 * name.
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
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type "+name
			);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type "+name
			);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type "+name
			);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type "+name
			);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type "+name
			);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type "+name
			);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * No references exist; the name-based reference methods below always throw.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(
			TresosDBException.CODE_INVALID_TYPE,
			name+" is not an association reference"
		);
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type "+name
			);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type "+name
			);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type "+name
			);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association "+name
			);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association "+name
			);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association "+name
			);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown association "+name
			);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built on first call and shared by all instances; the order matches the column order used
		// in loading and saving.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"lowerLimit",
				"lowerLimitIntervalType",
				"upperLimit",
				"upperLimitIntervalType"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns at most one value: an empty list when the attribute is unset, and an exception
		// for an unknown name.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "lowerLimit":
			if (isLowerLimitValid()) {
				results.add(getLowerLimit());
			}
			break;
		case "lowerLimitIntervalType":
			if (isLowerLimitIntervalTypeValid()) {
				results.add(getLowerLimitIntervalType());
			}
			break;
		case "upperLimit":
			if (isUpperLimitValid()) {
				results.add(getUpperLimit());
			}
			break;
		case "upperLimitIntervalType":
			if (isUpperLimitIntervalTypeValid()) {
				results.add(getUpperLimitIntervalType());
			}
			break;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute "+name
			);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Only set attributes are added, so positions shift: with lowerLimit unset, element 0 is
		// the lowerLimitIntervalType.
		List<Object> results = new LinkedList<Object>();
		if (isLowerLimitValid()) {
			results.add(getLowerLimit());
		}
		if (isLowerLimitIntervalTypeValid()) {
			results.add(getLowerLimitIntervalType());
		}
		if (isUpperLimitValid()) {
			results.add(getUpperLimit());
		}
		if (isUpperLimitIntervalTypeValid()) {
			results.add(getUpperLimitIntervalType());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value is cast to the attribute's type, so a wrong type raises ClassCastException; as
		// every attribute is single-valued, adding replaces the value and saves.
		switch (name) {
		case "lowerLimit":
			setLowerLimit((String) value);
			break;
		case "lowerLimitIntervalType":
			setLowerLimitIntervalType((IntervalTypeEnum) value);
			break;
		case "upperLimit":
			setUpperLimit((String) value);
			break;
		case "upperLimitIntervalType":
			setUpperLimitIntervalType((IntervalTypeEnum) value);
			break;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute "+name
			);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; removing always unsets the attribute and saves.
		switch (name) {
		case "lowerLimit":
			setLowerLimitInvalid();
			break;
		case "lowerLimitIntervalType":
			setLowerLimitIntervalTypeInvalid();
			break;
		case "upperLimit":
			setUpperLimitInvalid();
			break;
		case "upperLimitIntervalType":
			setUpperLimitIntervalTypeInvalid();
			break;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute "+name
			);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "lowerLimit":
			return true;
		case "lowerLimitIntervalType":
			return true;
		case "upperLimit":
			return true;
		case "upperLimitIntervalType":
			return true;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute "+name
			);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "lowerLimit":
			return String.class;
		case "lowerLimitIntervalType":
			return IntervalTypeEnum.class;
		case "upperLimit":
			return String.class;
		case "upperLimitIntervalType":
			return IntervalTypeEnum.class;
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute "+name
			);
		}
	}

	@Override
	public void verify(
		final IVerifier verifier,
		final boolean recursive,
		final APIOperationStatus status
	) {
		// Only AbstractVerifier implementations can check this entity; a missing or incompatible
		// verifier is reported on status, and nothing happens when status is null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyClientIdRange(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(
					TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.ClientIdRange")
				);
			}
		} else {
			if (status != null) {
				status.addStatus(
					TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.ClientIdRange"
					)
				);
			}
		}
	}

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "ClientIdRange".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientIdRange");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientIdRange", attributeName);
    }
}

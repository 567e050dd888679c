/*
 * Stores a client communication spec as a row of the SWC_RPortComSpec table, where the
 * RPortComSpec_Type column tells it apart from other rows, and keeps its one reference,
 * "operation", in that row's ClientComSpec_Operation_ID column. Static loaders run a prepared
 * statement, build each entity by reflection from the row's type value, and put it in the
 * accessor's PersistentEntityCache so a row maps to one instance. dbSave inserts or updates the
 * row and writes the reference, and dbDelete clears the reference, unsets the parent and removes
 * the row. The operation reference is read lazily for all instances at once and guarded by a
 * loaded flag in the cache, and every database step locks on the DatabaseAccessor. The generic
 * model methods expose the single reference and reject every child or attribute name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Rows share SWC_RPortComSpec with other R-port com spec types, and DB_DISCRIMINATOR_VALUE in
 * RPortComSpec_Type marks those belonging to this class.
 */
public class ClientComSpec extends AbstractRPortComSpec implements IPersistentEntity, IClientComSpec, IConstants, IModelElementNames {

	/**
	 * Creates an entity not yet bound to a database; newInstance uses it, and dbSave with a
	 * TresosDB later inserts its row while m_dbId is negative.
	 */
	public ClientComSpec() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so callers compare
		// against IClientComSpec.
		return IClientComSpec.class;
    }

	/**
	 * Written into RPortComSpec_Type on every insert and update; when loading, the factory's
	 * getClass maps the stored value back to a class.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ClientComSpec.class);

	// Database Constructor
	@Deprecated
	public ClientComSpec(TresosDB tresosDB, long id) {
		// The (TresosDB, long) signature must stay as it is because
		// dbClassLoadCreateClassClientComSpec finds it by reflection. The fields are set before
		// dbLoad because dbLoad throws on a negative id or a null database.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	// Database Constructor
	@Deprecated
	public ClientComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Found by reflection with exactly (TresosDB, long, ResultSet, List); the row factory
		// chooses this constructor whenever the caller passes an attribute list.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the database already held is a no-op and skips the base class logic.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);

	}

	/**
	 * Loads the entities for every id that the select on SWC_RPortComSpec returns. The statement
	 * is built once and kept in the accessor under its name, so later calls reuse it. Rows whose
	 * type value does not map to an IClientComSpec class are dropped by the row factory.
	 */
	static public LinkedHashSet<IClientComSpec> dbClassLoadClientComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ClientComSpec_selectIds");
		if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ClientComSpec_selectIds", accessor.createSelectIds(
                "SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));
		}
		return dbClassLoadClientComSpec(tresosDB, selectIds, null, recurse);
	}

	static public IClientComSpec dbClassLoadClientComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ClientComSpec_selectClassById",
            accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));
		try {
			// Parameter 1 is the id. If binding fails, an error is queued and null is returned
			// instead of throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IClientComSpec> loadedClasses = dbClassLoadClientComSpec(tresosDB, selectClassById, null, recurse);
		// A null or empty result gives null; otherwise the first entity in row order is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	static public LinkedHashSet<IClientComSpec> dbClassLoadClientComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadClientComSpec(tresosDB, statement, attributes, recurse, null);
	}

    /**
     * Core loader for all the other overloads. It runs the statement under the accessor lock,
     * turns each row into a cached entity and keeps row order in a LinkedHashSet, so a cached
     * instance that comes back twice appears once. SQL and query errors are queued on tresosDB,
     * and the set built so far is returned instead of throwing.
     */
    static public LinkedHashSet<IClientComSpec> dbClassLoadClientComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientComSpec>> referingIds) {
        LinkedHashSet<IClientComSpec> classes = new LinkedHashSet<IClientComSpec>();
        try {
            IClientComSpec entity;
            ResultSet result;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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

                // The column count is only needed when referingIds is given; the last column of
                // each row is then read as the id of the referring row and paired with the entity.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    entity = dbClassLoadCreateClassClientComSpec(tresosDB, result, attributes);
                    // A null entity means the row's type value belongs to another class or the row
                    // could not be read, so the row is skipped and not paired.
                    if (entity == null) {
                        continue;
                    }
                    classes.add(entity);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IClientComSpec>(new Long(result.getLong(columns)), entity));
                    }
                }
                result.close();
            }
            // referenced entities are loaded only after all rows have been read
            if (recurse) {
                // By this point the result set is closed and the lock released, so the queries
                // that dbLoadReferenced starts do not run while the rows are still being iterated.
                for (IClientComSpec element : classes) {
                    ((IPersistentEntity)element).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

	/**
	 * Column 1 must hold the id and column 2 the type value. The cache is looked up under
	 * AbstractRPortComSpec.class and the id, so an instance already in memory is returned and no
	 * new one is built.
	 */
	static private IClientComSpec dbClassLoadCreateClassClientComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// An unknown type value, or a class that does not implement IClientComSpec, gives
			// null, and the caller skips the row.
			if (type == null || !IClientComSpec.class.isAssignableFrom(type)) {
				return null;
			}
			IClientComSpec object = (IClientComSpec)accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
			if (object == null) {
				try {
					Constructor<?> ctor;
					// Without an attribute list, the two-argument constructor loads the entity
					// itself through dbLoad; with a list, the four-argument one gets the current
					// row.
					if (attributes == null) {
						ctor = type.getConstructor(TresosDB.class, long.class);
						object = (IClientComSpec) ctor.newInstance(tresosDB, id);
					} else {
						ctor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						object = (IClientComSpec) ctor.newInstance(tresosDB, id, result, attributes);
					}
					// Caching the new instance makes later loads of the same id return this
					// object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)object);
				} catch (Exception e) {
					// Reflection failures become an unchecked IllegalStateException and are not
					// queued as database errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return object;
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
	 * Apart from the type value this class stores no columns of its own (insert and update pass an
	 * empty column list), so after checking id and database the load only clears
	 * m_customAttributes under the accessor lock.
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

			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the parent R-port prototype and then the operation reference. For dbLoadOperation,
		// false lets it return early once its loaded flag is set.
		dbLoadRPortPrototype(false);
		dbLoadOperation(false);
	}

	// store changes in database
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that is unbound or not yet stored; otherwise it saves
		// attributes and associations into its own database.
		if ( (m_tresosDB == null) || (m_dbId < 0) ) {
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
		// An entity already stored in one TresosDB cannot be saved into another one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity that is already persistent is not saved again into an explicitly given
		// TresosDB; only refs == DB_SAVE_ASSOCIATIONS (references only) goes on.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// With no database given, the entity keeps its own; an explicit database becomes its
		// binding from here on.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must live in the same database; an entity without a parent passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If a transaction is already open, the work joins it. This method only begins, commits or
		// rolls back a transaction it opened itself. For example, when the insert changes 0 rows,
		// the error is queued and the method returns, and the finally block rolls its own
		// transaction back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

				// The associations-only path needs an existing row, because the reference column
				// belongs to it.
				if (refs == DB_SAVE_ASSOCIATIONS) {
					if (m_dbId < 0) {
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					}

					dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);

					dbSaveOperation(DB_SAVE_ASSOCIATIONS);
				} else {
					if (m_dbId < 0) {
                        // Insert path: a row holding only the type value is added, the new id is
                        // read, and then custom attributes, the cache entry and, if requested, the
                        // associations follow in that order.
                        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientComSpec_insertSingleAttributes");
						try {
							if (insertSingleAttributes == null) {
                                insertSingleAttributes = accessor.createPreparedStatement("ClientComSpec_insertSingleAttributes", accessor.createInsertRow("SWC_RPortComSpec", "RPortComSpec_Type", new String[0]));
							}
							insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

							if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
							// m_dbId has to be set before dbSaveCustomAttributes and the
							// association savers run, because the reference update binds this id
							// as its row key.
							m_dbId = accessor.queryId();
						} catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						dbSaveCustomAttributes();
						accessor.getPersistentEntityCache().addEntity(this);
						// Associations are written only when refs includes the association bit,
						// which happens for DB_SAVE_BOTH.
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
							dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);

							dbSaveOperation(DB_SAVE_ASSOCIATIONS);
						}
					} else {
                        // Update path: only the type value is rewritten, with parameter 1 as the
                        // type value and parameter 2 as the id. Associations are not touched here.
                        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientComSpec_updateSingleAttributes");
						try {
							if (updateSingleAttributes == null) {
                                updateSingleAttributes = accessor.createPreparedStatement("ClientComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC_RPortComSpec", "ID", "RPortComSpec_Type", new String[0]));
							}

							updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

							updateSingleAttributes.setLong(2, m_dbId);
							// Any count other than 1 queues an error, and the finally block rolls
							// back a transaction this method opened.
							if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RPortComSpec"));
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
            // SQL errors are queued, not rethrown. A TresosDBException from the association savers
            // is not caught here and propagates after the finally block.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not persistent is a no-op.
		if (!dbIsPersistent()) {
			return;
		}

		// Delete associations

		    unsetAllOperation();

		// Delete containments

			unsetAllRPortPrototype();

			// Delete attributes

			// Unsetting the parent may already have deleted this entity.
			if (!dbIsPersistent()) {
				return;
			}
			// Custom attributes are removed while m_dbId still names this entity; it is reset to
			// -1 only at the very end.
			dbDeleteCustomAttributes();

			// Delete entity
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Uses the same own-or-outer transaction handling as dbSave; the number of deleted rows is
        // not checked.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientComSpec_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ClientComSpec_removeSingleAttributes", accessor.deleteRowById("SWC_RPortComSpec", "ID"));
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
        // Removing the entity from the cache keeps later loads of this id from returning it, and
        // it is left unbound with id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/* Implementation of references */

    private IOperationPrototype m_operation = null;

    protected void setOperation_(IOperationPrototype operation) {
        setOperation(operation);
    }

    /**
     * Casts to the concrete OperationPrototype, so a different IOperationPrototype implementation
     * would raise a ClassCastException here.
     */
    protected OperationPrototype getOperation_() {
        dbLoadOperation(false);
        checkOperation();
        return (OperationPrototype)m_operation;
    }

    /* getter and setter of association IClientComSpec::operation */

    @Override
    public void setOperation(IOperationPrototype operation) throws TresosDBException {
        // The reference is loaded first so the comparison uses the stored value. When changing it
        // from A to B, dbUnsetOperation(A) writes NULL and clears the written flag, then
        // dbSetOperation(B) writes B's id. Without the unset, the flag would still be set and the
        // write would be skipped.
        dbLoadOperation(false);
        if (m_operation == operation) {
            return;
        }
        checkSetOperation(operation);
        if (m_operation != null) {
            dbUnsetOperation(m_operation);
        }
        m_operation = operation;
        if (m_operation != null) {
            dbSetOperation(m_operation);
        }
    }

    private void checkSetOperation(IOperationPrototype operation) throws TresosDBException {
        if (operation == null) {
            return;
        }
        // The reference is rejected only when both sides are bound to different databases; an
        // unbound entity on either side passes.
        if (dbGetTresosDB() != null && (operation.dbGetTresosDB() != null) && (dbGetTresosDB() != operation.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllOperation() throws TresosDBException {
        // Clearing through setOperation also writes NULL into the reference column of a stored
        // entity.
        setOperation(null);
    }

    @Override
    public IOperationPrototype getOperation() throws TresosDBException {



        // checkOperation drops a target that is no longer persistent, which also clears the
        // column, so a stale reference is never returned.
        dbLoadOperation(false);
        checkOperation();
        return m_operation;
    }

    @Override
    public boolean isOperationValid() throws TresosDBException {


        dbLoadOperation(false);
        checkOperation();
        // Uses the same load and stale check as getOperation, then tests for non-null.
        return m_operation != null;
    }

    @Override
    public boolean isOperationOptional() {



        // The operation reference is required for this type.
        return false;
    }



    private void checkOperation() throws TresosDBException {
        // Applies only to a stored entity; a transient entity keeps its in-memory target even if
        // that target is not stored.
        if (dbIsPersistent() && m_operation != null && !m_operation.dbIsPersistent()) {
            setOperation(null);
        }
    }

    /* database implementation of IClientComSpec::operation */

    private void dbSetOperation(IOperationPrototype operation) throws TresosDBException {
        dbSetOperation(operation, DB_SAVE_BOTH);
    }

    /**
     * True while the reference column holds the current target's id. A successful write or
     * dbLoadOperation sets it, and dbUnsetOperation clears it. While it is true, dbSetOperation
     * skips the write.
     */
    private boolean m_dbIsSetOperation = false;

    private void dbSetOperation(IOperationPrototype operation, int ref) throws TresosDBException {
        // For a transient entity nothing is written here; dbSave writes the reference after the
        // insert through dbSaveOperation.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The target must already be stored, because its id goes into the column; this
                // case throws instead of queuing an error.
                if (!operation.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
                            .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientComSpec", "operation", getNearestIdentifiableAsPath(), "IOperationPrototype"));
                }

                if (!m_dbIsSetOperation) {
                    long otherId = operation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ClientComSpec_dbSetOperation");
					try {
						if (query == null) {
                            query = accessor.createPreparedStatement("ClientComSpec_dbSetOperation", accessor
                                    .createUpdateRow("SWC_RPortComSpec", "ID", null, new String[]{"ClientComSpec_Operation_ID"}));
						}
						// Parameter 1 is the target's id and parameter 2 is this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after a successful update; after a failure it stays
						// false, so a later save tries again.
						m_dbIsSetOperation = true;
					} catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetOperation(IOperationPrototype operation) {
// NULL is written only when the flag says a value was stored.
if (dbIsPersistent()) {
					if (m_dbIsSetOperation) {
						DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
						synchronized (accessor) {
                            PreparedStatement query = accessor.getPreparedStatement("ClientComSpec_dbSetOperation");
							try {
								if (query == null) {
                                    query = accessor.createPreparedStatement("ClientComSpec_dbSetOperation", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null, new String[]{"ClientComSpec_Operation_ID"}));
								}
								query.setNull(1, Types.INTEGER);
								query.setLong(2, m_dbId);
								dbExecuteUpdate(query);
							} catch (SQLException e) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							} catch (TresosDBException e) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							}
						}
					}
				}
				// The flag is cleared even for a transient entity, so the next set on a stored
				// entity always writes.
				m_dbIsSetOperation = false;
			}

    /**
     * One joined query fetches every operation prototype referenced through
     * ClientComSpec_Operation_ID, paired with the id of the referring row. The results are then
     * handed out to all cached com specs, not just this one.
     */
    protected void dbLoadOperation(boolean recurse) {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Without recurse, the call returns once the flag stored under dbGetType() and 4
                // is set, so repeated getter calls cost no query.
                if (!recurse && cache.isLoaded(dbGetType(), 4)) {
                    return;
                }

                // The operation prototypes are loaded with these columns, so they need no separate
                // load.
                List<String> dbLoadAttributesOperation = Arrays.asList("category", "shortName", "uuid");

                PreparedStatement query = accessor.getPreparedStatement("ClientComSpec_dbLoadOperation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ClientComSpec_dbLoadOperation", accessor.createSelectIdsFromJoin(
                            "SWC_OperationPrototype", "ID", null,
                            "SWC_RPortComSpec", "ID", "ClientComSpec_Operation_ID",
                            dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
                    }
                    List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<Pair<Long, IOperationPrototype>>();
                    OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);
                    // The own reference is reset first; if no row refers to this entity, it stays
                    // null.
                    m_operation = null;
                    boolean clientComSpecsLoaded = false;
                    // A referring id missing from the cache makes all com specs load once, guarded
                    // by clientComSpecsLoaded. For example, with pairs (7, opA) and (9, opB) and
                    // only 7 cached, the miss on 9 loads them all, and later misses do not reload.
                    for (Pair<Long, IOperationPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IClientComSpec other = (IClientComSpec)cache.getEntity(dbGetType(), id);
                        if (other == null && !clientComSpecsLoaded) {
                            dbClassLoadClientComSpec(m_tresosDB, false);
                            clientComSpecsLoaded = true;
                            other = (IClientComSpec)cache.getEntity(dbGetType(), id);
                        }
                        // instanceof also filters out ids that are still not found after loading.
                        if (other instanceof ClientComSpec) {
                            ((ClientComSpec)other).m_operation = referencedId.getLast();
                            ((ClientComSpec)other).m_dbIsSetOperation = true;
                        }
                    }
                    // The flag is set only after all pairs are handed out; a TresosDBException
                    // before this leaves it unset, so the next call queries again.
                    cache.setLoaded(dbGetType(), 4);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Rewrites the column for a stored entity with a non-null target; a null target leaves the
     * column as it is.
     */
    protected void dbSaveOperation(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_operation != null) {
                dbSetOperation(m_operation, ref);
            }
        }
    }



    /* Implementation of containments */

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Types that may contain this entity.
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IComponentType.class,
            IRPortPrototype.class
        );
    }


    @Override
    public IClassEntity modelGetParent() {
        // Only the R-port prototype is considered as a parent; with none, the entity has no
        // parent.
        IClassEntity parent = (IClassEntity)getRPortPrototype();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }



    @Override
    public IClassEntity newInstance() {
        return new ClientComSpec();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // This entity has no name, so null is returned for any argument.
        return null;
    }

    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();



        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {

                        // Any name is rejected because this type declares no child roles; the
                        // child queries below throw the same way.
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {

                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

    @Override
    public boolean modelIsSingleValueChild(String name) {

                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {

                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

    @Override
    public boolean modelIsChildOrdered(String name) {

                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

     }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

	/* Implementation of references */

    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {

                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Built lazily and shared by all instances; threads that race here each build an equal
        // unmodifiable list.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                "operation");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each getOperation call runs the lazy load and the stale-target check.
        if (getOperation() != null) {
            results.add((IClassEntity)getOperation());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "operation":
                if (getOperation() != null) {
        results.add((IClassEntity)getOperation());
    }
                return results;
            default:
                // Only "operation" is known; every other reference name throws.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "operation":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "operation":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "operation":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            case "operation":
                // A single-valued reference has no order to sort, so both cases throw.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "operation":
                // Adding replaces any current target; objects that are not IOperationPrototype are
                // rejected.
                if (ref instanceof IOperationPrototype) {
        setOperation((IOperationPrototype)ref);
    }
                else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                        IOperationPrototype.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "operation":
                if (ref instanceof IOperationPrototype) {
        // Any IOperationPrototype passed in clears the reference, whether or not it is the current
        // target.
        setOperation(null);
    }
                else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
                        IOperationPrototype.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "operation":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "operation":
                return IOperationPrototype.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	/* Implementation of attributes */

    @Override
    public List<String> modelGetAttributeNames() {
        // This type has no attributes, so the attribute accessors below throw for every name.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();




        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {

                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {

                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {

                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

    }

    public Class<?> modelGetAttributeType(String name) {

                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs checks: the base class checks first, then the
        // ClientComSpec-specific ones. A null verifier adds MISSING_VERIFIER, another type adds
        // INCOMPATIBLE_VERIFIER, and nothing is recorded when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyClientComSpec(this, status);
        }
        else {
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ClientComSpec.class.getName()));
                }
            }
            else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ClientComSpec.class.getName()));
                }
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name
        // "ClientComSpec".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientComSpec");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientComSpec", attributeName);
    }
}

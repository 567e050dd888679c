/*
 * Maps a client communication spec onto rows of the SWC_RPortComSpec table, where the
 * RPortComSpec_Type discriminator marks the row's kind and the ClientComSpec_Operation_ID column
 * holds its one reference, an operation prototype. Static loaders run a select, then reuse cached
 * instances or create new ones reflectively, and may also load what those instances refer to.
 * Instance methods insert, update or delete the row inside a transaction, and they open that
 * transaction only when the caller has none. The operation reference is loaded lazily, for all
 * cached client com specs at once, and a flag in the shared entity cache marks that load as done.
 * The model methods report no children or attributes, one single-valued reference named
 * "operation", and the owning R-port prototype as parent.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The row itself stores only the discriminator and the operation foreign key; the parent R-port
 * link, custom attributes and m_dbLoop come from inherited members such as dbLoadRPortPrototype
 * and dbSaveCustomAttributes.
 */
public class ClientComSpec extends AbstractRPortComSpec implements IPersistentEntity, IClientComSpec, IConstants, IModelElementNames{
	/**
	 * Creates a detached instance with no database; newInstance uses it to produce empty copies.
	 */
	public ClientComSpec() {
		// nothing to do here..
	}
	/**
	 * Reports the public interface rather than this implementation class as the entity's type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IClientComSpec.class;
	}
	/**
	 * Written into RPortComSpec_Type on every insert and update; it is computed once, from the
	 * factory, when the class is initialized.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ClientComSpec.class);

	/**
	 * Signature (TresosDB, long) is the one dbClassLoadCreateClassClientComSpec looks up
	 * reflectively when no attribute list is given.
	 */
	@Deprecated
	public ClientComSpec(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Signature (TresosDB, long, ResultSet, List) is the one looked up reflectively when the
	 * loader is given an attribute list.
	 */
	@Deprecated
	public ClientComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	/**
	 * Returning early when the database is unchanged skips the superclass work for repeated
	 * assignments of the same instance.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Do nothing if TresosDB have not changed.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/** <p>
	 * Gets all {@link IClientComSpec}s from the {@link TresosDB}.
	 * </p>
	 * @param tresosDB the {@link TresosDB} to load objects.
	 * @param recurse if recurse is <code>true</code>, all referenced objects will be loaded.
	 * @return a list of all {@link IClientComSpec}s found.
	 */
	public static LinkedHashSet<IClientComSpec> dbClassLoadClientComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = (tresosDB).getDatabaseAccessor();
		// The statement is cached in the accessor under this name and is built only on the first
		// call; the row loader expects it to return ID in column 1 and the discriminator in column
		// 2.
		PreparedStatement selectIds = accessor.getPreparedStatement("ClientComSpec_selectIds");
		if (selectIds == null) {
			String table = "SWC_RPortComSpec";
			String idColumn = "ID";
			String discriminatorColumn = "RPortComSpec_Type";
			String dbLoadAttributes = null;

			selectIds = accessor.createPreparedStatement("ClientComSpec_selectIds",
					accessor.createSelectIds(table, idColumn, discriminatorColumn, dbLoadAttributes));
		}
		// Passing null attributes means each new instance is built through the two-argument
		// constructor, which calls dbLoad().
		return dbClassLoadClientComSpec(tresosDB, selectIds, null, recurse);
	}

	/** <p>
	 * Gets a single {@link IClientComSpec} based on its unique <code>id</code> from the {@link TresosDB}.
	 * If no object for this <code>id</code> is found, <code>null</code> will be returned.
	 * </p>
	 * @param tresosDB the {@link TresosDB} from which the object is loaded.
	 * @param id the unique <code>id</code> of the object in the database.
	 * @param recurse if recurse is <code>true</code>, all referenced objects will be loaded.
	 * @return the loaded {@link IClientComSpec} object.
	 */
	public static IClientComSpec dbClassLoadClientComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = (tresosDB).getDatabaseAccessor();
		// Unlike the all-rows variant, this one builds the by-id statement on every call instead
		// of looking it up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ClientComSpec_selectClassById",
				accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));
		try {
			// A failure while binding the id is queued as an error and reported as null, not
			// thrown.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IClientComSpec> loadedClasses = dbClassLoadClientComSpec(tresosDB, selectClassById, null, recurse);
		// Returns the first instance in row order, or null when the query produced no matching row
		// or failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/** <p>
	 * Gets all {@link IClientComSpec}s from the {@link TresosDB} based on the given {@link PreparedStatement}.
	 * </p>
	 * @param tresosDB the {@link TresosDB} from wich the objects are loaded.
	 * @param statement the {@link PreparedStatement} to be used to load the objects.
	 * @param attributes a {@link List} of attribute names to be loaded. If <code>null</code> all attribtues will be loaded.
	 * @param recurse if recurse is <code>true</code>, all referenced objects will be loaded.
	 * @return a list of all {@link IClientComSpec}s found.
	 */
	public static LinkedHashSet<IClientComSpec> dbClassLoadClientComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passing null for referingIds means the column count is never read and no id pairs are
		// collected.
		return dbClassLoadClientComSpec(tresosDB, statement, attributes, recurse, null);
	}

	/** <p>
	 * Gets all {@link IClientComSpec}s from the {@link TresosDB} based on the given {@link PreparedStatement}.
	 * </p>
	 * @param tresosDB the {@link TresosDB} from wich the objects are loaded.
	 * @param statement the {@link PreparedStatement} to be used to load the objects.
	 * @param attributes a {@link List} of attribute names to be loaded. If <code>null</code> all attribtues will be loaded.
	 * @param recurse if recurse is <code>true</code>, all referenced objects will be loaded.
	 * @param referingIds is either <code>null</code> or a {@link List} that will be filled with one pair per loaded
	 * object, holding the id from the last result column and the loaded object
	 * @return a list of all {@link IClientComSpec}s found.
	 */
	public static LinkedHashSet<IClientComSpec> dbClassLoadClientComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientComSpec>> referingIds) {
		// The LinkedHashSet keeps query row order, and it collapses rows that resolve to the same
		// cached instance into one entry.
		LinkedHashSet<IClientComSpec> classes = new LinkedHashSet<IClientComSpec>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Both the query and the walk over its rows hold the accessor's lock; the recursive
			// loading below runs after that lock has been released.
			synchronized(accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) return classes;
				// The referring id is read from the last column. For example, if the select yields
				// 6 columns, each pair gets result.getLong(6). The count is -1 when no pairs are
				// wanted.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IClientComSpec o = dbClassLoadCreateClassClientComSpec(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class that is not a
					// client com spec, are skipped.
					if(o == null) continue;
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IClientComSpec>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				for(IClientComSpec o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IClientComSpec dbClassLoadCreateClassClientComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is taken as the row id and column 2 as the discriminator, which the factory
			// resolves to a concrete class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// isAssignableFrom accepts subclasses, so rows of derived types also come back as
			// client com specs.
			if(type != null && IClientComSpec.class.isAssignableFrom(type)) {
				// The cache is keyed by AbstractRPortComSpec.class, so a row already loaded
				// through any R-port com spec path returns the same object, which keeps one
				// instance per row.
				IClientComSpec o = (IClientComSpec)accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
				if(o == null) {
					try {
						// With no attribute list the instance loads itself by id; otherwise it
						// receives the current row so it can read the listed columns.
						if(attributes == null) {
							Constructor<?> constructor = type.getConstructor(new Class<?> [] { TresosDB.class, Long.TYPE } );
							o = (IClientComSpec)constructor.newInstance(new Object [] { tresosDB, id } );
						} else {
							Constructor<?> constructor = type.getConstructor(new Class<?> [] { TresosDB.class, Long.TYPE, ResultSet.class, List.class } );
							o = (IClientComSpec)constructor.newInstance(new Object [] { tresosDB, id, result, attributes } );
						}
						// Registering the new instance means later loads of the same id reuse it
						// instead of constructing a second object.
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
					} catch(Exception e) {
						// Any reflection failure is wrapped in an unchecked IllegalStateException,
						// which escapes every caller's SQLException handling.
						throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
					}
				}
				return o;
			} else {
				return null;
			}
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
	 * Fails when the id or the database is missing, then only clears m_customAttributes under the
	 * accessor lock; it returns true whenever the checks pass.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// Mark getters as dirty.

			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads the parent R-port link and then the operation reference, both without recursion.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadRPortPrototype(false);
		dbLoadOperation(false);


	}

	@Override
	public void dbSave() throws TresosDBException {
		// Acts only on objects that are already persistent; passing null keeps the stored
		// database, so the call always reaches the update branch.
		if(m_tresosDB == null || m_dbId < 0) return;  // Not assigned or not persistent.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while m_dbLoop is set.
		if(m_dbLoop) return;
		// An object that is already persistent cannot be saved into a second database.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one of the DB_SAVE_BOTH bits.
		if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// When a database is given explicitly for a persistent object, only an association-only
		// save proceeds; anything else is a no-op.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return; // Object is already persistent and shall not save this single object.
		}
		// A null argument means the stored database is used; otherwise the object adopts the given
		// one before any write.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent, which is the R-port prototype, must already belong to the same database.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// Save.

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is opened and committed here only if the caller had none. Each early
		// return below skips the commit, so the finally block rolls back this method's own
		// transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			// The association-only path writes the reference columns of an existing row and needs
			// a valid id.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// Save references via referring object

				dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
				// Save references via referring object

				dbSaveOperation(DB_SAVE_ASSOCIATIONS);

			} else if(m_dbId < 0) {
				// The insert branch runs for transient objects and creates the row first, because
				// every later write needs its id.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientComSpec_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ClientComSpec_insertSingleAttributes",
								accessor.createInsertRow("SWC_RPortComSpec", "RPortComSpec_Type", new String [] {  }));
					}
					// The discriminator is the only value bound, since the single-attribute list
					// passed to createInsertRow is empty.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					int rowCount = accessor.executeUpdate(insertSingleAttributes);
					if(rowCount != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The id is taken from the accessor right after the one-row insert; if fewer
					// or more rows changed, the object stays transient.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return; // Cannot do anything without an id
				}

				// Custom attributes and cache registration both need the new id, so they come
				// after the insert. Registering the object lets later loads of this row reuse it.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// Save references via referred object
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveOperation(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update single attrs
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientComSpec_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ClientComSpec_updateSingleAttributes",
								accessor.createUpdateRow("SWC_RPortComSpec", "ID", "RPortComSpec_Type", new String [] {  }));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					updateSingleAttributes.setLong(2, m_dbId);
					int rowCount = accessor.executeUpdate(updateSingleAttributes);
					if(rowCount != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SWC_RPortComSpec"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The rollback runs only on a transaction this method opened that is still active,
			// that is, when the commit was never reached.
			if(!hasTransaction && accessor.hasTransaction()) {
				// throw away changes
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) return;
		// Unset references via getter

		unsetAllOperation();

		// The operation link is cleared first and the parent link second; unsetting the parent may
		// delete this entity through the parent, which is why persistence is checked again
		// afterwards.
		unsetAllRPortPrototype();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// Delete row from own table
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientComSpec_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ClientComSpec_removeSingleAttributes",
						accessor.deleteRowById("SWC_RPortComSpec", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed delete statement is queued as an error, but the transaction is still
				// committed.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				// throw away changes
				accessor.rollbackTransaction();
			}
		}

		// The object is detached from the cache and reset to the transient state (no database, id
		// -1) even when deleting the row failed.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * The in-memory operation reference; dbLoadOperation may fill it on this object while it is
	 * loading another instance.
	 */
	private IOperationPrototype m_operation = null;

	protected void setOperation_(IOperationPrototype operation){
		setOperation(operation);
	}

	/**
	 * Loads and validates like getOperation, then casts the reference to the OperationPrototype
	 * implementation.
	 */
	protected OperationPrototype getOperation_(){
		dbLoadOperation(false);
		checkOperation();
		return (OperationPrototype)m_operation;
	}

	/**
	 * Loads the stored reference first so the identity check compares against the real current
	 * value. The old column value is cleared before the new one is written, and that clearing
	 * resets m_dbIsSetOperation so the new value is always written.
	 */
	@Override
	public void setOperation(IOperationPrototype operation) throws TresosDBException {
		dbLoadOperation(false);
		if(m_operation == operation) return;
		checkSetOperation(operation);
		if(m_operation != null) {
			dbUnsetOperation(m_operation);
		}
		m_operation = operation;
		if(m_operation != null) {
			dbSetOperation(m_operation);
		}
	}

	/**
	 * Rejects only targets that live in a different database; null and detached targets pass.
	 */
	private void checkSetOperation(IOperationPrototype operation) throws TresosDBException {
		if(operation == null) return;

		if(dbGetTresosDB() != null && operation.dbGetTresosDB() != null && dbGetTresosDB() != operation.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clearing the reference through the setter also writes NULL into the column when the object
	 * is persistent.
	 */
	protected void unsetAllOperation() throws TresosDBException {
		setOperation(null);
	}

	@Override
	public IOperationPrototype getOperation() throws TresosDBException {
		dbLoadOperation(false);
		checkOperation();
		return m_operation;
	}

	@Override
	public boolean isOperationValid() throws TresosDBException {
		dbLoadOperation(false);
		checkOperation();
		return m_operation != null;
	}
	@Override
	public boolean isOperationOptional() {
		return false;
	}

	/**
	 * If this object is persistent but its target is not (for example, the target was deleted),
	 * the reference is cleared, which also writes NULL to the column.
	 */
	private void checkOperation() throws TresosDBException {
		if(dbIsPersistent() && m_operation != null && !m_operation.dbIsPersistent()) {
			setOperation(null);
		}
	}

	private void dbSetOperation(IOperationPrototype operation) throws TresosDBException {
		dbSetOperation(operation, DB_SAVE_BOTH);
	}

	/**
	 * True when the row's ClientComSpec_Operation_ID is known to hold the current reference.
	 * dbSetOperation and dbLoadOperation set it, and dbUnsetOperation clears it.
	 */
	private boolean m_dbIsSetOperation = false;

	/**
	 * Writes only for persistent objects; a transient object keeps the reference in memory until
	 * dbSave writes it through dbSaveOperation. The target must itself be persistent, and the
	 * write is skipped while the flag shows it is already stored.
	 */
	private void dbSetOperation(IOperationPrototype operation, int ref) throws TresosDBException {

		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!operation.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientComSpec", "operation", getNearestIdentifiableAsPath(), "IOperationPrototype"));
				if(!m_dbIsSetOperation) {
					long otherId = operation.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientComSpec_dbSetOperation");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ClientComSpec_dbSetOperation",
									accessor.createUpdateRow("SWC_RPortComSpec", "ID", null,
											new String [] { "ClientComSpec_Operation_ID" }));

						}
						// Parameter 1 is the new column value and parameter 2 the id of this row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetOperation = true;
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL only when persistent and a value is known to be stored; the flag is cleared in
	 * every case, including failures.
	 */
	private void dbUnsetOperation(IOperationPrototype operation) {
		if(dbIsPersistent() && m_dbIsSetOperation) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ClientComSpec_dbSetOperation");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientComSpec_dbSetOperation",
								accessor.createUpdateRow("SWC_RPortComSpec", "ID", null,
										new String [] { "ClientComSpec_Operation_ID" }));
					}
					// The same update statement as dbSetOperation, with its value parameter bound
					// to SQL NULL.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetOperation = false;
	}

	/**
	 * Runs one join query per type, not per object: it loads every operation prototype referenced
	 * by any row and pairs each with the id of the referring row. The cache's loaded key 6 stops
	 * repeat queries unless recurse is true.
	 */
	protected void dbLoadOperation(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(!recurse && cache.isLoaded(dbGetType(), 6)) return;
				List<String> dbLoadAttributesOperation = Arrays.asList(new String[] { "shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ClientComSpec_dbLoadOperation");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientComSpec_dbLoadOperation",
								accessor.createSelectIdsFromJoin("SWC_OperationPrototype", "ID", null, "SWC_RPortComSpec", "ID", "ClientComSpec_Operation_ID", dbLoadAttributesOperation.toArray(new String [dbLoadAttributesOperation.size()])));
					}
					List<Pair<Long, IOperationPrototype>> referencedIds = new ArrayList<Pair<Long, IOperationPrototype>>();
					OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);
					// Cleared first, so this object ends up with null when no row pair refers to
					// it.
					m_operation = null;
					boolean isDbClassLoadClientComSpec = false;
					for (Pair<Long, IOperationPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IClientComSpec other = (IClientComSpec)cache.getEntity(dbGetType(), id);
						// A missing referrer triggers at most one bulk load of all client com
						// specs. Example: pairs (10, opA) and (11, opB) with only 10 cached; 10
						// gets opA, then the bulk load adds 11, which gets opB.
						if(other == null && !isDbClassLoadClientComSpec ) {
							dbClassLoadClientComSpec(m_tresosDB, false);
							isDbClassLoadClientComSpec = true;
							other = (IClientComSpec)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof ClientComSpec) {
							((ClientComSpec)other).m_operation = referencedId.getLast();
							((ClientComSpec)other).m_dbIsSetOperation = true;
						}
					}
					// The loaded mark is set only after every pair is applied; a failed query
					// leaves it unset, so the next call tries again.
					cache.setLoaded(dbGetType(), 6);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveOperation(int ref) throws TresosDBException{
		// Writes the in-memory reference once the object is persistent; dbSave calls this after an
		// insert.
		if(dbIsPersistent() && m_operation != null) {
			dbSetOperation(m_operation, ref);
		}
	}



	/* Model method */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the entity types allowed as parent in the model hierarchy.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IComponentType.class, IRPortPrototype.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// Only the R-port prototype is treated as parent; without one the result is null.
		parent = (IClassEntity)getRPortPrototype();
		if(parent != null) {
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
		// Returns an unsaved, detached instance.
		return new ClientComSpec();
	}
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	public boolean modelAcceptsChilds() {
		// No child kinds exist, so every name-based child method below throws for any name.
		return false;
	}
	@Override
	public List<String> modelGetChildNames() {
		// A fixed empty list, while the modelGetChilds methods return new mutable lists.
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
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	/**
	 * Built on the first modelGetReferenceNames call and shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "operation" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	 * Each getOperation call here runs the load check and the persistence check again.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getOperation()!=null) {
			results.add((IClassEntity)getOperation());
		}
		return results;
	}
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// "operation" is the only reference name; any other name throws.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "operation":
			if(getOperation()!=null) {
				results.add((IClassEntity)getOperation());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "operation":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "operation":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "operation":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	/**
	 * The single-valued "operation" reference cannot be sorted, so both branches throw.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "operation":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "operation":
			if(!(ref instanceof IOperationPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IOperationPrototype.class.getSimpleName());
			}
			setOperation((IOperationPrototype)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "operation":
			if(!(ref instanceof IOperationPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IOperationPrototype.class.getSimpleName());
			}
			setOperation(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "operation":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "operation":
			return IOperationPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	/* Verify */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Records that verification is unsupported and performs no checks; with a null status it
		// does nothing.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.ClientComSpec"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up definitions by the factory's model type and the fixed entity name
		// "ClientComSpec".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientComSpec");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientComSpec", attributeName);
	}
}

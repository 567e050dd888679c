/*
 * Maps a parameter require com spec onto rows of the SWC_RPortComSpec table and exposes two
 * single-valued references, initValue and parameter, each kept as an id column in the same row.
 * Rows of this type are told apart by the RPortComSpec_Type discriminator column. The static
 * dbClassLoad methods run a select, pick the concrete class for each row from that discriminator,
 * reuse cached instances or build new ones by reflection, and register them in the
 * PersistentEntityCache. Each reference is loaded lazily and in bulk: the first getter or setter
 * call runs one join query, fills the fields of every cached instance it finds and marks the type
 * as loaded. Setters keep each field and its column in step through flag-guarded dbSet/dbUnset
 * helpers, dbSave inserts or updates the row inside a transaction, and dbDelete clears the
 * references before it removes the row.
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;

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
 * Shares the SWC_RPortComSpec table with other AbstractRPortComSpec subclasses. Rows of this class
 * carry DB_DISCRIMINATOR_VALUE in RPortComSpec_Type, and this class adds no attribute columns of
 * its own, only the two reference columns.
 */
public class ParameterRequireComSpec
	extends lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.AbstractRPortComSpec
	implements IPersistentEntity, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IParameterRequireComSpec, IConstants, IModelElementNames

{


	/**
	 * Returns the public IParameterRequireComSpec interface, not this implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IParameterRequireComSpec.class;
	}
	
	/**
	 * Creates an entity that belongs to no TresosDB. It gets a row and an id only when dbSave is
	 * called with a database, and newInstance uses this constructor.
	 */
	public ParameterRequireComSpec()
	{
	}

	/**
	 * The factory's type string for this class. dbSave writes it into RPortComSpec_Type on insert
	 * and update, and dbClassLoadCreateClassParameterRequireComSpec maps such strings back to a
	 * class through the factory.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ParameterRequireComSpec.class);
	
	/**
	 * Reflective constructor used when no attribute list is given. It sets the database and id
	 * before calling dbLoad, because dbLoad throws when the id is negative or the database is
	 * null.
	 */
	@Deprecated // Only used by persistence layer
	public ParameterRequireComSpec(TresosDB tresosDB, long id) 
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}
	
	/**
	 * Reflective constructor used when the loader passes attribute names. The ResultSet is already
	 * positioned on this entity's row.
	 */
	@Deprecated // Only used by persistence layer
	public ParameterRequireComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) 
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(result, attributes);
	}

	/**
	 * Returns early when the same database is set again, so the superclass work runs only on a
	 * real change.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) 
	{
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the shared table that maps to this type. The select statement is built
	 * once and then reused from the accessor under the name "ParameterRequireComSpec_selectIds".
	 */
	public static LinkedHashSet<IParameterRequireComSpec> dbClassLoadParameterRequireComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ParameterRequireComSpec_selectIds");
		if (selectIds == null) {
			// A null discriminator is passed to the select builder, so rows of other subclasses
			// can come back. The create step drops them by checking the class against
			// IParameterRequireComSpec.
			String discriminatorValue = null;
			selectIds = accessor.createPreparedStatement("ParameterRequireComSpec_selectIds", accessor.createSelectIds("SWC_RPortComSpec", "ID", "RPortComSpec_Type", discriminatorValue));
		}
		return dbClassLoadParameterRequireComSpec(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one entity by id by binding it to the first statement parameter. It returns the first
	 * entity the bulk loader produced, or null when the row is missing, belongs to another
	 * subclass, or the select failed.
	 */
	public static IParameterRequireComSpec dbClassLoadParameterRequireComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		String[] discriminatorValue = null;
		PreparedStatement selectClassById = accessor.createPreparedStatement("ParameterRequireComSpec_selectClassById", accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", discriminatorValue));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IParameterRequireComSpec> loadedClasses = dbClassLoadParameterRequireComSpec(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that passes no referring-id list, so no extra column is read per row.
	 */
	public static LinkedHashSet<IParameterRequireComSpec> dbClassLoadParameterRequireComSpec(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
	{
		return dbClassLoadParameterRequireComSpec(tresosDB, statement, attributes, recurse, (List<Pair<Long, IParameterRequireComSpec>>) null);
	}


	/**
	 * Shared loading core. The query runs and the rows are turned into entities while the accessor
	 * is locked, and entities come back in row order through the LinkedHashSet. When referingIds
	 * is given, the value in the last column of each row is paired with the entity built from that
	 * row. Errors are queued on the TresosDB, and whatever was collected so far is returned.
	 */
	public static LinkedHashSet<IParameterRequireComSpec> dbClassLoadParameterRequireComSpec(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, List<Pair<Long, IParameterRequireComSpec>> referingIds)
	{
		LinkedHashSet<IParameterRequireComSpec> classes = new LinkedHashSet<IParameterRequireComSpec>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query gives an empty set, not an exception, so callers need to
					// check the queued errors.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The last column holds the referring id and is only needed when pairs are
				// collected. For example, a join result with 5 columns reads its referring id from
				// column 5.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IParameterRequireComSpec o = dbClassLoadCreateClassParameterRequireComSpec(tresosDB, result, attributes);
					// Null means the row belongs to another subclass or could not be read, so it
					// is skipped and no pair is recorded for it.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IParameterRequireComSpec>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are resolved only after the lock block ends and the result set is closed.
			// dbLoadReferenced takes the accessor lock again on its own.
			if (recurse) {
				for (IParameterRequireComSpec o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Reads the id from column 1 and the discriminator from column 2. An instance already cached
	 * for that id is reused, so repeated loads give back the same object.
	 */
	private static IParameterRequireComSpec dbClassLoadCreateClassParameterRequireComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator the factory does not know, or one that maps to a class outside this
			// interface, gives null without any error.
			if (type == null || !IParameterRequireComSpec.class.isAssignableFrom(type)) {
				// Expected if there are different subclasses of AbstractRPortComSpec
				return null;
			}
			// The cache is keyed by AbstractRPortComSpec.class and the row id. Since all
			// subclasses share one table and one id space, the id alone identifies the entity.
			IParameterRequireComSpec o = (IParameterRequireComSpec)accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
			if (o == null) {
				try {
					// Picks the constructor by whether attributes are given. Without attributes
					// the entity loads itself, and with them it reads from the current row.
					if(attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
						o = (IParameterRequireComSpec)c.newInstance(new Object[] {tresosDB, id});
					} else {
						Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IParameterRequireComSpec)c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}
					// The new instance is cached at once, so later loads of the same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures, such as a missing constructor, are rethrown unchecked
					// with the class name and keep the cause.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Loads without a prepared result set or attribute list.
		return dbLoad(null, null);
	}

	/**
	 * Checks that the entity is bound to a database and id, and otherwise throws. It reads no
	 * columns of its own; it only resets m_customAttributes to null while holding the accessor
	 * lock, then reports success.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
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
		
	/** {@inheritDoc} */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each call with recurse false returns at once once the type's loaded flag for that
		// reference is set, so repeat calls cost only a cache check.
		this.dbLoadRPortPrototype(false);
		this.dbLoadInitValue(false);
		this.dbLoadParameter(false);
	}

	/** {@inheritDoc} */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Does nothing for an entity that was never saved. For a persistent entity, the null
		// database skips the early return in the three-argument dbSave and leads to the update
		// path, which rewrites the discriminator.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/** {@inheritDoc} */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// For a new entity this inserts the row and then writes the references. For an entity
		// already persistent in that database it returns without writing.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/** {@inheritDoc} */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// m_dbLoop is inherited and is set elsewhere. While it is true, saving is skipped
		// completely.
		if (m_dbLoop) {
			return;
		}
		// An entity with an id in database A cannot be saved into database B. A new entity (id
		// below zero) may be bound to any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// A refs value with neither DB_SAVE_BOTH bit set, such as 0, is rejected before anything
		// is written.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity into a given DB again does nothing, unless only the
		// references (refs == DB_SAVE_ASSOCIATIONS) are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// After this step tresosDB and m_tresosDB name the same database. When both start out
		// null, the accessor call further down fails.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		boolean hasTransaction = false;

		// The parent is the RPortPrototype from modelGetParent. It must already belong to the
		// target database, so a parent that has not been saved (database null) also throws. Save
		// the parent first.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when none is running. Otherwise the
		// caller's transaction covers this save and the caller commits it.
		hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS writes only the reference columns, so the row must already exist.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Writing references alone needs an existing row, because every reference write
				// targets the row by m_dbId.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				this.dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
				this.dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
				this.dbSaveParameter(DB_SAVE_ASSOCIATIONS);
			} else
			if (m_dbId < 0) {
				// Insert path. With an empty attribute array the row gets only its discriminator,
				// in parameter 1.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ParameterRequireComSpec_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						String [] attributes = {
						};
						insertSingleAttributes = accessor.createPreparedStatement("ParameterRequireComSpec_insertSingleAttributes", accessor.createInsertRow("SWC_RPortComSpec", "RPortComSpec_Type", attributes));
					}
	
					{
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					}
					// An insert count other than one queues an error and returns before commit, so
					// the finally block rolls back a transaction this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// Taking the id from the accessor makes the entity persistent. The
					// custom-attribute save, the cache registration and the reference writes below
					// all depend on that.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// Cached only after the id is known, so loaders looking up this id find this same
				// instance.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// References are written after the insert because dbSetInitValue and
				// dbSetParameter do nothing for an entity that is not persistent.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					this.dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
					this.dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
					this.dbSaveParameter(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path for an existing row. Only the discriminator is rewritten, in
				// parameter 1, with the row id in parameter 2.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ParameterRequireComSpec_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						String [] attributes = {
						};
						updateSingleAttributes = accessor.createPreparedStatement("ParameterRequireComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC_RPortComSpec", "ID", "RPortComSpec_Type", attributes));
					}
	
					{
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					}
					updateSingleAttributes.setLong(2, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RPortComSpec"));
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
		} finally {
			// Rolls back only a transaction this call opened and left open, which happens after
			// the early returns or after an SQLException.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has no row, so there is nothing to delete.
		if (!this.dbIsPersistent()) {
			return;
		}
		// Clearing the references first nulls their columns through the unset helpers while the
		// row still exists.
		this.unsetAllInitValue();
		this.unsetAllParameter();
		this.unsetAllRPortPrototype();
		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		boolean hasTransaction = false;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ParameterRequireComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ParameterRequireComSpec_removeSingleAttributes", accessor.deleteRowById("SWC_RPortComSpec", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked. A failure surfaces only as a queued error, and
				// the entity is still detached below.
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
		// After the cache entry is removed and the database and id are reset, the object is
		// transient again. A later dbSave with a database would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
		
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Cached targets of the two reference columns. They are filled in bulk by dbLoadInitValue and
	 * dbLoadParameter, and they may be null when no reference is set.
	 */
	private IValueSpecification m_initValue = null;
	private ICalprmElementPrototype m_parameter = null;

	/**
	 * Protected wrapper that routes to the public setter, including its loading and column update.
	 */
	protected void setInitValue_(IValueSpecification initValue)
	{
		this.setInitValue(initValue);
	}

	/**
	 * Like getInitValue, but returns the implementation type. The cast fails for a value that is
	 * not an AbstractValueSpecification.
	 */
	protected AbstractValueSpecification getInitValue_() {
		dbLoadInitValue(false); this.checkInitValue();
		return (AbstractValueSpecification)m_initValue;
	}

	/**
	 * The order matters. The value is loaded first so the identity check compares against the
	 * database state, then the old column value is cleared before the new one is written. Setting
	 * the same object again, or null over null, does nothing.
	 */
	@Override
	public void setInitValue(IValueSpecification initValue)
		throws TresosDBException
	{
		dbLoadInitValue(false);
		if (m_initValue == initValue) {
			return;
		}
		// Runs before any state changes, so a reference into another database leaves both the
		// field and the column as they were.
		checkSetInitValue(initValue);
		if (m_initValue != null) {
			dbUnsetInitValue(m_initValue);
		}
		m_initValue = initValue;
		if (m_initValue != null) {
			dbSetInitValue(m_initValue);
		}
	}

	private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException
	{
		if (initValue == null) {
			return;
		}
		// The check applies only when both sides belong to a database. A transient target or a
		// transient owner passes, and the persistence check happens later in dbSetInitValue.
		if (this.dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && this.dbGetTresosDB() != initValue.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the reference by setting null, which also nulls its column when the row is
	 * persistent.
	 */
	protected void unsetAllInitValue() throws TresosDBException
	{
		setInitValue((IValueSpecification)null);		
	}

	/** {@inheritDoc} */
	@Override
	public IValueSpecification getInitValue() throws TresosDBException {
		// checkInitValue can drop a reference whose target has been deleted, so the value returned
		// reflects that cleanup.
		dbLoadInitValue(false); this.checkInitValue();
		return m_initValue;
	}


	@Override
	public boolean isInitValueValid() throws TresosDBException {
		dbLoadInitValue(false); this.checkInitValue();
		return m_initValue != null;
	}

	/**
	 * The reference is reported as mandatory.
	 */
	@Override
	public boolean isInitValueOptional() {
		return false;
	}
	
	private void checkInitValue() throws TresosDBException
	{
		// A persistent owner pointing at a target that is no longer persistent, for example one
		// deleted elsewhere, has its reference cleared through setInitValue.
		if (this.dbIsPersistent() && m_initValue != null && !m_initValue.dbIsPersistent()) {
			setInitValue((IValueSpecification)null);
		}
	}
	
	/**
	 * Writes with DB_SAVE_BOTH. The ref argument does not affect how the column is written.
	 */
	private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException
	{
		dbSetInitValue(initValue, DB_SAVE_BOTH);
	}

	/**
	 * True while the initValue column is known to hold the current target's id. When it is set,
	 * dbSetInitValue skips the write, and dbUnsetInitValue clears the column only when it is set.
	 */
	private boolean m_dbIsSetInitValue = false;
	
	private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException
	{
		// For a transient owner nothing is written. A later dbSave writes the column through
		// dbSaveInitValue once the row exists.
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
			synchronized (accessor) {
				// A persistent owner may only reference a persistent target, because the column
				// stores the target's id. The exception carries the owner's path.
				if (!initValue.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterRequireComSpec", "initValue", getNearestIdentifiableAsPath(), "IValueSpecification"));
				}
				if (!m_dbIsSetInitValue) {
					long otherId = initValue.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbSetInitValue");
					try {
						if (query == null) {
							String [] referenceAttributes = {
								"ParameterRequireComSpec_InitValue_ID"
							};
							query = accessor.createPreparedStatement("ParameterRequireComSpec_dbSetInitValue", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null, referenceAttributes));
						}
		
						// Parameter 1 is the single reference column and parameter 2 is the row id
						// in the WHERE clause, the order given to createUpdateRow.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after a successful update. A failed write leaves it
						// false, so a later save tries again.
						m_dbIsSetInitValue = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Shares its prepared statement with dbSetInitValue. The statement is the same update, and
	 * here it writes NULL instead of an id.
	 */
	private void dbUnsetInitValue(IValueSpecification initValue) 
	{
		if (this.dbIsPersistent() && m_dbIsSetInitValue) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbSetInitValue");
				try {
					if (query == null) {
						String [] referenceAttributes = {
							"ParameterRequireComSpec_InitValue_ID"
						};
						query = accessor.createPreparedStatement("ParameterRequireComSpec_dbSetInitValue", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null, referenceAttributes));
					}
	
					// NULL is bound with Types.INTEGER for the id column.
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
		// The flag is reset even for a transient owner, so the next dbSet writes the new target.
		m_dbIsSetInitValue = false;
	}

	/**
	 * Loads initValue for every row of this type in one join query, not only for this entity.
	 * Afterwards the cache flag at index 0 stops further queries unless recurse is true.
	 */
	protected void dbLoadInitValue(boolean recurse)
	{
		if (!this.dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			if (!recurse && cache.isLoaded(this.dbGetType(),  0)) {
				return;
			}
		

			// The same list is used to build the join select and is passed to the loader, so both
			// agree on which columns to read.
			List <String> dbLoadAttributesInitValue = Arrays.asList("shortName", "category", "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float", "value_String");
			PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbLoadInitValue");
			
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ParameterRequireComSpec_dbLoadInitValue", accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SWC_RPortComSpec", "ID", "ParameterRequireComSpec_InitValue_ID", dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
				}
			
				// Each pair holds the referring row id, read from the last column, and the value
				// specification loaded from that row.
				List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
				AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);
				
				// Reset before the results are shared out, so an entity whose row has no initValue
				// ends up with null.
				m_initValue = null;
				boolean isDbClassLoadParameterRequireComSpec = false;
				for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IParameterRequireComSpec other = (IParameterRequireComSpec)cache.getEntity(dbGetType(), id);
					// A referring entity that is not cached triggers one full load of this type
					// per call, guarded by the flag, and then one retry. Rows still not found are
					// skipped.
					if (other == null && !isDbClassLoadParameterRequireComSpec) {
						dbClassLoadParameterRequireComSpec(m_tresosDB, false);
						isDbClassLoadParameterRequireComSpec = true;
						other = (IParameterRequireComSpec)cache.getEntity(dbGetType(), id);
					}
					// Fields are assigned directly, not through the setter, because the column
					// already holds these ids. The flag is set so no redundant update follows.
					if (other instanceof ParameterRequireComSpec) {
						((ParameterRequireComSpec)other).m_initValue = (IValueSpecification)referencedId.getLast();
						((ParameterRequireComSpec)other).m_dbIsSetInitValue = true;
					}
				}
				// Marked loaded only after all pairs are shared out. A failed query leaves the
				// flag unset, so the next access runs the query again.
				cache.setLoaded(this.dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			
		}
	}
	
	/**
	 * Rewrites the column only when a target is cached and the flag is false. A reference already
	 * written is not written again.
	 */
	protected void dbSaveInitValue(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() && m_initValue != null) {
			dbSetInitValue(m_initValue, ref);
		}
	}

	/**
	 * Protected wrapper that routes to the public setter.
	 */
	protected void setParameter_(ICalprmElementPrototype parameter)
	{
		this.setParameter(parameter);
	}

	/**
	 * Returns the implementation type. The cast fails for any other ICalprmElementPrototype
	 * implementation.
	 */
	protected CalprmElementPrototype getParameter_() {
		dbLoadParameter(false); this.checkParameter();
		return (CalprmElementPrototype)m_parameter;
	}

	/**
	 * Same order as setInitValue: load the value, skip when it is the same object, check the
	 * database, clear the old column, assign, then write the new one.
	 */
	@Override
	public void setParameter(ICalprmElementPrototype parameter)
		throws TresosDBException
	{
		dbLoadParameter(false);
		if (m_parameter == parameter) {
			return;
		}
		checkSetParameter(parameter);
		if (m_parameter != null) {
			dbUnsetParameter(m_parameter);
		}
		m_parameter = parameter;
		if (m_parameter != null) {
			dbSetParameter(m_parameter);
		}
	}

	private void checkSetParameter(ICalprmElementPrototype parameter) throws TresosDBException
	{
		if (parameter == null) {
			return;
		}
		// Only references between two different databases are refused. A target with no database
		// passes here.
		if (this.dbGetTresosDB() != null && parameter.dbGetTresosDB() != null && this.dbGetTresosDB() != parameter.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllParameter() throws TresosDBException
	{
		setParameter((ICalprmElementPrototype)null);		
	}

	/** {@inheritDoc} */
	@Override
	public ICalprmElementPrototype getParameter() throws TresosDBException {
		// checkParameter may first clear a reference whose target is no longer persistent.
		dbLoadParameter(false); this.checkParameter();
		return m_parameter;
	}


	@Override
	public boolean isParameterValid() throws TresosDBException {
		dbLoadParameter(false); this.checkParameter();
		return m_parameter != null;
	}

	@Override
	public boolean isParameterOptional() {
		// The parameter reference is reported as mandatory.
		return false;
	}
	
	private void checkParameter() throws TresosDBException
	{
		// Drops the reference when this owner is persistent but the cached target is not.
		if (this.dbIsPersistent() && m_parameter != null && !m_parameter.dbIsPersistent()) {
			setParameter((ICalprmElementPrototype)null);
		}
	}
	
	private void dbSetParameter(ICalprmElementPrototype parameter) throws TresosDBException
	{
		dbSetParameter(parameter, DB_SAVE_BOTH);
	}

	/**
	 * True while the parameter column holds the current target's id. It guards repeated writes and
	 * clearing, just as m_dbIsSetInitValue does.
	 */
	private boolean m_dbIsSetParameter = false;
	
	private void dbSetParameter(ICalprmElementPrototype parameter, int ref) throws TresosDBException
	{
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
			synchronized (accessor) {
				// The target must have a row id before it can be stored in the column.
				if (!parameter.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterRequireComSpec", "parameter", getNearestIdentifiableAsPath(), "ICalprmElementPrototype"));
				}
				if (!m_dbIsSetParameter) {
					long otherId = parameter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbSetParameter");
					try {
						if (query == null) {
							String [] referenceAttributes = {
								"ParameterRequireComSpec_Parameter_ID"
							};
							query = accessor.createPreparedStatement("ParameterRequireComSpec_dbSetParameter", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null, referenceAttributes));
						}
		
						// Parameter 1 is the reference column and parameter 2 selects the row by
						// id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetParameter = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Reuses the set statement with NULL as the value, and then resets the flag whether or not a
	 * write took place.
	 */
	private void dbUnsetParameter(ICalprmElementPrototype parameter) 
	{
		if (this.dbIsPersistent() && m_dbIsSetParameter) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbSetParameter");
				try {
					if (query == null) {
						String [] referenceAttributes = {
							"ParameterRequireComSpec_Parameter_ID"
						};
						query = accessor.createPreparedStatement("ParameterRequireComSpec_dbSetParameter", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null, referenceAttributes));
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
		m_dbIsSetParameter = false;
	}

	/**
	 * Bulk load like dbLoadInitValue, using cache index 1. The joined table is selected with a
	 * null discriminator, and only the three identifying columns are read.
	 */
	protected void dbLoadParameter(boolean recurse)
	{
		if (!this.dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			if (!recurse && cache.isLoaded(this.dbGetType(),  1)) {
				return;
			}
		

			List <String> dbLoadAttributesParameter = Arrays.asList("shortName", "category", "uuid");
			PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbLoadParameter");
			
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ParameterRequireComSpec_dbLoadParameter", accessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID", null, "SWC_RPortComSpec", "ID", "ParameterRequireComSpec_Parameter_ID", dbLoadAttributesParameter.toArray(new String[dbLoadAttributesParameter.size()])));
				}
			
				List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
				CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesParameter, recurse, referencedIds);
				
				// Cleared first, so an owner that has no matching row ends up with null.
				m_parameter = null;
				boolean isDbClassLoadParameterRequireComSpec = false;
				for (Pair<Long, ICalprmElementPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IParameterRequireComSpec other = (IParameterRequireComSpec)cache.getEntity(dbGetType(), id);
					// At most one full load of this type per call when a referring owner is not
					// cached yet.
					if (other == null && !isDbClassLoadParameterRequireComSpec) {
						dbClassLoadParameterRequireComSpec(m_tresosDB, false);
						isDbClassLoadParameterRequireComSpec = true;
						other = (IParameterRequireComSpec)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ParameterRequireComSpec) {
						((ParameterRequireComSpec)other).m_parameter = (ICalprmElementPrototype)referencedId.getLast();
						((ParameterRequireComSpec)other).m_dbIsSetParameter = true;
					}
				}
				// Set only after a query that succeeded, so an error leaves the next call free to
				// try again.
				cache.setLoaded(this.dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			
		}
	}
	
	/**
	 * Writes the parameter column only for a persistent owner that has a cached target, and only
	 * when the flag shows it has not been written yet.
	 */
	protected void dbSaveParameter(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent() && m_parameter != null) {
			dbSetParameter(m_parameter, ref);
		}
	}

	
	/**
	 * Static list of the four interface types that may act as a parent. modelGetParent itself
	 * resolves the parent only through the port prototype.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] {	lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage.class,
			lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR.class,
			lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType.class,
			lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype.class });
	}


	@Override
	public IClassEntity modelGetParent()
	{
	  
		{
			// getRPortPrototype comes from the superclass. The port prototype is the only parent
			// this method returns, and null means no parent is set.
			IClassEntity parent = (IClassEntity)this.getRPortPrototype();
			if (parent != null) {
				return parent;
			}
		}
		return null;
	}
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	@Override
	public IClassEntity newInstance()
	{
		// Creates a transient instance through the no-argument constructor.
		return new ParameterRequireComSpec();	
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Entities of this type have no name, so null is returned for any entity passed in.
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// No children exist, and each call returns a new empty mutable list.
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// With no child kinds, every name ends in the default case and throws TresosDBException.
		// That exception is thrown here without a throws clause.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use of modelGetReferenceNames and then shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	
	}
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null) {
			// The order of the names matches the order modelGetReferences uses to add targets.
			List<String> modelReferenceNames = Arrays.asList("initValue", "parameter");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	public List<IClassEntity> modelGetReferences()
	{
		// Each getter is called twice. After the first bulk load these calls only check the cache
		// flag and the target's persistence.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getInitValue() != null) {
			results.add((IClassEntity)getInitValue());
		}
		if (getParameter() != null) {
			results.add((IClassEntity)getParameter());
		}
		return results;
	}
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Gives a list with zero or one element, since both references are single-valued.
		switch (name) {
		case "initValue":
			if (getInitValue() != null) {
				results.add((IClassEntity)getInitValue());
			}
			break;
		case "parameter":
			if (getParameter() != null) {
				results.add((IClassEntity)getParameter());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
		case "initValue":
			return false;
		case "parameter":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
		case "initValue":
			return true;
		case "parameter":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
		case "initValue":
			return false;
		case "parameter":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		case "initValue":
			// Both known names throw because single-valued references have no order. Unknown names
			// throw a different message.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "parameter":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// Setting replaces any current target, since the reference holds one value. The type check
		// happens before any state changes.
		switch (name) {
		case "initValue":
			if (!(ref instanceof IValueSpecification)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
			}
			setInitValue((IValueSpecification)ref);
			break;
		case "parameter":
			if (!(ref instanceof ICalprmElementPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
			}
			setParameter((ICalprmElementPrototype)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		// Clears the reference no matter which object is passed, as long as its type fits. A ref
		// that is not the current target still removes the current one.
		switch (name) {
		case "initValue":
			if (!(ref instanceof IValueSpecification)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
			}
			setInitValue((IValueSpecification)null);
			break;
		case "parameter":
			if (!(ref instanceof ICalprmElementPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
			}
			setParameter((ICalprmElementPrototype)null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
		case "initValue":
			return true;
		case "parameter":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Unlike modelGetReferences, an unknown name throws here with the word "association" in its
	 * message.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
		case "initValue":
			return IValueSpecification.class;
		case "parameter":
			return ICalprmElementPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public List<String> modelGetAttributeNames()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// No attributes exist, so every name is refused.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	public List<Object> modelGetAttributes()
	{
		return new LinkedList<Object>();
	}
	
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// The default case is the only branch, so every name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
	{
		// Verification is not implemented for this type. When a status is given it gets a
		// not-supported entry, and with a null status nothing happens.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.ParameterRequireComSpec"));
		}
	}


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name ParameterRequireComSpec.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ParameterRequireComSpec");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by the same key plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ParameterRequireComSpec", attributeName);
	}

}

/*
 * Stores required-port communication specs of one kind as rows of the SWC_RPortComSpec table,
 * which other types share and which a discriminator column tells apart. It exposes two
 * single-valued references, parameter and initValue, through typed accessors and through a generic
 * model interface that works by reference name. Static loaders run a query, map each row's
 * discriminator to a class through the factory, reuse a cached instance or build one by
 * reflection, and register it in the shared PersistentEntityCache. References load lazily: the
 * first getter call runs one join query that fills the field on every cached instance of this type
 * and then marks that reference as loaded. Setters write a foreign-key column at once only while
 * the entity is persistent; dbSave inserts or updates the row and then writes the references it
 * holds, and most database failures are queued on the TresosDB as errors rather than thrown.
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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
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
 * Persistent entity whose own row carries only the discriminator plus the two foreign-key columns
 * for parameter and initValue; other state comes from AbstractRPortComSpec.
 */
public class ParameterRequireComSpec extends AbstractRPortComSpec
			implements IPersistentEntity, IParameterRequireComSpec, IConstants, IModelElementNames {

    /**
     * Builds a detached instance, the kind that newInstance returns; it has no database or id
     * until it is saved.
     */
    public ParameterRequireComSpec() { }

    public Class<? extends IEntity> getClassType() {
        return IParameterRequireComSpec.class;
    }
	
	/**
	 * Written into RPortComSpec_Type on insert and update; loaders pass the stored value back
	 * through the factory's getClass to choose which class to build for a row.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ParameterRequireComSpec.class);

    /**
     * Reached by reflection from dbClassLoadCreateClassParameterRequireComSpec when no attribute
     * list is given; dbLoad throws TresosDBException if the id is negative or tresosDB is null.
     */
    @Deprecated
    public ParameterRequireComSpec(TresosDB tresosDB, long id) {
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad();
    }
    /**
     * Reflective target used when an attribute list is supplied; the result set and attribute
     * names pass on to dbLoad, whose body here only validates and clears custom attributes.
     */
    @Deprecated
    public ParameterRequireComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad(result, attributes);
    }
    public void dbSetTresosDB(TresosDB tresosDB) {
	// Returns early when the entity is already bound to this database, so the superclass rebinding
	// logic runs only on a real change.
	if (m_tresosDB == tresosDB) return;
	super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of the shared table; the prepared statement is kept on the accessor under a
     * fixed name and built only on first use. A null attribute list means each new instance is
     * built with the two-argument constructor.
     */
    public static LinkedHashSet<IParameterRequireComSpec> dbClassLoadParameterRequireComSpec(TresosDB tresosDB, boolean recurse)
		throws TresosDBException {
	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	PreparedStatement selectIds = accessor.getPreparedStatement("ParameterRequireComSpec_selectIds");
	if (selectIds == null) {
	    selectIds = accessor.createPreparedStatement("ParameterRequireComSpec_selectIds", 
			accessor.createSelectIds("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));	
	}
	return dbClassLoadParameterRequireComSpec(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one row by primary key, building a new prepared statement on every call. It returns
     * null when the id is unknown, when binding fails (after queueing an error), or when the row's
     * discriminator names a type that is not a ParameterRequireComSpec, because the set-based
     * loader skips such rows.
     */
    public static IParameterRequireComSpec dbClassLoadParameterRequireComSpec(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException {
	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	PreparedStatement selectClassById = accessor.createPreparedStatement("ParameterRequireComSpec_selectClassById", 
		accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));
	try {
	    selectClassById.setLong(1, id);
	} catch (SQLException e) {
	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    return null;
	}
	LinkedHashSet<IParameterRequireComSpec> loadedClasses = dbClassLoadParameterRequireComSpec(tresosDB, selectClassById, null, recurse);
	return loadedClasses!=null&&loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IParameterRequireComSpec> dbClassLoadParameterRequireComSpec(TresosDB tresosDB, 
		PreparedStatement statement, List<String> attributes, boolean recurse) {
	return dbClassLoadParameterRequireComSpec(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader shared by all overloads and by reference loaders. Rows are read under the
     * accessor lock; each becomes a cached or newly built entity, and the LinkedHashSet keeps
     * query order and holds an instance only once. When referingIds is given, each entity is
     * paired with the id read from the result set's last column, which join queries use for the
     * referring row.
     */
    public static LinkedHashSet<IParameterRequireComSpec> dbClassLoadParameterRequireComSpec(TresosDB tresosDB, 
		PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IParameterRequireComSpec>> referingIds) {
	final LinkedHashSet<IParameterRequireComSpec> classes = new LinkedHashSet<IParameterRequireComSpec>();
	try {
	    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
		ResultSet result = null;
		try {
		    // A failed query queues an error and returns the still-empty set instead of
		    // propagating.
		    result  = accessor.executeQuery(statement);
		} catch (TresosDBException e) {
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return classes;
		}
		if (result == null) return classes;
		// Column count is needed only to find the last column for referingIds; -1 marks it as
		// unused.
		final int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
		while (result.next()) {
		    IParameterRequireComSpec o = dbClassLoadCreateClassParameterRequireComSpec(tresosDB, result, attributes);
		    // Null means the discriminator did not map to a compatible class (or a SQLException
		    // was queued), so the row is skipped.
		    if (o == null) continue;
		    classes.add(o);
		    if (referingIds != null) {
			// For example, with a five-column result, getLong(5) supplies the referring id paired
			// with this entity.
			referingIds.add(new Pair<Long,IParameterRequireComSpec>(new Long(result.getLong(columns)), o));
		    }
		}
		result.close();
	    }
	    // Referenced entities load only after the lock is released, for each collected entity in
	    // turn.
	    if (recurse) {
		for (IParameterRequireComSpec o : classes) {
		    ((IPersistentEntity)o).dbLoadReferenced();
		}
	    }
	    return classes;
	} catch (SQLException e) {
	    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    return classes;
	}
    }

    /**
     * Expects the row id in column 1 and the discriminator in column 2. The cache is looked up
     * under AbstractRPortComSpec.class, so a row that is already loaded returns the existing
     * instance rather than a second copy. Any reflection failure is rethrown as an unchecked
     * IllegalStateException, while SQL errors are queued and give null.
     */
    private static IParameterRequireComSpec dbClassLoadCreateClassParameterRequireComSpec(TresosDB tresosDB, 
		ResultSet result, List<String> attributes) 
		throws TresosDBException {
	try {
	    long id = result.getLong(1);

	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    String discriminator = result.getString(2);
	    Class<?> type = tresosDB.getFactory().getClass(discriminator);
	    if (type == null || !(IParameterRequireComSpec.class.isAssignableFrom(type))) {
		return null;	
	    }
	    IParameterRequireComSpec o = (IParameterRequireComSpec) accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
	    if (o == null) {
		try {
		    // A null attribute list selects the constructor that takes only database and id;
		    // otherwise the four-argument constructor receives the live result set.
		    if (attributes == null) {
			Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
			o = (IParameterRequireComSpec)c.newInstance(new Object[] { tresosDB, id });
		    } else {
			Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
			o = (IParameterRequireComSpec)c.newInstance(new Object[] { tresosDB, id, result, attributes });
		    }
		    // The new instance goes into the cache before it is returned, so later lookups of the
		    // same id reuse it.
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
     * Convenience form without a result set or attribute list.
     */
    public boolean dbLoad() throws TresosDBException {
	return dbLoad(null, null);
    }

    /**
     * Checks preconditions and drops the cached custom attributes under the accessor lock; it
     * returns true whenever it does not throw, since this class has no own columns to read.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	if (m_dbId < 0) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	}
	if (m_tresosDB == null) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	}
	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
	    m_customAttributes = null;
	}
	return true;
    }

    /**
     * Loads the port prototype, then parameter, then initValue, each without forcing a reload.
     */
    public void dbLoadReferenced() throws TresosDBException {
	dbLoadRPortPrototype(false);
	dbLoadParameter(false);
	dbLoadInitValue(false);
    }

    /**
     * Does nothing for an entity that has no database or id; otherwise it saves to its current
     * database with both save modes.
     */
    public void dbSave() throws TresosDBException {
	if (m_tresosDB == null || m_dbId < 0) {
	    return;
	}
	dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves to the given database, or to the current one when null, with both save modes.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
	dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts, updates or writes only references, depending on refs and on whether an id exists.
     * An entity already saved elsewhere is rejected; one already persistent in the given database
     * returns at once unless only associations are asked for. A transaction is opened only if none
     * is active, committed only by the call that opened it, and the finally block rolls back when
     * an early return left that transaction open.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	if (m_dbLoop) {
	    return;
	}
	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	}
	// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
	if ((refs & DB_SAVE_BOTH) == 0) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}
	if (tresosDB != null && (m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)) {
	    return;
	}
	// A null argument means the current database; a non-null one becomes the entity's database.
	if (tresosDB == null) {
	    tresosDB = m_tresosDB;
	} else {
	    m_tresosDB = tresosDB;
	}
	// The parent, which is the RPortPrototype, must already live in the same database, or the save
	// is refused.
	IEntity parentEntity = (IEntity) modelGetParent();
	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	}
	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	final boolean hasTransaction = accessor.hasTransaction();
	try {
	    if (!hasTransaction) accessor.beginTransaction();

	    // Associations-only mode rewrites the foreign-key columns of an existing row and fails for
	    // an entity that was never saved.
	    if (refs == DB_SAVE_ASSOCIATIONS) {
		if (m_dbId < 0) {
		    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
		}
		dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
		dbSaveParameter(DB_SAVE_ASSOCIATIONS);
		dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
	    } else
	    if (m_dbId < 0) {
	    	// Insert path: only the discriminator is bound, and the generated key read by queryId
	    	// becomes m_dbId. Any row count other than one queues an error and returns, and the
	    	// finally block then rolls back.
	    	PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ParameterRequireComSpec_insertSingleAttributes");
		try {
		    if (insertSingleAttributes == null) {
		    	insertSingleAttributes = accessor.createPreparedStatement("ParameterRequireComSpec_insertSingleAttributes",
				accessor.createInsertRow("SWC_RPortComSpec", "RPortComSpec_Type", new String[0]));
		    }
		    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
		    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
			return;
		    }
		    m_dbId = accessor.queryId();
		} catch (TresosDBException e) {
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    return;
		}

		// Custom attributes are saved only after the new id exists, since they belong to that row.
		dbSaveCustomAttributes();

		// The entity is cached and its id set before references are written, because the reference
		// writers act only on persistent entities.
		accessor.getPersistentEntityCache().addEntity(this);
		if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
		    dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
		    dbSaveParameter(DB_SAVE_ASSOCIATIONS);
		    dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
		}
	    } else {
	    	// Update path: rewrites the discriminator of the row keyed by m_dbId; zero rows
	    	// touched is queued as an error.
	    	PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ParameterRequireComSpec_updateSingleAttributes");
		try {
		    if (updateSingleAttributes == null) {
		    	updateSingleAttributes = accessor.createPreparedStatement("ParameterRequireComSpec_updateSingleAttributes",
				accessor.createUpdateRow("SWC_RPortComSpec", "ID", "RPortComSpec_Type", new String[0]));
		    }
		    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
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

	    // Commits only a transaction opened by this call; an outer transaction stays under the
	    // caller's control.
	    if (!hasTransaction) accessor.commitTransaction();
	} catch (SQLException e) {
	    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	} finally {
	    if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
	}
    }

    /**
     * Clears parameter, initValue and the port prototype first, which nulls the stored foreign
     * keys, then removes custom attributes and the row inside a transaction opened only when none
     * is active. A failed delete statement is queued and the transaction still commits. Afterward
     * the entity leaves the cache and is detached, so a later dbSave with a database inserts a
     * fresh row.
     */
    public void dbDelete() throws TresosDBException {
	if (!dbIsPersistent()) return;
			unsetAllParameter();
		unsetAllInitValue();
		unsetAllRPortPrototype();
		
	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent()) return;
	dbDeleteCustomAttributes();

	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	final boolean hasTransaction = accessor.hasTransaction();
	try {
	    if (!hasTransaction) accessor.beginTransaction();

	    try {
		PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ParameterRequireComSpec_removeSingleAttributes");
		if (removeSingleAttributes == null) {
		    removeSingleAttributes = accessor.createPreparedStatement("ParameterRequireComSpec_removeSingleAttributes",
			    accessor.deleteRowById("SWC_RPortComSpec", "ID"));
		}
		removeSingleAttributes.setLong(1, m_dbId);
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

	// Done after the transaction, so a cache lookup no longer finds the deleted id.
	accessor.getPersistentEntityCache().removeEntity(this);

	// A negative id marks the entity as unsaved for dbSave and the other id checks.
	m_tresosDB = null;
	m_dbId = -1;
    }

    /**
     * Returns the shared factory singleton, also used to look up the model type for custom
     * attributes.
     */
    public ITresosDBFactory dbGetFactory() {
	return TresosDBFactory.getInstance();
    }

    /**
     * In-memory target of the parameter reference; it reflects the database only after
     * dbLoadParameter has run for this type.
     */
    private ICalprmElementPrototype m_parameter = null;
    /**
     * Protected wrapper that goes through the public setter and its checks.
     */
    protected void setParameter_(ICalprmElementPrototype parameter) { setParameter(parameter); }
    /**
     * Same lazy load and validity check as getParameter, returned as the implementation class.
     */
    protected CalprmElementPrototype getParameter_() {
	dbLoadParameter(false);
	checkParameter();
	return (CalprmElementPrototype)m_parameter;
    }
    /**
     * Loads first because a later lazy load would reset the field from the database and lose a
     * value set before it. Setting the same object is a no-op; otherwise the old foreign key is
     * written as NULL before the new one is stored.
     */
    public void setParameter(ICalprmElementPrototype parameter) throws TresosDBException {
	dbLoadParameter(false);
	if (m_parameter == parameter) return;
	checkSetParameter(parameter);
	if (m_parameter != null) { dbUnsetParameter(m_parameter); }
	m_parameter = parameter;
	if (m_parameter != null) { dbSetParameter(m_parameter); }

    }
    /**
     * Null is always accepted; a target is refused only when both sides are attached to different
     * databases.
     */
    private void checkSetParameter(ICalprmElementPrototype parameter) throws TresosDBException {
	    if (parameter == null) return;
	    if (dbGetTresosDB() != null && parameter.dbGetTresosDB() != null && dbGetTresosDB() != parameter.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
	}
    /**
     * Used by dbDelete to null the parameter column before the row is removed.
     */
    protected void unsetAllParameter() throws TresosDBException {
	setParameter(null);
    }

	/**
	 * Lazily loads, then drops a target that is no longer persistent, before returning the current
	 * value, which may be null.
	 */
	public ICalprmElementPrototype getParameter() throws TresosDBException {
	dbLoadParameter(false);
	checkParameter();
	return m_parameter;
    }

    /**
     * True only when, after loading and the validity check, a parameter is set.
     */
    public boolean isParameterValid() throws TresosDBException {
	dbLoadParameter(false);
	checkParameter();
	return (m_parameter != null);
    }

    /**
     * The parameter reference may always be left unset.
     */
    public boolean isParameterOptional() {
	return true;
    }

    /**
     * When this entity is persistent but its target is not, the reference is cleared through
     * setParameter so the stored column becomes NULL as well.
     */
    private void checkParameter() throws TresosDBException {
	    if (dbIsPersistent() && m_parameter != null && !m_parameter.dbIsPersistent()) {
		setParameter(null);
	    }
	}
    /**
     * Default overload used by setParameter, passing DB_SAVE_BOTH.
     */
    private void dbSetParameter(ICalprmElementPrototype parameter) throws TresosDBException { dbSetParameter(parameter, DB_SAVE_BOTH); }

    /**
     * True when the foreign-key column holds the current target; set by a successful write or by a
     * load, cleared by dbUnsetParameter.
     */
    private boolean m_dbIsSetParameter = false;
	/**
	 * Writes the foreign key only for a persistent entity; a detached one keeps the target in
	 * memory for dbSave to write later. A non-persistent target throws, and the write is skipped
	 * when the flag says the column is already set.
	 */
	private void dbSetParameter(ICalprmElementPrototype parameter, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
					if (!parameter.dbIsPersistent()) {
						throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"ParameterRequireComSpec", "parameter", getNearestIdentifiableAsPath(), "ICalprmElementPrototype"));
					}
					if (!m_dbIsSetParameter) {
						long otherId = parameter.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbSetParameter");
						try {
							if (query == null) {
								query = accessor.createPreparedStatement("ParameterRequireComSpec_dbSetParameter",
										accessor.createUpdateRow("SWC_RPortComSpec", "ID", null,
												new String[] { "ParameterRequireComSpec_Parameter_ID" }));
							}
							// Parameter 1 is the target's id and parameter 2 the id of this row.
							query.setLong(1, otherId);
							query.setLong(2, m_dbId);
							dbExecuteUpdate(query);
							// The flag is set only after a successful update; on failure the error
							// is queued and the flag stays false, so the next dbSaveParameter
							// tries again.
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
     * Writes NULL into the column only when this entity is persistent and the column was set; the
     * flag is cleared in every case.
     */
    private void dbUnsetParameter(ICalprmElementPrototype parameter) {
	if (dbIsPersistent() && m_dbIsSetParameter) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {				
		PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbSetParameter");
		try {
		    if (query == null) {
			query = accessor.createPreparedStatement("ParameterRequireComSpec_dbSetParameter", 
					accessor.createUpdateRow("SWC_RPortComSpec", "ID", null, new String[] { "ParameterRequireComSpec_Parameter_ID" }));
		    }
		    // The column is cleared with an SQL NULL typed as INTEGER.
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
	 * Runs one join query over all rows of this table that reference a CalprmElementPrototype and
	 * assigns each target to its referring instance. For example, rows 10→p1 and 11→p2: calling it
	 * on row 11 sets 10's field to p1 and 11's to p2 and marks the reference loaded, so a later
	 * call on row 10 runs no query.
	 */
	protected void dbLoadParameter(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// A recurse request forces a reload; otherwise the query runs once per type,
				// tracked by key 5, which must match the setLoaded call below.
				if (recurse || !cache.isLoaded(dbGetType(), 5)) {
					// Attribute names read with each referenced prototype; the same list shapes
					// the query and the loader.
					List<String> dbLoadAttributesParameter = Arrays.asList(new String[] { "category", "shortName", "uuid" });
					PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbLoadParameter");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ParameterRequireComSpec_dbLoadParameter",
									accessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype",
											"ID", null, "SWC_RPortComSpec", "ID", "ParameterRequireComSpec_Parameter_ID",
											dbLoadAttributesParameter.toArray(new String[dbLoadAttributesParameter.size()])));
						}
						List<Pair<Long,ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long,ICalprmElementPrototype>>();
						CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, 
								dbLoadAttributesParameter,
						recurse, referencedIds);
						// Reset first so that, when no stored row refers to this instance, the
						// field ends up null.
						m_parameter = null;
						boolean isDbClassLoadParameterRequireComSpec = false;
						for (Pair<Long,ICalprmElementPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IParameterRequireComSpec other = (IParameterRequireComSpec) cache.getEntity(dbGetType(), id);
							// A referring row missing from the cache triggers a full load of this
							// type at most once per pass, after which the lookup is retried.
							if (other == null && !isDbClassLoadParameterRequireComSpec) {
								// referring entity not cached yet, load all entities of this class once
								dbClassLoadParameterRequireComSpec(m_tresosDB, false);
								isDbClassLoadParameterRequireComSpec = true;
								other = (IParameterRequireComSpec) cache.getEntity(dbGetType(), id);
							}
							// instanceof skips a null lookup and any other implementation of the
							// interface.
							if (other instanceof ParameterRequireComSpec) {
								((ParameterRequireComSpec)other).m_parameter = referencedId.getLast();
								((ParameterRequireComSpec)other).m_dbIsSetParameter = true;
							}
						}
						// Marks the reference loaded for the whole type, so getters on other
						// instances skip the query.
						cache.setLoaded(dbGetType(), 5);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
    /**
     * Called by dbSave to write a reference that was set before the entity had an id; nothing is
     * written when the reference is null.
     */
    protected void dbSaveParameter(int ref) throws TresosDBException {
	if (dbIsPersistent() && m_parameter != null) {
	    dbSetParameter(m_parameter, ref);
	}
    }
    /**
     * In-memory target of the initValue reference; it reflects the database only after
     * dbLoadInitValue has run for this type.
     */
    private IValueSpecification m_initValue = null;
    /**
     * Protected wrapper that goes through the public setter and its checks.
     */
    protected void setInitValue_(IValueSpecification initValue) { setInitValue(initValue); }
    /**
     * Same lazy load and validity check as getInitValue, returned as AbstractValueSpecification.
     */
    protected AbstractValueSpecification getInitValue_() {
	dbLoadInitValue(false);
	checkInitValue();
	return (AbstractValueSpecification)m_initValue;
    }
    /**
     * Follows the same order as setParameter: load, skip an identical value, validate, null the
     * old column, store, then write the new foreign key.
     */
    public void setInitValue(IValueSpecification initValue) throws TresosDBException {
	dbLoadInitValue(false);
	if (m_initValue == initValue) return;
	checkSetInitValue(initValue);
	if (m_initValue != null) { dbUnsetInitValue(m_initValue); }
	m_initValue = initValue;
	if (m_initValue != null) { dbSetInitValue(m_initValue); }

    }
    /**
     * Null is accepted; a value specification in a different database is refused when both are
     * attached.
     */
    private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException {
	    if (initValue == null) return;
	    if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
	}
    /**
     * Used by dbDelete to null the initValue column before the row is removed.
     */
    protected void unsetAllInitValue() throws TresosDBException {
	setInitValue(null);
    }

	/**
	 * Lazily loads and drops a no longer persistent target before returning the value, which may
	 * be null.
	 */
	public IValueSpecification getInitValue() throws TresosDBException {
	dbLoadInitValue(false);
	checkInitValue();
	return m_initValue;
    }

    /**
     * True only when an init value is set after loading and checking.
     */
    public boolean isInitValueValid() throws TresosDBException {
	dbLoadInitValue(false);
	checkInitValue();
	return (m_initValue != null);
    }

    /**
     * The initValue reference may always be left unset.
     */
    public boolean isInitValueOptional() {
	return true;
    }

    /**
     * Clears the reference, column included, once the referenced value specification is no longer
     * persistent.
     */
    private void checkInitValue() throws TresosDBException {
	    if (dbIsPersistent() && m_initValue != null && !m_initValue.dbIsPersistent()) {
		setInitValue(null);
	    }
	}
    /**
     * Default overload used by setInitValue, passing DB_SAVE_BOTH.
     */
    private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException { dbSetInitValue(initValue, DB_SAVE_BOTH); }

    /**
     * Tracks whether the initValue foreign-key column holds the current target, with the same
     * rules as m_dbIsSetParameter.
     */
    private boolean m_dbIsSetInitValue = false;
	/**
	 * Writes ParameterRequireComSpec_InitValue_ID for a persistent entity only, throws for a
	 * non-persistent target, and skips the write when the flag is already set.
	 */
	private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
					if (!initValue.dbIsPersistent()) {
						throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"ParameterRequireComSpec", "initValue", getNearestIdentifiableAsPath(), "IValueSpecification"));
					}
					if (!m_dbIsSetInitValue) {
						long otherId = initValue.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbSetInitValue");
						try {
							if (query == null) {
								query = accessor.createPreparedStatement("ParameterRequireComSpec_dbSetInitValue",
										accessor.createUpdateRow("SWC_RPortComSpec", "ID", null,
												new String[] { "ParameterRequireComSpec_InitValue_ID" }));
							}
							query.setLong(1, otherId);
							query.setLong(2, m_dbId);
							dbExecuteUpdate(query);
							// Set only after a successful update, so a queued failure leaves the
							// write pending for the next save.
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
     * Nulls the initValue column only when persistent and set; the flag is cleared in every case.
     */
    private void dbUnsetInitValue(IValueSpecification initValue) {
	if (dbIsPersistent() && m_dbIsSetInitValue) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {				
		PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbSetInitValue");
		try {
		    if (query == null) {
			query = accessor.createPreparedStatement("ParameterRequireComSpec_dbSetInitValue", 
					accessor.createUpdateRow("SWC_RPortComSpec", "ID", null, new String[] { "ParameterRequireComSpec_InitValue_ID" }));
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
	m_dbIsSetInitValue = false;
    }
	/**
	 * Mirrors dbLoadParameter for value specifications: one join query fills initValue on each
	 * referring cached instance, loading all instances of this type at most once when one is
	 * missing.
	 */
	protected void dbLoadInitValue(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Tracked under key 6, which must match the setLoaded call below and differ from
				// the parameter key.
				if (recurse || !cache.isLoaded(dbGetType(), 6)) {
					List<String> dbLoadAttributesInitValue = Arrays.asList(new String[] { "category", "shortName", "uuid", "value", "value", "value", "value", "value", "value" });
					PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbLoadInitValue");
					try {
						if (query == null) {
							// Unlike the parameter join, this one passes the
							// ValueSpecification_Type discriminator column, so the loaded rows can
							// map to different classes.
							query = accessor.createPreparedStatement("ParameterRequireComSpec_dbLoadInitValue",
									accessor.createSelectIdsFromJoin("SWC_ValueSpecification",
											"ID", "ValueSpecification_Type", "SWC_RPortComSpec", "ID", "ParameterRequireComSpec_InitValue_ID",
											dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
						}
						List<Pair<Long,IValueSpecification>> referencedIds = new ArrayList<Pair<Long,IValueSpecification>>();
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, 
								dbLoadAttributesInitValue,
						recurse, referencedIds);
						// Reset so an instance with no stored reference ends up with null.
						m_initValue = null;
						boolean isDbClassLoadParameterRequireComSpec = false;
						for (Pair<Long,IValueSpecification> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IParameterRequireComSpec other = (IParameterRequireComSpec) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadParameterRequireComSpec) {
								// referring entity not cached yet, load all entities of this class once
								dbClassLoadParameterRequireComSpec(m_tresosDB, false);
								isDbClassLoadParameterRequireComSpec = true;
								other = (IParameterRequireComSpec) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ParameterRequireComSpec) {
								((ParameterRequireComSpec)other).m_initValue = referencedId.getLast();
								((ParameterRequireComSpec)other).m_dbIsSetInitValue = true;
							}
						}
						// Marks initValue loaded for the whole type.
						cache.setLoaded(dbGetType(), 6);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
    /**
     * Called by dbSave to write an init value set before the entity had an id.
     */
    protected void dbSaveInitValue(int ref) throws TresosDBException {
	if (dbIsPersistent() && m_initValue != null) {
	    dbSetInitValue(m_initValue, ref);
	}
    }

	
    /**
     * Fixed list of the four entity types accepted as parents of this type.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
    	return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IComponentType.class, IRPortPrototype.class });
    }
		
    /**
     * Only the RPortPrototype is consulted, so the result is that prototype or null.
     */
    public IClassEntity modelGetParent() {
		IClassEntity parent = null;
	parent = (IClassEntity) getRPortPrototype();
	if (parent != null) return parent;
	
	return null;
    }

    /**
     * True exactly when an RPortPrototype is set.
     */
    public boolean modelHasParent() {
	return modelGetParent() != null;
    }
    /**
     * Returns a fresh detached instance of this class.
     */
    public IClassEntity newInstance() {
    	return new ParameterRequireComSpec();
    }

    /**
     * Returns null for any entity passed in.
     */
    public String modelGetName(IClassEntity entity) {
    	return null;
    }

    /**
     * This type holds no children, so the child operations below throw for every name or return
     * empty lists.
     */
    public boolean modelAcceptsChilds() {
    	return false;
    }

    public List<String> modelGetChildNames() {
    	return Collections.<String>emptyList();
    }

    /**
     * Returns a new, empty, mutable list on each call.
     */
    public List<IClassEntity> modelGetChilds() {
    	final List<IClassEntity> results = (List<IClassEntity>) new LinkedList<IClassEntity>();
		
	return results;
    }

    /**
     * Empty for any name, unlike the other child methods, which throw.
     */
    public List<IClassEntity> modelGetChilds(String name) {
    	return new LinkedList<IClassEntity>();
    }

    /**
     * Every name reaches the default branch and throws; a null name makes the string switch throw
     * NullPointerException.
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

    /**
     * Read-only list of reference names, built on the first call of modelGetReferenceNames and
     * then shared.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
    	
    	switch (name) {
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }

    /**
     * Builds the list on first use and wraps it so callers cannot modify it.
     */
    public List<String> modelGetReferenceNames() {
    	if (s_modelReferenceNames == null) {
    		final List<String> modelReferenceNames = 
		    		 Arrays.asList(new String[] { "parameter", "initValue" }); 
    		s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames); 
    	}
		return s_modelReferenceNames;

	}

    /**
     * Collects parameter then initValue, skipping unset ones; each getter may trigger a lazy load
     * and clear a target that is no longer persistent.
     */
    public List<IClassEntity> modelGetReferences() {
    	final List<IClassEntity> results = (List<IClassEntity>) new LinkedList<IClassEntity>();
		
		if (getParameter() != null) {
			results.add((IClassEntity)getParameter());
		}
		if (getInitValue() != null) {
			results.add((IClassEntity)getInitValue());
		}
		
	return results;
    }

    /**
     * Returns zero or one element for a known name and throws for any other name.
     */
    public List<IClassEntity> modelGetReferences(String name) {
    	final List<IClassEntity> results = (List<IClassEntity>) new LinkedList<IClassEntity>();
		switch (name) {
		case "parameter":
			if (getParameter() != null) {
				results.add((IClassEntity)getParameter());
			}
			break;
		case "initValue":
			if (getInitValue() != null) {
				results.add((IClassEntity)getInitValue());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	return results;
    }

    /**
     * Neither reference can be split; unknown names throw.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
    	switch (name) {
    		case "parameter":
    			return false;
    		case "initValue":
    			return false;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }

    /**
     * Both references report true; unknown names throw.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
    	switch (name) {
    		case "parameter":
    			return true;
    		case "initValue":
    			return true;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }

    /**
     * Neither reference is ordered; unknown names throw.
     */
    public boolean modelIsReferenceOrdered(String name) {
    	switch (name) {
    		case "parameter":
    			return false;
    		case "initValue":
    			return false;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }

    /**
     * Throws for every name: the two known references because they are unordered, any other
     * because it is unknown.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "parameter":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "initValue":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

    /**
     * Checks the target's type, then sets the reference, replacing any current target since both
     * are single-valued.
     */
    public void modelAddReference(String name, IClassEntity ref) {

	switch (name) {
	case "parameter":
		if (!(ref instanceof  ICalprmElementPrototype)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
		}
		setParameter((ICalprmElementPrototype)ref);
		break;
	case "initValue":
		if (!(ref instanceof  IValueSpecification)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
		}
		setInitValue((IValueSpecification)ref);
		break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
    }

    /**
     * The argument is only type-checked; the reference is removed by setting it to null.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {

	switch (name) {
	case "parameter":
		if (!(ref instanceof  ICalprmElementPrototype)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICalprmElementPrototype.class.getSimpleName());
		}
		setParameter(null);
		break;
	case "initValue":
		if (!(ref instanceof  IValueSpecification)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
		}
		setInitValue(null);
		break;
	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
    }

	/**
	 * Both references hold at most one target; unknown names throw.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "parameter":
			return true;
		case "initValue":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    /**
     * Gives the interface type a target must implement, matching the checks in modelAddReference.
     */
    public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "parameter":
			return ICalprmElementPrototype.class;
		case "initValue":
			return IValueSpecification.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    /**
     * This type has no plain attributes, so the attribute methods below throw or return empty.
     */
    public List<String> modelGetAttributeNames() {
    	return Collections.<String>emptyList();
    }

    /**
     * Throws for every name, since no attribute exists.
     */
    public List<Object> modelGetAttribute(String name) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Returns a new, empty list on each call.
     */
    public List<Object> modelGetAttributes() {
    	final List<Object> results = (List<Object>) new LinkedList<Object>();
		
	return results;
    }

    /**
     * Every name reaches the default branch and throws.
     */
    public void modelAddAttribute(String name, Object value) {
    	
    	switch (name) {
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    public void modelRemoveAttribute(String name, Object value) {
    	
    	switch (name) {
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    public boolean modelIsSingleValueAttribute(String name) {
    	
    	switch (name) {
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    public Class<?> modelGetAttributeType(String name) {
    	
    	switch (name) {
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    /**
     * Verify the object using given verifier.
     *
     * If the verifier is missing or not compatible, this is reported to
     * status, if status is set.
     * 
     * @param verifier
     * @param recursive 
     * @param status
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	
	// Only AbstractVerifier subclasses can check this type: the superclass checks run first, then
	// the type-specific ones; other cases only add a status entry, and nothing is reported when
	// status is null.
	if (verifier instanceof AbstractVerifier) {
	    super.verify(verifier, recursive, status);
	    ((AbstractVerifier)verifier).verifyParameterRequireComSpec(this, status);
	} else if (verifier == null) {
	    if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ParameterRequireComSpec"));
	    }
	} else {
	    if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
				verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ParameterRequireComSpec"));
	    }
	}
    }

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up definitions by the factory's model type and the fixed entity name
		// "ParameterRequireComSpec".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ParameterRequireComSpec");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup for a single attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ParameterRequireComSpec", attributeName);
	}
}

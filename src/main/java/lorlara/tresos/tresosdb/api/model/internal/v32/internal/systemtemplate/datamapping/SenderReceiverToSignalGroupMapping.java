/*
 * Stores one sender-receiver-to-signal-group data mapping as a row of the shared SYS_DataMapping
 * table, tagged with this class's discriminator, and keeps its links in memory, loading them
 * lazily. Static dbClassLoad methods run a query, turn each row into a cached instance by
 * reflection, and can then load each instance's references. Instance methods insert, update and
 * delete the row inside a transaction that is opened only when none is active. One contained
 * type-mapping child is linked through a back-reference column in the child's table. Signal group,
 * data element, port prototype and software composition are foreign-key columns of this row, while
 * component prototypes are rows of a REF table. Each association loader fills that association for
 * every cached instance of the type at once and marks it loaded in the shared entity cache, which
 * is why getters and setters call the loader first.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Many methods branch on dbIsPersistent(). While it is false, setters change only fields and no
 * SQL runs. Once the row exists, each change to a reference is written to the database at once.
 */
public class SenderReceiverToSignalGroupMapping extends AbstractDataMapping implements IPersistentEntity,
		ISenderReceiverToSignalGroupMapping, IConstants, IModelElementNames {

	/**
	 * Creates a mapping with no database and no row; newInstance uses this constructor.
	 */
	public SenderReceiverToSignalGroupMapping() {
	}

	/**
	 * Reports the public interface, not this implementation class, as the entity type.
	 */
	public Class<? extends IEntity> getClassType() {
		return ISenderReceiverToSignalGroupMapping.class;
	}

	/**
	 * Computed once when the class is initialized, by asking the factory singleton for this
	 * class's type key. It is written into DataMapping_Type on every insert and update. The row
	 * factory maps the stored value back to a class through the database's factory, so the two
	 * lookups must agree.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
			SenderReceiverToSignalGroupMapping.class);

	/**
	 * The row factory looks this constructor up reflectively with exactly the parameter types
	 * (TresosDB, long), so its signature cannot change without breaking loading. It binds the
	 * database and id before calling dbLoad, which throws if either is unset.
	 */
	@Deprecated
	public SenderReceiverToSignalGroupMapping(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * This is the reflective counterpart used when the loader has a list of attribute names, and
	 * its signature must match that lookup too. The ResultSet is still positioned on this object's
	 * row while this runs, because the loader calls next() only after construction returns.
	 */
	@Deprecated
	public SenderReceiverToSignalGroupMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets the attributes of aggregated elements to the new tresosDB
	 * 
	 * @param tresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged avoids propagating to the child again.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		// Only the contained type mapping follows the object to the new database. Referenced
		// entities such as the signal group or the component prototypes are not touched here.
		if (m_typeMapping != null)
			((AbstractARObject) m_typeMapping).dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all persistent entities of type SenderReceiverToSignalGroupMapping
	 * 
	 * @param tresosDB
	 *            database to be queried
	 * @param recurse
	 *            also load all referenced records
	 * @return a list of objects loaded
	 * @throws TresosDBException
	 *             if the query fails
	 */
	public static LinkedHashSet<ISenderReceiverToSignalGroupMapping> dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Builds a select of id and discriminator from SYS_DataMapping and caches it under its
		// name in the accessor, so later calls reuse the prepared statement. Rows whose
		// discriminator maps to a class that does not implement the interface are skipped later by
		// the row factory.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_selectIds");
		if (selectIds == null) {

			// select row ids
			selectIds = accessor.createPreparedStatement(
					"SenderReceiverToSignalGroupMapping_selectIds",
					accessor.createSelectIds(
							"SYS_DataMapping", 
							"ID", "DataMapping_Type",
							null));
		}

		return dbClassLoadSenderReceiverToSignalGroupMapping(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads a persistent entity of type SenderReceiverToSignalGroupMapping
	 * 
	 * @param tresosDB
	 *            database to be queried
	 * @param id
	 *            id of the record to be loaded
	 * @param recurse
	 *            also load all referenced records
	 * @return the object loaded or null
	 * @throws TresosDBException
	 *             if the query fails
	 */
	public static ISenderReceiverToSignalGroupMapping dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this one creates its statement through createPreparedStatement
		// on every call instead of first asking the accessor for a cached one by name.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"SenderReceiverToSignalGroupMapping_selectClassById",
				accessor.createSelectRowById(
						"SYS_DataMapping",
						"ID",
						"DataMapping_Type",
						null));
		try {
			// A failure while binding the id is queued as a select error and reported as null, the
			// same result as when no row matches.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<ISenderReceiverToSignalGroupMapping> loadedClasses = dbClassLoadSenderReceiverToSignalGroupMapping(tresosDB, selectClassById, null, recurse);
		// Only the first element of the ordered set is returned. An empty set, from no matching
		// row or from a failed query, gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load persistent entities of type SenderReceiverToSignalGroupMapping using the provided statement
	 * 
	 * @param tresosDB
	 *            database to be queried
	 * @param statement
	 *            statement already containing WHERE clause
	 * @param recurse
	 *            also load all referenced records
	 * @return a list of objects loaded
	 */
	public static LinkedHashSet<ISenderReceiverToSignalGroupMapping> dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referring-id list, so the trailing column of each row is not read.
		return dbClassLoadSenderReceiverToSignalGroupMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load persistent entities of type SenderReceiverToSignalGroupMapping using the provided statement
	 * 
	 * @param tresosDB
	 *            database to be queried
	 * @param statement
	 *            statement already containing WHERE clause
	 * @param recurse
	 *            also load all referenced records
	 * @param referingIds
	 *            optional list of 'refering' ids, ids which are referred to this object, the list must either be null or empty
	 * @return a list of objects loaded
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" } )
	public static LinkedHashSet<ISenderReceiverToSignalGroupMapping> dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB,
								PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISenderReceiverToSignalGroupMapping>> referingIds) {
		// A LinkedHashSet keeps rows in query order. It also drops a second occurrence of the same
		// instance, which the row factory returns from its cache when a query yields the same id
		// twice.
		LinkedHashSet<ISenderReceiverToSignalGroupMapping> classes = new LinkedHashSet<ISenderReceiverToSignalGroupMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor serializes query execution and row iteration with the
			// other blocks in this class that synchronize on the same accessor. Referenced data is
			// loaded only after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failed execution is queued on the database rather than thrown, and the
					// caller receives an empty set.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, each one is read from the last column of its row,
				// so the statement's select list must end with that column. The value -1 marks
				// that no such column is read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISenderReceiverToSignalGroupMapping o = dbClassLoadCreateClassSenderReceiverToSignalGroupMapping(tresosDB, result, attributes);
					// A row whose discriminator is unknown or foreign, or one that raised an SQL
					// error inside the factory, yields null. Such a row is skipped without
					// stopping the loop.
					if (o == null)
						continue;
					classes.add(o);
					// Each pair holds the value of the last column first and the object second. If
					// the same object comes back in two rows, both pairs are kept, although the
					// set holds the object once.
					if (referingIds != null)
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
	
			// Load referenced data
			if (recurse) {
				// Each object loads its associations through dbLoadReferenced. Every association
				// loader fills all cached instances and then sets the cache flag, so normally only
				// the first object in the set triggers queries.
				for (ISenderReceiverToSignalGroupMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQL error from the metadata, the iteration or the column reads is queued, and the
			// set collected so far is returned. Callers can therefore receive a partial result.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
			
		return classes;
	}

	/**
	 * Creates an object of type SenderReceiverToSignalGroupMapping from the current row giving by the ResultSet
	 * 
	 * @param tresosDB
	 *            database
	 * @param result
	 *            current result
	 * @return object loaded
	 * @throws TresosDBException
	 *             if the query fails
	 */

	@SuppressWarnings({ "unchecked", "rawtypes" } )
	private static ISenderReceiverToSignalGroupMapping dbClassLoadCreateClassSenderReceiverToSignalGroupMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		// Reads the current row without moving the cursor. The caller's statement must put the id
		// in column 1 and the discriminator in column 2.
		try {
			// Get the id
			long id = result.getLong(1);
	
			// Create an object
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			// The database's factory maps the discriminator string to an implementation class. An
			// unknown value, or a class that does not implement this interface, makes the row be
			// skipped with null.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !ISenderReceiverToSignalGroupMapping.class.isAssignableFrom(type))
				return null;
			
			// The cache is keyed by AbstractDataMapping.class and the id. An instance already
			// cached for this id, perhaps loaded by another query, is returned as it is, and its
			// fields are not refreshed from this row.
			ISenderReceiverToSignalGroupMapping o = (ISenderReceiverToSignalGroupMapping) accessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class, id);
			if (o == null) {
				try {
					// initiate the object
					if (attributes == null) {
						// Without attribute names, the two-argument constructor loads the row by
						// its id. With them, the four-argument constructor receives the current
						// row. The new object goes into the cache right away, so later rows and
						// the association loaders' cache lookups find this same instance.
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (ISenderReceiverToSignalGroupMapping) c.newInstance(new Object[] { tresosDB, id });
					}
					else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ISenderReceiverToSignalGroupMapping) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// add to cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Every reflective failure is rethrown unchecked with the class name,
					// including an exception thrown by dbLoad inside the constructor. SQL errors,
					// by contrast, are only queued.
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
	 * Reloads with no row or attribute list, the form the two-argument constructor uses.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks run before any locking, so calling this on an object without an id or
		// database throws instead of querying.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Loading discards only the cached custom attributes, under the accessor lock. This class
		// has no single-value attribute columns, and each association is loaded lazily by its own
		// dbLoad method.
		synchronized (accessor) {
			// load single attribute and single values aggregations attributes
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * The loaders defined in this class, called with false, query only if the cache has not yet
	 * marked their association loaded for this type, so repeated calls issue no new queries.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Load all referenced data
		dbLoadSystemMapping(false);
		dbLoadTypeMapping(false);
		dbLoadSignalGroup(false);
		dbLoadDataElement(false);
		dbLoadComponentPrototype(false);
		dbLoadPortPrototype(false);
		dbLoadSoftwareComposition(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an object without a database or id. Otherwise it saves to its own
		// database with a null argument. That is the only route to the update branch below,
		// because a persistent object given a non-null database returns early.
		if (!(m_tresosDB == null || m_dbId < 0))
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Save as persistent to the given TresosDB
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save as persistent/update to the given TresosDB with the given refs depth
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// While the inherited m_dbLoop flag is true, any save returns at once without effect.
		if (m_dbLoop) {
			return;
		}

		// A persistent object that is already bound to one database cannot be saved to a different
		// one. A null argument, or an object not yet bound to a database, passes this check.
		if (!(tresosDB == null || m_tresosDB == null) && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs is a bit set, and at least one of the bits in DB_SAVE_BOTH must be given.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An object that is already stored is not inserted again. Only an associations-only
		// request continues, so that it can rewrite the object's links in the given database.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// After this, tresosDB and m_tresosDB name the same database. A new object therefore
		// becomes bound to the argument before its row exists.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// check whether parent objects are really saved properly
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent is the system mapping from modelGetParent. It must already belong to the
		// target database, so a parent has to be saved before its children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed here. An outer transaction is left to its
		// owner, so nested saves share one unit of work.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// refs == DB_SAVE_ASSOCIATIONS writes only the associations. It needs the row to exist already, so a
			// transient object throws here.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Verify whether the referenced object is persistent
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// Store all referenced data
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				// With DB_SAVE_ASSOCIATIONS, dbSetTypeMapping also saves the child's own
				// associations again.
				dbSaveTypeMapping(DB_SAVE_ASSOCIATIONS);
				// For each single reference, the m_dbIsSet flag makes the call return without SQL
				// when the column already holds the current target. The call throws if the target
				// is not persistent.
				dbSaveSignalGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);

			} else {

				// Save the current object
				if (m_dbId < 0) {
					// Insert a new row into the SYS_DataMapping table
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_insertSingleAttributes");
					// The insert writes only the discriminator column. The database generates the
					// id, which queryId reads back afterwards.
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"SenderReceiverToSignalGroupMapping_insertSingleAttributes", 
									accessor.createInsertRow(
											"SYS_DataMapping", 
											"DataMapping_Type", new String[] { }
									)
							);
						}
						int index = 0;
						// JDBC parameter indexes start at 1, so ++index binds the first
						// placeholder.
						insertSingleAttributes.setString(++index, DB_DISCRIMINATOR_VALUE);
						// Any count other than exactly one inserted row is queued as an error, and
						// the method returns before the commit. If the transaction was opened
						// here, the finally block rolls it back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// Get the new Id
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						// On this path m_dbId keeps its negative value, so the object still counts
						// as unsaved, even though m_tresosDB was already set above.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Save rest of objects
					dbSaveCustomAttributes();

					// Add to the persistent cache
					accessor.getPersistentEntityCache().addEntity(this);

					// The contained type mapping is saved with DB_SAVE_ENTITY before any
					// associations, so the child's row exists and carries the back reference even
					// when refs excludes associations. This has to happen after the id is read
					// back, because the back reference it writes is m_dbId.
					dbSaveTypeMapping(DB_SAVE_ENTITY);
				
					// Save referenced entities
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Runs only when refs includes the association bit, for example
						// DB_SAVE_BOTH from dbSave(TresosDB). A save with DB_SAVE_ENTITY alone
						// stores the row and the child, and leaves the reference columns and REF
						// rows for a later associations-only save.
						dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveTypeMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveSignalGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
						dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
						dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					// Update the row in the SYS_DataMapping table
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_updateSingleAttributes");
					// The update rewrites only the discriminator for this id. References are not
					// rewritten on this path, because for a persistent object each setter writes
					// its column at the moment it runs.
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"SenderReceiverToSignalGroupMapping_updateSingleAttributes", 
									accessor.createUpdateRow(
											"SYS_DataMapping", 
											"ID", 
											"DataMapping_Type", new String[] { }
									)
							);
						}
						int index = 0;
						// The discriminator binds to placeholder 1, and the id in the WHERE clause
						// binds to placeholder 2.
						updateSingleAttributes.setString(++index, DB_DISCRIMINATOR_VALUE);
						updateSingleAttributes.setLong(++index, m_dbId);
						// If no row is updated, for example because the row was removed by other
						// means, an error is queued and the method returns without committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_DataMapping"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// The commit is reached only when no early return happened above.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this method opened the transaction and it is still open, the commit was skipped
			// by an early return or an exception. Everything done since beginTransaction is then
			// rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Delete the object using the writable TresosDB. All associations are also unset.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// An object that is not persistent has no row to delete.
		if (!dbIsPersistent())
			return;

		// Every reference is cleared first, while the row still exists. This nulls the reference
		// columns, removes the REF rows and clears the child's back reference. The system mapping,
		// which is the parent, is unset last.
		unsetAllTypeMapping();
		unsetAllSignalGroup();
		unsetAllDataElement();
		unsetAllComponentPrototype();
		unsetAllPortPrototype();
		unsetAllSoftwareComposition();
		unsetAllSystemMapping();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;

		// Remove any custom attributes
		dbDeleteCustomAttributes();

		// Remove row from SYS_DataMapping table
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Transaction ownership works as in dbSave: begin and commit only when no transaction is
		// already active.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				// The statement deletes by ID from SYS_DataMapping; it is built once and cached by
				// name.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"SenderReceiverToSignalGroupMapping_removeSingleAttributes", 
							accessor.deleteRowById(
									"SYS_DataMapping", 
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A TresosDBException thrown here is queued by the inner catch, so the commit
				// below still runs.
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

		// Remove from persistent cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// After removal from the cache, the object is detached. A null database and id -1 make it
		// unsaved again, so a later dbSave(TresosDB) would insert a new row.
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the factory singleton, whichever database the object is bound to, if any.
		return TresosDBFactory.getInstance();
	}

	// SenderReceiverToSignalGroupMapping_TypeMapping
	private ISenderRecCompositeTypeMapping m_typeMapping = null;

	protected void setTypeMapping_(ISenderRecCompositeTypeMapping typeMapping) {
		setTypeMapping(typeMapping);
	}

	/**
	 * Loads first, so that a persistent object returns its stored child rather than an unloaded
	 * null.
	 */
	protected AbstractSenderRecCompositeTypeMapping getTypeMapping_() {
		dbLoadTypeMapping(false);
		return (AbstractSenderRecCompositeTypeMapping) m_typeMapping;
	}

	/**
	 * This method does not assign the field. It calls the non-recursive setter on the affected
	 * child, which handles the child's side of the link. The field in this object is written only
	 * by nonRecursiveSetTypeMapping and by the loader.
	 */
	@Override
	public void setTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException {
		dbLoadTypeMapping(false);

		if (m_typeMapping == typeMapping) {
			return;
		}
		checkSetTypeMapping(typeMapping);
		// This branch is reached with null only when m_typeMapping is non-null, because two nulls
		// compare equal and return above. The cast on the old child therefore never sees null.
		// Clearing detaches the old child from this mapping.
		if (typeMapping == null)
			(((AbstractSenderRecCompositeTypeMapping)m_typeMapping)).nonRecursiveSetSenderReceiverToSignalGroupMapping(null);
		else
			((AbstractSenderRecCompositeTypeMapping)typeMapping).nonRecursiveSetSenderReceiverToSignalGroupMapping(this);
	}

	/**
	 * Set the TypeMapping without updating the back reference of the type mapping
	 * 
	 * @param typeMapping
	 *            object
	 * @throws TresosDBException
	 *             if storing the reference fails
	 */
	public void nonRecursiveSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException {
		// Loading first makes the equality check compare against the stored child instead of an
		// unloaded null.
		dbLoadTypeMapping(false);

		if (m_typeMapping == typeMapping)
			return;

		// Assigning null changes only the field. The database column lives in the child's row and
		// is written here only for a non-null child.
		m_typeMapping = typeMapping;

		// Store the reference in the database
		if (m_typeMapping != null)
			dbSetTypeMapping(m_typeMapping);
	}

	/**
	 * Null always passes, because clearing the link is always allowed.
	 */
	private void checkSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException {
		if (typeMapping == null)
			return;

		IClassEntity parent = ((IClassEntity)typeMapping).modelGetParent();
		// A child that is already persistent but has no parent counts as a root entity and cannot
		// be attached. A child that is not yet stored has no such restriction.
		if (typeMapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Mixing databases is rejected only when both sides are bound to one. If either side is
		// unbound, the link is allowed.
		if (dbGetTresosDB() != null && typeMapping.dbGetTresosDB() != null && dbGetTresosDB() != typeMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllTypeMapping() throws TresosDBException {
		setTypeMapping(null);
	}

	@Override
	public ISenderRecCompositeTypeMapping getTypeMapping() throws TresosDBException {
		dbLoadTypeMapping(false);
		return m_typeMapping;
	}

	@Override
	public boolean isTypeMappingValid() throws TresosDBException {
		dbLoadTypeMapping(false);
		return m_typeMapping != null;
	}

	@Override
	public boolean isTypeMappingOptional() {
		return false;
	}

	// persistent access

	private void dbSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException {
		dbSetTypeMapping(typeMapping, DB_SAVE_BOTH);
	}

	private void dbSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping, int ref) throws TresosDBException {
		// Does nothing while this mapping is not persistent. dbSave writes the link later through
		// dbSaveTypeMapping, once an id exists.
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// We must ensure that the id of the typeMapping object is known!
			if (!typeMapping.dbIsPersistent()) {
				((IPersistentEntity) typeMapping).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) typeMapping).dbSave(m_tresosDB, ref);
			}

			// The child is saved first if it is not persistent, which gives it an id. A child that
			// is already persistent is saved again only for an associations-only request, so that
			// its own links are rewritten too. otherId is valid only because of this step.
			long otherId = typeMapping.dbGetId();

			// Create the statement
			PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetTypeMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"SenderReceiverToSignalGroupMapping_dbSetTypeMapping",
							accessor.createUpdateRow(
									"SYS_SenderRecCompositeTypeMapping",
									"ID",
									null,
									new String[] { "SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID", }));
				}
				
				// bind parameter
				query.setLong(1, m_dbId);
				// The link lives in the child's row, not in this mapping's row. Placeholder 1 is
				// the new value of the back-reference column, this mapping's id. Placeholder 2 is
				// the child's id in the WHERE clause. The signal group and other single references
				// bind the two ids the other way round.
				query.setLong(2, otherId);
				
				// execute update
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				// SQL and database errors are queued rather than thrown, so callers carry on as
				// though the link had been written.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Loads the child link for every mapping of this type in one query, not just for this object.
	 * The query reads all type-mapping rows with their back-reference column and hands each child
	 * to the mapping whose id that column holds.
	 */
	protected void dbLoadTypeMapping(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Skips the query when the cache already marks this association loaded for the type
			// and no recursion is requested; recurse forces a reload. The key used here must match
			// the one passed to setLoaded below.
			if (!(!recurse && cache.isLoaded(dbGetType(), 12))) {
				// No extra attribute columns are requested for the child rows.
				List<String> dbLoadAttributesTypeMapping = Arrays.asList(new String[] { });
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadTypeMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SenderReceiverToSignalGroupMapping_dbLoadTypeMapping",
								accessor.createSelectRow(
										"SYS_SenderRecCompositeTypeMapping",
										"ID",
										"SenderRecCompositeTypeMapping_Type",
										"SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID",
										dbLoadAttributesTypeMapping.toArray(new String[dbLoadAttributesTypeMapping.size()])));
					}
					List<Pair<Long, ISenderRecCompositeTypeMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecCompositeTypeMapping>>();
					// Each returned pair holds the referring mapping id first and the loaded child
					// second.
					AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, query, dbLoadAttributesTypeMapping, recurse, referencedIds);
					
					// Reset before the children are distributed, so this object ends with null
					// when no child row points back to it.
					m_typeMapping = null;
					
					boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false;
					for (Pair<Long, ISenderRecCompositeTypeMapping> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						// If an owner id is not in the cache, all mappings of this class are
						// bulk-loaded once and then looked up again. The flag stops a second bulk
						// load for later misses. Example: children 7 and 8 point to owners 3 and
						// 5, and 5 is not cached. The bulk load runs, owner 3 gets child 7 and
						// owner 5 gets child 8, while this object, say id 4, keeps null.
						if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping) {
							dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadSenderReceiverToSignalGroupMapping = true;
							other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also skips owners that are still missing after the
						// bulk load, since null is never an instance.
						if (other instanceof SenderReceiverToSignalGroupMapping) {
							((SenderReceiverToSignalGroupMapping)other).m_typeMapping = referencedId.getLast();
						}
					}
					
					// Marked loaded only after a successful run. An exception skips this line, so
					// the next call tries again.
					cache.setLoaded(dbGetType(), 12);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the stored child link during dbSave. A null child, or an owner that is not
	 * persistent, writes nothing.
	 */
	protected void dbSaveTypeMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_typeMapping != null) {
				dbSetTypeMapping(m_typeMapping, ref);
			}
		}
	}


	// SenderReceiverToSignalGroupMapping_SignalGroup
	private ISystemSignalGroup m_signalGroup = null;

	protected void setSignalGroup_(ISystemSignalGroup signalGroup) {
		setSignalGroup(signalGroup);
	}

	/**
	 * Runs checkSignalGroup after loading, so a target that has meanwhile lost persistence is
	 * dropped before the cast.
	 */
	protected SystemSignalGroup getSignalGroup_() {
		dbLoadSignalGroup(false);
		checkSignalGroup();
		return (SystemSignalGroup) m_signalGroup;
	}

	@Override
	public void setSignalGroup(ISystemSignalGroup signalGroup) throws TresosDBException {
		// Loading first makes both the comparison and the unset act on the stored value.
		dbLoadSignalGroup(false);

		if (m_signalGroup == signalGroup) {
			return;
		}
		checkSetSignalGroup(signalGroup);
		// The order matters. Unsetting writes NULL and clears m_dbIsSetSignalGroup, so the
		// following dbSetSignalGroup is not skipped as a duplicate and writes the new id.
		if (m_signalGroup != null)
			dbUnsetSignalGroup(m_signalGroup);
		m_signalGroup = signalGroup;
		if (m_signalGroup != null)
			dbSetSignalGroup(m_signalGroup);
	}

	/**
	 * Only the database binding is checked here; unlike the type mapping, the target may be a root
	 * entity.
	 */
	private void checkSetSignalGroup(ISystemSignalGroup signalGroup) throws TresosDBException {
		if (signalGroup == null) {
			return;
		}
		if (dbGetTresosDB() != null && signalGroup.dbGetTresosDB() != null && dbGetTresosDB() != signalGroup.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clearing goes through the setter, so the column is reset to NULL in the database as well.
	 */
	protected void unsetAllSignalGroup() throws TresosDBException {
		setSignalGroup(null);
	}

	@Override
	public ISystemSignalGroup getSignalGroup() throws TresosDBException {
		dbLoadSignalGroup(false);
		checkSignalGroup();
		return m_signalGroup;
	}

	@Override
	public boolean isSignalGroupValid() throws TresosDBException {
		dbLoadSignalGroup(false);
		checkSignalGroup();
		return m_signalGroup != null;
	}

	@Override
	public boolean isSignalGroupOptional() {
		return false;
	}
	
	/**
	 * A persistent mapping whose target is no longer persistent is cleared through
	 * setSignalGroup(null), which also nulls the column. The getters call this method, so they
	 * never return such a target.
	 */
	private void checkSignalGroup() throws TresosDBException {
		if (dbIsPersistent() && m_signalGroup != null && !m_signalGroup.dbIsPersistent()) {
			setSignalGroup(null);
		}
	}

	// persistent access

	private void dbSetSignalGroup(ISystemSignalGroup signalGroup) throws TresosDBException {
		dbSetSignalGroup(signalGroup, DB_SAVE_BOTH);
	}

	/**
	 * True once this row's signal group column is known to hold the current target, either after a
	 * successful update or after loading. It lets repeated saves skip the update, and
	 * dbUnsetSignalGroup resets it.
	 */
	private boolean m_dbIsSetSignalGroup = false;
	private void dbSetSignalGroup(ISystemSignalGroup signalGroup, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// A persistent mapping may not point at a target that is not persistent, because the
			// column needs the target's id; the target has to be saved first.
			if (!signalGroup.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(SenderReceiverToSignalGroupMapping.class.getSimpleName(), "signalGroup", getNearestIdentifiableAsPath(), "ISystemSignalGroup"));
			}
			
			// Do not generate duplicate queries 
			if (m_dbIsSetSignalGroup) 
				return; 

			long otherId = signalGroup.dbGetId();

			// Create the statement
			PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSignalGroup");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"SenderReceiverToSignalGroupMapping_dbSetSignalGroup",
							accessor.createUpdateRow(
									"SYS_DataMapping",
									"ID",
									null,
									new String[] { "SenderReceiverToSignalGroupMapping_SignalGroup_ID", }));
				}

				// bind parameter
				query.setLong(1, otherId);
				// Here the update targets this mapping's own row. Placeholder 1 is the signal
				// group id to store, and placeholder 2 is this row's id.
				query.setLong(2, m_dbId);
				
				// execute update
				dbExecuteUpdate(query);
				
				// Set only after the update ran without an exception, so a failed write is
				// attempted again on the next save.
				m_dbIsSetSignalGroup = true; 
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Writes NULL only when this row is persistent and the column is marked as written. The flag
	 * is cleared in every case, even when no SQL runs.
	 */
	private void dbUnsetSignalGroup(ISystemSignalGroup signalGroup) {
		if (dbIsPersistent() && m_dbIsSetSignalGroup) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Reuses the statement cached under the setter's name, because setting and
				// clearing are the same update with a different first value.
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSignalGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SenderReceiverToSignalGroupMapping_dbSetSignalGroup",
								accessor.createUpdateRow(
										"SYS_DataMapping",
										"ID",
										null,
										new String[] { "SenderReceiverToSignalGroupMapping_SignalGroup_ID", }));
					}
					// bind parameter
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					// execute update
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSignalGroup = false; 
	}

	protected void dbLoadSignalGroup(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Uses the same once-per-type loading as the type mapping, under its own cache key.
			if (!(!recurse && cache.isLoaded(dbGetType(), 13))) {
				// These attribute names are added to the join's select list and passed on to the
				// signal group loader together with the query.
				List<String> dbLoadAttributesSignalGroup = Arrays.asList(new String[] { "shortName", "category", "uuid", } );
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadSignalGroup");
				try {
					if (query == null) {						
						query = accessor.createPreparedStatement(
											"SenderReceiverToSignalGroupMapping_dbLoadSignalGroup",
											accessor.createSelectIdsFromJoin(
												"SYS_AbstractSignal", "ID", "AbstractSignal_Type",
												"SYS_DataMapping", "ID", "SenderReceiverToSignalGroupMapping_SignalGroup_ID",
												dbLoadAttributesSignalGroup.toArray(new String[dbLoadAttributesSignalGroup.size()])));
					}
					// The join links SYS_AbstractSignal rows to mapping rows through the signal
					// group column, with AbstractSignal_Type as the discriminator. The loader
					// fills this list with (mapping id, signal group) pairs.
					List<Pair<Long, ISystemSignalGroup>> referencedIds = new ArrayList<Pair<Long, ISystemSignalGroup>>();
					SystemSignalGroup.dbClassLoadSystemSignalGroup(m_tresosDB, query, dbLoadAttributesSignalGroup, recurse, referencedIds);
					
					m_signalGroup = null;
					
					boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false;
					for (Pair<Long, ISystemSignalGroup> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping) {
							dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadSenderReceiverToSignalGroupMapping = true;
							other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						}
						// Links that are loaded are also marked as written, so a later save does
						// not rewrite an unchanged column.
						if (other instanceof SenderReceiverToSignalGroupMapping) {
							((SenderReceiverToSignalGroupMapping)other).m_signalGroup = referencedId.getLast();
							((SenderReceiverToSignalGroupMapping)other).m_dbIsSetSignalGroup = true; 
						}
					}
					
					cache.setLoaded(dbGetType(), 13);
				} catch (TresosDBException e) {
					// Errors here are queued as select failures, and the loaded flag stays unset,
					// so the next access queries again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called from dbSave. If the column is already written, dbSetSignalGroup returns without SQL,
	 * but it still throws for a target that is not persistent.
	 */
	protected void dbSaveSignalGroup(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_signalGroup != null) {
				dbSetSignalGroup(m_signalGroup, ref);
			}
		}
	}


	// SenderReceiverToSignalGroupMapping_DataElement
	private IDataElementPrototype m_dataElement = null;

	protected void setDataElement_(IDataElementPrototype dataElement) {
		setDataElement(dataElement);
	}

	protected DataElementPrototype getDataElement_() {
		dbLoadDataElement(false);
		checkDataElement();
		return (DataElementPrototype) m_dataElement;
	}

	/**
	 * Follows the same sequence as setSignalGroup: load, compare, check the database, unset the
	 * old value, then set the new one, here against the data element column of this row.
	 */
	@Override
	public void setDataElement(IDataElementPrototype dataElement) throws TresosDBException {
		dbLoadDataElement(false);

		if (m_dataElement == dataElement) {
			return;
		}
		checkSetDataElement(dataElement);
		if (m_dataElement != null)
			dbUnsetDataElement(m_dataElement);
		m_dataElement = dataElement;
		if (m_dataElement != null)
			dbSetDataElement(m_dataElement);
	}

	private void checkSetDataElement(IDataElementPrototype dataElement) throws TresosDBException {
		if (dataElement == null) {
			return;
		}
		if (dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && dbGetTresosDB() != dataElement.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllDataElement() throws TresosDBException {
		setDataElement(null);
	}

	@Override
	public IDataElementPrototype getDataElement() throws TresosDBException {
		dbLoadDataElement(false);
		checkDataElement();
		return m_dataElement;
	}

	@Override
	public boolean isDataElementValid() throws TresosDBException {
		dbLoadDataElement(false);
		checkDataElement();
		return m_dataElement != null;
	}

	@Override
	public boolean isDataElementOptional() {
		return false;
	}
	
	/**
	 * Drops a data element that has lost persistence and resets the column through
	 * setDataElement(null).
	 */
	private void checkDataElement() throws TresosDBException {
		if (dbIsPersistent() && m_dataElement != null && !m_dataElement.dbIsPersistent()) {
			setDataElement(null);
		}
	}

	// persistent access

	private void dbSetDataElement(IDataElementPrototype dataElement) throws TresosDBException {
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}

	/**
	 * Marks the data element column as written for the current target. A successful write or a
	 * load sets it, and dbUnsetDataElement clears it.
	 */
	private boolean m_dbIsSetDataElement = false;
	private void dbSetDataElement(IDataElementPrototype dataElement, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			if (!dataElement.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(SenderReceiverToSignalGroupMapping.class.getSimpleName(), "dataElement", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
			}
			
			// Do not generate duplicate queries 
			if (m_dbIsSetDataElement) 
				return; 

			long otherId = dataElement.dbGetId();

			// Create the statement
			PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetDataElement");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"SenderReceiverToSignalGroupMapping_dbSetDataElement",
							accessor.createUpdateRow(
									"SYS_DataMapping",
									"ID",
									null,
									new String[] { "SenderReceiverToSignalGroupMapping_DataElement_ID", }));
				}

				// bind parameter
				query.setLong(1, otherId);
				// Placeholder 1 is the data element id, and placeholder 2 is this mapping's id.
				query.setLong(2, m_dbId);
				
				// execute update
				dbExecuteUpdate(query);
				
				m_dbIsSetDataElement = true; 
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Clears the column by binding NULL to the statement cached under the setter's name, and
	 * always resets the written flag.
	 */
	private void dbUnsetDataElement(IDataElementPrototype dataElement) {
		if (dbIsPersistent() && m_dbIsSetDataElement) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetDataElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SenderReceiverToSignalGroupMapping_dbSetDataElement",
								accessor.createUpdateRow(
										"SYS_DataMapping",
										"ID",
										null,
										new String[] { "SenderReceiverToSignalGroupMapping_DataElement_ID", }));
					}
					// bind parameter
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					// execute update
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDataElement = false; 
	}

	protected void dbLoadDataElement(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!(!recurse && cache.isLoaded(dbGetType(), 14))) {
				// Besides the name, category and uuid columns requested for the other references,
				// the data element join also fetches isQueued.
				List<String> dbLoadAttributesDataElement = Arrays.asList(new String[] { "shortName", "category", "uuid", "isQueued", } );
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadDataElement");
				try {
					if (query == null) {						
						// No discriminator column is passed for SWC_DataElementPrototype, unlike
						// the signal group and port prototype joins.
						query = accessor.createPreparedStatement(
											"SenderReceiverToSignalGroupMapping_dbLoadDataElement",
											accessor.createSelectIdsFromJoin(
												"SWC_DataElementPrototype", "ID", null,
												"SYS_DataMapping", "ID", "SenderReceiverToSignalGroupMapping_DataElement_ID",
												dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
					}
					List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
					// Loads through DataElementPrototype's own class loader with the referring-id
					// list, which receives (mapping id, data element) pairs.
					DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
					
					m_dataElement = null;
					
					boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false;
					for (Pair<Long, IDataElementPrototype> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping) {
							dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadSenderReceiverToSignalGroupMapping = true;
							other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						}
						// Every mapping of this type that appears in the join gets its data
						// element and written flag set, not only this object.
						if (other instanceof SenderReceiverToSignalGroupMapping) {
							((SenderReceiverToSignalGroupMapping)other).m_dataElement = referencedId.getLast();
							((SenderReceiverToSignalGroupMapping)other).m_dbIsSetDataElement = true; 
						}
					}
					
					cache.setLoaded(dbGetType(), 14);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the data element column during dbSave when a target is set.
	 */
	protected void dbSaveDataElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_dataElement != null) {
				dbSetDataElement(m_dataElement, ref);
			}
		}
	}


	// SenderReceiverToSignalGroupMapping_ComponentPrototype
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

	/**
	 * Replaces the whole set. Each current entry is removed, deleting its REF row, and then each
	 * new entry is added, inserting one. The loop iterates over a copy because
	 * removeComponentPrototype changes the set behind the unmodifiable view. A null argument
	 * simply empties the set.
	 */
	protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes) {
		Set<? extends IComponentPrototype> entities = getComponentPrototypes();
		if (entities != null) {
			for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities))
				removeComponentPrototype(entity);
		}
		if (componentPrototypes != null) {
			for (IComponentPrototype entity : componentPrototypes) {
				addComponentPrototype(entity);
			}
		}
	}

	/**
	 * Returns the field itself, cast through a wildcard to the implementation element type, not
	 * the unmodifiable view that getComponentPrototypes returns.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return (LinkedHashSet<ComponentPrototype>)(LinkedHashSet<?>)m_componentPrototypes;
	}

	/**
	 * Add object to aggregation ComponentPrototype
	 * 
	 * @param componentPrototype
	 *            object
	 * @throws TresosDBException
	 *             if the object belongs to another TresosDB
	 */
	@Override
	public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// Null is rejected by an assertion before anything is loaded.
		Assert.assertNotNull("componentPrototype", componentPrototype);
		dbLoadComponentPrototype(false);
		// Adding an element that is already in the set does nothing, so no duplicate REF row is
		// inserted.
		if (m_componentPrototypes.contains(componentPrototype))
			return;
		checkAddComponentPrototype(componentPrototype);
		// The element enters the set before the REF insert. For a mapping that is not persistent
		// the insert is skipped, and dbSaveComponentPrototype writes it later.
		m_componentPrototypes.add(componentPrototype);
		dbSetComponentPrototype(componentPrototype);
	}

	private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Remove object from aggregation ComponentPrototype
	 * 
	 * @param componentPrototype
	 *            object
	 * @throws TresosDBException
	 *             the current object is persistent and a failure occurs during updating the database
	 */
	@Override
	public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		Assert.assertNotNull("componentPrototype", componentPrototype);
		dbLoadComponentPrototype(false);
		// Removing an element that is not in the set does nothing.
		if (!m_componentPrototypes.contains(componentPrototype))
			return;
		m_componentPrototypes.remove(componentPrototype);
		// Deletes only the REF row that pairs this mapping with this prototype.
		dbUnsetComponentPrototype(componentPrototype);
	}

	protected void unsetAllComponentPrototype() throws TresosDBException {
		// The field is set to null and every REF row of this mapping is deleted by one statement.
		// The next dbLoadComponentPrototype call replaces the null with an empty set, because the
		// type is already marked loaded.
		Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
		m_componentPrototypes = null;
		dbUnsetComponentPrototype(componentPrototypes);
	}

	@Override
	public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		// Callers get a read-only view backed by the field, so later adds and removes are visible
		// through it.
		return Collections.unmodifiableSet(m_componentPrototypes);
	}
	
	/**
	 * Entries that have lost persistence are collected in a separate set first, because removing
	 * them while iterating m_componentPrototypes would fail. That set is created only when the
	 * first such entry is found.
	 */
	private void checkComponentPrototype() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IComponentPrototype> dangling = null;
			for (IComponentPrototype componentPrototype: m_componentPrototypes) {
				if (!componentPrototype.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IComponentPrototype>();
					}
					dangling.add(componentPrototype);
				}
			}
			if (dangling != null) {
				m_componentPrototypes.removeAll(dangling);
				// Removes the collected entries, then runs a statement built by
				// deleteRowByExclusionSelect over the REF table and SWC_ComponentPrototype, bound
				// to this mapping's id.
				dbUnsetComponentPrototypes_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isComponentPrototypeOptional() {
		// Unlike the single references, this association may be empty.
		return true;
	}

	// persistent access

	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Records which component prototypes have a REF row for this mapping. Adding and loading put
	 * entries in, the unset methods take them out, and dbSetComponentPrototype skips any target
	 * already recorded.
	 */
	private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			if (!componentPrototype.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(SenderReceiverToSignalGroupMapping.class.getSimpleName(), "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
			}
			
			// Do not generate duplicate queries 
			if (m_dbIsSetComponentPrototypes.contains(componentPrototype)) 
				return; 

			long otherId = componentPrototype.dbGetId();

			// Create the statement
			PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetComponentPrototype");
			try {
				if (query == null) {
					// Each link is one inserted REF row of (mapping id, component prototype id).
					// The recorded set is what stops a second insert of the same pair.
					query = accessor.createPreparedStatement(
							"SenderReceiverToSignalGroupMapping_dbSetComponentPrototype",
							accessor.createInsertRow(
									"REF_SenderReceiverToSignalGroupMapping_componentPrototype",
									null,
									new String[] { "ID", "SenderReceiverToSignalGroupMapping_ComponentPrototype_ID", }));
				}

				// bind parameter
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				
				// execute update
				dbExecuteUpdate(query);
				
				m_dbIsSetComponentPrototypes.add(componentPrototype); 
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		// The REF row is deleted only when both sides are persistent and the pair was recorded.
		// The record is dropped in every case.
		if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype)) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbUnSetComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SenderReceiverToSignalGroupMapping_dbUnSetComponentPrototype",
								accessor.deleteRowById2(
										"REF_SenderReceiverToSignalGroupMapping_componentPrototype",
										"ID",
										"SenderReceiverToSignalGroupMapping_ComponentPrototype_ID"));
					}
					// bind parameter
					query.setLong(1, m_dbId);
					// The delete matches on both the mapping id and the component prototype id, so
					// it removes only that pair's row.
					query.setLong(2, componentPrototype.dbGetId());
					// execute update
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetComponentPrototypes.remove(componentPrototype); 
	}

	private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
		if (dbIsPersistent()) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SenderReceiverToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF_SenderReceiverToSignalGroupMapping_componentPrototype",
										"ID", 
										"SenderReceiverToSignalGroupMapping_ComponentPrototype_ID", 
										"SWC_ComponentPrototype", 
										"ID"));
					}
					// bind parameter
					query.setLong(1, m_dbId);
					// execute update
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The dropped entries are forgotten even when this mapping is not persistent or the delete
		// raised an error.
		m_dbIsSetComponentPrototypes.removeAll(dangling);
	}

	/**
	 * Deletes every REF row of this mapping with one statement keyed by its id, then forgets each
	 * element of the passed set. With a null set, as when nothing was loaded, only the delete
	 * runs.
	 */
	private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbUnSetAllComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SenderReceiverToSignalGroupMapping_dbUnSetAllComponentPrototype",
								accessor.deleteRowById(
										"REF_SenderReceiverToSignalGroupMapping_componentPrototype",
										"ID"));
					}
					// bind parameter
					query.setLong(1, m_dbId);
					// execute update
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (componentPrototypes != null) {
			for (IComponentPrototype componentPrototype : componentPrototypes) {
				m_dbIsSetComponentPrototypes.remove(componentPrototype); 
			}
		}
	}

	/**
	 * A mapping that is not persistent just gets an empty set to work with. Its elements are
	 * written later by dbSaveComponentPrototype.
	 */
	protected void dbLoadComponentPrototype(boolean recurse) {
		if (!dbIsPersistent()) {
			if (m_componentPrototypes == null)
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// When the association is already loaded and recurse is false, this only makes sure
			// the set exists. With recurse, the field is reset to null and the REF rows are read
			// again.
			if (cache.isLoaded(dbGetType(), 15)) {
				if (!recurse) {
					// Just test whether the set has been initialized
					if (m_componentPrototypes == null) {
						m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();						
					}
					return;
				}
	
				m_componentPrototypes = null;
			}
	
			// The join selects component prototypes through the REF table, one row per link, with
			// no discriminator column.
			List<String> dbLoadAttributesComponentPrototype = Arrays.asList(new String[] { "shortName", "category", "uuid", } );
			PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadComponentPrototype");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
										"SenderReceiverToSignalGroupMapping_dbLoadComponentPrototype",
										accessor.createSelectIdsFromJoin(
											"SWC_ComponentPrototype", "ID", null,
											"REF_SenderReceiverToSignalGroupMapping_componentPrototype",
											"ID", "SenderReceiverToSignalGroupMapping_ComponentPrototype_ID", 
											dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
				}
				List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
				ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
	
				boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false;
				for (Pair<Long, IComponentPrototype> referencedId: referencedIds) {
					long id = referencedId.getFirst();
					ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping) {
						dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
						isDbClassLoadSenderReceiverToSignalGroupMapping = true;
						other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
					}
					// This reference is many-valued, so entries are added rather than assigned.
					// REF rows (3,10), (3,11) and (5,10) give mapping 3 the set {10, 11} and
					// mapping 5 the set {10}. Each link is also recorded as written, so a later
					// save inserts no duplicate row.
					if (other != null) {
						if (((SenderReceiverToSignalGroupMapping)other).m_componentPrototypes == null) {
							((SenderReceiverToSignalGroupMapping)other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
						}
						((SenderReceiverToSignalGroupMapping)other).m_componentPrototypes.add(referencedId.getLast());
						((SenderReceiverToSignalGroupMapping)other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
					}
				}
				cache.setLoaded(dbGetType(), 15); 
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		// Guarantees a non-null set on return, including when no REF row names this mapping or the
		// query failed.
		if (m_componentPrototypes == null) {
			m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
		}
	}

	/**
	 * Inserts a REF row for each element not yet recorded. A null set is replaced with an empty
	 * one, and nothing is written.
	 */
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_componentPrototypes != null) {
				for (IComponentPrototype o : m_componentPrototypes) {
					dbSetComponentPrototype(o, ref);
				}
			} else {
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
			}
		}
	}


	// SenderReceiverToSignalGroupMapping_PortPrototype
	private IPortPrototype m_portPrototype = null;

	protected void setPortPrototype_(IPortPrototype portPrototype) {
		setPortPrototype(portPrototype);
	}

	protected AbstractPortPrototype getPortPrototype_() {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return (AbstractPortPrototype) m_portPrototype;
	}

	@Override
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		// Same load, compare, unset-then-set sequence as the other single references, against the
		// port prototype column.
		dbLoadPortPrototype(false);

		if (m_portPrototype == portPrototype) {
			return;
		}
		checkSetPortPrototype(portPrototype);
		if (m_portPrototype != null)
			dbUnsetPortPrototype(m_portPrototype);
		m_portPrototype = portPrototype;
		if (m_portPrototype != null)
			dbSetPortPrototype(m_portPrototype);
	}

	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		if (portPrototype == null) {
			return;
		}
		if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllPortPrototype() throws TresosDBException {
		setPortPrototype(null);
	}

	@Override
	public IPortPrototype getPortPrototype() throws TresosDBException {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype;
	}

	@Override
	public boolean isPortPrototypeValid() throws TresosDBException {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype != null;
	}
	
	@Override
	public boolean isPortPrototypeOptional() {
		return false;
	}

	/**
	 * Drops a port prototype that is no longer persistent and resets the column through
	 * setPortPrototype(null).
	 */
	private void checkPortPrototype() throws TresosDBException {
		if (dbIsPersistent() && m_portPrototype != null && !m_portPrototype.dbIsPersistent()) {
			setPortPrototype(null);
		}
	}

	// persistent access

	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Written flag for the port prototype column of this row, with the same set and clear rules as
	 * the signal group flag.
	 */
	private boolean m_dbIsSetPortPrototype = false;
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			if (!portPrototype.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(SenderReceiverToSignalGroupMapping.class.getSimpleName(), "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
			}
			
			// Do not generate duplicate queries 
			if (m_dbIsSetPortPrototype) 
				return; 

			long otherId = portPrototype.dbGetId();

			// Create the statement
			PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetPortPrototype");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"SenderReceiverToSignalGroupMapping_dbSetPortPrototype",
							accessor.createUpdateRow(
									"SYS_DataMapping",
									"ID",
									null,
									new String[] { "SenderReceiverToSignalGroupMapping_PortPrototype_ID", }));
				}

				// bind parameter
				query.setLong(1, otherId);
				// Placeholder 1 is the port prototype id, and placeholder 2 is this mapping's id.
				query.setLong(2, m_dbId);
				
				// execute update
				dbExecuteUpdate(query);
				
				m_dbIsSetPortPrototype = true; 
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
		if (dbIsPersistent() && m_dbIsSetPortPrototype) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SenderReceiverToSignalGroupMapping_dbSetPortPrototype",
								accessor.createUpdateRow(
										"SYS_DataMapping",
										"ID",
										null,
										new String[] { "SenderReceiverToSignalGroupMapping_PortPrototype_ID", }));
					}
					// bind parameter
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					// execute update
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPortPrototype = false; 
	}

	protected void dbLoadPortPrototype(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!(!recurse && cache.isLoaded(dbGetType(), 16))) {
				List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String[] { "shortName", "category", "uuid", } );
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadPortPrototype");
				try {
					if (query == null) {						
						// Port prototypes are loaded through AbstractPortPrototype's class loader,
						// with PortPrototype_Type given as the discriminator column of the join.
						query = accessor.createPreparedStatement(
											"SenderReceiverToSignalGroupMapping_dbLoadPortPrototype",
											accessor.createSelectIdsFromJoin(
												"SWC_PortPrototype", "ID", "PortPrototype_Type",
												"SYS_DataMapping", "ID", "SenderReceiverToSignalGroupMapping_PortPrototype_ID",
												dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
					}
					List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
					AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
					
					m_portPrototype = null;
					
					boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false;
					for (Pair<Long, IPortPrototype> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping) {
							dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadSenderReceiverToSignalGroupMapping = true;
							other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						}
						// Each mapping found through the join gets its port prototype and has its
						// written flag set to true.
						if (other instanceof SenderReceiverToSignalGroupMapping) {
							((SenderReceiverToSignalGroupMapping)other).m_portPrototype = referencedId.getLast();
							((SenderReceiverToSignalGroupMapping)other).m_dbIsSetPortPrototype = true; 
						}
					}
					
					cache.setLoaded(dbGetType(), 16);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the port prototype column during dbSave when a target is set.
	 */
	protected void dbSavePortPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_portPrototype != null) {
				dbSetPortPrototype(m_portPrototype, ref);
			}
		}
	}


	// SenderReceiverToSignalGroupMapping_SoftwareComposition
	private ISoftwareComposition m_softwareComposition = null;

	protected void setSoftwareComposition_(ISoftwareComposition softwareComposition) {
		setSoftwareComposition(softwareComposition);
	}

	protected SoftwareComposition getSoftwareComposition_() {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return (SoftwareComposition) m_softwareComposition;
	}

	/**
	 * Same sequence as the other single references, against the software composition column of
	 * this row.
	 */
	@Override
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		dbLoadSoftwareComposition(false);

		if (m_softwareComposition == softwareComposition) {
			return;
		}
		checkSetSoftwareComposition(softwareComposition);
		if (m_softwareComposition != null)
			dbUnsetSoftwareComposition(m_softwareComposition);
		m_softwareComposition = softwareComposition;
		if (m_softwareComposition != null)
			dbSetSoftwareComposition(m_softwareComposition);
	}

	private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		if (softwareComposition == null) {
			return;
		}
		if (dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != softwareComposition.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSoftwareComposition() throws TresosDBException {
		setSoftwareComposition(null);
	}

	@Override
	public ISoftwareComposition getSoftwareComposition() throws TresosDBException {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return m_softwareComposition;
	}

	@Override
	public boolean isSoftwareCompositionValid() throws TresosDBException {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return m_softwareComposition != null;
	}
	
	@Override
	public boolean isSoftwareCompositionOptional() {
		return false;
	}

	/**
	 * Drops a software composition that is no longer persistent, which also nulls the column.
	 */
	private void checkSoftwareComposition() throws TresosDBException {
		if (dbIsPersistent() && m_softwareComposition != null && !m_softwareComposition.dbIsPersistent()) {
			setSoftwareComposition(null);
		}
	}

	// persistent access

	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}

	/**
	 * Written flag for the software composition column of this row.
	 */
	private boolean m_dbIsSetSoftwareComposition = false;
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			if (!softwareComposition.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(SenderReceiverToSignalGroupMapping.class.getSimpleName(), "softwareComposition", getNearestIdentifiableAsPath(), "ISoftwareComposition"));
			}
			
			// Do not generate duplicate queries 
			if (m_dbIsSetSoftwareComposition) 
				return; 

			long otherId = softwareComposition.dbGetId();

			// Create the statement
			PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSoftwareComposition");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
							"SenderReceiverToSignalGroupMapping_dbSetSoftwareComposition",
							accessor.createUpdateRow(
									"SYS_DataMapping",
									"ID",
									null,
									new String[] { "SenderReceiverToSignalGroupMapping_SoftwareComposition_ID", }));
				}

				// bind parameter
				query.setLong(1, otherId);
				// Placeholder 1 is the software composition id, and placeholder 2 is this
				// mapping's id.
				query.setLong(2, m_dbId);
				
				// execute update
				dbExecuteUpdate(query);
				
				m_dbIsSetSoftwareComposition = true; 
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition) {
		if (dbIsPersistent() && m_dbIsSetSoftwareComposition) { 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSoftwareComposition");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"SenderReceiverToSignalGroupMapping_dbSetSoftwareComposition",
								accessor.createUpdateRow(
										"SYS_DataMapping",
										"ID",
										null,
										new String[] { "SenderReceiverToSignalGroupMapping_SoftwareComposition_ID", }));
					}
					// bind parameter
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					// execute update
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSoftwareComposition = false; 
	}

	protected void dbLoadSoftwareComposition(boolean recurse) {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!(!recurse && cache.isLoaded(dbGetType(), 17))) {
				List<String> dbLoadAttributesSoftwareComposition = Arrays.asList(new String[] { "shortName", "category", "uuid", } );
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadSoftwareComposition");
				try {
					if (query == null) {						
						// The join reads SYS_SoftwareComposition with no discriminator column and
						// links it through the software composition column of SYS_DataMapping.
						query = accessor.createPreparedStatement(
											"SenderReceiverToSignalGroupMapping_dbLoadSoftwareComposition",
											accessor.createSelectIdsFromJoin(
												"SYS_SoftwareComposition", "ID", null,
												"SYS_DataMapping", "ID", "SenderReceiverToSignalGroupMapping_SoftwareComposition_ID",
												dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()])));
					}
					List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
					SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);
					
					m_softwareComposition = null;
					
					boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false;
					for (Pair<Long, ISoftwareComposition> referencedId: referencedIds) {
						long id = referencedId.getFirst();
						ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping) {
							dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadSenderReceiverToSignalGroupMapping = true;
							other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
						}
						// As with the other single references, every mapping found gets its target
						// and written flag, not only this object.
						if (other instanceof SenderReceiverToSignalGroupMapping) {
							((SenderReceiverToSignalGroupMapping)other).m_softwareComposition = referencedId.getLast();
							((SenderReceiverToSignalGroupMapping)other).m_dbIsSetSoftwareComposition = true; 
						}
					}
					
					cache.setLoaded(dbGetType(), 17);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the software composition column during dbSave when a target is set.
	 */
	protected void dbSaveSoftwareComposition(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_softwareComposition != null) {
				dbSetSoftwareComposition(m_softwareComposition, ref);
			}
		}
	}


	/*                                                   */
	/* EntityHierarchyModel specific                     */
	/*                                                   */

	/**
	 * Get list of possible parents types
	 * 
	 * @return list of supported parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the interface types accepted as parents; modelGetParent itself returns only the
		// system mapping.
		return Arrays.asList((Class<? extends IEntity>) IARPackage.class, (Class<? extends IEntity>) IAUTOSAR.class, (Class<? extends IEntity>) ISystem.class, (Class<? extends IEntity>) ISystemMapping.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is whatever the inherited getSystemMapping returns. A mapping without a
		// system mapping has no parent, and dbSave then skips its parent-database check.
		IClassEntity parent = (IClassEntity)getSystemMapping();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Calls modelGetParent, so asking this question can also load the system mapping.
		return modelGetParent() != null;
	}

	/**
	 * Creates a new instance of this type
	 */
	@Override
	public IClassEntity newInstance() {
		// Returns a fresh, unsaved instance, not a copy of this one.
		return new SenderReceiverToSignalGroupMapping();
	}

	/**
	 * Get name of child object in containment aggregation
	 * 
	 * @param entity
	 *            child object
	 * @return name if child object is part of containment aggregation or null
	 *         if not
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Only the current type mapping is given a name. Any other entity, including a former
		// child, gives null. getTypeMapping loads the link here if needed.
		if (entity instanceof ISenderRecCompositeTypeMapping && getTypeMapping() == entity)
			return "typeMapping";
		return null;
	}

	/**
	 * Check whether this object accepts childs
	 * 
	 * @return true if the object supports the getChilds operation here
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Shared by all instances, built on the first call and never changed afterwards.
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * Return list of single value child aggregation names
	 * 
	 * @return list of child names
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> result = Arrays.asList("typeMapping");
			s_modelChildNames = Collections.unmodifiableList(result);
		}
		return s_modelChildNames;
	}

	/**
	 * Get child objects in containment aggregations
	 * 
	 * @return list of child objects in containment aggregatino
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The list holds at most one element, the type mapping.
		IClassEntity typeMapping = (IClassEntity)getTypeMapping();
		if (typeMapping != null)
			results.add(typeMapping);
		return results;
	}
	
	/**
	 * Get child objects in containment aggregations
	 * 
	 * @param name
	 *            name of aggregation
	 * @return list of child objects in given containment aggregation
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A switch on a null name throws NullPointerException before the default branch is
		// reached.
		switch (name) {
		case "typeMapping": {
				IClassEntity typeMapping = (IClassEntity)getTypeMapping();
				if (typeMapping != null)
					results.add(typeMapping);
				break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	/**
	 * Add the given object to the given containment aggregation
	 * 
	 * @param name
	 *            name of aggregation
	 * @param child
	 *            the object to be added
	 * @throws TresosDBException
	 *             if the add operation failed
	 */
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "typeMapping":
			// The child's type is checked before setTypeMapping, which then runs the root-entity
			// and database checks.
			if (!(child instanceof ISenderRecCompositeTypeMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
			setTypeMapping((ISenderRecCompositeTypeMapping)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Remove the given object from the given containment aggregation
	 * 
	 * @param name
	 *            name of aggregation
	 * @param child
	 *            the object to be removed
	 * @throws TresosDBException
	 *             if the remove operation failed
	 */
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "typeMapping":
			if (!(child instanceof ISenderRecCompositeTypeMapping))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
			// The passed child is only type-checked. The current type mapping is cleared whichever
			// instance was given.
			setTypeMapping(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Check whether aggregation is single value (upper bound is 1)
	 * 
	 * @param name
	 *            name of aggregation
	 * @return true if child aggregation is defined as single value (upper bound
	 *         is 1), false otherwise
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// typeMapping is the only known child name; every other name throws.
		switch (name) {
		case "typeMapping":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Check whether the given aggregation is splitable
	 * 
	 * @param name
	 *            name of aggregation
	 * @return true if the child aggregation is defined as asp:atpSplitable
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "typeMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Check whether the given aggregation is ordered
	 * 
	 * @param name
	 *            name of aggregation
	 * @return true if the child aggregation is ordered
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "typeMapping":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sort all childs in the given orderedaggregation using the comparator
	 * 
	 * @param name
	 *            name of aggregation
	 * @param comparator
	 *            the Comparator to determine the order of objects.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "typeMapping":
			// Sorting is rejected for typeMapping because that child is single-valued and not
			// ordered.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Uses the same lazy, shared initialization as s_modelChildNames, here for reference names.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Get the type of the containment reference
	 * 
	 * @param name
	 *            name of containment reference
	 * @return class for the containment reference
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "typeMapping":
			return ISenderRecCompositeTypeMapping.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Return list of reference names
	 * 
	 * @return list of reference names
	 */
	
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The order of this list matches the order in which modelGetReferences collects the
			// targets.
			List<String> result = Arrays.asList("signalGroup", "dataElement", "componentPrototype", "portPrototype", "softwareComposition");
			s_modelReferenceNames = Collections.unmodifiableList(result);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Get the list of objects referenced by this object (by all references)
	 * 
	 * @return list of referenced objects
	 */
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each single reference is read twice through its getter, and each read runs the load and
		// the persistence check. Component prototypes are added in set order.
		if (getSignalGroup() != null) {
			results.add((IClassEntity)getSignalGroup());
		}
		if (getDataElement() != null) {
			results.add((IClassEntity)getDataElement());
		}
		// The cast through Collection<?> is unchecked and relies on every component prototype also
		// being an IClassEntity.
		results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getComponentPrototypes());
		if (getPortPrototype() != null) {
			results.add((IClassEntity)getPortPrototype());
		}
		if (getSoftwareComposition() != null) {
			results.add((IClassEntity)getSoftwareComposition());
		}
		return results;
	}

	/**
	 * Get the list of objects referenced by this object
	 * 
	 * @param name
	 *            name of reference
	 * @return list of referenced objects
	 */
	
	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name) {
		case "signalGroup":
			if (getSignalGroup() != null)
				results.add((IClassEntity)getSignalGroup());
			break;
		case "dataElement":
			if (getDataElement() != null)
				results.add((IClassEntity)getDataElement());
			break;
		case "componentPrototype":
			results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getComponentPrototypes());
			break;
		case "portPrototype":
			if (getPortPrototype() != null)
				results.add((IClassEntity)getPortPrototype());
			break;
		case "softwareComposition":
			if (getSoftwareComposition() != null)
				results.add((IClassEntity)getSoftwareComposition());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}

	/**
	 * Check whether the given reference is splitable
	 * 
	 * @param name
	 *            name of reference
	 * @return true if the reference is defined as asp:atpSplitable
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// None of the five references is splittable.
		switch (name) {
		case "signalGroup":
			return false;
		case "dataElement":
			return false;
		case "componentPrototype":
			return false;
		case "portPrototype":
			return false;
		case "softwareComposition":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Check whether the reference is a reference to an autsar-element
	 * 
	 * @param name
	 *            name of reference
	 * @return true if the reference points to an AUTOSAR element
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// All five references point to AUTOSAR elements.
		switch (name) {
		case "signalGroup":
			return true;
		case "dataElement":
			return true;
		case "componentPrototype":
			return true;
		case "portPrototype":
			return true;
		case "softwareComposition":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Check whether the given reference is ordered
	 * 
	 * @param name
	 *            name of reference
	 * @return true if the reference is ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "signalGroup":
			return false;
		case "dataElement":
			return false;
		case "componentPrototype":
			return false;
		case "portPrototype":
			return false;
		case "softwareComposition":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sort all references in the given orderedaggregation using the comparator
	 * 
	 * @param name
	 *            name of reference
	 * @param comparator
	 *            the Comparator to determine the order of objects.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// No reference can be sorted. Known names throw as not ordered, and any other name throws
		// as unknown.
		switch (name) {
		case "signalGroup":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "dataElement":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "componentPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "portPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "softwareComposition":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Add a reference to an existing object
	 * 
	 * @param name
	 *            name of reference
	 * @throws TresosDBException
	 *             if the reference operation failed
	 */
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "signalGroup":
			if (!(ref instanceof ISystemSignalGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
			setSignalGroup((ISystemSignalGroup)ref);
			break;
		case "dataElement":
			if (!(ref instanceof IDataElementPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
			setDataElement((IDataElementPrototype)ref);
			break;
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			// componentPrototype is many-valued, so this adds to the set. The other names replace
			// their single target.
			addComponentPrototype((IComponentPrototype)ref);
			break;
		case "portPrototype":
			if (!(ref instanceof IPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			setPortPrototype((IPortPrototype)ref);
			break;
		case "softwareComposition":
			if (!(ref instanceof ISoftwareComposition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
			setSoftwareComposition((ISoftwareComposition)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Remove a reference
	 * 
	 * @param name
	 *            name of reference
	 * @param ref
	 *            the object to be removed
	 * @throws TresosDBException
	 *             if the remove operation failed
	 */
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "signalGroup":
			if (!(ref instanceof ISystemSignalGroup))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
			// For the single references the argument is only type-checked, and the current target
			// is cleared whatever instance was given. componentPrototype removes only the given
			// element.
			setSignalGroup(null);
			break;
		case "dataElement":
			if (!(ref instanceof IDataElementPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
			setDataElement(null);
			break;
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			removeComponentPrototype((IComponentPrototype)ref);
			break;
		case "portPrototype":
			if (!(ref instanceof IPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			setPortPrototype(null);
			break;
		case "softwareComposition":
			if (!(ref instanceof ISoftwareComposition))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
			setSoftwareComposition(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Check whether association is single value (upper bound is 1)
	 * 
	 * @param name
	 *            name of reference
	 * @return true if reference is defined as single value (upper bound is 1),
	 *         false otherwise
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "signalGroup":
			return true;
		case "dataElement":
			return true;
		// componentPrototype is the only many-valued reference.
		case "componentPrototype":
			return false;
		case "portPrototype":
			return true;
		case "softwareComposition":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Get the implementation class of the reference
	 * 
	 * @param name
	 *            name of association
	 * @return class associated with association end
	 * @throws TresosDBException
	 */
	public Class<?> modelGetReferenceType(String name) {
		// Returns the interface types that modelAddReference checks its arguments against.
		switch (name) {
		case "signalGroup":
			return ISystemSignalGroup.class;
		case "dataElement":
			return IDataElementPrototype.class;
		case "componentPrototype":
			return IComponentPrototype.class;
		case "portPrototype":
			return IPortPrototype.class;
		case "softwareComposition":
			return ISoftwareComposition.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Return list of attribute names
	 * 
	 * @return list of attribute names
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// This entity has no attributes. The returned list is immutable and shared.
		return Collections.emptyList();
	}

	/**
	 * Get the value of the given attribute; this entity has no attributes
	 * 
	 * @param name
	 *            attribute name
	 * @throws TresosDBException
	 *             always, since the name is not an attribute
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * utility method to collect all attributes
	 * 
	 * @return List<Object> list with all attributes (the list will be flattened, i.e. atpSplitables are resolved)
	 */
	public List<Object> modelGetAttributes() {
		// Returns a new, mutable empty list on every call, unlike modelGetAttributeNames.
		return new LinkedList<Object>();
	}

	/* *************************************************************************
	 * Pseudo attributes
	 * *************************************************************************
	 */

	/**
	 * Add the given object to the given attribute (ATPLiteral)
	 * 
	 * @param name
	 *            name of aggregation
	 * @param value
	 *            the object to be added
	 * @throws TresosDBException
	 *             if the add operation failed
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		// The switch has only a default case, so every name throws, and a null name throws
		// NullPointerException.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Remove the given object to the given attribute (ATPLiteral)
	 * 
	 * @param name
	 *            name of aggregation
	 * @param value
	 *            the object to be removed
	 * @throws TresosDBException
	 *             if the remove operation failed
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// Likewise throws for every name.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Check whether the given attribute is single value (upper bound is 1)
	 * 
	 * @param name
	 *            name of aggregation
	 * @return true if attribute is defined as single value (upper bound is 1),
	 *         false otherwise
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Get the type of objects that can be attached to the attribute (ATPLiteral)
	 * 
	 * @param name
	 *            name of aggregation
	 * @return class associated with association end, null for basic data types
	 * @throws TresosDBException
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/* *************************************************************************
	 * Verification handling
	 * *************************************************************************
	 */

	/**
	 * Verify the model and report to the APIOperationStatus
	 * 
	 * @param verifier
	 *            reference to registered verifier
	 * @param recursive
	 *            defines whether verification should proceed in specified model part exclusively or recursively
	 * @param status
	 *            the APIOperationStatus where to report any violations of the model
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not implemented for this type. A non-null status receives a
		// not-supported entry, and nothing is checked.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping"));
	}

	/* *************************************************************************
	 * Custom Attribute handling
	 * *************************************************************************
	 */

	/**
	 * Get the definitions of all custom attributes available for this entity
	 * 
	 * @return Map of attribute definitions
	 */
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this class's literal simple
		// name, so a subclass would get this class's definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SenderReceiverToSignalGroupMapping.class.getSimpleName());
	}
	
	/**
	 * Get the active definition of the custom attributes specified by the given name
	 * 
	 * @param attributeName
	 *            The name of the custom attribute.
	 * @return The custom attribute definition if available or null if no definition is available.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same registry key as getCustomAttributeDefinitions, with the attribute name
		// added.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SenderReceiverToSignalGroupMapping.class.getSimpleName(), attributeName);
	}
}

/*
 * Persists one numerical binary-manifest value in the table SYS2_BinaryManifestItemValue and
 * exposes it through a generic object-model interface. The static loaders run a select and turn
 * each row into an instance, either from the entity cache or through a reflected (TresosDB, long[,
 * ResultSet, List]) constructor, and can then load the owning items. An instance reads its single
 * "value" column in dbLoad and writes it back through dbSave, which inserts a row while the id is
 * negative and updates the row otherwise. Setting or invalidating the value calls dbSave at once;
 * the inherited m_dbLoop flag turns that write-back into a no-op while dbLoad is filling the
 * field. The model methods describe a leaf with no children, no references and one optional
 * single-valued attribute.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest;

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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemNumericalValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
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

/**
 * Class Models a element that defines a numerical value in the context of a binary manifest.
 * 
 * This class is a leaf within the Autosar XML metamodel.
 * 
 */
public class BinaryManifestItemNumericalValue extends AbstractBinaryManifestItemValue implements IPersistentEntity, IBinaryManifestItemNumericalValue, IConstants, IModelElementNames {
	/**
	 * Reports the public interface type rather than this implementation class, so callers that
	 * compare entity types see IBinaryManifestItemNumericalValue.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IBinaryManifestItemNumericalValue.class;
	}


	/**
	 * Export discriminator value for TresosDB database files
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BinaryManifestItemNumericalValue.class);


	/*
	 * Class BinaryManifestItemNumericalValue
	 */

	/**
	 * Value of attribute value
	 */
	protected Numerical m_value;

	/**
	 * Instantiates a <code>BinaryManifestItemNumericalValue</code> object.
	 */
	public BinaryManifestItemNumericalValue() {

	}

	/**
	 * Reflection target used by the row factory when no attribute list is given; it loads the row
	 * at once, so dbLoad throws if id is negative or tresosDB is null.
	 */
	@Deprecated
	public BinaryManifestItemNumericalValue(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflection target used by the row factory when an attribute list is given; it reads its
	 * value from the caller's current row instead of issuing its own query.
	 */
	@Deprecated
	public BinaryManifestItemNumericalValue(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the entity is already bound to this database, so rebinding to the
		// same instance does no work in the superclass.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all objects from the given object model.
	 *
	 * @param tresosDB The model the objects are to be loaded from.
	 * @param recurse  Flag for recursive loading.
	 * 
	 * @return The set of loaded objects.
	 */
	public static LinkedHashSet<IBinaryManifestItemNumericalValue> dbClassLoadBinaryManifestItemNumericalValue(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Prepared statements are cached on the accessor by name; each loader looks the name up
		// first and builds the statement only on the first call.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("BinaryManifestItemNumericalValue_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("BinaryManifestItemNumericalValue_selectIds", accessor.createSelectIds("SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_Type", null));
		}
		// No attribute list is passed, so every selected row is turned into an object by the
		// single-argument constructor, which queries its own value.
		return dbClassLoadBinaryManifestItemNumericalValue(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Loads the object by id from the given object model.
	 *
	 * @param tresosDB The model the object is to be loaded from.
	 * @param id       The id of the object in the given object model.
	 * @param recurse  Flag for recursive loading.
	 * 
	 * @return The loaded object.
	 */
	public static IBinaryManifestItemNumericalValue dbClassLoadBinaryManifestItemNumericalValue(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds the select by id on each call and binds the id as parameter 1; a failure to bind
		// is queued as a select error and yields null instead of throwing.
		PreparedStatement selectClassById = accessor.createPreparedStatement("BinaryManifestItemNumericalValue_selectClassById", accessor.createSelectRowById("SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_Type", null));

		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IBinaryManifestItemNumericalValue> loadedClasses = dbClassLoadBinaryManifestItemNumericalValue(tresosDB, selectClassById, null, recurse);
		// At most one row matches an id, so the first element of the set is returned, or null when
		// nothing matched or the row had another subtype.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads multiple objects from the given object model.
	 *
	 * @param tresosDB   The model the objects are to be loaded from.
	 * @param statement  The statement used for selecting the objects.
	 * @param attributes List of attributes used for the result set.
	 * @param recurse    Flag for recursive loading.
	 *
	 * @return The set of loaded objects.
	 */
	public static LinkedHashSet<IBinaryManifestItemNumericalValue> dbClassLoadBinaryManifestItemNumericalValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadBinaryManifestItemNumericalValue(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads multiple objects from the given object model.
	 *
	 * @param tresosDB     The model the objects are to be loaded from.
	 * @param statement    The statement used for selecting the objects.
	 * @param attributes   List of attributes used for the result set.
	 * @param recurse      Flag for recursive loading.
	 * @param referingIds  Receives the id of the referring object (last column of the result set) paired with each loaded object; ignored if null.
	 *
	 * @return The set of loaded objects.
	 */
	public static LinkedHashSet<IBinaryManifestItemNumericalValue> dbClassLoadBinaryManifestItemNumericalValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBinaryManifestItemNumericalValue>> referingIds) {
		// The returned set is never null; query failures are queued on tresosDB and whatever was
		// collected up to that point is returned.
		LinkedHashSet<IBinaryManifestItemNumericalValue> classes = new LinkedHashSet<IBinaryManifestItemNumericalValue>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All reads of the result set happen while holding the shared accessor, so no other
			// load on the same accessor can run during this loop.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is fetched only when referring ids are wanted; the referring id
				// is read from the last column, e.g. column 4 of a four-column result.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IBinaryManifestItemNumericalValue entity = dbClassLoadCreateClassBinaryManifestItemNumericalValue(tresosDB, result, attributes);
					// The factory returns null for rows whose discriminator maps to no class or to
					// a class outside this interface; those rows are skipped.
					if (entity == null) {
						continue;
					}
					classes.add(entity);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBinaryManifestItemNumericalValue>(Long.valueOf(result.getLong(columns)), entity));
					}
				}
				result.close();
			}
			// Parents are loaded only after the result set has been closed and the lock on the
			// accessor released.
			if (recurse) {
				for (IBinaryManifestItemNumericalValue entity : classes) {
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Factory method for loading objects.
	 */
	private static IBinaryManifestItemNumericalValue dbClassLoadCreateClassBinaryManifestItemNumericalValue(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !IBinaryManifestItemNumericalValue.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by the abstract base class plus id, so an object already loaded
			// under any subtype of that base is reused rather than built twice.
			IBinaryManifestItemNumericalValue entity = (IBinaryManifestItemNumericalValue)accessor.getPersistentEntityCache().getEntity(AbstractBinaryManifestItemValue.class, id);
			if (entity == null) {
				try {
					// A null attribute list selects the (TresosDB, long) constructor, which runs
					// its own query; otherwise the four-argument constructor reads the current row
					// of result.
					if (attributes == null) {
						Constructor<?> constructor = type.getConstructor(TresosDB.class, Long.TYPE);
						entity = (IBinaryManifestItemNumericalValue)constructor.newInstance(tresosDB, Long.valueOf(id));
					}
					else {
						Constructor<?> constructor = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						entity = (IBinaryManifestItemNumericalValue)constructor.newInstance(tresosDB, Long.valueOf(id), result, attributes);
					}
					// New objects go into the cache right after construction, so later loads of
					// the same id return this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
				}
				catch (Exception e) {
					// Any reflection failure, including a missing constructor or an exception
					// thrown while loading, is rethrown unchecked with the class name in the
					// message.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return entity;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	/*
	 * IDBAccess Methods
	 */

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Initializes the object with the values from the given object model.
	 *
	 * @param result     ResultSet containing the data.
	 * @param attributes List of attributes, all set if null.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Preconditions: the id must be non-negative and a database must be attached; otherwise an
		// exception is thrown before any query runs.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		else if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the result set or the attribute list is missing, the method runs its own
			// select of only the "value" column and uses that row instead.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BinaryManifestItemNumericalValue_selectClassSingleAttributes");
				String[] attrs = {"value"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("BinaryManifestItemNumericalValue_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_Type", attrs));
					}
					// The attribute list is replaced with {"value"} so that the column lookup
					// below matches the select that was just built.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row makes the load report false; the fields keep their previous
					// contents.
					if ((result == null) || !result.next()) {
						return false;
					}
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// A row whose type column differs from this class's discriminator is rejected with
				// INVALID_TYPE instead of being read into the wrong subtype.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// Setting m_dbLoop makes the dbSave called from setValue and setValueInvalid
				// return at once, so filling the field does not write back to the row being read.
				m_dbLoop = true;
				int idx;

				// Columns 1 and 2 hold the id and discriminator, so attribute i of the list is
				// read from column i + 3; with {"value"}, indexOf gives 0 and the value is read
				// from column 3.
				idx = attributes.indexOf("value") + 3;
				// When the metadata reports the column type as NULL the attribute is marked
				// invalid; otherwise the column's string is parsed with Numerical.valueOf.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setValue(Numerical.valueOf(result.getString(idx)));
				}
				else {
					setValueInvalid();
				}

				// Only a result set opened here is closed; one passed in by a caller stays open so
				// the caller can continue with further rows.
				if (ownQuery) result.close();
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Runs on every exit from the try block so that later saves are not blocked by a
				// flag left set.
				m_dbLoop = false;
			}
			// Clears the custom attribute state held in the inherited field once the row has been
			// read.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the item that holds this as its value and the item that holds it as its default
		// value; both candidates are the ones modelGetParent consults.
		dbLoadBinaryManifestItemOfValue(false);
		dbLoadBinaryManifestItemOfDefaultValue(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that is not attached or not yet persisted; otherwise it
		// updates the existing row through the null-database path below.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns during dbLoad, where m_dbLoop is set, so values read from the database are not
		// saved back.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has an id in one database cannot be saved into another; passing
		// the same or a null database is allowed.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must contain at least one bit of DB_SAVE_BOTH; a value with none of those bits is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// With an explicit database, an already persisted entity is skipped unless only
		// associations were requested; dbSave() passes null and so reaches the update branch.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// Already saved to database and no specific save requested
			return;
		}

		// A null argument reuses the attached database, and a non-null one binds the entity to it
		// before the parent check.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();

		// The owning item, if there is one, must already belong to the target database; an entity
		// without a parent may be saved.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started only when none is open, so a save nested in a caller's
		// transaction commits or rolls back with that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			/* Save references. */
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Saving only associations requires the row to exist already, because the
				// association rows refer to this entity's id.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveBinaryManifestItemOfValue(DB_SAVE_ASSOCIATIONS);
				dbSaveBinaryManifestItemOfDefaultValue(DB_SAVE_ASSOCIATIONS);
			}
			/* Persist entity. */
			else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BinaryManifestItemNumericalValue_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("BinaryManifestItemNumericalValue_insertSingleAttributes", accessor.createInsertRow("SYS2_BinaryManifestItemValue", "BinaryManifestItemValue_Type", new String[]{"value"}));
					}
					// Parameter order follows the generated insert: 1 is the discriminator and 2
					// is the value, bound as SQL NULL when the value is invalid.
					int idx = 1;

					insertSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
					if (isValueValid()) {
						insertSingleAttributes.setString(idx++, getValue().toString());
					}
					else {
						insertSingleAttributes.setNull(idx++, Types.VARCHAR);
					}

					// Exactly one inserted row counts as success; any other count is queued as an
					// error, and the return lets the finally block roll back a transaction opened
					// here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// The generated id is read back right after the insert, and from then on the
					// entity counts as persistent for every m_dbId check.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry need the new id, so they come after it is
				// assigned.
				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity(this);

				// Associations are written in the same pass only when refs contains the
				// DB_SAVE_ASSOCIATIONS bit.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveBinaryManifestItemOfValue(DB_SAVE_ASSOCIATIONS);
					dbSaveBinaryManifestItemOfDefaultValue(DB_SAVE_ASSOCIATIONS);
				}
			}
			/* Update entity. */
			else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BinaryManifestItemNumericalValue_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("BinaryManifestItemNumericalValue_updateSingleAttributes", accessor.createUpdateRow("SYS2_BinaryManifestItemValue", "ID", "BinaryManifestItemValue_Type", new String[]{"value"}));
					}
					// For the update the parameters are discriminator at 1, value at 2 and the row
					// id at 3 for the WHERE clause.
					int idx = 1;

					updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
					if (isValueValid()) {
						updateSingleAttributes.setString(idx++, getValue().toString());
					}
					else {
						updateSingleAttributes.setNull(idx++, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(idx++, m_dbId);

					// Anything other than exactly one updated row is queued as an error naming the
					// id and table, and the transaction opened here is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BinaryManifestItemValue"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// Still having a transaction here means this call opened it and never reached the
			// commit, through an early return or an exception, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that was never saved, or has already been deleted, does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// Both parent links are removed first; removing them can delete this entity already, hence
		// the second persistence check.
		unsetAllBinaryManifestItemOfValue();
		unsetAllBinaryManifestItemOfDefaultValue();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the main row, outside the transaction opened below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			/* Delete row from table SYS2_BinaryManifestItemValue. */
			try {
				// Deletes this entity's row from the shared table by id; a failure is queued as an
				// error instead of being thrown.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BinaryManifestItemNumericalValue_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("BinaryManifestItemNumericalValue_removeSingleAttributes", accessor.deleteRowById("SYS2_BinaryManifestItemValue", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Afterwards the entity leaves the cache and is detached; an id of -1 is negative again,
		// so a later dbSave inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	/*
	 * Attribute accessors for attribute value
	 */

	/**
	 * Sets the value of attribute value.
	 * 
	 * @param value The value.
	 */
	@Override
	public synchronized void setValue(Numerical value) throws TresosDBException {
		// The field is set first, and dbSave then writes it only when the entity is attached and
		// persistent; otherwise the change stays in memory.
		m_value = value;
		dbSave();
	}

	/**
	 * Returns the value of attribute value.
	 */
	@Override
	public synchronized Numerical getValue() {
		return m_value;
	}

	/**
	 * Returns the valid value of attribute value.
	 */
	@Override
	public synchronized Numerical getValidValue() throws TresosDBException {
		// Unlike getValue, which returns null for an unset value, this throws when the value is
		// invalid.
		if (!isValueValid()) {
			throw newInvalidQueryException("Value");
		}
		return getValue();
	}

	/**
	 * Checks whether the value of attribute value is valid.
	 */
	@Override
	public synchronized boolean isValueValid() {
		// Validity means only that a value is set; a null field is how "invalid" is stored and
		// saved as SQL NULL.
		return (m_value != null);
	}

	/**
	 * Checks whether attribute value is optional.
	 */
	@Override
	public synchronized boolean isValueOptional() {
		return true;
	}

	/**
	 * Marks the value of attribute value as invalid.
	 */
	@Override
	public synchronized void setValueInvalid() throws TresosDBException {
		// Invalidating stores null, which dbSave writes as a NULL column.
		m_value = null;
		dbSave();
	}


	/*
	 * Object Model
	 */

	/**
	 * Get child list of model element names.
	 *
	 * @return Static list of names.
	 */
	@Override
	public List<String> modelGetChildNames() {
		// A leaf entity contributes no child element names.
		return Collections.emptyList();
	}

	/**
	 * Get list of valid parent types.
	 *
	 * @return Static list of types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// The five types that may enclose this element in the model; modelGetParent itself only
		// follows the two owning item links.
		return Arrays.asList(
			IARPackage.class ,
			IAUTOSAR.class ,
			IBinaryManifestItem.class ,
			IBinaryManifestResource.class ,
			ICpSoftwareClusterBinaryManifestDescriptor.class 
		);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;

		// The item holding this as its value is checked first; the default-value owner is used
		// only when that link is empty.
		parent = (IClassEntity)getBinaryManifestItemOfValue();
		if (parent != null) {
			return parent;
		}

		parent = (IClassEntity)getBinaryManifestItemOfDefaultValue();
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
		return new BinaryManifestItemNumericalValue();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * Returns false to mark this element as a leaf that accepts no children.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Always returns a new empty list, because this element has no children.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		return results;
	}


	/**
	 * The switches here contain only a default branch, so every child name is rejected with
	 * CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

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

	/**
	 * Get reference child list of model element names.
	 *
	 * @return Static list of names.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// No reference names exist, so any name is reported as not an association reference.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Each of the following reference and association queries rejects every name with
		// CODE_INVALID_TYPE.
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

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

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

	/**
	 * Get attribute list of model element names.
	 *
	 * @return Static list of names.
	 */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		// The unmodifiable name list is built on first use and reused for all later calls.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"value" 
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		// "value" yields a list with the value, or an empty list when it is invalid; any other
		// name throws.
		switch (name) {
			case "value": {
				if (isValueValid()) {
					results.add(getValue());
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes() {
		// Holds at most one element, the value when it is valid.
		List<Object> results = new LinkedList<Object>();

		if (isValueValid()) {
			results.add(getValue());
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "value": {
				// The argument is cast to Numerical, so another type raises ClassCastException;
				// storing it triggers the same save as setValue.
				setValue((Numerical)value);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "value": {
				// The value argument is ignored; removing "value" always invalidates the attribute
				// and saves.
				setValueInvalid();
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "value": {
				return true;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "value": {
				return Numerical.class;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/*
	 * IVerify Methods
	 */

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier can check this type: it runs the inherited checks and then this
		// type's own check. A null verifier or one of another type only adds a status entry, and
		// only when status is non-null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBinaryManifestItemNumericalValue(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemNumericalValue"));
			}
		}
		else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemNumericalValue"));
		}
	}

	@Override public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BinaryManifestItemNumericalValue");
	}

	@Override public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Returns the definition of one custom attribute by name, using the same model type and
		// entity name as the lookup above.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BinaryManifestItemNumericalValue", attributeName);
	}
}

/*
 * Maps user-defined transformation descriptions to rows of SYS2_TransformationDescription and
 * exposes them through the generic model interface. Static loaders run a prepared statement,
 * resolve each row's type column to a class and reuse instances from the persistent entity cache,
 * building missing ones reflectively through the deprecated constructors. dbSave inserts or
 * updates the row, writing the discriminator into the type column and joining any open
 * transaction. dbDelete first unsets the transformation technology links, then removes custom
 * attributes, the row and the cache entry. The entity has no children, references or plain
 * attributes, so each name-based model lookup throws.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity whose only stored column besides ID is the type discriminator; its single
 * parent link is the transformation technology handled by the superclass.
 */
public class UserDefinedTransformationDescription extends AbstractTransformationDescription implements IPersistentEntity, IUserDefinedTransformationDescription, IConstants, IModelElementNames {
	/**
	 * No-argument constructor used by newInstance; the instance is not persistent until dbSave
	 * assigns an id.
	 */
	public UserDefinedTransformationDescription() {
		// constructor for model
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IUserDefinedTransformationDescription.class;
	}

	
	/**
	 * discriminator value in database that represents a UserDefinedTransformationDescription element.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UserDefinedTransformationDescription.class);

	/**
	 * Matches the reflective lookup getConstructor(TresosDB, long) used when no attribute list is
	 * given; it loads immediately, so a negative id makes dbLoad throw.
	 */
	@Deprecated
	public UserDefinedTransformationDescription(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
    }

	/**
	 * Matches getConstructor(TresosDB, long, ResultSet, List) used when the loader is given an
	 * attribute list.
	 */
	@Deprecated
	public UserDefinedTransformationDescription(TresosDB tresosDB, long id, ResultSet rs, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(rs, attributes);
	}

	/**
	 * Skips the superclass work when the entity is already bound to this database.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * load all objects in the database that implements the specified class
	 **/
	public static LinkedHashSet<IUserDefinedTransformationDescription> dbClassLoadUserDefinedTransformationDescription(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The select statement is cached under its name, so it is built on the first call only and
		// reused afterwards.
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statementSelectIds = dbAccessor.getPreparedStatement("UserDefinedTransformationDescription_selectIds");
		if (statementSelectIds == null) {
			statementSelectIds = dbAccessor.createPreparedStatement("UserDefinedTransformationDescription_selectIds",
					dbAccessor.createSelectIds("SYS2_TransformationDescription", "ID", "TransformationDescription_Type", null));
		}
		return dbClassLoadUserDefinedTransformationDescription(tresosDB, statementSelectIds, null, recurse);
	}

	/**
	 * load the object that implements the specified class with a given id
	 **/
	public static IUserDefinedTransformationDescription dbClassLoadUserDefinedTransformationDescription(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 is the row id; an SQLException while binding it is queued as an error and
		// null is returned instead of thrown.
		PreparedStatement statementSelectId = dbAccessor.createPreparedStatement("UserDefinedTransformationDescription_selectClassById",
				dbAccessor.createSelectRowById("SYS2_TransformationDescription", "ID", "TransformationDescription_Type", null));
		try {
			statementSelectId.setLong(1, id);
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
		LinkedHashSet<IUserDefinedTransformationDescription> objects = dbClassLoadUserDefinedTransformationDescription(tresosDB, statementSelectId, null, recurse);
		// At most one row matches an id, so the first element is taken; an empty set, for example
		// when the row's type is not user-defined, yields null.
		return (objects != null && objects.size() > 0) ? objects.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IUserDefinedTransformationDescription> dbClassLoadUserDefinedTransformationDescription(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadUserDefinedTransformationDescription(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IUserDefinedTransformationDescription> dbClassLoadUserDefinedTransformationDescription(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IUserDefinedTransformationDescription>> referingIds) {
		// Insertion order follows the result set; a row that resolves to an instance already in
		// the set is not added twice.
		LinkedHashSet<IUserDefinedTransformationDescription> objects = new LinkedHashSet<IUserDefinedTransformationDescription>();
		try {
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			// Reading the result set happens under the accessor lock; recursive loading of
			// referenced entities runs after the lock is released and the result set closed.
			synchronized (dbAccessor) {
				ResultSet rs = null;
				try {
					rs = dbAccessor.executeQuery(statement);
				} catch (TresosDBException ex) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					// Query failures are reported through the error queue, so callers get an empty
					// set rather than an exception.
					return objects;
				}
				if (rs == null) {
					return objects;
				}
				// The referring id is read from the last column; for a result with 3 columns
				// refCol is 3, while column 1 holds the ID and column 2 the type.
				int refCol = (referingIds != null) ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next()) {
					IUserDefinedTransformationDescription object = dbClassLoadCreateClassUserDefinedTransformationDescription(tresosDB, rs, attributes);
					// Rows whose type does not resolve to a user-defined transformation
					// description yield null and are skipped.
					if (object == null) {
						continue;
					}
					objects.add(object);
					if (referingIds != null) {
						// Pairs each loaded entity with the id of the row that refers to it, in
						// result order.
						referingIds.add(new Pair<Long, IUserDefinedTransformationDescription>(new Long(rs.getLong(refCol)), object));
					}
				}
				rs.close();
			}
			// With recurse set, each loaded entity also loads its transformation technology.
			if (recurse) {
				for (IUserDefinedTransformationDescription object : objects) {
					((IPersistentEntity) object).dbLoadReferenced();
				}
			}
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		}
		return objects;
	}

	/**
	 * Builds or fetches the entity for the current row; the result set cursor must already be
	 * positioned on a row.
	 */
	private static IUserDefinedTransformationDescription dbClassLoadCreateClassUserDefinedTransformationDescription(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			String tableType = result.getString(2);
			// The stored type name is turned back into a class by the factory, so subclasses
			// stored in the same table are created with their own type.
			Class<?> tableTypeClass = tresosDB.getFactory().getClass(tableType);
			if (tableTypeClass == null || !IUserDefinedTransformationDescription.class.isAssignableFrom(tableTypeClass)) {
				return null;
			}
			// The cache is keyed by AbstractTransformationDescription.class and the id, so a row
			// already in memory returns the same instance instead of a second copy.
			IUserDefinedTransformationDescription object = (IUserDefinedTransformationDescription) dbAccessor.getPersistentEntityCache().getEntity(AbstractTransformationDescription.class, id);
			if (object == null) {
				try {
					// Without an attribute list the constructor reloads by id; with one, the
					// constructor is handed the current row to read from.
					if (attributes == null) {
						Constructor<?> constructor = tableTypeClass.getConstructor(TresosDB.class, long.class);
						object = (IUserDefinedTransformationDescription) constructor.newInstance(tresosDB, new Long(id));
					} else {
						Constructor<?> constructor = tableTypeClass.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						object = (IUserDefinedTransformationDescription) constructor.newInstance(tresosDB, new Long(id), result, attributes);
					}
					// Caching right after construction makes later loads of the same id reuse this
					// instance.
					dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) object);
				} catch (Exception ex) {
					// Any reflection failure, including an exception thrown inside the
					// constructor, is rethrown unchecked with the class name.
					throw new IllegalStateException("Cannot access class " + tableTypeClass.getName() + ": " + ex.getMessage(), ex);
				}
			}
			return object;
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative id and a bound database, else throws CODE_INVALID_PARAMETER; it then
	 * resets the custom attributes to null under the accessor lock and returns true.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor) {
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Referenced data for this type is only the transformation technology link.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadTransformationTechnology(false);
	}

	/**
	 * Does nothing for an entity with no database or no id; otherwise saves both row and
	 * associations to its own database.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return; // avoid endless loop for 2-way references
		}
		// An entity already persisted in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one bit of DB_SAVE_BOTH must be set in refs.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving again into a given database is a no-op once an id exists, unless only
		// associations are requested.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return; // object is already saved
		}
		// A null argument means the entity's current database; a non-null one binds the entity to
		// it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parent = (IEntity) modelGetParent();
		// A parent, when present, must belong to the same database as the target.
		if ((parent != null) && (parent.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// If the caller already holds a transaction this method joins it and neither commits nor
		// rolls back.
		boolean hasTransaction = dbAccessor.hasTransaction();
		try {
			if (!hasTransaction) {
				dbAccessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS never inserts. The entity must already have an id, otherwise code 8 is
			// thrown.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				} else {
					dbSaveTransformationTechnology(DB_SAVE_ASSOCIATIONS);
				}
			} // if (refs == DB_SAVE_ASSOCIATIONS)
			else {
				if (m_dbId < 0) {
					PreparedStatement statementInsertSingleAttributes = dbAccessor.getPreparedStatement("UserDefinedTransformationDescription_insertSingleAttributes");
					try {
						if (statementInsertSingleAttributes == null) {
							statementInsertSingleAttributes = dbAccessor.createPreparedStatement("UserDefinedTransformationDescription_insertSingleAttributes",
									dbAccessor.createInsertRow("SYS2_TransformationDescription", "TransformationDescription_Type", null));
						}
						// The insert stores only the discriminator; the ID column is filled by the
						// database and read back with queryId.
						statementInsertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// Exactly one inserted row counts as success; anything else queues an
						// error and returns, and the finally block rolls back a transaction begun
						// here.
						if (dbAccessor.executeUpdate(statementInsertSingleAttributes) != 1) {
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						m_dbId = dbAccessor.queryId();
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}

					// Custom attributes are saved only after the id is known.
					dbSaveCustomAttributes();

					// Registering the new entity lets the loaders find it by id without rebuilding
					// it.
					dbAccessor.getPersistentEntityCache().addEntity(this);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveTransformationTechnology(DB_SAVE_ASSOCIATIONS);
					}
				} // if (m_dbId < 0)
				else {
					PreparedStatement statementUpdateSingleAttributes = dbAccessor.getPreparedStatement("UserDefinedTransformationDescription_updateSingleAttributes");
					try {
						if (statementUpdateSingleAttributes == null) {
							statementUpdateSingleAttributes = dbAccessor.createPreparedStatement("UserDefinedTransformationDescription_updateSingleAttributes",
									dbAccessor.createUpdateRow("SYS2_TransformationDescription", "ID", "TransformationDescription_Type", null));
						}
						// Parameter 1 is the discriminator and parameter 2 the id of the row to
						// update.
						statementUpdateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						statementUpdateSingleAttributes.setLong(2, m_dbId);
						if (dbAccessor.executeUpdate(statementUpdateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TransformationDescription"));
							return;
						}
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				dbAccessor.commitTransaction();
			}
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			// Any path that leaves a transaction opened here, by exception or early return, ends
			// in a rollback.
			if (!hasTransaction && dbAccessor.hasTransaction()) {
				dbAccessor.rollbackTransaction();
			}
		}

	}

	/**
	 * A non-persistent entity is left untouched.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// Links to the transformation technology are removed before the row itself.
		unsetAllTransformationTechnology();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dbAccessor.hasTransaction();
		try {
			if (!hasTransaction) {
				dbAccessor.beginTransaction();
			}
			// delete old object in DB (single valued attributes)
			try {
				PreparedStatement statementRemoveSingleAttributes = dbAccessor
						.getPreparedStatement("UserDefinedTransformationDescription_removeSingleAttributes");
				if (statementRemoveSingleAttributes == null) {
					statementRemoveSingleAttributes = dbAccessor.createPreparedStatement("UserDefinedTransformationDescription_removeSingleAttributes",
							dbAccessor.deleteRowById("SYS2_TransformationDescription", "ID"));
				}
				statementRemoveSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a failure is only queued as an error.
				dbAccessor.executeUpdate(statementRemoveSingleAttributes);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
			if (!hasTransaction) {
				dbAccessor.commitTransaction();
			}
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			if (!hasTransaction && dbAccessor.hasTransaction()) {
				dbAccessor.rollbackTransaction();

			}
		}

		// After removal from the cache the entity is detached: no database and id -1, the value
		// dbSave treats as not yet inserted.
		dbAccessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lists the four entity types accepted as parents of this element.
	 */
	public static java.util.List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		return java.util.Arrays.<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>>asList(
				lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
				lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
				lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet.class,
				lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology.class);
	}

	/**
	 * The transformation technology is the only link consulted; without it the result is null.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		parent = (IClassEntity) getTransformationTechnology();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a fresh, unsaved instance with no database binding.
	 */
	public IClassEntity newInstance() {
		IClassEntity newInstance = new UserDefinedTransformationDescription();

		return newInstance;
	}

	/**
	 * No name is derived for any entity, so the result is always null.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * The name lists are immutable empty lists, while modelGetChilds returns a new mutable empty
	 * list on each call.
	 */
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * With no child kinds, every name throws CODE_INVALID_TYPE; a null name throws
	 * NullPointerException from the string switch instead.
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

	/**
	 * Every child query in this group rejects all names the same way.
	 */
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

	public java.lang.Class<?> modelGetChildType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

	}

	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		// No association references exist, so any name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Every reference query in this group throws for all names, null again giving
	 * NullPointerException.
	 */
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

	/**
	 * Adding or removing an association always throws, as none is defined.
	 */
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

	public java.lang.Class<?> modelGetReferenceType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}

	/**
	 * No plain attributes are defined; custom attributes go through the attribute definition
	 * registry instead.
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();

		return results;
	}

	/**
	 * Every attribute query in this group throws CODE_INVALID_TYPE for any name.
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

	public java.lang.Class<?> modelGetAttributeType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

	}

	@Override
	@SuppressWarnings("unchecked")
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks: first the superclass checks, then the
		// type-specific one.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyUserDefinedTransformationDescription(this, status);
		} else {
			// A missing or foreign verifier is reported through status, and nothing is recorded
			// when status is null.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.UserDefinedTransformationDescription"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.UserDefinedTransformationDescription"));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UserDefinedTransformationDescription");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Returns the definition of one named custom attribute for the same model type and entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UserDefinedTransformationDescription", attributeName);
	}

}

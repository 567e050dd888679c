package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PduMappingDefaultValue extends AbstractARObject implements IPersistentEntity, IPduMappingDefaultValue, IConstants, IModelElementNames {
	/**
	 * Used by newInstance. The element has no database until it is saved.
	 */
	public PduMappingDefaultValue() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IPduMappingDefaultValue.class;
	}

	@Override
	public Class<?> dbGetType() {
		return PduMappingDefaultValue.class;
	}

	@Deprecated
	public PduMappingDefaultValue(TresosDB tresosDB, long id) {
		// Code creates instance for local database
		m_tresosDB = tresosDB;
		// Loads right away. dbLoad throws if the id is negative or tresosDB is null.
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public PduMappingDefaultValue(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Code creates instance for local database
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return; // avoid infinite loop
		// Ensure all children are set to tresosDB
		super.dbSetTresosDB(tresosDB);
		if (m_defaultValueElements != null) {
			Iterator<IDefaultValueElement> iter = m_defaultValueElements.iterator();
			while (iter.hasNext()) {
				IDefaultValueElement child = iter.next();
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Load all elements for class PduMappingDefaultValue from database
	 *
	 * @param tresosDB
	 *            TresosDB the found elements belongs to
	 * @param recurse
	 *            If true load all children and referenced element too
	 * @return Set with all found elements
	 */
	public static LinkedHashSet<IPduMappingDefaultValue> dbClassLoadPduMappingDefaultValue(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under this name and built only on first use.
		PreparedStatement ps = accessor.getPreparedStatement("PduMappingDefaultValue_selectIds");
		if (ps == null) {
			PreparedStatement sql = accessor.createSelectIds("SYS_PduMappingDefaultValue", "ID", null, null);
			ps = accessor.createPreparedStatement("PduMappingDefaultValue_selectIds", sql);
		}
		return dbClassLoadPduMappingDefaultValue(tresosDB, ps, null, recurse);
	}

	/**
	 * Load PduMappingDefaultValue with given id from database
	 *
	 * @param tresosDB
	 *            TresosDB the element belongs to
	 * @param id
	 *            The id of the element which should be loaded
	 * @param recurse
	 *            If true load all children and referenced element too
	 * @return Loaded element
	 */
	public static IPduMappingDefaultValue dbClassLoadPduMappingDefaultValue(TresosDB tresosDB, long id,boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A statement that selects a single row by id. Parameter 1 is the id.
		PreparedStatement ps = accessor.createPreparedStatement("PduMappingDefaultValue_selectClassById", accessor.createSelectRowById("SYS_PduMappingDefaultValue", "ID", null, null));
		try {
			ps.setLong(1, id);
		} catch (SQLException e) {
			// append error to TresosDB error handling
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IPduMappingDefaultValue> loadedClasses = dbClassLoadPduMappingDefaultValue(tresosDB, ps, null, recurse);
		// Null when no row has this id or when the query failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Find all PduMappingDefaultValue in database for PreparedStatement
	 *
	 * @param tresosDB
	 *            TresosDB to use
	 * @param statement
	 *            PreparedStatement which should be executed to find the PduMappingDefaultValues in db
	 * @param attributes
	 *            List of attributes which should be read from db
	 * @param recurse
	 *            If true referenced elements are load recursively from db too
	 * @return List of found PduMappingDefaultValues
	 */
	public static LinkedHashSet<IPduMappingDefaultValue> dbClassLoadPduMappingDefaultValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadPduMappingDefaultValue(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IPduMappingDefaultValue> dbClassLoadPduMappingDefaultValue(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPduMappingDefaultValue>> referingIds) {
		LinkedHashSet<IPduMappingDefaultValue> classes = new LinkedHashSet<IPduMappingDefaultValue>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The whole result set is read while the accessor lock is held.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// append error to TresosDB error handling
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// No results?
				if (result == null) {
					return classes;
				}
				// The column count is needed only when the caller wants parent ids. The parent id
				// is read from the last column of each row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// Iterate through all found classes
				while(result.next()) {
					// load PduMappingDefaultValue and append to result
					IPduMappingDefaultValue entity = dbClassLoadCreateClassPduMappingDefaultValue(tresosDB, result, attributes);
					// Null when the row could not be read. That row is skipped.
					if (entity == null) {
						continue;
					}
					classes.add(entity);
					if (referingIds != null) {
						// Pairs the parent id from the last column with the loaded entity, so the
						// caller can attach the entity to that parent.
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), entity));
					}
				}
				// Finish
				result.close();
			}

			// Referenced elements are loaded after the result set is closed and the accessor lock
			// is released, because those loads run queries of their own.
			if (recurse) {
				for (IPduMappingDefaultValue entity : classes) {
					((IPersistentEntity) entity).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			// append error to TresosDB error handling
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// Entities read before the failure are still returned.
			return classes;
		}
		return classes;
	}

	private static IPduMappingDefaultValue dbClassLoadCreateClassPduMappingDefaultValue(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Read id
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Each id maps to one instance. A cached entity is returned as it is and is not
			// refreshed from this row.
			IPduMappingDefaultValue entity = (IPduMappingDefaultValue) accessor.getPersistentEntityCache().getEntity(PduMappingDefaultValue.class, id);
			if (entity != null) {
				return entity;
			}
			// Without an attribute list the element loads itself by id; otherwise it reads the
			// given columns from the current row.
			if (attributes == null) {
				// Create from database
				entity = new PduMappingDefaultValue(tresosDB, id);
			} else {
				entity = new PduMappingDefaultValue(tresosDB, id, result, attributes);
			}
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
			return entity;
		} catch (SQLException e) {
			// append error to TresosDB error handling
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Load all single attributes from database
	 *
	 * @return True if object was loaded
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load all single attributes from database
	 *
	 * @param result
	 *            Open ResultSet wich contains the attributes for current object and the column names in attributes
	 * @param attributes
	 *            List of attributes which should be read from db and are present in result
	 * @return True if all attributes could be loaded
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks an element that was never saved.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Only custom attributes are reset. This class has no single-valued attributes to read, so
		// result and attributes go unused.
		synchronized(accessor) {
		// Custom attributes are reset here
		m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Ensure all children and references are fully loaded from database
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadDefaultValueElement(false);
		// Children are loaded first, then the target ref, then the source ref.
		dbLoadTargetIPduRef(false);
		dbLoadSourceIPduRef(false);
	}

	/**
	 * Save this element together with all referenced, contained and children elements to database with default refs.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an unsaved element. Saving a new element needs the variant that takes a
		// TresosDB.
		if (m_tresosDB != null&&m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Save this element together with all referenced, contained and children elements to database with default refs.
	 *
	 * @param tresosDB
	 *            TresosDB this element should be saved to
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save this element together with all contained or children elements to database, setting all references to setReferences.<br>
	 * refs is only recognized if element is new or refs is a full update (2).
	 *
	 * @param tresosDB
	 *            TresosDB this element should be saved to
	 * @param refs
	 *            Which references should be saved
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// Once saved to one database, an element cannot be saved to another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set. Bit 1 saves contained children and bit 2 saves references. Value 3
		// does both, 2 is a full update of an already saved element, and 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An element that is already saved and belongs to this database is only written again on a
		// full update (refs 2). Any other refs value makes this a no-op.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent must already live in the target database, so a parent has to be saved before
		// its children. An element with no parent passes this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the outermost caller owns the transaction. A save nested in another save neither
		// commits nor rolls back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// A full update works only on an element that already has a row.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveDefaultValueElement(DB_SAVE_ASSOCIATIONS);
				dbSaveTargetIPduRef(DB_SAVE_ASSOCIATIONS);
				dbSaveSourceIPduRef(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// Create object in table, then save children and, if requested, references
			PreparedStatement ps = accessor.getPreparedStatement("PduMappingDefaultValue_insertSingleAttributes");
	
			try {
				if (ps == null) {
					// The insert names no columns. The row holds only its generated id, because
					// this class has no single-valued attributes.
					PreparedStatement sql = accessor.createInsertRow("SYS_PduMappingDefaultValue", null, new String[] {});
					ps = accessor.createPreparedStatement("PduMappingDefaultValue_insertSingleAttributes", sql);
				}
	
				if (accessor.executeUpdate(ps) != 1) {
					// Saving data to db failed -> generate error
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
					// This return skips the commit. The finally block then rolls back a
					// transaction that this call started.
					return;
				}
				// load auto generated id
				m_dbId = accessor.queryId();
			} catch (TresosDBException e) {
				// Saving data to db failed -> generate error and end save
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			dbSaveCustomAttributes();
		// The element is cached only once it has an id, so lookups by id can find it.
		accessor.getPersistentEntityCache().addEntity(this);
				// Children are first saved and linked with refs 1. Full reference saving follows
				// only when bit 2 of refs is set.
				dbSaveDefaultValueElement(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveDefaultValueElement(DB_SAVE_ASSOCIATIONS);
					dbSaveTargetIPduRef(DB_SAVE_ASSOCIATIONS);
					dbSaveSourceIPduRef(DB_SAVE_ASSOCIATIONS);
				}

			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// Reached without a commit only on an exception or an early return. The work of a
			// transaction begun here is then undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes this PduMappingDefaultValue from database. this becomes a free object.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Children and refs are detached before the row is deleted, so child rows no longer point
		// at it.
		unsetAllDefaultValueElement();

		unsetAllTargetIPduRef();

		unsetAllSourceIPduRef();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement ps = accessor.getPreparedStatement("PduMappingDefaultValue_removeSingleAttributes");
				if (ps == null) {
					PreparedStatement sql = accessor.deleteRowById("SYS_PduMappingDefaultValue", "ID");
					ps = accessor.createPreparedStatement("PduMappingDefaultValue_removeSingleAttributes", sql);
				}
				ps.setLong(1, m_dbId);
				accessor.executeUpdate(ps);
			} catch (TresosDBException e) {
				// Deleting data from db failed -> generate error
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
		// These run whether or not the delete statement succeeded. Afterwards the element has id
		// -1 and no database, so it can be saved again.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Get ITresosDBFactory for this class.
	 *
	 * @return ITresosDBFactory to be used for this model
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Storage of contained or children elements
	 */
	private LinkedHashSet<IDefaultValueElement> m_defaultValueElements = null;
	/**
	 * Single-valued refs. Whichever of them is set is what modelGetParent returns.
	 */
	private ITargetIPduRef m_targetIPduRef = null;
	private ISourceIPduRef m_sourceIPduRef = null;

	protected void setDefaultValueElements_(Set<IDefaultValueElement> defaultValueElements) {
		// Unset all current defaultValueElements
		Set<? extends IDefaultValueElement> entities = getDefaultValueElements();
		if (entities != null) {
			for (IDefaultValueElement entity : new ArrayList<IDefaultValueElement>(entities)) {
				removeDefaultValueElement(entity);
			}
		}
		if (defaultValueElements != null) {
			for (IDefaultValueElement entity : defaultValueElements) {
				addDefaultValueElement(entity);
			}
		}
	}

	/**
	 * Unchecked cast: the set is assumed to hold only DefaultValueElement instances.
	 */
	protected LinkedHashSet<DefaultValueElement> getDefaultValueElements_() {
		dbLoadDefaultValueElement(false);
		Object result = m_defaultValueElements;
		return (LinkedHashSet<DefaultValueElement>) result;
	}

	/**
	 * Add defaultValueElement to list of defaultValueElements
	 *
	 * @param defaultValueElement
	 *            Element which should be added to defaultValueElement
	 */
	@Override
	public void addDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException {

		Assert.assertNotNull("defaultValueElement", defaultValueElement);
		// Loading first makes sure the set is non-null before contains is called.
		dbLoadDefaultValueElement(false);
		if (m_defaultValueElements.contains(defaultValueElement)) {
			return;
		}
		checkAddDefaultValueElement(defaultValueElement);
		((DefaultValueElement)defaultValueElement).nonRecursiveSetPduMappingDefaultValue(this);
	}

	/**
	 * Adds the child to the set and links its row, without changing the child's own parent field.
	 */
	public void nonRecursiveAddDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException {
		dbLoadDefaultValueElement(false);
		m_defaultValueElements.add(defaultValueElement);
		dbSetDefaultValueElement(defaultValueElement);
	}

	private void checkAddDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException {
		if (defaultValueElement == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)defaultValueElement).modelGetParent();
		// An element that is in a database but has no parent is a root and cannot become a child.
		if (defaultValueElement.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && defaultValueElement.dbGetTresosDB() != null && dbGetTresosDB() != defaultValueElement.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Remove defaultValueElement from list of defaultValueElements
	 *
	 * @param defaultValueElement
	 *            Element which should be removed from defaultValueElement
	 */
	@Override
	public void removeDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException {
		Assert.assertNotNull("defaultValueElement", defaultValueElement);

		dbLoadDefaultValueElement(false);
		if (m_defaultValueElements.contains(defaultValueElement)) {
			// Removed from the set before the child is detached. A call back from the child to
			// nonRecursiveRemoveDefaultValueElement then finds it gone and does nothing.
			m_defaultValueElements.remove(defaultValueElement);
			defaultValueElement.setPduMappingDefaultValue(null);
			dbUnsetDefaultValueElement(defaultValueElement);
		}
	}
	
	public void nonRecursiveRemoveDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException {
		Assert.assertNotNull("defaultValueElement", defaultValueElement);
		dbLoadDefaultValueElement(false);
		if (m_defaultValueElements.contains(defaultValueElement)) {
			m_defaultValueElements.remove(defaultValueElement);
			dbUnsetDefaultValueElement(defaultValueElement);
		}
	}

	/**
	 * Remove all defaultValueElement from list of defaultValueElements
	 */
	protected void unsetAllDefaultValueElement() throws TresosDBException {
		dbLoadDefaultValueElement(false);
		if (m_defaultValueElements == null) {
			return;
		}
		// Iterate through list of own defaultValueElements and remove it
		Iterator<IDefaultValueElement> iter = new ArrayList<IDefaultValueElement>(m_defaultValueElements).iterator();
		while (iter.hasNext()) {
			IDefaultValueElement defaultValueElement = iter.next();
			defaultValueElement.setPduMappingDefaultValue(null);
			dbUnsetDefaultValueElement(defaultValueElement);
		}
		m_defaultValueElements.clear();
	}

	/**
	 * @return Set of all defaultValueElements
	 */
	@Override
	public Set<? extends IDefaultValueElement> getDefaultValueElements() throws TresosDBException {
		// Load defaultValueElements from database if necessary
		dbLoadDefaultValueElement(false);
		// Read-only view of the live set, so it shows later adds and removes.
		return Collections.unmodifiableSet(m_defaultValueElements);
	}

	/**
	 * Returns true if the list of defaultValueElements may be empty
	 *
	 * @return True if defaultValueElements are optional
	 */
	@Override
	public boolean isDefaultValueElementOptional() {
		return true;
	}

	/**
	 * Connect part stored in this element to part in database
	 */
	private void dbSetDefaultValueElement(IDefaultValueElement defaultValueElement) throws TresosDBException {
		dbSetDefaultValueElement(defaultValueElement, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key already points at this element. Used to skip repeated update
	 * statements.
	 */
	private HashSet<IDefaultValueElement> m_dbIsSetDefaultValueElements = new HashSet<IDefaultValueElement>(4);
	/**
	 * Connect part stored in this element to part in database
	 *
	 * @param ref
	 */
	private void dbSetDefaultValueElement(IDefaultValueElement defaultValueElement, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Save defaultValueElement, depending on ref
				if (!defaultValueElement.dbIsPersistent()) {
					((IPersistentEntity)defaultValueElement).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)defaultValueElement).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetDefaultValueElements.contains(defaultValueElement)) {
					long otherId = defaultValueElement.dbGetId();
			PreparedStatement ps = accessor.getPreparedStatement("PduMappingDefaultValue_dbSetDefaultValueElement");
			try {
				if (ps == null) {
					PreparedStatement sql = accessor.createUpdateRow("SYS_DefaultValueElement", "ID", null, new String[]{"DefaultValueElement_PduMappingDefaultValue_ID"});
					ps = accessor.createPreparedStatement("PduMappingDefaultValue_dbSetDefaultValueElement", sql);
				}
				// Parameter 1 is this element's id, the new foreign key; parameter 2 is the
				// child's id.
				ps.setLong(1, m_dbId);
						ps.setLong(2, otherId);
						dbExecuteUpdate(ps);
						// The child is recorded only after the update succeeds, so a failed link
						// is tried again on the next call.
						m_dbIsSetDefaultValueElements.add(defaultValueElement);
					} catch (SQLException e) {
					// If setting values in db fails generate warning
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					// If setting values in db fails generate warning
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		}
	}

	private void dbUnsetDefaultValueElement(IDefaultValueElement defaultValueElement) {
		// Only children linked in the database are unlinked. The tracking entry is removed below
		// in every case.
		if (dbIsPersistent() && defaultValueElement.dbIsPersistent() && m_dbIsSetDefaultValueElements.contains(defaultValueElement)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			long otherId = defaultValueElement.dbGetId();
			// Disconnect child's equivalent in database from this element
		PreparedStatement ps = accessor.getPreparedStatement("PduMappingDefaultValue_dbSetDefaultValueElement");
		try {
			if (ps == null) {
				PreparedStatement sql = accessor.createUpdateRow("SYS_DefaultValueElement", "ID", null, new String[]{"DefaultValueElement_PduMappingDefaultValue_ID"});
				ps = accessor.createPreparedStatement("PduMappingDefaultValue_dbSetDefaultValueElement", sql);
			}
			// Uses the same statement as linking, with a null foreign key to detach the child row.
			ps.setNull(1, java.sql.Types.INTEGER);
					ps.setLong(2, otherId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
				// If setting values in db fails generate warning
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				// If setting values in db fails generate warning
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		}
		m_dbIsSetDefaultValueElements.remove(defaultValueElement);
	}

	protected void dbLoadDefaultValueElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// The loaded flag is kept per class in the shared cache, not per instance, and the
			// query has no parameter: one pass reads the child rows of every
			// PduMappingDefaultValue and puts them into each cached parent's set. Slot 0 is for
			// children, slot 1 for the target ref and slot 2 for the source ref.
			if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_defaultValueElements == null) {
							m_defaultValueElements = new LinkedHashSet<IDefaultValueElement>();
						}
						return;
					}
					// With recurse set, the loaded flag is ignored. This instance's set is dropped
					// and rebuilt by the query below.
					m_defaultValueElements = null;
				}
		
				// Create query which loads all childs from database for this PduMappingDefaultValue element
				List<String> dbLoadAttributesDefaultValueElement = Arrays.asList(new String[]{"elementByteValue", "elementPosition"});
			PreparedStatement ps = accessor.getPreparedStatement("PduMappingDefaultValue_dbLoadDefaultValueElement");
			try {
				if (ps == null) {
					PreparedStatement sql = accessor.createSelectRow("SYS_DefaultValueElement", "ID", null, "DefaultValueElement_PduMappingDefaultValue_ID", dbLoadAttributesDefaultValueElement.toArray(new String[dbLoadAttributesDefaultValueElement.size()]));
					ps = accessor.createPreparedStatement("PduMappingDefaultValue_dbLoadDefaultValueElement", sql);
				}
				// Search for all found childs
				List<Pair<Long, IDefaultValueElement>> referencedIds = new ArrayList<Pair<Long, IDefaultValueElement>>();
				DefaultValueElement.dbClassLoadDefaultValueElement(m_tresosDB, ps, dbLoadAttributesDefaultValueElement, recurse, referencedIds);
				// If a child names a parent that is not cached yet, all parents are bulk-loaded at
				// most once per pass, not once per row.
				boolean isDbClassLoadPduMappingDefaultValue = false;
				for (Pair<Long, IDefaultValueElement> referencedId : referencedIds) {
					// Search for element, which is parent of result
					long id = referencedId.getFirst();
					IPduMappingDefaultValue other = (IPduMappingDefaultValue) cache.getEntity(dbGetType(), id);
					if (other == null && ! isDbClassLoadPduMappingDefaultValue) {// parent not cached yet; load all of them once
						PduMappingDefaultValue.dbClassLoadPduMappingDefaultValue(m_tresosDB, false);
						isDbClassLoadPduMappingDefaultValue = true;
						other = (IPduMappingDefaultValue) cache.getEntity(dbGetType(), id);
				}
				// Rows whose parent id still has no cached instance after the bulk load are
				// skipped.
				if (other instanceof PduMappingDefaultValue) {
						if (((PduMappingDefaultValue) other).m_defaultValueElements == null) {
							((PduMappingDefaultValue) other).m_defaultValueElements = new LinkedHashSet<IDefaultValueElement>();
						}
						((PduMappingDefaultValue)other).m_defaultValueElements.add((IDefaultValueElement) referencedId.getLast());
						((PduMappingDefaultValue)other).m_dbIsSetDefaultValueElements.add(referencedId.getLast());
					}
				}
		
				// Set only when the load succeeds. After a failure the next call queries again.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				// Loading data from db failed -> generate error and end load
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	// Create new Set if there are no children available
		synchronized(this) {
			// Leaves a non-null set for unsaved objects, for parents without child rows and after
			// a failed load, so callers never see null.
			if (m_defaultValueElements == null) {
				m_defaultValueElements = new LinkedHashSet<IDefaultValueElement>();
			}
		}
	}

	protected void dbSaveDefaultValueElement(int ref) throws TresosDBException {
		// Does nothing for an unsaved element. Children are linked when the element itself is
		// first saved.
		if (dbIsPersistent()) {
			// Iterate through list of own defaultValueElements and refresh them
	
			if (m_defaultValueElements != null) {
				Iterator<IDefaultValueElement> iter = m_defaultValueElements.iterator();
				while (iter.hasNext()) {
					IDefaultValueElement defaultValueElement = iter.next();
					dbSetDefaultValueElement(defaultValueElement, ref);
				}
			} else {
				// Create new empty set if db holds no data
				m_defaultValueElements = new LinkedHashSet<IDefaultValueElement>();
			}
		}
	}

	protected void setTargetIPduRef_(ITargetIPduRef targetIPduRef) {
		setTargetIPduRef(targetIPduRef);
	}

	protected TargetIPduRef getTargetIPduRef_() {
		dbLoadTargetIPduRef(false);
		Object result = m_targetIPduRef;
		return (TargetIPduRef) result;
	}

	/**
	 * Set wrapped element in this element to given targetIPduRef.<br>
	 * During set process the connection to db is updated. If parameter is null this element is deleted from db.
	 *
	 * @param targetIPduRef
	 *            Element to be wrapped
	 */
	@Override
	public void setTargetIPduRef(ITargetIPduRef targetIPduRef) throws TresosDBException {
		dbLoadTargetIPduRef(false);
		// Compared by identity. Setting the current ref again does nothing.
		if (m_targetIPduRef == targetIPduRef) {
			return;
		}
		checkSetTargetIPduRef(targetIPduRef);


		nonRecursiveSetTargetIPduRef(targetIPduRef);
	}

	// Keeps both sides of the relation consistent without recursing back
	public void nonRecursiveSetTargetIPduRef(ITargetIPduRef targetIPduRef) throws TresosDBException {
		dbLoadTargetIPduRef(false);
		if (m_targetIPduRef == targetIPduRef) {
			return;
		}
		// The old ref is released before the new one is taken.
		ITargetIPduRef old = m_targetIPduRef;
		if (old instanceof TargetIPduRef) {
			((TargetIPduRef)old).nonRecursiveSetDefaultValue(null);
		}
		if (targetIPduRef == null) {
			// Cleared before dbUnsetTargetIPduRef runs. That call deletes this element, and the
			// unsetAllTargetIPduRef inside dbDelete then finds no target left to clear.
			m_targetIPduRef = null;
			dbUnsetTargetIPduRef(old);
			dbSetTresosDB(null);
		}
		m_targetIPduRef = targetIPduRef;
		if (m_targetIPduRef != null) {
			// A ref holds one default value. The ref's previous default value drops its link to it
			// before this element takes it over.
			if ((m_targetIPduRef.getDefaultValue()) instanceof PduMappingDefaultValue) {
				((PduMappingDefaultValue) m_targetIPduRef.getDefaultValue()).nonRecursiveSetTargetIPduRef(null);
			}
			if (m_targetIPduRef instanceof TargetIPduRef) {
				((TargetIPduRef)m_targetIPduRef).nonRecursiveSetDefaultValue(this);
			}
			// The element moves to the new ref's TresosDB, so the two stay in the same database.
			dbSetTresosDB(m_targetIPduRef.dbGetTresosDB());
			dbSetTargetIPduRef(m_targetIPduRef);
		}
	}

	private void checkSetTargetIPduRef(ITargetIPduRef targetIPduRef) throws TresosDBException {
		if (targetIPduRef == null) {
			return;
		}
		// A saved element with no parent is a root and cannot be given a ref.
		if (dbGetTresosDB() != null && ! modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && targetIPduRef.dbGetTresosDB() != null && dbGetTresosDB() != targetIPduRef.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unset wrapped element in this element
	 */
	protected void unsetAllTargetIPduRef() throws TresosDBException {
		setTargetIPduRef(null);
	}

	/**
	 * Get wrapped element in this element.
	 *
	 * @return The wrapped targetIPduRef or null if not set
	 */
	@Override
	public ITargetIPduRef getTargetIPduRef() throws TresosDBException {
		dbLoadTargetIPduRef(false);
		return m_targetIPduRef;
	}

	/**
	 * Return true only if wrapped element in this element was set.
	 *
	 * @return True if the wrapped element in this element was set.
	 */
	@Override
	public boolean isTargetIPduRefValid() throws TresosDBException {
		dbLoadTargetIPduRef(false);
		return m_targetIPduRef != null;
	}

	/**
	 * Returns true if wrapped element is optional and can be set to null
	 *
	 * @return True if wrapped element is optional and can be set to null
	 */
	@Override
	public boolean isTargetIPduRefOptional() {
		return true;
	}

	/**
	 * Connect part stored in this element to part in database
	 */
	private void dbSetTargetIPduRef(ITargetIPduRef targetIPduRef)
			throws TresosDBException {
		dbSetTargetIPduRef(targetIPduRef, DB_SAVE_BOTH);
	}

	private void dbSetTargetIPduRef(ITargetIPduRef targetIPduRef, int ref) throws TresosDBException {
		// Intentionally empty
	}

	/**
	 * Removes this element from the db.
	 *
	 * @param targetIPduRef
	 */
	private void dbUnsetTargetIPduRef(ITargetIPduRef targetIPduRef) {
		dbDelete();
	}

	protected void dbLoadTargetIPduRef(boolean recurse)  throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// With recurse set, the loaded flag is ignored and the refs are read again.
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
		List<String> dbLoadAttributesTargetIPduRef = Arrays.asList(new String[0]);
			PreparedStatement ps = accessor.getPreparedStatement("PduMappingDefaultValue_dbLoadTargetIPduRef");
			try {
				if (ps == null) {
					// Selects target ref ids through the foreign key column on the
					// PduMappingDefaultValue table. The first value of each pair is the owning
					// element's id.
					PreparedStatement sql = accessor.createSelectIdsFromJoin("SYS_TargetIPduRef", "ID", null, "SYS_PduMappingDefaultValue", "ID", "PduMappingDefaultValue_TargetIPduRef_ID", dbLoadAttributesTargetIPduRef.toArray(new String[dbLoadAttributesTargetIPduRef.size()]) );
					ps = accessor.createPreparedStatement("PduMappingDefaultValue_dbLoadTargetIPduRef", sql);
				}
		
				// Search for all found childs
				List<Pair<Long, ITargetIPduRef>> referencedIds = new ArrayList<Pair<Long, ITargetIPduRef>>();
				TargetIPduRef.dbClassLoadTargetIPduRef(m_tresosDB, ps, dbLoadAttributesTargetIPduRef, recurse, referencedIds);
				// Reset before filling. If no row points at this element, the ref stays null.
				m_targetIPduRef = null;
				boolean isDbClassLoadPduMappingDefaultValue = false;
				for (Pair<Long, ITargetIPduRef> referencedId : referencedIds) {
					// Search for element, which is parent of result
					long id = referencedId.getFirst();
					IPduMappingDefaultValue other = (IPduMappingDefaultValue) cache.getEntity(dbGetType(), id);
					if (other == null && ! isDbClassLoadPduMappingDefaultValue) {// parent not cached yet; load all of them once
						PduMappingDefaultValue.dbClassLoadPduMappingDefaultValue(m_tresosDB, false);
						isDbClassLoadPduMappingDefaultValue = true;
						other = (IPduMappingDefaultValue) cache.getEntity(dbGetType(), id);
				}
				if (other instanceof PduMappingDefaultValue) {
						((PduMappingDefaultValue) other).m_targetIPduRef = (ITargetIPduRef) referencedId.getLast();
				}
					}
					cache.setLoaded(dbGetType(), 1);
	
				} catch (TresosDBException e) {
					// Loading data from db failed -> generate error and end load
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	}

	protected void dbSaveTargetIPduRef(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_targetIPduRef != null) {
			// Save and connect
			dbSetTargetIPduRef(m_targetIPduRef, ref);
		}
	}

	protected void setSourceIPduRef_(ISourceIPduRef sourceIPduRef) {
		setSourceIPduRef(sourceIPduRef);
	}

	protected SourceIPduRef getSourceIPduRef_() {
		dbLoadSourceIPduRef(false);
		Object result = m_sourceIPduRef;
		return (SourceIPduRef) result;
	}

	/**
	 * Set wrapped element in this element to given sourceIPduRef.<br>
	 * During set process the connection to db is updated. If parameter is null this element is deleted from db.
	 *
	 * @param sourceIPduRef
	 *            Element to be wrapped
	 */
	@Override
	public void setSourceIPduRef(ISourceIPduRef sourceIPduRef) throws TresosDBException {
		dbLoadSourceIPduRef(false);
		if (m_sourceIPduRef == sourceIPduRef) {
			return;
		}
		checkSetSourceIPduRef(sourceIPduRef);
		nonRecursiveSetSourceIPduRef(sourceIPduRef);
	}

	public void nonRecursiveSetSourceIPduRef(ISourceIPduRef sourceIPduRef) throws TresosDBException {
		dbLoadSourceIPduRef(false);
		if (m_sourceIPduRef == sourceIPduRef) {
			return;
		}
		ISourceIPduRef old = m_sourceIPduRef;
		if (old instanceof SourceIPduRef) {
			((SourceIPduRef)old).nonRecursiveSetDefaultValue(null);
		}
		if (sourceIPduRef == null) {
			// Cleared before dbUnsetSourceIPduRef deletes this element, so the
			// unsetAllSourceIPduRef inside dbDelete finds nothing to clear.
			m_sourceIPduRef = null;
			dbUnsetSourceIPduRef(old);
			dbSetTresosDB(null);
		}
		m_sourceIPduRef = sourceIPduRef;
		if (m_sourceIPduRef != null) {
			// A ref holds one default value. The ref's previous holder drops its link before this
			// element takes it over.
			if ((m_sourceIPduRef.getDefaultValue()) instanceof PduMappingDefaultValue) {
				((PduMappingDefaultValue) m_sourceIPduRef.getDefaultValue()).nonRecursiveSetSourceIPduRef(null);
			}
			if (m_sourceIPduRef instanceof SourceIPduRef) {
				((SourceIPduRef)m_sourceIPduRef).nonRecursiveSetDefaultValue(this);
			}
			dbSetTresosDB(m_sourceIPduRef.dbGetTresosDB());
			dbSetSourceIPduRef(m_sourceIPduRef);
		}
	}

	private void checkSetSourceIPduRef(ISourceIPduRef sourceIPduRef) throws TresosDBException {
		if (sourceIPduRef == null) {
			return;
		}
		if (dbGetTresosDB() != null && ! modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && sourceIPduRef.dbGetTresosDB() != null && dbGetTresosDB() != sourceIPduRef.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unset wrapped element in this element
	 */
	protected void unsetAllSourceIPduRef() throws TresosDBException {
		setSourceIPduRef(null);
	}

	/**
	 * Get wrapped element in this element.
	 *
	 * @return The wrapped sourceIPduRef or null if not set
	 */
	@Override
	public ISourceIPduRef getSourceIPduRef() throws TresosDBException {
		dbLoadSourceIPduRef(false);
		return m_sourceIPduRef;
	}

	/**
	 * Return true only if wrapped element in this element was set.
	 *
	 * @return True if the wrapped element in this element was set.
	 */
	@Override
	public boolean isSourceIPduRefValid() throws TresosDBException {
		dbLoadSourceIPduRef(false);
		return m_sourceIPduRef != null;
	}

	/**
	 * Returns true if wrapped element is optional and can be set to null
	 *
	 * @return True if wrapped element is optional and can be set to null
	 */
	@Override
	public boolean isSourceIPduRefOptional() {
		return true;
	}

	/**
	 * Connect part stored in this element to part in database
	 */
	private void dbSetSourceIPduRef(ISourceIPduRef sourceIPduRef)
			throws TresosDBException {
		dbSetSourceIPduRef(sourceIPduRef, DB_SAVE_BOTH);
	}

	private void dbSetSourceIPduRef(ISourceIPduRef sourceIPduRef, int ref) throws TresosDBException {
		// Intentionally empty
	}

	/**
	 * Removes this element from the db.
	 *
	 * @param sourceIPduRef
	 */
	private void dbUnsetSourceIPduRef(ISourceIPduRef sourceIPduRef) {
		dbDelete();
	}

	protected void dbLoadSourceIPduRef(boolean recurse)  throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// With recurse set, the loaded flag is ignored and the refs are read again.
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
		List<String> dbLoadAttributesSourceIPduRef = Arrays.asList(new String[0]);
			PreparedStatement ps = accessor.getPreparedStatement("PduMappingDefaultValue_dbLoadSourceIPduRef");
			try {
				if (ps == null) {
					PreparedStatement sql = accessor.createSelectIdsFromJoin("SYS_SourceIPduRef", "ID", null, "SYS_PduMappingDefaultValue", "ID", "PduMappingDefaultValue_SourceIPduRef_ID", dbLoadAttributesSourceIPduRef.toArray(new String[dbLoadAttributesSourceIPduRef.size()]) );
					ps = accessor.createPreparedStatement("PduMappingDefaultValue_dbLoadSourceIPduRef", sql);
				}
		
				// Search for all found childs
				List<Pair<Long, ISourceIPduRef>> referencedIds = new ArrayList<Pair<Long, ISourceIPduRef>>();
				SourceIPduRef.dbClassLoadSourceIPduRef(m_tresosDB, ps, dbLoadAttributesSourceIPduRef, recurse, referencedIds);
				// Reset before filling. If no row points at this element, the ref stays null.
				m_sourceIPduRef = null;
				boolean isDbClassLoadPduMappingDefaultValue = false;
				for (Pair<Long, ISourceIPduRef> referencedId : referencedIds) {
					// Search for element, which is parent of result
					long id = referencedId.getFirst();
					IPduMappingDefaultValue other = (IPduMappingDefaultValue) cache.getEntity(dbGetType(), id);
					if (other == null && ! isDbClassLoadPduMappingDefaultValue) {// parent not cached yet; load all of them once
						PduMappingDefaultValue.dbClassLoadPduMappingDefaultValue(m_tresosDB, false);
						isDbClassLoadPduMappingDefaultValue = true;
						other = (IPduMappingDefaultValue) cache.getEntity(dbGetType(), id);
				}
				if (other instanceof PduMappingDefaultValue) {
						((PduMappingDefaultValue) other).m_sourceIPduRef = (ISourceIPduRef) referencedId.getLast();
				}
					}
					cache.setLoaded(dbGetType(), 2);
	
				} catch (TresosDBException e) {
					// Loading data from db failed -> generate error and end load
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	}

	protected void dbSaveSourceIPduRef(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_sourceIPduRef != null) {
			// Save and connect
			dbSetSourceIPduRef(m_sourceIPduRef, ref);
		}
	}

	/**
	 * Returns the classes that this class can be added to (as its parent).
	 *
	 * @return A list of classes that this class can be added to
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// The classes this element may be added to as a child.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGateway.class, IIPduMapping.class, ISourceIPduRef.class, ITargetIPduRef.class);
	}

	/**
	 * Get parent element for this PduMappingDefaultValue
	 *
	 * @return Parent element for this PduMappingDefaultValue. Probably null
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;

		// The target ref comes before the source ref when both are set.
		parent = (IClassEntity) getTargetIPduRef();
		if (parent != null)
			return parent;

		parent = (IClassEntity) getSourceIPduRef();
		if (parent != null)
			return parent;

		return null;
	}

	/**
	 * Test if this PduMappingDefaultValue has a parent.
	 *
	 * @return True, if this PduMappingDefaultValue has a parent; false otherwise
	 */
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		return new PduMappingDefaultValue();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		if ((entity instanceof IDefaultValueElement) && (entity.modelGetParent() == this)) {
			return "defaultValueElement";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Lazy setup without a lock. Threads that race here build equal lists, so any of them may
		// be kept.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.<String>asList ( "defaultValueElement");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Get all defaultValueElements
		results.addAll(getDefaultValueElements_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	switch (name) {
	case "defaultValueElement" : {
		results.addAll(getDefaultValueElements_());
		return results;
		}

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
	switch (name) {
	case "defaultValueElement" : {
		if (!(child instanceof IDefaultValueElement)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDefaultValueElement.class.getSimpleName());
		}
		addDefaultValueElement((IDefaultValueElement) child);
		return;
		}

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
	switch (name) {
	case "defaultValueElement" : {
		if (!(child instanceof IDefaultValueElement)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDefaultValueElement.class.getSimpleName());
		}
		removeDefaultValueElement((IDefaultValueElement) child);
		return;
		}

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
	switch (name) {
	case "defaultValueElement" : {
			return false;
		}

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
	switch (name) {
	case "defaultValueElement" : {
			return false;
		}

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
	switch (name) {
	case "defaultValueElement" : {
			return false;
		}

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
	switch (name) {
	case "defaultValueElement" : {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

	public Class<?> modelGetChildType(String name) {
	switch (name) {
	case "defaultValueElement" : {
			return IDefaultValueElement.class;
		}

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.<String>emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throw exception: There is no association reference
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
	// This class has no references, so every name throws.
	switch (name) {

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
	switch (name) {

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
	switch (name) {

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
	switch (name) {

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
	switch (name) {

	default :
		// Associations are not supported. Therefore no values can be added.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
	switch (name) {

	default :
		// Associations are not supported. Therefore no values can be removed.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
	switch (name) {

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}

	public Class<?> modelGetReferenceType(String name) {
	switch (name) {

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.<String>emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Throw exception: There is no attribute
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
	// This class has no attributes, so every name throws.
	switch (name) {

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
	switch (name) {

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
	switch (name) {

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	}

	public Class<?> modelGetAttributeType(String name) {
	switch (name) {

	default :
		// Throw exception if a unknown name was given
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not supported for this element
		if (status != null) {
			// Verification only adds a not-supported status, and only when a status object is
			// given.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by model type and by the entity name
		// PduMappingDefaultValue.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PduMappingDefaultValue");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PduMappingDefaultValue", attributeName);
	}

}

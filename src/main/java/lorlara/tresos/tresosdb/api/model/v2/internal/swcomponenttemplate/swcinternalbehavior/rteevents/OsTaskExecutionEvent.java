package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent model element for an OsTaskExecutionEvent. Its single-valued attributes are stored in
 * the shared table CMN2_AbstractEvent, and rows are distinguished by the AbstractEvent_Type
 * discriminator.
 */
public class OsTaskExecutionEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IOsTaskExecutionEvent, IConstants, IModelElementNames {

	/**
	 * The no-argument constructor is used by newInstance and leaves shortName unset. Every
	 * constructed object gets a fresh random UUID.
	 */
	protected OsTaskExecutionEvent() {
		setUuid(UUID.randomUUID().toString());
	}

	public OsTaskExecutionEvent(String shortName) {
		// shortName must be non-empty, because the identifiable load functions key their result
		// maps by it.
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}


	@Override
	public Class<? extends IEntity> getClassType() {
		return IOsTaskExecutionEvent.class;
	}

	/**
	 * The discriminator is resolved once, when the class is initialised, and is written into every
	 * inserted or updated row.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(OsTaskExecutionEvent.class);

	/**
	 * Constructor that is used to create a Java object from the TresosDB. The
	 * Java object will be bound to the given TresosDB.
	 *
	 * @param tresosDB
	 *        TresosDB to which the Java object will be bound
	 * @param id
	 *        database id of the represented database row
	 *
	 * @deprecated use <code>dbClassLoad()</code> instead.
	 */
	@Deprecated
	public OsTaskExecutionEvent(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}

	/**
	 * Constructor that is used to create a Java object from a database row.
	 * The Java object will be bound to the given TresosDB. It is expected that
	 * the represented database row is already loaded into the given ResultSet.
	 * The Java object is created by using the information of the ResultSet.
	 *
	 * @param tresosDB
	 *        TresosDB to which the Java object will be bound
	 * @param id
	 *        database id of the represented database row
	 * @param result
	 *        ResultSet that contains the values of the represented database
	 *        row (ResultSet.next() must not be called by this constructor)
	 * @param attributes
	 *        list of column names of the ResultSet
	 *
	 * @deprecated use <code>dbClassLoad()</code> instead.
	 */
	@Deprecated
	public OsTaskExecutionEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(result, attributes);
	}

	/**
	 * Bind element to a new TresosDB.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same TresosDB is skipped, so the superclass binding logic runs only
		// when the TresosDB actually changes.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	// --- OsTaskExecutionEvent dbClassLoad() ---

	/**
	 * Static load function for all OsTaskExecutionEvent objects of a TresosDB.
	 * This function delivers a complete list of the loaded objects.
	 *
	 * @param tresosDB
	 *        TresosDB from which the objects are loaded
	 * @param recurse
	 *        defines if the contained elements are loaded automatically
	 *
	 * @return list of loaded objects
	 *
	 * @throws TresosDBException
	 *  The objects could not be loaded completely.
	 */
	public static LinkedHashSet<IOsTaskExecutionEvent> dbClassLoadOsTaskExecutionEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Prepared statements are cached in the accessor by name and are built only on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("OsTaskExecutionEvent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("OsTaskExecutionEvent_selectIds",
					accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
		}

		return dbClassLoadOsTaskExecutionEvent(tresosDB, selectIds, null, recurse);
	}

	/**
	* Static load function for one OsTaskExecutionEvent object of a TresosDB
	* defined by its database id.
	*
	* @param tresosDB
	*        TresosDB from which the objects are loaded
	* @param id
	*        database id of the object that has to be loaded
	* @param recurse
	*        defines if the contained elements are loaded automatically
	*
	* @return loaded object
	*
	* @throws TresosDBException
	*  The object could not be loaded completely.
	*/
	public static IOsTaskExecutionEvent dbClassLoadOsTaskExecutionEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is created on every call instead of first being looked up by name.
		PreparedStatement selectClassById = accessor.createPreparedStatement("OsTaskExecutionEvent_selectClassById",
				accessor.createSelectRowById(
					"CMN2_AbstractEvent",
					"ID",
					"AbstractEvent_Type",
					null)
				);

		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IOsTaskExecutionEvent> loadedClasses = dbClassLoadOsTaskExecutionEvent(tresosDB, selectClassById, null, recurse);

		// Only the first loaded object is returned. If the query failed or found nothing, the
		// result is null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Static load function for many OsTaskExecutionEvent objects defined by the
	 * result of a SELECT statement.
	 *
	 * @param tresosDB
	 * 	TresosDB from which the objects are loaded
	 * @param statement
	 * 	SELECT statement that defines the database rows that defines the objects
	 * 	The attributes should be fitting to <code>attributes</code>.
	 * @param attributes
	 * 	List of attributes that are included in the <code>statement</code>. If
	 * 	<code>null</code> is given then each object loads its own row.
	 * @param recurse
	 * 	defines if the contained elements are loaded automatically
	 *
	 * @return
	 * 	list of loaded objects
	 */
	public static LinkedHashSet<IOsTaskExecutionEvent> dbClassLoadOsTaskExecutionEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse) {
		return dbClassLoadOsTaskExecutionEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Static load function for many OsTaskExecutionEvent objects defined by the
	 * result of a SELECT statement. If needed this function returns the list
	 * of the parent ids that defined the elements. This is needed for example if
	 * one or all objects of a list property of another object are loaded.
	 *
	 * @param tresosDB
	 * 	TresosDB from which the objects are loaded
	 * @param statement
	 * 	SELECT statement that defines the database rows that defines the objects
	 * 	The attributes should be fitting to <code>attributes</code>.
	 * @param attributes
	 * 	List of attributes that are included in the <code>statement</code>. If
	 * 	<code>null</code> is given then each object loads its own row.
	 * @param recurse
	 * 	defines if the contained elements are loaded automatically
	 * @param referingIds
	 *  a {@link Pair} instance for every loaded object is added to this list
	 * 	that contains the value of the last column of the
	 * 	<code>statement</code> and the loaded object. This is normally the id
	 * 	of a parent object. If not wanted this parameter may be <code>null</code>.
	 *
	 * @return
	 * 	list of loaded objects
	 */
	public static LinkedHashSet<IOsTaskExecutionEvent> dbClassLoadOsTaskExecutionEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse, List<Pair<Long, IOsTaskExecutionEvent>> referingIds) {
		LinkedHashSet<IOsTaskExecutionEvent> classes = new LinkedHashSet<IOsTaskExecutionEvent>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query and row creation hold the accessor lock. The recursive loading of referenced
			// elements below runs after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// On a failed query the error is queued and an empty set is returned. The
					// result is never null.
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// The column count is read only when parent IDs are requested. The last column of
				// each row is then stored as the parent ID, and -1 is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IOsTaskExecutionEvent o = dbClassLoadCreateClassOsTaskExecutionEvent(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IOsTaskExecutionEvent>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// perform the recursion
			if (recurse) {
				for (IOsTaskExecutionEvent o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Static load function for many OsTaskExecutionEvent objects defined by the
	 * result of a SELECT statement. This function will return a map of
	 * shortNames to the loaded objects.
	 *
	 * @param tresosDB
	 * 	TresosDB from which the objects are loaded
	 * @param statement
	 * 	SELECT statement that defines the database rows that defines the objects
	 * 	The attributes should be fitting to <code>attributes</code>.
	 * @param attributes
	 * 	List of attributes that are included in the <code>statement</code>. If
	 * 	<code>null</code> is given then each object loads its own row.
	 * @param recurse
	 * 	defines if the contained elements are loaded automatically
	 *
	 * @return
	 * 	map of loaded objects
	 */
	public static LinkedHashMap<String, IOsTaskExecutionEvent> dbClassLoadIdentifiableOsTaskExecutionEvent(TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableOsTaskExecutionEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Static load function for many OsTaskExecutionEvent objects defined by the
	 * result of a SELECT statement. This function will return a map of
	 * shortNames to the loaded objects.
	 *
	 * @param tresosDB
	 * 	TresosDB from which the objects are loaded
	 * @param statement
	 * 	SELECT statement that defines the database rows that defines the objects
	 * 	The attributes should be fitting to <code>attributes</code>.
	 * @param attributes
	 * 	List of attributes that are included in the <code>statement</code>. If
	 * 	<code>null</code> is given then each object loads its own row.
	 * @param recurse
	 * 	defines if the contained elements are loaded automatically.
	 * @param referingIds
	 *  a {@link Pair} instance for every loaded object is added to this list
	 * 	that contains the value of the last column of the
	 * 	<code>statement</code> and the loaded object. This is normally the id
	 * 	of a parent object. If not wanted this parameter may be <code>null</code>.
	 *
	 * @return
	 * 	map of loaded objects
	 */
	public static LinkedHashMap<String, IOsTaskExecutionEvent> dbClassLoadIdentifiableOsTaskExecutionEvent(TresosDB tresosDB, PreparedStatement statement,
		List<String> attributes, boolean recurse, List<Pair<Long, IOsTaskExecutionEvent>> referingIds) {
		LinkedHashMap<String, IOsTaskExecutionEvent> classes = new LinkedHashMap<String, IOsTaskExecutionEvent>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IOsTaskExecutionEvent o = dbClassLoadCreateClassOsTaskExecutionEvent(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// The map is keyed by shortName, so a later row with the same shortName
					// replaces the earlier one, while referingIds still receives a pair for both.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IOsTaskExecutionEvent>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// perform the recursion
			if (recurse) {
				for (IOsTaskExecutionEvent o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Helper function that creates a memory object for one row of the ResultSet
	 * for all OsTaskExecutionEvent load functions.
	 *
	 * @param tresosDB
	 * 	TresosDB from which the objects are loaded
	 * @param result
	 * 	ResultSet that contains the values for the memory object
	 * @param attributes
	 * 	list of attributes that are included in the ResultSet.
	 *
	 * @return
	 *  memory object
	 *
	 * @throws TresosDBException
	 *  The objects could not be loaded completely.
	 */
	private static IOsTaskExecutionEvent dbClassLoadCreateClassOsTaskExecutionEvent(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2); // the type discriminator is the second column
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Unknown discriminators and types that do not implement IOsTaskExecutionEvent yield
			// null, and the callers skip the row.
			if (type == null || !(IOsTaskExecutionEvent.class).isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by AbstractEvent.class and ID, so every load of the same row
			// returns the same instance. A cached instance is returned as is and is not refreshed
			// from this row.
			IOsTaskExecutionEvent o = (IOsTaskExecutionEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
			if (o == null) {
				try {
					// Without attribute names the (TresosDB, long) constructor runs its own query.
					// Otherwise the four-argument constructor reads the current row. Both public
					// constructors must stay available for this reflective lookup.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IOsTaskExecutionEvent) c.newInstance(new Object[] { tresosDB, id });
					}
					else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IOsTaskExecutionEvent) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Reflection failures, including a missing constructor on a subtype, are
					// rethrown as an unchecked exception rather than queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// --- OsTaskExecutionEvent dbLoad() ---

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load the database row of this object into this. This is performed
	 * only within a synchronized database access. The object must be already
	 * bound to a TresosDB. The ResultSet is only used if the attribute
	 * names are given as well.
	 *
	 * @param result
	 *        result set containing the row that will be converted into
	 *        this object.
	 * @param attributes
	 *        alias names of the columns of the ResultSet
	 *
	 * @return whether the object could be loaded
	 *
	 * @throws TresosDBException
	 *         loading fails
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative m_dbId means the object has no database row yet.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A ResultSet passed without attribute names is ignored, and the row is queried again
			// by m_dbId.
			if (result == null || attributes == null) {
				ownQuery = true;
				// select all
				PreparedStatement stmnt = accessor.getPreparedStatement("OsTaskExecutionEvent_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				try {
					// create the needed query
					if (stmnt == null) {
					stmnt = accessor.createPreparedStatement("OsTaskExecutionEvent_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));

					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Only a self-issued query is advanced here. A ResultSet from the caller must
					// already be positioned on the row.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2); // the type discriminator is the second column
				// Only an exact match with this class's discriminator is accepted. A row of a
				// subtype is rejected here, even though dbClassLoadCreateClassOsTaskExecutionEvent
				// accepts any assignable type.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While m_dbLoop is set, dbSave returns immediately, so the setters called during
				// loading do not write back to the database. The finally block always clears it
				// again.
				m_dbLoop = true;
				// "category"
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting it. The same rule applies to uuid and shortName below.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				// "uuid"
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				// "shortName"
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				// Only a ResultSet opened by this method is closed. A caller's ResultSet stays
				// open so the caller can keep iterating it.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}

			// reset the custom attributes
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Referenced elements are loaded in a fixed order: activation reason, start-on-event
		// runnable, internal behavior, disabled modes.
		dbLoadActivationReasonRepresentation(false);
		dbLoadStartOnEvent(false);
		dbLoadSwcInternalBehavior(false);
		dbLoadDisabledMode(false);
	}

	// --- OsTaskExecutionEvent dbSave() ---

	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this object to the given TresosDB.
	 *
	 * @param refs
	 *        defines, how the references of this object should be saved.
	 * @param tresosDB
	 *        TresosDB that will receive this object
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// An object persisted in one TresosDB cannot be saved into another. It must be deleted
		// there first, which resets m_dbId.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bit set. Bit 1 inserts the row and saves references held by referred objects.
		// Bit 2 saves references held by this object. So 3 does both, 2 alone only rewrites
		// references of an existing row, and 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Saving an already persistent object into a TresosDB that is named explicitly is a no-op,
		// unless only references are being rewritten.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// nothing to be done
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		// A parent, if present, must already belong to the target TresosDB. An object without a
		// parent passes this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only if none is open yet, so this save joins an
		// enclosing transaction. If this method opened it and returns early (failed insert or
		// update), the finally block rolls it back because the commit was never reached.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// refs from this object
				dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// the class is new
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OsTaskExecutionEvent_insertSingleAttributes");
				try {
					// Init statement
					if (insertSingleAttributes == null) {
					insertSingleAttributes = accessor.createPreparedStatement("OsTaskExecutionEvent_insertSingleAttributes",
								accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[] {"category", "uuid", "shortName"}));
					}
					// save the attribute values
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, this.getCategory());
					}
					else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, this.getUuid());
					}
					else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, this.getShortName());
					}
					else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}

					// insert the data
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// query ID of the new row
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes handle
				dbSaveCustomAttributes();

				// add to cache
				accessor.getPersistentEntityCache().addEntity(this);

				// refs from referred objects
				dbSaveDisabledMode(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// refs from this object
					dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
					dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// Update the class
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OsTaskExecutionEvent_updateSingleAttributes");
				try {
					// Init statement
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("OsTaskExecutionEvent_updateSingleAttributes",
								accessor.createUpdateRow(
												"CMN2_AbstractEvent",
												"ID",
												"AbstractEvent_Type",
												new String[] {"category", "uuid", "shortName"}));
					}
					// save the attribute values
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, this.getCategory());
					}
					else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, this.getUuid());
					}
					else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, this.getShortName());
					}
					else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Parameter 5 is the ID used to select the row being updated.
					updateSingleAttributes.setLong(5, m_dbId);
					// An update count other than 1 means the row was not found. The error is
					// queued and the open transaction is rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of " + "CMN2_AbstractEvent"));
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
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	// --- OsTaskExecutionEvent dbDelete() ---

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// All references and custom attributes are released before the row itself is deleted.
		// These calls run before the transaction below is opened.
		unsetAllDisabledMode();
		unsetAllActivationReasonRepresentation();
		unsetAllStartOnEvent();
		unsetAllSwcInternalBehavior();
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OsTaskExecutionEvent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
				removeSingleAttributes = accessor.createPreparedStatement("OsTaskExecutionEvent_removeSingleAttributes",
						accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				// A failed delete is only queued. The transaction is still committed and the
				// object is still removed from the cache and marked deleted below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// mark the object as deleted
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				IAtomicSwComponentType.class,
				ISwcInternalBehavior.class
				);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Only the owning SwcInternalBehavior counts as the parent, although getParentTypes also
		// lists package, AUTOSAR root and component types.
		IClassEntity parent = (IClassEntity) getSwcInternalBehavior();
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
		return new OsTaskExecutionEvent();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// A name is given only for IRModeInAtomicSwcInstanceRef children owned by this event.
		// Everything else yields null.
		if (entity instanceof IRModeInAtomicSwcInstanceRef && entity.modelGetParent() == this) {
			return "disabledMode";
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}


	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// The list is built on the first call and then shared, unmodifiable, by all instances.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"disabledMode"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll(getDisabledModes_());

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Unknown names throw TresosDBException, which must be unchecked since this override
		// declares no checked exceptions.
		switch (name) {
		case "disabledMode": {
			results.addAll(getDisabledModes_());
		}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "disabledMode": {
			if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
			}
			addDisabledMode((IRModeInAtomicSwcInstanceRef) child);
		}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "disabledMode": {
			if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
			}
			removeDisabledMode((IRModeInAtomicSwcInstanceRef) child);
		}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "disabledMode":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "disabledMode":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "disabledMode":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}



	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "disabledMode":
			return IRModeInAtomicSwcInstanceRef.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}




	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"activationReasonRepresentation",
				"startOnEvent"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getActivationReasonRepresentation() != null) {
			results.add((IClassEntity) getActivationReasonRepresentation());
		}
		if (getStartOnEvent() != null) {
			results.add((IClassEntity) getStartOnEvent());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case "activationReasonRepresentation": {
			if (getActivationReasonRepresentation() != null) {
				results.add((IClassEntity) getActivationReasonRepresentation());
			}
		}
			break;

		case "startOnEvent": {
			if (getStartOnEvent() != null) {
				results.add((IClassEntity) getStartOnEvent());
			}
		}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "activationReasonRepresentation":
			return false;

		case "startOnEvent":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "activationReasonRepresentation":
			return true;

		case "startOnEvent":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "activationReasonRepresentation":
			return false;

		case "startOnEvent":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "activationReasonRepresentation": {
			if (!(ref instanceof IExecutableEntityActivationReason)){
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
			}
			setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
		}
			break;

		case "startOnEvent": {
			if (!(ref instanceof IRunnableEntity)){
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
			}
			setStartOnEvent((IRunnableEntity) ref);
		}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "activationReasonRepresentation": {
			if (!(ref instanceof IExecutableEntityActivationReason)){
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
			}
			// After the type check the reference is cleared, regardless of which ref was passed.
			setActivationReasonRepresentation(null);
		}
			break;

		case "startOnEvent": {
			if (!(ref instanceof IRunnableEntity)){
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
			}
			setStartOnEvent(null);
		}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "activationReasonRepresentation": {
			return true;
		}

		case "startOnEvent": {
			return true;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "activationReasonRepresentation": {
			return IExecutableEntityActivationReason.class;
		}

		case "startOnEvent": {
			return IRunnableEntity.class;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		switch (name) {
		case "category":
			// An invalid attribute yields an empty list rather than null.
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {

		case "category":
			// A value that is not a String fails with a ClassCastException.
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {

		case "category":
			// Removing an attribute marks it invalid, and the given value is ignored.
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category": {
			return true;
		}
		case "uuid": {
			return true;
		}
		case "shortName": {
			return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category": {
			return String.class;
		}
		case "uuid": {
			return String.class;
		}
		case "shortName": {
			return String.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier actually verifies, running the inherited checks before the
		// class-specific ones. A null or foreign verifier is just reported, and nothing is
		// recorded when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyOsTaskExecutionEvent(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents." + "OsTaskExecutionEvent"));
			}
		}
		else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents." + "OsTaskExecutionEvent"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the literal
		// entity name "OsTaskExecutionEvent".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(),
				"OsTaskExecutionEvent"
				);
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(),
				"OsTaskExecutionEvent",
				attributeName
				);
	}
}

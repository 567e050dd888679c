package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IIdsMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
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

public class IdsMgrNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IIdsMgrNeeds, IConstants, IModelElementNames {

	/** Returns the model interface type of this entity. */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IIdsMgrNeeds.class;
	}

	/**
	 * This constructor is used by newInstance. Every instance gets a fresh random UUID, and the
	 * short name stays unset.
	 */
	protected IdsMgrNeeds() {
		setUuid(UUID.randomUUID().toString());
	}

	public IdsMgrNeeds(String shortName) {
		// The short name must be neither null nor empty.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/** Type of instances of this class. */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IdsMgrNeeds.class);

	protected boolean m_useSmartSensorApi;

	/**
	 * Bit 1 records whether useSmartSensorApi holds a valid value. The validity of the other
	 * attributes is kept outside this field.
	 */
	private long m_validMask = 0;

	/**
	 * This constructor is called through reflection by dbClassLoadCreateClassIdsMgrNeeds. It loads
	 * every attribute with its own query.
	 */
	@Deprecated
	public IdsMgrNeeds(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * This constructor is called through reflection when the loader already holds the row. The
	 * attributes list gives the column order.
	 */
	@Deprecated
	public IdsMgrNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/*
	 * Constructor and methods of @IPersistentEntity
	 */

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same DB is a no-op and skips the base class handling.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load the class IdsMgrNeeds and its attributes.
	 * 
	 * @param tresosDB
	 *            the tresosDB
	 * @param recurse
	 *            <code>true</code> load referenced elements, <code>false</code> load only EObject.
	 * @return the loaded class objects.
	 * @throws TresosDBException
	 *             an unexpected exception occured
	 */
	public static LinkedHashSet<IIdsMgrNeeds> dbClassLoadIdsMgrNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("IdsMgrNeeds_selectIds");
		if (selectIds == null) {
			// The query is built once and kept in the accessor under this name; later calls reuse
			// the stored statement.
			PreparedStatement query = accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null);
			selectIds = accessor.createPreparedStatement("IdsMgrNeeds_selectIds", query);
		}
		return dbClassLoadIdsMgrNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load the class IdsMgrNeeds and its attribute.
	 * 
	 * @param tresosDB
	 *            the tresosDB
	 * @param id
	 *            the id of the element to load
	 * @param recurse
	 *            <code>true</code> all references are load otherwise only EObject
	 * @return the loaded class object
	 * @throws TresosDBException
	 *             an unexpected exception occured
	 */
	public static IIdsMgrNeeds dbClassLoadIdsMgrNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement query = accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null);
		PreparedStatement selectClassById = accessor.createPreparedStatement("IdsMgrNeeds_selectClassById", query);
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IIdsMgrNeeds> loadedClasses = dbClassLoadIdsMgrNeeds(tresosDB, selectClassById, null, recurse);

		// Returns the first loaded entity, or null when the ID matches no row or the row has
		// another type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load a set of instances from the databse
	 * 
	 * @param tresosDB
	 *            the tresosDB
	 * @param statement
	 *            the prepared statement to select a set of ids
	 * @param attributes
	 *            the list of attributes already loaded or <code>null</code>
	 * @param recurse
	 *            <code>true</code> all references are load otherwise only EObject
	 * @return the loaded class objects
	 */
	public static LinkedHashSet<IIdsMgrNeeds> dbClassLoadIdsMgrNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdsMgrNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load a set of instances from the databse
	 * 
	 * @param tresosDB
	 *            the tresosDB
	 * @param statement
	 *            the prepared statement to select a set of ids
	 * @param attributes
	 *            the list of attributes already loaded or <code>null</code>
	 * @param recurse
	 *            <code>true</code> all references are load otherwise only EObject
	 * @param referingIds
	 *            if not null a list to add entity id refering the loaded ids too.
	 * @return the loaded class objects
	 */
	public static LinkedHashSet<IIdsMgrNeeds> dbClassLoadIdsMgrNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IIdsMgrNeeds>> referingIds) {
		LinkedHashSet<IIdsMgrNeeds> classes = new LinkedHashSet<IIdsMgrNeeds>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the shared statement runs and its result set is read.
			// The referenced objects are loaded only after the result set is closed and the lock
			// is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// When referring IDs are collected, the last column of each row holds the ID of
				// the referring entity. The -1 is never used otherwise.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IIdsMgrNeeds entity = dbClassLoadCreateClassIdsMgrNeeds(tresosDB, result, attributes);
					if (entity == null)
						continue;

					classes.add(entity);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IIdsMgrNeeds>(new Long(result.getLong(columns)), entity));
				}

				result.close();
			}

			// Referenced objects are loaded only for the entities collected above, after every row
			// has been read.
			if (recurse) {
				/* Load referenced objects */
				for (IIdsMgrNeeds entity : classes)
					((IPersistentEntity) entity).dbLoadReferenced();
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Load a set of instances from the databse
	 * 
	 * @param tresosDB
	 *            the tresosDB
	 * @param statement
	 *            the prepared statement to select a set of ids
	 * @param attributes
	 *            the list of attributes already loaded or <code>null</code>
	 * @param recurse
	 *            <code>true</code> all references are load otherwise only EObject
	 * @return the loaded class objects
	 */
	public static LinkedHashMap<String, IIdsMgrNeeds> dbClassLoadIdentifiableIdsMgrNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadIdentifiableIdsMgrNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load a set of instances from the databse
	 * 
	 * @param tresosDB
	 *            the tresosDB
	 * @param statement
	 *            the prepared statement to select a set of ids
	 * @param attributes
	 *            the list of attributes already loaded or <code>null</code>
	 * @param recurse
	 *            <code>true</code> all references are load otherwise only EObject
	 * @param referingIds
	 *            if not null a list to add entity id refering the loaded ids too.
	 * @return the loaded class objects
	 */
	public static LinkedHashMap<String, IIdsMgrNeeds> dbClassLoadIdentifiableIdsMgrNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IIdsMgrNeeds>> referingIds) {
		LinkedHashMap<String, IIdsMgrNeeds> classes = new LinkedHashMap<String, IIdsMgrNeeds>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IIdsMgrNeeds entity = dbClassLoadCreateClassIdsMgrNeeds(tresosDB, result, attributes);
					if (entity == null)
						continue;

					// Entities are keyed by short name. A later row with the same short name
					// replaces the earlier entity but keeps the key's first position, while
					// referingIds still receives both rows.
					classes.put(entity.getShortName(), entity);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IIdsMgrNeeds>(new Long(result.getLong(columns)), entity));
				}

				result.close();
			}

			if (recurse) {
				/* Load referenced objects */
				for (IIdsMgrNeeds entity : classes.values())
					((IPersistentEntity) entity).dbLoadReferenced();
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Creates or load a class IdsMgrNeeds
	 * 
	 * @param tresosDB
	 *            the tresosDB
	 * @param result
	 *            the result set to load the attributes from
	 * @param attributes
	 *            the list of attributes already loaded or <code>null</code>
	 * @return the loaded class object
	 * @throws TresosDBException
	 *             if load attribute fails
	 */
	private static IIdsMgrNeeds dbClassLoadCreateClassIdsMgrNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			/* class definition */
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator names no class, or a class that is not an IIdsMgrNeeds, are
			// skipped by returning null. The loops then continue with the next row.
			if (type == null || !IIdsMgrNeeds.class.isAssignableFrom(type))
				return null;

			/* Load object */
			IIdsMgrNeeds entity = (IIdsMgrNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if (entity == null) {
				try {
					if (attributes == null) {
						// The concrete type is instantiated through reflection. It must declare
						// the public (TresosDB, long) and (TresosDB, long, ResultSet, List)
						// constructors, which load the attributes themselves. Any reflection
						// failure becomes an unchecked IllegalStateException rather than a queued
						// error.
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
						entity = (IIdsMgrNeeds) constructor.newInstance(tresosDB, id);
					} else {
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						entity = (IIdsMgrNeeds) constructor.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return entity;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Load all attributes of this class from the data base.
	 * 
	 * @return <code>true</code> if the all attributes sucessfully loaded.
	 * @throws TresosDBException
	 *             unexpected exception occured
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load the attributes of this class from the data base.
	 * 
	 * @param result
	 *            the result set to retrieve the attributes from or <code>null</code> it to retrieve data for all attributes from the data base.
	 * @param attributes the list of attributes define the order of columns in <code>result</code> or <code>null</code> if <code>result</code> is also <code>null</code> .
	 * @return <code>true</code> if the attributes are sucessfully loaded.
	 * @throws TresosDBException
	 *             unexpected exception occured
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative ID marks a transient object that has no row to load.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, both are replaced by this class's own single-row query
			// and fixed attribute order. A caller-supplied result set must already be positioned
			// on the row for this ID.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("IdsMgrNeeds_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName", "useSmartSensorApi" };
				try {
					if (stmnt == null) {
						PreparedStatement query = accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs);
						stmnt = accessor.createPreparedStatement("IdsMgrNeeds_selectClassSingleAttributes", query);
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the only row. Having no row for this ID is reported as
					// false, without queueing an error.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);

				// dbLoad requires the exact discriminator of this class. This is stricter than the
				// assignability check used when choosing the class to create.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				/* Load the attributes */
				int idx;

				// The setters below call dbSave(), which returns at once while m_dbLoop is true,
				// so values loaded from the row are not written straight back. The finally block
				// resets the flag even when a read throws.
				m_dbLoop = true;
				// Columns 1 and 2 of the row hold the ID and the ServiceNeeds_Type discriminator,
				// so the attributes start at column 3 in the order of the attributes list. For
				// example, "category" at list index 0 reads column 3, and "useSmartSensorApi" at
				// index 3 reads column 6. The list must contain all four names: a missing name
				// gives indexOf -1, which points at column 2.
				idx = attributes.indexOf("category") + 3;
				// A column reported as Types.NULL marks the attribute invalid rather than setting
				// a value. This mirrors the setNull calls used when saving an invalid attribute.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("useSmartSensorApi") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUseSmartSensorApi(result.getBoolean(idx));
				else
					setUseSmartSensorApiInvalid();

				// Only a result set opened here is closed. A caller's result set stays open so its
				// loop can go on to the next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Any custom attributes held in memory are dropped once the row has been loaded.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Load the references of this class from the data base.
	 * 
	 * @throws TresosDBException
	 *             unexpected exception occured
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}

	/**
	 * Saves the object to the database.
	 * 
	 * @throws TresosDBException
	 *             if save the object fails.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// On a transient object, setters only change memory, because this save returns at once.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves the object to the database and set the tresos DB if it is not set.
	 * 
	 * @param tresosDB
	 *            tresos DB to save this object or <code>null</code> if the object is already saved to a tresos DB.
	 * @throws TresosDBException
	 *             if save or setting the tresos DB fails.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the object to the database and set the tresos DB if it is not set.
	 * 
	 * @param tresosDB
	 *            tresos DB to save this object or <code>null</code> if the object is already saved to a tresos DB.
	 * @param refs
	 *            save none, one or all referenced objects.
	 * @throws TresosDBException
	 *             if save or setting the tresos DB fails.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered by setters during dbLoad are dropped here, because m_dbLoop is set for
		// the whole attribute read.
		if (m_dbLoop)
			return;
		// Once persistent, the object stays bound to its TresosDB, and saving it to a different
		// one throws.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs is a bit set. Bit 1 writes this entity's own row, and bit 2 saves the three
		// dependency references. A value of 3 does both, and 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An object that is already persistent is not rewritten when a DB is passed in, unless
		// only the references are requested. Only dbSave() with no argument updates the existing
		// row.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// check IParent
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent found by modelGetParent must already belong to the target DB. A transient
		// parent has a different or null DB, so the save throws.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when none is running yet. Inside a
		// caller's transaction the caller decides the outcome. Any early return below skips the
		// commit, so the finally block rolls back the transaction begun here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// A references-only save needs the row ID that the references point to, so it
				// requires an entity that is already persistent.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IdsMgrNeeds_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							PreparedStatement sql = accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type",
									new String[] { "category", "uuid", "shortName", "useSmartSensorApi" });
							insertSingleAttributes = accessor.createPreparedStatement("IdsMgrNeeds_insertSingleAttributes", sql);
						}
						// Parameter 1 is the discriminator. Parameters 2 to 5 follow the order of
						// the column array passed to createInsertRow. That array, these indexes
						// and the attrs array in dbLoad must stay in the same order.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(4, getShortName());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isUseSmartSensorApiValid())
							insertSingleAttributes.setBoolean(5, getUseSmartSensorApi());
						else
							insertSingleAttributes.setNull(5, Types.BOOLEAN);
						// Exactly one inserted row is expected. Any other count queues an error
						// and returns, which rolls back a transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID is taken right after the insert. Custom attributes, the
						// cache entry and the references below all need it, so they must follow
						// this step.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// The references are saved with refs 2 only after the own row exists, because
					// that path requires m_dbId to be set.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IdsMgrNeeds_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							PreparedStatement sql = accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
									new String[] { "category", "uuid", "shortName", "useSmartSensorApi" });
							updateSingleAttributes = accessor.createPreparedStatement("IdsMgrNeeds_updateSingleAttributes", sql);
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(4, getShortName());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isUseSmartSensorApiValid())
							updateSingleAttributes.setBoolean(5, getUseSmartSensorApi());
						else
							updateSingleAttributes.setNull(5, Types.BOOLEAN);
						// Parameter 6 is the row ID for the WHERE clause and follows the five SET
						// values.
						updateSingleAttributes.setLong(6, m_dbId);
						// An update that touches no row, for example because the row was deleted
						// elsewhere, queues an error and skips the commit.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This is reached with the transaction still open only after an early return or an
			// exception, so a partial insert or update opened here is undone.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Delete the object from the data base.
	 * 
	 * @throws TresosDBException
	 *             unexpected exception occured
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Transient objects have nothing to delete.
		if (!dbIsPersistent())
			return;

		// The three dependency links are unset and the custom attributes are deleted before the
		// row itself is removed.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IdsMgrNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					PreparedStatement query = accessor.deleteRowById("CMN2_ServiceNeeds", "ID");
					removeSingleAttributes = accessor.createPreparedStatement("IdsMgrNeeds_removeSingleAttributes", query);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting an already missing row is not
				// reported.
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

		// After deletion the object is removed from the cache and made transient. dbSave() then
		// does nothing until the object is saved to a DB again.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the concrete tresosDB factory used to instantiate entities.
	 * 
	 * @return the tresosDb factory.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/*
	 * Methods (and Constructors) for Attributes of IdsMgrNeeds
	 */

	// Attribute: UseSmartSensorApi
	/**
	 * Set useSmartSensorApi (Basic type Boolean) .
	 * 
	 * @param useSmartSensorApi
	 *            Value
	 * @throws TresosDBException
	 *             if setting of the attribute fails
	 */
	@Override
	public synchronized void setUseSmartSensorApi(boolean useSmartSensorApi) throws TresosDBException {
		m_useSmartSensorApi = useSmartSensorApi;

		// The value is marked valid and then saved at once when the object is persistent.
		m_validMask |= 1;
		dbSave();
	}

	/**
	 * Get useSmartSensorApi (Basic type Boolean).
	 * 
	 * @return UseSmartSensorApi
	 */
	@Override
	public synchronized boolean getUseSmartSensorApi() {
		return m_useSmartSensorApi;
	}

	/**
	 * Gets the attribute UseSmartSensorApi (Basic type Boolean).
	 * 
	 * @return Value of the attribute
	 * @throws TresosDBException
	 *             if retrieving the attribute fails or the attribute is invalid.
	 */
	@Override
	public synchronized boolean getValidUseSmartSensorApi() throws TresosDBException {
		if (!isUseSmartSensorApiValid())
			throw newInvalidQueryException("UseSmartSensorApi");

		return getUseSmartSensorApi();
	}

	@Override
	public synchronized boolean isUseSmartSensorApiValid() {
		// Holds only while useSmartSensorApi uses bit 1 of the mask.
		return (m_validMask & 1) == 1;
	}

	/**
	 * Tests whether the attribute UseSmartSensorApi is optional.
	 * 
	 * @return <code>true</code> if UseSmartSensorApi is optional, <code>false</code> otherwise.
	 */
	@Override
	public synchronized boolean isUseSmartSensorApiOptional() {
		return true;

	}

	/**
	 * Invalidates the attribute UseSmartSensorApi (Basic type Boolean).
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setUseSmartSensorApiInvalid() throws TresosDBException {
		// Clearing bit 1 makes the stored value count as absent, and the save writes NULL for it.
		m_validMask &= ~1;
		dbSave();
	}

	/*
	 * Methods for Parent element attributes of IdsMgrNeeds
	 */

	/**
	 * Get the parent type of this class, that is the AUTOSAR element holding the information model for this class.
	 * 
	 * @return The parent type (AUTOSAR element type).
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class,
				IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
	}

	/*
	 * Attributes (incl. parent elements) getter, setter and add methods for access by model names
	 */

	/**
	 * Returns the (aggregated) parent entity (if there is any).
	 * 
	 * @return (aggregated) parent entity, <code>null</code> if there isn't one.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The first non-null link in this fixed order wins: SwcServiceDependency, then
		// BswModuleDependency, then BswServiceDependency.
		IClassEntity parent = (IClassEntity) getSwcServiceDependency();
		if (parent != null)
			return parent;
		parent = (IClassEntity) getBswModuleDependency();
		if (parent != null)
			return parent;
		parent = (IClassEntity) getBswServiceDependency();
		if (parent != null)
			return parent;
		return null;
	}

	/**
	 * Indicates if the object has a property for an aggregated parent object that is currently set and valid.
	 * 
	 * @return <code>true</code> if the object has an aggregated parent, <code>false</code> otherwise.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates a new model object (new transient entity).
	 * 
	 * @return new instance of this class.
	 */
	@Override
	public IClassEntity newInstance() {
		return new IdsMgrNeeds();
	}

	/*
	 * Identifiable getter, setter or add methods for access by model names
	 */

	/**
	 * Returns the direct parent of the specified child and identifiable names of the element.
	 * 
	 * @param entity
	 *            the entity to get the name.
	 * @return name of the element or <code>null</code> if element can't be identified.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Children are never identified by name through this class.
		return null;
	}

	/*
	 * Aggregations getter, setter or add methods for access by model names
	 */

	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * Returns the list of available names of navigable child elements.
	 * 
	 * @return list of names of navigable child elements.
	 */
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns the list of aggregated child elements
	 * 
	 * @return list of all aggregated child elements.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Returns the list of aggregated child elements for the specified name.
	 * 
	 * @param name
	 *            the name of aggregated child elements to get.
	 * @return list of all aggregated child elements for the specified name, empty list if there are currently no elements for the specified name.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Adds an aggregation to the specified child for the specified name.
	 * 
	 * @param name
	 *            the name of the child.
	 * @param child
	 *            the aggregated child to add.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// This class has no child aggregations, so every name throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes an aggregation to the specified child for the specified name.
	 * 
	 * @param name
	 *            the name of the child.
	 * @param child
	 *            the aggregated child to remove.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns whether the child name is associated with single or multiple aggregated element(s).
	 * 
	 * @return <code>true</code> if child is associated with a single aggregated element, <code>false</code> if child can be associated with multiple aggregated
	 *         elements.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns whether an aggregation can only be set manually once and does not get rewritten automatically in the next split generation.
	 * 
	 * @return <code>true</code> will be setting manually once aggregation and does not get rewritten automatically in the next split generation, otherwise
	 *         <code>false</code>
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns whether an aggregation is an ordered aggregation.
	 * 
	 * @return <code>true</code> if this aggregation must be modeled orderd, otherwise <code>false</code>
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns the type of the aggregated child elements.
	 * 
	 * @return Class object of the type of the aggregated child elements.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * Associations (References) getter, setter or add methods for access by model names
	 */
	/**
	 * Returns the list of available names of target elements this element refers.
	 * 
	 * @return list of names of target elements this element refers to, empty list if this element has no associations.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns the list of references to target elements (referenced elements are holded by the specified name).
	 * 
	 * @return list of references to target elements.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Returns the list of references to target elements for the specified name.
	 * 
	 * @param name
	 *            name to which the target elements (and references) are assigned.
	 * @return list of references to target elements for the specified name, empty list if there are currently no references to target elements for the specified
	 *         name.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// This class has no associations, so every name throws.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Returns whether a reference can only be set manually once and does not get rewritten automatically in the next split generation.
	 * 
	 * @return <code>true</code> will be setting manually once reference and does not get rewritten automatically in the next split generation, otherwise
	 *         <code>false</code>
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns whether a reference is marked as autosar orig.
	 * 
	 * @return <code>true</code> marked as autosar orig, otherwise <code>false</code>
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns whether an association reference is ordered.
	 * 
	 * @return <code>true</code> if this association must be modeled orderd, otherwise <code>false</code>
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adds a reference to the specified target element for the specified name.
	 * 
	 * @param name
	 *            to which the target elements (and references) will be assigned.
	 * @param ref
	 *            the reference to add.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes a reference to the specified target element for the specified name.
	 * 
	 * @param name
	 *            to which the target elements (and references) were assigned.
	 * @param ref
	 *            the reference to remove.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns whether the association name is associated with single or multiple referenced element(s).
	 * 
	 * @return <code>true</code> if child is associated with a single aggregated element, <code>false</code> if child can be associated with multiple aggregated
	 *         elements.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns the type of the references to target elements for the specified association name.
	 * 
	 * @return Class object of the type of the references to target elements.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*
	 * Attributes getter, setter or add methods for access by model names
	 */
	private static List<String> s_modelAttributeNames;

	/**
	 * Returns the list of available names of attributes.
	 * 
	 * @return list of names of attributes.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// The list is built lazily without locking. Threads racing here each build a list with the
		// same four names.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "useSmartSensorApi");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns the attribute value for the specified name.
	 * 
	 * @param name
	 *            the name of the attribute value to return.
	 * @return the attribute value.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		// An invalid attribute gives an empty list, while an unknown name throws.
		switch (name) {
		case "category":
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if (isShortNameValid())
				results.add(getShortName());
			break;
		case "useSmartSensorApi":
			if (isUseSmartSensorApiValid())
				results.add(Boolean.valueOf(getUseSmartSensorApi()));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns the attribute values.
	 * 
	 * @return the attribute values.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUseSmartSensorApiValid())
			results.add(Boolean.valueOf(getUseSmartSensorApi()));
		return results;
	}

	/**
	 * Adds an attribute value for the specified name.
	 * 
	 * @param name
	 *            the name of the attribute value to add.
	 * @param value
	 *            the attribute value to add.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			// The value must be a String for the string attributes and a Boolean for
			// useSmartSensorApi. Any other type throws ClassCastException, and a null Boolean
			// throws NullPointerException.
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "useSmartSensorApi":
			setUseSmartSensorApi(((Boolean) value).booleanValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes an attribute value from the specified name.
	 * 
	 * @param name
	 *            the name of the attribute value to remove.
	 * @param value
	 *            the attribute value to remove.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored, and the named attribute is invalidated whatever value is
		// passed.
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "useSmartSensorApi":
			setUseSmartSensorApiInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns whether the attribute name is associated with a single or multiple value(s).
	 * 
	 * @return <code>true</code> if attribute is associated with a single value, <code>false</code> if attribute can have multiple values.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "useSmartSensorApi":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns the type of the value(s) of the specified attribute name.
	 * 
	 * @return Class object of the type of the values.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "useSmartSensorApi":
			// The primitive type is returned, while modelGetAttribute hands out the boxed Boolean.
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the inherited checks and then the IdsMgrNeeds checks. A
		// null or foreign verifier records only a status, and nothing is recorded when status is
		// null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyIdsMgrNeeds(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IdsMgrNeeds"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IdsMgrNeeds"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the entity
		// name "IdsMgrNeeds".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IdsMgrNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IdsMgrNeeds", attributeName);
	}

}

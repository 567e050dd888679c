package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Specifies the properties of an LIN slave node
 */
public class LinSlave extends AbstractLinCommunicationController implements IPersistentEntity, IIdentifiableClassEntity, ILinSlave, IConstants, IModelElementNames {

	/**
	 * Bit mask of the valid primitive attributes (bit 0: configuredNad)
	 */
	private long m_validMask = 0L;

	/**
	 * Initializes a new instance with a random UUID
	 */
	protected LinSlave() {
		// Used by newInstance(). Every new object gets a fresh random UUID.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Initializes a new instance of the class by given parameters
	 * @param shortName The short name you want to set it to this element
	 */
	public LinSlave(String shortName) {
		// A null or empty short name is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * Returns the type of the class
	 * @return The class type of the class
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Class<? extends IEntity> getClassType() {
		return (Class<? extends IEntity>)ILinSlave.class;
	}
	/**
	 * Discriminator value used to store objects of this class in the database
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinSlave.class);

	/**
	 * Creates the object and loads its attributes from the database.
	 * @deprecated Used internally when loading objects from the database
	 */
	@Deprecated
	public LinSlave(TresosDB tresosDB, long id) 
	{
		// Loads all attributes immediately. Reflective creation in dbClassLoadCreateClassLinSlave
		// requires this signature.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates the object and loads its attributes from the given result set.
	 * @deprecated Used internally when loading objects from the database
	 */
	@Deprecated
	public LinSlave(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Attribute values
	 */
	protected long m_configuredNad;
	protected String m_protocolVersion;

	/**
	 * @param tresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB!=tresosDB) {
			// Propagates to the child only when the database actually changes.
			super.dbSetTresosDB(tresosDB);
			if (m_linErrorResponse!=null) {
				((AbstractARObject)m_linErrorResponse).dbSetTresosDB(tresosDB);
			}
		}
	}
	/**
	 * Loads all objects of this type from the given TresosDB.
	 * @param tresosDB
	 * @param recurse if true recursive load the referenced classes
	 * @return A list of this type of class which exist in the given TresosDB
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ILinSlave> dbClassLoadLinSlave(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("LinSlave_selectIds");
		if (selectIds==null) {
			selectIds = accessor.createPreparedStatement("LinSlave_selectIds", accessor.createSelectIds("SYS_CommunicationController", "ID", "CommunicationController_Type", null)); 
		}
		return dbClassLoadLinSlave(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the object with the given id.
	 * @param tresosDB
	 * @param id of object
	 * @param recurse if true recursive load the referenced classes
	 * @return the object with a given TresosDB and id. If the object with the given id doesn't exist, function returns null
	 * @throws TresosDBException
	 */
	public static ILinSlave dbClassLoadLinSlave(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id is bound to parameter 1 of the single-row select.
		PreparedStatement selectClassById = accessor.createPreparedStatement("LinSlave_selectClassById", accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
		try {
			selectClassById.setLong(1,  id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ILinSlave> loadedClasses = dbClassLoadLinSlave(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded object, or null when no row matched or the type did not fit.
		return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads all objects of type LinSlave based on the query passed in statement.
	 * @param tresosDB TresosDB to load objects from
	 * @param statement Prepared statement which returns the result set by when ResultSet.next() is called, returns the ID and type of the class.
	 * @param attributes List of the selected attributes if the statement does not contain all attributes, null if all attributes are selected
	 * @param recurse if true recursive load the referenced classes
	 * @return A list of objects of type LinSlave which matching the select statement
	 */
	public static LinkedHashSet<ILinSlave> dbClassLoadLinSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadLinSlave(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all objects of types derived from LinSlave based on the query passed in statement
	 * @param tresosDB TresosDB to load objects from
	 * @param statement Prepared statement which returns the result set by when ResultSet.next() is called, returns the ID and type of the class.
	 * @param attributes List of the selected attributes if the statement does not contain all attributes, null if all attributes are selected
	 * @param recurse if true recursive load the referenced classes
	 * @param referingIds (out) If Not null, then a list is filled with the from id (last column) and the refered object.
	 * @return A list of objects of type LinSlave which matching the select statement
	 */
	public static LinkedHashSet<ILinSlave> dbClassLoadLinSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinSlave> > referingIds) {
		// The set keeps query order. A cached instance returned for a repeated id appears only
		// once.
		LinkedHashSet<ILinSlave> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query runs and its results are read under the accessor lock. Referenced objects
			// are loaded after the lock is released and the result set is closed.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = -1;
				// The referring id is read from the last column, so the column count is looked up
				// only when that output list is wanted.
				if (referingIds !=null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					ILinSlave o = dbClassLoadCreateClassLinSlave(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds !=null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ILinSlave o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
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
	 * Read in all objects of type LinSlave from the database.
	 * @param tresosDB A TresosDB to load objects from.
	 * @param statement The prepared statement which is used to load the objects.
	 * @param attributes A list of attribute names read from the database. If this parameter is null then all attributes are read from the database.
	 * @param recurse if true recursive load the referenced classes
	 * @return LinkedHashMap<String, ILinSlave> which indexed by short name
	 */
	public static LinkedHashMap<String, ILinSlave> dbClassLoadIdentifiableLinSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableLinSlave(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Read in all objects of type LinSlave from the database.
	 * @param tresosDB A TresosDB to load objects from.
	 * @param statement The prepared statement which is used to load the objects.
	 * @param attributes A list of attribute names read from the database. If this parameter is null then all attributes are read from the database.
	 * @param recurse if true recursive load the referenced classes
	 * @param referingIds (out) if not null holds the from id (last column) and objects
	 * @return LinkedHashMap<String, ILinSlave> which indexed by short name
	 */
	public static LinkedHashMap<String, ILinSlave> dbClassLoadIdentifiableLinSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinSlave> > referingIds) {
		LinkedHashMap<String, ILinSlave> classes = new LinkedHashMap<>();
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
				if (result == null) {
					return classes;
				}
				int columns = -1;
				if (referingIds !=null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					ILinSlave o = dbClassLoadCreateClassLinSlave(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Objects are keyed by short name. A later row with the same short name
					// replaces the earlier object but keeps the first key's position.
					classes.put(o.getShortName(), o);
					if (referingIds !=null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ILinSlave o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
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
	 * Create an object of this type (Used by dbClass.*Load*)
	 */
	private static ILinSlave dbClassLoadCreateClassLinSlave(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the row id and column 2 holds the discriminator that picks the
			// concrete class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose type is unknown or is not a LinSlave type yield null and are skipped by
			// the callers.
			if ((type == null) || (!(ILinSlave.class.isAssignableFrom(type)))) {
				return null;
			}
			// The cache is keyed by the base CommunicationController type, so one id maps to one
			// instance whatever its subtype. A cached object is returned without reloading it.
			ILinSlave o = (ILinSlave)accessor.getPersistentEntityCache().getEntity(CommunicationController.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// The two-argument constructor loads the object itself. The four-argument one
					// reads the current row, so every subtype must declare both as public
					// constructors.
					if (attributes == null) {
						c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
						o = (ILinSlave)c.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (ILinSlave)c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection failure surfaces as an IllegalStateException rather than a
					// queued error.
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
	 * Load class attribute values from database
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	/**
	 * Load class attribute values from database.
	 * @param result the current resultset to read from. The resultset needs to be valid pointing to
	 * the row which should be read.
	 * @param attributes the attribute names which are available in the resultset
	 * @return false if an error occurred
	 */
	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A fresh query is needed unless the caller supplies both a positioned result set and
			// the list of columns it contains.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("LinSlave_selectClassSingleAttributes");
				String[] attrs = new String[] { "wakeUpByControllerSupported", "shortName", "category", "uuid", "configuredNad", "protocolVersion" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("LinSlave_selectClassSingleAttributes", accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queueing an error.
					if ((result == null) || (!result.next())) {
						return false;
					}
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
				// The row's type must equal this class's discriminator exactly. A row stored for
				// another type is reported as INVALID_TYPE and not read.
				if (!LinSlave.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// The setters below each call dbSave(), which returns at once while m_dbLoop is
				// set. Loading a row therefore never writes it back. The finally block clears the
				// flag on every exit path.
				m_dbLoop = true;

 				// Columns 1 and 2 hold the ID and the type discriminator, so the attribute at list
 				// position n is read from column n+3. With the default list, "configuredNad" sits
 				// at position 4 and is read from column 7.
 				int idx = attributes.indexOf("wakeUpByControllerSupported")+3;
				// An attribute whose column reports Types.NULL is marked invalid instead of being
				// read.
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setWakeUpByControllerSupported(result.getBoolean(idx));
				}
				else {
					setWakeUpByControllerSupportedInvalid();
				}
 				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
 				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
 				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
 				idx = attributes.indexOf("configuredNad")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setConfiguredNad(result.getLong(idx));
				}
				else {
					setConfiguredNadInvalid();
				}
 				idx = attributes.indexOf("protocolVersion")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setProtocolVersion(result.getString(idx));
				}
				else {
					setProtocolVersionInvalid();
				}
				// Only a result set opened by this method is closed. A caller's result set stays
				// open so the caller can keep iterating.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attributes are dropped only after a successful load.
			m_customAttributes = null;
			return true;
		}
	}
	/**
	 * Loads the referenced objects from the database.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The ECU instance is loaded before the error response.
		dbLoadEcuInstance(false);
		dbLoadLinErrorResponse(false);
	}
	/**
	 * Save the object to the database. If a child object is missing in the given
	 * database, also the child object is saved.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Only an object that already belongs to a database and has an id is written. On a
		// detached object, setters change memory only.
		if (m_tresosDB!=null && m_dbId >=0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	/**
	 * Save object to a given tresos database.
	 * If a child object is missing in the given
	 * database, also the child object is saved.
	 * @param tresosDB to save the object 
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * Save object to a given tresos database.
	 * @param tresosDB to save the object. If this is null then the internal set tresos database
	 *   is used.
	 * @param refs specifies which references should also saved
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// A save reached from a setter during dbLoad() stops here, so loaded values are not
		// written back while they are being read.
		if (m_dbLoop) {
			return;
		}
		if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Bit 1 saves this row's own attributes (insert or update), and bit 2 saves the
		// references. The value 3 does both. A value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH)==0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// If this object already has an id and a database is passed in, only a references-only
		// save (refs == DB_SAVE_ASSOCIATIONS) does any work.
		if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) {
			return; // nothing to do here.
		}
		if (tresosDB==null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must live in the same database, or this row would point at an entity that
		// database does not hold.
		if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started and committed here only when the caller has none open.
		// Otherwise the caller's transaction covers this save.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A references-only save needs an existing row, because the child links store this
			// object's id.
			if (refs==DB_SAVE_ASSOCIATIONS) {
				if (m_dbId<0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveLinErrorResponse(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId<0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinSlave_insertSingleAttributes");
					try {
						if (insertSingleAttributes==null) {
							insertSingleAttributes = accessor.createPreparedStatement("LinSlave_insertSingleAttributes", accessor.createInsertRow("SYS_CommunicationController", "CommunicationController_Type", new String[] { "wakeUpByControllerSupported", "shortName", "category", "uuid", "configuredNad", "protocolVersion" }));
						}
						// Parameter 1 is the discriminator. Parameters 2 to 7 follow the order of
						// the column array passed to createInsertRow, so both lists must be
						// changed together.
						insertSingleAttributes.setString(1, LinSlave.DB_DISCRIMINATOR_VALUE);
						if (isWakeUpByControllerSupportedValid()) {
							insertSingleAttributes.setBoolean(2, getWakeUpByControllerSupported() );
						}
						else {
							insertSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName() );
						}
						else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(4, getCategory() );
						}
						else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(5, getUuid() );
						}
						else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isConfiguredNadValid()) {
							insertSingleAttributes.setLong(6, getConfiguredNad() );
						}
						else {
							// An unset NAD is written as an INTEGER NULL although a set value is
							// bound with setLong.
							insertSingleAttributes.setNull(6, Types.INTEGER);
						}
						if (isProtocolVersionValid()) {
							insertSingleAttributes.setString(7, getProtocolVersion() );
						}
						else {
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						}
						// Any count other than exactly one row inserted is treated as failure. The
						// early return skips the commit, so the finally block rolls back a
						// transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
						// The generated id must be assigned before custom attributes are saved,
						// the object is cached, and the child link is written, since all three use
						// m_dbId.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// The child row stores this slave's id as a foreign key, so it can only be
					// linked once this row has an id.
					dbSaveLinErrorResponse(DB_SAVE_ENTITY);

					// With refs == DB_SAVE_BOTH the referenced objects are also saved right after the insert.
					if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
						dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveLinErrorResponse(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinSlave_updateSingleAttributes");
					try {
						if (updateSingleAttributes==null) {
							updateSingleAttributes = accessor.createPreparedStatement("LinSlave_updateSingleAttributes", accessor.createUpdateRow("SYS_CommunicationController", "ID", "CommunicationController_Type", new String[] { "wakeUpByControllerSupported", "shortName", "category", "uuid", "configuredNad", "protocolVersion" }));
						}
						// Same parameter order as the insert. Parameter 8 is the ID that selects
						// the row to update.
						updateSingleAttributes.setString(1, LinSlave.DB_DISCRIMINATOR_VALUE);
						if (isWakeUpByControllerSupportedValid()) {
							updateSingleAttributes.setBoolean(2, getWakeUpByControllerSupported() );
						}
						else {
							updateSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName() );
						}
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(4, getCategory() );
						}
						else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(5, getUuid() );
						}
						else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isConfiguredNadValid()) {
							updateSingleAttributes.setLong(6, getConfiguredNad() );
						}
						else {
							updateSingleAttributes.setNull(6, Types.INTEGER);
						}
						if (isProtocolVersionValid()) {
							updateSingleAttributes.setString(7, getProtocolVersion() );
						}
						else {
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(8, m_dbId);
						// An update that matches no row, or more than one, is queued as an error
						// and rolled back if this method opened the transaction.
						if (accessor.executeUpdate(updateSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_CommunicationController"));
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
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// The transaction is still open here only if the commit above was not reached, for
			// example after an early return or an SQLException.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	/**
	 * Delete the object from the database.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// The child and the ECU instance are unlinked before the row is removed, so no link still
		// refers to the deleted id.
		unsetAllLinErrorResponse();
		unsetAllEcuInstance();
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinSlave_removeSingleAttributes");
				if (removeSingleAttributes==null) {
					removeSingleAttributes = accessor.createPreparedStatement("LinSlave_removeSingleAttributes", accessor.deleteRowById("SYS_CommunicationController", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failure here is queued rather than thrown. The cache removal and the id reset
				// below still happen.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After this the object is detached: it has no database and id -1, so later saves through
		// dbSave() do nothing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	/**
	 * Returns the factory which can create classes for this model
	 * @return Always returns the TresosDBFactory instance
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Associated object
	 */
	private ILinErrorResponse m_linErrorResponse = null;

	/**
	 * Sets the NAD that can be used to address this slave in the network
	 * @param configuredNad The LIN address of the node
	 */
	@Override
	public synchronized void setConfiguredNad(final long configuredNad) throws TresosDBException {
		m_configuredNad = configuredNad;
		// Bit 0 of m_validMask marks the configured NAD as set.
		m_validMask |= 1;
		// Setters persist right away when the object is already saved.
		dbSave();
	}
	/**
	 * Returns the NAD that can be used to address this slave in the network
	 * @return The LIN address of the node
	 */
	@Override
	public synchronized long getConfiguredNad() {
		return m_configuredNad;
	}
	/**
	 * @return true if the configured NAD is set
	 */
	@Override
	public synchronized boolean isConfiguredNadValid() {
		return ((m_validMask&1)==1);
	}

	/**
	 * @return Always false, the configured NAD is not optional
	 */
	@Override
	public synchronized boolean isConfiguredNadOptional() {
		return false;
	}
	/**
	 * Marks the configured NAD as not set
	 */
	@Override
	public synchronized void setConfiguredNadInvalid() throws TresosDBException {
		// Clears bit 0. The stored number stays in m_configuredNad but is reported as invalid and
		// saved as NULL.
		m_validMask &= (~1);
		dbSave();
	}

	/**
	 * Sets the LIN protocol version
	 * @param protocolVersion The protocol version of Lin
	 */
	@Override
	public synchronized void setProtocolVersion(final String protocolVersion) throws TresosDBException {
		m_protocolVersion = protocolVersion;
		dbSave();
	}
	/**
	 * Returns the LIN protocol version
	 * @return The protocol version of Lin
	 */
	@Override
	public synchronized String getProtocolVersion() {
		return m_protocolVersion;
	}
	/**
	 * @return true if the protocol version is set
	 */
	@Override
	public synchronized boolean isProtocolVersionValid() {
		// The protocol version has no mask bit; null means not set.
		return (m_protocolVersion != null);
	}

	/**
	 * @return Always false, the protocol version is not optional
	 */
	@Override
	public synchronized boolean isProtocolVersionOptional() {
		return false;
	}
	/**
	 * Marks the protocol version as not set
	 */
	@Override
	public synchronized void setProtocolVersionInvalid() throws TresosDBException {
		m_protocolVersion = null;
		dbSave();
	}
	protected void setLinErrorResponse_(ILinErrorResponse linErrorResponse) {
		setLinErrorResponse(linErrorResponse);
	}
	protected LinErrorResponse getLinErrorResponse_() {
		dbLoadLinErrorResponse(false);
		return (LinErrorResponse)m_linErrorResponse;
	}
	@Override
	public void setLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {
		// The current link is loaded first so the comparison reflects the stored state. Setting
		// the same value, including null over null, returns at once.
		dbLoadLinErrorResponse(false);
		if (m_linErrorResponse==linErrorResponse) {
			return;
		}
		// Check if we can set the object
		checkSetLinErrorResponse(linErrorResponse);
		// The LinErrorResponse side maintains the association
		if (linErrorResponse==null) {
			((LinErrorResponse)m_linErrorResponse).nonRecursiveSetLinSlave(null);
		}
		else {
			((LinErrorResponse)linErrorResponse).nonRecursiveSetLinSlave(this);
		}
	}

	/**
	 * This function is used internally for the membership handling of LinErrorResponse. 
	 * Sets a ILinErrorResponse without handling the inverse relation
	 * @param linErrorResponse The ILinErrorResponse to set
	 * @throws TresosDBException if storing the link in the database fails
	 */
	public void nonRecursiveSetLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {
		dbLoadLinErrorResponse(false);
		if (m_linErrorResponse==linErrorResponse) {
			return;
		}
		// Only a non-null response writes its foreign key. The short-name cache is cleared either
		// way.
		m_linErrorResponse = linErrorResponse;
		if (m_linErrorResponse!=null) {
			dbSetLinErrorResponse(m_linErrorResponse);
		}
		clearShortNameCache();
	}
	/**
	 * Check if we can set the ILinErrorResponse. If ILinErrorResponse is null, the function will return immediately.
	 * @param linErrorResponse The ILinErrorResponse for checking setting
	 * @throws TresosDBException if the ILinErrorResponse exists in another TresosDB or the setting of
	 * this link is prohibited.
	 */
	private void checkSetLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {
		if (linErrorResponse==null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)linErrorResponse).modelGetParent();
		// A response that is already in a database but has no parent is a root entity and cannot
		// become a child.
		if (linErrorResponse.dbGetTresosDB()!=null && parent==null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both objects must belong to the same database when both have one.
		if (dbGetTresosDB()!=null && linErrorResponse.dbGetTresosDB()!=null && dbGetTresosDB()!=linErrorResponse.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (linErrorResponse instanceof IIdentifiableClassEntity) {
			// ShortName of identifiable must be unique
			checkAddNewShortNameChild((IIdentifiableClassEntity)linErrorResponse);
		}
	}
// LinErrorResponse is not atpSplitable
	protected void unsetAllLinErrorResponse() throws TresosDBException {
		setLinErrorResponse(null);
	}
	@Override
	public ILinErrorResponse getLinErrorResponse() throws TresosDBException {
		dbLoadLinErrorResponse(false);
		return m_linErrorResponse;
	}

	@Override
	public boolean isLinErrorResponseValid() throws TresosDBException {
		dbLoadLinErrorResponse(false);
		return m_linErrorResponse!=null;
	}

	@Override
	public boolean isLinErrorResponseOptional() {
		return false;
	}

	private void dbSetLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException {
		dbSetLinErrorResponse(linErrorResponse, DB_SAVE_BOTH);
	}

	private void dbSetLinErrorResponse(ILinErrorResponse linErrorResponse, int ref) throws TresosDBException {
	// Nothing is written while this slave is not persistent. The link is written later by
	// dbSaveLinErrorResponse.
	if (dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// An unsaved child is saved first so its id exists for the link. With ref == DB_SAVE_ASSOCIATIONS an
				// already saved child also saves its references.
				if (!linErrorResponse.dbIsPersistent()) {
					((IPersistentEntity)linErrorResponse).dbSave(m_tresosDB, ref);
				}
				else if (ref==DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)linErrorResponse).dbSave(m_tresosDB, ref);
				}
				long otherId = linErrorResponse.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("LinSlave_dbSetLinErrorResponse");
				try {
					if (query == null) {
						// Sets LinErrorResponse_LinSlave_ID to this slave's id on the child row.
						// Parameter 1 is this id, parameter 2 the child's ID.
						query = accessor.createPreparedStatement("LinSlave_dbSetLinErrorResponse", accessor.createUpdateRow("SYS_LinErrorResponse", "ID", null, new String[] { "LinErrorResponse_LinSlave_ID" } ));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbLoadLinErrorResponse(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// One query loads the error responses of all slaves at once. After the type is
				// marked loaded, non-recursive calls skip the query.
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}
				{
					List<String> dbLoadAttributesLinErrorResponse = Arrays.asList(new String[] {"responseErrorPosition" });
					PreparedStatement query = accessor.getPreparedStatement("LinSlave_dbLoadLinErrorResponse");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("LinSlave_dbLoadLinErrorResponse", accessor.createSelectRow("SYS_LinErrorResponse", "ID", null, "LinErrorResponse_LinSlave_ID", dbLoadAttributesLinErrorResponse.toArray(new String[dbLoadAttributesLinErrorResponse.size() ])));
						}
						// Each entry pairs the owning slave id, taken from the last column, with
						// its error response.
						List<Pair<Long, ILinErrorResponse> > referencedIds = new ArrayList<>();
						LinErrorResponse.dbClassLoadLinErrorResponse(m_tresosDB, query, dbLoadAttributesLinErrorResponse, recurse, referencedIds);
						// This slave is cleared first, so it ends up with null when no row refers
						// to it.
						m_linErrorResponse = null;
						boolean isDbClassLoadLinSlave = false;
						for (Pair<Long, ILinErrorResponse> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ILinSlave other = (ILinSlave)cache.getEntity(dbGetType(), id);
							// If an owner is not yet cached, all slaves are loaded once, and the
							// cache is consulted again.
							if (other == null && !isDbClassLoadLinSlave) {
								dbClassLoadLinSlave(m_tresosDB, false);
								isDbClassLoadLinSlave = true;
								other = (ILinSlave)cache.getEntity(dbGetType(), id);
							}
							// Each error response is assigned to the slave that owns it, which
							// need not be this object.
							if(other instanceof LinSlave) {
								((LinSlave)other).m_linErrorResponse = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 3);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveLinErrorResponse(int ref) throws TresosDBException {
		// Does nothing when there is no child or this slave is not persistent.
		if (dbIsPersistent() && m_linErrorResponse!=null ) {
			dbSetLinErrorResponse(m_linErrorResponse, ref);
		}
	}

	/**
	 * Returns the possible parent types of this class.
	 * 
	 * @return Possible parent types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class,
				IEcuInstance.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the ECU instance is consulted; the result is null when none is set.
		if ((parent = (IClassEntity)getEcuInstance()) != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	@Override
	public IClassEntity newInstance() {
		return new LinSlave();
	}
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ILinErrorResponse && getLinErrorResponse() == (ILinErrorResponse)entity )
			return "linErrorResponse";
		return null;
	}
	@Override
	public boolean modelAcceptsChilds() {
		return true;
	}
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		// Built on first call and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.<String> asList("linErrorResponse");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		IClassEntity r;
		if ((r = (IClassEntity)getLinErrorResponse()) != null)
			results.add(r);
		return results;
	}
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// A null name throws NullPointerException from the string switch. Any unknown name throws
		// TresosDBException.
		switch (name) {
		case "linErrorResponse":
			IClassEntity linErrorResponse;
			if ((linErrorResponse = (IClassEntity)getLinErrorResponse()) != null)
				results.add(linErrorResponse);
			return results;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "linErrorResponse":
			if (!(child instanceof ILinErrorResponse)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinErrorResponse.class.getSimpleName());
			setLinErrorResponse((ILinErrorResponse)child);
			return;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "linErrorResponse":
			if (!(child instanceof ILinErrorResponse)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinErrorResponse.class.getSimpleName());
			// Clears whatever response is set; the child argument is only type-checked.
			setLinErrorResponse(null);
			return;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "linErrorResponse":
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "linErrorResponse":
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "linErrorResponse":
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@SuppressWarnings("unchecked")
	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "linErrorResponse":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "linErrorResponse":
			return ILinErrorResponse.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.<String> emptyList();
	}
	@Override
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@SuppressWarnings("unchecked")
	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	@Override
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.<String> asList("wakeUpByControllerSupported", "shortName", "category", "uuid", "configuredNad", "protocolVersion");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list is empty when the attribute is unset, otherwise it holds exactly one value.
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "wakeUpByControllerSupported":
 			if (isWakeUpByControllerSupportedValid()) results.add(Boolean.valueOf(getWakeUpByControllerSupported()));
			return results;
		case "shortName":
 			if (isShortNameValid()) results.add(getShortName());
			return results;
		case "category":
 			if (isCategoryValid()) results.add(getCategory());
			return results;
		case "uuid":
 			if (isUuidValid()) results.add(getUuid());
			return results;
		case "configuredNad":
 			if (isConfiguredNadValid()) results.add(Long.valueOf(getConfiguredNad()));
			return results;
		case "protocolVersion":
 			if (isProtocolVersionValid()) results.add(getProtocolVersion());
			return results;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
 		if (isWakeUpByControllerSupportedValid()) results.add(Boolean.valueOf(getWakeUpByControllerSupported()));
 		if (isShortNameValid()) results.add(getShortName());
 		if (isCategoryValid()) results.add(getCategory());
 		if (isUuidValid()) results.add(getUuid());
 		if (isConfiguredNadValid()) results.add(Long.valueOf(getConfiguredNad()));
 		if (isProtocolVersionValid()) results.add(getProtocolVersion());
		return results;
	}
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "wakeUpByControllerSupported":
			// The cast and unboxing throw ClassCastException for a wrong type and
			// NullPointerException for a null Boolean or Long.
			setWakeUpByControllerSupported((Boolean)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "configuredNad":
			setConfiguredNad((Long)value);
			break;
		case "protocolVersion":
			setProtocolVersion((String)value);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is simply marked unset.
		switch (name) {
		case "wakeUpByControllerSupported":
			setWakeUpByControllerSupportedInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "configuredNad":
			setConfiguredNadInvalid();
			break;
		case "protocolVersion":
			setProtocolVersionInvalid();
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "wakeUpByControllerSupported":
			return true;
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "configuredNad":
			return true;
		case "protocolVersion":
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	@Override
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "wakeUpByControllerSupported":
			return Boolean.TYPE;
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "configuredNad":
			return Long.TYPE;
		case "protocolVersion":
			return String.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not implemented for this class; only a status entry is added, and the
		// verifier and recursive flag are unused.
		if (status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(LinSlave.class.getName()));
		}

	}
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),"LinSlave");
	}
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),"LinSlave", attributeName);
	}
}

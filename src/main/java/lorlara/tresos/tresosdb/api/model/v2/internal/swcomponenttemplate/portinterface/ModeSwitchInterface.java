/*
 * Maps a port interface that owns at most one mode declaration group prototype onto rows of the
 * SWC2_PortInterface table, and exposes it through a generic name-based model API. Static loaders
 * run a prepared query and turn each row whose discriminator names an IModeSwitchInterface type
 * into an object, taken from the shared PersistentEntityCache or built by reflection. dbLoad,
 * dbSave and dbDelete read, insert or update, and remove the row of one instance. The mode group
 * link is a foreign key column in CMN2_ModeDeclarationGroupPrototype that points back at this row,
 * and dbLoadModeGroup loads it lazily. Database work is serialized by locking the
 * DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Besides the five single attributes (isService, serviceKind, category, uuid, shortName), an
 * instance holds only the mode group child. The inherited m_tresosDB, m_dbId and m_dbLoop control
 * how each persistence method behaves.
 */
public class ModeSwitchInterface extends AbstractPortInterface 
	implements IPersistentEntity, IIdentifiableClassEntity, IModeSwitchInterface, IConstants, IModelElementNames {

	/**
	 * Creates an instance without shortName assigned
	 */
	protected ModeSwitchInterface() {
		// Every new instance gets a random UUID, so it can be identified before it is saved.
		// newInstance relies on this constructor, which leaves shortName unset.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @param shortName short name
	 * @see #getShortName()
	 */
	public ModeSwitchInterface(String shortName) { 
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class.
		return IModeSwitchInterface.class;
	}
	
	/**
	 * database discriminator value
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ModeSwitchInterface.class);


	/**
	 * constructor used when loading entities from the database.
	 * 
	 * @param tresosDB database context
	 * @param id database id
	 * @deprecated internal use for db access only
	 */
	@Deprecated
	public ModeSwitchInterface(TresosDB tresosDB, long id) {
		// The id and database are set before dbLoad, because dbLoad throws when either is missing.
		// With no result set, dbLoad runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * constructor used when loading entities from the database.
	 * @param tresosDB database context
	 * @param id database id
	 * @param result database result set
	 * @param attributes requested attributes
	 * @deprecated internal use for db access only
	 */
	@Deprecated
	public ModeSwitchInterface(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// With a non-null result set and attribute list, the attributes are read from the row the
		// caller has positioned. No query is run, and the result set is left open for the caller.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Sets the database of this object and of its mode group.
	 *
	 * Note: internal use only.
	 *
	 * @param tresosDB the tresosDB instance
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// A repeated call with the same database is a no-op. The mode group is only revisited when
		// the database actually changes.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// The group is the only child of this interface, so it follows its parent into the new
		// database.
		if (m_modeGroup != null) {
			((AbstractARObject) m_modeGroup).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads port interfaces through the id select of SWC2_PortInterface. The statement is built
	 * once and then reused from the accessor by name. Because attributes is passed as null, each
	 * new instance is built with the two-argument constructor, which runs its own dbLoad query.
	 * Rows of other port interface types are skipped during creation.
	 */
	public static LinkedHashSet<IModeSwitchInterface> dbClassLoadModeSwitchInterface(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchInterface_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ModeSwitchInterface_selectIds", accessor.createSelectIds("SWC2_PortInterface", "ID", "PortInterface_Type", null));
		}
		return dbClassLoadModeSwitchInterface(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Looks up one interface by database id. Returns null when the row is missing, belongs to
	 * another port interface type, or the id cannot be bound to the statement.
	 */
	public static IModeSwitchInterface dbClassLoadModeSwitchInterface(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this statement is created on every call instead of first being
		// fetched from the accessor.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeSwitchInterface_selectClassById", accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IModeSwitchInterface> loadedClasses = dbClassLoadModeSwitchInterface(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Same as the overload below, without collecting referring ids.
	 */
	public static LinkedHashSet<IModeSwitchInterface> dbClassLoadModeSwitchInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadModeSwitchInterface(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Builds objects for all rows of an already bound statement while holding the accessor lock.
	 * When referingIds is given, the last column of each row is read as a long and paired with the
	 * loaded object. dbLoadModeGroup uses these pairs to attach groups to their interfaces. A
	 * failed query or an SQLException is queued on tresosDB rather than thrown, and whatever was
	 * collected so far is returned.
	 */
	public static LinkedHashSet<IModeSwitchInterface> dbClassLoadModeSwitchInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchInterface>> referingIds) {
		// Keeps query order. The cache returns the same object for a repeated id, so duplicate
		// rows collapse into one entry.
		LinkedHashSet<IModeSwitchInterface> classes = new LinkedHashSet<IModeSwitchInterface>();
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
				// A null result set is treated the same as a query with no rows.
				if (result == null) {
					return classes;
				}
				// The column count is needed only to locate the last column, so metadata is read
				// only when referring ids are requested. The -1 value is never used.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IModeSwitchInterface o = dbClassLoadCreateClassModeSwitchInterface(tresosDB, result, attributes);
					// A row whose discriminator names another port interface type yields null and
					// is skipped without an error.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IModeSwitchInterface>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the result set is closed and the
			// synchronized block has been left.
			if (recurse) {
				for (IModeSwitchInterface o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
		
	public static LinkedHashMap<String, IModeSwitchInterface> dbClassLoadIdentifiableModeSwitchInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableModeSwitchInterface(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, but keyed by short name. A later row whose short name is
	 * already a key replaces the earlier value, and the key keeps its original position. So
	 * interfaces that share a short name appear only once.
	 */
	public static LinkedHashMap<String, IModeSwitchInterface> dbClassLoadIdentifiableModeSwitchInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchInterface>> referingIds) {
		LinkedHashMap<String, IModeSwitchInterface> classes = new LinkedHashMap<String, IModeSwitchInterface>();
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IModeSwitchInterface o = dbClassLoadCreateClassModeSwitchInterface(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IModeSwitchInterface>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IModeSwitchInterface o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Turns the current row into an object: column 1 is the id, and column 2 is the discriminator,
	 * which the factory maps to a Java class. An entity already in the cache is returned
	 * unchanged, so each row maps to one object per accessor. Otherwise the class is built by
	 * reflection and registered in the cache. For example, a row with id 42 that is already cached
	 * returns that object without reading the other columns.
	 */
	private static IModeSwitchInterface dbClassLoadCreateClassModeSwitchInterface(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !(IModeSwitchInterface.class.isAssignableFrom(type))) {
				return null;
			}
			// Cache lookups use AbstractPortInterface as the key type, so every port interface
			// kind stored in this table shares one id space.
			IModeSwitchInterface o = (IModeSwitchInterface) accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// With attributes null, the two-argument constructor reloads the row itself.
					// With attributes given, the four-argument constructor reads the current row,
					// whose columns must follow the attribute list.
					if (attributes == null) {
						c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IModeSwitchInterface) c.newInstance(new Object[] { tresosDB, id });
					} else {
						c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IModeSwitchInterface) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, including a missing public constructor with these
					// signatures, becomes an unchecked IllegalStateException instead of a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the five single attributes from a row. The row is either supplied by a caller loading
	 * many rows, or fetched here by m_dbId. Returns false when the row is missing. Also returns
	 * false, and queues an error, when the row cannot be read or carries another type's
	 * discriminator. Throws only when the id or database is unset.
	 */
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
			// If either argument is missing, a fresh query is run, because column positions are
			// derived from the attribute list.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchInterface_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"isService",
					"serviceKind",
					"category",
					"uuid",
					"shortName"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ModeSwitchInterface_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", attrs));
					}
					// The local list now mirrors the select order, so the index arithmetic below
					// matches this query's columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() both checks for a row and moves onto it. A missing row returns false
					// without queuing an error.
					if ((result == null) || !result.next()) {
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
				// The stored type must equal this exact class's discriminator. A row written for
				// another type is refused rather than read into this object.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is set, dbSave returns at once. So any save reached from the
				// setters below does not write back the values being read.
				m_dbLoop = true;
				// Columns 1 and 2 hold ID and discriminator, so attribute i of the list sits at
				// JDBC column i + 3. For example, isService at index 0 is column 3, and shortName
				// at index 4 is column 7.
				int idx = attributes.indexOf("isService") + 3;
				// A column whose reported type is Types.NULL marks the attribute invalid instead
				// of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
					setIsService(result.getBoolean(idx));
				} else {
					setIsServiceInvalid();
				}
				idx = attributes.indexOf("serviceKind") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
					// dbSave stores the enum through toString, and valueOf turns that text back
					// into the constant. Text that names no ServiceProviderEnum constant raises
					// IllegalArgumentException, which this method does not catch.
					setServiceKind(ServiceProviderEnum.valueOf(result.getString(idx)));
				} else {
					setServiceKindInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// Only a result set opened here is closed. A caller's result set stays open for
				// its next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally, so an exception thrown by a setter cannot leave saving
				// disabled.
				m_dbLoop = false;
			}
			// Reached only on success. Failed loads leave m_customAttributes as it was.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Both loads pass recurse as false, so only this level of references is fetched.
		dbLoadARPackage(false);
		dbLoadModeGroup(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// A no-op for objects never attached to a database or never inserted. Insertion goes
		// through dbSave(TresosDB).
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saving is suppressed while dbLoad is assigning attributes.
		if (m_dbLoop) {
			return;
		}
		// An inserted object stays bound to its database, so passing a different database is an
		// error.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH. A value of 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database for an object that is already inserted does nothing, unless only
		// associations are requested.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null argument means the database this object already has. A non-null one is adopted.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, resolved through the ARPackage, must already live in the target database.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Associations need a row id to point at, so an unsaved entity cannot take this
				// path.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// insert new
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeSwitchInterface_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ModeSwitchInterface_insertSingleAttributes", accessor.createInsertRow("SWC2_PortInterface", "PortInterface_Type", new String[] {
							"isService",
							"serviceKind",
							"category",
							"uuid",
							"shortName"
						}));
					}
					// Insert parameters: 1 is the discriminator, and 2 to 6 follow the order
					// isService, serviceKind, category, uuid, shortName. An invalid attribute is
					// written as SQL NULL with a matching type.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isIsServiceValid()) {
						insertSingleAttributes.setBoolean(2, getIsService());
					} else {
						insertSingleAttributes.setNull(2, Types.BOOLEAN);
					}
					if (isServiceKindValid()) {
						insertSingleAttributes.setString(3, getServiceKind().toString());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(4, getCategory());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(5, getUuid());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(6, getShortName());
					} else {
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}
					// Exactly one inserted row counts as success. Otherwise the error is queued,
					// and the finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// From here on m_dbId is non-negative, so later dbSave calls take the update
					// branch.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// custom attributes
				dbSaveCustomAttributes();
				// Registered in the cache right after the insert, so loaders that look up this id
				// get this same object.
				accessor.getPersistentEntityCache().addEntity(this);
				// Saves the group if it is not yet stored, then writes its foreign key to this new
				// row. The association pass below saves it again with DB_SAVE_ASSOCIATIONS.
				dbSaveModeGroup(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// update row
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeSwitchInterface_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ModeSwitchInterface_updateSingleAttributes", accessor.createUpdateRow("SWC2_PortInterface", "ID", "PortInterface_Type", new String[] {
							"isService",
							"serviceKind",
							"category",
							"uuid",
							"shortName"
						}));
					}
					// Same parameter layout as the insert, plus parameter 7: the row id matched
					// against ID.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isIsServiceValid()) {
						updateSingleAttributes.setBoolean(2, getIsService());
					} else {
						updateSingleAttributes.setNull(2, Types.BOOLEAN);
					}
					if (isServiceKindValid()) {
						updateSingleAttributes.setString(3, getServiceKind().toString());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(4, getCategory());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(5, getUuid());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(6, getShortName());
					} else {
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(7, m_dbId);
					// An update that touches anything other than exactly one row is treated as a
					// failure.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PortInterface"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Commits only a transaction this method opened. An outer transaction is left to its
			// owner.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes this instance from database
	 * @throws TresosDBException if entity could not be deleted
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing to do for an object that is not stored.
		if (!dbIsPersistent()) {
			return;
		}
		// The mode group and ARPackage links are dropped before the row itself is removed.
		unsetAllModeGroup();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// custom attributes
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeSwitchInterface_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ModeSwitchInterface_removeSingleAttributes", accessor.deleteRowById("SWC2_PortInterface", "ID"));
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After removal from the cache, the object is detached: it has no database and an id of
		// -1. dbSave() then does nothing, and dbSave(TresosDB) would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory singleton, whatever database the object belongs to.
		return TresosDBFactory.getInstance();
	}


	/**
	 * Loaded lazily. Read it only after dbLoadModeGroup, as the getters here do; otherwise a
	 * stored object may still show null.
	 */
	private IModeDeclarationGroupPrototype m_modeGroup = null;

	/**
	 * intended for use in subclasses only.
	 */
	protected void setModeGroup_(IModeDeclarationGroupPrototype modeGroup) {
		// Goes through setModeGroup, so the same checks and the group-side update apply.
		setModeGroup(modeGroup);
	}
	
	/**
	 * intended for use in subclasses only.
	 */
	protected ModeDeclarationGroupPrototype getModeGroup_() {
		// Casts to the concrete class, so a group of another IModeDeclarationGroupPrototype
		// implementation fails with ClassCastException.
		dbLoadModeGroup(false);
		return (ModeDeclarationGroupPrototype) m_modeGroup;
	}

	@Override
	public void setModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException {
		dbLoadModeGroup(false);
		// Loading first lets this comparison see the stored group. The early return also ensures
		// m_modeGroup is non-null when the null branch below runs.
		if (m_modeGroup == modeGroup) {
			return;
		}
		checkSetModeGroup(modeGroup);
		if (modeGroup == null) {
			((ModeDeclarationGroupPrototype) m_modeGroup).nonRecursiveSetModeSwitchInterface(null);
		} else {
			((ModeDeclarationGroupPrototype) modeGroup).nonRecursiveSetModeSwitchInterface(this);
		}
	}

	/**
	 * Assigns the field without calling back into the group. The foreign key is written only for a
	 * non-null group; clearing to null does not touch the database here.
	 */
	public void nonRecursiveSetModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException {
		dbLoadModeGroup(false);
		if (m_modeGroup == modeGroup) {
			return;
		}
		m_modeGroup = modeGroup;
		if (m_modeGroup != null) {
			dbSetModeGroup(m_modeGroup);
		}
		// The short name cache is cleared because this object's child just changed.
		clearShortNameCache();
	}
	
	/**
	 * Validates a new group before any link changes. Null always passes. A stored group without a
	 * parent counts as a root and is refused. Groups stored in a different database than this
	 * object are refused. An identifiable group is also passed to checkAddNewShortNameChild.
	 */
	private void checkSetModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException {
		if (modeGroup == null)
			return;
		IClassEntity parent = ((IClassEntity) modeGroup).modelGetParent();
		if (modeGroup.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && modeGroup.dbGetTresosDB() != null && dbGetTresosDB() != modeGroup.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (modeGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) modeGroup);
		}
	}
	
	
	protected void unsetAllModeGroup() throws TresosDBException {
		// Removal is setting null, so it takes the same group-side path as any other change.
		setModeGroup(null);
	}	
	
	@Override
	public IModeDeclarationGroupPrototype getModeGroup() throws TresosDBException {
		dbLoadModeGroup(false);
		return m_modeGroup;
	}
	
	@Override
	public IModeDeclarationGroupPrototype getValidModeGroup() throws TresosDBException {
		// Throws the exception built by newInvalidQueryException when no group is set, instead of
		// returning null.
		if (!isModeGroupValid()) {
			throw newInvalidQueryException("ModeGroup");
		}
		return getModeGroup();
	}
	
	@Override
	public boolean isModeGroupValid() throws TresosDBException {
		dbLoadModeGroup(false);
		return m_modeGroup != null;
	}
	
	@Override
	public boolean isModeGroupOptional() {
		// A missing group is allowed. isModeGroupValid simply tests the field for null.
		return true;
	}

	private void dbSetModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException {
		dbSetModeGroup(modeGroup, DB_SAVE_BOTH);
	}
	
	/**
	 * Runs only for a stored interface; an unsaved one gets its link written later by
	 * dbSaveModeGroup from dbSave. An unsaved group is saved first so it has an id, and a stored
	 * group is saved again only on an association pass. The update then sets the group row's
	 * ModeDeclarationGroupPrototype_ModeSwitchInterface_ID to this row's id.
	 */
	private void dbSetModeGroup(IModeDeclarationGroupPrototype modeGroup, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!modeGroup.dbIsPersistent()) {
					((IPersistentEntity) modeGroup).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) modeGroup).dbSave(m_tresosDB, ref);
				}
				long otherId = modeGroup.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ModeSwitchInterface_dbSetModeGroup");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ModeSwitchInterface_dbSetModeGroup", accessor.createUpdateRow("CMN2_ModeDeclarationGroupPrototype", "ID", null, new String[] { "ModeDeclarationGroupPrototype_ModeSwitchInterface_ID" }));
					}
					// Parameter 1 is the new foreign key value, and parameter 2 is the group's ID
					// that selects the row.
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

	/**
	 * A single query loads groups of mode switch interfaces. Each group row carries its owning
	 * interface's id in its last column, and that id picks the interface whose field is filled.
	 * Afterwards cache.isLoaded(dbGetType(), 8) is true, so later calls skip the query unless
	 * recurse is set.
	 */
	protected void dbLoadModeGroup(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 8)) {
					// This list both builds the select and tells the group loader which columns
					// follow ID and discriminator.
					List<String> dbLoadAttributesModeGroup = java.util.Arrays.asList(
						"category",
						"uuid",
						"shortName",
						"swCalibrationAccess");
					PreparedStatement query = accessor.getPreparedStatement("ModeSwitchInterface_dbLoadModeGroup");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ModeSwitchInterface_dbLoadModeGroup", accessor.createSelectRow("CMN2_ModeDeclarationGroupPrototype", "ID", null, "ModeDeclarationGroupPrototype_ModeSwitchInterface_ID", dbLoadAttributesModeGroup.toArray(new String[dbLoadAttributesModeGroup.size()])));
						}
						List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
						// Fills referencedIds with (owning interface id, group) pairs. The pairs
						// may cover many interfaces, and each one is applied to the interface it
						// names.
						ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesModeGroup, recurse, referencedIds);
						// Reset first, so this interface ends up with null when no row names it.
						m_modeGroup = null;
						boolean isDbClassLoadModeSwitchInterface = false;
						for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IModeSwitchInterface other = (IModeSwitchInterface) cache.getEntity(dbGetType(), id);
							// An owner that is not yet cached triggers one full load of all mode
							// switch interfaces, at most once per call, before the second lookup.
							if (other == null && !isDbClassLoadModeSwitchInterface) {
								dbClassLoadModeSwitchInterface(m_tresosDB, false);
								isDbClassLoadModeSwitchInterface = true;
								other = (IModeSwitchInterface) cache.getEntity(dbGetType(), id);
							}
							// Owners that still cannot be found, or that are another
							// implementation, are skipped.
							if (other instanceof ModeSwitchInterface) {
								((ModeSwitchInterface) other).m_modeGroup = referencedId.getLast();
							}
						}
						// Marked as loaded only when no TresosDBException was thrown. Otherwise
						// the flag stays unset, and the next access queries again.
						cache.setLoaded(dbGetType(), 8);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveModeGroup(int ref) throws TresosDBException {
		// Nothing is written when there is no group or when this object has no row yet.
		if (dbIsPersistent() && m_modeGroup != null) {
			dbSetModeGroup(m_modeGroup, ref);
		}
	}
	
	/**
	 * Lists the container types that may hold this element. modelGetParent itself resolves only
	 * the ARPackage.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return java.util.Arrays.asList(
			IARPackage.class,
				IAUTOSAR.class
		);
	}

	@Override
	public IClassEntity modelGetParent() {

		// The parent is the ARPackage; with none set, there is no parent.
		IClassEntity parent = (IClassEntity) getARPackage();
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
		// Uses the protected constructor, so the new object gets a fresh UUID and no short name.
		return new ModeSwitchInterface();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns the role name only when the entity is the current group by identity. Any other
		// entity, including an equal copy, gives null.
		if (entity instanceof IModeDeclarationGroupPrototype) {
			if (getModeGroup() == entity) {
				return "modeGroup";
			}
		}


		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	// model childNames
	private static List<String> s_modelChildNames = null;
	
	
	@Override
	public List<String> modelGetChildNames() {
		// Built on the first call, then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
		    List<String> modelChildNames = java.util.Arrays.asList(
				"modeGroup"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Calls getModeGroup, so this may trigger the lazy group load.
		IClassEntity modeGroup = (IClassEntity) getModeGroup();
		if (modeGroup != null) {
			results.add(modeGroup);
		}

		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Role names must match exactly. Any name other than modeGroup throws, and a null name
		// throws NullPointerException from the String switch.
		switch (name) {
			case "modeGroup": {
				IClassEntity modeGroup = (IClassEntity) getModeGroup();
				if (modeGroup != null) {
					results.add(modeGroup);
				}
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
			case "modeGroup": {
				// The type is checked before setModeGroup, so a wrong child fails with
				// CODE_INVALID_TYPE rather than a ClassCastException.
				if (!(child instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				setModeGroup((IModeDeclarationGroupPrototype) child);
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "modeGroup": {
				if (!(child instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				// The child argument is only type-checked. Whatever group is current is removed,
				// even if it is not this child.
				setModeGroup(null);
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * modeGroup holds a single value that is neither split nor ordered. Any other name throws, as
	 * in the child accessors.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "modeGroup":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "modeGroup":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "modeGroup":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "modeGroup":
				return IModeDeclarationGroupPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	/**
	 * This type has no association references, so each reference query below rejects every name.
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

		// Throws for every name, known or not.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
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

	// model attributeNames
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built once and shared, like the child names. This order matches the database columns and
	 * modelGetAttributes.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
		    List<String> modelAttributeNames = java.util.Arrays.asList(
				"isService",
				"serviceKind",
				"category",
				"uuid",
				"shortName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list holds zero or one value, and is empty when the attribute is invalid.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "isService": {
				if (isIsServiceValid()) {
					results.add(getIsService());
				}
			}
			break;
			case "serviceKind": {
				if (isServiceKindValid()) {
					results.add(getServiceKind());
				}
			}
			break;
			case "category": {
				if (isCategoryValid()) {
					results.add(getCategory());
				}
			}
			break;
			case "uuid": {
				if (isUuidValid()) {
					results.add(getUuid());
				}
			}
			break;
			case "shortName": {
				if (isShortNameValid()) {
					results.add(getShortName());
				}
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values follow the attribute name order, but invalid ones are left out, so a position
		// does not identify an attribute. For example, with isService invalid, index 0 holds
		// serviceKind.
		List<Object> results = new LinkedList<Object>();

		if (isIsServiceValid()) {
			results.add(getIsService());
		}
		if (isServiceKindValid()) {
			results.add(getServiceKind());
		}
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
		// The value is cast to the attribute's type with no conversion, so a value of the wrong
		// type raises ClassCastException.
		switch (name) {
			case "isService": {
				setIsService((Boolean) value);
			}
			break;
			case "serviceKind": {
				setServiceKind((ServiceProviderEnum) value);
			}
			break;
			case "category": {
				setCategory((String) value);
			}
			break;
			case "uuid": {
				setUuid((String) value);
			}
			break;
			case "shortName": {
				setShortName((String) value);
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is marked invalid whatever it held.
		switch (name) {
			case "isService": {
				setIsServiceInvalid();
			}
			break;
			case "serviceKind": {
				setServiceKindInvalid();
			}
			break;
			case "category": {
				setCategoryInvalid();
			}
			break;
			case "uuid": {
				setUuidInvalid();
			}
			break;
			case "shortName": {
				setShortNameInvalid();
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "isService":
				return true; // single value
			case "serviceKind":
				return true; // single value
			case "category":
				return true; // single value
			case "uuid":
				return true; // single value
			case "shortName":
				return true; // single value
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "isService": 
				// isService reports the primitive boolean type, while modelAddAttribute casts its
				// value to Boolean.
				return boolean.class;
			case "serviceKind": 
				return ServiceProviderEnum.class;
			case "category": 
				return String.class;
			case "uuid": 
				return String.class;
			case "shortName": 
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. The superclass checks run first, then the
		// type-specific check, then the group when recursive is set.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyModeSwitchInterface(this, status);
			if (recursive && getModeGroup() != null) {
				getModeGroup().verify(verifier, true, status);
			}
		} else {
			// Any other verifier, or none at all, is recorded as a status entry rather than
			// thrown. Nothing is recorded when status is null.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(
						TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeSwitchInterface"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeSwitchInterface"));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// ModeSwitchInterface.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeSwitchInterface");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeSwitchInterface", attributeName);
	}
}

/*
 * Persists one calprm port interface as a row of the SWC_PortInterface table and exposes it
 * through the generic model API. Static loaders run a prepared query and map each row's
 * discriminator to a class through the factory. They reuse instances from the accessor's
 * PersistentEntityCache or build new ones by reflection, then optionally load referenced data.
 * Instance methods load, save and delete four single-valued attributes and keep the child
 * CalprmElementPrototype map in step with a foreign key column in SWC_CalprmElementPrototype.
 * Children are loaded lazily on first access, and each save or delete opens its own transaction
 * unless one is already active.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Adds one containment to the superclass's attributes: calprmElement, whose children are kept in a
 * map keyed by short name. The class declares no association references, so each reference-related
 * model method rejects whatever name it is given.
 */
public class CalprmInterface extends AbstractPortInterface implements IPersistentEntity, IIdentifiableClassEntity, ICalprmInterface, IConstants, IModelElementNames {

	/**
	 * Used by newInstance to make an empty entity; it gets a fresh random UUID but no short name
	 * and no database binding.
	 */
	protected CalprmInterface() {
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates an unsaved entity with the given non-empty short name and a random UUID; nothing is
	 * written until dbSave is called with a TresosDB.
	 */
	public CalprmInterface(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return ICalprmInterface.class;
	}

	/**
	 * Type string that the factory maps to this class. It is written to the PortInterface_Type
	 * column on insert and update, and dbLoad rejects a row whose discriminator differs.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CalprmInterface.class);
	/**
	 * Binds to an existing row and loads it at once with its own query;
	 * dbClassLoadCreateClassCalprmInterface calls it by reflection when no attribute list is
	 * supplied.
	 */
	@Deprecated
	public CalprmInterface(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Binds to an existing row and reads the attributes from a result set already positioned on
	 * that row, as the bulk loaders do while iterating; attributes names the selected columns in
	 * order.
	 */
	@Deprecated
	public CalprmInterface(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, which also stops the propagation below
		// from running twice; otherwise each loaded child is moved to the same database.
		if (m_tresosDB==tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		// Children are only touched if the map was already loaded, so this never triggers a child
		// query.
		if (m_calprmElements != null) {
			for (ICalprmElementPrototype child : m_calprmElements.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads the rows that the selectIds statement returns. The statement is built on first use and
	 * then reused from the accessor under the name CalprmInterface_selectIds. Rows whose
	 * discriminator does not map to a CalprmInterface type are skipped by the row factory.
	 */
	public static LinkedHashSet<ICalprmInterface> dbClassLoadCalprmInterface(TresosDB tresosDB, boolean recurse)
	throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CalprmInterface_selectIds");
		if (selectIds==null) {
			selectIds = accessor.createPreparedStatement("CalprmInterface_selectIds", accessor.createSelectIds("SWC_PortInterface", "ID", "PortInterface_Type", null));
		}
		return dbClassLoadCalprmInterface(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single interface by id. It returns null when the parameter cannot be bound (the
	 * error is queued) or when no row yields an entity. A new prepared statement is created on
	 * each call instead of being taken from the accessor's named statements.
	 */
	public static ICalprmInterface dbClassLoadCalprmInterface(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("CalprmInterface_selectClassById", accessor.createSelectRowById("SWC_PortInterface", "ID", "PortInterface_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICalprmInterface> loadedClasses = dbClassLoadCalprmInterface(tresosDB, selectClassById, null, recurse);
		return (loadedClasses!=null&&loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	public static LinkedHashSet<ICalprmInterface> dbClassLoadCalprmInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCalprmInterface(tresosDB, statement, attributes, recurse, null);
	 }
			
	/**
	 * Core loader shared by the overloads. It runs the statement while holding the accessor's
	 * lock, turns each row into an entity and returns them in query order without duplicates. When
	 * referingIds is given, the last column of each row is read as an id and paired with the
	 * entity, so callers can hand children to their owners. Query and SQL failures are queued on
	 * tresosDB instead of thrown, so the caller may get an empty or partial set.
	 */
	public static LinkedHashSet<ICalprmInterface> dbClassLoadCalprmInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICalprmInterface>> referingIds) {
		LinkedHashSet<ICalprmInterface> classes = new LinkedHashSet<ICalprmInterface>();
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
					if (result==null) return classes;
					// The last column index is looked up only when pairs are requested; the -1 is
					// never used otherwise.
					int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
					while (result.next()) {
						ICalprmInterface o = dbClassLoadCreateClassCalprmInterface(tresosDB, result, attributes);
						if (o==null) continue;
						classes.add(o);
						if (referingIds != null) {
							referingIds.add(new Pair<Long, ICalprmInterface>(new Long(result.getLong(columns)), o));
						}
					}
					result.close();
				}
			
			// Referenced data is loaded after the lock block ends, once every row has been turned
			// into an entity.
			if (recurse) {
				for (ICalprmInterface o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ICalprmInterface> dbClassLoadIdentifiableCalprmInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCalprmInterface(tresosDB, statement, attributes, recurse, null);
	 }
			
	/**
	 * Same as the set-returning loader but keys the result by short name. A later row with the
	 * same short name replaces the earlier entry while keeping that entry's original position, as
	 * LinkedHashMap does.
	 */
	public static LinkedHashMap<String, ICalprmInterface> dbClassLoadIdentifiableCalprmInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICalprmInterface>> referingIds) {
		LinkedHashMap<String, ICalprmInterface> classes = new LinkedHashMap<String, ICalprmInterface>();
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
					if (result==null) return classes;
					int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
					while (result.next()) {
						ICalprmInterface o = dbClassLoadCreateClassCalprmInterface(tresosDB, result, attributes);
						if (o==null) continue;
						classes.put(o.getShortName(), o);
						if (referingIds != null) {
							referingIds.add(new Pair<Long, ICalprmInterface>(new Long(result.getLong(columns)), o));
						}
					}
					result.close();
				}
			
			if (recurse) {
				for (ICalprmInterface o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Maps one row to an entity, reading column 1 as the id and column 2 as the discriminator. A
	 * discriminator that maps to no class, or to a class not implementing ICalprmInterface, yields
	 * null, and the callers skip the row. An instance already cached under AbstractPortInterface
	 * and this id is returned as is, so repeated loads keep object identity; otherwise a
	 * constructor is chosen by reflection and the new entity is added to the cache.
	 */
	private static ICalprmInterface dbClassLoadCreateClassCalprmInterface(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type==null||!ICalprmInterface.class.isAssignableFrom(type)) {
				return null;
			}
			ICalprmInterface o = (ICalprmInterface) accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id);
			if (o==null) {
				try {
					// Without an attribute list the (TresosDB, long) constructor runs its own
					// query; with one, the four-argument constructor reads the current row of
					// result.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ICalprmInterface) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ICalprmInterface) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, including an exception thrown by the constructor's
					// own load, surfaces as an unchecked IllegalStateException rather than a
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

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Reads the four single attributes into this object and needs both the id and the database
	 * set. If either result or attributes is null, it runs its own query by id, moves to the row
	 * and closes the result afterwards. A result passed in by the caller must already be on the
	 * row and is left open. It returns false when no row is found, the discriminator does not
	 * match or a read fails, queuing an error for the last two.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if (result==null||attributes==null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CalprmInterface_selectClassSingleAttributes");				
				// The order of this list fixes the result column positions read below.
				String[] attrs = new String[]{"isService" ,"shortName" ,"category" ,"uuid" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CalprmInterface_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PortInterface", "ID", "PortInterface_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result==null||!result.next()) {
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
				// Column 2 holds the type discriminator; a row of another port interface type is
				// rejected, so a wrong id does not fill this object.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// While m_dbLoop is set, dbSave returns at once, so a save reached from the
				// setters below does not write values back during the load; the finally block
				// clears the flag on every path.
				m_dbLoop = true;				
				// Columns 1 and 2 are the id and discriminator, so attribute i of the list sits at
				// column i + 3. With the own query, isService at index 0 reads column 3 and uuid
				// at index 3 reads column 6. A column reported as Types.NULL marks the attribute
				// invalid instead of setting it.
				int idx = attributes.indexOf("isService") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setIsService(result.getBoolean(idx));
				} else {
					setIsServiceInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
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
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reset only on success; an early return above keeps the previous custom attributes.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the parent package link and then the child map, neither recursively; the bulk
		// loaders call this when recurse is true.
		dbLoadARPackage(false);
		dbLoadCalprmElement(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Saves entity and associations to the database the object is already bound to; an entity
		// with no database or no id is left alone.
		if (m_tresosDB != null && m_dbId>=0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes this entity according to the refs bit mask. An explicit tresosDB binds the entity to
	 * it, and null means the one already set. It throws if a persistent entity is offered a
	 * different database. A negative m_dbId leads to an insert and any other id to an update.
	 * Failures are queued as FAILED_UPDATE errors and end the call without a commit.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId>=0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the DB_SAVE_BOTH bits.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A persistent entity given an explicit database returns here unless refs is exactly
		// DB_SAVE_ASSOCIATIONS.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		if (tresosDB==null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// A parent, when there is one, must already be bound to the same database, so parents have
		// to be saved before their children.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active. The finally block rolls back a
		// transaction this call opened but did not commit, which covers the early returns after a
		// failed insert or update as well as thrown exceptions.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			
			// With refs == DB_SAVE_ASSOCIATIONS only references are written, which needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveCalprmElement(DB_SAVE_ASSOCIATIONS);
			} else {				
				if (m_dbId<0) {
					// Insert path: the discriminator is bound as parameter 1, and isService,
					// shortName, category and uuid as parameters 2 to 5. An invalid attribute is
					// written as SQL NULL of the matching type.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CalprmInterface_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("CalprmInterface_insertSingleAttributes", accessor.createInsertRow("SWC_PortInterface", "PortInterface_Type", new String[]{"isService" ,"shortName" ,"category" ,"uuid" }));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isIsServiceValid()) {    
							insertSingleAttributes.setBoolean(2, getIsService());
						} else {
							insertSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						if (isShortNameValid()) {    
							insertSingleAttributes.setString(3, getShortName());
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
										  						
						// Exactly one affected row is expected; any other count stops the save,
						// and finally rolls back the transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id assigned by the insert is taken from the accessor right after it;
						// the child link writes below use it as their foreign key value.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}		
					dbSaveCustomAttributes();
				
						
					// Cached under its new id before the child saves, so any cache lookup by id
					// from here on returns this instance. Children are first saved as entities
					// only; then, if requested, the package link and the child foreign keys are
					// written.
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveCalprmElement(DB_SAVE_ENTITY);
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveCalprmElement(DB_SAVE_ASSOCIATIONS);
					}
				} else {					
					// Update path: parameters 1 to 5 as in the insert, with the row id bound as
					// parameter 6. Only the four single attributes are rewritten; neither the
					// children nor the package link are saved here.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CalprmInterface_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("CalprmInterface_updateSingleAttributes", accessor.createUpdateRow("SWC_PortInterface", "ID", "PortInterface_Type", new String[]{"isService" ,"shortName" ,"category" ,"uuid" }));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
						if (isIsServiceValid()) {    
							updateSingleAttributes.setBoolean(2, getIsService());
						} else {
							updateSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						if (isShortNameValid()) {    
							updateSingleAttributes.setString(3, getShortName());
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
					
						updateSingleAttributes.setLong(6, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PortInterface"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			
			if (!hasTransaction) accessor.commitTransaction();
			
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an unsaved entity does nothing. Children and the package link are unlinked
		// before the row goes, and persistence is checked again after unlinking, so an entity no
		// longer bound by then is not touched further.
		if (!dbIsPersistent()) return;
		unsetAllCalprmElement();
		unsetAllARPackage();
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();		
		

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CalprmInterface_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CalprmInterface_removeSingleAttributes", accessor.deleteRowById("SWC_PortInterface", "ID"));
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
		
		// After the delete the entity leaves the cache and becomes unsaved again (no database, id
		// -1), so a later dbSave with a database inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Child prototypes keyed by short name in insertion order. The map is null until the first
	 * load; after that, dbLoadCalprmElement always leaves a map in place.
	 */
	private LinkedHashMap<String, ICalprmElementPrototype> m_calprmElements = null;
	/**
	 * Replaces the whole child set. Each current child is removed through removeCalprmElement,
	 * iterating a copy because removal changes the map, and then each given child is added; null
	 * clears the set without adding any.
	 */
	protected void setCalprmElements_(Map<String, ICalprmElementPrototype> calprmElements) {
	
		Map<String, ? extends ICalprmElementPrototype> entities = getCalprmElements();
		if (entities!=null) {
			for (ICalprmElementPrototype entity : new ArrayList<ICalprmElementPrototype>(entities.values())) {
				removeCalprmElement(entity);
			}
		}
		if (calprmElements!=null) {
			for (ICalprmElementPrototype entity : calprmElements.values()) {
				addCalprmElement(entity);
			}
		}
	}
		
	/**
	 * Loads the children if needed and returns the internal map itself, cast to the concrete child
	 * type, so changes made by the caller change this entity's children.
	 */
	protected LinkedHashMap<String, CalprmElementPrototype> getCalprmElements_() {		
		dbLoadCalprmElement(false);
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, CalprmElementPrototype> result = (LinkedHashMap<String, CalprmElementPrototype>) ((LinkedHashMap<?, ?>) m_calprmElements);
		return result;
	}
	
	/**
	 * Adding the same object again under its short name does nothing, while a different object
	 * with that name raises CODE_DUPLICATE_ENTRY. Once checkAddCalprmElement passes, the link is
	 * made from the child's side through nonRecursiveSetCalprmInterface.
	 */
	@Override
	public void addCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {
		Assert.assertNotNull("calprmElement", calprmElement);
		Assert.assertNotEmpty("calprmElement.getShortName()", calprmElement.getShortName());

		dbLoadCalprmElement(false);

		if (m_calprmElements.containsKey(calprmElement.getShortName())) {
			if (m_calprmElements.get(calprmElement.getShortName()) == calprmElement) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		checkAddCalprmElement(calprmElement);
		((CalprmElementPrototype) calprmElement).nonRecursiveSetCalprmInterface(this);
	}
	
	/**
	 * Puts the child into the map and writes its foreign key without calling back into the child.
	 * It does no name check, so an entry with the same short name is overwritten.
	 */
	public void nonRecursiveAddCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {		
		dbLoadCalprmElement(false);		
		m_calprmElements.put(calprmElement.getShortName(), calprmElement);
		dbSetCalprmElement(calprmElement);
		clearShortNameCache();
	}

	/**
	 * Rejects a child that is bound to a database but has no parent, and a child bound to a
	 * database other than this one's. Identifiable children are also passed to
	 * checkAddNewShortNameChild.
	 */
	private void checkAddCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {
		if (calprmElement==null) return;
		IClassEntity parent = ((IClassEntity)calprmElement).modelGetParent();
		if (calprmElement.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && calprmElement.dbGetTresosDB() != null && dbGetTresosDB() != calprmElement.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (calprmElement instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)calprmElement);
		}
	}

	/**
	 * Does nothing if no child is stored under the given short name. Otherwise it removes the
	 * entry, detaches the child through setCalprmInterface(null) and clears the child's foreign
	 * key.
	 */
	@Override
	public void removeCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {
		Assert.assertNotNull("calprmElement", calprmElement);
		Assert.assertNotEmpty("calprmElement.getShortName()", calprmElement.getShortName());
		dbLoadCalprmElement(false);
		if (m_calprmElements.containsKey(calprmElement.getShortName())) {
			m_calprmElements.remove(calprmElement.getShortName());
			calprmElement.setCalprmInterface(null);
			dbUnsetCalprmElement(calprmElement);
			clearShortNameCache();
		}
	}
	
	/**
	 * Same as removeCalprmElement except that it does not call setCalprmInterface on the child.
	 */
	public void nonRecursiveRemoveCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {
		Assert.assertNotNull("calprmElement", calprmElement);
		Assert.assertNotEmpty("calprmElement.getShortName()", calprmElement.getShortName());
		dbLoadCalprmElement(false);
		if (m_calprmElements.containsKey(calprmElement.getShortName())) {
			m_calprmElements.remove(calprmElement.getShortName());			
			dbUnsetCalprmElement(calprmElement);
			clearShortNameCache();
		}
	}
	
	/**
	 * Re-keys one child without changing the child's own shortName. The map is rebuilt so the
	 * child keeps its position: with keys a, b, c and b renamed to x, the new order is a, x, c. It
	 * throws if the child is not the object stored under its current name or if newShortName is
	 * already taken.
	 */
	@Deprecated
	@Internal
	public void renameCalprmElement(ICalprmElementPrototype calprmElement, String newShortName) throws TresosDBException {
		Assert.assertNotNull("calprmElement", calprmElement);
		Assert.assertNotEmpty("newShortName" , newShortName);

		dbLoadCalprmElement(false);

		if (m_calprmElements.get(calprmElement.getShortName()) != calprmElement) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if (m_calprmElements.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		LinkedHashMap<String, ICalprmElementPrototype> newCalprmElements = new LinkedHashMap<String, ICalprmElementPrototype>(m_calprmElements.size());
		for (ICalprmElementPrototype child : m_calprmElements.values()) {
			String shortname = (child==calprmElement ? newShortName : child.getShortName());
			newCalprmElements.put(shortname, child);
		}
		m_calprmElements = newCalprmElements;

		clearShortNameCache();
	}

	/**
	 * Detaches and unlinks each child, iterating a copy so changes those calls make to the map
	 * don't disturb the loop, then empties the map.
	 */
	protected void unsetAllCalprmElement() throws TresosDBException {		
		dbLoadCalprmElement(false);
		if (m_calprmElements==null) return;

		for (ICalprmElementPrototype calprmElement : new ArrayList<ICalprmElementPrototype>(m_calprmElements.values())) {
			calprmElement.setCalprmInterface(null);
			dbUnsetCalprmElement(calprmElement);
		}
		m_calprmElements.clear();

		clearShortNameCache();
	}

	/**
	 * Returns a read-only view of the live map, so later additions and removals show up in it.
	 */
	@Override
	public Map<String, ? extends ICalprmElementPrototype> getCalprmElements() throws TresosDBException {
		dbLoadCalprmElement(false);
		return Collections.unmodifiableMap(m_calprmElements);
	}

	@Override
	public boolean isCalprmElementOptional() {
		return true;
	}

	private void dbSetCalprmElement(ICalprmElementPrototype calprmElement) throws TresosDBException {
		dbSetCalprmElement(calprmElement, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key column already holds this entity's id; used to skip repeated
	 * updates and to decide whether an unset must write NULL.
	 */
	private HashSet<ICalprmElementPrototype> m_dbIsSetCalprmElements = new HashSet<ICalprmElementPrototype>(4);
	/**
	 * Acts only when this entity is persistent. An unsaved child is saved first so it has an id; a
	 * persistent one is saved again only for an associations-only request. The child's foreign key
	 * is then set to this entity's id, and the child is recorded as linked only after that update
	 * succeeds, so a failed write is tried again on the next call.
	 */
	private void dbSetCalprmElement(ICalprmElementPrototype calprmElement, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!calprmElement.dbIsPersistent()) {
					((IPersistentEntity) calprmElement).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) calprmElement).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetCalprmElements.contains(calprmElement)) {
					long otherId = calprmElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CalprmInterface_dbSetCalprmElement");
					try {
						// Parameter 1 is the new CalprmInterface_CalprmElement_ID value and
						// parameter 2 is the child's row id.
						if (query==null) query = accessor.createPreparedStatement("CalprmInterface_dbSetCalprmElement", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[]{"CalprmInterface_CalprmElement_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetCalprmElements.add(calprmElement);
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
	 * Writes NULL into the child's foreign key only when both sides are persistent and the link
	 * was recorded; the child is dropped from the tracking set in every case.
	 */
	private void dbUnsetCalprmElement(ICalprmElementPrototype calprmElement) {
		if (dbIsPersistent()&&calprmElement.dbIsPersistent()) {
			if (m_dbIsSetCalprmElements.contains(calprmElement)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = calprmElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CalprmInterface_dbSetCalprmElement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("CalprmInterface_dbSetCalprmElement", accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[]{"CalprmInterface_CalprmElement_ID"}));
						}
						// Uses the same named statement as dbSetCalprmElement, with NULL bound as
						// the owner id.
						query.setNull(1, Types.INTEGER);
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
		m_dbIsSetCalprmElements.remove(calprmElement);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadCalprmElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 6)) {
					if (!recurse) {
						if (m_calprmElements == null) {
							m_calprmElements = new LinkedHashMap<String, ICalprmElementPrototype>();
						}
						return;
					} else {
						m_calprmElements = null;
					}
				}
				
				List<String> dbLoadAttributesCalprmElement = Arrays.asList(new String[]{"shortName" ,"category" ,"uuid" });
				PreparedStatement query = accessor.getPreparedStatement("CalprmInterface_dbLoadCalprmElement");
				try {
					if (query==null) query = accessor.createPreparedStatement("CalprmInterface_dbLoadCalprmElement", accessor.createSelectRow("SWC_CalprmElementPrototype", "ID", null, "CalprmInterface_CalprmElement_ID", dbLoadAttributesCalprmElement.toArray(new String[dbLoadAttributesCalprmElement.size()])));
					List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
					// Each row is paired with its last column, the owner id; recurse is passed on
					// to the child loader.
					CalprmElementPrototype.dbClassLoadIdentifiableCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesCalprmElement, recurse, referencedIds);
					boolean isDbClassLoadCalprmInterface = false;
					for (Pair<Long, ICalprmElementPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_calprmElements == null) {
								m_calprmElements = new LinkedHashMap<String, ICalprmElementPrototype>();
							}
							m_calprmElements.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCalprmElements.add(entry.getLast());
						} else {
							// An owner missing from the cache triggers dbClassLoadCalprmInterface
							// at most once per call, after which the cache is checked again.
							ICalprmInterface other = (ICalprmInterface) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadCalprmInterface) {
								dbClassLoadCalprmInterface(m_tresosDB, false);
								isDbClassLoadCalprmInterface = true;
								other = (ICalprmInterface) cache.getEntity(dbGetType(), id);
							}
							// An owner that is still not found, or is not a CalprmInterface, is
							// skipped, and its child is attached nowhere.
							if (other instanceof CalprmInterface) {
								if (((CalprmInterface) other).m_calprmElements == null) {
									((CalprmInterface) other).m_calprmElements = new LinkedHashMap<String, ICalprmElementPrototype>();
								}
								((CalprmInterface) other).m_calprmElements.put(entry.getLast().getShortName(), entry.getLast());
								((CalprmInterface) other).m_dbIsSetCalprmElements.add(entry.getLast());
							}
						}
					}
					// Marked only after every row has been handed out; later non-recursive calls
					// that see the mark skip the query.
					cache.setLoaded(dbGetType(), 6);
					clearShortNameCache();									
				} catch (TresosDBException e) {
					// A failed query is queued but the mark is not set, so the next call queries
					// again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Unsaved entities and failed loads still end with an empty map, so callers can use
		// m_calprmElements after this call.
		synchronized (this) {
			if (m_calprmElements == null) {
				m_calprmElements = new LinkedHashMap<String, ICalprmElementPrototype>();
			}
		}
	}

	/**
	 * Writes each known child's link in the given ref mode; a persistent entity whose children
	 * were never loaded gets an empty map and no child writes.
	 */
	protected void dbSaveCalprmElement(int ref) throws TresosDBException {				
		if (dbIsPersistent()) {
			if (m_calprmElements != null) {
				for (ICalprmElementPrototype o : m_calprmElements.values()) {
					dbSetCalprmElement(o, ref); 
					}
			} else {
				m_calprmElements = new LinkedHashMap<String, ICalprmElementPrototype>();
			}
		}
	}

	/**
	 * Types that may contain this entity; modelGetParent itself only looks at the package link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class , IAUTOSAR.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		
		IClassEntity parent = (IClassEntity) getARPackage(); 
		if ( parent != null) {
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
		return new CalprmInterface();
	}

	/**
	 * Returns the containment name for a child prototype whose parent is this entity, and null for
	 * anything else.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		
		if (entity instanceof ICalprmElementPrototype) {
			if (entity.modelGetParent() == this) return "calprmElement";
		}
	
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use and shared by all instances; the list is unmodifiable.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[]{"calprmElement"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Loads the children if needed and returns a new list each call, so changing the list does not
	 * change the model.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		results.addAll(getCalprmElements_().values());
			
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Like the other name-based child methods, only "calprmElement" is known and any other
		// name raises CODE_INVALID_TYPE; a null name fails with NullPointerException from the
		// string switch.
		switch(name) {
		case "calprmElement":
			results.addAll(getCalprmElements_().values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Checks the runtime type, then delegates to addCalprmElement, so the duplicate-name and
	 * database checks apply.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		
		switch(name) {
		case "calprmElement":
			if (!(child instanceof ICalprmElementPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
			}
			addCalprmElement((ICalprmElementPrototype)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		

	/**
	 * Checks the runtime type, then delegates to removeCalprmElement, which also detaches the
	 * child.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		
		switch(name) {
		case "calprmElement":
			if (!(child instanceof ICalprmElementPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
			}
			removeCalprmElement((ICalprmElementPrototype)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		

	/**
	 * calprmElement holds many children, so this answers false.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		
		switch(name) {
		case "calprmElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		
		switch(name) {
		case "calprmElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The containment is reported as unordered, which is why modelSortOrderedChilds refuses it.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		
		switch(name) {
		case "calprmElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		
		switch(name) {
		case "calprmElement":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		
		switch(name) {
		case "calprmElement":
			return ICalprmElementPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * The class has no association references: the name list is empty, and each name-based
	 * reference method below throws for any name.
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
	
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name,	Comparator<IClassEntity> comparator) {
		
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Shared attribute-name list, built on first use by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;


	public Class<?> modelGetReferenceType(String name) {		
		
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// The names match the attribute list that dbLoad and dbSave read and write.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{"isService" , "shortName" , "category" , "uuid" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise; unknown
	 * names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch(name) {
		case "isService":
			if (isIsServiceValid()) {
				results.add(getIsService());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Collects the valid attributes in the fixed order isService, shortName, category, uuid and
	 * leaves invalid ones out, so positions shift. For example, with category invalid the list is
	 * isService, shortName, uuid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		
		if (isIsServiceValid()) {
			results.add(getIsService());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		
		return results;
	}
		
	@Override
	public void modelAddAttribute(String name, Object value) {
		
		// Sets the attribute by casting the untyped value: isService needs a Boolean and the
		// others a String, and a value of another type fails with ClassCastException.
		switch(name) {
		case "isService":
			setIsService((Boolean)value);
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		
		// Marks the named attribute invalid and ignores value, since each attribute holds at most
		// one value.
		switch(name) {
		case "isService":
			setIsServiceInvalid();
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		
		switch(name) {
		case "isService":
			return true;
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * isService is reported as the primitive boolean type, while modelAddAttribute casts its value
	 * to a boxed Boolean.
	 */
	public Class<?> modelGetAttributeType(String name) {
		
		switch(name) {
		case "isService":
			return Boolean.TYPE;
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Performs no checks; when a status is given, it records that verification is not
		// supported for this class.
		if (status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmInterface"));
		}
	}

	@Override
	public Map<String , AbstractAttributeDefinition >  getCustomAttributeDefinitions() {
	    // Definitions are looked up in the registry by the factory's model type and the entity
	    // name CalprmInterface.
	    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CalprmInterface");
	}
	
	@Override
	public  AbstractAttributeDefinition  getCustomAttributeDefinition(String attributeName) {
	    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CalprmInterface", attributeName);
	}
}

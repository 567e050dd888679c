/*
 * Maps one worst-case heap usage element between its in-memory object form and a row of the
 * CMN2_HeapUsage table, whose type column holds a discriminator. The static dbClassLoad methods
 * run a select, turn each row into an entity through the shared entity cache and reflection, and
 * can load referenced elements. dbLoad, dbSave and dbDelete read, write and remove one row, and
 * the m_tresosDB/m_dbId pair says whether the object is persistent. Attribute setters save
 * immediately, so the m_dbLoop flag set during loading stops those saves from writing values back.
 * The model methods expose two child slots and four attributes to generic tree code by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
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
 * Persistent heap usage entity with one own property, memoryConsumption; category, uuid, shortName
 * and the softwareContext, hardwareConfiguration and resourceConsumption links come from
 * AbstractHeapUsage.
 */
public class WorstCaseHeapUsage extends AbstractHeapUsage implements IPersistentEntity, IIdentifiableClassEntity, IWorstCaseHeapUsage, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; only a fresh random UUID is set, and the object stays non-persistent
	 * until saved.
	 */
	protected WorstCaseHeapUsage()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects an empty short name through Assert before setting it together with a fresh random
	 * UUID.
	 */
	public WorstCaseHeapUsage(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so callers compare
	 * against IWorstCaseHeapUsage.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IWorstCaseHeapUsage.class;
	}
	
	// Stuff for DB operations
	final static public String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(WorstCaseHeapUsage.class);

	/**
	 * Reflection target in dbClassLoadCreateClassWorstCaseHeapUsage when no attribute list is
	 * passed; dbLoad then runs its own query by id.
	 */
	@Deprecated
	public WorstCaseHeapUsage(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflection target when the caller already holds a positioned result row; dbLoad reads that
	 * row in place instead of querying again.
	 */
	@Deprecated
	public WorstCaseHeapUsage(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass work when the same database is assigned again.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of CMN2_HeapUsage; the select statement is built once and then reused from
	 * the accessor under the name WorstCaseHeapUsage_selectIds.
	 */
	static public LinkedHashSet<IWorstCaseHeapUsage> dbClassLoadWorstCaseHeapUsage(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("WorstCaseHeapUsage_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("WorstCaseHeapUsage_selectIds", accessor.createSelectIds("CMN2_HeapUsage", "ID", "HeapUsage_Type", null));
		}
		return dbClassLoadWorstCaseHeapUsage(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by row id, or returns null when binding the id fails, no row matches, or
	 * the row's discriminator maps to a type that is not a worst-case heap usage.
	 */
	static public IWorstCaseHeapUsage dbClassLoadWorstCaseHeapUsage(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements in this class, this one is created on every call rather than
		// looked up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("WorstCaseHeapUsage_selectClassById", accessor.createSelectRowById("CMN2_HeapUsage", "ID", "HeapUsage_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IWorstCaseHeapUsage> loadedClasses = dbClassLoadWorstCaseHeapUsage(tresosDB, selectClassById, null, recurse);
		// Only the first element is taken, because a select by row id yields at most one entity
		// here.
		return (loadedClasses != null && loadedClasses.size() > 0? loadedClasses.iterator().next(): null);
	}
	
	static public LinkedHashSet<IWorstCaseHeapUsage> dbClassLoadWorstCaseHeapUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadWorstCaseHeapUsage(tresosDB, statement, attributes, recurse, null);
	}
			
	/**
	 * Runs the statement under the accessor lock and builds one entity per usable row; rows whose
	 * discriminator maps to no matching type are skipped. SQL and query failures are queued on
	 * tresosDB instead of thrown, and whatever was collected up to then is returned.
	 */
	static public LinkedHashSet<IWorstCaseHeapUsage> dbClassLoadWorstCaseHeapUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IWorstCaseHeapUsage>> referingIds)
	{		
		LinkedHashSet<IWorstCaseHeapUsage> classes = new LinkedHashSet<IWorstCaseHeapUsage>();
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
				
				// When referingIds is given, the last column of each row holds the id of the
				// referring row; with 5 columns, column 5 is read for every row.
				int columns = (referingIds != null? result.getMetaData().getColumnCount(): -1);
				while (result.next()) {
					// Reads the current row, so it must run before result.next() moves on.
					IWorstCaseHeapUsage entity = dbClassLoadCreateClassWorstCaseHeapUsage(tresosDB, result, attributes);
					if (entity == null) {
						continue;
					}
					classes.add(entity);
					if (referingIds != null) {
						// Pairs the referring row id with the entity so the caller can attach each
						// entity to its owner.
						referingIds.add(new Pair<Long, IWorstCaseHeapUsage>(new Long(result.getLong(columns)), entity));
					}
				}
				// Closed here because this method opened the result through executeQuery; entity
				// construction never closes a result it did not open.
				result.close();
			}
			// Referenced elements load only after the lock block ends and the result is closed,
			// since dbLoadReferenced runs further queries.
			if (recurse) {
				for (IWorstCaseHeapUsage entity: classes) {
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
	 * Same as the set-based loader, but keyed by short name.
	 */
	static public LinkedHashMap<String, IWorstCaseHeapUsage> dbClassLoadIdentifiableWorstCaseHeapUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableWorstCaseHeapUsage(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Mirrors the set-based loader; entities sharing a short name overwrite each other in the map,
	 * so only the last one with that name remains, while referingIds still receives every entity.
	 */
	static public LinkedHashMap<String, IWorstCaseHeapUsage> dbClassLoadIdentifiableWorstCaseHeapUsage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IWorstCaseHeapUsage>> referingIds)
	{
		LinkedHashMap<String, IWorstCaseHeapUsage> classes = new LinkedHashMap<String, IWorstCaseHeapUsage>();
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
				
				int columns = (referingIds != null? result.getMetaData().getColumnCount(): -1);
				while (result.next()) {
					IWorstCaseHeapUsage entity = dbClassLoadCreateClassWorstCaseHeapUsage(tresosDB, result, attributes);
					if (entity == null) {
						continue;
					}
					classes.put(entity.getShortName(), entity);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IWorstCaseHeapUsage>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IWorstCaseHeapUsage entity: classes.values()) {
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
	 * Turns the current row into an entity: column 1 is the row id, column 2 the discriminator. An
	 * entity already cached for that id is returned as is, so repeated loads yield the same
	 * object.
	 */
	static private IWorstCaseHeapUsage dbClassLoadCreateClassWorstCaseHeapUsage(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the stored discriminator back to a class; null or an unrelated
			// class makes the row be skipped by the callers.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IWorstCaseHeapUsage.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractHeapUsage and the id, so every heap usage type stored
			// in this table shares one id space.
			IWorstCaseHeapUsage entity = (IWorstCaseHeapUsage) accessor.getPersistentEntityCache().getEntity(AbstractHeapUsage.class, id);
			if (entity == null) {
				Constructor<?> constructor;
				try {
					// The constructor is chosen by whether an attribute list is given: two
					// arguments query again by id, four read the current row.
					if (attributes == null) {
						constructor = type.getConstructor(TresosDB.class, long.class);
						entity = (IWorstCaseHeapUsage) constructor.newInstance(tresosDB, id);
					}
					else {
						constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						entity = (IWorstCaseHeapUsage) constructor.newInstance(tresosDB, id, result, attributes);
					}
					// The entity is cached only after construction succeeded, so a failed load
					// leaves no entry.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
				}
				catch (Exception e) {
					// Any reflection or constructor failure, including one from dbLoad, surfaces
					// as an unchecked exception with the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return entity;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Without a result row, the own query path inside dbLoad(ResultSet, List) is taken.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the fields from a row and returns false on a missing row, a discriminator mismatch or
	 * an SQL error, queuing the reason. It requires m_dbId >= 0 and a database, otherwise it
	 * throws.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// use default attributes
			boolean ownQuery = false;
			PreparedStatement stmnt;
			// A result without an attribute list cannot be mapped to columns, so both must be
			// present or a fresh query is run.
			if (result == null || attributes == null) {
				ownQuery = true;
				stmnt = accessor.getPreparedStatement("WorstCaseHeapUsage_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"category",
					"uuid",
					"shortName",
					"memoryConsumption"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("WorstCaseHeapUsage_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_HeapUsage", "ID", "HeapUsage_Type", attrs));
					}
					// The default list must match the column order of the statement built from
					// attrs, because column positions are derived from list positions.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Moves to the only row; false means no row has this id.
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
			// check type
			try {
				// Rows of other heap usage types share the table, so the discriminator must equal
				// this class's value before any field is set.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// load attributes
			try {
				int idx;
				// While set, dbSave returns at once, so the setters below change the fields
				// without writing back to the database.
				m_dbLoop = true;
				// Columns 1 and 2 are id and discriminator, so attribute columns start at 3:
				// "category" at index 0 maps to column 3, "memoryConsumption" at index 3 to column
				// 6.
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("memoryConsumption")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The value is stored as text, matching dbSave's toString(), and parsed back
					// with Long.valueOf; non-numeric text throws NumberFormatException.
					setMemoryConsumption(Long.valueOf(result.getString(idx)));
				}
				else {
					setMemoryConsumptionInvalid();
				}
				// A result passed in by the caller stays open because the caller is still
				// iterating it.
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
			// reset custom attributes
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the three linked elements; the class loaders call this only when recurse is true.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSoftwareContext(false);
		dbLoadResourceConsumption(false);
		dbLoadHardwareConfiguration(false);
	}

	/**
	 * Called by every setter; a non-persistent object returns here, so its setters only change
	 * memory.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts the row when not yet persistent, otherwise updates it; refs selects the row itself,
	 * its associations, or both. Errors from SQL are queued rather than thrown.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Blocks writes triggered by setters while dbLoad is filling fields.
		if (m_dbLoop) {
			return;
		}
		// An object already stored in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the bits in DB_SAVE_BOTH must be set.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When an already persistent entity is saved again with an explicit database, the call
		// does nothing unless only associations (refs == DB_SAVE_ASSOCIATIONS) are requested.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// update m_tresosDB
		if (tresosDB == null) {
			// A null argument means the object's current database.
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		// check parent entity
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent belonging to another database, or to none, would leave a row pointing outside
		// this database.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		// save
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// A transaction is opened only when none is running, so a save nested in a caller's
			// transaction commits with that caller.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Saving only associations needs an existing row id to link against.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// store associations
				dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
				dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
				dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
			}
			else {
				// A negative id means no row exists yet, so an insert is built instead of an
				// update.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("WorstCaseHeapUsage_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("WorstCaseHeapUsage_insertSingleAttributes", accessor.createInsertRow("CMN2_HeapUsage", "HeapUsage_Type", new String[] {
								"category",
								"uuid",
								"shortName",
								"memoryConsumption"
							}));
						}

						// Parameter 1 is the type column; parameters 2 to 5 follow the attribute
						// order category, uuid, shortName, memoryConsumption. Invalid values are
						// written as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// attribute: category
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						}
						else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						// attribute: uuid
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						}
						else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// attribute: shortName
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						}
						else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// attribute: memoryConsumption
						if (isMemoryConsumptionValid()) {
							// Stored as text, so a value of 4096 is written as "4096".
							insertSingleAttributes.setString(5, getMemoryConsumption().toString());
						}
						else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}

						// Exactly one inserted row is expected; the return skips the commit, so
						// the finally block rolls back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id of the new row is taken from the accessor, making the object
						// persistent for later saves and setter calls.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// save custom attributes
					dbSaveCustomAttributes();
					// add to cache
					accessor.getPersistentEntityCache().addEntity(this);
					// store associations
					dbSaveSoftwareContext(DB_SAVE_ENTITY);
					// Only after the cache entry exists and the id is set can linked elements
					// store references to this row.
					dbSaveHardwareConfiguration(DB_SAVE_ENTITY);
					// With DB_SAVE_BOTH the association bit is set, so associations are stored in
					// the same transaction.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSoftwareContext(DB_SAVE_ASSOCIATIONS);
						dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
						dbSaveHardwareConfiguration(DB_SAVE_ASSOCIATIONS);
					}

				}
				else {
					// Same parameter layout as the insert, plus the row id as parameter 6 for the
					// WHERE clause.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("WorstCaseHeapUsage_updateSingleAttributes");

					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("WorstCaseHeapUsage_updateSingleAttributes", accessor.createUpdateRow("CMN2_HeapUsage", "ID", "HeapUsage_Type", new String[] {
								"category",
								"uuid",
								"shortName",
								"memoryConsumption"
							}));
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// attribute: category
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						}
						else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						// attribute: uuid
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						}
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// attribute: shortName
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						}
						else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// attribute: memoryConsumption
						if (isMemoryConsumptionValid()) {
							updateSingleAttributes.setString(5, getMemoryConsumption().toString());
						}
						else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(6, m_dbId);

						// An update that touches no row, for example because the row was removed
						// elsewhere, is queued as an error and rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_HeapUsage"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commit only if this call opened the transaction.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Still open here only if this call opened it and the commit was not reached, for
			// example after an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes links, custom attributes and the row, then marks the object non-persistent; a
	 * non-persistent object is left unchanged.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Checked again after unlinking because that step may delete this entity as a side effect.
		if (!dbIsPersistent()) {
			return;
		}

		// delete associations
		unsetAllSoftwareContext();
		unsetAllHardwareConfiguration();
		unsetAllResourceConsumption();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();
		// delete from database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction rule as dbSave: open, commit and roll back only when no caller
		// transaction exists.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("WorstCaseHeapUsage_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("WorstCaseHeapUsage_removeSingleAttributes", accessor.deleteRowById("CMN2_HeapUsage", "ID"));
				}

				// A failed delete is queued, and the object is still removed from the cache and
				// marked non-persistent below.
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
		// mark as non-persistent
		m_tresosDB = null;
		// A negative id is what dbSave, dbLoad and dbIsPersistent treat as not stored.
		m_dbId = -1;
	}

	/**
	 * Always the shared factory instance, which also supplies the model type for custom attribute
	 * lookup.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/* Property memoryConsumption */
	protected Long m_memoryConsumption;

	/**
	 * Setting the value saves at once through dbSave; null makes the property invalid just like
	 * setMemoryConsumptionInvalid.
	 */
	@Override
	public synchronized void setMemoryConsumption(Long memoryConsumption) throws TresosDBException
	{
		m_memoryConsumption = memoryConsumption;
		dbSave();
	}

	@Override
	public synchronized Long getMemoryConsumption()
	{
		return m_memoryConsumption;
	}

	/**
	 * Throws instead of returning null, for callers that require the value to be set.
	 */
	@Override
	public synchronized Long getValidMemoryConsumption() throws TresosDBException
	{
		if (!isMemoryConsumptionValid()) {
			throw newInvalidQueryException("MemoryConsumption");
		}
		return getMemoryConsumption();
	}

	/**
	 * Null is the only invalid state; zero counts as a valid value.
	 */
	@Override
	public synchronized boolean isMemoryConsumptionValid()
	{
		return m_memoryConsumption != null;
	}

	/**
	 * The property may stay unset, so an invalid value is stored as SQL NULL.
	 */
	@Override
	public synchronized boolean isMemoryConsumptionOptional()
	{
		return true;
	}

	/**
	 * Clears the value and saves it as SQL NULL on a persistent object.
	 */
	@Override
	public synchronized void setMemoryConsumptionInvalid() throws TresosDBException
	{
		m_memoryConsumption = null;
		dbSave();
	}

	// IClassEntity

	static public List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the element types that may contain this one in the model.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuResourceEstimation.class, IImplementation.class, IResourceConsumption.class, ISystem.class, ISystemMapping.class);
	}

	/**
	 * Only the resource consumption link is checked, so an entity without that link has no parent
	 * here; dbSave uses this for its database check.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity) getResourceConsumption();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * True only when a resource consumption link is set.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Builds an empty, non-persistent entity with a new UUID for generic model code.
	 */
	public IClassEntity newInstance()
	{
		return new WorstCaseHeapUsage();
	}

	/**
	 * Returns the role name under which the given object is linked, by identity; any other object,
	 * including an equal copy, gives null.
	 */
	public String modelGetName(IClassEntity entity)
	{
		if ((entity instanceof ISoftwareContext) && (getSoftwareContext() == entity)) {
			return "softwareContext";
		}
		if ((entity instanceof IHardwareConfiguration) && (getHardwareConfiguration() == entity)) {
			return "hardwareConfiguration";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	static private List<String> s_modelChildNames = null;

	/**
	 * The list is built on first use and then returned unmodifiable on every call.
	 */
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("softwareContext", "hardwareConfiguration");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns at most two children, in the order software context then hardware configuration, and
	 * leaves out unset slots.
	 */
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
		if (softwareContext != null) {
			results.add(softwareContext);
		}
		IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
		if (hardwareConfiguration != null) {
			results.add(hardwareConfiguration);
		}
		return results;
	}

	/**
	 * Returns an empty list for an unset slot; an unknown name throws, and a null name throws
	 * NullPointerException from the string switch.
	 */
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {

		case "softwareContext":
			IClassEntity softwareContext = (IClassEntity) getSoftwareContext();
			if (softwareContext != null) {
				results.add(softwareContext);
			}
			break;

		case "hardwareConfiguration":
			IClassEntity hardwareConfiguration = (IClassEntity) getHardwareConfiguration();
			if (hardwareConfiguration != null) {
				results.add(hardwareConfiguration);
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Checks the child's type before replacing the single-valued slot through its setter.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {

		case "softwareContext":
			if (!(child instanceof ISoftwareContext)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
			}
			setSoftwareContext((ISoftwareContext) child);
			break;

		case "hardwareConfiguration":
			if (!(child instanceof IHardwareConfiguration)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
			}
			setHardwareConfiguration((IHardwareConfiguration) child);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Clears the slot after checking only the child's type.
	 */
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {

		case "softwareContext":
			if (!(child instanceof ISoftwareContext)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoftwareContext.class.getSimpleName());
			}
			setSoftwareContext(null);
			break;

		case "hardwareConfiguration":
			if (!(child instanceof IHardwareConfiguration)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IHardwareConfiguration.class.getSimpleName());
			}
			setHardwareConfiguration(null);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Both child slots hold at most one element, so every known name returns true.
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {

		case "softwareContext":
			return true;

		case "hardwareConfiguration":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {

		case "softwareContext":
			return false;

		case "hardwareConfiguration":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {

		case "softwareContext":
			return false;

		case "hardwareConfiguration":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name) {

		case "softwareContext":
			return ISoftwareContext.class;

		case "hardwareConfiguration":
			return IHardwareConfiguration.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This element has no association references, so the reference name list is empty and the
	 * name-based reference methods below throw for every name.
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * No name is valid, so every call throws.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Only the default branch exists, so any name throws.
	 */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	static private List<String> s_modelAttributeNames = null;

	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "memoryConsumption");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name) {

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

		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;

		case "memoryConsumption":
			if (isMemoryConsumptionValid()) {
				results.add(getMemoryConsumption());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Valid values come in the fixed order category, uuid, shortName, memoryConsumption with
	 * invalid ones left out, so positions shift: without a category, the uuid comes first in a
	 * three-element list.
	 */
	public List<Object> modelGetAttributes()
	{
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
		if (isMemoryConsumptionValid()) {
			results.add(getMemoryConsumption());
		}
		return results;
	}

	/**
	 * The value is cast to the attribute's type, so passing an Integer for memoryConsumption
	 * throws ClassCastException; each setter may save immediately.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {

		case "category":
			setCategory((String) value);
			break;

		case "uuid":
			setUuid((String) value);
			break;

		case "shortName":
			setShortName((String) value);
			break;

		case "memoryConsumption":
			setMemoryConsumption((Long) value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is not used; the named attribute is made invalid.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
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

		case "memoryConsumption":
			setMemoryConsumptionInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {

		case "category":
			return true;

		case "uuid":
			return true;

		case "shortName":
			return true;

		case "memoryConsumption":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Matches the casts in modelAddAttribute: three String attributes and one Long.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name) {

		case "category":
			return String.class;

		case "uuid":
			return String.class;

		case "shortName":
			return String.class;

		case "memoryConsumption":
			return Long.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * A verifier derived from AbstractVerifier first runs the inherited checks, then the checks
	 * specific to this type, adding findings to status.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyWorstCaseHeapUsage(this, status);
		}
		else {
			// With no verifier, or one of another kind, only a status entry is added, and only
			// when status is not null.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.WorstCaseHeapUsage"));
				}
			}
			else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.WorstCaseHeapUsage"));
				}
			}
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name, so every
	 * instance shares them.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "WorstCaseHeapUsage");
	}
	
	// getter for custom attributes
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Returns the definition for one attribute name, using the same model type and entity name
		// as the full lookup.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "WorstCaseHeapUsage", attributeName);
	}
	
}

/*
 * Stores and loads one kind of access point as rows of the SWC2_AbstractAccessPoint table, which
 * other access point types share, telling the types apart by the AbstractAccessPoint_Type
 * discriminator column, and exposes it through a name-based model API. Static loaders run a
 * prepared select under the accessor's lock, turn each matching row into a cached or newly
 * reflected instance, and may then load referenced entities. Instances read five scalar attributes
 * by id, save by insert or update inside a transaction they open only when none is active, and
 * delete after unsetting their operation and runnable entity. The model methods know a single
 * child, "operation", and no references. The deprecated methods forward to that operation instance
 * ref and create it on demand.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.RteApiReturnValueProvisionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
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
 * Declares no fields of its own: m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are
 * inherited, and the loading, saving and model code below all read and write them.
 */
public class AsynchronousServerCallPoint extends
	lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint
	implements IPersistentEntity, IIdentifiableClassEntity, 
			IAsynchronousServerCallPoint, IConstants, IModelElementNames {
	
	protected AsynchronousServerCallPoint() {
		// Used by newInstance: the instance gets a random UUID but no short name is set here.
		setUuid(UUID.randomUUID().toString());
	}

	public AsynchronousServerCallPoint(String shortName) {
		// The short name is checked with Assert.assertNotEmpty before anything is assigned, and
		// the UUID is always freshly generated.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface rather than this implementation class as the entity type.
		return IAsynchronousServerCallPoint.class;
	}

	/**
	 * The factory's type string for this class. dbSave writes it as statement parameter 1, and
	 * dbLoad accepts a row only when column 2 equals it exactly.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
			AsynchronousServerCallPoint.class);

	@Deprecated
	public AsynchronousServerCallPoint(TresosDB tresosDB, long id) {
		// Called reflectively by the row factory when no attribute list is known. It sets the
		// database and id first, because dbLoad() needs both to run its own select.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public AsynchronousServerCallPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Called reflectively when the caller's ResultSet already holds the attribute columns.
		// dbLoad reads from its current row and leaves that result set open for the caller's loop.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	// docu inherited
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the database is unchanged, so the superclass is only called for a
		// different database.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	
	public static LinkedHashSet<IAsynchronousServerCallPoint> dbClassLoadAsynchronousServerCallPoint(
			TresosDB tresosDB, boolean recurse)
		throws TresosDBException {
		// The id select is built once and kept in the accessor under its key, so later calls reuse
		// it. Rows of other access point types in the shared table are dropped by the row
		// factory's type check, not by this query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement(
				"AsynchronousServerCallPoint_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"AsynchronousServerCallPoint_selectIds",
					accessor.createSelectIds(
							"SWC2_AbstractAccessPoint", "ID", 
												"AbstractAccessPoint_Type", null));
		}
		return dbClassLoadAsynchronousServerCallPoint(tresosDB, selectIds, null, recurse);
	}

	public static IAsynchronousServerCallPoint dbClassLoadAsynchronousServerCallPoint(
			TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Creates the by-id statement on each call. The id is then bound as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"AsynchronousServerCallPoint_selectClassById",
				accessor.createSelectRowById(
						"SWC2_AbstractAccessPoint", "ID", 
										"AbstractAccessPoint_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A failure to bind the id is queued as a select error and returns null, so callers
			// see no exception.
			return null;
		}
		LinkedHashSet<IAsynchronousServerCallPoint> loadedClasses = dbClassLoadAsynchronousServerCallPoint(
				tresosDB, selectClassById, null, recurse);
		
		// Null means no row matched, the row had another discriminator, or loading failed. When
		// more than one row came back, only the first loaded entity is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	
	public static LinkedHashSet<IAsynchronousServerCallPoint> dbClassLoadAsynchronousServerCallPoint(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates without collecting referring ids.
		return dbClassLoadAsynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IAsynchronousServerCallPoint> dbClassLoadAsynchronousServerCallPoint(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IAsynchronousServerCallPoint>> referingIds) {
		// Set semantics matter: when two rows resolve to the same cached instance, it is kept only
		// once, in first-seen order.
		LinkedHashSet<IAsynchronousServerCallPoint> classes = new LinkedHashSet<IAsynchronousServerCallPoint>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reading the rows holds the accessor's monitor, so other loaders and saves that use
			// the same accessor wait until the result set is closed.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued, not thrown, and yield an empty set.
					return classes;
				}
				if (result == null)
					return classes;
				// The referring id is taken from the last column of each row. For example, a query
				// that returns ID, type and an owner id in column 3 gives a column count of 3, so
				// each pair holds the owner id and the entity. Without referingIds the count is
				// not read at all.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IAsynchronousServerCallPoint point = dbClassLoadCreateClassAsynchronousServerCallPoint(tresosDB, 
							result, attributes);
					// The row factory returns null for rows of an unrelated type, so these rows
					// are skipped silently.
					if (point == null)
						continue;
					classes.add(point);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IAsynchronousServerCallPoint>(new Long(result.getLong(columns)), point));
				}
				// Only reached when every row was read. An SQLException inside the loop jumps to
				// the outer handler before this close runs.
				result.close();
			}
			// Referenced entities are loaded after the lock is released. Each loaded entity is
			// visited, including ones that came from the cache.
			if (recurse) {
				for (IAsynchronousServerCallPoint point : classes)
					((IPersistentEntity)point).dbLoadReferenced();
			}
		}
		catch (SQLException e) {
			// Errors are queued, and whatever entities were collected before the failure are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IAsynchronousServerCallPoint> dbClassLoadIdentifiableAsynchronousServerCallPoint(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same loading as the set variant, but keyed by short name.
		return dbClassLoadIdentifiableAsynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IAsynchronousServerCallPoint> dbClassLoadIdentifiableAsynchronousServerCallPoint(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IAsynchronousServerCallPoint>> referingIds) {
		// Keyed by short name: a later row with an equal short name replaces the earlier entry.
		// Because this is a LinkedHashMap, the replaced key keeps its original position. For
		// example, rows A("x"), B("y"), C("x") give the map {x=C, y=B}.
		LinkedHashMap<String, IAsynchronousServerCallPoint> classes = new LinkedHashMap<String, IAsynchronousServerCallPoint>();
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
				if (result == null)
					return classes;
				// As in the set loader, the last column of each row holds the referring id.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IAsynchronousServerCallPoint point = dbClassLoadCreateClassAsynchronousServerCallPoint(tresosDB, 
							result, attributes);
					if (point == null)
						continue;
					// Short names must be loaded before this put. With the attribute-less
					// constructors they are, because dbLoad sets shortName from its own query.
					classes.put(point.getShortName(), point);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IAsynchronousServerCallPoint>(new Long(result.getLong(columns)), point));
				}
				result.close();
			}
			if (recurse) {
				for (IAsynchronousServerCallPoint point : classes.values())
					((IPersistentEntity)point).dbLoadReferenced();
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Row layout assumed here: column 1 is ID and column 2 is the discriminator. The discriminator
	 * is resolved to a class by the factory, and only classes that implement
	 * IAsynchronousServerCallPoint are instantiated.
	 */
	private static IAsynchronousServerCallPoint dbClassLoadCreateClassAsynchronousServerCallPoint(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException {
		try {
			long id = result.getLong(1); // ID
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2); // AbstractAccessPoint_Type
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IAsynchronousServerCallPoint.class.isAssignableFrom(type))
				return null;

			IAsynchronousServerCallPoint point = 
				(IAsynchronousServerCallPoint)accessor.getPersistentEntityCache().getEntity(
					AbstractAccessPoint.class, id);
			if (point == null) {
				try {
					// Without an attribute list the (TresosDB, long) constructor is used, and it
					// runs its own select. Otherwise the four-argument constructor reads the
					// current row.
					if (attributes == null) {
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
						point = (IAsynchronousServerCallPoint)constructor.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, 
								ResultSet.class, List.class);
						point = (IAsynchronousServerCallPoint)constructor.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is cached right after construction, so later loads of the
					// same id reuse it instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)point);
				}
				catch (Exception e) {
					// Reflection failures, including exceptions thrown inside the constructor, are
					// not queued but rethrown unchecked.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return point;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() 
		throws TresosDBException {
		// Passing nulls makes dbLoad run its own select for this id.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) 
		throws TresosDBException {
		// Both an id of at least 0 and a database are required. Without them the method throws
		// instead of queueing an error.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false; 
			// Either argument being null triggers the own query. A caller's ResultSet is then
			// ignored, and the attribute list is replaced by the fixed list below.
			if (result == null || attributes == null) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement(
						"AsynchronousServerCallPoint_selectClassSingleAttributes");
				// The column order of the select follows this array, and the index arithmetic
				// below depends on it.
				String[] attrs =  {
					"timeout", 
					"returnValueProvision", 
					"category", 
					"uuid", 
					"shortName" 
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"AsynchronousServerCallPoint_selectClassSingleAttributes",
								accessor.createSelectRowById(
								"SWC2_AbstractAccessPoint", "ID", 
											"AbstractAccessPoint_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The own result is advanced to its single row here. An empty result returns
					// false without queueing an error.
					if (result == null || !result.next())
						return false;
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
				String discriminator = result.getString(2); // AbstractAccessPoint_Type
				// The discriminator must match exactly. A row stored for another access point type
				// queues INVALID_TYPE and leaves the fields untouched.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
							getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, so a dbSave reached while the
				// setters below run writes nothing back during the load.
				m_dbLoop = true;
				
				// attribute columns follow the ID and discriminator columns
				int idx = attributes.indexOf("timeout") + 3;
				// A column whose metadata type is Types.NULL leaves the attribute marked invalid.
				// Otherwise the value is read and set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setTimeout(result.getDouble(idx));
				else
					setTimeoutInvalid();
				idx = attributes.indexOf("returnValueProvision") + 3;
				// The stored text is turned back into the enum with valueOf. Text that names no
				// constant throws IllegalArgumentException, which the SQLException handler below
				// does not catch.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setReturnValueProvision(RteApiReturnValueProvisionEnum.valueOf(result.getString(idx)));
				else
					setReturnValueProvisionInvalid();
				idx = attributes.indexOf("category") + 3;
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
				// Only a result set this method opened is closed. A caller's result set stays open
				// for the caller's row loop.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally, so a failed load does not leave dbSave disabled.
				m_dbLoop = false;
			}
			// Drops any custom attributes held in memory once the row is loaded.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() 
		throws TresosDBException {
		// Loads the two linked entities, the runnable entity first and then the operation.
		dbLoadRunnableEntity(false);		
		dbLoadOperation(false);
	}

	@Override
	public void dbSave() 
		throws TresosDBException {
		// Acts only on an entity that already has a database and an id. Passing null then leads
		// dbSave into the update branch.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) 
		throws TresosDBException {
		// Saves both the entity and its associations into the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) 
		throws TresosDBException {
		// Saves that are reached while dbLoad is applying values are ignored.
		if (m_dbLoop)
			return;
		// An entity that is persistent in one database cannot be saved into another. An entity
		// without an id may be moved freely.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one DB_SAVE_BOTH bit.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// If the entity is already persistent and a database is given, only refs == DB_SAVE_ASSOCIATIONS continues.
		// dbSave(db) on a saved entity therefore writes nothing, while dbSave() goes on to the
		// update branch.
		if (tresosDB != null && m_dbId >= 0 
				&& refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// With no database given, the stored one is used. A given database is adopted before
		// anything is written.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, which is the runnable entity, must belong to the same database. An entity
		// without a parent passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when none was active. Inside a caller's
		// transaction, committing and rolling back are left to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// refs == DB_SAVE_ASSOCIATIONS saves only the references and requires an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
				dbSaveOperation(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// Insert branch: the row does not exist yet.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
						"AsynchronousServerCallPoint_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
							"AsynchronousServerCallPoint_insertSingleAttributes",
							accessor.createInsertRow(
									"SWC2_AbstractAccessPoint", "AbstractAccessPoint_Type",
									new String[] {
											"timeout", 
											"returnValueProvision", 
											"category", 
											"uuid", 
											"shortName" 
									}));
					}
					// Parameter 1 is the discriminator, and parameters 2 to 6 follow the column
					// array above. An invalid attribute is written as SQL NULL, which dbLoad reads
					// back as invalid.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isTimeoutValid())
						insertSingleAttributes.setDouble(2, getTimeout());
					else
						insertSingleAttributes.setNull(2, Types.DOUBLE);
					if (isReturnValueProvisionValid())
						insertSingleAttributes.setString(3, getReturnValueProvision().toString());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isCategoryValid())
						insertSingleAttributes.setString(4, getCategory());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(5, getUuid());
					else
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(6, getShortName());
					else
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					// Exactly one inserted row is expected. On any other count an error is queued
					// and the method returns before committing, so the finally block rolls back a
					// transaction this call began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// Reads the id of the row just inserted. It must run before any other insert
					// on this accessor.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// The id is needed before custom attributes, the cache entry and the operation can
				// be stored.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
				// The operation is saved as an entity in every insert. Its association, and the
				// runnable entity's, are saved only when the DB_SAVE_ASSOCIATIONS bit is set.
				dbSaveOperation(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
					dbSaveOperation(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// Update branch: the row exists. Only the scalar columns are rewritten, and no
				// associations are saved here.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
						"AsynchronousServerCallPoint_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
							"AsynchronousServerCallPoint_updateSingleAttributes",
							accessor.createUpdateRow(
									"SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type",
									new String[] {
											"timeout", 
											"returnValueProvision", 
											"category", 
											"uuid", 
											"shortName" 
									}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isTimeoutValid())
						updateSingleAttributes.setDouble(2, getTimeout());
					else
						updateSingleAttributes.setNull(2, Types.DOUBLE);
					if (isReturnValueProvisionValid())
						updateSingleAttributes.setString(3, getReturnValueProvision().toString());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isCategoryValid())
						updateSingleAttributes.setString(4, getCategory());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(5, getUuid());
					else
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(6, getShortName());
					else
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					// Parameters 1 to 6 mirror the insert, and the row id is bound last as
					// parameter 7.
					updateSingleAttributes.setLong(7, m_dbId);
					// Anything other than exactly one updated row, such as a row deleted
					// meanwhile, queues an error and returns without committing.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SWC2_AbstractAccessPoint"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Only reached when no branch returned early, which is what keeps failed saves from
			// being committed.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Rolls back a transaction that this call began but did not commit, whether the cause
			// was an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();			
		}
	}

	@Override
	public void dbDelete() 
		throws TresosDBException {
		// Deleting an entity that is not persistent does nothing.
		if (!dbIsPersistent())
			return;
		// The operation and runnable entity links are cleared before the row goes away.
		unsetAllOperation(); 
		unsetAllRunnableEntity(); 
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are deleted outside the transaction begun below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
						"AsynchronousServerCallPoint_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"AsynchronousServerCallPoint_removeSingleAttributes",
							accessor.deleteRowById(
									"SWC2_AbstractAccessPoint", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked. A missing row still counts as
				// deleted.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				// A delete failure is queued, but the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();			
		}
		// The cache entry and the database link are cleared in every case that gets past the
		// persistence checks, even after a queued failure. The entity then counts as not
		// persistent again.
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory singleton, whichever database the entity belongs to.
		return TresosDBFactory.getInstance();
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists five container interfaces as a fixed list. modelGetParent below only ever yields
		// the runnable entity.
		return Arrays.asList(new Class[] { 
				IARPackage.class, 
				IAUTOSAR.class, 
				IAtomicSwComponentType.class, 
				IRunnableEntity.class, 
				ISwcInternalBehavior.class });
	}
	
	
	@Override
	public IClassEntity modelGetParent() {
		// The parent is the runnable entity, and without one the entity has no parent.
		IClassEntity parent = (IClassEntity)getRunnableEntity();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new AsynchronousServerCallPoint();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Only the object that is currently set as the operation, compared by identity, is named
		// "operation". Any other entity gets null.
		if (entity instanceof IROperationInAtomicSwcInstanceRef && getOperation() == entity)
			return "operation";
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
					new String[] {
				"operation", 
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
			
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new list on each call, holding at most one element, the operation.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		IClassEntity operation = (IClassEntity)getOperation();
		if (operation != null)
			results.add(operation);
		
		return results;
	}

	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Only "operation" is known. Any other name throws, and so does a null name, because
		// switch on a null string throws NullPointerException.
		switch (name) {
			case "operation" : {
				IClassEntity operation = (IClassEntity)getOperation();
				if (operation != null)
					results.add(operation);
				break;
			}
			default : {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "operation" : {
				// The child must be an operation instance ref. Adding one replaces the current
				// operation, since this child holds a single value.
				if (!(child instanceof IROperationInAtomicSwcInstanceRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IROperationInAtomicSwcInstanceRef.class.getSimpleName());
				setOperation((IROperationInAtomicSwcInstanceRef)child);
				break;
			}
		
			default : {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "operation" : {
				if (!(child instanceof IROperationInAtomicSwcInstanceRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IROperationInAtomicSwcInstanceRef.class.getSimpleName());
				// Clears the operation whatever instance of the right type is passed, even one
				// that is not the current operation.
				setOperation(null);
				break;
			}
		
			default : {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "operation" :
				// Holds one value.
				return true;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "operation" :
				// Not splittable.
				return false; 		default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "operation" :
				// Not ordered.
				return false; 		default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "operation" :
				// The only accepted child type.
				return IROperationInAtomicSwcInstanceRef.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Has no association references, so every name-based reference method below throws for any
		// name.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		// Always empty; a new list is returned on each call.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name.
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

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		// Built once and shared. The order matches the column order used by dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					new String[] {
					"timeout", 
					"returnValueProvision", 
					"category", 
					"uuid", 
					"shortName", 
				});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Empty when the attribute is invalid, and a single element otherwise. The timeout is
		// boxed into a Double.
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {
			case "timeout" : {
				if (isTimeoutValid())
					results.add(Double.valueOf(getTimeout()));
				break;
			}
			case "returnValueProvision" : {
				if (isReturnValueProvisionValid())
					results.add(getReturnValueProvision());
				break;
			}
			case "category" : {
				if (isCategoryValid())
					results.add(getCategory());
				break;
			}
			case "uuid" : {
				if (isUuidValid())
					results.add(getUuid());
				break;
			}
			case "shortName" : {
				if (isShortNameValid())
					results.add(getShortName());
				break;
			}
			default : {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
		
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		// Invalid attributes are skipped, so the positions shift. For example, with only category
		// invalid the list holds timeout, returnValueProvision, uuid and shortName.
		if (isTimeoutValid())
			results.add(Double.valueOf(getTimeout()));
		if (isReturnValueProvisionValid())
			results.add(getReturnValueProvision());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "timeout" : {
				// The value must be a Double. A null value throws NullPointerException on
				// unboxing, and any other type throws ClassCastException.
				setTimeout(((Double)value).doubleValue());
				break;
			}
			case "returnValueProvision" : {
				// The value is cast to the expected type. A wrong type throws ClassCastException,
				// while null is passed on to the setter.
				setReturnValueProvision((RteApiReturnValueProvisionEnum)value);
				break;
			}
			case "category" : {
				setCategory((String)value);
				break;
			}
			case "uuid" : {
				setUuid((String)value);
				break;
			}
			case "shortName" : {
				setShortName((String)value);
				break;
			}
			default : {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "timeout" : {
				// The value argument is ignored: the attribute is marked invalid whatever is
				// passed.
				setTimeoutInvalid();
				break;
			}
			case "returnValueProvision" : {
				setReturnValueProvisionInvalid();
				break;
			}
			case "category" : {
				setCategoryInvalid();
				break;
			}
			case "uuid" : {
				setUuidInvalid();
				break;
			}
			case "shortName" : {
				setShortNameInvalid();
				break;
			}
			default : {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "timeout" :
				// All five attributes hold a single value.
				return true;
			case "returnValueProvision" :
				return true;
			case "category" :
				return true;
			case "uuid" :
				return true;
			case "shortName" :
				return true;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "timeout" :
				// Reports the primitive double, although modelGetAttribute returns boxed Double
				// values.
				return double.class;
			case "returnValueProvision" :
				return RteApiReturnValueProvisionEnum.class;
			case "category" :
				return String.class;
			case "uuid" :
				return String.class;
			case "shortName" :
				return String.class;
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks anything: the superclass rules run first, then this
		// type's rules.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyAsynchronousServerCallPoint(this, status);
		}
		else if (verifier == null) {
			// Without a verifier nothing is checked. A status is recorded only when one was passed
			// in.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallPoint"));
		}
		else {
			// A verifier of another kind is reported as incompatible and checks nothing.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
							verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallPoint"));
		}
	}

	@Override
	// docu inherited
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The definitions are looked up by the factory's model type and this type's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "AsynchronousServerCallPoint");
	}
	
	@Override
	// docu inherited
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single definition by attribute name, with the same model type and type name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "AsynchronousServerCallPoint",
				attributeName);
	}

	// delegate methods to operation
	// begin deprecated
	
	@Override 
	@Deprecated
	public IClientServerOperation getTargetRequiredOperation() {
		// Returns null when no operation is set.
		IROperationInAtomicSwcInstanceRef operation = getOperation();
		if (operation != null)
			return operation.getTargetRequiredOperation();
		return null;
	}

	@Override 
	@Deprecated
	public boolean isTargetRequiredOperationValid() {
		IROperationInAtomicSwcInstanceRef operation = getOperation();
		// Without an operation the answer comes from the operation's own validity.
		if (operation == null)
			return isOperationValid();
		return operation.isTargetRequiredOperationValid();
	}

	@Override 
	@Deprecated
	public boolean isTargetRequiredOperationOptional() {
		// Always reported as optional.
		return true;
	}

	@Override 
	@Deprecated
	public void setTargetRequiredOperation(
			IClientServerOperation targetRequiredOperation)
		throws TresosDBException {
		// Creates an operation instance ref on demand and attaches it before setting the target.
		// Setting a value on an empty point therefore adds an "operation" child.
		IROperationInAtomicSwcInstanceRef operation = getOperation();
		if (operation == null) {
			operation = TresosDBFactory.getInstance().createROperationInAtomicSwcInstanceRef();
			setOperation(operation);
		}
		operation.setTargetRequiredOperation(targetRequiredOperation);
	}

	@Override 
	@Deprecated
	public IAbstractRequiredPortPrototype getContextRPort() {
		// Returns null when no operation is set.
		IROperationInAtomicSwcInstanceRef operation = getOperation();
		if (operation != null)
			return operation.getContextRPort();
		return null;
	}

	@Override 
	@Deprecated
	public boolean isContextRPortValid() {
		// As with the target operation, this falls back to isOperationValid when no operation
		// exists.
		IROperationInAtomicSwcInstanceRef operation = getOperation();
		if (operation == null)
			return isOperationValid();
		return operation.isContextRPortValid();
	}

	@Override 
	@Deprecated
	public boolean isContextRPortOptional() {
		// Always reported as optional.
		return true;
	}

	@Override 
	@Deprecated
	public void setContextRPort(IAbstractRequiredPortPrototype contextRPort)
		throws TresosDBException {
		// Like setTargetRequiredOperation, this creates and attaches an operation first when none
		// exists.
		IROperationInAtomicSwcInstanceRef operation = getOperation();
		if (operation == null) {
			operation = TresosDBFactory.getInstance().createROperationInAtomicSwcInstanceRef();
			setOperation(operation);
		}
		operation.setContextRPort(contextRPort);
	}

	// end deprecated
}

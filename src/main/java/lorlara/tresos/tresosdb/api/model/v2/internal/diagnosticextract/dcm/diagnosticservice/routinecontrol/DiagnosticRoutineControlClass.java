/*
 * Stores one diagnostic service element as a row of the shared DIA2_DiagnosticCommonElement table,
 * where a discriminator column tells the row types apart, and exposes the element through a
 * name-based model API. The static dbClassLoad methods run a query while holding the accessor
 * lock. They turn each row into an object, taken from the persistent entity cache or built by a
 * reflective constructor, and they load references only after the lock is released. The instance
 * methods dbLoad, dbSave and dbDelete keep four scalar attributes (accessPermissionValidity,
 * category, uuid and shortName) in step with the one row keyed by m_dbId, where a negative id
 * means the element is not stored yet. The model methods report no children, one single-valued
 * reference named accessPermission, and those four attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.routinecontrol;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.routinecontrol.IDiagnosticRoutineControlClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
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

@SuppressWarnings("nls")
public class DiagnosticRoutineControlClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRoutineControlClass, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance. A fresh random UUID is set, so even a blank instance has an identifier
	 * before it is ever saved.
	 */
	protected DiagnosticRoutineControlClass()
	{
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * shortName must be non-empty or the assertion fails before any state is set. A new random
	 * UUID is assigned as in the protected constructor.
	 */
	public DiagnosticRoutineControlClass(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the interface, not this implementation class, as the entity type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticRoutineControlClass.class;
	}
	/* database I/O methods */

	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRoutineControlClass.class);

	/**
	 * dbClassLoadCreateClassDiagnosticRoutineControlClass calls this constructor reflectively when
	 * no attribute list is given. It loads the attributes with its own query, and dbLoad's boolean
	 * result is dropped, so a failed load still yields a constructed object.
	 */
	@Deprecated
	public DiagnosticRoutineControlClass(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * The reflective counterpart used when the caller's query already selected the attribute
	 * columns. result must already be positioned on the row for this id, as the loaders' while
	 * loop leaves it.
	 */
	@Deprecated
	public DiagnosticRoutineControlClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass call when the object is already bound to this very TresosDB instance.
	 * The comparison is by identity, not equality.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all DiagnosticRoutineControlClass objects from database into TresosDB model
	 * 
	 * @param tresosDB
	 *            TresosDB object to operate on
	 * @param recurse
	 *            call dbLoadReferenced() if set to true
	 * @return List of DiagnosticRoutineControlClass objects
	 * @throws TresosDBException
	 */
	@SuppressWarnings("null")
	public static LinkedHashSet<IDiagnosticRoutineControlClass> dbClassLoadDiagnosticRoutineControlClass(
			final TresosDB tresosDB,
			final boolean recurse)
			throws TresosDBException
	{
		// The statement is first looked up by its fixed key and is built only when none is
		// registered. Rows of other entity types that share the table are dropped later by the
		// discriminator check when each object is created.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRoutineControlClass_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticRoutineControlClass_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}

		// With a null attribute list, each row becomes an object through the two-argument
		// constructor, which runs its own attribute query for that row.
		return dbClassLoadDiagnosticRoutineControlClass(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load single DiagnosticRoutineControlClass object from database into TresosDB model
	 * 
	 * @param tresosDB
	 *            TresosDB object to operate on
	 * @param id
	 *            database ID of DiagnosticRoutineControlClass object
	 * @param recurse
	 *            call dbLoadReferenced() if set to true
	 * @return DiagnosticRoutineControlClass
	 * @throws TresosDBException
	 */
	@SuppressWarnings("null")
	public static IDiagnosticRoutineControlClass dbClassLoadDiagnosticRoutineControlClass(
			final TresosDB tresosDB,
			final long id,
			final boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements in this class, this one is created on every call rather than
		// looked up first. The id is bound as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRoutineControlClass_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (final SQLException e)
		{
			// A failed parameter bind is queued as a select error and reported as null, the same
			// result as finding no matching row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IDiagnosticRoutineControlClass> loadedClasses = dbClassLoadDiagnosticRoutineControlClass(tresosDB, selectClassById, null, recurse);

		// The first element of the set is returned. An id whose row has an unknown or incompatible
		// discriminator leaves the set empty and yields null.
		if ((loadedClasses != null) && (loadedClasses.size() > 0))
		{
			return loadedClasses.iterator().next();
		}
		else
		{
			return null;
		}

	}

	/**
	 * Delegates with no list of referring ids, so the last-column read in the full overload never
	 * happens.
	 */
	public static LinkedHashSet<IDiagnosticRoutineControlClass> dbClassLoadDiagnosticRoutineControlClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticRoutineControlClass(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDiagnosticRoutineControlClass> dbClassLoadDiagnosticRoutineControlClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticRoutineControlClass>> referingIds)
	{
		// Errors are queued on tresosDB, not thrown. After a failure the returned set holds the
		// objects read before it, possibly none.
		LinkedHashSet<IDiagnosticRoutineControlClass> classes = new LinkedHashSet<>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The result set is read while the accessor is locked, which serialises this read with
			// other code that locks the same accessor.
			synchronized (accessor)
			{
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

					return classes;
				}
				// A null result is treated the same as an empty one.
				if (result == null)
				{
					return classes;
				}

				// When referring ids are wanted, the last column of each row supplies them. For
				// example, with six columns, result.getLong(6) is paired with the object. The -1
				// is never used, because both reads sit behind the same null check.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IDiagnosticRoutineControlClass o = dbClassLoadCreateClassDiagnosticRoutineControlClass(tresosDB, result, attributes);
					// null means the discriminator is unknown, the type is not a routine control
					// class, or an SQL error was already queued. The row is skipped.
					if (o == null)
					{
						continue;
					}
					// The LinkedHashSet keeps row order and ignores an instance already added, for
					// example when the cache returns the same object for a repeated id.
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticRoutineControlClass>(new Long(result.getLong(columns)), o));

					}
				}

				result.close();
			}
			// do this outside the database query
			if (recurse)
			{
				// dbLoadReferenced loads the ARPackage and the access permission, which may query
				// the database again. That is why it runs only after the result set is closed and
				// the lock is released.
				for (IDiagnosticRoutineControlClass o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return classes;
		}

		return classes;
	}

	public static LinkedHashMap<String, IDiagnosticRoutineControlClass> dbClassLoadIdentifiableDiagnosticRoutineControlClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticRoutineControlClass(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set-based loader but keys the result by shortName. A later row with the same
	 * short name replaces the earlier value, while the key keeps its first position, so the map
	 * can hold fewer entries than rows read.
	 */
	public static LinkedHashMap<String, IDiagnosticRoutineControlClass> dbClassLoadIdentifiableDiagnosticRoutineControlClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IDiagnosticRoutineControlClass>> referingIds)
	{
		LinkedHashMap<String, IDiagnosticRoutineControlClass> classes = new LinkedHashMap<>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticRoutineControlClass o = dbClassLoadCreateClassDiagnosticRoutineControlClass(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						// The referring id comes from the last column, as in the set-based loader.
						referingIds.add(new Pair<Long, IDiagnosticRoutineControlClass>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}
			// do this outside the database query
			if (recurse)
			{
				for (IDiagnosticRoutineControlClass o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return classes;
		}

		return classes;
	}

	@SuppressWarnings("null")
	private static IDiagnosticRoutineControlClass dbClassLoadCreateClassDiagnosticRoutineControlClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		long id;
		try
		{
			// Column 1 is the row id and column 2 the discriminator. Every statement in this class
			// relies on that layout.
			id = result.getLong(1);
			/*
			 * Check cache for existing object. If the object exists in the cache, create no new object from the given result set.
			 * First check if the class of the object in the cache is compatible with the discriminator.
			 */
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator back to a class, which need not be exactly this
			// one. A value naming an unrelated entity kind yields a class that fails the
			// assignability check below, and the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null)
			{
				return null;
			}
			if (!IDiagnosticRoutineControlClass.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by the common base class and the id. A cached hit is returned as
			// it is, and its attributes are not refreshed from result.
			IDiagnosticRoutineControlClass o = (IDiagnosticRoutineControlClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);

			if (o == null)
			{
				try
				{
					// try to create an object
					if (attributes == null)
					{
						// The constructor is chosen by whether the caller selected attribute
						// columns; the two deprecated constructors above match these signatures.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticRoutineControlClass) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticRoutineControlClass) c.newInstance(tresosDB, id, result, attributes);
					}
					/* add new object to cache */
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Any reflective failure, including an exception thrown inside the
					// constructor, is rethrown unchecked. It escapes the loaders, which catch only
					// SQLException and the query's TresosDBException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}

	@SuppressWarnings("null")
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Two preconditions are checked here: a non-negative id and an owning TresosDB. Unlike
		// query failures, violating either one throws instead of queuing an error.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			boolean ownQuery = false;

			// dbLoad runs its own query when either argument is missing. ownQuery records that, so
			// only a result set opened here gets closed.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRoutineControlClass_selectClassSingleAttributes");
				// The array fixes the column order of the statement. The indexes below are found
				// by name, so all four names must be present in whatever list ends up in
				// attributes.
				String[] attrs = {
					"accessPermissionValidity",
					"category",
					"uuid",
					"shortName"
				};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticRoutineControlClass_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					// attributes is replaced with this list, so the name lookups below match the
					// columns of the statement just built.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// next() moves to the single row. false means no row has this id, which is
					// reported as a false result without queuing an error.
					if ((result == null) || !result.next())
					{

						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

					return false;
				}
			}

			try
			{
				String discriminator = result.getString(2);

				// A row whose type column differs from this class's discriminator, for example a
				// row of another entity kind with the same id, is rejected with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));

					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

				return false;
			}

			try
			{
				// while loading, dbSave() calls triggered by the setters are skipped
				m_dbLoop = true;

				// load attributes (in the same order as above)
				int idx;

				// load 'accessPermissionValidity'
				idx = attributes.indexOf("accessPermissionValidity") + 3;
				// Column numbers are list position plus 3, because columns 1 and 2 hold the id and
				// the discriminator. accessPermissionValidity at position 0 reads column 3, and
				// shortName at position 3 reads column 6. A column of NULL SQL type marks the
				// attribute invalid instead of setting a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// valueOf requires the stored text to match a constant name of the enum
					// exactly. dbSave writes the text through toString.
					this.setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
				}
				else
				{
					this.setAccessPermissionValidityInvalid();
				}

				// load 'category'
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					this.setCategory(result.getString(idx));
				}
				else
				{
					this.setCategoryInvalid();
				}

				// load 'uuid'
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					this.setUuid(result.getString(idx));
				}
				else
				{
					this.setUuidInvalid();
				}

				// load 'shortName'
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// This setter and the other setters here run while m_dbLoop is set, so they do
					// not write back to the row being read.
					this.setShortName(result.getString(idx));
				}
				else
				{
					this.setShortNameInvalid();
				}

				// Only a result set this method opened is closed. A caller's result set is left
				// open for its own loop.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

				return false;
			}
			finally
			{
				// Reset in finally, so a failed load does not leave later dbSave calls silently
				// skipped.
				m_dbLoop = false;
			}
			// Reached only after a successful load, because every failure path returns earlier.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{

		// The two references loaded here are the parent ARPackage and the single accessPermission
		// reference.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// This no-argument save does nothing until the object has both an owner and an id, so it
		// never inserts an unsaved object.
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@SuppressWarnings("null")
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// The flag is set during dbLoad, so saves triggered by setters are dropped while loading.
		if (m_dbLoop)
		{
			return;
		}

		// check that object is not associated with another TresosDB
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			// An object stored in one TresosDB cannot be saved into another. An unsaved object,
			// with a negative id, may be bound to a new database.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// check refs
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			// refs is a bit mask and must contain at least one of the bits in DB_SAVE_BOTH.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// stop here if a TresosDB is given, the object is already persistent
		// and not only the references shall be stored
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			// For an object that is already persistent and is given a database, only an
			// associations-only request goes on. For example, dbSave(db) passes DB_SAVE_BOTH and
			// returns here without writing attributes.
			return;
		}

		// now really store the object
		if (tresosDB == null)
		{
			// With no database given, the current owner is used. A database that is given becomes
			// the owner, which binds an unsaved object to it.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// check parent for same TresosDB
		IEntity parentEntity = (IEntity) this.modelGetParent();
		// The ARPackage parent must belong to the same database, compared by identity. An element
		// without a parent passes this check.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This call begins, commits and, in finally, rolls back a transaction only when none is
		// open yet. Inside a caller's transaction, all three steps are left to the caller.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			if ((refs == DB_SAVE_ASSOCIATIONS))
			{
				// Associations alone can only be saved for a row that already exists.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					// save attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRoutineControlClass_insertSingleAttributes");

					try
					{

						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRoutineControlClass_insertSingleAttributes",
									accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
											new String[] {
												"accessPermissionValidity",
												"category",
												"uuid",
												"shortName"
											}));
						}

						// Parameter 1 is the discriminator, and parameters 2 to 5 are the four
						// attributes in the column order above. An invalid attribute is written as
						// SQL NULL.
						int idx = 1;
						// store discriminator
						insertSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);

						// attribute 'accessPermissionValidity'
						if (this.isAccessPermissionValidityValid())
						{
							insertSingleAttributes.setString(idx++, this.getAccessPermissionValidity().toString());
						}
						else
						{
							insertSingleAttributes.setNull(idx++, Types.VARCHAR);
						}

						// attribute 'category'
						if (this.isCategoryValid())
						{
							insertSingleAttributes.setString(idx++, this.getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(idx++, Types.VARCHAR);
						}

						// attribute 'uuid'
						if (this.isUuidValid())
						{
							insertSingleAttributes.setString(idx++, this.getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(idx++, Types.VARCHAR);
						}

						// attribute 'shortName'
						if (this.isShortNameValid())
						{
							insertSingleAttributes.setString(idx++, this.getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(idx++, Types.VARCHAR);
						}

						// Exactly one inserted row is expected. Otherwise the error is queued and
						// the method returns without committing, so finally rolls back a
						// transaction that this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));

							return;
						}
						// The generated id becomes m_dbId, which makes the object persistent. The
						// custom attributes and the cache entry are added only after the id is
						// known.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

						return;
					}

					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// With DB_SAVE_BOTH, the references of the new row are saved in the same
					// transaction. A request without the associations bit stores the attributes
					// only.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					}
				}
				// update existing objects
				else
				{

					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRoutineControlClass_updateSingleAttributes");
					try
					{

						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRoutineControlClass_updateSingleAttributes",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
											new String[] {
												"accessPermissionValidity",
												"category",
												"uuid",
												"shortName"
											}));
						}

						// Uses the same parameter layout as the insert, with m_dbId bound as
						// parameter 6 to select the row.
						int idx = 1;
						// store discriminator
						updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);

						// attribute 'accessPermissionValidity'
						if (this.isAccessPermissionValidityValid())
						{
							updateSingleAttributes.setString(idx++, this.getAccessPermissionValidity().toString());
						}
						else
						{
							updateSingleAttributes.setNull(idx++, Types.VARCHAR);
						}

						// attribute 'category'
						if (this.isCategoryValid())
						{
							updateSingleAttributes.setString(idx++, this.getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(idx++, Types.VARCHAR);
						}

						// attribute 'uuid'
						if (this.isUuidValid())
						{
							updateSingleAttributes.setString(idx++, this.getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(idx++, Types.VARCHAR);
						}

						// attribute 'shortName'
						if (this.isShortNameValid())
						{
							updateSingleAttributes.setString(idx++, this.getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(idx++, Types.VARCHAR);
						}
						// prepare match pattern
						updateSingleAttributes.setLong(idx++, m_dbId);
						// Zero matched rows, for example when the row was deleted elsewhere, count
						// as a failure. The uncommitted transaction this call opened is then
						// rolled back in finally.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));

							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

						return;
					}
				}
			}

			// Reached only when every step succeeded. The early returns and an SQLException skip
			// the commit.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			// An SQLException is queued rather than thrown. A TresosDBException raised outside the
			// inner catch blocks, such as the "Entity is not persistent" check, propagates after
			// finally has rolled back this call's own transaction.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an object that was never stored does nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		// first delete all references (and dependent objects)
		unsetAllAccessPermission();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRoutineControlClass_removeSingleAttributes");

				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRoutineControlClass_removeSingleAttributes", accessor.deleteRowById(
							"DIA2_DiagnosticCommonElement",
							"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);

				// Deletes the row by id. The count of removed rows is not used.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A TresosDBException from the delete is queued, and the transaction opened here
				// still commits.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// The cache removal and the reset to no owner and id -1 run on every path that gets past
		// the delete. Afterwards the object counts as unsaved and can be saved again.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	/* model class extension */

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// The parent kinds declared for this type. modelGetParent itself only ever returns the
		// ARPackage.
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class
		});
	}

	@Override
	public IClassEntity modelGetParent()
	{

		// The parent is the ARPackage, and it is null when none is set, which makes modelHasParent
		// false.
		IClassEntity parent = (IClassEntity) this.getARPackage();
		if (parent != null)
		{
			return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return this.modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Returns a blank instance with a new UUID and no short name, not a copy of this one.
		return new DiagnosticRoutineControlClass();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{

		// No name is derived from any entity; every argument gives null.
		return null;

	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override

	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// This type has no child kinds, so every name reaches the throw. A null name throws
		// NullPointerException from the string switch instead.
		switch (name)
		{
			default:
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	public Class<?> modelGetChildType(String name)
	{
		// As with the other child methods, every non-null name ends in the unknown-child
		// exception.
		switch (name)
		{
			default:
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/**
	 * Built on the first call to modelGetReferenceNames and then returned to every instance as the
	 * same unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
					new String[] {
						"accessPermission"
					});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		// Holds zero or one entry, because accessPermission is the only reference and it is
		// single-valued.
		List<IClassEntity> results = new LinkedList<>();

		if (this.getAccessPermission() != null)
		{
			results.add((IClassEntity) this.getAccessPermission());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();

		// Names are matched case-sensitively. Any other name, including the attribute names,
		// throws.
		switch (name)
		{

			case "accessPermission":
				if (this.getAccessPermission() != null)
				{
					results.add((IClassEntity) this.getAccessPermission());
				}
				return results;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{

			case "accessPermission":
				return false;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{

			case "accessPermission":
				return true;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{

			case "accessPermission":
				return false;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{

			case "accessPermission":
				// Only IDiagnosticAccessPermission instances are accepted. Setting the reference
				// replaces any previous value, because it is single-valued.
				if (!(ref instanceof IDiagnosticAccessPermission))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				this.setAccessPermission((IDiagnosticAccessPermission) ref);
				return;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{

			case "accessPermission":
				if (!(ref instanceof IDiagnosticAccessPermission))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				// Clears the reference whatever instance ref is, as long as it has the accepted
				// type.
				this.setAccessPermission(null);
				return;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{

			case "accessPermission":
				return true;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	/**
	 * Built lazily and shared in the same way as s_modelReferenceNames. It holds the four
	 * attribute names in the same order as the dbLoad columns.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{

			case "accessPermission":
				return IDiagnosticAccessPermission.class;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
					new String[] {
						"accessPermissionValidity",
						"category",
						"uuid",
						"shortName"
					});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns zero or one element. An invalid attribute yields an empty list rather than null.
		List<Object> results = new LinkedList<>();

		switch (name)
		{

			case "accessPermissionValidity":
				if (this.isAccessPermissionValidityValid())
				{
					results.add(this.getAccessPermissionValidity());
				}
				break;

			case "category":
				if (this.isCategoryValid())
				{
					results.add(this.getCategory());
				}
				break;

			case "uuid":
				if (this.isUuidValid())
				{
					results.add(this.getUuid());
				}
				break;

			case "shortName":
				if (this.isShortNameValid())
				{
					results.add(this.getShortName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values follow the order of modelGetAttributeNames, but invalid ones are left out, so
		// positions need not line up with names. For example, with category invalid, the uuid sits
		// at index 1.
		List<Object> results = new LinkedList<>();

		if (this.isAccessPermissionValidityValid())
		{
			results.add(this.getAccessPermissionValidity());
		}

		if (this.isCategoryValid())
		{
			results.add(this.getCategory());
		}

		if (this.isUuidValid())
		{
			results.add(this.getUuid());
		}

		if (this.isShortNameValid())
		{
			results.add(this.getShortName());
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{

			case "accessPermissionValidity":
				// The value is cast without a check, so a value of the wrong type throws
				// ClassCastException.
				this.setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
				break;

			case "category":
				this.setCategory((String) value);
				break;

			case "uuid":
				this.setUuid((String) value);
				break;

			case "shortName":
				this.setShortName((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{

			case "accessPermissionValidity":
				// The value argument is ignored. The attribute is marked invalid, which dbSave
				// then writes as SQL NULL.
				this.setAccessPermissionValidityInvalid();
				break;

			case "category":
				this.setCategoryInvalid();
				break;

			case "uuid":
				this.setUuidInvalid();
				break;

			case "shortName":
				this.setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Each of the four attributes is single-valued. Every other name falls through all four
		// switches to the throw.
		switch (name)
		{

			case "accessPermissionValidity":
				return true;
		}

		switch (name)
		{

			case "category":
				return true;
		}

		switch (name)
		{

			case "uuid":
				return true;
		}

		switch (name)
		{

			case "shortName":
				return true;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// accessPermissionValidity maps to the enum type and the other three attributes map to
		// String. Unknown names throw.
		switch (name)
		{

			case "accessPermissionValidity":
				return DiagnosticAccessPermissionValidityEnum.class;
		}

		switch (name)
		{

			case "category":
				return String.class;
		}

		switch (name)
		{

			case "uuid":
				return String.class;
		}

		switch (name)
		{

			case "shortName":
				return String.class;
		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	/**
	 * Verifies this DiagnosticRoutineControlClass element.
	 * 
	 * @param verifier
	 * @param recursive
	 * @param status
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
	{
		// Only an AbstractVerifier runs any checks. A null verifier or one of another type only
		// adds a status to status, when status is given.
		if (verifier instanceof AbstractVerifier)
		{
			// The superclass's common checks run first, then the routine-control check. Both
			// report into status.
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticRoutineControlClass(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{

				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.routinecontrol.DiagnosticRoutineControlClass"));//$NON-NLS-1$
			}
		}
		else
		{
			// verifier is of incompatible type
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.routinecontrol.DiagnosticRoutineControlClass"));//$NON-NLS-1$
			}
		}

	}

	/**
	 * Method(s) for provisioning of the custom/catom/admin data attribute handling.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// The lookup uses only the factory's model type and a fixed entity name, so the result
		// does not depend on this instance's state.
		return AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticRoutineControlClass"); //$NON-NLS-1$
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		// The same registry lookup, narrowed to a single attribute name.
		return AttributeDefinitionRegistry
				.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticRoutineControlClass", attributeName); //$NON-NLS-1$
	}
}

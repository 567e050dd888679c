/*
 * Persists and exposes an ECU-reset diagnostic service entity stored as rows of the shared
 * DIA2_DiagnosticCommonElement table, told apart from other kinds of row by a type discriminator
 * column. Static loaders run a prepared statement, turn each row into an instance through a shared
 * entity cache and reflective constructors, and can then resolve referenced entities. Instance
 * methods dbLoad, dbSave and dbDelete read, insert or update, and remove the entity's single row.
 * Setting respondToReset writes through to the database at once when the entity is persistent,
 * while a loop flag suppresses those writes during loading. The model* methods give a name-driven
 * generic view with no children, one reference and five attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.ecureset;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.DiagnosticResponseToEcuResetEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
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

/**
 * An instance is either transient (no database, id below zero) or persistent in one TresosDB, and
 * dbSave refuses a second database. The id, database and loop flag come from the superclass and
 * decide whether setters and dbSave touch the database at all.
 */
public class DiagnosticEcuResetClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEcuResetClass, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; the entity starts with a fresh random UUID but no short name.
	 */
	protected DiagnosticEcuResetClass()
	{
		super();
		setUuid(UUID.randomUUID().toString());
	}
	
	public DiagnosticEcuResetClass(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() 
	{
		return IDiagnosticEcuResetClass.class;
	}
	/**
	 * Computed once at class initialisation from the factory. It is bound as parameter 1 of every
	 * insert and update and compared with column 2 on load, so a row carrying another type's
	 * discriminator fails the dbLoad check.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEcuResetClass.class);

	/**
	 * Null means the optional respondToReset property is unset; isRespondToResetValid and the save
	 * statements test exactly that.
	 */
	protected DiagnosticResponseToEcuResetEnum m_respondToReset;

	/**
	 * Loads all attributes at once with dbLoad's own query. The static loader reaches this
	 * constructor reflectively when it has no attribute list, and an exception from dbLoad then
	 * arrives wrapped in an IllegalStateException.
	 */
	@Deprecated
	public DiagnosticEcuResetClass(TresosDB tresosDB, long id)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads attributes from the row the caller's ResultSet is currently positioned on, without
	 * issuing a query and without closing the result set, because the caller is still iterating
	 * it.
	 */
	@Deprecated
	public DiagnosticEcuResetClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Does nothing if the given TresosDB is already set.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The identity comparison keeps a repeated assignment of the same database from reaching
		// the superclass.
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	// start class and derived classes
	
	public static LinkedHashSet<IDiagnosticEcuResetClass> dbClassLoadDiagnosticEcuResetClass(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Loads every row whose type is compatible. The select-all statement is created once and
		// then reused by name from the accessor. Null attributes make each new instance query its
		// own attributes through dbLoad.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// select class
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEcuResetClass_selectIds");
		if(selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticEcuResetClass_selectIds", 
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticEcuResetClass(tresosDB, selectIds, null, recurse);
	}

	

	/**
	 * Builds a fresh id-filtered statement on every call instead of reusing a named one. Returns
	 * null when binding the id fails, when no row matches, or when the row's type does not resolve
	 * to this interface.
	 */
	public static IDiagnosticEcuResetClass dbClassLoadDiagnosticEcuResetClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// select class
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEcuResetClass_selectClassById", 
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		// execute prepared statement
		LinkedHashSet<IDiagnosticEcuResetClass> loadedClasses = dbClassLoadDiagnosticEcuResetClass(tresosDB, selectClassById, null, recurse);
		// Only the first loaded instance is returned; an empty set yields null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	/**
	 * Select classes based on settings of a prepared statement
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return
	 */
	public static LinkedHashSet<IDiagnosticEcuResetClass> dbClassLoadDiagnosticEcuResetClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with null referingIds, so no referring-id column is read.
		return dbClassLoadDiagnosticEcuResetClass(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Select classes based on settings of a prepared statement
	 * @param tresosDB
	 * @param statement
	 * @param attributes 
	 * @param recurse
	 * @param referingIds
	 * @return
	 */
	public static LinkedHashSet<IDiagnosticEcuResetClass> dbClassLoadDiagnosticEcuResetClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticEcuResetClass>> referingIds)
	{
		// Query and SQL errors are queued on the database rather than thrown, and whatever was
		// collected so far is returned.
		LinkedHashSet<IDiagnosticEcuResetClass> classes = new LinkedHashSet<IDiagnosticEcuResetClass>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps other code that synchronizes on it, such as
			// dbLoad and dbSave's caller paths, from running queries on the accessor while this
			// result set is read.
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
				// A null result set counts as no rows and queues no error.
				if(result == null)
				{
					return classes;
				}
				// create object instances
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) 
				{
					IDiagnosticEcuResetClass o = dbClassLoadCreateClassDiagnosticEcuResetClass(tresosDB, result, attributes);
					// Rows whose discriminator maps to an unrelated type yield null and are
					// skipped without being added to referingIds.
					if(o == null)
						continue;
					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticEcuResetClass>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// load referenced entities
			if(recurse)
			{
				// Referenced entities are resolved only after the lock is released and the result
				// set closed, since dbLoadReferenced issues its own queries.
				for(IDiagnosticEcuResetClass o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Select classes based on settings of a prepared statement,
	 * the result will be returned as key-value map, where the key
	 * is the shortName of the class.
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @return
	 */
	public static LinkedHashMap<String, IDiagnosticEcuResetClass> dbClassLoadIdentifiableDiagnosticEcuResetClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticEcuResetClass(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Select classes based on settings of a prepared statement,
	 * the result will be returned as key-value map, where the key
	 * is the shortName of the class.
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @param referingIds 
	 * @return
	 */
	public static LinkedHashMap<String, IDiagnosticEcuResetClass> dbClassLoadIdentifiableDiagnosticEcuResetClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticEcuResetClass>> referingIds)
	{
		// Same flow as the set variant, but the result is keyed by short name.
		LinkedHashMap<String, IDiagnosticEcuResetClass> classes = new LinkedHashMap<String, IDiagnosticEcuResetClass>();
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
				if(result == null)
				{
					return classes;
				}
				// create object instances
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) 
				{
					IDiagnosticEcuResetClass o = dbClassLoadCreateClassDiagnosticEcuResetClass(tresosDB, result, attributes);
					if(o == null)
						continue;
					// Two rows with the same short name leave only the later instance in the map,
					// while referingIds still records both.
					classes.put(o.getShortName(), o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticEcuResetClass>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// load referenced entities
			if(recurse)
			{
				for(IDiagnosticEcuResetClass o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an instance: column 1 is the id and column 2 the discriminator,
	 * which the factory maps to a class. Returns null for unknown or incompatible types and after
	 * a queued SQL error.
	 */
	private static IDiagnosticEcuResetClass dbClassLoadCreateClassDiagnosticEcuResetClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try 
		{
			// read id and type
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			// A null class, like an incompatible one, makes the caller skip the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
		
			// Subclass types pass this check, so one query can yield instances of derived classes,
			// each created through its own constructor.
			if(type == null || !IDiagnosticEcuResetClass.class.isAssignableFrom(type))
				return null;

			// check cache
			IDiagnosticEcuResetClass o = (IDiagnosticEcuResetClass)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if(o == null)
			{
				try 
				{
					// load class attributes
					if(attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
						o = (IDiagnosticEcuResetClass)c.newInstance(new Object[] { tresosDB, id });
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IDiagnosticEcuResetClass)c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// The instance is cached before any recursive reference loading, so later rows
					// and references with the same id resolve to this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception e) 
				{
					// Any reflective failure, including a missing constructor or an exception
					// thrown while loading, becomes an unchecked IllegalStateException that
					// escapes the loaders' SQLException handling.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e); 
				}
			}
			return o;
		} 
		catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	// end class and derived classes
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes dbLoad build and run its own single-row query.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id marks an entity that was never saved or has been deleted, so there is no
		// row to read.
		if(m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// Either a missing result set or a missing attribute list triggers a fresh query,
			// because a result set cannot be read without the list that gives its column order.
			if(result == null || attributes == null)
			{
				ownQuery = true;
				// create query
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEcuResetClass_selectClassSingleAttributes");
				// The order of these names fixes the column order of the query and therefore the
				// indices computed below.
				String[] attrs = new String[] {	"accessPermissionValidity", "category", "uuid", 
						"shortName", "respondToReset",
				};
				try 
				{
					if(stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticEcuResetClass_selectClassSingleAttributes", 
								accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					// execute query
					attributes = Arrays.asList(attrs);
					// Parameter 1 is the row id the statement filters on.
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// When no row matches, this returns false without queuing an error and leaves
					// the entity's current values untouched.
					if(result == null || !result.next())
						return false;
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
			// check discriminator
			try 
			{
				String discriminator = result.getString(2);
				// An exact match is required, so a row stored with a different discriminator is
				// rejected here even though the static loaders accept subclass rows.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
			// load attributes
			try 
			{
				// While set, dbSave returns immediately, so setters that go through dbSave do not
				// write each freshly read value back to the row.
				m_dbLoop = true;
				// Columns 1 and 2 hold id and discriminator, and JDBC indices start at 1, so list
				// index i maps to column i+3; with the default list, respondToReset at index 4 is
				// column 7.
				int idx = attributes.indexOf("accessPermissionValidity")+3;
				// The null branch is chosen from the column type reported by the result metadata;
				// a null column marks the property invalid instead of storing a value.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
				else
					setAccessPermissionValidityInvalid();
				idx = attributes.indexOf("category")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("respondToReset")+3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setRespondToReset(DiagnosticResponseToEcuResetEnum.valueOf(result.getString(idx)));
				else
					setRespondToResetInvalid();
				// A caller-supplied result set is left open because the caller is still iterating
				// it.
				if(ownQuery)
					result.close();
			} 
			catch (SQLException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Clearing the flag in finally re-enables saving even after an SQL error or a
				// failed enum conversion.
				m_dbLoop = false;
			}
			// clear cache
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// A transient entity is skipped without error, which lets setters run on an entity that
		// was never saved without touching any database.
		if(m_tresosDB == null || m_dbId < 0 )
			return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// dbLoad sets this flag, so saves triggered by setters during loading are ignored.
		if(m_dbLoop)
			return;
		// check target TresosDB
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
		if((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An explicit save of an entity that already has a row does nothing unless only
		// associations are requested; attribute changes reach the row through the no-argument
		// dbSave, which passes a null database.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// After this step tresosDB and m_tresosDB refer to the same database.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// the parent element must belong to the same database
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; when the caller already
		// has one, this save joins it.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// begin transaction
			if(!hasTransaction)
				accessor.beginTransaction();
			// An association-only save needs an existing row, which otherwise the insert branch
			// would create first.
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				// save references
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				// Package first, then access permission; the insert branch uses the same order.
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if(m_dbId < 0)
				{
					// The insert column list and the bind order below must match: parameter 1 is
					// the discriminator and parameters 2 to 6 follow the attribute names in order.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEcuResetClass_insertSingleAttributes");
					try 
					{
						if(insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEcuResetClass_insertSingleAttributes", 
									accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", 
											"category", "uuid", "shortName", "respondToReset",
									}));
						}
						// bind values
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE	);
						// Invalid properties are stored as SQL NULL of type VARCHAR; enum
						// properties are stored as their toString text, which dbLoad converts back
						// with valueOf.
						if(isAccessPermissionValidityValid())
							insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if(isCategoryValid())
							insertSingleAttributes.setString(3, getCategory());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if(isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						if(isShortNameValid())
							insertSingleAttributes.setString(5, getShortName());
						else
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						if(isRespondToResetValid())
							insertSingleAttributes.setString(6, getRespondToReset().toString());
						else
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						// insert values
						if(accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							// Any count other than one inserted row is queued as an error and
							// returns before the commit, so the finally block rolls back a
							// transaction opened here.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
							return;
						}
						// The generated id is fetched right after the insert and inside the same
						// transaction; from here on the entity has a valid id.
						m_dbId = accessor.queryId();
					} 
					catch (TresosDBException e) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// save custom attributes
					dbSaveCustomAttributes();
					// add to cache
					accessor.getPersistentEntityCache().addEntity(this);
					// Without the association bit the first save stores attributes only, leaving
					// references to a later DB_SAVE_ASSOCIATIONS call.
					if((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// save references
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// The update binds the same six parameters as the insert, plus the row id as
					// parameter 7.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEcuResetClass_updateSingleAttributes");
					try 
					{
						if(updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEcuResetClass_updateSingleAttributes", 
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", 
											"category", "uuid", "shortName", "respondToReset",
									}));
						}
						// bind values
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE	);
						if(isAccessPermissionValidityValid())
							updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if(isCategoryValid())
							updateSingleAttributes.setString(3, getCategory());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if(isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						if(isShortNameValid())
							updateSingleAttributes.setString(5, getShortName());
						else
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						if(isRespondToResetValid())
							updateSingleAttributes.setString(6, getRespondToReset().toString());
						else
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						// bind row id
						updateSingleAttributes.setLong(7, m_dbId);
						// store values
						if(accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							// A count other than one, e.g. 0 when no row has this id, is queued
							// and a transaction opened here is rolled back.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticCommonElement"));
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
			// end transaction
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e)
		{
			// SQL failures are queued rather than thrown, and the finally block then rolls back a
			// transaction opened here.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Any early return or exception before the commit leaves a transaction opened here
			// still active, and it is rolled back.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a transient entity does nothing.
		if(!dbIsPersistent())
			return;
		// drop references
		unsetAllAccessPermission();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// delete custom attributes
		dbDeleteCustomAttributes();
		// new transaction
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try 
		{
			if(!hasTransaction)
				accessor.beginTransaction();
			// delete element in database
			try 
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEcuResetClass_removeSingleAttributes");
				if(removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEcuResetClass_removeSingleAttributes", 
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} 
			catch (TresosDBException e) 
			{
				// The error is queued and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The entity is detached even if the delete failed: it leaves the cache, loses its
		// database and gets id -1, so later setters no longer reach the database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// The singleton factory is returned regardless of which database the entity belongs to.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Property respondToReset 
	 */
@Override
	public synchronized void setRespondToReset(	DiagnosticResponseToEcuResetEnum respondToReset ) throws TresosDBException
	{
		// The value is stored first and then written through dbSave, which does nothing for a
		// transient entity or while dbLoad runs; passing null has the same effect as
		// setRespondToResetInvalid.
		m_respondToReset = respondToReset;
		dbSave();
	}
	
	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass#getRespondToReset()
	 */@Override
	public synchronized DiagnosticResponseToEcuResetEnum getRespondToReset() 
	{
		return m_respondToReset;
	}
	
	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass#getValidRespondToReset()
	 */@Override
	public synchronized DiagnosticResponseToEcuResetEnum getValidRespondToReset() throws TresosDBException
	{
		// Unlike getRespondToReset, an unset value raises an exception instead of returning null.
		if(!isRespondToResetValid())
			throw newInvalidQueryException("RespondToReset");
		return getRespondToReset();
	}
	
	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass#isRespondToResetValid()
	 */@Override
	public synchronized boolean isRespondToResetValid()
	{
		return (m_respondToReset != null);
	}
	
	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass#isRespondToResetOptional()
	 */@Override
	public synchronized boolean isRespondToResetOptional()
	{
		// The property may always be left unset.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass#setRespondToResetInvalid()
	 */@Override
	public synchronized void setRespondToResetInvalid() throws TresosDBException
	{
	    // Null is the only invalid state; the following save stores SQL NULL in the respondToReset
	    // column.
	    m_respondToReset = null;
		dbSave();
	}
	// Start modelAccess

	public static List<Class<? extends IEntity>> getParentTypes() 
	{
		// Lists both possible parent types, although modelGetParent only consults the ARPackage.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}
	
	@Override
	public IClassEntity modelGetParent() 
	{
		// Only the ARPackage is considered, so an entity without one reports no parent; dbSave
		// relies on this result for its same-database check.
		IClassEntity parent = (IClassEntity)getARPackage();
		if(parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() 
	{
		return modelGetParent() != null;		
	}

	@Override
	public IClassEntity newInstance() 
	{
		// Creates a blank transient entity with a new UUID and no short name, regardless of the
		// receiver's state.
		return new DiagnosticEcuResetClass();
	}

	@Override
	public String modelGetName( IClassEntity entity ) 
	{
		// Returns null for any entity, in line with this class having no named children.
		return null;
	}
	
	public boolean modelAcceptsChilds() 
	{
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() 
	{
            // Both child queries return empty results; the names list is the shared immutable
            // empty list, while modelGetChilds returns a new mutable list on each call.
            return Collections.emptyList();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds() 
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds( String name ) 
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild( String name, IClassEntity child ) 
	{
		// The switch has only a default branch, so every name is rejected with CODE_INVALID_TYPE;
		// the other child queries below behave the same way.
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public void modelRemoveChild( String name, IClassEntity child ) 
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable( String name ) 
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered( String name ) 
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Filled lazily by modelGetReferenceNames and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType( String name ) 
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}


	@Override
	public List<String> modelGetReferenceNames() 
	{
		if(s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] { "accessPermission" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// At most one element, since accessPermission is a single-valued reference.
		if(getAccessPermission() != null)
			results.add((IClassEntity)getAccessPermission());
		return results;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences( String name ) 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
		case "accessPermission":
			if(getAccessPermission() != null)
				results.add((IClassEntity)getAccessPermission());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable( String name ) 
	{
		switch(name)
		{
		case "accessPermission":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig( String name ) 
	{
		switch(name)
		{
		case "accessPermission":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered( String name ) 
	{
		switch(name)
		{
		case "accessPermission":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public void modelAddReference( String name, IClassEntity ref ) 
	{
		switch(name)
		{
		case "accessPermission":
			// The type is checked before the cast, so a wrong entity gives a TresosDBException
			// rather than a ClassCastException.
			if(!(ref instanceof IDiagnosticAccessPermission))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
			setAccessPermission((IDiagnosticAccessPermission)ref);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
		
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref ) 
	{
		switch(name)
		{
		case "accessPermission":
			if(!(ref instanceof IDiagnosticAccessPermission))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
			// ref only has to be of the right type; whatever permission is currently set is
			// cleared, whether or not it is ref.
			setAccessPermission((IDiagnosticAccessPermission)null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		case "accessPermission":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * Filled lazily by modelGetAttributeNames; its order matches the column order used by dbLoad
	 * and dbSave.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType( String name ) 
	{
		switch(name)
		{
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() 
	{
		if(s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] { "accessPermissionValidity", 
					"category", "uuid", "shortName", "respondToReset" });
			s_modelAttributeNames  = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute( String name ) 
	{
		// An unset property yields an empty list and a set one a list of one element.
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
		case "accessPermissionValidity":
			if(isAccessPermissionValidityValid())
				results.add(getAccessPermissionValidity());
			break;
		case "category":
			if(isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if(isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if(isShortNameValid())
				results.add(getShortName());
			break;
		case "respondToReset":
			if(isRespondToResetValid())
				results.add(getRespondToReset());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() 
	{
		List<Object> results = new LinkedList<Object>();
		// Values are appended in attribute-name order but unset ones are skipped, so positions do
		// not identify attributes; e.g. with accessPermissionValidity set and category unset,
		// index 1 holds the uuid.
		if(isAccessPermissionValidityValid())
			results.add(getAccessPermissionValidity());
		if(isCategoryValid())
			results.add(getCategory());
		if(isUuidValid())
			results.add(getUuid());
		if(isShortNameValid())
			results.add(getShortName());
		if(isRespondToResetValid())
			results.add(getRespondToReset());
		return results;
	}

	@Override
	public void modelAddAttribute( String name, Object value )
	{
		// Each value is cast to the attribute's type without a check, so a mismatch throws
		// ClassCastException; for respondToReset the setter also writes through to the database.
		switch(name)
		{
		case "accessPermissionValidity":
			setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "respondToReset":
			setRespondToReset((DiagnosticResponseToEcuResetEnum)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public void modelRemoveAttribute( String name, Object value ) 
	{
		// The value argument is ignored; removing any value marks the whole single-valued
		// attribute invalid.
		switch(name)
		{
		case "accessPermissionValidity":
			setAccessPermissionValidityInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "respondToReset":
			setRespondToResetInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		switch(name)
		{
		case "accessPermissionValidity":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "respondToReset":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}


	/**
	 * Gives the Java type that modelAddAttribute casts each value to.
	 */
	public Class<?> modelGetAttributeType( String name ) 
	{
		switch(name)
		{
		case "accessPermissionValidity":
			return DiagnosticAccessPermissionValidityEnum.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "respondToReset":
			return DiagnosticResponseToEcuResetEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	// End modelAccess

	
	// start verifier	
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		// Only AbstractVerifier instances verify anything: the inherited checks run first, then
		// the ECU-reset specific ones. A missing or other verifier only adds a status entry, and
		// nothing at all when status is null.
		if(verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticEcuResetClass(this, status);
		}
		else if(verifier == null)
		{
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.ecureset.DiagnosticEcuResetClass"));
		}
		else
		{
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.ecureset.DiagnosticEcuResetClass"));
		}
	}
	// end verifier


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
	{
		// Definitions are looked up by the factory's model type and a fixed entity name, not by
		// the runtime class, so a subclass inherits this lookup unless it overrides it.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEcuResetClass");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) 
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEcuResetClass", attributeName);
	}
	
}

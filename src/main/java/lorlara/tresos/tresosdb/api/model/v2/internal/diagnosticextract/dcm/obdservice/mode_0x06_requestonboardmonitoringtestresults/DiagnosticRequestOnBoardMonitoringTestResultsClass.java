/*
 * Stores one kind of diagnostic service element as a row of the shared
 * DIA2_DiagnosticCommonElement table and exposes it through the generic model API. Rows are told
 * apart by a discriminator column that holds DB_DISCRIMINATOR_VALUE. The static loaders run a
 * prepared select and turn each row into a cached or reflectively built instance, then optionally
 * load its references. dbLoad fills four scalar attributes from a row, dbSave inserts or updates
 * them inside a transaction, and dbDelete detaches the entity before removing its row. While
 * loading, m_dbLoop is set so that saves fired from the setters are skipped.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResultsClass;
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
import java.util.List;

/**
 * Entity with one parent (an AR package), one single-valued reference named "accessPermission", no
 * children, and four scalar attributes: accessPermissionValidity, category, uuid and shortName.
 */
public class DiagnosticRequestOnBoardMonitoringTestResultsClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestOnBoardMonitoringTestResultsClass, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; gives the object a fresh random UUID but no short name and no database
	 * binding.
	 */
	protected DiagnosticRequestOnBoardMonitoringTestResultsClass()
	{
		super();
		setUuid(java.util.UUID.randomUUID().toString()); // Initialize UUID
	}
	/**
	 * Rejects an empty short name through assertNotEmpty before storing it, then assigns a fresh
	 * random UUID.
	 */
	public DiagnosticRequestOnBoardMonitoringTestResultsClass(java.lang.String shortName)
	{
		super();
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString()); // Initialize UUID
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticRequestOnBoardMonitoringTestResultsClass.class;
	}
	/**
	 * Factory type string for this class, computed once at class initialisation. It is written as
	 * parameter 1 of every insert and update, and dbLoad compares it with column 2 of a loaded
	 * row.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestOnBoardMonitoringTestResultsClass.class);
	/**
	 * Called reflectively by the row-to-object helper when no attribute list is given; binds to
	 * the database and id, then runs dbLoad's own single-row query.
	 */
	@Deprecated
	public DiagnosticRequestOnBoardMonitoringTestResultsClass(TresosDB tresosDB, long id)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/**
	 * Called reflectively when the caller supplies an attribute list; reads from the row the
	 * ResultSet is already positioned on and does not advance it.
	 */
	@Deprecated
	public DiagnosticRequestOnBoardMonitoringTestResultsClass(TresosDB tresosDB, long id, ResultSet result, java.util.List<java.lang.String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Passing the database the entity is already bound to is a no-op, so the superclass's
	 * rebinding logic runs only on a real change.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * The id-select statement is cached in the accessor under a fixed name and is built only on
	 * the first call. Rows whose discriminator names an unrelated class are dropped later by the
	 * row-to-object helper.
	 */
	public static java.util.LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResultsClass> dbClassLoadDiagnosticRequestOnBoardMonitoringTestResultsClass(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResultsClass_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResultsClass_selectIds", 
				accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		return dbClassLoadDiagnosticRequestOnBoardMonitoringTestResultsClass(tresosDB, selectIds, null, recurse);
	}
	/**
	 * Unlike the other loaders, this one builds its prepared statement on every call. A failure to
	 * bind the id queues an error and returns null instead of throwing.
	 */
	public static IDiagnosticRequestOnBoardMonitoringTestResultsClass dbClassLoadDiagnosticRequestOnBoardMonitoringTestResultsClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResultsClass_selectClassById", 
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
		java.util.LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResultsClass> loadedClasses = dbClassLoadDiagnosticRequestOnBoardMonitoringTestResultsClass(tresosDB, selectClassById, null, recurse);
		// A missing row gives an empty set and so null; otherwise the first (only) loaded element
		// is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	public static java.util.LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResultsClass> dbClassLoadDiagnosticRequestOnBoardMonitoringTestResultsClass(TresosDB tresosDB, PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticRequestOnBoardMonitoringTestResultsClass(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Main loader. It runs the statement while holding the accessor's lock, converts each row, and
	 * skips rows the helper rejects. Errors are queued on the database and the set built so far is
	 * returned, never thrown. When referingIds is given, the statement's last column must hold the
	 * referring row's id, which is paired with each loaded object.
	 */
	public static java.util.LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResultsClass> dbClassLoadDiagnosticRequestOnBoardMonitoringTestResultsClass(TresosDB tresosDB, PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,IDiagnosticRequestOnBoardMonitoringTestResultsClass>> referingIds)
	{
		java.util.LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResultsClass> classes = new java.util.LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResultsClass>();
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
					return classes;
				// With referring ids requested, the column count doubles as the index of the last
				// column. For a five-column result, getLong(5) reads the referring id.
				int columns = (referingIds == null) ? -1 : result.getMetaData().getColumnCount();
				while (result.next())
				{
					IDiagnosticRequestOnBoardMonitoringTestResultsClass o = dbClassLoadCreateClassDiagnosticRequestOnBoardMonitoringTestResultsClass(tresosDB, result, attributes);
					if (o == null)
						continue;
					// Row order is kept. A row that resolves to an already cached instance is not
					// added twice.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, IDiagnosticRequestOnBoardMonitoringTestResultsClass>(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			// References are loaded only after every row has been read and the lock released, so
			// nested loads do not run while this ResultSet is open.
			if (recurse)
			{
				for (IDiagnosticRequestOnBoardMonitoringTestResultsClass o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	public static java.util.LinkedHashMap<java.lang.String, IDiagnosticRequestOnBoardMonitoringTestResultsClass> dbClassLoadIdentifiableDiagnosticRequestOnBoardMonitoringTestResultsClass(TresosDB tresosDB, PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticRequestOnBoardMonitoringTestResultsClass(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Same flow as the set-based loader, but keyed by short name. If two rows share a short name,
	 * the later object replaces the earlier one while keeping the key's first position, and both
	 * still appear in referingIds.
	 */
	public static java.util.LinkedHashMap<java.lang.String, IDiagnosticRequestOnBoardMonitoringTestResultsClass> dbClassLoadIdentifiableDiagnosticRequestOnBoardMonitoringTestResultsClass(TresosDB tresosDB, PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,IDiagnosticRequestOnBoardMonitoringTestResultsClass>> referingIds)
	{
		java.util.LinkedHashMap<java.lang.String, IDiagnosticRequestOnBoardMonitoringTestResultsClass> classes = new java.util.LinkedHashMap<java.lang.String, IDiagnosticRequestOnBoardMonitoringTestResultsClass>();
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
					return classes;
				int columns = (referingIds == null) ? -1 : result.getMetaData().getColumnCount();
				while (result.next())
				{
					IDiagnosticRequestOnBoardMonitoringTestResultsClass o = dbClassLoadCreateClassDiagnosticRequestOnBoardMonitoringTestResultsClass(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, IDiagnosticRequestOnBoardMonitoringTestResultsClass>(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
			{
				for (IDiagnosticRequestOnBoardMonitoringTestResultsClass o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Column 1 must be the row id and column 2 the discriminator, which the factory maps to a
	 * class. It returns null when that class is unknown or not a subtype of this interface. The
	 * cache is keyed by AbstractDiagnosticCommonElement and the id, so any loader meeting the same
	 * row returns the same object.
	 */
	private static IDiagnosticRequestOnBoardMonitoringTestResultsClass dbClassLoadCreateClassDiagnosticRequestOnBoardMonitoringTestResultsClass(TresosDB tresosDB, ResultSet result, java.util.List<java.lang.String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticRequestOnBoardMonitoringTestResultsClass.class.isAssignableFrom(type))
				return null;
			IDiagnosticRequestOnBoardMonitoringTestResultsClass o = (IDiagnosticRequestOnBoardMonitoringTestResultsClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null)
			{
				try
				{
					// The chosen class must declare the matching public constructor. Reflection
					// failures surface as IllegalStateException rather than a queued error.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticRequestOnBoardMonitoringTestResultsClass) c.newInstance(tresosDB, id);
					} 
					else
					{
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, java.util.List.class});
						o = (IDiagnosticRequestOnBoardMonitoringTestResultsClass) c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}
					// A newly built object is cached only after construction, which has already
					// loaded its attributes.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (java.sql.SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Forces dbLoad to issue its own query for this entity's id.
		return dbLoad(null, null);
	}
	/**
	 * Needs a non-negative id and a bound database, otherwise it throws. If either the row or the
	 * attribute list is missing, it queries with a fixed attribute order and steps to the first
	 * row, returning false when there is none. Other failures are queued and reported as false.
	 */
	public boolean dbLoad(ResultSet result, java.util.List<java.lang.String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResultsClass_selectClassSingleAttributes");
				String[] attrs = new String[] {"accessPermissionValidity", "category", "uuid", "shortName"};
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResultsClass_selectClassSingleAttributes", 
							accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
						return false;
				} 
				catch (java.sql.SQLException e)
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
				// Guards against loading a row that belongs to a different class sharing the
				// table; the error is queued with the class name and id.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (java.sql.SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try
			{
				// enable flag to make dbSave calls from the setters ineffective while loading
				m_dbLoop = true;
				int idx;
				// Columns 1 and 2 are id and discriminator, so attribute positions start at 3.
				// With the fixed order, accessPermissionValidity is read from column 3, category
				// from 4, uuid from 5 and shortName from 6.
				idx = attributes.indexOf("accessPermissionValidity") + 3;
				// The NULL test looks at the column type reported by the result metadata; when it
				// reports NULL, the attribute is marked invalid instead of being set.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setAccessPermissionValidity(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
				else
					setAccessPermissionValidityInvalid();
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				// A caller-supplied ResultSet is left open because the calling loader is still
				// iterating it.
				if (ownQuery)
					result.close();
			}
			catch (java.sql.SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// disable flag to make dbSave calls from the setters effective again
				m_dbLoop = false;
			}
			// Reached only after all four attributes were read; the custom-attribute field is
			// reset to null after the loop flag is cleared.
			m_customAttributes = null;
			return true;
		}
	}
	/**
	 * Called by the static loaders when recurse is true; loads the parent package and then the
	 * access-permission reference.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
	}

	/**
	 * An unbound or unsaved entity is ignored. Otherwise the null database argument lets the call
	 * pass the early-exit check below and reach the UPDATE branch.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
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
		// skip saves triggered while loading
		if (m_dbLoop)
			return;
	
		// A persistent entity cannot be moved to another database through save.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	
		// refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	
		// An already persistent entity given an explicit database is left alone unless only
		// references are saved (refs == DB_SAVE_ASSOCIATIONS). For example, dbSave(db) on a saved entity does
		// nothing, while dbSave() goes on to the UPDATE branch.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
	
		// A null argument reuses the current binding, and a non-null one rebinds the entity before
		// any SQL runs.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
	
		// The parent must already be bound to the same database, so a new parent package has to be
		// saved before its children.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only if none is active, so nested saves join
		// the caller's transaction. Any early return before the commit leaves this call's
		// transaction open, and the finally block then rolls it back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			// Saves only the parent and access-permission links, which requires a row id to exist.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// The insert binds the discriminator as parameter 1 and the four attributes as
				// parameters 2 to 5, in the same order dbLoad reads them. Invalid attributes are
				// stored as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResultsClass_insertSingleAttributes");
				try {
				if (insertSingleAttributes == null)
					insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResultsClass_insertSingleAttributes", 
						accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
							new String[] {"accessPermissionValidity", "category", "uuid", "shortName"}));
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isAccessPermissionValidityValid()) insertSingleAttributes.setString(2, getAccessPermissionValidity().toString()); else insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isCategoryValid()) insertSingleAttributes.setString(3, getCategory()); else insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isUuidValid()) insertSingleAttributes.setString(4, getUuid()); else insertSingleAttributes.setNull(4, Types.VARCHAR);
					if (isShortNameValid()) insertSingleAttributes.setString(5, getShortName()); else insertSingleAttributes.setNull(5, Types.VARCHAR);
					// An affected-row count other than 1 queues an error and returns, which rolls
					// back a transaction this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is fetched right after the insert. Custom attributes, the
					// cache entry and the associations all depend on it, so they come after.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Same parameter layout as the insert plus the id as parameter 6. This branch
				// writes only the scalar attributes and no associations.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResultsClass_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResultsClass_updateSingleAttributes", 
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
								new String[] {"accessPermissionValidity", "category", "uuid", "shortName"}));
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isAccessPermissionValidityValid()) updateSingleAttributes.setString(2, getAccessPermissionValidity().toString()); else updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isCategoryValid()) updateSingleAttributes.setString(3, getCategory()); else updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isUuidValid()) updateSingleAttributes.setString(4, getUuid()); else updateSingleAttributes.setNull(4, Types.VARCHAR);
					if (isShortNameValid()) updateSingleAttributes.setString(5, getShortName()); else updateSingleAttributes.setNull(5, Types.VARCHAR);
					updateSingleAttributes.setLong(6,  m_dbId);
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
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (java.sql.SQLException e)
		{
			// SQL failures are queued rather than thrown; the finally block then rolls back a
			// transaction this call started.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction(); 
		}
	}
	/**
	 * Does nothing for an entity that is not persistent. The reference and the parent link are
	 * cleared before the row is removed.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		unsetAllAccessPermission();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are deleted before this method opens its own transaction.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try 
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResultsClass_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResultsClass_removeSingleAttributes", 
						accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed row delete is queued, but the commit is still attempted.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} 
		catch (SQLException e) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction(); 
		}
		// Runs even after a queued error: the entity leaves the cache and becomes unbound with id
		// -1, so dbIsPersistent reports false afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	
	/**
	 * Lists two parent types, yet modelGetParent consults only the AR package.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}
	
	/**
	 * The parent is the owning AR package, or null when there is none.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		if ((parent = (IClassEntity) getARPackage()) != null)
			return parent;
		return null;
	}
	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent() != null) ? true : false;
	}
	
	@Override
	public IClassEntity newInstance()
	{
		return new DiagnosticRequestOnBoardMonitoringTestResultsClass();
	}
	/**
	 * Returns null for any entity passed.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	/**
	 * This element has no children. Each name-based child method below has an empty switch and
	 * throws CODE_INVALID_TYPE for every name.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	@Override
	public java.util.List<java.lang.String> modelGetChildNames()
	{
		return java.util.Collections.emptyList();
	}
	@Override
	public java.util.List<IClassEntity> modelGetChilds()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}
	@Override
	public java.util.List<IClassEntity> modelGetChilds(java.lang.String name)
	{
		return new java.util.LinkedList<IClassEntity>();
	}
	@Override
	public void modelAddChild(java.lang.String name, IClassEntity child)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	@Override
	public void modelRemoveChild(java.lang.String name, IClassEntity child)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	@Override
	public boolean modelIsSingleValueChild(java.lang.String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	@Override
	public boolean modelIsChildAtpSplitable(java.lang.String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	@Override
	public boolean modelIsChildOrdered(java.lang.String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	public Class<?> modelGetChildType(java.lang.String name)
	{
		switch (name)
		{
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/**
	 * Built lazily and cached in a static field without locking. Concurrent first calls may each
	 * build an equal list, and any of them serves.
	 */
	private static java.util.List<java.lang.String> s_modelReferenceNames = null;
	@Override
	public java.util.List<java.lang.String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			java.util.List<java.lang.String> modelReferenceNames = Arrays.asList(new String[] {"accessPermission"});
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	 * Holds at most one element, the access permission when it is set.
	 */
	public java.util.List<IClassEntity> modelGetReferences()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		if (getAccessPermission() != null)
			results.add((IClassEntity) getAccessPermission());
		return results;
	}
	@Override
	public java.util.List<IClassEntity> modelGetReferences(java.lang.String name)
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		switch (name)
		{
		case "accessPermission":
			if (getAccessPermission() != null)
				results.add((IClassEntity) getAccessPermission());
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(java.lang.String name)
	{
		switch (name)
		{
		case "accessPermission":
			return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(java.lang.String name)
	{
		switch (name)
		{
		case "accessPermission":
			return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(java.lang.String name)
	{
		switch (name)
		{
		case "accessPermission":
			return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * The reference is single-valued, so adding replaces any earlier access permission after the
	 * type check.
	 */
	@Override
	public void modelAddReference(java.lang.String name, IClassEntity ref)
	{
		switch (name)
		{
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			setAccessPermission((IDiagnosticAccessPermission) ref);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Clears the reference whatever object is passed, as long as it has the right type; it is not
	 * compared with the current value.
	 */
	@Override
	public void modelRemoveReference(java.lang.String name, IClassEntity ref)
	{
		switch (name)
		{
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			setAccessPermission(null);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(java.lang.String name)
	{
		switch (name)
		{
		case "accessPermission":
			return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	public Class<?> modelGetReferenceType(java.lang.String name)
	{
		switch (name)
		{
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Same names and order as the database columns used by dbLoad and dbSave.
	 */
	private static java.util.List<java.lang.String> s_modelAttributeNames = null;
	@Override
	public java.util.List<java.lang.String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			java.util.List<java.lang.String> modelAttributeNames = Arrays.asList(new String[] {"accessPermissionValidity", "category", "uuid", "shortName"});
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	 * Returns an empty list for an invalid attribute and one element for a valid one.
	 */
	@Override
	public java.util.List<Object> modelGetAttribute(java.lang.String name)
	{
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		switch (name)
		{
		case "accessPermissionValidity":
		{
		if (isAccessPermissionValidityValid())
			results.add(getAccessPermissionValidity());
		}
		break;
		case "category":
		{
		if (isCategoryValid())
			results.add(getCategory());
		}
		break;
		case "uuid":
		{
		if (isUuidValid())
			results.add(getUuid());
		}
		break;
		case "shortName":
		{
		if (isShortNameValid())
			results.add(getShortName());
		}
		break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		return results;
	}
	/**
	 * Only valid attributes are added, so positions shift. With category invalid, the list holds
	 * validity, uuid and shortName, and an index does not identify an attribute.
	 */
	public java.util.List<Object> modelGetAttributes()
	{
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		if (isAccessPermissionValidityValid())
			results.add(getAccessPermissionValidity());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}
	/**
	 * The value is cast to the attribute's type, so a wrong type raises ClassCastException. Each
	 * attribute is single-valued, so adding overwrites the previous value.
	 */
	@Override
	public void modelAddAttribute(java.lang.String name, Object value)
	{
		switch (name)
		{
		case "accessPermissionValidity":
			setAccessPermissionValidity((lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum) value);
			break;
		case "category":
			setCategory((java.lang.String) value);
			break;
		case "uuid":
			setUuid((java.lang.String) value);
			break;
		case "shortName":
			setShortName((java.lang.String) value);
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * The value argument is ignored; the attribute is simply marked invalid.
	 */
	@Override
	public void modelRemoveAttribute(java.lang.String name, Object value)
	{
		switch (name)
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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueAttribute(java.lang.String name)
	{
		switch (name)
		{
		case "accessPermissionValidity":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	public Class<?> modelGetAttributeType(java.lang.String name)
	{
		switch (name)
		{
		case "accessPermissionValidity":
			return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum.class;
		case "category":
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;
		case "shortName":
			return java.lang.String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier runs checks: the superclass checks first, then the class-specific
	 * ones. A null or foreign verifier is reported on status, and nothing is reported when status
	 * is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(
				this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticRequestOnBoardMonitoringTestResultsClass.class.getName()));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticRequestOnBoardMonitoringTestResultsClass.class.getName()));
		}
	}
	/**
	 * Definitions are looked up by the factory's model type and the literal entity name, not by
	 * the runtime class name.
	 */
	@Override
	public java.util.Map<java.lang.String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestOnBoardMonitoringTestResultsClass");
	}
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestOnBoardMonitoringTestResultsClass", attributeName);
	}
}

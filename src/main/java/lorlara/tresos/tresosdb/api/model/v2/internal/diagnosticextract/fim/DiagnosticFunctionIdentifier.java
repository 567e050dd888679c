/*
 * Maps one diagnostic function identifier to a row of the shared table
 * DIA2_DiagnosticCommonElement, where the type column holds this class's discriminator and three
 * string columns hold category, uuid and shortName. The static loaders run a select, turn each row
 * into an instance through the factory-registered class and reflection, and reuse instances
 * already in the accessor's entity cache. On the instance, dbLoad reads the three attributes,
 * dbSave inserts or updates the row inside a transaction unless one is already open, and dbDelete
 * removes it. m_tresosDB and m_dbId mark whether the object is persistent (a negative id means it
 * is not), and m_dbLoop makes dbSave return at once while dbLoad is calling setters. The model
 * methods expose only the three attributes, and they reject every child or reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;

/**
 * Besides its three attributes, an instance holds only a parent package, which is loaded, saved
 * and unset through the inherited ARPackage methods.
 */
public class DiagnosticFunctionIdentifier
	extends AbstractDiagnosticCommonElement
	implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticFunctionIdentifier, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; the object gets a fresh random UUID, but no short name and no database.
	 */
	protected DiagnosticFunctionIdentifier()
	{
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * The short name is checked by the assertion helper before it is stored; a new random UUID is
	 * then assigned, so two objects with the same short name still differ in uuid.
	 */
	public DiagnosticFunctionIdentifier(String shortName)
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	@Override
	public java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
		{ return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier.class; }

	/**
	 * Computed once when the class is initialised; the same string is written to the type column
	 * on insert and update, and dbLoad compares it exactly against column 2 of the row.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance()
		.getType(DiagnosticFunctionIdentifier.class);

	// ----- dbLoad Methods
	
	@Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
	{
		// Setting the same database again returns before the superclass is called.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * special constructor for TresosDB load
	 * 
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public DiagnosticFunctionIdentifier (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id)
	{
		// Called reflectively by the row factory through getConstructor(TresosDB, long), so this
		// signature must stay public; dbLoad then runs its own by-id query and throws if the id is
		// negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * special constructor for class load
	 * 
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public DiagnosticFunctionIdentifier (lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id,
		java.sql.ResultSet result, java.util.List<String> attributes)
	{
		// Called reflectively through getConstructor(TresosDB, long, ResultSet, List); the result
		// must already be positioned on the row, and attributes gives the order of the attribute
		// columns after column 2.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * load class from database 
	 * 
	 * @param tresosDB
	 * @param recurse: if true referenced objects will too be loaded from database
	 * @return set of loaded classes
	 * @throws TresosDBException
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>
		dbClassLoadDiagnosticFunctionIdentifier(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		boolean recurse)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// The select-ids statement is looked up by name in the accessor and created only on the
		// first call, so later calls reuse the same prepared statement.
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticFunctionIdentifier_selectIds");
		if (stmnt == null)
			stmnt = accessor.createPreparedStatement("DiagnosticFunctionIdentifier_selectIds",
				accessor.createSelectIds(
					"DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
					null));
		
		// Passing null attributes makes every newly created instance run its own dbLoad query
		// instead of reading from this result.
		return dbClassLoadDiagnosticFunctionIdentifier(tresosDB, stmnt, null, recurse);
	}
	
	/**
	 * load class from database 
	 * 
	 * @param tresosDB
	 * @param id
	 * @param recurse: if true referenced objects will too be loaded from database
	 * @return set of loaded classes
	 * @throws TresosDBException
	 */
	public static lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier
		dbClassLoadDiagnosticFunctionIdentifier(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
		long id, boolean recurse)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Here the statement is created on every call and then bound to the single id parameter.
		java.sql.PreparedStatement stmnt = accessor.createPreparedStatement("DiagnosticFunctionIdentifier_selectClassById",
			accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
			"DiagnosticCommonElement_Type", null));
		try
		{
			stmnt.setLong(1, id);
		}
		catch (java.sql.SQLException x)
		{
			// A failure to bind is reported only through the database's error queue; the caller
			// sees null, the same value it gets when no matching row exists.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
			return null;
		}
		
		java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier> loadedClasses =
			dbClassLoadDiagnosticFunctionIdentifier(tresosDB, stmnt, null, recurse);
		// Returns null when the set is empty: no row, a row whose type is not this interface, or a
		// query error already queued. Otherwise it returns the single loaded instance.
		return (loadedClasses == null) || (loadedClasses.size() <= 0) ? null
			: loadedClasses.iterator().next();
	}

	/**
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse: if true referenced objects will too be loaded from database
	 * @return set of loaded classes
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>
		dbClassLoadDiagnosticFunctionIdentifier(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
	{
		// With null referingIds, no extra column is read from the rows.
		return dbClassLoadDiagnosticFunctionIdentifier(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse: if true referenced objects will too be loaded from database
	 * @param referingIds
	 * @return set of loaded classes
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>
		dbClassLoadDiagnosticFunctionIdentifier(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse,
			java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>> referingIds)
	{
		// Core loop shared by the other set-returning loaders. The LinkedHashSet keeps query
		// order, and because the cache hands back one instance per id, a repeated id appears only
		// once in the set.
		java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>
			classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>();
		
		java.sql.ResultSet result;
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor;
		try
		{
			accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps query execution and row iteration together
			// against other code that locks the same accessor.
			synchronized (accessor)
			{
				try
				{
					result = accessor.executeQuery(statement);	
				}
				catch (TresosDBException x)
				{
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
					// A failed query gives an empty set, not an exception; the error is queued on
					// tresosDB.
					return classes;
				}

				if (result == null) return classes;
				
				// When referingIds is wanted, the last column of each row holds the referring id:
				// a row of 5 columns is read with getLong(5). Otherwise the value -1 is never
				// used.
				int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier o =
						dbClassLoadCreateClassDiagnosticFunctionIdentifier(tresosDB, result, attributes);
					// Null means the row's type does not resolve to this interface or a subtype,
					// or its columns could not be read, so rows of other element kinds in the
					// shared table are skipped.
					if (o == null) continue;
					
					// A pair is added for every row even when the instance was already in the set,
					// so referingIds can hold more entries than the set.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>(
							Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			// References are loaded only after the result is closed and the monitor released, so
			// their own queries do not run while this result set is open.
			if (recurse)
				for (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier o : classes)
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
			return classes;
		}
		catch (java.sql.SQLException x)
		{
			// An SQLException from metadata, next or close ends the loop early; the instances
			// gathered so far are still returned.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
			return classes;
		}
	}

	/**
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse: if true referenced objects will too be loaded from database
	 * @return map of classes by short name
	 */
	public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>
		dbClassLoadIdentifiableDiagnosticFunctionIdentifier(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
	{
		// Same as the set variant without refering ids, but the result is keyed by short name.
		return dbClassLoadIdentifiableDiagnosticFunctionIdentifier(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse: if true referenced objects will too be loaded from database
	 * @param referingIds
	 * @return map of classes by short name
	 */
	public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>
		dbClassLoadIdentifiableDiagnosticFunctionIdentifier(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse,
			java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>> referingIds)
	{
		// Same loop as the set loader, except for the map target.
		java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>
			classes = new java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>();
		
		java.sql.ResultSet result;
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor;
		try
		{
			accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				try
				{
					result = accessor.executeQuery(statement);	
				}
				catch (TresosDBException x)
				{
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
					return classes;
				}

				if (result == null) return classes;
				
				int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
				while (result.next())
				{
					lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier o =
						dbClassLoadCreateClassDiagnosticFunctionIdentifier(tresosDB, result, attributes);
					if (o == null) continue;
					
					// If two rows share a short name, the later instance replaces the earlier one
					// under that key and keeps the key's first position, while referingIds still
					// receives a pair for each row.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier>(
							Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier o : classes.values())
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
			return classes;
		}
		catch (java.sql.SQLException x)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
			return classes;
		}
	}
	
	/**
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return loaded persistent class
	 */
	private static lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier
		dbClassLoadCreateClassDiagnosticFunctionIdentifier(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			java.sql.ResultSet result, java.util.List<String> attributes)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Every statement passed in must yield the id in column 1 and the discriminator string in
		// column 2.
		long id;
		try
		{
			id = result.getLong(1);
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String type = result.getString(2);
			
			// check for possible class types
			Class<?> _type = tresosDB.getFactory().getClass(type);
			// The factory maps the discriminator to a class; a null or unrelated class makes the
			// caller skip the row. A subtype is accepted and is built as that subtype.
			if ((_type == null) || !lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier.class.isAssignableFrom(_type))
				return null;
			
			// check in cache
			lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier o =
				(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier)accessor.getPersistentEntityCache().getEntity(
					lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement.class,
					id);
			// The cache is keyed by AbstractDiagnosticCommonElement and id, so all element kinds
			// in the shared table use one id space. A cached instance is returned as it is, even
			// when attributes are given, and is not reloaded from the row.
			if (o == null)
			{
				// create the object with the correct type
				try
				{
					// The resolved class, not always this one, must declare the matching public
					// constructor, or the lookup fails.
					if (attributes == null)
					{
						java.lang.reflect.Constructor<?> c = _type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class);
						o = (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier)c.newInstance(tresosDB, id);
					}
					else
					{
						java.lang.reflect.Constructor<?> c = _type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class,
							long.class, java.sql.ResultSet.class, java.util.List.class);
						o = (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier)c.newInstance(tresosDB, id, result, attributes);
					}
					// Caching right after construction makes later rows with the same id, in this
					// or any later load, reuse this instance.
					accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
				}
				catch (Exception x)
				{
					// Any reflection failure, including an exception thrown inside the
					// constructor, becomes an unchecked IllegalStateException; the loaders do not
					// catch it, so it reaches their callers.
					throw new IllegalStateException("Cannot access class " + _type.getName() + ": " + x.getMessage(), x);
				}
			}
			return o;
		}
		catch (java.sql.SQLException x)
		{
			// A column read error queues the message and yields null, which the loaders treat as a
			// skipped row.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Null arguments make dbLoad issue its own single-row query.
		return dbLoad(null, null);	
	}

	/**
	 * @param result
	 * @param attributes
	 * @return true if successfully loaded
	 * @throws TresosDBException
	 */
	public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Both checks throw rather than queue, so a new object that was never saved cannot be
		// loaded.
		if (m_dbId < 0L)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				"id is not set");
		if (m_tresosDB == null)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				"TresosDB is not set");

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The whole load, whether from its own query or a caller's row, runs under the accessor's
		// monitor.
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either argument is null, both are replaced; a result passed without attributes is
			// ignored and the row is queried again.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticFunctionIdentifier_selectClassSingleAttributes");
				// This order fixes the column order of the own query: id, type, then category,
				// uuid and shortName in columns 3 to 5.
				String[] attrs = new String[] {
					"category", "uuid", "shortName"
				};
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("DiagnosticFunctionIdentifier_selectClassSingleAttributes",
							accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
							"DiagnosticCommonElement_Type", attrs));
					attributes = java.util.Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if ((result == null) || !result.next())
						return false;
				}
				catch (java.sql.SQLException x)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
					return false;
				}
				catch (TresosDBException x)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
					return false;
				}
			}
			
			// check for correct discriminator value
			try
			{
				String discriminator = result.getString(2);
				// Only an exact match passes, so a row written by a different type, including a
				// subtype with its own discriminator, is refused with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (java.sql.SQLException x)
			{
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
				return false;
			}
			
			try
			{
				// While set, the setters below cannot trigger a save, because dbSave returns at
				// once; finally clears it even when a read fails.
				m_dbLoop = true;

				int idx;
				// The column is the list position plus 3: category at position 0 is read from
				// column 3, uuid from 4 and shortName from 5. A caller's list must therefore
				// contain all three names, since a missing name gives -1 and column 2.
				idx = attributes.indexOf("category") + 3;
				// The test uses the column's type from the result metadata, not the row's value,
				// so a SQL NULL in a VARCHAR column is passed to the setter as null instead of
				// marking the attribute invalid.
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

				// A result passed in by a caller is left open, because the caller is still
				// iterating over it and closes it itself.
				if (ownQuery)
					result.close();
			}
			catch (java.sql.SQLException x)
			{
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
				return false;
			}
			finally
				{ m_dbLoop = false; }
			
			// Cleared after every successful load, whether the values came from its own query or
			// from a caller's row.
			m_customAttributes = null;
			
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// load parent if necessary
		{
			// Only the parent package is loaded; this type has no child or reference collections
			// to follow.
			dbLoadARPackage(false);
		}
	}

	// ----- dbSave Methods

	@Override
	public void dbSave()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// we require and know our TresosDB => save this to database
		if ((m_tresosDB != null) && (m_dbId >= 0L))
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves both the row and the associations, through the rules of the three-argument form.
	 */
	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Chooses one of three paths: associations only, insert when there is no id yet, or update
	 * when an id exists. It joins a transaction that is already open and otherwise owns its own.
	 */
	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Ignores saves that setters trigger while dbLoad is filling this object.
		if (m_dbLoop) return;
		// A persistent object cannot be saved into a second database; passing its own database or
		// null is allowed.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L))
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
				"refs is not set");

		// Example: dbSave(db) on a persisted object passes refs DB_SAVE_BOTH and returns here with
		// no update, while the no-argument dbSave passes a null database and so reaches the UPDATE
		// branch.
		if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			// we already have been persisted and are not possibly saving any objects referenced by us...
			return;
		}

		// set our TresosDB if necessary
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// ensure that a parent (if existing) is stored in the same database
		lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)
			modelGetParent();
		// The parent comes from modelGetParent, that is the ARPackage; a parent held by another
		// database, or by none, stops the save before any SQL runs.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// start a transaction
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			// Associations only: the row itself is not written, and the entity must already have
			// an id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// recursively save any entities this entity is related to
				if (m_dbId < 0L)
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
						"Entity is not persistent");

				// save any internal instances hold by ourself
				{
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			else if (m_dbId < 0L)
			{
				// we have no internal ID =>
				// add this entity to the database

				// set instance vars
				java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticFunctionIdentifier_insertSingleAttributes");
				try
				{
					// Created once under its name and reused by later inserts of this type.
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticFunctionIdentifier_insertSingleAttributes",
							accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {
								"category", "uuid", "shortName"
							}));
					
					// Parameter 1 is the type column and 2 to 4 follow the column list category,
					// uuid, shortName; an invalid attribute is stored as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

					// Exactly one inserted row is expected; on any other count the method returns
					// before the commit, so finally rolls back a transaction this call opened.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// get the assigned ID by the database
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException x)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(x.getMessage()));
					return;
				}

				// Runs after queryId has set m_dbId, so the custom attributes and the cache entry
				// use the new id, and later loads of that id return this instance.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// save any internal instances hold by ourself
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// we already know who we are => UPDATE our database entry

				// update instance vars
				java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticFunctionIdentifier_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticFunctionIdentifier_updateSingleAttributes",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
								"DiagnosticCommonElement_Type", new String[] {
									"category", "uuid", "shortName"
								}));
					
					// Same parameter order as the insert, with the id as parameter 5 for the WHERE
					// clause.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

					updateSingleAttributes.setLong(5, m_dbId);
					
					// Zero updated rows, for instance when the row was removed elsewhere, is also
					// reported as a failure and leaves an owned transaction to be rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				}
				catch (TresosDBException x)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(x.getMessage()));
					return;
				}
			}

			// Commits only a transaction this call began; an outer transaction is left for its
			// owner to commit.
			if (!hasTransaction)
				// commit transaction
				accessor.commitTransaction();
		}
		catch (java.sql.SQLException x)
		{
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(x.getMessage()));
			return;
		}
		finally
		{
			// Rolls back whenever a transaction this call began is still open on exit, as after
			// the early returns on a failed insert or update or after an SQLException.
			if (!hasTransaction)
				if (accessor.hasTransaction())
					accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// A non-persistent object has no row, so nothing is deleted and nothing is reset.
		if (!dbIsPersistent()) return;

		// delete any internal instances hold by ourself
		{
			// The parent link is removed before the row, which is why persistence is checked a
			// second time afterwards.
			unsetAllARPackage();
		}

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// delete any custom attributes
		dbDeleteCustomAttributes();

		// delete ourself from database
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// start a transaction
		boolean hasTransaction = accessor.hasTransaction();
		// Uses the same transaction ownership as dbSave: begin and commit only when no transaction
		// was already open.
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			try
			{
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticFunctionIdentifier_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticFunctionIdentifier_removeSingleAttributes",
						accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				
				removeSingleAttributes.setLong(1, m_dbId);
				// The returned row count is not checked, so deleting a row that is already gone is
				// not reported.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException x)
			{
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(x.getMessage()));
			}

			if (!hasTransaction)
				// commit transaction
				accessor.commitTransaction();
		}
		catch (java.sql.SQLException x)
		{
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(x.getMessage()));
		}
		finally
		{
			if (!hasTransaction)
				if (accessor.hasTransaction())
					accessor.rollbackTransaction();
		}
		// Runs even if the delete failed and only queued an error; the object leaves the cache and
		// becomes non-persistent with id -1 either way.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	// ----- model functions

	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
		{ return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance(); }

	/**
	 * @return allowed parent element types
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static java.util.List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
	{
		// Two parent types are allowed: an ARPackage or the AUTOSAR root. Each call builds a new
		// fixed-size list.
		return java.util.Arrays.asList(new Class[]{
			lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
			lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class});
	}
	
	// from IClassEntity
	
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
	{
		// The parent is the ARPackage alone; the following check returns the same value as
		// returning parent directly.
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getARPackage();
		if (parent != null)	return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent()
		{ return modelGetParent() != null; }
	
	/**
	 * The copy gets a new random UUID and is attached to no database.
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
		{ return new DiagnosticFunctionIdentifier(); }

	// special methods
	
	@Override
	public java.lang.String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity)
	{
		// Returns null for any entity passed in.
		return null;
	}
	
	// from IClassEntityAggregation 

	public boolean modelAcceptsChilds() { return false; }
	
	/**
	 * This type has no child roles, so the list of names is empty and immutable.
	 */
	@Override
	public java.util.List<String> modelGetChildNames() { return java.util.Collections.emptyList(); }
	
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>
		modelGetChilds()
	{
		// A new empty mutable list is returned each time, so callers may add to it without
		// affecting the entity.
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results =
			new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}
	
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>
		modelGetChilds(String name)
	{
		// Returns an empty list for any name, including names that the other child methods reject.
		return new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
	{
		// Every name throws TresosDBException, and a null name throws NullPointerException,
		// because switching on a null String does so.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// There are no child roles, so every name is unknown.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		// As with the other child queries, no name is accepted.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// No child role exists whose order could be reported.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public java.lang.Class<?>
		modelGetChildType(String name)
	{
		// No child type can be returned, because no child role exists.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}
	
	// from IClassEntityAssociation
	
	@Override
	public java.util.List<String> modelGetReferenceNames() { return java.util.Collections.emptyList(); }
	
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>
		modelGetReferences()
	{
		// This type has no associations, so the list is always empty; it is new and mutable on
		// each call.
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>
			results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}
	
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>
		modelGetReferences(String name)
	{
		// Throws for every name, including names that modelGetReferenceNames would list, since
		// that list is empty.
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
			name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// There are no reference roles, so every name throws.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// Same as the other reference queries: no name is valid.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// No reference role exists whose order could be reported.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
	{
		// Adding a reference always fails, because no association is defined.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
	{
		// Removing a reference always fails, for the same reason as adding one.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// No association exists to describe as single- or multi-valued.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public java.lang.Class<?>
		modelGetReferenceType(String name)
	{
		// No association type can be returned for any name.
		switch (name)
		{
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	// from IClassEntityAttribute
	
	private static java.util.List<String> s_modelAttributeNames = null;
	
	@Override
	public java.util.List<String> modelGetAttributeNames()
	{
		// Built lazily on first use and shared by all instances; it is unmodifiable, so callers
		// cannot change the static list.
		if (s_modelAttributeNames == null)
		{
			java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {
				"category", "uuid", "shortName"
			});
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
		
	/**
	 * Returns zero or one element: an invalid attribute gives an empty list, never null, while an
	 * unknown name throws.
	 */
	@Override
	public java.util.List<Object> modelGetAttribute(String name)
	{
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		switch (name)
		{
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
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values come in the order category, uuid, shortName, and invalid ones are left out, so
	 * positions shift: with category invalid, the uuid is at index 0.
	 */
	public java.util.List<Object> modelGetAttributes()
	{
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	/**
	 * Each attribute is single-valued, so adding replaces the current value; a value that is not a
	 * String fails the cast with ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				setCategory((java.lang.String)value);
				break;
			case "uuid":
				setUuid((java.lang.String)value);
				break;
			case "shortName":
				setShortName((java.lang.String)value);
				break;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the attribute is simply marked invalid, whatever value it
	 * held.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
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
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * All three attributes are single-valued, and any other name throws.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public java.lang.Class<?>
		modelGetAttributeType(String name)
	{
		// All three attributes are Strings, matching the casts in modelAddAttribute.
		switch (name)
		{
			case "category":
				return java.lang.String.class;
			case "uuid":
				return java.lang.String.class;
			case "shortName":
				return java.lang.String.class;
			default:
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	// verify
	
	/**
	 * verifies the integrity of this object
	 * @param verifier object that must be compliant to {@link lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier}
	 * @param recursive will verify possible referenced classes too if set to true
	 * @param status will be assigned the result
	 */
	@Override
	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier,
		boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status)
	{
		// Only an AbstractVerifier runs the checks: first the superclass checks, then the checks
		// for this type.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).
				verifyDiagnosticFunctionIdentifier(this, status);
		}
		else if (verifier == null)
		{
			// With a null status, neither problem is reported and the call returns silently.
			if (status != null)
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.
					MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionIdentifier"));
		}
		else
		{
			if (status != null)
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.
					INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionIdentifier"));
		}
	}

	/**
	 * @return a custom attribute definition map for the entity and the factory.
	 */
	@Override
	public java.util.Map<java.lang.String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition>
		getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type together with the fixed entity
		// name, so every instance of this class shares them.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			this.dbGetFactory().getModelType(),
			"DiagnosticFunctionIdentifier");
	}
	
	/**
	 * @param attributeName name of the attribute
	 * @return the custom attribute definition for the given attribute name if available; otherwise null.
	 */
	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition
		getCustomAttributeDefinition(java.lang.String attributeName)
	{
		// Looked up with the same model type and entity name as the full map, narrowed to a single
		// attribute.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(
			this.dbGetFactory().getModelType(),
			"DiagnosticFunctionIdentifier", attributeName);
	}
	
}

/*
 * Stores and serves one kind of diagnostic trouble code entity in the DIA2_DiagnosticCommonElement
 * table. Its six scalar attributes are columns of one row, and its three single-valued references
 * (spn, dtcProps, node) are ID columns of that same row. Static loaders run a select, map each
 * row's type column to a class, and build or reuse cached instances by reflection; the instance
 * method dbLoad copies a row's columns into the fields. Attribute setters change memory and then
 * call dbSave(), which writes only for an entity that already has a row, so a first insert needs
 * an explicit dbSave with a database. Reference getters first bulk-load that reference for every
 * row of this type, and the model methods give generic name-based access to attributes and
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeJ1939DtcKindEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Instances are made either by callers, which leaves them with no database and no id, or by the
 * static loaders through the two deprecated constructors. The loaders find those constructors by
 * reflection, so their exact parameter lists and public access must stay as they are.
 */
public class DiagnosticTroubleCodeJ1939 extends AbstractDiagnosticTroubleCode implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticTroubleCodeJ1939, IConstants, IModelElementNames {


	/**
	 * Validity flags for the two primitive attributes: bit 0x1 marks j1939DtcValue as set and bit
	 * 0x2 marks fmi. For example, starting from 0, setFmi gives 0x2, setJ1939DtcValue then gives
	 * 0x3, and setJ1939DtcValueInvalid clears back to 0x2. kind needs no bit because a null kind
	 * already means unset.
	 */
	private long m_validMask = 0L;

	/**
	 * Used by newInstance for generic copying. It leaves the short name unset but gives the
	 * instance its own random UUID.
	 */
	protected DiagnosticTroubleCodeJ1939()
	{
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Assert rejects a null or empty short name before any field is set.
	 */
	public DiagnosticTroubleCodeJ1939(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticTroubleCodeJ1939.class;
	}
	/**
	 * This is the type string the factory assigns to this class. It is written into the
	 * DiagnosticCommonElement_Type column on insert and update, and it must match that column
	 * exactly in dbLoad, or loading queues INVALID_TYPE.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticTroubleCodeJ1939.class);


	/**
	 * The value counts only while bit 0x1 of m_validMask is set. Otherwise the field keeps its
	 * last number (0 for a new entity) and is saved as SQL NULL.
	 */
	protected long m_j1939DtcValue; 

	/**
	 * The value counts only while bit 0x2 of m_validMask is set. Otherwise it is saved as SQL
	 * NULL.
	 */
	protected long m_fmi; 

	/**
	 * Null means unset. A non-null value is saved as its string form and read back with valueOf.
	 */
	protected DiagnosticTroubleCodeJ1939DtcKindEnum m_kind; 

	/**
	 * @deprecated Use {@link #dbClassLoadDiagnosticTroubleCodeJ1939(TresosDB, boolean)} 
	 * or {@link #dbClassLoadDiagnosticTroubleCodeJ1939(TresosDB, PreparedStatement, List, boolean)} 
	 * or {@link #dbClassLoadIdentifiableDiagnosticTroubleCodeJ1939(TresosDB, PreparedStatement, List, boolean)} instead  */
	@Deprecated
	public DiagnosticTroubleCodeJ1939(TresosDB tresosDB, long id) {
		// The create helper invokes this constructor reflectively when no attribute list is given.
		// dbLoad then runs its own single-row query for this id, and it throws if the id is
		// negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated Use {@link #dbClassLoadDiagnosticTroubleCodeJ1939(TresosDB, boolean)} 
	 * or {@link #dbClassLoadDiagnosticTroubleCodeJ1939(TresosDB, PreparedStatement, List, boolean)} 
	 * or {@link #dbClassLoadIdentifiableDiagnosticTroubleCodeJ1939(TresosDB, PreparedStatement, List, boolean)} instead  */
		@Deprecated
	public DiagnosticTroubleCodeJ1939(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The create helper uses this constructor when it already holds a positioned ResultSet.
		// dbLoad reads the current row by the given attribute order and neither advances nor
		// closes the cursor.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

//
// Implementation of IPersistentEntity
//

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Reassigning the same database is a no-op, so the superclass logic runs only for a real
		// change.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row the selectIds statement returns. Rows whose type column does not map to this
	 * interface or a class implementing it are skipped in the create helper. The statement is
	 * built once and then reused by name. With null attributes, each newly built instance runs its
	 * own dbLoad query.
	 */
	public static LinkedHashSet<IDiagnosticTroubleCodeJ1939> dbClassLoadDiagnosticTroubleCodeJ1939(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_selectIds", 
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", 
							"ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticTroubleCodeJ1939(tresosDB, selectIds, null, recurse);
	}

	public static IDiagnosticTroubleCodeJ1939 dbClassLoadDiagnosticTroubleCodeJ1939(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The single parameter of this statement is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", 
						"ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticTroubleCodeJ1939> loadedClasses = dbClassLoadDiagnosticTroubleCodeJ1939(tresosDB, selectClassById, null, recurse);
		// Gives the first entity in iteration order. It gives null when the id has no row, the row
		// belongs to another type, or reading failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument loader, without collecting referring ids.
	 */
	public static LinkedHashSet<IDiagnosticTroubleCodeJ1939> dbClassLoadDiagnosticTroubleCodeJ1939(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticTroubleCodeJ1939(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Iterates the result under the accessor lock, so the cursor is not interleaved with other
	 * code that locks the same accessor. When referingIds is given, the last column of each row is
	 * read as the id of the referring row and paired with the entity; the dbLoad* reference
	 * loaders of other classes consume such pairs. SQL errors are queued on the database instead
	 * of thrown, and whatever was collected so far is returned.
	 */
	public static LinkedHashSet<IDiagnosticTroubleCodeJ1939> dbClassLoadDiagnosticTroubleCodeJ1939(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTroubleCodeJ1939>> referingIds)
	{
		LinkedHashSet<IDiagnosticTroubleCodeJ1939> classes = new LinkedHashSet<IDiagnosticTroubleCodeJ1939>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// The column count is read only when pairs are wanted; the -1 is not used on the
				// other path.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticTroubleCodeJ1939 o = dbClassLoadCreateClassDiagnosticTroubleCodeJ1939(tresosDB, result, attributes);
					// Null means the row's type is unknown, is not a trouble code of this
					// interface, or could not be read; such rows are skipped.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticTroubleCodeJ1939>(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			// Loading references issues queries of its own, so it starts only after this cursor is
			// closed and the lock released. It then covers every collected entity, both new and
			// cached ones.
			if (recurse)
			{
				for (IDiagnosticTroubleCodeJ1939 o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * Same as the five-argument identifiable loader, without referring ids.
	 */
	public static LinkedHashMap<String, IDiagnosticTroubleCodeJ1939> dbClassLoadIdentifiableDiagnosticTroubleCodeJ1939(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticTroubleCodeJ1939(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Works like the set-returning loader but keys each entity by its short name. Two rows with
	 * the same short name share one map entry: the later entity replaces the earlier one while
	 * keeping the first one's insertion position.
	 */
	public static LinkedHashMap<String, IDiagnosticTroubleCodeJ1939> dbClassLoadIdentifiableDiagnosticTroubleCodeJ1939(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTroubleCodeJ1939>> referingIds)
	{
		LinkedHashMap<String, IDiagnosticTroubleCodeJ1939> classes = new LinkedHashMap<String, IDiagnosticTroubleCodeJ1939>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticTroubleCodeJ1939 o = dbClassLoadCreateClassDiagnosticTroubleCodeJ1939(tresosDB, result, attributes);
					if (o == null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticTroubleCodeJ1939>(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
			{
				for (IDiagnosticTroubleCodeJ1939 o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * Resolves one result row to an entity. Column 1 is the id and column 2 the type string, which
	 * the factory maps to a class. A cached instance for the id is returned as it is, without
	 * reading the row again. Otherwise the constructor is picked by whether an attribute list was
	 * given, and the new instance is cached, so later loads of the same id return the same object.
	 * Reflection failures become IllegalStateException; SQL errors are queued and give null.
	 */
	private static IDiagnosticTroubleCodeJ1939 dbClassLoadCreateClassDiagnosticTroubleCodeJ1939(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null)
				return null;
			if (!IDiagnosticTroubleCodeJ1939.class.isAssignableFrom(type))
				return null;
			IDiagnosticTroubleCodeJ1939 o = (IDiagnosticTroubleCodeJ1939)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null)
			{
				try {
					if (attributes == null) {
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] {
								TresosDB.class,
								long.class});
						o = (IDiagnosticTroubleCodeJ1939)c.newInstance(new Object[] {tresosDB, id});
					}
					else {
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] {
								TresosDB.class,
								long.class,
								ResultSet.class,
								List.class});
						o = (IDiagnosticTroubleCodeJ1939)c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception e)
				{
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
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
	/**
	 * Reloads the scalar attributes with a query of its own.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{ 
		return dbLoad(null, null);
	}
	/**
	 * Assumes this column layout: 1 is the id, 2 is the type string, and then one column per name
	 * in attributes, in list order. Returns false when the row is missing, the type string differs
	 * from DB_DISCRIMINATOR_VALUE, or reading fails; errors are queued where they arise. A
	 * negative id or a missing database throws instead.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{ 
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either argument is null, both are ignored and the method runs its own query with
			// the full attribute list. That list then sets the column order used below.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"category", 
					"uuid", 
					"shortName", 
					"j1939DtcValue", 
					"fmi", 
					"kind"};
				try {
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticCommonElement", 
										"ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The own query must yield a row. Calling next() positions the cursor the
					// reads below use, whereas a result supplied by the caller is already
					// positioned.
					if (result == null || result.next() == false)
						return false;
				} catch (SQLException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				String discriminator = result.getString(2);
				// Requires an exact match, so a row of another element type fails here instead of
				// loading the wrong fields.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// The setters below call dbSave(), and dbSave(TresosDB, int) returns at once while
				// this flag is set. So loading does not write the values it reads back to the row.
				m_dbLoop = true;
				// indexOf is zero-based and the attribute columns start at column 3, hence the
				// offset. With the own list, category is index 0 and column 3, and fmi is index 4
				// and column 7.
				int idx = attributes.indexOf("category") + 3;
				// A column whose reported type is NULL marks the attribute invalid instead of
				// setting a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				idx = attributes.indexOf("j1939DtcValue") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setJ1939DtcValue(result.getLong(idx));
				}
				else
				{
					setJ1939DtcValueInvalid();
				}
				idx = attributes.indexOf("fmi") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setFmi(result.getLong(idx));
				}
				else
				{
					setFmiInvalid();
				}
				idx = attributes.indexOf("kind") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					// The stored string must name an enum constant for valueOf to succeed.
					setKind(DiagnosticTroubleCodeJ1939DtcKindEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setKindInvalid();
				}
				// A result supplied by the caller stays open because the caller is still iterating
				// it.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				// Cleared in finally so that a failure while loading does not leave saves
				// disabled.
				m_dbLoop = false;
			}
			// Drops any custom attribute values held in memory once the scalar load succeeds.
			m_customAttributes = null;
			return true;
 		} // synchronized
	}

	/**
	 * Each of the three reference loads shown in this class skips its query once the cache's
	 * loaded flag for this type is set. Repeated calls therefore cost little after the first.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException 
	{
		dbLoadARPackage(false);
		dbLoadSpn(false);
		dbLoadDtcProps(false);
		dbLoadNode(false);
	}

	/**
	 * The attribute setters of this class call this. For an entity without a database or row it
	 * does nothing, so a transient entity's values reach the table only through a later
	 * dbSave(TresosDB).
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}


	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
	    dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * Takes one of three paths: a reference-only pass, a first insert, or an update of the
	 * existing row. The checks run in this order: no load in progress, no move of a persistent
	 * entity to another database, a usable refs value, and a parent in the same database. A new
	 * entity adopts the given database, so its parent must already be saved there.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
	{
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A save into an explicit database for an entity that is already persistent only proceeds
		// for refs == DB_SAVE_ASSOCIATIONS, the reference-only pass. Any other refs value returns without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		// A null argument saves into the current database. A non-null one also becomes the
		// entity's database, which is how a transient entity gets attached.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		// The parent comes from the package link, so an entity without a package passes this
		// check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null &&	parentEntity.dbGetTresosDB() != tresosDB) 
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; inside a caller's
		// transaction, the caller decides.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// refs == DB_SAVE_ASSOCIATIONS writes only the reference columns and needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveSpn(DB_SAVE_ASSOCIATIONS);
				dbSaveDtcProps(DB_SAVE_ASSOCIATIONS);
				dbSaveNode(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					// Insert parameters: 1 is the type string and 2 to 7 are the attributes in the
					// listed order. An unset attribute is written as SQL NULL with the column's
					// type.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_insertSingleAttributes",
										accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
												new String[] {
													"category", 
													"uuid", 
													"shortName", 
													"j1939DtcValue", 
													"fmi", 
													"kind"}));
						}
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
						if (isJ1939DtcValueValid())
							insertSingleAttributes.setLong(5, getJ1939DtcValue());
						else
							insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
						if (isFmiValid())
							insertSingleAttributes.setLong(6, getFmi());
						else
							insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
						if (isKindValid())
							insertSingleAttributes.setString(7, getKind().toString());
						else
							insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
						// Anything but exactly one inserted row queues an error and returns. The
						// transaction opened here is still active and is rolled back in finally.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
						// m_dbId takes the id the accessor reports for this insert. The custom
						// attribute save, the cache entry and the reference writes below all come
						// after it because the reference updates use it as their row key.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
				  	accessor.getPersistentEntityCache().addEntity(this);
					// A refs value with the DB_SAVE_ASSOCIATIONS bit writes the references held in
					// memory while the entity was transient. Without that bit they wait for a
					// later reference-only pass.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveSpn(DB_SAVE_ASSOCIATIONS);
						dbSaveDtcProps(DB_SAVE_ASSOCIATIONS);
						dbSaveNode(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// The update writes the type string and all six attributes again, and
					// parameter 8 selects the row by its ID.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_updateSingleAttributes",
										accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
												new String[] {
													"category", 
													"uuid", 
													"shortName", 
													"j1939DtcValue", 
													"fmi", 
													"kind"}));
						}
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
						if (isJ1939DtcValueValid())
							updateSingleAttributes.setLong(5, getJ1939DtcValue());
						else
							updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
						if (isFmiValid())
							updateSingleAttributes.setLong(6, getFmi());
						else
							updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
						if (isKindValid())
							updateSingleAttributes.setString(7, getKind().toString());
						else
							updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
						updateSingleAttributes.setLong(8, m_dbId);
						// Zero updated rows, for instance when the row has been removed meanwhile,
						// is reported as a failure.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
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
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} 
		finally
		{
			// Rolls back a transaction this call opened but did not commit, which covers the early
			// returns and the SQLException path.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * The three references are cleared first, which writes NULL into their ID columns; the parent
	 * link follows. Only an entity that is still persistent goes on to delete its custom
	 * attributes and its row. At the end the entity leaves the cache and is detached (no database,
	 * id -1), so it acts as a new transient object and its setters no longer write.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (dbIsPersistent() == false) return;
		unsetAllSpn();
		unsetAllDtcProps();
		unsetAllNode();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false) return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_removeSingleAttributes",
								accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A row that is already gone deletes nothing and raises no error here.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Runs even when the delete queued an error, so every call that reaches this line detaches
		// the object in memory.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Always gives the shared factory singleton, whatever database is attached.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Each reference is cached here, filled lazily by its dbLoad method, and mirrored in an ID
	 * column of this entity's row.
	 */
	private  IDiagnosticJ1939Spn m_spn = null;

	private  IDiagnosticTroubleCodeProps m_dtcProps = null;

	private  IDiagnosticJ1939Node m_node = null;


	/**
	 * Stores the value, sets bit 0x1 and saves. Because the method is synchronized on this entity,
	 * value and mask change together for the synchronized readers.
	 */
	@Override
	public synchronized void setJ1939DtcValue(long j1939DtcValue) throws TresosDBException {
		m_j1939DtcValue = j1939DtcValue;
		m_validMask |= 0x1L;
		dbSave();
	}

	@Override
	public synchronized long getJ1939DtcValue() {
		return m_j1939DtcValue;
	}

	/**
	 * Throws instead of returning a meaningless number when bit 0x1 is clear.
	 */
	@Override
	public synchronized long getValidJ1939DtcValue() throws TresosDBException {
		if (!isJ1939DtcValueValid()) 
		{
			throw newInvalidQueryException("J1939DtcValue");
		}
		return getJ1939DtcValue();
	}

	@Override
	public synchronized boolean isJ1939DtcValueValid() {
		return ((m_validMask & 0x1L) == 0x1L);
	}

	@Override
	public synchronized boolean isJ1939DtcValueOptional() {
		return true;
	}

	/**
	 * Clears bit 0x1 but keeps the old number in the field; the next save writes NULL for the
	 * column.
	 */
	@Override
	public synchronized void setJ1939DtcValueInvalid() throws TresosDBException {
		m_validMask &= ~0x1L;
		dbSave();
	}

	/**
	 * Follows the same pattern as setJ1939DtcValue, using bit 0x2.
	 */
	@Override
	public synchronized void setFmi(long fmi) throws TresosDBException {
		m_fmi = fmi;
		m_validMask |= 0x2L;
		dbSave();
	}

	@Override
	public synchronized long getFmi() {
		return m_fmi;
	}

	/**
	 * Throws when bit 0x2 is clear.
	 */
	@Override
	public synchronized long getValidFmi() throws TresosDBException {
		if (!isFmiValid()) 
		{
			throw newInvalidQueryException("Fmi");
		}
		return getFmi();
	}

	@Override
	public synchronized boolean isFmiValid() {
		return ((m_validMask & 0x2L) == 0x2L);
	}

	@Override
	public synchronized boolean isFmiOptional() {
		return true;
	}

	/**
	 * Clears bit 0x2; the number stays in the field but is saved as NULL.
	 */
	@Override
	public synchronized void setFmiInvalid() throws TresosDBException {
		m_validMask &= ~0x2L;
		dbSave();
	}

	/**
	 * Null is accepted and has the same effect as setKindInvalid, since validity is only a null
	 * check.
	 */
	@Override
	public synchronized void setKind(DiagnosticTroubleCodeJ1939DtcKindEnum kind) throws TresosDBException {
		m_kind = kind;
		dbSave();
	}

	@Override
	public synchronized DiagnosticTroubleCodeJ1939DtcKindEnum getKind() {
		return m_kind;
	}

	@Override
	public synchronized DiagnosticTroubleCodeJ1939DtcKindEnum getValidKind() throws TresosDBException {
		if (!isKindValid()) 
		{
			throw newInvalidQueryException("Kind");
		}
		return getKind();
	}

	@Override
	public synchronized boolean isKindValid() {
		return (m_kind != null);
	}

	@Override
	public synchronized boolean isKindOptional() {
		return true;
	}

	@Override
	public synchronized void setKindInvalid() throws TresosDBException {
		m_kind = null;
		dbSave();
	}


	protected void setSpn_(IDiagnosticJ1939Spn spn)
	{
		setSpn(spn);
	}
	/**
	 * Runs the same load and stale check as getSpn but returns the implementation type, so a
	 * reference of another implementing class would fail the cast.
	 */
	protected DiagnosticJ1939Spn getSpn_()
	{
		dbLoadSpn(false);
		checkSpn();
		return (DiagnosticJ1939Spn)m_spn;
	}
	/**
	 * Loads the stored reference first, so that the comparison and the unset act on the database
	 * state. Passing the current object is a no-op. Otherwise the old ID column is cleared, the
	 * field is replaced and the new ID is written. For a transient entity only the field changes,
	 * and dbSaveSpn writes it after the first insert.
	 */
	@Override
	public void setSpn(IDiagnosticJ1939Spn spn) throws TresosDBException
	{
		dbLoadSpn(false);
		if (m_spn == spn) return;
		checkSetSpn(spn);
		if (m_spn != null) dbUnsetSpn(m_spn);
		m_spn = spn;
		if (m_spn != null) dbSetSpn(m_spn);
	}
	/**
	 * Refuses only a reference across databases; null, or either side without a database, passes.
	 */
	private void checkSetSpn(IDiagnosticJ1939Spn spn) throws TresosDBException {
		if (spn == null) return;
		if (dbGetTresosDB() != null && spn.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != spn.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	/**
	 * dbDelete uses this to null the ID column before the row is removed.
	 */
	protected void unsetAllSpn() throws TresosDBException {
		setSpn(null);
	}
	/**
	 * May issue the bulk load query, and may return null where a reference existed if the
	 * referenced entity has since stopped being persistent.
	 */
	@Override
	public IDiagnosticJ1939Spn getSpn() throws TresosDBException
	{
		dbLoadSpn(false);
		checkSpn();
		return m_spn;
	}
	@Override
	public IDiagnosticJ1939Spn getValidSpn() throws TresosDBException {
		if (isSpnValid() == false) {
			throw newInvalidQueryException("Spn");
		}
		return getSpn();
	}
	/**
	 * Triggers the same load and stale check as getSpn, so asking about validity can run a query
	 * and clear a reference.
	 */
	@Override
	public boolean isSpnValid() throws TresosDBException
	{
		dbLoadSpn(false);
		checkSpn();
		return m_spn != null;
	}
	@Override
	public boolean isSpnOptional()
	{
		return true;
	}
	/**
	 * Drops a reference whose target is no longer persistent. Through setSpn this also writes NULL
	 * into the ID column.
	 */
	private void checkSpn() throws TresosDBException
	{
		if (dbIsPersistent() && m_spn != null && !m_spn.dbIsPersistent())
			setSpn(null);
	}
	private void dbSetSpn(IDiagnosticJ1939Spn spn) throws TresosDBException {
		dbSetSpn(spn, DB_SAVE_BOTH);
	}
	/**
	 * True while the ID column is known to hold the current m_spn. dbSetSpn writes only when it is
	 * false, dbUnsetSpn resets it so the next set writes again, and dbLoadSpn sets it for
	 * references read from the database.
	 */
	private boolean m_dbIsSetSpn = false;
	/**
	 * The referenced entity must already be persistent, or CODE_STATE is thrown. Parameter 1 is
	 * the referenced id and parameter 2 this row's id. A failed update is queued and leaves the
	 * flag false, so a later save tries again.
	 */
	private void dbSetSpn(IDiagnosticJ1939Spn spn, int ref) throws TresosDBException {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if (!spn.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeJ1939", "spn", getNearestIdentifiableAsPath(), IDiagnosticJ1939Spn.class.getSimpleName()));
				}
				if (!m_dbIsSetSpn)
				{
					long otherId = spn.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetSpn");
					try {
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetSpn",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] { "DiagnosticTroubleCodeJ1939_Spn_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSpn = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * Writes NULL only when a value was written or loaded before, and it resets the flag in every
	 * case. It shares the prepared statement of dbSetSpn, with NULL as the first parameter.
	 */
	private void dbUnsetSpn(IDiagnosticJ1939Spn spn) {
		if (dbIsPersistent() && m_dbIsSetSpn)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetSpn");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetSpn",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
										new String[] { "DiagnosticTroubleCodeJ1939_Spn_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSpn = false;
	}
	/**
	 * One join query reads the spn of every row of this type and hands the results out, so the
	 * loaded flag applies per type, not per entity; recurse forces a reload. Each pair holds the
	 * referring trouble code id and the referenced spn. A trouble code missing from the cache
	 * triggers at most one full load of this type, after which the lookup is retried; ids still
	 * not found are skipped.
	 */
	protected void dbLoadSpn(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if (recurse || !cache.isLoaded(this.dbGetType(), 9))
				{
					java.util.List<String> dbLoadAttributesSpn = Arrays.asList(new String[] {
							"category",
							"uuid",
							"shortName",
							"spn",
					});
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_dbLoadSpn");
					try {
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_dbLoadSpn",
									accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
											"DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeJ1939_Spn_ID",
											dbLoadAttributesSpn.toArray(new String[dbLoadAttributesSpn.size()])));
						}
						java.util.List<Pair<Long, IDiagnosticJ1939Spn>> referencedIds = new ArrayList<Pair<Long, IDiagnosticJ1939Spn>>();
						DiagnosticJ1939Spn.dbClassLoadDiagnosticJ1939Spn(m_tresosDB, query, dbLoadAttributesSpn, recurse, referencedIds);
						// Reset first, so this entity ends with null when no joined row refers to
						// it.
						m_spn = null;
						boolean isDbClassLoadDiagnosticTroubleCodeJ1939 = false;
						for (Pair<Long, IDiagnosticJ1939Spn> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IDiagnosticTroubleCodeJ1939 other = (IDiagnosticTroubleCodeJ1939)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticTroubleCodeJ1939) {
								dbClassLoadDiagnosticTroubleCodeJ1939(m_tresosDB, false);
								isDbClassLoadDiagnosticTroubleCodeJ1939 = true;
								other = (IDiagnosticTroubleCodeJ1939)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DiagnosticTroubleCodeJ1939)
							{
								((DiagnosticTroubleCodeJ1939)other).m_spn = referencedId.getLast();
								((DiagnosticTroubleCodeJ1939)other).m_dbIsSetSpn = true;
							}
						}
						// The flag is set even when some pairs were not matched. For example, rows
						// (5, spn A) and (7, spn B) set m_spn of the cached instances 5 and 7.
						// Every other instance keeps its field, except this one, which was reset
						// above.
						cache.setLoaded(this.dbGetType(), 9);
					} 
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * dbSave calls this after an insert or in a reference-only pass. Nothing is written when
	 * m_dbIsSetSpn shows the column already matches.
	 */
	protected void dbSaveSpn(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_spn != null)
			dbSetSpn(m_spn, ref);
	}


	protected void setDtcProps_(IDiagnosticTroubleCodeProps dtcProps)
	{
		setDtcProps(dtcProps);
	}
	/**
	 * Runs the same load and stale check as getDtcProps but returns the implementation type.
	 */
	protected DiagnosticTroubleCodeProps getDtcProps_()
	{
		dbLoadDtcProps(false);
		checkDtcProps();
		return (DiagnosticTroubleCodeProps)m_dtcProps;
	}
	/**
	 * Follows the same steps as setSpn: load, no-op on the same object, database check, clear the
	 * old ID column, assign, and write the new ID only when this entity is persistent.
	 */
	@Override
	public void setDtcProps(IDiagnosticTroubleCodeProps dtcProps) throws TresosDBException
	{
		dbLoadDtcProps(false);
		if (m_dtcProps == dtcProps) return;
		checkSetDtcProps(dtcProps);
		if (m_dtcProps != null) dbUnsetDtcProps(m_dtcProps);
		m_dtcProps = dtcProps;
		if (m_dtcProps != null) dbSetDtcProps(m_dtcProps);
	}
	/**
	 * Refuses only a reference across databases; null or an unattached side passes.
	 */
	private void checkSetDtcProps(IDiagnosticTroubleCodeProps dtcProps) throws TresosDBException {
		if (dtcProps == null) return;
		if (dbGetTresosDB() != null && dtcProps.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != dtcProps.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	/**
	 * dbDelete uses this to null the dtcProps ID column before the row is removed.
	 */
	protected void unsetAllDtcProps() throws TresosDBException {
		setDtcProps(null);
	}
	@Override
	public IDiagnosticTroubleCodeProps getDtcProps() throws TresosDBException
	{
		dbLoadDtcProps(false);
		checkDtcProps();
		return m_dtcProps;
	}
	@Override
	public IDiagnosticTroubleCodeProps getValidDtcProps() throws TresosDBException {
		if (isDtcPropsValid() == false) {
			throw newInvalidQueryException("DtcProps");
		}
		return getDtcProps();
	}
	/**
	 * Can run the bulk load query and clear a stale reference before answering.
	 */
	@Override
	public boolean isDtcPropsValid() throws TresosDBException
	{
		dbLoadDtcProps(false);
		checkDtcProps();
		return m_dtcProps != null;
	}
	@Override
	public boolean isDtcPropsOptional()
	{
		return true;
	}
	/**
	 * Drops a dtcProps reference whose target is no longer persistent, also clearing its ID
	 * column.
	 */
	private void checkDtcProps() throws TresosDBException
	{
		if (dbIsPersistent() && m_dtcProps != null && !m_dtcProps.dbIsPersistent())
			setDtcProps(null);
	}
	private void dbSetDtcProps(IDiagnosticTroubleCodeProps dtcProps) throws TresosDBException {
		dbSetDtcProps(dtcProps, DB_SAVE_BOTH);
	}
	/**
	 * True while the dtcProps ID column is known to hold m_dtcProps. It gates dbSetDtcProps, is
	 * reset by dbUnsetDtcProps, and is set by dbLoadDtcProps.
	 */
	private boolean m_dbIsSetDtcProps = false;
	/**
	 * The referenced entity must already have a row, or CODE_STATE is thrown. On an SQL or
	 * database error the flag stays false, so a later save retries.
	 */
	private void dbSetDtcProps(IDiagnosticTroubleCodeProps dtcProps, int ref) throws TresosDBException {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if (!dtcProps.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeJ1939", "dtcProps", getNearestIdentifiableAsPath(), IDiagnosticTroubleCodeProps.class.getSimpleName()));
				}
				if (!m_dbIsSetDtcProps)
				{
					long otherId = dtcProps.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetDtcProps");
					try {
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetDtcProps",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] { "DiagnosticTroubleCodeJ1939_DtcProps_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDtcProps = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * Writes NULL only after a write or load set the flag, and it always resets the flag. It
	 * reuses the dbSetDtcProps statement.
	 */
	private void dbUnsetDtcProps(IDiagnosticTroubleCodeProps dtcProps) {
		if (dbIsPersistent() && m_dbIsSetDtcProps)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetDtcProps");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetDtcProps",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
										new String[] { "DiagnosticTroubleCodeJ1939_DtcProps_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDtcProps = false;
	}
	/**
	 * Fills m_dtcProps for every trouble code of this type from one join query and marks the type
	 * as loaded. A missing referring instance triggers at most one full class load.
	 */
	protected void dbLoadDtcProps(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if (recurse || !cache.isLoaded(this.dbGetType(), 10))
				{
					// The props loader reads columns by this order, so the list must name the
					// selected columns in the same order the join statement returns them.
					java.util.List<String> dbLoadAttributesDtcProps = Arrays.asList(new String[] {
							"category",
							"uuid",
							"shortName",
							"fdcThresholdStorageValue",
							"immediateNvDataStorage",
							"maxNumberFreezeFrameRecords",
							"priority",
							"significance",
							"environmentCaptureToReporting",
							"agingAllowed",
					});
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_dbLoadDtcProps");
					try {
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_dbLoadDtcProps",
									accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
											"DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeJ1939_DtcProps_ID",
											dbLoadAttributesDtcProps.toArray(new String[dbLoadAttributesDtcProps.size()])));
						}
						java.util.List<Pair<Long, IDiagnosticTroubleCodeProps>> referencedIds = new ArrayList<Pair<Long, IDiagnosticTroubleCodeProps>>();
						DiagnosticTroubleCodeProps.dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, query, dbLoadAttributesDtcProps, recurse, referencedIds);
						// Reset so this entity ends with null when no joined row refers to it.
						m_dtcProps = null;
						boolean isDbClassLoadDiagnosticTroubleCodeJ1939 = false;
						for (Pair<Long, IDiagnosticTroubleCodeProps> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IDiagnosticTroubleCodeJ1939 other = (IDiagnosticTroubleCodeJ1939)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticTroubleCodeJ1939) {
								dbClassLoadDiagnosticTroubleCodeJ1939(m_tresosDB, false);
								isDbClassLoadDiagnosticTroubleCodeJ1939 = true;
								other = (IDiagnosticTroubleCodeJ1939)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DiagnosticTroubleCodeJ1939)
							{
								((DiagnosticTroubleCodeJ1939)other).m_dtcProps = referencedId.getLast();
								((DiagnosticTroubleCodeJ1939)other).m_dbIsSetDtcProps = true;
							}
						}
						// Marked as loaded even if some referring ids had no cached instance.
						cache.setLoaded(this.dbGetType(), 10);
					} 
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * Writes the props ID column after insert or in a reference pass, skipped when the flag shows
	 * it is current.
	 */
	protected void dbSaveDtcProps(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_dtcProps != null)
			dbSetDtcProps(m_dtcProps, ref);
	}


	protected void setNode_(IDiagnosticJ1939Node node)
	{
		setNode(node);
	}
	/**
	 * Runs the same load and stale check as getNode but returns the implementation type.
	 */
	protected DiagnosticJ1939Node getNode_()
	{
		dbLoadNode(false);
		checkNode();
		return (DiagnosticJ1939Node)m_node;
	}
	/**
	 * Follows the same steps as setSpn; for a transient entity only the field changes until the
	 * first insert.
	 */
	@Override
	public void setNode(IDiagnosticJ1939Node node) throws TresosDBException
	{
		dbLoadNode(false);
		if (m_node == node) return;
		checkSetNode(node);
		if (m_node != null) dbUnsetNode(m_node);
		m_node = node;
		if (m_node != null) dbSetNode(m_node);
	}
	/**
	 * Refuses only a reference across databases.
	 */
	private void checkSetNode(IDiagnosticJ1939Node node) throws TresosDBException {
		if (node == null) return;
		if (dbGetTresosDB() != null && node.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != node.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	/**
	 * dbDelete uses this to null the node ID column before the row is removed.
	 */
	protected void unsetAllNode() throws TresosDBException {
		setNode(null);
	}
	@Override
	public IDiagnosticJ1939Node getNode() throws TresosDBException
	{
		dbLoadNode(false);
		checkNode();
		return m_node;
	}
	@Override
	public IDiagnosticJ1939Node getValidNode() throws TresosDBException {
		if (isNodeValid() == false) {
			throw newInvalidQueryException("Node");
		}
		return getNode();
	}
	/**
	 * Can run the bulk load query and clear a stale reference before answering.
	 */
	@Override
	public boolean isNodeValid() throws TresosDBException
	{
		dbLoadNode(false);
		checkNode();
		return m_node != null;
	}
	@Override
	public boolean isNodeOptional()
	{
		return true;
	}
	/**
	 * Drops a node reference whose target is no longer persistent, also clearing its ID column.
	 */
	private void checkNode() throws TresosDBException
	{
		if (dbIsPersistent() && m_node != null && !m_node.dbIsPersistent())
			setNode(null);
	}
	private void dbSetNode(IDiagnosticJ1939Node node) throws TresosDBException {
		dbSetNode(node, DB_SAVE_BOTH);
	}
	/**
	 * True while the node ID column is known to hold m_node. It gates dbSetNode, is reset by
	 * dbUnsetNode, and is set by dbLoadNode.
	 */
	private boolean m_dbIsSetNode = false;
	/**
	 * The referenced node must already have a row, or CODE_STATE is thrown. A failed update leaves
	 * the flag false so a later save retries.
	 */
	private void dbSetNode(IDiagnosticJ1939Node node, int ref) throws TresosDBException {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				if (!node.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"DiagnosticTroubleCodeJ1939", "node", getNearestIdentifiableAsPath(), IDiagnosticJ1939Node.class.getSimpleName()));
				}
				if (!m_dbIsSetNode)
				{
					long otherId = node.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetNode");
					try {
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetNode",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] { "DiagnosticTroubleCodeJ1939_Node_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetNode = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * Writes NULL only after a write or load set the flag, and it always resets the flag. It
	 * reuses the dbSetNode statement.
	 */
	private void dbUnsetNode(IDiagnosticJ1939Node node) {
		if (dbIsPersistent() && m_dbIsSetNode)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetNode");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_dbSetNode",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
										new String[] { "DiagnosticTroubleCodeJ1939_Node_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetNode = false;
	}
	/**
	 * Fills m_node for every trouble code of this type from one join query, then marks the type as
	 * loaded under its own key.
	 */
	protected void dbLoadNode(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				if (recurse || !cache.isLoaded(this.dbGetType(), 11))
				{
					// Only the three common columns are selected; the node loader reads them by
					// this order.
					java.util.List<String> dbLoadAttributesNode = Arrays.asList(new String[] {
							"category",
							"uuid",
							"shortName",
					});
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeJ1939_dbLoadNode");
					try {
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeJ1939_dbLoadNode",
									accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
											"DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeJ1939_Node_ID",
											dbLoadAttributesNode.toArray(new String[dbLoadAttributesNode.size()])));
						}
						java.util.List<Pair<Long, IDiagnosticJ1939Node>> referencedIds = new ArrayList<Pair<Long, IDiagnosticJ1939Node>>();
						DiagnosticJ1939Node.dbClassLoadDiagnosticJ1939Node(m_tresosDB, query, dbLoadAttributesNode, recurse, referencedIds);
						// Reset so this entity ends with null when no joined row refers to it.
						m_node = null;
						boolean isDbClassLoadDiagnosticTroubleCodeJ1939 = false;
						for (Pair<Long, IDiagnosticJ1939Node> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IDiagnosticTroubleCodeJ1939 other = (IDiagnosticTroubleCodeJ1939)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticTroubleCodeJ1939) {
								dbClassLoadDiagnosticTroubleCodeJ1939(m_tresosDB, false);
								isDbClassLoadDiagnosticTroubleCodeJ1939 = true;
								other = (IDiagnosticTroubleCodeJ1939)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DiagnosticTroubleCodeJ1939)
							{
								((DiagnosticTroubleCodeJ1939)other).m_node = referencedId.getLast();
								((DiagnosticTroubleCodeJ1939)other).m_dbIsSetNode = true;
							}
						}
						cache.setLoaded(this.dbGetType(), 11);
					} 
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * Writes the node ID column after insert or in a reference pass, skipped when the flag shows
	 * it is current.
	 */
	protected void dbSaveNode(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_node != null)
			dbSetNode(m_node, ref);
	}


//
// Implementation of IClassEntity
//

	public static java.util.List<Class<? extends IEntity>> getParentTypes()
	{
		// Two parent types are listed here, yet modelGetParent resolves only the package link.
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class});
	}
	@Override
	public IClassEntity modelGetParent()
	{
		// With no package there is no parent, and dbSave then skips its parent-database check.
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null) { 
			return parent;
		}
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
		// Gives a blank instance with a fresh UUID and no short name, database or id.
		return new DiagnosticTroubleCodeJ1939();
	}
	@Override
	public java.lang.String modelGetName(IClassEntity entity)
	{
			// Gives no name rule, since this entity has no children.
			return null;
	}


	/**
	 * This entity has no containment children: the child-list methods give empty lists, and each
	 * name-based child method throws CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	@Override
	public java.util.List<String> modelGetChildNames()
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
	public java.util.List<IClassEntity> modelGetChilds(String name)
	{
		return new java.util.LinkedList<IClassEntity>();
	}
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// Any name throws, since no child roles exist.
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
		}
	}
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Built lazily by modelGetReferenceNames and shared by all instances as an unmodifiable list.
	 */
	private static java.util.List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	@Override
	public java.util.List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			java.util.List<String> modelReferenceNames = Arrays.asList(new String[] {
				"spn",
				"dtcProps",
				"node"
			});
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	 * Collects the set references in the order spn, dtcProps, node. Each getter may load from the
	 * database and drop stale references, and each is called twice per role.
	 */
	public java.util.List<IClassEntity> modelGetReferences()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		if (getSpn() != null) {
			results.add((IClassEntity)getSpn());
		}
		if (getDtcProps() != null) {
			results.add((IClassEntity)getDtcProps());
		}
		if (getNode() != null) {
			results.add((IClassEntity)getNode());
		}
		return results;
	}
	/**
	 * Gives an empty list for a known but unset role, and throws for an unknown name.
	 */
	@Override
	public java.util.List<IClassEntity> modelGetReferences(String name)
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		switch(name)
		{
		case "spn":
			if (getSpn() != null) {
				results.add((IClassEntity)getSpn());
			}
			break;
		case "dtcProps":
			if (getDtcProps() != null) {
				results.add((IClassEntity)getDtcProps());
			}
			break;
		case "node":
			if (getNode() != null) {
				results.add((IClassEntity)getNode());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}
	/**
	 * The three roles are the only accepted names; each holds one entity and is neither ordered
	 * nor split.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
		case "spn":
			return false;
		case "dtcProps":
			return false;
		case "node":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
		case "spn":
			return true;
		case "dtcProps":
			return true;
		case "node":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
		case "spn":
			return false;
		case "dtcProps":
			return false;
		case "node":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	/**
	 * Replaces rather than adds, since each role holds one entity. The type check runs before the
	 * setter, so a wrong entity leaves the old reference in place.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "spn":
			if (!(ref instanceof IDiagnosticJ1939Spn))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Spn.class.getSimpleName());
			}
			setSpn((IDiagnosticJ1939Spn)ref);
			break;
		case "dtcProps":
			if (!(ref instanceof IDiagnosticTroubleCodeProps))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeProps.class.getSimpleName());
			}
			setDtcProps((IDiagnosticTroubleCodeProps)ref);
			break;
		case "node":
			if (!(ref instanceof IDiagnosticJ1939Node))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Node.class.getSimpleName());
			}
			setNode((IDiagnosticJ1939Node)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Clears the role whatever entity is passed, as long as its type fits; it is not compared with
	 * the current reference.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "spn":
			if (!(ref instanceof IDiagnosticJ1939Spn))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Spn.class.getSimpleName());
			}
			setSpn(null);
			break;
		case "dtcProps":
			if (!(ref instanceof IDiagnosticTroubleCodeProps))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeProps.class.getSimpleName());
			}
			setDtcProps(null);
			break;
		case "node":
			if (!(ref instanceof IDiagnosticJ1939Node))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Node.class.getSimpleName());
			}
			setNode(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		case "spn":
			return true;
		case "dtcProps":
			return true;
		case "node":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Built lazily by modelGetAttributeNames and shared as an unmodifiable list.
	 */
	private static java.util.List<String> s_modelAttributeNames = null;

	/**
	 * Gives the interface types that modelAddReference checks against.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		case "spn":
			return IDiagnosticJ1939Spn.class;
		case "dtcProps":
			return IDiagnosticTroubleCodeProps.class;
		case "node":
			return IDiagnosticJ1939Node.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	@Override
	public java.util.List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			java.util.List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName",
				"j1939DtcValue",
				"fmi",
				"kind"
			});
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	 * Gives an empty list for an unset attribute and a one-element list otherwise; the two numbers
	 * come back boxed as Long.
	 */
	@Override
	public java.util.List<Object> modelGetAttribute(String name)
	{
		java.util.LinkedList<Object> results = new java.util.LinkedList<Object>();
		switch(name)
		{
		case "category":
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		case "j1939DtcValue":
			if (isJ1939DtcValueValid())
			{
				results.add(Long.valueOf(getJ1939DtcValue()));
			}
			break;
		case "fmi":
			if (isFmiValid())
			{
				results.add(Long.valueOf(getFmi()));
			}
			break;
		case "kind":
			if (isKindValid())
			{
				results.add(getKind());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}

	/**
	 * Holds the values of set attributes only, in the fixed attribute-name order and without
	 * names, so positions shift when one is unset. With only shortName and fmi set, the list is
	 * [shortName, fmi].
	 */
	public java.util.List<Object> modelGetAttributes()
	{
		java.util.LinkedList<Object> results = new java.util.LinkedList<Object>();
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		if (isJ1939DtcValueValid())
		{
			results.add(Long.valueOf(getJ1939DtcValue()));
		}
		if (isFmiValid())
		{
			results.add(Long.valueOf(getFmi()));
		}
		if (isKindValid())
		{
			results.add(getKind());
		}
		return results;
	}

	/**
	 * Each name holds a single value, so this replaces any old value and saves if the entity is
	 * persistent. The value must already have the attribute's Java type; the two numbers must be
	 * Long, and a null one fails on unboxing.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "j1939DtcValue":
			setJ1939DtcValue((Long)value);
			break;
		case "fmi":
			setFmi((Long)value);
			break;
		case "kind":
			setKind((DiagnosticTroubleCodeJ1939DtcKindEnum)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * The value argument is ignored; naming the attribute is enough to mark it unset.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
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
		case "j1939DtcValue":
			setJ1939DtcValueInvalid();
			break;
		case "fmi":
			setFmiInvalid();
			break;
		case "kind":
			setKindInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "j1939DtcValue":
			return true;
		case "fmi":
			return true;
		case "kind":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * The two numbers are reported as primitive long, while modelGetAttribute yields Long objects.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
		case "category":
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;
		case "shortName":
			return java.lang.String.class;
		case "j1939DtcValue":
			return long.class;
		case "fmi":
			return long.class;
		case "kind":
			return DiagnosticTroubleCodeJ1939DtcKindEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	/**
	 * Only an AbstractVerifier does checks: the superclass checks first, then the ones specific to
	 * this class. A null or foreign verifier only adds a status entry, and with a null status
	 * nothing is recorded.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticTroubleCodeJ1939(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeJ1939"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeJ1939"));
			}
		}
	}
	/**
	 * Custom attribute definitions come from the registry, keyed by the factory's model type and
	 * this entity's name.
	 */
	@Override
	public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticTroubleCodeJ1939");
	}
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticTroubleCodeJ1939", attributeName);
	}

}

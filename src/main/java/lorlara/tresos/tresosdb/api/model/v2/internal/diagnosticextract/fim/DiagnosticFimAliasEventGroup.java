package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.AbstractDiagnosticAbstractAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DiagnosticFimAliasEventGroup extends AbstractDiagnosticAbstractAliasEvent
		implements IPersistentEntity,
				   IIdentifiableClassEntity,
				   IDiagnosticFimAliasEventGroup,
				   IConstants,
				   IModelElementNames
{
	////////////////////////////////////////////////////////////////////////////
	/// constructors
	////////////////////////////////////////////////////////////////////////////

	protected DiagnosticFimAliasEventGroup ()
	{
		// No short name is set here. The no-argument constructor serves newInstance.
		setUuid (UUID.randomUUID ().toString ());
	}

	/// <summary>
	/// Implements internal <code>DiagnosticFimAliasEventGroup</code> class.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="shortName">short name</param>
	public DiagnosticFimAliasEventGroup (String shortName)
	{

		Assert.assertNotEmpty("shortName", shortName);

		setShortName (shortName);
		setUuid (UUID.randomUUID ().toString ());
		
	}

	@Override
    public Class<? extends IEntity> getClassType ()
	{
		return IDiagnosticFimAliasEventGroup.class;
	}

	////////////////////////////////////////////////////////////////////////////
	/// internal database related functions
	////////////////////////////////////////////////////////////////////////////

	/// <summary>
	/// The type discriminator value of this class in the database.
	/// </summary>
	/// <see cref="lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory" />
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance ().getType (DiagnosticFimAliasEventGroup.class);

	/// <summary>
	/// Implements internal <code>DiagnosticFimAliasEventGroup</code> class.
	/// </summary>
	/// <remarks>
	/// This constructor is deprecated. It shouldn't be called from outside.
	/// Changes in the database are not reflected at the object. Use <code>dbLoad</code> instead.
	/// </remarks>
	/// <param name="tresosDB"><code>TresosDB</code> that contains the class</param>
	/// <param name="id">ID the entity objects refers to</param>
	/// <see cref="dbLoad" />
	/// <see cref="DiagnosticFimAliasEventGroup(TresosDB, long, ResultSet, List(string))" />
	@Deprecated
	public DiagnosticFimAliasEventGroup (TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad, which throws when the ID is negative or the
		// TresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad ();
	}

	/// <summary>
	/// Implements internal <code>DiagnosticFimAliasEventGroup</code> class from an existing <code>ResultSet</code>.
	/// </summary>
	/// <remarks>
	/// This constructor is deprecated. It shouldn't be called from outside.
	/// Changes in the database are not reflected at the object. Use <code>dbLoad</code> instead.
	/// </remarks>
	/// <param name="tresosDB"><code>TresosDB</code> that contains the class</param>
	/// <param name="id">ID the entity objects refers to</param>
	/// <param name="result"><code>ResultSet</code> that contains the values of the entity</param>
	/// <param name="attributes">list of values to load from the resultset</param>
	/// <see cref="dbLoad" />
	/// <see cref="DiagnosticFimAliasEventGroup(TresosDB, long)" />
	@Deprecated
	public DiagnosticFimAliasEventGroup (TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		// The result set must already be positioned on this entity's row. dbLoad reads the current
		// row and does not advance it.
		dbLoad (result, attributes);
	}

	/// <summary>
	/// Sets a new <code>TresosDB</code> for this object.
	/// </summary>
	/// <remarks>
	/// Nothing is done if the given <code>TresosDB</code> is already set.
	/// </remarks>
	/// <param name="tresosDB">new <code>TresosDB</code></param>
	/// <see cref="lorlara.tresos.tresosdb.api.model.IEntity" />
	/// <see cref="dbIsPersistent()" />
	/// <see cref="dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)" />
	@Override
    public void dbSetTresosDB (TresosDB tresosDB)
	{
		// The comparison is by reference. Passing the current instance again is a no-op.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB (tresosDB);
	}

	/// <summary>
	/// Load the elements with class DiagnosticFimAliasEventGroup
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="tresosDB">TresosDB to load the object from.</param>
	/// <param name="recurse">flag that indicates whether to recursively load referenced entities</param>
	/// <see cref="dbLoadReferenced" />
	public static LinkedHashSet<IDiagnosticFimAliasEventGroup> dbClassLoadDiagnosticFimAliasEventGroup (TresosDB tresosDB, boolean recurse)
									throws TresosDBException
									
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();

		PreparedStatement selectIds = accessor.getPreparedStatement ("DiagnosticFimAliasEventGroup_selectIds");
		if (null == selectIds) {
			selectIds = accessor.createPreparedStatement ("DiagnosticFimAliasEventGroup_selectIds",
														  accessor.createSelectIds (
																  "DIA2_DiagnosticCommonElement",
																  "ID",
																  "DiagnosticCommonElement_Type",
																  null));
		}

		return dbClassLoadDiagnosticFimAliasEventGroup (tresosDB, selectIds, null, recurse);
	}

	/// <summary>
	/// Load the element with type <code>DiagnosticFimAliasEventGroup</code> with id.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="tresosDB">TresosDB to load the object from.</param>
	/// <param name="id">id of the object to load</param>
	/// <param name="recurse">flag that indicates whether to recursively load referenced entities</param>
	/// <see cref="dbLoadReferenced" />
	public static IDiagnosticFimAliasEventGroup dbClassLoadDiagnosticFimAliasEventGroup (TresosDB tresosDB, long id, boolean recurse)
									throws TresosDBException
									
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();

		PreparedStatement selectClassById = accessor.createPreparedStatement ("DiagnosticFimAliasEventGroup_selectClassById",
																			  accessor.createSelectRowById (
																					  "DIA2_DiagnosticCommonElement",
																					  "ID",
																					  "DiagnosticCommonElement_Type",
																					  null));
		try {
			selectClassById.setLong (1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
			return null;
		}

		LinkedHashSet<IDiagnosticFimAliasEventGroup> loadedClasses = dbClassLoadDiagnosticFimAliasEventGroup (tresosDB, selectClassById, null, recurse);

		// Only the first loaded entity is returned. When nothing was found, the result is null.
		return ((loadedClasses != null) && (loadedClasses.size () > 0) ? loadedClasses.iterator ().next () : null);
	}

	/// <summary>
	/// Load the elements with type <code>DiagnosticFimAliasEventGroup</code> with a <code>PreparedStatement</code>
	/// and a list of attributes. Returns an empty <code>LinkedHashSet</code> on error.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="tresosDB">TresosDB to load the object from.</param>
	/// <param name="statement"><code>PreparedStatement</code> to execute.</param>
	/// <param name="attributes">list of attributes to load (null for all)</param>
	/// <param name="recurse">flag that indicates whether to recursively load referenced entities</param>
	/// <see cref="dbLoadReferenced" />
	public static LinkedHashSet<IDiagnosticFimAliasEventGroup> dbClassLoadDiagnosticFimAliasEventGroup (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticFimAliasEventGroup (tresosDB, statement, attributes, recurse, null);
	}

	/// <summary>
	/// Load the elements with type <code>DiagnosticFimAliasEventGroup</code> with a <code>PreparedStatement</code>
	/// and a list of attributes. Returns an empty <code>LinkedHashSet</code> on error.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="tresosDB">TresosDB to load the object from.</param>
	/// <param name="statement"><code>PreparedStatement</code> to execute.</param>
	/// <param name="attributes">list of attributes to load (null for all)</param>
	/// <param name="recurse">flag that indicates whether to recursively load referenced entities</param>
	/// <param name="referingIds">[out] vector of pairs of a database id with an object. The id is the grouping id of the statement and the object the corresponding object.</param>
	/// <see cref="dbLoadReferenced" />
	public static LinkedHashSet<IDiagnosticFimAliasEventGroup> dbClassLoadDiagnosticFimAliasEventGroup (TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
												   boolean recurse, List<Pair<Long,IDiagnosticFimAliasEventGroup>> referingIds)
	{
		LinkedHashSet<IDiagnosticFimAliasEventGroup> classes = new LinkedHashSet<IDiagnosticFimAliasEventGroup> ();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();

			// Prepared statements are cached per accessor and shared, so each query is executed
			// and fully read while holding the accessor's lock.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery (statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
					return classes;
				}
				// A null result returns the empty set without queuing an error.
				if (null == result)
					return classes;

				// get the column number for getting the parent id (caused by JOIN operation)
				// this is only done for reference load
				int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);

				while (result.next ()) {
					// Rows that cannot be turned into an entity are skipped.
					IDiagnosticFimAliasEventGroup o = dbClassLoadCreateClassDiagnosticFimAliasEventGroup (tresosDB, result, attributes);
					// forget who failed
					if (null == o)
						continue;

					// add to list
					classes.add (o);

					// add pair of id and object
					if (referingIds != null)
						referingIds.add (new Pair<Long,IDiagnosticFimAliasEventGroup> (new Long (result.getLong (columns)), o));
				}
				result.close ();
			}

			// Referenced entities are loaded only after the result set is closed and the lock is
			// released, because that loading runs further queries on the same accessor.
			if (recurse) {
				for (IDiagnosticFimAliasEventGroup o : classes) {
					((IPersistentEntity) o).dbLoadReferenced ();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
		}

		return classes;
	}

	/// <summary>
	/// Load the elements with type <code>DiagnosticFimAliasEventGroup</code> with a <code>PreparedStatement</code>
	/// and a list of attributes and create a map of identifiable objects.
	/// Returns an empty <code>LinkedHashMap</code> on error.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="tresosDB">TresosDB to load the object from.</param>
	/// <param name="statement"><code>PreparedStatement</code> to execute.</param>
	/// <param name="attributes">list of attributes to load (null for all)</param>
	/// <param name="recurse">flag that indicates whether to recursively load referenced entities</param>
	/// <see cref="dbLoadReferenced" />
	public static LinkedHashMap<String, IDiagnosticFimAliasEventGroup> dbClassLoadIdentifiableDiagnosticFimAliasEventGroup (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticFimAliasEventGroup (tresosDB, statement, attributes, recurse, null);
	}

	/// <summary>
	/// Load the elements with type <code>DiagnosticFimAliasEventGroup</code> with a <code>PreparedStatement</code>
	/// and a list of attributes and create a map of identifiable objects.
	/// Returns an empty <code>LinkedHashMap</code> on error.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="tresosDB">TresosDB to load the object from.</param>
	/// <param name="statement"><code>PreparedStatement</code> to execute.</param>
	/// <param name="attributes">list of attributes to load (null for all)</param>
	/// <param name="recurse">flag that indicates whether to recursively load referenced entities</param>
	/// <param name="referingIds">[out] vector of pairs of a database id with an object. The id is the grouping id of the statement and the object the corresponding object.</param>
	/// <see cref="dbLoadReferenced" />
	public static LinkedHashMap<String, IDiagnosticFimAliasEventGroup> dbClassLoadIdentifiableDiagnosticFimAliasEventGroup (TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
												   boolean recurse, List<Pair<Long,IDiagnosticFimAliasEventGroup>> referingIds)
	{
		LinkedHashMap<String,IDiagnosticFimAliasEventGroup> classes = new LinkedHashMap<String,IDiagnosticFimAliasEventGroup> ();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();

			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery (statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
					return classes;
				}
				if (null == result)
					return classes;

				// get the column number for getting the parent id (caused by JOIN operation)
				// this is only done for reference load
				int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);

				while (result.next ()) {
					IDiagnosticFimAliasEventGroup o = dbClassLoadCreateClassDiagnosticFimAliasEventGroup (tresosDB, result, attributes);
					// forget who failed
					if (null == o)
						continue;

					// add to list
					classes.put (o.getShortName (), o);

					// add pair of id and object
					if (referingIds != null)
						referingIds.add (new Pair<Long,IDiagnosticFimAliasEventGroup> (new Long (result.getLong (columns)), o));
				}
				result.close ();
			}

			if (recurse) {
				for (IDiagnosticFimAliasEventGroup o : classes.values ()) {
					((IPersistentEntity) o).dbLoadReferenced ();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
		}

		return classes;
	}

	/// <summary>
	/// Creates an object of type <code>DiagnosticFimAliasEventGroup</code>.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="tresosDB"><code>TresosDB</code> to create the object from.</param>
	/// <param name="result"><code>ResultSet</code> with the values of the object.</param>
	/// <param name="attributes">list of attributes to load</param>
	private static IDiagnosticFimAliasEventGroup dbClassLoadCreateClassDiagnosticFimAliasEventGroup (TresosDB tresosDB, ResultSet result, List<String> attributes)
									throws TresosDBException
	{
		try {
			long id = result.getLong (1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();

			String discriminator = result.getString (2);
			Class<?> type = tresosDB.getFactory ().getClass (discriminator);
			// Rows whose discriminator maps to no class, or to a class that is not a
			// DiagnosticFimAliasEventGroup, yield null, and the callers skip them.
			if ((type == null) || !(IDiagnosticFimAliasEventGroup.class.isAssignableFrom (type)))
				return null;

			// The cache is keyed by the shared table's base class,
			// AbstractDiagnosticCommonElement, not by this type. An entity already in the cache is
			// returned as it is, and this row's values are not applied to it.
			IDiagnosticFimAliasEventGroup o = (IDiagnosticFimAliasEventGroup) accessor.getPersistentEntityCache ().getEntity (AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// Without an attribute list the two-argument constructor runs its own query
					// for the attributes. With a list, the four-argument constructor reads them
					// from the current row. Every type the discriminator can map to must declare
					// both constructors.
					if (attributes == null) {
						c = type.getConstructor (TresosDB.class,
														long.class);
						o = (IDiagnosticFimAliasEventGroup) c.newInstance (tresosDB,
																	id);
					}
					else {
						c = type.getConstructor (TresosDB.class,
														long.class,
														ResultSet.class,
														List.class);
						o = (IDiagnosticFimAliasEventGroup) c.newInstance (tresosDB,
															 id,
															 result,
															 attributes);
					}

					accessor.getPersistentEntityCache ().addEntity ((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Reflection failures are thrown as IllegalStateException. SQL failures are
					// only queued as errors.
					throw new IllegalStateException ("Cannot access class " + type.getName () + ": " + e.getMessage (), e);
				}
			}

			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
		}

		return null;
	}

	/// <summary>
	/// Load the data of this entity from the database.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <see cref="dbLoad (ResultSet, List(string))" />
	/// <see cref="dbLoadReferenced" />
	@Override
    public boolean dbLoad () throws TresosDBException
	{
		return dbLoad (null, null);
	}

	/// <summary>
	/// Load the data of this entity from the database.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="result"><code>ResultSet</code> that contains the values of the entity</param>
	/// <param name="attributes">list of attributes contained in the result set</param>
	/// <see cref="dbLoad()" />
	/// <see cref="dbLoadReferenced" />
	public boolean dbLoad (ResultSet result, List<String> attributes)
									throws TresosDBException
	{
		if (m_dbId < 0) {
			// entity is not part of a database
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			// entity is not part of a database
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
		
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the result or the attribute list is missing, both are replaced by an own
			// query. Only a result created here is closed at the end.
			if ((result == null) || (attributes == null)) {

				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement ("DiagnosticFimAliasEventGroup_selectClassSingleAttributes");
				String[] attrs = { "category", "uuid", "shortName"};
		
				try {
					if (null == stmnt) {
						stmnt = accessor.createPreparedStatement ("DiagnosticFimAliasEventGroup_selectClassSingleAttributes",
														accessor.createSelectRowById (
															"DIA2_DiagnosticCommonElement",
															"ID",
															"DiagnosticCommonElement_Type",
															attrs));
					}

					attributes = Arrays.asList (attrs);
	
					stmnt.setLong (1, m_dbId);

					result = accessor.executeQuery (stmnt);
					// A missing row returns false without queuing an error.
					if ((result == null) || !result.next ()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
					return false;
				}
			}

			try {
				// check type
				String discriminator = result.getString (2);
				// The stored discriminator must equal this class's own value. A row of any other
				// type is rejected with INVALID_TYPE, and no attribute is read.
				if (!DB_DISCRIMINATOR_VALUE.equals (discriminator)) {
					m_tresosDB.queueError (TresosDBOperationStatus.INVALID_TYPE (getClass().getSimpleName(), Long.toString (m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
				return false;
			}

			try {
				// While this flag is set, dbSave returns at once. Any save reached from the
				// setters below therefore does not write the values being loaded back to the
				// database. The finally block clears the flag on every path.
				m_dbLoop = true;
	
				int idx;
	
				// Result-set columns are 1 = ID and 2 = type discriminator, so the attributes
				// start at column 3 in the order of the attributes list. With the own query's list
				// {"category", "uuid", "shortName"}, category is read from column 3, uuid from 4
				// and shortName from 5.
				idx = attributes.indexOf ("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory (result.getString (idx));
				}
				else {
					setCategoryInvalid ();
				}

				idx = attributes.indexOf ("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid (result.getString (idx));
				}
				else {
					setUuidInvalid ();
				}

				idx = attributes.indexOf ("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName (result.getString (idx));
				}
				else {
					setShortNameInvalid ();
				}

				if (ownQuery) {
					result.close ();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}

			m_customAttributes = null;

			return true;
		}
	}

	/// <summary>
	/// Load the sub-objects of this entity.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <see cref="dbLoadGroupedAliasEvent (boolean)" />
	/// <see cref="dbLoad" />
	@Override
    public void dbLoadReferenced () throws TresosDBException
	{
		dbLoadARPackage (false);
		dbLoadGroupedAliasEvent (false);
    }

	/// <summary>
	/// Save this entity to the database it is already part of. A transaction is started if none is active.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <seealso cref="dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)" />
	/// <see cref="dbSave(lorlara.tresos.tresosdb.api.model.TresosDB,int)" />
	@Override
	public void dbSave () throws TresosDBException
	{
		// entity is already part of a database
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave (null, 3);
		}
	}

	/// <summary>
	/// Save this entity to a database. A transaction is started if none is active.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="tresosDB"><code>TresosDB</code> to save the object to</param>
	/// <seealso cref="dbSave()" />
	/// <see cref="dbSave(lorlara.tresos.tresosdb.api.model.TresosDB,int)" />
	@Override
    public void dbSave (TresosDB tresosDB) throws TresosDBException
	{
		dbSave (tresosDB, 3);
	}

	/// <summary>
	/// Save this entity to a database. A transaction is started if none is active.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="tresosDB"><code>TresosDB</code> to save the object to</param>
	/// <param name="refs">flags that indicate which references are saved</param>
	/// <see cref="dbSave()" />
	/// <see cref="dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)" />
	@Override
    public void dbSave (TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
			return;

		// Moving to another database is refused only for an entity that is already persistent. A
		// transient entity simply adopts the given database.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs is required
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Given a database while already persistent, the call does nothing unless refs is 2
		// (references only). Updating the attributes of a stored entity goes through dbSave()
		// instead, which passes null here.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// already part of the db (which is the given db)
			return;
		}

		if (tresosDB == null) {
			// entity is already bound to a database
			// save it to the database it's saved in
			tresosDB = m_tresosDB;
		}
		else {
			// entity is not already persistent
			// or is persistent, save in another database
			// change the database
			m_tresosDB = tresosDB;
		}

		// check tresosdb of parent(s)
		IEntity parentEntity = (IEntity) modelGetParent ();
		// An entity without a parent passes this check. With a parent, both must belong to the
		// same TresosDB instance.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB () != tresosDB)) {
			// cannot save object to different database
			// parent is not saved to the specific database
			throw new TresosDBException (TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();

		boolean hasTransaction = accessor.hasTransaction ();

		try {
			// open a transaction
			if (!hasTransaction) {
				accessor.beginTransaction ();
			}

			// at this point the object is already in the database
			// just save (update) the references
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					// this object is not persistent in the database
					// it is not possible to save only references
					throw new TresosDBException (TresosDBException.CODE_STATE,"Entity is not persistent");
				}
			
				dbSaveARPackage (2);
				dbSaveGroupedAliasEvent (2);
	
			}

			// insert object to db
			else if (m_dbId < 0) {
				// at this point object is NOT already in the database
				// save (insert) the object
	
				// store object (only single attributes)
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement ("DiagnosticFimAliasEventGroup_insertSingleAttributes");
				try {
					if (null == insertSingleAttributes) {
						insertSingleAttributes = accessor.createPreparedStatement ("DiagnosticFimAliasEventGroup_insertSingleAttributes",
															 accessor.createInsertRow (
																"DIA2_DiagnosticCommonElement", 
																"DiagnosticCommonElement_Type", 
																new String[] { "category", "uuid", "shortName" }));
					}
	
					// Parameter positions follow the column array: 1 = discriminator, 2 =
					// category, 3 = uuid, 4 = shortName. The update below adds 5 = row ID.
					// Reordering the array requires reordering these calls.
					insertSingleAttributes.setString (1, DB_DISCRIMINATOR_VALUE);
	
					if (isCategoryValid ()) {
						insertSingleAttributes.setString (2, getCategory ());
					}
					else {
						insertSingleAttributes.setNull (2, java.sql.Types.VARCHAR);
					}

					if (isUuidValid ()) {
						insertSingleAttributes.setString (3, getUuid ());
					}
					else {
						insertSingleAttributes.setNull (3, java.sql.Types.VARCHAR);
					}

					if (isShortNameValid ()) {
						insertSingleAttributes.setString (4, getShortName ());
					}
					else {
						insertSingleAttributes.setNull (4, java.sql.Types.VARCHAR);
					}

		
					// Exactly one inserted row is accepted. Any other count queues an error and
					// returns, and the finally block then rolls back a transaction this method
					// opened.
					if (accessor.executeUpdate (insertSingleAttributes) != 1) {
						m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
	
					// The generated ID is read right after the insert, on the same accessor.
					m_dbId = accessor.queryId ();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
					return;
				}

				// save custom attributes and add new object to cache (part of the database now)
				dbSaveCustomAttributes ();

				// The entity goes into the cache only once it has an ID, because the cache is
				// looked up by type and ID.
				accessor.getPersistentEntityCache ().addEntity (this);

				// add all references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// References are saved only after m_dbId is assigned and the entity is cached.
					// dbSetGroupedAliasEvent writes nothing until dbIsPersistent holds, and it
					// uses m_dbId as the link row's ID.
					dbSaveARPackage (2);
					dbSaveGroupedAliasEvent (2);
				}
			}

			else {
				// update object in db
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement ("DiagnosticFimAliasEventGroup_updateSingleAttributes");
				try {
					if (null == updateSingleAttributes) {
						updateSingleAttributes = accessor.createPreparedStatement ("DiagnosticFimAliasEventGroup_updateSingleAttributes",
															 accessor.createUpdateRow (
																"DIA2_DiagnosticCommonElement",
																"ID",
																"DiagnosticCommonElement_Type",
																new String[] { "category", "uuid", "shortName"}));
					}
	
					updateSingleAttributes.setString (1, DB_DISCRIMINATOR_VALUE);

					if (isCategoryValid ()) {
						updateSingleAttributes.setString (2, getCategory ());
					}
					else {
						updateSingleAttributes.setNull (2, java.sql.Types.VARCHAR);
					}

					if (isUuidValid ()) {
						updateSingleAttributes.setString (3, getUuid ());
					}
					else {
						updateSingleAttributes.setNull (3, java.sql.Types.VARCHAR);
					}

					if (isShortNameValid ()) {
						updateSingleAttributes.setString (4, getShortName ());
					}
					else {
						updateSingleAttributes.setNull (4, java.sql.Types.VARCHAR);
					}

					updateSingleAttributes.setLong (5, m_dbId);
	
					if (accessor.executeUpdate (updateSingleAttributes) != 1) {
						m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
					return;
				}
			}

			// commit queries to database
			if (!hasTransaction) {
				accessor.commitTransaction ();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
		}
		finally {
			// The transaction is rolled back only if this method opened it and did not reach the
			// commit. The early returns after a failed insert or update therefore undo everything
			// written in this call. A transaction opened by the caller is left to the caller.
			if (!hasTransaction && accessor.hasTransaction ()) {
				accessor.rollbackTransaction ();
			}
		}
	}

	/// <summary>
	/// Deletes this object from the database.
	/// </summary>
	/// <remarks>
	/// </remarks>
	@Override
    public void dbDelete () throws TresosDBException
	{
		// entity is not already part of a database
		// nothing to do
		if (!dbIsPersistent ())
			return;

		// remove the references
		unsetAllGroupedAliasEvent ();
		// Link rows and custom attributes are removed before the entity's own row.
		unsetAllARPackage ();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent ())
			return;
		dbDeleteCustomAttributes ();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();

		boolean hasTransaction = accessor.hasTransaction ();

		try {
			// open a transaction
			if (!hasTransaction) {
				accessor.beginTransaction ();
			}

			// remove object (only single attributes)
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement ("DiagnosticFimAliasEventGroup_removeSingleAttributes");
				if (null == removeSingleAttributes) {
					removeSingleAttributes = accessor.createPreparedStatement ("DiagnosticFimAliasEventGroup_removeSingleAttributes",
														 accessor.deleteRowById (
															"DIA2_DiagnosticCommonElement",
															"ID"));
				}
	
				removeSingleAttributes.setLong (1, m_dbId);
	
				accessor.executeUpdate (removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
			}

			// commit queries to database
			if (!hasTransaction) {
				accessor.commitTransaction ();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction ()) {
				accessor.rollbackTransaction ();
			}
		}

		// object is not longer part of the database
		accessor.getPersistentEntityCache ().removeEntity (this);
		// After this, m_dbId is -1 and m_tresosDB is null. Every branch that checks for a negative
		// ID or a missing database then treats the entity as not stored. This reset runs whatever
		// the outcome of the delete above.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
    public ITresosDBFactory dbGetFactory ()
	{
		return TresosDBFactory.getInstance ();
	}

	////////////////////////////////////////////////////////////////////////////
	/// get/set methods for references
	////////////////////////////////////////////////////////////////////////////

	private LinkedHashSet<IDiagnosticFimAliasEvent> m_groupedAliasEvents = null;

	/// <summary>
	/// Replaces all grouped alias events with the given ones.
	/// </summary>
	/// <see cref="getGroupedAliasEvents" />
	/// <see cref="addGroupedAliasEvent" />
	/// <see cref="removeGroupedAliasEvent" />
	protected void setGroupedAliasEvents_(Set<IDiagnosticFimAliasEvent> groupedAliasEvents)
	{
		Set<? extends IDiagnosticFimAliasEvent> entities = getGroupedAliasEvents();
		if (null != entities) {
			for (IDiagnosticFimAliasEvent entity : new ArrayList<IDiagnosticFimAliasEvent>(entities)) {
				removeGroupedAliasEvent(entity);
			}
		}

		// A null argument only clears the existing links.
		if (null != groupedAliasEvents) {
			for (IDiagnosticFimAliasEvent entity : groupedAliasEvents) {
				addGroupedAliasEvent(entity);
			}
		}
	}

	/**
	 * Returns the live set, not a read-only view. Changes to it bypass the database bookkeeping.
	 */
	protected LinkedHashSet<DiagnosticFimAliasEvent> getGroupedAliasEvents_() {
		dbLoadGroupedAliasEvent (false);
		checkGroupedAliasEvent ();
		return (LinkedHashSet) m_groupedAliasEvents;
	}

	@Override
    public void addGroupedAliasEvent (IDiagnosticFimAliasEvent groupedAliasEvent) throws TresosDBException
	{
		Assert.assertNotNull("groupedAliasEvent", groupedAliasEvent);
		
		// Loading first makes sure the set exists and reflects the stored links before the
		// duplicate check.
		dbLoadGroupedAliasEvent (false);

		// Adding an element that is already present changes nothing and writes nothing.
		if (m_groupedAliasEvents.contains (groupedAliasEvent)) {
			return;
		}

		// The cross-database check runs before the set is touched, so a rejected entity is never
		// added.
		checkAddGroupedAliasEvent (groupedAliasEvent);

		m_groupedAliasEvents.add (groupedAliasEvent);

		dbSetGroupedAliasEvent (groupedAliasEvent);
	}

	private void checkAddGroupedAliasEvent (IDiagnosticFimAliasEvent groupedAliasEvent) throws TresosDBException
	{

		// The check applies only when both sides belong to a database. A transient entity on
		// either side passes.
		if ((dbGetTresosDB () != null) && (groupedAliasEvent.dbGetTresosDB () != null)) {
			if (dbGetTresosDB () != groupedAliasEvent.dbGetTresosDB ()) {
				// cannot add references from one TresosDB to objects in another TresosDB
				throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

	}

	@Override
    public void removeGroupedAliasEvent (IDiagnosticFimAliasEvent groupedAliasEvent) throws TresosDBException
	{
		Assert.assertNotNull("groupedAliasEvent", groupedAliasEvent);
		
		dbLoadGroupedAliasEvent (false);

		if (!m_groupedAliasEvents.contains (groupedAliasEvent)) {
			// element is not part of the list
			return;
		}

		m_groupedAliasEvents.remove (groupedAliasEvent);

		dbUnsetGroupedAliasEvent (groupedAliasEvent);
	}

	protected void unsetAllGroupedAliasEvent () throws TresosDBException
	{
		// The field is cleared before the rows are deleted, so the next access rebuilds the set
		// through dbLoadGroupedAliasEvent. Once the entity is no longer persistent, that rebuild
		// yields an empty set.
		Set<? extends IDiagnosticFimAliasEvent> groupedAliasEvents = m_groupedAliasEvents;
		m_groupedAliasEvents = null;

		dbUnsetGroupedAliasEvent (groupedAliasEvents);
	}

	@Override
	public Set<? extends IDiagnosticFimAliasEvent> getGroupedAliasEvents () throws TresosDBException
	{
		dbLoadGroupedAliasEvent (false);

		checkGroupedAliasEvent ();

		// The returned view is read-only but live: it reflects later adds and removes.
		return Collections.unmodifiableSet (m_groupedAliasEvents);
	}

	private void checkGroupedAliasEvent () throws TresosDBException
	{
		// Pruning happens only while this group is persistent. Alias events that are no longer
		// persistent are removed from the set. Their link rows are removed too, namely every row
		// of this group whose target ID no longer exists in DIA2_DiagnosticCommonElement.
		if (dbIsPersistent ()) {
			// check if all objects are in the database
			Set<IDiagnosticFimAliasEvent> dangling = null;
			for (IDiagnosticFimAliasEvent groupedAliasEvent : m_groupedAliasEvents) {
				if (!groupedAliasEvent.dbIsPersistent ()) {
					// found element dangling in Java
					// remove all elements that are dangling
					if (dangling == null)
						dangling = new HashSet<IDiagnosticFimAliasEvent> ();
					dangling.add (groupedAliasEvent);
				}
			}
			// remove objects from the list that are dangling
			if (dangling != null) {
				// remove dangling elements
				m_groupedAliasEvents.removeAll (dangling);
				// remove dangling elements from database
				dbUnsetGroupedAliasEvents_Dangling (dangling);
			}
		}
	}

	/// <summary>
	/// Indicates if the content of this reference is optional.
	/// </summary>
	/// <remarks>
	/// If <code>true</code> the reference does not need to be set.
	/// If <code>false</code> the reference must be set for consistency.
	/// </remarks>
	/// <see cref="addGroupedAliasEvent" />
	/// <see cref="removeGroupedAliasEvent" />
	/// <see cref="getGroupedAliasEvents" />
	@Override
    public boolean isGroupedAliasEventOptional ()
	{
		// The reference is optional, so an empty set is a valid state.
		return true;
	}

	private void dbSetGroupedAliasEvent (IDiagnosticFimAliasEvent groupedAliasEvent) throws TresosDBException
	{
		dbSetGroupedAliasEvent (groupedAliasEvent, 3);
	}

	/// remember the grouped-AliasEvent already saved in the database
	private HashSet<IDiagnosticFimAliasEvent> m_dbIsSetGroupedAliasEvents = new HashSet<IDiagnosticFimAliasEvent> (4);

	private void dbSetGroupedAliasEvent (IDiagnosticFimAliasEvent groupedAliasEvent, int ref) throws TresosDBException
	{
		if (dbIsPersistent ()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
	
			synchronized (accessor) {
				// check if the element is persistent in the database
				if (!groupedAliasEvent.dbIsPersistent ()) {
					// Unlike most failures in this class, linking to a non-persistent entity
					// throws (code 8) instead of being queued.
					throw new TresosDBException (TresosDBException.CODE_STATE,
													 TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY ("DiagnosticFimAliasEventGroup",
																										"groupedAliasEvent",
																										getNearestIdentifiableAsPath (),
																										"IDiagnosticFimAliasEvent"));
				}
	
				// this grouped-AliasEvent is already saved in the database, nothing to do
				if (!m_dbIsSetGroupedAliasEvents.contains (groupedAliasEvent)) {
	
					// get the id of the object
					long otherId = groupedAliasEvent.dbGetId ();

					PreparedStatement query = accessor.getPreparedStatement ("DiagnosticFimAliasEventGroup_dbSetGroupedAliasEvent");

					try {
						if (null == query) {
							query = accessor.createPreparedStatement ("DiagnosticFimAliasEventGroup_dbSetGroupedAliasEvent",
												 accessor.createInsertRow (
														"REF2_DiagnosticFimAliasEventGroup_groupedAliasEvent",
														null,	// no autosar column linked
														new String[] {"ID","DiagnosticFimAliasEventGroup_GroupedAliasEvent_ID"}));
						}
		
						query.setLong (1, m_dbId);
						query.setLong (2, otherId);
		
						// The entity is recorded only after the insert succeeds. A failed insert
						// is queued as an error and stays unrecorded, so a later save tries it
						// again.
						dbExecuteUpdate (query);
						// add the object to the internal set
						m_dbIsSetGroupedAliasEvents.add (groupedAliasEvent);
					}
					catch (SQLException e) {
						m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
					}
				}
			}
		}
	}

	private void dbUnsetGroupedAliasEvent (IDiagnosticFimAliasEvent groupedAliasEvent)
	{
		// A link row is deleted only when both sides are persistent and the link was recorded. The
		// entry is dropped from the internal set in every case.
		if (dbIsPersistent () && groupedAliasEvent.dbIsPersistent ()) {
			if (m_dbIsSetGroupedAliasEvents.contains (groupedAliasEvent)) {
				// check if instance is already part of the current database
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();

				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement ("DiagnosticFimAliasEventGroup_dbUnSetGroupedAliasEvent");
	
					try {
						if (null == query) {
							query = accessor.createPreparedStatement ("DiagnosticFimAliasEventGroup_dbUnSetGroupedAliasEvent",
													accessor.deleteRowById2 (
															"REF2_DiagnosticFimAliasEventGroup_groupedAliasEvent",
															"ID",
															"DiagnosticFimAliasEventGroup_GroupedAliasEvent_ID"));
						}
			
						query.setLong (1, m_dbId);
						query.setLong (2, groupedAliasEvent.dbGetId ());
			
						dbExecuteUpdate (query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
					}
				}
			}
		}

		// remove the object from the internal set
		m_dbIsSetGroupedAliasEvents.remove (groupedAliasEvent);
	}

	/**
	 * One statement deletes every link row of this group whose target row is gone, whatever set is
	 * passed. The set is used only to update the internal bookkeeping.
	 */
	private void dbUnsetGroupedAliasEvents_Dangling (Set<IDiagnosticFimAliasEvent> dangling)
	{
		if (dbIsPersistent ()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
	
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement ("DiagnosticFimAliasEventGroup_dbUnSetGroupedAliasEvents_Dangling");
	
				try {
					if (null == query) {
						query = accessor.createPreparedStatement ("DiagnosticFimAliasEventGroup_dbUnSetGroupedAliasEvents_Dangling",
								accessor.deleteRowByExclusionSelect (
									"REF2_DiagnosticFimAliasEventGroup_groupedAliasEvent",
									"ID",
									"DiagnosticFimAliasEventGroup_GroupedAliasEvent_ID",
									"DIA2_DiagnosticCommonElement",
									"ID"));
					}
	
					query.setLong (1, m_dbId);
	
					dbExecuteUpdate (query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				}
			}
		}

		// remove the object from the internal set
		m_dbIsSetGroupedAliasEvents.removeAll (dangling);
	}

	private void dbUnsetGroupedAliasEvent (Set<? extends IDiagnosticFimAliasEvent> groupedAliasEvents)
	{
		// One statement deletes every link row of this group. The given set only controls which
		// entries leave the internal bookkeeping, and null leaves it unchanged.
		if (dbIsPersistent ()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
	
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement ("DiagnosticFimAliasEventGroup_dbUnSetAllGroupedAliasEvent");
	
				try {
					if (null == query) {
						query = accessor.createPreparedStatement ("DiagnosticFimAliasEventGroup_dbUnSetAllGroupedAliasEvent",
								accessor.deleteRowById (
									"REF2_DiagnosticFimAliasEventGroup_groupedAliasEvent",
									"ID"));
					}
	
					query.setLong (1, m_dbId);
	
					dbExecuteUpdate (query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				}
			}
		}

		// remove all objects from the internal set
		if (groupedAliasEvents != null) {
			for (IDiagnosticFimAliasEvent groupedAliasEvent : groupedAliasEvents) {
				m_dbIsSetGroupedAliasEvents.remove (groupedAliasEvent);
			}
		}
	}

	/// <summary>
	/// Load the list of sub-objects from the database.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="recurse">flag that indicates whether to recursively load referenced entities</param>
	/// <see cref="dbLoadReferenced" />
	protected void dbLoadGroupedAliasEvent (boolean recurse)
	{
		if (dbIsPersistent ()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
			PersistentEntityCache cache = accessor.getPersistentEntityCache ();

			synchronized (accessor) {
				// The loaded marker is kept per type in the entity cache, not per instance. Once
				// it is set, a non-recursive call only makes sure a set exists. A recursive call
				// drops this instance's set and runs the query again.
				if (cache.isLoaded (dbGetType (), 112)) {
					/* if loaded recurse has to set to true */
					if (!recurse) {
						if (m_groupedAliasEvents == null) {
							m_groupedAliasEvents = new LinkedHashSet<IDiagnosticFimAliasEvent> ();
						}
						return;
					}
					m_groupedAliasEvents = null;
				}

				// This order fixes the column offsets the alias-event loader reads: category in
				// column 3, uuid in 4, shortName in 5, and the group ID in the last column.
				List<String> dbLoadAttributesGroupedAliasEvent = Arrays.asList(new String[] {"category", "uuid", "shortName"});

				PreparedStatement query = accessor.getPreparedStatement ("DiagnosticFimAliasEventGroup_dbLoadGroupedAliasEvent");
				try {
					if (null == query) {
						query = accessor.createPreparedStatement ("DiagnosticFimAliasEventGroup_dbLoadGroupedAliasEvent",
															  accessor.createSelectIdsFromJoin (
																	  "DIA2_DiagnosticCommonElement",
																	  "ID",
																	  "DiagnosticCommonElement_Type",
																	  "REF2_DiagnosticFimAliasEventGroup_groupedAliasEvent",
																	  "ID",
																	  "DiagnosticFimAliasEventGroup_GroupedAliasEvent_ID",
																	  dbLoadAttributesGroupedAliasEvent.toArray (new String[dbLoadAttributesGroupedAliasEvent.size()])));
					}

					// issue query and load objects
					List<Pair<Long,IDiagnosticFimAliasEvent>> referencedIds = new ArrayList<Pair<Long,IDiagnosticFimAliasEvent>> ();

					// Note: Don't need to link all elements to m_groupedAliasEvent of this entity,
					// because values will assigned after loading to the source objects.
					DiagnosticFimAliasEvent.dbClassLoadDiagnosticFimAliasEvent (m_tresosDB,
														 query,
														 dbLoadAttributesGroupedAliasEvent,
														 recurse,
														 referencedIds);

					// Each object that was referenced is already loaded.
					// Now it is linked to this object.

					boolean isDbClassLoadDiagnosticFimAliasEventGroup = false;
					// link all objects that are loaded in this step
					for (Pair<Long,IDiagnosticFimAliasEvent> referencedId : referencedIds) {
						long id = referencedId.getFirst ();

						// get other object
						IDiagnosticFimAliasEventGroup other = (IDiagnosticFimAliasEventGroup) cache.getEntity (dbGetType (), id);
						// The class-wide load of all groups runs at most once per call. It is
						// triggered by the first group ID missing from the cache. If the ID is
						// still missing after that load, the pair is skipped.
						if ((other == null) && !isDbClassLoadDiagnosticFimAliasEventGroup) {
							// not yet loaded, try to load
							dbClassLoadDiagnosticFimAliasEventGroup (m_tresosDB, false);
							isDbClassLoadDiagnosticFimAliasEventGroup = true;
							other = (IDiagnosticFimAliasEventGroup)cache.getEntity (dbGetType (), id);
						}

						if (other != null) {
							// ok, got object
							// do not check if object already exists, maybe it is new and not in the db now
							// just add to all to list...
							if (((DiagnosticFimAliasEventGroup) other).m_groupedAliasEvents == null) {
								((DiagnosticFimAliasEventGroup) other).m_groupedAliasEvents = new LinkedHashSet<IDiagnosticFimAliasEvent> ();
							}
							((DiagnosticFimAliasEventGroup) other).m_groupedAliasEvents.add (referencedId.getLast ());
							// remember in the internal set
							((DiagnosticFimAliasEventGroup) other).m_dbIsSetGroupedAliasEvents.add (referencedId.getLast ());
						}
					}

					// The marker is set only after every pair has been linked, so later
					// non-recursive calls on any group of this type skip the query.
					cache.setLoaded (dbGetType (), 112);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
				}
			}
		}

		// Callers such as add and remove rely on a non-null set after this call, even when the
		// entity is not persistent or the load failed.
		if (m_groupedAliasEvents == null) {
			m_groupedAliasEvents = new LinkedHashSet<IDiagnosticFimAliasEvent> ();
		}
	}

	/// <summary>
	/// save the list of sub-objects to the database.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="ref">flags that indicate which references are saved</param>
	/// <see cref="dbSave(lorlara.tresos.tresosdb.api.model.TresosDB,int)" />
	protected void dbSaveGroupedAliasEvent (int ref) throws TresosDBException
	{
		// Every linked alias event must already be persistent. Otherwise dbSetGroupedAliasEvent
		// throws, and the enclosing dbSave rolls back its own transaction.
		if (dbIsPersistent ()) {
			if (m_groupedAliasEvents != null) {
				for (IDiagnosticFimAliasEvent o : m_groupedAliasEvents) {
					dbSetGroupedAliasEvent (o, ref);
				}
			}
			else {
				// both are not connected, create an empty list
				m_groupedAliasEvents = new LinkedHashSet<IDiagnosticFimAliasEvent> ();
			}
		}

	}

	////////////////////////////////////////////////////////////////////////////
	
	/// <summary>
	/// Return the valid parent types
	/// </summary>
	/// <remarks>
	/// It is not possible to set another type for the parent.
	/// To get the cuurent type <see cref="modelGetParent" />.
	/// </remarks>
	/// <returns>List with all valid parent types.</returns>
	/// <see cref="modelGetParent()" />
	public static List<Class<? extends IEntity>> getParentTypes ()
	{
		return Arrays.asList (
				IARPackage.class,
				IAUTOSAR.class);
	}
	
	/// <summary>
	/// Returns the parent element.
	/// </summary>
	/// <returns>Parent of the object. If there is no object the value is null.</returns>
	/// <see cref="newInstance()" />
	/// <see cref="getParentTypes()" />
	@Override
	public IClassEntity modelGetParent ()
	{
		IClassEntity parent;
	
		// Only the ARPackage is consulted, and the result is null when none is set.
		parent = (IClassEntity) getARPackage ();
		if (parent != null) {
			return parent;
		}
	
		return null;
	}
	
	/// <summary>
	/// Indicates if this object has a parent object.
	/// </summary>
	/// <returns>true, if it has parent, else false.</returns>
	/// <see cref="modelGetParent" />
	/// <see cref="newInstance()" />
	/// <see cref="getParentTypes()" />
	@Override
	public boolean modelHasParent ()
	{
		return modelGetParent () != null;
	}
	
	/// <summary>
	/// Create a new instance of this Class.
	/// </summary>
	/// <remarks>
	/// All sub-classes define an identical method.
	/// </remarks>
	/// <returns>new instance of this Class.</returns>
	/// <see cref="getParentTypes()" />
	@Override
	public IClassEntity newInstance ()
	{
		return new DiagnosticFimAliasEventGroup ();
	}
	
	/// <summary>
	/// Returns the name of the parent containment role.
	/// </summary>
	/// <param name="entity">teh entity to get the name from</param>
	/// <returns>entity name or null if not found</returns>
	@Override
	public String modelGetName (IClassEntity entity)
	{
		return null;
	}
	
	/// <summary>
	/// Indicates if this object accepts children.
	/// </summary>
	/// <returns><code>true</code>, if children are accepted, else <code>false</code>.</returns>
	public boolean modelAcceptsChilds ()
	{
		return false;
	}
	
	/// <summary>
	/// Returns a list of all possible child types.
	/// </summary>
	/// <returns>List with all valid child types.</returns>
	/// <see cref="modelGetChilds(string)" />
	@Override
	public List<String> modelGetChildNames ()
	{
		return Collections.emptyList ();
	}
	
	/// <summary>
	/// Returns a list with all child objects.
	/// </summary>
	/// <remarks>
	/// The list of child is unsorted and the user may change it freely
	/// without changing the structure of the current object.
	/// </remarks>
	/// <returns>list of all child objects</returns>
	/// <see cref="modelGetChilds(string)" />
	/// <see cref="modelGetChildNames()" />
	@Override
	public List<IClassEntity> modelGetChilds ()
	{
		return new LinkedList<IClassEntity> ();
	}
	
	/// <summary>
	/// Returns the child objects.
	/// </summary>
	/// <remarks>
	/// The list of child is unsorted and the user may change it freely
	/// without changing the structure of the current object.
	/// </remarks>
	/// <param name="name">child type</param>
	/// <returns>list of child objects</returns>
	/// <see cref="modelGetChilds()" />
	/// <see cref="modelGetChildNames()" />
	/// <see cref="modelIsSingleValueChild(string)" />
	/// <see cref="modelIsChildOrdered(string)" />
	@Override
	public List<IClassEntity> modelGetChilds (String name)
	{
		return new LinkedList<IClassEntity> ();
	}
	
	/// <summary>
	/// Add a child object to a object for a specified role 
	/// </summary>
	/// <param name="name">name of role (<see cref="modelGetChildNames" />).</param>
	/// <param name="child">child object (see  <see cref="modelGetChilds" />).</param>
	/// <see cref="modelGetChilds()" />
	/// <see cref="modelGetChilds(String)" />
	/// <see cref="modelGetChildNames()" />
	/// <see cref="modelIsChildOrdered(String)" />
	/// <see cref="modelIsSingleValueChild(String)" />
	@Override
	public void modelAddChild (String name, IClassEntity child)
	{
		// This type has no child roles, so every name throws. A null name throws
		// NullPointerException from the string switch.
		switch (name) {
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/// <summary>
	/// Remove a child object from a object for a specified role 
	/// </summary>
	/// <param name="name">name of role (<see cref="modelGetChildNames" />).</param>
	/// <param name="child">child object (see  <see cref="modelGetChilds" />).</param>
	/// <see cref="modelGetChilds()" />
	/// <see cref="modelGetChilds(String)" />
	/// <see cref="modelGetChildNames()" />
	/// <see cref="modelAddChild(String, IClassEntity)" />
	/// <see cref="modelIsChildOrdered(String)" />
	/// <see cref="modelIsSingleValueChild(String)" />
	@Override
	public void modelRemoveChild (String name, IClassEntity child)
	{
		switch (name) {
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/// <summary>
	/// Indicates if the child is a single value element or if it is a colection.
	/// </summary>
	/// <param name="name">child type</param>
	/// <returns>true, if it is a single object, else false</returns>
	/// <see cref="modelIsChildOrdered(string)" />
	/// <see cref="modelGetChilds(string)" />
	@Override
	public boolean modelIsSingleValueChild (String name)
	{
		switch (name) {
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/// <summary>
	/// Indicates if the child role supports ATP splitable elements.
	/// </summary>
	/// <param name="name">name of the child role</param>
	/// <returns>true, if the child role supports splitting. Otherwise returns false</returns>
	@Override
	public boolean modelIsChildAtpSplitable (String name)
	{
		switch (name) {
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/// <summary>
	/// Indicates if the child role supports an order.
	/// </summary>
	/// <param name="name">child type</param>
	/// <returns>true, if it is ordered, else false</returns>
	/// <see cref="modelIsSingleValueChild(string)" />
	/// <see cref="modelGetChilds(string)" />
	@Override
	public boolean modelIsChildOrdered (String name)
	{
		switch (name) {
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	// to have one constant throughout the entire API
	// one unique copy is stored as static variable
	private static List<String> s_modelReferenceNames = null;
	
	/// <summary>
	/// Returns the Class of the requested child role.
	/// </summary>
	/// <param name="name">name of the requested child role</param>
	/// <returns>the Class of the requested child role</returns>
	/// <see cref="modelGetChilds(string)" />
	/// <see cref="modelGetChildNames()" />
	public Class<?> modelGetChildType (String name)
	{
		switch (name) {
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/// <summary>
	/// Returns the names of the reference roles
	/// </summary>
	/// <returns>the names of the reference roles</returns>
	/// <see cref="modelGetReferences(String)" />
	/// <see cref="modelAddReference(String, IClassEntity)" />
	@Override
	public List<String> modelGetReferenceNames ()
	{
		// Concurrent first calls may each build a list. The lists are equal and unmodifiable, so
		// either one can be kept.
		if (s_modelReferenceNames == null) {
			// to have one constant throughout the entire API
			// one unique copy is stored as static variable
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"groupedAliasEvent"
			});
			s_modelReferenceNames = Collections.unmodifiableList (modelReferenceNames);
		}
	
		return s_modelReferenceNames;
	}
	
	/// <summary>
	/// Gets the refernces of the object
	/// </summary>
	/// <remarks>
	/// The list of references is unsorted and the user may change it freely
	/// without changing the structure of the current object.
	/// </remarks>
	/// <returns>the references of the object</returns>
	/// <see cref="modelGetReferences(String)" />
	/// <see cref="modelGetReferenceNames()" />
	/// <see cref="modelAddReference(String, IClassEntity)" />
	/// <see cref="modelIsSingleValueReference(String)" />
	/// <see cref="modelIsReferenceAtpSplitable(String)" />
    /// <see cref="modelIsReferenceAutosarOrig(String)" />
    /// <see cref="modelIsReferenceOrdered(String)" />
	public List<IClassEntity> modelGetReferences ()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity> ();
		// The double cast only changes the element type. The list is a fresh copy, so changing it
		// does not change this entity.
		results.addAll ((Collection<? extends IClassEntity>) (Collection) getGroupedAliasEvents ());
		return results;
	}
	
	/// <summary>
	/// Gets the refernces of the object
	/// </summary>
	/// <remarks>
	/// The list of references is unsorted and the user may change it freely
	/// without changing the structure of the current object.
	/// </remarks>
	/// <param name="name">reference type</param>
	/// <returns>the references of the object</returns>
	/// <see cref="modelGetReferences()" />
	/// <see cref="modelGetReferenceNames()" />
	/// <see cref="modelAddReference(String, IClassEntity)" />
	/// <see cref="modelIsSingleValueReference(String)" />
	/// <see cref="modelIsReferenceAtpSplitable(String)" />
	/// <see cref="modelIsReferenceAutosarOrig(String)" />
	/// <see cref="modelIsReferenceOrdered(String)" />
	@Override
	public List<IClassEntity> modelGetReferences (String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity> ();
		switch (name) {
			case "groupedAliasEvent":
				results.addAll ((Collection<? extends IClassEntity>) (Collection) getGroupedAliasEvents ());
				break;
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	/// <summary>
	/// Indicates if the reference role supports ATP splitable elements.
	/// </summary>
	/// <param name="name">name of the reference role</param>
	/// <returns>true, if the reference role supports splitting. Otherwise returns false</returns>
	@Override
	public boolean modelIsReferenceAtpSplitable (String name)
	{
		switch (name) {
			case "groupedAliasEvent":
				return false;
	
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

    /// <summary>
    /// Indicates if the reference role is imported from the AUTOSAR standard.
    /// </summary>
    /// <param name="name">name of the reference role</param>
    /// <returns>true, if the reference role supported AUTOSAR. Otherwise returns false</returns>
    /// <see cref="modelIsReferenceAtpSplitable(string)" />
    /// <see cref="modelIsReferenceOrdered(string)" />
    /// <see cref="modelIsSingleValueReference(string)" />
    /// <see cref="modelGetReferenceType(string)" />
    @Override
    public boolean modelIsReferenceAutosarOrig (String name)
    {
        switch (name) {
            case "groupedAliasEvent":
                return true;
    
            default:
                throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
	
	/// <summary>
	/// Indicates if the reference role supports an order.
	/// </summary>
	/// <param name="name">reference type</param>
	/// <returns>true, if it is ordered, else false</returns>
	@Override
	public boolean modelIsReferenceOrdered (String name)
	{
		switch (name) {
			case "groupedAliasEvent":
				return false;
	
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/// <summary>
	/// Add a reference to a object for a specified role 
	/// </summary>
	/// <param name="name">name of role (<see cref="modelGetReferenceNames" />).</param>
	/// <param name="ref">reference object (see  <see cref="modelGetReferences" />).</param>
	/// <see cref="modelGetReferences()" />
	/// <see cref="modelGetReferences(String)" />
	/// <see cref="modelGetReferenceNames()" />
	/// <see cref="modelRemoveReference(String, IClassEntity)" />
	/// <see cref="modelIsReferenceOrdered(String)" />
	/// <see cref="modelIsSingleValueReference(String)" />
	@Override
	public void modelAddReference (String name, IClassEntity ref)
	{
		switch (name) {
			case "groupedAliasEvent":
				// A null ref fails this instanceof test, so it is reported as exception code 2
				// rather than by the null assertion in addGroupedAliasEvent.
				if (!(ref instanceof IDiagnosticFimAliasEvent))
					throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
												 "ref is not derived from "
												 + IDiagnosticFimAliasEvent.class.getSimpleName ());
				addGroupedAliasEvent ((IDiagnosticFimAliasEvent)ref);
				break;
	
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/// <summary>
	/// Remove a reference from a object for a specified role 
	/// </summary>
	/// <param name="name">name of role (<see cref="modelGetReferenceNames" />).</param>
	/// <param name="ref">reference object (see  <see cref="modelGetReferences" />).</param>
	/// <see cref="modelGetReferences()" />
	/// <see cref="modelGetReferences(String)" />
	/// <see cref="modelGetReferenceNames()" />
	/// <see cref="modelAddReference(String, IClassEntity)" />
	/// <see cref="modelIsReferenceOrdered(String)" />
	/// <see cref="modelIsSingleValueReference(String)" />
	@Override
	public void modelRemoveReference (String name, IClassEntity ref)
	{
		switch (name) {
			case "groupedAliasEvent":
				if (!(ref instanceof IDiagnosticFimAliasEvent))
					throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE,
												 "ref is not derived from "
												 + IDiagnosticFimAliasEvent.class.getSimpleName ());
				removeGroupedAliasEvent ((IDiagnosticFimAliasEvent)ref);
				break;
	
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/// <summary>
	/// Indicates if the reference is a single value element or if it is a colection.
	/// </summary>
	/// <param name="name">reference type</param>
	/// <returns>true, if it is a single object, else false</returns>
	/// <see cref="modelIsReferenceOrdered(String)" />
	/// <see cref="modelGetReferences(String)" />
	@Override
	public boolean modelIsSingleValueReference (String name)
	{
		switch (name) {
			case "groupedAliasEvent":
				return false;
	
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	// to have one constant throughout the entire API
	// one unique copy is stored as static variable
	private static List<String> s_modelAttributeNames = null;
	
	/// <summary>
	/// Returns the Class of the requested reference role.
	/// </summary>
	/// <param name="name">name of the requested reference role</param>
	/// <returns>the Class of the requested reference role</returns>
	/// <see cref="modelGetReferences(string)" />
	/// <see cref="modelGetReferenceNames()" />
	public Class<?> modelGetReferenceType (String name)
	{
		switch (name) {
			case "groupedAliasEvent":
				return IDiagnosticFimAliasEvent.class;
		
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/// <summary>
	/// Returns the names of the attributes
	/// </summary>
	/// <returns>the names of the attributes</returns>
	/// <see cref="modelGetAttributes()" />
	/// <see cref="modelGetAttribute(String)" />
	/// <see cref="modelAddAttribute(String, Object)" />
	/// <see cref="modelIsSingleValueAttribute(String)" />
	@Override
	public List<String> modelGetAttributeNames ()
	{
		if (s_modelAttributeNames == null) {
			// to have one constant throughout the entire API
			// one unique copy is stored as static variable
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName"
			});
			s_modelAttributeNames = Collections.unmodifiableList (modelAttributeNames);
		}
	
		return s_modelAttributeNames;
	}
	
	/// <summary>
	/// Returns the attribute values.
	/// </summary>
	/// <remarks>
	/// The list of attributes is unsorted and the user may change it freely
	/// without changing the structure of the current object.
	/// </remarks>
	/// <returns>the attribute values</returns>
	/// <see cref="modelGetAttribute(string)" />
	/// <see cref="modelGetAttributeNames()" />
    public List<Object> modelGetAttributes ()
	{
		List<Object> results = new LinkedList<Object> ();
	
		// Invalid attributes are left out, so positions are not fixed. With category invalid, for
		// example, uuid is at index 0 and the list has two entries.
		if (isCategoryValid ()) {
			results.add (getCategory ());
		}

		if (isUuidValid ()) {
			results.add (getUuid ());
		}

		if (isShortNameValid ()) {
			results.add (getShortName ());
		}

		return results;
	}
	
	/// <summary>
	/// Returns the attribute values for the specified attribute type.
	/// </summary>
	/// <remarks>
	/// The list of attributes is unsorted and the user may change it freely
	/// without changing the structure of the current object.
	/// </remarks>
	/// <param name="name">name of the attribute to get</param>
	/// <returns>the attribute value</returns>
	/// <see cref="modelGetAttributes()" />
	/// <see cref="modelGetAttributeNames()" />
	/// <see cref="modelAddAttribute(String, Object)" />
	/// <see cref="modelIsSingleValueAttribute(String)" />
	@Override
	public List<Object> modelGetAttribute (String name)
	{
		List<Object> results = new LinkedList<Object> ();
	
		switch (name) {
			case "category":
				if (isCategoryValid ()) {
					results.add (getCategory ());
				}
				break;

			case "uuid":
				if (isUuidValid ()) {
					results.add (getUuid ());
				}
				break;

			case "shortName":
				if (isShortNameValid ()) {
					results.add (getShortName ());
				}
				break;

			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	
		return results;
	}
	
	/// <summary>
	/// Add a value to an attribute.
	/// </summary>
	/// <param name="name">name of the attribute</param>
	/// <param name="value">attribute to add</param>
	/// <see cref="modelGetAttribute(string)" />
	/// <see cref="modelGetAttributeNames()" />
	/// <see cref="modelRemoveAttribute(String, Object)" />
	/// <see cref="modelIsSingleValueAttribute(String)" />
	@Override
	public void modelAddAttribute (String name, Object value)
	{
		switch (name) {
			case "category":
		    	// The value is cast to String, so a value of any other type throws
		    	// ClassCastException.
		    	setCategory ((String) value);
		    	break;
			case "uuid":
		    	setUuid ((String) value);
		    	break;
			case "shortName":
		    	setShortName ((String) value);
		    	break;
	
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/// <summary>
	/// Remove a value from an attribute.
	/// </summary>
	/// <remarks>
	/// The given value is not used; the attribute is marked invalid.
	/// </remarks>
	/// <param name="name">the type of the attribute</param>
	/// <param name="value">value to remove</param>
	/// <see cref="modelGetAttribute(string)" />
	/// <see cref="modelGetAttributeNames()" />
	/// <see cref="modelAddAttribute(String, Object)" />
	/// <see cref="modelIsSingleValueAttribute(String)" />
	@Override
	public void modelRemoveAttribute (String name, Object value)
	{
		// The value argument is ignored. The named attribute is marked invalid whatever is passed.
		switch (name) {
			case "category":
		    	setCategoryInvalid ();
		    	break;
			case "uuid":
		    	setUuidInvalid ();
		    	break;
			case "shortName":
		    	setShortNameInvalid ();
		    	break;
	
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/// <summary>
	/// Indicates if the attribute is a single value element or if it is a colection.
	/// </summary>
	/// <param name="name">attribute type</param>
	/// <returns>true, if it is a single object, else false</returns>
	/// <see cref="modelGetAttribute(String)" />
	@Override
	public boolean modelIsSingleValueAttribute (String name)
	{
		switch (name) {
			case "category":
		    	return true;
			case "uuid":
		    	return true;
			case "shortName":
		    	return true;
	
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/// <summary>
	/// Returns the Class of the requested attribute type
	/// </summary>
	/// <param name="name">name of the requested attribute type</param>
	/// <returns>the Class of the requested attribute type</returns>
	/// <see cref="modelGetAttribute(string)" />
	/// <see cref="modelGetAttributeNames()" />
	public Class<?> modelGetAttributeType (String name)
	{
		switch (name) {
			case "category":
			    return String.class;
			case "uuid":
			    return String.class;
			case "shortName":
			    return String.class;
	
			default:
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/// <summary>
	/// Call verifier for this object.
	/// </summary>
	/// <remarks>
	/// </remarks>
	/// <param name="verifier">see <see cref="IVerifier" /></param>
	/// <param name="recursive">flag to indicate whether to
	///                                   recursively check all sub-elements too
	///                                   or only the current object</param>
	/// <param name="status">optional return object for the status of the verification</param>
	/// <see cref="IVerifier" />
	@Override
	public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// For an AbstractVerifier, the superclass checks run first, then the checks for this type.
		// Any other verifier, or a null one, only adds a status, and nothing is recorded when
		// status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify (verifier, recursive, status);
		((AbstractVerifier) verifier).verifyDiagnosticFimAliasEventGroup (this, status);
		return;
		}
		if (verifier == null) {
			if (status != null) {
				status.addStatus (TresosDBAPIOperationStatus.MISSING_VERIFIER ("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEventGroup"));
			}
		}
		else if (status != null) {
			status.addStatus (TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER (verifier.getClass ().getName (), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEventGroup"));
		}
	}
	
	/// <summary>
	/// Get (hardcoded) AttributeDefinitions for this element.
	/// </summary>
	/// <returns>map with available custom attribute definitions</returns>
	/// <see cref="getCustomAttributeDefinition(String)" />
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions ()
	{
		// get attributes for tresosdb api model type 'DiagnosticFimAliasEventGroup' from AttributeDefinitionRegistry
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity (dbGetFactory ().getModelType (), "DiagnosticFimAliasEventGroup");
	}
	
	/// <summary>
	/// Get (hardcoded) AttributeDefinition for this element given by the name of the attribute definition.
	/// </summary>
	/// <param name="attributeName">name of the attribute definition (e.g. EcuCDefNameDerived)</param>
	/// <returns><code>AbstractAttributeDefinition</code> with attribute definition or <code>null</code> if not found</returns>
	/// <see cref="getCustomAttributeDefinitions()" />
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition (dbGetFactory ().getModelType (), "DiagnosticFimAliasEventGroup", attributeName);
	}
}; // class

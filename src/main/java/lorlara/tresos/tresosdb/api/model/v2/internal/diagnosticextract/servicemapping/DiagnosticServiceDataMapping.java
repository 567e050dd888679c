package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.servicemapping.DiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.DataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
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

/**
 * Persistent diagnostic service data mapping, stored as one row of DIA2_DiagnosticCommonElement
 * and told apart from other types in that table by DB_DISCRIMINATOR_VALUE. It owns two
 * compositions, mappedDataElement and parameterElementAccess, whose rows carry this row's id in a
 * back-reference column. It holds two references, diagnosticDataElement and diagnosticParameter,
 * as id columns in its own row. The ARPackage and the provider and requester software cluster
 * relations are loaded, saved and cleared through inherited methods. TresosDBException is
 * unchecked, so the model methods below throw it without declaring it.
 */
public class DiagnosticServiceDataMapping
	extends AbstractDiagnosticSwMapping
	implements
		IPersistentEntity,
		IIdentifiableClassEntity,
		IDiagnosticServiceDataMapping,
		IConstants,
		IModelElementNames
{

	/**
	 * Create a new instance
	 */
	protected DiagnosticServiceDataMapping()
	{
		// Used by newInstance; shortName stays unset. Every instance gets a fresh random UUID,
		// which a later load overwrites with the stored one.
		super();
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Create a new instance
	 *
	 * @param shortName the initial shortName
	 */
	public DiagnosticServiceDataMapping(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticServiceDataMapping.class;
	}

	/**
	 * Discriminator value for the class DiagnosticServiceDataMapping
	 */
	public static final String DB_DISCRIMINATOR_VALUE =
			TresosDBFactory.getInstance().getType(DiagnosticServiceDataMapping.class);

	/**
	 * Returns an instance of this class with the specified id
	 *
	 * @param tresosDB the TresosDB of this entity
	 * @param id       the id
	 * @deprecated This constructor is for internal use only
	 */
	@Deprecated
	public DiagnosticServiceDataMapping(TresosDB tresosDB, long id)
	{
		// The reflective loader looks up this signature when no attribute list is given, so it
		// must stay public and unchanged. A missing row or a type mismatch only queues an error or
		// returns false, leaving the instance with its id but without attributes.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Returns an instance of this class with the specified id and attributes from the result set
	 *
	 * @param tresosDB   the TresosDB of this entity
	 * @param id         the id
	 * @param result     the result set
	 * @param attributes the names of the attributes to load from the result set
	 * @deprecated This constructor is for internal use only
	 */
	@Deprecated
	public DiagnosticServiceDataMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// The reflective loader looks up this signature when the caller's query already selected
		// the attributes. The result set must be on this entity's row, with the id in column 1,
		// the discriminator in column 2 and the named attributes from column 3 on.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		// The identity check stops the propagation when the same database is assigned again. Only
		// the two compositions follow the new database; references keep their own.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_mappedDataElement != null)
		{
			((AbstractARObject) m_mappedDataElement).dbSetTresosDB(tresosDB);
		}
		if (m_parameterElementAccess != null)
		{
			((AbstractARObject) m_parameterElementAccess).dbSetTresosDB(tresosDB);
		}
	}

	/*
	 * Method for loading all components of type DiagnosticServiceDataMapping
	 */

	/**
	 * Returns all persistent instances of the class {@link IDiagnosticServiceDataMapping}
	 * stored in the specified TresosDB instance.
	 *
	 * @param tresosDB the TresosDB
	 * @param recurse  true to eagerly load related entities, false to lazy-load them
	 * @return a linked hashset with TresosDBObjects
	 * @throws lorlara.tresos.tresosdb.api.log.TresosDBException thrown if an error occurs during database access
	 * @see LinkedHashSet
	 * @see IDiagnosticServiceDataMapping
	 */
	public static LinkedHashSet<IDiagnosticServiceDataMapping> dbClassLoadDiagnosticServiceDataMapping(final TresosDB tresosDB, final boolean recurse)
			throws TresosDBException
	{
		// Statements are cached in the accessor by name: the first call builds and registers this
		// one, and later calls reuse it. No attribute list is passed on, so each created instance
		// runs its own attribute query.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticServiceDataMapping_selectIds");

		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticServiceDataMapping_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}

		return dbClassLoadDiagnosticServiceDataMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the persistent instance of the class {@link IDiagnosticServiceDataMapping}
	 * with the specified id {@code id} in the TresosDB instance {@code tresosDB}.
	 *
	 * @param tresosDB the TresosDB
	 * @param id       the database id of the loaded component
	 * @param recurse  true to eagerly load related entities, false to lazy-load them
	 * @return an instance of the class {@link IDiagnosticServiceDataMapping} or {@code NULL}
	 * if there is no such component with the specified id in the given database.
	 * @throws lorlara.tresos.tresosdb.api.log.TresosDBException thrown if an error occurs during database access
	 * @see IDiagnosticServiceDataMapping
	 */
	public static IDiagnosticServiceDataMapping dbClassLoadDiagnosticServiceDataMapping(final TresosDB tresosDB, long id, final boolean recurse)
			throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById =
				accessor.createPreparedStatement("DiagnosticServiceDataMapping_selectClassById",
						accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));

		try
		{
			// On a bind failure the error is queued and null is returned, the same as for an
			// unknown id.
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticServiceDataMapping> loadedClasses =
				dbClassLoadDiagnosticServiceDataMapping(tresosDB, selectClassById, null, recurse);

		// The query matches at most one id, so the first element is the result. An empty set,
		// which also comes back when the row belongs to another type, yields null.
		return (loadedClasses != null && loadedClasses.size() > 0)
				? loadedClasses.iterator().next()
				: null;
	}

	/**
	 * Loads all components of type {@link IDiagnosticServiceDataMapping} and its subclasses, that
	 * are part of the database, identified by the specified {@link TresosDB} using a {@link java.sql.PreparedStatement}.
	 *
	 * @param tresosDB        the attached TresosDB instance
	 * @param statement       a prepared statement executing a select query and returning all IDs of
	 *                        the components to be created.
	 * @param attributes      a list of the column names, which the passed prepared statement queries
	 *                        from the database. If this list is null, each newly created instance
	 *                        loads its attributes with its own query.
	 * @param recurse         true to eagerly load related entities, false to lazy-load them
	 * @return a linked hash set of all created class instances
	 */
	public static LinkedHashSet<IDiagnosticServiceDataMapping> dbClassLoadDiagnosticServiceDataMapping(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse)
	{
		return dbClassLoadDiagnosticServiceDataMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all components of type {@link IDiagnosticServiceDataMapping} and its subclasses, that
	 * are part of the database, identified by the specified {@link TresosDB} using a {@link java.sql.PreparedStatement}.
	 *
	 * @param tresosDB        the attached TresosDB instance
	 * @param statement       a prepared statement executing a select query and returning all IDs of
	 *                        the components to be created.
	 * @param attributes      a list of the column names, which the passed prepared statement queries
	 *                        from the database. If this list is null, each newly created instance
	 *                        loads its attributes with its own query.
	 * @param recurse         true to eagerly load related entities, false to lazy-load them
	 * @param referingIds     a list to which pairs of the value of the last result column and the
	 *                        created class instance are added. Set this to null, if not needed.
	 * @return a linked hash set of all created class instances
	 */
	public static LinkedHashSet<IDiagnosticServiceDataMapping> dbClassLoadDiagnosticServiceDataMapping(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse,
			final List<Pair<Long, IDiagnosticServiceDataMapping>> referingIds)
	{
		// Rows of other types are skipped, so the set can hold fewer entries than the query
		// returned. Database errors are queued on tresosDB instead of thrown, and whatever was
		// built before the failure is still returned.
		final LinkedHashSet<IDiagnosticServiceDataMapping> classes =
				new LinkedHashSet<IDiagnosticServiceDataMapping>();

		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The lock covers running the statement and walking the result set, because the
			// accessor and its cached statements are shared.
			synchronized (accessor)
			{
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

				// Only needed to read the last column for referingIds. The value -1 is never used,
				// since every read is guarded by the same null check. When an association is
				// loaded, the last column holds the id of the entity that refers to the loaded
				// row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IDiagnosticServiceDataMapping o = dbClassLoadCreateClassDiagnosticServiceDataMapping(tresosDB, result, attributes);

					// Note, that we can't assume that all results are of derived TresosDB types.
					if (o == null)
					{
						continue;
					}

					classes.add(o);

					if (referingIds != null)
					{
						// Read while the cursor is still on the row that produced o, before the
						// next call to result.next().
						referingIds.add(new Pair<Long, IDiagnosticServiceDataMapping>(result.getLong(columns), o));
					}
				}

				result.close();
			}

			// Eagerly load all referenced entities
			if (recurse)
			{
				for (IDiagnosticServiceDataMapping o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Loads all components of type {@link IDiagnosticServiceDataMapping} and its subclasses, that
	 * are part of the database, identified by the specified {@link TresosDB} using a {@link java.sql.PreparedStatement}.
	 *
	 * @param tresosDB        the attached TresosDB instance
	 * @param statement       a prepared statement executing a select query and returning all IDs of
	 *                        the components to be created.
	 * @param attributes      a list of the column names, which the passed prepared statement queries
	 *                        from the database. If this list is null, each newly created instance
	 *                        loads its attributes with its own query.
	 * @param recurse         true to eagerly load related entities, false to lazy-load them
	 * @return a linked hash map of all created class instances, keyed by their short names
	 */
	public static LinkedHashMap<String, IDiagnosticServiceDataMapping> dbClassLoadIdentifiableDiagnosticServiceDataMapping(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticServiceDataMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all components of type {@link IDiagnosticServiceDataMapping} and its subclasses, that
	 * are part of the database, identified by the specified {@link TresosDB} using a {@link java.sql.PreparedStatement}.
	 *
	 * @param tresosDB        the attached TresosDB instance
	 * @param statement       a prepared statement executing a select query and returning all IDs of
	 *                        the components to be created.
	 * @param attributes      a list of the column names, which the passed prepared statement queries
	 *                        from the database. If this list is null, each newly created instance
	 *                        loads its attributes with its own query.
	 * @param recurse         true to eagerly load related entities, false to lazy-load them
	 * @param referingIds     a list to which pairs of the value of the last result column and the
	 *                        created class instance are added. Set this to null, if not needed.
	 * @return a linked hash map of all created class instances, keyed by their short names
	 */
	public static LinkedHashMap<String, IDiagnosticServiceDataMapping> dbClassLoadIdentifiableDiagnosticServiceDataMapping(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse,
			final List<Pair<Long, IDiagnosticServiceDataMapping>> referingIds)
	{
		// Same as the set variant but keyed by short name. Entities sharing a short name leave
		// only the last one in the map, though all of them are created and cached.
		final LinkedHashMap<String, IDiagnosticServiceDataMapping> classes =
				new LinkedHashMap<String, IDiagnosticServiceDataMapping>();

		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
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
					IDiagnosticServiceDataMapping o = dbClassLoadCreateClassDiagnosticServiceDataMapping(tresosDB, result, attributes);

					// Note, that we can't assume that all results are of derived TresosDB types.
					if (o == null)
					{
						continue;
					}

					// put replaces an earlier entry with the same short name. LinkedHashMap keeps
					// the first insertion position for a replaced key.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticServiceDataMapping>(result.getLong(columns), o));
					}
				}

				result.close();
			}

			// Eagerly load all referenced entities
			if (recurse)
			{
				for (IDiagnosticServiceDataMapping o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Creates one instance of class {@link IDiagnosticServiceDataMapping} using the specified result set
	 *
	 * @param tresosDB   the attached TresosDB instance
	 * @param result     the result set
	 * @param attributes a list of the column names, which the passed result set will
	 *                   be traversed for to load stored attribute values. If this list is
	 *                   null, a newly created instance loads its attributes with its own query.
	 * @return an instance or null, if the type of the instance is unknown
	 */
	@SuppressWarnings("unchecked")
	private static IDiagnosticServiceDataMapping dbClassLoadCreateClassDiagnosticServiceDataMapping(
			TresosDB tresosDB,
			ResultSet result,
			List<String> attributes)
			throws TresosDBException
	{
		// Column 1 must hold the id and column 2 the discriminator. Returns null when the factory
		// does not know the discriminator or maps it to a type outside
		// IDiagnosticServiceDataMapping. Other types share the table, so such rows are expected.
		try
		{
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);

			// Note, that we can't assume that actually all results are of derived TresosDB types.
			if (type == null || !IDiagnosticServiceDataMapping.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by AbstractDiagnosticCommonElement, the type behind the shared
			// table. One id therefore maps to one instance, whichever loader reaches it first. An
			// instance already cached is returned as is, without rereading its attributes from
			// this row.
			IDiagnosticServiceDataMapping o =
					(IDiagnosticServiceDataMapping) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);

			if (o == null)
			{
				// The class is not in the cache and we have to create it:
				try
				{
					if (attributes == null)
					{
						// Since attributes are not read, just instantiate
						final Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
						o = (IDiagnosticServiceDataMapping) c.newInstance(new Object[]{tresosDB, id});
					} else
					{
						// In any other case we have to construct the class with
						// a result set and a list of attribute we read from.
						final Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IDiagnosticServiceDataMapping) c.newInstance(new Object[]{tresosDB, id, result, attributes});
					}
					// Added only after the constructor has loaded the attributes, so cache lookups
					// return instances that are already filled.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads all attributes of this entity from the database.
	 *
	 * @return true if the entity was loaded
	 * @throws TresosDBException thrown if an error occurs during database access
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Null for both arguments forces the own-query path.
		return dbLoad(null, null);
	}

	/**
	 * Load the content from the database specified by {@code m_tresosDB}
	 *
	 * @param result     the result set to load from
	 * @param attributes the attributes the result set provides
	 * @return true if the entity was loaded
	 * @throws TresosDBException thrown if an error occurs during database access
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Requires a non-negative id and a database; otherwise TresosDBException with code 3 is
		// thrown. With a caller's result set, the cursor must already be on this entity's row and
		// the set is left open. Only a result set opened here is closed.
		if (m_dbId < 0L)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			boolean ownQuery = false;

			// If no data has been passed to the constructor as a result set,
			// we load that class from scratch. Otherwise, we use the data
			// from the result set.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticServiceDataMapping_selectClassSingleAttributes");
				// Order matters: attribute k of this array lands in column k + 3 of the query,
				// after the id and the discriminator. The read positions below depend on this
				// order.
				String[] attrs = {"category", "uuid", "shortName"};

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticServiceDataMapping_selectClassSingleAttributes",
								accessor
										.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// next() moves onto the single row. No row means the id does not exist, and
					// false is returned without a queued error.
					if (result == null || !result.next())
					{
						return false;
					}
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
			// Regardless whether we have created a new result set or not,
			// check if the id references actually this class
			try
			{
				// Checked on both paths. A row belonging to another type that shares
				// DIA2_DiagnosticCommonElement is rejected with INVALID_TYPE instead of being
				// loaded into this class.
				final String discriminator = result.getString(2);

				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try
			{
				// While this flag is set, dbSave returns at once. Any save reached from the
				// setters below therefore cannot write the values being loaded back to the
				// database. The finally block clears the flag on every exit, including the early
				// returns.
				m_dbLoop = true;

				//Attribute category
				int idx = attributes.indexOf("category") + 3;
				// The test uses the column type reported by the result metadata. A NULL-typed
				// column marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				} else
				{
					setCategoryInvalid();
				}
				//Attribute uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				} else
				{
					setUuidInvalid();
				}
				//Attribute shortName
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				} else
				{
					setShortNameInvalid();
				}

				// Close the result set
				if (ownQuery)
				{
					result.close();
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				m_dbLoop = false;
			}

			// Reset the custom attributes to ensure
			// that lazy load is triggered if necessary.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Load the referenced entities from the database specified by {@code m_tresosDB}
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage(false);
		dbLoadProviderSoftwareCluster(false);
		dbLoadRequesterSoftwareCluster(false);
		dbLoadDiagnosticDataElement(false);
		dbLoadMappedDataElement(false);
		dbLoadParameterElementAccess(false);
		dbLoadDiagnosticParameter(false);
	}

	/**
	 * Save this component to the database specified by {@code m_tresosDB},
	 * if it is already persistent there.
	 *
	 * @throws TresosDBException thrown if an error occurs during database access
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// A transient entity is left alone here, so saving it the first time needs
		// dbSave(TresosDB). A persistent entity takes the update path with both bits set.
		if (m_tresosDB != null && m_dbId >= 0L)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Save this component to the TresosDB specified by {@code tresosDB}.
	 *
	 * @param tresosDB the TresosDB to save this component to
	 * @throws TresosDBException thrown if an error occurs during database access
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// On an entity that is already persistent this returns without writing, because refs 3 is
		// not 2 and dbSave stops at its "already saved" check. A persistent entity is updated
		// through dbSave() instead.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save this component to the TresosDB specified by {@code tresosDB}.
	 *
	 * @param tresosDB the TresosDB to save this component to
	 * @param refs     a mask for determining whether other associated entities are saved with this
	 *                 entity. For value definition see definitions in {@link IPersistentEntity} constants.
	 * @throws TresosDBException thrown if an error occurs during database access
	 */
	@Override
	@SuppressWarnings("unused")
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// refs is a bit mask. Bit 1 writes this row and creates its compositions, and bit 2 writes
		// references. A value of 3 does both, and 2 alone only rewrites the references of an
		// already persistent entity. The save joins the caller's transaction if one is open;
		// otherwise it runs in its own, which is rolled back on any exit that does not reach the
		// commit.
		if (m_dbLoop)
		{
			return;
		}

		// Check if this object is already part
		// of an other TresosDB instance.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// Check if the method was called with an
		// invalid value for the refs parameter.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Check if already saved and if there is nothing to do.
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// Determine the real TresosDB to save this object to.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		} else
		{
			m_tresosDB = tresosDB;
		}

		// Check if the parent element is part of the same TresosDB instance
		final IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the target database, so parents have to be saved
		// before their children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembered so that only the outermost caller begins, commits or rolls back. Nested
		// saves, such as those of the children below, see the open transaction and join it.
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			// Start transaction if needed
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// References only: the row itself is not written, so the entity must already have an
			// id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0L)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticDataElement(DB_SAVE_ASSOCIATIONS);
				dbSaveMappedDataElement(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterElementAccess(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticParameter(DB_SAVE_ASSOCIATIONS);
			} else
			{
				if (m_dbId < 0L)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticServiceDataMapping_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticServiceDataMapping_insertSingleAttributes",
									accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
											new String[]{"category", "uuid", "shortName"}));
						}

						// Parameter 1 is the discriminator, and parameters 2 to 4 follow the order
						// of the attribute array. Invalid attributes are stored as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isCategoryValid())
						{
							insertSingleAttributes.setString(2, getCategory());
						} else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (this.isUuidValid())
						{
							insertSingleAttributes.setString(3, getUuid());
						} else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (this.isShortNameValid())
						{
							insertSingleAttributes.setString(4, getShortName());
						} else
						{
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Any count other than one row aborts. The return leaves the transaction
						// open, so the finally block rolls it back when this call began it.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read right after the insert, before any other
						// statement in this method runs on the accessor.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Save custom attributes
					dbSaveCustomAttributes();

					// Add this entity to the cache
					accessor.getPersistentEntityCache().addEntity(this);

					// Add composite relations
					dbSaveMappedDataElement(DB_SAVE_ENTITY);
					dbSaveParameterElementAccess(DB_SAVE_ENTITY);

					// Add simple relations
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticDataElement(DB_SAVE_ASSOCIATIONS);
						dbSaveMappedDataElement(DB_SAVE_ASSOCIATIONS);
						dbSaveParameterElementAccess(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticParameter(DB_SAVE_ASSOCIATIONS);
					}
				} else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticServiceDataMapping_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticServiceDataMapping_updateSingleAttributes",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
											new String[]{"category", "uuid", "shortName"}));
						}

						// Parameters 1 to 4 match the insert; parameter 5 is the id in the WHERE
						// clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isCategoryValid())
						{
							updateSingleAttributes.setString(2, getCategory());
						} else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (this.isUuidValid())
						{
							updateSingleAttributes.setString(3, getUuid());
						} else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (this.isShortNameValid())
						{
							updateSingleAttributes.setString(4, getShortName());
						} else
						{
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(5, m_dbId);

						// Zero updated rows means the row is gone. The return leaves the
						// transaction open, so the finally block rolls it back when this call
						// began it.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB
									.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commit all changes
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// Rollback changes as an error occurred
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Delete the content in the database specified by {@code m_tresosDB}
	 * and set this instance to the not persistent state.
	 *
	 * @throws TresosDBException thrown if an error occurs during database access
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Relations are cleared first, while the id is still valid, so the updates those calls
		// make still address this row. Custom attributes go next, then the row itself. Afterwards
		// the instance is removed from the cache and becomes transient with id -1.
		if (!dbIsPersistent())
		{
			// A transient entity has nothing to delete.
			return;
		}

		// Detach all compositions and references
		unsetAllMappedDataElement();
		unsetAllParameterElementAccess();
		unsetAllProviderSoftwareCluster();
		unsetAllRequesterSoftwareCluster();
		unsetAllDiagnosticDataElement();
		unsetAllDiagnosticParameter();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Remove custom attributes of that component
		dbDeleteCustomAttributes();

		// Remove all single values
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticServiceDataMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticServiceDataMapping_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// A row that is already missing deletes nothing and raises no error here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				// A failed delete is only queued; the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// Commit all changes
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// Rollback changes as an error occurred
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// Remove this class instance from the cache.
		accessor.getPersistentEntityCache().removeEntity(this);

		// Set this class instance to the non-persistent state
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Reference stored as DiagnosticServiceDataMapping_DiagnosticDataElement_ID in this entity's
	 * own row. The target is not owned and is never saved from this class.
	 */
	private lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement m_diagnosticDataElement = null;

	protected void setDiagnosticDataElement_(IDiagnosticDataElement diagnosticDataElement)
	{
		setDiagnosticDataElement(diagnosticDataElement);
	}

	protected DiagnosticDataElement getDiagnosticDataElement_()
	{
		dbLoadDiagnosticDataElement(false);
		checkDiagnosticDataElement();
		return (DiagnosticDataElement) m_diagnosticDataElement;
	}

	@Override
	public void setDiagnosticDataElement(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement diagnosticDataElement)
			throws TresosDBException
	{
		// Loaded first so that the comparison and the unset below see the stored value rather than
		// a field that has not been loaded yet.
		dbLoadDiagnosticDataElement(false);
		// Check if the passed value is different from the existing one.
		if (m_diagnosticDataElement == diagnosticDataElement)
		{
			return;
		}
		// Validate the new value.
		checkSetDiagnosticDataElement(diagnosticDataElement);
		// If there is already a value set we must remove this relation first
		if (m_diagnosticDataElement != null)
		{
			dbUnsetDiagnosticDataElement(m_diagnosticDataElement);
		}
		// Set the new value.
		m_diagnosticDataElement = diagnosticDataElement;
		// Store the reference in the database (if needed)
		if (m_diagnosticDataElement != null)
		{
			dbSetDiagnosticDataElement(m_diagnosticDataElement);
		}
	}

	/**
	 * Null always passes. Mixed databases are rejected only when both sides already belong to one.
	 * A transient value is accepted but must be persistent by the time the reference is written.
	 */
	private void checkSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement)
			throws TresosDBException
	{
		// Return if the value is removed.
		if (diagnosticDataElement == null)
		{
			return;
		}

		// Check that this object and the value are not part of different databases.
		if (dbGetTresosDB() != null
				&& diagnosticDataElement.dbGetTresosDB() != null
				&& dbGetTresosDB() != diagnosticDataElement.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllDiagnosticDataElement() throws TresosDBException
	{
		setDiagnosticDataElement(null);
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement getDiagnosticDataElement() throws TresosDBException
	{
		dbLoadDiagnosticDataElement(false);
		// Regardless from the cached value, check set object value explicitly, in case some code retained
		// a hard reference on the original object.
		checkDiagnosticDataElement();
		return m_diagnosticDataElement;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement getValidDiagnosticDataElement() throws TresosDBException
	{
		// An unset reference reads as invalid, and the valid-getter then throws instead of
		// returning null.
		if (!isDiagnosticDataElementValid())
		{
			throw newInvalidQueryException("DiagnosticDataElement");
		}
		return getDiagnosticDataElement();
	}


	@Override
	public boolean isDiagnosticDataElementValid() throws TresosDBException
	{
		dbLoadDiagnosticDataElement(false);
		// Regardless from the cached value, check set object value explicitly, in case some code retained
		// a hard reference on the original object.
		checkDiagnosticDataElement();
		return m_diagnosticDataElement != null;
	}

	@Override
	public boolean isDiagnosticDataElementOptional()
	{
		return true;
	}

	/**
	 * Drops a reference whose target is no longer persistent. It goes through the setter, which
	 * also sets the database column to NULL. A transient entity keeps its value, since nothing has
	 * been written for it yet.
	 */
	private void checkDiagnosticDataElement()
			throws TresosDBException
	{
		// If not persistent, the value must remain in the cache
		if (!this.dbIsPersistent())
		{
			return;
		}
		// If a value was set and that value is not persistent anymore, set it to null
		if (m_diagnosticDataElement != null && !m_diagnosticDataElement.dbIsPersistent())
		{
			setDiagnosticDataElement(null);
		}
	}

	private void dbSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement)
			throws TresosDBException
	{
		this.dbSetDiagnosticDataElement(diagnosticDataElement, DB_SAVE_BOTH);
	}

	/**
	 * True while the database column is known to hold the current reference. It is set after a
	 * write or a load and cleared by dbUnsetDiagnosticDataElement. While it is true,
	 * dbSetDiagnosticDataElement writes nothing.
	 */
	private boolean m_dbIsSetDiagnosticDataElement = false;

	private void dbSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, int ref)
			throws TresosDBException
	{
		// The target must already be persistent; otherwise TresosDBException with code 8 is
		// thrown. Unlike compositions, referenced entities are not saved on demand.
		if (!this.dbIsPersistent())
		{
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{

			// The referenced entity must already be persistent.
			if (!diagnosticDataElement.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticServiceDataMapping",
								"diagnosticDataElement",
								getNearestIdentifiableAsPath(),
								"IDiagnosticDataElement"));
			}

			// Store the id of the referenced entity, unless already done.
			if (!m_dbIsSetDiagnosticDataElement)
			{
				long otherId = diagnosticDataElement.dbGetId();

				PreparedStatement query =
						accessor.getPreparedStatement("DiagnosticServiceDataMapping_dbSetDiagnosticDataElement");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticServiceDataMapping_dbSetDiagnosticDataElement",
								accessor.createUpdateRow(
										"DIA2_DiagnosticCommonElement",
										"ID",
										null,
										new String[]{"DiagnosticServiceDataMapping_DiagnosticDataElement_ID"}));
					}

					// Parameter 1 is the new column value; parameter 2 is the id of this row.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
					// Set only after a successful update. On failure the error is queued and the
					// next save writes again.
					m_dbIsSetDiagnosticDataElement = true;
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement
	)
	{
		// Nothing is written when the column was never set, but the flag is still cleared.
		if (!this.dbIsPersistent() || !m_dbIsSetDiagnosticDataElement)
		{
			m_dbIsSetDiagnosticDataElement = false;
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{

			PreparedStatement query =
					accessor.getPreparedStatement("DiagnosticServiceDataMapping_dbSetDiagnosticDataElement");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("DiagnosticServiceDataMapping_dbSetDiagnosticDataElement",
							accessor.createUpdateRow(
									"DIA2_DiagnosticCommonElement",
									"ID",
									null,
									new String[]{"DiagnosticServiceDataMapping_DiagnosticDataElement_ID"}));
				}

				// Same statement as the setter, with NULL as the column value.
				query.setNull(1, Types.INTEGER);
				query.setLong(2, m_dbId);

				dbExecuteUpdate(query);
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		m_dbIsSetDiagnosticDataElement = false;
	}

	/**
	 * Loads all elements of this property. The actual load implementation is done in
	 * <ul>
	 *	<li>DiagnosticDataElement#dbClassLoadDiagnosticDataElement(TresosDB, PreparedStatement, List, boolean, List)</li>
	 * </ul>
	 *
	 * @param recurse True in order to load elements selected by the base class recursively
	 */
	protected void dbLoadDiagnosticDataElement(boolean recurse)
	{
		// Loads this association for every DiagnosticServiceDataMapping at once. One join query
		// returns each referenced element paired with the id of the mapping that refers to it, and
		// each pair is assigned to that owner in the cache. Key 161 marks the association as
		// loaded for the whole type, so later calls on any instance return at once unless recurse
		// is true. The same key must be used in isLoaded and setLoaded.
		if (!this.dbIsPersistent())
		{
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(this.dbGetType(), 161))
			{
				return;
			}

			// Must match the columns of the cached statement, because the statement is built from
			// this list only on first use.
			final List<String> dbLoadAttributesDiagnosticDataElement =
					Arrays.asList(new String[]{"category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "scalingInfoSize"});

			PreparedStatement query =
					accessor.getPreparedStatement("DiagnosticServiceDataMapping_dbLoadDiagnosticDataElement");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("DiagnosticServiceDataMapping_dbLoadDiagnosticDataElement",
							accessor.createSelectIdsFromJoin("DIA2_DiagnosticDataElement", "ID", null,
									"DIA2_DiagnosticCommonElement", "ID", "DiagnosticServiceDataMapping_DiagnosticDataElement_ID",
									dbLoadAttributesDiagnosticDataElement.toArray(new String[dbLoadAttributesDiagnosticDataElement.size()])));
				}

				final List<Pair<Long, IDiagnosticDataElement>> referencedIds =
						new ArrayList<Pair<Long, IDiagnosticDataElement>>();

				lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement
						.dbClassLoadDiagnosticDataElement(m_tresosDB, query, dbLoadAttributesDiagnosticDataElement, recurse, referencedIds);

				// Assign each loaded element to its owning
				// DiagnosticServiceDataMapping instance.
				m_diagnosticDataElement = null;
				// Only this instance is reset before the loop. It stays null when no row refers to
				// it, while other instances are only assigned here, never cleared.
				boolean isDbClassLoadDiagnosticServiceDataMapping = false;

				for (Pair<Long, IDiagnosticDataElement> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IDiagnosticServiceDataMapping other = (IDiagnosticServiceDataMapping) cache.getEntity(this.dbGetType(), id);

					// On the first owner missing from the cache, all mappings are loaded once
					// without recursion. The flag limits this to one full load per call.
					if (other == null && !isDbClassLoadDiagnosticServiceDataMapping)
					{
						dbClassLoadDiagnosticServiceDataMapping(m_tresosDB, false);
						isDbClassLoadDiagnosticServiceDataMapping = true;
						other = (IDiagnosticServiceDataMapping) cache.getEntity(this.dbGetType(), id);
					}

					// Set the pair instance as the target to the other component.
					if (other instanceof DiagnosticServiceDataMapping)
					{
						((DiagnosticServiceDataMapping) other).m_diagnosticDataElement = (IDiagnosticDataElement) referencedId.getLast();
						((DiagnosticServiceDataMapping) other).m_dbIsSetDiagnosticDataElement = true;
					}
				}

				// Mark the association as loaded in the cache.
				cache.setLoaded(this.dbGetType(), 161);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Writes the reference of this property to the database.
	 *
	 * @param ref a mask as defined by the {@link IPersistentEntity} constants
	 * @throws TresosDBException thrown if the referenced entity is not persistent
	 */
	protected void dbSaveDiagnosticDataElement(int ref)
			throws TresosDBException
	{
		// Writes only when this entity is persistent and holds a value. An unset reference is not
		// written as NULL here.
		if (this.dbIsPersistent() && m_diagnosticDataElement != null)
		{
			dbSetDiagnosticDataElement(m_diagnosticDataElement, ref
			);
		}
	}

	/**
	 * Composition: the child row stores this entity's id in
	 * DataPrototypeInSystemInstanceRef_DiagnosticServiceDataMapping_ID, so the link lives in the
	 * child's table.
	 */
	private lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef m_mappedDataElement = null;

	protected void setMappedDataElement_(IDataPrototypeInSystemInstanceRef mappedDataElement)
	{
		setMappedDataElement(mappedDataElement);
	}

	protected DataPrototypeInSystemInstanceRef getMappedDataElement_()
	{
		dbLoadMappedDataElement(false);
		return (DataPrototypeInSystemInstanceRef) m_mappedDataElement;
	}

	@Override
	public void setMappedDataElement(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef mappedDataElement)
			throws TresosDBException
	{
		// This method never assigns the field. The child is handed this entity, or null when
		// clearing. In the shown code the field is assigned only by
		// nonRecursiveSetMappedDataElement and by the loader.
		dbLoadMappedDataElement(false);
		// This early return also covers clearing an empty role, so the cast of the current child
		// below is reached only when one is set.
		if (m_mappedDataElement == mappedDataElement)
		{
			return;
		}

		// Validate the new value.
		this.checkSetMappedDataElement(mappedDataElement);

		// Note, that all compositions must have the reference to this.
		if (mappedDataElement == null)
		{
			((DataPrototypeInSystemInstanceRef) m_mappedDataElement).nonRecursiveSetDiagnosticServiceDataMapping(null);
		} else
		{
			((DataPrototypeInSystemInstanceRef) mappedDataElement).nonRecursiveSetDiagnosticServiceDataMapping(this);
		}
	}

	/**
	 * Assigns the field without calling back into the child. A persistent entity writes the link
	 * at once, saving a transient child first. On a transient entity the link is written when the
	 * entity is saved. The short name cache is cleared on every change, including removal.
	 */
	public void nonRecursiveSetMappedDataElement(IDataPrototypeInSystemInstanceRef mappedDataElement)
			throws TresosDBException
	{
		dbLoadMappedDataElement(false);
		// Check if the passed value is different from the existing one.
		if (m_mappedDataElement == mappedDataElement)
		{
			return;
		}

		// Set the value reference.
		m_mappedDataElement = mappedDataElement;

		// Now that we finally know this object is alive,
		// add the child and the reverse reference
		if (m_mappedDataElement != null)
		{
			dbSetMappedDataElement(m_mappedDataElement);
		}

		// Reset the short name cache since the composition changed
		this.clearShortNameCache();
	}

	/**
	 * Null passes. A child that already has a database but no parent is a root entity and is
	 * rejected, and so are values from another database. Identifiable children also go through
	 * checkAddNewShortNameChild.
	 */
	private void checkSetMappedDataElement(IDataPrototypeInSystemInstanceRef mappedDataElement)
			throws TresosDBException
	{
		// Return if the value is removed.
		if (mappedDataElement == null)
		{
			return;
		}

		// Get the eventual compositional parent of the child to be set.
		// This is needed to determine if it is already in use.
		final IClassEntity parent = ((IClassEntity) mappedDataElement).modelGetParent();

		// A persistent child must not be a root entity.
		if (mappedDataElement.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Check that this object and the value are not part of different databases.
		if (dbGetTresosDB() != null
				&& mappedDataElement.dbGetTresosDB() != null
				&& dbGetTresosDB() != mappedDataElement.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (mappedDataElement instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) mappedDataElement);
		}
	}

	protected void unsetAllMappedDataElement() throws TresosDBException
	{
		setMappedDataElement(null);
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef getMappedDataElement() throws TresosDBException
	{
		dbLoadMappedDataElement(false);
		return m_mappedDataElement;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef getValidMappedDataElement() throws TresosDBException
	{
		if (!isMappedDataElementValid())
		{
			throw newInvalidQueryException("MappedDataElement");
		}
		return getMappedDataElement();
	}


	@Override
	public boolean isMappedDataElementValid() throws TresosDBException
	{
		dbLoadMappedDataElement(false);
		return m_mappedDataElement != null;
	}

	@Override
	public boolean isMappedDataElementOptional()
	{
		return true;
	}

	private void dbSetMappedDataElement(IDataPrototypeInSystemInstanceRef mappedDataElement)
			throws TresosDBException
	{
		this.dbSetMappedDataElement(mappedDataElement, DB_SAVE_BOTH);
	}

	/**
	 * A transient child is saved into this database with the caller's mask before its id is read.
	 * With mask 2 an already persistent child is saved again so that its own references are
	 * written.
	 */
	private void dbSetMappedDataElement(IDataPrototypeInSystemInstanceRef mappedDataElement, int ref)
			throws TresosDBException
	{
		if (!this.dbIsPersistent())
		{
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{

			// Add the child, if it is does not already have an id in this TresosDB,
			// it is added automatically to the database.
			if (!mappedDataElement.dbIsPersistent())
			{
				((IPersistentEntity) mappedDataElement).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity) mappedDataElement).dbSave(m_tresosDB, ref);
			}

			long otherId = mappedDataElement.dbGetId();
			PreparedStatement query =
					accessor.getPreparedStatement("DiagnosticServiceDataMapping_dbSetMappedDataElement");

			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("DiagnosticServiceDataMapping_dbSetMappedDataElement",
							accessor.createUpdateRow(
									"DIA2_DataPrototypeInSystemInstanceRef",
									"ID",
									null,
									new String[]{"DataPrototypeInSystemInstanceRef_DiagnosticServiceDataMapping_ID"})
					);
				}

				// Parameter 1 is this entity's id, written into the child's owner column;
				// parameter 2 selects the child row.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);

			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Loads the single element of this property. The actual load implementation is done in
	 * <ul>
	 *	<li>DataPrototypeInSystemInstanceRef#dbClassLoadDataPrototypeInSystemInstanceRef(TresosDB, PreparedStatement, List, boolean, List)</li>
	 * </ul>
	 *
	 * @param recurse true to eagerly load related entities, false to lazy-load them
	 */
	protected void dbLoadMappedDataElement(boolean recurse)
	{
		// Loads the composition for all mappings at once, like the reference loaders, but selects
		// child rows by their owner column and reads no extra attributes. Key 162 marks it loaded
		// for the whole type, and the short name cache is cleared after the assignment.
		if (!this.dbIsPersistent())
		{
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(this.dbGetType(), 162))
			{
				return;
			}

			// Empty list: no attribute columns are requested, and it must stay in step with the
			// cached statement.
			final List<String> dbLoadAttributesMappedDataElement = Arrays.asList(new String[]{});

			PreparedStatement query =
					accessor.getPreparedStatement("DiagnosticServiceDataMapping_dbLoadMappedDataElement");

			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("DiagnosticServiceDataMapping_dbLoadMappedDataElement",
							accessor.createSelectRow("DIA2_DataPrototypeInSystemInstanceRef", "ID",
									null, "DataPrototypeInSystemInstanceRef_DiagnosticServiceDataMapping_ID",
									dbLoadAttributesMappedDataElement.toArray(new String[dbLoadAttributesMappedDataElement.size()])));
				}

				final List<Pair<Long, IDataPrototypeInSystemInstanceRef>> referencedIds =
						new ArrayList<Pair<Long, IDataPrototypeInSystemInstanceRef>>();

				lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.DataPrototypeInSystemInstanceRef
						.dbClassLoadDataPrototypeInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesMappedDataElement, recurse, referencedIds);

				// Assign each loaded element to its owning
				// DiagnosticServiceDataMapping instance.
				m_mappedDataElement = null;
				// Only this instance is reset; a full class load runs at most once per call, as in
				// the reference loader.
				boolean isDbClassLoadDiagnosticServiceDataMapping = false;

				for (Pair<Long, IDataPrototypeInSystemInstanceRef> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IDiagnosticServiceDataMapping other = (IDiagnosticServiceDataMapping) cache.getEntity(this.dbGetType(), id);

					if (other == null && !isDbClassLoadDiagnosticServiceDataMapping)
					{
						dbClassLoadDiagnosticServiceDataMapping(m_tresosDB, false);
						isDbClassLoadDiagnosticServiceDataMapping = true;
						other = (IDiagnosticServiceDataMapping) cache.getEntity(this.dbGetType(), id);
					}

					// Set the pair instance as the target to the other component.
					if (other instanceof DiagnosticServiceDataMapping)
					{
						((DiagnosticServiceDataMapping) other).m_mappedDataElement = (IDataPrototypeInSystemInstanceRef) referencedId.getLast();
					}
				}

				// Mark the association as loaded in the cache.
				cache.setLoaded(this.dbGetType(), 162);

				// Reset the short name cache since the composition changed
				this.clearShortNameCache();
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Saves the single element of this property. The actual save implementation is done in
	 * <ul>
	 *	<li>DataPrototypeInSystemInstanceRef#dbSave(TresosDB, int)</li>
	 * </ul>
	 *
	 * @param ref a mask as defined by the {@link IPersistentEntity} constants
	 */
	protected void dbSaveMappedDataElement(int ref)
			throws TresosDBException
	{
		// Writes only when this entity is persistent and holds a child.
		if (this.dbIsPersistent() && m_mappedDataElement != null)
		{
			dbSetMappedDataElement(m_mappedDataElement, ref);
		}
	}

	/**
	 * Second composition, stored in
	 * DiagnosticParameterElementAccess_DiagnosticServiceDataMapping_ID of the child's table. It
	 * follows the same rules as mappedDataElement.
	 */
	private lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess m_parameterElementAccess = null;

	protected void setParameterElementAccess_(IDiagnosticParameterElementAccess parameterElementAccess)
	{
		setParameterElementAccess(parameterElementAccess);
	}

	protected DiagnosticParameterElementAccess getParameterElementAccess_()
	{
		dbLoadParameterElementAccess(false);
		return (DiagnosticParameterElementAccess) m_parameterElementAccess;
	}

	@Override
	public void setParameterElementAccess(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess parameterElementAccess)
			throws TresosDBException
	{
		dbLoadParameterElementAccess(false);
		// This early return also covers clearing an empty role, so the cast of the current child
		// below is reached only when one is set.
		if (m_parameterElementAccess == parameterElementAccess)
		{
			return;
		}

		// Validate the new value.
		this.checkSetParameterElementAccess(parameterElementAccess);

		// Note, that all compositions must have the reference to this.
		if (parameterElementAccess == null)
		{
			((DiagnosticParameterElementAccess) m_parameterElementAccess).nonRecursiveSetDiagnosticServiceDataMapping(null);
		} else
		{
			((DiagnosticParameterElementAccess) parameterElementAccess).nonRecursiveSetDiagnosticServiceDataMapping(this);
		}
	}

	/**
	 * Assigns the field without calling back into the child. A persistent entity writes the link
	 * at once, saving a transient child first. The short name cache is cleared on every change.
	 */
	public void nonRecursiveSetParameterElementAccess(IDiagnosticParameterElementAccess parameterElementAccess)
			throws TresosDBException
	{
		dbLoadParameterElementAccess(false);
		// Check if the passed value is different from the existing one.
		if (m_parameterElementAccess == parameterElementAccess)
		{
			return;
		}

		// Set the value reference.
		m_parameterElementAccess = parameterElementAccess;

		// Now that we finally know this object is alive,
		// add the child and the reverse reference
		if (m_parameterElementAccess != null)
		{
			dbSetParameterElementAccess(m_parameterElementAccess);
		}

		// Reset the short name cache since the composition changed
		this.clearShortNameCache();
	}

	private void checkSetParameterElementAccess(IDiagnosticParameterElementAccess parameterElementAccess)
			throws TresosDBException
	{
		// Return if the value is removed.
		if (parameterElementAccess == null)
		{
			return;
		}

		// Get the eventual compositional parent of the child to be set.
		// This is needed to determine if it is already in use.
		final IClassEntity parent = ((IClassEntity) parameterElementAccess).modelGetParent();

		// A persistent child must not be a root entity.
		if (parameterElementAccess.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Check that this object and the value are not part of different databases.
		if (dbGetTresosDB() != null
				&& parameterElementAccess.dbGetTresosDB() != null
				&& dbGetTresosDB() != parameterElementAccess.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (parameterElementAccess instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) parameterElementAccess);
		}
	}

	protected void unsetAllParameterElementAccess() throws TresosDBException
	{
		setParameterElementAccess(null);
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess getParameterElementAccess() throws TresosDBException
	{
		dbLoadParameterElementAccess(false);
		return m_parameterElementAccess;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess getValidParameterElementAccess() throws TresosDBException
	{
		if (!isParameterElementAccessValid())
		{
			throw newInvalidQueryException("ParameterElementAccess");
		}
		return getParameterElementAccess();
	}


	@Override
	public boolean isParameterElementAccessValid() throws TresosDBException
	{
		dbLoadParameterElementAccess(false);
		return m_parameterElementAccess != null;
	}

	@Override
	public boolean isParameterElementAccessOptional()
	{
		return true;
	}

	private void dbSetParameterElementAccess(IDiagnosticParameterElementAccess parameterElementAccess)
			throws TresosDBException
	{
		this.dbSetParameterElementAccess(parameterElementAccess, DB_SAVE_BOTH);
	}

	/**
	 * A transient child is saved with the caller's mask, and with mask 2 a persistent one is saved
	 * again, before its id is read.
	 */
	private void dbSetParameterElementAccess(IDiagnosticParameterElementAccess parameterElementAccess, int ref)
			throws TresosDBException
	{
		if (!this.dbIsPersistent())
		{
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{

			// Add the child, if it is does not already have an id in this TresosDB,
			// it is added automatically to the database.
			if (!parameterElementAccess.dbIsPersistent())
			{
				((IPersistentEntity) parameterElementAccess).dbSave(m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				((IPersistentEntity) parameterElementAccess).dbSave(m_tresosDB, ref);
			}

			long otherId = parameterElementAccess.dbGetId();
			PreparedStatement query =
					accessor.getPreparedStatement("DiagnosticServiceDataMapping_dbSetParameterElementAccess");

			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("DiagnosticServiceDataMapping_dbSetParameterElementAccess",
							accessor.createUpdateRow(
									"DIA2_DiagnosticParameterElementAccess",
									"ID",
									null,
									new String[]{"DiagnosticParameterElementAccess_DiagnosticServiceDataMapping_ID"})
					);
				}

				// Parameter 1 is this entity's id for the owner column; parameter 2 selects the
				// child row.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);

			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Loads the single element of this property. The actual load implementation is done in
	 * <ul>
	 *	<li>DiagnosticParameterElementAccess#dbClassLoadDiagnosticParameterElementAccess(TresosDB, PreparedStatement, List, boolean, List)</li>
	 * </ul>
	 *
	 * @param recurse true to eagerly load related entities, false to lazy-load them
	 */
	protected void dbLoadParameterElementAccess(boolean recurse)
	{
		// Whole-type load of the composition under key 163; the rules are those of
		// dbLoadMappedDataElement.
		if (!this.dbIsPersistent())
		{
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(this.dbGetType(), 163))
			{
				return;
			}

			final List<String> dbLoadAttributesParameterElementAccess = Arrays.asList(new String[]{});

			PreparedStatement query =
					accessor.getPreparedStatement("DiagnosticServiceDataMapping_dbLoadParameterElementAccess");

			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("DiagnosticServiceDataMapping_dbLoadParameterElementAccess",
							accessor.createSelectRow("DIA2_DiagnosticParameterElementAccess", "ID",
									null, "DiagnosticParameterElementAccess_DiagnosticServiceDataMapping_ID",
									dbLoadAttributesParameterElementAccess.toArray(new String[dbLoadAttributesParameterElementAccess.size()])));
				}

				final List<Pair<Long, IDiagnosticParameterElementAccess>> referencedIds =
						new ArrayList<Pair<Long, IDiagnosticParameterElementAccess>>();

				lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.servicemapping.DiagnosticParameterElementAccess
						.dbClassLoadDiagnosticParameterElementAccess(m_tresosDB, query, dbLoadAttributesParameterElementAccess, recurse, referencedIds);

				// Assign each loaded element to its owning
				// DiagnosticServiceDataMapping instance.
				m_parameterElementAccess = null;
				boolean isDbClassLoadDiagnosticServiceDataMapping = false;

				for (Pair<Long, IDiagnosticParameterElementAccess> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IDiagnosticServiceDataMapping other = (IDiagnosticServiceDataMapping) cache.getEntity(this.dbGetType(), id);

					if (other == null && !isDbClassLoadDiagnosticServiceDataMapping)
					{
						dbClassLoadDiagnosticServiceDataMapping(m_tresosDB, false);
						isDbClassLoadDiagnosticServiceDataMapping = true;
						other = (IDiagnosticServiceDataMapping) cache.getEntity(this.dbGetType(), id);
					}

					// Set the pair instance as the target to the other component.
					if (other instanceof DiagnosticServiceDataMapping)
					{
						((DiagnosticServiceDataMapping) other).m_parameterElementAccess = (IDiagnosticParameterElementAccess) referencedId.getLast();
					}
				}

				// Mark the association as loaded in the cache.
				cache.setLoaded(this.dbGetType(), 163);

				// Reset the short name cache since the composition changed
				this.clearShortNameCache();
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Saves the single element of this property. The actual save implementation is done in
	 * <ul>
	 *	<li>DiagnosticParameterElementAccess#dbSave(TresosDB, int)</li>
	 * </ul>
	 *
	 * @param ref a mask as defined by the {@link IPersistentEntity} constants
	 */
	protected void dbSaveParameterElementAccess(int ref)
			throws TresosDBException
	{
		if (this.dbIsPersistent() && m_parameterElementAccess != null)
		{
			dbSetParameterElementAccess(m_parameterElementAccess, ref);
		}
	}

	/**
	 * Reference stored in DiagnosticServiceDataMapping_DiagnosticParameter_ID of this row. It
	 * follows the rules of diagnosticDataElement, with its own written flag and load key 164.
	 */
	private lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent m_diagnosticParameter = null;

	protected void setDiagnosticParameter_(IDiagnosticParameterIdent diagnosticParameter)
	{
		setDiagnosticParameter(diagnosticParameter);
	}

	protected DiagnosticParameterIdent getDiagnosticParameter_()
	{
		dbLoadDiagnosticParameter(false);
		checkDiagnosticParameter();
		return (DiagnosticParameterIdent) m_diagnosticParameter;
	}

	@Override
	public void setDiagnosticParameter(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent diagnosticParameter)
			throws TresosDBException
	{
		// Loaded first so that the comparison and the unset below see the stored value.
		dbLoadDiagnosticParameter(false);
		// Check if the passed value is different from the existing one.
		if (m_diagnosticParameter == diagnosticParameter)
		{
			return;
		}
		// Validate the new value.
		checkSetDiagnosticParameter(diagnosticParameter);
		// If there is already a value set we must remove this relation first
		if (m_diagnosticParameter != null)
		{
			dbUnsetDiagnosticParameter(m_diagnosticParameter);
		}
		// Set the new value.
		m_diagnosticParameter = diagnosticParameter;
		// Store the reference in the database (if needed)
		if (m_diagnosticParameter != null)
		{
			dbSetDiagnosticParameter(m_diagnosticParameter);
		}
	}

	private void checkSetDiagnosticParameter(IDiagnosticParameterIdent diagnosticParameter)
			throws TresosDBException
	{
		// Return if the value is removed.
		if (diagnosticParameter == null)
		{
			return;
		}

		// Check that this object and the value are not part of different databases.
		if (dbGetTresosDB() != null
				&& diagnosticParameter.dbGetTresosDB() != null
				&& dbGetTresosDB() != diagnosticParameter.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllDiagnosticParameter() throws TresosDBException
	{
		setDiagnosticParameter(null);
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent getDiagnosticParameter() throws TresosDBException
	{
		dbLoadDiagnosticParameter(false);
		// Regardless from the cached value, check set object value explicitly, in case some code retained
		// a hard reference on the original object.
		checkDiagnosticParameter();
		return m_diagnosticParameter;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent getValidDiagnosticParameter() throws TresosDBException
	{
		if (!isDiagnosticParameterValid())
		{
			throw newInvalidQueryException("DiagnosticParameter");
		}
		return getDiagnosticParameter();
	}


	@Override
	public boolean isDiagnosticParameterValid() throws TresosDBException
	{
		dbLoadDiagnosticParameter(false);
		// Regardless from the cached value, check set object value explicitly, in case some code retained
		// a hard reference on the original object.
		checkDiagnosticParameter();
		return m_diagnosticParameter != null;
	}

	@Override
	public boolean isDiagnosticParameterOptional()
	{
		return true;
	}

	/**
	 * Drops a reference whose target is no longer persistent, clearing the column through the
	 * setter. A transient entity keeps its value.
	 */
	private void checkDiagnosticParameter()
			throws TresosDBException
	{
		// If not persistent, the value must remain in the cache
		if (!this.dbIsPersistent())
		{
			return;
		}
		// If a value was set and that value is not persistent anymore, set it to null
		if (m_diagnosticParameter != null && !m_diagnosticParameter.dbIsPersistent())
		{
			setDiagnosticParameter(null);
		}
	}

	private void dbSetDiagnosticParameter(IDiagnosticParameterIdent diagnosticParameter)
			throws TresosDBException
	{
		this.dbSetDiagnosticParameter(diagnosticParameter, DB_SAVE_BOTH);
	}

	/**
	 * True while the column is known to hold the current reference; while it is true, no update is
	 * issued.
	 */
	private boolean m_dbIsSetDiagnosticParameter = false;

	private void dbSetDiagnosticParameter(IDiagnosticParameterIdent diagnosticParameter, int ref)
			throws TresosDBException
	{
		// The target must already be persistent; otherwise code 8 is thrown and nothing is saved
		// on its behalf.
		if (!this.dbIsPersistent())
		{
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{

			// The referenced entity must already be persistent.
			if (!diagnosticParameter.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticServiceDataMapping",
								"diagnosticParameter",
								getNearestIdentifiableAsPath(),
								"IDiagnosticParameterIdent"));
			}

			// Store the id of the referenced entity, unless already done.
			if (!m_dbIsSetDiagnosticParameter)
			{
				long otherId = diagnosticParameter.dbGetId();

				PreparedStatement query =
						accessor.getPreparedStatement("DiagnosticServiceDataMapping_dbSetDiagnosticParameter");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticServiceDataMapping_dbSetDiagnosticParameter",
								accessor.createUpdateRow(
										"DIA2_DiagnosticCommonElement",
										"ID",
										null,
										new String[]{"DiagnosticServiceDataMapping_DiagnosticParameter_ID"}));
					}

					// Parameter 1 is the new column value; parameter 2 is the id of this row.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
					m_dbIsSetDiagnosticParameter = true;
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetDiagnosticParameter(IDiagnosticParameterIdent diagnosticParameter
	)
	{
		// Nothing is written when the column was never set, but the flag is still cleared.
		if (!this.dbIsPersistent() || !m_dbIsSetDiagnosticParameter)
		{
			m_dbIsSetDiagnosticParameter = false;
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{

			PreparedStatement query =
					accessor.getPreparedStatement("DiagnosticServiceDataMapping_dbSetDiagnosticParameter");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("DiagnosticServiceDataMapping_dbSetDiagnosticParameter",
							accessor.createUpdateRow(
									"DIA2_DiagnosticCommonElement",
									"ID",
									null,
									new String[]{"DiagnosticServiceDataMapping_DiagnosticParameter_ID"}));
				}

				query.setNull(1, Types.INTEGER);
				query.setLong(2, m_dbId);

				dbExecuteUpdate(query);
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		m_dbIsSetDiagnosticParameter = false;
	}

	/**
	 * Loads all elements of this property. The actual load implementation is done in
	 * <ul>
	 *	<li>DiagnosticParameterIdent#dbClassLoadDiagnosticParameterIdent(TresosDB, PreparedStatement, List, boolean, List)</li>
	 * </ul>
	 *
	 * @param recurse True in order to load elements selected by the base class recursively
	 */
	protected void dbLoadDiagnosticParameter(boolean recurse)
	{
		// Whole-type load through a join under key 164, assigning each referenced parameter to the
		// mapping that refers to it.
		if (!this.dbIsPersistent())
		{
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			if (!recurse && cache.isLoaded(this.dbGetType(), 164))
			{
				return;
			}

			// Must match the columns of the cached statement, which is built from this list only
			// on first use.
			final List<String> dbLoadAttributesDiagnosticParameter =
					Arrays.asList(new String[]{"category", "uuid", "shortName"});

			PreparedStatement query =
					accessor.getPreparedStatement("DiagnosticServiceDataMapping_dbLoadDiagnosticParameter");
			try
			{
				if (query == null)
				{
					query = accessor
							.createPreparedStatement(
									"DiagnosticServiceDataMapping_dbLoadDiagnosticParameter",
									accessor.createSelectIdsFromJoin(
											"DIA2_DiagnosticParameterIdent", "ID", null,
											"DIA2_DiagnosticCommonElement", "ID",
											"DiagnosticServiceDataMapping_DiagnosticParameter_ID",
											dbLoadAttributesDiagnosticParameter.toArray(new String[dbLoadAttributesDiagnosticParameter.size()])));
				}

				final List<Pair<Long, IDiagnosticParameterIdent>> referencedIds =
						new ArrayList<Pair<Long, IDiagnosticParameterIdent>>();

				lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterIdent
						.dbClassLoadDiagnosticParameterIdent(m_tresosDB, query, dbLoadAttributesDiagnosticParameter, recurse, referencedIds);

				// Assign each loaded element to its owning
				// DiagnosticServiceDataMapping instance.
				m_diagnosticParameter = null;
				// Only this instance is reset; a full class load runs at most once per call.
				boolean isDbClassLoadDiagnosticServiceDataMapping = false;

				for (Pair<Long, IDiagnosticParameterIdent> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IDiagnosticServiceDataMapping other = (IDiagnosticServiceDataMapping) cache.getEntity(this.dbGetType(), id);

					if (other == null && !isDbClassLoadDiagnosticServiceDataMapping)
					{
						dbClassLoadDiagnosticServiceDataMapping(m_tresosDB, false);
						isDbClassLoadDiagnosticServiceDataMapping = true;
						other = (IDiagnosticServiceDataMapping) cache.getEntity(this.dbGetType(), id);
					}

					// Set the pair instance as the target to the other component.
					if (other instanceof DiagnosticServiceDataMapping)
					{
						((DiagnosticServiceDataMapping) other).m_diagnosticParameter = (IDiagnosticParameterIdent) referencedId.getLast();
						((DiagnosticServiceDataMapping) other).m_dbIsSetDiagnosticParameter = true;
					}
				}

				// Mark the association as loaded in the cache.
				cache.setLoaded(this.dbGetType(), 164);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Writes the reference of this property to the database.
	 *
	 * @param ref a mask as defined by the {@link IPersistentEntity} constants
	 * @throws TresosDBException thrown if the referenced entity is not persistent
	 */
	protected void dbSaveDiagnosticParameter(int ref)
			throws TresosDBException
	{
		if (this.dbIsPersistent() && m_diagnosticParameter != null)
		{
			dbSetDiagnosticParameter(m_diagnosticParameter, ref
			);
		}
	}

	/*
	 *	IClassEntity and related
	 */

	/**
	 * @return A list of all classes, the Item can be a member of.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the possible parent types, but modelGetParent consults only the ARPackage.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * Returns the parent of this object in the component tree.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		// Null when no package is set, in which case modelHasParent is false.
		parent = (IClassEntity) getARPackage();
		if (parent != null)
		{
			return parent;
		}

		return null;
	}

	/**
	 * Returns true, if {@link #modelGetParent()} returns an instance and false, otherwise.
	 *
	 * @return True or false, as described
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Creates a new instance of the implementing class.
	 *
	 * @return A new instance
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new DiagnosticServiceDataMapping();
	}

	/**
	 * Returns the name of the role, in which the {@code entity} is associated.<br/>
	 * This method does NOT return the names of references, but only names of compositions.
	 * If you want the name of a reference, use {@link #modelGetReferenceNames()} instead.
	 *
	 * @param entity The instance to get the role from.
	 * @return The name as a unique key of that instance or null, if {@code entity} does not exist in any composition.
	 */
	@Override
	public String modelGetName(final IClassEntity entity)
	{

		// The comparison is by identity, so an equal but different instance is not recognised.
		// Only compositions are named; references return null.
		if (entity instanceof IDataPrototypeInSystemInstanceRef && this.getMappedDataElement() == entity)
		{
			return "mappedDataElement";
		}
		if (entity instanceof IDiagnosticParameterElementAccess && this.getParameterElementAccess() == entity)
		{
			return "parameterElementAccess";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Returns a list of names of all compositions.
	 *
	 * @return A unmodifiable list of strings.
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// Built on first use and shared by all instances. Concurrent first calls may each build an
		// equal list, and the last assignment wins.
		if (s_modelChildNames == null)
		{

			List<String> modelChildNames =
					Arrays.asList(new String[]{"mappedDataElement", "parameterElementAccess"});

			s_modelChildNames = Collections.<String>unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}


	/**
	 * Returns a list of all child elements.
	 *
	 * @return A list of derivates of IClassEntity. Never null.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity mappedDataElement = (IClassEntity) getMappedDataElement();

		if (mappedDataElement != null)
		{
			results.add(mappedDataElement);
		}

		IClassEntity parameterElementAccess = (IClassEntity) getParameterElementAccess();

		if (parameterElementAccess != null)
		{
			results.add(parameterElementAccess);
		}

		return results;
	}

	/**
	 * Returns a list of child elements in the named composition.
	 *
	 * @param name The name of the child type
	 * @return A list of derivates of IClassEntity. Never null.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		// An empty role yields an empty list; an unknown name throws code 2.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
			case "mappedDataElement":
				IClassEntity mappedDataElement = (IClassEntity) getMappedDataElement();

				if (mappedDataElement != null)
				{
					results.add(mappedDataElement);
				}

				break;

			case "parameterElementAccess":
				IClassEntity parameterElementAccess = (IClassEntity) getParameterElementAccess();

				if (parameterElementAccess != null)
				{
					results.add(parameterElementAccess);
				}

				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}

		return results;
	}

	/**
	 * Adds a child element to the named composition.
	 *
	 * @param name  The name of the child type
	 * @param child The child instance
	 * @throws TresosDBException If the name is unknown or the child is not of the type of that composition.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{

		switch (name)
		{
			case "mappedDataElement":
				// Only the type is checked here; the setter applies the remaining rules.
				if (!(child instanceof IDataPrototypeInSystemInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IDataPrototypeInSystemInstanceRef.class.getSimpleName());
				}

				setMappedDataElement((IDataPrototypeInSystemInstanceRef) child);
				break;

			case "parameterElementAccess":
				if (!(child instanceof IDiagnosticParameterElementAccess))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IDiagnosticParameterElementAccess.class.getSimpleName());
				}

				setParameterElementAccess((IDiagnosticParameterElementAccess) child);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	/**
	 * Removes a child element from the named composition.
	 *
	 * @param name  The name of the child type
	 * @param child The child instance
	 * @throws TresosDBException If the name is unknown or the child is not of the type of that composition.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{

		switch (name)
		{
			case "mappedDataElement":
				if (!(child instanceof IDataPrototypeInSystemInstanceRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IDataPrototypeInSystemInstanceRef.class.getSimpleName());
				}

				// The passed child is only type-checked, so the role's current child is removed
				// even if it is a different instance.
				setMappedDataElement(null);
				break;

			case "parameterElementAccess":
				if (!(child instanceof IDiagnosticParameterElementAccess))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + IDiagnosticParameterElementAccess.class.getSimpleName());
				}

				setParameterElementAccess(null);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the role of the child is single valued.
	 *
	 * @param name The name of the child type
	 * @return True if the child is single valued
	 * @throws TresosDBException If the name is unknown
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{

		switch (name)
		{
			case "mappedDataElement":
				return true;

			case "parameterElementAccess":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}

	}

	/**
	 * Returns true if the role of the child is resplitable package element.
	 *
	 * @param name The name of the child type
	 * @return True or false
	 * @throws TresosDBException If the name is unknown
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{

		switch (name)
		{
			case "mappedDataElement":
				return false;

			case "parameterElementAccess":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the role of the child is defined as an ordered list
	 *
	 * @param name The name of the child type.
	 * @return True or false
	 * @throws TresosDBException If the name is unknown.
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{

		switch (name)
		{
			case "mappedDataElement":
				return false;

			case "parameterElementAccess":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns the type of the children in the named composition.
	 *
	 * @param name The name of the child type
	 * @return The class of the children
	 * @throws TresosDBException If the name is unknown.
	 */
	public Class<?> modelGetChildType(String name)
	{

		switch (name)
		{
			case "mappedDataElement":
				return IDataPrototypeInSystemInstanceRef.class;

			case "parameterElementAccess":
				return IDiagnosticParameterElementAccess.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	/**
	 * Returns a list of names of all references.
	 *
	 * @return A unmodifiable list of strings.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{

			List<String> modelReferenceNames =
					Arrays.asList(new String[]{"providerSoftwareCluster", "requesterSoftwareCluster", "diagnosticDataElement", "diagnosticParameter"});

			s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}


	/**
	 * Returns a list of all referenced elements.
	 *
	 * @return A list of derivates of IClassEntity. Never null.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getProviderSoftwareCluster() != null)
		{
			results.add((IClassEntity) getProviderSoftwareCluster());
		}

		if (getRequesterSoftwareCluster() != null)
		{
			results.add((IClassEntity) getRequesterSoftwareCluster());
		}

		// This getter and getDiagnosticParameter may also drop a reference to a target that is no
		// longer persistent, so the list reflects the state after that clean-up.
		if (getDiagnosticDataElement() != null)
		{
			results.add((IClassEntity) getDiagnosticDataElement());
		}

		if (getDiagnosticParameter() != null)
		{
			results.add((IClassEntity) getDiagnosticParameter());
		}

		return results;
	}

	/**
	 * Returns a list of referenced elements by the named reference.
	 *
	 * @param name The name of the reference
	 * @return A list of derivates of IClassEntity. Never null.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
			case "providerSoftwareCluster":
				if (getProviderSoftwareCluster() != null)
				{
					results.add((IClassEntity) getProviderSoftwareCluster());
				}

				break;

			case "requesterSoftwareCluster":
				if (getRequesterSoftwareCluster() != null)
				{
					results.add((IClassEntity) getRequesterSoftwareCluster());
				}

				break;

			case "diagnosticDataElement":
				if (getDiagnosticDataElement() != null)
				{
					results.add((IClassEntity) getDiagnosticDataElement());
				}

				break;

			case "diagnosticParameter":
				if (getDiagnosticParameter() != null)
				{
					results.add((IClassEntity) getDiagnosticParameter());
				}

				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}

		return results;
	}

	/**
	 * Returns  true if the role is resplitable package element.
	 *
	 * @param name The name of the role.
	 * @return True or false
	 * @throws TresosDBException If the name is unknown.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{

		switch (name)
		{
			case "providerSoftwareCluster":
				return false;

			case "requesterSoftwareCluster":
				return false;

			case "diagnosticDataElement":
				return false;

			case "diagnosticParameter":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}


	/**
	 * Returns true if the role of the reference is the role of the AUTOSAR owner.
	 *
	 * @param name The name of the reference.
	 * @return True or false
	 * @throws TresosDBException If the name is unknown.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{

		switch (name)
		{
			case "providerSoftwareCluster":
				return true;

			case "requesterSoftwareCluster":
				return true;

			case "diagnosticDataElement":
				return true;

			case "diagnosticParameter":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the referenced objects needs a specific order by the application schema.
	 *
	 * @param name The name of the reference.
	 * @return True or false
	 * @throws TresosDBException If the name is unknown.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{

		switch (name)
		{
			case "providerSoftwareCluster":
				return false;

			case "requesterSoftwareCluster":
				return false;

			case "diagnosticDataElement":
				return false;

			case "diagnosticParameter":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}

	}

	/**
	 * Adds a referenced element to the named reference.
	 *
	 * @param name The name of the reference
	 * @param ref  The instance to add as reference
	 * @throws TresosDBException If the name is unknown or the instance is not of the type of that reference.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{

		switch (name)
		{
			case "providerSoftwareCluster":
				if (!(ref instanceof ICpSoftwareCluster))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}

				setProviderSoftwareCluster((ICpSoftwareCluster) ref);
				break;

			case "requesterSoftwareCluster":
				if (!(ref instanceof ICpSoftwareCluster))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}

				setRequesterSoftwareCluster((ICpSoftwareCluster) ref);
				break;

			case "diagnosticDataElement":
				if (!(ref instanceof IDiagnosticDataElement))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());
				}

				setDiagnosticDataElement((IDiagnosticDataElement) ref);
				break;

			case "diagnosticParameter":
				if (!(ref instanceof IDiagnosticParameterIdent))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IDiagnosticParameterIdent.class.getSimpleName());
				}

				setDiagnosticParameter((IDiagnosticParameterIdent) ref);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	/**
	 * Removes a referenced element from the named reference.
	 *
	 * @param name The name of the reference
	 * @param ref  The referenced instance to remove
	 * @throws TresosDBException If the name is unknown or the instance is not of the type of that reference.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{

		switch (name)
		{
			case "providerSoftwareCluster":
				if (!(ref instanceof ICpSoftwareCluster))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}

				// As with children, the passed instance is only type-checked and the role's
				// current reference is cleared.
				setProviderSoftwareCluster(null);
				break;

			case "requesterSoftwareCluster":
				if (!(ref instanceof ICpSoftwareCluster))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}

				setRequesterSoftwareCluster(null);
				break;

			case "diagnosticDataElement":
				if (!(ref instanceof IDiagnosticDataElement))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());
				}

				setDiagnosticDataElement(null);
				break;

			case "diagnosticParameter":
				if (!(ref instanceof IDiagnosticParameterIdent))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IDiagnosticParameterIdent.class.getSimpleName());
				}

				setDiagnosticParameter(null);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	/**
	 * Returns true if the role of the reference is single valued.
	 *
	 * @param name The name of the reference.
	 * @return True or false
	 * @throws TresosDBException If the name is unknown.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{

		switch (name)
		{
			case "providerSoftwareCluster":
				return true;

			case "requesterSoftwareCluster":
				return true;

			case "diagnosticDataElement":
				return true;

			case "diagnosticParameter":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}

	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the type of the elements of the named reference.
	 *
	 * @param name The name of the reference.
	 * @return The class of the referenced elements
	 * @throws TresosDBException If the name is unknown.
	 */
	public Class<?> modelGetReferenceType(String name)
	{

		switch (name)
		{
			case "providerSoftwareCluster":
				return ICpSoftwareCluster.class;

			case "requesterSoftwareCluster":
				return ICpSoftwareCluster.class;

			case "diagnosticDataElement":
				return IDiagnosticDataElement.class;

			case "diagnosticParameter":
				return IDiagnosticParameterIdent.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
		}
	}

	/**
	 * Returns a list of names of all attributes.
	 *
	 * @return A unmodifiable list of strings.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{

			List<String> modelAttributeNames =
					Arrays.asList(new String[]{"category", "uuid", "shortName"});

			s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	/**
	 * Returns the values of the specified attribute.
	 *
	 * @param name The name of the attribute
	 * @return A list containing the value, if it is valid.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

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

	/**
	 * Adds an attribute to multivalued roles or sets a singlevalued attribute
	 *
	 * @param name  The name of the attribute.
	 * @param value The value of the attribute.
	 * @throws TresosDBException If the name is unknown or a wrong type is passed.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{

		switch (name)
		{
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * Removes an attribute value from multivalued roles or unsets a singlevalued attribute.
	 *
	 * @param name  The name of the attribute.
	 * @param value The value of the attribute, if it is an multivalued attribute, otherwise ignored.
	 * @throws TresosDBException If the name is unknown.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{

		switch (name)
		{
			case "category":
				// The value is ignored, because every attribute of this type is single valued.
				this.setCategoryInvalid();
				break;

			case "uuid":
				this.setUuidInvalid();
				break;

			case "shortName":
				this.setShortNameInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}
	}

	/**
	 * Determines whether the named attribute is single valued.
	 *
	 * @param name The name of the attribute.
	 * @return True or false.
	 * @throws TresosDBException If the name is unknown.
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
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}

	}

	/**
	 * Returns the class is expected for setting a value of the named attribute.
	 *
	 * @param name The name of the attribute.
	 * @return The expected class.
	 * @throws TresosDBException If the name is unknown.
	 */
	public Class<?> modelGetAttributeType(String name)
	{

		switch (name)
		{
			case "category":
				return String.class;

			case "uuid":
				return String.class;

			case "shortName":
				return String.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown attribute " + name);
		}

	}


	/**
	 * Performs all model verify operations except <b>external resource link verify</b>.
	 *
	 * @param verifier  the verifier that runs these verify operations.
	 * @param recursive if {@code false}, then we verify for this Item only.
	 *                  if {@code true}, then we verify from this Item downwards in the Item's
	 *                  aggregation hierarchy (excluding those aggregations to referenced Items).
	 * @param status    the APIOperationStatus to ask for details of how the operation failed.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier is supported. The superclass checks run first, then the checks for
		// this type. Recursion follows the two compositions but not the references.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticServiceDataMapping(this, status);

			if (recursive)
			{
				if (getMappedDataElement() != null)
				{
					getMappedDataElement().verify(verifier, true, status);
				}
				if (getParameterElementAccess() != null)
				{
					getParameterElementAccess().verify(verifier, true, status);
				}
			}
		} else
		{
			// A null or foreign verifier runs no checks. It only adds a status, and only when a
			// status object is given.
			if (verifier == null)
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus
							.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticServiceDataMapping"));
				}
			} else
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticServiceDataMapping"));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// The entity name is a string key into the registry, kept apart from the Java class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticServiceDataMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticServiceDataMapping", attributeName);
	}
}

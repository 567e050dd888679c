package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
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
 * implementation of data class DiagnosticAuthenticationConfiguration
 */
public class DiagnosticAuthenticationConfiguration extends AbstractDiagnosticAuthentication
		 implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticAuthenticationConfiguration, IConstants, IModelElementNames {

	/**
	 * Every new entity gets a fresh random UUID. The constructor without arguments is the one
	 * newInstance uses.
	 */
	protected DiagnosticAuthenticationConfiguration() {
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @param shortName the short name for the new class entity.
	 */
	public DiagnosticAuthenticationConfiguration(final String shortName) {
		// An empty short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticAuthenticationConfiguration.class;
	}

	/** the databse discriminator value of this class */
	public static final String DB_DISCRIMINATOR_VALUE
		= TresosDBFactory.getInstance().getType(DiagnosticAuthenticationConfiguration.class);

	/**
	 * internal constructor for database classes
	 * @param tresosDB the database instance the new class will belong to
	 * @param id the database identifier of the persistent entity
	 */
	@Deprecated
	public DiagnosticAuthenticationConfiguration(final TresosDB tresosDB, final long id) {
		// The id and database are set before dbLoad, which throws if either is missing. Attributes
		// come from the stored row, so no UUID is generated here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * internal constructor for database classes
	 * @param tresosDB   the database instance the new class will belong to
	 * @param id         the database identifier of the persistent entity
	 * @param result     the database result set to load the class from
	 * @param attributes the names of the columns to load
	 */
	@Deprecated
	public DiagnosticAuthenticationConfiguration(final TresosDB tresosDB, final long id,
			final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets the {@link TresosDB} instance.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Reassigning the same instance is a no-op and skips the superclass handling.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * load all instances of DiagnosticAuthenticationConfiguration from a {@link TresosDB}
	 * @param tresosDB the database instance to load from
	 * @param recurse set to true if referenced objects should be loaded too
	 * @throws TresosDBException
	 * @return an ordered set containing all {@link IDiagnosticAuthenticationConfiguration} instances
	 */
	static public LinkedHashSet<IDiagnosticAuthenticationConfiguration>
		dbClassLoadDiagnosticAuthenticationConfiguration(final TresosDB tresosDB, final boolean recurse)
		throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticAuthenticationConfiguration_selectIds");
		if (selectIds == null) {
			selectIds = accessor
				.createPreparedStatement("DiagnosticAuthenticationConfiguration_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticAuthenticationConfiguration(tresosDB, selectIds, null, recurse);
	}

	/**
	 * load a single instance of DiagnosticAuthenticationConfiguration from a {@link TresosDB}
	 * @param tresosDB the database instance to load from
	 * @param id The id to load from.
	 * @param recurse set to true if referenced objects should be loaded too
	 * @throws TresosDBException
	 * @return the element instance if it exist; otherwise null
	 */
	static public IDiagnosticAuthenticationConfiguration
		dbClassLoadDiagnosticAuthenticationConfiguration(final TresosDB tresosDB, final long id, final boolean recurse)
		throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call instead of being looked up by name first.
		final PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticAuthenticationConfiguration_selectClassById",
			accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		final LinkedHashSet<IDiagnosticAuthenticationConfiguration> loadedClasses
			= dbClassLoadDiagnosticAuthenticationConfiguration(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded element, or null when the id has no row or the row is of
		// another type.
		return ((loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next());
	}

	/**
	 * load all instances of DiagnosticAuthenticationConfiguration from a {@link TresosDB}
	 *
	 * @param tresosDB   the database instance to load from
	 * @param statement  the prepared statement selecting the rows to load
	 * @param attributes the names of the columns to load
	 * @param recurse    set to true if references should be loaded too
	 * @return an ordered set containing all loaded elements
	 */
	public static LinkedHashSet<IDiagnosticAuthenticationConfiguration>
		dbClassLoadDiagnosticAuthenticationConfiguration(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadDiagnosticAuthenticationConfiguration(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * load all instances of DiagnosticAuthenticationConfiguration from a {@link TresosDB}
	 *
	 * @param tresosDB   the database instance to load from
	 * @param statement  the prepared statement selecting the rows to load
	 * @param attributes the names of the columns to load
	 * @param recurse    set to true if references should be loaded too
	 * @param referingIds if not null, receives the value of the last column of each row together with the loaded element
	 * @return an ordered set containing all loaded elements
	 */
	public static LinkedHashSet<IDiagnosticAuthenticationConfiguration>
		dbClassLoadDiagnosticAuthenticationConfiguration(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IDiagnosticAuthenticationConfiguration>> referingIds) {

		final LinkedHashSet<IDiagnosticAuthenticationConfiguration> classes = new LinkedHashSet<IDiagnosticAuthenticationConfiguration>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Statement execution and cursor walking are done while holding the accessor. Named
			// prepared statements are shared through it, so another thread must not rebind or
			// re-run one in the middle of the loop.
			synchronized(accessor) {

				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				} catch(final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// The column count is read only when referring ids are wanted. The last column of
				// each row then supplies the id paired with the element. When no list is given, -1
				// is never used.
				final int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() :  -1);

				while (result.next()) {
					final IDiagnosticAuthenticationConfiguration o = dbClassLoadCreateClassDiagnosticAuthenticationConfiguration(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticAuthenticationConfiguration>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
		    }

			// Referenced objects are loaded only after the lock is released and the result set is
			// closed, because dbLoadReferenced may issue further queries.
			if (recurse) {
				for (final IDiagnosticAuthenticationConfiguration o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch(final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * load all instances of DiagnosticAuthenticationConfiguration from a {@link TresosDB}
	 *
	 * @param tresosDB   the database instance to load from
	 * @param statement  the prepared statement selecting the rows to load
	 * @param attributes the names of the columns to load
	 * @param recurse    set to true if references should be loaded too
	 * @return a map of all loaded elements by short name
	 */
	public static LinkedHashMap<String, IDiagnosticAuthenticationConfiguration>
		dbClassLoadIdentifiableDiagnosticAuthenticationConfiguration(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticAuthenticationConfiguration(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * load all instances of DiagnosticAuthenticationConfiguration from a {@link TresosDB}
	 *
	 * @param tresosDB   the database instance to load from
	 * @param statement  the prepared statement selecting the rows to load
	 * @param attributes the names of the columns to load
	 * @param recurse    set to true if references should be loaded too
	 * @param referingIds if not null, receives the value of the last column of each row together with the loaded element
	 * @return a map of all loaded elements by short name
	 */
	public static LinkedHashMap<String, IDiagnosticAuthenticationConfiguration>
		dbClassLoadIdentifiableDiagnosticAuthenticationConfiguration(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes,
			final boolean recurse, final List<Pair<Long, IDiagnosticAuthenticationConfiguration>> referingIds) {

		final LinkedHashMap<String, IDiagnosticAuthenticationConfiguration> classes = new LinkedHashMap<String, IDiagnosticAuthenticationConfiguration>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				} catch(final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				final int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() :  -1);

				while (result.next()) {
					final IDiagnosticAuthenticationConfiguration o = dbClassLoadCreateClassDiagnosticAuthenticationConfiguration(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					// Elements are keyed by short name. A later row with the same short name
					// replaces the earlier value but keeps the earlier position, while referingIds
					// still receives both rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticAuthenticationConfiguration>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
		    }

			if (recurse) {
				for (final IDiagnosticAuthenticationConfiguration o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch(final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 of every row must be the ID and column 2 the discriminator. A row whose
	 * discriminator maps to no class, or to a class outside this interface, yields null, and the
	 * callers skip it.
	 */
	private static IDiagnosticAuthenticationConfiguration dbClassLoadCreateClassDiagnosticAuthenticationConfiguration(final TresosDB tresosDB,
		final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticAuthenticationConfiguration.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by the common base class for the shared table
			// DIA2_DiagnosticCommonElement. An entity already loaded under this id is reused, even
			// if it was loaded as another type.
			IDiagnosticAuthenticationConfiguration o = (IDiagnosticAuthenticationConfiguration)
				accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null)
			{
				try {
					// The concrete class from the discriminator is built by reflection. It must
					// provide public (TresosDB, long) and (TresosDB, long, ResultSet, List)
					// constructors. Without attributes, the new instance runs its own query for
					// its row.
					if (attributes == null) {
						final Constructor<?> c
							= type.getConstructor( new Class[] { TresosDB.class, long.class } );
						o = (IDiagnosticAuthenticationConfiguration)
							c.newInstance( new Object[] {tresosDB, new Long(id) } );
					} else {
						final Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class,
																					ResultSet.class, List.class } );
						o = (IDiagnosticAuthenticationConfiguration)
							c.newInstance( new Object[] {tresosDB, new Long(id), result, attributes } );
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (final Exception e) {
					// Reflection or constructor failures are thrown as unchecked exceptions
					// instead of being queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch(final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	/**
	 * operation inherited from IPersistentEntity
	 *
	 * @return true if operation succeeded; otherwise false.
	 * @throws TresosDBException: if operation fails because of an invalid state.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * internal load method.
	 *
	 * @param result the database result set to load the class from
	 * @param attributes the names of the columns to load
	 * @return true if operation succeeded; otherwise false.
	 * @throws TresosDBException if operation fails because of an invalid state.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A caller must pass both a positioned result set and its attribute list. If either is
			// null, this method runs its own single-row query by m_dbId and uses the four default
			// attribute names.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticAuthenticationConfiguration_selectClassSingleAttributes");
				String[] attrs = {"authenticationTimeout", "category", "uuid", "shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticAuthenticationConfiguration_selectClassSingleAttributes",
							accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
								attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// This call moves the cursor onto the row. If no row has this id, loading
					// fails without queuing an error.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				final String discriminator = result.getString(2);
				// The discriminator must equal this class's value exactly. A row of any other
				// type, including a subtype, is reported as INVALID_TYPE and nothing is read from
				// it.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// Each attribute column sits three places after its index in the attribute list,
			// because column 1 holds the ID and column 2 the discriminator. With the default list,
			// "authenticationTimeout" (index 0) is read from column 3 and "shortName" (index 3)
			// from column 6. The attribute names must therefore be in the same order as the
			// columns of the select.
			try {
				// dbSave returns at once while this flag is set, so any save reached from the
				// setters below does nothing while a row is being applied. The finally block
				// clears the flag even when reading a column fails.
				m_dbLoop = true;
				/* authenticationTimeout */
				int idx = attributes.indexOf("authenticationTimeout") + 3;
				// The test uses the column type from the result set metadata. A column reported as
				// Types.NULL leaves the attribute marked invalid instead of assigning a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setAuthenticationTimeout(result.getDouble(idx));
				} else {
					setAuthenticationTimeoutInvalid();
				}

				/* category */
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				/* uuid */
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				/* shortName */
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// Only a result set opened by this method is closed. A caller's result set is
				// still being walked by its own result.next() loop, so closing it here would end
				// that loop.
				if (ownQuery) {
					result.close();
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			/* clear custom attributes */
			m_customAttributes = null;
		}

		return true;
	}

	/**
	 * internal load method for non-strict containment references
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// The ARPackage is loaded along with both references because it is the parent that
		// modelGetParent returns.
		dbLoadARPackage(false);

		dbLoadAccessPermission(false);

		dbLoadAuthenticationClass(false);

	}


	/**
	 * operation inherited from IPersistentEntity
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Saving does nothing for an entity that is not attached or has no id. Otherwise both
		// attributes and references are written.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * operation inherited from IPersistentEntity
	 *
	 * @param tresosDB the tresosDB to save to.
	 * @throws TresosDBException: if operation fails because of an invalid state.
	 */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * internal save method
	 *
	 * @param tresosDB the tresosDB to save to.
	 * @param refs bit mask of what to save; 2 saves the references only
	 * @throws TresosDBException: if operation fails because of an invalid state.
	 */

	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {

		if (m_dbLoop) return;

		// Once an entity has an id it stays bound to its database. Saving it into a different
		// instance is refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bit mask. Bit 1 writes the attribute row and bit 2 writes the references, so 3
		// writes both. Any value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An entity that already has an id is not saved again into an explicitly given database.
		// Only a references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		final IEntity parentEntity = ((IEntity)modelGetParent());
		// A parent must already belong to the target database before this entity can be written.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The method opens, commits or rolls back a transaction only if none was already open.
		// Inside a caller's transaction, errors are only queued and the outcome is left to the
		// caller.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// A references-only save needs an existing row, because the references are stored
			// against m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

				dbSaveAuthenticationClass(DB_SAVE_ASSOCIATIONS);

			}
			else {
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticAuthenticationConfiguration_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticAuthenticationConfiguration_insertSingleAttributes",
								accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
									new String[] {"authenticationTimeout", "category", "uuid", "shortName"}));
						}
						// Parameter 1 is the discriminator and parameters 2 to 5 follow the order
						// of the column array above. An invalid attribute is written as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isAuthenticationTimeoutValid()) {
							insertSingleAttributes.setDouble(2, getAuthenticationTimeout());
						} else {
							insertSingleAttributes.setNull(2, Types.DOUBLE);
						}

						if (isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isShortNameValid()) {
							insertSingleAttributes.setString(5, getShortName());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}

						// Exactly one inserted row counts as success. Any other count queues an
						// error and leaves m_dbId unset.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is fetched right after the insert, before any other
						// statement runs on this accessor.
						m_dbId = accessor.queryId();
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and the cache entry need the new m_dbId, so they come
					// after the insert. References are written only when bit 2 is set, so refs ==
					// 1 stores the row alone.
					dbSaveCustomAttributes();

					/* add to persistent entities list */
					accessor.getPersistentEntityCache().addEntity(this);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

						dbSaveAuthenticationClass(DB_SAVE_ASSOCIATIONS);

					}
				} else {
					// For an entity that already has a row, this branch rewrites only the
					// attribute columns, even when bit 2 is set. References are rewritten only by
					// a call with refs == 2.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticAuthenticationConfiguration_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticAuthenticationConfiguration_updateSingleAttributes",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
									"DiagnosticCommonElement_Type",
									new String[] {"authenticationTimeout", "category", "uuid", "shortName"}));
						}
						// Parameters 1 to 5 match the insert. Parameter 6 is the row id used to
						// select the row to update.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isAuthenticationTimeoutValid()) {
							updateSingleAttributes.setDouble(2, getAuthenticationTimeout());
						} else {
							updateSingleAttributes.setNull(2, Types.DOUBLE);
						}

						if (isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isShortNameValid()) {
							updateSingleAttributes.setString(5, getShortName());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}

						/* id */
						updateSingleAttributes.setLong(6, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
									+ " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// This rollback runs whenever this method's own transaction is still open at exit.
			// That happens after any early return or exception, including the failed insert or
			// update paths that just queue an error.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}


	/**
	 * operation inherited from IPersistentEntity
	 * @throws TresosDBException if operation fails because of an invalid state.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent entity has no row, so there is nothing to delete.
		if (!dbIsPersistent()){
			return;
		}

		// References and custom attributes are removed before the entity's own row is deleted.
		unsetAllAccessPermission();
		unsetAllAuthenticationClass();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()){
			return;
		}
		
		/* delete custom attributes */
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticAuthenticationConfiguration_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
						.createPreparedStatement("DiagnosticAuthenticationConfiguration_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The deleted row count is not checked. A failed delete queues an error, but the
				// transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}

		/* remove from persistent entities' list */
		accessor.getPersistentEntityCache().removeEntity(this);

		// The accessor was taken before this point, so the cache removal above still works.
		// Afterwards the entity is detached: dbIsPersistent is false and dbSave() becomes a no-op.
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * @return the types of the parent classess.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
	}

	/**
	 * the operation inherited from IClassEntity
	 * @return the parent entity if exists; otherwise null.
	 */
	@Override
	public IClassEntity modelGetParent() {

		{
			// Only the ARPackage is used as parent. With none set the entity has no parent, and
			// dbSave skips the parent check.
			final IClassEntity parent = (IClassEntity)getARPackage();
			if (parent != null) {
				return parent;
			}
		}
		return null;
	}

	/**
	 * the operation inherited from IClassEntity
	 * @return true if the entity has a parent; false if not.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * the operation inherited from IClassEntity
	 * @return a new instance of this class.
	 */
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticAuthenticationConfiguration();
	}

	/**
	 * the operation inherited from IClassEntity
	 * Compute the path name of the entity.
	 * */
	@Override
	public String modelGetName(final IClassEntity entity) {

		String result = null;

		return result;
	}

	/**
	 * the operation inherited from IClassEntity
	 *
	 * @return true if this element accepts child elements.
	 */
	public boolean modelAcceptsChilds() {
		return (false);
	}

	/**
	 * * the operation inherited from IClassEntity
	 * @return the list of supported Child names.
	 */
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * the operation inherited from IClassEntity
	 * Get all children of the entity
	 * @return a list containing all child instances of the entity.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * * the operation inherited from IClassEntity
	 * Get all instances of a specific child type(name) of the entity
	 * @param name the name of child to get
	 * @return the list containing all child instances having the specified name.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * * the operation inherited from IClassEntity
	 * Adds a child entity to a parent entity
	 * @param name the specific type of the child to add
	 * @param child the new child instance to add
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		// This class has no child roles, so every name, including null, throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 *  * the operation inherited from IClassEntity
	 * Remove a child from parent entity
	 * @param name the type(name) of the child
	 * @param child the new child instance to remove
	 */
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 *  * the operation inherited from IClassEntity
	 * @param name the name of the child role to check.
	 * @return true if child is singlevalued; otherwise false
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 *  * the operation inherited from IClassEntity
	 * @param name the name of the child.
	 * @return true if child is atpSplitable; otherwise false
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * * the operation inhereted from IClassEntity
	 *
	 * @param name the name of the child.
	 * @return true if child is ordered; otherwise false
	 */
	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * * the operation inhereted from IClassEntity
	 *
	 * @param name the name of the child
	 *             .
	 * @return the class type of the specified child
	 */
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * * the operation inhereted from IClassEntity
	 * @return the list of supported references names.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// The list is built once on first use and shared as an unmodifiable view.
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays
				.asList("accessPermission", "authenticationClass");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * * the operation inhereted from IClassEntity
	 * @return a list containing all associated(non-containment) elements.
	 */
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission() != null) {
			results.add((IClassEntity)getAccessPermission());
		}
		if (getAuthenticationClass() != null) {
			results.add((IClassEntity)getAuthenticationClass());
		}
		return results;
	}

	/**
	 * * the operation inherited from IClassEntity
	 * @param name the specific type(name) of the association
	 * @return a list containing all associated elements with the specified name.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "accessPermission": /* -> 0..1 */
				if (getAccessPermission() != null) {
					results.add((IClassEntity)getAccessPermission());
				}
				break;
			case "authenticationClass": /* -> 0..1 */
				if (getAuthenticationClass() != null) {
					results.add((IClassEntity)getAuthenticationClass());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;

	}

	/**
	 * * the operation inherited from IClassEntity
	 * @param name the specific type(name) of the association
	 *
	 * @return true if the association is atpSplitable; otherwise false.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
			case "accessPermission":
				return false;
			case "authenticationClass":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * * the operation inherited from IClassEntity
	 * @param name name of the reference to check
	 * @return true if reference is an t:autosar-ref; otherwise false.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
			case "accessPermission":
				return true;
			case "authenticationClass":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * * the operation inherited from IClassEntity
	 *
	 * @param name name of the reference to check
	 * @return true if reference is ordered; otherwise false.
	 */
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
			case "accessPermission":
				return false;
			case "authenticationClass":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * * the operation inherited from IClassEntity
	 * Sets the referenced element of the given reference.
	 * @param name the specific type(role) of the reference.
	 * @param ref  the associated element.
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "accessPermission":
				// A null ref fails the instanceof test and is rejected, so a reference cannot be
				// cleared through this method.
				if (!(ref instanceof IDiagnosticAccessPermission)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				}
				setAccessPermission((IDiagnosticAccessPermission)ref);
				break;
			case "authenticationClass":
				if (!(ref instanceof IDiagnosticAuthenticationClass)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticAuthenticationClass.class.getSimpleName());
				}
				setAuthenticationClass((IDiagnosticAuthenticationClass)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * * the operation inherited from IClassEntity
	 * Clears the given reference.
	 * @param name the specific type(role) of the reference.
	 * @param ref  the associated element.
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "accessPermission":
				// The given ref is only type-checked. The reference is cleared whether or not ref
				// is the element currently set.
				if (!(ref instanceof IDiagnosticAccessPermission)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				}
				setAccessPermission(null);
				break;
			case "authenticationClass":
				if (!(ref instanceof IDiagnosticAuthenticationClass)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticAuthenticationClass.class.getSimpleName());
				}
				setAuthenticationClass(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * * the operation inherited from IClassEntity
	 * @param name name of the reference to check
	 * @return true if reference is single value; otherwise false.
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
			case "accessPermission": /* -> 0..1 */
				return true;
			case "authenticationClass": /* -> 0..1 */
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * * the operation inherited from IClassEntity
	 * @param name specific actual type name of the reference
	 * @return the class type of the specified reference.
	 */
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
			case "accessPermission":
				return IDiagnosticAccessPermission.class;
			case "authenticationClass":
				return IDiagnosticAuthenticationClass.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * * the operation inherited from IClassEntity
	 * Get all attribute names
	 * @return the list of all available attribute names.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays
				.asList("authenticationTimeout", "category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/** * the operation inherited from IClassEntity
	 * Get all values of specific actual type name of the attribute
	 * @param name the actual type name of the attribute
	 * @return the list containing the all available values of the specified attribute.
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		// The result is empty, never null, when the attribute is invalid. It holds at most one
		// value because every attribute is single-valued.
		final List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "authenticationTimeout":
				if (isAuthenticationTimeoutValid()) {
					results.add(new Double(getAuthenticationTimeout()));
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
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			default:

				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;

	}

	/**
	 * * the operation inherited from IClassEntity
	 * Get all attributes with their actual type names
	 *
	 * @return the list of all available attribute with the corresponding values.
	 */
	public List<Object> modelGetAttributes() {
		// Invalid attributes are left out, so later values move forward. The list alone cannot
		// show which attribute a value belongs to.
		final List<Object> results = new LinkedList<Object>();
		if (isAuthenticationTimeoutValid()) {
			results.add(new Double(getAuthenticationTimeout()));
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * * the operation inherited from IClassEntity
	 * Adds an attribute to the Class entity
	 * @param name the specific type of the attribute to add
	 * @param value the new value of the attribute
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
			case "authenticationTimeout":
				// authenticationTimeout needs a Double. Any other type fails the cast, and null
				// fails on unboxing. The string attributes accept null as given.
				setAuthenticationTimeout(((Double)value).doubleValue());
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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * * the operation inherited from IClassEntity
	 * Remove an attribute from the Class entity
	 *
	 * @param name  the specific actual type name of the attribute
	 * @param value the value of the attribute
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
			case "authenticationTimeout":
				// The value argument is ignored. The attribute is simply marked invalid.
				setAuthenticationTimeoutInvalid();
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

	/**
	 * * the operation inherited from IClassEntity
	 *
	 * @param name the specific actual type name of the attribute
	 * @return true if the attribute is singlevalued; otherwise false.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
			case "authenticationTimeout":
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

	/**
	 * * the operation inhereted from IClassEntity
	 * @param name the name of the attribute.
	 * @return the class type of the specific attribute.
	 */
	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
			case "authenticationTimeout":
				return double.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** * the operation inherited from IClassEntity
	 * * Verifies the class entity
	 * @param verifier the verifier object to use.
	 * @param recursive set to true if all referenced entities should be verified too.
	 * @param status  the status object which will be extended by the verification status.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// The inherited checks run before the class-specific ones. A null verifier or a verifier
		// of another kind adds a status only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticAuthenticationConfiguration(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticAuthenticationConfiguration"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticAuthenticationConfiguration"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The definitions are looked up by the factory's model type and this class's name as a
		// string.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
			"DiagnosticAuthenticationConfiguration");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
			"DiagnosticAuthenticationConfiguration", attributeName);
	}
}

package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.swmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.AbstractDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.ComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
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
import java.util.UUID;

/**
 * Persistent model entity DiagnosticJ1939SwMapping.
 */
public class DiagnosticJ1939SwMapping extends AbstractDiagnosticSwMapping
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticJ1939SwMapping, IConstants, IModelElementNames {

	/**
	 * Used by TresosDBFactory to instantiate DiagnosticJ1939SwMapping IDs are assigned to object when stored in database.
	 */
	protected DiagnosticJ1939SwMapping() {
		// Every new instance gets a random uuid. The database id is assigned only when the entity
		// is saved.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Instantiates DiagnosticJ1939SwMapping with shortName.
	 * 
	 * @param shortName
	 *            must not be empty
	 */
	public DiagnosticJ1939SwMapping(final String shortName) {
		// shortName must not be empty.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns type of DiagnosticJ1939SwMapping
	 *
	 * @return Java Type of object
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticJ1939SwMapping.class;
	}
	

	/*****************************************************************************************************************************
	 * Database specific implementation
	 ****************************************************************************************************************************/

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticJ1939SwMapping.class);

	/**
	 * Loads DiagnosticJ1939SwMapping from database.
	 *
	 * @param tresosDB
	 *            TresosDB to load from
	 * @param id
	 *            database id of DiagnosticJ1939SwMapping
	 */

	@Deprecated
	public DiagnosticJ1939SwMapping(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Loads DiagnosticJ1939SwMapping from database.
	 *
	 * @param tresosDB
	 *            TresosDB to load from
	 * @param id
	 *            id of DiagnosticJ1939SwMapping to load
	 */

	@Deprecated
	public DiagnosticJ1939SwMapping(final TresosDB tresosDB, final long id, final ResultSet result,
			final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets new TresosDB.
	 *
	 * @param tresosDB
	 *            TresosDB to set
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		// Nothing is done when the database is unchanged. Otherwise the contained child is moved
		// along with this mapping.
		super.dbSetTresosDB(tresosDB);
		if (m_swComponentPrototype != null) {
			((AbstractARObject) m_swComponentPrototype).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Implicitly loads all DiagnosticJ1939SwMappings from database.
	 *
	 * @param tresosDB
	 *            TresosDB to load from
	 * @param recurse
	 *            <code>true</code> recursively load all childs
	 * @return set of loaded entities
	 */
	public static LinkedHashSet<IDiagnosticJ1939SwMapping> dbClassLoadDiagnosticJ1939SwMapping(final TresosDB tresosDB,
			final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is prepared once and then reused by name. Passing null attributes makes
		// each new entity run its own dbLoad query.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticJ1939SwMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticJ1939SwMapping_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticJ1939SwMapping(tresosDB, selectIds, (List<String>) null, recurse);
	}

	/**
	 * Explicitly loads DiagnosticJ1939SwMapping from database.
	 *
	 * @param tresosDB
	 *            TresosDB to load from
	 * @param id
	 *            id of DiagnosticJ1939SwMapping to load
	 * @param recurse
	 *            <code>true</code> recursively load all childs
	 * @return loaded entity or <code>null</code> if not found
	 */
	public static IDiagnosticJ1939SwMapping dbClassLoadDiagnosticJ1939SwMapping(final TresosDB tresosDB, final long id,
			final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticJ1939SwMapping_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		final LinkedHashSet<IDiagnosticJ1939SwMapping> loadedClasses = dbClassLoadDiagnosticJ1939SwMapping(tresosDB,
				selectClassById, (List<String>) null, recurse);
		// Only the first entity is returned. The result is null when nothing matched, including
		// after a queued SQL error.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads DiagnosticJ1939SwMappings from database using the provided select statement.
	 * <p>
	 * This method queries only the required attributes - the affected attributes must be specified in attributes.
	 * 
	 * @param tresosDB
	 *            TresosDB to load from
	 * @param statement
	 *            select statement which returns id, discriminator, [required attributes] and evtl. additional required columnes
	 * @param attributes
	 *            this must match the attributes queried in the statement
	 * @param recurse
	 *            <code>true</code> recursively load all childs
	 * @return set of loaded entities
	 */
	public static LinkedHashSet<IDiagnosticJ1939SwMapping> dbClassLoadDiagnosticJ1939SwMapping(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadDiagnosticJ1939SwMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads DiagnosticJ1939SwMappings from database using the provided select statement.
	 * <p>
	 * This method queries only the required attributes - the affected attributes must be specified in attributes.
	 * 
	 * @param tresosDB
	 *            TresosDB to load from
	 * @param statement
	 *            select statement which returns id, discriminator, [required attributes] and evtl. additional required columnes
	 * @param attributes
	 *            this must match the attributes queried in the statement
	 * @param recurse
	 *            <code>true</code> recursively load all childs
	 * @param referingIds
	 *            list if referenced ids (must return id as last column)
	 * @return set of loaded entities
	 */
	public static LinkedHashSet<IDiagnosticJ1939SwMapping> dbClassLoadDiagnosticJ1939SwMapping(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IDiagnosticJ1939SwMapping>> referingIds) {
		final LinkedHashSet<IDiagnosticJ1939SwMapping> classes = new LinkedHashSet<IDiagnosticJ1939SwMapping>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// With referingIds, the id of the referring entity is expected in the last column,
				// found through the column count. Without it, the value stays -1 and is never
				// read.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IDiagnosticJ1939SwMapping o = dbClassLoadCreateClassDiagnosticJ1939SwMapping(tresosDB, result,
							attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticJ1939SwMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced entities are loaded only after the lock block and with the result set
			// closed, since dbLoadReferenced runs queries of its own.
			if (recurse) {
				for (final IDiagnosticJ1939SwMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Loads Identifiable DiagnosticJ1939SwMappings from database using the provided select statement.
	 * <p>
	 * This method queries only the required attributes - the affected attributes must be specified in attributes.
	 * 
	 * @param tresosDB
	 *            TresosDB to load from
	 * @param statement
	 *            select statement which returns id, discriminator, [required attributes] and evtl. additional required columnes
	 * @param attributes
	 *            this must match the attributes queried in the statement
	 * @param recurse
	 *            <code>true</code> recursively load all childs
	 * @return map (indexed by shortName) of loaded entities
	 */
	public static LinkedHashMap<String, IDiagnosticJ1939SwMapping> dbClassLoadIdentifiableDiagnosticJ1939SwMapping(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticJ1939SwMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads Identifiable DiagnosticJ1939SwMappings from database using the provided select statement.
	 * <p>
	 * This method queries only the required attributes - the affected attributes must be specified in attributes.
	 * 
	 * @param tresosDB
	 *            TresosDB to load from
	 * @param statement
	 *            select statement which returns id, discriminator, [required attributes] and evtl. additional required columnes
	 * @param attributes
	 *            this must match the attributes queried in the statement
	 * @param recurse
	 *            <code>true</code> recursively load all childs
	 * @param referingIds
	 *            list if referenced ids (must return id as last column)
	 * @return map (indexed by shortName) of loaded entities
	 */
	public static LinkedHashMap<String, IDiagnosticJ1939SwMapping> dbClassLoadIdentifiableDiagnosticJ1939SwMapping(final TresosDB tresosDB,
			final PreparedStatement statement, final List<String> attributes, final boolean recurse,
			final List<Pair<Long, IDiagnosticJ1939SwMapping>> referingIds) {
		final LinkedHashMap<String, IDiagnosticJ1939SwMapping> classes = new LinkedHashMap<String, IDiagnosticJ1939SwMapping>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IDiagnosticJ1939SwMapping o = dbClassLoadCreateClassDiagnosticJ1939SwMapping(tresosDB, result,
							attributes);
					if (o == null) {
						continue;
					}
					// Keyed by shortName. A later row with the same shortName replaces the earlier
					// entity, while the key keeps its first position in iteration order.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticJ1939SwMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (final IDiagnosticJ1939SwMapping o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static IDiagnosticJ1939SwMapping dbClassLoadCreateClassDiagnosticJ1939SwMapping(final TresosDB tresosDB, final ResultSet result,
			final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);

			// Column 2 holds the discriminator. Rows of unknown or unrelated types yield null, and
			// callers skip them.
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !IDiagnosticJ1939SwMapping.class.isAssignableFrom(type)) {
				// ignore entities of incompatible type
				return null;
			}

			// All types stored in DIA2_DiagnosticCommonElement share one table and id column, so
			// the cache is queried under AbstractDiagnosticCommonElement. An instance already in
			// memory is reused, so one row maps to one object.
			IDiagnosticJ1939SwMapping o = (IDiagnosticJ1939SwMapping) accessor.getPersistentEntityCache()
					.getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					// Without an attribute list, the (TresosDB, long) constructor runs its own
					// query. With one, the four-argument constructor reads the current row of
					// result. Every type reachable through the discriminator needs these public
					// constructors, or loading fails with IllegalStateException.
					if (attributes == null) {
						c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
						o = (IDiagnosticJ1939SwMapping) c.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						c = type.getConstructor(
								new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (IDiagnosticJ1939SwMapping) c
								.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (final Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads current object from database.
	 *
	 * @return <code>true</code> if succeeded
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads current object from database.
	 *
	 * @param result
	 *            row to use (assumes that its already naviated to the row). If passed row must be closed at callers.
	 * @param attributes
	 *            attributes loaded inside result
	 * @return <code>true</code> if successful
	 * @throws TresosDBException 
	 */

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both an id and a database are required before anything is read.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, a single-row query is run and attributes is replaced
			// by the three columns it selects. A caller's result set is read at its current row
			// and left open.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SwMapping_selectClassSingleAttributes");
				final String[] attrs = { "category", "uuid", "shortName"};

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticJ1939SwMapping_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if ((result == null) || !result.next()) {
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
				// The discriminator must equal this class's value exactly. A row of another type
				// is reported as INVALID_TYPE and nothing is copied.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// Setters called below would otherwise reach dbSave. While m_dbLoop is set, dbSave
				// returns at once, so values copied from the row are never written back. The
				// finally block clears the flag on every path.
				m_dbLoop = true;
				// Column 1 holds the id and column 2 the discriminator, so attribute columns start
				// at 3. indexOf is zero-based, so "category" at position 0 is read from column 3.
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting it.
				int idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result set opened here is closed here.
				if (ownQuery) {
					result.close();
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Custom attributes are reset after every successful load.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads lists of elements referenced by current object from database (one level).
	 * <p>
	 * Only referenced entities are loaded (object may contain shared elements after this call).
	 * 
	 * @throws TresosDBException 
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadProviderSoftwareCluster(false);
		dbLoadRequesterSoftwareCluster(false);
		dbLoadNode(false);
		dbLoadSwComponentPrototype(false);
	}

	/**
	 * Saves current object (including referenced entities one layer down) to its database, if it is already persistent.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Only an entity already stored in a database is saved here. A new one needs
		// dbSave(TresosDB).
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves current object (including referenced entities one layer down) to database.
	 *
	 * @param tresosDB
	 *            TresosDB to store object into
	 */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves current object to database.
	 *
	 * @param tresosDB
	 *            TresosDB to store object into
	 * @param refs
	 *            how references shall be handled
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Reentry guard: this is true only while dbLoad is copying row values through the setters.
		if (m_dbLoop) {
			return;
		}

		// An entity that has an id in one TresosDB cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bit set, and at least one of the two low bits must be set. The value 2 alone
		// only saves references again and needs an entity that already has an id. Any other value
		// inserts a new row or updates the existing one, and only after an insert does bit 2 also
		// save the references.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a target TresosDB is passed for an entity that already has an id, nothing is
		// written unless refs is exactly 2. Changed attributes of a persistent entity are written
		// only through dbSave() or dbSave(null, refs).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			/*
			 * optimize for no new objects, update of changed objects must be done explicetly
			 */
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		final IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the target database, so the package has to be saved
		// before the elements it holds.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An open transaction of the caller is joined. Only a transaction begun here is committed
		// here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// With refs 2, only references are saved again. This fails for an entity without an
			// id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				/*
				 * Some relations are only lazy mappes, transitions must be done / verified at function of primary object
				 */
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveNode(DB_SAVE_ASSOCIATIONS);
				dbSaveSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("DiagnosticJ1939SwMapping_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticJ1939SwMapping_insertSingleAttributes", accessor.createInsertRow(
										"DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName"}));
					}
					// Parameter 1 is the discriminator. Parameters 2 to 4 follow the column array
					// (category, uuid, shortName), and an invalid value becomes SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					}
					else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Exactly one row must be affected. Otherwise the error is queued, and the
					// finally block rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id must be stored before the reference saves below, because
					// they write this id into other rows.
					m_dbId = accessor.queryId();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();
				// Registered in the cache only after the id is known, since cache lookups go by
				// id.
				accessor.getPersistentEntityCache().addEntity(this);

				// Runs whatever refs holds, because the child's row has to carry this mapping's
				// id.
				dbSaveSwComponentPrototype(DB_SAVE_ENTITY); // only saves the child if it is not persistent yet
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
					dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
					dbSaveNode(DB_SAVE_ASSOCIATIONS);
					dbSaveSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("DiagnosticJ1939SwMapping_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"DiagnosticJ1939SwMapping_updateSingleAttributes", accessor.createUpdateRow(
										"DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName"}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					}
					else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Parameter 5 is the row id that follows the four set columns.
					updateSingleAttributes.setLong(5, m_dbId);

					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Also reached after the early returns on a failed insert or update, so a transaction
			// begun here is rolled back rather than left open. A caller's transaction is left to
			// the caller.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Unsets all references of current object and deletes it from database.
	 */

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// Associations are cleared and custom attributes deleted before the row itself is removed.
		unsetAllSwComponentPrototype();
		unsetAllProviderSoftwareCluster();
		unsetAllRequesterSoftwareCluster();
		unsetAllNode();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// single attribute
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticJ1939SwMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticJ1939SwMapping_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked, so a row that is already gone is not reported.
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// The entity leaves the cache and is detached even when only an error was queued.
		// Afterwards m_dbId is -1, as for a never-saved entity.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/** returns TresosDBFactory the current object was instantiated by */

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/*
	 * association: count = 0..1 name = node target = lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node
	 * upper = 1 lower = 0
	 */

	/** field for association */
	private IDiagnosticJ1939Node m_node = null;

	/*
	 * association: count = 0..1 name = swComponentPrototype target = lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.
	 * composition.instancerefs.IComponentInCompositionInstanceRef upper = 1 lower = 0
	 */

	/** field for association */
	private IComponentInCompositionInstanceRef m_swComponentPrototype = null;

	/****************************
	 * Methods for association node
	 ****************************/

	/**
	 * Sets attribute node
	 */
	protected void setNode_(final IDiagnosticJ1939Node node) {
		setNode(node);
	}

	protected DiagnosticJ1939Node getNode_() {
		dbLoadNode(false);
		checkNode();
		return (DiagnosticJ1939Node)m_node;
	}

	/** sets attribute node */

	@Override
	public void setNode(final IDiagnosticJ1939Node node) throws TresosDBException {
		// The stored reference is loaded first, so the equality check compares against the
		// database value and not against an unloaded null.
		dbLoadNode(false);
		if (m_node == node) {
			return;
		}
		// The target is checked before anything changes. The old reference is cleared in the
		// database before the field is replaced.
		checkSetNode(node);
		if (m_node != null) {
			dbUnsetNode(m_node);
		}
		m_node = node;
		if (m_node != null) {
			dbSetNode(m_node);
		}
	}
	
	private void checkSetNode(IDiagnosticJ1939Node node) throws TresosDBException {
		if (node==null) {
			return;
		}
		// The cross-database check applies only when both sides are attached to a TresosDB. A
		// detached node passes.
		if (dbGetTresosDB()!=null && node.dbGetTresosDB()!=null && dbGetTresosDB()!=node.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/** unsets attribute node */
	protected void unsetAllNode() throws TresosDBException {
		setNode(null);
	}

	/** returns attribute node */

	@Override
	public IDiagnosticJ1939Node getNode() throws TresosDBException {
		dbLoadNode(false);
		checkNode();
		return m_node;
	}

	/** returns attribute node if it is valid (if isDefined() evaluates to true, and valid in current context, see isValid()) */

	@Override
	public IDiagnosticJ1939Node getValidNode() throws TresosDBException {
		if (!isNodeValid()) {
			throw newInvalidQueryException("Node");
		}
		return getNode();
	}

	/** checks if attribute node is valid (if it is valid in current context, according to the validUntil<type>). */

	@Override
	public boolean isNodeValid() throws TresosDBException {
		dbLoadNode(false);
		checkNode();
		return (m_node != null);
	}

	/** returns whether Node is optional */
	@Override
	public boolean isNodeOptional() {
		return true;
	}

	/**
	 * A node that is no longer persistent is dropped from this mapping when read, so these getters
	 * may write to the database.
	 */
	private void checkNode() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_node != null && !m_node.dbIsPersistent()) {
			this.setNode(null);
		}
	}

	/** database intenal set method for Node */
	private void dbSetNode(final IDiagnosticJ1939Node node) throws TresosDBException {
		dbSetNode(node, DB_SAVE_BOTH);
	}

	/** database intenal flag if Node is persisted */
	private boolean m_dbIsSetNode = false;

	/** database intenal set method for Node */
	private void dbSetNode(final IDiagnosticJ1939Node node, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent mapping may only reference a node that already has an id to store.
				// Otherwise this throws.
				if (!node.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DiagnosticJ1939SwMapping", "node", getNearestIdentifiableAsPath(), "IDiagnosticJ1939Node"));
				}
				/*
				 * if the reference was not saved to the dataset yet
				 */
				if (!m_dbIsSetNode) {
					// Reached only while the flag is clear. Switching nodes works because setNode
					// calls dbUnsetNode first, which clears the flag.
					final long otherId = node.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939SwMapping_dbSetNode");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticJ1939SwMapping_dbSetNode",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] { "DiagnosticJ1939SwMapping_Node_ID" }));
						}
						// Parameter 1 is the new column value, parameter 2 the id of this
						// mapping's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetNode = true;
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** database intenal unset method for Node */
	private void dbUnsetNode(final IDiagnosticJ1939Node node) {
		if (dbIsPersistent()) {
			if (m_dbIsSetNode) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939SwMapping_dbSetNode");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticJ1939SwMapping_dbSetNode",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] { "DiagnosticJ1939SwMapping_Node_ID" }));
						}
						// Writes NULL into the node column. The flag below is cleared even when
						// nothing was persistent or the write failed.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetNode = false;
	}

	/**
	 * Loads lists of referenced Node entities from database.
	 */
	protected void dbLoadNode(final boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// One join query fills the node of every mapping of this type at once. Afterwards the type
		// is marked loaded under key 0xc0, so later calls skip the query unless recurse is true.
		synchronized (accessor) {
			// check if already loaded
			if (recurse || !cache.isLoaded(this.dbGetType(), 0xc0)) {
				// allocate select used to query class table
				final List<String> dbLoadAttributesNode = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939SwMapping_dbLoadNode");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticJ1939SwMapping_dbLoadNode",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
										"DIA2_DiagnosticCommonElement", "ID",
										"DiagnosticJ1939SwMapping_Node_ID", dbLoadAttributesNode.toArray(
												new String[dbLoadAttributesNode.size()])));
					}

					// load entities (indexed by id)
					final List<Pair<Long, IDiagnosticJ1939Node>> referencedIds = new ArrayList<Pair<Long, IDiagnosticJ1939Node>>();
					// Each returned pair holds the id of the referring mapping and the node it
					// references.
					DiagnosticJ1939Node.dbClassLoadDiagnosticJ1939Node(m_tresosDB, query, dbLoadAttributesNode, recurse, referencedIds);

					// reset and initialize
					m_node = null;

					// m_node is reset just before, so this mapping keeps null when no row
					// references it. At most one full load of all mappings runs per pass when a
					// referring id is missing from the cache. Ids still missing after that are
					// skipped.
					boolean isDbClassLoadDiagnosticJ1939SwMapping = false;
					// store references into instances
					for (final Pair<Long, IDiagnosticJ1939Node> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IDiagnosticJ1939SwMapping other = (IDiagnosticJ1939SwMapping) cache.getEntity(this.dbGetType(),
								id);
						/* load based on type */
						if (other == null && !isDbClassLoadDiagnosticJ1939SwMapping) {
							dbClassLoadDiagnosticJ1939SwMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticJ1939SwMapping = true;
							other = (IDiagnosticJ1939SwMapping) cache.getEntity(this.dbGetType(), id);
						}
						// The flag records that the column already holds this node, so a later
						// setNode does not write it again, and dbUnsetNode knows there is
						// something to clear.
						if (other instanceof DiagnosticJ1939SwMapping) {
							((DiagnosticJ1939SwMapping) other).m_node = referencedId.getLast();
							((DiagnosticJ1939SwMapping) other).m_dbIsSetNode = true;
						}
					}
					cache.setLoaded(this.dbGetType(), 0xc0);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return;
				}
			}
		}
	}

	/** save references */
	protected void dbSaveNode(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_node != null) {
			dbSetNode(m_node, ref);
		}
	}

	/****************************
	 * Methods for association swComponentPrototype
	 ****************************/

	/**
	 * Sets attribute swComponentPrototype
	 */
	protected void setSwComponentPrototype_(final IComponentInCompositionInstanceRef swComponentPrototype) {
		setSwComponentPrototype(swComponentPrototype);
	}

	protected ComponentInCompositionInstanceRef getSwComponentPrototype_() {
		dbLoadSwComponentPrototype(false);
		return (ComponentInCompositionInstanceRef)m_swComponentPrototype;
	}

	/** sets attribute swComponentPrototype */

	@Override
	public void setSwComponentPrototype(final IComponentInCompositionInstanceRef swComponentPrototype) throws TresosDBException {
		dbLoadSwComponentPrototype(false);
		if (m_swComponentPrototype == swComponentPrototype) {
			return;
		}
		checkSetSwComponentPrototype(swComponentPrototype);
		// The field is not assigned here. Both setting and clearing go through the instance ref's
		// nonRecursiveSetDiagnosticJ1939SwMapping. When clearing, the early return above ensures
		// the current child is not null.
		if (swComponentPrototype == null) { // Delete
			((ComponentInCompositionInstanceRef) m_swComponentPrototype).nonRecursiveSetDiagnosticJ1939SwMapping(null);			
		} else { // Set
			((ComponentInCompositionInstanceRef) swComponentPrototype).nonRecursiveSetDiagnosticJ1939SwMapping(this);
		}
	}
	
	public void nonRecursiveSetSwComponentPrototype(final IComponentInCompositionInstanceRef swComponentPrototype) throws TresosDBException {
		dbLoadSwComponentPrototype(false);
		if (m_swComponentPrototype == swComponentPrototype) {
			return;
		}
		// Assigns the field directly without calling back into the child.
		m_swComponentPrototype = swComponentPrototype;
		if (m_swComponentPrototype != null) {
			dbSetSwComponentPrototype(m_swComponentPrototype);
		}
		// The child has changed, so cached short names are dropped.
		clearShortNameCache();
	}
	
	private void checkSetSwComponentPrototype(IComponentInCompositionInstanceRef swComponentPrototype) throws TresosDBException {
		if (swComponentPrototype == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) swComponentPrototype).modelGetParent();
		// A ref that is in a database but has no parent counts as a root entity and cannot become
		// a child.
		if (swComponentPrototype.dbGetTresosDB()!=null && parent ==null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB()!=null && swComponentPrototype.dbGetTresosDB()!=null && dbGetTresosDB()!=swComponentPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		// An identifiable child must pass the short-name check against the existing children.
		if (swComponentPrototype instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)swComponentPrototype);
		}
	}

	/** unsets attribute swComponentPrototype */
	protected void unsetAllSwComponentPrototype() throws TresosDBException {
		setSwComponentPrototype(null);
	}

	/** returns attribute swComponentPrototype */

	@Override
	public IComponentInCompositionInstanceRef getSwComponentPrototype() throws TresosDBException {
		dbLoadSwComponentPrototype(false);
		return m_swComponentPrototype;
	}

	/** returns attribute swComponentPrototype if it is valid (if isDefined() evaluates to true, and valid in current context, see isValid()) */

	@Override
	public IComponentInCompositionInstanceRef getValidSwComponentPrototype() throws TresosDBException {
		if (!isSwComponentPrototypeValid()) {
			throw newInvalidQueryException("SwComponentPrototype");
		}
		return getSwComponentPrototype();
	}

	/** checks if attribute swComponentPrototype is valid (if it is valid in current context, according to the validUntil<type>). */

	@Override
	public boolean isSwComponentPrototypeValid() throws TresosDBException {
		dbLoadSwComponentPrototype(false);
		return (m_swComponentPrototype != null);
	}

	/** returns whether SwComponentPrototype is optional */
	@Override
	public boolean isSwComponentPrototypeOptional() {
		return true;
	}

	/** database intenal set method for SwComponentPrototype */
	private void dbSetSwComponentPrototype(final IComponentInCompositionInstanceRef swComponentPrototype) throws TresosDBException {
		dbSetSwComponentPrototype(swComponentPrototype, DB_SAVE_BOTH);
	}

	/** database intenal set method for SwComponentPrototype */
	private void dbSetSwComponentPrototype(final IComponentInCompositionInstanceRef swComponentPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A new child is saved first so that it has an id. With ref 2, an existing child
				// is saved again so its own references are stored.
				if (!swComponentPrototype.dbIsPersistent()) {
					((IPersistentEntity) swComponentPrototype).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) swComponentPrototype).dbSave(m_tresosDB, ref);
				}

				final long otherId = swComponentPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939SwMapping_dbSetSwComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticJ1939SwMapping_dbSetSwComponentPrototype",
								accessor.createUpdateRow("SWC2_ComponentInCompositionInstanceRef", "ID", null,
										new String[] { "ComponentInCompositionInstanceRef_DiagnosticJ1939SwMapping_ID" }));
					}

					// The foreign key lives in the child's table. Parameter 1 is this mapping's
					// id, and parameter 2 selects the child row.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads lists of referenced SwComponentPrototype entities from database.
	 */
	protected void dbLoadSwComponentPrototype(final boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// Same scheme as dbLoadNode, under key 0xc1. This query reads the child table through its
		// ComponentInCompositionInstanceRef_DiagnosticJ1939SwMapping_ID column and selects no
		// attributes.
		synchronized (accessor) {
			// check if already loaded
			if (recurse || !cache.isLoaded(this.dbGetType(), 0xc1)) {
				// allocate select used to query class table
				final List<String> dbLoadAttributesSwComponentPrototype = Arrays.asList(new String[]{});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticJ1939SwMapping_dbLoadSwComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticJ1939SwMapping_dbLoadSwComponentPrototype",
								accessor.createSelectRow("SWC2_ComponentInCompositionInstanceRef", "ID", null,
										"ComponentInCompositionInstanceRef_DiagnosticJ1939SwMapping_ID", dbLoadAttributesSwComponentPrototype.toArray(new String[dbLoadAttributesSwComponentPrototype
												.size()])));
					}

					// load entities (indexed by id)
					final List<Pair<Long, IComponentInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long, IComponentInCompositionInstanceRef>>();
					ComponentInCompositionInstanceRef.dbClassLoadComponentInCompositionInstanceRef(m_tresosDB, query,
							dbLoadAttributesSwComponentPrototype, recurse, referencedIds);

					// reset and initialize
					m_swComponentPrototype = null;

					boolean isDbClassLoadDiagnosticJ1939SwMapping = false;
					// store references into instances
					for (final Pair<Long, IComponentInCompositionInstanceRef> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						IDiagnosticJ1939SwMapping other = (IDiagnosticJ1939SwMapping) cache.getEntity(this.dbGetType(),
								id);
						/* load based on type */
						if (other == null && !isDbClassLoadDiagnosticJ1939SwMapping) {
							dbClassLoadDiagnosticJ1939SwMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticJ1939SwMapping = true;
							other = (IDiagnosticJ1939SwMapping) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof DiagnosticJ1939SwMapping) {
							((DiagnosticJ1939SwMapping) other).m_swComponentPrototype = referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 0xc1);
					// Children may have changed, so cached short names are dropped.
					clearShortNameCache();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}

	/** save references */
	protected void dbSaveSwComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swComponentPrototype != null) {
			dbSetSwComponentPrototype(m_swComponentPrototype, ref);
		}
	}

	/*****************************************************************************************************************************
	 * Model specific implementation
	 ****************************************************************************************************************************/

	/** Returns list of valid parent classes */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR.class});
	}

	/** Returns the parent entity */

	@Override
	public IClassEntity modelGetParent() {
		// Only the owning ARPackage is consulted. Without one, the entity reports no parent.
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent!=null) {
			return parent;
		}
		return null;
	}

	/** Returns true if an parent is defined */

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a new representation of current entity without class properties.
	 * 
	 */

	@Override
	public IClassEntity newInstance() {
		return new DiagnosticJ1939SwMapping();
	}

	/*
	 * Matches the given entity class and returns its name. Returns null if not found.
	 */

	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IComponentInCompositionInstanceRef && getSwComponentPrototype()==entity) {
			return "swComponentPrototype";
		}
		return null;
	}

	/** Returns true if current class accepts child elements. */
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Returns list of names of class aggregated children.
	 *
	 */

	@Override
	public List<String> modelGetChildNames() {
		// Built lazily without synchronization. Concurrent first calls may each build the list,
		// and the contents are equal either way.
		if (s_modelChildNames==null) {
			final List<String> modelChildNames = Arrays.asList(new String[]{"swComponentPrototype"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/** Returns list of all contained child elements. */

	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results  = new LinkedList<IClassEntity>();
		IClassEntity swComponentPrototype = (IClassEntity)getSwComponentPrototype();
		if (swComponentPrototype != null) {
			results.add(swComponentPrototype);
		}
		return results;
	}

	/** Returns list of specific contained child elements. */

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name throws NullPointerException from the string switch before default is
		// reached.
		switch (name) {
		case "swComponentPrototype":
			IClassEntity swComponentPrototype =(IClassEntity)getSwComponentPrototype();
			if (swComponentPrototype != null) {
				results.add(swComponentPrototype);
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sets specific child element.
	 *
	 * @throws TresosDBException if child is not known.
	 */

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
		case "swComponentPrototype":
			if (!(child instanceof IComponentInCompositionInstanceRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInCompositionInstanceRef.class.getSimpleName());
			}
			setSwComponentPrototype((IComponentInCompositionInstanceRef)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes specific child element.
	 *
	 * @throws TresosDBException if child is not known.
	 */

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
		case "swComponentPrototype":
			if (!(child instanceof IComponentInCompositionInstanceRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInCompositionInstanceRef.class.getSimpleName());
			}
			// The child argument is only type-checked. Whatever child is currently set is removed.
			setSwComponentPrototype(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns multiplicity of specific child element.
	 *
	 * @throws TresosDBException if child is not known.
	 */

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
		case "swComponentPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns if specific child element is splitable.
	 *
	 * @throws TresosDBException if child is not known.
	 */

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
		case "swComponentPrototype":
			return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns if specific child element is ordered.
	 *
	 * @throws TresosDBException if child is not known.
	 */

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
		case "swComponentPrototype":
			return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/** Returns class of specific child element. */
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
		case "swComponentPrototype":
			return IComponentInCompositionInstanceRef.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** Returns list of names of classassociations. */

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames==null) {			
			final List<String> modelReferenceNames = Arrays.asList(new String[]{
				"providerSoftwareCluster",
				"requesterSoftwareCluster", 
				"node"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/** Returns list of all referenced entities. */

	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getProviderSoftwareCluster() != null) {
			results.add((IClassEntity)getProviderSoftwareCluster());
		}
		if (getRequesterSoftwareCluster() != null) {
			results.add((IClassEntity)getRequesterSoftwareCluster());
		}
		if (getNode() != null) {
			results.add((IClassEntity)getNode());
		}
		return results;
	}

	/** Returns specific reference by name. */

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "providerSoftwareCluster":
			if (getProviderSoftwareCluster() != null) {
				results.add((IClassEntity)getProviderSoftwareCluster());
			}
			break;
		case "requesterSoftwareCluster":
			if (getRequesterSoftwareCluster() != null) {
				results.add((IClassEntity)getRequesterSoftwareCluster());
			}
			break;
		case "node":
			if (getNode() != null) {
				results.add((IClassEntity)getNode());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/** Returns if specific reference is splitable. */

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "node":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** Returns if specific reference is an AUTOSAR original reference. */

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return true;
		case "requesterSoftwareCluster":
			return true;
		case "node":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}	

	/** Returns if specific reference is stored in ordered list. */

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "node":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adds association target to specific association.
	 *
	 * @throws TresosDBException if association is not known.
	*/

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "providerSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			}
			setProviderSoftwareCluster((ICpSoftwareCluster)ref);
			break;
		case "requesterSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			}
			setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
			break;
		case "node":
			if (!(ref instanceof IDiagnosticJ1939Node)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Node.class.getSimpleName());
			}
			setNode((IDiagnosticJ1939Node)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes association element from specific association.
	 *
	 * @throws TresosDBException if association is not known.
	 */

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
		case "providerSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			}
			// Only the type of ref is checked. The current reference is cleared whatever ref is.
			setProviderSoftwareCluster(null);
			break;
		case "requesterSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			}
			setRequesterSoftwareCluster(null);
			break;
		case "node":
			if (!(ref instanceof IDiagnosticJ1939Node)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Node.class.getSimpleName());
			}
			setNode(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns multiplicity of specific association.
	 *
	 * @throws TresosDBException if association is not known.
	 */

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return true;
		case "requesterSoftwareCluster":
			return true;
		case "node":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}	
	private static List<String> s_modelAttributeNames = null;

	/** Returns class of specific association. */
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return ICpSoftwareCluster.class;
		case "requesterSoftwareCluster":
			return ICpSoftwareCluster.class;
		case "node":
			return IDiagnosticJ1939Node.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** Returns list of attribute names. */

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames==null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns value of specific attribute.
	 *
	 * @throws TresosDBException if attribute is not known.
	 */

	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/** Returns list of all attribute values. */

	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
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
	 * Sets value of specific attribute.
	 *
	 * @throws TresosDBException if attribute is not known.
	 */

	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
		case "category":
			// The value is cast to String. Another type throws ClassCastException, and null passes
			// the cast.
			setCategory((java.lang.String)value);
			break;
		case "uuid":
			setUuid((java.lang.String)value);
			break;
		case "shortName":
			setShortName((java.lang.String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes value of specific attribute.
	 *
	 * @throws TresosDBException if attribute is not known.
	 */

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns multiplicity of specific attribute.
	 *
	 * @throws TresosDBException if attribute is not known.
	 */

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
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

	/** Returns class of specific attribute. */
	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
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

	/** Performs verification of current object. */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Only AbstractVerifier instances verify. A null or foreign verifier only adds a status,
		// and nothing at all happens when status is null.
		if (verifier instanceof AbstractVerifier) {
			// execute available automatic verifier
			super.verify(verifier, recursive, status);
			// perform class specific verification
			((AbstractVerifier) verifier).verifyDiagnosticJ1939SwMapping(this, status);
			// successors
			if (recursive&&getSwComponentPrototype() != null) {
				// Recursion descends only into the contained child. Referenced nodes and clusters
				// are not verified from here.
				getSwComponentPrototype().verify(verifier, true, status);
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.swmapping.DiagnosticJ1939SwMapping"));
			}
		} else if (status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.swmapping.DiagnosticJ1939SwMapping"));
		}
	}

	/**
	 * Retrieves a map containing definitions of all custom attributes possible for this object.
	 * 
	 * Custom attributes are indexed by name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticJ1939SwMapping");
	}	
	
	/**
	 * Retrieves the definition of a custom attribute.
	 * 
	 * @param attributeName is the name of the custom attribute to be retrieved
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {	
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticJ1939SwMapping", attributeName);
	}
}

package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr;

import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps;

import java.util.Collections;

/**
 * Stored as one row of SYS2_AbstractGlobalTimeDomainProps tagged with DB_DISCRIMINATOR_VALUE, plus
 * one row per value in each of the two ATR2 list tables. It has no single-valued columns, children
 * or references of its own.
 */
public class FrGlobalTimeDomainProps extends lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeDomainProps implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps, IConstants, IModelElementNames {

	// Implementation of abstract methods of base class
	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
		// The interface, not this class, is reported as the type.
		return IFrGlobalTimeDomainProps.class;
	}

	// constructors
	public FrGlobalTimeDomainProps() {
		super();
	}

	/**
	 * The classname variable is used to identify this type within the database.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(FrGlobalTimeDomainProps.class);

	/**
	 * This constructor is used to create an object using an element loaded from
	 * the TresosDB database.
	 *
	 * @param tresosDB
	 *            The TresosDB database reference.
	 * @param id
	 *            The persistent row id to set.
	 */
	@Deprecated
	public FrGlobalTimeDomainProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id) {
		// Loads at once. dbLoad throws when id is negative or tresosDB is null.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * This constructor populates the object with one row of a completely loaded
	 * Database query result set.
	 *
	 * @param tresosDB
	 *            The TresosDB database reference.
	 * @param id
	 *            The persistent row id to set.
	 * @param result
	 *            The database query result set to load from.
	 * @param attributes
	 *            The optional member attribute names to load.
	 */
	@Deprecated
	public FrGlobalTimeDomainProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id, final java.sql.ResultSet result, final java.util.List<String> attributes) {
		// result and attributes are passed on, but dbLoad does not read them here; the lists are
		// read lazily later.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	// Class management
	@Override
	public void dbSetTresosDB(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
		// Setting the same database again does nothing.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all IFrGlobalTimeDomainProps into a new IFrGlobalTimeDomainProps LinkedHashSet.
	 *
	 * @param tresosDB
	 *            The TresosDB database reference.
	 * @param recurse
	 *            Load also all referenced (aggregated) objects from the
	 *            database? This paramter controls the recursion of the
	 *            referenced entities.
	 * @return The LinkedHashSet containing all IFrGlobalTimeDomainProps objects.
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps> dbClassLoadFrGlobalTimeDomainProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final boolean recurse)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("FrGlobalTimeDomainProps_selectIds");
		if (selectIds == null) {
			// The select is created once per accessor under this name and reused by later calls.
			selectIds = accessor.createPreparedStatement("FrGlobalTimeDomainProps_selectIds", accessor.createSelectIds("SYS2_AbstractGlobalTimeDomainProps", "ID", "AbstractGlobalTimeDomainProps_Type", null));
		}
		// Null attributes make each newly created object load itself by id.
		return dbClassLoadFrGlobalTimeDomainProps(tresosDB, selectIds, null, recurse);
	}

	public static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps dbClassLoadFrGlobalTimeDomainProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id, final boolean recurse)
			throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("FrGlobalTimeDomainProps_selectClassById", accessor.createSelectRowById("SYS2_AbstractGlobalTimeDomainProps", "ID",
				"AbstractGlobalTimeDomainProps_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (final java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps> loadedClasses = dbClassLoadFrGlobalTimeDomainProps(tresosDB, selectClassById, null, recurse);
		// Returns null when no row matched or the row's discriminator is not an
		// IFrGlobalTimeDomainProps type. Any further rows are ignored.
		return ((loadedClasses == null) || (loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next());
	}

	/**
	 * Load IFrGlobalTimeDomainProps objects using given PreparedStatement into
	 * a new IFrGlobalTimeDomainProps LinkedHashSet.
	 *
	 * @param tresosDB
	 *            The TresosDB database reference.
	 * @param selectClass
	 *            The prepared statement of the result set to load from.
	 * @param attributes
	 *            The optional member attribute names to load.
	 * @param recurse
	 *            Load also all referenced (aggregated) objects from the TresosDB
	 *            database? This paramter controls the recursion of the
	 *            referenced entities.
	 * @return The loaded IFrGlobalTimeDomainProps objects.
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps> dbClassLoadFrGlobalTimeDomainProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			final java.sql.PreparedStatement selectClass, final java.util.List<String> attributes, final boolean recurse) {

		// No referring ids are collected.
		return dbClassLoadFrGlobalTimeDomainProps(tresosDB, selectClass, attributes, recurse, null);
	}

	/**
	 * Load IFrGlobalTimeDomainProps objects using given PreparedStatement into
	 * a new IFrGlobalTimeDomainProps LinkedHashSet.
	 *
	 * @param tresosDB
	 *            The TresosDB database reference.
	 * @param selectClass
	 *            The prepared statement of the result set to load from.
	 * @param attributes
	 *            The optional member attribute names to load.
	 * @param recurse
	 *            Load also all referenced (aggregated) objects from the TresosDB
	 *            database? This paramter controls the recursion of the
	 *            referenced entities.
	 * @param referingIds
	 *            List of ids of referenced entities to remember
	 * @return The loaded IFrGlobalTimeDomainProps objects.
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps> dbClassLoadFrGlobalTimeDomainProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			final java.sql.PreparedStatement selectClass, final java.util.List<String> attributes, final boolean recurse, final java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps>> referingIds) {

		// The method never returns null. On a failed query or an SQL error the set holds whatever
		// was loaded before the failure, possibly nothing.
		final java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps> classes = new java.util.LinkedHashSet<>();
		try {
			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held for as long as the result set is read, so no other thread
			// runs a statement on this accessor while the rows are iterated.
			synchronized (accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(selectClass);
				} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referingIds is given, the last column of each row holds the id to pair with
				// the loaded object; a five-column result reads column 5. Without referingIds the
				// value -1 is never used.
				final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps o = dbClassLoadCreateClassFrGlobalTimeDomainProps(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new lorlara.tresos.lib2.util.Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Load referenced objects from the database
			if (recurse) {
				// Referenced objects are loaded only after the lock is released and the result set
				// closed, so their own queries run separately from this read.
				for (final Object o : classes) {
					((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	private static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps dbClassLoadCreateClassFrGlobalTimeDomainProps(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
			final java.sql.ResultSet result, final java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		try {
			// Every select used with this loader must return the row id in column 1 and the
			// discriminator string in column 2.
			final long id = result.getLong(1);

			final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A row whose discriminator is unknown to the factory, or names a type outside
			// IFrGlobalTimeDomainProps, yields null, and the caller skips it.
			if ((type == null) || !lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the base class AbstractGlobalTimeDomainProps and the row id,
			// so a row maps to at most one instance whatever its subtype. A cached instance is
			// returned as it is, without reading the current row.
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps) accessor.getPersistentEntityCache().getEntity(AbstractGlobalTimeDomainProps.class, id);
			if (o == null) {
				try {
					// The concrete class comes from the discriminator, so every subtype reached
					// here needs public (TresosDB, long) and (TresosDB, long, ResultSet, List)
					// constructors. Without attributes the object loads itself by id; with them it
					// is built from the current row.
					if (attributes == null) {
						final java.lang.reflect.Constructor<?> c = type.getConstructor(new Class<?>[] { lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class });
						o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
					} else {
						final java.lang.reflect.Constructor<?> c = type.getConstructor(new Class<?>[] { lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, java.sql.ResultSet.class, java.util.List.class });
						o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps) c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o);
				} catch (final Exception e) {
					// Reflection failures, including an exception thrown by the constructor,
					// become an unchecked IllegalStateException. They are not queued like SQL
					// errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (final java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// Implementation of abstract methods from base class
	/**
	 * Load the full object using the persistent id given with the
	 * constructur.
	 *
	 * @return <code>true</code> in case at least the first database level was
	 *         loaded.
	 */
	@Override
	public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load member attributes or the full object using a database query result.
	 *
	 * @param result
	 *            Optional database query result set to load attributes from.
	 * @param attributes
	 *            Optional attribute names to load from the result set.
	 * @return <code>true</code> in case at least the first database level was
	 *         loaded.
	 */
	public boolean dbLoad(final java.sql.ResultSet result, final java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// These checks are the only failures in dbLoad. After them it always returns true.
		if (m_dbId < 0) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Nothing is read from result or attributes here. Both lists and the custom attributes are
		// cleared, and each is reloaded from the database on its next access.
		synchronized (accessor) {
			flushOfsDataIDList();
			flushSyncDataIDList();
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Load all referenced objects.
	 */
	@Override
	public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProps(false);
		dbLoadGlobalTimeDomainOfGlobalTimeDomainProperty(false);
	}

	/**
	 * A null array means the list was never loaded or was flushed. The check runs under this
	 * object's lock and the query under the accessor lock. An object without a persistent row gets
	 * an empty list instead of a query.
	 */
	private void dbLoadOfsDataIDLists() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		synchronized (this) {
			if (m_ofsDataIDLists != null) {
				return;
			}
			if (!dbIsPersistent()) {
				setOfsDataIDLists_(new java.util.ArrayList<Long>());
				return;
			}
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			java.sql.PreparedStatement selectMultiAttributeOfsDataIDList = accessor.getPreparedStatement("FrGlobalTimeDomainProps_selectMultiAttributeOfsDataIDList");
			try {
				if (selectMultiAttributeOfsDataIDList == null) {
					selectMultiAttributeOfsDataIDList = accessor.createPreparedStatement("FrGlobalTimeDomainProps_selectMultiAttributeOfsDataIDList", accessor.createSelectRowById("ATR2_FrGlobalTimeDomainProps_OfsDataIDList",
							"FrGlobalTimeDomainProps_ID", null, "ROWID", new String[] { "ofsDataIDList" }));
				}
				final java.util.ArrayList<Long> v = new java.util.ArrayList<>();
				selectMultiAttributeOfsDataIDList.setLong(1, m_dbId);
				final java.sql.ResultSet result = accessor.executeQuery(selectMultiAttributeOfsDataIDList);
				if (result != null) {
					while (result.next()) {
						// Column 2 of the select holds the stored value.
						v.add(new Long(result.getLong(2)));
					}
				}
				setOfsDataIDLists_(v);
				result.close();
			} catch (final java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	private void dbLoadSyncDataIDLists() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		synchronized (this) {
			if (m_syncDataIDLists != null) {
				return;
			}
			if (!dbIsPersistent()) {
				setSyncDataIDLists_(new java.util.ArrayList<Long>());
				return;
			}
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			java.sql.PreparedStatement selectMultiAttributeSyncDataIDList = accessor.getPreparedStatement("FrGlobalTimeDomainProps_selectMultiAttributeSyncDataIDList");
			try {
				if (selectMultiAttributeSyncDataIDList == null) {
					selectMultiAttributeSyncDataIDList = accessor.createPreparedStatement("FrGlobalTimeDomainProps_selectMultiAttributeSyncDataIDList", accessor.createSelectRowById("ATR2_FrGlobalTimeDomainProps_SyncDataIDList",
							"FrGlobalTimeDomainProps_ID", null, "ROWID", new String[] { "syncDataIDList" }));
				}
				final java.util.ArrayList<Long> v = new java.util.ArrayList<>();
				selectMultiAttributeSyncDataIDList.setLong(1, m_dbId);
				final java.sql.ResultSet result = accessor.executeQuery(selectMultiAttributeSyncDataIDList);
				if (result != null) {
					while (result.next()) {
						v.add(new Long(result.getLong(2)));
					}
				}
				setSyncDataIDLists_(v);
				result.close();
			} catch (final java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Save all attributes of this object to the TresosDB database.
	 */
	@Override
	public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Without an explicit database, nothing is written until the object has been attached and
		// given an id. refs 3 requests both attributes and links.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Save all attributes of this object to the TresosDB database.
	 *
	 * @param tresosDB
	 *            User provided TresosDB to save the object to.
	 */
	@Override
	public void dbSave(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save all attributes of this object to the TresosDB database.
	 *
	 * @param tresosDB
	 *            User provided TresosDB to save the object to.
	 * @param refs
	 *            The reference types to save.
	 */
	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// An object that already has an id belongs to its database and cannot be saved into
		// another one.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set: 1 writes this object's own rows, 2 writes the two GlobalTimeDomain
		// links, and 3 asks for both. A value with neither low bit set, such as 0 or 4, is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// With an explicit database, an object that already has an id is written only when refs is
		// 2. With refs 1 or 3 it returns here without touching the database. dbSave() passes null,
		// so it does reach the attribute update below.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		final lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity) modelGetParent();
		// A parent, if present, must belong to the same database as this object.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction already open on the accessor is joined, not committed. This call begins,
		// commits or rolls back only a transaction it opened itself.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Only refs equal to 2 writes links for a persistent object. An update with refs 3
			// rewrites the attribute rows and leaves the links as stored.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// Only the two parent links are written; the attribute rows are left as stored.
				dbSaveGlobalTimeDomainOfGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS);
				dbSaveGlobalTimeDomainOfGlobalTimeDomainProperty(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId >= 0) {
					java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FrGlobalTimeDomainProps_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("FrGlobalTimeDomainProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_AbstractGlobalTimeDomainProps", "ID",
									"AbstractGlobalTimeDomainProps_Type", new String[] {}));
						}
						// There are no single-valued columns, so the update rewrites only the
						// discriminator. Parameter 1 is the discriminator and parameter 2 the row
						// id. Exactly one row must match.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_AbstractGlobalTimeDomainProps"));
							// This return skips the commit, so the finally block undoes the call's
							// writes when this call opened the transaction.
							return;
						}
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Each list is stored as one row per value. All rows of this id are deleted,
					// then the current array is inserted again in array order. A failed delete is
					// queued and the inserts still run.
					dbLoadOfsDataIDLists();
					java.sql.PreparedStatement deleteMultiAttributeOfsDataIDList = accessor.getPreparedStatement("FrGlobalTimeDomainProps_deleteMultiAttributeOfsDataIDList");
					try {
						if (deleteMultiAttributeOfsDataIDList == null) {
							deleteMultiAttributeOfsDataIDList = accessor.createPreparedStatement("FrGlobalTimeDomainProps_deleteMultiAttributeOfsDataIDList",
									accessor.deleteRowById("ATR2_FrGlobalTimeDomainProps_OfsDataIDList", "FrGlobalTimeDomainProps_ID"));
						}
						deleteMultiAttributeOfsDataIDList.setLong(1, m_dbId);
						accessor.executeUpdate(deleteMultiAttributeOfsDataIDList);
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					java.sql.PreparedStatement insertMultiAttributeOfsDataIDList = accessor.getPreparedStatement("FrGlobalTimeDomainProps_insertMultiAttributeOfsDataIDList");
					try {
						if (insertMultiAttributeOfsDataIDList == null) {
							insertMultiAttributeOfsDataIDList = accessor.createPreparedStatement("FrGlobalTimeDomainProps_insertMultiAttributeOfsDataIDList",
									accessor.createInsertRow("ATR2_FrGlobalTimeDomainProps_OfsDataIDList", null, new String[] { "FrGlobalTimeDomainProps_ID", "ofsDataIDList" }));
						}
						for (final long value : getOfsDataIDLists()) {
							insertMultiAttributeOfsDataIDList.setLong(1, m_dbId);
							insertMultiAttributeOfsDataIDList.setLong(2, value);
							if (accessor.executeUpdate(insertMultiAttributeOfsDataIDList) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute ofsDataIDList"));
								return;
							}
						}
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbLoadSyncDataIDLists();
					java.sql.PreparedStatement deleteMultiAttributeSyncDataIDList = accessor.getPreparedStatement("FrGlobalTimeDomainProps_deleteMultiAttributeSyncDataIDList");
					try {
						if (deleteMultiAttributeSyncDataIDList == null) {
							deleteMultiAttributeSyncDataIDList = accessor.createPreparedStatement("FrGlobalTimeDomainProps_deleteMultiAttributeSyncDataIDList",
									accessor.deleteRowById("ATR2_FrGlobalTimeDomainProps_SyncDataIDList", "FrGlobalTimeDomainProps_ID"));
						}
						deleteMultiAttributeSyncDataIDList.setLong(1, m_dbId);
						accessor.executeUpdate(deleteMultiAttributeSyncDataIDList);
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					java.sql.PreparedStatement insertMultiAttributeSyncDataIDList = accessor.getPreparedStatement("FrGlobalTimeDomainProps_insertMultiAttributeSyncDataIDList");
					try {
						if (insertMultiAttributeSyncDataIDList == null) {
							insertMultiAttributeSyncDataIDList = accessor.createPreparedStatement("FrGlobalTimeDomainProps_insertMultiAttributeSyncDataIDList",
									accessor.createInsertRow("ATR2_FrGlobalTimeDomainProps_SyncDataIDList", null, new String[] { "FrGlobalTimeDomainProps_ID", "syncDataIDList" }));
						}
						for (final long value : getSyncDataIDLists()) {
							insertMultiAttributeSyncDataIDList.setLong(1, m_dbId);
							insertMultiAttributeSyncDataIDList.setLong(2, value);
							if (accessor.executeUpdate(insertMultiAttributeSyncDataIDList) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute syncDataIDList"));
								return;
							}
						}
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				} else {
					// Add the object to the database
					java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FrGlobalTimeDomainProps_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("FrGlobalTimeDomainProps_insertSingleAttributes", accessor.createInsertRow("SYS2_AbstractGlobalTimeDomainProps", "AbstractGlobalTimeDomainProps_Type",
									new String[] {}));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + (this.getClass().getSimpleName()) + " to database"));
							return;
						}
						// The generated id must be read before the list rows below are inserted,
						// because each of them carries m_dbId in its FrGlobalTimeDomainProps_ID
						// column.
						m_dbId = accessor.queryId();
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry need the new id. After this, later
					// loads of the id return this instance.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					java.sql.PreparedStatement insertMultiAttributeOfsDataIDList = accessor.getPreparedStatement("FrGlobalTimeDomainProps_insertMultiAttributeOfsDataIDList");
					try {
						if (insertMultiAttributeOfsDataIDList == null) {
							insertMultiAttributeOfsDataIDList = accessor.createPreparedStatement("FrGlobalTimeDomainProps_insertMultiAttributeOfsDataIDList",
									accessor.createInsertRow("ATR2_FrGlobalTimeDomainProps_OfsDataIDList", null, new String[] { "FrGlobalTimeDomainProps_ID", "ofsDataIDList" }));
						}
						for (final long value : getOfsDataIDLists()) {
							insertMultiAttributeOfsDataIDList.setLong(1, m_dbId);
							insertMultiAttributeOfsDataIDList.setLong(2, value);
							if (accessor.executeUpdate(insertMultiAttributeOfsDataIDList) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + (this.getClass().getSimpleName()) + " to database"));
								return;
							}
						}
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					java.sql.PreparedStatement insertMultiAttributeSyncDataIDList = accessor.getPreparedStatement("FrGlobalTimeDomainProps_insertMultiAttributeSyncDataIDList");
					try {
						if (insertMultiAttributeSyncDataIDList == null) {
							insertMultiAttributeSyncDataIDList = accessor.createPreparedStatement("FrGlobalTimeDomainProps_insertMultiAttributeSyncDataIDList",
									accessor.createInsertRow("ATR2_FrGlobalTimeDomainProps_SyncDataIDList", null, new String[] { "FrGlobalTimeDomainProps_ID", "syncDataIDList" }));
						}
						for (final long value : getSyncDataIDLists()) {
							insertMultiAttributeSyncDataIDList.setLong(1, m_dbId);
							insertMultiAttributeSyncDataIDList.setLong(2, value);
							if (accessor.executeUpdate(insertMultiAttributeSyncDataIDList) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + (this.getClass().getSimpleName()) + " to database"));
								return;
							}
						}
					} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// References are written only when bit 2 is set, so with refs 1 a new object
					// is stored without its links.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveGlobalTimeDomainOfGlobalTimeDomainProps(DB_SAVE_ASSOCIATIONS);
						dbSaveGlobalTimeDomainOfGlobalTimeDomainProperty(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This block also runs after a successful commit, when hasTransaction() is false and
			// nothing happens. After any early return or exception in a transaction opened here,
			// everything this call wrote is rolled back.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Delete this object from the TresosDB database.
	 */
	@Override
	public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// An object without a persistent row has nothing to delete, so the call does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// Destroy all links
		unsetAllGlobalTimeDomainOfGlobalTimeDomainProps();
		unsetAllGlobalTimeDomainOfGlobalTimeDomainProperty();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Delete all attributes
		dbDeleteCustomAttributes();
		// Links and custom attributes are removed before this method opens its transaction. The
		// list rows and the main row are deleted inside it.
		final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// List rows are deleted before the main row they point to. Each failed delete is
			// queued and the next one still runs.
			java.sql.PreparedStatement removeMultiAttributeOfsDataIDList = accessor.getPreparedStatement("FrGlobalTimeDomainProps_removeMultiAttributeOfsDataIDList");
			try {
				if (removeMultiAttributeOfsDataIDList == null) {
					removeMultiAttributeOfsDataIDList = accessor.createPreparedStatement("FrGlobalTimeDomainProps_removeMultiAttributeOfsDataIDList", accessor.deleteRowById("ATR2_FrGlobalTimeDomainProps_OfsDataIDList", "FrGlobalTimeDomainProps_ID"));
				}
				removeMultiAttributeOfsDataIDList.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeOfsDataIDList);
			} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			java.sql.PreparedStatement removeMultiAttributeSyncDataIDList = accessor.getPreparedStatement("FrGlobalTimeDomainProps_removeMultiAttributeSyncDataIDList");
			try {
				if (removeMultiAttributeSyncDataIDList == null) {
					removeMultiAttributeSyncDataIDList = accessor.createPreparedStatement("FrGlobalTimeDomainProps_removeMultiAttributeSyncDataIDList", accessor.deleteRowById("ATR2_FrGlobalTimeDomainProps_SyncDataIDList", "FrGlobalTimeDomainProps_ID"));
				}
				removeMultiAttributeSyncDataIDList.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeSyncDataIDList);
			} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			try {
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FrGlobalTimeDomainProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("FrGlobalTimeDomainProps_removeSingleAttributes", accessor.deleteRowById("SYS2_AbstractGlobalTimeDomainProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// Remove the object from the entity cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// Break the reference with the TresosDB
		m_tresosDB = null;
		// Cache removal and detaching happen even when a delete failed. An id of -1 makes dbSave()
		// skip and dbLoad() throw until the object is saved again.
		m_dbId = -1;
	}

	// Get the factory
	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}

	/**
	 * This is a multi-valued attribute in the data model.
	 */
	protected long[] m_ofsDataIDLists = {};
	/**
	 * This is a multi-valued attribute in the data model.
	 */
	protected long[] m_syncDataIDLists = {};

	/**
	 * Setter for attribute ofsDataIDList which holds a list of values.
	 *
	 * This is a multi-valued attribute in the data model.
	 *
	 * @param ofsDataIDLists
	 *            A list of objects of type 'long'.
	 */
	protected void setOfsDataIDLists_(final java.util.List<Long> ofsDataIDLists) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// A fresh array is always stored, so later changes to the given list do not reach this
		// object. Null becomes an empty array.
		long[] values;
		if (ofsDataIDLists == null) {
			values = new long[] {};
		} else {
			values = new long[ofsDataIDLists.size()];
			int i = 0;
			for (final long attr : ofsDataIDLists) {
				values[i] = attr;
				i++;
			}
		}
		m_ofsDataIDLists = values;
	}

	/**
	 * Getter for the attribute ofsDataIDList which is a multivalued list of primitive types.
	 *
	 * @return the values as a list
	 */
	protected java.util.List<Long> getOfsDataIDLists_() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Returns a boxed copy, so changing it does not change the attribute.
		dbLoadOfsDataIDLists();
		final java.util.List<Long> values = new java.util.ArrayList<>();
		for (final long attr : m_ofsDataIDLists) {
			values.add(attr);
		}
		return values;
	}

	/**
	 * @return the attribute ofsDataIDList_
	 */
	@Override
	public synchronized long[] getOfsDataIDLists() {
		// The internal array itself is returned, so writing into it changes the cached value
		// without any save.
		dbLoadOfsDataIDLists();
		return m_ofsDataIDLists;
	}

	/**
	 * Add a ofsDataIDList.
	 *
	 * @param ofsDataIDList
	 *            The ofsDataIDList to add.
	 */
	@Override
	public synchronized void addOfsDataIDList(final long ofsDataIDList) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadOfsDataIDLists();
		// Copy-on-write: a new array replaces the old one, so arrays handed out earlier keep their
		// contents. Duplicates are allowed. The change is saved at once through dbSave(), which
		// writes only when the object is attached and persistent.
		final long[] values = new long[m_ofsDataIDLists.length + 1];
		System.arraycopy(m_ofsDataIDLists, 0, values, 0, m_ofsDataIDLists.length);
		values[m_ofsDataIDLists.length] = ofsDataIDList;
		m_ofsDataIDLists = values;
		dbSave();
	}

	/**
	 * Remove a ofsDataIDList.
	 *
	 * @param ofsDataIDList
	 *            The ofsDataIDList to remove.
	 */
	@Override
	public synchronized void removeOfsDataIDList(final long ofsDataIDList) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadOfsDataIDLists();
		// Only the first equal value is removed: removing 5 from [5, 7, 5] gives [7, 5]. When
		// nothing matches, no save happens.
		int removeIdx = -1;
		for (int i = 0; i < m_ofsDataIDLists.length; i++) {
			if (m_ofsDataIDLists[i] == ofsDataIDList) {
				removeIdx = i;
				break;
			}
		}
		if (removeIdx >= 0) {
			final long[] values = new long[m_ofsDataIDLists.length - 1];
			int j = 0;
			for (int i = 0; i < m_ofsDataIDLists.length; i++) {
				if (i != removeIdx) {
					values[j] = m_ofsDataIDLists[i];
					j++;
				}
			}
			m_ofsDataIDLists = values;
			dbSave();
		}
	}

	/**
	 * Discards the cached ofsDataIDList so that it is reloaded on next access.
	 */
	protected void flushOfsDataIDList() {
		// dbLoad() relies on this null to force a reload on the next access.
		m_ofsDataIDLists = null;
	}

	/**
	 * Both lists may stay empty.
	 */
	@Override
	public synchronized boolean isOfsDataIDListOptional() {
		return true;
	}

	/**
	 * Setter for attribute syncDataIDList which holds a list of values.
	 *
	 * This is a multi-valued attribute in the data model.
	 *
	 * @param syncDataIDLists
	 *            A list of objects of type 'long'.
	 */
	protected void setSyncDataIDLists_(final java.util.List<Long> syncDataIDLists) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		long[] values;
		if (syncDataIDLists == null) {
			values = new long[] {};
		} else {
			values = new long[syncDataIDLists.size()];
			int i = 0;
			for (final long attr : syncDataIDLists) {
				values[i] = attr;
				i++;
			}
		}
		m_syncDataIDLists = values;
	}

	/**
	 * Getter for the attribute syncDataIDList which is a multivalued list of primitive types.
	 *
	 * @return the values as a list
	 */
	protected java.util.List<Long> getSyncDataIDLists_() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSyncDataIDLists();
		final java.util.List<Long> values = new java.util.ArrayList<>();
		for (final long attr : m_syncDataIDLists) {
			values.add(attr);
		}
		return values;
	}

	/**
	 * @return the attribute syncDataIDList_
	 */
	@Override
	public synchronized long[] getSyncDataIDLists() {
		dbLoadSyncDataIDLists();
		return m_syncDataIDLists;
	}

	/**
	 * Add a syncDataIDList.
	 *
	 * @param syncDataIDList
	 *            The syncDataIDList to add.
	 */
	@Override
	public synchronized void addSyncDataIDList(final long syncDataIDList) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSyncDataIDLists();
		final long[] values = new long[m_syncDataIDLists.length + 1];
		System.arraycopy(m_syncDataIDLists, 0, values, 0, m_syncDataIDLists.length);
		values[m_syncDataIDLists.length] = syncDataIDList;
		m_syncDataIDLists = values;
		dbSave();
	}

	/**
	 * Remove a syncDataIDList.
	 *
	 * @param syncDataIDList
	 *            The syncDataIDList to remove.
	 */
	@Override
	public synchronized void removeSyncDataIDList(final long syncDataIDList) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		dbLoadSyncDataIDLists();
		int removeIdx = -1;
		for (int i = 0; i < m_syncDataIDLists.length; i++) {
			if (m_syncDataIDLists[i] == syncDataIDList) {
				removeIdx = i;
				break;
			}
		}
		if (removeIdx >= 0) {
			final long[] values = new long[m_syncDataIDLists.length - 1];
			int j = 0;
			for (int i = 0; i < m_syncDataIDLists.length; i++) {
				if (i != removeIdx) {
					values[j] = m_syncDataIDLists[i];
					j++;
				}
			}
			m_syncDataIDLists = values;
			dbSave();
		}
	}

	/**
	 * Discards the cached syncDataIDList so that it is reloaded on next access.
	 */
	protected void flushSyncDataIDList() {
		m_syncDataIDLists = null;
	}

	@Override
	public synchronized boolean isSyncDataIDListOptional() {
		return true;
	}

	/**
	 * @return List of parrent types
	 */
	public static java.util.List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		// Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
		return java.util.Arrays.asList(new Class[] { lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
				lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain.class });
	}

	/**
	 * @return Parent of FrGlobalTimeDomainProps or null
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = null;
		// The GlobalTimeDomainProps link is checked first. The GlobalTimeDomainProperty link is
		// used only when that one is empty.
		parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getGlobalTimeDomainOfGlobalTimeDomainProps();
		if (parent != null) {
			return parent;
		}
		parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getGlobalTimeDomainOfGlobalTimeDomainProperty();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * @return <code>true</code> if FrGlobalTimeDomainProps has Parent
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * @return new instance of FrGlobalTimeDomainProps
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		return new FrGlobalTimeDomainProps();
	}

	/**
	 * @return name of FrGlobalTimeDomainProps
	 */
	@Override
	public String modelGetName(final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
		// This type has no name, so null is returned for every entity.
		return null;
	}

	/**
	 * @return <code>true</code> if FrGlobalTimeDomainProps accepts childs
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * @return List of child names
	 */
	@Override
	public java.util.List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * @return List of childs
	 */
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<>();
		return results;
	}

	/**
	 * @param name
	 *            Name of the child
	 * @return List of childs
	 */
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(final String name) {
		final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<>();
		return results;
	}

	/**
	 * @param name
	 *            Name of the child
	 * @param child
	 *            New object to be added as a child
	 */
	@Override
	public void modelAddChild(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		// This type has no children, so every name is rejected. A null name throws
		// NullPointerException from the String switch.
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @param name
	 *            Name of the child to remove
	 * @param child
	 *            Object to be removed as a child
	 */
	@Override
	public void modelRemoveChild(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @param name
	 *            Name of the child
	 * @return <code>true</code> if this child is single value
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @param name
	 *            Name of the child
	 * @return <code>true</code> if this child is atpSplitable
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @param name
	 *            Name of the child
	 * @return <code>true</code> if this child is ordered
	 */
	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @param name
	 *            Name of the child
	 * @return Type of the child
	 */
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @return list with reference names
	 */
	@Override
	public java.util.List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * @return list with references
	 */
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
		final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<>();
		return results;
	}

	/**
	 * @param name
	 *            Name of the reference
	 * @return list with references name
	 */
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(final String name) {
		// Always throws, since this type declares no references.
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * @param name
	 *            Name of the reference
	 * @return <code>true</code> if this reference is atpSplitable
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @param name
	 *            Name of the reference
	 * @return <code>true</code> if this reference is autosar orig
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @param name
	 *            Name of the reference
	 * @return <code>true</code> if this reference is ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @param name
	 *            Name of the reference
	 * @param ref
	 *            reference to be added
	 */
	@Override
	public void modelAddReference(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * @param name
	 *            Name of the reference
	 * @param ref
	 *            reference to be removed
	 */
	@Override
	public void modelRemoveReference(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * @param name
	 *            Name of the reference
	 * @return <code>true</code> if this reference is single value
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static java.util.List<String> s_modelAttributeNames = null;

	/**
	 * @param name
	 *            Name of the reference
	 * @return Type of the reference
	 */
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * @return list with attribute names
	 */
	@Override
	public java.util.List<java.lang.String> modelGetAttributeNames() {
		// The list is built on first use and wrapped as unmodifiable. The check is not
		// synchronized, so concurrent first calls may each build an equal list.
		if (s_modelAttributeNames == null) {
			final java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] { "ofsDataIDList", "syncDataIDList" });
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * @param name
	 *            name of the attribute
	 * @return list of attributes
	 */
	@Override
	public java.util.List<Object> modelGetAttribute(final String name) {
		final java.util.List<Object> results = new java.util.LinkedList<>();
		switch (name) {
		case "ofsDataIDList":
			// Values come back boxed as Long.
			results.addAll(getOfsDataIDLists_());
			break;

		case "syncDataIDList":
			results.addAll(getSyncDataIDLists_());
			break;

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * @return list of attributes
	 */
	public java.util.List<Object> modelGetAttributes() {
		// Both lists are concatenated, ofsDataIDList values first, with no marker between them:
		// [1, 2] and [3] give [1, 2, 3].
		final java.util.List<Object> results = new java.util.LinkedList<>();
		results.addAll(getOfsDataIDLists_());
		results.addAll(getSyncDataIDLists_());
		return results;
	}

	/**
	 * @param name
	 *            name of the attribute
	 * @param value
	 *            value to be set
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
		case "ofsDataIDList":
			// value must be a Long. Another type throws ClassCastException, and null throws
			// NullPointerException on unboxing. Adding saves immediately.
			addOfsDataIDList((Long) value);
			break;

		case "syncDataIDList":
			addSyncDataIDList((Long) value);
			break;

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @param name
	 *            name of the attribute
	 * @param value
	 *            value to be removed
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
		case "ofsDataIDList":
			// Only the first equal value is removed, and a save follows only when one matched.
			removeOfsDataIDList((Long) value);
			break;

		case "syncDataIDList":
			removeSyncDataIDList((Long) value);
			break;

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @param name
	 *            name of the attribute
	 * @return true, if single value attribute
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
		case "ofsDataIDList":
			return false;

		case "syncDataIDList":
			return false;

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * @param name
	 *            name of the attribute
	 * @return Type of the attribute
	 */
	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
		case "ofsDataIDList":
			return long.class;

		case "syncDataIDList":
			return long.class;

		default:
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(final lorlara.tresos.tresosdb.api.model.IVerifier verifier, final boolean recursive, final lorlara.tresos.lib2.api.log.APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. A null or other verifier is reported
		// through status, when status is given, instead of throwing.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier).verifyFrGlobalTimeDomainProps(this, status);
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr.FrGlobalTimeDomainProps"));
				}
			} else {
				if (status != null) {
					status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr.FrGlobalTimeDomainProps"));
				}
			}
		}
	}

	// Custom attributes
	@Override
	public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed name
		// "FrGlobalTimeDomainProps", not by the runtime class.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FrGlobalTimeDomainProps");
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FrGlobalTimeDomainProps", attributeName);
	}
}
